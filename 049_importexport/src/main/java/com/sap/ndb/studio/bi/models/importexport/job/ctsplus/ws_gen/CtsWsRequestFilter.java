/*
 * A JAXB-bound holder of four strings mapped to the XML type CtsWsRequestFilter, with no logic
 * beyond its getters and setters.
 */
package com.sap.ndb.studio.bi.models.importexport.job.ctsplus.ws_gen;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Elements appear in the XML in propOrder order, so reordering this list changes the wire format.
 * The entries must match the Java field names, not the capitalised XML element names.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CtsWsRequestFilter", propOrder = {
        "userName",
        "sid",
        "applicationType",
        "componentId"
})
public class CtsWsRequestFilter {

    // required only marks the element as mandatory in the schema. An unset field is still null,
    // and JAXB leaves it out when marshalling.
    @XmlElement(name = "UserName", required = true)
    protected String userName;
    @XmlElement(name = "Sid", required = true)
    protected String sid;
    @XmlElement(name = "ApplicationType", required = true)
    protected String applicationType;
    @XmlElement(name = "ComponentId", required = true)
    protected String componentId;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String value) {
        this.userName = value;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String value) {
        this.sid = value;
    }

    public String getApplicationType() {
        return applicationType;
    }

    public void setApplicationType(String value) {
        this.applicationType = value;
    }

    public String getComponentId() {
        return componentId;
    }

    public void setComponentId(String value) {
        this.componentId = value;
    }

}
