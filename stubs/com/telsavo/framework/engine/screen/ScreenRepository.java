// Stand-in: 이 저장소에 없는 프레임워크(com.telsavo.framework)의 간이 대체 구현. 모듈이 호출하는 멤버만 둔다.
package com.telsavo.framework.engine.screen;

import com.telsavo.framework.engine.domain.Screen;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 설정(applicationContext-framework.xml)에 정의된 화면 목록
 */
public class ScreenRepository {

	private final Map<String, Screen> screens = new HashMap<String, Screen>();

	public ScreenRepository(List<Screen> screens) {
		for (Screen screen : screens) {
			this.screens.put(screen.getId(), screen);
		}
	}

	public Screen findById(String screenId) {
		return screens.get(screenId);
	}
}
