package com.sap.ndb.studio.flowgraph.ui.expression;

import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

/**
 * ExpressionEditorLabelProvider extends the LabelProvider implementation (image and text rendering)
 * to return an IExpressionEditorDescriptor as content object. 
 */
public class ExpressionEditorLabelProvider extends LabelProvider
{
	/**
	 * getText and getImage delegate to this descriptor, so it must be set before the viewer asks
	 * for labels.
	 */
	private IExpressionEditorDescriptor descriptor = null;
	
	/**
	 * Constructor
	 * @param expressionEditorDescriptor IExpressionEditorDescriptor
	 */
	public ExpressionEditorLabelProvider(IExpressionEditorDescriptor expressionEditorDescriptor)
	{
		super();
		this.descriptor = expressionEditorDescriptor;
	}
	
	/**
	 * Returns the label text to display for the given element.
	 * @param element tree element
	 * @return String text to be displayed as node label
	 */
	public String getText(Object element)
	{
		return this.descriptor.getName(element);
	}

	/**
	 * Returns the label image to display for the given element.
	 * @param element tree element
	 * @return Image label image
	 */
	public Image getImage(Object element)
	{
		return this.descriptor.getImage(element);
	}
	
	/**
	 * @return IExpressionEditorDescriptor
	 */
	public IExpressionEditorDescriptor getExpressionEditorLabelProvider()
	{
		return this.descriptor;
	}
	
	/**
	 * @param expressionEditorDescriptor IExpressionEditorDescriptor
	 */
	public void setExpressionEditorLabelProvider(IExpressionEditorDescriptor expressionEditorDescriptor)
	{
		// Takes effect on the next label request; existing tree labels change only after a
		// refresh.
		this.descriptor = expressionEditorDescriptor;
	}
}
