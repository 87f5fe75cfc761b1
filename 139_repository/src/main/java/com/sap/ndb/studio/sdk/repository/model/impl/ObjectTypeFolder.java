/*
 * A pseudo folder that groups the files of one resource type inside a single parent package,
 * storing only the parent and the type. Files are filtered from the parent's child files on each
 * call. The name and unique id are derived from the parent on first use and then cached. Refresh
 * is passed to the parent for this type only.
 */
package com.sap.ndb.studio.sdk.repository.model.impl;

import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sdk.repository.IRepository;
import com.sap.ndb.studio.sdk.repository.model.IObjectTypeFolder;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryFile;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryFolder;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryNode;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryPackage;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

public class ObjectTypeFolder implements IObjectTypeFolder {

	private ResourceType resType;
	private IRepositoryPackage parentPackage;
	private String name;
	private String uniqueId;

	public ObjectTypeFolder(IRepositoryPackage parent, ResourceType resourceType) {
		this.parentPackage = parent;
		this.resType = resourceType;
	}

	@Override
	public List<IRepositoryFolder> getChildFolders() {
		// Has no sub folders; a new empty list is returned each time, so anything added to it is
		// not kept.
		return new ArrayList<IRepositoryFolder>(1);
	}

	@Override
	public List<IRepositoryFile> getChildFiles() {
		// Rebuilt on every call, so it reflects the parent's current child files.
		List<IRepositoryFile> files = new ArrayList<IRepositoryFile>();
		for (IRepositoryFile f : this.parentPackage.getChildFiles()) {
			if (f.getType() == getResourceType()) {
				files.add(f);
			}
		}
		return files;
	}

	@Override
	public String getName() {
		if (this.name == null) {
			// Cached after the first call, e.g. parent name a.b and type name X give a.b.X; later
			// changes to the parent are not picked up.
			this.name = this.getParent().getName() + "." + this.getResourceType().getName(); //$NON-NLS-1$
		}
		return this.name;
	}

	@Override
	public URI getUri() {
		try {
			// An InvalidInputException while building the URI makes this return null.
			return URIToolKit.getObjectFolderURI(getParent().getUri(), getResourceType());
		} catch (InvalidInputException e) {
			return null;
		}
	}

	@Override
	public String getUniqueId() {
		if (this.uniqueId == null) {
			// Appends the type's last path fragment directly; no separator is added here.
			this.uniqueId = this.getParent().getUniqueId() + getResourceType().getLastPathFragment();
		}
		return this.uniqueId;
	}

	@Override
	public IRepositoryNode getParent() {
		return this.parentPackage;
	}

	@Override
	public String getDisplayName() {
		return getResourceType().getLastPathFragmentDisplayname();
	}

	@Override
	public ResourceType getResourceType() {
		return this.resType;
	}

	@Override
	public IRepository getRepository() {
		return this.getParent().getRepository();
	}

	@Override
	public void refresh(boolean isCascaded) {
		// isCascaded is ignored; only this folder's resource type is refreshed in the parent
		// package.
		if (this.getParent() instanceof IRepositoryPackage){
			((IRepositoryPackage)this.getParent()).refresh(getResourceType());
		}
	}

	@Override
	public int compareTo(IRepositoryFolder targetFolder) {
		// Orders folders by name alone.
		return getName().compareTo(targetFolder.getName());
	}
}
