/*
 * Supplies the navigator tree with children, parents, icons and labels for data-model elements.
 * Structure comes from the shared DataModel tree, and any object outside the handled types falls
 * back to the base WorkbenchAdapter. Icons and labels are chosen by testing the object against the
 * element interfaces in a fixed order. The deferred-adapter methods report every object as a
 * possible container and give no scheduling rule.
 */
package com.sap.ndb.studio.navigator;

import com.sap.ndb.studio.datamodel.IContainer;
import com.sap.ndb.studio.datamodel.IElement;
import com.sap.ndb.studio.datamodel.IFolder;
import com.sap.ndb.studio.datamodel.ILink;
import com.sap.ndb.studio.datamodel.IRoot;
import com.sap.ndb.studio.datamodel.ISAPInstance;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.ISAPSystemClosed;
import com.sap.ndb.studio.datamodel.controler.DataModel;
import com.sap.ndb.studio.datamodel.manager.SAPInstanceObject;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.navigator.i18n.Messages;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.jobs.ISchedulingRule;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.model.WorkbenchAdapter;
import org.eclipse.ui.progress.IDeferredWorkbenchAdapter;
import org.eclipse.ui.progress.IElementCollector;

public class NavigatorWorkbenchAdapter extends WorkbenchAdapter implements IDeferredWorkbenchAdapter { 
	
	/**
	 * Default constructor
	 * 
	 */
	public NavigatorWorkbenchAdapter() {
		super();
	}

	/**
	 * 
	 * @see org.eclipse.ui.model.WorkbenchAdapter#getChildren(java.lang.Object)
	 */
	public Object[] getChildren(Object object) {
		if (object instanceof IContainer) {
			// Children come from the global DataModel tree, not from the container object, and are
			// turned into the array the viewer expects.
			return DataModel.getTree().getChildren((IContainer)object).toArray();
		}
		return super.getChildren(object);
	}

	public Object getParent(Object object) {
		if (object instanceof IElement) {
			// The parent is looked up in the same tree as the children, so navigating up and down
			// stays consistent.
			return DataModel.getTree().getParent((IElement)object);
		}
		return super.getParent(object);
	}

	/**
	 * @see org.eclipse.ui.model.WorkbenchAdapter#getImageDescriptor(java.lang.Object)
	 */
	public ImageDescriptor getImageDescriptor(Object object){
		// The first matching type wins, so an object that implements several of these interfaces
		// gets the icon of the earliest branch.
		if (object instanceof IRoot) {
			return Images.IMAGES_OBJ16.FOLDER.imageDescriptor();
		}
		if (object instanceof IFolder) {
			return Images.IMAGES_OBJ16.FOLDER.imageDescriptor();
		}
		if (object instanceof ILink) {
			// A link with no location is shown as a plain folder, and this is checked before the
			// broken-link test.
			if(((ILink) object).getLocation() == null) return Images.IMAGES_OBJ16.FOLDER.imageDescriptor();
			if(((ILink) object).linkIsBroken()) {
				Image image = Images.IMAGES_OBJ16.SYMBOLIC_LINK_INACTIVE.image();
				// The inactive link image gets a warning overlay in the third of four overlay
				// positions; the other positions stay empty.
				return Images.getOverlayImageDescriptor(image, new Images.IMAGES_OVR16[] {null, null, Images.IMAGES_OVR16.WARNING, null});
			}
			return Images.IMAGES_OBJ16.SYMBOLIC_LINK.imageDescriptor();
		}
		if (object instanceof ISAPSystem) {
			return Images.IMAGES_OBJ16.SAP_SYSTEM.imageDescriptor();
		}
		if (object instanceof ISAPInstance) {
			return Images.IMAGES_OBJ16.SAP_INSTANCE.imageDescriptor();
		}
		if (object instanceof ISAPSystemClosed) {
			return Images.IMAGES_OBJ16.SAP_SYSTEM_CLOSED.imageDescriptor();
		}
		return super.getImageDescriptor(object);
	}

	/**
	 * @see org.eclipse.ui.model.WorkbenchAdapter#getLabel(java.lang.Object)
	 */
	public String getLabel(Object object){
		// A system's label comes from its attached SAPSystemObject; if the data is some other
		// type, control drops to super.getLabel.
		if (object instanceof ISAPSystem){
			Object data = ((ISAPSystem)object).getData();
			if (data instanceof SAPSystemObject) {
				return ((SAPSystemObject)data).getLabel();
			}
		} else if (object instanceof ISAPInstance){
			Object data = ((ISAPInstance)object).getData();
			if (data instanceof SAPInstanceObject) {
				return ((SAPInstanceObject)data).getLabel();
			}
		} else if (object instanceof ISAPSystemClosed){
			return ((ISAPSystemClosed)object).getLabel();
		} else if (object instanceof ILink) {
			// A broken link with no target gets the broken suffix, while a broken link that still
			// has a target gets the already-in suffix, each after a single space.
			if (((ILink) object).linkIsBroken() && ((ILink) object).getLink() == null) return ((ILink) object).getName() + " " + Messages.LINK_BROKEN_xtnd; //$NON-NLS-1$
			if (((ILink) object).linkIsBroken() && ((ILink) object).getLink() != null) return ((ILink) object).getName() + " " + Messages.LINK_ALREADY_IN_xtnd; //$NON-NLS-1$
			return ((ILink)object).getName();
		} else if (object instanceof IElement){
			return ((IElement)object).getName();
		}
		return super.getLabel(object);
	}

	/**
	 * @see org.eclipse.ui.progress.IDeferredWorkbenchAdapter#fetchDeferredChildren(java.lang.Object, org.eclipse.ui.progress.IElementCollector, org.eclipse.core.runtime.IProgressMonitor)
	 */
	public void fetchDeferredChildren (Object object, IElementCollector collector, IProgressMonitor monitor){
	}
	
	/**
	 * @see org.eclipse.ui.progress.IDeferredWorkbenchAdapter#getRule(java.lang.Object)
	 */
	public ISchedulingRule getRule (Object object){
		return null;
	}
	
	/**
	 * @see org.eclipse.ui.progress.IDeferredWorkbenchAdapter#isContainer()
	 */
	public boolean isContainer(){
		// Returning true tells the deferred framework that any element may have children.
		return true;
	} 
}
