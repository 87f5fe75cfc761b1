/* Stand-in for the data explorer library: a folder in the outline of a data provider. */
package com.sap.dataexplorer.core.dataprovider;

import java.util.List;

/**
 * A folder that groups query objects and other folders in an {@link Outline}.
 */
public interface OutlineFolder extends OutlineElement {

	/**
	 * @return the modifiable list of the folders and query objects in this folder
	 */
	List<OutlineElement> getChildren();
}
