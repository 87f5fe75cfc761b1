package com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.db;

import java.sql.Connection;

/**
 * The SqlOperation is an interface, which MUST be implemented by Classes,
 * which implement the execution of a SQL Operation.
 * 
 */
public interface SqlOperation {
    
    /**
     * The connection may be null. The executor closes it after this returns.
     */
    void executeSqlOperation(Connection dbConnection) throws DbException;

}
