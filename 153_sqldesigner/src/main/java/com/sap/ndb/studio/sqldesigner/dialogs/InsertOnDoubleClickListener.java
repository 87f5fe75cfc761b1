/*
 * Inserts text into the owning composite's expression editor when a row in a panel's tree is
 * double-clicked. It makes the same choice between plain and alternative text that drag-and-drop
 * does.
 */
package com.sap.ndb.studio.sqldesigner.dialogs;

import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.IStructuredSelection;

class InsertOnDoubleClickListener implements IDoubleClickListener
{
	final PanelNavigatorItem item;

	InsertOnDoubleClickListener(PanelNavigatorItem item)
	{
		this.item = item;
	}

	@Override
	public void doubleClick(DoubleClickEvent event)
	{
		IStructuredSelection selection = item.getSelection();
		Object element = selection.getFirstElement();
		// Does nothing unless exactly one element is selected and the descriptor allows inserting
		// it, so a double-click with two rows selected is ignored.
		if (selection.size() != 1 || !item.getDescriptor().canInsert(element))
			return;

		String text = item.isAlternativeText() ? item.getDescriptor().getAlternativeTextToInsert(element) :
			item.getDescriptor().getTextToInsert(element);

		if (text != null && text.length() > 0)
			item.composite.expressionText.insertText(text);
	}
}
