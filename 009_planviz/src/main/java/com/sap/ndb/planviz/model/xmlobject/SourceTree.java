/*
 * SourceTree keeps the RelationNode entries of one plan level, and each of them may own inner
 * source trees, so the data forms a nested hierarchy. The node list is handed to mergers and
 * separators. Lookup maps are built across the nesting: node to owning node, node to top
 * container, id to node or source, and child/parent adjacency. removeChildOf then cuts links using
 * these maps. In the adjacency maps each RelationNode maps to a Dual whose first set holds its
 * children and whose second set holds its parents, resolved from ChildSource ids.
 */
package com.sap.ndb.planviz.model.xmlobject;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.sap.ndb.planviz.algorithm.Dual;
import com.sap.ndb.planviz.common.model.parser.SourceTreeSource;
import com.sap.ndb.planviz.common.model.parser.merger.ColumnNodeMerger;
import com.sap.ndb.planviz.common.model.parser.merger.IGetNameStrategy;
import com.sap.ndb.planviz.common.model.parser.merger.IMergeStrategy;
import com.sap.ndb.planviz.common.model.parser.merger.MergeCountType;
import com.sap.ndb.planviz.common.model.parser.merger.Merger;
import com.sap.ndb.planviz.common.model.parser.merger.TopologicalMerger;
import com.sap.ndb.planviz.common.model.parser.separator.ColumnNodeSeparator;
import com.sap.ndb.planviz.common.model.parser.separator.ISeparateStrategy;
import com.sap.ndb.planviz.common.model.parser.separator.Separator;
import com.sap.ndb.planviz.model.plan.PlanType;
import com.sap.ndb.planviz.model.source.ChildSource;
import com.sap.ndb.planviz.model.source.CollapsedOperatorSource;
import com.sap.ndb.planviz.model.source.ContainerSource;
import com.sap.ndb.planviz.model.source.OperatorSource;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SourceTree implements Cloneable {

    private static final Logger logger = LoggerFactory.getLogger(SourceTree.class.getName());

    /**
     * Operator source of the root relation; getRootRelation and clone find the matching node by
     * identity, not equality.
     */
    private OperatorSource     rootSource;

    /**
     * Only read by toString, where a non-null rootSource takes precedence over it.
     */
    @Deprecated
    private ContainerSource    root;

    /**
     * Live list returned by getNodes, so callers, mergers and removeChildOf all change this tree's
     * content in place.
     */
    private List<RelationNode> nodes = Lists.newArrayList();

    private SourceTreeSource   sourceTreeSource;

    /**
     * Creates a new instance
     * 
     * @param source
     */
    public SourceTree(SourceTreeSource source) {
        this.sourceTreeSource = source;
    }

    /**
     * Creates a new instance
     * 
     * @param planType
     */
    public SourceTree(PlanType planType) {
        this.sourceTreeSource = new SourceTreeSource(planType);
    }

    /**
     * Returns the {@link PlanType} for this source tree.
     * 
     * @return {@link PlanType}
     */
    public PlanType getType() {
        return getSourceTreeSource().getPlanType();
    }

    /**
     * Returns the list of all nodes contained in this source tree.
     * 
     * @return list of {@link RelationNode}
     */
    public List<RelationNode> getNodes() {
        return nodes;
    }

    /**
     * Sets the list of all nodes contained in this source tree.
     * 
     * @param nodes
     *            - list of {@link RelationNode}
     */
    void setNodes(List<RelationNode> nodes) {
        // Replaces the list reference rather than copying it; clone uses this to give the copy its
        // own list.
        this.nodes = nodes;
    }

    /**
     * Adds a new node to this source tree.
     * 
     * @param node
     */
    public void addNode(RelationNode node) {
        // Duplicates are detected with equals in a linear scan, so adding an equal node twice
        // keeps one entry.
        if (nodes.contains(node)) {
            return;
        }

        nodes.add(node);
    }

    /**
     * Returns whether this source tree has a root
     * 
     * @return true if it has a root, else false
     */
    public boolean hasRootSource() {
        if (this.rootSource != null) {
            return true;
        }

        return false;
    }

    /**
     * Returns the root source
     * 
     * @return {@link OperatorSource}
     */
    public OperatorSource getRootSource() {
        return this.rootSource;
    }

    /**
     * Sets the root source
     * 
     * @param rootSource
     *            - {@link OperatorSource}
     */
    public void setRootSource(OperatorSource rootSource) {
        this.rootSource = rootSource;
    }

    /**
     * Merges the nodes in this source tree.
     * 
     * @param strategy
     *            - merge strategy passed to the
     *            {@link ColumnNodeMerger}
     * @param getNameStrategy
     *            - name strategy passed to the
     *            {@link ColumnNodeMerger}
     * @param mergeCountType
     *            - defines the aggregation method when
     *            merging
     * 
     * @see MergeCountType
     */
    public void merge(IMergeStrategy<RelationNode> strategy, IGetNameStrategy<RelationNode> getNameStrategy,
            MergeCountType mergeCountType) {
        // The merger gets the live node list, so whatever it changes shows up in this tree.
        Merger<RelationNode> merger = new ColumnNodeMerger(strategy, getNameStrategy, mergeCountType);
        merger.merge(nodes);
    }

    /**
     * Merges the nodes in this source tree.
     * 
     * @param strategy
     *            - merge strategy passed to the
     *            {@link ColumnNodeMerger}
     * @param getNameStrategy
     *            - name strategy passed to the
     *            {@link ColumnNodeMerger}
     * @param mergeCountType
     *            - defines the aggregation method when
     *            merging
     * @param preservePlanType
     *            - defines whether to preserve the
     *            Plan type
     * 
     * @see MergeCountType
     */
    public void merge(IMergeStrategy<RelationNode> strategy, IGetNameStrategy<RelationNode> getNameStrategy,
            MergeCountType mergeCountType, boolean preservePlanType) {
        // Same as the three-argument merge, with the plan-type flag forwarded to the merger.
        Merger<RelationNode> merger = new ColumnNodeMerger(strategy, getNameStrategy, mergeCountType, preservePlanType);
        merger.merge(nodes);
    }

    /**
     * Separates the nodes in this source tree.
     * 
     * @param strategy
     *            - separate strategy passed to the
     *            {@link ColumnNodeSeparator}
     */
    public void separate(ISeparateStrategy<RelationNode> strategy) {
        // The separator works on the live node list, like the mergers.
        Separator<RelationNode> separator = new ColumnNodeSeparator(strategy);
        separator.separate(nodes);
    }

    /**
     * Merges the nodes topologically, treating the nodes
     * inside a collapsed operator source as the collapsed
     * node itself.
     * 
     * @param strategy
     *            - merge strategy passed to the
     *            {@link TopologicalMerger}
     * @param getNameStrategy
     *            - name strategy passed to the
     *            {@link TopologicalMerger}
     * 
     * @see TopologicalMerger
     */
    public void topologicalMerge(IMergeStrategy<RelationNode> strategy, IGetNameStrategy<RelationNode> getNameStrategy) {
        // The collapsed-aware map makes links that reach a node inside a collapsed operator count
        // as links to the collapsed node itself.
        Map<RelationNode, Dual<Set<RelationNode>>> childParentMap = createChildParentMapForCollapsedNode();

        TopologicalMerger merger = new TopologicalMerger(childParentMap, strategy, getNameStrategy);
        merger.merge(nodes);
    }

    /**
     * Maps every node nested below this tree's nodes to its top container; nodes of this tree
     * itself get no entry, so lookups for them return null.
     */
    public Map<RelationNode, RelationNode> createTopContainerMap() {
        Map<RelationNode, RelationNode> ret = Maps.newHashMap();
        for (RelationNode node : nodes) {
            for (SourceTree innerSourceTree : node.getInnerSourceTreeList()) {
                buildTopContainerMap(ret, innerSourceTree, node, this.getType());
            }
        }
        return ret;
    }

    /**
     * An inner tree whose plan type differs from containerType makes its owning node the new
     * container, otherwise nested nodes keep the current one. Example: this tree of type A holds
     * X, whose inner tree holds Y. If Y's inner tree is type B, its nodes map to Y; if it is type
     * A, they map to X.
     */
    private void buildTopContainerMap(Map<RelationNode, RelationNode> ret, SourceTree sourceTree,
            RelationNode container, PlanType containerType) {
        for (RelationNode node : sourceTree.nodes) {
            ret.put(node, container);
            for (SourceTree innerSourceTree : node.getInnerSourceTreeList()) {
                if (innerSourceTree.getType() != containerType) {
                    buildTopContainerMap(ret, innerSourceTree, node, sourceTree.getType());
                } else {
                    buildTopContainerMap(ret, innerSourceTree, container, sourceTree.getType());
                }
            }
        }
    }

    /**
     * Unlike createTopContainerMap, every nested node maps to the node that directly owns its
     * tree, whatever the plan types.
     */
    public Map<RelationNode, RelationNode> createContainerMap() {
        Map<RelationNode, RelationNode> ret = Maps.newHashMap();
        for (RelationNode node : nodes) {
            for (SourceTree innerSourceTree : node.getInnerSourceTreeList()) {
                buildContainerMap(ret, innerSourceTree, node);
            }
        }
        return ret;
    }

    private void buildContainerMap(Map<RelationNode, RelationNode> ret, SourceTree columnTree, RelationNode container) {
        for (RelationNode node : columnTree.nodes) {
            ret.put(node, container);
            for (SourceTree innerSourceTree : node.getInnerSourceTreeList()) {
                buildContainerMap(ret, innerSourceTree, node);
            }
        }
    }

    /**
     * Ids are gathered from the whole nesting first, so a child reference can resolve to a node at
     * another level.
     */
    public Map<RelationNode, Dual<Set<RelationNode>>> createChildParentMap() {
        Map<String, RelationNode> nodeMap = Maps.newHashMap();
        createNodeMap(this, nodeMap);

        Map<RelationNode, Dual<Set<RelationNode>>> childParentMap = Maps.newHashMap();
        createChildParentMap(nodeMap, childParentMap, nodes);
        return childParentMap;
    }

    /**
     * Inner trees are visited before their owning node, so when ids collide the outer node,
     * written last, wins.
     */
    private void createNodeMap(SourceTree sourceTree, Map<String, RelationNode> nodeMap) {
        for (RelationNode node : sourceTree.getNodes()) {
            for (SourceTree innerSourceTree : node.getInnerSourceTreeList()) {
                createNodeMap(innerSourceTree, nodeMap);
            }

            nodeMap.put(node.getSource().getId(), node);
        }
    }

    /**
     * Adds edges for nodes at every depth, always against the single id map built from the whole
     * hierarchy.
     */
    private void createChildParentMap(Map<String, RelationNode> nodeMap,
            Map<RelationNode, Dual<Set<RelationNode>>> childParentMap, List<RelationNode> nodeList) {
        for (RelationNode node : nodeList) {
            addRelationShip(nodeMap, childParentMap, node, node.getSource().getChildSources());
            for (SourceTree innerSourceTree : node.getInnerSourceTreeList()) {
                createChildParentMap(nodeMap, childParentMap, innerSourceTree.getNodes());
            }
        }
    }

    /**
     * Works on the passed tree rather than on this one. A null tree is logged and ignored, and
     * sources with a null id are left out. As in createNodeMap, an outer source overwrites an
     * inner one with the same id.
     */
    public void createSourceMap(Map<String, OperatorSource> map, SourceTree sourceTree) {
        if (sourceTree == null) {
            logger.error("There is no source tree.");
            return;
        }

        for (RelationNode node : sourceTree.getNodes()) {
            for (SourceTree innerSourceTree : node.getInnerSourceTreeList()) {
                createSourceMap(map, innerSourceTree);
            }

            if (node.getSource().getId() != null) {
                map.put(node.getSource().getId(), node.getSource());
            }
        }
    }

    /**
     * Works in three passes. First, ids inside each collapsed node, at any depth, resolve to the
     * collapsed node, while other nodes resolve to themselves. Second, edges are added. Third,
     * each inner tree's own collapsed-aware map is merged in, and for a shared key it replaces the
     * Dual from this level.
     */
    public Map<RelationNode, Dual<Set<RelationNode>>> createChildParentMapForCollapsedNode() {
        Map<String, RelationNode> nodeMap = Maps.newHashMap();

        for (RelationNode node : this.nodes) {
            if (node.getSource() instanceof CollapsedOperatorSource) {
                for (SourceTree innerSourceTree : node.getInnerSourceTreeList()) {
                    addAllInnerNodesForCollapsedNode(innerSourceTree, nodeMap, node);
                }
            } else {
                nodeMap.put(node.getSource().getId(), node);
            }
        }

        Map<RelationNode, Dual<Set<RelationNode>>> childParentMap = Maps.newHashMap();
        for (RelationNode node : this.nodes) {
            if (node.getSource() instanceof CollapsedOperatorSource) {
                for (SourceTree innerSourceTree : node.getInnerSourceTreeList()) {
                    addCollapsedNodeRelationShip(innerSourceTree, node, nodeMap, childParentMap);
                }
            } else {
                addRelationShip(nodeMap, childParentMap, node, node.getSource().getChildSources());
            }
        }

        for (RelationNode node : this.nodes) {
            for (SourceTree innerSourceTree : node.getInnerSourceTreeList()) {
                childParentMap.putAll(innerSourceTree.createChildParentMapForCollapsedNode());
            }
        }

        return childParentMap;
    }

    /**
     * An id already present is logged and skipped together with that node's whole subtree, so the
     * first mapping for an id is kept.
     */
    private void addAllInnerNodesForCollapsedNode(SourceTree sourceTree, Map<String, RelationNode> nodeMap,
            RelationNode collapsedNode) {
        for (RelationNode node : sourceTree.getNodes()) {
            if (nodeMap.containsKey(node.getSource().getId())) {
                logger.error("Id is already exist in id map: " + node.getSource().getId());
                continue;
            }

            nodeMap.put(node.getSource().getId(), collapsedNode);

            for (SourceTree innerSourceTree : node.getInnerSourceTreeList()) {
                addAllInnerNodesForCollapsedNode(innerSourceTree, nodeMap, collapsedNode);
            }
        }
    }

    /**
     * Each non-collapsed descendant's child list is attributed to the outer collapsed node as
     * parent, and nested collapsed nodes are flattened into the same parent. A child id inside the
     * same collapsed node resolves to that collapsed node.
     */
    private void addCollapsedNodeRelationShip(SourceTree sourceTree, RelationNode collapsedNode,
            Map<String, RelationNode> nodeMap, Map<RelationNode, Dual<Set<RelationNode>>> childParentMap) {
        for (RelationNode node : sourceTree.getNodes()) {
            if (node.getSource() instanceof CollapsedOperatorSource) {
                for (SourceTree innerSourceTree : node.getInnerSourceTreeList()) {
                    addCollapsedNodeRelationShip(innerSourceTree, collapsedNode, nodeMap, childParentMap);
                }
            } else {
                addRelationShip(nodeMap, childParentMap, collapsedNode, node.getSource().getChildSources());
            }
        }
    }

    /**
     * Child ids with no node in nodeMap are skipped. Dual entries are created lazily and only when
     * a link resolves, so a node with no resolved link has no key in childParentMap.
     */
    private void addRelationShip(Map<String, RelationNode> nodeMap,
            Map<RelationNode, Dual<Set<RelationNode>>> childParentMap, RelationNode parent, List<ChildSource> childList) {
        for (ChildSource childSource : childList) {
            RelationNode child = nodeMap.get(childSource.getId());
            if (child == null) {
                continue;
            }

            if (!childParentMap.containsKey(parent)) {
                childParentMap.put(parent, new Dual<Set<RelationNode>>(new HashSet<RelationNode>(),
                        new HashSet<RelationNode>()));
            }

            if (!childParentMap.containsKey(child)) {
                childParentMap.put(child, new Dual<Set<RelationNode>>(new HashSet<RelationNode>(),
                        new HashSet<RelationNode>()));
            }

            // A repeated ChildSource id for the same parent is ignored, so the parent and child
            // sets stay consistent with each other.
            if (childParentMap.get(parent).getFirst().contains(child)) {
                continue;
            }

            childParentMap.get(parent).getFirst().add(child);
            childParentMap.get(child).getSecond().add(parent);
        }
    }

    @Override
    public String toString() {
        String rootString = "";
        if (root != null) {
            rootString = ", Root: " + root.toString();
        }

        // Assigned second, so rootSource wins when both roots are set.
        if (rootSource != null) {
            rootString = ", Root: " + rootSource.toString();
        }

        return "Node size: " + nodes.size() + rootString;
    }

    /**
     * Returns the source tree source
     * 
     * @return {@link SourceTreeSource}
     */
    public SourceTreeSource getSourceTreeSource() {
        return this.sourceTreeSource;
    }

    /**
     * Sets the source tree source
     * 
     * @param sourceTreeSource
     *            - {@link SourceTreeSource}
     */
    void setSourceTreeSource(SourceTreeSource sourceTreeSource) {
        this.sourceTreeSource = sourceTreeSource;
    }

    /**
     * Removes the connections between the nodes whose names are in the
     * given list and their children that lie in a different top
     * container. The top containers of those children are removed from
     * this source tree.
     * 
     * @param excludingList
     */
    public void removeChildOf(List<String> excludingList) {
        // Both maps cover the whole nesting, so matching parents and their children may sit at any
        // depth.
        Map<RelationNode, Dual<Set<RelationNode>>> childParentMap = createChildParentMap();
        Map<RelationNode, RelationNode> topContainerMap = createTopContainerMap();

        Set<RelationNode> removedList = Sets.newHashSet();
        for (RelationNode node : childParentMap.keySet()) {
            for (String excludeNode : excludingList) {
                // Source names are compared ignoring case; after the first matching name the inner
                // loop breaks, so each node is handled once.
                if (!excludeNode.equalsIgnoreCase(node.getSource().getName())) {
                    continue;
                }

                for (RelationNode child : childParentMap.get(node).getFirst()) {
                    // Containers are compared by identity. Nodes of this tree have no top
                    // container, so the lookup returns null, and two such nodes compare equal and
                    // are skipped.
                    if (topContainerMap.get(node) == topContainerMap.get(child)) {
                        continue;
                    }

                    removedList.add(topContainerMap.get(child));
                    // Only the child reference in the parent's source is dropped. The adjacency
                    // sets being iterated are left as they are, so the loop is not disturbed.
                    node.getSource().removeChild(child.getSource().getId());
                }
                break;
            }
        }

        // The childrenRemoved flag is set only when at least one cross-container link was cut.
        if (removedList.size() == 0) {
            return;
        }

        this.sourceTreeSource.setChildrenRemoved(true);

        for (RelationNode node : removedList) {
            // Removes the recorded top containers from this tree's own node list by equality.
            this.getNodes().remove(node);
        }
    }

    /**
     * Returns the root relation.
     * 
     * @return {@link RelationNode}
     */
    public RelationNode getRootRelation() {
        // Finds the node by comparing sources by identity and throws when no node carries
        // rootSource.
        for (RelationNode node : this.nodes) {
            if (node.getSource() == rootSource) {
                return node;
            }
        }

        throw new RuntimeException("There is no Root Relation.");
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Each node is cloned, and its timeline-aligned flag is reset on the copy.
        List<RelationNode> clonedNodes = new ArrayList<RelationNode>();
        OperatorSource newRootSource = null;

        for (RelationNode node : nodes) {
            RelationNode clonedNode = (RelationNode) node.clone();
            clonedNode.setTimelineAligned(false);
            clonedNodes.add(clonedNode);

            // The root is rebound to the cloned node's source, so the copy's root points into its
            // own nodes. If rootSource is not among the nodes, the copy's root stays null.
            if (node.getSource() == this.rootSource) {
                newRootSource = clonedNode.getSource();
            }
        }

        // super.clone copies fields shallowly, so nodes, rootSource and sourceTreeSource are
        // replaced right after. The deprecated root field is not replaced by the calls that
        // follow.
        SourceTree clonedTree = (SourceTree) super.clone();
        clonedTree.setNodes(clonedNodes);
        clonedTree.setRootSource(newRootSource);

        clonedTree.setSourceTreeSource((SourceTreeSource) this.sourceTreeSource.clone());
        return clonedTree;
    }
}
