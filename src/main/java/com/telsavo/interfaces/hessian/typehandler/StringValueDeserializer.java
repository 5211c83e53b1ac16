/*
 * Only forwards the target class to Hessian's StringValueDeserializer, adding no behaviour of its
 * own.
 */
package com.telsavo.interfaces.hessian.typehandler;

/**
 * 문자열로 전송된 값(BigInteger, BigDecimal 등)을 해당 타입으로 복원한다.
 */
public class StringValueDeserializer extends com.caucho.hessian.io.StringValueDeserializer {

	public StringValueDeserializer(Class<?> clazz) {
		super(clazz);
	}
}
