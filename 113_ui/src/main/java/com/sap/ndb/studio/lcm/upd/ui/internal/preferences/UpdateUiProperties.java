package com.sap.ndb.studio.lcm.upd.ui.internal.preferences;

import com.sap.ndb.studio.lcm.upd.util.properties.TypeSafeProperties;

import java.util.Properties;

/**
 * Properties used by the Update UI.
 */
public final class UpdateUiProperties extends TypeSafeProperties {

    /**
     * Polling defaults to 2000 ms and the restart wait to 300000 ms (5 minutes), so one restart
     * wait covers about 150 polls at the defaults.
     */
    private static final String UPDATE_SERVICE_POLLING_INTERVAL_PROP     = "update.service.polling.interval";
    private static final long   UPDATE_SERVICE_POLLING_INTERVAL_DEFAULT  = 2000L;
    private static final String UPDATE_SERVICE_RESTART_TIMEOUT_PROP      = "update.service.restart.timeout";
    private static final long   UPDATE_SERVICE_RESTART_TIMEOUT_DEFAULT   = 300000L;

    /**
     * This key is also read by UpdateUiSystemProperties from the VM properties, but the two values
     * are kept apart and one never changes the other.
     */
    private static final String UPDATE_SERVICE_PROTOCOL_PROP             = "update.service.protocol";
    private static final String UPDATE_SERVICE_PROTOCOL_DEFAULT             = "https";
    private static final String UPDATE_SERVICE_PATH_PROP                 = "update.service.path";
    private static final String UPDATE_SERVICE_PATH_DEFAULT                  = "/HanaUpdateService_1.0/UpdateService?wsdl";
    private static final String UPDATE_SERVICE_NAMESPACE_PROP            = "update.service.namespace";
    private static final String UPDATE_SERVICE_NAMESPACE_DEFAULT            = "http://impl.updatewebservice.hana.lm.sap.com/";
    private static final String UPDATE_SERVICE_LOCAL_NAME_PROP           = "update.service.localname";
    private static final String UPDATE_SERVICE_LOCAL_NAME_DEFAULT          = "UpdateWebServiceProxyService";

    private static final String SAP_ADM_USERNAME_PROP                    = "sapadm.username";
    private static final String SAP_ADM_USERNAME_DEFAULT                    = "sapadm";
    
    /**
     * Created lazily on first use. getInstance holds the class lock, so concurrent first calls
     * still share one instance.
     */
    private static UpdateUiProperties instance;

    private UpdateUiProperties() {
        super();
    }

    public static final synchronized UpdateUiProperties getInstance() {
        if (instance != null) {
            return instance;
        }
        instance = new UpdateUiProperties();
        return instance;
    }

    /**
     * The backing set starts empty and nothing is loaded from the VM or a file. Values come only
     * from the setters here or from the defaults.
     */
    @Override
    protected Properties provideProperties() {
        Properties props = new Properties();
        return props;
    }

    /**
     * Returns the polling interval for Update Service calls which are done repeatedly by Update UI (e.g.
     * <tt>getUpdateStatus</tt> calls).
     * <p>
     * The interval is set to {@value #UPDATE_SERVICE_POLLING_INTERVAL_DEFAULT} ms by default if no
     * <tt>update.service.polling.interval</tt> property is set.
     * 
     * @return the polling interval in milliseconds.
     */
    public long getUpdateServicePollingInterval() {
        return getLongProperty(UPDATE_SERVICE_POLLING_INTERVAL_PROP, UPDATE_SERVICE_POLLING_INTERVAL_DEFAULT);
    }

    /**
     * Sets the polling interval for Update Service calls.
     * 
     * @param pInterval polling interval in milliseconds.
     */
    public void setUpdateServicePollingInterval(long pInterval) {
        setLongProperty(UPDATE_SERVICE_POLLING_INTERVAL_PROP, pInterval);
    }

    /**
     * Returns the Update Service restart timeout used when waiting for the Update Service to have been restarted
     * (after an update process).
     * <p>
     * The timeout is set to {@value #UPDATE_SERVICE_RESTART_TIMEOUT_DEFAULT} ms by default if no
     * <tt>update.service.restart.timeout</tt> property is set.
     * 
     * @return the restart timeout in milliseconds
     */
    public long getUpdateServiceRestartTimeout() {
        return getLongProperty(UPDATE_SERVICE_RESTART_TIMEOUT_PROP, UPDATE_SERVICE_RESTART_TIMEOUT_DEFAULT);
    }

    /**
     * Sets the timeout used when waiting for the "Update" service to have been restarted (after an update process).
     * 
     * @param pTimeout timeout in milliseconds.
     */
    public void setUpdateServiceRestartTimeout(long pTimeout) {
        setLongProperty(UPDATE_SERVICE_RESTART_TIMEOUT_PROP, pTimeout);
    }
    
    /**
     *  Returns Setup Info Read Request protocol
     *  @param defaultProtocol protocol used if the property is not set
     */
    public String getUpdateServiceProtocol(String defaultProtocol) {
        // The caller's default wins over UPDATE_SERVICE_PROTOCOL_DEFAULT. The no-argument overload
        // falls back to "https".
        String protocol = getStringProperty(UPDATE_SERVICE_PROTOCOL_PROP, defaultProtocol);
        return protocol;
    }
    
    /**
     *  Returns Setup Info Read Request protocol
     */
    public String getUpdateServiceProtocol() {
        String protocol = getStringProperty(UPDATE_SERVICE_PROTOCOL_PROP, UPDATE_SERVICE_PROTOCOL_DEFAULT);
        return protocol;
    }
    
    /**
     * Returns Setup Info Read Request part path
     */
    public String getUpdateServicePath() {
        String path = getStringProperty(UPDATE_SERVICE_PATH_PROP, UPDATE_SERVICE_PATH_DEFAULT);
        return path;
    }

    /**
     * Returns Setup Info Read Request part namespace
     */
    public String getUpdateServiceNamespace() {
        String namespace = getStringProperty(UPDATE_SERVICE_NAMESPACE_PROP, UPDATE_SERVICE_NAMESPACE_DEFAULT);
        return namespace;
    }

    /**
     * Returns Setup Info Read Request part local name
     */
    public String getUpdateServiceLocalName() {
        String localName = getStringProperty(UPDATE_SERVICE_LOCAL_NAME_PROP, UPDATE_SERVICE_LOCAL_NAME_DEFAULT);
        return localName;
    }

    /**
     * Returns "sapadm" unless the sapadm.username property has been set.
     */
    public String getSapadmUsername() {
        String protocol = getStringProperty(SAP_ADM_USERNAME_PROP, SAP_ADM_USERNAME_DEFAULT);
        return protocol;
    }
}
