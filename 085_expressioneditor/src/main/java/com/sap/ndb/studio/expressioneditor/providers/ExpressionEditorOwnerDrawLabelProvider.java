/*
 * Labels viewer cells from an IExpressionEditorDescriptor and picks the cell text by displayMode.
 * It shows the caption, the unique name, or both, with the unique name styled as a qualifier.
 * getText and getImage ignore the mode and always return the name and the image, so anything using
 * the plain ILabelProvider methods sees only the caption. Changing displayMode takes effect the
 * next time a cell is updated.
 */
package com.sap.ndb.studio.expressioneditor.providers;

import com.sap.ndb.studio.expressioneditor.IExpressionEditorDescriptor;
import com.sap.ndb.studio.expressioneditor.inputs.DisplayMode;

import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.StyledCellLabelProvider;
import org.eclipse.jface.viewers.StyledString;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Event;

public class ExpressionEditorOwnerDrawLabelProvider extends StyledCellLabelProvider implements ILabelProvider {
	private IExpressionEditorDescriptor expressionEditorDescriptor = null;
	private DisplayMode displayMode = DisplayMode.CAPTION;
	private static final String SPACE = " ";

	public ExpressionEditorOwnerDrawLabelProvider(IExpressionEditorDescriptor expressionEditorDescriptor) {
		this.expressionEditorDescriptor = expressionEditorDescriptor;
	}

	@Override
	public void update(ViewerCell cell) {
		Object element = cell.getElement();
		cell.setImage(expressionEditorDescriptor.getImage(element));

		switch (displayMode) {
		case CAPTION:
			cell.setText(expressionEditorDescriptor.getName(element));
			// Drops any style ranges, so the plain caption is drawn without qualifier styling left
			// from a BOTH rendering.
			cell.setStyleRanges(null);
			break;
		case UNIQUE_NAME:
			cell.setText(expressionEditorDescriptor.getUniqueName(element));
			cell.setStyleRanges(null);
			break;
		case BOTH:
			StyledString styledString = new StyledString(expressionEditorDescriptor.getName(element), null);
			// Example: name "Amount" and unique name "T.Amount" give "Amount T.Amount". The
			// qualifier style covers the 9 characters from index 6, including the separating
			// space.
			styledString.append(SPACE + (expressionEditorDescriptor.getUniqueName(element)), StyledString.QUALIFIER_STYLER);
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
