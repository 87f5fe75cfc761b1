package com.sap.ndb.studio.ui.widgets;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.dialogs.SearchPattern;

/**
 * A composite to find and select items by a typed pattern: a message, the pattern text, a table of
 * the matching items and (optionally) a details line for the selected item. Subclasses supply the
 * items ({@link #fillContentProvider}), the filter that decides which items match
 * ({@link #createFilter()}), the sort order and the labels.
 * <p>
 * The controls are made on first use (any accessor, {@link #setFocus()}, or when the event loop
 * runs after construction), so subclass constructors can set the label providers first. Each
 * change of the pattern builds a new filter. A filter that only narrows the previous one is
 * applied to the items already loaded; otherwise the items are loaded again in a background job.
 */
public abstract class FilteredItemsSelectionComposite extends Composite {

	private static final String PATTERN_SETTING = "pattern"; //$NON-NLS-1$

	private ILabelProvider listLabelProvider = new LabelProvider();
	private ILabelProvider detailsLabelProvider;

	private Text patternControl;
	private TableViewer viewer;
	private CLabel detailsLabel;

	/** Every item the last load added that matched its filter. */
	private final List<Object> loadedItems = new ArrayList<Object>();
	/** The loaded items that match the current filter, in display order. */
	private List<Object> shownItems = new ArrayList<Object>();

	private ItemsFilter currentFilter;
	private ItemsFilter loadedFilter;
	private boolean forceSort;
	private boolean sorted;
	private String restoredPattern;
	private Job loadJob;

	/**
	 * Receives the items of {@link #fillContentProvider}.
	 */
	public abstract static class AbstractContentProvider {

		/**
		 * Adds the item if the filter accepts it.
		 */
		public abstract void add(Object item, ItemsFilter itemsFilter);
	}

	/**
	 * Base of the labels of the list of found items. Made for a composite, it labels an item by
	 * the composite's {@link FilteredItemsSelectionComposite#getElementName(Object) element name};
	 * otherwise by the item's text.
	 */
	public abstract static class AbstractListLabelProvider extends LabelProvider {

		private final FilteredItemsSelectionComposite composite;

		public AbstractListLabelProvider() {
			this(null);
		}

		public AbstractListLabelProvider(FilteredItemsSelectionComposite composite) {
			this.composite = composite;
		}

		@Override
		public String getText(Object element) {
			if (composite != null) {
				String name = composite.getElementName(element);
				if (name != null) {
					return name;
				}
			}
			return super.getText(element);
		}
	}

	/**
	 * Decides which items match the pattern typed at the time the filter is made.
	 */
	public abstract class ItemsFilter {

		protected SearchPattern patternMatcher;

		/**
		 * A filter for the current pattern, matched by name with wildcards ('*', '?').
		 */
		public ItemsFilter() {
			this(new SearchPattern());
		}

		/**
		 * A filter for the current pattern, matched by the given search pattern.
		 */
		public ItemsFilter(SearchPattern searchPattern) {
			patternMatcher = searchPattern;
			String text = ""; //$NON-NLS-1$
			if (patternControl != null && !patternControl.isDisposed()) {
				text = patternControl.getText();
			}
			patternMatcher.setPattern(text);
		}

		/**
		 * @return the pattern as matched
		 */
		public String getPattern() {
			return patternMatcher.getPattern();
		}

		/**
		 * @return true if every item this filter accepts is accepted by the given filter too, so
		 *         the given filter's items can be narrowed instead of loaded again
		 */
		public boolean isSubFilter(ItemsFilter filter) {
			return filter != null && patternMatcher.isSubPattern(filter.patternMatcher);
		}

		/**
		 * @return true if the given filter has the same pattern
		 */
		public boolean equalsFilter(ItemsFilter filter) {
			return filter != null && filter.patternMatcher.equalsPattern(patternMatcher);
		}

		/**
		 * @return true if the text matches the pattern
		 */
		protected boolean matches(String text) {
			return text != null && patternMatcher.matches(text);
		}

		/**
		 * @return true if the item is still valid (for example still exists)
		 */
		public abstract boolean isConsistentItem(Object item);

		/**
		 * @return true if the item matches this filter
		 */
		public abstract boolean matchItem(Object item);
	}

	/**
	 * A filter that matches an item by its name ({@link #getElementName(Object)}).
	 */
	public abstract class AbstractItemsFilter extends ItemsFilter {

		private final FilteredItemsSelectionComposite composite;

		public AbstractItemsFilter() {
			this(FilteredItemsSelectionComposite.this);
		}

		/**
		 * @param composite the composite whose element names are matched
		 */
		public AbstractItemsFilter(FilteredItemsSelectionComposite composite) {
			this.composite = composite;
		}

		@Override
		public boolean matchItem(Object item) {
			return matches(composite.getElementName(item));
		}

		@Override
		public boolean isConsistentItem(Object item) {
			return true;
		}
	}

	private class ContentProvider extends AbstractContentProvider {

		private final List<Object> items = new ArrayList<Object>();

		@Override
		public void add(Object item, ItemsFilter itemsFilter) {
			if (itemsFilter == null || itemsFilter.matchItem(item)) {
				items.add(item);
			}
		}
	}

	public FilteredItemsSelectionComposite(Composite parent, int style) {
		super(parent, style);
		getDisplay().asyncExec(new Runnable() {
			public void run() {
				ensureContent();
			}
		});
	}

	/**
	 * Sets the labels of the found items; effective for the list built afterwards and for the
	 * list already shown.
	 */
	public void setListLabelProvider(ILabelProvider listLabelProvider) {
		this.listLabelProvider = listLabelProvider;
		if (viewer != null) {
			viewer.setLabelProvider(listLabelProvider);
		}
	}

	/**
	 * Sets the labels of the details line of the selected item.
	 */
	public void setDetailsLabelProvider(ILabelProvider detailsLabelProvider) {
		this.detailsLabelProvider = detailsLabelProvider;
	}

	private void ensureContent() {
		if (viewer == null && !isDisposed()) {
			createContent(this);
			layout(true, true);
		}
	}

	/**
	 * Builds the controls with a details line.
	 */
	protected void createContent(Composite parent) {
		createContent(parent, true);
	}

	/**
	 * Builds the message, the pattern text, the table of items, the subclass' extended area and,
	 * if asked, the details line; then applies the initial (or restored) pattern.
	 */
	protected void createContent(Composite parent, boolean showDetails) {
		GridLayoutFactory.fillDefaults().numColumns(1).applyTo(parent);

		// The first control is a header holding the message and then the pattern text: subclasses
		// find the pattern text as the header's second child.
		Composite header = new Composite(parent, SWT.NONE);
		GridLayoutFactory.fillDefaults().numColumns(1).applyTo(header);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(header);
		String message = getMessage();
		Label label = new Label(header, SWT.NONE);
		label.setText(message != null ? message : ""); //$NON-NLS-1$
		GridDataFactory.fillDefaults().grab(true, false).exclude(message == null || message.length() == 0).applyTo(label);

		patternControl = new Text(header, SWT.SINGLE | SWT.BORDER | SWT.SEARCH);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(patternControl);

		viewer = new TableViewer(parent, getSelectionMode() | SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL
				| SWT.FULL_SELECTION);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(viewer.getControl());
		createColumns(viewer);
		viewer.setContentProvider(ArrayContentProvider.getInstance());
		viewer.setLabelProvider(listLabelProvider);
		viewer.addSelectionChangedListener(event -> handleSelected((StructuredSelection) event.getSelection()));
		viewer.addDoubleClickListener(event -> handleDoubleClick());

		Control extended = createExtendedContentArea(parent);
		if (extended != null && extended != parent && extended.getLayoutData() == null) {
			GridDataFactory.fillDefaults().grab(true, false).applyTo(extended);
		}

		if (showDetails) {
			detailsLabel = new CLabel(parent, SWT.NONE);
			GridDataFactory.fillDefaults().grab(true, false).applyTo(detailsLabel);
		}

		patternControl.addModifyListener(event -> applyFilter());
		String initial = restoredPattern != null ? restoredPattern : getInitialPattern();
		patternControl.setText(initial != null ? initial : ""); //$NON-NLS-1$
		if (patternControl.getText().length() == 0) {
			applyFilter();
		}
	}

	/**
	 * Adds the columns of the table; none by default (the list labels fill the single column).
	 */
	protected void createColumns(TableViewer viewer) {
	}

	/**
	 * @return the pattern shown when the composite is made; empty by default
	 */
	protected String getInitialPattern() {
		return ""; //$NON-NLS-1$
	}

	/**
	 * @return SWT.SINGLE or SWT.MULTI
	 */
	protected int getSelectionMode() {
		return SWT.SINGLE;
	}

	/**
	 * @return the text shown above the pattern
	 */
	protected String getMessage() {
		return ""; //$NON-NLS-1$
	}

	protected abstract Control createExtendedContentArea(Composite parent);

	protected abstract ItemsFilter createFilter();

	protected abstract void fillContentProvider(AbstractContentProvider contentProvider, ItemsFilter itemsFilter,
			IProgressMonitor progressMonitor) throws CoreException;

	public abstract String getElementName(Object item);

	@SuppressWarnings("rawtypes")
	protected abstract Comparator getItemsComparator();

	protected abstract IStatus validateItem(Object item);

	/**
	 * Called on a double click in the list; nothing by default.
	 */
	protected void handleDoubleClick() {
	}

	/**
	 * Called when the selection of the list changes: shows the first selected item (or its
	 * validation problem) in the details line.
	 */
	protected void handleSelected(StructuredSelection selection) {
		if (detailsLabel == null || detailsLabel.isDisposed()) {
			return;
		}
		Object first = selection != null ? selection.getFirstElement() : null;
		if (first == null) {
			detailsLabel.setText(""); //$NON-NLS-1$
			detailsLabel.setImage(null);
			return;
		}
		IStatus status = validateItem(first);
		if (status != null && !status.isOK()) {
			detailsLabel.setText(status.getMessage());
			detailsLabel.setImage(PlatformUI.getWorkbench().getSharedImages()
					.getImage(status.getSeverity() == IStatus.ERROR ? ISharedImages.IMG_OBJS_ERROR_TSK
							: ISharedImages.IMG_OBJS_WARN_TSK));
		} else {
			ILabelProvider provider = detailsLabelProvider != null ? detailsLabelProvider : listLabelProvider;
			detailsLabel.setText(provider.getText(first));
			detailsLabel.setImage(provider.getImage(first));
		}
	}

	/**
	 * Builds the filter of the current pattern and shows its items: narrowed from the loaded items
	 * when the filter is a sub-filter of the loaded one, else loaded again in the background.
	 */
	private void applyFilter() {
		ItemsFilter filter = createFilter();
		if (filter != null && currentFilter != null && filter.equalsFilter(currentFilter) && loadJob == null) {
			return;
		}
		currentFilter = filter;
		if (loadedFilter != null && filter != null && filter.isSubFilter(loadedFilter)) {
			reloadCache(false, new NullProgressMonitor());
			refresh();
		} else {
			scheduleLoad(filter);
		}
	}

	private void scheduleLoad(final ItemsFilter filter) {
		if (loadJob != null) {
			loadJob.cancel();
		}
		final Job job = new Job(getMessage() != null && getMessage().length() > 0 ? getMessage() : "Searching") { //$NON-NLS-1$
			@Override
			protected IStatus run(IProgressMonitor monitor) {
				final ContentProvider provider = new ContentProvider();
				try {
					fillContentProvider(provider, filter, monitor);
				} catch (CoreException e) {
					return e.getStatus();
				} finally {
					monitor.done();
				}
				if (monitor.isCanceled()) {
					return Status.CANCEL_STATUS;
				}
				Display display = isDisposed() ? null : getDisplay();
				if (display != null) {
					display.asyncExec(() -> loaded(this, filter, provider.items));
				}
				return Status.OK_STATUS;
			}
		};
		job.setSystem(true);
		loadJob = job;
		job.schedule();
	}

	private void loaded(Job job, ItemsFilter filter, List<Object> items) {
		if (job != loadJob || isDisposed()) {
			return;
		}
		loadJob = null;
		loadedItems.clear();
		loadedItems.addAll(items);
		loadedFilter = filter;
		sorted = false;
		reloadCache(true, new NullProgressMonitor());
		refresh();
	}

	/**
	 * Computes the shown items again from the loaded ones: those matching the current filter,
	 * sorted by {@link #getItemsComparator()} if they were not sorted yet or a sort is forced.
	 * 
	 * @param checkDuplicates true to drop repeated items
	 * @param monitor progress of the computation, may be null
	 */
	@SuppressWarnings("unchecked")
	public void reloadCache(boolean checkDuplicates, IProgressMonitor monitor) {
		List<Object> items = new ArrayList<Object>();
		for (Object item : loadedItems) {
			if (monitor != null && monitor.isCanceled()) {
				return;
			}
			if (currentFilter == null || currentFilter == loadedFilter
					|| (currentFilter.isConsistentItem(item) && currentFilter.matchItem(item))) {
				items.add(item);
			}
		}
		if (checkDuplicates) {
			items = new ArrayList<Object>(new LinkedHashSet<Object>(items));
		}
		Comparator<Object> comparator = getItemsComparator();
		if (comparator != null && (!sorted || forceSort)) {
			Collections.sort(loadedItems, comparator);
			Collections.sort(items, comparator);
			sorted = true;
		}
		shownItems = items;
	}

	/**
	 * @param forceSort true to sort again on the next {@link #reloadCache}, e.g. after the sort
	 *            column changed
	 */
	public void setForceSort(boolean forceSort) {
		this.forceSort = forceSort;
	}

	/**
	 * Shows the current items in the list, keeping the selection where possible.
	 */
	public void refresh() {
		if (viewer != null && !viewer.getControl().isDisposed()) {
			viewer.setInput(shownItems.toArray());
		}
	}

	/**
	 * Sets the pattern, which filters the list again.
	 */
	public void setPattern(String pattern) {
		ensureContent();
		if (patternControl != null && !patternControl.isDisposed()) {
			patternControl.setText(pattern != null ? pattern : ""); //$NON-NLS-1$
		}
	}

	/**
	 * @return the text control of the pattern
	 */
	public Control getPatternControl() {
		ensureContent();
		return patternControl;
	}

	/**
	 * @return the table of found items
	 */
	public TableViewer getViewer() {
		ensureContent();
		return viewer;
	}

	/**
	 * @return the selected items, empty if none
	 */
	public IStructuredSelection getSelectedItems() {
		if (viewer == null || viewer.getControl().isDisposed()) {
			return StructuredSelection.EMPTY;
		}
		return viewer.getStructuredSelection();
	}

	/**
	 * Gives the focus to the pattern text.
	 */
	@Override
	public boolean setFocus() {
		ensureContent();
		if (patternControl != null && !patternControl.isDisposed()) {
			return patternControl.setFocus();
		}
		return super.setFocus();
	}

	/**
	 * Restores the pattern stored by {@link #storeDialog(IDialogSettings)}.
	 */
	public void restoreDialog(IDialogSettings settings) {
		String pattern = settings != null ? settings.get(PATTERN_SETTING) : null;
		if (pattern != null) {
			restoredPattern = pattern;
			if (patternControl != null && !patternControl.isDisposed()) {
				patternControl.setText(pattern);
			}
		}
		ensureContent();
	}

	/**
	 * Stores the current pattern.
	 */
	public void storeDialog(IDialogSettings settings) {
		if (settings != null && patternControl != null && !patternControl.isDisposed()) {
			settings.put(PATTERN_SETTING, patternControl.getText());
		}
	}
}
