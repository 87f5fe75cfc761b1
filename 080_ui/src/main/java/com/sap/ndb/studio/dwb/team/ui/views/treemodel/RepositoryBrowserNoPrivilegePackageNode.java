package com.sap.ndb.studio.dwb.team.ui.views.treemodel;

import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryPackage;

import java.util.ArrayList;
import java.util.List;

/**
 * Special node in the repository browser for representing packageIds to which the user has no (transitive) access
 * privileges.
 */
public class RepositoryBrowserNoPrivilegePackageNode extends RepositoryBrowserPackageNode {

	/**
	 * Created on the first getChildPackages call. Callers fill the returned list in place. It is
	 * not part of equals or hashCode.
	 */
	List<IRepositoryPackage> childPackages = null;

	/**
	 * Constructor
	 * 
	 * @param parentNode the parent containing this package node
	 * @param repositoryPackage the repository package which must not be null
	 */
	public RepositoryBrowserNoPrivilegePackageNode(IRepositoryBrowserContainerNode parentNode,
			IRepositoryPackage repositoryPackage) {
		super(parentNode, repositoryPackage);
	}

	/**
	 * Return the list of subpackages which exist in the HANA system for this no-privilege packageID. The list is
	 * initially empty.
	 * 
	 * @return a List of IRepositoryPackage
	 */
	public List<IRepositoryPackage> getChildPackages() {
		if (childPackages == null) {
			childPackages = new ArrayList<>();
		}
		return childPackages;
	}
}
