/*
 * DbException subtype holding a message and a cause, named for failures while creating a database
 * connection.
 */
package com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.db;

public class CreateDbConnectionException extends DbException {

    private static final long serialVersionUID = 6613702458217632339L;

    public CreateDbConnectionException(String msg, Throwable th) {
        super(msg, th);
    }
}
