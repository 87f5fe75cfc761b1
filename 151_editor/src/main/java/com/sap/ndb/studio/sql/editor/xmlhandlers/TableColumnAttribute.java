/*
 * Holds one column of a table type as strings: name, XSI type, SQL type id, length, precision and
 * scale. Its equals treats four of these as optional. printColumnToTableType renders the column as
 * it appears inside a CREATE TYPE ... AS TABLE statement, which TableDefinition concatenates for
 * every column.
 */
package com.sap.ndb.studio.sql.editor.xmlhandlers;

public class TableColumnAttribute {
	private String columnName;
	private String dataTypeSQLXsiType;
	private String dataTypeSQLId;
	private String dataTypeSQLLength;
	private String dataTypeSQLPrecision;
	private String dataTypeSQLScale;
	
	/**
	 * All fields start null; setters must fill at least the column name and type id before equals
	 * is called on this instance.
	 */
	public TableColumnAttribute(){
		this.columnName = null;
		this.dataTypeSQLXsiType = null;
		this.dataTypeSQLId = null;
		this.dataTypeSQLLength = null;
		this.dataTypeSQLPrecision = null;
		this.dataTypeSQLScale = null;
	}
	/**
	 * The first argument becomes the column name and the second the XSI type.
	 */
	public TableColumnAttribute(String columnId, String dataTypeSQLType, String dataTypeSQLId, String dataTypeSQLLength, String dataTypeSQLPrecision, String dataTypeSQLScale){
		this.columnName = columnId;
		this.dataTypeSQLXsiType = dataTypeSQLType;
		this.dataTypeSQLId = dataTypeSQLId;
		this.dataTypeSQLLength = dataTypeSQLLength;
		this.dataTypeSQLPrecision = dataTypeSQLPrecision;
		this.dataTypeSQLScale = dataTypeSQLScale;
	}
	
	/**
	 * Combines all six fields with the 31-multiplier scheme, counting null as 0.
	 */
	public int hashCode(){
		final int PRIME = 31;
		int result = 1;
		result = PRIME * result + ((columnName == null) ? 0 : columnName.hashCode());
		result = PRIME * result + ((dataTypeSQLId == null) ? 0 : dataTypeSQLId.hashCode());
		result = PRIME * result + ((dataTypeSQLLength == null) ? 0 : dataTypeSQLLength.hashCode());
		result = PRIME * result + ((dataTypeSQLPrecision == null) ? 0 : dataTypeSQLPrecision.hashCode());
		result = PRIME * result + ((dataTypeSQLScale == null) ? 0 : dataTypeSQLScale.hashCode());
		result = PRIME * result + ((dataTypeSQLXsiType == null) ? 0 : dataTypeSQLXsiType.hashCode());

		return result;
	}
	
	/**
	 * Optional fields are skipped when the other object's value is null, so a column with length
	 * "10" equals one whose length is null.
	 */
	public boolean equals(Object obj){
		if(obj instanceof TableColumnAttribute){
			TableColumnAttribute other = (TableColumnAttribute) obj;
			
			// Name and type id are always compared, so both must be non-null on this instance.
			if (!this.columnName.equals(other.columnName))	                return false;
			// Type is not mandatory, check only if not null
			if (other.dataTypeSQLXsiType != null && !this.dataTypeSQLXsiType.equals(other.dataTypeSQLXsiType))
					return false;
			if (!this.dataTypeSQLId.equals(other.dataTypeSQLId))		return false;
			// Length is not mandatory, check only if not null
			if (other.dataTypeSQLLength != null && !this.dataTypeSQLLength.equals(other.dataTypeSQLLength))
					return false;
			// Precision is not mandatory, check only if not null
			if (other.dataTypeSQLPrecision != null && !this.dataTypeSQLPrecision.equals(other.dataTypeSQLPrecision))
				return false;
			// Scale is not mandatory, check only if not null
			if (other.dataTypeSQLScale != null && !this.dataTypeSQLScale.equals(other.dataTypeSQLScale))
				return false;
            return true;

		}
		
		return false;
	}
	
	//Getters & Setters
	public String getDatatypeSQLLength() {
		return dataTypeSQLLength;
	}
	public void setDatatypeSQLLength(String datatypeSQLLength) {
		this.dataTypeSQLLength = datatypeSQLLength;
	}
	public String getColumnName() {
		return columnName;
	}
	public void setColumnName(String columnId) {
		this.columnName = columnId;
	}
	public String getDatatypeSQLXsiType() {
		return dataTypeSQLXsiType;
	}
	public void setDatatypeSQLXsiType(String datatypeSQLType) {
		this.dataTypeSQLXsiType = datatypeSQLType;
	}
	public String getDatatypeSQLId() {
		return dataTypeSQLId;
	}
	public void setDatatypeSQLId(String datatypeSQLId) {
		this.dataTypeSQLId = datatypeSQLId;
	}

	public String getDataTypeSQLPrecision() {
		return dataTypeSQLPrecision;
	}

	public void setDataTypeSQLPrecision(String dataTypeSQLPrecision) {
		this.dataTypeSQLPrecision = dataTypeSQLPrecision;
	}

	public String getDataTypeSQLScale() {
		return dataTypeSQLScale;
	}

	public void setDataTypeSQLScale(String dataTypeSQLScale) {
		this.dataTypeSQLScale = dataTypeSQLScale;
	}
	
	/**
	 * Same text as printColumnToTableType, preceded by a tab.
	 */
	public String toString(){
		String out  = "\t" + printColumnToTableType();
		
		return out;
	}
	
	//  CREATE TYPE "DEMO"."AAA" AS TABLE("col1" double);
	public String printColumnToTableType(){
		// Length wins over precision. Name "c", id "VARCHAR" and length "20" give c VARCHAR(20).
		// With length empty, id "DECIMAL", precision "10" and scale "2", the result is c
		// DECIMAL(10,2). With neither set, the result is just c DECIMAL.
		String out  = this.columnName + " "+ this.dataTypeSQLId;
		// Length takes precedence; otherwise precision and scale are added if present
		if( this.dataTypeSQLLength != null && !this.dataTypeSQLLength.isEmpty())
			out += "("+ this.dataTypeSQLLength + ")";
		else if(this.dataTypeSQLPrecision != null && !this.dataTypeSQLPrecision.isEmpty() )
			out += "("+ this.dataTypeSQLPrecision + "," + this.dataTypeSQLScale + ")";
		
		return out;
	}
}
