/*
 * Builds WebUpdateSettings for the web service by converting the settings' current Locale into a
 * WebLocale through LocaleAdapter.
 */
package com.sap.ndb.studio.lcm.upd.ws.internal.types.adapters;

import com.sap.lm.hana.updateui.util.ensure.Ensure;
import com.sap.lm.hana.updatewebservice.api.WebLocale;
import com.sap.lm.hana.updatewebservice.api.WebUpdateSettings;
import com.sap.ndb.studio.lcm.upd.ws.types.IUpdateSettings;

import java.util.Locale;

public final class UpdateSettingsAdapter {

    private UpdateSettingsAdapter() {}

    public static WebUpdateSettings adaptUiType(IUpdateSettings pUpdateSettings) {
        Ensure.argumentNotNull(pUpdateSettings);

        final WebUpdateSettings webUpdateSettings = new WebUpdateSettings();
        final Locale locale = pUpdateSettings.getCurrentLocale();
        // The locale is the only setting carried over. Nothing else from IUpdateSettings reaches
        // the web object.
        final WebLocale webLocale = LocaleAdapter.adaptUiType(locale);

        webUpdateSettings.setWebLocale(webLocale);

        return webUpdateSettings;
    }

}
