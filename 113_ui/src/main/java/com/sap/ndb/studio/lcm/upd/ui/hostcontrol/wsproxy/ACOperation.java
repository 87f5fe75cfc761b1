package com.sap.ndb.studio.lcm.upd.ui.hostcontrol.wsproxy;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ACOperation complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ACOperation">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="mOperationCode" type="ACOperationCode"/>
 *         &lt;element name="mOperationArguments" type="ArrayOfACOperationArguments"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ACOperation", propOrder = {
    "mOperationCode",
    "mOperationArguments"
})
public class ACOperation {

    // Required elements are held directly, not as JAXBElement. JAXB does not enforce required
    // without a schema, and a null field is dropped from the XML.
    @XmlElement(required = true)
    protected ACOperationCode mOperationCode;
    @XmlElement(required = true)
    protected ArrayOfACOperationArguments mOperationArguments;

    /**
     * Gets the value of the mOperationCode property.
     * 
     * @return
     *     possible object is
     *     {@link ACOperationCode }
     *     
     */
    public ACOperationCode getMOperationCode() {
        // Marshalled as its @XmlEnumValue string, e.g. AC_OP_MOUNT is written as AC-OP-MOUNT.
        return mOperationCode;
    }

    /**
     * Sets the value of the mOperationCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link ACOperationCode }
     *     
     */
    public void setMOperationCode(ACOperationCode value) {
        this.mOperationCode = value;
    }

    /**
     * Gets the value of the mOperationArguments property.
     * 
     * @return
     *     possible object is
     *     {@link ArrayOfACOperationArguments }
     *     
     */
    public ArrayOfACOperationArguments getMOperationArguments() {
        // Null until set; arguments are added through ArrayOfACOperationArguments.getItem().
        return mOperationArguments;
    }

    /**
     * Sets the value of the mOperationArguments property.
     * 
     * @param value
     *     allowed object is
     *     {@link ArrayOfACOperationArguments }
     *     
     */
    public void setMOperationArguments(ArrayOfACOperationArguments value) {
        this.mOperationArguments = value;
    }

}
