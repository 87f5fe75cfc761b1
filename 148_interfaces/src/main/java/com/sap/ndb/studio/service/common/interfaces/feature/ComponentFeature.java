package com.sap.ndb.studio.service.common.interfaces.feature;

/**
 * Names one feature of a server component, for which {@link IFeatureVersion} reads the version.
 */
public class ComponentFeature {
	private String component;
	private String feature;

	public String getComponent() {
		return component;
	}

	public void setComponent(String component) {
		this.component = component;
	}

	public String getFeature() {
		return feature;
	}

	public void setFeature(String feature) {
		this.feature = feature;
	}
}
