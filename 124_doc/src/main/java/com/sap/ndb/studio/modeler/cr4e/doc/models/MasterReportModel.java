package com.sap.ndb.studio.modeler.cr4e.doc.models;

/**
 * Model to hold details provided in MasterReport model class
 * 
 */
public class MasterReportModel {

	/**
	 * The capitalised name differs from the getter's property form, so anything that matches
	 * fields by name must use ModelName.
	 */
	private String ModelName;

	public String getModelName() {
		return ModelName;
	}

	/**
	 * The parameter has the same name as the field, so this. is needed for the assignment to reach
	 * the field.
	 */
	public void setModelName(String ModelName) {
		this.ModelName = ModelName;
	}
}
