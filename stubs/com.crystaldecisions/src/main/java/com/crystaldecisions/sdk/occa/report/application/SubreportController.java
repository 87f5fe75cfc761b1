/*
 * Stand-in for the report SDK (report application server client): the report
 * document collects what its callers set - data sources, parameter values and section formats -
 * and exports it as PDF through Apache PDFBox. The report engine that reads .rpt templates and lays
 * them out cannot be had here, so a template contributes its name only.
 */
package com.crystaldecisions.sdk.occa.report.application;

import com.crystaldecisions.sdk.occa.report.lib.ReportSDKException;

/**
 * Gives the subreports of a report by name.
 */
public class SubreportController {

	private final ReportClientDocument document;

	SubreportController(ReportClientDocument document) {
		this.document = document;
	}

	/**
	 * @param subreportName the name of the subreport in the template
	 * @return the subreport
	 */
	public SubreportClientDocument getSubreport(String subreportName) throws ReportSDKException {
		document.checkOpen();
		if (subreportName == null || subreportName.isEmpty()) {
			throw new ReportSDKException("No subreport name given"); //$NON-NLS-1$
		}
		return new SubreportClientDocument(document, subreportName);
	}
}
