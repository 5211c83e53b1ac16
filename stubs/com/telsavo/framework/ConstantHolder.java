// Stand-in: 이 저장소에 없는 프레임워크(com.telsavo.framework)의 간이 대체 구현. 모듈이 호출하는 멤버만 둔다.
package com.telsavo.framework;

public class ConstantHolder {

	public static final String KEY_PARAMETER = "parameter";

	public static final String KEY_SERVICE_RESULT = "result";

	public static final String AUTH_ANONYMOUS_USER = "anonymous";
}
