/*
 * Handles user input on a details viewer that shows one view node as table and join figures. It
 * builds the right-click menu, runs deletion from the Delete key, handles drops from inside and
 * outside the viewer, and sets cursors and toggles on hover, click and double-click.
 * contextMenuPreShow first declares named separator groups, and menuContributed then fills them,
 * judged by the viewer input and the first selected object. Model changes run as RecordingCommands
 * on the transactional editing domain's command stack, so they can be undone, and the viewer is
 * then unloaded and reloaded from the model. The readOnly flag is fixed at construction and blocks
 * the editing entry points. The lazily fetched execution pattern decides which operations a node
 * allows.
 */
package com.sap.ndb.studio.view.ui.bigf;

import com.torvevia.bimodeler.bigf.figures.ColumnFigure;
import com.torvevia.bimodeler.bigf.figures.HeaderFigure;
import com.torvevia.bimodeler.bigf.figures.JoinFigure;
import com.torvevia.bimodeler.bigf.figures.TableFigure;
import com.torvevia.bimodeler.bigf.viewer.abstracts.AbstractEventProvider;
import com.torvevia.bimodeler.bigf.viewer.abstracts.AbstractViewer;
import com.sap.ndb.studio.model.base.ShapeLayoutProperties;
import com.sap.ndb.studio.model.data.DataModelException;
import com.sap.ndb.studio.model.data.ElementProxy;
import com.sap.ndb.studio.model.data.EntityProxy;
import com.sap.ndb.studio.model.data.entity.DataCategory;
import com.sap.ndb.studio.model.data.type.AbstractElementMapping;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.ElementMapping;
import com.sap.ndb.studio.model.data.type.StructureType;
import com.sap.ndb.studio.model.data.type.TypeFactory;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.sdk.base.compatibility.FeatureCompatibilityCheckerService;
import com.sap.ndb.studio.sql.model.datatypes.PrimitiveTypeNative;
import com.sap.ndb.studio.sql.model.datatypes.PrimitiveTypeSQL;
import com.sap.ndb.studio.sql.model.tables.Column;
import com.sap.ndb.studio.view.model.ColumnViewProxy;
import com.sap.ndb.studio.view.model.view.Aggregation;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.InputMapping;
import com.sap.ndb.studio.view.model.view.Join;
import com.sap.ndb.studio.view.model.view.JoinNode;
import com.sap.ndb.studio.view.model.view.Projection;
import com.sap.ndb.studio.view.model.view.ScriptEntity;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.actions.ExecuteOpenCommandAction;
import com.sap.ndb.studio.view.ui.base.resource.FileBasedResourceAgent;
import com.sap.ndb.studio.view.ui.base.resource.ResourceAgent;
import com.sap.ndb.studio.view.ui.bigf.actions.AddDataPreviewDelegate;
import com.sap.ndb.studio.view.ui.bigf.actions.AddProposeJoinsAction;
import com.sap.ndb.studio.view.ui.bigf.actions.AddProposeTablesAction;
import com.sap.ndb.studio.view.ui.bigf.actions.AddToOutput;
import com.sap.ndb.studio.view.ui.bigf.actions.ApplyFilter;
import com.sap.ndb.studio.view.ui.bigf.actions.ChangeJoinDirection;
import com.sap.ndb.studio.view.ui.bigf.actions.ChangeTableStateAction;
import com.sap.ndb.studio.view.ui.bigf.actions.CreateJoinAction;
import com.sap.ndb.studio.view.ui.bigf.actions.DeleteElementAction;
import com.sap.ndb.studio.view.ui.bigf.actions.EditFilter;
import com.sap.ndb.studio.view.ui.bigf.actions.ExtractSemanticsAction;
import com.sap.ndb.studio.view.ui.bigf.actions.FindAndAddAction;
import com.sap.ndb.studio.view.ui.bigf.actions.HighlightRelatedTablesAction;
import com.sap.ndb.studio.view.ui.bigf.actions.JoinAction;
import com.sap.ndb.studio.view.ui.bigf.actions.MoveEntitiesAction;
import com.sap.ndb.studio.view.ui.bigf.actions.OpenPropertyViewAction;
import com.sap.ndb.studio.view.ui.bigf.actions.PropagateToSemantics;
import com.sap.ndb.studio.view.ui.bigf.actions.RemoveFilter;
import com.sap.ndb.studio.view.ui.bigf.actions.ReplaceDataSourceAction;
import com.sap.ndb.studio.view.ui.bigf.actions.ShowFullNameAction;
import com.sap.ndb.studio.view.ui.bigf.actions.TableDescriptionAction;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.editors.ViewMultiPageEditor;
import com.sap.ndb.studio.view.ui.graphiti.ConfiguredFPWrapper;
import com.sap.ndb.studio.view.ui.graphiti.features.ExpandCollapseNodeFeature;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.model.JoinReference;
import com.sap.ndb.studio.view.ui.nodes.actions.DeselectAllAction;
import com.sap.ndb.studio.view.ui.nodes.actions.OpenFilterExpression;
import com.sap.ndb.studio.view.ui.nodes.actions.SelectAllAction;
import com.sap.ndb.studio.view.ui.objects.ValidateJoinDetails;
import com.sap.ndb.studio.view.ui.pattern.AnalyticViewExecutionPattern;
import com.sap.ndb.studio.view.ui.pattern.CalculationViewExecutionPattern;
import com.sap.ndb.studio.view.ui.pattern.IExecutionPattern;
import com.sap.ndb.studio.view.ui.properties.ViewJoinType;
import com.sap.ndb.studio.view.ui.util.DeleteImpactStatusProvider;
import com.sap.ndb.studio.view.ui.util.Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.draw2d.Cursors;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.MouseEvent;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.emf.transaction.util.TransactionUtil;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.impl.AddContext;
import org.eclipse.graphiti.features.context.impl.CustomContext;
import org.eclipse.graphiti.features.context.impl.DeleteContext;
import org.eclipse.graphiti.features.context.impl.MultiDeleteInfo;
import org.eclipse.graphiti.mm.pictograms.ContainerShape;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.graphics.Cursor;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.ActionFactory;
import org.eclipse.ui.plugin.AbstractUIPlugin;

/**
 * Event handling for details viewer.
 */
public class DetailsEventProvider extends AbstractEventProvider<EObject> {

	/* holds the execution pattern */
	private IExecutionPattern executionPattern = null;

	/**
	 * Set once in the constructor from the view context's editable flag. When true, delKeyPressed,
	 * internalDrop, externalDrop, figureClicked and figureDoubleClicked return at once, and most
	 * menu entries are added disabled.
	 */
	protected boolean readOnly = false;
	/**
	 * The same viewer handed to the superclass, kept with its concrete type so DetailsViewer calls
	 * such as unloadFromUI and loadFromModel need no cast.
	 */
	protected DetailsViewer detailsViewer = null;
	/**
	 * Built once in the constructor and reused by delKeyPressed. The context menu creates fresh
	 * instances through createDeleteAction instead.
	 */
	private DeleteAction deleteAction;
	/**
	 * Compared with ViewNode.getName() to switch on node-specific rules. Comparisons use exact
	 * equals everywhere except isStarJoinNode, which ignores case.
	 */
	private static final String STAR_JOIN="Star Join";
	/**
	 * Name of the join node in which table proposals, join proposals and related-table
	 * highlighting are offered.
	 */
	private static final String DATA_FOUNDATION="Data Foundation";

	/**
	 * Constructor.
	 * @param viewer the viewer
	 */
	public DetailsEventProvider(final DetailsViewer viewer) {
		// The base provider must get the viewer before anything else, because getViewer() returns
		// the instance stored by super.
		super(viewer);
		this.detailsViewer = viewer;
		// createDeleteAction is called from the constructor, so an override runs before the
		// subclass's own field initializers and must not rely on its fields.
		deleteAction = createDeleteAction(detailsViewer.getViewContext().getEditingDomain());
		// readOnly is derived only here. Later changes to the context's editability are not seen
		// by this provider.
		if(!detailsViewer.getViewContext().isEditable()) {
			this.readOnly = true;
		} else {
			this.readOnly = false;
		}
	}

	/**
	 * Create the delete action. You may override to create a different action
	 * type.
	 * @param domain the EMF editing domain
	 * @return a concrete action instance
	 */
	protected DeleteAction createDeleteAction(final TransactionalEditingDomain domain) {
		// The default action reads the viewer selection when it runs, so one instance can serve
		// any selection.
		return new DeleteAction(domain);
	}

	/**
	 * Each addAction overload wraps the delegate in an ActionDelegateWrapper, gives it the
	 * selection it will act on, and appends it to a named group. The group must already exist in
	 * the menu (see contextMenuPreShow), because MenuManager.appendToGroup throws
	 * IllegalArgumentException for an unknown group id. This variant sets no enabled flag, so the
	 * wrapper keeps its default state.
	 */
	protected void addAction(final MenuManager menuMgr, final ViewActionDelegate action, final IStructuredSelection selection, final String group, final String text, final ImageDescriptor imageDescriptor) {
		ActionDelegateWrapper wrapper = new ActionDelegateWrapper(action, text, imageDescriptor);
		wrapper.setSelection(selection);
		menuMgr.appendToGroup(group, wrapper);
	}

	/**
	 * Same as the previous overload, but the wrapper's enabled state is set explicitly. Callers
	 * usually pass !readOnly, so the entry stays visible but greyed out in read-only mode.
	 */
	protected void addAction(final MenuManager menuMgr, final ViewActionDelegate action, final IStructuredSelection selection, final String group, final String text, final ImageDescriptor imageDescriptor, final boolean isEnabled) {
		ActionDelegateWrapper wrapper = new ActionDelegateWrapper(action, text, imageDescriptor);
		wrapper.setSelection(selection);
		wrapper.setEnabled(isEnabled);
		menuMgr.appendToGroup(group, wrapper);
	}

	/**
	 * AbstractActionDelegate counterpart of the ViewActionDelegate overload. The wrapper keeps its
	 * default enabled state.
	 */
	protected void addAction(final MenuManager menuMgr, final AbstractActionDelegate action, final IStructuredSelection selection, final String group, final String text, final ImageDescriptor imageDescriptor) {
		ActionDelegateWrapper wrapper = new ActionDelegateWrapper(action, text, imageDescriptor);
		wrapper.setSelection(selection);
		menuMgr.appendToGroup(group, wrapper);
	}

	/**
	 * AbstractActionDelegate counterpart with an explicit enabled state.
	 */
	protected void addAction(final MenuManager menuMgr, final AbstractActionDelegate action, final IStructuredSelection selection, final String group, final String text, final ImageDescriptor imageDescriptor, final boolean isEnabled) {
		ActionDelegateWrapper wrapper = new ActionDelegateWrapper(action, text, imageDescriptor);
		wrapper.setSelection(selection);
		wrapper.setEnabled(isEnabled);
		menuMgr.appendToGroup(group, wrapper);
	}

	/**
	 * Used only for Add To Output when the selection holds a shared attribute. The wrapper's
	 * enabled state comes from enableAddToOutput, which is false on that path, so the entry is
	 * shown but cannot be run.
	 */
	private void addAction(final MenuManager menuMgr, boolean enableAddToOutput, final AbstractActionDelegate action, final IStructuredSelection selection,
			final String group, final String text, final ImageDescriptor imageDescriptor, final boolean isEnabled) {
		ActionDelegateWrapper wrapper = new ActionDelegateWrapper(action, text, imageDescriptor);
		wrapper.setSelection(selection);
		wrapper.setEnabled(enableAddToOutput);
		menuMgr.appendToGroup(group, wrapper);
	}

	/**
	 * Check-style entry without an image. Used for the Show Description and Show Complete Name
	 * toggles, where isChecked carries the current display state of the selected table.
	 */
	protected void addAction(final MenuManager menuMgr, final AbstractActionDelegate action, final IStructuredSelection selection, final String group, final String text, final boolean isEnabled, final boolean isChecked) {
		ActionDelegateWrapper wrapper = new ActionDelegateWrapper(action, text);
		wrapper.setSelection(selection);
		wrapper.setEnabled(isEnabled);
		wrapper.setChecked(isChecked);
		menuMgr.appendToGroup(group, wrapper);
	}

	/**
	 * ViewActionDelegate counterpart of the check-style overload.
	 */
	protected void addAction(final MenuManager menuMgr, final ViewActionDelegate action, final IStructuredSelection selection, final String group, final String text, final boolean isEnabled, final boolean isChecked) {
		ActionDelegateWrapper wrapper = new ActionDelegateWrapper(action, text);
		wrapper.setSelection(selection);
		wrapper.setEnabled(isEnabled);
		wrapper.setChecked(isChecked);
		menuMgr.appendToGroup(group, wrapper);
	}
	/**
	 * The separators declared here double as the group ids that menuContributed appends to. The
	 * order of the add calls is the order in which the sections appear in the menu.
	 * Messages.CONTENT_XTXT is a group id used for Open, Data Preview and Replace Data Source.
	 */
	@Override
	protected void contextMenuPreShow(final MenuManager menuManager) {

		
		menuManager.add(new Separator(Messages.CONTENT_XTXT));
		menuManager.add(new Separator("additions")); //$NON-NLS-1$

		menuManager.add(new Separator("group.add"));//$NON-NLS-1$
		menuManager.add(new Separator(ActionFactory.SELECT_ALL.getId()));
		menuManager.add(new Separator(ActionFactory.PROPERTIES.getId()));
		menuManager.add(new Separator(ActionFactory.DELETE.getId()));
		menuManager.add(new Separator(ActionFactory.EDIT_ACTION_SETS.getId()));

	}

	/**
	 * Builds the menu from the viewer input, which must be a ViewNode, and from the first selected
	 * object (Element, Input, JoinReference or the node itself). Each section decides on its own
	 * whether to add its entries and whether they are enabled. Actions that change the model get
	 * the editing domain found from the viewer input. When the input is not a ViewNode, only the
	 * empty separators from contextMenuPreShow remain.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	protected void menuContributed(final MenuManager menuManager, final IStructuredSelection selection) {
		DetailsViewer viewer = getViewer();
		// The editing domain is looked up from the viewer input, so every action created here
		// works in the same transactional domain as the shown node.
		EObject viewerInput = (EObject) viewer.getInput();
		TransactionalEditingDomain domain = TransactionUtil.getEditingDomain(viewerInput);

		AbstractViewer.TemplatedStructuredSelection<EObject> templatedStructuredSelection = viewer.getSelection();
		
		// Cleared as soon as any selected Element is a shared attribute. A selection of two
		// columns, one of them shared, therefore shows Add To Output disabled.
		boolean enableAddToOutput = true;

		for (Iterator<EObject> itr=templatedStructuredSelection.iterator(); itr.hasNext(); ) {
			Object object=(Object)itr.next();
			if(object instanceof Element) {
				Element element=(Element)object;
				if(Util.isSharedAttribute(element)) {
					enableAddToOutput = false;
				}
			}
		}


		// no context menu for element proxies
		Object object = templatedStructuredSelection.getFirstElement();
		// An ElementProxy as the first selected object hides the whole menu. The method returns
		// before any group is filled.
		if(object instanceof ElementProxy){
			menuManager.setVisible(false);
			return;
		}
		// Only a ViewNode input gets entries. Every section below relies on viewNode.
		if ( viewerInput instanceof ViewNode ) {
			Input selectedInput=null;
			ViewNode viewNode = (ViewNode) viewerInput;

			// determine the selected input from the details viewer
			if(object instanceof Element){
				DetailsContentProvider cp = (DetailsContentProvider)viewer.getContentProvider();
				selectedInput = cp.getRelativeInput(((EObject)object).eContainer(), viewNode);
			}
			else if(object instanceof Input){
				selectedInput = (Input)object;
			}

			//check input is of type aggregation.

			boolean enableAddAsAggregatedColumn = false; 
			// Aggregated-column entries are offered on Aggregation nodes, but not on the default
			// node of a view whose data category is DIMENSION.
			if(viewNode instanceof Aggregation){
				enableAddAsAggregatedColumn = true;
				if(DataCategory.DIMENSION.equals(detailsViewer.getViewContext().getView().getDataCategory())){
					if(Util.isDefaultNode(viewNode)) {
						enableAddAsAggregatedColumn = false;	
					}
				}
			}


			// add the switch table direction option
			if (viewNode instanceof JoinNode) {
				if(getExecutionPattern().canChangeTheJoinDirection(viewNode)){
					if(object instanceof Input
							&& selection.size()==1
							&& selection.getFirstElement() instanceof Input
							&& ((JoinNode)viewNode).getInputs().size()>1) {
						if(((JoinNode) viewNode).getInputs().indexOf(selectedInput)==0) {
							addAction(menuManager, new ChangeJoinDirection(detailsViewer,selectedInput), templatedStructuredSelection, "additions", Messages.SWITCH_TO_RIGHT_TABLE_XMIT, AbstractUIPlugin.imageDescriptorFromPlugin("com.sap.ndb.studio.view.ui", "icons/Change_Direction.png"), !readOnly); //$NON-NLS-1$ //$NON-NLS-2$
						}else if(((JoinNode) viewNode).getInputs().indexOf(selectedInput)==1){
							addAction(menuManager, new ChangeJoinDirection( detailsViewer,selectedInput), templatedStructuredSelection, "additions", Messages.SWITCH_TO_LEFT_TABLE_XMIT, AbstractUIPlugin.imageDescriptorFromPlugin("com.sap.ndb.studio.view.ui", "icons/Change_Direction.png"), !readOnly); //$NON-NLS-1$ //$NON-NLS-2$
						}
					}
				}
			}

			// *** Add to output **************************************

			if(enableAddAsAggregatedColumn){
				// "Add As Aggregated Column" action for SingleSelection 
				if(object instanceof Element){
					// The third constructor argument true marks the action as adding the column as
					// an aggregated column rather than a plain output column.
					AddToOutput addAsAggregatedColumn = new AddToOutput(domain, viewer, true);
					addAction(menuManager, addAsAggregatedColumn, templatedStructuredSelection, "additions", Messages.ADD_AS_AGGREGATED_COLUMN_XMIT,
							AbstractUIPlugin.imageDescriptorFromPlugin("com.sap.ndb.studio.bi.datafoundation", "icons/EditFamilies.png"), !readOnly); //$NON-NLS-1$ //$NON-NLS-2$
				}    
			}

			// "Add To Output" action for SingleSelection 
			if(object instanceof Element && getExecutionPattern().canAddToOutput(viewNode, object )){
				if(!enableAddToOutput){
					addAction(menuManager, enableAddToOutput, new AddToOutput(domain, getViewer()), templatedStructuredSelection, "additions", Messages.ADD_TO_OUTPUT_XMSG, //$NON-NLS-1$

							org.eclipse.ui.plugin.AbstractUIPlugin.imageDescriptorFromPlugin("com.sap.ndb.studio.bi.datafoundation", "icons/EditFamilies.png"), !readOnly); //$NON-NLS-1$ //$NON-NLS-2$

				}
				else
				{
					addAction(menuManager, new AddToOutput(domain, getViewer()), templatedStructuredSelection, "additions", Messages.ADD_TO_OUTPUT_XMSG, //$NON-NLS-1$
							org.eclipse.ui.plugin.AbstractUIPlugin.imageDescriptorFromPlugin("com.sap.ndb.studio.bi.datafoundation", "icons/EditFamilies.png"), !readOnly); //$NON-NLS-1$ //$NON-NLS-2$

				}
			}

			// *** Propagate Column Children To Semantics ****************************

			if ((object instanceof Element) && getExecutionPattern().canPropagateToSemantics(getViewer()))
				addAction(menuManager, new PropagateToSemantics(templatedStructuredSelection.toList(), 
						detailsViewer.getViewContext(), 
						detailsViewer.getViewContext().getEditingDomain(), 
						getViewer(), true), 
						templatedStructuredSelection, "group.add", Messages.PROPAGATE_TO_SEMANTICS_XMIT, null); //$NON-NLS-1$
			else	
				addAction(menuManager, new PropagateToSemantics(templatedStructuredSelection.toList(), 
						detailsViewer.getViewContext(), 
						detailsViewer.getViewContext().getEditingDomain(), 
						getViewer(), true), 
						templatedStructuredSelection, "group.add", Messages.PROPAGATE_TO_SEMANTICS_XMIT, null, false); //$NON-NLS-1$

			// Extract Semantics :When user right clicks on a Table, an option to  extract Semantics of that table into the ColumnView
			if(Util.isSP8UIFeatureSupported() && Util.isCalcView(detailsViewer.getViewContext().getView()) && object instanceof Input && templatedStructuredSelection.size()==1){
				Input input =(Input)object;
				if(input.getEntity() !=null ){

					addAction(menuManager, new ExtractSemanticsAction(detailsViewer.getViewContext(),(Input)object),templatedStructuredSelection, "group.add",Messages.EXTRACT_SEMANTICS_XTXT, null, !readOnly); //$NON-NLS-1$
				}
			}

			// "Add All To Output" action 

			if(object instanceof Input && getExecutionPattern().canAddToOutput(viewNode, object )){
				StructureType type = null;
				List<Element> elements = null;
				 Input input = (Input) object;
				 Object entity=null;
				   if (input.getEntity() != null) {
					   entity = input.getEntity();
				   } else {
					   
					   entity = (StructureType) input.getViewNode();
				   }
				   
				   elements = (List<Element>) ((StructureType)entity).getElements();

				IStructuredSelection structuredSelection = new StructuredSelection(elements);

				if(enableAddAsAggregatedColumn && object instanceof Input ){
					AddToOutput addAsAggregatedColumn = new AddToOutput(domain, viewer, true);
					addAction(menuManager, addAsAggregatedColumn, structuredSelection, "additions", Messages.ADD_ALL_AS_AGGREGATED_COLUMN_XMIT, //$NON-NLS-1$
							AbstractUIPlugin.imageDescriptorFromPlugin("com.sap.ndb.studio.bi.datafoundation", "icons/EditFamilies.png"), !readOnly); //$NON-NLS-1$ //$NON-NLS-2$
				}

				// Add all to output for multi selection
				if(templatedStructuredSelection.size()>1){

					List<Element> mElements=null;
					List<Element> mElementsList = new ArrayList<Element>();

					for(Object mSelectedObject : templatedStructuredSelection.toList()){
						if(mSelectedObject instanceof Input && getExecutionPattern().canAddToOutput(viewNode, mSelectedObject)) {
							StructureType mSelectedType = null;
							Input mSelectedInput = (Input) mSelectedObject;

						    Object mSelectedEntity=null;
						  
						   if (mSelectedInput.getEntity() != null) {
							   mSelectedEntity = mSelectedInput.getEntity();
						   } else {
							   mSelectedEntity =mSelectedInput.getViewNode();
						   }
						   
						   mElements = ((StructureType)mSelectedEntity).getElements();
							for (Element el : mElements)
							{
								mElementsList.add(el);
							}
						}
					}

					IStructuredSelection mStructuredSelection = new StructuredSelection(mElementsList);

					AddToOutput addAllToOutput = new AddToOutput(domain, viewer);
					
					addAction(menuManager, addAllToOutput, mStructuredSelection,  "additions", Messages.ADD_ALL_TO_OUTPUT_XMIT, //$NON-NLS-1$
							AbstractUIPlugin.imageDescriptorFromPlugin("com.sap.ndb.studio.bi.datafoundation", "icons/EditFamilies.png"), !readOnly); //$NON-NLS-1$ //$NON-NLS-2$

				} // Add all to output for single selection
				else 
				{
					// With one table selected, Add All To Output acts on that table's full column
					// list, not on the viewer selection.
					AddToOutput addAllToOutput = new AddToOutput(domain, viewer);

					addAction(menuManager, addAllToOutput, structuredSelection,  "additions", Messages.ADD_ALL_TO_OUTPUT_XMIT, //$NON-NLS-1$
							AbstractUIPlugin.imageDescriptorFromPlugin("com.sap.ndb.studio.bi.datafoundation", "icons/EditFamilies.png"), !readOnly); //$NON-NLS-1$ //$NON-NLS-2$
				}
			}

			// *** Filters *************************************************

			// "Apply Filter" action for SingleSelection
			if((selection.size() == 1) && (object instanceof Element) && getExecutionPattern().canApplyFilter(viewNode)){
				boolean canApplyFilter = true;
				Element selectedElement = (Element)object; 
				if ( detailsViewer.getViewContext().getExecutionPattern().shouldApplyFilterOnViewNode(viewNode)) {
					canApplyFilter = true;
				} else if (viewNode instanceof Projection || viewNode instanceof Aggregation) {
					canApplyFilter = false;
				}

				if(canApplyFilter){
					//Selected element is not part of any filter
					if(!Util.containsFilter(selectedElement, viewNode, getViewer(), null)){
						addAction(menuManager, new ApplyFilter(TransactionUtil.getEditingDomain(viewerInput), selectedElement, getViewer()),
								templatedStructuredSelection, "additions", Messages.APPLY_FILTER_XMIT, FrameworkIcons.Small.INSERT_FILTER, !readOnly);//$NON-NLS-1$

					}else{//Selected element is already filtered
						addAction(menuManager, new EditFilter(TransactionUtil.getEditingDomain(viewerInput),selectedElement, getViewer()) , templatedStructuredSelection, "additions"//$NON-NLS-1$
								, Messages.EDIT_FILTER_XMIT,FrameworkIcons.Small.EDIT, !readOnly);//$NON-NLS-1$
						addAction(menuManager,new RemoveFilter(TransactionUtil.getEditingDomain(viewerInput),selectedElement, getViewer()) , templatedStructuredSelection, "additions"//$NON-NLS-1$
								, Messages.REMOVE_FILTER_XMIT,FrameworkIcons.Small.DELETE, !readOnly);//$NON-NLS-1$

					}
				}
			}

			// "Edit FilterExpression" action  
			if(selection.size() == 1 && (object instanceof Element)  && Util.operandOfFilterExpression((Element)object,viewNode, viewer, null)){
				//Selected element is already filtered
				addAction(menuManager, new OpenFilterExpression(viewer.getViewContext(), viewNode) , templatedStructuredSelection, "additions"//$NON-NLS-1$
						, Messages.EDIT_FILTER_EXPRESSION_XMIT,FrameworkIcons.Small.EDIT, !readOnly);//$NON-NLS-1$

			}

			//*** join element ***************************************

			if ( object instanceof ViewNode ) {
				FindAndAddAction action = new FindAndAddAction (domain, getViewer());
				if (action.canExecute()) {
					addAction(menuManager, action, templatedStructuredSelection, "additions", //$NON-NLS-1$
							Messages.ADD_XTXT, AbstractUIPlugin.imageDescriptorFromPlugin("com.sap.ndb.studio.view.ui", "icons/Small/Add.png"), !readOnly);  //$NON-NLS-1$//$NON-NLS-2$
				}
			}

			// join for during change/configuration
			if(object instanceof JoinReference) {
				if(selection.size() == 1){
					// "Edit" action for SingleSelection of join
					if(Util.isSP7ModelerFeatureSupported(getViewer().getViewContext())){
						addAction(menuManager, new JoinAction(detailsViewer, (JoinReference) object), templatedStructuredSelection, "additions", Messages.EDIT_XMIT, FrameworkIcons.Small.EDIT, !readOnly);//$NON-NLS-1$
						//Swap Join Table action
						if(getExecutionPattern().canChangeTheJoinDirection(viewNode) ){
							addAction(menuManager, new ChangeJoinDirection( detailsViewer,(JoinReference) object), templatedStructuredSelection, "additions", Messages.SWAP_JOIN_TABLES_XMIT,AbstractUIPlugin.imageDescriptorFromPlugin("com.sap.ndb.studio.view.ui", "icons/Change_Direction.png"), !readOnly);  //$NON-NLS-1$//$NON-NLS-2$
						}

					}
					if(FeatureCompatibilityCheckerService.SP9_MODELER_FEATURES.isSupported(viewer.getViewContext().getConnection())){
						if(viewer.getViewContext().getExecutionPattern() instanceof CalculationViewExecutionPattern ){
							// Relies on the viewer input being a JoinNode whenever a join
							// reference is selected. The Validate entry is not offered on the star
							// join node of a calculation view.
							if(!STAR_JOIN.equals(((JoinNode)detailsViewer.getInput()).getName())){
								// Stays true only when no input is fed by another view node and no
								// input's entity is a ColumnView, that is, when every input is a
								// plain database object.
								boolean isBothInputEntities = true;
								for (Input input : ((JoinNode)detailsViewer.getInput()).getInputs()) {
									if ( input.getViewNode() != null || input.getEntity() instanceof ColumnView ) {
										isBothInputEntities = false;
									}
								}
								if (isBothInputEntities) {
									addAction(menuManager, new JoinAction(detailsViewer, (JoinReference) object, true), templatedStructuredSelection, "additions", Messages.VALIDATE_XMIT, null, !readOnly);//$NON-NLS-1$
								}

								else{
									addAction(menuManager, new JoinAction(detailsViewer, (JoinReference) object, true), templatedStructuredSelection, "additions", Messages.VALIDATE_XMIT, null, readOnly);//$NON-NLS-1$

								}	
							}

						}else if(viewer.getViewContext().getExecutionPattern() instanceof AnalyticViewExecutionPattern){ 

							// In analytic views, joins that belong to a star join node get no
							// Validate entry.
							if(!isStarJoinNode((JoinReference) object)){

								addAction(menuManager, new JoinAction(detailsViewer, (JoinReference) object, true), templatedStructuredSelection, "additions", Messages.VALIDATE_XMIT, null, !readOnly);//$NON-NLS-1$
							}

						} else {
							addAction(menuManager, new JoinAction(detailsViewer, (JoinReference) object, true), templatedStructuredSelection, "additions", Messages.VALIDATE_XMIT, null, !readOnly);//$NON-NLS-1$
						}
					}
				}
				// "Remove" action
				addAction(menuManager, createDeleteAction(domain), templatedStructuredSelection, "additions", Messages.REMOVE_XMIT, FrameworkIcons.Small.DELETE, !readOnly);
			}
			// *** Select All/Deselect all ***************************************
			SelectAllAction selectAllTablesAction = new SelectAllAction(viewer, true, false);
			SelectAllAction selectAllJoinsAction = new SelectAllAction(viewer, false, true);
			DeselectAllAction deselectAllAction = new DeselectAllAction(viewer);
			selectAllTablesAction.setEnabled(false);
			selectAllJoinsAction.setEnabled(false);
			deselectAllAction.setEnabled(false);
			int joinFiguresCount = 0;
			int tableFiguresCount = 0;
			List<IFigure> figures = viewer.getFigureProvider().getAllFigures();
			for (IFigure figure : figures) {
				if ( figure instanceof JoinFigure ) {
					joinFiguresCount++;
				}
				if ( figure instanceof CustomTableFigure ) {
					tableFiguresCount++;
				}			
			}
			int selectedTableFiguresCount = 0;
			int selectedJoinsCount = 0;
			for (Object object1 : viewer.getSelection().toList() ) {
				if ( object1 instanceof JoinReference ) {
					selectedJoinsCount ++;
				}
				if ( object1 instanceof Input ) {
					selectedTableFiguresCount ++;
				}				
			}
			// When the node itself is selected, each Select All entry is enabled if there is at
			// least one figure of its kind.
			if ( viewer.getSelection().size() == 1 && viewer.getSelection().getFirstElement() instanceof ViewNode ) {
				if ( tableFiguresCount > 0 ) {
					selectAllTablesAction.setEnabled(true);
				}
				if ( joinFiguresCount > 0 ) {
					selectAllJoinsAction.setEnabled(true);
				}
			} else {
				//  enable select all table figures action
				if ( viewer.getSelection().size() == 1 && tableFiguresCount > 1 ) 
					selectAllTablesAction.setEnabled(true);	
				if ( viewer.getSelection().size() > 1 ) {				
					if  ( tableFiguresCount != selectedTableFiguresCount ) {
						selectAllTablesAction.setEnabled(true);
					} 
					deselectAllAction.setEnabled(true);
				}
				//  enable select all join figures action
				if ( joinFiguresCount > 0 )
					selectAllJoinsAction.setEnabled(true);
				// If every join figure is already selected, Select All Joins is disabled again.
				// This also happens when there are no joins, since 0 equals 0.
				if ( joinFiguresCount == selectedJoinsCount ) {
					selectAllJoinsAction.setEnabled(false);
				}
			}
			//  select all / deselect all entries
			if ( readOnly ) {
				addAction(menuManager, selectAllTablesAction, templatedStructuredSelection, ActionFactory.SELECT_ALL.getId(), Messages.SELECT_ALL_TABLES_XMSG, null, !readOnly);
				addAction(menuManager, selectAllJoinsAction, templatedStructuredSelection, ActionFactory.SELECT_ALL.getId(), Messages.SELECT_ALL_JOINS_XMSG, null, !readOnly);
				addAction(menuManager, deselectAllAction, templatedStructuredSelection, ActionFactory.SELECT_ALL.getId(), Messages.DESELECT_ALL_XMSG, null, !readOnly);
			} else {
				addAction(menuManager, selectAllTablesAction, templatedStructuredSelection, ActionFactory.SELECT_ALL.getId(), Messages.SELECT_ALL_TABLES_XMSG, null);
				addAction(menuManager, selectAllJoinsAction, templatedStructuredSelection, ActionFactory.SELECT_ALL.getId(), Messages.SELECT_ALL_JOINS_XMSG, null);
				addAction(menuManager, deselectAllAction, templatedStructuredSelection, ActionFactory.SELECT_ALL.getId(), Messages.DESELECT_ALL_XMSG, null);			
			}
			//  CollapseAll


			if (( object instanceof Input ) && ( templatedStructuredSelection.size() == 1 ) ) {
				IFigure figureNoCreate = viewer.getFigureProvider().getFigureNoCreate((EObject) object);
				if ( figureNoCreate instanceof CustomTableFigure ){

					// Under SP7, the checked state of Show Description and Show Complete Name
					// comes from the shared context's maps, keyed by the table's parent node name
					// and holding table names. A name found in the list gives an unchecked entry,
					// and any other case gives a checked one. For example, with {"Join_1":
					// ["T1"]}, table T1 in Join_1 shows unchecked and T2 shows checked.
					if( isSP7FeatureEnabled() ){
						DetailFigureProvider figureProvider =(DetailFigureProvider) viewer.getFigureProvider();
						boolean isDescriptionEnabled = false;
						boolean isFullNameEnabled = false;
						if ( templatedStructuredSelection.toList().size() > 0 ) {
							EObject object1 = (EObject)templatedStructuredSelection.getFirstElement();
							if (object1 instanceof Input) {
								Input table = (Input)object1;
								CustomTableFigure figure = null;
								IFigure iFigure = figureProvider.getFigureNoCreate(table);
								if (iFigure instanceof CustomTableFigure) {
									figure = (CustomTableFigure) iFigure;
									if(viewer.getSharedContext() instanceof CustomSharedContext) {
										CustomSharedContext customSharedContext = (CustomSharedContext) viewer.getSharedContext();
										HashMap<String, List<String>> descriptionMap = customSharedContext.getDescriptionFigures();
										HashMap<String, List<String>> showCompleteNameMap = customSharedContext.getShowFullNameFigures();
										if( table.eContainer() instanceof ViewNode){
											ViewNode defaultNode = (ViewNode) table.eContainer();
											if (descriptionMap.containsKey(defaultNode.getName())) {
												if(descriptionMap.get(defaultNode.getName()).contains(table.getName()))
													isDescriptionEnabled = false;
												else isDescriptionEnabled = true;
											}
											else isDescriptionEnabled = true;
											if (showCompleteNameMap.containsKey(defaultNode.getName())) {
												if(showCompleteNameMap.get(defaultNode.getName()).contains(table.getName()))
													isFullNameEnabled = false;
												else isFullNameEnabled = true;
											}
											else isFullNameEnabled = true;
										}
									}
								}
							}
						} 
						TableDescriptionAction tableDescriptionAction = new TableDescriptionAction(domain, viewer);
						addAction(menuManager, tableDescriptionAction ,templatedStructuredSelection,"additions",Messages.SHOW_DESCRIPTION_XMIT,!readOnly,isDescriptionEnabled);
						ShowFullNameAction showFullNameAction = new ShowFullNameAction(domain, viewer);
						addAction(menuManager, showFullNameAction ,templatedStructuredSelection,"additions",Messages.SHOW_COMPLETE_NAME_XMIT,!readOnly,isFullNameEnabled);
					}

					// The Display submenu offers the three table states: columns expanded,
					// collapsed, or only joined columns. The submenu is hidden rather than
					// disabled in read-only mode.
					MenuManager displayMenu = new MenuManager(Messages.DISPLAY_XMSG, null );

					menuManager.add(displayMenu);
					CustomTableFigure tableFigure = (CustomTableFigure) figureNoCreate;
					ChangeTableStateAction expandAction = new ChangeTableStateAction(TableFigure.TableState.EXPANDED, tableFigure, (Input) object, getViewer());
					ChangeTableStateAction collapseAction = new ChangeTableStateAction(TableFigure.TableState.COLLAPSED, tableFigure, (Input) object, getViewer());
					ChangeTableStateAction showJoinsAction = new ChangeTableStateAction(TableFigure.TableState.JOINSONLY, tableFigure, (Input) object, getViewer());
					displayMenu.add(new ActionDelegateWrapper(expandAction, Messages.EXPAND_XMSG, FrameworkIcons.Small.HEADER_EXPANDED));
					displayMenu.add(new ActionDelegateWrapper(collapseAction, Messages.COLLAPSE_XMSG, FrameworkIcons.Small.HEADER_COLLAPSED));
					displayMenu.add(new ActionDelegateWrapper(showJoinsAction, Messages.JOIN_XLST, FrameworkIcons.Small.HEADER_JOINS_ONLY));
					menuManager.appendToGroup("additions", displayMenu);		 //$NON-NLS-1$
					if ( readOnly ) {
						displayMenu.setVisible(false);
					}
				}
			}
			// Create Join starts disabled and is enabled by the first selected object's type. One
			// column enables it when the node has more than one table, unless it is a calculated
			// column on a "Logical Join" or star join node.
			if ( viewNode instanceof JoinNode ) {
				final JoinAction joinAction = new JoinAction(getViewer());
				// "Create Join" action 
				joinAction.setEnabled(false);
				if(object instanceof Element){
					if(templatedStructuredSelection.size() == 1 &&  tableFiguresCount > 1){
						if((viewNode.getName().equals("Logical Join") || STAR_JOIN.equals(viewNode.getName())) && Util.isCalculatedColumn((Element)object) )//$NON-NLS-1$
							joinAction.setEnabled(false);
						else joinAction.setEnabled(true);

					}
					// For two selected objects, a proxy on either side disables the join. Two
					// columns of the same table (same container) also disable it, as does a
					// calculated column on a logical or star join. For example, T1.ID and T2.ID,
					// neither calculated, enable it.
					if(templatedStructuredSelection.size() == 2){
						Object[] selectedElements = templatedStructuredSelection.toList().toArray();
						if((selectedElements[0] instanceof ElementProxy)||(selectedElements[1] instanceof ElementProxy)||(selectedElements[0] instanceof EntityProxy)||(selectedElements[1] instanceof EntityProxy))
							joinAction.setEnabled(false);
						else if(selectedElements[0] instanceof Element && selectedElements[1] instanceof Element){
							if((Element)selectedElements[0]!= null &&(Element)selectedElements[1]!= null && ((Element)selectedElements[0]).eContainer() == ((Element)selectedElements[1]).eContainer()) joinAction.setEnabled(false);
							else if((viewNode.getName().equals("Logical Join") || STAR_JOIN.equals(viewNode.getName())) && (Util.isCalculatedColumn((Element)selectedElements[0])||Util.isCalculatedColumn((Element)selectedElements[1])))//$NON-NLS-1$
								joinAction.setEnabled(false);
							else {
								joinAction.setEnabled(true);
							}
						}else {
							joinAction.setEnabled(true);
						}
					}
				}

				// Selecting the node, or a table whose entity is not an EntityProxy, enables
				// Create Join when there are at least two tables. A selected join reference always
				// disables it.
				if(object instanceof ViewNode && tableFiguresCount > 1) {
					joinAction.setEnabled(true);
				}
				if(object instanceof Input && tableFiguresCount > 1 ) {
					Input input = (Input) object;
					if(input.getEntity() != null && input.getEntity() instanceof EntityProxy)
						joinAction.setEnabled(false);
					else joinAction.setEnabled(true);
				}
				if(object instanceof JoinReference) {
					joinAction.setEnabled(false);
				}
				if ( readOnly ) {
					addAction(menuManager, joinAction, templatedStructuredSelection, "additions", Messages.CREATE_JOIN_XMSG, null, !readOnly);//$NON-NLS-1$
				} else {
					addAction(menuManager, joinAction, templatedStructuredSelection, "additions", Messages.CREATE_JOIN_XMSG, null);//$NON-NLS-1$				
				}
			}
			// *** Data Preview *************************************************
			if(object instanceof Input && templatedStructuredSelection.size()==1){
				Input input = (Input) object;
				// Open needs a ColumnView entity with no authoring database name that is not a
				// ColumnViewProxy. The script-entity case sets canOpen, but the check below still
				// requires a ColumnView.
				boolean canOpen = false;
				if ( input.getEntity() instanceof ColumnView && input.getEntity().getAuthoringDatabaseName() == null )
					canOpen = true; 
				else if ( getResourceAgent() instanceof FileBasedResourceAgent && input.getEntity() instanceof ScriptEntity )
					canOpen = true;

				if(input.getEntity() != null && input.getEntity() instanceof ColumnView && canOpen && !(input.getEntity() instanceof ColumnViewProxy)){


					// With a file-based resource agent the open action is built without the view
					// context. Otherwise the details viewer's context is passed as well.
					if ( getResourceAgent() instanceof FileBasedResourceAgent) { 
						ExecuteOpenCommandAction executeOpenCommandAction = new ExecuteOpenCommandAction((ColumnView)input.getEntity(), domain,getResourceAgent());
						addAction(menuManager, executeOpenCommandAction, templatedStructuredSelection,Messages.CONTENT_XTXT, Messages.OPEN_XMSG, null, true);//$NON-NLS-1$ 

					}else {
						ExecuteOpenCommandAction executeOpenCommandAction = new ExecuteOpenCommandAction((ColumnView)input.getEntity(), domain,detailsViewer.getViewContext(),getResourceAgent());
						addAction(menuManager, executeOpenCommandAction, templatedStructuredSelection,Messages.CONTENT_XTXT, Messages.OPEN_XMSG, null, true);//$NON-NLS-1$ 
					}
				}

				// Data Preview is offered only when the execution pattern allows it for this node
				// and selected table.
				boolean canDataPreview = false;
				if (object instanceof Input) {
					canDataPreview = getExecutionPattern().canDataPreview(viewNode, (Input) object);
				} else {
					canDataPreview = getExecutionPattern().canDataPreview(viewNode, null);
				}

				AddDataPreviewDelegate contentAction = new AddDataPreviewDelegate(domain, (EObject) object, getViewer().getViewContext());

				if (canDataPreview) {
					addAction(menuManager, contentAction, templatedStructuredSelection, Messages.CONTENT_XTXT, Messages.DATA_PREVIEW_XTIT,
							AbstractUIPlugin.imageDescriptorFromPlugin("com.sap.ndb.studio.bi.datafoundation", "icons/Small/ViewData.png"), true); //$NON-NLS-1$, 
				}

				//*** replace a data source ****************************************************************
				if(input.getEntity() != null && Util.isCalcView(viewer.getViewContext().getView()) && Util.isSP8UIFeatureSupported()) {
					ReplaceDataSourceAction replaceDataSourceAction = new ReplaceDataSourceAction(domain, viewer,input);
					addAction(menuManager, replaceDataSourceAction, templatedStructuredSelection, Messages.CONTENT_XTXT,Messages.REPLACE_DATA_SOURCE_XTXT, null, !readOnly);	// replace data source action   
				}
				// *** Delete an input to a viewnode
				DeleteAction deleteAction = createDeleteAction(domain);
				if(getExecutionPattern().canRemoveInput(input)){
					addAction(menuManager, deleteAction, templatedStructuredSelection, "additions", Messages.REMOVE_XMIT, //$NON-NLS-1$
							FrameworkIcons.Small.DELETE, !readOnly);
				} 
				// Highlight Related Tables is offered only in the Data Foundation join node and
				// ignores readOnly, since it only changes what is highlighted.
				if (viewNode instanceof JoinNode && viewNode.getName().equals(DATA_FOUNDATION)) {
						HighlightRelatedTablesAction displayRelatedTablesAction = new HighlightRelatedTablesAction(viewer, templatedStructuredSelection);
						addAction(menuManager, displayRelatedTablesAction, templatedStructuredSelection, "additions", Messages.HIGHLIGHT_RELATED_TABLES_XMIT, null); //$NON-NLS-1$
					}

				Input inputSelected = (Input)object;
				// In Data Foundation, Propose Tables is offered for tables, and for ColumnView
				// entities only when they are not analytic, calculation or attribute views. The
				// entry goes into the SELECT_ALL group, next to the selection actions.
				if (viewNode instanceof JoinNode && viewNode.getName().equals(DATA_FOUNDATION)){
					if (inputSelected.getEntity()instanceof ColumnView) {
						ColumnView view = (ColumnView)inputSelected.getEntity();
						if (!Util.isAnalyticView(view) && !Util.isCalcView(view) && !Util.isAttributeView(view)) {
							final AddProposeTablesAction proposeTablesAction = new AddProposeTablesAction(domain,this, inputSelected.getEntity());
							proposeTablesAction.setEnabled(true);
							addAction(menuManager, proposeTablesAction, templatedStructuredSelection, ActionFactory.SELECT_ALL.getId(), Messages.PROPOSE_TABLES_XMSG, AbstractUIPlugin.imageDescriptorFromPlugin("com.sap.ndb.studio.bi.datafoundation", "icons/Misc/propose_table.png"), !readOnly);  //$NON-NLS-1$ //$NON-NLS-2$
						}
					}
					else{
						final AddProposeTablesAction proposeTablesAction = new AddProposeTablesAction(domain,this, inputSelected.getEntity());
						proposeTablesAction.setEnabled(true);
						addAction(menuManager, proposeTablesAction, templatedStructuredSelection, ActionFactory.SELECT_ALL.getId(), Messages.PROPOSE_TABLES_XMSG, AbstractUIPlugin.imageDescriptorFromPlugin("com.sap.ndb.studio.bi.datafoundation", "icons/Misc/propose_table.png"), !readOnly);  //$NON-NLS-1$ //$NON-NLS-2$
					}


				}
			}

			// *** Properties ***************************************************************
			if (templatedStructuredSelection.size() == 1 && !(object instanceof ViewNode)){
				OpenPropertyViewAction propertyViewAction =new OpenPropertyViewAction(domain, detailsViewer);
				addAction(menuManager, propertyViewAction, templatedStructuredSelection, ActionFactory.PROPERTIES.getId(), Messages.PROPERTIES_XMSG,
						AbstractUIPlugin.imageDescriptorFromPlugin("com.sap.ndb.studio.bi.datafoundation", "icons/Misc/properties_icon.png"), !readOnly); //$NON-NLS-1$, //$NON-NLS-2$
			}

			//MultiSelection of Inputs in Join Node
			if(object instanceof Input && templatedStructuredSelection.size()>1 && viewNode instanceof JoinNode && viewNode.getName().equals(DATA_FOUNDATION)) {

				final AddProposeJoinsAction proposeJoinsAction = new AddProposeJoinsAction(domain,this);
				proposeJoinsAction.setEnabled(true);
				addAction(menuManager, proposeJoinsAction, templatedStructuredSelection, ActionFactory.SELECT_ALL.getId(), Messages.SUGGESTED_JOINS_XMSG, AbstractUIPlugin.imageDescriptorFromPlugin("com.sap.ndb.studio.bi.datafoundation", "icons/Misc/propose_join.png"), !readOnly);  //$NON-NLS-1$ //$NON-NLS-2$	   
			}

		}
	}

	/**
	 * Tests the node that contains the reference's join, ignoring case. A join whose container is
	 * not a JoinNode is never treated as a star join.
	 */
	private boolean isStarJoinNode(final JoinReference object) {
		if(object.getJoin().eContainer() instanceof JoinNode){
			return (((JoinNode)object.getJoin().eContainer()).getName().equalsIgnoreCase(STAR_JOIN));
		}
		return false;
	}

	/**
	 * In read-only mode the key is ignored completely, so the base handling is skipped too.
	 * Otherwise the shared delete action runs on the current selection before the base class
	 * handles the key.
	 */
	@Override
	protected void delKeyPressed() {
		if(readOnly) {
			return;
		}
		deleteAction.run();
		super.delKeyPressed();
	}

	/**
	 * Asynchronously reloads the given object in the viewer and reroutes the connections.
	 * @param eObject
	 */
	public void viewerRefresh(final EObject eObject) {
		Display.getCurrent().asyncExec(new Runnable() {
			@Override
			public void run() {

				DetailsEventProvider.this.detailsViewer.unloadFromUI(eObject);
				DetailsEventProvider.this.detailsViewer.loadFromModel(eObject);
				DetailsEventProvider.this.detailsViewer.routeConnections();
			}
		});

	}
	/**
	 * Delete action.
	 */
	public class DeleteAction extends AbstractActionDelegate {	

		/**
		 * Set from the view context while a join reference is deleted and read only within
		 * deleteElement.
		 */
		private ColumnView view = null;
		public DeleteAction(final TransactionalEditingDomain domain) {		
			super(domain);
			label = Messages.DELETE_XTXT;			
		} 

		/**
		 * Decides from the selection whether to ask first. A join reference sets checkToDelete,
		 * and a removable input clears it and sets proceed, so the last relevant object wins. For
		 * example, [join, table] deletes without asking, while [table, join] asks. An input fed by
		 * a node named "Data Foundation", or one the pattern will not remove, cancels the whole
		 * deletion.
		 */
		@Override
		protected void runChecked() {
			// joins need a confirmation; selected inputs are removed without asking
			final IStructuredSelection selection = getViewer().getSelection();
			boolean checkToDelete = false;
			boolean proceed = false;
			// The iterator is taken before the command and consumed in doExecute. It therefore
			// deletes exactly the selection seen here and can be walked only once. Redo replays
			// the recorded changes rather than calling doExecute again.
			final Iterator<?> selectionIterator = (Iterator<?>) selection.iterator();
			for(Object figureSelected : selection.toArray()) {
				if(figureSelected instanceof JoinReference) {
					checkToDelete = true;
				}
				if(figureSelected instanceof Input) {
					ViewNode viewNode =((Input) figureSelected).getViewNode();
					if(viewNode!= null){
						if(viewNode.getName().equals("Data Foundation")) return;
						else {
							if(getExecutionPattern().canRemoveInput((Input)figureSelected)){
								checkToDelete = false;
								proceed = true;
							} else {
								return;
							}
						}
					} else {
						checkToDelete = false;
						proceed = true;
					}
				}
			}			

			if(checkToDelete) {
				proceed = isDeletionConfirmed();
			}			

			if(proceed) {
				TransactionalEditingDomain ted = TransactionUtil.getEditingDomain((EObject) getViewer().getInput());
				// All deletions and follow-up edits run in one RecordingCommand, so a single undo
				// restores tables, joins and any restored default-node columns together.
				ted.getCommandStack().execute(new RecordingCommand(ted) {
					@Override
					protected void doExecute() {
						// delete join reference(s)
						deleteElement(selectionIterator); 
						// validate the remaining joins if join validation is enabled

						IViewContext context = getViewer().getViewContext();
						if(context !=null && getViewer().getInput() instanceof JoinNode){
						if(FeatureCompatibilityCheckerService.SP9_MODELER_FEATURES.isSupported(context.getConnection())   && context.isPerformanceEnabled()){
							JoinNode joinNode = (JoinNode) getViewer().getInput();
							EList<Join> listOfJoin = joinNode.getJoins();
							ValidateJoinDetails validateJoinDetails = new ValidateJoinDetails();
							if(Util.isCalcView(context.getView())) {

								if(!STAR_JOIN.equals(joinNode.getName()))
								{
									boolean isBothInputEntities = true;
									for (Input input : joinNode.getInputs()) {
										if ( input.getViewNode() != null || input.getEntity() instanceof ColumnView ) {
											isBothInputEntities = false;
										}
									}
									if (isBothInputEntities) {
										validateJoinDetails.performValidate(listOfJoin ,context , true);
									}
								}

							}
							else {
								validateJoinDetails.performValidate(listOfJoin, context , true);
							}
							// Feature-provider updates and the viewer reload are posted to run
							// after the current UI event, outside the running command.
							Display.getDefault().asyncExec(new Runnable() {
								public void run() {

									((ConfiguredFPWrapper)context.getFeatureProvider()).updateViewNodesonStartup(context.getView());

									if (detailsViewer.getInput() instanceof ViewNode){
										detailsViewer.unloadFromUI((ViewNode) detailsViewer.getInput());
										detailsViewer.loadFromModel((ViewNode) detailsViewer.getInput());
									}
								}
							});
						}
						}
					}

					// Ignores the label passed in, so undo and redo always show the fixed removal
					// text.
					@Override
					public void setLabel(final String label) {
						super.setLabel(Messages.CONFIRMELEMENTREMOVE_UNDO_REDO_XFLD);
					}


				});							
			}
		}


		/**
		 * Tables are removed through the diagram's delete feature for their pictogram element.
		 * Join references are edited directly in the model: mappings, join column lists and the
		 * default node.
		 */
		protected void deleteElement(Iterator<?> selectionIterator) {

			// Only the first table deletion is created with the dialog flag set, so removing
			// several tables prompts once.
			boolean showDialog = true;

			while (selectionIterator.hasNext()) {
				EObject elementToRemove = (EObject) selectionIterator.next();
				if (elementToRemove instanceof Input) {
					IFeatureProvider featureProvider = getViewer().getViewContext().getFeatureProvider();
					PictogramElement peToDelete = featureProvider.getPictogramElementForBusinessObject(elementToRemove);
					// A table has no pictogram element while its node is collapsed. The node is
					// expanded through ExpandCollapseNodeFeature, and the lookup is then repeated.
					if ( peToDelete == null ) {
						PictogramElement viewNodePE = featureProvider.getPictogramElementForBusinessObject(elementToRemove.eContainer());
						ExpandCollapseNodeFeature expandCollapseNodeFeature = new ExpandCollapseNodeFeature(featureProvider);
						if ( expandCollapseNodeFeature.canExpand(viewNodePE)) {
							expandCollapseNodeFeature.execute(new CustomContext(new PictogramElement[] {viewNodePE}));
							peToDelete  = featureProvider.getPictogramElementForBusinessObject(elementToRemove);
						}
					}
					// For a projection that is a data source, the projection's own shape is
					// deleted instead.
					if ( peToDelete == null && ( elementToRemove.eContainer() instanceof Projection) ) {
						Projection projection = (Projection)elementToRemove.eContainer();
						if ( projection.isDataSource() ) {
							peToDelete = featureProvider.getPictogramElementForBusinessObject(elementToRemove.eContainer());
						}
					}
					if ( peToDelete != null ) {
						MultiDeleteInfo multiDeleteInfo = new MultiDeleteInfo(showDialog, false, 1);
						showDialog = false;  
						DeleteContext deleteContext = new DeleteContext(peToDelete);
						deleteContext.setMultiDeleteInfo(multiDeleteInfo);
						// A table that still has no shape, or whose delete feature refuses, is
						// skipped silently.
						if (featureProvider.getDeleteFeature(deleteContext).canDelete(deleteContext)) { 
							featureProvider.getDeleteFeature(deleteContext).execute(deleteContext);
						}
					}	

				} else if (elementToRemove instanceof JoinReference) {
					boolean lastJoin = false;
					Element element = null;
					EObject viewerInput = null;
					JoinReference joinReference = (JoinReference) elementToRemove;
					Join join = joinReference.getJoin();
					// Looks for the joined column by name in the view node feeding the left input,
					// then in the one feeding the right input. When both are view nodes, the
					// right-hand match overwrites the left one. element and viewerInput are always
					// set together.
					if(((JoinReference) elementToRemove).getJoin().getLeftInput().getViewNode() != null){
						for(Element ele : ((JoinReference) elementToRemove).getJoin().getLeftInput().getViewNode().getElements()){
							if(ele.getName().equals(((JoinReference) elementToRemove).getLeftElement().getName())){
								element = ele;
								viewerInput = ((JoinReference) elementToRemove).getJoin().getLeftInput().getViewNode();
								break;
							}
						}
					}
					if(((JoinReference) elementToRemove).getJoin().getRightInput().getViewNode() != null){
						for(Element ele : ((JoinReference) elementToRemove).getJoin().getRightInput().getViewNode().getElements()){
							if(ele.getName().equals(((JoinReference) elementToRemove).getRightElement().getName())){
								element = ele;
								viewerInput = ((JoinReference) elementToRemove).getJoin().getRightInput().getViewNode();
								break;
							}
						}
					}
					
					// For left outer joins on a "Logical Join" or star join node of an analytic
					// view, the right input's mappings whose source and target names match this
					// join pair, ignoring case, are removed. For example, a join on ID = ID drops
					// the mapping ID→ID.
					if (join.eContainer() != null && (("Logical Join").equals(((ViewNode)join.eContainer()).getName()) || (STAR_JOIN).equals(((ViewNode)join.eContainer()).getName()))){
						if (Util.isAnalyticView((ColumnView)(join.eContainer().eContainer()))) {
							if (join.getJoinType() ==  ViewJoinType.LEFT_OUTER.getJoinType() && join.getRightInput() != null && join.getRightInput().getMappings().size() > 0){
								EList<AbstractElementMapping> rightInputMappings = join.getRightInput().getMappings();
								List<AbstractElementMapping> mappings = new ArrayList<AbstractElementMapping>();
								for (AbstractElementMapping mapping : rightInputMappings) {
									if (mapping instanceof InputMapping) {
										String joinLeftElement = joinReference.getLeftElement ().getName();
										String joinRightElement = joinReference.getRightElement().getName();
										String mappingSourceElement = ((InputMapping) mapping).getSourceName();
										String mappingTargetElement = ((InputMapping) mapping).getTargetName();
										if (mappingSourceElement.equalsIgnoreCase(joinLeftElement) && mappingTargetElement.equalsIgnoreCase(joinRightElement))
										{
											mappings.add(mapping);
										}
									}
								}
								rightInputMappings.removeAll(mappings);
							}
						}
					}
					view = getViewer().getViewContext().getView();
					// restore the join element to the default node
					if (getViewer().getViewContext().getExecutionPattern().cacasdeDeleteTillDefaultNode()) {
						if(viewerInput != null && view.getDefaultNode() instanceof JoinNode){
							JoinNode joinNode = (JoinNode) view.getDefaultNode();
							boolean restoreElement = true;
							// if element being deleted is part of another join then dont restore the element to defaultnode
							for (Join j : joinNode.getJoins()) {
								if ((!j.equals(join)) && (j.getLeftElementNames().contains(element.getName()) || j.getRightElementNames().contains(element.getName()))) {
									restoreElement =false;
								}

							}
							if (joinNode.getElementByName(element.getName()) !=null) {
								restoreElement =false;
							}

							if(restoreElement) {				
								Input input;
								for(Iterator<Input> inputIterator = view.getDefaultNode().getInputs().iterator();inputIterator.hasNext();){
									input = inputIterator.next();
									if(viewerInput.equals(input.getViewNode())){
										Element defaultnodeElement;
										defaultnodeElement = (Element) EcoreUtil.copy(element);
										defaultnodeElement.setName(element.getName());
										//Need to remap to the input as well//

										ElementMapping attributeMapping = TypeFactory.eINSTANCE.createElementMapping();
										attributeMapping.setSourceName(element.getName());
										attributeMapping.setTargetName(defaultnodeElement.getName());
										input.getMappings().add(attributeMapping);
										view.getDefaultNode().getElements().add(defaultnodeElement);
									}
								}
							}
						}	
					}
					// A join with one column on either side is deleted as a whole. Otherwise only
					// this pair is removed from both name lists. For example, (A,B)=(X,Y) minus
					// A=X leaves [B]=[Y], and a dynamic join is then made non-dynamic where
					// dynamic joins are supported.
					if (join.getLeftElementNames().size() == 1 || join.getRightElementNames().size() == 1) {
						lastJoin = true;
					}else{
						join.getLeftElementNames().remove(((JoinReference) elementToRemove).getLeftElement().getName());
						join.getRightElementNames().remove(((JoinReference) elementToRemove).getRightElement().getName());
						if(Util.isDynamicJoinSupported(getViewer().getViewContext()) && ((join.getLeftElementNames().size() == 1) || (join.getRightElementNames().size() == 1)) && join.isDynamic()){
							join.setDynamic(false);
						}
					}
					if(lastJoin)
						EcoreUtil.delete(((JoinReference) elementToRemove).getJoin());
					//delete join dynamically reflected in the UI.
					if (detailsViewer.getInput() instanceof JoinNode){
						JoinNode joinNode = (JoinNode) detailsViewer.getInput();
						detailsViewer.unloadFromUI(joinNode);
						detailsViewer.loadFromModel(joinNode);
					}else {
						detailsViewer.unloadFromUI(elementToRemove);
					}
				}
			}
		}
	}

	/**
	 * Three independent cases are checked in turn: dropped tables are moved; a join reference
	 * dropped on a column is re-bound to that column; columns dropped on a column figure with a
	 * button create a new join.
	 */
	@Override
	public void internalDrop(List<?> objectList, IFigure target, Point absoluteLocation) {
		if(readOnly) {
			return;
		}
		// Tables are moved by the drag delta of the drop adapter, not by the drop location.
		if (TypeSelectionHelper.getSelectedObjects(objectList, Input.class, true).size()>0) {
			MoveEntitiesAction action = new MoveEntitiesAction(TransactionUtil.getEditingDomain((EObject) getViewer().getInput()), (DetailFigureProvider) getViewer().getFigureProvider());
			action.setSelection(new StructuredSelection(objectList));
			action.setMoveDelta(getViewer().getDropTargetAdapter().getDragDropDelta());
			action.run();
		}

		// join support
		// check if target is of type column figure and the source object is of type JoinReference
		if (TypeSelectionHelper.getSelectedObjects(objectList, JoinReference.class, true).size()>0 && (target instanceof com.torvevia.bimodeler.bigf.figures.ColumnFigure)) {

			// get the element for the target column
			Element ele = (Element) getViewer().getFigureProvider().getElement(target);
			// get the relative input of the column
			final Input viewerInput = ((DetailsContentProvider)getViewer().getContentProvider()).getRelativeInput(ele, (ViewNode)getViewer().getInput());

			if(viewerInput != null){	// check if input is not equal to null

				// get the selected join in the details viewer
				for (Object object : objectList) {
					if(object instanceof JoinReference) {
						final JoinReference joinReference = (JoinReference) object;
						final Join join = joinReference.getJoin();
						final TransactionalEditingDomain editingDomain = TransactionUtil.getEditingDomain((EObject) getViewer().getInput());
						editingDomain.getCommandStack().execute(new RecordingCommand(editingDomain) {
							protected void doExecute() {
								// On a logical or star join node, dropping onto a column of the
								// first input fed by a view node first runs impact analysis on the
								// node column mapped from that source column. If the user cancels
								// the where-used dialog, doExecute returns before any change.
								if(viewerInput.getViewNode() != null && getViewer().getInput() instanceof JoinNode){
									JoinNode joinNode = (JoinNode)getViewer().getInput();
									if(("Logical Join").equals(joinNode.getName()) || STAR_JOIN.equals(joinNode.getName())){

										Element removeElement = null;
										Element leftElement = null;
										Input leftInput1 = null;
										for(Input input : joinNode.getInputs()){
											if(input.getViewNode() != null){
												leftInput1 = input;
												break;
											}
										}
										if(leftInput1 != null && leftInput1.getViewNode().getAllElements().contains(ele)){
											leftElement = ele;
										}
										if(leftElement != null){
											for(Input input : joinNode.getInputs()){
												for(AbstractElementMapping abstractElementMapping : input.getMappings()){
													if(abstractElementMapping instanceof ElementMapping){
														ElementMapping elementMapping = (ElementMapping) abstractElementMapping;
														// If several inputs map the same source name, the
														// last mapping found decides which node column is
														// checked.
														if(elementMapping.getSourceName().equals(ele.getName())){
															removeElement = joinNode.getElementByName(elementMapping.getTargetName());
														}
													}
												}
											}
											List<String> messages = new ArrayList<String>();
											if(removeElement != null){
												messages.addAll(Util.getImpactAnalysis(joinNode, removeElement, true, getViewer().getViewContext()));
											}

											if (!messages.isEmpty()) {

												MultiStatus multiStatus = new MultiStatus("com.sap.ndb.studio.view.ui", 1, Messages.REFERENCES_OF_COLUMN_BEING_USED_XMSG, null); //$NON-NLS-1$
												DeleteImpactStatusProvider deleteAdapter = new DeleteImpactStatusProvider(messages, removeElement.getName());
												multiStatus.add(deleteAdapter.getStatus());
												ErrorDialog dialog = Util.getErrorDialogWithCancel(Display.getDefault().getActiveShell(),Messages.WHERE_USED_XTXT,null,multiStatus);  
												dialog.open();
												if(dialog.getReturnCode() == IDialogConstants.CANCEL_ID){
													return; // Return if the user cancelled the operation.
												}

											}
										}
									}
								}
								// The column is swapped only when its type, mapped through
								// PrimitiveTypeSQL.getColumnStoreType, equals that of the element
								// on the other side of the join. Both sides therefore keep the
								// same column-store type, and the old name is replaced by the
								// dropped column's name.
								boolean IsjoinChanged = false;
								String oldElementName = null;
								if(join.getLeftInput().equals(viewerInput)) {
									PrimitiveTypeNative nativeTypeLeft = PrimitiveTypeSQL.getColumnStoreType(PrimitiveTypeSQL.get(joinReference.getRightElement().getInlineType().getPrimitiveType().getName()));
									PrimitiveTypeNative nativeTypeRight = PrimitiveTypeSQL.getColumnStoreType(PrimitiveTypeSQL.get(ele.getInlineType().getPrimitiveType().getName()));
									oldElementName = joinReference.getLeftElement().getName();
									if(nativeTypeLeft.equals(nativeTypeRight)){
										join.getLeftElementNames().remove(joinReference.getLeftElement().getName());
										join.getLeftElementNames().add(ele.getName());
										IsjoinChanged = true;
									}
								} else if(join.getRightInput().equals(viewerInput)) {
									PrimitiveTypeNative nativeTypeLeft = PrimitiveTypeSQL.getColumnStoreType(PrimitiveTypeSQL.get(joinReference.getLeftElement().getInlineType().getPrimitiveType().getName()));
									PrimitiveTypeNative nativeTypeRight = PrimitiveTypeSQL.getColumnStoreType(PrimitiveTypeSQL.get(ele.getInlineType().getPrimitiveType().getName()));
									oldElementName = joinReference.getRightElement().getName();
									if(nativeTypeLeft.equals(nativeTypeRight)){
										join.getRightElementNames().remove(joinReference.getRightElement().getName());
										join.getRightElementNames().add(ele.getName());
										IsjoinChanged = true;
									}
								}
								// Default-node restoration and old-column removal apply only to a
								// changed join whose target input is fed by a view node, on a
								// logical or star join node.
								if(!IsjoinChanged || viewerInput.getViewNode() == null || !(getViewer().getInput() instanceof JoinNode)){
									return;//if join is not changed then no need to continue this operation
								}
								JoinNode joinNode = (JoinNode)getViewer().getInput();

								if(!("Logical Join").equals(joinNode.getName()) && !(STAR_JOIN).equals(joinNode.getName())) return;
								Element oldElement = null;
								// Finds the column of the source view node that the join used
								// before the swap.
								for(Element element : viewerInput.getViewNode().getElements()){
									if(element.getName().equals(oldElementName)){
										oldElement = element;
										IsjoinChanged = true;
										break;
									}
								}
								ColumnView view = getViewer().getViewContext().getView();
								// When the pattern forces propagation, the old column is restored
								// into a default JoinNode as in deleteElement. Only the first
								// input fed by the same source node gets the copy and mapping.
								if (getViewer().getViewContext().getExecutionPattern().forcePropagateToDefaultNode() && view.getDefaultNode() instanceof JoinNode) {
									JoinNode node = (JoinNode) view.getDefaultNode();
									boolean restoreElement = true;
									// if element being deleted is part of another join then dont restore the element to defaultnode
									for (Join j : node.getJoins()) {
										if ((!join.equals(j)) && (j.getLeftElementNames().contains(oldElement.getName()) || j.getRightElementNames().contains(oldElement.getName()))) {
											restoreElement =false;
										}
									}

									if(restoreElement) {				
										Input input;
										for(Iterator<Input> inputIterator = view.getDefaultNode().getInputs().iterator();inputIterator.hasNext();){
											input = inputIterator.next();
											if(viewerInput.getViewNode().equals(input.getViewNode())){
												Element defaultnodeElement;
												defaultnodeElement = (Element) EcoreUtil.copy(oldElement);
												defaultnodeElement.setName(oldElement.getName());
												//Need to remap to the input as well//

												ElementMapping attributeMapping = TypeFactory.eINSTANCE.createElementMapping();
												attributeMapping.setSourceName(oldElement.getName());
												attributeMapping.setTargetName(defaultnodeElement.getName());
												input.getMappings().add(attributeMapping);
												view.getDefaultNode().getElements().add(defaultnodeElement);
												break;
											}
										}
									}
								}

								//delete old element.
								String targetName = null;
								// Removes the first mapping whose source is the dropped column's
								// name, then deletes the node column it targeted. Without such a
								// mapping, a node column with the dropped column's own name is
								// deleted.
								for(AbstractElementMapping abstractElementMapping : viewerInput.getMappings()){
									if(abstractElementMapping instanceof ElementMapping){
										ElementMapping elementMapping = (ElementMapping) abstractElementMapping;
										if(elementMapping.getSourceName().equals(ele.getName())){
											targetName = elementMapping.getTargetName();
											viewerInput.getMappings().remove(abstractElementMapping);
											break;
										}
									}
								}
								if(targetName == null)targetName =  ele.getName();
								for(Element element : joinNode.getElements()){
									if(element.getName().equals(targetName)){
										try {
											// A DataModelException is logged and not rethrown, so
											// the rest of the command still commits.
											joinNode.deleteElement(element, new BasicEList<String>());
										} catch (DataModelException e) {
											ViewUIActivator.getLogger().log(e.getMessage(), e);
										}
										break;
									}
								}

							}
							@Override
							public void setLabel(final String label) {
								super.setLabel(Messages.INTERNALDROP_UNDO_REDO_XFLD);
							}

						});
						// Runs after the command finishes. The join's node is reloaded
						// asynchronously and the moved reference is reselected.
						viewerRefresh(join.eContainer());
						getViewer().setSelection(joinReference, true);
					}
				}
			}

		}

		// Join creation by drop works only when the viewer shows a join node and every dropped
		// object is a Column, or every one is an Element.
		if(target instanceof ColumnFigureWithButton) {
			if(!(getViewer().getInput() instanceof JoinNode)){
				return;
			}
			if(TypeSelectionHelper.getSelectedObjects(objectList,Column.class,true).size() == objectList.size() || 
					TypeSelectionHelper.getSelectedObjects(objectList,Element.class,true).size() == objectList.size()){
				EObject targetElement = (EObject) getViewer().getFigureProvider().getElement(target);

				if(targetElement == null)return;

				final CreateJoinAction action = new CreateJoinAction(TransactionUtil.getEditingDomain((EObject) getViewer().getInput()));
				action.setViewer(getViewer());
				action.setColumns(TypeSelectionHelper.getSelectedObjects(objectList,EObject.class,true),Arrays.asList(targetElement));
				// The action decides whether the dropped and target columns can form a join. If
				// not, nothing changes.
				if(!action.canCreateJoin()) return;
				action.run();
				// The new reference is loaded into the viewer before it is selected, so a figure
				// exists for the selection.
				getViewer().loadFromModel(action.getJoinRef());
				getViewer().setSelection(action.getJoinRef(), true);
				//Validate Join stuff - after join creation!!
				final IViewContext context = getViewer().getViewContext();
				// The new join is validated on its own under the same conditions and
				// calculation-view rule as deletion. The viewer is then reloaded on a later UI
				// event.
				if(context != null && FeatureCompatibilityCheckerService.SP9_MODELER_FEATURES.isSupported(context.getConnection())   && context.isPerformanceEnabled()){
					Join join = action.getJoinRef().getJoin();
					JoinNode joinNode = (JoinNode) getViewer().getInput();
					if(join != null && joinNode != null) { 
						ValidateJoinDetails validateJoinDetails = new ValidateJoinDetails();
						if(Util.isCalcView(context.getView())) {
							if(!STAR_JOIN.equals(joinNode.getName()))
							{
								boolean isBothInputEntities = true;
								for (Input input : joinNode.getInputs()) {
									if ( input.getViewNode() != null || input.getEntity() instanceof ColumnView ) {
										isBothInputEntities = false;
									}
								}
								if (isBothInputEntities) {
									validateJoinDetails.performSingleJoinValidate(join ,context);
								}
							}
						} else {
							validateJoinDetails.performSingleJoinValidate(join, context);
						}
						Display.getDefault().asyncExec(new Runnable() {
							public void run() {

								((ConfiguredFPWrapper)context.getFeatureProvider()).updateViewNodesonStartup(context.getView());

								if (detailsViewer.getInput() instanceof ViewNode){
									detailsViewer.unloadFromUI((EObject) detailsViewer.getInput());
									detailsViewer.loadFromModel((EObject) detailsViewer.getInput());
								}
							}
						});

					}


				}






			}


		}



	}


	/**
	 * Each dropped object is offered to the diagram feature provider, which adds it to the shown
	 * node's container shape if it can. Added tables get the drop point stored in their layout
	 * through an undoable command. The caller's point is then moved by 15 in each direction, so
	 * tables dropped at (100,100) land at (100,100), (115,115) and (130,130).
	 */
	@Override
	public void externalDrop(List<?> objectList, IFigure target, Point absoluteLocation) {
		if(readOnly) {
			return;
		}
		for (Object object : objectList) {
			IFeatureProvider featureProvider = getViewer().getViewContext().getFeatureProvider();
			AddContext addContext = new AddContext();
			addContext.setNewObject(object);
			addContext.setTargetContainer((ContainerShape) featureProvider.getPictogramElementForBusinessObject(getViewer().getInput()));
			PictogramElement pe = featureProvider.addIfPossible(addContext);
			Object obj = featureProvider.getBusinessObjectForPictogramElement(pe);
			// Once, Table is added successfully set the position.
			if(obj instanceof Input && absoluteLocation != null){
				final Input input = (Input) obj;
				// The coordinates are copied before the point is shifted, because the command
				// reads them later.
				final int x = absoluteLocation.x;
				final int y = absoluteLocation.y;
				final TransactionalEditingDomain editingDomain = TransactionUtil.getEditingDomain(input);
				editingDomain.getCommandStack().execute(new RecordingCommand(editingDomain) {
					protected void doExecute() {
						ShapeLayoutProperties shape =input.getLayout();
						if (shape != null) {
							shape.setXCoordinate(x);
							shape.setYCoordinate(y);
						}
					}
					@Override
					public String getLabel() {
						return Messages.EXTERNALDROP_UNDO_REDO_XFLD;
					}
				});
				absoluteLocation.x = absoluteLocation.x + 15;
				absoluteLocation.y = absoluteLocation.y + 15;
				// The figure is updated from the new layout so it moves without a full reload.
				getViewer().getFigureProvider().updateFigure(input);
			}
		}		
	}


	@Override
	public DetailsViewer getViewer() {
		// The constructor only accepts a DetailsViewer, so this cast narrows the base type.
		return (DetailsViewer) super.getViewer();
	}

	/**
	 * Picks the cursor: a hand over the toggle button of a column outside a data source
	 * projection, a hand over a table header's right image, and the move cursor elsewhere on the
	 * header. For shared measures the method returns early, so the figure keeps its previous
	 * cursor.
	 */
	@Override
	protected void figureHovered(IFigure target) {
		Cursor cursor = target.getCursor();
		cursor=Cursors.ARROW;
		if (target instanceof ColumnFigureWithButton && (!(detailsViewer.getInput() instanceof Projection) || !((Projection)detailsViewer.getInput()).isDataSource())) {
			ColumnFigureWithButton c = (ColumnFigureWithButton) target;

			Element element = (Element) getViewer().getFigureProvider().getElement(c);
			// shared measures cannot be toggled
			if(Util.isSharedAttribute(element)  &&  Util.isMeasure(element))
				return;
			MouseEvent me = getMouseEvent();
			Point point = new Point(me.x, me.y);
			// The mouse point is converted from the column figure's coordinates to its parent's
			// before being tested against the button rectangle.
			c.translateToParent(point);
			if (c.getButtonRectangle().contains(point)) {
				cursor = Cursors.HAND;
			}
		}
		if (target instanceof HeaderFigure) {
			HeaderFigure headerFigure = (HeaderFigure) target;
			// A header is expected to sit directly inside a CustomTableFigure.
			CustomTableFigure tableFigure = (CustomTableFigure) headerFigure.getParent();
			MouseEvent me = getMouseEvent();
			Point pt = new Point(me.x,me.y);
			headerFigure.translateToParent(pt);
			if (tableFigure.getRightImageRectangle().contains(pt)) {
				cursor = Cursors.HAND;
			} else {
				cursor = Cursors.SIZEALL;
			}
		} 
		target.setCursor(cursor);
	}

	/**
	 * Same cursor rules as figureHovered, applied again on every move so the cursor changes when
	 * the pointer crosses the button or image.
	 */
	@Override
	protected void figureMouseMove(IFigure target) {
		Cursor cursor = target.getCursor();
		cursor=Cursors.ARROW;
		if (target instanceof ColumnFigureWithButton  &&  (!(detailsViewer.getInput() instanceof Projection) || !((Projection)detailsViewer.getInput()).isDataSource())) {
			ColumnFigureWithButton c = (ColumnFigureWithButton) target;
			Element element = (Element) getViewer().getFigureProvider().getElement(c);
			// shared measures cannot be toggled
			if(Util.isSharedAttribute(element)  &&  Util.isMeasure(element))
				return;
			MouseEvent me = getMouseEvent();
			Point point = new Point(me.x, me.y);
			c.translateToParent(point);
			if (c.getButtonRectangle().contains(point)) {
				cursor = Cursors.HAND;
			}
		}
		if (target instanceof HeaderFigure) {
			HeaderFigure headerFigure = (HeaderFigure) target;
			CustomTableFigure tableFigure = (CustomTableFigure) headerFigure.getParent();
			MouseEvent me = getMouseEvent();
			Point pt = new Point(me.x,me.y);
			headerFigure.translateToParent(pt);
			if (tableFigure.getRightImageRectangle().contains(pt)) {
				cursor = Cursors.HAND;
			} else {
				cursor = Cursors.SIZEALL;
			}
		} 
		target.setCursor(cursor);
	}

	/**
	 * A click on a column's toggle button adds or removes the column. Shared attributes are hidden
	 * or unhidden instead, and shared measures are never toggled. Columns the pattern cannot edit
	 * are ignored unless they are shared. The selected state of the figure decides the direction:
	 * an unselected column is added, a selected one is removed.
	 */
	@Override
	protected void figureClicked(IFigure target) { 
		if(readOnly) {
			return;
		}
		if (target instanceof ColumnFigureWithButton  &&  (!(detailsViewer.getInput() instanceof Projection) || !((Projection)detailsViewer.getInput()).isDataSource())) {

			ColumnFigureWithButton c = (ColumnFigureWithButton) target;
			MouseEvent me = getMouseEvent();
			Point point = new Point(me.x, me.y);
			c.translateToParent(point);
			if (c.getButtonRectangle().contains(point)) {
				Element element = (Element) getViewer().getFigureProvider().getElement(c);
				if (!getExecutionPattern().canEditElements((ViewNode) getViewer().getInput(),element) && !(Util.isSharedAttribute(element)))
					return;	

				if (Util.isSharedAttribute(element)) {
					if (Util.isMeasure(element)) {
						return;

					} else if (!c.isSelected()) {
						UnhideSharedAttribute unhideSharedAttribute = new UnhideSharedAttribute(TransactionUtil.getEditingDomain((EObject) getViewer().getInput()), getViewer());
						unhideSharedAttribute.setSelection(new StructuredSelection(element));
						unhideSharedAttribute.run();
					} else {
						HideSharedAttribute hideSharedAttribute = new HideSharedAttribute(TransactionUtil.getEditingDomain((EObject) getViewer().getInput()), getViewer());
						hideSharedAttribute.setSelection(new StructuredSelection(element));
						hideSharedAttribute.run();
					}
				} else { 

					if (!c.isSelected()) {
						AddToOutput addToOutput = new AddToOutput(TransactionUtil.getEditingDomain((EObject) getViewer().getInput()), getViewer() );
						addToOutput.setSelection(new StructuredSelection(element));
						addToOutput.run();
					} else {
						DeleteElementAction deleteElementAction = new DeleteElementAction(TransactionUtil.getEditingDomain((EObject) getViewer().getInput()), getViewer());
						deleteElementAction.setSelection(new StructuredSelection(element));
						deleteElementAction.run();
					}
				}
			}
		}
		// single mouse click so to expand and collapse the tables and columns
		if (target instanceof CustomTableFigure) { 
			CustomTableFigure tableFigure = (CustomTableFigure) target;
			MouseEvent me = getMouseEvent();
			Input input = (Input) getViewer().getFigureProvider().getElement(tableFigure);
			if (tableFigure.getRightImageRectangle().contains(new Point(me.x,me.y))) {
				if (tableFigure.getState().equals(TableFigure.TableState.COLLAPSED)) {
					ChangeTableStateAction expandAction = new ChangeTableStateAction(TableFigure.TableState.EXPANDED, tableFigure, input,  getViewer());
					expandAction.setSelection(new StructuredSelection(TypeSelectionHelper.getSelectedObjects(getViewer().getSelection(), CustomTableFigure.class, true)));
					expandAction.run();
				} else if (tableFigure.getState().equals(TableFigure.TableState.JOINSONLY)) {
					ChangeTableStateAction collapseAction = new ChangeTableStateAction(TableFigure.TableState.COLLAPSED, tableFigure, input, getViewer());
					collapseAction.setSelection(new StructuredSelection(TypeSelectionHelper.getSelectedObjects(getViewer().getSelection(), CustomTableFigure.class, true)));
					collapseAction.run();
				} else if (tableFigure.getState().equals(TableFigure.TableState.EXPANDED)) {
					ChangeTableStateAction showJoinsAction = new ChangeTableStateAction(TableFigure.TableState.JOINSONLY, tableFigure, input, getViewer());
					showJoinsAction.setSelection(new StructuredSelection(TypeSelectionHelper.getSelectedObjects(getViewer().getSelection(), CustomTableFigure.class, true)));
					showJoinsAction.run();
				}
			} 
		}
	}

	/**
	 * Double-clicking a column outside its toggle button adds it to the output when the pattern
	 * allows editing. Double-clicking a join figure opens the join action when the SP7 features
	 * are supported.
	 */
	@Override
	protected void figureDoubleClicked(IFigure target) {
		if(readOnly) {
			return;
		} 
		if (target instanceof ColumnFigureWithButton) {
			if(!(detailsViewer.getInput() instanceof Projection) || !((Projection)detailsViewer.getInput()).isDataSource()){
				ColumnFigureWithButton c = (ColumnFigureWithButton) target;
				Element element = (Element) getViewer().getFigureProvider().getElement(c);
				MouseEvent me = getMouseEvent();
				Point point = new Point(me.x, me.y);
				c.translateToParent(point);
				// Button clicks are left to figureClicked, so a double-click there does not toggle
				// the column a second time.
				if (c.getButtonRectangle().contains(point)) {
					return;
				}
				if (!getExecutionPattern().canEditElements((ViewNode) getViewer().getInput(), element))
					return;
				EObject object = (EObject) getViewer().getFigureProvider().getElement(c);

				AddToOutput addToOutput = new AddToOutput(TransactionUtil.getEditingDomain((EObject) getViewer().getInput()), getViewer());
				if (null != object) {
					addToOutput.setSelection(new StructuredSelection(object));
					addToOutput.run();
				}
			}
		} else if (target instanceof JoinFigure && Util.isSP7ModelerFeatureSupported(getViewer().getViewContext())) {
			JoinReference joinReference =  (JoinReference)getViewer().getFigureProvider().getElement(target);
			JoinAction joinAction = new JoinAction(detailsViewer, joinReference);
			joinAction.run();

		}
	}

	/**
	 * @return the execution pattern
	 */
	public IExecutionPattern getExecutionPattern() {
		// Fetched from the view context on first use and cached afterwards. Setting null makes the
		// next call fetch it again.
		if ( executionPattern == null ) {
			setExecutionPattern(getViewer().getViewContext().getExecutionPattern());
		}
		return executionPattern;
	}

	/**
	 * @param executionPattern the execution pattern
	 */
	public void setExecutionPattern(final IExecutionPattern executionPattern) {
		this.executionPattern = executionPattern;
	}

	/**
	 * Returns the list of elements that are to be selected in DetailsViewer if selection in OverView is having more elements than the
	 * elements present in DetailsViewer. Elements selected in DetailsViewer and elements which are part of Join are only returned.
	 */
	@Override
	protected List<EObject> inferEnclosingSelection(EObject element, List<EObject> selectedElements) {
		List<EObject> elementsToSelect = super.inferEnclosingSelection(element, selectedElements);
		List<IFigure> figures = ((DetailFigureProvider)detailsViewer.getFigureProvider()).getAllFigures();
		List<EObject> columnsSorted = new ArrayList<EObject>();
		for (IFigure figure : figures) {
			if (figure instanceof CustomTableFigure) {
				for(Object object : figure.getChildren()) {
					if(object instanceof ColumnFigure){
						Object obj = getViewer().getFigureProvider().getElement((IFigure)object);
						if(elementsToSelect.contains(obj)) {
							columnsSorted.add((EObject)obj);
						}
					}
				}
			}
		}	
		return columnsSorted;
	}

	private ResourceAgent getResourceAgent() {
		// Must run on the UI thread, where an active workbench window exists. Returns null when
		// the active editor is not a ViewMultiPageEditor or when there is no active page.
		IWorkbenchPage page = ViewUIActivator.getDefault().getWorkbench().getActiveWorkbenchWindow().getActivePage();
		if (null != page) {
			IEditorPart editor = page.getActiveEditor();
			if(editor instanceof ViewMultiPageEditor){
				return ((ViewMultiPageEditor)editor).getResourceAgent();
			}
		}
		return null;
	}

	protected boolean isSP7FeatureEnabled() {

		// Checked against the connection of the view context each time it is called.
		return FeatureCompatibilityCheckerService.SP7_MODELER_FEATURES.isSupported(detailsViewer.getViewContext().getConnection());
	}

	/* asks the user to confirm the removal */
	protected boolean isDeletionConfirmed () {
		// Modal yes/no question. Returns true only when the user answers Yes.
		return MessageDialog.openQuestion(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell().getShell(), Messages.CONFIRM_REMOVAL_YMSG, Messages.CONFIRM_REMOVAL_QUESTION_YMSG);
	}
}
