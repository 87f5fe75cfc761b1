package com.sap.ndb.planviz.graph.view;

import com.sap.ndb.planviz.common.action.SelectionProviderAdapter;
import com.sap.ndb.planviz.graph.action.NeighborPreferenceAction;
import com.sap.ndb.planviz.graph.component.NeighborComposite;
import com.sap.ndb.planviz.graph.controller.NeighborViewController;
import com.sap.ndb.planviz.graph.i18n.Messages;
import com.sap.ndb.planviz.model.ActivePlan;
import com.sap.ndb.planviz.model.ModelActivator;
import com.sap.ndb.planviz.model.listener.ActivePlanModelChangeListener;
import com.sap.ndb.planviz.resource.ResourceRegistry;

import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.part.ViewPart;
import org.eclipse.ui.views.properties.IPropertySheetPage;
import org.eclipse.ui.views.properties.tabbed.ITabbedPropertySheetPageContributor;
import org.eclipse.ui.views.properties.tabbed.TabbedPropertySheetPage;

/**
 * The view that shows the neighbor information of the active plan.
 * The controller class is the {@link NeighborViewController}.
 */
public class NeighborView extends ViewPart implements ITabbedPropertySheetPageContributor, ActivePlanModelChangeListener {
	public static final String ID = "com.sap.ndb.planviz.graph.view.NeighborView"; //$NON-NLS-1$
	
	private NeighborComposite composite;
	private NeighborViewController controller;

	/**
	 * Constructs the view and registers it for active plan model changes.
	 */
	public NeighborView() {
		// register to model changes
		ModelActivator.getDefault().addActivePlanModelChangeListener(this);		
	}

	/**
	 * This is a callback that will allow us to create the viewer and initialize
	 * it.
	 */
	@Override
	public void createPartControl(Composite parent) {
		// The controller has to be read here, before makeActionBar, because the configuration
		// action is built with it.
		composite = new NeighborComposite(parent, SWT.NONE);
		controller = composite.getController();
		
		makeActionBar();
		
		// allow other parts in the application to react to selection changes in this view
		if (getViewSite() != null) {
			getViewSite().setSelectionProvider(SelectionProviderAdapter.instance);
		}
		
		// A plan that was already active when the view opened is shown at once, since the model
		// listener only reports later changes.
		if (ModelActivator.getDefault().getCurrentActivePlan() != null) {
			update(ModelActivator.getDefault().getCurrentActivePlan());
		}
	}

	/**
	 * Passing the focus request to the viewer's control.
	 */
	@Override
	public void setFocus() {
		getComposite().setFocus();
	}

	@Override
	public Object getAdapter(Class adapter) {
		if (IPropertySheetPage.class.equals(adapter)) {
			// A new page is created per request, with this view as contributor, so the page looks
			// up its tabs under getContributorId.
			return new TabbedPropertySheetPage(this);
		}
		
		return super.getAdapter(adapter);
	}

	/**
	 * Disposes the part.
	 */
	@Override
	public void dispose() {
		// dispose focussed composite
		composite.dispose();
		
		super.dispose();
		
		// remove model change listener
		ModelActivator.getDefault().removeActivePlanModelChangeListener(this);
	}

	/**
	 * Returns the identifier of the contributor, which is the id of the view site.
	 */
	@Override
	public String getContributorId() {
		// Tabbed property contributions must be registered under this view's site id to appear for
		// this view.
		return getViewSite().getId();
	}

	/**
	 * @return the composite containing the information about the active plan model
	 */
	public NeighborComposite getComposite() {
		return composite;
	}
	
	/*
	 *  (non-Javadoc)
	 *  
	 *  @see com.sap.ndb.planviz.model.listener.ActivePlanModelChangeListener#update(com.sap.ndb.planviz.model.ActivePlan)
	 */
	@Override
	public void update(ActivePlan activePlan) {
		// Requires createPartControl to have run, since the composite is created there.
		composite.update(activePlan);
	}
	
	/**
	 * Creates the toolbar entries and assigns the corresponding actions.
	 */
	private void makeActionBar() {
		// use the view action bars to add entries to the view's tool bar
		IToolBarManager toolbarManager = getViewSite().getActionBars().getToolBarManager(); 

		// show configuration dialog
		NeighborPreferenceAction configureAction = new NeighborPreferenceAction(controller);
		configureAction.setText(Messages.CONFIGURATION_DIALOG_XTIT);
		configureAction.setImageDescriptor(ResourceRegistry.getSettingImageDescriptor());
		toolbarManager.add(configureAction);
	}
}
