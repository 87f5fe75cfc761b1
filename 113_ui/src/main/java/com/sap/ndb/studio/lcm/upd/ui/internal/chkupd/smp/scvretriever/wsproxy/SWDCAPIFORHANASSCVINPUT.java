/*
 * Describes one input row of the request: six optional values that go into the IT_SCV_INPUT list.
 * A row is built with the setters and added through the wrapper's getItem. On marshalling the
 * elements are written in propOrder order, and a field left null is omitted rather than written
 * empty.
 */
package com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.smp.scvretriever.wsproxy;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "_-SWDC_-API_FOR_HANA_S_SCV_INPUT", propOrder = {
    "cvnr",
    "pakktxt",
    "aletxt",
    "vendor",
    "splevel",
    "pecgrsc"
})
public class SWDCAPIFORHANASSCVINPUT {

    @XmlElement(name = "CVNR")
    protected String cvnr;
    @XmlElement(name = "PAKKTXT")
    protected String pakktxt;
    @XmlElement(name = "ALETXT")
    protected String aletxt;
    @XmlElement(name = "VENDOR")
    protected String vendor;
    // This is an Integer rather than an int, so an unset SP_LEVEL stays null and its element is
    // left out, while a value of zero is written as 0.
    @XmlElement(name = "SP_LEVEL")
    protected Integer splevel;
    @XmlElement(name = "PECGRSC")
    protected String pecgrsc;

    public String getCVNR() {
        return cvnr;
    }

    public void setCVNR(String value) {
        this.cvnr = value;
    }

    public String getPAKKTXT() {
        return pakktxt;
    }

    public void setPAKKTXT(String value) {
        this.pakktxt = value;
    }

    public String getALETXT() {
        return aletxt;
    }

    public void setALETXT(String value) {
        this.aletxt = value;
    }

    public String getVENDOR() {
        return vendor;
    }

    public void setVENDOR(String value) {
        this.vendor = value;
    }

    public Integer getSPLEVEL() {
        return splevel;
    }

    public void setSPLEVEL(Integer value) {
        this.splevel = value;
    }

    public String getPECGRSC() {
        return pecgrsc;
    }

    public void setPECGRSC(String value) {
        this.pecgrsc = value;
    }

}
