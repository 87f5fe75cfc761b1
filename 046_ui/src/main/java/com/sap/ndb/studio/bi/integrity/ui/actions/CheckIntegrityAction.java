/*
 * Menu action for models selected in the analytical repository. It enables itself only when every
 * selected model has rules registered. When run, it opens the validation log view and schedules a
 * ValidateJob over the resources it loaded. Each enablement check rebuilds the resource list,
 * resolving one resource manager from the first selected object's system URI, and dispose releases
 * the controllers that were loaded.
 */
package com.sap.ndb.studio.bi.integrity.ui.actions;

import com.torvevia.mds.integrity.RuleRegistry;
import com.sap.ndb.studio.bi.integrity.ui.ValidateJob;
import com.sap.ndb.studio.bi.integrity.ui.ValidateSchedulingRule;
import com.sap.ndb.studio.bi.integrity.ui.ValidateUIRulesPlugin;
import com.sap.ndb.studio.bi.integrity.ui.log.ValidationLogView;
import com.sap.ndb.studio.modeler.base.actions.AbstractActionDelegate;
import com.sap.ndb.studio.modeler.base.modelerhelper.ModelerFactory;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsResource;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InformationModelException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceManager;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PartInitException;

public class CheckIntegrityAction extends AbstractActionDelegate {

	private ValidateJob job;
	ArrayList<IResourceController> resources;
	IResourceManager resMgr;
	URI systemURI;
	private boolean resourcesLoaded = false;

	@Override
	protected boolean isDynamicEnablement() {
		return true;
	}

	// start: This will enable the Menu Item
	@Override
	public boolean isEnabled() {
		// Resets state so that each check reloads from the current selection instead of reusing a
		// manager from an earlier one.
		resMgr = null;
		systemURI = null;
		resourcesLoaded = false;
		populateResources();
		if (resources != null) {
			for (IResourceController resource : resources) {
				// A single selected resource without rules disables the action; an empty selection
				// leaves an empty list, so the loop is skipped and true is returned.
				if (!RuleRegistry.getInstance().hasRulesForElement(resource)) {
					return false;
				}
			}
			return true;
		} 
		return false;
	}

	// end: Enabling of the menu item

	// start: This will collect the resources of the objects selected in the
	// Analytical Repository
	private void populateResources() {
		resources = new ArrayList<IResourceController>();
		@SuppressWarnings("rawtypes")
		List root = getSelectedObjects(Object.class);
		for (Object object : root) {
			if (object instanceof IAnalyticalObjectsResource) {
				URI objectURI = ((IAnalyticalObjectsResource) object).getURI();
				// The manager is resolved once from the first matching object, and every later
				// object in the selection is looked up through it as well.
				if (resMgr == null)
					getResourceManager(objectURI);
				IResourceController iResource;
				try {
					iResource = resMgr.get(objectURI);
					resources.add(iResource);
					// Tells dispose that there are controllers to release.
					resourcesLoaded = true;
				} catch (InformationModelException e) {
					ValidateUIRulesPlugin.getLogger().log(e.getMessage(),e );
				}
			}
		}
	}

	private void getResourceManager(URI objectURI) {
		try {
			this.systemURI = URIToolKit.getSystemURI(objectURI);
			this.resMgr = ModelerFactory.getResourceManager(systemURI);
		} catch (InvalidURIException e) {
			ValidateUIRulesPlugin.getLogger().log(e.getMessage(),e );
		}
	}

	// end: This will collect the resources of the objects selected in the
	// Analytical Repository

	@Override
	protected void runChecked() {
		
		try {

			IWorkbenchPage page = ValidateUIRulesPlugin.getDefault()
					.getWorkbench().getActiveWorkbenchWindow().getActivePage();
			page.showView(ValidationLogView.VIEW_ID);
		} catch (PartInitException e) {
			e.printStackTrace();
		}
		// The job receives the list built by the most recent isEnabled call.
		job = new ValidateJob(resources);
		job.setRule(new ValidateSchedulingRule());
		job.schedule();
	}
	
	public  void dispose(){
		// Controllers are disposed only when the latest population loaded at least one.
		if(resourcesLoaded){
			for (IResourceController iResource : resources){
				iResource.dispose();
			}
		}
		else
			return;
	}

}
