/*
 * Builds the title of the tabbed property sheet from the current selection. It finds the
 * JoinViewer model reachable from the first selected element and appends the full name of that
 * model's first table to the localized title. Otherwise it returns only the localized title, and
 * it never supplies an image.
 */
package com.sap.ndb.studio.joinviewer.properties;

import com.sap.ndb.studio.joinviewer.i18n.Messages;
import com.sap.ndb.studio.joinviewer.model.Join;
import com.sap.ndb.studio.joinviewer.model.JoinViewer;
import com.sap.ndb.studio.joinviewer.model.Table;
import com.sap.ndb.studio.joinviewer.model.view.JoinViewerView;
import com.sap.ndb.studio.joinviewer.model.view.TableView;
import com.sap.ndb.studio.sql.model.tables.Column;

import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

public class TabbedPropertySheetTitleProvider extends LabelProvider {

	@Override
	public Image getImage(final Object object) {
		return null;
	}

	@Override
	public String getText(final Object object) {
		IStructuredSelection structuredSelection = null;
		if (object instanceof IStructuredSelection)
			structuredSelection = (IStructuredSelection)object;
		
		Object firstSelectedObject = null;
		if (structuredSelection != null)
			firstSelectedObject = structuredSelection.getFirstElement();
		
		JoinViewer joinViewer = null;
		// Each supported element type reaches the JoinViewer by its own route, with table views
		// going through their JoinViewerView. An empty selection, a non-structured object or an
		// unsupported type leaves joinViewer null.
		if (firstSelectedObject instanceof JoinViewer)
			joinViewer = (JoinViewer)firstSelectedObject;
		else if (firstSelectedObject instanceof JoinViewerView)
			joinViewer = ((JoinViewerView)firstSelectedObject).getJoinViewer();
		else if (firstSelectedObject instanceof TableView)
			joinViewer = ((TableView)firstSelectedObject).getJoinViewerView().getJoinViewer();
		else if (firstSelectedObject instanceof Column) {
			// The cast expects a selected column to belong to a Table, which carries the
			// JoinViewer.
			final Table table = (Table)((Column)firstSelectedObject).getColumnBasedObject();
			joinViewer = table.getJoinViewer();
		}
		else if (firstSelectedObject instanceof Join)
			joinViewer = ((Join)firstSelectedObject).getJoinViewer();
		
		// This produces a title such as "<localized title> - <first table full name>", and it
		// needs the model to hold at least one table.
		if (joinViewer != null)
			/*
			 * The title names the first table of the join viewer
			 */
			return Messages.JOIN_VIEWER_XTIT + " - " + ((Table)joinViewer.getTables().get(0)).getFullName();
		return Messages.JOIN_VIEWER_XTIT;
	}

}
