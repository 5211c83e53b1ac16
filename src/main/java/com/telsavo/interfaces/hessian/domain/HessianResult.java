/*
 * Holds a status code, a message and an optional Result map of output values, and is Serializable
 * so it can travel over Hessian.
 */
package com.telsavo.interfaces.hessian.domain;

import com.telsavo.framework.data.Result;

import java.io.Serializable;

/**
 * Hessian 연계 처리결과
 */
public class HessianResult implements Serializable {

	public static final String STATUS_SUCCESS = "S";

	public static final String STATUS_FAIL = "F";

	private String status; // 처리상태 (S:성공, F:실패)

	private String message;

	private Result result;

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public Result getResult() {
		return result;
	}

	public void setResult(Result result) {
		this.result = result;
	}

	/**
	 * 처리결과에 값을 추가한다.
	 */
	public void addResult(String key, Object value) {
		// The map is created on the first addResult, so getResult stays null until something is
		// added.
		if (this.result == null) {
			this.result = new Result();
		}
		this.result.put(key, value);
	}
}
