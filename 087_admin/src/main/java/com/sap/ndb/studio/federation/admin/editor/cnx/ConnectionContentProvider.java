package com.sap.ndb.studio.federation.admin.editor.cnx;

import com.sap.ndb.studio.federation.services.api.cnx.HanaConnection;
import com.sap.ndb.studio.federation.services.api.cnx.RemoteConnection;

import java.util.Collection;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;

/**
 * Content of the connection monitoring tree. The input is the list of database connections read
 * from the server; each one is a top-level row whose children are the remote connections it
 * opened to the remote sources.
 */
public class ConnectionContentProvider implements ITreeContentProvider {

	private static final Object[] NO_CHILDREN = new Object[0];

	@Override
	public Object[] getElements(Object inputElement) {
		if (inputElement instanceof Collection<?>) {
			return ((Collection<?>) inputElement).toArray();
		}
		return NO_CHILDREN;
	}

	@Override
	public Object[] getChildren(Object parentElement) {
		if (parentElement instanceof HanaConnection) {
			return ((HanaConnection) parentElement).getRemoteConnections().toArray();
		}
		return NO_CHILDREN;
	}

	@Override
	public Object getParent(Object element) {
		if (element instanceof RemoteConnection) {
			return ((RemoteConnection) element).getHanaConnection();
		}
		return null;
	}

	@Override
	public boolean hasChildren(Object element) {
		return element instanceof HanaConnection && !((HanaConnection) element).getRemoteConnections().isEmpty();
	}

	@Override
	public void dispose() {
	}

	@Override
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
	}

}
