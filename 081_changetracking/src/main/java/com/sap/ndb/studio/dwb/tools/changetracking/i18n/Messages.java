/*
 * Holds the plug-in's user-visible texts as public static String fields that the Eclipse NLS
 * mechanism fills when the class loads. The static initializer passes the bundle name and this
 * class to NLS, which assigns each field the value stored under the key equal to the field's name.
 * A field and its key must therefore be renamed together. Dialogs, filters, tree columns and the
 * change-tracking jobs read the fields directly, and the private constructor keeps the class from
 * being instantiated.
 */
package com.sap.ndb.studio.dwb.tools.changetracking.i18n;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS
{
	/**
	 * Field names serve verbatim as bundle keys, so a field may only be renamed together with its
	 * key in the messages bundle.
	 */
	public static String MODEL_CONTROBUTORS_XTND;
	
	public static String MODEL_OBJECTS_XTND;
	
	public static String INVALID_CHANGE_SELECTION_XLOG;
	
	public static String INVALID_CHANGE_SELECTION_XMSG;

	public static String CHANGE_ALREADY_RELEASED_XMSG;

	public static String INVALID_CHANGE_SELECTION_XTIT;

	public static String VIEW_SYSTEM_NOT_SUPPORTING_XMSG;
	
	public static String DUPLICATE_ACTION_IGNORED_XMSG;
	
	public static String VIEW_SYSTEM_NOT_CONNECTED_XMSG;
	
	public static String VIEW_SYSTEM_NOT_ENABLED_XMSG;

	public static String VIEW_SYSTEM_LOGGED_OUT_XMSG;
		
	/**
	 * Texts for the input and confirmation dialogs, mostly as title (_xtit) and message (_xmsg)
	 * pairs; the one confirm-delete title goes with both the change and the contributor delete
	 * messages.
	 */
	public static String inputDialog_newChange_xtit;
	
	public static String inputDialog_newChange_xmsg;
	
	public static String inputDialog_approveOwnChange_xtit;
	
	public static String inputDialog_approveOwnChange_xmsg;
	
	public static String inputDialog_approveForeignChange_xtit;
	
	public static String inputDialog_approveForeignChange_xmsg;
	
	public static String inputDialog_newContributor_xtit;
	
	public static String inputDialog_newContributor_xmsg;

	public static String inputDialog_editContributorComment_xtit;

	public static String inputDialog_editContributorComment_xmsg;

	public static String inputDialog_editChangeComment_xtit;

	public static String inputDialog_editChangeComment_xmsg;
	
	public static String inputDialog_confirmDelete_xtit;
	
	public static String inputDialog_confirmDeleteChange_xmsg;
	
	public static String inputDialog_confirmDeleteContributor_xmsg;
	
	public static String inputDialog_confirmMerge_xmsg;
	
	public static String inputDialog_confirmMerge_xtit;
	
	public static String inputDialog_yes_xbut;
	
	public static String inputDialog_no_xbut;
	
	public static String CHANGE_DIALOG_TITLE_XTIT;
	
	public static String CHANGE_DIALOG_PAGE_TITLE_XTIT;
	
	public static String CHANGE_DIALOG_ID_COLUMN_TEXT_XTIT;
	
	public static String CHANGE_DIALOG_STATUS_COLUMN_TEXT_XTIT;
	
	public static String CHANGE_DIALOG_COMMENT_COLUMN_TEXT_XTIT;
	
	public static String CHANGE_DIALOG_ADD_NEW_BUTTON_XBUT;
	
	public static String INVALID_OBJECTS_TO_ACTIVATE_XMSG;
	
	public static String GENERAL_CHANGE_TRACKING_ERROR_XMSG;
	
	/**
	 * Labels and selectable values for the filter search area.
	 */
	public static String FILTER_SYSYEM_ID_SEARCH_FIELD_XFLD;
	
	public static String FILTER_CHANGE_ID_SEARCH_FIELD_XFLD;
	
	public static String FILTER_CHANGE_STATUS_SEARCH_FIELD_XFLD;

	public static String FILTER_USER_SEARCH_FIELD_XFLD;
	
	public static String FILTER_USER_OBJECTS_STATUS_SEARCH_FIELD_XFLD;

	public static String FILTER_RELEASED_PERIOD_SEARCH_FIELD_XFLD;

	public static String FILTER_RELEASED_FROM_SEARCH_FIELD_XFLD;

	public static String FILTER_RELEASED_TO_SEARCH_FIELD_XFLD;

	public static String FILTER_CHANGE_STATUS_RELEASED_XSEL;

	public static String FILTER_CHANGE_STATUS_OPEN_XSEL;

	public static String FILTER_USER_OBJECTS_STATUS_VALIDATED_XSEL;

	public static String FILTER_USER_OBJECTS_STATUS_OPEN_XSEL;
		
	
	
	
	public static String FILTER_SEARCH_AREA_XTIT;
	
	public static String FILTER_CLEAR_BUTTON_XBUT;
	
	public static String FILTER_SEARCH_BUTTON_XBUT;
			
	public static String TREE_VIEW_RELEASE_PERIOD_TEXT_XTIT;
	
	public static String TREE_VIEW_STATUS_TEXT_XTIT;
	
	public static String TREE_VIEW_USER_COMMENT_TEXT_XTIT;
	
	public static String TREE_VIEW_CHANGE_ID_TEXT_XTIT;
	
	public static String GENERIC_CHANGE_STATUS_OPEN_XSEL;
	
	public static String GENERIC_CHANGE_STATUS_RELEASED_XSEL;
	
	public static String GENERIC_CONTRIBUTOR_STATUS_OPEN_XSEL;
	
	public static String GENERIC_CONTRIBUTOR_STATUS_APPROVED_XSEL;
	
	public static String SERVER_CONFIGURATION_MISSED_XMSG;
	
	
	
	/**
	 * Job names: each job class shown copies one of these into its JobName constant, which becomes
	 * the Job name passed to the progress monitor.
	 */
	public static String RepositoryChangeAddChangerJob_Name_XMSG;
	
	public static String RepositoryChangeCreateJob_Name_XMSG;
	
	public static String RepositoryChangeDeleteJob_Name_XMSG;
	
	public static String RepositoryChangeEditChangerCommentJob_Name_XMSG;
	
	public static String RepositoryChangeEditCommentJob_Name_XMSG;
	
	public static String RepositoryChangeGetAffectedJob_Name_XMSG;
	
	/**
	 * Message of the placeholder status a get-affected job holds until its lookup has succeeded.
	 */
	public static String RepositoryChangeGetAffectedJob_StatusPending_XMSG;
	
	public static String RepositoryChangeGetConfigJob_Name_XMSG;
	
	public static String RepositoryChangeMergeJob_Name_XMSG;
	
	public static String RepositoryChangeMoveResourceJob_Name_XMSG;
	
	public static String RepositoryChangeRefreshJob_Name_XMSG;
	
	public static String RepositoryChangeReleaseJob_Name_XMSG;
	
	public static String RepositoryChangeRemoveChangerJob_Name_XMSG;
	
	public static String RepositoryChangeValidateJob_Name_XMSG;
	/**
	 * Fully qualified base name of the messages properties bundle that NLS loads; it must match
	 * the package path and file name of that bundle.
	 */
	private static final String BUNDLE_NAME = "com.sap.ndb.studio.dwb.tools.changetracking.i18n.messages";//$NON-NLS-1$

	static
	{
		// Runs once at class load, so the fields are assigned before any other code can read them;
		// for a key missing from the bundle, NLS fills in a placeholder text instead of the real
		// message.
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	private Messages()
	{
		// Prevent instantiation
	}
}
