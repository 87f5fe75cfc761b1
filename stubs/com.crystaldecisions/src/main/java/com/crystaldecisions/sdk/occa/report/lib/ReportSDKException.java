/*
 * Stand-in for the report SDK (report application server client): the report
 * document collects what its callers set - data sources, parameter values and section formats -
 * and exports it as PDF through Apache PDFBox. The report engine that reads .rpt templates and lays
 * them out cannot be had here, so a template contributes its name only.
 */
package com.crystaldecisions.sdk.occa.report.lib;

/**
 * Thrown when a report document cannot do what is asked: no report is open, a value is invalid,
 * or an export fails.
 */
public class ReportSDKException extends Exception {

	private static final long serialVersionUID = 1L;

	public ReportSDKException(String message) {
		super(message);
	}

	public ReportSDKException(String message, Throwable cause) {
		super(message, cause);
	}
}
