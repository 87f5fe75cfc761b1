package com.sap.ndb.studio.lcm.upd.ui.hostcontrol.wsproxy;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request root whose children go out in the order operation, arguments, options.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "aOperation",
    "aArguments",
    "aOptions"
})
@XmlRootElement(name = "ExecuteOperation")
public class ExecuteOperation {

    // Only the operation name is a JAXBElement. A null field omits the element, while a wrapper
    // with a null value can be sent as nil. JAXB finds its declaration by the name aOperation.
    @XmlElementRef(name = "aOperation", type = JAXBElement.class)
    protected JAXBElement<String> aOperation;
    // Arguments and options are plain fields, so null leaves the element out; JAXB does not
    // enforce required by itself.
    @XmlElement(required = true)
    protected ArrayOfProperty aArguments;
    @XmlElement(required = true)
    protected OperationOptions aOptions;

    /**
     * Gets the value of the aOperation property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getAOperation() {
        return aOperation;
    }

    /**
     * Sets the value of the aOperation property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setAOperation(JAXBElement<String> value) {
        this.aOperation = value;
    }

    /**
     * Gets the value of the aArguments property.
     * 
     * @return
     *     possible object is
     *     {@link ArrayOfProperty }
     *     
     */
    public ArrayOfProperty getAArguments() {
        return aArguments;
    }

    /**
     * Sets the value of the aArguments property.
     * 
     * @param value
     *     allowed object is
     *     {@link ArrayOfProperty }
     *     
     */
    public void setAArguments(ArrayOfProperty value) {
        this.aArguments = value;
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
