/*
 * Lazily created singleton of type-safe properties that holds one boolean switch, for the
 * landscape info consistency check. The switch reads false until it is set.
 */
package com.sap.ndb.studio.lcm.upd.ws.internal;

import com.sap.ndb.studio.lcm.upd.util.properties.TypeSafeProperties;

import java.util.Properties;

/**
 * Update UI specific service properties.
 */
public final class UpdateWsProperties extends TypeSafeProperties {

	private static final String LANDSCAPEINFO_CONSISTENCECHECK_ENABLED_PROP = "landscapeinfo.consistencecheck.enabled";
	private static final boolean LANDSCAPEINFO_CONSISTENCECHECK_ENABLED_DEFAULT = false;

	private static UpdateWsProperties instance;
	
	private UpdateWsProperties() {
	}

	/**
	 * Synchronized so that concurrent first calls cannot create two instances.
	 */
	public static final synchronized UpdateWsProperties getInstance() {
		if (instance != null) {
			return instance;
		}
		instance = new UpdateWsProperties();
		return instance;
	}

	/**
	 * Supplies a new, empty Properties object, so no keys are predefined here.
	 */
	protected Properties provideProperties() {
		Properties props = new Properties();
		return props;
	}
	
	public boolean isLandscapeInfoConsistenceCheckEnabled() {
		// Falls back to the false default when the property has not been set.
		boolean isEnabled = getBooleanProperty(LANDSCAPEINFO_CONSISTENCECHECK_ENABLED_PROP, LANDSCAPEINFO_CONSISTENCECHECK_ENABLED_DEFAULT);
		return isEnabled;
	}
	
	public void setLandscapeInfoConsistenceCheckEnabled(boolean pIsEnabled) {
		setBooleanProperty(LANDSCAPEINFO_CONSISTENCECHECK_ENABLED_PROP, pIsEnabled);
	}
}
