// Stand-in: 이 저장소에 없는 프레임워크(com.telsavo.framework)의 간이 대체 구현. 모듈이 호출하는 멤버만 둔다.
package com.telsavo.framework.util.code;

import java.io.Serializable;

public class CodeDefinition implements Serializable {

	private String categoryId;

	private CodeType codeType;

	public void setCategoryId(String categoryId) {
		this.categoryId = categoryId;
	}

	public void setCodeType(CodeType codeType) {
		this.codeType = codeType;
	}

	@Override
	public String toString() {
		return "CodeDefinition[categoryId=" + categoryId + ", codeType=" + codeType + "]";
	}
}
