/*
 * Lets the user pick a directory and scans it recursively on a background thread for local
 * repository workspace roots, then offers each one found as a checkable entry for import. Data
 * bindings on the directory text validate it, enable the search button and empty the result list
 * on every edit. The scan adds SearchResultTreeElement values to a set in a WorkerRealm, and a set
 * binding mirrors that set into the UI-realm set that the tree viewer shows. Entries that failed
 * or are already imported are grayed and cannot stay checked. The page is complete only while at
 * least one entry is checked, and getSelectedLocalWorkspaces turns the checked entries into client
 * locations. The last valid directory is saved to the dialog settings on dispose and read back as
 * the next default.
 */
package com.sap.ndb.studio.dwb.team.ui.wizards;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.ISAPSystemClosed;
import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.core.destination.IDestinationProvider;
import com.sap.ndb.studio.dwb.team.DwbTeamPlugin;
import com.sap.ndb.studio.dwb.team.IRepositoryWorkspaceClientLocation;
import com.sap.ndb.studio.dwb.team.WorkspaceCreationHelper;
import com.sap.ndb.studio.dwb.team.internal.RepositoryWorkspaceClientLocationManager;
import com.sap.ndb.studio.dwb.team.syncdb.ISyncDb;
import com.sap.ndb.studio.dwb.team.syncdb.SyncDbInconsistentException;
import com.sap.ndb.studio.dwb.team.syncdb.SyncDbLockedException;
import com.sap.ndb.studio.dwb.team.syncdb.SyncDbManager;
import com.sap.ndb.studio.dwb.team.ui.i18n.Messages;
import com.sap.ndb.studio.dwb.team.ui.internal.DwbTeamUiPlugin;
import com.sap.ndb.studio.dwb.tools.core.ToolsServiceFactory;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.text.MessageFormat;
import java.util.HashSet;
import java.util.Set;

import org.eclipse.core.databinding.DataBindingContext;
import org.eclipse.core.databinding.UpdateValueStrategy;
import org.eclipse.core.databinding.conversion.Converter;
import org.eclipse.core.databinding.observable.IObservable;
import org.eclipse.core.databinding.observable.Realm;
import org.eclipse.core.databinding.observable.masterdetail.IObservableFactory;
import org.eclipse.core.databinding.observable.set.IObservableSet;
import org.eclipse.core.databinding.observable.set.WritableSet;
import org.eclipse.core.databinding.observable.value.ComputedValue;
import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.core.databinding.observable.value.WritableValue;
import org.eclipse.core.databinding.validation.IValidator;
import org.eclipse.core.databinding.validation.MultiValidator;
import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.databinding.wizard.WizardPageSupport;
import org.eclipse.jface.databinding.swt.WidgetProperties;
import org.eclipse.jface.databinding.viewers.ObservableSetTreeContentProvider;
import org.eclipse.jface.databinding.viewers.TreeStructureAdvisor;
import org.eclipse.jface.databinding.viewers.ViewerProperties;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.jface.resource.LocalResourceManager;
import org.eclipse.jface.resource.ResourceManager;
import org.eclipse.jface.viewers.CheckStateChangedEvent;
import org.eclipse.jface.viewers.CheckboxTreeViewer;
import org.eclipse.jface.viewers.ColumnViewerToolTipSupport;
import org.eclipse.jface.viewers.DecorationOverlayIcon;
import org.eclipse.jface.viewers.ICheckStateListener;
import org.eclipse.jface.viewers.IDecoration;
import org.eclipse.jface.viewers.StyledCellLabelProvider;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.jface.window.ToolTip;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.DirectoryDialog;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.team.ui.TeamImages;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;

/**
 * Wizard page which allows selection of one or multiple local repository workspaces
 * which should be imported in the local workbench.
 */
public class LocalWorkspacesSearchPage extends WizardPage {

    /**
     * Key under which dispose stores the last valid search directory and from which
     * getDefaultSearchDirectory reads it back.
     */
    private static final String SEARCH_DIRECTORY_DIALOG_SETTINGS_KEY = "SearchDirectory";

	/**
	 * Display text that getWorkspaceName uses for an empty repository workspace name, or for a
	 * root directory literally named __empty__.
	 */
	private static final String __EMPTY__WORKSPACE_NAME_TEXT =
			Messages.RepositoryBrowserLabelProvider_emptyWorkspaceLabel_xlst;

	/**
	 * Settings store handed in by the wizard; this page keeps only the search directory in it.
	 */
	protected final IDialogSettings dialogSettings;

	/**
	 * Looked up once in the constructor; findSystemIdInSapSystemDatamodel walks its destinations.
	 */
	private final IDestinationProvider destinationProvider;
    
	/**
	 * Widgets are created in createControl and are null before it runs; the listeners and bindings
	 * below rely on all of them existing.
	 */
	protected CheckboxTreeViewer searchResultTreeViewer;
    protected Text searchDirectoryText;
    protected Button searchDirectoryBrowseButton;
    protected Button searchDirectoryButton;
    protected CLabel searchResultStatusLabel;
    protected Button selectAllButton;
    protected Button deselectAllButton;
    
	/**
	 * Live view of the viewer's checked rows: the select-all and deselect-all buttons write it,
	 * SearchPageValidator reads its size, and getSelectedLocalWorkspaces maps it to client
	 * locations.
	 */
	protected IObservableSet searchResultTreeCheckedElementsObservable;
	/**
	 * Observed enablement of the two selection buttons. searchWorkspaceDirectories sets it after a
	 * search, and any change to the directory text resets it to false.
	 */
	protected IObservableValue selectAllButtonEnablementObservable;
	protected IObservableValue deselectAllButtonEnablementObservable;

	/**
	 * Holds the last directory text that passed SearchDirectoryValidator. Invalid text never
	 * reaches it, so dispose saves the last valid value, or null if no valid value was ever
	 * entered.
	 */
	protected IObservableValue searchDirectoryObservable;
	/**
	 * UI-realm set used as the tree viewer's input; its elements are the flat list of rows.
	 */
	protected IObservableSet searchResultTreeViewerInputObservable;
	/**
	 * Same content as the input set, but in a WorkerRealm so the forked search thread can add to
	 * it; the set binding in createBindings copies its changes into the UI-realm set.
	 */
	protected IObservableSet searchResultTreeViewerInputWorkerObservable;


	/**
	 * Uses the same message for the page name and the title. The destination provider is resolved
	 * once here, so later destination lookups reuse this instance.
	 */
	protected LocalWorkspacesSearchPage(IDialogSettings dialogSettings) {
		super(Messages.LocalWorkspacesSearchPage_title_xtit);
		setTitle(Messages.LocalWorkspacesSearchPage_title_xtit);
		setDescription(Messages.LocalWorkspacesSearchPage_description_xmsg);
		this.dialogSettings = dialogSettings;
		destinationProvider = (IDestinationProvider)
				ToolsServiceFactory.getInstance().getService(IDestinationProvider.class);
    }

    @Override
	public void createControl(Composite parent) {

    	// One binding context for the whole page; WizardPageSupport later reports its combined
    	// validation status as the page message and completion state.
    	DataBindingContext dbc = new DataBindingContext();

    	initializeDialogUnits(parent);

		// top level group
        Composite mainComposite = new Composite(parent, SWT.NONE);
        // Four columns: label, text, browse and search share the first row, and the tree later
        // spans three columns and two rows with the select-all and deselect-all buttons stacked in
        // the fourth column.
        GridLayoutFactory.fillDefaults().numColumns(4)
        	.margins(convertHorizontalDLUsToPixels(
        			IDialogConstants.HORIZONTAL_MARGIN),
        			convertVerticalDLUsToPixels(
        					IDialogConstants.VERTICAL_MARGIN))
        	.applyTo(mainComposite);
        GridDataFactory.fillDefaults()
    		.indent(convertHorizontalDLUsToPixels(4),
    				convertVerticalDLUsToPixels(4))
    		.applyTo(mainComposite);

        // search directory widgets
        Label searchDirectoryLabel = new Label(mainComposite, SWT.NONE);
        searchDirectoryLabel.setText(
        		Messages.LocalWorkspacesSearchPage_directory_xfld);
        GridDataFactory.swtDefaults().applyTo(searchDirectoryLabel);

        searchDirectoryText = new Text(mainComposite, SWT.BORDER);
        searchDirectoryText.setToolTipText(
        		Messages.LocalWorkspacesSearchPage_directory_xtol);
        GridDataFactory.fillDefaults().grab(true, false)
        	.align(SWT.FILL, SWT.CENTER).applyTo(searchDirectoryText);

        searchDirectoryBrowseButton = new Button(mainComposite, SWT.NONE);
        searchDirectoryBrowseButton.setText(
                Messages.LocalWorkspacesSearchPage_directoryBrowse_xbut);
        searchDirectoryBrowseButton.setToolTipText(
                Messages.LocalWorkspacesSearchPage_directoryBrowse_xtol);
        searchDirectoryBrowseButton.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                String directoryToSearch = searchDirectoryText.getText();
                DirectoryDialog directoryDialog = new DirectoryDialog(getShell());
                directoryDialog.setFilterPath(directoryToSearch);
                String newDirectoryToSearch = directoryDialog.open();
                if (newDirectoryToSearch != null) {
                	searchDirectoryText.setText(newDirectoryToSearch);
                	// The text is set before the search because setText fires Modify, and the
                	// clearing binding empties the result list; searching first would have its
                	// rows wiped at once.
                	searchWorkspaceDirectories(new File(newDirectoryToSearch));
                }
            }
        });
        GridDataFactory.createFrom(setButtonLayoutData(searchDirectoryBrowseButton))
        	.applyTo(searchDirectoryBrowseButton);

        searchDirectoryButton = new Button(mainComposite, SWT.NONE);
        searchDirectoryButton.setText(
                Messages.LocalWorkspacesSearchPage_directorySearch_xbut);
        searchDirectoryButton.setToolTipText(
                Messages.LocalWorkspacesSearchPage_directorySearch_xtol);
        searchDirectoryButton.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                String directoryToSearch = searchDirectoryText.getText();
                // Searches whatever text is present; the converter binding in createBindings
                // enables this button only while the text names an existing directory.
                searchWorkspaceDirectories(new File(directoryToSearch));
            }
        });
        GridDataFactory.createFrom(setButtonLayoutData(searchDirectoryButton))
        	.align(SWT.FILL, SWT.BEGINNING)
        	.applyTo(searchDirectoryButton);

        // now a spacer line
        GridDataFactory.fillDefaults().span(4, 1).applyTo(new Label(mainComposite, SWT.NONE));
        
        // search result widgets
        Label searchResultLabel = new Label(mainComposite, SWT.NONE);
        searchResultLabel.setText(
        		Messages.LocalWorkspacesSearchPage_workspaces_xfld);
        GridDataFactory.swtDefaults().span(4, 1).applyTo(searchResultLabel);

        searchResultTreeViewer = new CheckboxTreeViewer(mainComposite, SWT.BORDER);
        // NO_RECREATE tooltips let the label provider's getToolTipText explain each row's status
        // on hover.
        ColumnViewerToolTipSupport.enableFor(searchResultTreeViewer, ToolTip.NO_RECREATE);
        // The factory returns the input set as the root's children and null for every element, so
        // the tree is a single flat level; no structure advisor is passed.
        searchResultTreeViewer.setContentProvider(new ObservableSetTreeContentProvider(
        		new SearchResultTreeObservableFactory(), null));
        searchResultTreeViewer.setLabelProvider(
        		new SearchResultTreeLabelProvider(this));
        // Vetoes a check right after it happens by unchecking the row again, so only rows with OK
        // status that are not yet imported stay checked in the viewer.
        searchResultTreeViewer.addCheckStateListener(new ICheckStateListener() {
			public void checkStateChanged(CheckStateChangedEvent event) {
				SearchResultTreeElement treeElement = (SearchResultTreeElement) event.getElement();
				// Only newly checked rows are tested; because of the short-circuit,
				// isAlreadyImported runs only for rows whose status is OK.
				if (event.getChecked() && (
						!treeElement.status.isOK()|| isAlreadyImported(treeElement))) {
					// don't allow the checking of failed items
					// don't allow the checking of already imported workspaces
					searchResultTreeViewer.setChecked(treeElement, false);
				}
			}
        });
        Tree searchResultTree = searchResultTreeViewer.getTree();
        searchResultTree.setToolTipText(
        		Messages.LocalWorkspacesSearchPage_workspaces_xtol);
        // The tree takes all spare space and spans two rows, so the two selection buttons sit
        // beside its top.
        GridDataFactory.fillDefaults().grab(true, true).span(3, 2).applyTo(searchResultTree);

        selectAllButton = new Button(mainComposite, SWT.NONE);
        selectAllButton.setText(
                Messages.LocalWorkspacesSearchPage_selectAll_xbut);
        selectAllButton.setToolTipText(
                Messages.LocalWorkspacesSearchPage_selectAll_xtol);
        // Both buttons start disabled; searchWorkspaceDirectories enables them only when a search
        // found at least one row.
        selectAllButton.setEnabled(false);
        selectAllButton.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
        		// Applies the same rules as the check-state listener and collects the eligible
        		// rows first, then adds them with a single addAll.
        		Set<SearchResultTreeElement> treeElementsToCheck = new HashSet<SearchResultTreeElement>();
        		for (Object inputObject : searchResultTreeViewerInputObservable) {
        			SearchResultTreeElement treeElement = (SearchResultTreeElement) inputObject;
        			if (treeElement.status.isOK() && !isAlreadyImported(treeElement)) {
        				// only mark valid workspaces with OK status 
        				// if they are not already imported
        				treeElementsToCheck.add(treeElement);
        			}
        		}
        		searchResultTreeCheckedElementsObservable.addAll(treeElementsToCheck);
			}
        });
        GridDataFactory.createFrom(setButtonLayoutData(selectAllButton))
    		.align(SWT.FILL, SWT.TOP).applyTo(selectAllButton);

        deselectAllButton = new Button(mainComposite, SWT.NONE);
        deselectAllButton.setText(
                Messages.LocalWorkspacesSearchPage_deselectAll_xbut);
        deselectAllButton.setToolTipText(
                Messages.LocalWorkspacesSearchPage_deselectAll_xtol);
        deselectAllButton.setEnabled(false);
        deselectAllButton.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
            	// Clearing the checked set unchecks every row and, through SearchPageValidator,
            	// makes the page incomplete again.
            	searchResultTreeCheckedElementsObservable.clear();
			}
        });
        GridDataFactory.createFrom(setButtonLayoutData(deselectAllButton))
			.align(SWT.FILL, SWT.TOP).applyTo(deselectAllButton);

        searchResultStatusLabel = new CLabel(mainComposite, SWT.NONE);
        // searchWorkspaceDirectories hides this label during a search. Its text and image come
        // from the already-imported binding in createBindings.
        GridDataFactory.fillDefaults().span(4, 1).applyTo(searchResultStatusLabel);

        // create the bindings at the very end, when all widgets are existent
        createBindings(dbc);

        // load the default or remembered search directory
        IPath defaultSearchDirectory = getDefaultSearchDirectory();
        // This runs after the bindings exist, so setting the text fires Modify through them: the
        // directory is validated, the search button is enabled or disabled, and the result list is
        // emptied. No search is started here.
        if (defaultSearchDirectory != null) {
            searchDirectoryText.setText(getDefaultSearchDirectory().toOSString());
        }

        // initially set the input data for the source workspace tree viewer
        searchResultTreeViewer.setInput(searchResultTreeViewerInputObservable);

        // Connects the context's validation status, including SearchPageValidator, to the page's
        // error message and to whether Finish can be pressed.
        WizardPageSupport.create(this, dbc);
        setControl(mainComposite);
    }

	/**
	 * Creates every observable and binding, so it must run after all widgets exist. The text feeds
	 * three bindings: validation into searchDirectoryObservable, search-button enablement, and
	 * clearing of the results. The results themselves flow from the worker set into the UI set,
	 * and a computed flag drives the status label. With default strategies the set binding runs
	 * both ways, so clearing the UI set also empties the worker set.
	 */
	private void createBindings(DataBindingContext dbc) {
		
		// observe the search directory text widget
		IObservableValue searchDirectoryTextObservable =
				WidgetProperties.text(SWT.Modify).observe(searchDirectoryText);

		// observe the value which stores the search directory text value
		searchDirectoryObservable = new WritableValue();
		// Used as the after-get validator: text that is empty or is not an existing directory
		// stops the update, so searchDirectoryObservable keeps its old value and the error is
		// shown on the page.
		SearchDirectoryValidator searchDirectoryValidator = new SearchDirectoryValidator();
		dbc.bindValue(searchDirectoryTextObservable, searchDirectoryObservable, 
				new UpdateValueStrategy().setAfterGetValidator(searchDirectoryValidator), 
				new UpdateValueStrategy());

		// observe the enablement of the search directory button widget
		IObservableValue searchDirectoryButtonEnablementObservable = 
				WidgetProperties.enabled().observe(searchDirectoryButton);

		// just to activate and deactivate the search button based on the conversion
		// of the search directory text value. We do not perform the inverse
		// of the conversion.
		Converter text2EnablementConverter = new Converter(String.class, Boolean.class) {
			
			// A separate validator instance used inside the converter; only its isOK result
			// matters, and its message is dropped.
			SearchDirectoryValidator searchDirectoryValidator = new SearchDirectoryValidator();

			public Object convert(Object fromObject) {
				// Example: the path of an existing directory yields true and enables the search
				// button; an empty text or a missing path yields false.
				return searchDirectoryValidator.validate(fromObject).isOK();
			}
		};
		// Text changes update the enablement; POLICY_NEVER keeps enablement changes from ever
		// being written back into the text.
		dbc.bindValue(searchDirectoryTextObservable, searchDirectoryButtonEnablementObservable, 
				new UpdateValueStrategy().setConverter(text2EnablementConverter),
				new UpdateValueStrategy(UpdateValueStrategy.POLICY_NEVER));

		// data provider for the UI thread based observable set 
		searchResultTreeViewerInputObservable = new WritableSet(
				new HashSet<SearchResultTreeElement>(), SearchResultTreeElement.class);

		// data provider (based on a WorkerRealm) for accessing the just above observable set
		// without problems of deadlocking when accessed in a non-UI thread
		searchResultTreeViewerInputWorkerObservable = new WritableSet(
				new WorkerRealm(), new HashSet<SearchResultTreeElement>(), SearchResultTreeElement.class);

		// bind the two observable sets
		dbc.bindSet(searchResultTreeViewerInputObservable,
					searchResultTreeViewerInputWorkerObservable);

		// observe the checked elements in the tree viewer 
		searchResultTreeCheckedElementsObservable = 
				ViewerProperties.checkedElements(SearchResultTreeElement.class)
					.observe(searchResultTreeViewer);

		// observe the enablement state of the two buttons
		selectAllButtonEnablementObservable = WidgetProperties.enabled().observe(selectAllButton);
		deselectAllButtonEnablementObservable = WidgetProperties.enabled().observe(deselectAllButton);

		// Notify the tree viewer input observable that the search directory changed,
		// in terms of: Clear the input observable as soon as the search directory changes.
		IObservableValue wv = new WritableValue() {
			// The value is never stored; each incoming text change only serves as a trigger to
			// reset the results.
			@Override
			public void doSetValue(Object value) {
				// Stale rows from the previous directory disappear as soon as the text is edited,
				// along with any checks on them.
				searchResultTreeViewerInputObservable.clear();
				// clear content side effect: disable select/deselect all buttons
				selectAllButtonEnablementObservable.setValue(false);
				deselectAllButtonEnablementObservable.setValue(false);
			}
		};
		// The default strategy passes every Modify event through, including those from setText in
		// the browse handler and in createControl, so each one reaches doSetValue.
		dbc.bindValue(searchDirectoryTextObservable, wv, 
				new UpdateValueStrategy(), 
				new UpdateValueStrategy(UpdateValueStrategy.POLICY_NEVER));

		// observe the search result status label 
		IObservableValue searchResultStatusLabelTextObservable =
				WidgetProperties.text().observe(searchResultStatusLabel);
		IObservableValue searchResultStatusLabelImageObservable = 
				WidgetProperties.image().observe(searchResultStatusLabel);

		// observe the content of the search result input observable
		IObservableValue searchResultInputHasImportedWorkspacesObservable = 
				new ComputedValue() {
					// Recomputed whenever the input set changes, because iterating it inside
					// calculate registers it as a dependency.
					@Override
					protected Object calculate() {
		    			for (Object inputObject : searchResultTreeViewerInputObservable) {
		    				SearchResultTreeElement treeElement = (SearchResultTreeElement) inputObject;
		    				// Only OK rows count. Example: one OK row whose root path equals a
		    				// configured location makes the result true, and the info message
		    				// appears.
		    				if (treeElement.status.isOK() && isAlreadyImported(treeElement)) {
		    					return true;
		    				}
		    			}
		    			return false;
					}
				};

			// inform the user that some workspaces are already imported
			IObservableValue wv1 = new WritableValue() {
			
			@Override
			public void doSetValue(Object value) {

				// calculate always returns a Boolean, so this unboxing cast holds.
				boolean hasImportedWorkspaces = (Boolean) value;
				// True shows the shared info icon with the already-imported message; false clears
				// both text and image, leaving the label empty.
				if (hasImportedWorkspaces) {
					Image image = PlatformUI.getWorkbench().getSharedImages()
							.getImage(ISharedImages.IMG_OBJS_INFO_TSK);
					searchResultStatusLabelTextObservable
							.setValue(Messages.LocalWorkspacesSearchPage_workspacesAlreadyImported_xmsg);
					searchResultStatusLabelImageObservable
							.setValue(image);
				} else {
					searchResultStatusLabelTextObservable
							.setValue(null);
					searchResultStatusLabelImageObservable
							.setValue(null);
				}
			}
		};
		// POLICY_NEVER in the reverse direction keeps the label updater from writing back into the
		// computed value.
		dbc.bindValue(searchResultInputHasImportedWorkspacesObservable,
				wv1,
				new UpdateValueStrategy(),
				new UpdateValueStrategy(UpdateValueStrategy.POLICY_NEVER));

		// finally, declare validators which check if the user can only
		// press the Finish button as soon as the wizard page is completed.
		dbc.addValidationStatusProvider(new SearchPageValidator());
	}

	/**
	 * Stores the directory before super.dispose so the next wizard run starts there. The stored
	 * value is the last one that passed validation, not necessarily the current text.
	 */
	@Override
	public void dispose() {
    	// remember the path before exiting the page
    	dialogSettings.put(SEARCH_DIRECTORY_DIALOG_SETTINGS_KEY,
				(String) searchDirectoryObservable.getValue());
		super.dispose();
	}

	/**
	 * Returns the workspace client locations for the selected (checked) local repository workspaces.
	 * 
	 * @return the workspace client locations for the selected workspaces
	 */
	protected Set<IRepositoryWorkspaceClientLocation> getSelectedLocalWorkspaces() {
		// Each checked row contributes its client location; sized from the checked count because
		// each checked row adds one location.
		Set<IRepositoryWorkspaceClientLocation> workspaceClientLocations =
			new HashSet<>(searchResultTreeCheckedElementsObservable.size());
		for (Object checkedElement : searchResultTreeCheckedElementsObservable) {
			workspaceClientLocations.add(
					((SearchResultTreeElement) checkedElement).workspaceClientLocation);
		}
		return workspaceClientLocations;
	}

	/**
	 * Fetched again on every call rather than cached by the page.
	 */
	protected Set<IRepositoryWorkspaceClientLocation> getConfiguredWorkspaceClientLocations() {
		return DwbTeamPlugin.getDefault()
				.getRepositoryWorkspaceClientLocationManager()
				.getRepositoryWorkspaceClientLocations();
	}

	/**
	 * SyncDbLockedException and SyncDbInconsistentException are caught around this call without
	 * being declared, so they are unchecked. findWorkspaceDirectoriesRecursively turns those two
	 * into error statuses; any other runtime exception escapes the scan and is logged by
	 * searchWorkspaceDirectories.
	 */
	protected ISyncDb getSyncDb(File directory)
			throws RuntimeException {
		return SyncDbManager.getSyncDb(directory, null);
	}

	protected IRepositoryWorkspaceClientLocation createWorkspaceClientLocationFromSyncDb(
			ISyncDb syncDb) throws CoreException {
		// The client location is built from the root the sync db reports, not from the directory
		// that was scanned.
		IPath rootPath = new Path(syncDb.getWorkspaceRoot().getPath());
		return RepositoryWorkspaceClientLocationManager
				.createWorkspaceClientLocation(rootPath);
	}

	/**
	 * Falls back to the helper's default workspaces root when nothing was stored or the stored
	 * value is empty. Otherwise it returns the stored path even if that path no longer exists, and
	 * the validator then marks the text as an error.
	 */
	protected IPath getDefaultSearchDirectory() {
		String defaultSearchDirectory = dialogSettings.get(SEARCH_DIRECTORY_DIALOG_SETTINGS_KEY);
		if (defaultSearchDirectory == null || defaultSearchDirectory.isEmpty()) {
			return WorkspaceCreationHelper.getDefaultWorkspacesRoot();
		}
		return new Path(defaultSearchDirectory);
	}

	/**
	 * Walks the destinations in provider order and returns the system name of the first one whose
	 * host, user and instance number all match. The ISAPSystem adapter is tried first, and
	 * ISAPSystemClosed only when that adapter is absent. Returns null when nothing matches.
	 * hostName and userName must not be null, because equals is called on them.
	 */
	protected String findSystemIdInSapSystemDatamodel(
			String hostName, String userName, int instanceNumber) {
		for (IDestination destination : destinationProvider.getDestinations()) {
			ISAPSystem sapSystem = (ISAPSystem) destination.getAdapter(ISAPSystem.class);
			if (sapSystem != null) {
				if (hostName.equals(sapSystem.getHostName())
						&& userName.equals(sapSystem.getUserName())
						&& instanceNumber == sapSystem.getInstanceNumber()) {
					return sapSystem.getSystemName();
				}
			} else {
				ISAPSystemClosed sapSystemClosed = (ISAPSystemClosed) destination.getAdapter(ISAPSystemClosed.class);
				if (sapSystemClosed != null) {
					if (hostName.equals(sapSystemClosed.getHostName())
							&& userName.equals(sapSystemClosed.getUserName())
							&& instanceNumber == sapSystemClosed.getInstanceNumber()) {
						return sapSystemClosed.getSystemName();
					}
				}
			}
		}
		return null;
	}

	/**
	 * Checks only that a ._SYS_REGI_settings sub-directory is present and reads nothing from it; a
	 * folder that has it but a broken sync db still counts and is listed with an error status.
	 */
	protected boolean isWorkspaceRootDirectory(File directory) {
		if (!directory.isDirectory()) {
			return false;
		}
		// use lazy approach and just check presence of sub-folder ._SYS_REGI_settings 
		return new File(directory, "._SYS_REGI_settings").isDirectory();
	}

	/**
	 * True when either the root directory or the destination-plus-scope pair matches a configured
	 * location. Every caller in this page checks status.isOK() first, so the client location is
	 * consulted only for rows that were read successfully.
	 */
	protected boolean isAlreadyImported(
			SearchResultTreeElement treeElement) {
		if (isImportedWorkspaceRootDirectory(treeElement.workspaceRootDirectory)
				|| isImportedWorkspaceLocation(treeElement.workspaceClientLocation)) {
			return true;
		}
		return false;
	}

	protected boolean isImportedWorkspaceRootDirectory(
			File workspaceRootDirectory) {
		// Uses IPath equality, so the configured root must spell the same path as the row's
		// canonical root; an alias path to the same folder does not match.
		IPath workspaceRootDirectoryPath = new Path(workspaceRootDirectory.getPath());
		Set<IRepositoryWorkspaceClientLocation> configuredWorkspaceClientLocations =
				getConfiguredWorkspaceClientLocations();
		for (IRepositoryWorkspaceClientLocation configuredWorkspaceClientLocation
				: configuredWorkspaceClientLocations) {
			if (configuredWorkspaceClientLocation.getRootPath().equals(workspaceRootDirectoryPath)) {
				return true;
			}
		}
		return false;
	}

	protected boolean isImportedWorkspaceLocation(
			IRepositoryWorkspaceClientLocation workspaceClientLocation) {
		Set<IRepositoryWorkspaceClientLocation> configuredWorkspaceClientLocations =
				getConfiguredWorkspaceClientLocations();
		for (IRepositoryWorkspaceClientLocation configuredWorkspaceClientLocation
				: configuredWorkspaceClientLocations) {
			// Destination and repository scope must both be equal; the same scope on another
			// destination counts as not imported.
			if (configuredWorkspaceClientLocation.getDestination().equals(workspaceClientLocation.getDestination())
					&& configuredWorkspaceClientLocation.getRepositoryScope().equals(workspaceClientLocation.getRepositoryScope())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Runs on the UI thread. It resets the results, runs the recursive scan in the wizard
	 * container with a progress monitor, and then enables the selection buttons based on how many
	 * rows arrived. The status label is hidden for the whole search.
	 */
	private void searchWorkspaceDirectories(final File directoryToSearch) {
		// make the status label invisible before doing the search
		// -- may happen that the search itself is quite short, the status label blinks a bit
		searchResultStatusLabel.setVisible(false);
		// Checks are cleared before rows so no checked element outlives its row; clearing the UI
		// set also empties the worker set that the runnable fills.
		searchResultTreeCheckedElementsObservable.clear();
		searchResultTreeViewerInputObservable.clear();
		IRunnableWithProgress findWorkspaceDirectoryRunnable = 
				new IRunnableWithProgress() {
			public void run(final IProgressMonitor monitor) throws InvocationTargetException,
					InterruptedException {
				String taskName = NLS.bind(
						Messages.LocalWorkspacesSearchPage_searchingIn_xmsg,
						directoryToSearch);
				monitor.beginTask(taskName, IProgressMonitor.UNKNOWN);
				try {
					findWorkspaceDirectoriesRecursively(directoryToSearch,
							searchResultTreeViewerInputWorkerObservable, monitor);
					if (monitor.isCanceled()) {
						throw new InterruptedException();
					}
				} finally {
					monitor.done();
				}
			}
		};
		try {
			// fork=true runs the scan off the UI thread with a cancelable monitor, and the call
			// returns only after the scan finishes or is cancelled.
			getContainer().run(true, true, findWorkspaceDirectoryRunnable);
		} catch (InterruptedException e) {
			// Cancellation arrives as InterruptedException and is only traced; rows found before
			// the cancel stay listed.
			traceException(e);
		} catch (Exception e) {
			// log all other exceptions
			logException(e);
		}

		// enable the select / deselect all buttons if the search was not in vain
		int searchResultSize = searchResultTreeViewerInputObservable.size();
		// Example: a search that finds three rows enables both buttons, while an empty or failed
		// search leaves both disabled.
		selectAllButtonEnablementObservable.setValue(searchResultSize > 0);
		deselectAllButtonEnablementObservable.setValue(searchResultSize > 0);

		// re-show the status label, see comment above
		searchResultStatusLabel.setVisible(true);
	}

	/**
	 * Only children of directoryToSearch are examined, never the directory itself. A workspace
	 * root is reported and not descended into. Example: searching /ws where
	 * /ws/a/._SYS_REGI_settings exists yields one row for /ws/a, /ws/a's other subfolders are
	 * skipped, and a plain /ws/b is searched recursively.
	 */
	protected void findWorkspaceDirectoriesRecursively(File directoryToSearch, 
			Set<SearchResultTreeElement> result, IProgressMonitor monitor) {
		if (!directoryToSearch.isDirectory()) {
			// nothing to do
			return;
		}

		// listFiles returns null on an I/O error or denied access, which ends this branch quietly.
		File[] children = directoryToSearch.listFiles();
		if (children == null) {
			// nothing to do
			return;
		}

		for (File child : children) {
			// bail out as soon as possible
			if (monitor.isCanceled()) {
				// Breaking only this loop still unwinds every level, because each parent checks
				// the same monitor before its next child.
				break;
			}
			// main logic
			if (child.isDirectory()) {
				// Plain files are ignored; only directories are tested or recursed into.
				if (isWorkspaceRootDirectory(child)) {
					// try to get the sync db to add a message to the result
					File workspaceRootDirectory = child;
					// Starts as OK and is replaced by a failure; a later canonical-path failure
					// overrides any earlier status.
					IStatus status = Status.OK_STATUS;
					IRepositoryWorkspaceClientLocation workspaceClientLocation = null;
					try {
						ISyncDb syncDb = getSyncDb(child);
						try {
							workspaceClientLocation = createWorkspaceClientLocationFromSyncDb(syncDb);
						} catch (CoreException e) {
							status = e.getStatus();
						} finally {
							// only close the just open sync db if we did not import it
							if (!isImportedWorkspaceRootDirectory(child)) {
								// Being in finally, the close runs whether or not building the
								// location failed, but it is skipped for roots that are already
								// imported.
								syncDb.close();
							}
						}
					} catch (SyncDbLockedException e) {
						// indicates that the workspace is open in another workbench
						traceException(e);
						// The exception is kept in the status so the label provider can choose the
						// in-use tooltip through instanceof.
						status = new Status(Status.ERROR, "com.sap.ndb.studio.dwb.team",
								e.getLocalizedMessage(), e);
					} catch (SyncDbInconsistentException e) {
						// indicates that the workspace is most likely corrupt
						traceException(e);
						status = new Status(Status.ERROR, "com.sap.ndb.studio.dwb.team",
								e.getLocalizedMessage(), e);
					}
					try {
						// The canonical file becomes the row's root, so the imported-root check
						// and row equality compare resolved paths.
						workspaceRootDirectory = child.getCanonicalFile();
					} catch (IOException e) {
						// just in case resolving canonical file did not really work,
						// indicate an error as well
						logException(e);
						// This status carries no exception, so the tooltip shows its message
						// through the generic reason text.
						status = new Status(Status.ERROR, "com.sap.ndb.studio.dwb.team",
								e.getLocalizedMessage());
					}
					// Equality covers root, status and location, so the result set drops a row
					// only when all three match an existing one.
					result.add(new SearchResultTreeElement(workspaceRootDirectory, status, workspaceClientLocation));
					// The progress text shows the running number of rows in the result set.
					monitor.subTask(NLS.bind(
							Messages.LocalWorkspacesSearchPage_XWorkspacesFound_xmsg, result.size()));
				} else {
					findWorkspaceDirectoriesRecursively(child, result, monitor);
				}
			}
		}
	}
	
	/**
	 * Traces only when the plug-in's debug flag is on, under the /debug option; used for expected
	 * cases such as cancellation and locked or corrupt workspaces.
	 */
	private void traceException(Exception e) {
		if (DwbTeamPlugin.isDebug()) {
			DwbTeamPlugin.getTracer().trace("/debug", e.getMessage(), e);
		}
	}

	/**
	 * Always logs, with the exception's localized message as the log text.
	 */
	private void logException(Exception e) {
		DwbTeamPlugin.getLogger().log(e.getLocalizedMessage(), e);
	}

	protected static class SearchDirectoryValidator implements IValidator {
		/**
		 * Example: an empty text gives the specify-directory error, a path to a file or a missing
		 * path gives the does-not-exist error, and an existing directory gives OK.
		 */
		public IStatus validate(Object value) {
			String searchDirectory = (String) value;
			if (searchDirectory.length() == 0) {
				return ValidationStatus.error(
						Messages.LocalWorkspacesSearchPage_specifyDirectory_xmsg);
			}
			if (!new File(searchDirectory).isDirectory()) {
				return ValidationStatus.error(
						Messages.LocalWorkspacesSearchPage_directoryDoesNotExist_xmsg);
			}
			return ValidationStatus.ok();
		}
	}

	protected class SearchPageValidator extends MultiValidator {
		@Override
		protected IStatus validate() {
			// MultiValidator records the checked set as a dependency because size() is read here,
			// so the page is re-validated on every check or uncheck. Zero checked rows gives the
			// error; one or more gives OK.
			if (searchResultTreeCheckedElementsObservable.size() == 0) {
				return ValidationStatus.error(
						Messages.LocalWorkspacesSearchPage_noWorkspaceSelected_xmsg);
			}
			return ValidationStatus.ok();
		}
	}

	protected class SearchResultTreeObservableFactory implements IObservableFactory {
		public IObservable createObservable(Object target) {
			// The viewer input is the IObservableSet itself, so it becomes the root's children;
			// elements are not sets and get null, meaning they have no children.
			if (target instanceof IObservableSet) {
				return (IObservableSet) target;
			}
			return null;
		}
	}

	protected static class SearchResultTreeStructureAdvisor extends TreeStructureAdvisor {

		@Override
		public Object getParent(Object element) {
			return null; // the search result tree is flat
		}

		@Override
		public Boolean hasChildren(Object element) {
			return false; // the search result tree is just a list of elements
		}
	}

	/**
	 * Renders a row as its name and root directory, grayed when it failed or is already imported,
	 * with an error overlay on the icon for failures and a tooltip that explains the status. It
	 * calls back into the page for the imported check and for the shell's display.
	 */
	protected static class SearchResultTreeLabelProvider extends StyledCellLabelProvider {

		LocalWorkspacesSearchPage page;
		ResourceManager resourceManager;

    	protected SearchResultTreeLabelProvider(LocalWorkspacesSearchPage page) {
			this.page = page;
			// A local manager over the global JFace registry; images created through it are
			// released when this provider is disposed.
			resourceManager = new LocalResourceManager(JFaceResources.getResources());
		}

		@Override
    	public void dispose() {
			// Frees the base and overlay images that getImage created.
			resourceManager.dispose();
			super.dispose();
    	}

		@Override
    	public void update(ViewerCell cell) {
    		// Sets foreground, text and image before super.update, which then paints the styled
    		// cell from them.
    		Object element = cell.getElement();
    		cell.setForeground(getForeground(element));
    		cell.setText(getText(element));
    		cell.setImage(getImage(element));
    		super.update(cell);
    	}
    	
        /**
         * Error rows get a reason chosen in this order: locked sync db, inconsistent sync db, the
         * status message if it is non-empty, the exception if one is attached, and otherwise an
         * unknown reason. OK rows get the workspace name plus a system suffix, worded as imported
         * or not imported.
         */
        @Override
		public String getToolTipText(Object element) {
            SearchResultTreeElement treeElement = (SearchResultTreeElement) element;
            String workspaceName = treeElement.getWorkspaceName();
        	if (!treeElement.status.isOK()) {
        		Throwable exception = treeElement.status.getException();
        		if (exception instanceof SyncDbLockedException) {
        			return NLS.bind(
        					Messages.LocalWorkspacesSearchPage_cannotImportWorkspace_workspaceInUse_xtol,
        					workspaceName);
        		} else if (exception instanceof SyncDbInconsistentException) {
        			return NLS.bind(
        					Messages.LocalWorkspacesSearchPage_cannotImportWorkspace_workspaceCorrupt_xtol,
        					workspaceName);
        		} else {
			        String message = treeElement.status.getMessage();
			        if (message.length() > 0) {
			        		return NLS.bind(
				        			Messages.LocalWorkspacesSearchPage_cannotImportWorkspace_reason_xtol,
				        			workspaceName, message);
			        } else if (exception != null) {
		        		return NLS.bind(
			        			Messages.LocalWorkspacesSearchPage_cannotImportWorkspace_reason_xtol,
			        			workspaceName, exception);
			        } else {
		        		return NLS.bind(
			        			Messages.LocalWorkspacesSearchPage_cannotImportWorkspace_reasonUnknown_xtol,
			        			workspaceName);
			        }
        		}
        	} else {
        		String suffix = getToolTipSuffix(treeElement.workspaceClientLocation);
				if (page.isAlreadyImported(treeElement)) {
	        		return NLS.bind(
	        				Messages.LocalWorkspacesSearchPage_importedWorkspace_xtol,
	        				workspaceName, suffix);
				} else {
	        		return NLS.bind(
	        				Messages.LocalWorkspacesSearchPage_notImportedWorkspace_xtol,
	        				workspaceName, suffix);
				}
			}
		}

		protected String getToolTipSuffix(IRepositoryWorkspaceClientLocation workspaceClientLocation) {
			// Only OK rows reach this method, and they carry a location.
			Assert.isNotNull(workspaceClientLocation);
			ISAPSystem sapSystem = (ISAPSystem)
					workspaceClientLocation.getDestination().getAdapter(ISAPSystem.class);
			if (sapSystem != null) {
				String systemLabel = sapSystem.getLabel();
				String hostName = sapSystem.getHostName();
				int instanceNumber = sapSystem.getInstanceNumber();
				// The {2, number, 00} pattern pads the instance to two digits. Example: label dev,
				// host host1 and instance 2 give " [dev, host1, 02]".
				return MessageFormat.format(" [{0}, {1}, {2, number, 00}]", 
					systemLabel, hostName, instanceNumber);
			} else {
				// Destinations without an ISAPSystem adapter show their state message instead of
				// system details.
				return workspaceClientLocation.getDestination().getStateMessage();
			}
		}

        protected Color getForeground(Object element) {
    		SearchResultTreeElement treeElement = (SearchResultTreeElement) element;
    		// Gray marks rows that cannot be checked, which are the same rows the check-state
    		// listener refuses.
    		if (!treeElement.status.isOK() || page.isAlreadyImported(treeElement)) {
    			return page.getShell().getDisplay().getSystemColor(SWT.COLOR_GRAY);
    		}
    		// returning null allows the use of the default text color
    		return null;
		}

		protected String getText(Object element) {
			SearchResultTreeElement treeElement = (SearchResultTreeElement) element;
			File workspaceRootDirectory = treeElement.workspaceRootDirectory;
			String workspaceName = treeElement.getWorkspaceName();
			// Example: workspace name ws1 with root /data/ws1 renders as "ws1 (/data/ws1)".
			return NLS.bind("{0} ({1})", //$NON-NLS-1$
					workspaceName, workspaceRootDirectory);
		}

		protected Image getImage(Object element) {
    		SearchResultTreeElement treeElement = (SearchResultTreeElement) element;
    		ImageDescriptor imageDescriptor = DwbTeamUiPlugin.getDefault().getImageDescriptor(
    				"$nl$/icons/full/obj16/repository_workspace_node.gif"); //$NON-NLS-1$
    		// Only failed rows get the overlay; OK rows use the plain icon.
    		if (!treeElement.status.isOK()) {
    			// try to load a decoration representing failures
    			ImageDescriptor overlayImageDescriptor = TeamImages.getImageDescriptor(
            		"ovr/error_co.gif"); //$NON-NLS-1$
    			// we have this overlay image only in TeamPlugin, so use the local resource manager
    			Image baseImage = (Image) resourceManager.get(imageDescriptor);
    			imageDescriptor = new DecorationOverlayIcon(baseImage, overlayImageDescriptor, IDecoration.BOTTOM_LEFT);
    		}
    		return (Image) resourceManager.get(imageDescriptor);
		}
	}

	/**
	 * One result row. The root directory and status are mandatory, and the client location is null
	 * when the sync db could not be read or the location could not be created.
	 */
	protected static class SearchResultTreeElement {

		protected final File workspaceRootDirectory;
    	protected final IStatus status;
    	protected final IRepositoryWorkspaceClientLocation workspaceClientLocation;

    	protected SearchResultTreeElement(File workspaceRootDirectory, 
    			IStatus status, IRepositoryWorkspaceClientLocation workspaceClientLocation) {
    		// fields must always have a value
    		Assert.isNotNull(workspaceRootDirectory);
    		Assert.isNotNull(status);
    		this.workspaceRootDirectory = workspaceRootDirectory;
    		this.status = status;
    		this.workspaceClientLocation = workspaceClientLocation;
    	}
    	
    	@Override
    	public String toString() {
    		return workspaceRootDirectory.toString() + ", " + status + ", " + workspaceClientLocation;
    	}

    	/**
    	 * Prefers the repository scope's workspace name and falls back to the directory name when
    	 * there is no location. Example: a location-less root named __empty__ shows the
    	 * empty-workspace label.
    	 */
    	protected String getWorkspaceName() {
            String workspaceName;
            if (workspaceClientLocation != null) {
            	// prefer name from repository
    			workspaceName = workspaceClientLocation.getRepositoryScope().getWorkspaceName();
    			workspaceName = workspaceName.equals("") ? //$NON-NLS-1$
    					__EMPTY__WORKSPACE_NAME_TEXT : workspaceName;
            } else {
            	// then try locally derived one
                workspaceName = workspaceRootDirectory.getName();
                workspaceName = workspaceName.equals("__empty__") ? //$NON-NLS-1$
                		__EMPTY__WORKSPACE_NAME_TEXT : workspaceName;
            }
            return workspaceName;
		}

    	/**
    	 * Hashes the same three fields that equals compares, so rows behave consistently in the
    	 * hash sets and in checked-element lookups.
    	 */
    	@Override
    	public int hashCode() {
    		final int prime = 31;
    		int result = 1;
    		result = prime * result + ((status == null) ? 0 : status.hashCode());
    		result = prime * result + ((workspaceClientLocation == null) ? 0
    				: workspaceClientLocation.hashCode());
    		result = prime
    				* result
    				+ ((workspaceRootDirectory == null) ? 0 : workspaceRootDirectory.hashCode());
    		return result;
    	}

    	/**
    	 * Two rows are equal only when class, status, client location and root directory all
    	 * match.
    	 */
    	@Override
    	public boolean equals(Object obj) {
    		if (this == obj)
    			return true;
    		if (obj == null)
    			return false;
    		if (getClass() != obj.getClass())
    			return false;
    		SearchResultTreeElement other = (SearchResultTreeElement) obj;
    		if (status == null) {
    			if (other.status != null)
    				return false;
    		} else if (!status.equals(other.status))
    			return false;
    		if (workspaceClientLocation == null) {
    			if (other.workspaceClientLocation != null)
    				return false;
    		} else if (!workspaceClientLocation.equals(other.workspaceClientLocation))
    			return false;
    		if (workspaceRootDirectory == null) {
    			if (other.workspaceRootDirectory != null)
    				return false;
    		} else if (!workspaceRootDirectory.equals(other.workspaceRootDirectory))
    			return false;
    		return true;
    	}
    }

	/**
	 * isCurrent always answers true, so the worker set accepts changes from any thread, including
	 * the forked search thread.
	 */
	private static class WorkerRealm extends Realm {

		@Override
		public boolean isCurrent() {
			// return true to be accessed from any thread
			return true;
		}
	}
}
