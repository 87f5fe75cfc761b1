package com.sap.ndb.studio.dataexplorer.olap;

/**
 * A hierarchy placed on an Axis; getAxis leads back to its owning axis.
 */
public interface AxisHierarchy
{

	/**
	 * Get the axis to which this hierarchy belongs
	 * 
	 * @return
	 */
	public Axis getAxis();

	/**
	 * Return the hierarchy name
	 * 
	 * @return
	 */
	public String getName();

	/**
	 * Get the hierarchy identifier, which depends of the driver.
	 * 
	 * @return
	 */
	public String getIdentifier();

	/**
	 * Returns the number of Hierarchy Level
	 * 
	 * @return
	 */
	public int getLevelCount();
}
