/*
 * Carries the seven elements of the XML type CtsWsTransportEntity: five strings plus a nested
 * CtsWsObjectListEntries and a nested CtsFileAttrs. They are written in propOrder order. There is
 * no validation or constructor logic, so every field starts null and callers fill them through
 * setters before marshalling.
 */
package com.sap.ndb.studio.bi.models.importexport.job.ctsplus.ws_gen;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Every mapped field must be listed in propOrder. A field added to the class without being added
 * here makes JAXB reject the class when it builds its context.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CtsWsTransportEntity", propOrder = {
        "fileHandle",
        "applicationType",
        "objectList",
        "attachUser",
        "contentOwner",
        "description",
        "fileAttributes"
})
public class CtsWsTransportEntity {

    @XmlElement(name = "FileHandle", required = true)
    protected String fileHandle;
    @XmlElement(name = "ApplicationType", required = true)
    protected String applicationType;
    // ObjectList and FileAttributes are complex types with their own bindings. Leaving either one
    // null drops that subtree from the XML rather than writing an empty element.
    @XmlElement(name = "ObjectList", required = true)
    protected CtsWsObjectListEntries objectList;
    @XmlElement(name = "AttachUser", required = true)
    protected String attachUser;
    @XmlElement(name = "ContentOwner", required = true)
    protected String contentOwner;
    @XmlElement(name = "Description", required = true)
    protected String description;
    @XmlElement(name = "FileAttributes", required = true)
    protected CtsFileAttrs fileAttributes;

    public String getFileHandle() {
        return fileHandle;
    }

    public void setFileHandle(String value) {
        this.fileHandle = value;
    }

    public String getApplicationType() {
        return applicationType;
    }

    public void setApplicationType(String value) {
        this.applicationType = value;
    }

    public CtsWsObjectListEntries getObjectList() {
        return objectList;
    }

    public void setObjectList(CtsWsObjectListEntries value) {
        this.objectList = value;
    }

    public String getAttachUser() {
        return attachUser;
    }

    public void setAttachUser(String value) {
        this.attachUser = value;
    }

    public String getContentOwner() {
        return contentOwner;
    }

    public void setContentOwner(String value) {
        this.contentOwner = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String value) {
        this.description = value;
    }

    public CtsFileAttrs getFileAttributes() {
        return fileAttributes;
    }

    public void setFileAttributes(CtsFileAttrs value) {
        this.fileAttributes = value;
    }

}
