/*
 * Builds the predefined operator-level KPIs: createInstance maps each TYPES constant to a private
 * factory that creates a new KPI under the matching name constant. Each factory configures the KPI
 * with a chain of filterBy, groupBy, aggregateGroupsBy and select, then calls fix. The factories
 * differ only in which operators they keep, how they partition them, and which ValueAggregators
 * and OperatorValueCollectors they pair. Every call builds a fresh KPI, so callers never share a
 * configured instance. FILTERS adds a test comparing an operator's execution type with its
 * parents' types, used here only by the engine switches KPI.
 */
package com.sap.ndb.hampton.kpis;

import com.sap.ndb.hampton.planviz.DefaultSelectionStrategies;
import com.sap.ndb.hampton.planviz.ISelectionStrategy;
import com.sap.ndb.hampton.planviz.OperatorInfo;
import com.sap.ndb.hampton.planviz.PlanInfo;
import com.sap.ndb.planviz.model.operator.IOperator;

public final class StandardKPIs {

	/**
	 * Display names handed to the KPI constructor, one for each TYPES constant; NETWORK_TRANSFERS
	 * pairs with NETWORK_TRANSFER_NAME.
	 */
	public static final String CRITICAL_PATH_LENGTH_NAME = "critical path length";
	public static final String TABLE_USAGE_NAME = "tables used";
	public static final String MAX_PROCESSED_NAME = "max rows processed";
	public static final String CPU_TIME_NAME = "cpu time";
	public static final String MAX_MEMORY_USED_NAME = "max memory used";
	public static final String NUM_NODES_NAME = "number of nodes";
	public static final String MAX_PARALLELIZATION_NAME = "max parallelization";
	public static final String AVG_PARALLELIZATION_NAME = "average parallelization";
	public static final String NETWORK_TRAFFIC_NAME = "network traffic";
	public static final String NETWORK_TRANSFER_NAME = "network transfers";
	public static final String ENGINE_TYPES_NAME = "engine types";
	public static final String ENGINE_SWITCHES_NAME = "engine switches";
	public static final String STD_DEV_CPU_NAME = "standard deviation cpu";

	/**
	 * Keys accepted by createInstance; every constant has its own case there.
	 */
	public static enum TYPES {

		CRITICAL_PATH_LENGTH,
		TABLE_USAGE,
		MAX_ROWS_PROCESSED,
		CPU_TIME,
		MAX_MEMORY_USED,
		NUM_NODES,
		MAX_PARALLELIZATION,
		AVG_PARALLEIZATION,
		NETWORK_TRAFFIC,
		NETWORK_TRANSFERS,
		ENGINE_TYPES,
		ENGINE_SWITCHES,
		STD_DEV_CPU
	}

	/**
	 * A null type throws NullPointerException from the switch itself. The default branch is
	 * reached only by a TYPES constant that has no case here, so a new constant needs both a case
	 * and a factory.
	 */
	public static KPI createInstance(final StandardKPIs.TYPES type) {
		switch (type) {
		case CRITICAL_PATH_LENGTH:

			return makeCPLength(CRITICAL_PATH_LENGTH_NAME);

		case TABLE_USAGE:

			return makeTablesUsed(TABLE_USAGE_NAME);

		case MAX_ROWS_PROCESSED:

			return makeMaxRowsProcessed(MAX_PROCESSED_NAME);

		case CPU_TIME:

			return makeCPUTime(CPU_TIME_NAME);

		case MAX_MEMORY_USED:

			return makeMaxMemoryUsed(MAX_MEMORY_USED_NAME);

		case NUM_NODES:

			return makeNumNodes(NUM_NODES_NAME);

		case MAX_PARALLELIZATION:

			return makeMaxParallelization(MAX_PARALLELIZATION_NAME);

		case AVG_PARALLEIZATION:

			return makeAvgParallelization(AVG_PARALLELIZATION_NAME);

		case NETWORK_TRAFFIC:

			return makeNetworkTraffic(NETWORK_TRAFFIC_NAME);

		case NETWORK_TRANSFERS:

			return makeNetworkTransfers(NETWORK_TRANSFER_NAME);

		case ENGINE_TYPES:

			return makeEngineTypes(ENGINE_TYPES_NAME);

		case ENGINE_SWITCHES:

			return makeEngineSwitches(ENGINE_SWITCHES_NAME);

		case STD_DEV_CPU:

			return makeStdDeviationCPU(STD_DEV_CPU_NAME);

		default:
			throw new IllegalArgumentException();
		}
	}

	/**
	 * Keeps non-container operators on the critical path under the KEEP partitioning and
	 * aggregates groups with COUNT.
	 */
	private static KPI makeCPLength(final String name) {
		final KPI result = new KPI(name);

		result.filterBy(DefaultSelectionStrategies.CRITICAL_PATH_ONLY)
				.filterBy(DefaultSelectionStrategies.NOT_A_CONTAINER)
				.groupBy(PartitionStrategies.KEEP);

		// sum '1', aggregate with COUNT
		return result.aggregateGroupsBy(ValueAggregators.COUNT)
				.select(OperatorValueCollectors.ONE, ValueAggregators.SUM)
				.fix();
	}

	/**
	 * Partitions all operators by table usage and gives each partition the ONE holder, so no
	 * operator value is read at the group level.
	 */
	private static KPI makeTablesUsed(final String name) {
		final KPI result = new KPI(name);

		result.filterBy(DefaultSelectionStrategies.KEEP_ALL).groupBy(
				PartitionStrategies.BY_TABLE_USAGE);

		return result.aggregateGroupsBy(ValueAggregators.ONE)
				.select(OperatorValueCollectors.ONE, ValueAggregators.SUM)
				.fix();
	}

	/**
	 * Same table-usage partitioning as makeTablesUsed, but takes the largest OUTPUT_ROWS value
	 * instead of a fixed holder per group.
	 */
	private static KPI makeMaxRowsProcessed(final String name) {
		final KPI result = new KPI(name);

		result.filterBy(DefaultSelectionStrategies.KEEP_ALL).groupBy(
				PartitionStrategies.BY_TABLE_USAGE);

		return result.aggregateGroupsBy(ValueAggregators.MAX)
				.select(OperatorValueCollectors.OUTPUT_ROWS, ValueAggregators.MAX)
				.fix();
	}

	/**
	 * Sums CPU over physical operators only.
	 */
	private static KPI makeCPUTime(final String name) {
		final KPI result = new KPI(name);

		result.filterBy(DefaultSelectionStrategies.PHYSICAL_ONLY).groupBy(PartitionStrategies.KEEP);

		return result.aggregateGroupsBy(ValueAggregators.SUM)
				.select(OperatorValueCollectors.CPU, ValueAggregators.SUM)
				.fix();
	}

	/**
	 * Same filter and grouping as makeCPUTime, but takes the maximum MEMORY value instead of a
	 * sum.
	 */
	private static KPI makeMaxMemoryUsed(final String name) {
		final KPI result = new KPI(name);

		result.filterBy(DefaultSelectionStrategies.PHYSICAL_ONLY).groupBy(PartitionStrategies.KEEP);

		return result.aggregateGroupsBy(ValueAggregators.MAX)
				.select(OperatorValueCollectors.MEMORY, ValueAggregators.MAX)
				.fix();
	}

	/**
	 * Partitions physical operators by location, and each location partition gets the ONE holder.
	 */
	private static KPI makeNumNodes(final String name) {
		final KPI result = new KPI(name);

		result.filterBy(DefaultSelectionStrategies.PHYSICAL_ONLY).groupBy(PartitionStrategies.BY_LOCATION);

		return result.aggregateGroupsBy(ValueAggregators.ONE)
				.select(OperatorValueCollectors.ONE, ValueAggregators.SUM)
				.fix();
	}

	/**
	 * Differs from makeAvgParallelization only in selecting APF with MAX instead of AVG.
	 */
	private static KPI makeMaxParallelization(final String name) {
		final KPI result = new KPI(name);

		result.filterBy(DefaultSelectionStrategies.PHYSICAL_ONLY).groupBy(PartitionStrategies.BY_INTERVAL);

		return result.aggregateGroupsBy(ValueAggregators.SUM)
				.select(OperatorValueCollectors.APF, ValueAggregators.MAX)
				.fix();
	}

	private static KPI makeAvgParallelization(final String name) {
		final KPI result = new KPI(name);

		result.filterBy(DefaultSelectionStrategies.PHYSICAL_ONLY).groupBy(PartitionStrategies.BY_INTERVAL);

		return result.aggregateGroupsBy(ValueAggregators.SUM)
				.select(OperatorValueCollectors.APF, ValueAggregators.AVG)
				.fix();
	}

	private static KPI makeNetworkTraffic(final String name) {
		final KPI result = new KPI(name);

		// Both filters are applied to the same KPI before it is grouped.
		result.filterBy(DefaultSelectionStrategies.PHYSICAL_ONLY)
				.filterBy(DefaultSelectionStrategies.NETWORK_ONLY);

		result.groupBy(PartitionStrategies.KEEP);

		return result.aggregateGroupsBy(ValueAggregators.SUM)
				.select(OperatorValueCollectors.NETWORK_TRAFFIC, ValueAggregators.SUM)
				.fix();
	}

	private static KPI makeNetworkTransfers(final String name) {
		final KPI result = new KPI(name);

		result.filterBy(DefaultSelectionStrategies.PHYSICAL_ONLY)
				.filterBy(DefaultSelectionStrategies.NETWORK_ONLY);

		result.groupBy(PartitionStrategies.KEEP);

		// Uses COUNT per group where makeNetworkTraffic uses SUM, so group sizes are used instead
		// of traffic values.
		return result.aggregateGroupsBy(ValueAggregators.COUNT)
				.select(OperatorValueCollectors.ONE, ValueAggregators.SUM)
				.fix();
	}

	private static KPI makeEngineTypes(final String name) {
		final KPI result = new KPI(name);

		result.filterBy(DefaultSelectionStrategies.PHYSICAL_ONLY);
		result.groupBy(PartitionStrategies.BY_ENGINE_TYPE);

		return result.aggregateGroupsBy(ValueAggregators.ONE)
				.select(OperatorValueCollectors.ONE, ValueAggregators.SUM)
				.fix();
	}

	/**
	 * STD_DEV in select measures how CPU spreads across the location partitions.
	 */
	private static KPI makeStdDeviationCPU(final String name) {
		final KPI result = new KPI(name);

		result.filterBy(DefaultSelectionStrategies.PHYSICAL_ONLY);
		result.groupBy(PartitionStrategies.BY_LOCATION);

		result.aggregateGroupsBy(ValueAggregators.SUM)
				.select(OperatorValueCollectors.CPU, ValueAggregators.STD_DEV)
				.fix();

		return result;
	}

	private static KPI makeEngineSwitches(final String name) {
		final KPI result = new KPI(name);

		// Keeps only operators whose execution type differs from every defined parent type. It
		// then groups them by location and by execution type and counts the members of each group.
		result.filterBy(FILTERS.KEEP_CHILD_OF_DIFFERENT_TYPE);
		result.groupBy(PartitionStrategies.BY_LOCATION).groupBy(
				PartitionStrategies.BY_EXECUTION_TYPE);

		return result.aggregateGroupsBy(ValueAggregators.COUNT)
				.select(OperatorValueCollectors.ONE, ValueAggregators.SUM)
				.fix();
	}

	/**
	 * Filters to support KPIs.
	 */
	protected static enum FILTERS implements ISelectionStrategy {

		/**
		 * An operator is included only if its own execution type is defined, no parent with a
		 * defined type shares that type, and at least one parent has a defined type.
		 */
		KEEP_CHILD_OF_DIFFERENT_TYPE(0) {

			@Override
			public boolean include(final PlanInfo planInfo, final IOperator op) {

				final String opType = opInfo.getExecutionType(op);

				if (opType.equals("UNDEFINED")) {
					return false;
				} else {
					// checked counts the parents with a defined type that differs from the
					// operator's; any parent sharing the operator's type rejects the operator at
					// once.
					int checked = 0;

					for (IOperator parent : planInfo.getParents(op)) {

						String parentType = opInfo.getExecutionType(parent);

						if (parentType.equals("UNDEFINED")) {
							continue;
						} else if (parentType.equals(opType)) {
							return false;
						} else {
							checked = checked + 1;
						}
					}

					// An operator with no parents, or only UNDEFINED ones, is rejected. For
					// example, type X under parents UNDEFINED and Y gives checked 1 and true,
					// while under parents X and Y the method returns false.
					if (checked > 0) {
						return true;
					} else {
						return false;
					}
				}
			}
		};

		/**
		 * Each constant gets its own OperatorInfo from the constructor. The field is protected
		 * rather than private so the constant body can read it as an inherited field.
		 */
		protected OperatorInfo opInfo;
		/**
		 * Set from the constructor argument, 0 for the only constant, and returned by getRank as
		 * ISelectionStrategy requires.
		 */
		private int rank;

		private FILTERS(final int rank) {
			this.rank = rank;
			this.opInfo = new OperatorInfo();
		}

		@Override
		public int getRank() {
			return rank;
		}

	}
}
