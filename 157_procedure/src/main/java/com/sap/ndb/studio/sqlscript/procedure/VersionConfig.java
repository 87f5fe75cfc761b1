/*
 * Answers feature-support questions by passing one of three feature name strings, and the
 * requested version as a Float, to an ISupportedFeatures delegate. Several public checks map onto
 * the same feature string, so they give the same answer for the same version.
 */
package com.sap.ndb.studio.sqlscript.procedure;

import com.sap.ndb.studio.tools.common.versionconfiguration.ISupportedFeatures;

public final class VersionConfig {


	/** features */
	private static final String USER_DEFINED_FUNCTION_FEATURE ="FUNCTION ACTIVATION DDL";
	private static final String PROCEDURE_ACTIVATION_DDL_FEATURE ="PROCEDURE ACTIVATION DDL";
	private static final String PROCEDURE_TEMPLATE_FEATURE ="PROCEDURE TEMPLATE ACTIVATIONXML";
	
	/* Features Version*/
	public static final int PROCEDURE_ACTIVATION_DDL_MINIMAL_VERSION = 1;// First version.
	public static final int PROCEDURE_TEMPLATE_MINIMAL_VERSION = 1;// First version.
	public static final int USER_DEFINED_FUNCTION_ACTIVATION_MINIMAL_VERSION = 1;// First version.
	
	/**
	 * May be null; isFeatureSupported then treats every feature as supported.
	 */
	ISupportedFeatures supportedFeatures = null;
	
	public VersionConfig(ISupportedFeatures supportedFeatures) {
		this.supportedFeatures = supportedFeatures;
	}
	
	/**
	 * The default schema counts as supported when the procedure activation DDL feature is
	 * supported at its minimal version, 1.
	 */
	public  boolean isDefaultSchemaSupported() {
		/* supported in activation ddl*/
		return isDDLSupported(PROCEDURE_ACTIVATION_DDL_MINIMAL_VERSION);
	}
	public  boolean isDDLSupported(int version) {
		return isFeatureSupported(PROCEDURE_ACTIVATION_DDL_FEATURE,version);
	}
	public  boolean isProcedureTemplateSupported(int version) {
		return isFeatureSupported(PROCEDURE_TEMPLATE_FEATURE,version);
	}
	public  boolean isScalarFunctionSupported(int version) {
		return isFeatureSupported(USER_DEFINED_FUNCTION_FEATURE,version);
	}
	/**
	 * Uses the same feature string as isScalarFunctionSupported, so both return the same result
	 * for any version.
	 */
	public  boolean isTableFunctionSupported(int version) {
		return isFeatureSupported(USER_DEFINED_FUNCTION_FEATURE,version);
	}
	
	/**
	 * The int version is widened to a Float; for example, isFeatureSupported("PROCEDURE TEMPLATE
	 * ACTIVATIONXML", 1) asks the delegate about 1.0, or returns true if the delegate is null.
	 */
	public boolean isFeatureSupported(String Feature,int version) {
		boolean isSupport = true;
		Float floatVersion = new Float(version);
		if(supportedFeatures != null) {
		    isSupport = supportedFeatures.isFeatureSupportedForVersion(Feature, floatVersion);
		}
		return isSupport;
	}
	public Float getSupportedFeatureVersion(String feature) {
		return supportedFeatures.getSupportedFeatureVersion(feature);
	}
}
