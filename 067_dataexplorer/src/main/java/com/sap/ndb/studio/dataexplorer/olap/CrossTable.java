package com.sap.ndb.studio.dataexplorer.olap;

import java.util.List;

/**
 * A CrossTable, obtained as an OLAP query result.
 * 
 */
public interface CrossTable {

	/**
	 * Return a List of Axis.
	 * 
	 * @return
	 */
	public List<? extends Axis> getAxes();

	/**
	 * Get the Axis at the specified index (starting at 0)
	 * 
	 * @param index
	 * @return
	 */
	public Axis getAxis(int index);

	/**
	 * Get the number of Axis from this CrossTable
	 * 
	 * @return
	 */
	public int getAxisCount();

	/**
	 * Return the list of Cell of this CrossTable
	 * 
	 * @return
	 */
	public List<? extends Cell> getCells();

	/**
	 * Get the Cell at the specified index in the list of cells (starting at 0)
	 * 
	 * @param index
	 * @return
	 */
	public Cell getCell(int index);

	/**
	 * Get the Cell using its ordinal number
	 * 
	 * @param ordinal
	 * @return The matching Cell or null (if not found)
	 */
	public Cell getCellByOrdinal(int ordinal);

	/**
	 * Get the number of Cells in this CrossTable
	 * 
	 * @return
	 */
	public int getCellCount();

}
