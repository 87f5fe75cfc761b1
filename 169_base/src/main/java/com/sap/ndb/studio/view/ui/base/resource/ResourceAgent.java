/*
 * Abstract handle for one repository object opened in an editor. Subclasses supply saving,
 * validation, activation, content and system lookups. The base keeps two flags and the job that
 * loads required objects. LoadRequiredObjectsJob clears the loading flag through setLoading once
 * proxies are resolved, and callers can check isLoading to see whether that is still pending.
 */
package com.sap.ndb.studio.view.ui.base.resource;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.repository.model.resource.IRepositoryObject;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.exceptions.InformationModelException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.resource.base.exception.ResourceException;
import com.sap.ndb.studio.view.resource.exception.HANANatureException;

import java.io.IOException;
import java.net.URI;
import java.sql.Connection;
import java.util.List;

import org.eclipse.core.resources.IResource;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.transaction.TransactionalEditingDomain;

public abstract class ResourceAgent
{
	/**
	 * Cleared by LoadRequiredObjectsJob after proxies resolve without error.
	 */
	private boolean isLoading;
	/**
	 * True by default; setMainView can mark this agent as serving a secondary view.
	 */
	private boolean isMainView = true;
	/**
	 * Never assigned in this class, so getLoadRequiredObjectsJob returns null unless a subclass
	 * sets it.
	 */
	protected LoadRequiredObjectsJob loadRequiredObjectsJob;
	
	public abstract void save() throws IOException, UnsupportedOperationException, ResourceException;
	public abstract IStatusMessage validate() throws UnsupportedOperationException, InformationModelException, IOException;
	public abstract boolean isEditable();
	public abstract void setEditable(boolean editable);
	public abstract String getContent(boolean localized) throws IOException, UnsupportedOperationException, InformationModelException;
	public abstract IRepositoryObject getModelObject() throws ResourceException, UnsupportedOperationException, IOException;
	/**
	 * Takes the URIs of required objects and returns the repository objects for them as an EMF
	 * list.
	 */
	public abstract EList<IRepositoryObject> getNewRequiredObjects(List<URI> requiredObjects) throws UnsupportedOperationException, IOException, InformationModelException;
	public abstract IStatusMessage activate() throws IOException;
	public abstract String getVersion() throws UnsupportedOperationException;
	public abstract String getObjectName();
	public abstract String getPackageName() throws InvalidURIException;
	public abstract String getSystemName() throws InvalidURIException, HANANatureException;
	public abstract String getSAPSystemName() throws InvalidURIException, HANANatureException;
	public abstract String getSystemID() throws InvalidURIException, HANANatureException;
	public abstract String getSystemUserName() throws InvalidURIException, HANANatureException;
	public abstract String getWorkspaceName();
	public abstract String getSuffix();
	public abstract URI getSystemURI() throws InvalidURIException, HANANatureException;
	public abstract String getData() throws IOException, UnsupportedOperationException, ResourceException;
	public abstract String getEditableReason();
	public abstract Connection getConnection();
	public abstract IResource getResource() throws UnsupportedOperationException;
	public abstract Resource getBIObjectResource() throws UnsupportedOperationException;
	public abstract void dispose();
	public abstract void resolveProxies(TransactionalEditingDomain editigDomain);
	
	/**
	 * Public so the load job, which holds a reference to the agent, can clear the flag from inside
	 * its command.
	 */
	public void setLoading(boolean isLoading){
		this.isLoading = isLoading;
	}
	
	public boolean isLoading(){
		return isLoading;
	}
	
	public abstract ISAPSystem getSAPSystem() throws  HANANatureException, InvalidURIException;

	public LoadRequiredObjectsJob getLoadRequiredObjectsJob(){
		return loadRequiredObjectsJob;
	}

	/**
	 * Nothing in this class changes the flag except setMainView.
	 */
	public boolean isMainView(){
		return isMainView;
	}
	
	public void setMainView(boolean isMainView){
		this.isMainView = isMainView;
	}
}
