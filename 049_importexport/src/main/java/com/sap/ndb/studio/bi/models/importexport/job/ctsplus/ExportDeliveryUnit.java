/*
 * Exports a delivery unit through a JAX-WS client in a fixed order: fetch and cache a default
 * transport request, upload the archive file in chunks to get a file handle, attach an object list
 * describing the unit to that request, then submit it. Each service reply is wrapped in a
 * RequestResult, which copies the reply message and its log items into the shared statusMessage
 * tree as soon as the reply is set. The constructor binds the client to the configured endpoint,
 * and a failed step surfaces as RequestFailed. validateCts separately checks that the organizer
 * URL can be obtained and parsed.
 */
package com.sap.ndb.studio.bi.models.importexport.job.ctsplus;

import com.sap.ndb.studio.bi.models.importexport.job.ctsplus.ws_gen.CtsWsLogItem;
import com.sap.ndb.studio.bi.models.importexport.job.ctsplus.ws_gen.CtsWsLogItems;
import com.sap.ndb.studio.bi.models.importexport.job.ctsplus.ws_gen.CtsWsObjectListEntries;
import com.sap.ndb.studio.bi.models.importexport.job.ctsplus.ws_gen.CtsWsObjectListEntry;
import com.sap.ndb.studio.bi.models.importexport.job.ctsplus.ws_gen.CtsWsOrganizerRequest;
import com.sap.ndb.studio.bi.models.importexport.job.ctsplus.ws_gen.CtsWsReply;
import com.sap.ndb.studio.bi.models.importexport.job.ctsplus.ws_gen.CtsWsRequest;
import com.sap.ndb.studio.bi.models.importexport.job.ctsplus.ws_gen.CtsWsRequestFilter;
import com.sap.ndb.studio.bi.models.importexport.job.ctsplus.ws_gen.CtsWsRequestResponse;
import com.sap.ndb.studio.bi.models.importexport.job.ctsplus.ws_gen.CtsWsResponse;
import com.sap.ndb.studio.bi.models.importexport.job.ctsplus.ws_gen.CtsWsTraResponse;
import com.sap.ndb.studio.bi.models.importexport.job.ctsplus.ws_gen.CtsWsTransportEntity;
import com.sap.ndb.studio.bi.models.importexport.job.ctsplus.ws_gen.CtsWsUploadResponse;
import com.sap.ndb.studio.bi.models.importexport.job.ctsplus.ws_gen.EXPORTCTSWS;
import com.sap.ndb.studio.bi.models.importexport.job.ctsplus.ws_gen.EXPORTCTSWSService;
import com.sap.ndb.studio.bi.models.importexport.job.ctsplus.ws_gen.ObjectFactory;
import com.sap.ndb.studio.bi.models.importexport.manage.ExportDeliveryUnitSummary;
import com.sap.ndb.studio.modeler.editor.ModelerEditorActivator;
import com.sap.ndb.studio.modeler.i18n.Messages;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.StatusMessage;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URL;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import javax.xml.ws.BindingProvider;

import org.eclipse.core.runtime.IProgressMonitor;

public class ExportDeliveryUnit
{
	/**
	 * Wraps the response of the default-request call; the reply comes from the transport response,
	 * so constructing one already logs that reply into statusMessage.
	 */
	public class DefaultRequestResult extends RequestResult
	{
		private CtsWsRequestResponse requestResponse;
		
		public DefaultRequestResult(CtsWsRequestResponse requestResponse)
		{
			// The superclass constructor calls setReply, which logs, before requestResponse is
			// assigned on the next line, so logging must not depend on fields of this subclass.
			super(requestResponse.getTraResponse().getReply());
			this.requestResponse = requestResponse;
		}
		
		/**
		 * The id returned here is what export later passes to both attachToRequest and submit.
		 */
		String getRequestId()
		{
			final String result = requestResponse.getRequest().getRequestId();
			return result;
		}

		public CtsWsRequest getRequest()
		{
			return requestResponse.getRequest();
		}

		public CtsWsResponse getResponse()
		{
			return requestResponse.getTraResponse();
		}
	}

	/**
	 * Shared by all calls on this instance: each step adds a NONE-level line before its service
	 * call, and every RequestResult adds its reply details below that.
	 */
	public IStatusMessage statusMessage = new StatusMessage();
	
	/**
	 * Base wrapper for a service reply; its success test and both text forms all read the reply
	 * held in the reply field.
	 */
	class RequestResult
	{
		private CtsWsReply reply;
		
		public RequestResult(CtsWsReply reply)
		{
			setReply(reply);
		}
		
		final CtsWsReply getReply()
		{
			return reply;
		}
		
		/**
		 * A value of 0 is the only one isSuccessful treats as success.
		 */
		int getReturnCode()
		{
			return getReply().getReturnCode();
		}
		
		/**
		 * The reply contains the return code. If it is 0, then the call was successful.
		 * 
		 * @return <code>true</code> if the call was successful, else <code>false</code>
		 */
		boolean isSuccessful()
		{
			if (getReturnCode() == 0)
				return true;
			else
				return false;
		}
		
		/**
		 * Called from setReply, so every reply that is set or replaced is appended to the
		 * instance-wide statusMessage.
		 */
		protected void logReply(CtsWsReply reply)
		{
			appendToStatusMessage(statusMessage);
		}

		@Override
		public String toString()
		{
			return toString(false);
		}
		
		public void appendToStatusMessage(IStatusMessage parentMessage)
		{
			// The reply's own message becomes the first INFORMATION child, followed by one child
			// for each log item that is not skipped.
			final StatusMessage replyMessage = new StatusMessage(IStatusMessage.StatusType.INFORMATION, reply.getMessage());
			parentMessage.getChildren().add(replyMessage);
			
			CtsWsLogItems logItems = reply.getLogItems();
			List<CtsWsLogItem> item = logItems.getItem();
			
			for (CtsWsLogItem li : item)
			{
				final String severity = li.getSeverity();
				IStatusMessage.StatusType statusType;
				if ("E".equals(severity))
				{
					statusType = IStatusMessage.StatusType.ERROR;
				}
				else if ("I".equals(severity))
				{
					statusType = IStatusMessage.StatusType.INFORMATION;
				}
				else if ("W".equals(severity))
				{
					statusType = IStatusMessage.StatusType.WARNING;
				}
				else if ("F".equals(severity))
				{
					statusType = IStatusMessage.StatusType.ERROR;
				}
				else if ("D".equals(severity))
				{
					// skip
					continue;
				}
				else
				{
					statusType = IStatusMessage.StatusType.NONE;
				}
				
				// For example, classification X with message Y yields the child text " [X]: Y";
				// the severity is expressed only through the status type.
				parentMessage.getChildren().add(new StatusMessage(statusType,
				        new StringBuilder(" [").append(li.getClassification()).append("]: ").append(li.getMessage()).toString()));
			}
		}

		/**
		 * Gets the reply message and its log items as text.
		 * 
		 * @param skipTechnicalDetails if <code>true</code>, log items classified as INFO or with severity D are left out
		 *                             and only the messages of the others are listed.
		 * 
		 * @return Status message of this request result as a string.
		 */
		public String toString(boolean skipTechnicalDetails)
		{
			// In full mode each log item becomes a line "severity [classification]: message"; the
			// reply message is always the first line.
			final String newline = "\n";
			final StringBuilder sb = new StringBuilder();
			sb.append(reply.getMessage()).append(newline);
			
			CtsWsLogItems logItems = reply.getLogItems();
			List<CtsWsLogItem> item = logItems.getItem();
			
			for (CtsWsLogItem li : item)
			{
				if (skipTechnicalDetails)
				{
					// For example, an item with classification INFO, or with severity D, is left
					// out; an item with classification ERROR and severity E contributes only its
					// message text.
					boolean technical = li.getClassification().equals("INFO") || li.getSeverity().equals("D");
					if (!technical)
						sb.append(li.getMessage()).append(newline);
				}
				else
					sb.append(li.getSeverity()).append(" [").append(li.getClassification()).append("]: ").append(li.getMessage()).append(newline);
			}
			
			final String result = sb.toString();
			return result;
		}

		/**
		 * Being final, subclasses cannot replace this method, so every reply assignment goes
		 * through logReply.
		 */
		final void setReply(CtsWsReply reply)
		{
			this.reply = reply;
			logReply(getReply());
		}
	}
	
	/**
	 * Tracks the response of the most recent upload or append call, so the file handle and success
	 * state reflect the last chunk sent.
	 */
	class UploadFileRequestResult extends RequestResult
	{
		private CtsWsUploadResponse requestResponse;
		
		public UploadFileRequestResult(CtsWsUploadResponse requestResponse)
		{
			super(requestResponse.getReply());
			this.requestResponse = requestResponse;
		}
		
		/**
		 * Read from whichever response was set last; uploadFile sets the first upload response and
		 * then each append response in turn.
		 */
		String getFileHandle()
		{
			return requestResponse.getFileHandle();
		}

		/**
		 * @param newResponse the newResponse to set
		 */
		void setResponse(CtsWsUploadResponse newResponse)
		{
			// Replacing the reply logs it again, so each appended chunk adds its own reply lines
			// to statusMessage.
			this.requestResponse = newResponse;
			setReply(this.requestResponse.getReply());
		}
	}
	
	/**
	 * Raised either from a wrapped I/O exception during upload or with a message built from a
	 * failed reply's text.
	 */
	public class RequestFailed extends Exception
	{
        private static final long serialVersionUID = 2139534525284970704L;

		public RequestFailed(Exception e)
		{
			super(e);
		}
		
		@SuppressWarnings("unused")
        public RequestFailed(String msg)
        {
			super(msg);
		}
		
		/**
		 * The transport organizer URL reported by CTS Plus, if the failed request returned one.
		 */
		public String transportOrganizerUrl;
	}

	/**
	 * Client port through which all service calls are made; its endpoint is set in the
	 * constructor.
	 */
	private EXPORTCTSWS exportctsws;
	@SuppressWarnings("restriction")
    private EXPORTCTSWSService exportctswsService;
	/**
	 * Used to create the transport entity and request filter objects sent to the service.
	 */
	private ObjectFactory factory;
	/**
	 * Sent as the SID in both the default-request filter and the organizer request.
	 */
	private String srcSid;
	/**
	 * Set by resetDefaultRequest and cleared only after a default request has been fetched
	 * successfully.
	 */
	private boolean forceRefresh;

	/**
	 * Application Type to HANA 
	 */
	public static final String HanaApplicationType = "HDBLM";
	/**
	 * The cached default request. It is <code>null</code> until a default request has been fetched successfully.
	 */
	private DefaultRequestResult defaultRequest;
	
	/**
	 * 
	 * @param srcSid The SID used for the CTS Plus requests.
	 */
	@SuppressWarnings("restriction")
    public ExportDeliveryUnit(String configuredCtsPlusUrl, String srcSid)
	{
		this.srcSid = srcSid;
		this.factory  = new ObjectFactory();
		this.exportctswsService = new EXPORTCTSWSService();
		// The endpoint is overwritten right after the port is obtained, so every call goes to
		// configuredCtsPlusUrl rather than the address the service object would otherwise use.
		this.exportctsws = exportctswsService.getEXPORTCTSWS();
		
		// Point the web service client at the configured CTS Plus endpoint.
		((BindingProvider)exportctsws).getRequestContext().put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, configuredCtsPlusUrl);
	}
	
	/**
	 * Builds a transport entity carrying the uploaded file handle and an object list: one
	 * DeliveryUnit entry, plus package, object and deleted-object entries taken from the summary
	 * when present. The list is sorted by id before the attach call.
	 */
	@SuppressWarnings("unused")
	private RequestResult attachToRequest(String requestId, String fileHandle, String hanaUser, String userComment, /* nullable */ String sourceFile,
	        String deliveryUnitWithVendor, String fromDate, String toDate, ExportDeliveryUnitSummary exportDeliveryUnitSummary)
	{
		CtsWsTransportEntity entity = factory.createCtsWsTransportEntity();
		entity.setFileHandle(fileHandle);
		// A null comment is sent as an empty description.
		entity.setDescription(null != userComment ? userComment : "");
		entity.setApplicationType(HanaApplicationType);
		entity.setAttachUser(hanaUser);
		// Stays empty unless the summary's deliveryUnit map supplies a responsible value.
		entity.setContentOwner("");
		CtsWsObjectListEntries entries = new CtsWsObjectListEntries();
		List<CtsWsObjectListEntry> list = entries.getItem();
		
		CtsWsObjectListEntry entry = new CtsWsObjectListEntry();
		// The id gains "()" when no ')' is present, e.g. "DU" becomes id "DU()" with name "DU",
		// while "DU(v)" is used unchanged for both.
		boolean containsVendor = deliveryUnitWithVendor.indexOf(')') >= 0;
		entry.setId(containsVendor ? deliveryUnitWithVendor: deliveryUnitWithVendor+"()");
		entry.setName(deliveryUnitWithVendor);
		entry.setType("DeliveryUnit");
		
		// Either date being non-empty makes this a delta transport; a missing side is shown as
		// empty text, e.g. only fromDate F gives "Delta transport (timespan): F ... ".
		final boolean hasFromDate = fromDate != null && fromDate.length() > 0;
		final boolean hasToDate = toDate != null && toDate.length() > 0;
		final boolean isDeltaTransport = hasFromDate || hasToDate;
		
		final String additionalInfo;
		if (isDeltaTransport)
		{
			if (fromDate == null)
				fromDate = "";
			if (toDate == null)
				toDate = "";
			additionalInfo = MessageFormat.format("Delta transport (timespan): {0} ... {1}", fromDate, toDate); 
		}
		else
			additionalInfo = "Transport of complete Delivery Unit";
		
		entry.setAdditionalInfo(additionalInfo);
		// A delta transport uses the converted toDate, which is empty when only fromDate was
		// given; a full export uses the current UTC time in the same yyyyMMddHHmmss shape that
		// toCtsDateFormat produces.
		if (isDeltaTransport)
			entry.setLastModifiedAt(toCtsDateFormat(toDate));
		else
		{
			SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
			format.setTimeZone(TimeZone.getTimeZone("UTC"));
			entry.setLastModifiedAt(format.format(new Date()));
		}
		list.add(entry);


		// Each of the keys deliveryUnit, packages, objects and deletedObjects is optional; any
		// exception, such as a ClassCastException on an unexpected value type, is logged, and
		// entries added before it stay in the list.
		if (exportDeliveryUnitSummary != null)
		{
			try
			{
				final Map<String, Object> summaryMap = exportDeliveryUnitSummary.getSummaryMap();
				if (summaryMap != null)
				{
					Map<String, Object> dunit = (Map<String, Object>) summaryMap.get("deliveryUnit");
					ArrayList<Map<String, Object>> packages = (ArrayList<Map<String, Object>>) summaryMap.get("packages");
					ArrayList<Map<String, Object>> objects = (ArrayList<Map<String, Object>>) summaryMap.get("objects");
					ArrayList<Map<String, Object>> deletedObjects = (ArrayList<Map<String, Object>>) summaryMap.get("deletedObjects");

					if (dunit != null)
					{
						String name = (String) dunit.get("name");
						String vendor = (String) dunit.get("vendor");
						// Both values are trimmed and must be non-empty to override id and name,
						// e.g. " du " and " v " give "du(v)".
						if (name != null && vendor != null)
						{
                            name = name.trim();
							vendor = vendor.trim();
							if (name.length() > 0 && vendor.length() > 0)
							{
								final String nameAndVendor = name + "(" + vendor + ")";
								entry.setId(nameAndVendor);
								entry.setName(nameAndVendor);
							}
						}
						String contentOwner = (String) dunit.get("responsible");
						if (contentOwner != null)
						{
							entity.setContentOwner(contentOwner);
						}
					}

					if (packages != null)
					{
						for (Map<String, Object> packageMap : packages)
						{
							CtsWsObjectListEntry e = createPackageEntry(packageMap);
							list.add(e);
						}
					}

					if (objects != null)
					{
						for (Map<String, Object> objectMap : objects)
						{
							CtsWsObjectListEntry e = createFileEntry(objectMap);
							list.add(e);
						}
					}

					if (deletedObjects != null)
					{
						for (Map<String, Object> objectMap : deletedObjects)
						{
							CtsWsObjectListEntry e = createDeletedFileEntry(objectMap);
							list.add(e);
						}
					}
				}
			}
			catch (Exception e)
			{
				ModelerEditorActivator.getLogger().log("Failed to parse exportDeliveryUnitSummary", e);
			}
		}

		// Ascending String.compareTo order on ids, so a package id such as "p" sorts before an
		// object id such as "p::a.b" because a shorter prefix comes first.
		Collections.sort(list, new Comparator<CtsWsObjectListEntry>()
		{
			@Override
            public int compare(CtsWsObjectListEntry o1, CtsWsObjectListEntry o2)
            {
				return o1.getId().compareTo(o2.getId());
            }
		});
		
		entity.setObjectList(entries);
		// The step line is added before the remote call so it precedes the reply details that
		// RequestResult appends.
		statusMessage.getChildren().add(new StatusMessage(IStatusMessage.StatusType.NONE, Messages.ExportDeliveryUnit_AttachingRequest_XSEL));
		CtsWsTraResponse response = exportctsws.ctsAttachToRequest(entity, requestId);
		return new RequestResult(response.getReply());
	}

	/**
	 * Builds an object entry whose id and name are "package::name.suffix", e.g. package p, name v,
	 * suffix x give "p::v.x"; absent values appear as "null" through string concatenation. On an
	 * exception it logs and returns null.
	 */
	private CtsWsObjectListEntry createFileEntry(Map<String, Object> objectMap)
    {
		try
		{
			CtsWsObjectListEntry entry = new CtsWsObjectListEntry();

			final String pkg = (String) objectMap.get("package");
			final String filename = objectMap.get("name") + "." + objectMap.get("suffix");
			final String fullpath = pkg + "::" + filename;
			
			// Metadata is optional; when present it supplies the last modifier from activated_by
			// and the converted activated_at timestamp.
			Map<String, Object> metaDataMap = (Map<String, Object>) objectMap.get("metadata");
			if (metaDataMap != null)
			{
				entry.setLastModifiedBy((String) metaDataMap.get("activated_by"));
				String value = (String) metaDataMap.get("activated_at");
				value = toCtsDateFormat(value);
				entry.setLastModifiedAt(value);
			}
			entry.setId(fullpath);
			entry.setName(fullpath);
			entry.setType("Object");
			return entry;
		}
		catch (Exception e)
		{
			ModelerEditorActivator.getLogger().log("Failed to parse objectMap: " + objectMap, e);
			return null;
		}
    }

	/**
	 * Strips separators from a timestamp, so a value shaped like yyyy-MM-dd HH:mm:ss.fff becomes
	 * yyyyMMddHHmmss; null is returned unchanged.
	 */
	private String toCtsDateFormat(String value)
    {
		if (value != null)
		{
			// cut off the fractional seconds
			final int lastDot = value.lastIndexOf(".");
			// Only text after the last dot is cut, and only when that dot is not the first
			// character.
			if (lastDot > 0)
				value = value.substring(0, lastDot);
			// remove the minus signs of the date part
			value = value.replace("-", "");
			// remove the colons of the time part
			value = value.replace(":", "");
			// remove remaining dots
			value = value.replace(".", "");
			// remove the space between date and time
			value = value.replace(" ", "");
		}
		
	    return value;
    }

	/**
	 * Same path format as createFileEntry, but flagged with deletion marker "T" and without any
	 * last-modified data.
	 */
	private CtsWsObjectListEntry createDeletedFileEntry(Map<String, Object> objectMap)
    {
		try
		{
			CtsWsObjectListEntry entry = new CtsWsObjectListEntry();
			
			final String pkg = (String) objectMap.get("package");
			final String filename = objectMap.get("name") + "." + objectMap.get("suffix");
			final String fullpath = pkg + "::" + filename;
			
			entry.setId(fullpath);
			entry.setName(fullpath);
			entry.setIsDeletion("T");
			entry.setType("Object");
			return entry;
		}
		catch (Exception e)
		{
			ModelerEditorActivator.getLogger().log("Failed to parse objectMap: " + objectMap, e);
			return null;
		}
    }

	/**
	 * A package entry uses the package name alone as both id and name.
	 */
	private CtsWsObjectListEntry createPackageEntry(Map<String, Object> packageMap)
    {
		try
		{
			CtsWsObjectListEntry entry = new CtsWsObjectListEntry();

			final String pkg = (String) packageMap.get("package");
			entry.setId(pkg);
			entry.setName(pkg);
			entry.setType("Package");
			return entry;
		}
		catch (Exception e)
		{
			ModelerEditorActivator.getLogger().log("Failed to parse packageMap: " + packageMap, e);
			return null;
		}
    }

	/**
	 * Performs the exporting of the given delivery unit. 
	 * 
	 * @param fromDate For Delta-Transport the date from where to start.
	 *                 Can be <code>null</code> for normal Delivery Unit export.
	 * @param toDate   For Delta-Transport the date where to stop.
	 *                 Can be <code>null</code> for normal Delivery Unit export.
	 * 
	 * @throws RequestFailed Some intermediate request failed {
	 *                       <ul>
	 *                       <li> getDefaultRequest
	 *                       <li> uploadFile
	 *                       <li> attachToRequest
	 *                       <li> submit
	 *                       </ul>
	 */
	public void export(final IProgressMonitor monitor, String sourceFile, String hanaUser, String userComment, String deliveryUnitWithVendor
			, String fromDate, String toDate, ExportDeliveryUnitSummary exportDeliveryUnitSummary) throws RequestFailed
	{
		// Served from the cache when one exists and no refresh was requested, so repeated exports
		// reuse one request.
		DefaultRequestResult fetchedDefault = getDefaultRequest(monitor, deliveryUnitWithVendor);
		
		// Upload file.
		monitor.subTask(Messages.ExportDeliveryUnit_SubtaskUploadingDu_XSEL);
		// On failure the thrown message is the localized prefix followed by the reply text from
		// toString.
		UploadFileRequestResult uploaded = uploadFile(sourceFile);
		if (!uploaded.isSuccessful())
			throw new RequestFailed(Messages.ExportDeliveryUnit_StatusUploadFailed_XSEL + uploaded);
		// Progress is reported per step: 10 after upload, 14 after attach, 2 after submit, plus 2
		// inside getDefaultRequest when it actually fetches.
		monitor.internalWorked(10);

		// Attach to request.
		final String requestId = fetchedDefault.getRequestId();
		monitor.subTask(Messages.ExportDeliveryUnit_SubtaskAttachingObjectList_XSEL);
		RequestResult attached = attachToRequest(requestId, uploaded.getFileHandle(), hanaUser, userComment, sourceFile, deliveryUnitWithVendor, fromDate, toDate, exportDeliveryUnitSummary);
		if (!attached.isSuccessful())
			throw new RequestFailed(Messages.ExportDeliveryUnit_StatusAttachObjectListFailed_XSEL + attached);
		monitor.internalWorked(14);
		
		// Submit request. 
		monitor.subTask(Messages.ExportDeliveryUnit_SubtaskSubmittingCtsRequest_XSEL);
		RequestResult submitted = submit(requestId);
		if (!submitted.isSuccessful())
			throw new RequestFailed(Messages.ExportDeliveryUnit_StatusSubmitCtsRequestFailed_XSEL + submitted);
		monitor.internalWorked(2);
	}
	
	/**
	 * The next getDefaultRequest call then fetches again, passing alreadyFetched as true if a
	 * request was already cached.
	 */
	public void resetDefaultRequest()
	{
		forceRefresh = true;
	}
	
	/**
	 * Validates the CTS+ connection.
	 * 
	 * @return <code>null</code> if the organizer URL could be obtained and is valid, else a descriptive error text.
	 */
	public String validateCts()
	{
		// Asks for the organizer URL using the same SID and application type as the default
		// request.
		CtsWsOrganizerRequest request = new CtsWsOrganizerRequest();
		request.setSid(srcSid);
		request.setApplication(HanaApplicationType);

		CtsWsTraResponse response = exportctsws.ctsGetOrganizerUrl(request);
		final boolean requestSuccessful = (response.getReply().getReturnCode() == 0);
		if (requestSuccessful)
		{
			final String url = response.getUrl();
			boolean urlValid;
			try
			{
				// A null or empty URL counts as valid; a non-empty one must parse as a URL and
				// convert to a URI, e.g. "not a url" fails in the URL constructor and produces the
				// formatted invalid-URL message.
				if (url != null && url.length() > 0)
				{
					final URL u = new URL(url);
					u.toURI();
				}
				urlValid = true;
			}
			catch (Exception e)
			{
				urlValid = false;
			}
			
			if (urlValid)
				return null;
			else
			{
				final String message = String.format(Messages.ExportDeliveryUnit_InvalidUrl_XSEL, url);
			    return message;
			}
		}
		else
		{
			// On a failed reply the result is its non-technical text, with INFO and D items left
			// out.
			final RequestResult requestResult = new RequestResult(response.getReply());
			String toString = requestResult.toString(true);
			return toString;
		}
	}
	
	/**
	 * Gets the default request.
	 * 
	 * If this instance of ExportDeliveryUnit has already executed the get default request then we return the request instantly.
	 */
	public DefaultRequestResult getDefaultRequest(final IProgressMonitor monitor,
            String descriptionProposal) throws RequestFailed
	{
		// Fetches only when nothing is cached or a refresh was forced; a failed fetch throws
		// without touching the cache or forceRefresh, and carries the organizer URL when the
		// response holds one.
		if (defaultRequest == null || forceRefresh)
		{
			monitor.subTask(Messages.ExportDeliveryUnit_SubtaskGettingDefaultRequest_XSEL);
			final boolean alreadyFetched = defaultRequest != null;
			DefaultRequestResult fetchedDefault = getDefaultRequest(srcSid, alreadyFetched, descriptionProposal);
			if (!fetchedDefault.isSuccessful())
			{
				CtsWsResponse response = fetchedDefault.getResponse();
				final RequestFailed requestFailed = new RequestFailed(Messages.ExportDeliveryUnit_StatusGetDefaultRequestFailed_XSEL + fetchedDefault.toString(true));
				if (response != null)
					requestFailed.transportOrganizerUrl = response.getUrl();
				throw requestFailed;
			}
			monitor.internalWorked(2);
			// The cache is updated only after success, so a later call after a failure retries the
			// fetch.
			defaultRequest = fetchedDefault;
			forceRefresh = false;
		}

		return defaultRequest;
	}

	/**
	 * @param targetSid The SID used in the request filter.
	 */
	private DefaultRequestResult getDefaultRequest(String targetSid, boolean alreadyFetched, /* nullable */ String descriptionProposal)
	{
		// "T" is sent when a request had been cached before, otherwise null; the value is passed
		// to the service as it is.
		final String refreshMode = alreadyFetched ? "T" : null;
		
		CtsWsRequestFilter requestFilter = factory.createCtsWsRequestFilter();
		requestFilter.setSid(targetSid);
		requestFilter.setApplicationType(HanaApplicationType);

		statusMessage.getChildren().add(new StatusMessage(IStatusMessage.StatusType.NONE, Messages.ExportDeliveryUnit_GettingDefaultRequest_XSEL));
		// When called from export, the description proposal is the delivery unit name with vendor.
		CtsWsRequestResponse defaultRequest = exportctsws.ctsGetDefaultRequest(descriptionProposal, refreshMode, requestFilter);
		return new DefaultRequestResult(defaultRequest);
	}
	
	/**
	 * Reads the next chunk into the target buffer.
	 * 
	 * @param targetBuffer This buffer is filled with file content.
	 *
	 * @return  The target buffer if it was filled completely. Otherwise (last chunk)
	 *          a new buffer containing only the bytes that were read.
	 * @throws IOException
	 */
	private byte[] readNextChunk(FileInputStream inputStream, byte[] targetBuffer) throws IOException
    {
		// Fills the buffer with repeated reads, because one read may return fewer bytes than
		// requested.
		int bytesToRead = targetBuffer.length;
		
		int count = 0;
		int bytesRead;
		// Ends when the buffer is full or read returns -1; e.g. with a 10-byte buffer and a
		// 25-byte file, successive calls return 10, 10 and 5 bytes, then an empty array.
		while ((bytesRead = inputStream.read(targetBuffer, count, bytesToRead)) >= 0)
		{
			bytesToRead -= bytesRead;
			count += bytesRead;
			if (bytesToRead == 0)
				break;
		}
		
		// A short read is copied into an array of exactly count bytes; at end of file count is 0,
		// and the empty array tells uploadFile to stop.
		if (bytesToRead > 0)
		{
			byte[] chunkOrLastChunk = new byte[count];
			System.arraycopy(targetBuffer, 0, chunkOrLastChunk, 0, count);
			return chunkOrLastChunk;
		}
		else
			return targetBuffer;
    }

	/**
	 * Submits the request.
	 */
	private RequestResult submit(String requestId)
	{
		// The step line is logged before the submit call, and the reply becomes the returned
		// result.
		statusMessage.getChildren().add(new StatusMessage(IStatusMessage.StatusType.NONE, Messages.ExportDeliveryUnit_SubmittingRequest_XSEL));
		CtsWsTraResponse response = exportctsws.ctsSubmitRequest(requestId);
		return new RequestResult(response.getReply());
	}

	/**
	 * Uploads the file in chunks of limited size: the first chunk creates the file, further chunks are appended to it.
	 *  
	 * @return An instance containing the file handle and the request result. Can be <code>null</code> in case there is no file content.
	 */
	private UploadFileRequestResult uploadFile(/* nonnull */ String sourceFilename) throws RequestFailed
	{
		FileInputStream fileInputStream = null;
		try
		{
			// Chunks are at most 10,000,000 bytes; one buffer is reused, and a completely filled
			// buffer is sent to the service as it is.
			final int CHUNK_SIZE=10000000;
			byte[] content = new byte[CHUNK_SIZE];
			fileInputStream = new FileInputStream(sourceFilename);
			
			final StringBuilder builder = new StringBuilder();

			// ASCII letters in either case, digits and dots are kept and every other character
			// becomes '_', e.g. "My Model-v2.tgz" gives "My_Model_v2.tgz"; a non-ASCII letter also
			// becomes '_'.
			String justName = new File(sourceFilename).getName();

			for (int i = 0; i < justName.length(); i++)
			{
				char ch = justName.charAt(i);
				// Replaces all special characters by an underscore.
				char lowerCase = Character.toLowerCase(ch);
				if (
					   (lowerCase >= 'a' && lowerCase <= 'z')
					|| (ch >= '0' && ch <= '9')
					|| (ch == '.')
					   )
					builder.append(ch);
				else
					builder.append('_');
			}
			final String exportFilename = builder.toString();
			
			
			// The first chunk creates the remote file and yields the handle that every later chunk
			// is appended to; result always holds the latest response.
			boolean isFirstChunk = true;
			String fileHandle = null;
			UploadFileRequestResult result = null;
			while (true)
			{
				byte[] nextChunk = readNextChunk(fileInputStream, content);
				// For an empty file the first read is already empty, so no service call is made
				// and null is returned.
				if (nextChunk.length == 0)
					// End of file
					return result;
				
				CtsWsUploadResponse response;
				if (isFirstChunk)
				{
					statusMessage.getChildren().add(new StatusMessage(IStatusMessage.StatusType.NONE, String.format(Messages.ExportDeliveryUnit_Uploading_XSEL, nextChunk.length)));
					response = exportctsws.ctsUploadBytesIntoFile(nextChunk, exportFilename);
					fileHandle = response.getFileHandle();
					result = new UploadFileRequestResult(response);
				}
				else
				{
					statusMessage.getChildren().add(new StatusMessage(IStatusMessage.StatusType.NONE, String.format(Messages.ExportDeliveryUnit_Appending_XSEL, nextChunk.length)));
					response = exportctsws.ctsAppendBytesIntoFile(nextChunk, fileHandle);
					result.setResponse(response);
				}
				isFirstChunk = false;
			}
		}
		catch (FileNotFoundException e)
		{
			// Both I/O failures are wrapped unchanged, so the caller sees RequestFailed with the
			// original exception as its cause.
			throw new RequestFailed(e);
		}
		catch (IOException e)
		{
			throw new RequestFailed(e);
		}
		finally
		{
			// The stream is closed in every case; a failure to close is only logged, so it does
			// not replace the method's result or exception.
			if (fileInputStream != null)
				try
				{
					fileInputStream.close();
				}
				catch (IOException e)
				{
					ModelerEditorActivator.getLogger().log(null, e, 1);
				}
		}
	}
}
