/*
 * Removes table type shapes and then re-lays out the shape two container levels above the removed
 * one. preRemove captures that shape while the removed shape is still attached, and postRemove
 * lays it out, so both must run, in that order, on the same instance.
 */
package com.sap.ndb.studio.afm.features;

import com.sap.ndb.studio.afm.util.AFMPropertyUtil;

import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.IContext;
import org.eclipse.graphiti.features.context.IRemoveContext;
import org.eclipse.graphiti.features.impl.DefaultRemoveFeature;
import org.eclipse.graphiti.mm.pictograms.ContainerShape;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;

public class RemoveTableTypeFeature extends DefaultRemoveFeature {
	
	private ContainerShape shapeToLayout;

	public RemoveTableTypeFeature(IFeatureProvider fp) {
		super(fp);
	}
	
	@Override
	public boolean isAvailable(IContext context) {
		// never offered as an available action
		return false;
	}
	
	@Override
	public boolean canRemove(IRemoveContext context) {
		return AFMPropertyUtil.isTableTypeShape(context.getPictogramElement());
	}
	
	@Override
	public void preRemove(IRemoveContext context) {
		super.preRemove(context);
		
		// Cleared first so that a shape saved by an earlier removal is not laid out again when the
		// current element is not a table type shape.
		shapeToLayout = null;
		PictogramElement pe = context.getPictogramElement();
		if (AFMPropertyUtil.isTableTypeShape(pe)) {
			shapeToLayout = ((ContainerShape)pe).getContainer().getContainer();
		}
	}
	
	@Override
	public void postRemove(IRemoveContext context) {
		super.postRemove(context);
		
		// layout the parent node of the removed table type
		if (shapeToLayout != null) {
			layoutPictogramElement(shapeToLayout);
		}
	}

}
