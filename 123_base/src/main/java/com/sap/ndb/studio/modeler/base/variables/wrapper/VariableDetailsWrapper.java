/*
 * Holds the settings of one variable as mutable fields, with no logic beyond getters, setters and
 * equality. It owns a list of VariableViewWrapper entries, and each of those holds
 * VariableValuesWrapper entries that can refer back to a VariableDetailsWrapper. It also keeps an
 * SWT Table widget reference supplied by the caller. Two instances count as equal only when their
 * random values match, so callers must give distinct values through setRandom to tell them apart.
 * Instances that never call setRandom keep 0.0 and compare equal to each other.
 */
package com.sap.ndb.studio.modeler.base.variables.wrapper;

import com.sap.ndb.studio.sql.model.accesscontrol.ValueFilterOperator;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.widgets.Table;

public class VariableDetailsWrapper {

	private String objectName;
	private String packageName;
	private String variableName;
	private String valueType;
	private String valueAttribute;
	private String currentValueAttribute;
	private String selectionType;
	private boolean isMandatory;
	private boolean isMultiLine;
	/**
	 * Starts as the empty string while to starts as null, so code reading an unset range sees
	 * different values for the two ends.
	 */
	private String from = "";
	/**
	 * An SWT widget, not a database table; this class only stores and returns it and never creates
	 * or disposes it.
	 */
	private Table variableDetailsTable;
	private String to;
	/**
	 * The sole input to equals; it stays 0.0 until setRandom is called.
	 */
	private double random;
	private ValueFilterOperator operator;
	/**
	 * Starts empty; the getter returns this same list, so callers that add to it change this
	 * object.
	 */
	private List<VariableViewWrapper> variableViewValues = new ArrayList<VariableViewWrapper>();
	private String defaultValue;
	/**
	 * Defaults to true, while isExternalView and isCatalogObject default to false, so a new
	 * wrapper counts as including unless told otherwise.
	 */
	private boolean isIncluding = true;
	private boolean isExternalView = false;
	private boolean isCatalogObject = false;
	private String viewOrTableName;
	private String schemaOrPackageName;
	private String valueEntityName;
	private String columnTypeId;
	private String columnSQLType;
	private boolean isEmptyDialogValue;
	private String attributeValueHelpView;
    private String description;

    private String hierarchyName;
    /**
     * A primitive int, so it reads 0 when it was never set, not null.
     */
    private int hierarchyNumber;
    /**
     * Kept as a plain String rather than a HierarchyNodeStyle; nothing here checks that it matches
     * one of that enum's names.
     */
    private String hierarchyNodeStyle;   
           
    public String getHierarchyNodeStyle() {
		return hierarchyNodeStyle;
	}

	public void setHierarchyNodeStyle(String hierarchyNodeStyle) {
		this.hierarchyNodeStyle = hierarchyNodeStyle;
	}

	public String getHierarchyName() {
		return hierarchyName;
	}

	public void setHierarchyName(String hierarchyName1) {
		this.hierarchyName = hierarchyName1;
	}

	public int getHierarchyNumber() {
		return hierarchyNumber;
	}

	public void setHierarchyNumber(int hierarchyNumber1) {
		this.hierarchyNumber = hierarchyNumber1;
	}

	/**
	 * Returns false for null or for any other type, since instanceof fails on null. Otherwise it
	 * compares only random with ==. Two wrappers with random 0.5 are therefore equal even when
	 * names, ranges and every other field differ.
	 */
	@Override
	public boolean equals(Object arg0) {
		if(!(arg0 instanceof VariableDetailsWrapper))
			return false;
		else if(this.random==((VariableDetailsWrapper)arg0).random)
			return true;
		else
			return false;
	}
		
	@Override
	public int hashCode() {
		return super.hashCode();
	}


	public String getObjectName() {
		return objectName;
	}

	public void setObjectName(String objectName) {
		this.objectName = objectName;
	}

	public String getPackageName() {
		return packageName;
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	public String getVariableName() {
		return variableName;
	}

	public void setVariableName(String name) {
		this.variableName = name;
	}
	
	public String getValueAttribute() {
		return valueAttribute;
	}

	public void setValueAttribute(String valueAttribute) {
		this.valueAttribute = valueAttribute;
	}

	public String getValueType() {
		return valueType;
	}

	public void setValueType(String valueType) {
		this.valueType = valueType;
	}
	
	public String getSelectionType() {
		return selectionType;
	}

	public void setSelectionType(String selectionType) {
		this.selectionType = selectionType;
	}
	
	public boolean isMandatory() {
		return isMandatory;
	}

	public void setMandatory(boolean isMandatory) {
		this.isMandatory = isMandatory;
	}

	public boolean isMultiLine() {
		return isMultiLine;
	}

	public void setMultiLine(boolean isMultiLine) {
		this.isMultiLine = isMultiLine;
	}

	/**
	 * Returns the live list rather than a copy.
	 */
	public List<VariableViewWrapper> getVariableViewValues() {
		return variableViewValues;
	}

	public void setVariableViewValues(List<VariableViewWrapper> variableViewValues) {
		this.variableViewValues = variableViewValues;
	}	

	/**
	 * Accepts null, which replaces the initial empty string.
	 */
	public void setFrom(String from) {
		this.from = from;		
	}

	public String getFrom(){
		return from;
	}

	public void setTo(String to) {
		this.to = to;		
	}	

	public String getTo(){
		return to;
	}
	
	public void setOperator(ValueFilterOperator operator) {
		this.operator = operator;		
	}

	public ValueFilterOperator getOperator(){
		return operator;
	}
	
	public void setVariableDetailsTable(Table variableDetailsTable) {
		this.variableDetailsTable = variableDetailsTable;
	}

	public Table getVariableDetailsTable(){
		return variableDetailsTable;
	}
	
	public String getAttributeValueHelpView() {
		return attributeValueHelpView;
	}

	public void setAttributeValueHelpView(String attributeValueHelpView) {
		this.attributeValueHelpView = attributeValueHelpView;
	}
	
	/**
	 * This is the value that equals compares, so giving two wrappers the same number makes them
	 * equal.
	 */
	public void setRandom(double i) {
		this.random = i;
	}
	
	public double getRandom() {
		return this.random;
	}

	public void setDefaultValue(String defaultValue) {
		this.defaultValue = defaultValue;		
	}
	
	public String getDefaultValue() {
		return this.defaultValue;
	}
		
	public boolean isIncluding() {
		return isIncluding;
	}

	public void setIncluding(boolean isIncluding) {
		this.isIncluding = isIncluding;
	}

	public boolean isExternalView() {
		return isExternalView;
	}

	public void setExternalView(boolean isExternalView) {
		this.isExternalView = isExternalView;
	}
	
	public boolean isCatalogObject() {
		return isCatalogObject;
	}

	public void setCatalogObject(boolean isCatalogObject) {
		this.isCatalogObject = isCatalogObject;
	}
	
	public String getValueEntityName() {
		return valueEntityName;
	}

	public void setValueEntityName(String valueEntityName) {
		this.valueEntityName = valueEntityName;
	}
	
	public String getViewOrTableName() {
		return viewOrTableName;
	}

	public void setViewOrTableName(String viewOrTableName) {
		this.viewOrTableName = viewOrTableName;
	}
	
	public String getSchemaOrPackageName() {
		return schemaOrPackageName;
	}

	public void setSchemaOrPackageName(String schemaOrPackageName) {
		this.schemaOrPackageName = schemaOrPackageName;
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

	/**
	 * Only stores the flag; no other field is cleared or checked when it is set.
	 */
	public void setEmptyDialogValue(boolean booleanValue) {
		this.isEmptyDialogValue = booleanValue;
		
	}

	public boolean isEmptyDialogValue() {
		return this.isEmptyDialogValue;
	}
	
	public String getCurrentValueAttribute() {
		return currentValueAttribute;
	}

	public void setCurrentValueAttribute(String currentValueAttribute) {
		this.currentValueAttribute = currentValueAttribute;
	}
    
    public String getDescription() {
		return this.description;
	}
	
	public void setDescription(String description) {
		this.description = description;
	}	
}
