/*
 * Static helpers that create SQLDataType instances from a primitive type name and that read or
 * write length and precision according to the concrete subtype. For IntegerSQLDataType, which
 * getDataType also uses for the decimal and floating kinds, the scale serves as the "length",
 * while character and binary string types use their real length. The setters ignore a null value
 * and the getters return null when no subtype check matches, so callers can pass the results of
 * one straight into the other. There is no shared state; getDataType gives string and decimal
 * types a starting length, precision or scale of 0 for these setters to overwrite.
 */
package com.sap.ndb.studio.importmetadata.util;

import com.sap.ndb.studio.sql.model.datatypes.BLOBSQLDataType;
import com.sap.ndb.studio.sql.model.datatypes.BinaryStringSQLDataType;
import com.sap.ndb.studio.sql.model.datatypes.CLOBSQLDataType;
import com.sap.ndb.studio.sql.model.datatypes.CharacterStringSQLDataType;
import com.sap.ndb.studio.sql.model.datatypes.DatatypesFactory;
import com.sap.ndb.studio.sql.model.datatypes.IntegerSQLDataType;
import com.sap.ndb.studio.sql.model.datatypes.NCLOBSQLDataType;
import com.sap.ndb.studio.sql.model.datatypes.PrimitiveTypeSQL;
import com.sap.ndb.studio.sql.model.datatypes.SQLDataType;
import com.sap.ndb.studio.sql.model.datatypes.TimeDateSQLDataType;

/**
 * This class consists utility functions related to SQLDataType
 * 
 *
 */
public class SQLDataTypesUtil {

	/**
	 * The subtype checks run in order, so the first match decides: an IntegerSQLDataType gets the
	 * value as its scale, and string types get it as their length. A null length or any other type
	 * leaves the object unchanged.
	 */
	public static void setLength(SQLDataType sqlDataType, Integer length) {
		if (sqlDataType instanceof IntegerSQLDataType) {
			IntegerSQLDataType integerSQLDataType = (IntegerSQLDataType) sqlDataType;
			if (length != null)
				integerSQLDataType.setScale(length);
		} else if (sqlDataType instanceof CharacterStringSQLDataType) {
			CharacterStringSQLDataType characterStringSQLDataType = (CharacterStringSQLDataType) sqlDataType;
			if (length != null)
				characterStringSQLDataType.setLength(length);
		} else if (sqlDataType instanceof BinaryStringSQLDataType) {
			BinaryStringSQLDataType binaryStringSQLDataType = (BinaryStringSQLDataType) sqlDataType;
			if (length != null)
				binaryStringSQLDataType.setLength(length);
		}
	}

	/**
	 * This api checks the instance of input sqldatatype and return the length.
	 * 
	 * @param sqlDataType
	 * @return
	 */
	public static Integer getLength(SQLDataType sqlDataType) {

		// Mirrors setLength: returns the scale for IntegerSQLDataType and the length for character
		// or binary strings. Any type matching none of the three checks gives null.
		if (sqlDataType instanceof IntegerSQLDataType) {
			IntegerSQLDataType integerSQLDataType = (IntegerSQLDataType) sqlDataType;
			return new Integer(integerSQLDataType.getScale());
		} else if (sqlDataType instanceof CharacterStringSQLDataType) {
			CharacterStringSQLDataType characterStringSQLDataType = (CharacterStringSQLDataType) sqlDataType;
			return new Integer(characterStringSQLDataType.getLength());
		} else if (sqlDataType instanceof BinaryStringSQLDataType) {
			BinaryStringSQLDataType binaryStringSQLDataType = (BinaryStringSQLDataType) sqlDataType;
			return new Integer(binaryStringSQLDataType.getLength());
		}
		return null;
	}

	/**
	 * This api checks the instance of input sqldatatype and return the pricision.
	 * 
	 * @param sqlDataType
	 * @return
	 */
	public static Integer getPrecision(SQLDataType sqlDataType) {

		// Only IntegerSQLDataType carries a precision here; every other type gives null.
		if (sqlDataType instanceof IntegerSQLDataType) {
			IntegerSQLDataType integerSQLDataType = (IntegerSQLDataType) sqlDataType;
			return new Integer(integerSQLDataType.getPrecision());
		}
		return null;
	}

	/**
	 * The parameter holds the precision to store despite its name; a null value or a non-integer
	 * type leaves the object unchanged.
	 */
	public static void setprecision(SQLDataType sqlDataType, Integer length) {
		if (sqlDataType instanceof IntegerSQLDataType) {
			IntegerSQLDataType integerSQLDataType = (IntegerSQLDataType) sqlDataType;
			if (length != null)
				integerSQLDataType.setPrecision(length);
		}
	}

	/**
	 * This api return the input sqldatatype.
	 * 
	 * @param dataTypeName
	 * @return
	 */
	public static SQLDataType getDataType(String dataTypeName) {
		// Names are matched case-insensitively against each primitive name in turn, so
		// dataTypeName must not be null. BIGINT and INTEGER get an IntegerSQLDataType without
		// explicit precision or scale, while DECIMAL, DOUBLE, NUMERIC and REAL get the same class
		// with both set to 0.
		if (dataTypeName.equalsIgnoreCase(PrimitiveTypeSQL.BIGINT.getName())) {
			IntegerSQLDataType sqlDataType = DatatypesFactory.eINSTANCE.createIntegerSQLDataType();
			sqlDataType.setName(PrimitiveTypeSQL.BIGINT.getName());
			return sqlDataType;
		} else if (dataTypeName.equalsIgnoreCase(PrimitiveTypeSQL.INTEGER.getName())) {
			IntegerSQLDataType sqlDataType = DatatypesFactory.eINSTANCE.createIntegerSQLDataType();
			sqlDataType.setName(PrimitiveTypeSQL.INTEGER.getName());
			return sqlDataType;
		} else if (dataTypeName.equalsIgnoreCase(PrimitiveTypeSQL.CLOB.getName())) {
			CLOBSQLDataType sqlDataType = DatatypesFactory.eINSTANCE.createCLOBSQLDataType();
			sqlDataType.setName(PrimitiveTypeSQL.CLOB.getName());
			return sqlDataType;
		} else if (dataTypeName.equalsIgnoreCase(PrimitiveTypeSQL.CHAR.getName())) {
			CharacterStringSQLDataType sqlDataType = DatatypesFactory.eINSTANCE.createCharacterStringSQLDataType();
			sqlDataType.setName(PrimitiveTypeSQL.CHAR.getName());
			// A starting length of 0 is given here and is meant to be replaced later through
			// setLength.
			sqlDataType.setLength(0);
			return sqlDataType;
		} else if (dataTypeName.equalsIgnoreCase(PrimitiveTypeSQL.BLOB.getName())) {
			BLOBSQLDataType sqlDataType = DatatypesFactory.eINSTANCE.createBLOBSQLDataType();
			sqlDataType.setName(PrimitiveTypeSQL.BLOB.getName());
			return sqlDataType;
		} else if (dataTypeName.equalsIgnoreCase(PrimitiveTypeSQL.BINARY.getName())) {
			BinaryStringSQLDataType sqlDataType = DatatypesFactory.eINSTANCE.createBinaryStringSQLDataType();
			sqlDataType.setName(PrimitiveTypeSQL.BINARY.getName());
			sqlDataType.setLength(0);
			return sqlDataType;
		} else if (dataTypeName.equalsIgnoreCase(PrimitiveTypeSQL.DATE.getName())) {
			TimeDateSQLDataType sqlDataType = DatatypesFactory.eINSTANCE.createTimeDateSQLDataType();
			sqlDataType.setName(PrimitiveTypeSQL.DATE.getName());
			return sqlDataType;
		} else if (dataTypeName.equalsIgnoreCase(PrimitiveTypeSQL.DECIMAL.getName())) {
			IntegerSQLDataType sqlDataType = DatatypesFactory.eINSTANCE.createIntegerSQLDataType();
			sqlDataType.setName(PrimitiveTypeSQL.DECIMAL.getName());
			sqlDataType.setPrecision(0);
			sqlDataType.setScale(0);
			return sqlDataType;
		} else if (dataTypeName.equalsIgnoreCase(PrimitiveTypeSQL.NCLOB.getName())) {
			NCLOBSQLDataType sqlDataType = DatatypesFactory.eINSTANCE.createNCLOBSQLDataType();
			sqlDataType.setName(PrimitiveTypeSQL.NCLOB.getName());
			return sqlDataType;
		} else if (dataTypeName.equalsIgnoreCase(PrimitiveTypeSQL.DOUBLE.getName())) {
			IntegerSQLDataType sqlDataType = DatatypesFactory.eINSTANCE.createIntegerSQLDataType();
			sqlDataType.setName(PrimitiveTypeSQL.DOUBLE.getName());
			sqlDataType.setPrecision(0);
			sqlDataType.setScale(0);
			return sqlDataType;
		} else if (dataTypeName.equalsIgnoreCase(PrimitiveTypeSQL.NCHAR.getName())
				|| dataTypeName.equalsIgnoreCase(PrimitiveTypeSQL.VARCHAR.getName())) {
			CharacterStringSQLDataType sqlDataType = DatatypesFactory.eINSTANCE.createCharacterStringSQLDataType();
			sqlDataType.setName(PrimitiveTypeSQL.VARCHAR.getName());
			sqlDataType.setLength(0);
			return sqlDataType;
		} else if (dataTypeName.equalsIgnoreCase(PrimitiveTypeSQL.TIMESTAMP.getName())
				|| dataTypeName.equalsIgnoreCase(PrimitiveTypeSQL.TIME.getName())) {
			TimeDateSQLDataType sqlDataType = DatatypesFactory.eINSTANCE.createTimeDateSQLDataType();
			sqlDataType.setName(PrimitiveTypeSQL.TIMESTAMP.getName());
			return sqlDataType;
		} else if (dataTypeName.equalsIgnoreCase(PrimitiveTypeSQL.NUMERIC.getName())) {
			IntegerSQLDataType sqlDataType = DatatypesFactory.eINSTANCE.createIntegerSQLDataType();
			sqlDataType.setName(PrimitiveTypeSQL.NUMERIC.getName());
			sqlDataType.setPrecision(0);
			sqlDataType.setScale(0);
			return sqlDataType;
		} else if (dataTypeName.equalsIgnoreCase(PrimitiveTypeSQL.REAL.getName())) {
			IntegerSQLDataType sqlDataType = DatatypesFactory.eINSTANCE.createIntegerSQLDataType();
			sqlDataType.setName(PrimitiveTypeSQL.REAL.getName());
			sqlDataType.setPrecision(0);
			sqlDataType.setScale(0);
			return sqlDataType;
		} else {
			// Any name that no branch matches, such as "FOO", yields a character string type of
			// length 0 with no name set.
			CharacterStringSQLDataType sqlDataType = DatatypesFactory.eINSTANCE.createCharacterStringSQLDataType();
			sqlDataType.setLength(0);
			return sqlDataType;
		}
	}
}
