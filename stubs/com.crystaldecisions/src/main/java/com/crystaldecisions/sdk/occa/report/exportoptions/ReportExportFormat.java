/*
 * Stand-in for the report SDK (report application server client): the report
 * document collects what its callers set - data sources, parameter values and section formats -
 * and exports it as PDF through Apache PDFBox. The report engine that reads .rpt templates and lays
 * them out cannot be had here, so a template contributes its name only.
 */
package com.crystaldecisions.sdk.occa.report.exportoptions;

/**
 * The formats a report can be exported to.
 */
public enum ReportExportFormat {
	/** The .rpt report format, written by the report engine only. */
	crystalReports,
	/** A Microsoft Word document, written as Rich Text Format, which Word opens. */
	MSWord,
	/** A Microsoft Excel workbook, written by the report engine only. */
	MSExcel,
	/** Portable Document Format. */
	PDF,
	/** Rich Text Format. */
	RTF
}
