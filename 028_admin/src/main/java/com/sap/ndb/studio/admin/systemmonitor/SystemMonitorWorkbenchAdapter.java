/*
 * Supplies tree structure, icons and labels for the system monitor model. A SystemMonitor's
 * children are its system items, and a system item's children are its instance items. getParent
 * walks the same links back up. System items get an open or closed system icon depending on
 * whether their SAP system object is open. Labels come from LabelUtil in TREE format. Any other
 * object falls through to the WorkbenchAdapter defaults.
 */
package com.sap.ndb.studio.admin.systemmonitor;

import com.sap.ndb.studio.datamodel.util.LabelUtil;
import com.sap.ndb.studio.images.Images;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.model.WorkbenchAdapter;

/**
 * A workbench adapter for the data objects of the System Monitor.
 * 
 */
public class SystemMonitorWorkbenchAdapter extends WorkbenchAdapter {

	/* (non-Javadoc)
	 * @see org.eclipse.ui.model.WorkbenchAdapter#getChildren(java.lang.Object)
	 */
	public Object[] getChildren(Object object) {
		// Must stay consistent with getParent below: children listed here report this object as
		// their parent there.
		if (object instanceof SystemMonitor) {
			return ((SystemMonitor) object).getItems();
			
		} else if (object instanceof SystemMonitorSystemItem) {
			return ((SystemMonitorSystemItem) object).getInstanceItems();
			
		}
		// Instance items reach this fallback, and WorkbenchAdapter returns an empty array for
		// them, so they are leaves.
		return super.getChildren(object);
	}
	
	/* (non-Javadoc)
	 * @see org.eclipse.ui.model.WorkbenchAdapter#getParent(java.lang.Object)
	 */
	public Object getParent(Object object) {
		if (object instanceof SystemMonitorSystemItem) {
			return ((SystemMonitorSystemItem) object).getMonitor();
			
		} else if (object instanceof SystemMonitorInstanceItem) {
			// Instance items point back to their system item, mirroring getInstanceItems in
			// getChildren.
			return ((SystemMonitorInstanceItem) object).getSystemItem();
		}
		return super.getParent(object);
	}

	
	/* (non-Javadoc)
	 * @see org.eclipse.ui.model.WorkbenchAdapter#getImageDescriptor(java.lang.Object)
	 */
	public ImageDescriptor getImageDescriptor(Object object) {
		if (object instanceof SystemMonitorSystemItem) {
			SystemMonitorSystemItem system = (SystemMonitorSystemItem) object;
			// The icon follows isOpen at the time of asking, so it changes only when the viewer
			// asks for the image again.
			if (system.getSAPSystemObject().isOpen()) {
				return Images.IMAGES_OBJ16.SAP_SYSTEM.imageDescriptor();
			} else {
				return Images.IMAGES_OBJ16.SAP_SYSTEM_CLOSED.imageDescriptor();
			}
		} else if (object instanceof SystemMonitorInstanceItem) {
			return Images.IMAGES_OBJ16.SAP_INSTANCE.imageDescriptor();
		}
		return super.getImageDescriptor(object);
	}

	/* (non-Javadoc)
	 * @see org.eclipse.ui.model.WorkbenchAdapter#getLabel(java.lang.Object)
	 */
	public String getLabel(Object object) {
		if (object instanceof SystemMonitorSystemItem) {
			SystemMonitorSystemItem systemItem = (SystemMonitorSystemItem) object;
			return LabelUtil.getSAPSystemLabel(systemItem.getSAPSystemObject(), LabelUtil.LABEL_FORMAT.TREE);
		} else if (object instanceof SystemMonitorInstanceItem) {
			SystemMonitorInstanceItem instanceItem = (SystemMonitorInstanceItem) object;
			// Instance labels use the same TREE format as system labels so both levels look alike.
			return LabelUtil.getSAPInstanceLabel(instanceItem.getSAPInstanceObject(), LabelUtil.LABEL_FORMAT.TREE);
		}
		return super.getLabel(object);
	}
}
