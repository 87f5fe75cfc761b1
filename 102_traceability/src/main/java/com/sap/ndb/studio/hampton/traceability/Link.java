/*
 * Read-only view of one source UID and its linked target UIDs.
 */
package com.sap.ndb.studio.hampton.traceability;

import java.util.Set;

public interface Link {

	UID getSource();

	UID getFirstTarget();
	
	Set<UID> getTargets();

}
