package com.sap.ndb.studio.flowgraph.model.i18n;

import org.eclipse.osgi.util.NLS;

/**
 * Texts of the flowgraph model plug-in: the errors of the code generator that fills script
 * templates from a node, and the log messages of the validation proxy. Each field is filled from the
 * key of the same name in messages.properties beside this class.
 */
public class Messages extends NLS {

	private static final String BUNDLE_NAME = "com.sap.ndb.studio.flowgraph.model.i18n.messages"; //$NON-NLS-1$

	public static String FlowgraphCodeGenerator_ERROR_FOR_LOOP_PARSE_ARGUMENTS_YMSE;
	public static String FlowgraphCodeGenerator_ERROR_FOR_LOOP_NESTING_YMSE;
	public static String FlowgraphCodeGenerator_ERROR_TERM_REGEX_YMSE;
	public static String FlowgraphCodeGenerator_ERROR_TERM_WRONG_FAETURE_TYPE_YMSE;
	public static String FlowgraphCodeGenerator_ERROR_TERM_FEATURE_NOT_FOUND_YMSE;
	public static String FlowgraphCodeGenerator_ERROR_TERM_FEATURE_NOT_RESOLVED_YMSE;
	public static String FlowgraphCodeGenerator_ERROR_TERM_INDEX_OUT_OF_BOUND_YMSE;
	public static String FlowgraphCodeGenerator_ERROR_TERM_INDEX_NOT_A_NUMBER_YMSE;
	public static String FlowgraphCodeGenerator_ERROR_TERM_INDEX_NOT_A_LIST_YMSE;

	public static String FlowgraphValidationProxy_NO_CLASS_YMSE;
	public static String FlowgraphValidationProxy_ERROR_INSTANTIATE_YMSE;
	public static String FlowgraphValidationProxy_ERROR_INSTANTIATE_WITH_NAME_YMSE;

	static {
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	private Messages() {
	}
}
