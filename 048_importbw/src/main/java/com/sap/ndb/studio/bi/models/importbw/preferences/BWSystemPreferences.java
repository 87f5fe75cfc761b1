package com.sap.ndb.studio.bi.models.importbw.preferences;

import com.sap.ndb.studio.bi.models.importbw.BWModelsActivator;

import java.util.Locale;

import org.eclipse.core.runtime.preferences.ConfigurationScope;
import org.osgi.service.prefs.BackingStoreException;
import org.osgi.service.prefs.Preferences;

/**
 * BW System Preferences for Models Plugin
 *
 */
public class BWSystemPreferences {

	private static final String TAG_RECENTLY_ADDED_SYSTEMS = "RECENTLY_ADDED_SYSTEMS";
	private static final String RECENT_PACKAGE = "RECENT_PACKAGE_WITH_SYSTEM_ID";
	private static final String pluginPath = "com.sap.ndb.studio.bi.models.importbw.preferences"; //$NON-NLS-1$
	private String recentlyAddedSystems;
	private String recentSystemIDPackage;
	private static final String semiColon = ";";
	private static final String underScore = "__";

	/**
	 * Defaults must be set before load(), because load() falls back to the current field values
	 * when a key is not stored.
	 */
	public BWSystemPreferences() {
		setDefaults();
		load();
	}

	
	/**
	 * Method for Loading the Preferences
	 */
	public void load() {

		// Both values live in the configuration-scope node. An absent key leaves the "" default in
		// place.
		Preferences preferences = (new ConfigurationScope()).getNode(pluginPath);
		
		recentlyAddedSystems = preferences.get(TAG_RECENTLY_ADDED_SYSTEMS, recentlyAddedSystems);
		recentSystemIDPackage = preferences.get(RECENT_PACKAGE, recentSystemIDPackage);
		
	}

	/**
	 * Method for setting the Preference Default values.
	 */
	private void setDefaults() {
		recentlyAddedSystems = ""; //$NON-NLS-1$
		recentSystemIDPackage = ""; //$NON-NLS-1$
	}

	/**
	 * Method for Storing the Preferences.
	 */
	public void save() {
		// Only the recent-systems list is written here. The system/package list is flushed by
		// setDefaultPackage itself.
		Preferences preferences = (new ConfigurationScope()).getNode(pluginPath);
		preferences.put(TAG_RECENTLY_ADDED_SYSTEMS, recentlyAddedSystems);

		try {
			preferences.flush();
		} catch (BackingStoreException e) {

			BWModelsActivator.getLogger().log(e.getMessage(), e);
			if (BWModelsActivator.isDebug()) {
				BWModelsActivator.getTracer().trace("/debug", e.getMessage(),
						e);
			}
		}
	}

	/**
	 * Method to store a string array of latest added Hosts / Systems in the Preference.
	 * 
	 * The latest selected host / system comes as the first entry of the string array 
	 * 
	 * @param host --- Host / System
	 */
	public void addToRecentlyUsedSystems(String host) {
		// A null or empty host leaves the list unchanged.
		if (host != null && host.length() > 0) {
			// take the part after the opening parenthesis
			int index = host.indexOf("("); //$NON-NLS-1$
			// Without "(" the index is -1, so the whole host is used. Example: "BW1 (host:30015)"
			// gives "host:30015)".
			String hostDetail = host.substring(index + 1, host.length());

			String[] oldList;
			// check if new host already exists in list
			if ((recentlyAddedSystems != null) && (recentlyAddedSystems.trim().length() != 0)) {
				oldList = recentlyAddedSystems.split(semiColon); // there is a
																	// semi-colon
																	// after all
																	// preference
																	// strings
			} else {
				recentlyAddedSystems = "";
				oldList = new String[0];
			}

			StringBuffer newList = new StringBuffer();

			boolean found = false;

			for (int i = 0; i < oldList.length; i++) {
				newList.append(";");
				// A case-insensitive substring match against any stored entry counts as already
				// present. In that case the host is not added again and the existing order is
				// kept. Locale.ENGLISH keeps upper-casing independent of the default locale.
				if (oldList[i].toUpperCase(Locale.ENGLISH).contains(hostDetail.toUpperCase(Locale.ENGLISH))) {
					found = true;
				}
				newList.append(oldList[i]);

			}
			if (!found && !host.equals("")) {

				// A new host is prepended, so the most recent one comes first.
				recentlyAddedSystems = host + ";" + newList.toString();
			} else
				recentlyAddedSystems = newList.toString();

		}

	}

	/**
	 * Method to return a string array of latest added Hosts / Systems.
	 * 
	 * The latest selected host / system comes as the first entry of the string array 
	 * 
	 * @return String Array of Hosts / Systems
	 */
	public String[] getRecentlyUsedHosts() {
		// A blank stored value is normalised to "" and yields an empty array.
		if ((recentlyAddedSystems != null) && (recentlyAddedSystems.trim().length() != 0)) {
			String[] list = recentlyAddedSystems.split(semiColon); // there is a
																	// semi-colon
																	// after all
																	// preference
																	// strings
			return list;
		} else {
			recentlyAddedSystems = "";
			return new String[0];
		}
	}

	// setDefaultPackage, getDefaultPackage for Import BW Models
	
	/**
	 * Method sets the Default Package name for the Models for a particular
	 *  System , when it is run for the first time
	 * 
	 * System and package are concatenated by "__" and then inserted in to the String.
	 * 
	 * @param systemID --- System Name
	 * @param defPackage --- Package Name 
	 */
	public void setDefaultPackage(String systemID, String defPackage) {
		if (BWModelsActivator.isDebug()) {
			BWModelsActivator.getTracer().traceEntry("/debug", 
					new Object[] {systemID, defPackage});
		}
		
		
		StringBuffer systemIDPackage = new StringBuffer();
		String[] list;
		String recentPackage = "";

		// Check if the systemID and package is null or not.
		if (systemID != null && defPackage != null) {
			if(!systemID.isEmpty()&& !defPackage.isEmpty()) {
				
				// Entries have the form SYSTEM__PACKAGE;. A package is appended only when none is
				// stored for the system yet; for example, "BW1" and "pkg" append "BW1__pkg;".
				recentPackage = getDefaultPackage(systemID);
				if (recentPackage != null && recentPackage.isEmpty()) {
					
					systemIDPackage.append(recentSystemIDPackage);
					systemIDPackage.append(systemID + underScore + defPackage);
					systemIDPackage.append(semiColon);
					recentSystemIDPackage = systemIDPackage.toString();
					// Set the List with System and Package in the Preferences
					Preferences preferences = ((new ConfigurationScope())).getNode(pluginPath);
					// This is written and flushed at once, independent of save(). If the flush
					// fails, the failure is only logged and the in-memory value stays updated.
					preferences.put(RECENT_PACKAGE, recentSystemIDPackage);

					try {
						preferences.flush();
					} catch (BackingStoreException e) {

						BWModelsActivator.getLogger().log(e.getMessage(), e);
						if (BWModelsActivator.isDebug()) {
							BWModelsActivator.getTracer().trace("/debug", e.getMessage(),
									e);
						}
					}

					
				} else if (recentPackage != null && !recentPackage.isEmpty()
						&& !defPackage.equals(recentPackage)) {
					// Update package
					
					String[] systemIDPackageList = recentSystemIDPackage.split(semiColon);
					
					for (int i = 0; i < systemIDPackageList.length; i++) {
						// An entry matches when its text starts with systemID. Every other entry
						// is copied through unchanged.
						if(systemIDPackageList[i].startsWith(systemID)) {
							//found SystemID
							String packageSystemID = systemIDPackageList[i];
							// Example: "BW1__old" splits into ["BW1", "old"] and is rewritten as
							// "BW1__new;".
							list = packageSystemID.split(underScore); // there is a
																			// __ between
																			// System and
																			// package
																			// strings
							list[1] = defPackage;
							systemIDPackage.append(list[0] + underScore + list[1]);
							systemIDPackage.append(semiColon);
							
						} else {
							systemIDPackage.append(systemIDPackageList[i]);
							systemIDPackage.append(semiColon);

						}
					}
					
					recentSystemIDPackage = systemIDPackage.toString();

					// Set the List with System and Package in the Preferences
					Preferences preferences = ((new ConfigurationScope())).getNode(pluginPath);
					preferences.put(RECENT_PACKAGE, recentSystemIDPackage);

					try {
						preferences.flush();
					} catch (BackingStoreException e) {

						BWModelsActivator.getLogger().log(e.getMessage(), e);
						if (BWModelsActivator.isDebug()) {
							BWModelsActivator.getTracer().trace("/debug", e.getMessage(),
									e);
						}
					}
					
					
				}
			}
		}
		if (BWModelsActivator.isDebug()) {
			BWModelsActivator.getTracer().traceExit("/debug");
		}
		
	}


	/**
	 * Method gets the Default Package name for the Models for a particular
	 *  System , when it is run for the first time
	 * 
	 *  In the Preferences the system and package are concatenated by "__" 
	 *  and then inserted in to the String.
	 *  This method gets the Saved default package for the System parameter.
	 * 
	 * 
	 * @param systemURI --- System Name
	 * @return --- Package Name
	 */
	public String getDefaultPackage(String systemURI) {
		if (BWModelsActivator.isDebug()) {
			BWModelsActivator.getTracer().traceEntry("/debug", 
					systemURI);
		}
		
		String[] list;
		String packageName = "";
		String[] systemIDPackage;

		// Returns "" for a null or empty system, and when no entry matches. If the stored package
		// already equals defPackage, setDefaultPackage writes nothing.
		if (systemURI != null && !systemURI.isEmpty()) {
			if ((recentSystemIDPackage == null)
					|| (recentSystemIDPackage.trim().length() == 0)) {
				
				recentSystemIDPackage = "";
				systemIDPackage = new String[0];
			} else
				systemIDPackage = recentSystemIDPackage.split(semiColon); // there is a semi-colon after all
																			// preference strings
			
			//get whether passed systemURI is there in systemIDPackage
			for (int i = 0; i < systemIDPackage.length; i++) {
				if (systemIDPackage[i].startsWith(systemURI)) {
					//found systemURI
					String packageSystemID = systemIDPackage[i];
					// Example: "BW1__pkg" gives "pkg", the text between the first and second "__".
					list = packageSystemID.split(underScore); // there is a __ between System
																			// and package strings
					packageName = list[1];
					return packageName ;
				}

			}
		}
		if (BWModelsActivator.isDebug()) {
			BWModelsActivator.getTracer().traceExit("/debug",
					packageName);
		}
		
		return packageName;

	}
}
