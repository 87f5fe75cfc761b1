/*
 * Wraps one repository package as an expandable repository browser node. The superclass
 * constructor derives the workspace node from the parent, and every other method reaches the
 * workspace through it. getAdapter turns the node into a package location or, outside
 * HanaProjectContentNode workspaces, into an existing local container that getContainerHandle
 * finds through resource mappings. Equality and hashing use the workspace node plus the package
 * id. isAncestor compares package ids by prefix within the same workspace.
 */
package com.sap.ndb.studio.dwb.team.ui.views.treemodel;

import com.sap.ndb.studio.dwb.repository.core.RepositoryPackageId;
import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryPackage;
import com.sap.ndb.studio.dwb.team.IRepositoryWorkspaceClientLocation;
import com.sap.ndb.studio.dwb.team.ui.internal.DwbTeamUiPlugin;
import com.sap.ndb.studio.dwb.team.util.HanaTeamProviderUtil;
import com.sap.ndb.studio.dwb.tools.core.internal.resources.RepositoryPackageLocation;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryPackageLocation;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryWorkspaceLocation;

import java.util.Set;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.Assert;

/**
 * Node in the repository browser representing a package of files in a SAP HANA system.
 */
public class RepositoryBrowserPackageNode extends RepositoryBrowserResourceNode
		implements IRepositoryBrowserContainerNode {

	/* Must be initialized with a non-null value */
	private final IRepositoryPackage repositoryPackage;

	/**
	 * Constructor
	 * 
	 * @param parentNode the parent containing this package node
	 * @param repositoryPackage the repository package which must not be null
	 */
	public RepositoryBrowserPackageNode(IRepositoryBrowserContainerNode parentNode,
			IRepositoryPackage repositoryPackage) {
		// The superclass sets workspaceNode from a workspace or resource parent; for any other
		// parent type it stays null, and the methods here dereference getWorkspaceNode().
		super(parentNode);
		Assert.isLegal(repositoryPackage != null, "Parameter 'repositoryPackage' must not be null");
		this.repositoryPackage = repositoryPackage;
	}

	public IRepositoryPackage getPackage() {
		return repositoryPackage;
	}

	@Override
	public Object getAdapter(Class adapter) {
		// The check runs in reverse, so any supertype of IRepositoryPackageLocation (for example
		// Object.class) also lands in this first branch.
		if (adapter.isAssignableFrom(IRepositoryPackageLocation.class)) {
			IRepositoryPackage repoPackage = getPackage();
			IRepositoryWorkspaceLocation workspaceLocation = getWorkspaceNode().getWorkspaceLocation();
			// A new location object is built on each call from the workspace location and the
			// package id.
			return new RepositoryPackageLocation(workspaceLocation, repoPackage.getId());
		} else if (adapter.isAssignableFrom(IContainer.class) && !(getWorkspaceNode() instanceof HanaProjectContentNode)) {
			// Mapped containers are only returned when they exist in the workspace; a missing or
			// unmapped one falls through to null.
			IContainer container = getContainerHandle();
			if (container != null && container.exists()) {
				return container;
			}
		}
		return null;
	}

	/**
	 * @deprecated use {@link #getContainerHandle()}
	 */
	@Deprecated
	public IFolder getFolderHandle() {
		IContainer handle = getContainerHandle();
		return handle instanceof IFolder ? ((IFolder) handle) : null;
	}

	public IContainer getContainerHandle() {
		IRepositoryWorkspaceLocation workspaceLocation = getWorkspaceNode().getWorkspaceLocation();
		// Only client workspace locations carry a root path to search mappings under, so any other
		// location type yields null.
		if (workspaceLocation instanceof IRepositoryWorkspaceClientLocation) {
			Set<IResource> foundResources = HanaTeamProviderUtil.findMappedResources(getPackage().getId(),
					((IRepositoryWorkspaceClientLocation) workspaceLocation).getRootPath());
			// Several local resources can map to the same package id; the one with the shortest
			// path wins.
			IResource resource = HanaTeamProviderUtil.findResourceWithShortestPath(foundResources);
			// A mapped resource that is not a container is neither returned nor traced.
			if (resource instanceof IContainer) {
				return (IContainer) resource;
			} else if (resource == null) { //no mapped resource found
				//this is only traced in debug mode
				DwbTeamUiPlugin.getTracer().trace("/debug",
						String.format("No local folder found for repository id %s", getPackage().getId()));
			}
		}
		return null;
	}

	@Override
	public String toString() {
		return repositoryPackage.getId().getName();
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		RepositoryPackageId packageId = repositoryPackage.getId();
		// Combines the same two values equals compares, keeping hashCode consistent with equals.
		result = prime * result + ((workspaceNode == null) ? 0 : workspaceNode.hashCode());
		result = prime * result + ((packageId == null) ? 0 : packageId.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// instanceof rather than getClass lets local and no-privilege subclasses equal a plain
		// package node with the same workspace and package id.
		if (!(obj instanceof RepositoryBrowserPackageNode)) {
			return false;
		}
		RepositoryBrowserPackageNode other = (RepositoryBrowserPackageNode) obj;
		RepositoryPackageId packageId = repositoryPackage.getId();
		RepositoryPackageId otherPackageId = other.repositoryPackage.getId();
		RepositoryBrowserWorkspaceNode otherWorkspaceNode = other.workspaceNode;
		if ((workspaceNode == otherWorkspaceNode || (workspaceNode != null && workspaceNode.equals(otherWorkspaceNode)))
				&& (packageId == otherPackageId || (packageId != null && packageId.equals(otherPackageId)))) {
			return true;
		}
		return false;
	}

	public boolean isAncestor(IRepositoryBrowserContainerNode otherNode) {
		if (otherNode instanceof RepositoryBrowserResourceNode) {
			RepositoryBrowserResourceNode resourceNode = (RepositoryBrowserResourceNode) otherNode;
			// Nodes from different workspaces are never ancestors of each other.
			if (!getWorkspaceNode().equals(resourceNode.getWorkspaceNode())) {
				return false;
			}
			RepositoryPackageId thisPackage = getPackage().getId();
			RepositoryPackageId otherPackage = null;
			// A file node is compared through the package in its file id, so a file directly
			// inside this package is tested against this package's own id.
			if (resourceNode instanceof RepositoryBrowserFileNode) {
				RepositoryBrowserFileNode fileNode = (RepositoryBrowserFileNode) resourceNode;
				otherPackage = fileNode.getFile().getId().getPackageId();
			} else if (resourceNode instanceof RepositoryBrowserPackageNode) {
				RepositoryBrowserPackageNode packageNode = (RepositoryBrowserPackageNode) resourceNode;
				otherPackage = packageNode.getPackage().getId();
			}
			if (otherPackage != null) {
				// Ancestry reduces to RepositoryPackageId.isPrefixOf on the two package ids.
				return thisPackage.isPrefixOf(otherPackage);
			}
		}
		// Destination and folder nodes, and other resource node types, are never descendants of a
		// package node.
		return false;
	}
}
