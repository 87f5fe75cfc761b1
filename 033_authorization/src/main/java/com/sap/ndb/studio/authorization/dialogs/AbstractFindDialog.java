/*
 * Provides the base for search dialogs that query a database for items of the subclass's type
 * argument T and list them in a filtered selection dialog. The constructor reads T's class from
 * the subclass's generic superclass. The label providers, comparator and filter use that class to
 * tell result items from plain strings. On each new filter, createFilter builds a PrivilegeFilter
 * that turns the typed wildcard pattern into a case-insensitive regex. fillContentProvider then
 * passes the pattern to findPrivileges and adds what it returns, or adds only the completion
 * string when the pattern is too short. The list label provider bolds the regex matches in each
 * item's text, and okPressed writes into the settings section that getDialogSettings sets up.
 */
package com.sap.ndb.studio.authorization.dialogs;

import com.sap.ndb.studio.authorization.AuthorizationPlugin;
import com.sap.ndb.studio.authorization.i18n.Resources;
import com.sap.ndb.studio.catalog.ICatalog;
import com.sap.ndb.studio.images.Images;

import java.lang.reflect.ParameterizedType;
import java.sql.SQLException;
import java.text.Collator;
import java.util.Comparator;
import java.util.List;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.jface.viewers.DelegatingStyledCellLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.StyledString;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.TextStyle;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.dialogs.FilteredItemsSelectionDialog;

public abstract class AbstractFindDialog<T> extends FilteredItemsSelectionDialog {

	/**
	 * Collator for the default locale, so display names sort by language rules rather than by raw
	 * character codes.
	 */
	protected Collator m_collator = Collator.getInstance();
	/**
	 * Filled by subclasses through setResult; getResult hands back this array as stored, so it
	 * stays null until setResult runs.
	 */
	protected T[] result;
	/**
	 * Runtime class of T, set once in the constructor; every isAssignableFrom check below uses it
	 * to recognise result items.
	 */
	protected Class<?> clazz;

	/**
	 * A pattern shorter than this gets the completion string instead of a query; with the default
	 * 1, only the empty pattern does.
	 */
	protected int minSearchtermLength = 1;
	/**
	 * Name of this dialog's section inside the plugin's dialog settings.
	 */
	protected final String m_findDialogSettings;

	protected ICatalog mCatalog;

	protected class PrivilegesDetailsLabelProvider extends LabelProvider {

		/** tenantName to be shown in details label provider */
		String m_tenantName;

		/**
		 * Creates a  label provider.
		 * @param tenantName tenant Name
		 */
		public PrivilegesDetailsLabelProvider(String tenantName) {
			m_tenantName = tenantName;
		}

		/**
		 * T items get their subclass image; anything else, null included, gets the folder image.
		 */
		@SuppressWarnings({"unchecked"}) @Override public Image getImage(Object arg0) {
			if (arg0 != null && clazz.isAssignableFrom(arg0.getClass())) {
				return getImageForElement((T) arg0);
			}
			return Images.IMAGES_OBJ16.FOLDER.image();
		}

		@SuppressWarnings({"unchecked"}) @Override public String getText(Object arg0) {
			// A non-empty tenant name makes every element show the tenant label, so the branches
			// below only run when no tenant is set.
			if (m_tenantName != null && m_tenantName.length() > 0) {
				final String text = NLS.bind(Resources.Tenant_XTND, m_tenantName);
				return text;
			}
			// Without a tenant, T items show their display name and any other element shows the
			// default catalog text.
			if (arg0 != null && clazz.isAssignableFrom(arg0.getClass())) {
				return getDisplayName((T) arg0);
			}
			if (m_tenantName != null && m_tenantName.length() >= 1) {
				return super.getText(arg0);
			}
			return Resources.DefaultCatalog_XTND;
		}

	}

	protected class PrivilegesLabelProvider extends LabelProvider implements DelegatingStyledCellLabelProvider.IStyledLabelProvider {

		private Font boldFont;

		/**
		 * The styler is built up front, but the bold font is created lazily, on the first styled
		 * draw, from the dialog area's font at that moment.
		 */
		private StyledString.Styler boldStyler = createBoldStyler();

		public PrivilegesLabelProvider() {
		}

		@SuppressWarnings({"unchecked"}) @Override public Image getImage(Object element) {
			if (element != null && clazz.isAssignableFrom(element.getClass())) {
				return getImageForElement((T) element);
			}
			return null;
		}

		@SuppressWarnings({"unchecked"}) @Override public String getText(Object element) {
			if (element == null) {
				return "";
			}
			// Plain strings, such as the completion string that fillContentProvider adds, are
			// shown as they are.
			if (element instanceof String) {
				return (String) element;
			}
			if (element != null && clazz.isAssignableFrom(element.getClass())) {
				return getDisplayName((T) element);
			}
			return "";
		}

		private StyledString.Styler createBoldStyler() {
			return new StyledString.Styler() {
				@Override public void applyStyles(TextStyle textStyle) {
					textStyle.font = getBoldFont();
				}
			};
		}

		/**
		 * Copies the dialog area's font data with the bold style set; the new Font belongs to this
		 * provider and is released in dispose.
		 */
		private Font getBoldFont() {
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

		/**
		 * Only T items get highlights, and only while a filter regex exists; every match is set
		 * bold. Example: typing "ad*" gives the lazy regex "ad.*?", which on "ADMIN" matches just
		 * "AD", so only those two letters turn bold.
		 */
		@SuppressWarnings("unchecked") @Override public StyledString getStyledText(Object element) {
			String text = getText(element);
			StyledString string = new StyledString(text);
			if (element != null && clazz.isAssignableFrom(element.getClass())) {
				Pattern regex = (mFilter != null) ? mFilter.getRegex() : null;
				if (regex != null) {
					Matcher m = regex.matcher(text);
					while (m.find()) {
						string.setStyle(m.start(), m.end() - m.start(), boldStyler);
					}
					return string;
				}
			}
			return string;
		}

		@Override public void dispose() {
			if (boldFont != null && !boldFont.isDisposed()) {
				boldFont.dispose();
			}
		}
	}

	/**
	 * Two T items of the same runtime class are ordered by display name, two strings by their
	 * text, and any other pair counts as equal.
	 */
	protected class PrivilegeComparator implements Comparator<Object> {
		@SuppressWarnings("unchecked") @Override public int compare(Object object1, Object object2) {
			if (clazz.isAssignableFrom(object1.getClass()) && clazz.isAssignableFrom(object2.getClass()) && 
					object1.getClass() == object2.getClass()) {
				return m_collator.compare(getDisplayName((T) object1), getDisplayName((T) object2));
			} else if (object1 instanceof String && object2 instanceof String) {
				return m_collator.compare(object1.toString(), object2.toString());
			}
			return 0;
		}
	}

	protected void accessedHistoryItem(Object item) {

	}

	/**
	 * Accepts every item, because the narrowing happens in the database query made by
	 * findPrivileges.
	 */
	class PrivilegeFilter extends ItemsFilter {

		private Pattern regex;

		/**
		 * Creates ItemFilter.
		 */
		protected PrivilegeFilter() {
			super();
		}

		/**
		 * Initializes the filter after construction.
		 */
		protected void initialize() {
			// Must be called after construction, as createFilter does; with no pattern the regex
			// stays null and nothing is highlighted.
			String namePattern = getPattern();
			if (namePattern != null) {
				regex = compilePattern(namePattern);
			} else {
				regex = null;
			}
		}

		/**
		 * Compile the pattern when search pattern is modified.
		 *
		 * @param regex
		 *            search pattern.
		 * @return compiled pattern
		 */
		protected Pattern compilePattern(String regex) {
			return Pattern.compile(escapeRegex(regex), Pattern.CASE_INSENSITIVE);
		}

		/**
		 * Order matters here. Backslashes are doubled first, so the backslashes added later are
		 * not doubled again. Dots are escaped before "?" becomes ".", so that dot stays a
		 * wildcard. "*" is replaced after "?", so the "?" in ".*?" is kept. Example: "a.b*"
		 * becomes "a\.b.*?".
		 */
		protected String escapeRegex(String namePattern) {
			String str = namePattern.replace("\\", "\\\\");
			str = str.replace(".", "\\.");
			str = str.replace("?", ".");
			str = str.replace("*", ".*?");
			str = str.replace("{", "\\{");
			str = str.replace("}", "\\}");
			str = str.replace("(", "\\(");
			str = str.replace(")", "\\)");
			str = str.replace("[", "\\[");
			str = str.replace("$", "\\$");
			str = str.replace("+", "\\+");
			str = str.replace("^", "\\^");
			str = str.replace("|", "\\|");
			return str;
		}

		@Override public boolean isConsistentItem(Object item) {
			return true;
		}

		@Override public boolean matchItem(Object obj) {
			return true;
		}

		/**
		 * With no subfilter, every pattern change runs fillContentProvider again instead of
		 * narrowing the items already listed.
		 */
		@Override public boolean isSubFilter(ItemsFilter filter) {
			// no subfilter since we search in the database
			return false;
		}

		@Override public final String getPattern() {
			String res = super.getPattern();
			return res;
		}

		public Pattern getRegex() {
			return regex;
		}
	}

	/**
	 * Keys for the subsection and value that getDialogSettings and okPressed read and write.
	 */
	protected String DIALOG_ACTION_SECTION = "DialogActionSection";
	protected String ACTION_DEFINITON = "DefinitionActionForPrincipals";

	/**
	 * The most recent filter from createFilter; the list label provider reads its regex for
	 * highlighting.
	 */
	protected PrivilegeFilter mFilter;
	protected IDialogSettings m_defaultActionSection;

	protected PrivilegesLabelProvider mLabelProvider;
	protected PrivilegesDetailsLabelProvider mDetailsLabelProvider;

	/**
 	 * default
	 * @param shell Shell, parent shell
	 * @param catalog ICatalog, catalog
	 * @param tenantName String, tenant Name
	 * @param dialogSetting String, dialog Settings
	 */
	public AbstractFindDialog(Shell shell, ICatalog catalog, String tenantName, String dialogSetting) {
		this(shell, catalog, tenantName, dialogSetting, true);
	}
	
	/**
	 * @param shell Shell, parent shell
	 * @param catalog ICatalog, catalog
	 * @param tenantName String, tenant Name
	 * @param dialogSetting String, dialog Settings
	 * @param multipleLinesSelectEnabled boolean, multiple selection enabled state
	 */
	public AbstractFindDialog(Shell shell, ICatalog catalog, String tenantName, String dialogSetting, boolean multipleLinesSelectEnabled) {

		super(shell, multipleLinesSelectEnabled);

		mDetailsLabelProvider = new PrivilegesDetailsLabelProvider(tenantName);
		mLabelProvider = new PrivilegesLabelProvider();
		m_findDialogSettings = dialogSetting;

		setListLabelProvider(mLabelProvider);
		setDetailsLabelProvider(mDetailsLabelProvider);
		mCatalog = catalog;
		// The concrete class's direct superclass must be parameterised with a concrete class as
		// its first type argument. A raw superclass fails the ParameterizedType cast, and a type
		// variable fails the Class cast.
		ParameterizedType pt = (ParameterizedType) this.getClass().getGenericSuperclass();
		clazz = (Class<?>) pt.getActualTypeArguments()[0];
		setInitialPattern("**");
		setHelpAvailable(true);
		// getHelpId is called during construction, before the subclass's own fields are
		// initialised, so implementations must not depend on them.
		PlatformUI.getWorkbench().getHelpSystem().setHelp(shell, "com.sap.ndb.studio.admin.help." + getHelpId());
	}

	/**
	 * Returns the items for the pattern; null means nothing is added, and an SQLException cancels
	 * the progress monitor.
	 */
	protected abstract Vector<T> findPrivileges(String pattern, AbstractContentProvider contentProvider, PrivilegeFilter filter) throws SQLException;
	protected abstract String getCompletionString();

	@Override protected Control createDialogArea(Composite arg0) {
		Control tmp = super.createDialogArea(arg0);
		((Text) getPatternControl()).setTextLimit(128);
		return tmp;
	}

	@Override protected Control createExtendedContentArea(Composite parent) {
		// empty implementation, subclasses may overwrite this
		return null;
	}

	@Override protected ItemsFilter createFilter() {
		mFilter = new PrivilegeFilter();
		mFilter.initialize();
		return mFilter;
	}

	/**
	 * Uses the details provider, so while a tenant name is set every element reports the same
	 * tenant label as its name.
	 */
	@Override public String getElementName(Object item) {
		return mDetailsLabelProvider.getText(item);
	}

	@SuppressWarnings("unchecked") @Override protected Comparator<Object> getItemsComparator() {
		return new PrivilegeComparator();
	}

	@Override protected IStatus validateItem(Object item) {
		return Status.OK_STATUS;
	}

	@Override protected void okPressed() {
		// Resets the stored action to 0 on every OK; m_defaultActionSection is only assigned in
		// getDialogSettings.
		m_defaultActionSection.put(ACTION_DEFINITON, 0);
		super.okPressed();
	}

	/**
	 * Finds or creates this dialog's section, then makes sure its action subsection exists with
	 * ACTION_DEFINITON defaulting to 0. As a side effect it sets m_defaultActionSection.
	 */
	protected IDialogSettings getDialogSettings() {
		IDialogSettings settings = AuthorizationPlugin.getDefault().getDialogSettings().getSection(m_findDialogSettings);
		if (settings == null) {
			settings = AuthorizationPlugin.getDefault().getDialogSettings().addNewSection(m_findDialogSettings);
		}
		m_defaultActionSection = settings.getSection(DIALOG_ACTION_SECTION);
		if (m_defaultActionSection != null) {
			if (m_defaultActionSection.get(ACTION_DEFINITON) == null) {
				m_defaultActionSection.put(ACTION_DEFINITON, 0);
			}
		} else {
			m_defaultActionSection = settings.addNewSection(DIALOG_ACTION_SECTION);
			m_defaultActionSection.put(ACTION_DEFINITON, 0);
		}
		return settings;
	}

	protected abstract void setResult(List items);

	@SuppressWarnings("unchecked") public T[] getResult() {
		return result;
	}

	/**
	 * True when the list shows only the completion string, either because the pattern was too
	 * short or because the sole hit is that marker.
	 */
	protected boolean m_noItemsFound;

	@SuppressWarnings({"unchecked", "rawtypes"}) 
	@Override protected void fillContentProvider(AbstractContentProvider contentProvider, ItemsFilter itemsFilter, 
			IProgressMonitor progressMonitor) throws CoreException {
		m_noItemsFound = false;

		// Example: with the minimum at 1, an empty pattern adds only the completion string and
		// runs no query.
		if (itemsFilter.getPattern().length() < minSearchtermLength) {
			contentProvider.add(getCompletionString(), itemsFilter);
			progressMonitor.worked(1);
			m_noItemsFound = true;
			return;
		}

		progressMonitor.beginTask(Resources.Data_Is_Loading_xtxt, IProgressMonitor.UNKNOWN);
		String prefix = itemsFilter.getPattern();
		Vector<T> foundEntries;

		try {
			foundEntries = findPrivileges(prefix, contentProvider, (PrivilegeFilter) itemsFilter);
		} catch (SQLException e) {

			// On an SQL error the monitor is cancelled, nothing is added and m_noItemsFound stays
			// false.
			progressMonitor.setCanceled(true);
			return;
		}

		if (foundEntries == null) {
			progressMonitor.worked(1);
			return;
		}
		for (int i = 0; i < foundEntries.size(); i++) {
			contentProvider.add(foundEntries.get(i), itemsFilter);
		}

		// A single result named exactly like the completion string is treated as the "no hits"
		// marker.
		if (foundEntries.size() == 1 && getName(foundEntries.get(0)).equals(getCompletionString())) {
			m_noItemsFound = true;
		}

		progressMonitor.worked(1);
	}

	protected abstract String getName(T prin);
	protected abstract String getDisplayName(T prin);
	protected abstract Image getImageForElement(T prin);
	protected abstract String getHelpId();
}
