/*
 * Converts an IUpdateSource into a WebUpdateSource that carries exactly one of two sources: an SMP
 * download configuration or a stack file location.
 */
package com.sap.ndb.studio.lcm.upd.ws.internal.types.adapters;

import com.sap.lm.hana.updateui.util.ensure.Ensure;
import com.sap.lm.hana.updatewebservice.api.WebFile;
import com.sap.lm.hana.updatewebservice.api.WebSmpDownloadConfiguration;
import com.sap.lm.hana.updatewebservice.api.WebUpdateSource;
import com.sap.ndb.studio.lcm.upd.ws.types.ISmpDownloadConfiguration;
import com.sap.ndb.studio.lcm.upd.ws.types.IUpdateSource;

public final class UpdateSourceAdapter {

    private UpdateSourceAdapter() {}

    public static WebUpdateSource adaptUiType(IUpdateSource pUpdateSource) {
        Ensure.argumentNotNull(pUpdateSource);

        final WebUpdateSource webUpdateSource = new WebUpdateSource();

        // The flag picks the branch, so whichever source is not selected stays unset in the
        // result. For example, with the flag true, getStackFile() is never read.
        if (pUpdateSource.isSmpConfigurationUsed()) {

            final ISmpDownloadConfiguration smpConfig = pUpdateSource.getSmpDownloadConfiguration();
            final WebSmpDownloadConfiguration webSmpConfig
                = SmpDownloadConfigurationAdapter.adaptUiType(smpConfig);

            webUpdateSource.setWebSmpDownloadConfiguration(webSmpConfig);
        }
        else {

            final String stackFile = pUpdateSource.getStackFile();

            final WebFile webStackFile = new WebFile();

            // The stack file string is wrapped unchanged as the WebFile's representation.
            webStackFile.setFileRepresentation(stackFile);

            webUpdateSource.setStackInfoLocation(webStackFile);
        }

        return webUpdateSource;
    }

}
