/* Stand-in for the resource helper of older refactoring core releases: the check that resources
 * are in sync with the file system, done with the resources API. */
package org.eclipse.ltk.internal.core.refactoring;

import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.Status;

/**
 * Resource checks used by refactorings before they change files.
 */
public final class Resources {

	private static final String PLUGIN_ID = "org.eclipse.ltk.core.refactoring"; //$NON-NLS-1$

	private Resources() {
	}

	/**
	 * Checks that the resources and everything below them are in sync with the file system.
	 *
	 * @param resources
	 *            the resources to check; null entries are skipped
	 * @return an OK status when all are in sync, else an error status with one child per resource
	 *         that is out of sync
	 */
	public static IStatus checkInSync(IResource[] resources) {
		MultiStatus result = new MultiStatus(PLUGIN_ID, IStatus.ERROR, "Resources are out of sync with the file system.", null); //$NON-NLS-1$
		if (resources != null) {
			for (IResource resource : resources) {
				if (resource != null && !resource.isSynchronized(IResource.DEPTH_INFINITE)) {
					result.add(new Status(IStatus.ERROR, PLUGIN_ID, IStatus.ERROR,
							"Resource '" + resource.getFullPath() + "' is out of sync with the file system.", null)); //$NON-NLS-1$ //$NON-NLS-2$
				}
			}
		}
		if (result.getChildren().length == 0) {
			return Status.OK_STATUS;
		}
		return result;
	}
}
