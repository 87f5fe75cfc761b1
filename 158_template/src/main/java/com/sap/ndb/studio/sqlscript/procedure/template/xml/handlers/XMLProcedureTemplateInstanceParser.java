/*
 * Turns a template instance file back into TemplateInstanceData. The public parse checks the path,
 * loads the DOM through XmlBasedProcedureUtils and passes the root element to the private parse.
 * That method walks the root's direct children once and picks values by the builder's tag and
 * attribute constants, so the two classes stay in step.
 */
package com.sap.ndb.studio.sqlscript.procedure.template.xml.handlers;

import com.sap.ndb.studio.sql.editor.xmlhandlers.XmlBasedProcedureUtils;
import com.sap.ndb.studio.sql.editor.xmlhandlers.XmlConstants;

import java.io.File;
import java.util.LinkedHashMap;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Reads a template instance file as {@link XMLProcedureTemplateInstanceBuilder} writes it.
 */
public final class XMLProcedureTemplateInstanceParser {

	private XMLProcedureTemplateInstanceParser() {
	}

	/**
	 * The data of the template instance file at the given path; null when the file is missing or
	 * not XML. Parameters keep their order in the file.
	 */
	public static TemplateInstanceData parse(String filePath) {
		// A null path, a missing file or a directory gives null, and so does a document the
		// utility cannot load.
		if (filePath == null) {
			return null;
		}
		File file = new File(filePath);
		if (!file.isFile()) {
			return null;
		}
		Document document = XmlBasedProcedureUtils.getXmlDocument(file);
		if (document == null || document.getDocumentElement() == null) {
			return null;
		}
		return parse(document.getDocumentElement());
	}

	private static TemplateInstanceData parse(Element root) {
		String packageId = null;
		String objectName = null;
		String objectSuffix = null;
		String schemaId = null;
		String defaultSchema = null;
		LinkedHashMap<String, String> parameters = new LinkedHashMap<String, String>();
		NodeList children = root.getChildNodes();
		// Only direct children of the root are examined, so nested elements are ignored.
		for (int i = 0; i < children.getLength(); i++) {
			Node node = children.item(i);
			if (node.getNodeType() != Node.ELEMENT_NODE) {
				continue;
			}
			Element element = (Element) node;
			// getLocalName is null when the DOM was built without namespace awareness, hence the
			// fallback to the node name; tags are then compared ignoring case.
			String name = element.getLocalName() != null ? element.getLocalName() : element.getNodeName();
			// A repeated templateObject, schema or defaultSchema element overwrites the values of
			// an earlier one.
			if (name.equalsIgnoreCase(XmlConstants.TAG_TEMPLATE_OBJECT)) {
				packageId = attribute(element, XMLProcedureTemplateInstanceBuilder.ATTRIBUTE_PACKAGE_ID);
				objectName = attribute(element, XMLProcedureTemplateInstanceBuilder.ATTRIBUTE_OBJECT_NAME);
				objectSuffix = attribute(element, XMLProcedureTemplateInstanceBuilder.ATTRIBUTE_OBJECT_SUFFIX);
			} else if (name.equalsIgnoreCase(XmlConstants.TAG_SCHEMA)) {
				schemaId = attribute(element, XMLProcedureTemplateInstanceBuilder.ATTRIBUTE_ID);
			} else if (name.equalsIgnoreCase(XmlConstants.TAG_DEFAULT_SCHEMA)) {
				defaultSchema = attribute(element, XMLProcedureTemplateInstanceBuilder.ATTRIBUTE_SCHEMA_NAME);
			} else if (name.equalsIgnoreCase(XmlConstants.TAG_TEMPLATE_PARAMETER)) {
				String parameterName = attribute(element, XMLProcedureTemplateInstanceBuilder.ATTRIBUTE_NAME);
				// A parameter without a name is skipped, and one without a value is stored as the
				// empty string. A repeated name keeps its first position in the LinkedHashMap but
				// takes the last value.
				if (parameterName != null) {
					String value = attribute(element, XMLProcedureTemplateInstanceBuilder.ATTRIBUTE_VALUE);
					parameters.put(parameterName, value != null ? value : XmlConstants.EMPTY_STRING);
				}
			}
		}
		// The map handed over is never null, even when the file has no parameters, so
		// getParameters on parsed data gives an empty map.
		TemplateInstanceData data = new TemplateInstanceData(packageId, objectName, objectSuffix, parameters);
		data.setSchemaId(schemaId);
		data.setDefaultSchema(defaultSchema);
		return data;
	}

	/**
	 * The attribute's value, null when the element does not have it.
	 */
	private static String attribute(Element element, String name) {
		// hasAttribute is checked first because DOM getAttribute returns the empty string for an
		// absent attribute, and absent must stay distinguishable from empty.
		return element.hasAttribute(name) ? element.getAttribute(name) : null;
	}
}
