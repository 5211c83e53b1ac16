/*
 * Runs a named method on a Spring bean for remote callers, limited to classes listed in a
 * comma-separated property. Both entry points first resolve the bean through getAllowedBean and
 * then call the method reflectively with commons-beanutils MethodUtils. A reflection failure, such
 * as a missing method, becomes a ServiceException.
 */
package com.telsavo.interfaces.hessian.service;

import com.telsavo.framework.engine.service.ServiceException;
import com.telsavo.interfaces.hessian.BaseHessianService;

import javax.annotation.Resource;

import org.apache.commons.beanutils.MethodUtils;
import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.ApplicationContext;
import org.springframework.stereotype.Service;

@Service
public class HessianJdbcDaoServiceImpl extends BaseHessianService implements HessianJdbcDaoService {

	private static Log logger = LogFactory.getLog(HessianJdbcDaoServiceImpl.class);

	@Resource
	ApplicationContext applicationContext;

	// 원격 호출을 허용하는 빈 클래스 (콤마 구분)
	@Value("${framework.remote.jdbc.dao.service.allowed.classes:}")
	private String allowedClasses;
	
	@Override
	@SuppressWarnings("unchecked")
	public <Any, T> Any invoke(Class<T> clazz, String methodName, Object... params){
		Object bean = getAllowedBean(clazz);
		try {
			logger.debug("invoke " + bean.getClass().getName() + "." + methodName);
			// Parameter types are taken from the runtime classes of params. invokeMethod below
			// selects the method against the types the caller supplies.
			return (Any) MethodUtils.invokeMethod(bean, methodName, params);
		} catch (Exception e) {
			throw new ServiceException("Remote Jdbc Dao 서비스 실행중 오류가 발생하였습니다.", e, "");
		}
	}

	@Override
	@SuppressWarnings("unchecked")
	public <Any, T> Any invokeMethod(Class<T> clazz, String methodName, Object[] params, Class<?>[] paramTypes) {
		
		Object bean = getAllowedBean(clazz);
		try {
			logger.debug("invoke " + bean.getClass().getName() + "." + methodName);
			return (Any) MethodUtils.invokeMethod(bean, methodName, params, paramTypes);
		} catch (Exception e) {
			throw new ServiceException("Remote Jdbc Dao 서비스 실행중 오류가 발생하였습니다.", e, "");
		}
	}

	private Object getAllowedBean(Class<?> clazz) {
		// Using ", " as the separator set splits on every comma and space and drops empty pieces,
		// so "a.Dao, b.Dao" gives [a.Dao, b.Dao]. Entries must match the fully qualified class
		// name exactly.
		if(!ArrayUtils.contains(StringUtils.split(allowedClasses, ", "), clazz.getName())) {
			throw new ServiceException("Remote Jdbc Dao 서비스에 허용되지 않은 클래스입니다. Class = [" + clazz.getName() + "]", "");
		}
		// Lookup is by type, and Spring throws if no bean, or more than one bean, of that type
		// exists. This runs before the callers' try, so that exception is not wrapped.
		return applicationContext.getBean(clazz);
	}

}
