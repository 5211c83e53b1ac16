/*
 * Test HessianService that answers from fixed data instead of running real work. Interface ids
 * CCAR101 and CSAR001 each add one result entry. Any other id gets a fail result whose message
 * names the id. A user is bound to ServiceContext before answering and removed afterwards.
 */
package com.telsavo.interfaces.hessian.test;

import com.telsavo.framework.ConstantHolder;
import com.telsavo.framework.engine.domain.BasicUserContainer;
import com.telsavo.framework.engine.domain.UserBuilder;
import com.telsavo.framework.engine.domain.UserContainer;
import com.telsavo.framework.engine.service.support.ServiceContext;
import com.telsavo.interfaces.hessian.BaseHessianService;
import com.telsavo.interfaces.hessian.HessianUtils;
import com.telsavo.interfaces.hessian.domain.HessianParam;
import com.telsavo.interfaces.hessian.domain.HessianResult;
import com.telsavo.interfaces.hessian.service.HessianService;

public class HessianServerGateway extends BaseHessianService implements HessianService {

	@Override
	public HessianResult invoke(HessianParam param) {
		
		HessianResult result = HessianUtils.makeHessianSuccessResult(param);
		// setAnonymous runs before the try, so if it throws, the finally does not run.
		setAnonymous();
		try {
			
			// 가상으로 테스트 데이터 만들기
			if(param.getInterfaceId().equals("CCAR101")) {
				result.addResult("RESULT_#1", "데이터 123");
			} else if(param.getInterfaceId().equals("CSAR001")) {
				result.addResult("RESULT_#2", "데이터 1231231231 123");
			} else {
				// The success result built above is discarded and replaced, so the fail result
				// carries no entries.
				result = HessianUtils.makeHessianFailResult(param);
				result.setMessage("[" + param.getInterfaceId() + "]은 정의되지 않은 트랜잭션ID 입니다.");
			}
		} finally {
			// Removes the user even if it was bound before this call, so a caller's own user does
			// not survive the call either.
			ServiceContext.removeUserContainer();
		}
		return result;
	}
	
	private void setAnonymous() {
		UserContainer userContainer = ServiceContext.getUserContainer();
		// An existing user on the context is kept; an anonymous user is built only when none is
		// bound.
		if(userContainer == null) {
			userContainer = 
					new BasicUserContainer(ConstantHolder.AUTH_ANONYMOUS_USER, UserBuilder.buildAnonymousUser(), false, "");
		}
		// Runs in both cases, so an existing user is simply written back.
		ServiceContext.setUserContainer(userContainer);
	}

}
