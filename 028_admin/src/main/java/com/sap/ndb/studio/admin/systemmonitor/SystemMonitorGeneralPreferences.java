package com.sap.ndb.studio.admin.systemmonitor;

import com.sap.ndb.studio.admin.AdminPlugin;
import com.sap.ndb.studio.navigator.NavigatorPlugin;

import org.eclipse.jface.preference.IPreferenceStore;

/**
 * The Administration SystemMonitor general preferences.
 * 
 */
public class SystemMonitorGeneralPreferences {

    /** The maximum threads. */
    private int maxThreads;
    
    /** The refresh interval. */
    private int interval;
    
    /** The restore on startup. */
    private boolean restore;
    
    /** The preference name. */
    private static final String PREF_NAME = "SYSTEMMONITOR";   
    
    /** The KEY_MAX_THREADS. */
    public static final String KEY_MAX_THREADS = "maxthreads";
    
    /** The KEY_INTERVAL. */
    public static final String KEY_INTERVAL = "interval";
    
    /** The KEY_RESTORE. */
    public static final String KEY_RESTORE = "restore";
    
    
    /**
     * Constructor.
     */
    public SystemMonitorGeneralPreferences() {
        // Defaults are registered before loading, so keys never stored read as 8, 300 and false
        // instead of the store's zero values.
        setDefault();
        load();
    }
    
    /**
     * Load the preferences.
     */
    public final void load() {
        // The thread count and interval live in the admin plugin's store, and the restore flag
        // lives in the navigator plugin's store. save and setDefault use the same split.
        IPreferenceStore prefsAdmin = AdminPlugin.getDefault().getPreferenceStore();
        maxThreads = prefsAdmin.getInt(getNameFor(KEY_MAX_THREADS));
        interval = prefsAdmin.getInt(getNameFor(KEY_INTERVAL));
        IPreferenceStore prefsNavigator = NavigatorPlugin.getDefault().getPreferenceStore();
        restore = prefsNavigator.getBoolean(getNameFor(KEY_RESTORE));
    }

    /**
     * Save the preferences.
     */
    public void save() {
        IPreferenceStore prefsAdmin = AdminPlugin.getDefault().getPreferenceStore();
        prefsAdmin.setValue(getNameFor(KEY_MAX_THREADS), maxThreads);
        prefsAdmin.setValue(getNameFor(KEY_INTERVAL), interval);
        IPreferenceStore prefsNavigator = NavigatorPlugin.getDefault().getPreferenceStore();
        prefsNavigator.setValue(getNameFor(KEY_RESTORE), restore);
    }
    
    /**
     * Set default values.
     */
    public final void setDefault() {
        IPreferenceStore prefsAdmin = AdminPlugin.getDefault().getPreferenceStore();
        // These numbers must match the values hard-coded in the getDefault methods and in
        // setToDefault.
        prefsAdmin.setDefault(getNameFor(KEY_MAX_THREADS), 8);
        prefsAdmin.setDefault(getNameFor(KEY_INTERVAL), 300);
        IPreferenceStore prefsNavigator = NavigatorPlugin.getDefault().getPreferenceStore();
        prefsNavigator.setDefault(getNameFor(KEY_RESTORE), false);
    }

    /**
     * Get maximum threads default value.
     * 
     * @return maximum threads default value
     */
    public int getDefaultMaxThreads() {
        return 8;
    }

    /**
     * Get maximum threads.
     * 
     * @return maximum threads
     */
    public int getMaxThreads() {
        return maxThreads;
    }

    /**
     * Set maximum threads.
     * 
     * @param maxThreads the maximum threads to set
     */
    public void setMaxThreads(int maxThreads) {
        // Stored as given, with no range check. It reaches the store only through save().
        this.maxThreads = maxThreads;
    }

    /**
     * Get refresh interval default value.
     * 
     * @return refresh interval default value
     */
    public int getDefaultInterval() {
        return 300;
    }
    
    /**
     * Get the refresh interval.
     * 
     * @return the refresh interval
     */
    public int getInterval() {
        return interval;
    }

    /**
     * Set the refresh interval.
     * 
     * @param interval the refresh interval to set
     */
    public void setInterval(int interval) {
        this.interval = interval;
    }
    
    /**
     * Get restore on startup default value.
     * 
     * @return restore on startup default value
     */
    public boolean getDefaultRestoreOnStartup() {
        return false;
    }

    /**
     * Get restore on startup.
     * 
     * @return restore on startup
     */
    public boolean getRestoreOnStartup() {
        return restore;
    }

    /**
     * Set restore on startup.
     * 
     * @param restore the restore on startup to set
     */
    public void setRestoreOnStartup(boolean restore) {
        this.restore = restore;
    }
    
    /**
     * Set to default values.
     */
    public void setToDefault() {
        // Only the fields change. The preference store keeps its values until save() is called.
        maxThreads = 8;
        interval = 300;
        restore = false;
    }
    
    /**
     * Get name for key.
     * 
     * @param key the key
     * 
     * @return name for key
     */
    public String getNameFor(String key) {
        // For example, "maxthreads" becomes "SYSTEMMONITOR.maxthreads".
        return new StringBuilder(PREF_NAME).append('.').append(key).toString();
    }


}
