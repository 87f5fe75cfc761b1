/*
 * Holds the string keys under which configuration values are named: system and instance
 * identifiers, operating system and database user names and passwords, and the SMP host and login,
 * together with the proxy switch, host, port and proxy authentication credentials. The constants
 * are only names, and the class holds no values or behaviour.
 */
package com.sap.ndb.studio.lcm.upd.ui.internal.editors.web;

public class ConfigurationNames {

  // constants for configuration names
  public static final String      SYSTEM_NUMBER = "sid";
  public static final String      INSTANCE_NUMBER = "instanceNumber";
  public static final String      SIDADM = "sidAdmUserName";
  public static final String      SIDADMPWD = "sidAdmPassword";
  public static final String      DB_USER = "dbUsername";
  public static final String     DB_PWD = "dbPassword";

  // SMP and proxy configuration ids
  public static final String   SMP_HOST = "smpHostName";
  public static final String   SMP_USER = "smpUserName";
  public static final String   SMP_PWD = "smpPassword";
  public static final String   USE_PROXY_SERVER = "proxyServer";
  public static final String   PROXY_HOST = "proxyHostName";
  public static final String   PROXY_PORT = "proxyPort";
  public static final String  USE_PROXY_SERVER_AUTHENTICATION = "proxyAuthentication";
  public static final String  PROXY_AUTHENTICATION_USER = "proxyAuthUser";
  public static final String  PROXY_AUTHENTICATION_PWD = "proxyAuthPassword";


}
