package com.sap.ndb.studio.ui.viewers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.core.runtime.ListenerList;
import org.eclipse.jface.util.SafeRunnable;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.CellLabelProvider;
import org.eclipse.jface.viewers.CheckStateChangedEvent;
import org.eclipse.jface.viewers.DecoratingLabelProvider;
import org.eclipse.jface.viewers.EditingSupport;
import org.eclipse.jface.viewers.IBaseLabelProvider;
import org.eclipse.jface.viewers.ICheckStateListener;
import org.eclipse.jface.viewers.ICheckable;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.TreeViewerColumn;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Item;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TreeColumn;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.swt.widgets.Widget;

import com.sap.ndb.studio.ui.viewers.ExtendedViewerColumnDescription.COLUMNTYPE;
import com.sap.ndb.studio.ui.viewers.ExtendedViewerSorter.SORT_ORDER;
import com.sap.ndb.studio.ui.viewers.IExtendedViewer.CHECK_STATE;

/**
 * Wraps one JFace table or tree column and adds sorting by header click and a check-box column.
 * For a CHECK column, each item's state is stored as SWT item data under the description ID, so
 * only items the viewer has already created carry a state.
 */
public class ExtendedViewerColumn implements SelectionListener, ICheckable {

	private IExtendedViewer viewer;
	private ExtendedViewerColumnDescription description;
	private int number; // column number displayed
	private ExtendedViewerSorter columnSorter; // default sorter for the column
	private ExtendedViewerSorter currentColumnSorter; // current sorter  
	private CellLabelProvider cellLabelProvider;
	boolean keepSortOrder;
	private ViewerColumn column; // table or tree column
	private Object data; // column data
	private int maxCheckedItems; // maximal number of checked items in the viewer, 1 column at a time
	private Object lastCheckedElement;
	private ListenerList checkStateListeners;
	private ArrayList<Object> noList;
	private List<Object> yesList;
	private ArrayList<Object> disabledList;
	private ArrayList<Object> hiddenList;
	private TextCellEditor editor;
	private int preserveColumnWidth;

	/**
	 * Constructor
	 *
	 * @param viewer the column viewer
	 * @param description the description of the column
	 */
	public ExtendedViewerColumn(IExtendedViewer viewer, ExtendedViewerColumnDescription description) {
		this(viewer, description, viewer.getColumnCount());
	}

	/**
	 * Constructor
	 *
	 * @param viewer the column viewer
	 * @param description the description of the column
	 * @param index the position at which the column should be added
	 */
	public ExtendedViewerColumn(IExtendedViewer viewer, ExtendedViewerColumnDescription description, int index) {
		this.viewer = viewer;
		this.description = description;
		// A hidden description creates no widget column, so column stays null. The widget-backed
		// getters then return null, "" or 0, and pack, setText, setWidth and setData do nothing.
		if(description.isHidden() == false) {
			if(viewer instanceof TreeViewer) {
				addTreeColumn(index);
			} else if(viewer instanceof TableViewer) {
				addTableColumn(index);
			}
		}
		// The sorter is set after the column exists, so setSorter can attach the header selection
		// listener. For a hidden column the sorter is stored but no listener is attached.
		if(description.isSorter()) {
			setSorter(new InvertableColumnSorter());
		}
		data = null;
		maxCheckedItems = 1;
		lastCheckedElement = null;
		checkStateListeners = new ListenerList();
		// The save and restore lists exist only for CHECK columns. saveSelection and
		// restoreSelection check the same type before touching them.
		if(getDescription().getColumnType() == COLUMNTYPE.CHECK) {
			noList = new ArrayList<Object>();
			yesList = new ArrayList<Object>();
			disabledList = new ArrayList<Object>();
			hiddenList = new ArrayList<Object>();
		}
	}

	/**
	 * Returns the description
	 * 
	 * @return the description
	 */
	public ExtendedViewerColumnDescription getDescription() {
		return description;
	}

	/**
	 * Pack the column.
	 */
	public void pack() {
		if(column instanceof TreeViewerColumn) {
			((TreeViewerColumn)column).getColumn().pack();
		} else if(column instanceof TableViewerColumn) {
			((TableViewerColumn)column).getColumn().pack();
		}
	}

	/**
	 * Adds a listener for checkbox changes of this column in this viewer.
	 * Has no effect if an identical listener is already registered.
	 * 
	 * @param listener a checkbox state listener
	 */
	public void addCheckStateListener(ICheckStateListener listener) {
		checkStateListeners.add(listener);
	}

	/**
	 * Removes a listener for checkbox changes of this column in this viewer.
	 * Has no affect if an identical listener is not registered.
	 * 
	 * @param listener a checkbox state listener
	 */
	public void removeCheckStateListener(ICheckStateListener listener) {
		checkStateListeners.remove(listener);
	}

	//-----------------------------------------------------------------------------
	// implementation of interface ICheckable
	//-----------------------------------------------------------------------------

	/**
	 * Get the check state of a specific element
	 * 
	 * @param element the element for which the check state should be found
	 * @return <code>true</code> if the check state is YES, <code>false</code> otherwise
	 */
	public boolean getChecked(Object element) {
		// DISABLED and HIDDEN both report false.
		CHECK_STATE checkState = getCheckStateForElement(element);
		if(checkState == CHECK_STATE.YES) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Sets the check state of an element in this viewer.
	 * 
	 * @param element The element which should be checked
	 * @param state <code>true</code> to check the element, <code>false</code> to uncheck it
	 * @return <code>true</code> if the check state is YES, <code>false</code> otherwise.
	 */
	public boolean setChecked(Object element, boolean state) {
		// The return value echoes the requested state, not whether any item was found.
		if(state) {
			setCheckedElements(new Object[] {element}, CHECK_STATE.YES);
			return true;
		} else {
			setCheckedElements(new Object[] {element}, CHECK_STATE.NO);
			return false;
		}
	}

	/**
	 * Get the maximal number of items which can be checked for this column in the viewer.
	 * 
	 * @return the maximal number of checked items
	 */
	public int getMaxCheckedItems() {
		return maxCheckedItems;
	}

	/**
	 * Set the maximal number of items which can be checked for this column in the viewer.
	 * 
	 * @param maxCheckedItems the maximal number of checked items
	 */
	public void setMaxCheckedItems(int maxCheckedItems) {
		this.maxCheckedItems = maxCheckedItems;
	}
	/**
	 * Get all checked elements among the items returned by the viewer. Only items that
	 * are already created are searched, so it is not ensured that the method will find
	 * all checked elements in the viewer.
	 *
	 * @return all the checked elements. The result is empty if this is not a check
	 * column or there are no items checked.
	 */
	public Object[] getCheckedElements() {
		ArrayList<Object> result =  new ArrayList<Object>();
		if(getDescription().getColumnType() == COLUMNTYPE.CHECK) {
			// Only top-level or created items returned by the viewer are scanned. Items with no
			// element are skipped.
			Object[] items = viewer.getItems();
			for(Object item : items) {
				if(item instanceof Widget) {
					Widget w = (Widget)item;
					Object data = w.getData(getDescription().getID());
					if(data instanceof CHECK_STATE) {
						CHECK_STATE checkState = (CHECK_STATE)data;
						if(checkState == CHECK_STATE.YES) {
							Object element = w.getData();
							if(element != null) {
								result.add(element);
							}
						}
					}
				}
			}
		}
		return result.toArray(new Object[result.size()]);
	}

	/**
	 * Returns a list of elements corresponding to checked nodes of the child items of the tree
	 *
	 * @param parentElement the parent element
	 * @return the array of checked elements
	 */
	public Object[] getCheckedElements(Object parentElement) {
		ArrayList<Object> result =  new ArrayList<Object>();
		if(getDescription().getColumnType() == COLUMNTYPE.CHECK) {
			// Only direct children of the parent's tree item are examined. For a table viewer the
			// item is not a TreeItem, so the result is empty.
			Item parentItem = viewer.getItem(parentElement);
			if(parentItem instanceof TreeItem) {
				Object[] items = ((TreeItem)parentItem).getItems();
				for(Object item : items) {
					if(item instanceof Widget) {
						Widget w = (Widget)item;
						Object data = w.getData(getDescription().getID());
						if(data instanceof CHECK_STATE) {
							CHECK_STATE checkState = (CHECK_STATE)data;
							if(checkState == CHECK_STATE.YES) {
								Object element = w.getData();
								if(element != null) {
									result.add(element);
								}
							}
						}
					}
				}
			}
		}
		return result.toArray(new Object[result.size()]);
	}

	/**
	 * Sets the checked state in this column of the elements and requests a label update
	 * for every changed element.
	 *
	 * @param elements Items to set the checked state.
	 * @param checkState the new state to set for the element(s); see <code>CHECK_STATE</code>
	 */
	public void setCheckedElements(Object[] elements, CHECK_STATE checkState) {
		if(getDescription().getColumnType() == COLUMNTYPE.CHECK) {
			// Arrays.asList matching uses equals. This sets state directly, without checking
			// maxCheckedItems or touching lastCheckedElement. Elements without a created item are
			// skipped.
			List<Object> list = Arrays.asList(elements);
			Object[] items = viewer.getItems();
			for(Object item : items) {
				if(item instanceof Widget) {
					Widget w = (Widget)item;
					Object element = w.getData();
					if(element != null) {
						if(list.contains(element)) {
							w.setData(getDescription().getID(), checkState);
							viewer.update(element);
						}
					}
				}
			}
		}
	}

	/**
	 * Returns the check state for a given element in this column in this viewer.
	 *
	 * @param element the element
	 * @return the check state
	 * @see CHECK_STATE
	 */
	public CHECK_STATE getCheckStateForElement(Object element) {
		// Returns NO for a non-CHECK column, for an element with no created item, and for an item
		// with no stored state. The first item whose data equals the element decides the result.
		if(getDescription().getColumnType() == COLUMNTYPE.CHECK) {
			Object[] items = viewer.getItems();
			for(Object item : items) {
				if(item instanceof Widget) {
					Widget w = (Widget)item;
					Object element2 = w.getData();
					if(element2 != null) {
						if(element2.equals(element)) {
							Object checkState = w.getData(getDescription().getID());
							if(checkState instanceof CHECK_STATE) {
								return (CHECK_STATE)checkState;
							}
						}
					}
				}
			}
		}
		return CHECK_STATE.NO;
	}

	/**
	 * Handle the checkbox state changed.
	 *
	 * @param item the item which changes the state
	 */
	public void handleItemClick(Object item) {
		// Clicking toggles NO and YES. DISABLED and HIDDEN stay as they are. An item with no
		// stored state counts as NO and becomes YES.
		if(getDescription().getColumnType() == COLUMNTYPE.CHECK) {
			if(item instanceof Widget) {
				Widget w = (Widget)item;
				Object element = w.getData();
				if(element != null) {
					CHECK_STATE oldCheckState = CHECK_STATE.NO;
					CHECK_STATE newCheckState = CHECK_STATE.YES;
					Object data = w.getData(getDescription().getID());
					if(data instanceof CHECK_STATE) {
						oldCheckState = (CHECK_STATE)data;
						switch(oldCheckState) {
						case NO:
							newCheckState = CHECK_STATE.YES;
							break;
						case YES:
							newCheckState = CHECK_STATE.NO;
							break;
						case DISABLED:
						case HIDDEN:
							newCheckState = oldCheckState;
							break;
						}
					}
					// Enforces maxCheckedItems by giving up the previously clicked element. With a
					// limit of 1 and A checked, clicking B unchecks A and checks B. The count only
					// covers created items.
					if(newCheckState == CHECK_STATE.YES) {
						// check yes request
						Object[] elements = getCheckedElements();
						if(elements.length >= maxCheckedItems) {
							// uncheck last checked element if exists
							if(lastCheckedElement == null) {
								// can't uncheck - don't allow more items to be checked
								return;
							} else {
								setChecked(lastCheckedElement, false);
							}
						}
						// Only elements checked by a click are remembered. setCheckedElements
						// never updates this field.
						lastCheckedElement = element;
					}
					// set new check state
					w.setData(getDescription().getID(), newCheckState);
					// update elements
					viewer.update(element);
					// Listeners are told only about user clicks. setChecked and setCheckedElements
					// change state silently.
					fireCheckStateChanged(new CheckStateChangedEvent(this, element, newCheckState == CHECK_STATE.YES));
				}
			}
		}
	}

	/**
	 * Save selection
	 */
	public void saveSelection() {
		if(getDescription().getColumnType() == COLUMNTYPE.CHECK) {
			Object[] items = viewer.getItems();
			for(Object item : items) {
				if(item instanceof Widget) {
					Widget w = (Widget)item;
					Object element = w.getData();
					if(element != null) {
						Object data = w.getData(getDescription().getID());
						if(data instanceof CHECK_STATE) {
							CHECK_STATE checkState = (CHECK_STATE)data;
							// Lists are appended to and not cleared here. Saving twice before a
							// restore records elements twice.
							switch(checkState) {
							case NO:
								noList.add(element);
								break;
							case YES:
								yesList.add(element);
								break;
							case DISABLED:
								disabledList.add(element);
								break;
							case HIDDEN:
								hiddenList.add(element);
								break;
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Restore selection
	 */
	public void restoreSelection() {
		if(getDescription().getColumnType() == COLUMNTYPE.CHECK) {
			Object[] items = viewer.getItems();
			for(Object item : items) {
				if(item instanceof Widget) {
					Widget w = (Widget)item;
					Object element = w.getData();
					if(element != null) {
						// NO is tested before YES, so an element saved in more than one list is
						// restored as the first match. Elements found in no list keep their
						// current state but are still updated.
						if(noList.contains(element)) {
							w.setData(getDescription().getID(), CHECK_STATE.NO);
						} else if(yesList.contains(element)) {
							w.setData(getDescription().getID(), CHECK_STATE.YES);
						} else if(disabledList.contains(element)) {
							w.setData(getDescription().getID(), CHECK_STATE.DISABLED);
						} else if(hiddenList.contains(element)) {
							w.setData(getDescription().getID(), CHECK_STATE.HIDDEN);
						}
						viewer.update(element);
					}
				}
			}
			// clear lists
			noList.clear();
			yesList.clear();
			disabledList.clear();
			hiddenList.clear();
		}
	}

	/**
	 * Returns the viewer of the column.
	 *
	 * @return the viewer
	 */
	public IExtendedViewer getViewer() {
		return viewer;
	}

	/**
	 * Returns the number of the column in the table.
	 *
	 * @return the column number
	 */
	public int getNumber() {
		return number;
	}

	/**
	 * Sets the column number.
	 *
	 * @param number the column number
	 */
	public void setNumber(int number) {
		this.number = number;
	}

	/**
	 * Returns the column data.
	 * 
	 *@return the data
	 */
	public Object getData() {
		return data;
	}

	/**
	 * Sets the column data.
	 * 
	 * @param data
	 */
	public void setData(Object data) {
		this.data = data;
	}

	/**
	 * Returns the data according to key.
	 * 
	 * @param key
	 * @return the data.
	 */
	public Object getData(String key) {
		// Keyed data lives on the SWT column and is separate from the data field returned by
		// getData().
		if(column instanceof TreeViewerColumn) {
			return ((TreeViewerColumn)column).getColumn().getData(key);
		} else if(column instanceof TableViewerColumn) {
			return ((TableViewerColumn)column).getColumn().getData(key);
		}
		return null;
	}
	/**
	 * Sets the data according to key.
	 * 
	 * @param key
	 * @param value
	 */
	public void setData(String key, Object value) {
		if(column instanceof TreeViewerColumn) {
			((TreeViewerColumn)column).getColumn().setData(key, value);
		} else if(column instanceof TableViewerColumn) {
			((TableViewerColumn)column).getColumn().setData(key, value);
		}
	}

	/**
	 * Returns the default sorter of the column
	 * 
	 * @return the sorter
	 */
	public ExtendedViewerSorter getSorter() {
		return columnSorter;
	}

	/**
	 * Set the default sorter of the column
	 * 
	 * @param sorter
	 */
	public void setSorter(ExtendedViewerSorter sorter) {
		columnSorter = sorter;
		currentColumnSorter = sorter;
		if(column instanceof TreeViewerColumn) {
			setTreeSorter(((TreeViewerColumn)column).getColumn(), sorter);
		} else if(column instanceof TableViewerColumn) {
			setTableSorter(((TableViewerColumn)column).getColumn(), sorter);
		}
	}

	/**
	 * Choose the sorter
	 */
	public void chooseSorter() {
		if(column instanceof TreeViewerColumn) {
			((TreeViewer)viewer).getTree().setSortColumn(((TreeViewerColumn)column).getColumn());
			// The header arrow follows the current sorter's order. Any order other than ASCENDING
			// or DESCENDING leaves the arrow direction unchanged.
			switch(currentColumnSorter.getSortOrder()) {
			case ASCENDING:
				((TreeViewer)viewer).getTree().setSortDirection(SWT.UP);
				break;
			case DESCENDING:
				((TreeViewer)viewer).getTree().setSortDirection(SWT.DOWN);
				break;
			}
			((TreeViewer)viewer).setSorter(currentColumnSorter);
		} else if(column instanceof TableViewerColumn) {
			((TableViewer)viewer).getTable().setSortColumn(((TableViewerColumn)column).getColumn());
			switch(currentColumnSorter.getSortOrder()) {
			case ASCENDING:
				((TableViewer)viewer).getTable().setSortDirection(SWT.UP);
				break;
			case DESCENDING:
				((TableViewer)viewer).getTable().setSortDirection(SWT.DOWN);
				break;
			}
			((TableViewer)viewer).setSorter(currentColumnSorter);
		}
	}

	/**
	 * Choose the sorter
	 *
	 * @param sortOrder the current sort order
	 */
	public void chooseSorter(SORT_ORDER sortOrder) {
		ExtendedViewerSorter newSorter = null;
		// ASCENDING uses the default sorter and DESCENDING its inverted form. Both need a sorter
		// to have been set.
		switch(sortOrder) {
		case ASCENDING:
			newSorter = columnSorter;
			break;
		case DESCENDING:
			newSorter = columnSorter.getInvertableSorter();
			break;
		}
		currentColumnSorter = newSorter;
		if(column instanceof TreeViewerColumn) {
			((TreeViewer)viewer).getTree().setSortColumn(((TreeViewerColumn)column).getColumn());
			switch(sortOrder) {
			case ASCENDING:
				((TreeViewer)viewer).getTree().setSortDirection(SWT.UP);
				break;
			case DESCENDING:
				((TreeViewer)viewer).getTree().setSortDirection(SWT.DOWN);
				break;
			}
			((TreeViewer)viewer).setSorter(currentColumnSorter);
		} else if(column instanceof TableViewerColumn) {
			((TableViewer)viewer).getTable().setSortColumn(((TableViewerColumn)column).getColumn());
			switch(sortOrder) {
			case ASCENDING:
				((TableViewer)viewer).getTable().setSortDirection(SWT.UP);
				break;
			case DESCENDING:
				((TableViewer)viewer).getTable().setSortDirection(SWT.DOWN);
				break;
			}
			((TableViewer)viewer).setSorter(currentColumnSorter);
		}
	}

	/**
	 * Sort the column
	 */
	public void sort() {
		if(column instanceof TreeViewerColumn) {
			// Expanded elements are saved first because installing a new sorter refreshes the
			// tree. They are restored afterwards.
			Object[] expandedElements = ((TreeViewer)viewer).getExpandedElements();
			sortTreeColumn();
			((TreeViewer)viewer).setExpandedElements(expandedElements);
		} else if(column instanceof TableViewerColumn) {
			sortTableColumn();
		}
	}

	/**
	 * Remove the column
	 */
	public void remove() {
		if(column instanceof TreeViewerColumn) {
			TreeViewerColumn tvc = (TreeViewerColumn)column;
			// The other columns' widths are captured before dispose and reapplied after it, so
			// each surviving column keeps its width. With widths 100, 50 and 80, removing the
			// middle one reapplies 100 and 80. The array size assumes this column is still in the
			// tree.
			int[] widths = new int[((TreeViewer)viewer).getTree().getColumnCount() - 1];
			int n = 0;
			TreeColumn[] cols = ((TreeViewer)viewer).getTree().getColumns();
			for(TreeColumn col : cols) {
				if(tvc.getColumn().equals(col) == false) {
					widths[n] = col.getWidth();
					n++;
				}
			}
			tvc.getColumn().dispose();
			cols = ((TreeViewer)viewer).getTree().getColumns();
			for(int i = 0; i < cols.length; i++) {
				cols[i].setWidth(widths[i]);
			}
		} else if(column instanceof TableViewerColumn) {
			TableViewerColumn tvc = (TableViewerColumn)column;
			// Same as the tree case. Widths of the remaining columns are recorded before dispose
			// and written back in their new order.
			int[] widths = new int[((TableViewer)viewer).getTable().getColumnCount() - 1];
			int n = 0;
			TableColumn[] cols = ((TableViewer)viewer).getTable().getColumns();
			for(TableColumn col : cols) {
				if(tvc.getColumn().equals(col) == false) {
					widths[n] = col.getWidth();
					n++;
				}
			}
			tvc.getColumn().dispose();
			cols = ((TableViewer)viewer).getTable().getColumns();
			for(int i = 0; i < cols.length; i++) {
				cols[i].setWidth(widths[i]);
			}
		}
	}

	/**
	 * Get the text
	 * 
	 * @return the text
	 */
	public String getText() {
		if(column instanceof TreeViewerColumn) {
			return ((TreeViewerColumn)column).getColumn().getText();
		} else if(column instanceof TableViewerColumn) {
			return ((TableViewerColumn)column).getColumn().getText();
		}
		return "";
	}

	/**
	 * Set the text
	 * 
	 * @param text the text
	 */
	public void setText(String text) {
		if(column instanceof TreeViewerColumn) {
			((TreeViewerColumn)column).getColumn().setText(text);
		} else if(column instanceof TableViewerColumn) {
			((TableViewerColumn)column).getColumn().setText(text);
		}
	}

	/**
	 * Gets the width of the column
	 * 
	 * @return the width
	 */
	public int getWidth() {
		if(column instanceof TreeViewerColumn) {
			return ((TreeViewerColumn)column).getColumn().getWidth();
		} else if(column instanceof TableViewerColumn) {
			return ((TableViewerColumn)column).getColumn().getWidth();
		}
		return 0;
	}

	/**
	 * Sets the width
	 * 
	 * @param width the width
	 */
	public void setWidth(int width) {
		if(column instanceof TreeViewerColumn) {
			((TreeViewerColumn)column).getColumn().setWidth(width);
		} else if(column instanceof TableViewerColumn) {
			((TableViewerColumn)column).getColumn().setWidth(width);
		}
	}

	/**
	 * Preserve the column width
	 */
	public void preserveColumnWidth() {
		preserveColumnWidth = getWidth();
	}

	/**
	 * Get the preserve column width
	 * 
	 * @return the preserve column width
	 */
	public int getPreserveColumnWidth() {
		return preserveColumnWidth;
	}

	/**
	 * Gets the celleditor for a column
	 * 
	 * @return the celleditor
	 */
	public CellEditor getCellEditor() {
		return editor;
	}

	/**
	 * Gets the labelprovider for a column
	 * 
	 * @return the labelprovider
	 */
	public CellLabelProvider getCellLabelProvider() {
		return cellLabelProvider;
	}

	/**
	 * Sets the labelprovider for a column
	 * 
	 * @param cellLabelProvider the labelprovider
	 */
	public void setCellLabelProvider(CellLabelProvider cellLabelProvider) {
		column.setLabelProvider(cellLabelProvider);
	}

	/**
	 * Sets the editingsupport for a column
	 * 
	 * @param editingSupport the editingsupport
	 */
	public void setEditingSupport(EditingSupport editingSupport) {
		column.setEditingSupport(editingSupport);
	}

	//-----------------------------------------------------------------------------
	// interface implementation of SelectionListener
	//-----------------------------------------------------------------------------

	/**
	 * @see org.eclipse.swt.events.SelectionListener#widgetSelected(org.eclipse.swt.events.SelectionEvent)
	 */
	public void widgetSelected(SelectionEvent e) {
		sort();
	}

	/**
	 * @see org.eclipse.swt.events.SelectionListener#widgetDefaultSelected(org.eclipse.swt.events.SelectionEvent)
	 */
	public void widgetDefaultSelected(SelectionEvent e) {
	}

	//-----------------------------------------------------------------------------
	// internal methods
	//-----------------------------------------------------------------------------

	// creates a tree column
	private void addTreeColumn(int index) {
		TreeViewerColumn tvc = new TreeViewerColumn((TreeViewer)viewer, SWT.NONE, index);
		final TreeColumn tc = tvc.getColumn();
		tc.setText(description.getLabel());
		tc.setWidth(description.getWidth());
		tc.setToolTipText(description.getToolTip());
		switch(description.getAlignment()) {
		case LEFT:
			tc.setAlignment(SWT.LEFT);
			break;
		case CENTER:
			tc.setAlignment(SWT.CENTER);
			break;
		case RIGHT:
			tc.setAlignment(SWT.RIGHT);
			break;
		}
		tc.setResizable(true);
		tc.setMoveable(!description.isFixed());
		// The widget's default data points back to this object, so a TreeColumn can be mapped to
		// its ExtendedViewerColumn.
		tc.setData(this);

		if(description.isFilter()) {
			editor = new TextCellEditor(((TreeViewer)viewer).getTree());
			editor.setValidator(new FilterRowCellEditorValidator());
		}

		if(description.isOwnerdraw()) {
			// init owner draw label provider for column that is owner drawn
			cellLabelProvider = viewer.getOwnerdrawLabelProvider(this);
		} else {
			// init the default labelprovider
			cellLabelProvider = new ExtendedViewerCellLabelProvider(this);
		}
		tvc.setLabelProvider(cellLabelProvider);

		column = tvc;
		// Records the column count minus one after creation. With three columns this gives 2,
		// whatever index was passed.
		number = ((TreeViewer)viewer).getTree().getColumnCount() - 1;
	}

	private void setTreeSorter(TreeColumn column, ExtendedViewerSorter sorter) {
		if(sorter != null) {
			// Passing null detaches header clicks, so the column no longer sorts.
			column.addSelectionListener(this);
		} else {
			column.removeSelectionListener(this);
		}
	}

	// sorts a tree column
	private void sortTreeColumn() {
		ExtendedViewerSorter newSorter;
		// A second click on the current sort column inverts the viewer's active sorter, which must
		// be an ExtendedViewerSorter. A click on another column uses its last sorter if
		// keepSortOrder is set, otherwise its default ascending sorter.
		if(((TreeViewer)viewer).getTree().getSortColumn() == ((TreeViewerColumn)column).getColumn()) {
			newSorter = ((ExtendedViewerSorter)viewer.getSorter()).getInvertableSorter();
		} else {
			if(keepSortOrder) {
				newSorter = currentColumnSorter;
			} else {
				newSorter = columnSorter;
			}
		}
		currentColumnSorter = newSorter;
		chooseSorter();
	}

	// creates a table column
	private void addTableColumn(int index) {
		TableViewerColumn tvc = new TableViewerColumn((TableViewer)viewer, SWT.NONE, index);
		final TableColumn tc = tvc.getColumn();
		tc.setText(description.getLabel());
		tc.setWidth(description.getWidth());
		switch(description.getAlignment()) {
		case LEFT:
			tc.setAlignment(SWT.LEFT);
			break;
		case CENTER:
			tc.setAlignment(SWT.CENTER);
			break;
		case RIGHT:
			tc.setAlignment(SWT.RIGHT);
			break;
		}
		tc.setResizable(true);
		tc.setMoveable(!description.isFixed());
		tc.setData(this);

		if(description.isFilter()) {
			editor = new TextCellEditor(((TableViewer)viewer).getTable());
			editor.setValidator(new FilterRowCellEditorValidator());
		}

		if(description.isOwnerdraw()) {
			// init owner draw label provider for column that is owner drawn
			cellLabelProvider = viewer.getOwnerdrawLabelProvider(this);
		} else {
			// init the default labelprovider
			cellLabelProvider = new ExtendedViewerCellLabelProvider(this);
		}
		tvc.setLabelProvider(cellLabelProvider);

		column = tvc;
		// Records the column count minus one after creation, regardless of the insertion index.
		number = ((TableViewer)viewer).getTable().getColumnCount() - 1;
	}

	private void setTableSorter(TableColumn column, ExtendedViewerSorter sorter) {
		if(sorter != null) {
			column.addSelectionListener(this);
		} else {
			column.removeSelectionListener(this);
		}
	}

	// sorts a table column
	private void sortTableColumn() {
		ExtendedViewerSorter newSorter;
		// Same rule as the tree case. Clicking the active sort column flips its direction;
		// clicking another column uses keepSortOrder to choose between the last and the default
		// sorter.
		if(((TableViewer)viewer).getTable().getSortColumn() == ((TableViewerColumn)column).getColumn()) {
			newSorter = ((ExtendedViewerSorter)viewer.getSorter()).getInvertableSorter();
		} else {
			if(keepSortOrder) {
				newSorter = currentColumnSorter;
			} else {
				newSorter = columnSorter;
			}
		}
		currentColumnSorter = newSorter;
		chooseSorter();
	}

	// fires check state changed events
	private void fireCheckStateChanged(final CheckStateChangedEvent event) {
		// Listeners are copied into an array before the calls. SafeRunnable makes sure an
		// exception in one listener does not stop the others from being notified.
		Object[] array = checkStateListeners.getListeners();
		for (int i = 0; i < array.length; i++) {
			final ICheckStateListener l = (ICheckStateListener) array[i];
			SafeRunnable.run(new SafeRunnable() {
				@Override
				public void run() {
					l.checkStateChanged(event);
				}
			});
		}
	}

	//-----------------------------------------------------------------------------
	// class InvertableColumnSorter
	//-----------------------------------------------------------------------------
	private class InvertableColumnSorter extends ExtendedViewerInvertableSorter {

		@Override
		public int compare(Viewer viewer, Object e1, Object e2) {
			// A DecoratingLabelProvider is unwrapped so the comparison reaches the
			// IExtendedViewerLabelProvider underneath. Rows are compared by this column's value,
			// looked up by description ID, not by the displayed text.
			IBaseLabelProvider labelProvider = ((IExtendedViewer)viewer).getLabelProvider();
			if(labelProvider instanceof DecoratingLabelProvider) {
				labelProvider = ((DecoratingLabelProvider)labelProvider).getLabelProvider();
			}
			return compareObject(((IExtendedViewerLabelProvider)labelProvider).getColumnValue(e1, ExtendedViewerColumn.this.description.getID()), ((IExtendedViewerLabelProvider)labelProvider).getColumnValue(e2, ExtendedViewerColumn.this.description.getID()));
		}
	}
}
