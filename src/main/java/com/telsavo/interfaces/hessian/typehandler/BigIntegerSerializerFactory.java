/*
 * Chained into a SerializerFactory, it claims BigInteger only: writing sends its string form,
 * reading rebuilds it from that string, and every other class gets null so the next factory
 * decides.
 */
package com.telsavo.interfaces.hessian.typehandler;

import com.caucho.hessian.io.AbstractSerializerFactory;
import com.caucho.hessian.io.Deserializer;
import com.caucho.hessian.io.Serializer;
import com.caucho.hessian.io.StringValueSerializer;

import java.math.BigInteger;

/**
 * BigInteger 를 문자열 값으로 전송한다.
 */
public class BigIntegerSerializerFactory extends AbstractSerializerFactory {

	@Override
	public Serializer getSerializer(@SuppressWarnings("rawtypes") Class cl) {
		return BigInteger.class.equals(cl) ? new StringValueSerializer() : null;
	}

	@Override
	public Deserializer getDeserializer(@SuppressWarnings("rawtypes") Class cl) {
		return BigInteger.class.equals(cl) ? new StringValueDeserializer(BigInteger.class) : null;
	}
}
