/*
 * Implements IConnectionTester on top of HttpURLConnection. readUrlString, sendConfiguration and
 * getHTTPResponseForUrl each build a URL, open a connection through getHttpURLConnection, and for
 * https install a PingTrustManager-based socket factory and a DerivedHostnameVerifier before
 * connecting. Each call uses its own connection and disconnects it in a finally block, so no state
 * is shared between calls. testConnection builds on getHTTPResponseForUrl, and
 * getBasicAutenticationHeader builds on encodeToBase64.
 */
package com.sap.ndb.studio.lcm.upd.ui.internal.editors.web.connectiontest;

import com.sap.lm.hana.updateui.util.misc.Closer;
import com.sap.ndb.studio.common.BaseCredentials;
import com.sap.ndb.studio.lcm.upd.ui.internal.LCMPlugin;
import com.sap.ndb.studio.lcm.upd.ui.internal.Resources;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Scanner;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.X509TrustManager;

import org.eclipse.core.runtime.IStatus;

/**
 * Tests the HTTP connection
 *
 */

public class HttpConnectionTester implements IConnectionTester {

	// 61 seconds
	private static final int TIMEOUT = 61 * 1000;

	/**
	 * Accepts a host name when either it or the host taken from the request URL contains the
	 * other, e.g. derived "db1" accepts both "db1" and "db1.corp"; unrelated names are rejected.
	 */
	private class DerivedHostnameVerifier implements HostnameVerifier {

		private String derivedHostName;

		public DerivedHostnameVerifier(String derivedHostName) {
			this.derivedHostName = derivedHostName;
		}

		@Override
		public boolean verify(String hostname, SSLSession session) {
			if (!hostname.contains(derivedHostName) && !derivedHostName.contains(hostname))
				return false;
			else
				return true;
		}
	}

	/**
	 * Tries to open connection to the given URL
	 * 
	 * @param url
	 * @param additionalHeaders
	 * @return true if connection is successful otherwise false
	 * @throws IOException
	 * @throws MalformedURLException
	 */
	@Override
	public boolean testConnection(String url, Map<String, String> additionalHeaders)
			throws IOException, MalformedURLException {
		// Only status 200 counts as success; other 2xx codes such as 204 return false, and the
		// error stream is not logged.
		int httpResponse = getHTTPResponseForUrl(url, additionalHeaders, false);
		return (httpResponse == HttpURLConnection.HTTP_OK);

	}

	/**
	 * Reads URL into a String
	 * 
	 * @param url
	 * @return String containing the URL content
	 * @throws IOException
	 */
	@Override
	public String readUrlString(String url) throws IOException {
		HttpURLConnection connection = null;
		InputStream inputStream = null;
		// Returns null when trust setup fails or the status is not 200, and otherwise returns the
		// body as one string; the stream and connection are released in finally on every path.
		try {
			URL updateUrl = new URL(url);

			connection = getHttpURLConnection(updateUrl);
			// The cast to HttpsURLConnection happens only for https URLs, where openConnection
			// yields that type.
			if ("https".equals(updateUrl.getProtocol())) {
				try {
					setFakeTrustManager((HttpsURLConnection) connection);
					((HttpsURLConnection) connection)
							.setHostnameVerifier(new DerivedHostnameVerifier(updateUrl.getHost()));
				} catch (GeneralSecurityException e) {
					IStatus status = LCMPlugin.getStatusUtil().getStatus(IStatus.ERROR,
							"Failed to set trust manager for connection test", e);
					LCMPlugin.getLogger().log(status);
					return null;
				}
			}
			connection.connect();
			int responseCode = connection.getResponseCode();
			if (responseCode != HttpURLConnection.HTTP_OK) {
				return null;
			}
			inputStream = connection.getInputStream();
			return readInputStream(inputStream);
		} finally {
			Closer.close(inputStream);
			if (connection != null)
				connection.disconnect();
		}
	}

	/**
	 * readLine drops line terminators, so lines are concatenated without separators: a body "a\nb"
	 * becomes "ab". Decoding uses the platform default charset.
	 */
	protected String readInputStream(InputStream is) throws IOException {
		BufferedReader bufReader = new BufferedReader(new InputStreamReader(is));
		String line = null;
		StringBuilder pageContent = new StringBuilder();

		while ((line = bufReader.readLine()) != null) {
			pageContent.append(line);
		}

		return pageContent.toString();
	}

	private void setFakeTrustManager(HttpsURLConnection connection) throws GeneralSecurityException {
		SSLContext sslContext;
		try {
			// If the SSL protocol is unavailable, the method returns without changing the
			// connection, so it keeps its default socket factory; failures from init still
			// propagate as GeneralSecurityException.
			sslContext = SSLContext.getInstance("SSL");
		} catch (NoSuchAlgorithmException e) {
			return;
		}
		sslContext.init(null, new X509TrustManager[] { new PingTrustManager() }, new SecureRandom());
		// The factory must be set before the connection is opened, since it is used when the TLS
		// handshake runs.
		connection.setSSLSocketFactory(sslContext.getSocketFactory());
	}

	/**
	 * Sends configurationXML to the given URL
	 * 
	 * @param url
	 * @param configuration
	 *            xml String
	 * @return true if configuration is successfully send otherwise false
	 * @throws IOException
	 * @throws GeneralSecurityException
	 */
	@Override
	public boolean sendConfiguration(String url, String configXML, Map<String, String> additionalHeaders)
			throws IOException, GeneralSecurityException {
		HttpURLConnection connection = null;
		try {
			URL updateUrl = new URL(url);

			connection = getHttpURLConnection(updateUrl);

			if ("https".equals(updateUrl.getProtocol())) {
				// Unlike in the other request methods, a GeneralSecurityException from trust setup
				// propagates to the caller here instead of being logged.
				setFakeTrustManager((HttpsURLConnection) connection);
				((HttpsURLConnection) connection).setHostnameVerifier(new DerivedHostnameVerifier(updateUrl.getHost()));
			}

			connection.setReadTimeout(TIMEOUT);
			connection.setRequestMethod("POST");
			// setDoOutput must be true before getOutputStream, which otherwise throws; caching is
			// disabled for this POST.
			connection.setDoOutput(true);
			connection.setUseCaches(false);
			connection.setRequestProperty("Content-type", "application/xml");

			// Headers are applied before getOutputStream, because that call opens the connection
			// and later header changes are rejected.
			if (additionalHeaders != null) {
				for (Entry<String, String> currentEntry : additionalHeaders.entrySet()) {
					connection.setRequestProperty(currentEntry.getKey(), currentEntry.getValue());
				}
			}

			// The writer uses the platform default charset, and closing it finishes the request
			// body; getOutputStream has already connected, so the connect call below has no
			// further effect.
			PrintWriter printOut = new PrintWriter(connection.getOutputStream());
			printOut.print(configXML);
			printOut.flush();
			printOut.close();

			connection.connect();

			// Any status other than 200 returns false, and it is logged only when a logger is
			// available.
			int responseCode = connection.getResponseCode();

			if (responseCode == HttpURLConnection.HTTP_OK) {
				return true;

			} else {
				if (LCMPlugin.getLogger() != null)
					LCMPlugin.getLogger().log("Unable to send the configuration to HANA LifeCycle Manager. Response code:"
							+ responseCode);
			}
		} finally {
			if (connection != null)
				connection.disconnect();

		}
		return false;

	
	}

	@Override
	public String encodeToBase64(String toBeEncoded) {

		// getBytes uses the platform default charset, so non-ASCII input can encode differently
		// across platforms.
		return Base64.encode(toBeEncoded.getBytes());
	}

	@Override
	public boolean isValidUrl(String url, Map<String, String> additionalHeaders) throws IOException {
		URL updateUrl = null;
		HttpURLConnection connection = null;
		try {
			// openConnection does not contact the server, so this only checks that the URL parses
			// and opens as an HttpURLConnection; headers are set, but no request is sent.
			updateUrl = new URL(url);

			connection = getHttpURLConnection(updateUrl);

			if (additionalHeaders != null) {
				for (Entry<String, String> currentEntry : additionalHeaders.entrySet()) {
					connection.setRequestProperty(currentEntry.getKey(), currentEntry.getValue());
				}
			}

			return true;
		} catch (MalformedURLException e) {
			// MalformedURLException is a subclass of IOException, so its handler must come before
			// the IOException one for bad syntax to map to false.
			return false;
		} catch (IOException exception) {

			throw exception;
		} catch (Exception e) {
			// Other exceptions map to false, such as the ClassCastException raised when the scheme
			// yields a non-HTTP connection, as a file: URL does.
			return false;
		} finally {
			if (connection != null)
				connection.disconnect();
		}
	}

	/**
	 * Tries to open connection to the given URL
	 * 
	 * @param url
	 * @param additionalHeaders
	 * @param logErrorStream
	 * @return the HTTP response code, or -1 if the trust manager could not be set
	 * @throws IOException
	 * @throws MalformedURLException
	 */
	@Override
	public int getHTTPResponseForUrl(String url, Map<String, String> additionalHeaders, boolean logErrorStream)
			throws IOException, MalformedURLException {
		HttpURLConnection connection = null;
		try {
			URL updateUrl = new URL(url);
			connection = getHttpURLConnection(updateUrl);
			// Headers are added before the https setup and connect, since request properties
			// cannot be changed once connected.
			connection.setReadTimeout(TIMEOUT);

			if (additionalHeaders != null)
				for (Entry<String, String> currentEntry : additionalHeaders.entrySet())
					connection.setRequestProperty(currentEntry.getKey(), currentEntry.getValue());

			if ("https".equals(updateUrl.getProtocol())) {
				try {
					setFakeTrustManager((HttpsURLConnection) connection);
					((HttpsURLConnection) connection)
							.setHostnameVerifier(new DerivedHostnameVerifier(updateUrl.getHost()));
				} catch (GeneralSecurityException e) {
					IStatus status = LCMPlugin.getStatusUtil().getStatus(IStatus.ERROR,
							"Failed to set trust manager for connection test", e);
					LCMPlugin.getLogger().log(status);
					// -1 signals a trust setup failure and cannot collide with a real HTTP status
					// code.
					return -1;
				}
			}

			connection.connect();
			int responseCode = connection.getResponseCode();
			// The error stream is read after getResponseCode, so the server's error body is
			// available; when getErrorStream returns null, nothing is logged.
			if (logErrorStream) {
				logErrorStream(connection);
			}
			return responseCode;
		} finally {
			if (connection != null)
				connection.disconnect();
		}
	}

	/**
	 * Logs the server's error body together with the connection URL through the
	 * Resources.URL_CONNECTION_ERROR pattern, skipping when there is no stream, no logger or an
	 * empty body; the stream is closed through Closer in finally.
	 */
	private void logErrorStream(HttpURLConnection connection) {
		InputStream errorStream = null;
		try {
			errorStream = connection.getErrorStream();
			// null when the server sent no error data
			if (errorStream == null) {
				return;
			}
			if (LCMPlugin.getLogger() == null) {
				return;
			}
			String error = convertStreamToString(errorStream);

			if (error.isEmpty())
				return;

			String message = MessageFormat.format(Resources.URL_CONNECTION_ERROR, connection.getURL(), error);
			LCMPlugin.getLogger().log(LCMPlugin.getStatusUtil().getStatus(IStatus.ERROR, message));

		} finally {
			Closer.close(errorStream);
		}
	}

	/**
	 * The \\A delimiter matches only at the start of input, so next returns the whole stream as
	 * one token, and an empty stream gives an empty string. The scanner is left open because
	 * closing it would close the stream, which logErrorStream closes itself.
	 */
	private String convertStreamToString(InputStream inputStream) {
		@SuppressWarnings("resource")
		Scanner s = new Scanner(inputStream).useDelimiter("\\A");

		return s.hasNext() ? s.next() : "";
	}

	@Override
	public Map<String, String> getBasicAutenticationHeader(BaseCredentials credentials) {
		// For username "u" and password "p", the header value is "Basic " followed by
		// encodeToBase64 of "u:p".
		Map<String, String> headers = new HashMap<String, String>();
		headers.put("Authorization", "Basic "
				+ encodeToBase64(new StringBuilder().append(credentials.getUsername()).append(":")
						.append(credentials.getPassword()).toString()));
		return headers;
	}

	/**
	 * Every request method obtains its connection here, so overriding this package-visible method
	 * replaces the transport for all of them; the cast throws ClassCastException for URLs whose
	 * connection is not HTTP.
	 */
	HttpURLConnection getHttpURLConnection(URL url) throws IOException {
		return (HttpURLConnection) url.openConnection();
	}
}
