package com.sap.ndb.studio.modeler.onesearch.helpers;

/**
 * Used to listen to any exception thrown.
 *
 */
public interface ExceptionListener {

  /**
   * Used to listen to any exception thrown.
   *
   * @param th the {@link Throwable}
   */
  public void exceptionOccurred(final Throwable th);

}//end of interface ExceptionListener
