package com.sap.ndb.planviz.common.model.parser;

import com.google.common.base.Joiner;
import com.google.common.collect.ComparisonChain;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sap.ndb.planviz.algorithm.Dual;
import com.sap.ndb.planviz.algorithm.Pair;
import com.sap.ndb.planviz.common.model.parser.L.LBody;
import com.sap.ndb.planviz.common.model.parser.L.LBodyPragma;
import com.sap.ndb.planviz.common.model.parser.L.LBodyStatement;
import com.sap.ndb.planviz.common.model.parser.L.LControlFlow;
import com.sap.ndb.planviz.common.model.parser.L.LControlFlowType;
import com.sap.ndb.planviz.common.model.parser.L.LLinkStatement;
import com.sap.ndb.planviz.common.model.parser.L.LObject;
import com.sap.ndb.planviz.common.model.parser.L.LParser;
import com.sap.ndb.planviz.common.model.parser.L.LParsingException;
import com.sap.ndb.planviz.common.model.parser.L.LScript;
import com.sap.ndb.planviz.common.model.parser.L.LStatement;
import com.sap.ndb.planviz.common.model.parser.L.LStringStatement;
import com.sap.ndb.planviz.common.model.parser.merger.IGetNameStrategy;
import com.sap.ndb.planviz.common.model.parser.merger.MergableGroup;
import com.sap.ndb.planviz.common.model.parser.merger.MergeCountType;
import com.sap.ndb.planviz.common.model.parser.merger.MergeSameDataSourceParantAndChildStrategy;
import com.sap.ndb.planviz.common.model.parser.merger.MergeSameDataSourceStrategy;
import com.sap.ndb.planviz.common.model.parser.merger.MergeSameLocationStrategy;
import com.sap.ndb.planviz.common.model.parser.merger.MergeSameNameParentAndChildStrategy;
import com.sap.ndb.planviz.common.model.parser.merger.MergeSameNameStrategy;
import com.sap.ndb.planviz.common.model.parser.merger.Merger;
import com.sap.ndb.planviz.common.model.parser.separator.SeparateNodeStartsWithStrategy;
import com.sap.ndb.planviz.common.model.parser.separator.SeparateNodeStrategy;
import com.sap.ndb.planviz.exception.PlanVizException;
import com.sap.ndb.planviz.model.ActivePlan;
import com.sap.ndb.planviz.model.PlanModel;
import com.sap.ndb.planviz.model.PlanModelHelper;
import com.sap.ndb.planviz.model.RelationshipHandler;
import com.sap.ndb.planviz.model.operator.ContainerOperator;
import com.sap.ndb.planviz.model.operator.EnvelopeOperator;
import com.sap.ndb.planviz.model.operator.IOperator;
import com.sap.ndb.planviz.model.operator.OperatorFactory;
import com.sap.ndb.planviz.model.operator.OperatorType;
import com.sap.ndb.planviz.model.plan.PlanType;
import com.sap.ndb.planviz.model.relationship.AbstractionAlternativeParentChildRelationship;
import com.sap.ndb.planviz.model.relationship.AbstractionParentChildRelationship;
import com.sap.ndb.planviz.model.relationship.AlternativeParentChildRelationship;
import com.sap.ndb.planviz.model.relationship.IRelationship;
import com.sap.ndb.planviz.model.relationship.ParentChildRelationship;
import com.sap.ndb.planviz.model.relationship.RelationshipFactory;
import com.sap.ndb.planviz.model.relationship.SubsetRelationship;
import com.sap.ndb.planviz.model.source.ChildSource;
import com.sap.ndb.planviz.model.source.CollapsedOperatorSource;
import com.sap.ndb.planviz.model.source.OperatorSource;
import com.sap.ndb.planviz.model.source.SourceFactory;
import com.sap.ndb.planviz.model.xmlobject.ChildObj;
import com.sap.ndb.planviz.model.xmlobject.ExecutionTimestamp;
import com.sap.ndb.planviz.model.xmlobject.IXmlObject;
import com.sap.ndb.planviz.model.xmlobject.RelationNode;
import com.sap.ndb.planviz.model.xmlobject.SourceTree;
import com.sap.ndb.planviz.model.xmlobject.StaxParser;
import com.sap.ndb.planviz.model.xmlobject.XmlStartTag;
import com.sap.ndb.planviz.model.xmlobject.XmlTagType;
import com.sap.ndb.planviz.model.xmlobject.XmlTagTypeV2;
import com.sap.ndb.planviz.util.PlanModelUtil;
import com.sap.ndb.planviz.util.StringUtils;
import com.sap.ndb.planviz.util.TimeUtil;

import java.io.File;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.Stack;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.stream.XMLStreamException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Version 2 plan parser. The sourceTree field inherited from PlanModelParser is filled by the
 * first parseInternal call, so any later parse on the same instance works on a clone of that tree
 * instead of reading the reader again.
 */
public class PlanModelParserV2 extends PlanModelParser {
    private static final Logger logger = LoggerFactory
            .getLogger(PlanModelParserV2.class.getName());

    /**
     * Creates operators for sources and containers for plan types; createPlanModel binds it to the
     * model under construction with setPlanModel before any operator is created.
     */
    private final OperatorFactory operatorFactory = new OperatorFactory();

    private final RelationshipFactory relationshipFactory = new RelationshipFactory();

    /**
     * Built on the same relationshipFactory, so relationships enumerated through PlanModelHelper
     * and those added directly in this class come from one factory.
     */
    private final RelationshipHandler relationshipHandler = new RelationshipHandler(
            relationshipFactory);

    /**
     * Id source for the envelope wrapped around each root container; it only counts up, so ids
     * stay distinct across parses on the same instance.
     */
    private final AtomicInteger rootEnvelopeId = new AtomicInteger(0);

    /**
     * Shared by getLjitPopDummyId and the LjitPop Result names built in moveChildrenOfLJitPop, so
     * both kinds of synthetic id draw from one sequence and do not repeat within an instance.
     */
    private final AtomicInteger lJitDummyResultIndex = new AtomicInteger(0);

    /**
     * Suffix source for the network operators that addParentChildWithNetwork synthesizes; each
     * edge drawn with a network hop takes the next value.
     */
    private final AtomicInteger networkOperatorId = new AtomicInteger(0);

    /**
     * canParse returns these two flags when the root element is a PLAN tag of type Executed or
     * Estimated.
     */
    private final static boolean USE_V2_FOR_EXECUTED_PLAN = true;
    private final static boolean USE_V2_FOR_ESTIMATED_PLAN = true;
    private final static boolean OVERWRITE_PREVIOUS_TIMELINE = true;
    private final static boolean SKIP_CONTROL_FLOW = false;
    private final static boolean REMOVE_LINK_GROUP_OPERATOR = false;

    /**
     * Visited set for addChildrenExecutionTimes: an operator is added when its timestamps are
     * first collected, so shared descendants count once and revisits stop. Every caller clears it
     * right after its traversal; otherwise the next envelope's traversal would skip operators
     * already seen.
     */
    private HashSet<IOperator> checkedOperators = new HashSet<IOperator>();

    /**
     * The default setup draws TCP/IP network nodes as edges and defers building relationships
     * until needed; the 2 passed on is the parser version.
     */
    public PlanModelParserV2() {
        super(ParserConfig.newInstance()
                .setShowTcpIpNodeAsEdge(true)
                .setVisualizeOnDemand(true), 2);
    }

    PlanModelParserV2(ParserConfig config) {
        super(config, 2);
    }

    protected PlanModelParserV2(File file, ParserConfig config) {
        super(file, config, 2);
    }

    /**
     * Starts from a tree that is already parsed; parseInternal then builds from a clone of it and
     * does not read the reader.
     */
    PlanModelParserV2(SourceTree sourceTree, ParserConfig config) {
        super(sourceTree, config, 2);
    }

    /**
     * Peeks at the first XML element only. A PLANVIZ root is accepted, a PLAN root is accepted
     * according to its type attribute (Executed or Estimated) through the flags above, and every
     * other root gives false. The check reads from the reader, so the reader's position has moved
     * on afterwards.
     */
    public static boolean canParse(Reader reader) {

        try {
            // read plan version tag
            StaxParser parser = new StaxParser(null, reader, false);
            IXmlObject xmlObj = parser.next();
            // If the first object is not a start tag the cast throws; that exception, like any
            // other in this block, is logged and turned into false.
            XmlStartTag startTag = XmlStartTag.class.cast(xmlObj);

            if (XmlTagTypeV2.PLANVIZ.equals(startTag)) {
                return true;
            } else if (XmlTagType.PLAN.equals(startTag)) {
                // A PLAN root with any other type value falls through to the final false.
                if (startTag.getValue(XmlTagType.ATTR_TYPE).equals("Executed")) {
                    return USE_V2_FOR_EXECUTED_PLAN;
                } else if (startTag.getValue(XmlTagType.ATTR_TYPE).equals("Estimated")) {
                    return USE_V2_FOR_ESTIMATED_PLAN;
                }
            }
        } catch (Exception e) {
            logger.error("Error while parsing PLV file", e);
            return false;
        }

        return false;
    }

    /**
     * Builds the model inside one try block, so any failure, including runtime exceptions thrown
     * by the preprocessing steps, reaches the caller as a ParserException. The root container
     * operators are given their ActivePlan only after the model is complete.
     */
    @Override
    protected ActivePlan parseInternal(Reader reader) throws ParserException {

        // set parser version to v2
        this.config.setParserVersion(2);

        PlanModel model;

        try {
            // First parse: read the reader and keep the resulting tree in the field. Later parses,
            // or a tree given at construction: the model is built from the tree returned by
            // clone(), and that clone replaces the field.
            if (sourceTree == null) {
                sourceTree = createSourceTree(reader, config);
                model = createPlanModel(sourceTree, config);
            } else {
                sourceTree = (SourceTree) sourceTree.clone();
                // buildOperators skips nodes whose operator-created flag is set, so the cloned
                // tree's flags go through initOperatorCreatedState before the model is built.
                PlanModelUtil.initOperatorCreatedState(sourceTree);
                model = createPlanModel(sourceTree, config);
            }
        } catch (Exception e) {
            logger.error("Error while parsing PLV file", e);
            throw new ParserException("Error while parsing PLV file", e);
        }

        ActivePlan activePlan = new ActivePlan(model);
        updateRootActivePlan(model, activePlan);

        return activePlan;
    }

    /**
     * Parses the document in two passes over one StAX stream. The outer plan comes first, and
     * while it is read SourceTreeParser collects the nodes that refer to inner plans by id. The
     * referenced-plans section follows, and its trees are attached to those nodes.
     */
    private SourceTree createSourceTree(Reader reader, ParserConfig config)
            throws UnsupportedEncodingException, XMLStreamException, ParserException,
            PlanVizException {
        updateProgress("Parsing main (outer) plan", 0);

        // 1. parse the root plan
        List<RelationNode> referencePlanNodes = new ArrayList<RelationNode>();
        SourceTreeParser sourceTreeParser = new SourceTreeParser(reader, config,
                referencePlanNodes);
        SourceTree rootSourceTree = sourceTreeParser.parse();

        // 2. parse the referenced plans and add them to the reference plan
        // nodes.
        updateProgress("Parsing referenced (inner) plans", 1);
        // The same StaxParser is passed on, so reading continues where the outer plan ended.
        parseReferencedPlans(config, sourceTreeParser.getParser(), referencePlanNodes);
        // The id references are resolved by now, so the collected node list is no longer needed.
        referencePlanNodes.clear();

        return rootSourceTree;
    }

    /**
     * Skips ahead to the referenced-plans element; when the stream ends without one, the method
     * returns and the nodes keep their unresolved id lists. Otherwise it parses each following
     * PLAN element into a tree keyed by its source id, where a repeated id keeps the later tree.
     * It then attaches the trees to every node that listed their ids.
     */
    private void parseReferencedPlans(ParserConfig config, StaxParser parser,
            List<RelationNode> referencePlanNodes) throws XMLStreamException,
            UnsupportedEncodingException, ParserException, PlanVizException {

        IXmlObject currentXmlObj = parser.getCurrentXmlObj();
        // Stops at the referenced-plans tag, at the end of the stream, or when next() yields null.
        while (!XmlTagType.REFERENCED_PLANS.equals(currentXmlObj) && parser.hasNext()) {
            currentXmlObj = parser.next();
            if (currentXmlObj == null) {
                break;
            }
        }

        if (!XmlTagType.REFERENCED_PLANS.equals(currentXmlObj)) {
            return;
        }

        Map<String /* plan id */, SourceTree> referencedTreeMap = new HashMap<String, SourceTree>();

        // read the referenced plans.
        IXmlObject xmlObj = parser.next();
        // Referenced plans are read while the element after the previous one is again a PLAN tag;
        // the first element of another kind ends the loop.
        while (XmlTagTypeV2.PLAN.equals(xmlObj)) {
            // Each inner parse appends to the same referencePlanNodes list, so references made
            // inside referenced plans are resolved by the loop below too, since that loop runs
            // only after all plans are read.
            SourceTree referencedTree = new SourceTreeParser(parser, config,
                    referencePlanNodes).parse();
            referencedTreeMap
                    .put(referencedTree.getSourceTreeSource().getId(), referencedTree);
            xmlObj = parser.next(); // One lookahead
            updateProgress();
        }

        for (RelationNode referencePlanNode : referencePlanNodes) {
            for (String referencedPlanId : referencePlanNode.getReferencedPlanIdList()) {
                // One tree may be attached to several nodes when several of them refer to the same
                // id.
                SourceTree referencedTree = referencedTreeMap.get(referencedPlanId);
                if (referencedTree == null) {
                    logger.warn("No referenced plan with ID: " + referencedPlanId);
                    continue;
                }

                referencePlanNode.addInnerSourceTree(referencedTree);
            }
            // Cleared so the node carries no id references once its trees are attached.
            referencePlanNode.getReferencedPlanIdList().clear();
        }

    }

    /**
     * isSkipGraph holds only for executed plans with graph visualization turned off; estimated
     * plans are always built in full. With it set, operators and the model source are still
     * created, but preprocessing, relationships and timeline work are skipped.
     */
    private PlanModel createPlanModel(SourceTree sourceTree, ParserConfig config)
            throws XMLStreamException, UnsupportedEncodingException, PlanVizException {

        boolean isSkipGraph = config.isSkipGraphVisualization()
                && !sourceTree.getSourceTreeSource().isEstimated();

        updateProgress("Preparing to create plan model", 1);

        if (!isSkipGraph)
            preprocess(sourceTree);

        updateProgress("Creating plan model", 1);
        PlanModel model = new PlanModel(config, sourceTree.getSourceTreeSource());
        // Must precede buildOperators, which creates all operators through this factory.
        operatorFactory.setPlanModel(model);

        model.setSourceTree(sourceTree);

        // 1. model source
        createModelSource(model, sourceTree);

        // 2. operators
        updateProgress("Creating operators", 1);
        buildOperators(model);

        // The subtree root is the first operator found with an intermediate result, in the
        // iteration order of getOperators, or null when no operator has one.
        model.getSource().setSubTreeRoot(findSubTreeRoot(model));

        updateProgress("Creating relationships", 1);

        // 3. relationships
        if (!isSkipGraph) {
            buildRelationship(model);
            // Runs after buildRelationship because it walks outgoing relationships from the root.
            if (model.getSource().isSubTreeExecution()) {
                applyNodeStatusForSubtreeExecution(model);
            }
        }

        updateProgress("Computing timeline information", 1);

        if (!isSkipGraph)
            postprocess(model);

        updateProgress("Done creating plan model", 1);

        return model;
    }

    /**
     * Reshapes the source tree before any operator exists. Grouping runs first, then the optional
     * removal of children under the four column-engine pop names, then the ceLjitPop rebuild, and
     * last the folding of TCP/IP nodes into edges.
     */
    private void preprocess(SourceTree sourceTree) {
        groupSourceTree(sourceTree);

        if (config.isRemoveChildOfCeSqlPop()) {
            sourceTree.removeChildOf(Lists.newArrayList("ceSqlPop", "ceJoinPop",
                    "ceAggregationPop", "ceQoPop"));
        }

        // ceLjitPop L script.
        moveChildrenOfLJitPop(sourceTree);

        // tcpip node removal.
        if (config.isShowTcpIpNodeAsEdge()) {
            removeTcpIpNode(sourceTree);
        }

    }

    /**
     * Separates nodes by a strategy built from three names joined with or, then applies the
     * configured grouping; estimated plans always use NONE. NONE and NAME separate with a strategy
     * that excludes Calculation Search, RowPlanOperator and names starting with Sub-execution.
     * NAME then merges twice, and LOCATION works on the inner trees. Any other grouping type, such
     * as SQLSCRIPT, gets only the first separation.
     */
    private void groupSourceTree(SourceTree sourceTree) {
        // separate
        sourceTree.separate(new SeparateNodeStrategy("ceConvertDatatypePop")
                .or(new SeparateNodeStrategy("ceProjectionPop")).or(
                        new SeparateNodeStrategy("Network Data Transfer")));

        ParserGroupingType groupingType = config.getGroupingType();
        if (sourceTree.getSourceTreeSource().isEstimated()) {
            groupingType = ParserGroupingType.NONE;
        }

        switch (groupingType) {
            case NONE:
                sourceTree.separate(new SeparateNodeStrategy("Calculation Search").not()
                        .and(new SeparateNodeStrategy("RowPlanOperator").not())
                        .and(new SeparateNodeStartsWithStrategy("Sub-execution").not()));
                break;
            case NAME:
                sourceTree.separate(new SeparateNodeStrategy("Calculation Search").not()
                        .and(new SeparateNodeStrategy("RowPlanOperator").not())
                        .and(new SeparateNodeStartsWithStrategy("Sub-execution").not()));

                // First NAME pass: it merges only groups that agree on name, location and data
                // source and pass the parent/child checks. Each child-parent map is computed when
                // its argument is evaluated, before the merge runs, so it describes the tree as it
                // stood after separation.
                sourceTree
                        .merge(new MergeSameNameStrategy()
                                .and(new MergeSameLocationStrategy())
                                .and(new MergeSameDataSourceStrategy())
                                .and(new MergeSameDataSourceParantAndChildStrategy(
                                        sourceTree
                                                .createChildParentMapForCollapsedNode()))
                                .and(new MergeSameNameParentAndChildStrategy(sourceTree
                                        .createChildParentMapForCollapsedNode())),
                                new IGetNameStrategy<RelationNode>() {
                                    // A merged group is labelled with the pure name of its first
                                    // member; an empty group gets null.
                                    @Override
                                    public String getName(MergableGroup<RelationNode> group) {
                                        if (group.isEmpty()) {
                                            return null;
                                        }
                                        return group.get(0).getSource().getPureName();
                                    }
                                }, MergeCountType.TOTAL);

                // The second pass drops the location condition, so same-named nodes on different
                // locations are merged too; its child-parent maps are computed after the first
                // pass has changed the tree.
                sourceTree.merge(new MergeSameNameStrategy()
                        .and(new MergeSameDataSourceStrategy())
                        .and(new MergeSameDataSourceParantAndChildStrategy(sourceTree
                                .createChildParentMapForCollapsedNode()))
                        .and(new MergeSameNameParentAndChildStrategy(sourceTree
                                .createChildParentMapForCollapsedNode())),
                        new IGetNameStrategy<RelationNode>() {
                            @Override
                            public String getName(MergableGroup<RelationNode> group) {
                                if (group.isEmpty()) {
                                    return null;
                                }
                                return group.get(0).getSource().getPureName();
                            }
                        }, MergeCountType.TOTAL);

                break;

            case LOCATION:
                // LOCATION grouping touches only the inner trees of nodes that sit directly in
                // this tree, one level deep; the outer tree itself is not merged.
                for (RelationNode node : sourceTree.getNodes()) {
                    for (SourceTree innerSourceTree : node.getInnerSourceTreeList()) {
                        innerSourceTree.separate(new SeparateNodeStrategy(
                                "Calculation Search")
                                .not()
                                .and(new SeparateNodeStrategy("RowPlanOperator")
                                        .not())
                                .and(new SeparateNodeStartsWithStrategy(
                                        "Sub-execution").not()));
                        // When TCP/IP nodes become edges, a plain location merge is used and
                        // groups are named by location. Otherwise a topological location merge
                        // runs first, followed by a name merge over its result.
                        if (config.isShowTcpIpNodeAsEdge()) {
                            // merge.
                            innerSourceTree.merge(
                                    new MergeSameLocationStrategy(),
                                    new IGetNameStrategy<RelationNode>() {
                                        @Override
                                        public String getName(
                                                MergableGroup<RelationNode> group) {
                                            if (group.isEmpty()) {
                                                return null;
                                            }
                                            return group.get(0).getSource().getLocations();
                                        }
                                    }, MergeCountType.TOTAL);
                        } else {
                            innerSourceTree.topologicalMerge(new MergeSameLocationStrategy(),
                                    new IGetNameStrategy<RelationNode>() {
                                        @Override
                                        public String getName(
                                                MergableGroup<RelationNode> group) {
                                            if (group.isEmpty()) {
                                                return null;
                                            }

                                            // Groups of network-transfer nodes keep the operator's
                                            // own name instead of a location label.
                                            if (group.get(0).getSource().getType().equals(OperatorType.NETWORK_DATA_TRANSFER))
                                                return group.get(0).getSource().getName();
                                            return group.get(0).getSource().getLocations();
                                        }
                                    });

                            // merge.
                            innerSourceTree.merge(
                                    new MergeSameNameStrategy().and(new MergeSameNameParentAndChildStrategy(
                                            innerSourceTree.createChildParentMapForCollapsedNode())),
                                    new IGetNameStrategy<RelationNode>() {
                                        @Override
                                        public String getName(
                                                MergableGroup<RelationNode> group) {
                                            if (group.isEmpty()) {
                                                return null;
                                            }
                                            return group.get(0).getSource().getPureName();
                                        }
                                    }, MergeCountType.TOTAL);

                        }


                    }
                }

                break;

            default:
                break;
        }
    }

    /**
     * Rebuilds each ceLjitPop node (name compared ignoring case) into a merged node. Children that
     * sit under another top-level container are moved inside the merged node. They go either into
     * a control-flow tree parsed from the node's L script (SQLSCRIPT grouping only) or under a
     * plain L Runtime root. Children under the same top container stay ordinary children. The
     * top-level containers of the moved children are removed from the outer tree at the end.
     */
    private void moveChildrenOfLJitPop(SourceTree sourceTree) {
        Map<RelationNode, Dual<Set<RelationNode>>> childParentMap = sourceTree
                .createChildParentMap();
        Map<RelationNode, RelationNode> topContainerMap = sourceTree
                .createTopContainerMap();
        Map<RelationNode, RelationNode> containerMap = sourceTree.createContainerMap();

        // Removal is deferred until after the loop, so every ceLjitPop still sees the original
        // maps and node lists.
        Set<RelationNode> removedSet = Sets.newHashSet();

        for (RelationNode node : childParentMap.keySet()) {
            if (node.getSource().getName().equalsIgnoreCase("ceLjitPop")) {
                // A ceLjitPop with referenced plans is left unchanged unless grouping is
                // SQLSCRIPT.
                if (node.hasReferencedPlans()
                        && config.getGroupingType() != ParserGroupingType.SQLSCRIPT) {
                    // Do not move children of ceLjitPop if the query main plan
                    // contains plans.
                    // Do not apply in case of SQLSCRIPT grouping type.
                    continue;
                }

                List<ChildObj> childrenOfLjitPop = Lists.newArrayList();
                List<ChildObj> innerOperatorsOfLjitPop = Lists.newArrayList();
                Map<ChildObj, RelationNode> topContainerOfChild = Maps
                        .newHashMap();
                // For each moved child, the node directly below its top container, found by the
                // walk further down.
                Map<ChildObj, RelationNode /* direct child */> beforeTopContainerOfChild = Maps
                        .newHashMap();
                Map<ChildObj, RelationNode /* direct child */> childObjChildMap = Maps
                        .newHashMap();

                // The node that directly contains this ceLjitPop, or null when the pop is top
                // level. The pop is taken out of that container's inner trees now, and the merged
                // node is added back at the end.
                RelationNode containerRelationNode = containerMap.get(node);
                if (containerRelationNode != null) {
                    for (SourceTree innerSourceTree : containerRelationNode
                            .getInnerSourceTreeList()) {

                        if (innerSourceTree.getNodes().contains(node)) {
                            innerSourceTree.getNodes().remove(node);
                        }

                    }
                }

                SourceTree mergedSourceTree = new SourceTree(
                        PlanType.SqlScriptControlFlow);

                // getFirst of the child-parent entry holds the node's children. A child whose top
                // container differs from the pop's marks that container for removal and is moved
                // inside; the other children stay direct children.
                for (RelationNode child : childParentMap.get(node).getFirst()) {
                    if (topContainerMap.get(child) != topContainerMap.get(node)) {
                        removedSet.add(topContainerMap.get(child));
                    }

                    // Pairs the child node with the pop's ChildObj of the same id; the break keeps
                    // one ChildObj per child node.
                    for (ChildObj childObj : node.getSource().getChildArray()) {

                        if (childObj.getId().equals(child.getSource().getId())) {
                            if (topContainerMap.get(child) != topContainerMap.get(node)) {
                                innerOperatorsOfLjitPop.add(childObj);
                            } else {
                                childrenOfLjitPop.add(childObj);
                            }
                            topContainerOfChild.put(childObj,
                                    topContainerMap.get(child));

                            {
                                // Climbs the container chain until the next step would be the top
                                // container. Example: child C inside B inside top container A
                                // gives B, since containerMap(C) is B, not A, and containerMap(B)
                                // is A. A child with no container gets no entry.
                                RelationNode beforeChildContainer = child;
                                while (containerMap.containsKey(beforeChildContainer)) {
                                    if (containerMap.get(beforeChildContainer) == topContainerMap
                                            .get(child)) {
                                        beforeTopContainerOfChild.put(childObj,
                                                beforeChildContainer);
                                        break;
                                    }

                                    beforeChildContainer = containerMap
                                            .get(beforeChildContainer);
                                }

                            }

                            childObjChildMap.put(childObj, child);
                            break;
                        }
                    }
                }

                boolean successToParseL = false;

                // Maps each L script line number to the id of the node that runs it. The L Line
                // Mapping detail, an array of one-entry objects from line number to node id, is
                // preferred; without it the number is read from the names of the nodes below the
                // top container.
                if (config.getGroupingType() == ParserGroupingType.SQLSCRIPT) {
                    String LString = node.getSource().getDetailStringByName(
                            "L Script");

                    Map<Integer /* L line number */, String /*
                                                             * nodeid of each
                                                             * sourcetree
                                                             */> scriptLineNodeIdMap = Maps
                            .newHashMap();

                    JsonElement mappingInfo = node.getSource().getDetailByName(
                            "L Line Mapping");
                    if (mappingInfo != null && mappingInfo.isJsonArray()) {
                        for (JsonElement elem : mappingInfo.getAsJsonArray()) {
                            // Only the first entry of each object is read. A key that is not an
                            // integer makes parseInt throw, and that ends the whole parse as a
                            // ParserException.
                            Map.Entry<String, JsonElement> keyValuePair = elem
                                    .getAsJsonObject().entrySet().iterator().next();
                            scriptLineNodeIdMap.put(
                                    Integer.parseInt(keyValuePair.getKey()),
                                    keyValuePair.getValue().getAsString());
                        }
                    } else {
                        for (ChildObj innerChild : innerOperatorsOfLjitPop) {
                            RelationNode beforeTopRelationNode = beforeTopContainerOfChild
                                    .get(innerChild);
                            String name = beforeTopRelationNode.getSource().getName();
                            Pattern pattern = Pattern.compile("line (\\d+) in main",
                                    Pattern.CASE_INSENSITIVE);
                            Matcher matcher = pattern.matcher(name);
                            if (matcher.find()) {
                                scriptLineNodeIdMap.put(Integer.parseInt(matcher
                                        .group(1)), beforeTopRelationNode.getSource()
                                        .getId());
                            }
                        }
                    }

                    // A parse failure is logged and leaves L null, which selects the fallback
                    // layout below.
                    LParser parser = new LParser(LString, scriptLineNodeIdMap);
                    LScript L = null;
                    try {
                        L = parser.parse();
                    } catch (LParsingException e) {
                        logger.error(e.getMessage(), e);
                        logger.error("Failed to show L Control Flow. Show original one.");
                    }

                    if (L != null) {
                        successToParseL = true;
                        OperatorSource dummyRootSource = new OperatorSource(
                                getLjitPopDummyId(), L.getPragma().getPragmaDetail(),
                                OperatorType.SQLSCRIPT_LJITPOP_SCRIPT);
                        DummyRelationNodeBuilder builder = new DummyRelationNodeBuilder(
                                dummyRootSource, PlanType.SqlScriptControlFlow);

                        // Passes beforeTopContainerOfChild into the parameter named
                        // topContainerOfChild, so inside buildSourceTreeForLBody that map gives
                        // the node directly below the top container, not the top container itself.
                        buildSourceTreeForLBody(L.getFunction().getBody(), null,
                                innerOperatorsOfLjitPop, beforeTopContainerOfChild,
                                childObjChildMap, builder);

                        RelationNode scriptRelationNode = builder.build();
                        mergedSourceTree.setRootSource(scriptRelationNode.getSource());
                        mergedSourceTree.addNode(scriptRelationNode);
                    }
                }

                // Fallback layout, used when grouping is not SQLSCRIPT or the script could not be
                // parsed: a synthetic L Runtime root with the moved children as its child edges
                // and their top containers as nodes of the merged tree.
                if (!successToParseL
                        || config.getGroupingType() != ParserGroupingType.SQLSCRIPT) {
                    // L Script failed to be parsed.
                    // L Script doesn't exists
                    // L Script shouldn't be shown.

                    OperatorSource dummyResultSource = new OperatorSource(
                            "LjitPop Result" + lJitDummyResultIndex.getAndIncrement(),
                            "L Runtime");
                    RelationNode dummyResultRelation = new RelationNode(dummyResultSource);
                    mergedSourceTree.setRootSource(dummyResultSource);
                    mergedSourceTree.addNode(dummyResultRelation);
                    dummyResultSource.addChildArray(innerOperatorsOfLjitPop);

                    for (ChildObj childObj : innerOperatorsOfLjitPop) {
                        if (topContainerOfChild.get(childObj) != null)
                            mergedSourceTree.addNode(topContainerOfChild.get(childObj));
                    }
                }

                // Merges the tree into one node with MergeCountType.NONE, then copies the pop's
                // timing, details, statistics and locations onto it so the replacement keeps the
                // pop's measurements. The pop's remaining children are added as its children.
                RelationNode mergedNode = Merger.mergeNodes(mergedSourceTree,
                        MergeCountType.NONE,
                        StringUtils.capitalizeString("ceLjitPop"), node.getSource());

                mergedNode.getSource().setStartExecutionTime(
                        node.getSource().getStartExecutionTime());
                mergedNode.getSource().setEndExecutionTime(
                        node.getSource().getEndExecutionTime());
                mergedNode.getSource().setExecutionTimestampList(
                        node.getSource().getExecutionTimestampList());
                mergedNode.getSource().setDetailedJSONString(
                        node.getSource().getDetailedJSONString());
                mergedNode.getSource().setInfo(node.getSource().getInfo());
                mergedNode.getSource().setStatistics(node.getSource().getStatistics());
                mergedNode.getSource().setSelfExecutionTime(
                        node.getSource().getSelfExecutionTime());
                mergedNode.getSource().setInclusiveExecutionTime(
                        node.getSource().getInclusiveExecutionTime());
                mergedNode.getSource().setLocations(node.getSource().getLocations());
                mergedNode.getSource().addChildArray(childrenOfLjitPop);

                // The merged node goes only into those inner trees of the former container whose
                // type is Column.
                if (containerRelationNode != null) {
                    for (SourceTree innerSourceTree : containerRelationNode
                            .getInnerSourceTreeList()) {

                        if (innerSourceTree.getType().equals(PlanType.Column))
                            innerSourceTree.getNodes().add(mergedNode);
                    }
                }

            }
        }

        if (removedSet.size() == 0) {
            return;
        }

        for (RelationNode node : removedSet) {
            sourceTree.getNodes().remove(node);
        }

    }

    /**
     * Connect statement to next statement. Note that the statement doesn't have
     * to be different sub-tree which needs to be connected by parent/child
     * relationship.
     */
    private OperatorSource buildSourceTreeForLBody(LBody body, OperatorSource parent,
            List<ChildObj> innerOperatorsOfLjitPop,
            Map<ChildObj, RelationNode> topContainerOfChild,
            Map<ChildObj, RelationNode> childObjChildMap, DummyRelationNodeBuilder builder) {

        // Walks the statements in order and threads currentParent through them. Each statement
        // that yields a node is added to builder and, when a previous node exists, attached as its
        // child, so the statements form a chain. Nested bodies are built in their own builder,
        // starting with no parent. Returns the last node's source, or the incoming parent when
        // nothing was added. topContainerOfChild here holds, for each ChildObj, the node directly
        // below its top container.
        OperatorSource currentParent = parent;

        int sz = body.getStatements().size();
        for (int i = 0; i < sz; ++i) {
            LStatement statement = body.getStatements().get(i);
            if (LControlFlow.class.isInstance(statement)) {
                LControlFlow controlFlow = LControlFlow.class.cast(statement);
                OperatorType type = controlFlow.getOperatorType();

                LControlFlow nextControlFlow = null;

                if (i + 1 < sz
                        && LControlFlow.class.isInstance(body.getStatements().get(i + 1))) {
                    nextControlFlow = LControlFlow.class.cast(body.getStatements()
                            .get(i + 1));
                }

                // An IF directly followed by ELSE or ELSE_IF is drawn as one If Clause group; a
                // lone IF, like every other control flow, takes the branch further below.
                if (controlFlow.getControlFlowType() == LControlFlowType.IF
                        && nextControlFlow != null
                        && (nextControlFlow.getControlFlowType() == LControlFlowType.ELSE || nextControlFlow
                                .getControlFlowType() == LControlFlowType.ELSE_IF)) {
                    // If group if-elseif-else block creates one dummy source
                    // tree.

                    LStatement currentStatement = statement;

                    OperatorSource ifControlFlowSource = new OperatorSource(
                            getLjitPopDummyId(), "If Clause",
                            OperatorType.SQLSCRIPT_LJITPOP_IF);
                    DummyRelationNodeBuilder innerBuilderForIfClause = new DummyRelationNodeBuilder(
                            ifControlFlowSource, PlanType.SqlScriptControlFlow);

                    // dummy result source.
                    RelationNode dummyResult = innerBuilderForIfClause.addDummySource(
                            getLjitPopDummyId(), "If Clause",
                            OperatorType.SQLSCRIPT_LJITPOP_IF);

                    // Consumes consecutive control flows whose type belongs to an if group; the
                    // first statement of any other kind ends the group.
                    while (i < sz) {
                        currentStatement = body.getStatements().get(i);
                        // The condition reduces to: the statement is a control flow and its type
                        // is part of an if group.
                        if (LControlFlow.class.isInstance(currentStatement)
                                && (!LControlFlow.class.isInstance(currentStatement) || LControlFlow.class
                                        .isInstance(currentStatement)
                                        && LControlFlow.class.cast(currentStatement)
                                                .getControlFlowType().isIfGroup())) {

                        } else {
                            break;
                        }
                        LControlFlow currentControlFlow = LControlFlow.class
                                .cast(currentStatement);

                        // if else if else
                        OperatorSource controlFlowSource = new OperatorSource(
                                getLjitPopDummyId(),
                                currentControlFlow.getControlFlowType().toString()
                                        + ": "
                                        + currentControlFlow
                                                .getControlFlowCondition(),
                                currentControlFlow.getOperatorType());
                        // Each branch gets its own builder labelled TYPE: condition and is built
                        // from its body with no parent.
                        DummyRelationNodeBuilder innerBuilder = new DummyRelationNodeBuilder(
                                controlFlowSource, PlanType.SqlScriptControlFlow);

                        buildSourceTreeForLBody(
                                currentControlFlow.getControlFlowBody(), null,
                                innerOperatorsOfLjitPop, topContainerOfChild,
                                childObjChildMap, innerBuilder);

                        // A branch whose body produced nothing is dropped, and i still advances
                        // past it.
                        if (innerBuilder.isEmpty()) {
                            ++i;
                            continue;
                        }

                        RelationNode controlFlowRelationNode = innerBuilder.build();

                        innerBuilderForIfClause
                                .addSubsetRelationship(controlFlowRelationNode);

                        dummyResult.getSource().addChildRelationNode(
                                controlFlowRelationNode);
                        ++i;
                    }

                    // A single entry means no branch was added after the dummy result, so the
                    // whole group is dropped and the chain is unchanged.
                    if (innerBuilderForIfClause.size() == 1) {
                        continue;
                    }

                    OperatorSource previousParent = currentParent;
                    RelationNode ifControlFlowRelationNode = innerBuilderForIfClause
                            .build();

                    // The built If Clause joins the enclosing builder and becomes the next link of
                    // the chain.
                    builder.addSubsetRelationship(ifControlFlowRelationNode);
                    currentParent = ifControlFlowRelationNode.getSource();

                    if (previousParent != null) {
                        previousParent.addChildRelationNode(ifControlFlowRelationNode);
                    }

                    continue;
                } else {
                    // not if group.
                    OperatorSource controlFlowSource = new OperatorSource(
                            getLjitPopDummyId(), controlFlow.getControlFlowType()
                                    .toString()
                                    + ": "
                                    + controlFlow.getControlFlowCondition(), type);
                    DummyRelationNodeBuilder innerBuilder = new DummyRelationNodeBuilder(
                            controlFlowSource, PlanType.SqlScriptControlFlow);

                    OperatorSource previousParent = currentParent;
                    buildSourceTreeForLBody(controlFlow.getControlFlowBody(), null,
                            innerOperatorsOfLjitPop, topContainerOfChild,
                            childObjChildMap, innerBuilder);
                    if (innerBuilder.isEmpty()) {
                        continue;
                    }

                    RelationNode controlFlowRelationNode = innerBuilder.build();

                    builder.addSubsetRelationship(controlFlowRelationNode);
                    currentParent = controlFlowRelationNode.getSource();

                    if (previousParent != null) {
                        previousParent.addChildRelationNode(controlFlowRelationNode);
                    }

                    continue;
                }
            } else if (LLinkStatement.class.isInstance(statement)) {
                LLinkStatement linkStatement = LLinkStatement.class.cast(statement);
                OperatorSource linkSource = new OperatorSource(getLjitPopDummyId(),
                        "Call: L Script line " + linkStatement.getLineNum(),
                        OperatorType.SQLSCRIPT_LJITPOP_RESULT);
                linkSource.setInfo(linkStatement.getStatement());
                DummyRelationNodeBuilder innerBuilder = new DummyRelationNodeBuilder(
                        linkSource, PlanType.SqlScriptControlFlow);

                // find nodes.
                RelationNode targetTopContainer = null;
                List<ChildObj> targetChildren = Lists.newArrayList();
                int callCount = 0;

                // Every matching ChildObj is counted. Example: three matching children give the
                // label Call (3 times), and one gives Call. All matches share the same operator
                // id, so targetTopContainer ends as that node.
                for (ChildObj childObj : innerOperatorsOfLjitPop) {
                    RelationNode relationNode = topContainerOfChild.get(childObj);

                    if (relationNode.getSource().getId()
                            .equals(linkStatement.getOperatorId())) {
                        targetChildren.add(childObj);
                        targetTopContainer = relationNode;
                        ++callCount;
                    }
                }

                // With no match the statement is logged and skipped, leaving currentParent as it
                // was.
                if (targetTopContainer == null) {
                    logger.error("There is no node for link in LJitPop: "
                            + linkStatement.getOperatorId());
                    continue;
                }

                String loopRelationNodeName = null;
                if (callCount == 1)
                    loopRelationNodeName = "Call";
                else
                    loopRelationNodeName = String.format("Call (%d times)", callCount);

                RelationNode loopStartRelationNode = innerBuilder.addDummySource(
                        getLjitPopDummyId(), loopRelationNodeName,
                        OperatorType.SQLSCRIPT_LJITPOP_RESULT);

                // The Call node carries the matched ChildObjs as children, and the matched node
                // itself joins the group as a subset.
                for (ChildObj targetChild : targetChildren) {
                    loopStartRelationNode.getSource().addChild(targetChild);
                }

                innerBuilder.addSubsetRelationship(targetTopContainer);

                RelationNode linkRelationNode = innerBuilder.build();

                builder.addSubsetRelationship(linkRelationNode);

                if (currentParent != null) {
                    currentParent.addChildRelationNode(linkRelationNode);
                }

                // A link always continues the chain from itself.
                currentParent = linkRelationNode.getSource();
            } else if (LStringStatement.class.isInstance(statement)) {
                // Plain code is shown only when the dummy-operator option is on; otherwise string
                // statements are skipped without touching the chain.
                if (config.isShowLControlFlowDummyOperator()) {
                    LStatement currentStatement = statement;
                    StringBuilder sb = new StringBuilder(LStringStatement.class.cast(
                            statement).getString());

                    while (i < sz - 1) {
                        currentStatement = body.getStatements().get(i + 1);
                        if (LStringStatement.class.isInstance(currentStatement)) {
                            sb.append(LObject.LINE_SEPARATOR).append(
                                    LStringStatement.class.cast(currentStatement)
                                            .getString());
                            ++i;
                        } else if (!config.isShowLPragma()
                                && LBodyPragma.class.isInstance(currentStatement)) {
                            LBodyPragma bodyPragma = LBodyPragma.class
                                    .cast(currentStatement);
                            List<LStatement> statements = bodyPragma.getBody()
                                    .getStatements();
                            if (statements.size() == 1
                                    && LStringStatement.class.isInstance(statements
                                            .get(0))) {
                                sb.append(LObject.LINE_SEPARATOR)
                                        .append(LStringStatement.class.cast(
                                                statements.get(0)).getString());
                                ++i;
                            } else if (isAcceptableStatement(currentStatement)) {
                                break;
                            } else {
                                ++i;
                            }
                        } else if (isAcceptableStatement(currentStatement)) {
                            break;
                        } else {
                            ++i;
                        }
                    }

                    OperatorSource fragmentSource = new OperatorSource(
                            getLjitPopDummyId(), "Code Fragment",
                            OperatorType.SQLSCRIPT_LJITPOP_CODE_FRAGMENT);

                    // The code text is kept in the detail JSON under the key L Code Fragment.
                    JsonObject obj = new JsonObject();
                    obj.add("L Code Fragment", new JsonPrimitive(sb.toString()));
                    fragmentSource.setDetailedJSONString(obj.toString());

                    // The first node of a chain joins as a subset; later fragments are linked to
                    // the previous node through the builder.
                    if (currentParent == null) {
                        builder.addSubsetRelationship(new RelationNode(fragmentSource));
                    } else {
                        builder.addParentChildRelationship(currentParent, fragmentSource);
                    }

                    currentParent = fragmentSource;
                }
            } else if (LBodyStatement.class.isInstance(statement)) {
                // A nested block becomes one node labelled Block, whose body is built in its own
                // builder.
                LBodyStatement bodyStatement = LBodyStatement.class.cast(statement);

                OperatorSource controlFlowSource = new OperatorSource(
                        getLjitPopDummyId(), String.format("Block",
                                OperatorType.SQLSCRIPT_LJITPOP_CODE_FRAGMENT));
                DummyRelationNodeBuilder innerBuilder = new DummyRelationNodeBuilder(
                        controlFlowSource, PlanType.SqlScriptControlFlow);

                OperatorSource previousParent = currentParent;
                currentParent = buildSourceTreeForLBody(bodyStatement.getBody(), null,
                        innerOperatorsOfLjitPop, topContainerOfChild, childObjChildMap,
                        innerBuilder);
                // An empty block is dropped and the chain resumes from the node before it.
                if (innerBuilder.isEmpty()) {
                    currentParent = previousParent;
                    continue;
                }

                RelationNode pragmaRelationNode = innerBuilder.build();

                builder.addSubsetRelationship(pragmaRelationNode);

                if (previousParent != null) {
                    previousParent.addChildRelationNode(pragmaRelationNode);
                }

                currentParent = pragmaRelationNode.getSource();
            } else if (LBodyPragma.class.isInstance(statement)) {
                LBodyPragma bodyPragma = LBodyPragma.class.cast(statement);

                if (config.isShowLPragma()) {
                    OperatorSource controlFlowSource = new OperatorSource(
                            getLjitPopDummyId(), String.format("%s: %s", bodyPragma
                                    .getPragma().getPragmaType(), bodyPragma.getPragma()
                                    .getPragmaDetail()),
                            OperatorType.SQLSCRIPT_LJITPOP_PRAGMA);
                    DummyRelationNodeBuilder innerBuilder = new DummyRelationNodeBuilder(
                            controlFlowSource, PlanType.SqlScriptControlFlow);

                    OperatorSource previousParent = currentParent;
                    currentParent = buildSourceTreeForLBody(bodyPragma.getBody(), null,
                            innerOperatorsOfLjitPop, topContainerOfChild,
                            childObjChildMap, innerBuilder);

                    RelationNode pragmaRelationNode = innerBuilder.build();

                    builder.addSubsetRelationship(pragmaRelationNode);

                    if (previousParent != null) {
                        previousParent.addChildRelationNode(pragmaRelationNode);

                    }

                    currentParent = pragmaRelationNode.getSource();
                } else {
                    currentParent = buildSourceTreeForLBody(bodyPragma.getBody(),
                            currentParent, innerOperatorsOfLjitPop, topContainerOfChild,
                            childObjChildMap, builder);
                }
            }
        }

        return currentParent;
    }

    private boolean isAcceptableStatement(LStatement currentStatement) {
        if (config.isShowLPragma()) {
            if (LControlFlow.class.isInstance(currentStatement)
                    || LBodyPragma.class.isInstance(currentStatement)
                    || LLinkStatement.class.isInstance(currentStatement)) {
                return true;
            }
        } else {
            if (LBodyPragma.class.isInstance(currentStatement)) {
                LBodyPragma pragma = LBodyPragma.class.cast(currentStatement);

                for (LStatement statement : pragma.getBody().getStatements()) {
                    if (!LStringStatement.class.isInstance(statement)) {
                        return true;
                    }
                }
            }

            if (LControlFlow.class.isInstance(currentStatement)
                    || LLinkStatement.class.isInstance(currentStatement)) {
                return true;
            }
        }

        return false;
    }

    /**
     * %3d pads the index to at least three characters: index 7 gives "LjitPop Dummy   7", and 1234
     * prints all four digits.
     */
    private String getLjitPopDummyId() {
        return String.format("LjitPop Dummy %3d", lJitDummyResultIndex.getAndIncrement());
    }

    /**
     * Works in two phases. Edges are rewired first, while the id map still resolves every network
     * node, and the collected network nodes are deleted afterwards.
     */
    private void removeTcpIpNode(SourceTree sourceTree) {
        Set<OperatorSource> removedList = Sets.newHashSet();
        {
            // find out map of operator source.
            Map<String, OperatorSource> sourceMap = Maps.newHashMap();
            // Id-to-source lookup that removeTcpIpRelationShip uses to resolve every child edge.
            sourceTree.createSourceMap(sourceMap, sourceTree);

            removeTcpIpRelationShip(sourceTree, removedList, sourceMap);
        }

        removeTcpIpNode(sourceTree, removedList);
    }

    private void removeTcpIpRelationShip(SourceTree sourceTree,
            Set<OperatorSource> removedList, Map<String, OperatorSource> sourceMap) {

        if (sourceMap.isEmpty()) {
            return;
        }

        // Recurses into inner trees with the same map and the same removal set.
        for (RelationNode node : sourceTree.getNodes()) {
            OperatorSource operatorSource = node.getSource();

            removeTcpIpRelationshipForOperatorSource(removedList, sourceMap,
                    operatorSource);

            for (SourceTree innerSourceTree : node.getInnerSourceTreeList()) {
                removeTcpIpRelationShip(innerSourceTree, removedList, sourceMap);
            }
        }
    }

    /**
     * Redirects each child edge that points at a network-transfer node straight to that node's
     * first destination. The network node's location, details and time span move onto the edge,
     * and the network node is queued for removal; edges already flagged as network transfer are
     * left alone. Example: P has an edge to N, and N has children X and Y. The edge is rewritten
     * to X, Y's ChildObj is flagged and appended to P's children, and N is removed later.
     */
    private void removeTcpIpRelationshipForOperatorSource(Set<OperatorSource> removedList,
            Map<String, OperatorSource> sourceMap, OperatorSource operatorSource) {

        if (operatorSource.getChildArray() == null)
            return;

        List<ChildObj> additionalChildObjList = Lists.newArrayList();
        for (ChildObj childObj : operatorSource.getChildArray()) {
            OperatorSource childOperatorSource = sourceMap.get(childObj.getId());

            // An unknown child id ends the whole method: the remaining edges are not examined and
            // no extra destinations are appended.
            if (childOperatorSource == null) {
                logger.error("There is no operator source.");
                return;
            }

            // tcpip node but the childObj is not tcpip node.
            if (childOperatorSource.getType()
                    .equals(OperatorType.NETWORK_DATA_TRANSFER)
                    && !childObj.isNetworkDataTransfer()) {
                String network = childOperatorSource.getLocations();

                if (childOperatorSource.getChildArray().length != 1) {
                    logger.warn("TCP/IP node has more than one destination.");
                    // Extra destinations reuse the network node's own ChildObj objects, which are
                    // flagged and timed in place before being appended to the parent.
                    for (int i = 1; i < childOperatorSource.getChildArray().length; ++i) {
                        ChildObj additionalChildObj = childOperatorSource
                                .getChildArray()[i];
                        if (additionalChildObj.isNetworkDataTransfer()) {
                            continue;
                        } else {
                            additionalChildObj.setNetworkDataTransfer(true);
                            additionalChildObj.setNetwork(network);
                            additionalChildObj.setExecutionTime(new Dual(
                                    childOperatorSource.getStartExecutionTime(),
                                    childOperatorSource.getEndExecutionTime()));
                            additionalChildObjList.add(additionalChildObj);
                        }
                    }
                }

                // Runs after the warning above, so a network node with no destination logs the
                // warning and then fails the parse.
                if (childOperatorSource.getChildArray().length == 0) {
                    throw new RuntimeException(
                            "There is no child of Network transfer data operator (ID: "
                                    + childOperatorSource.getId() + ").");
                }

                // Rewrites this ChildObj in place, so the parent's child array now names the
                // destination's id.
                childObj.setId(childOperatorSource.getChildArray()[0].getId());
                childObj.setNetworkDataTransfer(true);
                childObj.setNetwork(network);
                childObj.setDetailJsonString(childOperatorSource
                        .getDetailedJSONString());
                // The edge time is set only when both ends are known; the extra destinations above
                // get the pair even if either end is null.
                if (childOperatorSource.getStartExecutionTime() != null
                        && childOperatorSource.getEndExecutionTime() != null) {
                    childObj.setExecutionTime(new Dual(childOperatorSource
                            .getStartExecutionTime(), childOperatorSource
                            .getEndExecutionTime()));
                }

                removedList.add(childOperatorSource);
            }
        }

        operatorSource.addChildArray(additionalChildObjList);
    }

    /**
     * Removes the queued nodes from this tree and its inner trees, handling inner trees first.
     * Each removed source is taken out of the set, so the scan stops as soon as all are gone;
     * after a removal the index steps back so the next node is not skipped.
     */
    private void removeTcpIpNode(SourceTree sourceTree, Set<OperatorSource> removedList) {
        for (int i = 0; i < sourceTree.getNodes().size(); ++i) {
            if (removedList.isEmpty()) {
                return;
            }

            RelationNode node = sourceTree.getNodes().get(i);

            for (SourceTree innerSourceTree : node.getInnerSourceTreeList()) {
                removeTcpIpNode(innerSourceTree, removedList);
            }

            OperatorSource operatorSource = node.getSource();
            if (removedList.contains(operatorSource)) {
                removedList.remove(operatorSource);
                sourceTree.getNodes().remove(i--);
            }
        }
    }

    /**
     * Timestamp recalculation needs the timeline on and on-demand visualization off. Executed
     * plans then get merged node timelines and inclusive times, are shifted to start at their
     * earliest timestamp, and get the skew check and the critical path. Hierarchy strings are
     * built for diff and stepwise modes, and then envelope timestamps and times are recomputed
     * from their inner operators.
     */
    private void postprocess(PlanModel model) {
        boolean isAdjustTimestamps = !config.isSkipTimeline()
                && !config.isVisualizeOnDemand();

        if (!model.getSource().isEstimated()) {
            if (isAdjustTimestamps) {
                recalculateTimeline(model.getSourceTree());

                // Inclusive times are computed only when some node in the tree has timing data.
                if (hasTimeline(model.getSourceTree())) {
                    recalculateInclusiveTime(model.getSourceTree());
                }

            }

            // align execution time.
            alignTimeline(model, model.getSourceTree());
            model.checkServerTimeSkew();

            model.findCriticalPath();
        }

        // Runs for estimated plans too, whenever diff or stepwise mode is set.
        if (config.isDiffMode() || config.isStepwisePlan()) {
            createHierarchyStr(model);
        }

        if (isAdjustTimestamps) {
            Set<IOperator> operators = model.getOperators();
            // Runs before the two recalculations so the envelopes they read already hold the
            // merged timestamps of their inner operators.
            addInnerOperatorTimestamps(model, operators);

            // Exclusive times come first, because the childless case of the inclusive pass starts
            // from the self execution time set here.
            recalcEnvExclExecTimes(operators);
            recalcEnvInclExecTimes(model, operators);

            operators.clear();
        }

        model.setParserGroupingType(config.getGroupingType());
    }

    /**
     * Sets the merged execution timestamps of the inner operators on column
     * search envelopes and on collapsed envelopes without own timestamps.
     */
    private void addInnerOperatorTimestamps(PlanModel model, Set<IOperator> operators) {
        for (IOperator operator : operators) {
            if (operator instanceof EnvelopeOperator) {
                // A column-search envelope takes the merged union of its own timestamps and those
                // collected below its enveloped container's root operator.
                if (isColumnSearch(operator)) {

                    ContainerOperator containerOperator = ((EnvelopeOperator) operator)
                            .getEnvelopedContainerOperator();

                    if (containerOperator != null) {
                        List<ExecutionTimestamp> executionTimes = Lists.newArrayList();
                        addChildrenExecutionTimes(containerOperator.getRootOperator(),
                                model, executionTimes);
                        // Cleared at once, so the next envelope's collection starts from an empty
                        // visited set.
                        checkedOperators.clear();

                        ExecutionTimestamp[] executionTimestampArray = operator
                                .getOperatorSource().getExecutionTimestampArray();
                        if (executionTimestampArray != null) {
                            for (ExecutionTimestamp executionTimestamp : executionTimestampArray) {
                                executionTimes.add(executionTimestamp);
                            }
                        }

                        List<ExecutionTimestamp> mergedTimestampList = TimeUtil
                                .mergeTimestampList(executionTimes);
                        operator.getOperatorSource().setExecutionTimestampList(
                                mergedTimestampList);
                    }
                } else if (operator.getOperatorSource() instanceof CollapsedOperatorSource
                        && !operator.getOperatorSource().hasExecutionTimestampArray()) {
                    // A collapsed envelope without its own timestamps takes the merged timestamps
                    // of its inner operators instead; the cast holds because of the instanceof
                    // check above.
                    ContainerOperator containerOperator = ((EnvelopeOperator) operator)
                            .getEnvelopedContainerOperator();
                    if (containerOperator != null) {
                        ArrayList<IOperator> innerOperators = containerOperator
                                .getInnerOperators();
                        if (innerOperators != null) {
                            List<ExecutionTimestamp> executionTimes = Lists
                                    .newArrayList();

                            for (IOperator innerOperator : innerOperators) {
                                if (innerOperator.getOperatorSource()
                                        .hasExecutionTimestampArray()) {
                                    ExecutionTimestamp[] executionTimestampArray = innerOperator
                                            .getOperatorSource()
                                            .getExecutionTimestampArray();
                                    if (executionTimestampArray != null) {
                                        for (ExecutionTimestamp executionTimestamp : executionTimestampArray) {
                                            executionTimes.add(executionTimestamp);
                                        }
                                    }

                                }
                            }
                            List<ExecutionTimestamp> mergedTimestampList = TimeUtil
                                    .mergeTimestampList(executionTimes);
                            operator.getOperatorSource().setExecutionTimestampList(
                                    mergedTimestampList);
                        }
                    }
                }
            }
        }
    }

    /**
     * Handles envelopes that have timestamps and are not yet recalculated. Overhead chunks are
     * dropped, the rest are merged, and the merged durations are summed in milliseconds as the
     * self time. Sources whose flag is already set, for example by calcNested, are skipped.
     */
    private void recalcEnvExclExecTimes(Set<IOperator> operators) {
        for (IOperator operator : operators) {
            if (operator instanceof EnvelopeOperator
                    && !operator.getOperatorSource().isExclusiveTimeRecalculated()
                    && operator.getOperatorSource().hasExecutionTimestampArray()) {
                ExecutionTimestamp[] executionTimestampArray = operator
                        .getOperatorSource().getExecutionTimestampArray();

                List<ExecutionTimestamp> timestamps = new ArrayList<ExecutionTimestamp>();
                for (ExecutionTimestamp executionTimestamp : executionTimestampArray) {
                    // Filter out overhead times
                    if (TimeUtil.isOverhead(executionTimestamp)) {
                        continue;
                    }
                    timestamps.add(executionTimestamp);
                }

                double operatorExecutionTime = 0;
                timestamps = TimeUtil.mergeTimestampList(timestamps);
                for (ExecutionTimestamp executionTimestamp : timestamps) {
                    // Merged chunks are checked for overhead once more before their durations
                    // count.
                    if (!TimeUtil.isOverhead(executionTimestamp)) {
                        operatorExecutionTime += TimeUtil
                                .microToMilli(executionTimestamp.getDuration());
                    }
                }

                operator.getOperatorSource().setSelfExecutionTime(operatorExecutionTime);
                operator.getOperatorSource().setExclusiveTimeRecalculated(true);
            }

        }
    }

    /**
     * Computes the inclusive time of each envelope not yet recalculated. Without children it is
     * the self time plus, when the two differ and the envelope is not column search, the inclusive
     * time of its inner root. Example: self 5 ms and root 8 ms give 13 ms, while equal values of 5
     * ms stay 5 ms. With children it is the merged span of its own non-overhead chunks and the
     * chunks of all reachable descendants.
     */
    private void recalcEnvInclExecTimes(PlanModel model, Set<IOperator> operators) {
        for (IOperator operator : operators) {
            if (operator instanceof EnvelopeOperator) {
                OperatorSource operatorSource = operator.getOperatorSource();
                if (!operatorSource.isInclusiveTimeRecalculated()) {
                    Set<IOperator> children = model.getChildren(operator);
                    if (children == null || children.size() == 0) {
                        // If the enveloped operator has no children, start from
                        // the self execution time
                        double inclusiveTime = operatorSource.getSelfExecutionTime();

                        ContainerOperator containerOperator = ((EnvelopeOperator) operator)
                                .getEnvelopedContainerOperator();
                        if (hasRootOperator(containerOperator)
                                && !isColumnSearch(operator)) {
                            double rootOperatorInclusiveTime = containerOperator
                                    .getRootOperator().getOperatorSource()
                                    .getInclusiveExecutionTime();
                            if (inclusiveTime != rootOperatorInclusiveTime) {
                                inclusiveTime += rootOperatorInclusiveTime;
                            }
                        }

                        operatorSource.setInclusiveExecutionTime(inclusiveTime);
                        continue;
                    }

                    double inclusiveTime = 0;
                    List<ExecutionTimestamp> executionTimes = Lists.newArrayList();

                    if (operatorSource.hasExecutionTimestampArray()) {
                        ExecutionTimestamp[] executionTimestampArray = operatorSource
                                .getExecutionTimestampArray();
                        for (ExecutionTimestamp executionTimestamp : executionTimestampArray) {
                            if (TimeUtil.isOverhead(executionTimestamp)) {
                                continue;
                            }
                            executionTimes.add(executionTimestamp);
                        }
                    }

                    addChildrenExecutionTimes(operator, model, executionTimes);
                    checkedOperators.clear();

                    List<ExecutionTimestamp> mergedTimestampList = TimeUtil
                            .mergeTimestampList(executionTimes);
                    for (ExecutionTimestamp mergedTimestamp : mergedTimestampList) {
                        if (TimeUtil.isOverhead(mergedTimestamp)) {
                            continue;
                        }
                        inclusiveTime += TimeUtil.microToMilli(mergedTimestamp
                                .getDuration());
                    }
                    mergedTimestampList.clear();
                    executionTimes.clear();

                    operatorSource.setInclusiveExecutionTime(inclusiveTime);
                    operatorSource.setInclusiveTimeRecalculated(true);
                }
            }
        }
    }

    private boolean isColumnSearch(IOperator operator) {
        return OperatorType.TREX_SEARCH.equals(operator.getOperatorSource().getType());
    }

    /**
     * True only for an envelope whose enveloped container has a root operator, or for a container
     * with a root operator; other operators and null give false.
     */
    private boolean hasRootOperator(IOperator operator) {
        if (operator instanceof EnvelopeOperator) {
            ContainerOperator containerOperator = ((EnvelopeOperator) operator)
                    .getEnvelopedContainerOperator();
            if (containerOperator != null && containerOperator.getRootOperator() != null) {
                return true;
            }
            return false;
        } else if (operator instanceof ContainerOperator) {
            if (((ContainerOperator) operator).getRootOperator() != null) {
                return true;
            }
            return false;
        }

        return false;
    }

    /**
     * Depth-first collection of descendants' non-overhead timestamps through the model's child
     * relationships. Containers and envelopes are skipped, except envelopes whose enveloped
     * container has a root operator. A child is entered only when it has timestamps and was not
     * yet in checkedOperators, so the walk stops below children without timestamps.
     */
    private void addChildrenExecutionTimes(IOperator operator, PlanModel model,
            List<ExecutionTimestamp> executionTimes) {
        if (operator == null) {
            return;
        }

        Set<IOperator> children = model.getChildren(operator);
        if (children == null || children.size() == 0) {
            return;
        }

        for (IOperator child : children) {
            if ((child instanceof EnvelopeOperator || child instanceof ContainerOperator)) {
                if (child instanceof EnvelopeOperator
                        && ((EnvelopeOperator) child)
                                .getEnvelopedContainerOperator().getRootOperator() != null) {
                    // Go through.
                } else {
                    continue;
                }
            }

            if (child.getOperatorSource().hasExecutionTimestampArray()
                    && checkedOperators.add(child)) {

                for (ExecutionTimestamp timestamp : child.getOperatorSource()
                        .getExecutionTimestampArray()) {
                    if (TimeUtil.isOverhead(timestamp)) {
                        continue;
                    }
                    executionTimes.add(timestamp);
                }

                addChildrenExecutionTimes(child, model, executionTimes);
            }
        }
    }

    /**
     * Records three values on the model source before shifting: the compile start (earliest
     * timestamp including compilation times), the execution start (excluding them) and the end.
     * Every other time is then rewritten as an offset from the compile start; when there is no
     * timestamp at all, nothing is shifted.
     */
    private void alignTimeline(PlanModel model, SourceTree sourceTree) {
        Timestamp earliestTimestamp = getEarliestTimestamp(sourceTree);
        Timestamp earliestExecTimestamp = getEarliestExecTimestamp(sourceTree);
        Timestamp endExecutionTime = getLatestTimestamp(sourceTree);

        model.getSource().setBeginCompileTime(earliestTimestamp);
        model.getSource().setBeginExecutionTime(earliestExecTimestamp);
        model.getSource().setEndExecutionTime(endExecutionTime);

        // set earliest timestamp as plan start time.
        // align
        if (earliestTimestamp != null) {
            alignExecutionTime(earliestTimestamp, model.getSourceTree());
        }
    }

    private void recalculateTimeline(SourceTree sourceTree) {
        for (RelationNode node : sourceTree.getNodes()) {
            recalculateTimeline(node, sourceTree.getType());
        }
    }

    /**
     * Inner trees are recalculated first, so their nodes' timestamps are final when collected
     * here. Row-plan nodes without an inner plan keep any timing they already have. Otherwise the
     * node's timeline becomes the merge of its own chunks, its inner nodes' chunks and their
     * trees' compilation times. Its start-end pair is added as a Pop chunk when nothing was
     * collected or the node is a ceLjitPop or ceSqlPop.
     */
    private void recalculateTimeline(RelationNode node, PlanType planType) {
        OperatorSource source = node.getSource();

        Timestamp startExecutionTime = source.getStartExecutionTime();
        Timestamp endExecutionTime = source.getEndExecutionTime();
        boolean hasStartAndEndTimes = (startExecutionTime != null && endExecutionTime != null);
        boolean hasExecutionsTimes = source.getExecutionTimestampArray() != null;

        // recalculate inner plans first.
        for (SourceTree innerSourceTree : node.getInnerSourceTreeList()) {
            recalculateTimeline(innerSourceTree);
        }

        // already contains timestamps.
        if (PlanType.isRowPlan(planType) && !source.hasInnerPlan()) {
            if (hasStartAndEndTimes || hasExecutionsTimes) {
                return;
            }
        }

        List<ExecutionTimestamp> innerTimestampList = Lists.newArrayList();

        if (hasExecutionsTimes) {
            innerTimestampList.addAll(node.getSource().getExecutionTimestampList());
        }

        // Take execution timestamps of the inner operators.
        for (SourceTree innerSourceTree : node.getInnerSourceTreeList()) {
            for (RelationNode innerNode : innerSourceTree.getNodes()) {
                if (innerNode.getSource().getExecutionTimestampArray() == null) {
                    continue;
                }

                // A tree's compilation time is added once per inner node that has timestamps, so
                // it may appear several times before the merge.
                ExecutionTimestamp compilationTime = innerSourceTree
                        .getSourceTreeSource().getCompilationTime();

                if (compilationTime != null) {
                    innerTimestampList.add(compilationTime);
                }

                innerTimestampList.addAll(Lists.newArrayList(innerNode.getSource()
                        .getExecutionTimestampArray()));
            }
        }

        if ((innerTimestampList.isEmpty()
                || "ceLjitPop".equalsIgnoreCase(source.getName()) || "ceSqlPop"
                    .equalsIgnoreCase(source.getName()))
                && hasStartAndEndTimes) {
            // Take start and end timestamp of the relation node.
            innerTimestampList.add(new ExecutionTimestamp(startExecutionTime,
                    endExecutionTime, "Pop"));
        }

        innerTimestampList = TimeUtil.mergeTimestampList(innerTimestampList);
        source.setExecutionTimestampList(innerTimestampList);

        // Start and end are taken from the first and last merged entries; an empty result leaves
        // them unchanged.
        if (!innerTimestampList.isEmpty()) {
            source.setStartExecutionTime(innerTimestampList.get(0).getFirst());
            source.setEndExecutionTime(innerTimestampList.get(
                    innerTimestampList.size() - 1).getSecond());
        }
    }

    /**
     * Check whether there exists a relation node detail having the execution
     * start/end times or execution time chunks.
     */
    private boolean hasTimeline(SourceTree sourceTree) {
        for (RelationNode node : sourceTree.getNodes()) {
            if (node.getSource().hasExecutionTimestampArray()) {
                return true;
            }

            if (node.getSource().getStartExecutionTime() != null
                   && node.getSource().getEndExecutionTime() != null) {
                return true;
            }

            for (SourceTree innerSourceTree : node.getInnerSourceTreeList()) {
                if (hasTimeline(innerSourceTree))
                    return true;
            }
        }

        return false;
    }

    /**
     * Computes self and inclusive times for every node reachable from the tree's root and returns
     * the root's merged inclusive chunks; each tree, inner trees included, gets a fresh memo map.
     */
    public List<ExecutionTimestamp> recalculateInclusiveTime(SourceTree sourceTree) {

        RelationNode root = sourceTree.getRootRelation();
        Map<RelationNode, List<ExecutionTimestamp>> nodeInclusiveArray = Maps
                .newHashMap();

        List<ExecutionTimestamp> calcRootRet = calcNested(sourceTree,
                sourceTree.createChildParentMap(), sourceTree.createContainerMap(),
                nodeInclusiveArray, root);
        return calcRootRet;

    }

    /**
     * Memoized per node, so a child shared by several parents is computed once. Inclusive chunks
     * are the children's inclusive chunks plus the node's self chunks, merged; children are
     * ignored in JeReduction plans. Self chunks are the node's own non-overhead chunks plus the
     * inclusive chunks of one inner tree. Both totals are merged non-overhead durations in
     * milliseconds.
     */
    private List<ExecutionTimestamp> calcNested(SourceTree sourceTree,
            Map<RelationNode, Dual<Set<RelationNode>>> childParentMap,
            Map<RelationNode, RelationNode> containerMap,
            Map<RelationNode, List<ExecutionTimestamp>> nodeInclusiveArray,
            RelationNode node) {

        if (nodeInclusiveArray.containsKey(node)) {
            return nodeInclusiveArray.get(node);
        }

        List<ExecutionTimestamp> inclusive = Lists.newArrayList();

        if (sourceTree.getType() != PlanType.JeReduction
                && childParentMap.get(node) != null) {
            for (RelationNode child : childParentMap.get(node).getFirst()) {
                inclusive.addAll(calcNested(sourceTree, childParentMap, containerMap,
                        nodeInclusiveArray, child));
            }
        }

        // add self time to found inclusive time.
        List<ExecutionTimestamp> self = Lists.newArrayList();
        boolean hasDefaultInnerPlanType = false;
        boolean hasCePopInnerPlanType = false;

        // self time: own timestamps plus the inclusive time of one inner plan.
        if (node.getSource().hasExecutionTimestampArray()) {
            for (ExecutionTimestamp timestamp : node.getSource()
                    .getExecutionTimestampArray()) {
                if (TimeUtil.isOverhead(timestamp)) {
                    continue;
                }
                self.add(timestamp);
            }
        }

        // Picks the first inner tree, in list order, whose type is the default or the ce-pop inner
        // type; because of the break, a ce-pop tree listed first wins over a later default tree.
        for (SourceTree innerSourceTree : node.getInnerSourceTreeList()) {
            if (innerSourceTree.getType() == config.getDefaultInnerPlanType()) {
                hasDefaultInnerPlanType = true;
                break;
            }
            if (innerSourceTree.getType() == config.getCePopInnerPlanType()) {
                hasCePopInnerPlanType = true;
                break;
            }
        }

        if (hasDefaultInnerPlanType) {
            SourceTree sourceTreeOfDefaultType = node
                    .getInnerSourceTreeByType(config.getDefaultInnerPlanType());
            List<ExecutionTimestamp> calcRootRet = recalculateInclusiveTime(sourceTreeOfDefaultType);
            self.addAll(calcRootRet);
        } else if (hasCePopInnerPlanType) {
            SourceTree sourceTreeOfTargetType = node
                    .getInnerSourceTreeByType(config.getCePopInnerPlanType());
            List<ExecutionTimestamp> calcRootRet = recalculateInclusiveTime(sourceTreeOfTargetType);
            self.addAll(calcRootRet);
        } else {
            // With neither type present, the first inner tree that yields any chunks is used.
            for (SourceTree innerSourceTree : node.getInnerSourceTreeList()) {
                List<ExecutionTimestamp> calcRootRet = recalculateInclusiveTime(innerSourceTree);
                if (calcRootRet.size() > 0) {
                    self.addAll(calcRootRet);
                    break;
                }
            }
        }

        self = TimeUtil.mergeTimestampList(self);

        double selfTime = 0;

        for (ExecutionTimestamp ets : self) {
            if (TimeUtil.isOverhead(ets)) {
                continue;
            }

            selfTime += TimeUtil.microToMilli(ets.getDuration());
        }

        node.getSource().setSelfExecutionTime(selfTime);
        node.getSource().setExclusiveTimeRecalculated(true);

        inclusive.addAll(self);

        inclusive = TimeUtil.mergeTimestampList(inclusive);

        double inclusiveTime = 0;
        for (ExecutionTimestamp ets : inclusive) {
            if (TimeUtil.isOverhead(ets)) {
                continue;
            }

            inclusiveTime += TimeUtil.microToMilli(ets.getDuration());
        }

        node.getSource().setInclusiveExecutionTime(inclusiveTime);
        node.getSource().setInclusiveTimeRecalculated(true);

        nodeInclusiveArray.put(node, inclusive);

        return inclusive;
    }

    /**
     * Gives every container operator a reference to the ActivePlan that wraps the model.
     */
    private void updateRootActivePlan(PlanModel planModel, ActivePlan rootActivePlan) {
        for (IOperator operator : planModel.getOperators()) {
            if (operator.isContainer()) {
                ((ContainerOperator) operator).setRootActivePlan(rootActivePlan);
            }
        }

        SourceTree sourceTree = planModel.getSourceTree();
        if (sourceTree == null) {
            return;
        }
    }

    /**
     * Shifts the tree's compilation time and every node's times by beginExecutionTime, then
     * recurses into inner trees. Nodes are flagged once shifted, so a tree attached to several
     * nodes has its nodes shifted only once.
     */
    private void alignExecutionTime(Timestamp beginExecutionTime, SourceTree sourceTree) {
        if (sourceTree == null) {
            return;
        }

        ExecutionTimestamp compilationTime = sourceTree.getSourceTreeSource()
                .getCompilationTime();
        if (compilationTime != null) {
            sourceTree.getSourceTreeSource().setCompilationTime(
                    new ExecutionTimestamp(TimeUtil.diff(
                            compilationTime.getStartTime(), beginExecutionTime),
                            TimeUtil.diff(compilationTime.getEndTime(),
                                    beginExecutionTime), compilationTime
                                    .getTimelineType()));
        }

        for (RelationNode node : sourceTree.getNodes()) {
            if (node.isTimelineAligned()) {
                continue;
            }

            node.setTimelineAligned(true);
            alignExecutionTimeOfSource(beginExecutionTime, node.getSource());

            for (SourceTree innerSourceTree : node.getInnerSourceTreeList()) {
                alignExecutionTime(beginExecutionTime, innerSourceTree);
            }
        }
    }

    /**
     * Shifts the edge times, the start and end times and each timestamp chunk of one source;
     * chunks are changed in place through subtract.
     */
    private void alignExecutionTimeOfSource(Timestamp beginExecutionTime,
            OperatorSource source) {
        // align child objs
        alignExecutionTimeOfChildSources(beginExecutionTime, source.getChildArray());

        // align moved source times
        Timestamp startExecutionTime = source.getStartExecutionTime();
        if (startExecutionTime != null) {
            source.setStartExecutionTime(TimeUtil.diff(startExecutionTime,
                    beginExecutionTime));
        }

        Timestamp endExecutionTime = source.getEndExecutionTime();
        if (endExecutionTime != null) {
            source.setEndExecutionTime(TimeUtil.diff(endExecutionTime,
                    beginExecutionTime));
        }

        if (source.getExecutionTimestampArray() != null) {
            for (ExecutionTimestamp executionTimestamp : source
                    .getExecutionTimestampArray()) {
                executionTimestamp.subtract(beginExecutionTime);
            }
        }
    }

    /**
     * Align child objects' execution time by begin execution time.
     */
    private void alignExecutionTimeOfChildSources(Timestamp beginExecutionTime,
            ChildObj[] childArray) {
        if (childArray == null) {
            return;
        }

        for (ChildObj childObj : childArray) {
            Dual<Timestamp> executionTime = childObj.getExecutionTime();

            if (executionTime != null) {
                executionTime.setFirst(TimeUtil.diff(executionTime.getFirst(),
                        beginExecutionTime));
                executionTime.setSecond(TimeUtil.diff(executionTime.getSecond(),
                        beginExecutionTime));
            }
        }
    }

    /**
     * Earliest of the compilation starts, the node starts and the first chunk of each node,
     * searched recursively through inner trees; only the first chunk of a node's array is read.
     */
    private Timestamp getEarliestTimestamp(SourceTree sourceTree) {
        Timestamp earliestTimestamp = null;

        if (sourceTree == null) {
            return null;
        }

        if (sourceTree.getSourceTreeSource().getCompilationTime() != null) {
            earliestTimestamp = TimeUtil.earlierTimestamp(
                    earliestTimestamp, sourceTree.getSourceTreeSource()
                            .getCompilationTime().getStartTime());
        }

        for (RelationNode node : sourceTree.getNodes()) {
            Timestamp startExecutionTime = node.getSource().getStartExecutionTime();

            if (startExecutionTime != null) {
                earliestTimestamp = TimeUtil.earlierTimestamp(
                        earliestTimestamp, startExecutionTime);
            }

            if (node.getSource().getExecutionTimestampArray() != null
                    && node.getSource().getExecutionTimestampArray().length > 0) {
                Timestamp startExecutionTimeChunk = node.getSource()
                        .getExecutionTimestampArray()[0].getStartTime();
                earliestTimestamp = TimeUtil.earlierTimestamp(
                        earliestTimestamp, startExecutionTimeChunk);
            }

            for (SourceTree innerSourceTree : node.getInnerSourceTreeList()) {
                earliestTimestamp = TimeUtil.earlierTimestamp(
                        earliestTimestamp,
                        getEarliestTimestamp(innerSourceTree));
            }
        }

        return earliestTimestamp;
    }

    /**
     * Same scan as getEarliestTimestamp but without compilation times, which gives the execution
     * start.
     */
    private Timestamp getEarliestExecTimestamp(SourceTree sourceTree) {
        Timestamp earliestTimestamp = null;

        if (sourceTree == null) {
            return null;
        }

        for (RelationNode node : sourceTree.getNodes()) {
            Timestamp startExecutionTime = node.getSource().getStartExecutionTime();

            if (startExecutionTime != null) {
                earliestTimestamp = TimeUtil.earlierTimestamp(
                        earliestTimestamp, startExecutionTime);
            }

            if (node.getSource().getExecutionTimestampArray() != null
                    && node.getSource().getExecutionTimestampArray().length > 0) {
                Timestamp startExecutionTimeChunk = node.getSource()
                        .getExecutionTimestampArray()[0].getStartTime();
                earliestTimestamp = TimeUtil.earlierTimestamp(
                        earliestTimestamp, startExecutionTimeChunk);
            }

            for (SourceTree innerSourceTree : node.getInnerSourceTreeList()) {
                earliestTimestamp = TimeUtil.earlierTimestamp(
                        earliestTimestamp,
                        getEarliestExecTimestamp(innerSourceTree));
            }
        }

        return earliestTimestamp;
    }

    /**
     * Latest of the node ends and each node's last chunk end, searched recursively; only the last
     * chunk of the array is read.
     */
    private Timestamp getLatestTimestamp(SourceTree sourceTree) {
        Timestamp latestTimestamp = null;

        if (sourceTree == null) {
            return null;
        }

        for (RelationNode node : sourceTree.getNodes()) {
            Timestamp endExecutionTime = node.getSource().getEndExecutionTime();

            if (endExecutionTime != null) {
                latestTimestamp = TimeUtil
                        .laterTimestamp(latestTimestamp, endExecutionTime);
            }

            if (node.getSource().getExecutionTimestampArray() != null) {
                int sz = node.getSource().getExecutionTimestampArray().length;
                if (sz > 0) {
                    Timestamp endExecutionTimeChunk = node.getSource()
                            .getExecutionTimestampArray()[sz - 1].getEndTime();
                    latestTimestamp = TimeUtil.laterTimestamp(latestTimestamp,
                            endExecutionTimeChunk);
                }
            }

            for (SourceTree innerSourceTree : node.getInnerSourceTreeList()) {
                latestTimestamp = TimeUtil.laterTimestamp(latestTimestamp,
                        getLatestTimestamp(innerSourceTree));
            }
        }

        return latestTimestamp;
    }

    /**
     * Create the model source from the source tree and sets it to the model
     */
    private void createModelSource(PlanModel model, SourceTree sourceTree) {
        model.addLocations(collectLocations(sourceTree));

        model.getSource().setAvailableInnerPlanSet(collectAvailableInnerPlans(sourceTree));
        model.getSource().setCpuTimeTotal(calculateTotalCpuTime(sourceTree));
    }

    /**
     * Collects single locations case-insensitively in sorted order, skipping network nodes and
     * values that contain a comma. A node with inner trees has its location rewritten to its own
     * location followed by the inner ones. Example: node hostA over inner locations hostA and
     * hostB becomes hostA,hostB, and the comma then stops later inner trees from rewriting it
     * again.
     */
    private Set<String> collectLocations(SourceTree sourceTree) {
        Set<String> ret = Sets.newTreeSet(String.CASE_INSENSITIVE_ORDER);
        for (RelationNode node : sourceTree.getNodes()) {
            if (node.getSource().getType() == OperatorType.NETWORK_DATA_TRANSFER) {
                continue;
            }

            if (node.getSource().getLocations() != null
                    && !node.getSource().getLocations().contains(",")) {
                ret.add(node.getSource().getLocations());
            }

            for (SourceTree innerSourceTree : node.getInnerSourceTreeList()) {
                Set<String> locationSet = collectLocations(innerSourceTree);
                if (!locationSet.isEmpty()) {
                    ret.addAll(locationSet);
                    if (node.getSource().getLocations() == null
                            || !node.getSource().getLocations().contains(",")) {
                        List<String> locationList = Lists.newArrayList();
                        String currentLocation = node.getSource().getLocations();
                        if (currentLocation != null) {
                            locationList.add(currentLocation);
                            if (locationSet.contains(currentLocation)) {
                                locationSet.remove(currentLocation);
                            }
                        }
                        locationList.addAll(locationSet);
                        node.getSource().setLocations(Joiner.on(',').join(locationList));
                    }
                }
            }
        }
        return ret;
    }

    private Set<PlanType> collectAvailableInnerPlans(SourceTree sourceTree) {
        // Plan types are recorded only where a node, at any depth, has more than one inner tree to
        // choose from; the set is ordered by PlanType.
        Set<PlanType> ret = Sets.<PlanType> newTreeSet();

        for (RelationNode node : sourceTree.getNodes()) {
            for (SourceTree innerSourceTree : node.getInnerSourceTreeList()) {
                ret.addAll(collectAvailableInnerPlans(innerSourceTree));
            }

            if (node.getInnerSourceTreeList().length > 1) {
                for (SourceTree innerSourceTree : node.getInnerSourceTreeList()) {
                    ret.add(innerSourceTree.getSourceTreeSource().getPlanType());
                }
            }
        }

        return ret;
    }

    /**
     * Sums CPU time over all nodes and inner trees; a tree attached to several nodes is counted
     * once per node.
     */
    private double calculateTotalCpuTime(SourceTree sourceTree) {
        double ret = 0.0;

        if (sourceTree == null) {
            return 0.0;
        }

        for (RelationNode node : sourceTree.getNodes()) {
            ret += node.getSource().getCPUTime();

            for (SourceTree innerSourceTree : node.getInnerSourceTreeList()) {
                ret += calculateTotalCpuTime(innerSourceTree);
            }
        }

        return ret;
    }

    /**
     * Creates a level-0 root container for the model's plan type around a new envelope, gives it
     * the whole tree as its inner list, and fills it recursively.
     */
    private void buildOperators(PlanModel model) throws PlanVizException {

        SourceTree sourceTree = model.getSourceTree();

        if (sourceTree == null) {
            return;
        }

        ContainerOperator rootContainerOperator = operatorFactory.create(model.getSource()
                .getPlanType(), new EnvelopeOperator(rootEnvelopeId.getAndIncrement()),
                0);
        rootContainerOperator.setInnerSourceTreeList(new SourceTree[] { sourceTree });
        model.setRootContainerOperator(rootContainerOperator);

        buildOperators(model, sourceTree, rootContainerOperator);
    }

    /**
     * Creates one operator per node and links it to the given container with a subset
     * relationship. The tree's root source becomes the container's root, and the first such root,
     * from the outer tree, becomes the model's root operator. Nodes with an inner plan get a
     * container one level deeper, which is filled before it is linked.
     */
    private void buildOperators(final PlanModel model, SourceTree sourceTree,
            ContainerOperator rootContainerOperator) throws PlanVizException {

        // isLowMemory leads to an OutOfMemoryError, which parseInternal does not catch because it
        // is an Error, not an Exception.
        if (isLowMemory()) {
            throw new OutOfMemoryError();
        }

        int nextLevel = rootContainerOperator.getLevel() + 1;
        for (RelationNode node : sourceTree.getNodes()) {
            updateProgress();

            // The flag is set before any inner plan is built, so a node reached again through
            // another tree is skipped and its tree is built only under the first container.
            if (node.isOperatorCreated()) {
                continue;
            }
            node.setOperatorCreated(true);

            OperatorSource source = node.getSource();
            IOperator operator = operatorFactory.create(source);
            model.addRelationship(relationshipFactory.create(rootContainerOperator,
                    operator, SubsetRelationship.class));

            if (sourceTree.getRootSource() == source) {
                if (model.getSource().getRootOperator() == null) {
                    model.getSource().setRootOperator(operator);
                }

                rootContainerOperator.setRootOperator(operator);
            }

            if (operator.getOperatorSource().hasInnerPlan()) {
                // create a separate container for the inner operators
                if (node.getInnerSourceTreeList().length == 0) {
                    // A node that declares an inner plan but carries no inner tree fails the
                    // parse.
                    throw new RuntimeException(
                            "There is no inner source tree list in container (ID: "
                                    + source.getId() + ").");
                }

                SourceTree targetSourceTree = getTargetSourceTree(node
                        .getInnerSourceTreeList());

                // The cast throws if the factory did not return an envelope for a source with an
                // inner plan.
                EnvelopeOperator envelopeOperator = EnvelopeOperator.class
                        .cast(operator);
                ContainerOperator containerOperator = operatorFactory.create(
                        targetSourceTree.getType(), envelopeOperator, nextLevel);

                buildOperators(model, targetSourceTree, containerOperator);
                model.addRelationship(relationshipFactory.create(rootContainerOperator,
                        containerOperator, SubsetRelationship.class));

                containerOperator.setInnerSourceTreeList(node.getInnerSourceTreeList());
            }
        }
    }

    /**
     * Prefers the first tree, in array order, whose plan type is the default or the ce-pop inner
     * type; otherwise it takes the tree with the smallest PlanType. The caller has already ruled
     * out an empty array.
     */
    private SourceTree getTargetSourceTree(SourceTree[] innerSourceTreeArray) {
        for (SourceTree sourceTree : innerSourceTreeArray) {
            PlanType planType = sourceTree.getSourceTreeSource().getPlanType();
            if (planType == config.getDefaultInnerPlanType()
                    || planType == config.getCePopInnerPlanType()) {
                // Default case. Use this source tree.
                return sourceTree;
            }
        }

        // No default plan found. Return the top sorted source tree.
        List<SourceTree> innerSourceTreeList = Lists.newArrayList(innerSourceTreeArray);
        Collections.sort(innerSourceTreeList, new Comparator<SourceTree>() {
            @Override
            public int compare(SourceTree o1, SourceTree o2) {
                return ComparisonChain.start().compare(o1.getType(), o2.getType())
                        .result();
            }
        });

        return innerSourceTreeList.get(0);
    }

    private IOperator findSubTreeRoot(PlanModel model) {
        for (IOperator operator : model.getOperators()) {
            if (operator.getOperatorSource().hasIntermediateResult()) {
                return operator;
            }
        }

        return null;
    }

    /**
     * Resets every builded flag, then chooses the mode. Estimated plans and on-demand
     * visualization build lazily from the root operator. Otherwise every operator in the model's
     * sequence gets an edge to each child whose id resolves to an operator.
     */
    private void buildRelationship(PlanModel model) throws PlanVizException {

        if (isLowMemory()) {
            throw new OutOfMemoryError();
        }

        SourceTree sourceTree = model.getSourceTree();
        if (sourceTree == null) {
            return;
        }

        setBuilded(model, false);

        if (model.getSource().isEstimated()) {
            // This change stays in the config object, so on-demand visualization remains off for
            // anything that uses the config afterwards.
            this.config.setVisualizeOnDemand(false);
        }

        // Returns after the lazy build; the eager loop below serves executed plans without
        // on-demand visualization.
        if (model.getSource().isEstimated() || this.config.isVisualizeOnDemand()) {
            IOperator rootOperator = model.getSource().getRootOperator();
            if (rootOperator != null) {
                buildSortedRelationship(model, null, rootOperator, null);
            } else {
                logger.warn("root operator is null");
            }
            return;
        }

        Set<IOperator> operatorsDirectChildAndParent = model.getOperatorSequence();
        for (IOperator operator : operatorsDirectChildAndParent) {
            updateProgress();

            if (operator.isBuilded()) {
                continue;
            }
            operator.setBuilded(true);

            ChildObj[] childObjs = operator.getOperatorSource().getChildArray();
            if (childObjs != null) {
                for (ChildObj childObj : childObjs) {
                    IOperator childOperator = model.getOperator(childObj.getId());
                    if (childOperator != null) {
                        // With JeReduction as the default inner plan, a pair that already has any
                        // relationship is skipped.
                        if (model.getSource().getDefaultInnerPlanType() == PlanType.JeReduction) {
                            Collection<?> relationships = model.getRelationships(
                                    operator, childOperator);
                            if (relationships != null && relationships.size() > 0) {
                                // Reduced plans: the relationship already exists.
                                continue;
                            }
                        }

                        addParentChildRelationship(model, operator, childOperator,
                                childObj, false);
                    }
                }
            }
        }
    }

    private void setBuilded(PlanModel model, boolean builded) {
        Set<IOperator> allOperators = model.getOperators();
        for (IOperator operator : allOperators) {
            operator.setBuilded(builded);
        }
    }

    /**
     * Does the actual linking; this overload takes isAlternative before childObj, the reverse of
     * the overload below. A container child is replaced by its envelope. The edge gets its own
     * ChildSource, built from childObj with the child's estimated output cardinality, and
     * PlanModelHelper adds the relationships through relationshipHandler.
     */
    private void addParentChildRelationship(PlanModel model, final IOperator parent,
            IOperator child, final boolean isAlternative, final ChildObj childObj) {
        if (child.isContainer()) {
            child = ContainerOperator.class.cast(child).getEnvelopeOperator();
        }

        ChildSource childSourceCopy = SourceFactory.createChild(childObj);
        childSourceCopy.setEstimatedOutputCardinality(child.getOperatorSource()
                .getEstimatedOutputCardinality());

        IOperator originalParent = parent;
        IOperator originalChild = child;

        relationshipHandler.setRelationshipInfo(model, originalParent, originalChild,
                childObj, childSourceCopy, isAlternative);

        PlanModelHelper.enumerateAllPossibleRelationships(model, parent, child,
                relationshipHandler);

        // Inside a logical plan, a non-envelope operator with an envelope child
        // gets the child source of its container's relationship to that child.
        if (originalParent.getContainer().getPlanType() == PlanType.Logical) {
            // The container's relationship to the child must already exist, or the parse fails.
            // Its child source replaces the first relationship between parent and child, and a
            // relationship with the same child source is also added to the child's enveloped
            // container.
            if (!originalParent.isContainer() && !originalParent.isEnvelope()) {
                if (child.isEnvelope()) {
                    Collection<?> pConcRelSet = model.getRelationships(
                            parent.getContainer(), child);
                    if (pConcRelSet == null || !pConcRelSet.iterator().hasNext()) {
                        // Logical - Logical envelope relationship is not found
                        throw new RuntimeException(
                                "There is no Logical - Logical envelope relationship.");
                    }

                    ParentChildRelationship pcRel = null;
                    if (pConcRelSet.iterator().hasNext()) {
                        pcRel = (ParentChildRelationship) pConcRelSet.iterator().next();
                        ChildSource newCs = pcRel.getChildSource();
                        Collection<?> pcRelSet = model.getRelationships(parent, child);
                        if (pcRelSet != null && pcRelSet.iterator().hasNext()) {
                            model.removeRelationship((ParentChildRelationship) pcRelSet
                                    .iterator().next());
                        }
                        model.addRelationship(relationshipFactory.create(parent, child,
                                getParentChildRelationshipClass(isAlternative), newCs));
                        model.addRelationship(relationshipFactory
                                .create(parent,
                                        EnvelopeOperator.class.cast(child)
                                                .getEnvelopedContainerOperator(),
                                        getParentChildRelationshipClass(isAlternative),
                                        newCs));

                    }
                }
            }
        }
    }

    /**
     * Non-best alternatives of estimated plans get the alternative relationship class.
     */
    public static Class<? extends IRelationship> getParentChildRelationshipClass(
            boolean isAlternative) {
        return isAlternative ? AlternativeParentChildRelationship.class
                : ParentChildRelationship.class;
    }

    /**
     * Makes the same choice between the two abstraction relationship classes.
     */
    public static Class<? extends IRelationship> getAbstractionParentChildRelationshipClass(
            boolean isAlternative) {
        return isAlternative ? AbstractionAlternativeParentChildRelationship.class
                : AbstractionParentChildRelationship.class;
    }

    /**
     * Lazy relationship building. For estimated plans, the sorted alternatives are chained on the
     * first visit (example: A, B, C gives A to B to C, linked both ways). The parent then gets an
     * edge to every alternative, with only the first as a normal edge, and the default
     * alternatives are built. For executed plans there is one edge from the parent and a single
     * descent, whose result becomes the builded flag.
     */
    private void buildSortedRelationship(PlanModel model, IOperator parent,
            IOperator operator, ChildObj childObj) throws PlanVizException {

        if (model.getSource().isEstimated()) {
            // get default alternative list.
            List<IOperator> alternativeList = model.getDefaultAlternativeList(operator);
            // build sorted alternative list.
            List<IOperator> sortedAlternativeList = PlanModelUtil
                    .buildSortedAlternativeList(operator);

            // set relation.
            if (!operator.isBuilded()) {
                IOperator previous = null;
                for (IOperator sortedAlternative : sortedAlternativeList) {
                    if (previous != null) {
                        previous.setSortedAlternative(sortedAlternative);
                        sortedAlternative.setSortedAlternativeFrom(previous);
                    }
                    previous = sortedAlternative;
                }
            }

            if (parent != null) {
                // The Winner.
                IOperator best = sortedAlternativeList.get(0);

                for (IOperator alternative : sortedAlternativeList) {
                    boolean isNotTheBest = alternative != best;
                    addParentChildRelationship(model, parent, alternative, childObj,
                            isNotTheBest);
                }
            }

            if (!operator.isBuilded()) {
                for (IOperator alternative : alternativeList) {
                    // Recursion happens only on the first visit, which keeps repeated visits from
                    // rebuilding the same operators.
                    buildSortedRelationship(model, alternative);
                }
            }

            operator.setBuilded(true);
        } else {
            if (parent != null) {
                addParentChildRelationship(model, parent, operator, childObj, false);
            }

            if (!operator.isBuilded()) {
                operator.setBuilded(buildSortedRelationship(model, operator));
            }
        }
    }

    /**
     * Drops edges from a non-expandable logical envelope's operators to physical children. When
     * TCP/IP nodes are not drawn as edges, a network-transfer edge with both network times becomes
     * parent, synthesized network operator, child; otherwise the edge is added directly.
     */
    private void addParentChildRelationship(PlanModel model, IOperator parent,
            IOperator alternative, ChildObj childObj, boolean isNotTheBest)
            throws PlanVizException {
        if (isLogicalToPhysicalRelationship(parent, alternative, model)) {
            return;
        }

        Timestamp networkStartTime = childObj.getNetworkStartTime();
        Timestamp networkEndTime = childObj.getNetworkEndTime();

        if (childObj.isNetworkDataTransfer() && !config.isShowTcpIpNodeAsEdge()
                && networkStartTime != null && networkEndTime != null) {
            addParentChildWithNetwork(model, parent, alternative, childObj,
                    isNotTheBest);
        } else {
            addParentChildRelationship(model, parent, alternative, isNotTheBest,
                    childObj);
        }
    }

    /**
     * Builds the edges below one operator and returns whether it is complete. With on-demand
     * visualization, the root operator of a container not named RootEnvelope returns false at
     * once, and every other operator returns false after its child edges, so expansion stays
     * pending. Otherwise an envelope with an inner root also gets its inner container built.
     */
    private boolean buildSortedRelationship(PlanModel model, IOperator alternative)
            throws PlanVizException {
        if (config.isVisualizeOnDemand()) {
            ContainerOperator containerOperator = alternative.getContainer();
            // Root operator of an inner container -> don't visualize its
            // children nor inner operators yet.
            OperatorSource operatorSource = containerOperator.getOperatorSource();
            if (operatorSource != null
                    && !"RootEnvelope".equals(operatorSource.getName())) {
                IOperator rootOperator = containerOperator.getRootOperator();
                if (rootOperator == alternative) {
                    return false;
                }
            }
        }

        ChildObj[] childObjs = alternative.getOperatorSource().getChildArray();
        if (childObjs != null) {
            for (ChildObj childObj : childObjs) {
                IOperator childOperator = model.getOperator(childObj.getId());
                if (childOperator != null) {
                    if (model.getSource().getDefaultInnerPlanType() == PlanType.JeReduction) {
                        Collection<?> relationships = model.getRelationships(alternative,
                                childOperator);
                        if (relationships != null && relationships.size() > 0) {
                            // Reduced plans: the relationship already exists.
                            continue;
                        }
                    }

                    try {
                        // A StackOverflowError from the recursion is reported as a cycle through
                        // this operator.
                        buildSortedRelationship(model, alternative, childOperator,
                                childObj);
                    } catch (StackOverflowError e) {
                        throw new RuntimeException("A cycle involving the operator "
                                + alternative.getOperatorSource().getId()
                                + " has been detected.");
                    }
                }
            }
        }

        if (config.isVisualizeOnDemand()) {
            return false;
        }

        if (alternative.isEnvelope()) {
            EnvelopeOperator envelopeOperator = EnvelopeOperator.class
                    .cast(alternative);
            ContainerOperator envelopedContainerOperator = envelopeOperator
                    .getEnvelopedContainerOperator();

            if (envelopedContainerOperator.getRootOperator() != null) {
                addInnerContainerRelationship(model,
                        envelopedContainerOperator.getRootOperator());
            }
        }

        return true;
    }

    /**
     * Inserts a synthesized network operator between parent and child. It spans the network start
     * to end as one Network chunk, joins the outer source tree and the parent's container, and
     * replaces the parent's child entry for child with one for itself. Locations read child ->
     * parent when both are non-blank; example: a child on hostB under a parent on hostA gives
     * hostB -> hostA.
     */
    private void addParentChildWithNetwork(PlanModel model, IOperator parent, IOperator child,
            ChildObj originalObj, boolean isNotTheBest) throws PlanVizException {
        String idPostfix = String.valueOf(networkOperatorId.getAndIncrement());
        Timestamp networkStartTime = originalObj.getNetworkStartTime();
        Timestamp networkEndTime = originalObj.getNetworkEndTime();

        List<ExecutionTimestamp> timestamps = Lists.newArrayList();
        timestamps.add(new ExecutionTimestamp(networkStartTime, networkEndTime,
                "Network"));

        OperatorSource operatorSource = SourceFactory.createNetworkOperator(idPostfix);
        operatorSource.setStartExecutionTime(networkStartTime);
        operatorSource.setEndExecutionTime(networkEndTime);
        operatorSource.setNetworkStartTime(networkStartTime);
        operatorSource.setNetworkEndTime(networkEndTime);
        operatorSource.setExecutionTimestampList(timestamps);

        String parentLocations = parent.getOperatorSource().getLocations();
        String childLocations = child.getOperatorSource().getLocations();
        if (!StringUtils.isNullOrEmptyAfterTrim(parentLocations)
                && !StringUtils.isNullOrEmptyAfterTrim(childLocations))
            operatorSource.setLocations(childLocations + " -> " + parentLocations);

        RelationNode relationNode = new RelationNode(operatorSource);
        // The node is added to the model's outer source tree, however deep the parent sits.
        model.getSourceTree().addNode(relationNode);

        IOperator networkOperator = operatorFactory.create(operatorSource);
        networkOperator.setContainer(parent.getContainer());

        model.addRelationship(relationshipFactory.create(parent.getContainer(),
                networkOperator, SubsetRelationship.class));

        // parent -> network.
        ChildObj childObj = new ChildObj(operatorSource.getId(), parent
                .getOperatorSource().getName());
        childObj.setExecutedOutputCardinality(originalObj.getExecutedOutputCardinality());
        childObj.setExecutionTime(new Dual(operatorSource.getStartExecutionTime(),
                operatorSource.getEndExecutionTime()));

        // From here on the parent points at the network operator instead of the child.
        parent.getOperatorSource().removeChild(child.getOperatorSource().getId());
        parent.getOperatorSource().addChild(childObj);

        // Calls the five-argument overload directly, so neither edge goes through the network
        // check again.
        addParentChildRelationship(model, parent, networkOperator, isNotTheBest,
                childObj);

        // network -> child.
        childObj = new ChildObj(child.getOperatorSource().getId(),
                OperatorType.NETWORK_DATA_TRANSFER.toString());
        childObj.setExecutedOutputCardinality(originalObj.getExecutedOutputCardinality());
        operatorSource.addChild(childObj);

        addParentChildRelationship(model, networkOperator, child, isNotTheBest,
                childObj);
    }

    /**
     * True only for executed plans, when a non-physical parent sits in a container whose envelope
     * is non-expandable logical and the child is physical; null arguments give false.
     */
    private boolean isLogicalToPhysicalRelationship(IOperator parent, IOperator child,
            PlanModel model) {

        if (parent == null || child == null || model == null
                || model.getSource().isEstimated()
                || parent.getOperatorSource().isPhysical()) {
            return false;
        }

        ContainerOperator container = parent.getContainer();
        if (container != null) {
            EnvelopeOperator envelopeOperator = container.getEnvelopeOperator();
            if (envelopeOperator != null
                    && PlanModelUtil.isNotExpandableLogical(envelopeOperator, model)
                    && child.getOperatorSource().isPhysical()) {
                return true;
            }
        }

        return false;
    }

    private void addInnerContainerRelationship(PlanModel model, IOperator parent)
            throws PlanVizException {
        addInnerContainerRelationship(model, parent, false);
    }

    /**
     * Expands one operator. It adds edges to each child that resolves, logging and skipping the
     * others. For an envelope, every operator its container holds through subset relationships is
     * then built with no parent.
     */
    public void addInnerContainerRelationship(PlanModel model, IOperator parent,
            boolean isVisualizeOnDemand) throws PlanVizException {
        // Envelopes with an inner root operator stay expandable.
        if (parent instanceof EnvelopeOperator
                && ((EnvelopeOperator) parent).getEnvelopedContainerOperator()
                        .getRootOperator() != null) {
            parent.setBuilded(false);
        } else {
            parent.setBuilded(true);
        }

        ChildObj[] children = parent.getOperatorSource().getChildArray();
        if (children != null) {
            for (int i = 0; i < children.length; i++) {
                ChildObj child = children[i];
                IOperator childOperator = model.getOperator(child.getId());
                if (childOperator == null) {
                    logger.error("Model doesn't have the operator: " + child.getId());
                    continue;
                }

                buildSortedRelationship(model, parent, childOperator, child);
            }
        }

        // Subset relationships leave from the container, not from the envelope.
        if (parent.isEnvelope()) {
            parent = EnvelopeOperator.class.cast(parent).getEnvelopedContainerOperator();
        }

        // Also build the operators contained in the container.
        for (IRelationship rel : model.getOutgoingRelationships(parent)) {
            if (SubsetRelationship.class.isInstance(rel)) {
                buildSortedRelationship(model, null, rel.getDest(), null);
            }
        }
    }

    /**
     * Marks operators NOT_STARTED for a subtree execution by a depth-first walk over outgoing
     * relationships from the root. Operators with an intermediate result are neither marked nor
     * descended into, so the part that already ran keeps its status; if the root itself has one,
     * nothing changes.
     */
    private void applyNodeStatusForSubtreeExecution(PlanModel model) {
        IOperator root = model.getSource().getRootOperator();

        if (root.getOperatorSource().hasIntermediateResult()) {
            return;
        }

        // root ==> subtree root.
        // dfs. set state as Not started for every node.
        Stack<IOperator> stk = new Stack<IOperator>();
        Set<IOperator> visited = Sets.newHashSet();
        stk.push(root);

        // mark the nodes as not started.
        while (!stk.isEmpty()) {
            IOperator operator = stk.pop();
            boolean intermediateSubtree = operator.getOperatorSource()
                    .hasIntermediateResult();

            // The visited set keeps operators reached by several paths from being handled twice.
            if (visited.contains(operator) || intermediateSubtree) {
                continue;
            }
            visited.add(operator);

            operator.getOperatorSource().setStatus(OperatorSource.STATUS.NOT_STARTED);

            for (IRelationship rel : model.getOutgoingRelationshipsNoCopy(operator)) {
                IOperator dest = rel.getDest();
                stk.push(dest);
            }
        }
    }

    /**
     * Gives each reachable operator a path string by a breadth-first walk from the root, R.
     * Children are ordered containers, envelopes, then plain operators (the stable sort keeps
     * model order within each kind) and append C, E or O with a per-kind index. A container's root
     * operator is also queued with an extra R. Example: root children container, envelope, op, op
     * give RC0, RC0R, RE0, RO0, RO1. An operator reached twice keeps the first string dequeued,
     * and an existing string is never overwritten.
     */
    private void createHierarchyStr(PlanModel model) {
        Map<String, String> hierarchyStrMap = Maps.newHashMap();

        List<IOperator> hierarchySequence = Lists.newArrayList();
        model.setHierarchyStrMap(hierarchyStrMap);
        model.setHierarchySequence(hierarchySequence);

        IOperator root = model.getSource().getRootOperator();

        // Used only as a FIFO queue, which gives the breadth-first order.
        Queue<Pair<IOperator, String>> queue = new ConcurrentLinkedQueue<Pair<IOperator, String>>();
        queue.offer(new Pair<IOperator, String>(root, "R"));

        Set<IOperator> visited = Sets.newHashSet();

        while (!queue.isEmpty()) {
            Pair<IOperator, String> cur = queue.poll();
            IOperator curOp = cur.getFirst();
            String hierarchyStr = cur.getSecond();

            if (visited.contains(curOp)) {
                continue;
            }

            visited.add(curOp);
            // hierarchy
            hierarchySequence.add(curOp);

            if (curOp.getOperatorSource().getHierarchyStr() == null) {
                curOp.getOperatorSource().setHierarchyStr(hierarchyStr);
                hierarchyStrMap.put(hierarchyStr, curOp.getOperatorSource().getId());
            }

            List<IOperator> children = Lists.newArrayList(model.getChildren(curOp));

            Collections.sort(children, new Comparator<IOperator>() {
                @Override
                public int compare(IOperator o1, IOperator o2) {
                    if (o1.isContainer() && o2.isContainer()
                            || o1.isEnvelope() && o2.isEnvelope()) {
                        return 0;
                    } else if (o1.isContainer() && !o2.isContainer()) {
                        return -1;
                    } else if (!o1.isContainer() && o2.isContainer()) {
                        return 1;
                    } else if (o1.isEnvelope() && !o2.isEnvelope()) {
                        return -1;
                    } else if (!o1.isEnvelope() && o2.isEnvelope()) {
                        return 1;
                    }

                    return 0;
                }

            });

            int idx = 0;
            int eidx = 0;
            int cidx = 0;

            for (IOperator child : children) {
                if (child.isContainer()) {
                    String containerHierarchyStr = hierarchyStr + 'C' + cidx++;
                    queue.offer(new Pair<IOperator, String>(child, containerHierarchyStr));

                    IOperator containerRootOperator = ContainerOperator.class
                            .cast(child).getRootOperator();
                    if (containerRootOperator != null) {
                        queue.offer(new Pair<IOperator, String>(containerRootOperator,
                                containerHierarchyStr + 'R'));
                    }
                    continue;
                } else if (child.isEnvelope()) {
                    String childHierarchyStr = hierarchyStr + 'E' + eidx++;
                    queue.offer(new Pair<IOperator, String>(child, childHierarchyStr));
                    continue;
                } else {
                    String childHierarchyStr = hierarchyStr + 'O' + idx++;
                    queue.offer(new Pair<IOperator, String>(child, childHierarchyStr));
                }
            }
        }
    }

    /**
     * Progress tick without a task name.
     */
    private void updateProgress() throws PlanVizException {
        updateProgress(null, 0);
    }

    /**
     * No-op hook that subclasses override to report progress; named steps pass a task name, and
     * ticks pass null with 0.
     */
    protected void updateProgress(String taskName, int worked) throws PlanVizException {
        // Override in a subclass to report progress
    }
}
