// Stand-in: 이 저장소에 없는 프레임워크(com.telsavo.framework)의 간이 대체 구현. 모듈이 호출하는 멤버만 둔다.
package com.telsavo.framework.engine.service.support;

import com.telsavo.framework.engine.domain.UserContainer;

/**
 * 스레드별 실행 사용자
 */
public class ServiceContext {

	private static final ThreadLocal<UserContainer> userContainer = new ThreadLocal<UserContainer>();

	public static UserContainer getUserContainer() {
		return userContainer.get();
	}

	public static void setUserContainer(UserContainer user) {
		userContainer.set(user);
	}

	public static void removeUserContainer() {
		userContainer.remove();
	}
}
