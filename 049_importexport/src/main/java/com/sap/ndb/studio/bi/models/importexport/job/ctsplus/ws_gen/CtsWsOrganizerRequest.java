package com.sap.ndb.studio.bi.models.importexport.job.ctsplus.ws_gen;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CtsWsOrganizerRequest complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CtsWsOrganizerRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Sid" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="UserName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Application" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Language" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="RequestId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CtsWsOrganizerRequest", propOrder = {
    "sid",
    "userName",
    "application",
    "language",
    "requestId"
})
public class CtsWsOrganizerRequest {

    // All five elements are required in the schema and written in the order Sid, UserName,
    // Application, Language, RequestId. JAXB leaves out any that are null instead of failing, so
    // the service then sees a missing element.
    @XmlElement(name = "Sid",  required = true)
    protected String sid;
    @XmlElement(name = "UserName",  required = true)
    protected String userName;
    // Application is sent as given. Nothing here limits it to particular values.
    @XmlElement(name = "Application",  required = true)
    protected String application;
    // Language is passed through unchanged, and no format or length is checked here.
    @XmlElement(name = "Language",  required = true)
    protected String language;
    // This uses the same RequestId element name as CtsSubmitRequest and CtsAttachToRequest. It is
    // a plain string with no check for empty or null values.
    @XmlElement(name = "RequestId",  required = true)
    protected String requestId;

    /**
     * Gets the value of the sid property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getSid() {
        return this.sid;
    }

    /**
     * Sets the value of the sid property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setSid(String value) {
        // Setters store values directly. Validation is left to the service that receives the
        // request.
        this.sid = value;
    }

    /**
     * Gets the value of the userName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getUserName() {
        return this.userName;
    }

    /**
     * Sets the value of the userName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setUserName(String value) {
        this.userName = value;
    }

    /**
     * Gets the value of the application property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getApplication() {
        return this.application;
    }

    /**
     * Sets the value of the application property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setApplication(String value) {
        this.application = value;
    }

    /**
     * Gets the value of the language property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getLanguage() {
        return this.language;
    }

    /**
     * Sets the value of the language property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setLanguage(String value) {
        this.language = value;
    }

    /**
     * Gets the value of the requestId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getRequestId() {
        return this.requestId;
    }

    /**
     * Sets the value of the requestId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setRequestId(String value) {
        this.requestId = value;
    }

}
