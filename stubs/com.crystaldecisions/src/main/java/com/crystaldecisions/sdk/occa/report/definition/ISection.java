/*
 * Stand-in for the report SDK (report application server client): the report
 * document collects what its callers set - data sources, parameter values and section formats -
 * and exports it as PDF through Apache PDFBox. The report engine that reads .rpt templates and lays
 * them out cannot be had here, so a template contributes its name only.
 */
package com.crystaldecisions.sdk.occa.report.definition;

/**
 * A section of a report area, e.g. one detail section that shows a subreport.
 */
public interface ISection {

	String getName();

	/** The section's format; change a copy and set it through the report section controller. */
	ISectionFormat getFormat();
}
