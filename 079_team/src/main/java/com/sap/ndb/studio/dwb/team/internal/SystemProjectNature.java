package com.sap.ndb.studio.dwb.team.internal;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectNature;
import org.eclipse.core.runtime.CoreException;

/**
 * Nature "com.sap.ndb.studio.dwb.team.SystemProjectNature" of the system project that
 * {@link SystemProjectUtil} creates at the root of a repository workspace; it marks the project
 * so that {@link SystemProjectUtil#isSystemProject(IProject)} recognizes it.
 * <p>
 * The nature only marks the project: it brings no builders, so configuring and deconfiguring
 * leave the project description as it is.
 */
public class SystemProjectNature implements IProjectNature {

	private IProject project;

	@Override
	public void configure() throws CoreException {
		// a marker nature: no builder to add
	}

	@Override
	public void deconfigure() throws CoreException {
		// a marker nature: no builder to remove
	}

	@Override
	public IProject getProject() {
		return project;
	}

	@Override
	public void setProject(IProject project) {
		this.project = project;
	}
}
