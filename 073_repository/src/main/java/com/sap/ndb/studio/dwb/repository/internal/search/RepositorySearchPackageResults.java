package com.sap.ndb.studio.dwb.repository.internal.search;

import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryPackage;
import com.sap.ndb.studio.dwb.repository.search.IRepositorySearchPackageResults;

/**
 * This class implements a list of package search results.
 *
 * @see IRepositorySearchPackageResults
 */
public class RepositorySearchPackageResults
		extends RepositorySearchResults<IRepositoryPackage>
		implements
		IRepositorySearchPackageResults {

}
