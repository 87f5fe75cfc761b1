/*
 * Graphical pane of the view editor that lays out a header toolbar with collapse and expand
 * actions, an optional vertical toolbar of node-creation actions, the diagram panel and a footer
 * toolbar. The feature provider must be set before createComposite, and the selection provider
 * before any selection event, as both are dereferenced directly. On a diagram selection change,
 * fireSelectionChanged maps the selected pictogram to its business object, runs a matching action
 * such as a toggle, drill-down, expand/collapse or data-lineage step, then notifies each
 * registered listener. init fills the diagram through the editing domain's command stack and can
 * drop the rank action from the toolbar.
 */
package com.sap.ndb.studio.view.ui.panes;

import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.preferences.PreferenceConstants;
import com.sap.ndb.studio.sdk.base.PerformanceLogger;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.resource.ViewResourceActivator;
import com.sap.ndb.studio.view.ui.InputContentProvider;
import com.sap.ndb.studio.view.ui.datalineage.DataLineageDummyCloseButton;
import com.sap.ndb.studio.view.ui.datalineage.DataLineageResetAction;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.graphiti.ToolBehaviorProvider;
import com.sap.ndb.studio.view.ui.graphiti.commands.AddAllNodesCommand;
import com.sap.ndb.studio.view.ui.graphiti.features.ExpandCollapseNodeFeature;
import com.sap.ndb.studio.view.ui.graphiti.features.InputDrillDownFeature;
import com.sap.ndb.studio.view.ui.graphiti.features.ToggleFeature;
import com.sap.ndb.studio.view.ui.graphiti.toolbar.AddViewAction;
import com.sap.ndb.studio.view.ui.graphiti.toolbar.CreateConnectionAction;
import com.sap.ndb.studio.view.ui.graphiti.toolbar.ExpandCollapseAction;
import com.sap.ndb.studio.view.ui.graphiti.toolbar.ToolBarAction;
import com.sap.ndb.studio.view.ui.graphiti.toolbar.ToolBarActionElement;
import com.sap.ndb.studio.view.ui.graphiti.toolbar.ToolBarElement;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.model.DrillDownObject;
import com.sap.ndb.studio.view.ui.model.InputToggle;
import com.sap.ndb.studio.view.ui.model.SemanticNode;
import com.sap.ndb.studio.view.ui.model.StateToggle;
import com.sap.ndb.studio.view.ui.providers.SelectionProviderAdapter;
import com.sap.ndb.studio.view.ui.util.Util;
import com.sap.ui.controls.swt.composites.panels.EditorPanel;

import java.net.URI;
import java.util.ArrayList;
import java.util.Iterator;

import org.eclipse.emf.common.command.CommandStack;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.gef.EditPart;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.impl.CustomContext;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.ActionContributionItem;
import org.eclipse.jface.action.IContributionItem;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.action.ToolBarManager;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.ui.IWorkbenchSite;

public class WorkflowView implements IWorkflowView {

	private static final String DEBUG_NAME = "/debug";

	/**
	 * Model being edited; it is passed to each ExpandCollapseAction, so setView must run before
	 * createComposite builds the header toolbar.
	 */
	protected ColumnView view;
	/**
	 * Graphiti feature provider shared by the toolbar actions, the footer toolbar and the
	 * selection handlers.
	 */
	protected IFeatureProvider featureProvider;
	/**
	 * Source of the raw diagram selection, whose elements are GEF edit parts; getSelection and
	 * fireSelectionChanged both read it.
	 */
	protected ISelectionProvider iSelectionProvider;
	/**
	 * Cast from the EditingDomain given to createComposite; init and the selection handlers run
	 * their commands on its command stack.
	 */
	protected TransactionalEditingDomain editingDomain;
	private EditorPanel panelSchema;
    /**
     * Listeners notified by fireSelectionChanged, which iterates over a snapshot of this list.
     */
    private ArrayList<ISelectionChangedListener> selectionListeners = new ArrayList<>(2);
    public FooterToolBarWorkflowView footerToolBar;
    /**
     * Context used by drill-down, lineage reset, lineage rendering and the server check in init.
     */
    private IViewContext viewContext;
    /**
     * Set only when addCreateActions builds the vertical toolbar; while it stays null, init skips
     * the rank removal.
     */
    private ToolBarManager toolBarManager;
    
	public WorkflowView() {
		super();

	}
	
	@Override
	public void setView(ColumnView view) {
		this.view = view;
	}

	@Override
	public void createComposite(Composite parent, int style, EditingDomain editingDomain, IWorkbenchSite site) {
		if (ViewResourceActivator.isDebug()) {
			ViewResourceActivator.getTracer().traceEntry(DEBUG_NAME);
		}
		this.editingDomain = (TransactionalEditingDomain) editingDomain;
		
		// Two columns: the header toolbar spans both, and the vertical toolbar, when built, takes
		// a cell beside the diagram panel.
		GridLayoutFactory.fillDefaults().numColumns(2).spacing(0, 0).applyTo(parent); 
		
		Composite horizontalToolBar = new Composite(parent, SWT.NONE);
		initializeToolBar(horizontalToolBar, SWT.HORIZONTAL);
		
		//  Graph toolbar
		boolean showToolBar = false;
		// The vertical toolbar is considered only when the current tool behaviour provider is this
		// package's ToolBehaviorProvider and its showToolBar returns true.
		if(this.featureProvider.getDiagramTypeProvider().getCurrentToolBehaviorProvider() instanceof ToolBehaviorProvider)
		{
			showToolBar = ((ToolBehaviorProvider)this.featureProvider.getDiagramTypeProvider().getCurrentToolBehaviorProvider()).showToolBar();
		}
		
		// It is also left out when the palette preference equals SHOW_FLYOUT_PALETE; with any
		// other value it is built.
		if (showToolBar && !ModelerBaseActivator.getDefault().getPreferenceStore().getString(PreferenceConstants.PALETE_PREFERENCE_EDITOR) .equals(PreferenceConstants.SHOW_FLYOUT_PALETE))
		{
			Composite verticalToolbar = new Composite(parent, SWT.NONE);
			initializeToolBar(verticalToolbar, SWT.VERTICAL);
		}
		
		// The anonymous subclass returns a header height of zero, so the panel reserves no header
		// area.
		panelSchema = new EditorPanel(parent, SWT.NONE) {
			protected int getHeaderHeight() {
				return 0;
			}
		};
		
		// The panel grabs all spare space in both directions, so the toolbars keep their preferred
		// sizes.
		GridDataFactory.fillDefaults().grab(true, true).applyTo(panelSchema);
		
		
		// The footer gets the same editing domain and feature provider; its selection provider
		// arrives later through setSelectionProvider.
		footerToolBar = new FooterToolBarWorkflowView(parent, editingDomain, featureProvider);

		
		
		if (ViewResourceActivator.isDebug()) {
			ViewResourceActivator.getTracer().traceExit(DEBUG_NAME);
		}
		
	}
	
	
	

	/**
	 * Builds one toolbar into the given composite. For SWT.VERTICAL it makes a flat column that
	 * fills the height and holds the creation actions. Otherwise it makes a full-width row with a
	 * label from Messages.Graphical_XFLD and a toolbar aligned to the right that holds collapse
	 * and expand.
	 */
	private void initializeToolBar(Composite parent, int alignment) {

		if (ViewResourceActivator.isDebug()) {
			ViewResourceActivator.getTracer().traceEntry(DEBUG_NAME);
		}
		
		
		
		ToolBar toolBar = null;
		
		
		if (alignment == SWT.VERTICAL)
		{
			GridDataFactory.fillDefaults().align(SWT.FILL, GridData.FILL).grab(false,true).applyTo(parent);
			GridLayoutFactory.fillDefaults().margins(3, 3).spacing(10, 0).applyTo(parent);
			
			toolBar = new ToolBar(parent, SWT.FLAT | SWT.SHADOW_OUT | alignment);
			GridDataFactory.fillDefaults().align(GridData.FILL, GridData.FILL).grab(false, false)
					.applyTo(toolBar);
		}
		else
		{
			GridDataFactory.fillDefaults().align(SWT.FILL, SWT.BEGINNING).grab(true,false).span(2, 1).applyTo(parent);
			GridLayoutFactory.fillDefaults().spacing(10, 0).numColumns(2).applyTo(parent);
			
			Label panelLabel = new Label(parent, SWT.LEFT);
			panelLabel.setText(Messages.Graphical_XFLD);
			GridDataFactory.fillDefaults().indent(7, 0).align(SWT.LEFT, SWT.CENTER).grab(false, false).applyTo(panelLabel);
	
			

			// With RIGHT_TO_LEFT the items are laid out from the right edge, so collapse, added
			// first, sits rightmost.
			toolBar = new ToolBar(parent, SWT.FLAT | SWT.RIGHT_TO_LEFT | alignment);
			GridDataFactory.fillDefaults().align(SWT.RIGHT, SWT.END).grab(true, false)
					.applyTo(toolBar);
		}
		
		
			
	
		// This local manager shadows the field; only addCreateActions copies it into the field.
		ToolBarManager toolBarManager = new ToolBarManager(toolBar);

		
		// Slot 0 is filled only after getDefaultAction returns, with the very action that received
		// this array; slot 1 is left null here.
		Action[] selectionActions = new Action[2];
		Action defaultSelectionAction = getDefaultAction(ToolBarElement.DEFAULT_SELECTION, selectionActions);
		selectionActions[0] = defaultSelectionAction; 
		
		
		
		if (alignment == SWT.VERTICAL)
		{
			// The default selection action itself is not added to the toolbar; it is only handed
			// to each creation action.
			addCreateActions(toolBarManager, defaultSelectionAction);	
		}
		else
		{
			toolBarManager.add(getExpandCollapseAction(ToolBarActionElement.COLLAPSE));
			toolBarManager.add(getExpandCollapseAction(ToolBarActionElement.EXPAND));
		
		}

		// The SWT toolbar is updated first, then the manager with force=true, so every added item
		// is refreshed.
		toolBar.update();
		toolBarManager.update(true);
	

		if (ViewResourceActivator.isDebug()) {
			ViewResourceActivator.getTracer().traceExit(DEBUG_NAME);
		}
	}

	

	private void addCreateActions(ToolBarManager toolBarManager, Action defaultSelectionAction) {
		if (ViewResourceActivator.isDebug()) {
			ViewResourceActivator.getTracer().traceEntry(DEBUG_NAME);
		}
		
		// Separators with the same id "new.group" bracket the creation actions.
		toolBarManager.add(new Separator("new.group"));
		
		toolBarManager.add(getViewAction(ToolBarElement.JOIN, defaultSelectionAction));
		toolBarManager.add(getViewAction(ToolBarElement.UNION, defaultSelectionAction));
		toolBarManager.add(getViewAction(ToolBarElement.PROJECTION, defaultSelectionAction));
		toolBarManager.add(getViewAction(ToolBarElement.AGGREGATION, defaultSelectionAction));
		
		// Rank creation is added only when Util.isSP8UIFeatureSupported returns true; init may
		// still remove it after the server check.
		if(Util.isSP8UIFeatureSupported())
		{
			toolBarManager.add(getViewAction(ToolBarElement.RANK, defaultSelectionAction));
		}
		
		toolBarManager.add(new Separator("new.group"));
				
		// Keeping the manager here is what lets init find and remove the rank item later.
		this.toolBarManager = toolBarManager;

		if (ViewResourceActivator.isDebug()) {
			ViewResourceActivator.getTracer().traceExit(DEBUG_NAME);
		}
	}

	private AddViewAction getAddViewAction(Action defaultSelectionAction) {
		AddViewAction addViewAction = new AddViewAction(featureProvider, defaultSelectionAction);
		return addViewAction;
	}


	/**
	 * Each call makes a fresh AddViewAction bound to the feature provider and the shared default
	 * selection action, then tags it with the node type it creates.
	 */
	private AddViewAction getViewAction(ToolBarElement toolBarElement, Action defaultSelectionAction) {
		AddViewAction addViewAction = getAddViewAction(defaultSelectionAction);
		addViewAction.setToolBarElement(toolBarElement);
		return addViewAction;
	}
	
	/**
	 * The default selection action is a CreateConnectionAction tagged with DEFAULT_SELECTION.
	 */
	private ToolBarAction getDefaultAction(ToolBarElement toolBarElement, Action[] defaultSelectionActions) {
		ToolBarAction defaultSelectionAction = new CreateConnectionAction(featureProvider, defaultSelectionActions);
		defaultSelectionAction.setToolBarElement(toolBarElement);
		return defaultSelectionAction;
	}
	
	/**
	 * The action is bound to the current view model, so setView must have run before the header
	 * toolbar is built.
	 */
	private ToolBarAction getExpandCollapseAction(ToolBarActionElement toolBarElement) {
		ToolBarAction expandCollapseAction = new ExpandCollapseAction(featureProvider, view);
		expandCollapseAction.setToolBarElement(toolBarElement);
		return expandCollapseAction;
	}

	@Override
	public void dispose() {

	}

	@Override
	public void setReadOnly(boolean readOnly) {

	}

	@Override
	public void setContext(IViewContext context) {
		this.viewContext = context;

	}

	@Override
	public void addSelectionChangedListener(ISelectionChangedListener listener) {
		if (ViewResourceActivator.isDebug()) {
			ViewResourceActivator.getTracer().traceEntry(DEBUG_NAME, listener);
		}
		
		this.selectionListeners.add(listener);
		
		if (ViewResourceActivator.isDebug()) {
			ViewResourceActivator.getTracer().traceExit(DEBUG_NAME, this.selectionListeners);
		}
		
    }

	/**
	 * Converts the edit-part selection into a selection of model objects. Each selected element is
	 * taken as an EditPart whose model is a PictogramElement, and its link's first business object
	 * is kept. When several parts are selected, later ones overwrite earlier ones, so the result
	 * holds one element: the last linked object, or null. For example, selecting nodes A then B
	 * yields [B's object].
	 */
	@Override
	public ISelection getSelection() {
		if (ViewResourceActivator.isDebug()) {
			ViewResourceActivator.getTracer().traceEntry(DEBUG_NAME);
		}
		ISelection iSelection = iSelectionProvider.getSelection();
		EObject bo = null;
	
		if (iSelection instanceof IStructuredSelection) {
			IStructuredSelection selection = (IStructuredSelection) iSelection;
			Iterator<EditPart> it = selection.iterator();
			
            while(it.hasNext())
            {
                EditPart ep = it.next();
                PictogramElement pe = (PictogramElement) ep.getModel();
                if (pe != null && pe.getLink() != null && pe.getLink().getBusinessObjects() != null)
                {
                	// Only index 0 is read, so a pictogram linked to several business objects
                	// reports just the first.
                	bo = (EObject) pe.getLink().getBusinessObjects().get(0);
                	if (ViewResourceActivator.isDebug()) {
                		ViewResourceActivator.getTracer().trace(DEBUG_NAME, bo.toString());
                	}
                }
            }
		}
		
		StructuredSelection sel = new StructuredSelection(new Object[]{bo});
		if (ViewResourceActivator.isDebug()) {
			ViewResourceActivator.getTracer().traceExit(DEBUG_NAME, sel);
		}
		return sel;
	}

	@Override
	public void removeSelectionChangedListener(
			ISelectionChangedListener listener) {
		this.selectionListeners.remove(listener);
		
	}

	@Override
	public void setSelection(ISelection selection) {

	}

	/**
	 * Each incoming event is handled by recomputing the selection from iSelectionProvider; the
	 * event's own selection is not read.
	 */
	@Override
	public void selectionChanged(SelectionChangedEvent event) {
		fireSelectionChanged();
	}

	/**
	 * Snapshots the listeners and builds the model selection. The type of its first element then
	 * picks one action: InputToggle runs ToggleFeature, DrillDownObject drills into the input,
	 * StateToggle expands or collapses the node, and DataLineageDummyCloseButton resets the
	 * lineage pane. A ViewNode, SemanticNode or Input updates the lineage panes when a lineage
	 * action exists. All listeners are notified after that, whichever branch ran.
	 */
	protected void fireSelectionChanged() {
		if (ViewResourceActivator.isDebug()) {
			ViewResourceActivator.getTracer().traceEntry(DEBUG_NAME);
		}
		// Taking the snapshot here means a listener that adds or removes listeners during
		// notification does not change this loop.
		final Object[] listeners = this.selectionListeners.toArray();

		ISelection selection = getSelection();
		// The raw selection is kept because the branches below need the pictogram of the first
		// selected edit part, not just its business object.
		ISelection peSelection = iSelectionProvider.getSelection();
		// The event sent to listeners carries the model selection, not the edit parts.
		SelectionChangedEvent event = new SelectionChangedEvent(this, selection);
		
		if(selection instanceof StructuredSelection && peSelection instanceof StructuredSelection )
		{
			StructuredSelection structuredSelection = (StructuredSelection) selection;
			if(structuredSelection.getFirstElement() instanceof InputToggle)
			{
				// The context wraps the pictogram of the first selected edit part; this toggle
				// runs directly, not inside a recorded command.
				CustomContext context = new CustomContext(new PictogramElement[]{(PictogramElement) ((EditPart) ((StructuredSelection) peSelection).getFirstElement()).getModel()});
				ToggleFeature toggleFeature = new ToggleFeature(this.featureProvider);
				if (toggleFeature.canExecute(context))
				{
					// If the current feature is enabled (by canExecute) then run its execute method.
					toggleFeature.execute(context);
				}
				
			}
			else if(structuredSelection.getFirstElement() instanceof DrillDownObject)
			{

							
				InputDrillDownFeature drillDownFeature = new InputDrillDownFeature(this.viewContext);
				// Drill-down is skipped when the domain has no command stack; bo is the business
				// object of the first selected pictogram.
				if (((TransactionalEditingDomain) editingDomain).getCommandStack() != null) {
					Object bo = this.featureProvider.getBusinessObjectForPictogramElement((PictogramElement) ((EditPart) ((StructuredSelection) peSelection).getFirstElement()).getModel());
					drillDownFeature.execute(bo);
				}
			}
			
			else if(structuredSelection.getFirstElement() instanceof StateToggle)
			{
				final StateToggle businessObject = (StateToggle) structuredSelection.getFirstElement();
				final ExpandCollapseNodeFeature toggleFeature = new ExpandCollapseNodeFeature(this.featureProvider);
				
				// The expand/collapse runs inside a RecordingCommand on the transactional stack;
				// the pictogram is looked up from the toggle's view node only when the command
				// executes.
				if (((TransactionalEditingDomain) editingDomain).getCommandStack() != null)
				{
				((TransactionalEditingDomain) editingDomain).getCommandStack().execute(new RecordingCommand((TransactionalEditingDomain) editingDomain)
				{
					
					@Override
					protected void doExecute() {
						PictogramElement pe = featureProvider.getPictogramElementForBusinessObject(businessObject.getViewNode());
						CustomContext context = new CustomContext(new PictogramElement[]{pe});
						if (toggleFeature.canExecute(context))
						{
							// If the current feature is enabled (by canExecute) then run its execute method.
							toggleFeature.execute(context);
						}
						
					}
					
					
					// Whatever label is passed in, the command takes the feature's name as its
					// label.
					@Override
					public void setLabel(String label) {
						super.setLabel(toggleFeature.getName());
					}
					
				});
				}
			}
			else if(structuredSelection.getFirstElement() instanceof DataLineageDummyCloseButton){
				// The lineage reset also runs as a RecordingCommand, but canUndo and canRedo
				// return false, so the stack offers no undo or redo for it.
				if (((TransactionalEditingDomain) editingDomain).getCommandStack() != null)
				{
				((TransactionalEditingDomain) editingDomain).getCommandStack().execute(new RecordingCommand((TransactionalEditingDomain) editingDomain)
				{
					@Override
					protected void doExecute() {
						DataLineageResetAction dataLineageResetAction = new DataLineageResetAction(viewContext, true);
						dataLineageResetAction.resetDataLineageScenarioPane();
					}
					@Override
					public boolean canRedo() {
						return false;
					}
					@Override
					public boolean canUndo() {
						return false;
					}
				});
				}
			}
			else if((structuredSelection.getFirstElement() instanceof ViewNode || 
					structuredSelection.getFirstElement() instanceof SemanticNode ||
					structuredSelection.getFirstElement() instanceof Input) && viewContext.getShowDataLineageAction()!=null){
				// A SemanticNode clears the previous node's details in the output pane, an Input
				// renders the ViewNode that contains it, and a ViewNode renders itself.
				if(structuredSelection.getFirstElement() instanceof SemanticNode){
					viewContext.getShowDataLineageAction().getRenderPanes().resetPreviousNodeDetailsOutputPane();
				}else if (structuredSelection.getFirstElement() instanceof Input){
					final ViewNode viewNode = (ViewNode) ((Input)structuredSelection.getFirstElement()).eContainer();
					viewContext.getShowDataLineageAction().getRenderPanes().render(viewNode);
				}else{
					viewContext.getShowDataLineageAction().getRenderPanes().render((ViewNode) structuredSelection.getFirstElement());
				}
			}
		}
		
		// Listeners are called in registration order.
		for (int i = 0; i < listeners.length; ++i) {
			((ISelectionChangedListener) listeners[i])
					.selectionChanged(event);
		}
		if (ViewResourceActivator.isDebug()) {
			ViewResourceActivator.getTracer().traceExit(DEBUG_NAME);
		}

	}

	/**
	 * Returns only the diagram panel, not the toolbars; it is null before createComposite.
	 */
	@Override
	public Composite getComposite() {
		return panelSchema;
	}

	@Override
	public void setSelectionProvider(ISelectionProvider selectionProvider) {
		iSelectionProvider = selectionProvider;
		
		// The footer exists only after createComposite, so a provider set before then reaches this
		// pane but not the footer.
		if (footerToolBar != null)
		{
			footerToolBar.initializeSelectionProvider(selectionProvider);
		}
		
	}

	@Override
	public void setFeatureProvider(IFeatureProvider featureProvider) {
		this.featureProvider = featureProvider;

	}

	@Override
	public void runAddAction(URI objUri) {
	}

	@Override
	public void init(Runnable runnable) {
		if (ViewResourceActivator.isDebug()) {
			ViewResourceActivator.getTracer().traceEntry(DEBUG_NAME);
		}
		long sTime = PerformanceLogger.getInstance().startLog("INIT WorkfowView");
		// editingDomain is assigned only in createComposite, so init must run after it.
		CommandStack commandStack = this.editingDomain.getCommandStack();
		// insert missing features
		commandStack.execute(new AddAllNodesCommand(this.editingDomain, view, featureProvider));
		
		
		
		
		PerformanceLogger.getInstance().endLog(sTime);
		
		// The rank action is removed only when the vertical toolbar exists, a context is set and
		// Util.isSP8ServerFeatureSupported returns false for it. The item is matched by its action
		// text equal to RANK's literal, and the search stops at the first match.
		if(toolBarManager!=null && viewContext!=null && (!Util.isSP8ServerFeatureSupported(viewContext))){
			IContributionItem tempContributionItem = null;
			for (IContributionItem item : toolBarManager.getItems()) {
				if(item instanceof ActionContributionItem){
					ActionContributionItem contributionItem = (ActionContributionItem) item;
					if(contributionItem.getAction()!=null && contributionItem.getAction().getText()!=null){
						if(contributionItem.getAction().getText().equals(ToolBarElement.RANK.getLiteral())){
							tempContributionItem = contributionItem;
							break;						
						}
					}
				}
			}
			
			// The manager is then updated with force=true so the toolbar reflects the removal.
			toolBarManager.remove(tempContributionItem);
			toolBarManager.update(true);
		}
		
		if (ViewResourceActivator.isDebug()) {
			ViewResourceActivator.getTracer().traceExit(DEBUG_NAME);
		}

	}

	@Override
	public void setInputContentProvider(InputContentProvider inputContentProvider) {
	}

	@Override
	public void setSelectionProviderAdapter(
			SelectionProviderAdapter selectionProviderAdapter) {
		
	}

	/**
	 * Returns the footer made in createComposite; it is null before that call.
	 */
	public FooterToolBarWorkflowView getFooterToolBar() {
		return footerToolBar;
	}

}
