/*
 * Shows the description of the selected tree element in the composite's description area, using
 * the descriptor's tooltip for index 0.
 */
package com.sap.ndb.studio.sqldesigner.dialogs;

import com.sap.ui.controls.swt.basic.tooltips.TooltipDescriptor;

import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;

class TooltipSelectionListener implements ISelectionChangedListener
{
	final PanelNavigatorItem item;

	TooltipSelectionListener(PanelNavigatorItem item)
	{
		this.item = item;
	}

	@Override
	public void selectionChanged(SelectionChangedEvent event)
	{
		IStructuredSelection selection = (IStructuredSelection) event.getSelection();
		// Clears the description when the selection is empty or holds several elements. It does
		// nothing at all when the composite was built without a description area.
		if (selection.size() != 1 || item.composite.tooltipComposite == null)
		{
			if (item.composite.tooltipComposite != null)
				item.composite.tooltipComposite.setTooltipDescriptor(null);
			return;
		}

		Object element = selection.getFirstElement();

		TooltipDescriptor tooltipDescriptor = item.getDescriptor().getTooltipDescriptor(element, 0);
		item.composite.tooltipComposite.setTooltipDescriptor(tooltipDescriptor);
	}
}
