package com.sap.ndb.studio.dwb.tools.core.internal.project;

import com.sap.ndb.studio.dwb.tools.core.project.IHanaProject;

import org.eclipse.core.runtime.CoreException;

/**
 * 
 * Internal interface for providing project configuration.
 * 
 */
public interface IHanaProjectConfigurationProvider {

	/**
	 * Gets the configuration for the given project
	 * 
	 * @param project
	 *            the project to get the configuration for
	 * @return the configuration of the project
	 * @throws CoreException
	 */
	public IHanaProjectConfiguration getConfiguration(IHanaProject project)
			throws CoreException;

}
