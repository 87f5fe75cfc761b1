/*
 * Mutable pair of user and workspace name implementing IWorkspace, with equality decided by
 * comparing both strings against any IWorkspace.
 */
package com.sap.ndb.studio.sdk.repository.capability.impl;

import com.sap.ndb.studio.sdk.repository.capability.IWorkspace;

public class Workspace implements IWorkspace {
    private String user;
    private String workspace;
    public Workspace(){}
    
 
    /**
     * The single-argument form assigns DEFAULT_WORKSPACE, so new Workspace(u) equals new
     * Workspace(u, IWorkspace.DEFAULT_WORKSPACE).
     */
    public Workspace(String userName){
        user = userName;
        workspace = IWorkspace.DEFAULT_WORKSPACE;
    }
    public Workspace(String userName, String workspace){
        user = userName;
        this.workspace = workspace;
        
    }
    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getWorkspace() {
        return workspace;
    }

    public void setWorkspace(String workspace) {
        this.workspace = workspace;
    }

    /**
     * Compares through the target's getters, so any IWorkspace implementation can match, but the
     * target's user and workspace must be non-null or a NullPointerException is thrown.
     */
    public boolean equals(Object target) {
        
        if(target instanceof IWorkspace) {
            String srcUser = this.getUser();
            String srcWs = this.getWorkspace();
            String tgtUser = ((IWorkspace) target).getUser();
            String tgtWs = ((IWorkspace) target).getWorkspace();
            boolean equal = tgtUser.equals(srcUser);
            equal = equal && tgtWs.equals(srcWs);
            return equal;
        }
        else {
            // Targets that are not an IWorkspace, including null, fall back to identity
            // comparison.
            return super.equals(target);
        }
    }
    
    public int hashCode() {
        return super.hashCode();
    }

}
