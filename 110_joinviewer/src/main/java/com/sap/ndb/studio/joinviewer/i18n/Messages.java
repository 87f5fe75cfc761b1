/*
 * Supplies the join viewer's localized UI strings. When the class loads, its static initializer
 * has NLS fill each public static String field from the key of the same name in the messages
 * bundle. The same bundle is also exposed as RESOURCE_BUNDLE for lookups by key string.
 */
package com.sap.ndb.studio.joinviewer.i18n;

import java.util.ResourceBundle;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS
{
    /**
     * Base name of the properties bundle, shared by the NLS binding and the ResourceBundle lookup
     * so both read the same files.
     */
    private static final String BUNDLE_NAME = "com.sap.ndb.studio.joinviewer.i18n.messages";
    /**
     * ResourceBundle.getBundle throws MissingResourceException if the bundle cannot be found,
     * which makes initializing this class fail.
     */
    public static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME);
    /**
     * Each field name must match a key in the bundle exactly; NLS fills a field with no matching
     * key with a missing-message placeholder instead of leaving it null.
     */
    public static String Add_Table_XTIT;
    public static String Error_Load_CatalogObject_YMSG;
    public static String Schema_Name_XFLD;
    public static String Table_Name_XFLD;
    public static String Tables_Name_XFLD;
    public static String Error_Matching_Join_YMSG;
    public static String EXCEPTION_XTXT;
    public static String EXPRESSION_XMSG;
    public static String UNDO_TOOLITEM_XMSG;
    public static String UNDO_XMIT;
    public static String UNDO_XTXT;
    public static String REDO_TOOLITEM_XMSG;
    public static String REDO_XMIT;
    public static String REDO_XTXT;
    public static String EXPRESSION_VALID_XTIT;
    public static String EXPRESSION_VALID_XMSG;
    public static String INVALID_EXPRESSION_XTIT;
    public static String VALIDATE_EXPRESSION_XTIT;
    public static String VALIDATE_TOOLITEM_XMSG;
    public static String DISPLAY_MODE_TOOLITEM_XMSG;
    public static String DISPLAY_CAPTION_TOOLITEM_XMSG;
    public static String DISPLAY_UNIQUE_NAME_TOOLITEM_XMSG;
    public static String DISPLAY_UNIQUE_NAME_AND_CAPTION_TOOLITEM_XMSG;
    public static String INSERT_ALT_TEXT_TOOLITEM_XMSG;
    public static String INSERT_JOIN_DIALOG_XMSG;
    public static String JDBC_CON_OPEN_ERR_XMSG;
    public static String JOIN_CONDITION_XCOL;
    public static String JOIN_PATH_XCOL;
    public static String JOIN_XTIT;
    public static String LEFT_TABLE_XGRP;
    public static String RIGHT_TABLE_XGRP;
    public static String OBJECT_NAME_XCOL;
    public static String OPERATION_CANCELED_XMSG;
    public static String OUTER_JOIN_XBUT;
    public static String SYNONYM_XFLD;
    public static String VIEW_NAME_XCOL;
    public static String VISIBLE_XFLD;
    public static String SORTED_XFLD;
    public static String SQL_CLOSE_RESULT_ERR_XMSG;
    public static String PREDICATE_XFLD;
    public static String CARDINALITY_XCOL;
    public static String CHANGE_COMMENT_BOUND_XTXT;
    public static String COLUMNS_XTIT;
    public static String INSERT_TABLE_MENU_ITEM_XTIT;
    public static String INSERT_JOIN_MENU_ITEM_XTIT;
    public static String INSERT_TOOL_ITEM_XMSG;
    public static String ARRANGE_TABLES_TOOLITEM_XMSG;
    public static String ATTR_XCOL;
    public static String ATTR1_XCOL;
    public static String ATTR2_XCOL;
    public static String AUTO_ARRANGE_XTXT;
    public static String FIT_TO_WINDOW_TOOLITEM_XMSG;
    public static String RESET_ZOOM_TOOLITEM_XMSG;
    public static String ROWS_XTXT;
    public static String JOIN_TYPE_XCOL;
    public static String JOIN_TYPE_XFLD;
    public static String JOIN_VIEWER_OPEN_ERR_XMSG;
    public static String JOIN_VIEWER_SQL_ERR_XMSG;
    public static String JOIN_VIEWER_XTIT;
    public static String COPY_MENUITEM_XMSG;
    public static String CUT_MENUITEM_XMSG;
    public static String PASTE_MENUITEM_XMSG;
    public static String PENDING_XTXT;
    public static String PHYS_TAB_XCOL;
    public static String PHYS_TAB1_XCOL;
    public static String PHYS_TAB2_XCOL;
    public static String DELETE_OBJ_XTXT;
    public static String DELETE_XMIT;
    public static String DETAILS_XMSG;
    public static String MOVE_ELEM_XTXT;
    public static String NAME_XCOL;
    public static String NO_VALID_INPUT_ERR_XMSG;
    public static String WORKBENCH_PART_INIT_ERR_XMSG;

    static
    {
        // Runs once when the class is initialized, so every field is filled before any code reads
        // it; renaming a field without renaming its key breaks that field's binding.
        NLS.initializeMessages(BUNDLE_NAME, Messages.class);
    }
}
