/*
 * Stand-in for the report SDK (report application server client): the report
 * document collects what its callers set - data sources, parameter values and section formats -
 * and exports it as PDF through Apache PDFBox. The report engine that reads .rpt templates and lays
 * them out cannot be had here, so a template contributes its name only.
 */
package com.crystaldecisions.sdk.occa.report.application;

import com.crystaldecisions.sdk.occa.report.lib.ReportSDKException;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A report document: a report template opened from a file, the data sources and parameter values
 * set on it, and the detail sections of its subreports. Each subreport that receives a value gets
 * a detail section, named after it: "WhereUsedSubreport" is shown in "WhereUsedSection".
 */
public class ReportClientDocument {

	/** The subreport name that stands for the main report. */
	static final String MAIN_REPORT = ""; //$NON-NLS-1$

	private static final String SUBREPORT_SUFFIX = "Subreport"; //$NON-NLS-1$

	private static final String SECTION_SUFFIX = "Section"; //$NON-NLS-1$

	private String reportPath;

	/** The main report's data sources by table name, in the order they were set. */
	final Map<String, DataTable> tables = new LinkedHashMap<String, DataTable>();

	/** Parameter values by subreport name, then by parameter name. */
	final Map<String, Map<String, Object>> parameters = new LinkedHashMap<String, Map<String, Object>>();

	/** The detail sections, in the order their subreports first received a value. */
	final List<ReportSection> sections = new ArrayList<ReportSection>();

	private final DatabaseController databaseController = new DatabaseController(this);

	private final DataDefController dataDefController = new DataDefController(this);

	private final ReportDefController reportDefController = new ReportDefController(this);

	private final PrintOutputController printOutputController = new PrintOutputController(this);

	private final SubreportController subreportController = new SubreportController(this);

	public ReportClientDocument() {
	}

	/**
	 * Opens the report template file. The template's layout is not read; its file name becomes
	 * the report's title.
	 *
	 * @param reportPath the path of the .rpt file
	 * @param openOptions how to open it; every option opens the file the same way
	 */
	public void open(String reportPath, int openOptions) throws ReportSDKException {
		if (isOpen()) {
			throw new ReportSDKException("A report is already open: " + this.reportPath); //$NON-NLS-1$
		}
		if (reportPath == null) {
			throw new ReportSDKException("No report file given"); //$NON-NLS-1$
		}
		if (!new File(reportPath).isFile()) {
			throw new ReportSDKException("Report file not found: " + reportPath); //$NON-NLS-1$
		}
		this.reportPath = reportPath;
	}

	public boolean isOpen() {
		return reportPath != null;
	}

	/** Closes the report and forgets everything set on it. */
	public void close() throws ReportSDKException {
		checkOpen();
		reportPath = null;
		tables.clear();
		parameters.clear();
		sections.clear();
	}

	public DatabaseController getDatabaseController() throws ReportSDKException {
		checkOpen();
		return databaseController;
	}

	/** Gives the subreports of the report. */
	public SubreportController getSubreportController() throws ReportSDKException {
		checkOpen();
		return subreportController;
	}

	public DataDefController getDataDefController() throws ReportSDKException {
		checkOpen();
		return dataDefController;
	}

	public ReportDefController getReportDefController() throws ReportSDKException {
		checkOpen();
		return reportDefController;
	}

	public PrintOutputController getPrintOutputController() throws ReportSDKException {
		checkOpen();
		return printOutputController;
	}

	/** The report's definition: its areas and their sections. */
	public ReportDocument getReportDocument() throws ReportSDKException {
		checkOpen();
		return new ReportDocument(this);
	}

	void checkOpen() throws ReportSDKException {
		if (!isOpen()) {
			throw new ReportSDKException("No report is open"); //$NON-NLS-1$
		}
	}

	/** The template's file name without its extension. */
	String getTitle() {
		String name = new File(reportPath).getName();
		int dot = name.lastIndexOf('.');
		return dot > 0 ? name.substring(0, dot) : name;
	}

	/** The detail section of the subreport, made when the subreport first receives a value. */
	ReportSection sectionOf(String subreportName) {
		for (ReportSection section : sections) {
			if (section.getSubreportName().equals(subreportName)) {
				return section;
			}
		}
		String base = subreportName.endsWith(SUBREPORT_SUFFIX)
				? subreportName.substring(0, subreportName.length() - SUBREPORT_SUFFIX.length())
				: subreportName;
		String name = base.endsWith(SECTION_SUFFIX) ? base : base + SECTION_SUFFIX;
		ReportSection section = new ReportSection(name, subreportName);
		sections.add(section);
		return section;
	}
}
