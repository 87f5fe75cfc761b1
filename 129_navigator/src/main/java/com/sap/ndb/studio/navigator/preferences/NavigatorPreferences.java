/*
 * Holds the navigator's settings in fields that mirror keys in the plugin's Eclipse preference
 * store, plus a semicolon-separated list of recently used hosts. The constructor registers store
 * defaults first and then loads, so keys that were never written read back their registered
 * defaults. Callers change fields through setters and must call save to persist them. The
 * loadShow... methods reread a single dialog flag from the store without touching the other
 * fields, which lets a preference page refresh one value before showing it.
 */
package com.sap.ndb.studio.navigator.preferences;

import com.sap.ndb.studio.navigator.NavigatorPlugin;

import java.util.Locale;

import org.eclipse.jface.preference.IPreferenceStore;

/**
 * Defines the interface to the Preferences for the Navigator
 */
public class NavigatorPreferences {

	// Actions
	private static final String TAG_FIND_SYSTEM_ADMINISTRATION_ACTION = "FIND_SYSTEM_ADMINISTRATION_ACTION"; 
	private static final boolean DEFAULT_FIND_SYSTEM_ADMINISTRATION_ACTION = false; 
	
	private static final String TAG_FIND_SYSTEM_SQL_ACTION = "FIND_SYSTEM_SQL_ACTION"; 
	private static final boolean DEFAULT_FIND_SYSTEM_SQL_ACTION = false; 

	// IP addresses or host names of recently used hosts
	private static final String TAG_RECENTLY_USED_HOSTS = "RECENTLY_USED_HOSTS"; //$NON-NLS-1$
	private static final boolean DEFAULT_RECENTLY_USED_HOSTS = false; //$NON-NLS-1$
	
	//Restore State
	private static final String TAG_RESTORE_STATE = "RESTORE_STATE";
	/**
	 * This initializer value is also what setDefaults registers as the store default, so restore
	 * state defaults to true.
	 */
	private boolean restore_state = true;
	
	//Show info dialog again for merged traces
	private static final String TAG_MERGED_TRACE_DIALOG = "SHOW_MERGED_TRACE_DIALOG"; //$NON-NLS-1$
	/**
	 * Instance constants, not static; setDefaults passes them to the store as registered defaults.
	 */
	public final boolean DEFAULT_MERGED_TRACE_DIALOG = true;
	private boolean showMergedTraceDialogAgain;
	
	//Show info dialog again for "Delete Trace"
	private static final String TAG_INFO_DELETE_TRACE_DIALOG = "SHOW_INFO_DELETE_TRACE_DIALOG"; //$NON-NLS-1$
	public final boolean DEFAULT_INFO_DELETE_TRACE_DIALOG = true;
	private boolean showInfoDeleteTraceDialogAgain;
	
	//Show confirm dialog again for "Delete User"
	private static final String TAG_CONFIRM_DELETE_USER_DIALOG = "SHOW_CONFIRM_DELETE_USER_DIALOG"; //$NON-NLS-1$
	public final boolean DEFAULT_CONFIRM_DELETE_USER_DIALOG = false;
	private boolean showConfirmDeleteUserDialogAgain;
	
	//Show info dialog again for "Delete Diagnose Files"
	private static final String TAG_INFO_DELETE_DIAGNOSE_FILES_DIALOG = "SHOW_INFO_DELETE_DIAGNOSE_FILES_DIALOG"; //$NON-NLS-1$
	public final boolean DEFAULT_INFO_DELETE_DIAGNOSE_FILES_DIALOG = true;
	private boolean showInfoDeleteDiagnoseFilesDialogAgain;
	
	private static final String TAG_RESET_MODELER_CONTENT = "TAG_RESET_MODELER_CONTENT";
	public final boolean DEFAULT_RESET_MODELER_CONTENT = false;
	private boolean resetModelerContent;
	
	private boolean findSystemAdministrationAction;

	private boolean findSystemSQLAction;

	/**
	 * Semicolon-separated host names, with new hosts put in front; edited by
	 * addHostToRecentlyUsed, split by getRecentlyUsedHosts and persisted only by save.
	 */
	private String recentlyUsedHosts;
	private static final String TAG_SHOW_MM_CONSOLE = "SHOW_MM_CONSOLE";
	public final boolean DEFAULT_SHOW_MM_CONSOLE = false;
	
	private boolean showMMConsole = false;
	
	public boolean isFindSystemAdministrationAction() {
		return findSystemAdministrationAction;
	}
	
	public void setFindSystemAdministrationAction(
			boolean findSystemAdministrationAction) {
		this.findSystemAdministrationAction = findSystemAdministrationAction;
	}

	public boolean isFindSystemSQLAction() {
		return findSystemSQLAction;
	}
	
	public void setFindSystemSQLAction(boolean findSystemSQLAction) {
		this.findSystemSQLAction = findSystemSQLAction;
	}

	/**
	 * Loads the current settings from the preference store.
	 */
	public final void load() {
		// Each field takes the stored value or, for a key never set, the default registered in
		// setDefaults; a boolean key with no default reads as false. The confirm-delete-user flag
		// is not read here; loadShowConfirmDeleteUserDialog reads it.
		IPreferenceStore store = NavigatorPlugin.getDefault().getPreferenceStore();

		findSystemAdministrationAction = store.getBoolean(TAG_FIND_SYSTEM_ADMINISTRATION_ACTION);
		findSystemSQLAction = store.getBoolean(TAG_FIND_SYSTEM_SQL_ACTION);

		recentlyUsedHosts = store.getString(TAG_RECENTLY_USED_HOSTS);
		restore_state = store.getBoolean(TAG_RESTORE_STATE);
		showMergedTraceDialogAgain = store.getBoolean(TAG_MERGED_TRACE_DIALOG);
		showInfoDeleteTraceDialogAgain = store.getBoolean(TAG_INFO_DELETE_TRACE_DIALOG);
		showInfoDeleteDiagnoseFilesDialogAgain = store.getBoolean(TAG_INFO_DELETE_DIAGNOSE_FILES_DIALOG);
		resetModelerContent = store.getBoolean(TAG_RESET_MODELER_CONTENT);
		showMMConsole = store.getBoolean(TAG_SHOW_MM_CONSOLE);
	}
	
	/**
	 * Writes the current settings into the preference store.
	 */
	public void save() {
		IPreferenceStore store = NavigatorPlugin.getDefault().getPreferenceStore();
		
		store.setValue(TAG_FIND_SYSTEM_ADMINISTRATION_ACTION, findSystemAdministrationAction);
		store.setValue(TAG_FIND_SYSTEM_SQL_ACTION, findSystemSQLAction);
		
		store.setValue(TAG_RECENTLY_USED_HOSTS, recentlyUsedHosts);			
		store.setValue(TAG_RESTORE_STATE, restore_state);
		store.setValue(TAG_MERGED_TRACE_DIALOG, showMergedTraceDialogAgain);
		store.setValue(TAG_INFO_DELETE_TRACE_DIALOG, showInfoDeleteTraceDialogAgain);
		store.setValue(TAG_INFO_DELETE_DIAGNOSE_FILES_DIALOG, showInfoDeleteDiagnoseFilesDialogAgain);
		store.setValue(TAG_CONFIRM_DELETE_USER_DIALOG, showConfirmDeleteUserDialogAgain);
		store.setValue(TAG_RESET_MODELER_CONTENT, resetModelerContent);
		store.setValue(TAG_SHOW_MM_CONSOLE, showMMConsole);
	}
	
	public NavigatorPreferences ()  {
		// Defaults must be registered before load, or getBoolean on an unset key would return
		// false rather than the intended default; the field values setDefaults assigns are then
		// overwritten by load.
		setDefaults();
		load();
	}
	
	/**
	 * Initializes all preferences with their default values.
	 */
	private void setDefaults ()	{
		IPreferenceStore store = NavigatorPlugin.getDefault().getPreferenceStore();
		
		store.setDefault(TAG_FIND_SYSTEM_ADMINISTRATION_ACTION, DEFAULT_FIND_SYSTEM_ADMINISTRATION_ACTION);
		store.setDefault(TAG_FIND_SYSTEM_SQL_ACTION, DEFAULT_FIND_SYSTEM_SQL_ACTION);
		store.setDefault(TAG_RESTORE_STATE, restore_state);
		store.setDefault(TAG_MERGED_TRACE_DIALOG, DEFAULT_MERGED_TRACE_DIALOG);
		store.setDefault(TAG_INFO_DELETE_TRACE_DIALOG, DEFAULT_INFO_DELETE_TRACE_DIALOG);
		store.setDefault(TAG_INFO_DELETE_DIAGNOSE_FILES_DIALOG, DEFAULT_INFO_DELETE_DIAGNOSE_FILES_DIALOG);
		store.setDefault(TAG_CONFIRM_DELETE_USER_DIALOG, DEFAULT_CONFIRM_DELETE_USER_DIALOG);
		store.setDefault(TAG_RESET_MODELER_CONTENT, DEFAULT_RESET_MODELER_CONTENT);
		store.setDefault(TAG_SHOW_MM_CONSOLE, DEFAULT_SHOW_MM_CONSOLE);
		

		// These assignments are replaced when load runs right after in the constructor; the
		// recent-hosts key gets no registered store default.
		findSystemAdministrationAction = true;
		findSystemSQLAction = false;
		
		recentlyUsedHosts = "localhost"; //$NON-NLS-1$	
	}
	
	public void addHostToRecentlyUsed(String host) {
		// Null or blank hosts are ignored. Matching ignores case using the English locale, so
		// "Server1" and "SERVER1" count as one host: a new host goes in front of the list, and a
		// known one leaves the list in its order.
		if(host != null && host.trim().length() > 0) {
			String[] oldList;			
	
			if (recentlyUsedHosts == null || recentlyUsedHosts.trim().length() == 0) {
				recentlyUsedHosts = "localhost"; //$NON-NLS-1$
				oldList = new String[0];
			}
			else {
				oldList = recentlyUsedHosts.split(";"); //$NON-NLS-1$
			}
			StringBuffer newList = new StringBuffer();
			boolean found = false;
			// Rebuilds the old list with a separator before each entry while checking for a match.
			for(int i = 0; i < oldList.length; i++) {
				newList.append(";"); //$NON-NLS-1$
				if(oldList[i].toUpperCase(Locale.ENGLISH).equals(host.toUpperCase(Locale.ENGLISH)))						
					found = true;
				newList.append(oldList[i]);
			}	
			if(!found) {
				recentlyUsedHosts = host + ";" + newList.toString(); //$NON-NLS-1$
			} else {
				recentlyUsedHosts = newList.toString();
			}
		}
	}
	
	public String[] getRecentlyUsedHosts() {
		String[] list;

		// A null or blank list yields an empty array and, as a side effect, sets the field to
		// localhost; otherwise the raw split is returned, so entries are not trimmed.
		if (recentlyUsedHosts != null && recentlyUsedHosts.trim().length() != 0) {
			list = recentlyUsedHosts.split(";"); //$NON-NLS-1$
		}
		else {
			recentlyUsedHosts = "localhost"; //$NON-NLS-1$
			return new String[0];
		}
		return list;
	}
	
	public void clearRecentlyUsedHosts() {
		recentlyUsedHosts = ""; //$NON-NLS-1$
	}
	
	public void setRestoreState (boolean selection) {
		restore_state = selection;
	}

	public boolean getRestoreState() {
		return restore_state;
	}
	
	public boolean getResetModelerContent() {
		
		return resetModelerContent;
	}
	
	public void setResetModelerContent(boolean resetModelerContent) {
		this.resetModelerContent = resetModelerContent;
	}
	
	public boolean isShowMergedTraceDialogAgain() {
		return showMergedTraceDialogAgain;
	}
	
	public void setShowMergedTraceDialogAgain(boolean openDialogAgain) {
		showMergedTraceDialogAgain = openDialogAgain;
	}
	
	/**
	 * Rereads only this flag from the store, discarding any unsaved change to it.
	 */
	public void loadShowMergedTraceDialog() {
		IPreferenceStore store = NavigatorPlugin.getDefault().getPreferenceStore();
		showMergedTraceDialogAgain = store.getBoolean(TAG_MERGED_TRACE_DIALOG);
	}
	
	public boolean showMMConsole() {
		return showMMConsole;
	}
	
	public void setShowMMConsole(boolean showMMConsole) {
		this.showMMConsole = showMMConsole;
	}

	public boolean isShowInfoDeleteTraceDialogAgain() {
		return showInfoDeleteTraceDialogAgain;
	}
	
	/**
	 * Returns the same flag that setShowConfirmDeleteUserDialogAgain sets and that is stored under
	 * TAG_CONFIRM_DELETE_USER_DIALOG.
	 */
	public boolean isConfirmInfoDeleteUserDialogAgain() {
		return showConfirmDeleteUserDialogAgain;
	}
	
	public void setShowInfoDeleteTraceDialogAgain(boolean openDialogAgain) {
		showInfoDeleteTraceDialogAgain = openDialogAgain;
	}
	
	public void setShowConfirmDeleteUserDialogAgain(boolean openDialogAgain) {
		showConfirmDeleteUserDialogAgain = openDialogAgain;
	}
	
	public void loadShowInfoDeleteTraceDialog() {
		IPreferenceStore store = NavigatorPlugin.getDefault().getPreferenceStore();
		showInfoDeleteTraceDialogAgain = store.getBoolean(TAG_INFO_DELETE_TRACE_DIALOG);
	}
	
	public void loadShowConfirmDeleteUserDialog() {
		IPreferenceStore store = NavigatorPlugin.getDefault().getPreferenceStore();
		showConfirmDeleteUserDialogAgain = store.getBoolean(TAG_CONFIRM_DELETE_USER_DIALOG);
	}
	
	public boolean isShowInfoDeleteDiagnoseFilesDialogAgain() {
		return showInfoDeleteDiagnoseFilesDialogAgain;
	}
	
	public void setShowInfoDeleteDiagnoseFilesDialogAgain(boolean openDialogAgain) {
		showInfoDeleteDiagnoseFilesDialogAgain = openDialogAgain;
	}
	
	public void loadShowInfoDeleteDiagnoseFilesDialog() {
		IPreferenceStore store = NavigatorPlugin.getDefault().getPreferenceStore();
		showInfoDeleteDiagnoseFilesDialogAgain = store.getBoolean(TAG_INFO_DELETE_DIAGNOSE_FILES_DIALOG);
	}
}
