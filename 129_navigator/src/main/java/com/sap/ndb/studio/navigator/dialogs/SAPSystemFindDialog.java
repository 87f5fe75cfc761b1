/*
 * Shows a filtered find dialog over the ISAPSystem and ISAPSystemClosed elements under the
 * DataModel tree root. Each item is labelled "system label - parent path". SystemFilter matches
 * the typed pattern against that whole label, SystemComparator sorts by it, and ListLabelProvider
 * draws it with matched name regions in bold and the path in qualifier style. Two check boxes
 * below the list start from the navigator preferences, and handleSelected enables them only for a
 * single SAPSystem selection. okPressed copies their state into the values returned by
 * isOpenAdministration and isOpenSQL and saves it back to the preferences.
 */
package com.sap.ndb.studio.navigator.dialogs;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.ISAPSystemClosed;
import com.sap.ndb.studio.datamodel.controler.DataModel;
import com.sap.ndb.studio.datamodel.internal.SAPSystem;
import com.sap.ndb.studio.datamodel.util.LabelUtil;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.navigator.NavigatorPlugin;
import com.sap.ndb.studio.navigator.i18n.Messages;

import java.text.Collator;
import java.text.MessageFormat;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.DelegatingStyledCellLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.StyledString;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.TextStyle;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.dialogs.FilteredItemsSelectionDialog;
import org.eclipse.ui.dialogs.SearchPattern;

public class SAPSystemFindDialog extends FilteredItemsSelectionDialog {

	/**
	 * Name of the plugin dialog-settings section for this dialog; getDialogSettings creates it the
	 * first time it is missing.
	 */
	private final static String FIND_DIALOG_SETTINGS = "FindSystemDialog";
	/**
	 * SystemFilter prepends this wildcard so a typed pattern can match anywhere in the label; a
	 * pattern that is only this wildcard matches everything, so getStyledText skips highlighting
	 * for it.
	 */
	private final static String ANY_STRING = "*";
	/**
	 * Must equal the separator inside NAME_FORMAT: getStyledText splits the label at its first
	 * occurrence into the name part, which is searched for matches, and the path part, which is
	 * greyed.
	 */
	private final static String NAME_PATH_SEPARATOR = " - ";
	/**
	 * {0} is the system label and {1} the parent path, so a system labelled X in folder p/q shows
	 * as "X - p/q".
	 */
	private final static String NAME_FORMAT = "{0} - {1}";

	/**
	 * Built as a field initializer so it already exists when the constructor registers it;
	 * SystemComparator and SystemFilter use the same instance, so sorting, matching and display
	 * all work on identical text.
	 */
	private ListLabelProvider listLabelProvider = new ListLabelProvider();
	private DetailsLabelProvider detailsLabelProvider;
	/**
	 * Replaced by createFilter whenever the framework builds a new filter; getStyledText reads its
	 * pattern and match rule and copes with it still being null.
	 */
	private SystemFilter filter;
	private Button buttonAdministration;
	private Button buttonSQL;
	/**
	 * Last choice the user made in each check box, kept so handleSelected can restore it after it
	 * has cleared and disabled the boxes for an unsuitable selection.
	 */
	private boolean bLastAdministration;
	private boolean bLastSQL;
	// output, returned from the getter methods
	private boolean openAdministration;
	private boolean openSQL;

	/**
	 * Styled list label provider: images and "label - path" text are chosen by element type, and
	 * it owns a bold font that it creates on demand and releases in dispose.
	 */
	private class ListLabelProvider extends LabelProvider implements DelegatingStyledCellLabelProvider.IStyledLabelProvider {

		private Font boldFont;
		/**
		 * The styler only calls getBoldFont when a matched region is actually drawn, so no font is
		 * created until then.
		 */
		private StyledString.Styler boldStyler = createBoldStyler();

		public ListLabelProvider() {
			super();
		}

		public Image getImage(Object element) {
			if (element instanceof ISAPSystem) {
				return Images.IMAGES_OBJ16.SAP_SYSTEM.image();
			} else if (element instanceof ISAPSystemClosed) {
				return Images.IMAGES_OBJ16.SAP_SYSTEM_CLOSED.image();
			} else {
				return super.getImage(element);
			}
		}

		/**
		 * A closed system takes its label from getSAPSystem() but its path from its own tree
		 * position; removeLastSegments(1) drops the element's own segment so only the containing
		 * path is shown. Other types fall back to the LabelProvider text.
		 */
		public String getText(Object element) {
			String systemLabel = null;
			IPath pathLabel = null;
			if (element instanceof ISAPSystem) {
				ISAPSystem system = ((ISAPSystem) element);
				pathLabel = DataModel.getTree().getPath(system).removeLastSegments(1);
				systemLabel = LabelUtil.getSAPSystemLabel(system, LabelUtil.LABEL_FORMAT.ALL);
				return MessageFormat.format(NAME_FORMAT, systemLabel, pathLabel.toString());
			} else if (element instanceof ISAPSystemClosed) {
				ISAPSystemClosed system = ((ISAPSystemClosed) element);
				pathLabel = DataModel.getTree().getPath(system).removeLastSegments(1);
				systemLabel = LabelUtil.getSAPSystemLabel(system.getSAPSystem(), LabelUtil.LABEL_FORMAT.ALL);
				return MessageFormat.format(NAME_FORMAT, systemLabel, pathLabel.toString());
			}
			return super.getText(element);
		}

		/**
		 * Only the name part before the separator is searched, so hits inside the path are never
		 * bolded even though SystemFilter matches on them. Example: pattern "*ab" on name "xab"
		 * yields the range {1,2}, so "ab" is drawn bold; the path is then greyed.
		 */
		public StyledString getStyledText(Object element) {

			String text = getText(element);

			StyledString string = new StyledString(text);
			int pathOffset = text.indexOf(NAME_PATH_SEPARATOR);
			String namePattern = (filter != null ? filter.getPattern() : null);

			// With a lone "*" every label matches, so there is nothing worth marking.
			if (namePattern != null && !ANY_STRING.equals(namePattern)) {

				// mark the matching regions
				String longName = (pathOffset == -1 ? text : text.substring(0, pathOffset));
				int[] ranges = getMatchingRegions(namePattern, longName, filter.getMatchRule());
				markMatchingRegions(string, 0, ranges, boldStyler);
			}
			// Labels from the LabelProvider fallback may have no separator; then no path styling
			// is applied.
			if (pathOffset != -1) {
				// mark path location
				string.setStyle(pathOffset, text.length() - pathOffset, StyledString.QUALIFIER_STYLER);
			}
			return string;
		}

		/**
		 * The bold font was created by this provider and must be released here; resetting it to
		 * null makes a later getBoldFont build a new one instead of reusing a disposed font.
		 */
		public void dispose() {
			super.dispose();
			if (boldFont != null) {
				boldFont.dispose();
				boldFont = null;
			}
		}

		/*
		 * Returns the bold font.
		 */
		private Font getBoldFont() {
			// Copies the dialog area's font data with only the style switched to bold, so face and
			// size stay the same.
			if (boldFont == null) {
				Font initialFont = getDialogArea().getFont();
				FontData[] fontDatas = initialFont.getFontData();
				for (int i = 0; i < fontDatas.length; i++) {
					fontDatas[i].setStyle(SWT.BOLD);
				}
				boldFont = new Font(initialFont.getDevice(), fontDatas);
			}
			return boldFont;
		}

		/*
		 * Creates a styler that changes its font to bold without changing the color.
		 */
		private StyledString.Styler createBoldStyler() {
			return new StyledString.Styler() {
				public void applyStyles(TextStyle textStyle) {
					textStyle.font = getBoldFont();
				}
			};
		}

		/*
		 * Given a pattern, try to find matching regions. Returns an array with an even number of entries where x[2n] = start index
		 * of matching region, x[2n+1] = length of matching region.
		 */
		private int[] getMatchingRegions(String pattern, String string, int matchRule) {
			// Returns {start, length} pairs, or null when nothing matches so no text is bolded.
			// Exact and prefix rules compare ignoring case unless RULE_CASE_SENSITIVE is combined
			// in, pattern rules go to the wildcard scanner, and any other rule value falls through
			// to null. A null pattern marks the whole string.
			if (string == null)
				return null;
			int sLength = string.length();
			if (pattern == null)
				return new int[] { 0, sLength };
			int pLength = pattern.length();
			switch (matchRule) {
				case SearchPattern.RULE_EXACT_MATCH :
					if (pLength == sLength && pattern.equalsIgnoreCase(string))
						return new int[] { 0, pLength };

					break;
				case SearchPattern.RULE_PREFIX_MATCH :
					// The length check comes first so substring cannot run past the end when the
					// pattern is longer than the string.
					if (pLength <= sLength && string.substring(0, pLength).equalsIgnoreCase(pattern))
						return new int[] { 0, pLength };
					break;
				case SearchPattern.RULE_PATTERN_MATCH :
					return getPatternMatchingRegions(pattern, 0, pLength, string, 0, sLength, false);
				case SearchPattern.RULE_EXACT_MATCH
						| SearchPattern.RULE_CASE_SENSITIVE :
					if (pLength == sLength && pattern.equals(string))
						return new int[] { 0, pLength };
					break;
				case SearchPattern.RULE_PREFIX_MATCH
						| SearchPattern.RULE_CASE_SENSITIVE :
					if (string.startsWith(pattern))
						return new int[] { 0, pLength };
					break;
				case SearchPattern.RULE_PATTERN_MATCH
						| SearchPattern.RULE_CASE_SENSITIVE :
					return getPatternMatchingRegions(pattern, 0, pLength, string, 0, sLength, true);
			}
			return null;
		}

		/**
		 * Matches pat[start,end) against text[i,to) with '*' and '?' wildcards. A first pass
		 * counts literal segments to size the result, then the part before the first '*' must
		 * match position by position, and each later segment is searched forward. The method
		 * returns one {start,length} pair per literal run found, an empty array when the pattern
		 * has no literal characters, or null on no match.
		 */
		private int[] getPatternMatchingRegions(String pat, int start, int end, String text, int i, int to, boolean isCaseSensitive) {
			if (text == null) {
				return null;
			}

			if (pat == null) {
				return new int[0];
			}

			int iPattern = start;
			int iText = i;
			// A negative end or to means "up to the end of the string".
			if (end < 0) {
				end = pat.length();
			}
			if (to < 0) {
				to = text.length();
			}

			char previousChar = 0;
			char patChar = 0;

			// Example: "a?b*cd" gives questionCount 1 and segmentCount 3 (a, b, cd), so matches
			// holds 6 ints.
			int questionCount = 0;
			int segmentCount = 0;

			// count the '?' wildcards and the literal segments of the pattern
			for (int j = start; j < end; j++) {
				char currentChar = pat.charAt(j);
				switch (currentChar) {
					case '*' :
						break;
					case '?' :
						questionCount++;
						break;
					default :
						switch (previousChar) {
							case '*' :
							case '?' :
							case 0 :
								segmentCount++;
						}
						break;
				}
				previousChar = currentChar;
			}
			// A pattern made only of '*' and '?' matches when the text has at least as many
			// characters as there are '?'s: "??" against "abc" returns an empty array, and against
			// "a" it returns null.
			if (segmentCount == 0) {
				if (questionCount <= to - i) {
					return new int[0]; // found
				}
				return null;
			}
			int[] matches = new int[segmentCount * 2];

			int matchesCount = 0;
			int textStart = iText;

			previousChar = 0;

			// Before the first '*', each pattern character must match the text character at the
			// same offset; a '?' accepts any character and closes the literal run in progress.
			while ((iPattern < end && (patChar = pat.charAt(iPattern)) != '*')) {
				// check if end of text has been reached
				if ((iText == to)) {
					return null;
				}

				if (patChar == '?') {
					switch (previousChar) {
						case 0 :
						case '?' :
							break;
						default :
							matches[matchesCount++] = textStart;
							matches[matchesCount++] = iPattern - textStart;
					}
				} else {
					// if no match and no '?' then no match
					if (isCaseSensitive) {
						if (patChar != text.charAt(iText)) {
							return null;
						}
					} else {
						if (Character.toLowerCase(patChar) != Character.toLowerCase(text.charAt(iText))) {
							return null;
						}
					}
					switch (previousChar) {
						case 0 :
						case '?' :
							textStart = iPattern;
					}
				}
				iText++;
				iPattern++;
				previousChar = patChar;
			}
			// check if end of pattern is reached
			if (patChar == '*') {
				if (iPattern > 0 && previousChar != '?') {
					matches[matchesCount++] = textStart;
					matches[matchesCount++] = iText - textStart;
					textStart = iText;
				}
				iPattern++;
				int segStartPatIdx = iPattern;
				int segStartTxtIdx = iText;
				int tempMatchCnt = matchesCount; // <= matches.length
				previousChar = patChar;
				char segmentPreviousChar = patChar;
				// Searches for each following segment at the earliest text position.
				// segStartPatIdx and segStartTxtIdx mark where the current attempt began, so a
				// mismatch rewinds to them and tries one character later.
				while (iText < to) {
					// end of pattern reached but not of the text: retry the segment one character further
					if (iPattern == end) {
						iPattern = segStartPatIdx;
						iText = ++segStartTxtIdx;
						previousChar = segmentPreviousChar;
						continue;
					}

					// get the pattern char
					patChar = pat.charAt(iPattern);

					if (patChar == '*') {
						iPattern++;
						segStartPatIdx = iPattern;
						// A trailing '*' swallows the rest of the text, so the last run is closed
						// and the result returned immediately.
						if (segStartPatIdx == end) {
							if (matchesCount < matches.length) {

								matches[matchesCount++] = textStart;
								matches[matchesCount++] = iText - textStart;
							}
							return matches;
						}

						switch (previousChar) {
							case '?' :
							case '*' :
								break;
							default :
								// create a new seg. start.
								matches[matchesCount++] = textStart;
								matches[matchesCount++] = iText - textStart;
						}

						segStartTxtIdx = iText;
						textStart = segStartTxtIdx;
						previousChar = patChar;
						segmentPreviousChar = patChar;

						continue;
					}

					// Remembers the pair count before this character so that a mismatch can drop
					// the pairs recorded during the failed attempt.
					tempMatchCnt = matchesCount;
					if (patChar == '?') {
						switch (previousChar) {
							case '*' :
							case '?' :
								break;
							default :
								matches[matchesCount++] = textStart;
								matches[matchesCount++] = iText - textStart;
						}
					} else {
						boolean mismatch;
						if (isCaseSensitive) {
							mismatch = text.charAt(iText) != patChar;
						} else {
							mismatch = Character.toLowerCase(text.charAt(iText)) != Character.toLowerCase(patChar);
						}
						// on mismatch restart the segment one character further in the text
						if (mismatch) {
							iPattern = segStartPatIdx;
							iText = ++segStartTxtIdx;
							textStart = segStartTxtIdx;
							matchesCount = tempMatchCnt;
							previousChar = segmentPreviousChar;
							continue;
						}
						switch (previousChar) {
							case '?' :
								textStart = iText;
							default :
						}
					}
					iText++;
					iPattern++;
					previousChar = patChar;

				}
				// check if end of text and pattern is reached
				if (segStartPatIdx != end && (iText != to || iPattern != end) && (iPattern != end - 1 || pat.charAt(iPattern) != '*')) {
					return null;
				}
				if (matchesCount < matches.length) {
					matches[matchesCount++] = textStart;
					matches[matchesCount++] = iText - textStart;
				}
				return matches;
			} else if (iText == to) {
				if (matchesCount == matches.length) {
					return matches;
				}

				int idx = end;
				if (previousChar == '?') {
					do {
						idx--;
						if (pat.charAt(idx - 1) != '?') {
							return new int[] { textStart, idx - textStart };
						}
					} while (idx != textStart);
					return new int[] { start, end - start };
				} else {
					return new int[] { textStart, idx - textStart };
				}
			}
			return null;
		}

		/*
		 * Mark the given ranges as matches.
		 */
		private void markMatchingRegions(StyledString string, int baseOffset, int[] ranges, StyledString.Styler applyingStyler) {
			if (ranges == null) {
				return;
			}
			int styledRangeOffset = -1;
			int styledRangeLength = 0;
			for (int i = 0; i + 1 < ranges.length; i += 2) {
				if (styledRangeOffset == -1)
					styledRangeOffset = baseOffset + ranges[i];
				if (i + 2 < ranges.length && ranges[i] + ranges[i + 1] == ranges[i + 2])
					styledRangeLength += ranges[i + 1];
				else {
					string.setStyle(styledRangeOffset, styledRangeLength + ranges[i + 1], applyingStyler);
					styledRangeOffset = -1;
					styledRangeLength = 0;
				}
			}
		}

	}

	/**
	 * Gives the same images and "label - path" text as the list provider, without styling; it is
	 * used for the details area and for getElementName.
	 */
	private class DetailsLabelProvider extends LabelProvider {
		public Image getImage(Object element) {
			if (element instanceof ISAPSystem) {
				return Images.IMAGES_OBJ16.SAP_SYSTEM.image();
			} else if (element instanceof ISAPSystemClosed) {
				return Images.IMAGES_OBJ16.SAP_SYSTEM_CLOSED.image();
			} else {
				return super.getImage(element);
			}
		}

		public String getText(Object element) {
			String systemLabel = null;
			IPath pathLabel = null;
			if (element instanceof ISAPSystem) {
				ISAPSystem system = ((ISAPSystem) element);
				pathLabel = DataModel.getTree().getPath(system).removeLastSegments(1);
				systemLabel = LabelUtil.getSAPSystemLabel(system, LabelUtil.LABEL_FORMAT.ALL);
				return MessageFormat.format(NAME_FORMAT, systemLabel, pathLabel.toString());
			} else if (element instanceof ISAPSystemClosed) {
				ISAPSystemClosed system = ((ISAPSystemClosed) element);
				pathLabel = DataModel.getTree().getPath(system).removeLastSegments(1);
				systemLabel = LabelUtil.getSAPSystemLabel(system.getSAPSystem(), LabelUtil.LABEL_FORMAT.ALL);
				return MessageFormat.format(NAME_FORMAT, systemLabel, pathLabel.toString());
			}
			return super.getText(element);
		}
	}

	/**
	 * Orders items of the same kind by their list label using the default-locale Collator; a pair
	 * that fits none of the branches, such as an ISAPSystem against an ISAPSystemClosed, compares
	 * as equal.
	 */
	private class SystemComparator implements Comparator<Object> {
		public int compare(Object o1, Object o2) {
			if (o1 instanceof ISAPSystem && o2 instanceof ISAPSystem) {
				return Collator.getInstance().compare(listLabelProvider.getText(o1), listLabelProvider.getText(o2));
			} else if (o1 instanceof ISAPSystemClosed && o2 instanceof ISAPSystemClosed) {
				return Collator.getInstance().compare(listLabelProvider.getText(o1), listLabelProvider.getText(o2));
			} else if (o1 instanceof String && o2 instanceof String) {
				return Collator.getInstance().compare(o1.toString(), o2.toString());
			}
			return 0;
		}
	}

	private class SystemFilter extends ItemsFilter {
		public SystemFilter() {
			// Prefix, exact, pattern and blank matching are allowed, and SearchPattern picks one
			// rule from the text entered.
			super(new SearchPattern(SearchPattern.RULE_PREFIX_MATCH | SearchPattern.RULE_EXACT_MATCH | SearchPattern.RULE_PATTERN_MATCH
					| SearchPattern.RULE_BLANK_MATCH));
			String pattern = patternMatcher.getPattern();
			// A non-empty pattern that does not start with "*" gets one in front, so "abc" becomes
			// "*abc" and matches anywhere in the label; an empty pattern is left for blank
			// matching.
			if (pattern.length() > 0 && !pattern.startsWith(ANY_STRING)) {
				patternMatcher.setPattern(ANY_STRING + pattern);
			}
		}

		/**
		 * Every item counts as still current, so the framework may keep showing cached items
		 * across filter changes.
		 */
		public boolean isConsistentItem(Object item) {
			return true;
		}

		/**
		 * Matches against the whole label including the path, so typing a folder name also finds
		 * the systems inside it; items of other types always pass.
		 */
		public boolean matchItem(Object item) {
			if (item instanceof ISAPSystem) {
				return patternMatcher.matches(listLabelProvider.getText(item));
			} else if (item instanceof ISAPSystemClosed) {
				return patternMatcher.matches(listLabelProvider.getText(item));
			}
			return true;
		}

		public boolean isSubFilter(ItemsFilter filter) {
			return super.isSubFilter(filter);
		}
	}

	public SAPSystemFindDialog(Shell parent) {
		// true makes the base dialog allow multiple selection.
		super(parent, true);

		setListLabelProvider(listLabelProvider);
		detailsLabelProvider = new DetailsLabelProvider();
		setDetailsLabelProvider(detailsLabelProvider);
	}

	public boolean isOpenAdministration() {
		return openAdministration;
	}

	public boolean isOpenSQL() {
		return openSQL;
	}

	/**
	 * The base area must be built first: the check-box group is added to it, and the buttons have
	 * to exist before handleSelected or okPressed touch them.
	 */
	protected Control createDialogArea(Composite parent) {

		// create обичайните контроли
		Control dialog = super.createDialogArea(parent);

		// създаваме полетата в които се излежат опциите с които се отваря редактора
		createDefaultActionGroup((Composite) dialog);

		// контекстна помощ
		PlatformUI.getWorkbench().getHelpSystem().setHelp(dialog, "com.sap.ndb.studio.navigator.c0fd661bbb571014ab5a99a1b8c1133f");

		return dialog;
	}

    /**
     * Returning null leaves the dialog without an extended content area.
     */
    protected Control createExtendedContentArea(Composite parent) {
        return null;
    }

	/**
	 * The check boxes are read before super.okPressed closes the dialog. A box that handleSelected
	 * disabled has been cleared, so it yields false here.
	 */
	protected void okPressed() {
		// take from the screen the data entered
		openAdministration = buttonAdministration.getSelection();
		openSQL = buttonSQL.getSelection();
		// put the data in the preferences
		NavigatorPlugin.getNavigatorPreferences().setFindSystemAdministrationAction(openAdministration);
		NavigatorPlugin.getNavigatorPreferences().setFindSystemSQLAction(openSQL);
		NavigatorPlugin.getNavigatorPreferences().save();
		super.okPressed();
	}

	/**
	 * Called by the framework whenever it needs a new filter; keeping the reference lets
	 * getStyledText highlight against the current pattern.
	 */
	protected ItemsFilter createFilter() {
		filter = new SystemFilter();
		return filter;
	}

	/**
	 * Adds the ISAPSystem elements first, then the ISAPSystemClosed elements, from the whole tree
	 * under the root; the filter is handed on so the content provider decides what to keep.
	 * Progress is reported as one unit against an unknown total.
	 */
	protected void fillContentProvider(AbstractContentProvider contentProvider, ItemsFilter itemsFilter, IProgressMonitor progressMonitor)
			throws CoreException {
		progressMonitor.beginTask(Messages.FIND_SYS_LOADING_xmsg, IProgressMonitor.UNKNOWN);
		Collection<ISAPSystem> systems = DataModel.getTree().getElements(DataModel.getTree().getRoot(), ISAPSystem.class);
		for (Iterator<ISAPSystem> iterator = systems.iterator(); iterator.hasNext();) {
			contentProvider.add(iterator.next(), itemsFilter);
		}
		Collection<ISAPSystemClosed> systemsClosed = DataModel.getTree().getElements(DataModel.getTree().getRoot(), ISAPSystemClosed.class);
		for (Iterator<ISAPSystemClosed> iterator = systemsClosed.iterator(); iterator.hasNext();) {
			contentProvider.add(iterator.next(), itemsFilter);
		}
		progressMonitor.worked(1);
	}

	/**
	 * Returns dialog settings for this dialog.
	 * 
	 * @return dialog settings
	 */
	protected IDialogSettings getDialogSettings() {
		// The same section is reused every time the dialog opens, and created on first use so the
		// base dialog can store its state there.
		IDialogSettings settings = NavigatorPlugin.getDefault().getDialogSettings().getSection(FIND_DIALOG_SETTINGS);
		if (settings == null) {
			settings = NavigatorPlugin.getDefault().getDialogSettings().addNewSection(FIND_DIALOG_SETTINGS);
		}
		return settings;
	}

	/**
	 * See the doc of getElementName in FilteredItemsSelectionDialog
	 */
	public String getElementName(Object item) {
		// Returns the same "label - path" text that the list shows, without styling.
		return detailsLabelProvider.getText(item);
	}

	/**
	 * Returns the comparator for filtered items.
	 * 
	 * @return the comparator
	 */
	protected Comparator getItemsComparator() {
		return new SystemComparator();
	}

	/**
	 * Every item is accepted, so item validation never blocks OK.
	 */
	protected IStatus validateItem(Object item) {
		return Status.OK_STATUS;
	}

	protected String getMessage() {
		return Messages.FIND_SYS_PATTERN_xfld;
	}

	/**
	 * създава полетата в диалограта в които се излежат опциите с които се отваря редактора
	 */
	private Composite createDefaultActionGroup(Composite parent) {
		Composite group = new Composite(parent, SWT.NONE);
		group.setFont(parent.getFont());
		// A two-column grid places the two check boxes side by side.
		GridLayoutFactory.fillDefaults().numColumns(2).applyTo(group);
		// button Administration
		buttonAdministration = new Button(group, SWT.CHECK);
		buttonAdministration.setText(Messages.FIND_SYS_OPEN_ADM_xckl);
		// Starts from the preference that okPressed saves, so the choice carries over to the next
		// opening.
		buttonAdministration.setSelection(NavigatorPlugin.getNavigatorPreferences().isFindSystemAdministrationAction());
		buttonAdministration.addSelectionListener(new SelectionListener() {
			public void widgetSelected(SelectionEvent e) {
				// Records user clicks so handleSelected can restore them after it has temporarily
				// cleared the box.
				bLastAdministration = buttonAdministration.getSelection();
			}

			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});
		// Seeded here so that if the first selection disables the box, the remembered value is the
		// preference rather than false.
		bLastAdministration = buttonAdministration.getSelection();

		// button SQL
		buttonSQL = new Button(group, SWT.CHECK);
		buttonSQL.setText(Messages.FIND_SYS_OPEN_SQL_xckl);
		buttonSQL.setSelection(NavigatorPlugin.getNavigatorPreferences().isFindSystemSQLAction());
		buttonSQL.addSelectionListener(new SelectionListener() {
			public void widgetSelected(SelectionEvent e) {
				bLastSQL = buttonSQL.getSelection();
			}

			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});
		bLastSQL = buttonSQL.getSelection();

		return group;
	}

	/**
	 * Exactly one SAPSystem enables both boxes and restores the remembered choices; anything else
	 * saves the current choice and then clears and disables them. The isEnabled checks stop the
	 * forced false from overwriting the memory: tick SQL, select two items, select two others,
	 * then select one SAPSystem, and SQL comes back ticked.
	 */
	protected void handleSelected(StructuredSelection selection) {
		super.handleSelected(selection);
		if (selection.size() == 1 && selection.getFirstElement() instanceof SAPSystem) {
			buttonAdministration.setSelection(bLastAdministration);
			buttonAdministration.setEnabled(true);
			buttonSQL.setSelection(bLastSQL);
			buttonSQL.setEnabled(true);
		} else {
			if (buttonAdministration.isEnabled()) {
				bLastAdministration = buttonAdministration.getSelection();
			}
			buttonAdministration.setSelection(false);
			buttonAdministration.setEnabled(false);
			if (buttonSQL.isEnabled()) {
				bLastSQL = buttonSQL.getSelection();
			}
			buttonSQL.setSelection(false);
			buttonSQL.setEnabled(false);
		}
	}

}
