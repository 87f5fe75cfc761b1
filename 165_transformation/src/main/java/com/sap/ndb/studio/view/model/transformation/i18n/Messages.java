/*
 * Holds the translated texts for this plug-in's status and log messages as public static strings.
 * Eclipse NLS fills these strings from the properties bundle named by BUNDLE_NAME when the class
 * is first loaded. Callers read a field directly, and no instance is ever created.
 */
package com.sap.ndb.studio.view.model.transformation.i18n;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	/**
	 * The base name resolves to a messages properties file in the i18n package, and NLS picks
	 * locale-specific variants of that file.
	 */
	private static final String BUNDLE_NAME = "com.sap.ndb.studio.view.model.transformation.i18n.messages"; //$NON-NLS-1$

	/**
	 * Each field name must equal a key in the properties file exactly, because NLS matches keys to
	 * fields by name; renaming a field without renaming its key leaves the field without its text.
	 */
	public static String ATV_WITH_INVALID_VIEWNODE_YMSG;

	public static String ATV_WITH_CONST_MAPPING_YMSG;
	public static String ANV_WITH_CONST_MAPPING_YMSG;
	public static String ELEM_KEY_MAPPING_MISSING_YMSG;
	public static String LOG_JOIN_INCONSISTENT_YMSG;
	public static String LOG_JOIN_INVALID_RIGHT_INPUT_YMSG;
	public static String NO_ERROR_YMSG;
	public static String PROCESSING_START_DER_ATV_YMSG;
	public static String PROCESSING_START_DF_YMSG;
	public static String PROCESSING_START_LOG_YMSG;
	public static String PROCESSING_START_VIEWNODE_YMSG;
	public static String PROCESSING_START_ATV_YMSG;
	public static String PROCESSING_START_ANV_YMSG;
	public static String PROCESSING_START_CALC_YMSG;
	public static String PROCESSING_START_VIEW_YMSG;
	public static String REQ_OBJ_NOT_ATTR_VIEW_YMSG;
	public static String REQ_TABLE_MISSING_YMSG;
	public static String REQ_TABLE_MISSING_IN_MODEL_YMSG;
	public static String REQ_OBJECT_GET_ERROR_YMSG;
	public static String TABLE_COLUMN_MISSING_YMSG;

	public static String OPRN_COLUMN_NOT_FOUND_YMSG;
	public static String VIEWNODE_NOT_SUPPORTED_ANVIEW_YMSG;
	public static String MEASURE_NOT_FOUND_YMSG;
	public static String ATTRIBUTE_NOT_FOUND_YMSG;
	public static String AGGR_TYPE_NOT_SUPPORTED_YMSG;
	public static String REST_COLUMN_NO_AGGR_YMSG;
	public static String CV_ONE_JOIN_IN_JOIN_NODE_YMSG;
	public static String VAR_NOT_FOUND_YMSG;
	public static String OPRN_NOT_CONNECTED_YMSG;

	public static String JOIN_REMOVED_JOIN_COLUMN_MISSING_YMSG;
	public static String JOIN_REMOVED_LANGU_COLUMN_MISSING_YMSG;
	public static String JOIN_REMOVED_TEMPORAL_COLUMN_MISSING_YMSG;
	public static String ATTR_REMOVED_COLUMN_MISSING_YMSG;
	public static String MEASURE_REMOVED_COLUMN_MISSING_YMSG;
	public static String ATV_COLUMN_MISSING_YMSG;
	public static String PARAMETER_REMOVED_COLUMN_MISSING_YMSG;

	public static String REST_BASE_MEASURE_NOT_FOUND_YMSG;
	public static String INPUT_MISSING_FOR_ELEMENT_YMSG;
	public static String INVALID_INPUT_YMSG;
	public static String RESOURCE_TYPE_NOT_FOUND_IN_REGISTRY_YMSG;
	public static String REQUIRED_OBJECT_NOT_ENTITY_YMSG;
	public static String VIEW_NOT_HAVE_DEFAULT_NODE_YMSG;
	public static String SHARED_ENTITY_NOT_FOUND_IN_VIEW_YMSG;
	public static String VIEW_NOT_HAVE_DATA_FOUNDATION_YMSG;
	public static String ENTITY_NOT_FOUND_IN_VIEW_YMSG;
	public static String VIEWNODE_WITH_NAME_NOT_FOUND_YMSG;
	public static String INPUT_NOT_HAS_ENTITY_VIEWNODE_YMSG;
	public static String NO_INPUT_WITH_GIVEN_RESOURCE_YMSG;
	public static String VARIABLE_MAPPING_NOT_HAVE_URI_YMSG;
	public static String PARAMETER_MISSING_YMSG;
	public static String SCRIPT_NODE_MISSING_YMSG;
	public static String REQUIRED_OBJECT_NOT_SCRIPT_ENTITY_YMSG;
	public static String SCRIPT_NODE_ELEMENT_MISSING_YMSG;
	
	static {
		// Runs once when the class is initialized, so every read of a field sees the loaded text.
		// The fields must stay public, static and non-final for NLS to assign them.
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * Private so that the class is used only through its static fields.
	 */
	private Messages() {
	}
}
