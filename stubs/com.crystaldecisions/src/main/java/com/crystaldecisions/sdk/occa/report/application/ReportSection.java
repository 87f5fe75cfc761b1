/*
 * Stand-in for the report SDK (report application server client): the report
 * document collects what its callers set - data sources, parameter values and section formats -
 * and exports it as PDF through Apache PDFBox. The report engine that reads .rpt templates and lays
 * them out cannot be had here, so a template contributes its name only.
 */
package com.crystaldecisions.sdk.occa.report.application;

import com.crystaldecisions.sdk.occa.report.definition.ISection;
import com.crystaldecisions.sdk.occa.report.definition.ISectionFormat;
import com.crystaldecisions.sdk.occa.report.definition.SectionFormat;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A detail section that shows one subreport.
 */
final class ReportSection implements ISection {

	private final String name;

	private final String subreportName;

	private ISectionFormat format = new SectionFormat();

	/** The subreport's data sources by table name, in the order they were set. */
	final Map<String, DataTable> tables = new LinkedHashMap<String, DataTable>();

	ReportSection(String name, String subreportName) {
		this.name = name;
		this.subreportName = subreportName;
	}

	@Override
	public String getName() {
		return name;
	}

	String getSubreportName() {
		return subreportName;
	}

	@Override
	public ISectionFormat getFormat() {
		return format;
	}

	void setFormat(ISectionFormat format) {
		this.format = format;
	}
}
