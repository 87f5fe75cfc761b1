/*
 * Defines the aggregation functions KPIs use, each implementing IValueAggregator in two forms. The
 * first runs over partitions: the collector turns each member operator into a ValueHolder, and the
 * function yields one holder per partition, tagged with that partition. The second combines a
 * collection of holders that were already computed. Null or empty partition input always gives an
 * empty map; most constants return a fixed ZERO, MIN or MAX holder for null or empty holder input.
 * STD_DEV reuses AVG for its means, so any change to AVG changes the deviation too.
 */
package com.sap.ndb.hampton.kpis;

import com.sap.ndb.planviz.model.operator.IOperator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public enum ValueAggregators implements IValueAggregator {

	/**
	 * Ignores the collector and the members: every partition, even an empty one, gets the ONE
	 * holder.
	 */
	ONE {
		@Override
		public Map<Partition, ValueHolder> aggregate(
				final Collection<Partition> partitions, final IValueCollector collector) {

			if (partitions == null || partitions.size() == 0) {
				return Collections.<Partition, ValueHolder> emptyMap();
			} else {
				final Map<Partition, ValueHolder> result = new HashMap<Partition, ValueHolder>(
						partitions.size());

				for (Partition p : partitions) {
					result.put(p, ValueHolder.getONE().addPartition(p));
				}

				return result;
			}
		}

		// Returns ONE no matter how many holders arrive, carrying over only their contributors.
		@Override
		public ValueHolder aggregate(final Collection<ValueHolder> kpis) {
			return ValueHolder.getONE().copyContributorsFrom(kpis);
		}

	}, COUNT {
		@Override
		public Map<Partition, ValueHolder> aggregate(
				final Collection<Partition> partitions, final IValueCollector collector) {

			if (partitions == null || partitions.size() == 0) {
				return Collections.<Partition, ValueHolder> emptyMap();
			} else {
				final Map<Partition, ValueHolder> result = new HashMap<Partition, ValueHolder>(
						partitions.size());

				for (Partition p : partitions) {
					// Uses the member count without consulting the collector, so a partition of
					// three operators gives 3.
					result.put(p,
							new ValueHolder(p.getMembers().size()).addPartition(p));
				}

				return result;
			}
		}

		@Override
		public ValueHolder aggregate(final Collection<ValueHolder> kpis) {
			if (kpis == null || kpis.size() == 0) {
				return ValueHolder.getZERO();
			} else {
				// Counts holders, not their values: holders 7 and 9 give 2.
				return new ValueHolder(kpis.size()).copyContributorsFrom(kpis);
			}
		}
	}, MAX {
		@Override
		public Map<Partition, ValueHolder> aggregate(
				final Collection<Partition> partitions, final IValueCollector collector) {

			if (partitions == null || partitions.size() == 0) {
				return Collections.<Partition, ValueHolder> emptyMap();
			} else {
				final Map<Partition, ValueHolder> result = new HashMap<Partition, ValueHolder>(
						partitions.size());

				for (Partition p : partitions) {
					// Starting from MIN lets the first member become the maximum. Members tying
					// the current maximum are all kept as contributors, and a strictly greater one
					// replaces them. For example, values 3, 5, 5 yield 5 with both fives'
					// operators. An empty partition keeps the MIN holder with no contributors.
					ValueHolder maxKPI = ValueHolder.getMIN();
					final List<IOperator> maxOps = new ArrayList<IOperator>();

					for (IOperator op : p.getMembers()) {
						final ValueHolder opKPI = collector.getKPI(op);

						if (opKPI.greaterThan(maxKPI)) {
							maxKPI = opKPI;
							maxOps.clear();
							maxOps.add(op);
						} else if (opKPI.equals(maxKPI)) {
							maxOps.add(op);
						} else {
							// nothing to do
						}
					}

					result.put(p, maxKPI.addContributors(maxOps).addPartition(p));
				}
				return result;
			}
		}

		@Override
		public ValueHolder aggregate(final Collection<ValueHolder> kpis) {
			if (kpis == null || kpis.size() == 0) {
				return ValueHolder.getMIN();
			} else {
				// A single holder is returned itself with contributors copied. With several
				// holders, the first strictly greatest wins ties and no contributors are copied.
				if (kpis.size() == 1) {
					return kpis.iterator().next().copyContributorsFrom(kpis);
				} else {
					ValueHolder maxKPI = ValueHolder.getMIN();

					for (ValueHolder kpi : kpis) {
						if (kpi.greaterThan(maxKPI)) {
							maxKPI = kpi;
						}
					}

					return maxKPI;
				}
			}
		}
	}, MIN {
		@Override
		public Map<Partition, ValueHolder> aggregate(
				final Collection<Partition> partitions, final IValueCollector collector) {

			if (partitions == null || partitions.size() == 0) {
				return Collections.<Partition, ValueHolder> emptyMap();
			} else {
				final Map<Partition, ValueHolder> result = new HashMap<Partition, ValueHolder>(
						partitions.size());

				for (Partition p : partitions) {
					// Mirrors MAX: it starts at the MAX holder, collects ties, and resets on a
					// strictly smaller value; an empty partition yields MAX.
					ValueHolder minKPI = ValueHolder.getMAX();
					final List<IOperator> minOps = new ArrayList<IOperator>();

					for (IOperator op : p.getMembers()) {
						final ValueHolder opKPI = collector.getKPI(op);

						if (opKPI.smallerThan(minKPI)) {
							minKPI = opKPI;
							minOps.clear();
							minOps.add(op);
						} else if (opKPI.equals(minKPI)) {
							minOps.add(op);
						} else {
							// nothing to do
						}
					}

					result.put(p, minKPI.addContributors(minOps).addPartition(p));
				}
				return result;
			}
		}

		@Override
		public ValueHolder aggregate(final Collection<ValueHolder> kpis) {
			if (kpis == null || kpis.size() == 0) {
				return ValueHolder.getMAX();
			} else {
				// A single holder comes back itself; otherwise the first strictly smallest holder
				// is returned without copying contributors.
				if (kpis.size() == 1) {
					return kpis.iterator().next().copyContributorsFrom(kpis);
				} else {
					ValueHolder minKPI = ValueHolder.getMAX();

					for (ValueHolder kpi : kpis) {
						if (kpi.smallerThan(minKPI)) {
							minKPI = kpi;
						}
					}

					return minKPI;
				}
			}
		}
	}, SUM {
		@Override
		public Map<Partition, ValueHolder> aggregate(
				final Collection<Partition> partitions, final IValueCollector collector) {

			if (partitions == null || partitions.size() == 0) {
				return Collections.<Partition, ValueHolder> emptyMap();
			} else {

				final Map<Partition, ValueHolder> result = new HashMap<Partition, ValueHolder>(
						partitions.size());

				for (Partition p : partitions) {
					// Adds the collector's double values; an empty partition sums to 0.0.
					double sum = 0d;

					for (IOperator op : p.getMembers()) {
						sum += collector.getKPI(op).getValueAsDouble();
					}

					result.put(p, new ValueHolder(sum).addPartition(p));
				}

				return result;
			}
		}

		@Override
		public ValueHolder aggregate(final Collection<ValueHolder> kpis) {
			if (kpis == null || kpis.size() == 0) {
				return ValueHolder.getZERO();
			} else if (kpis.size() == 1) {
				return kpis.iterator().next().copyContributorsFrom(kpis);
			} else {
				double sum = 0d;
				for (ValueHolder kpi : kpis) {
					sum += kpi.getValueAsDouble();
				}

				return new ValueHolder(sum).copyContributorsFrom(kpis);
			}
		}
	}, DISTINCT {
		@Override
		public Map<Partition, ValueHolder> aggregate(
				final Collection<Partition> partitions, final IValueCollector collector) {

			if (partitions == null || partitions.size() == 0) {
				return Collections.<Partition, ValueHolder> emptyMap();
			} else {
				final Map<Partition, ValueHolder> result = new HashMap<Partition, ValueHolder>(
						partitions.size());

				for (Partition p : partitions) {
					// Distinctness follows ValueHolder's equals and hashCode, so operators with
					// equal holders count once: values 4, 4, 7 give 2.
					final Set<ValueHolder> values = new HashSet<ValueHolder>();

					for (IOperator op : p.getMembers()) {
						values.add(collector.getKPI(op));
					}

					result.put(p, new ValueHolder(values.size()).addPartition(p));
				}

				return result;
			}
		}

		@Override
		public ValueHolder aggregate(final Collection<ValueHolder> kpis) {
			if (kpis == null || kpis.size() == 0) {
				return ValueHolder.getZERO();
			} else {
				// Same rule over holders: duplicates by equals collapse before counting.
				final Set<ValueHolder> result = new HashSet<ValueHolder>(kpis);

				return new ValueHolder(result.size()).copyContributorsFrom(kpis);
			}
		}
	}, AVG {
		@Override
		public Map<Partition, ValueHolder> aggregate(
				final Collection<Partition> partitions, final IValueCollector collector) {

			if (partitions == null || partitions.size() == 0) {
				return Collections.<Partition, ValueHolder> emptyMap();
			} else {
				final Map<Partition, ValueHolder> result = new HashMap<Partition, ValueHolder>(
						partitions.size());

				for (Partition p : partitions) {
					// The division is done in double, so an empty partition gives 0.0/0, which is
					// NaN; values 2, 4 and 9 give 15/3 = 5.
					long cnt = 0;
					double sum = 0d;

					for (IOperator op : p.getMembers()) {
						sum += collector.getKPI(op).getValueAsDouble();
						cnt++;
					}

					result.put(p, new ValueHolder(sum / cnt).addPartition(p));
				}

				return result;
			}
		}

		@Override
		public ValueHolder aggregate(final Collection<ValueHolder> kpis) {
			if (kpis == null || kpis.size() == 0) {
				return ValueHolder.getZERO();
			} else {
				// A single holder is its own average and is returned as is; otherwise the sum is
				// divided by the holder count.
				if (kpis.size() == 1) {
					return kpis.iterator().next().copyContributorsFrom(kpis);
				} else {
					double sum = 0d;
					for (ValueHolder kpi : kpis) {
						sum += kpi.getValueAsDouble();
					}

					return new ValueHolder(sum / kpis.size()).copyContributorsFrom(kpis);
				}
			}
		}
	}, STD_DEV {
		@Override
		public Map<Partition, ValueHolder> aggregate(
				final Collection<Partition> partitions, final IValueCollector collector) {

			if (partitions == null || partitions.size() == 0) {
				return Collections.<Partition, ValueHolder> emptyMap();
			} else {
				final Map<Partition, ValueHolder> result = new HashMap<Partition, ValueHolder>(
						partitions.size());
				// Means for all partitions come from AVG, computed once before the loop.
				final Map<Partition, ValueHolder> means = AVG.aggregate(partitions, collector);

				for (Partition p : partitions) {
					double variance = 0d;
					final double mean = means.get(p).getValueAsDouble();

					for (IOperator op : p.getMembers()) {
						final double delta = mean - collector.getKPI(op).getValueAsDouble();
						variance += delta * delta;
					}

					// Population standard deviation, dividing by the member count rather than
					// count minus one. For example, values 2, 4, 4, 4, 5, 5, 7, 9 have mean 5,
					// squared deviations summing to 32, variance 4 and result 2. An empty
					// partition yields NaN.
					result.put(p,
							new ValueHolder(Math.sqrt(variance / p.getMembers().size()))
							.addPartition(p));
				}

				return result;
			}
		}

		@Override
		public ValueHolder aggregate(final Collection<ValueHolder> kpis) {
			if (kpis == null || kpis.size() == 0) {
				return ValueHolder.getZERO();
			} else if (kpis.size() == 1) {
				return new ValueHolder(0L).copyContributorsFrom(kpis);
			} else {
				double variance = 0d;
				// The mean comes from AVG's holder form, followed by the same population formula
				// as the partition form.
				final double mean = AVG.aggregate(kpis).getValueAsDouble();

				for (ValueHolder kpi : kpis) {
					final double delta = mean - kpi.getValueAsDouble();
					variance += delta * delta;
				}

				return new ValueHolder(Math.sqrt(variance / kpis.size()))
						.copyContributorsFrom(kpis);
			}
		}
	}
}
