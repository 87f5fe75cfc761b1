/*
 * Registers a JAXB factory that returns fresh, empty instances of every request, response, row and
 * list-holder class in this package. The port interface names it in @XmlSeeAlso, so a JAXB context
 * built for the port picks up all eight classes through these methods.
 */
package com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.smp.scvretriever.wsproxy;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {
	
    /**
     * JAXB needs a public no-argument constructor to instantiate the registry itself.
     */
    public ObjectFactory() {
    }

    public SWDCAPIFORHANADETDWNLOAD createSWDCAPIFORHANADETDWNLOAD() {
        return new SWDCAPIFORHANADETDWNLOAD();
    }

    public SWDCAPIFORHANASSCVERROR createSWDCAPIFORHANASSCVERROR() {
        return new SWDCAPIFORHANASSCVERROR();
    }

    public SWDCAPIFORHANADETDWNLOADResponse.ETSCVERROR createSWDCAPIFORHANADETDWNLOADResponseETSCVERROR() {
        return new SWDCAPIFORHANADETDWNLOADResponse.ETSCVERROR();
    }

    public SWDCAPIFORHANADETDWNLOAD.ITSCVINPUT createSWDCAPIFORHANADETDWNLOADITSCVINPUT() {
        return new SWDCAPIFORHANADETDWNLOAD.ITSCVINPUT();
    }

    public SWDCAPIFORHANADETDWNLOADResponse createSWDCAPIFORHANADETDWNLOADResponse() {
        return new SWDCAPIFORHANADETDWNLOADResponse();
    }

    public SWDCAPIFORHANASSCVRESLT createSWDCAPIFORHANASSCVRESLT() {
        return new SWDCAPIFORHANASSCVRESLT();
    }

    public SWDCAPIFORHANASSCVINPUT createSWDCAPIFORHANASSCVINPUT() {
        return new SWDCAPIFORHANASSCVINPUT();
    }

    public SWDCAPIFORHANADETDWNLOADResponse.ETSCVRESULT createSWDCAPIFORHANADETDWNLOADResponseETSCVRESULT() {
        return new SWDCAPIFORHANADETDWNLOADResponse.ETSCVRESULT();
    }
}
