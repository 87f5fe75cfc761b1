package com.sap.ndb.studio.lcm.upd.ui.hostcontrol.wsproxy;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

/**
 * The no-argument constructor ignores the empty wsdlLocation here and loads hostcontrol.wsdl from
 * this class's package; getResource returns null if that file is not there.
 */
@WebServiceClient(name = "SAPHostControl", 
                  wsdlLocation = "",
                  targetNamespace = "urn:SAPHostControl") 
public class SAPHostControl extends Service {

    // WSDL bundled next to this class
    private static final URL SAPHOSTCONTROL_WSDL_LOCATION = SAPHostControl.class.getResource("hostcontrol.wsdl");

	/**
	 * The service name must match a service declared in the WSDL at the given location.
	 */
	public SAPHostControl(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public SAPHostControl() {
        super(SAPHOSTCONTROL_WSDL_LOCATION, new QName("urn:SAPHostControl", "SAPHostControl"));
    }

    /**
     *
     * @return
     *     returns SAPHostControlInterface
     */
    @WebEndpoint(name = "SAPHostControl")
    public SAPHostControlInterface getSAPHostControl() {
        // The port name must match the port declared in the WSDL.
        return super.getPort(new QName("urn:SAPHostControl", "SAPHostControl"), SAPHostControlInterface.class);
    }

    /**
     * 
     * @param features
     *            A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy. Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns SAPHostControlInterface
     */
    @WebEndpoint(name = "SAPHostControl")
    public SAPHostControlInterface getSAPHostControl(WebServiceFeature... features) {
        // Features not listed keep their default values.
        return super.getPort(new QName("urn:SAPHostControl", "SAPHostControl"), SAPHostControlInterface.class, features);
    }

}
