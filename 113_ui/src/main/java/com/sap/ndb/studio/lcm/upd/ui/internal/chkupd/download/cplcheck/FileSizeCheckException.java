package com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.download.cplcheck;

import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.download.ex.DwnldIncompleteException;

/**
 * Shall be thrown, if something has been detected during the file size check, that corresponds to a 
 * incompletely downloaded file.
 */
public class FileSizeCheckException extends DwnldIncompleteException {
  
  private static final long serialVersionUID = 1003360681577109010L;

  /**
   * Constructs a new <code>FileSizeCheckException</code> instance for a given error message.
   * 
   * @param message the error message
   */
  public FileSizeCheckException(final String message) {
    // Only the message is kept; callers catching DwnldIncompleteException handle this too.
    super(message);
  }

}
