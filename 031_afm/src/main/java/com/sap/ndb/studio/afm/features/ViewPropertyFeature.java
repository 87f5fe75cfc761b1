/*
 * Graphiti custom feature that opens the workbench Properties view for the selected pictogram
 * elements. execute reads the active part and page, shows the property sheet, activates the
 * original part again, selects the elements in the diagram, and then gives focus to the property
 * sheet. The feature always reports itself as executable and changes no model data.
 */
package com.sap.ndb.studio.afm.features;

import com.sap.ndb.studio.afm.AFMPlugin;
import com.sap.ndb.studio.afm.i18n.Messages;

import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.ICustomContext;
import org.eclipse.graphiti.features.custom.AbstractCustomFeature;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;

/**
 * Custom feature to view the properties for an selected element
 * 
 */
public class ViewPropertyFeature extends AbstractCustomFeature {

	public ViewPropertyFeature(final IFeatureProvider fp) {
		super(fp);
	}

	/** {@inheritDoc} */
	public boolean hasDoneChanges() {
		// Only views and selection change here, so the feature reports that it made no model
		// change.
		return false;
	}

	@Override
	public boolean canExecute(final ICustomContext context) {
		return true;
	}

	@Override
	public void execute(final ICustomContext context) {
		IWorkbenchPart part = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActivePart();
		IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
		
		try {
			/*
			 * Show the property view and select the activated element. Also 
			 * make sure the active part has still focus
			 */
			
			page.showView("org.eclipse.ui.views.PropertySheet");
			// showView can move focus to the property sheet, so the part read at the start is
			// activated again before the elements are selected in the diagram.
			page.activate(part);
			getDiagramBehavior().getDiagramContainer().selectPictogramElements(context.getPictogramElements());
						
			// Focus goes to the property sheet only after the selection is set.
			page.activate(page.findView("org.eclipse.ui.views.PropertySheet"));
		} catch (PartInitException e) {
			// If the view cannot be opened, the error is only logged and no dialog is shown.
			AFMPlugin.getInstance().logError(e.getMessage());
		}
	}

	@Override
	public String getImageId() {
		return "flowgraph.property";
	}

	@Override
	public String getName() {
		return Messages.ViewPropertyFeature_PROPERTIES_XTIT;
	}

	@Override
	public String getDescription() {
		return Messages.ViewPropertyFeature_PROPERTIES_YDES; 
	}
}
