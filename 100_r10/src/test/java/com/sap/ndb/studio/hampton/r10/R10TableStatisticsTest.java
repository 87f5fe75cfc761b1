package com.sap.ndb.studio.hampton.r10;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.sap.ndb.studio.hampton.r10.R10TableStatistics.StatisticType;

import java.util.AbstractMap.SimpleEntry;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * The aggregation row of the operator list: over the rows the filter keeps ("in") and over the
 * rows it hides ("rest"), numeric columns get sum, minimum, maximum and average, text columns the
 * set of their values.
 */
public class R10TableStatisticsTest {

	private static SimpleEntry<List<SimpleEntry<String, String>>, Boolean> row(boolean in, String rows, String name) {
		List<SimpleEntry<String, String>> cells = Arrays.asList(new SimpleEntry<String, String>("INPUT_ROWS", rows), //$NON-NLS-1$
				new SimpleEntry<String, String>("OPERATOR_NAME", name)); //$NON-NLS-1$
		return new SimpleEntry<List<SimpleEntry<String, String>>, Boolean>(cells, in);
	}

	@Test
	public void aggregatesKeptAndHiddenRowsApart() {
		Map<Integer, SimpleEntry<List<SimpleEntry<String, String>>, Boolean>> data = new HashMap<Integer, SimpleEntry<List<SimpleEntry<String, String>>, Boolean>>();
		data.put(1, row(true, "10", "JEEvalPrecond")); //$NON-NLS-1$ //$NON-NLS-2$
		data.put(2, row(true, "30", "BwPopJoin")); //$NON-NLS-1$ //$NON-NLS-2$
		data.put(3, row(true, "20", "BwPopJoin")); //$NON-NLS-1$ //$NON-NLS-2$
		data.put(4, row(false, "5", "JECreateNTuple")); //$NON-NLS-1$ //$NON-NLS-2$

		R10TableStatistics statistics = new R10TableStatistics();
		statistics.setDataMap(data);
		statistics.refresh();

		Map<StatisticType, Object> rows = statistics.getStatistics().get("INPUT_ROWS"); //$NON-NLS-1$
		assertEquals(60.0, rows.get(StatisticType.AGGREGATE_IN_SUM));
		assertEquals(10.0, rows.get(StatisticType.AGGREGATE_IN_MIN));
		assertEquals(30.0, rows.get(StatisticType.AGGREGATE_IN_MAX));
		assertEquals(20.0, rows.get(StatisticType.AGGREGATE_IN_AVG));
		assertEquals(5.0, rows.get(StatisticType.AGGREGATE_OUT_SUM));
		assertEquals(5.0, rows.get(StatisticType.AGGREGATE_OUT_AVG));
		assertNull(rows.get(StatisticType.AGGREGATE_IN_DISTINCT));

		Map<StatisticType, Object> names = statistics.getStatistics().get("OPERATOR_NAME"); //$NON-NLS-1$
		assertEquals(new HashSet<String>(Arrays.asList("JEEvalPrecond", "BwPopJoin")), //$NON-NLS-1$ //$NON-NLS-2$
				names.get(StatisticType.AGGREGATE_IN_DISTINCT));
		assertEquals(new HashSet<String>(Arrays.asList("JECreateNTuple")), names.get(StatisticType.AGGREGATE_OUT_DISTINCT)); //$NON-NLS-1$

		// The statistic kinds carry their labels from the plug-in's messages.
		assertEquals("Sum (in filter)", StatisticType.AGGREGATE_IN_SUM.toString()); //$NON-NLS-1$
	}
}
