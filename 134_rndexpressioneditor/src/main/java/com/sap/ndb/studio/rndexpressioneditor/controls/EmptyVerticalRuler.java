/*
 * A vertical ruler column that reserves a fixed width and draws only a blank canvas, white until
 * setBackground changes it. Fonts and annotation models are ignored.
 */
package com.sap.ndb.studio.rndexpressioneditor.controls;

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

public class EmptyVerticalRuler implements IVerticalRulerColumn {

	private Canvas canvas = null;
	/**
	 * The width reported to the composite ruler, fixed at construction.
	 */
	private int width = 0;

	public EmptyVerticalRuler(int widthVertRuler) {
		this.width = widthVertRuler;
	}

	/**
	 * Each call creates a new canvas and replaces the stored one.
	 */
	@Override
	public Control createControl(CompositeRuler parentRuler, Composite parentControl) {
		canvas = new Canvas(parentControl, SWT.NONE);
		canvas.setBackground(Colors.White);
		return canvas;
	}

	@Override
	public Control getControl() {
		return this.canvas;
	}

	@Override
	public int getWidth() {
		return this.width;
	}

	@Override
	public void redraw() {
		if (canvas != null) {
			canvas.redraw();
		}
	}

	// do nothing
	@Override
	public void setFont(Font font) {

	}

	// do nothing
	@Override
	public void setModel(IAnnotationModel model) {

	}

	/**
	 * Until createControl has run there is no canvas, so this returns null and setBackground does
	 * nothing.
	 */
	public Color getBackground() {
		if (canvas != null) {
			return canvas.getBackground();
		}
		return null;
	}

	public void setBackground(Color background) {
		if (canvas != null) {
			canvas.setBackground(background);
		}
	}

}
