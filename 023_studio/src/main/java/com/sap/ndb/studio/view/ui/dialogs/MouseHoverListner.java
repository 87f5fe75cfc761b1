/*
 * Sets the table's tooltip from the row under the pointer. Over the first column of a row holding
 * an EditableObject, the text says whether its element is a calculated, restricted or plain
 * column. Over other columns or empty space the tooltip is cleared.
 */
package com.sap.ndb.studio.view.ui.dialogs;

import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.util.Util;

import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;

class MouseHoverListner implements Listener {

	public void handleEvent(Event event) {
		
		Table table = (Table) event.widget;
		if (table.getItem(new Point(event.x, event.y)) != null) {
			if (event.x < table.getColumn(0).getWidth()) {
				TableItem item = table.getItem(new Point(event.x, event.y));
				// For a row in the first column whose data is not an EditableObject, the earlier
				// tooltip text stays as it was.
				if (item.getData() instanceof EditableObject) {
					EditableObject editableObject = (EditableObject) item.getData();
					Element element = editableObject.getLogicalElement();
					if (Util.isCalculatedColumn(element)) {
						table.setToolTipText(Messages.CALCULATED_COLUMN_XTXT);
					} else if (Util.isRestrictedColumn(element)) {
						table.setToolTipText(Messages.RESTRICTED_COLUMN_XTXT);
						
					} else {
						table.setToolTipText(Messages.COLUMN_XTXT);
					}
					
				}
			} else {
				table.setToolTipText(null);
			}
		} else {
			table.setToolTipText(null);
			
		}
		
		
	}

}
