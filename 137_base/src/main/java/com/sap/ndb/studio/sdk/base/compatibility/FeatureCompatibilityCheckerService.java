package com.sap.ndb.studio.sdk.base.compatibility;

import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.ConnectionException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.base.schemamapping.SchemaMappingService;

import java.net.URI;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Map;

/**
 * Two kinds of constant. Range constants carry a featureId and a min/max version that are checked
 * against the server's supported version range. Server-feature constants carry a component name,
 * feature name and required feature version that are checked against what the server reports.
 */
public enum FeatureCompatibilityCheckerService {
	TIME_WEEK_MONTH						("TIME_WEEK_MONTH"						, 2, 24, 999),
	COLUMN_VIEW_AS_DATA_SOURCE			("COLUMN_VIEW_AS_DATA_SOURCE"			, 2, 26, 999),
	REPO_PROTOCOL_V2					("REPO_PROTOCOL_V2"						, 2, 27, 999),
	READ_IMPORTED_OBJECTS				("READ_IMPORTED_OBJECTS"				, 2, 26, 999),
	MULTI_DIMENSIONAL_REPORTING			("MULTI_DIMENSIONAL_REPORTING"			, 2, 26, 999),
	TABLE_ALIAS							("TABLE_ALIAS"							, 2, 25, 999),
	TEST_FEATURE							("TEST_FEATURE"						, 2, 25, 800),
	ANALYTIC_PRIVILEGE_OPERATORS		("ANALYTIC_PRIVILEGE_OPERATORS"			, 2, 26, 999),
	DATAPREVIEW_DEFAULT_VALUE			("DATAPREVIEW_DEFAULT_VALUE"			, 2, 26, 999),
	INTERMEDIATE_DATA_PREVIEW			("INTERMEDIATE_DATA_PREVIEW"			, 2, 30, 999),
	KEEP_FLAG_FOR_PROJECTION_NODE		("KEEP_FLAG_FOR_PROJECTION_NODE "		, 2, 140, 999),
	HIERARCHY_ENHANCEMENT				("HIERARCHY_ENHANCEMENT"				, 2, 27, 999),
	REVERT_TO_ACTIVE					("REVERT_TO_ACTIVE"						, 2, 26, 999),
	SERVERSIDE_ATTVIEW_DEPLOYMENT		("SERVERSIDE_ATTVIEW_DEPLOYMENT"		, 2, 26, 999),
	FISCAL_SCHEMA_VARIANT				("FISCAL_SCHEMA_VARIANT"				, 2, 26, 999),
	ADDITIONAL_FILTERS_FOR_AN_AND_CALC_VIEW("ADDITINAL_FILTERS_FOR_AN_AND_CALC_VIEW"	, 2, 27, 999),
	ADDITIONAL_FILTERS_FOR_AT_VIEW		("ADDITINAL_FILTERS_FOR_AT_VIEW"		, 2, 30, 999),
	CONSTANT_VARIABLE_MAPPING_FOR_CALC_VIEW("CONSTANT_VARIABLE_MAPPING_FOR_CALC_VIEW"	, 2, 140, 999),
	HIDDEN_ATTRIBUTE_FOR_ANALYTIC_VIEW	("HIDDEN_ATTRIBUTE_FOR_ANALYTIC_VIEW"	, 2, 30, 999),
	EXCHANGE_RATE_TYPE_FOR_CURRENCY_DIALOG("EXCHANGE_RATE_TYPE_FOR_CURRENCY_DIALOG"	, 2, 35, 999),
	CURRENCY_CONVERSION_FOR_CALCULATION_VIEW_BASE_MEASURES("CURRENCY_CONVERSION_FOR_CALCULATION_VIEW_BASE_MEASURE"	, 2, 37, 999),
	CURRENCY_CONVERSION_FOR_CALCULATION_VIEW_CALCULATED_MEASURE("CURRENCY_CONVERSION_FOR_CALCULATION_VIEW_CALCULATED_MEASURE"	, 2, 999, 999),
	TIME_FIRST_DAY_OF_WEEK				("TIME_GREGORIAN_FIRST_DAY_OF_WEEK"	, 2, 37, 999),
	TIME_YEAR_SUPPORTED					("TIME_YEAR_GRANULARITY"	, 2, 36, 999),
	UNIT_CONVERSION_FOR_ONE_VIEW		("UNIT_CONVERSION_FOR_ONE_VIEW"        , 2, 47, 999),
	DECIMAL_SHIFT_ENABLED_WHEN_CURRENCY_ENABLED ("DECIMAL_SHIFT_ENABLED_WHEN_CURRENCY_ENABLED"	, 2, 50, 999),
	
	
	/*
	 * NDB studio server product name 
	 */
	MODEL_DEPLOYMENT_SERVER		("MODEL DEPLOYMENT",   "SERVER DEPLOYMENT", 1),
	/**
	 * Same component and feature name as the constant above but needs version 2. A server
	 * reporting version 1 supports the constant above and not this one.
	 */
	SERVERSIDE_REF_CALCULATION	("MODEL DEPLOYMENT",   "SERVER DEPLOYMENT", 2),
	
	MODELER_ERROR_HANDLING("MODELER_ERROR_HANDLING"	, 2, 999, 999),
	CONVERSION_SPECIFIC_CLIENT_AND_SCHEMA_FOR_ANALYTIC_VIEW("CONVERSION_SPECIFIC_CLIENT_AND_SCHEMA_FOR_ANALYTIC_VIEW"	, 2, 38, 999),
	CONVERSION_SPECIFIC_CLIENT_AND_SCHEMA_FOR_CALCULATION_VIEW("CONVERSION_SPECIFIC_CLIENT_AND_SCHEMA_FOR_CALCULATION_VIEW"	, 2, 38, 999),
	CONVERSION_SPECIFIC_CLIENT_AND_SCHEMA_FOR_ONE_VIEW("CONVERSION_SPECIFIC_CLIENT_AND_SCHEMA_FOR_ONE_VIEW"	, 2, 38, 999),
	CURRENCY_ROUND_FEATURE_ONE_VIEW("CURRENCY_ROUND_FEATURE_ONE_VIEW" , 2, 100, 999),
	CURRENCY_ROUND_FEATURE_OLD_VIEW("CURRENCY_ROUND_FEATURE_OLD_VIEW" , 2, 999, 999),
	SUPPORT_GEOMETRY_DATA_TYPES_BY_VIEWS("SUPPORT_GEOMETRY_DATA_TYPES_BY_VIEWS" , 2, 999, 999),
	
	/*
	 * NDB repository product name 
	 */
	SUPPORT_REGENRATE	("REPOSITORY",   "API", 0),
    EMPTY_CARDINALITY   ("EMPTY_CARDINALITY", 2, 51, 999),
    PULL_INACTIVE_OBJECT("PULL_INACTIVE_OBJECT", 2, 39, 999),
	SP6_MODELER_FEATURES("SP6_MODELER_FEATURES", 2, 100, 999),
	SUPPORT_FUNCTIONS_NOT_AVAIALBLE_IN_CALCULATED_COLUMN("SUPPORT_FUNCTIONS_NOT_AVAIALBLE_IN_CALCULATED_COLUMN", 2, 999, 999),
	IS_DEFAULT_EXPRESSION_SUPPORTED("IS_DEFAULT_EXPRESSION_SUPPORTED", 2, 100, 999),

	/*
	 * NDB external views product name
	 */
	IS_EXTERNAL_VIEWS_TABLE_SUPPORTED("IS_EXTERNAL_VIEWS_TABLE_SUPPORTED"		, 2, 100, 999),
	
	/*
	 * NDB analytic priviliges product name
	 */
	IS_CALCULATED_ATTRIBUTES_SUPPORTED_ANALYTIC_PRIVILEGE("IS_EXTERNAL_VIEWS_TABLE_SUPPORTED"		, 2, 101, 999),
	
	/*
	 * Temporal join properties
	 */
	TEMPORAL_PROPERTIES_FOR_INNER_JOIN("TEMPORAL_PROPERTIES_FOR_INNER_JOIN"			, 2, 999, 999),
	
	
	/*
	 * New features introduced by SP7
	 */
	CALC_BEFORE_AGGREGATION_WITH_ATTRIBUTES_AS_OPERANDS("CALC_BEFORE_AGGREGATION_WITH_ATTRIBUTES_AS_OPERANDS"			, 2, 101, 999),
	SP7_MODELER_FEATURES("SP7_MODELER_FEATURES"			, 2, 130, 999),
	
	STAR_JOIN("STAR_JOIN"			, 2, 130, 999),
	ENABLE_CLIENT_HANDLING_IN_CV("ENABLE_CLIENT_HANDLING_IN_CV"			,  2, 130, 999),
	
	IS_ATTRIBUTE_SEMANTICS_AND_CURRENCY_UI_CHANGES_SUPPORTED("IS_ATTRIBUTE_SEMANTICS_AND_CURRENCY_UI_CHANGES_SUPPORTED"			, 2, 999, 999),
	IS_DERIVED_FROM_TABLE_SUPPORTED("IS_DERIVED_FROM_TABLE_SUPPORTED"			, 2, 37, 999),
	
	SP8_MODELER_FEATURES("SP8_MODELER_FEATURES"			, 2, 140, 999),
	SP9_MODELER_FEATURES("SP9_MODELER_FEATURES"			, 2, 150, 999),
	SP10_MODELER_FEATURES("SP10_MODELER_FEATURES"			, 2, 160, 999),
	SP11_MODELER_FEATURES("SP11_MODELER_FEATURES"			, 2, 170, 999),
	SP12_MODELER_FEATURES("SP12_MODELER_FEATURES"			, 2, 180, 999),
	UPCOMING_MODELER_FEATURES("UPCOMING_MODELER_FEATURES"			, 2, 999, 999),
	AVG_STD_VAR_AGGREGATION_TYPES("AVG_STD_VAR_AGGREGATION_TYPES"			, 2, 170, 999),
	SP8_EPM_FEATURES("SP8_EPM_FEATURES"			, 2, 140, 999),
	
	/**
	 * Requires repository API version 9 or higher, by the >= check in isSupportServerFeature.
	 */
	SUPPORT_RELEASEDONLY("REPOSITORY", "API", 9),
	
	SAP_SUPPORT_CLIENT_MODE("REPOSITORY", "API", 13),
	
	SUPPORT_SECURITY_INVOKER_IN_GCV("SUPPORT_SECURITY_INVOKER_IN_GCV", 2, 200, 999);
	
	private final String featureId;
	
	private int minSupportedVersion;
	private int maxSupportedVersion;
	private final String componentName;
	private final String featureName;
	private int featureVersion;
	
	/**
	 * A null componentName marks a range constant, so isSupported uses the version-range check for
	 * it.
	 */
	private FeatureCompatibilityCheckerService(String featureId, int releaseId, int min, int max) {
		this.featureId = featureId;
		maxSupportedVersion = max;
		minSupportedVersion = min;
		componentName = null;
		featureName = null;
		featureVersion = -1;
	}
	
	/**
	 * A non-null componentName makes isSupported delegate to isSupportServerFeature. The -1 bounds
	 * are not used on that path.
	 */
	private FeatureCompatibilityCheckerService(String componentName, String featureName, int featureVersion) {
		this.featureId = null;
		maxSupportedVersion = -1;
		minSupportedVersion = -1;
		this.componentName = componentName;
		this.featureName = featureName;
		this.featureVersion = featureVersion;
	}
	
	public String getFeatureId() {
		return featureId;
	}
	
	/**
	 * Checks if a certain feature is supported by the server.
	 * 
	 * @param systemURI Full URI of the system to be checked; for example
	 * 		<i>6100:NDB:NewDB:USER</i> or <i>10.17.20.7:30015:USER</i>
	 * @param connection Connection to be used
	 * @return True, if the combination of current modeler version and NDB server
	 *  version supports the feature, false otherwise
	 */
	public boolean isSupported(URI systemURI, Connection connection) {
		// A URI the toolkit cannot parse counts as unsupported.
		String systemName;
		try {
			systemName = URIToolKit.getSystemNameFromURI(systemURI);
		} catch (InvalidURIException e) {
			return false;
		}
		return isSupported(systemName, connection);
	}
	
	/**
	 * Checks if a certain feature is supported by the server.
	 * 
	 * @param systemName Full system name of the system to be checked; 
	 * 		for example <i>6100:NDB:NewDB:USER</i> or <i>10.17.20.7:30015:USER</i>
	 * @param connection Connection to be used
	 * @return True, if the combination of current modeler version and NDB server
	 *  version supports the feature, false otherwise
	 */
	public boolean isSupported(String systemName, Connection connection) {
		try {
			// With no usable connection, only the fixed range check applies. An SQLException from
			// isClosed counts as unsupported.
			if(connection == null || connection.isClosed()) {
				return isSupportedWithoutConnection();
			}
		} catch (SQLException e1) {
			return false;
		}
		// Server-feature constants bypass the version range entirely.
		if(this.componentName != null) {
			return isSupportServerFeature(systemName, connection);
		}
		// The return value is discarded. This is the only call here that passes the connection
		// before the lookups below, which can throw NotInitializedException.
		CompatibilityCheckerService.getInstance().getMaximumSupportedVersion(systemName, connection);
		try {
			String serverMinString = CompatibilityCheckerService.getInstance().getMinSupportedServerVersion(systemName);
			if(serverMinString == null) {
				return false;
			}
			// Both bounds must be decimal integer strings; otherwise NumberFormatException reaches
			// the caller.
			int serverMin = Integer.valueOf(serverMinString).intValue();
			String serverMaxString = CompatibilityCheckerService.getInstance().getMaxSupportedServerVersion(systemName);
			if(serverMaxString == null) {
				return false;
			}
			int serverMax =  Integer.valueOf(serverMaxString).intValue();

			// The feature range and the server range must overlap. Example: with a server range of
			// 3..24, TABLE_ALIAS (25..999) fails because 25 > 24; with 3..30 it passes. A min of
			// 999 passes only if the server max reaches 999.
			if((minSupportedVersion > serverMax) || (maxSupportedVersion < serverMin)) {
				return false;
			}
			
			if(maxSupportedVersion > serverMax) {
				return true;
			}
			return true;
		} catch (NotInitializedException e) {
			return false;
		}
	}
	
	/**
	 * Checks if a certain server feature is supported by the server.
	 * 
	 * @param systemURI Full URI of the system to be checked; for example
	 * 		<i>6100:NDB:NewDB:USER</i> or <i>10.17.20.7:30015:USER</i>
	 * @param connection Connection to be used
	 * @return True, if the combination of current modeler version and NDB server
	 *  version supports the feature, false otherwise
	 */
	public boolean isSupportServerFeature(URI systemURI, Connection connection) {
		// A URI the toolkit cannot parse counts as unsupported.
		String systemName;
		try {
			systemName = URIToolKit.getSystemNameFromURI(systemURI);
		} catch (InvalidURIException e) {
			return false;
		}
		return isSupportServerFeature(systemName, connection);
	}
	
	/**
	 * Checks if a certain server feature is supported by the server.
	 * 
	 * @param systemName Full system name of the system to be checked; 
	 * 		for example <i>6100:NDB:NewDB:USER</i> or <i>10.17.20.7:30015:USER</i>
	 * @param connection Connection to be used
	 * @return True, if the combination of current modeler version and NDB server
	 *  version supports the feature, false otherwise
	 */
	public boolean isSupportServerFeature(String systemName, Connection connection) {	
		try {
			// For server-feature constants this fallback always returns false.
			if(connection == null || connection.isClosed()) {
				return isSupportedWithoutConnection();
			}
		} catch (SQLException e1) {
			return false;
		}
		
		CompatibilityCheckerService.ServerFeature serverFeature = null;
		// Any failure while reading the server feature, checked or unchecked, counts as
		// unsupported.
		try {
			serverFeature = CompatibilityCheckerService.getInstance().getServerFeature(systemName, connection, componentName, featureName);
		} catch (ConnectionException e) {
			return false;
		} catch (Exception e) {
			return false;
		}
		// A feature the server does not report is unsupported.
		if(serverFeature == null) {
			return false;
		}
		// The server may report a higher version than required; that still counts as supported.
		if(serverFeature.getFeatureVersion() >= this.featureVersion) {
			return true;
		}
		return false;
	}
	
	/**
	 * Checks if a certain feature is supported by the server.
	 * Result depends on the combination of NDB client and NDB server
	 * versions.<p>
	 * Without an open connection only the fixed server version range
	 * is checked.
	 * 
	 * @param connection Connection to be used
	 * @return True, if the combination of current modeler version and NDB server
	 *  version supports the feature, false otherwise
	 */
	public boolean isSupported(Connection connection) {
		try {
			if(connection == null || connection.isClosed()) {
				return isSupportedWithoutConnection();
			}
		} catch (SQLException e) {
			return false;
		}
		String systemName;
		try {
			// If the connection properties cannot be read, the feature counts as unsupported.
			systemName = deriveSystemNameFromConnection(connection);
		} catch (SQLException e) {
			return false;
		}
		return isSupported(systemName, connection);
	}
	
	/**
	 * Checks if a certain server feature is supported by the server.<p>
	 * Without an open connection only the fixed server version range
	 * is checked.
	 * 
	 * @param connection Connection to be used
	 * @return True, if the combination of current modeler version and NDB server
	 *  version supports the feature, false otherwise
	 */
	public boolean isSupportServerFeature(Connection connection) {
		try {
			if(connection == null || connection.isClosed()) {
				return isSupportedWithoutConnection();
			}
		} catch (SQLException e) {
			return false;
		}
		String systemName;
		try {
			systemName = deriveSystemNameFromConnection(connection);
		} catch (SQLException e) {
			return false;
		}
		return isSupportServerFeature(systemName, connection);
	}

	/**
	 * Builds HOST:DATABASE_NAME:INSTANCE:USER when both INSTANCE and DATABASE_NAME exist.
	 * Otherwise it builds HOST:PORT:USER, and returns only HOST if PORT is also absent. Example:
	 * HOST "host", PORT "30015", USER "U" gives "host:30015:U". A missing USER or HOST is
	 * concatenated as the text "null".
	 */
	private String deriveSystemNameFromConnection(Connection connection)
			throws SQLException {
		Map<String, String> propMap =
			SchemaMappingService.getConnectionProperties(connection);
		String systemName = propMap.get("HOST");
		if(propMap.containsKey("INSTANCE") &&
				propMap.containsKey("DATABASE_NAME")) {
			systemName += ":" + propMap.get("DATABASE_NAME") + 
					":" + propMap.get("INSTANCE") + 
					":" + propMap.get("USER");
		} else if(propMap.containsKey("PORT")) {
			systemName += ":" + propMap.get("PORT") + 
					":" + propMap.get("USER");
		}
		return systemName;
	}
	
	/**
	 * Checks if a certain feature is supported by the server.
	 * Result depends only on the NDB server version. This method exists
	 * to use the feature check mechanism without a connection being provided.
	 * 
	 * @return True, if the combination of current modeler version and NDB server
	 *  version supports the feature, false otherwise
	 */
	public boolean isSupportedWithoutConnection() {
		/*
		 * check only against a fixed NDB server min and max supported version
		 */
		if(this.componentName != null) {
			// Server-feature constants are never supported without a connection.
			return false;
		}
		// The range here is fixed at 3..24. Example: TIME_WEEK_MONTH (min 24) passes and
		// TABLE_ALIAS (min 25) fails, whatever the actual server.
		int serverMin = Integer.valueOf(IServerCompatibilityChecker.SUPPORTED_SERVER_VERSION_MIN).intValue();
		int serverMax =  24;
		if((minSupportedVersion > serverMax) || (maxSupportedVersion < serverMin)) {
			return false;
		}
		if(maxSupportedVersion > serverMax) {
			return true;
		}
		return true;
	}
	
}
