/*
 * Validates the request, converts components and system info into the download service's input,
 * calls the service through an SmpWsRetriever and converts the response back into a result list.
 * The steps run in a fixed order: validation, input conversion, an optional user id override from
 * the smp.userid system property, and logging of the settings, the system info and each component
 * as XML. Port configuration, the call, output conversion and output logging follow. Each
 * Exception is logged at error level and leaves as a RetrieverException, and a proxy selector
 * installed for the call is replaced by its original in the finally block.
 */
package com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.smp.scvretriever.impl;

import com.sap.ndb.studio.lcm.upd.ui.internal.LCMPlugin;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.smp.ProxySelectorWrapper;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.smp.scvretriever.Component;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.smp.scvretriever.ComponentResult;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.smp.scvretriever.RetrieverConnectionSettings;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.smp.scvretriever.RetrieverException;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.smp.scvretriever.SoftwareComponentVersionRetriever;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.smp.scvretriever.SystemInfo;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.smp.scvretriever.ex.InvalidComponentRetrieverException;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.smp.scvretriever.wsproxy.SWDCAPIFORHANADETDWNLOAD;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.smp.scvretriever.wsproxy.SWDCAPIFORHANADETDWNLOADPortType;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.smp.scvretriever.wsproxy.SWDCAPIFORHANADETDWNLOADResponse;
import com.sap.ndb.studio.lcm.upd.ui.internal.i18n.Messages;

import java.io.StringWriter;
import java.net.ProxySelector;
import java.text.MessageFormat;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;

import org.eclipse.core.runtime.IStatus;

public class SoftwareComponentVersionRetrieverImpl implements SoftwareComponentVersionRetriever {

	/**
	 * Name of the system property whose value, when set, replaces the user id in the converted
	 * service input.
	 */
	private String SMP_USER_ID_KEY = "smp.userid"; //$NON-NLS-1$

	@Override
	public List<ComponentResult> getNewComponentVersions(List<Component> components, SystemInfo systemInfo,
			RetrieverConnectionSettings retrieverConnectionSettings) throws RetrieverException {

		List<ComponentResult> componentResults = null;

		// A new SmpWsRetriever per call, so its proxySelector field reflects only this call's
		// proxy setup.
		SmpWsRetriever spmWebServiceRetriever = getSmpRetriever();

		try {
			// check components, system info and retriever connection settings for mandatory elements
			ensureValidComponents(components);
			ensureValidSystemInfo(systemInfo);
			ensureValidRettrieverConnectionSettings(retrieverConnectionSettings);

			// convert to web service in/output and invoke the service
			IOConverter ioConverter = getIoConverter();
			SWDCAPIFORHANADETDWNLOAD webServiceInput = ioConverter.convertToWsInput(components, systemInfo,
					retrieverConnectionSettings);

			// optional user id override via system property
			String userId = System.getProperty(SMP_USER_ID_KEY);
			// Applied after conversion, so the property wins over the user id the converter
			// derived from the settings.
			if (userId != null) {
				webServiceInput.setIVUSERID(userId);
			}

			// Logging runs before the port is configured, so a JAXB marshalling failure here
			// aborts the request and leaves through the generic catch as a wrapped exception.
			logConnectionSettings(retrieverConnectionSettings, systemInfo);
			logInput(components);

			SWDCAPIFORHANADETDWNLOADPortType webServicePort = spmWebServiceRetriever
					.configureWsPort(retrieverConnectionSettings);
			SWDCAPIFORHANADETDWNLOADResponse webServiceResponse = spmWebServiceRetriever.getNewComponentVersions(
					webServicePort, webServiceInput);

			// convert web service output
			componentResults = ioConverter.convertToComponentResults(webServiceResponse, components);

			logOutput(componentResults);
		} catch (RetrieverException retrieverException) {
			// log retriever exception and pass on
			IStatus status = LCMPlugin.getStatusUtil().getStatus(IStatus.ERROR,
					Messages.RETRIEVER_EXCEPTION_XMSG, retrieverException);
			LCMPlugin.getLogger().log(status);
			// Rethrown unchanged, so subclasses such as the authentication exceptions keep their
			// type; this catch precedes the general one so they are not wrapped again.
			throw retrieverException;
		} catch (Exception exception) {
			// throw retriever exception for other (unexpected) exception
			RetrieverException ex = new RetrieverException(exception.getLocalizedMessage(), exception);
			// log retriever exception and pass on
			IStatus status = LCMPlugin.getStatusUtil().getStatus(IStatus.ERROR,
					Messages.RETRIEVER_EXCEPTION_XMSG, ex);
			LCMPlugin.getLogger().log(status);
			// Other exceptions, for example a JAXBException from logging or a runtime exception
			// from conversion, are wrapped with their localized message, so the caller receives a
			// RetrieverException for any Exception.
			throw ex;
		} finally {
			// The wrapper is null when no proxy was requested or when the failure came before
			// configureWsPort, and then the default selector is left as it is.
			ProxySelectorWrapper proxySelectorWrapper = spmWebServiceRetriever.getProxySelector();
			if (proxySelectorWrapper != null) {
				ProxySelector.setDefault(proxySelectorWrapper.getOriginalProxySelector());
			}
		}

		return componentResults;
	}

	private void logConnectionSettings(RetrieverConnectionSettings retrieverConnectionSettings, SystemInfo systemInfo)
			throws JAXBException {
		IStatus status;
		status = LCMPlugin.getStatusUtil().getStatus(
				IStatus.INFO,
				MessageFormat.format(Messages.SETTINGS_LOG_XMSG,
						"\n" + describeConnectionSettings(retrieverConnectionSettings))); //$NON-NLS-1$
		LCMPlugin.getLogger().log(status);

		status = LCMPlugin.getStatusUtil().getStatus(IStatus.INFO,
				MessageFormat.format(Messages.SETTINGS_INFO_LOG_XMSG, "\n" + objectToJaxbXmlString(systemInfo))); //$NON-NLS-1$
		LCMPlugin.getLogger().log(status);
	}

	/**
	 * Lists the settings one per line; neither password is included.
	 */
	private String describeConnectionSettings(RetrieverConnectionSettings settings) {
		StringBuilder builder = new StringBuilder();
		builder.append("endPointAddress=").append(settings.getEndPointAddress()).append('\n'); //$NON-NLS-1$
		builder.append("smpHost=").append(settings.getSMPHost()).append('\n'); //$NON-NLS-1$
		builder.append("user=").append(settings.getUser()).append('\n'); //$NON-NLS-1$
		builder.append("useProxy=").append(settings.isUseProxy()).append('\n'); //$NON-NLS-1$
		builder.append("proxyHost=").append(settings.getProxyHost()).append('\n'); //$NON-NLS-1$
		builder.append("proxyPort=").append(settings.getProxyPort()).append('\n'); //$NON-NLS-1$
		builder.append("useProxyAuthentication=").append(settings.isUseProxyAuthentication()).append('\n'); //$NON-NLS-1$
		builder.append("proxyUser=").append(settings.getProxyUser()).append('\n'); //$NON-NLS-1$
		builder.append("readTimeout=").append(settings.getReadTimeout()); //$NON-NLS-1$
		return builder.toString();
	}

	private void logInput(List<Component> components) throws JAXBException {
		for (Component component : components) {
			IStatus status;
			status = LCMPlugin.getStatusUtil().getStatus(IStatus.INFO,
					MessageFormat.format(Messages.INPUT_LOG_XMSG, "\n\n" + objectToJaxbXmlString(component))); //$NON-NLS-1$
			LCMPlugin.getLogger().log(status);
		}
	}

	private void logOutput(List<ComponentResult> componentResults) throws JAXBException {
		for (ComponentResult result : componentResults) {
			IStatus status;
			status = LCMPlugin.getStatusUtil().getStatus(
					IStatus.INFO,
					MessageFormat.format(Messages.OUTPUT_LOG_XMSG, "\n" + objectToJaxbXmlString(result))); //$NON-NLS-1$
			LCMPlugin.getLogger().log(status);
		}
	}

	private String objectToJaxbXmlString(Object object) throws JAXBException {
		StringWriter writer = new StringWriter();

		// A new JAXBContext is built for the object's runtime class on every call; if the class
		// cannot be bound, the JAXBException propagates to the caller.
		JAXBContext jaxb = JAXBContext.newInstance(object.getClass());
		Marshaller serializer = jaxb.createMarshaller();
		serializer.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
		serializer.marshal(object, writer);

		return writer.toString();
	}

	/**
	 * Checks if components list is not empty and components' mandatory elements.
	 */
	private void ensureValidComponents(List<Component> components) throws RetrieverException {
		// A null or empty list fails before any per-component check.
		if (components == null || components.isEmpty()) {
			String message = Messages.COMPONENTS_NOT_PROVIDED_XMSG;
			throw new RetrieverException(message);
		}

		// if mandatory data is missing we don't care about further attempts to call the service
		for (int i = 0; i < components.size(); i++) {
			// Each component needs either a non-empty PPMS or all of name, release and vendor
			// non-empty, and the first failure stops the scan; a component at index 2 with no PPMS
			// and no vendor throws an InvalidComponentRetrieverException carrying 2, while one
			// with only a PPMS passes.
			Component component = components.get(i);
			boolean hasPPMS = component.getPPMS() != null && !component.getPPMS().isEmpty();
			boolean hasName = component.getName() != null && !component.getName().isEmpty();
			boolean hasRelease = component.getRelease() != null && !component.getRelease().isEmpty();
			boolean hasVendor = component.getVendor() != null && !component.getVendor().isEmpty();
			boolean hasNameReleaseVendor = hasName && hasRelease && hasVendor; // either
			// name/release/vendor
			// or PPMS must be set
			if (!hasPPMS && !hasNameReleaseVendor) {
				String message = MessageFormat.format(Messages.INSUFFICIENT_DATA_FOR_COMPONENT_XMSG,
						Integer.valueOf(i));
				throw new InvalidComponentRetrieverException(message, i);
			}
		}
	}

	private void ensureValidSystemInfo(SystemInfo systemInfo) throws RetrieverException {
		// Only the presence of the system number is checked, not its content.
		if (systemInfo == null || systemInfo.getSystemNumber() == null) {
			String message = Messages.SYSTEM_INFO_NOT_PROVIDED_XMSG;
			throw new RetrieverException(message);
		}
	}
	

	private void ensureValidRettrieverConnectionSettings(RetrieverConnectionSettings retrieverConnectionSettings)
			throws RetrieverException {
		if (retrieverConnectionSettings == null) {
			String message = Messages.CONNECTION_SETTINGS_NOT_PROVIDED_XMSG;
			throw new RetrieverException(message);
		}
		// A null user is replaced by an empty String on the caller's settings object, so
		// configureWsPort puts a non-null user into the request context.
		if (retrieverConnectionSettings.getUser() == null) { // default if not set
			retrieverConnectionSettings.setUser(new String());
		}
	}

	/**
	 * Package-private factories called once per request, so a subclass in the same package can
	 * supply other instances.
	 */
	SmpWsRetriever getSmpRetriever() {
		return new SmpWsRetriever();
	}

	IOConverter getIoConverter() {
		return new IOConverter();
	}

}
