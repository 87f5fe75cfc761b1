/*
 * Holds the values that describe one variable: its name, description, return type, length, scale,
 * default value and data type entry, plus how its allowed values are supplied. It has no logic of
 * its own. Every field starts as null and is read and written only through its getters and
 * setters.
 */
package com.sap.ndb.studio.rules.dialogs;

import com.sap.brms.rom.edit.DataTypeEntry;
import com.sap.ndb.studio.bi.model.variable.ValueListEntry;

import java.util.List;

public class VariableDialogData {

	private String variableName;
	private String variableDescription;
	private String returntype;

	/**
	 * Boxed Short values, so null can mean the value is not set, as distinct from zero.
	 */
	private Short length;
	private Short scale;
	/**
	 * The value help dialog compares this against the static-list constant to decide whether
	 * enumerationData is searched.
	 */
	private String valueType;
	/**
	 * May be null; the value help dialog then lists a message saying that no enumeration values
	 * are defined.
	 */
	private List<ValueListEntry> enumerationData;
	private DataTypeEntry datatypeEntry;

	private String defaultValue;


	public DataTypeEntry getDatatypeEntry() {
		return datatypeEntry;
	}

	public void setDatatypeEntry(DataTypeEntry datatypeEntry) {
		this.datatypeEntry = datatypeEntry;
	}

	public List<ValueListEntry> getEnumerationData() {
		return enumerationData;
	}

	public void setEnumerationData(List<ValueListEntry> enumerationData) {
		this.enumerationData = enumerationData;
	}

	public String getVariableDescription() {
		return variableDescription;
	}

	public void setVariableDescription(String variableDescription) {
		this.variableDescription = variableDescription;
	}

	public Short getLength() {
		return length;
	}

	public void setLength(Short length) {
		this.length = length;
	}

	public Short getScale() {
		return scale;
	}

	public void setScale(Short scale) {
		this.scale = scale;
	}

	public String getVariableName() {
		return variableName;
	}

	public void setVariableName(String variableName) {
		this.variableName = variableName;
	}

	public String getReturntype() {
		return returntype;
	}

	public void setReturntype(String returntype) {
		this.returntype = returntype;
	}

	public String getValueType() {
		return valueType;
	}

	public void setValueType(String valueType) {
		this.valueType = valueType;
	}

	public String getDefaultValue() {
		return defaultValue;
	}

	public void setDefaultValue(String defaultValue) {
		this.defaultValue = defaultValue;
	}

}
