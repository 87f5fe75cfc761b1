/*
 * Abstract filtered selection dialog over items of type T, in which matching, sorting, naming and
 * highlighting all work from the text of one LabelProvider. The constructor builds that provider
 * through the overridable createLabelProvider and wraps it in a styled provider that bolds pattern
 * segments. It also builds a comparator over the lowercased labels. Each createFilter call makes a
 * ValueHelpFilter and hands its pattern to the styled provider, so list highlighting follows the
 * current filter text.
 */
package com.sap.ndb.studio.dwb.team.ui.internal.dialogs;

import com.sap.ndb.studio.dwb.core.util.StringUtil;
import com.sap.ndb.studio.dwb.tools.ui.internal.dialogs.FontStyler;

import java.util.Comparator;
import java.util.Locale;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.jface.viewers.DelegatingStyledCellLabelProvider;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.StyledString;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.dialogs.FilteredItemsSelectionDialog;

public abstract class ValueHelpDialog<T> extends FilteredItemsSelectionDialog {

	/**
	 * Supplied by the caller and returned by getDialogSettings, where the base dialog stores its
	 * state.
	 */
	private final IDialogSettings dialogSettings;
	private LabelProvider labelProvider;
	private final PatternBasedStyledLabelProvider listLabelProvider;
	private final Comparator<T> comparator;

	protected ValueHelpDialog(Shell shell, IDialogSettings dialogSettings) {
		super(shell);
		this.dialogSettings = dialogSettings;

		// default label providers
		labelProvider = createLabelProvider();
		// Wraps the same provider used for matching and sorting, so bolded text is exactly the
		// text that was matched.
		listLabelProvider = new PatternBasedStyledLabelProvider(labelProvider);

		// default comparator, based on the label texts
		comparator = new ValueHelpComparator<T>(labelProvider);

		setListLabelProvider(listLabelProvider);
		setDetailsLabelProvider(labelProvider);
		// The initial filter text consists of wildcards only.
		setInitialPattern("**");
	}

	@Override
	public boolean isHelpAvailable() {
		return false;
	}

	@Override
	protected Control createExtendedContentArea(Composite parent) {
		return null;
	}

	@Override
	protected IDialogSettings getDialogSettings() {
		return dialogSettings;
	}

	@Override
	protected IStatus validateItem(Object item) {
		return Status.OK_STATUS;
	}

	@Override
	protected final ItemsFilter createFilter() {
		// A new filter is created each time the base dialog asks for one, and its pattern is
		// pushed to the list labels so highlighting matches the filter in use.
		ItemsFilter filter = new ValueHelpFilter(labelProvider);
		listLabelProvider.setPattern(filter.getPattern());
		return filter;
	}

	/**
	 * Runs from the constructor, so an override executes before any subclass constructor body. A
	 * plain JFace LabelProvider shows each element's toString, or an empty string for null.
	 */
	protected LabelProvider createLabelProvider() {
		labelProvider = new LabelProvider();
		return labelProvider;
	}

	@Override
	protected Comparator<T> getItemsComparator() {
		return comparator;
	}

	@Override
	public String getElementName(Object item) {
		return labelProvider.getText(item);
	}

	@SuppressWarnings("unchecked")
	public T getSelectedValue() {
		return (T) this.getFirstResult();
	}

	protected static class ValueHelpComparator<T> implements Comparator<T> {

		private final ILabelProvider labelProvider;

		protected ValueHelpComparator(ILabelProvider labelProvider) {
			this.labelProvider = labelProvider;
		}

		@Override
		public final int compare(T o1, T o2) {
			// Lowercasing with Locale.ENGLISH keeps the order independent of the default locale.
			// For example, "alpha" sorts before "Beta", though a raw compare would put "B" first.
			String s1 = labelProvider.getText(o1).toLowerCase(Locale.ENGLISH);
			String s2 = labelProvider.getText(o2).toLowerCase(Locale.ENGLISH);

			return s1.compareTo(s2);
		}
	}

	protected static class PatternBasedStyledLabelProvider extends LabelProvider
			implements DelegatingStyledCellLabelProvider.IStyledLabelProvider {

		private String pattern;
		private final ILabelProvider labelProvider;
		protected FontStyler boldFontStyler;

		protected PatternBasedStyledLabelProvider(ILabelProvider labelProvider) {
			this.labelProvider = labelProvider;
			this.boldFontStyler = new FontStyler.BoldStyler(JFaceResources.getDialogFont());
		}

		@Override
		public final String getText(Object element) {
			// A null element yields an empty label instead of reaching the wrapped provider.
			return element == null ? "" : labelProvider.getText(element);
		}

		@Override
		public final StyledString getStyledText(Object element) {
			return getStyledText(element, pattern);
		}

		@Override
		public void dispose() {
			boldFontStyler.dispose();
			super.dispose();
		}

		/**
		 * Bolds each pattern segment at its first occurrence after the previous match. Example:
		 * pattern "a*ta" on "Beta Data" gives segments "a" and "ta"; "a" is found at 3 and bolded,
		 * offset becomes 4, and "ta" is found at 7 and bolded. A segment that is missing sets
		 * offset to -1, which indexOf treats as 0, so the next search restarts at the beginning.
		 * Empty segments match at offset with length zero and bold nothing.
		 */
		protected StyledString getStyledText(Object element, String pattern) {
			String string = this.getText(element);
			StyledString styledString = new StyledString(string);

			if (pattern == null) {
				return styledString;
			}

			// String[] split takes regex
			String _pattern = pattern.trim().toLowerCase(Locale.ENGLISH);
			string = string.toLowerCase(Locale.ENGLISH);

			int offset = 0;

			// Consider only the actual characters of the pattern (and thus
			// also the string itself): make all * and ? to equivalent string separators
			for (String patternSegment : _pattern.split("[\\*\\?]+")) {
				// find the first non-pattern character from offset
				offset = string.indexOf(patternSegment, offset);

				if (offset >= 0) {
					// make it bold
					int segmentLength = patternSegment.length();
					styledString.setStyle(offset, segmentLength, boldFontStyler);
					offset += segmentLength;
				}
			}

			return styledString;
		}

		protected void setPattern(String pattern) {
			this.pattern = pattern;
		}
	}

	// Matches the item labels case-insensitively against the pattern,
	// with * and ? as wild cards, starting at the beginning of the label.
	protected class ValueHelpFilter extends FilteredItemsSelectionDialog.ItemsFilter {

		private final ILabelProvider labelProvider;

		protected ValueHelpFilter(ILabelProvider labelProvider) {
			this.labelProvider = labelProvider;
		}

		@Override
		public boolean matchItem(Object item) {
			return matchItem(item, this.getPattern());
		}

		@Override
		public boolean isConsistentItem(Object item) {
			// Every item is treated as consistent; matching is done in matchItem()
			return true;
		}

		protected boolean matchItem(Object item, String pattern) {
			// add "*", otherwise the matched string must match the full string
			pattern = pattern.toLowerCase(Locale.ENGLISH) + '*';
			// Convert * and ? wild cards to regular expression
			pattern = StringUtil.toSimpleRegEx(pattern);

			// String.matches must match the whole lowercased label, so the appended '*' turns the
			// pattern into a prefix test; "ab" becomes "ab*" and matches "abc".
			return labelProvider.getText(item).toLowerCase(Locale.ENGLISH).matches(pattern);
		}
	}
}
