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
import com.crystaldecisions.sdk.occa.report.lib.ReportSDKException;

/**
 * Changes the properties of the report's sections.
 */
public class ReportSectionController {

	private final ReportClientDocument document;

	ReportSectionController(ReportClientDocument document) {
		this.document = document;
	}

	/**
	 * Sets a property of the report's section with the name of the given one.
	 *
	 * @param value for ReportSectionPropertyEnum.format, the ISectionFormat; a copy is kept
	 */
	public void setProperty(ISection section, ReportSectionPropertyEnum property, Object value) throws ReportSDKException {
		document.checkOpen();
		if (section == null || property == null) {
			throw new ReportSDKException("A section and a property are needed"); //$NON-NLS-1$
		}
		ReportSection target = null;
		for (ReportSection candidate : document.sections) {
			if (candidate == section || candidate.getName().equals(section.getName())) {
				target = candidate;
				break;
			}
		}
		if (target == null) {
			throw new ReportSDKException("The report has no section " + section.getName()); //$NON-NLS-1$
		}
		switch (property) {
		case format:
			if (!(value instanceof ISectionFormat)) {
				throw new ReportSDKException("The format of section " + section.getName() + " must be an ISectionFormat"); //$NON-NLS-1$ //$NON-NLS-2$
			}
			target.setFormat(new SectionFormat((ISectionFormat) value));
			break;
		default:
			throw new ReportSDKException("Section property " + property + " cannot be set"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}
}
