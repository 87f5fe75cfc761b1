/*
 * Turns a calculation scenario, given as JSON or already parsed, into a CalcModel wrapped in an
 * ActiveCalcScenario. It runs in two passes that share parser fields. The first pass creates a
 * root container, a dummy root operator and one operator per node, nesting containers for groups,
 * referenced data-source scenarios and runtime inner children. The second pass walks from the
 * dummy root and adds parent-child edges. Both passes build each operator id as the enclosing
 * envelope id, an underscore and the node name, so lookups in the second pass match the first. A
 * low-memory callback aborts building with OutOfMemoryError.
 */
package com.sap.ndb.planviz.calcview.model.operator;

import com.sap.ndb.planviz.calcview.i18n.Messages;
import com.sap.ndb.planviz.calcview.model.ActiveCalcScenario;
import com.sap.ndb.planviz.calcview.model.CalcModel;
import com.sap.ndb.planviz.calcview.model.abstraction.CalcAbstractObjectNode;
import com.sap.ndb.planviz.calcview.model.calc.object.ICalcOperationNode;
import com.sap.ndb.planviz.calcview.model.calcnode.CalculationRuntimeNode;
import com.sap.ndb.planviz.calcview.model.ce.CalcScenarioParser;
import com.sap.ndb.planviz.calcview.model.ce.CalculationScenario;
import com.sap.ndb.planviz.common.model.memorywarning.MemoryWarningSystem;
import com.sap.ndb.planviz.exception.PlanVizErrorCode;
import com.sap.ndb.planviz.exception.PlanVizException;
import com.sap.ndb.planviz.model.PlanModelHelper;
import com.sap.ndb.planviz.model.operator.ContainerOperator;
import com.sap.ndb.planviz.model.operator.EnvelopeOperator;
import com.sap.ndb.planviz.model.operator.IOperator;
import com.sap.ndb.planviz.model.plan.PlanType;
import com.sap.ndb.planviz.model.relationship.IRelationship;
import com.sap.ndb.planviz.model.relationship.ParentChildRelationship;
import com.sap.ndb.planviz.model.relationship.RelationshipFactory;
import com.sap.ndb.planviz.model.relationship.SubsetRelationship;
import com.sap.ndb.planviz.model.source.OperatorSource;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 *
 *
 * <pre>
 * Responsibility:
 *  Create CalcScen from the input graph JSON
 * </pre>
 *
 *
 *
 */

public class CalcModelParser {
    private static final Logger logger = LoggerFactory.getLogger(CalcModelParser.class.getName());
    private final CalcOperatorFactory operatorFactory;
    private final RelationshipFactory relationshipFactory;
    /**
     * getAndIncrement gives the first root envelope id 0 and the next parse on the same parser 1,
     * so root envelopes built by one parser get distinct ids.
     */
    private final AtomicInteger rootEnvelopeId = new AtomicInteger(0);
    /**
     * Dummy root written by buildOperators and read by buildRelationship and
     * buildSortedRelationship. Each parse overwrites it, so building and relationship wiring must
     * run in that order within one call.
     */
    private IOperator rootOperator;
    /**
     * Set to true by the memory listener while parse runs. Nothing in this class sets it back to
     * false, so once set, every later build step on this parser throws OutOfMemoryError.
     */
    private boolean lowMemory=false;
    /**
     * Read only when operators are built, so it must be set before parse to make group containers
     * appear.
     */
    private boolean isGroupingEnabled;
    /**
     * CTOR
     */
    public CalcModelParser() {
        operatorFactory = CalcOperatorFactory.newInstance();
        relationshipFactory = new RelationshipFactory();
    }

    /**
     * Parse JSON and create Model object
     *
     * @param json
     * @return ActiveCalcScenario
     * @throws PlanVizException
     */
    public ActiveCalcScenario parse(String json) throws PlanVizException {
        ActiveCalcScenario scenario = null;
        try {
            CalcScenarioParser parser = new CalcScenarioParser();
            CalculationScenario scn = null;
            try {
                scn = parser.parseCalcScenario(json);
            } catch (Throwable e) {
                throw new PlanVizException(
                        PlanVizErrorCode.FAILED_PARSING_CALC_SCENARIO, e);
            }

            scenario = parse(scn);
        } catch (IllegalStateException e) {
            throw new PlanVizException(PlanVizErrorCode.FAILED_OPEN_GRAPH_VIEW, e);
        }

        return scenario;
    }

    /**
     * Creates a Model object
     *
     * @param scenario
     * @return ActiveCalcScenario
     * @throws PlanVizException
     */
    public ActiveCalcScenario parse(CalculationScenario scenario) throws PlanVizException {
        // A null scenario yields a null result without touching the memory system.
        if (scenario == null) {
            return null;
        }

        MemoryWarningSystem mws = MemoryWarningSystem.getInstance();
        // The callback only raises the lowMemory flag. Building notices it at the next check,
        // which sits at the start of each build or relationship method.
        MemoryWarningSystem.MemoryWarningSystemListener listener = new MemoryWarningSystem.MemoryWarningSystemListener() {

            public void memoryUsageLow(long usedMemory, long maxMemory) {
                lowMemory = true;
            }
        };
        ActiveCalcScenario activeScenario = null;
        try {

            // The listener is active only between here and the finally block. The finally block
            // also runs when an OutOfMemoryError from a low-memory check leaves this method.
            mws.addListener(listener);
            CalcModel model = new CalcModel();
            model.setScenario(scenario);
            Map<String,CalcAbstractObjectNode> map = scenario.getNodeMap();
            // Runtime mode is decided from the first value in the map's iteration order alone. An
            // empty map leaves the model in its default mode.
            if (map.size() > 0 && map.values().toArray()[0] instanceof CalculationRuntimeNode){
                model.setRuntime(true);
            }
            // Build operators
            buildOperators(model);

            // Build relationships
            buildRelationship(model);

            // The wrapper is created after both passes, so every container below receives the
            // fully built scenario.
            activeScenario = new ActiveCalcScenario(model);
            // If inner container send ActiveScenario object of inner container to parent containers
            for (IOperator operator : model.getOperators()) {
                if (operator.isContainer()) {

                    // Containers created by the factory as other ContainerOperator types are
                    // skipped.
                    if (operator instanceof CalcContainerOperator) {

                        ((CalcContainerOperator) operator).setRootactiveScenario(activeScenario);
                    }

                }
            }

        } catch (IllegalStateException e) {
            throw new PlanVizException(PlanVizErrorCode.FAILED_OPEN_GRAPH_VIEW, e);
        } finally {
            mws.removeListener(listener);
        }

        return activeScenario;

    }

    /**
     *
     * @param model
     */
    private void buildOperators(CalcModel model) {
        // The model observes the factory only for this build. It is detached at the end of this
        // method, so later factory use does not reach this model.
        operatorFactory.addObserver(model);

        // create root operator (envelope operator with given
        // envelopeId)
        final CalcContainerOperator rootContainerOperator = operatorFactory.create(
                PlanType.Calc, new EnvelopeOperator(this.rootEnvelopeId.getAndIncrement()),
                0);

        // Level 0 marks the outermost container. Nested containers are created at their parent's
        // level plus one.
        model.setRootContainerOperator(rootContainerOperator);

        // Creating a dummy root node and operator, set as the root operator of the root container
        final OperatorSource dummyRoot = new OperatorSource(
                Messages.CalcModelParser_OVERVIEW_OPERATOR_XTIT,
                Messages.CalcModelParser_OVERVIEW_OPERATOR_XTIT);
        // The adaptable is a plain Object, so this dummy is not a CalcAbstractObjectNode.
        // buildSortedRelationship therefore uses the scenario's root nodes as its children.
        dummyRoot.setAdaptable(new Object());

        // Stored in the field so the relationship pass can start its walk from it.
        rootOperator =
                operatorFactory.create(dummyRoot);

        // Subset relationships record which container owns an operator.
        // addInnerContainerRelationship later follows them to reach container members.
        model.addRelationship(this.relationshipFactory.create(rootContainerOperator,
                rootOperator, SubsetRelationship.class));

        // Building the nested content happens after the root is in place. Passing null makes the
        // recursive build use the model's own scenario.
        rootContainerOperator.setRootOperator(rootOperator);


        // build nodes inside the plan
        this.buildOperators(model, rootContainerOperator, null);

        operatorFactory.deleteObserver(model);

    }

    /**
     *
     * @param model
     * @param rootContainerOperator
     * @param scenario
     */
    private void buildOperators(CalcModel model, CalcContainerOperator rootContainerOperator, CalculationScenario scenario) {

        // Checked once per container level, so a warning raised inside the node loop stops the
        // build only at the next nested call.
        if (isLowMemory()) {
            throw new OutOfMemoryError();
        }


        String meta = null;
        //check to see if the container already has a id...
        //if so then append to that id...
        if (rootContainerOperator.getEnvelopeOperator().getOperatorSource().getAdaptable() instanceof CalcAbstractObjectNode) {
            // The envelope id becomes the id prefix. For example, envelope id "DS1" and node name
            // "Join" give operator id "DS1_Join". The outermost container gets no prefix unless
            // its envelope wraps a node.
            meta = rootContainerOperator.getEnvelopeOperator().getOperatorSource().getId();
        }

        //if the scenario is null then take it from the model...
        if (scenario == null) {
            // The outermost call passes null and uses the model's scenario. Recursive calls for
            // data sources pass the referenced scenario.
            scenario = model.getScenario();
        }
        Map<String,CalcAbstractObjectNode> map = scenario.getNodeMap();

        // Each group becomes an OperatorSource whose id is the prefix plus "GROUP_" plus the key,
        // and whose adaptable is the group's node list. For key "A" with no prefix, the id is
        // "GROUP_A".
        List<OperatorSource> groupList = new ArrayList<OperatorSource>();
        Map<String,List<CalcAbstractObjectNode>> groupMap = scenario.getGroupNodeMap();
        if (isGroupingEnabled && groupMap != null) {
            Set<String> keys = groupMap.keySet();
            for (String key : keys) {
                OperatorSource ops = new OperatorSource(((meta!=null)?(meta+"_"):"")+"GROUP_"+key, key);
                ops.setAdaptable(groupMap.get(key));
                groupList.add(ops);
            }
        }
        Collection<CalcAbstractObjectNode> values = map.values();

        // Collects the unprefixed names of nodes already placed inside a group container, so the
        // node loop below does not create them a second time.
        List<String> subIdList = new ArrayList<String>();
        for (OperatorSource group : groupList) {
            IOperator operator = operatorFactory.create(group);
            model.addRelationship(this.relationshipFactory.create(rootContainerOperator,
                    operator, SubsetRelationship.class));
            // The cast assumes the factory returns an EnvelopeOperator for a group source. Any
            // other type raises ClassCastException here.
            EnvelopeOperator envelopeOperator =
                    EnvelopeOperator.class.cast(operator);
            ContainerOperator containerOperator =
                    operatorFactory.create(PlanType.Calc, envelopeOperator,
                            rootContainerOperator.getLevel() + 1);
            // The container's source carries the node list, which buildSubOperators uses to create
            // the members. A null result means there was nothing to add.
            List<String> result = buildSubOperators(model, containerOperator) ;
            if (result != null) {
                subIdList.addAll(result);
            }
            model.addRelationship(this.relationshipFactory.create(rootContainerOperator,
                    containerOperator, SubsetRelationship.class));
        }

        // A counter kept across data-source nodes in this container, so each dummy root id below
        // is distinct even when two nodes share a source.
        int count = 0;
        for (CalcAbstractObjectNode e : values) {

            String id = e.getName();
            String name = id;

            //check to see if the node is already a subNode of a group container.
            //if so, no need to create an operator for that...
            if ( subIdList.contains(id) ) {
                // The membership test runs before prefixing because subIdList holds raw node
                // names.
                continue;
            }

            if (meta!=null) {
                id = meta+"_"+id;
            }

            // create an operator...
            boolean isCalcDS = false;
            CalculationScenario innerScn = null;
            String srcDs = null;
            ICalcOperationNode node = e.getOperationNode();
            if (node != null) {
                String nodeType = node.getNodeTypeName();
                // Only data-source nodes of this type type-name link to another scenario. That
                // scenario is looked up by the node's source and may be null.
                if ("__CalcScenarioDSNodeData__".equals(nodeType)) {
                    isCalcDS = true;
                    srcDs = node.getSource();
                    innerScn = scenario.getReferenceScenario(srcDs);
                }
            }

            OperatorSource os = new OperatorSource(id, name);
            os.setAdaptable(e);
            IOperator operator = null;

            if (isCalcDS) {
                // Data-source nodes go through a separate factory method that also receives the
                // referenced scenario, which may be null.
                operator = operatorFactory.createOperatorForDataSource(os,innerScn);
            } else {
                operator = operatorFactory.create(os);
            }

            model.addRelationship(this.relationshipFactory.create(rootContainerOperator,
                    operator, SubsetRelationship.class));

            // A nested container is built only when the referenced scenario exists and has nodes.
            // Otherwise the data-source operator stays a plain leaf.
            if (isCalcDS && innerScn != null && innerScn.getNodeMap().size() > 0) {

                    EnvelopeOperator envelopeOperator =
                            EnvelopeOperator.class.cast(operator);
                    ContainerOperator containerOperator =
                            operatorFactory.create(PlanType.Calc, envelopeOperator,
                                    rootContainerOperator.getLevel() + 1);

                    // The container's source now wraps the node. Later prefix checks in
                    // buildSubOperators, buildSortedRelationship and addInnerContainerRelationship
                    // look at container sources for a CalcAbstractObjectNode.
                    containerOperator.getOperatorSource().setAdaptable(e);

                    // The dummy root id is the overview title, "_", the prefix, the counter, "_"
                    // and the source. With no prefix, count 0 and source "S", it is title +
                    // "_0_S". addInnerContainerRelationship finds the referenced scenario by
                    // recognising the title plus "_".
                    final OperatorSource dummyRoot = new OperatorSource(
                            Messages.CalcModelParser_OVERVIEW_OPERATOR_XTIT+"_"+((meta==null)?"":meta)+(count++)+"_"+srcDs,
                            Messages.CalcModelParser_OVERVIEW_OPERATOR_XTIT);
                    dummyRoot.setAdaptable(new Object());
                    IOperator subRootOperator = operatorFactory.create(dummyRoot);

                    model.addRelationship(this.relationshipFactory.create(containerOperator,
                            subRootOperator, SubsetRelationship.class));

                    containerOperator.setRootOperator(subRootOperator);

                    // This recurses with the referenced scenario. Inside it, the prefix becomes
                    // this data-source operator's id, so nested ids become "outer_inner" chains.
                    this.buildOperators(model, (CalcContainerOperator)containerOperator, innerScn);

                    // The subset link to the nested container is added after its content is built.
                    model.addRelationship(this.relationshipFactory.create(rootContainerOperator,
                            containerOperator, SubsetRelationship.class));

            } else if (e instanceof CalculationRuntimeNode) {

                // Runtime nodes with inner children get a nested container. Its members come from
                // the inner child collection, not from a referenced scenario.
                CalculationRuntimeNode n = (CalculationRuntimeNode)e;
                Collection<CalcAbstractObjectNode> innerList = n.getInnerChildren();
                if (innerList != null && innerList.size() > 0) {
                    EnvelopeOperator envelopeOperator =
                            EnvelopeOperator.class.cast(operator);
                    ContainerOperator containerOperator =
                            operatorFactory.create(PlanType.Calc, envelopeOperator,
                                    rootContainerOperator.getLevel() + 1);

                    containerOperator.getOperatorSource().setAdaptable(n);

                    // The returned names are not used here, because runtime inner children are not
                    // part of any group list.
                    this.buildSubOperators(model, containerOperator, innerList);


                    model.addRelationship(this.relationshipFactory.create(rootContainerOperator,
                            containerOperator, SubsetRelationship.class));
                }
            }
        }
    }

    /**
     * Group path: only a container whose source holds a List gets members. A missing source or any
     * other adaptable returns null, which the caller treats as nothing to skip.
     */
    private List<String> buildSubOperators(CalcModel model, ContainerOperator containerOperator) {
        if (isLowMemory()) {
            throw new OutOfMemoryError();
        }
        OperatorSource ops = containerOperator.getOperatorSource();
        if (ops == null) {
            return null;
        }
        Object adaptable = ops.getAdaptable();
        // The list is treated as CalcAbstractObjectNode elements without checking. The overload
        // below ignores elements of any other type.
        if (adaptable instanceof List<?>) {
            List<CalcAbstractObjectNode> values = (List<CalcAbstractObjectNode>)adaptable;
            return buildSubOperators(model, containerOperator, values);
        }
        return null;
    }

    /**
     *
     * @param model
     * @param containerOperator
     * @param c - Collection of abstract node
     */
    private List<String> buildSubOperators(CalcModel model, ContainerOperator containerOperator, Collection c) {

        // A null collection returns null rather than an empty list.
        if (c == null) {
            return null;
        }

        if (isLowMemory()) {
            throw new OutOfMemoryError();
        }

        List<String> subIdList = new ArrayList<String>();

        String meta = null;
        //check to see if the container already has a id...
        //if so then append to that id...
        if (containerOperator.getEnvelopeOperator().getOperatorSource().getAdaptable() instanceof CalcAbstractObjectNode) {
            // The prefix comes from this container's envelope when the envelope wraps a node.
            meta = containerOperator.getEnvelopeOperator().getOperatorSource().getId();
        } else if (containerOperator.getEnvelopeOperator().getContainer() != null &&
                containerOperator.getEnvelopeOperator().getContainer().getOperatorSource().getAdaptable() instanceof CalcAbstractObjectNode) {
            // Otherwise, when the envelope sits in a container whose source wraps a node, the
            // prefix is that container's envelope id. Group members inside a referenced scenario
            // then get the same prefix as their non-grouped siblings.
            meta = containerOperator.getEnvelopeOperator().getContainer().getEnvelopeOperator().getOperatorSource().getId();
        }
        CalcAbstractObjectNode root = null;
        // For a runtime container, the first inner root in iteration order becomes the container's
        // root operator. Other containers keep whatever root they already have.
        if (containerOperator.getOperatorSource().getAdaptable() instanceof CalculationRuntimeNode) {
            Collection<CalcAbstractObjectNode> nList = ((CalculationRuntimeNode)containerOperator.getOperatorSource().getAdaptable()).getInnerRoots();
            if (nList.size() > 0) {
                root = nList.iterator().next();
            }
        }

        for (Object o : c) {
            if (o instanceof CalcAbstractObjectNode) {

                CalcAbstractObjectNode e = (CalcAbstractObjectNode)o;
                String id = e.getName();
                String name = id;
                // Unprefixed names are returned so the caller can compare them with raw node
                // names.
                subIdList.add(id);

                if (meta != null) {
                    id = meta+"_"+id;
                }

                OperatorSource os = new OperatorSource(id, name);
                os.setAdaptable(e);
                IOperator operator = operatorFactory.create(os);
                // Compared by identity, so only the exact inner-root object becomes the root
                // operator.
                if (e == root) {
                    containerOperator.setRootOperator(operator);
                }

                model.addRelationship(this.relationshipFactory.create(containerOperator,
                        operator, SubsetRelationship.class));
            }

        }

        // An empty collection yields an empty list.
        return subIdList;
    }

    /**
     * Build all the relationships
     *
     * @param model
     */
    private void buildRelationship(CalcModel model) {
        // Built flags are cleared first so each operator's children are walked at most once in
        // this pass, whatever earlier state they carried.
        if (isLowMemory()) {
            throw new OutOfMemoryError();
        }

        // Reset the builded flag to false before building the relationships...
        setBuilded(model, false);
        // Without a root the pass adds no relationships and only logs a warning.
        if (this.rootOperator != null) {
            buildSortedRelationship(model, null, this.rootOperator);
        } else {
            logger.warn("root operator is null");
        }

    }


    /**
     *
     * @param model
     * @param parent
     * @param operator
     */
    private void buildSortedRelationship(CalcModel model, IOperator parent, IOperator operator) {

        ContainerOperator cop = operator.getContainer();
        String meta = null;
        // The prefix is derived the same way as during building, so the child ids computed below
        // match the ids that were registered.
        if (cop.getEnvelopeOperator().getOperatorSource().getAdaptable() instanceof CalcAbstractObjectNode) {
            meta = cop.getEnvelopeOperator().getOperatorSource().getId();
        } else if (cop.getContainer() != null &&
                cop.getContainer().getOperatorSource().getAdaptable() instanceof CalcAbstractObjectNode) {
            meta = cop.getContainer().getEnvelopeOperator().getOperatorSource().getId();
        }

        // The edge is added on every visit, so an operator reached from two parents gets both
        // edges even though its children are walked only once.
        if (parent != null) {
            addParentChildRelationship(model, parent, operator);
        }

        if (!operator.isBuilded()) {

            Collection<CalcAbstractObjectNode> childrenList = null;
            // The dummy root takes the scenario's root nodes as children. Every other operator
            // takes the child map of the node it wraps.
            if (operator == this.rootOperator) {
                List<CalcAbstractObjectNode> rootCalcNodes = model.getScenario().getRootCalcNodes();
                childrenList = rootCalcNodes;
            } else {
                CalcAbstractObjectNode e = null;
                if (operator.getOperatorSource().getAdaptable() instanceof CalcAbstractObjectNode) {
                    e = (CalcAbstractObjectNode)operator.getOperatorSource().getAdaptable();
                }
                // Returns before the operator is marked built, so such operators are handled
                // afresh each time they are reached.
                if (e == null) {
                    //schemaOperator or inner scenario root operators...
                    return;
                }
                Map<String,CalcAbstractObjectNode> tempMap = e.getChildList();
                if (tempMap != null) {
                    childrenList = e.getChildList().values();
                }
            }

            if (childrenList != null && childrenList.size() > 0 ) {
            for (CalcAbstractObjectNode ce : childrenList) {
                 String id =  ce.getName();
                 if (meta != null) {
                     id = meta+"_"+id;
                 }

                // Children are looked up by prefixed id. A missing operator is logged and skipped
                // rather than failing the whole pass.
                IOperator op = model.getOperator(id);
                if (op == null) {
                    logger.error("model doesn't have the operator: "+id);
                    continue;
                }
                try {
                    buildSortedRelationship(model, operator, op);
                } catch (StackOverflowError e) {
                    // The built flag is set only after descending, so a cycle such as A to B to A
                    // recurses until the stack overflows. The deepest frame that catches the
                    // overflow reports its own operator as part of the cycle.
                    throw new RuntimeException("A cycle involving the operator "+operator.getOperatorSource().getId()+" has been detected.");
                }
            }
            }

            // Envelope nodes handling...
            if (operator.isEnvelope()) {

                EnvelopeOperator envelopeOperator =
                        EnvelopeOperator.class.cast(operator);

                // don't go account the scheme container
                final ContainerOperator envelopedContainerOperator =
                        envelopeOperator.getEnvelopedContainerOperator();
                // Only enveloped containers that have a root operator get their inner
                // relationships wired. A runtime container whose inner roots were empty has none.
                if (envelopedContainerOperator.getRootOperator()!=null) {
                    addInnerContainerRelationship(model,envelopedContainerOperator);
                }

            }

        }

        // Marked built after the children and inner container are processed, which is what lets a
        // cycle recurse without end.
        operator.setBuilded(true);
    }

    /**
     * Add parent-child relationship which is invisible on DiagramPart.
     *
     * @param parent
     *            parent operator
     * @param child
     *            child operator
     */
    private void addParentChildRelationship(CalcModel model, IOperator parent, IOperator child) {
       final CalcModel fModel = model;
       // Every pair the enumeration yields becomes one ParentChildRelationship in the model.
       enumerateAllPossibleRelationships(parent, child,  new PlanModelHelper.RelationshipHandler() {
            @Override
            public void handle(IOperator parent, IOperator child) {
                // Identical pairs are skipped, because the enumeration can pair an operator with
                // itself.
                if (parent == child) {
                    return;
                }

                IRelationship newRel =
                        relationshipFactory.create(parent, child,
                                         ParentChildRelationship.class, null);
                fModel.addRelationship(newRel);
            }
        });
    }

    /**
     * Enumerates all possible parent - child relationships between two given
     * {@link IOperator} nodes respecting the rules of
     * {@link EnvelopeOperator}s.
     *
     * @param parent
     *            an {@link IOperator} (potential parent)
     * @param child
     *            an {@link IOperator} (potential child)
     * @param handler
     *            handler, which must implement the callback
     */
    public ContainerOperator enumerateAllPossibleRelationships(IOperator parent,
            IOperator child, PlanModelHelper.RelationshipHandler handler) {

        // ensure one common container exists
        final ContainerOperator commonContainer =
                PlanModelHelper.findLowestCommonContainer(parent, child);

        // Operators with no shared container cannot be related, so this is treated as an error.
        if (commonContainer == null) {
            throw new RuntimeException(
                    "Enumerate relationships between nodes: no common container exists between parent and child");
        }

        // create the parent children relationship for each pair
        for (IOperator curParent = parent; curParent != commonContainer; curParent =
                curParent.getContainer()) {

            // For every level of the parent's chain, the child's chain is walked from the child up
            // to the common container. Each combination is reported to the handler.
            for (IOperator curChild = child; curChild != commonContainer; curChild =
                    curChild.getContainer()) {

                // Assigning curParent here also changes the outer loop variable, so the outer
                // loop's next step climbs from the enveloped container.
                if (curParent.isEnvelope()) {
                    // parent envelope handling
                    curParent =
                            ((EnvelopeOperator) curParent).getEnvelopedContainerOperator();

                }

                // Container to container: the handler receives all four pairings of each container
                // and its envelope.
                if (curParent.isContainer()) {
                    // parent is a container

                    if (curChild.isContainer()) {
                        // parent and child are containers
                        handler.handle(curParent, curChild);
                        handler.handle(curParent,
                                ((ContainerOperator) curChild).getEnvelopeOperator());
                        handler.handle(((ContainerOperator) curParent).getEnvelopeOperator(),
                                curChild);
                        handler.handle(((ContainerOperator) curParent).getEnvelopeOperator(),
                                ((ContainerOperator) curChild).getEnvelopeOperator());
                    } else {
                        // parent is a container and child a more deeply nested

                        handler.handle(curParent, curChild);

                        // A container parent with a deeper child: both the container and its
                        // envelope are paired with the child.
                        handler.handle(((ContainerOperator) curParent).getEnvelopeOperator(),
                                curChild);

                        // An envelope child also has its enveloped container paired with the
                        // container and with the container's envelope.
                        if (curChild.isEnvelope()) {
                            handler.handle(curParent,
                                    ((EnvelopeOperator) curChild).getEnvelopedContainerOperator());
                            handler.handle(((ContainerOperator) curParent).getEnvelopeOperator(),
                                    ((EnvelopeOperator) curChild).getEnvelopedContainerOperator());
                        }
                    }
                } else {
                    // parent is a normal operator

                    if (curChild.isContainer()) {
                        // and the child the starting container
                        handler.handle(curParent, curChild);
                        // A plain parent with a container child is paired with the container and
                        // with the container's envelope.
                        handler.handle(curParent, ((ContainerOperator) curChild).getEnvelopeOperator());
                    } else {
                        // parent and child are both more deeply nested in brothers containers
                        handler.handle(curParent, curChild);
                        // A plain parent with a plain child gives one pair. When the child is an
                        // envelope, the parent is also paired with the child's enveloped
                        // container.
                        if (curChild.isEnvelope()) {
                            handler.handle(curParent,
                                    ((EnvelopeOperator) curChild).getEnvelopedContainerOperator());
                        }
                    }
                }
            }
        }
        // If the common container is the one that holds both operators directly, each loop runs
        // once and only the direct pairs are produced.
        return commonContainer;
    }

    /**
     * 
     * @param model
     * @param parentContainer
     */
    private void addInnerContainerRelationship(CalcModel model, ContainerOperator parentContainer) {

        // The prefix rule matches buildSubOperators, so the ids looked up below match the ids
        // created for this container's members.
        String meta = null;
        if (parentContainer.getEnvelopeOperator().getOperatorSource().getAdaptable() instanceof CalcAbstractObjectNode) {
            meta = parentContainer.getEnvelopeOperator().getOperatorSource().getId();
        } else if (parentContainer.getContainer() != null &&
                parentContainer.getContainer().getOperatorSource().getAdaptable() instanceof CalcAbstractObjectNode) {
            meta = parentContainer.getContainer().getEnvelopeOperator().getOperatorSource().getId();
        }

        // Children are resolved against the container's root operator, which becomes the parent of
        // every inner root node found here.
        IOperator parent = parentContainer.getRootOperator();

        Object obj = parent.getOperatorSource().getAdaptable();
        Collection<CalcAbstractObjectNode> childrenList = null;
        // A List adaptable is used directly as the child nodes.
        if (obj instanceof List<?>) {
            //this should be for the base or the first level...
            childrenList = (List<CalcAbstractObjectNode>)obj;
        } else {
            //this should be for runTime...
            if (parentContainer.getOperatorSource().getAdaptable() instanceof CalculationRuntimeNode) {
                // For a runtime container, the root's own adaptable is cast to a runtime node and
                // its child map supplies the children.
                CalculationRuntimeNode cNode = (CalculationRuntimeNode)obj;

                childrenList = cNode.getChildList().values();

            } else {
                //The is a inner ref scenario...
                //find out the parent node's scenario...
                //and the item in the scenario root nodes...
                String id = parent.getOperatorSource().getId();
                // Only dummy roots created for referenced data-source scenarios carry the title
                // plus "_" in their id. Any other id leaves childrenList null, and the method
                // returns.
                if (id.indexOf(Messages.CalcModelParser_OVERVIEW_OPERATOR_XTIT+"_") > -1) {
                    Map<String,CalculationScenario> sMap = model.getScenario().getRootRefScenarios();
                    Set<String> keys = sMap.keySet();
                    CalculationScenario s = null;
                    // The id is split on ":" and its second fragment, if any, is compared with the
                    // keys of the root reference scenarios.
                    String[] splitted = id.split(":");
                    String idFrag = null;
                    if (splitted.length > 1) {
                        idFrag = splitted[1];
                    }
                    String[] keyFrags = null;
                    for(String k : keys) {
                        keyFrags = k.split(":");
                        // When both the key and the id have a second ":" fragment, only those
                        // fragments are compared. A mismatch moves on to the next key.
                        if (keyFrags.length > 1 && idFrag != null) {
                            //do a more check...
                            if (idFrag.equals(keyFrags[1])) {
                                s = sMap.get(k);
                            } else {
                                continue;
                            }
                        } else if (id.equals(k) || (idFrag != null && idFrag.equals(k))) {
                            // Otherwise a key matches when it equals the whole id or the id's
                            // second fragment.
                            s = sMap.get(k);
                        } else {
                            continue;
                        }
                        // Stops at the first matching key, so with several matches the result
                        // depends on the map's key order.
                        break;
                    }
                    // No matching scenario leaves childrenList null, and the method returns
                    // without adding edges.
                    if (s != null) {
                        childrenList = s.getRootCalcNodes();
                    }
                }
            }
        }

        if (childrenList == null) {
            return;
        }

        // Children whose prefixed id has no operator are skipped silently here, unlike in
        // buildSortedRelationship, which logs them.
        for (CalcAbstractObjectNode ce : childrenList) {
            String id =  ce.getName();
            if (meta != null) {
                id = meta+"_"+id;
            }
            IOperator childOperator = model.getOperator(id);
            if (childOperator != null) {
                buildSortedRelationship(model, parent, childOperator);
            }
        }

        // An envelope root is replaced by its enveloped container so the container's members can
        // be walked below.
        if (parent.isEnvelope()) {
            parent = EnvelopeOperator.class.cast(parent).getEnvelopedContainerOperator();
        }

        // build the relationships of the operators contained in the parent via subset relationships

        for (IRelationship rel : model.getOutgoingRelationships(parent)) {
            // Each subset member is walked again with no parent. Operators already built are
            // skipped, and the rest get their own child edges even when no parent path reaches
            // them.
            if (SubsetRelationship.class.isInstance(rel)) {
                buildSortedRelationship(model, null, rel.getDest());
            }
        }
    }




    /**
     *
     * @param model
     * @param builded
     */
    private void setBuilded(CalcModel model, boolean builded) {

        // Applies the flag to every operator currently in the model, including those in nested
        // containers.
        Set<IOperator> allOperators = model.getOperators();

        for (IOperator operator : allOperators) {
            operator.setBuilded(builded);
        }
    }

    /**
     * @param isGroupingEnabled the isGroupingEnabled to set
     */
    public void setGroupingEnabled(boolean isGroupingEnabled) {
        // Affects only parses started after this call.
        this.isGroupingEnabled = isGroupingEnabled;
    }

    /**
     * @return the lowMemory
     */
    public boolean isLowMemory() {
        // Reports the flag raised by the memory listener during parse.
        return lowMemory;
    }



}
