/*
 * Checked exception for the service's WebUpdateException SOAP fault. It holds the JAXB fault bean
 * that the JAX-WS runtime reads from the fault detail.
 */
package com.sap.lm.hana.updatewebservice.impl;

import javax.xml.ws.WebFault;

@WebFault(name = "WebUpdateException", targetNamespace = "http://api.updatewebservice.hana.lm.sap.com/")
public class WebUpdateException
    extends Exception
{

    /**
     * Fully qualified because the fault bean in the api package shares this class's simple name.
     */
    private com.sap.lm.hana.updatewebservice.api.WebUpdateException faultInfo;

    /**
     * 
     * @param message
     * @param faultInfo
     */
    public WebUpdateException(String message, com.sap.lm.hana.updatewebservice.api.WebUpdateException faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @param message
     * @param faultInfo
     * @param cause
     */
    public WebUpdateException(String message, com.sap.lm.hana.updatewebservice.api.WebUpdateException faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: com.sap.lm.hana.updatewebservice.api.WebUpdateException
     */
    public com.sap.lm.hana.updatewebservice.api.WebUpdateException getFaultInfo() {
        // Callers read the structured fault content from this bean; the message passed to super
        // holds only text.
        return faultInfo;
    }

}
