package com.sap.ndb.studio.dataexplorer.olap;

import java.util.List;

/**
 * Ordinals identify a cell independently of its position in the cell list.
 * CrossTable.getCellByOrdinal looks a cell up by its ordinal, and getCell by its position.
 */
public interface Cell
{

	/**
	 * Get the Cell ordinal, which can be used to retrieve the column and row
	 * pair where the data are located
	 * 
	 * @return
	 */
	public int getOrdinal();

	/**
	 * Return the Cell value
	 * 
	 * @return
	 */
	public String getValue();

	/**
	 * Return the Cell value including the format, or null if no formatted
	 * value is available.
	 * 
	 * @return The formatted value or null
	 */
	public String getFormattedValue();

	/**
	 * In some cases, an error occurs while trying to get the Cell data.
	 * 
	 * @return true if the Cell has an error, false otherwise
	 */
	public boolean hasError();

	/**
	 * Return a description of the error
	 * 
	 * @return Error information or null
	 */
	public String getErrorDescription();

	/**
	 * Return a List of extra properties, as a (name, value) pair
	 * 
	 * @return
	 */
	public List<? extends Property> getProperties();
}
