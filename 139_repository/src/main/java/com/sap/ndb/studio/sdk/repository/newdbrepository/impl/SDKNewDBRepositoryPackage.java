/*
 * A package type that hands create, update and delete to the repository's provider. It loads its
 * child files and child packages from the provider on first request and keeps them cached in this
 * object after that.
 */
package com.sap.ndb.studio.sdk.repository.newdbrepository.impl;

import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.repository.IRepository;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryFile;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryPackage;

import java.net.URI;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SDKNewDBRepositoryPackage extends NewDBRepositoryPackage {

	private List<IRepositoryFile> childFiles;
	private List<IRepositoryPackage> childPackages;
	


	public SDKNewDBRepositoryPackage(URI packageUri, IRepository repository) {
		super(packageUri, repository);
	}

	@Override
	public IStatusMessage update()
	{
		IStatusMessage status= getRepository().getRepositoryProvider().savePackage(this);
		return status;
	}

	@Override
	public IStatusMessage delete()
	{
		IStatusMessage status= getRepository().getRepositoryProvider().deletePackage(getName());
		return status;
	}
	@Override
	public List<IRepositoryFile> getChildFiles() {
		// A null result from the provider leaves the cache unset, so the next call asks the
		// provider again.
		if(this.childFiles==null)
		 {
			childFiles= getRepository().getRepositoryProvider().getChildFiles(this);
		  }
		return childFiles;
	}


	@Override
	public IStatusMessage create() {
		IStatusMessage status= getRepository().getRepositoryProvider().createPackage(this);
		return status;
	}

	@Override
	public List<IRepositoryPackage> getChildPackages() 
	{
		if(this.childPackages==null)
		{
			// The provider's list is copied into a list owned by this package, so changes to the
			// cache leave the provider's list alone. The provider must not return null here, or
			// iterator() throws NullPointerException.
			this.childPackages=new ArrayList<IRepositoryPackage>(5);
			List<IRepositoryPackage> packageList=getRepository().getRepositoryProvider().getChildPackages(this);
			Iterator<IRepositoryPackage> itPackages=packageList.iterator();
			while(itPackages.hasNext())
			{
				IRepositoryPackage packageObj=(IRepositoryPackage)itPackages.next();
				childPackages.add(packageObj);
			}
		}
		return childPackages;
	}

}
