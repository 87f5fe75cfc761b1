/*
 * Builds the SQL for a data preview of a deployed view, table or external view, and describes the
 * preview's columns as query objects arranged in an outline. getOutline calls createOutline, which
 * resets the shared builder state, runs buildQuery, and then sorts the query objects into
 * Attributes, Measures and Spatial folders; for tables and external views it takes them from a
 * TableResultSetDelegationProvider instead. buildQuery reads column and variable metadata with MDX
 * statements on the connection. It asks for variable values in a dialog run on the display thread
 * and turns those values into WHERE text, a parameter clause and an AS OF UTCTIMESTAMP suffix. The
 * resulting fragments stay in fields that createQueryExecutor passes to a
 * DataPreviewQueryExecutor, so an executor created before any outline build receives null or empty
 * fragments.
 */
package com.sap.ndb.studio.modeler.datapreview.providers;

import com.sap.dataexplorer.core.dataprovider.AbstractDataProvider;
import com.sap.dataexplorer.core.dataprovider.DataProviderException;
import com.sap.dataexplorer.core.dataprovider.DataProviderFactory;
import com.sap.dataexplorer.core.dataprovider.DataType;
import com.sap.dataexplorer.core.dataprovider.Outline;
import com.sap.dataexplorer.core.dataprovider.OutlineFolder;
import com.sap.dataexplorer.core.dataprovider.QueryExecutor;
import com.sap.dataexplorer.core.dataprovider.QueryObject;
import com.sap.dataexplorer.core.query.AggregationFunction;
import com.sap.dataexplorer.core.query.ComparisonOperator;
import com.sap.ndb.studio.bi.datapreview.datatableprovider.TableResultSetDelegationProvider;
import com.sap.ndb.studio.bi.datapreview.handler.DataPreviewQueryExecutor;
import com.sap.ndb.studio.bi.model.cube.AggregationType;
import com.sap.ndb.studio.bi.model.variable.SelectionType;
import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.common.BIResourceType;
import com.sap.ndb.studio.modeler.base.modelerhelper.ModelerFactory;
import com.sap.ndb.studio.modeler.base.util.ConnectionUtil;
import com.sap.ndb.studio.modeler.base.util.SQLSanitizer;
import com.sap.ndb.studio.modeler.base.variables.wrapper.AttributeValueHelpQueryObject;
import com.sap.ndb.studio.modeler.base.variables.wrapper.VariableDetailsWrapper;
import com.sap.ndb.studio.modeler.base.variables.wrapper.VariableValuesWrapper;
import com.sap.ndb.studio.modeler.base.variables.wrapper.VariableViewWrapper;
import com.sap.ndb.studio.modeler.dialog.VariableBindingsDialog;
import com.sap.ndb.studio.modeler.editor.ModelerEditorActivator;
import com.sap.ndb.studio.modeler.i18n.Messages;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.compatibility.FeatureCompatibilityCheckerService;
import com.sap.ndb.studio.sdk.base.exceptions.InformationModelException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceManager;
import com.sap.ndb.studio.sdk.resource.base.exception.ResourceException;
import com.sap.ndb.studio.sql.model.accesscontrol.ValueFilterOperator;
import com.sap.ndb.studio.sql.model.datatypes.PrimitiveTypeSQL;
import com.sap.ndb.studio.sql.model.tables.SQLTable;
import com.sap.ndb.studio.view.ui.base.resource.FileBasedResourceAgent;
import com.sap.ndb.studio.view.ui.base.resource.ResourceAgent;

import java.io.IOException;
import java.net.URI;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.window.Window;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.widgets.Display;

/**
 * Data provider with no fixed type whose outline and executor are derived from the deployed
 * object's metadata. It holds the object's identity (name, package, resource type) and a
 * connection. The query fragments, currency maps and measure list from the last outline build are
 * kept in fields, and createQueryExecutor reads them from there.
 */
@SuppressWarnings("nls")
public class ResultSetDelegationDataProvider extends AbstractDataProvider {

	/**
	 * JDBC connection used for every metadata statement. It may stay null when opening fails;
	 * buildQuery checks this field directly and then reports DATA_PREVIEW_ERROR_XMSG.
	 */
	protected Connection connection = null;

	/**
	 * Set only by the URI constructor. getConnection tries it first when reopening, and
	 * getTableQuery resolves the table through it whenever no file-based resource agent is
	 * present.
	 */
	protected URI fileURI;

	/**
	 * Message of the last failure, which createOutline throws when buildQuery returns null.
	 * resetValues empties it. Comparing it with DP_CANCEL_XMSG separates a cancelled dialog from a
	 * real error.
	 */
	protected String errorMessage = "";

	/**
	 * isWhereClause becomes true once a variable with values is seen, and is cleared again when
	 * the WHERE text stays shorter than nine characters. isWithParameters becomes true once any
	 * entry is appended to withParameters. Together they choose which of the four FROM forms
	 * buildQuery assembles.
	 */
	protected boolean isWhereClause = false;
	protected boolean isWithParameters = false;
	/**
	 * Set to true whenever a history parameter value is read in setHistoryParameterString.
	 */
	protected boolean isHistoryParamater = false;
	/**
	 * Parameter clause placed right after the object name, built as "(" + entries + ")".
	 * setWithParameters adds the opening parenthesis with the first entry, and setVariableClauses
	 * adds the closing one after all variables.
	 */
	protected String withParameters = "";
	/**
	 * Holds only the prefix until variables are applied: " WHERE ", or " --WHERE " in generate-SQL
	 * mode, as chosen in resetValues. setVariableClause appends parenthesized predicates joined by
	 * " AND ", and buildQuery trims a trailing " AND " before use.
	 */
	protected String whereClause = " WHERE ";
	/**
	 * False only after the variable dialog was cancelled, until a later confirmed dialog sets it
	 * back in setVariableClauses. While it is false, buildQuery and getExternalDatabaseViewQuery
	 * stop with DP_CANCEL_XMSG.
	 */
	protected boolean variableClause = true;

	/**
	 * Maps a measure column to literal unit text. Filled for measures whose unit type is neither
	 * blank nor wrapped in $$ and that have no unit column.
	 */
	protected Map<String, String> fixedCurrencyMap = new HashMap<String, String>();
	/**
	 * Maps a measure column to the column holding its unit: either the measure's generated
	 * NAME.CURRENCY column or its UNIT_COLUMN_NAME. The map is passed on to the query executor.
	 */
	protected Map<String, String> attrCurrencyMap = new HashMap<String, String>();

	/**
	 * Variable details returned by the last variable dialog; resetValues clears it before each
	 * build.
	 */
	protected List<VariableDetailsWrapper> variablesDetailsList = new ArrayList<VariableDetailsWrapper>();

	private static final String EMPTY_STRING = "";
	private static final String PLACEHOLDER = "PLACEHOLDER";
	private static final String AS = " AS ";
	private static final String DOUBLEQUOTATION = "\"";
	private static final String SINGLEQUOTATION = "'";
	private static final String SPACE = " ";
	private static final String EQUALSIGN = "=";
	private static final String COMMAMARK = ",";
	private static final String BEGINPARAENTHESES = "(";
	private static final String ENDPARAENTHESES = ")";
	private static final String BEGINDOUBLEPARAENTHESES = "((";
	private static final String ENDDOUBLEPARAENTHESES = "))";	

	// This is for the displaying the query in output core
	private boolean isGenerateSQL = false;

	/**
	 * Maps a column name to a value-help object for columns whose values come from another view.
	 * It is filled while buildQuery reads column metadata, before variables are read. That order
	 * is required, because the variable readers look their value attribute up here to switch to
	 * the value-help view.
	 */
	private Map<String, AttributeValueHelpQueryObject> attributeExternalQueryMap = new HashMap<String, AttributeValueHelpQueryObject>();

	/**
	 * Query objects in select-list order. createAndAddQueryObject appends to it,
	 * removeQueryObjectIftheNameEqualsToDescName deletes a moved description column, and
	 * createOutline sorts the list into folders.
	 */
	private List<QueryObject> queryObjects = new ArrayList<QueryObject>();
	/**
	 * Holds one entry per distinct COLUMN_NAME from BIMC_DIMENSION_VIEW, recreated in each
	 * buildQuery. setUnitTypeForDataPreviewObject may overwrite their unit types with parameter
	 * values before the column loop reads them.
	 */
	private ArrayList<DataPreviewObject> dataPreviewObjects = new ArrayList<DataPreviewObject>();
	/**
	 * Names appended to the select list as attributes or generated currency columns; cleared at
	 * the start of the column loop in buildQuery.
	 */
	private List<String> attributesList = new ArrayList<String>();
	/**
	 * Maps a measure column name to its aggregation name. createAndAddQueryObject reads it for a
	 * measure's default aggregation, and createOutline uses its keys to decide which query objects
	 * go into the Measures folder.
	 */
	private Map<String, String> measuresList = new HashMap<String, String>();
	private ResourceAgent resourceAgent = null;
	private String objectName = null;
	private ResourceType resourceType = null;
	private String packageName = null;
	private String systemName = null;
	/**
	 * Last statement built or attempted, kept for display through getFinalQuery even when building
	 * failed.
	 */
	private String finalQuery = null;
	/**
	 * Select list and FROM part without the leading SELECT, the GROUP BY or the history suffix;
	 * the query executor receives it as its base statement.
	 */
	private String initialSQL = null;	
	/**
	 * Unit column of a measure that either is not itself a preview column or ends in .CURRENCY.
	 * When several measures qualify, the last one in the column loop wins.
	 */
	private String outputGeneratedColumn = null;
	/**
	 * Count of select-list entries. It is incremented per appended attribute, measure or .CURRENCY
	 * column and decremented when a description column is moved. When it is zero,
	 * createQueryExecutor uses the number of query objects instead.
	 */
	private int attributesSize;
	/**
	 * Object name plus any parameter clause and WHERE text, that is, what follows FROM without the
	 * GROUP BY.
	 */
	private String fromField;
	/**
	 * " GROUP BY " followed by quoted attribute names. It is empty when nothing needs grouping,
	 * for internal calculation views, and for external views.
	 */
	private String groupBy = "";
	/**
	 * The " AS OF UTCTIMESTAMP '...'" suffix taken from a history parameter. It is appended to the
	 * end of the built query and is empty when there is no history parameter.
	 */
	private String historyParameterString = "";	
	/**
	 * Set to 1 when INTERNAL_CUBE is 1 for the object, and always for attribute views by
	 * getDimensionBIMCQuery. With it, numeric and date attributes get wider aggregation sets, and
	 * internal calculation views select measures without aggregation and without GROUP BY.
	 */
	int isInternal = 0;	

	/**
	 * Derives name, type and package from the URI and opens the connection. Any failure is only
	 * logged, so later fields and the connection can remain null.
	 */
	public ResultSetDelegationDataProvider(URI fileURI) {
		this.fileURI = fileURI;

		try {
			this.objectName = URIToolKit.getObjectNameFromURI(fileURI);
			this.resourceType = URIToolKit.getResourceTypeFromURI(fileURI);
			this.packageName = URIToolKit.getPackageNameFromURI(fileURI);
			connection = ConnectionUtil.getJDBCConnection(fileURI);
		} catch (InvalidURIException e) {
			ModelerEditorActivator.getLogger().log(e.getMessage(), e);
		} catch (Exception e) {
			ModelerEditorActivator.getLogger().log(e.getMessage(), e);
		}
	}

	/**
	 * Takes its identity from the resource agent and looks up the resource type by the agent's
	 * file suffix. fileURI is null here, so getConnection opens the connection from the agent's
	 * system ID.
	 */
	public ResultSetDelegationDataProvider(ResourceAgent resourceAgent) {
		this.resourceAgent = resourceAgent;

		this.objectName = resourceAgent.getObjectName();
		try {
			this.packageName = resourceAgent.getPackageName();			
		} catch (Exception e) {
			ModelerEditorActivator.getLogger().log(e.getMessage(), e);
		}
		this.resourceType = ResourceType.getBySuffix(resourceAgent.getSuffix());
		try {
			getConnection();
		} catch (Exception e) {
			ModelerEditorActivator.getLogger().log(e.getMessage(), e);
		}
	}

	/**
	 * Takes its identity directly. systemName is assigned before getConnection runs, because with
	 * fileURI and resourceAgent both null it is the only source getConnection can open a
	 * connection from.
	 */
	public ResultSetDelegationDataProvider(String objectName, String packageName,
			Connection connection, ResourceType resourceType, String systemName) {

		this.objectName = objectName;
		this.packageName = packageName;
		this.resourceType = resourceType;
		this.systemName = systemName;
		this.connection = getConnection();
	}

	/**
	 * Passes the fragments and maps from the last outline build to a new DataPreviewQueryExecutor.
	 * When attributesSize is zero it is replaced by the query object count. This happens, for
	 * example, for table outlines, whose columns come from TableResultSetDelegationProvider rather
	 * than from the counting in buildQuery.
	 */
	public QueryExecutor createQueryExecutor() throws DataProviderException {
		if(0 == this.attributesSize) {
			this.attributesSize = this.queryObjects.size();
		}
		DataPreviewQueryExecutor dataPreviewQueryExecutor = new DataPreviewQueryExecutor(getConnection(), this.queryObjects,
				this.initialSQL, this.groupBy, this.fromField, this.attributesSize, this.measuresList, this.historyParameterString);
		dataPreviewQueryExecutor.setAttributeCurrency(this.attrCurrencyMap);
		dataPreviewQueryExecutor.setFixedCurrency(this.fixedCurrencyMap);
		dataPreviewQueryExecutor.setOutputGeneratedColumn(this.outputGeneratedColumn);
		dataPreviewQueryExecutor.setAttributeExternalQueryMap(attributeExternalQueryMap);
		return dataPreviewQueryExecutor;
	}

	/**
	 * Replaces the SELECT body that executors created afterwards receive, and drops the cached
	 * outline so the next getOutline rebuilds it. That rebuild resets initialSQL and recomputes it
	 * from metadata.
	 */
	public void setInitialSQL(String newInitialSQL) {
		this.initialSQL = newInitialSQL;
		this.outline = null;
	}

	/**
	 * Returns the complete preview statement, or null with errorMessage set. Attribute views,
	 * tables and external views branch off early. Other types read the deployed column object from
	 * the cubes table, their columns from BIMC_DIMENSION_VIEW, and their variables through the
	 * dialog. They then assemble the select list, FROM, parameters, WHERE, GROUP BY and history
	 * suffix. Failed metadata statements are recorded in finalQuery.
	 */
	protected String buildQuery() {

		if (this.connection == null) {
			errorMessage = Messages.DATA_PREVIEW_ERROR_XMSG;
			return null;
		}

		ResultSet resultSet = null;

		String query = "SELECT ";
		// The three early branches build their statements from other sources and skip the cube
		// metadata path below entirely.
		if (this.resourceType.equals(BIResourceType.ATTRIBUTE_VIEW.getBaseResourceType())) {
			return getAttributeViewQuery(query);
		}

		if (this.resourceType.equals(BIResourceType.TABLE.getBaseResourceType())) {
			return getTableQuery(query);
		}

		if (this.resourceType.equals(BIResourceType.EXTERNAL_DATABASE_VIEW.getBaseResourceType())) {			
			return getExternalDatabaseViewQuery(query);
		}

		Statement stmt = null;
		String queryToBeLogged = "";
		try {
			final String objectName = this.objectName;
			final String packageName = this.packageName;
			stmt = this.connection.createStatement();

			// The authorized-cubes table is read when the connection supports SP11 modeler
			// features. The matching row supplies COLUMN_OBJECT, the name used after FROM.
			String bimcTable = "_SYS_BI.BIMC_ALL_CUBES";			
			if (FeatureCompatibilityCheckerService.SP11_MODELER_FEATURES.isSupported(this.connection)) {
				bimcTable = "_SYS_BI.BIMC_ALL_AUTHORIZED_CUBES";
			}			
			String deployedObjectNameQuery = "SELECT * FROM " + bimcTable + " WHERE CUBE_NAME = '"
					+ objectName + "' AND CATALOG_NAME = '" + packageName + "'";
			try {
				stmt.execute(deployedObjectNameQuery);
			} catch (SQLException e) {
				// A failing lookup logs the statement as an INFO status, keeps the SQL message as
				// errorMessage and returns null.
				this.errorMessage = e.getMessage();

				final IStatus status = new Status(IStatus.INFO, "com.sap.newbi.data.preview", deployedObjectNameQuery);
				ModelerEditorActivator.getDefault().getLog().log(status);
				setFinalQuery(deployedObjectNameQuery);
				return null;
			}

			queryToBeLogged = deployedObjectNameQuery;
			resultSet = stmt.getResultSet();

			String deployedObjectName = "";
			try {
				// If several rows match, the last row's values are kept. With no rows,
				// deployedObjectName stays empty.
				while (resultSet != null && resultSet.next()) {
					deployedObjectName = resultSet.getString("COLUMN_OBJECT");
					this.isInternal = resultSet.getInt("INTERNAL_CUBE");					
				}
			} catch (final SQLException e) {
				this.errorMessage = NLS.bind(
						Messages.DEPLOYED_VIEW_NOT_FOUND_YMSG, packageName + "." + objectName);

				setFinalQuery(queryToBeLogged);
				return null;
			} finally{
				// Closed here because resultSet is reassigned to the next statement's result
				// further down; the outer finally only closes the last one.
				closeResultSet(resultSet, query);
			}

			// Reads column metadata for the cube: name, description column, aggregator, unit and
			// value-help view per row.
			String bimcQuery = "MDX SELECT * FROM BIMC_DIMENSION_VIEW WHERE CUBE_NAME = '"
					+ objectName + "' AND CATALOG_NAME = '" + packageName + "'";
			try {
				stmt.execute(bimcQuery);
			} catch (SQLException e) {
				final IStatus status = new Status(IStatus.INFO, "com.sap.newbi.data.preview", bimcQuery);
				ModelerEditorActivator.getDefault().getLog().log(status);
				this.errorMessage = e.getMessage();
				setFinalQuery(bimcQuery);
				return null;
			}

			queryToBeLogged = bimcQuery;
			resultSet = stmt.getResultSet();
			boolean containsData = false;
			final boolean isSP9FeaturesSupported = isSP9FeaturesSupported();
			this.dataPreviewObjects = new ArrayList<DataPreviewObject>();
			while (resultSet.next()) {
				containsData = true;

				String columnName = resultSet.getString("COLUMN_NAME");
				boolean matched = false;
				// Only the first row for each COLUMN_NAME is kept; later rows with the same name
				// are ignored, including their value-help data.
				for (final DataPreviewObject object : this.dataPreviewObjects) {
					if (object.getColumnName().equals(columnName)) {
						matched = true;
						break;
					}
				}

				if (!matched) {
					final DataPreviewObject object = new DataPreviewObject();
					object.setColumnName(columnName);
					object.setDescName(resultSet.getString("DESC_NAME"));
					object.setMeasureAggregator(resultSet.getString("MEASURE_AGGREGATOR"));
					object.setUnitType(resultSet.getString("UNIT_TYPE"));
					object.setUnitColumnName(resultSet.getString("UNIT_COLUMN_NAME"));
					object.setColumnType(resultSet.getInt("COLUMN_TYPE"));
					object.setColumnSQLType(resultSet.getString("COLUMN_SQL_TYPE"));
					object.setDescColumnType(resultSet.getInt("DESC_TYPE"));
					object.setDescSQLType(resultSet.getString("DESC_COLUMN_SQL_TYPE"));
					final String externalValueHelpView = resultSet.getString("COLUMNOBJECT_NAME");
					// A value-help object is recorded when COLUMNOBJECT_NAME names another object,
					// or names the same deployed object but with a DIMENSION_COLUMN_NAME different
					// from this column. It also requires SP9 features and a non-null
					// COLUMNOBJECT_REPOSITORY_FQN.
					if (isSP9FeaturesSupported && externalValueHelpView != null
							&& (!externalValueHelpView.equals(deployedObjectName)
							|| (externalValueHelpView.equals(deployedObjectName) 
									&& !columnName.equals(resultSet.getString("DIMENSION_COLUMN_NAME"))) )) {
						final String columnObjectFQN = resultSet.getString("COLUMNOBJECT_REPOSITORY_FQN");
						if (columnObjectFQN != null) {
							AttributeValueHelpQueryObject valueHelpObject = new AttributeValueHelpQueryObject(externalValueHelpView,
									resultSet.getString("DIMENSION_COLUMN_NAME"), resultSet.getString("DIMENSION_DESC_NAME"), columnObjectFQN);
							valueHelpObject.setCurrentObjectName(objectName);
							valueHelpObject.setCurrentPackageName(packageName);
							valueHelpObject.setCurrentColumn(columnName);
							this.attributeExternalQueryMap.put(columnName, valueHelpObject);
						}
					}
					this.dataPreviewObjects.add(object);
				}
			}

			// No rows at all means there is no column metadata, which is reported as a model that
			// is not activated.
			if (!containsData) {
				final IStatus status = new Status(IStatus.INFO, "com.sap.newbi.data.preview", queryToBeLogged);
				ModelerEditorActivator.getDefault().getLog().log(status);
				errorMessage = Messages.ERROR_MODEL_NOTACTIVATE_YMSG;
				setFinalQuery(queryToBeLogged);
				return null;
			}

			List<VariableDetailsWrapper> variablesList = null;

			// Generate-SQL mode fills every variable with "<Enter Value>" markers instead of
			// asking for values. Both variants run before the column loop, because applying
			// parameters can rewrite unit types that the loop reads.
			if (!this.isGenerateSQL) {
				variablesList = constructVariablesInputParameters(objectName,
						packageName, false);

			} else {
				variablesList = constructGenerateSQLVariablesInputParameters(objectName, packageName, false);
			}

			// Set the variables to external view object
			for (Iterator<Map.Entry<String, AttributeValueHelpQueryObject>> iterator = this.attributeExternalQueryMap.entrySet().iterator(); iterator.hasNext();) {
				Map.Entry<String, AttributeValueHelpQueryObject> entry = iterator.next();
				entry.getValue().setVariableDetailsList(variablesList);
			}

			// False here means the dialog was cancelled. createOutline then throws with the
			// DONT_LOG_ERROR argument instead of null.
			if (!this.variableClause) {
				errorMessage = Messages.DP_CANCEL_XMSG;
				return null;
			}

			String attributes = "";
			

			// The line break puts GROUP BY on its own line in generated SQL text.
			if (this.isGenerateSQL) {
				this.groupBy = " \nGROUP BY ";
			} else {
				this.groupBy = " GROUP BY ";
			}
			boolean isGroupBy = false;

			// Reset these before rebuilding them from the data preview objects
			this.attributesList.clear();
			this.measuresList.clear();
			this.attributesSize = 0;

			// Attributes are appended as "NAME", and measures as an aggregation followed by
			// ("NAME") AS "NAME", . The trailing comma and space are cut after the loop.
			for (DataPreviewObject object : this.dataPreviewObjects) {
				String descName = object.getDescName();
				// A null aggregator marks an attribute, and any attribute makes a GROUP BY
				// necessary.
				if (object.getMeasureAggregator() == null) {
					isGroupBy = true;
					// When the column has a distinct description column, the key column is listed
					// first and the description after it. If the description was already listed on
					// its own, its select entry, GROUP BY entry and query object are removed and
					// then re-added. Example: rows TEXT, then KEY with description TEXT, give
					// "TEXT", , then "TEXT", "KEY", , and finally "KEY", "TEXT", .
					if (descName != null && !descName.isEmpty()
							&& !descName.equals(object.getColumnName())) {
						createAndAddQueryObject(object.getColumnName(), object.getColumnSQLType(), false);
						attributes = appendQuotedName(attributes, object.getColumnName());
						appendGroupBy(object.getColumnName());
						if (attributes.contains(DOUBLEQUOTATION + descName
								+ DOUBLEQUOTATION)) {
							attributes = attributes.replace(DOUBLEQUOTATION + descName
									+ DOUBLEQUOTATION + COMMAMARK + SPACE, EMPTY_STRING);
							// The description was counted when it was first listed. Decrementing
							// here offsets the second count made when it is re-added below.
							this.attributesSize--;
							removeQueryObjectIftheNameEqualsToDescName(descName);
						}
						if (this.groupBy.contains(DOUBLEQUOTATION + descName
								+ DOUBLEQUOTATION)) {
							this.groupBy = this.groupBy.replace(DOUBLEQUOTATION + descName
									+ DOUBLEQUOTATION + COMMAMARK + SPACE, EMPTY_STRING);
						}
						createAndAddQueryObject(descName, object.getDescSQLType(), false);
						attributes = appendQuotedName(attributes, descName);
						appendGroupBy(descName);

					} else if (!attributes.contains(DOUBLEQUOTATION
							+ object.getColumnName() + DOUBLEQUOTATION)) {

						// Reached only when the name is not yet in the select list, for example
						// because it was added earlier as a description column, so no column is
						// listed twice.
						createAndAddQueryObject(object.getColumnName(), object.getColumnSQLType(), false);
						attributes = appendQuotedName(attributes, object.getColumnName());
						appendGroupBy(object.getColumnName());
					}

				} else {
					// MEASURE_AGGREGATOR holds a numeric code that getBIMCMeasureAggregator maps
					// to sum, count, min or max before AggregationType.get looks it up.
					final AggregationType aggregationType = AggregationType.get(getBIMCMeasureAggregator(Integer.valueOf(object.getMeasureAggregator())));
					// Internal calculation views select the measure bare, matching the empty GROUP
					// BY chosen for them after the loop. Otherwise, code 1 on AMOUNT yields the
					// aggregation type's text followed by ("AMOUNT") AS "AMOUNT".
					if (!(this.isInternal == 1 && this.resourceType.equals(BIResourceType.CALCULATION_VIEW.getBaseResourceType()))) {
						attributes += aggregationType + BEGINPARAENTHESES + DOUBLEQUOTATION
								+ object.getColumnName() + DOUBLEQUOTATION + ENDPARAENTHESES + AS;
					}
					attributes += (DOUBLEQUOTATION + object.getColumnName()
							+ DOUBLEQUOTATION + COMMAMARK + SPACE);
					this.attributesSize++;
					// The measuresList entry must exist before createAndAddQueryObject runs. That
					// method reads it for the default aggregation, and a missing key would leave
					// toUpperCase called on null.
					this.measuresList.put(object.getColumnName(), aggregationType.getName());
					createAndAddQueryObject(object.getColumnName(), object.getColumnSQLType(), true);
				}

				// A blank unit type means the unit comes from a generated NAME.CURRENCY column,
				// which is selected, grouped and entered in attrCurrencyMap. A non-blank unit type
				// not wrapped in $$ and without a unit column is a fixed unit and goes to
				// fixedCurrencyMap.
				if (object.getUnitType() != null) {
					if (object.getUnitType().trim().isEmpty()) {
						isGroupBy = true;
						attributes += DOUBLEQUOTATION + object.getColumnName()
								+ ".CURRENCY" + DOUBLEQUOTATION + COMMAMARK + SPACE;
						this.attributesList.add(object.getColumnName()
								+ ".CURRENCY" + DOUBLEQUOTATION);
						createAndAddQueryObject(object.getColumnName() + ".CURRENCY" + DOUBLEQUOTATION, object.getColumnSQLType(), false);
						this.attributesSize++;
						this.groupBy += DOUBLEQUOTATION + object.getColumnName() + ".CURRENCY" + DOUBLEQUOTATION
								+ COMMAMARK + SPACE;
						this.attrCurrencyMap.put(object.getColumnName(),
								object.getColumnName() + ".CURRENCY");

					} else if (!(object.getUnitType().startsWith("$$") && object
							.getUnitType().endsWith("$$"))
							&& object.getUnitColumnName() == null) {
						this.fixedCurrencyMap.put(object.getColumnName(),
								object.getUnitType());
					}
				}

				// A measure with a unit column is mapped to it in attrCurrencyMap. When no preview
				// column has that name, or the name ends in .CURRENCY, it is also remembered as
				// outputGeneratedColumn.
				if (object.getUnitColumnName() != null) {

					boolean isOutputCurrencyUnitColumn = true;
					for (DataPreviewObject dataPreviewObject : this.dataPreviewObjects) {

						if (dataPreviewObject.getColumnName().equals(
								object.getUnitColumnName())) {
							isOutputCurrencyUnitColumn = false;
							break;
						}
					}
					// Set the output currency column
					if (isOutputCurrencyUnitColumn
							|| object.getUnitColumnName().endsWith(".CURRENCY")) {
						this.outputGeneratedColumn = object.getUnitColumnName();
					}
					this.attrCurrencyMap.put(object.getColumnName(),
							object.getUnitColumnName());
				}

			}

			// Drops the trailing ", " left by the last entry.
			if (!attributes.isEmpty()) {
				attributes = attributes.substring(0, attributes.length() - 2);
				if (this.resourceType != null
						&& this.resourceType.equals(BIResourceType.EXTERNAL_DATABASE_VIEW.getBaseResourceType())) {
					attributes = "*";
				}
			}
			// Internal calculation views get no GROUP BY and an empty measuresList. As a result,
			// createOutline files their measure query objects with the attributes, or under
			// Spatial. For other types only the trailing comma of GROUP BY is removed.
			if (isGroupBy
					&& !this.resourceType.equals(BIResourceType.EXTERNAL_DATABASE_VIEW.getBaseResourceType())) {
				if (this.isInternal == 1
						&& this.resourceType.equals(BIResourceType.CALCULATION_VIEW.getBaseResourceType())) {
					this.measuresList.clear();
					this.groupBy = EMPTY_STRING;
				} else {
					this.groupBy = removeEndingComma(this.groupBy);
				}
			} else {
				this.groupBy = EMPTY_STRING;
			}
			// prepare where clause
			if (this.isWhereClause) {
				if (!this.resourceType.equals(BIResourceType.EXTERNAL_DATABASE_VIEW.getBaseResourceType())) {
					// Unless the text ends with "))", the last five characters, a trailing " AND
					// ", are cut. Example: ' WHERE (("A" IN (\'x\'))) AND ' becomes ' WHERE (("A"
					// IN (\'x\')))'.
					if (!this.whereClause.endsWith(ENDDOUBLEPARAENTHESES)) {
						this.whereClause = this.whereClause.substring(0, this.whereClause.length() - 5);
					}
				} else {
					if (this.whereClause.endsWith("AND")) {
						this.whereClause = this.whereClause.substring(0, this.whereClause.lastIndexOf("AND"));
					}
				}
			}
			// The four branches differ only in whether the parameter clause and the WHERE text
			// follow the object name. In each, query ends with GROUP BY, initialSQL stops before
			// it, and fromField omits the select list. Example without variables: SELECT "A", "B"
			// FROM OBJ GROUP BY "A", "B", with initialSQL "A", "B" FROM OBJ and fromField OBJ.
			if (this.isWhereClause && this.isWithParameters) {
				query += attributes
						+ " FROM "
						+ deployedObjectName
						+ this.withParameters
						+ this.whereClause
						+ this.groupBy;

				this.initialSQL = attributes + " FROM "
						+ deployedObjectName
						+ this.withParameters
						+ this.whereClause;
				this.fromField = deployedObjectName
						+ this.withParameters
						+ this.whereClause;

			} else if (this.isWhereClause
					) {
				query += attributes
						+ " FROM " + deployedObjectName
						+ this.whereClause
						+ this.groupBy;

				this.initialSQL = attributes + " FROM "
						+ deployedObjectName
						+ this.whereClause;
				this.fromField = deployedObjectName
						+ this.whereClause;

			} else if (this.isWithParameters
					) {
				query += attributes
						+ " FROM "
						+ deployedObjectName
						+ this.withParameters
						+ this.groupBy;

				this.initialSQL =attributes + " FROM "
						+ deployedObjectName
						+ this.withParameters;
				this.fromField = deployedObjectName
						+ this.withParameters;

			} else {

				query += attributes + " FROM " + deployedObjectName
						+ this.groupBy;

				this.initialSQL = attributes + " FROM "
						+ deployedObjectName;
				this.fromField = deployedObjectName;
			}

			// The history suffix goes only onto the full query; the executor gets it separately
			// through historyParameterString.
			if (!this.isEmpty(this.historyParameterString)) {
				query += this.historyParameterString;
			}

		} catch (SQLException e) {
			final IStatus status = new Status(IStatus.INFO, "com.sap.newbi.data.preview", queryToBeLogged);
			ModelerEditorActivator.getDefault().getLog().log(status);
			this.errorMessage = e.getMessage();
			setFinalQuery(queryToBeLogged);
			return null;
		} finally {
			// Statement and last result set are closed on every path, including the early returns
			// inside the try.
			closeStatement(stmt, query);
			closeResultSet(resultSet, query);
		}
		setFinalQuery(query);
		return query;
	}

	/**
	 * Builds SELECT  * FROM "SCHEMA"."package/table" from the table model, with the schema id
	 * passed through SQLSanitizer. With a file-based resource agent, the model comes from the
	 * agent and the names from this object's fields. Otherwise, including with any other agent,
	 * the model is loaded through the resource manager for fileURI. Load failures return null with
	 * errorMessage set.
	 */
	private String getTableQuery(String query) {
		SQLTable sqlTable;
		String packageName;
		String tableName;

		if (this.resourceAgent != null && this.resourceAgent instanceof FileBasedResourceAgent) {
			try {

				sqlTable = (SQLTable) (this.resourceAgent.getModelObject());
				String schemaName = sqlTable.getSchema().getId();
				schemaName = SQLSanitizer.sanitizeSchemaName(schemaName);
				packageName = this.packageName;

				tableName = this.objectName;
			} catch (final UnsupportedOperationException e) {
				return processException(e);
			} catch (ResourceException e) {
				return processException(e);
			} catch (IOException e) {
				return processException(e);
			}
		}

		else {
			try {

				final IResourceManager resManager = ModelerFactory.getResourceManager(URIToolKit.getSystemURI(this.fileURI));
				final IResourceController objectResource = resManager.get(this.fileURI);
				sqlTable = (SQLTable) objectResource.getModelObject();
				packageName = URIToolKit.getPackageNameFromURI(this.fileURI);
				tableName = URIToolKit.getObjectNameFromURI(this.fileURI);

			} catch (InformationModelException e){
				return processException(e);
			} catch (InvalidURIException e) {
				return processException(e);
			}
		}

		String schemaName = sqlTable.getSchema().getId();
		schemaName = SQLSanitizer.sanitizeSchemaName(schemaName);
		query += " * FROM " + "\"" + schemaName + "\"" + "." + "\"" + packageName
				+ "/" + tableName + "\"";

		return query;
	}

	/**
	 * Keeps the message for createOutline, logs the exception, and returns null so that callers
	 * can return its result directly.
	 */
	private String processException(Exception e) {
		errorMessage = e.getMessage();
		ModelerEditorActivator.getLogger().log(e.getMessage(), e);
		return null;
	}

	/**
	 * Attribute views are read through their dimension metadata. The result, or null on failure,
	 * is recorded as the final query.
	 */
	private String getAttributeViewQuery(String query) {

		query = getDimensionBIMCQuery(query);

		setFinalQuery(query);

		return query;
	}

	private boolean isEmpty(String aString) {
		return (aString == null || aString.length() <= 0);
	}

	/**
	 * Removes the last comma when it is the last or second-to-last character, that is, a trailing
	 * "," or ", ". Example: ' GROUP BY "A", "B", ' becomes ' GROUP BY "A", "B"'. A string whose
	 * last comma sits earlier is returned unchanged.
	 */
	private String removeEndingComma(String aString) {
		String resultString = aString;

		final int index = resultString.lastIndexOf(COMMAMARK);
		final int length = resultString.length();

		if (index == (length - 1) || index == (length - 2)) {
			resultString = aString.substring(0, index);
		}
		return resultString;
	}

	/**
	 * Adds "NAME", to groupBy in the same form as the select list; removeEndingComma strips the
	 * final separator later.
	 */
	private void appendGroupBy(String columnName) {
		this.groupBy += getQuotedName(columnName);
	}

	/**
	 * Removes only the last query object whose name equals descName; earlier ones with that name
	 * stay.
	 */
	private void removeQueryObjectIftheNameEqualsToDescName(String descName) {

		final int size = this.queryObjects.size();
		int index = -1;

		for ( int i = 0; i < size; i++) {
			if (this.queryObjects.get(i).getName().equals(descName)) {

				index = i;
			}
		}

		if (index > -1) {
			this.queryObjects.remove(index);
		}
	}

	/**
	 * Appends "NAME", , records the name and counts it. The query object for the name must already
	 * exist, so callers call createAndAddQueryObject first. If that object is SPATIAL, the entry
	 * is rewritten to select "NAME".ST_ASSVG(...) AS "NAME_SVG", , which renders the geometry as
	 * SVG text.
	 */
	private String appendQuotedName(String atts, String objectName) {

		atts += getQuotedName(objectName);
		this.attributesList.add(objectName);
		this.attributesSize++;

		final int size = this.queryObjects.size();
		boolean spatialType = false;

		for ( int i = 0; i < size; i++) {
			if (objectName.equals(this.queryObjects.get(i).getName())
					&& this.queryObjects.get(i).getDataType() == DataType.SPATIAL) {
				spatialType = true;
				break;
			}
		}
		if (spatialType) {

			// Cutting two characters removes the ", " so the function call attaches directly to
			// the quoted name. getSpatialAliasName then restores the separator after the alias.
			atts = atts.substring(0, atts.length() - 2)
					+ ".ST_ASSVG(Attribute=>'fill=\"lightgrey\" stroke=\"none\"')" + " AS "
					+ getSpatialAliasName(objectName);

		}
		return atts;
	}

	/**
	 * Every select-list and GROUP BY entry uses this quoted-with-separator form, which is why
	 * callers trim a trailing ", " afterwards.
	 */
	private String getQuotedName(String name) {
		return DOUBLEQUOTATION + name + DOUBLEQUOTATION + COMMAMARK + SPACE;
	}

	private String getSpatialAliasName(String name) {
		return getQuotedName(name + "_SVG");
	}

	/**
	 * Expects objectName in the form package/name. An objectName without "/" has no second
	 * element, and indexing it throws. It reads variables for that root object, keeping only
	 * variables whose every view row has a placeholder. It then builds SELECT * FROM
	 * "packageName"."objectName" plus any parameter clause, with no GROUP BY and no measures.
	 */
	private String getExternalDatabaseViewQuery(String query) {
		final String rootObjectName = this.objectName.split("/")[1];
		final String rootObjectPackageName = this.objectName.split("/")[0];

		// The returned list is not needed here; only the effects on withParameters and
		// variableClause are used.
		constructVariablesInputParameters(rootObjectName,
				rootObjectPackageName, true);

		if (!this.variableClause) {
			errorMessage = Messages.DP_CANCEL_XMSG;
			return null;
		}

		if (this.isWithParameters) {
			query = "SELECT * FROM \"" + this.packageName + "\".\"" + this.objectName
					+ "\"" + this.withParameters;

			this.initialSQL = " * FROM \"" + this.packageName + "\".\"" + this.objectName
					+ "\"" + this.withParameters;
			this.fromField = "\"" + this.packageName + "\".\"" + this.objectName
					+ "\"" + this.withParameters;
		} else {
			query = "SELECT * FROM \"" + this.packageName + "\".\"" + this.objectName
					+ "\"";

			this.initialSQL = " * FROM \"" + this.packageName + "\".\"" + this.objectName
					+ "\"";
			this.fromField = "\"" + this.packageName + "\".\"" + this.objectName
					+ "\"";
		}
		// Reset so that an executor created next neither groups nor aggregates.
		this.groupBy = "";
		this.measuresList = new HashMap<String, String>();
		return query;
	}

	/**
	 * Reads the attribute view's columns from BIMC_DIMENSION_VIEW, using the cube name $ATTRIBUTE
	 * and the view name in brackets. It lists each attribute and, where distinct, its description,
	 * and returns SELECT "A","A_TXT" FROM object plus any history suffix. isInternal is forced to
	 * 1, so numeric and date attributes get the wider aggregation sets. Returns null with
	 * errorMessage on SQL failure or when no columns are found.
	 */
	private String getDimensionBIMCQuery(String query) {

		Statement stmt = null;
		ResultSet resultSet = null;
		this.isInternal=1;
		String statusMessage = query;
		String dimAttrs = "";
		String deployedObjectName = "";
		try {
			stmt = this.connection.createStatement();

			String bimcQuery = "MDX SELECT * FROM BIMC_DIMENSION_VIEW WHERE DIMENSION_UNIQUE_NAME = '["
					+ this.objectName
					+ "]' AND CATALOG_NAME = '"
					+ this.packageName
					+ "' AND CUBE_NAME = '$ATTRIBUTE'";
			statusMessage = bimcQuery;

			stmt.execute(bimcQuery);

			resultSet = stmt.getResultSet();

			// A new list replaces the one createOutline prepared, and attributesSize restarts from
			// zero.
			this.queryObjects = new ArrayList<QueryObject>();
			this.attributesSize = 0;

			while (resultSet != null && resultSet.next()) {

				String attributeName = resultSet
						.getString("DIMENSION_COLUMN_NAME");

				String attrDescName = resultSet.getString("DIMENSION_DESC_NAME");

				// The FROM target is taken from the last row read.
				deployedObjectName = resultSet.getString("COLUMNOBJECT_NAME");

				final String columnSQLType = resultSet.getString("COLUMN_SQL_TYPE");
				final String attrDescColumnSQLType = resultSet.getString("DESC_COLUMN_SQL_TYPE");

				// Same key-then-description ordering as in buildQuery, but with "," separators and
				// no space. Example: row T with description T, then row K with description T, give
				// "T", , then "T","K", , and finally "K","T", .
				if (!attributeName.equals(attrDescName)) {

					dimAttrs = processAttribute(dimAttrs, attributeName, columnSQLType);

					if (dimAttrs.contains(DOUBLEQUOTATION + attrDescName
							+ DOUBLEQUOTATION)) {
						dimAttrs = dimAttrs.replace(
								DOUBLEQUOTATION + attrDescName + DOUBLEQUOTATION
										+ COMMAMARK, EMPTY_STRING);
						this.attributesSize--;
					}

					dimAttrs = processAttribute(dimAttrs, attrDescName, attrDescColumnSQLType);
				}

				else {
					if (!dimAttrs.contains(DOUBLEQUOTATION + attributeName
							+ DOUBLEQUOTATION)) {
						dimAttrs = processAttribute(dimAttrs, attributeName, columnSQLType);
					}
				}

			}
		} catch (SQLException e) {
			
				final IStatus status = new Status(IStatus.INFO, "com.sap.newbi.data.preview", statusMessage);
				ModelerEditorActivator.getDefault().getLog().log(status);
			
			errorMessage = e.getMessage();
			return null;
		} finally {
			closeStatement(stmt, statusMessage);
			closeResultSet(resultSet, statusMessage);
		}

		if (dimAttrs.isEmpty()) {
			final IStatus status = new Status(IStatus.INFO, "com.sap.newbi.data.preview", statusMessage);
			ModelerEditorActivator.getDefault().getLog().log(status);
			errorMessage = Messages.ERROR_MODEL_NOTACTIVATE_YMSG;
			return null;
		}

		// Drops the trailing ","; the emptiness check above guarantees there is one.
		dimAttrs = dimAttrs.substring(0, dimAttrs.length() - 1);
		query += dimAttrs
				+ " FROM " + deployedObjectName	+ this.historyParameterString;
		this.initialSQL = dimAttrs + " FROM " + deployedObjectName;
		this.fromField = deployedObjectName;

		return query;
	}

	/**
	 * Close failures are not thrown. They are logged with the given statement text and overwrite
	 * errorMessage.
	 */
	private void closeResultSet(final ResultSet resultSet, String statusMessage) {
		if (resultSet != null) {
			try {
				resultSet.close();
			} catch (SQLException e) {
				processException(e, statusMessage);
			}
		}

	}

	/**
	 * Same handling as closeResultSet: a close failure is logged with the statement text and
	 * becomes errorMessage.
	 */
	private void closeStatement(final Statement stmt, String statusMessage) {
		if (stmt != null) {
			try {
				stmt.close();
			} catch (SQLException e) {
				processException(e, statusMessage);
			}
		}
	}

	/**
	 * Appends "NAME", to the dimension select list, counts it and registers the column as a
	 * non-measure query object.
	 */
	private String processAttribute(String dimAttrs, String attributeName, String columnSQLType) {

		dimAttrs += DOUBLEQUOTATION + attributeName + DOUBLEQUOTATION
				+ COMMAMARK;
		this.attributesSize++;
		this.attributesList.add(attributeName);

		createAndAddQueryObject(attributeName, columnSQLType, false);
		return dimAttrs;
	}

	/**
	 * Processes all view rows of one variable. Rows without a placeholder that are not history
	 * parameters become WHERE predicates built according to the selection type. The other rows
	 * feed the parameter clause, the unit types and the history suffix. Returns true when some
	 * WHERE row had at least one value; setVariableClauses uses this to place " AND " between
	 * variables.
	 */
	protected boolean setVariableClause(List<VariableViewWrapper> viewWrapperList) {

		// Placeholders already handled in this call, so a placeholder shared by several rows is
		// applied only once.
		final List<String> existingPlaceHolders = new ArrayList<String>();
		boolean toSetVariableWhereClause = false;
		String whereClausePart = null;
		int index = 0;
		final int numberOfViewWrapper = viewWrapperList.size();
		for (final VariableViewWrapper viewWrapper : viewWrapperList) {
			if (toSetVariableWhereClauseUponSelectionType(viewWrapper)) {
			
				final List<VariableValuesWrapper> variableValues = viewWrapper.getValuesWrapper();

				if (setIsWhereClauseVariable(variableValues)) {
					if (viewWrapper.getSelectionType().equals(SelectionType.SINGLE_VALUE.getLiteral())) {
						/*
						 * SQL Example -> WHERE "Geo City" IN ( ('Houston') )
						 */
						whereClausePart = setVariableWhereClauseUponSingleValueSelection(viewWrapper,variableValues);
					} else if (viewWrapper.getSelectionType().equals(SelectionType.INTERVAL.getLiteral())) {
						/*
						 * SQL Example -> WHERE "Product Category"
						 * BETWEEN ('P') and ('PZ')
						 */
						whereClausePart = setVariableWhereClauseUponIntervalSelection(viewWrapper,variableValues);
					} else if (viewWrapper.getSelectionType().equals(SelectionType.RANGE.getLiteral())) {
						/*
						 * SQL Example -> WHERE "Product Category" IN ('') OR
						 * "Product Category" NOT IN ('') OR "Product
						 * Category" >= 'LS' etc
						 */
						whereClausePart = setVariableWhereClauseUponRangeSelection(viewWrapper,variableValues);
					}

					/*
					 * If the values from the UI are empty, the constructed part
					 * is just "(())". In this case it is not added to the query
					 */
					if (whereClausePart != null && whereClausePart.length() > 4) {
						// A separator is added before every part except the first row with values.
						// index counts rows with values, including rows whose built part was
						// empty.
						if (index < numberOfViewWrapper && index > 0) {
							this.whereClause += " AND ";
						}

						this.whereClause += whereClausePart;
					}
					index++;
				
					toSetVariableWhereClause = true;
				}
			} else {
				setHistoryParameterAndWithParameters(existingPlaceHolders,viewWrapper);
			}
		}

		// If there are no proper variables, set the clause to false
		if (this.whereClause.length() < 9) {
			this.isWhereClause = false;
		}

		return toSetVariableWhereClause;
	}

	/**
	 * Placeholder rows: a history parameter sets the AS OF suffix, and each distinct placeholder's
	 * values are applied once to unit types and the parameter clause.
	 */
	private void setHistoryParameterAndWithParameters(
			final List<String> existingPlaceHolders,
			final VariableViewWrapper viewWrapper) {
		
		final List<VariableValuesWrapper> variableValues = viewWrapper.getValuesWrapper();
		if (viewWrapper.isHistoryParameter()) {
			setHistoryParameterString(variableValues);
		}

		if (!existingPlaceHolders.contains(viewWrapper.getPlaceHolder())) {
			existingPlaceHolders.add(viewWrapper.getPlaceHolder());
			setUnitTypeForDataPreviewObject(viewWrapper, variableValues);
			setWithParameters(viewWrapper, variableValues);
		}
	}

	/**
	 * Adds this placeholder's entries to withParameters and opens the clause with "(" before the
	 * first entry. A row without values adds nothing.
	 */
	private void setWithParameters(final VariableViewWrapper viewWrapper,final List<VariableValuesWrapper> variableValues) {
		final int size = variableValues.size();
		if (size < 1) {
			return;
		}
		final String placeHolder = viewWrapper.getPlaceHolder();

		final Map<String, String> mapOfMultipleIPs = buildMultipleIPMap(variableValues, placeHolder);

		if (!mapOfMultipleIPs.isEmpty()) {
			this.isWithParameters = true;
			
			/*
			 * In case of with parameters, the first parameter starts with "("
			 * and the next parameters starts with ","
			 */
			if (this.isEmpty(this.withParameters)) {
				this.withParameters = BEGINPARAENTHESES;
			}
			
			this.withParameters += buildWithParametersString(mapOfMultipleIPs);
		}
	}

	/**
	 * Example: key P_CUR with value EUR gives 'PLACEHOLDER' = ('P_CUR', 'EUR'). After
	 * setVariableClauses closes the clause, the text after the object name is ('PLACEHOLDER' =
	 * ('P_CUR', 'EUR')).
	 */
	private String buildWithParametersString(final Map<String, String> mapOfMultipleIPs) {
		/*
		 * Builds entries of the form 'PLACEHOLDER' = ('parameter', 'value'),
		 * separated by ", "
		 */
		if (mapOfMultipleIPs.isEmpty()) {
			return EMPTY_STRING;
		}
		
		StringBuilder sb = new StringBuilder();
		
		final Set<String> parameterNamesSet = mapOfMultipleIPs.keySet();
		Iterator<String> parameterNames = parameterNamesSet.iterator();
		while (parameterNames.hasNext()) {
			final String parameterName = parameterNames.next();
			final String parameterFromValue = mapOfMultipleIPs.get(parameterName);
			
			// The comma is decided by whether the accumulated field already holds an entry, so the
			// first entry after "(" gets none.
			if (withParameters.contains(ResultSetDelegationDataProvider.PLACEHOLDER)) {
				/*
				 * if existing withParameters contains "PLACEHOLDER" word, then add ", " 
				 */
				sb.
				append(COMMAMARK).
				append(SPACE);
			}
			sb.
			append(SINGLEQUOTATION).
			append(ResultSetDelegationDataProvider.PLACEHOLDER).
			append(SINGLEQUOTATION).
			append(SPACE).
			append(EQUALSIGN).
			append(SPACE).
			append(BEGINPARAENTHESES).
			append(SINGLEQUOTATION).
			append(parameterName).
			append(SINGLEQUOTATION).
			append(COMMAMARK).
			append(SPACE).
			append(SINGLEQUOTATION).
			append(parameterFromValue).
			append(SINGLEQUOTATION).
			append(ENDPARAENTHESES);
		}	
		
		return sb.toString();
	}

	/**
	 * Example: a multi-line STRING variable REGION with values a and b gives key $$REGION$$ and
	 * value ''a'',''b'', which buildWithParametersString then wraps as '''a'',''b'''. A
	 * placeholder that is not multi-line keeps only its last value, because put overwrites it.
	 */
	private Map<String, String> buildMultipleIPMap(final List<VariableValuesWrapper> variableValues, final String placeHolder) {
		
		final Map<String, String> mapOfMultipleIPs = new HashMap<String, String>();

		/*
		 * Multi-line parameters are keyed by $$name$$ and their values are
		 * joined with ","; other parameters are keyed by their placeholder
		 */

		for (final VariableValuesWrapper variableValue : variableValues) {
			final String parameterFromValue = replaceSingleQuoteAroundValueWithDoubleQuotes(variableValue);
			if (variableValue.getVariableDetails().isMultiLine()) {
				final String parameterName = addingInputParameterIdentifierToVariableName(variableValue);
				if (!isEmpty(parameterName)) {
					StringBuilder sb = new StringBuilder(parameterFromValue);
					if (isStringTypeParameter(variableValue)) {
						sb.insert(0, SINGLEQUOTATION);
						sb.insert(0, SINGLEQUOTATION);
						sb.append(SINGLEQUOTATION);
						sb.append(SINGLEQUOTATION);
					}

					if (mapOfMultipleIPs.containsKey(parameterName)) {
						sb.insert(0, COMMAMARK);
						sb.insert(0, mapOfMultipleIPs.get(parameterName));
					}				
					mapOfMultipleIPs.put(parameterName, sb.toString());
				}
			} else {
				if (!isEmpty(placeHolder)) {
					mapOfMultipleIPs.put(placeHolder, parameterFromValue);
				}
			}
		}
		return mapOfMultipleIPs;
	}

	private String replaceSingleQuoteAroundValueWithDoubleQuotes(final VariableValuesWrapper variableValue) {
		/*
		 * If a parameter value has (\) it is replaced with (\\) and
		 * if it has (') it is replaced with (\'')
		 */
		String parameterFromValue = variableValue.getFrom();
		// A null value is returned unchanged.
		if (parameterFromValue != null) {
			parameterFromValue = parameterFromValue
					.replace("\\", "\\\\")
					.replace(SINGLEQUOTATION, "\\'\'");
		}
		return parameterFromValue;
	}

	/**
	 * Wraps the variable name in $$, so REGION becomes $$REGION$$, the key used for multi-line
	 * parameters.
	 */
	private String addingInputParameterIdentifierToVariableName(final VariableValuesWrapper variableValue) {
		final StringBuilder parameterName = new StringBuilder(variableValue.getVariableDetails().getVariableName());
		parameterName.insert(0, "$$");
		parameterName.append("$$");
		return parameterName.toString();
	}

	/**
	 * Preview columns whose unit type equals this placeholder take the placeholder's value as
	 * their unit type; with several values, the last one wins. This runs before buildQuery's
	 * column loop reads unit types.
	 */
	private void setUnitTypeForDataPreviewObject(final VariableViewWrapper viewWrapper,final List<VariableValuesWrapper> variableValues) {
		if (this.dataPreviewObjects != null) {
			for (final DataPreviewObject object : this.dataPreviewObjects) {
				if (object.getUnitType() != null
						&& object.getUnitType().equals(viewWrapper.getPlaceHolder())) {
					for (final VariableValuesWrapper variableValue : variableValues) {
						object.setUnitType(variableValue.getFrom());
					}
				}
			}
		}
	}

	/**
	 * Builds " AS OF UTCTIMESTAMP '<value>'" with single quotes doubled. With several values the
	 * last one wins, and an empty list leaves the suffix as it was.
	 */
	private void setHistoryParameterString(
			final List<VariableValuesWrapper> variableValues) {
		for (final VariableValuesWrapper variableValue : variableValues) {

			this.isHistoryParamater = true;
			this.historyParameterString = " AS OF UTCTIMESTAMP '"
					+ replaceSingleQuote(variableValue.getFrom()) + "'";

		}
	}

	/**
	 * Returns true only when the row's placeholder is null or empty and the row is not a history
	 * parameter, that is, when it filters through WHERE rather than through parameters.
	 */
	private boolean toSetVariableWhereClauseUponSelectionType(final VariableViewWrapper viewWrapper) {
		if ((viewWrapper.getPlaceHolder() != null && (viewWrapper.getPlaceHolder() == null || !viewWrapper.getPlaceHolder().isEmpty()))
				|| viewWrapper.isHistoryParameter()){
			return false;
		}
		return true;
	}

	/**
	 * Builds one OR-joined group for a range variable. EQUAL gives IN or NOT IN depending on the
	 * including flag. BETWEEN gives BETWEEN, >= or <= depending on which bounds are set. IS_NULL
	 * gives IS NULL or IS NOT NULL. Values with no bounds are skipped unless the operator is
	 * IS_NULL. Example: A EQUAL x, then A GREATER_THAN 5, give (("A" IN ('x') OR "A" > ('5'))).
	 */
	private String setVariableWhereClauseUponRangeSelection(final VariableViewWrapper viewWrapper,
			final List<VariableValuesWrapper> variableValues) {
		final StringBuilder sb = new StringBuilder();
		sb.append(BEGINDOUBLEPARAENTHESES);
		final int size = variableValues.size();
		int index = 1;
		for (final VariableValuesWrapper variableValue : variableValues) {
			final String parameterFromValue = replaceSingleQuote(variableValue.getFrom());
			final String parameterToValue = replaceSingleQuote(variableValue.getTo());

			final ValueFilterOperator operator = variableValue.getOperator();

			if (isEmpty(parameterFromValue) && isEmpty(parameterToValue)
					&& ! operator.equals(ValueFilterOperator.IS_NULL)) {
				continue;
			}

			sb.append(DOUBLEQUOTATION).
			append(viewWrapper.getModelElementName()).
			append(DOUBLEQUOTATION);

			// Values are quoted unless the column SQL type is BOOLEAN.
			final boolean notABooleanColumn = NotABooleanColumn(variableValue);

			if (operator.equals(ValueFilterOperator.EQUAL)) {
				if (variableValue.getVariableDetails().isIncluding()) {
					appendSubVariableClauseInWhere("IN", notABooleanColumn, parameterFromValue, sb);
				} else {
					appendSubVariableClauseInWhere("NOT IN", notABooleanColumn, parameterFromValue, sb);
				}
			} else if (operator
					.equals(ValueFilterOperator.BETWEEN)) {
				if (!isEmpty(parameterFromValue)) {
					if (!isEmpty(parameterToValue)) {
						appendSubBetweenVariableClauseInWhere(notABooleanColumn, parameterFromValue, parameterToValue, sb);
					} else {
						appendSubVariableClauseInWhere(">=", notABooleanColumn, parameterFromValue, sb);
					}
				} else {
					appendSubVariableClauseInWhere("<=", notABooleanColumn, parameterToValue, sb);
				}
			}else if (operator.equals(ValueFilterOperator.GREATER_THAN)) {
				appendSubVariableClauseInWhere(">", notABooleanColumn, parameterFromValue, sb);
			} else if (operator.equals(ValueFilterOperator.GREATER_EQUAL)) {
				appendSubVariableClauseInWhere(">=", notABooleanColumn, parameterFromValue, sb);
			} else if (operator.equals(ValueFilterOperator.LESS_THAN)) {
				appendSubVariableClauseInWhere("<", notABooleanColumn, parameterFromValue, sb);
			} else if (operator
					.equals(ValueFilterOperator.LESS_EQUAL)) {
				appendSubVariableClauseInWhere("<=", notABooleanColumn, parameterFromValue, sb);
			} else if (operator
					.equals(ValueFilterOperator.IS_NULL)) {
				appendSubNullVariableClauseInWhere(variableValue, sb);
			}

			// " OR " follows a value while its running position, counted over values that were not
			// skipped, is below the list size.
			if (index < size) {
				sb.append(" OR ");
			}
			index++;
		}
		sb.append(ENDDOUBLEPARAENTHESES);
		return sb.toString();
	}

	/**
	 * Each value becomes BETWEEN when both bounds are set, >= when only the lower bound is set,
	 * and <= when only the upper bound is set. Values with neither are skipped. Example: lower
	 * bound 10 alone on column Q gives (("Q" >= ('10'))).
	 */
	private String setVariableWhereClauseUponIntervalSelection(final VariableViewWrapper viewWrapper,
			final List<VariableValuesWrapper> variableValues) {
		StringBuilder sb = new StringBuilder();
		sb.append(BEGINDOUBLEPARAENTHESES);
		final int size = variableValues.size();
		int index = 1;
		for (final VariableValuesWrapper variableValue : variableValues) {
			final String parameterFromValue = replaceSingleQuote(variableValue.getFrom());
			final String parameterToValue = replaceSingleQuote(variableValue.getTo());

			if (isEmpty(parameterFromValue) && isEmpty(parameterToValue)) {
				continue;
			}
			sb.append(DOUBLEQUOTATION).
			append(viewWrapper.getModelElementName()).
			append(DOUBLEQUOTATION);

			final boolean addSingleQuotation = NotABooleanColumn(variableValue);

			if (!isEmpty(parameterFromValue)) {
				if (!isEmpty(parameterToValue)) {
					appendSubBetweenVariableClauseInWhere(addSingleQuotation, parameterFromValue, parameterToValue, sb);
				} else {
					appendSubVariableClauseInWhere(">=", addSingleQuotation, parameterFromValue, sb);
				}
			} else {
				appendSubVariableClauseInWhere("<=", addSingleQuotation, parameterToValue, sb);
			}

			if (index < size) {
				sb.append(" OR ");
			}
			index++;
		}
		sb.append(ENDDOUBLEPARAENTHESES);
		return sb.toString();
	}

	/**
	 * Produces " BETWEEN (from) and (to)", quoting both bounds the same way.
	 */
	private void appendSubBetweenVariableClauseInWhere(boolean addSingleQuotation, final String parameterFromValue,
			final String parameterToValue,final StringBuilder sb) {
		appendSubVariableClauseInWhere("BETWEEN", addSingleQuotation, parameterFromValue, sb);
		sb.append(" and ");
		appendValueToSubVariableClause(addSingleQuotation, parameterToValue, sb);
	}

	/**
	 * Requests a WHERE clause whenever the variable has any values, even if all of them turn out
	 * empty; setVariableClause clears the flag again when nothing was appended.
	 */
	private boolean setIsWhereClauseVariable(final List<VariableValuesWrapper> variableValues) {
		if (variableValues.size() > 0) {
			this.isWhereClause = true;

			return true;
		}

		return false;
	}

	/**
	 * Each non-empty value gives the quoted column followed by IN ('value') for EQUAL, or an IS
	 * NULL test for IS_NULL, joined by OR.
	 */
	private String setVariableWhereClauseUponSingleValueSelection(final VariableViewWrapper viewWrapper,
			final List<VariableValuesWrapper> variableValues) {
		StringBuilder sb = new StringBuilder();
		sb.append(BEGINDOUBLEPARAENTHESES);
		final int size = variableValues.size();
		int index = 1;
		for (final VariableValuesWrapper variableValue : variableValues) {
			final String parameterFromValue = replaceSingleQuote(variableValue.getFrom());

			if (isEmpty(parameterFromValue)) {
				continue;
			}

			sb.append(DOUBLEQUOTATION).
			append(viewWrapper.getModelElementName()).
			append(DOUBLEQUOTATION);

			final ValueFilterOperator operator = variableValue.getOperator();
			if (operator.equals(ValueFilterOperator.EQUAL)) {
				appendSubVariableClauseInWhere("IN", variableValue, parameterFromValue, sb);
			} else if (operator
					.equals(ValueFilterOperator.IS_NULL)) {
				appendSubNullVariableClauseInWhere(variableValue, sb);
			}

			if (index < size) {
				sb.append(" OR ");
			}
			index++;
		}
		sb.append(ENDDOUBLEPARAENTHESES);
		return sb.toString();
	}

	/**
	 * An including variable gives IS NULL; an excluding one gives IS NOT NULL.
	 */
	private void appendSubNullVariableClauseInWhere(final VariableValuesWrapper variableValue, final StringBuilder sb) {
		if (variableValue.getVariableDetails().isIncluding()) {
			sb.append(" IS NULL");
		} else {
			sb.append(" IS NOT NULL");
		}
	}

	/**
	 * Puts the operator between spaces, then the value in parentheses, quoted according to the
	 * boolean flag.
	 */
	private void appendSubVariableClauseInWhere(final String operator, final boolean notABooleanColumn, final String parameterFromValue,
			final StringBuilder sb) {
		sb.append(SPACE).
		append(operator).
		append(SPACE);

		appendValueToSubVariableClause(notABooleanColumn, parameterFromValue, sb);
	}

	private void appendValueToSubVariableClause(final boolean notABooleanColumn, final String parameterFromValue, final StringBuilder sb) {
		sb.append("(");
		formatColumnValue(notABooleanColumn, parameterFromValue, sb);
		sb.append(")");
	}

	/**
	 * Variant that derives the quoting from the value's own column SQL type.
	 */
	private void appendSubVariableClauseInWhere(final String operator, final VariableValuesWrapper variableValue, final String parameterFromValue,
			final StringBuilder sb) {
		sb.append(SPACE).
		append(operator).
		append(SPACE);
		sb.append("(");
		formatColumnValue(variableValue, parameterFromValue, sb);
		sb.append(")");
	}

	/**
	 * Boolean columns take the literal unquoted, for example true; all other values are wrapped in
	 * single quotes.
	 */
	private void formatColumnValue(final boolean notABooleanColumn,
			final String parameterValue, final StringBuilder sb) {
		if (notABooleanColumn) {
			sb.append(SINGLEQUOTATION).append(parameterValue).append(SINGLEQUOTATION);
		} else {
			sb.append(parameterValue);
		}
	}

	private void formatColumnValue(final VariableValuesWrapper variableValue,
			final String parameterValue, final StringBuilder sb) {
		formatColumnValue(NotABooleanColumn(variableValue), parameterValue, sb);
	}

	/**
	 * True unless the value's column SQL type equals the BOOLEAN name exactly; a null type counts
	 * as not boolean.
	 */
	private boolean NotABooleanColumn(final VariableValuesWrapper variableValue) {
		return !(PrimitiveTypeSQL.BOOLEAN.name().equals(variableValue.getColumnSQLType()));
	}

	/**
	 * Doubles single quotes so the value can sit inside a SQL string literal, for example O'Hara
	 * becomes O''Hara. Null passes through unchanged.
	 */
	public String replaceSingleQuote(String paramValue) {

		if (paramValue != null && paramValue.contains(SINGLEQUOTATION)) {
			paramValue = paramValue.replace(SINGLEQUOTATION, "''");
		}

		return paramValue;
	}

	/**
	 * Only the STRING and DAYDATE column type ids get the doubled quotes around multi-line
	 * parameter values.
	 */
	private boolean isStringTypeParameter(final VariableValuesWrapper valueWrapper) {
		if (valueWrapper.getColumnTypeId() != null &&
				(valueWrapper.getColumnTypeId().equals("STRING") || valueWrapper.getColumnTypeId().equals("DAYDATE"))){

			return true;
		}
		return false;
	}

	/**
	 * Maps the aggregator code from the column metadata to a name for AggregationType.get; codes
	 * outside 1 to 4 give an empty string.
	 */
	private String getBIMCMeasureAggregator(final int entry) {

		String aggregator = EMPTY_STRING;

		switch (entry) {
		case 1:
			aggregator = "sum";
			break;
		case 2:
			aggregator = "count";
			break;
		case 3:
			aggregator = "min";
			break;
		case 4:
			aggregator = "max";
			break;
		}

		return aggregator;
	}

	/**
	 * Each feature check asks FeatureCompatibilityCheckerService about the current connection
	 * again on every call, which is why callers evaluate them once before their row loops.
	 */
	private boolean isDefaultValueSupported() {
		if (FeatureCompatibilityCheckerService.DATAPREVIEW_DEFAULT_VALUE.isSupported(connection)) {
			return true;
		}

		return false;
	}

	private boolean isExternalViewsSupported(){
		if(FeatureCompatibilityCheckerService.IS_EXTERNAL_VIEWS_TABLE_SUPPORTED.isSupported(connection)){
			return true;
		}

		return false;
	}

	private boolean isSP9FeaturesSupported() {
		if(FeatureCompatibilityCheckerService.SP9_MODELER_FEATURES.isSupported(this.connection)) {
			return true;
		}

		return false;
	}

	/**
	 * Builds the outline on first use and returns the cached one afterwards. The mode set here
	 * applies only when a build actually runs; an outline cached in generate-SQL mode is returned
	 * as it is.
	 */
	public Outline getOutline() throws DataProviderException {

		this.isGenerateSQL = false;

		// Prepare the query only when the outline is not exist to prevent the
		// duplication of the query
		if (this.outline == null) {
			this.outline = createOutline();
		}

		return this.outline;
	}

	/**
	 * Same caching as getOutline, but a build started here uses the generate-SQL variants: "
	 * --WHERE ", a line break before GROUP BY, and "<Enter Value>" variable values instead of the
	 * dialog.
	 */
	public Outline getGenerateSQLOutline() throws DataProviderException {

		this.isGenerateSQL = true;

		// Prepare the query only when the outline is not exist to prevent the
		// duplication of the query
		if (this.outline == null) {
			this.outline = createOutline();
		}

		return this.outline;
	}

	/**
	 * Derives the data type from the SQL type name before any "(", so DECIMAL(15,2) is looked up
	 * as DECIMAL in PrimitiveTypeSQL. Unknown names give -1 and fall into the STRING branch.
	 * Measures take their default aggregation from measuresList, and the full SQL type is stored
	 * as the "Column Data Type" property.
	 */
	private void createAndAddQueryObject(String columnName, String columnSQLType, boolean isMeasure) {

		DataType dataType = null;
		String columnDataType = columnSQLType.split("\\(")[0];
		AggregationFunction[] supportedAggregationFunctions = null;
		AggregationFunction defaultAggregationFunction = null;
		ComparisonOperator[] supportedComparisonOperators = null;
		boolean canBeUsedAsDimension = false;
		boolean canBeUsedAsMeasure = true;
		boolean canBeUsedAsFilter = false;
		int value = -1;
		if (PrimitiveTypeSQL.get(columnDataType)!= null) {
			value = PrimitiveTypeSQL.get(columnDataType).getValue() ;
		}
		
		// Type values 4 to 12 become NUMERIC, 13 and 27 DATE, 14 and 15 DATETIME, 16, 17 and 29
		// LOB, 19 and 20 BINARY, 25 and 26 SPATIAL, and 28 BOOLEAN. Every other value, -1
		// included, becomes STRING.
		switch (value) {
		case 4:
		case 5:
		case 6:
		case 7:
		case 8:
		case 9:
		case 10:
		case 11:
		case 12:
			dataType = DataType.NUMERIC;
			if (isMeasure) {
				supportedAggregationFunctions = new AggregationFunction[] {
						AggregationFunction.COUNT, AggregationFunction.SUM,
						AggregationFunction.MIN, AggregationFunction.MAX,
						AggregationFunction.AVERAGE };
				supportedComparisonOperators = new ComparisonOperator[] {
						ComparisonOperator.EQUAL, ComparisonOperator.NOT_EQUAL,
						ComparisonOperator.LOWER, ComparisonOperator.LOWER_OR_EQUAL,
						ComparisonOperator.GREATER, ComparisonOperator.GREATER_OR_EQUAL,
						ComparisonOperator.IN_LIST, ComparisonOperator.NOT_IN_LIST,
						ComparisonOperator.IS_NULL, ComparisonOperator.NOT_IS_NULL };
				// The name stored for this measure, upper-cased, must match an AggregationFunction
				// constant name.
				defaultAggregationFunction = AggregationFunction.valueOf(
						this.measuresList.get(columnName).toUpperCase());

				canBeUsedAsDimension = false;
				canBeUsedAsMeasure = true;
				canBeUsedAsFilter = false;
			} else {
				// Numeric attributes of internal objects allow all five aggregations; other
				// numeric attributes allow only COUNT.
				if(isInternal==1){
					supportedAggregationFunctions = new AggregationFunction[] {
							AggregationFunction.COUNT, AggregationFunction.SUM,
							AggregationFunction.MIN, AggregationFunction.MAX,
							AggregationFunction.AVERAGE };
				}else{
					supportedAggregationFunctions = new AggregationFunction[] {AggregationFunction.COUNT};	
				}
				defaultAggregationFunction = AggregationFunction.COUNT;
				supportedComparisonOperators = new ComparisonOperator[] {
						ComparisonOperator.EQUAL, ComparisonOperator.NOT_EQUAL,
						ComparisonOperator.LOWER, ComparisonOperator.LOWER_OR_EQUAL,
						ComparisonOperator.GREATER, ComparisonOperator.GREATER_OR_EQUAL,
						ComparisonOperator.LIKE, ComparisonOperator.NOT_LIKE,
						ComparisonOperator.IN_LIST, ComparisonOperator.NOT_IN_LIST,
						ComparisonOperator.IS_NULL, ComparisonOperator.NOT_IS_NULL };
				canBeUsedAsDimension = true;
				canBeUsedAsMeasure = true;
				canBeUsedAsFilter = true;
			}
			break;
		case 13:
		case 27:
			dataType = DataType.DATE;
			if (isMeasure) {
				supportedAggregationFunctions = new AggregationFunction[] {
						AggregationFunction.COUNT, AggregationFunction.MIN,
						AggregationFunction.MAX };
				supportedComparisonOperators = new ComparisonOperator[] {
						ComparisonOperator.EQUAL, ComparisonOperator.NOT_EQUAL,
						ComparisonOperator.LOWER, ComparisonOperator.LOWER_OR_EQUAL,
						ComparisonOperator.GREATER, ComparisonOperator.GREATER_OR_EQUAL,
						ComparisonOperator.IN_LIST, ComparisonOperator.NOT_IN_LIST,
						ComparisonOperator.IS_NULL, ComparisonOperator.NOT_IS_NULL };
				defaultAggregationFunction = AggregationFunction.valueOf(
						this.measuresList.get(columnName).toUpperCase());

				canBeUsedAsDimension = false;
				canBeUsedAsMeasure = true;
				canBeUsedAsFilter = false;
			} else {
				if(isInternal==1){
					supportedAggregationFunctions = new AggregationFunction[] {AggregationFunction.COUNT, 
							AggregationFunction.MIN,AggregationFunction.MAX  };
				}else{
					supportedAggregationFunctions = new AggregationFunction[] {AggregationFunction.COUNT};
				}
				defaultAggregationFunction = AggregationFunction.COUNT;
				supportedComparisonOperators = new ComparisonOperator[] {
						ComparisonOperator.EQUAL, ComparisonOperator.NOT_EQUAL,
						ComparisonOperator.LOWER, ComparisonOperator.LOWER_OR_EQUAL,
						ComparisonOperator.GREATER, ComparisonOperator.GREATER_OR_EQUAL,
						ComparisonOperator.IN_LIST, ComparisonOperator.NOT_IN_LIST,
						ComparisonOperator.IS_NULL, ComparisonOperator.NOT_IS_NULL };
				canBeUsedAsDimension = true;
				canBeUsedAsMeasure = true;
				canBeUsedAsFilter = true;
			}

			break;
		case 14:
		case 15:
			dataType = DataType.DATETIME;
			if (isMeasure) {
				supportedAggregationFunctions = new AggregationFunction[] {
						AggregationFunction.COUNT, AggregationFunction.MIN,
						AggregationFunction.MAX };
				supportedComparisonOperators = new ComparisonOperator[] {
						ComparisonOperator.EQUAL, ComparisonOperator.NOT_EQUAL,
						ComparisonOperator.LOWER, ComparisonOperator.LOWER_OR_EQUAL,
						ComparisonOperator.GREATER, ComparisonOperator.GREATER_OR_EQUAL,
						ComparisonOperator.IN_LIST, ComparisonOperator.NOT_IN_LIST,
						ComparisonOperator.IS_NULL, ComparisonOperator.NOT_IS_NULL };
				defaultAggregationFunction = AggregationFunction.valueOf(
						this.measuresList.get(columnName).toUpperCase());

				canBeUsedAsDimension = false;
				canBeUsedAsMeasure = true;
				canBeUsedAsFilter = false;
			} else {
				if(isInternal==1){
					supportedAggregationFunctions = new AggregationFunction[] { AggregationFunction.COUNT,AggregationFunction.MIN,AggregationFunction.MAX };
				}else{
					supportedAggregationFunctions = new AggregationFunction[] { AggregationFunction.COUNT };
				}
				defaultAggregationFunction = AggregationFunction.COUNT;
				supportedComparisonOperators = new ComparisonOperator[] {
						ComparisonOperator.EQUAL, ComparisonOperator.NOT_EQUAL,
						ComparisonOperator.LOWER, ComparisonOperator.LOWER_OR_EQUAL,
						ComparisonOperator.GREATER, ComparisonOperator.GREATER_OR_EQUAL,
						ComparisonOperator.LIKE, ComparisonOperator.NOT_LIKE,
						ComparisonOperator.IN_LIST, ComparisonOperator.NOT_IN_LIST,
						ComparisonOperator.IS_NULL, ComparisonOperator.NOT_IS_NULL };
				canBeUsedAsDimension = true;
				canBeUsedAsMeasure = true;
				canBeUsedAsFilter = true;
			}
			break;
		case 16:
		case 17:
		case 29:
			dataType = DataType.LOB;
			// LOB columns support no aggregation or comparison, and createOutline leaves them out
			// of the Attributes folder.
			supportedAggregationFunctions = new AggregationFunction[] {};
			supportedComparisonOperators = new ComparisonOperator[] {};
			canBeUsedAsDimension = false;
			canBeUsedAsMeasure = false;
			canBeUsedAsFilter = false;

			break;
		case 19:
		case 20:
			dataType = DataType.BINARY;
			supportedAggregationFunctions = new AggregationFunction[] { AggregationFunction.COUNT };
			defaultAggregationFunction = AggregationFunction.COUNT;
			supportedComparisonOperators = new ComparisonOperator[] {
					ComparisonOperator.EQUAL, ComparisonOperator.NOT_EQUAL,
					ComparisonOperator.LOWER, ComparisonOperator.LOWER_OR_EQUAL,
					ComparisonOperator.GREATER, ComparisonOperator.GREATER_OR_EQUAL,
					ComparisonOperator.LIKE, ComparisonOperator.NOT_LIKE,
					ComparisonOperator.IS_NULL, ComparisonOperator.NOT_IS_NULL };
			canBeUsedAsDimension = true;
			canBeUsedAsMeasure = true;
			canBeUsedAsFilter = true;

			break;
		case 25:
			// Spatial columns are selected as SVG by appendQuotedName, appear in the Spatial
			// folder and cannot be used as filters.
			dataType = DataType.SPATIAL;
			supportedAggregationFunctions = new AggregationFunction[] { AggregationFunction.COUNT };
			defaultAggregationFunction = AggregationFunction.COUNT;
			supportedComparisonOperators = new ComparisonOperator[] {};
			canBeUsedAsDimension = true;
			canBeUsedAsMeasure = true;
			canBeUsedAsFilter = false;

			break;
		case 26:
			dataType = DataType.SPATIAL;
			supportedAggregationFunctions = new AggregationFunction[] { AggregationFunction.COUNT };
			defaultAggregationFunction = AggregationFunction.COUNT;
			supportedComparisonOperators = new ComparisonOperator[] {};
			canBeUsedAsDimension = true;
			canBeUsedAsMeasure = true;
			canBeUsedAsFilter = false;
			break;
		case 28:
			dataType = DataType.BOOLEAN;
			supportedAggregationFunctions = new AggregationFunction[] { AggregationFunction.COUNT };
			defaultAggregationFunction = AggregationFunction.COUNT;
			supportedComparisonOperators = new ComparisonOperator[] {
					ComparisonOperator.EQUAL, ComparisonOperator.NOT_EQUAL,
					ComparisonOperator.IN_LIST, ComparisonOperator.NOT_IN_LIST,
					ComparisonOperator.IS_NULL, ComparisonOperator.NOT_IS_NULL };
			canBeUsedAsDimension = true;
			canBeUsedAsMeasure = true;
			canBeUsedAsFilter = true;
			break;
		default:
			dataType = DataType.STRING;
			if (isMeasure) {
				supportedAggregationFunctions = new AggregationFunction[] {
						AggregationFunction.COUNT, AggregationFunction.MIN,
						AggregationFunction.MAX };
				supportedComparisonOperators = new ComparisonOperator[] {
						ComparisonOperator.EQUAL, ComparisonOperator.NOT_EQUAL,
						ComparisonOperator.LOWER, ComparisonOperator.LOWER_OR_EQUAL,
						ComparisonOperator.GREATER, ComparisonOperator.GREATER_OR_EQUAL,
						ComparisonOperator.IN_LIST, ComparisonOperator.NOT_IN_LIST,
						ComparisonOperator.IS_NULL, ComparisonOperator.NOT_IS_NULL };
				defaultAggregationFunction = AggregationFunction.valueOf(
						this.measuresList.get(columnName).toUpperCase());

				canBeUsedAsDimension = false;
				canBeUsedAsMeasure = true;
				canBeUsedAsFilter = false;
			} else {
				supportedAggregationFunctions = new AggregationFunction[] { AggregationFunction.COUNT };
				defaultAggregationFunction = AggregationFunction.COUNT;
				supportedComparisonOperators = new ComparisonOperator[] {
						ComparisonOperator.EQUAL, ComparisonOperator.NOT_EQUAL,
						ComparisonOperator.LOWER, ComparisonOperator.LOWER_OR_EQUAL,
						ComparisonOperator.GREATER, ComparisonOperator.GREATER_OR_EQUAL,
						ComparisonOperator.LIKE, ComparisonOperator.NOT_LIKE,
						ComparisonOperator.IN_LIST, ComparisonOperator.NOT_IN_LIST,
						ComparisonOperator.IS_NULL, ComparisonOperator.NOT_IS_NULL };
				canBeUsedAsDimension = true;
				canBeUsedAsMeasure = true;
				canBeUsedAsFilter = true;
			}

			break;
		}

		final QueryObject queryObject = createQueryObject(columnName, columnName,
				dataType, canBeUsedAsDimension, canBeUsedAsMeasure, canBeUsedAsFilter, supportedAggregationFunctions, defaultAggregationFunction,
				supportedComparisonOperators);
		queryObject.getProperties().add(
				DataProviderFactory.INSTANCE.createProperty("Column Data Type",
						columnSQLType));
		this.queryObjects.add(queryObject);
	}

	/**
	 * Creates the query object through DataProviderFactory and copies the flags, aggregation
	 * functions, default and comparison operators onto it. The loops need non-null arrays, which
	 * every branch of createAndAddQueryObject supplies, empty arrays included.
	 */
	private QueryObject createQueryObject(String name, String caption,
			DataType dataType, boolean canBeUsedAsDimension, boolean canBeUsedAsMeasure, boolean canBeUsedAsFilter,
			AggregationFunction[] supportedAggregationFunctions,
			AggregationFunction defaultAggregationFunction,
			ComparisonOperator[] supportedComparisonOperators) {

		QueryObject queryObject = DataProviderFactory.INSTANCE.createQueryObject(name, caption, dataType);
		queryObject.setCanBeUsedAsDimension(canBeUsedAsDimension);
		queryObject.setCanBeUsedAsMeasure(canBeUsedAsMeasure);
		queryObject.setCanBeUsedAsFilter(canBeUsedAsFilter);

		for (AggregationFunction aggregationFunction : supportedAggregationFunctions) {
			queryObject.getSupportedAggregationFunctions().add(
					aggregationFunction);
		}

		queryObject
		.setDefaultAggregationFunction(defaultAggregationFunction);

		for (ComparisonOperator comparisonOperator : supportedComparisonOperators) {
			queryObject.getSupportedComparisonOperators().add(
					comparisonOperator);
		}

		return queryObject;
	}

	/**
	 * Resets the builder state, runs buildQuery, and throws DataProviderException with
	 * errorMessage when it returns null. A cancelled dialog passes DONT_LOG_ERROR as the second
	 * argument. Tables and external views delegate the outline to TableResultSetDelegationProvider
	 * and adopt its query objects. Other types place their own query objects in Measures (names in
	 * measuresList), Spatial, or Attributes, dropping LOB columns.
	 */
	private Outline createOutline() throws DataProviderException {

		resetValues();
		this.queryObjects = new ArrayList<QueryObject>();
		String query = buildQuery();

		if (query == null) {

			if (this.errorMessage.equals(Messages.DP_CANCEL_XMSG)) {
				throw new DataProviderException(this.errorMessage, "DONT_LOG_ERROR", null);
			} else {

				throw new DataProviderException(this.errorMessage, null, null);
			}
		}

		if (this.resourceType.equals(BIResourceType.EXTERNAL_DATABASE_VIEW.getBaseResourceType())
				|| this.resourceType.equals(BIResourceType.TABLE.getBaseResourceType())) {
			TableResultSetDelegationProvider provider = new TableResultSetDelegationProvider(
					this.objectName, this.connection, query);
			Outline outline = provider.getOutline();
			// Adopting the delegate's query objects gives createQueryExecutor and its
			// attributesSize fallback the same columns as the outline.
			this.queryObjects.addAll(provider.getQueryObjects());
			return outline;
		}

		OutlineFolder rootFolder = DataProviderFactory.INSTANCE
				.createOutlineFolder(null, "Root");
		OutlineFolder attributesFolder = DataProviderFactory.INSTANCE
				.createOutlineFolder(rootFolder, "Attributes");
		OutlineFolder measuresFolder = DataProviderFactory.INSTANCE
				.createOutlineFolder(rootFolder, "Measures");
		OutlineFolder spatialFolder = DataProviderFactory.INSTANCE
				.createOutlineFolder(rootFolder, "Spatial");

		for (final QueryObject queryObject : this.queryObjects) {
			if (this.measuresList.keySet().contains(queryObject.getName())) {
				measuresFolder.getChildren().add(
						DataProviderFactory.INSTANCE.createOutlineObject(
								measuresFolder, queryObject));
			} else {
				if (queryObject.getDataType() == DataType.SPATIAL) {
					spatialFolder.getChildren().add(
							DataProviderFactory.INSTANCE.createOutlineObject(
									spatialFolder, queryObject));
				} else {
					if (queryObject.getDataType() != DataType.LOB) {
						attributesFolder.getChildren().add(
								DataProviderFactory.INSTANCE
								.createOutlineObject(attributesFolder,
										queryObject));
					}
				}
			}
		}
		// Folders are added to the root's children only when they received at least one child.
		if (attributesFolder.getChildren().size() > 0) {
			rootFolder.getChildren().add(attributesFolder);
		}
		if (measuresFolder.getChildren().size() > 0) {
			rootFolder.getChildren().add(measuresFolder);
		}
		if (spatialFolder.getChildren().size() > 0) {
			rootFolder.getChildren().add(spatialFolder);
		}

		this.outline = DataProviderFactory.INSTANCE.createOutline(this.queryObjects,
				rootFolder);

		return this.outline;
	}

	/**
	 * Clears per-build state before buildQuery runs. The WHERE prefix depends on isGenerateSQL, so
	 * that flag must already be set, as getOutline and getGenerateSQLOutline do before building.
	 */
	private void resetValues() {
		this.initialSQL = null;
		this.withParameters = "";
		this.isWithParameters = false;
		this.isWhereClause = false;
		this.errorMessage = "";

		this.variablesDetailsList.clear();

		if (this.isGenerateSQL) {
			this.whereClause = " --WHERE ";// In generated SQL the where clause
			// is commented out.
		} else {
			this.whereClause = " WHERE ";
		}

		this.queryObjects.clear();
		this.fixedCurrencyMap.clear();
		this.attrCurrencyMap.clear();

		this.historyParameterString = "";
	}

	/**
	 * ResultSetDelegationDataProvider for dimenstion has not type associated
	 * with it rather this is just delegating the result set
	 */
	@Override
	public String getType() {
		return null;
	}

	/**
	 * Returns the connection
	 */
	public Connection getConnection() {
		// Reopens the connection when it is null or closed, trying fileURI, then the resource
		// agent's system ID, then systemName. Failures are logged, and the current value, which
		// may be null or closed, is returned.
		try {
			if (this.connection == null || this.connection.isClosed()) {
				if (this.fileURI != null){
					this.connection = ConnectionUtil.getJDBCConnection(this.fileURI);
				}
				else if (this.resourceAgent != null){
					this.connection = ConnectionUtil.getJDBCConnection(this.resourceAgent.getSystemID());
				}
				else if (systemName != null){
					this.connection = ConnectionUtil.getJDBCConnection(systemName);
				}
			}

		} catch (Exception e) {
			ModelerBaseActivator.getLogger().log(e.getMessage(), e);

		}

		return this.connection;
	}

	public String getFinalQuery() {
		return this.finalQuery;
	}

	public void setFinalQuery(String finalQuery) {
		this.finalQuery = finalQuery;
	}

	/**
	 * Reads variables like constructVariablesInputParameters, but without the SP10 and SP12
	 * hierarchy fields. Instead of opening the dialog, it constructs one, takes its variable list,
	 * and gives every variable "<Enter Value>" as both bounds, so the generated SQL shows markers.
	 * Any exception ends the reading and is recorded in errorMessage; the list read so far is
	 * still returned.
	 */
	private List<VariableDetailsWrapper> constructGenerateSQLVariablesInputParameters( final String objectName,final String packageName, final boolean showOnlyParameters) {

		final List<VariableDetailsWrapper> variablesList = new ArrayList<VariableDetailsWrapper>();
		String queryToBeLogged = "";
		Statement stmt = null;
		ResultSet resultSet = null;

		// Other statements and results
		ResultSet variableResultSet = null;
		PreparedStatement prepareStatement = null;
		try {
			final String variablesQuery = "MDX SELECT * FROM BIMC_VARIABLE WHERE CUBE_NAME = '"
					+ objectName + "' AND CATALOG_NAME = '" + packageName + "'";

			queryToBeLogged = variablesQuery;
			stmt = this.connection.createStatement();
			stmt.execute(variablesQuery);
			resultSet = stmt.getResultSet();

			final boolean isDefaultValueSupported = isDefaultValueSupported();
			final boolean isExternalViewsSupported = isExternalViewsSupported();
			final boolean isSP8FeaturesSupported = FeatureCompatibilityCheckerService.SP8_MODELER_FEATURES.isSupported(this.connection);
			final boolean isSP9FeaturesSupported = isSP9FeaturesSupported();

			final Map<String, String> mandatoryParametersList = new HashMap<String, String>();

			final String variablesViewQuery = "MDX SELECT * FROM BIMC_VARIABLE_VIEW WHERE CUBE_NAME = ? AND CATALOG_NAME = ? AND VARIABLE_NAME = ? and model_element_type <> 'Hierarchy'";

			String valueAttribute = null;
			while (resultSet != null && resultSet.next()) {
				final VariableDetailsWrapper wrapper = new VariableDetailsWrapper();
				wrapper.setRandom(Double.valueOf(Math.random()));
				wrapper.setObjectName(objectName);
				wrapper.setPackageName(packageName);

				wrapper.setVariableName(resultSet.getString("VARIABLE_NAME"));
				wrapper.setValueType(resultSet.getString("VALUE_TYPE"));

				valueAttribute = resultSet.getString("VALUE_ATTRIBUTE");
				if(!isEmpty(valueAttribute)){
				wrapper.setValueAttribute(valueAttribute);
				setDescription(isSP9FeaturesSupported, resultSet, wrapper, valueAttribute);
				}

				wrapper.setSelectionType(resultSet.getString("SELECTION_TYPE"));
				wrapper.setMandatory(resultSet.getBoolean("MANDATORY"));
				wrapper.setMultiLine(resultSet.getBoolean("MULTILINE"));

				wrapper.setColumnTypeId(resultSet.getString("COLUMN_TYPE_D"));
				wrapper.setColumnSQLType(resultSet.getString("COLUMN_SQL_TYPE"));

				setDefaultValueSupportedAttributes(isDefaultValueSupported, wrapper, resultSet);

				if (meetsEqualOperatorSelectionType(wrapper)) {
					wrapper.setOperator(ValueFilterOperator.EQUAL);
				} else {
					wrapper.setOperator(ValueFilterOperator.BETWEEN);
				}

				if (isExternalViewsSupported && resultSet.getString("VALUE_ENTITY") != null && !resultSet.getString("VALUE_ENTITY").isEmpty()) {
					final String valueEntity = resultSet.getString("VALUE_ENTITY");
					wrapper.setExternalView(true);
					wrapper.setValueEntityName(valueEntity);
					// Same VALUE_ENTITY parsing as setExternalViewsSupportedAttributes, which
					// shows a worked example.
					final String[] strings = valueEntity.split("\\.");
					String schemaName = strings[0];
					String entityName = strings[1];
					if (strings.length > 2) {
						for (int i = 2; i < strings.length; i++) {
							entityName = entityName.concat("." + strings[i]);
						}
					}
					if (entityName.contains("/")) {
						String[] values = entityName.split("/");
						final String schemaOrPackageName = values[0];
						final String viewName = values[1];
						wrapper.setSchemaOrPackageName(schemaOrPackageName.substring(1));
						wrapper.setViewOrTableName(viewName.substring(0, viewName.length() - 1));
						wrapper.setCatalogObject(false);
					} else {
						wrapper.setSchemaOrPackageName(schemaName.substring(1, schemaName.length() - 1));
						wrapper.setViewOrTableName(entityName.substring(1, entityName.length() - 1));
						wrapper.setCatalogObject(true);
					}
					
					if (isSP9FeaturesSupported) {
						try {
							String repositoryFqn = resultSet.getString("VALUE_ENTITY_REPOSITORY_FQN");
							if (repositoryFqn != null) {
								if (repositoryFqn.startsWith("\"")) {
									String[] repFQN = repositoryFqn.split("\"\\.");
									wrapper.setSchemaOrPackageName(repFQN[0].substring(1, repFQN[0].length()));
									wrapper.setViewOrTableName(repFQN[1]);
									wrapper.setCatalogObject(true);
								} else {
									wrapper.setCatalogObject(false);
									wrapper.setSchemaOrPackageName(repositoryFqn.split("::")[0]);  // Package name
									wrapper.setViewOrTableName(repositoryFqn.split("::")[1]);  // Repository object name
								}
							}
						} catch (Exception e) {
							// Keep the values derived from VALUE_ENTITY
						}

						if (this.attributeExternalQueryMap.get(wrapper.getValueAttribute()) != null) {
							AttributeValueHelpQueryObject valueHelpQueryObject = this.attributeExternalQueryMap.get(wrapper.getValueAttribute());
							wrapper.setAttributeValueHelpView(valueHelpQueryObject.getExternalValueHelpView());
							wrapper.setCurrentValueAttribute(wrapper.getValueAttribute());
							wrapper.setValueAttribute(valueHelpQueryObject.getExternalValueHelpColumn());
						}

					}
				}

				// This is for the case where attribute is used as variable
				if (isSP9FeaturesSupported && wrapper.getValueEntityName() == null) {

					// A variable on a column that has a value-help view takes its values from that
					// view. The original column becomes currentValueAttribute, the view's column
					// becomes the value attribute, and in this variant the view's description
					// column becomes the description. A quoted FQN is split at dots, using the
					// first two parts; for example "SCH".VIEW gives schema SCH and name VIEW. An
					// unquoted FQN is split as package::object.
					if (this.attributeExternalQueryMap.get(wrapper.getValueAttribute()) != null) {
						AttributeValueHelpQueryObject valueHelpQueryObject = this.attributeExternalQueryMap.get(wrapper.getValueAttribute());
						wrapper.setAttributeValueHelpView(valueHelpQueryObject.getExternalValueHelpView());
						wrapper.setCurrentValueAttribute(wrapper.getValueAttribute());
						wrapper.setValueAttribute(valueHelpQueryObject.getExternalValueHelpColumn());
						wrapper.setDescription(valueHelpQueryObject.getExternalValueHelpDescriptionColumn());
						final String repositoryFqn = valueHelpQueryObject.getExternalValueHelpViewFQN();
						if (repositoryFqn != null) {
							if (repositoryFqn.startsWith("\"")) {
								String[] repFQN = repositoryFqn.split("\\.");
								wrapper.setSchemaOrPackageName(repFQN[0].substring(1, repFQN[0].length() - 1));
								wrapper.setViewOrTableName(repFQN[1]);
								wrapper.setCatalogObject(true);
							} else {
								wrapper.setCatalogObject(false);
								wrapper.setSchemaOrPackageName(repositoryFqn.split("::")[0]);  // Package name
								wrapper.setViewOrTableName(repositoryFqn.split("::")[1]);  // Repository object name
							}
						}
					}
				}

				// Prepared Statement
				variableResultSet = null;
				queryToBeLogged = variablesViewQuery;
				// A statement is prepared per variable to read its view rows: placeholder,
				// mandatory flag, model element and history flag.
				prepareStatement = this.connection.prepareStatement(variablesViewQuery);
				prepareStatement.setString(1, objectName);
				prepareStatement.setString(2, packageName);
				prepareStatement.setString(3, wrapper.getVariableName());
				prepareStatement.execute();
				variableResultSet = prepareStatement.getResultSet();

				boolean variablesView = false;
				while (variableResultSet != null && variableResultSet.next()) {
					variablesView = true;

					final VariableViewWrapper viewWrapper = new VariableViewWrapper();
					viewWrapper.setSelectionType(wrapper.getSelectionType());

					viewWrapper.setPlaceHolder(variableResultSet.getString("PLACEHOLDER_NAME"));
					viewWrapper.setMandatory(variableResultSet.getBoolean("MANDATORY"));

					// this list allows to identify only the mandatory fields
					// If the same field has placeholders more than one time
					if ((viewWrapper.getPlaceHolder() != null) && !mandatoryParametersList.containsKey(viewWrapper.getPlaceHolder())) {
						mandatoryParametersList.put(viewWrapper.getPlaceHolder(), wrapper.getDefaultValue());
					}

					viewWrapper.setModelElementName(variableResultSet.getString("MODEL_ELEMENT_NAME"));
					viewWrapper.setModelElementType(variableResultSet.getString("MODEL_ELEMENT_TYPE"));

					if (isSP8FeaturesSupported) {
						try {
							viewWrapper.setHistoryParameter(variableResultSet.getBoolean("HISTORY_PARAMETER"));
						} catch (final SQLException e) {
							ModelerEditorActivator.getLogger().log(e.getMessage(), e);

						}
					}

					wrapper.getVariableViewValues().add(viewWrapper);
				}
				if (variablesView) {

					// For external view previews, only variables whose every view row has a
					// placeholder are kept.
					if (showOnlyParameters) {
						boolean isParameter = true;


						for (final VariableViewWrapper viewWrap : wrapper.getVariableViewValues()) {
							if (viewWrap.getPlaceHolder() == null) {
								isParameter = false;
								break;
							}
						}

						if (isParameter == true) {
							variablesList.add(wrapper);
						}
					} else {
						variablesList.add(wrapper);
					}
				}
			}
		} catch (Exception e) {
			processException(e);
		} finally {
			closeStatement(stmt, queryToBeLogged);
			closeResultSet(resultSet, queryToBeLogged);
			closePrepareStatement(prepareStatement, queryToBeLogged);
			closeResultSet(variableResultSet, queryToBeLogged);
		}

		if (variablesList.size() > 0) {
			// syncExec runs the block on the display thread and waits for it, so the WHERE and
			// parameter fields are set before this method returns.
			Display.getDefault().syncExec(new Runnable() {
				public void run() {
					VariableBindingsDialog dialog = new VariableBindingsDialog(Display.getDefault().getActiveShell(),
							variablesList, ResultSetDelegationDataProvider.this.connection);
					ResultSetDelegationDataProvider.this.variablesDetailsList = dialog.getVariablesDetailsList();

					final Map<String, List<VariableViewWrapper>> variableNameMapping = new HashMap<String, List<VariableViewWrapper>>();

					for (final VariableDetailsWrapper wrapper : ResultSetDelegationDataProvider.this.variablesDetailsList) {

						final String variableName = wrapper.getVariableName();
						// Non-interval variables copy the column SQL type and type id onto the
						// value wrapper, which the quoting decisions read; interval variables do
						// not. A repeated variable name appends its value to the view rows of its
						// first occurrence instead of starting a new list.
						if (!wrapper.getSelectionType().equals(SelectionType.INTERVAL.getLiteral())) {
							List<VariableViewWrapper> variableViewValues = wrapper.getVariableViewValues();
							if (variableNameMapping.get(variableName) == null) {
								VariableValuesWrapper valueWrapper = new VariableValuesWrapper("<Enter Value>",
										"<Enter Value>", wrapper.getOperator(), wrapper);

								valueWrapper.setIncluding(wrapper
										.isIncluding());
								final List<VariableValuesWrapper> list = new ArrayList<VariableValuesWrapper>();
								valueWrapper.setColumnSQLType(wrapper.getColumnSQLType());
								valueWrapper.setColumnTypeId(wrapper.getColumnTypeId());
								list.add(valueWrapper);

								for (final VariableViewWrapper viewWrapper : variableViewValues) {
									viewWrapper.setValuesWrapper(list);
								}
								variableNameMapping.put(variableName, variableViewValues);
							} else {

								VariableValuesWrapper valueWrapper = new VariableValuesWrapper("<Enter Value>",
										"<Enter Value>", wrapper.getOperator(), wrapper);

								valueWrapper.setIncluding(wrapper.isIncluding());
								final List<VariableViewWrapper> list2 = variableNameMapping.get(variableName);

								valueWrapper.setColumnSQLType(wrapper.getColumnSQLType());
								valueWrapper.setColumnTypeId(wrapper.getColumnTypeId());
								for (final VariableViewWrapper viewWrapper : list2) {
									viewWrapper.getValuesWrapper().add(valueWrapper);
								}
								variableNameMapping.put(variableName, list2);
							}
						} else {
							if (variableNameMapping.get(variableName) == null) {
								List<VariableViewWrapper> variableViewValues = wrapper.getVariableViewValues();

								VariableValuesWrapper valueWrapper = new VariableValuesWrapper("<Enter Value>",
										"<Enter Value>", wrapper.getOperator(), wrapper);

								valueWrapper.setIncluding(wrapper
										.isIncluding());
								final List<VariableValuesWrapper> list = new ArrayList<VariableValuesWrapper>();
								list.add(valueWrapper);

								for (final VariableViewWrapper viewWrapper : variableViewValues) {
									viewWrapper.setValuesWrapper(list);
								}
								variableNameMapping.put(variableName, variableViewValues);
							} else {
								VariableValuesWrapper valueWrapper = new VariableValuesWrapper("<Enter Value>",
										"<Enter Value>", wrapper.getOperator(), wrapper);

								valueWrapper.setIncluding(wrapper.isIncluding());
								final List<VariableViewWrapper> list2 = variableNameMapping.get(variableName);
								for (final VariableViewWrapper viewWrapper : list2) {
									viewWrapper.getValuesWrapper().add(valueWrapper);
								}
							}
						}
					}

					setVariableClauses(variableNameMapping.entrySet());
				}
			});
		}

		// Records the variable view query as the final query; a successful buildQuery overwrites
		// it later.
		setFinalQuery(queryToBeLogged);
		return variablesList;
	}

	/**
	 * With SP9 features, takes DESC_ATTRIBUTE as the description when it is set and differs from
	 * the value attribute. A read failure is logged with its message and kept in errorMessage.
	 */
	private void setDescription(boolean isSP9FeaturesSupported, ResultSet resultSet, VariableDetailsWrapper wrapper, String valueAttribute) {
		if (!isSP9FeaturesSupported) {
			return;
		}
		try {
			final String descColumn = resultSet.getString("DESC_ATTRIBUTE");
			if (!isEmpty(descColumn) && !valueAttribute.equals(descColumn)) {
				wrapper.setDescription(descColumn);
			}
		} catch (SQLException ex) {
			processException(ex, ex.getLocalizedMessage());
		}
	}

	/**
	 * Reads the object's variables from BIMC_VARIABLE and, for each variable, its view rows from
	 * BIMC_VARIABLE_VIEW; variables without view rows are skipped. Optional fields depend on
	 * feature checks for the connection. If any variable remains, the dialog asks for values,
	 * which either fills the WHERE, parameter and history fields or marks cancellation. SQL
	 * failures stop the reading and are recorded, and the list read so far is returned.
	 */
	private List<VariableDetailsWrapper> constructVariablesInputParameters(final String objectName,final String packageName, final boolean showOnlyParameters) {
		final List<VariableDetailsWrapper> variablesList = new ArrayList<VariableDetailsWrapper>();
		String queryToBeLogged = "";
		PreparedStatement prepareStatement = null;
		ResultSet variableResultSet = null;

		Statement stmt = null;
		ResultSet resultSet = null;
		try {
			final String variablesQuery = "MDX SELECT * FROM BIMC_VARIABLE WHERE CUBE_NAME = '"
					+ objectName + "' AND CATALOG_NAME = '" + packageName + "'";

			stmt = this.connection.createStatement();
			stmt.execute(variablesQuery);
			queryToBeLogged = variablesQuery;
			resultSet = stmt.getResultSet();

			final boolean isSP8FeatureSupported = FeatureCompatibilityCheckerService.SP8_MODELER_FEATURES.isSupported(this.connection);
			final boolean isSP9FeaturesSupported = isSP9FeaturesSupported();
			final boolean isSP10FeatureSupported = FeatureCompatibilityCheckerService.SP10_MODELER_FEATURES.isSupported(this.connection);
			final boolean isSP12FeatureSupported = FeatureCompatibilityCheckerService.SP12_MODELER_FEATURES.isSupported(this.connection);
			final boolean isDefaultValueSupported = isDefaultValueSupported();
			final boolean isExternalViewsSupported = isExternalViewsSupported();

			final Map<String, String> mandatoryParametersList = new HashMap<String, String>();
			final String variablesViewQuery = "MDX SELECT * FROM BIMC_VARIABLE_VIEW WHERE CUBE_NAME = ? AND CATALOG_NAME = ? AND VARIABLE_NAME = ? and model_element_type <> 'Hierarchy'";
			
			String valueAttribute = null;
			while (resultSet != null && resultSet.next()) {
				final VariableDetailsWrapper wrapper = new VariableDetailsWrapper();
				wrapper.setRandom(Double.valueOf(Math.random()));
				wrapper.setObjectName(objectName);
				wrapper.setPackageName(packageName);

				wrapper.setVariableName(resultSet.getString("VARIABLE_NAME"));
				wrapper.setValueType(resultSet.getString("VALUE_TYPE"));
				valueAttribute = resultSet.getString("VALUE_ATTRIBUTE");
				if(!isEmpty(valueAttribute)){
				wrapper.setValueAttribute(valueAttribute);
				setDescription(isSP9FeaturesSupported, resultSet, wrapper, valueAttribute);
				}
				wrapper.setSelectionType(resultSet.getString("SELECTION_TYPE"));
				wrapper.setMandatory(resultSet.getBoolean("MANDATORY"));
				wrapper.setMultiLine(resultSet.getBoolean("MULTILINE"));
				wrapper.setColumnTypeId(resultSet.getString("COLUMN_TYPE_D"));
				wrapper.setColumnSQLType(resultSet.getString("COLUMN_SQL_TYPE"));

				// Each of these readers touches its result-set columns only when its feature check
				// passed for the connection.
				setSP10SupportedAttributes(isSP10FeatureSupported, wrapper, resultSet);
				setSP12SupportedAttributes(isSP12FeatureSupported, wrapper, resultSet);
				setDefaultValueSupportedAttributes(isDefaultValueSupported, wrapper, resultSet);

				// Single-value and range selections, and a missing selection type, start with
				// EQUAL; all other types start with BETWEEN.
				if (meetsEqualOperatorSelectionType(wrapper)) {
					wrapper.setOperator(ValueFilterOperator.EQUAL);
				} else {
					wrapper.setOperator(ValueFilterOperator.BETWEEN);
				}

				setExternalViewsSupportedAttributes(isExternalViewsSupported, isSP9FeaturesSupported, wrapper, resultSet);
				
				// This is for the case where attribute is used as variable
				if (isSP9FeaturesSupported && wrapper.getValueEntityName() == null) {
					if (this.attributeExternalQueryMap.get(wrapper.getValueAttribute()) != null) {
						AttributeValueHelpQueryObject valueHelpQueryObject = this.attributeExternalQueryMap.get(wrapper.getValueAttribute());
						wrapper.setAttributeValueHelpView(valueHelpQueryObject.getExternalValueHelpView());
						wrapper.setCurrentValueAttribute(wrapper.getValueAttribute());
						wrapper.setValueAttribute(valueHelpQueryObject.getExternalValueHelpColumn());
						final String repositoryFqn = valueHelpQueryObject.getExternalValueHelpViewFQN();
						if (repositoryFqn != null) {
							if (repositoryFqn.startsWith("\"")) {
								String[] repFQN = repositoryFqn.split("\\.");
								wrapper.setSchemaOrPackageName(repFQN[0].substring(1, repFQN[0].length() - 1));
								wrapper.setViewOrTableName(repFQN[1]);
								wrapper.setCatalogObject(true);
							} else {
								wrapper.setCatalogObject(false);
								wrapper.setSchemaOrPackageName(repositoryFqn.split("::")[0]); // Package name
								wrapper.setViewOrTableName(repositoryFqn.split("::")[1]);  // Repository object name
							}
						}
					}
				}

				// Prepared Statement
				variableResultSet = null;
				prepareStatement = this.connection.prepareStatement(variablesViewQuery);
				prepareStatement.setString(1, objectName);
				prepareStatement.setString(2, packageName);
				prepareStatement.setString(3, wrapper.getVariableName());
				prepareStatement.execute();
				queryToBeLogged = variablesViewQuery;
				variableResultSet = prepareStatement.getResultSet();

				boolean variablesView = false;

				while (variableResultSet != null && variableResultSet.next()) {
					variablesView = true;

					final VariableViewWrapper viewWrapper = new VariableViewWrapper();
					viewWrapper.setSelectionType(wrapper.getSelectionType());
					viewWrapper.setPlaceHolder(variableResultSet.getString("PLACEHOLDER_NAME"));
					viewWrapper.setMandatory(variableResultSet.getBoolean("MANDATORY"));

					// this list allows to identify only the mandatory fields
					// If the same field has placeholders more than one time
					if ((viewWrapper.getPlaceHolder() != null) && !mandatoryParametersList.containsKey(viewWrapper.getPlaceHolder())) {
						mandatoryParametersList.put(viewWrapper.getPlaceHolder(), wrapper.getDefaultValue());
					}

					viewWrapper.setModelElementName(variableResultSet.getString("MODEL_ELEMENT_NAME"));
					viewWrapper.setModelElementType(variableResultSet.getString("MODEL_ELEMENT_TYPE"));

					setSP8FeatureSupportedAttributes(isSP8FeatureSupported, viewWrapper, variableResultSet);

					wrapper.getVariableViewValues().add(viewWrapper);
				}

				if (variablesView) {
					if (showOnlyParameters) {
						boolean isParameter = true;
						for (final VariableViewWrapper viewWrap : wrapper.getVariableViewValues()) {
							if (viewWrap.getPlaceHolder() == null) {
								isParameter = false;
								break;
							}
						}

						if (isParameter == true) {
							variablesList.add(wrapper);
						}
					} else {
						variablesList.add(wrapper);
					}
				}
			}

		} catch (SQLException e) {
			processException(e);
		} finally {
			closeStatement(stmt, queryToBeLogged);
			closeResultSet(resultSet, queryToBeLogged);
			closePrepareStatement(prepareStatement, queryToBeLogged);
			closeResultSet(variableResultSet, queryToBeLogged);
		}

		if (variablesList.size() > 0) {
			getTheVariablesFromVariableDialog(variablesList);
		}

		setFinalQuery(queryToBeLogged);
		return variablesList;
	}

	/**
	 * HISTORY_PARAMETER is read only with SP8 features; a read failure is logged and leaves the
	 * flag as it was.
	 */
	private void setSP8FeatureSupportedAttributes(final boolean isSP8FeatureSupported,
			final VariableViewWrapper viewWrapper, final ResultSet variableResultSet) {
		if (isSP8FeatureSupported) {
			try {
				viewWrapper.setHistoryParameter(variableResultSet
						.getBoolean("HISTORY_PARAMETER"));
			} catch (final SQLException e) {
				ModelerEditorActivator.getLogger().log(e.getMessage(), e);
			}
		}
	}

	/**
	 * Same handling as the other close helpers: a failure is logged with the statement text and
	 * becomes errorMessage.
	 */
	private void closePrepareStatement(final PreparedStatement prepareStatement, String statusMessage) {
		if (prepareStatement != null) {
			try {
				prepareStatement.close();
			} catch (SQLException e) {
				processException(e, statusMessage);
			}
		}
	}

	/**
	 * Logs the statement text as an INFO status and stores the exception message; unlike the
	 * one-argument version, it does not log the exception itself.
	 */
	private void processException(Exception e, String statusMessage) {

		final IStatus status = new Status(IStatus.INFO, "com.sap.newbi.data.preview", statusMessage);
		ModelerEditorActivator.getDefault().getLog().log(status);

		errorMessage = e.getMessage();
	}

	/**
	 * When VALUE_ENTITY is set, the variable takes its values from that entity. The entity is
	 * split at dots: the first part is the quoted schema, and the remaining parts, joined again,
	 * form the entity. Example: "S"."pkg.sub/VIEW" gives "pkg.sub/VIEW", whose "/" marks a
	 * repository object with package pkg.sub and name VIEW. "SCH"."TAB" has no "/" and gives
	 * catalog schema SCH and table TAB.
	 */
	private void setExternalViewsSupportedAttributes(
			final boolean isExternalViewsSupported,
			final boolean isSP9FeaturesSupported,
			final VariableDetailsWrapper wrapper, final ResultSet resultSet)
					throws SQLException {
		if (isExternalViewsSupported
				&& resultSet.getString("VALUE_ENTITY") != null
				&& !resultSet.getString("VALUE_ENTITY").isEmpty()) {
			final String valueEntity = resultSet.getString("VALUE_ENTITY");
			wrapper.setExternalView(true);
			wrapper.setValueEntityName(valueEntity);
			final String[] strings = valueEntity.split("\\.");
			String schemaName = strings[0];
			String entityName = strings[1];
			if (strings.length > 2) {
				for (int i = 2; i < strings.length; i++) {
					entityName = entityName.concat("." + strings[i]);
				}
			}
			if (entityName.contains("/")) {
				String[] values = entityName.split("/");
				final String schemaOrPackageName = values[0];
				final String viewName = values[1];
				wrapper.setSchemaOrPackageName(schemaOrPackageName.substring(1));
				wrapper.setViewOrTableName(viewName.substring(0, viewName.length() - 1));
				wrapper.setCatalogObject(false);
			} else {
				wrapper.setSchemaOrPackageName(schemaName.substring(1, schemaName.length() - 1));
				wrapper.setViewOrTableName(entityName.substring(1, entityName.length() - 1));
				wrapper.setCatalogObject(true);
			}

			if (isSP9FeaturesSupported) {
				String repositoryFqn = resultSet.getString("VALUE_ENTITY_REPOSITORY_FQN");
				if (repositoryFqn != null) {
					// A quoted FQN is split at the quote-dot pair: the schema is the first part
					// without its leading quote, and the name is the second part as it stands, so
					// "SCH"."TAB" gives SCH and "TAB". Otherwise the FQN is read as
					// package::object.
					if (repositoryFqn.startsWith("\"")) {
						String[] repFQN = repositoryFqn.split("\"\\.");
						wrapper.setSchemaOrPackageName(repFQN[0].substring(1, repFQN[0].length()));
						wrapper.setViewOrTableName(repFQN[1]);
						wrapper.setCatalogObject(true);
					} else {
						wrapper.setCatalogObject(false);
						wrapper.setSchemaOrPackageName(repositoryFqn.split("::")[0]); // Package name
						wrapper.setViewOrTableName(repositoryFqn.split("::")[1]); // Repository object name
					}
				}

				// A value-help view recorded for the variable's attribute replaces the value
				// attribute with the view's column, keeping the original in currentValueAttribute.
				if (this.attributeExternalQueryMap.get(wrapper.getValueAttribute()) != null) {
					AttributeValueHelpQueryObject valueHelpQueryObject = this.attributeExternalQueryMap
							.get(wrapper.getValueAttribute());
					wrapper.setAttributeValueHelpView(valueHelpQueryObject
							.getExternalValueHelpView());
					wrapper.setCurrentValueAttribute(wrapper.getValueAttribute());
					wrapper.setValueAttribute(valueHelpQueryObject
							.getExternalValueHelpColumn());
				}

			}
		}
	}

	private boolean meetsEqualOperatorSelectionType(
			final VariableDetailsWrapper wrapper) {
		if ((wrapper.getSelectionType() == null)
				|| wrapper.getSelectionType().isEmpty()
				|| wrapper.getSelectionType().equals(SelectionType.SINGLE_VALUE.getName())
				|| wrapper.getSelectionType().equals(SelectionType.RANGE.getName())) {
			return true;
		}
		return false;
	}

	/**
	 * When default values are supported, DEFAULT_VALUE prefills the lower bound, and the upper
	 * bound too for interval selection.
	 */
	private void setDefaultValueSupportedAttributes(
			final boolean isDefaultValueSupported,
			final VariableDetailsWrapper wrapper, final ResultSet resultSet)
					throws SQLException {
		if (isDefaultValueSupported) {
			wrapper.setDefaultValue(resultSet.getString("DEFAULT_VALUE"));
			wrapper.setFrom(resultSet.getString("DEFAULT_VALUE"));
			if (wrapper.getSelectionType().equalsIgnoreCase(SelectionType.INTERVAL.toString())) {
				wrapper.setTo(resultSet.getString("DEFAULT_VALUE"));
			}
		}
	}

	private void setSP12SupportedAttributes(final boolean isSP12FeatureSupported,
			final VariableDetailsWrapper wrapper, final ResultSet resultSet)
					throws SQLException {
		if (isSP12FeatureSupported) {

			wrapper.setHierarchyNodeStyle(resultSet.getString("HIERARCHY_NODE_STYLE"));
		}
	}

	/**
	 * HIERARCHY_VIEW and HIERARCHY_LEVEL_NUMBER are read only when SP10 features are supported;
	 * HIERARCHY_NODE_STYLE likewise needs SP12.
	 */
	private void setSP10SupportedAttributes(
			final boolean isSP10FeatureSupported,
			final VariableDetailsWrapper wrapper, final ResultSet resultSet)
					throws SQLException {
		if (isSP10FeatureSupported) {

			wrapper.setHierarchyName(resultSet.getString("HIERARCHY_VIEW"));
			wrapper.setHierarchyNumber(resultSet.getInt("HIERARCHY_LEVEL_NUMBER"));
		}
	}

	/**
	 * Opens the variable dialog on the display thread and blocks until it closes. On OK, the
	 * entered values are grouped by variable name onto the variables' view rows and turned into
	 * clauses by setVariableClauses. On cancel, variableClause becomes false.
	 */
	private void getTheVariablesFromVariableDialog(final List<VariableDetailsWrapper> variablesList) {
		Display.getDefault().syncExec(new Runnable() {
			public void run() {
				VariableBindingsDialog dialog = new VariableBindingsDialog(Display.getDefault().getActiveShell(), variablesList,
						ResultSetDelegationDataProvider.this.connection);
				dialog.create();

				final int open = dialog.open();

				if (open == Window.OK) {
					ResultSetDelegationDataProvider.this.variablesDetailsList = dialog.getVariablesDetailsList();

					// If the same variables are used multiple times in this
					// list
					// then add all the from and to values to valuesWrapper
					// and add it to the map with the variable name as key
					// value
					// This is because, in this case, we have assumed that the
					// same
					// value is used multiple times and therefore the variable
					// dialog
					// will have the same name repeated in a number of lists
					final Map<String, List<VariableViewWrapper>> variableNameMapping = new HashMap<String, List<VariableViewWrapper>>();

					for (VariableDetailsWrapper wrapper : ResultSetDelegationDataProvider.this.variablesDetailsList) {
						final String variableName = wrapper.getVariableName();

						if (!wrapper.getSelectionType().equals(SelectionType.INTERVAL.getLiteral())) {
							List<VariableViewWrapper> variableViewValues = wrapper.getVariableViewValues();

							if (variableNameMapping.get(variableName) == null) {
								// A first occurrence is kept when it has a lower bound, an
								// explicitly entered empty value, an upper bound, or the IS_NULL
								// operator; otherwise the variable adds nothing. Later occurrences
								// leave the upper bound out of this test.
								if (!isEmpty(wrapper.getFrom())
										|| (wrapper.getFrom() != null && wrapper.getFrom().isEmpty() && wrapper.isEmptyDialogValue())
										|| !isEmpty(wrapper.getTo())
										|| wrapper.getOperator().equals(ValueFilterOperator.IS_NULL)) {

									VariableValuesWrapper valueWrapper = new VariableValuesWrapper(
											wrapper.getFrom(), wrapper.getTo(), wrapper.getOperator(), wrapper);

									valueWrapper.setIncluding(wrapper.isIncluding());
									final List<VariableValuesWrapper> list = new ArrayList<VariableValuesWrapper>();
									valueWrapper.setColumnSQLType(wrapper.getColumnSQLType());
									valueWrapper.setColumnTypeId(wrapper.getColumnTypeId());
									list.add(valueWrapper);

									for (final VariableViewWrapper viewWrapper : variableViewValues) {
										viewWrapper.setValuesWrapper(list);
									}
									variableNameMapping.put(variableName, variableViewValues);
								}
							} else {
								if (!isEmpty(wrapper.getFrom())
										|| (wrapper.getFrom() != null && wrapper.getFrom().isEmpty() && wrapper.isEmptyDialogValue())
										|| wrapper.getOperator().equals(ValueFilterOperator.IS_NULL)) {
									VariableValuesWrapper valueWrapper = new VariableValuesWrapper(
											wrapper.getFrom(), wrapper.getTo(), wrapper.getOperator(), wrapper);

									valueWrapper.setIncluding(wrapper.isIncluding());
									final List<VariableViewWrapper> list2 = variableNameMapping.get(variableName);

									valueWrapper.setColumnSQLType(wrapper.getColumnSQLType());
									valueWrapper.setColumnTypeId(wrapper.getColumnTypeId());
									for (final VariableViewWrapper viewWrapper : list2) {
										viewWrapper.getValuesWrapper().add(valueWrapper);
									}
									variableNameMapping.put(variableName, list2);
								}
							}
						} else {
							// Interval values need at least one bound; a missing bound turns the
							// predicate into >= or <= later.
							if (variableNameMapping.get(variableName) == null) {
								// In this case, from and to values are to be
								// entered by the user, else it is invalid
								if (notBothFromAndToAreEmpty(wrapper)) {

									List<VariableViewWrapper> variableViewValues = wrapper
											.getVariableViewValues();

									VariableValuesWrapper valueWrapper = new VariableValuesWrapper(
											wrapper.getFrom(), wrapper.getTo(), wrapper.getOperator(), wrapper);

									valueWrapper.setIncluding(wrapper
											.isIncluding());
									final List<VariableValuesWrapper> list = new ArrayList<VariableValuesWrapper>();
									list.add(valueWrapper);

									for (final VariableViewWrapper viewWrapper : variableViewValues) {
										viewWrapper.setValuesWrapper(list);
									}
									variableNameMapping.put(variableName, variableViewValues);
								}
							} else {
								if (notBothFromAndToAreEmpty(wrapper)) {
									VariableValuesWrapper valueWrapper = new VariableValuesWrapper(
											wrapper.getFrom(), wrapper.getTo(), wrapper.getOperator(), wrapper);

									valueWrapper.setIncluding(wrapper.isIncluding());
									final List<VariableViewWrapper> list2 = variableNameMapping.get(variableName);

									for (final VariableViewWrapper viewWrapper : list2) {
										viewWrapper.getValuesWrapper().add(valueWrapper);
									}
								}
							}
						}
					}

					setVariableClauses(variableNameMapping.entrySet());
				} else {
					ResultSetDelegationDataProvider.this.variableClause = false;
				}
			}
		});
	}

	/**
	 * Applies each variable's view rows and places " AND " after a variable that produced WHERE
	 * rows, unless it is the last entry. It then closes the parameter clause with ")" and clears
	 * the cancel state. Entries come from a HashMap, so the predicate order follows its
	 * unspecified iteration order.
	 */
	private void setVariableClauses(final Set<Map.Entry<String, List<VariableViewWrapper>>> entrySet) {
		final Iterator<Map.Entry<String, List<VariableViewWrapper>>> iterator = entrySet.iterator();
		final int size = entrySet.size();
		int index = 1;
		while (iterator.hasNext()) {
			final Map.Entry<String, List<VariableViewWrapper>> entry = iterator.next();
			final boolean toSetVariableWhereClause = setVariableClause(entry.getValue());
			if (toSetVariableWhereClause && index < size) {
				this.whereClause += (" AND ");
			}

			index++;
		}

		if (this.isWithParameters) {
			this.withParameters += ENDPARAENTHESES;
		}
		this.variableClause = true;
	}

	/**
	 * True when at least one of the lower and upper bounds is non-empty.
	 */
	private boolean notBothFromAndToAreEmpty(final VariableDetailsWrapper wrapper) {
		if (isEmpty(wrapper.getFrom()) && isEmpty(wrapper.getTo())){
			return false;
		}

		return true;
	}
}
