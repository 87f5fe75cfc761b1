/*
 * Loads the localized texts for the archive wizard, its pages and a content provider into public
 * static String fields. The static initializer calls NLS.initializeMessages once, when the class
 * is first used, and binds each field to the bundle key with the same name. Callers read the
 * fields directly or pass them to NLS.bind to fill placeholders.
 */
package com.sap.ndb.studio.mrjobs.sql.editor.i18n;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {

    /**
     * Base name of the properties bundle, with no locale suffix or extension. It must match where
     * the file sits in the plug-in, or no field gets a value.
     */
    private static final String BUNDLE_NAME = "com.sap.ndb.studio.mrjobs.sql.editor.i18n.messages"; //$NON-NLS-1$
    /**
     * Each field name must equal a key in the bundle, so renaming a field without also renaming
     * its key breaks the binding. The archive wizard fills this one with NLS.bind, passing the
     * project name.
     */
    public static String HDBHadoopMRJobsArchiveWizard_FAILED_TO_EXPORT_MR_JOBS_PROJECT;
    public static String HDBHadoopMRJobsArchiveWizard_FIRST_PAGE_DESCR;
    public static String HDBHadoopMRJobsArchiveWizard_FIRST_PAGE_NAME;
    public static String HDBHadoopMRJobsArchiveWizard;
    public static String HDBHadoopMRJobsArchiveWizard_CREATING_ARCHIVE;
    public static String HDBHadoopMRJobsArchiveWizard_HANA_PROJECTS_DESCR;
    public static String HDBHadoopMRJobsArchiveWizard_REFRESHING_PROJECT;
    public static String HDBHadoopMRJobsArchiveWizard_SECOND_PAGE_NAME;
    public static String HDBHadoopMRJobsArchiveWizard_SEE_ERROR_LOG;
    public static String HDBHadoopMRJobsHANAProjectsPage_NO_HANA_PROJECTS;
    public static String HDBHadoopMRJobsHANAProjectsPage_NOT_LOGGED_ON;
    public static String HDBHadoopMRJobsProjectsPage_COULD_NOT_GET_DESTINATION;
    public static String HDBHadoopMRJobsProjectsPage_COULD_NOT_PARSE_WS_ROOT_LOCATION;
    public static String HDBHadoopMRJobsProjectsPage_ERROR_CONNECTING_TO_SAP_HANA_SYSTEM;
    public static String HDBHadoopMRJobsProjectsPage_ERROR_GET_DEFAULT_SCHEMA;
    public static String HDBHadoopMRJobsProjectsPage_ERROR_GET_SCHEMAS;
    public static String HDBHadoopMRJobsProjectsPage_ERROR_WHILE_CLOSING_CONNECTION;
    public static String HDBHadoopMRJobsProjectsPage_NON_EXISTING_MAVEN_NATURE;
    public static String HDBHadoopMRJobsProjectsPage_OUTPUT_LOCATION_DOES_NOT_EXIST;
    public static String HDBHadoopMRJobsProjectsPage_PROJECT_NOT_BUILT;
    public static String HDBHadoopMRJobsProjectsPage_XDESCR_XMSG;
    public static String HDBHadoopMRJobsProjectsPage_XTIT;
    public static String HDBHadoopNewRemoteSourceFileWizard_Page_Description;
    public static String HDBHadoopNewRemoteSourceFileWizard_Page_Title;
    public static String HDBHadoopNewRemoteSourceFileWizard_Window_Title;
    public static String HDBHadoopNewVirtualFunctionFileWizard_Page_Description;
    public static String HDBHadoopNewVirtualFunctionFileWizard_Page_Title;
    public static String HDBHadoopNewVirtualFunctionFileWizard_Window_Title;
    public static String HDBHadoopVirtualFunctionPageEditor_Incompatible_Long_Message;
    public static String HDBHadoopVirtualFunctionPageEditor_Incompatible_Short_Message;
    public static String MRJobsContainerContentProvider_NO_HANA_SHARED_PROJECTS;
    public static String MRJobsContainerContentProvider_NO_MR_JOBS_PROJECTS;

    static {
        // initialize resource bundle
        NLS.initializeMessages(BUNDLE_NAME, Messages.class);
    }

    /**
     * The class only holds static fields, so it is never instantiated.
     */
    private Messages() {
    }
}
