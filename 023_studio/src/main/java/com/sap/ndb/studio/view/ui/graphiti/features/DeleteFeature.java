package com.sap.ndb.studio.view.ui.graphiti.features;

import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.type.AbstractElementMapping;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.ElementMapping;
import com.sap.ndb.studio.model.data.type.TypeFactory;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.Join;
import com.sap.ndb.studio.view.model.view.JoinNode;
import com.sap.ndb.studio.view.model.view.Projection;
import com.sap.ndb.studio.view.model.view.Union;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.editors.ViewEditorDiagramBehavior;
import com.sap.ndb.studio.view.ui.graphiti.DiagramTypeProvider;
import com.sap.ndb.studio.view.ui.util.Util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.IRemoveFeature;
import org.eclipse.graphiti.features.context.IContext;
import org.eclipse.graphiti.features.context.ICustomContext;
import org.eclipse.graphiti.features.context.IDeleteContext;
import org.eclipse.graphiti.features.context.IMultiDeleteInfo;
import org.eclipse.graphiti.features.context.IRemoveContext;
import org.eclipse.graphiti.features.context.impl.DeleteContext;
import org.eclipse.graphiti.features.context.impl.LayoutContext;
import org.eclipse.graphiti.features.context.impl.MultiDeleteInfo;
import org.eclipse.graphiti.features.context.impl.RemoveContext;
import org.eclipse.graphiti.features.custom.ICustomFeature;
import org.eclipse.graphiti.mm.pictograms.Anchor;
import org.eclipse.graphiti.mm.pictograms.CompositeConnection;
import org.eclipse.graphiti.mm.pictograms.Connection;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.mm.pictograms.Shape;
import org.eclipse.graphiti.ui.features.DefaultDeleteFeature;
import org.eclipse.swt.widgets.Display;

/**
 * This class is responsible for deleting view input and view node.
 */
public class DeleteFeature extends DefaultDeleteFeature implements ICustomFeature  {

   
	
	/**
	 * Constructor
	 * @param fp
	 */
	public DeleteFeature( IFeatureProvider fp ) {
		super( fp );
	}
	
	/**
	 * Return true if {@link ViewNode} or {@link Input} can be deleted, 
	 * depending on the view type
	 */
	@Override
	public boolean canDelete( IDeleteContext context ) {
		//Get the selected business object
		Object bo = getFeatureProvider().getBusinessObjectForPictogramElement(context.getPictogramElement());
		//If the delete operation is invoked on view node.
		if( bo instanceof ViewNode) {
			if( getDiagramBehavior().getViewContext().getExecutionPattern().canDelete((ViewNode)bo) ){
				return true;
			} else {
				return false;
			}
		} else if( bo instanceof Input) {
			//If the delete operation is invoked on an input.
			if( getDiagramBehavior().getViewContext().getExecutionPattern().canRemoveInput((Input)bo) ){
				return true;
			} else {
				return false;
			}
			
		} 
		return false;
	}
	
	@Override
	public String getImageId() {
		return "IMG_TOOL_DELETE";
	}
	
	/**
	 * Every selected element must pass canDelete, and one refusal disables the whole action. An
	 * empty selection leaves canDelete false, so nothing is offered.
	 */
	public boolean canExecute( ICustomContext context ) {
		PictogramElement[] pe = context.getPictogramElements();
		boolean canDelete = false;
		for( int i = 0; i < pe.length; i++) {		
			DeleteContext deleteContext = new DeleteContext( pe[i] );
			canDelete = canDelete(deleteContext);
			if( ! canDelete ) {
				return false;
			}
		}
		return canDelete;
	}

	public void execute( ICustomContext context ) {
		PictogramElement[] pe = context.getPictogramElements();
		// One shared info object (show dialog, not cancelled, element count) lets a single
		// confirmation or a single cancel apply to the whole batch.
		IMultiDeleteInfo multiDeleteInfo = new MultiDeleteInfo(true, false, pe.length );
		boolean multiElements = pe.length > 1;
		for (int i = 0; i < pe.length; i++) {
			DeleteContext deleteContext = new DeleteContext( pe[i] );
			// It is attached only for two or more elements, so a single element goes through the
			// single-delete confirmation in delete().
			if (multiElements) {
				deleteContext.setMultiDeleteInfo(multiDeleteInfo);
			}
			
			delete(deleteContext);
		}
		if(getDiagramBehavior().canUpdateMessageHeader() && getDiagramBehavior().getViewContext() != null ) {
			getDiagramBehavior().getViewContext().updateMessageHeader();
		}
	}

	@Override
	public void delete( IDeleteContext context ) {
		setDoneChanges(false);

		IMultiDeleteInfo multiDeleteInfo = context.getMultiDeleteInfo();
		
		// An earlier element in the same batch was refused, so every later element is skipped.
		if (multiDeleteInfo != null
				&& multiDeleteInfo.isDeleteCanceled()) {
			// nothing to do because as the user has cancelled the deletion of
			// one
			// of the elements we will cancel the whole bulk deletion without
			// further questions
			return;
		}
			
		PictogramElement pe = context.getPictogramElement();

		Object[] businessObjectsForPictogramElement = getAllBusinessObjectsForPictogramElement(pe);
		if (businessObjectsForPictogramElement != null
				&& businessObjectsForPictogramElement.length > 0) {
			// Confirmation is asked only when the element has business objects; otherwise the
			// removal proceeds without a dialog.
			if (multiDeleteInfo == null) {
				if (getUserDecision(context) == false) {
					return;
				}
			} else {
				// multi delete
				if (multiDeleteInfo.isShowDialog()) {
					boolean okPressed = getUserDecision(context);
					if (!okPressed) {
						// Marking the shared info cancelled makes the following elements of the
						// batch return at the check above.
						multiDeleteInfo.setDeleteCanceled(true);
						return;
					} else {
						// all the elements are to be deleted so we don't have
						// to ask any more
						multiDeleteInfo.setShowDialog(false);
					}
				}
			}
		}

		// Runs before the pictogram is removed, because it still looks up pictogram elements and
		// connections of the live diagram.
		preDelete(context );

		// determine business objects from composite connection children
		if (pe instanceof CompositeConnection) {
			// Combines the business objects of all child connections with the composite's own,
			// each object only once.
			List<Object> compositeChildConnectionsBOs = collectCompositeConnectionsBOs((CompositeConnection) pe);
			for (Object object : businessObjectsForPictogramElement) {
				if (!compositeChildConnectionsBOs.contains(object)) {
					compositeChildConnectionsBOs.add(object);
				}
			}
			businessObjectsForPictogramElement = compositeChildConnectionsBOs
					.toArray(new Object[compositeChildConnectionsBOs.size()]);
		}
		
		/**
		 * For an input the remove feature is triggered
		 * on its containing pictogram element. 
		 */
		Object bo = this.getFeatureProvider().getBusinessObjectForPictogramElement(pe);
		if(bo instanceof Input) {
			// The remove feature works on the input's containing pictogram element, not on the
			// input's own shape.
			pe = (PictogramElement) pe.eContainer();
		}
		IRemoveContext rc = new RemoveContext(pe); 
		IFeatureProvider featureProvider = this.getFeatureProvider(); 
		IRemoveFeature removeFeature = featureProvider.getRemoveFeature(rc); 
		if (removeFeature != null) { 
			removeFeature.remove(rc); 
			setDoneChanges(true); 
		}


		// Model objects are deleted after the graphics are removed. Inputs go through the
		// deleteBusinessObject override below.
		deleteBusinessObjects(businessObjectsForPictogramElement);
		postDelete(context);
	}

	private List<Object> collectCompositeConnectionsBOs( CompositeConnection composite) {
		List<Object> result = new ArrayList<Object>();
		for (Connection childConnection : composite.getChildren()) {
			Object[] allBusinessObjectsForChildConnection = getAllBusinessObjectsForPictogramElement(childConnection);
			for (Object object : allBusinessObjectsForChildConnection) {
				if (!result.contains(object)) {
					result.add(object);
				}
			}
		}
		return result;
	}
	
	
	/**
	 * Check if the delete context is instance of ICustomContext
	 */
	public boolean canExecute( IContext context ) {
		// Custom contexts from the context menu use the multi-selection path; others use the
		// standard delete.
		if( context instanceof ICustomContext ) {
			return canExecute( (ICustomContext) context );
		}
		return super.canExecute(context);
	}
	
	public void execute( IContext context ) {
		if( context instanceof ICustomContext ) {
			execute( (ICustomContext) context );
		} else {
			super.execute(context);
			// The message header is refreshed after the standard delete too, but only when a view
			// context exists.
			if( getDiagramBehavior().canUpdateMessageHeader() && getDiagramBehavior().getViewContext() != null ) {
				getDiagramBehavior().getViewContext().updateMessageHeader();
			}
		}
	}
	
	/**
	 * Override this method to handle the 
	 * logic to delete input. 
	 */
	protected void deleteBusinessObject(Object bussinessObject) {
		PictogramElement viewNodePE = null;
		ViewNode viewNode = null;
		if (bussinessObject instanceof Input) {
			Input input = (Input) bussinessObject;
			viewNode = (ViewNode) input.eContainer();
			// explicitly layout the input nodes once the removal of input is complete.
			viewNodePE = this.getFeatureProvider().getPictogramElementForBusinessObject(viewNode);
			/*
			 * The actual implementation starts from here. 
			 * The below check has been done to identify if the input
			 * node to be removed is from {@link Union} node. If 
			 * yes, then the related elements inside the input node
			 * is not deleted as it will lead to adverse results.
			 */
			if( bussinessObject instanceof Input ) {
				// Union inputs keep the node's elements; only the input itself is dropped.
				if( ! inputBelongsToUnionView(input) ) {
					deleteReferenceElementsOfInput(input);
				}
				/**
				 * Disabling auto update while the input is removed 
				 */
				((DiagramTypeProvider)(this.getFeatureProvider().getDiagramTypeProvider())).
						setAutoUpdateAtRuntime(false);
				viewNode.getInputs().remove(input);
			}
			
			// The parent node's remaining inputs are laid out again after this input is gone.
			this.getFeatureProvider().layoutIfPossible(new LayoutContext(viewNodePE));
		} else {
			super.deleteBusinessObject(bussinessObject);
		}
	}

	/**
	 * This method is used to remove the input nodes associated to the removed node or element. 
	 * @param context
	 */
	public void preDelete(IDeleteContext context )
	{
		PictogramElement pe = context.getPictogramElement();
		Object businessObject = this.getBusinessObjectForPictogramElement(pe);

		if (businessObject != null && businessObject instanceof Input) {
			Input input = (Input) businessObject;
			
			// The parent node is selected asynchronously, so the selection happens after the
			// current deletion has finished.
			final PictogramElement container = getFeatureProvider().getPictogramElementForBusinessObject(input.eContainer());
			
			/**
			 * for selection the selection of parent particular 
			 * pictogram is required. 
			 */
			Display.getDefault().asyncExec( new Runnable() {
				
				@Override
				public void run() {
					getDiagramBehavior().select(container);
				}
			});
			
			/**
			 * In case the innerNode is removed, then the input connection 
			 * to the removeInput is also to be removed coz. automatically 
			 * innerNode inputs will be displayed based on the co-ordinates
			 * stored during the creation of innerNode and the relation is 
			 * determined automatically. In this case there will be no dangling 
			 * connections in the flow graph and this is to avoided. 
			 * If innerNode1 and innerNode2 was connected by input Node i.e., 
			 * innerNode3 on the removal of innerNode1, one of the relation will be 
			 * dead. 
			 */
			if( input.getViewNode() != null ) {
				ViewNode parentNode = (ViewNode) input.eContainer();

				PictogramElement picElem = getFeatureProvider().getPictogramElementForBusinessObject(parentNode);
				Connection connectionToRemove = null;
				if (picElem != null && picElem instanceof Shape) {
					Shape shape = (Shape) picElem;
					for (Anchor anchor : shape.getAnchors()) {
						for (Connection connection : anchor.getIncomingConnections()) {
							// Connections without a start anchor have no source node and are
							// skipped.
							if( connection.getStart() == null ) {
								continue;
							}
							PictogramElement startPe = connection.getStart().getParent();
							Object startObj = getBusinessObjectForPictogramElement(startPe);
							if( startObj instanceof ViewNode ) {
								// Only the first incoming connection from the input's source node
								// is removed.
								if( startObj.equals(input.getViewNode())) {
									connectionToRemove = connection;
									break;
								}
							}
						}
						if (connectionToRemove != null) {
							break;
						}
					}

					if (connectionToRemove != null) {
						IRemoveContext rc = new RemoveContext(connectionToRemove); 
						IFeatureProvider featureProvider = this.getFeatureProvider(); 
						IRemoveFeature removeFeature = featureProvider.getRemoveFeature(rc); 
						if (removeFeature != null) { 
							removeFeature.remove(rc); 
						}
					}
				}
				
			}
		} else if( businessObject instanceof ViewNode ) {
			//If view node is deleted then the inputs referring to the viewnode 
			//is to be removed. 
			ViewNode viewNode = (ViewNode) businessObject;
			// Assumes every ViewNode is contained directly in a ColumnView.
			ColumnView columnView = (ColumnView) viewNode.eContainer();
			// Looked up now, while the model is intact, and selected later on the UI thread.
			final PictogramElement container = getFeatureProvider().getPictogramElementForBusinessObject(columnView.getDefaultNode());
			
			for( ViewNode viewNodeItr : columnView.getViewNodes() ) {
				// Copied to an array because deleteBusinessObject removes the input from this
				// list, which would otherwise change the list during iteration.
				Input[] inputs = (Input[]) viewNodeItr.getInputs().toArray(new Input[viewNodeItr.getInputs().size()]);
				for( int i = 0; i < inputs.length; i++ ) {
					Input input = inputs[i];
					if( input.getViewNode() != null ) {
						if( input.getViewNode().equals(viewNode)) {
							deleteBusinessObject(input);
						}
					}
					
				}
			}
			/**
			 * for selection the selection of parent particular 
			 * pictogram is required. 
			 */
			Display.getDefault().asyncExec( new Runnable() {
				
				@Override
				public void run() {
					getDiagramBehavior().select(container);
				}
			});
			
			return;
		}
	}
	
	
	
	/**
	 * Asks user for deletion of a business object an shows a message dialog.
	 * 
	 * @param context the delete context
	 * @return <code>true</code> if user has confirmed the dialog
	 */
	protected boolean getUserDecision(IDeleteContext context )
	{
		Object bo = getFeatureProvider().getBusinessObjectForPictogramElement(context.getPictogramElement());
		//If the selected object is projection datasource no recommendation will be given.
		if(bo instanceof Projection){
			// A projection that is a data source is deleted without any confirmation.
			if(((Projection)bo).isDataSource()){
				return true;
			}
		}
		// Inputs outside a Union get a dialog listing the affected elements; everything else gets
		// the generic one.
		if(  bo instanceof Input &&  ! inputBelongsToUnionView((Input)bo)   ) {
			return getUserDecisionForInput((Input)bo, context);
		} else {
			// generic confirmation
			return Util.getUserDecision();
		}
		
	}

	/**
	 * The actual implementation of deletion of elements in
	 * an INNER join against unmapped elements is implemented here. 
	 * For left outer join , attribute propagation can be avoided. 
	 * @param input
	 */
	private void deleteReferenceElementsOfInput(Input input) {		
		//Whether the deletion is cascaded up to the default node depends on the execution pattern.
		boolean propagate = getDiagramBehavior().getViewContext().getExecutionPattern().cacasdeDeleteTillDefaultNode();
		removeInput(input, propagate);
		
	}

	private boolean getUserDecisionForInput(Input input,
			IDeleteContext context) {
		
		ViewNode viewNode = (ViewNode) input.eContainer();
		//Identify the elements mapped to input
		ArrayList<Element> elementsToRemove = new ArrayList<Element>();

		// With select-all and an entity, every entity element counts as affected. Otherwise only
		// node elements whose name equals some mapping's target name count.
		if( input.isSelectAll() && input.getEntity()!= null )
		{
			Entity entity = input.getEntity();
			elementsToRemove.addAll(entity.getElements());
		}
		else
		{
		for( Element element : viewNode.getElements() )
		{
			for( AbstractElementMapping abstractElementMapping : input.getMappings() )
			{
				if(abstractElementMapping.getTargetName().equals(element.getName()) )
				{
					elementsToRemove.add(element);
					// Stops at the first matching mapping, so an element is listed at most once.
					break;
				}
			}
		}
		}
		
		// With no affected elements there is nothing specific to show, so the generic confirmation
		// is used.
		if( elementsToRemove.size() == 0 ) {
			return Util.getUserDecision();
		} else {
			//Whether the deletion is cascaded up to the default node depends on the execution pattern.
			boolean propagate = getDiagramBehavior().getViewContext().getExecutionPattern().cacasdeDeleteTillDefaultNode();
			return Util.getUserDecision(viewNode, elementsToRemove, propagate, getDiagramBehavior().getViewContext());
		}
	}
	

	
	
	private void removeInput(Input input, boolean propagate) {
		ViewNode viewNode = (ViewNode) input.eContainer();
		//Identify the elements mapped to input
		ArrayList<Element> elementsToRemove = new ArrayList<Element>();

		if( input.isSelectAll()  && input.getEntity()!= null )
		{
			Entity entity = input.getEntity();
			elementsToRemove.addAll(entity.getElements());
		}
		else
		{
			for( Element element : viewNode.getElements() )
			{
				for( AbstractElementMapping abstractElementMapping : input.getMappings() )
				{
					if(abstractElementMapping.getTargetName().equals(element.getName()) )
					{
						elementsToRemove.add(element);
						break;
					}
				}
			}
		}
		
		// Dependent elements are removed before the joins that use this input are dropped.
		Util.removeRelatedElements( viewNode, elementsToRemove, propagate, false, getDiagramBehavior().getViewContext());
		
		//Join should be removed.
		if( viewNode instanceof JoinNode ) {
			JoinNode joinNode = (JoinNode) viewNode;
			ColumnView view = (ColumnView) joinNode.eContainer();
			// The iterator is used so joins can be removed while the list is being walked.
			final Iterator<Join> joinIterator = joinNode.getJoins().iterator();
			while( joinIterator.hasNext() )
			{
				Join join = joinIterator.next();				
				if( join.getRightInput().equals(input) )
				{	
					//===============================
					//restore source node element
					//===============================
					//we also need to check: the projection it belongs to does not have a join for this element
					if( propagate && join.getLeftInput().getViewNode() != null && view!=null)
					{
						ViewNode node = join.getLeftInput().getViewNode();
						for( String elementName : join.getLeftElementNames())
						{
							Element element = node.getElementByName(elementName);
							if( element != null && view.getDefaultNode() instanceof JoinNode )
							{
								//1. make sure that it is not mapped in default node.
								//	this happens, when sub node propagates to final node, then user remove 
								//	the final node input containing the element, then the element should not be restored in final node. 
								//2. make sure all join involving 1) node and 3) this element has been removed.
								//	this happens, when user remove the join partly before remove input.
								boolean restoreElement = true;
								// The element is restored only if no other join of the default
								// node names it on either side.
								for( Join j: ((JoinNode)view.getDefaultNode()).getJoins()  )
								{
									if( ! join.equals(j) )
									{
										if( 
												j.getLeftElementNames().contains(element.getName()) 
												||j.getRightElementNames().contains(element.getName()) )
										{
											restoreElement = false;
											break;
										}
									}
								}
								if( restoreElement )
								{
									//restore it in final node, as it is really removed from final node.
									//since the left element may be from sub projection node, the combination of element name and join left input
									//should exist in final elements.
									for( Input i : view.getDefaultNode().getInputs()   )
									{
										// Restores the element only through default-node inputs
										// that read from the join's left node, adding a same-name
										// mapping (source equals target) and a copied element.
										if( node.equals(i.getViewNode() ) )
										{
											// A deep copy, so the source node keeps its own
											// element.
											Element defaultnodeElement = (Element)EcoreUtil.copy(element);
											defaultnodeElement.setName(element.getName());
											
											ElementMapping attributeMapping = TypeFactory.eINSTANCE.createElementMapping();
											attributeMapping.setSourceName(element.getName());
											attributeMapping.setTargetName(defaultnodeElement.getName());
											i.getMappings().add( attributeMapping );
											
											view.getDefaultNode().getElements().add(defaultnodeElement);
										}
									}
								}
							}
						}
					}
					
					
					
					joinIterator.remove();
				}
				else if ( join.getLeftInput().equals(input) )
				{
					//===============================
					//restore target node element
					//===============================
					//nothing to restore since the target node element is still there.
					
					joinIterator.remove();
				}
			}
		}
	}
	
	@Override
	public boolean isAvailable(IContext context) {
		// In a custom context, the action is available exactly when it can execute.
		if( context instanceof ICustomContext ) {
			return canExecute( (ICustomContext) context );
		}
		return super.isAvailable(context);
	}
	
	private boolean inputBelongsToUnionView(Input input){
		if( input.eContainer() != null ) {
			if( input.eContainer()  instanceof Union ) {
				return true;
			}
		}
		return false;
	}
	
	public void postDelete(IDeleteContext ctx) {
		// Display.getCurrent is non-null only on the UI thread, so this must be called from it.
		// Auto update is re-enabled after every delete, not just input removals.
		Display.getCurrent().asyncExec( new Runnable() {

			@Override
			public void run() {
				((DiagramTypeProvider)(getFeatureProvider().getDiagramTypeProvider())).
						setAutoUpdateAtRuntime(true);
			}
		});
		
		
	}
	
	 @Override
	protected ViewEditorDiagramBehavior getDiagramBehavior() {
		// Assumes the editor always supplies a ViewEditorDiagramBehavior.
		return (ViewEditorDiagramBehavior) super.getDiagramBehavior();
	}
}
