package com.sap.ndb.studio.rules.editor.dt.ui;

import com.sap.brms.rom.edit.ActionStubEntry;
import com.sap.brms.rom.edit.CellEntry;
import com.sap.brms.rom.edit.ConditionStubEntry;
import com.sap.brms.rom.edit.DecisionTableEntry;
import com.sap.brms.rom.edit.IAliasHolder;
import com.sap.brms.rom.edit.RuleEditorException;
import com.sap.ndb.rules.utils.PrimitiveUtil;
import com.sap.ndb.studio.rules.RuleObjectContext;
import com.sap.ndb.studio.rules.RulesActivator;
import com.sap.ndb.studio.rules.editor.base.UserInputListener;
import com.sap.ndb.studio.rules.editor.dt.actions.ExportToExcelAction;
import com.sap.ndb.studio.rules.editor.dt.actions.ImportFromExcelAction;
import com.sap.ndb.studio.rules.editor.dt.actions.RearrangeLayout;
import com.sap.ndb.studio.rules.editor.dt.celleditors.ComboCellEditor;
import com.sap.ndb.studio.rules.editor.dt.celleditors.SpanningTableCellEditor;
import com.sap.ndb.studio.rules.editor.dt.celleditors.TextCellEditor;
import com.sap.ndb.studio.rules.editor.dt.model.ActionColumn;
import com.sap.ndb.studio.rules.editor.dt.model.DataGrid;
import com.sap.ndb.studio.rules.editor.dt.model.DecisionTableColumnModel;
import com.sap.ndb.studio.rules.editor.dt.model.DecisionTableGrid;
import com.sap.ndb.studio.rules.editor.dt.model.DecisionTableUIModel;
import com.sap.ndb.studio.rules.editor.dt.model.HConditionColumnModel;
import com.sap.ndb.studio.rules.editor.dt.model.ICellSelection;
import com.sap.ndb.studio.rules.editor.dt.model.IColumnModel;
import com.sap.ndb.studio.rules.editor.dt.model.ITableColumn;
import com.sap.ndb.studio.rules.editor.dt.model.SpanningTableModel;
import com.sap.ndb.studio.rules.editor.dt.model.TableHeader;
import com.sap.ndb.studio.rules.i18n.Messages;
import com.sap.ndb.studio.rules.images.RulesFrameworkIcons;
import com.sap.ndb.studio.rules.utils.DecisionTableUtil;
import com.sap.ndb.studio.view.context.DTViewContext;

import java.util.ArrayList;
import java.util.List;

import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.jface.dialogs.IInputValidator;
import org.eclipse.jface.resource.JFaceColors;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseWheelListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.ScrollBar;

public class DecisionTableComposite extends Composite {

	private static Display display = null;
	private RuleObjectContext context = null;
	/** The view context. */
	private DTViewContext dtViewCtx = null;
	private DecisionTableEntry dtEntry;

	private IColumnModel colModel;
	private IColumnModel hConditionColumnModel;
	private TableHeader hConditionTableHeader;

	private TableHeader tableHeader;
	private DataGrid dataGrid;

	private Menu conditionPopup;
	private Menu actionPopup;

	private MenuItem addConditionValue;
	private MenuItem addIN;
	private MenuItem delete;
	private MenuItem moveUpOrRight;
	private MenuItem moveDownOrLeft;
	private MenuItem setDynamicValueOnAction;
	private MenuItem setDynamicValueOnCondition;
	private MenuItem setInitialValue;
	private MenuItem changeLayoutOnCondition;
	private MenuItem changeLayoutOnAction;
	private MenuItem exportToExcelOnCondition;
	private MenuItem exportToExcelOnAction;
	private MenuItem importFromExcelOnCondition;
	private MenuItem importFromExcelOnAction;

	private List<UserInputListener> userInputListeners;

	/** The empty space between the HConditionHeader and the table header. */
	private int headerSpacing = 3;

	/**
	 * This is true while a grid cell is selected and false while an HCondition header cell is
	 * selected. The menus and the selection context depend on it.
	 */
	private boolean rowSelection = true;

	public TransactionalEditingDomain editingDomain;

	/**
	 * 
	 * 
	 * @param parent
	 *            the parent of the composite.
	 * @param style
	 *            the style parameter for the composite.
	 * @param context
	 *            the context holding the view context and the DecisionTableEntry from which this view is generated.
	 *            <code>null</code> is not allowed.
	 */
	public DecisionTableComposite(Composite parent, int style, RuleObjectContext context) {
		// A null context is rejected before anything else. A missing DecisionTableEntry is
		// rejected right after the lookups, so the table always has an entry to build its model
		// from.
		super(parent, style);

		if (context == null) {
			throw new IllegalArgumentException("Context cannot be null");
		}

		try {
			this.context = context;
			this.dtViewCtx = (DTViewContext) context.get(DTViewContext.class);
			this.dtEntry = (DecisionTableEntry) context.get(DecisionTableEntry.class);

			if (this.dtEntry == null) {
				throw new IllegalArgumentException("Decision Table object cannot be null");
			}

			Color c = JFaceColors.getBannerBackground(Display.getDefault());
			this.setBackground(c);

			// The display is static and is taken only from the first instance built. getTheDisplay
			// returns null until then, and later instances never replace it.
			if (display == null) {
				display = getDisplay();
			}

			// The form layout is utilized for this composite.
			FormLayout fLayout = new FormLayout();

			setLayout(fLayout);

			// The UI model of the table is generated.
			SpanningTableModel model = new DecisionTableUIModel(this.dtEntry);

			// The HCondition header and its column model exist only when the entry has an
			// HCondition stub. Everything else that touches hConditionTableHeader must check for
			// null or for that flag.
			if (dtEntry.hasHConditionStubEntry()) {
				this.hConditionColumnModel = new HCondColumnModelInnerClass(this.dtViewCtx);
				this.hConditionTableHeader = new TableHeader(this, SWT.H_SCROLL, this.hConditionColumnModel);
				this.hConditionTableHeader.setUI(new HConditionHeaderUI());
				SpanningTableCellEditor cellEditor = getHConditionCellEditor();
				this.hConditionTableHeader.setCellEditor(cellEditor);
			}

			this.colModel = new DecisionTableColumnModel(this.dtViewCtx);
			this.tableHeader = new TableHeader(this, SWT.H_SCROLL, this.colModel);

			this.editingDomain = (TransactionalEditingDomain) context.get(TransactionalEditingDomain.class);
			// intit menu should move after creation of the grid.
			initMenu();

			// If a RuleEditorException is thrown partway through, it is only logged. Every field
			// assigned after the failing step stays null.
			this.dataGrid = new DecisionTableGridInnerClass(this, SWT.H_SCROLL | SWT.V_SCROLL | SWT.NO_BACKGROUND,
					model, this.colModel);

			setScrollBarsOfHeadersAndDataGrid();

			this.dataGrid.setUI(new DecisionTableGridUI());
			this.dataGrid.setBackground(c);

			// This layout(true) call goes through the overridden layout, so it also packs and lays
			// out the parent and the grandparent.
			layoutControls();

			setMenuToSelection();
		} catch (RuleEditorException e) {
			RulesActivator.getLogger().log(DecisionTableComposite.class, e.getMessage(), e);
		}
	}

	/** Performs the layouting of the various elements. */
	private void layoutControls() {
		FormData fd1 = new FormData();

		if (dtEntry.hasHConditionStubEntry()) {
			FormData fd0 = new FormData();
			fd0.left = new FormAttachment(0, 0);
			fd0.top = new FormAttachment(0, 0);
			fd0.right = new FormAttachment(100, 0);
			hConditionTableHeader.setLayoutData(fd0);

			fd1.left = new FormAttachment(hConditionTableHeader, 0, SWT.LEFT);
			fd1.top = new FormAttachment(hConditionTableHeader, headerSpacing);
			fd1.right = new FormAttachment(100, 0);
		} else {
			fd1.left = new FormAttachment(0, 0);
			fd1.top = new FormAttachment(0, 0);
			fd1.right = new FormAttachment(100, 0);
		}

		tableHeader.setLayoutData(fd1);

		FormData fd2 = new FormData();
		fd2.left = new FormAttachment(tableHeader, 0, SWT.LEFT);
		fd2.top = new FormAttachment(tableHeader);
		fd2.right = new FormAttachment(100, 0);
		fd2.bottom = new FormAttachment(100, 0);
		dataGrid.setLayoutData(fd2);

		layout(true);
	}

	/**
	 * Sets up the scroll bars of the headers and the data grid and keeps them in sync.
	 */
	private void setScrollBarsOfHeadersAndDataGrid() {
		tableHeader.getHorizontalBar().setVisible(false);
		tableHeader.getHorizontalBar().setIncrement(18);

		if (hConditionTableHeader != null) {
			hConditionTableHeader.getHorizontalBar().setVisible(false);
			hConditionTableHeader.getHorizontalBar().setIncrement(18);
		}

		// The datagrid's scrollbar's are dealt with in the following code.
		final Point origin = new Point(0, 0);

		final ScrollBar hBar = dataGrid.getHorizontalBar();
		// The headers and the grid all use an increment of 18 so that one step moves them by the
		// same amount.
		hBar.setIncrement(18);

		hBar.addListener(SWT.Selection, new Listener() {
			public void handleEvent(Event e) {
				int hSelection = hBar.getSelection();
				// origin.x holds the negated previous selection, so destX is the pixel delta still
				// to scroll. Example: the previous selection was 36 (origin.x = -36) and the new
				// one is 54, so destX = -54 + 36 = -18 and the content moves 18 pixels left.
				int destX = -hSelection - origin.x;

				if (destX != 0) {
					Point size = dataGrid.computeSize(-1, -1);
					dataGrid.scroll(destX, 0, 0, 0, size.x, size.y, false);

					Point sizeOfTableHeader = tableHeader.computeSize(-1, -1);

					// Both headers get the same selection and the same delta as the grid, so the
					// column headers stay aligned with the grid columns.
					tableHeader.getHorizontalBar().setSelection(hSelection);
					tableHeader.scroll(destX, 0, 0, 0, sizeOfTableHeader.x, sizeOfTableHeader.y, false);
					resizeTableHeader();

					if (hConditionTableHeader != null) {
						Point sizeOfHConditionTableHeader = hConditionTableHeader.computeSize(-1, -1);

						hConditionTableHeader.getHorizontalBar().setSelection(hSelection);
						hConditionTableHeader.scroll(destX, 0, 0, 0, sizeOfHConditionTableHeader.x,
								sizeOfHConditionTableHeader.y, false);
						resizeHConditionTableHeader();
					}
				} else {
					// With no delta there is nothing to scroll, but the grid and the headers are
					// still repainted.
					dataGrid.redraw();
					tableHeader.redraw();

					if (hConditionTableHeader != null) {
						hConditionTableHeader.redraw();
					}
				}
				origin.x = -hSelection;
			}
		});

		// The wheel listener is registered with the dataGrid
		final DataGridCompWheelListener mwl = new DataGridCompWheelListener();
		dataGrid.addMouseWheelListener(mwl);

		// The vertical scroll bar is being dealt with here.
		final ScrollBar vBar = dataGrid.getVerticalBar();
		vBar.setIncrement(18);

		vBar.addListener(SWT.Selection, new Listener() {
			public void handleEvent(Event e) {
				// refScrollCount is the wheel remainder left by DataGridCompWheelListener. Only
				// when it is zero does a selection event actually scroll the grid and update
				// origin.y.
				if (mwl.refScrollCount == 0) {
					int vSelection = vBar.getSelection();
					int destY = -vSelection - origin.y;

					if (destY != 0) {
						Point size = dataGrid.computeSize(-1, -1);
						dataGrid.scroll(0, destY, 0, 0, size.x, size.y, false);
					}
					origin.y = -vSelection;
				} else if (mwl.refScrollCount < 0) {
					// While a negative remainder is pending, each event moves the bar back one
					// more increment and counts toward zero. The grid is not scrolled here and
					// origin.y is left unchanged.
					int diff = vBar.getSelection() - vBar.getIncrement();
					vBar.setSelection(diff);

					// Increment by 1.
					mwl.refScrollCount++;
				} else if (mwl.refScrollCount > 0) {
					// This is the mirror case for a positive remainder: the bar moves forward one
					// increment per event until the count reaches zero.
					int diff = vBar.getSelection() + vBar.getIncrement();
					vBar.setSelection(diff);

					// Decrement by 1.
					mwl.refScrollCount--;
				}

				dataGrid.redraw();
			}
		});

		tableHeader.addListener(SWT.Resize, new Listener() {
			public void handleEvent(Event event) {
				resizeTableHeader();
			}
		});

		if (hConditionTableHeader != null) {
			hConditionTableHeader.addListener(SWT.Resize, new Listener() {
				public void handleEvent(Event event) {
					resizeHConditionTableHeader();
				}
			});
		}

		dataGrid.addListener(SWT.Resize, new Listener() {
			public void handleEvent(Event e) {
				Rectangle client = getDatagrid().getClientArea();
				Point sizeOfDataGrid = dataGrid.computeSize(-1, -1);
				// The maxima are set to the grid's preferred size. Each thumb is capped by the
				// client area, so it never exceeds its maximum. origin is then resynced to the
				// current selections so the next scroll delta starts from them.
				hBar.setMaximum(sizeOfDataGrid.x);
				vBar.setMaximum(sizeOfDataGrid.y);

				hBar.setThumb(Math.min(sizeOfDataGrid.x, client.width));
				vBar.setThumb(Math.min(sizeOfDataGrid.y, client.height));

				dataGrid.redraw();
				origin.x = -hBar.getSelection();
				origin.y = -vBar.getSelection();
			}
		});

	}

	/**
	 * Adapts the horizontal scroll bar of the table header to the data grid's client area.
	 */
	private void resizeTableHeader() {
		// The data grid's client width is used here, not the header's own width, so the header
		// thumb matches the grid's thumb.
		Rectangle client = getDatagrid().getClientArea();

		Point sizeOfTableHeader = tableHeader.computeSize(-1, -1);
		tableHeader.getHorizontalBar().setMaximum(sizeOfTableHeader.x);
		tableHeader.getHorizontalBar().setThumb(Math.min(sizeOfTableHeader.x, client.width));

		tableHeader.redraw();

	}

	/**
	 * Adapts the horizontal scroll bar of the HCondition header to the data grid's client area.
	 */
	private void resizeHConditionTableHeader() {
		if (hConditionTableHeader != null) {
			Rectangle client = getDatagrid().getClientArea();

			Point sizeOfHConditionHeader = hConditionTableHeader.computeSize(-1, -1);
			hConditionTableHeader.getHorizontalBar().setMaximum(sizeOfHConditionHeader.x);
			hConditionTableHeader.getHorizontalBar().setThumb(Math.min(sizeOfHConditionHeader.x, client.width));

			hConditionTableHeader.redraw();
		}
	}

	@Override
	public void update() {
		super.update();
	}

	/**
	 * The scroll-wheel listener for the entire dataGrid.
	 */
	class DataGridCompWheelListener implements MouseWheelListener {
		/**
		 * This field is read and changed by the vertical bar listener, which consumes one unit per
		 * selection event.
		 */
		public int refScrollCount = 0;

		public void mouseScrolled(MouseEvent e) {
			if (e.count < 0) {
				// The wheel count minus one step is kept as a remainder. Example: count = 3 leaves
				// refScrollCount = 2, and count = -3 leaves -2. A count of zero leaves the
				// previous value untouched.
				this.refScrollCount = e.count + 1;
			}

			if (e.count > 0) {
				this.refScrollCount = e.count - 1;
			}
		}
	}

	/**
	 * Every call re-enables delete and both move items first, then disables whatever the current
	 * selection cannot do. For a grid selection, pt.x is the row and pt.y is the column.
	 */
	public void setMenuToSelection() {
		enableAllMenuItems();

		if (rowSelection) {
			Point pt = getRowSelection();

			int columnIndex = pt.y; // pt.y is the Y coordinate and is the column selected.
			// For an action column nothing is disabled and the move labels are left as they were.
			if (dataGrid.getColumn(columnIndex) instanceof ActionColumn) {
				return;
			}

			moveDownOrLeft.setText(Messages.menu_decisionTable_moveDown_XMIT);
			moveUpOrRight.setText(Messages.menu_decisionTable_moveUp_XMIT);

			if (this.dataGrid.getModel().getRowCount() == 1) {
				// A table with a single row cannot lose that row.
				delete.setEnabled(false);
			}

			// 0 is the X coordinate of where the spanCount is required to be calculated.
			int spanOfSelection = this.dataGrid.getModel().getSpan(pt.x, pt.y, 0);

			// The last element of the column or the span of the row above the current selection has to be disabled.
			if (pt.x + spanOfSelection - 1 == this.dataGrid.getModel().getRowCount() - 1) {
				// The selection covers rows pt.x to pt.x + span - 1. Example: pt.x = 3 with span 2
				// ends on row 4, which is the last row of a 5-row table, so moving down is
				// disabled. If such a selection also starts at row 0, it spans every row, so
				// delete is disabled as well.
				moveDownOrLeft.setEnabled(false);

				if (pt.x == 0) {
					delete.setEnabled(false);
				}
			}

			// The first element of the column must have the move-up disabled.
			if (pt.x == 0) {
				moveUpOrRight.setEnabled(false);
			}

			// Add or take-away the corner cases first.
			if (columnIndex != 0) {

				// A positive span in the column to the left at this row also blocks moving up. The
				// same test on the row below blocks moving down.
				if (this.dataGrid.getModel().getSpan(pt.x, columnIndex - 1, 0) > 0) {
					moveUpOrRight.setEnabled(false);
				}

				if (pt.x == this.dataGrid.getModel().getRowCount() - 1) {
					moveDownOrLeft.setEnabled(false);
				} else {
					// If the cell as well as the one below has a span of greater-than 1, then we have to disable the
					// move down.
					if (this.dataGrid.getModel().getSpan(pt.x + 1, columnIndex - 1, 0) > 0) {
						moveDownOrLeft.setEnabled(false);
					}
				}

			}

		} else {

			// Selection on the HConditionHeader
			int hCellColumnIndex = getColumnSelection();

			// Header columns are 1-based for cells, so column 1 is the first value and
			// getColumnCount() - 1 is the last. With exactly 2 columns there is a single value,
			// and it cannot be deleted.
			if (hCellColumnIndex == this.hConditionColumnModel.getColumnCount() - 1) {
				moveUpOrRight.setEnabled(false);
			}

			if (hCellColumnIndex == 1) {
				moveDownOrLeft.setEnabled(false);
			}

			if (this.hConditionColumnModel.getColumnCount() == 2) {
				delete.setEnabled(false);
			}

			moveDownOrLeft.setText(Messages.menu_decisionTable_moveLeft_XMIT);
			moveUpOrRight.setText(Messages.menu_decisionTable_moveRight_XMIT);
		}

	}

	/**
	 * Enables all the menu-items of the Conditions and actions.
	 */
	protected void enableAllMenuItems() {
		delete.setEnabled(true);
		moveUpOrRight.setEnabled(true);
		moveDownOrLeft.setEnabled(true);
	}

	public void showMenu(int x, int y) {
		Point pt = dataGrid.toDisplay(new Point(x, y));
		Point cell = this.dataGrid.getCellAtPoint(x, y);
		drawMenu(cell, pt, x, y);
	}

	/**
	 * In header mode, x and y are converted relative to the HCondition header, whichever showMenu
	 * overload was called. cell is used only in grid mode.
	 */
	private void drawMenu(Point cell, Point pt, int x, int y) {
		if (rowSelection) {

			// in the case of ActionColumn there will be no movement of the columns.
			if (dataGrid.getColumn(cell.y) instanceof ActionColumn) {
				Object obj = dataGrid.getModel().getValueAt(cell.x, cell.y);

				if (obj == null) {
					// Set Initial Value is offered only when the action cell already holds a
					// value.
					this.setInitialValue.setEnabled(false);
				} else {
					this.setInitialValue.setEnabled(true);
				}

				// change the menu to the action-popup.
				actionPopup.setLocation(pt);
				actionPopup.setVisible(true);
			} else {
				conditionPopup.setLocation(pt);
				conditionPopup.setVisible(true);

				try {
					Point selPoint = getRowSelection();
					int cellIndex = selPoint.x;
					ConditionStubEntry condition = this.dtEntry.getVConditionStubEntryAt(selPoint.y);
					CellEntry cellEntry = condition.getCellEntry(cellIndex);

					// IN is not offered for cells that take a static value or for conditions whose
					// type can be treated as boolean. The same rule is applied to header cells
					// below.
					if (cellEntry.canTakeStaticValue() || PrimitiveUtil.canBeTreatedAsBoolean(condition.getType())) {
						addIN.setEnabled(false);
					} else {
						addIN.setEnabled(true);
					}
				} catch (RuleEditorException ree) {
					RulesActivator.getLogger().log(DecisionTableComposite.class, ree.getMessage(), ree);
				}

			}
		} else {
			Point pt1 = hConditionTableHeader.toDisplay(new Point(x, y));
			conditionPopup.setLocation(pt1);

			// In header mode, each call toggles the condition popup instead of always showing it.
			if (conditionPopup.isVisible()) {
				conditionPopup.setVisible(false);
			} else {
				conditionPopup.setVisible(true);
			}

			// The column selection is 1-based, so header selection 1 maps to cell entry 0.
			try {
				// The column selection is 1-based, the cell entries are 0-based.
				int cellIndex = getColumnSelection() - 1;
				ConditionStubEntry condition = this.dtEntry.getHConditionStubEntry();
				CellEntry cellEntry = condition.getCellEntry(cellIndex);

				if (cellEntry.canTakeStaticValue() || PrimitiveUtil.canBeTreatedAsBoolean(condition.getType())) {
					addIN.setEnabled(false);
				} else {
					addIN.setEnabled(true);
				}
			} catch (RuleEditorException ree) {
				RulesActivator.getLogger().log(DecisionTableComposite.class, ree.getMessage(), ree);
			}

		}
	}

	/**
	 * Unlike showMenu(x, y), this overload uses x and y as given for the popup location. In grid
	 * mode the caller must pass display coordinates.
	 */
	public void showMenu(Point cell, int x, int y) {
		Point pt = new Point(x, y);
		drawMenu(cell, pt, x, y);
	}

	/**
	 * Initializes the 2 popup menus for Conditions and actions.
	 */
	private void initMenu() {

		// Both popups are parented to a separate composite whose left/right and top/bottom
		// attachments coincide, so that composite takes no visible space.
		FormData fd = new FormData();
		fd.left = new FormAttachment(tableHeader, 0, SWT.LEFT);
		fd.right = fd.left;

		fd.top = new FormAttachment(dataGrid, 0, SWT.BOTTOM);
		fd.bottom = fd.top;

		Composite comp = new Composite(this, SWT.NONE);
		comp.setLayoutData(fd);

		// Every item gets its own DTCellMenuSelectionListener. That listener dispatches on the
		// widget that fired, so each item field must be assigned before it can be matched.
		conditionPopup = new Menu(comp);
		actionPopup = new Menu(comp);

		// Request for Dynamic value.
		setDynamicValueOnCondition = new MenuItem(conditionPopup, SWT.PUSH);
		setDynamicValueOnCondition.setText(Messages.menu_decisionTable_setDynamicValue_XMIT);
		setDynamicValueOnCondition.addSelectionListener(new DTCellMenuSelectionListener());

		// separator-addition
		new MenuItem(conditionPopup, SWT.SEPARATOR);

		// Add the Add-Condition value here.
		addConditionValue = new MenuItem(conditionPopup, SWT.PUSH);
		addConditionValue.setText(Messages.menu_decisionTable_addConditionValue_XMIT);
		addConditionValue.addSelectionListener(new DTCellMenuSelectionListener());

		// Add IN a time.
		addIN = new MenuItem(conditionPopup, SWT.PUSH);
		addIN.setText(Messages.IN_XMIT);
		addIN.addSelectionListener(new DTCellMenuSelectionListener());

		// separator-addition
		new MenuItem(conditionPopup, SWT.SEPARATOR);

		// Delete
		delete = new MenuItem(conditionPopup, SWT.PUSH);
		delete.setText(Messages.button_delete_XBUT);
		delete.addSelectionListener(new DTCellMenuSelectionListener());

		// Move up of column.
		moveUpOrRight = new MenuItem(conditionPopup, SWT.PUSH);
		moveUpOrRight.setText(Messages.menu_decisionTable_moveUp_XMIT);
		moveUpOrRight.addSelectionListener(new DTCellMenuSelectionListener());

		// Move down of column.
		moveDownOrLeft = new MenuItem(conditionPopup, SWT.PUSH);
		moveDownOrLeft.setText(Messages.menu_decisionTable_moveDown_XMIT);
		moveDownOrLeft.addSelectionListener(new DTCellMenuSelectionListener());

		// separator-addition
		new MenuItem(conditionPopup, SWT.SEPARATOR);

		// change layout letter.
		changeLayoutOnCondition = new MenuItem(conditionPopup, SWT.PUSH);
		changeLayoutOnCondition.setText(Messages.CHANGE_LAYOUT_XMIT);
		changeLayoutOnCondition.addSelectionListener(new DTCellMenuSelectionListener());

		new MenuItem(conditionPopup, SWT.SEPARATOR);

		// export table.
		exportToExcelOnCondition = new MenuItem(conditionPopup, SWT.PUSH);
		exportToExcelOnCondition.setImage(RulesFrameworkIcons.Insert.getExportTable(true));
		exportToExcelOnCondition.setText(Messages.EXPORT_TO_EXCEL_XMIT);
		exportToExcelOnCondition.addSelectionListener(new DTCellMenuSelectionListener());

		new MenuItem(conditionPopup, SWT.SEPARATOR);

		// import table.
		importFromExcelOnCondition = new MenuItem(conditionPopup, SWT.PUSH);
		importFromExcelOnCondition.setImage(RulesFrameworkIcons.Insert.getImportTable(true));
		importFromExcelOnCondition.setText(Messages.IMPORT_FROM_EXCEL_XMIT);
		importFromExcelOnCondition.addSelectionListener(new DTCellMenuSelectionListener());

		setInitialValue = new MenuItem(actionPopup, SWT.PUSH);
		setInitialValue.setText(Messages.menu_decisionTable_setInitialValue_XMIT);
		setInitialValue.addSelectionListener(new DTCellMenuSelectionListener());

		// separator-addition
		new MenuItem(actionPopup, SWT.SEPARATOR);

		setDynamicValueOnAction = new MenuItem(actionPopup, SWT.PUSH);
		setDynamicValueOnAction.setText(Messages.menu_decisionTable_setDynamicValue_XMIT);
		setDynamicValueOnAction.addSelectionListener(new DTCellMenuSelectionListener());

		// separator-addition
		new MenuItem(actionPopup, SWT.SEPARATOR);

		// change layout letter on action cells.
		changeLayoutOnAction = new MenuItem(actionPopup, SWT.PUSH);
		changeLayoutOnAction.setText(Messages.CHANGE_LAYOUT_XMIT);
		changeLayoutOnAction.addSelectionListener(new DTCellMenuSelectionListener());

		// separator-addition
		new MenuItem(actionPopup, SWT.SEPARATOR);

		// export table.
		exportToExcelOnAction = new MenuItem(actionPopup, SWT.PUSH);
		exportToExcelOnAction.setImage(RulesFrameworkIcons.Insert.getExportTable(true));
		exportToExcelOnAction.setText(Messages.EXPORT_TO_EXCEL_XMIT);
		exportToExcelOnAction.addSelectionListener(new DTCellMenuSelectionListener());

		// separator-addition
		new MenuItem(actionPopup, SWT.SEPARATOR);

		importFromExcelOnAction = new MenuItem(actionPopup, SWT.PUSH);
		importFromExcelOnAction.setImage(RulesFrameworkIcons.Insert.getImportTable(true));
		importFromExcelOnAction.setText(Messages.IMPORT_FROM_EXCEL_XMIT);
		importFromExcelOnAction.addSelectionListener(new DTCellMenuSelectionListener());

	}

	protected Menu getConditionPopupMenu() {
		return this.conditionPopup;
	}

	protected Menu getActionPopupMenu() {
		return this.actionPopup;
	}

	public DTViewContext getDtViewContext() {
		return this.dtViewCtx;
	}

	public DecisionTableEntry getDTEntry() {
		return this.dtEntry;
	}

	public boolean isRowSelection() {
		return rowSelection;
	}

	static int randomInt = 0;

	/**
	 * Gets the table header of the header condtion.
	 * 
	 * @return TableHeader - the table header of the column condition.
	 */
	public TableHeader getHConditionTableHeader() {
		return hConditionTableHeader;
	}

	/**
	 * Gets the table header of the condition tree by-default.
	 * 
	 * @return TableHeader - the table header of the row condition.
	 */
	public TableHeader getTableHeader() {
		return tableHeader;
	}

	/**
	 * Gets the SpanningTableCellEditor for the cells of the horizontal condition.
	 * 
	 * @return SpanningTableCellEditor - the cell editor, or <code>null</code> if there are no cell entries.
	 */
	private SpanningTableCellEditor getHConditionCellEditor() {

		// One editor is chosen from the first cell entry alone and then serves every header cell.
		// It is null when there is no HCondition stub or it has no cell entries.
		SpanningTableCellEditor cellEditor = null;
		ConditionStubEntry hEntry = null;
		int count = 0;
		try {
			hEntry = this.dtEntry.getHConditionStubEntry();
			count = hEntry != null ? hEntry.getCellEntriesCount() : 0;
		} catch (RuleEditorException e) {
			RulesActivator.getLogger().log(DecisionTableComposite.class, e.getMessage(), e);
		}

		if (count > 0) {
			try {
				if (hEntry.getCellEntry(0).canTakeStaticValue()) {
					RuleObjectContext context = null;

					// A value-help context is supplied only for a new DB alias. Otherwise the text
					// editor gets a null context.
					if (hEntry.getAliasForConditionStub().isNewDBAlias()) {
						context = DecisionTableUtil.getContextForValueHelp(this.dtViewCtx, hEntry
								.getAliasForConditionStub());
					}

					cellEditor = new TextCellEditor(getDisplay(), context);
					cellEditor.addCellEditorListener(new CellEditorListener() {

						public void editingStopped(ChangeEvent e) {
							int selectedCellPosition = hConditionTableHeader.getModel().getSelection();
							SpanningTableCellEditor cellEditor = hConditionTableHeader.getCellEditor();
							String cellValue = cellEditor.getCellEditorValue().toString();

							try {
								// The header selection is 1-based, hence the -1. If setValue
								// fails, the editor is reopened with the rejected text and the
								// error message, and listeners are not notified.
								dtEntry.getHConditionStubEntry().getCellEntry(selectedCellPosition - 1).setValue(
										cellValue);
							} catch (RuleEditorException reoe) {
								hConditionTableHeader.editCell(cellValue, reoe.getMessage(), true);
								return;
							}

							// 0: the input has changed.
							notifyListeners(0);
						}

						// No operation required here.
						public void editingCanceled(ChangeEvent e) {
						}
					});
				} else {
					cellEditor = new ComboCellEditor(getDisplay());
					cellEditor.setCellEditorValue(hEntry.getCellEntry(0).getDynamicChoices());
					cellEditor.addCellEditorListener(new CellEditorListener() {

						public void editingStopped(ChangeEvent e) {
							int selectedCellPosition = hConditionTableHeader.getModel().getSelection();
							SpanningTableCellEditor cellEditor = hConditionTableHeader.getCellEditor();
							Object cellValue = (cellEditor.getCellEditorValue());

							try {
								// The combo value is cast to IAliasHolder, so the combo must only
								// offer the dynamic choices set above.
								dtEntry.getHConditionStubEntry().getCellEntry(selectedCellPosition - 1).setValue(
										(IAliasHolder) cellValue);
								Rectangle r = hConditionTableHeader.getSelectionRectangle();
								hConditionTableHeader.redraw(r.x, r.y, r.width, r.height, true);
							} catch (RuleEditorException reoe) {
								hConditionTableHeader.editCell(cellValue.toString(), reoe.getMessage(), true);
								return;
							}

							// 0: the input has changed.
							notifyListeners(0);
						}

						// No operation required here.
						public void editingCanceled(ChangeEvent e) {
						}
					});
				}
			} catch (RuleEditorException e) {
				RulesActivator.getLogger().log("error while checking canTakeStaticValue for a cell entry", e,
						IStatus.ERROR);
			}
		}

		return cellEditor;
	}

	@Override
	public Point computeSize(int wHint, int hHint, boolean force) {
		Point gridSize = dataGrid.computeSize(wHint, -1, force);
		Point headerSize = tableHeader.computeSize(wHint, -1, force);
		Point hConditionHeaderSize = new Point(0, 0);
		if (dtEntry.hasHConditionStubEntry()) {
			hConditionHeaderSize = hConditionTableHeader.computeSize(wHint, -1, force);
		}

		// The height sums the grid, the table header, headerSpacing and the HCondition header, and
		// is never below hHint. headerSpacing is added even when there is no HCondition header.
		// Example: 200 + 30 + 3 + 25 = 258. The width comes from the grid only.
		int height = Math.max(gridSize.y + headerSize.y + headerSpacing + hConditionHeaderSize.y, hHint);
		return new Point(gridSize.x, height);
	}

	/**
	 * Gets the Column that has been selected (specifically used for condition column header selection).
	 * 
	 * @return int the column index selected.
	 */
	public int getColumnSelection() {
		return this.hConditionTableHeader.getModel().getSelection();
	}

	/**
	 * Gets the row that has been selected in the decision table (the point reference from the dataGrid).
	 */
	public Point getRowSelection() {
		return dataGrid.getSelection();
	}

	/**
	 * Returns the data grid that conatins the actual decision table data that has to be rendered.
	 * 
	 * @return DataGrid the datagrid object that has the decision table data.
	 */
	public DataGrid getDatagrid() {
		return dataGrid;
	}

	/**
	 * Gets the display reference that has been used for this decision table.
	 * 
	 * @return Display the display object under which this decision table is rendered.
	 */
	public static Display getTheDisplay() {
		return display;
	}

	/**
	 * An Input Validator.
	 * 
	 * 
	 */
	class Validator implements IInputValidator {
		/**
		 * Returning null means every input is accepted.
		 */
		public String isValid(String input) {
			return null;
		}
	}

	/**
	 * Packs & Layouts all the necessary UI Elements.
	 * 
	 * @param changed
	 *            passed on to the pack and layout calls.
	 */
	public void packAndLayout(boolean changed) {
		// The super calls avoid recursing into the overridden pack and layout. This method needs
		// at least two ancestors, because it also packs and lays out the grandparent.
		super.pack(changed);
		super.layout(changed);

		getParent().pack(changed);
		getParent().layout(changed);

		getParent().getParent().pack(changed);
		getParent().getParent().layout(changed);
	}

	@Override
	public void pack(boolean changed) {
		// Any pack or layout of this composite is redirected to packAndLayout, which reaches two
		// levels up.
		packAndLayout(changed);
	}

	@Override
	public void layout(boolean changed) {
		packAndLayout(changed);
	}

	/**
	 * The returned selection is evaluated when getSelectionContext is called, not when the
	 * selection object is created. It yields null when the action or cell is missing, when a
	 * lookup fails, or when the header is selected but there is no HCondition stub.
	 */
	public ICellSelection getCellSelection() {
		return new ICellSelection() {

			public RuleObjectContext getSelectionContext() {
				if (isRowSelection()) {
					Point pt = getRowSelection();
					int cellIndex = pt.x;
					int columnIndex = pt.y;

					Object columnObject = getDatagrid().getColumn(columnIndex);

					if (columnObject instanceof ActionColumn) {
						ActionColumn column = (ActionColumn) columnObject;
						ActionStubEntry action = column.getActionEntry();
						CellEntry cellEntry = column.getCellEntry(cellIndex);
						if (action != null && cellEntry != null) {
							return getActionSelectionContext(action, cellEntry);
						} else {
							return null;
						}
					} else {
						try {
							ConditionStubEntry condition = dtEntry.getVConditionStubEntryAt(pt.y);
							CellEntry cellEntry = condition.getCellEntry(cellIndex);
							return getConditionSelectionContext(condition, cellEntry);
						} catch (RuleEditorException ree) {
							RulesActivator.getLogger().log(DecisionTableComposite.class, ree.getMessage(), ree);
							return null;
						}
					}
				} else if (dtEntry.hasHConditionStubEntry()) {
					int cellIndex = getColumnSelection() - 1;
					try {
						ConditionStubEntry condition = dtEntry.getHConditionStubEntry();
						CellEntry cellEntry = condition.getCellEntry(cellIndex);
						return getConditionSelectionContext(condition, cellEntry);
					} catch (RuleEditorException ree) {
						RulesActivator.getLogger().log(DecisionTableComposite.class, ree.getMessage(), ree);
						return null;
					}
				} else {
					// if there is no horizontal condition column, selection context is null.
					return null;
				}
			}
		};
	}

	/**
	 * Provide the decision table context for the clients.
	 * 
	 * @return the decision table context - which has all the vital information.
	 */
	public RuleObjectContext getDTContext() {
		// Each call builds a new context holding only the entry and the editing domain. The domain
		// may be null.
		RuleObjectContext context = new RuleObjectContext();
		context.put(DecisionTableEntry.class, this.dtEntry);
		context.put(TransactionalEditingDomain.class, this.editingDomain);

		return context;
	}

	/**
	 * @param condition
	 * @param cellEntry
	 * @return CONTEXT
	 */
	protected RuleObjectContext getConditionSelectionContext(ConditionStubEntry condition, CellEntry cellEntry) {
		// Condition chosen.
		RuleObjectContext context = new RuleObjectContext();
		context.put(DecisionTableEntry.class, this.dtEntry); // store the decision table.
		context.put(ConditionStubEntry.class, condition); // store the condition
		context.put(CellEntry.class, cellEntry); // store the cell entry itself
		context.put(TransactionalEditingDomain.class, this.editingDomain);
		return context;
	}

	/**
	 * @param action
	 * @param cellEntry
	 * @return CONTEXT
	 */
	protected RuleObjectContext getActionSelectionContext(ActionStubEntry action, CellEntry cellEntry) {
		// Action Chosen.
		RuleObjectContext context = new RuleObjectContext();
		context.put(DecisionTableEntry.class, this.dtEntry); // store the decision table.
		context.put(ActionStubEntry.class, action); // store the action
		context.put(CellEntry.class, cellEntry); // store the cell entry itself
		context.put(TransactionalEditingDomain.class, this.editingDomain);
		return context;
	}

	/**
	 * Null listeners are ignored. The list is created on first use, and the same listener may be
	 * added twice and is then notified twice.
	 */
	public void addInputListener(UserInputListener l) {

		if (l == null) {
			return;
		}

		if (this.userInputListeners == null) {
			this.userInputListeners = new ArrayList<UserInputListener>(2);
		}
		this.userInputListeners.add(l);
	}

	public void removeInputListener(UserInputListener l) {
		if (l == null) {
			return;
		}

		if (this.userInputListeners != null) {
			// Only the first occurrence of a listener added more than once is removed.
			this.userInputListeners.remove(l);
		}
	}

	/**
	 * The codes are 0 changed, 1 complete, 2 incomplete, 3 cancelled and 4 done. Any other value
	 * is ignored. The count is read once before the loop, so listeners added during a notification
	 * are not called in that round.
	 */
	public void notifyListeners(int notification) {

		if (userInputListeners == null) {
			return;
		}

		int count = this.userInputListeners.size();

		switch (notification) {
		case 0:
			for (int i = 0; i < count; i++) {
				UserInputListener inputListener = this.userInputListeners.get(i);
				inputListener.userInputChanged(this);
			}
			break;
		case 1:
			for (int i = 0; i < count; i++) {
				this.userInputListeners.get(i).userInputComplete(this);
			}
			break;
		case 2:
			for (int i = 0; i < count; i++) {
				this.userInputListeners.get(i).userInputIncomplete(this);
			}
			break;
		case 3:
			for (int i = 0; i < count; i++) {
				this.userInputListeners.get(i).userInputCancelled(this);
			}
			break;
		case 4:
			for (int i = 0; i < count; i++) {
				this.userInputListeners.get(i).userInputDone(this);
			}
			break;
		default:
			break;
		}
	}

	/**
	 * With an editing domain, every menu action runs inside a RecordingCommand on its command
	 * stack, so the model changes are recorded there. Without a domain, the action runs directly.
	 */
	abstract class CellMenuSelectionListener implements SelectionListener {

		public void widgetSelected(final SelectionEvent e) {

			if (editingDomain == null) {
				run(e);
			} else {
				editingDomain.getCommandStack().execute(new RecordingCommand(editingDomain) {

					@Override
					protected void doExecute() {
						run(e);
					}
				});
			}
		}

		public void widgetDefaultSelected(SelectionEvent e) {
		}

		public abstract void run(SelectionEvent e);
	}

	class DTCellMenuSelectionListener extends CellMenuSelectionListener {

		@Override
		public void run(SelectionEvent e) {
			// Add Condition value at a time.
			if (e.widget == addConditionValue) {

				// The grid was created with this composite as its parent, so this cast yields the
				// enclosing instance.
				DecisionTableComposite dtComp = (DecisionTableComposite) dataGrid.getParent();

				try {
					DecisionTableUtil.handleAddConditionValue(dtComp);
				} catch (RuleEditorException e1) {
					RulesActivator.getLogger().log(DecisionTableComposite.class, e1.getMessage(), e1);
				}
			}
			// Inserts an IN before it.
			else if (e.widget == addIN) {
				DecisionTableUtil.handleINRightClickAction(DecisionTableComposite.this);
			}
			// Delete the items of the selection.
			else if (e.widget == delete) {
				try {
					DecisionTableUtil.handleDeleteRightClickAction(DecisionTableComposite.this);
				} catch (RuleEditorException e1) {
					RulesActivator.getLogger().log(DecisionTableComposite.class, e1.getMessage(), e1);
				}
			}
			// Dealing with reduction of (moving items left or down).
			else if (e.widget == moveDownOrLeft) {
				DecisionTableUtil.handleMoveLeftOrDownRightClickAction(DecisionTableComposite.this);
			}
			// Interms of moving up or right.
			else if (e.widget == moveUpOrRight) {
				DecisionTableUtil.handleMoveRightOrUpRightClickAction(DecisionTableComposite.this);
			}
			// Adds initial value for an action.
			else if (e.widget == setInitialValue) {

				ITableColumn col = dataGrid.getColumn(getRowSelection().y);

				if (col instanceof ActionColumn) {
					ActionColumn column = (ActionColumn) col;
					DecisionTableUtil.handleSetInitialValueAction(column, DecisionTableComposite.this);
				}
			}
			// Starts editing the dynamic value of the selected cell.
			else if (e.widget == setDynamicValueOnAction || e.widget == setDynamicValueOnCondition) {

				Point rowSelection = getRowSelection();

				try {
					ICellSelection cellSelection = getCellSelection();
					RuleObjectContext context = cellSelection.getSelectionContext();
					String text = ((CellEntry) context.get(CellEntry.class)).getValue();
					// A cell without a value is edited starting from an empty string.
					if (text == null) {
						text = "";
					}

					if (isRowSelection()) {
						dataGrid.editCell(true, rowSelection.x, rowSelection.y, text, null, false);
					} else {
						hConditionTableHeader.editCell(text, null, false);
					}
				} catch (RuleEditorException e1) {
					RulesActivator.getLogger().log(e1.getLocalizedMessage(), e1, IStatus.ERROR);
				}

			} else if (e.widget == changeLayoutOnCondition || e.widget == changeLayoutOnAction) {

				RearrangeLayout layout = new RearrangeLayout(context, getShell());
				layout.run();

			} else if (e.widget == exportToExcelOnCondition || e.widget == exportToExcelOnAction) {

				ExportToExcelAction exportToExcelAction = new ExportToExcelAction(dtEntry, DecisionTableComposite.this);
				exportToExcelAction.run();

			} else if (e.widget == importFromExcelOnCondition || e.widget == importFromExcelOnAction) {
				ImportFromExcelAction importAction = new ImportFromExcelAction(context, false);
				importAction.run();
			}

			// The action may have disposed the grid, so it is repainted only if it still exists.
			if (!dataGrid.isDisposed()) {
				dataGrid.redraw();
			}
		}
	}

	/**
	 * Gets the DecisionTableColumnModel of this decision table composite.
	 * 
	 * @return DecisionTableColumnModel
	 */
	public DecisionTableColumnModel getColumnModel() {
		return (DecisionTableColumnModel) colModel;
	}

	/**
	 * Gets the HConditionStubEntry column model for the Decision Table UI.
	 * 
	 * @return HConditionColumnModel
	 */
	public HConditionColumnModel getHConditionColumnModel() {
		return (HConditionColumnModel) hConditionColumnModel;
	}

	/**
	 * The Decision Table Grid class - used internally for the Decision Table
	 */
	public class DecisionTableGridInnerClass extends DecisionTableGrid {

		/**
		 * This grid subclass keeps the composite's headers, mode flag and menus in step with grid
		 * selection.
		 */
		public DecisionTableGridInnerClass(Composite parent, int style, SpanningTableModel model, IColumnModel colModel) {
			super(parent, style, model, colModel);
		}

		/**
		 * Sets the selection for the column sensitive to the cell selection. Only selects the selection that overlaps in
		 * the current selected Cell due to span sensitivity.
		 * 
		 * @param xx
		 *            the x-coordinate.
		 * @param yy
		 *            the y-coordinate.
		 */
		@Override
		public void setSelection(int xx, int yy) {
			((DecisionTableGrid) dataGrid).removeColumnSelection();
			// The old selection rectangle is captured before selectedItem changes, so the old
			// highlight can still be erased afterwards.
			Point dtCompositeSize = DecisionTableComposite.this.getSize();

			// selected cell rectangle.
			Point currentSelection = getSelection();
			Rectangle curSelRect = getCellRectangle(currentSelection.x, currentSelection.y);

			tableHeader.removeSelection();

			// A grid click while the header is selected clears the header highlight and switches
			// back to row mode.
			if (!rowSelection) {
				if (hConditionTableHeader != null) {
					Rectangle r = hConditionTableHeader.getSelectionRectangle();
					hConditionTableHeader.getModel().removeSelection();
					if (r != null) {
						hConditionTableHeader.redraw(r.x, r.y, r.width, r.height, false);
					}
				}

				rowSelection = true;
			}

			// The cell that overlaps the given coordinates becomes the selected item.
			int X = getModel().getRowOfOverlappingCell(xx, yy);
			// The cell overlapping the given coordinates is selected, so a click inside a spanned
			// cell selects the cell where that span starts.
			int Y = getModel().getColumnOfOverlappingCell(xx, yy);

			selectedItem = new Point(X, Y);

			Rectangle newSelRect = getCellRectangle(selectedItem.x, selectedItem.y);

			// Help set up the scroll-bars on the grid in a relative manner.
			DecisionTableUtil.setScrollBarsOfGrid(newSelRect, dataGrid);

			// Both repaints use the composite's full width so the whole row band is refreshed, not
			// just the cell.
			redraw(curSelRect.x, curSelRect.y, dtCompositeSize.x, curSelRect.height, true);
			redraw(newSelRect.x, newSelRect.y, dtCompositeSize.x, newSelRect.height, true);

			DecisionTableComposite.this.setMenuToSelection();
		}
	}

	/**
	 * The HCondition column model that updates the grid, the headers and the menus when a header cell is selected.
	 */
	public class HCondColumnModelInnerClass extends HConditionColumnModel {

		public HCondColumnModelInnerClass(DTViewContext viewCtx) {
			super(viewCtx);
		}

		/**
		 * Selecting a header cell clears the grid selection and switches to column mode with
		 * left/right labels. Negative indexes are rejected.
		 */
		@Override
		public void setSelection(int i) {

			if (i < 0) {
				throw new IllegalArgumentException("Selection cannot be set negative");
			}

			// removes the selected item from the grid.
			Point currentSelection = dataGrid.getSelection();
			// The old rectangle is taken before the grid selection is reset to (-1, -1), so the
			// old highlight can still be erased.
			dataGrid.setSelectedItem(new Point(-1, -1));

			// current selection rectangle - to erase the selection.
			Rectangle curSelRect = dataGrid.getCellRectangle(currentSelection.x, currentSelection.y);
			Point dtCompositeSize = DecisionTableComposite.this.getSize();

			dataGrid.redraw(curSelRect.x, curSelRect.y, dtCompositeSize.x, curSelRect.height, true);
			dataGrid.removeSelection();
			tableHeader.removeSelection();

			if (rowSelection) {
				rowSelection = false;
				moveDownOrLeft.setText(Messages.menu_decisionTable_moveLeft_XMIT);
				moveUpOrRight.setText(Messages.menu_decisionTable_moveRight_XMIT);
			} else {
				// Removal of current-selection color.
				Rectangle r = hConditionTableHeader.getSelectionRectangle();
				removeSelection();
				if (r != null) {
					hConditionTableHeader.redraw(r.x, r.y, r.width, r.height, false);
				}
			}

			super.setSelection(i);

			// Index 0 only clears the selection. Scrolling, repainting and menu updates happen
			// only for a real header cell, which is 1-based.
			if (i > 0) {
				Rectangle hSR = hConditionTableHeader.getSelectionRectangle();
				DecisionTableUtil.setScrollBarsOfGrid(hSR, dataGrid);
				hConditionTableHeader.redraw(hSR.x, hSR.y, hSR.width, hSR.height, false);
				setMenuToSelection();
			}
		}
	}

}
