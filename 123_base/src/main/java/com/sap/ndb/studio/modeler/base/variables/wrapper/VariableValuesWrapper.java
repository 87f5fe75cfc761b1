/*
 * Holds one value entry for a variable: a from/to pair, a filter operator, including and
 * multi-line flags, two column type strings and a VariableDetailsWrapper reference. The
 * four-argument constructor fills only the range, the operator and that reference. The remaining
 * fields keep their defaults or are set through setters.
 */
package com.sap.ndb.studio.modeler.base.variables.wrapper;

import com.sap.ndb.studio.sql.model.accesscontrol.ValueFilterOperator;

public class VariableValuesWrapper {
	private String from;
	private String to;
	private ValueFilterOperator operator;
	/**
	 * Defaults to false here, while VariableDetailsWrapper starts its own isIncluding at true, so
	 * the two do not agree unless one is set explicitly.
	 */
	private boolean isIncluding;
	private boolean isMultiline = false;
	private VariableDetailsWrapper variableDetails;
	private String columnTypeId;
	private String columnSQLType;
	
	public VariableValuesWrapper(){
	}
	
	/**
	 * Leaves isIncluding and isMultiline false and both column types null; from and to are stored
	 * as given, including null.
	 */
	public VariableValuesWrapper(String from, String to,
			ValueFilterOperator operator, VariableDetailsWrapper wrapper) {		
		this.from = from;
		this.to = to;
		this.operator = operator;
		this.variableDetails = wrapper;
	}

	public String getFrom() {
		return from;
	}

	public void setFrom(String from) {
		this.from = from;
	}

	public String getTo() {
		return to;
	}

	public void setTo(String to) {
		this.to = to;
	}

	public VariableDetailsWrapper getVariableDetails() {
		return variableDetails;
	}

	/**
	 * Only stores the reference; the details wrapper is not told about this value, and its lists
	 * are not updated.
	 */
	public void setVariableDetails(VariableDetailsWrapper variableDetails) {
		this.variableDetails = variableDetails;
	}
	
	public void setOperator(ValueFilterOperator operator){
		this.operator = operator;
	}
	
	public ValueFilterOperator getOperator(){
		return operator;
	}

	public boolean isIncluding() {
		return isIncluding;
	}
	
	public boolean isMultiline() {
		return isMultiline;
	}

	public void setIncluding(boolean isIncluding) {
		this.isIncluding = isIncluding;
	}
	
	public void setMultiline(boolean isMultiline) {
		this.isMultiline = isMultiline;
	}
	
	public String getColumnTypeId() {
		return this.columnTypeId;
	}
	
	public void setColumnTypeId(String columnTypeID) {
		this.columnTypeId = columnTypeID;
	}

	public void setColumnSQLType(String columnSQLType) {
		this.columnSQLType = columnSQLType;		
	}
	
	public String getColumnSQLType() {
		return this.columnSQLType;
	}

}
