/*
 * Adapts an expression editor descriptor to a JFace label provider, taking each tree element's
 * text from the descriptor's name and its image from the descriptor. The setter swaps the
 * descriptor in later.
 */
package com.sap.ndb.studio.sqldesigner.dialogs;

import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

public class ExpressionEditorLabelProvider extends LabelProvider
{
	private IExpressionEditorDescriptor descriptor = null;

	public ExpressionEditorLabelProvider(IExpressionEditorDescriptor labelProvider)
	{
		descriptor = labelProvider;
	}

	@Override
	public String getText(Object element)
	{
		return descriptor.getName(element);
	}

	@Override
	public Image getImage(Object element)
	{
		return descriptor.getImage(element);
	}

	public IExpressionEditorDescriptor getExpressionEditorLabelProvider()
	{
		return descriptor;
	}

	public void setExpressionEditorLabelProvider(IExpressionEditorDescriptor labelProvider)
	{
		descriptor = labelProvider;
	}
}
