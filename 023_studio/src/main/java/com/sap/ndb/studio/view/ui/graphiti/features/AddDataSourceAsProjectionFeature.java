/*
 * Turns a dropped data source into a new projection node. It creates a view node through the view
 * node pattern and adds its shape. It then adds the dropped object into that shape as its input.
 * The node is named after the input, the name is made unique among the view's nodes, and the shape
 * is updated and selected. canAdd accepts only the diagram as target and defers the rest to
 * AddDataSourceFeature. Once setAddDataSourceAsProjectionFeatureStatus has been called, node
 * creation and view lookup use the diagram's linked business object and the node's container
 * instead.
 */
package com.sap.ndb.studio.view.ui.graphiti.features;

import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.editors.ViewEditorDiagramBehavior;
import com.sap.ndb.studio.view.ui.graphiti.FeatureProvider;

import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.IAddContext;
import org.eclipse.graphiti.features.context.IContext;
import org.eclipse.graphiti.features.context.impl.AddContext;
import org.eclipse.graphiti.features.context.impl.CreateContext;
import org.eclipse.graphiti.features.context.impl.UpdateContext;
import org.eclipse.graphiti.features.impl.AbstractAddFeature;
import org.eclipse.graphiti.mm.pictograms.ContainerShape;
import org.eclipse.graphiti.mm.pictograms.Diagram;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.swt.widgets.Display;

/**
 * Adds a data source as a new projection node. Whether it can be added is
 * decided by {@link AddDataSourceFeature}.
 */
public class AddDataSourceAsProjectionFeature extends AbstractAddFeature {

  // Test to be used to mock the AddDataSourceAsProjectionFeature to avoid failure due to update and ViewEditor issue
  boolean mockedAddDataSourceAsProjectionFeatureStatus = false;
  
	public AddDataSourceAsProjectionFeature(IFeatureProvider fp) {
		super(fp);
		
	}
	
	 /**
	  * Switches this instance to the mocked path for good; nothing resets the flag.
	  */
	 public void setAddDataSourceAsProjectionFeatureStatus() {
		    mockedAddDataSourceAsProjectionFeatureStatus = true;
		 }
 

	@Override
	public boolean canAdd(IAddContext context) {
		if (context.getTargetContainer() instanceof Diagram) {
			final AddDataSourceFeature addDataSourceFeature = new AddDataSourceFeature(getFeatureProvider());
			return addDataSourceFeature.canAdd(context);
		}
		return false;
	}

	@Override
	public PictogramElement add(IAddContext context) {
		
		// Save old value of the newObject and targetContainer
		// as it will be overwritten
		final Object obj = context.getNewObject();
		final ContainerShape targetContainer = context.getTargetContainer();
		
		// add node to the data model
		final CreateContext createContext = new CreateContext();
		// The new node is created at the drop coordinates on the diagram.
		createContext.setTargetContainer(getDiagram());
		createContext.setX(context.getX());
		createContext.setY(context.getY());
		
		ViewNode bo = null;
		
		if(!mockedAddDataSourceAsProjectionFeatureStatus) {
			// The pattern's create returns an array whose first element is the new node.
			bo = ((ViewNode)((FeatureProvider)getFeatureProvider())
					.getViewNodePattern()
					.create(createContext)[0]);
		} else {
			// The mocked path swaps in a fresh AddContext, so the node is added without the drop
			// coordinates or target container.
			bo = (ViewNode) getDiagram().getLink().getBusinessObjects().get(0);
			AddContext addContext = new AddContext();
			context = addContext;
		}
		
		((AddContext)context).setNewObject(bo);
		getFeatureProvider().addIfPossible(context);
		// The new node's shape is read back from the feature provider's direct editing info after
		// the add.
		final ContainerShape containerShape = (ContainerShape) getFeatureProvider()
				.getDirectEditingInfo().getMainPictogramElement();
		
		((AddContext)context).setNewObject(obj);
		((AddContext)context).setTargetContainer(containerShape);
		
		// With the dropped object restored and the node shape as container, addIfPossible adds the
		// data source as the node's input; the target parameter is not used.
		createAndAddInput(context, containerShape);

		// The input just added is expected to be the node's first input.
		final Input input = (Input)bo.getInputs().get(0);
		// set name of the node after the input name
		int j = 0;
		// Example: an input named "S"."T" splits on dots into ["\"S\"", "\"T\""], and stripping
		// quotes from the last part gives T.
		String[] name = input.getName().split("\\."); //$NON-NLS-1$
		
		// to strip schema name
		String inputName = name[name.length-1];
		inputName = inputName.replace("\"", ""); //$NON-NLS-1$ //$NON-NLS-2$
		// After stripping schema name, check for duplicate node name and proceed accordingly
		bo.setName(inputName);
		String uniqueName = bo.getName();
		ColumnView view = null;
		
		if(!mockedAddDataSourceAsProjectionFeatureStatus) {
			view = (ColumnView) getFeatureProvider().getBusinessObjectForPictogramElement(getDiagram());			
		} else {
			view = (ColumnView) bo.eContainer();
		}
		final int len = view.getViewNodes().size();
		// check node name for duplicate
		for(int i=0; i<len; i++){
		
			final ViewNode viewNode = view.getViewNodes().get(i);
			if(bo != viewNode){
				if(viewNode.getName().equals(uniqueName)){
					uniqueName = inputName + "_" + ++j; //$NON-NLS-1$
					i = -1;
				}
			}
		}
		bo.setName(uniqueName);
		UpdateContext updateContext = new UpdateContext(containerShape);
		getFeatureProvider().updateIfPossible(updateContext);
		
		// Selection happens only for drops onto the diagram. Display.getCurrent() is null off the
		// UI thread, so this branch needs to run on it.
		if (targetContainer != null && (targetContainer instanceof Diagram)) {		   
	    Display.getCurrent().asyncExec(new Runnable() {
				
			@Override
			public void run() {

				getDiagramBehavior().select(containerShape);
			}
		});
		}
		return containerShape;
	}

	private void createAndAddInput(IAddContext context, ContainerShape target) {
		getFeatureProvider().addIfPossible(context);
	}

	@Override
	public boolean isAvailable(IContext context) {
		// Hidden when the view context's execution pattern forbids creating operations.
		if(!getDiagramBehavior().getViewContext()
				.getExecutionPattern()
				.canCreateOperations(null)){
			return false;
		}
		
		return super.isAvailable(context);
	}

	@Override
	protected ViewEditorDiagramBehavior getDiagramBehavior() {
		return (ViewEditorDiagramBehavior)super.getDiagramBehavior();
	}
}
