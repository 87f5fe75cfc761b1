/*
 * Builds a two-row filter strip for a data table, backed by a RichDataTableFilter built for
 * R10ModelEntry. The first row holds one read-only combo per column that picks the filter type;
 * the second row holds a text box with the search value. Choosing in a combo stores the type and
 * at once notifies every registered IFilterTableListener. Typing stores the search text on each
 * key release, but listeners are only notified when Return is pressed. createCombo and
 * createSearchBox lay each control over the cell at the given column position of its row, and the
 * setSearchParameter methods fill a filter from code without notifying listeners.
 */
package com.sap.ndb.studio.hampton.r10.views;

import com.sap.ndb.studio.hampton.common.richDataTable.RichDataTableColumn;
import com.sap.ndb.studio.hampton.common.richDataTable.RichDataTableFilter;
import com.sap.ndb.studio.hampton.common.richDataTable.annotations.RichColumn;
import com.sap.ndb.studio.hampton.r10.R10ModelEntry;
import com.sap.ndb.studio.hampton.r10.i18n.Messages;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.custom.TableEditor;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.events.TraverseEvent;
import org.eclipse.swt.events.TraverseListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;

/**
 * This class represents the filter component and contains the corresponding parts for painting within the SWT view
 */
public class FilterTable {
	/**
	 * Its two rows are created in the constructor, so the combo row is always row 0 and the search
	 * row is row 1.
	 */
	private Table table;
	private GridData gridFilter;
	
	private RichDataTableFilter richFilter;
	/**
	 * Combos in creation order; getComboByName searches them one by one by their id data.
	 */
	private List<CCombo> combos;
	/**
	 * Search boxes keyed by column key; the LinkedHashMap keeps creation order.
	 */
	private Map<String, Text> searchboxes;
	
	private TableItem itemCombo;
	private TableItem itemSearch;
	
	private ArrayList<IFilterTableListener> listeners;
	
	/**
	 * Display strings for numeric columns, index-aligned with filtersNumeric, so a combo's
	 * selection index picks the FilterType directly: index 3 maps to BETWEEN.
	 */
	final String[] itemsNumeric = {
			RichDataTableFilter.FilterType.SMALLER.toString(), 
			RichDataTableFilter.FilterType.GREATER.toString(), 
			RichDataTableFilter.FilterType.EQUAL.toString(), 
			RichDataTableFilter.FilterType.BETWEEN.toString()};
	final RichDataTableFilter.FilterType[] filtersNumeric = {
			RichDataTableFilter.FilterType.SMALLER, 
			RichDataTableFilter.FilterType.GREATER, 
			RichDataTableFilter.FilterType.EQUAL, 
			RichDataTableFilter.FilterType.BETWEEN};
	
	/**
	 * Text and boolean columns offer two choices, index-aligned with filtersText: index 0 is
	 * SEARCH and index 1 is EQUAL.
	 */
	final String[] itemsText = {
			RichDataTableFilter.FilterType.SEARCH.toString(),
			RichDataTableFilter.FilterType.EQUAL.toString()};
	final RichDataTableFilter.FilterType[] filtersText = {
			RichDataTableFilter.FilterType.SEARCH, 
			RichDataTableFilter.FilterType.EQUAL}; 
	
	/**
	 * Constructor for FilterTable
	 * 
	 * @param parent the parent SWT component
	 */
	public FilterTable(Composite parent) {
		listeners = new ArrayList<IFilterTableListener>();
		combos = new ArrayList<CCombo>();
		searchboxes = new LinkedHashMap<String, Text>();
		richFilter = new RichDataTableFilter(R10ModelEntry.class);
		
		table = new Table(parent, SWT.MULTI | SWT.NO_SCROLL | SWT.BORDER | SWT.FULL_SELECTION);
		gridFilter = new GridData();
		table.setLayoutData(gridFilter);
		table.setHeaderVisible(true);
		table.setLinesVisible(true);
		itemCombo = new TableItem(table, SWT.NULL);
		itemSearch = new TableItem(table, SWT.NULL);
	}
	
	/**
	 * Draw the filter into the SWT view
	 */
	public void draw() {
		// Adds an empty column of width zero that the user can neither resize nor move.
		TableColumn column = new TableColumn(table, SWT.LEFT);
		column.setText(new String());
		column.setWidth(0);
	    column.setResizable(false);
	    column.setMoveable(false);
	}
	
	/**
	 * Set the type parameter for a certain column
	 * 
	 * @param combo the combo box for the filter
	 * @param index the corresponding index
	 */
	public void setTypeParameter(CCombo combo, int index) {
		// Picks the array to index by comparing the combo's whole item list with itemsText; any
		// other list is treated as numeric. The column id passed on is the combo's id data, which
		// createCombo sets to the column label.
		if (Arrays.equals(combo.getItems(), itemsText))
			richFilter.setTypeParameter(combo.getData("id").toString(), filtersText[combo.getSelectionIndex()]);
		else
			richFilter.setTypeParameter(combo.getData("id").toString(), filtersNumeric[combo.getSelectionIndex()]);
	}
	
	/**
	 * Create a combo box inside the filter for a certain column
	 * 
	 * @param entry the entry for which the combo box should be painted
	 * @param pos the position of the entry in the columns
	 */
	public void createCombo(final Map.Entry<String, RichColumn> entry, int pos) {
		// Current filter type of this column, read from the filter so that the combo opens on the
		// stored choice.
		RichDataTableFilter.FilterType set = (RichDataTableFilter.FilterType) richFilter.getFilterMethods().get(entry.getKey());
		final CCombo combo = new CCombo(table, SWT.READ_ONLY);
		combo.setData("id", entry.getValue().label());
		
		// TEXT and BOOLEAN columns share the text choices; every other column type gets the
		// numeric ones.
		if (entry.getValue().type().equals(RichDataTableColumn.ColumnType.TEXT) ||
			entry.getValue().type().equals(RichDataTableColumn.ColumnType.BOOLEAN)) {
			combo.setItems(itemsText);
			combo.setToolTipText(Messages.R10TableView_TOOLTIP_FILTER_TEXT);
			// Preselects by matching display strings, so a stored EQUAL selects index 1 here.
			for (int i=0; i<itemsText.length; ++i) 
				if (itemsText[i].equals(set.toString()))
					combo.select(i);
			// Both the normal and the default selection event store the new type under the column
			// key and notify listeners at once.
			combo.addSelectionListener(new SelectionListener() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					richFilter.setTypeParameter(entry.getKey(), filtersText[combo.getSelectionIndex()]);
					triggerUpdate();
				}
				@Override
				public void widgetDefaultSelected(SelectionEvent e) {
					richFilter.setTypeParameter(entry.getKey(), filtersText[combo.getSelectionIndex()]);
					triggerUpdate();
				}
			});
		}
		else {
			combo.setItems(itemsNumeric);
			combo.setToolTipText(Messages.R10TableView_TOOLTIP_FILTER_NUMERIC);
			for (int i=0; i<itemsNumeric.length; ++i) 
				if (itemsNumeric[i].equals(set.toString()))
					combo.select(i);
			combo.addSelectionListener(new SelectionListener() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					richFilter.setTypeParameter(entry.getKey(), filtersNumeric[combo.getSelectionIndex()]);
					triggerUpdate();
				}
				@Override
				public void widgetDefaultSelected(SelectionEvent e) {
					richFilter.setTypeParameter(entry.getKey(), filtersNumeric[combo.getSelectionIndex()]);
					triggerUpdate();
				}
			});
		}
		
		// fill column with combo
		combos.add(combo);
		// The TableEditor lays the combo over cell pos of the combo row, and with both grab flags
		// set it fills the whole cell; layout places it immediately.
		final TableEditor editor = new TableEditor(table);
		editor.grabHorizontal = true;
		editor.grabVertical = true;
		editor.setEditor(combo, itemCombo, pos);
		editor.layout();
	}
	
	/**
	 * Create a search box inside the filter for a certain column
	 * 
	 * @param entry the entry for which the search box should be painted
	 * @param pos the position of the entry in the columns
	 */
	public void createSearchBox(final Map.Entry<String, RichColumn> entry, int pos) {
		final Text searchInput = new Text(table, SWT.BORDER);
		// Each key release copies the full text into the filter, so the stored value follows
		// typing without notifying listeners.
		searchInput.addKeyListener(new KeyAdapter() {
			public void keyReleased(KeyEvent ke) {
				richFilter.setSearchParameter(entry.getKey(), searchInput.getText());
			}
		});
		// Only Return notifies listeners, so the table is refiltered once per confirmed entry
		// rather than once per keystroke.
		searchInput.addTraverseListener(new TraverseListener() {
			@Override
			public void keyTraversed(TraverseEvent e) {
				if (e.detail == SWT.TRAVERSE_RETURN)
					triggerUpdate();
			}
		});
		
		// fill column with textbox
		searchboxes.put(entry.getKey(), searchInput);
		final TableEditor editorTxt = new TableEditor(table);
		editorTxt.grabHorizontal = true;
		editorTxt.grabVertical = true;
		editorTxt.setEditor(searchInput, itemSearch, pos);
		editorTxt.layout();
	}
	
	/**
	 * Get combo filter by name
	 * 
	 * @param name the name of the column
	 */
	public CCombo getComboByName(String name) {
		// Returns the first combo whose id data equals name, or null if none matches; that id is
		// the column label, not the column key.
		for (CCombo c : combos) {
			if (c.getData("id").toString().equals(name))
				return c;
		}
		return null;
	}
	
	/**
	 * Get search filter by name
	 * 
	 * @param name the name of the column
	 */
	public Text getSearchboxByName(String name) {
		return searchboxes.get(name);
	}
	
	/**
	 * Listeners are kept in registration order, and adding the same listener twice makes it run
	 * twice.
	 */
	public void addUpdateListener(IFilterTableListener listener) {
		listeners.add(listener);
	}
	
	/**
	 * Calls filterUpdate on each listener in registration order; the size is read once before the
	 * loop starts.
	 */
	private void triggerUpdate() {
		for (int i=0, max=listeners.size(); i<max; ++i)
			listeners.get(i).filterUpdate();
	}
	
	/*
	 * Getters / Setters
	 */
	public RichDataTableFilter getRichFilter() {
		return richFilter;
	}
	public void setRichFilter(RichDataTableFilter richFilter) {
		this.richFilter = richFilter;
	}
	public Table getTable() {
		return table;
	}
	public void setTable(Table table) {
		this.table = table;
	}
	public List<CCombo> getCombos() {
		return combos;
	}
	public void setCombos(List<CCombo> combos) {
		this.combos = combos;
	}
	public Map<String, Text> getSearchboxes() {
		return searchboxes;
	}
	public void setSearchboxes(Map<String, Text> searchboxes) {
		this.searchboxes = searchboxes;
	}
	public GridData getGridFilter() {
		return gridFilter;
	}
	public void setGridFilter(GridData gridFilter) {
		this.gridFilter = gridFilter;
	}
	
	/**
	 * Sets the search box text from code, which raises no key event, so the value is also stored
	 * in the filter directly. It then selects the combo item whose text matches type and stores
	 * that type. Listeners are not notified, and nothing happens when no search box is registered
	 * under id.
	 */
	public void setSearchParameter(String id, String parameter, RichDataTableFilter.FilterType type) {
		if (getSearchboxByName(id) != null) {
			getSearchboxByName(id).setText(parameter);
			richFilter.setSearchParameter(id, parameter);
			int i = 0;
			for (String item : getComboByName(id).getItems()) {
				if (item.equals(type.toString())) {
					getComboByName(id).select(i);
				}
				++i;
			}
			richFilter.setTypeParameter(id, type);
		}
	}
	
	/**
	 * Same as the three-argument form, but the filter type stays unchanged.
	 */
	public void setSearchParameter(String id, String parameter) {
		if (getSearchboxByName(id) != null) {
			getSearchboxByName(id).setText(parameter);
			richFilter.setSearchParameter(id, parameter);
		}	
	}
}
