package com.sap.ndb.studio.dataexplorer.olap;

import java.util.List;

/**
 * One dimension of a CrossTable result: the hierarchies placed on it and the tuples positioned
 * along it. Indices for getHierarchy and getTuple run from 0 to count minus 1.
 */
public interface Axis
{

	/**
	 * Return the CrossTable to which this Axis belongs
	 * 
	 * @return
	 */
	public CrossTable getCrossTable();

	/**
	 * Return the axis name, which depends of the driver
	 * 
	 * @return
	 */
	public String getName();

	/**
	 * Get the axis identifier, which depends of the driver.
	 * 
	 * @return
	 */
	public String getIdentifier();

	/**
	 * Return a List of Hierarchy
	 * 
	 * @return
	 */
	public List<? extends AxisHierarchy> getHierarchies();

	/**
	 * Get the Hierarchy at the specified index (starting at 0)
	 * 
	 * @param index
	 * @return
	 */
	public AxisHierarchy getHierarchy(int index);

	/**
	 * Returns the number of Hierarchies in this Axis
	 * 
	 * @return
	 */
	public int getHierarchyCount();

	/**
	 * Returns a List of Tuple that compose this Axis
	 * 
	 * @return
	 */
	public List<? extends Tuple> getTuples();

	/**
	 * Get the Tuple at the specified index (starting at 0)
	 * 
	 * @param index
	 * @return
	 */
	public Tuple getTuple(int index);

	/**
	 * Return the number of Tuple in this Axis
	 * 
	 * @return
	 */
	public int getTupleCount();
}
