package com.sap.ndb.studio.view.ui.expressioneditor;

import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.StyledCellLabelProvider;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.swt.graphics.Image;

/**
 * The ExpressionEditorLabelProvider class provides text and image for an element in the IExpressionEditorDescriptor tree viewer.
 */
public class ExpressionEditorLabelProvider extends StyledCellLabelProvider implements ILabelProvider {
	private IExpressionEditorDescriptor descriptor = null;

	/**
	 * Default constructor.
	 * 
	 * @param descriptor the descriptor providing text and image for the elements
	 */
	public ExpressionEditorLabelProvider(IExpressionEditorDescriptor descriptor) {
		super();
		// The descriptor is used unchecked by every method, so it must be non-null before the
		// first label request.
		this.descriptor = descriptor;
	}

	/**
	 * Returns the image for a label provider, associated with the Expression Editor.
	 * 
	 * @param element an element from IExpressionEditorDescriptor tree viewer
	 * @return the image for the element
	 * @see org.eclipse.jface.viewers.LabelProvider#getImage(java.lang.Object)
	 */
	public Image getImage(Object element) {
		return this.descriptor.getImage(element);
	}

	/**
	 * 
	 * Returns the text for a label provider, associated with the Expression Editor.
	 * 
	 * @param element an element from IExpressionEditorDescriptor tree viewer
	 * @return the text displayed for the element
	 */
	public String getText(Object element) {
		return this.descriptor.getName(element); 
	}

	/**
	 * Provides information about a visual element for which the label provider is invoked.
	 * 
	 * @see org.eclipse.jface.viewers.StyledCellLabelProvider#update(org.eclipse.jface.viewers.ViewerCell)
	 */
	public void update(ViewerCell cell) {
		// A null result selects the default image and name. Otherwise the descriptor's cell
		// replaces the one passed in.
		if (this.descriptor.getUpdate(cell) == null) {
			cell.setImage(this.getImage(cell.getElement()));
			cell.setText(this.getText(cell.getElement()));
		}
		else {
			cell = this.descriptor.getUpdate(cell);
		}
		// This must run last so StyledCellLabelProvider applies the cell's final text and styles.
		super.update(cell);
	}

	/**
	 * Gets the descriptor
	 * 
	 * @return the descriptor
	 */
	public IExpressionEditorDescriptor getExpressionEditorLabelProvider() {
		return this.descriptor;
	}

	/**
	 * Sets IExpressionEditorDescriptor
	 * 
	 * @param descriptor the descriptor providing text and image for the elements
	 */
	public void setExpressionEditorLabelProvider(IExpressionEditorDescriptor descriptor) {
		this.descriptor = descriptor;
	}
}
