/*
 * Looks up the supported-features object for the quoted SYS.DEBUG component, from either a
 * resource or an SAP system, and answers whether the server's version of a named debug feature
 * reaches a fixed minimum. The attach checks share one feature name with two thresholds, and the
 * LLANG check uses its own name.
 */
package com.sap.ndb.studio.sql.editor.debug;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.tools.common.versionconfiguration.FeaturesFactorySingelton;
import com.sap.ndb.studio.tools.common.versionconfiguration.ISupportedFeatures;

import org.eclipse.core.resources.IResource;

/**This is wrapper for ISupportedFeatures.
 * It supports SYS.DEBUG exposed features.
 * This wrapper answers questions like "is LLANG code is support"
 *
 */
public class SysDebugSupportedFeatures {
	
	/**
	 * The single quotes are part of the string passed to the factory.
	 */
	private static final String COMPONENT_NAME = "'SYS.DEBUG'"; //$NON-NLS-1$
	
	private static final String ATTACH_FEATURE_NAME = "ATTACH TO SQL SESSION"; //$NON-NLS-1$
	/**
	 * An attach feature version of at least 2.0 counts as the new attach; at least 3.0 also allows
	 * attaching by debug token.
	 */
	public static final float NEW_ATTACH_MINIMUM_VERSION = 2.0f;
	
	public static final float DEBUG_TOKEN_MINIMUM_VERSION = 3.0f;
	
	private static final String LLANG_FEATURE_NAME = "INIT DEBUGGING SESSION"; //$NON-NLS-1$
	public static final float LLANG_INIT_MINIMUM_VERSION = 4.0f;
	
	private ISupportedFeatures supportedFeatures = null;
	
	public SysDebugSupportedFeatures(IResource resource) {
		this.supportedFeatures = FeaturesFactorySingelton.getInstance(resource, COMPONENT_NAME);
	}
	
	public SysDebugSupportedFeatures (ISAPSystem sapSystem) {
		this.supportedFeatures = FeaturesFactorySingelton.getInstance(sapSystem, COMPONENT_NAME);
	}
	
	public Float getSupportedFeatureVersion(String feature) {
		return this.supportedFeatures.getSupportedFeatureVersion(feature);
	}
	
	public boolean isDebugFeatureSupported(String featureName, Float minVersion) {
		boolean result = false;

		// The returned Float is unboxed here, so a null version from the wrapped object throws
		// NullPointerException instead of returning false.
		float serverFeatureVersion = this.supportedFeatures.getSupportedFeatureVersion(featureName);
		
		// For example, with a server attach version of 2.5, isAttachSessionSupported (2.0) is true
		// and isAttachByDebugTokenSupported (3.0) is false.
		if ( serverFeatureVersion >= minVersion) {
			result = true;
		}
	
		return result;
	}
	
	public boolean isLLangSupported()
	{
		return this.isDebugFeatureSupported(LLANG_FEATURE_NAME, LLANG_INIT_MINIMUM_VERSION);
	}
	
	public Float getLLangSupportedVerion() {
		return this.getSupportedFeatureVersion(LLANG_FEATURE_NAME);
	}
	
	public Float getAttachSessionSupportedVersion() {
		return this.getSupportedFeatureVersion(ATTACH_FEATURE_NAME);
	}
	
	
	public boolean isAttachSessionSupported()
	{
		return this.isDebugFeatureSupported(ATTACH_FEATURE_NAME, NEW_ATTACH_MINIMUM_VERSION);
	}
	
	/**
	 * Uses the same feature name as isAttachSessionSupported, but needs the higher token
	 * threshold.
	 */
	public boolean isAttachByDebugTokenSupported() {
		return this.isDebugFeatureSupported(ATTACH_FEATURE_NAME, DEBUG_TOKEN_MINIMUM_VERSION);
	}
	
}
