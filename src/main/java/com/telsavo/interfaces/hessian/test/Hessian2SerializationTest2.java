/*
 * Round-trip check for a Code object whose rows mix strings, Integer order values and BigDecimal
 * sequence numbers. Before serializing, BigDecimal and BigInteger each get a serializer and
 * deserializer pair that carries them as string values. A seq of 10 is written as text and rebuilt
 * as a BigDecimal on the way back. The original and the decoded object are printed so they can be
 * compared.
 */
package com.telsavo.interfaces.hessian.test;

import com.caucho.hessian.io.StringValueSerializer;
import com.telsavo.framework.util.code.Code;
import com.telsavo.framework.util.code.CodeDefinition;
import com.telsavo.framework.util.code.CodeType;
import com.telsavo.interfaces.hessian.Hessian2Serialization;
import com.telsavo.interfaces.hessian.typehandler.LocaleSerializerFactory;
import com.telsavo.interfaces.hessian.typehandler.StringValueDeserializer;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Hessian2SerializationTest2 {

    public static void main(String[] args) throws IOException {

    	Hessian2Serialization.addSerializerFactory(new LocaleSerializerFactory());

        // Each type needs both halves: StringValueSerializer writes the value as a string, and the
        // StringValueDeserializer built with the class turns that string back into the same type.
        Hessian2Serialization.addSerializer(BigDecimal.class, new StringValueSerializer());
        Hessian2Serialization.addDeserializer(BigDecimal.class, new StringValueDeserializer(BigDecimal.class));
        Hessian2Serialization.addDeserializer(BigInteger.class, new StringValueDeserializer(BigInteger.class));
        Hessian2Serialization.addSerializer(BigInteger.class, new StringValueSerializer());

    	List<Map<String, Object>> list0 = new ArrayList<Map<String, Object>>();
    	Map<String, Object> map1 = new HashMap<String, Object>();
    	map1.put("code", "001");
    	map1.put("name", "공통코드 #1");
    	// Unlike the first test, order is an Integer here, so plain numbers also travel through
    	// the default handling next to the BigDecimal seq.
    	map1.put("order", 1);
    	map1.put("seq", new BigDecimal(10));
    	list0.add(map1);

    	Map<String, Object> map2 = new HashMap<String, Object>();
    	map2.put("code", "002");
    	map2.put("name", "공통코드 #2");
    	map2.put("order", 2);
    	map2.put("seq", new BigDecimal(20));
    	list0.add(map2);
    	
    	CodeDefinition codeDefinition = new CodeDefinition();
    	codeDefinition.setCategoryId("CATE001");
    	codeDefinition.setCodeType(CodeType.ST);
    	
    	// The definition and both rows go into one Code, so the whole object graph is serialized
    	// in a single call.
    	Code code = new Code(codeDefinition, list0, null);
        byte[] buf = Hessian2Serialization.serialize(code);
        
        System.out.println(code);

        Code code2 = (Code)Hessian2Serialization.deserialize(buf);
        
        System.out.println(code2);
    }
}
