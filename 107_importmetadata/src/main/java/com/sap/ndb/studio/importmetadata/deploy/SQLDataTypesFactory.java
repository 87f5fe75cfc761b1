/*
 * Turns a source column's data type name into a SQL data type model object. The name is first
 * translated by DataTypeMappingUtil.getNewDBDataType. It is then compared, ignoring case, against
 * PrimitiveTypeSQL names in a fixed order, and the first match wins. Each branch creates its
 * object through DatatypesFactory.eINSTANCE, sets the type name and copies either precision and
 * scale or size from the ColumnNode. A name that matches no branch falls through to a character
 * string type.
 */
package com.sap.ndb.studio.importmetadata.deploy;

import com.sap.ndb.studio.importmetadata.treenodes.ColumnNode;
import com.sap.ndb.studio.importmetadata.util.DataTypeMappingUtil;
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

import java.math.BigInteger;

/**
 * Generate the corresponding SQL primitive type
 *
 */
public class SQLDataTypesFactory {
	
	/**
	 * Generate the corresponding SQL primitive type
	 */
	public static SQLDataType getSQLDataType(ColumnNode column,  String dataType) {
		
		// The translated name must not be null, because every branch below calls equalsIgnoreCase
		// on it and a null here throws NullPointerException.
		String newDBDataType=DataTypeMappingUtil.getNewDBDataType(dataType);
			
		// Matching ignores case, so a translated "bigint" still lands in this branch and gets the
		// canonical BIGINT name.
		if (newDBDataType.equalsIgnoreCase(PrimitiveTypeSQL.BIGINT.getName())) {
			
			IntegerSQLDataType integerDataType= DatatypesFactory.eINSTANCE.createIntegerSQLDataType();
			integerDataType.setName(PrimitiveTypeSQL.BIGINT.getName());
			
			BigInteger precision = column.getPrecision();
			// Precision alone decides whether both values are copied, so a column with precision
			// must also carry a non-null scale or intValue fails. For example, precision 19 and
			// scale 0 give setPrecision(19) and setScale(0). BigInteger.intValue keeps only the
			// low 32 bits of larger values.
			if (precision !=null){
				integerDataType.setPrecision(column.getPrecision().intValue());
				integerDataType.setScale(column.getScale().intValue());
			}
			return integerDataType;
				 
		}else if (newDBDataType.equalsIgnoreCase(PrimitiveTypeSQL.INTEGER.getName())) {
			
			IntegerSQLDataType integerDataType= DatatypesFactory.eINSTANCE.createIntegerSQLDataType();
			integerDataType.setName(PrimitiveTypeSQL.INTEGER.getName());
			
			BigInteger precision = column.getPrecision();
			if (precision !=null){
				integerDataType.setPrecision(column.getPrecision().intValue());
				integerDataType.setScale(column.getScale().intValue());
			}
			return integerDataType;
				 
		}else if (newDBDataType.equalsIgnoreCase(PrimitiveTypeSQL.CLOB.getName())) {
			
			// CLOB, BLOB and NCLOB carry no length, precision or scale; only the name is set.
			CLOBSQLDataType cLOBSQLDataType= DatatypesFactory.eINSTANCE.createCLOBSQLDataType();
			cLOBSQLDataType.setName(PrimitiveTypeSQL.CLOB.getName());
			return cLOBSQLDataType;
					 
		}else if (newDBDataType.equalsIgnoreCase(PrimitiveTypeSQL.CHAR.getName())) {
			
			CharacterStringSQLDataType charDataType= DatatypesFactory.eINSTANCE.createCharacterStringSQLDataType();
			charDataType.setName(PrimitiveTypeSQL.CHAR.getName());
			// A null size leaves the length at the model's default instead of failing; the same
			// rule holds for BINARY and VARCHAR below.
			if (column.getSize() !=null){
				charDataType.setLength(column.getSize().intValue());
			}
			return charDataType;
					 
		} else if (newDBDataType.equalsIgnoreCase(PrimitiveTypeSQL.BLOB.getName())) {
			
			BLOBSQLDataType blobSQLDataType = DatatypesFactory.eINSTANCE.createBLOBSQLDataType();
			blobSQLDataType.setName(PrimitiveTypeSQL.BLOB.getName());
			return blobSQLDataType;
				 
		} else if (newDBDataType.equalsIgnoreCase(PrimitiveTypeSQL.BINARY.getName())) {
			
			BinaryStringSQLDataType binaryDataType= DatatypesFactory.eINSTANCE.createBinaryStringSQLDataType();
			binaryDataType.setName(PrimitiveTypeSQL.BINARY.getName());
			if (column.getSize() !=null){
				binaryDataType.setLength(column.getSize().intValue());
			}
			return binaryDataType;
				 
		}  else if (newDBDataType.equalsIgnoreCase(PrimitiveTypeSQL.DATE.getName())) {
			
			TimeDateSQLDataType timeDataType= DatatypesFactory.eINSTANCE.createTimeDateSQLDataType();
			timeDataType.setName(PrimitiveTypeSQL.DATE.getName());
			return timeDataType;
					 
		} else if (newDBDataType.equalsIgnoreCase(PrimitiveTypeSQL.DECIMAL.getName())) {
			
			// DECIMAL is modelled as an IntegerSQLDataType named DECIMAL, so a column with
			// precision 10 and scale 2 keeps both values on that object.
			IntegerSQLDataType integerDataType= DatatypesFactory.eINSTANCE.createIntegerSQLDataType();
			integerDataType.setName(PrimitiveTypeSQL.DECIMAL.getName());
			
			BigInteger precision=column.getPrecision();
			if (precision !=null){
				integerDataType.setPrecision(column.getPrecision().intValue());
				integerDataType.setScale(column.getScale().intValue());
			}
			return integerDataType;
				 
		}  else if (newDBDataType.equalsIgnoreCase(PrimitiveTypeSQL.NCLOB.getName())) {
			
			NCLOBSQLDataType nCLOBSQLDataType= DatatypesFactory.eINSTANCE.createNCLOBSQLDataType();
			nCLOBSQLDataType.setName(PrimitiveTypeSQL.NCLOB.getName());
			return nCLOBSQLDataType;
					 
		} else if (newDBDataType.equalsIgnoreCase(PrimitiveTypeSQL.DOUBLE.getName())) {
			
			// DOUBLE, like NUMERIC and REAL below, is also built as an IntegerSQLDataType; only
			// the name tells them apart.
			IntegerSQLDataType integerDataType= DatatypesFactory.eINSTANCE.createIntegerSQLDataType();
			integerDataType.setName(PrimitiveTypeSQL.DOUBLE.getName());
			
			BigInteger precision=column.getPrecision();
			if (precision !=null){
				integerDataType.setPrecision(column.getPrecision().intValue());
				integerDataType.setScale(column.getScale().intValue());
			}
			return integerDataType;
				 
		} else if (newDBDataType.equalsIgnoreCase(PrimitiveTypeSQL.NCHAR.getName())
					|| newDBDataType.equalsIgnoreCase(PrimitiveTypeSQL.VARCHAR.getName())) {
			
			CharacterStringSQLDataType charDataType= DatatypesFactory.eINSTANCE.createCharacterStringSQLDataType();
			// NCHAR and VARCHAR both come out named VARCHAR, so an NCHAR column of size 20 becomes
			// VARCHAR with length 20.
			charDataType.setName(PrimitiveTypeSQL.VARCHAR.getName());
			if (column.getSize() !=null){
				charDataType.setLength(column.getSize().intValue());
			}
			return charDataType;
 
		} else if (newDBDataType.equalsIgnoreCase(PrimitiveTypeSQL.TIMESTAMP.getName())
				   || newDBDataType.equalsIgnoreCase(PrimitiveTypeSQL.TIME.getName())) {
			
			TimeDateSQLDataType timeDataType= DatatypesFactory.eINSTANCE.createTimeDateSQLDataType();
			// TIME and TIMESTAMP both come out named TIMESTAMP, while DATE above keeps its own
			// name.
			timeDataType.setName(PrimitiveTypeSQL.TIMESTAMP.getName());
			return timeDataType;
					 
		} else if (newDBDataType.equalsIgnoreCase(PrimitiveTypeSQL.NUMERIC.getName())) {
			
			IntegerSQLDataType integerDataType= DatatypesFactory.eINSTANCE.createIntegerSQLDataType();
			integerDataType.setName(PrimitiveTypeSQL.NUMERIC.getName());
			
			BigInteger precision=column.getPrecision();
			if (precision !=null){
				integerDataType.setPrecision(column.getPrecision().intValue());
				integerDataType.setScale(column.getScale().intValue());
			}
			return integerDataType;
				 
		} else if (newDBDataType.equalsIgnoreCase(PrimitiveTypeSQL.REAL.getName())) {
			
			IntegerSQLDataType integerDataType= DatatypesFactory.eINSTANCE.createIntegerSQLDataType();
			integerDataType.setName(PrimitiveTypeSQL.REAL.getName());
			
			BigInteger precision=column.getPrecision();
			if (precision !=null){
				integerDataType.setPrecision(column.getPrecision().intValue());
				integerDataType.setScale(column.getScale().intValue());
			}
			return integerDataType;
				 
		}  else {
			
			// Any unmatched type gets a character string object with no name set, only the column
			// size when one is known.
			CharacterStringSQLDataType charDataType= DatatypesFactory.eINSTANCE.createCharacterStringSQLDataType();
			if (column.getSize() !=null){
				charDataType.setLength(column.getSize().intValue());
			}
			return charDataType;
		}
	}
	

}
