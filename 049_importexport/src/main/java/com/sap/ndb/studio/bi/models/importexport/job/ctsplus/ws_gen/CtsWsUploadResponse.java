/*
 * Holds a file handle string, an int file size and a nested CtsWsReply, bound by JAXB to the XML
 * type CtsWsUploadResponse.
 */
package com.sap.ndb.studio.bi.models.importexport.job.ctsplus.ws_gen;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CtsWsUploadResponse", propOrder = {
        "fileHandle",
        "fileSize",
        "reply"
})
public class CtsWsUploadResponse {

    @XmlElement(name = "FileHandle", required = true)
    protected String fileHandle;
    // FileSize is a primitive int, so it is always written on marshal and reads as 0 when the
    // element is absent on unmarshal. A size of 0 and a missing size therefore cannot be told
    // apart.
    @XmlElement(name = "FileSize")
    protected int fileSize;
    @XmlElement(name = "Reply", required = true)
    protected CtsWsReply reply;

    public String getFileHandle() {
        return fileHandle;
    }

    public void setFileHandle(String value) {
        this.fileHandle = value;
    }

    public int getFileSize() {
        return fileSize;
    }

    public void setFileSize(int value) {
        this.fileSize = value;
    }

    public CtsWsReply getReply() {
        return reply;
    }

    public void setReply(CtsWsReply value) {
        this.reply = value;
    }

}
