package com.sap.ndb.studio.dwb.dt.roles.wizards;

/**
 * Result-returning callback; the wizard's finish action uses it with a Boolean success result.
 */
public interface Operation<T> {
  /**
   * Returns the result of the operation.
   * 
   * @return the resulted <b>Object</b> type from the operation.
   */
  T perform();
}
