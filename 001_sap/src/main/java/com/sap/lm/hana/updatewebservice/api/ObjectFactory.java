/*
 * Builds the JAXB bindings for the update web service's XML messages. The no-argument create
 * methods each return an empty bean for a bound class, including the nested
 * WebUpdateExceptionInfo.Attributes and Attributes.Entry classes. The one-argument overloads wrap
 * a request, response or exception bean in a JAXBElement tagged with one of the static QNames, so
 * that it can be marshalled as a top-level element. Each QName field is used by one
 * @XmlElementDecl method, and the two must agree on namespace and local name. The factory holds no
 * instance state, so any instance gives the same results and calls need no particular order.
 */
package com.sap.lm.hana.updatewebservice.api;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

	private final static QName _StartDownloadResponse_QNAME = new QName(
			"http://api.updatewebservice.hana.lm.sap.com/",
			"startDownloadResponse");
	private final static QName _StartUpdateResponse_QNAME = new QName(
			"http://api.updatewebservice.hana.lm.sap.com/",
			"startUpdateResponse");
	/**
	 * initializeRequest and initialize are separate elements with separate QNames despite the
	 * shared prefix. Their responses, initializeRequestResponse and initializeResponse, are
	 * likewise kept apart.
	 */
	private final static QName _InitializeRequest_QNAME = new QName(
			"http://api.updatewebservice.hana.lm.sap.com/", "initializeRequest");
	private final static QName _Initialize_QNAME = new QName(
			"http://api.updatewebservice.hana.lm.sap.com/", "initialize");
	private final static QName _GetSelectedUpdate_QNAME = new QName(
			"http://api.updatewebservice.hana.lm.sap.com/", "getSelectedUpdate");
	/**
	 * Unlike the other local names, this one starts with a capital letter. XML names are
	 * case-sensitive, so it must stay exactly WebUpdateException to match the declaration on
	 * createWebUpdateException(WebUpdateException).
	 */
	private final static QName _WebUpdateException_QNAME = new QName(
			"http://api.updatewebservice.hana.lm.sap.com/",
			"WebUpdateException");
	/**
	 * Local names are plain strings that the compiler cannot check. A misspelling would only show
	 * up at run time, when a marshalled tag or an incoming element no longer matches its
	 * declaration.
	 */
	private final static QName _StartUnauthorizedSelfUpdateResponse_QNAME = new QName(
			"http://api.updatewebservice.hana.lm.sap.com/",
			"startUnauthorizedSelfUpdateResponse");
	private final static QName _InitializeResponse_QNAME = new QName(
			"http://api.updatewebservice.hana.lm.sap.com/",
			"initializeResponse");
	private final static QName _InitializeRequestResponse_QNAME = new QName(
			"http://api.updatewebservice.hana.lm.sap.com/",
			"initializeRequestResponse");
	private final static QName _GetSelectedUpdateResponse_QNAME = new QName(
			"http://api.updatewebservice.hana.lm.sap.com/",
			"getSelectedUpdateResponse");
	private final static QName _GetInstalledSoftwareResultResponse_QNAME = new QName(
			"http://api.updatewebservice.hana.lm.sap.com/",
			"getInstalledSoftwareResultResponse");
	private final static QName _StartUpdate_QNAME = new QName(
			"http://api.updatewebservice.hana.lm.sap.com/", "startUpdate");
	private final static QName _StartGetAvailableUpdates_QNAME = new QName(
			"http://api.updatewebservice.hana.lm.sap.com/",
			"startGetAvailableUpdates");
	private final static QName _StartUnauthorizedSelfUpdate_QNAME = new QName(
			"http://api.updatewebservice.hana.lm.sap.com/",
			"startUnauthorizedSelfUpdate");
	private final static QName _GetGuiRepositoryRelativePath_QNAME = new QName(
			"http://api.updatewebservice.hana.lm.sap.com/",
			"getGuiRepositoryRelativePath");
	private final static QName _GetInstalledSoftwareResult_QNAME = new QName(
			"http://api.updatewebservice.hana.lm.sap.com/",
			"getInstalledSoftwareResult");
	private final static QName _GetTransientStatusResponse_QNAME = new QName(
			"http://api.updatewebservice.hana.lm.sap.com/",
			"getTransientStatusResponse");
	private final static QName _GetTransientStatus_QNAME = new QName(
			"http://api.updatewebservice.hana.lm.sap.com/",
			"getTransientStatus");
	/**
	 * The unauthorized status pair has its own QNames, distinct from getTransientStatus and
	 * getTransientStatusResponse. Each element binds to its own bean class.
	 */
	private final static QName _GetUnauthorizedTransientStatusResponse_QNAME = new QName(
			"http://api.updatewebservice.hana.lm.sap.com/",
			"getUnauthorizedTransientStatusResponse");
	private final static QName _GetAvailableUpdatesResponse_QNAME = new QName(
			"http://api.updatewebservice.hana.lm.sap.com/",
			"getAvailableUpdatesResponse");
	private final static QName _GetInstalledSoftware_QNAME = new QName(
			"http://api.updatewebservice.hana.lm.sap.com/",
			"getInstalledSoftware");
	private final static QName _GetAvailableUpdates_QNAME = new QName(
			"http://api.updatewebservice.hana.lm.sap.com/",
			"getAvailableUpdates");
	private final static QName _GetGuiRepositoryRelativePathResponse_QNAME = new QName(
			"http://api.updatewebservice.hana.lm.sap.com/",
			"getGuiRepositoryRelativePathResponse");
	private final static QName _StartGetAvailableUpdatesResponse_QNAME = new QName(
			"http://api.updatewebservice.hana.lm.sap.com/",
			"startGetAvailableUpdatesResponse");
	private final static QName _GetInstalledSoftwareResponse_QNAME = new QName(
			"http://api.updatewebservice.hana.lm.sap.com/",
			"getInstalledSoftwareResponse");
	private final static QName _GetUnauthorizedTransientStatus_QNAME = new QName(
			"http://api.updatewebservice.hana.lm.sap.com/",
			"getUnauthorizedTransientStatus");
	/**
	 * The QNames are static and final and are shared by all instances. They are read only when a
	 * one-argument create method builds a JAXBElement.
	 */
	private final static QName _StartDownload_QNAME = new QName(
			"http://api.updatewebservice.hana.lm.sap.com/", "startDownload");

	/**
	 * JAXB creates the registry reflectively, which needs this public no-argument constructor.
	 * There is nothing to initialise here beyond the static QNames.
	 */
	public ObjectFactory() {
	}

	/**
	 * Each no-argument factory method returns a new bean with every field at its default. The
	 * caller fills it through setters; the factory keeps no reference to it.
	 */
	public WebLocale createWebLocale() {
		return new WebLocale();
	}

	public GetGuiRepositoryRelativePathResponse createGetGuiRepositoryRelativePathResponse() {
		return new GetGuiRepositoryRelativePathResponse();
	}

	public WebOsCredentials createWebOsCredentials() {
		return new WebOsCredentials();
	}

	public WebFile createWebFile() {
		return new WebFile();
	}

	public WebStackInfoList createWebStackInfoList() {
		return new WebStackInfoList();
	}

	public InitializeRequestResponse createInitializeRequestResponse() {
		return new InitializeRequestResponse();
	}

	public GetTransientStatusResponse createGetTransientStatusResponse() {
		return new GetTransientStatusResponse();
	}

	public StartGetAvailableUpdatesResponse createStartGetAvailableUpdatesResponse() {
		return new StartGetAvailableUpdatesResponse();
	}

	public GetInstalledSoftware createGetInstalledSoftware() {
		return new GetInstalledSoftware();
	}

	public WebSapAdminCredentials createWebSapAdminCredentials() {
		return new WebSapAdminCredentials();
	}

	/**
	 * Nested static classes get their own factory methods, named by joining the outer class names.
	 * This one returns WebUpdateExceptionInfo.Attributes.Entry, the element type held inside
	 * Attributes.
	 */
	public WebUpdateExceptionInfo.Attributes.Entry createWebUpdateExceptionInfoAttributesEntry() {
		return new WebUpdateExceptionInfo.Attributes.Entry();
	}

	public GetUnauthorizedTransientStatusResponse createGetUnauthorizedTransientStatusResponse() {
		return new GetUnauthorizedTransientStatusResponse();
	}

	public GetAvailableUpdatesResponse createGetAvailableUpdatesResponse() {
		return new GetAvailableUpdatesResponse();
	}

	public GetInstalledSoftwareResult createGetInstalledSoftwareResult() {
		return new GetInstalledSoftwareResult();
	}

	/**
	 * This is the Attributes container for WebUpdateExceptionInfo. Its Entry instances come from
	 * createWebUpdateExceptionInfoAttributesEntry.
	 */
	public WebUpdateExceptionInfo.Attributes createWebUpdateExceptionInfoAttributes() {
		return new WebUpdateExceptionInfo.Attributes();
	}

	public GetSelectedUpdateResponse createGetSelectedUpdateResponse() {
		return new GetSelectedUpdateResponse();
	}

	public StartUnauthorizedSelfUpdate createStartUnauthorizedSelfUpdate() {
		return new StartUnauthorizedSelfUpdate();
	}

	public WebUpdateSettings createWebUpdateSettings() {
		return new WebUpdateSettings();
	}

	public WebSessionInfo createWebSessionInfo() {
		return new WebSessionInfo();
	}

	public WebUpdateExceptionInfo createWebUpdateExceptionInfo() {
		return new WebUpdateExceptionInfo();
	}

	public WebProgressInfo createWebProgressInfo() {
		return new WebProgressInfo();
	}

	public StartUnauthorizedSelfUpdateResponse createStartUnauthorizedSelfUpdateResponse() {
		return new StartUnauthorizedSelfUpdateResponse();
	}

	public WebStackInfo createWebStackInfo() {
		return new WebStackInfo();
	}

	public WebLandscapeInfo createWebLandscapeInfo() {
		return new WebLandscapeInfo();
	}

	public InitializeResponse createInitializeResponse() {
		return new InitializeResponse();
	}

	public WebHostInfo createWebHostInfo() {
		return new WebHostInfo();
	}

	public GetAvailableUpdates createGetAvailableUpdates() {
		return new GetAvailableUpdates();
	}

	public GetSelectedUpdate createGetSelectedUpdate() {
		return new GetSelectedUpdate();
	}

	public WebSessionId createWebSessionId() {
		return new WebSessionId();
	}

	public WebUpdateSource createWebUpdateSource() {
		return new WebUpdateSource();
	}

	/**
	 * A new StartDownload has arg0 (WebSessionInfo) and arg1 (WebStackInfo) both null. Both are
	 * minOccurs="0" in its schema, and JAXB leaves out null non-nillable fields when marshalling,
	 * so an unfilled bean produces an empty startDownload element.
	 */
	public StartDownload createStartDownload() {
		return new StartDownload();
	}

	public StartUpdate createStartUpdate() {
		return new StartUpdate();
	}

	/**
	 * StartDownloadResponse declares no fields, so its bean only stands for the empty
	 * startDownloadResponse element. The same holds for StartGetAvailableUpdatesResponse.
	 */
	public StartDownloadResponse createStartDownloadResponse() {
		return new StartDownloadResponse();
	}

	public GetInstalledSoftwareResultResponse createGetInstalledSoftwareResultResponse() {
		return new GetInstalledSoftwareResultResponse();
	}

	public WebSapHostControlCredentials createWebSapHostControlCredentials() {
		return new WebSapHostControlCredentials();
	}

	public InitializeRequest createInitializeRequest() {
		return new InitializeRequest();
	}

	public WebDate createWebDate() {
		return new WebDate();
	}

	/**
	 * This returns the bare bean. The overload taking a WebUpdateException wraps that bean under
	 * the WebUpdateException element name.
	 */
	public WebUpdateException createWebUpdateException() {
		return new WebUpdateException();
	}

	public WebSidAdminCredentials createWebSidAdminCredentials() {
		return new WebSidAdminCredentials();
	}

	public WebProgressMessage createWebProgressMessage() {
		return new WebProgressMessage();
	}

	public GetUnauthorizedTransientStatus createGetUnauthorizedTransientStatus() {
		return new GetUnauthorizedTransientStatus();
	}

	/**
	 * A new StartGetAvailableUpdates has only arg0, a WebSessionInfo, and it starts as null.
	 */
	public StartGetAvailableUpdates createStartGetAvailableUpdates() {
		return new StartGetAvailableUpdates();
	}

	public GetGuiRepositoryRelativePath createGetGuiRepositoryRelativePath() {
		return new GetGuiRepositoryRelativePath();
	}

	public GetInstalledSoftwareResponse createGetInstalledSoftwareResponse() {
		return new GetInstalledSoftwareResponse();
	}

	public WebSmpDownloadConfiguration createWebSmpDownloadConfiguration() {
		return new WebSmpDownloadConfiguration();
	}

	public Initialize createInitialize() {
		return new Initialize();
	}

	public StartUpdateResponse createStartUpdateResponse() {
		return new StartUpdateResponse();
	}

	public GetTransientStatus createGetTransientStatus() {
		return new GetTransientStatus();
	}

	public WebProgressAndStatusObserver createWebProgressAndStatusObserver() {
		return new WebProgressAndStatusObserver();
	}

	/**
	 * Each one-argument overload shares its name with a no-argument method, and Java tells the two
	 * apart only by the parameter. The null third argument to the JAXBElement constructor is the
	 * scope, which JAXBElement treats as global, so the element is a top-level declaration rather
	 * than local to another type.
	 */
	@XmlElementDecl(namespace = "http://api.updatewebservice.hana.lm.sap.com/", name = "startDownloadResponse")
	public JAXBElement<StartDownloadResponse> createStartDownloadResponse(
			StartDownloadResponse value) {
		// The value is stored as given. If it is null, the resulting JAXBElement reports isNil()
		// as true instead of failing.
		return new JAXBElement<StartDownloadResponse>(
				_StartDownloadResponse_QNAME, StartDownloadResponse.class,
				null, value);
	}

	@XmlElementDecl(namespace = "http://api.updatewebservice.hana.lm.sap.com/", name = "startUpdateResponse")
	public JAXBElement<StartUpdateResponse> createStartUpdateResponse(
			StartUpdateResponse value) {
		return new JAXBElement<StartUpdateResponse>(_StartUpdateResponse_QNAME,
				StartUpdateResponse.class, null, value);
	}

	/**
	 * The method name and QName here come from the initializeRequest element. They are not the
	 * same as createInitialize at the declaration further down, which binds the initialize element
	 * to the Initialize bean.
	 */
	@XmlElementDecl(namespace = "http://api.updatewebservice.hana.lm.sap.com/", name = "initializeRequest")
	public JAXBElement<InitializeRequest> createInitializeRequest(
			InitializeRequest value) {
		return new JAXBElement<InitializeRequest>(_InitializeRequest_QNAME,
				InitializeRequest.class, null, value);
	}

	@XmlElementDecl(namespace = "http://api.updatewebservice.hana.lm.sap.com/", name = "initialize")
	public JAXBElement<Initialize> createInitialize(Initialize value) {
		return new JAXBElement<Initialize>(_Initialize_QNAME, Initialize.class,
				null, value);
	}

	@XmlElementDecl(namespace = "http://api.updatewebservice.hana.lm.sap.com/", name = "getSelectedUpdate")
	public JAXBElement<GetSelectedUpdate> createGetSelectedUpdate(
			GetSelectedUpdate value) {
		return new JAXBElement<GetSelectedUpdate>(_GetSelectedUpdate_QNAME,
				GetSelectedUpdate.class, null, value);
	}

	/**
	 * This wraps the WebUpdateException bean under the capitalised WebUpdateException element.
	 * Because the factory registers it, JAXB can marshal the bean as a standalone element.
	 */
	@XmlElementDecl(namespace = "http://api.updatewebservice.hana.lm.sap.com/", name = "WebUpdateException")
	public JAXBElement<WebUpdateException> createWebUpdateException(
			WebUpdateException value) {
		return new JAXBElement<WebUpdateException>(_WebUpdateException_QNAME,
				WebUpdateException.class, null, value);
	}

	@XmlElementDecl(namespace = "http://api.updatewebservice.hana.lm.sap.com/", name = "startUnauthorizedSelfUpdateResponse")
	public JAXBElement<StartUnauthorizedSelfUpdateResponse> createStartUnauthorizedSelfUpdateResponse(
			StartUnauthorizedSelfUpdateResponse value) {
		return new JAXBElement<StartUnauthorizedSelfUpdateResponse>(
				_StartUnauthorizedSelfUpdateResponse_QNAME,
				StartUnauthorizedSelfUpdateResponse.class, null, value);
	}

	@XmlElementDecl(namespace = "http://api.updatewebservice.hana.lm.sap.com/", name = "initializeResponse")
	public JAXBElement<InitializeResponse> createInitializeResponse(
			InitializeResponse value) {
		return new JAXBElement<InitializeResponse>(_InitializeResponse_QNAME,
				InitializeResponse.class, null, value);
	}

	/**
	 * initializeRequestResponse pairs with initializeRequest. initializeResponse, declared just
	 * above, pairs with initialize.
	 */
	@XmlElementDecl(namespace = "http://api.updatewebservice.hana.lm.sap.com/", name = "initializeRequestResponse")
	public JAXBElement<InitializeRequestResponse> createInitializeRequestResponse(
			InitializeRequestResponse value) {
		return new JAXBElement<InitializeRequestResponse>(
				_InitializeRequestResponse_QNAME,
				InitializeRequestResponse.class, null, value);
	}

	@XmlElementDecl(namespace = "http://api.updatewebservice.hana.lm.sap.com/", name = "getSelectedUpdateResponse")
	public JAXBElement<GetSelectedUpdateResponse> createGetSelectedUpdateResponse(
			GetSelectedUpdateResponse value) {
		return new JAXBElement<GetSelectedUpdateResponse>(
				_GetSelectedUpdateResponse_QNAME,
				GetSelectedUpdateResponse.class, null, value);
	}

	@XmlElementDecl(namespace = "http://api.updatewebservice.hana.lm.sap.com/", name = "getInstalledSoftwareResultResponse")
	public JAXBElement<GetInstalledSoftwareResultResponse> createGetInstalledSoftwareResultResponse(
			GetInstalledSoftwareResultResponse value) {
		return new JAXBElement<GetInstalledSoftwareResultResponse>(
				_GetInstalledSoftwareResultResponse_QNAME,
				GetInstalledSoftwareResultResponse.class, null, value);
	}

	@XmlElementDecl(namespace = "http://api.updatewebservice.hana.lm.sap.com/", name = "startUpdate")
	public JAXBElement<StartUpdate> createStartUpdate(StartUpdate value) {
		return new JAXBElement<StartUpdate>(_StartUpdate_QNAME,
				StartUpdate.class, null, value);
	}

	@XmlElementDecl(namespace = "http://api.updatewebservice.hana.lm.sap.com/", name = "startGetAvailableUpdates")
	public JAXBElement<StartGetAvailableUpdates> createStartGetAvailableUpdates(
			StartGetAvailableUpdates value) {
		return new JAXBElement<StartGetAvailableUpdates>(
				_StartGetAvailableUpdates_QNAME,
				StartGetAvailableUpdates.class, null, value);
	}

	@XmlElementDecl(namespace = "http://api.updatewebservice.hana.lm.sap.com/", name = "startUnauthorizedSelfUpdate")
	public JAXBElement<StartUnauthorizedSelfUpdate> createStartUnauthorizedSelfUpdate(
			StartUnauthorizedSelfUpdate value) {
		return new JAXBElement<StartUnauthorizedSelfUpdate>(
				_StartUnauthorizedSelfUpdate_QNAME,
				StartUnauthorizedSelfUpdate.class, null, value);
	}

	/**
	 * getGuiRepositoryRelativePath and its Response element each have a declaration here. Both use
	 * the QNames of the same names, and neither bean's fields are used by this factory.
	 */
	@XmlElementDecl(namespace = "http://api.updatewebservice.hana.lm.sap.com/", name = "getGuiRepositoryRelativePath")
	public JAXBElement<GetGuiRepositoryRelativePath> createGetGuiRepositoryRelativePath(
			GetGuiRepositoryRelativePath value) {
		return new JAXBElement<GetGuiRepositoryRelativePath>(
				_GetGuiRepositoryRelativePath_QNAME,
				GetGuiRepositoryRelativePath.class, null, value);
	}

	@XmlElementDecl(namespace = "http://api.updatewebservice.hana.lm.sap.com/", name = "getInstalledSoftwareResult")
	public JAXBElement<GetInstalledSoftwareResult> createGetInstalledSoftwareResult(
			GetInstalledSoftwareResult value) {
		return new JAXBElement<GetInstalledSoftwareResult>(
				_GetInstalledSoftwareResult_QNAME,
				GetInstalledSoftwareResult.class, null, value);
	}

	@XmlElementDecl(namespace = "http://api.updatewebservice.hana.lm.sap.com/", name = "getTransientStatusResponse")
	public JAXBElement<GetTransientStatusResponse> createGetTransientStatusResponse(
			GetTransientStatusResponse value) {
		return new JAXBElement<GetTransientStatusResponse>(
				_GetTransientStatusResponse_QNAME,
				GetTransientStatusResponse.class, null, value);
	}

	@XmlElementDecl(namespace = "http://api.updatewebservice.hana.lm.sap.com/", name = "getTransientStatus")
	public JAXBElement<GetTransientStatus> createGetTransientStatus(
			GetTransientStatus value) {
		return new JAXBElement<GetTransientStatus>(_GetTransientStatus_QNAME,
				GetTransientStatus.class, null, value);
	}

	/**
	 * The Unauthorized status response has its own element and bean, separate from
	 * getTransientStatusResponse. Wrapping it with _GetTransientStatusResponse_QNAME would give it
	 * the wrong tag.
	 */
	@XmlElementDecl(namespace = "http://api.updatewebservice.hana.lm.sap.com/", name = "getUnauthorizedTransientStatusResponse")
	public JAXBElement<GetUnauthorizedTransientStatusResponse> createGetUnauthorizedTransientStatusResponse(
			GetUnauthorizedTransientStatusResponse value) {
		return new JAXBElement<GetUnauthorizedTransientStatusResponse>(
				_GetUnauthorizedTransientStatusResponse_QNAME,
				GetUnauthorizedTransientStatusResponse.class, null, value);
	}

	@XmlElementDecl(namespace = "http://api.updatewebservice.hana.lm.sap.com/", name = "getAvailableUpdatesResponse")
	public JAXBElement<GetAvailableUpdatesResponse> createGetAvailableUpdatesResponse(
			GetAvailableUpdatesResponse value) {
		return new JAXBElement<GetAvailableUpdatesResponse>(
				_GetAvailableUpdatesResponse_QNAME,
				GetAvailableUpdatesResponse.class, null, value);
	}

	@XmlElementDecl(namespace = "http://api.updatewebservice.hana.lm.sap.com/", name = "getInstalledSoftware")
	public JAXBElement<GetInstalledSoftware> createGetInstalledSoftware(
			GetInstalledSoftware value) {
		return new JAXBElement<GetInstalledSoftware>(
				_GetInstalledSoftware_QNAME, GetInstalledSoftware.class, null,
				value);
	}

	@XmlElementDecl(namespace = "http://api.updatewebservice.hana.lm.sap.com/", name = "getAvailableUpdates")
	public JAXBElement<GetAvailableUpdates> createGetAvailableUpdates(
			GetAvailableUpdates value) {
		return new JAXBElement<GetAvailableUpdates>(_GetAvailableUpdates_QNAME,
				GetAvailableUpdates.class, null, value);
	}

	@XmlElementDecl(namespace = "http://api.updatewebservice.hana.lm.sap.com/", name = "getGuiRepositoryRelativePathResponse")
	public JAXBElement<GetGuiRepositoryRelativePathResponse> createGetGuiRepositoryRelativePathResponse(
			GetGuiRepositoryRelativePathResponse value) {
		return new JAXBElement<GetGuiRepositoryRelativePathResponse>(
				_GetGuiRepositoryRelativePathResponse_QNAME,
				GetGuiRepositoryRelativePathResponse.class, null, value);
	}

	/**
	 * The startGetAvailableUpdatesResponse element wraps a bean with no fields. The marshalled
	 * element therefore carries no content, only its tag in the service namespace.
	 */
	@XmlElementDecl(namespace = "http://api.updatewebservice.hana.lm.sap.com/", name = "startGetAvailableUpdatesResponse")
	public JAXBElement<StartGetAvailableUpdatesResponse> createStartGetAvailableUpdatesResponse(
			StartGetAvailableUpdatesResponse value) {
		return new JAXBElement<StartGetAvailableUpdatesResponse>(
				_StartGetAvailableUpdatesResponse_QNAME,
				StartGetAvailableUpdatesResponse.class, null, value);
	}

	@XmlElementDecl(namespace = "http://api.updatewebservice.hana.lm.sap.com/", name = "getInstalledSoftwareResponse")
	public JAXBElement<GetInstalledSoftwareResponse> createGetInstalledSoftwareResponse(
			GetInstalledSoftwareResponse value) {
		return new JAXBElement<GetInstalledSoftwareResponse>(
				_GetInstalledSoftwareResponse_QNAME,
				GetInstalledSoftwareResponse.class, null, value);
	}

	@XmlElementDecl(namespace = "http://api.updatewebservice.hana.lm.sap.com/", name = "getUnauthorizedTransientStatus")
	public JAXBElement<GetUnauthorizedTransientStatus> createGetUnauthorizedTransientStatus(
			GetUnauthorizedTransientStatus value) {
		return new JAXBElement<GetUnauthorizedTransientStatus>(
				_GetUnauthorizedTransientStatus_QNAME,
				GetUnauthorizedTransientStatus.class, null, value);
	}

	/**
	 * This is the wrapper for the startDownload request element. It pairs with the
	 * startDownloadResponse wrapper declared at the top of this group, and the two use separate
	 * QNames.
	 */
	@XmlElementDecl(namespace = "http://api.updatewebservice.hana.lm.sap.com/", name = "startDownload")
	public JAXBElement<StartDownload> createStartDownload(StartDownload value) {
		return new JAXBElement<StartDownload>(_StartDownload_QNAME,
				StartDownload.class, null, value);
	}

}
