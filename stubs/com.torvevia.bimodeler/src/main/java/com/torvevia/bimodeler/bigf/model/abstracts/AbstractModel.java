/* Stand-in for the Torvevia BI modeler graphical framework (com.torvevia.bimodeler.bigf): the model side of a diagram viewer. */
package com.torvevia.bimodeler.bigf.model.abstracts;

import com.torvevia.bimodeler.bigf.viewer.interfaces.IEngineListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The model a diagram viewer shows. It passes every property change on to its engine listeners
 * (the viewer registers one when the model is set) and does the removal of elements.
 * 
 * @param <E>
 *            type of the model elements
 * @param <F>
 *            type of the property identifiers
 */
public abstract class AbstractModel<E, F> {

	private final List<IEngineListener<E, F>> engineListeners = new CopyOnWriteArrayList<IEngineListener<E, F>>();

	private final AbstractUndoRedoManager<E, F> undoRedoManager;

	/**
	 * Fills the initial state ({@link #populateModel()}) and creates the undo/redo manager.
	 */
	protected AbstractModel() {
		populateModel();
		undoRedoManager = createUndoRedoManager();
	}

	/**
	 * @param listener
	 *            told about every later change; added once
	 */
	public void addEngineListener(IEngineListener<E, F> listener) {
		if (listener != null && !engineListeners.contains(listener)) {
			engineListeners.add(listener);
		}
	}

	/**
	 * @param listener
	 *            a listener added before
	 */
	public void removeEngineListener(IEngineListener<E, F> listener) {
		engineListeners.remove(listener);
	}

	/**
	 * Reports a change to the undo/redo manager, if any, then to every engine listener.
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
	public void firePropertyChanged(int type, F property, E source, Object oldValue, Object newValue) {
		if (undoRedoManager != null) {
			undoRedoManager.recordChange(type, property, source, oldValue, newValue);
		}
		for (IEngineListener<E, F> listener : engineListeners) {
			listener.modelChanged(this, type, property, source, oldValue, newValue);
		}
	}

	/**
	 * Removes elements from the model. The list is copied first, so the caller's list may change
	 * while the removal runs.
	 * 
	 * @param elements
	 *            the elements to remove
	 */
	public void removeElements(List<E> elements) {
		if (elements != null && !elements.isEmpty()) {
			internalRemoveElements(new ArrayList<E>(elements));
		}
	}

	/**
	 * Invoked at creation to fill the model's initial state.
	 */
	protected abstract void populateModel();

	/**
	 * Does the real removal of elements.
	 * 
	 * @param elements
	 *            the elements to remove
	 */
	protected abstract void internalRemoveElements(List<E> elements);

	/**
	 * Invoked at creation to create the undo/redo manager.
	 * 
	 * @return the manager, <code>null</code> for a model without undo/redo
	 */
	protected abstract AbstractUndoRedoManager<E, F> createUndoRedoManager();
}
