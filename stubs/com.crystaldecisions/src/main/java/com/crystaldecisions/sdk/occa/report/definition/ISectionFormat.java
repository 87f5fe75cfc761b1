/*
 * Stand-in for the report SDK (report application server client): the report
 * document collects what its callers set - data sources, parameter values and section formats -
 * and exports it as PDF through Apache PDFBox. The report engine that reads .rpt templates and lays
 * them out cannot be had here, so a template contributes its name only.
 */
package com.crystaldecisions.sdk.occa.report.definition;

/**
 * How a section is shown.
 */
public interface ISectionFormat {

	/** Whether the section is left out of the report. */
	boolean getEnableSuppress();

	void setEnableSuppress(boolean enableSuppress);
}
