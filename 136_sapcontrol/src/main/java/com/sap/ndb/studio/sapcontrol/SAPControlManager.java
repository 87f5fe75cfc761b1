package com.sap.ndb.studio.sapcontrol;

import com.sap.ndb.studio.sapcontrol.debug.Debug;

import java.net.URL;
import java.util.Collection;
import java.util.HashMap;

/**
 * Use this class to manage the SAP hostcontrol SOAP WebService instances
 * 
 *
 */
public class SAPControlManager {
	
	/** the one and only instance of the SAPControlManager implementation */
	static private SAPControlManager instance;
	
	/** the SAPControl instances managed by this SAPControlManager implementation */
	private HashMap<String, SAPControl> map = new HashMap<String, SAPControl>();
	
	/** the proxy to use to communicate with the hostcontrol instances */
	private SAPControlProxy proxy;
	
	/**
	 * returns the SAPControlManager singleton instance
	 * @return
	 */
	static public synchronized SAPControlManager getInstance() {
		// Created lazily on the first call. The method is synchronized so that concurrent first
		// calls all get the same instance.
		if (instance == null) {
			// create the instance of this singleton
			instance = new SAPControlManager();
		}
		return (instance);
	}
	
	/**
	 * Set the proxy server to use to communicate with the SAPControl instances 
	 * throughout the company's firewall
	 * @param proxyHost
	 * @param proxyPort
	 * @param proxyUser
	 * @param proxyPassword
	 */
	public void setProxy(String proxyHost, int proxyPort, String proxyUser, String proxyPassword) {
		// Each call replaces the proxy object. Only SAPControl objects created later in
		// getSAPControl receive it; managed instances already in the map keep the proxy they were
		// given.
		proxy = new SAPControlProxy(proxyHost, proxyPort, proxyUser, proxyPassword);
	}
	
	/**
	 * Returns the proxy to use to communicate with the SAPControl instances 
	 * throughout the company's firewall
	 * @return
	 */
	public SAPControlProxy getProxy() {
		return proxy;
	}
	
	/**
	 * checks, if the specified operations need credentials on this SAPControl Web Service
	 * 
	 * @param hostname - the hostname to try to connect to
	 * @param instanceNumber - the instance number to connect to
	 * @param secure
	 * @param methods - the methods to test
	 * @return - true if any of the methods need password credentials
	 * @throws SAPControlException -- thrown if any unexpected exception occurs
	 */
	public boolean needCredentials(String hostname, int instanceNumber, boolean secure, SAPControl.METHOD[] methods) throws SAPControlException {
		// Wraps the single hostname so that the array variant does the lookup and probing.
		return needCredentials(new String[] { hostname }, instanceNumber, secure, methods);
	}
	
	/**
	 * checks, if the specified operations need credentials on this SAPControl Web Service
	 * tries next hostname if exception occurred
	 * so this method can be used, if the server is adressable with several hostnames (e.g. ip, fqdn and "short hostname")
	 * but some of them do not resolve to a hostname
	 * @param hostnames - the hostnames to try to connect to
	 * @param instanceNumber - the instance number to connect to
	 * @param secure
	 * @param methods - the methods to test
	 * @return - true if any of the methods need password credentials
	 * @throws SAPControlException -- thrown if any unexpected exception occurs
	 */
	public boolean needCredentials(String[] hostnames, int instanceNumber, boolean secure, SAPControl.METHOD[] methods) throws SAPControlException {
		// first create a SAPControl without credentials
		SAPControl sapcontrol = getSAPControl(hostnames, instanceNumber, secure, null);
		
		// get all protected methods
		Collection<SAPControl.METHOD> protectedMethods = sapcontrol.getProtectedMethods();
		
		// search for any of the the specified methods
		for (SAPControl.METHOD m : methods) {
			// Stops at the first match, so this is true if any one requested method is protected.
			// The probe uses a control obtained with null credentials, which may be a managed,
			// shared one.
			if (protectedMethods.contains(m)) {
				return true;
			}
		}
		// Also reached for an empty methods array.
		return false;
	}
	
	/**
	 * get the SAPControl class for the specified hostname, instance number and credentials from the 
	 * managed list or create a new one
	 * @param hostname       - the hostname of the server
	 * @param instanceNumber - the instance number to connect to
	 * @param secure         - should a secure connection be used to access the SOAP server
	 * @param credentials    - the credentials to use to establish a connection
	 * @return - the SAPControl instance
	 * @throws SAPControlException - thrown if there was an error creating the SAPControl
	 */
	public SAPControl getSAPControl(String hostname, int instanceNumber, boolean secure, SAPControlCredentials credentials) throws SAPControlException {
		// Defaults to no hostname verification and to a managed, shared instance.
		return getSAPControl(hostname, instanceNumber, secure, credentials, false);
	}
	
	/**
	 * get the SAPControl class for the specified instance number and credentials from the 
	 * managed list or create a new one by trying to connect via the specified list of hostnames
	 * use the first hostname found in the specified list that resolves to a hostname
	 * @param hostnames      - the hostnames to try
	 * @param instanceNumber - the instance number to connect to
	 * @param secure         - should a secure connection be used to access the SOAP server
	 * @param credentials    - the credentials to use to establish a connection
	 * @return - the SAPControl instance
	 * @throws SAPControlException -  - thrown if no hostname could be found
	 */
	public SAPControl getSAPControl(String[] hostnames, int instanceNumber, boolean secure, SAPControlCredentials credentials) throws SAPControlException {
		// Defaults to a managed instance, which may be shared with other callers using the same
		// URL.
		return getSAPControl(hostnames, instanceNumber, secure, credentials, false, true);
	}
	
	/**
	 * get the SAPControl class for the specified instance number, credentials from the 
	 * managed list or create a new one
	 * @param hostname       - the hostname of the server
	 * @param instanceNumber - the instance number to connect to
	 * @param secure         - should a secure connection be used to access the SOAP server
	 * @param credentials    - the credentials to use to establish a connection
	 * @param verifyHostname - should the hostname of this SAPControl be verified
	 *                         this is used to create a list of hostnames, though some of them
	 *                         may not resolve to a hostname. 
	 * @return - the SAPControl instance
	 * @throws SAPControlException -  - thrown if no hostname could be found
	 */
	public SAPControl getSAPControl(String hostname, int instanceNumber, boolean secure, SAPControlCredentials credentials, boolean verifyHostname) throws SAPControlException {
		// Wraps the single hostname so that the array variant does the work.
		return getSAPControl(new String[] { hostname }, instanceNumber, secure, credentials, verifyHostname, true);
	}
	
	/**
	 * get the SAPControl class for the specified instance number and credentials from the 
	 * managed list or create a new one by trying to connect via the specified list of hostnames
	 * use the first hostname found in the specified list that resolves to a hostname
	 * @param hostnames      - the hostnames to try
	 * @param instanceNumber - the instance number to connect to
	 * @param secure         - should a secure connection be used to access the SOAP server
	 * @param credentials    - the credentials to use to establish a connection
	 * @param verifyHostname - should the hostname of this SAPControl be verified
	 *                         this is used to create a list of hostnames, though some of them
	 *                         may not resolve to a hostname. 
	 * @return - the SAPControl instance
	 * @throws SAPControlException -  - thrown if no hostname could be found
	 */
	public SAPControl getSAPControl(String[] hostnames, int instanceNumber, boolean secure, SAPControlCredentials credentials, boolean verifyHostname) throws SAPControlException {
		// Same as the full variant with managed set to true.
		return getSAPControl(hostnames, instanceNumber, secure, credentials, verifyHostname, true);
	}
	
	/**
	 * get the SAPControl class for the specified hostnames, instance number and credentials
	 * from the managed list or create a new one by trying to connect via the specified 
	 * list of hostnames. Use the first hostname found in the specified list that resolves
	 * to a hostname.
	 * 
	 * if managed is set to true, a new SAPControl class will be created and will be managed by the SAPControlManager implementation
	 * 
	 * @param hostnames      - the hostnames to try
	 * @param instanceNumber - the instance number to connect to
	 * @param secure         - should a secure connection be used to access the SOAP server
	 * @param credentials    - the credentials to use to establish a connection
	 * @param verifyHostname - should the hostname of this SAPControl be verified
	 *                         this is used to create a list of hostnames, though some of them
	 *                         may not resolve to a hostname. 
	 * @return - the SAPControl instance
	 * @param managed        - should the SAPControl be managed by the SAPControlManager and only managed instance returned
	 * @throws SAPControlException -  - thrown if no hostname could be found
	 */
	public SAPControl getSAPControl(String[] hostnames, int instanceNumber, boolean secure,SAPControlCredentials credentials, boolean verifyHostname, boolean managed) throws SAPControlException {
		// test each hostname
		SAPControlException sapcontrolexception = null;

		// Logs every candidate hostname with its index before any is tried, so a log shows the
		// order of attempts.
		if (Debug.DEBUG) {
			Debug.debug("SAPControlManager.getSAPControl(): ");
			int n = 0;
			for (String hostname : hostnames) {
				Debug.debug("   " + Integer.toString(n) + " Hostname " + hostname); //$NON-NLS-1$ //$NON-NLS-2$
				n++;
			}
		}
		
		// try all of the specified hostnames
		for (String hostname : hostnames) {
			if (Debug.DEBUG) {
				Debug.debug("   Try Hostname " + hostname); //$NON-NLS-1$ 
			}
			
			// Only SAPControlException moves on to the next hostname; any other exception leaves
			// this method at once. If every hostname fails, the first saved exception is rethrown
			// and later ones are dropped. Managed instances are looked up by the URL string.
			try {
				// get the URL for this SOAP WebService 
				URL url = SAPControl.createURL(hostname, instanceNumber, secure, verifyHostname);
				// check, if we have a managed SAPControl class
				SAPControl sapcontrol = map.get(url.toString());
				// check if we need to create a new SAPControl class
				if (sapcontrol == null || !managed) {
					// create a new SAPControl class
					// this may not work because of invalid credentials!
					if (credentials != null) {
						// When managed is false, a new instance is built even if one is in the
						// map. It is never stored, so the caller owns it and has to close it.
						sapcontrol = new SAPControl(url, credentials);
					} else {
						sapcontrol = new SAPControl(url);
					}
					
					// set the proxy server
					sapcontrol.setProxy(proxy);
					
					// open the managed sapcontrol instance - this will throw exceptions if the 
					// credentials are wrong and set the needCredentials flag of the managed SAPControl
					sapcontrol.open();
					
					// Stored only after open() has returned. A failing open throws before this
					// point, so the map never holds an instance whose open failed.
					if (managed) {
						map.put(url.toString(), sapcontrol);
					}
				} 
				
				// check the credentials and set new ones if wrong
				if (credentials != null && !credentials.equals(sapcontrol.getCredentials())) {
					// A managed instance is shared, so new credentials here affect every holder of
					// it. Null credentials never clear credentials already set.
					sapcontrol.setCredentials(credentials);
				}
				
				// return the SAPControl instance for the hostname
				if (Debug.DEBUG) {
					Debug.debug("   Use Hostname " + hostname); //$NON-NLS-1$ 
				}			
				// The first hostname that succeeds wins, and the remaining ones are not tried.
				return sapcontrol;
				
			} catch (SAPControlException e) {
				// this exception is thrown if the first operations at the creation of the SAPControl
				// WebService fails
				if (sapcontrolexception == null) {
					// save the first exception
					sapcontrolexception = e;
				} 
			}
		}
		// throw the first exception found; should be thrown only once
		throw sapcontrolexception;
	}
	
	/** closes all managed SAPControl WebService URLs */
	public void closeAll() {
		// Instances handed out earlier stay referenced by their callers but are closed. Unmanaged
		// instances are not reached here.
		for (SAPControl sapcontrol: map.values()) {
			sapcontrol.close();
		}
		// Cleared after closing, so the next getSAPControl builds and opens fresh instances.
		map.clear();
	}
	
	/**
	 * closes the URL and all proxies of the SAPContol Web Service
	 * 
	 * if the SAPControl instance is the current managed instance, it will be removed from the managed list
	 * 
	 * @param sapcontrol  - the sapcontrol to be closed
	 */
	public void close(SAPControl sapcontrol) {
		// A null argument is ignored.
		if (sapcontrol != null) {
			URL url = sapcontrol.getURL();
			// The managed entry is read before closing, because the removal below depends on it.
			SAPControl managedControl = map.get(url.toString());
			sapcontrol.close();
			// Identity comparison: closing an unmanaged instance with the same URL leaves the
			// managed entry in the map.
			if (managedControl != null && managedControl == sapcontrol) {
				map.remove(url.toString());
			}
		}
	}
}
