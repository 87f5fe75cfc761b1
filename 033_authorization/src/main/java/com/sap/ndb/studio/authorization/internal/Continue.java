/*
 * A placeholder tree node that, when its children are fetched, first tells a parent
 * AuthorizationFolder to continue its own fetch and then does the normal child fetch.
 */
package com.sap.ndb.studio.authorization.internal;

import com.sap.ndb.studio.authorization.IAuthorizationConnectionResource;

import java.sql.SQLException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.ui.progress.IElementCollector;

public class Continue extends AuthorizationConnectionResource {

	public Continue(IAuthorizationConnectionResource parent, String title) {
		super(parent, title);
	}

	public void fetchChildren(IElementCollector collector,
			IProgressMonitor monitor) {
		IAuthorizationConnectionResource tmp = getParent();
		// Any other kind of parent skips the continuation step.
		if (tmp instanceof AuthorizationFolder) {
			((AuthorizationFolder) tmp).continueFetchChildren(monitor);
		}
		super.fetchChildren(collector, monitor);
	}

	public void refresh() throws SQLException {
		// no-op
	}
	
	public String getImageName() {
		return "continue";
	}

}
