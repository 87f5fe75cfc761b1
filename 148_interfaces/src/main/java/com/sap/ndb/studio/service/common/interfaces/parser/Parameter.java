/*
 * Describes one parameter of a parsed artifact: name, DataType, a numeric direction, an optional
 * default value and a MeatdataType marking it scalar, global table or inner table. The
 * five-argument constructor derives that type from the type name through
 * getTypeScalarOrGlobalTable. The list constructor instead builds an inner-table parameter whose
 * columns are StructuredParameter entries, and addReturnStatementParameter appends more columns.
 * toString assembles type, flags and columns into multi-line text.
 */
package com.sap.ndb.studio.service.common.interfaces.parser;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * contains the parameter details , such as its name , type , if its sql type return table then structuredParameters
 * 
 */
public class Parameter {

	public static enum MeatdataType {
		TYPE_INNER_TABLE ("TYPE_INNER_TABLE"),
		TYPE_GLOBAL_TABLE ("TYPE_GLOBAL_TABLE"),
		TYPE_SCALAR ("TYPE_SCALAR"); 

		private String value;


		private MeatdataType(String value) {
			this.value = value;
		}
                
		public String getValue() {
			return value;
		}

		/**
		 * Get MeatdataType by value.
		 * 
		 * @param type - meatdata type 
		 * @return MeatdataType value, null if type is not found  
		 */
		public static MeatdataType findByValue(String type) {
			// Because the test is value.equals(type), a null argument matches nothing and yields
			// null.
			for(MeatdataType v : values()) {
				if (v.value.equals(type)) {
					return v;
				}
			}

			return null;
		}
	}
	
	private String name;
	private DataType dataType;
	private int direction;
	private boolean hasDefaultValue;
	private String defaultValue;

	private boolean hasStructuredParameters;
	private MeatdataType meatdataType;
	private List<StructuredParameter> structuredParameters = new ArrayList<StructuredParameter>();

	/**
	 * dataType must be non-null with a type id, because the metadata type is computed from it at
	 * once.
	 */
	public Parameter(String name, DataType dataType, int direction, boolean hasDefaultValue, String defaultValue) {

		this.name = name;
		this.dataType = dataType;
		this.direction = direction;
		this.defaultValue = defaultValue;
		this.hasDefaultValue = hasDefaultValue;
		this.hasStructuredParameters = false;
		
		MeatdataType val = getTypeScalarOrGlobalTable();
		this.meatdataType = val;
	}

	 /**
	  * Copies the given elements into this object's own list, so later changes to the caller's
	  * list are not seen; no DataType is attached.
	  */
	 public Parameter(List<StructuredParameter> structuredParameters)
     {
		this.name = Parameter.MeatdataType.TYPE_INNER_TABLE.getValue();
		this.dataType = null;
		this.direction = 4;
		this.defaultValue = null;
		this.hasDefaultValue = false;
		this.meatdataType = Parameter.MeatdataType.TYPE_INNER_TABLE;
		this.hasStructuredParameters = true;
         this.structuredParameters.addAll(structuredParameters);
     }

	 /**
	  * Each call appends one column and sets hasStructuredParameters, which no method clears;
	  * meatdataType is left unchanged.
	  */
	 public void addReturnStatementParameter(String name, String type, int length)
     {
         StructuredParameter structuredParameter = new StructuredParameter(name, type, length);
         this.hasStructuredParameters = true;
         this.structuredParameters.add(structuredParameter);
     }
	 
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public DataType getType() {
		return dataType;
	}

	public void setType(DataType dataType) {
		this.dataType = dataType;
	}

	public int getDirection() {
		return direction;
	}

	public void setDirection(int direction) {
		this.direction = direction;
	}

	public boolean hasDefaultValue() {
		return hasDefaultValue;
	}

	public void setHasDefaultValue(boolean hasDefaultValue) {
		this.hasDefaultValue = hasDefaultValue;
	}

	public String getDefaultValue() {
		return defaultValue;
	}

	public void setDefaultValue(String defaultValue) {
		this.defaultValue = defaultValue;
	}

	public boolean hasStructuredParameters() {
		return hasStructuredParameters;
	}

	/**
	 * Returns the live list; adding to it directly does not set hasStructuredParameters.
	 */
	public List<StructuredParameter> getStructuredParameters() {
		return structuredParameters;
	}
	
	public MeatdataType getMeatdataType() {
		return meatdataType;
	}

	public void setMeatdataType(MeatdataType meatdataType) {
		this.meatdataType = meatdataType;
	}
	
	/**
	 * An unknown or null string leaves the current metadata type in place rather than clearing it.
	 */
	public void setMeatdataType(String value) {
		MeatdataType val = MeatdataType.findByValue(value);
		if (val != null) {
			setMeatdataType(val);
		}
	}
	public void setMeatdataTypeInnerTable() {
		setMeatdataType(MeatdataType.TYPE_INNER_TABLE);
	}
	
    public void setMeatdataTypeGlobalTable() {
		setMeatdataType(MeatdataType.TYPE_GLOBAL_TABLE);
	}
	
    public void setMeatdataTypeScalar() {
		setMeatdataType(MeatdataType.TYPE_SCALAR);
	}
    
	@Override
	public String toString() {
		String out = new String("\nParameter: Name: " + name + ", " + getPrintableType() + ", direction = " + direction + ", hasDefault = " + hasDefaultValue + ", defaultValue = " + defaultValue + ", hasStructuredParameters = " + hasStructuredParameters + ", meatdataType = " + meatdataType.value + printStructuredParameters());

		return out;
	}

	/**
	 * Example: NVARCHAR with length 10 and no schema gives "type = NVARCHAR(10)"; with schema S it
	 * gives "schemaType = S, type = NVARCHAR" and the length is dropped. A null dataType gives an
	 * empty string.
	 */
	private String getPrintableType() {
		String out = new String("");

		if (dataType != null) {
			String schema = dataType.getType_schema();
			if (schema == null) {
				out = "type = " + dataType.getTypeId();
				int length = dataType.getLength();
				// DataType's length defaults to 0, so a type whose length was never set prints no
				// parentheses.
				if (length > 0) {
					out += "(" + length + ")";
				}
			} else {
				out = "schemaType = " + schema + ", type = " + dataType.getTypeId();
			}

		}

		return out;
	}

	private String printStructuredParameters() {
		String out = new String("");

		if (!structuredParameters.isEmpty()) {
			StructuredParameter value = null;
			Iterator<StructuredParameter> itr = structuredParameters.iterator();
			// The heading appears only when at least one column exists.
			out = "\nReturn table: ";
			while (itr.hasNext()) {
				value = itr.next();
				out += value.toString();
			}

		}

		return out;
	}
	
	private MeatdataType getTypeScalarOrGlobalTable() {
		String inDataType = dataType.getTypeId();

		return getTypeScalarOrGlobalTable(inDataType);
	}
	
	public static MeatdataType getTypeScalarOrGlobalTable(String inDataType) {
		// Locale.ENGLISH keeps upper-casing independent of the default locale, so "int" always
		// becomes "INT".
		String inDataTypeUpper = inDataType.toUpperCase(Locale.ENGLISH);
		
		// Names in this fixed list of built-in types are scalar; any other name, such as a table
		// type MY_TT, counts as a global table. Example: "varchar" becomes "VARCHAR" and returns
		// TYPE_SCALAR.
		if (inDataTypeUpper.equals("SHORTTEXT") 
				|| inDataTypeUpper.equals("TINYINT")
				|| inDataTypeUpper.equals("SMALLINT")
				|| inDataTypeUpper.equals("INTEGER")
				|| inDataTypeUpper.equals("INT")
				|| inDataTypeUpper.equals("BIGINT")
				|| inDataTypeUpper.equals("DECIMAL")
				|| inDataTypeUpper.equals("NUMERIC")
				|| inDataTypeUpper.equals("REAL")
				|| inDataTypeUpper.equals("FLOAT")
				|| inDataTypeUpper.equals("DOUBLE")
				|| inDataTypeUpper.equals("SMALLDECIMAL")
				|| inDataTypeUpper.equals("CHAR")
				|| inDataTypeUpper.equals("VARCHAR")
				|| inDataTypeUpper.equals("NCHAR")
				|| inDataTypeUpper.equals("NVARCHAR")
				|| inDataTypeUpper.equals("TEXT")
				|| inDataTypeUpper.equals("STRING")
				|| inDataTypeUpper.equals("ALPHANUM")
				|| inDataTypeUpper.equals("DATE")
				|| inDataTypeUpper.equals("TIME")
				|| inDataTypeUpper.equals("TIMESTAMP")
				|| inDataTypeUpper.equals("BLOB")
				|| inDataTypeUpper.equals("CLOB")
				|| inDataTypeUpper.equals("NCLOB")
				|| inDataTypeUpper.equals("BINARY")
				|| inDataTypeUpper.equals("VARBINARY")) {
			return Parameter.MeatdataType.TYPE_SCALAR;
		} else {
			return Parameter.MeatdataType.TYPE_GLOBAL_TABLE;
		}
	}
}
