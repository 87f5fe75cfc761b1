/*
 * Stand-in for the report SDK (report application server client): the report
 * document collects what its callers set - data sources, parameter values and section formats -
 * and exports it as PDF through Apache PDFBox. The report engine that reads .rpt templates and lays
 * them out cannot be had here, so a template contributes its name only.
 */
package com.crystaldecisions.sdk.occa.report.application;

/**
 * Gives access to the data definitions of the report: its parameter fields.
 */
public class DataDefController {

	private final ParameterFieldController parameterFieldController;

	DataDefController(ReportClientDocument document) {
		this.parameterFieldController = new ParameterFieldController(document);
	}

	public ParameterFieldController getParameterFieldController() {
		return parameterFieldController;
	}
}
