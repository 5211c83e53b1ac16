/*
 * Handles /function/{screenId}/{functionAlias} requests in .do, .json, .xml and .ub forms. It
 * either runs the function locally or forwards it over Hessian. handleRequest sends a request to
 * the remote path only when its servlet path matches a matched pattern, matches no excluded
 * pattern, and the remote-function switch in ConfigHolder is on. The local path looks up the
 * screen and its function by alias, then runs the function's service through ServiceExecutor. The
 * remote path sends the raw screen id, alias, parameters and user container through
 * HessianFunctionServiceSender. Both paths put the parameter and the result into resultMap and
 * return the format resolved from the request URI.
 */
package com.telsavo.interfaces.hessian.controller;

import com.oreilly.servlet.MultipartRequest;
import com.telsavo.framework.ConfigHolder;
import com.telsavo.framework.ConstantHolder;
import com.telsavo.framework.data.Parameter;
import com.telsavo.framework.data.Result;
import com.telsavo.framework.engine.domain.Function;
import com.telsavo.framework.engine.domain.Screen;
import com.telsavo.framework.engine.screen.ScreenRepository;
import com.telsavo.framework.engine.service.ServiceException;
import com.telsavo.framework.engine.service.ServiceExecutor;
import com.telsavo.framework.engine.service.support.ServiceContext;
import com.telsavo.framework.web.support.RequestInfo;
import com.telsavo.framework.web.support.RequestResolver;
import com.telsavo.framework.web.util.HttpUtils;
import com.telsavo.interfaces.hessian.sender.HessianFunctionServiceSender;

import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Controller;
import org.springframework.util.AntPathMatcher;
import org.springframework.util.PathMatcher;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;

@Controller
public class HessianFunctionServiceController {
	
	private final static Log logger = LogFactory.getLog(HessianFunctionServiceController.class);
	
	private static final String FUNCTION_COMMAND = "/function";
	
	@Resource
	private RequestResolver requestResolver;
	
	@Resource
	private ServiceExecutor serviceExecutor;
	
	@Resource
	private ScreenRepository screenRepository;
	
	@Resource
	private HessianFunctionServiceSender hessianFunctionServiceSender;
	
	/**
	 * Copied into the sender each time it is set.
	 */
	private String remoteUrl;
	
	private PathMatcher pathMatcher = new AntPathMatcher();
	
	/**
	 * Starts empty, so no URL matches and every request runs locally until patterns are
	 * configured.
	 */
	private String[] matchedUrlPatterns = new String[0];

	/**
	 * Starts empty, so nothing is excluded unless configured.
	 */
	private String[] excludedUrlPatterns = new String[0];

	/**
	 * 원격 전송 URL을 설정한다.
	 * @param remoteUrl
	 */
	public void setRemoteUrl(String remoteUrl) {
		// The sender must already be injected when this runs, because the URL is passed straight
		// on to it.
		this.remoteUrl = remoteUrl;
		this.hessianFunctionServiceSender.setRemoteUrl(this.remoteUrl);
	}

	public void setMatchedUrlPatterns(String[] matchedUrlPatterns) {
		this.matchedUrlPatterns = matchedUrlPatterns;
	}

	public void setExcludedUrlPatterns(String[] excludedUrlPatterns) {
		this.excludedUrlPatterns = excludedUrlPatterns;
	}


	
	/**
	 * URL 패턴과 설정에 따라 Function 서비스를 원격(Hessian) 또는 내부에서 실행한다.
	 * @param resultMap
	 * @param request
	 * @param response
	 * @param screenId
	 * @param functionAlias
	 * @return
	 * @throws Exception
	 */
	@RequestMapping({FUNCTION_COMMAND+"/{screenId}/{functionAlias}.do", 
					 FUNCTION_COMMAND+"/{screenId}/{functionAlias}.json", 
					 FUNCTION_COMMAND+"/{screenId}/{functionAlias}.xml", 
					 FUNCTION_COMMAND+"/{screenId}/{functionAlias}.ub"})
	public final String handleRequest(Map<String, Object> resultMap, HttpServletRequest request, 
							    HttpServletResponse response, 
							    @PathVariable("screenId") String screenId, 
							    @PathVariable("functionAlias") String functionAlias) throws Exception
	{
		/**
		 *  Hessian을 통해서 별도 Remote로 전송해야 하는 경우 처리
		 *  
		 *  1) controller에 접근되는 URL주소가 matched URL패턴에 부합하고 
		 *  2) controller에 접속되는 URL주소가 excluded URL패턴에 부합하지 않으며  
		 *  3) 시스템에 원격전송이 필요하다고 설정된 경우 동작한다.
		 */
		if (isMatchedUrl(request.getServletPath()) && 
		   !isExcludedUrl(request.getServletPath()) &&
		   ConfigHolder.REMOTE_FUNCTION_SERVICE_ENABLE) {
			return handleRequestForHessian(resultMap, request, response, screenId, functionAlias);
		} else {
			return handleRequestForInner(resultMap, request, response, screenId, functionAlias);
		}
	}
	
	private boolean isMatchedUrl(String url) {
		for (String path : this.matchedUrlPatterns) {
			// Ant-style matching: the first matching pattern ends the search.
			if (pathMatcher.match(path, url)) {
				return true;
			}
		}
		return false;
	}

	private boolean isExcludedUrl(String url) {
		for (String path : this.excludedUrlPatterns) {
			if (pathMatcher.match(path, url)) {
				return true;
			}
		}
		return false;
	}
	
	private String handleRequestForInner(Map<String, Object> resultMap, HttpServletRequest request, 
			HttpServletResponse response, 
			@PathVariable("screenId") String screenId, 
			@PathVariable("functionAlias") String functionAlias) throws Exception
	{
		
		// MultipartRequest 인 경우 request attribute 에 저장한다.
		if (request instanceof MultipartRequest) {
			// Stores the request itself under "multipart", so later code can reach the upload data
			// through the attribute.
			request.setAttribute("multipart", request);
		}
		
		// screenId로 Screen 정보를 로딩한다.
		Screen screen = screenRepository.findById(screenId);
		
		// screen정보가 없을 경우 exception 발생
		if (screen == null) {
			throw new ServiceException("Does not found screen info. Screen Id = [" + screenId + "]", "");
		}
		//Screen > Function 에 등록된 내용 중 전달된 Alias에 해당하는 Function 정보 추출
		Function screenFunction = null;
		// Aliases are compared ignoring case, and the first function that matches wins.
		for (Function tmp : screen.getFunctions()) {
			if (tmp.getAlias().equalsIgnoreCase(functionAlias)) {
				screenFunction = tmp;
				break;
			}
		}
		
		if (screenFunction == null) {
			throw new ServiceException("Does not found function by alias. Function Alias Id = [" + functionAlias + "]", "");
		}
		
		//URL 해석 데이터 추출
		RequestInfo requestInfo = requestResolver.resolve(request.getRequestURI());
		//파라미터 추출
		Parameter parameter = HttpUtils.getParameter(request);
		//resultMap에 parameter 객체 저장
		resultMap.put(ConstantHolder.KEY_PARAMETER, parameter);
		// Runs the matched function's service id against the loaded screen, using the parameters
		// taken from the request.
		Result result = serviceExecutor.execute(screen, screenFunction.getServiceId(), parameter);
		resultMap.put(ConstantHolder.KEY_SERVICE_RESULT, result);
		// Spring MVC uses the returned string as the view name, which selects the output format
		// for resultMap.
		return requestInfo.getResultFormat();
	}
	
	private String handleRequestForHessian(Map<String, Object> resultMap, HttpServletRequest request, 
			HttpServletResponse response,
			@PathVariable("screenId") String screenId, 
			@PathVariable("functionAlias") String functionAlias) throws Exception 
	{
		
		// MultipartRequest 인 경우 request attribute 에 저장한다.
		if (request instanceof MultipartRequest) {
			request.setAttribute("multipart", request);
		}
		//URL 해석 데이터 추출 
		RequestInfo requestInfo = requestResolver.resolve(request.getRequestURI());
		
		// No screen or alias check happens on this path. The remote side receives the ids exactly
		// as they appear in the URL.
		Parameter parameter = HttpUtils.getParameter(request);
		//resultMap에 parameter 객체 저장
		resultMap.put(ConstantHolder.KEY_PARAMETER, parameter);

		// hessian을 통한 원격 서버에 전송 후 결과 반환 

		Result result = hessianFunctionServiceSender.invokeService(screenId, functionAlias, parameter, ServiceContext.getUserContainer());
		
		logger.debug("[HessianFunctionService] Result :: " + result);
		
		// Stored under the same key as the local path, so the views do not depend on which path
		// produced the result.
		resultMap.put(ConstantHolder.KEY_SERVICE_RESULT, result);
		
		return requestInfo.getResultFormat();
	}
}
