/*
 * Reserves a fixed-width blank strip beside a text viewer by showing an empty white canvas as a
 * ruler column. The canvas exists only after createControl, so redraw and setBackground do nothing
 * before then and getBackground returns null. The font and annotation model are ignored.
 */
package com.sap.ndb.studio.expressioneditor.controls;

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
 * A vertical ruler column that only shows an empty canvas of a fixed width
 */
public class EmptyVerticalRuler implements IVerticalRulerColumn {
	
	private Canvas canvas = null;
	/**
	 * The pixel width reported to the composite ruler, fixed at construction.
	 */
	private int width = 0;
	
	public EmptyVerticalRuler(int width) {
		super();
		
		this.width = width;
	}
	
	public Control createControl(CompositeRuler parent, Composite composite) {
		// Each call replaces the stored canvas, and the other methods act on the latest one.
		canvas = new Canvas(composite, SWT.NONE);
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
		return null;
	}
	
	public void setBackground(Color color) {
		if (canvas != null) {
			canvas.setBackground(color);
		}
	}
}
