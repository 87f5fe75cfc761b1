/*
 * Callback given the final state once a system's filter jobs finish.
 */
package com.sap.ndb.studio.tools.common.hana.nature;

public interface ISapSystemFilterOperationsListener {
	void systemStateDetermined(SystemState systemState);
}
