/*
 * Declares, with JAX-WS annotations, the operations of a SOAP transport service for export files:
 * uploading a file in pieces, looking up a default transport request, attaching an entity to a
 * request, submitting a request and asking for an organizer URL. Each operation uses wrapped
 * document style, with its parameters carried inside a request bean and its result inside a
 * response bean, both named in the wrapper annotations and reachable through ObjectFactory.
 * Parameters and results use an empty namespace, so their elements are unqualified while the
 * wrappers sit in the mc-style namespace. Nothing in the interface enforces an order between the
 * calls.
 */
package com.sap.ndb.studio.bi.models.importexport.job.ctsplus.ws_gen;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * Service endpoint interface of the transport web service that takes exported delivery units:
 * uploading the export file in chunks, finding the default transport request, attaching the
 * file to a request and submitting it. Bound to a port by {@link EXPORTCTSWSService}.
 */
@WebService(name = "EXPORT_CTS_WS", targetNamespace = "urn:sap-com:document:sap:soap:functions:mc-style")
@XmlSeeAlso({ ObjectFactory.class })
public interface EXPORTCTSWS {

	// Adds a chunk of bytes to a file that it names by handle, where ctsUploadBytesIntoFile names
	// a file by file name; both return the same CtsWsUploadResponse type.
	@WebMethod(operationName = "CtsAppendBytesIntoFile")
	@WebResult(name = "Response", targetNamespace = "")
	@RequestWrapper(localName = "CtsAppendBytesIntoFile", targetNamespace = "urn:sap-com:document:sap:soap:functions:mc-style", className = "com.sap.ndb.studio.bi.models.importexport.job.ctsplus.ws_gen.CtsAppendBytesIntoFile")
	@ResponseWrapper(localName = "CtsAppendBytesIntoFileResponse", targetNamespace = "urn:sap-com:document:sap:soap:functions:mc-style", className = "com.sap.ndb.studio.bi.models.importexport.job.ctsplus.ws_gen.CtsAppendBytesIntoFileResponse")
	public CtsWsUploadResponse ctsAppendBytesIntoFile(@WebParam(name = "Content", targetNamespace = "") byte[] content, @WebParam(name = "FileHandle", targetNamespace = "") String fileHandle);

	// Attaches the transport entity to the request whose ID is given as a plain string, the same
	// kind of ID that ctsSubmitRequest takes.
	@WebMethod(operationName = "CtsAttachToRequest")
	@WebResult(name = "Response", targetNamespace = "")
	@RequestWrapper(localName = "CtsAttachToRequest", targetNamespace = "urn:sap-com:document:sap:soap:functions:mc-style", className = "com.sap.ndb.studio.bi.models.importexport.job.ctsplus.ws_gen.CtsAttachToRequest")
	@ResponseWrapper(localName = "CtsAttachToRequestResponse", targetNamespace = "urn:sap-com:document:sap:soap:functions:mc-style", className = "com.sap.ndb.studio.bi.models.importexport.job.ctsplus.ws_gen.CtsAttachToRequestResponse")
	public CtsWsTraResponse ctsAttachToRequest(@WebParam(name = "Entity", targetNamespace = "") CtsWsTransportEntity entity, @WebParam(name = "RequestId", targetNamespace = "") String requestId);

	// All three values travel together in one CtsGetDefaultRequest wrapper bean, and the answer
	// comes back as a CtsWsRequestResponse.
	@WebMethod(operationName = "CtsGetDefaultRequest")
	@WebResult(name = "Response", targetNamespace = "")
	@RequestWrapper(localName = "CtsGetDefaultRequest", targetNamespace = "urn:sap-com:document:sap:soap:functions:mc-style", className = "com.sap.ndb.studio.bi.models.importexport.job.ctsplus.ws_gen.CtsGetDefaultRequest")
	@ResponseWrapper(localName = "CtsGetDefaultRequestResponse", targetNamespace = "urn:sap-com:document:sap:soap:functions:mc-style", className = "com.sap.ndb.studio.bi.models.importexport.job.ctsplus.ws_gen.CtsGetDefaultRequestResponse")
	public CtsWsRequestResponse ctsGetDefaultRequest(@WebParam(name = "DescriptionProposal", targetNamespace = "") String descriptionProposal, @WebParam(name = "RefreshMode", targetNamespace = "") String refreshMode, @WebParam(name = "RequestFilter", targetNamespace = "") CtsWsRequestFilter requestFilter);

	// Returns the same CtsWsTraResponse type as the attach and submit calls, so callers read one
	// response shape for all three.
	@WebMethod(operationName = "CtsGetOrganizerUrl")
	@WebResult(name = "Response", targetNamespace = "")
	@RequestWrapper(localName = "CtsGetOrganizerUrl", targetNamespace = "urn:sap-com:document:sap:soap:functions:mc-style", className = "com.sap.ndb.studio.bi.models.importexport.job.ctsplus.ws_gen.CtsGetOrganizerUrl")
	@ResponseWrapper(localName = "CtsGetOrganizerUrlResponse", targetNamespace = "urn:sap-com:document:sap:soap:functions:mc-style", className = "com.sap.ndb.studio.bi.models.importexport.job.ctsplus.ws_gen.CtsGetOrganizerUrlResponse")
	public CtsWsTraResponse ctsGetOrganizerUrl(@WebParam(name = "Request", targetNamespace = "") CtsWsOrganizerRequest request);

	// Takes only the request ID, the same string that ctsAttachToRequest uses to name the request.
	@WebMethod(operationName = "CtsSubmitRequest")
	@WebResult(name = "Response", targetNamespace = "")
	@RequestWrapper(localName = "CtsSubmitRequest", targetNamespace = "urn:sap-com:document:sap:soap:functions:mc-style", className = "com.sap.ndb.studio.bi.models.importexport.job.ctsplus.ws_gen.CtsSubmitRequest")
	@ResponseWrapper(localName = "CtsSubmitRequestResponse", targetNamespace = "urn:sap-com:document:sap:soap:functions:mc-style", className = "com.sap.ndb.studio.bi.models.importexport.job.ctsplus.ws_gen.CtsSubmitRequestResponse")
	public CtsWsTraResponse ctsSubmitRequest(@WebParam(name = "RequestId", targetNamespace = "") String requestId);

	// Sends bytes under a file name, whereas ctsAppendBytesIntoFile addresses its file by handle.
	@WebMethod(operationName = "CtsUploadBytesIntoFile")
	@WebResult(name = "Response", targetNamespace = "")
	@RequestWrapper(localName = "CtsUploadBytesIntoFile", targetNamespace = "urn:sap-com:document:sap:soap:functions:mc-style", className = "com.sap.ndb.studio.bi.models.importexport.job.ctsplus.ws_gen.CtsUploadBytesIntoFile")
	@ResponseWrapper(localName = "CtsUploadBytesIntoFileResponse", targetNamespace = "urn:sap-com:document:sap:soap:functions:mc-style", className = "com.sap.ndb.studio.bi.models.importexport.job.ctsplus.ws_gen.CtsUploadBytesIntoFileResponse")
	public CtsWsUploadResponse ctsUploadBytesIntoFile(@WebParam(name = "Content", targetNamespace = "") byte[] content, @WebParam(name = "FileName", targetNamespace = "") String fileName);
}
