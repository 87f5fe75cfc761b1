/*
 * Reads the properties of a repository package and returns them as a map keyed by EMF attribute.
 * The destination and repository scope come from the resolver's location for the given workspace
 * resource, while the package id is passed in separately. The read runs as a
 * ReadRepositoryPackageJob executed synchronously with the caller's monitor.
 */
package com.sap.ndb.studio.dwb.repository.refactoring.core.service;

import com.sap.ndb.studio.dwb.repository.core.RepositoryPackageId;
import com.sap.ndb.studio.dwb.repository.core.RepositoryResourceId;
import com.sap.ndb.studio.dwb.repository.refactoring.core.internal.i18n.Messages;
import com.sap.ndb.studio.dwb.repository.refactoring.core.service.jobs.ReadRepositoryPackageJob;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryResourceLocation;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryResourceResolverService;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.ui.PlatformUI;

/**
 * This class is used to fetch the properties of the given repository packages
 */
public class XRefRepositoryPackageService
{

	/**
	 * Fetched from the workbench when the instance is created, so construction needs a running
	 * workbench.
	 */
	IRepositoryResourceResolverService resolver = (IRepositoryResourceResolverService) PlatformUI.getWorkbench().getService(
			IRepositoryResourceResolverService.class);

	Map<EAttribute, Object> attributeMap = new HashMap<EAttribute, Object>();

	/**
	 * @param repositoryResourceId
	 * @param eclipseResource
	 * @param monitor
	 * @return Repository package properties
	 */

	public Map<EAttribute, Object> fetchPackageProperties(RepositoryResourceId repositoryResourceId, IResource eclipseResource,
			IProgressMonitor monitor)
	{
		// Only destination and scope are taken from the workspace resource; the package id is the
		// parameter, and the cast requires it to be a package id.
		IRepositoryResourceLocation repoFile = resolver.findRepositoryResource(eclipseResource);
		ReadRepositoryPackageJob job = new ReadRepositoryPackageJob(Messages.XRefRepositoryPackageService_ReadongPackageProperties_Job_xmsg,
				repoFile.getDestination(), repoFile.getRepositoryScope(), (RepositoryPackageId) repositoryResourceId);
		// Running the job directly blocks the caller until the read is done, so its result is
		// available on the next line.
		job.run(monitor);
		// Unchecked cast of the job result to the attribute map.
		return (Map<EAttribute, Object>) job.getRequestResult();
	}

}
