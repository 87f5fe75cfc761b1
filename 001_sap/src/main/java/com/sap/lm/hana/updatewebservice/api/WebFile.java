/*
 * Wraps a file as one String, fileRepresentation, which JAXB reads and writes through the field.
 * The code attaches no format to the string and does not check it.
 */
package com.sap.lm.hana.updatewebservice.api;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "webFile", propOrder = {
    "fileRepresentation"
})
public class WebFile {

    protected String fileRepresentation;

    public String getFileRepresentation() {
        return fileRepresentation;
    }

    public void setFileRepresentation(String value) {
        this.fileRepresentation = value;
    }

}
