/*
 * Stand-in for the report SDK (report application server client): the report
 * document collects what its callers set - data sources, parameter values and section formats -
 * and exports it as PDF through Apache PDFBox. The report engine that reads .rpt templates and lays
 * them out cannot be had here, so a template contributes its name only.
 */
package com.crystaldecisions.sdk.occa.report.application;

import com.crystaldecisions.sdk.occa.report.exportoptions.ExportOptions;
import com.crystaldecisions.sdk.occa.report.exportoptions.ReportExportFormat;
import com.crystaldecisions.sdk.occa.report.lib.ReportSDKException;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Exports the report: its title, the main report's data and parameters, then each section that is
 * not suppressed with its subreport's parameters. PDF is written by Apache PDFBox; RTF, and Word
 * documents, as Rich Text Format.
 */
public class PrintOutputController {

	private final ReportClientDocument document;

	PrintOutputController(ReportClientDocument document) {
		this.document = document;
	}

	/** The exported report, in the format the options name. */
	public InputStream export(ExportOptions options) throws ReportSDKException {
		document.checkOpen();
		ReportExportFormat format = options != null ? options.getExportFormatType() : null;
		if (format == null) {
			throw new ReportSDKException("No export format given"); //$NON-NLS-1$
		}
		try {
			switch (format) {
			case PDF:
				return new ByteArrayInputStream(ReportWriter.toPdf(ReportWriter.layout(document)));
			case RTF:
			case MSWord:
				return new ByteArrayInputStream(ReportWriter.toRtf(ReportWriter.layout(document)));
			default:
				throw new ReportSDKException("The " + format + " format is written by the report engine, which this installation does not have; export to PDF or RTF instead"); //$NON-NLS-1$ //$NON-NLS-2$
			}
		} catch (IOException e) {
			throw new ReportSDKException("The report cannot be exported: " + e.getMessage(), e); //$NON-NLS-1$
		}
	}
}
