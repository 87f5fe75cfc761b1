package com.sap.ndb.planviz.graph.preference;

/**
 * The neighbor preference.
 */
public class NeighborPreference {

	/**
	 * This level is not range-checked; any int, including zero or a negative value, is kept as
	 * given.
	 */
	private int neighborLevel;

	/**
	 * Instantiates a new neighbor preference.
	 *
	 * @param neighborLevel the neighbor level
	 */
	public NeighborPreference(int neighborLevel) {
		this.neighborLevel = neighborLevel;
	}

	/**
	 * Gets the neighbor level.
	 *
	 * @return the neighbor level
	 */
	public int getNeighborLevel() {
		return neighborLevel;
	}

	/**
	 * Sets the neighbor level.
	 *
	 * @param neighborLevel the new neighbor level
	 */
	public void setNeighborLevel(int neighborLevel) {
		this.neighborLevel = neighborLevel;
	}
}
