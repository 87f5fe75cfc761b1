package com.sap.ndb.studio.modeler.base.util;

import com.sap.ndb.studio.sql.model.datatypes.BinaryStringSQLDataType;
import com.sap.ndb.studio.sql.model.datatypes.CharacterStringSQLDataType;
import com.sap.ndb.studio.sql.model.datatypes.ExactNumericalSQLDataType;
import com.sap.ndb.studio.sql.model.datatypes.PrimitiveTypeSQL;
import com.sap.ndb.studio.sql.model.datatypes.SQLDataType;

/**
 * Provides method to return a complete sql data type string including the length etc.
 *
 */
public class DBMappingUtil {
	
	/**
	 * This method returns a string which contains not only the data type but also the
	 * length and/or precision, scale etc of data type
	 * @param sqlDataType , the data type 
	 * @return the defined data type including the precision,scale etc.
	 */
	public  static String getDataType(SQLDataType sqlDataType){
		
		// sqlDataType and its name must be non-null. Names are matched case-insensitively against
		// the PrimitiveTypeSQL names.
		StringBuilder definedDataType = new StringBuilder();
		String dataType = sqlDataType.getName();
		
		// The bare name always comes first and any suffix is appended after it. Types not listed
		// below, such as DATE, return just the name.
		definedDataType.append(dataType);
		
		// character string data type
		if (dataType.equalsIgnoreCase(PrimitiveTypeSQL.CHAR.getName())
				|| dataType.equalsIgnoreCase(PrimitiveTypeSQL.VARCHAR.getName())
				|| dataType.equalsIgnoreCase(PrimitiveTypeSQL.NCHAR.getName())
				|| dataType.equalsIgnoreCase(PrimitiveTypeSQL.NVARCHAR.getName())) {
			// Length
			CharacterStringSQLDataType stringSqlDataType = (CharacterStringSQLDataType)sqlDataType;
			// The cast requires a CharacterStringSQLDataType instance. For example, VARCHAR with
			// length 20 gives "VARCHAR(20)".
			construct(definedDataType, stringSqlDataType.getLength());
			
		} else if (dataType.equalsIgnoreCase(PrimitiveTypeSQL.DECIMAL.getName())
				|| dataType.equalsIgnoreCase(PrimitiveTypeSQL.NUMERIC.getName())
				|| dataType.equalsIgnoreCase(PrimitiveTypeSQL.REAL.getName())
				|| dataType.equalsIgnoreCase(PrimitiveTypeSQL.DOUBLE.getName())){

			// Precision and scale should be added
			ExactNumericalSQLDataType exactNumeriSQLDataType = (ExactNumericalSQLDataType)sqlDataType;
			// REAL and DOUBLE are cast to ExactNumericalSQLDataType as well, so their instances
			// must be of that class. For example, DECIMAL with precision 15 and scale 2 gives
			// "DECIMAL(15,2)".
			construct(definedDataType, exactNumeriSQLDataType.getPrecision(), exactNumeriSQLDataType.getScale());
			
		} else if (dataType.equalsIgnoreCase(PrimitiveTypeSQL.INTEGER.getName())
				|| dataType.equalsIgnoreCase(PrimitiveTypeSQL.TINYINT.getName())
				|| dataType.equalsIgnoreCase(PrimitiveTypeSQL.SMALLINT.getName())
				|| dataType.equalsIgnoreCase(PrimitiveTypeSQL.BIGINT.getName())){//int
			
            //do nothing;
			
		} else if (dataType.equalsIgnoreCase(PrimitiveTypeSQL.BINARY.getName())){
			// length
			BinaryStringSQLDataType binaryStrSQLDataType = (BinaryStringSQLDataType)sqlDataType;
			// Only the name BINARY takes this branch. Other binary names fall through and keep the
			// bare name.
			construct(definedDataType, binaryStrSQLDataType.getLength());
		}
		
		// TODO to deal with the datetime and interval data type  
		
		return definedDataType.toString();
	}
	
	/**
	 * Appends "(precision,scale)" with no spaces.
	 */
	private static void construct(StringBuilder definedDataType, int precision, int scale){
		definedDataType.append("(");
		definedDataType.append(precision);
		definedDataType.append(",");
		definedDataType.append(scale);
		definedDataType.append(")");
	}
	
	/**
	 * Appends "(length)", so a length of 10 gives "(10)".
	 */
	private static void construct(StringBuilder definedDataType, int length){
		definedDataType.append("(");
		definedDataType.append(length);
		definedDataType.append(")");
	}
}
