/*
 * A JAXB-bound holder of three strings mapped to the XML type CtsWsRequest. Its getters and
 * setters only read and write the fields, and CtsWsRequestResponse embeds an instance as its
 * Request element.
 */
package com.sap.ndb.studio.bi.models.importexport.job.ctsplus.ws_gen;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * With field access, JAXB reads and writes the fields directly, so logic added to the getters or
 * setters is bypassed during marshalling.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CtsWsRequest", propOrder = {
        "requestId",
        "owner",
        "description"
})
public class CtsWsRequest {

    @XmlElement(name = "RequestId", required = true)
    protected String requestId;
    @XmlElement(name = "Owner", required = true)
    protected String owner;
    @XmlElement(name = "Description", required = true)
    protected String description;

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String value) {
        this.requestId = value;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String value) {
        this.owner = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String value) {
        this.description = value;
    }

}
