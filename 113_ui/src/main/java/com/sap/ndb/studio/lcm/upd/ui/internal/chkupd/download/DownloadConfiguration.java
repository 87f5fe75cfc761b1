/*
 * Holds the settings for a download: proxy and proxy authentication, marketplace host and user
 * credentials, certificate trust, storage directory, thread count and timeout. Configurator fills
 * it from a properties file and sets every field except the marketplace host, thread count and
 * timeout, which keep their defaults of null and 0. Setters only assign. The password getters
 * return copies, and toString renders a multi-line summary with the passwords masked.
 */
package com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.download;

import java.io.File;

public class DownloadConfiguration
{
    private boolean useProxy;

    private String  proxyHost;

    private int     proxyPort;

    private boolean useProxyAuth;

    private String  proxyUser;

    /**
     * Holds the array passed to setProxyPwd itself, not a copy, so later changes the caller makes
     * to that array show through here; the same holds for smpUserPwd.
     */
    private char[]  proxyPwd;

    private String  smpHost;

    private String  smpUserId;

    private char[]  smpUserPwd;

    private File  storageDir;
    
    private int threadCount;
    
    private int timeout = 0;
    
    private boolean trustAllCerts = false;

	public boolean isTrustAllCerts()
	{
		return trustAllCerts;
	}

	public void setTrustAllCerts(boolean trustAllCerts)
	{
		this.trustAllCerts = trustAllCerts;
	}

	public boolean isUseProxy()
    {
        return useProxy;
    }

    public void setUseProxy(final boolean useProxy)
    {
        this.useProxy = useProxy;
    }

    public String getProxyHost()
    {
        return proxyHost;
    }

    public void setProxyHost(final String proxyHost)
    {
        this.proxyHost = proxyHost;
    }

    public int getProxyPort()
    {
        return proxyPort;
    }

    public void setProxyPort(final int proxyPort)
    {
        this.proxyPort = proxyPort;
    }

    public boolean isUseProxyAuth()
    {
        return useProxyAuth;
    }

    public void setUseProxyAuth(final boolean useProxyAuth)
    {
        this.useProxyAuth = useProxyAuth;
    }

    public String getProxyUser()
    {
        return proxyUser;
    }

    public void setProxyUser(final String proxyUser)
    {
        this.proxyUser = proxyUser;
    }

    /**
     * Returns a clone, so a caller that clears or edits the returned array leaves the stored
     * password intact; null stays null.
     */
    public char[] getProxyPwd()
    {
    	char[] result = null;
    	if(proxyPwd != null){
    		result = proxyPwd.clone();
    	}
        return result;
    }

    public void setProxyPwd(final char[] proxyPwd)
    {
        this.proxyPwd = proxyPwd;
    }

    public String getSmpHost()
    {
        return smpHost;
    }

    public void setSmpHost(final String smpHost)
    {
        this.smpHost = smpHost;
    }

    public String getSmpUserId()
    {
        return smpUserId;
    }

    public void setSmpUserId(final String smpUserId)
    {
        this.smpUserId = smpUserId;
    }

    /**
     * Follows the same copy rule as getProxyPwd.
     */
    public char[] getSmpUserPwd()
    {
    	char[] result = null;
    	if(smpUserPwd != null){
    		result = smpUserPwd.clone();
    	}
        return result;
    }

    public void setSmpUserPwd(final char[] smpUserPwd)
    {
        this.smpUserPwd = smpUserPwd;
    }

    /**
     * Sets the storage directory
     * @param storageDir An absolute local storage directory. Not <code>null</code>.
     */
    public void setStorageDir(final File storageDir)
    {
        this.storageDir = storageDir;
    }

    /**
     * Sets the thread count to be used for downloading files.
     * @param threadCount The thread count.
     */
    public void setThreadCount(final int threadCount)
    {
        this.threadCount = threadCount;
    }

    /**
     * Gets the storage directory.
     * @return The storage directory
     */
    public File getStorageDir()
    {
    	return storageDir;
    }
    
    /**
     * Gets the thread count.
     * @return The thread count.
     */
    public int getThreadCount()
    {
        return threadCount;
    }

	public int getTimeout()
	{
		return timeout;
	}

	public void setTimeout(int timeout)
	{
		this.timeout = timeout;
	}

    /**
     * Proxy host, port and auth flag appear only when useProxy is true, and the proxy user and
     * password only when useProxyAuth is also true. Timeout and trustAllCerts are not shown. Every
     * line ends with CRLF.
     */
    @Override
    public String toString()
    {
    	String s = "";
    	s += "DownloadConfiguration\r\n";
    	s += "-------------------------------------\r\n";
    	s += "Use Proxy :    " + useProxy + "\r\n";
    	if (useProxy)
    	{
        	s += "Proxy-Host:    " + proxyHost + "\r\n";
        	s += "Proxy-Port:    " + proxyPort + "\r\n";
        	s += "useProxyAuth: " + useProxyAuth + "\r\n";
        	if (useProxyAuth)
        	{
        		s += "proxyUser: " + proxyUser + "\r\n";
        		s += "proxyPassword: " + getPwdHidden(proxyPwd) + "\r\n";
        	}
    	}
    	s +="-------------------------------------\r\n";
    	s += "SMP-Host:      " + smpHost + "\r\n";
    	s += "SMP-User-Id:   " + smpUserId + "\r\n";
    	s += "SMP-User-Pass: " + getPwdHidden(smpUserPwd) + "\r\n";
    	s += "-------------------------------------\r\n";
    	s += "Storage-Dir:   " + storageDir + "\r\n";
    	s += "ThreadCount: " + threadCount + "\r\n";
    	return s;
    }

	/**
	 * Returns one asterisk per character, so a 6-character password becomes "******"; null gives
	 * an empty string.
	 */
	private String getPwdHidden(final char[] pwd)
	{
		String s = "";
		if (pwd != null)
		{
			for (int i=0;i<pwd.length;i++)
			s +="*";
		}
		return s;
	}
    
    
}
