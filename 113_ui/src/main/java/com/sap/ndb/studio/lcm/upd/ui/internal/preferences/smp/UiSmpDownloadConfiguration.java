/*
 * Assembles the SMP download configuration from stored preferences, secure-store credentials, JVM
 * system properties and the optional Eclipse proxy service, and judges whether the chosen update
 * source is complete. getSmpConfigFromStore builds SMP credentials, proxy credentials, proxy host
 * and port, proxy flags and ABAP system info in separate helpers, then combines them through
 * factories. Each proxy helper calls getEclipseProxyConfig afresh, which tries the Eclipse proxy
 * for the SMP host, then https or plain proxy system properties; values it lacks fall back field
 * by field to stored settings. isUpdateSourceComplete checks either the stack file or this whole
 * configuration, depending on the stored stack-file flag.
 */
package com.sap.ndb.studio.lcm.upd.ui.internal.preferences.smp;

import com.sap.lm.hana.updateui.util.ensure.Ensure;
import com.sap.ndb.studio.lcm.upd.ui.internal.UiErrorKey;
import com.sap.ndb.studio.lcm.upd.ui.internal.preferences.credentials.CredentialsStoreException;
import com.sap.ndb.studio.lcm.upd.ws.types.IAbapSystemInfo;
import com.sap.ndb.studio.lcm.upd.ws.types.ICredentials;
import com.sap.ndb.studio.lcm.upd.ws.types.IHostName;
import com.sap.ndb.studio.lcm.upd.ws.types.IHostNameAndPort;
import com.sap.ndb.studio.lcm.upd.ws.types.IProxySettings;
import com.sap.ndb.studio.lcm.upd.ws.types.ISmpDownloadConfiguration;
import com.sap.ndb.studio.lcm.upd.ws.types.factories.AbapSystemInfoFactory;
import com.sap.ndb.studio.lcm.upd.ws.types.factories.CredentialsFactory;
import com.sap.ndb.studio.lcm.upd.ws.types.factories.HostNameAndPortFactory;
import com.sap.ndb.studio.lcm.upd.ws.types.factories.HostNameFactory;
import com.sap.ndb.studio.lcm.upd.ws.types.factories.ProxySettingsFactory;
import com.sap.ndb.studio.lcm.upd.ws.types.factories.SmpCredentialsFactory;
import com.sap.ndb.studio.lcm.upd.ws.types.factories.SmpDownloadConfigurationFactory;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Locale;

import org.eclipse.core.net.proxy.IProxyData;
import org.eclipse.core.net.proxy.IProxyService;

public class UiSmpDownloadConfiguration implements IUiSmpDownloadConfiguration {
	final SmpPreferencesStoreSetting smpPreferencesStore;
	final SmpSecureStoreSetting smpSecureStore;
	/**
	 * May be null; getEclipseProxyConfig then returns null at once, so even proxy system
	 * properties are skipped and only stored settings are used.
	 */
	private IProxyService proxyService = null;

	public UiSmpDownloadConfiguration(final IProxyService proxyService) throws CredentialsStoreException {
		smpPreferencesStore = new SmpPreferencesStoreSetting();
		smpSecureStore = new SmpSecureStoreSetting();
		this.proxyService = proxyService;
	}

	@Override
	public ISmpDownloadConfiguration getSmpConfigFromStore() throws CredentialsStoreException {
		final IHostName smpHost = HostNameFactory.createHostName(smpPreferencesStore.getSmpHostname());

		final ICredentials smpCredentials = setSmpCredentials();
		// Each of these proxy helpers, and setProxySetting, resolves the proxy on its own through
		// getEclipseProxyConfig, so the proxy service and system properties are queried once per
		// helper.
		final ICredentials proxyCredentials = setProxy();
		final IHostNameAndPort proxyHostAndPort = setHostNameAndPort();

		// Host/port and credentials are built first because setProxySetting rejects null for
		// either through Ensure.
		final IProxySettings proxySettings = setProxySetting(proxyHostAndPort, proxyCredentials);
		final IAbapSystemInfo abapSystemInfo = setAbapSystemInfo();

		final ISmpDownloadConfiguration downloadConfig = SmpDownloadConfigurationFactory.create(abapSystemInfo,
				proxySettings,
				smpCredentials, smpHost);
		return downloadConfig;
	}

	private ICredentials setSmpCredentials() throws CredentialsStoreException {
		final String smpUser = smpSecureStore.getSmpUsername();
		final String smpPassword = smpSecureStore.getSmpPassword();

		final ICredentials smpCredentials = SmpCredentialsFactory.create(smpUser, smpPassword);
		return smpCredentials;
	}

	private IProxySettings setProxySetting(final IHostNameAndPort proxyHostAndPort, final ICredentials proxyCredentials)
			throws CredentialsStoreException {
		Ensure.argumentNotNull(proxyHostAndPort);
		Ensure.argumentNotNull(proxyCredentials);

		final IProxyData proxyData = getEclipseProxyConfig();

		// A proxy counts as used if one was discovered or the stored preference asks for it; for
		// example, with no Eclipse or system proxy but the preference set, this is true and the
		// stored proxy host and port are used.
		final boolean isProxyUsed = proxyData != null || smpPreferencesStore.getSmpUseProxyServer();
		// Authentication is on if the discovered proxy needs it (for system properties, both user
		// and password set) or the stored auth flag is true.
		final boolean isProxyAuthUsed =
				(proxyData != null && proxyData.isRequiresAuthentication()) || smpPreferencesStore.getSmpUseProxyAuth();
		final IProxySettings proxySettings =
				ProxySettingsFactory.create(proxyHostAndPort, isProxyUsed, proxyCredentials, isProxyAuthUsed);
		return proxySettings;
	}

	private ICredentials setProxy() throws CredentialsStoreException {
		String proxyUser = null;
		String proxyPassword = null;

		final IProxyData eclipseProxyData = getEclipseProxyConfig();
		// Eclipse credentials are taken only when that proxy requires authentication; otherwise
		// both fields stay null and come from the secure store.
		if (eclipseProxyData != null && eclipseProxyData.isRequiresAuthentication()) {
			proxyUser = eclipseProxyData.getUserId();
			proxyPassword = eclipseProxyData.getPassword();
		}

		// Fallback is per field: if the discovered proxy gives a user but a null password, the
		// user is kept and only the password is read from the secure store.
		if (proxyUser == null) {
			proxyUser = smpSecureStore.getSmpProxyUsername();
		}

		if (proxyPassword == null) {
			proxyPassword = smpSecureStore.getSmpProxyPassword();
		}
		final ICredentials proxyCredentials = CredentialsFactory.create(proxyUser, proxyPassword);

		return proxyCredentials;
	}

	private IProxyData getEclipseProxyConfig() throws CredentialsStoreException {
		try {
			if (proxyService == null) { // When no proxy service is set
				return null;
			}

			// Get proxy settings for the SMP host
			if (proxyService.isProxiesEnabled()) {
				// The host is wrapped in an https URI so select can match proxy rules for it; a
				// stored host name that cannot be parsed as part of a URI raises
				// URISyntaxException, handled below.
				final URI uri = new URI("https://" + smpPreferencesStore.getSmpHostname());
				final IProxyData[] proxyDataForHost = proxyService.select(uri);
				if (proxyDataForHost != null && proxyDataForHost.length > 0) {
					// Only the first entry the service returns is used.
					return proxyDataForHost[0];
				}
			}

			// Otherwise, check if system properties contain proxy
			final IProxyData systemProxyData = new SystemProxyData();
			// The system proxy is used only with a host and a positive port, so this source never
			// triggers the stored-port fallback in setHostNameAndPort.
			if (systemProxyData.getHost() != null && systemProxyData.getPort() > 0) {
				return systemProxyData;
			}

			// No proxy found
			return null;

		}

		catch (URISyntaxException e) {
			// The stored host name is passed as the detail so the error shows the value that
			// failed to parse.
			throw new CredentialsStoreException(UiErrorKey.NOT_VALID_URI, smpPreferencesStore.getSmpHostname(), e);
		}
	}

	// Proxy data read from the JVM system properties
	private static class SystemProxyData implements IProxyData {
		private static final String SYSTEM_PROPERT_HTTPS_PROXY_HOST = "https.proxyHost";
		private static final String SYSTEM_PROPERT_PROXY_HOST = "proxyHost";
		private static final String SYSTEM_PROPERTY_HTTPS_PROXY_PORT = "https.proxyPort";
		private static final String SYSTEM_PROPERTY_PROXY_PORT = "proxyPort";
		private static final String SYSTEM_PROPERTY_HTTPS_PROXY_USER = "https.proxyUser";
		private static final String SYSTEM_PROPERTY_PROXY_USER = "proxyUser";
		private static final String SYSTEM_PROPERTY_HTTPS_PROXY_PWD = "https.proxyPassword";
		private static final String SYSTEM_PROPERTY_PROXY_PWD = "proxyPassword";

		@Override
		public String getHost() {
			// The https.* property takes priority and the plain one is read only when it is unset;
			// getPort, getUserId and getPassword follow the same order.
			String proxyHost = System.getProperty(SYSTEM_PROPERT_HTTPS_PROXY_HOST);
			if (proxyHost == null) {
				proxyHost = System.getProperty(SYSTEM_PROPERT_PROXY_HOST);
			}
			return proxyHost;
		}

		@Override
		public int getPort() {
			String proxyPortString = System.getProperty(SYSTEM_PROPERTY_HTTPS_PROXY_PORT);
			if (proxyPortString == null) {
				proxyPortString = System.getProperty(SYSTEM_PROPERTY_PROXY_PORT);
			}

			if (proxyPortString != null) {
				// A non-numeric value throws NumberFormatException, which is not caught in
				// getEclipseProxyConfig and reaches its caller.
				return Integer.parseInt(proxyPortString);
			}

			return 0xffffffff; // -1: port not specified
		}

		@Override
		public String getType() {
			// Reports HTTPS whichever property supplied the values.
			return "HTTPS";
		}

		@Override
		public String getUserId() {
			String proxyUser = System.getProperty(SYSTEM_PROPERTY_HTTPS_PROXY_USER);
			if (proxyUser == null) {
				proxyUser = System.getProperty(SYSTEM_PROPERTY_PROXY_USER);
			}
			return proxyUser;
		}

		@Override
		public String getPassword() {
			String proxyPassword = System.getProperty(SYSTEM_PROPERTY_HTTPS_PROXY_PWD);
			if (proxyPassword == null) {
				proxyPassword = System.getProperty(SYSTEM_PROPERTY_PROXY_PWD);
			}
			return proxyPassword;
		}

		@Override
		public boolean isRequiresAuthentication() {
			// Both values are required: a user without a password, or the reverse, counts as no
			// authentication.
			if (getUserId() != null && getPassword() != null) {
				return true;
			}

			return false;
		}

		// methods that are not needed for reading the proxy data but part of the IProxyData interface
		@Override
		public void setHost(String arg0) {
		}

		/**
		 * Setters, like setHost above, ignore their arguments; every getter reads the system
		 * properties again on each call.
		 */
		@Override
		public void setPassword(String arg0) { /* do nothing */
		}

		@Override
		public void setPort(int arg0) { /* do nothing */
		}

		@Override
		public void setUserid(String arg0) { /* do nothing */
		}

		public void disable() { /* do nothing */
		}
	}

	private IHostNameAndPort setHostNameAndPort() throws CredentialsStoreException {
		String proxyHost = null;
		// Stays -1 when no proxy is discovered, which sends the code to the stored port below.
		int proxyPort = 0xffffffff; // -1: port not specified

		final IProxyData eclipseProxyData = getEclipseProxyConfig();
		if (eclipseProxyData != null) {
			proxyHost = eclipseProxyData.getHost();
			// Eclipse proxy data can carry -1 for an unset port; that value triggers the
			// stored-port fallback below while the discovered host is kept.
			proxyPort = eclipseProxyData.getPort();
		}

		if (proxyHost == null) {
			proxyHost = smpPreferencesStore.getSmpProxyHostName();
		}

		if (proxyPort == 0xffffffff) { // not set
			// Example: an Eclipse proxy with a host and port -1 gives that host plus the port
			// parsed from preferences, so a stored " 8080 " becomes 8080.
			proxyPort = getPortAsInt();
		}

		final IHostNameAndPort proxyHostAndPort = HostNameAndPortFactory.create(proxyHost, proxyPort);
		return proxyHostAndPort;
	}

	private static IAbapSystemInfo setAbapSystemInfo() {
		final SmpSystemPropertiesSetting smpSystemProperties = new SmpSystemPropertiesSetting();
		final String abapClient = smpSystemProperties.getAbapClient();
		final String abapInstanceNumber = smpSystemProperties.getAbapInstanceNumber();
		final String abapLanguage = smpSystemProperties.getAbapLanguage();
		// Locale normalises the language code to lower case, so the default EN yields the language
		// en.
		final Locale abapLocalLanguage = new Locale(abapLanguage);
		final IAbapSystemInfo abapSystemInfo =
				AbapSystemInfoFactory.create(abapClient, abapInstanceNumber, abapLocalLanguage);
		return abapSystemInfo;
	}

	@Override
	public String getStackFileFromStore() {
		final String stackFile = smpPreferencesStore.getStackFile();
		return stackFile;
	}

	private boolean isStackFileInfoComplete() {
		// A stack file path made only of whitespace counts as incomplete.
		return !getStackFileFromStore().trim().isEmpty();
	}

	private boolean isSmpDownloadConfigurationComplete() throws CredentialsStoreException {
		// Builds the full configuration, so this check can throw the same store and URI errors as
		// getSmpConfigFromStore; only the SMP credentials and proxy settings decide the result.
		final ISmpDownloadConfiguration smpDownloadConfiguration = getSmpConfigFromStore();
		if (isCredentialsComplete(smpDownloadConfiguration.getSmpCredentials())
				&& isProxySettingComplete(smpDownloadConfiguration.getProxySettings())) {
			return true;
		} else {
			return false;
		}

	}

	@Override
	public boolean isUpdateSourceComplete() throws CredentialsStoreException {
		boolean isUpdateSourceComplete = false;
		// The stored stack-file flag selects which source is checked and the other is ignored, so
		// SMP credentials are not needed while a stack file is used.
		if (isStackFileUsed()) {
			isUpdateSourceComplete = isStackFileInfoComplete();
		} else {
			isUpdateSourceComplete = isSmpDownloadConfigurationComplete();
		}
		return isUpdateSourceComplete;
	}

	@Override
	public boolean isStackFileUsed() {
		final boolean isStackFileUsed = smpPreferencesStore.getUseStackFile();
		return isStackFileUsed;
	}

	private boolean isCredentialsComplete(final ICredentials smpCredentials) {
		// Both user name and password must be non-empty; used for SMP and proxy credentials alike.
		if (isPropertyExists(smpCredentials.getPassword()) && isPropertyExists(smpCredentials.getUserName())) {
			return true;
		} else {
			return false;
		}

	}

	private boolean isProxyHostPortComplete(final IHostNameAndPort proxyHostAndPort) {
		// Only zero fails the port test; any other value, including -1, passes.
		if (isPropertyExists(proxyHostAndPort.getHostName()) && proxyHostAndPort.getPort() != 0) {
			return true;
		} else {
			return false;
		}

	}

	private boolean isProxySettingComplete(final IProxySettings proxySettings) {
		boolean isComplete = false;
		// Example: no proxy is complete; a proxy without auth needs host and nonzero port; with
		// auth on it also needs proxy user and password.
		if (!proxySettings.isProxyUsed()) {
			isComplete = true;
		} else {
			if (!proxySettings.isProxyAuthUsed()) {
				isComplete = isProxyHostPortComplete(proxySettings.getProxyHostAndPort());
			} else {
				isComplete =
						isProxyHostPortComplete(proxySettings.getProxyHostAndPort())
								&& isCredentialsComplete(proxySettings.getProxyCredentials());
			}
		}
		return isComplete;
	}

	private boolean isPropertyExists(String property) {
		// A string of spaces counts as present because nothing is trimmed here.
		if (property != null && !property.isEmpty()) {
			return true;
		}
		return false;
	}

	private int getPortAsInt() {
		// The stored port is trimmed then parsed; a blank or non-numeric value throws
		// NumberFormatException to the caller of getSmpConfigFromStore.
		final String proxyPortStr = smpPreferencesStore.getSmpProxyPort().trim();
		final int proxyPort = Integer.parseInt(proxyPortStr);
		return proxyPort;
	}
}
