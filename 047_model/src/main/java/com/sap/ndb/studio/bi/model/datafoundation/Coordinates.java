/*
 * An x and y integer position; each axis is unsettable, so an unset axis differs from zero.
 */
package com.sap.ndb.studio.bi.model.datafoundation;

import org.eclipse.emf.ecore.EObject;

public interface Coordinates extends EObject {

	int getX();

	void setX(int value);

	void unsetX();

	boolean isSetX();

	int getY();

	void setY(int value);

	void unsetY();

	boolean isSetY();
}
