/*
 * Implements the IDBUtilities operations on the JDBC connection held by BaseDBUtilService as
 * dbConnection. Every method that uses the database checks that this connection exists and is
 * open, either itself or through the method it delegates to, and throws ConnectionErrorException
 * if not. Table lookups build SQLTable and Schema model objects through TablesFactory and fill
 * them with populate or with the JdbcExtended batch helpers; the fetch methods turn most SQL
 * failures into a null or empty result rather than throwing. getDataType and the length, scale and
 * precision accessors work only on the in-memory datatype model. createTempColumnView and
 * dropColumnView create and remove calculation column views after rejecting inputs that contain
 * semicolons or listed SQL keywords.
 */
package com.sap.ndb.studio.sdk.resource.sql.service.dbutil;

import com.sap.ndb.studio.sdk.base.compatibility.FeatureCompatibilityCheckerService;
import com.sap.ndb.studio.sdk.base.deploymentschema.DeploymentSchemaServiceFactory;
import com.sap.ndb.studio.sdk.base.deploymentschema.IDeploymentSchemaService;
import com.sap.ndb.studio.sdk.base.exceptions.ConnectionException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sdk.base.service.BaseDBUtilService;
import com.sap.ndb.studio.sdk.base.service.ConnectionErrorException;
import com.sap.ndb.studio.sdk.resource.sql.i18n.Messages;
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
import com.sap.ndb.studio.sql.model.dbutil.JdbcExtended;
import com.sap.ndb.studio.sql.model.tables.Column;
import com.sap.ndb.studio.sql.model.tables.SQLTable;
import com.sap.ndb.studio.sql.model.tables.Schema;
import com.sap.ndb.studio.sql.model.tables.TablesFactory;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Keeps no state of its own beyond the quote constant, so one instance is bound to whatever
 * connection the base class holds.
 */
public class DBUtilService extends BaseDBUtilService implements IDBUtilities {

	/**
	 * Opens and closes the quoted identifiers in createTempColumnView, where the schema and view
	 * are written as "schema"."view".
	 */
	private String DOUBLE_QUOTE = "\"";

	/**
	 * Passes the connection to the base class, which exposes it as dbConnection to every method
	 * here.
	 */
	public DBUtilService(Connection connection) {
		super(connection);
	}

	/**
	 * Leaves the connection to the base class; calls that need dbConnection throw
	 * ConnectionErrorException while it is null.
	 */
	public DBUtilService() {
		super();
	}

	/**
	 * Returns populated tables for one schema, or for every schema from fetchAllSchemaNames when
	 * schemaName is null. Each table is a new SQLTable with its own Schema object that carries
	 * only the name, and populate then reads the table's details. If any populate call fails, the
	 * whole method returns null and the tables built so far are discarded. A schema with no tables
	 * gives an empty list, not null.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public List<SQLTable> fetchAllTables(String schemaName)
			throws ConnectionErrorException {

		// A missing connection and a closed one are reported the same way; an SQLException from
		// isClosed itself is wrapped, so callers see only ConnectionErrorException.
		try {
			if (dbConnection == null || dbConnection.isClosed()) {
				throw new ConnectionErrorException();
			}
		} catch (SQLException e1) {
			throw new ConnectionErrorException(e1);
		}

		List<SQLTable> tablesList = new ArrayList<SQLTable>();
		SQLTable sqlTable;

		// Null means all schemas: each table name of each schema becomes one table, in the order
		// the name lists return.
		if (schemaName == null) {
			List<String> schemaNames = fetchAllSchemaNames();
			for (String schema : schemaNames) {
				List<String> tableNames = fetchAllTableNames(schema);
				for (String tableName : tableNames) {
					sqlTable = TablesFactory.eINSTANCE.createSQLTable();
					Schema schemaObject = TablesFactory.eINSTANCE.createSchema();
					schemaObject.setName(schema);
					sqlTable.setSchema(schemaObject);
					sqlTable.setName(tableName);
					try {
						sqlTable.populate(dbConnection);
					} catch (SQLException e) {
						// One failing table aborts the entire listing, so callers must read null
						// as failure rather than as no tables.
						return null;
					}
					tablesList.add(sqlTable);
				}
			}
			return tablesList;

		} else {
			// Builds the tables the same way as the all-schemas branch, limited to the given
			// schema.
			final List<String> tableNames = fetchAllTableNames(schemaName);
			for (String tableName : tableNames) {
				sqlTable = TablesFactory.eINSTANCE.createSQLTable();
				Schema schemaObject = TablesFactory.eINSTANCE.createSchema();
				schemaObject.setName(schemaName);
				sqlTable.setSchema(schemaObject);
				sqlTable.setName(tableName);
				try {
					sqlTable.populate(dbConnection);
				} catch (SQLException e) {
					return null;
				}
				tablesList.add(sqlTable);
			}
			return tablesList;
		}
	}

	/**
	 * Restricts the catalog lookup to the TABLE type, so a view or other object with the same name
	 * yields null instead of a table.
	 */
	@Override
	public SQLTable fetchTable(String schemaName, String tableName)
			throws ConnectionErrorException {
		String[] types = new String[] { "TABLE" };
		return (fetchCatalogObject(schemaName, tableName, types));
	}

	/**
	 * Loads and populates the whole table, then scans its columns for an exact, case-sensitive
	 * name match. Returns null when the table is absent or no column matches. Each call goes to
	 * the database again, so checking several columns repeats the full table load.
	 */
	@Override
	public Column fetchColumn(String schemaName, String tableName,
			String columnName) throws ConnectionErrorException {
		SQLTable sqlTable = fetchTable(schemaName, tableName);

		if (sqlTable != null) {
			for (Iterator<Column> iterator = sqlTable.getColumns().iterator(); iterator
					.hasNext();) {
				Column column = iterator.next();
				if (column.getName().equals(columnName)) {
					return column;
				}
			}
		}

		return null;
	}

	/**
	 * Builds a table model for the named object without consulting the catalog first, so unlike
	 * fetchCatalogObject it does not filter by object type; whether populate succeeds decides the
	 * result. Any exception during construction or population gives null.
	 */
	@Override
	public SQLTable fetchColumnViewAsTable(String schemaName,
			String tableName) throws ConnectionErrorException {

		try {
			if (dbConnection == null || dbConnection.isClosed()) {
				throw new ConnectionErrorException();
			}
		} catch (SQLException e1) {
			throw new ConnectionErrorException(e1);
		}

		
		SQLTable sqlTable = null;
		ResultSet result = null;
		try {			
			sqlTable = TablesFactory.eINSTANCE.createSQLTable();
			Schema schemaObject = TablesFactory.eINSTANCE.createSchema();
			schemaObject.setName(schemaName);
			sqlTable.setSchema(schemaObject);
			sqlTable.setName(tableName);
			try {
				sqlTable.populate(dbConnection);
			} catch (SQLException e) {
				return null;
			}
		} catch (Exception e) {
			// This outer catch also turns runtime failures from the model factories or setters
			// into null.
			return null;
		}
		finally {
			try {
				if (result != null)
					result.close();
			} catch (SQLException e) {
			}
			}

		return sqlTable;
	}


	/**
	 * Asks the JDBC metadata for objects that match the schema, name and types, and builds a table
	 * only if at least one row comes back. getTables treats the schema and name as search
	 * patterns, while the table model is named with catalogObjectName exactly as passed.
	 */
	@Override
	public SQLTable fetchCatalogObject(String schemaName,
			String catalogObjectName, String[] types)
					throws ConnectionErrorException {

		try {
			if (dbConnection == null || dbConnection.isClosed()) {
				throw new ConnectionErrorException();
			}
		} catch (SQLException e1) {
			throw new ConnectionErrorException(e1);
		}

		SQLTable sqlTable = null;
		ResultSet result = null;
		try {
			result = dbConnection.getMetaData().getTables(null, schemaName,
					catalogObjectName, types);
			// Only existence is taken from the metadata row, and the column details come from
			// populate; with no matching row, sqlTable stays null and null is returned.
			if (result.next()) {

				sqlTable = TablesFactory.eINSTANCE.createSQLTable();
				Schema schemaObject = TablesFactory.eINSTANCE.createSchema();
				schemaObject.setName(schemaName);
				sqlTable.setSchema(schemaObject);
				sqlTable.setName(catalogObjectName);
				try {
					sqlTable.populate(dbConnection);
				} catch (java.sql.SQLException e) {
					return null;
				}
			}

			return sqlTable;
		} catch (SQLException e) {
			return null;
		} finally {
			// Closes the metadata result set on every path, including the early returns, and
			// ignores a failure to close it.
			try {
				if (result != null)
					result.close();
			} catch (SQLException e) {
			}
		}
	}


	/**
	 * True only when fetchColumn finds the column; a missing table and a missing column both give
	 * false.
	 */
	@Override
	public boolean exists(String schemaName, String tableName,
			String columnName) throws SQLException, ConnectionErrorException {
		if (fetchColumn(schemaName, tableName, columnName) != null) {
			return true;
		}
		return false;
	}

	/**
	 * Compares the type name case-insensitively with the PrimitiveTypeSQL names and returns a new
	 * model object of the matching datatype class, named with the canonical spelling. For example,
	 * "varchar" becomes a CharacterStringSQLDataType named with VARCHAR's name and length 0.
	 * Unknown names return null, and a null argument throws NullPointerException at the first
	 * comparison.
	 */
	@Override
	public SQLDataType getDataType(String dataTypeName)
			throws ConnectionErrorException {

		if (dataTypeName.equalsIgnoreCase(PrimitiveTypeSQL.CHAR.getName())) {

			// Character and binary string types start with length 0; callers set the real length
			// afterwards through setLength.
			CharacterStringSQLDataType sqlDataType = DatatypesFactory.eINSTANCE
					.createCharacterStringSQLDataType();
			sqlDataType.setName(PrimitiveTypeSQL.CHAR.getName());
			sqlDataType.setLength(0);
			return sqlDataType;

		} else if (dataTypeName.equalsIgnoreCase(PrimitiveTypeSQL.VARCHAR
				.getName())) {

			CharacterStringSQLDataType sqlDataType = DatatypesFactory.eINSTANCE
					.createCharacterStringSQLDataType();
			sqlDataType.setName(PrimitiveTypeSQL.VARCHAR.getName());
			sqlDataType.setLength(0);
			return sqlDataType;

		} else if (dataTypeName.equalsIgnoreCase(PrimitiveTypeSQL.NCHAR
				.getName())) {

			CharacterStringSQLDataType sqlDataType = DatatypesFactory.eINSTANCE
					.createCharacterStringSQLDataType();
			sqlDataType.setName(PrimitiveTypeSQL.NCHAR.getName());
			sqlDataType.setLength(0);
			return sqlDataType;

		} else if (dataTypeName.equalsIgnoreCase(PrimitiveTypeSQL.NVARCHAR
				.getName())) {

			CharacterStringSQLDataType sqlDataType = DatatypesFactory.eINSTANCE
					.createCharacterStringSQLDataType();
			sqlDataType.setName(PrimitiveTypeSQL.NVARCHAR.getName());
			sqlDataType.setLength(0);
			return sqlDataType;

		} else if (dataTypeName
				.equalsIgnoreCase(PrimitiveTypeSQL.TINYINT.getName())) {

			IntegerSQLDataType sqlDataType = DatatypesFactory.eINSTANCE
					.createIntegerSQLDataType();
			sqlDataType.setName(PrimitiveTypeSQL.TINYINT.getName());
			return sqlDataType;

		} else if (dataTypeName.equalsIgnoreCase(PrimitiveTypeSQL.SMALLINT
				.getName())) {

			IntegerSQLDataType sqlDataType = DatatypesFactory.eINSTANCE
					.createIntegerSQLDataType();
			sqlDataType.setName(PrimitiveTypeSQL.SMALLINT.getName());
			return sqlDataType;

		} else if (dataTypeName.equalsIgnoreCase(PrimitiveTypeSQL.INTEGER
				.getName())) {

			IntegerSQLDataType sqlDataType = DatatypesFactory.eINSTANCE
					.createIntegerSQLDataType();
			sqlDataType.setName(PrimitiveTypeSQL.INTEGER.getName());
			return sqlDataType;

		} else if (dataTypeName.equalsIgnoreCase(PrimitiveTypeSQL.BIGINT
				.getName())) {

			IntegerSQLDataType sqlDataType = DatatypesFactory.eINSTANCE
					.createIntegerSQLDataType();
			sqlDataType.setName(PrimitiveTypeSQL.BIGINT.getName());
			return sqlDataType;

		} else if (dataTypeName.equalsIgnoreCase(PrimitiveTypeSQL.DECIMAL
				.getName())) {

			// DECIMAL, NUMERIC, REAL, FLOAT, DOUBLE and SMALLDECIMAL are all built here as
			// IntegerSQLDataType with precision and scale 0. That makes them pass the
			// IntegerSQLDataType check in getPrecision and setprecision.
			IntegerSQLDataType sqlDataType = DatatypesFactory.eINSTANCE
					.createIntegerSQLDataType();
			sqlDataType.setName(PrimitiveTypeSQL.DECIMAL.getName());
			sqlDataType.setPrecision(0);
			sqlDataType.setScale(0);
			return sqlDataType;

		} else if (dataTypeName.equalsIgnoreCase(PrimitiveTypeSQL.NUMERIC
				.getName())) {

			IntegerSQLDataType sqlDataType = DatatypesFactory.eINSTANCE
					.createIntegerSQLDataType();
			sqlDataType.setName(PrimitiveTypeSQL.NUMERIC.getName());
			sqlDataType.setPrecision(0);
			sqlDataType.setScale(0);
			return sqlDataType;

		} else if (dataTypeName.equalsIgnoreCase(PrimitiveTypeSQL.REAL
				.getName())) {

			IntegerSQLDataType sqlDataType = DatatypesFactory.eINSTANCE
					.createIntegerSQLDataType();
			sqlDataType.setName(PrimitiveTypeSQL.REAL.getName());
			sqlDataType.setPrecision(0);
			sqlDataType.setScale(0);
			return sqlDataType;

		} else if (dataTypeName
				.equalsIgnoreCase(PrimitiveTypeSQL.FLOAT.getName())) {

			IntegerSQLDataType sqlDataType = DatatypesFactory.eINSTANCE
					.createIntegerSQLDataType();
			sqlDataType.setName(PrimitiveTypeSQL.FLOAT.getName());
			sqlDataType.setPrecision(0);
			sqlDataType.setScale(0);
			return sqlDataType;

		} else if (dataTypeName.equalsIgnoreCase(PrimitiveTypeSQL.DOUBLE
				.getName())) {

			IntegerSQLDataType sqlDataType = DatatypesFactory.eINSTANCE
					.createIntegerSQLDataType();
			sqlDataType.setName(PrimitiveTypeSQL.DOUBLE.getName());
			sqlDataType.setPrecision(0);
			sqlDataType.setScale(0);
			return sqlDataType;

		} else if (dataTypeName
				.equalsIgnoreCase(PrimitiveTypeSQL.DATE.getName())) {

			// Date, time and large-object types get only a name; no length, precision or scale is
			// set for them here.
			TimeDateSQLDataType sqlDataType = DatatypesFactory.eINSTANCE
					.createTimeDateSQLDataType();
			sqlDataType.setName(PrimitiveTypeSQL.DATE.getName());
			return sqlDataType;

		} else if (dataTypeName
				.equalsIgnoreCase(PrimitiveTypeSQL.TIME.getName())) {

			TimeDateSQLDataType sqlDataType = DatatypesFactory.eINSTANCE
					.createTimeDateSQLDataType();
			sqlDataType.setName(PrimitiveTypeSQL.TIME.getName());
			return sqlDataType;

		} else if (dataTypeName.equalsIgnoreCase(PrimitiveTypeSQL.TIMESTAMP
				.getName())) {

			TimeDateSQLDataType sqlDataType = DatatypesFactory.eINSTANCE
					.createTimeDateSQLDataType();
			sqlDataType.setName(PrimitiveTypeSQL.TIMESTAMP.getName());
			return sqlDataType;

		} else if (dataTypeName.equalsIgnoreCase(PrimitiveTypeSQL.BLOB
				.getName())) {

			BLOBSQLDataType sqlDataType = DatatypesFactory.eINSTANCE
					.createBLOBSQLDataType();
			sqlDataType.setName(PrimitiveTypeSQL.BLOB.getName());
			return sqlDataType;

		} else if (dataTypeName
				.equalsIgnoreCase(PrimitiveTypeSQL.CLOB.getName())) {

			CLOBSQLDataType sqlDataType = DatatypesFactory.eINSTANCE
					.createCLOBSQLDataType();
			sqlDataType.setName(PrimitiveTypeSQL.CLOB.getName());
			return sqlDataType;

		} else if (dataTypeName.equalsIgnoreCase(PrimitiveTypeSQL.NCLOB
				.getName())) {

			NCLOBSQLDataType sqlDataType = DatatypesFactory.eINSTANCE
					.createNCLOBSQLDataType();
			sqlDataType.setName(PrimitiveTypeSQL.NCLOB.getName());
			return sqlDataType;

		} else if (dataTypeName.equalsIgnoreCase(PrimitiveTypeSQL.BINARY
				.getName())) {

			BinaryStringSQLDataType sqlDataType = DatatypesFactory.eINSTANCE
					.createBinaryStringSQLDataType();
			sqlDataType.setName(PrimitiveTypeSQL.BINARY.getName());
			sqlDataType.setLength(0);
			return sqlDataType;

		} else if (dataTypeName
				.equalsIgnoreCase(PrimitiveTypeSQL.VARBINARY.getName())) {

			BinaryStringSQLDataType sqlDataType = DatatypesFactory.eINSTANCE
					.createBinaryStringSQLDataType();
			sqlDataType.setName(PrimitiveTypeSQL.VARBINARY.getName());
			sqlDataType.setLength(0);
			return sqlDataType;

		} else if (dataTypeName.equalsIgnoreCase(PrimitiveTypeSQL.SMALLDECIMAL
				.getName())) {

			IntegerSQLDataType sqlDataType = DatatypesFactory.eINSTANCE
					.createIntegerSQLDataType();
			sqlDataType.setName(PrimitiveTypeSQL.SMALLDECIMAL.getName());
			sqlDataType.setPrecision(0);
			sqlDataType.setScale(0);
			return sqlDataType;
		}
		// Reached for any name not matched above. Because the whole string is compared, this
		// includes names with extra spaces or parameters, such as VARCHAR(10).
		return null;
	}

	/**
	 * Returns the string length for character and binary string types and the precision for
	 * numerical types. Any other type, and null, gives null because instanceof is false.
	 */
	@Override
	public Integer getLength(SQLDataType sqlDataType)
			throws ConnectionErrorException {
		if (sqlDataType instanceof CharacterStringSQLDataType) {
			CharacterStringSQLDataType characterStringSQLDataType = (CharacterStringSQLDataType) sqlDataType;
			return new Integer(characterStringSQLDataType.getLength());
		} else if (sqlDataType instanceof BinaryStringSQLDataType) {
			BinaryStringSQLDataType binaryStringSQLDataType = (BinaryStringSQLDataType) sqlDataType;
			return new Integer(binaryStringSQLDataType.getLength());
		} else if (sqlDataType instanceof NumericalSQLDataType) {
			NumericalSQLDataType numericalSQLDataType = (NumericalSQLDataType) sqlDataType;
			return new Integer(numericalSQLDataType.getPrecision());
		}
		return null;
	}

	/**
	 * Mirrors getLength: writes the string length or the numerical precision. Does nothing when
	 * length is null or the type is none of these.
	 */
	@Override
	public void setLength(SQLDataType sqlDataType, Integer length)
			throws ConnectionErrorException {
		if (sqlDataType instanceof CharacterStringSQLDataType) {
			CharacterStringSQLDataType characterStringSQLDataType = (CharacterStringSQLDataType) sqlDataType;
			if (length != null) {
				characterStringSQLDataType.setLength(length);
			}
		} else if (sqlDataType instanceof BinaryStringSQLDataType) {
			BinaryStringSQLDataType binaryStringSQLDataType = (BinaryStringSQLDataType) sqlDataType;
			if (length != null) {
				binaryStringSQLDataType.setLength(length);
			}
		} else if (sqlDataType instanceof NumericalSQLDataType) {
			NumericalSQLDataType numericalSQLDataType = (NumericalSQLDataType) sqlDataType;
			if (length != null) {
				numericalSQLDataType.setPrecision(length);
			}
		}
	}

	/**
	 * Only exact numerical types have a scale here; every other type, and null, gives null rather
	 * than 0.
	 */
	@Override
	public Integer getScale(SQLDataType sqlDataType)
			throws ConnectionErrorException {
		if (sqlDataType instanceof ExactNumericalSQLDataType) {
			ExactNumericalSQLDataType exactNumericalSQLDataType = (ExactNumericalSQLDataType) sqlDataType;
			return new Integer(exactNumericalSQLDataType.getScale());
		}
		return null;
	}

	/**
	 * A null scale or a type that is not exact numerical is ignored, and the current scale stays
	 * unchanged.
	 */
	@Override
	public void setScale(SQLDataType sqlDataType, Integer scale)
			throws ConnectionErrorException {
		if (sqlDataType instanceof ExactNumericalSQLDataType) {
			ExactNumericalSQLDataType exactNumericalSQLDataType = (ExactNumericalSQLDataType) sqlDataType;
			if (scale != null) {
				exactNumericalSQLDataType.setScale(scale);
			}
		}
	}

	/**
	 * Accepts only IntegerSQLDataType, unlike getLength, which reads precision from any
	 * NumericalSQLDataType.
	 */
	@Override
	public Integer getPrecision(SQLDataType sqlDataType)
			throws ConnectionErrorException {
		if (sqlDataType instanceof IntegerSQLDataType) {
			IntegerSQLDataType integerSQLDataType = (IntegerSQLDataType) sqlDataType;
			return new Integer(integerSQLDataType.getPrecision());
		}
		return null;
	}

	/**
	 * A null precision leaves the value unchanged, and types other than IntegerSQLDataType are
	 * ignored.
	 */
	@Override
	public void setprecision(SQLDataType sqlDataType, Integer precision)
			throws ConnectionErrorException {
		if (sqlDataType instanceof IntegerSQLDataType) {
			IntegerSQLDataType integerSQLDataType = (IntegerSQLDataType) sqlDataType;
			if (precision != null) {
				integerSQLDataType.setPrecision(precision);
			}
		}
	}


	/**
	 * Fills the caller's table objects in one batch call instead of one populate per table.
	 * Returns the same list object, now populated, or null if the batch throws. A null tableList
	 * fails at size() after the connection check.
	 */
	@Override
	public List<SQLTable> fetchAllTablesList(List<SQLTable> tableList)
			throws ConnectionErrorException {

		try {
			if (dbConnection == null || dbConnection.isClosed()) {
				throw new ConnectionErrorException();
			}
		} catch (SQLException e1) {
			throw new ConnectionErrorException(e1);
		}

		// The batch helper takes an array, so the list is copied into one of equal size in list
		// order.
		SQLTable[] sqlTablesArray = new SQLTable[tableList.size()];
		int i = 0;
		for(SQLTable sqlTable : tableList) {
			sqlTablesArray[i++] = sqlTable;
		}
		
		try {
			JdbcExtended.populateTables(dbConnection,sqlTablesArray);
			return tableList;
		} catch (SQLException e) {
			return null;
		}
	}


	/**
	 * Queries the column catalog, outer-joined with the constraints, for one table and returns the
	 * open result set for the caller to read and close. Rows are ordered by column position. A
	 * column with no constraint still appears, with null constraint fields; a column matched by
	 * several constraint rows appears once per match. The table must have a Schema, and null is
	 * returned if preparing or running the query throws.
	 */
	@Override
	public ResultSet fetchColumnsForGivenTable(SQLTable sqlTable) throws ConnectionErrorException {
		try {
			if (dbConnection == null || dbConnection.isClosed()) {
				throw new ConnectionErrorException();
			}
		} catch (SQLException e1) {
			throw new ConnectionErrorException(e1);
		}

		try {

			// T0 and T1 both select a POSITION column, so readers must take them by index: column
			// 4 is the column's position and column 11 the constraint's.
			String columnStmt = "select T0.SCHEMA_NAME,T0.TABLE_NAME,T0.COLUMN_NAME,T0.POSITION,T0.DATA_TYPE_NAME,T0.LENGTH,T0.SCALE,T0.IS_NULLABLE,T0.COMMENTS,T0.DEFAULT_VALUE,T1.POSITION,T1.IS_PRIMARY_KEY"
					+ " from PUBLIC.TABLE_COLUMNS T0 left outer join PUBLIC.CONSTRAINTS T1 "

					+ "on  T0.SCHEMA_NAME = T1.SCHEMA_NAME and  T0.TABLE_NAME = T1.TABLE_NAME and T0.COLUMN_NAME = T1.COLUMN_NAME where ";
			columnStmt = columnStmt
					+ "(T0.schema_name = ? and T0.table_name = ?) order by t0.schema_name,t0.table_name,t0.POSITION";

			ResultSet tableColumnsResultSet = null;
			PreparedStatement stmt = dbConnection
					.prepareStatement(columnStmt);
			// Schema and table names are bound as parameters, so they are matched exactly and need
			// no quoting.
			stmt.setString(1, sqlTable.getSchema().getName());
			stmt.setString(2, sqlTable.getName());
			tableColumnsResultSet = stmt.executeQuery();
			return tableColumnsResultSet;
		} catch (SQLException e) {
			return null;
		}
	}


	/* (non-Javadoc)
	 * @see com.sap.ndb.studio.sdk.resource.sql.service.dbutil.IDBUtilities#fetchAllTablesAndViews(java.util.List, java.util.List)
	 */
	@Override
	public void fetchAllTablesAndViews(List<SQLTable> tableList, List<SQLTable> viewList) throws ConnectionErrorException {
		
		// With no views, the work goes to fetchAllTablesList, whose connection check also covers
		// this path; its returned list or null is discarded. Callers see the outcome only through
		// the populated objects in tableList.
		if(viewList.size() == 0){
			//only tables
			fetchAllTablesList(tableList);
			return;
		}
		
		try {
			if (dbConnection == null || dbConnection.isClosed()) {
				throw new ConnectionErrorException();
			}
		} catch (SQLException e1) {
			throw new ConnectionErrorException(e1);
		}

		// Both lists are copied to arrays in order so that one combined batch call can fill tables
		// and views together.
		SQLTable[] sqlTablesArray = new SQLTable[tableList.size()];
		int i = 0;
		for(SQLTable sqlTable : tableList) {
			sqlTablesArray[i++] = sqlTable;
		}
		
		SQLTable[] sqlViewsArray = new SQLTable[viewList.size()];
		i = 0;
		for(SQLTable sqlView : viewList) {
			sqlViewsArray[i++] = sqlView;
		}

		// An SQLException from the batch ends the method normally, so callers cannot tell success
		// from failure by the return.
		try {
			JdbcExtended.populateTablesAndViews(dbConnection,sqlTablesArray,sqlViewsArray);
		} catch (SQLException e) {
			return;
		}
	    return;
	}
	
	/**
	 * Creates a calculation column view named viewURI in the deployment schema of the model's
	 * repository package, with the given retention. When the connection supports the needed
	 * feature, it first calls a system procedure. It falls back to a CREATE COLUMN VIEW statement
	 * if the feature is missing or the call throws. The inputs are validated before the view is
	 * created, and each rejection is an SQLException.
	 */
	public void createTempColumnView(final String viewURI, final String modelURI, String intermediateViewName, int retention)
			throws ConnectionErrorException, SQLException {

		 try {
              if (dbConnection == null || dbConnection.isClosed()) { throw new ConnectionErrorException(); }
      } catch (java.sql.SQLException e1) {
              throw new ConnectionErrorException(e1);
      }

		// Get the deployment schema name for the given repository package name from the modelURI
		IDeploymentSchemaService deploymentSchemaService = null;
		String deploymentSchemaName = null;
		
        // Build the object name "first::second" from the first two URI elements
        StringBuilder objectFQName = new StringBuilder() ;
        // modelURI needs at least two slash-separated parts: "pkg/view/x" gives the object name
        // "pkg::view" and ignores the rest. A modelURI with no slash throws
        // ArrayIndexOutOfBoundsException at index 1.
        String [] uriElements = modelURI.split("/");
        objectFQName.append(uriElements[0]).append("::").append(uriElements[1]);

        // Both lookup exceptions are rewrapped as ConnectionErrorException, so callers also
        // receive input errors from the lookup as connection errors.
        try {
			deploymentSchemaService = DeploymentSchemaServiceFactory.getDeploymentSchemaService(dbConnection);
			deploymentSchemaName = deploymentSchemaService.getDeploymentSchemaName(dbConnection, objectFQName.toString());
		} catch (ConnectionException e) {
			throw new ConnectionErrorException(e);
		} catch (InvalidInputException e) {
			throw new ConnectionErrorException(e);
		}

		// Check that new view starts with existing view name
		if(!viewURI.startsWith(modelURI)){
			// A viewURI must start with the whole modelURI; for example, "a/x" with model "a/b" is
			// rejected.
			throw new SQLException(Messages.INVALID_ARG_VULNERABLE_CHARS_XMSG);
		}

		// Validate input to make it tamper proof:
		// look for ; as query terminator character in viewURI, modelURI and intermediateViewName,
		// and for the SQL keywords SELECT, DROP, CREATE, GRANT, EXEC, ALTER, DECLARE and WHERE
		// in modelURI and intermediateViewName.
		if(viewURI.contains(";")) {
			throw new SQLException(Messages.INVALID_ARG_VULNERABLE_CHARS_XMSG);
		}
		if(modelURI.contains(";")) {
			throw new SQLException(Messages.INVALID_ARG_VULNERABLE_CHARS_XMSG);
		}
		// The keyword check applies only to modelURI and intermediateViewName. viewURI is checked
		// only for semicolons and is tied to modelURI by the prefix test above.
		if(containsVulnerableSQLKeyword(modelURI)){
			throw new SQLException(Messages.INVALID_ARG_VULNERABLE_CHARS_XMSG);
		}
		if(intermediateViewName.contains(";")){
			throw new SQLException(Messages.INVALID_ARG_VULNERABLE_CHARS_XMSG);
		}
		if(containsVulnerableSQLKeyword(intermediateViewName)){
			throw new SQLException(Messages.INVALID_ARG_VULNERABLE_CHARS_XMSG);
		}

		try {
		// Identifiers are escaped by doubling double quotes, so a name a"b is written as "a""b"
		// inside the quoted identifier.
		StringBuilder modelFQName = new StringBuilder(DOUBLE_QUOTE).append(escapeIdentifier(deploymentSchemaName)).append(DOUBLE_QUOTE)
				.append('.').append(DOUBLE_QUOTE).append(escapeIdentifier(viewURI)).append(DOUBLE_QUOTE);
		// The fallback statement passes the deployment schema as the parent package, modelURI as
		// the parent index and intermediateViewName as the parent node. It sets the view as
		// in-memory and appends retention as a plain number.
		StringBuilder sqlStatement = new StringBuilder("CREATE COLUMN VIEW ").append(modelFQName.toString()).append(" TYPE CALCULATION WITH PARAMETERS ('PARENTCALCINDEXPACKAGE'='")
				.append(escapeLiteral(deploymentSchemaName)).append("','PARENTCALCINDEX'='").append(escapeLiteral(modelURI)).append("','PARENTCALCNODE'='")
				.append(escapeLiteral(intermediateViewName)).append("','ISMEMORYINDEX'='1') RETENTION ").append(retention);
		
		// The procedure gets the same values as bound parameters, plus viewURI as the fourth, and
		// the trailing 0 is passed as written.
		StringBuilder query = new StringBuilder("CALL \"SYS\".\"CREATE_INTERMEDIATE_CALCULATION_VIEW_DEV\"(?,?,?,?,0);");
				
		// Becomes true only when the feature check fails or the procedure call throws, so a
		// successful call skips the fallback statement.
		boolean tryOldWay = false;
		if (FeatureCompatibilityCheckerService.SP12_MODELER_FEATURES.isSupported(dbConnection)) {
			try {
				// If the connection closed after the opening check, neither path runs and the
				// method returns without creating a view.
				if (dbConnection != null && !dbConnection.isClosed()){ 
					CallableStatement callableStatement = dbConnection.prepareCall(query.toString());
					callableStatement.setString(1, deploymentSchemaName);
					callableStatement.setString(2, modelURI);
					callableStatement.setString(3, intermediateViewName);
					callableStatement.setString(4, viewURI);
					callableStatement.execute();
				}
			} catch (SQLException e) {
				// If the procedure call fails, fall back to the CREATE COLUMN VIEW statement.
				tryOldWay = true;
			}
		} else 
			tryOldWay = true;
		
		// The fallback runs on the same connection, and its SQLException propagates to the caller.
		if (tryOldWay && dbConnection != null && !dbConnection.isClosed()){ 
			PreparedStatement prepareStatement = dbConnection
					.prepareStatement(sqlStatement.toString());
			prepareStatement.execute();
		}
	}
	catch(SQLException e){
		throw e;
	}
}	

	/**
	 * Drop a (temporary) Column-View with given name.
	 * 
	 * @param viewURI The name of the view to drop.
	 * 
	 * @throws SQLException if the view name is not of the correct format or the view name contains vulnerable characters or SQL keywords.
	 */
	public void dropColumnView(String viewURI) throws ConnectionErrorException, SQLException {
		try {
			if (dbConnection == null || dbConnection.isClosed()) { throw new ConnectionErrorException(); }
	    } catch (java.sql.SQLException e1) {
	              throw new ConnectionErrorException(e1);
		}
	
		// Validate the view name
		if(!viewURI.matches("\"(?:[^\"]|\"\")*\"\\.\"(?:[^\"]|\"\")*\"")){
			// Accepts only two double-quoted parts joined by a dot, with any inner quotes doubled,
			// such as "SCHEMA"."VIEW" or "S"."a""b". An unquoted name fails here.
			throw new SQLException(Messages.INVALID_FORMAT_XMSG);
		}
		// These checks run after the format test, so a semicolon or keyword inside the quoted
		// names still rejects the call. The message here is a literal string, unlike the localized
		// one used for the format error.
		if(viewURI.contains(";")) {
			throw new SQLException("Invalid argument; check for vulnerable character or character sequence.");
		}
		if(containsVulnerableSQLKeyword(viewURI)){
			throw new SQLException("Invalid argument; check for vulnerable character or character sequence.");
		}

		try{
			// viewURI is appended as written because it already has the validated quoted
			// schema.view form; a JDBC statement cannot bind an identifier as a parameter.
			StringBuilder sqlStatement = new StringBuilder("DROP VIEW ").append(viewURI);
			dbConnection.createStatement().execute(sqlStatement.toString());
		}
		catch(SQLException e){
			throw e;
		}
	}

	/**
	 * Checks a string to see if it contains any vulnerable SQL subsequences.
	 * 
	 * @param test The string to check
	 * 
	 * @return True if the string contains one or more SQL keywords which could possibly be used in an injection attack.
	 */
	private boolean containsVulnerableSQLKeyword(String test) {
		// Looking for SELECT/DROP/CREATE/GRANT/EXEC/ALTER/DECLARE/WHERE
		if(test.matches("(?i)(.*SELECT.*|.*DROP.*|.*CREATE.*|.*GRANT.*|.*EXEC.*|.*ALTER.*|.*DECLARE.*|.*WHERE.*)")){
			// Matching is case-insensitive and finds the keywords anywhere in the string, so
			// ordinary names such as "DataSelector" or "user_where" also count as hits.
			return true;
		}
		return false;
	}

	/**
	 * Doubles each double quote so the value stays one quoted identifier. null is returned as is,
	 * and StringBuilder.append then writes the text null.
	 */
	private static String escapeIdentifier(String value) {
		return value == null ? null : value.replace("\"", "\"\"");
	}

	/**
	 * Doubles each single quote for use inside a quoted SQL string literal, so it's becomes it''s;
	 * null is returned as is.
	 */
	private static String escapeLiteral(String value) {
		return value == null ? null : value.replace("'", "''");
	}

}
