/*
 * Repository file content that also carries an integer handle, given at construction or later
 * through setHandle. The no-argument constructor leaves the handle at 0.
 */
package com.sap.ndb.studio.sdk.repository.newdbrepository.impl;

import com.sap.ndb.studio.sdk.repository.newdbrepository.IRepositoryFileContentWithHandle;
import com.sap.ndb.studio.sdk.repository.newdbrepository.RepositoryFileContent;

public class RepositoryFileContentWithHandle extends RepositoryFileContent implements
		IRepositoryFileContentWithHandle {

	private int handleId;
	public RepositoryFileContentWithHandle()
	{
		//default constuctor
	}
	public RepositoryFileContentWithHandle(int handle)
	{
		this.handleId=handle;
	}
	@Override
	public int getHandle() {
		return this.handleId;
	}
	
	public void setHandle(int handleId)
	{
		this.handleId=handleId;
	}

}
