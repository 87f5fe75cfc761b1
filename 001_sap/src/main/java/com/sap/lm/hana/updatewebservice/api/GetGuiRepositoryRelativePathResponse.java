package com.sap.lm.hana.updatewebservice.api;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getGuiRepositoryRelativePathResponse complex type: the path of the GUI
 * repository, relative to the update service, that getGuiRepositoryRelativePath returns.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getGuiRepositoryRelativePathResponse", propOrder = {
    "_return"
})
public class GetGuiRepositoryRelativePathResponse {

    // Bound to the "return" element because return is reserved in Java.
    @XmlElement(name = "return")
    protected String _return;

    /**
     * Gets the value of the return property.
     *
     * @return possible object is {@link String }
     */
    public String getReturn() {
        return _return;
    }

    /**
     * Sets the value of the return property.
     *
     * @param value allowed object is {@link String }
     */
    public void setReturn(String value) {
        this._return = value;
    }
}
