/*
 * Describes the columns of a database table or SQL query so a data explorer can build queries over
 * them, and hands out an executor bound to the same connection, column list and table name.
 * getOutline prepares the initial SQL, reads its result-set metadata, maps each JDBC column type
 * to a data type with allowed roles, aggregations and comparison operators, and groups the query
 * objects into String, Numeric, Date and Spatial folders. VARBINARY columns of a schema-qualified
 * table are checked against the SYS.TABLE_COLUMNS catalog to tell spatial columns from plain
 * binary ones. The query object list is null until getOutline runs, so createQueryExecutor and
 * getQueryObjects depend on that call coming first.
 */
package com.sap.ndb.studio.bi.datapreview.datatableprovider;

import com.sap.dataexplorer.core.dataprovider.DataProvider;
import com.sap.dataexplorer.core.dataprovider.DataProviderException;
import com.sap.dataexplorer.core.dataprovider.DataProviderFactory;
import com.sap.dataexplorer.core.dataprovider.DataType;
import com.sap.dataexplorer.core.dataprovider.Outline;
import com.sap.dataexplorer.core.dataprovider.OutlineFolder;
import com.sap.dataexplorer.core.dataprovider.QueryExecutor;
import com.sap.dataexplorer.core.dataprovider.QueryObject;
import com.sap.dataexplorer.core.query.AggregationFunction;
import com.sap.dataexplorer.core.query.ComparisonOperator;
import com.sap.ndb.studio.bi.datapreview.DataPreviewPlugin;
import com.sap.ndb.studio.bi.datapreview.handler.DataPreviewQueryExecutor;
import com.sap.ndb.studio.bi.datapreview.i18n.Messages;
import com.sap.ndb.studio.sql.model.datatypes.PrimitiveTypeSQL;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IStatus;

/**
 *A data provider which uses the a java.sql.Connection to communicate with the database.
 */

@SuppressWarnings("restriction")
public class TableResultSetDelegationProvider implements DataProvider
{

	/**
	 * Used for the metadata read, the spatial catalog lookup and the executor; the constructors
	 * accept null, but getOutline calls prepareStatement on it without a check, so it must be set
	 * before then.
	 */
	private Connection connection = null;
	/**
	 * The statement whose result-set metadata defines the columns; it is also quoted in the error
	 * message for error code 256.
	 */
	private String initialSQL = null;
	
	/**
	 * Null until getOutline runs; each getOutline call replaces it with a freshly built list.
	 */
	private List<QueryObject> queryObjects = null;
	/**
	 * Used verbatim in the default SELECT, split on double quotes to find schema and table for
	 * VARBINARY columns, handed to the executor and returned by getName.
	 */
	private String  tableName;
	/**
	 * Holds the most recently built outline; it is only written here, and getOutline returns the
	 * new value directly.
	 */
	private Outline  outline;
	
	protected String errorMessage= ""; 
	
	private static final List<String> spatialDataTypeNames = 
		new ArrayList<String>(); 
	// native type names of spatial columns

	static {
		// These names are compared with getColumnTypeName for columns the driver reports as
		// Types.OTHER.
		spatialDataTypeNames.add(PrimitiveTypeSQL.ST_POINT.getName());
		spatialDataTypeNames.add(PrimitiveTypeSQL.ST_GEOMETRY.getName());
		
	}
	/**
	 * Create the TableResultSetDelegationProvider which selects all columns
	 * of the database table.
	 * @param table database table 
	 */
	public TableResultSetDelegationProvider(String table, Connection conn)
	{
	    
		// Only the table name is checked; a null connection is accepted here.
		if(table == null)
			throw new IllegalArgumentException(Messages.ERROR_TABLE_NAME_NOT_NULL_XMSG);
		connection = conn;
		tableName = table;
		// The name is concatenated as is, so any quoting must already be part of it; for example
		// "S"."T" with its quotes yields SELECT * FROM "S"."T".
		this.initialSQL = "SELECT * FROM " + table;
	}
	
	/**
	 * Create the TableResultSetDelegationProvider which uses the given SQL
	 * statement to get the query objects for the database table.
	 * @param table database table 
	 */
	public TableResultSetDelegationProvider(String table, Connection conn, String initSQL)
	{
	    
		if(table == null) throw new IllegalArgumentException(Messages.ERROR_TABLE_NAME_NOT_NULL_XMSG);
		connection = conn;
		tableName = table;
		// The given SQL is used unaltered for metadata, while the table name still drives the
		// spatial lookup, the executor and getName.
		this.initialSQL = initSQL;
	}
	
		  /**
	     * Reads meta data from the database
	     * 
	     * @see com.sap.dataexplorer.core.dataprovider.DataProvider#getOutline()
	     */
	public Outline getOutline() throws DataProviderException {
		try {

			// A new list on every call, so results from an earlier getOutline are dropped; it is
			// filled here before the folders are built from it.
			this.queryObjects = new ArrayList<QueryObject>();
			PreparedStatement stmt = this.connection.prepareStatement(initialSQL);
			// Metadata is taken from the prepared statement without executing it; JDBC column
			// indexes start at 1, hence the loop bounds.
			ResultSetMetaData metaData = stmt.getMetaData();
			for (int i = 1; i <= metaData.getColumnCount(); i++) {
				DataType dataType = null;
				AggregationFunction[] supportedAggregationFunctions = null;
				AggregationFunction defaultAggregationFunction = null;
				ComparisonOperator[] supportedComparisonOperators = null;
				// Every branch below assigns these flags itself; only the LOB branch leaves the
				// default aggregation at the null set here.
				boolean canBeUsedAsDimension = true;
				boolean canBeUsedAsMeasure = true;
				boolean canBeUsedAsFilter = true;

				switch (metaData.getColumnType(i)) {
				case Types.TINYINT:
				case Types.BIGINT:
				case Types.NUMERIC:
				case Types.DECIMAL:
				case Types.INTEGER:
				case Types.SMALLINT:
				case Types.FLOAT:
				case Types.REAL:
				case Types.DOUBLE:
					dataType = DataType.NUMERIC;
					supportedAggregationFunctions = new AggregationFunction[] { AggregationFunction.COUNT,
							AggregationFunction.SUM, AggregationFunction.MIN, AggregationFunction.MAX,
							AggregationFunction.AVERAGE };
					supportedComparisonOperators = new ComparisonOperator[] { ComparisonOperator.EQUAL,
							ComparisonOperator.NOT_EQUAL, ComparisonOperator.LOWER, ComparisonOperator.LOWER_OR_EQUAL,
							ComparisonOperator.GREATER, ComparisonOperator.GREATER_OR_EQUAL,
							ComparisonOperator.IN_LIST, ComparisonOperator.NOT_IN_LIST, ComparisonOperator.IS_NULL,
							ComparisonOperator.NOT_IS_NULL, };
					// Numeric columns are the only ones whose default aggregation is SUM; all
					// other aggregatable types default to COUNT.
					defaultAggregationFunction = AggregationFunction.SUM;
					canBeUsedAsDimension = true;
					canBeUsedAsMeasure = true;
					canBeUsedAsFilter = true;
					break;
				case Types.DATE:
					dataType = DataType.DATE;
					supportedAggregationFunctions = new AggregationFunction[] { AggregationFunction.COUNT };
					defaultAggregationFunction = AggregationFunction.COUNT;
					supportedComparisonOperators = new ComparisonOperator[] { ComparisonOperator.EQUAL,
							ComparisonOperator.NOT_EQUAL, ComparisonOperator.LOWER, ComparisonOperator.LOWER_OR_EQUAL,
							ComparisonOperator.GREATER, ComparisonOperator.GREATER_OR_EQUAL,
							ComparisonOperator.IN_LIST, ComparisonOperator.NOT_IN_LIST, ComparisonOperator.IS_NULL,
							ComparisonOperator.NOT_IS_NULL };
					canBeUsedAsDimension = true;
					canBeUsedAsMeasure = true;
					canBeUsedAsFilter = true;
					break;
				case Types.TIME:
				case Types.TIMESTAMP:
					dataType = DataType.DATETIME;
					supportedAggregationFunctions = new AggregationFunction[] { AggregationFunction.COUNT };
					defaultAggregationFunction = AggregationFunction.COUNT;
					supportedComparisonOperators = new ComparisonOperator[] { ComparisonOperator.EQUAL,
							ComparisonOperator.NOT_EQUAL, ComparisonOperator.LOWER, ComparisonOperator.LOWER_OR_EQUAL,
							ComparisonOperator.GREATER, ComparisonOperator.GREATER_OR_EQUAL,
							ComparisonOperator.IN_LIST, ComparisonOperator.NOT_IN_LIST, ComparisonOperator.IS_NULL,
							ComparisonOperator.NOT_IS_NULL };
					canBeUsedAsDimension = true;
					canBeUsedAsMeasure = true;
					canBeUsedAsFilter = true;
					break;
				case Types.BIT:
				case Types.BOOLEAN:
					dataType = DataType.BOOLEAN;
					supportedAggregationFunctions = new AggregationFunction[] { AggregationFunction.COUNT };
					defaultAggregationFunction = AggregationFunction.COUNT;
					supportedComparisonOperators = new ComparisonOperator[] { ComparisonOperator.EQUAL,
							ComparisonOperator.NOT_EQUAL, ComparisonOperator.IN_LIST, ComparisonOperator.NOT_IN_LIST,
							ComparisonOperator.IS_NULL, ComparisonOperator.NOT_IS_NULL };
					canBeUsedAsDimension = true;
					canBeUsedAsMeasure = true;
					canBeUsedAsFilter = true;
					break;
				case Types.ARRAY:
					// Arrays are shown as STRING but get no aggregations or operators and cannot
					// act as dimension, measure or filter.
					dataType = DataType.STRING;
					supportedAggregationFunctions = new AggregationFunction[] {};
					defaultAggregationFunction = null;
					supportedComparisonOperators = new ComparisonOperator[] {};
					canBeUsedAsDimension = false;
					canBeUsedAsMeasure = false;
					canBeUsedAsFilter = false;
					break;
				case Types.BLOB:
				case Types.CLOB:
					// No default aggregation is assigned, so it stays null from the initialization
					// above.
					dataType = DataType.LOB;
					supportedAggregationFunctions = new AggregationFunction[] {};
					supportedComparisonOperators = new ComparisonOperator[] {};
					canBeUsedAsDimension = false;
					canBeUsedAsMeasure = false;
					canBeUsedAsFilter = false;
					break;
				case Types.VARBINARY:
					// A quoted qualified name splits into schema and table; for example "S"."T"
					// with its quotes splits into "", S, ".", T (trailing empties are dropped), so
					// str[1] is the schema and str[3] the table.
					String[] str = tableName.split("\"");
					if (str != null && str.length > 2 
							&& str[0].equals("") && str[2].equals(".")) {
						// schema-qualified table name: look up whether the column is spatial
						if (checkSpatialDataType(connection, str[1], str[3], 
									metaData.getColumnName(i))){
							// Spatial columns get no comparison operators and cannot be filtered,
							// though they keep COUNT and the dimension and measure roles set
							// below.
							dataType = DataType.SPATIAL;
							supportedComparisonOperators = new ComparisonOperator[] {};
							canBeUsedAsFilter = false;
						} else {
							dataType = DataType.STRING;
							supportedComparisonOperators = new ComparisonOperator[] { ComparisonOperator.EQUAL,
									ComparisonOperator.NOT_EQUAL, ComparisonOperator.LOWER, ComparisonOperator.LOWER_OR_EQUAL,
									ComparisonOperator.GREATER, ComparisonOperator.GREATER_OR_EQUAL, ComparisonOperator.LIKE,
									ComparisonOperator.NOT_LIKE, ComparisonOperator.IN_LIST, ComparisonOperator.NOT_IN_LIST,
									ComparisonOperator.IS_NULL, ComparisonOperator.NOT_IS_NULL };
							// A non-spatial binary column of a qualified table is shown as STRING
							// with the full string operator set, yet it still cannot be used as a
							// filter.
							canBeUsedAsFilter = false;
						}
					} else {	
						// Binary columns of an unqualified table name skip the catalog lookup;
						// they get no IN_LIST operators but stay filterable.
						dataType = DataType.BINARY;
						supportedComparisonOperators = new ComparisonOperator[] { ComparisonOperator.EQUAL,
								ComparisonOperator.NOT_EQUAL, ComparisonOperator.LOWER, ComparisonOperator.LOWER_OR_EQUAL,
								ComparisonOperator.GREATER, ComparisonOperator.GREATER_OR_EQUAL, ComparisonOperator.LIKE,
								ComparisonOperator.NOT_LIKE, ComparisonOperator.IS_NULL, ComparisonOperator.NOT_IS_NULL };
						canBeUsedAsFilter = true;
					}
					// Applies to all three VARBINARY outcomes: COUNT only, and usable as dimension
					// and measure.
					supportedAggregationFunctions = new AggregationFunction[] { AggregationFunction.COUNT };
					defaultAggregationFunction = AggregationFunction.COUNT;
					canBeUsedAsDimension = true;
					canBeUsedAsMeasure = true;
					break;
				case Types.OTHER: 
					// The break sits inside the if, so an OTHER column whose native type is not
					// spatial falls through to the default branch and becomes STRING.
					if (spatialDataTypeNames.contains(metaData.getColumnTypeName(i))) {
						dataType = DataType.SPATIAL;
						supportedAggregationFunctions = new AggregationFunction[] { AggregationFunction.COUNT };
						defaultAggregationFunction = AggregationFunction.COUNT;
						supportedComparisonOperators = new ComparisonOperator[] {};
						canBeUsedAsDimension = true;
						canBeUsedAsMeasure = true;
						canBeUsedAsFilter = false;
						break;
					}	
				default:
					// Covers character types, every JDBC type not listed above and non-spatial
					// OTHER columns, with the full string operator set including LIKE.
					dataType = DataType.STRING;
					supportedAggregationFunctions = new AggregationFunction[] { AggregationFunction.COUNT };
					defaultAggregationFunction = AggregationFunction.COUNT;
					supportedComparisonOperators = new ComparisonOperator[] { ComparisonOperator.EQUAL,
							ComparisonOperator.NOT_EQUAL, ComparisonOperator.LOWER, ComparisonOperator.LOWER_OR_EQUAL,
							ComparisonOperator.GREATER, ComparisonOperator.GREATER_OR_EQUAL, ComparisonOperator.LIKE,
							ComparisonOperator.NOT_LIKE, ComparisonOperator.IN_LIST, ComparisonOperator.NOT_IN_LIST,
							ComparisonOperator.IS_NULL, ComparisonOperator.NOT_IS_NULL };
					canBeUsedAsDimension = true;
					canBeUsedAsMeasure = true;
					canBeUsedAsFilter = true;
					break;
				}
				// The column name becomes the query object name and the column label its caption;
				// the two differ when the SQL uses an alias.
				QueryObject queryObject = createQueryObject(metaData.getColumnName(i), metaData.getColumnLabel(i),
						dataType, canBeUsedAsDimension, canBeUsedAsMeasure, canBeUsedAsFilter,
						supportedAggregationFunctions, defaultAggregationFunction, supportedComparisonOperators);
	
				// add native, provided information as properties
				queryObject.getProperties().add(
						DataProviderFactory.INSTANCE.createProperty("Native datatype", metaData.getColumnTypeName(i)));
				queryObject
						.getProperties()
						.add(DataProviderFactory.INSTANCE.createProperty("Java type", metaData.getColumnClassName(i)));
				// Display size, precision and scale are stored as strings, since properties take
				// text values.
				queryObject
						.getProperties()
						.add(DataProviderFactory.INSTANCE.createProperty("Column display size",
								String.valueOf(metaData.getColumnDisplaySize(i))));
				queryObject.getProperties().add(
						DataProviderFactory.INSTANCE.createProperty("Column precision",
								String.valueOf(metaData.getPrecision(i))));
				queryObject.getProperties().add(
						DataProviderFactory.INSTANCE.createProperty("Column scale", String.valueOf(metaData.getScale(i))));
	
				// Objects are added in column order, so the list mirrors the SELECT's column
				// order.
				this.queryObjects.add(queryObject);
			}
		} catch (SQLException e) {
			StringBuilder errMess = new StringBuilder(300);
			// For driver error code 256 a fixed explanatory message naming the initial SQL is
			// built; any other error passes the driver's localized message on, and the
			// SQLException is kept as the cause.
			if (e.getErrorCode() == 256){
				errMess.append("Execuating ").append(this.initialSQL).append(" failed. \n");
				errMess.append("Table/view is not found. Please be aware that after re-deployment, \n");
				errMess.append("Intermiedate run-time views only get geneated via selecting the corresponding node in the editor");
			}
			else errMess.append(e.getLocalizedMessage());					
			throw new DataProviderException(errMess.toString(), null, e);
		}

		// Root has no parent; the four type folders are attached to it explicitly below, once it
		// is known they hold something.
		OutlineFolder rootFolder = DataProviderFactory.INSTANCE.createOutlineFolder(null, "Root");
		OutlineFolder stringFolder = DataProviderFactory.INSTANCE.createOutlineFolder(rootFolder, "String");
		OutlineFolder numericFolder = DataProviderFactory.INSTANCE.createOutlineFolder(rootFolder, "Numeric");
		OutlineFolder dateFolder = DataProviderFactory.INSTANCE.createOutlineFolder(rootFolder, "Date");
		OutlineFolder spatialFolder = DataProviderFactory.INSTANCE.createOutlineFolder(rootFolder, "Spatial");

		// BOOLEAN, LOB and BINARY columns fall to the default case and sit in no folder, though
		// they remain in the list handed to createOutline.
		for (QueryObject queryObject : this.queryObjects) {
			switch (queryObject.getDataType()) {
			case STRING:
				stringFolder.getChildren().add(
						DataProviderFactory.INSTANCE.createOutlineObject(stringFolder, queryObject));
				break;
			case NUMERIC:
				numericFolder.getChildren().add(
						DataProviderFactory.INSTANCE.createOutlineObject(numericFolder, queryObject));
				break;
			case DATE:
			case DATETIME:
				dateFolder.getChildren().add(DataProviderFactory.INSTANCE.createOutlineObject(dateFolder, queryObject));
				break;
			case SPATIAL:
				spatialFolder.getChildren().add(DataProviderFactory.INSTANCE.createOutlineObject(spatialFolder, queryObject));
				break;
			default:
				break;
			}
		}
		// Only non-empty folders are attached; a table with two VARCHAR columns and one INTEGER
		// column gets a String and a Numeric folder and nothing else.
		if (stringFolder.getChildren().size() > 0)
			rootFolder.getChildren().add(stringFolder);
		if (numericFolder.getChildren().size() > 0)
			rootFolder.getChildren().add(numericFolder);
		if (dateFolder.getChildren().size() > 0)
			rootFolder.getChildren().add(dateFolder);
		if (spatialFolder.getChildren().size() > 0)
			rootFolder.getChildren().add(spatialFolder);
		// The outline receives the complete query object list and the root folder.
		this.outline = DataProviderFactory.INSTANCE.createOutline(this.queryObjects, rootFolder);
		return this.outline;
	}

	/**
	 * This helper method is used to check the column is a spatial type.
	 */
	private boolean checkSpatialDataType(Connection connection, String schemaName, String tableName, String columnName) {
		String sqlString = null;
		IStatus status = null;
		try {
			// The three names are bound as parameters and compared with the catalog values as
			// stored, so the caller passes them with their surrounding quotes already removed.
			sqlString = new StringBuilder("select \"DATA_TYPE_NAME\" from ").append("\"SYS\".\"TABLE_COLUMNS\" where ").
					append("(\"SCHEMA_NAME\" = ?").
					append(" and \"TABLE_NAME\" = ?").append(" and ").
					append("\"COLUMN_NAME\" = ?").append(")").toString();
			// Without a connection the check logs an error status and reports the column as
			// non-spatial.
			if (connection == null) 
				status = new org.eclipse.core.runtime.Status(
						org.eclipse.core.runtime.Status.ERROR, "com.sap.newbi.data.preview","No connection");
			else{
				PreparedStatement statement = connection.prepareStatement(sqlString);
				statement.setString(1, schemaName);
				statement.setString(2, tableName);
				statement.setString(3, columnName);
				// execute returns true only when the first result is a result set; otherwise an
				// error status is logged and false returned.
				boolean ret = statement.execute();
				if (!ret) status = new org.eclipse.core.runtime.Status(
						org.eclipse.core.runtime.Status.ERROR, "com.sap.newbi.data.preview","Execute Query returns false");
				else{
					ResultSet resultSet = statement.getResultSet();
				    // Only the first matching row is read; if no row matches, false is returned
				    // with nothing logged.
				    if(resultSet!=null && resultSet.next()){ 
				    	String dataTypeName = resultSet.getString("DATA_TYPE_NAME");
						// These literals match the two spatial type names in the static list,
						// compared here against the catalog's type name rather than the driver's.
						if(dataTypeName.equals("ST_POINT") ||
								dataTypeName.equals("ST_GEOMETRY")){
		 	           		return true;
						} else return false;
				   } 
				}
			}

		} catch (SQLException e) {
			// SQL errors are logged and swallowed, so a failed lookup makes the column count as
			// non-spatial instead of aborting getOutline.
			status = new org.eclipse.core.runtime.Status(
					org.eclipse.core.runtime.Status.ERROR, "com.sap.newbi.data.preview", e.getMessage());
		}

		// Each failure path sets exactly one status, so it is logged once before the method falls
		// back to false.
		if (status != null) DataPreviewPlugin.getLogger().log(status);
	  	return false; 
	}

	  /**
     * Generates a new query object with the specified parameters
     * 
     * @param name name of the query object
     * @param caption caption of the query object
     * @param dataType datatype of the query object
     * @param canBeUsedAsDimension boolean flag indicating if the object can be used as dimension
     * @param canBeUsedAsMeasure boolean flag indicating if the object can be used as measure
     * @param canBeUsedAsFilter boolean flag indicating if the object can be used as filter
     * @param supportedAggregationFunctions List of supported aggregation functions
     * @param defaultAggregationFunction Default aggregation function to use after adding the query object
     * @param supportedComparisonOperators List of supported comparison operations (used for filtering)
     */
	private QueryObject createQueryObject(String name, String caption, DataType dataType,
			boolean canBeUsedAsDimension, boolean canBeUsedAsMeasure, boolean canBeUsedAsFilter,
			AggregationFunction[] supportedAggregationFunctions, AggregationFunction defaultAggregationFunction,
			ComparisonOperator[] supportedComparisonOperators) {
		// The aggregation and operator arrays are copied element by element into the object's own
		// lists, so an empty array leaves the list empty; the default aggregation may be null.
		QueryObject queryObject = DataProviderFactory.INSTANCE.createQueryObject(name, caption, dataType);
		queryObject.setCanBeUsedAsDimension(canBeUsedAsDimension);
		queryObject.setCanBeUsedAsMeasure(canBeUsedAsMeasure);
		queryObject.setCanBeUsedAsFilter(canBeUsedAsFilter);
		for (AggregationFunction aggregationFunction : supportedAggregationFunctions) {
			queryObject.getSupportedAggregationFunctions().add(aggregationFunction);
		}
		queryObject.setDefaultAggregationFunction(defaultAggregationFunction);
		for (ComparisonOperator comparisonOperator : supportedComparisonOperators) {
			queryObject.getSupportedComparisonOperators().add(comparisonOperator);
		}
		return queryObject;
	}

	public QueryExecutor createQueryExecutor() {
		// The executor gets the list reference held at call time: null if getOutline has not run,
		// and a later getOutline builds a new list this executor never sees.
		return new DataPreviewQueryExecutor(this.connection,
				this.queryObjects, this.tableName);
	}

	public String getName() {
		return this.tableName;
	}

	/**
	 * Changes what getName returns and what later executors and spatial lookups use, but not the
	 * initial SQL fixed at construction.
	 */
	public void setName(String name) {
		this.tableName = name;
	}

	public String getType() {
		// Always returns null.
		return null;
	}

	public List<QueryObject> getQueryObjects() {
		// Returns the field itself rather than a copy, so callers see and can alter the provider's
		// list; it is null before getOutline.
		return queryObjects;
	}

}
