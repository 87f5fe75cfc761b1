package com.sap.lm.hana.updatewebservice.api;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p> Java class for startGetAvailableUpdates complex type. <p> The following schema
 * fragment specifies the expected content contained within this class.
 * <p>
 * <  complexType name = "startGetAvailableUpdates" ><  complexContent ><  restriction 
 * base = "{http://www.w3.org/2001/XMLSchema}anyType" ><  sequence ><  element 
 * name = "arg0" type = "{http://api.updatewebservice.hana.lm.sap.com/}webSessionInfo" 
 * minOccurs = "0" /></  sequence ></  restriction ></  complexContent ></  complexType >
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "startGetAvailableUpdates", propOrder = {
    "arg0"
})
public class StartGetAvailableUpdates {

    // JAXB binds this field directly rather than through the accessors, and its name must match
    // the propOrder entry. The element is optional, so the value may be null, and a null field is
    // left out when marshalled.
    protected WebSessionInfo arg0;

    /**
     * Gets the value of the arg0 property.
     *
     * @return
     *     possible object is
     *     {@link WebSessionInfo }
     *
     */
    public WebSessionInfo getArg0() {
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     *
     * @param value
     *     allowed object is
     *     {@link WebSessionInfo }
     *
     */
    public void setArg0(WebSessionInfo value) {
        this.arg0 = value;
    }

}
