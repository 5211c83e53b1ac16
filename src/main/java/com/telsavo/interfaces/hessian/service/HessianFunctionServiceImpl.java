/*
 * Server side of the function call. It looks up the screen by id, picks the function whose alias
 * matches, and runs that function's service through ServiceExecutor while the caller's user is
 * bound to ServiceContext. The user is bound just before execution and removed in finally. A
 * lookup failure throws a ServiceException rather than returning a fail result, so the only result
 * built here is a success result.
 */
package com.telsavo.interfaces.hessian.service;

import com.telsavo.framework.data.Parameter;
import com.telsavo.framework.data.Result;
import com.telsavo.framework.engine.domain.Function;
import com.telsavo.framework.engine.domain.Screen;
import com.telsavo.framework.engine.domain.UserContainer;
import com.telsavo.framework.engine.screen.ScreenRepository;
import com.telsavo.framework.engine.service.ServiceException;
import com.telsavo.framework.engine.service.ServiceExecutor;
import com.telsavo.framework.engine.service.support.ServiceContext;
import com.telsavo.framework.web.support.RequestResolver;
import com.telsavo.interfaces.hessian.BaseHessianService;
import com.telsavo.interfaces.hessian.HessianUtils;
import com.telsavo.interfaces.hessian.domain.HessianResult;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class HessianFunctionServiceImpl extends BaseHessianService implements HessianFunctionService {

	@Resource
	private RequestResolver requestResolver;
	
	@Resource
	private ServiceExecutor serviceExecutor;
	
	@Resource
	private ScreenRepository screenRepository;
	
	/**
	 * 
	 * @param screenId
	 * @param functionAlias
	 * @param parameter
	 * @param userContainer
	 * @return 실행결과
	 */
	@Override
	public HessianResult invoke(String screenId, String functionAlias, Parameter parameter, UserContainer userContainer) {
	
		// 화면과 서비스ID 검증
		Screen screen = screenRepository.findById(screenId);
		if(screen == null) {
			throw new ServiceException("Does not found screen info. Screen Id = [" + screenId + "]", "");
		}
		
		// 서비스ID 찾기
		Function screenFunction = null;
		for(Function tmp : screen.getFunctions()) {
			// Matching ignores case, so "inquiry" finds a function aliased "INQUIRY", and the
			// first match wins. A null functionAlias never matches and ends in the not-found
			// exception below.
			if(tmp.getAlias().equalsIgnoreCase(functionAlias)) {
				screenFunction = tmp;
				break;
			}
		}
		if(screenFunction == null) {
			throw new ServiceException("Does not found function by alias. Function Alias Id = [" + functionAlias + "]", "");
		}
		
		HessianResult hessianResult = null;
		try {
			
			// UserContainer 설정처리
			ServiceContext.setUserContainer(userContainer);

			// 업무실행
			Result result = serviceExecutor.execute(screen, screenFunction.getServiceId(), parameter);

			// 성공처리 리턴결과 만들기
			hessianResult = HessianUtils.makeHessianSuccessResult(screenId, functionAlias);
			hessianResult.setResult(result);
			
		} finally {
			// Runs even when execute throws, so the user set above does not stay on the thread
			// after this call.
			ServiceContext.removeUserContainer();
		}
		// Reached only on success. An exception from execute propagates after cleanup, so null is
		// never returned.
		return hessianResult;
	}
}
