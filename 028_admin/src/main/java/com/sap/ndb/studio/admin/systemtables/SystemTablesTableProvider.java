/*
 * Describes the result columns of a SQL query as query objects and serves them as an outline
 * grouped into String, Numeric and Date folders. getOutline prepares the query once and reads its
 * metadata. It maps each JDBC column type to a data type with its allowed aggregations and
 * comparisons, then caches both the list and the outline, so later calls return the same outline.
 * createQueryExecutor hands the connection, that cached list and the query to an executor, so
 * until getOutline has run the executor receives a null column list.
 */
package com.sap.ndb.studio.admin.systemtables;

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

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSetMetaData;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

public class SystemTablesTableProvider implements DataProvider {

	/**
	 * Query whose columns are described; the same text is passed on to the query executor.
	 */
	private String initialSQL;
	
	private Connection connection;

	/**
	 * Assigned at the start of the first getOutline call; being non-null is what stops later calls
	 * from rebuilding the outline.
	 */
	private List<QueryObject> queryObjects;
	
	private Outline outline;
	
	private String name;

	public SystemTablesTableProvider(String initialSQL, Connection connection) {

		this.initialSQL = initialSQL;
		this.connection = connection;
	}

	public Outline getOutline() throws DataProviderException {
		
		if (this.queryObjects == null) {
			
			try {
				
				this.queryObjects = new ArrayList<QueryObject>();
	
				// The query is only prepared here, never executed; its columns come from the
				// statement's metadata.
				PreparedStatement preparedStatement = this.connection.prepareStatement(this.initialSQL);
				ResultSetMetaData resultSetMetaData = preparedStatement.getMetaData();
				
				// JDBC column indexes are 1-based, so the loop runs from 1 to the column count
				// inclusive.
				for (int column=1; column<=resultSetMetaData.getColumnCount(); column++) {
					
					// These starting values never survive, because every switch branch, including
					// the default, assigns all of them.
					DataType dataType = null;
					AggregationFunction[] supportedAggregationFunctions = null;
					AggregationFunction defaultAggregationFunction = null;
					ComparisonOperator[] supportedComparisonOperators = null;
					boolean canBeUsedAsDimension = true;
					boolean canBeUsedAsMeasure = true;
					boolean canBeUsedAsFilter = true;
					
					// Example: a DECIMAL column becomes NUMERIC with COUNT, SUM, MIN, MAX and
					// AVERAGE and a default of SUM. TIME and TIMESTAMP both become DATETIME. Any
					// type not listed, such as a CLOB, falls through to the default branch and is
					// treated as STRING.
					switch (resultSetMetaData.getColumnType(column)) {
						case Types.BIGINT:
						case Types.DECIMAL:
						case Types.DOUBLE:
						case Types.FLOAT:
						case Types.INTEGER:
						case Types.NUMERIC:
						case Types.REAL:
						case Types.SMALLINT:
						case Types.TINYINT:
							dataType = DataType.NUMERIC;
							supportedAggregationFunctions = new AggregationFunction[] {
								AggregationFunction.COUNT,
								AggregationFunction.SUM,
								AggregationFunction.MIN,
								AggregationFunction.MAX,
								AggregationFunction.AVERAGE};
							supportedComparisonOperators = new ComparisonOperator[] {
								ComparisonOperator.EQUAL,
								ComparisonOperator.NOT_EQUAL,
								ComparisonOperator.LOWER,
								ComparisonOperator.LOWER_OR_EQUAL,
								ComparisonOperator.GREATER,
								ComparisonOperator.GREATER_OR_EQUAL,
								ComparisonOperator.IN_LIST,
								ComparisonOperator.NOT_IN_LIST,
								ComparisonOperator.IS_NULL,
								ComparisonOperator.NOT_IS_NULL};
							defaultAggregationFunction = AggregationFunction.SUM;
							canBeUsedAsDimension = true;
							canBeUsedAsMeasure = true;
							canBeUsedAsFilter = true;
							break;
					    case Types.DATE:
					    	dataType = DataType.DATE;
					    	supportedAggregationFunctions = new AggregationFunction[] {
					    	   AggregationFunction.COUNT};
							supportedComparisonOperators = new ComparisonOperator[] {
								ComparisonOperator.EQUAL,
								ComparisonOperator.NOT_EQUAL,
								ComparisonOperator.LOWER,
								ComparisonOperator.LOWER_OR_EQUAL,
								ComparisonOperator.GREATER,
								ComparisonOperator.GREATER_OR_EQUAL,
								ComparisonOperator.IN_LIST,
								ComparisonOperator.NOT_IN_LIST,
								ComparisonOperator.IS_NULL,
								ComparisonOperator.NOT_IS_NULL};
					    	defaultAggregationFunction = AggregationFunction.COUNT;
					    	canBeUsedAsDimension = true;
							canBeUsedAsMeasure = true;
							canBeUsedAsFilter = true;
					    	break;
					    case Types.TIME:
					    case Types.TIMESTAMP:
					    	dataType = DataType.DATETIME;
					    	supportedAggregationFunctions = new AggregationFunction[] {
					    	   AggregationFunction.COUNT};
							supportedComparisonOperators = new ComparisonOperator[] {
								ComparisonOperator.EQUAL,
								ComparisonOperator.NOT_EQUAL,
								ComparisonOperator.LOWER,
								ComparisonOperator.LOWER_OR_EQUAL,
								ComparisonOperator.GREATER,
								ComparisonOperator.GREATER_OR_EQUAL,
								ComparisonOperator.IN_LIST,
								ComparisonOperator.NOT_IN_LIST,
								ComparisonOperator.IS_NULL,
								ComparisonOperator.NOT_IS_NULL};
					    	defaultAggregationFunction = AggregationFunction.COUNT;
					    	canBeUsedAsDimension = true;
							canBeUsedAsMeasure = true;
							canBeUsedAsFilter = true;
					    	break;
						case Types.BIT:
						case Types.BOOLEAN:
						case Types.CHAR:
						case Types.VARCHAR:
						// BIT, BOOLEAN, CHAR, VARCHAR and every unlisted type share this string
						// setup, which is the only branch that allows LIKE and NOT_LIKE.
						default:
							dataType = DataType.STRING;
							supportedAggregationFunctions = new AggregationFunction[] {AggregationFunction.COUNT};
							defaultAggregationFunction = AggregationFunction.COUNT;
							supportedComparisonOperators = new ComparisonOperator[] {
									ComparisonOperator.EQUAL,
									ComparisonOperator.NOT_EQUAL,
									ComparisonOperator.LOWER,
									ComparisonOperator.LOWER_OR_EQUAL,
									ComparisonOperator.GREATER,
									ComparisonOperator.GREATER_OR_EQUAL,
									ComparisonOperator.LIKE,
									ComparisonOperator.NOT_LIKE,
									ComparisonOperator.IN_LIST,
									ComparisonOperator.NOT_IN_LIST,
									ComparisonOperator.IS_NULL,
									ComparisonOperator.NOT_IS_NULL};
							canBeUsedAsDimension = true;
							canBeUsedAsMeasure = true;
							canBeUsedAsFilter = true;
							break;
					}
					
					// A non-empty label wins over the column name, so for SELECT HOST AS H the
					// name is H; the caption is always the raw label, even when it is empty.
					String name = resultSetMetaData.getColumnName(column);
					if ((resultSetMetaData.getColumnLabel(column) != null) && (resultSetMetaData.getColumnLabel(column).length() > 0)) {
						name = resultSetMetaData.getColumnLabel(column);
					}
			        
					QueryObject queryObject = this.createQueryObject(
							name, resultSetMetaData.getColumnLabel(column), dataType,
							canBeUsedAsDimension, canBeUsedAsMeasure, canBeUsedAsFilter,
							supportedAggregationFunctions, defaultAggregationFunction,
							supportedComparisonOperators);
					// Five descriptive properties are attached as strings; the numeric ones are
					// converted with String.valueOf, so a precision of 10 is stored as "10".
					queryObject.getProperties().add(DataProviderFactory.INSTANCE.createProperty(
							"Native datatype", resultSetMetaData.getColumnTypeName(column)));
					queryObject.getProperties().add(DataProviderFactory.INSTANCE.createProperty(
							"Java type", resultSetMetaData.getColumnClassName(column)));
					queryObject.getProperties().add(DataProviderFactory.INSTANCE.createProperty(
							"Column display size", String.valueOf(resultSetMetaData.getColumnDisplaySize(column))));
					queryObject.getProperties().add(DataProviderFactory.INSTANCE.createProperty(
							"Column precision", String.valueOf(resultSetMetaData.getPrecision(column))));
					queryObject.getProperties().add(DataProviderFactory.INSTANCE.createProperty(
							"Column scale", String.valueOf(resultSetMetaData.getScale(column))));
					this.queryObjects.add(queryObject);
				}
				
			} catch (Exception e) {
				
				// Any failure, including an SQLException from prepare or metadata calls, is
				// rethrown as a DataProviderException that keeps the original as its cause.
				throw new DataProviderException(e.getMessage(), null, e);
			}
		
			// The root folder has no parent; the three type folders are created beneath it but are
			// only attached further down if they end up non-empty.
			OutlineFolder rootOutlineFolder = DataProviderFactory.INSTANCE.createOutlineFolder(null, "Root");
			
			OutlineFolder stringOutlineFolder = DataProviderFactory.INSTANCE.createOutlineFolder(rootOutlineFolder, "String");
			OutlineFolder numericOutlineFolder = DataProviderFactory.INSTANCE.createOutlineFolder(rootOutlineFolder, "Numeric");
			OutlineFolder dateOutlineFolder = DataProviderFactory.INSTANCE.createOutlineFolder(rootOutlineFolder, "Date");
			
			for (QueryObject queryObject : this.queryObjects) {
				
				// DATE and DATETIME share the Date folder, and any other data type is left out of
				// the outline while still remaining in the query object list.
				switch (queryObject.getDataType()) {
					case STRING:
						stringOutlineFolder.getChildren().add(DataProviderFactory.INSTANCE.createOutlineObject(stringOutlineFolder, queryObject));
						break;
					case NUMERIC:
						numericOutlineFolder.getChildren().add(DataProviderFactory.INSTANCE.createOutlineObject(numericOutlineFolder, queryObject));
						break;
					case DATE:
					case DATETIME:
						dateOutlineFolder.getChildren().add(DataProviderFactory.INSTANCE.createOutlineObject(dateOutlineFolder, queryObject));
						break;
					default:
						break;
				}
			}
			
			// Only non-empty folders are attached, always in the order String, Numeric, Date; for
			// example, a query returning only integer columns yields a root with a single Numeric
			// folder.
			if (stringOutlineFolder.getChildren().size() > 0) {
				rootOutlineFolder.getChildren().add(stringOutlineFolder);
			}
			if (numericOutlineFolder.getChildren().size() > 0) {
				rootOutlineFolder.getChildren().add(numericOutlineFolder);
			}
			if (dateOutlineFolder.getChildren().size() > 0) {
				rootOutlineFolder.getChildren().add(dateOutlineFolder);
			}
				
			// The outline is built from the full query object list plus the folder tree, and it is
			// cached together with that list.
			this.outline = DataProviderFactory.INSTANCE.createOutline(this.queryObjects, rootOutlineFolder);
		}
		
		return outline;
	}

	/**
	 * Copies each array element into the new object's lists, so the arrays must be non-null; every
	 * branch of the switch in getOutline guarantees this.
	 */
	private QueryObject createQueryObject(String name,  String caption, DataType dataType, 
			boolean canBeUsedAsDimension, boolean canBeUsedAsMeasure, boolean canBeUsedAsFilter,
			AggregationFunction[] supportedAggregationFunctions, AggregationFunction defaultAggregationFunction,
			ComparisonOperator[] supportedComparisonOperators) {
		
		QueryObject result = DataProviderFactory.INSTANCE.createQueryObject(name, caption, dataType);
		result.setCanBeUsedAsDimension(canBeUsedAsDimension);
		result.setCanBeUsedAsMeasure(canBeUsedAsMeasure);
		result.setCanBeUsedAsFilter(canBeUsedAsFilter);
		for (AggregationFunction aggregationFunction : supportedAggregationFunctions) {
			result.getSupportedAggregationFunctions().add(aggregationFunction);
		}
		result.setDefaultAggregationFunction(defaultAggregationFunction);
		for (ComparisonOperator comparisonOperator : supportedComparisonOperators) {
			result.getSupportedComparisonOperators().add(comparisonOperator);
		}
		
		return result;
	}

	/**
	 * Receives the cached column list as it stands, so it should be called after getOutline has
	 * built that list.
	 */
	public QueryExecutor createQueryExecutor() {

		return new DataPreviewQueryExecutor(this.connection, this.queryObjects, this.initialSQL);
	}

	/**
	 * Returns whatever setName stored, or null if it was never called.
	 */
	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Always reports null as the provider type.
	 */
	public String getType() {
		
		return null;
	}

}
