/*
 * Builds an in-memory tree of remote repository packages and files, keyed by resource id, so
 * callers can look up a file's remote version number and list a package's children. Files are
 * added with their version number. Adding a file or a package creates any missing ancestor
 * packages and links each node into its parent's sorted child set. The single map holds every
 * node, so a lookup by id and a walk down from a package reach the same node objects. toString
 * finds the nodes that are nobody's child and prints each one as an indented subtree.
 */
package com.sap.ndb.studio.dwb.team.sync;

import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.repository.core.RepositoryPackageId;
import com.sap.ndb.studio.dwb.repository.core.RepositoryResourceId;
import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryFile;
import com.sap.ndb.studio.dwb.repository.model.repository.IVersionInfo;
import com.sap.ndb.studio.dwb.team.DwbTeamPlugin;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public class RemoteTreeCache
{
    /**
     * Version number stored in package nodes, so getVersionNumber returns 0 rather than null for a
     * cached package.
     */
    static final int PACKAGE_NUMBER = 0;

    /**
     * Node for either a package or a file. Equality, hashing and ordering depend only on
     * resourceId, so two nodes for the same id with different versions count as the same node.
     */
    static class TreeNode implements Comparable<TreeNode>
    {
        final RepositoryResourceId resourceId;
        
        final int versionNumber;

        /**
         * Kept sorted by compareTo on resourceId. It stays null for file nodes, which take no
         * children.
         */
        private Set<TreeNode> childNodes;


        public TreeNode(RepositoryPackageId resourceId)
        {
            this.resourceId = resourceId;

            this.versionNumber = PACKAGE_NUMBER;

            this.childNodes = new TreeSet<TreeNode>();
        }


        public TreeNode(RepositoryFileId fileId, int versionNumber)
        {
            this.resourceId = fileId;
            this.versionNumber = versionNumber;
        }


        public void addChild(TreeNode childNode)
        {
            this.childNodes.add(childNode);
        }


        /**
         * File nodes return an empty list, so callers and the recursive printers can walk any node
         * without a null check.
         */
        public Collection<TreeNode> getChildNodes()
        {
            if (this.childNodes == null) {
                return Collections.emptyList();
            }
            return this.childNodes;
        }


        @Override
        public int hashCode()
        {
            final int prime = 31;
            int result = 1;
            result = prime * result + ((this.resourceId == null) ? 0 : this.resourceId.hashCode());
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
            TreeNode other = (TreeNode) obj;
            if (this.resourceId == null) {
                if (other.resourceId != null) {
                    return false;
                }
            } else if (!this.resourceId.equals(other.resourceId)) {
                return false;
            }
            return true;
        }

        
        /**
         * A package prints its child count, and a file prints '#' followed by its version.
         */
        public String toString()
        {
            StringBuilder builder = new StringBuilder();
            builder.append(this.resourceId);
            if (this.resourceId instanceof RepositoryPackageId) {
                builder.append(" (");
                builder.append(this.childNodes.size());
                builder.append(" children)\n");
            }
            else {
                builder.append('#');
                builder.append(this.versionNumber);
            }
            return builder.toString();
        }
        
        
        /**
         * A null argument sorts before this node. Otherwise the order follows the resource ids'
         * own ordering, which keeps the child sets and the root set in toString sorted.
         */
        public int compareTo(TreeNode other)
        {
            if (other == null)
            {
                return 1;
            }
            
            return resourceId.compareTo(other.resourceId);
        }
    }

    /**
     * Holds every node, package or file, under its id; each node here is also linked from its
     * parent's child set.
     */
    private final Map<RepositoryResourceId, TreeNode> cache = new HashMap<RepositoryResourceId, TreeNode>();


    /**
     * Returns the cached package node, or creates it and then recursively creates and links
     * ancestors by dropping one segment at a time. For a three-segment package with nothing
     * cached, it creates nodes for the three-, two-, one- and zero-segment packages, each added to
     * the next one up. A null id returns null.
     */
    TreeNode getOrCreateParentNode(RepositoryPackageId parentId)
    {
        if (parentId == null) {
            return null;
        }
        TreeNode parentNode = this.cache.get(parentId);
        if (parentNode == null) {
            parentNode = new TreeNode(parentId);
            this.cache.put(parentId, parentNode);

            // A zero-segment package is never linked to a parent, which ends the recursion and
            // makes it a root.
            if (parentId.getSegmentCount() > 0) {
                TreeNode grandparentNode = getOrCreateParentNode(parentId.removeLastSegments(1));
                grandparentNode.addChild(parentNode);
            }
        }
        return parentNode;
    }


    /**
     * A file without version info is logged and skipped, so it never appears in the tree.
     */
    void addFile(IRepositoryFile repositoryFile)
    {
        IVersionInfo versionInfo = repositoryFile.getVersionInfo();
        RepositoryFileId fileId = repositoryFile.getId();
        if (versionInfo == null) {
            DwbTeamPlugin.getLogger().log("RepositoryFile without versionInfo: " + fileId);
        }
        else {
            addFile(fileId, versionInfo.getVersionNumber());
        }
    }


    /**
     * Always creates a new node and replaces any map entry for the id. If the parent already holds
     * a node with the same id, its TreeSet keeps that earlier node, because it rejects an element
     * that compares equal.
     */
    void addFile(RepositoryFileId fileId, int versionNumber)
    {
        TreeNode node = new TreeNode(fileId, versionNumber);
        this.cache.put(fileId, node);

        TreeNode parentNode = getOrCreateParentNode(fileId.getPackageId());
        parentNode.addChild(node);
    }


    /**
     * A package that is already cached is left as it is, so calling this again, or after its
     * children were added, keeps their links.
     */
    void addPackage(RepositoryPackageId packageId)
    {
        if (!this.cache.containsKey(packageId)) {
            TreeNode node = new TreeNode(packageId);
            this.cache.put(packageId, node);
            
            TreeNode parentNode = getOrCreateParentNode(packageId.removeLastSegments(1));
            parentNode.addChild(node);
        }
    }


    /**
     * Returns null for an id that is not cached and 0 for a package; the boxed result lets callers
     * tell these apart.
     */
    public Integer getVersionNumber(RepositoryResourceId resourceId)
    {
        TreeNode treeNode = this.cache.get(resourceId);
        if (treeNode == null) {
            return null;
        }
        else {
            return treeNode.versionNumber;
        }
    }


    /**
     * Unknown ids and file ids both yield an empty collection. For a package, the node's own child
     * set is returned, not a copy.
     */
    public Collection<TreeNode> getChildNodes(RepositoryPackageId packageId)
    {
        TreeNode parentNode = this.cache.get(packageId);
        if (parentNode != null) {
            return parentNode.getChildNodes();
        }
        return Collections.emptyList();
    }


    @Override
    public String toString()
    {
        // The roots are all nodes minus every node that appears as some node's child. The HashSet
        // matches nodes by resourceId through equals and hashCode.
        Set<TreeNode> rootNodes = new TreeSet<TreeNode>();
        Set<TreeNode> descendentNodes = new HashSet<TreeNode>();
        for (TreeNode node : this.cache.values()) {
            rootNodes.add(node);
            descendentNodes.addAll(node.getChildNodes());
        }
        rootNodes.removeAll(descendentNodes);
        
        StringBuilder builder = new StringBuilder();
        for (TreeNode node : rootNodes)
        {
            append(builder, node, 0);
        }
        return builder.toString();
    }


    /**
     * Writes one line per node, indented one tab per level, with '/' after a package and '#' plus
     * the version after a file, then recurses into the children in sorted order.
     */
    private void append(StringBuilder builder, TreeNode node, int indent)
    {
        for (int i=0; i<indent; i++) {
            builder.append('\t');
        }
        builder.append(node.resourceId);
        if (node.resourceId instanceof RepositoryPackageId) {
            builder.append('/');
        }
        else {
            builder.append('#');
            builder.append(node.versionNumber);
        }
        builder.append('\n');
        
        for (TreeNode childNode : node.getChildNodes())
        {
            append(builder, childNode, indent + 1);
        }
    }
}
