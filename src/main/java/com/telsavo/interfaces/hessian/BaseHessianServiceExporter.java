/*
 * Exports Spring Hessian services with a serializer factory that also handles BigInteger,
 * BigDecimal and Locale. The constructor builds the default factory, adds the three custom ones
 * and installs it. This mirrors what HessianClient registers, so both ends serialize those types
 * the same way.
 */
package com.telsavo.interfaces.hessian;

import com.caucho.hessian.io.SerializerFactory;
import com.telsavo.interfaces.hessian.typehandler.BigDecimalSerializerFactory;
import com.telsavo.interfaces.hessian.typehandler.BigIntegerSerializerFactory;
import com.telsavo.interfaces.hessian.typehandler.LocaleSerializerFactory;

import org.springframework.remoting.caucho.HessianServiceExporter;

public class BaseHessianServiceExporter extends HessianServiceExporter{

	public BaseHessianServiceExporter() {
        SerializerFactory sf = SerializerFactory.createDefault();
        sf.addFactory(new BigIntegerSerializerFactory());
        sf.addFactory(new BigDecimalSerializerFactory());
        sf.addFactory(new LocaleSerializerFactory());
        super.setSerializerFactory(sf);
	}
}
