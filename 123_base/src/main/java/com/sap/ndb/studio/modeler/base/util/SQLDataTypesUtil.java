/*
 * Stateless helpers for the SQL data type model. getDataType turns a type name, matched without
 * regard to case, into a new model object of a fitting class that carries the canonical name and
 * zeroed length, precision and scale. getLength, setLength, getScale and setScale read and write
 * those values by testing the object's runtime class. The name-based checks report whether a
 * length or scale applies to a type and whether a given length fits that type's limits. No fields
 * are kept, so the methods can be called in any order.
 */
package com.sap.ndb.studio.modeler.base.util;

import com.sap.ndb.studio.modeler.base.i18n.Messages;
import com.sap.ndb.studio.sql.model.datatypes.BLOBSQLDataType;
import com.sap.ndb.studio.sql.model.datatypes.BinaryStringSQLDataType;
import com.sap.ndb.studio.sql.model.datatypes.CLOBSQLDataType;
import com.sap.ndb.studio.sql.model.datatypes.CharacterStringSQLDataType;
import com.sap.ndb.studio.sql.model.datatypes.DatatypesFactory;
import com.sap.ndb.studio.sql.model.datatypes.ExactNumericalSQLDataType;
import com.sap.ndb.studio.sql.model.datatypes.IntegerSQLDataType;
import com.sap.ndb.studio.sql.model.datatypes.NCLOBSQLDataType;
import com.sap.ndb.studio.sql.model.datatypes.NumericalSQLDataType;
import com.sap.ndb.studio.sql.model.datatypes.PrimitiveTypeSQL;
import com.sap.ndb.studio.sql.model.datatypes.SQLDataType;
import com.sap.ndb.studio.sql.model.datatypes.TimeDateSQLDataType;

/** 
 * This class provides utility methods to handle SQL data types.
 */
public class SQLDataTypesUtil
{
	/**
	 * Gets the length of a data type (in case it is a String data type; for numerical data types the precision)
	 * @param sqlDataType the SQL data type
	 * @return the length of a the SQL data type
	 */
	public static Integer getLength(SQLDataType sqlDataType){
		// The checks run in this order and the first match wins, so an object that is both a
		// character string and a numerical type reports its length, not its precision. A null
		// argument fails every instanceof test and falls through to return null.
		if (sqlDataType instanceof CharacterStringSQLDataType){
			CharacterStringSQLDataType characterStringSQLDataType = (CharacterStringSQLDataType)sqlDataType;
			// Boxes the int length, so a character string object always gives a non-null result.
			return new Integer(characterStringSQLDataType.getLength());
		}
		if (sqlDataType instanceof BinaryStringSQLDataType){
			BinaryStringSQLDataType binaryStringSQLDataType = (BinaryStringSQLDataType)sqlDataType;
			return new Integer(binaryStringSQLDataType.getLength());
		}
		// For numerical types the precision stands in for the length, so an object with precision
		// 10 and scale 2 yields 10 here.
		if (sqlDataType instanceof NumericalSQLDataType){
			NumericalSQLDataType numericalSQLDataType = (NumericalSQLDataType)sqlDataType;
			return new Integer(numericalSQLDataType.getPrecision());
		}
		// Null means none of the three classes matched, which includes a null argument; unboxing
		// this result without a check throws a NullPointerException.
		return null;
	}
	
	/**
	 * Sets the length of a data type (in case it is a String data type; for numerical data types the precision)
	 * @param sqlDataType the SQL data type
	 * @param length the length to set
	 */
	public static void setLength(SQLDataType sqlDataType, Integer length){
		// The branches mirror getLength, so a value read there and written back lands in the same
		// field: the string length for character and binary strings, and the precision for
		// numerical types. Objects of any other class are left unchanged, with no error.
		if (sqlDataType instanceof CharacterStringSQLDataType){
			CharacterStringSQLDataType characterStringSQLDataType = (CharacterStringSQLDataType)sqlDataType;
			// A null length is ignored and the current value is kept instead of being unboxed and
			// throwing; the same rule holds in each branch below.
			if ( length != null )
			{
				characterStringSQLDataType.setLength(length.intValue());	
			}
		}else if (sqlDataType instanceof BinaryStringSQLDataType){
			BinaryStringSQLDataType binaryStringSQLDataType = (BinaryStringSQLDataType)sqlDataType;
			if ( length != null )
			{
				binaryStringSQLDataType.setLength(length.intValue());	
			}
		}else if (sqlDataType instanceof NumericalSQLDataType){
			NumericalSQLDataType numericalSQLDataType = (NumericalSQLDataType)sqlDataType;
			if ( length != null )
			{			
				numericalSQLDataType.setPrecision(length.intValue());
			}
		}
	}

	/**
	 * Gets the scale of a data type (in case it is a Decimal data type)
	 * @param sqlDataType the SQL data type
	 * @return the scale of a the SQL data type
	 */
	public static Integer getScale(SQLDataType sqlDataType){
		// Only exact numerical types carry a scale; every other class, and a null argument, gets
		// null.
		if (sqlDataType instanceof ExactNumericalSQLDataType){
			ExactNumericalSQLDataType exactNumericalSQLDataType = (ExactNumericalSQLDataType)sqlDataType;
			return new Integer(exactNumericalSQLDataType.getScale());
		}
		return null;
	}
	
	/**
	 * Sets the scale of a data type (in case it is a Decimal data type)
	 * @param sqlDataType the SQL data type
	 * @param length the scale to set
	 */
	public static void setScale(SQLDataType sqlDataType, Integer length){
		// Mirrors getScale: the parameter named length is the scale, a null value is ignored, and
		// other classes are left unchanged.
		if (sqlDataType instanceof ExactNumericalSQLDataType){
			ExactNumericalSQLDataType exactNumericalSQLDataType = (ExactNumericalSQLDataType)sqlDataType;
			if ( length != null )
			{
				exactNumericalSQLDataType.setScale(length.intValue());	
			}
		}
	}
	
	/**
	 * Creates a specific SQL datatype object for the SAP HANA database using information about a datatype 
	 * like the name of it
	 * 
	 * @param dataTypeName the name of the datatype
	 * @return the created SQL datatype object
	 */
	public static SQLDataType getDataType( String dataTypeName )
	{
		// Each branch compares the name without regard to case but stores the canonical name from
		// PrimitiveTypeSQL, so "varchar" and "VarChar" both give an object named as
		// PrimitiveTypeSQL.VARCHAR names it. A null name throws a NullPointerException on this
		// first call. Every call builds a new object through the factory, so changing the result
		// does not affect other results.
		if ( dataTypeName.equalsIgnoreCase(PrimitiveTypeSQL.CHAR.getName()) ){
			CharacterStringSQLDataType charStrSQLDaType = DatatypesFactory.eINSTANCE.createCharacterStringSQLDataType();
			charStrSQLDaType.setName(PrimitiveTypeSQL.CHAR.getName());
			// String types start with length 0 as a placeholder that setLength replaces later.
			charStrSQLDaType.setLength(0);
			return charStrSQLDaType;
		}else if ( dataTypeName.equalsIgnoreCase(PrimitiveTypeSQL.VARCHAR.getName()) ){
			CharacterStringSQLDataType charStrSQLDaType = DatatypesFactory.eINSTANCE.createCharacterStringSQLDataType();
			charStrSQLDaType.setName(PrimitiveTypeSQL.VARCHAR.getName());
			charStrSQLDaType.setLength(0);		
			return charStrSQLDaType;
		}else if ( dataTypeName.equalsIgnoreCase(PrimitiveTypeSQL.NCHAR.getName()) ){
			CharacterStringSQLDataType charStrSQLDaType = DatatypesFactory.eINSTANCE.createCharacterStringSQLDataType();
			charStrSQLDaType.setName(PrimitiveTypeSQL.NCHAR.getName());
			charStrSQLDaType.setLength(0);		
			return charStrSQLDaType;
		}else if ( dataTypeName.equalsIgnoreCase(PrimitiveTypeSQL.NVARCHAR.getName()) ){
			CharacterStringSQLDataType charStrSQLDaType = DatatypesFactory.eINSTANCE.createCharacterStringSQLDataType();
			charStrSQLDaType.setName(PrimitiveTypeSQL.NVARCHAR.getName());
			charStrSQLDaType.setLength(0);		
			return charStrSQLDaType;
		}else if ( dataTypeName.equalsIgnoreCase(PrimitiveTypeSQL.TINYINT.getName()) ){
			// Whole-number types get only a name; their precision and scale stay at whatever the
			// factory sets.
			IntegerSQLDataType integerSQLDataType = DatatypesFactory.eINSTANCE.createIntegerSQLDataType();
			integerSQLDataType.setName(PrimitiveTypeSQL.TINYINT.getName());
			return integerSQLDataType;
		}else if ( dataTypeName.equalsIgnoreCase(PrimitiveTypeSQL.SMALLINT.getName()) ){
			IntegerSQLDataType integerSQLDataType = DatatypesFactory.eINSTANCE.createIntegerSQLDataType();
			integerSQLDataType.setName(PrimitiveTypeSQL.SMALLINT.getName());
			return integerSQLDataType;
		}else if ( dataTypeName.equalsIgnoreCase(PrimitiveTypeSQL.INTEGER.getName()) ){
			IntegerSQLDataType integerSQLDataType = DatatypesFactory.eINSTANCE.createIntegerSQLDataType();
			integerSQLDataType.setName(PrimitiveTypeSQL.INTEGER.getName());
			return integerSQLDataType;
		}else if ( dataTypeName.equalsIgnoreCase(PrimitiveTypeSQL.BIGINT.getName()) ){
			IntegerSQLDataType integerSQLDataType = DatatypesFactory.eINSTANCE.createIntegerSQLDataType();
			integerSQLDataType.setName(PrimitiveTypeSQL.BIGINT.getName());
			return integerSQLDataType;
		}else if ( dataTypeName.equalsIgnoreCase(PrimitiveTypeSQL.DECIMAL.getName()) ){
			// Decimal and floating types share the integer model class here and are told apart
			// only by name. Precision and scale both start at 0, to be filled in later through
			// setLength and setScale.
			IntegerSQLDataType integerSQLDataType = DatatypesFactory.eINSTANCE.createIntegerSQLDataType();
			integerSQLDataType.setName(PrimitiveTypeSQL.DECIMAL.getName());
			integerSQLDataType.setPrecision(0);
			integerSQLDataType.setScale(0);
			return integerSQLDataType;
		}else if ( dataTypeName.equalsIgnoreCase(PrimitiveTypeSQL.NUMERIC.getName()) ){
			IntegerSQLDataType integerSQLDataType = DatatypesFactory.eINSTANCE.createIntegerSQLDataType();
			integerSQLDataType.setName(PrimitiveTypeSQL.NUMERIC.getName());
			integerSQLDataType.setPrecision(0);
			integerSQLDataType.setScale(0);
			return integerSQLDataType;
		}else if ( dataTypeName.equalsIgnoreCase(PrimitiveTypeSQL.REAL.getName()) ){
			IntegerSQLDataType integerSQLDataType = DatatypesFactory.eINSTANCE.createIntegerSQLDataType();
			integerSQLDataType.setName(PrimitiveTypeSQL.REAL.getName());
			integerSQLDataType.setPrecision(0);
			integerSQLDataType.setScale(0);
			return integerSQLDataType;
		}else if ( dataTypeName.equalsIgnoreCase(PrimitiveTypeSQL.FLOAT.getName()) ){
			IntegerSQLDataType integerSQLDataType = DatatypesFactory.eINSTANCE.createIntegerSQLDataType();
			integerSQLDataType.setName(PrimitiveTypeSQL.FLOAT.getName());
			integerSQLDataType.setPrecision(0);
			integerSQLDataType.setScale(0);
			return integerSQLDataType;
		}else if ( dataTypeName.equalsIgnoreCase(PrimitiveTypeSQL.DOUBLE.getName()) ){
			IntegerSQLDataType integerSQLDataType = DatatypesFactory.eINSTANCE.createIntegerSQLDataType();
			integerSQLDataType.setName(PrimitiveTypeSQL.DOUBLE.getName());
			integerSQLDataType.setPrecision(0);
			integerSQLDataType.setScale(0);
			return integerSQLDataType;
		}else if ( dataTypeName.equalsIgnoreCase(PrimitiveTypeSQL.DATE.getName()) ){
			// Date and time types carry no size and differ only by name.
			TimeDateSQLDataType timeDateSQLDataType = DatatypesFactory.eINSTANCE.createTimeDateSQLDataType();
			timeDateSQLDataType.setName(PrimitiveTypeSQL.DATE.getName());
			return timeDateSQLDataType;
		}else if ( dataTypeName.equalsIgnoreCase(PrimitiveTypeSQL.SECONDDATE.getName()) ){
			TimeDateSQLDataType timeDateSQLDataType = DatatypesFactory.eINSTANCE.createTimeDateSQLDataType();
			timeDateSQLDataType.setName(PrimitiveTypeSQL.SECONDDATE.getName());
			return timeDateSQLDataType;
		}else if ( dataTypeName.equalsIgnoreCase(PrimitiveTypeSQL.TIME.getName()) ){
			TimeDateSQLDataType timeDateSQLDataType = DatatypesFactory.eINSTANCE.createTimeDateSQLDataType();
			timeDateSQLDataType.setName(PrimitiveTypeSQL.TIME.getName());
			return timeDateSQLDataType;
		}else if ( dataTypeName.equalsIgnoreCase(PrimitiveTypeSQL.TIMESTAMP.getName()) ){
			TimeDateSQLDataType timeDateSQLDataType = DatatypesFactory.eINSTANCE.createTimeDateSQLDataType();
			timeDateSQLDataType.setName(PrimitiveTypeSQL.TIMESTAMP.getName());
			return timeDateSQLDataType;
		}else if ( dataTypeName.equalsIgnoreCase(PrimitiveTypeSQL.BLOB.getName()) ){
			// Large object types each get their own factory class and no size.
			BLOBSQLDataType blobSQLDataType = DatatypesFactory.eINSTANCE.createBLOBSQLDataType();
			blobSQLDataType.setName(PrimitiveTypeSQL.BLOB.getName());
			return blobSQLDataType;
		}else if ( dataTypeName.equalsIgnoreCase(PrimitiveTypeSQL.CLOB.getName()) ){
			CLOBSQLDataType clobSQLDataType = DatatypesFactory.eINSTANCE.createCLOBSQLDataType();
			clobSQLDataType.setName(PrimitiveTypeSQL.CLOB.getName());
			return clobSQLDataType;
		}else if ( dataTypeName.equalsIgnoreCase(PrimitiveTypeSQL.NCLOB.getName()) ){
			NCLOBSQLDataType nclobSQLDataType = DatatypesFactory.eINSTANCE.createNCLOBSQLDataType();
			nclobSQLDataType.setName(PrimitiveTypeSQL.NCLOB.getName());
			return nclobSQLDataType;
		}else if ( dataTypeName.equalsIgnoreCase(PrimitiveTypeSQL.BINARY.getName()) ){
			// Binary types use the binary string class, so getLength and setLength reach their
			// length just as they do for character strings.
			BinaryStringSQLDataType binStrSQLDaType = DatatypesFactory.eINSTANCE.createBinaryStringSQLDataType();
			binStrSQLDaType.setName(PrimitiveTypeSQL.BINARY.getName());
			binStrSQLDaType.setLength(0);		
			return binStrSQLDaType;
		}else if ( dataTypeName.equalsIgnoreCase(PrimitiveTypeSQL.VARBINARY.getName()) ){
			BinaryStringSQLDataType binStrSQLDaType = DatatypesFactory.eINSTANCE.createBinaryStringSQLDataType();
			binStrSQLDaType.setName(PrimitiveTypeSQL.VARBINARY.getName());
			binStrSQLDaType.setLength(0);		
			return binStrSQLDaType;
		}else if ( dataTypeName.equalsIgnoreCase(PrimitiveTypeSQL.SMALLDECIMAL.getName()) ){
			// SMALLDECIMAL follows the same pattern as DECIMAL, with precision and scale at 0.
			IntegerSQLDataType integerSQLDataType = DatatypesFactory.eINSTANCE.createIntegerSQLDataType();
			integerSQLDataType.setName(PrimitiveTypeSQL.SMALLDECIMAL.getName());
			integerSQLDataType.setPrecision(0);
			integerSQLDataType.setScale(0);
			return integerSQLDataType;
		}else if ( dataTypeName.equalsIgnoreCase(PrimitiveTypeSQL.ALPHANUM.getName()) ){
			CharacterStringSQLDataType charStrSQLDaType = DatatypesFactory.eINSTANCE.createCharacterStringSQLDataType();
			charStrSQLDaType.setName(PrimitiveTypeSQL.ALPHANUM.getName());
			charStrSQLDaType.setLength(0);		
			return charStrSQLDaType;
		}else if ( dataTypeName.equalsIgnoreCase(PrimitiveTypeSQL.ST_GEOMETRY.getName()) ){
			// The spatial types ST_GEOMETRY and ST_POINT are also built as character strings with
			// length 0, so the length helpers treat them like text.
			CharacterStringSQLDataType charStrSQLDaType = DatatypesFactory.eINSTANCE.createCharacterStringSQLDataType();
			charStrSQLDaType.setName(PrimitiveTypeSQL.ST_GEOMETRY.getName());
			charStrSQLDaType.setLength(0);		
			return charStrSQLDaType;
		}else if ( dataTypeName.equalsIgnoreCase(PrimitiveTypeSQL.ST_POINT.getName()) ){
			CharacterStringSQLDataType charStrSQLDaType = DatatypesFactory.eINSTANCE.createCharacterStringSQLDataType();
			charStrSQLDaType.setName(PrimitiveTypeSQL.ST_POINT.getName());
			charStrSQLDaType.setLength(0);		
			return charStrSQLDaType;
		}else if ( dataTypeName.equalsIgnoreCase(PrimitiveTypeSQL.TEXT.getName()) ){
			// TEXT uses the NCLOB class but keeps the name TEXT, so code that reads the name still
			// sees TEXT.
			NCLOBSQLDataType nclobSQLDataType = DatatypesFactory.eINSTANCE.createNCLOBSQLDataType();
			nclobSQLDataType.setName(PrimitiveTypeSQL.TEXT.getName());
			return nclobSQLDataType;
		}else if ( dataTypeName.equalsIgnoreCase(PrimitiveTypeSQL.SHORTTEXT.getName()) ){
			CharacterStringSQLDataType charStrSQLDaType = DatatypesFactory.eINSTANCE.createCharacterStringSQLDataType();
			charStrSQLDaType.setName(PrimitiveTypeSQL.SHORTTEXT.getName());
			charStrSQLDaType.setLength(0);		
			return charStrSQLDaType;
		}else if ( dataTypeName.equalsIgnoreCase(PrimitiveTypeSQL.BOOLEAN.getName()) ){
			// BOOLEAN and ARRAY also use the character string class with length 0, so getLength
			// reports 0 for them until a length is set.
			CharacterStringSQLDataType charStrSQLDaType = DatatypesFactory.eINSTANCE.createCharacterStringSQLDataType();
			charStrSQLDaType.setName(PrimitiveTypeSQL.BOOLEAN.getName());
			charStrSQLDaType.setLength(0);		
			return charStrSQLDaType;
		}else if ( dataTypeName.equalsIgnoreCase(PrimitiveTypeSQL.ARRAY.getName()) ){
			CharacterStringSQLDataType charStrSQLDaType = DatatypesFactory.eINSTANCE.createCharacterStringSQLDataType();
			charStrSQLDaType.setName(PrimitiveTypeSQL.ARRAY.getName());
			charStrSQLDaType.setLength(0);					
			return charStrSQLDaType;
		}
		
		/**
		 	Empty initialization for pointing out error
		*/
		CharacterStringSQLDataType charStrSQLDaType = DatatypesFactory.eINSTANCE.createCharacterStringSQLDataType();
		// No name is set on this object, and that missing name is what separates an unknown type
		// name from the known ones above. The method never returns null for a non-null name.
		charStrSQLDaType.setLength(0);		
		return charStrSQLDaType;
	}
	
	/**
	 * Returns information about whether a length can be specified for a column (depending on its datatype)
	 * 
	 * @param column_datatype String object representing the name of the datatype
	 * 
	 * @return TRUE, if length can be specified, FALSE otherwise
	 */
	public static boolean getLengthPossible( String column_datatype )
	{
		// Eleven names allow a length, FLOAT among them. SMALLDECIMAL, REAL, DOUBLE and the
		// integer, date and large object types are not in the list. A null name throws a
		// NullPointerException.
		if(     column_datatype.equalsIgnoreCase( PrimitiveTypeSQL.CHAR.getName() ) ||
				column_datatype.equalsIgnoreCase( PrimitiveTypeSQL.VARCHAR.getName() ) ||
				column_datatype.equalsIgnoreCase( PrimitiveTypeSQL.DECIMAL.getName() ) ||
				column_datatype.equalsIgnoreCase( PrimitiveTypeSQL.NUMERIC.getName() ) ||
				column_datatype.equalsIgnoreCase( PrimitiveTypeSQL.BINARY.getName() ) ||
				column_datatype.equalsIgnoreCase( PrimitiveTypeSQL.VARBINARY.getName() ) ||
				column_datatype.equalsIgnoreCase( PrimitiveTypeSQL.NCHAR.getName() ) ||
				column_datatype.equalsIgnoreCase( PrimitiveTypeSQL.NVARCHAR.getName() ) ||
				column_datatype.equalsIgnoreCase( PrimitiveTypeSQL.FLOAT.getName() ) ||
				column_datatype.equalsIgnoreCase( PrimitiveTypeSQL.ALPHANUM.getName()) ||
				column_datatype.equalsIgnoreCase( PrimitiveTypeSQL.SHORTTEXT.getName())
			){
			return true;
		}else{
			return false;
		}
	}
	
	/**
	 * Checks if a given length is valid for a column with a certain datatype
	 * @param column_datatype the datatype of the column
	 * @param column_length the to-check length for the column length
	 * @return null if length is valid, string with error otherwise
	 */
	public static String checkLengthValid( String column_datatype, int column_length )
	{
		// Each block tests one name and returns at the first limit that is broken. A name that
		// matches none of the blocks, or a length inside its range, falls through to null. The
		// message is the canonical type name, a space, and a shared text chosen by the limit, so
		// CHAR with length 2001 returns the CHAR name followed by ERROR_LENGTH_ONE_XLOG.
		if ( column_datatype.equalsIgnoreCase( PrimitiveTypeSQL.CHAR.getName() ) ){
			if(column_length < 0 || column_length > 2000)
			{
				return PrimitiveTypeSQL.CHAR.getName()+" "+Messages.ERROR_LENGTH_ONE_XLOG;
			}
		}
		
		if ( column_datatype.equalsIgnoreCase( PrimitiveTypeSQL.NCHAR.getName() ) ){
			if( column_length < 0 || column_length > 2000 )
			{
				return PrimitiveTypeSQL.NCHAR.getName()+" "+Messages.ERROR_LENGTH_ONE_XLOG;	
			}
		}
		
		// VARCHAR, NVARCHAR, VARBINARY and SHORTTEXT allow 0 to 5000 and share
		// ERROR_LENGTH_TWO_XLOG; VARCHAR with 5000 passes and with 5001 fails.
		if ( column_datatype.equalsIgnoreCase( PrimitiveTypeSQL.VARCHAR.getName() ) ){
			if( column_length < 0 || column_length > 5000 )
			{
				return PrimitiveTypeSQL.VARCHAR.getName()+" "+Messages.ERROR_LENGTH_TWO_XLOG;	
			}
		}
		
		if ( column_datatype.equalsIgnoreCase( PrimitiveTypeSQL.NVARCHAR.getName() ) ){
			if( column_length < 0 || column_length > 5000 )
			{
				return PrimitiveTypeSQL.NVARCHAR.getName()+" "+Messages.ERROR_LENGTH_TWO_XLOG;	
			}
		}
		
		if ( column_datatype.equalsIgnoreCase( PrimitiveTypeSQL.BINARY.getName() ) ){
			if( column_length < 0 || column_length > 2000 )
			{
				return PrimitiveTypeSQL.BINARY.getName()+" "+Messages.ERROR_LENGTH_ONE_XLOG;	
			}
		}
		
		if ( column_datatype.equalsIgnoreCase( PrimitiveTypeSQL.VARBINARY.getName() ) ){
			if( column_length < 0 || column_length > 5000 )
			{
				return PrimitiveTypeSQL.VARBINARY.getName()+" "+Messages.ERROR_LENGTH_TWO_XLOG;	
			}
		}
		
		if ( column_datatype.equalsIgnoreCase( PrimitiveTypeSQL.DECIMAL.getName() ) ){
			// For DECIMAL, SMALLDECIMAL and NUMERIC only a negative length leads to
			// ERROR_LENGTH_FOUR_XLOG; for example, -1 fails and 38 passes.
			if( column_length < 0 || column_length > Integer.MAX_VALUE )
			{
				return PrimitiveTypeSQL.DECIMAL.getName()+" "+Messages.ERROR_LENGTH_FOUR_XLOG;	
			}
		}
		
		if ( column_datatype.equalsIgnoreCase( PrimitiveTypeSQL.SMALLDECIMAL.getName() ) ){
			if( column_length < 0 || column_length > Integer.MAX_VALUE )
			{
				return PrimitiveTypeSQL.DECIMAL.getName()+" "+Messages.ERROR_LENGTH_FOUR_XLOG;	
			}
		}
		
		if ( column_datatype.equalsIgnoreCase( PrimitiveTypeSQL.NUMERIC.getName() ) ){
			if( column_length < 0 || column_length > Integer.MAX_VALUE )
			{
				return PrimitiveTypeSQL.DECIMAL.getName()+" "+Messages.ERROR_LENGTH_FOUR_XLOG;	
			}
		}
		
		if ( column_datatype.equalsIgnoreCase( PrimitiveTypeSQL.FLOAT.getName() ) ){
			// FLOAT allows 0 to 53, so 53 passes and 54 returns the FLOAT name with
			// ERROR_LENGTH_THREE_XLOG.
			if( column_length < 0 || column_length > 53 )
			{
				return PrimitiveTypeSQL.FLOAT.getName()+" "+Messages.ERROR_LENGTH_THREE_XLOG;	
			}
		}
		
		if( column_datatype.equalsIgnoreCase( PrimitiveTypeSQL.ALPHANUM.getName() ) ){
			// ALPHANUM is the only type here with a lower bound of 1. The length 0 that
			// getDataType gives new ALPHANUM objects is rejected, while 1 to 127 pass.
			if( column_length < 1 || column_length > 127 )
			{
				return PrimitiveTypeSQL.ALPHANUM.getName()+" "+Messages.ERROR_LENGTH_FIVE_XLOG;	
			}
		}
		
		if ( column_datatype.equalsIgnoreCase( PrimitiveTypeSQL.SHORTTEXT.getName() ) ){
			if( column_length < 0 || column_length > 5000 )
			{
				return PrimitiveTypeSQL.SHORTTEXT.getName()+" "+Messages.ERROR_LENGTH_TWO_XLOG;	
			}
		}
		
		// Valid lengths and names without a rule both end here, so null does not by itself mean
		// the type takes a length; getLengthPossible answers that.
		return null;
	}

	/**
	 * Checks whether a scale value can be set
	 * @param column_datatype the datatype of the column
	 * @return TRUE, if the column needs a scale value, FALSE otherwise
	 */
	public static boolean getScalePossible(String column_datatype)
	{
		// Only DECIMAL and NUMERIC take a scale, although checkScaleValid also handles
		// SMALLDECIMAL. A null name throws a NullPointerException.
		if(     column_datatype.equalsIgnoreCase( PrimitiveTypeSQL.DECIMAL.getName() ) ||
				column_datatype.equalsIgnoreCase( PrimitiveTypeSQL.NUMERIC.getName() )
			){
			return true;
		}else{
			return false;
		}
	}
	
	/**
	 * Checks if a given scale is valid for a column with a certain datatype
	 * @param column_datatype the datatype of the column
	 * @param column_length the to-check scale value of the column
	 * @return null if scale is valid, string with error otherwise
	 */
	public static String checkScaleValid( String column_datatype, int column_length )
	{
		// The second parameter holds the scale despite its name. Only DECIMAL, SMALLDECIMAL and
		// NUMERIC are checked, and unlike checkLengthValid, their message ERROR_IN_SCALE_YMSG
		// carries no type name.
		if ( column_datatype.equalsIgnoreCase( PrimitiveTypeSQL.DECIMAL.getName() ) ){
			if( column_length < Integer.MIN_VALUE || column_length > Integer.MAX_VALUE )
			{
				return Messages.ERROR_IN_SCALE_YMSG;	
			}
		}
		
		if ( column_datatype.equalsIgnoreCase( PrimitiveTypeSQL.SMALLDECIMAL.getName() ) ){
			if( column_length < Integer.MIN_VALUE || column_length > Integer.MAX_VALUE )
			{
				return Messages.ERROR_IN_SCALE_YMSG;	
			}
		}
		
		if ( column_datatype.equalsIgnoreCase( PrimitiveTypeSQL.NUMERIC.getName() ) ){
			if( column_length < Integer.MIN_VALUE || column_length > Integer.MAX_VALUE )
			{
				return Messages.ERROR_IN_SCALE_YMSG;	
			}
		}
		
		// Type names without a scale rule are not checked and return null.
		return null;
	}
}
