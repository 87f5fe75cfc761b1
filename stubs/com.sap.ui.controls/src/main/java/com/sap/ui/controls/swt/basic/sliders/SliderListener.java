/* Stand-in for the com.sap.ui SWT controls library: the listener of sliders. */
package com.sap.ui.controls.swt.basic.sliders;

/**
 * Notified while a slider moves and when it has been moved.
 */
public interface SliderListener {

	/**
	 * The value changes while the user drags or steps the slider.
	 *
	 * @param source the slider
	 * @param value the new value
	 */
	void sliderMoving(Object source, int value);

	/**
	 * The user finished moving the slider.
	 *
	 * @param source the slider
	 * @param value the final value
	 */
	void sliderMoved(Object source, int value);
}
