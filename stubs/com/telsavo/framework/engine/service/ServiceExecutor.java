// Stand-in: 이 저장소에 없는 프레임워크(com.telsavo.framework)의 간이 대체 구현. 모듈이 호출하는 멤버만 둔다.
package com.telsavo.framework.engine.service;

import com.telsavo.framework.data.DataList;
import com.telsavo.framework.data.DataUtil;
import com.telsavo.framework.data.Parameter;
import com.telsavo.framework.data.Result;
import com.telsavo.framework.engine.domain.Screen;
import com.telsavo.framework.engine.domain.UserContainer;
import com.telsavo.framework.engine.service.support.ServiceContext;

/**
 * 업무 서비스는 재구현하지 않는다: 서비스ID를 id 로, 파라미터를 한 행으로 가진 DataList 와
 * 실행 사용자ID를 결과로 돌려준다.
 */
public class ServiceExecutor {

	public Result execute(Screen screen, String serviceId, Parameter parameter) {
		DataList dataList = DataUtil.makeDataList(serviceId);
		dataList.add(parameter);
		UserContainer userContainer = ServiceContext.getUserContainer();

		Result result = new Result();
		result.put("dataList", dataList);
		result.put("userId", userContainer == null ? null : userContainer.getUserId());
		return result;
	}
}
