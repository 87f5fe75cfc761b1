package com.sap.ndb.studio.lcm.upd.ws.types.factories;

import com.sap.lm.hana.updateui.util.ensure.Ensure;
import com.sap.ndb.studio.lcm.upd.ws.internal.types.SapAdminCredentials;
import com.sap.ndb.studio.lcm.upd.ws.types.IHostInfo;
import com.sap.ndb.studio.lcm.upd.ws.types.IHostName;
import com.sap.ndb.studio.lcm.upd.ws.types.ISapAdminCredentials;

/**
 * Utility class that contains methods for creating credentials for the SAP administrator.
 */
public final class SapAdminCredentialsFactory {
	
	private SapAdminCredentialsFactory() {
	}

    /**
     * Creates SAP administrator credentials.
     * @param pUserName the user name
     * @param pPassword the password
     * @param pHost the host name
     * @return the credentials
     * @throws IllegalArgumentException when at least one of the input parameters is null
     */
    public static ISapAdminCredentials createSapAdminCredentials(String pUserName,
                                                                 String pPassword,
                                                                 IHostName pHost) {
		
		// User name, password and host are each required.
		Ensure.argumentNotNull(pUserName);
		Ensure.argumentNotNull(pPassword);
		Ensure.argumentNotNull(pHost);
		
		return new SapAdminCredentials(pUserName, pPassword, pHost);
	}
	
	/**
	 * Creates SAP administrator credentials.
	 * @param pUserName the user name
	 * @param pPassword the password
	 * @param pHostName the host name
	 * @return the credentials
	 * @throws IllegalArgumentException when at least one of the input parameters is null
	 */
	public static ISapAdminCredentials createSapAdminCredentials(String pUserName,
                                                                 String pPassword,
                                                                 String pHostName) {
		
		// pHostName is checked here and again in HostNameFactory. The IHostName overload then
		// checks all three arguments once more.
		Ensure.argumentNotNull(pUserName);
		Ensure.argumentNotNull(pPassword);
        Ensure.argumentNotNull(pHostName);

        IHostName host = HostNameFactory.createHostName(pHostName);

        ISapAdminCredentials sapAdminCredentials = createSapAdminCredentials(pUserName, pPassword, host);
        
		return sapAdminCredentials;
	}

	/**
	 * Creates instance of SapAdminCredentials for the provided host info based on provided SapAdminCredentials.
     * @param pSapAdminCredentials the credentials for some host
     * @param pHost a host for which the credentials will be used (the user name and password are taken over 
     *  unchanged; if the host names match, the given credentials are returned as they are)
	 * @return the credentials
	 * @throws IllegalArgumentException when at least one of the input parameters is null
	 */
	public static ISapAdminCredentials createSapAdminCredentialsForHost(ISapAdminCredentials pSapAdminCredentials,
	                                                                    IHostInfo pHost) {
	    Ensure.argumentNotNull(pSapAdminCredentials);
	    Ensure.argumentNotNull(pHost);
	        
	    // Host names are compared with String.equals, so the match is exact and case-sensitive:
	    // "HostA" and "hosta" count as different hosts and lead to new credentials.
	    String hostNameFromCredentials = pSapAdminCredentials.getHost().getHostName(); 
	    String hostNameFromHostInfo = pHost.getHostName();
	    if (hostNameFromCredentials.equals(hostNameFromHostInfo)) {
	        // For the same host, the given instance itself is returned rather than a new one.
	        return pSapAdminCredentials;
	    }
	    
	    String userName = pSapAdminCredentials.getUserName();
	    String password = pSapAdminCredentials.getPassword();

        // pHost is passed where an IHostName is expected, since IHostInfo extends IHostName.
        ISapAdminCredentials sapAdminCredentialsForHost = createSapAdminCredentials(userName, password, pHost);

        return sapAdminCredentialsForHost;
	}

}
