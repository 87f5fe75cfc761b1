/*
 * Reports which version of a named feature a server offers. The two negative constants mark no
 * connection and a missing entry.
 */
package com.sap.ndb.studio.tools.common.versionconfiguration;

public interface ISupportedFeatures {

	public final static Float NO_CONNECTION_TO_SERVER = new Float(-1);
	public final static Float NO_ENTRY_IN_M_FEATURES = new Float(-2);

	boolean isFeatureSupportedForVersion(String featureName, Float versionGreaterOrEqual);

	Float getSupportedFeatureVersion(String featureName);

}
