/*
 * Groups a stack's install date, its hosts and the stack description so they travel as one XML
 * element. The children are written in the order date, host list, stack.
 */
package com.sap.lm.hana.updatewebservice.api;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "webLandscapeInfo", propOrder = {
    "stackInstallWebDate",
    "webHostInfoList",
    "webStackInfo"
})
public class WebLandscapeInfo {

    protected WebDate stackInstallWebDate;
    // nillable makes null entries in the list travel as xsi:nil elements instead of being dropped.
    @XmlElement(nillable = true)
    protected List<WebHostInfo> webHostInfoList;
    protected WebStackInfo webStackInfo;

    public WebDate getStackInstallWebDate() {
        return stackInstallWebDate;
    }

    public void setStackInstallWebDate(WebDate value) {
        this.stackInstallWebDate = value;
    }

    // Creates the list on first call and returns the live list, not a copy. There is no setter, so
    // callers fill the list by adding to what this method returns.
    public List<WebHostInfo> getWebHostInfoList() {
        if (webHostInfoList == null) {
            webHostInfoList = new ArrayList<WebHostInfo>();
        }
        return this.webHostInfoList;
    }

    public WebStackInfo getWebStackInfo() {
        return webStackInfo;
    }

    public void setWebStackInfo(WebStackInfo value) {
        this.webStackInfo = value;
    }

}
