/*
 * Expands the whole navigator subtree of the selected package and of the packages gathered beneath
 * it. selectionChanged keeps the first selected element when it is a package. run collects
 * packages through the parent folder and schedules one UI job per package, and each job calls
 * expandToLevel with ALL_LEVELS. A scheduling rule shared by type makes those jobs conflict, so
 * they run one at a time.
 */
package com.sap.ndb.studio.modeler.base.actions;

import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsFolder;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsResource;
import com.sap.ndb.studio.modeler.base.navigator.IPackage;
import com.sap.ndb.studio.modeler.base.navigator.impl.AnalyticalObjectsFolder;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.ISchedulingRule;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.progress.UIJob;

/** Action expand all tree elements. */
public class PackageExpandAllAction implements IObjectActionDelegate {
	/**
	 * Holds the last selected package; a selection that is not a package keeps the previous value.
	 */
	private IAnalyticalObjectsResource	packageResource;

	
	public void run(IAction action) {
		final TreeViewer treeViewer = ModelerBaseActivator.getCommonNavigatorViewer();
		final IAnalyticalObjectsResource parent = packageResource.getParent();
		// Nothing is expanded when the package's parent is not a folder; the collecting call goes
		// through the concrete AnalyticalObjectsFolder type.
		if (parent instanceof IAnalyticalObjectsFolder) {
			final AnalyticalObjectsFolder packageParent = (AnalyticalObjectsFolder) parent;
			final List<IAnalyticalObjectsResource> listOfPackges = new ArrayList<IAnalyticalObjectsResource>();
			listOfPackges.add(packageResource);
			final List<IAnalyticalObjectsResource> recursivePackages = new ArrayList<IAnalyticalObjectsResource>();
			recursivePackages.add(packageResource);
			// Both lists start with the selected package, and the loop then expands every entry
			// that recursivePackages holds after this call.
			packageParent.getRecursivePackages(listOfPackges, recursivePackages);
			for (final IAnalyticalObjectsResource resource :recursivePackages) {
				final Job uiJob = new UIJob("") { //$NON-NLS-1$
					
					public IStatus runInUIThread(IProgressMonitor monitor) {
						treeViewer.expandToLevel(resource, TreeViewer.ALL_LEVELS);
						return Status.OK_STATUS;
					}
				};
				// Each job gets its own rule instance, but isConflicting treats any
				// FetchSchedulingRule as conflicting, so the job manager never runs two expansions
				// at once.
				uiJob.setRule(new FetchSchedulingRule());
				uiJob.schedule();
			}
		}
	}

	
	public void selectionChanged(IAction action, ISelection selection) {
		if (selection instanceof IStructuredSelection) {
			Object selectedElement = ((IStructuredSelection) selection).getFirstElement();
			if (selectedElement instanceof IPackage) {
				packageResource = (IAnalyticalObjectsResource) selectedElement;
				packageResource.getURI();
			}
		}
	}

	
	public void setActivePart(IAction action, IWorkbenchPart targetPart) {}

	/** Rule that lets the expand jobs run one after another. */
	private class FetchSchedulingRule implements ISchedulingRule {
		public boolean contains(ISchedulingRule rule) {
			if (this == rule)
				return true;
			return false;
		}

		public boolean isConflicting(ISchedulingRule rule) {
			// Matching on the type rather than on the instance is what serializes jobs that carry
			// different rule objects.
			if (rule instanceof FetchSchedulingRule)
				return true;
			return false;
		}

	}
}
