/*
 * Wraps an Eclipse project and answers HANA questions (repository scope, destination, workspace
 * location and root package) by asking the IHanaProjectConfigurationProvider service for the
 * project's configuration on each call. A configuration failure surfaces as IllegalStateException,
 * except in getDestination, which returns a substitute destination in NOT_CONFIGURED state that
 * carries the error message. Equality and hash code depend only on the wrapped project, so two
 * wrappers of one project are interchangeable as map keys.
 */
package com.sap.ndb.studio.dwb.tools.core.internal.project;

import com.sap.ndb.studio.dwb.core.destination.DestinationAdapter;
import com.sap.ndb.studio.dwb.core.destination.DestinationState;
import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.core.destination.IDestinationProvider;
import com.sap.ndb.studio.dwb.repository.core.RepositoryPackageId;
import com.sap.ndb.studio.dwb.repository.core.executor.RepositoryScope;
import com.sap.ndb.studio.dwb.tools.core.ToolsServiceFactory;
import com.sap.ndb.studio.dwb.tools.core.project.IHanaProject;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryWorkspaceLocation;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;

public class HanaProject implements IHanaProject {

	/**
	 * eclipse project
	 */
	private final IProject project;
	/**
	 * Looked up from ToolsServiceFactory on first use and reused afterwards.
	 */
	private IHanaProjectConfigurationProvider configurationProvider;

	/**
	 * Constructor.
	 * 
	 * @param project
	 *            Eclipse project used by this HANA project
	 */
	public HanaProject(IProject project) {
		this.project = project;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public IProject getProject() {
		return project;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public RepositoryScope getRepositoryScope() {
		try {
			IHanaProjectConfiguration config = getConfiguration();
			return config.getRepositoryScope();
		} catch (CoreException e) {
			// The checked CoreException from reading the configuration is rethrown unchecked, so
			// callers of this getter get a runtime failure instead of a result.
			throw new IllegalStateException(e);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public IDestination getDestination() {
		IDestinationProvider destProvider = ToolsServiceFactory.getInstance().getService(IDestinationProvider.class);
		IDestination destination = null;
		try {
			IHanaProjectConfiguration config = getConfiguration();
			String destId = config.getDestinationId();
			destination = destProvider.getDestination(destId);
		} catch (CoreException e) {
			// A missing or incomplete configuration yields a substitute destination instead of an
			// exception, so callers can still show a state and a message; its empty id means no
			// real destination was resolved.
			destination = new DestinationAdapter("") {
				@Override
				public String getStateMessage() {
					// Reports the status message of the CoreException that made the configuration
					// unreadable.
					return e.getStatus().getMessage();
				}

				@Override
				public DestinationState getState() {
					return DestinationState.NOT_CONFIGURED;
				}
			};
		}
		return destination;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public IRepositoryWorkspaceLocation getWorkspaceLocation() {
		try {
			IHanaProjectConfiguration config = getConfiguration();
			return config.getRepositoryWorkspaceLocation();
		} catch (CoreException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public RepositoryPackageId getRootPackage() {
		try {
			IHanaProjectConfiguration config = getConfiguration();
			return config.getRootPackage();
		} catch (CoreException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Caches the provider service on its first call; subclasses may override this to supply
	 * another provider.
	 */
	protected IHanaProjectConfigurationProvider getProjectConfigurationProvider() {
		if (configurationProvider == null) {
			configurationProvider = ToolsServiceFactory.getInstance().getService(IHanaProjectConfigurationProvider.class);
		}
		return configurationProvider;
	}

	protected IHanaProjectConfiguration getConfiguration() throws CoreException {
		IHanaProjectConfigurationProvider configProvider = getProjectConfigurationProvider();
		// Passes this wrapper, so the provider reads and caches properties on the wrapped project.
		return configProvider.getConfiguration(this);
	}

	@Override
	public String toString() {
		// Throws NullPointerException if the wrapped project is null.
		return getProject().toString();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean equals(final Object obj) {
		// 1) use the immaculate reference check
		if (this == obj) {
			return true;
		}
		// 2) fast test for null
		if (obj == null) {
			return false;
		}
		// 3) fast check for class association
		if (getClass() != obj.getClass()) {
			// The comparison uses getClass rather than instanceof, so a subclass instance never
			// equals a plain HanaProject, even when both wrap the same project.
			return false;
		}
		// 4) same class but different instance
		HanaProject other = (HanaProject) obj;
		// 5) class match, so compare the wrapped projects
		if (project == null) {
			if (other.project != null) {
				return false;
			}
		} else if (!project.equals(other.project)) {
			return false;
		}
		return true;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int hashCode() {
		// Uses the usual 31-based scheme over the single project field, which keeps it consistent
		// with equals; a null project hashes to 31 * 1 + 0 = 31.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((project == null) ? 0 : project.hashCode());
		return result;
	}
}
