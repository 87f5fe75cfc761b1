package com.sap.ndb.studio.lcm.upd.ui.hostcontrol.wsproxy;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ResponseMessage complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="ResponseMessage">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="mMessageKey" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="mMessageValue" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResponseMessage", propOrder = { "mMessageKey", "mMessageValue" })
public class ResponseMessage {

	// Key and value are separate optional elements; a null field omits one while the other can
	// still be present. A JAXBElement carries its own name, so each must be created as mMessageKey
	// or mMessageValue to fill the right slot.
	@XmlElementRef(name = "mMessageKey", type = JAXBElement.class)
	protected JAXBElement<String> mMessageKey;

	@XmlElementRef(name = "mMessageValue", type = JAXBElement.class)
	protected JAXBElement<String> mMessageValue;

	/**
	 * Gets the value of the mMessageKey property.
	 * 
	 * @return possible object is {@link JAXBElement }{@code <}{@link String }
	 *         {@code >}
	 * 
	 */
	public JAXBElement<String> getMMessageKey() {
		return mMessageKey;
	}

	/**
	 * Sets the value of the mMessageKey property.
	 * 
	 * @param value
	 *            allowed object is {@link JAXBElement }{@code <}{@link String }
	 *            {@code >}
	 * 
	 */
	public void setMMessageKey(JAXBElement<String> value) {
		this.mMessageKey = value;
	}

	/**
	 * Gets the value of the mMessageValue property.
	 * 
	 * @return possible object is {@link JAXBElement }{@code <}{@link String }
	 *         {@code >}
	 * 
	 */
	public JAXBElement<String> getMMessageValue() {
		return mMessageValue;
	}

	/**
	 * Sets the value of the mMessageValue property.
	 * 
	 * @param value
	 *            allowed object is {@link JAXBElement }{@code <}{@link String }
	 *            {@code >}
	 * 
	 */
	public void setMMessageValue(JAXBElement<String> value) {
		this.mMessageValue = value;
	}

}
