package com.sap.ndb.studio.common;

/**
 * 
 * Utility class to get the instance from a port and the corresponding port of the instance.
 * 
 */
public final class PortMapper {

    protected static final int MAX_PORT = 65535;

    /**
     * Base ports are those of instance 00. The instance adds 100 per number.
     */
    public static final int TREX_BASE_PORT = 30001;
    
    public static final int XS_BASE_PORT = 30015;
    
    public static final int HTTP_BASE_PORT = 50013;

    public static final int HTTPS_BASE_PORT = 50014;

    // Instance numbers 98 and 99 are reserved
    protected static final int MAX_INSTANCE = 99;

    protected static final int INSTANCE_OFFSET_FACTOR = 100;

    private PortMapper() {
        // Utility class with static meths
    }

    /**
     * Gets the port of the given base port for a specific instance
     * 
     * @param instance
     * @param basePort
     * 
     * @return port number for this instance
     */
    public static int getPort(int instance, int basePort) {
        int result;
        // Valid instances are 0 to 97; 98 and 99 are rejected just below.
        if (instance < 0 || instance > MAX_INSTANCE) {
            throw new IllegalArgumentException("Instance number must be between 0 and " + MAX_INSTANCE
                    + ", but was " + instance);
        }
        if (instance == MAX_INSTANCE - 1 || instance == MAX_INSTANCE) {
            throw new IllegalArgumentException(
                    "Instance numbers 98, 99 are not allowed see note 21960, instance number: " + instance);
        }
        // E.g. instance 12 and XS_BASE_PORT 30015 give 31215. The highest built-in result is 50014
        // + 9700 = 59714.
        result = basePort + instance * INSTANCE_OFFSET_FACTOR;
        if (result > MAX_PORT) {
            throw new IllegalArgumentException("Port must be between 0 and " + MAX_PORT + ", but was " + result);
        }
        return result;
    }

    /**
     * Get the instance for a port
     * 
     * @param instanceConfigPort
     * @return the corresponding instance number
     */
    public static int getInstance(int instanceConfigPort) {
        if (instanceConfigPort < 0 || instanceConfigPort > MAX_PORT) {
            throw new IllegalArgumentException("Port must be between 0 and " + MAX_PORT + ", but was "
                    + instanceConfigPort);
        }
        // Hundreds digits mod 100: 31215 / 100 = 312, and 312 % 100 = 12. This only holds for base
        // ports whose hundreds part mod 100 is 0, as with all four constants here.
        int instance = instanceConfigPort / INSTANCE_OFFSET_FACTOR;
        instance = instance % (INSTANCE_OFFSET_FACTOR);
        return instance;
    }

    /**
     * Get the base port for a port, e.g. the TREX port
     * 
     * @param instanceConfigPort
     * @return the corresponding base port
     */
    public static int getBasePort(int instanceConfigPort) {
        if (instanceConfigPort < 0 || instanceConfigPort > MAX_PORT) {
            throw new IllegalArgumentException("Port must be between 0 and " + MAX_PORT + ", but was "
                    + instanceConfigPort);
        }
        int instance = getInstance(instanceConfigPort);
        int instanceOffsetPort = instance * INSTANCE_OFFSET_FACTOR;
        // 31215 - 12 * 100 = 30015.
        int basePort = instanceConfigPort - instanceOffsetPort;
        return basePort;
    }
}
