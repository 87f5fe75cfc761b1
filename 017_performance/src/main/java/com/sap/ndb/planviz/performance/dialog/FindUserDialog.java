/*
 * Searches database users by name in a filtered selection dialog. For each pattern that needs
 * fresh data, fillContentProvider passes the pattern, wrapped in percent signs, to Activator
 * together with the stored connection. UserFilter then decides which fetched users match, and
 * whether a longer pattern may refilter the already fetched list instead of querying again. The
 * most recent filter is kept so the list label provider can bold each occurrence of its pattern.
 * m_noItemsFound, set by an empty result, makes the next pattern query again.
 */
package com.sap.ndb.planviz.performance.dialog;

import com.sap.ndb.planviz.performance.Activator;
import com.sap.ndb.planviz.performance.model.IFoundUser;
import com.sap.ndb.studio.common.EngineUtf8Handling;
import com.sap.ndb.studio.images.Images;

import java.sql.Connection;
import java.sql.SQLException;
import java.text.Collator;
import java.util.Comparator;
import java.util.Vector;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.jface.viewers.DelegatingStyledCellLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.StyledString;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.TextStyle;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.dialogs.FilteredItemsSelectionDialog;

public class FindUserDialog extends FilteredItemsSelectionDialog {

	/**
	 * Default-locale collator used by UserComparator to sort display strings.
	 */
	private Collator m_collator = Collator.getInstance();
	private static final String DIALOG_SETTINGS = "FindUserDialog";

	private Connection m_connection;

	private UserDetailsLabelProvider m_detailsLabelProvider = new UserDetailsLabelProvider();
	private UserLabelProvider m_labelProvider = new UserLabelProvider();

	/**
	 * Reset at the start of each load and set when the load returns no users; isSubFilter reads
	 * it.
	 */
	private boolean m_noItemsFound;
	/**
	 * Replaced on every createFilter call, so getStyledText always uses the latest pattern.
	 */
	private UserFilter m_filter;

	/**
	 * Shows the same user icon for every element; its text also serves as the element name in
	 * getElementName.
	 */
	private static class UserDetailsLabelProvider extends LabelProvider {
		public UserDetailsLabelProvider() {
			super();
		}

		@Override
		public Image getImage(final Object element) {
			return Images.IMAGES_OBJ16.USER.image();
		}

		@Override
		public String getText(final Object element) {
			if (element instanceof IFoundUser) {
				IFoundUser item = (IFoundUser) element;
				return item.getDisplayString();
			} else {
				return super.getText(element);
			}
		}
	}

	private class UserLabelProvider extends LabelProvider implements DelegatingStyledCellLabelProvider.IStyledLabelProvider {

		private Font boldFont;
		/**
		 * The styler is created with the provider, but the font is only looked up when styles are
		 * applied, because getBoldFont needs the dialog area to exist.
		 */
		private StyledString.Styler boldStyler = createBoldStyler();

		public UserLabelProvider() {
			super();
		}

		@Override
		public Image getImage(final Object element) {
			if (element instanceof IFoundUser) {
				IFoundUser item = (IFoundUser) element;
				return item.getImage();
			} else {
				return super.getImage(element);
			}
		}

		@Override
		public String getText(final Object element) {
			if (element instanceof IFoundUser) {
				String display = "";
				IFoundUser item = (IFoundUser) element;
				display = item.getDisplayString();
				return display;
			} else {
				return super.getText(element);
			}
		}

		private StyledString.Styler createBoldStyler() {
			return new StyledString.Styler() {
				@Override
                public void applyStyles(final TextStyle textStyle) {
					textStyle.font = getBoldFont();
				}
			};
		}

		private Font getBoldFont() {
			// Built once from the dialog area's font data with the bold style set, then reused for
			// every styled label.
			if (boldFont == null) {
				Font font = getDialogArea().getFont();
				FontData[] data = font.getFontData();
				for (int i = 0; i < data.length; i++) {
					data[i].setStyle(SWT.BOLD);
				}
				boldFont = new Font(font.getDevice(), data);
			}
			return boldFont;
		}

		/*
		 * @see org.eclipse.jface.viewers.IStyledLabelProvider#getStyledText(java.lang.Object)
		 */
		public StyledString getStyledText(final Object element) {
			String text = getText(element);
			StyledString string = new StyledString(text);
			if (element instanceof IFoundUser) {
				// collect offset/length pairs of every occurrence of the filter pattern
				int index = -1;
				Vector<Integer> regions = new Vector<Integer>();
				String namePattern = null;
				if (m_filter != null) {
					namePattern = m_filter.getPattern();
				}
				if (namePattern != null) {
					// The search is case-insensitive and resumes one character after each hit, so
					// overlapping hits count too: text "Smith Jsmith" with pattern "smith" gives
					// regions [0,5,7,5], and "aaa" with "aa" gives [0,2,1,2].
					index = text.toLowerCase().indexOf(namePattern.toLowerCase());
					while (index > -1) {
						regions.add(new Integer(index));
						regions.add(new Integer(namePattern.length()));
						index = text.toLowerCase().indexOf(namePattern.toLowerCase(), index + 1);
					}
				}
				int[] matchingRegions = new int[regions.size()];
				for (int i = 0; i < matchingRegions.length; i++) {
					matchingRegions[i] = regions.get(i).intValue();
				}
				// Offset 0 is passed because the region offsets are already relative to the whole
				// label text.
				markMatchingRegions(string, 0, matchingRegions, boldStyler);
				return string;
			} else {
				return string;
			}
		}

		private void markMatchingRegions(final StyledString string, final int index, final int[] matchingRegions,
				final StyledString.Styler styler) {
			if (matchingRegions == null) return;

			int styleOffset = -1;
			int styleLength = 0;

			// adjacent regions are merged into a single styled range
			for (int k = 0; k + 1 < matchingRegions.length; k += 2) {
				if (styleOffset == -1) {
					styleOffset = index + matchingRegions[k];
				}

				if ((k + 2 < matchingRegions.length) && matchingRegions[k] + matchingRegions[k + 1] == matchingRegions[k + 2]) {
					styleLength += matchingRegions[k + 1];
				} else {
					string.setStyle(styleOffset, styleLength + matchingRegions[k + 1], styler);
					styleOffset = -1;
					styleLength = 0;
				}
			}
		}
	}

	private class UserComparator implements Comparator<Object> {
		public int compare(final Object o1, final Object o2) {
			// A user and a plain string, or any other mixed pair, compare as equal.
			if (o1 instanceof IFoundUser && o2 instanceof IFoundUser) return m_collator.compare(((IFoundUser) o1)
					.getDisplayString(), ((IFoundUser) o2).getDisplayString());
			if (o1 instanceof String && o2 instanceof String) return m_collator.compare(o1.toString(), o2.toString());
			return 0;
		}
	}

	private class UserFilter extends ItemsFilter {

		private UserFilter() {
			super();
		}

		@Override
		public boolean isConsistentItem(final Object item) {
			return true;
		}

		@Override
		public boolean matchItem(final Object item) {
			if (item instanceof IFoundUser) {
				IFoundUser foundUser = (IFoundUser) item;
				// The pattern is upper-cased by code point and one leading percent sign is
				// removed, since it would otherwise be searched for literally in the names.
				String tmpMatcher = EngineUtf8Handling.toUpperByCodePoint(super.patternMatcher.getPattern());
				if (tmpMatcher.length() > 0)
				    if (tmpMatcher.startsWith("%")) {
                        tmpMatcher = tmpMatcher.substring(1);
                    }
				// the matching is done in a restricted way
				boolean ret = EngineUtf8Handling.toUpperByCodePoint(foundUser.getUserName()).indexOf(tmpMatcher) > -1;
				if (!ret) {
					ret = EngineUtf8Handling.toUpperByCodePoint(foundUser.getDisplayString()).startsWith(tmpMatcher);
				}
				return ret;
			}
			// Items that are not users always pass the filter.
			return true;
		}

		@Override
		public boolean isSubFilter(final ItemsFilter filter) {
			// Returning false makes the dialog reload through fillContentProvider instead of
			// refiltering the cached items; this happens after an empty result or when the new
			// pattern has fewer than three characters.
			if (m_noItemsFound) { return false; }
			if (filter.getPattern().length() < 3) // 3 character
			{
                return false;
            }
			return super.isSubFilter(filter);
		}

		@Override
		public boolean equalsFilter(final ItemsFilter filter) {
			boolean ret = super.equalsFilter(filter);
			if (ret && filter instanceof UserFilter)
			{
				return true;
			}
			return ret;
		}
	}

	public FindUserDialog(final Shell shell, final Connection connection, final boolean multi) {
		super(shell, multi);

		setListLabelProvider(m_labelProvider);
		setDetailsLabelProvider(m_detailsLabelProvider);

		m_connection = connection;
	}

	@Override
	protected Control createDialogArea(final Composite parent) {
		Control tmp = super.createDialogArea(parent);
		// limit the pattern length for a simple LIKE statement
		((Text) getPatternControl()).setTextLimit(128);
		return tmp;
	}

	@Override
	protected Control createExtendedContentArea(final Composite parent) {
		// Returning null leaves the dialog without an extended content area.
		return null;
	}

	@Override
	protected ItemsFilter createFilter() {
		m_filter = new UserFilter();
		return m_filter;
	}

	@Override
	protected void fillContentProvider(final AbstractContentProvider contentProvider, final ItemsFilter itemsFilter,
			final IProgressMonitor progressMonitor) throws CoreException {
		m_noItemsFound = false;
		progressMonitor.beginTask("Data is loading...", IProgressMonitor.UNKNOWN);

		String prefix = itemsFilter.getPattern();
		Vector<IFoundUser> userNames = new Vector<IFoundUser>();
		try {
	        // The connection URL, an underscore and the pattern are joined and passed alongside
	        // the pattern; for pattern "ab" the name argument becomes "%ab%".
	        String url = m_connection.getMetaData().getURL() + "_" + prefix;
			userNames = Activator.getUserNamesNoProgressService(m_connection, url, "%"
					+ prefix + "%", 5000);
		} catch (SQLException e) {
			// On a database error the monitor is cancelled and nothing is added, leaving
			// m_noItemsFound false.
			progressMonitor.setCanceled(true);
            return;
		}

		if (userNames.size() < 1) {
			progressMonitor.worked(1);
			m_noItemsFound = true;
            return;
		}

		for (int i = 0; i < userNames.size(); i++) {
			// Each user is added together with the filter so the content provider applies
			// matchItem to it.
			contentProvider.add(userNames.get(i), itemsFilter);
		}

		progressMonitor.worked(1);
	}

	@Override
	protected IDialogSettings getDialogSettings() {
		// The settings section is created under the plugin's dialog settings the first time and
		// reused afterwards.
		IDialogSettings settings = Activator.getDefault().getDialogSettings().getSection(DIALOG_SETTINGS);
		if (settings == null) {
			settings = Activator.getDefault().getDialogSettings().addNewSection(DIALOG_SETTINGS);
		}
		return settings;
	}

	@Override
	public String getElementName(final Object item) {
		// The element name is the user's display string, taken from the details label provider.
		return m_detailsLabelProvider.getText(item);
	}

	protected Comparator<Object> getItemsComparator() {
		return new UserComparator();
	}

	@Override
	protected IStatus validateItem(final Object item) {
		// Every item is accepted, so any selected user can be confirmed.
		return Status.OK_STATUS;
	}

	@Override
	protected String getMessage() {
		return "Enter user name.";
	}

	@Override
	protected void okPressed() {
		super.okPressed();
	}
}
