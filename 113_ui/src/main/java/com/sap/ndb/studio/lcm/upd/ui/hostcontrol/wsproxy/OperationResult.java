package com.sap.ndb.studio.lcm.upd.ui.hostcontrol.wsproxy;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for OperationResult complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="OperationResult">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="mOperationID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="mOperationResults" type="{urn:SAPHostControl}ArrayOfResponseMessages"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OperationResult", propOrder = { "mOperationID",
		"mOperationResults" })
public class OperationResult {

	// Optional and wrapped in JAXBElement, so null means the reply carried no operation ID. A set
	// value must be named mOperationID. Field names must match propOrder.
	@XmlElementRef(name = "mOperationID", type = JAXBElement.class)
	protected JAXBElement<String> mOperationID;

	// The schema requires the results, but nothing checks this on unmarshalling, so the getter can
	// still return null.
	@XmlElement(required = true)
	protected ArrayOfResponseMessages mOperationResults;

	/**
	 * Gets the value of the mOperationID property.
	 * 
	 * @return possible object is {@link JAXBElement }{@code <}{@link String }
	 *         {@code >}
	 * 
	 */
	public JAXBElement<String> getMOperationID() {
		return mOperationID;
	}

	/**
	 * Sets the value of the mOperationID property.
	 * 
	 * @param value
	 *            allowed object is {@link JAXBElement }{@code <}{@link String }
	 *            {@code >}
	 * 
	 */
	public void setMOperationID(JAXBElement<String> value) {
		this.mOperationID = value;
	}

	/**
	 * Gets the value of the mOperationResults property.
	 * 
	 * @return possible object is {@link ArrayOfResponseMessages }
	 * 
	 */
	public ArrayOfResponseMessages getMOperationResults() {
		return mOperationResults;
	}

	/**
	 * Sets the value of the mOperationResults property.
	 * 
	 * @param value
	 *            allowed object is {@link ArrayOfResponseMessages }
	 * 
	 */
	public void setMOperationResults(ArrayOfResponseMessages value) {
		this.mOperationResults = value;
	}

}
