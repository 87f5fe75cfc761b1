/*
 * Stand-in for the report SDK (report application server client): the report
 * document collects what its callers set - data sources, parameter values and section formats -
 * and exports it as PDF through Apache PDFBox. The report engine that reads .rpt templates and lays
 * them out cannot be had here, so a template contributes its name only.
 */
package com.crystaldecisions.sdk.occa.report.definition;

import java.util.ArrayList;

/**
 * The sections of a report area, in the order they are printed.
 */
public class Sections extends ArrayList<ISection> {

	private static final long serialVersionUID = 1L;
}
