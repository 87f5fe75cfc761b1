package com.sap.ndb.studio.modeler.job.type.migrate.MigrateProcess;

/**
 * One column of a table type read from its script: name, data type, and the length and precision
 * given in brackets after the type.
 */
public class ColumnModel {

	private String name;
	private String dataType;
	private String length;
	private String precision;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDataType() {
		return dataType;
	}

	public void setDataType(String dataType) {
		this.dataType = dataType;
	}

	public String getLength() {
		return length;
	}

	public void setLength(String length) {
		this.length = length;
	}

	public String getPrecision() {
		return precision;
	}

	public void setPrecision(String precision) {
		this.precision = precision;
	}
}
