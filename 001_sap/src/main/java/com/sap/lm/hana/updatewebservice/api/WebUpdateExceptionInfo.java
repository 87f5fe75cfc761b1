package com.sap.lm.hana.updatewebservice.api;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * Contains information about the given exception
 * 
 * 
 * <p>Java class for webUpdateExceptionInfo complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="webUpdateExceptionInfo">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="attributes" maxOccurs="unbounded" minOccurs="0">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="entry" maxOccurs="unbounded" minOccurs="0">
 *                     &lt;complexType>
 *                       &lt;complexContent>
 *                         &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                           &lt;sequence>
 *                             &lt;element name="key" minOccurs="0">
 *                               &lt;simpleType>
 *                                 &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *                                   &lt;enumeration value="VALUE"/>
 *                                   &lt;enumeration value="REASON"/>
 *                                   &lt;enumeration value="MESSAGE"/>
 *                                   &lt;enumeration value="NUMBER_OF_UPDATERS"/>
 *                                   &lt;enumeration value="DESCRIPTION"/>
 *                                 &lt;/restriction>
 *                               &lt;/simpleType>
 *                             &lt;/element>
 *                             &lt;element name="value" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *                           &lt;/sequence>
 *                         &lt;/restriction>
 *                       &lt;/complexContent>
 *                     &lt;/complexType>
 *                   &lt;/element>
 *                 &lt;/sequence>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *         &lt;element name="causingExceptionsList" type="{http://api.updatewebservice.hana.lm.sap.com/}webUpdateExceptionInfo" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *         &lt;element name="exceptionClassName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="exceptionMsgText" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="exceptionStackTrace" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="updateExceptionEnum" type="{http://api.updatewebservice.hana.lm.sap.com/}updateExceptionEnum" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "webUpdateExceptionInfo", propOrder = {
    "attributes",
    "causingExceptionsList",
    "exceptionClassName",
    "exceptionMsgText",
    "exceptionStackTrace",
    "updateExceptionEnum"
})
public class WebUpdateExceptionInfo {

    // Marked required, so the schema lists attributes as a mandatory element, yet a new instance
    // holds null here until setAttributes is called. With FIELD access every name in propOrder
    // must match a field name, so renaming a field without updating propOrder makes JAXBContext
    // creation fail.
    @XmlElement(required = true)
    protected Attributes attributes;
    // Each cause is itself a WebUpdateExceptionInfo, so causes can nest to any depth. Because the
    // element is nillable, a null entry in the list is written as an empty element with xsi:nil
    // instead of being skipped. Positions in the list therefore survive a round trip.
    @XmlElement(nillable = true)
    protected List<WebUpdateExceptionInfo> causingExceptionsList;
    // This field and the three below are optional elements. A null value is left out of the XML
    // and reads back as null.
    protected String exceptionClassName;
    protected String exceptionMsgText;
    protected String exceptionStackTrace;
    // Elements are written in propOrder sequence, not declaration order. Here the two happen to
    // agree, and updateExceptionEnum is always the last element.
    protected UpdateExceptionEnum updateExceptionEnum;

    /**
     * Gets the value of the attributes property.
     * 
     * @return
     *     possible object is
     *     {@link Attributes }
     *     
     */
    public Attributes getAttributes() {
        return attributes;
    }

    /**
     * Sets the value of the attributes property.
     * 
     * @param value
     *     allowed object is
     *     {@link Attributes }
     *     
     */
    public void setAttributes(Attributes value) {
        this.attributes = value;
    }

    /**
     * Gets the value of the causingExceptionsList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the causingExceptionsList property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCausingExceptionsList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link WebUpdateExceptionInfo }
     * 
     * 
     */
    public List<WebUpdateExceptionInfo> getCausingExceptionsList() {
        // The list is created on first access, so callers never get null. An element missing from
        // the XML and an empty list therefore look the same to callers, and an empty list writes
        // no causingExceptionsList elements at all.
        if (causingExceptionsList == null) {
            causingExceptionsList = new ArrayList<WebUpdateExceptionInfo>();
        }
        return this.causingExceptionsList;
    }

    /**
     * Gets the value of the exceptionClassName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getExceptionClassName() {
        return exceptionClassName;
    }

    /**
     * Sets the value of the exceptionClassName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setExceptionClassName(String value) {
        this.exceptionClassName = value;
    }

    /**
     * Gets the value of the exceptionMsgText property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getExceptionMsgText() {
        return exceptionMsgText;
    }

    /**
     * Sets the value of the exceptionMsgText property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setExceptionMsgText(String value) {
        this.exceptionMsgText = value;
    }

    /**
     * Gets the value of the exceptionStackTrace property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getExceptionStackTrace() {
        return exceptionStackTrace;
    }

    /**
     * Sets the value of the exceptionStackTrace property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setExceptionStackTrace(String value) {
        this.exceptionStackTrace = value;
    }

    /**
     * Gets the value of the updateExceptionEnum property.
     * 
     * @return
     *     possible object is
     *     {@link UpdateExceptionEnum }
     *     
     */
    public UpdateExceptionEnum getUpdateExceptionEnum() {
        return updateExceptionEnum;
    }

    /**
     * Sets the value of the updateExceptionEnum property.
     * 
     * @param value
     *     allowed object is
     *     {@link UpdateExceptionEnum }
     *     
     */
    public void setUpdateExceptionEnum(UpdateExceptionEnum value) {
        this.updateExceptionEnum = value;
    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     * <p>The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element name="entry" maxOccurs="unbounded" minOccurs="0">
     *           &lt;complexType>
     *             &lt;complexContent>
     *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *                 &lt;sequence>
     *                   &lt;element name="key" minOccurs="0">
     *                     &lt;simpleType>
     *                       &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
     *                         &lt;enumeration value="VALUE"/>
     *                         &lt;enumeration value="REASON"/>
     *                         &lt;enumeration value="MESSAGE"/>
     *                         &lt;enumeration value="NUMBER_OF_UPDATERS"/>
     *                         &lt;enumeration value="DESCRIPTION"/>
     *                       &lt;/restriction>
     *                     &lt;/simpleType>
     *                   &lt;/element>
     *                   &lt;element name="value" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
     *                 &lt;/sequence>
     *               &lt;/restriction>
     *             &lt;/complexContent>
     *           &lt;/complexType>
     *         &lt;/element>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "entry"
    })
    public static class Attributes {

        // This is a list, not a map. Several entries may share a key, entries stay in the order
        // received, and a lookup by key has to scan the list.
        protected List<Entry> entry;

        /**
         * Gets the value of the entry property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the entry property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getEntry().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link Entry }
         * 
         * 
         */
        public List<Entry> getEntry() {
            // The list is created lazily, as with causingExceptionsList, so it is never null. An
            // Attributes object with no entries still marshals, as an empty attributes element.
            if (entry == null) {
                entry = new ArrayList<Entry>();
            }
            return this.entry;
        }


        /**
         * <p>Java class for anonymous complex type.
         * 
         * <p>The following schema fragment specifies the expected content contained within this class.
         * 
         * <pre>
         * &lt;complexType>
         *   &lt;complexContent>
         *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
         *       &lt;sequence>
         *         &lt;element name="key" minOccurs="0">
         *           &lt;simpleType>
         *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
         *               &lt;enumeration value="VALUE"/>
         *               &lt;enumeration value="REASON"/>
         *               &lt;enumeration value="MESSAGE"/>
         *               &lt;enumeration value="NUMBER_OF_UPDATERS"/>
         *               &lt;enumeration value="DESCRIPTION"/>
         *             &lt;/restriction>
         *           &lt;/simpleType>
         *         &lt;/element>
         *         &lt;element name="value" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
         *       &lt;/sequence>
         *     &lt;/restriction>
         *   &lt;/complexContent>
         * &lt;/complexType>
         * </pre>
         * 
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "key",
            "value"
        })
        public static class Entry {

            // This is held as a plain String although the schema restricts it to VALUE, REASON,
            // MESSAGE, NUMBER_OF_UPDATERS or DESCRIPTION. setKey accepts any text; only schema
            // validation, if turned on for marshalling, would reject other values.
            protected String key;
            // The value is always text, even for a numeric key such as NUMBER_OF_UPDATERS. Callers
            // that need a number must parse it and handle null or non-numeric content.
            protected String value;

            /**
             * Gets the value of the key property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getKey() {
                return key;
            }

            /**
             * Sets the value of the key property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setKey(String value) {
                this.key = value;
            }

            /**
             * Gets the value of the value property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getValue() {
                return value;
            }

            /**
             * Sets the value of the value property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setValue(String value) {
                this.value = value;
            }

        }

    }

}
