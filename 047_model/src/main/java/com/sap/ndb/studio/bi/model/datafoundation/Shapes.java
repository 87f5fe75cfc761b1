package com.sap.ndb.studio.bi.model.datafoundation;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Shapes</b></em>'.
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.bi.model.datafoundation.Shapes#getShape <em>Shape</em>}</li>
 * </ul>
 */
public interface Shapes extends EObject {
	/**
	 * Returns the value of the '<em><b>Shape</b></em>' reference list.
	 * The list contents are of type {@link com.sap.ndb.studio.bi.model.datafoundation.Shape}.
	 * @return the value of the '<em>Shape</em>' reference list.
	 */
	EList<Shape> getShape();

} // Shapes
