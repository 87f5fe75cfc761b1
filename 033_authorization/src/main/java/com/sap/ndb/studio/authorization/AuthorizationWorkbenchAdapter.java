/*
 * Supplies tree children, icons and labels for authorization nodes, loading a connection
 * resource's children in a background job while the tree shows a pending placeholder. getChildren
 * returns the placeholder and calls fetchChildren, whose job hands the node a collector. That
 * collector's done() clears m_collector and schedules a UI job that sets m_bTriggerRefresh and
 * refreshes the node. The refresh calls getChildren again, which now returns the node's loaded
 * children and resets both fields. Both fields belong to the adapter instance rather than to any
 * node.
 */
package com.sap.ndb.studio.authorization;

import com.sap.ndb.studio.authorization.contentprovider.PendingFetchAdapter;
import com.sap.ndb.studio.authorization.i18n.Resources;
import com.sap.ndb.studio.authorization.internal.Authorizations;
import com.sap.ndb.studio.authorization.internal.Continue;
import com.sap.ndb.studio.authorization.internal.RoleResource;
import com.sap.ndb.studio.authorization.internal.Roles;
import com.sap.ndb.studio.authorization.internal.SecurityCockpitNode;
import com.sap.ndb.studio.authorization.internal.UserResource;
import com.sap.ndb.studio.authorization.internal.Users;
import com.sap.ndb.studio.catalog.CatalogUIPlugin;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.sql.model.accesscontrol.ExternalUser;
import com.sap.ndb.studio.sql.model.accesscontrol.GlobalUser;
import com.sap.ndb.studio.sql.model.accesscontrol.InternalUser;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.ISchedulingRule;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.model.WorkbenchAdapter;
import org.eclipse.ui.progress.IElementCollector;
import org.eclipse.ui.progress.WorkbenchJob;

public class AuthorizationWorkbenchAdapter extends WorkbenchAdapter
{
	/**
	 * Non-null while a background fetch is outstanding; set by fetchChildren and cleared by the
	 * collector's done() or by the refresh branch of getChildren.
	 */
	private IElementCollector	m_collector			= null;

	// if covers case of removing Fetching child from tree,
	// where else it would be null
	private boolean				m_bTriggerRefresh	= false;

	public Object[] getChildren(Object object)
	{
		// Only connection resources have children; every other object yields an empty array.
		if (object instanceof IAuthorizationConnectionResource)
		{
			TreeViewer catalogViewer = CatalogUIPlugin.findViewer(object);
			if (catalogViewer != null)
			{
				// When the catalog viewer carries NAVIGATOR_REFRESH data, children are read
				// straight from the node with no background fetch.
				Object expansion = catalogViewer.getData("NAVIGATOR_REFRESH");
				if (expansion !=null)
				{
					return ((IAuthorizationConnectionResource)object).getChildren();
				}
			}
			// if covers case of removing Fetching child from tree,
			// where else it would be null
			Object[] children = null;
			// One-shot branch taken on the refresh that done() triggers: return the loaded
			// children and reset state so the next expansion fetches again.
			if ( m_bTriggerRefresh)
			{
				children = ((IAuthorizationConnectionResource)object).getChildren();
				m_bTriggerRefresh = false;
				m_collector = null;
				return children;
			}

			// A Continue node starts a fetch without a placeholder and returns no children; its
			// done() refreshes the Continue's parent instead of the node itself.
			if (!(object instanceof Continue))
				{ return fetchWithPending(object); }
			else
			{
				fetchChildren(((IAuthorizationConnectionResource)object), null);
				return new Object[] {
				};
			}
		}
		else
		{
			return new Object[] {
			};
		}
	}

	/**
	 * Always returns a single pending placeholder; a fetch starts only when no collector is
	 * outstanding, otherwise just a debug message is logged.
	 */
	private Object[] fetchWithPending(Object object)
	{
		PendingFetchAdapter pending = new PendingFetchAdapter();
		if (m_collector==null)
		{
			fetchChildren(((IAuthorizationConnectionResource)object), pending);
		}
		else
		{
			AuthorizationPlugin.debug(Resources.Authorization_Job_Running_YLOG);
		}
		return new Object[] { pending
		};
	}

	public boolean hasChildren(Object element)
	{
		// Leaf types are tested before IAuthorizationFolder, so a leaf type reports no children
		// even if it also implements the folder interface.
		if (element instanceof Continue)
			{ return true; }
		else if (element instanceof UserResource)
			{ return false; }
		else  if (element instanceof SecurityCockpitNode)
			{ return false; }
		else if (element instanceof RoleResource)
			{ return false; }
		else if (element instanceof IAuthorizationFolder)
			{ return true; }

		return false;
	}

	public Object[] getElements(Object inputElement)
	{
		return getChildren(inputElement);
	}

	public void dispose()
	{
		/* Release any data structures in this method */
	}

	/**
	 * The collector is stored in m_collector before the job is scheduled, and the job's run reads
	 * it from that field when passing it to parent.fetchChildren.
	 */
	private void fetchChildren(final IAuthorizationConnectionResource parent,
		final PendingFetchAdapter pending)
	{
		m_collector = createElementCollector(parent, pending);
		Job job = new Job(Resources.Job_FetchingChildren_XTIT)
		{
			@Override
			protected IStatus run(IProgressMonitor monitor)
			{
				parent.fetchChildren(m_collector, monitor);
				return Status.OK_STATUS;
			}
		};

		job.schedule();
	}

	protected IElementCollector createElementCollector(final IAuthorizationConnectionResource parent,
		final PendingFetchAdapter pending)
	{
		// Both add methods discard elements; only done() matters, and the children are later read
		// from the node itself by getChildren.
		return new IElementCollector()
		{
			public void add(Object element, IProgressMonitor monitor)
			{
			}

			public void add(Object[] elements, IProgressMonitor monitor)
			{
			}

			public void done()
			{
				m_collector = null;
				WorkbenchJob job = new WorkbenchJob(Resources.Job_RemovingPendingItem_XTIT)
				{
					@Override
					public IStatus runInUIThread(IProgressMonitor monitor)
					{
						// Only a TreeViewer is refreshed; the flag is set before the refresh so
						// the getChildren call it causes takes the loaded-children branch.
						if (AuthorizationPlugin.getViewer() instanceof TreeViewer)
						{
							m_bTriggerRefresh = true;
							if (parent instanceof Continue)
								{ AuthorizationPlugin.getViewer().refresh(parent.getParent()); }
							else
								{ AuthorizationPlugin.getViewer().refresh(parent); }
						}
						return Status.OK_STATUS;
					}
				};
				// Marked as a system job so it is not shown as a user-visible job in the progress
				// UI.
				job.setSystem(true);
				job.schedule();
			}
		};
	}

	public Object getParent(Object object)
	{
		return super.getParent(object);
	}

	@Override
	public ImageDescriptor getImageDescriptor(Object object)
	{
		if (object instanceof SecurityCockpitNode) {
			return Images.IMAGES_OBJ16.SECURITY_COCKPIT.imageDescriptor();
		}
		else if (object instanceof Authorizations){
			return Images.IMAGES_OBJ16.FOLDER.imageDescriptor();
		}
		else if (object instanceof Users){
			return Images.IMAGES_OBJ16.USERS.imageDescriptor();
		}
		else if (object instanceof Roles){
			return Images.IMAGES_OBJ16.ROLES.imageDescriptor();
		}
		else if (object instanceof UserResource){
			// Internal, external and global users get the user icon with a type overlay in index 1
			// of a four-slot overlay array; a null or any other model object gets the plain user
			// icon.
			if ( (((UserResource)object).getModelObject()) != null)
			{
				if (((UserResource)object).getModelObject() instanceof InternalUser)
				{
					Image baseImage = Images.IMAGES_OBJ16.USER.image();
					Images.IMAGES_OVR16[] overlays = new Images.IMAGES_OVR16[4];
					overlays[1] = Images.IMAGES_OVR16.INTERNAL;
					return Images.getOverlayImageDescriptor(baseImage, overlays);
				}
				else if (((UserResource)object).getModelObject() instanceof ExternalUser)
				{
					Image baseImage = Images.IMAGES_OBJ16.USER.image();
					Images.IMAGES_OVR16[] overlays = new Images.IMAGES_OVR16[4];
					overlays[1] = Images.IMAGES_OVR16.EXTERNAL;
					return Images.getOverlayImageDescriptor(baseImage, overlays);
				}
				else if(((UserResource)object).getModelObject() instanceof GlobalUser)
				{
					Image baseImage = Images.IMAGES_OBJ16.USER.image();
					Images.IMAGES_OVR16[] overlays = new Images.IMAGES_OVR16[4];
					overlays[1] = Images.IMAGES_OVR16.GLOBAL;
					return Images.getOverlayImageDescriptor(baseImage, overlays);
				}
				else
				{
					return Images.IMAGES_OBJ16.USER.imageDescriptor();
				}
			}
			else
			{
				return Images.IMAGES_OBJ16.USER.imageDescriptor();
			}

		}
		else if (object instanceof RoleResource){
			return Images.IMAGES_OBJ16.ROLE.imageDescriptor();
		}
		else
		 if (object instanceof PendingFetchAdapter) { return Images.IMAGES_OBJ16.PENDING.imageDescriptor(); }
		 // Tested outside the else-if chain; any object matched by nothing falls back to the base
		 // adapter's descriptor.
		 if (object instanceof Continue) { return Images.IMAGES_OBJ16.CONTINUE.imageDescriptor(); }
		 return super.getImageDescriptor(object);
	}

	@Override
	public String getLabel(Object object)
	{
		if (object instanceof Authorizations){
			return ((Authorizations)object).getName();
		}
		else if (object instanceof Users){
			return ((Users)object).getLabel();
		}
		else if (object instanceof Roles){
			return ((Roles)object).getLabel();
		}
		else if (object instanceof UserResource){
			return ((UserResource)object).getName();
		}
		else if (object instanceof RoleResource){
			// Roles are labelled by their model object's display name rather than a resource name.
			return ((RoleResource)object).getModelObject().getDisplayName();
		}

		return super.getLabel(object);
	}

	/**
	 * The rule is <code>null</code>.
	 */
	public ISchedulingRule getRule(Object object)
	{
		return null;
	}

	public boolean isContainer()
	{
		return true;
	}
}
