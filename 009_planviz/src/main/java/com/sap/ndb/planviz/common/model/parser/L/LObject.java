/*
 * Base for every parse-tree node: toStringWithIndent writes the indent as spaces and delegates to
 * the subclass, which renders its children at indent plus one, so each nesting level adds one
 * space.
 */
package com.sap.ndb.planviz.common.model.parser.L;

import com.google.common.base.Strings;

public abstract class LObject {

	public static final String INDENT_CHARACTER = " ";
	public static final String LINE_SEPARATOR = System.getProperty("line.separator");

	public abstract String toStringAfterIndent(final int indent);

	@Override
	public String toString() {
		return toStringWithIndent(0);
	}

	public String toStringWithIndent(final int indent) {
		return new StringBuilder(Strings.repeat(INDENT_CHARACTER, indent)).append(toStringAfterIndent(indent)).toString();
	}

}
