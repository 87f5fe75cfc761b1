/*
 * Registers default values in the modeler's preference store and pushes some saved settings into
 * runtime components. initializeDefaultPreferences first sets plain defaults. It then loads the
 * repository logging settings from a properties file in the working directory and configures the
 * singleton PerformanceLogger from the stored performance settings. Finally it fills
 * PreferenceConstants.VIEW_MODELS from the resource type registry. getDefaultPath supplies the log
 * directory used by both log path defaults and creates that directory as a side effect.
 */
package com.sap.ndb.studio.modeler.base.preferences;

import com.sap.ndb.studio.bi.model.datafoundation.Constants;
import com.sap.ndb.studio.bi.model.datafoundation.Language;
import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.i18n.Messages;
import com.sap.ndb.studio.modeler.base.log.CommonUtils;
import com.sap.ndb.studio.modeler.base.log.FilePathManager;
import com.sap.ndb.studio.sdk.base.CSVFormatter;
import com.sap.ndb.studio.sdk.base.PerformanceLogger;
import com.sap.ndb.studio.sdk.base.ResourceType;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.List;
import java.util.Locale;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.preferences.AbstractPreferenceInitializer;
import org.eclipse.jface.preference.IPreferenceStore;

/**
 * PreferenceInitializer extends AbstractPreferenceInitializer, which initialize default values inside the
 * ModelerBaseActivator preference store. It sets default values for entries in preference page like allowed size,
 * default language and log manager settings.
 */
public class PreferenceInitializer extends AbstractPreferenceInitializer {

    /**
     * Initialize all the default preference values of PreferencePage and other preferences
     */
    @Override
    public void initializeDefaultPreferences() {
        IPreferenceStore store = ModelerBaseActivator.getDefault().getPreferenceStore();
        store.setDefault(PreferenceConstants.DEFAULT_CLIENT_STRING, Constants.DYNAMIC.getName());
        // DEFAULT_THRESHOLD_VALUE serves as the key here, so "5000" is stored under the string
        // "2000000000".
        store.setDefault(PreferenceConstants.DEFAULT_THRESHOLD_VALUE, "5000");
        store.setDefault(PreferenceConstants.DEFAULT_LANGUAGE_STRING, Language.DYNAMIC.getName());
        store.setDefault(PreferenceConstants.DEFAULT_CALC_ATTR_EDITOR, "Hide Calculated Columns (Recommended)");
        store.setDefault(PreferenceConstants.DATA_PREVIEW_EDITOR, "5000 (Recommended)"); //$NON-NLS-1$
        store.setDefault(PreferenceConstants.DISPLAY_SEARCH_PROPERTIES, "Enable Search Attributes");

        // This default is registered before setRepositoryPreferences runs, and that method then
        // overwrites the current value with setValue, using either the properties file or these
        // same defaults.
        store.setDefault(PreferenceConstants.REPOSITORY_FILE_PATH, getDefaultPath());
        store.setDefault(PreferenceConstants.REPOSITORY_ENABLE_LOG, "False");
        setRepositoryPreferences(store);

        // Sets default values for performance logger
        setPerformanceLogger(store);

        List<ResourceType> resourceTypes = ResourceType.Registry.getInstance().getAllTypes();

        for (ResourceType resourceType : resourceTypes) {
            PreferenceConstants.VIEW_MODELS.put(resourceType, resourceType.getName());
            // Each type's name becomes a boolean key: non-virtual types default to shown (true)
            // and virtual types to hidden (false).
            store.setDefault(resourceType.getName(), !resourceType.isVirtual());
        }

        FilePathManager filePathManager = new FilePathManager();
        store.setDefault(PreferenceConstants.JOB_LOG_FILE, filePathManager.getDefaultPath());
        store.setDefault(PreferenceConstants.SHOW_OBJECT_TYPE_FOLDERS, true);
        store.setDefault(PreferenceConstants.PACKAGE_PRESENTATION, PreferenceConstants.HIERARCHICAL_PACKAGE);
        store.setDefault(PreferenceConstants.PALETE_PREFERENCE_EDITOR, PreferenceConstants.SHOW_FLYOUT_PALETE);
        store.setDefault(PreferenceConstants.SHOW_VERTICAL_TOOL_BAR_SCENARIO, "False");
        store.setDefault(PreferenceConstants.MODEL_IDENTIFIER_UPPER_CASE, true);
        store.setDefault(PreferenceConstants.ALLOW_UNICODE_CHARACTERS, false);
        store.setDefault(PreferenceConstants.SHOW_ALL_OBJECT_TYPES_IN_NAVIGATOR, false);
        // This second default for the language key replaces the one set above, so the effective
        // default is the JVM locale's display name, for example "English (United States)".
        store.setDefault(PreferenceConstants.DEFAULT_LANGUAGE_STRING, Locale.getDefault().getDisplayName());
        store.setDefault(PreferenceConstants.MASS_COPY_PREFERENCE_STORE_SELECTION, false);

    }

    /**
     * Sets default values for performance logger
     * 
     * @param store contains all standard preference key-value pairs like enable performance log .
     */
    private void setPerformanceLogger(IPreferenceStore store) {
        // set default values of the performance log file
        store.setDefault(PreferenceConstants.PERFORMANCE_ENABLE_LOG, "False");
        store.setDefault(PreferenceConstants.SELECT_FORMATTER, "Simple");
        store.setDefault(PreferenceConstants.PERFORMANCE_LOG__FILE_PATH, getDefaultPath());

        // This reads back through the activator's store rather than the parameter, so a value the
        // user saved earlier takes precedence over the "False" default just registered.
        boolean isPreviouslySelected =
                ModelerBaseActivator.getDefault().getPreferenceStore().getBoolean(
                        PreferenceConstants.PERFORMANCE_ENABLE_LOG);
        if (isPreviouslySelected) {
            PerformanceLogger.getInstance().setEnableLogger(true);
            String loggerPath =
                    ModelerBaseActivator.getDefault().getPreferenceStore().getString(
                            PreferenceConstants.PERFORMANCE_LOG__FILE_PATH);
            PerformanceLogger.getInstance().setLoggerFilePath(loggerPath);
            String formatter =
                    ModelerBaseActivator.getDefault().getPreferenceStore().getString(PreferenceConstants.SELECT_FORMATTER);
            // Only the exact value "CSV" installs a CSVFormatter; any other value, including the
            // default "Simple", just resets the logger without setting a formatter.
            if (formatter.equals("CSV".toString())) {
                PerformanceLogger.getInstance().resetLogger();
                PerformanceLogger.getInstance().setFormatter(new CSVFormatter());
            }
            else {
                PerformanceLogger.getInstance().resetLogger();
            }
        }
        else {
            PerformanceLogger.getInstance().setEnableLogger(false);
        }
    }

    /**
     * Copies the repository logging flag and folder from HANAModelerConfiguration.properties into
     * the store, with the file resolved against the process working directory.
     * RepositoryLogPreferencesPage.performOk writes this file: the first line's value becomes the
     * enable flag and the second line's value the folder. Without the file, both values are reset
     * to "False" and the default path.
     */
    private void setRepositoryPreferences(IPreferenceStore store) {
        File file = new File("HANAModelerConfiguration.properties");
        BufferedReader bufferedReader = null;
        if (file.exists()) {
            try {
                FileReader fileReader = new FileReader(file);
                bufferedReader = new BufferedReader(fileReader);
                String enablelog = "";
                // The array is sized for exactly two lines. A third line throws
                // ArrayIndexOutOfBoundsException, and a one-line file leaves resultList[1] null so
                // isEmpty throws. Both cases land in the catch below, which logs a warning and
                // leaves the store untouched.
                String[] resultList = new String[2];
                int i = 0;
                while ((enablelog = bufferedReader.readLine()) != null) {
                    // Keeps the text after the first '=', so "EnableLogging=True" gives "True". A
                    // line without '=' has indexOf -1, so the whole line is kept.
                    enablelog = enablelog.substring(enablelog.indexOf("=") + 1, enablelog.length());
                    enablelog = enablelog.trim();
                    resultList[i] = enablelog;
                    i++;
                }
                if (!resultList[1].isEmpty()) {
                    // collapse the doubled backslashes written by the preference page
                    String temp = "\\\\\\\\";
                    // As a regex, the pattern matches two literal backslashes and the replacement
                    // yields one, which undoes the doubling done by the preference page. A file
                    // value of C:\\logs becomes C:\logs.
                    resultList[1] = resultList[1].replaceAll(temp, "\\\\");
                }
                store.setValue(PreferenceConstants.REPOSITORY_ENABLE_LOG, resultList[0]);
                store.setValue(PreferenceConstants.REPOSITORY_FILE_PATH, resultList[1]);
            }
            catch (Exception e) {
                // Any read or parse failure ends up logged here as a warning, not only a missing
                // file.
                ModelerBaseActivator.getLogger().log(Messages.REPO_CONFIG_FILE_MISSING_YMSG, e, IStatus.WARNING);
            }
            finally {
                if (bufferedReader != null) {
                    try {
                        bufferedReader.close();
                    }
                    catch (IOException e) {
                        // do nothing
                    }
                }
            }
        }
        else {
            store.setValue(PreferenceConstants.REPOSITORY_ENABLE_LOG, "False");
            store.setValue(PreferenceConstants.REPOSITORY_FILE_PATH, getDefaultPath());
        }
    }

    /**
     * Method used to get default log file path. Falls back to the workspace directory if creating the log directory
     * is not permitted.
     * 
     * @return location of preference file path.
     */
    public String getDefaultPath() {
        FilePathManager filePathManager = new FilePathManager();
        String log = filePathManager.getDefaultPath();
        // mkdir returns false without error when the directory already exists or cannot be made,
        // and that result is ignored. Only a SecurityException switches the result to the
        // workspace directory.
        File performanceLogDir = new File(log.toString());
        try {
            performanceLogDir.mkdir();
        }
        catch (SecurityException e) {
            return CommonUtils.getWorkspaceDir();
        }
        return log;
    }
}
