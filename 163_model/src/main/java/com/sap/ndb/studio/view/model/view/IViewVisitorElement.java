/*
 * Marks model elements that accept an IViewVisitor for double dispatch.
 */
package com.sap.ndb.studio.view.model.view;

import org.eclipse.emf.ecore.EObject;

public interface IViewVisitorElement extends EObject {
	void accept(IViewVisitor visitor);
}
