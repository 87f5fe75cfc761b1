package com.sap.ndb.studio.service.common.interfaces.parser;

/**
 * Data type class.
 * 
 */
public class DataType {

	public DataType() {

	}

	private String type_schema = null;
	private String type_name = null;

	/**
	 * Length defaults to 0, so lengthSet records whether it was actually given. Precision uses -1
	 * to mean never set.
	 */
	private int length = 0;
	private int precision = -1;

	private boolean lengthSet = false;

	private boolean isTable = false;

	/**
	 * Returns full type name. schema.type[length]
	 * 
	 * @return
	 */
	public String toString() {

		// Example: schema "S", name "NVARCHAR" and length 10 give "S.NVARCHAR[10]". With no schema
		// and no length the result is just "NVARCHAR", and a null name prints "null".
		String result = "";

		if (type_schema != null) {
			result = type_schema + ".";
		}

		result += type_name;

		if (lengthSet) {
			result += "[" + length + "]";
		}

		return result;
	}
	
	public String getTypeId(){
		return type_name;
	}

	/**
	 * @return the type_schema
	 */
	public String getType_schema() {
		return type_schema;
	}

	/**
	 * @param type_schema the type_schema to set
	 */
	public void setTypeSchema(String type_schema) {
		this.type_schema = type_schema;
	}
	
	/**
	 * @param type_name the type name to set
	 */
	public void setTypeId(String type_name) {
		this.type_name = type_name;
	}

	/**
	 * @return the length
	 */
	public int getLength() {
		return length;
	}

	/**
	 * @param l the length to set
	 */
	public void setLength(int l) {
		// Setting any value, including 0, marks the length as set, so toString then shows "[0]".
		this.length = l;
		lengthSet = true;
	}

	/**
	 * @return the lengthSet
	 */
	public boolean isLengthSet() {
		return lengthSet;
	}

	public String getFullType() {
		return toString();
	}

	/**
	 * @return the precision
	 */
	public int getPrecision() {
		return precision;
	}

	/**
	 * @param precision the precision to set
	 */
	public void setPrecision(int precision) {
		this.precision = precision;
	}

	public boolean isTable() {
		return isTable;
	}
}
