// Stand-in: 이 저장소에 없는 프레임워크(com.telsavo.framework)의 간이 대체 구현. 모듈이 호출하는 멤버만 둔다.
package com.telsavo.framework.web.support;

/**
 * 요청 URI 의 확장자(do, json, xml, ub)를 결과 형식으로 해석한다.
 */
public class RequestResolver {

	public RequestInfo resolve(String uri) {
		return new RequestInfo(uri.substring(uri.lastIndexOf('.') + 1));
	}
}
