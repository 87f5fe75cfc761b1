package com.sap.ndb.studio.dwb.core.util;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;

/**
 * 
 * Utility for SAP systems.
 */
public class SAPSystemUtil {
    
    static final String SYSTEM_DB_NAME = "SYSTEMDB";

    /**
     * Returns a string in the format DB@SID for system and user databases. For other
     * database types only the system name is returned.
     * 
     * @param system
     * @return a string in the format DB@SID, the system name, or <code>null</code> if
     *         {@code system} is <code>null</code>.
     */
    public static String getSourceDbAndSystem(ISAPSystem system) {
        String systemName = null;
        String dbName = null;
        if (system != null) {
            systemName = system.getSystemName();
            SAPSystemObject.DATABASE_TYPE type = system.getDatabaseType();
            // getDatabaseType must not return null, because switching on a null enum throws
            // NullPointerException.
            switch (type) {
                case SYSTEM_DB:
                    dbName = SYSTEM_DB_NAME;
                    break;
                case USER_DB:
                    dbName = system.getDatabaseName();
                    break;
                default:
                    // Do nothing.
            }
        }
        // Examples: user database T on system ABC gives "T@ABC", and a system database gives
        // "SYSTEMDB@ABC". Other types give just "ABC".
        String dbAndSystemName = dbName == null ? systemName : (dbName + "@" + systemName);
        return dbAndSystemName;
    }
    
}
