/*
 * Holds the translated UI strings for the integrity checking screens as public static fields that
 * Eclipse NLS fills from a properties bundle when the class is first loaded. Other classes read
 * the fields directly, for example Messages.RESOURCE_XTND as a column header, so no instance is
 * needed.
 */
package com.sap.ndb.studio.bi.integrity.ui.i18n;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS 
{
	/**
	 * Base name of the properties bundle, written without the .properties suffix; NLS looks up
	 * locale variants of it, so moving or renaming the file needs a matching change here.
	 */
	private static final String BUNDLE_NAME = "com.sap.ndb.studio.bi.integrity.ui.i18n.messages"; //$NON-NLS-1$
	/**
	 * Each field name below must match a key in the bundle exactly, because NLS assigns the values
	 * by field name through reflection.
	 */
	public static String ADD_XBUT;
	public static String ANALYTICAL_VIEW_XMSG;
	public static String ATTRIBUTE_VIEW_XMSG;
	public static String AVAILABLE_XGRP;
	public static String BEFORE_SP7_XLST;
	public static String SELECTED_XGRP;
	public static String SERVER_VERSION_XFLD;
	public static String SEVERITY_XCOL;
	public static String SEVERITY_XTND;
	public static String SHD_DLG_CHECKINTEGRITY_COL_ALLRULES_XMSG;
	public static String SHD_DLG_CHECKINTEGRITY_COL_DESC_XMSG;
	public static String CALCULATION_VIEW_XMSG;
	public static String CANCEL_XBUT;
	public static String CHECK_INTEGRITY_XMSG;
	public static String COST_XCOL;
	public static String DEFAULD_VALUE_XFLD;
	public static String DESC_XCOL;
	public static String DESCRIPTION_XTND;
	public static String ERROR_XMSG;
	public static String INFO_XMSG;
	public static String LOAD_DOCUMENT_XTXT;
	public static String SHD_DLG_CHECKINTEGRITY_LBL_PROGBAR_RUNCHECK_XMSG;
	public static String SHD_DLG_CHECKINTEGRITY_LINKS_CHECKALL_XTXT;
	public static String SHD_DLG_CHECKINTEGRITY_LINKS_UNCHECKALL_XTXT;
	public static String SHD_DLG_CHECKINTEGRITY_BTN_RUNCHECK_XTXT;
	public static String SHD_DLG_CHECKINTEGRITY_XTIT;
	public static String SHD_DLG_RULEEXECUTION_CMD_CANCELJOB_XMSG;
	public static String SHD_PANEL_CHECKINTEGRITYPREFERENCESPAGE_GRP_CHECKINTEGRITY_XTXT;
	public static String SHD_PANEL_CHECKINTEGRITYPREFERENCESPAGE_TXT_ERROR_XTXT;
	public static String SHD_PANEL_CHECKINTEGRITYPREFERENCESPAGE_TXT_INFO_XTXT;
	public static String SHD_PANEL_CHECKINTEGRITYPREFERENCESPAGE_TXT_WARNING_XTXT;
	public static String SP7_ONWARDS_XLST;
	public static String SUCCESSFUL_XMSG;
	public static String NAME_XCOL;
	public static String NAME_XTND;
	public static String NO_RULE_SELECTED_XMSG;
	public static String REMOVE_XBUT;
	public static String RESOURCE_XTND;
	public static String TYPE_XTND;
	public static String VALIDATE_MODELS_XGRP;
	public static String VALIDATE_XMSG;
	public static String VALIDATE_XTXT;
	public static String WARNING_XMSG;
	public static String VALIDATE_TITLE_DESC_XMSG;
	static 
	{
		// Runs once at class load, so every field is set before any other code can read it.
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}
	private Messages() {}
}
