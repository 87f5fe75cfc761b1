/*
 * Three outcomes, CONTINUE, CANCEL and RESET, for a services removal decision.
 */
package com.sap.ndb.studio.admin.landscape.services;

public enum ServicesRemoveDecision {
    CONTINUE, CANCEL, RESET;
}
