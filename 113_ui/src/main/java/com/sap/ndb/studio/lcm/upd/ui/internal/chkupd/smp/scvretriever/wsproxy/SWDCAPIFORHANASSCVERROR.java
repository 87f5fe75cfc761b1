/*
 * Holds one error row of the download reply. It carries the six fields that share names with the
 * input row, four values whose element names end in _IS, and an error code with its reason text.
 * Every element is optional, so any field can come back null. The named type's propOrder fixes the
 * order in which the elements are written when a row is marshalled.
 */
package com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.smp.scvretriever.wsproxy;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "_-SWDC_-API_FOR_HANA_S_SCV_ERROR", propOrder = {
    "cvnr",
    "pakktxt",
    "aletxt",
    "vendor",
    "splevel",
    "pecgrsc",
    "splevelis",
    "patchlevelis",
    "pecgrscis",
    "pcatguidis",
    "errorcode",
    "errorreason"
})
public class SWDCAPIFORHANASSCVERROR {

    @XmlElement(name = "CVNR")
    protected String cvnr;
    @XmlElement(name = "PAKKTXT")
    protected String pakktxt;
    @XmlElement(name = "ALETXT")
    protected String aletxt;
    @XmlElement(name = "VENDOR")
    protected String vendor;
    // These are Integer wrappers rather than int, so an absent SP_LEVEL becomes null. Unboxing it
    // into an int without a check throws NullPointerException.
    @XmlElement(name = "SP_LEVEL")
    protected Integer splevel;
    @XmlElement(name = "PECGRSC")
    protected String pecgrsc;
    // SP_LEVEL_IS and PATCHLEVEL_IS follow the same null rule as SP_LEVEL.
    @XmlElement(name = "SP_LEVEL_IS")
    protected Integer splevelis;
    @XmlElement(name = "PATCHLEVEL_IS")
    protected Integer patchlevelis;
    @XmlElement(name = "PECGRSC_IS")
    protected String pecgrscis;
    @XmlElement(name = "PCATGUID_IS")
    protected String pcatguidis;
    // Stored as a Byte, so it only holds values from -128 to 127. The reason text is a separate
    // optional element and can be null even when a code is present.
    @XmlElement(name = "ERROR_CODE")
    protected Byte errorcode;
    @XmlElement(name = "ERROR_REASON")
    protected String errorreason;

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

    public Integer getSPLEVELIS() {
        return splevelis;
    }

    public void setSPLEVELIS(Integer value) {
        this.splevelis = value;
    }

    public Integer getPATCHLEVELIS() {
        return patchlevelis;
    }

    public void setPATCHLEVELIS(Integer value) {
        this.patchlevelis = value;
    }

    public String getPECGRSCIS() {
        return pecgrscis;
    }

    public void setPECGRSCIS(String value) {
        this.pecgrscis = value;
    }

    public String getPCATGUIDIS() {
        return pcatguidis;
    }

    public void setPCATGUIDIS(String value) {
        this.pcatguidis = value;
    }

    // Returns null when ERROR_CODE was absent, so check it before unboxing to byte.
    public Byte getERRORCODE() {
        return errorcode;
    }

    public void setERRORCODE(Byte value) {
        this.errorcode = value;
    }

    public String getERRORREASON() {
        return errorreason;
    }

    public void setERRORREASON(String value) {
        this.errorreason = value;
    }

}
