/*
 * Provides an editable two-column table of name/value pairs, with a toolbar to add, remove and
 * clear rows and up/down buttons to reorder them. Every action changes the backing keyValuePairs
 * list first, then refreshes the TableViewer, then calls updateButtonsEnablement. That keeps the
 * list, the table and the enabled buttons in step. setKeyValuePairs copies the caller's pairs into
 * this list and makes that list the viewer input, so table edits never touch the caller's objects.
 * The constructor must create the controls before laying them out, because the FormAttachments
 * refer to those controls.
 */
package com.sap.ndb.studio.federation.propertygrid;

import com.sap.ndb.studio.federation.propertygrid.i18n.Messages;
import com.sap.ndb.studio.federation.propertygrid.internal.Icons;
import com.sap.ui.controls.swt.common.SelectionHelper;
import com.sap.ui.controls.swt.composites.misc.MoveUpDownButtonsComposite;
import com.sap.ui.controls.swt.composites.misc.MoveUpDownButtonsListener;
import com.sap.ui.controls.swt.jface.ListContentProvider;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ICellModifier;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ControlAdapter;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;

public class KeyValuePairComposite extends Composite {

    /**
     * Backing list for the table; it is never replaced, only cleared and refilled, so references
     * handed out by getKeyValuePairs stay valid.
     */
    private List<KeyValuePair> keyValuePairs = new ArrayList<KeyValuePair>();

    private ToolBar            toolBar            = null;
    private ToolItem           itemAdd            = null;
    private ToolItem           itemRemove         = null;
    private ToolItem           itemRemoveAll      = null;

    private MoveUpDownButtonsComposite moveUpDownButtonsComposite = null;

    private TableViewer               tableViewerKeyValuePairs   = null;
    private Table                     tableKeyValuePairs         = null;

    public KeyValuePairComposite(Composite parent, int style) {
        super(parent, style);

        // Controls must exist before initializeLayout attaches them to each other and before
        // updateButtonsEnablement reads the selection and list size.
        initializeControls(this);
        initializeLayout(this);
        updateButtonsEnablement();
    }

    private void initializeControls(Composite parent) {

        toolBar = new ToolBar(parent, SWT.FLAT | SWT.RIGHT);
        itemAdd = new ToolItem(toolBar, SWT.NONE);
        itemAdd.setImage(Icons.getAdd(true));
        itemAdd.setText(Messages.PROPERTY_GRID_KEY_VALUE_TOOL_ITEM_ADD);
        
        itemAdd.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                // A new row starts with the localized default key name and an empty value.
                KeyValuePair keyValuePair = new KeyValuePair(Messages.PROPERTY_GRID_KEY_VALUE_DEFAULT_KET_NAME, "");
                keyValuePairs.add(keyValuePair);
                // Refresh before reveal and editElement so the viewer has a table item for the new
                // pair; otherwise there is nothing to scroll to or edit.
                tableViewerKeyValuePairs.refresh();

                tableViewerKeyValuePairs.reveal(keyValuePair);
                // Opens the cell editor on column 0 so the user can type the key name at once.
                tableViewerKeyValuePairs.editElement(keyValuePair, 0);

                updateButtonsEnablement();
            }
        });

        itemRemove = new ToolItem(toolBar, SWT.NONE);
        itemRemove.setImage(Icons.getDelete(true));
        itemRemove.setText(Messages.PROPERTY_GRID_KEY_VALUE_TOOL_ITEM_REMOVE);

        itemRemove.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                List<KeyValuePair> selectedKeyValuePairs = SelectionHelper.getSelectedObjects(
                    tableViewerKeyValuePairs.getSelection(), KeyValuePair.class);
                // Removes the selected pairs from the backing list in one call, which also covers
                // a multi-row selection because the table is SWT.MULTI.
                keyValuePairs.removeAll(selectedKeyValuePairs);
                tableViewerKeyValuePairs.refresh();

                updateButtonsEnablement();
            }
        });

        itemRemoveAll = new ToolItem(toolBar, SWT.NONE);
        itemRemoveAll.setImage(Icons.getDeleteAll(true));
        itemRemoveAll.setText(Messages.PROPERTY_GRID_KEY_VALUE_TOOL_ITEM_REMOVE_ALL);

        itemRemoveAll.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                // Only the backing list is cleared; the viewer is still bound to the same list
                // instance, so the refresh shows an empty table.
                keyValuePairs.clear();
                tableViewerKeyValuePairs.refresh();

                updateButtonsEnablement();
            }
        });

        moveUpDownButtonsComposite = new MoveUpDownButtonsComposite(parent, SWT.NONE);
        moveUpDownButtonsComposite.addMoveUpDownListener(new MoveUpDownButtonsListener() {
            public void buttonPressed(Object source, boolean isMovingUp) {
                KeyValuePair keyValuePair = (KeyValuePair)SelectionHelper.getSelectedObject(tableViewerKeyValuePairs.getSelection(), 
                    KeyValuePair.class);
                if (keyValuePair != null) {
                    // The neighbour index is in range here because updateButtonsEnablement
                    // disables Up at index 0 and Down at the last index. For example, with 3 rows,
                    // Down is off at index 2.
                    int index = keyValuePairs.indexOf(keyValuePair);
                    if (isMovingUp) {
                        // Swaps the pair with its neighbour through two set calls, so the list
                        // size and the other rows stay as they were.
                        KeyValuePair temp = keyValuePairs.get(index - 1);

                        keyValuePairs.set(index - 1, keyValuePair);
                        keyValuePairs.set(index, temp);
                    } else {
                        KeyValuePair temp = keyValuePairs.get(index + 1);

                        keyValuePairs.set(index + 1, keyValuePair);
                        keyValuePairs.set(index, temp);
                    }

                    // The selection follows the moved object, so re-evaluating the buttons after
                    // the refresh updates Up/Down for its new position.
                    tableViewerKeyValuePairs.refresh();
                    updateButtonsEnablement();
                }
            }
        });

        // FULL_SELECTION lets a click anywhere in a row select it; MULTI allows the remove action
        // to work on several rows at once.
        tableViewerKeyValuePairs = new TableViewer(parent, SWT.MULTI | SWT.FULL_SELECTION | SWT.BORDER);
        tableKeyValuePairs = tableViewerKeyValuePairs.getTable();
        tableKeyValuePairs.setHeaderVisible(true);
        tableKeyValuePairs.setLinesVisible(true);

        TableColumn colName = new TableColumn(tableKeyValuePairs, SWT.NONE);
        colName.setText(Messages.PROPERTY_GRID_KEY_VALUE_COL_NAME);
        TableColumn colValue = new TableColumn(tableKeyValuePairs, SWT.NONE);
        colValue.setText(Messages.PROPERTY_GRID_KEY_VALUE_COL_VALUE);

        tableViewerKeyValuePairs.addSelectionChangedListener(new ISelectionChangedListener() {
            public void selectionChanged(SelectionChangedEvent event) {
                // Keeps Remove and the move buttons in step with every selection change made by
                // the user or by a refresh.
                updateButtonsEnablement();
            }
        });

        tableViewerKeyValuePairs.setContentProvider(new ListContentProvider());

        tableViewerKeyValuePairs.setLabelProvider(new ITableLabelProvider() {
            public String getColumnText(Object element, int columnIndex) {
                if (element instanceof KeyValuePair) {
                    KeyValuePair keyValuePair = (KeyValuePair)element;
                    if (columnIndex == 0) {
                        // A null name or value is shown as "[Null]" in the table, while the cell
                        // editor (getValue below) offers an empty string for the same case.
                        return keyValuePair.getName() != null ? keyValuePair.getName() : "[Null]";
                    }
                    if (columnIndex == 1) {
                        return keyValuePair.getValue() != null ? keyValuePair.getValue() : "[Null]";
                    }
                }
                return "";
            }

            public Image getColumnImage(Object element, int columnIndex) {
                return null;
            }

            public void addListener(ILabelProviderListener listener) {
            }

            public void removeListener(ILabelProviderListener listener) {
            }

            public void dispose() {
            }

            public boolean isLabelProperty(Object element, String property) {
                return false;
            }
        });

        tableViewerKeyValuePairs.setCellEditors(new CellEditor[] {
        new TextCellEditor(tableKeyValuePairs, SWT.BORDER), new TextCellEditor(tableKeyValuePairs, SWT.BORDER)
        });

        // These property names are the strings the cell modifier compares against: "0" maps to the
        // key column and "1" to the value column.
        tableViewerKeyValuePairs.setColumnProperties(new String[] {
            "0", "1"
        });

        tableViewerKeyValuePairs.setCellModifier(new ICellModifier() {
            public boolean canModify(Object element, String property) {
                // Both columns are always editable for every row.
                return true;
            }

            public Object getValue(Object element, String property) {
                KeyValuePair keyValuePair = (KeyValuePair)element;
                if (property.equals("0")) {
                    return keyValuePair.getName() != null ? keyValuePair.getName() : "";
                } else if (property.equals("1")) {
                    return keyValuePair.getValue() != null ? keyValuePair.getValue() : "";
                }

                return "";
            }

            public void modify(Object element, String property, Object value) {
                // The cell modifier receives the TableItem, not the model object, so the pair is
                // fetched from its data.
                KeyValuePair keyValuePair = (KeyValuePair)((TableItem) element).getData();
                if (property.equals("0")) {
                    keyValuePair.setName((String)value);
                }
                if (property.equals("1")) {
                    keyValuePair.setValue((String)value);
                }
                // Refresh redraws the edited cell from the updated pair, including showing
                // "[Null]" if a null was stored.
                tableViewerKeyValuePairs.refresh();
            }
        });

        // when the table is resized we want its two columns to resize accordingly to 
        // keep a constant ratio
        tableKeyValuePairs.addControlListener(new ControlAdapter() {
            public void controlResized(ControlEvent e) {
                packColumns();
            }
        });
    }

    private void initializeLayout(Composite parent) {
        parent.setLayout(new FormLayout());

        FormData data = null;
        data = new FormData();
        data.left = new FormAttachment(0, 0);
        // The toolbar spans from the left edge to the move buttons' left edge, along the top.
        data.right = new FormAttachment(moveUpDownButtonsComposite, 0);
        data.top = new FormAttachment(0, 0);
        toolBar.setLayoutData(data);

        data = new FormData();
        data.left = new FormAttachment(0, 0);
        // The table sits 1 pixel below the toolbar, fills to the bottom, and leaves a 5 pixel gap
        // before the move buttons.
        data.right = new FormAttachment(moveUpDownButtonsComposite, -5);
        data.top = new FormAttachment(toolBar, 1);
        data.bottom = new FormAttachment(100, 0);
        tableKeyValuePairs.setLayoutData(data);

        data = new FormData();
        // The move buttons are pinned to the right edge, aligned with the top of the table.
        data.right = new FormAttachment(100, 0);
        data.top = new FormAttachment(toolBar, 1);
        moveUpDownButtonsComposite.setLayoutData(data);
    }

    private void packColumns() {
        // Each column gets half the client width minus 1 pixel. For example, a 400 pixel client
        // area gives two 199 pixel columns, so no horizontal scroll bar appears.
        int width = tableKeyValuePairs.getClientArea().width;
        tableKeyValuePairs.getColumn(0).setWidth(width / 2 - 1);
        tableKeyValuePairs.getColumn(1).setWidth(width / 2 - 1);
    }

    private void updateButtonsEnablement() {
        List<KeyValuePair> selectedKeyValuePairs = SelectionHelper.getSelectedObjects(
            tableViewerKeyValuePairs.getSelection(), KeyValuePair.class);
        // Reordering is only offered for exactly one selected row. Up is enabled when the row is
        // not first, and Down when it is not last.
        if (selectedKeyValuePairs.size() == 1) {
            KeyValuePair keyValuePair = selectedKeyValuePairs.get(0);
            int index = keyValuePairs.indexOf(keyValuePair);
            moveUpDownButtonsComposite.setUpEnabled(index > 0);
            moveUpDownButtonsComposite.setDownEnabled(index < keyValuePairs.size() - 1);
        } else {
            moveUpDownButtonsComposite.setUpEnabled(false);
            moveUpDownButtonsComposite.setDownEnabled(false);
        }
        itemRemove.setEnabled(selectedKeyValuePairs.size() > 0);
        // Remove All depends on the list content, not on the selection.
        itemRemoveAll.setEnabled(keyValuePairs.size() > 0);
    }

    public TableViewer getTableViewerKeyValuePairs() {
        return tableViewerKeyValuePairs;
    }

    public List<KeyValuePair> getKeyValuePairs() {
        // Returns the live backing list, so later edits in the table show up in it.
        return keyValuePairs;
    }

    public void setKeyValuePairs(List<KeyValuePair> pairs) {
        // deep clone
        keyValuePairs.clear();
        for (KeyValuePair pair : pairs) {
            keyValuePairs.add(new KeyValuePair(pair.getName(), pair.getValue()));
        }
        // Setting the input binds the viewer to the backing list; packColumns then sizes the
        // columns for the current width.
        tableViewerKeyValuePairs.setInput(keyValuePairs);
        packColumns();
    }

    public void setKeyColumnName(String name) {
        // Renames only the header of column 0; the cell property names "0"/"1" are unaffected.
        tableKeyValuePairs.getColumn(0).setText(name);
    }

    public void setValueColumnName(String name) {
        tableKeyValuePairs.getColumn(1).setText(name);
    }

}
