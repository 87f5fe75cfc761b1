package com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.download;

/**
 * Thrown if an MD5 sum is undefined.
 */
public class UndefinedMD5SumException extends Exception {

  /**
   * Fixed serial version keeps serialized instances readable across builds.
   */
  private static final long serialVersionUID = -2485951870532390338L;

  /**
   * Constructor.
   *
   * @param message
   *          additional error info
   */
  public UndefinedMD5SumException(final String message) {
    super(message);
  }

}
