/*
 * Holds the preference store keys shared by the page's field editors; renaming a value leaves
 * settings saved under the old key unread.
 */
package com.sap.ndb.studio.importmetadata.preferences;

public class PreferenceConstants {
	public static final String P_DS_SERVERNAME = "serverNamePreference";
	public static final String P_DS_REPONAME = "repositoryNamePreference";
	public static final String P_DS_PASSPHRASS = "passphrasePreferences";
	public static final String P_DS_ODBCDATASOURCE = "odbcDataSourcePreferences";
	
}
