/*
 * Four relation kinds, each a uses or used-by direction.
 */
package com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects;

public enum RelationType {
	USES,
	ACTIVE_VERSION_USES,
	USED_BY,
	USED_BY_ACTIVE_OBJECTS,
}
