package com.sap.ndb.studio.lcm.upd.ui.hostcontrol.wsproxy;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="aOperationID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "aOperationID" })
@XmlRootElement(name = "IsOperationFinished")
public class IsOperationFinished {
    // The schema's minOccurs=0 is why this is a JAXBElement, and a null field leaves the ID out
    // entirely. To send an ID, wrap the string in a JAXBElement named aOperationID.
    @XmlElementRef(name = "aOperationID", type = JAXBElement.class)
    protected JAXBElement<String> aOperationID;

    /**
     * Gets the value of the aOperationID property.
     * 
     * @return possible object is {@link JAXBElement }{@code <}{@link String }
     *         {@code >}
     * 
     */
    public JAXBElement<String> getAOperationID() {
        // Returns null, not an empty wrapper, when the request carried no ID.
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

}
