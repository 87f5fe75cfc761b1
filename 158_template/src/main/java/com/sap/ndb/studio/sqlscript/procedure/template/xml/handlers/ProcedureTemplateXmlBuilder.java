/*
 * Produces the template-parameter part of a procedure template file, one self-closing element per
 * name in list order; all other parts come from ProcedureXmlBuilder. A null or empty list gives
 * the empty string, and no elements are written.
 */
package com.sap.ndb.studio.sqlscript.procedure.template.xml.handlers;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.sql.editor.xmlhandlers.IXmlFileProperties;
import com.sap.ndb.studio.sql.editor.xmlhandlers.XmlConstants;
import com.sap.ndb.studio.sql.parser.api.types.SQLScriptProperties;
import com.sap.ndb.studio.sqlscript.procedure.xmlhandlers.ProcedureXmlBuilder;

import java.util.List;

/**
 * Writes procedure template files: a procedure file followed by one
 * {@code <templateParameter name="..."/>} element per template parameter, as
 * {@link ProcedureTemplateXmlParser} reads them.
 */
public class ProcedureTemplateXmlBuilder extends ProcedureXmlBuilder {

	public ProcedureTemplateXmlBuilder(ISAPSystem sapSystem, SQLScriptProperties sqlParserReturnProperties) {
		super(sapSystem, sqlParserReturnProperties);
	}

	/**
	 * Each name passes through formatStringforXML before it is placed in quotes. The attribute
	 * name is the parser's ATTRIBUTE_NAME, so writer and reader share one key; ["TABLE", "COLUMN"]
	 * yields two lines, TABLE first.
	 */
	@Override
	public String getTemplateParameters(IXmlFileProperties scriptProperties) {
		List<String> parameters = scriptProperties.getTemplateParameters();
		if (parameters == null || parameters.isEmpty()) {
			return XmlConstants.EMPTY_STRING;
		}
		StringBuilder out = new StringBuilder();
		for (String parameter : parameters) {
			out.append('<').append(XmlConstants.TAG_TEMPLATE_PARAMETER).append(' ')
					.append(ProcedureTemplateXmlParser.ATTRIBUTE_NAME).append("=\"") //$NON-NLS-1$
					.append(formatStringforXML(parameter)).append("\"/>").append(XmlConstants.LINE_DELIMITER); //$NON-NLS-1$
		}
		return out.toString();
	}
}
