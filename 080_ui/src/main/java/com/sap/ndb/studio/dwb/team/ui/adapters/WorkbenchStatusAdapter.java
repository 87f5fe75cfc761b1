package com.sap.ndb.studio.dwb.team.ui.adapters;

import com.sap.ndb.studio.dwb.team.i18n.Messages;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.model.IWorkbenchAdapter;
import org.eclipse.ui.model.WorkbenchAdapter;

/**
 * Adapter class which returns root {@link IStatus} with its children from different adapter methods.
 * 
 * 
 */
public class WorkbenchStatusAdapter extends WorkbenchAdapter implements IAdaptable {

	private final IStatus status;
	private Object[] children;

	/**
	 * Constructor.
	 *
	 * @param status
	 *          root status which has to be adapted
	 */
	public WorkbenchStatusAdapter(IStatus status) {
		// A null status is rejected here, so every other method can dereference it without a
		// check.
		Assert.isLegal(status != null);
		this.status = status;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.core.runtime.IAdaptable#getAdapter(java.lang.Class)
	 */
	@SuppressWarnings("rawtypes")
	@Override
	public Object getAdapter(Class adapter) {
		// Only IWorkbenchAdapter is served; every other adapter type yields null.
		if (adapter == IWorkbenchAdapter.class) {
			return this;
		}
		return null;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.eclipse.ui.model.WorkbenchAdapter#getChildren(java.lang.Object)
	 */
	@Override
	public Object[] getChildren(Object o) {
		// The children are wrapped once, on the first request, and then cached. Later calls return
		// the same adapter instances, and later changes to the status's children are not seen.
		if (children == null) {
			IStatus[] childStatii = status.getChildren();
			children = new Object[childStatii.length];
			for (int i = 0; i < childStatii.length; i++) {
				children[i] = new WorkbenchStatusAdapter(childStatii[i]);
			}
		}
		return children;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.ui.model.WorkbenchAdapter#getLabel(java.lang.Object)
	 */
	@Override
	public String getLabel(Object o) {
		// A cancel status without a message gets the generic "canceled by user" label.
		if (status.getSeverity() == IStatus.CANCEL && (status.getMessage() == null || status.getMessage().length() == 0)) {
			return Messages.RepositoryJob_CanceledByUser_XSEL;
		}
		return status.getMessage();
	}

	/**
	 * @return the original status from which this adaptor has been configured
	 */
	public IStatus getStatus() {
		return status;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.eclipse.ui.model.WorkbenchAdapter#getImageDescriptor(java.lang.Object
	 * )
	 */
	@Override
	public ImageDescriptor getImageDescriptor(Object object) {
		// Only ERROR, WARNING and CANCEL get an icon, and CANCEL uses the info icon. OK and INFO
		// statuses get no image.
		if (status.getSeverity() == IStatus.ERROR) {
			return PlatformUI.getWorkbench().getSharedImages().getImageDescriptor(ISharedImages.IMG_OBJS_ERROR_TSK);
		} else if (status.getSeverity() == IStatus.WARNING) {
			return PlatformUI.getWorkbench().getSharedImages().getImageDescriptor(ISharedImages.IMG_OBJS_WARN_TSK);
		}
		else if (status.getSeverity() == IStatus.CANCEL) {
			return PlatformUI.getWorkbench().getSharedImages().getImageDescriptor(ISharedImages.IMG_OBJS_INFO_TSK);
		}
		return null;
	}

}
