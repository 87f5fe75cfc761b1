package com.sap.ndb.studio.lcm.upd.ui.internal.preferences.smp;

/**
 * Preference constants for SUM LCM panel.
 * 
 */
public class PreferenceConstants {

  /**
   * Flag that indicates if smp download should be used
   */
  public static final String SMP_USE_SMP_CONFIG = "is_smp_use_config";
  /**
   * Host name of the used SMP instance
   */
  public static final String SMP_HOSTNAME = "smp_hostname";

  /**
   * Username for SMP access
   */
  public static final String SMP_USERNAME = "smp_username";

  /**
   * Password for SMP access
   */
  public static final String SMP_PWD = "smp_password";

  /**
   * Flag that indicates if the file based stack.xml should be used as update
   * source
   */
  public static final String SMP_USE_FILE_LOCATION = "is_smp_use_file_location";

  /**
   * File location of stack.xml
   */
  public static final String SMP_FILE_LOCATION = "smp_file_location";

  /**
   * Flag that indicates if a proxy server should used
   */
  public static final String SMP_USE_PROXY_SERVER = "is_smp_use_proxy_server";

  /**
   * host name of the proxy server
   */
  public static final String SMP_PROXY_HOST_NAME = "smp_proxy_hostname";

  /**
   * port of the proxy server
   */
  public static final String SMP_PROXY_PORT = "smp_proxy_port";

  /**
   * Flag that indicated if the proxy server requires authentication
   */
  public static final String SMP_USE_PROXY_AUTH = "is_smp_use_proxy_auth";

  /**
   * user name of the proxy server
   */
  public static final String SMP_PROXY_USERNAME = "smp_proxy_username";

  /**
   * password of the proxy server
   */
  public static final String SMP_PROXY_PWD = "smp_proxy_password";

  /**
   * the abap client stored in the Eclipse properties
   */
  public static final String ABAP_CLIENT_PROP = "abap_client";
  /**
   * the abap instance number stored in the Eclipse properties
   */
  public static final String ABAP_INSTANCE_NUMBER_PROP = "abap_instancenumber";
  /**
   * the abap language stored in the Eclipse properties
   */
  public static final String ABAP_LANGUAGE_PROP = "abap_language";

  /**
   * the default host name of the SMP hosts in the UI settings
   */
  public static final String SMP_HOSTNAME_DEF_VALUE = "service.sap.com";

  /**
   * the default value of abap client
   */
  public static final String ABAP_CLIENT_DEFAULT = "001";

  /**
   * the default value of abap instance number
   */
  public static final String ABAP_INSTANCE_NUMBER_DEFAULT = "01";

  /**
   * the default value of abap language
   */
  public static final String ABAP_LANGUAGE_DEFAULT = "EN";

}
