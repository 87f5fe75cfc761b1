/*
 * One tab of the volume details folder that pairs a tree viewer with a root object, and passes the
 * folder's selected element to the root and then shows the root in the viewer.
 */
package com.sap.ndb.studio.admin.volumes.details;

import com.sap.ndb.studio.ui.viewers.ExtendedTreeViewer;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.custom.CTabItem;

public class VolumeDetailsFolderItem extends CTabItem {
	
	private ExtendedTreeViewer treeViewer;
	private IVolumeDetailsRoot rootElement;
	
	public VolumeDetailsFolderItem(CTabFolder parent, String text, int index) {
		super(parent, SWT.NONE, index);
		setText(text);
	}
	
	public ExtendedTreeViewer getTreeViewer() {
		return treeViewer;
	}

	/**
	 * The viewer's tree becomes the tab's control, with a 50 by 50 size hint.
	 */
	public void setTreeViewer(ExtendedTreeViewer treeViewer) {
		this.treeViewer = treeViewer;
		if(treeViewer != null) {
			setControl(treeViewer.getTree());
			GridDataFactory.fillDefaults().hint(50, 50).grab(true, true).applyTo(treeViewer.getTree());
		}
	}
	
	public IVolumeDetailsRoot getRootElement() {
		return rootElement;
	}

	public void setRootElement(IVolumeDetailsRoot rootElement) {
		this.rootElement = rootElement;
	}

	/**
	 * Does nothing until both viewer and root are set; the viewer input is set only once its tree
	 * has columns.
	 */
	public void setInput(Object element) {
		if(treeViewer != null && rootElement != null) {
			rootElement.setInput(element);	
			if(treeViewer.getTree().getColumnCount() > 0) {
				treeViewer.setInput(rootElement);
			}		
		}				
	}
}
