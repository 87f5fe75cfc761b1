/*
 * Creates JAX-WS client proxies for the update service. The WSDL location is resolved once per
 * class load from the classpath, and the no-argument constructor pairs it with a fixed service
 * QName. Both getter variants return a HanaUpdateWebService port; the second also applies any
 * WebServiceFeatures given.
 */
package com.sap.lm.hana.updatewebservice.impl;

import java.net.URL;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "UpdateWebServiceProxyService", 
                  wsdlLocation = "UpdateService.wsdl",
                  targetNamespace = "http://impl.updatewebservice.hana.lm.sap.com/")
public class UpdateWebServiceProxyService extends Service {

    private final static URL UPDATEWEBSERVICEPROXYSERVICE_WSDL_LOCATION;

	private final static Logger logger = Logger.getLogger(UpdateWebServiceProxyService.class.getName());
    static {
        // getResource resolves this relative name against this class's package, so the WSDL must
        // sit beside the class on the classpath. If the file is absent the result is null.
        UPDATEWEBSERVICEPROXYSERVICE_WSDL_LOCATION = UpdateWebServiceProxyService.class.getResource("UpdateService.wsdl");
    }

    /**
     * Lets a caller supply another WSDL copy or service name instead of the bundled one.
     */
    public UpdateWebServiceProxyService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public UpdateWebServiceProxyService() {
        // The service and port QNames use the impl namespace, while HanaUpdateWebService's
        // operations live in the api namespace. The local names must match those in the WSDL.
        super(UPDATEWEBSERVICEPROXYSERVICE_WSDL_LOCATION, new QName("http://impl.updatewebservice.hana.lm.sap.com/", "UpdateWebServiceProxyService"));
    }

    /**
     * 
     * @return
     *     returns HanaUpdateWebService
     */
    @WebEndpoint(name = "UpdateWebServiceProxyPort")
    public HanaUpdateWebService getUpdateWebServiceProxyPort() {
        return super.getPort(new QName("http://impl.updatewebservice.hana.lm.sap.com/", "UpdateWebServiceProxyPort"), HanaUpdateWebService.class);
    }

    /**
     * 
     * @param features
     *            A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy. Supported features not in
     *            the <code>features</code> parameter will have their default values.
     * @return
     *     returns HanaUpdateWebService
     */
    @WebEndpoint(name = "UpdateWebServiceProxyPort")
    public HanaUpdateWebService getUpdateWebServiceProxyPort(WebServiceFeature... features) {
        return super.getPort(new QName("http://impl.updatewebservice.hana.lm.sap.com/", "UpdateWebServiceProxyPort"), HanaUpdateWebService.class, features);
    }

}
