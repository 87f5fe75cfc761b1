package com.sap.ndb.studio.sdk.repository.model;

import com.sap.ndb.studio.sdk.repository.IRepository;

import java.net.URI;

/**
 * A repository node is the base interface for the repository model. The name of a repository node must be unique throughout all nodes in all packages
 * and equals to the uri name. All repository nodes are hierarchically organized and have exactly one parent.
 */
public interface IRepositoryNode {

	/**
	 * Get the unique name of this repository node, which equals to the respective name of the URI string. This name is not to be confused with the
	 * uniqueId and displayName as those values can differ from those.
	 * 
	 * @return The unique name of this repository node
	 */
	public String getName();

	/**
	 * Get the uri of this repository node.
	 * 
	 * @return The uri of this repository node.
	 */
	public URI getUri();

	/**
	 * Get an unique id for this repository node. The unique id is usually contains path fragments with one slash separator, but not ending with any
	 * slash.
	 * 
	 * @return An unique ID of this object in the repository tree.
	 */
	public String getUniqueId();

	/**
	 * Get the parent of this repository node.
	 * 
	 * @return The parent of this repository node.
	 */
	public IRepositoryNode getParent();

	/**
	 * Get the repository this repository node belongs to. Note, that {@link IRepositoryNode}s not belonging to a repository may return
	 * <code>null</code>.
	 * 
	 * @return The repository, this object is associated to. May return <code>null</code>, if this repository is not associated to a repository.
	 */
	public IRepository getRepository();

}
