/*
 * Contract for authorization tree nodes that sit on a catalog connection: each links to its parent
 * and connection resource, exposes its children as a Vector and the IAuthorizations folder, opens
 * JDBC connections with a chosen auto-commit mode, and refreshes itself, possibly throwing
 * SQLException.
 */
package com.sap.ndb.studio.authorization;

import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.catalog.IGenericConnectionResource;
import com.sap.ndb.studio.jdbc.IJDBCConnectionProps;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Vector;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;

public interface IAuthorizationConnectionResource extends IGenericConnectionResource
{

		IAuthorizationConnectionResource getParent();

		void setParent(IAuthorizationConnectionResource parent);

		IConnectionResource getConnectionResource();
		void setConnectionResource(IConnectionResource connectionRes);

		void setJDBCConnectionProps(IJDBCConnectionProps adapter);

		Vector<IAuthorizationConnectionResource> getChildrenAsVector();

		IAuthorizations getAuthorizations();

		Connection getConnection(boolean autoCommit, IProgressMonitor monitor);

		ResourceSetImpl getResourceSet();

		void refresh() throws SQLException;
}
