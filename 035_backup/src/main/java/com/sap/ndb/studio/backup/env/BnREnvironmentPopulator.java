package com.sap.ndb.studio.backup.env;

/**
 * Populate the bnr environment object.
 */
public interface BnREnvironmentPopulator {

	/**
	 * return a filled backup environment object
	 * 
	 * @return bnr environment object
	 */
	BnREnvironment retrieve();
}
