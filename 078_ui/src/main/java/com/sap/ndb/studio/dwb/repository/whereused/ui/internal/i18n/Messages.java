package com.sap.ndb.studio.dwb.repository.whereused.ui.internal.i18n;

import org.eclipse.osgi.util.NLS;

/**
 * Holds the translated UI texts as public static fields. Each field name is a key in the bundle,
 * so renaming a field means renaming its key too.
 */
public class Messages {
	
	/**
	 * Must match the location of the messages properties file, with no file extension.
	 */
	private static final String BUNDLE_NAME = "com.sap.ndb.studio.dwb.repository.whereused.ui.internal.i18n.messages"; //$NON-NLS-1$
	static {
	  // Fills every public static String field below from the bundle by field name. This runs
	  // once, when the class is first loaded.
	  NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/** Prevents instantiation of this class */
	private Messages() {
	}
	
	/** Evaluating search results., here: Objects in Workspace...*/
	//@TRANS com.sap.ndb.studio.dwb.repository.whereused.ui.messages.WhereUsedSearchResults_SearchResult_ObjectsWithReference_xmsg, com.sap.ndb.studio.dwb.repository.whereused.ui.messages.WhereUsedQuery_dialogHeader_xhed
	public static String WhereUsedSearchResults_SearchResult_ObjectsWithReference_xmsg;

	/** BW Object */
	public static String WhereUsedQuery_fileName_xmsg;

	/** Evaluating search results. */
	public static String FindWhereUsedObjectsJob_dialogInfo_xmsg;
	
	/** Technical communication error. */
	//@TRANS com.sap.ndb.studio.dwb.repository.whereused.ui.messages.FindWhereUsedObjectsJob_connectionLost_exception_xmsg, com.sap.ndb.studio.dwb.repository.whereused.ui.messages.WhereUsedHandler_conection_exception_xhed
	public static String FindWhereUsedObjectsJob_connectionLost_exception_xmsg;

	/** Where-Used List of {0} - {1} ({2}) - {3} {4}  */
	//@TRANS com.sap.ndb.studio.dwb.repository.whereused.ui.messages.WhereUsedQuery_dialogHeader_xhed, com.sap.ndb.studio.dwb.repository.whereused.ui.messages.WhereUsedSearchResults_WhereUsed_xmit
	public static String WhereUsedQuery_dialogHeader_xhed;
	
	/** WorkSpace */
	//@TRANS com.sap.ndb.studio.dwb.repository.whereused.ui.messages.WhereUsedHandler_commandParameters_destiination_xhed, com.sap.ndb.studio.dwb.repository.whereused.ui.messages.WhereUsedHandler_commandParameters_repositoryFileId_xhed
	public static String WhereUsedHandler_commandParameters_repositoryScope_xhed;
	
	/** Where-Used List */
	public static String WhereUsedSearchResults_WhereUsed_xmit;
	
	/** Open with BEx Query Designer */
	//@TRANS com.sap.ndb.studio.dwb.repository.whereused.ui.messages.WhereUsedSearchResults_Open_xmit
	public static String WhereUsedSearchResults_Open_xmit;
	
	/** System Destination */
	public static String WhereUsedHandler_commandParameters_destiination_xhed;
	
	/** Object */
	public static String WhereUsedHandler_commandParameters_repositoryFileId_xhed;
	
	/** Technical communication error. */
	public static String WhereUsedHandler_conection_exception_xhed;

	/** Loading search results ... */
	public static String WhereUsedUI_XREFStartup_StartUpMsg_xmsg;
	
	/** (active version)*/
	//@TRANS com.sap.ndb.studio.dwb.repository.whereused.ui.messages.WhereUsedUI_WhereUsedResultLabelProvider_isactive_xmsg, com.sap.ndb.studio.dwb.repository.whereused.ui.messages.WhereUsedUI_WhereUsedResultLabelProvider_isinactive_xmsg
	public static String WhereUsedUI_WhereUsedResultLabelProvider_isactive_xmsg;
	
	/** (inactive version) */
	public static String WhereUsedUI_WhereUsedResultLabelProvider_isinactive_xmsg;
}
