package com.sap.ndb.studio.sqlscript.procedure.template.xml.handlers;

import com.sap.ndb.studio.sql.editor.xmlhandlers.XmlBasedProcedureUtils;
import com.sap.ndb.studio.sql.editor.xmlhandlers.XmlConstants;

import java.util.Map;

/**
 * Writes a template instance file: a procedure element of type templateInstance holding the
 * template reference ({@code <templateObject packageId objectName objectSuffix/>}), the schema,
 * the default schema and one {@code <templateParameter name value/>} element per parameter.
 */
public final class XMLProcedureTemplateInstanceBuilder {

	static final String ATTRIBUTE_PACKAGE_ID = "packageId"; //$NON-NLS-1$
	static final String ATTRIBUTE_OBJECT_NAME = "objectName"; //$NON-NLS-1$
	static final String ATTRIBUTE_OBJECT_SUFFIX = "objectSuffix"; //$NON-NLS-1$
	static final String ATTRIBUTE_NAME = "name"; //$NON-NLS-1$
	static final String ATTRIBUTE_VALUE = "value"; //$NON-NLS-1$
	static final String ATTRIBUTE_ID = "id"; //$NON-NLS-1$
	static final String ATTRIBUTE_SCHEMA_NAME = "schemaName"; //$NON-NLS-1$

	private XMLProcedureTemplateInstanceBuilder() {
	}

	/**
	 * The XML text of the template instance; a file without template reference or parameters when
	 * the data is null.
	 */
	public static String build(TemplateInstanceData data) {
		StringBuilder out = new StringBuilder();
		out.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>").append(XmlConstants.LINE_DELIMITER); //$NON-NLS-1$
		out.append("<UDE:Procedure xmlns:UDE=\"http://www.sap.com/ndb/SQLCoreModelUDE.ecore\"") //$NON-NLS-1$
				.append(" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"") //$NON-NLS-1$
				.append(" schemaVersion=\"").append(XmlConstants.DEFAULT_SCHEMA_VERSION).append('"') //$NON-NLS-1$
				.append(" procedureType=\"").append(XmlConstants.TEMPLATE_INSTANCE).append("\">") //$NON-NLS-1$ //$NON-NLS-2$
				.append(XmlConstants.LINE_DELIMITER);
		if (data != null) {
			out.append('<').append(XmlConstants.TAG_TEMPLATE_OBJECT);
			attribute(out, ATTRIBUTE_PACKAGE_ID, data.getObjectPackageId());
			attribute(out, ATTRIBUTE_OBJECT_NAME, data.getObjectObjectName());
			attribute(out, ATTRIBUTE_OBJECT_SUFFIX, data.getObjectSuffix());
			out.append("/>").append(XmlConstants.LINE_DELIMITER); //$NON-NLS-1$
			if (data.getSchemaId() != null) {
				out.append('<').append(XmlConstants.TAG_SCHEMA);
				attribute(out, ATTRIBUTE_ID, data.getSchemaId());
				out.append("/>").append(XmlConstants.LINE_DELIMITER); //$NON-NLS-1$
			}
			if (data.getDefaultSchema() != null) {
				out.append('<').append(XmlConstants.TAG_DEFAULT_SCHEMA);
				attribute(out, ATTRIBUTE_SCHEMA_NAME, data.getDefaultSchema());
				out.append("/>").append(XmlConstants.LINE_DELIMITER); //$NON-NLS-1$
			}
			Map<String, String> parameters = data.getParameters();
			if (parameters != null) {
				for (Map.Entry<String, String> parameter : parameters.entrySet()) {
					out.append('<').append(XmlConstants.TAG_TEMPLATE_PARAMETER);
					attribute(out, ATTRIBUTE_NAME, parameter.getKey());
					attribute(out, ATTRIBUTE_VALUE, parameter.getValue());
					out.append("/>").append(XmlConstants.LINE_DELIMITER); //$NON-NLS-1$
				}
			}
		}
		out.append("</UDE:Procedure>"); //$NON-NLS-1$
		return out.toString();
	}

	private static void attribute(StringBuilder out, String name, String value) {
		if (value != null) {
			out.append(' ').append(name).append("=\"") //$NON-NLS-1$
					.append(XmlBasedProcedureUtils.formatStringforXML(value)).append('"');
		}
	}
}
