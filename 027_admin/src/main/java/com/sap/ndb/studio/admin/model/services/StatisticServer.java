package com.sap.ndb.studio.admin.model.services;

import java.sql.Timestamp;

/**
 * @generated
 */
public abstract interface StatisticServer extends SlaveIndexServer
{
  public abstract Timestamp getLocalTime();

  public abstract void setLocalTime(Timestamp value);

  public abstract Timestamp getUtcTime();

  public abstract void setUtcTime(Timestamp value);
}
