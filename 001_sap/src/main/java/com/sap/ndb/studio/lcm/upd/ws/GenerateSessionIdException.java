/*
 * Subclass of HanaConnectivityException that only passes its error key and message to the parent
 * constructor.
 */
package com.sap.ndb.studio.lcm.upd.ws;

@SuppressWarnings("unused")
public class GenerateSessionIdException extends HanaConnectivityException {
  public GenerateSessionIdException(HanaConnectivityErrorKey pErrorKey, String pMsg) { super(pErrorKey, pMsg); }
}
