/*
 * Holds the SQL designer's UI texts in static fields that Eclipse NLS sets once, when the class is
 * first initialized. Callers read the fields directly, and the class is never instantiated.
 */
package com.sap.ndb.studio.sqldesigner.i18n;

import org.eclipse.osgi.util.NLS;

/**
 * Translated UI strings of the SQL designer. Each public static String is filled from the entry of
 * the bundle com/sap/ndb/studio/sqldesigner/i18n/messages.properties whose key equals the field
 * name.
 */
public class Messages extends NLS {

	/**
	 * Base name in dotted form, without the .properties suffix; NLS combines it with the current
	 * locale to choose the translated file, so moving or renaming the bundle means changing this
	 * string too.
	 */
	private static final String BUNDLE_NAME = "com.sap.ndb.studio.sqldesigner.i18n.messages"; //$NON-NLS-1$

	/**
	 * Each field is bound to the bundle by its exact name, case included, so renaming a field
	 * without renaming its key in the properties file cuts it off from its text. Names are kept as
	 * they stand, since they are the keys.
	 */
	public static String ARRANGE_TABLES_TOOLITEM_XMSG;
	public static String ASCENDIND_XLST;
	public static String AUTO_AR_TAB_XTXT;
	public static String AddColumnToJoinAction_ADD_COL_JOIN_XTXT;
	public static String Add_Table_XTIT;
	public static String CHANGE_COM_BOUND_XTXT;
	public static String COPY_MENUITEM_XMSG;
	public static String CREATE_JOIN_XTXT;
	public static String CUT_MENUITEM_XMSG;
	public static String DELETE_XMIT;
	public static String DESCENDING_XLST;
	public static String DESC_XFLD;
	public static String DETAILS_XMSG;
	public static String DISPLAY_CAPTION_TOOLITEM_XMSG;
	public static String DISPLAY_MODE_TOOLITEM_XMSG;
	public static String DISPLAY_UNIQUE_NAME_AND_CAPTION_TOOLITEM_XMSG;
	public static String DISPLAY_UNIQUE_NAME_TOOLITEM_XMSG;
	public static String EDIT_JOIN_ERROR_XMSG;
	public static String EDIT_JOIN_ERROR_XTIT;
	public static String EDIT_JOIN_XTXT;
	public static String EXCEPTION_XTXT;
	public static String EXPRESSION_VALID_XMSG;
	public static String EXPRESSION_VALID_XTIT;
	public static String EXPRESSION_XMSG;
	public static String EXPR_XFLD;
	public static String Error_Load_CatalogObject_YMSG;
	public static String Error_Matching_Join_YMSG;
	public static String FIT_TO_WINDOW_TOOLITEM_XMSG;
	public static String INSERT_ALT_TEXT_TOOLITEM_XMSG;
	public static String INSERT_JOIN_DIALOG_XMSG;
	public static String INSERT_JOIN_ERROR_XMSG;
	public static String INSERT_JOIN_ERROR_XTIT;
	public static String INSERT_JOIN_MENU_ITEM_XTIT;
	public static String INSERT_JOIN_XTXT;
	public static String INSERT_TABES_XTXT;
	public static String INSERT_TABLE_MENU_ITEM_XTIT;
	public static String INSERT_TOOL_ITEM_XMSG;
	public static String INT_ERR_NOTR;
	public static String INVALID_EXPRESSION_XTIT;
	public static String JOIN_ORDER_XTIT;
	public static String JOIN_TYPE_XFLD;
	public static String JOIN_XTIT;
	public static String LEFT_TABLE_XGRP;
	public static String MOVE_ELEMENT_XTXT;
	public static String NO_CONTEXT_INFO_YMSG;
	public static String NO_DESC_XTXT;
	public static String NO_XLST;
	public static String N_ROWS_XTXT;
	public static String OUTER_JOIN_XBUT;
	public static String PASTE_MENUITEM_XMSG;
	public static String PREDICATE_XFLD;
	public static String REDO_TOOLITEM_XMSG;
	public static String REDO_XMIT;
	public static String REDO_XTXT;
	public static String REMOVE_ELEMENTS_XTXT;
	public static String REMOVE_FROM_VIEW_XTXT;
	public static String REMOVE_XTXT;
	public static String RESET_ZOOM_TOOLITEM_XMSG;
	public static String RIGHT_TABLE_XGRP;
	public static String SORTED_XFLD;
	public static String SYNONYM_XFLD;
	public static String Schema_Name_XFLD;
	public static String TOGGLE_TABLE_XTXT;
	public static String Table_Name_XFLD;
	public static String Tables_Name_XFLD;
	public static String UNDO_TOOLITEM_XMSG;
	public static String UNDO_XMIT;
	public static String UNDO_XTXT;
	public static String VALIDATE_EXPRESSION_XTIT;
	public static String VALIDATE_TOOLITEM_XMSG;
	public static String VISIBLE_XFLD;
	public static String YES_XLST;

	static {
		// Runs once, during class initialization and before any caller can read a field, so every
		// field has been assigned from the bundle by the time it is first used.
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * Private because the class is only a holder for static fields filled by the initializer
	 * above.
	 */
	private Messages() {
	}
}
