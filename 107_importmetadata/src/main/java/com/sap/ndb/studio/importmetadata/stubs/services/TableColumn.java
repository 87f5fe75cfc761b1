/*
 * Describes one column of a table: its name, its description, its data type as text, its size,
 * precision and scale, and whether it accepts null. Table holds these in its column array. Nothing
 * ties the numeric fields to the data type, and each one is stored as set.
 */
package com.sap.ndb.studio.importmetadata.stubs.services;

/**
 * Metadata of one column of a table.
 */
public class TableColumn implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private String name;
	private String description;
	private String dataType;
	/**
	 * The Axis PositiveInteger type does not accept values below 1, so size and precision are
	 * either null or at least 1. Scale uses NonNegativeInteger and may be 0. The primitive
	 * nullable reads false until it is set.
	 */
	private org.apache.axis.types.PositiveInteger size;
	private org.apache.axis.types.PositiveInteger precision;
	private org.apache.axis.types.NonNegativeInteger scale;
	private boolean nullable;

	/**
	 * Creates an empty instance, filled through the setters.
	 */
	public TableColumn() {
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getDataType() {
		return dataType;
	}

	public void setDataType(String dataType) {
		this.dataType = dataType;
	}

	public org.apache.axis.types.PositiveInteger getSize() {
		return size;
	}

	public void setSize(org.apache.axis.types.PositiveInteger size) {
		this.size = size;
	}

	public org.apache.axis.types.PositiveInteger getPrecision() {
		return precision;
	}

	public void setPrecision(org.apache.axis.types.PositiveInteger precision) {
		this.precision = precision;
	}

	public org.apache.axis.types.NonNegativeInteger getScale() {
		return scale;
	}

	public void setScale(org.apache.axis.types.NonNegativeInteger scale) {
		this.scale = scale;
	}

	public boolean isNullable() {
		return nullable;
	}

	public void setNullable(boolean nullable) {
		this.nullable = nullable;
	}
}
