package com.sap.ndb.studio.lcm.upd.ui.internal.preferences;

import com.sap.ndb.studio.lcm.upd.util.properties.TypeSafeProperties;

import java.util.Properties;

/**
 * Defines system properties required by the Update UI.
 * <p>
 * This class reads the system properties of the running VM, which can be set as:
 * <pre>
 *  -D&lt;property-key&gt;=&lt;property-value&gt;
 * </pre>
 * Example for setting the Update Service HTTPS port to 8443:
 * <pre>
 *  -Dupdate.service.port=8443
 * </pre>
 */
public final class UpdateUiSystemProperties extends TypeSafeProperties {

    /**
     * Same key as in UpdateUiProperties, but here it is read from the VM properties, for example
     * -Dupdate.service.protocol=http.
     */
    private static final String UPDATE_SERVICE_PORT_PROTOCOL = "update.service.protocol";
    private static final String UPDATE_SERVICE_PORT_PROP     = "update.service.port";
    private static final int    UPDATE_SERVICE_PORT_DEFAULT  = 8443;

    /**
     * The SHA keys have no class default, so every caller must pass its own fallback.
     */
    private static final String SHA_SERVICE_PORT_PROP        = "update.sha.port";
    private static final String UPDATE_SHA_SERVICE_PORT_PROTOCOL = "update.sha.protocol";

    private static UpdateUiSystemProperties instance;

    private UpdateUiSystemProperties() {
        super();
    }

    /**
     * Lazy singleton. The lock on the class makes concurrent first calls get the same instance.
     */
    public static final synchronized UpdateUiSystemProperties getInstance() {
        if (instance != null) {
            return instance;
        }
        instance = new UpdateUiSystemProperties();
        return instance;
    }

    @Override
    protected Properties provideProperties() {
        // System.getProperties() returns the VM's own property set rather than a copy.
        Properties props = System.getProperties();
        return props;
    }

    /**
     * Returns the Update Service HTTPS port.
     * <p>
     * The port is by default set to {@value #UPDATE_SERVICE_PORT_DEFAULT}.
     * 
     * @return the value of the property as integer.
     */
    public int getUpdateServicePort() {
        int port = getIntProperty(UPDATE_SERVICE_PORT_PROP, UPDATE_SERVICE_PORT_DEFAULT);
        return port;
    }
    
    /**
     * Returns the Update Service port.
     * 
     * @param defaultPort port used if the property is not set
     * 
     * @return the value of the property as integer.
     */
    public int getUpdateServicePort(int defaultPort) {
        // Lets the caller use a different fallback than 8443 when update.service.port is not
        // given.
        int port = getIntProperty(UPDATE_SERVICE_PORT_PROP, defaultPort);
        return port;
    }
    
    /**
     *  Returns Setup Info Read Request protocol
     *  @param defaultProtocol protocol used if the property is not set
     */
    public String getUpdateServiceProtocol(String defaultProtocol) {
        String protocol = getStringProperty(UPDATE_SERVICE_PORT_PROTOCOL,defaultProtocol);
        return protocol;
    }
    
    /**
     * Returns the SHA Service port.
     * 
     * @param shaPort port used if the property is not set
     * 
     * @return the value of the property as integer.
     */
    public int getSHAServicePort(int shaPort) {
        int port = getIntProperty(SHA_SERVICE_PORT_PROP, shaPort);
        return port;
    }
    
    /**
     *  Returns the SHA Service protocol
     *  @param defaultProtocol protocol used if the property is not set
     */
    public String getSHAServiceProtocol(String defaultProtocol) {
        String protocol = getStringProperty(UPDATE_SHA_SERVICE_PORT_PROTOCOL,defaultProtocol);
        return protocol;
    }
}
