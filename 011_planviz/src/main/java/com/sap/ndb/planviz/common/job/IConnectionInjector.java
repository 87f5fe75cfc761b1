/*
 * Exposes the connection that a job unit works on.
 */
package com.sap.ndb.planviz.common.job;

import com.sap.ndb.planviz.connection.ConnectionContainer;

public interface IConnectionInjector extends IInjector {

	ConnectionContainer getConnection();

}
