package com.sap.ndb.studio.sdk.repository;

/**
 * This enum defines available relation types.
 *
 */
public enum RelationType {

	/**
	 * Objects used by the given object
	 */
	USES,
	
	/**
	 * Same as above but related objects represented in active version are
	 * returned even if their inactive versions have been deleted. Deleted objects are never returned.
	 */
	ACTIVE_VERSION_USES,
	
	/**
	 * This is for called by other objects
	 */
	USED_BY,
	
	/**
	 * Same as above (only for active versions) but the includes all internal used
	 * internally active objects.
	 */
	USED_BY_ACTIVE_OBJECTS_XMSG
}
