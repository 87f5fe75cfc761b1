/*
 * Holds the runtime pruned and expanded flags of an input, each with unset and isSet.
 */
package com.sap.ndb.studio.view.model.view;

import org.eclipse.emf.ecore.EObject;

public interface InputRuntime extends EObject {
	boolean isPruned();

	void setPruned(boolean value);

	void unsetPruned();

	boolean isSetPruned();

	boolean isExpanded();

	void setExpanded(boolean value);

	void unsetExpanded();

	boolean isSetExpanded();

}
