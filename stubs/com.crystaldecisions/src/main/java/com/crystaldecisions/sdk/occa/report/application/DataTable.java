/*
 * Stand-in for the report SDK (report application server client): the report
 * document collects what its callers set - data sources, parameter values and section formats -
 * and exports it as PDF through Apache PDFBox. The report engine that reads .rpt templates and lays
 * them out cannot be had here, so a template contributes its name only.
 */
package com.crystaldecisions.sdk.occa.report.application;

import java.util.List;

/**
 * A data source of the report: its table name, the type of its rows and the rows.
 */
final class DataTable {

	final String name;

	final Class<?> rowType;

	final List<?> rows;

	DataTable(String name, Class<?> rowType, List<?> rows) {
		this.name = name;
		this.rowType = rowType;
		this.rows = rows;
	}
}
