package com.sap.ndb.studio.view.ui.uv.dialogs;

import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.PrimitiveType;
import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.util.TextValidationUtil;
import com.sap.ndb.studio.repository.model.resource.util.ResourceValidator;
import com.sap.ndb.studio.sql.NoFocusTableCursor;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.providers.ScriptViewCopyElementAction;
import com.sap.ndb.studio.view.ui.util.Util;
import com.sap.ndb.studio.view.ui.uv.dialogs.ViewAttributesWrapper.Mode;
import com.sap.ndb.studio.view.ui.uv.providers.ColumnContentProvider;
import com.sap.ndb.studio.view.ui.uv.providers.ColumnLabelProvider;
import com.sap.ui.controls.swt.common.Fonts;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ColumnViewerToolTipSupport;
import org.eclipse.jface.viewers.ComboBoxViewerCellEditor;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.jface.window.ToolTip;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.TableCursor;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.events.TraverseEvent;
import org.eclipse.swt.events.TraverseListener;
import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;

/**
 * Delegate class for output structure for output data definition
 */
public class OutputContainer {
	public static final int COL_POS = 0;
	public static final int COL_NAME = 1;
	public static final int COL_DATA_TYPE = 2;
	public static final int COL_DIM = 3;
	public static final int COL_SCALE = 4;

	private String[] columnHeader = new String[] { "", Messages.NAME_XCOL, Messages.DATA_TYPE_XCOL,
			Messages.LENGTH_XCOL, Messages.SCALE_XCOL };

	public static final String PAGE_ID = "ColumnContainer"; //$NON-NLS-1$

	private Composite composite;
	private ViewAttributesWrapper viewAttributesWrapper;
	List<String> elementNames = null;
	protected Table table;
	protected TableViewer tableViewer;
	protected NoFocusTableCursor tableCursor;

	protected boolean identifierUpperCase;
	protected String numericSeperator;

	private OututTableDefinitionDialog definitionDialog;

	/**
	 * Menu for the Columns table
	 */
	MenuItem removeMenuItem;
	MenuItem moveUpColumn;
	MenuItem moveDownColumn;
	MenuItem copyMenuItem;
	MenuItem pasteMenuItem;

	static Element elementToBeCopied;
	int iCounter_PastedElement = 0;
	static StructuredSelection multipleElementToBeCopied;
	StructuredSelection multipleElementToBeRemoved;
	StructuredSelection multipleElementToBeMovedUp;
	StructuredSelection multipleElementToBeMovedDown;
	List<Element> alElementPasted = new ArrayList<Element>();

	// Maintains errors list for a column
	private Map<Element, List<String>> errorMap = new HashMap<Element, List<String>>();

	/**
	 * Constructor.
	 * 
	 * @param definitionDialog
	 */
	public OutputContainer(OututTableDefinitionDialog definitionDialog, Composite parent, boolean identifierUpperCase) {
		composite = parent;
		this.definitionDialog = definitionDialog;
		// identifierUpperCase is read only when the name editor is created, so changing it later
		// does not affect that editor.
		this.identifierUpperCase = identifierUpperCase;
	}

	/**
	 * Creates Container contents
	 * 
	 * Creates Table and adds menu items to it
	 */
	public void createContainerArea() {

		// Create the table viewer
		createTableViewer();

		// Adding the Menu items like(Remove ,Move Upand Move Down) to Table
		if (tableViewer == null)
			return;
		createMenu(tableViewer.getTable());
	}

	/**
	 * Creates a simple table and set layout data, columns and items
	 */
	public void createColumnsTable() {

		// MULTI allows selecting several rows, which move, copy and remove then handle as a group.
		// FULL_SELECTION selects whole rows.
		int style = SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER | SWT.HIDE_SELECTION | SWT.FULL_SELECTION;

		table = new Table(composite, style);

		table.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		table.setVisible(true);
		table.setLinesVisible(true);
		table.setHeaderVisible(true);

		// Columns are appended in creation order. Each COL_* constant is therefore also the
		// column's index for table.getColumn and the index into columnHeader.
		TableColumn column_1 = new TableColumn(table, COL_POS);
		column_1.setText(columnHeader[0]);
		column_1.setWidth(40);

		TableColumn column_2 = new TableColumn(table, COL_NAME);
		column_2.setText(columnHeader[1]);
		column_2.setWidth(170);

		TableColumn column_3 = new TableColumn(table, COL_DATA_TYPE);
		column_3.setText(columnHeader[2]);
		column_3.setWidth(120);

		TableColumn column_4 = new TableColumn(table, COL_DIM);
		column_4.setText(columnHeader[3]);
		column_4.setWidth(50);

		TableColumn column_5 = new TableColumn(table, COL_SCALE);
		column_5.setText(columnHeader[4]);
		column_5.setWidth(40);
	}

	/**
	 * Adding the Menu items like(Remove ,Move Up and Move Down) to Table
	 * 
	 * @param table
	 */
	public void createMenu(Table table) {
		if (table == null) {
			return;
		}
		Menu menu = new Menu(table);

		removeMenuItem = new MenuItem(menu, SWT.DEFAULT);
		removeMenuItem.setText(Messages.REMOVE_ROW_XMIT);
		removeMenuItem.addSelectionListener(new SelectionListener() {

			public void widgetDefaultSelected(SelectionEvent e) {
			}

			public void widgetSelected(SelectionEvent e) {
				removeSelectedColumn();
			}
		});

		moveUpColumn = new MenuItem(menu, SWT.DEFAULT);
		moveUpColumn.setText(Messages.MOVE_ROW_UP_XMIT);
		moveUpColumn.addSelectionListener(new SelectionListener() {
			public void widgetDefaultSelected(SelectionEvent e) {
			}

			public void widgetSelected(SelectionEvent e) {
				moveSelectedColumnUp();
			}
		});

		moveDownColumn = new MenuItem(menu, SWT.DEFAULT);
		moveDownColumn.setText(Messages.MOVE_ROW_DOWN_XMIT);
		moveDownColumn.addSelectionListener(new SelectionListener() {
			public void widgetDefaultSelected(SelectionEvent e) {
			}

			public void widgetSelected(SelectionEvent e) {
				moveSelectedColumnDown();
			}
		});

		copyMenuItem = new MenuItem(menu, SWT.DEFAULT);
		copyMenuItem.setText(Messages.COPY_ROW_XMIT);
		copyMenuItem.addSelectionListener(new SelectionListener() {
			public void widgetDefaultSelected(SelectionEvent e) {
			}

			public void widgetSelected(SelectionEvent e) {
				copySelectedRow();
			}
		});
		pasteMenuItem = new MenuItem(menu, SWT.DEFAULT);
		pasteMenuItem.setText(Messages.PASTE_ROW_XMIT);
		pasteMenuItem.addSelectionListener(new SelectionListener() {
			public void widgetDefaultSelected(SelectionEvent e) {
			}

			public void widgetSelected(SelectionEvent e) {
				pasteSelectedRow();
			}
		});
		table.setMenu(menu);
	}

	/**
	 * Checks "Ctrl + Up" and "Ctrl + Down" key press and moves the columns
	 * accordingly
	 * 
	 * @param e
	 */
	private void checkKeyMoveUpOrDown(KeyEvent e) {
		// stateMask must equal CTRL exactly, so Ctrl+Shift+Up does nothing.
		if (e.stateMask == SWT.CTRL) {
			switch (e.keyCode) {
			case SWT.UP:
			case SWT.ARROW_UP:
				moveSelectedColumnUp();
				break;
			case SWT.DOWN:
			case SWT.ARROW_DOWN:
				moveSelectedColumnDown();
				break;
			default:
				break;
			}
		}
	}

	/**
	 * Creates a table viewer and set column editors and dropdowns for each
	 * column in the table
	 */
	public void createTableViewer() {
		createColumnsTable();

		// Table viewer
		tableViewer = new TableViewer(table);
		// Hash lookup maps each Element to its item through equals and hashCode. errorMap is keyed
		// by the same Element objects.
		tableViewer.setUseHashlookup(true);

		TableViewerColumn pos = new TableViewerColumn(tableViewer, table
				.getColumn(COL_POS));
		TableViewerColumn name = new TableViewerColumn(tableViewer, table
				.getColumn(COL_NAME));
		TableViewerColumn type = new TableViewerColumn(tableViewer, table
				.getColumn(COL_DATA_TYPE));
		TableViewerColumn dim = new TableViewerColumn(tableViewer, table
				.getColumn(COL_DIM));
		TableViewerColumn scale = new TableViewerColumn(tableViewer, table
				.getColumn(COL_SCALE));

		// adding tooltip to table viewer
		ColumnViewerToolTipSupport.enableFor(tableViewer,
				ToolTip.RECREATE);

		/** Set content provider */
		tableViewer.setContentProvider(new ColumnContentProvider());

		/** Set label provider */
		ColumnLabelProvider columnLabelProvider = new ColumnLabelProvider(this);
		pos
				.setLabelProvider(new TableCellLabelProvider(columnLabelProvider,
						COL_POS) {
					@Override
					public Image getImage(Object element) {
						// append error image for invalid definitions
						if (!errorMap.isEmpty() && errorMap.get(element) != null
								&& !errorMap.get(element).isEmpty()) {
							// The position column shows the error icon for any row with recorded
							// errors.
							return JFaceResources.getImage(Dialog.DLG_IMG_MESSAGE_ERROR);
						}
						return null;
					}
				});
		name
				.setLabelProvider(new TextLabelProvider(columnLabelProvider,
						COL_NAME));

		/** Set cell editor for name column */
		OutputContainerEditingSupport nameEditor = new OutputContainerEditingSupport(this,
				COL_NAME, new NameTextCelleditor(table));

		name.setEditingSupport(nameEditor);
		TextCellEditor nameCellEditor = (TextCellEditor) nameEditor
				.getCellEditor();
		setUpperCaseHandling((Text) nameCellEditor.getControl());

		/** Set cell editor for Type column */
		type.setLabelProvider(new ComboLabelProvider(columnLabelProvider,
				COL_DATA_TYPE));

		OutputContainerEditingSupport typeEditor = new OutputContainerEditingSupport(this,
				COL_DATA_TYPE, null);

		type.setEditingSupport(typeEditor);
		// The cast relies on the editing support supplying a ComboBoxViewerCellEditor for
		// COL_DATA_TYPE. The TextCellEditor casts for the other columns depend on it in the same
		// way.
		final ComboBoxViewerCellEditor typecellEditor = (ComboBoxViewerCellEditor) typeEditor
				.getCellEditor();
		typecellEditor.setContentProvider(ArrayContentProvider.getInstance());
		typecellEditor.setInput(ViewAttributesWrapper.getPossibleSQLTypes());

		// dropdown selection of Data Type should be changed while user presses
		// any character key
		typecellEditor.getControl().addKeyListener(new KeyAdapter() {

			@Override
			public void keyReleased(KeyEvent e) {
				// A letter key selects the first type, in list order, that starts with that
				// letter, ignoring case. Typing "d" picks the first entry beginning with D. Every
				// key release is consumed, whether it is a letter or not.
				Character key = e.character;
				if (key != null && Character.isLetter(key)) {
					String[] items = (String[]) typecellEditor.getViewer().getInput();
					if (items != null) {
						for (int i = 0; i < items.length; i++) {
							if (items[i].toString().toUpperCase(Locale.ENGLISH).startsWith(
									key.toString().toUpperCase(Locale.ENGLISH))) {
								typecellEditor.setValue(items[i]);
								break;
							}
						}
					}
				}
				e.doit = false;
			}

		});

		/** Set cell editor for dim column */
		dim
				.setLabelProvider(new TextLabelProvider(columnLabelProvider,
						COL_DIM));

		OutputContainerEditingSupport dimEditor = new OutputContainerEditingSupport(this, COL_DIM, null);

		dim.setEditingSupport(dimEditor);
		TextCellEditor dimCellEditor = (TextCellEditor) dimEditor
				.getCellEditor();
		setNumericHandling((Text) dimCellEditor.getControl(), null);

		/** Set cell editor for scale column */
		scale.setLabelProvider(new TextLabelProvider(columnLabelProvider,
				COL_SCALE));

		OutputContainerEditingSupport scaleEditor = new OutputContainerEditingSupport(this,
				COL_SCALE, null);

		scale.setEditingSupport(scaleEditor);
		TextCellEditor scaleCellEditor = (TextCellEditor) scaleEditor
				.getCellEditor();
		setNumericHandling((Text) scaleCellEditor.getControl(), null);

		// adding table cursor
		addTableCursor();

	}

	/**
	 * Creates a NoFocusTableCursor object and adds selection listener
	 */
	private void addTableCursor() {
		tableCursor = new NoFocusTableCursor(table);
		tableCursor.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Nothing is edited in MODE_SHOW.
				if (viewAttributesWrapper.getMode() != Mode.MODE_SHOW) {

					// if tiny icon is clicked, ignore the function
					int colIndex = tableCursor.getColumn();
					if (colIndex == COL_POS)
						return;

					TableItem selectedTableItem = table.getItem(table.getSelectionIndex());
					if (selectedTableItem == null) {
						return;
					}

					selectedTableItem = table.getItem(table.getSelectionIndex());
					// user navigate through the last row column Name
					if (colIndex == COL_NAME && selectedTableItem != null) {
						if (tableViewer.getTable().getItemCount() > 0) {
							Element currentElement = (Element) selectedTableItem.getData();
							if (currentElement != null) {
								String str = currentElement.getName();
								// Automatically add a new column if the user
								// navigates to the empty column name field of
								// the last row
								if ((str == null || str.isEmpty())
										&& tableViewer.getTable().getItem(tableViewer.getTable().getItemCount() - 1).equals(selectedTableItem)) {
									addColumn();
								}
							}
						}
					}

					// Editing starts asynchronously, so the cursor selection and any row just
					// added are in place first. The check covers a table disposed in the meantime.
					Display.getDefault().asyncExec(new Runnable() {
						public void run() {
							if (tableViewer == null
									|| tableViewer.getTable().isDisposed())
								return;
							tableViewer.editElement(table.getItem(
									table.getSelectionIndex()).getData(), tableCursor
									.getColumn());
							logError(null);
						}
					});
				}
			}
		});

		// Show menu if user right-clicks
		tableCursor.addMouseListener(new MouseListener() {
			public void mouseDoubleClick(MouseEvent e) {
			}

			public void mouseDown(MouseEvent e) {
				// Button 3 is the right mouse button.
				if (e.button == 3) {
					table.getMenu().setVisible(true);
				}
				if (System.getProperty("os.name") != null) { //$NON-NLS-1$
					final String OS = System.getProperty("os.name").toLowerCase(Locale.ENGLISH); //$NON-NLS-1$
					// On macOS a selection event is sent to the cursor explicitly on every mouse
					// press, so that a click starts editing the cell.
					if (OS.indexOf("mac") >= 0) { //$NON-NLS-1$
						tableCursor.notifyListeners(SWT.Selection, null);
					}
				}
			}

			public void mouseUp(MouseEvent e) {
			}

		});

		// Traverse to the next row when Tab key is pressed
		tableCursor.addTraverseListener(new TraverseListener() {
			public void keyTraversed(TraverseEvent e) {
				if (e.keyCode == SWT.TAB) {
					int colIndex = tableCursor.getColumn();

					if (e.stateMask == SWT.SHIFT) {
						if (colIndex < COL_DATA_TYPE) {

							// shift-tab was pressed in col 0 or 1. 
							int row = table.getSelectionIndex();
							row--;
							if (row < 0) {
								row = table.getItemCount() - 1;
							}
							// Shift+Tab from the position or name column moves to the previous row
							// at column index columnHeader.length - 2, which is 5 - 2 = 3
							// (COL_DIM). From the first row it wraps to the last row. Unlike Tab,
							// no selection event is fired here, so no cell editor opens.
							tableCursor.setSelection(row, columnHeader.length - 2);
							table.setSelection(row);
						} else {
							// shift-tab was pressed in col 2 or higher. move cursor one col to left.
							tableCursor.setSelection(tableCursor.getRow(), colIndex - 1);
						}
						e.doit = false;
					} else {
						// With five headers, colIndex > 3 matches only COL_SCALE. Tab there goes
						// to the name column of the next row. On the last row it stays on that row
						// instead of wrapping.
						if (colIndex > columnHeader.length - 2) {

							// tab was pressed in the last col. move cursor to the name col of the next row.
							int row = table.getSelectionIndex();
							row++;
							if (row >= table.getItemCount()) {
								row--;
							}
							tableCursor.setSelection(row, COL_NAME);
							table.setSelection(row);
						} else {
							// tab was pressed in col 3 or lower. move cursor one col to right.
							tableCursor.setSelection(tableCursor.getRow(), colIndex + 1);
						}
						// Firing the selection event makes the cursor's selection listener start
						// editing the cell just reached.
						tableCursor.notifyListeners(SWT.Selection, null);
						e.doit = false;

					}
					table.setFocus();
				}
			}
		});

		// Handle DEL, F2, Ctrl + c, Ctrl + v
		tableCursor.addKeyListener(new KeyListener() {
			public void keyPressed(KeyEvent e) {
				if (e.keyCode == SWT.DEL) {
					// DEL and F2 act only outside MODE_SHOW and only when the list has rows. F2
					// fires a default selection on the cursor.
					if (viewAttributesWrapper.getMode() != Mode.MODE_SHOW
							&& viewAttributesWrapper.getEList().size() > 0) {
						e.doit = false;
						removeSelectedColumn();
					}
				} else if (e.keyCode == SWT.F2) {
					if (viewAttributesWrapper.getMode() != Mode.MODE_SHOW
							&& viewAttributesWrapper.getEList().size() > 0) {
						e.doit = false;
						tableCursor.notifyListeners(SWT.DefaultSelection,
								new Event());
					}
					// ctrl+c or command+c
				} else if ((e.stateMask == SWT.CTRL)
						&& ((e.keyCode == 'c') || (e.character == 3))) {
					copySelectedRow();
					// ctrl + v or command + v
				} else if ((e.stateMask == SWT.CTRL)
						&& ((e.keyCode == 'v') || (e.character == 22))) {
					if (viewAttributesWrapper.getMode() != Mode.MODE_SHOW) {
						pasteSelectedRow();
					}
				}

				// Runs after every key press, including those handled above.
				checkKeyMoveUpOrDown(e);
			}

			public void keyReleased(KeyEvent e) {
				// add a new row when Alt + Enter is pressed
				if ((e.keyCode == SWT.CR && e.stateMask == SWT.ALT)
						&& (viewAttributesWrapper.getMode() != Mode.MODE_SHOW)) {
					e.doit = false;
					insertNewColumn();
				}
			}
		});
	}

	public List<String> getColumnNames() {
		return Arrays.asList(columnHeader);
	}

	/**
	 * Sets Table parameters. This method delegate the result to other method to
	 * set table editors, dropdowns, items, etc.
	 * 
	 * @param table
	 * @param readOnly
	 */
	public void setNDBTable(ViewAttributesWrapper table, boolean readOnly) {
		// Names are captured before the input is set and before the placeholder row is added. Only
		// names loaded from the model are therefore exempt from the character check.
		perserveColumnNamesBeforeEdit(table);
		viewAttributesWrapper = table;
		tableViewer.setInput(viewAttributesWrapper);

		int colSelect = viewAttributesWrapper.getMode() == Mode.MODE_SHOW ? COL_POS
				: COL_NAME;
		// OK is enabled only when the loaded list has rows; the placeholder row added below is not
		// counted.
		if (table.getEList().size() > 0) {
			tableViewer.setSelection(new StructuredSelection(table.getEList().get(0)));
			if (tableCursor != null)
				tableCursor.setSelection(0, colSelect);
			definitionDialog.setOkButtonEnabled(true);
		} else {
			definitionDialog.setOkButtonEnabled(false);
		}

		if (tableCursor != null) {
			tableCursor.redraw();
			// Appends the trailing placeholder row. getSelectedColumn, removeSelectedColumn and
			// validateEachRow all treat the last row as that placeholder.
			addColumn();
		}
	}

	private void perserveColumnNamesBeforeEdit(ViewAttributesWrapper table) {
		List<Element> list = table.getEList();
		int size = list.size();
		if (size != 0) {
			elementNames = new ArrayList<String>(list.size());
			for (Element ndbA : list) {
				elementNames.add(ndbA.getName());
			}
		} else {
			elementNames = new ArrayList<String>();
		}
	}

	/**
	 * Sets upper-case handling
	 * 
	 * @param text
	 */
	public final void setUpperCaseHandling(Text text) {
		if (identifierUpperCase) {
			text.addVerifyListener(new VerifyListener() {
				public void verifyText(VerifyEvent e) {
					// Typed and pasted text are both upper-cased. Locale.ENGLISH keeps the case
					// mapping independent of the user's locale.
					e.text = e.text.toUpperCase(Locale.ENGLISH);
				}
			});
		}
	}

	/**
	 * Adds a new column at the end of the table. This method delegate the
	 * result from other classes.
	 */
	public void addColumn() {
		// table got disposed
		if (viewAttributesWrapper == null)
			return;
		// createColumn may return null. Then nothing is added, but the last row is still restyled.
		Element obj = viewAttributesWrapper.createColumn();
		if (obj != null) {

			viewAttributesWrapper.getEList().add(obj);

			refreshTableViewer(false);

			// edit the new row's column "name"
			TableItem item = tableCursor.getRow();
			Display.getDefault().asyncExec(
					new SetEditColRunnable(item, COL_NAME));

			// With one element, it is selected with the cursor on the position column. With more
			// than one, the menu items, toolbar items and OK are enabled.
			if (viewAttributesWrapper.getEList().size() == 1) {
				tableViewer.setSelection(new StructuredSelection(viewAttributesWrapper.getEList().get(0)));
				tableCursor.setSelection(0, COL_POS);
			} else if (viewAttributesWrapper.getEList().size() > 1) {
				definitionDialog.conditionalToolItemEnablement(definitionDialog.tb.getItems(), true);
				removeMenuItem.setEnabled(true);
				moveUpColumn.setEnabled(true);
				moveDownColumn.setEnabled(true);
				copyMenuItem.setEnabled(true);
				pasteMenuItem.setEnabled(true);

				definitionDialog.setOkButtonEnabled(true);
			} else
				definitionDialog.setOkButtonEnabled(false);
		}
		updateLastElement(tableViewer.getTable());
	}

	/**
	 * Validates Boolean Type after possible changes and returns proper error
	 * text.
	 * 
	 * @param attribute
	 */
	private String validateBooleanType(Element attribute) {
		String errorText = null;
		// BOOLEAN is always reported as unsupported.
		if (attribute.getInlineType().getPrimitiveType().equals(PrimitiveType.BOOLEAN)) {
			errorText = Messages.BOOLEAN_TYPE_UNSUPPORTED_XMSG;
		}
		return errorText;
	}

	/**
	 * Returns selected column. If no column is selected returns null
	 * 
	 * @return
	 */
	public final Element getSelectedColumn() {

		StructuredSelection sel = (StructuredSelection) tableViewer.getSelection();
		Object obj = sel.getFirstElement();

		if (sel.isEmpty())
			return null;

		if (!(obj instanceof Element))
			return null;

		// if this is the last row, ignore the function
		int itemCount = tableViewer.getTable().getItemCount();
		// The last row is the placeholder for new entries, so it cannot be moved, copied or
		// removed through this method.
		if (itemCount > 0
				&& (tableViewer.getTable().getItem(itemCount - 1).getData()).equals(obj)) {
			return null;
		}
		return (Element) obj;
	}

	public final StructuredSelection getMultipleSelectedColumn() {

		StructuredSelection sel = (StructuredSelection) tableViewer.getSelection();

		if (sel.isEmpty())
			return null;

		if (!(sel instanceof StructuredSelection))
			return null;

		return sel;
	}

	/**
	 * Moves the selected column down. This method delegate the result from
	 * other method.
	 * 
	 * @return
	 */
	public final boolean moveSelectedColumnDown() {

		Element viewAttribute;

		StructuredSelection selelementToBeMovedDown = (StructuredSelection) tableViewer.getSelection();
		// A selection of more than one row takes the group path. Otherwise the single-row path
		// applies, and getSelectedColumn refuses the placeholder row there.
		if (selelementToBeMovedDown.size() > 1) {
			multipleElementToBeMovedDown = getMultipleSelectedColumn();
		} else {
			multipleElementToBeMovedDown = null;
		}

		// if the selection is a single row
		if (multipleElementToBeMovedDown == null) {
			viewAttribute = getSelectedColumn();
			if (viewAttribute == null) {
				return false;
			}
			if (viewAttributesWrapper.moveColumn(viewAttributesWrapper
					.getPos(viewAttribute)
					+ 1, viewAttribute)) {
				refreshTableViewer(false);
				tableCursor.setSelection(viewAttributesWrapper.getPos(viewAttribute), tableCursor.getColumn());
				tableCursor.redraw();
				return true;
			}
			return false;
		}

		else {
			// Stays 0 when no element has a null name. With several such elements, the last one
			// found wins.
			int emptyRowIndex = 0;
			List<Element> vElementList = viewAttributesWrapper.getEList();
			for (Element el : vElementList) {
				if (el.getName() == null)
					emptyRowIndex = viewAttributesWrapper.getPos(el);
			}
			// if selection of multiple rows
			for (int j = 0; (j < multipleElementToBeMovedDown.size()); j++) {
				viewAttribute = (Element) multipleElementToBeMovedDown.toArray()[j];
				if (viewAttribute == null) {
					return false;
				}
				// emptyRowIndex is the position of the null-named placeholder row. A move whose
				// target (current position plus selection size) equals that index is skipped, so
				// the placeholder stays last. For example, with two rows selected, a row at 3 is
				// not moved when the placeholder is at 5.
				if (viewAttributesWrapper.getPos(viewAttribute)
						+ multipleElementToBeMovedDown.size() == emptyRowIndex)
					continue; // We cannot move down the empty row
				// In a group move down, each selected row moves by the selection size, not by one.
				if (viewAttributesWrapper.moveColumn(viewAttributesWrapper.getPos(viewAttribute)
						+ multipleElementToBeMovedDown.size(), viewAttribute)) {
					refreshTableViewer(false);
					tableCursor.setSelection(viewAttributesWrapper.getPos(viewAttribute), tableCursor.getColumn());
					tableCursor.redraw();
				}
			}
		}
		return true;
	}

	/**
	 * Moves the selected Column Up. This method delegate the result from other
	 * method.
	 * 
	 * @return
	 */
	public final boolean moveSelectedColumnUp() {

		Element viewAttribute;

		StructuredSelection selelementToBeMovedUp = (StructuredSelection) tableViewer.getSelection();
		if (selelementToBeMovedUp.size() > 1) {
			multipleElementToBeMovedUp = getMultipleSelectedColumn();
		} else {
			multipleElementToBeMovedUp = null;
		}
		// if the selection is a single row
		if (multipleElementToBeMovedUp == null) {
			viewAttribute = getSelectedColumn();
			if (viewAttribute == null) {
				return false;
			}

			if (viewAttributesWrapper.moveColumn(viewAttributesWrapper.getPos(viewAttribute) - 1, viewAttribute)) {
				refreshTableViewer(false);
				tableCursor.setSelection(viewAttributesWrapper.getPos(viewAttribute), tableCursor.getColumn());
				tableCursor.redraw();
				return true;
			}
			return false;
		}

		else {
			// if selection of multiple rows
			for (int j = 0; (j < multipleElementToBeMovedUp.size()); j++) {
				viewAttribute = (Element) multipleElementToBeMovedUp.toArray()[j];
				if (viewAttribute == null) {
					return false;
				}
				// In a group move up, each selected row moves up by one, in selection order.
				if (viewAttributesWrapper.moveColumn(viewAttributesWrapper.getPos(viewAttribute) - 1, viewAttribute)) {
					tableViewer.refresh();
					tableCursor.setSelection(viewAttributesWrapper.getPos(viewAttribute), tableCursor.getColumn());
					tableCursor.redraw();

				}
			}
		}
		return true;
	}

	/**
	 * Removes the selected column. After removal, the next row get selected.
	 */
	public final void removeSelectedColumn() {

		Element viewAttribute;

		StructuredSelection selelementToBeRemoved = (StructuredSelection) tableViewer.getSelection();
		if (selelementToBeRemoved.size() > 1) {
			multipleElementToBeRemoved = getMultipleSelectedColumn();
		} else {
			multipleElementToBeRemoved = null;
		}
		// if the selection is a single row
		if (multipleElementToBeRemoved == null) {
			viewAttribute = getSelectedColumn();

			if (viewAttribute == null)
				return;

			// if this is the last row, ignore the function
			if (tableViewer.getTable().getItemCount() > 0
					&& tableViewer.getElementAt(tableViewer.getTable().getItemCount() - 1).equals(viewAttribute)) {
				return;
			}

			int nextSelection = table.getSelectionIndex();
			// An element with a null name, such as the placeholder row, is never removed; only the
			// selection is reset.
			if (viewAttribute.getName() != null) {
				tableViewer.remove(viewAttribute);
				viewAttributesWrapper.removeColumn(viewAttribute);
			}

			// select the next item after the deleted item
			if (nextSelection < 0)
				nextSelection = 0;
			// Clamp the old selection index to the shortened list. Removing row 4 of five leaves
			// four rows, so index 3 is selected. An empty list gives -1, and then nothing is
			// selected.
			if (nextSelection > viewAttributesWrapper.getEList().size() - 1)
				nextSelection = viewAttributesWrapper.getEList().size() - 1;
			if (nextSelection >= 0) {
				tableViewer.setSelection(new StructuredSelection(viewAttributesWrapper.getEList().get(nextSelection)));
				tableCursor.setSelection(nextSelection, COL_POS);
			}
		} else {
			// if selection of multiple rows
			for (int j = 0; (j < multipleElementToBeRemoved.size()); j++) {
				viewAttribute = (Element) multipleElementToBeRemoved.toArray()[j];
				if (viewAttribute == null) {
					return;
				}
				int nextSelection = table.getSelectionIndex();
				if (viewAttribute.getName() != null) {
					tableViewer.remove(viewAttribute);
					viewAttributesWrapper.removeColumn(viewAttribute);
				}

				// select the next item after the deleted item
				if (nextSelection < 0)
					nextSelection = 0;
				if (nextSelection > viewAttributesWrapper.getEList().size() - 1)
					nextSelection = viewAttributesWrapper.getEList().size() - 1;
				if (nextSelection >= 0) {
					tableViewer.setSelection(new StructuredSelection(viewAttributesWrapper.getEList().get(nextSelection)));
					tableCursor.setSelection(nextSelection, COL_POS);
				}
			}
		}

		// unset error
		List<Element> vElementList = viewAttributesWrapper.getEList();

		// The OK button is enabled once per element. It ends up enabled whenever the list is not
		// empty, and is left as it was when the list is empty.
		for (Element el : vElementList) {
			if (el.getName() != null) {
				if (ViewAttributesWrapper.canSetLength(el) && !el.getName().equals("")) {

					// unset error if length is set
					if (el.getInlineType().getLength() != 0) {
						logError(null);
					}
				}

			}

			if (vElementList.size() == 1 && el.getName() == null)
				logError(null);

			// Required to set the Ok button accordingly
			definitionDialog.setOkButtonEnabled(true);
		}

		if (viewAttributesWrapper.getEList().size() <= 1) {
			definitionDialog.conditionalToolItemEnablement(definitionDialog.tb.getItems(), true);

			removeMenuItem.setEnabled(true);
			moveUpColumn.setEnabled(true);
			moveDownColumn.setEnabled(true);
			copyMenuItem.setEnabled(true);
			pasteMenuItem.setEnabled(true);
		} else if (viewAttributesWrapper.getEList().size() <= 1) {
			definitionDialog.conditionalToolItemEnablement(definitionDialog.tb.getItems(), false);

			removeMenuItem.setEnabled(false);
			moveUpColumn.setEnabled(false);
			moveDownColumn.setEnabled(false);
			copyMenuItem.setEnabled(false);
			pasteMenuItem.setEnabled(false);
		}
		// if there is invalid definition for a column
		if (!errorMap.isEmpty()) {
			refreshTableViewer(true);
		} else {
			refreshTableViewer(false);
		}
	}

	/**
	 * Sets the selected Row to be Copied
	 */
	public final void copySelectedRow() {
		StructuredSelection selelementToBeCopied = (StructuredSelection) tableViewer.getSelection();
		if (selelementToBeCopied.size() > 1) {
			Copy(getMultipleSelectedColumn());
		} else {
			Element element = getSelectedColumn();
			if (element != null) {
				Copy(new StructuredSelection(getSelectedColumn()));
			}
		}
		definitionDialog.conditionalToolItemEnablement(definitionDialog.tb.getItems(), true);
	}

	/**
	 * Stores the selected elements into the Map for copy.
	 * 
	 * @param multipleColumn
	 */
	public void Copy(StructuredSelection multipleColumn) {
		Element viewAttribute;
		List<Object> listOfElementsToBeCopied = new ArrayList<Object>();
		for (int j = 0; (j < multipleColumn.size()); j++) {
			viewAttribute = (Element) multipleColumn.toArray()[j];
			// What is stored is the result of copyColumn; null results are dropped.
			viewAttribute = viewAttributesWrapper.copyColumn(viewAttribute);
			if (viewAttribute != null) {
				listOfElementsToBeCopied.add(viewAttribute);
			}
		}
		// The list is stored under the null key in the static map of ScriptViewCopyElementAction,
		// replacing any earlier list under that key. pasteSelectedRow reads from this map.
		ScriptViewCopyElementAction.mapContextObject.put(null, listOfElementsToBeCopied);
	}

	/**
	 * Adds the copied rows at the selected row.
	 */
	public final void pasteSelectedRow() {
		// Every entry of the shared map is pasted, not only the one stored by Copy.
		for (Map.Entry<IViewContext, List<Object>> entry : ScriptViewCopyElementAction.mapContextObject.entrySet()) {
			Element viewAttribute;
			List<Object> listOfElementsToBeCopied = entry.getValue();
			if (listOfElementsToBeCopied != null) {
				int nextSelection = table.getSelectionIndex();

				for (int j = 0; (j < listOfElementsToBeCopied.size()); j++) {
					viewAttribute = (Element) listOfElementsToBeCopied.toArray()[j];
					if (viewAttribute == null) {
						break;
					}
					// copyColumn is applied again on each paste. A non-empty name is replaced by
					// the result of getAliasName.
					Element viewAttribute_new = viewAttributesWrapper.copyColumn(viewAttribute);
					if (!"".equals(viewAttribute.getName())) { //$NON-NLS-1$
						viewAttribute_new.setName(viewAttributesWrapper.getAliasName(viewAttribute.getName()));
					}
					// Pasted rows are inserted one after another, starting at the selected index,
					// and push the selected row down. Pasting two rows with row 2 selected places
					// them at 2 and 3.
					viewAttributesWrapper.getEList().add(nextSelection, viewAttribute_new);
					nextSelection = nextSelection + 1;
				}
			}
		}
		if (viewAttributesWrapper.getEList().size() > 1) {
			definitionDialog.conditionalToolItemEnablement(definitionDialog.tb.getItems(), true);

			removeMenuItem.setEnabled(true);
			moveUpColumn.setEnabled(true);
			moveDownColumn.setEnabled(true);
			copyMenuItem.setEnabled(true);
			pasteMenuItem.setEnabled(true);
		}
		// if there is invalid definition for a column
		if (!errorMap.isEmpty()) {
			refreshTableViewer(true);
		} else {
			refreshTableViewer(false);
			// Required to set the Ok button accordingly
			definitionDialog.setOkButtonEnabled(true);
		}
	}

	/**
	 * Returns the view attributes wrapper.
	 * 
	 * @return
	 */
	public final ViewAttributesWrapper getViewAttributesWrapper() {
		return viewAttributesWrapper;
	}

	/**
	 * Returns the table viewer.
	 * 
	 * @return
	 */
	public final TableViewer getTableViewer() {
		return tableViewer;
	}

	/**
	 * Returns the table cursor.
	 * 
	 * @return
	 */
	public final TableCursor getTableCursor() {
		return tableCursor;
	}

	/**
	 * Sets Numeric handling
	 * 
	 * @param text
	 * @param seperator
	 */
	public final void setNumericHandling(Text text, String seperator) {
		// numericSeperator is one field shared by every listener, so the last call decides the
		// separator for all of them.
		numericSeperator = seperator;
		text.addVerifyListener(new VerifyListener() {
			public void verifyText(VerifyEvent e) {
				// The pattern is matched against the inserted text only, not against the whole
				// field. Deletions carry empty text and always match. Pasting "12a" is rejected as
				// a whole.
				String regEx = "[0-9]*"; //$NON-NLS-1$
				// Both calls in this class pass a null separator, so only digits are accepted.
				if (numericSeperator != null && numericSeperator.length() > 0) {
					regEx += "?[0-9]*"; //$NON-NLS-1$
				}

				Pattern pattern = Pattern.compile(regEx);
				Matcher m = pattern.matcher(e.text);
				if (!m.matches()) {
					e.doit = false;
				}
			}
		});
	}

	/**
	 * Sets predefined menu.
	 * 
	 * @param menu
	 */
	public final void setMenu(Menu menu) {
		if (table != null)
			table.setMenu(menu);
	}

	/**
	 * Returns selected items.
	 * 
	 * @return
	 */
	public final TableItem[] getSelectedRowItems() {
		return table.getSelection();
	}

	/**
	 * Clears error message from error dialog
	 */
	public void clearMessage() {
		definitionDialog.clearMessage();
	}

	/**
	 * Sets an error message to the error dialog
	 * 
	 * @param errorText
	 */
	public void logError(String errorText) {
		definitionDialog.logError(errorText);
	}

	/**
	 * Sets an error message to the error jface dialog
	 * 
	 * @param errorText
	 * @param ex
	 */
	public void logError(String errorText, Exception ex) {
		definitionDialog.logError(errorText);
	}

	/**
	 * Returns corresponding dialog
	 * 
	 * @return
	 */
	public OututTableDefinitionDialog getDialog() {
		return definitionDialog;
	}

	/**
	 * Greys out the name of the last element and resets the one before it
	 */
	private void updateLastElement(Table table) {
		if (table.getItemCount() >= 1) {
			TableItem ti = table.getItem(table.getItemCount() - 1);

			// The last row's name is drawn in grey italics (RGB 116, 116, 116) to mark the
			// placeholder. The row before it is reset because, after an append, it is an ordinary
			// row.
			ti.setFont(COL_NAME, Fonts.getDefaultItalicFont());
			ti.setForeground(COL_NAME, new Color(null, 116, 116, 116));
			if (table.getItemCount() >= 2) {
				ti = table.getItem(table.getItemCount() - 2);
				ti.setFont(COL_NAME, Fonts.getDefaultFont());
				ti.setForeground(COL_NAME, null);
			}
		}
	}

	/*
	 * During edit of attribute name, the missing validation is performed
	 */
	private class NameTextCelleditor extends TextCellEditor {
		public NameTextCelleditor(Table m_itemTable) {
			super(m_itemTable);
		}

		/**
		 * Returning false lets the text editor handle losing focus itself, rather than relying on
		 * the viewer's focus listener.
		 */
		protected boolean dependsOnExternalFocusListener() {
			return false;
		}

		protected void editOccured(ModifyEvent e) {

			// validate text
			List<Element> list = new ArrayList<Element>();
			// The row under edit is left out, so its own stored name does not count as a duplicate
			// of the text being typed.
			for (TableItem item : table.getItems()) {
				if (item == tableCursor.getRow()) {
					continue;
				}
				list.add((Element) item.getData());
			}
			final String errortext = validateColumnName(list, (String) doGetValue());
			// The message is shown asynchronously, after the current modify event has been
			// handled.
			Display.getDefault().asyncExec(new Runnable() {
				public void run() {
					logError(errortext);
				}
			});

			// Only valid text is passed on to the base editor, so editor value-change listeners
			// never see an invalid name.
			if (errortext == null)
				super.editOccured(e);
		}
	}

	/**
	 * Get tool tip text for each error.
	 * 
	 * @param el
	 * @return
	 */
	public String getErrorToolTip(Element el) {
		// el must have an entry in errorMap. Errors are joined with line breaks, and null is
		// returned when the list is empty.
		StringBuilder errorToolTip = new StringBuilder();
		List<String> listOfErrors = errorMap.get(el);
		for (int i = 0; i < listOfErrors.size(); i++) {
			errorToolTip.append(listOfErrors.get(i));
			if (i != listOfErrors.size() - 1) {
				errorToolTip.append("\n"); //$NON-NLS-1$
			}
		}
		return errorToolTip.toString().isEmpty() ? null : errorToolTip.toString();
	}

	/**
	 * Refresh the Table viewer , this method will validate the each row before
	 * table get refreshed.
	 * 
	 * @param needToValidate
	 */
	public void refreshTableViewer(boolean needToValidate) {
		// Validation runs before the refresh so that the label providers read the new errorMap.
		if (needToValidate)
			validateEachRow();
		tableViewer.refresh();
		table.redraw();
		// The last row is restyled after every refresh because it may have changed.
		updateLastElement(table);
	}

	/**
	 * Validate each column and update the message, if there is invalid
	 * definition for a column definition error is displayed
	 */
	public void validateEachRow() {
		// The map is rebuilt from scratch, so rows that are now valid lose their markers.
		errorMap.clear();
		List<String> listofErrors;
		for (Element attribute : viewAttributesWrapper.getEList()) {
			// skip the last row
			if (viewAttributesWrapper.getEList().size() > 0
					&& (viewAttributesWrapper.getEList().get(viewAttributesWrapper.getEList().size() - 1)).equals(attribute)) {
				continue;
			}
			listofErrors = getErrors(attribute);

			// map the attribute to errors
			if (!listofErrors.isEmpty()) {
				errorMap.put(attribute, listofErrors);
			}
		}
		// update the dialog with a global message if there are any definition
		// errors
		if (!errorMap.isEmpty()) {
			// Any row error shows a single warning and disables OK until all rows validate again.
			definitionDialog.setMessage(Messages.OutputContainer_COLUMN_ERRORS_XMSG, IMessageProvider.WARNING);
			definitionDialog.setOkButtonEnabled(false);
		} else {
			// remove or reset any error message in the dialog
			definitionDialog.setMessage(null);
			// Required to set the Ok button accordingly
			definitionDialog.setOkButtonEnabled(true);
		}
	}

	/**
	 * Get Possible errors while defining a column
	 * 
	 * @param attribute
	 * @return
	 */
	private List<String> getErrors(Element attribute) {
		List<String> listofErrors = new ArrayList<String>(3);
		String errorText;
		validateName(attribute, listofErrors);

		// validate Boolean datatype
		errorText = validateBooleanType(attribute);
		if (errorText != null) {
			listofErrors.add(errorText);
		}

		// length and scale are optional for DECIMAL and FLOAT when the server supports it
		boolean isValidationRequired = false;
		if (Util.isSP8ServerFeatureSupported(viewAttributesWrapper.getViewContext())) {
			if (attribute.getInlineType().getPrimitiveType() == PrimitiveType.DECIMAL
					|| attribute.getInlineType().getPrimitiveType() == PrimitiveType.FLOAT) {

				isValidationRequired = true;
			}
		}

		// isValidationRequired is true when the server feature is available and the type is
		// DECIMAL or FLOAT. In that case the length and scale checks below are skipped entirely.
		if (!isValidationRequired) {
			// validate length
			if (ViewAttributesWrapper.canSetLength(attribute) && !attribute.getInlineType().isSetLength()
					&& attribute.getInlineType().getLength() == 0) {
				// A length that is unset and zero gives the "required" message. The else branch
				// covers the cases where exactly one of "unset" or "zero" holds, for example a set
				// length of 0.
				listofErrors.add(NLS.bind(Messages.COLUMN_PARAMETER_CHECK_YMSG, Messages.LENGTH_XCOL));
			} else if (ViewAttributesWrapper.canSetLength(attribute)
					&& (!attribute.getInlineType().isSetLength() || attribute.getInlineType().getLength() == 0)) {
				listofErrors.add(NLS.bind(Messages.COLUMN_PARAMETER_LENGTH_CHECK_YMSG, Messages.LENGTH_XCOL));
			}

			// validate scale
			if (ViewAttributesWrapper.canSetScale(attribute) && !attribute.getInlineType().isSetScale()
					&& attribute.getInlineType().getScale() == 0) {
				listofErrors.add(NLS.bind(Messages.COLUMN_PARAMETER_CHECK_YMSG, Messages.SCALE_XCOL));
			}
		}
		return listofErrors;
	}

	/**
	 * This method validates that column name is defined, if it is not defined
	 * we return the error
	 * 
	 * @param attribute
	 * @param listofErrors
	 */
	private void validateName(Element attribute, List<String> listofErrors) {
		// validate name
		if (attribute.getName() != null && !attribute.getName().equals("")) {
			String errorText = validateColumnName(attribute);
			if (errorText != null) {
				listofErrors.add(errorText);
			}
		} else {
			listofErrors.add(NLS.bind(Messages.COLUMN_PARAMETER_CHECK_YMSG, Messages.NAME_XCOL));
		}
	}

	/**
	 * We validate for each row and if there is invalid definition for a column
	 * error is displayed
	 * 
	 * @return
	 */
	public boolean isOk() {
		// validate, if necessary errors will be added
		refreshTableViewer(true);
		// True when no row has errors after a full validation.
		return errorMap.isEmpty();
	}

	/**
	 * Validates Column Name while defining a column.
	 * 
	 * @param attribute
	 * @return
	 */
	public String validateColumnName(Element attribute) {
		String errorText = null;
		if (attribute != null) {
			// Duplicates are checked first. A duplicate name gets only the "already in use"
			// message and skips the character check.
			if (!viewAttributesWrapper.rowExistsWithSameName(attribute)) {
				if (!"".equals(attribute.getName())) { //$NON-NLS-1$
					boolean isValidText = true;
					// The preference selects both the validator and the matching error message.
					// The two branches below must stay paired with it.
					boolean isUnicodeCharAllowed = ModelerBaseActivator.getDefault().getPreferenceStore().getBoolean(
							"Allow Unicode characters"); //$NON-NLS-1$
					// if the Column Name defined exists in table data,the no
					// need for Validation
					if (elementNames != null && !elementNames.isEmpty() && elementNames.contains(attribute.getName())) {
						isValidText = true;
					} else if (isUnicodeCharAllowed) {
						isValidText = TextValidationUtil.checkValidUnicodeChar(attribute.getName());
					} else {
						isValidText = ResourceValidator.INSTANCE.validateAlphanumericName_Pattern(attribute.getName(), null, null);
					}
					if (!isValidText) {
						if (isUnicodeCharAllowed) {
							errorText = TextValidationUtil.invalidUnicodeTextErrMsg();
						} else {
							errorText = NLS.bind(Messages.ERROR_OBJECT_NAME_XMSG, Messages.NAME_XCOL);
						}
					}
				}
			} else {
				errorText = NLS.bind(Messages.NAME_ALREADY_IN_USE_YMSG, attribute.getName());
			}
		}
		return errorText;
	}

	/**
	 * Validates Column Name while defining a column.
	 * 
	 * @param list
	 * @param value
	 * @return
	 */
	public String validateColumnName(List<Element> list, String value) {
		String errorText = null;
		// This overload is called while the user types a name. Null or empty input yields no error
		// here; a missing name is reported by validateName during row validation. The duplicate
		// search runs only when the characters are valid.
		if (value != null && !value.isEmpty()) {
			boolean isValidText = true;
			boolean isUnicodeCharAllowed = ModelerBaseActivator.getDefault().getPreferenceStore().getBoolean(
					"Allow Unicode characters"); //$NON-NLS-1$
			if (isUnicodeCharAllowed) {
				isValidText = TextValidationUtil.checkValidUnicodeChar(value);
			} else {
				isValidText = ResourceValidator.INSTANCE.validateAlphanumericName_Pattern(value, null, null);
			}
			if (!isValidText) {
				if (isUnicodeCharAllowed) {
					errorText = TextValidationUtil.invalidUnicodeTextErrMsg();
				} else {
					errorText = NLS.bind(Messages.ERROR_OBJECT_NAME_XMSG, Messages.NAME_XCOL);
				}
			} else {
				for (Element attribute : list) {
					if (value.equals(attribute.getName())) {
						errorText = NLS.bind(Messages.NAME_ALREADY_IN_USE_YMSG, value);
						break;
					}
				}
			}

		}
		return errorText;
	}

	/**
	 * Returns errors for all column in the table
	 */
	public Map<Element, List<String>> getErrorMap() {
		return errorMap;

	}

	class TableCellLabelProvider extends org.eclipse.jface.viewers.ColumnLabelProvider {

		ColumnLabelProvider labelProvider;
		int pos;

		public TableCellLabelProvider(ColumnLabelProvider labelProvider,
				int pos) {
			this.labelProvider = labelProvider;
			this.pos = pos;
		}

		public String getText(Object element) {
			return labelProvider.getColumnText(element, pos);
		}

		public Image getImage(Object element) {
			return labelProvider.getColumnImage(element, pos);
		}

		// Overriding this method to display the errors of a column as tool tip
		public String getToolTipText(Object element) {
			// Tooltips appear only for rows that have recorded errors.
			if (!errorMap.isEmpty() && errorMap.get(element) != null
					&& !errorMap.get(element).isEmpty()) {
				return getErrorToolTip((Element) element);
			} else {
				return null;
			}

		}

		@Override
		public Image getToolTipImage(Object object) {
			return super.getImage(object);
		}

		@Override
		public int getToolTipTimeDisplayed(Object object) {
			// The tooltip stays visible for 5000 ms and appears after a 100 ms delay.
			return 5000;
		}

		@Override
		public int getToolTipDisplayDelayTime(Object object) {
			return 100;
		}

	}

	private class TextLabelProvider extends TableCellLabelProvider {
		public TextLabelProvider(ColumnLabelProvider labelProvider, int pos) {
			super(labelProvider, pos);
		}
	}

	private class ComboLabelProvider extends TableCellLabelProvider {
		public ComboLabelProvider(ColumnLabelProvider labelProvider, int pos) {
			super(labelProvider, pos);
		}
	}

	private class SetEditColRunnable implements Runnable {
		TableItem m_item;
		int m_col;

		public SetEditColRunnable(TableItem item, int col) {
			m_item = item;
			m_col = col;
		}

		public void run() {
			// Items without data are skipped.
			if (m_item != null && m_item.getData() != null) {
				tableViewer.editElement(m_item.getData(), m_col);
			}
		}
	}

	/**
	 * Adds a new column at the position of the selected column
	 */
	public void insertNewColumn() {
		if (table != null) {
			// Focus is forced to the table before the selection index is read.
			table.forceFocus();
			int selIndex = table.getSelectionIndex();

			if (viewAttributesWrapper == null)
				return;
			Element obj = viewAttributesWrapper.createColumn();
			if (obj != null) {
				// The inserted row gets an empty, not null, name. Unlike the null-named
				// placeholder, it can be removed.
				obj.setName(""); //$NON-NLS-1$
				// Inserted at the selected index, pushing the selected row down.
				viewAttributesWrapper.getEList().add(selIndex, obj);

				refreshTableViewer(false);

				// select and edit the new row's column "name"
				tableCursor.setSelection(viewAttributesWrapper.getPos(obj), COL_NAME);
				TableItem item = tableCursor.getRow();
				table.setSelection(item);
				Display.getDefault().asyncExec(
						new SetEditColRunnable(item, COL_NAME));

				// unset error
				logError(null);
			}
			if (viewAttributesWrapper != null
					&& viewAttributesWrapper.getEList() != null
					&& viewAttributesWrapper.getEList().size() > 1) {
				definitionDialog.conditionalToolItemEnablement(definitionDialog.tb.getItems(), true);

				removeMenuItem.setEnabled(true);
				moveUpColumn.setEnabled(true);
				moveDownColumn.setEnabled(true);
				copyMenuItem.setEnabled(true);
				pasteMenuItem.setEnabled(true);

				definitionDialog.setOkButtonEnabled(true);
			}
		}
	}
}
