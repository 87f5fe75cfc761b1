/*
 * Fixed severity levels, each with a constant key, a display label and an integer priority, plus a
 * reverse lookup from that integer.
 */
package com.sap.ndb.studio.bi.errorhandling.base;

/**
 * It specifies the severity of an error.
 *
 */
public enum Severity {

	NOT_DEFINED("NOT_DEFINED", "Not Defined", -1), S1("SEVERITY_1", "Severity 1", 1), S2("SEVERITY_2", "Severity 2", 2), S3("SEVERITY_3", "Severity 3", 3), S4(
			"SEVERITY_4", "Severity 4", 4), S5("SEVERITY_5", "Severity 5", 5), S6("SEVERITY_6", "Severity 6", 6), S7("SEVERITY_7", "Severity 7", 7), S8(
			"SEVERITY_8", "Severity 8", 8), S9("SEVERITY_9", "Severity 9", 9), S10("SEVERITY_10", "Severity 10", 10), S11("SEVERITY_11", "Severity 11", 11), S12(
			"SEVERITY_12", "Severity 12", 12), S13("SEVERITY_13", "Severity 13", 13), S14("SEVERITY_14", "Severity 14", 14), S15("SEVERITY_15",
			"Severity 15", 15);

	/**
	 * Returned by getName, so S3 gives "SEVERITY_3", unlike the enum's own name(), which gives
	 * "S3".
	 */
	private String name;
	private int integerPriority;
	private String displayName;

	private Severity(String name, String displayName, int priority) {
		this.name = name;
		this.integerPriority = priority;
		this.displayName = displayName;
	}

	public String getName() {
		return this.name;
	}

	public int getIntegerPriority() {
		return integerPriority;
	}

	public String getDisplayName() {
		return displayName;
	}

	/**
	 * Scans all constants in order; 7 returns S7, while 0, 16 or any other unmatched value falls
	 * back to NOT_DEFINED, which -1 also reaches by matching it directly.
	 */
	public static Severity getByIntegerSeverity(int severity) {
		for (Severity s : Severity.values()) {
			if (severity == s.getIntegerPriority()) {
				return s;
			}
		}
		return Severity.NOT_DEFINED;
	}

}
