package com.sap.ndb.studio.sdk.base.proposals;

/**
 * Properties of a proposed join: its cardinality, e.g. "C_1N" (prefix "C_", then DD08L CARDLEFT
 * and CARD), and its join type as the literal of the model's join type, e.g. "inner". The join type
 * is null until set, which leaves the model's default join type in place.
 */
public class JoinProperties {

	private String cardinality;

	private String joinType;

	public JoinProperties() {
	}

	/**
	 * @return the cardinality, e.g. "C_1N", null when none is set
	 */
	public String getCardinality() {
		return cardinality;
	}

	public void setCardinality(String cardinality) {
		this.cardinality = cardinality;
	}

	/**
	 * @return the literal of the join type, null when none is set
	 */
	public String getJoinType() {
		return joinType;
	}

	public void setJoinType(String joinType) {
		this.joinType = joinType;
	}
}
