package com.sap.ndb.studio.modeler.base.properties;

import com.sap.ndb.studio.modeler.base.actions.UpdatePackageAction;
import com.sap.ndb.studio.modeler.base.navigator.IPackage;
import com.sap.ndb.studio.sdk.repository.IRepository;
import com.sap.ndb.studio.sdk.repository.exception.FolderDoesNotExistException;

import java.util.HashMap;

import org.eclipse.jface.action.ActionContributionItem;
import org.eclipse.jface.action.IContributionItem;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.views.properties.IPropertySheetEntry;
import org.eclipse.ui.views.properties.IPropertySource;
import org.eclipse.ui.views.properties.IPropertySourceProvider;
import org.eclipse.ui.views.properties.PropertySheetSorter;
import org.eclipse.ui.views.properties.tabbed.TabbedPropertySheetPage;

/**
 * This class is a {@link PackagePropertiesView} and provides the update action
 * for {@link IPackage} objects.  
 */

public class PackagePropertySection extends PackagePropertiesView {

	/**
	 * Static, so all section instances share it. Reselecting a package reuses its source, and the
	 * entry is dropped once the package is gone from the repository.
	 */
	private static HashMap<IPackage, PackagePropertySource> propSources = new HashMap<IPackage, PackagePropertySource>();
	private IRepository repository;
	private IPackage pack;
	private UpdatePackageAction action;
	private	TabbedPropertySheetPage atabbedPropertySheetPage;
	private IContributionItem contributionItem;

	/**
	 * This method  creates  control for a node.  
	 */
	@Override
	public void createControls(Composite parent, TabbedPropertySheetPage aTabbedPropertySheetPage) {
		super.createControls(parent, aTabbedPropertySheetPage);
		this.atabbedPropertySheetPage = aTabbedPropertySheetPage;
		action = new UpdatePackageAction();
		fillToolBar();	
	}

	/**
	 * This method  sets the {@link PackagePropertySource} as a selected element. 
	 * If the selected package is not available in the repository set it as null.
	 * 
	 */
	@Override
	public void setInput(IWorkbenchPart part, ISelection selection) {
		page.setPropertySourceProvider(new IPropertySourceProvider() {
			@Override
			public IPropertySource getPropertySource(Object object) {
				PackagePropertySource propSource = null;
				if (object instanceof IPackage) {
					repository = ((IPackage) object).getRepository();
					pack = (IPackage)object;
					// The update action follows whichever package the sheet last asked about.
					action.setRepository(repository);
					action.setPackage(pack);
					try {
						// A package missing from the repository, or whose folder no longer exists,
						// loses its cached source and shows no properties.
						if (repository.getPackage(((IPackage) object).getURI()) == null) {
							if (propSources.containsKey(object)) {
								propSources.remove(object);
							}
							return null;
						}
					} catch (FolderDoesNotExistException e) {
						if (propSources.containsKey(object)) {
							propSources.remove(object);
						}
						return null;
					}
					if (propSources.containsKey(object)) {
						propSource = propSources.get(object);
					}
					else {
						propSource = new PackagePropertySource((IPackage)object);
						propSources.put((IPackage)object, propSource);
					}
				}
				return propSource;
			}
		});
		super.setInput(part, selection);
		// Keeps entries in the order the source supplies them.
		page.setSorter(new PackagePropertySorter());
	}

	/**
	 * This method  removes content at time of closing the view.
	 */
	@Override
	public void dispose() {
		// The page is null if createControls never ran, and then there is no toolbar item to
		// remove.
		if (atabbedPropertySheetPage != null) {
			IToolBarManager toolBarManager = atabbedPropertySheetPage.getSite().getActionBars().getToolBarManager();
			toolBarManager.remove(contributionItem);
			atabbedPropertySheetPage.getSite().getActionBars().getToolBarManager().update(true);
		}
		super.dispose();
	}
	
	/**
	 * This method  fills the toolbar for the particular view. 
	 * The update action is added after the categories item.
	 */
	private void fillToolBar() {
		IToolBarManager toolBarManager = atabbedPropertySheetPage.getSite().getActionBars().getToolBarManager();
		// The item is kept in a field so dispose removes exactly this entry.
		contributionItem = new ActionContributionItem(action);
		toolBarManager.insertAfter("categories", contributionItem);
		toolBarManager.update(true);
	}
	
	/**
	 * This class keeps the properties in their original order.
	 */
	private class PackagePropertySorter extends PropertySheetSorter {

		@Override
		public int compare(IPropertySheetEntry entryA, IPropertySheetEntry entryB) {
			// Treating all entries as equal leaves descriptor order unchanged.
			return 0;
		}
		
	}

}
