package com.sap.ndb.studio.dwb.tools.core.internal.project;

import com.sap.ndb.studio.dwb.repository.core.RepositoryPackageId;
import com.sap.ndb.studio.dwb.repository.core.executor.RepositoryScope;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryWorkspaceLocation;

/**
 * Project configuration interface.
 * 
 */
public interface IHanaProjectConfiguration {

	/**
	 * The corresponding configured destination id
	 * 
	 * @return the configured destination id.
	 */
	public String getDestinationId();

	/**
	 * The corresponding repository root package id.
	 * 
	 * @return the repository root package id.
	 */
	public RepositoryPackageId getRootPackage();

	/**
	 * @return the corresponding repository scope for the configuration
	 */
	public RepositoryScope getRepositoryScope();

	/**
	 * The corresponding repository workspace location for the configuration.
	 */
	IRepositoryWorkspaceLocation getRepositoryWorkspaceLocation();
}
