/*
 * Holds one parsed execution plan as a graph of operators and relationships, along with its
 * display configuration and figures derived from the plan's timing data. Operators enter through
 * addOperator, which also indexes project operators and adds each operator's execution time to a
 * running total. Changes to the display configuration go through PlanModelConfig and are passed to
 * registered listeners, except when the model itself made the change. Timing methods walk the
 * graph: checkServerTimeSkew flags the source when times disagree across locations,
 * adjustTimestamp shifts operator times per location, and findCriticalPath marks the chain of
 * children with the longest inclusive time.
 */
package com.sap.ndb.planviz.model;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.sap.ndb.planviz.common.model.parser.ParserConfig;
import com.sap.ndb.planviz.common.model.parser.ParserGroupingType;
import com.sap.ndb.planviz.common.model.parser.SourceTreeSource;
import com.sap.ndb.planviz.exception.PlanVizException;
import com.sap.ndb.planviz.model.listener.PlanModelConfigListener;
import com.sap.ndb.planviz.model.memory.StmtMemStatistics;
import com.sap.ndb.planviz.model.mode.COLORING_MODE;
import com.sap.ndb.planviz.model.mode.LEAF_PLACEMENT_MODE;
import com.sap.ndb.planviz.model.mode.TEXT_MODE;
import com.sap.ndb.planviz.model.operator.ContainerOperator;
import com.sap.ndb.planviz.model.operator.EnvelopeOperator;
import com.sap.ndb.planviz.model.operator.GeneralOperator;
import com.sap.ndb.planviz.model.operator.IOperator;
import com.sap.ndb.planviz.model.operator.OperatorType;
import com.sap.ndb.planviz.model.plan.PlanModelConfig;
import com.sap.ndb.planviz.model.plan.PlanType;
import com.sap.ndb.planviz.model.relationship.IRelationship;
import com.sap.ndb.planviz.model.relationship.ParentChildRelationship;
import com.sap.ndb.planviz.model.source.OperatorSource;
import com.sap.ndb.planviz.model.source.PlanModelSource;
import com.sap.ndb.planviz.model.xmlobject.ExecutionTimestamp;
import com.sap.ndb.planviz.model.xmlobject.SourceTree;
import com.sap.ndb.planviz.util.ParserUtil;
import com.sap.ndb.planviz.util.StringUtils;
import com.sap.ndb.planviz.util.TimeUtil;

import java.sql.Timestamp;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PlanModel extends AbstractPlanGraph {

  private static final Logger logger = LoggerFactory.getLogger(PlanModel.class
      .getName());

  /**
   * Project operators keyed by their id up to the last underscore; filled only while statement
   * statistics are present, in the order operators are added.
   */
  private final Map<String, IOperator> projectOperators = Maps.newLinkedHashMap();

  // Generates unique plan model ID.
  private static AtomicInteger planId = new AtomicInteger(0);

  // Private data
  private final PlanModelSource source;
  /**
   * Created once per model and changed in place, so listeners that receive it always see the
   * current settings.
   */
  private final PlanModelConfig config;

  /**
   * A hash set, so adding the same listener twice registers it once, and the order of notification
   * is not fixed.
   */
  private final Set<PlanModelConfigListener> configListeners = Sets.newHashSet();

  // Root container.
  private ContainerOperator rootContainerOperator;
  /**
   * Taken from the shared static counter, so each model built in this JVM gets a distinct id, even
   * when models are created on different threads.
   */
  private final int id;

  private boolean disposed;
  private SourceTree sourceTree;
  private Map<String, String> hierarchyStrMap;
  private List<IOperator> hierarchySequence;
  /**
   * Running sum of the refined execution durations of physical operators, added to by addTimestamp
   * each time an operator is added.
   */
  private double totalTimestampSum = 0;
  /**
   * Computed on first request by getMemoryStatistics and cached from then on.
   */
  private List<StmtMemStatistics> memoryStatistics;

  public PlanModel(final ParserConfig config,
      final SourceTreeSource sourceTreeSource) {
    id = planId.getAndIncrement();
    source = new PlanModelSource(config, sourceTreeSource);
    this.config = new PlanModelConfig(config);
  }

  /**
   * Builds a model with an empty SourceTreeSource and is visible only inside this package.
   */
  PlanModel(final ParserConfig config) {
    id = planId.getAndIncrement();
    source = new PlanModelSource(config, new SourceTreeSource());
    this.config = new PlanModelConfig(config);
  }

  public void addConfigListener(final PlanModelConfigListener listener) {
    configListeners.add(listener);
  }

  public void deleteConfigListener(final PlanModelConfigListener listener) {
    configListeners.remove(listener);
  }

  public int getId() {
    return id;
  }

  /**
   * Listeners are notified only when the config reports that the value actually changed; the same
   * holds for the coloring, leaf-placement and location setters below.
   */
  public void setTextMode(final Object invoker, final TEXT_MODE textMode) {
    if (config.setTextMode(textMode)) {
      notifyConfigListeners(invoker);
    }
  }

  public void setColoringMode(final Object invoker,
      final COLORING_MODE coloringMode) {
    if (config.setColoringMode(coloringMode)) {
      notifyConfigListeners(invoker);
    }
  }

  public void setLeafPlacementMode(final Object invoker,
      final LEAF_PLACEMENT_MODE mode) {
    if (config.setLeafPlacementMode(mode)) {
      notifyConfigListeners(invoker);
    }
  }

  public void addSelectedLocationForColoring(final Object invoker,
      final String location) {
    if (config.addSelectedLocationForColoring(location)) {
      notifyConfigListeners(invoker);
    }
  }

  public void removeSelectedLocationForColoring(final Object invoker,
      final String location) {
    if (config.removeSelectedLocationForColoring(location)) {
      notifyConfigListeners(invoker);
    }
  }

  /**
   * A change made by this model itself is never echoed back. When the invoker is not a PlanModel,
   * including null, the listeners get this model as the invoker, so they always receive a
   * PlanModel.
   */
  private void notifyConfigListeners(final Object invoker) {
    if (invoker == this) {
      return;
    }

    Object localInvoker = invoker;

    if (!PlanModel.class.isInstance(localInvoker)) {
      localInvoker = this;
    }

    for (final PlanModelConfigListener listener : configListeners) {
      listener.configChanged(localInvoker, config);
    }
  }

  /**
   * Unlike the setters, this notifies even when the copied settings match the current ones.
   */
  public void readConfig(final Object invoker, final PlanModelConfig config) {
    this.config.read(config);
    notifyConfigListeners(invoker);
  }

  public void setRootContainerOperator(
      final ContainerOperator rootContainerOperator) {
    this.rootContainerOperator = rootContainerOperator;
  }

  public ContainerOperator getRootContainerOperator() {
    return rootContainerOperator;
  }

  /**
   * Looks up the operator whose id is stored as this operator's alternative id in the graph's
   * operator table.
   */
  public IOperator getAlternativeById(final IOperator operator) {
    final String alternativeId = operator.getOperatorSource().getAlternativeId();
    return getOperator(alternativeId);
  }

  /**
   * Follows the chain of alternative ids from the given operator and links each neighbouring pair
   * in both directions. For a chain A to B to C the list is [A, B, C], A's alternative is B and
   * B's alternative-from is A, and likewise for B and C.
   */
  public List<IOperator> getDefaultAlternativeList(final IOperator operator) {
    final List<IOperator> alternatives = Lists.newLinkedList();
    IOperator previousAlternative = null;
    IOperator alternative = operator;
    while (alternative != null) {
      alternatives.add(alternative);
      if (previousAlternative != null) {
        previousAlternative.setAlternative(alternative);
        alternative.setAlternativeFrom(previousAlternative);
      }
      previousAlternative = alternative;
      alternative = getAlternativeById(previousAlternative);
    }
    return alternatives;
  }

  @Override
  public Set<IOperator> getAllInnerOperators(
      final ContainerOperator containerOperator) {
    return super.getAllInnerOperators(containerOperator);
  }

  /**
   * When the root container holds several inner plans, its own root is returned at once. Otherwise
   * the model source's root operator wins whenever it is set.
   */
  public IOperator getRootOperator() {
    IOperator rootOperator = null;
    if (rootContainerOperator != null) {
      rootOperator = rootContainerOperator.getRootOperator();
      // handle the parent children relationship when the root container
      // operator contains multiple inner plans
      if (rootContainerOperator.hasMultipleInnerPlans()) {
        return rootOperator;
      }
    }

    // prefer the root operator of the model source when it is set
    if (getSource().getRootOperator() != null) {
      rootOperator = getSource().getRootOperator();
    }

    return rootOperator;
  }

  /**
   * Requires that a root container with a root operator has been set; the cost is that root's
   * inclusive estimated cost.
   */
  public double getEstimatedCost() {
    return rootContainerOperator.getRootOperator().getOperatorSource()
        .getInclusiveEstimatedCost();
  }

  public double getTotalDuration() {
    return getSource().getTotalDuration();
  }

  public double getTotalExecution() {
    return getSource().getTotalExecution();
  }

  public boolean isColumnPlan() {
    if (rootContainerOperator != null
        && rootContainerOperator.getPlanType() == PlanType.Column) {
      return true;
    }
    return false;
  }

  public boolean isFromFile() {
    return source.isFromFile();
  }

  public boolean isDisposed() {
    return disposed;
  }

  @Override
  public String toString() {
    return new StringBuilder("# of operators: ").append(getOperators().size())
        .append(", # of relationships: ").append(getRelationships().size())
        .toString();
  }

  public SourceTree getSourceTree() {
    return sourceTree;
  }

  public void setSourceTree(SourceTree sourceTree) {
    this.sourceTree = sourceTree;
  }

  public void resetVisitedFlags() {
    for (IOperator op : getOperators()) {
      op.setVisited(false);
    }
  }

  /**
   * Skew can only come from clocks on different servers, so plans with fewer than two locations
   * are skipped. The check walks the graph breadth-first from the root operator, using the
   * operators' visited flags, which are cleared first so that an earlier walk leaves no trace.
   */
  public void checkServerTimeSkew() {
    Map<String, Integer> locationMap = getLocationMap();
    if (locationMap == null || locationMap.keySet().size() < 2) {
      return;
    }
    IOperator firstOperator = getRootOperator();
    OperatorSource firstOperatorSource = firstOperator.getOperatorSource();
    if (firstOperatorSource == null
        || firstOperatorSource.getStartExecutionTime() == null) {
      return;
    }
    resetVisitedFlags();
    Queue<IOperator> childToVisit = new LinkedBlockingQueue<>();
    childToVisit.add(firstOperator);

    while (!childToVisit.isEmpty()) {
      IOperator operator = childToVisit.poll();

      // An operator reachable from more than one parent is queued more than once; the visited flag
      // makes sure it is checked only once.
      if (operator.isVisited()) {
        continue;
      }

      operator.setVisited(true);

      // an envelope's inner container is checked for skew across network transfers
      if (operator.isEnvelope()) {
        if (hasTimeSkewInContainer(((EnvelopeOperator) operator)
            .getEnvelopedContainerOperator())) {
          source.setTimeSkewed(true);
        }
      }

      OperatorSource parentSource = operator.getOperatorSource();
      if (parentSource == null) {
        continue;
      }

      Timestamp parentStartTimestamp = parentSource.getStartExecutionTime();
      Timestamp parentEndTimestamp = parentSource.getEndExecutionTime();
      if (parentStartTimestamp == null || parentEndTimestamp == null) {
        continue;
      }
      long parentStartTime = TimeUtil.getMicroTime(parentStartTimestamp);
      long parentEndTime = TimeUtil.getMicroTime(parentEndTimestamp);

      Set<IOperator> children = getChildren(operator);
      // Only children that are checked are queued, so the walk stays within the containers it
      // reaches and does not descend into children whose start or end time is missing.
      for (IOperator child : children) {
        // check for time skew only between operators of the same container
        if (child.getContainer() != operator.getContainer()
            || child.isContainer()) {
          continue;
        }
        OperatorSource childSource = child.getOperatorSource();
        if (childSource != null) {
          Timestamp childStartTimestamp = childSource.getStartExecutionTime();
          Timestamp childEndTimestamp = childSource.getEndExecutionTime();
          if (childStartTimestamp == null || childEndTimestamp == null) {
            continue;
          }
          long childStartTime = TimeUtil.getMicroTime(childStartTimestamp);
          long childEndTime = TimeUtil.getMicroTime(childEndTimestamp);

          // a child running outside its parent's time range, while not
          // finishing before the parent starts, indicates time skew
          if ((parentStartTime > childStartTime || parentEndTime < childEndTime)
              && parentStartTime < childEndTime) {
            source.setTimeSkewed(true);
          }

          childToVisit.add(child);
        }
      }
    }
  }

  /**
   * Returns true when any non-container child of a network data transfer operator ends after the
   * transfer starts. The loop does not stop at the first hit, so every pair is compared.
   */
  private boolean hasTimeSkewInContainer(ContainerOperator container) {
    boolean ret = false;
    Set<IOperator> operators = getInnerOperators(container);
    for (IOperator operator : operators) {
      if (operator.isContainer() || operator.isEnvelope()) {
        continue;
      }
      OperatorSource source = operator.getOperatorSource();

      // only the operators whose execute time is taken to be the transfer time will be checked
      if (source.getType().equals(OperatorType.NETWORK_DATA_TRANSFER)) {
        Timestamp startTimestamp = source.getStartExecutionTime();
        if (startTimestamp == null) {
          continue;
        }
        Set<IOperator> children = getChildren(operator);
        for (IOperator child : children) {
          if (child.isContainer() || child.isEnvelope()) {
            continue;
          }
          OperatorSource childSource = child.getOperatorSource();
          if (childSource == null) {
            continue;
          }
          Timestamp childEndTimestamp = childSource.getEndExecutionTime();
          if (childEndTimestamp == null) {
            continue;
          }
          if (childEndTimestamp.after(startTimestamp)) {
            ret = true;
          }
        }
      }
    }
    return ret;
  }

  public boolean isEmpty() {
    return getOperators().isEmpty();
  }

  public Map<String, Integer> getLocationMap() {
    return locationMap;
  }

  /**
   * Each value is the total offset for a location, added to times as value times 1000
   * microseconds. The map is rewritten in place to hold only the difference from the offset stored
   * last time: a stored 5 and a new 8 give a shift of 3. The stored offset then becomes 8, so
   * calling again with the same values shifts by nothing.
   */
  public void adjustTimestamp(Map<String, Double> map) {
    Set<String> keySet = map.keySet();
    for (String location : keySet) {
      Double newValue = map.get(location);
      Double oldValue = timeAdjustMap.get(location);
      if (oldValue != null) {
        map.put(location, newValue - oldValue);
      }
      timeAdjustMap.put(location, newValue);
    }
    adjustTimeInnerContainer(rootContainerOperator, map);
  }

  /**
   * Shifts the times of every operator inside the container by its location's offset, recursing
   * into nested containers. It tracks the earliest start and the end times it meets, and passes
   * them to the container's envelope when the container is neither the root nor a row operator.
   */
  private void adjustTimeInnerContainer(ContainerOperator container,
      Map<String, Double> map) {
    Set<IOperator> innerOperators = getInnerOperators(container);
    // Starting from the largest possible timestamp lets the first operator's start replace it.
    Timestamp adjustStartTime = new Timestamp(Long.MAX_VALUE);
    Timestamp adjustEndTime = new Timestamp(Long.MAX_VALUE);
    for (IOperator operator : innerOperators) {
      if (operator.isEnvelope()) {
        continue;
      }
      if (operator.isContainer()) {
        adjustTimeInnerContainer((ContainerOperator) operator, map);
        OperatorSource source = operator.getOperatorSource();
        Timestamp start = source.getStartExecutionTime();
        Timestamp end = source.getEndExecutionTime();
        // A nested container's own times are read after its recursive adjustment, so they already
        // reflect the shift.
        if (adjustStartTime.after(start)) {
          adjustStartTime = (Timestamp) start.clone();
        }
        if (adjustEndTime.before(end)) {
          adjustEndTime = (Timestamp) end.clone();
        }
      } else {
        OperatorSource source = operator.getOperatorSource();
        if (source != null) {
          Timestamp startTimestamp = source.getStartExecutionTime();
          Timestamp endTimestamp = source.getEndExecutionTime();
          if (startTimestamp == null || endTimestamp == null) {
            continue;
          }
          String locations = source.getLocations();
          // For a network transfer only the last space-separated location is used, so "hostA
          // hostB" is shifted by hostB's offset.
          if (locations != null
              && source.getType().equals(OperatorType.NETWORK_DATA_TRANSFER)) {
            String[] splits = locations.split(" ");
            locations = splits[splits.length - 1];
          }
          if (locations == null) {
            continue;
          }
          Double value;
          // For a comma-separated list such as "hostA,hostB" the offset of the first entry, hostA,
          // applies.
          if (locations.contains(",")) {
            String[] splits = locations.split(",");
            if (splits.length > 0) {
              value = map.get(splits[0]);
            } else {
              value = 0.0;
            }
          } else {
            value = map.get(locations);
          }
          // The detailed timeline entries are shifted by the same amount as the overall start and
          // end times, so the two stay consistent. An offset of 2.5 moves every time by 2500 µs.
          ExecutionTimestamp[] timestamps = source.getExecutionTimestampArray();
          if (timestamps != null) {
            for (ExecutionTimestamp time : timestamps) {
              long startMicroTime = TimeUtil
                  .getMicroTime(time.getStartTime());
              startMicroTime = (long) (startMicroTime + value * 1000);
              time.setStartTime(TimeUtil.createFromMicro(startMicroTime));
              long endMicroTime = TimeUtil.getMicroTime(time.getEndTime());
              endMicroTime = (long) (endMicroTime + value * 1000);
              time.setEndTime(TimeUtil.createFromMicro(endMicroTime));
            }
          }
          long startMicroTime = TimeUtil.getMicroTime(startTimestamp);
          long endMicroTime = TimeUtil.getMicroTime(endTimestamp);
          startMicroTime = (long) (startMicroTime + value * 1000);
          endMicroTime = (long) (endMicroTime + value * 1000);
          if (TimeUtil.getMicroTime(adjustStartTime) > startMicroTime) {
            adjustStartTime = TimeUtil.createFromMicro(startMicroTime);
          }
          source
              .setStartExecutionTime(TimeUtil.createFromMicro(startMicroTime));

          if (TimeUtil.getMicroTime(adjustEndTime) < endMicroTime) {
            adjustEndTime = TimeUtil.createFromMicro(endMicroTime);
          }
          source.setEndExecutionTime(TimeUtil.createFromMicro(endMicroTime));
        }
      }
      // For containers that are not row plans, the envelope's timeline is rebuilt from copies of
      // the shifted inner timelines and merged. The copies keep the envelope from sharing the
      // mutable Timestamp objects of the inner operators.
      if (operator.isContainer()
          && !PlanType.isRowPlan(operator.getContainer().getPlanType())) {
        ContainerOperator containerOperator = (ContainerOperator) operator;
        List<ExecutionTimestamp> innerTimestampList = Lists.newArrayList();
        for (IOperator innerOperator : getInnerOperators(containerOperator)) {
          List<ExecutionTimestamp> executionTimestampList = innerOperator
              .getOperatorSource().getExecutionTimestampList();
          for (ExecutionTimestamp executionTimestamp : executionTimestampList) {
            innerTimestampList.add(new ExecutionTimestamp(executionTimestamp
                .getName(), (Timestamp) executionTimestamp.getStartTime()
                .clone(), (Timestamp) executionTimestamp.getEndTime().clone(),
                executionTimestamp.getTimelineType()));
          }
        }
        containerOperator.getEnvelopeOperator().getOperatorSource()
            .setExecutionTimestampList(TimeUtil.mergeTimestampList(innerTimestampList));
      }
    }
    // The root container has no envelope to update, and row operators keep their own times.
    if (container != rootContainerOperator && !container.isRowOperator()) {
      EnvelopeOperator envelope = container.getEnvelopeOperator();
      OperatorSource source = envelope.getOperatorSource();
      source.setStartExecutionTime(adjustStartTime);
      source.setEndExecutionTime(adjustEndTime);
    }
  }

  // Return intermediate result table name associated with current model. It is
  // only applicable for subtree execution.
  public String getIntermediateResultTableName() {
    if (source.isSubTreeExecution()) {
      return source.getSubTreeRoot().getOperatorSource()
          .getIntermediateTableName();
    }

    return null;
  }

  public PlanModelSource getSource() {
    return source;
  }

  public PlanModelConfig getConfig() {
    return config;
  }

  public void setHierarchyStrMap(Map<String, String> hierarchyStrMap) {
    this.hierarchyStrMap = hierarchyStrMap;
  }

  /**
   * The hierarchy map is set only for a diff view; without it an error is logged and null is
   * returned.
   */
  public IOperator getOperatorByHierarchyStr(String hierarchyStr) {
    if (hierarchyStrMap == null) {
      logger.error("This is not Diff View.");
      return null;
    }
    return getOperator(hierarchyStrMap.get(hierarchyStr));
  }

  public void setHierarchySequence(List<IOperator> hierarchySequence) {
    this.hierarchySequence = hierarchySequence;
  }

  public List<IOperator> getHierarchySequence() {
    return hierarchySequence;
  }

  /**
   * Find the critical path based on inclusive time.
   */
  public void findCriticalPath() {
    // When the source's root is an envelope, the search starts at the root of the enveloped
    // container. The first incoming relationship of that operator is the start of the recursion.
    IOperator rootOperator = getSource().getRootOperator();
    if (rootOperator instanceof EnvelopeOperator) {
      ContainerOperator containerOperator = ((EnvelopeOperator) rootOperator)
          .getEnvelopedContainerOperator();
      if (containerOperator == null) {
        return;
      }
      rootOperator = containerOperator.getRootOperator();
    }

    if (rootOperator == null) {
      return;
    }
    Set<IRelationship> sourceRels = getIncomingRelationships(rootOperator);
    setCriticalNodeRecursively(sourceRels.iterator().next());

    findMissingCriticalEdges();
  }

  /**
   * Marks a relationship and the path below it as critical. A null relationship or one already
   * critical ends the recursion, so no path is marked twice. A container destination is entered
   * through its root, and a single child is followed directly; otherwise the child with the
   * largest inclusive time is chosen.
   */
  private void setCriticalNodeRecursively(final IRelationship relationship) {
    if (relationship == null) {
      return;
    }

    if (relationship.isCritical()) {
      return;
    }

    // A parent-child relationship can stand for several direct links; the first relationship found
    // between each pair enumerated from source to destination is added to the path, and pairs of
    // the same operator are skipped.
    if (relationship instanceof ParentChildRelationship) {
      PlanModelHelper.enumerateAllPossibleRelationships(this, relationship.getSource(),
          relationship.getDest(), new PlanModelHelper.RelationshipHandler() {
            @Override
            public void handle(IOperator parent, IOperator child) {
              if (parent == child) {
                return;
              }

              Collection<?> relationships;
              relationships = getRelationships(parent, child);
              if (relationships != null) {
                config.appendToCriticalPath((IRelationship) relationships.iterator()
                    .next());
              }
            }
          });
    }

    IOperator dest = relationship.getDest();

    if (dest.isContainer()) {
      final ContainerOperator srcContainer = ContainerOperator.class.cast(dest);

      IOperator srcRoot = srcContainer.getRootOperator();
      if (srcRoot == null) {
        return;
      }

      if (srcRoot.isEnvelope()) {
        srcRoot = ((EnvelopeOperator) srcRoot).getEnvelopedContainerOperator();
      }

      Collection<?> relationships;
      relationships = getRelationships(srcContainer, srcRoot);
      if (relationships != null) {
        // A container is expected to have exactly one relationship to its root; any other count
        // aborts the search with an exception.
        if (relationships.size() != 1) {
          throw new RuntimeException(new StringBuilder(
              "Only one relationship should exist: ").append(
              relationships.size()).toString());
        }

        setCriticalNodeRecursively((IRelationship) relationships.iterator()
            .next());
      }
    }

    final Set<ParentChildRelationship> childRelationships = getChildRelationships(dest);
    if (childRelationships.size() == 1) {
      IRelationship childRelationship = childRelationships.iterator().next();

      setCriticalNodeRecursively(childRelationship);
      return;
    }

    // We wish to find the child operator with maximal inclusive time.
    double maximumInclusiveTime = Double.NEGATIVE_INFINITY;
    IRelationship criticalRelationship = null;

    // With children whose inclusive times are 4.0, 9.5 and 9.5, the strict comparison picks the
    // first 9.5 child, so ties go to the earlier child in iteration order.
    for (IRelationship childRelationship : childRelationships) {
      IOperator cDest = childRelationship.getDest();

      // carefully skip the operators which are not on the critical
      // path

      if (cDest.isEnvelope()) {
        continue;
      }

      // A container child is compared by the inclusive time of its root operator, and one without
      // a root is skipped.
      if (cDest.isContainer()) {
        cDest = ((ContainerOperator) cDest).getRootOperator();
        if (cDest == null) {
          continue;
        }
      }

      double inclusiveTime = cDest.getOperatorSource()
          .getInclusiveExecutionTime();

      if (maximumInclusiveTime < inclusiveTime) {
        maximumInclusiveTime = inclusiveTime;
        criticalRelationship = childRelationship;
      }
    }

    if (criticalRelationship != null) {
      setCriticalNodeRecursively(criticalRelationship);

      final IRelationship finalCriticalRelationship = criticalRelationship;

      // The relationships on the route from this operator down to the chosen child are added after
      // the recursion below that child has finished.
      PlanModelHelper.enumerateAllPossibleRelationships(this, dest,
          finalCriticalRelationship.getDest(), new PlanModelHelper.RelationshipHandler() {
            @Override
            public void handle(IOperator parent, IOperator child) {
              if (parent == child) {
                return;
              }

              Collection<?> relationships;
              relationships = getRelationships(parent, child);
              if (relationships != null) {
                config.appendToCriticalPath((IRelationship) relationships.iterator()
                    .next());
              }
            }
          });
    }
  }

  /**
   * Adds the parent-child relationships that the recursive walk passed over: those whose shown
   * endpoints are both not critical but whose underlying source and destination are both critical.
   * An edge drawn between two non-critical containers whose inner operators lie on the path is
   * added here.
   */
  private void findMissingCriticalEdges() {
    Set<IRelationship> allRelationships = getRelationships();
    for (IRelationship relationship : allRelationships) {
      IOperator source = relationship.getSource();
      IOperator dest = relationship.getDest();
      if ((source != null && source.isCritical())
          || (dest != null && dest.isCritical())) {
        continue;
      }

      if (!(relationship instanceof ParentChildRelationship)) {
        continue;
      }

      if (relationship.isCritical()) {
        continue;
      }

      IOperator underlyingSource = ((ParentChildRelationship)relationship).getUnderlyingSource();
      IOperator underlyingDest = ((ParentChildRelationship)relationship).getUnderlyingDest();

      if (underlyingSource != null && underlyingDest != null
          && underlyingSource.isCritical() && underlyingDest.isCritical()) {
        config.appendToCriticalPath(relationship);
      }
    }
  }

  public ParserGroupingType getParserGroupingType() {
    return config == null ? null : config.getParserGroupingType();
  }

  public void setParserGroupingType(
      final ParserGroupingType parserGroupingType) {
    if (config != null) {
      config.setParserGroupingType(parserGroupingType);
    }
  }

  /**
   * The superclass adds the operator first; if it throws, the project index and the timestamp sum
   * are left unchanged.
   */
  @Override
  public void addOperator(IOperator operator) throws PlanVizException {
    super.addOperator(operator);
    addProjectOperators(operator);
    addTimestamps(operator);
  }

  private void addProjectOperators(IOperator operator) {
    // Project operators are indexed only when the source has statement statistics.
    if (StringUtils.isNullOrEmptyAfterTrim(source.getStmtStats())) {
      return;
    }
    OperatorSource operatorSource = operator.getOperatorSource();
    if (operatorSource == null) {
      return;
    }
    if (operatorSource.getType() != OperatorType.PROJECT) {
      return;
    }
    String id = operatorSource.getId();
    // The id "proj_12_3" is stored under "proj_12". Ids without an underscore, or with one only at
    // the start, are not indexed; a later operator with the same prefix replaces the earlier one.
    if (id.lastIndexOf("_")>0) {
      projectOperators.put(id.substring(0, id.lastIndexOf("_")), operator);
    }
  }

  public double getTotalTimestampSum() {
    return totalTimestampSum;
  }

  /**
   * Only physical general operators that are not containers add to the sum, and envelopes count
   * the same as other operators.
   */
  private void addTimestamps(IOperator operator) {
    if (!(operator instanceof GeneralOperator)) {
      return;
    }
    GeneralOperator gop = (GeneralOperator) operator;
    if (!gop.getOperatorSource().isPhysical()) {
      return;
    }
    if (operator.isContainer()) {
      return;
    }
    if (operator.isEnvelope()) {
      addTimestamps(operator.getOperatorSource());
    } else {
      addTimestamps(operator.getOperatorSource());
    }
  }

  /**
   * Service calls add nothing. When an operator has detailed timeline entries, those are summed
   * instead of its overall start and end, with overhead entries skipped and, for TREX search
   * operators, "Pop" entries skipped as well.
   */
  private void addTimestamps(OperatorSource source) {
    if (source == null) {
      return;
    }
    OperatorType type = source.getType();
    if (type == OperatorType.SERVICE_CALL) {
      return;
    }
    boolean excludePops = (type == OperatorType.TREX_SEARCH);
    ExecutionTimestamp[] timestamps = source.getExecutionTimestampArray();
    if (timestamps == null || timestamps.length < 1) {
      Timestamp startTime = source.getStartExecutionTime();
      Timestamp endTime = source.getEndExecutionTime();
      addTimestamp(startTime, endTime);
    } else {
      for (ExecutionTimestamp timestamp : timestamps) {
        if (excludePops && ("Pop".equals(timestamp.getTimelineType()))) {
          continue;
        }
        if (TimeUtil.isOverhead(timestamp)) {
          continue;
        }
        addTimestamp(timestamp.getStartTime(), timestamp.getEndTime());
      }
    }
  }

  /**
   * A pair with either end missing adds nothing to the sum.
   */
  private void addTimestamp(Timestamp startTime, Timestamp endTime) {
    if (startTime == null || endTime == null)
      return;
    Timestamp diff = TimeUtil.diff(endTime, startTime);
    double td = TimeUtil.getRefinedTime(diff);
    totalTimestampSum += td;
  }

  /**
   * Reads "Allocated Size" from the first statistics entry; a value such as "1024.5" is returned
   * as a number, while "1,024", a missing value or no statistics give -1.
   */
  public double getAllocatedMemory(){
    List<StmtMemStatistics> memoryStatistics = getMemoryStatistics();
    if (memoryStatistics != null && memoryStatistics.size() > 0) {
      String size = memoryStatistics.get(0).getValue("Allocated Size");
      if (size != null && size.matches("[0-9.]+")) {
        return Double.valueOf(size);
      }
    }
    return -1;
  }

  /**
   * A null result from the parser is not cached, so it is asked again on the next call.
   */
  public List<StmtMemStatistics> getMemoryStatistics() {
    if (memoryStatistics == null) {
      memoryStatistics = ParserUtil.getMemoryStatistics(this);
    }
    return memoryStatistics;
  }

  public Map<String, IOperator> getProjectOperators() {
    return projectOperators;
  }

  @Override
  public void dispose() {
    disposed = true;
    super.dispose();

  }


}
