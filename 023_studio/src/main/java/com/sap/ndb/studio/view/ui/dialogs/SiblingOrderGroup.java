/*
 * Builds and runs the order-by group of a hierarchy dialog: a table where each row is an Order
 * from the shared HierarchyDialogData, showing the element to sort by and its sort direction, next
 * to Add and Remove buttons. The table always ends with one Order that has no element, styled as a
 * placeholder; picking an element for it appends a new empty Order. The cell modifier writes edits
 * straight into the Orders held by dialogData. createSiblingOrderGroup must run before
 * getSiblingTableViewer returns a viewer, and dispose frees the grey color.
 */
package com.sap.ndb.studio.view.ui.dialogs;

import com.sap.ndb.studio.model.base.SortDirection;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.Order;
import com.sap.ndb.studio.model.data.type.TypeFactory;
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
import com.sap.ndb.studio.view.ui.panes.ColumnsPaneComboCellEditorEx;
import com.sap.ndb.studio.view.ui.providers.HierarchyElementTreeContentProvider;
import com.sap.ndb.studio.view.ui.providers.HierarchyElementTreeLabelProvider;
import com.sap.ndb.studio.view.ui.providers.LevelHierarchyTableContentProvider;
import com.sap.ndb.studio.view.ui.providers.OutputPaneContentProvider;
import com.sap.ndb.studio.view.ui.providers.OutputPaneLabelProvider;
import com.sap.ndb.studio.view.ui.providers.SiblingOrderHierarchyTableLabelProvider;
import com.sap.ndb.studio.view.ui.util.ColumnType;
import com.sap.ui.controls.swt.basic.combos.CustomComboComposite;
import com.sap.ui.controls.swt.common.Fonts;

import java.util.ArrayList;
import java.util.Arrays;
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
 * Managing the order by elements of a hierarchy dialog.
 *
 */
public class SiblingOrderGroup {


	/**
	 * Shared dialog model; its order list is both the table input and the place where edits are
	 * written.
	 */
	private HierarchyDialogData dialogData;

	private IViewContext context;
	private ColumnView view;

	/**
	 * Passed on to the sort-direction label provider.
	 */
	private boolean isCalcView;

	private Button removeButton, addButton;
	private TableViewer OrderTable;

	/**
	 * The italic font marks the trailing placeholder row, and the default font restores a row once
	 * it is no longer last.
	 */
	private Font ITALICFONT = Fonts.getDefaultItalicFont();
	private Font DEFAULTFONT = Fonts.getDefaultFont();
	/**
	 * Grey for the placeholder row's second column, created on first use in updateLastElement and
	 * released in dispose.
	 */
	private Color color = null;

	/**
	 * Initialization.
	 * 
	 */
	public SiblingOrderGroup(HierarchyDialogData hierarchyDialogData, IViewContext context, ColumnView oview, boolean isCalcView) {
		// Only stores the arguments; no widgets exist until createSiblingOrderGroup runs.
		this.dialogData = hierarchyDialogData;
		this.context = context;
		this.view = oview;
		this.isCalcView = isCalcView;

	}

	/**
	 * Creating the sibling order group.
	 * 
	 * @param parent The parent composite of the sibling order group.
	 * @return the created group
	 */

	public Group createSiblingOrderGroup(Composite parent) {
		Group siblingOrderGroup = new Group(parent, SWT.NONE);
		siblingOrderGroup.setText(Messages.ORDER_BY_XFLD);
		siblingOrderGroup.setLayout(new GridLayout(2, false));
		siblingOrderGroup.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		OrderTable = new TableViewer(siblingOrderGroup, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER | SWT.FULL_SELECTION);

		// The table spans two grid rows so the Add and Remove buttons stack in the second column
		// beside it.
		GridDataFactory.fillDefaults().grab(true, true).align(SWT.FILL, SWT.FILL).span(1, 2).hint(80, 115).applyTo(OrderTable.getTable());

		String ORDER_BY = Messages.ORDER_BY_COLUMN_XTIT;
		String SORT_DIRECTION = Messages.SORT_DIRECTION_XTIT;

		TableViewerColumn level = new TableViewerColumn(OrderTable, SWT.NULL);
		level.getColumn().setText(ORDER_BY);
		level.getColumn().setImage(FrameworkIcons.Small.getAttribute(true));
		level.getColumn().setWidth(205);

		TableViewerColumn attribute = new TableViewerColumn(OrderTable, SWT.NULL);
		attribute.getColumn().setText(SORT_DIRECTION);
		attribute.getColumn().setWidth(205);

		// The column properties are the header texts, so canModify, getValue and modify tell the
		// columns apart by comparing against these same strings.
		String[] PROPS = { ORDER_BY, SORT_DIRECTION };

		OrderTable.setColumnProperties(PROPS);

		OrderTable.setContentProvider(new LevelHierarchyTableContentProvider());

		OrderTable.setLabelProvider(new SiblingOrderHierarchyTableLabelProvider());
		// The order-by editor is a combo that shows a sorted tree of the view's columns, built
		// from the view's default node.
		TreeViewerComboCellEditorEx orderByCellEditor = new TreeViewerComboCellEditorEx(OrderTable.getTable());

		OutputPaneLabelProvider outputPaneLabelProvider = new OutputPaneLabelProvider(context);

		orderByCellEditor.setStyle(SWT.SINGLE | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER);
		orderByCellEditor.setViewerSorter(new AnalyticalObjectsSorter());
		orderByCellEditor.setLabelProvider(outputPaneLabelProvider);
		orderByCellEditor.setContentProvider(new OutputPaneContentProvider(context));
		List<FolderNode> attributeInput = new ArrayList<FolderNode>();
		// Two folder nodes supply the choices: plain columns and calculated columns.
		attributeInput.add(new HierarchyTreeNode(FolderNodeKind.COLUMNS, view.getDefaultNode(), context, ColumnType.PRIVATE_ATTRIBUTES, dialogData, true));

		attributeInput.add(new HierarchyTreeNode(FolderNodeKind.CALCULATED_COLUMNS, view.getDefaultNode(), context, ColumnType.PRIVATE_ATTRIBUTES, dialogData, true));

		orderByCellEditor.setInput(attributeInput);

		ColumnsPaneComboCellEditorEx sortDirectionCellEditor = new ColumnsPaneComboCellEditorEx(OrderTable.getTable());
		sortDirectionCellEditor.setStyle(SWT.SINGLE | SWT.H_SCROLL | SWT.V_SCROLL);

		sortDirectionCellEditor.setContentProvider(new HierarchyElementTreeContentProvider(dialogData));

		sortDirectionCellEditor.setLabelProvider(new HierarchyElementTreeLabelProvider(isCalcView));

		// Sort-direction choices are every SortDirection value, in declaration order.
		sortDirectionCellEditor.setInput(Arrays.asList(SortDirection.values()));

		// Editors are matched to columns by position, with order-by first and sort direction
		// second.
		OrderTable.setCellEditors(new CellEditor[] { orderByCellEditor, sortDirectionCellEditor });

		OrderTable.getTable().setVisible(true);
		OrderTable.getTable().setLinesVisible(true);
		OrderTable.getTable().setHeaderVisible(true);

		// A single press in the first column starts editing and opens the combo's drop-down at
		// once.
		OrderTable.getTable().addMouseListener(new MouseListener() {

			@Override
			public void mouseUp(MouseEvent arg0) {

			}

			@Override
			public void mouseDown(MouseEvent e) {
				final Point point = new Point(e.x, e.y);
				TableItem item = OrderTable.getTable().getItem(point);
				if (item != null) {

					// Only presses inside the first column's width take this path; presses further
					// right are ignored by this listener.
					if (e.x < OrderTable.getTable().getColumn(0).getWidth()) {

						if (item.getData() instanceof Image) {
							return;
						}

						final Order order = (Order) item.getData();

						// On Windows, editing starts here; on other systems it starts inside the
						// deferred runnable, after the arrow has been triggered.
						if ("win32".equals(Platform.getOS())) {

							OrderTable.editElement(order, 0);
						}

						// Runs after the current event has been handled, when the table's first
						// child is expected to be the combo editor, and fires its arrow button's
						// selection listeners to open the list.
						Display.getDefault().asyncExec(new Runnable() {
							@Override
							public void run() {
								Object child = OrderTable.getTable().getChildren()[0];
								if (child instanceof CustomComboComposite) {
									CustomComboComposite ev = (CustomComboComposite) child;
									if (ev.getButtonArrow() != null) {
										ev.getButtonArrow().notifyListeners(SWT.Selection, null);
									}

									if (!"win32".equals(Platform.getOS()))
										OrderTable.editElement(order, 0);

								}

							}
						});

					}
				}

			}

			@Override
			public void mouseDoubleClick(MouseEvent e) {

			}

		});

		OrderTable.getTable().addSelectionListener(new SelectionListener() {

			@Override
			public void widgetSelected(SelectionEvent arg0) {

				enableButton();

			}

			@Override
			public void widgetDefaultSelected(SelectionEvent arg0) {

			}

		});

		// Seeds the placeholder by adding an Order with no element to the model before the list
		// becomes the table input.
		Order order = TypeFactory.eINSTANCE.createOrder();

		dialogData.getOrders().add(order);

		OrderTable.setInput(dialogData.getOrders());

		OrderTable.refresh(order);

		// Styles that last row as the placeholder.
		updateLastElement(OrderTable.getTable());

		// an empty order at the end of the table serves as the "<Click to add>" row

		OrderTable.setCellModifier(new ICellModifier() {

			// Sort direction is locked on any row that has no element yet, which includes the
			// placeholder; the order-by column is always editable, and other properties are not.
			public boolean canModify(Object element, String property) {

				if (property.equals(SORT_DIRECTION)) {
					if (element != null) {
						if (element instanceof Order) {
							Order order = (Order) element;
							if (order.getByElement() == null) {
								return false;
							}
						}
					}
				}

				// Only the order by and sort direction columns are editable
				if (property.equals(ORDER_BY) || property.equals(SORT_DIRECTION)) {

					return true;
				}

				return false;
			}

			// The order-by cell shows the element's name, or the placeholder text when no element
			// is set; the sort-direction cell starts from an empty string.
			public Object getValue(Object element, String property) {
				Order order = (Order) element;

				if (property.equals(ORDER_BY)) {

					if (order.getByElement() != null) {
						return order.getByElement().getName();
					}
					return "<Click to add>";
				} else {
					return "";

				}

			}

			// When the cell is modified, the value is applied to the order of the row
			public void modify(Object element, String property, Object value) {

				// Unlike canModify and getValue, modify receives the table item, so the Order is
				// read from the item's data.
				if (property.equals(ORDER_BY)) {

					// column the ORDER_BY, and the node belong to this TableItem is Order Data model.
					Order order = (Order) ((TableItem) element).getData();

					// The chosen value can arrive as a ColumnNode, a CalculatedColumnNode or a
					// bare Element. Each case sets the row's element through dialogData.getOrder
					// and then calls addNewEntry; any other value is ignored.
					if (value instanceof ColumnNode) {
						// the value returned by the comboViewer is belong to a ColumnNode....

						if (((ColumnNode) value).getValue() instanceof Element) {
							Element orderByElement = (Element) (((ColumnNode) value).getValue());
							dialogData.getOrder(order).setByElement(orderByElement);
							addNewEntry();
						}

					} else if (value instanceof CalculatedColumnNode) {
						if (((CalculatedColumnNode) value).getValue() instanceof Element) {
							Element orderByElement = (Element) ((CalculatedColumnNode) value).getValue();
							dialogData.getOrder(order).setByElement(orderByElement);
							addNewEntry();
						}

					} else if (value instanceof Element) {
						dialogData.getOrder(order).setByElement((Element) value);
						addNewEntry();
					}
				} else if (property.equals(SORT_DIRECTION)) {
					Order order = (Order) ((TableItem) element).getData();
					// Only a SortDirection value is applied, but the row is refreshed either way.
					if (value instanceof SortDirection) {
						order.setDirection((SortDirection) value);
					}
					OrderTable.refresh(order);
				}
			}

			// Keeps exactly one empty row at the end. If the last Order still has no element, that
			// row is selected and the table is refreshed. Otherwise a new empty Order is appended,
			// set as input, selected and styled. Example: after an element is picked on the
			// placeholder, the last Order has an element, so a new placeholder is added below it.
			private void addNewEntry() {
				if (dialogData.getOrders().size() > 0) {

					Order order = dialogData.getOrders().get(dialogData.getOrders().size() - 1);
					if (order.getByElement() == null) {
						OrderTable.setSelection(new StructuredSelection(order));
						OrderTable.refresh();
						return;
					}
				}

				Order order = TypeFactory.eINSTANCE.createOrder();
				dialogData.getOrders().add(order);
				OrderTable.setInput(dialogData.getOrders());
				OrderTable.setSelection(new StructuredSelection(order));
				OrderTable.refresh(order);
				updateLastElement(OrderTable.getTable());

			}

		});

		addButton = new Button(siblingOrderGroup, SWT.PUSH);
		addButton.setText(Messages.ADD_XBUT);
		addButton.setEnabled(true);

		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.BEGINNING).applyTo(addButton);

		addButton.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetSelected(SelectionEvent arg0) {

				// Add creates no Order; it selects the last row, which is the placeholder, and
				// scrolls to it so the user can fill it in.
				if (OrderTable.getTable().getItemCount() > 0) {

					OrderTable.getTable().deselectAll();

					OrderTable.getTable().select(OrderTable.getTable().getItemCount() - 1);

					OrderTable.getTable().showSelection();

				}

			}

			@Override
			public void widgetDefaultSelected(SelectionEvent arg0) {

			}

		});

		removeButton = new Button(siblingOrderGroup, SWT.PUSH);
		removeButton.setText(Messages.REMOVE_XBUT);
		removeButton.setEnabled(true);

		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.BEGINNING).applyTo(removeButton);

		// Remove starts disabled; enableButton turns it on once a row with an element is selected.
		removeButton.setEnabled(false);

		removeButton.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {

			}

			@Override
			public void widgetSelected(SelectionEvent e) {

				TableItem[] tableItems = OrderTable.getTable().getSelection();
				Order order = null;
				for (TableItem tableItem : tableItems) {

					if (tableItem.getData() instanceof Order) {
						order = (Order) tableItem.getData();

						// Rows with no element, such as the placeholder, or with an empty element
						// name, are skipped, so the placeholder is never removed. After a removal,
						// the row below the removed one is selected.
						if (order != null && order.getByElement() != null && !order.getByElement().getName().isEmpty()) {
							dialogData.getOrders().remove(order);
							int position = OrderTable.getTable().indexOf(tableItem);
							OrderTable.getTable().select(position + 1);
						}
					}

				}
				// The refresh drops removed Orders from the table, after which the last row is
				// restyled and the Remove state is recomputed from the new selection.
				OrderTable.refresh();
				updateLastElement(OrderTable.getTable());
				enableButton();
			}

		});

		return siblingOrderGroup;
	}

	/*
	 * Logic to enable/disable the remove button based on the selected rows.
	 */
	private void enableButton() {
		// Remove is enabled when at least one selected row has an element, so selecting only the
		// placeholder disables it.
		TableItem[] tableItems = OrderTable.getTable().getSelection();
		Order order = null;
		List<Order> selectedLevels = new ArrayList<Order>();
		for (TableItem tableItem : tableItems) {

			if (tableItem.getData() instanceof Order) {
				order = (Order) tableItem.getData();

				if (order != null) {
					if (order.getByElement() != null)
						selectedLevels.add(order);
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

	private void updateLastElement(Table table) {

		// The last row gets the italic font and a grey second column. The second-to-last row goes
		// back to the default font and foreground, which covers the row that was the placeholder
		// before a new one was appended. Rows further up are not touched.
		if (table.getItemCount() >= 1) {
			if (color == null)
				color = new Color(null, 116, 116, 116);

			// the very last row
			TableItem tableItem = table.getItem(table.getItemCount() - 1);
			tableItem.setFont(ITALICFONT);
			// set the second column to Grey ...
			tableItem.setForeground(1, color);

			if (table.getItemCount() >= 2) {
				TableItem tableItem1 = table.getItem(table.getItemCount() - 2);
				tableItem1.setFont(DEFAULTFONT);
				tableItem1.setForeground(1, null);
			}

		}
	}

	/**
	 * Null until createSiblingOrderGroup has run.
	 */
	protected TableViewer getSiblingTableViewer() {
		return OrderTable;
	}

	public void dispose() {
		// Releases the grey color; a later updateLastElement call would create a new one.
		if (color != null) {
			color.dispose();
			color = null;
		}
	}

}
