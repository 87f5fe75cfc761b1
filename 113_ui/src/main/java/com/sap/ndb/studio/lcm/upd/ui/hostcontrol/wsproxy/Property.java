package com.sap.ndb.studio.lcm.upd.ui.hostcontrol.wsproxy;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for Property complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="Property">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="mKey" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="mValue" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Property", propOrder = { "mKey", "mValue" })
public class Property {

	// Key and value are independent optional elements: either can be null, and so omitted, while
	// the other is set. Each JAXBElement carries its own name and must be created as mKey or
	// mValue to land in the right slot.
	@XmlElementRef(name = "mKey", type = JAXBElement.class)
	protected JAXBElement<String> mKey;

	@XmlElementRef(name = "mValue", type = JAXBElement.class)
	protected JAXBElement<String> mValue;

	/**
	 * Gets the value of the mKey property.
	 * 
	 * @return possible object is {@link JAXBElement }{@code <}{@link String }
	 *         {@code >}
	 * 
	 */
	public JAXBElement<String> getMKey() {
		return mKey;
	}

	/**
	 * Sets the value of the mKey property.
	 * 
	 * @param value
	 *            allowed object is {@link JAXBElement }{@code <}{@link String }
	 *            {@code >}
	 * 
	 */
	public void setMKey(JAXBElement<String> value) {
		this.mKey = value;
	}

	/**
	 * Gets the value of the mValue property.
	 * 
	 * @return possible object is {@link JAXBElement }{@code <}{@link String }
	 *         {@code >}
	 * 
	 */
	public JAXBElement<String> getMValue() {
		return mValue;
	}

	/**
	 * Sets the value of the mValue property.
	 * 
	 * @param value
	 *            allowed object is {@link JAXBElement }{@code <}{@link String }
	 *            {@code >}
	 * 
	 */
	public void setMValue(JAXBElement<String> value) {
		this.mValue = value;
	}

}
