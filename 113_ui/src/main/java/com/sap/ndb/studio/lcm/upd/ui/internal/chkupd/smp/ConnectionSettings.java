package com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.smp;

import java.util.Arrays;

import javax.xml.bind.annotation.XmlTransient;

/**
 * Bean class which contains user name and password for SMP/proxy (to be used in case of connection
 * through proxy).
 * 
 */
public class ConnectionSettings {

  /**
   * All fields default to null, false or 0 until set.
   */
  private String user;
  private transient char[] pwd;

  private boolean useProxy;
  private String proxyUser;
  private transient char[] proxyPwd;
  private String proxyHost;
  /**
   * 0 if never set.
   */
  private int proxyPort;

  /**
   * Independent of useProxy. Nothing here ties the two flags together.
   */
  private boolean useProxyAuthentication;
  /**
   * 0 if never set. The unit is not defined here.
   */
  private int readTimeout;

  /**
   * 
   * @return SMP user name to be used if authentication is required.
   */
  public String getUser() {
    return user;
  }

  /**
   * 
   * @param user
   *          SMP user name to be used if authentication is required.
   */
  public void setUser(String user) {
    this.user = user;
  }

  /**
   * 
   * @return SMP password to be used if authentication is required.
   */
  @XmlTransient
  public char[] getPwd() {
    if (pwd == null) {
      return null;
    }
    // Returns a copy, so a caller may clear the returned array without changing the stored
    // password.
    return Arrays.copyOf(pwd, pwd.length);
  }

  /**
   * 
   * @param password
   *          SMP password to be used if authentication is required.
   */
  public void setPwd(char[] password) {
    // Stores the array as passed. Later changes by the caller to that array are visible through
    // getPwd().
    this.pwd = password;
  }

  /**
   * 
   * @return {@code true} if proxy server should be used, otherwise {@code false}
   */
  public boolean isUseProxy() {
    return useProxy;
  }

  /**
   * 
   * @param useProxy
   *          {@code true} if proxy server should be used, otherwise {@code false}
   */
  public void setUseProxy(boolean useProxy) {
    this.useProxy = useProxy;
  }

  /**
   * 
   * @return user name to be used if proxy authentication is required.
   */
  public String getProxyUser() {
    return proxyUser;
  }

  /**
   * 
   * @param proxyUser
   *          user name to be used if proxy authentication is required.
   */
  public void setProxyUser(String proxyUser) {
    this.proxyUser = proxyUser;
  }

  /**
   * 
   * @return pasword to be used if proxy authentication is required.
   */
  @XmlTransient
  public char[] getProxyPwd() {
    if (proxyPwd == null) {
      return null;
    }
    // Returns a copy, so the caller may clear it without affecting the stored value.
    return Arrays.copyOf(proxyPwd, proxyPwd.length);
  }

  /**
   * 
   * @param proxyPassword
   *          pasword to be used if proxy authentication is required.
   */
  public void setProxyPwd(char[] proxyPassword) {
    // Stores the array as passed, without copying it.
    this.proxyPwd = proxyPassword;
  }

  /**
   * 
   * @return proxy server host name or IP address.
   */
  public String getProxyHost() {
    return proxyHost;
  }

  /**
   * 
   * @param proxyHost
   *          proxy server host name or IP address.
   */
  public void setProxyHost(String proxyHost) {
    this.proxyHost = proxyHost;
  }

  /**
   * 
   * @return proxy server port.
   */
  public int getProxyPort() {
    return proxyPort;
  }

  /**
   * 
   * @param proxyPort
   *          proxy server port.
   */
  public void setProxyPort(int proxyPort) {
    this.proxyPort = proxyPort;
  }

  /**
   * 
   * @return {@code true} if proxy server authentication is required, otherwise {@code false}.
   */
  public boolean isUseProxyAuthentication() {
    return useProxyAuthentication;
  }

  /**
   * 
   * @param useProxyAuthentication
   *          {@code true} if proxy server authentication is required, otherwise {@code false}.
   */
  public void setUseProxyAuthentication(boolean useProxyAuthentication) {
    this.useProxyAuthentication = useProxyAuthentication;
  }

  /**
   * 
   * @return read timeout.
   */
  public int getReadTimeout() {
    return readTimeout;
  }

  /**
   * 
   * @param readTimeout
   *          read timeout.
   */
  public void setReadTimeout(int readTimeout) {
    this.readTimeout = readTimeout;
  }
}
