/*
 * Manual client check. It starts Spring from every applicationContext-*.xml on the classpath,
 * takes the HessianFunctionServiceSender bean, and calls the remote screen function
 * EXP8001/INQUIRY with a system user and a parameter from DataUtil.makeParameter(). The sender's
 * remote URL must come from that Spring configuration, since nothing here sets it. A remote
 * failure surfaces as a ServiceException and ends main.
 */
package com.telsavo.interfaces.hessian.test;

import com.telsavo.framework.data.DataUtil;
import com.telsavo.framework.data.Result;
import com.telsavo.framework.engine.domain.BasicUserContainer;
import com.telsavo.framework.engine.domain.UserBuilder;
import com.telsavo.framework.engine.domain.UserContainer;
import com.telsavo.interfaces.hessian.sender.HessianFunctionServiceSender;

import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * Spring 컨테이너를 통한 FunctionService 호출 테스트.
 *
 */
public class HessianFunctionServiceClientTestForSpring {

	public static void main(String[] args) {
		// spring 컨테이너 초기화
		ApplicationContext context = 
				new ClassPathXmlApplicationContext("classpath:resource/config/spring/applicationContext-*.xml");
		
		
		HessianFunctionServiceSender hessianFunctionServiceSender = context.getBean(HessianFunctionServiceSender.class);
		
		// 요청처리
		String screenId = "EXP8001";
		String functionAlias = "INQUIRY";
		System.out.println("Call FunctionService :: [" + screenId + "/" + functionAlias + "]");
		
		// The login id passed is "admin", while the user object comes from buildSystemUser.
		UserContainer userContainer = new BasicUserContainer("admin", UserBuilder.buildSystemUser());
		
		// 서비스 호출
		Result result = hessianFunctionServiceSender.invokeService(screenId, functionAlias, DataUtil.makeParameter(), userContainer);

		System.out.println("Result : " + result);

	}

}
