/*
 * Finds folders and files on disk under a client workspace's root that the repository read did not
 * already return, and wraps them as local browser nodes. The caller passes a container node and
 * the nodes already read. The method maps the container to a package directory and lists that
 * directory. It turns each entry into a repository id relative to the workspace root, skips
 * entries the sync database reports as ignored, and returns only nodes not yet present. It returns
 * an empty set when the preference is off or the container has no client workspace.
 */
package com.sap.ndb.studio.dwb.team.ui.adapters;

import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.repository.core.RepositoryPackageId;
import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryModelFactory;
import com.sap.ndb.studio.dwb.repository.model.repository.impl.RepositoryFileImpl;
import com.sap.ndb.studio.dwb.repository.model.repository.impl.RepositoryPackageImpl;
import com.sap.ndb.studio.dwb.team.IRepositoryWorkspaceClientLocation;
import com.sap.ndb.studio.dwb.team.preferences.DwbPreferences;
import com.sap.ndb.studio.dwb.team.syncdb.SyncDbUtil;
import com.sap.ndb.studio.dwb.team.ui.internal.DwbTeamUiPlugin;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.IRepositoryBrowserContainerNode;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserLocalFileNode;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserLocalPackageNode;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserPackageNode;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserResourceNode;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserWorkspaceNode;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryWorkspaceLocation;

import java.io.File;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.preferences.IEclipsePreferences;
import org.eclipse.core.runtime.preferences.InstanceScope;

public class LocalResourceProvider {

    /**
     * The result is a new set and is never null; an empty set means there is nothing to add.
     * Whether a node is already present is decided by requestResult.contains, so it rests on the
     * node types' equality.
     */
    static Collection<RepositoryBrowserResourceNode> getLocalResourceNodes(
        IRepositoryBrowserContainerNode containerNode, Collection<RepositoryBrowserResourceNode> requestResult) {

        Set<RepositoryBrowserResourceNode> result = new HashSet<RepositoryBrowserResourceNode>();
        // Reads the team plug-in's instance-scope preferences; the show-local-resources flag is
        // true when it was never set.
        IEclipsePreferences node = InstanceScope.INSTANCE.getNode("com.sap.ndb.studio.dwb.team");

        boolean showLocalResources = node.getBoolean(DwbPreferences.PREF_SHOW_LOCAL_RESOURCES, true);
        if (!showLocalResources) {
            return result;
        }
        // Only resource nodes reach a workspace node, and the workspace location is needed to find
        // the folder on disk.
        if (!(containerNode instanceof RepositoryBrowserResourceNode)) {
            return result;
        }

        IRepositoryWorkspaceLocation workspaceLocation = ((RepositoryBrowserResourceNode) containerNode)
            .getWorkspaceNode().getWorkspaceLocation();
        // Only client locations expose getRootPath, so any other workspace location has no local
        // folder to list.
        if (!(workspaceLocation instanceof IRepositoryWorkspaceClientLocation)) {
            return result;
        }

        IRepositoryWorkspaceClientLocation workspaceClientLocation = (IRepositoryWorkspaceClientLocation) workspaceLocation;

        final RepositoryPackageId packageId;
        // A workspace node stands for the repository root; any other resource container is assumed
        // to be a package node and cast to one.
        if (containerNode instanceof RepositoryBrowserWorkspaceNode) {
            packageId = RepositoryPackageId.ROOT;
        } else {
            packageId = ((RepositoryBrowserPackageNode) containerNode).getPackage().getId();
        }

        // Appending the package id as a path to the workspace root gives the directory that
        // mirrors this package on disk.
        IPath absolutePath = workspaceClientLocation.getRootPath().append(packageId.toPath());

        File absoulteFile = absolutePath.toFile();
        // A package with no local folder, or a plain file at that path, gives no local children.
        if (!absoulteFile.isDirectory()) {
            return result;
        }

        for (File file : absoulteFile.listFiles()) {

            IPath path = new Path(file.getPath());
            // The path becomes relative to the workspace root, which is the form the id factories
            // parse. For example, root /ws and entry /ws/a/b/x.txt give a/b/x.txt.
            path = path.makeRelativeTo(workspaceClientLocation.getRootPath());
            try {
                if (file.isFile()) {
                    // Files directly under the workspace node are skipped, because a local file
                    // node needs a package node as its parent.
                    if (containerNode instanceof RepositoryBrowserPackageNode) {
                        RepositoryFileId repositoryFileId = RepositoryFileId.fromPath(path);
                        boolean isIgnored = SyncDbUtil.isIgnored(repositoryFileId, workspaceClientLocation);
                        if (!isIgnored) {
                            // A model file with only its id set lets the node be shown without any
                            // repository read.
                            RepositoryFileImpl repositoryFile = (RepositoryFileImpl) IRepositoryModelFactory.eINSTANCE
                                .createRepositoryFile();
                            repositoryFile.setId(repositoryFileId);
                            RepositoryBrowserLocalFileNode fileNode = new RepositoryBrowserLocalFileNode(
                                (RepositoryBrowserPackageNode) containerNode, repositoryFile);
                            // Entries the repository already returned are left out, so each item
                            // appears once in the tree.
                            if (!requestResult.contains(fileNode)) {
                                result.add(fileNode);
                            }
                        }
                    }
                } else {
                    // Every non-file entry becomes a package node, at the root level as well as
                    // inside packages.
                    RepositoryPackageId repositoryPackageId = RepositoryPackageId.fromPath(path);
                    boolean isIgnored = SyncDbUtil.isIgnored(repositoryPackageId, workspaceClientLocation);
                    if (!isIgnored) {
                        RepositoryPackageImpl repositoryPackage = (RepositoryPackageImpl) IRepositoryModelFactory.eINSTANCE
                            .createRepositoryPackage();
                        repositoryPackage.setId(repositoryPackageId);
                        RepositoryBrowserLocalPackageNode childPackageNode = new RepositoryBrowserLocalPackageNode(
                            containerNode, repositoryPackage);
                        if (!requestResult.contains(childPackageNode)) {
                            result.add(childPackageNode);
                        }
                    }
                }
            } catch (RepositoryPackageId.MalformedPackageNameException e) {
                DwbTeamUiPlugin.getLogger().log(
                    "Cannot create repository browser node for local file " + file, e, 2);
            }
        }

        return result;
    }

}
