/*
 * Carries a variable's name, model element details, column type, placeholder and flags as mutable
 * fields, together with the list of VariableValuesWrapper entries for it. It is built with the
 * implicit no-argument constructor and filled through setters. VariableDetailsWrapper keeps a list
 * of these objects.
 */
package com.sap.ndb.studio.modeler.base.variables.wrapper;

import java.util.ArrayList;
import java.util.List;

public class VariableViewWrapper {

	private String variableName;
	private String modelElementName;
	private String modelElementType;
	/**
	*Column TypeID
	*/
	private String columnTypeID;
	private String placeHolder;
	private String selectionType;
	private String defaultValue;
	private boolean isMandatory;
	/**
	 * Both this flag and isHistoryParameter start false, and isMandatory also starts false as a
	 * primitive default, so a new instance has every flag off.
	 */
	private boolean isMultiline = false;
	private boolean isHistoryParameter = false;
	
	

	/**
	 * Starts empty, and the getter returns this same list, so callers add values by changing it
	 * directly.
	 */
	private List<VariableValuesWrapper> valuesWrapper = new ArrayList<VariableValuesWrapper>();

	public String getVariableName() {
		return variableName;
	}

	/**
	 * The setter for variableName is spelled setVariabletName, so callers must use that exact
	 * spelling; it pairs with getVariableName.
	 */
	public void setVariabletName(String variableName) {
		this.variableName = variableName;
	}

	public String getModelElementName() {
		return modelElementName;
	}

	public void setModelElementName(String modelElementName) {
		this.modelElementName = modelElementName;
	}

	public String getModelElementType() {
		return modelElementType;
	}

	public void setModelElementType(String modelElementType) {
		this.modelElementType = modelElementType;
	}
	public String getColumnTypeID() {
		return columnTypeID;
	}

	public void setColumnTypeID(String columnTypeID) {
		this.columnTypeID = columnTypeID;
	}
	public String getPlaceHolder() {
		return placeHolder;
	}

	public void setPlaceHolder(String placeHolder) {
		this.placeHolder = placeHolder;
	}

	public List<VariableValuesWrapper> getValuesWrapper() {
		return valuesWrapper;
	}

	/**
	 * Replaces the list reference; passing null here makes getValuesWrapper return null from then
	 * on.
	 */
	public void setValuesWrapper(List<VariableValuesWrapper> valuesWrapper) {
		this.valuesWrapper = valuesWrapper;
	}

	public void setSelectionType(String selectionType) {
		this.selectionType = selectionType;
	}
	
	public String getSelectionType() {
		return selectionType;
	}
	
	public void setDefaultValue(String defaultValue) {
		this.defaultValue = defaultValue;
	}
	
	public String getDefaultValue() {
		return this.defaultValue;
	}

	public boolean isMandatory() {
		return isMandatory;
	}

	public boolean isMultiline() {
		return isMultiline;
	}

	public void setMandatory(boolean isMandatory) {
		this.isMandatory = isMandatory;
	}

	public void setMultiline(boolean isMultiline) {
		this.isMultiline = isMultiline;
	}

	public boolean isHistoryParameter() {
		return isHistoryParameter;
	}

	public void setHistoryParameter(boolean isHistoryParameter) {
		this.isHistoryParameter = isHistoryParameter;
	}

}
