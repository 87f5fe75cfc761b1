package com.sap.ndb.studio.sqldesigner.expressioneditor;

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
 * The class that implements the empty vertical ruler for the expression editor (no line numbers, etc.).
 */
public class EmptyVerticalRuler implements IVerticalRulerColumn {
	/**
	 * Stays null until createControl runs, so redraw and the background accessors check for null
	 * instead of failing.
	 */
	private Canvas canvas = null;
	private int width = 0;

	/**
	 * The constructor.
	 * 
	 * @param width The desired width of the ruler.
	 */
	public EmptyVerticalRuler(int width){
		super();
		// The width is fixed here; getWidth reports it to the CompositeRuler, which reserves that
		// much space.
		this.width = width;
	}

	/**
	 * {@inheritDoc}
	 */
	public Control createControl(CompositeRuler parentRuler, Composite parentControl) {

		// Nothing is ever painted on this canvas; it only fills the column with its background
		// colour.
		canvas = new Canvas(parentControl, SWT.NONE);
		canvas.setBackground(Colors.White);
		return canvas;
	}

	/**
	 * {@inheritDoc}
	 */
	public Control getControl() {
		return canvas;
	}

	/**
	 * {@inheritDoc}
	 */
	public int getWidth() {
		return width;
	}

	/**
	 * {@inheritDoc}
	 */
	public void redraw() {
		if (canvas != null){
			canvas.redraw();
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public void setFont(Font font) {
	}

	/**
	 * {@inheritDoc}
	 */
	public void setModel(IAnnotationModel model) {
	}

	/**
	 * {@inheritDoc}
	 */
	public Color getBackground(){
		if (canvas != null){
			return canvas.getBackground();
		}
		return null;
	}

	/**
	 * {@inheritDoc}
	 */
	public void setBackground(Color color){
		if (canvas != null){
			canvas.setBackground(color);
		}
	}
}
