package com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.download;

/**
 * class containing descisions whats to do with the respond and exceptions of rescued downloads 
 *
 */
public class HttpDownloadResponseAction {
  /** repeat download if 400 error ist returned */
  public static HttpDownloadResponseAction REPEAT_ON_ERROR_400 = new HttpDownloadResponseAction(
      "repeat_on_error_400");
  /** repeat download until it is successfull done */
  public static HttpDownloadResponseAction REPEAT = new HttpDownloadResponseAction("repeat");
  /** skip current file */
  public static HttpDownloadResponseAction SKIP = new HttpDownloadResponseAction("skip");
  /** throw exception and abort processing */
  public static HttpDownloadResponseAction THROW_EXCEPTION = new HttpDownloadResponseAction(
      "throwException");
  /** follow redirect URL */
  public static HttpDownloadResponseAction FOLLOW = new HttpDownloadResponseAction("follow");
  /** perform the checks on the target */
  public static HttpDownloadResponseAction PERFORM = new HttpDownloadResponseAction("perform");
  
  /**
   * Only a label; instances are compared by identity, since equals is not overridden.
   */
  private String action;

  /**
   * Private so the public constants are the only actions; callers compare against them with
   * equals.
   */
  private HttpDownloadResponseAction(String action) {
    this.action = action;
  }
  
  
  
}
