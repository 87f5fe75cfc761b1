package com.sap.ndb.studio.dwb.team.ui.internal.search;

import com.sap.ndb.studio.datamodel.IElement;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.repository.core.RepositoryPackageId;
import com.sap.ndb.studio.dwb.repository.core.executor.RepositoryScope;
import com.sap.ndb.studio.dwb.team.ui.i18n.Messages;
import com.sap.ndb.studio.dwb.team.ui.internal.DwbTeamUiPlugin;
import com.sap.ndb.studio.dwb.team.ui.viewers.SapSystemViewer;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.IRepositoryBrowserElementNode;
import com.sap.ndb.studio.dwb.tools.core.internal.util.AdapterUtil;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryFileLocation;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryPackageLocation;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryResourceLocation;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryWorkspaceLocation;
import com.sap.ndb.studio.dwb.tools.core.resources.RepositoryWorkspaceLocation;

import org.eclipse.core.databinding.DataBindingContext;
import org.eclipse.core.databinding.UpdateValueStrategy;
import org.eclipse.core.databinding.conversion.Converter;
import org.eclipse.core.databinding.observable.value.ComputedValue;
import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.core.databinding.observable.value.WritableValue;
import org.eclipse.jface.databinding.swt.WidgetProperties;
import org.eclipse.jface.databinding.viewers.ViewersObservables;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.DialogPage;
import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.osgi.util.NLS;
import org.eclipse.search.ui.ISearchPage;
import org.eclipse.search.ui.ISearchPageContainer;
import org.eclipse.search.ui.ISearchQuery;
import org.eclipse.search.ui.NewSearchUI;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * A {@link DialogPage} to be added to the Eclipse main search dialog containing
 * search interface for searching for text within the repository. A search will
 * be based on following parameters<br>
 * <ul>
 * <li>the search text occurring in the repository stream artifacts.</li>
 * <li>a repository file location pattern that is used to include/exclude files
 * from different packages. See {@link RepositoryPackageId} for definition of package pattern.</li>
 * <li>the system whose repository is searched.</li>
 * </ul>
 *
 */
public class RepositoryTextSearchDialogPage extends DialogPage implements ISearchPage {

	private static final String SEARCH_TEXT_DIALOG_SETTINGS = "searchText";
	private static final String FILE_PATTERN_SETTINGS = "filePattern";
	private static final String TEXT_SEARCH_DIALOG_PAGE = "TextSearchDialogPage";
	private static final String SAP_HANA_FILE_PATTERN_EXAMPLE = "sap.hana*:*.js";
	/**
	 * The <em>observable</em> {@link IRepositoryWorkspaceLocation} selected in this search page.
	 */
	private final IObservableValue workspaceLocation = new WritableValue();

	/**
	 * The {@link ISearchPageContainer} used by this
	 * search page.
	 *
	 */
	private ISearchPageContainer container;

	private Text searchTextField;

	protected final IObservableValue searchText = new WritableValue("", String.class);

	private Text filePatternField;

	protected final IObservableValue filePattern = new WritableValue("", String.class);

	private Point dialogSize;

	private IObservableValue enablementObservable;

	private SapSystemViewer systemViewer;

	/**
	 * Constructs a {@link DialogPage} to be used in the Eclipse main search dialog for searching for
	 * text within the repository
	 *
	 */
	public RepositoryTextSearchDialogPage() {
		super();
	}

	/**
	 * Constructs a {@link DialogPage} to be used in the Eclipse main search dialog for searching for
	 * text within the repository
	 *
	 * @param title the dialog page title.
	 */
	public RepositoryTextSearchDialogPage(final String title) {
		super(title);
	}

	/**
	 * Constructs a {@link DialogPage} to be used in the Eclipse main search dialog for searching for
	 * text within the repository
	 * @param title
	 * @param image
	 */
	public RepositoryTextSearchDialogPage(final String title, final ImageDescriptor image) {
		super(title, image);
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.jface.dialogs.IDialogPage#createControl(org.eclipse.swt.widgets.Composite)
	 */
	@Override
	public void createControl(final Composite parent) {
		// create the content

		// the layout data is only accepted once
		final Composite composite = new Composite(parent, SWT.NONE) {

			// Only the first layout data is kept, so the fill-and-grab GridData applied below
			// survives any later setLayoutData call made on this composite by the surrounding
			// search dialog.
			@Override
			public void setLayoutData(final Object layoutData) {
				if (getLayoutData() == null) {
					super.setLayoutData(layoutData);
				}
			}
		};
		// One column with 8-pixel margins; each label sits above its field.
		GridLayoutFactory.fillDefaults().margins(8, 8).numColumns(1).applyTo(composite);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(composite);


		final Label searchTextLabel = new Label(composite, SWT.FLAT);
		searchTextLabel.setText(Messages.RepositoryTextSearchDialogPage_RepositorySearchText_xfld);
		this.searchTextField = new Text(composite, SWT.BORDER);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(this.searchTextField);

		final Label filePatternLabel = new Label(composite, SWT.FLAT);
		filePatternLabel.setText(NLS.bind(Messages.RepositoryTextSearchDialogPage_RepositorySearchFilePattern_xfld, SAP_HANA_FILE_PATTERN_EXAMPLE));
		this.filePatternField = new Text(composite, SWT.BORDER);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(this.filePatternField);

		final Label workspaceLabel = new Label(composite, SWT.FLAT);
		workspaceLabel.setText(Messages.RepositoryTextSearchDialogPage_RepositorySearchWorkspace_xfld);
		this.systemViewer = SapSystemViewer.createViewer(composite);
		GridDataFactory.fillDefaults()
		.span(2,1)
		.grab(true, true).applyTo(this.systemViewer.getControl());

		// Create the data bindings
		final DataBindingContext dbc = new DataBindingContext();

		// Bindings come first so that loadValues writes into models already bound and the stored
		// values reach the text fields. initializeContentViewer runs after loadValues so that
		// createFilePattern sees the stored pattern and keeps its file-name part.
		createBindings(dbc);
		// load values...
		loadValues();

		// now set the selection in the viewer.
		initializeContentViewer();

		setControl(composite);

		Dialog.applyDialogFont(composite);
	}

	/**
	 * creates the data binding for the search text, file pattern and any other selection like
	 * system and workspace.
	 *
	 * @param dbc the DataBindingContext used to create data bindings.
	 */
	private void createBindings(final DataBindingContext dbc) {
		final IObservableValue searchTextObservable = WidgetProperties.text(SWT.Modify).observe(this.searchTextField);
		final IObservableValue filePatternObservable = WidgetProperties.text(SWT.Modify).observe(this.filePatternField);
		final IObservableValue treeObservable = ViewersObservables.observeSingleSelection(this.systemViewer.getTreeViewer());

		final IObservableValue buttonObservable = new WritableValue() {

			@Override
			public void doSetValue(final Object value) {
				// Forwards each computed enablement to the container's search button. The
				// container must therefore be set before createControl runs.
				RepositoryTextSearchDialogPage.this.container.setPerformActionEnabled((Boolean) value);
			}

		};

		this.enablementObservable = new ComputedValue() {

			@Override
			protected Object calculate() {
				// ComputedValue recalculates whenever an observable read here changes: the text
				// widget, the file pattern model and the tree selection.
				final String searchText = (String) searchTextObservable.getValue();
				// This reads the model, not the widget, so a pattern set by
				// initializeContentViewer also counts toward enablement.
				final String filePattern = (String) RepositoryTextSearchDialogPage.this.filePattern.getValue();
				final IElement selection = (IElement) treeObservable.getValue();
				final boolean nonEmptySearchTextValue = (searchText != null) && !searchText.isEmpty();
				final boolean nonEmptyFilePatternValue = (filePattern != null) && !filePattern.isEmpty();
				final IDestination destination = AdapterUtil.getAdapter(selection, IDestination.class);
				// Search is enabled only when the selection adapts to an IDestination whose state
				// is OK and at least one of text or pattern is non-empty. For example, empty text
				// with pattern "sap.hana*:*.js" is enough.
				if ((destination != null) && destination.getState().isOk()) {
					// check if either the search text or the file pattern are non-empty.
					if (nonEmptySearchTextValue || nonEmptyFilePatternValue) {
						return true;
					} else {
						return false;
					}
				} else { // disable the search button when no correct destination is selected.
					return false;
				}
			}
		};
		// POLICY_NEVER stops the button from writing back into the computed value. The default
		// model-to-target strategy pushes every recalculation to the button.
		dbc.bindValue(buttonObservable, this.enablementObservable, new UpdateValueStrategy(UpdateValueStrategy.POLICY_NEVER), null);
		dbc.bindValue(searchTextObservable, this.searchText);
		dbc.bindValue(filePatternObservable, this.filePattern);
		// The tree selection flows one way into workspaceLocation. It becomes null unless the
		// selection adapts to an OK destination, and the location never drives the tree selection.
		dbc.bindValue(treeObservable, this.workspaceLocation,
				new UpdateValueStrategy().setConverter(new Converter(IElement.class, IRepositoryWorkspaceLocation.class) {

			@Override
			public Object convert(final Object fromObject) {
				return getWorkspaceLocation((IElement) fromObject);
			}
		}),
		new UpdateValueStrategy(UpdateValueStrategy.POLICY_NEVER));
	}

	protected void initializeContentViewer() {
		// Only the first element of a structured selection is used; any other kind of selection
		// leaves the viewer and the pattern untouched.
		final ISelection selection = this.container.getSelection();
		if (selection instanceof IStructuredSelection) {
			final Object selectedElement = ((IStructuredSelection) selection).getFirstElement();
			final ISAPSystem selectedSystem = resolveSystem(selectedElement);
			if (selectedSystem != null) {
				this.systemViewer.setSelection(new StructuredSelection(new Object[] { selectedSystem }));
			}
			// A pattern is derived only for repository browser nodes. It replaces the package part
			// of the current pattern and keeps its file-name part.
			if (selectedElement instanceof IRepositoryBrowserElementNode) {
				final Object node = selectedElement;
				final IRepositoryResourceLocation resourceLocation = AdapterUtil.getAdapter(node, IRepositoryResourceLocation.class);
				if (resourceLocation != null) {
					final String newFilePattern = createFilePattern(resourceLocation, (String)this.filePattern.getValue());
					this.filePattern.setValue(newFilePattern);
				}
			}
		}
	}

	/**
	 * This will try to resolve the {@link ISAPSystem} for the passed object using
	 * the Adapter facility.
	 * The passed object can be some type that adapts to an
	 * {@link IRepositoryResourceLocation} or an {@link IRepositoryWorkspaceLocation}, or it's an {@link ISAPSystem} itself.
	 * If no system could be resolved <code>null</code> is returned.
	 * @param selectedElement the element used to resolve the <code>ISAPSystem</code>.
	 * @return the <code>ISAPSystem</code> resolved from the passed in object.
	 */
	protected ISAPSystem resolveSystem(final Object selectedElement) {
		ISAPSystem selectedSystem = null;
		// Order of resolution: resource location, then workspace location, then the element itself
		// as a system, then a plain adapter lookup. The first hit wins.
		final IRepositoryResourceLocation resourceLocation = AdapterUtil.getAdapter(selectedElement, IRepositoryResourceLocation.class);
		if (resourceLocation != null) {
			final IDestination destination = resourceLocation.getDestination();
			selectedSystem = AdapterUtil.getAdapter(destination, ISAPSystem.class);
		} else { // no resource location. try to get a workspace location and pickup destination from there.
			final IRepositoryWorkspaceLocation repositoryWorkspaceLocation = AdapterUtil.getAdapter(selectedElement, IRepositoryWorkspaceLocation.class);
			if (repositoryWorkspaceLocation != null) {
				final IDestination destination = repositoryWorkspaceLocation.getDestination();
				selectedSystem = AdapterUtil.getAdapter(destination, ISAPSystem.class);
			} else	if (selectedElement instanceof ISAPSystem ) {
				selectedSystem = (ISAPSystem) selectedElement;
			} else {
				selectedSystem = AdapterUtil.getAdapter(selectedElement, ISAPSystem.class);
			}
		}
		return selectedSystem;
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.jface.dialogs.DialogPage#dispose()
	 */
	@Override
	public void dispose() {
		// The values are stored before super.dispose while the models still hold them.
		storeValues();
		super.dispose();
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.jface.dialogs.DialogPage#setVisible(boolean)
	 */
	@Override
	public void setVisible(final boolean visible) {
		if (!visible) {
			// The size is remembered on hide and restored on show. Other search pages share this
			// shell and may resize it.
			this.dialogSize = getShell().getSize();
		} else {
			if (this.dialogSize != null) {
				getShell().setSize(this.dialogSize);
			}
			// We update the page depending on the enablement status
			final Boolean value = (Boolean) this.enablementObservable.getValue();
			this.container.setPerformActionEnabled(value);
		}
		super.setVisible(visible);
	}


	/*
	 * (non-Javadoc)
	 * @see org.eclipse.search.ui.ISearchPage#performAction()
	 */
	public boolean performAction() {
		// The button is enabled only when the selected destination is OK, which is exactly when
		// the converter yields a non-null workspace location.
		final ISearchQuery query = new RepositoryTextSearchQuery((String)this.searchText.getValue(), (String)this.filePattern.getValue(),
				(IRepositoryWorkspaceLocation)this.workspaceLocation.getValue());
		NewSearchUI.runQueryInBackground(query);
		return true;
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.search.ui.ISearchPage#setContainer(org.eclipse.search.ui.ISearchPageContainer)
	 */
	public void setContainer(final ISearchPageContainer container) {
		this.container = container;
	}

	/*****************************************************************************
	 * methods for computing the values used below.
	 *****************************************************************************/
	/**
	 * Returns the workspace location for the passed in element. <code>null</code> location is returned if no
	 * workspace location can be created. This will happen if the passed in element cannot be adapted to
	 * {@link IDestination} or the obtained destination is not OK.
	 *
	 * @param selection an object to be transformed to {@link IRepositoryWorkspaceLocation}.
	 * @return the workspace location or null if the workspace cannot be computed.
	 */
	private IRepositoryWorkspaceLocation getWorkspaceLocation(final IElement selection) {
		if (selection != null) {
			final IDestination destination = AdapterUtil.getAdapter(selection, IDestination.class);
			if ((destination != null) && destination.getState().isOk()) {
				// Always the active scope, whatever the selected element is.
				return new RepositoryWorkspaceLocation(destination, RepositoryScope.ACTIVE_SCOPE);
			}
		}
		// the returned value is `null` when the passed in [selection] value does not adapt to IDestination
		// or the computed [destination] is not OK.
		return null;
	}

	/***************************************************************************************
	 * Search Dialog Settings reading and writing.
	 ***************************************************************************************/
	public void storeValues() {
		final IDialogSettings dialogSettings = getDialogSettings();

		dialogSettings.put(FILE_PATTERN_SETTINGS, (String)this.filePattern.getValue());
		dialogSettings.put(SEARCH_TEXT_DIALOG_SETTINGS, (String)this.searchText.getValue());
	}

	public void loadValues() {
		final IDialogSettings dialogSettings = getDialogSettings();
		final String filePattern = dialogSettings.get(FILE_PATTERN_SETTINGS);
		// A null value means the key was never stored. Falling back to "" keeps the model
		// non-null, which createFilePattern relies on.
		this.filePattern.setValue(filePattern != null ? filePattern : "");
		final String searchText = dialogSettings.get(SEARCH_TEXT_DIALOG_SETTINGS);
		this.searchText.setValue(searchText != null ? searchText : "");
	}

	public IDialogSettings getDialogSettings() {
		final IDialogSettings dialogSettings = DwbTeamUiPlugin.getDefault().getDialogSettings();
		// The section is created on first use, so loadValues and storeValues never get a null
		// section.
		IDialogSettings section = dialogSettings.getSection(TEXT_SEARCH_DIALOG_PAGE);
		if (section == null) {
			section = dialogSettings.addNewSection(TEXT_SEARCH_DIALOG_PAGE);
		}
		return section;
	}

	/**
	 * Returns package pattern used to filter packages for the corresponding search query.
	 * The package pattern will be created from the <em>fromObject</em></br> which can one of </br>
	 * <ul>
	 * <li>{@link IRepositoryPackageLocation}: the pattern will be created from the given location. only the package
	 * of the location is used. </li>
	 * <li>{@link IRepositoryFileLocation}: the pattern will be created from the given file element.
	 * 	This is transformed to the containing package location only, where as the pattern following that package is
	 * 	disregarded.</li>
	 * </ul>
	 * The file name part after the last ':' of the existing value is kept.
	 *
	 * @return the new pattern, or the existing value if no package could be determined
	 */
	@SuppressWarnings("restriction")
	protected String createFilePattern(final Object fromObject, final String existingValue) {
		// check out which kind of packageLocation we got and take from there
		String newPattern = existingValue;
		RepositoryPackageId packageId = null;
		// Other types leave packageId null, and the existing value is returned unchanged.
		if (fromObject instanceof IRepositoryPackageLocation) {
			packageId = ((IRepositoryPackageLocation) fromObject).getResourceId();
		} else if (fromObject instanceof IRepositoryFileLocation) {
			packageId = ((IRepositoryFileLocation) fromObject).getResourceId().getPackageId();
		}

		if (packageId != null) {
			// now look if we have something which looks like a file pattern ...
			final int fileNameStart = existingValue.lastIndexOf(':');
			// assume default "all files" pattern ...
			String fileNamePattern = "*";
			// A colon at index 0 or no colon at all falls back to "*". With an existing value of
			// "sap.hana*:*.js", the result is the package id text followed by "*:*.js"; with "foo"
			// it ends in "*:*".
			if (fileNameStart > 0) {
				fileNamePattern = existingValue.substring(fileNameStart + 1);
			}
			newPattern = new StringBuilder(packageId.toString()).append("*:").append(fileNamePattern).toString();
		}
		return newPattern;
	}

}
