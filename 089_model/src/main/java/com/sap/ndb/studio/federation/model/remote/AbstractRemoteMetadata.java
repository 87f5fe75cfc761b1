/*
 * Base for remote catalog nodes. A node's connection resource is its parent, and setChildren
 * replaces its whole child list at once.
 */
package com.sap.ndb.studio.federation.model.remote;

import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.catalog.internal.ConnectionResource;
import com.sap.ndb.studio.federation.model.catalog.IFederationCatalogModel;

import java.util.List;

public abstract class AbstractRemoteMetadata extends ConnectionResource implements IFederationCatalogModel {
	public AbstractRemoteMetadata(IConnectionResource parent, String name) {
		super(parent, name);
	}

	@Override
	public IConnectionResource getConnectionResource() {
		return getParent();
	}

	/**
	 * Clears the inherited children list before adding, so each call replaces the previous
	 * children instead of appending to them.
	 */
	public void setChildren(List<?> children) {
		m_children.removeAllElements();
		m_children.addAll((List<? extends IConnectionResource>) children);
	}
}
