package com.sap.ndb.studio.bi.datapreview.i18n;

import org.eclipse.osgi.util.NLS;

/**
 * Externalized messages for DataPreview plugin
 * 
 */
public class Messages extends NLS {
	/** the name of the bundle with externalized Messages */
	private static final String BUNDLE_NAME = "com.sap.ndb.studio.bi.datapreview.i18n.messages"; //$NON-NLS-1$

	/** Title: export check dialog */
	public static String CHECK_EXPORT_DLG_XTIT;

	/** Wrong Table name */
	public static String ERROR_TABLE_NAME_NOT_NULL_XMSG;

	/** Wrong table format */
	public static String ERROR_TABLE_WRONG_FORMAT_XMSG;
	
	/** Context menu, delimited file */
	public static String DATA_EXPLORER_RESULTS_TAB_MNU_TEXT_DELIMITED_FILE_XTXT;

	/** Progress monitor, saving in file */
	public static String EXPORT_DATATABLE_PROGRESS_SAVE_INTO_FILE_YMSG;

	/** Progress request: saving row n */
	public static String EXPORT_DATATABLE_PROGRESS_SAVING_ROW_XMSG;

	/** Save dialog, delimited file title */
	public static String SAVE_DELIMITED_FILE_DLG_XTIT;

	/** Title: cannot create file */
	public static String SAVE_DELIMITED_FILE_DLG_ERR_CREATE_FILE_XTIT;

	/** Title: error writing file */
	public static String DATA_EXPLORER_RESULTS_TAB_ERR_WRITING_FILE_XTIT;
	
	/** Cannot cancel query */
	public static String ERROR_CANNOT_CANCEL_QUERY_XMSG;

	/** Query already executed */
	public static String QUERY_ALREADY_EXECUTED_XMSG;
	
	/** Error executing the query */
	public static String DATA_PREVIEW_ERROR_XMSG;

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * private constructor: avoid instantiation
	 */
	private Messages() {
		// empty
	}
}
