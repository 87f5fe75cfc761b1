/*
 * Eclipse project nature that ties an IProject to a HanaProject wrapper: setProject builds the
 * wrapper, and getHanaProject returns it until deconfigure drops it.
 */
package com.sap.ndb.studio.dwb.tools.core.internal.project;

import com.sap.ndb.studio.dwb.tools.core.project.IHanaProject;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;

/**
 * Implementation of the HANA development nature.
 */
public final class HanaNature implements IHanaNature {

	/*** member variables ***/

	private IProject project;
	private IHanaProject hanaProject;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void configure() throws CoreException {
		// nothing to add here
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void deconfigure() throws CoreException {
		// From here on getHanaProject throws until setProject runs again.
		hanaProject = null;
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
	public void setProject(IProject project) {
		this.project = project;
		hanaProject = new HanaProject(project);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public IHanaProject getHanaProject() {
		if (hanaProject == null) {
			// Reached after deconfigure, or when setProject was never called.
			throw new IllegalStateException("HANA project must not be null");
		}
		return hanaProject;
	}

}
