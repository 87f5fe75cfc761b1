/*
 * Models the request body sent to the download operation: a wrapper list of input rows plus two
 * string parameters, each bound field by field to an XML element. The empty propOrder leaves the
 * three child elements unordered, so they may appear in any order.
 */
package com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.smp.scvretriever.wsproxy;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {

})
@XmlRootElement(name = "_-SWDC_-API_FOR_HANA_DET_DWNLOAD")
public class SWDCAPIFORHANADETDWNLOAD {

    // Declared required in the binding, so fill in all three fields before the request is sent.
    @XmlElement(name = "IT_SCV_INPUT", required = true)
    protected SWDCAPIFORHANADETDWNLOAD.ITSCVINPUT itscvinput;
    @XmlElement(name = "IV_SYSNR", required = true)
    protected String ivsysnr;
    @XmlElement(name = "IV_USERID", required = true)
    protected String ivuserid;

    public SWDCAPIFORHANADETDWNLOAD.ITSCVINPUT getITSCVINPUT() {
        return itscvinput;
    }

    public void setITSCVINPUT(SWDCAPIFORHANADETDWNLOAD.ITSCVINPUT value) {
        this.itscvinput = value;
    }

    public String getIVSYSNR() {
        return ivsysnr;
    }

    public void setIVSYSNR(String value) {
        this.ivsysnr = value;
    }

    public String getIVUSERID() {
        return ivuserid;
    }

    public void setIVUSERID(String value) {
        this.ivuserid = value;
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "item"
    })
    public static class ITSCVINPUT {

        protected List<SWDCAPIFORHANASSCVINPUT> item;

        // Creates the list on first access and always returns the same live list, never null. With
        // no setter, input rows are added through the returned list, and an empty list produces an
        // IT_SCV_INPUT element with no item children.
        public List<SWDCAPIFORHANASSCVINPUT> getItem() {
            if (item == null) {
                item = new ArrayList<SWDCAPIFORHANASSCVINPUT>();
            }
            return this.item;
        }

    }

}
