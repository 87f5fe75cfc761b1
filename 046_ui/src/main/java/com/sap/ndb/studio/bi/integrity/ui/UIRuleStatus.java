/*
 * Names four states of a rule run: queued, running, canceled, completed.
 */
package com.sap.ndb.studio.bi.integrity.ui;

public enum UIRuleStatus {
    QUEUED,
    RUNNING,
    CANCELED,
    COMPLETED
}
