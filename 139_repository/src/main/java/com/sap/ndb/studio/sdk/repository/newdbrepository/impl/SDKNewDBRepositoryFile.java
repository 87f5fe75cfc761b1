/*
 * A file type whose create, update, delete and activate calls all go to the repository's provider;
 * each call then adjusts local state from the returned status. Deletion takes two steps. delete()
 * asks the provider to delete the file and sets the deleted flag. A later successful activate() on
 * a flagged file removes it from its parent's child list and disposes it.
 */
package com.sap.ndb.studio.sdk.repository.newdbrepository.impl;

import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.repository.IRepository;
import com.sap.ndb.studio.sdk.repository.RepositoryActivator;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryFolder;
import com.sap.ndb.studio.sdk.repository.newdbrepository.IRepositoryFileContent;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.INewDBRepositoryProvider;

import java.net.URI;

public class SDKNewDBRepositoryFile extends NewDBRepositoryFile 
{
	/**
	 * Kept so that getRepository() returns the repository given at construction.
	 */
	IRepository repo;
	public SDKNewDBRepositoryFile(URI fileUri, IRepository repository) 
	{
		super(fileUri, repository);
		repo=repository;
	}
	
	@Override
	public IStatusMessage create(IRepositoryFileContent content) 
	{
		if(RepositoryActivator.isDebug())
			RepositoryActivator.getTracer().traceEntry("/debug");
		
		// create() and update() differ only in the boolean passed to saveFile: true here and false
		// in update().
		IStatusMessage status = ((INewDBRepositoryProvider)getRepository().getRepositoryProvider()).saveFile(this, content, true);

		if(RepositoryActivator.isDebug())
			RepositoryActivator.getTracer().traceExit("/debug");
		return status;
	}
	
	@Override
	public IStatusMessage update(IRepositoryFileContent content)
	{
		if(RepositoryActivator.isDebug())
			RepositoryActivator.getTracer().traceEntry("/debug");
		
		IStatusMessage status = ((INewDBRepositoryProvider)getRepository().getRepositoryProvider()).saveFile(this,
				content, false);

		if(RepositoryActivator.isDebug())
			RepositoryActivator.getTracer().traceExit("/debug");
		return status;
	}
	
	@Override
	public IStatusMessage delete() {
		if(RepositoryActivator.isDebug())
			RepositoryActivator.getTracer().traceEntry("/debug");
		// The provider identifies the file by name, type and parent package name, so the file must
		// have a parent. Only a status other than ERROR sets the deleted flag.
		IStatusMessage status = getRepository().getRepositoryProvider().deleteFile(getName(), getType(),
				getParent().getName());
		if (!(status.getStatus() == IStatusMessage.StatusType.ERROR))
			setDeleted(true);

		if(RepositoryActivator.isDebug())
			RepositoryActivator.getTracer().traceExit("/debug");
		return status;
	}

	@Override
	public IStatusMessage activate() {
		if(RepositoryActivator.isDebug())
			RepositoryActivator.getTracer().traceEntry("/debug");
		IStatusMessage status = ((INewDBRepositoryProvider)getRepository().getRepositoryProvider()).activate(this);
		// Removal from the parent happens only after a successful activation of a file already
		// flagged as deleted. The parent must be an IRepositoryFolder or the cast fails.
		if ((!(status.getStatus() == IStatusMessage.StatusType.ERROR)) && isDeleted()) {
			((IRepositoryFolder) getParent()).getChildFiles().remove(this);
			dispose();
		}
		if(RepositoryActivator.isDebug())
			RepositoryActivator.getTracer().traceExit("/debug");
		return status;
	}
	@Override
	public IRepository getRepository() {

		return repo;
	}
	
}
