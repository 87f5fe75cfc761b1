/*
 * Holds one result row of the download reply. It carries the six fields that share names with the
 * input row, four values named with an _IS suffix, a FASTKEY, and file details: a name, a size
 * with its unit, a CHANGED_ON number and a DL_URL string. All sixteen elements are optional, so
 * every getter can return null. Rows arrive through the ET_SCV_RESULT wrapper's getItem, and
 * propOrder fixes the output order when a row is marshalled.
 */
package com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.smp.scvretriever.wsproxy;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "_-SWDC_-API_FOR_HANA_S_SCV_RESLT", propOrder = {
    "cvnr",
    "pakktxt",
    "aletxt",
    "vendor",
    "splevel",
    "pecgrsc",
    "fastkey",
    "splevelis",
    "patchlevelis",
    "pecgrscis",
    "pcatguidis",
    "filename",
    "filesize",
    "filesizeunit",
    "changedon",
    "dlurl"
})
public class SWDCAPIFORHANASSCVRESLT {

    @XmlElement(name = "CVNR")
    protected String cvnr;
    @XmlElement(name = "PAKKTXT")
    protected String pakktxt;
    @XmlElement(name = "ALETXT")
    protected String aletxt;
    @XmlElement(name = "VENDOR")
    protected String vendor;
    @XmlElement(name = "SP_LEVEL")
    protected Integer splevel;
    @XmlElement(name = "PECGRSC")
    protected String pecgrsc;
    @XmlElement(name = "FASTKEY")
    protected String fastkey;
    @XmlElement(name = "SP_LEVEL_IS")
    protected Integer splevelis;
    @XmlElement(name = "PATCHLEVEL_IS")
    protected Integer patchlevelis;
    @XmlElement(name = "PECGRSC_IS")
    protected String pecgrscis;
    @XmlElement(name = "PCATGUID_IS")
    protected String pcatguidis;
    @XmlElement(name = "FILENAME")
    protected String filename;
    // FILESIZE is an Integer, so it is null when absent and cannot exceed 2147483647. The number
    // alone carries no unit, so read FILESIZE_UNIT with it; a value of 512 alone does not say
    // which unit applies.
    @XmlElement(name = "FILESIZE")
    protected Integer filesize;
    @XmlElement(name = "FILESIZE_UNIT")
    protected String filesizeunit;
    // Kept as a BigDecimal, so the numeric text is held exactly with no binary rounding, and a
    // long digit string is not forced into an int or long range.
    @XmlElement(name = "CHANGED_ON")
    protected BigDecimal changedon;
    // DL_URL is held as plain text; nothing in this class parses or checks it.
    @XmlElement(name = "DL_URL")
    protected String dlurl;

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

    public String getFASTKEY() {
        return fastkey;
    }

    public void setFASTKEY(String value) {
        this.fastkey = value;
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

    public String getFILENAME() {
        return filename;
    }

    public void setFILENAME(String value) {
        this.filename = value;
    }

    // Returns null when FILESIZE was absent, so unboxing it to int without a check throws
    // NullPointerException.
    public Integer getFILESIZE() {
        return filesize;
    }

    public void setFILESIZE(Integer value) {
        this.filesize = value;
    }

    public String getFILESIZEUNIT() {
        return filesizeunit;
    }

    public void setFILESIZEUNIT(String value) {
        this.filesizeunit = value;
    }

    // Returns null when CHANGED_ON was absent. Compare values with compareTo, because
    // BigDecimal.equals also compares scale and treats 1.0 and 1.00 as different.
    public BigDecimal getCHANGEDON() {
        return changedon;
    }

    public void setCHANGEDON(BigDecimal value) {
        this.changedon = value;
    }

    public String getDLURL() {
        return dlurl;
    }

    public void setDLURL(String value) {
        this.dlurl = value;
    }

}
