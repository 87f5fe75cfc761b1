package com.sap.ndb.studio.admin.mergedtrace.editor.util;

/**
 * Filter models to be used by the Merged Trace Editor
 */
public abstract class MergedTraceFilter {
	protected String iD;

	public MergedTraceFilter(String iD) {
		this.iD = iD;
	}

	public String getiD() {
		return iD;
	}

	/**
	 * Subclasses return an SQL condition on iD, or an empty string when the filter does not apply.
	 */
	public abstract String toString();
}
