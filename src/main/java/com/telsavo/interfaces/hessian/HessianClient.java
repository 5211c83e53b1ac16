/*
 * Creates typed Hessian proxies for a remote service URL. Each call builds a fresh proxy factory
 * that sends Hessian 1 requests and has the BigInteger, BigDecimal and Locale serializer factories
 * added. The one-argument create uses the stored URL, which setServiceUrl can replace between
 * calls.
 */
package com.telsavo.interfaces.hessian;

import com.caucho.hessian.client.HessianProxyFactory;
import com.caucho.hessian.io.SerializerFactory;
import com.telsavo.framework.engine.service.ServiceException;
import com.telsavo.interfaces.hessian.exception.HessianRemoteException;
import com.telsavo.interfaces.hessian.typehandler.BigDecimalSerializerFactory;
import com.telsavo.interfaces.hessian.typehandler.BigIntegerSerializerFactory;
import com.telsavo.interfaces.hessian.typehandler.LocaleSerializerFactory;

import java.net.MalformedURLException;

import org.apache.commons.lang.StringUtils;

/**
 * Hessian Client Factory
 * 
 */
public class HessianClient {

	/**
	 * Used only by the one-argument create. It is checked for emptiness at call time, not when it
	 * is set.
	 */
	private String serviceUrl;

	public HessianClient(String serviceUrl) {
		this.serviceUrl = serviceUrl;
	}

	public void setServiceUrl(String serviceUrl) {
		this.serviceUrl = serviceUrl;
	}

	/**
	 * HessianProxy 를 생성한다.
	 * @param serviceInterface bean com interface 값.
	 * @param serviceUrl hessian Url
	 * @return serviceInterface 구현체
	 */
	public <T> T create(Class<T> serviceInterface, String serviceUrl) {
		
		// A null or empty URL fails here with a ServiceException, before any proxy factory is
		// built.
		if (StringUtils.isEmpty(serviceUrl)) {
			throw new ServiceException("원격접속 URL이 입력되지 않았습니다. config.xml 파일의 [framework.remote.jdbc.dao.service.remote.url] 키값을 확인해 주세요.", "");
		}

		// A new factory is created per call, and nothing is cached between proxies.
		HessianProxyFactory proxyFactory = new HessianProxyFactory();

		// Hessian 1 Binary 를 생성한다.
        proxyFactory.setHessian2Request(false);
        
        // BigInteger, BigDecimal, Locale 용 Custom Serializer Factory 를 추가한다.
        SerializerFactory sf = SerializerFactory.createDefault();
        // These are the same three factories the exporter adds, so both sides agree on how the
        // types are encoded.
        sf.addFactory(new BigIntegerSerializerFactory());
        sf.addFactory(new BigDecimalSerializerFactory());
        sf.addFactory(new LocaleSerializerFactory());

        proxyFactory.setSerializerFactory(sf);
                     
        try {
	        // HessianProxy를 생성한다.
	        return (T) proxyFactory.create(serviceInterface, serviceUrl);
        
        } catch (MalformedURLException e) {
        	// A malformed URL is rethrown as HessianRemoteException, keeping the original as the
        	// cause.
        	throw new HessianRemoteException(e.getMessage(), e);
        }
	}
	
	public <T> T create(Class<T> serviceInterface) {
		// Delegates with the field's current URL, so an empty field triggers the ServiceException
		// above.
		return this.create(serviceInterface, this.serviceUrl);
	}
}
