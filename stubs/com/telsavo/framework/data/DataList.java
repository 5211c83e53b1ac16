// Stand-in: 이 저장소에 없는 프레임워크(com.telsavo.framework)의 간이 대체 구현. 모듈이 호출하는 멤버만 둔다.
package com.telsavo.framework.data;

import java.util.ArrayList;
import java.util.Map;

/**
 * id 를 가진 행(Map) 목록
 */
public class DataList extends ArrayList<Map<String, Object>> {

	private String id;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	@Override
	public String toString() {
		return "DataList[id=" + id + ", rows=" + super.toString() + "]";
	}
}
