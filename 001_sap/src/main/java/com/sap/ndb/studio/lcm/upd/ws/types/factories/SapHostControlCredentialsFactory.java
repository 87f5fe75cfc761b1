package com.sap.ndb.studio.lcm.upd.ws.types.factories;

import com.sap.lm.hana.updateui.util.ensure.Ensure;
import com.sap.ndb.studio.lcm.upd.ws.internal.UpdateWsProperties;
import com.sap.ndb.studio.lcm.upd.ws.internal.types.SapHostControlCredentials;
import com.sap.ndb.studio.lcm.upd.ws.types.IHostInfo;
import com.sap.ndb.studio.lcm.upd.ws.types.IHostName;
import com.sap.ndb.studio.lcm.upd.ws.types.ILandscapeInfo;
import com.sap.ndb.studio.lcm.upd.ws.types.ISapAdminCredentials;
import com.sap.ndb.studio.lcm.upd.ws.types.ISapHostControlCredentials;

import java.util.ArrayList;
import java.util.List;

/**
 * Utility class that contains methods for creating SapHostControl credentials.
 */
public final class SapHostControlCredentialsFactory {
	
	private SapHostControlCredentialsFactory() {
	}
	
    /**
     * Creates SapHostControl credentials.
     * @param pSapAdminCredentialsList the SAP administrator credentials for different hosts
     * @return the host credentials
     * @throws IllegalArgumentException when the input parameter is null
     */
    public static ISapHostControlCredentials create(List<ISapAdminCredentials> pSapAdminCredentialsList) {
		
		// Only the list reference is checked. An empty list, or null entries in it, are passed on.
		Ensure.argumentNotNull(pSapAdminCredentialsList);

        ISapHostControlCredentials sapHostControlCredentials = new SapHostControlCredentials(pSapAdminCredentialsList);

        return sapHostControlCredentials;
	}

    /**
     * Creates new instance of SapHostControlCredentials for all hosts from the supplied ILandscapeInfo.
     * The new instance contains the credentials for the central host obtained from 
     *  user input and credentials for all other hosts obtained from those for central host which differ in 
     *  host name only.
     * @param pSapAdminCredentialsForCentralHost credentials for the central host which are obtained from
     *  the user input
     * @param pLandscapeInfo instance of ILandscapeInfo
     * @throws IllegalArgumentException when one of the supplied parameters is null or when central host obtained 
     *  from credentials does not present (as central host) in ILandscapeInfo (the last exception is thrown only 
     *  if consistence check is enabled in internal settings).
     */
    public static ISapHostControlCredentials createForAllHostsInLandscape(
            ISapAdminCredentials pSapAdminCredentialsForCentralHost, ILandscapeInfo pLandscapeInfo) {
        
        Ensure.argumentNotNull(pSapAdminCredentialsForCentralHost);
        Ensure.argumentNotNull(pLandscapeInfo);

        // This runs before any credentials are built, so an inconsistent landscape fails before
        // any part of the list exists. The check is skipped entirely when it is disabled in
        // UpdateWsProperties.
        checkLandscapeInfoConsistence(pSapAdminCredentialsForCentralHost, pLandscapeInfo);

        List<ISapAdminCredentials> sapAdminCredentialsList = new ArrayList<ISapAdminCredentials>();
        List<IHostInfo> hostsFromLandscape = pLandscapeInfo.getHosts();

        // The result has one entry per landscape host, in landscape order, and a host listed twice
        // appears twice. The central host's entry is the given credentials instance itself. Every
        // other host gets the same user and password under its own host name. A landscape with no
        // hosts gives an empty list.
        for (IHostInfo hostFromLandscape : hostsFromLandscape) {
            ISapAdminCredentials sapAdminCredentials = 
                SapAdminCredentialsFactory.createSapAdminCredentialsForHost(pSapAdminCredentialsForCentralHost, hostFromLandscape);
            sapAdminCredentialsList.add(sapAdminCredentials);
        }

        ISapHostControlCredentials hostControlCredentials = SapHostControlCredentialsFactory.create(sapAdminCredentialsList);
        return hostControlCredentials;
    }

    // checks that central host provided by the user input is also presents in ILandscapeInfo as central host
    private static void checkLandscapeInfoConsistence(ISapAdminCredentials pSapAdminCredentialsForCentralHost,
            ILandscapeInfo pLandscapeInfo) 
    {
        // check consistence only if it is enabled in internal settings
        UpdateWsProperties properties = UpdateWsProperties.getInstance();
        // When disabled, nothing is verified: the central host need not appear in the landscape or
        // be flagged central.
        boolean consistenceCheckEnabled = properties.isLandscapeInfoConsistenceCheckEnabled();
        if (!consistenceCheckEnabled) {
            return;
        }
        
        IHostName credentialsHost = pSapAdminCredentialsForCentralHost.getHost(); 
        IHostInfo hostFromLandscape = findHostInLandscape(pLandscapeInfo, credentialsHost);
        
        // No landscape host has exactly the credentials' host name.
        if (hostFromLandscape == null) {
            throw Ensure.createIllegalArgumentException("central host configured on the UI is "
                    + "not contained in the list of hosts provided by the update controller API");
        }

        // A host with that name was found, but the landscape does not flag it as central.
        if (!hostFromLandscape.isCentralHost()) {
            throw Ensure.createIllegalArgumentException("central host configured on the UI is not "
                    + "reported as the central host by the update controller API");
        }

    }

    // if host is not found in pLandscapeInfo then null is returned
    private static IHostInfo findHostInLandscape(ILandscapeInfo pLandscapeInfo, IHostName pHost) {
        String hostName = pHost.getHostName();
        List<IHostInfo> hostsFromLandscape = pLandscapeInfo.getHosts();
        // The first exact, case-sensitive match wins. If a name is listed twice, only the first
        // entry's central flag is looked at.
        for (IHostInfo hostFromLandscape : hostsFromLandscape) {
            String hostNameFromLandscape = hostFromLandscape.getHostName();
            if (hostNameFromLandscape.equals(hostName)) {
                return hostFromLandscape;
            }
        }
        return null;
    }

}
