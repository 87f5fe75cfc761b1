package com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.download.cplcheck;

import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.download.ex.DwnldIncompleteException;

/**
 * Shall be thrown, if something has been detected during the crc32 check, that corresponds to a 
 * incompletely downloaded file.
 */
public class CRC32CheckException extends DwnldIncompleteException {

  private static final long serialVersionUID = -4816714443968874325L;

  /**
   * Constructor.
   * 
   * @param message a message giving more details
   */
  public CRC32CheckException(final String message) {
    // Only the message is kept, no cause. Callers catching DwnldIncompleteException handle this as
    // well.
    super(message);
  }

}
