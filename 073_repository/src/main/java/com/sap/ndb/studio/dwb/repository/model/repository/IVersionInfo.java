package com.sap.ndb.studio.dwb.repository.model.repository;

import org.eclipse.emf.ecore.EObject;

/**
 * Instances represent the version information of a file in the repository
 */
public interface IVersionInfo extends EObject
{
	/**
	 * Value getVersionNumber returns for the current version instead of a numbered one.
	 */
	public static final int CURRENT_VERSION = -1;
	
	/** Returns the version number or -1 in case of the "current" version. */
	int getVersionNumber();

	/** Returns the type of this version. */
	VersionType getType();
}
