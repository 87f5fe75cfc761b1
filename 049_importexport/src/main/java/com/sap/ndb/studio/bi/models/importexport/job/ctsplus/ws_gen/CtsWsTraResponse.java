/*
 * Has the same shape as CtsWsResponse minus the preferred transport mode: a nested CtsWsReply and
 * a Url string, bound by JAXB to the XML type CtsWsTraResponse.
 */
package com.sap.ndb.studio.bi.models.importexport.job.ctsplus.ws_gen;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CtsWsTraResponse", propOrder = {
        "reply",
        "url"
})
public class CtsWsTraResponse {

    // No defaults are set, so a new instance has both fields null until they are set or
    // unmarshalled.
    @XmlElement(name = "Reply", required = true)
    protected CtsWsReply reply;
    @XmlElement(name = "Url", required = true)
    protected String url;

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

}
