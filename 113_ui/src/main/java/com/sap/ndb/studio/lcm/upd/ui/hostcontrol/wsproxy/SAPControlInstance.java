package com.sap.ndb.studio.lcm.upd.ui.hostcontrol.wsproxy;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for SAPControlInstance complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="SAPControlInstance">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:SAPHostControl}SAPInstance">
 *       &lt;sequence>
 *         &lt;element name="mStartProfilePath" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="mUsername" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="mPassword" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SAPControlInstance", propOrder = { "mStartProfilePath",
		"mUsername", "mPassword" })
public class SAPControlInstance extends SAPInstance {

	// Built by schema extension of SAPInstance, so the inherited elements are written first and
	// these three after them. propOrder lists only the fields declared here. Each is optional: a
	// null field omits its element, and a set JAXBElement must carry the matching element name.
	@XmlElementRef(name = "mStartProfilePath", type = JAXBElement.class)
	protected JAXBElement<String> mStartProfilePath;

	@XmlElementRef(name = "mUsername", type = JAXBElement.class)
	protected JAXBElement<String> mUsername;

	// The password is written as plain element text exactly as set, so it appears in any
	// marshalled request or message log.
	@XmlElementRef(name = "mPassword", type = JAXBElement.class)
	protected JAXBElement<String> mPassword;

	/**
	 * Gets the value of the mStartProfilePath property.
	 * 
	 * @return possible object is {@link JAXBElement }{@code <}{@link String }
	 *         {@code >}
	 * 
	 */
	public JAXBElement<String> getMStartProfilePath() {
		return mStartProfilePath;
	}

	/**
	 * Sets the value of the mStartProfilePath property.
	 * 
	 * @param value
	 *            allowed object is {@link JAXBElement }{@code <}{@link String }
	 *            {@code >}
	 * 
	 */
	public void setMStartProfilePath(JAXBElement<String> value) {
		this.mStartProfilePath = value;
	}

	/**
	 * Gets the value of the mUsername property.
	 * 
	 * @return possible object is {@link JAXBElement }{@code <}{@link String }
	 *         {@code >}
	 * 
	 */
	public JAXBElement<String> getMUsername() {
		return mUsername;
	}

	/**
	 * Sets the value of the mUsername property.
	 * 
	 * @param value
	 *            allowed object is {@link JAXBElement }{@code <}{@link String }
	 *            {@code >}
	 * 
	 */
	public void setMUsername(JAXBElement<String> value) {
		this.mUsername = value;
	}

	/**
	 * Gets the value of the mPassword property.
	 * 
	 * @return possible object is {@link JAXBElement }{@code <}{@link String }
	 *         {@code >}
	 * 
	 */
	public JAXBElement<String> getMPassword() {
		return mPassword;
	}

	/**
	 * Sets the value of the mPassword property.
	 * 
	 * @param value
	 *            allowed object is {@link JAXBElement }{@code <}{@link String }
	 *            {@code >}
	 * 
	 */
	public void setMPassword(JAXBElement<String> value) {
		this.mPassword = value;
	}

}
