/*
 * Converts a Locale to a WebLocale that carries only its language code.
 */
package com.sap.ndb.studio.lcm.upd.ws.internal.types.adapters;

import com.sap.lm.hana.updateui.util.ensure.Ensure;
import com.sap.lm.hana.updatewebservice.api.WebLocale;

import java.util.Locale;

public final class LocaleAdapter {

	private LocaleAdapter() {
	}

	public static WebLocale adaptUiType(Locale pLocale) {
		Ensure.argumentNotNull(pLocale);

		WebLocale webLocale = new WebLocale();
		// Country and variant are dropped, so en_US and en_GB both reach the web service as en.
		webLocale.setLanguageRepresentation(pLocale.getLanguage());

		return webLocale;
	}

}
