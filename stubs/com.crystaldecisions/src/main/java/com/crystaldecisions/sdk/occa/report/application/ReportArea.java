/*
 * Stand-in for the report SDK (report application server client): the report
 * document collects what its callers set - data sources, parameter values and section formats -
 * and exports it as PDF through Apache PDFBox. The report engine that reads .rpt templates and lays
 * them out cannot be had here, so a template contributes its name only.
 */
package com.crystaldecisions.sdk.occa.report.application;

import com.crystaldecisions.sdk.occa.report.definition.Sections;

/**
 * An area of the report layout.
 */
public class ReportArea {

	private final ReportClientDocument document;

	ReportArea(ReportClientDocument document) {
		this.document = document;
	}

	/** The area's sections as they are now, in printing order. */
	public Sections getSections() {
		Sections sections = new Sections();
		sections.addAll(document.sections);
		return sections;
	}
}
