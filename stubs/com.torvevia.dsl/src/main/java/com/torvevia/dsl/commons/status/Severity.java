/* Stand-in for the Torvevia DSL commons library (com.torvevia.dsl.commons.status): the severities of a status. */
package com.torvevia.dsl.commons.status;

/**
 * Severity of a {@link IStatus}. Each severity carries a bit value; a higher value is more
 * severe, so the worst of several statuses is the one with the highest value.
 */
public enum Severity {

	/** Nothing to report. */
	OK(1),
	/** A plain information. */
	INFO(2),
	/** A problem that does not prevent the work. */
	WARNING(4),
	/** A problem that makes the result invalid. */
	ERROR(8),
	/** The work was canceled before it completed. */
	CANCEL(16);

	private final int value;

	private Severity(int value) {
		this.value = value;
	}

	/**
	 * Returns the bit value of this severity: 1, 2, 4, 8 or 16.
	 *
	 * @return the value
	 */
	public int getValue() {
		return value;
	}
}
