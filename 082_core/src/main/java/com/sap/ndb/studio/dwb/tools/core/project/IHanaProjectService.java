package com.sap.ndb.studio.dwb.tools.core.project;

import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.repository.core.RepositoryPackageId;
import com.sap.ndb.studio.dwb.repository.core.executor.RepositoryScope;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryWorkspaceLocation;

import java.util.List;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Service for managing HANA projects in the Eclipse workspace.
 */
public interface IHanaProjectService {

	/**
	 * Adds a HANA nature to the given Eclipse project.
	 * <p>
	 * This method determines the repository package
	 * representing the repository scope of the project as well
	 * as the access control.
	 * </p> 
	 * @param project The project which should get the HANA nature.
	 * @param destination The destination of the project; may be <code>null</code>
	 *             if the destination should be resolved from the project if the
	 *             project already references a destination.
	 * @param monitor The progress monitor; may be <code>null</code>.
	 * @return The HANA project.
	 * @throws CoreException If something went wrong during the adding of the nature (e.g
	 *                       connection problems) or if the project already has a nature.
	 */
	public IHanaProject addHanaNature(IProject project, IDestination destination, IProgressMonitor monitor) throws CoreException;
	
	/**
	 * Adds a HANA nature to the given Eclipse project with an alternative location in the Eclipse workspace
	 * to the related repository workspace of the destination.
	 * <p>
	 * Mapping to another location can be useful - for example in configuration
	 * scenarios where objects may be copied from one location to another
	 * without altering the parent folder structure.
	 * </p>
	 * <p>
	 * This method determines the repository package
	 * representing the repository scope of the project as well
	 * as the access control to establish the relationship of the
	 * two locations.
	 * </p> 
	 * @param project The project which should get the HANA nature.
	 * @param destination
	 *            The destination of the project; may be <code>null</code> if the
	 *            destination should be resolved from the project if the project
	 *            already references a destination.
	 * @param targetPackage
	 *            The alternative location, has to be a prefix of the root
	 *            package of the destination.
	 * @param targetScope
	 *            The repository scope for the target location, must not exceed that of the original scope.  
	 * @param monitor The progress monitor; may be <code>null</code>.
	 * @return The HANA project.
	 * @throws CoreException
	 *             If something went wrong during the adding of the nature (e.g connection problems)
	 *             or if the project already has a nature or parameters are invalid.
	 */
	public IHanaProject addHanaNature(IProject project, IDestination destination, RepositoryPackageId targetPackage, RepositoryScope targetScope,
			IProgressMonitor monitor) throws CoreException;

	/**
	 * Removes the HANA nature from the given project.
	 * @param project The given project.
	 * @param monitor The progress monitor; may be <code>null</code>.
	 * @throws CoreException If something went wrong while removing the HANA nature (e.g
	 *                       connection problems) or if the project does not have a HANA nature.
	 */
	public void removeHanaNature(IProject project, IProgressMonitor monitor) throws CoreException;
	
	/**
	 * Determines if the given project is a HANA project.
	 * @param project The project to be checked.
	 * @return <code>true</code> if the given project is a HANA project.
	 * @throws CoreException If something went wrong when accessing the project (e.g connection problems).
	 */
	public boolean isHanaProject(IProject project) throws CoreException; 
	
	/**
	 * Returns all HANA projects in the Eclipse workspace.
	 * @return The HANA projects.
	 */
	public List<IHanaProject> getHanaProjects();
	
	/**
	 * Returns all HANA projects in the Eclipse workspace for the given destination and repository scope.
	 * @param destination The destination of the HANA projects.
	 * @param repositoryScope The repository scope of the HANA projects.
	 * @return The HANA projects for the given destination and repository scope.
	 */
	public List<IHanaProject> getHanaProjects(IDestination destination, RepositoryScope repositoryScope);
	
    /**
     * Returns all HANA projects in the Eclipse workspace related to the given workspace location.
     * @param workspaceLocation The given workspace location.
     * @return The HANA projects for the given workspace location.
     */
    public List<IHanaProject> getHanaProjects(IRepositoryWorkspaceLocation workspaceLocation);
}
