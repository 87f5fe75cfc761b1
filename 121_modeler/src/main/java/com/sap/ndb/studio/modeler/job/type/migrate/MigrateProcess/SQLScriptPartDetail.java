/*
 * Carries what is known about one SQL script object during migration: its current and new schema
 * and object names, its type, the full script and its body, and its parsed columns and parameters.
 * FunctionScriptModifier.getCallsAdjustedFunctionBody searches a list of these, matching on object
 * and schema name, and uses the new names of the first match to rewrite a CALLS clause.
 */
package com.sap.ndb.studio.modeler.job.type.migrate.MigrateProcess;

import java.util.ArrayList;

public class SQLScriptPartDetail {
	
	/**
	 * Compared ignoring case with trimmed names parsed from quoted identifiers, so the stored case
	 * does not affect matching.
	 */
	private String objectName = null;
	private String schemaName = null;
	private String objectType = null;
	private boolean isPrimary = false;
	/**
	 * Used with newSchemaName to build the quoted "schema"."object" target of a rewritten CALL.
	 */
	private String newObjectName = null;
	private String newSchemaName = null;
	private String completeScript = null;
	private String onlyScriptBody = null;
	/**
	 * Both lists start empty rather than null, so callers can iterate them without a check; the
	 * setters replace the list reference.
	 */
	private ArrayList<ColumnModel> columns = new ArrayList<ColumnModel>();
	private ArrayList<FunctionParameterModel> parameters = new ArrayList<FunctionParameterModel> ();
	
	public String getObjectName() {
		return objectName;
	}

	public void setObjectName(String objectName) {
		this.objectName = objectName;
	}

	public String getSchemaName() {
		return schemaName;
	}

	public void setSchemaName(String schemaName) {
		this.schemaName = schemaName;
	}

	public String getObjectType() {
		return objectType;
	}

	public void setObjectType(String objectType) {
		this.objectType = objectType;
	}

	public boolean isPrimary() {
		return isPrimary;
	}

	public void setPrimary(boolean isPrimary) {
		this.isPrimary = isPrimary;
	}


	public String getNewObjectName() {
		return newObjectName;
	}

	public void setNewObjectName(String newObjectName) {
		this.newObjectName = newObjectName;
	}

	public String getNewSchemaName() {
		return newSchemaName;
	}

	public void setNewSchemaName(String newSchemaName) {
		this.newSchemaName = newSchemaName;
	}

	public String getCompleteScript() {
		return completeScript;
	}

	public void setCompleteScript(String completeScript) {
		this.completeScript = completeScript;
	}

	public ArrayList<ColumnModel> getColumns() {
		return columns;
	}

	public void setColumns(ArrayList<ColumnModel> columns) {
		this.columns = columns;
	}
	
	public String getOnlyScriptBody() {
		return onlyScriptBody;
	}

	public void setOnlyScriptBody(String onlyScriptBody) {
		this.onlyScriptBody = onlyScriptBody;
	}

	public ArrayList<FunctionParameterModel> getParameters() {
		return parameters;
	}

	public void setParameters(ArrayList<FunctionParameterModel> parameters) {
		this.parameters = parameters;
	}
	
}
