/*
 * Stand-in: 프레임워크의 로그인(인증) 처리는 이 저장소에 없으며 재구현하지 않는다.
 * config.xml 의 framework.login.user.{로그인ID} 에 설정된 비밀번호와 비교만 하는 간이 구현이다.
 */
package com.telsavo.framework.engine.login;

import com.telsavo.framework.ConfigHolder;
import com.telsavo.framework.data.Parameter;
import com.telsavo.framework.engine.domain.BasicUserContainer;
import com.telsavo.framework.engine.domain.UserBuilder;
import com.telsavo.framework.engine.domain.UserContainer;
import com.telsavo.framework.engine.service.ServiceException;

public class LoginProcessor {

	public UserContainer login(String loginId, String password, String loginIP, Parameter parameter) {
		String userPassword = ConfigHolder.getProperty("framework.login.user." + loginId);
		if (userPassword == null || !userPassword.equals(password)) {
			throw new ServiceException("로그인ID 또는 비밀번호가 올바르지 않습니다.", "LOGIN");
		}
		return new BasicUserContainer(loginId, UserBuilder.buildUser(loginId), true, loginIP);
	}
}
