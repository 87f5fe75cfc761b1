package com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.download;

/**
 * class contains the decider action and exception attribute, which are set by the methods
 * methods of interface DwnldBehaviour
 * 
 */
public class HttpDownloadResponseDecider {
  /**
   * null until a behaviour sets it; callers then find it equal to no action and take the default
   * path.
   */
  private HttpDownloadResponseAction action;
  /**
   * A behaviour can set this to null so no exception is thrown.
   */
  private DownloadException exception;
  
  /**
   * c'tor with the occurred exception 
   * @param ex
   */
  HttpDownloadResponseDecider(DownloadException ex) {
    this.exception = ex;
  }
  
  public DownloadException getException() {
    return exception;
  }
  
  /**
   * this method is called if an exception occurred during the download.
   * it gives the user the posibility to set the exception to null to not throw an exception 
   * @param de
   */
  void setDownloadException(DownloadException de){
    this.exception = de;
  }

  public void setAction(HttpDownloadResponseAction action){
    this.action = action;
  }
  
  /**
   * 
   * @return 
   *        the desicion what to do with the response and exceptions 
   */
  public HttpDownloadResponseAction getAction() {
    return this.action;
  }
  
}
