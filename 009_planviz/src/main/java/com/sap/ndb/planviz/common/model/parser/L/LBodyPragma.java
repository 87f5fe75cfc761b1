package com.sap.ndb.planviz.common.model.parser.L;

public class LBodyPragma extends LStatement {

	/**
	 * pragma part in L pragma body construct
	 */
	private final LPragma pragma;
	/**
	 * body part in L pragma body construct
	 */
	private final LBody body;

	public LBodyPragma(LPragma pragma, LBody body) {
		super();
		this.pragma = pragma;
		this.body = body;
	}

	public LPragma getPragma() {
		return pragma;
	}

	public LBody getBody() {
		return body;
	}

	@Override
	public String toStringAfterIndent(final int indent) {
		return new StringBuilder("[BodyPragma] ")
				.append(pragma.toString())
				.append(LINE_SEPARATOR)
				.append(body.toStringWithIndent(indent + 1))
				.toString();
	}

}
