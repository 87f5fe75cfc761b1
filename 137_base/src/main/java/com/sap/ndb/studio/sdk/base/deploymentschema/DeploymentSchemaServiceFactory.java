/*
 * Checks a connection and hands back the deployment schema service. A null or closed connection,
 * or a failure while checking it, ends in ConnectionException.
 */
package com.sap.ndb.studio.sdk.base.deploymentschema;

import com.sap.ndb.studio.sdk.base.deploymentschema.impl.BIMCConfBasedDeploymentSchemaService;
import com.sap.ndb.studio.sdk.base.exceptions.ConnectionException;

import java.sql.Connection;
import java.sql.SQLException;

public final class DeploymentSchemaServiceFactory {

	public static IDeploymentSchemaService getDeploymentSchemaService(Connection connection) 
	throws ConnectionException
	{
		try
		{
			if(connection == null || connection.isClosed())
			{
				throw new ConnectionException();
			}
		}
		catch (SQLException e)
		{
			// isClosed can fail on its own; its SQLException is kept as the cause.
			throw new ConnectionException(e);
		}
		
		// Always returns this specific instance
		return new BIMCConfBasedDeploymentSchemaService();
	}
	
}
