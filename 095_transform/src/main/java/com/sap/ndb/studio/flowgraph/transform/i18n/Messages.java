/*
 * Localized message texts for the flowgraph transformation code. Eclipse NLS fills each public
 * static String field once, when the class loads, from the properties bundle named by BUNDLE_NAME,
 * matching keys to field names. Callers then read the fields directly as plain strings.
 */
package com.sap.ndb.studio.flowgraph.transform.i18n;

import org.eclipse.osgi.util.NLS;

/**
 * 
 * The messages of this plug-in project.
 * 
 */
public class Messages extends NLS {
	/**
	 * Base name of the bundle, given in package form. NLS resolves it to messages.properties in
	 * that package, plus locale-specific variants of the same name.
	 */
	private static final String BUNDLE_NAME = "com.sap.ndb.studio.flowgraph.transform.i18n.messages"; //$NON-NLS-1$
	/**
	 * Each field name must exactly match a key in the bundle. Renaming a field without renaming
	 * its key leaves the field without its localized text.
	 */
	public static String AFMConverter_CONVERSION_ERROR_FLOW_TO_AFLPMML_YMSE;
	public static String AFMConverter_ERROR_UPDATE_PROC_YMSE;
	public static String AFMToFlowgraphConverter_ARGUMENT_TABLE_MISMATCH_YMSE;
	public static String AFMToFlowgraphConverter_CONVERSION_FAILED_EOBJECT_FLOWGRAPH_YMSE;
	public static String AFMToFlowgraphConverter_FULL_OUTER_JOIN_NOT_SUPPORTED_YMSE;
	public static String AFMToFlowgraphConverter_JOINCONDITION_COLUMNS_NOT_FOUND_YMSE;
	public static String AFMToFlowgraphConverter_UNKNOWN_FUNCTION_TYPE_YMSE;
	public static String AFMToFlowgraphConverter_ERROR_READING_OBJECT_METADATA_YMSE;
	public static String CalcViewToFlowgraphConverter_ERROR_LOADING_TABLE_YMSE;
	public static String CalcViewToFlowgraphConverter_UNKNOWN_SQL_DATATYPE_YMSE;
	public static String Constants_NO_CONNECTION_YMSE;
	public static String Error_XTIT;
	public static String FlowgraphLScriptConverter_NO_L_FUNCTION_NAME_YMSE;
	public static String FlowgraphLScriptConverter_INVALID_AFL_FUNCTION_PARAMETER_YMSE;
	public static String FlowgraphToAFMConverter_CONVERSION_FAILED_NODE_EOBJECT_YMSE;
	public static String FlowgraphToAFMConverter_UNSUPPORTED_NODE_TYPE_YMSE;
	public static String FlowgraphToAFMConverter_FILTERNODE_UNSUPPORTED_YMSE;
	public static String FlowgraphToAFMConverter_JOINNODE_UNSUPPORTED_YMSE;
	public static String FlowgraphToAFMConverter_PARAMETERS_BFL_FUNCTION_UNSUPPORTED_YMSE;
	public static String FlowgraphToAFMConverter_UNKNOWN_DATASOURCE_YMSE;
	public static String FlowgraphToAFMConverter_UNKNOWN_FUNCTION_TYPE_YMSE;
	public static String FlowgraphToAFMConverter_UNKNOWN_FUNCTION_YMSE;
	public static String FlowgraphDNDHelper_COULD_NOT_OBTAIN_YMSE;
	public static String FlowgraphDNDHelper_ERROR_DT_PROCEDURE_NOT_SUPPORT_YMSE;
	public static String FlowgraphDNDHelper_ERROR_IMPORTING_DATA_SOURCE_YMSE;
	public static String FlowgraphDNDHelper_ERROR_IMPORTING_DT_PROCEDURE_YMSE;
	public static String FlowgraphDNDHelper_ERROR_LOAD_SYNONYM_RELATE_INFO_YMSE;
	public static String SAPSystemUtil_FAILED_JDBC_CONNECTION_YMSE;
	public static String ScenarioPictogramUtil_ERROR_CREATING_INPUT_LINK_YMSE;
	public static String ScenarioPictogramUtil_ERROR_CREATING_OUTPUT_LINK_YMSE;
	public static String ScenarioPictogramUtil_ERROR_DELETING_OUTPUT_LINK_YMSE;
	public static String TableTypeConverter_ACTIVATE_CV_FIRST_YMSE;
	public static String TableTypeConverter_UNSUPPORTED_DATATYPE_YMSE;
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * Private constructor, so no instances can be made; the class only groups the static message
	 * fields.
	 */
	private Messages() {
	}
}
