/*
 * Shared string constants for the SQL editor wizards: a package name, a banner icon path, a
 * template folder path and file extensions for the wizard file types.
 */
package com.sap.ndb.studio.mrjobs.sql.editor.wizards;

public class WizardConstants {
    
    public static final String PACKAGE_NAME = "com.sap.ndb.studio.mrjobs.sql.editor";
    public static final String ICON_NAME = "icons/WizardBannerIcon.gif";
    public static final String PATH_NAME = "src/com/sap/ndb/studio/mrjobs/sql/editor/templates/";
    public static final String CONTENT = "";
    public static final String FILE_NAME = "";
    /**
     * These extensions are stored without a leading dot, unlike HADOOP_ARCHIVE_SUFFIX in
     * ProjectArchivingUtils.
     */
    public static final String HDBHADOOPREMOTESOURCE_EXTENSION = "hdbhadoopremotesource";
    public static final String HDBHADOOPVIRTUALFUNCTION_EXTENSION = "hdbvirtualfunction";
    public static final String HDBMRJOBS_EXTENSION = "hdbmrjobs";

}
