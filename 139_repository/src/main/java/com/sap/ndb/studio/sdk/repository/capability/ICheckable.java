/*
 * Contract for objects that run a check and return its status message.
 */
package com.sap.ndb.studio.sdk.repository.capability;

import com.sap.ndb.studio.sdk.repository.ICheckStatusMessage;

/**
 *
 * <br><br>
 * <b>PUBLIC API </b>
 */
public interface ICheckable {
    public ICheckStatusMessage check();
}
