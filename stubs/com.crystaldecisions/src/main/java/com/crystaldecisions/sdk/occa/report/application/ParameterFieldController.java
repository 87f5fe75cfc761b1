/*
 * Stand-in for the report SDK (report application server client): the report
 * document collects what its callers set - data sources, parameter values and section formats -
 * and exports it as PDF through Apache PDFBox. The report engine that reads .rpt templates and lays
 * them out cannot be had here, so a template contributes its name only.
 */
package com.crystaldecisions.sdk.occa.report.application;

import com.crystaldecisions.sdk.occa.report.lib.ReportSDKException;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Sets the current values of parameter fields of the main report or of a subreport.
 */
public class ParameterFieldController {

	private final ReportClientDocument document;

	ParameterFieldController(ReportClientDocument document) {
		this.document = document;
	}

	/**
	 * @param subreportName the subreport, or "" for the main report
	 * @param parameterName the parameter field
	 * @param value its current value
	 */
	public void setCurrentValue(String subreportName, String parameterName, Object value) throws ReportSDKException {
		document.checkOpen();
		if (parameterName == null || parameterName.isEmpty()) {
			throw new ReportSDKException("No parameter name given"); //$NON-NLS-1$
		}
		String subreport = subreportName != null ? subreportName : ReportClientDocument.MAIN_REPORT;
		Map<String, Object> values = document.parameters.get(subreport);
		if (values == null) {
			values = new LinkedHashMap<String, Object>();
			document.parameters.put(subreport, values);
		}
		values.put(parameterName, value);
		if (!subreport.isEmpty()) {
			document.sectionOf(subreport);
		}
	}
}
