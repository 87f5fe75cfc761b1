/*
 * Carries strings about a join: a proposed cardinality, a proposed referential integrity and three
 * separate error messages. Each is null until its setter runs, and no method here checks or
 * combines them.
 */
package com.sap.ndb.studio.view.ui.objects;

public class JoinDetailsHelper {

	private String proposedCardinality;
	private String proposedRefIntegrity;
	/**
	 * These three error texts are independent; setting one leaves the other two unchanged.
	 */
	private String dataFoundationErrorMsg;
	private String attributeViewErrorMsg;
	private String validateErrorMsg;

	public String getProposedCardinality() {
		return proposedCardinality;
	}

	public void setProposedCardinality(String proposedCardinality) {
		this.proposedCardinality = proposedCardinality;
	}

	public String getProposedRefIntegrity() {
		return proposedRefIntegrity;
	}

	public void setProposedRefIntegrity(String proposedRefIntegrity) {
		this.proposedRefIntegrity = proposedRefIntegrity;
	}

	public String getDataFoundationErrorMsg() {
		return dataFoundationErrorMsg;
	}

	public void setDataFoundationErrorMsg(String dataFoundationErrorMsg) {
		this.dataFoundationErrorMsg = dataFoundationErrorMsg;
	}

	public String getAttributeViewErrorMsg() {
		return attributeViewErrorMsg;
	}

	public void setAttributeViewErrorMsg(String attributeViewErrorMsg) {
		this.attributeViewErrorMsg = attributeViewErrorMsg;
	}

	public String getValidateErrorMsg() {
		return validateErrorMsg;
	}

	public void setValidateErrorMsg(String validateErrorMsg) {
		this.validateErrorMsg = validateErrorMsg;
	}

}
