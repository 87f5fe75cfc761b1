/*
 * An element mapping that also records the input it maps from.
 */
package com.sap.ndb.studio.view.model.view;

import com.sap.ndb.studio.model.data.type.ElementMapping;

public interface InputMapping extends ElementMapping {
	Input getSourceInput();

	void setSourceInput(Input value);
}
