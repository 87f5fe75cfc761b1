package com.sap.ndb.studio.admin.model.services;

/**
 * @generated
 */
public abstract interface SlaveNameServer extends NameServer
{
  public abstract MasterNameServer getMasterNameServer();

  public abstract void setMasterNameServer(MasterNameServer value);
}
