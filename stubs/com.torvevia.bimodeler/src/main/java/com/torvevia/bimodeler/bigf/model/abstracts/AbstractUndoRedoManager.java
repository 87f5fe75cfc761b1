/* Stand-in for the Torvevia BI modeler graphical framework (com.torvevia.bimodeler.bigf): the undo/redo record of a diagram model. */
package com.torvevia.bimodeler.bigf.model.abstracts;

/**
 * Keeps the changes of a model so that they can be undone. A model hands every change it fires to
 * its manager before telling its listeners.
 * 
 * @param <E>
 *            type of the model elements
 * @param <F>
 *            type of the property identifiers
 */
public abstract class AbstractUndoRedoManager<E, F> {

	/**
	 * Records one change of the model.
	 * 
	 * @param type
	 *            the kind of change
	 * @param property
	 *            the property that changed
	 * @param source
	 *            the element that changed
	 * @param oldValue
	 *            the value before the change
	 * @param newValue
	 *            the value after the change
	 */
	protected abstract void recordChange(int type, F property, E source, Object oldValue, Object newValue);
}
