/*
 * Builds two SWT/JFace tables over one TargetTableModel of TableStatusObject rows. The first is a
 * checkbox table with Table Name and Data Flow Name columns whose cells can be edited in place
 * through a TableCursor. The second is a plain one-column list of selected objects. Both viewers
 * use TargetTableContentProvider with the model as input. updateCheckedTable and updateTable
 * replace the model's array and reset the input, so each needs its matching create method to have
 * run first. An inline edit writes into the cell, then renames the matching model entry, derives
 * its data flow name and sets its status.
 */
package com.sap.ndb.studio.importmetadata.util;

import com.sap.ndb.studio.importmetadata.i18n.Messages;
import com.sap.ndb.studio.importmetadata.model.TableStatusObject;
import com.sap.ndb.studio.importmetadata.model.TargetTableModel;
import com.sap.ndb.studio.importmetadata.viewer.providers.SelectedTableLabelProvider;
import com.sap.ndb.studio.importmetadata.viewer.providers.TargetTableContentProvider;
import com.sap.ndb.studio.importmetadata.viewer.providers.TargetTableLabelProvider;

import org.eclipse.jface.layout.TableColumnLayout;
import org.eclipse.jface.viewers.CheckboxTableViewer;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TableLayout;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ControlEditor;
import org.eclipse.swt.custom.TableCursor;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;

public class TargetTableExecutor {
	/**
	 * Empty array used as the first row list, both for the no-argument constructor's model and for
	 * the initial fill in createCheckedTable.
	 */
	TableStatusObject[] aiTableDetailList1 = new TableStatusObject[0];
	private TargetTableModel model;
	private CheckboxTableViewer checkedTableviewer;
	private TableViewer normalTableviewer;


	public CheckboxTableViewer getCheckedTableviewer() {
		return checkedTableviewer;
	}

	public void setCheckedTableviewer(CheckboxTableViewer checkedTableviewer) {
		this.checkedTableviewer = checkedTableviewer;
	}

	public TableViewer getNormalTableviewer() {
		return normalTableviewer;
	}

	public void setNormalTableviewer(TableViewer normalTableviewer) {
		this.normalTableviewer = normalTableviewer;
	}

	public TargetTableExecutor() {
		model =new TargetTableModel(aiTableDetailList1);
	}

	/**
	 * The given array becomes the model's list, but createCheckedTable replaces it with the empty
	 * list when it does its initial update.
	 */
	public TargetTableExecutor(TableStatusObject [] selectedTables) {

		model =new TargetTableModel(selectedTables);	
	}

	/**
	 * Builds the checkbox viewer inside a new child composite and returns the composite passed in,
	 * not the child. It assigns checkedTableviewer, which updateCheckedTable needs.
	 */
	public Composite createCheckedTable(Composite composite ) {

		Composite tableComposite= new Composite(composite, SWT.NONE);
		final GridLayout gridLayout = new GridLayout(1, true);
		tableComposite.setLayout(gridLayout);
		final GridData gridData = new GridData(GridData.FILL_BOTH);
		tableComposite.setLayoutData(gridData);

		final Table table=new Table(tableComposite,
				SWT.MULTI | SWT.CHECK | SWT.BORDER
				| SWT.FULL_SELECTION);
		table.setHeaderVisible(true);

		TableColumn col1 = new TableColumn(table, 17);
		col1.setText("Table Name");

		TableColumn col2 = new TableColumn(table, 17);
		col2.setText("Data Flow Name");

		final TableLayout layout = new TableLayout();
		layout.addColumnData(new ColumnWeightData(10));
		table.setLayout(layout);

		checkedTableviewer = new CheckboxTableViewer(table);
		checkedTableviewer.setContentProvider(new TargetTableContentProvider());
		checkedTableviewer.setLabelProvider(new TargetTableLabelProvider());

		GridData gridData2 = new GridData(GridData.FILL_BOTH);
		checkedTableviewer.getTable().setLayoutData(gridData2);

		checkedTableviewer.addSelectionChangedListener(new ISelectionChangedListener() {

			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				IStructuredSelection selection = (IStructuredSelection) event.getSelection();
			}
		});

		// Gives the viewer an input before the columns are packed, so packing sizes them to the
		// headers.
		updateCheckedTable(aiTableDetailList1);

		for (int i = 0, n = table.getColumnCount(); i < n; i++) {
			table.getColumn(i).pack();

		}

		// The TableCursor moves across single cells. The ControlEditor lays an editing control
		// over the cursor's cell and stretches it to fill the cell in both directions.
		final TableCursor cursor= new TableCursor(checkedTableviewer.getTable(), SWT.NONE);
		final ControlEditor editor = new ControlEditor(cursor);
		editor.grabHorizontal = true;
		editor.grabVertical = true;

		cursor.addSelectionListener(new SelectionAdapter() {
			// Text of the selected row's first column, kept as the key for finding the model entry
			// once an edit ends. It is refreshed on each cursor move.
			String editName;
			public void widgetSelected(SelectionEvent e) {
				// Copies the cursor's row into the table selection, so getSelection below returns
				// that row.
				table.setSelection(new TableItem[] { cursor.getRow() });

				TableItem[] items=checkedTableviewer.getTable().getSelection();
				editName=items[0].getText();
			}
			// Default selection on the cursor, such as Enter, opens a Text over the cell, filled
			// with the cell's current text.
			public void widgetDefaultSelected(SelectionEvent e) {
				final Text text = new Text(cursor, SWT.NONE);
				text.setFocus(); // the text will be made visible on the cell
				TableItem row = cursor.getRow();
				int column = cursor.getColumn();
				text.setText(row.getText(column));
				text.setFocus();
				text.addKeyListener(new KeyAdapter() {
					@Override
					public void keyPressed(KeyEvent event) {
						switch(event.keyCode)
						{
						// Enter copies the typed text into the cell and falls through to dispose
						// the Text; Escape only disposes it.
						case SWT.CR:
							// Enter is pressed on cell
							cursor.getRow().setText(cursor.getColumn(), text.getText());
						case SWT.ESC:
							text.dispose();
							break;
						}
						// Now update the value of the model, as only UI is updated
						for(int i=0;i<model.getAiTableDetailList().length;i++)
						if(	model.getAiTableDetailList()[i].getTableName().equalsIgnoreCase(editName))
						{
							
							// Copy the data
							String name=text.getText();
							TableStatusObject tb=model.getAiTableDetailList()[i];
							// Now set the new value
							model.getAiTableDetailList()[i].setTableName(name);
							// tb is the same entry as the one being changed, so this reads the
							// name set on the line above.
							model.getAiTableDetailList()[i].setDataFlowName("def_"+ tb.getTableName());
							model.getAiTableDetailList()[i].setStatus("ok");
							checkedTableviewer.setInput(model);
						}
						}
				});
				editor.setEditor(text);
			}
		});
		// Also start editing on mouse up
		cursor.addMouseListener(new MouseListener() {
			String editName;
			public void mouseUp(MouseEvent e) {
				TableItem[] items=checkedTableviewer.getTable().getSelection();
				// Reads the first selected row only; with multi-select, any other selected rows
				// are ignored.
				editName=items[0].getText();
				final Text text = new Text(cursor, SWT.NONE);
				text.setFocus(); // the text will be made visible on the cell
				TableItem row = cursor.getRow();
				int column = cursor.getColumn();
				text.setText(row.getText(column));
				text.setFocus();
				text.addKeyListener(new KeyAdapter() {
					@Override
					public void keyPressed(KeyEvent event) {
						switch(event.keyCode)
						{
						case SWT.CR:
							// Enter is pressed on cell
							cursor.getRow().setText(cursor.getColumn(), text.getText());
						case SWT.ESC:
							text.dispose();
							break;
						}
						// Now update the value of the model, as only UI is updated
						for(int i=0;i<model.getAiTableDetailList().length;i++)
						if(	model.getAiTableDetailList()[i].getTableName().equalsIgnoreCase(editName))
						{
							
							// Copy the data
							String name=text.getText();
							TableStatusObject tb=model.getAiTableDetailList()[i];
							// Now set the new value
							model.getAiTableDetailList()[i].setTableName(name);
							model.getAiTableDetailList()[i].setDataFlowName("def_"+ tb.getTableName());
							model.getAiTableDetailList()[i].setStatus("ok");
							checkedTableviewer.setInput(model);
						}
						}
				});
				editor.setEditor(text);
				
			}
			
			public void mouseDown(MouseEvent e) {}

			@Override
			public void mouseDoubleClick(MouseEvent e) {}
		});
		return composite;
	}

	/**
	 * Builds a one-column viewer labelled by SelectedTableLabelProvider and returns the composite
	 * passed in. It assigns normalTableviewer, which updateTable needs.
	 */
	public Composite createTable(Composite composite) {
		Composite tableComposite= new Composite(composite, SWT.NONE);
		final GridLayout gridLayout = new GridLayout(1, true);
		tableComposite.setLayout(gridLayout);
		final GridData gridData = new GridData(GridData.FILL_BOTH);
		tableComposite.setLayoutData(gridData);

		normalTableviewer = new TableViewer(tableComposite, SWT.BORDER | SWT.MULTI
		);
		normalTableviewer.setContentProvider(new TargetTableContentProvider());
		normalTableviewer.setLabelProvider(new SelectedTableLabelProvider());

		final Table table=normalTableviewer.getTable();

		GridData gridData2 = new GridData(GridData.FILL_BOTH);
		table.setLayoutData(gridData2);

		final TableColumn tc = new TableColumn(table, SWT.NONE);
		tc.setResizable(true);

		final TableColumnLayout tableColumnLayout = new TableColumnLayout();
		tableColumnLayout.setColumnData(tc, new ColumnWeightData(100));
		// The TableColumnLayout takes the place of the GridLayout set above and gives the only
		// column, weight 100, the whole width.
		tableComposite.setLayout(tableColumnLayout);

		tc.setText(com.sap.ndb.studio.importmetadata.i18n.Messages.SELECTED_OBJECTS_XCOL);

		table.setHeaderVisible(true);

		table.pack();

		return composite;
	}

	/**
	 * Needs createCheckedTable to have run, since checkedTableviewer is assigned there. Resetting
	 * the input makes the viewer read the new array through the content provider.
	 */
	public void updateCheckedTable(TableStatusObject[] aiTableDetailList){
		model.setAiTableDetailList(aiTableDetailList);
		checkedTableviewer.setInput(model);
	}
	/**
	 * Needs createTable to have run, since normalTableviewer is assigned there. The model is
	 * shared, so this also replaces the rows behind the checked table.
	 */
	public void updateTable(TableStatusObject[] aiTableDetailList){
		model.setAiTableDetailList(aiTableDetailList);
		normalTableviewer.setInput(model);
	}

}
