/*
 * Supplies the ABAP client, instance number and language for the SMP download from JVM system
 * properties, falling back to fixed defaults.
 */
package com.sap.ndb.studio.lcm.upd.ui.internal.preferences.smp;

public class SmpSystemPropertiesSetting {
	private static final String PROPERTY_ABAP_CLIENT = "abap_client";
	private static final String PROPERTY_ABAP_LANGUAGE = "abap_language";
	private static final String PROPERTY_ABAP_INSTANCE_NUMBER = "abap_instancenumber";

	/**
	 * A default applies only when the property is absent; a property set to an empty string is
	 * returned as is.
	 */
	private static final String ABAP_CLIENT_DEFAULT = "001";
	private static final String ABAP_INSTANCE_NUMBER_DEFAULT = "01";
	private static final String ABAP_LANGUAGE_DEFAULT = "EN";

	public String getAbapClient() {
		return System.getProperty(PROPERTY_ABAP_CLIENT, ABAP_CLIENT_DEFAULT);
	}

	public String getAbapInstanceNumber() {
		return System.getProperty(PROPERTY_ABAP_INSTANCE_NUMBER, ABAP_INSTANCE_NUMBER_DEFAULT);
	}

	public String getAbapLanguage() {
		return System.getProperty(PROPERTY_ABAP_LANGUAGE, ABAP_LANGUAGE_DEFAULT);
	}
}
