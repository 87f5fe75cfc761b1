/*
 * Names the operator detail entries that this package looks up. Each constant holds the exact
 * label text used as the key in an operator's details; toString returns that label, and get maps a
 * label back to its constant.
 */
package com.sap.ndb.hampton.planviz;

public enum DetailsKey {
	ActualParallelizationFactor("actual parallelization factor"),
	AggregationCols("Aggregation Cols"),
	CalcNodeName("calc. node name"),
	CalculatedColumnProcessed("calculated column processed"),
	ColumnProcessed("column processed"),
	Filter("Filter"),
	GroupingCols("Grouping Cols"),
	InvertedIndex("Inverted Index"),
	JoinCondition("Join Condition"),
	LScript("L script"),
	MaxConcurrencySpan("max. concurrency span"),
	MemorySizePeak("Memory Size (Peak)"),
	Nodes("nodes"),
	NumberOfMiniTasks("number of minitasks"),
	ProjectedCols("Projected Cols"),
	PythonTrace("pythonTrace"),
	ReasonForNoColumnSearch("Reason for no Column Search"),
	ReasonForStackedColumnSearches("Reason for Stacked Column-Searches"),
	RuntimeDescription("runtime description"),
	Schema("schema"),
	SetIndexId("setIndexId"),
	SQLStatement("SQL statement"),
	TableColumnProcessed("table/column processed"),
	TableProcessed("table processed"),
	TempCalcSearchTable("Temp. Calc. Search Table"),
	TemporaryTable("Temporary Table");
	
	private String key;
	
	private DetailsKey(String key) {
		this.key = key;
	}
	
	public String toString() {
		return this.key;
	}
	
	/**
	 * A linear scan with an exact, case-sensitive match; an unknown or null label returns null
	 * rather than throwing, so get("Filter") gives Filter but get("filter") gives null.
	 */
	public static DetailsKey get(String key) {
		for (DetailsKey k : DetailsKey.values()) {
			if (k.key.equals(key)) {
				return k;
			}
		}
		return null;
	}
}
