package com.sap.ndb.studio.lcm.upd.ui.hostcontrol.wsproxy;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "aOperationID", "aOptions" })
@XmlRootElement(name = "GetOperationResults")
public class GetOperationResults {

    // Wrapped in JAXBElement so an omitted element (null field) can be told apart from one that is
    // present, possibly nil. Its name must match an element declared to the JAXB context.
    @XmlElementRef(name = "aOperationID", type = JAXBElement.class)
    protected JAXBElement<String> aOperationID;
    // This is a plain field, unlike the ID. It is marshalled after aOperationID per propOrder and
    // left null if the element is absent.
    @XmlElement(required = true)
    protected OperationOptions aOptions;

    /**
     * Gets the value of the aOperationID property.
     * 
     * @return possible object is {@link JAXBElement }
     * {@code <}{@link String }{@code >}
     * 
     */
    public JAXBElement<String> getAOperationID() {
        return aOperationID;
    }

    /**
     * Sets the value of the aOperationID property.
     * 
     * @param value
     *            allowed object is {@link JAXBElement }{@code <}{@link String }
     *            {@code >}
     * 
     */
    public void setAOperationID(JAXBElement<String> value) {
        aOperationID = value;
    }

    /**
     * Gets the value of the aOptions property.
     * 
     * @return possible object is {@link OperationOptions }
     * 
     */
    public OperationOptions getAOptions() {
        return aOptions;
    }

    /**
     * Sets the value of the aOptions property.
     * 
     * @param value
     *            allowed object is {@link OperationOptions }
     * 
     */
    public void setAOptions(OperationOptions value) {
        aOptions = value;
    }

}
