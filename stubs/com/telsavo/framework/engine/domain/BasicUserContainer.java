// Stand-in: 이 저장소에 없는 프레임워크(com.telsavo.framework)의 간이 대체 구현. 모듈이 호출하는 멤버만 둔다.
package com.telsavo.framework.engine.domain;

public class BasicUserContainer implements UserContainer {

	private String userId;

	private Object user;

	private boolean authenticated;

	private String loginIP;

	public BasicUserContainer(String userId, Object user) {
		this(userId, user, true, "");
	}

	public BasicUserContainer(String userId, Object user, boolean authenticated, String loginIP) {
		this.userId = userId;
		this.user = user;
		this.authenticated = authenticated;
		this.loginIP = loginIP;
	}

	@Override
	public String getUserId() {
		return userId;
	}

	@Override
	public String toString() {
		return "BasicUserContainer[userId=" + userId + ", user=" + user + ", authenticated=" + authenticated + ", loginIP=" + loginIP + "]";
	}
}
