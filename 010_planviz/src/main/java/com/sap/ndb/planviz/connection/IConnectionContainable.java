/*
 * Marks objects that can hand out a ConnectionContainer on request.
 */
package com.sap.ndb.planviz.connection;

public interface IConnectionContainable {
	public ConnectionContainer getConnectionContainer();
}
