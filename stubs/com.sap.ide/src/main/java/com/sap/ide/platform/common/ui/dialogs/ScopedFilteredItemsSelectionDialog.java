/*
 * Stand-in for the IDE platform scoped selection dialog: an Eclipse FilteredItemsSelectionDialog
 * whose items come from a search in a chosen scope, run by the subclass.
 */
package com.sap.ide.platform.common.ui.dialogs;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IMemento;
import org.eclipse.ui.dialogs.FilteredItemsSelectionDialog;

/**
 * A selection dialog that searches for items of type T in a scope of type S. Each pattern, or a
 * change of scope, runs the subclass's performSearch; the recently selected items are kept as
 * history and matched locally. The chosen scope is stored with the dialog settings.
 *
 * @param <S> the search scope
 * @param <T> the items found
 */
public abstract class ScopedFilteredItemsSelectionDialog<S, T> extends FilteredItemsSelectionDialog {

	private static final String PLUGIN_ID = "com.sap.ide"; //$NON-NLS-1$

	private static final String SEARCH_SCOPE_SETTING = "searchScope"; //$NON-NLS-1$

	private static final String HISTORY_ENTRY = "entry"; //$NON-NLS-1$

	private static final String SEARCH_SCOPE_LABEL = "Search &scope:"; //$NON-NLS-1$

	private static final String NO_SCOPE_MESSAGE = "Select a search scope."; //$NON-NLS-1$

	private static final String SEARCH_NOT_SUPPORTED_MESSAGE = "The selected scope does not support searching."; //$NON-NLS-1$

	private static final String RESULT_INCOMPLETE_MESSAGE = "More items match than are shown; refine the pattern."; //$NON-NLS-1$

	private volatile S selectedScope;

	private S initialScope;

	private boolean showSearchScopeSelection;

	/** Counts the forced updates, so that the same pattern and scope search again. */
	private volatile int updateCount;

	/**
	 * @param shell the parent shell
	 * @param multi whether several items can be selected
	 * @param showSearchScopeSelection whether the scope section is shown above the pattern
	 */
	public ScopedFilteredItemsSelectionDialog(Shell shell, boolean multi, boolean showSearchScopeSelection) {
		super(shell, multi);
		this.showSearchScopeSelection = showSearchScopeSelection;
		setSelectionHistory(new ResultHistory());
	}

	/** Whether the scope section is shown; takes effect when the dialog area is created. */
	public void showSearchScopeSelection(boolean showSearchScopeSelection) {
		this.showSearchScopeSelection = showSearchScopeSelection;
	}

	/** Sets the scope searched first; it wins over the scope stored in the dialog settings. */
	public void setInitialSearchScope(S scope) {
		this.initialScope = scope;
		this.selectedScope = scope;
	}

	/** Sets the scope the next search runs in; call triggerDialogUpdate to search now. */
	public void setSelectedScope(S scope) {
		this.selectedScope = scope;
	}

	public S getSelectedSearchScope() {
		return selectedScope;
	}

	/**
	 * The selected items in an array whose component type is the most specific class or interface
	 * that all of them share, so callers can cast it to an array of the item type; null when the
	 * dialog was cancelled.
	 */
	public Object[] getTypedResult() {
		Object[] result = getResult();
		if (result == null) {
			return null;
		}
		Class<?> type = commonType(result);
		Object[] typed = (Object[]) java.lang.reflect.Array.newInstance(type, result.length);
		System.arraycopy(result, 0, typed, 0, result.length);
		return typed;
	}

	private static Class<?> commonType(Object[] items) {
		if (items.length == 0) {
			return Object.class;
		}
		for (Class<?> c = items[0].getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
			if (allInstances(c, items)) {
				return c;
			}
		}
		java.util.Deque<Class<?>> interfaces = new java.util.ArrayDeque<>();
		for (Class<?> c = items[0].getClass(); c != null; c = c.getSuperclass()) {
			Collections.addAll(interfaces, c.getInterfaces());
		}
		while (!interfaces.isEmpty()) {
			Class<?> candidate = interfaces.poll();
			if (allInstances(candidate, items)) {
				return candidate;
			}
			Collections.addAll(interfaces, candidate.getInterfaces());
		}
		return Object.class;
	}

	private static boolean allInstances(Class<?> type, Object[] items) {
		for (Object item : items) {
			if (!type.isInstance(item)) {
				return false;
			}
		}
		return true;
	}

	/** Searches again with the current pattern and scope. */
	protected void triggerDialogUpdate() {
		updateCount++;
		applyFilter();
	}

	/** The pattern as typed. */
	public String getSearchPattern() {
		Text text = getPatternControl();
		if (text != null && !text.isDisposed()) {
			return text.getText();
		}
		String initial = getInitialPattern();
		return initial != null ? initial : ""; //$NON-NLS-1$
	}

	@Override
	public Text getPatternControl() {
		return (Text) super.getPatternControl();
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		Composite area = (Composite) super.createDialogArea(parent);
		if (showSearchScopeSelection) {
			Control[] children = area.getChildren();
			Composite scopeArea = new Composite(area, SWT.NONE);
			GridLayoutFactory.fillDefaults().numColumns(2).applyTo(scopeArea);
			GridDataFactory.fillDefaults().grab(true, false).applyTo(scopeArea);
			Label label = new Label(scopeArea, SWT.NONE);
			label.setText(SEARCH_SCOPE_LABEL);
			createSearchScopeSection(scopeArea);
			if (children.length > 0) {
				scopeArea.moveAbove(children[0]);
			}
			area.layout(true, true);
		}
		return area;
	}

	/** Creates the control that chooses the scope, in a two-column row after its label. */
	protected abstract Composite createSearchScopeSection(Composite parent);

	/** No area is added below the list. */
	@Override
	protected Control createExtendedContentArea(Composite parent) {
		return null;
	}

	@Override
	protected void restoreDialog(IDialogSettings settings) {
		super.restoreDialog(settings);
		if (initialScope == null && settings != null) {
			String serialized = settings.get(SEARCH_SCOPE_SETTING);
			if (serialized != null) {
				S scope = readSearchScope(serialized);
				if (scope != null) {
					selectedScope = scope;
				}
			}
		}
	}

	@Override
	protected void storeDialog(IDialogSettings settings) {
		super.storeDialog(settings);
		S scope = selectedScope;
		if (scope != null) {
			String serialized = writeSearchScope(scope);
			if (serialized != null) {
				settings.put(SEARCH_SCOPE_SETTING, serialized);
			}
		}
	}

	@Override
	protected ItemsFilter createFilter() {
		return new ScopedItemsFilter(selectedScope, updateCount);
	}

	@Override
	protected Comparator<Object> getItemsComparator() {
		return new Comparator<Object>() {

			@Override
			public int compare(Object o1, Object o2) {
				return String.CASE_INSENSITIVE_ORDER.compare(getElementName(o1), getElementName(o2));
			}
		};
	}

	@SuppressWarnings("unchecked")
	@Override
	public String getElementName(Object item) {
		String name = writeResultEntry((T) item);
		return name != null ? name : String.valueOf(item);
	}

	@Override
	protected void fillContentProvider(AbstractContentProvider contentProvider, ItemsFilter itemsFilter,
			IProgressMonitor progressMonitor) throws CoreException {
		ScopedItemsFilter filter = (ScopedItemsFilter) itemsFilter;
		String pattern = filter.getPattern();
		if (pattern == null || pattern.isEmpty()) {
			return;
		}
		if (filter.scope == null) {
			showSearchStatus(new Status(IStatus.INFO, PLUGIN_ID, NO_SCOPE_MESSAGE));
			return;
		}
		IStatus valid = isValidScope(filter.scope);
		if (valid != null && !valid.isOK()) {
			showSearchStatus(valid);
			return;
		}
		if (!isSearchSupported(filter.scope)) {
			showSearchStatus(new Status(IStatus.INFO, PLUGIN_ID, SEARCH_NOT_SUPPORTED_MESSAGE));
			return;
		}
		try {
			SearchResultObject result = performSearch(filter.scope, pattern, progressMonitor);
			filter.searchResult = true;
			if (result != null) {
				for (T entry : result.getEntries()) {
					if (progressMonitor.isCanceled()) {
						break;
					}
					contentProvider.add(entry, filter);
				}
			}
			showSearchStatus(result == null || result.isResultComplete() ? null
					: new Status(IStatus.INFO, PLUGIN_ID, RESULT_INCOMPLETE_MESSAGE));
		} catch (CoreException e) {
			showSearchStatus(e.getStatus());
		} finally {
			filter.searchResult = false;
			progressMonitor.done();
		}
	}

	/**
	 * Shows the status of the last search in the status line; null gives it back to the selection.
	 */
	private void showSearchStatus(final IStatus status) {
		final Shell shell = getShell();
		if (shell == null || shell.isDisposed()) {
			return;
		}
		shell.getDisplay().asyncExec(new Runnable() {

			@Override
			public void run() {
				if (shell.isDisposed()) {
					return;
				}
				if (status != null) {
					updateStatus(status);
				} else {
					handleSelected(getSelectedItems());
				}
			}
		});
	}

	/**
	 * Searches the scope for the pattern as typed.
	 *
	 * @throws CoreException when the search cannot run; its status is shown in the dialog
	 */
	protected abstract SearchResultObject performSearch(S scope, String searchPattern, IProgressMonitor progressMonitor)
			throws CoreException;

	/** Whether the scope can be searched now; a status that is not OK is shown instead. */
	protected abstract IStatus isValidScope(S scope);

	protected abstract boolean isSearchSupported(S scope);

	/** The scope stored by writeSearchScope, or null when it cannot be read. */
	protected abstract S readSearchScope(String serialized);

	protected abstract String writeSearchScope(S scope);

	/** The history item stored by writeResultEntry, or null when it cannot be read. */
	protected abstract T readResultEntry(String serialized);

	protected abstract String writeResultEntry(T item);

	/** Whether a history item matches the pattern as typed. */
	protected abstract boolean matchLocally(String pattern, T item);

	/**
	 * The items one search found, and whether they are all the items that match or only the first
	 * ones.
	 */
	protected class SearchResultObject {

		private final List<T> entries;

		private final boolean resultComplete;

		/**
		 * @param dialog the dialog whose search found the entries, which is this result's dialog
		 * @param entries the items found
		 * @param resultComplete false when more items match than were returned
		 */
		public SearchResultObject(ScopedFilteredItemsSelectionDialog<S, T> dialog, List<T> entries, boolean resultComplete) {
			this.entries = entries != null ? entries : Collections.<T> emptyList();
			this.resultComplete = resultComplete;
		}

		public List<T> getEntries() {
			return entries;
		}

		public boolean isResultComplete() {
			return resultComplete;
		}
	}

	/**
	 * The filter of one pattern in one scope. Items of its own search pass as they are, since the
	 * search has matched them; history items are matched by matchLocally.
	 */
	private final class ScopedItemsFilter extends ItemsFilter {

		final S scope;

		private final int update;

		volatile boolean searchResult;

		ScopedItemsFilter(S scope, int update) {
			this.scope = scope;
			this.update = update;
		}

		@SuppressWarnings("unchecked")
		@Override
		public boolean matchItem(Object item) {
			return searchResult || matchLocally(getPattern(), (T) item);
		}

		@Override
		public boolean isConsistentItem(Object item) {
			return true;
		}

		@Override
		public boolean equalsFilter(ItemsFilter filter) {
			if (!(filter instanceof ScopedFilteredItemsSelectionDialog.ScopedItemsFilter) || !super.equalsFilter(filter)) {
				return false;
			}
			ScopedItemsFilter other = (ScopedItemsFilter) filter;
			return Objects.equals(scope, other.scope) && update == other.update;
		}

		/** Each pattern is searched in the scope; a result is never narrowed locally. */
		@Override
		public boolean isSubFilter(ItemsFilter filter) {
			return false;
		}
	}

	/** Keeps the selected items through writeResultEntry and readResultEntry. */
	private final class ResultHistory extends SelectionHistory {

		@Override
		protected Object restoreItemFromMemento(IMemento memento) {
			String serialized = memento.getString(HISTORY_ENTRY);
			return serialized != null ? readResultEntry(serialized) : null;
		}

		@SuppressWarnings("unchecked")
		@Override
		protected void storeItemToMemento(Object item, IMemento memento) {
			String serialized = writeResultEntry((T) item);
			if (serialized != null) {
				memento.putString(HISTORY_ENTRY, serialized);
			}
		}
	}
}
