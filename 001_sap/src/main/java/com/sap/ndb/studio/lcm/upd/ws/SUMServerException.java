package com.sap.ndb.studio.lcm.upd.ws;

import com.sap.ndb.studio.lcm.upd.ws.types.IProgressAndStatusInfo;

/**
 * This class is used for exceptions on the update web service, and enhances
 * the HanaConnectivityException with the IProgressAndStatusInfo object
 * returned by the server.
 * 
 */
public class SUMServerException extends HanaConnectivityException {
  /**
   * Null when built with the two-argument constructor. Callers of getStatusInfo must handle that.
   */
  private final IProgressAndStatusInfo statusInfo;
  
  /**
   * statusInfo is stored as given and may also be null.
   */
  public SUMServerException(HanaConnectivityErrorKey pErrorKey, String pMsg, IProgressAndStatusInfo statusInfo) {
    super(pErrorKey, pMsg);
    this.statusInfo = statusInfo;
  }
  
  public SUMServerException(HanaConnectivityErrorKey pErrorKey, String pMsg) {
    super(pErrorKey, pMsg);
    this.statusInfo = null;
  }
  
  public IProgressAndStatusInfo getStatusInfo() {
    return statusInfo;
  }
}
