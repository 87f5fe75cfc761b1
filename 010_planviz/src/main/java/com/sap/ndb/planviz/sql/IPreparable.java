/*
 * Extends the connection-containable contract with access to an array of SQL statements.
 */
package com.sap.ndb.planviz.sql;

import com.sap.ndb.planviz.connection.IConnectionContainable;

public interface IPreparable extends IConnectionContainable {

	public SQLStatement[] getStatements();
}
