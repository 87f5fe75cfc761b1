/*
 * Fault body carrying a WebUpdateExceptionInfo. It extends no class, so it is plain data rather
 * than a Java exception.
 */
package com.sap.lm.hana.updatewebservice.api;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WebUpdateException", propOrder = {
        "webUpdateExceptionInfo"
})
public class WebUpdateException
        {

    // required together with nillable means the element is always written, as xsi:nil when the
    // field is null.
    @XmlElement(required = true, nillable = true)
    protected WebUpdateExceptionInfo webUpdateExceptionInfo;

    public WebUpdateExceptionInfo getWebUpdateExceptionInfo() {
        return webUpdateExceptionInfo;
    }

    public void setWebUpdateExceptionInfo(WebUpdateExceptionInfo value) {
        this.webUpdateExceptionInfo = value;
    }
}
