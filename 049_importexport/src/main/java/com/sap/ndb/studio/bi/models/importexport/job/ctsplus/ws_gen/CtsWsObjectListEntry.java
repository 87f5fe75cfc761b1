package com.sap.ndb.studio.bi.models.importexport.job.ctsplus.ws_gen;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CtsWsObjectListEntry complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CtsWsObjectListEntry">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Id" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Type" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="VersionId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="MasterLang" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="DetailsUri" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ParentId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ParentVersionId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Parent2Id" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="IsComplete" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="IsDeletion" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="LastModifiedAt" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="LastModifiedBy" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="LangParts" type="{http://sap.com/cts}ctslangparts"/>
 *         &lt;element name="Name" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="AdditionalInfo" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CtsWsObjectListEntry", propOrder = {
    "id",
    "type",
    "versionId",
    "masterLang",
    "detailsUri",
    "parentId",
    "parentVersionId",
    "parent2Id",
    "isComplete",
    "isDeletion",
    "lastModifiedAt",
    "lastModifiedBy",
    "langParts",
    "name",
    "additionalInfo"
})
public class CtsWsObjectListEntry {

    // All fifteen elements are required in the schema and always marshalled in the propOrder
    // sequence. Adding or renaming a field without a matching propOrder entry makes JAXBContext
    // creation fail. None of the values are checked here, and a null one is left out.
    @XmlElement(name = "Id",  required = true)
    protected String id;
    @XmlElement(name = "Type",  required = true)
    protected String type;
    // VersionId is held as text, so comparing two entries by it is a string comparison. For
    // example, "10" sorts before "9".
    @XmlElement(name = "VersionId",  required = true)
    protected String versionId;
    @XmlElement(name = "MasterLang",  required = true)
    protected String masterLang;
    // DetailsUri is stored as a plain string. It is not parsed or checked as a URI, so a malformed
    // value passes through unchanged.
    @XmlElement(name = "DetailsUri",  required = true)
    protected String detailsUri;
    // ParentId, ParentVersionId and Parent2Id are three independent strings. Nothing here checks
    // that they refer to other entries in the same list, or that a version belongs to its parent
    // id.
    @XmlElement(name = "ParentId",  required = true)
    protected String parentId;
    @XmlElement(name = "ParentVersionId",  required = true)
    protected String parentVersionId;
    @XmlElement(name = "Parent2Id",  required = true)
    protected String parent2Id;
    // IsComplete and IsDeletion are strings, not booleans. The received text is kept unchanged,
    // and nothing in this class interprets it, so callers decide what counts as set.
    @XmlElement(name = "IsComplete",  required = true)
    protected String isComplete;
    @XmlElement(name = "IsDeletion",  required = true)
    protected String isDeletion;
    // LastModifiedAt is kept as text with no date parsing. Ordering entries by it compares
    // characters, not instants.
    @XmlElement(name = "LastModifiedAt",  required = true)
    protected String lastModifiedAt;
    @XmlElement(name = "LastModifiedBy",  required = true)
    protected String lastModifiedBy;
    // This is the only nested type in the entry, and its schema type comes from a separate
    // namespace. It is null after unmarshalling if LangParts is absent, so check it before reading
    // its parts.
    @XmlElement(name = "LangParts",  required = true)
    protected Ctslangparts langParts;
    // Name is separate from Id, and the two are neither derived from nor checked against each
    // other.
    @XmlElement(name = "Name",  required = true)
    protected String name;
    // AdditionalInfo is free text sent and received unchanged.
    @XmlElement(name = "AdditionalInfo",  required = true)
    protected String additionalInfo;

    /**
     * Gets the value of the id property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getId() {
        return this.id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setId(String value) {
        // Setters store values as given, with no trimming, validation or null check. Any entry
        // built in code can therefore differ from what the schema requires.
        this.id = value;
    }

    /**
     * Gets the value of the type property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getType() {
        return this.type;
    }

    /**
     * Sets the value of the type property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setType(String value) {
        this.type = value;
    }

    /**
     * Gets the value of the versionId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getVersionId() {
        return this.versionId;
    }

    /**
     * Sets the value of the versionId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setVersionId(String value) {
        this.versionId = value;
    }

    /**
     * Gets the value of the masterLang property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getMasterLang() {
        return this.masterLang;
    }

    /**
     * Sets the value of the masterLang property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setMasterLang(String value) {
        this.masterLang = value;
    }

    /**
     * Gets the value of the detailsUri property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getDetailsUri() {
        return this.detailsUri;
    }

    /**
     * Sets the value of the detailsUri property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setDetailsUri(String value) {
        this.detailsUri = value;
    }

    /**
     * Gets the value of the parentId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getParentId() {
        return this.parentId;
    }

    /**
     * Sets the value of the parentId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setParentId(String value) {
        this.parentId = value;
    }

    /**
     * Gets the value of the parentVersionId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getParentVersionId() {
        return this.parentVersionId;
    }

    /**
     * Sets the value of the parentVersionId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setParentVersionId(String value) {
        this.parentVersionId = value;
    }

    /**
     * Gets the value of the parent2Id property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getParent2Id() {
        return this.parent2Id;
    }

    /**
     * Sets the value of the parent2Id property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setParent2Id(String value) {
        this.parent2Id = value;
    }

    /**
     * Gets the value of the isComplete property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getIsComplete() {
        return this.isComplete;
    }

    /**
     * Sets the value of the isComplete property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setIsComplete(String value) {
        this.isComplete = value;
    }

    /**
     * Gets the value of the isDeletion property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getIsDeletion() {
        return this.isDeletion;
    }

    /**
     * Sets the value of the isDeletion property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setIsDeletion(String value) {
        this.isDeletion = value;
    }

    /**
     * Gets the value of the lastModifiedAt property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getLastModifiedAt() {
        return this.lastModifiedAt;
    }

    /**
     * Sets the value of the lastModifiedAt property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setLastModifiedAt(String value) {
        this.lastModifiedAt = value;
    }

    /**
     * Gets the value of the lastModifiedBy property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getLastModifiedBy() {
        return this.lastModifiedBy;
    }

    /**
     * Sets the value of the lastModifiedBy property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setLastModifiedBy(String value) {
        this.lastModifiedBy = value;
    }

    /**
     * Gets the value of the langParts property.
     * 
     * @return
     *     possible object is
     *     {@link Ctslangparts }
     */
    public Ctslangparts getLangParts() {
        return this.langParts;
    }

    /**
     * Sets the value of the langParts property.
     * 
     * @param value
     *     allowed object is
     *     {@link Ctslangparts }
     */
    public void setLangParts(Ctslangparts value) {
        // The langParts object is stored by reference, not copied.
        this.langParts = value;
    }

    /**
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getName() {
        return this.name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the additionalInfo property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getAdditionalInfo() {
        return this.additionalInfo;
    }

    /**
     * Sets the value of the additionalInfo property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setAdditionalInfo(String value) {
        this.additionalInfo = value;
    }

}
