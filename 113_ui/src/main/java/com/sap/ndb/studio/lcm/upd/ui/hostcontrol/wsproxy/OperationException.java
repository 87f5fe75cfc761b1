package com.sap.ndb.studio.lcm.upd.ui.hostcontrol.wsproxy;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for OperationException complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="OperationException">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="mFaultCode" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="mMessage" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="mOperationID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="mResponseMessages" type="{urn:SAPHostControl}ArrayOfResponseMessages" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "mFaultCode", "mMessage", "mOperationID",
		"mResponseMessages" })
@XmlRootElement(name = "OperationException")
public class OperationException {

	// Fields are bound directly (FIELD access), and their names are the XML element names listed
	// in propOrder, so renaming one changes the wire format unless both are kept in step. As a
	// primitive long the fault code is always written; an unset code goes out as 0.
	protected long mFaultCode;

	// Optional element wrapped in JAXBElement: a null field means the element is left out. The
	// JAXBElement carries its own element name, so it must be created as mMessage to fill this
	// slot.
	@XmlElementRef(name = "mMessage", type = JAXBElement.class)
	protected JAXBElement<String> mMessage;

	// Same rule as mMessage: null omits the operation ID, and a set value must be named
	// mOperationID.
	@XmlElementRef(name = "mOperationID", type = JAXBElement.class)
	protected JAXBElement<String> mOperationID;

	// Null omits the whole message list; a set value must be named mResponseMessages.
	@XmlElementRef(name = "mResponseMessages", type = JAXBElement.class)
	protected JAXBElement<ArrayOfResponseMessages> mResponseMessages;

	/**
	 * Gets the value of the mFaultCode property.
	 * 
	 */
	public long getMFaultCode() {
		return mFaultCode;
	}

	/**
	 * Sets the value of the mFaultCode property.
	 * 
	 */
	public void setMFaultCode(long value) {
		this.mFaultCode = value;
	}

	/**
	 * Gets the value of the mMessage property.
	 * 
	 * @return possible object is {@link JAXBElement }{@code <}{@link String }
	 *         {@code >}
	 * 
	 */
	public JAXBElement<String> getMMessage() {
		return mMessage;
	}

	/**
	 * Sets the value of the mMessage property.
	 * 
	 * @param value
	 *            allowed object is {@link JAXBElement }{@code <}{@link String }
	 *            {@code >}
	 * 
	 */
	public void setMMessage(JAXBElement<String> value) {
		this.mMessage = value;
	}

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
	 * Gets the value of the mResponseMessages property.
	 * 
	 * @return possible object is {@link JAXBElement }
	 *         {@code <}{@link ArrayOfResponseMessages }{@code >}
	 * 
	 */
	public JAXBElement<ArrayOfResponseMessages> getMResponseMessages() {
		return mResponseMessages;
	}

	/**
	 * Sets the value of the mResponseMessages property.
	 * 
	 * @param value
	 *            allowed object is {@link JAXBElement }
	 *            {@code <}{@link ArrayOfResponseMessages }{@code >}
	 * 
	 */
	public void setMResponseMessages(
			JAXBElement<ArrayOfResponseMessages> value) {
		this.mResponseMessages = value;
	}

}
