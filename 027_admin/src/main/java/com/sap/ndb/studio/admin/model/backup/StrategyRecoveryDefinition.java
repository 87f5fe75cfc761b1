/*
 * A recovery definition that holds a RecoveryStrategy, which can be set directly or recomputed on
 * demand.
 */
package com.sap.ndb.studio.admin.model.backup;

public interface StrategyRecoveryDefinition extends RecoveryDefinition {

	RecoveryStrategy getRecoveryStrategy();
	void setRecoveryStrategy(RecoveryStrategy recoveryStrategy);
	RecoveryStrategy recomputeStrategy();

}
