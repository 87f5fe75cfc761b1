/*
 * Reads a HANA project's configuration from three persistent project properties (destination id,
 * root package name and repository scope as JSON), builds a ProjectConfiguration from them and
 * caches it as a session property of the project. Later getConfiguration calls return the cached
 * object until clearCache removes it. setPersistentState and clearPersistentState write only the
 * persistent side and leave the cache untouched. A project with none of the three properties has
 * no configuration (null), while a project with only some of them is an error.
 */
package com.sap.ndb.studio.dwb.tools.core.internal.project;

import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.core.destination.IDestinationProvider;
import com.sap.ndb.studio.dwb.repository.core.RepositoryPackageId;
import com.sap.ndb.studio.dwb.repository.core.executor.RepositoryScope;
import com.sap.ndb.studio.dwb.tools.core.ToolsServiceFactory;
import com.sap.ndb.studio.dwb.tools.core.internal.messages.Messages;
import com.sap.ndb.studio.dwb.tools.core.internal.resources.ResourceJsonMapper;
import com.sap.ndb.studio.dwb.tools.core.project.IHanaProject;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryWorkspaceLocation;
import com.sap.ndb.studio.dwb.tools.core.resources.RepositoryWorkspaceLocation;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.QualifiedName;
import org.eclipse.core.runtime.Status;
import org.eclipse.osgi.util.NLS;

public class HanaProjectConfigurationProvider implements IHanaProjectConfigurationProvider {

	/**
	 * Persistent property holding the destination id
	 */
	public static final QualifiedName PROPERTY_HANA_PROJECT_DESTINATION_ID = new QualifiedName("com.sap.ndb.studio.dwb.tools.core",
			"hanaProjectDestination");

	/**
	 * Persistent property holding the repository root package
	 */
	public static final QualifiedName PROPERTY_HANA_PROJECT_REPOSITORY_ROOT_PACKAGE = new QualifiedName("com.sap.ndb.studio.dwb.tools.core",
			"hanaProjectRootPackage");

	/**
	 * Persistent property holding the repository scope as JSON
	 */
	public static final QualifiedName PROPERTY_HANA_PROJECT_REPOSITORY_SCOPE = new QualifiedName("com.sap.ndb.studio.dwb.tools.core",
			"hanaProjectRepositoryScope");

	/**
	 * Project configuration cache
	 */
	protected static final QualifiedName PROPERTY_PROJECT_CONFIG = new QualifiedName("com.sap.ndb.studio.dwb.tools.core", "projectConfiguration");

	/**
	 * {@inheritDoc}
	 */
	@Override
	public IHanaProjectConfiguration getConfiguration(IHanaProject hanaProject) throws CoreException {
		Assert.isNotNull(hanaProject);
		IProject project = hanaProject.getProject();

		// Session properties live only in memory, so after a restart the cache is empty and is
		// rebuilt from the persistent properties.
		Object sessionProperty = project.getSessionProperty(PROPERTY_PROJECT_CONFIG);
		// The instanceof test also treats a null value, when nothing is cached yet, as a cache
		// miss.
		if (sessionProperty instanceof IHanaProjectConfiguration) {
			return ((IHanaProjectConfiguration) sessionProperty);
		}

		// Read the configuration from the persistent properties
		String destinationId = project.getPersistentProperty(PROPERTY_HANA_PROJECT_DESTINATION_ID);
		String rootPackage = project.getPersistentProperty(PROPERTY_HANA_PROJECT_REPOSITORY_ROOT_PACKAGE);
		String repositoryScopeJson = project.getPersistentProperty(PROPERTY_HANA_PROJECT_REPOSITORY_SCOPE);
		// All three absent means the project was never configured or was cleared by
		// clearPersistentState; this null result is not cached, so every call reads the properties
		// again.
		if (repositoryScopeJson == null && destinationId == null && rootPackage == null) {
			// no configuration found
			return null;
		}

		// otherwise we need to have something that makes up the workspace
		if (repositoryScopeJson == null || destinationId == null || rootPackage == null) {
			// For example, a destination id and a root package that are set but a missing scope
			// JSON end up here, and the message is bound to the project name.
			String format = Messages.HanaProjectConfigurationProvider_failedToGetConfig_xmsg;
			String msg = NLS.bind(format, project.getName());
			IStatus status = new Status(IStatus.ERROR, "com.sap.ndb.studio.dwb.tools.core", msg);
			throw new CoreException(status);
		}

		RepositoryScope repositoryScope = ResourceJsonMapper.toRepositoryScope(repositoryScopeJson);
		IDestinationProvider destinationProvider = ToolsServiceFactory.getInstance()
				.getService(IDestinationProvider.class);
		// The destination is resolved once and kept in the cached configuration, so a later change
		// to the destination id property is not seen until clearCache runs.
		IDestination destination = destinationProvider.getDestination(destinationId);
		RepositoryWorkspaceLocation workspaceLocation = new RepositoryWorkspaceLocation(destination, repositoryScope);
		// Turns the package name written by setPersistentState back into an id.
		IHanaProjectConfiguration configuration = new ProjectConfiguration(new RepositoryPackageId(rootPackage),
				workspaceLocation);

		// cache configuration in session properties
		project.setSessionProperty(PROPERTY_PROJECT_CONFIG, configuration);
		return configuration;
	}

	/**
	 * Save the configuration in the persistent properties of the project
	 * 
	 * @param project
	 *           Project to store the properties in
	 */
	public static void setPersistentState(IProject project, String destinationId, RepositoryPackageId rootPackage,
			RepositoryScope repositoryScope) throws CoreException {

		// A null value removes the persistent property, which is what clearPersistentState relies
		// on.
		project.setPersistentProperty(PROPERTY_HANA_PROJECT_DESTINATION_ID, destinationId);
		project.setPersistentProperty(PROPERTY_HANA_PROJECT_REPOSITORY_ROOT_PACKAGE,
				rootPackage != null ? rootPackage.getName() : null);
		project.setPersistentProperty(PROPERTY_HANA_PROJECT_REPOSITORY_SCOPE,
				repositoryScope != null ? ResourceJsonMapper.toJsonString(repositoryScope) : null);
	}

	/**
	 * Clear persistent properties
	 * 
	 * @param project
	 *           Project to clear the properties of
	 */
	public static void clearPersistentState(IProject project) throws CoreException {
		// Removes all three properties, so the next uncached getConfiguration returns null; the
		// session cache is left as it is.
		setPersistentState(project, null, null, null);
	}

	public static void clearCache(IProject project) throws CoreException {
		if (project != null) {
			// Setting null removes the cached configuration, so the next getConfiguration rebuilds
			// it from the persistent properties.
			project.setSessionProperty(PROPERTY_PROJECT_CONFIG, null);
		}
	}

	/**
	 * Immutable holder of the root package and the workspace location; the destination id and the
	 * scope are derived from the workspace location rather than stored.
	 */
	protected static class ProjectConfiguration implements IHanaProjectConfiguration {

		private final IRepositoryWorkspaceLocation workspace;
		private final RepositoryPackageId rootPackage;

		public ProjectConfiguration(RepositoryPackageId rootPackage, IRepositoryWorkspaceLocation workspace) {
			this.rootPackage = rootPackage;
			this.workspace = workspace;
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public IRepositoryWorkspaceLocation getRepositoryWorkspaceLocation() {
			return workspace;
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public String getDestinationId() {
			// Null only when no workspace location was given; getConfiguration in this class
			// always passes one.
			return workspace != null ? workspace.getDestination().getId() : null;
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public RepositoryPackageId getRootPackage() {
			return rootPackage;
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public RepositoryScope getRepositoryScope() {
			return workspace != null ? workspace.getRepositoryScope() : null;
		}
	}
}
