/*
 * Gives JAXB a no-argument factory method for each bound type in this package, and each one
 * returns a fresh, empty instance. JAXB uses the class as its entry point when a context is built
 * from the package. Callers can also use it to create request and response objects.
 */
package com.sap.ndb.studio.bi.models.importexport.job.ctsplus.ws_gen;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * When a JAXBContext is created from a package name, JAXB looks for a registry class named
 * ObjectFactory, so this class name must stay as it is.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * JAXB needs this public no-argument constructor to create the registry.
     */
    public ObjectFactory() {
    }

    /**
     * The returned object has both its children null, so callers must set Request and TraResponse
     * before the message is marshalled.
     */
    public CtsWsRequestResponse createCtsWsRequestResponse() {
        return new CtsWsRequestResponse();
    }

    public CtsWsRequestFilter createCtsWsRequestFilter() {
        return new CtsWsRequestFilter();
    }

    public CtsSubmitRequestResponse createCtsSubmitRequestResponse() {
        return new CtsSubmitRequestResponse();
    }

    public CtsWsTraResponse createCtsWsTraResponse() {
        return new CtsWsTraResponse();
    }

    public CtsAppendBytesIntoFile createCtsAppendBytesIntoFile() {
        return new CtsAppendBytesIntoFile();
    }

    public CtsAttachToRequest createCtsAttachToRequest() {
        return new CtsAttachToRequest();
    }

    public CtsWsTransportEntity createCtsWsTransportEntity() {
        return new CtsWsTransportEntity();
    }

    public CtsAppendBytesIntoFileResponse createCtsAppendBytesIntoFileResponse() {
        return new CtsAppendBytesIntoFileResponse();
    }

    /**
     * The new Ctslangparts has no list until getItem is first called, which creates it empty and
     * ready for Ctslangpart entries.
     */
    public Ctslangparts createCtslangparts() {
        return new Ctslangparts();
    }
    

    /**
     * The CtsWsUploadResponse created here starts with FileSize 0, since the int field has no
     * other initial value.
     */
    public CtsWsUploadResponse createCtsWsUploadResponse() {
        return new CtsWsUploadResponse();
    }

    public CtsSubmitRequest createCtsSubmitRequest() {
        return new CtsSubmitRequest();
    }

    public CtsAttachToRequestResponse createCtsAttachToRequestResponse() {
        return new CtsAttachToRequestResponse();
    }

    public CtsGetOrganizerUrl createCtsGetOrganizerUrl() {
        return new CtsGetOrganizerUrl();
    }

    public CtsWsOrganizerRequest createCtsWsOrganizerRequest() {
        return new CtsWsOrganizerRequest();
    }

    public CtsGetOrganizerUrlResponse createCtsGetOrganizerUrlResponse() {
        return new CtsGetOrganizerUrlResponse();
    }

    public CtsUploadBytesIntoFileResponse createCtsUploadBytesIntoFileResponse() {
        return new CtsUploadBytesIntoFileResponse();
    }

    public CtsUploadBytesIntoFile createCtsUploadBytesIntoFile() {
        return new CtsUploadBytesIntoFile();
    }

    public CtsGetDefaultRequestResponse createCtsGetDefaultRequestResponse() {
        return new CtsGetDefaultRequestResponse();
    }

    public CtsGetDefaultRequest createCtsGetDefaultRequest() {
        return new CtsGetDefaultRequest();
    }


    public Ctslangpart createCtslangpart() {
        return new Ctslangpart();
    }


    public CtsFileAttrs createCtsFileAttrs() {
        return new CtsFileAttrs();
    }

    public CtsWsObjectListEntries createCtsWsObjectListEntries() {
        return new CtsWsObjectListEntries();
    }

    public CtsWsObjectListEntry createCtsWsObjectListEntry() {
        return new CtsWsObjectListEntry();
    }

    public CtsWsLogItem createCtsWsLogItem() {
        return new CtsWsLogItem();
    }

    public CtsFileAttr createCtsFileAttr() {
        return new CtsFileAttr();
    }

    public CtsWsLogItems createCtsWsLogItems() {
        return new CtsWsLogItems();
    }

    public CtsWsRequest createCtsWsRequest() {
        return new CtsWsRequest();
    }

    public CtsWsResponse createCtsWsResponse() {
        return new CtsWsResponse();
    }

    public CtsWsReply createCtsWsReply() {
        return new CtsWsReply();
    }

}
