// Stand-in: 이 저장소에 없는 프레임워크(com.telsavo.framework)의 간이 대체 구현. 모듈이 호출하는 멤버만 둔다.
package com.telsavo.framework.engine.service;

public class ServiceException extends RuntimeException {

	private String code;

	public ServiceException(String message, String code) {
		super(message);
		this.code = code;
	}

	public ServiceException(String message, Throwable cause, String code) {
		super(message, cause);
		this.code = code;
	}
}
