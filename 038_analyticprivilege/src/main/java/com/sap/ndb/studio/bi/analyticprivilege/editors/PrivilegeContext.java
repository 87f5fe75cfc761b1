/*
 * Adapts a ResourceAgent to the privilege editor's context, so the editor's pages can reach the
 * edited privilege, its connection and its system data without knowing how it was loaded. Every
 * getter except isNavigatorBased forwards to the agent, and the agent is fixed at construction.
 * The privilege is the agent's model object cast to AnalyticPrivilege. The editing domain is
 * looked up from that privilege on each call rather than stored.
 */
package com.sap.ndb.studio.bi.analyticprivilege.editors;

import com.sap.ndb.studio.bi.model.privilege.AnalyticPrivilege;
import com.sap.ndb.studio.modeler.base.NavigatorBasedResourceAgent;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.resource.base.exception.ResourceException;
import com.sap.ndb.studio.view.resource.exception.HANANatureException;
import com.sap.ndb.studio.view.ui.base.resource.ResourceAgent;

import java.io.IOException;
import java.net.URI;
import java.sql.Connection;

import org.eclipse.core.resources.IResource;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.emf.transaction.util.TransactionUtil;

/**
 * Context of an analytic privilege editor, answered from the resource agent that loaded the
 * privilege: from the navigator (repository) or from a project file.
 */
public class PrivilegeContext implements IPrivilegeContext {

	/**
	 * The source of every answer. The only other state is the navigator flag derived from it.
	 */
	private final ResourceAgent resourceAgent;
	private final boolean navigatorBased;

	/**
	 * @param resourceAgent
	 *            the agent of the edited privilege
	 */
	public PrivilegeContext(ResourceAgent resourceAgent) {
		this.resourceAgent = resourceAgent;
		// Decided once, by the agent's runtime type, so subclasses of NavigatorBasedResourceAgent
		// count too. A null agent yields false here.
		this.navigatorBased = resourceAgent instanceof NavigatorBasedResourceAgent;
	}

	@Override
	public AnalyticPrivilege getAnalyticPrivilege() throws ResourceException {
		try {
			// The cast assumes the agent's model object is an AnalyticPrivilege. A
			// ClassCastException is not wrapped, and a null model object is returned as null.
			return (AnalyticPrivilege) resourceAgent.getModelObject();
		} catch (IOException e) {
			// Turns the loading IOException into the interface's ResourceException, so callers
			// catch one checked type.
			throw new ResourceException(e);
		}
	}

	@Override
	public Connection getConnection() {
		return resourceAgent.getConnection();
	}

	@Override
	public String getVersion() throws UnsupportedOperationException {
		return resourceAgent.getVersion();
	}

	@Override
	public String getObjectName() {
		return resourceAgent.getObjectName();
	}

	@Override
	public String getPackageName() throws InvalidURIException {
		return resourceAgent.getPackageName();
	}

	@Override
	public String getSystemName() throws InvalidURIException, HANANatureException {
		// The interface's system name is answered with the agent's system ID.
		return resourceAgent.getSystemID();
	}

	@Override
	public String getSAPSystemName() throws InvalidURIException, HANANatureException {
		return resourceAgent.getSAPSystemName();
	}

	@Override
	public String getSystemUserName() throws InvalidURIException, HANANatureException {
		return resourceAgent.getSystemUserName();
	}

	@Override
	public String getWorkspaceName() {
		return resourceAgent.getWorkspaceName();
	}

	@Override
	public boolean isEditable() {
		return resourceAgent.isEditable();
	}

	@Override
	public String getSuffix() {
		return resourceAgent.getSuffix();
	}

	/**
	 * The editing domain the editor registered for the privilege's resource set, or null before
	 * the editor created it.
	 */
	@Override
	public TransactionalEditingDomain getEditingDomain() {
		try {
			// TransactionUtil finds the domain through the privilege's resource set. A privilege
			// that fails to load also yields null, so callers cannot tell that case from a missing
			// domain.
			return TransactionUtil.getEditingDomain(getAnalyticPrivilege());
		} catch (ResourceException e) {
			return null;
		}
	}

	@Override
	public URI getSystemURI() throws InvalidURIException, HANANatureException {
		return resourceAgent.getSystemURI();
	}

	@Override
	public boolean isNavigatorBased() {
		return navigatorBased;
	}

	@Override
	public IResource getResource() throws UnsupportedOperationException {
		return resourceAgent.getResource();
	}

	@Override
	public Resource getBIObjectResource() throws UnsupportedOperationException {
		return resourceAgent.getBIObjectResource();
	}
}
