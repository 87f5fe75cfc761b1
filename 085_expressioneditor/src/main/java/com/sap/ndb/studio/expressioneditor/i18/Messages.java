/*
 * Exposes the expression editor's localized texts as public static String fields that Eclipse NLS
 * fills in once, when the class is first loaded, by matching each field name to a key of the
 * properties bundle named below. Callers just read the fields, e.g. Messages.ROOT_XTXT.
 */
package com.sap.ndb.studio.expressioneditor.i18;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {

	/**
	 * Base name of the bundle, resolved like a class name, with locale-specific variants of the
	 * messages properties file.
	 */
	private static final String BUNDLE_NAME = "com.sap.ndb.studio.expressioneditor.i18.messages";
	
	/**
	 * Each field name must equal a key in the bundle, so renaming a field means renaming its key
	 * as well.
	 */
	public static String CONTENT_PROVIDER_NOT_NULL_XMSG;
	public static String DESCRIPTOR_CANNOT_BE_NULL_XMSG;
	public static String INPUT_CANNOT_BE_NULL_XMSG;
	public static String DISPLAY_MODE_XTXT;
	public static String DISPLAY_XTIT;
	public static String SHOW_UNIQUE_XTXT;
	public static String UNIQUE_XTXT;
	public static String INSERT_XTXT;
	public static String NO_DESCRIPTION_XTXT;
	public static String LABEL_PROVIDER_XMSG;
	public static String CONTENT_PROVIDER_XMSG;
	public static String INPUT_XMSG;
	public static String AUTO_COMPLETE_XMSG;
	public static String CUT_XMIT;
	public static String PASTE_XMIT;
	public static String COPY_XMIT;
	public static String INTERNAL_ERROR_XMSG;
	public static String ROOT_XTXT;
	public static String INO_CONTEXT_INFORMATION_XMSG;
	public static String DISPLAY_XTXT;
	public static String FUNCTIONS_XTIT;
	public static String CONVERSION_FUNCTIONS_XTXT;
	public static String STRING_FUNCTIONS_XTXT;
	public static String MATHEMATICAL_FUNCTIONS_XTXT;
	public static String DATE_FUNCTIONS_XTXT;
	public static String EXPRESSION_EDITOR_XFLD;
	public static String MISC_FUNCTIONS_XTXT;
	public static String OPERATORS_XTIT;
	public static String VALID_EXPRESSION_XTXT;
	public static String VALIDATE_SYNTAX_XTOL;
	public static String INVALID_EXPRESSION_XMSG;
	public static String INVALID_EXPRESSION_XTXT;
	
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	private Messages() {
		// do not instantiate
	}
	
	
	
	
}
