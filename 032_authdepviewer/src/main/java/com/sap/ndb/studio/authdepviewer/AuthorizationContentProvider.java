/*
 * Feeds a Zest graph viewer from an AuthorizationDependencyModel. getElements returns the model's
 * connections as the graph's edges. The viewer then asks getSource and getDestination for each
 * edge's dep and und elements, which become the end nodes.
 */
package com.sap.ndb.studio.authdepviewer;

import com.sap.ndb.studio.authdepviewer.model.AuthorizationConnection;
import com.sap.ndb.studio.authdepviewer.model.AuthorizationDependencyModel;
import com.sap.ndb.studio.authdepviewer.model.AuthorizationElement;

import org.eclipse.jface.viewers.Viewer;
import org.eclipse.zest.core.viewers.IGraphContentProvider;

public class AuthorizationContentProvider implements IGraphContentProvider {
	private AuthorizationDependencyModel model;

	@Override
	public void dispose() {
	}

	@Override
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		// Inputs of any other type, including null, leave the previous model in place.
		if (newInput instanceof AuthorizationDependencyModel) {
			this.model = (AuthorizationDependencyModel) newInput;
		}
	}

	@Override
	public Object getSource(Object rel) {
		AuthorizationElement source = null;
		AuthorizationConnection connection = null;
		// Anything that is not a connection has no source and yields null; getDestination applies
		// the same rule to the und end.
		if (rel instanceof AuthorizationConnection) {
			connection = (AuthorizationConnection) rel;
			source = connection.getDep();
		}
		return source;
	}

	@Override
	public Object getDestination(Object rel) {
		AuthorizationElement source = null;
		AuthorizationConnection connection = null;
		if (rel instanceof AuthorizationConnection) {
			connection = (AuthorizationConnection) rel;
			source = connection.getUnd();
		}
		return source;
	}

	@Override
	public Object[] getElements(Object input) {
		// With no model yet, or no connection list, the graph is empty.
		if (model != null && model.getConnections() != null) {
			return model.getConnections().toArray();
		}
		return new Object[0];
	}

}
