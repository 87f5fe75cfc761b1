/*
 * Holds the help context ids for the admin editor pages; each id joins the bundle prefix with a
 * fixed suffix.
 */
package com.sap.ndb.studio.xs.admin;

public class XSAdminHelpContextIds
{
  private static String HELP_ID_PREFIX = "com.sap.ndb.studio.xs.admin.";

  public static final String HELP_ID_ALLOCATORS_EDITOR = HELP_ID_PREFIX + "60299c184f814e7aba93ff20e7f90ac0";
  public static final String HELP_ID_MEMORY_OVERVIEW_EDITOR = HELP_ID_PREFIX + "37680dfcd8b44bc78b45a90c590cb62e";
  public static final String HELP_ID_RESOURCE_UTILIZATION_EDITOR = HELP_ID_PREFIX + "f9dba8e81eb9499b84b913097ed36ff8";
}
