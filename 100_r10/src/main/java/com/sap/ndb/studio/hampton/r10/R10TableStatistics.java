package com.sap.ndb.studio.hampton.r10;

import com.sap.ndb.studio.hampton.r10.i18n.Messages;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * This class computes statistics over the values of the rows given in the data map.
 */
public class R10TableStatistics {

	/**
	 * Each constant's toString returns its translated label from Messages. IN and OUT kinds are
	 * kept apart for each key.
	 */
	public enum StatisticType {

		AGGREGATE_IN_SUM(Messages.R10TableStatistics_TYPE_SUM), AGGREGATE_IN_AVG(Messages.R10TableStatistics_TYPE_AVG),
		AGGREGATE_IN_RANGE(Messages.R10TableStatistics_TYPE_RANGE),
		AGGREGATE_IN_DISTINCT(Messages.R10TableStatistics_TYPE_DISTINCT),
		AGGREGATE_IN_MIN(Messages.R10TableStatistics_TYPE_MIN),
		AGGREGATE_IN_MAX(Messages.R10TableStatistics_TYPE_MAX),
		AGGREGATE_OUT_SUM(Messages.R10TableStatistics_TYPE_SUM_REST),
		AGGREGATE_OUT_AVG(Messages.R10TableStatistics_TYPE_AVG_REST),
		AGGREGATE_OUT_RANGE(Messages.R10TableStatistics_TYPE_RANGE_REST),
		AGGREGATE_OUT_DISTINCT(Messages.R10TableStatistics_TYPE_DISTINCT_REST),
		AGGREGATE_OUT_MIN(Messages.R10TableStatistics_TYPE_MIN_REST),
		AGGREGATE_OUT_MAX(Messages.R10TableStatistics_TYPE_MAX_REST);

		private final String name;

		/**
		 * Instantiates a new statistic type.
		 *
		 * @param name
		 *            the name
		 */
		private StatisticType(String name) {
			this.name = name;
		}

		/*
		 * (non-Javadoc)
		 * @see java.lang.Enum#toString()
		 */
		@Override
		public String toString() {
			return name;
		}
	}

	// Map which stores the appropriate Ids, with their desired properties and if they are in or outvalues
	private Map<Integer, AbstractMap.SimpleEntry<List<AbstractMap.SimpleEntry<String, String>>, Boolean>> dataMap = new HashMap<Integer, AbstractMap.SimpleEntry<List<AbstractMap.SimpleEntry<String, String>>, Boolean>>();

	// This is the statistics storage map which contains data to show to the user
	private Map<String, LinkedHashMap<StatisticType, Object>> statistics = new LinkedHashMap<String, LinkedHashMap<StatisticType, Object>>();

	/**
	 * Recomputes the statistics from the data map.
	 */
	public void refresh() {
		// Builds a fresh map each time, so a map fetched earlier through getStatistics keeps the
		// old values.
		statistics = new LinkedHashMap<String, LinkedHashMap<StatisticType, Object>>();
		LinkedHashMap<StatisticType, Object> tmpMap;
		// in and out count rows, not values, and they are the divisors for the averages. Example:
		// three in rows, where key "x" holds 4 and 8 in two of them, give an average of 12 / 3 =
		// 4.
		int in = 0;
		int out = 0;

		for (Map.Entry<Integer, AbstractMap.SimpleEntry<List<AbstractMap.SimpleEntry<String, String>>, Boolean>> element : dataMap.entrySet()) {
			// true marks an in row and false an out row. A null flag throws NullPointerException
			// on unboxing.
			boolean isIn = element.getValue().getValue();
			if (isIn) {
				in++;
			}
			else {
				out++;
			}
			List<AbstractMap.SimpleEntry<String, String>> line = element.getValue().getKey();
			for (AbstractMap.SimpleEntry<String, String> entry : line) {
				tmpMap = new LinkedHashMap<StatisticType, Object>();
				tmpMap = statistics.get(entry.getKey());
				if (tmpMap == null) {
					tmpMap = new LinkedHashMap<StatisticType, Object>();
				}
				// A value is numeric when Double.valueOf parses it; otherwise the catch adds it to
				// the distinct set. One key can therefore hold both numeric and distinct
				// statistics.
				try {
					// If we do not have any values here, we add them as a new entry with default values
					if (isIn) {
						// First numeric value for this key: initialize the statistic types
						if (tmpMap.get(StatisticType.AGGREGATE_IN_SUM) == null) {
							// Min starts at Double.MAX_VALUE and max at -Double.MAX_VALUE, so the
							// first parsed value replaces both.
							tmpMap.put(StatisticType.AGGREGATE_IN_SUM, 0.0);
							tmpMap.put(StatisticType.AGGREGATE_IN_MIN, Double.MAX_VALUE);
							tmpMap.put(StatisticType.AGGREGATE_IN_MAX, -Double.MAX_VALUE);
						}
						// Value exists already, so we increase it here
						tmpMap.put(StatisticType.AGGREGATE_IN_SUM, (double) tmpMap.get(StatisticType.AGGREGATE_IN_SUM)
								+ Double.valueOf(entry.getValue()));
						tmpMap.put(
								StatisticType.AGGREGATE_IN_MIN,
								(double) tmpMap.get(StatisticType.AGGREGATE_IN_MIN) > Double.valueOf(entry.getValue())
										.doubleValue() ? Double.valueOf(entry.getValue()) : tmpMap
										.get(StatisticType.AGGREGATE_IN_MIN));
						tmpMap.put(
								StatisticType.AGGREGATE_IN_MAX,
								(double) tmpMap.get(StatisticType.AGGREGATE_IN_MAX) < Double.valueOf(entry.getValue())
										.doubleValue() ? Double.valueOf(entry.getValue()) : tmpMap
										.get(StatisticType.AGGREGATE_IN_MAX));
					}
					else {
						// First numeric value for this key: initialize the statistic types
						if (tmpMap.get(StatisticType.AGGREGATE_OUT_SUM) == null) {
							// Out rows use the same starting values as in rows.
							tmpMap.put(StatisticType.AGGREGATE_OUT_SUM, 0.0);
							tmpMap.put(StatisticType.AGGREGATE_OUT_MIN, Double.MAX_VALUE);
							tmpMap.put(StatisticType.AGGREGATE_OUT_MAX, -Double.MAX_VALUE);
						}
						tmpMap.put(StatisticType.AGGREGATE_OUT_SUM,
								(double) tmpMap.get(StatisticType.AGGREGATE_OUT_SUM)
										+ Double.valueOf(entry.getValue()));
						tmpMap.put(
								StatisticType.AGGREGATE_OUT_MIN,
								(double) tmpMap.get(StatisticType.AGGREGATE_OUT_MIN) > Double.valueOf(entry.getValue())
										.doubleValue() ? Double.valueOf(entry.getValue()) : tmpMap
										.get(StatisticType.AGGREGATE_OUT_MIN));
						tmpMap.put(
								StatisticType.AGGREGATE_OUT_MAX,
								(double) tmpMap.get(StatisticType.AGGREGATE_OUT_MAX) < Double.valueOf(entry.getValue())
										.doubleValue() ? Double.valueOf(entry.getValue()) : tmpMap
										.get(StatisticType.AGGREGATE_OUT_MAX));
					}
					// No exception was thrown, so we can add the entry as Double to the statistic storage
					statistics.put(entry.getKey(), tmpMap);

				} catch (NumberFormatException e) {

					// There was an exception, which means we could not Double parse the string
					if (isIn) {
						// The HashSet keeps each text value once, however many rows repeat it.
						if (tmpMap.get(StatisticType.AGGREGATE_IN_DISTINCT) == null) {
							// First non-numeric value for this key: create the set of distinct values
							tmpMap.put(StatisticType.AGGREGATE_IN_DISTINCT, new HashSet<String>());
						}
						((HashSet<String>) tmpMap.get(StatisticType.AGGREGATE_IN_DISTINCT)).add(entry.getValue());

					}
					else {
						if (tmpMap.get(StatisticType.AGGREGATE_OUT_DISTINCT) == null) {
							// First non-numeric value for this key: create the set of distinct values
							tmpMap.put(StatisticType.AGGREGATE_OUT_DISTINCT, new HashSet<String>());
						}
						((HashSet<String>) tmpMap.get(StatisticType.AGGREGATE_OUT_DISTINCT)).add(entry.getValue());
					}
					// Store the updated distinct values for this key
					statistics.put(entry.getKey(), tmpMap);
				}
			}
		}

		// Now compile the averages from the given statistics
		for (Map.Entry<String, LinkedHashMap<StatisticType, Object>> stat : statistics.entrySet()) {
			LinkedHashMap<StatisticType, Object> entry = stat.getValue();
			// in is at least 1 here, since IN_SUM is only created while handling an in row. The
			// same holds for out below.
			if (stat.getValue().get(StatisticType.AGGREGATE_IN_SUM) != null) {
				entry.put(StatisticType.AGGREGATE_IN_AVG,
						(double) stat.getValue().get(StatisticType.AGGREGATE_IN_SUM) / in);
			}
			if (stat.getValue().get(StatisticType.AGGREGATE_OUT_SUM) != null) {
				entry.put(StatisticType.AGGREGATE_OUT_AVG,
						(double) stat.getValue().get(StatisticType.AGGREGATE_OUT_SUM) / out);
			}
			stat.setValue(entry);
		}
	}

	/**
	 * @return the statistics
	 */
	public Map<String, LinkedHashMap<StatisticType, Object>> getStatistics() {
		return statistics;
	}

	/**
	 * @return the dataMap
	 */
	public Map<Integer, AbstractMap.SimpleEntry<List<AbstractMap.SimpleEntry<String, String>>, Boolean>> getDataMap() {
		// The live map is returned; callers fill it and then call refresh to update the
		// statistics.
		return dataMap;
	}

	/**
	 * @param dataMap
	 *            the dataMap to set
	 */
	public void setDataMap(Map<Integer, AbstractMap.SimpleEntry<List<AbstractMap.SimpleEntry<String, String>>, Boolean>> dataMap) {
		this.dataMap = dataMap;
	}

}
