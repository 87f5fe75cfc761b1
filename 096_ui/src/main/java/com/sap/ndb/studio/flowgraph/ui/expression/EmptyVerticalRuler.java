/*
 * Supplies a blank, fixed-width column for a composite vertical ruler. It draws a white canvas and
 * ignores fonts and annotation models, so it only reserves space beside the text.
 */
package com.sap.ndb.studio.flowgraph.ui.expression;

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

public class EmptyVerticalRuler implements IVerticalRulerColumn
{
	private Canvas canvas = null;
	private int width = 0;
	
	public EmptyVerticalRuler(int width)
	{
		this.width = width;
	}
	
	/**
	 * Must run before the other canvas-based methods do anything. Until then getControl and
	 * getBackground return null, and redraw and setBackground do nothing.
	 */
	public Control createControl(CompositeRuler parentRuler,Composite parentControl)
	{
		canvas = new Canvas(parentControl,SWT.NONE);
		canvas.setBackground(Colors.White);
		return canvas;
	}
	
	public Control getControl()
	{
		return canvas;
	}
	
	/**
	 * The width given to the constructor, which the composite ruler uses for layout.
	 */
	public int getWidth()
	{
		return width;
	}
	
	public void redraw()
	{
		if(canvas != null)
		{
			canvas.redraw();
		}
	}
	
	public void setFont(Font font)
	{
	}
	
	public void setModel(IAnnotationModel model)
	{
	}

	public Color getBackground()
	{
		if(canvas != null)
		{
			return canvas.getBackground();
		}
		return null;
	}

	public void setBackground(Color bg)
	{
		if(canvas != null)
		{
			canvas.setBackground(bg);
		}
	}
}
