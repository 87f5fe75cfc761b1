/*
 * Mutable holder for one cross-table cell: its ordinal, raw and formatted value, an error flag
 * with its description, and a property list. Instances are built with the three-argument
 * constructor or the empty one plus setters.
 */
package com.sap.ndb.studio.dataexplorer.olap.impl;

import com.sap.ndb.studio.dataexplorer.olap.Cell;
import com.sap.ndb.studio.dataexplorer.olap.Property;

import java.util.ArrayList;
import java.util.List;

/**
 * Simple implementation of Cell
 * 
 */
public class CellImpl implements Cell {

	private int ordinal = 0;
	private String value = null;
	private String formattedValue = null;
	/**
	 * The error flag and the description are set separately; setting a description does not set
	 * hasError, so readers should check hasError().
	 */
	private boolean hasError = false;
	private String errorDescription = null;
	/**
	 * Returned as List<? extends Property>, so callers cannot add properties through that
	 * reference without a cast; the class itself has no add method.
	 */
	private List<Property> properties = new ArrayList<Property>();

	public CellImpl(int ordinal, String value, String formattedValue) {
		this.ordinal = ordinal;
		this.value = value;
		this.formattedValue = formattedValue;
	}

	/**
	 * Leaves ordinal 0 and all values null until the setters are called.
	 */
	public CellImpl() {
	}

	@Override
	public int getOrdinal() {
		return ordinal;
	}

	@Override
	public String getValue() {
		return value;
	}

	@Override
	public String getFormattedValue() {
		return formattedValue;
	}

	@Override
	public boolean hasError() {
		return hasError;
	}

	@Override
	public String getErrorDescription() {
		return errorDescription;
	}

	@Override
	public List<? extends Property> getProperties() {
		return properties;
	}

	/**
	 * @param ordinal
	 *            the ordinal to set
	 */
	public void setOrdinal(int ordinal) {
		this.ordinal = ordinal;
	}

	/**
	 * @param value
	 *            the value to set
	 */
	public void setValue(String value) {
		this.value = value;
	}

	/**
	 * @param formattedValue
	 *            the formattedValue to set
	 */
	public void setFormattedValue(String formattedValue) {
		this.formattedValue = formattedValue;
	}

	/**
	 * @param hasError
	 *            the hasError to set
	 */
	public void setError(boolean hasError) {
		this.hasError = hasError;
	}

	/**
	 * @param errorDescription
	 *            the errorDescription to set
	 */
	public void setErrorDescription(String errorDescription) {
		this.errorDescription = errorDescription;
	}

}
