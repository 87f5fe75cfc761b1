/* Stand-in for the com.sap.ui SWT controls library: the listener of move up/down buttons. */
package com.sap.ui.controls.swt.composites.misc;

/**
 * Notified when one of the move buttons is pressed.
 */
public interface MoveUpDownButtonsListener {

	/**
	 * @param source the buttons composite
	 * @param isMovingUp true for the up button, false for the down button
	 */
	void buttonPressed(Object source, boolean isMovingUp);
}
