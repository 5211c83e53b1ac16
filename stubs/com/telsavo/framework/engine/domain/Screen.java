// Stand-in: 이 저장소에 없는 프레임워크(com.telsavo.framework)의 간이 대체 구현. 모듈이 호출하는 멤버만 둔다.
package com.telsavo.framework.engine.domain;

import java.io.Serializable;
import java.util.List;

/**
 * 화면과 그 화면의 기능 목록
 */
public class Screen implements Serializable {

	private String id;

	private List<Function> functions;

	public Screen(String id, List<Function> functions) {
		this.id = id;
		this.functions = functions;
	}

	public String getId() {
		return id;
	}

	public List<Function> getFunctions() {
		return functions;
	}
}
