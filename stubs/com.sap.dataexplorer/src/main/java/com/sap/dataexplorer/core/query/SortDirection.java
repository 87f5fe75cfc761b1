/* Stand-in for the data explorer library: the directions of sort keys. */
package com.sap.dataexplorer.core.query;

/**
 * The direction of a {@link SortObject}.
 */
public enum SortDirection {
	/** Smallest first. */
	ASCENDING,
	/** Largest first. */
	DESCENDING
}
