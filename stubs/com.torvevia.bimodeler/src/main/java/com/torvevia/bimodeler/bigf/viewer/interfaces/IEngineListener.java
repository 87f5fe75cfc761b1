/* Stand-in for the Torvevia BI modeler graphical framework (com.torvevia.bimodeler.bigf): the listener a viewer puts on its model. */
package com.torvevia.bimodeler.bigf.viewer.interfaces;

import com.torvevia.bimodeler.bigf.model.abstracts.AbstractModel;

/**
 * Turns model changes into viewer changes (loading, unloading and redrawing figures).
 * 
 * @param <E>
 *            type of the model elements
 * @param <F>
 *            type of the property identifiers
 */
public interface IEngineListener<E, F> {

	/**
	 * @param model
	 *            the model that changed
	 * @param type
	 *            the kind of change (EMF notification codes: 1 set, 3 add, 4 remove, 5 add many, 6
	 *            remove many)
	 * @param property
	 *            the property that changed
	 * @param objectSource
	 *            the element that changed
	 * @param oldValue
	 *            the value before the change
	 * @param newValue
	 *            the value after the change
	 */
	void modelChanged(AbstractModel<E, F> model, int type, F property, E objectSource, Object oldValue, Object newValue);
}
