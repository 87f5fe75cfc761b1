/*
 * Stand-in for the report SDK (report application server client): the report
 * document collects what its callers set - data sources, parameter values and section formats -
 * and exports it as PDF through Apache PDFBox. The report engine that reads .rpt templates and lays
 * them out cannot be had here, so a template contributes its name only.
 */
package com.crystaldecisions.sdk.occa.report.definition;

/**
 * A section format; a section is shown unless it is suppressed.
 */
public class SectionFormat implements ISectionFormat {

	private boolean enableSuppress;

	public SectionFormat() {
	}

	/** A copy of the format. */
	public SectionFormat(ISectionFormat format) {
		this.enableSuppress = format.getEnableSuppress();
	}

	@Override
	public boolean getEnableSuppress() {
		return enableSuppress;
	}

	@Override
	public void setEnableSuppress(boolean enableSuppress) {
		this.enableSuppress = enableSuppress;
	}
}
