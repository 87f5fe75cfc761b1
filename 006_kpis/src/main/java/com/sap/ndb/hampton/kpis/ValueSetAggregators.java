package com.sap.ndb.hampton.kpis;

import com.sap.ndb.planviz.model.operator.IOperator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each constant sorts values per partition and then merges the partitions in the same order.
 */
public enum ValueSetAggregators implements IValueSetAggregator {
    
    /**
     * Aggregator to create a map with ascending values per {@link Partition} and to join 
     * all values of all {@link Partition}s in it to a sorted (ascending) list.
     */
    ASC {
        @Override
        public Map<Partition, List<ValueHolder>> aggregate(Collection<Partition> partitions, IValueCollector collector) {
            // Null or empty input yields an immutable empty map.
            if (partitions != null && partitions.size() != 0) {
                // create collection of maps
                final Map<Partition, List<ValueHolder>> result = new HashMap<Partition, List<ValueHolder>>();
                for (final Partition p : partitions) {
                    final List<ValueHolder> pValues = new ArrayList<ValueHolder>();
                    for (final IOperator op : p.getMembers()) {
                        // The holder from getKPI is tagged in place with this partition and
                        // operator.
                        pValues.add(collector.getKPI(op).addPartition(p).addContributor(op));
                    }
                    // The sort is stable, so equal values keep the order of the members.
                    Collections.sort(pValues);
                    // A partition equal to an earlier one replaces its entry; a partition with no
                    // members maps to an empty list.
                    result.put(p, pValues);
                }
                return result;
            }
            return Collections.emptyMap();
        }

        @Override
        public List<ValueHolder> aggregate(Map<Partition, List<ValueHolder>> kpis) {
            if (kpis != null && kpis.size() != 0) {
                // Only one list? Just return it as it is sorted.
                if (kpis.size() == 1) {
                    // This is the map's own list, not a copy, so changing it changes the map; with
                    // several partitions a new list is returned.
                    return kpis.values().iterator().next();
                }
                // Create list with all ValueHolders
                final List<ValueHolder> collected = new ArrayList<ValueHolder>();
                for (final List<ValueHolder> pValues : kpis.values()) {
                    // Ties across partitions keep HashMap iteration order, which is unspecified,
                    // because the stable sort preserves it.
                    collected.addAll(pValues);
                }
                // sort the collected values
                Collections.sort(collected);
                return collected;
            }
            return Collections.emptyList();
        }
    },
    
    /**
     * Aggregator to create a map with descending values per {@link Partition} and to join 
     * all values of all {@link Partition}s in it to a sorted (descending) list.
     */
    DESC {
        @Override
        public Map<Partition, List<ValueHolder>> aggregate(Collection<Partition> partitions, IValueCollector collector) {
            if (partitions != null && partitions.size() != 0) {
                // create collection of maps
                final Map<Partition, List<ValueHolder>> result = new HashMap<Partition, List<ValueHolder>>();
                for (final Partition p : partitions) {
                    final List<ValueHolder> pValues = new ArrayList<ValueHolder>();
                    for (final IOperator op : p.getMembers()) {
                        pValues.add(collector.getKPI(op).addPartition(p).addContributor(op));
                    }
                    // reverseOrder relies on compareTo, so the largest value comes first and ties
                    // keep member order.
                    Collections.sort(pValues, Collections.reverseOrder());
                    result.put(p, pValues);
                }
                return result;
            }
            return Collections.emptyMap();
        }

        @Override
        public List<ValueHolder> aggregate(Map<Partition, List<ValueHolder>> kpis) {
            if (kpis != null && kpis.size() != 0) {
                // Only one list? Just return it as it is sorted.
                if (kpis.size() == 1) {
                    // As in ASC, the single list is returned without copying.
                    return kpis.values().iterator().next();
                }
                // Create list with all ValueHolders
                final List<ValueHolder> collected = new ArrayList<ValueHolder>();
                for (final List<ValueHolder> pValues : kpis.values()) {
                    collected.addAll(pValues);
                }
                // sort the collected values
                Collections.sort(collected, Collections.reverseOrder());
                return collected;
            }
            return Collections.emptyList();
        }
    };
}
