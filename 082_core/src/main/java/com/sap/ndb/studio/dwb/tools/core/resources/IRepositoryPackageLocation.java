package com.sap.ndb.studio.dwb.tools.core.resources;

import com.sap.ndb.studio.dwb.repository.core.RepositoryPackageId;

/**
 * Location in the local DWB workspace of a package from the HANA repository.
 * <p>
 * Note: A repository package in the local DWB workspace may have multiple locations in the
 * filesystem (e.g. local Eclipse workspace, remote location, temporary location).
 * </p>
 */
public interface IRepositoryPackageLocation extends IRepositoryResourceLocation {
	
	/**
	 * Narrows the return type, so package locations give a RepositoryPackageId without a cast.
	 */
	@Override
	public RepositoryPackageId getResourceId();
}
