package com.sap.ndb.studio.service.common.interfaces.project;

/**
 * The constants define reserved words used in artifact template
 * 
 */
public interface IArtifactTemplateConstants {
	/**
	 * Reserved word in templates
	 */
	public static final String TEMPLATE_PARAM_SCHEMA = "schema_name";
}
