/*
 * Identifies a stack by its ppmsNumber and two display captions. These are bound as three strings
 * in the order ppmsNumber, productVersionCaption, spStackCaption.
 */
package com.sap.lm.hana.updatewebservice.api;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "webStackInfo", propOrder = {
    "ppmsNumber",
    "productVersionCaption",
    "spStackCaption"
})
public class WebStackInfo {

    // A String rather than a number, so the value passes through unchanged. The code checks
    // neither its format nor its presence.
    protected String ppmsNumber;
    protected String productVersionCaption;
    protected String spStackCaption;

    public String getPpmsNumber() {
        return ppmsNumber;
    }

    public void setPpmsNumber(String value) {
        this.ppmsNumber = value;
    }

    public String getProductVersionCaption() {
        return productVersionCaption;
    }

    public void setProductVersionCaption(String value) {
        this.productVersionCaption = value;
    }

    public String getSpStackCaption() {
        return spStackCaption;
    }

    public void setSpStackCaption(String value) {
        this.spStackCaption = value;
    }

}
