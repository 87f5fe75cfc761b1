/*
 * Converts components into a web-service request and turns the response back into one
 * ComponentResult per input component. convertToWsInput builds the request from the components,
 * the system number and the user ID. convertToComponentResults must then get the same component
 * list, because each response row is credited to whichever input components it matches. A row
 * matches on PPMS or on name, release and vendor, with the operating system allowed to veto. The
 * class holds no state, so one instance can serve any number of conversions.
 */
package com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.smp.scvretriever.impl;

import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.smp.scvretriever.Component;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.smp.scvretriever.ComponentResult;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.smp.scvretriever.ErrorCode;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.smp.scvretriever.ErrorComponent;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.smp.scvretriever.FileSizeUnit;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.smp.scvretriever.NewComponent;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.smp.scvretriever.OperatingSystem;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.smp.scvretriever.RetrieverConnectionSettings;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.smp.scvretriever.RetrieverException;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.smp.scvretriever.SystemInfo;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.smp.scvretriever.wsproxy.SWDCAPIFORHANADETDWNLOAD;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.smp.scvretriever.wsproxy.SWDCAPIFORHANADETDWNLOADResponse;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.smp.scvretriever.wsproxy.SWDCAPIFORHANASSCVERROR;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.smp.scvretriever.wsproxy.SWDCAPIFORHANASSCVINPUT;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.smp.scvretriever.wsproxy.SWDCAPIFORHANASSCVRESLT;
import com.sap.ndb.studio.lcm.upd.ui.internal.i18n.Messages;

import java.net.MalformedURLException;
import java.net.URL;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * Has no fields, so concurrent calls share nothing.
 */
public class IOConverter {

	/**
	 * Produces one input row per component, in list order; an empty list yields a request with an
	 * empty item list. A null systemInfo or settings fails with a NullPointerException before any
	 * row is built.
	 */
	public SWDCAPIFORHANADETDWNLOAD convertToWsInput(List<Component> components, SystemInfo systemInfo,
			RetrieverConnectionSettings retrieverConnectionSettings) {
		SWDCAPIFORHANADETDWNLOAD webServiceInput = new SWDCAPIFORHANADETDWNLOAD();
		webServiceInput.setIVSYSNR(systemInfo.getSystemNumber());
		webServiceInput.setIVUSERID(retrieverConnectionSettings.getUser());

		SWDCAPIFORHANADETDWNLOAD.ITSCVINPUT webServiceInputList = new SWDCAPIFORHANADETDWNLOAD.ITSCVINPUT();
		// Rows are added afterwards through the list returned by getItem() on this attached
		// container.
		webServiceInput.setITSCVINPUT(webServiceInputList);

		List<SWDCAPIFORHANASSCVINPUT> webServiceComponentsList = webServiceInputList.getItem();
		for (Component component : components) {
			SWDCAPIFORHANASSCVINPUT webServiceComponent = convertToWsComponentInput(component);
			webServiceComponentsList.add(webServiceComponent);
		}

		return webServiceInput;
	}

	/**
	 * Copies identity fields one to one. The OS field is set only when the component has an
	 * operating system, so a component without one produces a row with no OS value instead of
	 * failing.
	 */
	private SWDCAPIFORHANASSCVINPUT convertToWsComponentInput(Component component) {
		SWDCAPIFORHANASSCVINPUT webServiceComponent = new SWDCAPIFORHANASSCVINPUT();
		webServiceComponent.setALETXT(component.getRelease());
		webServiceComponent.setCVNR(component.getPPMS());
		webServiceComponent.setPAKKTXT(component.getName());
		if (component.getOperatingSystem() != null)
			webServiceComponent.setPECGRSC(component.getOperatingSystem().getOperatingSystemName());
		webServiceComponent.setSPLEVEL(component.getSpLevel());
		webServiceComponent.setVENDOR(component.getVendor());
		return webServiceComponent;
	}

	/**
	 * Every input component scans the full error and result lists, so the work is components times
	 * rows. Rows matching no input component are dropped, and a row matching two inputs appears
	 * under both. If any matched result has a bad date or URL, the RetrieverException aborts the
	 * whole call and no partial list is returned.
	 */
	public List<ComponentResult> convertToComponentResults(SWDCAPIFORHANADETDWNLOADResponse webServiceResponse,
			List<Component> inputComponents) throws RetrieverException {
		List<ComponentResult> componentResults = new ArrayList<>();
		for (Component component : inputComponents) {
			ComponentResult componentResult = new ComponentResult();
			componentResult.setComponent(component);
			componentResult.setErrorComponents(mapComponentToErrorComponents(component, webServiceResponse
					.getETSCVERROR().getItem()));
			componentResult.setNewComponents(mapComponentToNewComponents(component, webServiceResponse
					.getETSCVRESULT().getItem()));
			componentResults.add(componentResult);
		}
		return componentResults;
	}

	/**
	 * Keeps matching rows in response order; a non-matching row comes back as null and is skipped.
	 */
	private List<NewComponent> mapComponentToNewComponents(Component component,
			List<SWDCAPIFORHANASSCVRESLT> webServiceResults) throws RetrieverException {
		List<NewComponent> newComponents = new ArrayList<>();
		for (SWDCAPIFORHANASSCVRESLT webServiceResult : webServiceResults) {
			NewComponent newComponent = mapComponentToWsNewComponent(component, webServiceResult);
			if (newComponent != null) {
				newComponents.add(newComponent);
			}
		}
		return newComponents;
	}

	/**
	 * Returning null means the row belongs to another component. Conversion, and thus its
	 * exceptions, happens only for matching rows.
	 */
	private NewComponent mapComponentToWsNewComponent(Component component,
			SWDCAPIFORHANASSCVRESLT webServiceResult) throws RetrieverException {
		boolean isForSameComponent = isForSameComponent(component.getPPMS(), component.getName(),
				component.getRelease(), component.getVendor(), component.getOperatingSystem(),
				webServiceResult.getCVNR(), webServiceResult.getPAKKTXT(), webServiceResult.getALETXT(),
				webServiceResult.getVENDOR(), webServiceResult.getPECGRSCIS());
		if (!isForSameComponent) {
			return null;
		}
		return convertToNewComponent(webServiceResult);
	}

	/**
	 * Package-private so it can be called without going through the matching step. The date is
	 * parsed before any setter runs, so a bad date fails before anything is filled in.
	 */
	NewComponent convertToNewComponent(SWDCAPIFORHANASSCVRESLT webServiceResult) throws RetrieverException {
		NewComponent newComponent = new NewComponent();

		TimeZone timeZone = TimeZone.getTimeZone("UTC");
		// A new SimpleDateFormat per call because that class is not thread-safe. The pattern reads
		// 14 digits, year through second, in UTC, so the result does not depend on the local zone.
		DateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
		formatter.setTimeZone(timeZone);
		Date lastChangedDate = null;
		try {
			// The ParseException is wrapped as the cause of a RetrieverException carrying a
			// localized message.
			lastChangedDate = formatter.parse(webServiceResult.getCHANGEDON().toString());
		} catch (ParseException e) {
			String message = Messages.LAST_CHANGE_DATE_PARSE_ERROR_XMSG;
			throw new RetrieverException(message, e);
		}

		newComponent.setDownloadId(webServiceResult.getFASTKEY());
		try {
			// A value that java.net.URL rejects, such as one with an unknown protocol, becomes a
			// RetrieverException with a localized message.
			newComponent.setDownloadURL(new URL(webServiceResult.getDLURL()));
		} catch (MalformedURLException e) {
			String message = Messages.INVALID_DOWNLOAD_URL_ERROR_XMSG;
			throw new RetrieverException(message, e);
		}
		newComponent.setFileName(webServiceResult.getFILENAME());
		// The size is narrowed to an int through intValue(), and its unit is stored separately, so
		// the number only has meaning together with that unit.
		newComponent.setFileSize(webServiceResult.getFILESIZE().intValue());
		newComponent.setFileSizeUnit(FileSizeUnit.getFileSizeUnit(webServiceResult.getFILESIZEUNIT()));
		newComponent.setLastChangedDate(lastChangedDate);
		newComponent.setName(webServiceResult.getPAKKTXT());
		newComponent.setOperatingSystem(OperatingSystem.getOperatingSystem(webServiceResult.getPECGRSCIS()));
		newComponent.setPatchLevel(webServiceResult.getPATCHLEVELIS());
		// Only the PPMS is normalized; an empty PPMS becomes null while the other strings are
		// copied as received.
		newComponent.setPPMS(normalizeString(webServiceResult.getCVNR()));
		newComponent.setRelease(webServiceResult.getALETXT());
		newComponent.setSpLevel(webServiceResult.getSPLEVELIS());
		newComponent.setVendor(webServiceResult.getVENDOR());

		return newComponent;
	}

	/**
	 * Returns null for null or "" and the same string otherwise. For example, " " stays " "
	 * because nothing is trimmed.
	 */
	private String normalizeString(String string) {
		/* normalization: null replaces empty string */
		return string == null ? null : string.isEmpty() ? null : string;
	}

	/**
	 * Same filtering as for results, but error conversion parses nothing and so cannot throw.
	 */
	private List<ErrorComponent> mapComponentToErrorComponents(Component component,
			List<SWDCAPIFORHANASSCVERROR> webServiceErrors) {
		List<ErrorComponent> errorComponents = new ArrayList<>();
		for (SWDCAPIFORHANASSCVERROR webServiceError : webServiceErrors) {
			ErrorComponent errorComponent = mapComponentToWsErrorComponent(component, webServiceError);
			if (errorComponent != null) {
				errorComponents.add(errorComponent);
			}
		}
		return errorComponents;
	}

	private ErrorComponent mapComponentToWsErrorComponent(Component component,
			SWDCAPIFORHANASSCVERROR webServiceError) {
		boolean isForSameComponent = isForSameComponent(component.getPPMS(), component.getName(),
				component.getRelease(), component.getVendor(), component.getOperatingSystem(),
				webServiceError.getCVNR(), webServiceError.getPAKKTXT(), webServiceError.getALETXT(),
				webServiceError.getVENDOR(), webServiceError.getPECGRSCIS());
		if (!isForSameComponent) {
			return null;
		}
		return convertToErrorComponent(webServiceError);
	}

	/**
	 * The error code text is mapped through ErrorCode.getErrorCode and the reason is kept
	 * verbatim. There is no download or date data, unlike convertToNewComponent.
	 */
	private ErrorComponent convertToErrorComponent(SWDCAPIFORHANASSCVERROR webServiceError) {
		ErrorComponent errorComponent = new ErrorComponent();
		errorComponent.setErrorCode(ErrorCode.getErrorCode(webServiceError.getERRORCODE()));
		errorComponent.setErrorText(webServiceError.getERRORREASON());
		errorComponent.setName(webServiceError.getPAKKTXT());
		errorComponent.setOperatingSystem(OperatingSystem.getOperatingSystem(webServiceError.getPECGRSCIS()));
		errorComponent.setPatchLevel(webServiceError.getPATCHLEVELIS());
		errorComponent.setPPMS(normalizeString(webServiceError.getCVNR()));
		errorComponent.setRelease(webServiceError.getALETXT());
		errorComponent.setSpLevel(webServiceError.getSPLEVELIS());
		errorComponent.setVendor(webServiceError.getVENDOR());
		return errorComponent;
	}

	/**
	 * Null and empty strings both count as absent on either side, and comparisons use equals, so
	 * they are case-sensitive. A match needs equal PPMS, or equal name, release and vendor, and in
	 * both cases a compatible OS.
	 */
	private boolean isForSameComponent(String inputPPMS, String inputName, String inputRelease, String inputVendor,
			OperatingSystem inputOsEnum, String outputPPMS, String outputName, String outputRelease,
			String outputVendor, String outputOs) {
		boolean hasInputPPMS = inputPPMS != null && !inputPPMS.isEmpty();
		boolean hasInputName = inputName != null && !inputName.isEmpty();
		boolean hasInputRelease = inputRelease != null && !inputRelease.isEmpty();
		boolean hasInputVendor = inputVendor != null && !inputVendor.isEmpty();

		boolean hasOutputPPMS = outputPPMS != null && !outputPPMS.isEmpty();
		boolean hasOutputName = outputName != null && !outputName.isEmpty();
		boolean hasOutputRelease = outputRelease != null && !outputRelease.isEmpty();
		boolean hasOutputVendor = outputVendor != null && !outputVendor.isEmpty();

		/* operating system requires special handling because it is an enum */
		boolean hasInputOs = inputOsEnum != null && inputOsEnum.getOperatingSystemName() != null
				&& !inputOsEnum.getOperatingSystemName().isEmpty();
		boolean hasOutputOs = outputOs != null && !outputOs.isEmpty();
		// Compares the enum's OS name string with the response string exactly.
		boolean equalByOs = hasInputOs && hasOutputOs && inputOsEnum.getOperatingSystemName().equals(outputOs);
		// The OS can only reject a match when both sides name one. Input OS "X" against output "Y"
		// fails, but input "X" against an empty output passes.
		if (!hasInputOs || !hasOutputOs) {
			equalByOs = true;
			// equalByOs = false means "incompatible"
			// equalByOs = true means "irrelevant" which is normal in that case
		}

		/* combine (nullable) fields for equal test */
		boolean equalByPPMS = hasInputPPMS && hasOutputPPMS && inputPPMS.equals(outputPPMS);
		boolean equalByName = hasInputName && hasOutputName && inputName.equals(outputName);
		boolean equalByRelease = hasInputRelease && hasOutputRelease && inputRelease.equals(outputRelease);
		boolean equalByVendor = hasInputVendor && hasOutputVendor && inputVendor.equals(outputVendor);
		// All three must be present and equal on both sides. A missing release on either side
		// disables this path even if name and vendor agree.
		boolean equalByNameReleaseVendor = equalByName && equalByRelease && equalByVendor;

		boolean equalByPPMSAndOs = equalByPPMS && equalByOs;
		boolean equalByNameReleaseVendorAndOs = equalByNameReleaseVendor && equalByOs;
		// Either key is enough. Example: input PPMS "A1" with no name and output PPMS "A1" with OS
		// absent matches. Input PPMS "A1" against output "A2" with differing names does not.
		if (!equalByPPMSAndOs && !equalByNameReleaseVendorAndOs) {
			return false;
		}

		return true;
	}

}
