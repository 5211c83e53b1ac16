// Stand-in: 이 저장소에 없는 프레임워크(com.telsavo.framework)의 간이 대체 구현. 모듈이 호출하는 멤버만 둔다.
package com.telsavo.framework.data;

import java.util.List;
import java.util.Map;

public class DataUtil {

	public static DataList makeDataList(String id) {
		DataList dataList = new DataList();
		dataList.setId(id);
		return dataList;
	}

	public static DataList makeDataList(String id, List<Map<String, Object>> rows) {
		DataList dataList = makeDataList(id);
		dataList.addAll(rows);
		return dataList;
	}

	public static Parameter makeParameter() {
		return new Parameter();
	}
}
