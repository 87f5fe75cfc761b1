/*
 * Holds the localized texts of the new-role wizard. The static initializer has NLS fill each
 * public static String field from the bundle entry whose key equals the field's name, so field
 * names and keys must match. The private constructor blocks instances, and callers read the fields
 * directly.
 */
package com.sap.ndb.studio.dwb.dt.roles.i18n;

import org.eclipse.osgi.util.NLS;

public class Messages
    extends NLS
{

  /**
   * Base name of the properties bundle; NLS also looks up locale-specific variants of it.
   */
  private static final String BUNDLE_NAME = "com.sap.ndb.studio.dwb.dt.roles.i18n.messages"; //$NON-NLS-1$

  public static String NewRoleWizard_CONTAINER_DOESNT_EXIST_XMSG;

  public static String NewRoleWizard_CREATING_FILE_XMSG;

  public static String NewRoleWizard_ERROR_XMSG;

  public static String NewRoleWizard_FILE_ALREADY_EXISTS_XMSG;

  public static String NewRoleWizard_OPENING_FILE_XMSG;

  public static String NewRoleWizard_CONTAINER_MUST_EXIST_XMSG;

  public static String NewRoleWizard_ROLE_NAME_MUST_BE_VALID_XMSG;

  public static String NewRoleWizard_ROLE_NAME_NOT_SPECIFIED_XMSG;

  public static String NewRoleWizard_PROJECT_MUST_BE_WRITABLE_XMSG;

  public static String NewRoleWizard_SPECIFY_CONTAINER_XMSG;

  public static String NewRoleWizard_TITLE_XTIT;

  public static String NewRoleWizard_PAGE_DESCRIPTION_XMSG;

  public static String NewRoleWizard_CONTAINER_XFLD;

  public static String NewRoleWizard_ROLE_NAME_XFLD;

  public static String NewRoleWizard_BROWSE_XBUT;

  public static String NewRoleWizard_SELECT_CONTAINER_XMSG;

  static {
    // initialize resource bundle
    NLS.initializeMessages(BUNDLE_NAME, Messages.class);
  }

  private Messages()
  {
  }

}
