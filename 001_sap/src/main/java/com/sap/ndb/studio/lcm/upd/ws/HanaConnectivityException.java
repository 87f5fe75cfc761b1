/*
 * Exception that hands its error key, message and optional cause to KeyedException, and can also
 * hold a log file name that callers attach after construction.
 */
package com.sap.ndb.studio.lcm.upd.ws;

import com.sap.ndb.studio.lcm.upd.util.error.KeyedException;

public class HanaConnectivityException extends KeyedException {
  private static final long serialVersionUID = 6149854465850850975L;

	/**
	 * Neither constructor sets this field, so it stays null until setLogFileName is called.
	 */
	private String logFileName;

  public HanaConnectivityException(final HanaConnectivityErrorKey pErrorKey, final String pMsg) {
	  super(pErrorKey, pMsg);
  }

  public HanaConnectivityException(final HanaConnectivityErrorKey pErrorKey, final String pMsg, final Throwable pCause) {
	  super(pErrorKey, pMsg, pCause);
	}

  public String getLogFileName() {
    return logFileName;
  }

  public void setLogFileName(String logFileName) {
    this.logFileName = logFileName;
  }
}
