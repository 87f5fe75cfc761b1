package com.sap.lm.hana.updatewebservice.api;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for startDownload complex type. <p>
 * The following schema fragment specifies the expected content contained
 * within this class.
 * <p>
 * <pre>
 * &lt;complexType name="startDownload">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         <element name="arg0" type="{http://api.updatewebservice.hana.lm.sap.com/}webSessionInfo" minOccurs="0"/>
 *         <element name="arg1" type="{http://api.updatewebservice.hana.lm.sap.com/}webStackInfo" minOccurs="0"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "startDownload", propOrder = { "arg0", "arg1" })
public class StartDownload {

	// FIELD access makes JAXB read and write these fields directly, bypassing the accessors.
	// propOrder fixes the output order as arg0 then arg1, and every name in propOrder must match a
	// field. Both elements are optional in the schema, so either may be null after unmarshalling
	// and is then omitted.
	protected WebSessionInfo arg0;
	protected WebStackInfo arg1;

	/**
	 * Gets the value of the arg0 property.
	 * 
	 * @return possible object is {@link WebSessionInfo }
	 * 
	 */
	public WebSessionInfo getArg0() {
		return arg0;
	}

	/**
	 * Sets the value of the arg0 property.
	 * 
	 * @param value
	 *            allowed object is {@link WebSessionInfo }
	 * 
	 */
	public void setArg0(WebSessionInfo value) {
		this.arg0 = value;
	}

	/**
	 * Gets the value of the arg1 property.
	 * 
	 * @return possible object is {@link WebStackInfo }
	 * 
	 */
	public WebStackInfo getArg1() {
		return arg1;
	}

	/**
	 * Sets the value of the arg1 property.
	 * 
	 * @param value
	 *            allowed object is {@link WebStackInfo }
	 * 
	 */
	public void setArg1(WebStackInfo value) {
		this.arg1 = value;
	}

}
