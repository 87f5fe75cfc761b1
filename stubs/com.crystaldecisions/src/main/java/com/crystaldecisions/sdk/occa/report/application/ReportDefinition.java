/*
 * Stand-in for the report SDK (report application server client): the report
 * document collects what its callers set - data sources, parameter values and section formats -
 * and exports it as PDF through Apache PDFBox. The report engine that reads .rpt templates and lays
 * them out cannot be had here, so a template contributes its name only.
 */
package com.crystaldecisions.sdk.occa.report.application;

/**
 * The layout of a report: its areas.
 */
public class ReportDefinition {

	private final ReportClientDocument document;

	ReportDefinition(ReportClientDocument document) {
		this.document = document;
	}

	/** The detail area, which holds one section per subreport. */
	public ReportArea getDetailArea() {
		return new ReportArea(document);
	}
}
