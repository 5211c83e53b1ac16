/*
 * Wraps one shared SerializerFactory around Hessian 2 byte-array encoding and decoding, so every
 * serialize and deserialize call sees the same registered factories and per-class handlers. The
 * ExtSerializerFactory is chained in once when the class loads; addSerializer and addDeserializer
 * fill it, and addSerializerFactory chains further factories. Registration is static and global,
 * so a handler added by one caller affects all later calls in the JVM.
 */
package com.telsavo.interfaces.hessian;

import com.caucho.hessian.io.AbstractSerializerFactory;
import com.caucho.hessian.io.Deserializer;
import com.caucho.hessian.io.ExtSerializerFactory;
import com.caucho.hessian.io.Hessian2Input;
import com.caucho.hessian.io.Hessian2Output;
import com.caucho.hessian.io.Serializer;
import com.caucho.hessian.io.SerializerFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Hessian 2 직렬화/역직렬화 유틸
 */
public class Hessian2Serialization {

	private static final SerializerFactory serializerFactory = new SerializerFactory();

	// 클래스별로 등록한 Serializer / Deserializer
	private static final ExtSerializerFactory extSerializerFactory = new ExtSerializerFactory();

	static {
		serializerFactory.addFactory(extSerializerFactory);
	}

	public static void addSerializerFactory(AbstractSerializerFactory factory) {
		serializerFactory.addFactory(factory);
	}

	public static void addSerializer(Class<?> clazz, Serializer serializer) {
		extSerializerFactory.addSerializer(clazz, serializer);
	}

	public static void addDeserializer(Class<?> clazz, Deserializer deserializer) {
		extSerializerFactory.addDeserializer(clazz, deserializer);
	}

	public static byte[] serialize(Object obj) throws IOException {
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		Hessian2Output out = new Hessian2Output(bos);
		out.setSerializerFactory(serializerFactory);
		out.writeObject(obj);
		// close flushes Hessian2Output's buffer into bos; reading bos before it could miss bytes.
		out.close();
		return bos.toByteArray();
	}

	public static Object deserialize(byte[] buf) throws IOException {
		Hessian2Input in = new Hessian2Input(new ByteArrayInputStream(buf));
		in.setSerializerFactory(serializerFactory);
		return in.readObject();
	}
}
