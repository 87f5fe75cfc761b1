package com.sap.ndb.hampton.analysis.model;

/**
 * Basic representation of a table's column.
 */
public class BasicTableColumn {
	
	private String name;				// column name
	private String sqlDataType;			// column data type (= raw data type as present in the database)
	private int	length;					// column's length
	private String csDataType;			// column data type (= c&s representation of data type)
	private boolean notNull;			// NOT NULL? if true, no NULLs are default to be accepted for a column; NULL is implicitly accepted, if explicitly told with NULL as default value
	private String defaultValue;		// default value (if there is one) to be set implicitly for this column if no value is provided during insert 
										// (explicit NULL possible here as well)
	
	private String description;			// comment

	
	/**
	 * Only the name and SQL type are set here. Length stays 0, notNull stays false, and the other
	 * fields stay null until their setters run.
	 */
	public BasicTableColumn(String name, String sqlDataType) {
		this.name = name;
		this.sqlDataType = sqlDataType;
    }
    
	
	public String getName() {
		return name;
	}
	
	
	public String getSqlDataType() {
		return sqlDataType;
	}
	
	
	public int getLength() {
		return length;
	}


	public String getCsDataType() {
		return csDataType;
	}


	public boolean isNotNull() {
		return notNull;
	}


	/**
	 * Reads the same field as getDefaultValue, so both always return the same value.
	 */
	public String getDefault() {
		return defaultValue;
	}


	public String getDescription() {
		return description;
	}
	
	
	public String getDefaultValue() {
		return defaultValue;
	}


	/**
	 * Stores the value exactly as passed, including null.
	 */
	public void setDefaultValue(String value) {
		this.defaultValue = value;
	}


	public void setName(String name) {
        this.name = name;
    }


	public void setSqlDataType(String sqlDataType) {
        this.sqlDataType = sqlDataType;
    }


	public void setLength(int length) {
        this.length = length;
    }


	public void setCsDataType(String csDataType) {
        this.csDataType = csDataType;
    }


	public void setNotNull(boolean notNull) {
        this.notNull = notNull;
    }


	public void setDescription(String description) {
        this.description = description;
    }

	
	
}
