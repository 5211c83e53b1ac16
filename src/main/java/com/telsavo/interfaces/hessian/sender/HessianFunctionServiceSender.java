/*
 * Calls a remote function service over Hessian for one screen function. Each call builds a new
 * client proxy from remoteUrl, forwards the screen id, function alias, parameter and user, and
 * unwraps the returned Result. remoteUrl has to be set before invokeService runs, because it is
 * read on every call. A non-success status, or any exception thrown inside the try, reaches the
 * caller as a ServiceException.
 */
package com.telsavo.interfaces.hessian.sender;

import com.telsavo.framework.data.Parameter;
import com.telsavo.framework.data.Result;
import com.telsavo.framework.engine.domain.UserContainer;
import com.telsavo.framework.engine.service.ServiceException;
import com.telsavo.interfaces.hessian.HessianClient;
import com.telsavo.interfaces.hessian.domain.HessianResult;
import com.telsavo.interfaces.hessian.service.HessianFunctionService;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Component;

@Component
public class HessianFunctionServiceSender {
	
	private static final Log logger = LogFactory.getLog(HessianFunctionServiceSender.class);
	
	private String remoteUrl; // 외부 Hessian 서비스 URL
	
	/**
	 * @param remoteUrl the remoteUrl to set
	 */
	public void setRemoteUrl(String remoteUrl) {
		this.remoteUrl = remoteUrl;
	}
	
	/**
	 * 
	 * @param screenId 화면ID
	 * @param functionAlias 기능 별칭
	 * @param parameter 파라미터
	 * @param userContainer 사용자 정보
	 * @return 원격 서비스 실행결과
	 */
	public Result invokeService(String screenId, String functionAlias, Parameter parameter, UserContainer userContainer) {
		
		logger.debug("[HessianFunctionService] Conntecting remote server :: " + this.remoteUrl);
		
		// 외부연계 Hessian 호출
		HessianClient client = new HessianClient(this.remoteUrl);
		
		// The proxy is created outside the try, so a failure while building the client or proxy
		// reaches the caller without being wrapped.
		HessianFunctionService adapter = client.create(HessianFunctionService.class);
		
		try {
			
			logger.debug("[HessianFunctionService] Calling remote service :: " + screenId + "/" + functionAlias);
			
			HessianResult hessianResult = adapter.invoke(screenId, functionAlias, parameter, userContainer);
			// Any status other than STATUS_SUCCESS becomes an error carrying the remote message.
			// Since that throw is inside the try, the catch below wraps it again with the same
			// message.
			if(!HessianResult.STATUS_SUCCESS.equals(hessianResult.getStatus())) {
				throw new ServiceException(hessianResult.getMessage(), "HessianFunctionService");
			}
			return hessianResult.getResult();
			
		} catch(Exception e) {
			throw new ServiceException(e.getMessage(), e, "HessianFunctionService");
		}
	}
}
