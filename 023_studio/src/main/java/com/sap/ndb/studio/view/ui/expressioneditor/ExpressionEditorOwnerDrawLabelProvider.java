/*
 * Renders cells for expression editor elements by asking a descriptor for each element's image,
 * caption and unique name, then picking the cell text from the current display mode. The viewer
 * calls update for each cell, and update reads the mode on every call, so a mode change shows on
 * the next refresh. The plain getText and getImage methods always return the caption and image,
 * whatever the mode. The descriptor and the mode can both be replaced after construction.
 */
package com.sap.ndb.studio.view.ui.expressioneditor;

import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.StyledCellLabelProvider;
import org.eclipse.jface.viewers.StyledString;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Event;

public class ExpressionEditorOwnerDrawLabelProvider extends StyledCellLabelProvider
		implements ILabelProvider
{
	
	private IExpressionEditorDescriptor expressionEditorDescriptor = null;
	private DisplayMode displayMode = DisplayMode.CAPTION;
	
	private final static String SPACE = " "; //$NON-NLS-1$

	public ExpressionEditorOwnerDrawLabelProvider(IExpressionEditorDescriptor expressionEditorDescriptor)
	{
		super();
		this.expressionEditorDescriptor = expressionEditorDescriptor;
	}

	@Override
	public void update(ViewerCell cell)
	{
		Object element = cell.getElement();
		cell.setImage(expressionEditorDescriptor.getImage(element));
		switch(displayMode)
		{
			case CAPTION:
				cell.setText(expressionEditorDescriptor.getName(element));
				// Clears any ranges left from an earlier BOTH rendering, so a cell that is reused
				// does not keep qualifier styling on plain text.
				cell.setStyleRanges(null);
				break;
			case UNIQUE_NAME:
				cell.setText(expressionEditorDescriptor.getUniqueName(element));
				cell.setStyleRanges(null);
				break;
			case BOTH:
				StyledString styledString = new StyledString(expressionEditorDescriptor.getName(element),null);
				// For a name "Price" and a unique name "T.PRICE", the text becomes "Price
				// T.PRICE", and the qualifier style covers " T.PRICE" from offset 5 with length 8.
				styledString.append(SPACE + expressionEditorDescriptor.getUniqueName(element) , StyledString.QUALIFIER_STYLER);
				cell.setText(styledString.toString());
				cell.setStyleRanges(styledString.getStyleRanges());
				break;
			default:
				break;
		}
		// Runs after the text and ranges are set, so the styled base class works with the final
		// values.
		super.update(cell);
	}

	@Override
	protected void measure(Event event, Object element)
	{
		super.measure(event, element);
	}

	@Override
	public String getText(Object element)
	{
		return expressionEditorDescriptor.getName(element);
	}

	@Override
	public Image getImage(Object element)
	{
		return expressionEditorDescriptor.getImage(element);
	}
	
	public IExpressionEditorDescriptor getExpressionEditorLabelProvider()
	{
		return expressionEditorDescriptor;
	}

	public DisplayMode getDisplayMode()
	{
		return displayMode;
	}

	public void setExpressionEditorLabelProvider(IExpressionEditorDescriptor expressionEditorDescriptor)
	{
		this.expressionEditorDescriptor = expressionEditorDescriptor;
	}

	public void setDisplayMode(DisplayMode displayMode)
	{
		this.displayMode = displayMode;
	}


}
