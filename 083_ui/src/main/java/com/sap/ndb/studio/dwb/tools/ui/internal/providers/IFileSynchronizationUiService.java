/*
 * Declares UI operations to import a repository workspace location, returning a location, and to
 * switch perspective.
 */
package com.sap.ndb.studio.dwb.tools.ui.internal.providers;

import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryWorkspaceLocation;

public interface IFileSynchronizationUiService {

    IRepositoryWorkspaceLocation importRemoteWorkspace(IRepositoryWorkspaceLocation remoteWorkspaceLocation);
    
    void switchPerspective();
}
