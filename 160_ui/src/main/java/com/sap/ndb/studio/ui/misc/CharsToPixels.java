package com.sap.ndb.studio.ui.misc;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.swt.graphics.FontMetrics;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.widgets.Control;

/**
 * Converts sizes given in characters into pixels for the font of a control, e.g. for width and height
 * hints of layouts: a width of n characters is n times the average character width of the font, a
 * height of n characters is n lines of the font.
 */
public class CharsToPixels {

	private FontMetrics fontMetrics;

	/**
	 * Measures the font of the control.
	 * 
	 * @param control the control whose font is used
	 */
	public CharsToPixels(Control control) {
		GC gc = new GC(control);
		try {
			gc.setFont(control.getFont());
			fontMetrics = gc.getFontMetrics();
		} finally {
			gc.dispose();
		}
	}

	/**
	 * @param chars a number of characters
	 * @return the width of that many average characters in pixels
	 */
	public int convertWidth(int chars) {
		return Dialog.convertWidthInCharsToPixels(fontMetrics, chars);
	}

	/**
	 * @param chars a number of lines
	 * @return the height of that many lines in pixels
	 */
	public int convertHeight(int chars) {
		return Dialog.convertHeightInCharsToPixels(fontMetrics, chars);
	}

	/**
	 * @return the metrics of the measured font
	 */
	public FontMetrics getFontMetrics() {
		return fontMetrics;
	}
}
