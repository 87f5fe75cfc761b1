package com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.download;

import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.smp.progress.ProgressObserverIF;

import java.io.File;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;

/**
 * Contract for downloading a single file. It covers the target location, the source, proxy and
 * user credentials, certificate handling and MD5 validation.
 */
public interface DownloadIF
{
    /**
     * Sets the target file location.
     * @param targetFile The target file. Not <code>null</code>
     */
    public void setTargetFile(final File targetFile);

    /**
     * Gets the target file instance.
     * @return The target file. Not <code>null</code>.
     */
    public File getTargetFile();

    /**
     * Gets the size of the file to download.
     * @return The size in bytes. -1 if the size could not be determined.
     */
    public long getFileSize();
    
    
    /**
     * Downloaded amount in kilobytes, whereas getFileSize reports bytes.
     */
    public long getDownloadedKB();

    /**
     * Checks whether the the file to download is already available
     * at the desired location. This is done by comparing the file
     * sizes.
     * @return <code>true</code> if the file is already there.
     */
    public boolean isAlreadyAvailable();

    /**
     * Checks whether the the file to download is already available
     * at the desired location.
     * @return <code>true</code> if the file is already there.
     */
    public boolean isFileAvailable();
    
    /**
     * Checks whether the content source is reachable (http)
     * @throws DownloadException
     */
    public void checkAccessibility() throws DownloadException;

    /**
     * Performs the download operation.
     * @throws DownloadException If an error occurred during the download process.
     */
    public void execute(final ProgressObserverIF progressObserver) throws DownloadException;

    /**
     * Gets the source the file is downloaded from as a string.
     * @return The source. Not <code>null</code>
     */
    public String getSourceAsString();

    /**
     * Sets http proxy informations.
     * @param proxyHost The proxy host
     * @param proxyPort The proxy port.
     */
    public void setProxy(final String proxyHost, final int proxyPort);

    /**
     * Sets http proxy authentication properties.
     * @param useProxyAuth 
     * @param proxyUser The username used to authenticate.
     * @param proxyPwd The password used to authenticate.
     */
    public void setProxyAuthentication(final boolean useProxyAuth, final String proxyUser,
        final char[] proxyPwd);

    /**
     * @param user
     * @param pwd
     */
    public void setAuthentication(final String user, final char[] pwd);

    /**
     * @param trustAllCert
     */
    public void setTrustAllCert(final boolean trustAllCert);

    /**
     * The MD5Sum attached to the download.
     * @return the MD5Sum: Not <code>null</code>. But can be empty.
     */
    public String getMD5Sum();
    
    /**
     * Sets the MD5Sum for a download.
     * @param value An MD5Sum in String representation. Not <code>null</code>. But can be empty.
     */
    public void setMD5Sum(final String value);
    
    /**
     * Performs the MD5Sum validation for a download target file
     * compared with the set md5Sum.
	 * @return <code>true</code> if both MD5Sums are equal, <code>false</code> otherwise.
     * @throws NoSuchAlgorithmException 
     * @throws UndefinedMD5SumException when there is no MD5Sum set for this Content
     * @throws IOException if the target file cannot be read.
     */
    public boolean performMD5SumValidation() throws NoSuchAlgorithmException, UndefinedMD5SumException, IOException;
}
