package com.sap.ndb.studio.lcm.upd.ui.hostcontrol.wsproxy;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="aOperation" type="ArrayOfACOperation"/>
 *         &lt;element name="aOptions" type="OperationOptions"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "aOperation",
    "aOptions"
})
@XmlRootElement(name = "ACOSPrepare")
public class ACOSPrepare {

    // XmlType name "" makes this an anonymous type used only as the ACOSPrepare root element. Both
    // elements are required, but without a schema JAXB omits a null field instead of failing.
    @XmlElement(required = true)
    protected ArrayOfACOperation aOperation;
    @XmlElement(required = true)
    protected OperationOptions aOptions;

    /**
     * Gets the value of the aOperation property.
     * 
     * @return
     *     possible object is
     *     {@link ArrayOfACOperation }
     *     
     */
    public ArrayOfACOperation getAOperation() {
        // Null until set or unmarshalled; nothing creates it lazily. Add operations through
        // ArrayOfACOperation.getItem().
        return aOperation;
    }

    /**
     * Sets the value of the aOperation property.
     * 
     * @param value
     *     allowed object is
     *     {@link ArrayOfACOperation }
     *     
     */
    public void setAOperation(ArrayOfACOperation value) {
        this.aOperation = value;
    }

    /**
     * Gets the value of the aOptions property.
     * 
     * @return
     *     possible object is
     *     {@link OperationOptions }
     *     
     */
    public OperationOptions getAOptions() {
        return aOptions;
    }

    /**
     * Sets the value of the aOptions property.
     * 
     * @param value
     *     allowed object is
     *     {@link OperationOptions }
     *     
     */
    public void setAOptions(OperationOptions value) {
        this.aOptions = value;
    }

}
