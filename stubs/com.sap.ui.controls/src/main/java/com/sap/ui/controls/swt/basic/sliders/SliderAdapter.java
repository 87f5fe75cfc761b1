/* Stand-in for the com.sap.ui SWT controls library: an empty slider listener to extend. */
package com.sap.ui.controls.swt.basic.sliders;

/**
 * A slider listener whose methods do nothing, for listeners that need only one of them.
 */
public abstract class SliderAdapter implements SliderListener {

	/** {@inheritDoc} */
	public void sliderMoving(Object source, int value) {
		// not of interest by default
	}

	/** {@inheritDoc} */
	public void sliderMoved(Object source, int value) {
		// not of interest by default
	}
}
