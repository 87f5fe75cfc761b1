package com.sap.ndb.studio.dwb.team.ui.help;

/**
 * This interface defines the help context IDs for the DwbTeamUi plugin.
 */
public interface IDwbTeamUiHelpContextIds {
  /**
   * The ID prefix for all help context IDs of this plugin.
   */
  public static final String HELP_ID_PREFIX = "com.sap.ndb.studio.devhelper.help.";
  
  /**
   * Each full ID is this prefix plus a fixed suffix, so editing the prefix changes every ID at
   * once.
   */
  public static final String HELP_ID_CREATE_WORKSPACE_WIZARD = HELP_ID_PREFIX + 
      "1e7579cda28c4ce3a84cb67cab4ae66c";
  public static final String HELP_ID_REPOSITORIES_VIEW = HELP_ID_PREFIX + 
      "8c0d42f9d96b4275aaf93844e3b49503";
}
