package com.sap.ndb.studio.admin.model.services;

/**
 * @generated
 */
public abstract interface SlaveIndexServer extends IndexServer
{
  public abstract MasterIndexServer getMasterIndexServer();

  public abstract void setMasterIndexServer(MasterIndexServer value);
}
