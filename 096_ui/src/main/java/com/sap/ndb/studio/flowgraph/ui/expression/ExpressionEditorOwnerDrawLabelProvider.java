/*
 * Fills viewer cells for expression-editor elements by asking a descriptor for each element's
 * image and text. The display mode decides whether a cell shows the caption, the unique name, or
 * both, with the unique name after a space in the qualifier style. The plain getText and getImage
 * methods ignore the mode and always use the caption.
 */
package com.sap.ndb.studio.flowgraph.ui.expression;

import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.StyledCellLabelProvider;
import org.eclipse.jface.viewers.StyledString;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Event;

public class ExpressionEditorOwnerDrawLabelProvider extends
		StyledCellLabelProvider implements ILabelProvider {
	private IExpressionEditorDescriptor expressionEditorDescriptor = null;
	private DisplayMode displayMode = DisplayMode.CAPTION;

	public ExpressionEditorOwnerDrawLabelProvider(
			IExpressionEditorDescriptor expressionEditorLabelProvider) {
		this.expressionEditorDescriptor = expressionEditorLabelProvider;

	}

	@Override
	public void update(ViewerCell cell) {
		Object element = cell.getElement();

		// Set Image
		cell.setImage(expressionEditorDescriptor.getImage(element));

		switch (displayMode) {
		case UNIQUE_NAME:
			cell.setText(expressionEditorDescriptor.getUniqueName(element));
			// Clears any ranges kept from an earlier BOTH rendering, which would otherwise style
			// the new text.
			cell.setStyleRanges(null);
			break;
		case CAPTION:
			cell.setText(expressionEditorDescriptor.getName(element));
			cell.setStyleRanges(null);
			break;
		case BOTH:
			// With name "Sum" and unique name "T1.Sum" the text is "Sum T1.Sum", and the qualifier
			// style covers " T1.Sum" (offset 3, length 7).
			StyledString string = new StyledString(
					expressionEditorDescriptor.getName(element), null);
			string.append(
					" " + expressionEditorDescriptor.getUniqueName(element),
					StyledString.QUALIFIER_STYLER);

			cell.setText(string.toString());
			cell.setStyleRanges(string.getStyleRanges());
			break;
		default:
			break;
		}

		// Runs after the cell is configured so the owner-draw painting uses the new text and style
		// ranges.
		super.update(cell);
	}

	@Override
	protected void measure(Event event, Object element) {
		super.measure(event, element);
	}

	@Override
	public String getText(Object element) {
		return expressionEditorDescriptor.getName(element);
	}

	@Override
	public Image getImage(Object element) {
		return expressionEditorDescriptor.getImage(element);
	}

	/**
	 * @return the ExpressionEditorLabelProvider
	 */
	public IExpressionEditorDescriptor getExpressionEditorLabelProvider() {
		return expressionEditorDescriptor;
	}

	/**
	 * @return the displayMode
	 */
	public DisplayMode getDisplayMode() {
		return displayMode;
	}

	/**
	 * @param expressionEditorLabelProvider
	 *            the ExpressionEditorLabelProvider to set
	 */
	public void setExpressionEditorLabelProvider(
			IExpressionEditorDescriptor expressionEditorLabelProvider) {
		this.expressionEditorDescriptor = expressionEditorLabelProvider;
	}

	/**
	 * @param displayMode
	 *            the displayMode to set
	 */
	public void setDisplayMode(DisplayMode displayMode) {
		// Cells only show the new mode when they are next updated; this setter does not refresh
		// the viewer.
		this.displayMode = displayMode;
	}

}
