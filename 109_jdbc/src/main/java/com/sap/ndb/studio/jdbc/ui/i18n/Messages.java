package com.sap.ndb.studio.jdbc.ui.i18n;

import org.eclipse.osgi.util.NLS;

/**
 * This is the external-layer messages. You should create one for every plug-in you have.
 * messages_en.properties etc. are the RB properties.
 * <br><br>
 * Each message key in the RB has a suffix.
 * <ul> 
 *   <li>Button field: _XBUT is used as the suffix</li>
 *   <li>Checkbox field: _XCKL is used as the suffix</li>
 *   <li>Column field: _XCOL is used as the suffix</li>
 *   <li>Detail group: _XGRP is used as the suffix</li>
 *   <li>Dynamic text field: _XTXT is used as the suffix</li>
 *   <li>Detail field, except tooltip: _XFLD is used as the suffix</li>
 *   <li>Label: _XTND, _xtnd is used as the suffix</li>
 *   <li>Menu: _XMNU is used as the suffix</li>
 *   <li>Panel title: _YMSG is used as the suffix</li>
 *   <li>Message: _xmsg is used as the suffix</li>
 *   <li>Page title: _XTIT , _xtit is used as the suffix</li>
 *   <li>Static text, list entry: _XTXT is used as the suffix</li>
 *   <li>Tooltip: XTOL, _xtol, _xlnk is used as the suffix</li>
 * </ul>
 */
public class Messages extends NLS {
  /**
   * Base name of the resource bundle. NLS resolves messages.properties and locale variants such as
   * messages_en.properties under this package path. The NON-NLS marker keeps Eclipse's
   * externalization check from flagging this literal.
   */
  private static final String BUNDLE_NAME = "com.sap.ndb.studio.jdbc.ui.i18n.messages"; //$NON-NLS-1$

  static {
    // initialize resource bundle
    NLS.initializeMessages(BUNDLE_NAME, Messages.class);
  }

  /**
   * NLS.initializeMessages fills every public static String below with the bundle value whose key
   * equals the field name exactly. The fields must stay non-final and must not get initializers.
   * Static initializers run in textual order, so an initializer here would overwrite the bound
   * text after the static block has run. A key missing from the bundle leaves the field holding a
   * placeholder text that names the key.
   */
  public static String CLOSE_CONNECTION_JOB_xmsg;
  public static String SSL_CONNECTION_IS_ACTIVE_XCKL;
  public static String DATABASE_USER_XTIT;
  public static String User_XFLD;
  public static String PASSWORD_CHANGE_NOT_SUPPORTED_xmsg;
  public static String Password_XFLD;
  public static String EMFModelExecutor_EXECUTE_JOB_ASYNC_xtit;
  public static String EMPTY_USER_ID_xmsg;
  public static String EMPTY_PASSWORD_xmsg;
  public static String AuthInfo_YMSG;
  public static String AuthOsUser_XBUT;
  public static String AuthOsUserNotPos_XBUT;
  public static String AuthUserPwd_XBUT;
  /**
   * Keys without one of the suffixes listed above are bound the same way. The suffix is part of
   * the key and field name, and NLS does not strip it.
   */
  public static String ERROR_JDBC_CONNECTION_PROPS_LOAD_NOTR;
  /** % will be replaced by numeric value for password length */
  public static String Error_MinimalPasswordLength_YMSG;
  /** % will be replaced by password password */
  public static String ERROR_WRONG_PASSWORD_LAYOUT_YMSG;
  /** % will be replaced by password  */
  public static String ERROR_WRONG_PASSWORD_QUOTATION_MARK_YMSG;
  /** Advanced Properties: Location of the JDBC Driver .jar file. */
  public static String Property_Driver_Path_XTND;
  /** Advanced Properties: The name of the driver class. */
  public static String Property_Driver_XTND;
  /** Advanced Properties: The JDBC Hosts parameter. */
  public static String Property_Hosts_XTND;
  /** Advanced Properties: Column Hostname */
  public static String Property_Hostname_XCOL;
  /** Advanced Properties: Column Port */
  public static String Property_Port_XCOL;
  /** Advanced Properties: The JDBC Connection URL. */
  public static String Property_URL_XTND;
  /** Connection Properties: The JDBC User parameter. */
  public static String Property_User_XTND;
  /** Advanced Properties: The JDBC User Passoword parameter. */
  public static String Property_Password_XTND;
  /** Connection Properties: The JDBC Locale parameter. */
  public static String Property_Locale_XTND;
  /** Connection Properties: The JDBC Reconnect parameter. */
  public static String Property_Reconnect_XTND;
  /** Connection Properties: The JDBC Externally parameter. */
  public static String Property_Externally_XTND;
  /** Connection Properties: The JDBC SSL Connection parameter. */
  public static String Property_SSL_Connection_XTND;
  public static String Property_Validate_XTND;
  public static String Property_Hostname_In_Certificate_XTND;
  /** Advanced Properties: The Category JDBC. */
  public static String Category_JDBC_XTND;
  /** The JDBC Trust Store Path parameter. */
  public static String Property_Trust_Store_XTND;
  public static String Connection_XTIT;

  public static String MISSING_PRIVATE_KEY_PARAMETERS_XMSG;
  public static String MULTIPLE_ERROR_OP_xmsg;
  /** Secure storage.  */
  public static String Secure_Store_XFLD;
  /** Browse button.  */
  public static String BROWSE_XBUT;
  
  public static String ENABLE_TRACE_XCKL;
  /** Label for the size of a file with a limitation */
  public static String LIMIT_FILE_SIZE_XTXT;
  /** if the user wants to enable the file trace but leaves the Name of the Trace File field blank */
  public static String NAME_OF_TRACE_FILE_ERROR_XMSG;
  /** if the Limit File Size input field contains a value that not the symbol "*" and that is not a number */
  public static String SIZE_MUST_BE_A_NUMBER_ERROR_XMSG;
  /** Progress monitor text for cancel timeout thread */
  public static String SQL_CANCEL_TIMEOUT_XMSG;
  /** Progress monitor text for executing SQL statements */
  public static String SQL_EXECUTING_XMSG;
  /** Name of the file where the file driver trace will be flushed */
  public static String TRACE_FILE_XTXT;
  public static String SECURE_STORAGE_ERROR_NOTR;
  public static String ChangePassword_XTIT;
  public static String ChangedPassword_XTIT;
  public static String ChangePassword_2_XFLD;
  public static String Error_MismatchPassword_YMSG;
  public static String ChangePassword_XFLD;
  public static String ConfirmPassword_XFLD;
  public static String CHANGE_PASSWORD_LAYOUT_XFLD;
  public static String ERROR_CONNECT_SYSTEM_NOT_AVAILABLE_xmsg;
  public static String ERROR_JDBC_CONNECTION_MISSING_xmsg;
  /** Connection Properties: The Group JDBC Connection. */
  public static String PROPERTIES_CONNECTION_XGRP;
  /** Connection Properties: The JDBC Connection Url. */
  public static String PROPERTIES_CONNECTION_URL_XFLD;
  /** Connection Properties: Prefix of the JDBC Connection Option. The JDBC Connection Option contains a JDBC parameter, 
      eg User | Password | Locale | Reconnect | Externally. */
  public static String PROPERTIES_CONNECTION_OPTION_XFLD;
  /** Connection Properties: Prefix of the JDBC Connection Option Info. The JDBC Connection Option Info contains the 
      value/setting for a JDBC parameter, eg the User=SYSTEM, Locale=en ... */
  public static String PROPERTIES_CONNECTION_OPTION_INFO_XFLD;
  /** Connection Properties: The JDBC Driver. */
  public static String DRIVER_XFLD;
  /** Connection Properties: The JDBC Locale. */
  public static String LOCALE_XFLD;
  /** Connection Properties: The JDBC Reconnect. */
  public static String RECONNECT_XFLD;
  public static String VALIDATE_SSL_CERTIFICATE_XCKL;
  public static String VALIDATE_CERTIFICATE_TOOL_TIP_XTOL;
  public static String HOSTNAME_IN_CERTIFICATE_XTXT;
  public static String OLD_PASSWORD_INVALID_xmsg;
  public static String OLD_PASSWORD_XFLD;
  public static String OVERRIDE_HOSTNAME_TOOL_TIP_XTOL;
  /** Checkbox Text - SSL Connection. */
  public static String SSL_TRUST_STORE_XCKL;
  /** Tooltip to SSL_Trust_Store. */
  public static String SSL_TRUST_STORE_xtol;
  public static String EMPTY_URL_xmsg;
  public static String KEY_STORE_PASS_PHRASE_XFLD;
  /** Field name - Key Store. */
  public static String KEY_STORE_XFLD;
  /** Checkbox Text - Key Store. */
  public static String USE_PRIVATE_KEY_xckl;
  /** Tooltip to USE_PRIVATE_KEY_xckl. */
  public static String USE_PRIVATE_KEY_XTOL;
  public static String JDBCTraceComposite_TRACE_GLOBAL_ACTIVATED_xtxt;
  /** Label - SSL Connection. */
  public static String SSL_CONNECTION_TEXT_XGRP;
  /** Checkbox Text - Login Using Secure Store. */
  public static String LOGIN_SECURE_STORE_xckl;
  /** Tooltip to secure store option. */
  public static String LOGIN_SECURE_STORE_XTOL;
  /**
   * A field name is its bundle key exactly as written, spelling included. Renaming a field here
   * without renaming the key in every messages properties file leaves the field without its text.
   * Adding a message likewise needs both a field here and a key in the bundle.
   */
  public static String WARNING_PASSOWRD_CONTAINS_SPACE_xmsg;
  

}
