/*
 * Standalone round-trip check for Hessian 2 serialization of a DataList. Two code rows are wrapped
 * under the name test1, serialized to bytes and read back, and both objects are printed for
 * comparison by eye. The Locale serializer factory is registered before any serialization, so both
 * directions use it.
 */
package com.telsavo.interfaces.hessian.test;

import com.telsavo.framework.data.DataList;
import com.telsavo.framework.data.DataUtil;
import com.telsavo.interfaces.hessian.Hessian2Serialization;
import com.telsavo.interfaces.hessian.typehandler.LocaleSerializerFactory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Hessian2SerializationTest {

    public static void main(String[] args) throws IOException {
        
    	Hessian2Serialization.addSerializerFactory(new LocaleSerializerFactory());

    	List<Map<String, Object>> list0 = new ArrayList<Map<String, Object>>();
    	Map<String, Object> map1 = new HashMap<String, Object>();
    	map1.put("code", "001");
    	map1.put("name", "공통코드 #1");
    	map1.put("order", "1");
    	list0.add(map1);

    	Map<String, Object> map2 = new HashMap<String, Object>();
    	map2.put("code", "002");
    	map2.put("name", "공통코드 #2");
    	map2.put("order", "2");
    	list0.add(map2);
    	
    	
    	DataList dataList1 = DataUtil.makeDataList("test1", list0);
    	
        byte[] buf = Hessian2Serialization.serialize(dataList1);
        
        System.out.println(dataList1);

        // The cast holds only if the bytes decode back to a DataList; otherwise a
        // ClassCastException ends the run.
        DataList dataList2= (DataList)Hessian2Serialization.deserialize(buf);
        
        System.out.println(dataList2);
    }

}
