package com.sap.ndb.studio.admin.supportinfocollection;

/**
 * An element whose children, once fetched, are kept until it is marked stale; the next request
 * then fetches them again.
 */
public interface IStaleAdapter {

	/**
	 * @param stale true to fetch the children again on the next request
	 */
	void markStale(boolean stale);

	/**
	 * @return true if the children must be fetched again
	 */
	boolean isStale();
}
