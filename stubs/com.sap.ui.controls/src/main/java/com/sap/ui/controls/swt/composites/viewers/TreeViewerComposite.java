/*
 * Stand-in for the com.sap.ui SWT controls library: a tree viewer with an action toolbar, tree
 * functions (collapse, expand, refresh, sort) and a search field, built from a JFace TreeViewer and
 * SWT toolbars.
 */
package com.sap.ui.controls.swt.composites.viewers;

import com.sap.ui.controls.swt.enums.SortType;
import com.sap.ui.controls.swt.interfaces.IToolbarItemsProvider;

import java.util.IdentityHashMap;
import java.util.Locale;
import java.util.Map;

import org.eclipse.jface.viewers.IBaseLabelProvider;
import org.eclipse.jface.viewers.IContentProvider;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;

/**
 * A tree viewer under two toolbars: the action toolbar on the left, for the items of the owner and
 * of a toolbar contributor, and the tree toolbar on the right, with collapse all, expand all,
 * refresh, sort and the switch of the search field. The search field either filters the tree or
 * finds and highlights matching elements (see {@link SearchMode}); an element matches when its
 * label contains the search text, ignoring case. The children are arranged with a FormLayout.
 */
public class TreeViewerComposite extends Composite {

	/**
	 * Decides whether an element is shown for a search text.
	 */
	protected interface ElementFilter {

		/**
		 * @param parentElement the parent of the element
		 * @param element the element
		 * @param filterText the search text in lower case
		 * @return true to show the element
		 */
		boolean select(Object parentElement, Object element, String filterText);
	}

	/** The toolbar for actions, on the left. */
	protected ToolBar mainToolbar;
	/** The toolbar of the tree functions, on the right. */
	protected ToolBar treeToolbar;
	/** The line between the toolbars and the tree. */
	protected Label mainToolbarSeparator;
	/** The tree viewer. */
	protected TreeViewer treeViewer;
	/** The style of the tree. */
	protected int treeStyle;
	/** The search filter: an element is shown if it or one of its descendants matches. */
	protected ElementFilter filter;
	/** The check item that shows the search field. */
	protected ToolItem itemShowFilter;
	/** The search field. */
	protected Text textFilter;

	private Composite filterComposite;
	/** Holds the search switch, so that it can be hidden. */
	private ToolBar searchToolbar;
	private ToolItem itemCollapseAll;
	private ToolItem itemExpandAll;
	private ToolItem itemRefresh;
	private ToolItem itemSort;
	private boolean visibleSearch = true;
	private boolean visibleRefresh = true;
	private boolean visibleCollapseAll = true;
	private boolean visibleExpandAll = true;
	private boolean visibleSort = true;
	private boolean visibleSeparator = true;
	private boolean filterOnCommit;
	private SearchMode searchMode = SearchMode.FILTER;
	private SortType sortType = SortType.NONE;
	private IToolbarItemsProvider toolbarContributor;
	private final Map<Object, Boolean> matchCache = new IdentityHashMap<Object, Boolean>();

	/**
	 * @param parent the parent composite
	 * @param treeStyle the style of the tree
	 */
	public TreeViewerComposite(Composite parent, int treeStyle) {
		this(parent, SWT.NONE, treeStyle);
	}

	/**
	 * @param parent the parent composite
	 * @param style the style of the composite
	 * @param treeStyle the style of the tree
	 */
	public TreeViewerComposite(Composite parent, int style, int treeStyle) {
		super(parent, style);
		this.treeStyle = treeStyle;
		this.filter = new ElementFilter() {
			public boolean select(Object parentElement, Object element, String filterText) {
				return matchesWithDescendants(element, filterText, 0);
			}
		};
		initializeControls();
		arrangeControls();
	}

	/**
	 * Creates the toolbars, the search field, the separator and the tree viewer, in this order.
	 */
	protected void initializeControls() {
		mainToolbar = new ToolBar(this, SWT.FLAT | SWT.WRAP | SWT.RIGHT);
		createMainToolbarItems(mainToolbar);
		treeToolbar = new ToolBar(this, SWT.FLAT);
		createTreeToolbarItems(treeToolbar);
		createFilterComposite(this);
		mainToolbarSeparator = new Label(this, SWT.SEPARATOR | SWT.HORIZONTAL);
		treeViewer = createTreeViewer(this, treeStyle);
		treeViewer.addFilter(new ViewerFilter() {
			@Override
			public boolean select(Viewer viewer, Object parentElement, Object element) {
				if (searchMode != SearchMode.FILTER || filter == null || !isSearchActive()) {
					return true;
				}
				return filter.select(parentElement, element, getSearchPattern().toLowerCase(Locale.ENGLISH));
			}
		});
	}

	/**
	 * @return the tree viewer for the tree of the composite
	 */
	protected TreeViewer createTreeViewer(Composite parent, int style) {
		return new TreeViewer(parent, style);
	}

	/**
	 * Adds the items of the owner to the action toolbar; none by default.
	 */
	protected void createMainToolbarItems(ToolBar toolBar) {
		// the action toolbar starts empty; owners and contributors fill it
	}

	/**
	 * Adds collapse all, expand all, refresh, sort and the search switch to the tree toolbar, as far
	 * as they are visible.
	 */
	protected void createTreeToolbarItems(ToolBar toolBar) {
		if (visibleCollapseAll) {
			itemCollapseAll = new ToolItem(toolBar, SWT.PUSH);
			itemCollapseAll.setText("-"); //$NON-NLS-1$
			itemCollapseAll.setToolTipText("Collapse All"); //$NON-NLS-1$
			itemCollapseAll.addListener(SWT.Selection, e -> treeViewer.collapseAll());
		}
		if (visibleExpandAll) {
			itemExpandAll = new ToolItem(toolBar, SWT.PUSH);
			itemExpandAll.setText("+"); //$NON-NLS-1$
			itemExpandAll.setToolTipText("Expand All"); //$NON-NLS-1$
			itemExpandAll.addListener(SWT.Selection, e -> treeViewer.expandAll());
		}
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
	 * Marks a tree item that matches the search text in find mode.
	 */
	protected void highlightTreeItem(TreeItem item, String text) {
		Color highlight = getDisplay().getSystemColor(SWT.COLOR_INFO_BACKGROUND);
		boolean matches = text != null && !text.isEmpty() && labelOf(item.getData()).toLowerCase(Locale.ENGLISH)
				.contains(text.toLowerCase(Locale.ENGLISH));
		item.setBackground(matches ? highlight : null);
	}

	/**
	 * Applies the search text: refreshes the filtered tree, or in find mode highlights the matches
	 * and selects the first one.
	 */
	protected void doFilter() {
		matchCache.clear();
		String pattern = getSearchPattern();
		if (searchMode == SearchMode.FILTER) {
			treeViewer.refresh();
			if (isSearchActive()) {
				treeViewer.expandAll();
			}
		} else {
			treeViewer.expandAll();
			Object first = null;
			for (TreeItem item : allItems(treeViewer.getTree().getItems())) {
				highlightTreeItem(item, pattern);
				if (first == null && !pattern.isEmpty() && labelOf(item.getData()).toLowerCase(Locale.ENGLISH)
						.contains(pattern.toLowerCase(Locale.ENGLISH))) {
					first = item.getData();
				}
			}
			if (first != null) {
				treeViewer.setSelection(new StructuredSelection(first), true);
			}
		}
	}

	/**
	 * @return the text of the search field, or an empty text while the search is off
	 */
	public String getSearchPattern() {
		return isSearchActive() ? textFilter.getText() : ""; //$NON-NLS-1$
	}

	/** @return the tree viewer */
	public TreeViewer getTreeViewer() {
		return treeViewer;
	}

	/** @return the tree */
	public Tree getTree() {
		return treeViewer.getTree();
	}

	/** @return the toolbar for actions */
	public ToolBar getActionToolbar() {
		return mainToolbar;
	}

	/** @param contentProvider the content provider of the tree */
	public void setContentProvider(IContentProvider contentProvider) {
		treeViewer.setContentProvider(contentProvider);
	}

	/** @return the content provider of the tree */
	public IContentProvider getContentProvider() {
		return treeViewer.getContentProvider();
	}

	/** @param labelProvider the label provider of the tree */
	public void setLabelProvider(IBaseLabelProvider labelProvider) {
		treeViewer.setLabelProvider(labelProvider);
	}

	/** @param input the input of the tree */
	public void setInput(Object input) {
		matchCache.clear();
		treeViewer.setInput(input);
	}

	/** @return the input of the tree */
	public Object getInput() {
		return treeViewer.getInput();
	}

	/** @return the selection of the tree */
	public IStructuredSelection getSelection() {
		return treeViewer.getStructuredSelection();
	}

	/** @param selection the new selection of the tree */
	public void setSelection(ISelection selection) {
		treeViewer.setSelection(selection, true);
	}

	/** @param listener notified when the selection of the tree changes */
	public void addSelectionChangedListener(ISelectionChangedListener listener) {
		treeViewer.addSelectionChangedListener(listener);
	}

	/** Refreshes the tree from its content provider; the refresh item calls this. */
	public void refresh() {
		matchCache.clear();
		treeViewer.refresh();
	}

	/** @param mode what the search field does */
	public void setSearchMode(SearchMode mode) {
		this.searchMode = mode != null ? mode : SearchMode.FILTER;
		search();
	}

	/**
	 * @param sortType the order of the elements; NONE keeps the order of the content provider
	 */
	@SuppressWarnings("deprecation")
	public void setSortType(SortType sortType) {
		this.sortType = sortType != null ? sortType : SortType.NONE;
		AlphabeticalSorter sorter = new AlphabeticalSorter();
		sorter.setSortType(this.sortType);
		treeViewer.setSorter(this.sortType == SortType.NONE ? null : sorter);
		updateSortItem();
	}

	/** @param onCommit true to search when Enter is pressed, false to search while typing */
	public void setFilterOnCommit(boolean onCommit) {
		this.filterOnCommit = onCommit;
	}

	/** @param visible true to offer the search */
	public void setVisibleSearch(boolean visible) {
		this.visibleSearch = visible;
		rebuildTreeToolbar();
	}

	/** @param visible true to show the refresh item */
	public void setVisibleRefresh(boolean visible) {
		this.visibleRefresh = visible;
		rebuildTreeToolbar();
	}

	/** @param visible true to show the collapse all item */
	public void setVisibleCollapseAll(boolean visible) {
		this.visibleCollapseAll = visible;
		rebuildTreeToolbar();
	}

	/** @param visible true to show the expand all item */
	public void setVisibleExpandAll(boolean visible) {
		this.visibleExpandAll = visible;
		rebuildTreeToolbar();
	}

	/** @param visible true to show the sort item */
	public void setVisibleSort(boolean visible) {
		this.visibleSort = visible;
		rebuildTreeToolbar();
	}

	/** @param visible true to show the line between the toolbars and the tree */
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
		treeViewer.getControl().setEnabled(enabled);
		mainToolbar.setEnabled(enabled);
		treeToolbar.setEnabled(enabled);
		textFilter.setEnabled(enabled);
		if (searchToolbar != null && !searchToolbar.isDisposed()) {
			searchToolbar.setEnabled(enabled);
		}
	}

	private boolean isSearchActive() {
		return textFilter != null && !textFilter.isDisposed() && itemShowFilter != null && !itemShowFilter.isDisposed()
				&& itemShowFilter.getSelection() && !textFilter.getText().isEmpty();
	}

	private void search() {
		if (treeViewer != null && !treeViewer.getControl().isDisposed() && treeViewer.getContentProvider() != null) {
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

	private void rebuildTreeToolbar() {
		for (ToolItem item : treeToolbar.getItems()) {
			item.dispose();
		}
		createTreeToolbarItems(treeToolbar);
		if (!visibleSearch && itemShowFilter != null && !itemShowFilter.isDisposed()) {
			itemShowFilter.setSelection(false);
		}
		arrangeControls();
		search();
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

	/** Attaches the children with form data: toolbars on top, then search field, line and tree. */
	private void arrangeControls() {
		if (!(getLayout() instanceof FormLayout)) {
			setLayout(new FormLayout());
		}
		boolean searchShown = itemShowFilter != null && !itemShowFilter.isDisposed() && itemShowFilter.getSelection();
		FormData data = new FormData();
		data.left = new FormAttachment(0, 0);
		data.top = new FormAttachment(0, 0);
		data.right = new FormAttachment(treeToolbar, 0);
		mainToolbar.setLayoutData(data);
		data = new FormData();
		data.top = new FormAttachment(0, 0);
		if (searchToolbar != null && !searchToolbar.isDisposed()) {
			data.right = new FormAttachment(searchToolbar, 0);
			FormData searchData = new FormData();
			searchData.right = new FormAttachment(100, 0);
			searchData.top = new FormAttachment(0, 0);
			searchToolbar.setVisible(visibleSearch);
			if (!visibleSearch) {
				searchData.width = 0;
			}
			searchToolbar.setLayoutData(searchData);
		} else {
			data.right = new FormAttachment(100, 0);
		}
		treeToolbar.setLayoutData(data);
		Control above = mainToolbar.computeSize(SWT.DEFAULT, SWT.DEFAULT).y >= treeToolbar.computeSize(SWT.DEFAULT,
				SWT.DEFAULT).y ? mainToolbar : treeToolbar;
		if (filterComposite != null && !filterComposite.isDisposed()) {
			filterComposite.setVisible(searchShown);
			data = new FormData();
			data.left = new FormAttachment(0, 0);
			data.right = new FormAttachment(100, 0);
			data.top = new FormAttachment(above, 0);
			if (!searchShown) {
				data.height = 0;
			}
			filterComposite.setLayoutData(data);
			above = filterComposite;
		}
		data = new FormData();
		data.left = new FormAttachment(0, 0);
		data.right = new FormAttachment(100, 0);
		data.top = new FormAttachment(above, 0);
		if (!visibleSeparator) {
			data.height = 0;
		}
		mainToolbarSeparator.setLayoutData(data);
		Control tree = treeViewer.getControl();
		data = tree.getLayoutData() instanceof FormData ? (FormData) tree.getLayoutData() : new FormData();
		data.left = new FormAttachment(0, 0);
		data.right = new FormAttachment(100, 0);
		data.top = new FormAttachment(mainToolbarSeparator, 0);
		data.bottom = new FormAttachment(100, 0);
		tree.setLayoutData(data);
		layout(true, true);
	}

	private String labelOf(Object element) {
		IBaseLabelProvider labelProvider = treeViewer.getLabelProvider();
		String label = null;
		if (labelProvider instanceof ILabelProvider) {
			label = ((ILabelProvider) labelProvider).getText(element);
		} else if (labelProvider instanceof ITableLabelProvider) {
			label = ((ITableLabelProvider) labelProvider).getColumnText(element, 0);
		}
		if (label == null && element != null) {
			label = element.toString();
		}
		return label != null ? label : ""; //$NON-NLS-1$
	}

	private boolean matchesWithDescendants(Object element, String text, int depth) {
		if (text == null || text.isEmpty()) {
			return true;
		}
		Boolean cached = matchCache.get(element);
		if (cached != null) {
			return cached.booleanValue();
		}
		boolean matches = labelOf(element).toLowerCase(Locale.ENGLISH).contains(text);
		IContentProvider contentProvider = treeViewer.getContentProvider();
		if (!matches && depth < 32 && contentProvider instanceof ITreeContentProvider) {
			ITreeContentProvider tree = (ITreeContentProvider) contentProvider;
			if (tree.hasChildren(element)) {
				for (Object child : tree.getChildren(element)) {
					if (matchesWithDescendants(child, text, depth + 1)) {
						matches = true;
						break;
					}
				}
			}
		}
		if (element != null) {
			matchCache.put(element, Boolean.valueOf(matches));
		}
		return matches;
	}

	private static java.util.List<TreeItem> allItems(TreeItem[] items) {
		java.util.List<TreeItem> result = new java.util.ArrayList<TreeItem>();
		for (TreeItem item : items) {
			result.add(item);
			result.addAll(allItems(item.getItems()));
		}
		return result;
	}
}
