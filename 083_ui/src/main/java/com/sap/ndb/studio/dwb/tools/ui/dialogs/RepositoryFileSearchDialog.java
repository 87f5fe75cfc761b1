/*
 * Searches repository files on a backend inside a chosen workspace location and lets the user pick
 * from the matches in a filtered selection dialog. Typed text is checked, turned into a
 * "package:name" pattern and run by a SearchRequestJob, whose entries are capped at 1000 and
 * wrapped for the base dialog, while matchLocally tests a pattern against an item without a
 * backend call. ListLabelProvider bolds the parts of each file name and package that match the
 * current pattern, and DetailsLabelProvider shows the package. Scopes are persisted as JSON and
 * result entries as id strings. setSearchScopes must be called before the dialog area is built,
 * because the scope combo reads that collection then.
 */
package com.sap.ndb.studio.dwb.tools.ui.dialogs;

import com.sap.ide.platform.common.ui.dialogs.ScopedFilteredItemsSelectionDialog;
import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.core.util.StringUtil;
import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.repository.core.executor.RepositoryScope;
import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryFile;
import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryModelFactory;
import com.sap.ndb.studio.dwb.repository.model.repository.impl.RepositoryFileImpl;
import com.sap.ndb.studio.dwb.repository.search.IRepositoryFileQuery;
import com.sap.ndb.studio.dwb.repository.search.IRepositorySearchFactory;
import com.sap.ndb.studio.dwb.repository.search.IRepositorySearchFileResults;
import com.sap.ndb.studio.dwb.repository.search.IRepositorySearchService;
import com.sap.ndb.studio.dwb.tools.core.ToolsServiceFactory;
import com.sap.ndb.studio.dwb.tools.core.destination.BackendRequestJob;
import com.sap.ndb.studio.dwb.tools.core.internal.resources.ResourceJsonMapper;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryWorkspaceLocation;
import com.sap.ndb.studio.dwb.tools.core.resources.RepositoryWorkspaceLocation;
import com.sap.ndb.studio.dwb.tools.ui.internal.Activator;
import com.sap.ndb.studio.dwb.tools.ui.internal.dialogs.FontStyler;
import com.sap.ndb.studio.dwb.tools.ui.internal.messages.Messages;
import com.sap.ndb.studio.dwb.tools.ui.internal.providers.RepositoryWorkspaceLocationLabelProvider;
import com.sap.ndb.studio.dwb.tools.ui.viewers.ScopeComboViewer;
import com.sap.ndb.studio.images.Images;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.jface.viewers.DelegatingStyledCellLabelProvider;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.StyledString;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;

public class RepositoryFileSearchDialog extends
		ScopedFilteredItemsSelectionDialog<IRepositoryWorkspaceLocation, IRepositoryFile> {

	/**
	 * Wildcard used to widen patterns in createSearchPattern and matchLocally when the user gave
	 * no package or no trailing wildcard.
	 */
	private static final String ASTERIX = "*";

	private static final String DOT = ".";

	protected static final String PROP_SUFFIX = "suffix";

	protected static final String PROP_NAME = "name";

	protected static final String PROP_PACKAGE = "package";

	/**
	 * Kept as fields so close can dispose them and release the cached images and bold font.
	 */
	private ListLabelProvider listLabelProvider;
	
	private DetailsLabelProvider detailsLabelProvider;

	/**
	 * performSearch rejects patterns whose length is below this value plus one, so "abc" is
	 * rejected and "abcd" is accepted.
	 */
	private static final int MINIMUM_SEARCH_LENGTH = 3;

	/**
	 * Used both as the query's upper bound and as the limit above which a result is reported as
	 * incomplete.
	 */
	private static final int MAXIMUM_RESULT_COUNT = 1000;

	/**
	 * Null until setSuffixes is called; passed unchanged into every file query.
	 */
	private String[] suffixes;
	
	private ScopeComboViewer scopeComboViewer;
	
	/**
	 * Read only in createSearchScopeSection, so a later setSearchScopes call does not change an
	 * existing combo.
	 */
	private Collection<IRepositoryWorkspaceLocation> locations;

	/**
	 * Stays -1 unless setInitialPattern is called, in which case createDialogArea moves no caret.
	 */
	private int selectionMode = -1;

	/**
	 * Both label providers are created here and released in close, so a closed dialog instance
	 * should not be reopened.
	 */
	public RepositoryFileSearchDialog(Shell shell, boolean supportMultiSelection) {
		super(shell, supportMultiSelection, true);
		setTitle(Messages.RepositorySearchDialog_openObjectDialog_xtit);
		listLabelProvider = new ListLabelProvider(this);
		setListLabelProvider(listLabelProvider);
		detailsLabelProvider = new DetailsLabelProvider();
		setDetailsLabelProvider(detailsLabelProvider);
		setMessage(Messages.RepositorySearchDialog_searchPatternMessage_xmsg);
	}

	@Override
	public void setInitialPattern(String text, int selectionMode) {
		this.selectionMode = selectionMode;
		super.setInitialPattern(text, selectionMode);
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		Control area = super.createDialogArea(parent);
		// place the caret at the end of the initial pattern
		if (selectionMode == 0) {
			Text patternControl = getPatternControl();
			String pattern = patternControl.getText();
			patternControl.setSelection(pattern.length());
		}
		return area;
	}

	@Override
	public void showSearchScopeSelection(boolean showSearchScopeSelection) {
		super.showSearchScopeSelection(showSearchScopeSelection);
	}

	public String getHelpContext() {
		return null;
	}
	
	protected Composite createSearchScopeSection(Composite parent) {
		// Builds the combo from the collection given to setSearchScopes; if that was never called
		// the combo receives null.
		scopeComboViewer = new ScopeComboViewer(parent, locations);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(scopeComboViewer.getControl());
		 
		scopeComboViewer.addSelectionChangedListener(new ISelectionChangedListener() {
			public void selectionChanged(SelectionChangedEvent event)
			{
				Object scope = ((IStructuredSelection) event.getSelection()).getFirstElement();
				
				// the following ensures that the selection does not get triggered while
				// the dialog is being disposed 
				Text patternControl = getPatternControl();
				// A selection event can still arrive while the dialog is being torn down; updating
				// the scope then would touch disposed widgets.
				if (patternControl != null && !patternControl.isDisposed()) {
					setSelectedScope((RepositoryWorkspaceLocation) scope);
					triggerDialogUpdate();
				} else {
					// deregister listener because dialog has been disposed but the event is being triggered
					scopeComboViewer.removeSelectionChangedListener(this);
				}
			}
		});
		
		RepositoryWorkspaceLocationLabelProvider labelProvider = new RepositoryWorkspaceLocationLabelProvider();
		// Preselects the combo entry by comparing label texts, so the first item whose label
		// equals the saved scope's label wins.
		IRepositoryWorkspaceLocation selectedSearchScope = (IRepositoryWorkspaceLocation) getSelectedSearchScope();
		if (selectedSearchScope != null) {
			String text = labelProvider.getText(selectedSearchScope);
			String[] items = scopeComboViewer.getCombo().getItems();
			for (int i = 0; i < items.length; i++) {
				if (text.equals(items[i])) {
					scopeComboViewer.getCombo().select(i);
					break;
				}
			}
		}
		return scopeComboViewer.getControl();
	}

	@Override
	protected void restoreDialog(IDialogSettings settings) {
		// The base class restores the selected scope first; the combo is then synced to it, but
		// only if the scope section has already been created.
		super.restoreDialog(settings);
		IRepositoryWorkspaceLocation selectedSearchScope = (IRepositoryWorkspaceLocation) getSelectedSearchScope();
		if (selectedSearchScope != null) {
			ISelection selection = new StructuredSelection(selectedSearchScope);
			if (scopeComboViewer != null) {
				scopeComboViewer.setSelection(selection);
			}
		}
	}
	
	public void setSuffixes(String... suffixes) {
		this.suffixes = suffixes;
	}

	@Override
	protected SearchResultObject performSearch(IRepositoryWorkspaceLocation location, String searchPattern,
			IProgressMonitor progressMonitor) throws CoreException {

		// The minimum is checked before any other parsing, so short input never reaches the
		// backend and shows a warning instead.
		if (searchPattern.length() < MINIMUM_SEARCH_LENGTH + 1) {
			String message = NLS.bind(Messages.RepositorySearchDialog_queryTooShort_xmsg, searchPattern, MINIMUM_SEARCH_LENGTH);
			IStatus status = new Status(IStatus.WARNING, "com.sap.ndb.studio.dwb.tools.ui", message);
			throw new CoreException(status);
		}
		// A pattern may hold at most one colon separating package from name; "a:b:c" or "a::b"
		// splits into three parts and is rejected.
		String[] split = searchPattern.split(":");
		if (split.length > 2) {
			String message = NLS.bind(Messages.RepositorySearchDialog_queryContainsTooManyColons_xmsg, searchPattern);
			IStatus status = new Status(IStatus.WARNING, "com.sap.ndb.studio.dwb.tools.ui", message);
			throw new CoreException(status);
		}

		progressMonitor.beginTask(Messages.RepositorySearchDialog_gettingObjects_xmsg, IProgressMonitor.UNKNOWN);

		// The pattern is normalized only after validation, so the length check applies to the text
		// as typed.
		searchPattern = createSearchPattern(searchPattern);
		// When the destination is not usable no job is started and its state message becomes an
		// error status.
		if (location.getDestination().getState().isOk()) {
			String usedSearchPattern = searchPattern;
			SearchRequestJob job = createSearchRequestJob(location, MAXIMUM_RESULT_COUNT, usedSearchPattern);
			IStatus status = job.run(progressMonitor);
			if (status.isOK()) {
				IRepositorySearchFileResults requestResult = job.getRequestResult();
				List<IRepositoryFile> entries = requestResult.getEntries();
				int totalSize = requestResult.getTotalSize();
				// Complete only when the backend reports between 1 and 1000 hits; a total of 0 or
				// 1500 marks the result as incomplete.
				boolean resultComplete = !(totalSize <= 0 || totalSize > MAXIMUM_RESULT_COUNT);
				SearchResultObject result = new SearchResultObject(this, entries, resultComplete);
				return result;
			} else {
				// The failing job status, for example from a CoreException inside doRunRequest, is
				// passed to the dialog unchanged.
				throw new CoreException(status);
			}
		} else {
			Status status = new Status(IStatus.ERROR, "com.sap.ndb.studio.dwb.tools.ui", location.getDestination().getStateMessage());
			throw new CoreException(status);
		}
	}

	/**
	 * Two steps: without a colon the pattern is prefixed with "*:" to match any package, and when
	 * it holds no dot and does not end in "*", a "*" is appended. Example: "abcd" becomes "*:abcd"
	 * then "*:abcd*"; "pkg:view.hdb" is unchanged. The dot check covers the whole text, so
	 * "my.pkg:view" gets no trailing wildcard.
	 */
	private String createSearchPattern(String initialPattern) {
		
		if(!initialPattern.contains(":")) {
			StringBuilder sb = new StringBuilder(ASTERIX);
			sb.append(":");
			sb.append(initialPattern);
			initialPattern = sb.toString();
		}
		
		if(!initialPattern.contains(DOT) && !initialPattern.endsWith(ASTERIX)) {
			initialPattern = initialPattern + ASTERIX;
		}
		
		return initialPattern;
	}

	/**
	 * Separate factory method so subclasses can supply a different job; it captures the current
	 * suffixes at call time.
	 */
	protected SearchRequestJob createSearchRequestJob(IRepositoryWorkspaceLocation location, int maxResult,
			String usedSearchPattern) {
		return new SearchRequestJob(Messages.RepositorySearchDialog_gettingObjects_xmsg, location.getDestination(), usedSearchPattern, location, maxResult, suffixes);
	}
	
	@Override
	protected IStatus isValidScope(IRepositoryWorkspaceLocation scope) {
		return Status.OK_STATUS;
	}

	@Override
	protected boolean isSearchSupported(IRepositoryWorkspaceLocation scope) {
		return true;
	}

	/**
	 * Settings live in a section named after this class and are created on first use, so later
	 * calls reuse it.
	 */
	protected IDialogSettings getDialogSettings() {
		IDialogSettings settings = Activator.getDefault().getDialogSettings()
				.getSection(RepositoryFileSearchDialog.class.getName());
		if (settings == null) {
			settings = Activator.getDefault().getDialogSettings()
					.addNewSection(RepositoryFileSearchDialog.class.getName());
		}
		return settings;
	}

	protected IStatus validateItem(Object item) {
		return Status.OK_STATUS;
	}

	@Override
	protected RepositoryWorkspaceLocation readSearchScope(String serialized) {
		try {
			RepositoryWorkspaceLocation location = ResourceJsonMapper.toRepositoryWorkspaceLocation(serialized);
			return location;
		} catch (Exception e) {
			Activator.getLogger().log("Exception while restoring search scope", e);
			return null;
		}
	}

	@Override
	protected String writeSearchScope(IRepositoryWorkspaceLocation scope) {
		return ResourceJsonMapper.toJsonString(scope);
	}

	@Override
	protected IRepositoryFile readResultEntry(String serialized) {
		try {
			// Splits at the first colon only, so any further colons stay in the second part given
			// to RepositoryFileId.
			String[] colonSplit = serialized.split(":", 2);
			if (colonSplit.length == 2) {
				RepositoryFileId fileId = new RepositoryFileId(colonSplit[0], colonSplit[1]);
				// The cast relies on the model factory returning RepositoryFileImpl, which setId
				// requires; only the id is restored, no other file data.
				RepositoryFileImpl repositoryFile = (RepositoryFileImpl) IRepositoryModelFactory.eINSTANCE.createRepositoryFile();
				repositoryFile.setId(fileId);
				return repositoryFile;
			} else {
				Activator.getLogger().log(
						Messages.RepositoryFileSearchDialog_invalidFileId_xmsg + serialized);
				return null;
			}
		} catch (Exception e) {
			Activator.getLogger().log("Exception while restoring result entry", e);
			return null;
		}
	}

	@Override
	protected String writeResultEntry(IRepositoryFile item) {
		// The id's string form is what readResultEntry later splits at its first colon.
		String itemString = ((RepositoryFileImpl)item).getId().toString();
		return itemString;
	}

	@Override
	public boolean close() {
		// Fields are nulled after disposal so a second close does not dispose them twice.
		if (listLabelProvider != null) {
			listLabelProvider.dispose();
			listLabelProvider = null;
		}
		if(detailsLabelProvider != null) {
			detailsLabelProvider.dispose();
			detailsLabelProvider = null;
		}
		return super.close();
	}

	public void setInitialSearchScope(IDestination destination, RepositoryScope repositoryScope) {
		RepositoryWorkspaceLocation ws = new RepositoryWorkspaceLocation(destination, repositoryScope);
		setInitialSearchScope(ws);
	}

	/**
	 * Runs one backend search; performSearch runs it synchronously and reads the stored result
	 * through getRequestResult after an OK status.
	 */
	protected static class SearchRequestJob extends BackendRequestJob<IRepositorySearchFileResults> {

		private final String usedSearchPattern;
		private final IRepositoryWorkspaceLocation location;
		private final int maxResult;
		private final String[] suffixes;

		protected SearchRequestJob(String name, IDestination destination, String usedSearchPattern, IRepositoryWorkspaceLocation location, int maxResult, String[] suffixes) {
			super(name, destination);
			this.usedSearchPattern = usedSearchPattern;
			this.location = location;
			this.maxResult = maxResult;
			this.suffixes = suffixes;
		}

		public IStatus doRunRequest(IDestination destination, IProgressMonitor monitor) {
			try {
				IRepositorySearchFactory searchServiceFactory = (IRepositorySearchFactory) ToolsServiceFactory.getInstance().getService(IRepositorySearchFactory.class);
				IRepositorySearchService searchService = searchServiceFactory.createSearchService(destination, location.getRepositoryScope());
				// The query gets the already normalized pattern and the optional suffix filter;
				// metadata is skipped and the hit count capped at maxResult.
				IRepositoryFileQuery query = searchServiceFactory.createFileQuery(usedSearchPattern, suffixes);
				query.setUpperBound(maxResult);
				query.setReadMetadata(false);
				IRepositorySearchFileResults files = searchService.search(query, monitor);
				// The result is stored on the job rather than returned, because the status is the
				// method's return value.
				setRequestResult(files);
				return Status.OK_STATUS;
			} catch (CoreException e) {
				return e.getStatus();
			}
		}
	}
	
	/**
	 * Supplies the details line of the dialog: the package name of the selected file with a folder
	 * icon.
	 */
	final static class DetailsLabelProvider extends LabelProvider {

		@Override
		public String getText(Object element) {
			if(element instanceof IRepositoryFile) {
				return ((IRepositoryFile)element).getId().getPackageId().getName();
			} else {
				return super.getText(element);
			}
		}
		
		@Override
		public Image getImage(Object element) {
			if(element instanceof IRepositoryFile) {
				return Images.IMAGES_OBJ16.FOLDER.image();
			} else {
				return super.getImage(element);
			}
		}
	}

	static class ListLabelProvider
			extends LabelProvider
			implements DelegatingStyledCellLabelProvider.IStyledLabelProvider {
		/**
		 * Matches a pattern that is exactly one wildcard followed by word characters, such as
		 * "*VIEW", used to highlight a name ending.
		 */
		private final static Pattern QUERY_OBJECTS_END = Pattern.compile("[\\*\\?](\\w*)");
		/**
		 * Caches one image per ".suffix" so each file type's image is created once and disposed in
		 * dispose.
		 */
		private final Map<String, Image> imageMap = new HashMap<String, Image>();
		private final RepositoryFileSearchDialog dlg;
		FontStyler boldStyler;
		
		public ListLabelProvider(RepositoryFileSearchDialog dlg) {
			this.dlg = dlg;
			Font dialogBaseFont = JFaceResources.getDialogFont();
			boldStyler = new FontStyler.BoldStyler(dialogBaseFont);
		}

		@Override
		public void dispose() {
			for (Image image : imageMap.values()) {
				image.dispose();
			}
			imageMap.clear();
			if(boldStyler != null) {
				boldStyler.dispose();
				boldStyler = null;
			}
			super.dispose();
		}
		
		@Override
		public StyledString getStyledText(Object element) {
			if (element instanceof IRepositoryFile) {
				// The pattern is upper-cased with the English locale, and styleText upper-cases
				// the label the same way, so highlighting ignores case.
				String pattern = getSearchPattern();
				pattern = pattern.trim().toUpperCase(Locale.ENGLISH);
				String[] colonSplit = pattern.split(":", 2);
				RepositoryFileId id = ((IRepositoryFile)element).getId();
				StyledString fileName = new StyledString(id.getName());
				// With a colon the name part styles the file name and the package part styles the
				// bracketed package; without one the whole pattern styles only the file name.
				if (colonSplit.length == 2) {
					styleText(fileName, colonSplit[1]);
				} else {
					styleText(fileName, colonSplit[0]);
				}
				
				StyledString packageName = new StyledString();
				// The package is appended in decoration style as " [package]"; bold ranges found
				// later are set over that style.
				packageName = packageName.append(" [", StyledString.DECORATIONS_STYLER);
				packageName = packageName.append(id.getPackageId().getName(), StyledString.DECORATIONS_STYLER);
				packageName = packageName.append("]", StyledString.DECORATIONS_STYLER);
				if (colonSplit.length == 2) {
					styleText(packageName, colonSplit[0]);
				}

				return fileName.append(packageName);
			} else {
				return new StyledString();
			}
		}

		/**
		 * For a "*END" style pattern only the last occurrence of END is bolded. Otherwise the
		 * pattern is cut at runs of "*" and "?" and each segment is searched from the end of the
		 * previous match. Example: "AB*CD" on "XABYCD" bolds "AB" at 1, then searches from 3 and
		 * bolds "CD" at 4.
		 */
		protected void styleText(StyledString styledString, String pattern) {
			String resultString = styledString.toString().toUpperCase(Locale.ENGLISH);
			int offset = 0;
			Matcher matcher = QUERY_OBJECTS_END.matcher(pattern);
			if (!matcher.matches()) {
				String[] patternSplit = pattern.split("[\\*\\?]+");
				for (String patternSegment : patternSplit) {
					offset = resultString.indexOf(patternSegment, offset);
					// A missing segment sets offset to -1, so the next segment is searched from
					// the start of the text again.
					if (offset >= 0) {
						int length = patternSegment.length();
						styledString.setStyle(offset, length, boldStyler);
						offset += length;
					}
				}
			} else {
				String group = matcher.group(1);
				offset = resultString.lastIndexOf(group);
				if (offset >= 0) {
					int length = group.length();
					styledString.setStyle(offset, length, boldStyler);
				}
			}
		}

		/**
		 * Same segment matching as the two-argument form but begins at initialOffset and returns
		 * the position after the last found segment, or -1 if the last segment was not found.
		 */
		protected int styleText(StyledString styledString, String pattern, int initialOffset) {
			String resultString = styledString.toString().toUpperCase(Locale.ENGLISH);
			String[] patternSplit = pattern.split("[\\*\\?]+");
			int offset = initialOffset;
			for (String patternSegment : patternSplit) {
				offset = resultString.indexOf(patternSegment, offset);
				if (offset >= 0) {
					int length = patternSegment.length();
					styledString.setStyle(offset, length, boldStyler);
					offset += length;
				}
			}
			return offset;
		}

		protected String getSearchPattern() {
			return dlg.getSearchPattern();
		}
		
		@Override
		public String getText(Object element) {
			if (element instanceof IRepositoryFile) {
				// Plain text is derived from the styled text so both views show the same name and
				// package.
				StyledString styledText = getStyledText(element);
				return styledText.getString();
			} else {
				return super.getText(element);
			}
		}

		@Override
		public Image getImage(Object element) {
			if (element instanceof IRepositoryFile) {
				RepositoryFileId id = ((IRepositoryFile)element).getId();
				// Images are keyed by ".suffix" because the editor registry looks descriptors up
				// by file name, and a ".suffix" name matches by extension.
				String suffix = '.' + id.getSuffix();
				Image image = imageMap.get(suffix);
				if (image == null) {
					ImageDescriptor imageDescriptor = PlatformUI.getWorkbench().getEditorRegistry().getImageDescriptor(suffix);
					image = imageDescriptor.createImage();
					imageMap.put(suffix, image);
				}
				return image;
			} else {
				return super.getImage(element);
			}
		}	
	}

	public void setSearchScopes(Collection<IRepositoryWorkspaceLocation> locations) {
		this.locations = locations;
	}

	@Override
	public void setSelectedScope(IRepositoryWorkspaceLocation selectedScope) {
		super.setSelectedScope(selectedScope);
	}
	
	@Override
	protected boolean matchLocally(String pattern, IRepositoryFile item) {
		// Mirrors createSearchPattern's package defaulting, but adds no trailing wildcard, so the
		// name part must match the whole file name.
		if(!pattern.contains(":")) {
			StringBuilder sb = new StringBuilder(ASTERIX);
			sb.append(":").append(pattern);
			pattern = sb.toString();
		}
		
		// Pattern and name are both lower-cased with the English locale so the comparison ignores
		// case.
		pattern = pattern.toLowerCase(Locale.ENGLISH);
		pattern = StringUtil.toSimpleRegEx(pattern);
		String fullyQualifiedName = item.getId().getFullyQualifiedName().toLowerCase(Locale.ENGLISH);
		// String.matches requires the whole fully qualified name to match the converted pattern,
		// not just a substring.
		return fullyQualifiedName.matches(pattern);
	}

}
