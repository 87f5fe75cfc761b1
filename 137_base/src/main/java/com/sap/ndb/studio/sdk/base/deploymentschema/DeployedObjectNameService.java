/*
 * Maps a package and object name to the catalog name of the deployed object. The schema comes from
 * the service the factory returns, which rejects a null or closed connection.
 */
package com.sap.ndb.studio.sdk.base.deploymentschema;

import com.sap.ndb.studio.sdk.base.FullQualifiedName;
import com.sap.ndb.studio.sdk.base.exceptions.ConnectionException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;

import java.sql.Connection;

public class DeployedObjectNameService
{

	public static String getDeployedObjectName(Connection connection, String packageName, String objectName) 
	throws ConnectionException, InvalidInputException
	{
		
		String deployedObjectName = null;
		String fqName = FullQualifiedName.createForRepositoryObject(packageName, objectName, null).getFullQualifiedName();

		IDeploymentSchemaService deploymentSchemaService = 
			DeploymentSchemaServiceFactory.getDeploymentSchemaService(connection);
		
		String deploymentSchemaName = deploymentSchemaService.getDeploymentSchemaName(connection, fqName);
		
		// The object part is quoted, so package a.b and object V give "a.b/V", joined to the
		// looked-up schema.
		deployedObjectName = FullQualifiedName
			.createForCatalogObject(deploymentSchemaName, "\"" + packageName + "/" + objectName + "\"")
			.getFullQualifiedName();

		return deployedObjectName;
	}

}
