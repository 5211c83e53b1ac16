// Stand-in: 이 저장소에 없는 프레임워크(com.telsavo.framework)의 간이 대체 구현. 모듈이 호출하는 멤버만 둔다.
package com.telsavo.framework.web.support;

public class RequestInfo {

	private String resultFormat;

	public RequestInfo(String resultFormat) {
		this.resultFormat = resultFormat;
	}

	public String getResultFormat() {
		return resultFormat;
	}
}
