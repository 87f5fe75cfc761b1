/*
 * Holds the view model's user-facing texts as public static String fields. The static block runs
 * once, when the class is first initialized, and calls NLS.initializeMessages. That call matches
 * each field to the bundle key with the same name and assigns the text by reflection. Callers read
 * a field directly, and the JVM's class-initialization rules ensure every field is set before any
 * thread can read one. The private constructor means instances are never created.
 */
package com.sap.ndb.studio.view.model.i18n;

import org.eclipse.osgi.util.NLS;

/**
 * Texts of the view model: where-used and deletion reports for parameters, elements, joins and
 * nodes of a view, and the messages of the authoring schema refactoring. NLS fills each field from
 * the key of the same name in messages.properties of this package.
 */
public class Messages extends NLS {
	/**
	 * This is a dotted base name, not a file path. NLS resolves it to messages.properties in this
	 * package, along with any locale variants beside it. Moving the package or renaming the file
	 * needs this string changed too, or every field lookup fails. The NON-NLS marker only stops
	 * Eclipse tooling from flagging this literal as untranslated.
	 */
	private static final String BUNDLE_NAME = "com.sap.ndb.studio.view.model.i18n.messages"; //$NON-NLS-1$

	/**
	 * Every field must stay public, static, non-final and of type String, or NLS cannot assign it.
	 * Renaming a field means renaming its key in every properties file. A field with no matching
	 * key is not left null: NLS fills it with a "missing message" text and logs a warning.
	 */
	public static String AUTHORING_DB_NOT_NULL_YINF;
	public static String AUTHORING_SCHEMA_ALREADY_IN_ENTITY_YINF;
	public static String AUTHORING_SCHEMA_CHANGED_IN_ENTITY_YINF;
	public static String AUTHORING_SCHEMA_CHANGED_YINF;
	public static String AUTHORING_SCHEMA_MULTIDB_CHANGED_IN_ENTITY_YINF;
	public static String AUTHORING_SCHEMA_NOTHING_TO_DO_YINF;
	public static String AUTHORING_SCHEMA_TABLE_NOT_UNIQUE_YINF;
	public static String CASCADE_DELETE_YINF;
	public static String COLUMN_XTXT;
	public static String JOIN_FROM_XTXT;
	public static String JOIN_LANGUAGE_XTXT;
	public static String JOIN_TEMPORAL_XTXT;
	public static String JOIN_TO_XTXT;
	public static String PARAMETER_ALREADY_THERE_YINF;
	public static String PARAMETER_DELETED_IN_RESTRICTED_COLUMNS_YINF;
	public static String PARAMETER_MUST_NOT_BE_NULL_YINF;
	public static String PARAMETER_NOT_FOUND_YINF;
	public static String PARAMETER_USED_IN_RESTRICTED_COLUMNS_YINF;
	public static String PARAMETER_XTXT;
	public static String THIS_VIEW_XTXT;
	/**
	 * From here on, most usage texts come in pairs: a plain key and a variant ending in DELETED or
	 * NOT_DELETED. When adding a new usage kind, both keys of the pair need a field and a
	 * properties entry.
	 */
	public static String USAGE_ASSIGNMENT_PARAMETER_DELETED_YINF;
	public static String USAGE_ASSIGNMENT_PARAMETER_YINF;
	public static String USAGE_CURRENCY_ELEMENT_IN_CALC_MEASURE_YINF;
	public static String USAGE_DATE_CURRENCY_ELEMENT_IN_CALC_MEASURE_YINF;
	public static String USAGE_ELEMENT_IN_CALC_COLUMN_YINF;
	public static String USAGE_ELEMENT_IN_RESTRICTED_COLUMN_YINF;
	public static String USAGE_ELEMENT_JOIN_DELETED_YINF;
	public static String USAGE_ELEMENT_JOIN_YINF;
	public static String USAGE_EXCHANGE_RATE_CURRENCY_ELEMENT_IN_CALC_MEASURE_YINF;
	public static String USAGE_EXCHANGE_RATE_TYPE_CURRENCY_ELEMENT_IN_CALC_MEASURE_YINF;
	public static String USAGE_EXPRESSION_COLUMN_FILTER_YINF;
	public static String USAGE_EXPRESSION_FILTER_NOT_DELETED_YINF;
	public static String USAGE_EXPRESSION_FILTER_YINF;
	public static String USAGE_EXT_ELEMENT_COUNTER_RESCOLUMN_TYPED_OBJECT_YINF;
	public static String USAGE_EXT_ELEMENT_IN_DERIVED_PARAMETER_YINF;
	public static String USAGE_EXT_ELEMENT_IN_INPUT_YINF;
	public static String USAGE_EXT_ELEMENT_IN_TYPED_OBJECT_YINF;
	public static String USAGE_FILTER_INPUT_DELETED_YINF;
	public static String USAGE_FILTER_INPUT_YINF;
	public static String USAGE_FROM_PARAM_DELETED_YINF;
	public static String USAGE_FROM_PARAM_YINF;
	public static String USAGE_HIER_IN_PARAM_DELETED_YINF;
	public static String USAGE_HIER_IN_PARAM_YINF;
	public static String USAGE_INPUT_COLUMN_FILTER_NOT_DELETED_YINF;
	public static String USAGE_INPUT_COLUMN_FILTER_YINF;
	public static String USAGE_LIKETYPE_PARAMETER_DELETED_YINF;
	public static String USAGE_LIKETYPE_PARAMETER_YINF;
	public static String USAGE_PARAMETER_MAPPING_DELETED_YINF;
	public static String USAGE_PARAMETER_MAPPING_YINF;
	public static String USAGE_PARAM_AS_HISTORY_DELETED_YINF;
	public static String USAGE_PARAM_AS_HISTORY_YINF;
	public static String USAGE_PARAM_AS_RANK_THRESHOLD_DELETED_YINF;
	public static String USAGE_PARAM_AS_RANK_THRESHOLD_YINF;
	public static String USAGE_PARAM_AS_SPATIAL_DISTANCE_DELETED_YINF;
	public static String USAGE_PARAM_AS_SPATIAL_DISTANCE_YINF;
	public static String USAGE_PARAM_AS_SPATIAL_MATRIX_DELETED_YINF;
	public static String USAGE_PARAM_AS_SPATIAL_MATRIX_YINF;
	public static String USAGE_PARAM_IN_EXPRESSION_CALC_COLUMN_NOT_DELETED_YINF;
	public static String USAGE_PARAM_IN_EXPRESSION_CALC_COLUMN_YINF;
	public static String USAGE_PARAM_IN_EXPRESSION_RESTRICTED_COLUMN_NOT_DELETED_YINF;
	public static String USAGE_PARAM_IN_EXPRESSION_RESTRICTED_COLUMN_YINF;
	public static String USAGE_POINT_IN_TIME_PARAM_DELETED_YINF;
	public static String USAGE_POINT_IN_TIME_PARAM_YINF;
	public static String USAGE_ROOT_NODE_DELETED_YINF;
	public static String USAGE_ROOT_NODE_YINF;
	public static String USAGE_SRC_CURRENCY_ELEMENT_IN_CALC_MEASURE_YINF;
	public static String USAGE_TARGET_CURRENCY_ELEMENT_IN_CALC_MEASURE_YINF;
	public static String USAGE_TO_PARAM_DELETED_YINF;
	public static String USAGE_TO_PARAM_YINF;

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * The class has only static state filled by the static block.
	 */
	private Messages() {
	}
}
