package com.sap.ndb.studio.sqlscript.debugger.core.communication;

import com.sap.ndb.studio.sqlscript.debugger.core.communication.jdbc.IJdbcExec;

/**
 * Common functions a debugger JDBC class has to implement. 
 * 
 */
public interface IJdbcGeneral extends IDbgProtocolExec, IJdbcExec
{
}
