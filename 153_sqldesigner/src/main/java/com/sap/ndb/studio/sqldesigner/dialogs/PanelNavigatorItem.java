/*
 * Links a navigator panel to its owning composite. After the base class creates the panel's
 * control, it attaches a double-click listener that inserts text into the editor and a selection
 * listener that updates the description area. Both listeners reach the editor and the description
 * area through the composite field.
 */
package com.sap.ndb.studio.sqldesigner.dialogs;

import com.sap.ui.controls.swt.composites.navigator.AbstractNavigator;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;

class PanelNavigatorItem extends ExpressionEditorNavigatorItem
{
	final ExpressionEditorComposite composite;

	PanelNavigatorItem(ExpressionEditorComposite composite, AbstractNavigator navigator, String title, Image image, ITreeContentProvider contentProvider, IExpressionEditorDescriptor labelProvider, Object initialInput)
	{
		super(navigator, title, image, contentProvider, labelProvider, initialInput);
		this.composite = composite;
	}

	@Override
	public void createControl(Composite parent)
	{
		super.createControl(parent);

		getTreeViewer().addDoubleClickListener(new InsertOnDoubleClickListener(this));
		getTreeViewer().addSelectionChangedListener(new TooltipSelectionListener(this));
	}
}
