package com.sap.ndb.studio.dwb.tools.core.project;

import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.repository.core.RepositoryPackageId;
import com.sap.ndb.studio.dwb.repository.core.executor.RepositoryScope;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryWorkspaceLocation;

import org.eclipse.core.resources.IProject;

/**
 * HANA project type.
 */
public interface IHanaProject  {
	/**
	 * ID of the related nature.
	 */
	public static final String NATURE_ID = "com.sap.ndb.studio.dwb.tools.core.hanaNature"; //$NON-NLS-1$
	
	/**
	 * Returns the underlying Eclipse project.
	 * @return The project.
	 */
	public IProject getProject();

	/**
	 * Returns the destination for this project.
	 * @return The destination.
	 */
	public IDestination getDestination();

	/**
	 * Returns the root package for this project.
	 * @return The root package.
	 */
	public RepositoryPackageId getRootPackage();
	
	/**
	 * Returns the repository scope of this project.
	 * @return The repository scope.
	 */
	public RepositoryScope getRepositoryScope();
	
	/**
	 * Returns the alternative local workspace location of the HANA project.
	 * <p>
	 * If no alternative location is set, <code>null</code> is returned.
	 * </p>
	 * @return The workspace location, or <code>null</code>.
	 */
	public IRepositoryWorkspaceLocation getWorkspaceLocation();
}
