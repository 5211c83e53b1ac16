// Stand-in: 이 저장소에 없는 프레임워크(com.telsavo.framework)의 간이 대체 구현. 모듈이 호출하는 멤버만 둔다.
package com.telsavo.framework.engine.domain;

import java.io.Serializable;

/**
 * 화면 기능: 별칭과 실행할 서비스ID
 */
public class Function implements Serializable {

	private String alias;

	private String serviceId;

	public Function(String alias, String serviceId) {
		this.alias = alias;
		this.serviceId = serviceId;
	}

	public String getAlias() {
		return alias;
	}

	public String getServiceId() {
		return serviceId;
	}
}
