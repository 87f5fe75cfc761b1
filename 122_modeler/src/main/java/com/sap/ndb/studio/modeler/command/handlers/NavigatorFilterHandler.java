package com.sap.ndb.studio.modeler.command.handlers;

import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.dialogs.NavigatorFilterDialog;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsRootFolder;
import com.sap.ndb.studio.modeler.base.navigator.IPackage;
import com.sap.ndb.studio.modeler.base.navigator.impl.NavigatorFilter;
import com.sap.ndb.studio.modeler.handler.i18n.Messages;
import com.sap.ndb.studio.sdk.repository.IRepository;
import com.sap.ndb.studio.sdk.repository.exception.FolderDoesNotExistException;
import com.sap.ndb.studio.sdk.repository.model.INewDBRepositoryPackageWithNoPrivileges;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryPackage;

import java.net.URI;
import java.util.HashMap;
import java.util.List;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.expressions.IEvaluationContext;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.TreeSelection;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.handlers.HandlerUtil;

/**
 * DesignStudio Handler Class: This the handler for the filter options in the Modeler Navigator for HANA packages in AO folder
 *
 */
public class NavigatorFilterHandler extends AbstractHandler {

	/**
	 * Stores the patternName User has entered in the filter Text box
	 */
	private String patternName;

	/**
	 * Stores the selected object from the DesignStudio Modeler Navigator.
	 */
	private Object [] selectedObjects;

	/**
	 * if true, the filter string is evaluated to match whole word.
	 */
	private boolean isWholeWord;

	/**
	 * if true, the package hierarchy is supported.
	 */
	private boolean subPackagesSelected;

	/**
	 * Sub-package selection state read from the selected package's filter.
	 */
	private boolean subPackagesSelection;
	
    HashMap< String, Object[] > map;
	/**
	 * Variable used to Store the Content Root Folder of Navigator
	 */
	private IAnalyticalObjectsRootFolder contentFolder;

	/**
	 * Variable used to store the Package folder of Navigator 
	 */
	private IPackage packageFolder;

	final ISelection selectedElement = null;

	/**
	 * The boolean value: If true then filter will override the upper level folder filtering and show the folders which matched its own filter.
	 * 
	 */
	private boolean isOverride;
	
	/**
	 * Holds whether the package presentation is flat.
	 */
	boolean isFlatStructure = false;
	
	/**
	 * Final string which holds the value of Space Key
	 */
	private final String SPACE= " "; //$NON-NLS-1$

	/**
	 * Initializes the map during the instantiation of the NavigatorFilterHandler Instance.
	 */
	public NavigatorFilterHandler (){
		this.subPackagesSelected= false;
		this.map= new HashMap< String, Object[] > ();
	}
	/*
	 * (non-Javadoc)
	 * @see
	 * org.eclipse.core.commands.AbstractHandler#execute(org.eclipse.core.commands
	 * .ExecutionEvent)
	 */
	@Override
	public Object execute(final ExecutionEvent event) throws ExecutionException {
		// The active shell of the default display becomes the dialog's parent.
		final Shell shell = Display.getDefault().getActiveShell();
		final ISelection selectedElement = HandlerUtil.getCurrentSelection(event);

		// Only handle selections of an AnalyticalObjectsRootFolder or a package
		String filter=null;
		// The selection is cast to TreeSelection without a check, so this command must only run
		// where the current selection is a tree selection. Other first elements leave the handler
		// without opening a dialog.
		if ((((TreeSelection) selectedElement).getFirstElement() instanceof IAnalyticalObjectsRootFolder) || (((TreeSelection) selectedElement).getFirstElement() instanceof IPackage)) {			
			// The outer check guarantees that one of the two branches below assigns the dialog
			// before it is opened.
			NavigatorFilterDialog dialog=null;
			//format dialog Dialog name
			final Object extensionForFilterDialog = formatDialogName(((TreeSelection) selectedElement).getFirstElement());
			final Object selection = ((TreeSelection) selectedElement).getFirstElement();
			if(selection instanceof IAnalyticalObjectsRootFolder){
				// A root folder dialog gets false for both flags, so it offers no sub-package
				// option.
				filter = ((IAnalyticalObjectsRootFolder) ((TreeSelection) selectedElement).getFirstElement()).getFilter().getFilterText();
				// Create a filter dialog
				dialog= new NavigatorFilterDialog(shell, extensionForFilterDialog, filter,false,false); 
			}
			if(selection instanceof IPackage){
				filter = ((IPackage) ((TreeSelection) selectedElement).getFirstElement()).getFilter().getFilterText();
				// The package's stored sub-package state pre-fills the dialog and is kept in its
				// own field, apart from the value the user confirms.
				subPackagesSelection = ((IPackage)((TreeSelection) selectedElement).getFirstElement()).getFilter().isSubPackageSelected();
				// Create a filter dialog
				dialog= new NavigatorFilterDialog(shell, extensionForFilterDialog, filter, true, subPackagesSelection); 
			}
			// Open the Filter Dialog
			if (dialog.open() == Window.OK) {
				// Save the filter Pattern entered in the filter Text-Box of Dialog
				setPatternForFilter(dialog.getPatternForFilter());
				// Only the first selected element is stored, so with a multi-selection the filter
				// is applied to that element alone.
				setSelectedObjects(new Object[] {((TreeSelection) selectedElement).getFirstElement()});
				isWholeWord(dialog.getFilterForWholeWord());
				//Setting the value of the sub-package flag to true or false.
				// Here the setter will set the flag to true or false
				setSubPackagesSelected(dialog.isSubPackageSelected());
				// The override flag is read for every selection but is only written to package
				// filters in saveFilter.
				setOverride(dialog.isOverride());
					
				// saveFilter loops over the field, not its parameter; here both hold the same
				// array.
				saveFilter(selectedObjects);
			} 
		}

		// Do nothing if selection is not AnalyticalObjectsFolder
		return null;

	}

	/**
	 * Saves filter to preferences.
	 * 
	 */
	private void saveFilter(final Object [] selectedObjects) {
		final
		IPreferenceStore preferenceStore1  = ModelerBaseActivator.getDefault().getPreferenceStore();
		// Any value other than "Flat", including an unset key, leads to a refresh of only the
		// package's subtree below.
		isFlatStructure = preferenceStore1.getString("Package Presentation").equals("Flat"); //$NON-NLS-1$ //$NON-NLS-2$
		
		for (Object selectedObject : this.selectedObjects) {
			if (selectedObject instanceof IAnalyticalObjectsRootFolder) {
				contentFolder = ((IAnalyticalObjectsRootFolder) selectedObject);
				contentFolder.getFilter().setWholeWord(isWholeWord);
				contentFolder.getFilter().setFilterText(patternName);
				// The old filter text is set equal to the new one, so after saving both match.
				contentFolder.getFilter().setOldFilterText(patternName);
				contentFolder.getFilter().setSubPackageSelected(subPackagesSelected);
				// A null pattern is still written to the filter object but is not persisted to
				// preferences.
				if (patternName != null) {
					((NavigatorFilter)contentFolder.getFilter()).saveFilterPreferences(selectedObjects);
				}

				// Need to Refresh the Navigator
				ModelerBaseActivator.getCommonNavigatorViewer().refresh();	
			}
			if (selectedObject instanceof IPackage) {
				packageFolder = ((IPackage) selectedObject);
				packageFolder.getFilter().setWholeWord(isWholeWord);
				packageFolder.getFilter().setFilterText(patternName);
				packageFolder.getFilter().setOldFilterText(patternName);
				packageFolder.getFilter().setSubPackageSelected(subPackagesSelected);
				// Root folders never get this flag; only packages carry the override.
				packageFolder.getFilter().setOverride(isOverride);
				// Save the Filter in the preferences Store
				if (patternName != null) {
					((NavigatorFilter)packageFolder.getFilter()).saveFilterPreferences(selectedObjects);
				}

				// Need to Refresh the Navigator
				if(isFlatStructure){
				// In flat presentation the whole viewer is refreshed rather than only the package
				// node.
				ModelerBaseActivator.getCommonNavigatorViewer().refresh();	
				
				}
				else{
				ModelerBaseActivator.getCommonNavigatorViewer().refresh(packageFolder);

				}
			}
		}
	}
	/**
	 * <p>boolean flag value to search for whole word.
	 * @param isWholeWord
	 */
	private void isWholeWord(final boolean isWholeWord) {
		// Despite its name this is a setter; it only stores the flag for the next saveFilter.
		this.isWholeWord= isWholeWord;

	}

	/**
	 * <p> Saves the Pattern entered in the filter dialog text-field
	 * 
	 * @param selection
	 */
	private void setPatternForFilter(final String selection) {
		this.patternName = selection;

	}

	/**
	 * save the the selected object from the Navigator.
	 * 

	 * @param selection
	 */
	private void setSelectedObjects(final Object [] selection) {
		this.selectedObjects= selection;

	}

	/**
	 * <b> Function to the get the selected objects.
	 * 
	 * @return Object []
	 */
	public Object []  getSelectedObjects(){

		return selectedObjects;

	}

	/**
	 * <p> Sets the subPackagesSelected value to true or false depending if 
	 * the the subPackages Option is enabled or disabled.
	 * 
	 * @param selected
	 */
	public void setSubPackagesSelected(final boolean selected){
		//Setting the subPackages flag value
		this.subPackagesSelected=selected;

	}
	
	
	/**
	 * <b>Function to get the override value
	 * @return
	 */
	public boolean isOverride() {
		return isOverride;
	}
	/**
	 * <b>Function to set the override value to true or false
	 * @param isOverride
	 */
	public void setOverride(final boolean isOverride) {
		this.isOverride = isOverride;
	}
	/**
	 * <p> Formats the Dialog Name depending on what folder
	 *  the filter is applied.
	 * 
	 * @param object
	 */
	private String formatDialogName(final Object object) {
		//initialising with whitespace
		String name= SPACE;
		// Both checks run independently, so an object implementing both interfaces gets the
		// package title; anything else keeps the single-space title.
		if (object instanceof IAnalyticalObjectsRootFolder) {

			name= Messages.FILTER_PACKAGES_XTIT;
		}
		if (object instanceof IPackage) {

			name= Messages.FILTER_OBJECTS_XTIT;
		}
		// Return the dialog Name
		return name;

	}

	/*
	 *Custom Property Test Evaluation for the Commands
	 */
	@Override
	public void setEnabled(Object evaluationContext) {

		IRepository repo= null;
		if ( evaluationContext instanceof IEvaluationContext ) {
			Object defaultVariable = ((IEvaluationContext)evaluationContext).getDefaultVariable();
			if (defaultVariable instanceof List<?>) {
				List<Object> objList = (List<Object>)defaultVariable;
				// Each element overwrites the enabled state, so with several selected objects the
				// last matching one decides.
				for (Object selectedobj : objList) {
					if((selectedobj instanceof IAnalyticalObjectsRootFolder)){
						repo = ((IAnalyticalObjectsRootFolder)selectedobj).getRepository();
						// A root folder without a repository disables the command.
						if (repo == null) {
							setBaseEnabled(false);

						} else {
							setBaseEnabled(true);
						}
					}
					else if((selectedobj instanceof IPackage)){
						repo = ((IPackage)selectedobj).getRepository();
						final URI fileURI= ((IPackage) (selectedobj)).getURI();
						try {
							// If the folder does not exist, the enabled state stays whatever an
							// earlier element set.
							IRepositoryPackage repoPackage = repo.getPackage(fileURI);
							// Packages the user has no privileges on disable the command.
							if(repoPackage instanceof INewDBRepositoryPackageWithNoPrivileges){
								setBaseEnabled(false);
							}else{
								setBaseEnabled(true);
							}
						} catch (FolderDoesNotExistException e) {
							e.printStackTrace();
						}
					}
					// Called once per list element, whether or not it matched; an empty list never
					// reaches it.
					super.setEnabled(evaluationContext);
				}
			}
		}
	}
}
