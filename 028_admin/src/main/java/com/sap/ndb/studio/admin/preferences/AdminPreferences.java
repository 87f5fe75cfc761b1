/*
 * Holds the administration settings as a working copy over the plug-in's Eclipse preference store.
 * The constructor first registers store defaults and then reads every key, so unset keys come back
 * as those defaults. Setters change only the fields until save writes them back. Four
 * recently-used lists (backup locations, backup prefixes, e-mail recipients, SMTP servers) are
 * each kept as one ';'-separated string. The add methods merge a new entry into that string
 * without regard to case, and the getters split it into an array.
 */
package com.sap.ndb.studio.admin.preferences;

import com.sap.ndb.studio.admin.AdminPlugin;

import java.io.File;
import java.net.URISyntaxException;
import java.util.Locale;

import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.URIUtil;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.osgi.service.datalocation.Location;

public class AdminPreferences  {

    private static final String TAG_CUSTOMIZED_SYSTEM_INFO = "CUSTOMIZED_SYSTEM_INFO"; //$NON-NLS-1$
    private static final String TAG_CUSTOMIZED_SYSTEM_INFO_FILE = "CUSTOMIZED_SYSTEM_INFO_FILE"; //$NON-NLS-1$

    /**
     * Public instance constant, read directly by the preference page when restoring defaults.
     */
    public final boolean DEFAULT_CUSTOMIZED_SYSTEM_INFO = true; 
    /**
     * Bare file name placed under the workspace instance location. It is also the fallback when
     * that location cannot be resolved.
     */
    private final String DEFAULT_CUSTOMIZED_SYSTEM_INFO_FILE = "system_info.xml"; //$NON-NLS-1$$

    private static final String TAG_RECENTLY_USED_BACKUP_LOCATIONS = "RECENTLY_USED_BACKUP_LOCATIONS"; //$NON-NLS-1$
    private static final String TAG_RECENTLY_USED_BACKUP_PREFIXES = "RECENTLY_USED_BACKUP_PREFIXES"; //$NON-NLS-1$
    private static final String TAG_RECENTLY_USED_EMAIL_ADDRESSES = "RECENTLY_USED_EMAIL_ADDRESSES"; //$NON-NLS-1$
    private static final String TAG_RECENTLY_USED_SMTP_SERVERS = "RECENTLY_USED_SMTP_SERVERS"; //$NON-NLS-1$
    
    private boolean showCustomizedSystemInfo;
    private String fileCustomizedSystemInfo;
    /**
     * Each recently-used field is a single ';'-joined string, in the same form in which it is
     * stored in the preference store.
     */
    private String recentlyUsedBackupLocations;
    private String recentlyUsedBackupPrefixes;
    private String recentlyUsedEmailReceipients;
    private String recentlyUsedSmtpServers;
    
    /**
     * Constructor; initializes preferences with default values and then loads them.
     */
    public AdminPreferences() {
        // Order matters: setDefaults registers store defaults before load reads them. Otherwise an
        // unset boolean key would read as false and an unset string as empty.
        setDefaults();
        load();
    }

    /**
     * Loads preferences.
     */
    public final void load() {
        // Overwrites all six fields, so any unsaved changes made through the setters are lost.
        IPreferenceStore store = AdminPlugin.getDefault().getPreferenceStore();
        this.showCustomizedSystemInfo = store.getBoolean(TAG_CUSTOMIZED_SYSTEM_INFO);
        this.fileCustomizedSystemInfo = store.getString(TAG_CUSTOMIZED_SYSTEM_INFO_FILE);
        this.recentlyUsedBackupLocations = store.getString(TAG_RECENTLY_USED_BACKUP_LOCATIONS);
        this.recentlyUsedBackupPrefixes = store.getString(TAG_RECENTLY_USED_BACKUP_PREFIXES);
        this.recentlyUsedEmailReceipients = store.getString(TAG_RECENTLY_USED_EMAIL_ADDRESSES);
        this.recentlyUsedSmtpServers = store.getString(TAG_RECENTLY_USED_SMTP_SERVERS);
    }

    /**
     * Saves working copy into Studio store.
     */
	public void save()  {
        IPreferenceStore store = AdminPlugin.getDefault().getPreferenceStore();
        // The two system-info values are always written, even when empty.
        store.setValue(TAG_CUSTOMIZED_SYSTEM_INFO, this.showCustomizedSystemInfo);
        store.setValue(TAG_CUSTOMIZED_SYSTEM_INFO_FILE, this.fileCustomizedSystemInfo);
        // Each recently-used list is written only when it is non-blank. Emptying a list in memory
        // therefore leaves the stored value as it was.
        if (recentlyUsedBackupLocations != null && recentlyUsedBackupLocations.trim().length() > 0) {
            store.setValue(TAG_RECENTLY_USED_BACKUP_LOCATIONS, this.recentlyUsedBackupLocations);
        }
        if (recentlyUsedBackupPrefixes != null && recentlyUsedBackupPrefixes.trim().length() > 0) {
            store.setValue(TAG_RECENTLY_USED_BACKUP_PREFIXES, this.recentlyUsedBackupPrefixes);
        }
        if (recentlyUsedEmailReceipients != null && recentlyUsedEmailReceipients.trim().length() > 0) {
            store.setValue(TAG_RECENTLY_USED_EMAIL_ADDRESSES, this.recentlyUsedEmailReceipients);
        }
        if (recentlyUsedSmtpServers != null && recentlyUsedSmtpServers.trim().length() > 0) {
            store.setValue(TAG_RECENTLY_USED_SMTP_SERVERS, this.recentlyUsedSmtpServers);
        }
	}

    /**
     * Sets default values.
     */
    private void setDefaults() {
        // setDefault only registers fallback values; it never overwrites values the user has
        // already stored.
        IPreferenceStore store = AdminPlugin.getDefault().getPreferenceStore();
        store.setDefault(TAG_CUSTOMIZED_SYSTEM_INFO, DEFAULT_CUSTOMIZED_SYSTEM_INFO);
        store.setDefault(TAG_CUSTOMIZED_SYSTEM_INFO_FILE, getDefaultLocationForCustomizedSystemInfo());
        store.setDefault(TAG_RECENTLY_USED_BACKUP_LOCATIONS, ""); //$NON-NLS-1$
        store.setDefault(TAG_RECENTLY_USED_BACKUP_PREFIXES, ""); //$NON-NLS-1$
        store.setDefault(TAG_RECENTLY_USED_EMAIL_ADDRESSES, ""); //$NON-NLS-1$
        store.setDefault(TAG_RECENTLY_USED_SMTP_SERVERS, ""); //$NON-NLS-1$
        // Initialises the list fields so they are non-null even before load runs.
        this.recentlyUsedBackupLocations = ""; //$NON-NLS-1$
        this.recentlyUsedBackupPrefixes = ""; //$NON-NLS-1$
        this.recentlyUsedEmailReceipients = ""; //$NON-NLS-1$
        this.recentlyUsedSmtpServers = ""; //$NON-NLS-1$
    }
    
    public boolean isCustomizedSystemInfo() {
        return this.showCustomizedSystemInfo;
    }
    
    public void setCustomizedSystemInfo(boolean value) {
        this.showCustomizedSystemInfo = value;
    }

    public String getCustomizedSystemInfoFile() {
        return this.fileCustomizedSystemInfo;
    }
    
    public void setCustomizedSystemInfoFile(String file) {
        this.fileCustomizedSystemInfo = file;
    }

    public void addLocationToRecentlyUsed(String location) {
        // Null or blank entries are ignored and leave the list unchanged.
        if (location == null || location.trim().length() <= 0) {
            return;
        }
        String[] oldList = null;
        if (recentlyUsedBackupLocations == null || recentlyUsedBackupLocations.trim().length() == 0) {
            // sure would be odd 
            recentlyUsedBackupLocations = ""; //$NON-NLS-1$
            oldList = new String[0];
        } else {
            // String.split drops trailing empty pieces but keeps leading ones. For example, ";a;b"
            // splits into "", "a", "b".
            oldList = this.recentlyUsedBackupLocations.split(";"); //$NON-NLS-1$
        }
        StringBuffer newList = new StringBuffer();
        boolean found = false;
        // Copies every old entry with a ';' in front of it and flags a match by comparing
        // uppercase forms under the English locale. The check does not return early, so the whole
        // list is rebuilt either way.
        for (int i = 0; i < oldList.length; i++) {
            newList.append(";"); //$NON-NLS-1$
            if (oldList[i].toUpperCase(Locale.ENGLISH).equals(location.toUpperCase(Locale.ENGLISH))) {
                found = true;
            }
            newList.append(oldList[i]);
        }
        // Trace: adding "c" to "a;b" builds ";a;b" and yields "c;;a;b". Adding "A" instead finds
        // "a" and yields ";a;b", keeping the old order and spelling.
        if (! found) {
            recentlyUsedBackupLocations = location+";"+newList.toString(); //$NON-NLS-1$
        } else {
            recentlyUsedBackupLocations = newList.toString();
        }
    }

    /**
     * Same merge as addLocationToRecentlyUsed, applied to backup prefixes.
     */
    public void addPrefixToRecentlyUsed(String prefix) {
        if (prefix == null || prefix.trim().length() <= 0) {
            return;
        }
        String[] oldList = null;
        if (recentlyUsedBackupPrefixes == null || recentlyUsedBackupPrefixes.trim().length() == 0) {
            // sure would be odd 
            recentlyUsedBackupPrefixes = ""; //$NON-NLS-1$
            oldList = new String[0];
        } else {
            oldList = this.recentlyUsedBackupPrefixes.split(";"); //$NON-NLS-1$
        }
        StringBuffer newList = new StringBuffer();
        boolean found = false;
        for (int i = 0; i < oldList.length; i++) {
            newList.append(";"); //$NON-NLS-1$
            if (oldList[i].toUpperCase(Locale.ENGLISH).equals(prefix.toUpperCase(Locale.ENGLISH))) {
                found = true;
            }
            newList.append(oldList[i]);
        }
        if (! found) {
            recentlyUsedBackupPrefixes = prefix+";"+newList.toString(); //$NON-NLS-1$
        } else {
            recentlyUsedBackupPrefixes = newList.toString();
        }
    }

    /**
     * Same merge as addLocationToRecentlyUsed, applied to e-mail recipients.
     */
    public void addEmailAdressToRecentlyUsed(String location) {
        if (location == null || location.trim().length() <= 0) {
            return;
        }
        String[] oldList = null;
        if (recentlyUsedEmailReceipients == null || recentlyUsedEmailReceipients.trim().length() == 0) {
            // sure would be odd 
            recentlyUsedEmailReceipients = ""; //$NON-NLS-1$
            oldList = new String[0];
        } else {
            oldList = this.recentlyUsedEmailReceipients.split(";"); //$NON-NLS-1$
        }
        StringBuffer newList = new StringBuffer();
        boolean found = false;
        for (int i = 0; i < oldList.length; i++) {
            newList.append(";"); //$NON-NLS-1$
            if (oldList[i].toUpperCase(Locale.ENGLISH).equals(location.toUpperCase(Locale.ENGLISH))) {
                found = true;
            }
            newList.append(oldList[i]);
        }
        if (! found) {
            recentlyUsedEmailReceipients = location+";"+newList.toString(); //$NON-NLS-1$
        } else {
            recentlyUsedEmailReceipients = newList.toString();
        }
    }

    /**
     * Same merge as addLocationToRecentlyUsed, applied to SMTP servers.
     */
    public void addSmtpServerToRecentlyUsed(String server) {
        if (server == null || server.trim().length() <= 0) {
            return;
        }
        String[] oldList = null;
        if (recentlyUsedSmtpServers == null || recentlyUsedSmtpServers.trim().length() == 0) {
            // sure would be odd 
            recentlyUsedSmtpServers = ""; //$NON-NLS-1$
            oldList = new String[0];
        } else {
            oldList = this.recentlyUsedSmtpServers.split(";"); //$NON-NLS-1$
        }
        StringBuffer newList = new StringBuffer();
        boolean found = false;
        for (int i = 0; i < oldList.length; i++) {
            newList.append(";"); //$NON-NLS-1$
            if (oldList[i].toUpperCase(Locale.ENGLISH).equals(server.toUpperCase(Locale.ENGLISH))) {
                found = true;
            }
            newList.append(oldList[i]);
        }
        if (! found) {
            recentlyUsedSmtpServers = server+";"+newList.toString(); //$NON-NLS-1$
        } else {
            recentlyUsedSmtpServers = newList.toString();
        }
    }

    /**
     * For a null or blank list, the field is normalised to "" and an empty array is returned.
     * Otherwise the stored string is split on ';'; for example, "c;;a;b" yields "c", "", "a", "b".
     */
    public String[] getRecentlyUsedBackupLocations() {
        if (recentlyUsedBackupLocations == null || recentlyUsedBackupLocations.trim().length() == 0) {
            recentlyUsedBackupLocations = ""; //$NON-NLS-1$
            return new String[0];
        }
        String[] list = this.recentlyUsedBackupLocations.split(";"); //$NON-NLS-1$
        return list;
    }

    /**
     * Same splitting rule as getRecentlyUsedBackupLocations, applied to e-mail recipients.
     */
    public String[] getRecentlyUsedEmailReceipients() {
        if (recentlyUsedEmailReceipients == null || recentlyUsedEmailReceipients.trim().length() == 0) {
            recentlyUsedEmailReceipients = ""; //$NON-NLS-1$
            return new String[0];
        }
        String[] list = this.recentlyUsedEmailReceipients.split(";"); //$NON-NLS-1$
        return list;
    }

    /**
     * Same splitting rule as getRecentlyUsedBackupLocations, applied to SMTP servers.
     */
    public String[] getRecentlyUsedSmtpServers() {
        if (recentlyUsedSmtpServers == null || recentlyUsedSmtpServers.trim().length() == 0) {
            recentlyUsedSmtpServers = ""; //$NON-NLS-1$
            return new String[0];
        }
        String[] list = this.recentlyUsedSmtpServers.split(";"); //$NON-NLS-1$
        return list;
    }

    /**
     * Same splitting rule as getRecentlyUsedBackupLocations, applied to backup prefixes.
     */
    public String[] getRecentlyUsedBackupPrefixes() {
        if (recentlyUsedBackupPrefixes == null || recentlyUsedBackupPrefixes.trim().length() == 0) {
            recentlyUsedBackupPrefixes = ""; //$NON-NLS-1$
            return new String[0];
        }
        String[] list = this.recentlyUsedBackupPrefixes.split(";"); //$NON-NLS-1$
        return list;
    }

    /**
     * Determines the default path of the customized system information file,
     * located in the workspace instance location.
     * @return the absolute path of the file; the plain file name if the
     * instance location cannot be determined
     */
    public String getDefaultLocationForCustomizedSystemInfo() {
        Location location = Platform.getInstanceLocation();
        File fileUserLocation = null;
        if (location != null) {
            try {
                // Converts the location URL to a URI and then to a local file. A
                // URISyntaxException is logged and leaves fileUserLocation null, which selects the
                // bare-name fallback below.
                fileUserLocation = URIUtil.toFile(URIUtil.toURI(location.getURL()));
            } catch (URISyntaxException e) {
                AdminPlugin.getLogger().log(e.getMessage(), e);
            }
        }
        File file = null;
        if (fileUserLocation != null) {
            file = new File(fileUserLocation, DEFAULT_CUSTOMIZED_SYSTEM_INFO_FILE);
        }
        
        // The result is an absolute path only when the instance location resolved to a file;
        // otherwise it is just "system_info.xml", relative to the process's working directory.
        if (file != null) {
            return file.getAbsolutePath();
        } else {
            return DEFAULT_CUSTOMIZED_SYSTEM_INFO_FILE;
        }
    }
}
