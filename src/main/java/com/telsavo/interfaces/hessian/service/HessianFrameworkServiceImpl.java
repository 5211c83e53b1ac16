package com.telsavo.interfaces.hessian.service;

import com.telsavo.framework.data.Parameter;

import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

@Component
@Transactional
public class HessianFrameworkServiceImpl implements HessianFrameworkService {

	/**
	 * 
	 * @param loginId 로그인ID
	 * @param password 비밀번호
	 * @param loginIP 로그인IP
	 * @param parameter 로그인 파라미터
	 */
	@Override
	public <Any> Any login(String loginId, String password, String loginIP, Parameter parameter) {
		return null;
	}

}
