/*
 * Reports whether a project contains linked resources: checkProjectForLinks turns the result of a
 * recursive link search into an error status naming the project, or the shared OK status when
 * there is none.
 */
package com.sap.ndb.studio.dwb.team.ui.internal;

import com.sap.ndb.studio.dwb.team.ui.i18n.Messages;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceProxy;
import org.eclipse.core.resources.IResourceProxyVisitor;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.osgi.util.NLS;

public class TeamProviderSupport {

	public static IStatus checkProjectForLinks(IProject project) {
		boolean containsLink = containsLink(project);
		if (containsLink) {
			String message = NLS.bind(Messages.TeamProviderSupport_linkedResources_xmsg, project.getName());
			IStatus status = new Status(IStatus.ERROR, "com.sap.ndb.studio.dwb.team.ui", message); //$NON-NLS-1$
			return status;
		}
		return Status.OK_STATUS;
	}

	/**
	 * Checks the resource itself first, then walks every descendant proxy. Throwing from the
	 * visitor stops the walk at the first link, and the catch turns that into true.
	 */
	protected static boolean containsLink(final IResource resource) {
		if (resource.isLinked()) {
			return true;
		}
		try {
			resource.accept(new IResourceProxyVisitor() {

				public boolean visit(IResourceProxy proxy) throws CoreException {
					if (proxy.isLinked()) {
						// shortcut
						throw new CoreException(Status.CANCEL_STATUS);
					}
					return true;
				}
			}, IResource.NONE);
			return false;
		} catch (CoreException e) {
			// if we got cancelled, there is a link!
			return true;
		}
	}
}
