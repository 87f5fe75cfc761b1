/*
 * Builds and runs the additional-attributes section of a hierarchy dialog. It is a one-column
 * table whose rows are EdgeAttribute entries, held in the dialog data's additional-attributes
 * list, with Add and Remove buttons beside it. The code keeps a blank placeholder entry at the end
 * of that list, drawn in italic grey text. Picking a plain or calculated column for that entry
 * through the combo cell editor fills it and appends a new blank entry. createSiblingOrderGroup
 * must run first, because it creates the viewer and both buttons that the handlers, enableButton,
 * updateLastElement and the getter use; dispose frees the grey color that updateLastElement
 * allocates on demand.
 */
package com.sap.ndb.studio.view.ui.dialogs;

import com.sap.ndb.studio.model.data.hier.EdgeAttribute;
import com.sap.ndb.studio.model.data.hier.HierFactory;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.modeler.base.navigator.impl.contentproviders.AnalyticalObjectsSorter;
import com.sap.ndb.studio.modeler.base.panes.TreeViewerComboCellEditorEx;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.nodes.CalculatedColumnNode;
import com.sap.ndb.studio.view.ui.nodes.ColumnNode;
import com.sap.ndb.studio.view.ui.nodes.FolderNode;
import com.sap.ndb.studio.view.ui.nodes.FolderNodeKind;
import com.sap.ndb.studio.view.ui.nodes.HierarchyTreeNode;
import com.sap.ndb.studio.view.ui.objects.HierarchyDialogData;
import com.sap.ndb.studio.view.ui.providers.AdditionalAttributesHierarchyTableLabelProvider;
import com.sap.ndb.studio.view.ui.providers.LevelHierarchyTableContentProvider;
import com.sap.ndb.studio.view.ui.providers.OutputPaneContentProvider;
import com.sap.ndb.studio.view.ui.providers.OutputPaneLabelProvider;
import com.sap.ndb.studio.view.ui.util.ColumnType;
import com.sap.ui.controls.swt.basic.combos.CustomComboComposite;
import com.sap.ui.controls.swt.common.Fonts;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ICellModifier;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;

/**
 * This class is for adding additional attribute functionality to the hierarchy dialog.
 */
public class AdditionalAttributeGroup {
    
    /**
     * Holds the dialog information.
     */
    private HierarchyDialogData dialogData;
    
    
    /**
     * Reference to the relevant viewing content.
     */
    private IViewContext context;
    
    /**
     * Reference to the current view.
     */
    private ColumnView view;
    /**
     * Remove button.
     */
    private Button removeButton;
    /**
     * Add button.
     */
    private Button addButton;
    /**
     * Displays the additional attributes.
     */
    private TableViewer additionalAttributeTable;
    /**
     * For last elements in the table this would be used as italic font to
     * display <Click to add>.
     */
    private Font ITALICFONT = Fonts.getDefaultItalicFont();
    
    /**
     * For rest of elements default font would be used.
     */
    private Font DEFAULTFONT = Fonts.getDefaultFont();
    
    /**
     * Grey text color for last entry.
     */
    private Color color = null;
    
    /**
     * Parameterized constructor.
     * 
     * @param view
     *        Reference of ColumnView.
     * @param isCalcView
     *        <code>boolean</code> to indicate if it is calculation view.
     * @param context
     *        Reference of IViewContext.
     * @param hierarchyDialogData
     *        Reference of HierarchyDialogData.
     */
    public AdditionalAttributeGroup(final HierarchyDialogData hierarchyDialogData,
            final IViewContext context, final ColumnView view, final boolean isCalcView) {
        // Only stores the dialog data, view context and column view; no widgets exist until
        // createSiblingOrderGroup is called.
        this.dialogData = hierarchyDialogData;
        this.context = context;
        this.view = view;
    }
    
    /**
     * This method is used to create the additional attribute group in the Hierarchy dialog.
     * 
     * @param groupComposite
     *        Composite to draw the control.
     * @return The group holding the additional attributes table and its buttons.
     */
    public Group createSiblingOrderGroup(Composite groupComposite) {
        // The group uses a two-column grid: the table fills the first column and the two buttons
        // stack in the second.
        final Group additionalAttributeGroup = new Group(groupComposite, SWT.NONE);
        
        additionalAttributeGroup.setText(Messages.ADDITIONAL_ATTRIBUTES_XFLD);
        additionalAttributeGroup.setLayout(new GridLayout(2, false));
        additionalAttributeGroup.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
        additionalAttributeTable =
                new TableViewer(additionalAttributeGroup, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL
                        | SWT.FULL_SELECTION | SWT.BORDER);
        // span(1, 2) lets the table cover two grid rows, so Add and Remove sit one above the other
        // beside it; the hint sets the preferred size of the table at 80 by 115 pixels.
        GridDataFactory.fillDefaults().grab(true, true).align(SWT.FILL, SWT.FILL).span(1, 2)
                .hint(80, 115).applyTo(additionalAttributeTable.getTable());
        // The column title is also the column property name, so the cell modifier below matches
        // its property argument against this same string.
        final String ATTRIBUTES = Messages.ATTRIBUTES_XCOL;
        final TableViewerColumn level = new TableViewerColumn(additionalAttributeTable, SWT.NONE);
        level.getColumn().setText(ATTRIBUTES);
        level.getColumn().setImage(FrameworkIcons.Small.getAttribute(true));
        /* This column holds the additional attribute names */
        level.getColumn().setWidth(405);
        final String[] PROPS = new String[] {ATTRIBUTES};
        additionalAttributeTable.setColumnProperties(PROPS);
        
        // The content provider turns the list passed to setInput into rows, and the label provider
        // renders each EdgeAttribute in the single column.
        additionalAttributeTable.setContentProvider(new LevelHierarchyTableContentProvider());
        additionalAttributeTable
                .setLabelProvider(new AdditionalAttributesHierarchyTableLabelProvider());
        
        // The combo cell editor shows the view's columns in a drop-down tree, sorted and labelled
        // the same way as the output pane.
        final TreeViewerComboCellEditorEx additionalAttributeCellEditor =
                new TreeViewerComboCellEditorEx(additionalAttributeTable.getTable());
        final OutputPaneLabelProvider outputPaneLabelProvider = new OutputPaneLabelProvider(context);
        additionalAttributeCellEditor.setStyle(SWT.DROP_DOWN | SWT.BORDER | SWT.V_SCROLL
                | SWT.H_SCROLL);
        additionalAttributeCellEditor.setViewerSorter(new AnalyticalObjectsSorter());
        additionalAttributeCellEditor.setLabelProvider(outputPaneLabelProvider);
        additionalAttributeCellEditor.setContentProvider(new OutputPaneContentProvider(context));
        // Two folder roots, one for plain columns and one for calculated columns, are built from
        // the view's default node with the private-attribute column type and flagged for
        // additional-attribute use; together they form the drop-down input, so either kind of
        // column can be picked.
        final List<FolderNode> attributeInput = new ArrayList<FolderNode>();
        final HierarchyTreeNode attibutes =
                new HierarchyTreeNode(FolderNodeKind.COLUMNS, view.getDefaultNode(), context,
                        ColumnType.PRIVATE_ATTRIBUTES, dialogData, false);
        final HierarchyTreeNode calcAttributes =
                new HierarchyTreeNode(FolderNodeKind.CALCULATED_COLUMNS, view.getDefaultNode(),
                        context, ColumnType.PRIVATE_ATTRIBUTES, dialogData, false);
        calcAttributes.setAdditionalAttributes(true);
        attibutes.setAdditionalAttributes(true);
        attributeInput.add(attibutes);
        attributeInput.add(calcAttributes);
        additionalAttributeCellEditor.setInput(attributeInput);
        // There is one editor for the one column, so index 0 lines up with the single entry in
        // PROPS.
        additionalAttributeTable.setCellEditors(new CellEditor[] {additionalAttributeCellEditor});
        
        additionalAttributeTable.getTable().setVisible(true);
        additionalAttributeTable.getTable().setLinesVisible(true);
        additionalAttributeTable.getTable().setHeaderVisible(true);
        
        
        // Pressing the mouse on a row in the attribute column starts editing that row and opens
        // the combo's drop-down without a second click.
        additionalAttributeTable.getTable().addMouseListener(new MouseListener() {
            public void mouseUp(MouseEvent e) {
                // Not implemented
            }
            
            public void mouseDown(final MouseEvent e) {
                final Point point = new Point(e.x, e.y);
                TableItem item =
                        additionalAttributeTable.getTable().getItem(point);
                // A click on no item, or to the right of the first column's width, is ignored.
                if (item != null
                        && e.x < additionalAttributeTable.getTable().getColumn(0).getWidth()) {
                    // Rows carrying an Image as data are skipped; any other row data is cast to
                    // EdgeAttribute.
                    if (item.getData() instanceof Image) {
                        return;
                    }
                    final EdgeAttribute element = (EdgeAttribute) item.getData();
                    // On Windows editing starts here, before the deferred step; on other platforms
                    // it starts inside the runnable, after the arrow has been triggered, so the
                    // order of the two steps depends on the OS.
                    if ("win32".equals(Platform.getOS())) {
                        additionalAttributeTable.editElement(element, 0);
                    }
                    // Open the combo drop-down once the cell editor has been created
                    Display.getDefault().asyncExec(new Runnable() {
                        
                        public void run() {
                            // The table's first child is taken as the active editor; only when it
                            // is a CustomComboComposite is a Selection event fired on its arrow
                            // button, which drops the list open.
                            final Object object =
                                    additionalAttributeTable.getTable().getChildren()[0];
                            if (object instanceof CustomComboComposite) {
                                final CustomComboComposite composite =
                                        (CustomComboComposite) object;
                                if (composite.getButtonArrow() != null) {
                                    composite.getButtonArrow().notifyListeners(SWT.Selection, null);
                                }
                                if (!"win32".equals(Platform.getOS())) {
                                    additionalAttributeTable.editElement(element, 0);
                                }
                            }
                        }
                    });
                }
            }
            
            public void mouseDoubleClick(MouseEvent e) {
                // Not implemented
            }
        });
        
        // Each change of selection rechecks whether Remove should be enabled.
        additionalAttributeTable.getTable().addSelectionListener(new SelectionListener() {
            
            public void widgetSelected(SelectionEvent e) {
                enableButton();
            }
            
            public void widgetDefaultSelected(SelectionEvent e) {
                // not implemented
            }
            
        });
        
        // Appends the first blank entry, which getValue shows as "<Click to add>" and
        // updateLastElement styles as the last row.
        final EdgeAttribute element = HierFactory.eINSTANCE.createEdgeAttribute();
        dialogData.getAddtinalAttributes().add(element);
        additionalAttributeTable.setInput(dialogData.getAddtinalAttributes());
        additionalAttributeTable.refresh(element);
        updateLastElement(additionalAttributeTable.getTable());
        // Every cell can be edited; a value picked in the combo is written into the row's
        // EdgeAttribute.
        additionalAttributeTable.setCellModifier(new ICellModifier() {
            
            public boolean canModify(final Object element, final String property) {
                return true;
            }
            
            @Override
            public void modify(final Object element, final String property, final Object value) {
                // The picked value may be a ColumnNode or CalculatedColumnNode wrapping an
                // Element, or an Element itself; a node whose value is not an Element changes
                // nothing, and each successful assignment is followed by addNewEntry.
                if (property.equals(ATTRIBUTES)) {
                    // JFace hands modify the TableItem rather than the row data, so the
                    // EdgeAttribute is taken from the item's data.
                    final EdgeAttribute element1 = (EdgeAttribute) ((TableItem) element).getData();
                    if (value instanceof ColumnNode) {
                        if (((ColumnNode) value).getValue() instanceof Element) {
                            final Element orderByElement = (Element) ((ColumnNode) value).getValue();
                            element1.setElement(orderByElement);
                            addNewEntry();
                        }
                        
                    } else if (value instanceof CalculatedColumnNode) {
                        if (((CalculatedColumnNode) value).getValue() instanceof Element) {
                            final Element orderByElement =
                                    (Element) ((CalculatedColumnNode) value).getValue();
                            element1.setElement(orderByElement);
                            addNewEntry();
                        }
                    } else if (value instanceof Element) {
                        final Element element2 = (Element) value;
                        element1.setElement(element2);
                        addNewEntry();
                    }
                }
            }
            
            // A new blank entry is appended only when the last entry already has an element.
            // Example: with [A, blank], picking B for the blank row gives [A, B], so a blank is
            // added, giving [A, B, blank]; picking a new column for A leaves the last entry blank,
            // so nothing is added.
            private void addNewEntry() {
                if (dialogData.getAddtinalAttributes().size() > 0) {
                    final EdgeAttribute element =
                            (EdgeAttribute) dialogData.getAddtinalAttributes().get(
                                    dialogData.getAddtinalAttributes().size() - 1);
                    if (element == null) {
                        additionalAttributeTable.setSelection(new StructuredSelection(element));
                        additionalAttributeTable.refresh();
                        return;
                    }
                    // A blank last entry already serves as the placeholder, so a second one is not
                    // added.
                    if (element.getElement() == null) {
                        return;
                    }
                }
                // Setting the input again makes the viewer show the grown list, then the last two
                // rows are restyled.
                final EdgeAttribute element = HierFactory.eINSTANCE.createEdgeAttribute();
                dialogData.getAddtinalAttributes().add(element);
                additionalAttributeTable.setInput(dialogData.getAddtinalAttributes());
                additionalAttributeTable.refresh(element);
                updateLastElement(additionalAttributeTable.getTable());
            }
            
            // Unlike modify, this receives the row data itself. It returns the chosen element's
            // name, or the placeholder text for a blank entry; any other property gives an empty
            // string.
            public Object getValue(final Object element, final String property) {
                final EdgeAttribute element2 = (EdgeAttribute) element;
                if (property.equals(ATTRIBUTES)) {
                    if (element2 != null && element2.getElement() != null) {
                        return element2.getElement().getName();
                    }
                    return "<Click to add>";
                }
                
                return "";
            }
            
        });
        
        // Add creates no entry: it selects the last row, which is the blank placeholder, and
        // scrolls to it so the user can click it and pick a column.
        addButton = new Button(additionalAttributeGroup, SWT.PUSH);
        addButton.setText(Messages.ADD_XBUT);
        addButton.setEnabled(true);
        GridDataFactory.fillDefaults().align(SWT.FILL, SWT.BEGINNING).applyTo(addButton);
        
        addButton.addSelectionListener(new SelectionListener() {
            
            public void widgetSelected(final SelectionEvent e) {
                // The selection and scroll happen only when the table has at least one row.
                if (additionalAttributeTable.getTable().getItemCount() > 0) {
                    additionalAttributeTable.getTable().deselectAll();
                    additionalAttributeTable.getTable().select(
                            additionalAttributeTable.getTable().getItemCount() - 1);
                    additionalAttributeTable.getTable().showSelection();
                }
            }
            
            public void widgetDefaultSelected(final SelectionEvent e) {
                // Not implemented
            }
        });
        
        // Remove ends up disabled and is enabled by enableButton once the selection holds a filled
        // entry.
        removeButton = new Button(additionalAttributeGroup, SWT.PUSH);
        removeButton.setText(Messages.REMOVE_XBUT);
        removeButton.setEnabled(true);
        GridDataFactory.fillDefaults().align(SWT.FILL, SWT.BEGINNING).applyTo(removeButton);
        removeButton.setEnabled(false);
        
        removeButton.addSelectionListener(new SelectionListener() {
            
            public void widgetSelected(final SelectionEvent e) {
                // Each selected row whose entry has an element is removed from the dialog's list;
                // a selected blank placeholder is kept, so the list still ends with it.
                final TableItem[] tableItems =
                        additionalAttributeTable.getTable().getSelection();
                EdgeAttribute element = null;
                for (final TableItem item : tableItems) {
                    
                    if (item.getData() instanceof EdgeAttribute) {
                        element = (EdgeAttribute) item.getData();
                        if (element != null && element.getElement() != null) {
                            dialogData.getAddtinalAttributes().remove(element);
                            // After removing an entry, the row below the removed item is added to
                            // the selection; the table rows still reflect the old list until the
                            // refresh below.
                            additionalAttributeTable.getTable().select(
                                    additionalAttributeTable.getTable().indexOf(item) + 1);
                        }
                    }
                }
                // The refresh rebuilds the rows from the shortened list; then the last rows are
                // restyled and Remove is rechecked against the new selection.
                additionalAttributeTable.refresh();
                updateLastElement(additionalAttributeTable.getTable());
                enableButton();
                
            }
            
            public void widgetDefaultSelected(final SelectionEvent e) {
                // Not implemented
            }
        });
        
        return additionalAttributeGroup;
    }
    
    /**
     * Remove is enabled when at least one selected row holds an EdgeAttribute with an element. For
     * example, selecting A and the placeholder counts one filled entry and enables it, while
     * selecting only the placeholder disables it.
     */
    private void enableButton() {
        final TableItem[] tableItems =
                additionalAttributeTable.getTable().getSelection();
        final List<EdgeAttribute> selectedLevels = new ArrayList<EdgeAttribute>();
        for (final TableItem item : tableItems) {
            if (item.getData() instanceof EdgeAttribute) {
                final EdgeAttribute element = (EdgeAttribute) item.getData();
                if (element != null && element.getElement() != null) {
                    selectedLevels.add(element);
                }
            }
        }
        final int selectedSize = selectedLevels.size();
        if (selectedSize >= 1) {
            removeButton.setEnabled(true);
        } else {
            removeButton.setEnabled(false);
        }
        
        
    }
    
    /**
     * The last row gets italic grey styling and the row before it is reset to the default font and
     * color, because after an append the entry that was last moves up one place. With three rows,
     * row 2 becomes italic and row 1 goes back to normal.
     */
    private void updateLastElement(final Table table) {
        if (table.getItemCount() >= 1) {
            // The grey color is created once on the default device, reused on later calls, and
            // freed in dispose.
            if (color == null) {
                color = new Color(null, 116, 116, 116);
            }
            final TableItem tableItem = table.getItem(table.getItemCount() - 1);
            tableItem.setFont(ITALICFONT);
            tableItem.setForeground(1, color);
            if (table.getItemCount() >= 2) {
                final TableItem tableItem1 = table.getItem(table.getItemCount() - 2);
                tableItem1.setFont(DEFAULTFONT);
                tableItem1.setForeground(1, null);
            }
        }
    }
    
    /**
     * Getter method for the additional attributes table viewer.
     * 
     * @return Table viewer for the additional attributes.
     */
    protected TableViewer getSiblingTableViewer() {
        // Returns null if createSiblingOrderGroup has not yet been called.
        return additionalAttributeTable;
    }
    
    /**
     * This method provides a handler to dispose of resources.
     */
    public void dispose() {
        // Clearing the field makes a second dispose do nothing, and a later updateLastElement
        // allocates the color again.
        if (color != null) {
            color.dispose();
            color = null;
        }
    }
}
