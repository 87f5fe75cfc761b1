/*
 * Answers every feature query as supported and reports version 1 for any name, without contacting
 * a server.
 */
package com.sap.ndb.studio.tools.common.versionconfiguration;

public class MockSupportedFeatures implements ISupportedFeatures {

	@Override
	public boolean isFeatureSupportedForVersion(String featureName, Float versionGreaterOrEqual) {
		return true;
	}

	@Override
	public Float getSupportedFeatureVersion(String featureName) {
		return new Float(1);
	}
}
