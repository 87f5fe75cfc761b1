package com.sap.ndb.studio.dwb.team.ui.viewers;

import com.sap.ndb.studio.datamodel.IElement;
import com.sap.ndb.studio.datamodel.IRoot;
import com.sap.ndb.studio.datamodel.ISAPSystemClosed;
import com.sap.ndb.studio.datamodel.ITree;
import com.sap.ndb.studio.datamodel.controler.DataModel;
import com.sap.ndb.studio.datamodel.controler.DataModelPublisherAdapter;
import com.sap.ndb.studio.datamodel.controler.IDataModelPublisher;
import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.team.ui.i18n.Messages;
import com.sap.ndb.studio.dwb.team.ui.internal.DwbTeamUiPlugin;
import com.sap.ndb.studio.dwb.tools.core.internal.util.AdapterUtil;
import com.sap.ndb.studio.dwb.tools.ui.internal.providers.SapSystemComparator;
import com.sap.ndb.studio.dwb.tools.ui.internal.providers.SapSystemComparer;
import com.sap.ndb.studio.dwb.tools.ui.internal.providers.SapSystemContentProvider;

import java.util.ArrayList;
import java.util.Collection;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.viewers.DecoratingStyledCellLabelProvider;
import org.eclipse.jface.viewers.DecorationContext;
import org.eclipse.jface.viewers.DelegatingStyledCellLabelProvider;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.StyledString;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.model.WorkbenchLabelProvider;
import org.eclipse.ui.progress.UIJob;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceRegistration;

/**
 * A Viewer that shows SAP Systems.
 */
public final class SapSystemViewer implements ISelectionProvider {

	/** A TreeViewer on which the content & label providers have been set */
	protected final TreeViewer sapSystemTreeViewer;

	/**
	 * Set to null once unregistered so the dispose listener unregisters only once.
	 */
	protected ServiceRegistration<?> datamodelPublisherServiceRegistration;

	private final IDataModelPublisher dataModelPublisherListener;

	/**
	 * Create a new viewer
	 * @param parent The parent the viewer will be part of
	 */
	protected SapSystemViewer(Composite parent) {
		// The listener service is registered before the tree viewer is assigned, so a data model
		// event can reach updateTree while sapSystemTreeViewer is still null; the job checks for
		// that.
		BundleContext context = DwbTeamUiPlugin.getDefault().getBundle().getBundleContext();
		// Initialize listener to be notified about system changes.
		dataModelPublisherListener = new SapSystemViewerDataModelPublisherListener();

		// Publish a service which acts as a listener registration
		datamodelPublisherServiceRegistration = context.registerService(IDataModelPublisher.class.getName(),
				dataModelPublisherListener, null);

		sapSystemTreeViewer = new TreeViewer(parent, SWT.BORDER | SWT.FULL_SELECTION);
		sapSystemTreeViewer.setContentProvider(getContentProvider());
		sapSystemTreeViewer.setLabelProvider(new DecoratingLabelProvider());
		sapSystemTreeViewer.setComparator(new SapSystemComparator());
		sapSystemTreeViewer.setComparer(new SapSystemComparer());
		// With hash lookup on, elements are found through SapSystemComparer, so its equals and
		// hashCode must agree with each other.
		sapSystemTreeViewer.setUseHashlookup(true);

		// Unregister the datamodel publisher service when the control is disposed.
		sapSystemTreeViewer.getControl().addDisposeListener(new DisposeListener() {
			public void widgetDisposed(DisposeEvent e) {
				// Guards against a second dispose event; calling unregister on a registration that
				// is already unregistered throws IllegalStateException.
				if (datamodelPublisherServiceRegistration != null) {
					datamodelPublisherServiceRegistration.unregister();
					datamodelPublisherServiceRegistration = null;
				}
			}
		});
	}

	/**
	 * Get the tree viewer used with this SapSystemViewer.
	 *
	 * @return the tree viewer on which the SapSystems are shown.
	 */
	public TreeViewer getTreeViewer() {
		return sapSystemTreeViewer;
	}

	/**
	 * Get the control of this viewer.
	 *
	 * @return the SWT control which provides the tree viewer.
	 */
	public Control getControl() {
		return sapSystemTreeViewer.getControl();
	}

	/*
	 * @see ISelectionProvider#getSelection()
	 */
	public ISelection getSelection() {
		return sapSystemTreeViewer.getSelection();
	}

	/**
	 * Get the content provider for this viewer.
	 *
	 * @return the content provider.
	 */
	protected SapSystemContentProvider getContentProvider() {
		return new SapSystemContentProvider();
	}

	/**
	 * Label provider for {@link SapSystemViewer}. Handles both, presentation and decoration of list entries
	 */
	static class DecoratingLabelProvider extends DecoratingStyledCellLabelProvider implements ILabelProvider {
		/**
		 * Wraps DecoratingWorkbenchLabelProvider so the workbench label decorator is applied to
		 * the styled text of each system.
		 */
		public DecoratingLabelProvider() {
			super(new DecoratingWorkbenchLabelProvider(), PlatformUI.getWorkbench().getDecoratorManager()
					.getLabelDecorator(), DecorationContext.DEFAULT_CONTEXT);
		}

		/**
		 * Plain text for ILabelProvider callers, taken from the decorated styled text; null when
		 * there is no styled text.
		 */
		public String getText(Object element) {
			StyledString styledText = getStyledText(element);
			if (styledText != null) {
				return styledText.getString();
			}
			return null;
		}
	}

	/*
	 * @see ISelectionProvider#addSelectionChangedListener(ISelectionChangedListener)
	 */
	public void addSelectionChangedListener(ISelectionChangedListener listener) {
		sapSystemTreeViewer.addSelectionChangedListener(listener);
	}

	/*
	 * @see ISelectionProvider#removeSelectionChangedListener(ISelectionChangedListener)
	 */
	public void removeSelectionChangedListener(ISelectionChangedListener listener) {
		sapSystemTreeViewer.removeSelectionChangedListener(listener);
	}

	/*
	 * @see ISelectionProvider#setSelection(ISelection)
	 */
	public void setSelection(ISelection selection) {
		sapSystemTreeViewer.setSelection(selection);
	}

	/**
	 * Sets the input of this viewer.
	 *
	 * @param input
	 *            the initial input of this viewer, or <code>null</code> if none
	 */
	public void setInput(Object input) {
		sapSystemTreeViewer.setInput(input);
	}

	/**
	 * Make sure that at least a logon attempt for all systems in a given tree is performed.
	 * 
	 * @param sapSystemTree The tree to be examined.
	 */
	protected static void ensureLogonToAllSystems(ITree sapSystemTree) {
		IRoot sapSystemTreeRoot = sapSystemTree.getRoot();
		
		// Iterate over a copy of the children of the root.
		Collection<IElement> children = new ArrayList<IElement>(sapSystemTree.getChildren(sapSystemTreeRoot));
		for (IElement child : children) {
			// Only closed systems get a logon attempt; all other children of the root are skipped.
			if (ISAPSystemClosed.class.isAssignableFrom(child.getClass())) {
				IDestination destination = 
					(IDestination) AdapterUtil.getAdapter(((ISAPSystemClosed) child).getSAPSystem(), IDestination.class);
				destination.ensureLogon(true);
			}
		}
	}

	/**
	 * Create a new viewer, pre-filled with contents of DataModel.getTree().
	 *
	 * @param composite the parent.
	 *
	 * @return the new viewer, pre-filled with all SapSystems.
	 */
	public static SapSystemViewer createViewer(Composite composite) {
		// State is restored before the tree is read, so the logon attempts and the viewer input
		// both see the restored tree.
		DataModel.restoreState();
		ITree systemTree = DataModel.getTree();

		// make sure we are logged on to the HANA systems!
		ensureLogonToAllSystems(systemTree);

		// The viewer, and with it the listener registration, is created only after all logon
		// attempts have been made.
		SapSystemViewer sapSystemViewer = new SapSystemViewer(composite);
		sapSystemViewer.setInput(systemTree.getRoot());
		return sapSystemViewer;
	}

	/**
	 * Update the Tree listing the SAP Systems.
	 */
	private void updateTree() {

		// Every data model change leads to a full rebuild of the tree rather than an update of
		// single elements.
		final UIJob refreshJob = new UIJob(Display.getDefault(), Messages.SapSystemViewer_UpdatingSystemList_xmsg) {
			@Override
			public IStatus runInUIThread(IProgressMonitor monitor) {
				// A scheduled job can run after the control was disposed, or before the viewer was
				// assigned; in both cases it does nothing.
				if (sapSystemTreeViewer != null && !sapSystemTreeViewer.getControl().isDisposed()) {
					// Setting the current input again rebuilds the whole tree.
					sapSystemTreeViewer.setInput(sapSystemTreeViewer.getInput());
					// The selection the viewer reports after the rebuild is passed through
					// setSelection again.
					sapSystemTreeViewer.setSelection(sapSystemTreeViewer.getSelection());
				}
				return Status.OK_STATUS;
			}
		};
		// A system job is not shown in the progress UI.
		refreshJob.setSystem(true);
		// No current display means the caller is not on the UI thread, so the job is scheduled; on
		// the UI thread it runs at once.
		if (Display.getCurrent() == null) {
			refreshJob.schedule();
		} else {
			refreshJob.run(new NullProgressMonitor());
		}
	}

	/**
	 * Workbench label provider that also provides the labels as styled text.
	 */
	static class DecoratingWorkbenchLabelProvider extends WorkbenchLabelProvider implements
			DelegatingStyledCellLabelProvider.IStyledLabelProvider {

		/**
		 * Returns the label of the element as styled text.
		 */
		public StyledString getStyledText(Object element) {
			// we use getText for implementation to get the decorations as well
			return new StyledString(getText(element));
		}

	}

	/**
	 * Every event kind, for any element, triggers the same full refresh.
	 */
	private class SapSystemViewerDataModelPublisherListener extends DataModelPublisherAdapter {

		@Override
		public void addElement(IElement element) {
			// the tree structure in SapSystemViewer has changed, so update viewer
			updateTree();
		}

		@Override
		public void deleteElement(IElement element) {
			updateTree();
		}

		@Override
		public void openElement(IElement element) {
			updateTree();
		}

		@Override
		public void closeElement(IElement element) {
			updateTree();
		}

		@Override
		public void updateElement(IElement element) {
			updateTree();
		}

	}
}
