/*
 * Renders tree cells from a descriptor in one of three display modes: caption, unique name, or
 * caption followed by the unique name in qualifier style. update picks the text and style ranges
 * from the current mode, while getText and getImage serve the plain label provider interface from
 * the name alone. The mode starts as CAPTION and is changed by the navigator's display-mode menu,
 * which then refreshes the viewer.
 */
package com.sap.ndb.studio.sqldesigner.dialogs;

import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.StyledCellLabelProvider;
import org.eclipse.jface.viewers.StyledString;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Event;

public class ExpressionEditorOwnerDrawLabelProvider extends StyledCellLabelProvider implements ILabelProvider {

	private IExpressionEditorDescriptor expressionEditorDescriptor = null;
	private DisplayMode displayMode = DisplayMode.CAPTION;

	public ExpressionEditorOwnerDrawLabelProvider(IExpressionEditorDescriptor expressionEditorDescriptor) {
		this.expressionEditorDescriptor = expressionEditorDescriptor;
	}

	/**
	 * The image comes from the descriptor in every mode; super.update must run after the text and
	 * ranges are set so they are applied to the item.
	 */
	public void update(ViewerCell cell) {
		Object element = cell.getElement();
		cell.setImage(expressionEditorDescriptor.getImage(element));
		switch (displayMode) {
			case CAPTION:
				cell.setText(expressionEditorDescriptor.getName(element));
				// Null ranges leave the text in these two modes with no qualifier styling.
				cell.setStyleRanges(null);
				break;
			case UNIQUE_NAME:
				cell.setText(expressionEditorDescriptor.getUniqueName(element));
				cell.setStyleRanges(null);
				break;
			case BOTH:
				// For name "Amount" and unique name "T.AMOUNT" the text becomes "Amount T.AMOUNT",
				// with the qualifier style covering the trailing " T.AMOUNT".
				StyledString styledString=new StyledString(expressionEditorDescriptor.getName(element), null);
				styledString.append(" "+expressionEditorDescriptor.getUniqueName(element), StyledString.QUALIFIER_STYLER);
				cell.setText(styledString.toString());
				cell.setStyleRanges(styledString.getStyleRanges());
				break;
		}
		super.update(cell);
	}

	@Override
	protected void measure(Event event, Object element) {
		super.measure(event, element);
	}

	/**
	 * Always returns the plain name, whatever the display mode.
	 */
	public String getText(Object element) {
		return expressionEditorDescriptor.getName(element);
	}

	public Image getImage(Object element) {
		return expressionEditorDescriptor.getImage(element);
	}

	public IExpressionEditorDescriptor getExpressionEditorLabelProvider() {
		return expressionEditorDescriptor;
	}
	
	public DisplayMode getDisplayMode() {
		return displayMode;
	}

	public void setExpressionEditorLabelProvider(IExpressionEditorDescriptor expressionEditorDescriptor) {
		this.expressionEditorDescriptor = expressionEditorDescriptor;
	}

	public void setDisplayMode(DisplayMode displayMode) {
		this.displayMode = displayMode;
	}
}
