/*
 * Flattens an ISmpDownloadConfiguration and its nested system info, proxy settings, proxy
 * credentials, SMP host and SMP credentials into one flat WebSmpDownloadConfiguration. Each nested
 * object is read first and then copied field by field, so every one of them must be non-null.
 */
package com.sap.ndb.studio.lcm.upd.ws.internal.types.adapters;

import com.sap.lm.hana.updateui.util.ensure.Ensure;
import com.sap.lm.hana.updatewebservice.api.WebSmpDownloadConfiguration;
import com.sap.ndb.studio.lcm.upd.ws.types.IAbapSystemInfo;
import com.sap.ndb.studio.lcm.upd.ws.types.ICredentials;
import com.sap.ndb.studio.lcm.upd.ws.types.IHostName;
import com.sap.ndb.studio.lcm.upd.ws.types.IHostNameAndPort;
import com.sap.ndb.studio.lcm.upd.ws.types.IProxySettings;
import com.sap.ndb.studio.lcm.upd.ws.types.ISmpDownloadConfiguration;

public final class SmpDownloadConfigurationAdapter {

    private SmpDownloadConfigurationAdapter() {}

    public static WebSmpDownloadConfiguration adaptUiType(ISmpDownloadConfiguration pSmpDownloadConfiguration) {
        Ensure.argumentNotNull(pSmpDownloadConfiguration);
        
        final IAbapSystemInfo abapSystemInfo = pSmpDownloadConfiguration.getAbapSystemInfo();
        final IProxySettings proxySettings = pSmpDownloadConfiguration.getProxySettings();
        final IHostNameAndPort proxyHostAndPort = proxySettings.getProxyHostAndPort();
        final ICredentials proxyCredentials = proxySettings.getProxyCredentials();
        final ICredentials smpCredentials = pSmpDownloadConfiguration.getSmpCredentials();
        final IHostName smpHost = pSmpDownloadConfiguration.getSmpHost();

        final WebSmpDownloadConfiguration webSmpDownloadConfig = new WebSmpDownloadConfiguration();

        webSmpDownloadConfig.setClient(abapSystemInfo.getClient());
        webSmpDownloadConfig.setInstanceNumber(abapSystemInfo.getInstanceNumber());
        // The language is sent as the result of calling getLanguage() on the returned language
        // object, not as the object itself.
        webSmpDownloadConfig.setLanguage(abapSystemInfo.getLanguage().getLanguage());
        
        webSmpDownloadConfig.setUseProxy(proxySettings.isProxyUsed());
        // Proxy host, port and credentials are copied even when isProxyUsed() or isProxyAuthUsed()
        // returns false. The two flags travel with them as separate fields.
        webSmpDownloadConfig.setProxyHost(proxyHostAndPort.getHostName());
        webSmpDownloadConfig.setProxyPort(proxyHostAndPort.getPort());
        webSmpDownloadConfig.setUseProxyAuth(proxySettings.isProxyAuthUsed());
        
        webSmpDownloadConfig.setProxyUser(proxyCredentials.getUserName());
        webSmpDownloadConfig.setProxyPassword(proxyCredentials.getPassword());
        
        webSmpDownloadConfig.setSmpHostName(smpHost.getHostName());
        
        // SMP credentials map to the SmpUserId and SmpUserPassword fields, so the user name
        // becomes the SMP user id.
        webSmpDownloadConfig.setSmpUserId(smpCredentials.getUserName());
        webSmpDownloadConfig.setSmpUserPassword(smpCredentials.getPassword());

        return webSmpDownloadConfig;
    }

}
