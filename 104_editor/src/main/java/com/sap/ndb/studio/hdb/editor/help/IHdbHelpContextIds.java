/*
 * Holds the help context ids for the create wizards and the page editors. Each id is the shared
 * prefix joined to a fixed suffix, and each artifact's wizard id and editor id use the same
 * suffix.
 */
package com.sap.ndb.studio.hdb.editor.help;

public interface IHdbHelpContextIds {

    /**
     * Every id below starts with this prefix, so changing it moves all of them together.
     */
    public static final String HELP_ID_PREFIX = "com.sap.ndb.studio.devhelper.help."; //$NON-NLS-1$ 

    public static final String HELP_ID_CREATE_SCHEMA_WIZARD = HELP_ID_PREFIX + "8a825cbbe16a45a08987d9940d9f9f0f"; //$NON-NLS-1$ 

    public static final String HELP_ID_CREATE_SEQUENCE_WIZARD = HELP_ID_PREFIX + "a1e95af655ee4e00bd9183518d1fa5c5"; //$NON-NLS-1$ 

    public static final String HELP_ID_CREATE_TABLE_WIZARD = HELP_ID_PREFIX + "89cbf999e6004be3a5324b8f9ef0c53f"; //$NON-NLS-1$ 

    public static final String HELP_ID_CREATE_TABLEIMPORT_WIZARD = HELP_ID_PREFIX + "42a68d88ca894e539b267d1015d8f7d0"; //$NON-NLS-1$ 

    public static final String HELP_ID_CREATE_TEXTBUNDLE_WIZARD = HELP_ID_PREFIX + "b388a36311714fa1bbb87b41afd8d228"; //$NON-NLS-1$ 

    public static final String HELP_ID_CREATE_VIEW_WIZARD = HELP_ID_PREFIX + "78dcb8e2f4f14b53b0d333bcd24f8721"; //$NON-NLS-1$ 

    /**
     * Each editor id repeats the suffix of the matching wizard id above, so the editor and its
     * wizard open the same help topic. The new-file wizards pass these editor ids as their help
     * id.
     */
    public static final String HELP_ID_SCHEMA_EDITOR = HELP_ID_PREFIX + "8a825cbbe16a45a08987d9940d9f9f0f"; //$NON-NLS-1$ 

    public static final String HELP_ID_SEQUENCE_EDITOR = HELP_ID_PREFIX + "a1e95af655ee4e00bd9183518d1fa5c5"; //$NON-NLS-1$ 

    public static final String HELP_ID_TABLE_EDITOR = HELP_ID_PREFIX + "89cbf999e6004be3a5324b8f9ef0c53f"; //$NON-NLS-1$ 

    public static final String HELP_ID_TABLEIMPORT_EDITOR = HELP_ID_PREFIX + "42a68d88ca894e539b267d1015d8f7d0"; //$NON-NLS-1$ 

    public static final String HELP_ID_TEXTBUNDLE_EDITOR = HELP_ID_PREFIX + "b388a36311714fa1bbb87b41afd8d228"; //$NON-NLS-1$ 

    public static final String HELP_ID_VIEW_EDITOR = HELP_ID_PREFIX + "78dcb8e2f4f14b53b0d333bcd24f8721"; //$NON-NLS-1$ 

}
