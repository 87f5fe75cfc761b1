/*
 * Toggles the custom checkbox cells of the affected-objects table when the mouse goes down. It
 * hit-tests the click to find the row and column, and acts only on column 0. The lists it receives
 * are shared by reference with the checkbox painter and the page, so each add or remove changes
 * what is drawn and what is processed later. After every toggle the page message and completion
 * state are recomputed. URI rows toggle only in navigator mode and only when the URI is neither in
 * error nor unimpacted; ColumnView rows toggle unless they are script-based.
 */
package com.sap.ndb.studio.view.ui.wizard;

import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.util.Util;

import java.net.URI;
import java.util.List;

import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.TableItem;

/**
 * Class for implementing mouse events for custom cell checkboxes
 * 
 */
class ColumnsSelectMouseListener implements Listener {

	TableViewer affectedObjectsTableViewer = null;
	ColumnView  columnView                 = null;
	/**
	 * URIs currently selected for processing; toggles edit this list in place.
	 */
	List<URI> checkedURIList              = null;
	/**
	 * URIs whose checkbox must not change.
	 */
	List<URI> unImpactedURIList           = null;
	List<ColumnView>  checkedColumnViewList = null;
	/**
	 * URIs of the checked views, kept in step with checkedColumnViewList outside navigator mode.
	 */
	List<URI> checkedTPURIlist				= null;
	AffectedObjectPage affectedObjectPage;

	/**
	 * Constructor
	 * 
	 * @param affectedObjectsTableViewer
	 * @param view
	 */
	public ColumnsSelectMouseListener(AffectedObjectPage affectedObjectPage, TableViewer  affectedObjectsTableViewer,
			ColumnView view, List<URI> checkedURIList, List<URI> unImpactedURIList,List<ColumnView> checkedColumnViewList,List<URI> checkedTPURIlist) {

		this.affectedObjectsTableViewer = affectedObjectsTableViewer;
		this.columnView = view;
		this.checkedURIList = checkedURIList;
		this.unImpactedURIList = unImpactedURIList;
		this.affectedObjectPage = affectedObjectPage;
		this.checkedColumnViewList = checkedColumnViewList;
		this.checkedTPURIlist = checkedTPURIlist;
	}

	@Override
	public void handleEvent(Event event) {

		// Only mouse-down events act; every other event type is ignored.
		if (event.type == SWT.MouseDown) {
			Point p = new Point(event.x, event.y);
			// getItem returns null for a click below the last row, and getColumnIndex then gives
			// -1, so nothing happens.
			TableItem item = affectedObjectsTableViewer.getTable().getItem(p);
			int columnIndex = getColumnIndex(item, p);

			/* Handles the Mouse click event indexed at zero(checkbox column), since we may use the same index for storing
			 * Text values for internal purpose of processing such as URI which is supposed to be hidden from view from user.
			 */
			if (columnIndex == 0) {
				if (item.getData() instanceof URI) {

					/*Enabling the save of checkbox selected/deselected states until the dialog box is open
					 *This will not be applied in case of REnaming scenario of Table Function/Procedure in other impacted
					 *Objects, if any
					 */
					if(affectedObjectPage.getRenameDialogData().getContext().isNavigatorBased()){
						// Rows with errors or rows in the unimpacted list keep their current
						// state.
						if(unImpactedURIList != null && !affectedObjectPage.getRenameDialogData().getObjectURIWithError().contains(((URI)(item.getData())))
								&& !unImpactedURIList.contains((URI)(item.getData()))){
							// A checked URI is removed and recorded as unselected, while an
							// unchecked one is re-added and cleared from the unselected list; for
							// example, checked [A, B] with a click on A gives checked [B] and
							// unselected [A].
							if(checkedURIList != null && checkedURIList.contains((URI)(item.getData()))){
								checkedURIList.remove((URI)(item.getData()));
								affectedObjectPage.getRenameDialogData().getUnSelectedURIList().add ((URI)(item.getData()));
							}else {
								checkedURIList.add((URI)(item.getData()));
								affectedObjectPage.getRenameDialogData().getUnSelectedURIList().remove ((URI)(item.getData()));
							}
						}
						// The page warns while any object is deselected and shows the normal
						// message otherwise.
						if(!affectedObjectPage.getRenameDialogData().getUnSelectedURIList().isEmpty()){
							affectedObjectPage.setMessage(Messages.UNSELECTED_OBJECTS_XMSG);
						}else{
							affectedObjectPage.setMessage(Messages.AFFECTED_OBJECTS_XMSG);
						}
						// The page is complete only while at least one URI remains checked.
						if(!checkedURIList.isEmpty()){
							affectedObjectPage.setPageComplete(true);
						}else{
							affectedObjectPage.setPageComplete(false);
						}
					}
				} else if (item.getData() instanceof ColumnView) {

					// Script-based calculation views cannot be toggled.
					if(!Util.isScriptBasedCalculationView(((ColumnView)item.getData()))){
						if(checkedColumnViewList != null && checkedColumnViewList.contains((ColumnView)(item.getData()))){
							checkedColumnViewList.remove((ColumnView)(item.getData()));
							// Outside navigator mode, the view's URI from the URI-view map is
							// mirrored into checkedTPURIlist and the unselected list.
							if(!affectedObjectPage.getRenameDialogData().getContext().isNavigatorBased()){
								checkedTPURIlist.remove(affectedObjectPage.getRenameDialogData().getURIViewMap().get((ColumnView)item.getData()));
								affectedObjectPage.getRenameDialogData().getUnSelectedURIList().add((URI)affectedObjectPage.getRenameDialogData().getURIViewMap().get((ColumnView)item.getData()));
							}
						}
						else {
							checkedColumnViewList.add((ColumnView)(item.getData()));
							if(!affectedObjectPage.getRenameDialogData().getContext().isNavigatorBased()){
								checkedTPURIlist.add((URI)affectedObjectPage.getRenameDialogData().getURIViewMap().get((ColumnView)item.getData()));
								affectedObjectPage.getRenameDialogData().getUnSelectedURIList().remove(affectedObjectPage.getRenameDialogData().getURIViewMap().get((ColumnView)item.getData()));
							}
						}
						if(!affectedObjectPage.getRenameDialogData().getUnSelectedURIList().isEmpty()){
							affectedObjectPage.setMessage(Messages.UNSELECTED_OBJECTS_XMSG);
						}else{
							affectedObjectPage.setMessage(Messages.AFFECTED_OBJECTS_XMSG);
						}
						// For view rows, completeness follows the checked view list instead of the
						// URI list.
						if(!checkedColumnViewList.isEmpty()){
							affectedObjectPage.setPageComplete(true);
						}else{
							affectedObjectPage.setPageComplete(false);
						}
					}
				}

			}
		}	

	}


	/**
	 * Returns the index of the first column whose cell bounds contain the point, or -1 when the
	 * item is null or no cell contains it.
	 */
	private int getColumnIndex(TableItem item, Point p) {

		int numOfColumns = affectedObjectsTableViewer.getTable().getColumnCount();
		int columnFound = -1;

		for (int i = 0; i < numOfColumns; i++){
			if (item != null) {
				Rectangle rect = item.getBounds(i);
				if (rect.contains(p))
					return i;
			}
		}
		return columnFound;
	}

}
