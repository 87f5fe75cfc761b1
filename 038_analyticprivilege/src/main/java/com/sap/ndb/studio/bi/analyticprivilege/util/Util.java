package com.sap.ndb.studio.bi.analyticprivilege.util;

import com.sap.ndb.studio.bi.analyticprivilege.AnalyticPrivilegePlugin;
import com.sap.ndb.studio.bi.analyticprivilege.editors.IPrivilegeContext;
import com.sap.ndb.studio.bi.analyticprivilege.editors.PrivilegeEditor;
import com.sap.ndb.studio.bi.analyticprivilege.i18n.Messages;
import com.sap.ndb.studio.bi.model.privilege.AnalyticPrivilege;
import com.sap.ndb.studio.bi.model.privilege.AttributeFilter;
import com.sap.ndb.studio.bi.model.privilege.Filter;
import com.sap.ndb.studio.bi.model.privilege.HierarchyFilter;
import com.sap.ndb.studio.bi.model.privilege.Restriction;
import com.sap.ndb.studio.common.text.QuoteUtil;
import com.sap.ndb.studio.model.data.entity.DataCategory;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.compatibility.FeatureCompatibilityCheckerService;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sql.model.accesscontrol.RangeValueFilter;
import com.sap.ndb.studio.sql.model.accesscontrol.SingleValueFilter;
import com.sap.ndb.studio.sql.model.accesscontrol.ValueFilter;
import com.sap.ndb.studio.sql.model.accesscontrol.ValueFilterOperator;
import com.sap.ndb.studio.view.model.view.ColumnEngine;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.JoinNode;
import com.sap.ndb.studio.view.resource.exception.HANANatureException;
import com.sap.ndb.studio.view.ui.base.context.IBaseContext;

import java.net.URI;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.util.EList;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;

public class Util {

	public static final String NEW_LINE = "\n";

	public static final String TAB = "\t";

	public static final String DOT = ".";

	public static final String COMMA = ",";

	public static final String SPACE = " ";

	public static final String EMPTY = "";

	public static final String MINUS = "-";

	public static final String COLON = ":";

	public static final String openSquareBracket = "[";

	public static final String closeSquareBracket = "]";

	public static final String openSmallBracket = "(";

	public static final String closeSmallBracket = ")";

	public static final String openCurlyBracket = "{";

	public static final String closeCurlyBracket = "}";

	public static final String openAngleBracket = "<";

	public static final String closeAngleBracket = ">";

	public static final String doubleQuote = "\"";

	public static final String singleQuote = "\'";
	
	public static final String ELIPSIS = "...";

	public static final String HDBDD = ".hdbdd";

	private static final String AND = "AND";

	private static final String OR = "OR";

	private static final String NOT = "NOT";

	private static final String CURRENT_DATE = "CURRENT_DATE";

	/**
	 * Millisecond-precision first and last instants of a day, appended to date values in
	 * time-based filters.
	 */
	private static final String dayStart = "00:00:00.000";

	private static final String dayEnd = "23:59:59.999";

	/**
	 * The set of Analytic Privilege types for SP11 servers
	 */
	public static final String[] privilegeTypes_sp11 = { Messages.SQL_AP_XMSG, Messages.CLASSICAL_AP_XMSG };

	/**
	 * The set of Analytic Privilege types
	 */
	public static final String[] privilegeTypes = { Messages.CLASSICAL_AP_XMSG, Messages.SQL_AP_XMSG };

	public enum BracketType {

		SQUARE("[", "]"), CURLY("{", "}"), PARENTHESES("(", ")"), ANGLE("<", ">");

		private String openBracketString;

		private String closeBracketString;

		private BracketType(String openBracketString, String closeBracketString) {

			this.openBracketString = openBracketString;

			this.closeBracketString = closeBracketString;
		}

		public String getOpenBracketString() {

			return openBracketString;
		}

		public String getCloseBracketString() {

			return closeBracketString;
		}
	}

	/**
	 * Checks the string to convert into bracket based on the bracket type
	 * 
	 * @param value
	 *            - String which needs to be formatted in brackets
	 * @param bracketType
	 *            - Enum value for different brackets
	 * @return String with open and close brackets
	 */
	public static String bracketUtil(String value, BracketType bracketType) {

		// Example: bracketUtil("a", PARENTHESES) returns "(a)".
		return new StringBuilder(bracketType.getOpenBracketString()).append(value)
				.append(bracketType.getCloseBracketString()).toString();
	}

	/**
	 * This method uses the {@link FeatureCompatibilityCheckerService} to check
	 * whether the SP7-model server supports Modelerfeatures
	 * 
	 * @param context
	 * @return comparatibilty status of sp7-modeler features
	 */
	public static boolean isSP7ModelerFeature(IBaseContext context) {

		Connection connection = null;

		String systemName = null;

		// InvalidURIException is logged and execution continues with whatever was already
		// assigned. The result is still false unless both connection and system name were
		// obtained. HANANatureException returns false immediately.
		try {
			if (context != null) {

				connection = context.getConnection();

				systemName = context.getSystemName();
			}

		} catch (InvalidURIException e) {

			AnalyticPrivilegePlugin.getLogger().log(e.getMessage(), e);

		} catch (HANANatureException e1) {

			AnalyticPrivilegePlugin.getLogger().log(e1.getMessage(), e1);

			return false;
		}

		// The SP7 check needs the system name as well as the connection, unlike the SP10 and SP11
		// checks.
		if (connection != null && systemName != null
				&& FeatureCompatibilityCheckerService.SP7_MODELER_FEATURES.isSupported(systemName, connection)) {

			return true;
		}

		return false;

	}

	public static <T> Iterable<T> emptyIfNull(Iterable<T> iterable) {
		return iterable == null ? Collections.<T>emptyList() : iterable;
	}
	
	/**
	 * This method returns the integer array of integer list
	 * 
	 * @param integerList
	 * @return int array
	 */
	public static int[] toIntArray(List<Integer> integerList) {

		// integerList must not be null for the size call below.
		emptyIfNull(integerList);
		
		int[] intArray = new int[integerList.size()];

		for (int i = 0; i < integerList.size(); i++) {

			// Unboxing throws NullPointerException for a null element.
			intArray[i] = integerList.get(i);
		}
		return intArray;
	}

	/**
	 * Checks whether the passed column view is attribute view
	 * 
	 * @param columnView
	 * @return true if the passed model is attribute view, false if the passed
	 *         view is not an attribute view
	 */
	public static boolean isAttributeView(ColumnView columnView) {

		if (columnView != null && columnView.getExecutionHints().getEngine().equals(ColumnEngine.JOIN)) {
			return true;
		}
		return false;
	}

	/**
	 * This method uses the {@link FeatureCompatibilityCheckerService} to check
	 * whether the SP10-model server supports features
	 * 
	 * @param context
	 * @return true if the feature is supported by the server, otherwise false
	 */
	public static boolean isSP10ServerFeatureSupported(IBaseContext context) {

		if (context != null && context.getConnection() != null
				&& FeatureCompatibilityCheckerService.SP10_MODELER_FEATURES.isSupported(context.getConnection())) {

			return true;
		}

		return false;
	}

	/**
	 * This method uses the {@link FeatureCompatibilityCheckerService} to check
	 * whether the SP10-model server supports features
	 * 
	 * @param connection
	 * @return true if the feature is supported by the server, otherwise false
	 */
	public static boolean isSP10ServerFeatureSupported(Connection connection) {

		if (connection != null
				&& FeatureCompatibilityCheckerService.SP10_MODELER_FEATURES.isSupported(connection)) {

			return true;
		}

		return false;
	}

	/**
	 * This method uses the {@link FeatureCompatibilityCheckerService} to check
	 * whether the SP11-model server supports features
	 * 
	 * @param context
	 * @return true if the feature is supported by the server, otherwise false
	 */
	public static boolean isSP11ServerFeatureSupported(IBaseContext context) {

		if (context != null && context.getConnection() != null
				&& FeatureCompatibilityCheckerService.SP11_MODELER_FEATURES.isSupported(context.getConnection())) {

			return true;
		}

		return false;
	}

	/**
	 * This method uses the {@link FeatureCompatibilityCheckerService} to check
	 * whether the SP11-model server supports features
	 * 
	 * @param connection
	 * @return true if the feature is supported by the server, otherwise false
	 */
	public static boolean isSP11ServerFeatureSupported(Connection connection) {

		if (connection != null
				&& FeatureCompatibilityCheckerService.SP11_MODELER_FEATURES.isSupported(connection)) {

			return true;
		}

		return false;
	}

	/**
	 * Checks whether the passed column view is an analytical view
	 * 
	 * @param columnView
	 * @return true if the passed column view is analytical view, otherwise
	 *         false
	 */
	public static boolean isAnalyticView(ColumnView columnView) {

		// Each link is null-checked, so a view without execution hints or an engine counts as not
		// analytic.
		if (columnView != null && columnView.getExecutionHints() != null
				&& columnView.getExecutionHints().getEngine() != null
				&& columnView.getExecutionHints().getEngine().equals(ColumnEngine.OLAP)) {
			return true;
		}
		return false;
	}

	/**
	 * Checks whether the passed column view is an calculation view
	 * 
	 * @param columnView
	 * @return true if passed view is a calculation view, otherwise false
	 */
	public static boolean isCalcView(ColumnView columnView) {
		if (columnView != null && columnView.getExecutionHints().getEngine().equals(ColumnEngine.CALC)) {
			return true;
		}
		return false;
	}

	/**
	 * Checks whether the passed column view is a dimension calculation view
	 * 
	 * @param columnView
	 * @return true if it is passed column view is a dimension calculation view,
	 *         otherwise false
	 */
	public static boolean isDimensionCalcView(ColumnView columnView) {
		// DataCategory is checked only after isCalcView, so a dimension category on another engine
		// returns false.
		if (columnView != null && isCalcView(columnView) && columnView.getDataCategory() != null
				&& DataCategory.DIMENSION.equals(columnView.getDataCategory())) {
			return true;
		}
		return false;
	}

	/**
	 * Checks whether the passed column view is a cube calculation view
	 * 
	 * @param columnView
	 * @return true if it is passed column view is a cube calculation view,
	 *         otherwise false
	 */
	public static boolean isCubeCalcView(ColumnView columnView) {
		if (columnView != null && isCalcView(columnView) && columnView.getDataCategory() != null
				&& DataCategory.CUBE.equals(columnView.getDataCategory())) {
			return true;
		}
		return false;
	}

	/**
	 * Checks whether the passed column view is a star join calculation view
	 * 
	 * @param columnView
	 * @return true if it is passed column view is a star join calculation view,
	 *         otherwise false
	 */
	public static boolean isStarJoin(ColumnView columnView) {
		// isCalcView returns false for null, so columnView is non-null when getDefaultNode is
		// called.
		if (isCalcView(columnView) && columnView.getDefaultNode() instanceof JoinNode) {
			return true;
		}
		return false;
	}

	/**
	 * Creates an error dialog with Yes and No buttons that shows OK, info,
	 * warning and error statuses.
	 * 
	 * @param parentShell
	 * @param dialogTitle
	 * @param dialogMesaage
	 * @param exceptionStatus
	 * @return the dialog
	 */
	public static ErrorDialogWithCancel getErrorDialogWithCancel(Shell parentShell, String dialogTitle,
			String dialogMesaage, IStatus exceptionStatus) {
		// The mask covers OK, INFO, WARNING and ERROR statuses, so CANCEL statuses are not listed
		// in the details.
		ErrorDialogWithCancel errorDialog = new ErrorDialogWithCancel(parentShell, dialogTitle, dialogMesaage, exceptionStatus, IStatus.OK | IStatus.INFO
				| IStatus.WARNING | IStatus.ERROR);
		return errorDialog;
	}

	/**
	 * Adds one child MultiStatus per map entry, titled by the key and holding
	 * the value as an info status.
	 * 
	 * @param dependencyList
	 * @param multiStatus
	 * @return the passed multiStatus
	 */
	public static MultiStatus convertMaptoMultiStatus(Map<String, String> dependencyList, MultiStatus multiStatus) {
		// dependencyList must not be null. Each entry becomes a child MultiStatus whose message is
		// the key and whose single INFO child holds the value. Child order follows the map's
		// iteration order.
		for (Map.Entry<String, String> entry : dependencyList.entrySet()) {

			/*
			 * Create a simple status with info severity
			 */
			Status status = new Status(IStatus.INFO, "com.sap.ndb.studio.bi.analyticprivilege", 1, entry.getValue(),
					null);
			List<IStatus> statusList = new ArrayList<IStatus>();

			statusList.add(status);

			IStatus[] statusArray = statusList.toArray(new IStatus[statusList.size()]);

			/*
			 * Create a MultiStatus that wraps the status of this entry.
			 */
			MultiStatus multiStatus1 = new MultiStatus("com.sap.ndb.studio.bi.analyticprivilege", 1, statusArray,
					entry.getKey(), null);

			multiStatus.add(multiStatus1);
		}

		return multiStatus;
	}

	/**
	 * This method creates WHERE SQL string from given privilege object.
	 * 
	 * @param privilege
	 *            is Analytic Privilege
	 * @param privilegeEditor
	 * @param context
	 * @return WHERE SQL
	 */
	public static String getProposedWhereSQL(AnalyticPrivilege privilege, PrivilegeEditor privilegeEditor,
			IPrivilegeContext context) {

		// variables to store the where clause
		StringBuilder sbr = new StringBuilder();
		StringBuilder tempSbr = new StringBuilder();
		StringBuilder temphHerarchy = new StringBuilder();

		// variables to store the where clause filters
		List<String> myFilterList = new ArrayList<String>();
		List<String> myHierarchyList = new ArrayList<String>();

		sbr.setLength(0);

		// iterate over each restriction information model object
		for (Restriction restriction : privilege.getRestriction()) {

			List<Filter> filters = restriction.getFilter();
			tempSbr.setLength(0);

			String originURI = EMPTY;
			// The dimension URI takes precedence over the origin model URI. originURI stays EMPTY
			// when neither is set.
			if (restriction.getDimensionUri() != null) {
				originURI = restriction.getDimensionUri();
			} else if (restriction.getOriginInformationModelUri() != null) {
				originURI = restriction.getOriginInformationModelUri();
			}

			// iterate over each filter in a restriction
			for (Filter filter : filters) {

				// Only Attribute Filters are considered
				if (filter instanceof AttributeFilter) {

					AttributeFilter attributeFilter = ((AttributeFilter) filter);

					List<ValueFilter> valueFilters;

					List<HierarchyFilter> hierarchyFilters;

					if (attributeFilter.getAttributeName() != null) {

						myFilterList.clear();
						myHierarchyList.clear();

						// get all value filters
						valueFilters = attributeFilter.getValueFilter();

						// get all hierarchy filters
						hierarchyFilters = attributeFilter.getHierarchyFilter();

						// process value filters
						for (ValueFilter valueFilter : valueFilters) {

							String filtersOfValueFilter = getFilters(valueFilter, false);

							if (filtersOfValueFilter.length() > 0) {

								// Attribute name in double quotes
								String filtersOfAttribute = QuoteUtil.quote(attributeFilter.getAttributeName(),
										doubleQuote) + SPACE + filtersOfValueFilter;

								String bracketedFiltersOfAttribute = bracketUtil(filtersOfAttribute,
										BracketType.PARENTHESES);

								myFilterList.add(bracketedFiltersOfAttribute);
							}
						}

						// process hierarchy filters
						for (HierarchyFilter hierarchyFilter : hierarchyFilters) {

							// only the first subtree node is used
							if (hierarchyFilter.getSubtreeNode().size() > 0) {

								// EqualsOperator for Hierarchy
								String filtersOfHierarchyFilterValue = SPACE + SQLWhereClauseOperators.EQUAL.operatorSQLString
										+ SPACE + singleQuote + escapeLiteral(hierarchyFilter.getSubtreeNode().get(0)) + singleQuote;

								String nodeName = getHierarchyFilterValue(hierarchyFilter, originURI, privilegeEditor,
										context);

								String filtersOfHierarchy = QuoteUtil.quote(nodeName, doubleQuote) + SPACE
										+ filtersOfHierarchyFilterValue;

								String bracketedFiltersOfHierarchy = bracketUtil(filtersOfHierarchy,
										BracketType.PARENTHESES);

								myHierarchyList.add(bracketedFiltersOfHierarchy);
							}
						}

						// process where clause for an attribute filter
						// Checks if the attribute filter has value filters
						// Then check if the value filter has multiple values
						// Combine multiple value filter with OR operator.
						tempSbr.setLength(0);
						// Values of one attribute are alternatives and are joined with OR.
						// Example: [("A" = 'x'), ("A" = 'y')] gives (("A" = 'x') OR ("A" = 'y')).
						for (String res : myFilterList) {

							if (tempSbr.length() != 0)
								tempSbr.append(SPACE).append(OR).append(SPACE);

							tempSbr.append(res);
						}

						// Brackets are added only when an OR joined several entries, so a single
						// entry is not double-wrapped.
						if (tempSbr.length() > 0 && tempSbr.toString().contains(OR)) {

							tempSbr.insert(0, openSmallBracket);

							tempSbr.append(closeSmallBracket);
						}

						// process where clause for an hierarchy filter
						// Checks if the hierarchy filter has node filter
						// Then check if the node filter has multiple values
						// Combine multiple value filter with OR operator.
						temphHerarchy.setLength(0);
						for (String res : myHierarchyList) {

							if (temphHerarchy.length() != 0)
								temphHerarchy.append(SPACE).append(OR).append(SPACE);

							temphHerarchy.append(res);
						}

						if (temphHerarchy.length() > 0 && temphHerarchy.toString().contains(OR)) {

							temphHerarchy.insert(0, openSmallBracket);

							temphHerarchy.append(closeSmallBracket);
						}

						// combine the filter list and hierarchy list
						if (temphHerarchy != null && temphHerarchy.length() > 0) {

							if (tempSbr != null && tempSbr.length() > 0) {
								tempSbr.append(SPACE).append(AND).append(SPACE);
							}

							tempSbr.append(temphHerarchy);
						}

						// combine the filter with one or more attributes
						if (tempSbr.length() > 2) {

							sbr.append(SPACE).append(bracketUtil(tempSbr.toString(), BracketType.PARENTHESES))
									.append(SPACE);

						} else {

							sbr.append(tempSbr);
						}

					}
				}
			}

			// Both lists hold what the last named attribute filter produced. When both are empty,
			// no AND separator follows this restriction.
			if (myFilterList.isEmpty() && myHierarchyList.isEmpty()) {

				continue;
			}

			sbr.append(AND);

		}

		String whereClause = sbr.toString();

		// Cuts the final AND, which every restriction that produced filters leaves behind. For
		// example, " ((\"A\" = 'x')) AND" becomes " ((\"A\" = 'x')) ". The 3 in the replace is the
		// length of "AND".
		if (whereClause.contains(AND)) {

			int lastIndexOfAnd = whereClause.lastIndexOf(AND);
			sbr = new StringBuilder(whereClause).replace(lastIndexOfAnd, lastIndexOfAnd + 3, EMPTY);
		}

		// consider validity now
		EList<ValueFilter> validity = privilege.getValidity();

		if (validity != null && !validity.isEmpty()) {

			myFilterList.clear();

			String seperator = EMPTY;

			String tempString = sbr.toString().trim();

			// The check uses the untrimmed builder, so AND is added whenever any restriction text
			// exists.
			if (!sbr.toString().isEmpty())
				seperator = AND;

			sbr.append(seperator);

			// process value filters
			for (ValueFilter valueFilter : validity) {

				String filtersOfValueFilter = getFilters(valueFilter, true);

				if (filtersOfValueFilter.length() > 0) {

					String filtersOfAttribute = EMPTY;

					// An excluding validity filter negates the date test, e.g. (NOT CURRENT_DATE
					// BETWEEN ...). isIncluding is applied here, not in getSQLEquivalentOperator.
					if (!valueFilter.isIncluding()) {

						filtersOfAttribute = NOT + SPACE + CURRENT_DATE + SPACE;
					} else {

						filtersOfAttribute = CURRENT_DATE + SPACE;
					}
					filtersOfAttribute += filtersOfValueFilter;

					String bracketedFiltersOfAttribute = bracketUtil(filtersOfAttribute, BracketType.PARENTHESES);
					myFilterList.add(bracketedFiltersOfAttribute);
				}
			}

			// process where clause for Validity
			// Checks if the Validity has value filters
			// Then check if the value filter has multiple values
			// Combine multiple value filter with AND(CURRENT_DATE) operator.
			tempSbr.setLength(0);
			// Validity conditions are joined with AND, so the current date has to satisfy every
			// one. Restriction values, by contrast, are joined with OR.
			for (String res : myFilterList) {

				if (tempSbr.length() != 0)
					tempSbr.append(SPACE).append(AND).append(SPACE);

				tempSbr.append(res);
			}

			if (tempSbr.length() > 2) {

				sbr.append(SPACE).append(bracketUtil(tempSbr.toString(), BracketType.PARENTHESES)).append(SPACE);
			} else {

				sbr.append(tempSbr);
			}

			// If the sbr string contains 'AND' at the end then
			// Remove the last occurrence of 'AND' in where clause.
			whereClause = sbr.toString();

			// Strips AND only when it is the very last token. This happens when the validity
			// filters produced nothing and the separator added above is left dangling.
			if (whereClause.contains(AND) && whereClause.length() == whereClause.lastIndexOf(AND) + 3) {
				int lastIndexOfAnd = whereClause.lastIndexOf(AND);
				sbr = new StringBuilder(whereClause).replace(lastIndexOfAnd, lastIndexOfAnd + 3, EMPTY);
			}
		}

		return sbr.toString().trim();
	}

	/**
	 * This method creates a where clause for a filter.
	 * 
	 * @param vFilter
	 *            is value filter
	 * @param isTimeBased
	 *            is used to identify whether its time based or not
	 * @return where clause of an attribute
	 */
	private static String getFilters(ValueFilter vFilter, boolean isTimeBased) {

		StringBuilder sbr = new StringBuilder();

		// single value filter
		if (vFilter instanceof SingleValueFilter) {

			SingleValueFilter singleFilter = ((SingleValueFilter) vFilter);

			SQLWhereClauseOperators sqlEquivalentOperator = getSQLEquivalentOperator(singleFilter.getOperator(),
					singleFilter.isIncluding());

			String filterValue = singleFilter.getValue();

			// Maps the model's * wildcard to the LIKE wildcard, e.g. "AB*" gives LIKE 'AB%'. Other
			// characters, including _, pass through unchanged.
			if (SQLWhereClauseOperators.CONTAINS_PATTERN.equals(sqlEquivalentOperator)) {

				// replace * with %
				String replaceAsteriskWithPercentage = filterValue.replaceAll("\\*", "%");

				sbr.append(sqlEquivalentOperator.operatorSQLString).append(SPACE)
						.append(QuoteUtil.quote(replaceAsteriskWithPercentage, singleQuote));
			}

			else if (SQLWhereClauseOperators.IS_NULL.equals(sqlEquivalentOperator)
					|| SQLWhereClauseOperators.IS_NOT_NULL.equals(sqlEquivalentOperator)) {

				sbr.append(sqlEquivalentOperator.operatorSQLString);
			}

			else if (isTimeBased) {

				// A null or empty time-based value yields an empty string. Operators other than
				// the five below also yield one. Callers skip empty results.
				if (null != filterValue && !filterValue.isEmpty()) {

					String timeBasedString = "";

					if (SQLWhereClauseOperators.GREATER_EQUAL.equals(sqlEquivalentOperator)) {

						// Time-based bounds widen a date value D to a full timestamp. ">= D"
						// starts at D 00:00:00.000 and "> D" starts after D 23:59:59.999, so day D
						// is included only by >=.
						timeBasedString = filterValue + SPACE + dayStart;
						String postOperatorString = QuoteUtil.quote(timeBasedString, singleQuote);
						sbr.append(sqlEquivalentOperator.operatorSQLString).append(SPACE)
								.append(postOperatorString);

					} else if (SQLWhereClauseOperators.GREATER_THAN.equals(sqlEquivalentOperator)) {

						timeBasedString = filterValue + SPACE + dayEnd;
						String postOperatorString = QuoteUtil.quote(timeBasedString, singleQuote);
						sbr.append(sqlEquivalentOperator.operatorSQLString).append(SPACE)
								.append(postOperatorString);

					} else if (SQLWhereClauseOperators.LESS_EQUAL.equals(sqlEquivalentOperator)) {

						// "<= D" runs through D 23:59:59.999, which includes day D. "< D" stops
						// before D 00:00:00.000, which excludes it.
						timeBasedString = filterValue + SPACE + dayEnd;
						String postOperatorString = QuoteUtil.quote(timeBasedString, singleQuote);
						sbr.append(sqlEquivalentOperator.operatorSQLString).append(SPACE)
								.append(postOperatorString);

					} else if (SQLWhereClauseOperators.LESS_THAN.equals(sqlEquivalentOperator)) {

						timeBasedString = filterValue + SPACE + dayStart;
						String postOperatorString = QuoteUtil.quote(timeBasedString, singleQuote);
						sbr.append(sqlEquivalentOperator.operatorSQLString).append(SPACE)
								.append(postOperatorString);

					} else if (SQLWhereClauseOperators.EQUAL.equals(sqlEquivalentOperator)) {

						// EQUAL on a date covers the whole day: BETWEEN 'D 00:00:00.000' AND 'D
						// 23:59:59.999'.
						StringBuilder tmpSbr = new StringBuilder();

						// The enum constant is appended by its name, which reads "BETWEEN", the
						// same text as its operatorSQLString.
						tmpSbr.append(SQLWhereClauseOperators.BETWEEN).append(SPACE)
								.append(QuoteUtil.quote(filterValue + SPACE + dayStart, singleQuote)).append(SPACE)
								.append(AND).append(SPACE)
								.append(QuoteUtil.quote(filterValue + SPACE + dayEnd, singleQuote));

						timeBasedString = tmpSbr.toString();
						sbr.append(timeBasedString);
					}
				}
			} else {

				sbr.append(sqlEquivalentOperator.operatorSQLString).append(SPACE)
						.append(QuoteUtil.quote(filterValue, singleQuote));
			}

		}

		// range filter value
		else if (vFilter instanceof RangeValueFilter) {

			RangeValueFilter rangeFilter = ((RangeValueFilter) vFilter);

			SQLWhereClauseOperators sqlEquivalentOperator = getSQLEquivalentOperator(rangeFilter.getOperator(),
					rangeFilter.isIncluding());

			// Only BETWEEN produces output for a range filter. Any other operator returns an empty
			// string, and the caller drops the filter.
			if (SQLWhereClauseOperators.BETWEEN.equals(sqlEquivalentOperator)) {

				if (isTimeBased) {

					String fromValue = EMPTY;
					String toValue = EMPTY;

					if (rangeFilter.getLowValue() != null) {

						fromValue = rangeFilter.getLowValue() + SPACE + dayStart;
					}

					if (rangeFilter.getHighValue() != null) {

						toValue = rangeFilter.getHighValue() + SPACE + dayEnd;
					}

					sbr.append(sqlEquivalentOperator.operatorSQLString).append(SPACE)
							.append(QuoteUtil.quote(fromValue, singleQuote)).append(SPACE).append(AND)
							.append(SPACE).append(QuoteUtil.quote(toValue, singleQuote));

				} else {

					sbr.append(sqlEquivalentOperator.operatorSQLString).append(SPACE)
							.append(QuoteUtil.quote(rangeFilter.getLowValue(), singleQuote)).append(SPACE).append(AND)
							.append(SPACE).append(QuoteUtil.quote(rangeFilter.getHighValue(), singleQuote));
				}
			}
		}

		return sbr.toString();
	}

	/**
	 * Escapes single quotes for use inside a quoted query literal.
	 */
	private static String escapeLiteral(String value) {
		// Doubles each single quote, e.g. O'Neil becomes O''Neil. null stays null.
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * This method returns the node column name of the hierarchy of the filter.
	 * 
	 * The secured model is looked up using the parent model URI first, then
	 * the secured model URI.
	 * 
	 * @param hierarchyFilter
	 * @param originURI
	 * @param privilegeEditor
	 * @param context
	 * @return the node column name, or an empty string if not found
	 */
	private static String getHierarchyFilterValue(HierarchyFilter hierarchyFilter, String originURI,
			PrivilegeEditor privilegeEditor, IPrivilegeContext context) {

		String secureModelURI = EMPTY;
		String hierarchyNodeName = EMPTY;

		// Check the parent model Al URI
		if (privilegeEditor.getParentModelColumnViewMap().containsKey(originURI)) {

			secureModelURI = (String) privilegeEditor.getParentModelColumnViewMap().get(originURI);
		}

		// Check the secured model Al URI
		else if (privilegeEditor.getSecuredModelColumnViewMap().containsKey(originURI)) {

			secureModelURI = originURI;
		}

		StringBuilder bimc_Query = new StringBuilder();
		// Builds: MDX SELECT NODE_COLUMN_NAME FROM BIMC_HIERARCHIES WHERE HIERARCHY_NAME = 'h' AND
		// CATALOG_NAME = 'pkg' AND CUBE_NAME = 'obj'. The package fills the catalog and the object
		// name fills the cube.
		bimc_Query.append("MDX SELECT ").append(SPACE);
		bimc_Query.append("NODE_COLUMN_NAME").append(SPACE).append(SPACE);
		bimc_Query.append("FROM").append(SPACE);

		bimc_Query.append("BIMC_HIERARCHIES").append(SPACE).append("WHERE").append(SPACE);

		bimc_Query.append("HIERARCHY_NAME").append(SPACE).append(SQLWhereClauseOperators.EQUAL.operatorSQLString)
				.append(SPACE);

		// Every literal goes through escapeLiteral, so a quote inside a name cannot end the quoted
		// string.
		bimc_Query.append("\'").append(escapeLiteral(hierarchyFilter.getHierarchyName())).append("\'").append(SPACE);

		bimc_Query.append("AND").append(SPACE);

		bimc_Query.append("CATALOG_NAME").append(SPACE).append(SQLWhereClauseOperators.EQUAL.operatorSQLString)
				.append(SPACE);

		String whereSQL = EMPTY;

		ResultSet resultSet = null;

		Statement stmt = null;

		// The connection belongs to the context and is not closed here. Only the statement and
		// result set opened in this method are closed.
		Connection connection = null;

		if (context != null) {
			connection = context.getConnection();
		}

		try {

			if (connection != null) {
				stmt = connection.createStatement();
			}
			String objectName = URIToolKit.getObjectNameFromURIString(secureModelURI);
			String packageName = URIToolKit.getPackageNameFromURI(URI.create(secureModelURI));

			String bimcQuery = bimc_Query.append("\'").append(escapeLiteral(packageName)).append("\'").append(SPACE)
					.append("AND").append(SPACE).append("CUBE_NAME").append(SPACE)
					.append(SQLWhereClauseOperators.EQUAL.operatorSQLString).append(SPACE)
					.append("\'").append(escapeLiteral(objectName)).append("\'").toString();
			whereSQL = bimcQuery;

			if (stmt != null) {
				resultSet = stmt.executeQuery(whereSQL);
			}

			// read the first row only
			if (resultSet != null && resultSet.next()) {

				hierarchyNodeName = resultSet.getString("NODE_COLUMN_NAME");
			}
		}

		catch (SQLException e) {

			AnalyticPrivilegePlugin.getLogger().log(e.getMessage(), e);

		} catch (InvalidURIException e) {

			AnalyticPrivilegePlugin.getLogger().log(e.getMessage(), e);
		} finally {
			try {
				if (resultSet != null) {
					resultSet.close();
				}
				if (stmt != null) {
					stmt.close();
				}
			} catch (SQLException e) {
				AnalyticPrivilegePlugin.getLogger().log(e.getMessage(), e);
			}
		}

		return hierarchyNodeName;
	}

	private static SQLWhereClauseOperators getSQLEquivalentOperator(ValueFilterOperator valueFilterOperator,
			boolean isIncluding) {

		switch (valueFilterOperator) {

		case EQUAL:

			return SQLWhereClauseOperators.EQUAL;

		case LESS_THAN:

			return SQLWhereClauseOperators.LESS_THAN;

		case LESS_EQUAL:

			return SQLWhereClauseOperators.LESS_EQUAL;

		case GREATER_THAN:

			return SQLWhereClauseOperators.GREATER_THAN;

		case GREATER_EQUAL:

			return SQLWhereClauseOperators.GREATER_EQUAL;

		case BETWEEN:

			return SQLWhereClauseOperators.BETWEEN;

		case IN:

			return SQLWhereClauseOperators.IN;

		case CONTAINS_PATTERN:

			return SQLWhereClauseOperators.CONTAINS_PATTERN;

		case IS_NULL:

			// isIncluding matters only for IS_NULL, where false selects IS NOT NULL. Unlisted
			// operators fall back to EQUAL.
			if (isIncluding) {

				return SQLWhereClauseOperators.IS_NULL;
			}

			else {

				return SQLWhereClauseOperators.IS_NOT_NULL;
			}
		default:

			return SQLWhereClauseOperators.EQUAL;
		}
	}

	/**
	 * This inner class provides an Error Dialog with Yes and No buttons
	 * 
	 */
	public static final class ErrorDialogWithCancel extends ErrorDialog {

		private int displayMask = 0xFFFF;

		public int getDisplayMask() {
			return displayMask;
		}

		private ErrorDialogWithCancel(Shell parentShell, String dialogTitle, String message, IStatus status,
				int displayMask) {
			super(parentShell, dialogTitle, message, status, displayMask);
			this.displayMask = displayMask;
		}

		protected void createButtonsForButtonBar(Composite parent) {
			createButton(parent, IDialogConstants.YES_ID, IDialogConstants.YES_LABEL, false);
			// NO is the default button, so pressing Enter declines.
			createButton(parent, IDialogConstants.NO_ID, IDialogConstants.NO_LABEL, true);
			createDetailsButton(parent);

		}

		/**
		 * YES is passed on as OK and NO as CANCEL, so the dialog's return code follows
		 * ErrorDialog's standard ids. The original id is then passed on as well.
		 */
		protected void buttonPressed(int id) {
			if (id == IDialogConstants.YES_ID) {
				super.buttonPressed(IDialogConstants.OK_ID);
			}

			else if (id == IDialogConstants.NO_ID) {
				super.buttonPressed(IDialogConstants.CANCEL_ID);
			}
			super.buttonPressed(id);
		}

		protected int getShellStyle() {
			// SWT.SHEET asks for sheet presentation where the platform supports it.
			return super.getShellStyle() | SWT.SHEET;
		}

		public void create() {
			super.create();
			// Show the details by default
			showDetailsArea();
		}

		/**
		 * The message area and details sit in a two-column grid that does not grab extra vertical
		 * space, leaving room for the details list.
		 */
		protected Control createDialogArea(Composite parent) {
			Composite container = new Composite(parent, SWT.NONE);
			createMessageArea(container);

			GridLayout layout = new GridLayout();
			layout.marginHeight = convertVerticalDLUsToPixels(IDialogConstants.VERTICAL_MARGIN);
			layout.marginWidth = convertHorizontalDLUsToPixels(IDialogConstants.HORIZONTAL_MARGIN);
			layout.verticalSpacing = convertVerticalDLUsToPixels(IDialogConstants.VERTICAL_SPACING);
			layout.horizontalSpacing = convertHorizontalDLUsToPixels(IDialogConstants.HORIZONTAL_SPACING);
			layout.numColumns = 2;

			container.setLayout(layout);
			GridData data = new GridData(GridData.FILL_BOTH);
			data.horizontalSpan = 2;
			data.grabExcessVerticalSpace = false;
			container.setLayoutData(data);

			container.setFont(parent.getFont());
			return container;
		}

		/**
		 * Returns true if the given status should be displayed according to
		 * the given mask.
		 * 
		 * @param status
		 *            the status to check
		 * @param mask
		 *            a mask formed by bitwise or'ing severity mask constants
		 *            (<code>ERROR</code>, <code>WARNING</code>, and
		 *            <code>INFO</code>)
		 * @return <code>true</code> if the status should be displayed,
		 *         and <code>false</code> otherwise
		 */
		public static boolean shouldDisplay(IStatus status, int mask) {
			// Public entry to ErrorDialog's status mask check for callers outside the dialog.
			return ErrorDialog.shouldDisplay(status, mask);
		}

	}

	/**
	 * Enum for SQL operators
	 */
	private enum SQLWhereClauseOperators {

		EQUAL("="),

		CONTAINS_PATTERN("LIKE"),

		GREATER_EQUAL(">="),

		GREATER_THAN(">"),

		IN("IN"),

		IS_NULL("IS NULL"),

		LESS_EQUAL("<="),

		LESS_THAN("<"),

		BETWEEN("BETWEEN"),

		IS_NOT_NULL("IS NOT NULL"),

		NOT_EQUAL("<>");

		private String operatorSQLString;

		SQLWhereClauseOperators(String operatorString) {

			this.operatorSQLString = operatorString;
		}
	}

}
