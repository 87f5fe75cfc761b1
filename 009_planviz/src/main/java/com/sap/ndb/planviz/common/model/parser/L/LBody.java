/*
 * Holds the ordered statements of one braced block and renders them as a tagged, indented tree
 * fragment.
 */
package com.sap.ndb.planviz.common.model.parser.L;

import com.google.common.base.Function;
import com.google.common.base.Joiner;
import com.google.common.base.Strings;
import com.google.common.collect.Collections2;

import java.util.List;

public class LBody extends LObject {

	/**
	 * statements part in L body construct
	 */
	private final List<LStatement> statements;

	public LBody(List<LStatement> statements) {
		this.statements = statements;
	}

	public List<LStatement> getStatements() {
		return statements;
	}

	@Override
	public String toStringAfterIndent(final int indent) {
		// The opening tag gets its indent from the caller's toStringWithIndent. Each statement is
		// rendered one level deeper on its own line, and the closing tag repeats the current
		// indent, so an empty list gives "[Body]", an empty line, then "[/Body]".
		return new StringBuilder("[Body]")
				.append(LINE_SEPARATOR)
				.append(Joiner
						.on(LINE_SEPARATOR)
						.join(Collections2.transform(statements,
								new Function<LStatement, String>() {
									@Override
									public String apply(LStatement input) {
										return input.toStringWithIndent(indent + 1);
									};
								})))
				.append(LINE_SEPARATOR).append(Strings.repeat(INDENT_CHARACTER, indent)).append("[/Body]")
				.toString();
	}

	public boolean isEmpty() {
		return statements.isEmpty();
	}

}
