/*
 * Command handler that applies the filter text carried by the clicked menu item to the selected
 * content root folder or package, then persists it. execute reads the trigger's menu item label,
 * strips the apply-filter message prefix and keeps the trimmed rest in patternName. It takes the
 * first selected element and passes it to saveFilter. saveFilter updates that element's filter
 * text, old text, whole-word and sub-package flags, saves its preferences and refreshes the common
 * navigator. setEnabled records the evaluation context's default variable, and both it and
 * isEnabled turn the command off for packages the repository reports as having no privileges.
 */
package com.sap.ndb.studio.modeler;

import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsRootFolder;
import com.sap.ndb.studio.modeler.base.navigator.IPackage;
import com.sap.ndb.studio.modeler.base.navigator.impl.NavigatorFilter;
import com.sap.ndb.studio.modeler.handler.i18n.Messages;
import com.sap.ndb.studio.navigator.NavigatorPlugin;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.repository.IRepository;
import com.sap.ndb.studio.sdk.repository.exception.FolderDoesNotExistException;
import com.sap.ndb.studio.sdk.repository.model.INewDBRepositoryPackageWithNoPrivileges;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryPackage;

import java.net.URI;
import java.util.List;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.IHandlerListener;
import org.eclipse.core.expressions.IEvaluationContext;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.TreeSelection;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.ui.handlers.HandlerUtil;

@SuppressWarnings("restriction")
public class NavigatorFilterContributionHandler extends AbstractHandler 
{
	private String patternName;
	private IAnalyticalObjectsRootFolder contentFolder;
	private IPackage packageFolder;
	private ISelection selectElem;
	private boolean isWholeWord;	

	private Object selectedObjects[];
	boolean isFlatStructure = false;

	Object selectedObject = null;

	@Override
	public Object execute(final ExecutionEvent event) throws ExecutionException {

		final ISelection selectedElement = HandlerUtil.getCurrentSelection(event);
		// The command must be fired from an SWT menu item: the trigger has to be an Event whose
		// widget is a MenuItem, or the casts throw ClassCastException.
		final String menuItemText = ((MenuItem) ((Event) event.getTrigger()).widget).getText();        
		final String applyFilterText = Messages.APPLY_FILTER_XMIT;        
		if(menuItemText != null && menuItemText.contains(applyFilterText))
		{
			// For a message prefix P and the label P + " ABC*", the substring is " ABC*" and trim
			// leaves "ABC*".
			final String filterText = menuItemText.substring(applyFilterText.length(),
					menuItemText.length());
			patternName = filterText.trim();
		}
		else
		{            
			// A label without the prefix is used whole, only trimmed, as the pattern.
			patternName = menuItemText.trim();            
		}                
		selectElem = selectedElement;

		// The current selection must be a TreeSelection, and only its first element is filtered.
		setSelectedObjects (new Object[] {((TreeSelection)selectElem).getFirstElement()});

		saveFilter(selectedObjects);
		return null;
	}


	/**
	 * Reads the selection recorded by setEnabled, and the first IPackage whose lookup succeeds
	 * decides: false for a no-privileges package, true otherwise. A missing folder is logged and
	 * the loop moves on; with no deciding element the command stays enabled.
	 */
	public boolean isEnabled()
	{
		if(this.selectedObject instanceof List<?>)
		{
			final List<?> objects = (List<?>)this.selectedObject;
			for (final Object object : objects)
			{
				if(object instanceof IPackage)
				{
					packageFolder = (IPackage)object;
					final IRepository repository = packageFolder.getRepository();
					final URI fileURI = packageFolder.getURI();
					IRepositoryPackage repoPackage;
					try {
						repoPackage = repository.getPackage(fileURI);

						if(repoPackage instanceof INewDBRepositoryPackageWithNoPrivileges)
							return false;
						else 
							return true;
					} catch (FolderDoesNotExistException e) {
						ModelerBaseActivator.getLogger().log(e.getMessage(), e);
					}

				}
			}
		}
		return true;
	}
	
	public boolean isHandled()
	{
		return true;
	}

	/**
	 * These listener methods are no-ops, so listeners are never stored and receive no handler
	 * change notifications.
	 */
	@Override
	public void removeHandlerListener(IHandlerListener handlerListener)
	{

	}

	@Override
	public void addHandlerListener(IHandlerListener handlerListener)
	{

	}

	@Override
	public void dispose()
	{
	}

	private void saveFilter(final Object[] selectedObjects)
	{        
		final IPreferenceStore prefStore = NavigatorPlugin.getDefault().getPreferenceStore();
		// A "Flat" value for the "Package Presentation" preference switches the refresh at the end
		// of each pass from the single element to the whole viewer.
		isFlatStructure = ModelerBaseActivator.getDefault().getPreferenceStore()
				.getString("Package Presentation")
				.equals("Flat");
		// The loop reads the field, which holds the same array that execute passed in.
		for(final Object selectedObject : this.selectedObjects)
		{            
			if(selectedObject instanceof IAnalyticalObjectsRootFolder)
			{
				contentFolder = (IAnalyticalObjectsRootFolder)selectedObject;
				final String pathPrefix = buildPathPrefix(contentFolder);
				// The key is prefix + "FILTER_" + name, e.g. "u_CONTENT_PREFSFILTER_Content"; this
				// is the same key PackageValidResourceTester reads for canRemoveFilter.
				final String key = pathPrefix + "FILTER" + "_" + contentFolder.getName();
				final String filterText = prefStore.getString(key);

				// By operator precedence this reads (stored text non-empty and without "*") or
				// (pattern non-empty and without "*"): with nothing stored, pattern "ABC" gives
				// whole-word true and "AB*" gives false.
				if(filterText != null && !filterText.isEmpty() && !filterText.contains("*") 
						|| (!patternName.isEmpty() && !patternName.contains("*"))){
					contentFolder.getFilter().setWholeWord(true);
				}
				else{
					contentFolder.getFilter().setWholeWord(false);
				}

				//A filter is already stored: clear the active text and keep the pattern as the old one
				if(filterText != null && !filterText.isEmpty())
				{
					contentFolder.getFilter().setFilterText("");
					contentFolder.getFilter().setOldFilterText(patternName);
				}

				//No filter stored yet: apply the pattern
				if(filterText.isEmpty())
				{
					contentFolder.getFilter().setFilterText(patternName);
					contentFolder.getFilter().setOldFilterText(patternName);               
				}
				// The whole selection array is handed to saveFilterPreferences, not just this
				// folder.
				if(patternName != null)
					((NavigatorFilter)contentFolder.getFilter()).saveFilterPreferences(selectedObjects);
			}

			if(selectedObject instanceof IPackage)
			{
				packageFolder = (IPackage)selectedObject;
				final String pathPrefix = buildPathPrefix(packageFolder);
				final String key = pathPrefix + "FILTER" + "_" + packageFolder.getName();
				final String filterText = prefStore.getString(key);
				// The sub-package flag lives under prefix + "FILTER_SUB-PACK_" + name; an unset
				// boolean key reads as false.
				final boolean subPackCheck = prefStore.getBoolean(pathPrefix 
						+ "FILTER" + "_" 
						+ "SUB-PACK" + "_" + packageFolder.getName());

				// This is the same whole-word rule as for root folders, built on the package's own
				// stored key.
				if(filterText != null && !filterText.isEmpty() && !filterText.contains("*") || (!patternName.isEmpty() && !patternName.contains("*"))){
					packageFolder.getFilter().setWholeWord(true);
				}
				else{
					packageFolder.getFilter().setWholeWord(false);
				}

				//A filter is already stored: clear the active text and keep the pattern as the old one
				if(filterText != null && !filterText.isEmpty())
				{
					packageFolder.getFilter().setFilterText("");
					packageFolder.getFilter().setOldFilterText(patternName);
					packageFolder.getFilter().setSubPackageSelected(subPackCheck);
				}

				//No filter stored yet: apply the pattern
				if(filterText.isEmpty())
				{
					packageFolder.getFilter().setFilterText(patternName);
					packageFolder.getFilter().setOldFilterText(patternName);
					packageFolder.getFilter().setSubPackageSelected(subPackCheck);
				}
				
				packageFolder.getFilter().setWholeWord(isWholeWord);

				if(patternName != null)
					((NavigatorFilter)packageFolder.getFilter()).saveFilterPreferences(selectedObjects);
			}

			// Runs once per selected element, after that element's filter has been saved.
			if (isFlatStructure)
				ModelerBaseActivator.getCommonNavigatorViewer().refresh();
			else
				ModelerBaseActivator.getCommonNavigatorViewer().refresh(selectedObject);

		}

	}

	/**
	 * Root folders key on their full URI, while packages key only on the system name from their
	 * URI, so every package of one system shares a prefix. An invalid URI is logged and yields "".
	 */
	private String buildPathPrefix(final Object selectedObject)
	{
		String pathPreFix =  "";
		String systemURI = "";

		if(selectedObject instanceof IAnalyticalObjectsRootFolder)
		{
			pathPreFix = ((IAnalyticalObjectsRootFolder) selectedObject).getURI()
					+ "_" +
					"CONTENT_PREFS";           
		}
		else if(selectedObject instanceof IPackage)
		{
			try 
			{
				systemURI = URIToolKit.getSystemNameFromURI(((IPackage) selectedObject).getURI());
				
				pathPreFix = systemURI 
						+ "_" +
						"CONTENT_PREFS";
			} 
			catch (InvalidURIException e) 
			{
				ModelerBaseActivator.getLogger().log(e.getMessage(), e);
			}            
		}
		return pathPreFix;
	}

	private void setSelectedObjects(Object[] selectedObjects) 
	{
		this.selectedObjects = selectedObjects;
	}

	public Object[] getSelectedObjects() 
	{
		return selectedObjects;
	}

	/**
	 * Records the context's default variable for isEnabled, then sets base enablement from the
	 * privilege check of each IPackage in the list, so the last package checked decides. A missing
	 * folder is logged and leaves enablement unchanged; super.setEnabled runs once per list
	 * element.
	 */
	@Override
	public void setEnabled(Object evaluationContext)
	{
		IRepository repo = null;
		if(evaluationContext instanceof IEvaluationContext)
		{
			this.selectedObject = ((IEvaluationContext)evaluationContext).getDefaultVariable();
			if(this.selectedObject instanceof List<?>)
			{
				final List<?> objects = (List<?>)this.selectedObject;
				for (final Object object : objects)
				{
					if(object instanceof IPackage)
					{
						repo = ((IPackage)object).getRepository();
						final URI fileURI = ((IPackage)object).getURI();
						IRepositoryPackage repoPackage;
						try {
							repoPackage = repo.getPackage(fileURI);
							if(repoPackage instanceof INewDBRepositoryPackageWithNoPrivileges)
							{
								setBaseEnabled(false); 
								this.setEnabled(false);
							}
							else
							{
								setBaseEnabled(true);                                 
								this.setEnabled(true);
							}
						} catch (FolderDoesNotExistException e) {
							ModelerBaseActivator.getLogger().log(e.getMessage(), e);
						}

					}
					super.setEnabled(evaluationContext);
				}
			}
		}
	}

}
