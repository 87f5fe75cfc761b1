/*
 * Supplies the workspace location that search result nodes look up on each request.
 */
package com.sap.ndb.studio.dwb.team.ui.internal.search;

import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryWorkspaceLocation;

public interface IWorkspaceLocationProvider {
	
	IRepositoryWorkspaceLocation getWorkspaceLocation();

}
