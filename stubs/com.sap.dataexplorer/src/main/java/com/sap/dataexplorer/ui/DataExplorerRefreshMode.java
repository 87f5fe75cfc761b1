/* Stand-in for the data explorer library: what a refresh of the data explorer reads again. */
package com.sap.dataexplorer.ui;

/**
 * What the refresh of a data explorer reads again from its data provider.
 */
public enum DataExplorerRefreshMode {
	/** Only the data; the outline is read once, when the data explorer opens. */
	DATA,
	/** The outline and then the data, so changed columns show up. */
	OUTLINE_AND_DATA
}
