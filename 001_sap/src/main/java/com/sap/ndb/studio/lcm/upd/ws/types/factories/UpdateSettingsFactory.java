package com.sap.ndb.studio.lcm.upd.ws.types.factories;

import com.sap.lm.hana.updateui.util.ensure.Ensure;
import com.sap.ndb.studio.lcm.upd.ws.internal.types.UpdateSettings;
import com.sap.ndb.studio.lcm.upd.ws.types.IUpdateSettings;

import java.util.Locale;

/**
 * Utility class that contains methods for creating update settings.
 */
public final class UpdateSettingsFactory {
	
	private UpdateSettingsFactory() {
	}
	
	/**
	 * Creates an instance of 'IUpdateSettings'
	 * @param locale the locale
	 * @return the update settings
	 * @throws IllegalArgumentException when one of the parameters is null
	 */
	public static IUpdateSettings createUpdateSettings(Locale locale) {
		// A locale must be given. This method does not fall back to the default locale.
		Ensure.argumentNotNull(locale);
		
		return new UpdateSettings(locale);
	}
}
