// Stand-in: 이 저장소에 없는 프레임워크(com.telsavo.framework)의 간이 대체 구현. 모듈이 호출하는 멤버만 둔다.
package com.telsavo.framework.util.code;

import java.io.Serializable;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 코드 정의와 코드 행 목록
 */
public class Code implements Serializable {

	private CodeDefinition codeDefinition;

	private List<Map<String, Object>> rows;

	private Locale locale;

	public Code(CodeDefinition codeDefinition, List<Map<String, Object>> rows, Locale locale) {
		this.codeDefinition = codeDefinition;
		this.rows = rows;
		this.locale = locale;
	}

	@Override
	public String toString() {
		return "Code[" + codeDefinition + ", locale=" + locale + ", rows=" + rows + "]";
	}
}
