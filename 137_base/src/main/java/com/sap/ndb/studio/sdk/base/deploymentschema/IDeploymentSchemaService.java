package com.sap.ndb.studio.sdk.base.deploymentschema;

import com.sap.ndb.studio.sdk.base.exceptions.ConnectionException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;

import java.sql.Connection;

/**
 * Resolves the schema that holds the deployed catalog objects for a repository object's full
 * qualified name.
 */
public interface IDeploymentSchemaService {

	/**
	 * @param objectFQName: full qualified name of which we want to compute the deployment schema
	 */
	public String getDeploymentSchemaName(Connection connection, String objectFQName) 
	throws ConnectionException, InvalidInputException;

}
