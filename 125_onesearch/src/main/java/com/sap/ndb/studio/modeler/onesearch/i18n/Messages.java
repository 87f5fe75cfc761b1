/*
 * Loads the localized UI and error strings for the search feature into public static fields. The
 * static initializer passes the bundle base name and this class to NLS, which fills each field
 * from the bundle entry whose key matches the field name. Callers then read the fields directly,
 * as the search result helper does for its error texts.
 */
package com.sap.ndb.studio.modeler.onesearch.i18n;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {

  /**
   * Base name of the properties bundle, which must match the bundle's package path and file name
   * for NLS to find it.
   */
  private static final String BUNDLE_NAME = "com.sap.ndb.studio.modeler.onesearch.i18n.messages"; //$NON-NLS-1$

  /**
   * Each field name must equal a key in the bundle, because NLS assigns values by field name, so
   * renaming a field without its key breaks that string's lookup.
   */
  public static String RESULTS_FOUND_FOR_XTXT;
  public static String OPEN_XBUT;
  public static String ADD_XBUT;
  public static String WHILE_POPULATING_SEARCH_RESULTS_XMSG;
  public static String CONNECTION_IS_NULL_XMSG;
  public static String URI_IS_NULL_XMSG;
  public static String NO_RESULTS_TO_DISPLAY_XMSG;
  public static String SEARCH_XMSG;
  public static String ERROR_OCCURED_XMSG;
  public static String DISPLAYING_SEARCH_RESULTS_XMSG;
  public static String SEARCHED_COLUMN_VIEWS_XMSG;
  public static String CONNECTION_ESTABLISHED_XMSG;
  public static String SEARCHING_FOR_XMSG;
  public static String SEARCHED_INFORMATION_MODELS_XMSG;
  public static String SEARCHED_TABLES_XMSG;
  public static String INFORMATION_XTXT;
  public static String ENTER_A_SEARCH_STRING_XMSG;
  public static String ENTER_AT_LEAST_TWO_CHARACTERS_TO_BEGIN_SEARCH_XMSG;
  public static String TABLES_XFLD;
  public static String MODELS_XFLD;
  public static String COLUMN_VIEWS_XFLD;
  public static String TABLE_FUNCTIONS_XFLD;
  public static String ADDING_XMSG;
  public static String PICTOGRAM_ELEMENT_NULL_XMSG;
  public static String BUSINESS_OBJECT_FOR_PICTOGRAM_ELEMENT_NOT_AN_INSTANCE_OF_INPUT_XMSG;
  public static String FAILED_XMSG;
  public static String IS_NOT_ALLOWED_XMSG;
  public static String TO_XMSG;
  public static String TO_THE_CURRENT_EDITOR_IS_NOT_ALLOWED_XMSG;
  public static String ERROR_XMSG;
  public static String WHILE_OBTAINING_JDBC_CONNECTION_XMSG;
  public static String NO_SYSTEM_AVAILABLE_TO_SEARCH_XMSG;
  public static String CONTROL_MESSAGETEXT_ENTERTEXT_XMSG;

  static {
    // initialize resource bundle
    NLS.initializeMessages(BUNDLE_NAME, Messages.class);
  }

  //Making the constructor private so as to prevent instantiating this class
  private Messages() {}

}//end of class Messages
