/*
 * Pairs a CtsWsRequest with a CtsWsResponse under one XML type, so a single message carries both.
 * Unmarshalling fills the nested objects through their own JAXB bindings.
 */
package com.sap.ndb.studio.bi.models.importexport.job.ctsplus.ws_gen;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CtsWsRequestResponse", propOrder = {
        "request",
        "traResponse"
})
public class CtsWsRequestResponse {

    // Both children are nested objects, so a null here drops that whole subtree from the
    // marshalled XML.
    @XmlElement(name = "Request", required = true)
    protected CtsWsRequest request;
    @XmlElement(name = "TraResponse", required = true)
    protected CtsWsResponse traResponse;

    public CtsWsRequest getRequest() {
        return request;
    }

    public void setRequest(CtsWsRequest value) {
        this.request = value;
    }

    public CtsWsResponse getTraResponse() {
        return traResponse;
    }

    public void setTraResponse(CtsWsResponse value) {
        this.traResponse = value;
    }

}
