/*
 * Builds the property section for a pivot node. Two attribute pickers choose which input
 * attributes pass through unchanged (held in the node's key attributes) and which are pivoted. Two
 * combos pick the axis attribute and the duplicate-value action. A two-column table edits the
 * paired lists of axis values and output attribute prefixes. refreshContent reads the node into
 * all widgets, and edits go back through runAsCommand or through the doCommit methods whose names
 * are passed as strings to createComboField. getRemainingAttributes feeds both pickers and the
 * axis combo, so each change to the pivot or key lists is followed by refreshing the affected
 * picker and the axis combo.
 */
package com.sap.ndb.studio.flowgraph.ui.properties.contributors.transform;

import com.sap.ndb.studio.flowgraph.model.Attribute;
import com.sap.ndb.studio.flowgraph.model.AttributeMapping;
import com.sap.ndb.studio.flowgraph.model.PivotNode;
import com.sap.ndb.studio.flowgraph.model.TableMapping;
import com.sap.ndb.studio.flowgraph.model.TableType;
import com.sap.ndb.studio.flowgraph.ui.i18n.Messages;
import com.sap.ndb.studio.flowgraph.ui.parts.AttributePicker;
import com.sap.ndb.studio.flowgraph.ui.parts.AttributePickerHelper;
import com.sap.ndb.studio.flowgraph.ui.properties.AbstractSectionContributor;
import com.sap.ndb.studio.flowgraph.ui.properties.IFlowgraphModelProvider;
import com.sap.ndb.studio.flowgraph.ui.util.FlowgraphUIToolkit;
import com.sap.ndb.studio.flowgraph.ui.util.JFaceHelper;
import com.sap.ndb.studio.flowgraph.util.FlowgraphManipulationUtil;
import com.sap.ndb.studio.flowgraph.util.FlowgraphTransformNodeUtil;
import com.sap.ndb.studio.flowgraph.util.FlowgraphUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.EditingSupport;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Table;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * supportMultiSelection returns false, so every method reads and writes the single PivotNode that
 * getPivotNode returns.
 */
public class PivotContributor extends AbstractSectionContributor {

    // non-pivot attribute picker
    private AttributePicker nonpivotAttributePicker;

    // pivot attribute picker
    private AttributePicker pivotAttributePicker;

    // values table
    private Table valuesTable;

    /**
     * Wraps valuesTable. Its input is a list of two-string rows [value, prefix] that
     * refreshContent rebuilds, and setValue reads that same input back to write every row to the
     * node.
     */
    private TableViewer valuesTableViewer;

    // add button
    private Button addButton;

    // remove button
    private Button removeButton;

    // axis attribute selection
    private CCombo axisAttributeCombo;

    // duplicate value action selection
    private CCombo duplicateValueCombo;

    public PivotContributor(IFlowgraphModelProvider flowgraphModelProvider, FormToolkit toolkit) {
        super(flowgraphModelProvider, toolkit);
    }

    @Override
    public void createControls(Composite parent) {
        // create main container
        Composite container = toolkit.createComposite(parent, SWT.NONE);
        {
            // Spans three columns of the parent grid and lays out its own children in two
            // equal-width columns, filled in creation order.
            GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
            gridData.horizontalSpan = 3;
            container.setLayoutData(gridData);
            container.setLayout(new GridLayout(2, true));
            controls.add(container);
        }

        // create non-pivot attribute picker
        nonpivotAttributePicker = new AttributePicker(this, new NonPivotAttributePickerHelper(), toolkit,
                new String[] { Messages.PivotTab_NONPIVOT_ATTRIBUTES_XCOL }, Messages.PivotTab_SELECT_NONPIVOT_ATTRIBUTES_XTIT) {
            @Override
            protected boolean moveEnabled() {
                // Reordering is off in both pickers because moveAttributes in their helpers does
                // nothing.
                return false; // deactivate move buttons
            }

            // Left empty so the name column stays read-only, since the rows here are the input
            // attributes themselves.
            @Override
            protected void setNameEditingSupport(TableViewerColumn tableViewerColumn) {
                // no editing support
            }
        };
        nonpivotAttributePicker.createControls(container);
        // Column 0 of the picker table exists only after createControls has built it, so widths
        // are set afterwards.
        nonpivotAttributePicker.getTableViewer().getTable().getColumn(0).setWidth(200);

        // create pivot attribute picker
        pivotAttributePicker = new AttributePicker(this, new PivotAttributePickerHelper(), toolkit, new String[] {
                Messages.PivotTab_PIVOT_ATTRIBUTES_XCOL, null, null, Messages.PivotTab_DEFAULT_VALUE_XCOL },
                Messages.PivotTab_SELECT_PIVOT_ATTRIBUTES_XTIT) {
            @Override
            protected boolean moveEnabled() {
                return false; // deactivate move buttons
            }

            @Override
            protected void setNameEditingSupport(TableViewerColumn tableViewerColumn) {
                // no editing support
            }
        };
        pivotAttributePicker.createControls(container);
        pivotAttributePicker.getTableViewer().getTable().getColumn(0).setWidth(200);
        // Only the first two columns get fixed widths here; any further columns keep the picker's
        // own widths.
        pivotAttributePicker.getTableViewer().getTable().getColumn(1).setWidth(150);

        // create axis selection and duplicate value actions in a sub container
        Composite axisContainer = toolkit.createComposite(container);
        axisContainer.setLayoutData(new GridData(SWT.FILL, SWT.TOP, true, false));
        axisContainer.setLayout(new GridLayout(4, false)); //ensures that all elements are displayed in one row
        {

            // panel for axis attribute selection
            axisAttributeCombo = createComboField(axisContainer, Messages.PivotTab_PIVOT_AXIS_ATTRIBUTE_XFLD, Collections.emptyList(),
                    "doCommitAxisAttribute", false); //$NON-NLS-1$
            ((GridData) axisAttributeCombo.getLayoutData()).horizontalSpan = 1;
            ((GridData) axisAttributeCombo.getLayoutData()).widthHint = 100;

            // panel for duplicate value action selection
            List<String> duplicateValueList = new LinkedList<String>();
            // The order of these entries must match the ordinal order of PivotDuplicateValue.
            // refreshContent selects by action.ordinal(), and doCommitDuplicateValue maps the
            // index back through values(), so index 0 is the abort entry and index 1 is the
            // first-row entry.
            duplicateValueList.add(Messages.PivotTab_ABORT_XBUT);
            duplicateValueList.add(Messages.PivotTab_FIRST_ROW_XBUT);
            // The two leading spaces separate this label from the axis combo that sits in the same
            // row.
            duplicateValueCombo = createComboField(axisContainer, "  " + Messages.PivotTab_DUPLICATE_VALUE_XFLD, duplicateValueList, "doCommitDuplicateValue", false); //$NON-NLS-1$ //$NON-NLS-2$
            ((GridData) duplicateValueCombo.getLayoutData()).horizontalSpan = 1;
            ((GridData) duplicateValueCombo.getLayoutData()).widthHint = 100;
        }

        // create dummy label for positioning
        toolkit.createLabel(container, "");

        // create value table
        createValueTable(container);
    }

    private void createValueTable(Composite parent) {
        // create composite
        Composite container = toolkit.createComposite(parent);
        GridData outerLayoutData = new GridData(SWT.FILL, SWT.FILL, true, true);
        container.setLayoutData(outerLayoutData);
        // Two columns: the table on the left and the column of add and remove buttons on the
        // right.
        GridLayout layout = new GridLayout(2, false);
        container.setLayout(layout);

        // create table viewer
        valuesTable = toolkit.createTable(container, 68362);
        valuesTableViewer = new TableViewer(valuesTable);

        // initialize table viewer
        JFaceHelper.initializeTableViewer(valuesTableViewer);
        valuesTable.setLinesVisible(true);
        valuesTable.setHeaderVisible(true);
        GridData data = new GridData(SWT.FILL, SWT.FILL, true, true);
        // Gives the table a preferred width; FILL with grab still lets it grow.
        data.widthHint = 150;
        valuesTable.setLayoutData(data);

        // set content provider
        valuesTableViewer.setContentProvider(new IStructuredContentProvider() {

            @Override
            public void dispose() {
                // not implemented
            }

            @Override
            public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
                // not implemented
            }

            @Override
            public Object[] getElements(Object inputElement) {
                // Accepts any Collection, which here is the row list from refreshContent. Any
                // other input, null before the first refresh included, shows an empty table.
                if (inputElement instanceof Collection) {
                    return ((Collection<?>) inputElement).toArray(new Object[((Collection<?>) inputElement).size()]);
                } else {
                    return new Object[0];
                }
            }
        });

        // create and set column viewers
        TableViewerColumn column = new TableViewerColumn(valuesTableViewer, SWT.NONE);
        column.getColumn().setText(Messages.PivotTab_AXIS_VALUE_XCOL);
        column.getColumn().setWidth(100);
        // The same index goes to the label provider and the editing support: index 0 is the value
        // slot of each row and index 1 is the prefix slot.
        column.setLabelProvider(getSelectedColumnLabelProvider(0));
        setEditingSupport(0, column);

        column = new TableViewerColumn(valuesTableViewer, SWT.NONE);
        column.getColumn().setText(Messages.PivotTab_ATTRIBUTE_PREFIX_XCOL);
        column.getColumn().setWidth(100);
        column.setLabelProvider(getSelectedColumnLabelProvider(1));
        setEditingSupport(1, column);

        // create actions in a sub container
        Composite actions = toolkit.createComposite(container);
        actions.setLayoutData(new GridData(SWT.BEGINNING, SWT.BEGINNING, false, false));
        actions.setLayout(new GridLayout(1, false)); //ensures that all elements are displayed in one column
        {
            // create 'add' button
            addButton = FlowgraphUIToolkit.createAddButton(actions);
            addButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
            // Add is always available. Remove starts disabled and follows the table selection
            // through updateButtonsEnabled.
            addButton.setEnabled(true);
            addButton.addSelectionListener(new SelectionAdapter() {
                @Override
                public void widgetSelected(SelectionEvent e) {
                    addValue();
                }
            });

            // create 'remove' button
            removeButton = FlowgraphUIToolkit.createRemoveButton(actions);
            removeButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
            removeButton.setEnabled(false);
            removeButton.addSelectionListener(new SelectionAdapter() {
                @Override
                public void widgetSelected(SelectionEvent e) {
                    removeValue();
                }
            });
        }

        valuesTable.addSelectionListener(new SelectionListener() {

            public void widgetSelected(SelectionEvent e) {
                updateButtonsEnabled();
            }

            // A default selection, such as Enter or a double-click, is handled like a normal
            // selection so the remove button tracks it as well.
            public void widgetDefaultSelected(SelectionEvent e) {
                widgetSelected(e);
            }
        });
    }

    /**
     * Updates the enablement of the remove button.
     */
    private void updateButtonsEnabled() {
        // Enabled whenever any row is selected. removeValue then acts on getSelectionIndex, the
        // first selected row.
        removeButton.setEnabled(valuesTable.getSelectionCount() != 0);
    }

    protected ColumnLabelProvider getSelectedColumnLabelProvider(final int columnIndex) {
        return new ColumnLabelProvider() {

            @Override
            public String getText(Object element) {
                if (element instanceof List) {
                    @SuppressWarnings("unchecked")
                    List<String> list = (List<String>) element;
                    // The entry is converted by string concatenation, so a null entry is rendered
                    // as the text null instead of throwing.
                    return list.get(columnIndex) + ""; //$NON-NLS-1$
                }
                // Elements that are not lists show as empty text.
                return "";
            }
        };
    }

    protected void addValue() {
        runAsCommand(new Runnable() {

            @Override
            public void run() {
                PivotNode node = getPivotNode();
                // New names are derived from each list's current size: with two values and two
                // prefixes, the new pair is V2 and P2. Both lists grow together, so index i of the
                // values stays paired with index i of the prefixes.
                node.getValues().add("V" + node.getValues().size());
                node.getAttributePrefixes().add("P" + node.getAttributePrefixes().size());
                // Recomputes the node's output attributes from the changed lists inside the same
                // command.
                FlowgraphTransformNodeUtil.pivotUpdateOutputAttributes(node);
            }
        }, true);
    }

    protected void removeValue() {
        // Read before the command is built and captured as final for the Runnable. A value of -1
        // means no row is selected, and then nothing is removed.
        final int index = valuesTable.getSelectionIndex();
        if (index >= 0) {
            runAsCommand(new Runnable() {

                @Override
                public void run() {
                    PivotNode node = getPivotNode();
                    // The same index is removed from both lists to keep values and prefixes
                    // paired.
                    node.getValues().remove(index);
                    node.getAttributePrefixes().remove(index);
                    FlowgraphTransformNodeUtil.pivotUpdateOutputAttributes(node);
                }
            }, true);

        }
    }

    protected void setEditingSupport(final int columnIndex, TableViewerColumn tableViewerColumn) {
        tableViewerColumn.setEditingSupport(new EditingSupport(valuesTableViewer) {

            @Override
            protected boolean canEdit(Object element) {
                return true;
            }

            @Override
            protected CellEditor getCellEditor(Object element) {
                // A new text editor on valuesTable is created for each edit.
                return new TextCellEditor(valuesTable);
            }

            @SuppressWarnings("unchecked")
            @Override
            protected Object getValue(Object element) {
                List<String> row = (List<String>) element;
                return row.get(columnIndex) + "";
            }

            @SuppressWarnings("unchecked")
            @Override
            protected void setValue(Object element, Object value) {
                List<String> row = (List<String>) element;
                // The edited row in the viewer's input changes first, so the loop below writes the
                // new text together with every unchanged row.
                row.set(columnIndex, (String) value);

                // Both are captured before runAsCommand, so the Runnable writes exactly this input
                // to this node.
                final List<List<String>> rows = (List<List<String>>) valuesTableViewer.getInput();
                final PivotNode node = getPivotNode();

                // write all rows back to the pivot node with a command
                runAsCommand(new Runnable() {
                    @Override
                    public void run() {
                        // Overwrites every value and prefix by position, not just the edited cell.
                        // This relies on the rows matching the node lists one-to-one, as
                        // refreshContent builds them. Example: with rows [[V0,P0],[V1,P1]],
                        // editing row 1's prefix to X leaves values V0,V1 and sets prefixes to
                        // P0,X.
                        for (int i = 0; i < rows.size(); ++i) {
                            node.getValues().set(i, rows.get(i).get(0));
                            node.getAttributePrefixes().set(i, rows.get(i).get(1));
                        }
                        FlowgraphTransformNodeUtil.pivotUpdateOutputAttributes(node);
                    }
                }, true);
            }
        });
    }

    @Override
    public void refreshContent() {
        // The pickers re-read their helpers first, then the row list is rebuilt from the node.
        nonpivotAttributePicker.refresh();
        pivotAttributePicker.refresh();
        List<List<String>> rows = new ArrayList<List<String>>();
        PivotNode node = getPivotNode();
        // Only min(values, prefixes) rows are built, so the extra entries of a longer list are not
        // shown. For example, three values and two prefixes give two rows.
        for (int i = 0, l = Math.min(node.getValues().size(), node.getAttributePrefixes().size()); i < l; ++i) {
            // Each row is a new two-element list [value, prefix], in the order that the column
            // indices 0 and 1 expect.
            rows.add(new ArrayList<String>());
            rows.get(i).add(node.getValues().get(i));
            rows.get(i).add(node.getAttributePrefixes().get(i));
        }
        valuesTableViewer.setInput(rows);
        refreshAxisAttribute();
        FlowgraphTransformNodeUtil.PivotDuplicateValue action = FlowgraphTransformNodeUtil.pivotGetDuplicateValueAction(node);
        // Selects the entry by enum ordinal, relying on the entry order set in createControls.
        duplicateValueCombo.select(action.ordinal());
    }

    public void refreshAxisAttribute() {
        PivotNode node = getPivotNode();
        axisAttributeCombo.removeAll();
        // The true argument keeps the current axis attribute in the list, so it can be shown as
        // selected alongside the attributes that are neither pivot nor key.
        List<Attribute> attrs = getRemainingAttributes(true);
        int selected = -1;
        for (int i = 0; i < attrs.size(); ++i) {
            axisAttributeCombo.add(attrs.get(i).getName());
            // Compared by identity, so a match needs the node's axis attribute to be the same
            // object as the input attribute.
            if (node.getAxisAttribute() == attrs.get(i)) {
                selected = i;
            }
        }
        if (selected >= 0) {
            axisAttributeCombo.select(selected);
        } else {
            // When the axis attribute is null or not offered, the combo shows no selection.
            axisAttributeCombo.deselectAll();
        }
    }

    public void doCommitAxisAttribute() {
        int selected = axisAttributeCombo.getSelectionIndex();
        PivotNode node = getPivotNode();
        // Looks the attribute up by its displayed name on the node's first input. With no
        // selection, the axis attribute is cleared to null. This method and doCommitDuplicateValue
        // set the node directly, not through runAsCommand.
        Attribute attr = selected >= 0 ? ((TableType) node.getInputs().get(0)).getAttribute(axisAttributeCombo.getItem(selected)) : null;
        node.setAxisAttribute(attr);
    }

    public void doCommitDuplicateValue() {
        int selected = duplicateValueCombo.getSelectionIndex();
        PivotNode node = getPivotNode();
        // Maps the combo index to the enum constant with the same ordinal; for example, index 1
        // gives values()[1].
        FlowgraphTransformNodeUtil.pivotSetDuplicateValueAction(node, FlowgraphTransformNodeUtil.PivotDuplicateValue.values()[selected]);
    }

    @Override
    public boolean canHandleModel(EObject model) {
        return model instanceof PivotNode;
    }

    @Override
    protected boolean supportMultiSelection() {
        return false;
    }

    protected PivotNode getPivotNode() {
        // canHandleModel accepts only PivotNode models, which matches this cast.
        return (PivotNode) getModel();
    }

    /**
     * Starts from all attributes of the node's first input and removes the pivot and key
     * attributes. A false argument also drops the current axis attribute. Example: with input
     * A,B,C,D, pivot B, key C and axis D, true gives A,D and false gives A. A null node yields an
     * empty list.
     */
    private List<Attribute> getRemainingAttributes(boolean withAxisAttribute) {
        List<Attribute> attributes = new ArrayList<Attribute>();
        PivotNode node = getPivotNode();
        if (node != null) {
            TableType input = (TableType) node.getInputs().get(0);
            attributes.addAll(input.getAttributes());
            attributes.removeAll(node.getPivotAttributes());
            attributes.removeAll(node.getKeyAttributes());
            if (node.getAxisAttribute() != null && !withAxisAttribute) {
                attributes.remove(node.getAxisAttribute());
            }
        }
        return attributes;
    }

    /**
     * Edits the key attributes. Added ones are copied to the output through table mappings, and
     * removal deletes the output attributes mapped from them.
     */
    private class NonPivotAttributePickerHelper implements AttributePickerHelper {

        @Override
        public List<Attribute> getAllAttributes() {
            // Offers only input attributes not yet used as key, pivot or axis attribute.
            return getRemainingAttributes(false);
        }

        @Override
        public List<Attribute> getSelectedAttributes() {
            return getPivotNode() != null ? getPivotNode().getKeyAttributes() : Collections.<Attribute> emptyList();
        }

        @Override
        public void addAttributes(final List<Attribute> addedAttributes) {
            runAsCommand(new Runnable() {
                @Override
                public void run() {
                    PivotNode node = getPivotNode();
                    for (Attribute attr : addedAttributes) {
                        // Each added input attribute is copied to the node's first output table
                        // and mapped in its table mappings before the key list grows.
                        FlowgraphUtil.copyAndMapAttribute(attr, (TableType) node.getOutputs().get(0), node.getTableMappings());
                    }
                    node.getKeyAttributes().addAll(addedAttributes);
                    FlowgraphTransformNodeUtil.pivotUpdateOutputAttributes(node);
                    FlowgraphTransformNodeUtil.pivotSortKeyAttributes(node);
                }
            }, false);
            // Refreshed after the command so that the picker and the axis combo, which both read
            // getRemainingAttributes, reflect the new key list.
            nonpivotAttributePicker.refresh();
            refreshAxisAttribute();
        }

        @Override
        public void removeAttributes(final List<Attribute> removedAttributes) {
            runAsCommand(new Runnable() {
                @Override
                public void run() {
                    List<Attribute> outputs = new ArrayList<Attribute>();
                    PivotNode node = getPivotNode();
                    // Scans every attribute mapping for sources among the removed inputs and
                    // collects their targets, so the matching output columns are deleted before
                    // the key list shrinks.
                    for (TableMapping tm : node.getTableMappings()) {
                        for (AttributeMapping am : tm.getAttributeMappings()) {
                            if (removedAttributes.contains(am.getSource())) {
                                outputs.add(am.getTarget());
                            }
                        }
                    }
                    FlowgraphManipulationUtil.deleteAttributes(outputs, false);
                    getPivotNode().getKeyAttributes().removeAll(removedAttributes);
                }
            }, false);
            nonpivotAttributePicker.refresh();
            refreshAxisAttribute();
        }

        // (not supported)
        @Override
        public void moveAttributes(int[] newPositions, int[] oldPositions) {
            //not support
        }
    }

    /**
     * Edits the pivot attribute list. Nothing is copied to the output here; output changes come
     * only from pivotUpdateOutputAttributes.
     */
    private class PivotAttributePickerHelper implements AttributePickerHelper {

        @Override
        public List<Attribute> getAllAttributes() {
            return getRemainingAttributes(false);
        }

        @Override
        public List<Attribute> getSelectedAttributes() {
            return getPivotNode() != null ? getPivotNode().getPivotAttributes() : Collections.<Attribute> emptyList();
        }

        @Override
        public void addAttributes(final List<Attribute> addedAttributes) {
            runAsCommand(new Runnable() {
                @Override
                public void run() {
                    PivotNode node = getPivotNode();
                    // The picker offers only attributes outside the pivot and key lists, so added
                    // entries are not already in the list.
                    node.getPivotAttributes().addAll(addedAttributes);
                    FlowgraphTransformNodeUtil.pivotSortPivotAttributes(node);
                    FlowgraphTransformNodeUtil.pivotUpdateOutputAttributes(node);
                }
            }, false);
            // Refreshed after the command, as in the key helper, so the picker and the axis combo
            // drop or regain the changed attributes.
            pivotAttributePicker.refresh();
            refreshAxisAttribute();
        }

        @Override
        public void removeAttributes(final List<Attribute> removedAttributes) {
            runAsCommand(new Runnable() {
                @Override
                public void run() {
                    PivotNode node = getPivotNode();
                    node.getPivotAttributes().removeAll(removedAttributes);
                    FlowgraphTransformNodeUtil.pivotUpdateOutputAttributes(node);
                }
            }, false);
            pivotAttributePicker.refresh();
            refreshAxisAttribute();
        }

        // (not supported)
        @Override
        public void moveAttributes(int[] newPositions, int[] oldPositions) {
            //not support
        }
    }

    @Override
    public boolean getFillVerticalSpace() {
        // Returns true so the section may take extra vertical space for the pickers and the value
        // table.
        return true;
    }
}
