/*
 * Implements HanaUpdateWebService by forwarding each call to a JAX-WS port that is built on the
 * first call rather than in the constructor. Every public method gets the port through
 * getWebServiceClient, which builds it once via initializeWebServiceClient and then reuses the
 * stored field. Building the port sets its request timeout and points it at the URL from the
 * supplied IUpdateServiceConfiguration. Only getTransientStatus rebuilds the port, after a SOAP
 * fault, and the rebuilt port replaces the stored one for all later calls.
 */
package com.sap.ndb.studio.lcm.upd.ws.internal.wsclient;

import com.sap.lm.hana.updateui.util.ensure.Ensure;
import com.sap.lm.hana.updatewebservice.api.WebLandscapeInfo;
import com.sap.lm.hana.updatewebservice.api.WebProgressAndStatusObserver;
import com.sap.lm.hana.updatewebservice.api.WebSapHostControlCredentials;
import com.sap.lm.hana.updatewebservice.api.WebSessionInfo;
import com.sap.lm.hana.updatewebservice.api.WebSidAdminCredentials;
import com.sap.lm.hana.updatewebservice.api.WebStackInfo;
import com.sap.lm.hana.updatewebservice.api.WebStackInfoList;
import com.sap.lm.hana.updatewebservice.api.WebUpdateSettings;
import com.sap.lm.hana.updatewebservice.api.WebUpdateSource;
import com.sap.lm.hana.updatewebservice.impl.HanaUpdateWebService;
import com.sap.lm.hana.updatewebservice.impl.UpdateWebServiceProxyService;
import com.sap.lm.hana.updatewebservice.impl.WebUpdateException;
import com.sap.ndb.studio.lcm.upd.ws.IUpdateServiceConfiguration;

import javax.xml.ws.BindingProvider;
import javax.xml.ws.soap.SOAPFaultException;

/**
 * This class is a wrapper for <code>HanaUpdateWebService</code>. It postpones the creation
 * of <code>HanaUpdateWebService</code> client to the first call of respective service's method.
 */
public final class WebServiceLazyClient implements HanaUpdateWebService {

    /**
     * Null until the first service call. After that it is replaced only when getTransientStatus
     * recovers from a SOAP fault.
     */
    private HanaUpdateWebService webServiceClient;
    /**
     * Read each time a port is built, so the endpoint URL is fetched again on every rebuild.
     */
    private final IUpdateServiceConfiguration webServiceConfig;

    public WebServiceLazyClient(IUpdateServiceConfiguration pWebServiceConfig) {
        super();
        Ensure.argumentNotNull(pWebServiceConfig);
        // No connection work happens here, because building the port waits until the first method
        // call.
        webServiceConfig = pWebServiceConfig;
    }

    @Override
    public void initialize(WebSessionInfo pSessionInfo, WebSapHostControlCredentials pCredentials,
        WebUpdateSource pUpdateSource) throws WebUpdateException {

        // Like every forwarding method, this builds the port first if none exists yet, then passes
        // the arguments on unchanged.
        getWebServiceClient().initialize(pSessionInfo, pCredentials, pUpdateSource);
    }

    @Override
    public WebLandscapeInfo getInstalledSoftware(WebUpdateSettings pUpdateSettings) throws WebUpdateException {

        return getWebServiceClient().getInstalledSoftware(pUpdateSettings);
    }

    @Override
    public void startGetAvailableUpdates(WebSessionInfo pSessionInfo) throws WebUpdateException {

        getWebServiceClient().startGetAvailableUpdates(pSessionInfo);
    }

    @Override
    public WebStackInfoList getAvailableUpdates(WebSessionInfo pSessionInfo) throws WebUpdateException {

        return getWebServiceClient().getAvailableUpdates(pSessionInfo);
    }

    @Override
    public void startDownload(WebSessionInfo pSessionInfo, WebStackInfo pStackInfo) throws WebUpdateException {

        getWebServiceClient().startDownload(pSessionInfo, pStackInfo);
    }

    @Override
    public void startUpdate(WebSessionInfo pSessionInfo, WebStackInfo pStackInfo, WebSidAdminCredentials pSidAdminCredentials)
        throws WebUpdateException {

        getWebServiceClient().startUpdate(pSessionInfo, pStackInfo, pSidAdminCredentials);
    }

    @Override
    public WebProgressAndStatusObserver getTransientStatus(WebSessionInfo pSessionInfo) throws WebUpdateException {

        // A second SOAPFaultException from the retry propagates to the caller, and a
        // WebUpdateException is never caught here.
        try {

            return getWebServiceClient().getTransientStatus(pSessionInfo);
        }
        catch (SOAPFaultException exc) {

            // On a SOAP fault, recreate the client and retry once
            initializeWebServiceClient();

            return getWebServiceClient().getTransientStatus(pSessionInfo);
        }
    }

    @Override
    public void startUnauthorizedSelfUpdate(WebUpdateSettings pUpdateSettings, WebUpdateSource pUpdateSource)
        throws WebUpdateException {

        getWebServiceClient().startUnauthorizedSelfUpdate(pUpdateSettings, pUpdateSource);
    }

    @Override
    public WebProgressAndStatusObserver getUnauthorizedTransientStatus() throws WebUpdateException {

        return getWebServiceClient().getUnauthorizedTransientStatus();
    }

    private HanaUpdateWebService getWebServiceClient() {

        // A null field means no port has been built yet. Once set, the port is reused by all later
        // calls.
        if (webServiceClient == null) {
            initializeWebServiceClient();
        }

        return webServiceClient;
    }

    private void initializeWebServiceClient() {

        final UpdateWebServiceProxyService proxyService = new UpdateWebServiceProxyService();
        
        // The new port replaces any previously stored one right here, before its request context
        // is set up.
        webServiceClient = proxyService.getUpdateWebServiceProxyPort();

        Ensure.fieldNotNull(webServiceClient);

        // JAX-WS port proxies implement BindingProvider, which exposes the per-port request
        // context used below.
        final BindingProvider bp = (BindingProvider) webServiceClient;

        // 300000 ms is five minutes. The standalone JAX-WS reference implementation reads one key
        // and the JDK's bundled copy reads the other, so both are set to cover either runtime.
        bp.getRequestContext().put("com.sun.xml.ws.request.timeout", 300000);
        bp.getRequestContext().put("com.sun.xml.internal.ws.request.timeout", 300000);

        // Replaces the endpoint address from the service description with the configured update
        // service URL.
        bp.getRequestContext().put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY,
            webServiceConfig.getUpdateServiceUrl().toString());
    }

    @Override
    public WebLandscapeInfo getInstalledSoftwareResult(WebSessionInfo pSessionInfo) throws WebUpdateException {
        return getWebServiceClient().getInstalledSoftwareResult(pSessionInfo);
    }

    @Override
    public WebStackInfo getSelectedUpdate(WebSessionInfo pSessionInfo) throws WebUpdateException {
        return getWebServiceClient().getSelectedUpdate(pSessionInfo);
    }

    @Override
    public void initializeRequest(WebSessionInfo pSessionInfo, WebSapHostControlCredentials pCredentials,
        WebSidAdminCredentials pSidCredentials, WebUpdateSource pUpdateSource)
        throws WebUpdateException {

        getWebServiceClient().initializeRequest(pSessionInfo, pCredentials, pSidCredentials, pUpdateSource);
    }

    @Override
    public String getGuiRepositoryRelativePath() {
        // Although this call declares no checked exception, it still builds the port on first use.
        return getWebServiceClient().getGuiRepositoryRelativePath();
    }

}
