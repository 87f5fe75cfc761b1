/*
 * Reparses changed .regiignore files in shared projects and reports their problems as markers. The
 * build walks the project's resource delta, descending through containers and skipping ignored
 * resources. For each existing file named .regiignore, it clears the file's old problem markers,
 * reparses the file, and adds one marker with the status message, severity and line number if the
 * parse status is not OK. Any exception during the walk is logged as a warning naming the last
 * visited resource.
 */
package com.sap.ndb.studio.dwb.team.syncdb.impl;

import com.sap.ndb.studio.common.tree.IContainer;
import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.team.IRepositoryWorkspaceClientLocation;
import com.sap.ndb.studio.dwb.team.internal.util.MarkerUtil;
import com.sap.ndb.studio.dwb.team.syncdb.ISyncDb;
import com.sap.ndb.studio.dwb.team.syncdb.SyncDbManager;
import com.sap.ndb.studio.dwb.team.util.HanaTeamProviderUtil;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceDelta;
import org.eclipse.core.resources.IResourceDeltaVisitor;
import org.eclipse.core.resources.IncrementalProjectBuilder;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.ui.statushandlers.StatusManager;

public final class HanaIgnoreFileBuilder extends IncrementalProjectBuilder {

    /**
     * Identifier under which this builder is known to the platform.
     */
    public static final String BUILDER_ID = "com.sap.ndb.studio.dwb.team.HanaIgnoreFileBuilder"; //$NON-NLS-1$    

    /**
     * Marker type used for .regiignore problems; the visitor deletes and recreates only markers of
     * this type.
     */
    public static final String MARKER_TYPE = "com.sap.ndb.studio.dwb.team.hanaignorefileproblemmarker"; //$NON-NLS-1$

    protected static final Pattern LINE_NUMBER_PATTERN = Pattern.compile("line\\s*(\\d+)"); //$NON-NLS-1$

    protected IProject[] build(final int kind, Map<String, String> args, IProgressMonitor monitor) throws CoreException {

        // One-element array so the anonymous visitor can record the current resource and the catch
        // block can read it back.
        final IResource[] lastResource = new IResource[1];

        try {
            // only shared projects are checked
            IProject project = getProject();
            // Unshared projects produce no markers and no work.
            if (HanaTeamProviderUtil.isShared(project)) {

                IResourceDelta delta = getDelta(project);
                // A null delta means no delta is available, so nothing is visited.
                if (delta != null) {
                    delta.accept(new IResourceDeltaVisitor() {
                        public boolean visit(IResourceDelta delta) throws CoreException {

                            // Recorded before any work so that a failure names the resource being
                            // processed.
                            lastResource[0] = delta.getResource();

                            IResource changedResource = delta.getResource();
                            // Deleted resources no longer exist, so they and their children are
                            // not visited.
                            if (changedResource != null && changedResource.exists()) {
 
                                // Returning true lets the visitor descend into container children;
                                // every other branch returns false.
                                if ((changedResource instanceof IContainer || changedResource instanceof IProject || changedResource instanceof IFolder)) {
                                    return true;
                                } else if (HanaTeamProviderUtil.isIgnoredResource(changedResource, true)) {
                                    // skip ignored files
                                    return false;
                                } else {
                                    // just look at the .regiignore files
                                    if (RegiIgnoreFile.FILE_NAME.equals(changedResource.getName())) {

                                        // Finds the sync db for the file's workspace client
                                        // location, then the package that holds the file, so the
                                        // .regiignore is parsed with the same lookup the ignore
                                        // manager uses.
                                        IRepositoryWorkspaceClientLocation workspaceClientLocation = HanaTeamProviderUtil.getWorkspaceClientLocation(changedResource);
                                        ISyncDb syncDb = SyncDbManager.getSyncDb(workspaceClientLocation, null);
                                        RepositoryFileId fileId = HanaTeamProviderUtil.toResourceId((IFile) changedResource);

                                        // file changed, reparse file
                                        RegiIgnoreFile ignoreFile = RegiIgnoreFile.create(syncDb,
                                                                                          fileId.getPackageId());

                                        // remove all markers
                                        changedResource.deleteMarkers(HanaIgnoreFileBuilder.MARKER_TYPE, false, 0);

                                        // Reparsing updates the pattern lists of this new
                                        // RegiIgnoreFile instance and returns the parse or
                                        // validation status.
                                        IStatus status = ignoreFile.reparseFile();
                                        if (!status.isOK()) {
                                            // create marker on the file
                                            String message = status.getMessage();

                                            // parse line number from the message
                                            Matcher matcher = LINE_NUMBER_PATTERN.matcher(message);
                                            int lineNumber = 1;
                                            // A digit run too long for an int makes parseInt
                                            // throw; the outer catch logs it and no marker is
                                            // created.
                                            if (matcher.find()) {
                                                String group = matcher.group(1);
                                                lineNumber = Integer.parseInt(group);
                                            }
                                            IMarker marker = changedResource.createMarker(HanaIgnoreFileBuilder.MARKER_TYPE);
                                            marker.setAttribute(IMarker.MESSAGE, message);
                                            // Severity comes from the status via MarkerUtil, so
                                            // warnings and errors show differently.
                                            int severity = MarkerUtil.getMarkerSeverity(status);
                                            marker.setAttribute(IMarker.SEVERITY, severity);
                                            marker.setAttribute(IMarker.LINE_NUMBER, lineNumber);
                                        }
                                    }
                                    // no need to go deeper
                                    return false;
                                }
                            }
                            // Non-existing resources end the descent here.
                            return false;
                        }
                    });
                }
            }
        }
        catch (Exception e) {
            // An empty name is used when no resource was visited before the failure.
            String fileName = lastResource[0] != null ? lastResource[0].getLocation().toOSString() : ""; //$NON-NLS-1$
            IStatus status = new Status(IStatus.WARNING,
                                        "com.sap.ndb.studio.dwb.team", //$NON-NLS-1$
                                        "Exception while parsing regiignore file " + fileName, e); //$NON-NLS-1$        
            // Only logged, so a failing .regiignore never fails the build itself.
            StatusManager.getManager().handle(status, StatusManager.LOG);
        }

        // Null asks for no deltas of other projects on the next build.
        return null;
    }
}
