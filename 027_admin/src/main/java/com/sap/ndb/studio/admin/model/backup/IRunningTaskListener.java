/*
 * Callback contract with a single update call that takes no arguments.
 */
package com.sap.ndb.studio.admin.model.backup;

public interface IRunningTaskListener
{

  public void update();
}
