/*
 * Stand-in for the com.sap.ui SWT controls library: a table viewer with an action toolbar, table
 * functions (refresh, sort) and a search field, built from a JFace TableViewer and SWT toolbars.
 */
package com.sap.ui.controls.swt.composites.viewers;

import com.sap.ui.controls.swt.enums.SortType;
import com.sap.ui.controls.swt.interfaces.IToolbarItemsProvider;

import java.util.Locale;

import org.eclipse.jface.viewers.IBaseLabelProvider;
import org.eclipse.jface.viewers.IContentProvider;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.jface.viewers.ViewerSorter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;

/**
 * A table viewer under two toolbars: the action toolbar on the left, for the items of the owner
 * and of a toolbar contributor, and the table toolbar on the right, with refresh, sort and the
 * switch of the search field. The search field either filters the rows or finds and highlights
 * matching rows (see {@link SearchMode}); a row matches when the text of one of its search columns
 * (all columns by default) contains the search text, ignoring case. The children are arranged with
 * a FormLayout.
 */
@SuppressWarnings("deprecation")
public class TableViewerComposite extends Composite {

	/** The toolbar for actions, on the left. */
	protected ToolBar mainToolbar;
	/** The toolbar of the table functions, on the right. */
	protected ToolBar tableToolbar;
	/** The line between the toolbars and the table. */
	protected Label mainToolbarSeparator;
	/** The table viewer. */
	protected TableViewer tableViewer;
	/** The style of the table. */
	protected int tableStyle;
	/** The check item that shows the search field. */
	protected ToolItem itemShowFilter;
	/** The search field. */
	protected Text textFilter;

	private Composite filterComposite;
	private ToolBar searchToolbar;
	private ToolItem itemRefresh;
	private ToolItem itemSort;
	private boolean visibleSearch = true;
	private boolean visibleRefresh = true;
	private boolean visibleSort = true;
	private boolean visibleSeparator = true;
	private boolean filterOnCommit;
	private SearchMode searchMode = SearchMode.FILTER;
	private SortType sortType = SortType.NONE;
	private int[] searchColumnIndexes;
	private IToolbarItemsProvider toolbarContributor;

	/**
	 * @param parent the parent composite
	 * @param tableStyle the style of the table
	 */
	public TableViewerComposite(Composite parent, int tableStyle) {
		this(parent, SWT.NONE, tableStyle);
	}

	/**
	 * @param parent the parent composite
	 * @param style the style of the composite
	 * @param tableStyle the style of the table
	 */
	public TableViewerComposite(Composite parent, int style, int tableStyle) {
		super(parent, style);
		this.tableStyle = tableStyle;
		initializeControls();
		arrangeControls();
	}

	/**
	 * Creates the toolbars, the search field, the separator and the table viewer, in this order.
	 */
	protected void initializeControls() {
		mainToolbar = new ToolBar(this, SWT.FLAT | SWT.WRAP | SWT.RIGHT);
		createMainToolbarItems(mainToolbar);
		tableToolbar = new ToolBar(this, SWT.FLAT);
		createTableToolbarItems(tableToolbar);
		createFilterComposite(this);
		mainToolbarSeparator = new Label(this, SWT.SEPARATOR | SWT.HORIZONTAL);
		tableViewer = createTableViewer(this, tableStyle);
		tableViewer.addFilter(new ViewerFilter() {
			@Override
			public boolean select(Viewer viewer, Object parentElement, Object element) {
				if (searchMode != SearchMode.FILTER || !isSearchActive()) {
					return true;
				}
				return matches(element, getSearchPattern());
			}
		});
	}

	/**
	 * @return the table viewer for the table of the composite
	 */
	protected TableViewer createTableViewer(Composite parent, int style) {
		return new TableViewer(parent, style);
	}

	/**
	 * Adds the items of the owner to the action toolbar; none by default.
	 */
	protected void createMainToolbarItems(ToolBar toolBar) {
		// the action toolbar starts empty; owners and contributors fill it
	}

	/**
	 * Adds refresh, sort and the search switch to the table toolbar, as far as they are visible.
	 */
	protected void createTableToolbarItems(ToolBar toolBar) {
		if (visibleRefresh) {
			itemRefresh = new ToolItem(toolBar, SWT.PUSH);
			itemRefresh.setText("\u21bb"); //$NON-NLS-1$
			itemRefresh.setToolTipText("Refresh"); //$NON-NLS-1$
			itemRefresh.addListener(SWT.Selection, e -> refresh());
		}
		if (visibleSort) {
			itemSort = new ToolItem(toolBar, SWT.PUSH);
			itemSort.setToolTipText("Sort"); //$NON-NLS-1$
			itemSort.addListener(SWT.Selection, e -> setSortType(nextSortType()));
			updateSortItem();
		}
		if (searchToolbar == null || searchToolbar.isDisposed()) {
			searchToolbar = new ToolBar(this, SWT.FLAT);
			itemShowFilter = new ToolItem(searchToolbar, SWT.CHECK);
			itemShowFilter.setText("\u2315"); //$NON-NLS-1$
			itemShowFilter.setToolTipText("Search"); //$NON-NLS-1$
			itemShowFilter.addListener(SWT.Selection, e -> showFilterComposite(itemShowFilter.getSelection()));
		}
	}

	/**
	 * Creates the search field in its own composite, hidden until the search is switched on.
	 */
	protected void createFilterComposite(Composite parent) {
		filterComposite = new Composite(parent, SWT.NONE);
		filterComposite.setLayout(new FillLayout());
		textFilter = new Text(filterComposite, SWT.SINGLE | SWT.SEARCH | SWT.ICON_SEARCH | SWT.ICON_CANCEL | SWT.BORDER);
		textFilter.setMessage("Search"); //$NON-NLS-1$
		textFilter.addListener(SWT.Modify, e -> {
			if (!filterOnCommit) {
				search();
			}
		});
		textFilter.addListener(SWT.DefaultSelection, e -> {
			if (filterOnCommit || searchMode == SearchMode.FIND) {
				search();
			}
		});
	}

	/**
	 * Applies the search text: refreshes the filtered table, or in find mode highlights the
	 * matching rows and selects the first one.
	 */
	protected void doFilter() {
		if (searchMode == SearchMode.FILTER) {
			tableViewer.refresh();
			return;
		}
		String pattern = getSearchPattern();
		Object first = null;
		for (TableItem item : tableViewer.getTable().getItems()) {
			boolean match = !pattern.isEmpty() && matches(item.getData(), pattern);
			item.setBackground(match ? getDisplay().getSystemColor(SWT.COLOR_INFO_BACKGROUND) : null);
			if (match && first == null) {
				first = item.getData();
			}
		}
		if (first != null) {
			tableViewer.setSelection(new StructuredSelection(first), true);
		}
	}

	/**
	 * @return the text of the search field, or an empty text while the search is off
	 */
	public String getSearchPattern() {
		return isSearchActive() ? textFilter.getText() : ""; //$NON-NLS-1$
	}

	/** @return the table viewer */
	public TableViewer getTableViewer() {
		return tableViewer;
	}

	/** @return the table */
	public Table getTable() {
		return tableViewer.getTable();
	}

	/** @return the toolbar for actions */
	public ToolBar getActionToolbar() {
		return mainToolbar;
	}

	/** @return the toolbar of the table functions */
	public ToolBar getTableToolbar() {
		return tableToolbar;
	}

	/** @param contentProvider the content provider of the table */
	public void setContentProvider(IContentProvider contentProvider) {
		tableViewer.setContentProvider(contentProvider);
	}

	/** @return the content provider of the table */
	public IContentProvider getContentProvider() {
		return tableViewer.getContentProvider();
	}

	/** @param labelProvider the label provider of the table */
	public void setLabelProvider(IBaseLabelProvider labelProvider) {
		tableViewer.setLabelProvider(labelProvider);
	}

	/** @param input the input of the table */
	public void setInput(Object input) {
		tableViewer.setInput(input);
	}

	/** @return the input of the table */
	public Object getInput() {
		return tableViewer.getInput();
	}

	/** @return the selection of the table */
	public IStructuredSelection getSelection() {
		return tableViewer.getStructuredSelection();
	}

	/** @param listener notified when the selection of the table changes */
	public void addSelectionChangedListener(ISelectionChangedListener listener) {
		tableViewer.addSelectionChangedListener(listener);
	}

	/** @param sorter the sorter of the table, or null */
	public void setSorter(ViewerSorter sorter) {
		tableViewer.setSorter(sorter);
	}

	/** @return the sorter of the table, or null */
	public ViewerSorter getSorter() {
		return tableViewer.getSorter();
	}

	/** Refreshes the table from its content provider; the refresh item calls this. */
	public void refresh() {
		tableViewer.refresh();
	}

	/** @param mode what the search field does */
	public void setSearchMode(SearchMode mode) {
		this.searchMode = mode != null ? mode : SearchMode.FILTER;
		searchTyped();
	}

	/** @param indexes the columns searched; null for all */
	public void setSearchColumnIndexes(int[] indexes) {
		this.searchColumnIndexes = indexes != null ? indexes.clone() : null;
		searchTyped();
	}

	/**
	 * @param sortType the order of the rows by their first column; NONE keeps the order of the
	 *            content provider
	 */
	public void setSortType(SortType sortType) {
		this.sortType = sortType != null ? sortType : SortType.NONE;
		AlphabeticalSorter sorter = new AlphabeticalSorter();
		sorter.setSortType(this.sortType);
		tableViewer.setSorter(this.sortType == SortType.NONE ? null : sorter);
		updateSortItem();
	}

	/** @param onCommit true to search when Enter is pressed, false to search while typing */
	public void setFilterOnCommit(boolean onCommit) {
		this.filterOnCommit = onCommit;
	}

	/** @param visible true to offer the search */
	public void setVisibleSearch(boolean visible) {
		this.visibleSearch = visible;
		rebuildTableToolbar();
	}

	/** @param visible true to show the refresh item */
	public void setVisibleRefresh(boolean visible) {
		this.visibleRefresh = visible;
		rebuildTableToolbar();
	}

	/** @param visible true to show the sort item */
	public void setVisibleSort(boolean visible) {
		this.visibleSort = visible;
		rebuildTableToolbar();
	}

	/**
	 * Shows or hides the actions of the table toolbar at once.
	 *
	 * @param refresh true to show the refresh item
	 * @param sort true to show the sort item
	 * @param search true to offer the search
	 */
	public void setTableActionsVisibility(boolean refresh, boolean sort, boolean search) {
		this.visibleRefresh = refresh;
		this.visibleSort = sort;
		this.visibleSearch = search;
		rebuildTableToolbar();
	}

	/** @param visible true to show the line between the toolbars and the table */
	public void setVisibleToolBarSeparator(boolean visible) {
		this.visibleSeparator = visible;
		mainToolbarSeparator.setVisible(visible);
		arrangeControls();
	}

	/**
	 * @param contributor adds its items to the action toolbar now
	 */
	public void setToolbarContributor(IToolbarItemsProvider contributor) {
		this.toolbarContributor = contributor;
		if (contributor != null) {
			contributor.contributeToToolbar(mainToolbar);
		}
		arrangeControls();
	}

	/** @return the toolbar contributor, or null */
	public IToolbarItemsProvider getToolbarContributor() {
		return toolbarContributor;
	}

	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		tableViewer.getControl().setEnabled(enabled);
		mainToolbar.setEnabled(enabled);
		if (!tableToolbar.isDisposed()) {
			tableToolbar.setEnabled(enabled);
		}
		textFilter.setEnabled(enabled);
		if (searchToolbar != null && !searchToolbar.isDisposed()) {
			searchToolbar.setEnabled(enabled);
		}
	}

	private boolean isSearchActive() {
		return textFilter != null && !textFilter.isDisposed() && itemShowFilter != null && !itemShowFilter.isDisposed()
				&& itemShowFilter.getSelection() && !textFilter.getText().isEmpty();
	}

	private boolean matches(Object element, String pattern) {
		String text = pattern.toLowerCase(Locale.ENGLISH);
		IBaseLabelProvider labelProvider = tableViewer.getLabelProvider();
		int columns = Math.max(1, tableViewer.getTable().getColumnCount());
		int[] indexes = searchColumnIndexes;
		if (indexes == null) {
			indexes = new int[columns];
			for (int i = 0; i < columns; i++) {
				indexes[i] = i;
			}
		}
		for (int index : indexes) {
			String label = null;
			if (labelProvider instanceof ITableLabelProvider) {
				label = ((ITableLabelProvider) labelProvider).getColumnText(element, index);
			} else if (labelProvider instanceof ILabelProvider && index == 0) {
				label = ((ILabelProvider) labelProvider).getText(element);
			} else if (index == 0 && element != null) {
				label = element.toString();
			}
			if (label != null && label.toLowerCase(Locale.ENGLISH).contains(text)) {
				return true;
			}
		}
		return false;
	}

	private void search() {
		if (tableViewer != null && !tableViewer.getControl().isDisposed() && tableViewer.getContentProvider() != null) {
			doFilter();
		}
	}

	private void showFilterComposite(boolean show) {
		arrangeControls();
		if (show) {
			textFilter.setFocus();
		}
		search();
	}

	private void rebuildTableToolbar() {
		if (tableToolbar.isDisposed()) {
			return;
		}
		for (ToolItem item : tableToolbar.getItems()) {
			item.dispose();
		}
		createTableToolbarItems(tableToolbar);
		if (!visibleSearch && itemShowFilter != null && !itemShowFilter.isDisposed()) {
			itemShowFilter.setSelection(false);
		}
		arrangeControls();
		searchTyped();
	}

	/**
	 * Applies a filter already typed again after a setting changed; with none typed nothing is searched, so the
	 * subclass's viewer need not exist yet while it sets the table up.
	 */
	private void searchTyped() {
		if (!textFilter.isDisposed() && !textFilter.getText().isEmpty()) {
			search();
		}
	}

	private SortType nextSortType() {
		switch (sortType) {
		case NONE:
			return SortType.ASCENDING;
		case ASCENDING:
			return SortType.DESCENDING;
		default:
			return SortType.NONE;
		}
	}

	private void updateSortItem() {
		if (itemSort != null && !itemSort.isDisposed()) {
			itemSort.setText(sortType == SortType.ASCENDING ? "A\u2193" : sortType == SortType.DESCENDING ? "Z\u2193" //$NON-NLS-1$ //$NON-NLS-2$
					: "\u2195"); //$NON-NLS-1$
		}
	}

	/** Attaches the children with form data: toolbars on top, then search field, line and table. */
	private void arrangeControls() {
		if (!(getLayout() instanceof FormLayout)) {
			setLayout(new FormLayout());
		}
		boolean searchShown = itemShowFilter != null && !itemShowFilter.isDisposed() && itemShowFilter.getSelection();
		boolean toolbarShown = !tableToolbar.isDisposed();
		FormData data = new FormData();
		data.left = new FormAttachment(0, 0);
		data.top = new FormAttachment(0, 0);
		data.right = toolbarShown ? new FormAttachment(tableToolbar, 0) : new FormAttachment(searchToolbar, 0);
		mainToolbar.setLayoutData(data);
		if (toolbarShown) {
			data = new FormData();
			data.top = new FormAttachment(0, 0);
			data.right = new FormAttachment(searchToolbar, 0);
			tableToolbar.setLayoutData(data);
		}
		FormData searchData = new FormData();
		searchData.right = new FormAttachment(100, 0);
		searchData.top = new FormAttachment(0, 0);
		searchToolbar.setVisible(visibleSearch);
		if (!visibleSearch) {
			searchData.width = 0;
		}
		searchToolbar.setLayoutData(searchData);
		int height = mainToolbar.computeSize(SWT.DEFAULT, SWT.DEFAULT).y;
		Control above = mainToolbar;
		if (toolbarShown && tableToolbar.computeSize(SWT.DEFAULT, SWT.DEFAULT).y > height) {
			above = tableToolbar;
			height = tableToolbar.computeSize(SWT.DEFAULT, SWT.DEFAULT).y;
		}
		if (visibleSearch && searchToolbar.computeSize(SWT.DEFAULT, SWT.DEFAULT).y > height) {
			above = searchToolbar;
		}
		filterComposite.setVisible(searchShown);
		data = new FormData();
		data.left = new FormAttachment(0, 0);
		data.right = new FormAttachment(100, 0);
		data.top = new FormAttachment(above, 0);
		if (!searchShown) {
			data.height = 0;
		}
		filterComposite.setLayoutData(data);
		data = new FormData();
		data.left = new FormAttachment(0, 0);
		data.right = new FormAttachment(100, 0);
		data.top = new FormAttachment(filterComposite, 0);
		if (!visibleSeparator) {
			data.height = 0;
		}
		mainToolbarSeparator.setLayoutData(data);
		Control table = tableViewer.getControl();
		data = table.getLayoutData() instanceof FormData ? (FormData) table.getLayoutData() : new FormData();
		data.left = new FormAttachment(0, 0);
		data.right = new FormAttachment(100, 0);
		data.top = new FormAttachment(mainToolbarSeparator, 0);
		data.bottom = new FormAttachment(100, 0);
		table.setLayoutData(data);
		layout(true, true);
	}
}
