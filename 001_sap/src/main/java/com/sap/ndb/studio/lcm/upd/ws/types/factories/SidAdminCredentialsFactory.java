package com.sap.ndb.studio.lcm.upd.ws.types.factories;

import com.sap.lm.hana.updateui.util.ensure.Ensure;
import com.sap.ndb.studio.lcm.upd.ws.internal.types.SidAdminCredentials;
import com.sap.ndb.studio.lcm.upd.ws.types.IHostName;
import com.sap.ndb.studio.lcm.upd.ws.types.ISidAdminCredentials;

/**
 * Utility class that contains methods for creating credentials for the SID administrator.
 */
public final class SidAdminCredentialsFactory {
    
    private SidAdminCredentialsFactory() {
    }

    /**
     * Creates SID administrator credentials.
     * @param pUserName the user name
     * @param pPassword the password
     * @param pHost the host name
     * @return the credentials
     * @throws IllegalArgumentException when at least one of the input parameters is null
     */
    public static ISidAdminCredentials createSidAdminCredentials(String pUserName,
                                                                 String pPassword,
                                                                 IHostName pHost) {
        
        // User name, password and host are each required.
        Ensure.argumentNotNull(pUserName);
        Ensure.argumentNotNull(pPassword);
        Ensure.argumentNotNull(pHost);
        
        return new SidAdminCredentials(pUserName, pPassword, pHost);
    }
    
    /**
     * Creates SID administrator credentials.
     * @param pUserName the user name
     * @param pPassword the password
     * @param pHostName the host name
     * @return the credentials
     * @throws IllegalArgumentException when at least one of the input parameters is null
     */
    public static ISidAdminCredentials createSidAdminCredentials(String pUserName,
                                                                 String pPassword,
                                                                 String pHostName) {
        
        Ensure.argumentNotNull(pUserName);
        Ensure.argumentNotNull(pPassword);
        // These are the same checks as in SapAdminCredentialsFactory. The host name is checked
        // here and again in HostNameFactory.
        Ensure.argumentNotNull(pHostName);

        IHostName host = HostNameFactory.createHostName(pHostName);

        // This delegates to the IHostName overload, which repeats all three checks.
        ISidAdminCredentials sapAdminCredentials = createSidAdminCredentials(pUserName, pPassword, host);
        
        return sapAdminCredentials;
    }
}
