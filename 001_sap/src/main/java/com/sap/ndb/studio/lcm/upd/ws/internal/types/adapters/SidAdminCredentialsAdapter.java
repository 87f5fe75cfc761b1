/*
 * Copies the user name, password and host name from a UI credential object into a new
 * WebSidAdminCredentials for the update web service.
 */
package com.sap.ndb.studio.lcm.upd.ws.internal.types.adapters;

import com.sap.lm.hana.updateui.util.ensure.Ensure;
import com.sap.lm.hana.updatewebservice.api.WebSidAdminCredentials;
import com.sap.ndb.studio.lcm.upd.ws.types.IHostName;
import com.sap.ndb.studio.lcm.upd.ws.types.ISidAdminCredentials;

public final class SidAdminCredentialsAdapter {

    private SidAdminCredentialsAdapter() {}

    public static WebSidAdminCredentials adaptUiType(ISidAdminCredentials pSidAdminCredentials) {
        Ensure.argumentNotNull(pSidAdminCredentials);
        
        final IHostName host = pSidAdminCredentials.getHost();

        final WebSidAdminCredentials webCredentials = new WebSidAdminCredentials();

        webCredentials.setUserName(pSidAdminCredentials.getUserName());
        webCredentials.setPassword(pSidAdminCredentials.getPassword());
        // Only the host's name string is sent, and the host object must be non-null because it is
        // dereferenced without a check.
        webCredentials.setHostName(host.getHostName());
        
        return webCredentials;
    }

}
