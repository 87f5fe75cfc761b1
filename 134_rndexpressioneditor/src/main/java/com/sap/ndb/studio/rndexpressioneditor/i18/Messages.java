/*
 * Holds the editor's translatable user-visible texts as public static String fields that Eclipse
 * NLS fills once, when the class is first loaded, from the properties bundle named by BUNDLE_NAME.
 * Each field receives the bundle value whose key equals the field's name, so renaming a field
 * means renaming its key in the bundle too. Callers read the fields directly, for example
 * Messages.OPERATORS_XMSG, and never create an instance.
 */
package com.sap.ndb.studio.rndexpressioneditor.i18;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {

	/**
	 * Base name of the properties bundle, resolved through the class loader; NLS looks up
	 * locale-specific variants of this base name for the running locale.
	 */
	private static final String BUNDLE_NAME = "com.sap.ndb.studio.rndexpressioneditor.i18.messages"; //$NON-NLS-1$

	/**
	 * Each field name doubles as its bundle key, so a field with no matching key gets no text from
	 * the bundle.
	 */
	public static String CONTENT_PROVIDER_NOT_NULL_XMSG;
	public static String DESCRIPTOR_CANNOT_BE_NULL_XMSG;
	public static String ICON_XMSG;
	public static String ID_XMSG;
	public static String INPUT_CANNOT_BE_NULL_XMSG;
	public static String DISPLAY_MODE_XTXT;
	public static String DISPLAY_XTIT;
	public static String SHOW_UNIQUE_XTXT;
	public static String SIGNATURES_XMSG;
	public static String UNIQUE_XTXT;
	public static String INSERT_XTXT;
	public static String NO_DESCRIPTION_XTXT;
	public static String LABEL_PROVIDER_XMSG;
	public static String LABEL_XMSG;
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
	public static String DOCUMENTATION_XMSG;
	public static String EXPRESSION_EDITOR_XFLD;
	public static String MISC_FUNCTIONS_XTXT;
	public static String OPERATORS_XTIT;
	public static String VALID_EXPRESSION_XTXT;
	public static String VALIDATE_SYNTAX_XTOL;
	public static String INVALID_EXPRESSION_XMSG;
	public static String INVALID_EXPRESSION_XTXT;
	public static String CE_LANGUAGE_XMSG;
	public static String SQL_LANGUAGE_XMSG;
	public static String CALCULATED_COLUMNS_XMSG;
	public static String COLUMNS_XMSG;
	public static String INPUT_PARAMETERS_XMSG;
	public static String FILTERS_XMSG;
	public static String RESTRICTED_MEASURES_XMSG;
	public static String ELEMENTS_XTIT;
	public static String FUNCTIONS_XMSG;
	public static String GROUPID_XMSG;
	public static String GROUPS_XMSG;
	/**
	 * CEAndSQLIdentifierProvider also compares this text, ignoring case, against function-map type
	 * keys to exempt operators from SQL filtering, so the translated value must match that key.
	 */
	public static String OPERATORS_XMSG;
	public static String ORDER_XMSG;
	public static String TYPE_XMSG;
	public static String ATRB_VIEWS_XMSG;
	public static String CALC_VIEWS_XMSG;
	public static String SHOW_GROUPS_XMSG;
	public static String SHOW_ALL_GROUPS_XMSG;
	public static String SHOW_COLUMN_TYPES_XMSG;
	public static String SHOW_CALCULATED_COLUMN_TYPES_XMSG;
	public static String COLUMN_ENGINE_XMSG;
	public static String SQL_XMSG;
	public static String LANGUAGE_XMSG;
	
	static {
		// Runs when the class loads, so every field is populated before other code can read it;
		// NLS assigns the public static fields of Messages.class by reflection.
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * Private constructor, since the class only serves as a holder of static texts.
	 */
	private Messages() {
	}
}
