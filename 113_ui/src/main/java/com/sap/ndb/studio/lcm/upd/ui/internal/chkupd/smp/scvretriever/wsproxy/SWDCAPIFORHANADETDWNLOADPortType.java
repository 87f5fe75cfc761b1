/*
 * Declares the single SOAP operation of this proxy: it sends one request root element and receives
 * one response root element, both in the namespace named here. BARE parameter style sends the
 * whole request object as the message body part instead of unwrapping it into separate arguments.
 * Instances come from the service class's port getters.
 */
package com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.smp.scvretriever.wsproxy;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

@WebService(name = "_-SWDC_-API_FOR_HANA_DET_DWNLOADPortType", targetNamespace = "urn:sap-com:document:sap:rfc:functions")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso({
    // Gives the JAXB context for this port every class the factory creates, including the nested
    // list holders.
    ObjectFactory.class
})
public interface SWDCAPIFORHANADETDWNLOADPortType {


    /**
     * 
     * @param parameters
     * @return
     *     returns com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.smp.scvretriever.wsproxy.SWDCAPIFORHANADETDWNLOADResponse
     */
    @WebMethod(operationName = "_-SWDC_-API_FOR_HANA_DET_DWNLOAD", action = "http://www.sap.com/_-SWDC_-API_FOR_HANA_DET_DWNLOAD")
    @WebResult(name = "_-SWDC_-API_FOR_HANA_DET_DWNLOAD.Response", targetNamespace = "urn:sap-com:document:sap:rfc:functions", partName = "parameters")
    public SWDCAPIFORHANADETDWNLOADResponse swdcAPIFORHANADETDWNLOAD(
        @WebParam(name = "_-SWDC_-API_FOR_HANA_DET_DWNLOAD", targetNamespace = "urn:sap-com:document:sap:rfc:functions", partName = "parameters")
        SWDCAPIFORHANADETDWNLOAD parameters);

}
