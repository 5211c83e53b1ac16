/*
 * Serializable request sent to the Hessian gateway, carrying only the interface id that identifies
 * the call.
 */
package com.telsavo.interfaces.hessian.domain;

import java.io.Serializable;

/**
 * Hessian 연계 요청 정보
 */
public class HessianParam implements Serializable {

	private String interfaceId; // 인터페이스ID

	public String getInterfaceId() {
		return interfaceId;
	}

	public void setInterfaceId(String interfaceId) {
		this.interfaceId = interfaceId;
	}
}
