/*
 * Marker type for package searches; it adds nothing to the base query.
 */
package com.sap.ndb.studio.dwb.repository.search;

public interface IRepositoryPackageQuery extends IRepositoryQuery {

}
