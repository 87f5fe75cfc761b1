/*
 * Models the reply of the download operation as two wrapper elements, one for error rows and one
 * for result rows, each built from repeated item elements. Field access and an empty propOrder let
 * the two wrappers arrive in either order. Callers read the rows through each wrapper's getItem.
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
@XmlRootElement(name = "_-SWDC_-API_FOR_HANA_DET_DWNLOAD.Response")
public class SWDCAPIFORHANADETDWNLOADResponse {

    // Either wrapper is null if the reply leaves it out, so check it before calling getItem.
    @XmlElement(name = "ET_SCV_ERROR", required = true)
    protected SWDCAPIFORHANADETDWNLOADResponse.ETSCVERROR etscverror;
    @XmlElement(name = "ET_SCV_RESULT", required = true)
    protected SWDCAPIFORHANADETDWNLOADResponse.ETSCVRESULT etscvresult;

    public SWDCAPIFORHANADETDWNLOADResponse.ETSCVERROR getETSCVERROR() {
        return etscverror;
    }

    public void setETSCVERROR(SWDCAPIFORHANADETDWNLOADResponse.ETSCVERROR value) {
        this.etscverror = value;
    }

    public SWDCAPIFORHANADETDWNLOADResponse.ETSCVRESULT getETSCVRESULT() {
        return etscvresult;
    }

    public void setETSCVRESULT(SWDCAPIFORHANADETDWNLOADResponse.ETSCVRESULT value) {
        this.etscvresult = value;
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "item"
    })
    public static class ETSCVERROR {

        protected List<SWDCAPIFORHANASSCVERROR> item;

        // The list is created lazily, so an ET_SCV_ERROR element with no item children still gives
        // an empty list rather than null.
        public List<SWDCAPIFORHANASSCVERROR> getItem() {
            if (item == null) {
                item = new ArrayList<SWDCAPIFORHANASSCVERROR>();
            }
            return this.item;
        }

    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "item"
    })
    public static class ETSCVRESULT {

        protected List<SWDCAPIFORHANASSCVRESLT> item;

        // The same lazy rule applies to result rows. Zero item elements give an empty list, and
        // three give a list of three rows in document order.
        public List<SWDCAPIFORHANASSCVRESLT> getItem() {
            if (item == null) {
                item = new ArrayList<SWDCAPIFORHANASSCVRESLT>();
            }
            return this.item;
        }

    }

}
