/*
 * Keeps four semicolon-separated lists of recently entered values (backup locations, backup
 * prefixes, email recipients and SMTP servers) in memory and persists them in the plug-in's
 * preference store under keys private to this class. create registers empty defaults and then
 * loads the stored strings. Callers add entries with the add methods, read them as arrays with the
 * getters, and must call save for changes to reach the store. Each add method puts a new value in
 * front, and keeps the existing order when the value is already present, ignoring case.
 */
package com.sap.ndb.studio.backup.preferences;

import com.sap.ndb.studio.backup.BackupPlugin;

import java.util.Locale;

import org.eclipse.jface.preference.IPreferenceStore;

public class HiddenBackupPreferences {
	final private static String TAG_RECENTLY_USED_BACKUP_LOCATIONS = "RECENTLY_USED_BACKUP_LOCATIONS";
	final private static String TAG_RECENTLY_USED_BACKUP_PREFIXES = "RECENTLY_USED_BACKUP_PREFIXES";
	final private static String TAG_RECENTLY_USED_EMAIL_ADDRESSES = "RECENTLY_USED_EMAIL_ADDRESSES";
	final private static String TAG_RECENTLY_USED_SMTP_SERVERS = "RECENTLY_USED_SMTP_SERVERS";
	
	/**
	 * These fields hold the joined text exactly as stored, not split, and are empty rather than
	 * null after setDefaults.
	 */
	private String recentlyUsedBackupLocations;
	private String recentlyUsedBackupPrefixes;
	private String recentlyUsedEmailReceipients;
	private String recentlyUsedSmtpServers;
	
	/**
	 * Private so that instances come only from create, which always sets defaults before loading.
	 */
	private HiddenBackupPreferences() {

	}
	
	/**
	 * Creates a new instance with defaults set and the stored values loaded.
	 */
	static public HiddenBackupPreferences create() {
		HiddenBackupPreferences hbp = new HiddenBackupPreferences();
		// setDefaults blanks the fields and registers empty defaults; load then overwrites the
		// fields with whatever the store holds for each key.
		hbp.setDefaults();
		hbp.load();
		return hbp;
	}

	
	/**
	 * Loads the preferences from the (from other classes on hidden) preference store.
	 */
	public void load() {
		IPreferenceStore preferenceStore = BackupPlugin.getDefault().getPreferenceStore();
		// A key never saved reads as its registered empty default, which leaves that list empty.
		recentlyUsedBackupLocations = preferenceStore.getString(TAG_RECENTLY_USED_BACKUP_LOCATIONS);
		recentlyUsedBackupPrefixes = preferenceStore.getString(TAG_RECENTLY_USED_BACKUP_PREFIXES);
		recentlyUsedEmailReceipients = preferenceStore.getString(TAG_RECENTLY_USED_EMAIL_ADDRESSES);
		recentlyUsedSmtpServers = preferenceStore.getString(TAG_RECENTLY_USED_SMTP_SERVERS);
	}

	/**
	 * Saves the preferences to the (from other classes on hidden) preference store.
	 */
	public void save() {
		IPreferenceStore preferenceStore = BackupPlugin.getDefault().getPreferenceStore();
		
		// A blank list is never written, so emptying a list in memory never removes a list stored
		// earlier.
		if (recentlyUsedBackupLocations!=null && recentlyUsedBackupLocations.trim().length()>0) {
			preferenceStore.setValue(TAG_RECENTLY_USED_BACKUP_LOCATIONS, recentlyUsedBackupLocations);
		}
		
		if (recentlyUsedBackupPrefixes!=null && recentlyUsedBackupPrefixes.trim().length()>0) {
			preferenceStore.setValue(TAG_RECENTLY_USED_BACKUP_PREFIXES, recentlyUsedBackupPrefixes);
		}
		
		if (recentlyUsedEmailReceipients!=null && recentlyUsedEmailReceipients.trim().length()>0) {
			preferenceStore.setValue(TAG_RECENTLY_USED_EMAIL_ADDRESSES, recentlyUsedEmailReceipients);
		}
		
		if (recentlyUsedSmtpServers!=null && recentlyUsedSmtpServers.trim().length()>0) {
			preferenceStore.setValue(TAG_RECENTLY_USED_SMTP_SERVERS, recentlyUsedSmtpServers);
		}
	}


	/**
	 * Sets the default values into the preference store.
	 */
	private void setDefaults() {
		IPreferenceStore preferenceStore = BackupPlugin.getDefault().getPreferenceStore();
		
		preferenceStore.setDefault(TAG_RECENTLY_USED_BACKUP_LOCATIONS, "");
		
		preferenceStore.setDefault(TAG_RECENTLY_USED_BACKUP_PREFIXES, "");
		
		preferenceStore.setDefault(TAG_RECENTLY_USED_EMAIL_ADDRESSES, "");
		
		preferenceStore.setDefault(TAG_RECENTLY_USED_SMTP_SERVERS, "");
		
		// Empty strings rather than null keep the fields usable even before load runs.
		recentlyUsedBackupLocations = "";
		recentlyUsedBackupPrefixes = "";
		recentlyUsedEmailReceipients = "";
		recentlyUsedSmtpServers = "";
	}

	/**
	 * Adds a location to the front of the recent locations unless an entry equal to it, ignoring
	 * case, is already there; null or blank input is ignored.
	 */
	public void addLocationToRecentlyUsed(String string) {
		if (string==null) {
			return;	// nullpointer protection
		}
		if (string.trim().length()<=0) {
			return;	// empty string protection
		}
		String[] currentList = null;
		// Null or blank text counts as an empty list, because splitting it would give one blank
		// entry instead of none.
		if (recentlyUsedBackupLocations==null || recentlyUsedBackupLocations.trim().length()==0) {
			recentlyUsedBackupLocations = "";
			currentList = new String[0];		
		}
		else {
			currentList = recentlyUsedBackupLocations.split(";");
		}
		// The loop rebuilds the list with a separator before every existing entry while checking
		// whether the new value is already present.
		StringBuffer sb = new StringBuffer();
		
		boolean contained = false;
		for (int i=0; i<currentList.length; i++) {
			sb.append(";");
			// Upper-casing both sides with Locale.ENGLISH makes the match ignore case the same way
			// on every system locale; a Turkish default locale, for example, would turn i into a
			// dotted capital İ.
			if (currentList[i].toUpperCase(Locale.ENGLISH).equals(string.toUpperCase(Locale.ENGLISH))) {
				contained = true;
			}
			sb.append(currentList[i]);
		}
		
		// Starting from an empty list, adding "x" gives "x;", which the getter splits into the
		// single entry x, because String.split drops trailing empty strings.
		if (!contained) {
			// TODO length protection of string list of recently used ones
			recentlyUsedBackupLocations = string+";"+sb.toString();
		}
		else {
			// A matching entry is not moved to the front; the list keeps its order.
			recentlyUsedBackupLocations = sb.toString();
		}
	}

	/**
	 * Same steps as addLocationToRecentlyUsed, applied to the backup prefix list.
	 */
	public void addPrefixToRecentlyUsed(String string) {
		if (string==null) {
			return;	// nullpointer protection
		}
		if (string.trim().length()<=0) {
			return;	// empty string protection
		}
		String[] currentList = null;
		
		if (recentlyUsedBackupPrefixes==null || recentlyUsedBackupPrefixes.trim().length()==0) {
			recentlyUsedBackupPrefixes = "";
			currentList = new String[0];		
		}
		else {
			currentList = recentlyUsedBackupPrefixes.split(";");
		}
		StringBuffer sb = new StringBuffer();
		
		boolean contained = false;
		for (int i=0; i<currentList.length; i++) {
			sb.append(";");
			if (currentList[i].toUpperCase(Locale.ENGLISH).equals(string.toUpperCase(Locale.ENGLISH))) {
				contained = true;
			}
			sb.append(currentList[i]);
		}
		
		if (!contained) {
			// TODO length protection of string list of recently used ones
			recentlyUsedBackupPrefixes = string+";"+sb.toString();
		}
		else {
			recentlyUsedBackupPrefixes = sb.toString();
		}
	}

	
	/**
	 * Same steps as addLocationToRecentlyUsed, applied to the recipient list; the whole recipients
	 * text counts as one entry and is not split into separate addresses.
	 */
	public void addEmailAdressToRecentlyUsed(String recipients) {
		if (recipients==null) {
			return;	// nullpointer protection
		}
		if (recipients.trim().length()<=0) {
			return;	// empty string protection
		}
		String[] currentList = null;
		
		if (recentlyUsedEmailReceipients==null || recentlyUsedEmailReceipients.trim().length()==0) {
			recentlyUsedEmailReceipients = "";
			currentList = new String[0];		
		}
		else {
			currentList = recentlyUsedEmailReceipients.split(";");
		}
		StringBuffer sb = new StringBuffer();
		
		boolean contained = false;
		for (int i=0; i<currentList.length; i++) {
			sb.append(";");
			if (currentList[i].toUpperCase(Locale.ENGLISH).equals(recipients.toUpperCase(Locale.ENGLISH))) {
				contained = true;
			}
			sb.append(currentList[i]);
		}
		
		if (!contained) {
			// TODO length protection of string list of recently used ones
			recentlyUsedEmailReceipients = recipients+";"+sb.toString();
		}
		else {
			recentlyUsedEmailReceipients = sb.toString();
		}
	}

	/**
	 * Same steps as addLocationToRecentlyUsed, applied to the SMTP server list.
	 */
	public void addSmtpServerToRecentlyUsed(String server) {
		if (server==null) {
			return;	// nullpointer protection
		}
		if (server.trim().length()<=0) {
			return;	// empty string protection
		}
		String[] currentList = null;
		
		if (recentlyUsedSmtpServers==null || recentlyUsedSmtpServers.trim().length()==0) {
			recentlyUsedSmtpServers = "";
			currentList = new String[0];		
		}
		else {
			currentList = recentlyUsedSmtpServers.split(";");
		}
		StringBuffer sb = new StringBuffer();
		
		boolean contained = false;
		for (int i=0; i<currentList.length; i++) {
			sb.append(";");
			if (currentList[i].toUpperCase(Locale.ENGLISH).equals(server.toUpperCase(Locale.ENGLISH))) {
				contained = true;
			}
			sb.append(currentList[i]);
		}
		
		if (!contained) {
			// TODO length protection of string list of recently used ones
			recentlyUsedSmtpServers = server+";"+sb.toString();
		}
		else {
			recentlyUsedSmtpServers = sb.toString();
		}
	}

	/**
	 * Returns the stored locations split at semicolons, or an empty array when the list is null or
	 * blank, in which case the field is also reset to empty.
	 */
	public String[] getRecentlyUsedBackupLocations() {
		if (recentlyUsedBackupLocations==null  || recentlyUsedBackupLocations.trim().length()==0) {
			recentlyUsedBackupLocations = "";
			return new String[0];
		}
		// Entries come back in stored order, newest additions first; nothing is trimmed, so spaces
		// around a semicolon stay part of the values.
		String[] result = recentlyUsedBackupLocations.split(";");		
		return result;
	}
	
	/**
	 * Same splitting as getRecentlyUsedBackupLocations, applied to the recipient list.
	 */
	public String[] getRecentlyUsedEmailReceipients() {
		if (recentlyUsedEmailReceipients==null  || recentlyUsedEmailReceipients.trim().length()==0) {
			recentlyUsedEmailReceipients = "";
			return new String[0];
		}
		String[] result = recentlyUsedEmailReceipients.split(";");		
		return result;
	}
	
	/**
	 * Same splitting as getRecentlyUsedBackupLocations, applied to the SMTP server list.
	 */
	public String[] getRecentlyUsedSmtpServers() {
		if (recentlyUsedSmtpServers==null  || recentlyUsedSmtpServers.trim().length()==0) {
			recentlyUsedSmtpServers = "";
			return new String[0];
		}
		String[] result = recentlyUsedSmtpServers.split(";");		
		return result;
	}
	
	/**
	 * Same splitting as getRecentlyUsedBackupLocations, applied to the backup prefix list.
	 */
	public String[] getRecentlyUsedBackupPrefixes() {
		if (recentlyUsedBackupPrefixes==null  || recentlyUsedBackupPrefixes.trim().length()==0) {
			recentlyUsedBackupPrefixes = "";
			return new String[0];
		}
		String[] result = recentlyUsedBackupPrefixes.split(";");		
		return result;
	}
	
}
