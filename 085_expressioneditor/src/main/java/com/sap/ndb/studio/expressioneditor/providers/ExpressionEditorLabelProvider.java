/*
 * Labels viewer cells from an IExpressionEditorDescriptor. The text is the descriptor's name and
 * the image is its image, unless the descriptor's update builds the cell itself.
 */
package com.sap.ndb.studio.expressioneditor.providers;

import com.sap.ndb.studio.expressioneditor.IExpressionEditorDescriptor;

import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.StyledCellLabelProvider;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.swt.graphics.Image;

public class ExpressionEditorLabelProvider extends StyledCellLabelProvider implements ILabelProvider {
    private IExpressionEditorDescriptor descriptor = null;

    public ExpressionEditorLabelProvider(IExpressionEditorDescriptor expressionEditorDescriptor) {
        this.descriptor = expressionEditorDescriptor;
    }

    @Override
    public String getText(Object element) {
        return descriptor.getName(element);
    }

    public Image getImage(Object element) {
        return descriptor.getImage(element);
    }

    @Override
    public void update(ViewerCell templateCell) {
        // A null result leaves rendering to this provider. Otherwise the returned cell, not the
        // template, is passed on. In both cases super.update runs, so the styled-cell drawing
        // still applies.
        ViewerCell cell = descriptor.update(templateCell);
        if (cell == null) {
            templateCell.setImage(getImage(templateCell.getElement()));

            templateCell.setText(getText(templateCell.getElement()));
        } else
            templateCell = cell;
        super.update(templateCell);
    }

    public IExpressionEditorDescriptor getExpressionEditorLabelProvider() {
        return descriptor;
    }

	public void setExpressionEditorLabelProvider(IExpressionEditorDescriptor expressionEditorDescriptor) {
		this.descriptor = expressionEditorDescriptor;
	}
}
