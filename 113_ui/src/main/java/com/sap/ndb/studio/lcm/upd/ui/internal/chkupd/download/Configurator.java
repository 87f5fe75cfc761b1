/*
 * Builds a DownloadConfiguration from a properties file. The public method loads the file into a
 * Properties object and hands it to the private overload, which reads the proxy, proxy
 * authentication, marketplace user, certificate and storage-directory keys defined in
 * ConfiguratorIf. A null or missing file is not rejected on its own; it yields an empty
 * Properties, and the private overload then fails because the storage directory is required. Open
 * failures, read failures and invalid values all surface as ConfigurationException.
 */
package com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.download;

import com.sap.lm.hana.updateui.util.misc.Closer;
import com.sap.ndb.studio.lcm.upd.ui.internal.i18n.Messages;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.text.MessageFormat;
import java.util.Properties;

public class Configurator implements ConfiguratorIf
{

    public DownloadConfiguration retrieveConfiguration(final File propFile) throws ConfigurationException, IOException
    {
        final Properties props = new Properties();
        // Skipping the load leaves props empty, so the call below throws the storage-directory
        // ConfigurationException rather than returning defaults.
        if ((propFile != null) && propFile.exists())
        {
            InputStream in = null;
            try
            {
                in = new FileInputStream(propFile);
                props.load(in);
            }
            catch (FileNotFoundException e)
            {
                throw new ConfigurationException(MessageFormat.format(Messages.FILE_NOT_FOUND_XMSG,
                    propFile.getAbsolutePath()));
            }
            catch (IOException e)
            {
                throw new ConfigurationException(MessageFormat.format(Messages.FILE_READ_ERROR_XMSG,
                    propFile.getAbsolutePath()), e);
            }
            finally
            {
                Closer.close(in);
            }
        }

        return retrieveConfiguration(props);
    }

    /**
     * A flag counts as set only when its value equals CONFIG_TRUE ignoring case, so "TRUE" enables
     * it, while an absent key or "yes" disables it. Proxy keys are read only when the proxy flag
     * is on; otherwise the host stays null, the port 0 and the proxy credentials empty.
     */
    private DownloadConfiguration retrieveConfiguration(final Properties props) throws ConfigurationException
    {
        DownloadConfiguration config = new DownloadConfiguration();
        boolean useProxy = false;
        String proxyHost = null;
        int proxyPort = 0;
        boolean useProxyAuth = false;
        String proxyUser = null;
        String proxyPwd = "";
        if (CONFIG_TRUE.equalsIgnoreCase(props.getProperty(PROXY_USE)))
        {
            useProxy = true;
            proxyHost = props.getProperty(PROXY_HOST);
            try
            {
                // A missing port also lands in the catch, since Integer.parseInt(null) throws
                // NumberFormatException; "8080" gives 8080, while "80a" fails.
                proxyPort = Integer.parseInt(props.getProperty(PROXY_PORT));
            }
            catch (NumberFormatException e)
            {
                throw new ConfigurationException("The value for the property " + PROXY_PORT
                    + " is not a valid port number.");
            }

            if (CONFIG_TRUE.equalsIgnoreCase(props.getProperty(USE_PROXY_AUTH)))
            {
                useProxyAuth = true;
                proxyUser = props.getProperty(PROXY_AUTH_USER);
                proxyPwd = props.getProperty(PROXY_AUTH_PWD, "");
                if ((proxyUser == null) || (proxyPwd == null))
                {
                    throw new ConfigurationException("The property " + USE_PROXY_AUTH
                        + " is set to true, but the properties " + PROXY_AUTH_USER + " and " + PROXY_AUTH_PWD
                        + " are not configured.");
                }
            }
        }
        String smpUser = props.getProperty(SMP_USER_ID);
        String smpPwd = props.getProperty(SMP_USER_PWD, "");
        smpPwd = smpPwd == null ? "" : smpPwd;
        boolean trustAllCerts = CONFIG_TRUE.equalsIgnoreCase(props.getProperty(TRUST_ALL_CERTS));
        String storageDir = props.getProperty(STORAGE_DIR);

        // use the set methods directly as they just assign the values
        config.setUseProxy(useProxy);
        config.setProxyHost(proxyHost);
        config.setProxyPort(proxyPort);
        config.setUseProxyAuth(useProxyAuth);
        config.setProxyUser(proxyUser);
        // Both passwords are handed over as char arrays; the empty-string defaults give
        // toCharArray a value to call on when no password key is present.
        config.setProxyPwd(proxyPwd.toCharArray());
        config.setSmpUserId(smpUser);
        config.setSmpUserPwd(smpPwd.toCharArray());
        config.setTrustAllCerts(trustAllCerts);
        // The storage directory is checked last, after the setters above have run, but the partly
        // filled config is discarded when the exception propagates.
        if (storageDir != null)
        {
            config.setStorageDir(new File(storageDir));
        }
        else
        {
            throw new ConfigurationException("The property " + STORAGE_DIR + " is not configured.");

        }
        return config;
    }
}
