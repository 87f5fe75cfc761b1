/*
 * An Eclipse view that shows the TableStatusObject rows of a TargetTableModel in a checkbox table.
 * Its columns are a check column whose header click checks or unchecks every row, then status,
 * target name, source name, data flow name and source type. Hovering over a row shows a tooltip
 * that explains that row's status. createPartControl builds the viewer with an empty model.
 * Callers supply real data through updateTable, which also stores the model that getStatusOfItem
 * reads for the tooltip.
 */
package com.sap.ndb.studio.importmetadata.util;

import com.sap.ndb.studio.importmetadata.Activator;
import com.sap.ndb.studio.importmetadata.i18n.Messages;
import com.sap.ndb.studio.importmetadata.model.TableStatusObject;
import com.sap.ndb.studio.importmetadata.model.TargetTableModel;
import com.sap.ndb.studio.importmetadata.viewer.providers.TargetTableContentProvider;
import com.sap.ndb.studio.importmetadata.viewer.providers.TargetTableLabelProvider;

import org.eclipse.jface.layout.TableColumnLayout;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.CheckboxTableViewer;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.part.ViewPart;

public class ViewCreatorCheckedTableViewer extends ViewPart {


	private CheckboxTableViewer viewer;


	/**
	 * Assigned only by updateTable; the empty model from createPartControl isn't stored here.
	 * getStatusOfItem, and so the hover tooltip, expects updateTable to have been called first.
	 */
	private TargetTableModel model;

	private Composite tableComposite;

	/**
	 * First column. Its header image and header click toggle the check state of every row.
	 */
	private TableViewerColumn columnCheckBox;

	public TableViewerColumn getColumnCheckBox() {
		return columnCheckBox;
	}


	public void setColumnCheckBox(TableViewerColumn columnCheckBox) {
		this.columnCheckBox = columnCheckBox;
	}


	/**
	 * Stores the model for status lookups and sets it as the viewer input in one step.
	 */
	public void updateTable(TargetTableModel model){
		this.model=model;

		viewer.setInput(this.model);

	}
	public  CheckboxTableViewer getViewer() {
		return viewer;
	}

	public void setViewer(CheckboxTableViewer viewer) {
		this.viewer = viewer;
	}

	@Override
	public void createPartControl(Composite parent) {
		createViewer(parent);

		// Empty model, so the viewer has an input before any data arrives.
		final TableStatusObject[] aiTableDetailList1 = new TableStatusObject[0];
		TargetTableModel tbm =new TargetTableModel(aiTableDetailList1);
		viewer.setInput(tbm);

	}

	private void createViewer( Composite parent) {
		// The parent is kept because createColumns installs its TableColumnLayout on it, so this
		// must be set before createColumns runs.
		tableComposite = parent;

		final Table table=new Table(parent,
				SWT.MULTI | SWT.CHECK | SWT.BORDER
				| SWT.FULL_SELECTION);
		viewer = new CheckboxTableViewer(table);

		createColumns(viewer);
		viewer.setContentProvider(new TargetTableContentProvider());
		viewer.setLabelProvider(new TargetTableLabelProvider());
	}

	private void createColumns(TableViewer viewer) {

		final TableColumnLayout tColLayout = new TableColumnLayout();
		tableComposite.setLayout(tColLayout);


		GridData gridData = new GridData(1809);

		tableComposite.setLayoutData(gridData);


		columnCheckBox = new TableViewerColumn(viewer, SWT.NONE);
		// createImage builds a new Image from the bundled icon on each call.
		columnCheckBox.getColumn().setImage(ImageDescriptor.createFromFile(Activator.class,"icons/unchecked.PNG").createImage());
		columnCheckBox.getColumn().setResizable(true); 
		columnCheckBox.getColumn().setMoveable(true);
		columnCheckBox.getColumn().setAlignment(SWT.RIGHT);
		// TableColumnLayout shares the composite's width by weight: 23, 40 and four times 90 add
		// up to 423, so this column gets 23/423 of the width.
		tColLayout.setColumnData(columnCheckBox.getColumn(),new ColumnWeightData(23));
		columnCheckBox.getColumn().addSelectionListener(columnListner());

		// Column for the status of the table
		TableViewerColumn column0 = new TableViewerColumn(viewer, SWT.NONE);
		column0.getColumn().setText("Status");
		column0.getColumn().setResizable(true); 
		column0.getColumn().setMoveable(true);
		tColLayout.setColumnData(column0.getColumn(),new ColumnWeightData(40));


		// Column for the target object name
		TableViewerColumn column1 = new TableViewerColumn(viewer, SWT.NONE);
		column1.getColumn().setText("Target Object Name");
		tColLayout.setColumnData(column1.getColumn(),new ColumnWeightData(90));
		// Make the column size resiable
		column1.getColumn().setResizable(true); 
		column1.getColumn().setMoveable(true);
		// Edits go through TargetTableEditingSupport with column index 0. For that index the class
		// builds no combo editor, and getValue returns null.
		column1.setEditingSupport(new TargetTableEditingSupport(viewer, 0));

		TableViewerColumn column2 = new TableViewerColumn(viewer, SWT.NONE);
		column2.getColumn().setText("Source Object Name");
		tColLayout.setColumnData(column2.getColumn(),new ColumnWeightData(90));
		column2.getColumn().setResizable(true); 
		column2.getColumn().setMoveable(true);



		TableViewerColumn column3 = new TableViewerColumn(viewer, SWT.NONE);
		column3.getColumn().setText("Data Flow Name");
		tColLayout.setColumnData(column3.getColumn(),new ColumnWeightData(90));
		column3.getColumn().setResizable(true); 
		column3.getColumn().setMoveable(true);


		TableViewerColumn column4 = new TableViewerColumn(viewer, SWT.NONE);
		column4.getColumn().setText("Source Object Type");
		tColLayout.setColumnData(column4.getColumn(),new ColumnWeightData(90));
		column4.getColumn().setResizable(true); 
		column4.getColumn().setMoveable(true);

		final Table table = viewer.getTable();
		table.setHeaderVisible(true);

		table.setLinesVisible(true);
		// fill the whole viewer with the table
		table.setLayoutData(new GridData(GridData.FILL_BOTH));
		// Attached to the tooltip label. A mouse-down selects the row stored under "_TABLEITEM"
		// and fires a Selection event so table listeners react as if the row were clicked, then
		// falls through to close the tooltip. A mouse exit only closes it.
		Listener labelListener = new Listener () {
			@Override
			public void handleEvent (Event event) {
				Label label = (Label) event.widget;
				Shell shell = label.getShell ();
				switch (event.type) {
				case SWT.MouseDown:
					Event e = new Event ();
					e.item = (TableItem) label.getData ("_TABLEITEM");
					table.setSelection (new TableItem[] { (TableItem) e.item });
					table.notifyListeners (SWT.Selection, e);
					// fall through
				case SWT.MouseExit:
					shell.dispose ();
					break;
				}
			}
		};
		// Shows a tooltip with the item's status when hovering over a row
		Listener tableListener = new Listener () {
			// Hold the one open tooltip. Any mouse move, key press or table disposal closes it and
			// clears both fields.
			Shell tip = null;
			Label label = null;
			@Override
			public void handleEvent  (Event event) {
				switch (event.type) {
				case SWT.Dispose:
				case SWT.KeyDown:
				case SWT.MouseMove: {
					if (tip == null) break;
					tip.dispose ();
					tip = null;
					label = null;
					break;
				}
				case SWT.MouseHover: {

					// getItem returns the row under the pointer, or null over empty space, in
					// which case no tooltip appears.
					TableItem item = table.getItem (new Point (event.x, event.y));
					if (item != null) {

						// Any earlier tooltip is closed first, so at most one is open.
						if (tip != null && !tip.isDisposed ()) tip.dispose ();
						tip = new Shell (table.getShell(), SWT.ON_TOP | SWT.TOOL);
						tip.setLayout (new FillLayout ());
						label = new Label (tip, SWT.NONE);
						label.setForeground (table.getShell().getDisplay(). getSystemColor(SWT.COLOR_INFO_FOREGROUND));
						label.setBackground (table.getShell().getDisplay(). getSystemColor(SWT.COLOR_INFO_BACKGROUND));
						label.setData ("_TABLEITEM", item);
						// set the appropriate message if the table is already there in the target database.
						if(getStatusOfItem(item.getText(2)).equalsIgnoreCase("W"))
						{
							label.setText (NLS.bind(com.sap.ndb.studio.importmetadata.i18n.Messages.RENAME_TO_AVOID_REDUNDENCY_XMSG, item.getText(2)));

						}
						else
						{
							label.setText (NLS.bind(com.sap.ndb.studio.importmetadata.i18n.Messages.TABLE_CREATED_IN_DESTINATION_DATABASE_XMSG, item.getText(2)));

						}

						label.addListener (SWT.MouseExit, labelListener);
						label.addListener (SWT.MouseDown, labelListener);
						// The tooltip takes its preferred size and is placed at the top-left
						// corner of the row's first cell, converted to screen coordinates.
						Point size = tip.computeSize (SWT.DEFAULT, SWT.DEFAULT);
						Rectangle rect = item. getBounds (0);

						Point pt = table.toDisplay(rect.x, rect.y);
						tip.setBounds (pt.x, pt.y, size.x, size.y);
						tip.setVisible (true);
					}
				}
				}
			}
		};
		table.addListener (SWT.Dispose, tableListener);
		table.addListener (SWT.KeyDown, tableListener);
		table.addListener (SWT.MouseMove, tableListener);
		table.addListener (SWT.MouseHover, tableListener);
	}


	private SelectionListener columnListner() {
		return new SelectionListener() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				// With more than one row checked, the click unchecks all rows; with zero or one
				// checked, it checks all of them. For example, with one of five rows checked, a
				// click checks all five.
				if(viewer.getCheckedElements().length>1) {
					columnCheckBox.getColumn().setImage(ImageDescriptor.createFromFile(Activator.class,"icons/unchecked.PNG").createImage());
					checkAllElements(false);
				}else {
					columnCheckBox.getColumn().setImage(ImageDescriptor.createFromFile(Activator.class,"icons/checked.PNG").createImage());
					checkAllElements(true);

				}

			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {

			}
		};
	}


	/*
	 * Check status of the table
	 */
	public String getStatusOfItem(String itemName)
	{
		// Returned when no entry matches. Otherwise the first entry whose name matches, ignoring
		// case, gives the status.
		String status="UnKnown";
		for(int i=0;i<model.getAiTableDetailList().length;i++)
		{
			if(	model.getAiTableDetailList()[i].getTableName().equalsIgnoreCase(itemName))
			{
				status=model.getAiTableDetailList()[i].getStatus();
				break;

			}
		}
		return status;
	}


	@Override
	public void setFocus() {
		viewer.getControl().setFocus();
	}


	/**
	 * Walks the table's items by index and sets the check state of each row's element to the given
	 * status.
	 */
	public void checkAllElements(boolean status)
	{
		for(int i=0;i<viewer.getTable().getItemCount();i++)
		{
			viewer.setChecked(viewer.getElementAt(i),status);
		}
	}
}
