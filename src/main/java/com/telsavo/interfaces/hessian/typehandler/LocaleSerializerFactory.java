/*
 * Claims only Locale on the writing side, using Hessian's LocaleSerializer; getDeserializer always
 * returns null, so decoding is left to the rest of the factory chain.
 */
package com.telsavo.interfaces.hessian.typehandler;

import com.caucho.hessian.io.AbstractSerializerFactory;
import com.caucho.hessian.io.Deserializer;
import com.caucho.hessian.io.LocaleSerializer;
import com.caucho.hessian.io.Serializer;

import java.util.Locale;

/**
 * Locale 을 문자열(언어_국가_변형)로 전송하고, 수신측에서 LocaleHandle 로 복원한다.
 */
public class LocaleSerializerFactory extends AbstractSerializerFactory {

	@Override
	public Serializer getSerializer(@SuppressWarnings("rawtypes") Class cl) {
		return Locale.class.equals(cl) ? LocaleSerializer.create() : null;
	}

	@Override
	public Deserializer getDeserializer(@SuppressWarnings("rawtypes") Class cl) {
		return null;
	}
}
