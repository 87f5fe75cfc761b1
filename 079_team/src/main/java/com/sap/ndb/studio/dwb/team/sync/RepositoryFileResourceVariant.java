/*
 * Represents one version of a remote repository file as an Eclipse Team resource variant whose
 * contents are fetched on demand and cached through CachedResourceVariant. A variant's id is the
 * file's portable path plus a version query. That id serves as its cache path, as its byte form
 * after URL encoding, and, together with the project, as its equality key. Contents are read
 * through a repository client built from the project's destination in the active scope. Client
 * creation and the read are protected methods that subclasses can replace.
 */
package com.sap.ndb.studio.dwb.team.sync;

import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.repository.IRepositoryClient;
import com.sap.ndb.studio.dwb.repository.IRepositoryClientFactory;
import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.repository.core.executor.RepositoryScope;
import com.sap.ndb.studio.dwb.tools.core.ToolsServiceFactory;
import com.sap.ndb.studio.dwb.tools.core.internal.util.StringUtil;
import com.sap.ndb.studio.dwb.tools.core.project.IHanaProject;
import com.sap.ndb.studio.dwb.tools.core.resources.InputStreamRemoteWrapper;

import java.io.InputStream;
import java.nio.charset.Charset;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Path;
import org.eclipse.team.core.TeamException;
import org.eclipse.team.core.variants.CachedResourceVariant;

public class RepositoryFileResourceVariant extends CachedResourceVariant
{
    /**
     * Groups this class's entries in the Team content cache. Within it, each version's entry is
     * keyed by getId.
     */
    private static final String CACHE_ID = "com.sap.ndb.studio.dwb.team.sync";
    
    private static final String QUERY_VERSION = "version";

    private static final Charset UTF8 = Charset.forName("UTF-8");

    private RepositoryFileId fileId = null;

    private int versionNumber = 0;

    private IHanaProject hanaProject = null;


    public RepositoryFileResourceVariant(RepositoryFileId fileId, int versionNumber, IHanaProject hanaProject)
    {
        this.fileId = fileId;
        this.versionNumber = versionNumber;
        this.hanaProject = hanaProject;
    }


    /**
     * Rebuilds a variant from asBytes output by parsing the path and the version separately. Null
     * bytes throw IllegalArgumentException, and Integer.parseInt throws NumberFormatException if
     * the text after '=' is not a number.
     */
    public RepositoryFileResourceVariant(byte[] bytes, IHanaProject hanaProject)
    {
        this(getFileIdFromBytes(bytes), getVersionNumberFromBytes(bytes), hanaProject);
    }


    public String getName()
    {
        return this.fileId.getName();
    }


    public boolean isContainer()
    {
        return false;
    }


    /**
     * The version number as text; it also forms the query part of getId.
     */
    public String getContentIdentifier()
    {
        return Integer.toString(this.versionNumber);
    }


    @Override
    public byte[] asBytes()
    {
        // URL-encodes the id before taking UTF-8 bytes, and the two parse helpers decode it again
        // to rebuild the variant.
        return StringUtil.safeUrlEncode(getId()).getBytes(UTF8);
    }


    @Override
    protected void fetchContents(IProgressMonitor monitor) throws TeamException
    {
        // Opens a new client on each fetch, reads exactly the stored version and passes the stream
        // to setContents for caching. A null stream leaves nothing cached. A CoreException is
        // rethrown as a TeamException with the same message and cause.
        try {
            IRepositoryClient repositoryClient = createRepositoryClient(
                this.hanaProject.getDestination(), RepositoryScope.ACTIVE_SCOPE);
            InputStream contents = readFileContents(this.fileId, this.versionNumber, repositoryClient,
                monitor);
            if (contents != null) {
                setContents(contents, monitor);
            }
        }
        catch (CoreException e) {
            throw new TeamException(e.getMessage(), e);
        }
    }


    @Override
    protected String getCachePath()
    {
        // The id includes the version, so each version gets its own cache entry, and versions 3
        // and 4 of one file never share contents.
        return getId();
    }


    @Override
    protected String getCacheId()
    {
        return CACHE_ID;
    }


    public RepositoryFileId getFileId()
    {
        return this.fileId;
    }


    public int getVersionNumber()
    {
        return this.versionNumber;
    }


    public IHanaProject getHanaProject()
    {
        return this.hanaProject;
    }


    /**
     * Looks up the client factory service on every call, so each fetch gets a fresh client for the
     * given destination and scope.
     */
    protected IRepositoryClient createRepositoryClient(IDestination destination,
        RepositoryScope repositoryScope)
    {
        IRepositoryClientFactory repositoryClientFactory = (IRepositoryClientFactory) ToolsServiceFactory
            .getInstance().getService(IRepositoryClientFactory.class);
        return repositoryClientFactory.createRepositoryClient(destination, repositoryScope);
    }


    protected InputStream readFileContents(RepositoryFileId fileId, int versionNumber,
        IRepositoryClient client, IProgressMonitor monitor) throws CoreException
    {
        return client.readFileContents(fileId, versionNumber, 0, monitor);
    }


    /**
     * Reverses asBytes: it decodes the text, keeps the part before the last '?', and parses that
     * part as a file path.
     */
    protected static final RepositoryFileId getFileIdFromBytes(byte[] bytes)
    {
        if (bytes == null) {
            throw new IllegalArgumentException("bytes must be non-null");
        }
        String bytesString = StringUtil.safeUrlDecode(new String(bytes));
        String pathString = StringUtil.splitByLastOccurenceOf(bytesString, '?', true)[0];
        return RepositoryFileId.fromPath(new Path(pathString));
    }


    protected static final int getVersionNumberFromBytes(byte[] bytes)
    {
        if (bytes == null) {
            throw new IllegalArgumentException("bytes must be non-null");
        }
        // For the decoded text P?version=7, the part after the last '?' is version=7, the value
        // after '=' is 7, and 7 is returned.
        String bytesString = StringUtil.safeUrlDecode(new String(bytes, UTF8));
        String queryString = StringUtil.splitByLastOccurenceOf(bytesString, '?', true)[1];
        return Integer.parseInt(queryString.split(Character.valueOf('=').toString())[1]);
    }


    /**
     * For version 12, the result is the file's portable path followed by ?version=12.
     */
    public String getId()
    {
        return this.fileId.toPath().toPortableString() + '?' + QUERY_VERSION + '='
            + getContentIdentifier();
    }


    @Override
    public String toString()
    {
        return getId();
    }


    public IPath getDisplayPath()
    {
        // Puts the project name in front of the cache path, so the displayed path also carries the
        // version query.
        return new Path(null, this.hanaProject.getProject().getName() + "/" + getCachePath());
    }


    @Override
    protected InputStream getCachedContents() throws TeamException
    {
        // Wraps a cached stream so it carries the owning project; an empty cache entry stays null.
        InputStream cachedContents = super.getCachedContents();
        if (cachedContents == null) {
            return null;
        }
        
        return new InputStreamRemoteWrapper(cachedContents, this.hanaProject);
    }
    

    /**
     * Hashing and equality both use the id and the project. Two versions of one file are therefore
     * different variants, and so is the same id in two projects.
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
        RepositoryFileResourceVariant other = (RepositoryFileResourceVariant) obj;
        if (!getId().equals(other.getId())) {
            return false;
        }
        if (!getHanaProject().equals(other.getHanaProject())) {
            return false;
        }
        return true;
    }
}
