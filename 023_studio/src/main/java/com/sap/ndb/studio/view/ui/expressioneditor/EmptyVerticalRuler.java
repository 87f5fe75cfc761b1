/*
 * Reserves a fixed-width blank strip beside the expression text as a vertical ruler column, drawn
 * as a white SWT canvas. The canvas exists only after createControl runs, so redraw and the
 * background accessors do nothing, or return null, until then. The font and annotation model are
 * ignored because nothing is painted on the strip.
 */
package com.sap.ndb.studio.view.ui.expressioneditor;

import com.sap.ui.controls.swt.common.Colors;

import org.eclipse.jface.text.source.CompositeRuler;
import org.eclipse.jface.text.source.IAnnotationModel;
import org.eclipse.jface.text.source.IVerticalRulerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * The EmptyVerticalRuler class is used to draw an empty vertical ruler column in an Expression Editor. 
 */
public class EmptyVerticalRuler implements IVerticalRulerColumn {

	private Canvas canvas = null;
	private int width = 0;

	/**
	 * Constructor.
	 * 
	 * @param width the width of the ruler column
	 */
	public EmptyVerticalRuler(int width) {
		// The width is kept unchanged for getWidth and is not checked for range.
		this.width = width;
	}

	public Control createControl(CompositeRuler parentRuler, Composite parentControl) {
		// Each call builds a new canvas and replaces the stored one, so later calls act only on
		// the newest.
		canvas = new Canvas(parentControl, SWT.NONE);
		canvas.setBackground(Colors.White);
		return canvas;
	}

	public Control getControl() {
		return canvas;
	}

	public int getWidth() {
		return width;
	}

	public void redraw() {
		if (canvas != null) {
			canvas.redraw();
		}
	}

	public void setFont(Font font) {
	}

	public void setModel(IAnnotationModel model) {
	}

	public Color getBackground() {
		if (canvas != null) {
			return canvas.getBackground();
		}
		// Before createControl there is no canvas, so no background colour is known.
		return null;
	}
	
	public void setBackground(Color color) {
		if (canvas != null) {
			canvas.setBackground(color);
		}
	}
}
