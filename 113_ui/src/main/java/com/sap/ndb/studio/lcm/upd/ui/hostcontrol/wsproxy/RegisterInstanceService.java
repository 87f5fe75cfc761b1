package com.sap.ndb.studio.lcm.upd.ui.hostcontrol.wsproxy;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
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
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="aInstance" type="{urn:SAPHostControl}SAPInstance"/>
 *         &lt;element name="aOptions" type="{urn:SAPHostControl}OperationOptions"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "aInstance", "aOptions" })
@XmlRootElement(name = "RegisterInstanceService")
public class RegisterInstanceService {

	// Anonymous type (empty XmlType name) used as the RegisterInstanceService request element.
	// Both children are required and are written in propOrder, instance first. Nothing here
	// enforces the required flag, so set both before sending.
	@XmlElement(required = true)
	protected SAPControlInstance aInstance;

	// Must be non-null; see the options type for the timeout fields it carries.
	@XmlElement(required = true)
	protected OperationOptions aOptions;

	/**
	 * Gets the value of the aInstance property.
	 * 
	 * @return possible object is {@link SAPControlInstance }
	 * 
	 */
	public SAPControlInstance getAInstance() {
		return aInstance;
	}

	/**
	 * Sets the value of the aInstance property.
	 * 
	 * @param value
	 *            allowed object is {@link SAPControlInstance }
	 * 
	 */
	public void setAInstance(SAPControlInstance value) {
		this.aInstance = value;
	}

	/**
	 * Gets the value of the aOptions property.
	 * 
	 * @return possible object is {@link OperationOptions }
	 * 
	 */
	public OperationOptions getAOptions() {
		return aOptions;
	}

	/**
	 * Sets the value of the aOptions property.
	 * 
	 * @param value
	 *            allowed object is {@link OperationOptions }
	 * 
	 */
	public void setAOptions(OperationOptions value) {
		this.aOptions = value;
	}

}
