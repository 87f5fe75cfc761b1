/*
 * Stand-in for the com.sap.ui SWT controls library: a navigator item that shows a tree viewer
 * composite.
 */
package com.sap.ui.controls.swt.composites.navigator;

import com.sap.ui.controls.swt.composites.viewers.SearchMode;
import com.sap.ui.controls.swt.composites.viewers.TreeViewerCompositeEx;

import org.eclipse.jface.viewers.IBaseLabelProvider;
import org.eclipse.jface.viewers.IContentProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;
import org.eclipse.swt.widgets.Tree;

/**
 * A navigator item whose control is a {@link TreeViewerCompositeEx}. Providers, input, tree style
 * and the toolbar switches may be set before the control exists; they are applied when the
 * navigator creates it. The collapse all, expand all and search items of the toolbar go through
 * the hooks {@link #doCollapseAll(boolean)}, {@link #doExpandAll(boolean)},
 * {@link #doShowSearch(boolean)} and {@link #doNotifySearchPerformed(String, boolean, boolean)},
 * which subclasses may override.
 */
public abstract class AbstractTreeViewerNavigatorItem extends AbstractNavigatorItem {

	private static final String SEARCH_HOOKED = AbstractTreeViewerNavigatorItem.class.getName() + ".searchHooked"; //$NON-NLS-1$

	/** The tree viewer composite, null before the control is created. */
	protected TreeViewerCompositeEx treeViewerComposite;
	/** True to offer the search field, applied when the control is created. */
	protected boolean visibleSearch = true;
	/** True to show the collapse all item, applied when the control is created. */
	protected boolean visibleCollapseAll = true;
	/** True to show the expand all item, applied when the control is created. */
	protected boolean visibleExpandAll = true;
	/** True while the item is shown (selected) in a multi navigator. */
	protected boolean visibleToolItem;

	private int treeViewerStyle = SWT.SINGLE;
	private IContentProvider contentProvider;
	private IBaseLabelProvider labelProvider;
	private Object input;
	private SearchMode searchMode = SearchMode.FILTER;

	/**
	 * @param parent the navigator of the item
	 */
	public AbstractTreeViewerNavigatorItem(AbstractNavigator parent) {
		super(parent);
	}

	/**
	 * @param parent the navigator of the item
	 * @param text the title of the item
	 * @param image the image of the item, or null
	 */
	public AbstractTreeViewerNavigatorItem(AbstractNavigator parent, String text, Image image) {
		super(parent, text, image);
	}

	/**
	 * Creates the tree viewer composite, adds the item's toolbar items and applies the settings.
	 */
	public void createControl(Composite parent) {
		treeViewerComposite = new ItemComposite(parent, treeViewerStyle);
		treeViewerComposite.setVisibleSearch(visibleSearch);
		treeViewerComposite.setVisibleCollapseAll(false);
		treeViewerComposite.setVisibleExpandAll(false);
		treeViewerComposite.setVisibleRefresh(false);
		treeViewerComposite.setVisibleSort(false);
		treeViewerComposite.setSearchMode(searchMode);
		createMainToolbarItems(treeViewerComposite.getActionToolbar());
		treeViewerComposite.layout(true, true);
		if (contentProvider != null) {
			treeViewerComposite.setContentProvider(contentProvider);
		}
		if (labelProvider != null) {
			treeViewerComposite.setLabelProvider(labelProvider);
		}
		if (contentProvider != null && input != null) {
			treeViewerComposite.setInput(input);
		}
	}

	/**
	 * Adds the items of the navigator item to the action toolbar; none by default.
	 */
	protected void createMainToolbarItems(ToolBar toolBar) {
		// items add their own actions
	}

	/** {@inheritDoc} */
	public Control getControl() {
		return treeViewerComposite;
	}

	/** {@inheritDoc} */
	public void setFocus() {
		if (treeViewerComposite != null && !treeViewerComposite.isDisposed()) {
			treeViewerComposite.getTree().setFocus();
		}
	}

	/** {@inheritDoc} */
	public boolean isDirty() {
		return false;
	}

	/** @return the tree viewer composite, or null before the control is created */
	public TreeViewerCompositeEx getTreeViewerComposite() {
		return treeViewerComposite;
	}

	/** @return the tree viewer, or null before the control is created */
	public TreeViewer getTreeViewer() {
		return treeViewerComposite != null ? treeViewerComposite.getTreeViewer() : null;
	}

	/** @return the tree, or null before the control is created */
	public Tree getTree() {
		return treeViewerComposite != null ? treeViewerComposite.getTree() : null;
	}

	/** @return the selection of the tree, empty before the control is created */
	public IStructuredSelection getSelection() {
		return treeViewerComposite != null ? treeViewerComposite.getSelection() : StructuredSelection.EMPTY;
	}

	/** Refreshes the tree. */
	public void refresh() {
		if (treeViewerComposite != null && !treeViewerComposite.isDisposed()) {
			treeViewerComposite.refresh();
		}
	}

	/** @param style the style of the tree, used when the control is created */
	public void setTreeViewerStyle(int style) {
		this.treeViewerStyle = style;
	}

	/** @param contentProvider the content provider of the tree */
	public void setContentProvider(IContentProvider contentProvider) {
		this.contentProvider = contentProvider;
		if (treeViewerComposite != null) {
			treeViewerComposite.setContentProvider(contentProvider);
		}
	}

	/** @return the content provider of the tree, or null if none or not a tree content provider */
	public ITreeContentProvider getContentProvider() {
		return contentProvider instanceof ITreeContentProvider ? (ITreeContentProvider) contentProvider : null;
	}

	/** @param labelProvider the label provider of the tree */
	public void setLabelProvider(IBaseLabelProvider labelProvider) {
		this.labelProvider = labelProvider;
		if (treeViewerComposite != null) {
			treeViewerComposite.setLabelProvider(labelProvider);
		}
	}

	/** @return the label provider of the tree */
	public IBaseLabelProvider getLabelProvider() {
		return labelProvider;
	}

	/** @param input the input of the tree */
	public void setInput(Object input) {
		this.input = input;
		if (treeViewerComposite != null && treeViewerComposite.getContentProvider() != null) {
			treeViewerComposite.setInput(input);
		}
	}

	/** @return the input of the tree */
	public Object getInput() {
		return input;
	}

	/** @param visible true to offer the search field */
	public void setVisibleSearch(boolean visible) {
		this.visibleSearch = visible;
		if (treeViewerComposite != null) {
			treeViewerComposite.setVisibleSearch(visible);
		}
	}

	/** @param visible true to show the collapse all item */
	public void setVisibleCollapseAll(boolean visible) {
		this.visibleCollapseAll = visible;
		rebuildToolbar();
	}

	/** @param visible true to show the expand all item */
	public void setVisibleExpandAll(boolean visible) {
		this.visibleExpandAll = visible;
		rebuildToolbar();
	}

	private void rebuildToolbar() {
		if (treeViewerComposite != null && !treeViewerComposite.isDisposed()) {
			// rebuilding the tree toolbar creates the item's collapse and expand items anew
			treeViewerComposite.setVisibleCollapseAll(false);
			treeViewerComposite.layout(true, true);
		}
	}

	/**
	 * @return true while the item is shown (selected) in a multi navigator
	 */
	public boolean isVisibleToolItem() {
		return visibleToolItem;
	}

	/**
	 * Tells the listeners of the item's control that the item was selected or deselected: an
	 * SWT.Selection event whose detail is 1 for selected, 0 for deselected, and whose data is the
	 * item.
	 *
	 * @param selected true if the item was selected
	 */
	protected void fireEventSelection(boolean selected) {
		Control control = getControl();
		if (control != null && !control.isDisposed()) {
			Event event = new Event();
			event.detail = selected ? 1 : 0;
			event.data = this;
			control.notifyListeners(SWT.Selection, event);
		}
	}

	/**
	 * @return the tree viewer showing the content, or null before the control is created
	 */
	protected TreeViewer getContentViewer() {
		return getTreeViewer();
	}

	/**
	 * @return the search field of the item, or null before the control is created
	 */
	protected PanelSearch getPanelSearch() {
		return treeViewerComposite instanceof ItemComposite
				? new PanelSearch(((ItemComposite) treeViewerComposite).searchText())
				: null;
	}

	/**
	 * Called when the collapse all item is pressed.
	 *
	 * @param collapseAll true to collapse all elements
	 */
	protected void doCollapseAll(boolean collapseAll) {
		if (collapseAll && getContentViewer() != null) {
			getContentViewer().collapseAll();
		}
	}

	/**
	 * Called when the expand all item is pressed.
	 *
	 * @param expandAll true to expand all elements
	 */
	protected void doExpandAll(boolean expandAll) {
		if (expandAll && getContentViewer() != null) {
			getContentViewer().expandAll();
		}
	}

	/**
	 * Called when the search field is shown or hidden; the field itself is shown by the composite.
	 *
	 * @param showSearch true if the field is shown
	 */
	protected void doShowSearch(boolean showSearch) {
		// subclasses react to the search field being shown
	}

	/**
	 * Called when Enter is pressed in the search field; the composite searches by itself.
	 *
	 * @param searchString the text of the search field
	 * @param caseSensitive whether the search is case sensitive (the search field is not)
	 * @param onPrefix whether only prefixes are matched (the search field matches anywhere)
	 */
	protected void doNotifySearchPerformed(String searchString, boolean caseSensitive, boolean onPrefix) {
		// subclasses react to a search
	}

	/**
	 * The search field of a navigator item.
	 */
	public static final class PanelSearch {
		private final Text text;

		PanelSearch(Text text) {
			this.text = text;
		}

		/** @return the search text */
		public String getText() {
			return text != null && !text.isDisposed() ? text.getText() : ""; //$NON-NLS-1$
		}

		/** Clears the search text, which shows all elements again. */
		public void clear() {
			if (text != null && !text.isDisposed()) {
				text.setText(""); //$NON-NLS-1$
			}
		}
	}

	/** The tree viewer composite of the item, with the item's collapse, expand and search hooks. */
	private final class ItemComposite extends TreeViewerCompositeEx {

		ItemComposite(Composite parent, int treeStyle) {
			super(parent, SWT.NONE, treeStyle);
		}

		Text searchText() {
			return textFilter;
		}

		@Override
		protected void createTreeToolbarItems(ToolBar toolBar) {
			if (visibleCollapseAll) {
				ToolItem collapse = new ToolItem(toolBar, SWT.PUSH);
				collapse.setText("-"); //$NON-NLS-1$
				collapse.setToolTipText("Collapse All"); //$NON-NLS-1$
				collapse.addListener(SWT.Selection, e -> doCollapseAll(true));
			}
			if (visibleExpandAll) {
				ToolItem expand = new ToolItem(toolBar, SWT.PUSH);
				expand.setText("+"); //$NON-NLS-1$
				expand.setToolTipText("Expand All"); //$NON-NLS-1$
				expand.addListener(SWT.Selection, e -> doExpandAll(true));
			}
			super.createTreeToolbarItems(toolBar);
			final ToolItem showSearch = itemShowFilter;
			if (showSearch != null && !showSearch.isDisposed() && showSearch.getData(SEARCH_HOOKED) == null) {
				showSearch.setData(SEARCH_HOOKED, Boolean.TRUE);
				showSearch.addListener(SWT.Selection, e -> doShowSearch(showSearch.getSelection()));
			}
		}

		@Override
		protected void createFilterComposite(Composite parent) {
			super.createFilterComposite(parent);
			final Text text = textFilter;
			text.addListener(SWT.DefaultSelection, e -> doNotifySearchPerformed(text.getText(), false, false));
		}
	}

	/** @param mode what the search field does */
	public void setSearchMode(SearchMode mode) {
		this.searchMode = mode != null ? mode : SearchMode.FILTER;
		if (treeViewerComposite != null) {
			treeViewerComposite.setSearchMode(this.searchMode);
		}
	}
}
