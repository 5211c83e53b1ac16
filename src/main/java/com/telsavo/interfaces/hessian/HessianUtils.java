/*
 * Builds HessianResult objects whose status is S or F and whose Korean message is prefixed with
 * the screen/function pair or the request's interface id, for example [CCAR101]. The result map is
 * left null.
 */
package com.telsavo.interfaces.hessian;

import com.telsavo.interfaces.hessian.domain.HessianParam;
import com.telsavo.interfaces.hessian.domain.HessianResult;

/**
 * Hessian 처리결과 생성 유틸
 */
public class HessianUtils {

	public static HessianResult makeHessianSuccessResult(String screenId, String functionAlias) {
		return makeHessianResult(HessianResult.STATUS_SUCCESS, "[" + screenId + "/" + functionAlias + "] 정상 처리되었습니다.");
	}

	public static HessianResult makeHessianSuccessResult(HessianParam param) {
		// param must not be null, since its interface id is read directly.
		return makeHessianResult(HessianResult.STATUS_SUCCESS, "[" + param.getInterfaceId() + "] 정상 처리되었습니다.");
	}

	public static HessianResult makeHessianFailResult(HessianParam param) {
		return makeHessianResult(HessianResult.STATUS_FAIL, "[" + param.getInterfaceId() + "] 처리중 오류가 발생하였습니다.");
	}

	private static HessianResult makeHessianResult(String status, String message) {
		HessianResult hessianResult = new HessianResult();
		hessianResult.setStatus(status);
		hessianResult.setMessage(message);
		return hessianResult;
	}
}
