/*
 * A resizable dialog for picking one repository object of a single resource type from a system,
 * either by browsing a tree or by searching. The constructor resolves the system URI and prepares
 * an ObjectSearch, and createDialogArea builds a search row above a tree viewer whose input is
 * that system. A search swaps the tree to search-result providers and fills it asynchronously, and
 * clearing the search text swaps the repository providers and input back. Every selection change
 * goes through checkPageComplete, which enables OK only for an object of the requested type. After
 * the dialog closes, callers read the stored selection through getSelectedObject or
 * getSelectedObjectURI.
 */
package com.sap.ndb.studio.view.ui.uv.dialogs;

import com.sap.ndb.studio.bi.search.model.SearchResult;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.modeler.base.common.BIResourceType;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsFolder;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsResource;
import com.sap.ndb.studio.modeler.base.navigator.impl.contentproviders.AnalyticalObjectsLabelProvider;
import com.sap.ndb.studio.modeler.base.navigator.impl.contentproviders.AnalyticalObjectsSorter;
import com.sap.ndb.studio.modeler.base.navigator.impl.contentproviders.StandaloneAnalyticalObjectsContentProvider;
import com.sap.ndb.studio.modeler.base.navigator.impl.contentproviders.StyledTextLabelProvider;
import com.sap.ndb.studio.modeler.base.util.ConnectionUtil;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.modeler.providers.ObjectsContentProvider;
import com.sap.ndb.studio.view.ui.providers.ObjectsLabelProvider;
import com.sap.ndb.studio.view.ui.util.ObjectSearch;
import com.sap.ui.controls.swt.basic.texts.ImageButtonText;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.TrayDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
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
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * Dialog that allows the user to browse the Information Models of the
 * specified type in a SAP system
 */
public class BrowseModelDialog extends TrayDialog {

	private Composite mainComposite_1 = null;
	private TreeViewer sourceTreeViewer = null;
	public Text folderLocationText = null;
	//URI of the SAP system whose models are browsed
	private URI systemURI = null;
	/**
	 * Last tree selection, written by the selection, double-click and OK handlers and read by
	 * checkPageComplete and both getters.
	 */
	private IStructuredSelection iStructuredSelection;
	private ResourceType resourceType;
	/**
	 * Repository input of the tree, kept so clearing a search can restore the tree to this system.
	 */
	private ISAPSystem sourceTreeSystem = null;
	/**
	 * Options for the repository content provider, kept so the search box listeners can rebuild an
	 * identical provider when the search is cleared.
	 */
	private HashMap<Object, List<Object>> sourceProviderOptions;
	private SearchText searchTextBox;
	private Button searchButton;
	private ObjectSearch objSearch;
	/**
	 * Results of the most recent search, replaced inside the runnable that searchForObjects queues
	 * on the UI thread.
	 */
	protected List<SearchResult> results;

	/**
	 * Construct a <code>BrowseModelDialog</code>
	 * @param parentShell The parent shell
	 */
	public BrowseModelDialog(Shell parentShell,URI informationModelsURI, ResourceType resourceType) {
		super(parentShell);
		
		// A null model URI falls back to the first system from ConnectionUtil; if deriving the
		// system URI throws, the error is logged and systemURI stays null.
		if(informationModelsURI == null)
			systemURI = ConnectionUtil.getFirstSAPSystemURI();
		else
			try {
				systemURI = URIToolKit.getSystemURI(informationModelsURI);
			} catch (InvalidURIException e) {
				ViewUIActivator.getLogger().log(e.getMessage(), e);
			}
		this.resourceType=resourceType;
		// The search is given the file suffixes computed for the requested resource type, an empty
		// list when the type matches none of the known views.
		objSearch = new ObjectSearch(systemURI,getSourceTreeOptions(resourceType));
		
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		// Builds a single-column layout whose only child, mainComposite_1, grabs all spare space
		// in both directions so the tree grows with the dialog.
		final Composite dialogArea = (Composite) super.createDialogArea(parent);

	// Main layout 
		GridLayout gridLayout = new GridLayout();
		GridData gridData = null;
		dialogArea.setLayout(gridLayout);
		
		mainComposite_1 = new Composite (dialogArea, SWT.NONE);
		gridLayout = new GridLayout();
		mainComposite_1.setLayout(gridLayout);
		gridData = new GridData();
		gridData.horizontalAlignment = GridData.FILL;
		gridData.verticalAlignment = GridData.FILL;
		gridData.grabExcessHorizontalSpace = true;
		gridData.grabExcessVerticalSpace = true;
		mainComposite_1.setLayoutData (gridData);
		createModelsGroup();
		setHelpAvailable(false);
		return dialogArea;
	}

	/**
	 * Create the group that contains the Viewer for the Attribute/Analytic/Calculation Views
	 */	private void createModelsGroup() {
		// Two-column row holding the search box and the arrow button; the negative side margins
		// pull the row outward toward the edges of the tree below it.
		Composite composite = new Composite (mainComposite_1, SWT.NONE);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(composite);
		GridLayout g = new GridLayout(2, false);
		g.marginLeft= -5;g.marginRight= -5;
		composite.setLayout(g);
		searchTextBox = new SearchText(composite,SWT.BORDER);
		searchTextBox.setMessage(Messages.ENTER_SEARCH_STRING_XMSG);
		// Enter runs the search on key press and clears doit on both press and release so the key
		// is not handled further.
		searchTextBox.getTextControl().addKeyListener(new KeyListener() {
			@Override
			public void keyReleased(KeyEvent e) {
				if(e.keyCode == SWT.CR){
					//ENTER is used for searching
					e.doit = false;
				}
			}
			@Override
			public void keyPressed(KeyEvent e) {
				if(e.keyCode == SWT.CR){
					searchForObjects();
					e.doit = false;
				}
			}
		});
		GridDataFactory.fillDefaults().grab(true, false).applyTo(searchTextBox);
		searchButton = new Button(composite, SWT.ARROW | SWT.RIGHT);
		GridDataFactory.fillDefaults().grab(false, false).applyTo(searchButton);
		// The arrow button runs the same search; any exception is logged instead of escaping the
		// SWT listener.
		searchButton.addSelectionListener(new SelectionListener() {
			
			public void widgetSelected(SelectionEvent e) {
				try{					
					searchForObjects();
				}catch(Exception exp){
					ViewUIActivator.getLogger().log(exp.getMessage(),exp);
				}
			}
			public void widgetDefaultSelected(SelectionEvent e) {}
		});
		// The tree fills its cell, spans two rows, is at least 165 pixels wide and takes the extra
		// space as the dialog is resized.
		GridData gridData = new GridData ();
			gridData.grabExcessHorizontalSpace = true;
			gridData.verticalAlignment = GridData.FILL;
			gridData.minimumWidth = 165;
			gridData.verticalSpan = 2;
			gridData.grabExcessVerticalSpace = true;
			gridData.horizontalAlignment = GridData.FILL;
	    sourceTreeViewer = new TreeViewer (mainComposite_1, SWT.SINGLE | SWT.V_SCROLL | SWT.H_SCROLL | SWT.BORDER);
	    sourceTreeViewer.setAutoExpandLevel(3);
	    sourceProviderOptions = new HashMap<Object, List<Object>>();
	    // Each provider option is wrapped in a one-element list; OPTION_SHOW_RESOURCE_TYPE holds
	    // only the requested type.
	    sourceProviderOptions.put("OPTION_ENABLE_INITIAL_LOAD", getOptionsAsArray(true));
	    sourceProviderOptions.put("OPTION_INITIAL_LOAD_REPOSITORY", getOptionsAsArray(true));
	    sourceProviderOptions.put("OPTION_ENABLE_LOCAL_REFRESH", getOptionsAsArray(true));
		ArrayList<Object> objectTypes = new ArrayList<Object>();
		objectTypes.add(resourceType);
		sourceProviderOptions.put("OPTION_SHOW_RESOURCE_TYPE", objectTypes);
	    sourceTreeViewer.setContentProvider(new StandaloneAnalyticalObjectsContentProvider(sourceProviderOptions,sourceTreeViewer));
		sourceTreeViewer.setLabelProvider(new StyledTextLabelProvider(new AnalyticalObjectsLabelProvider()));
		sourceTreeViewer.setSorter(new AnalyticalObjectsSorter());
		// If the system cannot be resolved the error is logged and the tree gets a null input.
		try {
			sourceTreeSystem = ConnectionUtil.getSAPSystem(systemURI);
		} catch (InvalidURIException e) {
			ViewUIActivator.getLogger().log(e.getMessage(), e);
		}
		sourceTreeViewer.setInput(sourceTreeSystem);
	    sourceTreeViewer.getTree().setLayoutData (gridData);
	    // Every selection change stores the selection and re-evaluates whether OK may be enabled.
	    sourceTreeViewer.addSelectionChangedListener(new ISelectionChangedListener() {
			public void selectionChanged(SelectionChangedEvent event) {
	    		iStructuredSelection = (IStructuredSelection) sourceTreeViewer.getSelection();
	    		checkPageComplete();
		}   
	    });
	    // Double-clicking confirms the dialog only when checkPageComplete accepts the selected
	    // node.
	    sourceTreeViewer.addDoubleClickListener(new IDoubleClickListener() {
			public void doubleClick(DoubleClickEvent event) {
				iStructuredSelection = (IStructuredSelection) sourceTreeViewer.getSelection();
				if (checkPageComplete()) {
					okPressed();
				}
			}  
	    });
	}

	/**
	 * Does nothing for empty text; otherwise switches the tree to search providers, shows the
	 * searching message as a placeholder and queues the query on the UI thread.
	 */
	private void searchForObjects(){
		final String searchNodeContent= searchTextBox.getText();
		if(!searchNodeContent.isEmpty()){			
			sourceTreeViewer.setContentProvider(new ObjectsContentProvider());
			sourceTreeViewer.setLabelProvider(new ObjectsLabelProvider());
			sourceTreeViewer.setInput(Messages.SEARCHING_XSEL);
			Display.getDefault().asyncExec(new Runnable(){
				public void run() {
					// The text is read again here, so the query uses whatever the box holds when
					// the runnable runs.
					results=objSearch.getSearchResults(searchTextBox.getText());
					// An empty result leaves the searching placeholder in the tree.
					if(sourceTreeViewer != null && !results.isEmpty()){
						sourceTreeViewer.setInput(results);
					}
				}
			});
		}
	}

	/**
	 * Re-reads the selection so the getters see what was selected at the moment OK was pressed.
	 */
	protected void okPressed() {
		iStructuredSelection = (IStructuredSelection) sourceTreeViewer.getSelection();
		super.okPressed();
	}

	/**
	 * The name of the selected Information Model
	 * The name is in the format : PackageName.ModelName
	 * @return Name of selected Information Model
	 */
	public final String getSelectedObject() {
		// For a repository resource the name is built from its URI, for example package a.b and
		// object V give a.b.V; a search result qualifies only when its object type equals the
		// requested type's file suffix, and its package is the first value of the Package
		// attribute; every other case returns null.
		Object object = iStructuredSelection.getFirstElement();
		URI uri = null;
		String packageName = null;
		String name = null;
		if (object instanceof IAnalyticalObjectsResource) {
			uri = ((IAnalyticalObjectsResource) object).getURI();
			if(uri!=null){
				try {
					packageName = URIToolKit.getPackageNameFromURI(uri);
					name = URIToolKit.getObjectNameFromURI(uri);
				} catch (InvalidURIException e) {
					ViewUIActivator.getLogger().log(e.getMessage(), e);
				}
				return (packageName + "." + name);
			}
		}else if (object instanceof SearchResult) {
			SearchResult searchResult = (SearchResult) object;
			if(searchResult.objectType.equals(resourceType.getFileSuffix())){
				name = searchResult.getName();
				packageName = (String) searchResult.getAttributeValues("Package").get(0);
				return (packageName + "." + name);
			}
		}
		return null;
	}
	
	public final URI getSelectedObjectURI() {
		// Same selection rules as getSelectedObject, but a search result's URI is parsed from the
		// first value of its Uri attribute.
		Object object = iStructuredSelection.getFirstElement();
		URI uri = null;
		if (object instanceof IAnalyticalObjectsResource) {
			uri = ((IAnalyticalObjectsResource) object).getURI();
		}else if (object instanceof SearchResult) {
			SearchResult searchResult = (SearchResult) object;
			if(searchResult.objectType.equals(resourceType.getFileSuffix())){
				uri = URIToolKit.getURIfromString((String) searchResult.getAttributeValues("Uri").get(0));
			}
		}
		return uri;			
	}

	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		// OK starts disabled and is enabled only by checkPageComplete once a valid object is
		// selected.
		super.createButtonsForButtonBar(parent);
		getButton(IDialogConstants.OK_ID).setEnabled(false);
	}
	@Override
	public void create() {
		// Sets a fixed initial size of 300 by 350 and the dialog title after the shell exists.
		super.create();
		getShell().setSize(300, 350);
		getShell().setText(Messages.BROWSE_MODEL_XTIT);
	}
	
	//wraps a single option value in a list for the content provider options
	private List<Object> getOptionsAsArray(Object option) {
		ArrayList<Object> options = new ArrayList<Object>();
		options.add(option);
		return options;
	}

	
	/**
	 * Search text with a clear button that restores the repository tree when emptied
	 */
	public  class SearchText extends ImageButtonText {
		/**
		 * Non-null while the clear image is shown; the modify listener uses it to detect the step
		 * from non-empty to empty text.
		 */
		private Image imageClear ;
		/**
		 * Instance counter that rises to 1 in the constructor and returns to 0 on dispose, which
		 * drops the image reference.
		 */
		private int refCount;
		public SearchText(final Composite parent, final int style) {
			super(parent, style);
			if (imageClear == null) {
				imageClear = FrameworkIcons.Small.getDelete(true);
			}
			refCount++;
			this.addDisposeListener(new DisposeListener() {

				public void widgetDisposed(DisposeEvent e) {
					refCount--;
					if (refCount == 0) {
						if (imageClear != null) {
							imageClear = null;
						}
					}
				}
			});
			// Pressing the clear button empties the text; once empty, the button image is removed
			// and the tree gets back the repository providers and system input.
			addSelectionListener(new SelectionAdapter() {

				public void widgetSelected(SelectionEvent e) {
					setText("");
					if (searchTextBox.getText().isEmpty()){
						imageClear = null;
						setButtonImage(imageClear);
						sourceTreeViewer.setContentProvider(new StandaloneAnalyticalObjectsContentProvider(sourceProviderOptions,sourceTreeViewer));
						sourceTreeViewer.setLabelProvider(new StyledTextLabelProvider(new AnalyticalObjectsLabelProvider()));
						sourceTreeViewer.setInput(sourceTreeSystem);
					}
				}
			});
			// Typing non-empty text shows the clear image; when the text becomes empty while the
			// image is shown, the image is removed and the repository tree restored, so repeated
			// empty modifications restore it only once.
			addModifyListener( new ModifyListener(){
				public void modifyText(ModifyEvent e) {
					if(searchTextBox.getText().isEmpty()){
						if (imageClear != null){
							imageClear = null;
							setButtonImage(imageClear);
							sourceTreeViewer.setContentProvider(new StandaloneAnalyticalObjectsContentProvider(sourceProviderOptions,sourceTreeViewer));
							sourceTreeViewer.setLabelProvider(new StyledTextLabelProvider(new AnalyticalObjectsLabelProvider()));
							sourceTreeViewer.setInput(sourceTreeSystem);
						}
					}else{
						if(imageClear == null){
							imageClear = FrameworkIcons.Small.getDelete(true);
						}
						setButtonImage(imageClear);
					}
				}
			});
			setMessage(Messages.ENTER_SEARCH_STRING_XMSG);
		}
	}
	
	/**
	 * Method to get source Tree Objects to be included in Tree. 
	 * @return options
	 */
	private List<String> getSourceTreeOptions(ResourceType resourceType) {
	
		// Maps the requested base type to the file suffix of the matching named resource type; a
		// null or unmatched type yields an empty list.
		List<String> objectTypes = new ArrayList<String>(4);
		if(resourceType != null){
			if(resourceType.equals(BIResourceType.ATTRIBUTE_VIEW.getBaseResourceType())){
				objectTypes.add(ResourceType.getByName("ATTRIBUTE_VIEW").getFileSuffix());
			}
			if(resourceType.equals(BIResourceType.ANALYTIC_VIEW.getBaseResourceType())){
				objectTypes.add(ResourceType.getByName("ANALYTIC_VIEW").getFileSuffix());
			}
			if(resourceType.equals(BIResourceType.CALCULATION_VIEW.getBaseResourceType())){
				objectTypes.add(ResourceType.getByName("CALCULATION_VIEW").getFileSuffix());
			}
			if(resourceType.equals(BIResourceType.PROCEDURE.getBaseResourceType())){
				objectTypes.add(ResourceType.getByName("PROCEDURE").getFileSuffix());
			}
			if(resourceType.equals(BIResourceType.ANALYTIC_PRIVILEGE.getBaseResourceType())){
				objectTypes.add(ResourceType.getByName("ANALYTIC_PRIVILEGE").getFileSuffix());
			}
		}
	
		return objectTypes;
	}
	/**
	 * Enables OK exactly when it returns true: folders are rejected, resources need a type equal
	 * to the requested one, search results need an object type equal to its file suffix, and
	 * anything else, including an empty selection, is rejected.
	 */
	private boolean checkPageComplete() {
		Object object = iStructuredSelection.getFirstElement();
		if (object instanceof IAnalyticalObjectsFolder) {
			getButton(IDialogConstants.OK_ID).setEnabled(false);
			return false;
		}
		if (object instanceof IAnalyticalObjectsResource) {
			IAnalyticalObjectsResource analyticalObjectsResource = (IAnalyticalObjectsResource) object;
			if(analyticalObjectsResource.getResourceType()!=null){
				if(analyticalObjectsResource.getResourceType().equals(resourceType)){
					getButton(IDialogConstants.OK_ID).setEnabled(true);
					return true;
				}
				else{
					getButton(IDialogConstants.OK_ID).setEnabled(false);
					return false;
				}
			}
			else{
				getButton(IDialogConstants.OK_ID).setEnabled(false);
				return false;
			}
		}else if (object instanceof SearchResult) {
			SearchResult searchResult = (SearchResult) object;
			if(searchResult.objectType!=null && searchResult.objectType.equals(resourceType.getFileSuffix())){
				getButton(IDialogConstants.OK_ID).setEnabled(true);
				return true;
			}
			else{
				getButton(IDialogConstants.OK_ID).setEnabled(false);
				return false;
			}
		}
		getButton(IDialogConstants.OK_ID).setEnabled(false);
		return false;
	}
	/**
	 * Lets the user enlarge the dialog beyond the fixed size set in create.
	 */
	protected boolean isResizable() {
		return true;
	}
}
