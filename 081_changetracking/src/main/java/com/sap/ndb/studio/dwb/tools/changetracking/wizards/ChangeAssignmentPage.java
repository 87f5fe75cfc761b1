/*
 * Builds the one wizard page: a single-selection tree of changes with id, status and description
 * columns, plus a button bar beside it. A selection listener maps the selected tree node and marks
 * the page complete only for a change node, recording its id; the dialog's canFinish reads that
 * completeness. The tree's model comes from the content provider. It is filled with just the given
 * proposed change, or, when there is none, the adapter receives the viewer and getChanges is
 * called. The button opens the new-change dialog through the same adapter.
 */
package com.sap.ndb.studio.dwb.tools.changetracking.wizards;

import com.sap.ndb.studio.dwb.tools.changetracking.adapters.ChangeSelectionMappingException;
import com.sap.ndb.studio.dwb.tools.changetracking.adapters.RepositoryChangeTrackingAdapter;
import com.sap.ndb.studio.dwb.tools.changetracking.adapters.RepositoryChangeTreeSelectionMapper;
import com.sap.ndb.studio.dwb.tools.changetracking.handlers.OpenCommentDialog;
import com.sap.ndb.studio.dwb.tools.changetracking.i18n.Messages;
import com.sap.ndb.studio.dwb.tools.changetracking.model.RepositoryChangeTreeModel;
import com.sap.ndb.studio.dwb.tools.changetracking.providers.ChangeTreeViewContentProvider;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.TreeViewerColumn;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.layout.RowData;
import org.eclipse.swt.layout.RowLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.plugin.AbstractUIPlugin;

/**
 * Represents the only page of the change list dialog.
 *
 */
public class ChangeAssignmentPage 
                   extends WizardPage {
	
	protected Composite container;
	protected ChangeTreeViewContentProvider contentProvider;
	protected RepositoryChangeTrackingAdapter adapter;
	private TreeViewer changeList;
	private final boolean assignedResources;
	private final RepositoryChangeTreeModel.Change changeProposal;
	/**
	 * Holds the id of the last change node selected. An empty or non-change selection marks the
	 * page incomplete but leaves this value as it was.
	 */
	private String selectedChangeId;
	
	/**
	 * Plugin id under which the icon paths below are resolved by imageDescriptorFromPlugin.
	 */
	private static final String iconPackage = "com.sap.ndb.studio.dwb.tools.changetracking";
	private static final String iconWizard = "icons/WIZARD_BANNER_ICON.gif";
	private static final String iconChangesName = "icons/Change.gif";
	private static final String iconUsersName = "icons/Users.gif";
	private static final String iconUserName = "icons/User.gif";
	private static final String iconResourcesName = "icons/ObjectFolder.gif";
	private static final String iconResourceName = "icons/object.gif";

	
    /**
     * Constructor for ChangeAssignmentPage.
     * @param pageName
     */
    public ChangeAssignmentPage(RepositoryChangeTrackingAdapter adapter, String pageName, boolean assignedResources,
    		final RepositoryChangeTreeModel.Change changeProposal) {
        // The name passed here is how the wizard finds this page again in canFinish.
        super(pageName);
        setTitle(Messages.CHANGE_DIALOG_PAGE_TITLE_XTIT);
        this.adapter = adapter;
		super.setImageDescriptor(AbstractUIPlugin.imageDescriptorFromPlugin(iconPackage, iconWizard));
		this.assignedResources = assignedResources;
		this.changeProposal = changeProposal;
    }

	public void createControl(Composite parent) {
        container = new Composite(parent, SWT.NULL);
        GridLayout pageLayout = new GridLayout();
        // Two grid columns put the tree on the left and the button bar on the right.
        pageLayout.numColumns = 2;
        pageLayout.marginLeft = 2;
        pageLayout.marginRight = 2;
        pageLayout.horizontalSpacing = 2;
        container.setLayout(pageLayout);

        // tree
        changeList = new TreeViewer(container,SWT.SINGLE | SWT.FULL_SELECTION | SWT.BORDER);
        changeList.getTree().setLinesVisible(false);
        changeList.getTree().setHeaderVisible(true);
		// The tree takes extra space both ways but never shrinks below 100 pixels high.
		GridData ldTree = new GridData(GridData.FILL, GridData.FILL,
				true, true);
		ldTree.minimumHeight = 100;
		changeList.getTree().setLayoutData(ldTree);
		
        // create columns
        createColumns(changeList, 80, 180, 250);

        // create buttons
        createButtons(container);

        // content provider
        contentProvider = new ChangeTreeViewContentProvider();
        changeList.setContentProvider(contentProvider);
        // The provider's own model is the input, so children added to it later show once the
        // viewer is refreshed.
        changeList.setInput(contentProvider.getChangeTreeModel());
        changeList.getTree().pack();

        changeList.addSelectionChangedListener(new ISelectionChangedListener(){

		    public void selectionChanged(SelectionChangedEvent event) {
		    	// Clearing the selection blocks Finish without trying to map anything.
		    	if (event.getSelection().isEmpty()) {
		    		setPageComplete(false);
		    		return;
		    	}
	    		RepositoryChangeTreeSelectionMapper changeTreeSelectionMapper = null;
		    	try {
					// The viewer's selection is structured, so the cast holds; the mapper decides
					// what kind of node was picked.
					changeTreeSelectionMapper = new RepositoryChangeTreeSelectionMapper(
							(IStructuredSelection) event.getSelection());
		    		// Contributor and resource rows are valid selections but do not complete the
		    		// page; only a change row does.
		    		if (changeTreeSelectionMapper.isChange()) { // remember the id of the selected change
		    			selectedChangeId = changeTreeSelectionMapper.getChangeId();
						setPageComplete(true);
		    		}
		    		else
		    			setPageComplete(false);
		    		// A successful mapping removes any error left by an earlier failed one.
		    		setErrorMessage(null);
				}
		    	catch (ChangeSelectionMappingException changeSelectionMappingException) {
		    		// A failed mapping shows the status message and keeps Finish disabled.
		    		setErrorMessage(changeSelectionMappingException.getStatus().getMessage());
		    		setPageComplete(false);
				} 
		    }
			});

		PlatformUI.getWorkbench().getHelpSystem().setHelp(
				parent,
				"com.sap.ndb.studio.devhelper.help.8486bc094b4e4b8b865418c9ea1416d8");

        setControl(container);
        // The page starts incomplete, so Finish stays off until a change row is picked.
        setPageComplete(false);
        
        // With a proposal, the tree shows only that change and the adapter is not asked for
        // changes. Without one, the viewer is given to the adapter before getChanges is called.
        if (changeProposal != null) {
        	contentProvider.getChangeTreeModel().addChild(changeProposal);
        	changeList.refresh();
        } else {// get from the adapter
	        adapter.setViewControl(changeList);
	        adapter.getChanges();
        }
        // Runs on both paths, so the adapter holds this viewer even when a proposal was shown.
        adapter.setViewControl(changeList);
    }

    private void createButtons(Composite parent) {
        // Right-to-left orientation on the bar mirrors its contents.
        Composite buttonBar = new Composite(container, SWT.RIGHT_TO_LEFT);
		GridData ldButtons = new GridData();
		ldButtons.horizontalAlignment = GridData.HORIZONTAL_ALIGN_BEGINNING;
		ldButtons.verticalAlignment = GridData.VERTICAL_ALIGN_FILL;
		// The bar is fixed at 46 pixels high.
		ldButtons.minimumHeight = 46;
		ldButtons.heightHint = 46;
		buttonBar.setLayoutData(ldButtons);

		// A vertical row layout stacks the buttons; pack lets each one keep its own size.
		RowLayout buttonBarLayout = new RowLayout(SWT.VERTICAL);
		buttonBarLayout.pack = true;
		buttonBar.setLayout(buttonBarLayout);

		// new change button
 		Button newChange = new Button(buttonBar, SWT.PUSH | SWT.LEFT_TO_RIGHT);
		newChange.setText(Messages.CHANGE_DIALOG_ADD_NEW_BUTTON_XBUT);
		newChange.setLayoutData(new RowData(100, 40));
		newChange.setEnabled(!assignedResources); // disabled when resources are already assigned
		newChange.addSelectionListener(new SelectionListener() {

			public void widgetDefaultSelected(SelectionEvent e) { }

			public void widgetSelected(SelectionEvent e) {
				// The result of the dialog is ignored here.
				openNewChangeDialog();
			}
		});	
    }
    
    /**
     * Creates the columns of the change tree.
     *
     */
    private void createColumns(TreeViewer treeViewer, int smallColumnWidth, int mediumColumnWidth, int largeColumnWidth) {
        // The first column shows each node's toString text together with an icon chosen by node
        // type.
        TreeViewerColumn column = new TreeViewerColumn(changeList, SWT.NONE);
        column.getColumn().setWidth(mediumColumnWidth);
        column.getColumn().setMoveable(false);
        column.getColumn().setText(Messages.CHANGE_DIALOG_ID_COLUMN_TEXT_XTIT);
        
        column.setLabelProvider(new ColumnLabelProvider(){
        	@Override
        	public String getText(Object element) {
        		return element.toString();
        	}
        	
        	@Override
        	public Image getImage(Object element) {
        		// The type checks are tried in order and the first match wins. Each call builds a
        		// new Image from the descriptor.
        		if (element instanceof RepositoryChangeTreeModel.Change) {
        			ImageDescriptor imageDescriptor = AbstractUIPlugin.imageDescriptorFromPlugin(iconPackage, iconChangesName);
        			return imageDescriptor.createImage();
        		}
        		else if (element instanceof RepositoryChangeTreeModel.Contributor) {
        			ImageDescriptor imageDescriptor = AbstractUIPlugin.imageDescriptorFromPlugin(iconPackage, iconUserName);
        			return imageDescriptor.createImage();
        		}
        		else if (element instanceof RepositoryChangeTreeModel.RepositoryResourceList) {
        			ImageDescriptor imageDescriptor = AbstractUIPlugin.imageDescriptorFromPlugin(iconPackage, iconResourcesName);
        			return imageDescriptor.createImage();
        		}
        		else if (element instanceof RepositoryChangeTreeModel.ContributorList) {
        			ImageDescriptor imageDescriptor = AbstractUIPlugin.imageDescriptorFromPlugin(iconPackage, iconUsersName);
        			return imageDescriptor.createImage();
        		}
        		else if (element instanceof RepositoryChangeTreeModel.RepositoryResource) {
        			ImageDescriptor imageDescriptor = AbstractUIPlugin.imageDescriptorFromPlugin(iconPackage, iconResourceName);
        			return imageDescriptor.createImage();
        		}
        		else 
        			return null;
        	}
        });

        // status
        column = new TreeViewerColumn(changeList, SWT.NONE);
        column.getColumn().setWidth(smallColumnWidth);
        column.getColumn().setMoveable(false);
        column.getColumn().setText(Messages.CHANGE_DIALOG_STATUS_COLUMN_TEXT_XTIT);
        column.setLabelProvider(new ColumnLabelProvider(){

        	// This field is overwritten on every call and only its last value is returned.
        	String status = "";
        	
        	@Override
        	public String getText(Object element) {
        		// Only changes and contributors carry a status; any other row shows an empty cell.
        		if (element instanceof RepositoryChangeTreeModel.Change)
        			status = ((RepositoryChangeTreeModel.Change)element).getStatus();
        		else if (element instanceof RepositoryChangeTreeModel.Contributor)
        			status = ((RepositoryChangeTreeModel.Contributor)element).getStatus();
        		else status = "";
        		return status;
        	}
        });

    	// description
        column = new TreeViewerColumn(changeList, SWT.NONE);
        column.getColumn().setWidth(largeColumnWidth);
        column.getColumn().setMoveable(false);
        column.getColumn().setText(Messages.CHANGE_DIALOG_COMMENT_COLUMN_TEXT_XTIT);
        column.setLabelProvider(new ColumnLabelProvider(){
        	public String getText(Object element) {
        		// Changes and contributors show their description; every other node shows an empty
        		// string.
        		if (element instanceof RepositoryChangeTreeModel.Change)
        			return ((RepositoryChangeTreeModel.Change)element).getDescription();
        		else if (element instanceof RepositoryChangeTreeModel.Contributor)
        			return ((RepositoryChangeTreeModel.Contributor)element).getDescription();
        		return "";
        	}
        });
    }

 	/**
 	 * Returns null until a change row has been selected at least once.
 	 */
 	public String getSelectedChangeId() {
		return selectedChangeId;
	}

 	boolean openNewChangeDialog() {
 		// Opens the dialog in the active workbench window with this page's adapter and passes its
 		// boolean result back.
 		return OpenCommentDialog.openNewChangeDialog(
 				PlatformUI.getWorkbench().getActiveWorkbenchWindow(),adapter);
	}
}
