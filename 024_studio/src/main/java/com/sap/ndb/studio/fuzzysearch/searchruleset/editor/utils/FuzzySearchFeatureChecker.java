package com.sap.ndb.studio.fuzzysearch.searchruleset.editor.utils;

import com.sap.ndb.studio.fuzzysearch.searchruleset.editor.provider.SearchRuleSetEditPlugin;
import com.sap.ndb.studio.model.searchruleset.presentation.SearchRuleSetEditor;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.activities.IActivityManager;
import org.eclipse.ui.activities.IWorkbenchActivitySupport;

/**
 * 	This class contains constants and static methods to decide which menu entries of the Search Ruleset Editor
 * 	are supported by the fuzzy search version of the connected server.
 */
public class FuzzySearchFeatureChecker {
	/**
	 * showFeature starts from this same value. An unknown version therefore passes every ">="
	 * threshold, and all versioned features are shown until the real version is known.
	 */
	public static final int FUZZY_SEARCH_VERSION_UNKNOWN = Integer.MAX_VALUE;

	/**
	 * Activity which allows showing all menu entries of the editor regardless of the server's
	 * fuzzy search version.
	 */
	private static final String ACITIVITY_ID_SHOW_NEW_FUZZY_FEATURES = "com.sap.ndb.studio.fuzzysearch.searchruleset.showNewFuzzySearchFeatures";
	
	public enum FuzzySearchFeature {
		ADDITIONAL_VIEWS, COMPOUND_WORDS, PHRASE_CHECK_FACTOR, EXCESS_TOKEN_WEIGHT, COLUMN_CONDITIONS,
		INTER_SCRIPT_MATCHING, SQL_VIEW_FOR_STOPWORD_AND_TERMMAPPING, RETURN_ALL, COLUMN_CONDITIONS_IF_NOT_EQUAL, NON_UNIQUE_KEYS, SEARCH_MODE,
		STRING_TERM_MAPPINGS, EMPTY_MATCHES_NULL;
	}
	
	/**
	 * Checks if the passed FuzzySearchFeature is released in the given current Fuzzy Search Version.
	 * 
	 * @param f feature to test, use enum 'FuzzySearchFeature' for values
	 * @return true if feature is correctly supported, false if not
	 */
	public static boolean showFeature(FuzzySearchFeature f) {
		
		// The enabled activity overrides the version check for every feature.
		if (isNewFuzzySearchFeaturesEnabled()) {
			return true;
		}

		int currentVersion = Integer.MAX_VALUE;
		
		IWorkbench iWorkbench = PlatformUI.getWorkbench();
		// If the active editor is not a SearchRuleSetEditor, the version stays unknown, so every
		// feature with a threshold is shown.
		IEditorPart editorPart = iWorkbench.getActiveWorkbenchWindow().getActivePage().getActiveEditor();
		if(editorPart instanceof SearchRuleSetEditor) {
		    final SearchRuleSetEditor editor = (SearchRuleSetEditor) editorPart;
		    currentVersion = editor.getFuzzySearchServerVersion();
		    
		    // Version not known yet, trigger the asynchronous lookup
		    if(Integer.MAX_VALUE == currentVersion && editorPart instanceof SearchRuleSetEditor) {
		        editor.runAsynchronousJobs();
		    }
		}
		
		// The thresholds are cumulative. For example, version 5 enables the 3, 4 and 5 groups but
		// not STRING_TERM_MAPPINGS (6). ADDITIONAL_VIEWS has no case, so it is shown only when the
		// activity is enabled.
		switch (f) {
		case COMPOUND_WORDS:
		case PHRASE_CHECK_FACTOR:
		case EXCESS_TOKEN_WEIGHT:
		case COLUMN_CONDITIONS:
			if (currentVersion >= 3)
				return true;
			break;
		case INTER_SCRIPT_MATCHING:
		case SQL_VIEW_FOR_STOPWORD_AND_TERMMAPPING:
		case RETURN_ALL:
		case COLUMN_CONDITIONS_IF_NOT_EQUAL:
			if (currentVersion >= 4)
				return true;
			break;
		case NON_UNIQUE_KEYS:
		case SEARCH_MODE:
			if (currentVersion >= 5)
				return true;
			break;
		case STRING_TERM_MAPPINGS:
			if (currentVersion >= 6)
				return true;
			break;
		case EMPTY_MATCHES_NULL:
			if (currentVersion >= 7)
				return true;
			break;
		default:
			break;
		}

		return false;
	}
	
	/**
	 * Get the fuzzy search version from the database (call once for the editor), not cached.
	 * 
	 * @return the fuzzy search version from the database. If no information was found, it returns
	 * 		   'FUZZY_SEARCH_VERSION_UNKNOWN'.
	 */
	public static int getServerVersionOfFuzzySearch(final IProgressMonitor monitor, IFile currentFile) {
		// The result stays unknown when there is no connection, when an SQLException occurs, or
		// when M_FEATURES has no FUZZY SEARCH row.
		int currentServerVersionDB = FUZZY_SEARCH_VERSION_UNKNOWN;
		
		final long startTime = System.currentTimeMillis();


		IFile file = currentFile;

		Connection connection = null;
		Statement sqlStmt = null;
		ResultSet rs = null;
		try {	
			monitor.worked(10);
			connection = HanaNatureUtils.getConnection(file, monitor);
			monitor.worked(30);
			
			if (connection == null) {
				return currentServerVersionDB;
			}

			sqlStmt = connection.createStatement();
			if (sqlStmt != null) {
				rs = sqlStmt.executeQuery(
						"select FEATURE_VERSION from \"SYS\".\"M_FEATURES\" where FEATURE_NAME = \'FUZZY SEARCH\'");
				monitor.worked(80);
				
				// If several rows are returned, the last one read wins.
				while ((rs != null) && rs.next()) {
					currentServerVersionDB = rs.getInt(1);
				}
			}
			
			monitor.worked(100);
		} catch (SQLException e) {
			SearchRuleSetEditPlugin.Implementation.traceEntry(e.getMessage());
		} finally {
			// Each close has its own try, so a failing close does not stop the others. Resources
			// are closed in reverse order of opening, and close errors are ignored.
			try {
				if (rs != null) rs.close();
			} catch (Exception ex) {}
			try {
				if (sqlStmt != null) sqlStmt.close();
			} catch (Exception ex) {}
			try {
				if (connection != null) connection.close();
			} catch (Exception ex) {}
		}
		
		// The measured time includes opening the connection. Timing is logged only while debug
		// tracing is active.
		if (SearchRuleSetEditPlugin.Implementation.isDebugTraceActive()) {
			final long estimatedTime = System.currentTimeMillis() - startTime;
			SearchRuleSetEditPlugin.Implementation.traceEntry("getServerVersionOfFuzzySearch execution time=" + estimatedTime + "ms");
			SearchRuleSetEditPlugin.Implementation.traceEntry("getServerVersionOfFuzzySearch fuzzy search version=" 
					+ (currentServerVersionDB == FuzzySearchFeatureChecker.FUZZY_SEARCH_VERSION_UNKNOWN ? "UNKNOWN" :  currentServerVersionDB));
		}

		return currentServerVersionDB;
	}

	
	/**
	 * Check if the Activity for the Menu is active in the Eclipse Window via 'Window.Preferences.Workbench.Activites'.
	 * 
	 * @return returns true if it is enabled, false if not
	 */
	private static boolean isNewFuzzySearchFeaturesEnabled()
	{
		boolean isEnabled = false;
		IWorkbenchActivitySupport workbenchActivitySupport = PlatformUI.getWorkbench().getActivitySupport();
		IActivityManager activityManager = workbenchActivitySupport.getActivityManager();
		if (activityManager.getEnabledActivityIds().contains(ACITIVITY_ID_SHOW_NEW_FUZZY_FEATURES)) {
			isEnabled = true;
		}

		return isEnabled;
	}
    
	/**
	 * Checks whether text options are supported for the given column type.
	 */
	public static boolean checkIfTextOptionsSupported(String colType) {
		// A null type returns false. This list includes every type accepted by
		// checkIfStringOptionsSupported.
		if (colType != null && (colType.equals("ALPHANUM") || //$NON-NLS-1$
			colType.equals("BINTEXT") || //$NON-NLS-1$
			colType.equals("BLOB") || //$NON-NLS-1$ 
			colType.equals("CHAR") || //$NON-NLS-1$
			colType.equals("CLOB") || //$NON-NLS-1$
			colType.equals("NCHAR") || //$NON-NLS-1$
			colType.equals("NCLOB") || //$NON-NLS-1$
			colType.equals("NVARCHAR") || //$NON-NLS-1$
			colType.equals("SHORTTEXT") || //$NON-NLS-1$
			colType.equals("TEXT") || //$NON-NLS-1$
			colType.equals("VARBINARY") || //$NON-NLS-1$
			colType.equals("VARCHAR"))) { //$NON-NLS-1$
			
			return true;
		} 
		return false;
	}

	/**
	 * Checks whether string options are supported for the given column type.
	 */
	public static boolean checkIfStringOptionsSupported(String colType) {
		if (colType != null && (colType.equals("ALPHANUM") || //$NON-NLS-1$
			colType.equals("CHAR") || //$NON-NLS-1$
			colType.equals("NCHAR") || //$NON-NLS-1$
			colType.equals("NVARCHAR") || //$NON-NLS-1$
			colType.equals("VARCHAR"))) { //$NON-NLS-1$
			
			return true;
		} 
		return false;
	}

	/**
	 * Checks whether date options are supported for the given column type.
	 */
	public static boolean checkIfDateOptionsSupported(String colType) {
		if (colType != null && colType.equals("DATE")) { //$NON-NLS-1$
			return true;
		} 
		return false;
	}
	
}
