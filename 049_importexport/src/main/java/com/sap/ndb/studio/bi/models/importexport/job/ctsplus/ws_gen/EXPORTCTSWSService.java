/*
 * Builds a JAX-WS client for the EXPORT_CTS_WSService service, taking its WSDL from a resource
 * inside the plugin's OSGi bundle. The static block resolves that URL once, at class load. The
 * no-argument constructor passes the URL and the fixed service QName to Service. The two getters
 * return typed EXPORTCTSWS proxies for the EXPORT_CTS_WS and EXPORT_CTS_WS_SOAP12 ports.
 */
package com.sap.ndb.studio.bi.models.importexport.job.ctsplus.ws_gen;

import com.sap.ndb.studio.bi.models.importexport.ImportExportPlugin;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;

import org.osgi.framework.Bundle;

@WebServiceClient(name = "EXPORT_CTS_WSService", 
                  wsdlLocation = "file:/C:/SAPDevelop/HDB/git/sys/src/NewDBStudio/eclipse/plugins/cts_soap/cfg/export_ws.wsdl",
                  targetNamespace = "urn:sap-com:document:sap:soap:functions:mc-style") 
public class EXPORTCTSWSService extends Service {
	
	private static final String WSDL_RESOURCE_PATH = "/Resources/export_ws.wsdl";

    private static final URL EXPORTCTSWSSERVICE_WSDL_LOCATION;
    private static final WebServiceException EXPORTCTSWSSERVICE_EXCEPTION;
    private static final QName EXPORTCTSWSSERVICE_QNAME = new QName("urn:sap-com:document:sap:soap:functions:mc-style", "EXPORT_CTS_WSService");

    static {
        URL url = null;
        WebServiceException e = null;
        Bundle bundle = ImportExportPlugin.getDefault().getBundle();
        // Bundle.getEntry returns null when the path is absent from the bundle, so a missing
        // resource leaves the WSDL location null instead of failing here.
        url = bundle.getEntry(WSDL_RESOURCE_PATH);
        EXPORTCTSWSSERVICE_WSDL_LOCATION = url;
        EXPORTCTSWSSERVICE_EXCEPTION = e;
    }

    public EXPORTCTSWSService() {
        super(__getWsdlLocation(), EXPORTCTSWSSERVICE_QNAME);
    }
    
    /**
     * Lets callers supply a different WSDL URL and service name, skipping the bundle lookup
     * entirely.
     */
    public EXPORTCTSWSService(URL wsdlLocation,QName serviceName) {
        super(wsdlLocation,serviceName);
    }

    @WebEndpoint(name = "EXPORT_CTS_WS")
    public EXPORTCTSWS getEXPORTCTSWS() {
        return super.getPort(new QName("urn:sap-com:document:sap:soap:functions:mc-style", "EXPORT_CTS_WS"), EXPORTCTSWS.class);
    }

    @WebEndpoint(name = "EXPORT_CTS_WS_SOAP12")
    public EXPORTCTSWS getEXPORTCTSWSSOAP12() {
        return super.getPort(new QName("urn:sap-com:document:sap:soap:functions:mc-style", "EXPORT_CTS_WS_SOAP12"), EXPORTCTSWS.class);
    }

    private static URL __getWsdlLocation() {
        if (EXPORTCTSWSSERVICE_EXCEPTION!= null) {
            throw EXPORTCTSWSSERVICE_EXCEPTION;
        }
        return EXPORTCTSWSSERVICE_WSDL_LOCATION;
    }

}
