/*
 * Modal dialog in which the user picks a table and a column for each side of a join, a comparison
 * operator and outer-join flags, and sees the resulting SQL join condition. Callers may set
 * tables, columns, operator, outer type and an existing join before opening; each setter caches
 * its value in a field and, once the widgets exist, also pushes it into them, while create()
 * replays the cache through initializeData. Every change to a table combo, a column click, the
 * operator or an outer checkbox regenerates the condition through the ISQLJoinGenerator and shows
 * it in the disabled expression editor. On OK any given join is removed from the SQLDesigner and a
 * new one is built by JoinHelper from the two selected columns.
 */
package com.sap.ndb.studio.sqldesigner.dialogs;

import com.sap.ndb.studio.sql.model.datatypes.BLOBSQLDataType;
import com.sap.ndb.studio.sql.model.datatypes.CLOBSQLDataType;
import com.sap.ndb.studio.sql.model.datatypes.CharacterStringSQLDataType;
import com.sap.ndb.studio.sql.model.datatypes.NumericalSQLDataType;
import com.sap.ndb.studio.sql.model.datatypes.TimeDateSQLDataType;
import com.sap.ndb.studio.sql.model.tables.Column;
import com.sap.ndb.studio.sqldesigner.SQLDesignerPlugin;
import com.sap.ndb.studio.sqldesigner.SharedIcons;
import com.sap.ndb.studio.sqldesigner.expressioneditor.SQLKeywords;
import com.sap.ndb.studio.sqldesigner.i18n.Messages;
import com.sap.ndb.studio.sqldesigner.model.Cardinality;
import com.sap.ndb.studio.sqldesigner.model.Join;
import com.sap.ndb.studio.sqldesigner.model.JoinOperator;
import com.sap.ndb.studio.sqldesigner.model.JoinOuter;
import com.sap.ndb.studio.sqldesigner.model.SQLDesigner;
import com.sap.ndb.studio.sqldesigner.model.Table;
import com.sap.ndb.studio.sqldesigner.tools.JoinHelper;
import com.sap.ndb.studio.ui.dialogs.CustomTitleAreaDialog;
import com.sap.ui.controls.swt.basic.combos.TableViewerCombo;
import com.sap.ui.controls.swt.common.Colors;
import com.sap.ui.controls.swt.common.SelectionHelper;
import com.sap.ui.controls.swt.jface.ListContentProvider;

import java.util.List;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TableColumn;

public class JoinsDialog extends CustomTitleAreaDialog {

	private Group groupLeftTable = null;
	private TableViewerCombo comboLeftTable = null;
	private TableViewer tableLeft = null;
	private TableColumn colLeftKey = null;
	private TableColumn colLeftName = null;
	private TableColumn colLeftDataType = null;
	private Button checkLeftOuterJoin = null;

	private Group groupRightTable = null;
	private TableViewerCombo comboRightTable = null;
	private TableViewer tableRight = null;
	private TableColumn colRightKey = null;
	private TableColumn colRightName = null;
	private TableColumn colRightDataType = null;
	private Button checkRightOuterJoin = null;

	private Combo comboOperator = null;
	private ExpressionEditorComposite expressionEditorComposite = null;

	/**
	 * Shared by both column tables to draw selected rows with the list selection colours instead
	 * of the native highlight.
	 */
	private Listener eraseListener = null;
	/**
	 * Shared by both column tables; on each mouse press it regenerates the condition and gates the
	 * OK button on it.
	 */
	private MouseAdapter columnsSelectionChangedListener = null;

	/**
	 * Only checked for null before the combos get their input; the combos list the tables of
	 * sqlDesigner, not the entries of this list.
	 */
	private List<Table> tables = null;
	/**
	 * Cached side tables, set by the setters and by the table combo listeners whenever the user
	 * picks a table.
	 */
	private Table leftTable = null;
	private Table rightTable = null;
	/**
	 * Only assigned by setLeftColumns/setRightColumns; user clicks in the column tables do not
	 * update these arrays.
	 */
	private Column[] leftColumns = null;
	private Column[] rightColumns = null;
	/**
	 * UNKNOWN is shown the same as NONE: both outer-join checkboxes unchecked.
	 */
	private JoinOuter joinOuter = JoinOuter.UNKNOWN;
	private JoinOperator joinOperator = JoinOperator.EQUAL;
	/**
	 * Last condition pushed to the editor, returned by getExpression; empty until a column pair
	 * yields an expression.
	 */
	private String expression = "";
	/**
	 * Join being edited, if any; okPressed removes it from the designer and replaces this field
	 * with the newly created join.
	 */
	private Join join = null;

	private SQLDesigner sqlDesigner;
	private ISQLJoinGenerator moGenerator;

	public JoinsDialog(Shell parentShell, SQLDesigner sqlDesigner) {
		super(parentShell);
		// Adds SWT.RESIZE so the dialog can be resized; the form layout stretches the expression
		// editor to fill the extra height.
		setShellStyle(getShellStyle() | SWT.RESIZE);
		this.sqlDesigner = sqlDesigner;

		moGenerator = new SQLJoinGenerator();

		// Handles SWT.EraseItem: when a row is selected it fills the cell bounds with the
		// selection colour and clears the SELECTED bit, so SWT skips its own selection drawing.
		eraseListener = new Listener() {
			@Override
			public void handleEvent(Event event) {
				if ((event.detail & SWT.SELECTED) != 0) {
					GC gc = event.gc;
					Rectangle rect = event.getBounds();

					// Paint the selection background ourselves
					gc.setForeground(Colors.ListSelectionText);
					gc.setBackground(Colors.ListSelection);
					gc.fillRectangle(rect);

					// Prevent the default selection drawing
					event.detail &= ~SWT.SELECTED;
				}
			}
		};
		// An empty or null condition disables OK, so the dialog cannot be confirmed until the
		// selected columns produce an expression.
		columnsSelectionChangedListener = new MouseAdapter() {

			@Override
			public void mouseDown(MouseEvent e) {
				String expression = generateSqlExpression();
				getButton(IDialogConstants.OK_ID).setEnabled(
						(expression != null) && (expression.length() > 0));
				setSQLTextExpression(expression);
			}
		};
	}

	@Override
	public void create() {
		// super.create() builds the widgets through createDialogArea, so initializeData must run
		// after it, when the viewers and combos exist.
		super.create();

		initializeData();
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		getShell().setText(Messages.INSERT_JOIN_DIALOG_XMSG);
		setTitle(Messages.JOIN_XTIT);

		parent = (Composite) super.createDialogArea(parent);
		final Composite composite = new Composite(parent, SWT.NONE);
		// Lets the form-based composite grab all free space in the title-area dialog's grid
		// layout.
		GridDataFactory.fillDefaults().grab(true, true).applyTo(composite);

		// Controls are created before the layout because the FormAttachments refer to
		// groupLeftTable and the other widgets.
		initializeControls(composite);
		initializeLayout(composite);

		return composite;
	}

	protected Point getPreferredSize() {
		// Fixed size of 700 by 600 pixels.
		return new Point(700, 600);
	}

	@Override
	protected void okPressed() {
		// Both column tables use SWT.SINGLE, so each side yields one selected column, or null when
		// nothing is selected.
		Column leftColumn = (Column) SelectionHelper.getSelectedObject(
				tableLeft.getSelection(), Column.class);
		Column rightColumn = (Column) SelectionHelper.getSelectedObject(
				tableRight.getSelection(), Column.class);
		// The UI state, not the cached fields, decides the outer type and operator; storing them
		// here makes getOuter and getJoinOperator report what was confirmed.
		joinOuter = uiToOuterType();
		joinOperator = uiToJoinOperator();

		// When editing, the old join is removed first so the designer does not keep both the old
		// and the new join.
		if (join != null) {
			sqlDesigner.getJoins().remove(join);
		}

		// New joins are always created with cardinality C11, whatever the joined columns are.
		Join newJoin = JoinHelper.createNewJoin(sqlDesigner, leftColumn,
				rightColumn, joinOuter, joinOperator, Cardinality.C11);

		join = newJoin;

		super.okPressed();
	}

	/**
	 * Initialise the various controls
	 * 
	 * @param composite
	 */
	private void initializeControls(Composite composite) {
		groupLeftTable = initializeLeftTableGroup(composite);
		groupRightTable = initializeRightTableGroup(composite);
		initializeExpressionComposite(composite);

		comboOperator = new Combo(composite, SWT.READ_ONLY | SWT.BORDER
				| SWT.DROP_DOWN);
		// The order of these six items defines the indexes used by uiToJoinOperator and
		// joinOperatorToUI; adding or reordering one means updating both switches.
		comboOperator.add("=");
		comboOperator.add(">");
		comboOperator.add(">=");
		comboOperator.add("<");
		comboOperator.add("<=");
		comboOperator.add("!=");
		comboOperator.addModifyListener(new ModifyListener() {

			public void modifyText(ModifyEvent e) {
				setSQLTextExpression(generateSqlExpression());
			}
		});

		// Enables the tables, table combos and editor; the expression editor itself exists here
		// because initializeExpressionComposite ran above.
		updateCustomJoinUI();

		expressionEditorComposite.setEnabled(true);
	}

	/**
	 * Layout the various controls
	 * 
	 * @param composite
	 */
	private void initializeLayout(final Composite composite) {
		FormData data;

		composite.setLayout(new FormLayout());

		// Left group spans from 10 pixels in to 40% of the width, right group from 60% to 10
		// pixels from the right edge, both 200 pixels high.
		data = new FormData();
		data.left = new FormAttachment(0, 10);
		data.right = new FormAttachment(40, 0);
		data.top = new FormAttachment(0, 10);
		data.height = 200;
		groupLeftTable.setLayoutData(data);

		data = new FormData();
		data.left = new FormAttachment(60, 0);
		data.right = new FormAttachment(100, -10);
		data.top = new FormAttachment(0, 10);
		data.height = 200;
		groupRightTable.setLayoutData(data);

		data = new FormData();
		data.left = new FormAttachment(45, 0);
		data.right = new FormAttachment(55, 0);
		data.top = new FormAttachment(30, 0);
		comboOperator.setLayoutData(data);

		// Places the operator combo in the 20% gap between the two groups, 100 pixels from the
		// top; this FormData replaces the one set just before.
		data = new FormData();
		data.left = new FormAttachment(45, 0);
		data.right = new FormAttachment(55, 0);
		data.top = new FormAttachment(0, 100);
		comboOperator.setLayoutData(data);

		// Expression editor sits 10 pixels below the left group and stretches to 10 pixels above
		// the bottom, taking any height added by resizing.
		data = new FormData();
		data.left = new FormAttachment(0, 10);
		data.right = new FormAttachment(100, -10);
		data.top = new FormAttachment(groupLeftTable, 10);
		data.bottom = new FormAttachment(100, -10);
		expressionEditorComposite.setLayoutData(data);
	}

	/**
	 * Initialise a group to handle the left side of the join
	 * 
	 * @param parent
	 * @return
	 */
	private Group initializeLeftTableGroup(Composite parent) {
		final Group group = new Group(parent, SWT.NONE);
		FormData data = null;

		group.setLayout(new FormLayout());
		group.setText(Messages.LEFT_TABLE_XGRP);

		// Create and linkup controls
		tableLeft = new TableViewer(group, SWT.FULL_SELECTION | SWT.BORDER
				| SWT.SINGLE);
		// Three columns: key icon, column name and data-type icon; only the name column is sized
		// later, from the remaining width.
		colLeftKey = new TableColumn(tableLeft.getTable(), SWT.LEFT);
		colLeftName = new TableColumn(tableLeft.getTable(), SWT.LEFT);
		colLeftDataType = new TableColumn(tableLeft.getTable(), SWT.LEFT);

		// Fixed widths for the two icon columns; updateLeftTable subtracts them when sizing the
		// name column.
		colLeftKey.setWidth(18);
		colLeftDataType.setWidth(16);

		tableLeft.setContentProvider(new ListContentProvider());
		tableLeft.setLabelProvider(new ColumnsLabelProvider());
		tableLeft.getTable().addListener(SWT.EraseItem, eraseListener);
		tableLeft.getTable().addMouseListener(columnsSelectionChangedListener);

		comboLeftTable = new TableViewerCombo(group, SWT.READ_ONLY | SWT.BORDER
				| SWT.DROP_DOWN);
		// A single unnamed column without a header, so the combo shows only the table's icon and
		// full name.
		comboLeftTable.setColumnNames(new String[] { "" });
		comboLeftTable.setHeaderVisible(false);
		comboLeftTable.setLabelProvider(new SQLDesignerLabelProvider());
		comboLeftTable.setContentProvider(new SQLDesignerContentProvider());
		comboLeftTable.addSelectionChangedListener(new ISelectionChangedListener() {

			public void selectionChanged(SelectionChangedEvent event) {
				IStructuredSelection selection = (IStructuredSelection) comboLeftTable
						.getSelection();

				// Update our cache
				leftTable = (selection.getFirstElement() instanceof Table) ? (Table) selection
						.getFirstElement() : null;

				if (leftTable == null) {
					return;
				}

				// Update our table of column
				updateLeftTable();

				// Make sure we try and select at least one column
				List<Column> previousSelection = getSelectedColumns((IStructuredSelection) tableLeft
						.getSelection());

				// When nothing is selected the first column of the table is selected; this assumes
				// the table has at least one column, as get(0) on an empty list throws.
				if (previousSelection.size() == 0) {
					tableLeft.setSelection(new StructuredSelection(leftTable
							.getColumns().get(0)));
				}
			}
		});

		// On first open tables is usually still null here; setTables then supplies the input
		// later, once the combos exist.
		if (tables != null) {
			comboLeftTable.setInput(sqlDesigner);
		}

		checkLeftOuterJoin = new Button(group, SWT.CHECK);
		checkLeftOuterJoin.setText(Messages.OUTER_JOIN_XBUT);
		checkLeftOuterJoin.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				setSQLTextExpression(generateSqlExpression());
			}
		});

		// Perform layout
		data = new FormData();
		data.left = new FormAttachment(0, 5);
		data.right = new FormAttachment(100, -5);
		data.top = new FormAttachment(0, 5);
		// Fixed combo height of 18 pixels; the column table is attached 5 pixels below it and 3
		// pixels above the outer-join checkbox.
		data.height = 18; // Combo height ...
		comboLeftTable.getControl().setLayoutData(data);

		data = new FormData();
		data.left = new FormAttachment(0, 5);
		data.right = new FormAttachment(100, -5);
		data.top = new FormAttachment(comboLeftTable.getControl(), 5);
		data.bottom = new FormAttachment(checkLeftOuterJoin, -3);
		tableLeft.getControl().setLayoutData(data);

		data = new FormData();
		data.left = new FormAttachment(0, 5);
		data.bottom = new FormAttachment(100, -5);
		checkLeftOuterJoin.setLayoutData(data);

		return group;
	}

	/**
	 * Initialise a group to handle the right side of the join
	 * 
	 * @param parent
	 * @return
	 */
	private Group initializeRightTableGroup(Composite parent) {
		final Group group = new Group(parent, SWT.NONE);
		FormData data = null;

		group.setLayout(new FormLayout());
		group.setText(Messages.RIGHT_TABLE_XGRP);

		// Create and linkup controls
		tableRight = new TableViewer(group, SWT.FULL_SELECTION | SWT.BORDER
				| SWT.SINGLE);
		colRightKey = new TableColumn(tableRight.getTable(), SWT.LEFT);
		colRightName = new TableColumn(tableRight.getTable(), SWT.LEFT);
		colRightDataType = new TableColumn(tableRight.getTable(), SWT.LEFT);

		// Same fixed icon-column widths as on the left side, used by updateRightTable to size the
		// name column.
		colRightKey.setWidth(18);
		colRightDataType.setWidth(16);

		tableRight.setContentProvider(new ListContentProvider());
		tableRight.setLabelProvider(new ColumnsLabelProvider());
		tableRight.getTable().addListener(SWT.EraseItem, eraseListener);
		tableRight.getTable()
				.addMouseListener(columnsSelectionChangedListener);

		comboRightTable = new TableViewerCombo(group, SWT.READ_ONLY
				| SWT.BORDER | SWT.DROP_DOWN);
		comboRightTable.setLabelProvider(new SQLDesignerLabelProvider());
		comboRightTable.setContentProvider(new SQLDesignerContentProvider());
		comboRightTable.setColumnNames(new String[] { "" });
		comboRightTable.setHeaderVisible(false);
		comboRightTable
				.addSelectionChangedListener(new ISelectionChangedListener() {

					public void selectionChanged(SelectionChangedEvent event) {
						IStructuredSelection selection = (IStructuredSelection) comboRightTable
								.getSelection();

						// Update our cache
						rightTable = (selection.getFirstElement() instanceof Table) ? (Table) selection
								.getFirstElement() : null;

						if (rightTable == null) {
							return;
						}

						// Update our table of column
						updateRightTable();

						// Make sure we try and select al least one column
						List<Column> previousSelection = getSelectedColumns((IStructuredSelection) tableRight
								.getSelection());

						// Assumes the chosen table has at least one column, since get(0) on an
						// empty list throws.
						if (previousSelection.size() == 0) {
							tableRight.setSelection(new StructuredSelection(
									rightTable.getColumns().get(0)));
						}
					}
				});

		if (tables != null) {
			comboRightTable.setInput(sqlDesigner);
		}

		checkRightOuterJoin = new Button(group, SWT.CHECK);
		checkRightOuterJoin.setText(Messages.OUTER_JOIN_XBUT);
		checkRightOuterJoin.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				setSQLTextExpression(generateSqlExpression());
			}
		});

		// Perform layout
		data = new FormData();
		data.left = new FormAttachment(0, 5);
		data.right = new FormAttachment(100, -5);
		data.top = new FormAttachment(0, 5);
		data.height = 18; // Combo height ...
		comboRightTable.getControl().setLayoutData(data);

		data = new FormData();
		data.left = new FormAttachment(0, 5);
		data.right = new FormAttachment(100, -5);
		data.top = new FormAttachment(comboRightTable.getControl(), 5);
		data.bottom = new FormAttachment(checkRightOuterJoin, -3);
		tableRight.getControl().setLayoutData(data);

		data = new FormData();
		data.left = new FormAttachment(0, 5);
		data.bottom = new FormAttachment(100, -5);
		checkRightOuterJoin.setLayoutData(data);

		return group;
	}

	/**
	 * Initialise the expression composite
	 * 
	 * @param parent
	 */
	private void initializeExpressionComposite(Composite parent) {

		// The editor's own text is disabled, so the condition is only produced by the generator,
		// never typed in.
		expressionEditorComposite = new ExpressionEditorComposite(parent,
				SWT.NONE, false, null);
		expressionEditorComposite.addKeywords(SQLKeywords.getKeywords());
		expressionEditorComposite.getExpressionText().setEnabled(false);
	}

	/**
	 * Update the various widgets with cached data
	 */
	private void initializeData() {
		// Update our column tables' inputs
		if (tableLeft.getInput() == null && leftTable != null) {
			// Loads the cached table's columns first so the column viewers contain the elements
			// that the selections below refer to.
			updateLeftTable();
		}

		if (tableRight.getInput() == null && rightTable != null) {
			updateRightTable();
		}

		// Update our various selections
		if (leftColumns != null && leftColumns.length > 0) {
			setLeftColumns(leftColumns);
		} else if (leftTable != null) {
			setLeftTable(leftTable);
		}

		if (rightColumns != null && rightColumns.length > 0) {
			setRightColumns(rightColumns);
		} else if (rightTable != null) {
			setRightTable(rightTable);
		}

		// Always applied last, even when unchanged, so the checkboxes and operator combo reflect
		// the defaults UNKNOWN and EQUAL.
		setJoinOuter(joinOuter);
		setJoinOperator(joinOperator);

	}

	private void updateLeftTable() {
		// Requires leftTable to be non-null. The name column gets the width left after the icon
		// columns: a 260-pixel client area gives 260 - 18 - 16 = 226 pixels.
		tableLeft.setInput(leftTable.getColumns());
		colLeftName.setWidth(tableLeft.getTable().getClientArea().width
				- colLeftKey.getWidth() - colLeftDataType.getWidth());
	}

	private void updateRightTable() {
		// Requires rightTable to be non-null; the name column is sized the same way as on the left
		// side.
		tableRight.setInput(rightTable.getColumns());
		colRightName.setWidth(tableRight.getTable().getClientArea().width
				- colRightKey.getWidth() - colRightDataType.getWidth());
	}

	private void updateCustomJoinUI() {

		// Null checks let this run before all controls exist; it only ever enables the controls.
		if (tableLeft != null) {
			tableLeft.getTable().setEnabled(true);
		}

		if (tableRight != null) {
			tableRight.getTable().setEnabled(true);
		}

		if (comboLeftTable != null) {
			comboLeftTable.getControl().setEnabled(true);
		}

		if (comboRightTable != null) {
			comboRightTable.getControl().setEnabled(true);
		}

		if (expressionEditorComposite != null) {
			expressionEditorComposite.setEnabled(true);
		}
	}

	private List<Column> getSelectedColumns(IStructuredSelection previousSelection) {
		List<Column> selectedColumns = null;

		// Returns the selected elements that are Columns; the result is used with size(), so it is
		// expected to be non-null.
		selectedColumns = SelectionHelper.getSelectedObjects(previousSelection,
				Column.class);

		return selectedColumns;
	}

	private String generateSqlExpression() {
		IStructuredSelection leftSelection = (IStructuredSelection) tableLeft
				.getSelection();
		IStructuredSelection rightSelection = (IStructuredSelection) tableRight
				.getSelection();

		List<Column> leftColumns = SelectionHelper.getSelectedObjects(
				leftSelection, Column.class);
		List<Column> rightColumns = SelectionHelper.getSelectedObjects(
				rightSelection, Column.class);

		// When one side has no selection, the other side's single column is used for both
		// operands, so one clicked column already yields an expression; with nothing selected at
		// all, neither column is set and control falls through to the list-based call.
		if ((leftColumns.size() == 0) || rightColumns.size() == 0) {
			Column leftColumn = null;
			Column rightColumn = null;

			// Example: left has [A] and right is empty, so leftColumn = A and, by the else branch
			// below, rightColumn = A as well.
			if (leftColumns.size() == 1) {
				leftColumn = leftColumns.get(0);
			} else if (rightColumns.size() == 1) {
				leftColumn = rightColumns.get(0);
			}

			if (rightColumns.size() == 1) {
				rightColumn = rightColumns.get(0);
			} else if (leftColumns.size() == 1) {
				rightColumn = leftColumns.get(0);
			}

			if (leftColumn != null && rightColumn != null) {
				// Generator failures in this branch are logged and turn into an empty condition,
				// which disables OK in the mouse listener.
				try {
					List<String> expressions = moGenerator
							.generateSQLJoinExpressions(leftColumn,
									rightColumn, uiToJoinOperator(),
									uiToOuterType());

					return expressions.get(0);
				} catch (Exception ex) {
					SQLDesignerPlugin.getLogger().log(
							Messages.INT_ERR_NOTR,
							ex);

					return "";
				}
			}
		}

		List<String> expressions;

		// With exactly one column per side the operator and outer type from the UI are applied;
		// other counts use the list overload, which takes neither.
		if (leftColumns.size() == 1 && rightColumns.size() == 1) {
			// For a one to one join, build a simple
			// 'column operator column' expression
			expressions = moGenerator.generateSQLJoinExpressions(leftColumns
					.get(0), rightColumns.get(0), uiToJoinOperator(),
					uiToOuterType());
		} else {
			expressions = moGenerator.generateSQLJoinExpressions(leftColumns,
					rightColumns);
		}

		if (expressions.size() > 0) {
			// Only the first expression is used
			return expressions.get(0);
		} else {
			return "";
		}
	}

	/**
	 * Maps the combo index to the operator using the order the items were added; no selection
	 * (index -1) gives UNKNOWN.
	 */
	private JoinOperator uiToJoinOperator() {
		switch (comboOperator.getSelectionIndex()) {
		case 0:
			return JoinOperator.EQUAL;
		case 1:
			return JoinOperator.GREATER;
		case 2:
			return JoinOperator.GREATER_OR_EQUAL;
		case 3:
			return JoinOperator.LESS;
		case 4:
			return JoinOperator.LESS_OR_EQUAL;
		case 5:
			return JoinOperator.NOT_EQUAL;
		}

		return JoinOperator.UNKNOWN;
	}

	/**
	 * The inverse of uiToJoinOperator; UNKNOWN leaves the combo selection as it is.
	 */
	private void joinOperatorToUI(JoinOperator joinOperator) {
		switch (joinOperator) {
		case EQUAL:
			comboOperator.select(0);
			break;
		case NOT_EQUAL:
			comboOperator.select(5);
			break;
		case GREATER:
			comboOperator.select(1);
			break;
		case GREATER_OR_EQUAL:
			comboOperator.select(2);
			break;
		case LESS:
			comboOperator.select(3);
			break;
		case LESS_OR_EQUAL:
			comboOperator.select(4);
			break;
		default:
			break;
		}
	}

	private JoinOuter uiToOuterType() {
		// The two checkboxes encode four states: both checked is FULL, left only is LEFT, right
		// only is RIGHT, neither is NONE.
		if (checkLeftOuterJoin.getSelection() == true
				&& checkRightOuterJoin.getSelection() == true) {
			return JoinOuter.FULL;
		} else if (checkLeftOuterJoin.getSelection() == true
				&& checkRightOuterJoin.getSelection() == false) {
			return JoinOuter.LEFT;
		} else if (checkLeftOuterJoin.getSelection() == false
				&& checkRightOuterJoin.getSelection() == true) {
			return JoinOuter.RIGHT;
		} else if (checkLeftOuterJoin.getSelection() == false
				&& checkRightOuterJoin.getSelection() == false) {
			return JoinOuter.NONE;
		}

		return null;
	}

	private void outerTypeToUI(JoinOuter outer) {
		// Switching on a null outer type throws a NullPointerException, so setJoinOuter needs a
		// non-null value once the checkboxes exist.
		switch (outer) {
		case NONE:
			checkLeftOuterJoin.setSelection(false);
			checkRightOuterJoin.setSelection(false);
			break;
		case LEFT:
			checkLeftOuterJoin.setSelection(true);
			checkRightOuterJoin.setSelection(false);
			break;
		case RIGHT:
			checkLeftOuterJoin.setSelection(false);
			checkRightOuterJoin.setSelection(true);
			break;
		case FULL:
			checkLeftOuterJoin.setSelection(true);
			checkRightOuterJoin.setSelection(true);
			break;
		case UNKNOWN:
			checkLeftOuterJoin.setSelection(false);
			checkRightOuterJoin.setSelection(false);
			break;
		}
	}

	public List<Table> getTables() {
		return tables;
	}

	public String getExpression() {
		return expression;
	}

	public Table getLeftTable() {
		return leftTable;
	}

	public Table getRightTable() {
		return rightTable;
	}

	public Column[] getLeftFields() {
		return leftColumns;
	}

	public Column[] getRightFields() {
		return rightColumns;
	}

	public JoinOuter getOuter() {
		return joinOuter;
	}

	public JoinOperator getJoinOperator() {
		return joinOperator;
	}

	public void setSQLTextExpression(String expression) {
		// The field is set even before the editor exists, so a value given early is still returned
		// by getExpression.
		this.expression = expression;

		if (expressionEditorComposite != null) {
			expressionEditorComposite.setExpression(expression);
		}
	}

	/**
	 * The combo input is the SQLDesigner itself, whose getTables list the content provider shows;
	 * before the widgets exist only the field is stored.
	 */
	public void setTables(List<Table> tables) {
		this.tables = tables;

		if (comboLeftTable != null) {
			comboLeftTable.setInput(sqlDesigner);
		}

		if (comboRightTable != null) {
			comboRightTable.setInput(sqlDesigner);
		}
	}

	public void setLeftTable(Table table) {
		this.leftTable = table;

		// Before the widgets exist only the field is set; initializeData applies it later.
		if (comboLeftTable != null && leftTable != null) {
			comboLeftTable.setSelection(new StructuredSelection(leftTable));

			// Make sure we try and select al least one column
			List<Column> previousSelection = getSelectedColumns((IStructuredSelection) tableLeft
					.getSelection());

			// Selects the first column when none is selected, which requires the table to have at
			// least one column.
			if (previousSelection.size() == 0) {
				tableLeft.setSelection(new StructuredSelection(leftTable
						.getColumns().get(0)));
			}
		}
	}

	public void setRightTable(Table table) {
		this.rightTable = table;

		// Same as setLeftTable for the right side: before the widgets exist only the field is
		// stored.
		if (comboRightTable != null && rightTable != null) {
			comboRightTable.setSelection(new StructuredSelection(rightTable));

			// Make sure we try and select al least one column
			List<Column> previousSelection = getSelectedColumns((IStructuredSelection) tableRight
					.getSelection());

			if (previousSelection.size() == 0) {
				tableRight.setSelection(new StructuredSelection(rightTable
						.getColumns().get(0)));
			}
		}

	}

	public void setLeftColumns(Column[] columns) {
		this.leftColumns = columns;

		// The combo selection uses the first column's owning object, so all given columns are
		// expected to belong to the same table; an empty or null array only updates the field.
		if (comboLeftTable != null && leftColumns != null
				&& leftColumns.length > 0) {
			comboLeftTable.setSelection(new StructuredSelection(columns[0]
					.getColumnBasedObject()));
			tableLeft.setSelection(new StructuredSelection(columns));
		}
	}

	public void setRightColumns(Column[] columns) {
		this.rightColumns = columns;

		// Mirrors setLeftColumns: the table of columns[0] is selected in the combo, then all given
		// columns in the table.
		if (comboRightTable != null && rightColumns != null
				&& rightColumns.length > 0) {
			comboRightTable.setSelection(new StructuredSelection(columns[0]
					.getColumnBasedObject()));
			tableRight.setSelection(new StructuredSelection(columns));
		}
	}

	public void setJoinOuter(JoinOuter joinOuter) {
		this.joinOuter = joinOuter;

		// checkLeftOuterJoin stands in for both checkboxes, since both are created in the same
		// pass.
		if (checkLeftOuterJoin != null) {
			outerTypeToUI(joinOuter);
		}
	}

	public void setJoinOperator(JoinOperator joinOperator) {
		this.joinOperator = joinOperator;

		if (comboOperator != null) {
			joinOperatorToUI(joinOperator);
		}
	}

	public Join getJoin() {
		return join;
	}

	public SQLDesigner getSQLDesigner() {
		return sqlDesigner;
	}

	public void setJoin(Join join) {
		// Set before opening to edit an existing join, which okPressed then removes from the
		// designer.
		this.join = join;
	}

	public void setSQLDesigner(SQLDesigner dataFoundation) {
		this.sqlDesigner = dataFoundation;
	}

	/**
	 * This label provider is used to render the various columns in both left
	 * and right tables.
	 */
	private class ColumnsLabelProvider implements ITableLabelProvider {

		/**
		 * Column 0 shows a key icon, with primary key taking precedence over foreign key; column 2
		 * shows an icon by SQL data type class; anything else has no image.
		 */
		public Image getColumnImage(Object element, int columnIndex) {
			Column column = (Column) element;

			switch (columnIndex) {
			case 0: // Key col
			{
				if (column.isPrimaryKeyPart()) {
					return SharedIcons.Metadata.getKey(true);
				} else if (column.isForeignKeyPart()) {
					return SharedIcons.Metadata.getForeignKey(true);
				}
			}
				break;
			case 1: // Name col
				break;
			case 2: // Type col
			{
				// CLOB and BLOB share the blob icon; types that match none of these classes get no
				// icon.
				if (column.getDatatypeSQL() instanceof CharacterStringSQLDataType) {
					return SharedIcons.DataTypes.getString(true);
				} else if (column.getDatatypeSQL() instanceof NumericalSQLDataType) {
					return SharedIcons.DataTypes.getNumeric(true);
				} else if (column.getDatatypeSQL() instanceof TimeDateSQLDataType) {
					return SharedIcons.DataTypes.getDateTime(true);
				} else if (column.getDatatypeSQL() instanceof CLOBSQLDataType
						|| column.getDatatypeSQL() instanceof BLOBSQLDataType) {
					return SharedIcons.DataTypes.getBlob(true);
				}
			}
				break;
			}

			return null;
		}

		/**
		 * Only the name column has text; the icon columns return an empty string.
		 */
		public String getColumnText(Object element, int columnIndex) {
			Column column = (Column) element;

			switch (columnIndex) {
			case 0: // Key col
				break;
			case 1: // Name col
				return column.getName();
			case 2: // Type col
				break;
			}

			return "";
		}

		public void dispose() {

		}

		/**
		 * Returns false for every property, so label updates never depend on changed properties.
		 */
		public boolean isLabelProperty(Object element, String property) {
			return false;
		}

		public void addListener(ILabelProviderListener listener) {
		}

		public void removeListener(ILabelProviderListener listener) {
		}
	}

	/**
	 * This label provider is used to render tables in the left and right table
	 * combo boxes
	 */
	private class SQLDesignerLabelProvider extends LabelProvider {

		public SQLDesignerLabelProvider() {
			super();
		}

		@Override
		public Image getImage(Object element) {
			// Tables show a table icon and their full name; other elements fall back to the
			// default LabelProvider rendering.
			if (element instanceof Table) {
				return SharedIcons.Metadata.getTable(true);
			}

			return super.getImage(element);
		}

		@Override
		public String getText(Object element) {
			if (element instanceof Table) {
				return ((Table) element).getFullName();
			}

			return super.getText(element);
		}

	}

	private class SQLDesignerContentProvider implements
			IStructuredContentProvider {

		/**
		 * Lists the designer's tables as the combo items; any other input, including null, yields
		 * an empty array.
		 */
		public Object[] getElements(Object inputElement) {
			if (inputElement instanceof SQLDesigner) {
				return ((SQLDesigner) inputElement).getTables().toArray();
			}

			return new Object[0];
		}

		public void dispose() {

		}

		public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {

		}

	}

}
