/*
 * Wraps a list of WebStackInfo so it travels as one XML element; null entries are written as
 * xsi:nil.
 */
package com.sap.lm.hana.updatewebservice.api;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "webStackInfoList", propOrder = {
    "webStackInfoList"
})
public class WebStackInfoList {

    @XmlElement(nillable = true)
    protected List<WebStackInfo> webStackInfoList;

    // Creates the list lazily and returns it live. Add entries through it, as there is no setter.
    public List<WebStackInfo> getWebStackInfoList() {
        if (webStackInfoList == null) {
            webStackInfoList = new ArrayList<WebStackInfo>();
        }
        return this.webStackInfoList;
    }

}
