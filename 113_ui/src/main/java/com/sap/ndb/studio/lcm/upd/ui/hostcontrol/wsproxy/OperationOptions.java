package com.sap.ndb.studio.lcm.upd.ui.hostcontrol.wsproxy;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for OperationOptions complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="OperationOptions">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="mTimeout" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="mOptions" type="{urn:SAPHostControl}ArrayOfInstanceOptionsFlags"/>
 *         &lt;element name="mSoftTimeout" type="{http://www.w3.org/2001/XMLSchema}long" default="0" />
 *         &lt;element name="mProperties" type="{urn:SAPHostControl}ArrayOfProperty" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OperationOptions", propOrder = { "mTimeout", "mOptions",
		"mSoftTimeout", "mProperties" })
public class OperationOptions {

	// A primitive long, so a timeout is always sent; left unset it goes out as 0. Field names must
	// stay in step with propOrder.
	protected long mTimeout;

	// Required by the schema, but nothing here enforces it, so set it before the options are sent.
	@XmlElement(required = true)
	protected ArrayOfInstanceOptionsFlags mOptions;

	// The default covers an element that arrives empty; because the field is a primitive long, a
	// missing element also leaves 0.
	@XmlElement(defaultValue = "0")
	protected long mSoftTimeout;

	// Optional: null omits the properties element. A set value must be a JAXBElement named
	// mProperties, since the wrapper supplies the element name.
	@XmlElementRef(name = "mProperties", type = JAXBElement.class)
	protected JAXBElement<ArrayOfProperty> mProperties;

	/**
	 * Gets the value of the mTimeout property.
	 * 
	 */
	public long getMTimeout() {
		return mTimeout;
	}

	/**
	 * Sets the value of the mTimeout property.
	 * 
	 */
	public void setMTimeout(long value) {
		this.mTimeout = value;
	}

	/**
	 * Gets the value of the mOptions property.
	 * 
	 * @return possible object is {@link ArrayOfInstanceOptionsFlags }
	 * 
	 */
	public ArrayOfInstanceOptionsFlags getMOptions() {
		return mOptions;
	}

	/**
	 * Sets the value of the mOptions property.
	 * 
	 * @param value
	 *            allowed object is {@link ArrayOfInstanceOptionsFlags }
	 * 
	 */
	public void setMOptions(ArrayOfInstanceOptionsFlags value) {
		this.mOptions = value;
	}

	/**
	 * Gets the value of the mSoftTimeout property.
	 * 
	 */
	public long getMSoftTimeout() {
		return mSoftTimeout;
	}

	/**
	 * Sets the value of the mSoftTimeout property.
	 * 
	 */
	public void setMSoftTimeout(long value) {
		this.mSoftTimeout = value;
	}

	/**
	 * Gets the value of the mProperties property.
	 * 
	 * @return possible object is {@link JAXBElement }
	 *         {@code <}{@link ArrayOfProperty }{@code >}
	 * 
	 */
	public JAXBElement<ArrayOfProperty> getMProperties() {
		return mProperties;
	}

	/**
	 * Sets the value of the mProperties property.
	 * 
	 * @param value
	 *            allowed object is {@link JAXBElement }
	 *            {@code <}{@link ArrayOfProperty }{@code >}
	 * 
	 */
	public void setMProperties(JAXBElement<ArrayOfProperty> value) {
		this.mProperties = value;
	}

}
