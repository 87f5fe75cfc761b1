/*
 * Pairs a function header text, with any trailing opening brace cut off, and its body; it renders
 * the header on the tag line and the body one level deeper, closed by an indented end tag.
 */
package com.sap.ndb.planviz.common.model.parser.L;

import com.google.common.base.Strings;

public class LFunction extends LObject {

	private final String functionDef;
	private final LBody body;

	public LFunction(String functionDef, LBody body) {
		this.functionDef = functionDef;
		this.body = body;
	}

	public String getFunctionDef() {
		return functionDef;
	}

	public LBody getBody() {
		return body;
	}

	@Override
	public String toStringAfterIndent(final int indent) {
		return new StringBuilder("[Function] ")
				.append(functionDef)
				.append(LINE_SEPARATOR)
				.append(body.toStringWithIndent(indent + 1))
				.append(LINE_SEPARATOR)
				.append(Strings.repeat(INDENT_CHARACTER, indent)).append("[/Function]")
				.toString();
	}

}
