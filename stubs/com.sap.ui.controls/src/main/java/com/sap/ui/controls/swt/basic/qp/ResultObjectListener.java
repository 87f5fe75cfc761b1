/* Stand-in for the com.sap.ui SWT controls library: the listener of result objects. */
package com.sap.ui.controls.swt.basic.qp;

/**
 * Notified of clicks on the images of the header of a result object.
 */
public interface ResultObjectListener {

	/**
	 * The right image (typically a menu button) was clicked.
	 *
	 * @param source the result object
	 * @param x the x position of the click, in the coordinates of the result object
	 * @param y the y position of the click, in the coordinates of the result object
	 */
	void rightImageClicked(ResultObject source, int x, int y);

	/**
	 * The menu image (typically a delete button) was clicked.
	 *
	 * @param source the result object
	 * @param x the x position of the click, in the coordinates of the result object
	 * @param y the y position of the click, in the coordinates of the result object
	 */
	void menuImageClicked(ResultObject source, int x, int y);

	/**
	 * A result object listener whose methods do nothing, to override only what is needed.
	 */
	class ResultObjectAdapter implements ResultObjectListener {

		/** {@inheritDoc} */
		public void rightImageClicked(ResultObject source, int x, int y) {
			// not of interest by default
		}

		/** {@inheritDoc} */
		public void menuImageClicked(ResultObject source, int x, int y) {
			// not of interest by default
		}
	}
}
