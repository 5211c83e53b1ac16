/*
 * Exposes the framework login to Hessian callers by passing all four arguments unchanged to the
 * injected LoginProcessor, inside the transaction set by the class-level annotation.
 */
package com.telsavo.interfaces.hessian.service;

import com.telsavo.framework.data.Parameter;
import com.telsavo.framework.engine.login.LoginProcessor;

import javax.annotation.Resource;

import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

@Component
@Transactional
public class HessianFrameworkServiceImpl implements HessianFrameworkService {

	@Resource
	private LoginProcessor loginProcessor;

	/**
	 * 
	 * @param loginId 로그인ID
	 * @param password 비밀번호
	 * @param loginIP 로그인IP
	 * @param parameter 로그인 파라미터
	 */
	@Override
	@SuppressWarnings("unchecked")
	public <Any> Any login(String loginId, String password, String loginIP, Parameter parameter) {
		// The unchecked cast only fixes the static type. A caller that assigns the result to the
		// wrong type gets a ClassCastException at its own assignment, not here.
		return (Any) loginProcessor.login(loginId, password, loginIP, parameter);
	}

}
