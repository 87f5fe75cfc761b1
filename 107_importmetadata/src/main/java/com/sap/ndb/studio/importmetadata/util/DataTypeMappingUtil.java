package com.sap.ndb.studio.importmetadata.util;

/**
 * The Maintains the Mapping
 * of the DataType(both ways) 
 * between DataService and NewDB
 * 
 */
public class DataTypeMappingUtil {

	/**
	 * 
	 * @param dsDataTypeString
	 * @return newDB	DataType for the input DataService DataType
	 */

	public static String getNewDBDataType(String dsDataTypeString) 	{
		// The argument must not be null. Names not listed are returned upper-cased: "varchar"
		// gives "VARCHAR", while "int" gives "INTEGER".
		String dataType = null;
		if(dsDataTypeString.equalsIgnoreCase("DATETIME"))	{
			dataType = "TIMESTAMP";
		}
		else if (dsDataTypeString.equalsIgnoreCase("INT"))	{
			dataType = "INTEGER";
		}
		else if (dsDataTypeString.equalsIgnoreCase("INTERVAL"))	{
			dataType = "REAL";
		}
		else if (dsDataTypeString.equalsIgnoreCase("LONG"))	{
			dataType = "CLOB";
		}
		else if (dsDataTypeString.equalsIgnoreCase("NUMERIC"))	{
			dataType = "DECIMAL";
		}
		else	{
			return dsDataTypeString.toUpperCase();
		}
		
		return dataType.toUpperCase();
	}

	/**
	 * 
	 * @param newDBDataTypeString
	 * @return DataService 		DataType for the input newDB DataType
	 */
	public static String getDSDataType(String newDBDataTypeString)	{
		// This is not an exact inverse of getNewDBDataType. "numeric" maps to "DECIMAL", but
		// "DECIMAL" maps back to "DECIMAL", so a round trip of "numeric" ends at "DECIMAL".
		String dataType = null;
		if(newDBDataTypeString.equalsIgnoreCase("TIMESTAMP"))	{
			dataType = "DATETIME";
		}
		else if (newDBDataTypeString.equalsIgnoreCase("INTEGER"))	{
			dataType = "INT";
		}
		else if (newDBDataTypeString.equalsIgnoreCase("REAL"))	{
			dataType = "INTERVAL";
		}
		else if (newDBDataTypeString.equalsIgnoreCase("CLOB"))	{
			dataType = "LONG";
		}
		else if (newDBDataTypeString.equalsIgnoreCase("DECIMAL"))	{
			dataType = "DECIMAL";
		}
		else	{
			return newDBDataTypeString.toUpperCase();
		}
		
		return dataType.toUpperCase();
	}
}
