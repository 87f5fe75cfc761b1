/*
 * Resolves a repository object, given its package, name and suffix, to a URI by having the
 * repository resolver service sync the file from the project's destination and repository scope.
 * Any status other than OK becomes an IOException carrying a localized message.
 */
package com.sap.ndb.studio.view.resource.util;

import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.tools.core.ToolsServiceFactory;
import com.sap.ndb.studio.dwb.tools.core.project.IHanaProject;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryResourceResolverService;
import com.sap.ndb.studio.view.resource.i18n.Messages;

import java.io.IOException;
import java.net.URI;

import org.eclipse.core.runtime.NullProgressMonitor;

/**
 * This is utility class to sync and get changes from repository
 */
public class RepositoryResourceUtil {
	private IHanaProject hanaProject;

	public RepositoryResourceUtil(IHanaProject _hanaProject) {
		this.hanaProject = _hanaProject;
	}

	/**
	 * The sync runs with a no-op progress monitor, so the call blocks until the file is fetched
	 * and offers no progress or cancellation.
	 */
	public URI getURI(String packageName, String objectName,
			String objectNameSuffix) throws IOException {
		RepositoryFileId resourceId = new RepositoryFileId(packageName,
				objectName, objectNameSuffix);
		IRepositoryResourceResolverService resolverService = (IRepositoryResourceResolverService) ToolsServiceFactory
				.getInstance().getService(IRepositoryResourceResolverService.class);
		IRepositoryResourceResolverService.IResolutionResult result = resolverService.syncFile(
				this.hanaProject.getDestination(),
				this.hanaProject.getRepositoryScope(), resourceId,
				new NullProgressMonitor());
		if (!result.getStatus().isOK()) {
			throw new IOException(Messages.ERROR_LOADING_RESOURCE_YMSG);
		}
		return result.getUri();
	}
}
