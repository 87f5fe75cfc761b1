package com.sap.ndb.studio.sqlscript.procedure.template.xml.handlers;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The content of a template instance file: the template it instantiates (package, object name
 * and suffix), the value given to each template parameter, in the template's order, and the
 * schema and default schema taken over from the template.
 */
public class TemplateInstanceData {

	private String objectPackageId;
	private String objectObjectName;
	private String objectSuffix;
	private Map<String, String> parameters;
	private String schemaId;
	private String defaultSchema;

	/**
	 * @param objectPackageId the package of the template
	 * @param objectObjectName the name of the template
	 * @param objectSuffix the file suffix of the template
	 * @param parameters the parameter values by name; null for none
	 */
	public TemplateInstanceData(String objectPackageId, String objectObjectName, String objectSuffix,
			Map<String, String> parameters) {
		this.objectPackageId = objectPackageId;
		this.objectObjectName = objectObjectName;
		this.objectSuffix = objectSuffix;
		this.parameters = parameters;
	}

	public String getObjectPackageId() {
		return objectPackageId;
	}

	public String getObjectObjectName() {
		return objectObjectName;
	}

	public String getObjectSuffix() {
		return objectSuffix;
	}

	/**
	 * The parameter values by name, the map itself (not a copy), so the editor's changes reach
	 * the file written from this data; null when there are none.
	 */
	public Map<String, String> getParameters() {
		return parameters;
	}

	/**
	 * Sets one parameter's value, creating the map on the first value.
	 */
	public void putParameter(String name, String value) {
		if (parameters == null) {
			parameters = new LinkedHashMap<String, String>();
		}
		parameters.put(name, value);
	}

	public String getSchemaId() {
		return schemaId;
	}

	public void setSchemaId(String schemaId) {
		this.schemaId = schemaId;
	}

	public String getDefaultSchema() {
		return defaultSchema;
	}

	public void setDefaultSchema(String defaultSchema) {
		this.defaultSchema = defaultSchema;
	}
}
