/*
 * Connects callers to the update web service: each public method converts session, credential,
 * stack and update-source objects into the service's Web types with static adapter classes, calls
 * the one HanaUpdateWebService client, and converts the reply back into an interface type.
 * WebUpdateException and WebServiceException from the client are rethrown through
 * UpdateServiceErrorHandler as connectivity exceptions. initializeRequest and getTransientStatus
 * instead send WebServiceException to handleWebServiceException, which tells an outdated server
 * and a certificate failure apart from other errors. The status-polling methods check whether the
 * reported operation finished with errors before they adapt it, and throw if it did. The client is
 * the only state, and this class enforces no order of calls.
 */
package com.sap.ndb.studio.lcm.upd.ws.internal;

import com.sap.lm.hana.updateui.util.ensure.Ensure;
import com.sap.lm.hana.updatewebservice.api.WebLandscapeInfo;
import com.sap.lm.hana.updatewebservice.api.WebLocale;
import com.sap.lm.hana.updatewebservice.api.WebProgressAndStatusObserver;
import com.sap.lm.hana.updatewebservice.api.WebSapHostControlCredentials;
import com.sap.lm.hana.updatewebservice.api.WebSessionInfo;
import com.sap.lm.hana.updatewebservice.api.WebSidAdminCredentials;
import com.sap.lm.hana.updatewebservice.api.WebStackInfo;
import com.sap.lm.hana.updatewebservice.api.WebStackInfoList;
import com.sap.lm.hana.updatewebservice.api.WebUpdateSettings;
import com.sap.lm.hana.updatewebservice.api.WebUpdateSource;
import com.sap.lm.hana.updatewebservice.impl.HanaUpdateWebService;
import com.sap.lm.hana.updatewebservice.impl.WebUpdateException;
import com.sap.ndb.studio.lcm.upd.ws.HanaConnectivityErrorKey;
import com.sap.ndb.studio.lcm.upd.ws.HanaConnectivityException;
import com.sap.ndb.studio.lcm.upd.ws.IUpdateServiceConnector;
import com.sap.ndb.studio.lcm.upd.ws.IncompatibleWSDLException;
import com.sap.ndb.studio.lcm.upd.ws.SUMServerException;
import com.sap.ndb.studio.lcm.upd.ws.internal.types.adapters.LandscapeInfoAdapter;
import com.sap.ndb.studio.lcm.upd.ws.internal.types.adapters.LocaleAdapter;
import com.sap.ndb.studio.lcm.upd.ws.internal.types.adapters.ProgressAndStatusInfoAdapter;
import com.sap.ndb.studio.lcm.upd.ws.internal.types.adapters.SapHostControlCredentialsAdapter;
import com.sap.ndb.studio.lcm.upd.ws.internal.types.adapters.SessionInfoAdapter;
import com.sap.ndb.studio.lcm.upd.ws.internal.types.adapters.SidAdminCredentialsAdapter;
import com.sap.ndb.studio.lcm.upd.ws.internal.types.adapters.StackInfoAdapter;
import com.sap.ndb.studio.lcm.upd.ws.internal.types.adapters.StackInfoListAdapter;
import com.sap.ndb.studio.lcm.upd.ws.internal.types.adapters.UpdateSourceAdapter;
import com.sap.ndb.studio.lcm.upd.ws.types.ILandscapeInfo;
import com.sap.ndb.studio.lcm.upd.ws.types.IProgressAndStatusInfo;
import com.sap.ndb.studio.lcm.upd.ws.types.ISapHostControlCredentials;
import com.sap.ndb.studio.lcm.upd.ws.types.ISessionInfo;
import com.sap.ndb.studio.lcm.upd.ws.types.ISidAdminCredentials;
import com.sap.ndb.studio.lcm.upd.ws.types.IStackInfo;
import com.sap.ndb.studio.lcm.upd.ws.types.IStackInfoList;
import com.sap.ndb.studio.lcm.upd.ws.types.IUpdateSource;

import java.util.Locale;

import javax.net.ssl.SSLHandshakeException;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.soap.SOAPFaultException;

/**
 * This is implementation of the Update service connector adapter.
 *
 */
public final class UpdateServiceConnector implements IUpdateServiceConnector {
	/**
	 * Set once in the constructor and never replaced; every public method delegates to it.
	 */
	private final HanaUpdateWebService wsClient;

	/**
	 * The client is checked for null before it is stored, so the methods below can use wsClient
	 * without further checks.
	 */
	public UpdateServiceConnector(final HanaUpdateWebService pWebServiceClient) {
		Ensure.argumentNotNull(pWebServiceClient);

		this.wsClient = pWebServiceClient;
	}

	/** {@inheritDoc} */
	@Override
	public void initialize(final ISessionInfo pSessionInfo, final ISapHostControlCredentials pSapHostCredentials,
			final IUpdateSource pUpdateSource) throws HanaConnectivityException {
		// All arguments are checked before any conversion or remote call, so a null argument fails
		// before the service is contacted.
		Ensure.argumentNotNull(pSessionInfo);
		Ensure.argumentNotNull(pSapHostCredentials);
		Ensure.argumentNotNull(pUpdateSource);

		try {
			final WebSessionInfo sessionInfo = adaptSessionInfo(pSessionInfo);
			final WebSapHostControlCredentials sapHostCredentials = adaptSapHostCredentials(pSapHostCredentials);
			final WebUpdateSource updateSource = adaptUpdateSource(pUpdateSource);
			this.wsClient.initialize(sessionInfo, sapHostCredentials, updateSource);

		} catch (WebUpdateException e) {
			// Both failure types are rethrown the same way here. WebServiceException does not pass
			// through handleWebServiceException, so there is no old-version or certificate
			// distinction for this call.
			throw UpdateServiceErrorHandler.newConnectivityException(e);
		} catch (WebServiceException e) {
			throw UpdateServiceErrorHandler.newConnectivityException(e);
		}
	}

	/** {@inheritDoc} */
	@Override
	public void initializeRequest(final ISessionInfo pSessionInfo, final ISapHostControlCredentials pSapHostCredentials,
			final ISidAdminCredentials pSidAdminCredentials, final IUpdateSource pUpdateSource)
			throws HanaConnectivityException {
		Ensure.argumentNotNull(pSessionInfo);
		Ensure.argumentNotNull(pSapHostCredentials);
		Ensure.argumentNotNull(pSidAdminCredentials);
		Ensure.argumentNotNull(pUpdateSource);

		try {
			final WebSessionInfo sessionInfo = adaptSessionInfo(pSessionInfo);
			final WebSapHostControlCredentials sapHostCredentials = adaptSapHostCredentials(pSapHostCredentials);
			final WebSidAdminCredentials sidAdminCredentials = adaptSidAdminCredentials(pSidAdminCredentials);
			final WebUpdateSource updateSource = adaptUpdateSource(pUpdateSource);
			this.wsClient.initializeRequest(sessionInfo, sapHostCredentials, sidAdminCredentials, updateSource);
		} catch (WebUpdateException e) {
			throw UpdateServiceErrorHandler.newConnectivityException(e);
		} catch (WebServiceException e) {
			// handleWebServiceException throws on every path, so the method cannot return normally
			// from this catch even though it has no throw statement.
			handleWebServiceException(e);
		}
	}

	/** {@inheritDoc} */
	@Override
	public ILandscapeInfo getInstalledSoftware() throws HanaConnectivityException {
		try {
			// The settings carry only the JVM default locale. A null reply from the client is
			// rejected by adaptWebLandscapeInfo rather than returned.
			final WebUpdateSettings updateSettings = createAndConfigureUpdateSettings();
			final WebLandscapeInfo webLandscapeInfo = this.wsClient.getInstalledSoftware(updateSettings);
			final ILandscapeInfo landscapeInfo = adaptWebLandscapeInfo(webLandscapeInfo);
			return landscapeInfo;
		} catch (WebUpdateException e) {
			throw UpdateServiceErrorHandler.newConnectivityException(e);
		} catch (WebServiceException e) {
			throw UpdateServiceErrorHandler.newConnectivityException(e);
		}
	}

	/** {@inheritDoc} */
	@Override
	public void startGetAvailableUpdates(final ISessionInfo pSessionInfo) throws HanaConnectivityException {
		Ensure.argumentNotNull(pSessionInfo);

		try {
			final WebSessionInfo webSessionInfo = adaptSessionInfo(pSessionInfo);
			this.wsClient.startGetAvailableUpdates(webSessionInfo);
		} catch (WebUpdateException e) {
			throw UpdateServiceErrorHandler.newConnectivityException(e);
		} catch (WebServiceException e) {
			throw UpdateServiceErrorHandler.newConnectivityException(e);
		}
	}

	/** {@inheritDoc} */
	@Override
	public IStackInfoList getAvailableUpdates(final ISessionInfo pSessionInfo) throws HanaConnectivityException {
		Ensure.argumentNotNull(pSessionInfo);

		try {
			final WebSessionInfo webSessionInfo = adaptSessionInfo(pSessionInfo);
			// A null list from the client is rejected by the Ensure check in
			// adaptWebStackInfoList, so callers never receive null.
			final WebStackInfoList webStackInfoList = this.wsClient.getAvailableUpdates(webSessionInfo);
			final IStackInfoList stackInfoList = adaptWebStackInfoList(webStackInfoList);
			return stackInfoList;
		} catch (WebUpdateException e) {
			throw UpdateServiceErrorHandler.newConnectivityException(e);
		} catch (WebServiceException e) {
			throw UpdateServiceErrorHandler.newConnectivityException(e);
		}
	}

	/** {@inheritDoc} */
	@Override
	public void startDownload(final ISessionInfo pSessionInfo, final IStackInfo pStackInfo)
			throws HanaConnectivityException {
		Ensure.argumentNotNull(pSessionInfo);
		Ensure.argumentNotNull(pStackInfo);

		try {
			final WebSessionInfo webSessionInfo = adaptSessionInfo(pSessionInfo);
			// This is the caller-to-service direction of StackInfoAdapter; adaptWebStackInfo uses
			// the reverse direction for replies.
			final WebStackInfo webStackInfo = adaptStackInfo(pStackInfo);

			this.wsClient.startDownload(webSessionInfo, webStackInfo);

		} catch (WebUpdateException e) {
			throw UpdateServiceErrorHandler.newConnectivityException(e);
		} catch (WebServiceException e) {
			throw UpdateServiceErrorHandler.newConnectivityException(e);
		}
	}

	/** {@inheritDoc} */
	@Override
	public void startUpdate(final ISessionInfo pSessionInfo, final IStackInfo pStackInfo,
			final ISidAdminCredentials pSidAdminCredentials) throws HanaConnectivityException {
		Ensure.argumentNotNull(pSessionInfo);
		Ensure.argumentNotNull(pStackInfo);
		Ensure.argumentNotNull(pSidAdminCredentials);

		try {
			final WebSessionInfo webSessionInfo = adaptSessionInfo(pSessionInfo);
			final WebStackInfo webStackInfo = adaptStackInfo(pStackInfo);
			final WebSidAdminCredentials webSidAdminCredentials = adaptSidAdminCredentials(pSidAdminCredentials);

			this.wsClient.startUpdate(webSessionInfo, webStackInfo, webSidAdminCredentials);
		} catch (WebUpdateException e) {
			throw UpdateServiceErrorHandler.newConnectivityException(e);
		} catch (WebServiceException e) {
			throw UpdateServiceErrorHandler.newConnectivityException(e);
		}
	}

	/** {@inheritDoc} */
	@Override
	public IProgressAndStatusInfo getTransientStatus(final ISessionInfo pSessionInfo) throws HanaConnectivityException {
		Ensure.argumentNotNull(pSessionInfo);

		// Starts as null only to satisfy Java's definite-assignment rule, which cannot see that
		// handleWebServiceException always throws. Any normal return therefore carries the adapted
		// status from below.
		IProgressAndStatusInfo progressAndStatusInfo = null;

		try {
			final WebSessionInfo webSessionInfo = adaptSessionInfo(pSessionInfo);

			final WebProgressAndStatusObserver webProgressStatus = this.wsClient.getTransientStatus(webSessionInfo);

			// A failed operation is turned into an exception rather than returned as a status. If
			// the reply carries update-exception info, the handler builds the exception from that.
			// Otherwise the status itself is adapted and wrapped in a SUMServerException with the
			// reconnect key. For an operation type X, the message reads "Operation X has failed.
			// Try again."
			if (UpdateServiceErrorHandler.hasOperationFinishedWithErrors(webProgressStatus)) {
				if (webProgressStatus.getWebUpdateExceptionInfo() != null) {
					throw UpdateServiceErrorHandler.newConnectivityException(webProgressStatus);
				}
				final IProgressAndStatusInfo status = ProgressAndStatusInfoAdapter.adaptWebType(webProgressStatus);
				final SUMServerException connEx = new SUMServerException(HanaConnectivityErrorKey.RECONNECT_EXCEPTION,
						new StringBuilder().append("Operation ").append(webProgressStatus.getOperationType()).append(" has failed. Try again.").toString(), status);
				// Links the two both ways: the exception holds the status and the status holds the
				// exception, so code that has either one can reach the same failure.
				status.setException(connEx);
				throw connEx;
			}

			progressAndStatusInfo = adaptWebProgressStatus(webProgressStatus);
		} catch (WebUpdateException e) {
			throw UpdateServiceErrorHandler.newConnectivityException(e);
		} catch (final WebServiceException e) {
			handleWebServiceException(e);
		}

		return progressAndStatusInfo;
	}

	/**
	 * Checks for three outcomes in order and throws on every path. First, a SOAP fault whose
	 * message contains "Unmarshalling Error" is reported as an incompatible WSDL with the
	 * old-version key. Second, an SSLHandshakeException anywhere in the cause chain is reported
	 * with the invalid-certificate message. Anything else becomes a plain connectivity exception.
	 * Because of this order, an unmarshalling fault is reported as a version mismatch even if an
	 * SSL error also sits in its cause chain.
	 */
	private void handleWebServiceException(final WebServiceException e) throws IncompatibleWSDLException,
			HanaConnectivityException {
		if (e instanceof SOAPFaultException && e.getMessage().contains("Unmarshalling Error")) {
			throw new IncompatibleWSDLException(HanaConnectivityErrorKey.OLD_SUM_VERSION, "Old SUM version");
		}

		if (isCertificateException(e)) {
			// The original exception stays attached as the cause, so the handler sees the
			// certificate message without losing the underlying chain.
			final WebServiceException extendedException = new WebServiceException(
					Messages.SUM_WEBSERVICE_INVALID_CERTIFICATE, e);
			throw UpdateServiceErrorHandler.newConnectivityException(extendedException);
		}

		throw UpdateServiceErrorHandler.newConnectivityException(e);
	}

	/**
	 * Walks the cause chain starting at e's cause, not at e itself, and stops at the first null
	 * cause. For a chain e → A → SSLHandshakeException, the walk returns true at the second step.
	 */
	private boolean isCertificateException(final WebServiceException e) {
		Throwable throwable = e.getCause();
		while (throwable != null) {
			if (throwable instanceof SSLHandshakeException) {
				return true;
			}
			throwable = throwable.getCause();
		}
		return false;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void startUnauthorizedSelfUpdate(final IUpdateSource pUpdateSource) throws HanaConnectivityException {
		Ensure.argumentNotNull(pUpdateSource);

		try {
			// Uses the same locale-only settings as getInstalledSoftware. No session info is sent,
			// matching the unauthorized variant of the call.
			final WebUpdateSettings webUpdateSettings = createAndConfigureUpdateSettings();
			final WebUpdateSource webUpdateSource = adaptUpdateSource(pUpdateSource);
			this.wsClient.startUnauthorizedSelfUpdate(webUpdateSettings, webUpdateSource);
			return;
		} catch (WebUpdateException e) {
			throw UpdateServiceErrorHandler.newConnectivityException(e);
		} catch (WebServiceException e) {
			throw UpdateServiceErrorHandler.newConnectivityException(e);
		}

	}

	/** {@inheritDoc} */
	@Override
	public String getGuiRepositoryRelativePath() throws HanaConnectivityException {
		// Only WebServiceException is translated here; the string from the client is returned as
		// is, without any adapter.
		try {
			final String guiRepository = this.wsClient.getGuiRepositoryRelativePath();
			return guiRepository;
		} catch (WebServiceException e) {
			throw UpdateServiceErrorHandler.newConnectivityException(e);
		}

	}

	/** {@inheritDoc} */
	@Override
	public IProgressAndStatusInfo getUnauthorizedTransientStatus() throws HanaConnectivityException {
		try {
			final WebProgressAndStatusObserver webProgressStatus = this.wsClient.getUnauthorizedTransientStatus();

			// Unlike getTransientStatus, every errored status goes straight to the handler's
			// status-based factory. There is no check for exception info and no SUMServerException
			// is built.
			if (UpdateServiceErrorHandler.hasOperationFinishedWithErrors(webProgressStatus)) {
				throw UpdateServiceErrorHandler.newConnectivityException(webProgressStatus);
			}

			final IProgressAndStatusInfo progressAndStatusInfo = adaptWebProgressStatus(webProgressStatus);
			return progressAndStatusInfo;
		} catch (WebUpdateException e) {
			throw UpdateServiceErrorHandler.newConnectivityException(e);
		} catch (WebServiceException e) {
			throw UpdateServiceErrorHandler.newConnectivityException(e);
		}
	}

	/** {@inheritDoc} */
	@Override
	public void pingUpdateService() throws HanaConnectivityException {
		// the unauthorized transient status call serves as a connectivity check
		try {
			// The returned status is discarded; success means only that the call did not throw.
			this.wsClient.getUnauthorizedTransientStatus();
			return;
		} catch (WebUpdateException e) {
			throw UpdateServiceErrorHandler.newConnectivityException(e);
		} catch (WebServiceException e) {
			throw UpdateServiceErrorHandler.newConnectivityException(e);
		}
	}

	/**
	 * The private static helpers below each check their input for null and then delegate to
	 * exactly one adapter. The adaptWeb* helpers turn service replies into interface types; the
	 * other adapt* helpers turn caller objects into Web types for requests.
	 */
	private static ILandscapeInfo adaptWebLandscapeInfo(final WebLandscapeInfo pWebLandscapeInfo) {
		Ensure.argumentNotNull(pWebLandscapeInfo);

		final ILandscapeInfo landscapeInfo = LandscapeInfoAdapter.adaptWebType(pWebLandscapeInfo);

		return landscapeInfo;
	}

	private static IProgressAndStatusInfo adaptWebProgressStatus(
			final WebProgressAndStatusObserver pWebProgressStatus) {
		Ensure.argumentNotNull(pWebProgressStatus);

		final IProgressAndStatusInfo progressAndStatusInfo = ProgressAndStatusInfoAdapter
				.adaptWebType(pWebProgressStatus);

		return progressAndStatusInfo;
	}

	private static IStackInfoList adaptWebStackInfoList(final WebStackInfoList pWebStackInfoList) {
		Ensure.argumentNotNull(pWebStackInfoList);

		final IStackInfoList stackInfoList = StackInfoListAdapter.adaptWebType(pWebStackInfoList);
		return stackInfoList;
	}

	private static IStackInfo adaptWebStackInfo(final WebStackInfo pWebStackInfo) {
		Ensure.argumentNotNull(pWebStackInfo);

		final IStackInfo stackInfo = StackInfoAdapter.adaptWebType(pWebStackInfo);
		return stackInfo;
	}

	private static WebSidAdminCredentials adaptSidAdminCredentials(final ISidAdminCredentials pSidAdminCredentials) {
		Ensure.argumentNotNull(pSidAdminCredentials);

		final WebSidAdminCredentials webSidAdminCredentials = SidAdminCredentialsAdapter
				.adaptUiType(pSidAdminCredentials);
		return webSidAdminCredentials;
	}

	private static WebSapHostControlCredentials adaptSapHostCredentials(
			final ISapHostControlCredentials pSapHostControlCredentials) {
		Ensure.argumentNotNull(pSapHostControlCredentials);

		final WebSapHostControlCredentials webSapHostControlCredentials = SapHostControlCredentialsAdapter
				.adaptUiType(pSapHostControlCredentials);
		return webSapHostControlCredentials;
	}

	private static WebSessionInfo adaptSessionInfo(final ISessionInfo pSessionInfo) {
		Ensure.argumentNotNull(pSessionInfo);

		final WebSessionInfo webSessionInfo = SessionInfoAdapter.adaptUiType(pSessionInfo);
		return webSessionInfo;
	}

	private static WebStackInfo adaptStackInfo(final IStackInfo pStackInfo) {
		Ensure.argumentNotNull(pStackInfo);

		final WebStackInfo webStackInfo = StackInfoAdapter.adaptUiType(pStackInfo);
		return webStackInfo;
	}

	private static WebUpdateSource adaptUpdateSource(final IUpdateSource pUpdateSource) {
		Ensure.argumentNotNull(pUpdateSource);

		return UpdateSourceAdapter.adaptUiType(pUpdateSource);
	}

	/**
	 * Reads Locale.getDefault on every call, so a change to the JVM default locale affects the
	 * next request that builds settings.
	 */
	private static WebUpdateSettings createAndConfigureUpdateSettings() {
		final Locale locale = Locale.getDefault();

		final WebUpdateSettings webUpdateSettings = new WebUpdateSettings();
		final WebLocale webLocale = LocaleAdapter.adaptUiType(locale);
		webUpdateSettings.setWebLocale(webLocale);

		return webUpdateSettings;
	}

	/** {@inheritDoc} */
	@Override
	public ILandscapeInfo getInstalledSoftwareResult(final ISessionInfo pSessionInfo) throws HanaConnectivityException {
		// pSessionInfo is not checked here, but adaptSessionInfo checks it, so a null argument is
		// still rejected before the client is called.
		try {
			final WebSessionInfo webSessionInfo = adaptSessionInfo(pSessionInfo);
			final WebLandscapeInfo webLandscapeInfo = this.wsClient.getInstalledSoftwareResult(webSessionInfo);

			return adaptWebLandscapeInfo(webLandscapeInfo);
		} catch (WebUpdateException e) {
			throw UpdateServiceErrorHandler.newConnectivityException(e);
		} catch (WebServiceException e) {
			throw UpdateServiceErrorHandler.newConnectivityException(e);
		}
	}

	@Override
	public IStackInfo getSelectedUpdate(final ISessionInfo pSessionInfo) throws HanaConnectivityException {
		Ensure.argumentNotNull(pSessionInfo);

		try {
			final WebSessionInfo webSessionInfo = adaptSessionInfo(pSessionInfo);
			// A null stack from the client fails the Ensure check in adaptWebStackInfo instead of
			// being returned to the caller.
			final WebStackInfo webStackInfo = this.wsClient.getSelectedUpdate(webSessionInfo);

			return adaptWebStackInfo(webStackInfo);

		} catch (WebUpdateException e) {
			throw UpdateServiceErrorHandler.newConnectivityException(e);
		} catch (WebServiceException e) {
			throw UpdateServiceErrorHandler.newConnectivityException(e);
		}
	}

}
