// Stand-in: 이 저장소에 없는 프레임워크(com.telsavo.framework)의 간이 대체 구현. 모듈이 호출하는 멤버만 둔다.
package com.telsavo.framework.web.util;

import com.telsavo.framework.data.Parameter;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;

public class HttpUtils {

	public static Parameter getParameter(HttpServletRequest request) {
		Parameter parameter = new Parameter();
		for (Map.Entry<String, String[]> entry : request.getParameterMap().entrySet()) {
			parameter.put(entry.getKey(), entry.getValue()[0]);
		}
		return parameter;
	}
}
