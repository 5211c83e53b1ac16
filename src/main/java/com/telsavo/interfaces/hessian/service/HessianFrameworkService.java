/*
 * Remote login contract: takes credentials, client IP and extra parameters, and returns user
 * information whose type the caller chooses through the generic Any.
 */
package com.telsavo.interfaces.hessian.service;

import com.telsavo.framework.data.Parameter;

public interface HessianFrameworkService {

	
	/**
	 * 프레임워크 로그인 처리
	 * 
	 * @param loginId
	 * @param password
	 * @param loginIP
	 * @param parameter
	 * @return userInfo
	 */
	public <Any> Any login(String loginId,
			String password, String loginIP, Parameter parameter);
}
