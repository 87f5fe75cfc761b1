package com.sap.ndb.studio.sqlscript.procedure.template.xml.handlers;

import com.sap.ndb.studio.sqlscript.procedure.xmlhandlers.XmlProcedureParameters;

import java.util.ArrayList;
import java.util.List;

/**
 * The properties of a procedure template file: those of a procedure plus the names of the
 * template parameters, in their declared order.
 */
public class XmlProcedureTemplateParameters extends XmlProcedureParameters {

	private List<String> templateParameters;

	/**
	 * Null until parameters are set or added.
	 */
	@Override
	public List<String> getTemplateParameters() {
		return templateParameters;
	}

	@Override
	public void setTemplateParameters(List<String> templateParameters) {
		this.templateParameters = templateParameters;
	}

	@Override
	public void addTemplateParameters(String templateParameter) {
		if (templateParameters == null) {
			templateParameters = new ArrayList<String>();
		}
		templateParameters.add(templateParameter);
	}
}
