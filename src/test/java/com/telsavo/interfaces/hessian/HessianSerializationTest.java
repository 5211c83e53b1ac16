/*
 * Round-trips values through Hessian 2, via Hessian2Serialization, and Hessian 1, via a bare
 * HessianOutput and HessianInput. The tests check that a DataList comes back with its id and rows,
 * that other collections come back unchanged, and that BigInteger, BigDecimal and Locale survive
 * once their factories are registered.
 */
package com.telsavo.interfaces.hessian;

import static org.junit.Assert.assertEquals;

import com.caucho.hessian.io.HessianInput;
import com.caucho.hessian.io.HessianOutput;
import com.telsavo.framework.data.DataList;
import com.telsavo.framework.data.DataUtil;
import com.telsavo.framework.data.Result;
import com.telsavo.interfaces.hessian.typehandler.BigDecimalSerializerFactory;
import com.telsavo.interfaces.hessian.typehandler.BigIntegerSerializerFactory;
import com.telsavo.interfaces.hessian.typehandler.LocaleSerializerFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.junit.Test;

public class HessianSerializationTest {

	/**
	 * assertDataList compares by List equality, so the rebuilt DataList must hold these two maps
	 * in this order with no trailing id map left in it.
	 */
	private static final List<Map<String, Object>> ROWS = Arrays.asList(
			Collections.<String, Object>singletonMap("code", "001"), Collections.<String, Object>singletonMap("code", "002"));

	private static void assertDataList(Object value) {
		DataList dataList = (DataList) value;
		assertEquals("test1", dataList.getId());
		assertEquals(ROWS, dataList);
	}

	@Test
	public void dataListKeepsIdAndRowsInHessian2FixedLengthList() throws Exception {
		Result result = new Result();
		// Nested in a map, the two-row DataList is written through CollectionSerializer with an
		// announced length of 3.
		result.put("dataList", DataUtil.makeDataList("test1", ROWS));
		result.put("list", new ArrayList<Object>(Arrays.asList("a", "b")));

		Result back = (Result) Hessian2Serialization.deserialize(Hessian2Serialization.serialize(result));

		assertDataList(back.get("dataList"));
		// 다른 컬렉션은 그대로 전송된다.
		assertEquals(Arrays.asList("a", "b"), back.get("list"));
	}

	@Test
	public void dataListKeepsIdAndRowsInHessian1List() throws Exception {
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		HessianOutput out = new HessianOutput(bos);
		// A plain HessianOutput with its default factory, so the DataList id must also survive the
		// Hessian 1 format.
		out.writeObject(DataUtil.makeDataList("test1", ROWS));
		out.flush();

		assertDataList(new HessianInput(new ByteArrayInputStream(bos.toByteArray())).readObject());
	}

	@Test
	public void factoriesBringBackBigIntegerBigDecimalAndLocale() throws Exception {
		// These registrations are static and stay in place for every later test in the same JVM.
		Hessian2Serialization.addSerializerFactory(new BigIntegerSerializerFactory());
		Hessian2Serialization.addSerializerFactory(new BigDecimalSerializerFactory());
		Hessian2Serialization.addSerializerFactory(new LocaleSerializerFactory());
		List<Object> values = new ArrayList<Object>(Arrays.<Object>asList(
				new BigInteger("123456789012345678901234567890"), new BigDecimal("-1234.5678"), new Locale("ko", "KR", "POSIX")));

		assertEquals(values, Hessian2Serialization.deserialize(Hessian2Serialization.serialize(values)));
	}
}
