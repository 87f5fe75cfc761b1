package com.sap.ndb.studio.migration.ui.provider;

import com.sap.ndb.studio.migration.ui.MigrationUIActivator;
import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsResource;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsTypeFolder;
import com.sap.ndb.studio.modeler.base.navigator.impl.AnalyticalObjectsTypeFolder;
import com.sap.ndb.studio.modeler.base.navigator.impl.contentproviders.AnalyticalObjectsLabelProvider;
import com.sap.ndb.studio.sdk.repository.IRepository;
import com.sap.ndb.studio.sdk.repository.RepositoryFactory;
import com.sap.ndb.studio.sdk.repository.capability.IActivable;
import com.sap.ndb.studio.sdk.repository.exception.AuthorizationException;
import com.sap.ndb.studio.sdk.repository.exception.FolderDoesNotExistException;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryFile;

import java.util.List;

import org.eclipse.jface.viewers.StyledString;

/**
 * 
 * This is the label provider for the active analytic objects
 * 
 */
public class ActiveAnalyticObjectLabelProvider extends AnalyticalObjectsLabelProvider {

	/**
	 * in case of a top node which represents an analytic objects folder for a given type (e.g. Analytic Views), the corresponding 
	 * number of active objects is shown
	 */
	@Override
	public StyledString getStyledText(Object element)
	{
		// Only type folders get a count. Every other element, and a folder whose repository lookup
		// throws, falls back to the base label.
		if (element instanceof AnalyticalObjectsTypeFolder)
		{
			// Registration happens before any repository access, so the folder is registered under
			// its URI even when counting fails.
			ModelerBaseActivator.registerCommonViewerElement(((IAnalyticalObjectsResource) element).getURI(), element);
			
			IAnalyticalObjectsTypeFolder typeFolder = (IAnalyticalObjectsTypeFolder) element;
			
			try
			{
				IRepository repository = RepositoryFactory.getRepository(((IAnalyticalObjectsResource) element).getRepositoryInput());

				int nbrActiveObjects = 0;
				
				List<IRepositoryFile> files =
						repository.getObjectTypeFolder(
								typeFolder.getURI(),
								typeFolder.getResourceType()).getChildFiles();
				
				// A file counts only if it implements IActivable and reports itself active. An
				// empty folder shows "(0)".
				for (IRepositoryFile file : files)
				{
					if (file instanceof IActivable)
					{
						if (((IActivable) file).isActive())
						{
							//active object found
							nbrActiveObjects++;
						}
					}
					
				}
				
				// return the display name of type folder, counting the active objects/views in it
				String returnDisplayText = 
						((IAnalyticalObjectsTypeFolder) element).getDisplayName()
						+ " (" + nbrActiveObjects +  ")";
				
				StyledString styledString = new StyledString(returnDisplayText);
				
				//special style for "type" folder names
				if (element instanceof IAnalyticalObjectsTypeFolder)
				{
					IAnalyticalObjectsTypeFolder folderElement = (IAnalyticalObjectsTypeFolder) element;
					
					// The italic range runs from the length of the resource type's last path
					// fragment to the end of the text. For example, a fragment of length 5 and a
					// text of length 18 give start 5 and length 13.
					int start = folderElement.getResourceType().getLastPathFragment().length();
					int length = returnDisplayText.length() - start;
					
				        styledString.setStyle(start, length, createItalicStyler());
				}
				
				return styledString;
			}
			catch (AuthorizationException e)
			{
				// Authorization and missing-folder errors are logged. The base label is then shown
				// instead of a count.
				MigrationUIActivator.getLogger().log(e.getMessage(), e);
			}
			catch (FolderDoesNotExistException e)
			{
				MigrationUIActivator.getLogger().log(e.getMessage(), e);
			}
		}
		
		//default return value
		return super.getStyledText(element);
	}
}
