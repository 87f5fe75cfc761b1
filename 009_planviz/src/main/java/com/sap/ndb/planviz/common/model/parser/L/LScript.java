package com.sap.ndb.planviz.common.model.parser.L;

import com.google.common.base.Strings;

public class LScript extends LObject {

	/**
	 * pragma part in L parser structure
	 */
	private final LPragma pragma;
	/**
	 * function part in L parser structure
	 */
	private final LFunction function;

	public LScript(LPragma pragma, LFunction function) {
		this.pragma = pragma;
		this.function = function;
	}

	public LPragma getPragma() {
		return pragma;
	}

	public LFunction getFunction() {
		return function;
	}

	@Override
	public String toStringAfterIndent(final int indent) {
		return new StringBuilder("[LScript]").append("\n")
				.append(pragma.toStringWithIndent(indent + 1))
				.append(LINE_SEPARATOR)
				.append(function.toStringWithIndent(indent + 1))
				.append(LINE_SEPARATOR)
				.append(Strings.repeat(INDENT_CHARACTER, indent)).append("[/LScript]")
				.toString();
	}

}
