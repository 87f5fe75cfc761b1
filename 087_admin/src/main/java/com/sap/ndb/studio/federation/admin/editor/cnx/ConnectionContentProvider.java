package com.sap.ndb.studio.federation.admin.editor.cnx;

import com.sap.ndb.studio.federation.services.api.cnx.HanaConnection;
import com.sap.ndb.studio.federation.services.api.cnx.RemoteConnection;

import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ITreeContentProvider;

/**
 * Content of the connection monitoring tree. The input is the list of database connections read
 * from the server; each one is a top-level row whose children are the remote connections it
 * opened to the remote sources.
 */
public class ConnectionContentProvider extends ArrayContentProvider implements ITreeContentProvider {

	@Override
	public Object[] getChildren(Object parentElement) {
		if (parentElement instanceof HanaConnection) {
			return ((HanaConnection) parentElement).getRemoteConnections().toArray();
		}
		return new Object[0];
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

}
