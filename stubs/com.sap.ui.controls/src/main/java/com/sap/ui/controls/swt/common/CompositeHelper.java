/* Stand-in for the com.sap.ui SWT controls library: layout helpers for groups of controls. */
package com.sap.ui.controls.swt.common;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Control;

/**
 * Measures groups of controls so that they can be given a common size.
 */
public final class CompositeHelper {

	private CompositeHelper() {
	}

	/**
	 * @param controls the controls to measure
	 * @return the largest preferred width of the controls, 0 for none
	 */
	public static int getLargestWidth(Control[] controls) {
		return getLargestControl(controls).x;
	}

	/**
	 * @param controls the controls to measure
	 * @return the largest preferred width and the largest preferred height of the controls
	 */
	public static Point getLargestControl(Control[] controls) {
		Point largest = new Point(0, 0);
		if (controls != null) {
			for (Control control : controls) {
				if (control != null && !control.isDisposed()) {
					Point size = control.computeSize(SWT.DEFAULT, SWT.DEFAULT);
					largest.x = Math.max(largest.x, size.x);
					largest.y = Math.max(largest.y, size.y);
				}
			}
		}
		return largest;
	}
}
