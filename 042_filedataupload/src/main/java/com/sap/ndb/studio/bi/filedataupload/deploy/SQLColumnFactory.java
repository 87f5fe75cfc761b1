/*
 * Converts column definitions between the upload's SQLColumnModel form and Column objects of the
 * SQL tables model, in both directions. getSQLColumn builds a Column and hands type selection to
 * getSQLDataType, which picks a data type class from the PrimitiveTypeSQL enum value and copies
 * length or precision and scale onto it. getSQLColumnModel goes the other way: it branches on the
 * runtime class of the column's data type, then on its name compared without case. The class keeps
 * no state, so calls can come in any order and instances are interchangeable. A DECIMAL written by
 * getSQLDataType is an IntegerSQLDataType, so reading it back goes through the integer branch,
 * which also restores its precision and scale.
 */
package com.sap.ndb.studio.bi.filedataupload.deploy;

import com.sap.ndb.studio.bi.filedataupload.model.SQLColumnModel;
import com.sap.ndb.studio.bi.filedataupload.model.impl.FileDataUploadModelFactory;
import com.sap.ndb.studio.sql.model.datatypes.BLOBSQLDataType;
import com.sap.ndb.studio.sql.model.datatypes.BinaryStringSQLDataType;
import com.sap.ndb.studio.sql.model.datatypes.CLOBSQLDataType;
import com.sap.ndb.studio.sql.model.datatypes.CharacterStringSQLDataType;
import com.sap.ndb.studio.sql.model.datatypes.DatatypesFactory;
import com.sap.ndb.studio.sql.model.datatypes.FixedPrecisionSQLDataType;
import com.sap.ndb.studio.sql.model.datatypes.IntegerSQLDataType;
import com.sap.ndb.studio.sql.model.datatypes.NCLOBSQLDataType;
import com.sap.ndb.studio.sql.model.datatypes.PrimitiveTypeSQL;
import com.sap.ndb.studio.sql.model.datatypes.SQLDataType;
import com.sap.ndb.studio.sql.model.datatypes.TimeDateSQLDataType;
import com.sap.ndb.studio.sql.model.tables.Column;
import com.sap.ndb.studio.sql.model.tables.SQLTable;
import com.sap.ndb.studio.sql.model.tables.TablesFactory;

import java.math.BigInteger;

/**
 * Package-private, with no fields; every call builds fresh model objects and returns them.
 */
class SQLColumnFactory {

	/**
	 * Returns a new Column owned by sqlTable through setColumnBasedObject. Name, description and
	 * nullability are copied as they are, and the data type object is created anew for each call.
	 */
	public Column getSQLColumn(SQLColumnModel columnNode, SQLTable sqlTable) {
		Column column = TablesFactory.eINSTANCE.createColumn();
		column.setName(columnNode.getColumnName());
		column.setDatatypeSQL(getSQLDataType(columnNode));
		column.setColumnBasedObject(sqlTable);
		column.setDescriptions(columnNode.getDescription());
		column.setNullable(columnNode.isNullable());
		// The default value is copied only when it is not flagged constant, is non-null and is
		// flagged valid. For example, a constant default or one marked invalid leaves the Column's
		// default unset.
		if (!columnNode.isDefaultValueConstant() && columnNode.getDefaultValue() != null && columnNode.isDefaultValueValid()) {
			column.setDefaultValue(columnNode.getDefaultValue());
		}
		return column;
	}

	/**
	 * Builds a new SQLColumnModel from a Column. The default value is not copied back. The data
	 * type is set only when both the data type class and its name match a branch below; otherwise
	 * the model's type stays unset. If getDatatypeSQL returns null, no instanceof test matches and
	 * only name, description and nullability are filled in.
	 */
	public SQLColumnModel getSQLColumnModel(Column column) {
		SQLColumnModel columnModel = FileDataUploadModelFactory.createSQLColumnModel();
		columnModel.setDescription(column.getDescriptions());
		columnModel.setColumnName(column.getName());
		columnModel.setNullable(column.isNullable());
		SQLDataType sqlDataType = column.getDatatypeSQL();
		// getSQLDataType stores BIGINT, INTEGER, TINYINT, SMALLINT, DOUBLE, DECIMAL and NUMERIC
		// all as IntegerSQLDataType, so this branch tells them apart by name. Because the match
		// ignores case, a name such as "bigint" still maps to BIGINT. Only DECIMAL and NUMERIC
		// carry precision and scale back into the model.
		if (sqlDataType instanceof IntegerSQLDataType) {
			IntegerSQLDataType integerSQLDataType = (IntegerSQLDataType) sqlDataType;
			if (sqlDataType.getName().equalsIgnoreCase(PrimitiveTypeSQL.BIGINT.getName())) {
				columnModel.setDataType(PrimitiveTypeSQL.BIGINT);
			} else if (sqlDataType.getName().equalsIgnoreCase(PrimitiveTypeSQL.INTEGER.getName())) {
				columnModel.setDataType(PrimitiveTypeSQL.INTEGER);
			} else if (sqlDataType.getName().equalsIgnoreCase(PrimitiveTypeSQL.TINYINT.getName())) {
				columnModel.setDataType(PrimitiveTypeSQL.TINYINT);
			} else if (sqlDataType.getName().equalsIgnoreCase(PrimitiveTypeSQL.SMALLINT.getName())) {
				columnModel.setDataType(PrimitiveTypeSQL.SMALLINT);
			} else if (sqlDataType.getName().equalsIgnoreCase(PrimitiveTypeSQL.DOUBLE.getName())) {
				columnModel.setDataType(PrimitiveTypeSQL.DOUBLE);
			} else if (sqlDataType.getName().equalsIgnoreCase(PrimitiveTypeSQL.DECIMAL.getName())) {
				columnModel.setDataType(PrimitiveTypeSQL.DECIMAL);
				columnModel.setSizePrecision(integerSQLDataType.getPrecision());
				columnModel.setScale(integerSQLDataType.getScale());
			} else if (sqlDataType.getName().equalsIgnoreCase(PrimitiveTypeSQL.NUMERIC.getName())) {
				columnModel.setDataType(PrimitiveTypeSQL.NUMERIC);
				columnModel.setSizePrecision(integerSQLDataType.getPrecision());
				columnModel.setScale(integerSQLDataType.getScale());
			}
		} else if (sqlDataType instanceof FixedPrecisionSQLDataType) {
			FixedPrecisionSQLDataType fixedPrecisionSQLDataType = (FixedPrecisionSQLDataType) sqlDataType;
			if (sqlDataType.getName().equalsIgnoreCase(PrimitiveTypeSQL.DECIMAL.getName())) {
				columnModel.setDataType(PrimitiveTypeSQL.DECIMAL);
				columnModel.setSizePrecision(fixedPrecisionSQLDataType.getPrecision());
				columnModel.setScale(fixedPrecisionSQLDataType.getScale());
			} else if (sqlDataType.getName().equalsIgnoreCase(PrimitiveTypeSQL.DOUBLE.getName())) {
				columnModel.setDataType(PrimitiveTypeSQL.DOUBLE);
				columnModel.setSizePrecision(fixedPrecisionSQLDataType.getPrecision());
				columnModel.setScale(fixedPrecisionSQLDataType.getScale());
			} else if (sqlDataType.getName().equalsIgnoreCase(PrimitiveTypeSQL.REAL.getName())) {
				columnModel.setDataType(PrimitiveTypeSQL.REAL);
				columnModel.setSizePrecision(fixedPrecisionSQLDataType.getPrecision());
				columnModel.setScale(fixedPrecisionSQLDataType.getScale());
			} else if (sqlDataType.getName().equalsIgnoreCase(PrimitiveTypeSQL.ST_POINT.getName())) {
				columnModel.setDataType(PrimitiveTypeSQL.ST_POINT);
				columnModel.setSizePrecision(fixedPrecisionSQLDataType.getPrecision());
				columnModel.setScale(fixedPrecisionSQLDataType.getScale());
			}
		} else if (sqlDataType instanceof CLOBSQLDataType) {
			if (sqlDataType.getName().equalsIgnoreCase(PrimitiveTypeSQL.CLOB.getName())) {
				columnModel.setDataType(PrimitiveTypeSQL.CLOB);
			}
		} else if (sqlDataType instanceof NCLOBSQLDataType) {
			if (sqlDataType.getName().equalsIgnoreCase(PrimitiveTypeSQL.TEXT.getName())) {
				columnModel.setDataType(PrimitiveTypeSQL.TEXT);
			} else if (sqlDataType.getName().equalsIgnoreCase(PrimitiveTypeSQL.NCLOB.getName())) {
				columnModel.setDataType(PrimitiveTypeSQL.NCLOB);
			} else if (sqlDataType.getName().equalsIgnoreCase(PrimitiveTypeSQL.CLOB.getName())) {
				columnModel.setDataType(PrimitiveTypeSQL.CLOB);
			} else if (sqlDataType.getName().equalsIgnoreCase(PrimitiveTypeSQL.ST_GEOMETRY.getName())) {
				columnModel.setDataType(PrimitiveTypeSQL.ST_GEOMETRY);
			}
		} else if (sqlDataType instanceof CharacterStringSQLDataType) {
			CharacterStringSQLDataType characterStringSQLDataType = (CharacterStringSQLDataType) sqlDataType;
			if (sqlDataType.getName().equalsIgnoreCase(PrimitiveTypeSQL.CHAR.getName())) {
				columnModel.setDataType(PrimitiveTypeSQL.CHAR);
				columnModel.setSizePrecision(characterStringSQLDataType.getLength());
			} else if (sqlDataType.getName().equalsIgnoreCase(PrimitiveTypeSQL.NCHAR.getName())) {
				columnModel.setDataType(PrimitiveTypeSQL.NCHAR);
				columnModel.setSizePrecision(characterStringSQLDataType.getLength());
			} else if (sqlDataType.getName().equalsIgnoreCase(PrimitiveTypeSQL.VARCHAR.getName())) {
				columnModel.setDataType(PrimitiveTypeSQL.VARCHAR);
				columnModel.setSizePrecision(characterStringSQLDataType.getLength());
			} else if (sqlDataType.getName().equalsIgnoreCase(PrimitiveTypeSQL.NVARCHAR.getName())) {
				columnModel.setDataType(PrimitiveTypeSQL.NVARCHAR);
				columnModel.setSizePrecision(characterStringSQLDataType.getLength());
			} else if (sqlDataType.getName().equalsIgnoreCase(PrimitiveTypeSQL.ALPHANUM.getName())) {
				columnModel.setDataType(PrimitiveTypeSQL.ALPHANUM);
				columnModel.setSizePrecision(characterStringSQLDataType.getLength());
			}
		} else if (sqlDataType instanceof BLOBSQLDataType) {
			if (sqlDataType.getName().equalsIgnoreCase(PrimitiveTypeSQL.BLOB.getName())) {
				columnModel.setDataType(PrimitiveTypeSQL.BLOB);
			}
		} else if (sqlDataType instanceof BinaryStringSQLDataType) {
			if (sqlDataType.getName().equalsIgnoreCase(PrimitiveTypeSQL.BINARY.getName())) {
				columnModel.setDataType(PrimitiveTypeSQL.BINARY);
			} else if (sqlDataType.getName().equalsIgnoreCase(PrimitiveTypeSQL.VARBINARY.getName())) {
				columnModel.setDataType(PrimitiveTypeSQL.VARBINARY);
			}
		} else if (sqlDataType instanceof TimeDateSQLDataType) {
			if (sqlDataType.getName().equalsIgnoreCase(PrimitiveTypeSQL.DATE.getName())) {
				columnModel.setDataType(PrimitiveTypeSQL.DATE);
			} else if (sqlDataType.getName().equalsIgnoreCase(PrimitiveTypeSQL.TIMESTAMP.getName())) {
				columnModel.setDataType(PrimitiveTypeSQL.TIMESTAMP);
			} else if (sqlDataType.getName().equalsIgnoreCase(PrimitiveTypeSQL.TIME.getName())) {
				columnModel.setDataType(PrimitiveTypeSQL.TIME);
			} else if (sqlDataType.getName().equalsIgnoreCase(PrimitiveTypeSQL.SECONDDATE.getName())) {
				columnModel.setDataType(PrimitiveTypeSQL.SECONDDATE);
			}
		} else if (sqlDataType instanceof NCLOBSQLDataType) {
			if (sqlDataType.getName().equalsIgnoreCase(PrimitiveTypeSQL.NCLOB.getName())) {
				columnModel.setDataType(PrimitiveTypeSQL.NCLOB);
			} else if (sqlDataType.getName().equalsIgnoreCase(PrimitiveTypeSQL.CLOB.getName())) {
				columnModel.setDataType(PrimitiveTypeSQL.CLOB);
			}
		}
		return columnModel;
	}

	/**
	 * Chooses the data type class by comparing the enum value with ==, one branch per group of
	 * types, and names the new object with the enum's name. A type matching no branch, including a
	 * null type, falls through to the character string at the end.
	 */
	private SQLDataType getSQLDataType(SQLColumnModel columnNode) {
		// BIGINT gets an integer type with no precision or scale.
		if (columnNode.getDataType() == PrimitiveTypeSQL.BIGINT) {
			IntegerSQLDataType sqlDataType = DatatypesFactory.eINSTANCE.createIntegerSQLDataType();
			sqlDataType.setName(PrimitiveTypeSQL.BIGINT.getName());
			return sqlDataType;
		} else if (columnNode.getDataType() == PrimitiveTypeSQL.INTEGER || columnNode.getDataType() == PrimitiveTypeSQL.TINYINT
				|| columnNode.getDataType() == PrimitiveTypeSQL.SMALLINT) {
			// The three smaller integer types share one branch and take their name from the enum
			// value itself.
			IntegerSQLDataType sqlDataType = DatatypesFactory.eINSTANCE.createIntegerSQLDataType();
			sqlDataType.setName(columnNode.getDataType().getName());
			return sqlDataType;
		} else if (columnNode.getDataType() == PrimitiveTypeSQL.CLOB) {
			CLOBSQLDataType sqlDataType = DatatypesFactory.eINSTANCE.createCLOBSQLDataType();
			sqlDataType.setName(PrimitiveTypeSQL.CLOB.getName());
			return sqlDataType;
		} else if (columnNode.getDataType() == PrimitiveTypeSQL.CHAR) {
			// The CHAR length is copied whenever the size is non-null, with no lower bound, so a
			// size of 0 stays 0 here, unlike NCHAR and VARCHAR further down. BigInteger.intValue
			// keeps only the low 32 bits if the size exceeds the int range.
			CharacterStringSQLDataType sqlDataType = DatatypesFactory.eINSTANCE.createCharacterStringSQLDataType();
			sqlDataType.setName(PrimitiveTypeSQL.CHAR.getName());
			BigInteger size = columnNode.getSizePrecision();
			if (size != null) {
				sqlDataType.setLength(columnNode.getSizePrecision().intValue());
			}
			return sqlDataType;
		} else if (columnNode.getDataType() == PrimitiveTypeSQL.BLOB) {
			BLOBSQLDataType sqlDataType = DatatypesFactory.eINSTANCE.createBLOBSQLDataType();
			sqlDataType.setName(PrimitiveTypeSQL.BLOB.getName());
			return sqlDataType;
		} else if (columnNode.getDataType() == PrimitiveTypeSQL.BINARY) {
			// BINARY is named but never given a length.
			BinaryStringSQLDataType sqlDataType = DatatypesFactory.eINSTANCE.createBinaryStringSQLDataType();
			sqlDataType.setName(PrimitiveTypeSQL.BINARY.getName());
			return sqlDataType;
		} else if (columnNode.getDataType() == PrimitiveTypeSQL.VARBINARY) {
			// The length is set only for a positive size. For example, a size of 0 or -1 leaves
			// the length unset, while 16 sets 16.
			BinaryStringSQLDataType sqlDataType = DatatypesFactory.eINSTANCE.createBinaryStringSQLDataType();
			sqlDataType.setName(PrimitiveTypeSQL.VARBINARY.getName());
			if (columnNode.getSizePrecision() != null && columnNode.getSizePrecision().intValue() > 0) {
				sqlDataType.setLength(columnNode.getSizePrecision().intValue());
			}
			return sqlDataType;
		} else if (columnNode.getDataType() == PrimitiveTypeSQL.DATE) {
			// DATE and SECONDDATE get a time/date type that is named only.
			TimeDateSQLDataType sqlDataType = DatatypesFactory.eINSTANCE.createTimeDateSQLDataType();
			sqlDataType.setName(PrimitiveTypeSQL.DATE.getName());
			return sqlDataType;
		} else if (columnNode.getDataType() == PrimitiveTypeSQL.SECONDDATE) {
			TimeDateSQLDataType sqlDataType = DatatypesFactory.eINSTANCE.createTimeDateSQLDataType();
			sqlDataType.setName(PrimitiveTypeSQL.SECONDDATE.getName());
			return sqlDataType;
		} else if (columnNode.getDataType() == PrimitiveTypeSQL.DECIMAL) {
			// Precision and scale are set together only when precision is non-null; the scale is
			// then read with intValue, so the model must hold a non-null scale whenever it holds a
			// precision.
			IntegerSQLDataType sqlDataType = DatatypesFactory.eINSTANCE.createIntegerSQLDataType();
			sqlDataType.setName(PrimitiveTypeSQL.DECIMAL.getName());
			BigInteger precision = columnNode.getSizePrecision();
			if (precision != null) {
				sqlDataType.setPrecision(columnNode.getSizePrecision().intValue());
				sqlDataType.setScale(columnNode.getScale().intValue());
			}
			return sqlDataType;
		} else if (columnNode.getDataType() == PrimitiveTypeSQL.NCLOB || columnNode.getDataType() == PrimitiveTypeSQL.ST_GEOMETRY) {
			// NCLOB and ST_GEOMETRY share the NCLOB type class; the name keeps them distinct so
			// getSQLColumnModel can tell them apart.
			NCLOBSQLDataType sqlDataType = DatatypesFactory.eINSTANCE.createNCLOBSQLDataType();
			sqlDataType.setName(columnNode.getDataType().getName());
			return sqlDataType;
		} else if (columnNode.getDataType() == PrimitiveTypeSQL.DOUBLE || columnNode.getDataType() == PrimitiveTypeSQL.FLOAT) {
			// DOUBLE and FLOAT become integer types carrying only a name, with no precision or
			// scale.
			IntegerSQLDataType sqlDataType = DatatypesFactory.eINSTANCE.createIntegerSQLDataType();
			sqlDataType.setName(columnNode.getDataType().getName());
			return sqlDataType;
		} else if (columnNode.getDataType() == PrimitiveTypeSQL.NCHAR || columnNode.getDataType() == PrimitiveTypeSQL.VARCHAR
				|| columnNode.getDataType() == PrimitiveTypeSQL.NVARCHAR || columnNode.getDataType() == PrimitiveTypeSQL.TEXT) {
			// NCHAR, VARCHAR, NVARCHAR and TEXT share the character string class and keep their
			// enum name.
			CharacterStringSQLDataType sqlDataType = DatatypesFactory.eINSTANCE.createCharacterStringSQLDataType();
			sqlDataType.setName(columnNode.getDataType().getName());
			// A null size leaves the length unset. Given a size, 0 or -3 becomes 5 and 40 stays
			// 40.
			BigInteger size = columnNode.getSizePrecision();
			if (size != null) {
				// non-positive sizes fall back to a default length of 5
				if (size.intValue() <= 0) {
					sqlDataType.setLength(5);
				} else {
					sqlDataType.setLength(columnNode.getSizePrecision().intValue());
				}
			}
			return sqlDataType;
		} else if (columnNode.getDataType() == PrimitiveTypeSQL.TIMESTAMP || columnNode.getDataType() == PrimitiveTypeSQL.TIME) {
			// One time/date class serves both types, and the inner test picks the name.
			TimeDateSQLDataType sqlDataType = DatatypesFactory.eINSTANCE.createTimeDateSQLDataType();
			if (columnNode.getDataType() == PrimitiveTypeSQL.TIMESTAMP) {
				sqlDataType.setName(PrimitiveTypeSQL.TIMESTAMP.getName());
			} else if (columnNode.getDataType() == PrimitiveTypeSQL.TIME) {
				sqlDataType.setName(PrimitiveTypeSQL.TIME.getName());
			}
			return sqlDataType;
		} else if (columnNode.getDataType() == PrimitiveTypeSQL.NUMERIC) {
			// NUMERIC follows the same rule as DECIMAL: precision and scale are set only with a
			// non-null precision, and scale must then be non-null too.
			IntegerSQLDataType sqlDataType = DatatypesFactory.eINSTANCE.createIntegerSQLDataType();
			sqlDataType.setName(PrimitiveTypeSQL.NUMERIC.getName());
			BigInteger precision = columnNode.getSizePrecision();
			if (precision != null) {
				sqlDataType.setPrecision(columnNode.getSizePrecision().intValue());
				sqlDataType.setScale(columnNode.getScale().intValue());
			}
			return sqlDataType;
		} else if (columnNode.getDataType() == PrimitiveTypeSQL.REAL) {
			// REAL is created as an integer type with a name only.
			IntegerSQLDataType sqlDataType = DatatypesFactory.eINSTANCE.createIntegerSQLDataType();
			sqlDataType.setName(PrimitiveTypeSQL.REAL.getName());
			return sqlDataType;
		} else if (columnNode.getDataType() == PrimitiveTypeSQL.ST_POINT) {
			// ST_POINT is the only type written as FixedPrecisionSQLDataType, and it gets no
			// precision or scale.
			FixedPrecisionSQLDataType sqlDataType = DatatypesFactory.eINSTANCE.createFixedPrecisionSQLDataType();
			sqlDataType.setName(PrimitiveTypeSQL.ST_POINT.getName());
			return sqlDataType;
		}
		// any other type becomes an unnamed character string type
		CharacterStringSQLDataType sqlDataType = DatatypesFactory.eINSTANCE.createCharacterStringSQLDataType();
		// Types with no branch above, ALPHANUM among them, reach this point. Their size is copied
		// without the lower bound applied to NCHAR and VARCHAR, so a size of 0 gives length 0.
		BigInteger size = columnNode.getSizePrecision();
		if (size != null) {
			sqlDataType.setLength(columnNode.getSizePrecision().intValue());
		}
		return sqlDataType;
	}
}
