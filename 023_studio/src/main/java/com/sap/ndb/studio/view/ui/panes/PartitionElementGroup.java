/*
 * Builds an SWT group for editing the partition-by columns of a Rank's window function. It has a
 * one-column table of partition Elements, Add and Remove buttons and a dynamic-partition checkbox.
 * Each model change runs as a RecordingCommand on the editing domain's command stack. The table
 * input is then rebuilt as a copy of the partition list with a fresh unnamed Element appended as a
 * placeholder row, and updateLastElement restyles the last rows. createPartitionElementGroup must
 * run before setInput, because setInput feeds the cell editor and table it creates. The listeners
 * and setInput share the rank, currentInput and partitionElements fields.
 */
package com.sap.ndb.studio.view.ui.panes;

import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.TypeFactory;
import com.sap.ndb.studio.modeler.base.navigator.impl.contentproviders.AnalyticalObjectsSorter;
import com.sap.ndb.studio.modeler.base.panes.TreeViewerComboCellEditorEx;
import com.sap.ndb.studio.view.model.view.Rank;
import com.sap.ndb.studio.view.model.view.ViewFactory;
import com.sap.ndb.studio.view.model.view.WindowFunction;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.nodes.ColumnNode;
import com.sap.ndb.studio.view.ui.nodes.FolderNode;
import com.sap.ndb.studio.view.ui.nodes.FolderNodeKind;
import com.sap.ndb.studio.view.ui.providers.LevelHierarchyTableContentProvider;
import com.sap.ndb.studio.view.ui.providers.OutputPaneContentProvider;
import com.sap.ndb.studio.view.ui.providers.OutputPaneLabelProvider;
import com.sap.ndb.studio.view.ui.providers.PartitionElementTableLabelProvider;
import com.sap.ui.controls.swt.basic.combos.CustomComboComposite;
import com.sap.ui.controls.swt.common.Fonts;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ICellModifier;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.events.SelectionAdapter;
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

public class PartitionElementGroup {
    private IViewContext context;

    private Button removeButton;

    private Button addButton;

    private TableViewer partitionElementTable;

    private Font ITALICFONT = Fonts.getDefaultItalicFont();

    private Font DEFAULTFONT = Fonts.getDefaultFont();

    /**
     * Grey used for the placeholder row; created lazily in updateLastElement and released in
     * dispose.
     */
    private Color color = null;

    /**
     * Live list from the window function, not a copy. It is null when setInput saw no window
     * function, until addNewEntry finds or creates one.
     */
    private EList<Element> partitionElements;

    private Rank rank;

    private TreeViewerComboCellEditorEx partitionElementCellEditor;

    private TransactionalEditingDomain editingDomain;

    /**
     * Starts as the constructor argument and is replaced by setInput; the dynamic checkbox command
     * reads it through getCurrentInput.
     */
    private Object currentInput;

    private Button dynamicPartitionBtn;
    
    private Color WHITE = new Color(null, 255, 255, 255);

    /**
     * Only stores collaborators; no widgets exist until createPartitionElementGroup is called.
     */
    public PartitionElementGroup(IViewContext context, TransactionalEditingDomain editingDomain, Object currentInput) {
        this.context = context;
        this.editingDomain = editingDomain;
        this.currentInput = currentInput;
    }

    /**
     * Uses a two-column grid: the table on the left spans two rows, Add and Remove stack on the
     * right, and the checkbox spans both columns below.
     */
    public Group createPartitionElementGroup(Composite groupComposite) {
        final Group partitionElementGroup = new Group(groupComposite, SWT.NONE);
        partitionElementGroup.setText(Messages.PARTITION_BY_XTIT);
        partitionElementGroup.setLayout(new GridLayout(2, false));
        partitionElementGroup.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

        partitionElementTable = new TableViewer(partitionElementGroup,
                SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER | SWT.FULL_SELECTION);
        // The vertical span of 2 lets the table sit beside both stacked buttons; the 80x115 hint
        // sets its preferred size.
        GridDataFactory.fillDefaults().grab(true, true).align(SWT.FILL, SWT.FILL).span(1, 2).hint(80, 115)
                .applyTo(partitionElementTable.getTable());
        final String PARTITION_ELEMENT = Messages.PARTITION_BY_COLUMN_XTIT;
        TableViewerColumn partitionElement = new TableViewerColumn(partitionElementTable, SWT.NONE);
        partitionElement.getColumn().setText(PARTITION_ELEMENT);
        partitionElement.getColumn().setWidth(405);

        // The localized column title doubles as the column property, so the cell modifier matches
        // on this same string.
        final String[] PROPS = { PARTITION_ELEMENT };
        partitionElementTable.setColumnProperties(PROPS);
        partitionElementTable.setContentProvider(new LevelHierarchyTableContentProvider());
        partitionElementTable.setLabelProvider(new PartitionElementTableLabelProvider());

        // The combo editor shows a column tree; setInput later feeds it a COLUMNS folder node for
        // the current rank.
        partitionElementCellEditor = new TreeViewerComboCellEditorEx(partitionElementTable.getTable());
        final OutputPaneLabelProvider outputPaneLabelProvider = new OutputPaneLabelProvider(context);
        partitionElementCellEditor.setStyle(SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL | SWT.SINGLE);
        partitionElementCellEditor.setViewerSorter(new AnalyticalObjectsSorter());
        partitionElementCellEditor.setLabelProvider(outputPaneLabelProvider);
        partitionElementCellEditor.setContentProvider(new OutputPaneContentProvider(context));

        final ColumnsPaneComboCellEditorEx sortDirectionCellEditor = new ColumnsPaneComboCellEditorEx(
                partitionElementTable.getTable());
        sortDirectionCellEditor.setStyle(SWT.H_SCROLL | SWT.V_SCROLL | SWT.SINGLE);
        // Only the partition element editor is registered, for the table's single column.
        partitionElementTable.setCellEditors(new CellEditor[] { partitionElementCellEditor });

        partitionElementTable.getTable().setVisible(true);
        partitionElementTable.getTable().setLinesVisible(true);
        partitionElementTable.getTable().setHeaderVisible(true);

        // A single mouse-down starts editing directly, rather than relying on the viewer's default
        // editor activation.
        partitionElementTable.getTable().addMouseListener(new MouseListener() {
            @Override
            public void mouseUp(MouseEvent e) {
            }

            @Override
            public void mouseDown(MouseEvent e) {
                final Point point = new Point(e.x, e.y);
                final TableItem item = partitionElementTable.getTable().getItem(point);
                // Rows holding an image are not editable
                if (item != null && (e.x < partitionElementTable.getTable().getColumn(0).getWidth())) {
                    if (item.getData() instanceof Image) {
                        return;
                    }
                    // Any other row data is treated as an Element, including the unnamed
                    // placeholder row, so the placeholder can be edited too.
                    final Element order = (Element) item.getData();
                    partitionElementTable.editElement(order, 0);
                    // Open the drop down of the activated combo editor
                    Display.getDefault().asyncExec(new Runnable() {
                        @Override
                        public void run() {
                            // Deferred with asyncExec so the editor control exists when the
                            // table's first child is read. Firing Selection on its arrow button
                            // makes the list drop down.
                            Object object = partitionElementTable.getTable().getChildren()[0];
                            if (object instanceof CustomComboComposite) {
                                final CustomComboComposite composite = (CustomComboComposite) object;
                                if (composite.getButtonArrow() != null) {
                                    composite.getButtonArrow().notifyListeners(SWT.Selection, null);
                                }
                            }
                        }
                    });
                }
            }

            @Override
            public void mouseDoubleClick(MouseEvent e) {
            }
        });
        // Any selection change re-evaluates whether Remove may be enabled.
        partitionElementTable.getTable().addSelectionListener(new SelectionListener() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                enableButton();
            }

            @Override
            public void widgetDefaultSelected(SelectionEvent e) {
            }
        });

        // No input is set yet at this point, so the table has no items and this call changes
        // nothing.
        updateLastElement(partitionElementTable.getTable());

        partitionElementTable.setCellModifier(new ICellModifier() {
            @Override
            public void modify(Object element, String property, Object value) {

                // The chosen value arrives either as a ColumnNode wrapping an Element, from the
                // tree combo, or as a plain Element. Both paths find the edited row's index and
                // pass it to addNewEntry.
                if (property.equals(PARTITION_ELEMENT)) {

                    if (value instanceof ColumnNode) {
                        if (((ColumnNode) value).getValue() instanceof Element) {
                            final Element orderByElement = (Element) ((ColumnNode) value).getValue();
                            if (element instanceof TableItem) {
                                // On the placeholder row this index equals the number of real
                                // elements, so addNewEntry appends rather than replaces.
                                int index = partitionElementTable.getTable().indexOf(((TableItem) element));

                                addNewEntry(orderByElement, index);
                            }
                        }
                    } else if (value instanceof Element) {
                        if (element instanceof TableItem) {
                            int index = partitionElementTable.getTable().indexOf(((TableItem) element));

                            addNewEntry((Element) value, index);
                        }
                    }
                }
            }

            // Appends or replaces at index, inside an undoable command. Example: the list is [A,B]
            // and the placeholder is index 2. Choosing C there gives size-1=1<2, so C is added:
            // [A,B,C]. Choosing C on row 0 gives set(0,C): [C,B]. Choosing B on row 0 changes
            // nothing, because B is already contained; this keeps duplicates out.
            private void addNewEntry(final Element orElement, final int index) {

                RecordingCommand command = new RecordingCommand(editingDomain, Messages.ADD_WINDOWS_FUNCTION_XMSG) {
                    @Override
                    protected void doExecute() {

                        if (partitionElements != null) {
                            if (partitionElements.size() - 1 < index) {
                                partitionElements.add(orElement);
                            } else {
                                if (!partitionElements.contains(orElement)) {
                                    partitionElements.set(index, orElement);
                                }
                            }
                        } else {
                            // With no cached list, an existing window function, for example one
                            // created by the checkbox command after setInput, is edited and its
                            // list is cached.
                            if (rank != null && rank.getWindowFunction() != null) {
                                if (rank.getWindowFunction().getPartitionElement().size() - 1 < index) {
                                    rank.getWindowFunction().getPartitionElement().add(orElement);
                                } else {
                                    if (!rank.getWindowFunction().getPartitionElement().contains(orElement)) {
                                        rank.getWindowFunction().getPartitionElement().set(index, orElement);
                                    }
                                }

                                partitionElements = rank.getWindowFunction().getPartitionElement();
                            } else if (rank != null && rank.getWindowFunction() == null) {
                                WindowFunction windowFunction = ViewFactory.eINSTANCE.createWindowFunction();
                                partitionElements = windowFunction.getPartitionElement();
                                if (partitionElements.size() - 1 < index) {
                                    partitionElements.add(orElement);
                                } else {
                                    if (!partitionElements.contains(orElement)) {
                                        partitionElements.set(index, orElement);
                                    }
                                }

                                rank.setWindowFunction(windowFunction);
                            }
                        }
                    }
                };
                editingDomain.getCommandStack().execute(command);

                // After the command runs, the viewer input is rebuilt as a copy of the partition
                // list plus a new unnamed Element. That element serves as the placeholder row, and
                // the rows are then restyled.
                List<Element> elements = new ArrayList<Element>(partitionElements);

                Element element = TypeFactory.eINSTANCE.createElement();

                elements.add(element);

                partitionElementTable.setInput(elements);

                updateLastElement(partitionElementTable.getTable());
            }

            // Returns the initial editor value: the name of a named Element, "<Click to add>" for
            // non-Element data, and an empty string for an unnamed Element such as the
            // placeholder.
            public Object getValue(Object element, String property) {
                if (element instanceof Element) {
                    if (property.equals(PARTITION_ELEMENT)) {
                        Element ele = (Element) element;
                        if (ele.getName() != null) {
                            return ele.getName();
                        }
                    }
                } else {
                    if (property.equals(PARTITION_ELEMENT)) {
                        return "<Click to add>";
                    }
                }
                return "";
            }

            // Every row is editable for this property; image rows are excluded earlier, in
            // mouseDown.
            @Override
            public boolean canModify(Object element, String property) {
                if (property.equals(PARTITION_ELEMENT)) {
                    return true;
                }
                return false;
            }
        });

        addButton = new Button(partitionElementGroup, SWT.PUSH);
        addButton.setText(Messages.ADD_XBUT);
        addButton.setEnabled(true);
        GridDataFactory.fillDefaults().align(SWT.FILL, SWT.BEGINNING).applyTo(addButton);

        // Add does not change the model. It only selects the last row, the placeholder, and
        // scrolls to it; adding happens when that row is edited.
        addButton.addSelectionListener(new SelectionListener() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                if (partitionElementTable.getTable().getItemCount() > 0) {
                    partitionElementTable.getTable().deselectAll();
                    partitionElementTable.getTable().select(partitionElementTable.getTable().getItemCount() - 1);
                    partitionElementTable.getTable().showSelection();
                }
            }

            @Override
            public void widgetDefaultSelected(SelectionEvent e) {
            }
        });

        removeButton = new Button(partitionElementGroup, SWT.PUSH);
        removeButton.setText(Messages.REMOVE_XBUT);
        removeButton.setEnabled(true);
        GridDataFactory.fillDefaults().align(SWT.FILL, SWT.BEGINNING).applyTo(removeButton);
        // Remove starts disabled until enableButton finds a named Element in the selection.
        removeButton.setEnabled(false);
        removeButton.addSelectionListener(new SelectionListener() {
            @Override
            public void widgetSelected(SelectionEvent e) {

                // Each named selected Element is removed in its own command, so each removal is a
                // separate undo step. The unnamed placeholder is skipped.
                final TableItem[] tableItems = partitionElementTable.getTable().getSelection();

                // after removing the selected partition entries, a new empty
                // last element is appended again.
                for (TableItem tableItem : tableItems) {
                    if (tableItem.getData() instanceof Element) {
                        final Element element = (Element) tableItem.getData();

                        if (element != null && element.getName() != null) {
                            RecordingCommand command = new RecordingCommand(editingDomain,
                                    Messages.ADD_WINDOWS_FUNCTION_XMSG) {
                                @Override
                                protected void doExecute() {
                                    partitionElements.remove(element);
                                }
                            };
                            editingDomain.getCommandStack().execute(command);
                        }
                    }
                }

                // The input is rebuilt with a fresh placeholder, the same way as after an add.
                List<Element> elements = new ArrayList<Element>(partitionElements);

                Element element = TypeFactory.eINSTANCE.createElement();

                elements.add(element);

                partitionElementTable.setInput(elements);

                updateLastElement(partitionElementTable.getTable());

                // Re-checks Remove against whatever selection is left after the input is replaced.
                enableButton();
            }

            @Override
            public void widgetDefaultSelected(SelectionEvent e) {
            }
        });
        
        final GridData gd1 = new GridData(SWT.FILL, SWT.NONE, true, false);
        gd1.horizontalSpan = 2;
        dynamicPartitionBtn = new Button(partitionElementGroup, SWT.CHECK);
        dynamicPartitionBtn.setText(Messages.DYNAMIC_PARTITION_ELEMENTS_XFLD);
        dynamicPartitionBtn.setLayoutData(gd1);
        dynamicPartitionBtn.setBackground(WHITE);

        dynamicPartitionBtn.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                // The rank comes from getCurrentInput rather than the rank field. For non-Rank
                // input the command changes nothing.
                RecordingCommand command = new RecordingCommand(editingDomain, Messages.ADD_TO_DYNAMIC_PARTITION_ELEMENT_XMSG) {

                    @Override
                    protected void doExecute() {
                        Rank rank = null;
                        if(getCurrentInput() instanceof Rank) {
                            rank = (Rank) getCurrentInput();
                            // A window function is created first if missing, so the flag has an
                            // object to be stored on.
                            if(rank.getWindowFunction() == null) {
                                WindowFunction windowFunction = ViewFactory.eINSTANCE.createWindowFunction();
                                rank.setWindowFunction(windowFunction);
                            }
                        }
                        // Copies the checkbox state into the window function's dynamic partition
                        // flag, true or false.
                        if(dynamicPartitionBtn.getSelection() && rank != null && rank.getWindowFunction() != null) {
                            rank.getWindowFunction().setDynamicPartitionElements(true);
                        } else {
                            if(rank != null && rank.getWindowFunction() != null){
                                rank.getWindowFunction().setDynamicPartitionElements(false);    
                            }
                        }
                    }
                };
                editingDomain.getCommandStack().execute(command);
            }
        });
        
        return partitionElementGroup;
    }

    /**
     * Counts selected rows whose data is a named Element; one or more enables Remove. The unnamed
     * placeholder never counts, so selecting only it disables Remove.
     */
    private void enableButton() {
        final TableItem[] tableItems = partitionElementTable.getTable().getSelection();
        List<Element> selectedLevels = new ArrayList<Element>();

        for (TableItem tableItem : tableItems) {
            if (tableItem.getData() instanceof Element) {
                final Element element = (Element) tableItem.getData();

                if (element != null && element.getName() != null) {
                    selectedLevels.add(element);
                }
            }
        }

        int selectedSize = selectedLevels.size();

        if (selectedSize >= 1) {
            removeButton.setEnabled(true);
        } else {
            removeButton.setEnabled(false);
        }
    }

    /**
     * Styles the last row, the placeholder, in italic grey. It resets the second-to-last row to
     * the default font and colour, because that row may have been the placeholder before an
     * append.
     */
    private void updateLastElement(final Table table) {
        if (table.getItemCount() >= 1) {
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
     * Exposes the partition table viewer to subclasses and to other classes in the same package.
     */
    protected TableViewer getSiblingTableViewer() {
        return partitionElementTable;
    }

    /**
     * Releases only the lazily created grey colour; the field is nulled so a later
     * updateLastElement would create it again.
     */
    public void dispose() {
        if (color != null) {
            color.dispose();
            color = null;
        }
    }

    /**
     * Must run after createPartitionElementGroup. Example: a window function holding [A,B] makes
     * the table show A, B and a placeholder. With no window function only the placeholder shows
     * and partitionElements is null, so the first addNewEntry creates the function.
     */
    public void setInput(Rank rank) {
        this.rank = rank;
        this.currentInput = rank;
        final List<FolderNode> input = new ArrayList<FolderNode>();
        // The combo's tree is rooted in one COLUMNS folder node for this rank.
        input.add(new FolderNode(FolderNodeKind.COLUMNS, rank, context, null));
        partitionElementCellEditor.setInput(input);

        if (rank.getWindowFunction() != null) {
            partitionElements = rank.getWindowFunction().getPartitionElement();

            List<Element> elements = new ArrayList<Element>(partitionElements);

            Element element = TypeFactory.eINSTANCE.createElement();

            elements.add(element);

            partitionElementTable.setInput(elements);

        } else {
            final List<Element> elements = new ArrayList<Element>();
            final Element element = TypeFactory.eINSTANCE.createElement();
            elements.add(element);
            partitionElementTable.setInput(elements);
            partitionElements = null;
        }
        
        // The checkbox is synced only when a window function exists; otherwise it keeps its
        // previous state.
        if(dynamicPartitionBtn != null && rank != null && rank.getWindowFunction() != null){
            dynamicPartitionBtn.setSelection(rank.getWindowFunction().isDynamicPartitionElements());
        }
    }

    /**
     * Returns the constructor's input until setInput replaces it with the rank.
     */
    public Object getCurrentInput() {
        return currentInput;
    }
}
