// Stand-in: 이 저장소에 없는 프레임워크(com.telsavo.framework)의 간이 대체 구현. 모듈이 호출하는 멤버만 둔다.
package com.telsavo.framework.engine.domain;

import com.telsavo.framework.ConstantHolder;

import java.util.HashMap;
import java.util.Map;

public class UserBuilder {

	public static Map<String, Object> buildSystemUser() {
		return buildUser("system");
	}

	public static Map<String, Object> buildAnonymousUser() {
		return buildUser(ConstantHolder.AUTH_ANONYMOUS_USER);
	}

	public static Map<String, Object> buildUser(String userId) {
		Map<String, Object> user = new HashMap<String, Object>();
		user.put("userId", userId);
		return user;
	}
}
