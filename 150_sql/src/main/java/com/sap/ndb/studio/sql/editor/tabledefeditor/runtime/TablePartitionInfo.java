package com.sap.ndb.studio.sql.editor.tabledefeditor.runtime;

/**
 * Interface for objects that belong to a given partition of a table.
 */
public interface TablePartitionInfo
{
  public Long getPartitionId();
  /**
   * The setter lets the server be assigned after construction.
   */
  public ServerInfo getServerInfo();
  public void setServerInfo(ServerInfo serverInfo);

}
