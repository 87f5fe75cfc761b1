package com.sap.ndb.studio.dwb.team;

import com.sap.ndb.studio.dwb.repository.core.executor.WorkspaceScope;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryWorkspaceLocation;

import org.eclipse.core.runtime.IPath;

/**
 * Description of the repository workspace client location, as registered with
 * {@link com.sap.ndb.studio.dwb.team.internal.IRepositoryWorkspaceClientLocationManager}
 */
public interface IRepositoryWorkspaceClientLocation extends
		IRepositoryWorkspaceLocation {

	/**
	 * Returns the root project/folder corresponding to this workspace location.
	 * 
	 * @return the root path
	 */
	IPath getRootPath();

	/**
	 * Redeclared with WorkspaceScope as the return type, so callers of this interface get a
	 * WorkspaceScope without a cast.
	 */
	@Override
	WorkspaceScope getRepositoryScope();
}
