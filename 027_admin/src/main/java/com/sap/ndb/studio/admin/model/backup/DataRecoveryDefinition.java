package com.sap.ndb.studio.admin.model.backup;

/**
 * A recovery definition that recovers the data of a data backup only, without replaying log
 * (RecoveryType DATA_RECOVERY_ONLY). It adds no members to RecoveryDefinition; only its type marks
 * the kind of recovery.
 */
public interface DataRecoveryDefinition extends RecoveryDefinition {

}
