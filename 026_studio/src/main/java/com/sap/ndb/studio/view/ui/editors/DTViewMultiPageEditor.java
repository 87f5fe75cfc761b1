/*
 * Multi-page editor for decision-table views. Its factory overrides supply the decision-table
 * context, view editor, action set and diagram type ids to the shared base. init records the input
 * and subscribes to the rules event dispatcher; dispose unsubscribes. Rule events about this
 * editor's own decision table, matched by GUID, either re-layout the table node or refresh its row
 * menu. getEditorInput turns a modeler input into a view editor input whose equality is based on
 * the object URI. The header toolbar has its auto-documentation action disabled.
 */
package com.sap.ndb.studio.view.ui.editors;

import com.sap.brms.rom.edit.DecisionTableEntry;
import com.sap.ndb.studio.modeler.base.ModelerEditorInput;
import com.sap.ndb.studio.modeler.base.NewViewInfo;
import com.sap.ndb.studio.modeler.base.ViewEditorInput;
import com.sap.ndb.studio.rules.RuleObjectContext;
import com.sap.ndb.studio.rules.RulesActivator;
import com.sap.ndb.studio.rules.editor.dt.model.DataGrid;
import com.sap.ndb.studio.rules.editor.dt.model.DecisionTableUIModel;
import com.sap.ndb.studio.rules.editor.dt.model.SpanningTableModel;
import com.sap.ndb.studio.rules.editor.dt.ui.DecisionTableComposite;
import com.sap.ndb.studio.rules.event.IRulesEventDispatcher;
import com.sap.ndb.studio.rules.event.IRulesEventListener;
import com.sap.ndb.studio.rules.event.IRulesWBEvent;
import com.sap.ndb.studio.rules.event.RulesEventOperations;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.view.context.DTViewContext;
import com.sap.ndb.studio.view.resource.DTViewActionSet;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.actions.IActionSet;
import com.sap.ndb.studio.view.ui.actions.ViewActionSet;
import com.sap.ndb.studio.view.ui.base.resource.ResourceAgent;
import com.sap.ndb.studio.view.ui.panes.DTNodeComposite;
import com.sap.ndb.studio.view.ui.panes.IDetailView;
import com.sap.ndb.studio.view.ui.panes.SemanticNodeComposite;

import org.eclipse.jface.action.ActionContributionItem;
import org.eclipse.jface.action.IContributionItem;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.forms.IManagedForm;

public class DTViewMultiPageEditor extends ViewMultiPageEditor{
	
	/**
	 * Set in setListeners during init. It stays null if init never ran, which dispose checks for.
	 */
	private IRulesEventDispatcher rulesEventDispatcher=null;
	/**
	 * Holds the input given to init, or the latest one passed to setInput. getEditorInput tests
	 * its type.
	 */
	private IEditorInput originalEditorInput = null;
	public static final String EDITOR_ID = "com.sap.ndb.studio.view.ui.editors.DecisionTableViewEditor";
	
	protected IViewContext createViewContext(ResourceAgent resourceAgent) {
		return new DTViewContext(resourceAgent,this);
	}
	
	/**
	 * The cast relies on the context being the DTViewContext built by createViewContext.
	 */
	protected void setExecutionPattern(IViewContext context) {
		((DTViewContext)context).setExecutionPattern();
	}
	
	protected ViewEditor createViewEditor(IViewContext context, ResourceAgent resourceAgent) {
		return new DTViewEditor(context, resourceAgent);
	}

	protected String getEditorID() {
		return EDITOR_ID;
	}
	
	protected void setViewEditorToContext(IViewContext context, ViewEditor viewEditor) {
		// Contexts of other types are left untouched.
		if(context instanceof DTViewContext) {
			((DTViewContext)context).setViewEditor(viewEditor);
		}
	}

	protected String getDiagramTypeProvider() {
		return "com.sap.ndb.studio.rules.oneview.diagramTypeProvider";
	}

	protected String getDiagramTypeID() {
		return "com.sap.ndb.studio.rules.oneview.diagramType";
	}
	
	protected IActionSet createViewActionSet(IViewContext context, IEditorPart editor,
			ResourceAgent resourceAgent) {
		return new DTViewActionSet(context, editor, resourceAgent);
	}
	
	@Override
	public void init(IEditorSite site, IEditorInput editorInput)
			throws PartInitException {
		// Recorded before super.init, so any getEditorInput call made during initialization
		// already sees it.
		originalEditorInput = editorInput;
		super.init(site, editorInput);
		// Subscribes once per init, after the base initialization has finished.
		setListeners();	
	}

	@Override
	public IEditorInput getEditorInput() {
		// A modeler input is rebuilt as a view input from its URI and locale, with its name used
		// as both name and description. setInput then stores the new input in originalEditorInput
		// too.
		if((Object)originalEditorInput instanceof ModelerEditorInput) {
			ModelerEditorInput modelerEditorInput = (ModelerEditorInput)(Object)originalEditorInput;
			NewViewInfo info = new NewViewInfo();
			info.setName(modelerEditorInput.getName());
			info.setDescription(modelerEditorInput.getName());
			
			ViewEditorInput edtorInput = new ViewEditorInput(modelerEditorInput.getURI(),	
					info, modelerEditorInput.getLocale()){
				// Equal to itself, to any ViewEditorInput with an equal object URI, and to any
				// ModelerEditorInput whose URI equals this object URI. Every other object is
				// unequal.
				public boolean equals(Object obj) {
					if (this == obj)
						return true;
					if (!(obj instanceof ViewEditorInput)) {
						if(obj instanceof ModelerEditorInput){
							if (((ModelerEditorInput)obj).getURI().equals(getObjectUri()))
								return true;
							else	
								return false;
						} else
							return false;
					}
					if (((ViewEditorInput) obj).getObjectUri().equals(getObjectUri()))
						return true;
					else	
						return false;
				}
			};
			try {
				// The resource type comes from the URI. If the URI is invalid, the error is logged
				// and the input is used without a resource type being set.
				edtorInput.setResourceType(URIToolKit.getResourceTypeFromURI(modelerEditorInput.getURI()));
			} catch (InvalidURIException e) {
				ViewUIActivator.getLogger().log(e.getMessage(),e );
			}
			edtorInput.setActiveVersion(modelerEditorInput.isActiveVersion());
			edtorInput.setForeignWorkspace(modelerEditorInput.getForeignWorkspace());
			setInput(edtorInput);
			return edtorInput;			
		}
		return super.getEditorInput();
	}

	@Override
	protected void setInput(IEditorInput input) {
		super.setInput(input);
		// The field is updated after the base class has accepted the input.
		originalEditorInput = input;
	}
	
	private void setListeners() {
		rulesEventDispatcher = RulesActivator.getDefault().getEventDispatcher();
		rulesEventDispatcher.addEventListener(eventListener );
	}

	/**
	 * MODIFY events go through handleModifyEvent. DELETE events with DT_REMOVE_ROW and CREATE
	 * events with DT_ADD_ROW refresh the row menu. Every other event is ignored. For the row
	 * cases, the source is cast to RuleObjectContext without a type check.
	 */
	private IRulesEventListener eventListener= new IRulesEventListener() {
		public void eventOccurred(IRulesWBEvent event) {
			if(event.getType()== IRulesWBEvent.TYPE.MODIFY){
				handleModifyEvent(event);
			} else if (event.getType()== IRulesWBEvent.TYPE.DELETE){
				if(event.getOperation()==RulesEventOperations.DT_REMOVE_ROW){
					Object sourceObj=event.getSource();
					RuleObjectContext ruleObjectContext=(RuleObjectContext)sourceObj;
					handleUpdateContextMenu(ruleObjectContext);
				}
			} else if (event.getType()== IRulesWBEvent.TYPE.CREATE){
				if(event.getOperation()==RulesEventOperations.DT_ADD_ROW){
					Object sourceObj=event.getSource();
					RuleObjectContext ruleObjectContext=(RuleObjectContext)sourceObj;
					handleUpdateContextMenu(ruleObjectContext);
				}
			}
		}
	};
	
	/**
	 * Acts only when the event concerns this editor's table. The UI model cache is cleared before
	 * the menu is reset, the node is packed and laid out, and listeners are notified with event
	 * type 0.
	 */
	private void handleUpdateContextMenu(RuleObjectContext ruleObjectContext ) {
		if(isActiveDTEditor(ruleObjectContext)) {
			DTNodeComposite dtNodeComposite =getDTNodeComposite();
			DecisionTableComposite dtComposite=dtNodeComposite.getDecisionTableComposite();
			DataGrid dataGrid=dtComposite.getDatagrid();
			SpanningTableModel dtModel=dataGrid.getModel();
			if(dtModel instanceof DecisionTableUIModel){
				((DecisionTableUIModel)dtModel).clearCache();
			}
			dtComposite.setMenuToSelection();
			dtNodeComposite.packAndlayout(true);
			dtComposite.notifyListeners(0);
		}
	}

	/**
	 * The operation is filtered first. Only a RuleObjectContext source that belongs to this
	 * editor's decision table triggers a re-layout.
	 */
	private void handleModifyEvent(IRulesWBEvent event) {
		Object sourceObj=event.getSource();
		RulesEventOperations eventOp = event.getOperation();
		boolean isSupportedOperation =shouldUpdateEditor(eventOp);
		if(!isSupportedOperation){
			return;
		}
		if(sourceObj instanceof RuleObjectContext){
			RuleObjectContext ruleObjectContext=(RuleObjectContext)sourceObj;
			boolean isSameDTEditor=isActiveDTEditor(ruleObjectContext);
			if(isSameDTEditor){
				DTNodeComposite dtNodeComposite =getDTNodeComposite();
				dtNodeComposite.reLayout();
			}
		}
	}

	/**
	 * Walks from the current view's editor to its detail view and its semantic node composite,
	 * then casts that composite to DTNodeComposite.
	 */
	private DTNodeComposite getDTNodeComposite() {
		ViewEditor dtViewEditor = getViewEditor(getView());
		IDetailView detailView=dtViewEditor.getDetailView();
		SemanticNodeComposite dtNodeComposite=detailView.getSemanticNodeComposite();
		return (DTNodeComposite)dtNodeComposite;
	}

	/**
	 * True only if the context is a DTViewContext, both decision table entries are non-null, and
	 * their GUIDs are equal. Any other case returns false.
	 */
	private boolean isActiveDTEditor(RuleObjectContext ruleObjectContext) {
		DecisionTableEntry dtEntry=(DecisionTableEntry)ruleObjectContext.get(DecisionTableEntry.class);
		IViewContext context = getContext();
		if(context!=null && context instanceof DTViewContext){
				DTViewContext dtViewContext=(DTViewContext)context;
				DecisionTableEntry decisionTableEntry = dtViewContext.getDecisionTableEntry();
				if(dtEntry!=null && decisionTableEntry!=null){
					String guid = dtEntry.getGuid();
					String thisGuid = decisionTableEntry.getGuid();
					if(guid.equals(thisGuid)){
						return true;
					}
				}
			}
		return false;
	}

	/**
	 * Exactly ten operations cause a re-layout. Row additions and removals are not among them,
	 * because they arrive as CREATE and DELETE events.
	 */
	private boolean shouldUpdateEditor(RulesEventOperations operation) {
		if((RulesEventOperations.DT_ADD_CONDITIONS==operation)
				||(RulesEventOperations.DT_ADD_ACTIONS==operation)
				||(RulesEventOperations.DT_ADD_ATTRIBUTES==operation)
				||(RulesEventOperations.DT_REMOVE_ACTION==operation)
				||(RulesEventOperations.DT_ALIAS_RENAME==operation)
				||(RulesEventOperations.DT_CHANGE_lAYOUT==operation)
				||(RulesEventOperations.DT_ADD_VARIABLES==operation)
				||(RulesEventOperations.EDIT_VARIABLE==operation)
				||(RulesEventOperations.DT_DROP_OBJECT==operation)
				||(RulesEventOperations.DT_IMPORT==operation)){
			return true;
		}
		return false;
	}
	
	@Override
	public void dispose() {
		// The null check covers an editor disposed without init having run.
		if(rulesEventDispatcher != null) {
			rulesEventDispatcher.removeEventListener(eventListener );
		}
		super.dispose();
	}
	
	@Override
	protected void createHeaderContents(IManagedForm headerForm) {
		super.createHeaderContents(headerForm);
		// Runs after the base class fills the toolbar. It disables only the first action
		// contribution whose id matches the auto-doc action id, then returns.
		IToolBarManager manager = getHeaderForm().getForm().getToolBarManager();
		IContributionItem[] items = manager.getItems();
		for (IContributionItem iContributionItem : items) {
			if(iContributionItem instanceof ActionContributionItem) {
				ActionContributionItem tempItem = (ActionContributionItem)iContributionItem;
				String id = tempItem.getId();
				if(id.equals(ViewActionSet.autoDocActionID)) {
					tempItem.getAction().setEnabled(false);
					return;
				}
			}		
		}
	}
}
