package com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.download.cplcheck;

import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.download.ex.DwnldIncompleteException;

/**
 * An interface for completeness check implementations.
 */
public interface CompletenessCheckerIF {

  /**
   * Check the completeness of some entity.
   * 
   * @throws DwnldIncompleteException if some entity tested for completeness is clearly incomplete 
   */
  void checkCompleteness() throws DwnldIncompleteException;

}
