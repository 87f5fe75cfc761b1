/*
 * Adds an object type to StatusMessage; each constructor hands its status, message and exception
 * to the matching superclass constructor.
 */
package com.sap.ndb.studio.sdk.base;

import com.sap.ndb.studio.sdk.base.i18n.Messages;

/**
 * Extends the Status Message Object
 */

public class HeaderStatusMessage extends StatusMessage {

  public HeaderStatusMessage() {

    super();
  }

  public HeaderStatusMessage(IStatusMessage.StatusType statusType) {

    super(statusType, null);
  }

  public HeaderStatusMessage(IStatusMessage.StatusType status, String message) {

    super(status, message, null);
  }

  /**
   * ex must not be null, since getMessage is called on it before the superclass constructor runs.
   */
  public HeaderStatusMessage(Exception ex) {
    // falls back to a generic message if the exception carries none
    super(IStatusMessage.StatusType.ERROR, (ex.getMessage() != null && !ex.getMessage().isEmpty()) ? ex.getMessage() : Messages.ERROR_WHILE_EXE_YMSG, ex);
  }

  public HeaderStatusMessage(IStatusMessage.StatusType status, String message, Exception ex) {
    super(status, message, ex);
  }

  /** Object Type **/
  private String objType = null;

  /**
   * Null until setObjType is called; no constructor sets it.
   */
  public String getObjType() {
    return objType;
  }

  public void setObjType(String objType) {
    this.objType = objType;
  }
  
} // HeaderStatusMessage
