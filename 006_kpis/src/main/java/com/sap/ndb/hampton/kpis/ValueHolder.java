/*
 * Holds one numeric KPI value together with the partitions and operators it came from. Ordering,
 * equality and hashing use only the number, so holders from different partitions sort and compare
 * by value alone while their sets travel with them. Package code builds a holder through the
 * protected constructors or constant factories, then attaches partitions and contributors with add
 * methods that return the same instance for chaining. copyContributorsFrom merges the sets of
 * other holders into this one.
 */
package com.sap.ndb.hampton.kpis;

import com.sap.ndb.planviz.model.operator.IOperator;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * <code>ValueHolder</code> holds kpi values for {@link Partition}s
 */
public class ValueHolder implements Comparable<ValueHolder> {

    /**
     * Fixed at construction, and the only field that compareTo, equals, hashCode and toString
     * read.
     */
    private final double value;
    /**
     * Mutable sets that grow through the add methods, which skip null arguments.
     */
    private final Set<Partition> partitions = new HashSet<Partition>(1);
    private final Set<IOperator> contributors = new HashSet<IOperator>(1);

    /**
     * Math.round rounds halves upward, so 2.5 gives 3 and -2.5 gives -2; the long result is then
     * narrowed to int.
     */
    public int getValueAsInt() {
        return (int) Math.round(value);
    }

    public long getValueAsLong() {
        return Math.round(value);
    }

    public double getValueAsDouble() {
        return value;
    }

    public boolean greaterThan(ValueHolder o) {
        // Relies on compareTo returning exactly -1, 0 or 1; equal values make both greaterThan and
        // smallerThan false.
        if (this.compareTo(o) == 1) {
            return true;
        }
        return false;
    }

    public boolean smallerThan(ValueHolder o) {
        if (this.compareTo(o) == -1) {
            return true;
        }
        return false;
    }

    /**
     * @return collection of contributing {@link IOperator}s, may be empty.
     */
    public Collection<IOperator> getContributors() {
        // A non-empty set is returned live, so later additions show through; otherwise an
        // immutable empty list is returned.
        if (!this.contributors.isEmpty()) {
            return this.contributors;
        }
        return Collections.emptyList();
    }

    public Collection<Partition> getPartitions() {
        // Returns the live set, not a copy.
        return this.partitions;
    }

    @Override
    public int compareTo(final ValueHolder o) {
        if (this.value < o.value) {
            return -1;
        }
        if (this.value > o.value) {
            return 1;
        }
        return 0;
    }

    @Override
    public String toString() {
        return Double.toString(this.value);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ValueHolder)) {
            return false;
        }
        if (this.compareTo((ValueHolder) other) == 0) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Like equals, this ignores the partition and contributor sets.
        return Double.toString(this.value).hashCode();
    }

    /**
     * Each call builds a new instance, so sets added to one result never reach another.
     */
    protected static ValueHolder getZERO() {
        return new ValueHolder(0.0);
    }

    protected static ValueHolder getONE() {
        return new ValueHolder(1.0);
    }

    /**
     * The infinities act as bounds: any finite value compares above MIN and below MAX.
     */
    protected static ValueHolder getMIN() {
        return new ValueHolder(Double.NEGATIVE_INFINITY);
    }

    protected static ValueHolder getMAX() {
        return new ValueHolder(Double.POSITIVE_INFINITY);
    }

    /**
     * The long is widened to double, so magnitudes beyond 2^53 can lose precision.
     */
    protected ValueHolder(long i) {
        this.value = i;
    }

    protected ValueHolder(double value) {
        this.value = value;
    }

    protected ValueHolder addPartition(Partition p) {
        if (p != null) {
            this.partitions.add(p);
        }
        return this;
    }

    protected ValueHolder addPartitions(Collection<Partition> pc) {
        if (pc != null) {
            this.partitions.addAll(pc);
        }
        return this;
    }

    protected ValueHolder addContributors(List<IOperator> ops) {
        if (ops != null) {
            this.contributors.addAll(ops);
        }
        return this;
    }
    
    protected ValueHolder addContributor(IOperator op) {
        if (op != null) {
            this.contributors.add(op);
        }
        return this;
    }

    /**
     * Copies {@link Set}s of {@link IOperator}s and contributing partitions.
     *
     * @param vhc The collection of {@link ValueHolder}
     * @return {@link ValueHolder}
     */
    protected ValueHolder copyContributorsFrom(final Collection<ValueHolder> vhc) {
        // A null collection leaves this holder unchanged; duplicate partitions or operators
        // collapse in the sets.
        if (vhc != null) {
            for (final ValueHolder vh : vhc) {
                this.partitions.addAll(vh.partitions);
                this.contributors.addAll(vh.contributors);
            }
            return this;
        }
        return this;
    }
}
