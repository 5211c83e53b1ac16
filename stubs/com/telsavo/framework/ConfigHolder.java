// Stand-in: 이 저장소에 없는 프레임워크(com.telsavo.framework)의 간이 대체 구현. 모듈이 호출하는 멤버만 둔다.
package com.telsavo.framework;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * resource/config/config.xml 설정. 같은 키의 -D 시스템 속성이 우선한다.
 */
public class ConfigHolder {

	private static final Properties config = new Properties();

	static {
		try (InputStream in = ConfigHolder.class.getClassLoader().getResourceAsStream("resource/config/config.xml")) {
			config.loadFromXML(in);
		} catch (IOException e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	public static boolean REMOTE_FUNCTION_SERVICE_ENABLE = Boolean.parseBoolean(getProperty("framework.remote.function.service.enable"));

	public static String getProperty(String key) {
		return System.getProperty(key, config.getProperty(key));
	}
}
