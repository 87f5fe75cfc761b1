package com.sap.ndb.studio.lcm.upd.ui.internal.editors.web.connectiontest;

import com.sap.ndb.studio.common.BaseCredentials;

import java.io.IOException;
import java.net.MalformedURLException;
import java.security.GeneralSecurityException;
import java.util.Map;

/**
 * Tests if the connection to the URL is successfully established
 *
 */
public interface IConnectionTester {

	/**
	 * 
	 * @param url
	 * @param additionalHeaders
	 * @param shouldLogErrorStream - indicates whether to log the error stream
	 * @return response code 
	 * @throws IOException
	 * @throws MalformedURLException
	 */
	public int getHTTPResponseForUrl(String url, Map<String, String> additionalHeaders, boolean shouldLogErrorStream) throws IOException, MalformedURLException;
	/**
	 * 
	 * @param url
	 * @param additionalHeaders
	 * @return true if connected is established, otherwise false
	 * @throws IOException
	 * @throws MalformedURLException
	 */
	public boolean testConnection(String url, Map<String, String> additionalHeaders) throws IOException, MalformedURLException;

	/**
	 * Reads content from the given url and returns it as String
	 * 
	 * @param url
	 * @return
	 * @throws IOException
	 */
	public String readUrlString(String url) throws IOException;

	/**
	 * checks if the given url has valid syntax
	 * 
	 * @param url
	 * @param additionalHeaders
	 * @return
	 * @throws IOException
	 */
	public boolean isValidUrl(String url, Map<String, String> additionalHeaders) throws IOException;

	/**
	 * 
	 * @param toBeEncoded
	 * @return base64 encoded toBeEncoded
	 */
	public String encodeToBase64(String toBeEncoded);

	/**
	 * Returns a map with the header fileds and values needed for basic authentication
	 * @param credentials used username and password
	 * @return basic authentication headers
	 */
	public Map<String, String> getBasicAutenticationHeader(BaseCredentials credentials);

	/**
	 * Post the configXML to the given url
	 * 
	 * @param url
	 * @param configXMl
	 * @param additionalHeaders
	 * @return true if the configuration was successfully send, otherwise false
	 * @throws IOException
	 * @throws GeneralSecurityException
	 */
	public boolean sendConfiguration(String url, String configXMl, Map<String, String> additionalHeaders)
			throws IOException, GeneralSecurityException;

}
