/*
 * Holds a nested CtsWsReply and two strings, bound by JAXB to the XML type CtsWsResponse.
 * CtsWsRequestResponse embeds it as its TraResponse element.
 */
package com.sap.ndb.studio.bi.models.importexport.job.ctsplus.ws_gen;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CtsWsResponse", propOrder = {
        "reply",
        "url",
        "preferredTransportmode"
})
public class CtsWsResponse {

    // CtsWsTraResponse and CtsWsUploadResponse hold the same CtsWsReply type, so code that reads a
    // reply can treat all three alike.
    @XmlElement(name = "Reply", required = true)
    protected CtsWsReply reply;
    @XmlElement(name = "Url", required = true)
    protected String url;
    @XmlElement(name = "PreferredTransportmode", required = true)
    protected String preferredTransportmode;

    public CtsWsReply getReply() {
        return reply;
    }

    public void setReply(CtsWsReply value) {
        this.reply = value;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String value) {
        this.url = value;
    }

    public String getPreferredTransportmode() {
        return preferredTransportmode;
    }

    public void setPreferredTransportmode(String value) {
        this.preferredTransportmode = value;
    }

}
