/*
 * Starts one embedded Jetty server per JVM on a free localhost port, serving src/main/webapp, and
 * gives tests URLs, beans from the dispatcher servlet's Spring context and a simple GET helper.
 * The first url call does the startup; getBean needs that to have happened, because webapp stays
 * null until then.
 */
package com.telsavo.interfaces.hessian;

import static org.junit.Assert.assertEquals;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.webapp.WebAppContext;
import org.springframework.util.StreamUtils;
import org.springframework.web.context.support.WebApplicationContextUtils;
import org.springframework.web.servlet.FrameworkServlet;

/**
 * src/main/webapp 의 web.xml 로 웹 애플리케이션을 빈 포트에서 한 번 띄운다.
 * Function 서비스의 원격 URL 은 이 서버 자신을 가리킨다.
 */
public class WebAppServer {

	private static String baseUrl;

	private static WebAppContext webapp;

	public static synchronized String url(String path) throws Exception {
		if (baseUrl == null) {
			int port;
			// Binding port 0 makes the OS pick a free port, which is read and then released for
			// Jetty to bind.
			try (ServerSocket socket = new ServerSocket(0)) {
				port = socket.getLocalPort();
			}
			baseUrl = "http://localhost:" + port;
			// Set before server.start so the webapp, reading it while it starts, sends remote
			// function calls back to this same server.
			System.setProperty("framework.remote.function.service.remote.url", baseUrl + "/hessian/functionService");
			Server server = new Server(new InetSocketAddress("localhost", port));
			webapp = new WebAppContext("src/main/webapp", "/");
			// Parent-first class loading lets the webapp share classes, and so their static
			// fields, with the test code.
			webapp.setParentLoaderPriority(true);
			server.setHandler(webapp);
			server.start();
		}
		return baseUrl + path;
	}

	public static <T> T getBean(Class<T> type) {
		return WebApplicationContextUtils.getWebApplicationContext(webapp.getServletContext(),
				FrameworkServlet.SERVLET_CONTEXT_PREFIX + "dispatcher").getBean(type);
	}

	public static String get(String path, int status) throws Exception {
		HttpURLConnection conn = (HttpURLConnection) new URL(url(path)).openConnection();
		assertEquals(status, conn.getResponseCode());
		// Error responses carry their body on the error stream; getInputStream throws for status
		// 400 and above.
		try (InputStream in = status < 400 ? conn.getInputStream() : conn.getErrorStream()) {
			return StreamUtils.copyToString(in, StandardCharsets.UTF_8);
		}
	}
}
