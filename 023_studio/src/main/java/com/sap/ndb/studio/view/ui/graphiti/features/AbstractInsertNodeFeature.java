/*
 * Base for context features that insert a new view node either on a connection carrying an Input
 * or on a data-source input shape. isAvailable inspects the first selected pictogram element and
 * records which case applies in isInsertNodeOnInput. createCustomContext relies on that flag to
 * cast the element, so isAvailable must run before insertNode or insertNodeOnInput. Subclasses
 * create the node and then call one of those two methods. Each one runs InsertNodeFeature or
 * DropOnNodeInputFeature with a context that holds the selected element and the new node's shape.
 */
package com.sap.ndb.studio.view.ui.graphiti.features;

import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.util.Util;

import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.IContext;
import org.eclipse.graphiti.features.context.ICustomContext;
import org.eclipse.graphiti.features.context.impl.CreateContext;
import org.eclipse.graphiti.features.context.impl.CustomContext;
import org.eclipse.graphiti.features.custom.AbstractCustomFeature;
import org.eclipse.graphiti.mm.pictograms.Connection;
import org.eclipse.graphiti.mm.pictograms.ContainerShape;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;

public abstract class AbstractInsertNodeFeature extends
		AbstractCustomFeature {

	/**
	 * Filled by createContext(ICustomContext) with the diagram and the click coordinates; null
	 * until that method runs.
	 */
	protected CreateContext createContext;
	
	/**
	 * Set only by isAvailable; it stays at its last value when a shape fails the check.
	 */
	private boolean isInsertNodeOnInput = false;
	
	public AbstractInsertNodeFeature(IFeatureProvider fp) {
		super(fp);
	}

	/**
	 * Returns <b>true</b>, if feature is available (selected) on a connection
	 * (node input) or on a shape whose input refers to a column view or an
	 * entity. Otherwise <b>false</b> is returned.
	 */
	@Override
	public boolean isAvailable(IContext context) {
		if (context instanceof ICustomContext) {
			
			// check connection
			PictogramElement pe = ((ICustomContext) context).getPictogramElements()[0];
			if (pe instanceof Connection) {
				this.isInsertNodeOnInput = false;
				// A connection qualifies only when its first business object is an Input whose
				// source node is not the default node.
				return (pe.getLink().getBusinessObjects().get(0) instanceof Input &&
						!Util.isDefaultNode(((Input)pe.getLink().getBusinessObjects().get(0)).getViewNode()));
			} else {
				// check shape of the data source input
				if(pe.getLink().getBusinessObjects().get(0) instanceof Input && 
						(((Input)pe.getLink().getBusinessObjects().get(0)).getEntity() instanceof ColumnView ||
							((Input)pe.getLink().getBusinessObjects().get(0)).getEntity() instanceof Entity)){
					this.isInsertNodeOnInput = true;
					return true;
				}
			}
		}
		return false;
	}

	@Override
	public boolean canExecute(ICustomContext context) {
		// Always true; whether the feature is offered is decided by isAvailable.
		return true;
	}

	@Override
	public abstract String getImageId();
	
	@Override
	public abstract void execute(ICustomContext ctx);
	
	protected void createContext(ICustomContext context){
		this.createContext = new CreateContext();
		this.createContext.setTargetContainer(getDiagram());
		this.createContext.setX(context.getX());
		this.createContext.setY(context.getY());
	}

	/**
	 * Insert new node to the graphical model for which the feature
	 * is requested inside a user context.
	 */
	protected void insertNode(ICustomContext context, ViewNode viewNode){
		// The selected connection and the new node's shape are passed on in a fresh context.
		final CustomContext customContext = createCustomContext(context, viewNode);
		
		final InsertNodeFeature insertNodeFeature = new InsertNodeFeature(getFeatureProvider());
		insertNodeFeature.execute(customContext);
	}
	
	/**
	 * Insert new node on the input for which the feature
	 * is requested inside a user context.
	 */
	protected void insertNodeOnInput(ICustomContext context, ViewNode viewNode){
		
		final CustomContext customContext = createCustomContext(context, viewNode);
		
		final DropOnNodeInputFeature dropNodeFeature = new DropOnNodeInputFeature(getFeatureProvider());
		dropNodeFeature.execute(customContext);
	}
	
	/**
	 * The selected element goes first in the array and the new node's pictogram element second.
	 * The cast throws if the flag from isAvailable does not match the element's actual type.
	 */
	private CustomContext createCustomContext(ICustomContext context, ViewNode viewNode){
		PictogramElement pe = null;
		if(!this.isInsertNodeOnInput) {
			pe = (Connection) context.getPictogramElements()[0];
		} else {
			pe = (ContainerShape) context.getPictogramElements()[0];
		}
		PictogramElement newNodePictogramElement = getFeatureProvider().getPictogramElementForBusinessObject(viewNode);
		CustomContext customContext = new CustomContext(new PictogramElement[]{pe, newNodePictogramElement});
		
		return customContext;
	}

	public boolean isInsertNodeOnInput() {
		return isInsertNodeOnInput;
	}
}
