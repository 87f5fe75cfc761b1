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
 * &lt;complexType&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="IsFinished" type="{http://www.w3.org/2001/XMLSchema}boolean"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "isFinished" })
@XmlRootElement(name = "IsOperationFinishedResponse")
public class IsOperationFinishedResponse {

    // This is a primitive boolean, so if IsFinished is absent on unmarshal the field stays false
    // and reads as not finished. The element name is set explicitly because it differs from the
    // field name.
    @XmlElement(name = "IsFinished")
    protected boolean isFinished;

    /**
     * Gets the value of the isFinished property.
     * 
     */
    public boolean isIsFinished() {
        // The getter name isIsFinished does not affect binding, since access is by field.
        return isFinished;
    }

    /**
     * Sets the value of the isFinished property.
     * 
     */
    public void setIsFinished(boolean value) {
        isFinished = value;
    }

}
