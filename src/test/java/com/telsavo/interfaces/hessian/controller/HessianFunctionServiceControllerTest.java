/*
 * Drives the /function/{screen}/{alias}.{format} web route over HTTP and the
 * HessianFunctionServiceSender bean directly, checking both the in-process route and the route
 * that calls the function service over Hessian against the same server. The static
 * ConfigHolder.REMOTE_FUNCTION_SERVICE_ENABLE flag picks the route and is shared with the webapp,
 * so tests that set it rely on the @After method to clear it.
 */
package com.telsavo.interfaces.hessian.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.telsavo.framework.ConfigHolder;
import com.telsavo.framework.data.DataList;
import com.telsavo.framework.data.DataUtil;
import com.telsavo.framework.data.Parameter;
import com.telsavo.framework.data.Result;
import com.telsavo.framework.engine.domain.BasicUserContainer;
import com.telsavo.framework.engine.domain.UserBuilder;
import com.telsavo.framework.engine.service.ServiceException;
import com.telsavo.interfaces.hessian.WebAppServer;
import com.telsavo.interfaces.hessian.sender.HessianFunctionServiceSender;

import org.junit.After;
import org.junit.Test;

public class HessianFunctionServiceControllerTest {

	@After
	public void useInsideRoute() {
		// Runs after every test so a remote-route test cannot leak its setting into the next one.
		ConfigHolder.REMOTE_FUNCTION_SERVICE_ENABLE = false;
	}

	private static JsonNode getJson(String path) throws Exception {
		return new ObjectMapper().readTree(WebAppServer.get(path, 200));
	}

	@Test
	public void insideRouteAnswersParameterAndServiceResult() throws Exception {
		JsonNode body = getJson("/function/EXP8001/INQUIRY.json?name=kim");

		assertEquals("kim", body.path("parameter").path("name").asText());
		// The executed service echoes the request parameters as the first row of dataList, so
		// name=kim comes back in both places.
		assertEquals("kim", body.path("result").path("dataList").path(0).path("name").asText());
	}

	@Test
	public void insideRouteAnswersXmlAndFindsAliasInAnyCase() throws Exception {
		// A lower-case alias and xml format: the alias lookup must ignore case.
		String body = WebAppServer.get("/function/EXP8001/inquiry.xml?name=kim", 200);

		assertTrue(body, body.contains("<dataList><name>kim</name></dataList>"));
	}

	@Test
	public void unknownScreenOrAliasAnswersTheServiceExceptionMessage() throws Exception {
		assertTrue(WebAppServer.get("/function/NOPE/INQUIRY.json", 500).contains("Does not found screen info. Screen Id = [NOPE]"));
		assertTrue(WebAppServer.get("/function/EXP8001/NOPE.json", 500).contains("Function Alias Id = [NOPE]"));
	}

	@Test
	public void hessianRouteAnswersTheRemoteResult() throws Exception {
		ConfigHolder.REMOTE_FUNCTION_SERVICE_ENABLE = true;
		JsonNode body = getJson("/function/EXP8001/INQUIRY.json?name=kim");
		assertEquals("kim", body.path("parameter").path("name").asText());
		assertEquals("kim", body.path("result").path("dataList").path(0).path("name").asText());

		// 원격 서비스는 전달된 사용자로 실행되고, DataList 는 id 와 행을 유지한다.
		Parameter parameter = DataUtil.makeParameter();
		parameter.put("name", "lee");
		// Calling the sender directly with an admin user shows the user travels with the call: the
		// far side reports admin as userId, and the DataList id EXP8001.inquiry is the service id
		// that was run.
		Result result = WebAppServer.getBean(HessianFunctionServiceSender.class).invokeService("EXP8001", "inquiry", parameter,
				new BasicUserContainer("admin", UserBuilder.buildSystemUser()));
		DataList dataList = (DataList) result.get("dataList");
		assertEquals("EXP8001.inquiry", dataList.getId());
		assertEquals(1, dataList.size());
		assertEquals("lee", dataList.get(0).get("name"));
		assertEquals("admin", result.get("userId"));
	}

	@Test
	public void hessianRouteBringsBackTheFarSideFailure() throws Exception {
		try {
			// A null user is accepted; the far-side failure comes back as a ServiceException with
			// the same message, whose cause is itself a ServiceException.
			WebAppServer.getBean(HessianFunctionServiceSender.class).invokeService("NOPE", "INQUIRY", DataUtil.makeParameter(), null);
			fail();
		} catch (ServiceException e) {
			assertEquals("Does not found screen info. Screen Id = [NOPE]", e.getMessage());
			assertTrue(e.getCause() instanceof ServiceException);
		}
	}

	@Test
	public void excludedPathStaysInsideWhileMatchedPathNeedsTheRemoteUrl() throws Exception {
		ConfigHolder.REMOTE_FUNCTION_SERVICE_ENABLE = true;
		HessianFunctionServiceSender sender = WebAppServer.getBean(HessianFunctionServiceSender.class);
		// An empty remote URL on the shared sender bean makes remote calls fail; finally restores
		// it so later tests still reach the server.
		sender.setRemoteUrl("");
		try {
			// 빈 원격 URL: HessianClient 의 오류
			assertTrue(WebAppServer.get("/function/EXP8001/INQUIRY.json", 500).contains("config.xml"));
			// 제외 패턴 /function/COM*/** 은 내부에서 실행된다.
			assertTrue(WebAppServer.get("/function/COM0001/INQUIRY.json", 500).contains("Screen Id = [COM0001]"));
		} finally {
			sender.setRemoteUrl(WebAppServer.url("/hessian/functionService"));
		}
	}
}
