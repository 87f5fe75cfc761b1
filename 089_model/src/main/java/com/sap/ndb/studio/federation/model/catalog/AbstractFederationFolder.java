/*
 * A folder node in the catalog tree that keeps its own copy of the folder name and returns itself
 * as its connection resource, so it serves as both the model object and the tree node.
 */
package com.sap.ndb.studio.federation.model.catalog;

import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.catalog.internal.ConnectionResource;

import java.util.List;

/**
 * Class AbstractFederationFolder.
 */
public abstract class AbstractFederationFolder
	extends ConnectionResource
	implements IFederationCatalogModel {

	private String folderName;

	/**
	 * Instantiates a new federation folder.
	 */
	public AbstractFederationFolder(IConnectionResource connectionResource, String folderName) {
		super(connectionResource, folderName);
		this.folderName = folderName;
	}

	public IConnectionResource getConnectionResource() {
		return this;
	}

	public String getName() {
		return folderName;
	}

	public void setChildren(List<?> list) {
		// Clearing first makes this a full replacement, so repeated calls never accumulate
		// children.
		m_children.clear();
		m_children.addAll((List<? extends IConnectionResource>) list);
	}

}
