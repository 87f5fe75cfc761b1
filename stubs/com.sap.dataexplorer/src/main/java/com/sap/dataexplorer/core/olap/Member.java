/* Stand-in for the data explorer library: a member of an OLAP hierarchy as a cell value. */
package com.sap.dataexplorer.core.olap;

/**
 * A member of a hierarchy, as it can appear as a value in a data table; it is shown by its
 * caption.
 */
public interface Member {

	/**
	 * @return the caption shown for the member
	 */
	String getCaption();
}
