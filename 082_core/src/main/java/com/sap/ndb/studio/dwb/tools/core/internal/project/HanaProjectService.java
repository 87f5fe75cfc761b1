package com.sap.ndb.studio.dwb.tools.core.internal.project;

import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.repository.core.RepositoryPackageId;
import com.sap.ndb.studio.dwb.repository.core.executor.RepositoryScope;
import com.sap.ndb.studio.dwb.repository.core.executor.RepositoryScopeType;
import com.sap.ndb.studio.dwb.repository.core.executor.WorkspaceScope;
import com.sap.ndb.studio.dwb.tools.core.project.IHanaProject;
import com.sap.ndb.studio.dwb.tools.core.project.IHanaProjectService;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryWorkspaceLocation;
import com.sap.ndb.studio.dwb.tools.core.resources.RepositoryWorkspaceLocation;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.RegistryFactory;

/**
 * Service used to turn plain projects into HANA projects and vice versa.
 */
public final class HanaProjectService implements IHanaProjectService {

  /**
   * id for additional natures extension point
   */
  protected static final String EXTENSION_ID = "com.sap.ndb.studio.dwb.tools.core.additionalNatures"; //$NON-NLS-1$

  /**
   * attribute id for additional natures extension point
   */
  protected static final String ATTRIBUTE_ID = "id"; //$NON-NLS-1$

  /**
   * store all additional nature ids
   */
  Set<String> additionalNatures = null;

  /**
   * handle for eclipse extension registry
   */
  IExtensionRegistry registry = null;

  /**
   * {@inheritDoc}
   */
  public IHanaProject addHanaNature(final IProject project, final IDestination destination, final IProgressMonitor monitor)
      throws CoreException {
    // The defaults are the root package in the active scope.
    return addHanaNature(project, destination.getId(), RepositoryPackageId.ROOT,
        RepositoryScope.ACTIVE_SCOPE, monitor);
  }

  /**
   * {@inheritDoc}
   */
  public IHanaProject addHanaNature(final IProject project, final IDestination destination, final RepositoryPackageId rootPackage,
      final RepositoryScope repositoryScope, final IProgressMonitor monitor) throws CoreException {
    Assert.isNotNull(project, "project"); //$NON-NLS-1$
    Assert.isNotNull(destination, "destinationId"); //$NON-NLS-1$
    Assert.isNotNull(rootPackage, "rootPackage"); //$NON-NLS-1$
    Assert.isNotNull(repositoryScope, "repositoryScope"); //$NON-NLS-1$
    return addHanaNature(project, destination.getId(), rootPackage, repositoryScope, monitor);
  }

  /**
   * {@inheritDoc}
   */
  public void removeHanaNature(IProject project, IProgressMonitor monitor) throws CoreException {
    // Natures are removed before the persistent properties are cleared. The session cache is not
    // cleared here.
    Assert.isLegal(project != null, "The parameter project must not be null"); //$NON-NLS-1$
    removeAllNatureIds(project, monitor);
    HanaProjectConfigurationProvider.clearPersistentState(project);
  }

  /**
   * {@inheritDoc}
   */
  public boolean isHanaProject(IProject project) throws CoreException {
    Assert.isLegal(project != null, "The parameter project must not be null"); //$NON-NLS-1$
    // A closed project counts as not HANA even if its description lists the nature.
    if (project.isAccessible() && project.hasNature(IHanaNature.ID)) {
      return true;
    }
    return false;
  }

  /**
   * {@inheritDoc}
   */
  public List<IHanaProject> getHanaProjects() {
    return getInternalHanaProjects(null);
  }

  /**
   * {@inheritDoc}
   */
  public List<IHanaProject> getHanaProjects(final IDestination destination, final RepositoryScope scope) {
    Assert.isLegal(destination != null);
    Assert.isLegal(scope != null);
    return getInternalHanaProjects(new RepositoryWorkspaceLocation(destination, scope));
  }

  /**
   * {@inheritDoc}
   */
  public List<IHanaProject> getHanaProjects(IRepositoryWorkspaceLocation workspaceLocation) {
    Assert.isLegal(workspaceLocation != null);
    return getInternalHanaProjects(workspaceLocation);
  }

  /**
   * add all required natures to the project
   *
   * @param project
   *          Project to add the natures to
   * @param monitor
   *          Monitor used to report progress, can be <code>null</code>
   * @return true if at least one nature was added to the project
   * @throws CoreException
   *           thrown if updating the project description failed
   */
  public boolean addAllNatureIds(IProject project, IProgressMonitor monitor) throws CoreException {
    initAdditionalNatures();
    Collection<String> newNatures = getNatures(project);

    boolean changed = false;
    // The non-short-circuit |= runs both adds. For example, if the HANA nature is present but one
    // additional nature is missing, changed is true.
    changed |= newNatures.add(IHanaNature.ID);
    changed |= newNatures.addAll(additionalNatures);

    // The description is written only when something was added.
    if (changed) {
      IProjectDescription description = project.getDescription();
      description.setNatureIds(newNatures.toArray((new String[newNatures.size()])));
      project.setDescription(description, monitor);
    }
    return changed;
  }

  /**
   * removes all additional natures and the HANA nature from the project.
   *
   * @param project
   *          Project to remove the natures from
   * @param monitor
   *          Monitor used to report progress, can be <code>null</code>
   * @return true if at least one nature was removed from the project
   * @throws CoreException
   *           thrown if updating the project description failed
   */
  private boolean removeAllNatureIds(IProject project, IProgressMonitor monitor) throws CoreException {
    initAdditionalNatures();

    Collection<String> currentNatures = getNatures(project);
    boolean changed = false;

    // Same pattern as adding: both removals always run.
    changed |= currentNatures.remove(IHanaNature.ID);
    changed |= currentNatures.removeAll(additionalNatures);
    if (changed) {
      IProjectDescription description = project.getDescription();
      description.setNatureIds(currentNatures.toArray((new String[currentNatures.size()])));
      project.setDescription(description, monitor);
    }
    return changed;
  }

  /**
   * {@inheritDoc}
   */
  public IHanaProject addHanaNature(final IProject project, String destinationId, RepositoryPackageId rootPackge,
      final RepositoryScope repositoryScope, final IProgressMonitor monitor) throws CoreException {

    // Make sure the rootPackage is matching the project location
    validateProjectLocation(project.getLocation(), rootPackge, repositoryScope);

    // Store the configuration and update natures
    HanaProjectConfigurationProvider.setPersistentState(project, destinationId, rootPackge, repositoryScope);
    // The properties are stored before the natures are added. If adding the natures fails, the
    // properties stay set.
    addAllNatureIds(project, monitor);
    // This may be null, because the adapter factory returns null for closed projects or projects
    // without the nature.
    return (IHanaProject) project.getAdapter(IHanaProject.class);
  }

  /**
   * Gets the list of all HANA projects in the workspace
   *
   * @param workspaceLocation
   *          Workspace location to match, or <code>null</code> to retrieve all HANA projects of the current workspace
   * @return list with projects
   */
  private List<IHanaProject> getInternalHanaProjects(IRepositoryWorkspaceLocation workspaceLocation) {
    List<IHanaProject> result = new ArrayList<IHanaProject>();
    // Every call scans all projects in the workspace; nothing is cached.
    IProject[] projects = ResourcesPlugin.getWorkspace().getRoot().getProjects();
    for (final IProject project : projects) {
      if (!project.isAccessible()) {
        continue;
      }
      try {
        if (isHanaProject(project)) {
          final IHanaProject hanaProject = (IHanaProject) project.getAdapter(IHanaProject.class);
          if (hanaProject != null) {
            IRepositoryWorkspaceLocation workspaceLocationOfProject = hanaProject.getWorkspaceLocation();
            // A null location matches every HANA project.
            if (workspaceLocation == null || matchesWorkspace(workspaceLocationOfProject, workspaceLocation)) {
              result.add(hanaProject);
            }
          }
        }
      } catch (Exception ignore) {
        // projects that cannot be inspected are skipped without logging
      }
    }
    // Callers get a read-only list.
    return Collections.unmodifiableList(result);
  }

  /**
   * Verify that the workspace location matches
   *
   * @param workspaceLocationOfProject
   *          workspace location used by the project
   * @param workspaceLocation
   *          parameter location, that may contain a broader match
   *
   * @return true if workspace locations match
   */
  protected boolean matchesWorkspace(IRepositoryWorkspaceLocation workspaceLocationOfProject,
      IRepositoryWorkspaceLocation workspaceLocation) {

    // When both locations have the same concrete class, plain equals decides.
    if (workspaceLocation.getClass().equals(workspaceLocationOfProject.getClass())) {
      return workspaceLocation.equals(workspaceLocationOfProject);
    }

    // extract the last interface of the workspaceLocation that is derived from IRepositoryWorkspaceLocation
    Class<?> workspaceLocationInterface = null;
    // getInterfaces lists only the interfaces declared directly on the concrete class, in
    // declaration order. The last one assignable to IRepositoryWorkspaceLocation wins, so the
    // order of the implements clause matters.
    for (final Class<?> interfaze : workspaceLocation.getClass().getInterfaces()) {
      if (IRepositoryWorkspaceLocation.class.isAssignableFrom(interfaze)) {
        workspaceLocationInterface = interfaze;
      }
    }
    // The project's location must implement that same interface. Then only destination and scope
    // are compared, and any other state is ignored.
    if (workspaceLocationInterface != null
        && workspaceLocationInterface.isAssignableFrom(workspaceLocationOfProject.getClass())) {
      // the workspace location instance used by the project has the same interface, so one can verify if
      // parameter destination and scope are matching
      if (workspaceLocation.getDestination().equals(workspaceLocationOfProject.getDestination())
          && workspaceLocation.getRepositoryScope().equals(workspaceLocationOfProject.getRepositoryScope())) {
        return true;
      }
      return false;
    }
    return false;
  }

  /**
   * Check the project location path if it fits to the root package
   *
   * @param projectLocation
   *          Project location to check
   * @param rootPackage
   *          Root package to match the location to
   * @param repositoryScope
   *          Type of repository scope
   */
  private void validateProjectLocation(IPath projectLocation, RepositoryPackageId rootPackage,
      RepositoryScope repositoryScope) {
    IPath expectedProjectRootPath;
    // For a workspace scope, the expected path is the workspace name followed by the package path.
    // For example, workspace "ws" and package path "a/b" give "ws/a/b".
    if (repositoryScope.getType() == RepositoryScopeType.WORKSPACE) {
      WorkspaceScope workspaceScope = (WorkspaceScope) repositoryScope;
      expectedProjectRootPath = new Path(workspaceScope.getWorkspaceName()).append(rootPackage.toPath());
    } else {
      expectedProjectRootPath = rootPackage.toPath();
    }

    // Only workspace scopes are checked. For other scopes the path is built but never compared.
    if (repositoryScope.getType() == RepositoryScopeType.WORKSPACE) {
      // This is a plain string suffix test on the portable path strings.
      if (!projectLocation.toPortableString().endsWith(expectedProjectRootPath.toPortableString())) {
        String msg = MessageFormat.format("Project location is ''{0}'', but must end with ''{1}''", projectLocation,
            expectedProjectRootPath);
        throw new IllegalArgumentException(msg);
      }
    }

  }

  /**
   * read additional natures from the extension registry.
   */
  private synchronized void initAdditionalNatures() {

    // Natures are read from the registry once. Extensions registered later are not picked up. The
    // method is synchronized so concurrent first calls build the set once.
    if (additionalNatures == null) {
      // A registry already assigned to the field is kept; otherwise the platform default is used.
      if (registry == null) {
        registry = RegistryFactory.getRegistry();
      }

      additionalNatures = new HashSet<String>();
      final IConfigurationElement[] configurationElements = registry.getConfigurationElementsFor(EXTENSION_ID);
      for (IConfigurationElement e : configurationElements) {

        // An element without an id attribute adds null to the set.
        String id = e.getAttribute(ATTRIBUTE_ID);
        additionalNatures.add(id);
      }
    }
  }

  protected Collection<String> getNatures(IProject project) throws CoreException {
    final IProjectDescription description = project.getDescription();
    final String[] natures = description.getNatureIds();
    // Returns a mutable copy. Callers add or remove natures and then write the result back.
    final Set<String> currentNatures = new HashSet<String>(Arrays.asList(natures));
    return currentNatures;
  }

  /**
   * determine if this project has all of the additional natures and the hana nature associated to it.
   *
   * @param project
   *          the project to be examined
   * @return true if this project is fully initialized.
   * @throws CoreException
   *           need to access the nature ids, forward exceptions on errors
   */
  @Deprecated
  public boolean validateAdditionalNatures(final IProject project) throws CoreException {
    initAdditionalNatures();

    final Collection<String> currentNatures = getNatures(project);

    // True only if the HANA nature and every registered additional nature are present.
    if (currentNatures.contains(IHanaNature.ID) && currentNatures.containsAll(additionalNatures)) {
      return true;
    }
    return false;
  }
}
