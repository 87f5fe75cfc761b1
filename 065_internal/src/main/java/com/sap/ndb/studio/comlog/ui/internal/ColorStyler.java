package com.sap.ndb.studio.comlog.ui.internal;

import org.eclipse.jface.viewers.StyledString;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.TextStyle;
import org.eclipse.swt.widgets.Display;

/**
 * Abstract base class for colored text stylers.
 */
public abstract class ColorStyler
		extends StyledString.Styler {
	//Prevent direct instantiation.
	protected ColorStyler() {

	}

	/**
	 * Class for color text with dark blue highlights.
	 */
	public static final class DarkBlueStyler
			extends ColorStyler {
		/** The default display dark blue color. */
		private final Color darkBlau = Display
				.getDefault()
				.getSystemColor(SWT.COLOR_DARK_BLUE);

		/** {@inheritDoc} */
		@Override
		public void applyStyles(final TextStyle textStyle) {
			// System colors belong to the display and must not be disposed, so this styler holds
			// no resource that needs releasing.
			textStyle.foreground = darkBlau;
		}
	}

	/**
	 * Class for color text with gray highlights.
	 */
	public static final class GrayStyler
			extends ColorStyler {
		/** The default display gray color. */
		private final Color gray = Display
				.getDefault()
				.getSystemColor(SWT.COLOR_GRAY);

		/** {@inheritDoc} */
		@Override
		public void applyStyles(final TextStyle textStyle) {
			// As above, the gray system color is shared and is never disposed here.
			textStyle.foreground = gray;
		}
	}
}
