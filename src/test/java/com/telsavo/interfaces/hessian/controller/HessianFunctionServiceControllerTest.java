package com.telsavo.interfaces.hessian.controller;

import static org.junit.Assert.assertEquals;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.telsavo.framework.ConfigHolder;
import com.telsavo.interfaces.hessian.WebAppServer;

import org.junit.After;
import org.junit.Test;

public class HessianFunctionServiceControllerTest {

	@After
	public void useInsideRoute() {
		ConfigHolder.REMOTE_FUNCTION_SERVICE_ENABLE = false;
	}

	private static JsonNode getJson(String path) throws Exception {
		return new ObjectMapper().readTree(WebAppServer.get(path, 200));
	}

	@Test
	public void insideRouteAnswersParameterAndServiceResult() throws Exception {
		JsonNode body = getJson("/function/EXP8001/INQUIRY.json?name=kim");

		assertEquals("kim", body.path("parameter").path("name").asText());
		assertEquals("kim", body.path("result").path("dataList").path(0).path("name").asText());
	}
}
