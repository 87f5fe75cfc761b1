/*
 * Contract identifying a workspace by its user and workspace name.
 */
package com.sap.ndb.studio.sdk.repository.capability;

public interface IWorkspace {
    public static final String DEFAULT_WORKSPACE = "";
    public String getUser();
    public String getWorkspace();
}
