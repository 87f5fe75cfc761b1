/*
 * A dialog for picking one model object of a single resource type. The user either browses a tree
 * of one system's analytical objects or types a search string that replaces the tree with search
 * results. The constructor works out which system to browse, createDialogArea builds the search
 * row and the tree, and the tree's selection listener turns OK on or off. okPressed stores the
 * selection, and getSelectedObject and getSelectedObjectURI read it, so they can be called only
 * after the dialog closed with OK. Emptying the search box puts the browse tree back.
 */
package com.sap.ndb.studio.modeler.dialog;

import com.sap.ndb.studio.bi.search.model.SearchResult;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsFolder;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsResource;
import com.sap.ndb.studio.modeler.base.navigator.impl.contentproviders.AnalyticalObjectsLabelProvider;
import com.sap.ndb.studio.modeler.base.navigator.impl.contentproviders.AnalyticalObjectsSorter;
import com.sap.ndb.studio.modeler.base.navigator.impl.contentproviders.StandaloneAnalyticalObjectsContentProvider;
import com.sap.ndb.studio.modeler.base.navigator.impl.contentproviders.StyledTextLabelProvider;
import com.sap.ndb.studio.modeler.base.util.ConnectionUtil;
import com.sap.ndb.studio.modeler.editor.ModelerEditorActivator;
import com.sap.ndb.studio.modeler.i18n.Messages;
import com.sap.ndb.studio.modeler.providers.ObjectsContentProvider;
import com.sap.ndb.studio.modeler.providers.ObjectsLabelProvider;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ui.controls.swt.basic.texts.ImageButtonText;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.TrayDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class SearchModelDialog extends TrayDialog {
	private TreeViewer sourceTreeViewer = null;
	public Text folderLocationText = null;
	/**
	 * System whose content the tree browses; stays null when the given URI cannot be parsed.
	 */
	private URI systemURI = null;
	/**
	 * Set only in okPressed, so it is null until OK has been pressed.
	 */
	private IStructuredSelection iStructuredSelection;
	private ResourceType resourceType;
	private SearchText searchTextBox;
	private Button searchButton;
	/**
	 * The URI as passed in, which may be null; searches are scoped by it rather than by systemURI.
	 */
	private URI uri;
	/**
	 * Kept as a field so the search box can rebuild the same browse content provider after a
	 * search is cleared.
	 */
	private Map<Object, List<Object>> sourceProviderOptions;
	/**
	 * Browse-tree input, saved so it can be restored when the search text is emptied.
	 */
	private Object sourceTreeSystem;
	private Composite mainComposite;
	/**
	 * The two brackets wrap the no-results message that is shown as the tree's only entry.
	 */
	private final String LESS_THAN_STRING = "<";
	private final String GREATER_THAN_STRING = ">";

	public SearchModelDialog(Shell parentShell, URI informationModelsURI, ResourceType resourceType) {
		super(parentShell);
		uri = informationModelsURI;
		// With no URI, the first system from ConnectionUtil is browsed; an unparsable URI is only
		// logged.
		if (informationModelsURI == null) {
			systemURI = ConnectionUtil.getFirstSAPSystemURI();
		} else {
			try {
				systemURI = URIToolKit.getSystemURI(informationModelsURI);
			} catch (InvalidURIException e) {
				ModelerEditorActivator.getLogger().log(e.getMessage(), e);
			}
		}
		this.resourceType = resourceType;
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		Composite dialogArea = (Composite) super.createDialogArea(parent);
		dialogArea.setLayout(new GridLayout());
		// mainComposite fills the dialog area and grows with it; the search row and the tree are
		// both placed inside it.
		mainComposite = new Composite(dialogArea, SWT.NONE);
		mainComposite.setLayout(new GridLayout());
		GridData gridData = new GridData();
		gridData.horizontalAlignment = GridData.FILL;
		gridData.verticalAlignment = GridData.FILL;
		gridData.grabExcessHorizontalSpace = true;
		gridData.grabExcessVerticalSpace = true;
		mainComposite.setLayoutData(gridData);
		createModelsGroup();
		return dialogArea;
	}

	private void createModelsGroup() {
		Composite searchComposite;
		searchComposite = new Composite(mainComposite, SWT.NONE);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(searchComposite);
		GridLayout searchLayout = new GridLayout(2, false);
		// The negative side margins cancel the inner grid's default 5-pixel margin, so the search
		// row lines up with the tree below it.
		searchLayout.marginLeft = -5;
		searchLayout.marginRight = -5;
		searchComposite.setLayout(searchLayout);
		searchTextBox = new SearchText(searchComposite, SWT.BORDER);
		searchTextBox.setLayoutData(new GridData(SWT.FILL, SWT.NONE, true, false));
		searchTextBox.setMessage(Messages.ENTER_SEARCH_STRING_XMSG);
		// Pressing Enter in the text runs the search at once, and the key event is marked consumed
		// on both press and release. Any key press enables the arrow button.
		searchTextBox.getTextControl().addKeyListener(new KeyListener() {

			public void keyReleased(KeyEvent e) {
				if (e.keyCode == SWT.CR) {
					e.doit = false;
				}
			}

			public void keyPressed(KeyEvent e) {
				searchButton.setEnabled(true);
				if (e.keyCode == SWT.CR) {
					searchForObjects();
					e.doit = false;
				}
			}
		});
		searchButton = new Button(searchComposite, SWT.ARROW | SWT.RIGHT);
		GridDataFactory.fillDefaults().grab(false, false).applyTo(searchButton);
		searchButton.addSelectionListener(new SelectionListener() {
			public void widgetSelected(SelectionEvent e) {
				// Any exception from the search is logged here instead of escaping the listener.
				try {
					searchForObjects();
				} catch (Exception exp) {
					ModelerEditorActivator.getLogger().log(exp.getMessage(), exp);
				}
			}

			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});

		// The tree takes all remaining space in both directions and is at least 165 pixels wide.
		GridData treeGridData = new GridData();
		treeGridData.grabExcessHorizontalSpace = true;
		treeGridData.verticalAlignment = GridData.FILL;
		treeGridData.minimumWidth = 165;
		treeGridData.verticalSpan = 2;
		treeGridData.grabExcessVerticalSpace = true;
		treeGridData.horizontalAlignment = GridData.FILL;

		sourceTreeViewer = new TreeViewer(mainComposite, SWT.SINGLE | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER);
		sourceTreeViewer.setAutoExpandLevel(3);
		// Each option value is a one-element list; the last option limits the tree to objects of
		// this dialog's resource type.
		sourceProviderOptions = new HashMap<Object, List<Object>>();
		sourceProviderOptions.put("OPTION_ENABLE_INITIAL_LOAD", //$NON-NLS-1$
				getOptionsAsArray(Boolean.TRUE));
		sourceProviderOptions.put("OPTION_INITIAL_LOAD_REPOSITORY", //$NON-NLS-1$
				getOptionsAsArray(Boolean.TRUE));
		sourceProviderOptions.put("OPTION_ENABLE_LOCAL_REFRESH", //$NON-NLS-1$
				getOptionsAsArray(Boolean.TRUE));
		ArrayList<Object> objectTypes = new ArrayList<Object>();
		objectTypes.add(resourceType);
		sourceProviderOptions.put("OPTION_SHOW_RESOURCE_TYPE", objectTypes); //$NON-NLS-1$

		sourceTreeViewer.setContentProvider(new StandaloneAnalyticalObjectsContentProvider(sourceProviderOptions,
				sourceTreeViewer));
		sourceTreeViewer.setLabelProvider(new StyledTextLabelProvider(new AnalyticalObjectsLabelProvider()));
		sourceTreeViewer.setSorter(new AnalyticalObjectsSorter());
		// When the system lookup fails, sourceTreeSystem stays null and that null becomes the tree
		// input.
		sourceTreeSystem = null;
		try {
			sourceTreeSystem = ConnectionUtil.getSAPSystem(systemURI);
		} catch (InvalidURIException e) {
			ModelerEditorActivator.getLogger().log(e.getMessage(), e);
		}
		sourceTreeViewer.setInput(sourceTreeSystem);
		sourceTreeViewer.getTree().setLayoutData(treeGridData);
		sourceTreeViewer.addSelectionChangedListener(getSelectionChangedListener());
	}

	/**
	 * Decides whether OK is enabled for the first selected element. A folder disables it. A
	 * resource enables it only when its type equals resourceType. A search result enables it when
	 * its objectType equals the type's file suffix. Anything else, including an empty selection or
	 * the searching or no-results strings, disables it.
	 */
	private ISelectionChangedListener getSelectionChangedListener() {
		ISelectionChangedListener selectionChangedListener = new ISelectionChangedListener() {

			public void selectionChanged(SelectionChangedEvent event) {
				ISelection selection = event.getSelection();
				if (selection instanceof IStructuredSelection) {
					IStructuredSelection iStructuredSelection = (IStructuredSelection) selection;
					Object element = iStructuredSelection.getFirstElement();
					if (element instanceof IAnalyticalObjectsFolder) {
						getButton(IDialogConstants.OK_ID).setEnabled(false);
					} else if (element instanceof IAnalyticalObjectsResource) {
						IAnalyticalObjectsResource objectsResource = (IAnalyticalObjectsResource) element;
						if (objectsResource.getResourceType() == null) {
							getButton(IDialogConstants.OK_ID).setEnabled(false);
						} else {

							if (objectsResource.getResourceType().equals(resourceType)) {
								getButton(IDialogConstants.OK_ID).setEnabled(true);
							} else {
								getButton(IDialogConstants.OK_ID).setEnabled(false);
							}
						}
					} else if (element instanceof SearchResult) {
						SearchResult result = (SearchResult) element;
						if (result.objectType != null) {
							if (result.objectType.equals(resourceType.getFileSuffix()))
								getButton(IDialogConstants.OK_ID).setEnabled(true);
						}

					} else {
						getButton(IDialogConstants.OK_ID).setEnabled(false);
					}
				}
			}
		};
		return selectionChangedListener;
	}

	@Override
	protected void okPressed() {
		// The selection is read before super.okPressed closes the dialog, while the tree still
		// exists.
		iStructuredSelection = (IStructuredSelection) sourceTreeViewer.getSelection();
		super.okPressed();
	}

	/**
	 * Returns the name of the selected object.
	 */
	public final String getSelectedObject() {
		// Builds "package.object". A tree resource gives both parts from its URI; for example,
		// package "a.b" and object "X" give "a.b.X". A search result of the matching type takes
		// its name and the first value of its "Package" attribute. Any other element gives null.
		Object element = iStructuredSelection.getFirstElement();
		URI uri = null;
		String packageName = null;
		String objectName = null;
		if (element instanceof IAnalyticalObjectsResource) {
			uri = ((IAnalyticalObjectsResource) element).getURI();
		}
		if (uri != null) {
			try {
				packageName = URIToolKit.getPackageNameFromURI(uri);
				objectName = URIToolKit.getObjectNameFromURI(uri);
			} catch (InvalidURIException e) {
				ModelerEditorActivator.getLogger().log(e.getMessage(), e);
			}

			return packageName + "." + objectName; //$NON-NLS-1$
		} else if (element instanceof SearchResult) {
			SearchResult result = (SearchResult) element;
			if (result.objectType.equals(resourceType.getFileSuffix())) {
				objectName = result.getName();
				packageName = (String) result.getAttributeValues("Package").get(0); //$NON-NLS-1$
				return packageName + "." + objectName; //$NON-NLS-1$
			}
		}
		return null;
	}

	/**
	 * Returns the uri of the selected object.
	 */
	public final URI getSelectedObjectURI() {
		// A tree resource gives its own URI; a matching search result gives a URI parsed from the
		// first value of its "Uri" attribute. Otherwise the result is null.
		Object element = iStructuredSelection.getFirstElement();
		URI uri = null;
		if (element instanceof IAnalyticalObjectsResource) {
			uri = ((IAnalyticalObjectsResource) element).getURI();
		} else if (element instanceof SearchResult) {
			SearchResult result = (SearchResult) element;
			if (result.objectType.equals(resourceType.getFileSuffix())) {
				uri = URIToolKit.getURIfromString((String) result.getAttributeValues("Uri").get(0)); //$NON-NLS-1$
			}
		}
		return uri;
	}

	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		super.createButtonsForButtonBar(parent);
		// OK starts disabled and is enabled only by the tree's selection listener.
		getButton(IDialogConstants.OK_ID).setEnabled(false);
	}

	@Override
	public void create() {
		super.create();
		// The size and title are set after super.create, because the shell exists only from then
		// on.
		getShell().setSize(380, 450);
		getShell().setText(Messages.BROWSE_MODEL_XTXT);
	}

	private List<Object> getOptionsAsArray(Object value) {
		ArrayList<Object> options = new ArrayList<Object>();
		options.add(value);
		return options;
	}

	/**
	 * A search field with an image button that clears it. The clear icon appears while text is
	 * present. When the text becomes empty while the icon is showing, the icon is removed and the
	 * tree gets back its browse providers and saved system input. The button empties the text, and
	 * that fires the modify listener, which does the restoring.
	 */
	private class SearchText extends ImageButtonText {
		private Image imageClear;
		private int refCount;

		public SearchText(Composite parent, int style) {
			super(parent, style);
			if (imageClear == null) {
				this.imageClear = FrameworkIcons.Small.getDelete(true);
			}
			this.refCount++;
			addDisposeListener(new DisposeListener() {
				public void widgetDisposed(final DisposeEvent e) {
					--refCount;
					if (refCount == 0) {
						if (imageClear != null) {
							imageClear = null;
						}
					}
				}
			});

			addSelectionListener(new SelectionAdapter() {
				public void widgetSelected(SelectionEvent e) {
					setText(""); //$NON-NLS-1$
					if (searchTextBox.getText().isEmpty()) {
						imageClear = null;
						setButtonImage(imageClear);
					}
				}
			});

			addModifyListener(new ModifyListener() {
				public void modifyText(ModifyEvent e) {
					if (searchTextBox.getText().isEmpty()) {
						if (imageClear != null) {
							imageClear = null;
							setButtonImage(imageClear);
							sourceTreeViewer.setContentProvider(new StandaloneAnalyticalObjectsContentProvider(
									sourceProviderOptions, sourceTreeViewer));
							sourceTreeViewer
									.setLabelProvider(new StyledTextLabelProvider(new AnalyticalObjectsLabelProvider()));
							sourceTreeViewer.setInput(sourceTreeSystem);
						}
					} else {
						if (imageClear == null) {
							imageClear = FrameworkIcons.Small.getDelete(true);
						}
						setButtonImage(imageClear);
					}
				}
			});

			setMessage(Messages.ENTER_SEARCH_STRING_XMSG);

		}

	}

	protected void searchForObjects() {
		// The searching message is set as input first, so the tree shows it while the results are
		// fetched.
		sourceTreeViewer.setInput(Messages.SEARCHING_XTXT);
		ObjectSearch objectSearch = new ObjectSearch(uri, getResourceType());
		// The search is scoped by the dialog's URI and by the suffix list from getResourceType.
		List<SearchResult> results = objectSearch.getSearchResults(searchTextBox.getText());
		if (!results.isEmpty()) {
			sourceTreeViewer.setContentProvider(new ObjectsContentProvider());
			sourceTreeViewer.setLabelProvider(new ObjectsLabelProvider());
			sourceTreeViewer.setInput(results);
		} else {
			// With no results, the tree shows a single entry made of the bracketed message, such
			// as "<message>".
			sourceTreeViewer.setContentProvider(new ObjectsContentProvider());
			sourceTreeViewer.setLabelProvider(new ObjectsLabelProvider());
			sourceTreeViewer.setInput(LESS_THAN_STRING
					+ com.sap.ndb.studio.modeler.base.i18n.Messages.NO_RESULTS_FOUND_XMSG + GREATER_THAN_STRING);
		}
	}

	/**
	 * Returns a list holding the type's file suffix, or an empty list when the type is virtual.
	 */
	private List<String> getResourceType() {
		List<String> allObjTypes = new ArrayList<String>();

		if (!resourceType.isVirtual()) {
			allObjTypes.add(resourceType.getFileSuffix());
		}
		return allObjTypes;
	}
}
