/*
 * Shows the properties of one IPropertySource as a two-column table of names and values, and lets
 * the user edit a value in place. setPropertySource stores the source and rebuilds the rows
 * through updateProperties, which makes one row per property descriptor and keeps that descriptor
 * as the row's data. A mouse-down on a row, or a default selection, goes through processSelection:
 * it writes back any open edit and then opens the descriptor's cell editor over the value column.
 * The open cell editor is kept in cellEditor and positioned by tableEditor, and both are cleared
 * together by deactivateCellEditor.
 */
package com.sap.ndb.studio.view.ui.panes;

import com.sap.ndb.studio.view.ui.i18n.Messages;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.ICellEditorListener;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.TableLayout;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.TableEditor;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.IPropertySource;

/**
 * Implementation of Properties Table
 */
public class PropertyTable extends Composite  {

    private final Table table;
    private final TableEditor tableEditor;
    /**
     * Holds the cell editor that is open, or null when nothing is being edited; applyEditorValue
     * reads it only while tableEditor still points at a row.
     */
    private CellEditor cellEditor;
    private IPropertySource propertySource;
    
    /**
     * Listens to cell editor events.
     */
    private final ICellEditorListener activeEditorListener = new ICellEditorListener() {

	// Cancelling closes the editor without writing its value, and the row is redrawn from the
	// source.
	public void cancelEditor() {
	    deactivateCellEditor();
	}

	public void editorValueChanged(boolean oldValidState, boolean newValidState) {
	    // No action required
	}

	// Commit writes the value to the source first and closes the editor afterwards, so the redrawn
	// row shows the new value.
	public void applyEditorValue() {
	    PropertyTable.this.applyEditorValue();
	    deactivateCellEditor();
	}
	
    };
    
    /**
     * Create an instance of PropertyTable
     * 
     * @param parent of the composite
     */
    public PropertyTable(Composite parent) {
	super(parent, SWT.NONE);

	setLayout(new FillLayout());
	
	table = new Table(this, SWT.SINGLE | SWT.HIDE_SELECTION | SWT.FULL_SELECTION);
	table.setLinesVisible(true); // show lines for table rows
	table.setHeaderVisible(true); // show table headers
	
	// set the table columns
	TableColumn column = new TableColumn(table, SWT.NONE);
	column.setText(Messages.PROPERTY_XCOL);
	column = new TableColumn(table, SWT.NONE);
	column.setText(Messages.VALUE_XCOL);
	
	// set the columns' width
	TableLayout layout = new TableLayout();
	// The weights split the width 40 to 60, so a 500 pixel wide table gets columns of about 200
	// and 300 pixels; only the value column is marked resizable.
	layout.addColumnData(new ColumnWeightData(40, false));
	layout.addColumnData(new ColumnWeightData(60, true));
	table.setLayout(layout);
	
	tableEditor = new TableEditor(table);
	
	table.addSelectionListener(new SelectionAdapter() {

	    @Override
	    public void widgetDefaultSelected(SelectionEvent e) {
		processSelection((TableItem)e.item);
	    }

	});
	
	// A mouse-down on any row opens its editor at once, so a single click is enough to start
	// editing.
	table.addMouseListener(new MouseAdapter() {
	    
	   @Override
	   public void mouseDown(MouseEvent e) {
	       Point point = new Point(e.x, e.y);
	       TableItem item = table.getItem(point);
	       if (item != null)
		   processSelection(item);
	   }

	});
	
	table.addKeyListener(new KeyAdapter() {

	    @Override
	    public void keyReleased(KeyEvent e) {
		// Escape closes the editor without applying its value, and F5 reloads every row from the
		// property source.
		if (e.character == '\u001b')
		    deactivateCellEditor();
		else if (e.keyCode == SWT.F5) 
		    updateProperties();
	    };
	});
    }

    /**
     * Activate cell editor of given table item.     
     */
    private void activateCellEditor(TableItem item) {
	// Scrolls the selected row into view before the editor is placed over it.
	table.showSelection();
	
	IPropertyDescriptor propertyDescriptor = (IPropertyDescriptor)item.getData();
	cellEditor = propertyDescriptor.createPropertyEditor(table);
	
	// A descriptor with no cell editor leaves its row read-only.
	if (cellEditor == null)
	    return;

	cellEditor.setValue(propertySource.getPropertyValue(propertyDescriptor.getId()));
	cellEditor.activate();

	Control control = cellEditor.getControl();
	
	// An editor with no control cannot be placed in the cell, so it is shut down again and
	// forgotten, which keeps cellEditor null when no edit is open.
	if (control == null) {
	    cellEditor.deactivate();
	    cellEditor = null;
	    return;
	}
	
	item.setImage(1, null); // remove image from property value column
	// The listener is added only after every early return has passed, and deactivateCellEditor
	// removes it again.
	cellEditor.addListener(activeEditorListener);
	
	// apply cell editor layout
	CellEditor.LayoutData layoutData = cellEditor.getLayoutData();
	tableEditor.horizontalAlignment = layoutData.horizontalAlignment;
	tableEditor.grabHorizontal = layoutData.grabHorizontal;
	tableEditor.minimumWidth = layoutData.minimumWidth;
	// Column 1 is the value column; the image removed above is put back by updateItem when the
	// editor closes.
	tableEditor.setEditor(control, item, 1); // link cell editor to table editor
	cellEditor.setFocus();
    }

    /**
     * Apply editor value to selected property.
     */    
    private void applyEditorValue() {
	// A null item means no editor is placed, because deactivateCellEditor clears the table editor.
	TableItem item = tableEditor.getItem();
	if ((item == null) || (item.isDisposed()))
	    return;

	IPropertyDescriptor propertyDescriptor = (IPropertyDescriptor)item.getData();
	
	if (propertySource != null) {
	    Object oldValue = propertySource.getPropertyValue(propertyDescriptor.getId());
	    Object newValue = cellEditor.getValue();

	    // Writes only on a real change: a null old value with a non-null new one is written, two
	    // nulls or two equal values are not.
	    if ((oldValue != newValue) && ((oldValue == null) || (!oldValue.equals(newValue))))
		propertySource.setPropertyValue(propertyDescriptor.getId(), newValue);
	}
    }
    
    /**
     * Deactivate active cell editor.
     */
    private void deactivateCellEditor() {
	// The row is read before the table editor is cleared, because clearing it drops the row that
	// the redraw below needs.
	TableItem item = tableEditor.getItem();
	tableEditor.setEditor(null, null, 1);

	if (cellEditor != null) {
	    cellEditor.deactivate();
	    cellEditor.removeListener(activeEditorListener);
	    cellEditor = null;
	}

	if (item == null)
	    return;
	
	if (!item.isDisposed())
	    updateItem(item);
    }    

    /**
     * Processes selection event. If a cell editor is active, its value is applied
     * and it is deactivated before the editor of the given item is activated.
     */
    private void processSelection(TableItem item) {
	// The open editor's value is written before it closes, so clicking another row commits the
	// edit rather than discarding it.
	if (cellEditor != null) {
	    applyEditorValue();
	    deactivateCellEditor();
	}

	activateCellEditor(item);
    }
    
    /**
     * Set the property source for property dialog.
     * 
     * @param propertySource the property source to show
     */
    public void setPropertySource(IPropertySource propertySource) {
	this.propertySource = propertySource;
	updateProperties();
    }

    /**
     * Update item according to associated property source.
     */
    private void updateItem(TableItem item) {
	IPropertyDescriptor propertyDescriptor = (IPropertyDescriptor) item.getData();
	ILabelProvider labelProvider = propertyDescriptor.getLabelProvider();
	
	// Without a label provider or a source, the row stays as it is and gets no name.
	if ((labelProvider == null) || (propertySource == null))
	    return;
	
	Object value = propertySource.getPropertyValue(propertyDescriptor.getId());
	
	item.setText(0, propertyDescriptor.getDisplayName());
	
	// A null value leaves the value cell's earlier text and image in place.
	if (value != null) {
	    item.setText(1, labelProvider.getText(value));
	    item.setImage(1, labelProvider.getImage(value));
	}
    }
    
    /**
     * Update view page according to associated selection.
     */
    public void updateProperties() {
	if ((table == null) || (table.isDisposed()))
	    return;
	
	// Keeps the selected row's position so it can be selected again once the rows are rebuilt.
	int selectionIndex = -1;
	selectionIndex = table.getSelectionIndex();

	// Any open edit is written back and closed before the rows it belongs to are removed.
	applyEditorValue();
	deactivateCellEditor();

	table.removeAll();
	
	if (propertySource != null) {
	    IPropertyDescriptor[] propertyDescriptions = propertySource.getPropertyDescriptors();
	    
	    for (IPropertyDescriptor descriptor : propertyDescriptions) {
		TableItem item = new TableItem(table, SWT.NONE);
	    item.setData(descriptor);
	    updateItem(item);
	    }

	    // The old position is used again only if it is still within range; if row 3 was selected
	    // and the new source has 2 properties, nothing is selected.
	    if ((selectionIndex < table.getItems().length) && (selectionIndex != -1))
		table.setSelection(selectionIndex);
	}
    }
}
