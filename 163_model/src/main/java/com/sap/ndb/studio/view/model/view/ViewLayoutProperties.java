/*
 * Layout data for a view, holding only an integer relative width.
 */
package com.sap.ndb.studio.view.model.view;

import org.eclipse.emf.ecore.EObject;

public interface ViewLayoutProperties extends EObject {
	int getRelativeWidthScenario();

	void setRelativeWidthScenario(int value);
}
