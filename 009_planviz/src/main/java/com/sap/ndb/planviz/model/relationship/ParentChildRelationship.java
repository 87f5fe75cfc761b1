/*
 * Parent–child edge that collects the ChildSource records linking two operators and folds them
 * into per-connector Cardinality totals used for edge labels. addChildSource fills both the child
 * source set and the cardinality map. getCardinalities, getCardinalitySum,
 * getNetworkDataTransferCount and getExecutionTimeList read the map afterwards. getCardinalities
 * caches its list on the first call, so sources added later are not reflected in it. Feedback
 * edges are paired with an opposite edge through setReverseFeedbackRelationship, and
 * reverseDirection swaps the operator ends in place.
 */
package com.sap.ndb.planviz.model.relationship;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.sap.ndb.planviz.algorithm.Dual;
import com.sap.ndb.planviz.model.operator.IOperator;
import com.sap.ndb.planviz.model.source.ChildSource;
import com.sap.ndb.planviz.model.source.OperatorSource;
import com.sap.ndb.planviz.util.StringUtils;

import java.sql.Timestamp;
import java.text.DecimalFormat;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Represents a relationship between a parent an child.
 */
public class ParentChildRelationship extends AbstractRelationship {
    /**
     * Groups thousands and drops decimals; under a comma-grouping locale, 1234567 formats as
     * "1,234,567".
     */
    private final static DecimalFormat DECIMAL_FORMAT = new DecimalFormat("###,##0");

    /**
     * Child order within the parent, set by RelationshipFactory from ChildSource.getOrder only for
     * the plain parent–child class; otherwise it stays 0.
     */
    public int childIndex;
    public Set<ChildSource> childSources = Sets.newLinkedHashSet();
    /**
     * Keys are connector names, prefixed with "N:" for network transfers, so one connector name
     * seen both locally and over the network keeps two entries; insertion order fixes label order.
     */
    public Map<String, Cardinality> cardinalityMap = Maps.newLinkedHashMap();
    private ParentChildRelationship reverseFeedbackRelationship; // Relationship from this relationship back to its parent
    private ParentChildRelationship oppositeRelationship;

    List<String> cardinalities = null;
    private boolean isFeedback = false;
    private boolean isReversed = false;
    private boolean isHidden = false;

    protected IOperator underlyingSource;
    protected IOperator underlyingDest;

    // cardinality is executed or not, if it is executed then true, else it is false.
    private boolean hasExecutedCardinality = true;

    public ParentChildRelationship(IOperator source, IOperator target) {
        super(source, target);
    }

    public ParentChildRelationship(OperatorSource source, OperatorSource target) {
        super(source, target);
    }

    public Set<ChildSource> getChildSourceList() {
        return childSources;
    }

    public ChildSource getChildSource() {
        Iterator<ChildSource> iterator = childSources.iterator();
        return iterator.hasNext() ? iterator.next() : null;
    }

    public int size() {
        return childSources.size();
    }

    public void addChildSource(ChildSource childSource) {
        if (childSource == null) {
            return;
        }

        // Set.add returns false for a source that is already present, so a repeated ChildSource is
        // not counted twice.
        if (childSources.add(childSource)) { // distinct source
            String connectorName = childSource.getConnectorName();
            // When the source has no connector name, the name falls back to
            // "sourceName->destName". If either end operator is null, the name stays null, and the
            // source is kept in the set but adds nothing to the totals.
            if ((connectorName == null) && (getSource() != null) && (getDest() != null)) {
                StringBuffer sb = new StringBuffer();
                sb.append(getSource().getOperatorSource().getName());
                sb.append("->");
                sb.append(getDest().getOperatorSource().getName());
                connectorName = sb.toString();
            }

            final String connectorKey = new StringBuilder(childSource.isNetworkDataTransfer() ? "N:" : "").append(connectorName).toString();
            if (connectorName != null) {
                Cardinality cardinality = cardinalityMap.get(connectorKey);
                if (cardinality == null) {
                    cardinality = new Cardinality(connectorName);
                    cardinalityMap.put(connectorKey, cardinality);
                }

                // The count is the number of distinct sources sharing this key; labels show it as
                // (xN) when it is above one.
                cardinality.count++;
                cardinality.payloadSum += (childSource.getPayload() >= 0 ? childSource.getPayload() : 0);
                cardinality.payloadUnit = childSource.getPayloadUnit();

                if (childSource.getExecutedOutputCardinality() >= 0) {
                    cardinality.executedOutputCardinalitySum += childSource.getExecutedOutputCardinality();
                } else {
                    // One negative executed cardinality anywhere on the edge makes
                    // getCardinalitySum return -1 permanently, because the flag is never set back
                    // to true.
                    hasExecutedCardinality = false;
                }

                // The network flag and execution time are overwritten by each new source with this
                // key, so the latest one wins.
                cardinality.isNetworkDataTransfer = childSource.isNetworkDataTransfer();
                cardinality.executionTime = childSource.getExecutionTime();

                if (cardinality.payloadUnit != null) {
                    // The unit comes from the latest source and is pluralised using the running
                    // payload sum.
                    cardinality.payloadUnit = StringUtils.pluralize(cardinality.payloadUnit, cardinality.payloadSum);
                }
            }
        }
    }

    public boolean isAlternative() {
        return false;
    }

    public void setIsFeedback(boolean val) {
        isFeedback = val;
    }

    public boolean isFeedback() {
        return isFeedback;
    }

    public boolean isReversed() {
        return isReversed;
    }

    public void setReversed(boolean isReversed) {
        this.isReversed = isReversed;
    }

    public void reverseDirection() {
        IOperator oldSource = getSource();
        // Only the operator ends are swapped; the OperatorSource fields, the underlying ends and
        // any network labels stay unchanged.
        setSource(getDest());
        setDest(oldSource);
    }

    public ParentChildRelationship getReverseFeedbackRelationship() {
        return reverseFeedbackRelationship;
    }

    public ParentChildRelationship getOppositeRelationship() {
        return oppositeRelationship;
    }

    public void setReverseFeedbackRelationship(ParentChildRelationship theFeedbackRelationship) {
        this.reverseFeedbackRelationship = theFeedbackRelationship;
        // Links the pair in both directions: the argument's opposite becomes this edge. A null
        // argument throws NullPointerException.
        theFeedbackRelationship.oppositeRelationship = this;
    }

    public List<String> getCardinalities() {
        // The list is computed once; later addChildSource or copyRelationship calls do not refresh
        // it.
        if (cardinalities != null) {
            return cardinalities;
        }
        cardinalities = Lists.newArrayList();
        Collection<Cardinality> values = cardinalityMap.values();
        for (Cardinality cardinality : values) {
            cardinalities.add(cardinality.toString());
        }
        return cardinalities;
    }

    public static void copyRelationship(ParentChildRelationship source, ParentChildRelationship target) {
        // The map and set are shared, not copied, so adding a child source to either edge updates
        // both; the target's cached label list is not reset.
        target.cardinalityMap = source.cardinalityMap;
        target.childSources = source.childSources;
    }

    /**
     * Running totals for one connector key within this edge.
     */
    private class Cardinality {
        String name;
        int count;
        long payloadSum;
        String payloadUnit;
        long executedOutputCardinalitySum;
        boolean isNetworkDataTransfer;
        Dual<Timestamp> executionTime; // executed start and end time

        Cardinality(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            if (payloadUnit == null) {
                payloadUnit = "";
            }

            String suffix;
            if (isNetworkDataTransfer) {
                suffix = " - Network";
            } else {
                suffix = "";
            }

            // The payload form is used when no rows were executed but payload exists; otherwise
            // the row count is shown. Example: name "C", count 2, payload sum 2048 with unit "KB"
            // and rows 0 give "C(x2):2,048 KB", while rows 10 give "10" followed by the pluralised
            // word "row".
            if ((executedOutputCardinalitySum == 0 && payloadSum > 0) || (executedOutputCardinalitySum < 0)) {
                return new StringBuilder(name)
                        .append(count > 1 ? new StringBuilder("(x").append(count).append(")").toString() : "")
                        .append(payloadSum >= 0 ? new StringBuilder(":").append(DECIMAL_FORMAT.format(payloadSum)).toString() : "")
                        .append(" ").append(payloadUnit)
                        .append(suffix)
                        .toString();
            } else {
                return new StringBuilder(DECIMAL_FORMAT.format(executedOutputCardinalitySum))
                        .append(" ").append(StringUtils.pluralize("row", executedOutputCardinalitySum))
                        .append(suffix)
                        .toString();
            }
        }
    }

    public boolean isAbstraction() {
        return false;
    }

    public IOperator getUnderlyingSource() {
        return underlyingSource;
    }

    public void setUnderlyingSource(IOperator underlyingSource) {
        this.underlyingSource = underlyingSource;
    }

    public IOperator getUnderlyingDest() {
        return underlyingDest;
    }

    public void setUnderlyingDest(IOperator underlyingDest) {
        this.underlyingDest = underlyingDest;
    }

    /**
     * Adds counts only from network-keyed groups, giving the number of distinct network child
     * sources that had a connector name.
     */
    public int getNetworkDataTransferCount() {
        int ret = 0;
        Collection<Cardinality> values = cardinalityMap.values();
        for (Cardinality cardinality : values) {
            if (!cardinality.isNetworkDataTransfer) {
                continue;
            }

            ret += cardinality.count;
        }

        return ret;
    }

    public List<Dual<Timestamp>> getExecutionTimeList() {
        List<Dual<Timestamp>> ret = Lists.newArrayList();
        for (Cardinality cardinality : cardinalityMap.values()) {
            // Returns one timestamp pair per network group, taken from that group's latest source;
            // groups without a time are skipped.
            if (cardinality.isNetworkDataTransfer && cardinality.executionTime != null) {
                ret.add(cardinality.executionTime);
            }
        }

        return ret;
    }

    public long getCardinalitySum() {
        // Any source with a negative executed cardinality makes the whole sum unknown, which is
        // reported as -1.
        if (!hasExecutedCardinality) {
            return -1;
        }

        Collection<Cardinality> values = cardinalityMap.values();
        if (values != null) {
            // the first non-negative executed cardinality is returned
            for (Cardinality cardinality : values) {
                // Returns the first group's sum instead of adding the groups together: groups
                // summing 100 and 40 give 100. An empty map gives -1.
                if (cardinality.executedOutputCardinalitySum >= 0) {
                    return cardinality.executedOutputCardinalitySum;
                }
            }
        }

        return -1;
    }

    @Override
    public boolean isHidden() {
        return isHidden;
    }

    @Override
    public void setHidden(boolean isHidden) {
        this.isHidden = isHidden;
    }

    public boolean isNetworkDataTransfer() {
        // Checks the raw child sources, so a network source with no connector name counts here
        // even though it is missing from getNetworkDataTransferCount.
        if (childSources != null) {
            for (ChildSource childSource : childSources) {
                if (childSource.isNetworkDataTransfer()) {
                    return true;
                }
            }
        }

        return false;
    }
}
