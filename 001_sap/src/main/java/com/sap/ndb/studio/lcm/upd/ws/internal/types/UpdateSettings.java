/*
 * Holds a single locale, checked for null and set once, and exposes it as the current locale of
 * IUpdateSettings.
 */
package com.sap.ndb.studio.lcm.upd.ws.internal.types;

import com.sap.lm.hana.updateui.util.ensure.Ensure;
import com.sap.ndb.studio.lcm.upd.ws.types.IUpdateSettings;

import java.util.Locale;

public final class UpdateSettings implements IUpdateSettings {

	private final Locale currentLocale;

	public UpdateSettings(Locale pCurrentLocale) {
		Ensure.argumentNotNull(pCurrentLocale);

		currentLocale = pCurrentLocale;
	}

	@Override
	public Locale getCurrentLocale() {
		return currentLocale;
	}

}
