/*
 * Compares the data of source attribute or analytic views with the views they were migrated to,
 * using JDBC queries, and reports the outcome as a tree of status messages.
 * startCompareViewResults walks each source-to-target URI pair. For each pair it loads both view
 * models, optionally collects hidden column names, opens a connection for the target's system, and
 * calls processViewCompareViewResults. That method reads each side's per-column aggregation, then
 * runs two metadata MINUS queries, source minus target and target minus source, to find columns
 * that differ. For each non-empty difference, getCompareViewResultsStatus builds an error message,
 * and fetchViewCompareViewResultsCount runs a data MINUS query that counts differing rows. The
 * shared job supplies the resource manager and the hidden-check flag, and it collects the
 * migration messages.
 */
package com.sap.ndb.studio.modeler.editor.job.migration;

import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.modeler.base.common.BIResourceType;
import com.sap.ndb.studio.modeler.base.util.ConnectionUtil;
import com.sap.ndb.studio.modeler.editor.ModelerEditorActivator;
import com.sap.ndb.studio.modeler.editor.job.migration.log.MigrationStatusMessage;
import com.sap.ndb.studio.modeler.i18n.Messages;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.IStatusMessage.StatusType;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.StatusMessage;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.deploymentschema.DeploymentSchemaServiceFactory;
import com.sap.ndb.studio.sdk.base.deploymentschema.IDeploymentSchemaService;
import com.sap.ndb.studio.sdk.base.exceptions.ConnectionException;
import com.sap.ndb.studio.sdk.base.exceptions.InformationModelException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;
import com.sap.ndb.studio.sdk.resource.base.core.IViewModelSupport;
import com.sap.ndb.studio.sdk.resource.base.exception.ResourceException;
import com.sap.ndb.studio.view.model.ColumnViewProxy;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.model.view.impl.DerivedColumnViewImpl;

import java.net.URI;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.osgi.util.NLS;

/*
 * AtViewAndANAViewCompareResultsHelper - Helper class for Cal View Migration Job
 * This class's objective to compare the results of Source object results and Mirgrated Object results.
 */
public class AtViewAndANAViewCompareResultsHelper {
	/** Migration Job class Object */
	public ATViewAndANAViewToCalcViewMigrationJob job;

	/**
	 * Instantiates a new compare results helper.
	 * 
	 * @param atViewToCalcViewMigrationJob
	 *            the at view to calc view migration job
	 */
	public AtViewAndANAViewCompareResultsHelper(ATViewAndANAViewToCalcViewMigrationJob atViewToCalcViewMigrationJob) {
		// The job must be non-null before any comparison runs. startCompareViewResults reads its
		// resource manager and hidden-column flag, and getCompareViewResultsStatus appends
		// messages to its migration status.
		job = atViewToCalcViewMigrationJob;
	}
	
	/**
	 * Turns the integer MEASURE_AGGREGATOR value read in getMessageAggregationMap into an SQL
	 * aggregate name, for example 3 into MIN. Any value outside 1 to 4, such as 0, yields an empty
	 * string. fetchViewCompareViewResultsCount treats that empty string as "no aggregation" and
	 * groups by the column instead of wrapping it in a function.
	 */
	private String getBIMCMeasureAggregator(int counter){ 
		String BIMCMeasure="";

		switch (counter) {
			case 1:
				BIMCMeasure="SUM";
				break;
			case 2:
				BIMCMeasure="COUNT";
				break;
			case 3:
				BIMCMeasure="MIN";
				break;
			case 4:
				BIMCMeasure="MAX";
				break;

			default:
				break;

		}
		return BIMCMeasure;
	}

	/** SQL Query for Select */
	private String SELECT_COLUMN_NAME_START = "SELECT \"COLUMN_NAME\" from ( ";

	/** SQL Query for Select */
	private String SELECT_COLUMN_NAME_END = " ) ";

	/** SQL Query for Select */
	private String SELECT_COLUMNS_SUB_QUERY = 	"SELECT  COLUMN_NAME, DIMENSION_COLUMN_NAME, COLUMN_TYPE,  COLUMN_TYPE_D, COLUMN_SQL_TYPE, COLUMN_CAPTION,  DIMENSION_DESC_NAME, DESC_NAME, DESC_TYPE,  DESC_TYPE_D, DESC_COLUMN_SQL_TYPE," +
												  "  KEY_COLUMN_NAME, DISPLAY_COLUMN_NAME,  MEASURE_AGGREGATOR, NUMERIC_PRECISION, NUMERIC_SCALE, UNIT_COLUMN_NAME, UNIT_TYPE," +
												  "  SEMANTIC_TYPE,  MEASURE_AGGREGATABLE ";

	/** SQL Query for MINUS */
	private String MINUS = " MINUS ";

	/** The result diff start. */
	private static final String RESULT_DIFF_START = " SELECT COUNT(*) AS RESULT_COUNT FROM ( ";

	/** The result diff end. */
	private static final String RESULT_DIFF_END = " ) ";

	/** The select. */
	private static final String SELECT = " SELECT ";

	/** The bimc dimension view. */
	private static final String BIMC_DIMENSION_VIEW = " FROM _SYS_BI.BIMC_DIMENSION_VIEW ";

	/** The space. */
	private static final String SPACE = " ";

	/** The comma. */
	private static final String COMMA = ", ";

	/** The Constant GROUP_BY. */
	private static final String GROUP_BY = " GROUP BY ";

	/** The quote. */
	private static final String QUOTE = "\"";

	/** The open parenthesis. */
	private static final String OPEN_PARENTHESIS = "(";

	/** The close parenthesis. */
	private static final String CLOSE_PARENTHESIS = ")";

	/** The analytic view. */
	private static final String ANALYTIC_VIEW = Messages.ANALYTIC_VIEW;

	/** The attribute view. */
	private static final String ATTRIBUTE_VIEW = Messages.ATTRIBUTE_VIEW;
	
	/** The Constant FROM. */
	private static final String FROM = " FROM ";

	/**
	 * Quotes an SQL identifier, doubling any embedded double quotes.
	 * 
	 * @param name
	 *            the identifier
	 * @return the quoted identifier
	 */
	private static String quoteIdentifier(String name) {
		// Wraps the name in double quotes and doubles any embedded quote, so a"b becomes "a""b".
		// String.valueOf turns a null name into the text null, which is then quoted like any other
		// name.
		return QUOTE + String.valueOf(name).replace(QUOTE, QUOTE + QUOTE) + QUOTE;
	}

	/**
	 * Escapes a value for use inside an SQL string literal by doubling single quotes.
	 * 
	 * @param value
	 *            the value
	 * @return the escaped value
	 */
	private static String escapeLiteral(String value) {
		// Doubles each single quote so the value can sit inside a '...' literal, for example it's
		// becomes it''s. A null value becomes the text null. Used for every package and view name
		// inlined into the metadata queries.
		return String.valueOf(value).replace("'", "''");
	}
	

	/**
	 * Fetch view compare view results count.
	 * 
	 * @param columnNamesList
	 *            the column names list
	 * @param viewName
	 *            the view name
	 * @param sourcePackageName
	 *            the source package name
	 * @param targetPackageName
	 *            the target package name
	 * @param measureAggregationTargetMap
	 *            the measure aggregation target map
	 * @param measureAggregationSourceMap
	 *            the measure aggregation source map
	 * @param connection
	 *            the connection
	 * @param isAnalyticView
	 *            whether the views are analytic views
	 * @param isSourceToTargetQuery
	 *            whether the source results are compared against the target results
	 * @return the result count and the query used, or null
	 */
	private String[] fetchViewCompareViewResultsCount(List<String> columnNamesList, String viewName,
			String sourcePackageName, String targetPackageName, Map<String, String> measureAggregationSourceMap,
			Map<String, String> measureAggregationTargetMap, Connection connection, boolean isAnalyticView,
			boolean isSourceToTargetQuery) {
		// The statement and result set are declared outside the try so the finally block can close
		// them on every path.
		PreparedStatement proc = null;
		ResultSet resultSet = null;
		int columnCount;
		boolean addGroupBy = false;
		boolean addComma = false;
		List<String> groupByElementsSourceList = new ArrayList<String>();
		List<String> groupByElementsTargetList = new ArrayList<String>();

		// Query string and its count(In Array Format)
		String[] countDetailsArray= new String[2];

		// An empty column list produces null. getCompareViewResultsStatus treats null as "no row
		// count" and adds no count message.
		if (columnNamesList.isEmpty()) {
			return null;
		}

		try {
			// With a null connection nothing is built, and the array comes back with both slots
			// null, which the caller also treats as no count.
			if (connection != null) {
				StringBuilder sb = new StringBuilder(200);
				StringBuilder sourceQuery = new StringBuilder(200);
				StringBuilder targetQuery = new StringBuilder(200);
				
				// Builds the source SELECT with one item per column, in list order, so the source
				// and target selects line up for MINUS. A column found in the source aggregation
				// map becomes SUM(col)-style for an analytic view with an aggregator. It becomes a
				// quoted grouped column for an analytic view without one, and a plain quoted
				// column for an attribute view. A column absent from the map becomes NULL AS
				// "col", grouped in analytic views, so both sides keep the same column count.
				sourceQuery.append(SELECT);
				for (int i = 0; i < columnNamesList.size(); i++) {
					final String columnName = columnNamesList.get(i);
					if (measureAggregationSourceMap.containsKey(columnName)) {
						addComma = true;
						if (isAnalyticView) {
							if (measureAggregationSourceMap.get(columnName) != null
									&& !measureAggregationSourceMap.get(columnName).equals("")) {
								addGroupBy = true;
								sourceQuery.append(SPACE).append(measureAggregationSourceMap.get(columnName))
										.append(OPEN_PARENTHESIS).append(columnName).append(CLOSE_PARENTHESIS)
										.append(SPACE);
							} else {
								addGroupBy = true;
								sourceQuery.append(SPACE).append(quoteIdentifier(columnName));
								groupByElementsSourceList.add(columnName);
							}
						} else {
							sourceQuery.append(SPACE).append(quoteIdentifier(columnName));
						}
					} else {
						addComma = true;
						sourceQuery.append(SPACE).append(" NULL AS ").append(quoteIdentifier(columnName));
						if (isAnalyticView) {
							addGroupBy = true;
							groupByElementsSourceList.add(columnName);
						}
					}
					// Adds a comma after every item except the last. Both branches above set
					// addComma, so for three columns the output is a, b, c with no trailing comma.
					if (i < columnNamesList.size() - 1 && addComma) {
						sourceQuery.append(COMMA);
						addComma = false;
					}
				}
				// The deployment schema is resolved once from the source package and used in both
				// the source and target FROM clauses.
				IDeploymentSchemaService deploymentSchemaService = DeploymentSchemaServiceFactory
						.getDeploymentSchemaService(connection);
				String deploymentSchemaName = deploymentSchemaService.getDeploymentSchemaName(connection,
						sourcePackageName);

				// Addresses the view as schema, then package and view name joined by a slash, for
				// example "S"."p.q/V".
				sourceQuery.append(FROM).append(quoteIdentifier(deploymentSchemaName)).append(".")
						.append(quoteIdentifier(sourcePackageName + "/" + viewName)).append("\n");
				// GROUP BY is written only when at least one non-aggregated column was collected.
				// When every item is an aggregate, the select returns a single aggregated row with
				// no grouping.
				if (isAnalyticView && addGroupBy) {
					if (groupByElementsSourceList.size() > 0) {
						sourceQuery.append(GROUP_BY);
					}
					for (int i = 0; i < groupByElementsSourceList.size(); i++) {
						sourceQuery.append(SPACE).append(quoteIdentifier(groupByElementsSourceList.get(i)));
						if (i < groupByElementsSourceList.size() - 1) {
							sourceQuery.append(COMMA);
						}
					}
				}
				// Builds the target SELECT with the same rules, using the target aggregation map.
				// The target view is addressed by the same view name as the source, under the
				// target package.
				targetQuery.append(SELECT);
				for (int i = 0; i < columnNamesList.size(); i++) {
					final String columnName = columnNamesList.get(i);
					if (measureAggregationTargetMap.containsKey(columnName)) {
						addComma = true;
						if (isAnalyticView) {
							if (measureAggregationTargetMap.get(columnName) != null
									&& !measureAggregationTargetMap.get(columnName).equals("")) {
								addGroupBy = true;
								targetQuery.append(SPACE).append(measureAggregationTargetMap.get(columnName))
										.append(OPEN_PARENTHESIS).append(columnName).append(CLOSE_PARENTHESIS)
										.append(SPACE);

							} else {
								addGroupBy = true;
								targetQuery.append(SPACE).append(quoteIdentifier(columnName));
								groupByElementsTargetList.add(columnName);
							}
						} else {
							targetQuery.append(SPACE).append(quoteIdentifier(columnName));
						}
					} else {
						addComma = true;
						targetQuery.append(SPACE).append(" NULL AS ").append(quoteIdentifier(columnName));
						if (isAnalyticView) {
							addGroupBy = true;
							groupByElementsTargetList.add(columnName);
						}
					}

					if (i < columnNamesList.size() - 1 && addComma) {
						targetQuery.append(COMMA);
						addComma = false;
					}
				}

				targetQuery.append(FROM).append(quoteIdentifier(deploymentSchemaName)).append(".")
						.append(quoteIdentifier(targetPackageName + "/" + viewName)).append("\n");
				if (isAnalyticView && addGroupBy) {
					if (groupByElementsTargetList.size() > 0) {
						targetQuery.append(GROUP_BY);
					}
					for (int i = 0; i < groupByElementsTargetList.size(); i++) {
						targetQuery.append(SPACE).append(quoteIdentifier(groupByElementsTargetList.get(i)));
						if (i < groupByElementsTargetList.size() - 1) {
							targetQuery.append(COMMA);
						}
					}
				}
				// Fixes the direction of the row difference. Source MINUS target counts rows that
				// appear in the source but not the target, and the reverse otherwise. For example,
				// with source rows {a,b,c} and target rows {a,b}, source-to-target gives 1 and
				// target-to-source gives 0. The outer COUNT(*) wraps the whole difference.
				if (isSourceToTargetQuery) {
					sb.append(RESULT_DIFF_START).append(sourceQuery).append(MINUS).append(targetQuery)
							.append(RESULT_DIFF_END);
				} else {
					sb.append(RESULT_DIFF_START).append(targetQuery).append(MINUS).append(sourceQuery)
							.append(RESULT_DIFF_END);

				}

				// execute the query
				String query = sb.toString();

				proc = connection.prepareStatement(query);
				resultSet = proc.executeQuery();
				if (resultSet != null) {
					// COUNT(*) returns one row, so the loop stores that single count as text in
					// slot 0.
					while (resultSet.next()) {
						columnCount = resultSet.getInt("RESULT_COUNT");
						countDetailsArray[0] = Integer.toString(columnCount);
					}

				}
				// The query text is stored so the caller can show the exact SQL next to the count.
				// The caller uses the pair only when both slots are set.
				countDetailsArray[1] = query;
			}
		} catch (SQLException e) {
			// Add Log Entries
			ModelerEditorActivator.getLogger().log(e.getMessage(), e);
			e.printStackTrace();
			// A failing SQL statement discards the whole result with null, so no count message is
			// produced.
			return null;
		} catch (ConnectionException e) {
			// Add Log Entries
			ModelerEditorActivator.getLogger().log(e.getMessage(), e);
			// Unlike SQLException, these cases fall through to return the array. Whenever either
			// slot is still null, the caller skips the count message.
			e.printStackTrace();
		} catch (InvalidInputException e) {
			// Add Log Entries
			ModelerEditorActivator.getLogger().log(e.getMessage(), e);
			e.printStackTrace();
		} finally {
			// Closes the result set and then the statement. A failure while closing is only logged
			// and does not change the returned array.
			try {
				if (resultSet != null && !resultSet.isClosed()) {
					resultSet.close();
					resultSet = null;
				}
				if (proc != null) {
					proc.close();
				}
			} catch (SQLException e) {
				// Add Log Entries
				ModelerEditorActivator.getLogger().log(e.getMessage(), e);
				e.printStackTrace();
			}
		}
		return countDetailsArray;

	}

	/**
	 * Gets the message aggregation map.
	 * 
	 * @param sourcePackageName
	 *            the source package name
	 * @param viewName
	 *            the view name
	 * @param isAnalyticView
	 *            the is analytic view
	 * @param connection
	 *            the connection
	 * @return the message aggregation map
	 */
	private Map<String, String> getMessageAggregationMap(String sourcePackageName, String viewName,
			boolean isAnalyticView, Connection connection) {
		// Map that will hold the column names and their measure aggregation
		Map<String, String> measureAggregationSourceMap = new HashMap<String, String>();

		PreparedStatement proc = null;
		String columnName;
		String measureAggregation;
		ResultSet resultSet = null;

		String measureAggSourceQuery;
		try {
			// Code for fetching measure Aggregation
			if (isAnalyticView) {
				// For an analytic view the rows are selected by CUBE_NAME, and for an attribute
				// view by DIMENSION_NAME. The package and view names are bound as parameters, not
				// inlined.
				measureAggSourceQuery = "SELECT COLUMN_NAME, MEASURE_AGGREGATOR FROM _SYS_BI.BIMC_DIMENSION_VIEW"
						+ " WHERE CATALOG_NAME = ? " + " AND CUBE_NAME = ? ";
			} else {
				measureAggSourceQuery = "SELECT COLUMN_NAME, MEASURE_AGGREGATOR FROM _SYS_BI.BIMC_DIMENSION_VIEW"
						+ " WHERE CATALOG_NAME = ? " + "  AND  DIMENSION_NAME = ? ";
			}

			// The package is parameter 1 and the view name is parameter 2, matching the order of
			// the two placeholders in both query forms.
			proc = connection.prepareStatement(measureAggSourceQuery);
			proc.setString(1, sourcePackageName);
			proc.setString(2, viewName);
			resultSet = proc.executeQuery();

			if (resultSet != null) {
				while (resultSet.next()) {
					// The column name is trimmed so map keys match the trimmed names that
					// processViewCompareViewResults reads from the metadata queries.
					columnName = resultSet.getString("COLUMN_NAME").trim();
					// JDBC getInt returns 0 for a SQL NULL, and 0 maps to an empty aggregator. If
					// a column name repeats, the later row overwrites the earlier entry.
					measureAggregation = getBIMCMeasureAggregator(resultSet.getInt("MEASURE_AGGREGATOR"));
					measureAggregationSourceMap.put(columnName, measureAggregation);

				}
			}
		} catch (SQLException e) {
			// Add Log Entries
			ModelerEditorActivator.getLogger().log(e.getMessage(), e);
			// On a query failure the map holds whatever rows were read before the error, possibly
			// none. An empty map makes processViewCompareViewResults report the view as not
			// active.
			e.printStackTrace();
		} finally {
			try {
				if (resultSet != null && !resultSet.isClosed()) {
					resultSet.close();
					resultSet = null;
				}
				if (proc != null) {
					proc.close();
				}
			} catch (SQLException e) {
				// Add Log Entries
				ModelerEditorActivator.getLogger().log(e.getMessage(), e);
				e.printStackTrace();
				// Returning from finally replaces the normal result, so any entries already
				// collected are discarded when closing fails.
				return new HashMap<String, String>();
			}
		}
		return measureAggregationSourceMap;

	}

	/**
	 * Gets the column name query for result view comparision.
	 * 
	 * @param targetPackageName
	 *            the target package name
	 * @param targetViewName
	 *            the target view name
	 * @param sourcePackageName
	 *            the source package name
	 * @param sourceViewName
	 *            the source view name
	 * @param isAnalyticView
	 *            whether the views are analytic views
	 * @param isSourceToTargetQuery
	 *            whether the source columns are compared against the target columns
	 * @return the column name query for result view comparision
	 */
	private String getColumnNameQueryForResultViewComparision(String targetPackageName, String targetViewName,
			String sourcePackageName, String sourceViewName, boolean isAnalyticView, boolean isSourceToTargetQuery) {

		// Builds a metadata difference over all the selected BIMC_DIMENSION_VIEW columns. A column
		// is listed when any of its metadata values differ, or when it is missing on the other
		// side. The outer select keeps only COLUMN_NAME. Names are inlined as escaped literals.
		// The source side is filtered by CUBE_NAME '$ATTRIBUTE' and DIMENSION_NAME for attribute
		// views, and by CUBE_NAME for analytic views.
		if (isSourceToTargetQuery) {
			StringBuilder sb = new StringBuilder(200);

			sb.append(SELECT_COLUMN_NAME_START).append(SELECT_COLUMNS_SUB_QUERY)
					.append(BIMC_DIMENSION_VIEW);
			if (!isAnalyticView) {
				// Attribute View logic
				sb.append(" WHERE CUBE_NAME = '$ATTRIBUTE' AND CATALOG_NAME = '").append(escapeLiteral(sourcePackageName)).append("'");
				sb.append(" AND DIMENSION_NAME = '").append(escapeLiteral(sourceViewName)).append("' ");
			} else {
				sb.append(" WHERE ").append(" CATALOG_NAME = '").append(escapeLiteral(sourcePackageName)).append("' ")
						.append(" AND CUBE_NAME = '").append(escapeLiteral(sourceViewName)).append("' ");
			}
			// The target side is always filtered by CUBE_NAME equal to the target view name,
			// whatever the source view type.
			sb.append(MINUS).append(SELECT_COLUMNS_SUB_QUERY).append(BIMC_DIMENSION_VIEW).append(" WHERE ")
					.append(" CATALOG_NAME = '").append(escapeLiteral(targetPackageName)).append("' ").
					append(" AND CUBE_NAME = '").append(escapeLiteral(targetViewName)).append("' ").
					append(SELECT_COLUMN_NAME_END);
			return sb.toString();
		} else {
			StringBuilder sb = new StringBuilder(200);

			 // Reverse direction: the target rows come first and the source rows are subtracted,
			 // using the same source filter choice as above.
			 sb.append(SELECT_COLUMN_NAME_START).append(SELECT_COLUMNS_SUB_QUERY)
					.append(BIMC_DIMENSION_VIEW).append(" WHERE ").append(" CATALOG_NAME = '")
					.append(escapeLiteral(targetPackageName)).append("' ").append(" AND CUBE_NAME = '").append(escapeLiteral(targetViewName))
					.append("' ").append(MINUS).append(SELECT_COLUMNS_SUB_QUERY).append(BIMC_DIMENSION_VIEW);
			if (!isAnalyticView) {
				// Attribute View logic
				sb.append(" WHERE CUBE_NAME = '$ATTRIBUTE' AND CATALOG_NAME = '").append(escapeLiteral(sourcePackageName)).append("'");
				sb.append(" AND DIMENSION_NAME = '").append(escapeLiteral(sourceViewName)).append("' ");
			} else {
				sb.append(" WHERE ").append(" CATALOG_NAME = '").append(escapeLiteral(sourcePackageName)).append("' ")
						.append(" AND CUBE_NAME = '").append(escapeLiteral(sourceViewName)).append("' ");
			}
			 sb.append(SELECT_COLUMN_NAME_END);
			return sb.toString();
		}

	}

	/**
	 * List to string.
	 * 
	 * @param list
	 *            the list
	 * @return the string
	 */
	public String listToString(List<String> list) {
		// Quotes each entry and joins them with ", " after a leading space. For example, [A, null,
		// B] gives  "A",  "",  "B", with null shown as an empty pair of quotes. An empty list
		// gives an empty string.
		String listValue = "";

		StringBuilder resultString = new StringBuilder(200);
		for (int i = 0; i < list.size(); i++) {
			listValue = list.get(i) == null ? "" : list.get(i);
			if (i < list.size() - 1) {
				resultString.append(SPACE).append(QUOTE).append(listValue).append(QUOTE).append(COMMA);
			} else {
				resultString.append(SPACE).append(QUOTE).append(listValue).append(QUOTE);
			}
		}
		return resultString.toString();
	}


	/**
	 * Gets the compare view results status.
	 * 
	 * @param columnNamesArrayList
	 *            the column names array list
	 * @param isAnalyticView
	 *            the is analytic view
	 * @param sourceViewName
	 *            the source view name
	 * @param sourcePackageName
	 *            the source package name
	 * @param targetPackageName
	 *            the target package name
	 * @param query
	 *            the query
	 * @param measureAggregationSourceMap
	 *            the measure aggregation source map
	 * @param measureAggregationTargetMap
	 *            the measure aggregation target map
	 * @param isSourceToTargetQuery 
	 *            whether the source results are compared against the target results
	 * @return the compare view results status
	 */
	private IStatusMessage getCompareViewResultsStatus(List<String> columnNamesArrayList, boolean isAnalyticView,
			String sourceViewName, String sourcePackageName, String targetPackageName, String query,
			Map<String, String> measureAggregationSourceMap, Map<String, String> measureAggregationTargetMap,
			URI sourceURI, Connection connection, boolean isSourceToTargetQuery) {
		IStatusMessage statusMsg = null;
		MigrationStatusMessage migrationStatusMessageComapre = null;
		// Message arguments are the view type, source package.view and target package.view. The
		// target part uses the source view name.
		String viewType = isAnalyticView ? ANALYTIC_VIEW : ATTRIBUTE_VIEW;
		String[] tArg = new String[] { viewType, sourcePackageName + "." + sourceViewName,
				targetPackageName + "." + sourceViewName };

		// The message text depends on direction: XMSG1 for source-over-target differences and
		// XMSG2 for the reverse. The returned status and the migration message carry the same
		// text.
		if (isSourceToTargetQuery) {
			statusMsg = new StatusMessage(StatusType.ERROR, NLS.bind(Messages.RESULT_COMPARISION_XMSG1, tArg));
			migrationStatusMessageComapre = new MigrationStatusMessage(StatusType.ERROR,
					NLS.bind(Messages.RESULT_COMPARISION_XMSG1, tArg), sourceURI, true);
		} else {

			statusMsg = new StatusMessage(StatusType.ERROR, NLS.bind(Messages.RESULT_COMPARISION_XMSG2, tArg));
			migrationStatusMessageComapre = new MigrationStatusMessage(StatusType.ERROR,
					NLS.bind(Messages.RESULT_COMPARISION_XMSG2, tArg), sourceURI, true);
		}
		// The status child lists the differing columns together with the metadata query. The
		// migration-log child lists only the columns.
		final IStatusMessage childstatusMsg = new StatusMessage(StatusType.ERROR,
				NLS.bind(Messages.ADDITIONAL_COLUMN + "\n\n " + Messages.QUERY_USED + "\n\n",
						listToString(columnNamesArrayList), query));
		statusMsg.getChildren().add(childstatusMsg);
		final MigrationStatusMessage mchildstatusMsg = new MigrationStatusMessage(StatusType.ERROR,
				NLS.bind(Messages.ADDITIONAL_COLUMN + "\n\n", listToString(columnNamesArrayList)), sourceURI, true);
		migrationStatusMessageComapre.getChildren().add(mchildstatusMsg);

		// Runs the row-count difference for the same columns, in the same direction as the
		// metadata difference.
		String[] countDetailsValue = fetchViewCompareViewResultsCount(columnNamesArrayList, sourceViewName,
				sourcePackageName, targetPackageName, measureAggregationSourceMap, measureAggregationTargetMap,
				connection, isAnalyticView, isSourceToTargetQuery);
		// The count child, and the migration message added to the job, are only added when both
		// the count and the query text came back. Otherwise only the column child is present.
		if (countDetailsValue != null && (countDetailsValue[0] != null) && countDetailsValue[1] != null) {

			final IStatusMessage nestedchildstatusMsg = new StatusMessage(StatusType.ERROR,
					NLS.bind(Messages.DIFFERENCE_IN_RESULTS + "\n\n" + Messages.QUERY_USED + "\n\n", countDetailsValue[0],
							countDetailsValue[1]));

			statusMsg.getChildren().add(nestedchildstatusMsg);
			final MigrationStatusMessage mnestedchildstatusMsg = new MigrationStatusMessage(StatusType.ERROR,
					NLS.bind(Messages.DIFFERENCE_IN_RESULTS + "\n", countDetailsValue[0]), sourceURI, true);
			migrationStatusMessageComapre.getChildren().add(mnestedchildstatusMsg);
			job.getMigrationStatus().add(migrationStatusMessageComapre);
		}

		// The result is an error message whenever this method is reached. Callers call it only for
		// a non-empty column list.
		return statusMsg;

	}

	
	/**
	 * Process view compare view results.
	 * 
	 * @param sourcePackageName
	 *            the source package name
	 * @param targetPackageName
	 *            the target package name
	 * @param sourceURI 
	 *            the source view URI
	 * @param targetURI 
	 *            the target view URI
	 * @param sourceViewName
	 *            the source view name
	 * @param targetViewName
	 *            the target view name
	 * @param hiddenColumnsList
	 *            the hidden columns list
	 * @param connection
	 *            the connection
	 * @param isAnalyticView
	 *            the is analytic view
	 * @return the comparison status
	 */
	private IStatusMessage processViewCompareViewResults(String sourcePackageName,
			String targetPackageName, URI sourceURI, URI targetURI, String sourceViewName, String targetViewName,
			Set<String> hiddenColumnsList, Connection connection, boolean isAnalyticView) {

		String columnName;
		// The view type label is used in the overall OK, error and not-active messages built
		// below.
		String viewType = isAnalyticView ? ANALYTIC_VIEW : ATTRIBUTE_VIEW;
		PreparedStatement proc = null;
		List<String> columnNamesSourceArrayList = new ArrayList<String>();
		List<String> columnNamesTargetArrayList = new ArrayList<String>();

		ResultSet resultSet = null;

		// fetch measure aggregation for source
		Map<String, String> measureAggregationSourceMap = getMessageAggregationMap(sourcePackageName, sourceViewName,
				isAnalyticView, connection);

		// fetch measure aggregation for target
		Map<String, String> measureAggregationTargetMap = getMessageAggregationMap(targetPackageName, sourceViewName,
				isAnalyticView, connection);

		// The source and target aggregation maps are both looked up with the source view name. If
		// either is empty, the method skips all comparisons and returns the not-active error
		// below.
		IStatusMessage statusMsgCompare = null;
		IStatusMessage comparisionStatusSrc = null;
		IStatusMessage comparisionStatusTgt = null;
		// execute the scripts if source and target are activated

		if (!measureAggregationSourceMap.isEmpty() && !measureAggregationTargetMap.isEmpty()) {
			// Runs the two metadata differences in turn and turns each non-empty result into an
			// error child. The final message is OK when neither direction found any column, and an
			// error parent otherwise.
			try {

				if (connection != null) {
					// First pass: columns whose source metadata has no matching target row.
					String query = getColumnNameQueryForResultViewComparision(targetPackageName, targetViewName,
							sourcePackageName, sourceViewName, isAnalyticView, true);

					proc = connection.prepareStatement(query);
					resultSet = proc.executeQuery();

					if (resultSet != null) {

						while (resultSet.next()) {
							columnName = resultSet.getString("COLUMN_NAME").trim();
							// Columns in the hidden set are dropped, so differences on hidden or
							// description columns are not reported.
							if (!hiddenColumnsList.contains(columnName)) {
								columnNamesSourceArrayList.add(columnName);
							}
						}
					}

					// The target list is still empty at this point, so an empty source difference
					// simply leaves the source status null.
					if (columnNamesSourceArrayList == null || columnNamesSourceArrayList.isEmpty()) {
						if ((columnNamesTargetArrayList == null || columnNamesTargetArrayList.isEmpty())) {
							comparisionStatusSrc = null;
						}
					} else {
						comparisionStatusSrc = getCompareViewResultsStatus(columnNamesSourceArrayList, isAnalyticView,
									sourceViewName, sourcePackageName, targetPackageName, query, measureAggregationSourceMap,
									measureAggregationTargetMap ,sourceURI, connection,true);
					}					
					// Second pass: columns whose target metadata has no matching source row. It
					// uses the same filters with the direction reversed.
					query = getColumnNameQueryForResultViewComparision(targetPackageName, targetViewName, sourcePackageName, sourceViewName, isAnalyticView, false);
					proc = connection.prepareStatement(query);
					resultSet = proc.executeQuery();

					if (resultSet != null) {
						while (resultSet.next()) {
							columnName = resultSet.getString("COLUMN_NAME").trim();

							if (!hiddenColumnsList.contains(columnName)) {
								columnNamesTargetArrayList.add(columnName);
							}

						}
					}

					if (!(columnNamesSourceArrayList == null || columnNamesSourceArrayList.isEmpty())
							|| !(columnNamesTargetArrayList == null || columnNamesTargetArrayList.isEmpty())) {

						// A target-side status is built only for a non-empty target difference.
						// The surrounding check adds nothing beyond this one.
						if ((columnNamesTargetArrayList == null || columnNamesTargetArrayList.isEmpty())) {
							comparisionStatusTgt = null;
						} else {
							comparisionStatusTgt = getCompareViewResultsStatus(columnNamesTargetArrayList, isAnalyticView,
									sourceViewName, sourcePackageName, targetPackageName, query, measureAggregationSourceMap,
									measureAggregationTargetMap ,sourceURI, connection,false);

						}
					}
					boolean showOnediff = false;
					// If neither direction found columns, the result is a single OK message with
					// no children.
					if (comparisionStatusSrc == null && comparisionStatusTgt == null) {
						statusMsgCompare = new StatusMessage(StatusType.OK,
								NLS.bind(Messages.COMPARE_VIEW_RESULTS, viewType, sourceViewName));
					} else {

						// If either direction found columns, the parent is an error. Both children
						// are always added: the error status for the side that differed, and an OK
						// message for the side that did not. For example, when only the target
						// differs, the children are OK then target error.
						if (comparisionStatusSrc != null || comparisionStatusTgt != null) {
							showOnediff = true;
							statusMsgCompare = new StatusMessage(StatusType.ERROR,
									NLS.bind(Messages.COMPARE_VIEW_RESULTS_STATUS, viewType, sourceViewName));
						} 
					}
					if (comparisionStatusSrc != null) {
						statusMsgCompare.getChildren().add(comparisionStatusSrc);
					} else if (showOnediff) {
						statusMsgCompare.getChildren().add(new StatusMessage(StatusType.OK,
								NLS.bind(Messages.COMPARE_VIEW_RESULTS, viewType, sourceViewName)));

					}
					if (comparisionStatusTgt != null) {
						statusMsgCompare.getChildren().add(comparisionStatusTgt);
					} else if (showOnediff) {
						statusMsgCompare.getChildren().add(new StatusMessage(StatusType.OK,
								NLS.bind(Messages.COMPARE_VIEW_RESULTS, viewType, sourceViewName)));

					}

				}

			}

			catch (SQLException e) {
				// On a query failure the result is whatever was built so far, which is null if the
				// failure came before the final message.
				ModelerEditorActivator.getLogger().log(e.getMessage(), e);
				e.printStackTrace();
			} finally {
				try {
					if (resultSet != null && !resultSet.isClosed()) {
						resultSet.close();
						resultSet = null;
					}
					if (proc != null) {
						proc.close();
					}
				} catch (SQLException e) {
					e.printStackTrace();
				}

			}
		} else {
			// Reached when either aggregation map is empty, meaning BIMC_DIMENSION_VIEW returned
			// no rows for that package and view, or the lookup failed.
			statusMsgCompare = new StatusMessage(StatusType.ERROR,
					NLS.bind(Messages.MIG_VIEW_NOT_ACTIVE, viewType, sourceViewName));
			return statusMsgCompare;
		}

		return statusMsgCompare;
	}


	/**
	 * Find hidden column names from column view.
	 * 
	 * @param columnView
	 *            the column view
	 * @return the hidden column names
	 */
	public Set<String> findHiddenColumnNamesFromColumnView(ColumnView columnView) {
		// Collects names to leave out of the comparison. These are hidden elements, element names
		// ending in .description, and label element names ending in .description. The set also
		// takes the excluded element names of every view-node input that has an entity. For inputs
		// whose entity is a shared ColumnView or a DerivedColumnViewImpl, but not a
		// ColumnViewProxy, the same rules are applied one level down: to the shared view's
		// elements, or the derived view's base-view elements, and to the excluded names of its own
		// nodes' inputs.
		Set<String> hiddenColumnsList = new HashSet<String>();
		try {
			for (Element element : emptyListIfNull(columnView.getElements())) {
				if (element != null) {
					if (element.isHidden()) {
						hiddenColumnsList.add(element.getName());
					}
					if (element.getName() != null && element.getName().endsWith(".description")) {
						hiddenColumnsList.add(element.getName());
					}
					if (element.getLabelElement() != null && element.getLabelElement().getName() != null
							&& element.getLabelElement().getName().endsWith(".description")) {
						hiddenColumnsList.add(element.getLabelElement().getName());
					}
				}
			}
			for (ViewNode viewNode : emptyListIfNull(columnView.getViewNodes())) {

				for (Input input : emptyListIfNull(viewNode.getInputs())) {
					if (input != null) {
						if (input.getEntity() != null) {
							if (input.getExcludedElementNames() != null) {
								hiddenColumnsList.addAll(input.getExcludedElementNames());
							}
						}
					}
					//Check for Shared inputs
					if ((input.getEntity() instanceof ColumnView) && !(input.getEntity() instanceof ColumnViewProxy)) {
						// Shared input: the referenced view's own hidden and description elements,
						// plus its inputs' exclusions, are added. Inputs nested deeper are not
						// visited.
						final ColumnView sharedColumnView = (ColumnView) input.getEntity();

						for (Element element : sharedColumnView.getElements()) {
							if (element.isHidden()) {
								hiddenColumnsList.add(element.getName());
							}
							if (element.getName() != null && element.getName().endsWith(".description")) {
								hiddenColumnsList.add(element.getName());
							}
							if (element.getLabelElement() != null && element.getLabelElement().getName() != null
									&& element.getLabelElement().getName().endsWith(".description")) {
								hiddenColumnsList.add(element.getLabelElement().getName());
							}
						}

						for (ViewNode sharedColumnViewNode : emptyListIfNull(sharedColumnView.getViewNodes())) {

							for (Input sharedColumnViewinput : emptyListIfNull(sharedColumnViewNode.getInputs())) {
								if (sharedColumnViewinput != null) {
									if (sharedColumnViewinput.getEntity() != null) {
										if (sharedColumnViewinput.getExcludedElementNames() != null) {
											hiddenColumnsList.addAll(sharedColumnViewinput.getExcludedElementNames());
										}
									}
								}
							}
						}
					}

					//Check for Derived View
					if ((input.getEntity() instanceof DerivedColumnViewImpl) && !(input.getEntity() instanceof ColumnViewProxy)) {
						// Derived input: elements come from the base view, while the node inputs
						// come from the derived view itself.
						final DerivedColumnViewImpl derivedColumnView = (DerivedColumnViewImpl) input.getEntity();

						ColumnView derivedColumnBaseView = derivedColumnView.getBaseView();

						for (Element element : derivedColumnBaseView.getElements()) {
							if (element.isHidden()) {
								hiddenColumnsList.add(element.getName());
							}
							if (element.getName() != null && element.getName().endsWith(".description")) {
								hiddenColumnsList.add(element.getName());
							}
							if (element.getLabelElement() != null && element.getLabelElement().getName() != null
									&& element.getLabelElement().getName().endsWith(".description")) {
								hiddenColumnsList.add(element.getLabelElement().getName());
							}
						}

						for (ViewNode derivedColumnViewNode : emptyListIfNull(derivedColumnView.getViewNodes())) {

							for (Input derivedColumnViewinput : emptyListIfNull(derivedColumnViewNode.getInputs())) {
								if (derivedColumnViewinput != null) {
									if (derivedColumnViewinput.getEntity() != null) {
										if (derivedColumnViewinput.getExcludedElementNames() != null) {
											hiddenColumnsList.addAll(derivedColumnViewinput.getExcludedElementNames());
										}
									}
								}
							}
						}
					}
				}
			}
			return hiddenColumnsList;
		} catch (Exception e) {
			ModelerEditorActivator.getLogger().log(e.getMessage(), e);
			e.printStackTrace();
			// Any exception returns the names gathered up to that point rather than failing the
			// comparison.
			return hiddenColumnsList;
		}
	}

	/**
	 * Start compare view results.
	 * 
	 * @param sourceTargetURI
	 *            the source target uri
	 * @return the overall comparison status
	 */
	public IStatusMessage startCompareViewResults(Map<URI, URI> sourceTargetURI) {
		IResourceController sourceResourceController;
		IResourceController targetResourceController;
		Connection connection = null;

		// Pairs are processed in the map's key-set iteration order. Each pair adds one child to
		// the returned tree.
		Set<URI> listOfMigratedURIs = sourceTargetURI.keySet();
		IStatusMessage overallStatus = null;
		IStatusMessage compareViewResultsStatus = null;
		sourceResourceController = null;
		targetResourceController = null;
		try {
			// Iterate the migrated views and find hidden elements in the
			// underlying column view
			for (URI sourceURI : listOfMigratedURIs) {

				final ResourceType sourceResourceType = URIToolKit.getResourceTypeFromURI(sourceURI);

				// The source model is requested so its ColumnView can be read for hidden columns.
				sourceResourceController = job.getResourceManager().get(sourceURI);

				((IViewModelSupport) sourceResourceController).requestViewModel();


				Set<String> hiddenColumnsList = new HashSet<String>();
				// When the job's hidden check is off, the set stays empty and no column is
				// excluded.
				if (job.isHiddenChk()) {
					ColumnView scv = (ColumnView) ((IViewModelSupport) sourceResourceController).getViewModelObject();
					hiddenColumnsList = findHiddenColumnNamesFromColumnView(scv);
				}
				final String sourceViewName = URIToolKit.getObjectNameFromURI(sourceURI);
				final String sourcePackageName = URIToolKit.getPackageNameFromURI(sourceURI);

				URI targetURI = sourceTargetURI.get(sourceURI);
				// A missing target ends the loop with break, so the remaining pairs are not
				// compared. The not-found error becomes the root if nothing was reported yet, and
				// a child otherwise.
				if (targetURI == null) {
					// report as part of overall status and stop the comparison
					final IStatusMessage comparisionStatus = new StatusMessage(StatusType.ERROR,
							NLS.bind(Messages.MIG_VIEW_NOT_FOUND, sourceViewName));
					if (compareViewResultsStatus == null) {
						compareViewResultsStatus = comparisionStatus;
					} else {
						compareViewResultsStatus.getChildren().add(comparisionStatus);
					}
					break;
				}
				String systemName = URIToolKit.getSystemNameFromURI(targetURI);
				// A JDBC connection is obtained from the target URI's system name for each
				// compared pair.
				connection = ConnectionUtil.getJDBCConnection(systemName);

				targetResourceController = job.getResourceManager().get(targetURI);
				((IViewModelSupport) targetResourceController).requestViewModel();
				final String targetViewName = URIToolKit.getObjectNameFromURI(targetURI);
				final String targetPackageName = URIToolKit.getPackageNameFromURI(targetURI);

				IStatusMessage processResultsStatusMessage = null;
				// The source resource type selects the attribute-view (false) or analytic-view
				// (true) comparison. Any other type runs no comparison.
				if (sourceResourceType != null && sourceResourceType.equals(BIResourceType.ATTRIBUTE_VIEW.getBaseResourceType())) {
					processResultsStatusMessage = processViewCompareViewResults(sourcePackageName, targetPackageName,sourceURI,targetURI,
							sourceViewName, targetViewName , hiddenColumnsList, connection, false);

				} else if (sourceResourceType != null && sourceResourceType.equals(BIResourceType.ANALYTIC_VIEW.getBaseResourceType())) {
					processResultsStatusMessage = processViewCompareViewResults(sourcePackageName, targetPackageName,sourceURI,targetURI,
							sourceViewName, targetViewName , hiddenColumnsList, connection, true);
				}
				//Final return status
				overallStatus = new StatusMessage(StatusType.NONE,
						Messages.VIEW_RESULTS_OVERALL);

				if (compareViewResultsStatus == null) {
					compareViewResultsStatus = overallStatus;
				}
				compareViewResultsStatus.getChildren().add(processResultsStatusMessage);
			}

		} catch (InvalidURIException e) {
			ModelerEditorActivator.getLogger().log(e.getMessage(), e);
			e.printStackTrace();
		} catch (UnsupportedOperationException e) {
			ModelerEditorActivator.getLogger().log(e.getMessage(), e);
			e.printStackTrace();
		} catch (ResourceException e) {
			ModelerEditorActivator.getLogger().log(e.getMessage(), e);
			e.printStackTrace();
		} catch (InformationModelException e) {
			ModelerEditorActivator.getLogger().log(e.getMessage(), e);
			e.printStackTrace();
		} 
		catch (Exception e) {
			ModelerEditorActivator.getLogger().log(e.getMessage(), e);
			e.printStackTrace();
		} finally {
			// Closes the connection held in the variable when the loop ends or fails.
			if (connection != null) {
				try {
					if (connection != null && !connection.isClosed()) {
						connection.close();
						connection = null;
					}
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}
		}

		// Returns null when the map is empty. Otherwise the root holds one child per processed
		// pair.
		return compareViewResultsStatus;

	}

	/**
	 * Guards against null iterables.
	 * 
	 * @param <T>
	 *            the generic type
	 * @param iterable
	 *            may be null
	 * @return never null
	 */
	public static <T> Iterable<T> emptyListIfNull(Iterable<T> iterable) {
		// Lets the enhanced for loops above walk model collections that may be null, by iterating
		// an empty list in their place.
		return (iterable == null) ? Collections.<T> emptyList() : iterable;
	}


}
