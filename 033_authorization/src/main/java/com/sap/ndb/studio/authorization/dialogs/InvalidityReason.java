/*
 * Maps each AuditPolicyInvalidationReason to a translated label from Resources. getDisplayString
 * walks the four constants in order and returns the label of the constant whose reason is the same
 * object as the argument. A reason with no matching constant, null included, throws
 * IllegalArgumentException and gets no default label.
 */
package com.sap.ndb.studio.authorization.dialogs;

import com.sap.ndb.studio.authorization.i18n.Resources;
import com.sap.ndb.studio.sql.model.accesscontrol.AuditPolicyInvalidationReason;

/**
 * UI/Label-Converter for AuditPolicyInvalidationReason
 * 
 * 
 */
public enum InvalidityReason {
	UNKNOWN_USER(AuditPolicyInvalidationReason.UNKNOWN_USER,
			Resources.AUDIT_POLICY_UNKNOWN_USER_xmsg),
	INVALID_OBJECT(AuditPolicyInvalidationReason.INVALID_OBJECT,
			Resources.AUDIT_POLICY_INVALID_OBJECT_xmsg),
	UNKNOWN_OBJECT(AuditPolicyInvalidationReason.UNKNOWN_OBJECT,
			Resources.AUDIT_POLICY_UNKNOWN_OBJECT_xmsg),
	INVALID_ACTION_ON_OBJECT(
			AuditPolicyInvalidationReason.INVALID_ACTION_ON_OBJECT,
			Resources.AUDIT_POLICY_INVALID_ACTION_ON_OBJECT_xmsg);

	private final AuditPolicyInvalidationReason reason;
	private final String displayString;

	private InvalidityReason(AuditPolicyInvalidationReason reason,
			String displayString) {
		this.reason = reason;
		this.displayString = displayString;
	}

	private AuditPolicyInvalidationReason getReason() {
		return reason;
	}

	public static String getDisplayString(AuditPolicyInvalidationReason reason) {
		for (InvalidityReason r : InvalidityReason.values()) {
			if (r.getReason() == reason) {
				return r.displayString;
			}
		}
		// Callers must pass one of the four mapped reasons, because there is no fallback text.
		throw new IllegalArgumentException();
	}
}
