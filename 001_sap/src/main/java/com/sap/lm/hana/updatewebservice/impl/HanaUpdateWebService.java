/*
 * Declares the client contract of the update web service as a JAX-WS service endpoint interface.
 * Each method becomes one SOAP operation. Its parameters travel as elements named arg0, arg1 and
 * so on inside a request wrapper element, and its result comes back inside a response wrapper. The
 * wrapper classes, data types and ObjectFactory all come from the api package. Every operation
 * except getGuiRepositoryRelativePath declares the WebUpdateException fault. Most operations take
 * a WebSessionInfo as arg0, and that session object is all the void start and initialize calls
 * share with the getters that return data. Nothing in the interface itself enforces an order of
 * calls.
 */
package com.sap.lm.hana.updatewebservice.impl;

import com.sap.lm.hana.updatewebservice.api.ObjectFactory;
import com.sap.lm.hana.updatewebservice.api.WebLandscapeInfo;
import com.sap.lm.hana.updatewebservice.api.WebProgressAndStatusObserver;
import com.sap.lm.hana.updatewebservice.api.WebSapHostControlCredentials;
import com.sap.lm.hana.updatewebservice.api.WebSessionInfo;
import com.sap.lm.hana.updatewebservice.api.WebSidAdminCredentials;
import com.sap.lm.hana.updatewebservice.api.WebStackInfo;
import com.sap.lm.hana.updatewebservice.api.WebStackInfoList;
import com.sap.lm.hana.updatewebservice.api.WebUpdateSettings;
import com.sap.lm.hana.updatewebservice.api.WebUpdateSource;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * 
 * This class provides the public API of the Hana update WebService.
 * 
 * 
 */
@WebService(name = "HanaUpdateWebService", targetNamespace = "http://api.updatewebservice.hana.lm.sap.com/")
@XmlSeeAlso({
    // Adding ObjectFactory here puts every type that factory can create into the JAXB context
    // built for this interface, including types that appear in no method signature.
    ObjectFactory.class
})
public interface HanaUpdateWebService {


    /**
     * 
     * Returns the installed software landscape info.
     * @param webUpdateSettings
     * @return
     *     returns com.sap.lm.hana.updatewebservice.api.WebLandscapeInfo
     * @throws WebUpdateException
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getInstalledSoftware", targetNamespace = "http://api.updatewebservice.hana.lm.sap.com/", className = "com.sap.lm.hana.updatewebservice.api.GetInstalledSoftware")
    @ResponseWrapper(localName = "getInstalledSoftwareResponse", targetNamespace = "http://api.updatewebservice.hana.lm.sap.com/", className = "com.sap.lm.hana.updatewebservice.api.GetInstalledSoftwareResponse")
    public WebLandscapeInfo getInstalledSoftware(
        @WebParam(name = "arg0", targetNamespace = "")
        WebUpdateSettings webUpdateSettings)
        throws WebUpdateException
    ;

    // Returns void and has no @WebResult, so its response wrapper carries no value. The caller
    // learns only success or a WebUpdateException fault, and any data is exposed through other
    // operations, such as getAvailableUpdates, that take the same WebSessionInfo type.
    @WebMethod
    @RequestWrapper(localName = "startGetAvailableUpdates", targetNamespace = "http://api.updatewebservice.hana.lm.sap.com/", className = "com.sap.lm.hana.updatewebservice.api.StartGetAvailableUpdates")
    @ResponseWrapper(localName = "startGetAvailableUpdatesResponse", targetNamespace = "http://api.updatewebservice.hana.lm.sap.com/", className = "com.sap.lm.hana.updatewebservice.api.StartGetAvailableUpdatesResponse")
    public void startGetAvailableUpdates(
        @WebParam(name = "arg0", targetNamespace = "")
        WebSessionInfo webSessionInfo)
        throws WebUpdateException
    ;

    // Takes settings and an update source instead of a WebSessionInfo, so it carries no session.
    // On the wire arg0 is the settings and arg1 the source; swapping the Java parameters would
    // swap which element is read as which type.
    @WebMethod
    @RequestWrapper(localName = "startUnauthorizedSelfUpdate", targetNamespace = "http://api.updatewebservice.hana.lm.sap.com/", className = "com.sap.lm.hana.updatewebservice.api.StartUnauthorizedSelfUpdate")
    @ResponseWrapper(localName = "startUnauthorizedSelfUpdateResponse", targetNamespace = "http://api.updatewebservice.hana.lm.sap.com/", className = "com.sap.lm.hana.updatewebservice.api.StartUnauthorizedSelfUpdateResponse")
    public void startUnauthorizedSelfUpdate(
        @WebParam(name = "arg0", targetNamespace = "")
        WebUpdateSettings webUpdateSettings,
        @WebParam(name = "arg1", targetNamespace = "")
        WebUpdateSource webUpdateSource)
        throws WebUpdateException
    ;

    // Has no parameters, so its request wrapper is empty. Unlike getTransientStatus it names no
    // session, which leaves the choice of status entirely to the server side.
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getUnauthorizedTransientStatus", targetNamespace = "http://api.updatewebservice.hana.lm.sap.com/", className = "com.sap.lm.hana.updatewebservice.api.GetUnauthorizedTransientStatus")
    @ResponseWrapper(localName = "getUnauthorizedTransientStatusResponse", targetNamespace = "http://api.updatewebservice.hana.lm.sap.com/", className = "com.sap.lm.hana.updatewebservice.api.GetUnauthorizedTransientStatusResponse")
    public WebProgressAndStatusObserver getUnauthorizedTransientStatus()
        throws WebUpdateException
    ;

    // Sends the session, host control credentials and update source as arg0 to arg2.
    // initializeRequest takes the same values with WebSidAdminCredentials inserted at arg2, which
    // pushes the source to arg3, so the two operations are not interchangeable.
    @WebMethod
    @RequestWrapper(localName = "initialize", targetNamespace = "http://api.updatewebservice.hana.lm.sap.com/", className = "com.sap.lm.hana.updatewebservice.api.Initialize")
    @ResponseWrapper(localName = "initializeResponse", targetNamespace = "http://api.updatewebservice.hana.lm.sap.com/", className = "com.sap.lm.hana.updatewebservice.api.InitializeResponse")
    public void initialize(
        @WebParam(name = "arg0", targetNamespace = "")
        WebSessionInfo webSessionInfo,
        @WebParam(name = "arg1", targetNamespace = "")
        WebSapHostControlCredentials webSapHostControlCredentials,
        @WebParam(name = "arg2", targetNamespace = "")
        WebUpdateSource webUpdateSource)
        throws WebUpdateException
    ;

    // The empty targetNamespace on @WebResult makes the result element inside the response wrapper
    // unqualified, matching the empty namespace given to every @WebParam.
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getTransientStatus", targetNamespace = "http://api.updatewebservice.hana.lm.sap.com/", className = "com.sap.lm.hana.updatewebservice.api.GetTransientStatus")
    @ResponseWrapper(localName = "getTransientStatusResponse", targetNamespace = "http://api.updatewebservice.hana.lm.sap.com/", className = "com.sap.lm.hana.updatewebservice.api.GetTransientStatusResponse")
    public WebProgressAndStatusObserver getTransientStatus(
        @WebParam(name = "arg0", targetNamespace = "")
        WebSessionInfo webSessionInfo)
        throws WebUpdateException
    ;

    // Sends the session, a WebStackInfo and admin credentials as arg0 to arg2. WebStackInfo is the
    // same type that getSelectedUpdate returns.
    @WebMethod
    @RequestWrapper(localName = "startUpdate", targetNamespace = "http://api.updatewebservice.hana.lm.sap.com/", className = "com.sap.lm.hana.updatewebservice.api.StartUpdate")
    @ResponseWrapper(localName = "startUpdateResponse", targetNamespace = "http://api.updatewebservice.hana.lm.sap.com/", className = "com.sap.lm.hana.updatewebservice.api.StartUpdateResponse")
    public void startUpdate(
        @WebParam(name = "arg0", targetNamespace = "")
        WebSessionInfo webSessionInfo,
        @WebParam(name = "arg1", targetNamespace = "")
        WebStackInfo webStackInfo,
        @WebParam(name = "arg2", targetNamespace = "")
        WebSidAdminCredentials webSidAdminCredentials)
        throws WebUpdateException
    ;

    // Returns the same WebLandscapeInfo type as getInstalledSoftware, but is keyed by a
    // WebSessionInfo rather than WebUpdateSettings. Each of the two has its own wrapper classes.
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getInstalledSoftwareResult", targetNamespace = "http://api.updatewebservice.hana.lm.sap.com/", className = "com.sap.lm.hana.updatewebservice.api.GetInstalledSoftwareResult")
    @ResponseWrapper(localName = "getInstalledSoftwareResultResponse", targetNamespace = "http://api.updatewebservice.hana.lm.sap.com/", className = "com.sap.lm.hana.updatewebservice.api.GetInstalledSoftwareResultResponse")
    public WebLandscapeInfo getInstalledSoftwareResult(
        @WebParam(name = "arg0", targetNamespace = "")
        WebSessionInfo webSessionInfo)
        throws WebUpdateException
    ;

    // Same session and WebStackInfo as startUpdate, but with no admin credentials.
    @WebMethod
    @RequestWrapper(localName = "startDownload", targetNamespace = "http://api.updatewebservice.hana.lm.sap.com/", className = "com.sap.lm.hana.updatewebservice.api.StartDownload")
    @ResponseWrapper(localName = "startDownloadResponse", targetNamespace = "http://api.updatewebservice.hana.lm.sap.com/", className = "com.sap.lm.hana.updatewebservice.api.StartDownloadResponse")
    public void startDownload(
        @WebParam(name = "arg0", targetNamespace = "")
        WebSessionInfo webSessionInfo,
        @WebParam(name = "arg1", targetNamespace = "")
        WebStackInfo webStackInfo)
        throws WebUpdateException
    ;

    // Returns the whole WebStackInfoList for a session in one response.
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getAvailableUpdates", targetNamespace = "http://api.updatewebservice.hana.lm.sap.com/", className = "com.sap.lm.hana.updatewebservice.api.GetAvailableUpdates")
    @ResponseWrapper(localName = "getAvailableUpdatesResponse", targetNamespace = "http://api.updatewebservice.hana.lm.sap.com/", className = "com.sap.lm.hana.updatewebservice.api.GetAvailableUpdatesResponse")
    public WebStackInfoList getAvailableUpdates(
        @WebParam(name = "arg0", targetNamespace = "")
        WebSessionInfo webSessionInfo)
        throws WebUpdateException
    ;

    // Returns a single WebStackInfo, the type startUpdate and startDownload accept as arg1, so a
    // value from here can be passed straight back.
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getSelectedUpdate", targetNamespace = "http://api.updatewebservice.hana.lm.sap.com/", className = "com.sap.lm.hana.updatewebservice.api.GetSelectedUpdate")
    @ResponseWrapper(localName = "getSelectedUpdateResponse", targetNamespace = "http://api.updatewebservice.hana.lm.sap.com/", className = "com.sap.lm.hana.updatewebservice.api.GetSelectedUpdateResponse")
    public WebStackInfo getSelectedUpdate(
        @WebParam(name = "arg0", targetNamespace = "")
        WebSessionInfo webSessionInfo)
        throws WebUpdateException
    ;

    // The four parameters map to arg0 through arg3 by position, not by Java name. Renaming a
    // parameter leaves the wire format unchanged, but reordering or inserting one changes which
    // element each value is read from.
    @WebMethod
    @RequestWrapper(localName = "initializeRequest", targetNamespace = "http://api.updatewebservice.hana.lm.sap.com/", className = "com.sap.lm.hana.updatewebservice.api.InitializeRequest")
    @ResponseWrapper(localName = "initializeRequestResponse", targetNamespace = "http://api.updatewebservice.hana.lm.sap.com/", className = "com.sap.lm.hana.updatewebservice.api.InitializeRequestResponse")
    public void initializeRequest(
        @WebParam(name = "arg0", targetNamespace = "")
        WebSessionInfo webSessionInfo,
        @WebParam(name = "arg1", targetNamespace = "")
        WebSapHostControlCredentials webSapHostControlCredentials,
        @WebParam(name = "arg2", targetNamespace = "")
        WebSidAdminCredentials webSidAdminCredentials,
        @WebParam(name = "arg3", targetNamespace = "")
        WebUpdateSource webUpdateSource)
        throws WebUpdateException
    ;

    // The only operation without a throws clause. A fault from the service therefore cannot arrive
    // as WebUpdateException here and reaches the caller as an unchecked JAX-WS exception such as
    // SOAPFaultException.
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getGuiRepositoryRelativePath", targetNamespace = "http://api.updatewebservice.hana.lm.sap.com/", className = "com.sap.lm.hana.updatewebservice.api.GetGuiRepositoryRelativePath")
    @ResponseWrapper(localName = "getGuiRepositoryRelativePathResponse", targetNamespace = "http://api.updatewebservice.hana.lm.sap.com/", className = "com.sap.lm.hana.updatewebservice.api.GetGuiRepositoryRelativePathResponse")
    public String getGuiRepositoryRelativePath();

}
