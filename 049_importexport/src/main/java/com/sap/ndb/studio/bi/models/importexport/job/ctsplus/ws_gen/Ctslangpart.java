/*
 * Holds four strings bound by JAXB to the XML type Ctslangpart, and Ctslangparts collects
 * instances of it in a list.
 */
package com.sap.ndb.studio.bi.models.importexport.job.ctsplus.ws_gen;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access plus propOrder puts the elements in the order Language, Name, Caption,
 * Additionalinfo, whatever order the setters were called in.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Ctslangpart", propOrder = {
        "language",
        "name",
        "caption",
        "additionalinfo"
})
public class Ctslangpart {

    // Each field is a String with no default or format check, so any value set here passes to
    // marshalling unchanged. A null is simply left out of the XML.
    @XmlElement(name = "Language", required = true)
    protected String language;
    @XmlElement(name = "Name", required = true)
    protected String name;
    @XmlElement(name = "Caption", required = true)
    protected String caption;
    @XmlElement(name = "Additionalinfo", required = true)
    protected String additionalinfo;

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String value) {
        this.language = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String value) {
        this.caption = value;
    }

    public String getAdditionalinfo() {
        return additionalinfo;
    }

    public void setAdditionalinfo(String value) {
        this.additionalinfo = value;
    }

}
