/*
 * Represents a remote repository package as a container resource variant in Eclipse Team
 * synchronization. It has no storage and an empty content identifier, so only its package path
 * tells one folder from another. That path is its id, its byte form after URL encoding, and,
 * together with the project, its equality key. A RemoteTreeCache can be attached so holders of the
 * variant can reach the cached remote tree, but the cache plays no part in identity.
 */
package com.sap.ndb.studio.dwb.team.sync;

import com.sap.ndb.studio.dwb.repository.core.RepositoryPackageId;
import com.sap.ndb.studio.dwb.tools.core.internal.util.StringUtil;
import com.sap.ndb.studio.dwb.tools.core.project.IHanaProject;

import org.eclipse.core.resources.IStorage;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Path;
import org.eclipse.team.core.TeamException;
import org.eclipse.team.core.variants.IResourceVariant;

public class RepositoryFolderResourceVariant implements IResourceVariant
{
    private RepositoryPackageId packageId = null;
    
    private IHanaProject hanaProject = null;
    
    /**
     * Null until attachRemoteCache or the setter supplies a cache.
     */
    private RemoteTreeCache remoteTreeCache;
    

    public RepositoryFolderResourceVariant(RepositoryPackageId packageId, IHanaProject hanaProject)
    {
        this.packageId = packageId;
        this.hanaProject = hanaProject;
    }
    
    
    /**
     * Rebuilds a variant from asBytes output; null bytes throw IllegalArgumentException.
     */
    public RepositoryFolderResourceVariant(byte[] bytes, IHanaProject hanaProject)
    {
        this(getPackageIdFromBytes(bytes), hanaProject);
    }


    public String getName()
    {
        return this.packageId.getLastSegment();
    }


    public boolean isContainer()
    {
        return true;
    }


    /**
     * A package has no contents of its own, so there is no storage to return.
     */
    public IStorage getStorage(IProgressMonitor monitor) throws TeamException
    {
        return null;
    }


    /**
     * Empty for every folder, because folders carry no content version here.
     */
    public String getContentIdentifier()
    {
        return "";
    }


    public byte[] asBytes()
    {
        return StringUtil.safeUrlEncode(getId()).getBytes();
    }
    
    
    protected static RepositoryPackageId getPackageIdFromBytes(byte[] bytes)
    {
        if (bytes == null) {
            throw new IllegalArgumentException("bytes must be non-null");
        }
        // Unlike the file variant, the text has no version query, so the whole decoded string is
        // the package path.
        String bytesString = StringUtil.safeUrlDecode(new String(bytes));
        return RepositoryPackageId.fromPath(new Path(bytesString));
    }


    public RepositoryPackageId getPackageId()
    {
        return this.packageId;
    }


    public IHanaProject getHanaProject()
    {
        return this.hanaProject;
    }
    
    
    /**
     * Just the portable package path, with no query part.
     */
    protected String getId()
    {
        return this.packageId.toPath().toPortableString();
    }
    
    
    public String toString()
    {
        return getId();
    }
    
    
    public void attachRemoteCache(RemoteTreeCache remoteTreeCache)
    {
        setRemoteTreeCache(remoteTreeCache);
    }
    
    
    public RemoteTreeCache getRemoteTreeCache()
    {
        return this.remoteTreeCache;
    }
    
    
    public void setRemoteTreeCache(RemoteTreeCache remoteTreeCache)
    {
        this.remoteTreeCache = remoteTreeCache;
    }
    
    
    /**
     * Only the id and the project decide equality. The attached cache is ignored, so two variants
     * for the same package and project are equal whatever cache each holds.
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        result = prime * result + getId().hashCode();
        result = prime * result + (getHanaProject().hashCode());
        return result;
    }


    @Override
    public boolean equals(Object obj)
    {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        RepositoryFolderResourceVariant other = (RepositoryFolderResourceVariant) obj;
        if (!getId().equals(other.getId())) {
            return false;
        }
        if (!getHanaProject().equals(other.getHanaProject())) {
            return false;
        }
        return true;
    }
}
