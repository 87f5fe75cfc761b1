package com.sap.ndb.studio.modeler.job.type.migrate.MigrateProcess;

/**
 * One parameter of a function signature: direction (IN, OUT, ...), name and data type. A parameter
 * typed by a table type holds the table type's name as data type and its schema.
 */
public class FunctionParameterModel {

	private String type;
	private String name;
	private String dataType;
	private String dataTypeSchema;
	private boolean tableType;

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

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

	public String getDataTypeSchema() {
		return dataTypeSchema;
	}

	public void setDataTypeSchema(String dataTypeSchema) {
		this.dataTypeSchema = dataTypeSchema;
	}

	public boolean isTableType() {
		return tableType;
	}

	public void setTableType(boolean tableType) {
		this.tableType = tableType;
	}
}
