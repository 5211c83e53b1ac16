/*
 * Remote contract for calling a bean method by class and method name. invoke works out the
 * parameter types from the arguments, while invokeMethod takes them from the caller. The caller
 * also chooses the return type.
 */
package com.telsavo.interfaces.hessian.service;

public interface HessianJdbcDaoService {

	/**
	 * 빈의 메서드를 이름으로 호출합니다.
	 * 
	 * @param clazz
	 * @param methodName
	 * @param params
	 * @return 실행결과
	 */
	public <Any, T> Any invoke(Class<T> clazz, String methodName, Object... params);

	/**
	 * 파라미터 타입을 명시하여 빈의 메서드를 호출합니다.
	 * 
	 * @param clazz
	 * @param methodName
	 * @param params
	 * @param parameterTypes
	 * @return 실행결과
	 */
	public <Any, T> Any invokeMethod(Class<T> clazz, String methodName, Object[] params, Class<?>[] parameterTypes);
}
