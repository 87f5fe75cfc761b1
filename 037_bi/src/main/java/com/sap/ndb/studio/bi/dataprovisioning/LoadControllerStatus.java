package com.sap.ndb.studio.bi.dataprovisioning;

import com.sap.ndb.studio.bi.dataprovisioning.i18n.Messages;

/**
 * Status of the load controller of a replication setup, as the replication components table stores it
 * (the status code) and as the editor shows it (the literal). The value is the position of the
 * status in the editor's status combo.
 */
public enum LoadControllerStatus {

	AVALIABLE(0, "AVAILABLE", Messages.AVALIABLE_XMSG), //$NON-NLS-1$
	RUNNING(1, "RUNNING", Messages.RUN_XMSG), //$NON-NLS-1$
	ERROR(2, "ERROR", Messages.ERROR_XMSG); //$NON-NLS-1$

	private final int value;
	private final String code;
	private final String literal;

	LoadControllerStatus(int value, String code, String literal) {
		this.value = value;
		this.code = code;
		this.literal = literal;
	}

	/**
	 * @return the position of the status in the status combo
	 */
	public int getValue() {
		return value;
	}

	/**
	 * @return the display text
	 */
	public String getLiteral() {
		return literal;
	}

	/**
	 * The status of a status code.
	 *
	 * @param ignoreCase
	 *            whether the code may differ in case
	 * @param code
	 *            the status code as stored
	 * @return the status, or null for an unknown or missing code
	 */
	public static LoadControllerStatus valueOf(boolean ignoreCase, String code) {
		if (code == null) {
			return null;
		}
		String trimmed = code.trim();
		for (LoadControllerStatus status : values()) {
			if (ignoreCase ? status.code.equalsIgnoreCase(trimmed) : status.code.equals(trimmed)) {
				return status;
			}
		}
		return null;
	}
}
