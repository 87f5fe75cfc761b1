package com.sap.ndb.studio.sqlscript.debugger.core.communication;

/**
 * Factory for the connector manager.
 * This factory is used to set a mocked connector manager - this is used for testing.
 */
public final class SQLScriptDbgConnectorManagerFactory 
{
  private static IJdbcGeneral instance = null;
  
  private static boolean isMock = false;
  
  // disabling the default constructor of final utility class
  private SQLScriptDbgConnectorManagerFactory(){}
  
  /**
   * Without mock mode, each call returns a fresh manager, so callers must keep the one they got.
   * With mock mode, the stored instance is returned, which is null if none was set.
   */
  public static synchronized IJdbcGeneral getInstance()
  {
    if (isMock)
    {
      return instance;
    }
    else
    {
      return new SQLScriptDbgConnectorManager();
    }
  }

  /**
   * This also turns mock mode on; setMock(false) restores fresh managers.
   */
  public static void setInstance(IJdbcGeneral mockInstance)
  {
    isMock = true;
    instance = mockInstance;
  }
  
  public static boolean getMock()
  {
    return isMock;
  }
  
  public static void setMock(boolean isMock)
  {
    SQLScriptDbgConnectorManagerFactory.isMock = isMock;
  }  
}
