/*
 * Holds the UI's localized strings as public static String fields that Eclipse's NLS fills once,
 * when the class is first loaded, from the properties bundle named by BUNDLE_NAME. Each field is
 * paired with the bundle entry whose key equals the field name, so renaming a field means renaming
 * its key in the properties file as well. Callers read the fields directly; for example,
 * ScrolledFormTextExtension.finishText shows INVALID_FORM_TEXT_xmsg when the form markup is
 * rejected. Instances are never created.
 */
package com.sap.ndb.studio.ui.i18n;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	/**
	 * Base name of the properties bundle, written in dotted package form and without the
	 * .properties suffix; NLS resolves locale-specific variants of it.
	 */
	private static final String BUNDLE_NAME = "com.sap.ndb.studio.ui.i18n.messages"; //$NON-NLS-1$

	/**
	 * Every message field must stay public, static and non-final, because NLS assigns the values
	 * by reflection when the class initializes; a final field could not be filled.
	 */
	public static String ADD_ALL_COLS_xtol;

	public static String ADD_COL_xtol;

	public static String ALL_xlst;

	public static String ALTERNATING_COLORED_xckl;

	public static String APPEARANCE_xtbs;

	public static String AVA_COLS_xfld;

	public static String BOL_0_xmsg;

	public static String BOL_1_xmsg;

	public static String BOL_FALSE_xmsg;

	public static String BOL_NO_xmsg;

	public static String BOL_OFF_xmsg;

	public static String BOL_ON_xmsg;

	public static String BOL_TRUE_xmsg;

	public static String BOL_YES_xmsg;

	public static String CLEAR_MESSAGES_xmit;

	public static String CLEAR_MESSAGES_xtol;

	public static String CMD_ERR_EXE_xmsg;

	public static String CMD_NOT_DEFINED_xmsg;

	public static String COLUMNS_xtbs;

	public static String CONFIG_COLS_xtit;

	public static String DEFAULT_COLS_xtol;

	public static String DEFAULT_xbut;

	public static String DEL_ALL_COL_xtol;

	public static String DEL_COL_xtol;

	public static String DOWN_COL_xtol;

	public static String DOWN_xbut;

	/**
	 * Shown as the error heading in the fallback form that ScrolledFormTextExtension.finishText
	 * builds when setText rejects the generated markup; the exception message follows it in a
	 * separate paragraph.
	 */
	public static String INVALID_FORM_TEXT_xmsg;

	public static String LOGIN_PWD_xfld;

	public static String LOGIN_SECURE_STORE_xckl;

	public static String LOGIN_SAP_SYSTEM_xmsg;
	
	/**
	 * Key matching is case-sensitive, so the bundle entry must be spelled with the same uppercase
	 * suffix as this field, unlike its lowercase neighbours.
	 */
	public static String LOGIN_SECURE_STORE_XTOL;

	public static String LOGIN_USRNAME_xfld;

	public static String RESET_FILTERS_xtol;

	public static String SELECT_ALL_xckl;

	public static String SHOW_GRID_LINES_xckl;

	public static String SORT_COLS_xfld;

	/**
	 * The class-name prefix is part of the key, so the bundle entries must carry the same
	 * SummarySection_ prefix.
	 */
	public static String SummarySection_ERROR_UPDATE_SUMMARY_NOTR;

	public static String SummarySection_SUMMARY_XTIT;

	public static String SummarySection_UPDATE_SUMMARY_XMSG;

	public static String UP_COL_xtol;

	public static String UP_xbut;

	public static String VIEWER_SPEC_SET_xckl;

	public static String VIS_COLS_xfld;

	public static String CANCEL_XBUT;

	public static String BACK_XBUT;

	public static String BaseWizardDialog_Close_Button_XBUT;

	public static String NEXT_XBUT;

	public static String FINISH_XBUT;

	public static String FISC_ITEMS_SEL_XTXT;

	public static String FISC_JOB_CACHE_REFRESH_XTXT;

	public static String FISC_JOB_CHECK_DUP_XTXT;

	public static String FISC_JOB_DLG_REFRESH_XTXT;

	public static String FISC_JOB_GET_FILTERED_ITEMS_XTXT;

	public static String FISC_JOB_ITEMS_FILTERING_ERR_YMSG;

	public static String FISC_JOB_ITEMS_FILTERING_XTXT;

	public static String FISC_JOB_PROGRESS_MESSAGE_REFRESH_XTXT;

	public static String FISC_JOB_SEARCHING_IN_CACHE_XTXT;

	public static String FISC_JOB_SEARCHING_XTXT;

	public static String FISC_MATCH_ITEMS_XTXT;

	public static String FISC_MENU_XTOL;

	public static String FISC_REMOVE_FROM_HIST_XMIT;

	public static String FISC_RESTORE_DLG_ERR_YMSG;

	public static String FISC_SELECT_ITEM_XTXT;

	public static String FISC_SHOW_STAT_LINE_XMIT;

	public static String FISC_STORE_DLG_ERR_YMSG;

	public static String FISC_WORKSPACE_MATCHES_XLST;

	public static String OK_XBUT;

	public static String ChangePassword_XTIT;

	public static String CheckBoxListDialogCombo_Enter_Filter_XMSG;

	public static String ERROR_WRONG_PASSWORD_LAYOUT_YMSG;

	public static String ERROR_PASSWORD_IN_BLACKLIST_ymsg;

	public static String Error_MinimalPasswordLength_YMSG;

	public static String Confirm_ChangePassword_YMSG;

	public static String Error_User_Locked_xmsg;

	public static String ERROR_PASSWORD_CHANGE_NOT_ALLOWED_xmsg;

	public static String ERROR_NOT_USE_LAST_PASSWORDS_xmsg;

	public static String INVALID_AUTHENTICATION_xmsg;

	public static String ERROR_CONNECT_PASSWORD_INVALID_YMSG;

	public static String ERROR_XTXT;

	public static String ERROR_WRONG_PASSWORD_QUOTATION_MARK_YMSG;

	public static String ERROR_CIRCLE_IN_ROLE_EDITOR_YMSG;

	public static String ERROR_USER_DIACTIVATE_UNKNOWN_YMSG;

	public static String ERROR_USER_DIACTIVATE_BY_ADMIN_YMSG;

	public static String ERROR_USER_DIACTIVATE_INITIAL_PASSWORD_YMSG;

	public static String ERROR_USER_DIACTIVATE_PRODUCTIVE_PASSWORD_YMSG;

	public static String EXTVIEWER_ONE_COL_YTXT;

	public static String QUESTION_DELETE_USER_SPECIFIC_CONF_XTXT;

	public static String DELETE_USER_SPECIFIC_CONF_XTIT;

	public static String DateComposite_APPLY_XBUT;

	public static String DateComposite_CANCEL_XBUT;

	public static String DateComposite_ENTER_DATE_XTOL;

	public static String DateComposite_ENTER_TIME_XTOL;

	public static String WARNING_PRODUCTION_SYSTEM_YMSG;

	public static String WARNING_PRODUCTION_SYSTEM_DIALOG_YMSG;

	public static String Pending_YMSG;

	public static String Production_System_YMSG;

	public static String Production_Message_On_XTND;

	public static String Production_Message_Off_XTND;
	
	public static String Production_System_Dont_Show_XMSG;

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * Private so the class is never instantiated; its only use is the static fields, which the
	 * static initializer above fills through NLS.initializeMessages before any field can be read.
	 */
	private Messages() {
	}
}
