package com.sap.ndb.studio.lcm.upd.ws;

/**
 * This class is thrown if the WSDL is not compatible with the desired functionality.
 * 
 */
public class IncompatibleWSDLException extends SUMServerException {
  /**
   * Uses the two-argument super constructor, so getStatusInfo() always returns null here.
   */
  public IncompatibleWSDLException(HanaConnectivityErrorKey pErrorKey, String pMsg) {
    super(pErrorKey, pMsg);
  }
}
