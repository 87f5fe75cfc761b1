package com.sap.ndb.studio.model.data.type;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Element Runtime</b></em>'.
 * Information on an element that is found when the model is run, not when it is designed, such
 * as whether the element was pruned.
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.model.data.type.ElementRuntime#isPruned <em>Pruned</em>}</li>
 * </ul>
 *
 * @see com.sap.ndb.studio.model.data.type.TypePackage#getElementRuntime()
 * @model
 */
public interface ElementRuntime extends EObject {
	/**
	 * Returns the value of the '<em><b>Pruned</b></em>' attribute.
	 * <p>
	 * Whether the element was pruned from the executed plan because no query needs it.
	 * </p>
	 *
	 * @return the value of the '<em>Pruned</em>' attribute.
	 * @see #setPruned(boolean)
	 * @see #isSetPruned()
	 * @see #unsetPruned()
	 * @see com.sap.ndb.studio.model.data.type.TypePackage#getElementRuntime_Pruned()
	 * @model
	 */
	boolean isPruned();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.model.data.type.ElementRuntime#isPruned <em>Pruned</em>}' attribute.
	 *
	 * @param value the new value of the '<em>Pruned</em>' attribute.
	 * @see #isSetPruned()
	 * @see #unsetPruned()
	 * @see #isPruned()
	 */
	void setPruned(boolean value);

	/**
	 * Unsets the value of the '{@link com.sap.ndb.studio.model.data.type.ElementRuntime#isPruned <em>Pruned</em>}' attribute.
	 *
	 * @see #isSetPruned()
	 * @see #isPruned()
	 * @see #setPruned(boolean)
	 */
	void unsetPruned();

	/**
	 * Returns whether the value of the '{@link com.sap.ndb.studio.model.data.type.ElementRuntime#isPruned <em>Pruned</em>}' attribute is set.
	 *
	 * @return whether the value of the '<em>Pruned</em>' attribute is set.
	 * @see #unsetPruned()
	 * @see #isPruned()
	 * @see #setPruned(boolean)
	 */
	boolean isSetPruned();
} // ElementRuntime
