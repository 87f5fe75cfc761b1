package com.sap.ndb.studio.dwb.dt.roles.wizards;

import java.lang.reflect.InvocationTargetException;

/**
 * Callback taking one argument of type T2 and returning T1, such as a progress monitor in and any
 * result out.
 */
public interface OperationWithParam<T1, T2> {
  /**
   * Returns the result of the operation.
   * 
   * @param parameter
   *          the argument of the operation.
   * @return the resulted type in the argument of the operation.
   * @throws InvocationTargetException
   *           if an exception occurs during the execution of an action.
   */
  T1 perform(T2 parameter) throws InvocationTargetException;
}
