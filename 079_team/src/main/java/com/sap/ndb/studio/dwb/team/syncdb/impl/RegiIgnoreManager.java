package com.sap.ndb.studio.dwb.team.syncdb.impl;

import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.repository.core.RepositoryPackageId;
import com.sap.ndb.studio.dwb.repository.core.RepositoryResourceId;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;

/**
 * Manage the .regiignore files.
 */
public class RegiIgnoreManager {

    /** The SyncDb instance */
    private final SyncDb syncDb;

    /** Cache of already parsed .regiignore files. */
    Map<RepositoryPackageId, RegiIgnoreFile> ignoreFiles = new HashMap<RepositoryPackageId, RegiIgnoreFile>();
    
    /**
     * Create a new instance.
     * 
     * @param syncDb
     */
    public RegiIgnoreManager(SyncDb syncDb) {
        this.syncDb = syncDb;
    }
    
    /**
     * Check if a resource should be ignored.
     * 
     * @param resourceId the resource id
     * @return true, if it should be ignored
     */
    public synchronized boolean isIgnored(RepositoryResourceId resourceId) {
        
        
        // filter out regi settings folder and the projects' Eclipse settings folders
        final IPath regiFolder = new Path("._SYS_REGI_settings"); //$NON-NLS-1$
        // Anything under ._SYS_REGI_settings or a .settings folder is ignored, whatever the rules say.
        if(regiFolder.isPrefixOf(resourceId.toPath()) || Arrays.asList(resourceId.toPath().segments()).contains(".settings")) { //$NON-NLS-1$
            return true;
        }

        // filter out system project import
        final RepositoryFileId systemProject = new RepositoryFileId("", ".project"); //$NON-NLS-1$ //$NON-NLS-2$
        // Only the .project file in the root package is ignored here.
        if(systemProject.equals(resourceId)) {
            return true;
        }

        // get parent package and find .regiignore
        RepositoryPackageId packageId;
        if (resourceId instanceof RepositoryFileId) {
            packageId = ((RepositoryFileId) resourceId).getPackageId();
        } else {
            // Any id that is not a RepositoryFileId is cast to a package id.
            packageId = (RepositoryPackageId) resourceId;
        }

        // now go up the package tree and check .regiignore
        while (packageId.getSegments().length >= 0) {
            
            // check .regiignore file of given package
            RegiIgnoreFile regiIgnoreFile = ignoreFiles.get(packageId);
            // The map is read and filled under the lock of this synchronized method. Only existing
            // files are cached, so missing ones are looked up again on every call.
            if (regiIgnoreFile == null) {
                regiIgnoreFile = RegiIgnoreFile.create(this.syncDb, packageId);
                if (regiIgnoreFile != null) {
                    ignoreFiles.put(packageId, regiIgnoreFile);
                }
            }

            if (regiIgnoreFile != null) {

                // decide whether the resource is ignored or if it is explicitly included
                RegiIgnoreFile.IgnoreState ignoreState = regiIgnoreFile.isIgnored(resourceId);
                // The nearest package with a matching rule decides. An include in a/b overrides an
                // exclude in a.
                if (ignoreState != RegiIgnoreFile.IgnoreState.IncludedByDefault) {
                    if (ignoreState == RegiIgnoreFile.IgnoreState.ExcludedByRule) {
                        return true;
                    }
                    return false;
                }

            }
            // if there are no segments we arrived at the root
            if (packageId.getSegments().length == 0) {
                break;
            }
            // Climbs one level at a time: a/b, then a, then the root.
            packageId = packageId.removeLastSegments(1);
        }

        // not found
        return false;
    }
}
