package com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.smp.scvretriever.wsproxy;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "_-SWDC_-API_FOR_HANA_DET_DWNLOADService", targetNamespace = "urn:sap-com:document:sap:rfc:functions", wsdlLocation = "carbon://com.sap.lm.services.smp.scvretriever.wsproxy/content/CID_API_for_HANA.wsdl")
public class SWDCAPIFORHANADETDWNLOADService extends Service {

	/**
	 * The WSDL is read from the class path rather than from the
	 * location given in the annotation.
	 */
	private final static URL SWDCAPIFORHANADETDWNLOADSERVICE_WSDL_LOCATION;

	static {
		// This class's own loader is used, so the WSDL must be reachable from it.
		ClassLoader loader = SWDCAPIFORHANADETDWNLOADService.class.getClassLoader();
		// ClassLoader paths take slashes and no leading slash. This path mirrors the folder of
		// this package.
		String resourcePath = "com/sap/ndb/studio/lcm/upd/ui/internal/chkupd/smp/scvretriever/wsproxy/CID_API_for_HANA.wsdl";

		// getResource gives null when the file is not found, and the no-arg constructor passes
		// that value on unchanged.
		SWDCAPIFORHANADETDWNLOADSERVICE_WSDL_LOCATION = loader.getResource(resourcePath);
	}

	public SWDCAPIFORHANADETDWNLOADService(URL wsdlLocation, QName serviceName) {
		super(wsdlLocation, serviceName);
	}

	public SWDCAPIFORHANADETDWNLOADService() {
		// The service QName must match the service entry in the WSDL.
		super(SWDCAPIFORHANADETDWNLOADSERVICE_WSDL_LOCATION, new QName("urn:sap-com:document:sap:rfc:functions", "_-SWDC_-API_FOR_HANA_DET_DWNLOADService"));
	}

	@WebEndpoint(name = "_-SWDC_-API_FOR_HANA_DET_DWNLOADPortType")
	public SWDCAPIFORHANADETDWNLOADPortType getSWDCAPIFORHANADETDWNLOADPortType() {
		// The port QName must agree with the WSDL port and with the WebEndpoint name above.
		return super.getPort(new QName("urn:sap-com:document:sap:rfc:functions", "_-SWDC_-API_FOR_HANA_DET_DWNLOADPortType"), SWDCAPIFORHANADETDWNLOADPortType.class);
	}

   /**
	 * 
	 * @param features
	 *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
	 * @return
	 *     returns SWDCAPIFORHANADETDWNLOADPortType
	 */
   @WebEndpoint(name = "_-SWDC_-API_FOR_HANA_DET_DWNLOADPortType")
   public SWDCAPIFORHANADETDWNLOADPortType getSWDCAPIFORHANADETDWNLOADPortType(WebServiceFeature... features) {
       return super.getPort(new QName("urn:sap-com:document:sap:rfc:functions", "_-SWDC_-API_FOR_HANA_DET_DWNLOADPortType"), SWDCAPIFORHANADETDWNLOADPortType.class, features);
   }
}
