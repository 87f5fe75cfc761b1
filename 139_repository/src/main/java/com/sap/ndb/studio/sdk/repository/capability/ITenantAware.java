package com.sap.ndb.studio.sdk.repository.capability;

/**
 *
 * <br><br>
 * <b>PUBLIC API </b>
 */
public interface ITenantAware {
    /**
     * Returns the tenant held by the object; setTenant replaces it.
     */
    public String getTenant();

    public void setTenant(String tenant);
}
