package com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.download;

/**
 * Property keys read by Configurator. Changing a value breaks existing configuration files that
 * use the old key.
 */
public interface ConfiguratorIf
{
    /**
     * Possible keys for the properties file to configure
     * the download from the Software Marketplace.
     */
    public static final String PROXY_USE = "proxy.use";

    public static final String PROXY_HOST = "proxy.host";

    public static final String PROXY_PORT = "proxy.port";

    public static final String USE_PROXY_AUTH = "proxy.useAuth";

    public static final String PROXY_AUTH_USER = "proxy.user";

    public static final String PROXY_AUTH_PWD = "proxy.password";

    public static final String SMP_USER_ID = "smpuser.id";

    public static final String SMP_USER_PWD = "smpuser.password";

    public static final String STORAGE_DIR = "storage.directory";
    
    /**
     * Enabled only when the value equals CONFIG_TRUE, ignoring case. Any other value, or none,
     * means false.
     */
    public static final String TRUST_ALL_CERTS = "cert.trustAll";
    
	/**
	 * true is only possible value
	 */
	static final String CONFIG_TRUE = "true";

	
}
