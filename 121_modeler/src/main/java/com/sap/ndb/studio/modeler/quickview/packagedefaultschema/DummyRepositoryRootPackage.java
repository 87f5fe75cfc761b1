/*
 * Stands in for a repository package that has only a name: the constructor stores it and getName
 * returns it. Every other query answers null, false or 0, and the setters, refresh and the two
 * refresh overloads do nothing. The content and label providers in this package test for this type
 * before anything else, so it shows as a leaf with no image and the fixed text "<rootpackage>",
 * and its null child lists are never read there.
 */
package com.sap.ndb.studio.modeler.quickview.packagedefaultschema;

import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.repository.IRepository;
import com.sap.ndb.studio.sdk.repository.model.FolderEditingStateType;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryFile;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryFolder;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryNode;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryPackage;

import java.net.URI;
import java.util.List;

public class DummyRepositoryRootPackage implements IRepositoryPackage{
	/**
	 * Set only by the constructor, and the only state the object carries, so two instances differ
	 * only in what getName returns.
	 */
	private String packageName = null;
	public DummyRepositoryRootPackage(String packageName) {
		this.packageName = packageName;
	}
	@Override
	public List<IRepositoryFolder> getChildFolders() {
		// The providers here check for this type before asking for children, so this null is not
		// read by them.
		return null;
	}

	@Override
	public List<IRepositoryFile> getChildFiles() {
		return null;
	}

	public String getDisplayName() {
		return null;
	}

	@Override
	public void refresh(boolean cascaded) {

	}

	@Override
	public String getName() {
		return packageName;
	}

	@Override
	public URI getUri() {
		return null;
	}

	public String getUniqueId() {
		return null;
	}

	@Override
	public IRepositoryNode getParent() {
		return null;
	}

	public IRepository getRepository() {
		return null;
	}

	@Override
	public int compareTo(IRepositoryFolder o) {
		// Returning 0 makes this object compare equal to any folder, so a sort leaves it wherever
		// it already sits.
		return 0;
	}

	@Override
	public IStatusMessage create() {
		return null;
	}

	public IStatusMessage read() {
		return null;
	}

	public IStatusMessage update() {
		return null;
	}

	@Override
	public IStatusMessage delete() {
		return null;
	}

	@Override
	public List<IRepositoryFile> getChildFiles(boolean cascaded) {
		return null;
	}

	public List<IRepositoryFolder> getChildFolders(boolean cascaded) {
		return null;
	}

	@Override
	public List<IRepositoryPackage> getChildPackages() {
		return null;
	}

	@Override
	public List<IRepositoryPackage> getChildPackages(boolean cascaded) {
		return null;
	}

	@Override
	public void setDescription(String description) {

	}

	@Override
	public String getDescription() {
		return null;
	}

	@Override
	public void setStructural(boolean structural) {

	}

	@Override
	public boolean isStructural() {
		// A fixed false, so anything that branches on the structural flag takes the non-structural
		// path for this object.
		return false;
	}

	@Override
	public FolderEditingStateType getEditingState() {
		return null;
	}

	public void refresh(ResourceType resourceType) {

	}

}
