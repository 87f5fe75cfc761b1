/*
 * Static factory that hides the RequiredObjectsManager implementation behind
 * IRequiredObjectsManager. The four overloads cover every pairing of a database source (a JDBC
 * Connection or an IDBConnectionProvider) with an entity source (an IHanaProject or an
 * IEntityProvider). Each one passes both arguments unchanged to the matching constructor and
 * returns a new manager on every call.
 */
package com.sap.ndb.studio.view.resource;

import com.sap.ndb.studio.dwb.tools.core.project.IHanaProject;
import com.sap.ndb.studio.sdk.resource.base.core.IDBConnectionProvider;

import java.sql.Connection;

/**
 * Factory creating {@link IRequiredObjectsManager} instances.
 */
public class RequiredObjectsManagerFactory 
{
	public static IRequiredObjectsManager getRequiredObjectsManager(Connection connection, IHanaProject projectContext)
	{
		return new RequiredObjectsManager(connection, projectContext);
	}
    
    public static IRequiredObjectsManager getRequiredObjectsManager(Connection connection, IEntityProvider entityProvider)
    {
        return new RequiredObjectsManager(connection, entityProvider);
    }
	
	public static IRequiredObjectsManager getRequiredObjectsManager(IDBConnectionProvider connectionProvider, IHanaProject projectContext)
	{
		return new RequiredObjectsManager(connectionProvider, projectContext);
	}
    
    public static IRequiredObjectsManager getRequiredObjectsManager(IDBConnectionProvider connectionProvider, IEntityProvider entityProvider)
    {
        return new RequiredObjectsManager(connectionProvider, entityProvider);
    }
}
