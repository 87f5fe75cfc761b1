package com.sap.ndb.planviz.common.model.parser.L;

public class LPragma extends LStatement {

	/**
	 * LPragmaType part in L pragma construct
	 */
	private final LPragmaType pragmaType;
	/**
	 * code part in L pragma construct
	 */
	private final String pragmaDetail;

	public LPragma(LPragmaType pragmaType, String pragmaDetail) {
		this.pragmaType = pragmaType;
		this.pragmaDetail = pragmaDetail;
	}

	public LPragmaType getPragmaType() {
		return pragmaType;
	}

	public String getPragmaDetail() {
		return pragmaDetail;
	}

	@Override
	public String toStringAfterIndent(final int indent) {
		return new StringBuilder("[#pragma] ")
				.append(pragmaType.name()).append(": ").append(pragmaDetail.toString())
				.toString();
	}

}
