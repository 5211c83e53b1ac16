/*
 * Calls the three Hessian services the webapp exports, the JDBC DAO service, the framework login
 * service and the interface gateway, each through a fresh HessianClient proxy against the embedded
 * server. Each test checks accepted calls and the exact ServiceException message or failed result
 * returned for a rejected one.
 */
package com.telsavo.interfaces.hessian.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.telsavo.framework.data.DataUtil;
import com.telsavo.framework.engine.domain.Screen;
import com.telsavo.framework.engine.domain.UserContainer;
import com.telsavo.framework.engine.login.LoginProcessor;
import com.telsavo.framework.engine.screen.ScreenRepository;
import com.telsavo.framework.engine.service.ServiceException;
import com.telsavo.interfaces.hessian.HessianClient;
import com.telsavo.interfaces.hessian.WebAppServer;
import com.telsavo.interfaces.hessian.domain.HessianParam;
import com.telsavo.interfaces.hessian.domain.HessianResult;

import org.junit.Test;

public class ExportedServicesTest {

	private static <T> T client(Class<T> serviceInterface, String path) throws Exception {
		// WebAppServer.url starts the server on first use, so any test here can run first.
		return new HessianClient(WebAppServer.url(path)).create(serviceInterface);
	}

	@Test
	public void jdbcDaoServiceRunsTheNamedMethodOfAnAllowedBeanOnly() throws Exception {
		HessianJdbcDaoService service = client(HessianJdbcDaoService.class, "/hessian/jdbcDaoService");

		// invoke passes only the method arguments, while invokeMethod also names their types; both
		// reach ScreenRepository.findById on the server.
		Screen screen = service.invoke(ScreenRepository.class, "findById", "EXP8001");
		assertEquals("INQUIRY", screen.getFunctions().get(0).getAlias());
		screen = service.invokeMethod(ScreenRepository.class, "findById", new Object[] {"EXP8001"}, new Class<?>[] {String.class});
		assertEquals("EXP8001", screen.getId());
		try {
			// ScreenRepository has no deleteAll, so an allowed class with an unknown method yields
			// the generic execution error.
			service.invoke(ScreenRepository.class, "deleteAll");
			fail();
		} catch (ServiceException e) {
			assertEquals("Remote Jdbc Dao 서비스 실행중 오류가 발생하였습니다.", e.getMessage());
		}
		try {
			// LoginProcessor is not an allowed class, so even a call to toString is refused with a
			// message naming the class.
			service.invoke(LoginProcessor.class, "toString");
			fail();
		} catch (ServiceException e) {
			assertEquals("Remote Jdbc Dao 서비스에 허용되지 않은 클래스입니다. Class = [" + LoginProcessor.class.getName() + "]", e.getMessage());
		}
	}

	@Test
	public void frameworkServiceLogsInWithTheConfiguredPasswordOnly() throws Exception {
		HessianFrameworkService service = client(HessianFrameworkService.class, "/hessian/frameworkService");

		// admin1234 is the password configured for admin; any other value is rejected.
		UserContainer user = service.login("admin", "admin1234", "127.0.0.1", DataUtil.makeParameter());
		assertEquals("admin", user.getUserId());
		try {
			service.login("admin", "wrong", "127.0.0.1", DataUtil.makeParameter());
			fail();
		} catch (ServiceException e) {
			assertEquals("로그인ID 또는 비밀번호가 올바르지 않습니다.", e.getMessage());
		}
	}

	@Test
	public void gatewayAnswersKnownInterfacesAndFailsOthers() throws Exception {
		HessianService service = client(HessianService.class, "/hessian/gateway");
		HessianParam param = new HessianParam();

		param.setInterfaceId("CCAR101");
		// Known ids answer S with values under RESULT_#n keys; an unknown id is not thrown but
		// returned as F with a message naming the id.
		HessianResult result = service.invoke(param);
		assertEquals("S", result.getStatus());
		assertEquals("데이터 123", result.getResult().get("RESULT_#1"));

		param.setInterfaceId("CSAR001");
		assertEquals("데이터 1231231231 123", service.invoke(param).getResult().get("RESULT_#2"));

		param.setInterfaceId("XXXX999");
		result = service.invoke(param);
		assertEquals("F", result.getStatus());
		assertEquals("[XXXX999]은 정의되지 않은 트랜잭션ID 입니다.", result.getMessage());
	}
}
