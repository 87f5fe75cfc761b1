/*
 * Stand-in for the report SDK (report application server client): the report
 * document collects what its callers set - data sources, parameter values and section formats -
 * and exports it as PDF through Apache PDFBox. The report engine that reads .rpt templates and lays
 * them out cannot be had here, so a template contributes its name only.
 */
package com.crystaldecisions.sdk.occa.report.exportoptions;

/**
 * What an export produces: the format, and the options of that format.
 */
public class ExportOptions {

	private ReportExportFormat exportFormatType;

	private Object formatOptions;

	public ExportOptions() {
	}

	public void setExportFormatType(ReportExportFormat exportFormatType) {
		this.exportFormatType = exportFormatType;
	}

	public ReportExportFormat getExportFormatType() {
		return exportFormatType;
	}

	/** The options of the format, e.g. PDFExportFormatOptions. */
	public void setFormatOptions(Object formatOptions) {
		this.formatOptions = formatOptions;
	}

	public Object getFormatOptions() {
		return formatOptions;
	}
}
