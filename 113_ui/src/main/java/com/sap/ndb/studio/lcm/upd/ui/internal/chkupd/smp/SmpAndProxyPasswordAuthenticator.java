package com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.smp;

import java.net.Authenticator;
import java.net.PasswordAuthentication;

/**
 * Password authenticator for SMP server
 * 
 */
public class SmpAndProxyPasswordAuthenticator extends Authenticator {

  private String smpUsername = null;
  private char[] smpPassword = null;
  private String proxyUsername = null;
  private char[] proxyPassword = null;

  /**
   * Proxy fields stay null, so every request gets the SMP credentials.
   */
  public SmpAndProxyPasswordAuthenticator(String smpUsername, char[] smpPassword) {
    this.smpUsername = smpUsername;
    // Arrays are kept by reference, not copied.
    this.smpPassword = smpPassword;
  }

  /**
   * Constructor which receives the SMP and proxy credentials.
   * 
   * 
   * @param smpUsername
   *          SMP user name.
   * @param smpPassword
   *          SMP password.
   * @param proxyUsername
   *          proxy user name.
   * @param proxyPassword
   *          proxy password.
   */
  public SmpAndProxyPasswordAuthenticator(String smpUsername, char[] smpPassword, String proxyUsername, char[] proxyPassword) {
    this(smpUsername, smpPassword);
    this.proxyUsername = proxyUsername;
    this.proxyPassword = proxyPassword;
  }

  @Override
  public PasswordAuthentication getPasswordAuthentication() {
    RequestorType reqType = getRequestorType();
    // Proxy credentials are used only for proxy requests when a proxy user is set. Otherwise the
    // SMP credentials are answered, including for proxy challenges.
    if (RequestorType.PROXY.equals(reqType) && (proxyUsername != null)) {
      return new PasswordAuthentication(this.proxyUsername, this.proxyPassword);
    }
    else {
      return new PasswordAuthentication(smpUsername, smpPassword);
    }
  }

}
