/*
 * Pairs a message text with a WebDate, marshalled as message then webDate. Either field may be
 * null, and its element is then omitted.
 */
package com.sap.lm.hana.updatewebservice.api;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "webProgressMessage", propOrder = {
    "message",
    "webDate"
})
public class WebProgressMessage {

    protected String message;
    protected WebDate webDate;

    public String getMessage() {
        return message;
    }

    public void setMessage(String value) {
        this.message = value;
    }

    public WebDate getWebDate() {
        return webDate;
    }

    public void setWebDate(WebDate value) {
        this.webDate = value;
    }

}
