/*
 * Contract for a one-shot credentials prompt: open with current credentials, then read the entered
 * values, keep choice and OK result.
 */
package com.sap.ndb.studio.lcm.upd.ui.internal.preferences.credentials;

import com.sap.ndb.studio.common.BaseCredentials;

public interface ICredentialsDialog {

    public void open(BaseCredentials pCurrentCredentials, boolean pPersistCredentials); 

    public BaseCredentials getCredentials();

    public boolean isPersistCredentials();

    public boolean isDialogClosedWithOk();
}
