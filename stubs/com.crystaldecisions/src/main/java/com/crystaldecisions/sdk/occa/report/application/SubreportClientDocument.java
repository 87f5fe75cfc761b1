/*
 * Stand-in for the report SDK (report application server client): the report
 * document collects what its callers set - data sources, parameter values and section formats -
 * and exports it as PDF through Apache PDFBox. The report engine that reads .rpt templates and lays
 * them out cannot be had here, so a template contributes its name only.
 */
package com.crystaldecisions.sdk.occa.report.application;

import com.crystaldecisions.sdk.occa.report.lib.ReportSDKException;

/**
 * A subreport of an open report; its data sources are shown in its detail section.
 */
public class SubreportClientDocument {

	private final ReportClientDocument document;

	private final String name;

	SubreportClientDocument(ReportClientDocument document, String name) {
		this.document = document;
		this.name = name;
	}

	/** @return the name of the subreport */
	public String getName() {
		return name;
	}

	/** @return the controller that sets the subreport's data sources */
	public DatabaseController getDatabaseController() throws ReportSDKException {
		document.checkOpen();
		return new DatabaseController(document, name);
	}
}
