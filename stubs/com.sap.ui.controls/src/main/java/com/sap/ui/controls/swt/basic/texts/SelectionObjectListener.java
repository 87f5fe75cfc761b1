/* Stand-in for the com.sap.ui SWT controls library: the listener of selection objects. */
package com.sap.ui.controls.swt.basic.texts;

/**
 * Notified of clicks on the parts of a selection object.
 */
public interface SelectionObjectListener {

	/**
	 * The right image of an object was clicked.
	 *
	 * @param source the object
	 * @param x the x position of the click, in the coordinates of the object
	 * @param y the y position of the click, in the coordinates of the object
	 */
	void rightImageClicked(SelectionObject source, int x, int y);

	/**
	 * The text of an object with an enabled link was clicked.
	 *
	 * @param source the object
	 */
	void linkClicked(SelectionObject source);

	/**
	 * An adapter with empty methods, to override only what is needed.
	 */
	class SelectionObjectAdapter implements SelectionObjectListener {

		/** {@inheritDoc} */
		public void rightImageClicked(SelectionObject source, int x, int y) {
			// nothing to do by default
		}

		/** {@inheritDoc} */
		public void linkClicked(SelectionObject source) {
			// nothing to do by default
		}
	}
}
