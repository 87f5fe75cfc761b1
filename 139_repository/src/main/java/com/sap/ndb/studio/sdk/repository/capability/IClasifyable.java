package com.sap.ndb.studio.sdk.repository.capability;

/**
 *
 * <br><br>
 * <b>PUBLIC API </b>
 */
public interface IClasifyable {
    /**
     * Namespace the object is classified under; the only member of this capability.
     */
    public String getNamespace();
}
