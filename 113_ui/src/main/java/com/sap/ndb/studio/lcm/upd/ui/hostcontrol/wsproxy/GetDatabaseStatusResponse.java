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
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "result", "status" })
@XmlRootElement(name = "GetDatabaseStatusResponse")
public class GetDatabaseStatusResponse {

    // propOrder emits result before status when marshalling. Both names are field names, so
    // renaming either field changes the XML and needs a matching propOrder edit.
    @XmlElement(required = true)
    protected ArrayOfDatabaseComponent result;
    // Either getter can return null when its element is absent, because JAXB does not enforce the
    // required flag.
    @XmlElement(required = true)
    protected DatabaseStatus status;

    /**
     * Gets the value of the result property.
     * 
     * @return possible object is {@link ArrayOfDatabaseComponent }
     * 
     */
    public ArrayOfDatabaseComponent getResult() {
        return result;
    }

    /**
     * Sets the value of the result property.
     * 
     * @param value
     *            allowed object is {@link ArrayOfDatabaseComponent }
     * 
     */
    public void setResult(ArrayOfDatabaseComponent value) {
        result = value;
    }

    /**
     * Gets the value of the status property.
     * 
     * @return possible object is {@link DatabaseStatus }
     * 
     */
    public DatabaseStatus getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     * 
     * @param value
     *            allowed object is {@link DatabaseStatus }
     * 
     */
    public void setStatus(DatabaseStatus value) {
        status = value;
    }

}
