/*
 * Plain holder that pairs a calculation view type with its script body text. Both values are
 * stored as given and stay null until their setters run.
 */
package com.sap.ndb.studio.modeler.cr4e.doc.models;

/**
 * Model to hold the calculation view type details
 * 
 */
public class CalcViewTypeModel {

	private String calcViewType;
	private String calcViewScriptBody;

	public String getCalcViewType() {
		return calcViewType;
	}

	public void setCalcViewType(String calcViewType) {
		this.calcViewType = calcViewType;
	}

	public String getCalcViewScriptBody() {
		return calcViewScriptBody;
	}

	public void setCalcViewScriptBody(String calcViewScriptBody) {
		this.calcViewScriptBody = calcViewScriptBody;
	}
}
