/*
 * Keeps the recently used hosts as one semicolon-separated string in the plug-in's preference
 * store. The constructor resets the string to empty and then loads it; addHostToRecentlyUsed
 * changes only the in-memory string, which reaches the store only when save() is called.
 */
package com.sap.ndb.studio.jdbc;

import java.util.Locale;

import org.eclipse.jface.preference.IPreferenceStore;

public final class JDBCPluginPreferences {

	private static final String TAG_RECENTLY_USED_HOSTS = "RECENTLY_USED_HOSTS"; //$NON-NLS-1$

	private String recentlyUsedHosts;

	public JDBCPluginPreferences() {
		setDefaults();
		load();
	}

	public final void load() {
		IPreferenceStore store = JDBCUIPlugin.getDefault().getPreferenceStore();
		recentlyUsedHosts = store.getString(TAG_RECENTLY_USED_HOSTS);
	}

	public final void save() {
		IPreferenceStore store = JDBCUIPlugin.getDefault().getPreferenceStore();
		store.setValue(TAG_RECENTLY_USED_HOSTS, recentlyUsedHosts);
	}

	private void setDefaults() {
		recentlyUsedHosts = ""; //$NON-NLS-1$
	}

	/**
	 * A blank or null host is ignored. A new host goes in front: "a;b" plus "c" gives "c;a;b". A
	 * host already present, compared ignoring case, leaves the list and its order unchanged, so
	 * adding "A" to "a;b" keeps "a;b".
	 */
	public void addHostToRecentlyUsed(final String host) {
		if (host != null && host.trim().length() > 0) {
			String[] oldList;

			if (recentlyUsedHosts == null || recentlyUsedHosts.trim().length() == 0) {
				recentlyUsedHosts = ""; //$NON-NLS-1$
				oldList = new String[0];
			} else {
				oldList = recentlyUsedHosts.split(";"); //$NON-NLS-1$
			}
			StringBuffer newList = new StringBuffer();
			boolean found = false;

			for (int i = 0; i < oldList.length; i++) {
				// separator only between entries
				if (newList.length() > 0) {
					newList.append(";"); //$NON-NLS-1$
				}
				if (oldList[i].toUpperCase(Locale.ENGLISH).equals(host.toUpperCase(Locale.ENGLISH))) {
					found = true;
				}
				newList.append(oldList[i]);
			}
			if (!found) {
				// With an empty list this gives "c;", whose trailing empty entry split drops when
				// the list is read back.
				recentlyUsedHosts = host + ";" + newList.toString(); //$NON-NLS-1$
			} else {
				recentlyUsedHosts = newList.toString();
			}
		}
	}

	/**
	 * Returns an empty array for a null or blank string, otherwise the entries split on ";".
	 */
	public String[] getRecentlyUsedHosts() {
		if (recentlyUsedHosts == null || recentlyUsedHosts.trim().length() == 0) {
			recentlyUsedHosts = ""; //$NON-NLS-1$
			String[] list = new String[0];
			return list;
		} else {
			String[] list = recentlyUsedHosts.split(";"); //$NON-NLS-1$
			return list;
		}
	}
}
