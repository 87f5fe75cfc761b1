package com.sap.ndb.planviz.table;

/**
 * The name of a result table column, used as the column key of a result table. Two column names
 * are equal when their texts are equal.
 */
public class ColumnName {

	private final String name;

	public ColumnName(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof ColumnName && name.equals(((ColumnName) obj).name);
	}

	@Override
	public int hashCode() {
		return name.hashCode();
	}

	@Override
	public String toString() {
		return name;
	}
}
