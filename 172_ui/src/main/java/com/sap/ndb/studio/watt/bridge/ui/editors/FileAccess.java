package com.sap.ndb.studio.watt.bridge.ui.editors;

import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.repository.core.RepositoryPackageId;
import com.sap.ndb.studio.dwb.tools.core.ToolsServiceFactory;
import com.sap.ndb.studio.dwb.tools.core.project.IHanaProject;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryFileLocation;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryResourceResolverService;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

import org.eclipse.core.filesystem.EFS;
import org.eclipse.core.filesystem.IFileStore;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.NullProgressMonitor;

/**
 * File access helper.
 */
public class FileAccess {
  /** {@link Charset} used for reading file content. */
  public static final Charset CHARSET_UTF8 = Charset.forName("UTF-8"); //$NON-NLS-1$

  /**
   * The workspace file of this {@link FileAccess} object.
   */
  private final IFile workspaceFile;

  /**
   * The file store of this {@link FileAccess} object.
   */
  private final IFileStore fileStore;

  /**
   * Constructor for workspace files.
   * 
   * @param workspaceFile
   *          The file to access.
   */
  public FileAccess(IFile workspaceFile) {
    // Each constructor sets exactly one source. Every method branches on which one is non-null,
    // and the workspace file wins.
    this.workspaceFile = workspaceFile;
    this.fileStore = null;
  }

  /**
   * Constructor for files in the file store (e.g. repository files)
   * 
   * @param fileStore
   *          The file store to wrap.
   */
  public FileAccess(IFileStore fileStore) {
    this.workspaceFile = null;
    this.fileStore = fileStore;
  }

  /**
   * Load the file content.
   * 
   * @return The file content.
   * @throws IOException
   *           If the file content could not be read.
   * @throws CoreException
   *           If the file content could not be read.
   */
  public String loadContent() throws IOException, CoreException {
    String result;
    if (this.workspaceFile != null) {
      result = toString(this.workspaceFile.getContents());
    }
    else if (this.fileStore != null) {
      // No options. The stream is closed by toString, which closes its reader.
      InputStream inputStream = this.fileStore.openInputStream(EFS.NONE, new NullProgressMonitor());
      result = toString(inputStream);
    }
    else {
      // Reached only when the constructor was given null.
      throw new IllegalStateException("No file provided"); //$NON-NLS-1$
    }
    return result;
  }

  /**
   * Receives the content from the given input stream as string.
   * 
   * @param is
   *          The input stream to receive the content from.
   * @return The content of the input stream.
   * @throws IOException
   *           If the content could not read from the input stream.
   */
  protected static String toString(InputStream is) throws IOException {
    // A stream that supports mark/reset is read from its mark. If reset fails, the failure is
    // ignored and reading starts at the current position.
    resetStream(is);

    StringBuilder fileData = new StringBuilder(10000);
    // Content is always decoded as UTF-8 whatever the file's own charset is. Malformed bytes
    // become replacement characters rather than errors.
    Reader reader = new BufferedReader(new InputStreamReader(is, CHARSET_UTF8));
    try {
      char[] buf = new char[1024];
      int numRead = 0;
      while ((numRead = reader.read(buf)) != -1) {
        fileData.append(buf, 0, numRead);
      }
    }
    finally {
      try {
        // Closing the reader also closes the stream. A close failure is swallowed so it cannot
        // replace the content or an earlier read exception.
        reader.close();
      }
      catch (IOException e) {
        // ignore
      }
    }
    return fileData.toString();
  }

  /**
   * Tries to reset the stream.
   * 
   * @param is
   *          Given stream.
   */
  private static void resetStream(InputStream is) {
    try {
      is.reset();
    }
    catch (IOException e) {
      // ignore
    }
  }

  /**
   * Access the destination.
   * 
   * @return The destination or <code>null</code> if no destination is available.
   */
  public IDestination getDestination() {
    // Stays null when neither a workspace file nor a file store was given.
    IDestination destination = null;
    if (this.workspaceFile != null) {
      IProject project = this.workspaceFile.getProject();
      IHanaProject hanaProject = (IHanaProject) project.getAdapter(IHanaProject.class);
      destination = hanaProject.getDestination();
    }
    else if (this.fileStore != null) {
      // use service to find destination for repository resources
      IRepositoryResourceResolverService repositoryFileService = (IRepositoryResourceResolverService) ToolsServiceFactory
          .getInstance().getService(IRepositoryResourceResolverService.class);
      IRepositoryFileLocation repositoryFile = repositoryFileService.getRepositoryFile(this.fileStore);
      destination = repositoryFile.getDestination();
    }
    return destination;
  }

  /**
   * Writes the given file to the file system.
   * 
   * @param content
   *          The file content.
   * @throws UnsupportedEncodingException
   *           not thrown.
   * @throws CoreException
   *           If the file could not be written.
   */
  public void writeContent(String content) throws UnsupportedEncodingException, CoreException {
    if (this.workspaceFile != null) {
      // force=true writes even if the resource is out of sync with the local file system, and
      // keepHistory=true records a local history entry. UTF-8 is always available, so the declared
      // encoding exception does not occur.
      this.workspaceFile.setContents(new ByteArrayInputStream(content.getBytes("UTF-8")), true, true, //$NON-NLS-1$
          new NullProgressMonitor());
    }
    else if (this.fileStore != null) {
      // Repository files cannot be written. isReadOnly() reports true for them.
      throw new IllegalStateException("Filestore is read only"); //$NON-NLS-1$
    }
    else {
      throw new IllegalStateException("No file provided"); //$NON-NLS-1$
    }
  }

  /**
   * Checks if store is read only.
   * 
   * @return <code>true</code> if the store is read only, <code>false</code> otherwise.
   */
  public boolean isReadOnly() {
    // Read-only means "not a workspace file", which also covers the case where no file was given.
    return !isWorkspaceFile();
  }

  /**
   * Get file URI.
   * 
   * @return The file URI.
   */
  public String getFileUri() {
    String fileUri;
    if (isWorkspaceFile()) {
      // Workspace files give a local file-system path string, while file stores give a URI string.
      fileUri = this.workspaceFile.getLocation().toString();
    }
    else {
      fileUri = this.fileStore.toURI().toString();
    }
    return fileUri;
  }

  /**
   * Get project.
   * 
   * @return Project or <code>null</code> if no project is available.
   */
  public IProject getProject() {
    if (isWorkspaceFile()) {
      return this.workspaceFile.getProject();
    }
    else {
      return null;
    }
  }

  /**
   * Checks if file is located in workspace.
   * 
   * @return <code>true</code> if file is contained in the workspace, <code>false</code> otherwise.
   */
  public boolean isWorkspaceFile() {
    if (this.workspaceFile != null) {
      return true;
    }
    return false;
  }

  /**
   * Returns the workspace file.
   * 
   * @return The workspace file.
   */
  public IResource getWorkspaceFile() {
    return this.workspaceFile;
  }

  /**
   * Getter for file name.
   * 
   * @return The file name.
   */
  public Object getFileName() {
    if (isWorkspaceFile()) {
      return this.workspaceFile.getName();
    }
    else {
      // Assumes a file store is set when there is no workspace file.
      return this.fileStore.getName();
    }
  }

  /**
   * Returns the file path for this file relative to the repository.
   * 
   * @return The file path for this file relative to the repository.
   */
  public IPath getRepositoryPath() {
    // in case of an workspace file we can use the project itself for resolving the root folder
    if (isWorkspaceFile()) {
      // Workspace files map to their repository path as the root package path plus the
      // project-relative path. For example, root path a/b and file src/x.txt give a/b/src/x.txt.
      IProject project = this.workspaceFile.getProject();
      IHanaProject hanaProject = (IHanaProject) project.getAdapter(IHanaProject.class);
      RepositoryPackageId rootPackage = hanaProject.getRootPackage();
      IPath relativePath = this.workspaceFile.getProjectRelativePath();
      IPath path = rootPackage.toPath();
      return path.append(relativePath);
    }

    // in case of an repository file we need to use the service
    if (this.fileStore != null) {
      // use service to find the repository location of the resource
      IRepositoryResourceResolverService repositoryFileService = (IRepositoryResourceResolverService) ToolsServiceFactory
          .getInstance().getService(IRepositoryResourceResolverService.class);
      IRepositoryFileLocation location = repositoryFileService.getRepositoryFile(this.fileStore);
      // A repository file the service cannot resolve falls through to the same exception as a
      // missing file.
      if (location != null) {
        return location.getResourceId().toPath();
      }
    }

    // otherwise we throw an exception
    throw new IllegalStateException("No file provided"); //$NON-NLS-1$
  }
}
