/*
 * Hosts the navigator tree as a CommonNavigator inside a one-column body. Above the tree sits a
 * banner, hidden at first, that is shown and disables the tree while the secure store is locked,
 * with an unlock button that restores state and refreshes. During setup the view registers an OSGi
 * data-model publisher that updates the status line for the selected element, adds perspective and
 * part listeners, and activates a key-binding context. The tree gets a link-aware tooltip,
 * per-system refresh jobs on expansion, and clearing of the selection on clicks in empty space.
 * Disposal unregisters the publisher, saves plugin state and removes the part listener before
 * calling super.
 */
package com.sap.ndb.studio.navigator;

import com.sap.ndb.studio.datamodel.IContainer;
import com.sap.ndb.studio.datamodel.IElement;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.controler.DataModel;
import com.sap.ndb.studio.datamodel.controler.DataModelOperationQueueJob;
import com.sap.ndb.studio.datamodel.controler.DataModelPublisherAdapter;
import com.sap.ndb.studio.datamodel.controler.IDataModelOperation;
import com.sap.ndb.studio.datamodel.controler.IDataModelPublisher;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.navigator.i18n.Messages;
import com.sap.ndb.studio.navigator.misc.NavigatorPartListener;
import com.sap.ndb.studio.navigator.operations.UpdateSAPSystemOperation;
import com.sap.ndb.studio.ui.misc.WidgetUtil;
import com.sap.ui.controls.swt.basic.tooltips.TreeTooltip;

import java.io.StringReader;
import java.util.HashMap;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITreeViewerListener;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TreeExpansionEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.IMemento;
import org.eclipse.ui.IPartListener;
import org.eclipse.ui.IPerspectiveDescriptor;
import org.eclipse.ui.IPerspectiveListener;
import org.eclipse.ui.IViewSite;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.Saveable;
import org.eclipse.ui.WorkbenchException;
import org.eclipse.ui.XMLMemento;
import org.eclipse.ui.contexts.IContextService;
import org.eclipse.ui.navigator.CommonNavigator;
import org.eclipse.ui.navigator.CommonViewer;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceRegistration;

public class NavigatorView extends CommonNavigator {

	public static final String VIEW_ID = 	"com.sap.ndb.studio.navigator.view";

	protected CommonViewer commonViewer;
	/**
	 * Kept as a field so the link listener can get back to the provider and read the element the
	 * tooltip was built for.
	 */
	private TreeTooltip treeTooltip;

	private DataModelPublisherAdapter dataModelPublisher;
	/**
	 * Handle returned by the OSGi registry; dispose uses it to withdraw the publisher.
	 */
	private ServiceRegistration dataModelPublisherRegistration;

	private IPartListener navigatorPartListener;

	/**
	 * One-column grid that holds the banner as its first row and the viewer control as its second.
	 */
	private Composite body;
	private Composite compositeSecureStoreLocked;


	public void setInput(Object input) {
		getCommonViewer().setInput(input);
	}

	/**
	 * Exclusion alone does not move the tree, so layout(true, true) recomputes the grid; the tree
	 * stays disabled for as long as the banner is visible.
	 */
	public void showSecureStoreLocked(boolean show) {
		WidgetUtil.setExclude(compositeSecureStoreLocked, !show);
		body.layout(true, true);

		getCommonViewer().getTree().setEnabled(!show);
	}

	@Override
	public Saveable[] getSaveables() {
		// Turns a null from the superclass into an empty array, so callers can iterate without a
		// null check.
		Saveable[] saveables = super.getSaveables();
		if ( saveables == null ) {
			saveables = new Saveable[0];
		}
		return saveables;
	}

	@Override
	public void createPartControl(Composite aParent) {

		body = new Composite(aParent, SWT.NONE);
		GridLayoutFactory.fillDefaults().margins(0, 0).spacing(0, 0).applyTo(body);

		// Created before super.createPartControl so it becomes the first grid row, above the tree;
		// it starts excluded so it takes no space.
		compositeSecureStoreLocked = createSecureStoreLockedPart(body);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(compositeSecureStoreLocked);
		WidgetUtil.setExclude(compositeSecureStoreLocked, true);

		super.createPartControl(body);
		// Only the tree grabs vertical space; the banner keeps its preferred height.
		GridDataFactory.fillDefaults().grab(true, true).applyTo(getCommonViewer().getControl());
		// super restored the state, which opens the secure store; the banner shows while it is locked
		showSecureStoreLocked(!NavigatorPlugin.isSecureStoreOpen());

		dataModelPublisher = new DataModelPublisherAdapter() {
			// May be called off the UI thread, so the work is posted to the display. The status
			// line changes only when the updated element equals the first selected element.
			public void updateElement(final IElement element) {
				getSite().getShell().getDisplay().asyncExec(new Runnable() {
					public void run() {
						ISelection selection = getViewSite().getSelectionProvider().getSelection();
						if (selection instanceof IStructuredSelection) {
							if (((IStructuredSelection) selection).getFirstElement() != null) {
								if (((IStructuredSelection) selection).getFirstElement().equals(element)) {
									getViewSite().getActionBars().getStatusLineManager().setMessage(((ILabelProvider) getCommonViewer().getLabelProvider()).getImage(element), ((ILabelProvider) getCommonViewer().getLabelProvider()).getText(element));
								}
							}
						}
					}
				});
			}
		};
		BundleContext bc = NavigatorPlugin.getDefault().getBundle().getBundleContext();
		// Registered under the IDataModelPublisher interface name, so the adapter stays in the
		// OSGi service registry until dispose unregisters it.
		dataModelPublisherRegistration = bc.registerService(IDataModelPublisher.class.getName(), dataModelPublisher, null);

		getSite().getWorkbenchWindow().addPerspectiveListener(new IPerspectiveListener() {

			// On every perspective activation the external tools action set is hidden; the
			// breakpoint action set is also hidden unless the perspective id equals the debug
			// perspective id, compared ignoring case.
			public void perspectiveActivated(IWorkbenchPage page, IPerspectiveDescriptor perspective) {
				getSite().getPage().hideActionSet("org.eclipse.ui.externaltools.ExternalToolsSet");
				if (perspective != null && !perspective.getId().equalsIgnoreCase("org.eclipse.debug.ui.DebugPerspective")) {
					getSite().getPage().hideActionSet("org.eclipse.debug.ui.breakpointActionSet");
				}
			}

			public void perspectiveChanged(IWorkbenchPage page, IPerspectiveDescriptor perspective, String changeId) {
			}
		});

		getSite().getWorkbenchWindow().addPerspectiveListener(new IPerspectiveListener() {

			public void perspectiveActivated(IWorkbenchPage page, IPerspectiveDescriptor perspective) {
				// reset and restore the selection so selection-dependent contributions are refreshed
				getSite().getShell().getDisplay().asyncExec(new Runnable() {
					// Runs after the activation event has been handled, which is why it is posted
					// asynchronously rather than run inline.
					public void run() {
						ISelection currentSelection = getCommonViewer().getSelection();
						getCommonViewer().setSelection(new StructuredSelection());
						getCommonViewer().setSelection(currentSelection);
					}
				});
			}

			public void perspectiveChanged(IWorkbenchPage page, IPerspectiveDescriptor perspective, String changeId) {
			}
		});

		this.navigatorPartListener = new NavigatorPartListener(getSite());
		// Added to the window's part service; dispose removes it through the same field.
		getSite().getWorkbenchWindow().getPartService().addPartListener(this.navigatorPartListener);

		IContextService ctxService = (IContextService) getSite().getService(IContextService.class);
		if (null != ctxService) {
			// Activated through the part site's service, so the navigator context is in force
			// while this view is the active part.
			ctxService.activateContext("com.sap.ndb.studio.navigator.context.navigatorview");
		}
	}

	/**
	 * Builds a three-column row of warning icon, wrapping message and unlock button.
	 */
	private Composite createSecureStoreLockedPart(Composite parent) {

		Composite container = new Composite(parent, SWT.NONE);
		GridLayoutFactory.fillDefaults().numColumns(3).margins(8, 16).applyTo(container);

		{
			Label label = new Label(container, SWT.NONE);
			label.setImage(Images.IMAGES_OBJ16.WARNING.image());
			GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.CENTER).applyTo(label);
		}
		{
			Label label = new Label(container, SWT.WRAP);
			label.setText(Messages.SECURE_STORE_LOCKED_xtxt);
			GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.CENTER).applyTo(label);
		}
		{
			Button buttonUnlock = new Button(container, SWT.PUSH);
			buttonUnlock.setText(Messages.SECURE_STORE_UNLOCK_XBUT);
			GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.CENTER).applyTo(buttonUnlock);

			buttonUnlock.addSelectionListener(new SelectionAdapter() {
				public void widgetSelected(SelectionEvent e) {
					NavigatorPlugin.openSecureStore();
					// openSecureStore can leave the store closed, so the state is checked again.
					// Only when the store is open is the banner hidden, plugin state restored and
					// then the tree refreshed, in that order, so the refresh shows the restored
					// content.
					if ( NavigatorPlugin.isSecureStoreOpen() ) {
						showSecureStoreLocked(false);
						NavigatorPlugin.restoreState();
						getCommonViewer().refresh();
					}
				}
			});
		}

		return container;
	}

	/**
	 * On a first open there is no memento, so an empty XML root is parsed and passed instead. If
	 * that parse fails, the error is logged and super receives null.
	 */
	@Override
	public void init(IViewSite aSite, IMemento aMemento) throws PartInitException {

		Object o = aMemento;
		if (o == null) {
			String xmlText = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><dummy/>";
			try {
				o = XMLMemento.createReadRoot(new StringReader(xmlText));
			} catch (WorkbenchException e) {
				NavigatorPlugin.getLogger().log(Messages.ERR_CREATING_DUMMY_MEMENTO_notr, e);
			}
		}

		super.init(aSite, (IMemento) o);
	}

	@Override
	protected CommonViewer createCommonViewerObject(Composite aParent) {

		CommonViewer commonViewer = super.createCommonViewerObject(aParent);

		// Lives as long as the viewer and is keyed by system name, so each name is refreshed at
		// most once. Each new job carries every operation collected so far: expanding A runs [A],
		// expanding B then runs [A, B], and expanding A again runs nothing.
		final HashMap<String, IDataModelOperation> operations = new HashMap<String, IDataModelOperation>();

		commonViewer.addTreeListener(new ITreeViewerListener() {
			public void treeCollapsed(TreeExpansionEvent event) {
			}

			public void treeExpanded(TreeExpansionEvent event) {
				if (event.getElement() instanceof ISAPSystem) {
					ISAPSystem sapSystem = (ISAPSystem) event.getElement();
					// Expansion-triggered refreshes happen only when the restore-state preference
					// is off.
					if (!NavigatorPlugin.getNavigatorPreferences().getRestoreState()) {
						IDataModelOperation op = operations.get(sapSystem.getName());
						if (op == null) {
							op = new UpdateSAPSystemOperation(sapSystem);
							// With setLogErrorsOnly(true), failures of these background refreshes
							// are only logged.
							op.setLogErrorsOnly(true);
							operations.put(sapSystem.getName(), op);
							DataModelOperationQueueJob job = new DataModelOperationQueueJob(Messages.REFRESHING_SYSTEMS_xtxt, operations.values().toArray(new IDataModelOperation[operations.size()]), 8);
							job.execute();
						}
					}
				}
			}
		});

		treeTooltip = new TreeTooltip(commonViewer.getTree(), new NavigatorTooltipProvider());
		treeTooltip.setSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				Object currentElement;
				// The link id arrives in e.detail as a LINK ordinal. Network connections needs no
				// element; every other link acts only if the last tooltip element is an
				// ISAPSystem.
				if (e.detail == NavigatorTooltipProvider.LINK.NETWORK_CONNECTIONS.ordinal()) {

					NavigatorPlugin.getDefault().handleSAPControlBadResponse(getSite().getShell());

				} else if (e.detail == NavigatorTooltipProvider.LINK.INVALID_LICENSE.ordinal()) {

					NavigatorTooltipProvider toolTipProvider = (NavigatorTooltipProvider) treeTooltip.getTooltipProvider();
					currentElement = toolTipProvider.getCurrentElement();
					if (currentElement instanceof ISAPSystem) {
						NavigatorPlugin.getDefault().handleInvalidLicenseException(getSite().getShell(), (ISAPSystem) currentElement);
					}

				} else if (e.detail == NavigatorTooltipProvider.LINK.CHANGE_PASSWORD.ordinal()) {

					NavigatorTooltipProvider toolTipProvider = (NavigatorTooltipProvider) treeTooltip.getTooltipProvider();
					currentElement = toolTipProvider.getCurrentElement();
					if (currentElement instanceof ISAPSystem) {
						NavigatorPlugin.getDefault().handlePasswordChangeException(getSite().getShell(), (ISAPSystem) currentElement);
					}

				} else if (e.detail == NavigatorTooltipProvider.LINK.RENAME.ordinal()) {

					NavigatorTooltipProvider toolTipProvider = (NavigatorTooltipProvider) treeTooltip.getTooltipProvider();
					currentElement = toolTipProvider.getCurrentElement();
					if (currentElement instanceof ISAPSystem) {
						NavigatorPlugin.getDefault().handleRenamedSystem(getSite().getShell(), (ISAPSystem) currentElement);
					}

				} else if (e.detail == NavigatorTooltipProvider.LINK.JDBC_TRACE.ordinal()) {

					NavigatorTooltipProvider toolTipProvider = (NavigatorTooltipProvider) treeTooltip.getTooltipProvider();
					currentElement = toolTipProvider.getCurrentElement();
					if (currentElement instanceof ISAPSystem) {
						NavigatorPlugin.getDefault().handleJDBCTraceActivated(getSite().getShell(), (ISAPSystem) currentElement);
					}

				} else if (e.detail == NavigatorTooltipProvider.LINK.INVALID_PASSWORD.ordinal()) {

					NavigatorTooltipProvider toolTipProvider = (NavigatorTooltipProvider) treeTooltip.getTooltipProvider();
					currentElement = toolTipProvider.getCurrentElement();
					if (currentElement instanceof ISAPSystem) {
						NavigatorPlugin.getDefault().handleInvalidPassword(getSite().getShell(), (ISAPSystem) currentElement);
					}
				}
			}
		});

		commonViewer.getTree().addListener(SWT.MouseDown, new Listener() {

			public void handleEvent(Event event) {
				Point point = new Point(event.x, event.y);
				// getItem returns null when the click is not on a row, and in that case the
				// selection is cleared.
				TreeItem item = commonViewer.getTree().getItem(point);
				if (item == null) {
					commonViewer.setSelection(StructuredSelection.EMPTY);
				}
			}

		});

		return commonViewer;
	}

	@Override
	public void selectReveal(ISelection selection) {

		if (selection instanceof IStructuredSelection) {
			Object element = ((IStructuredSelection) selection).getFirstElement();
			if (element instanceof IElement) {
				// Expands only the direct parent from the data model tree before super reveals the
				// element; deeper ancestors are left to super.selectReveal.
				IContainer parent = DataModel.getTree().getParent((IElement) element);
				if (parent != null) {
					this.getCommonViewer().setExpandedState(parent, true);
				}
			}
		}
		super.selectReveal(selection);
	}

	@Override
	public void dispose() {

		// The publisher is nulled after unregistering, so a second dispose does not unregister
		// again.
		if (dataModelPublisher != null) {
			dataModelPublisherRegistration.unregister();
			dataModelPublisher = null;
		}

		// State is saved before the part listener is removed and before super.dispose tears the
		// viewer down.
		NavigatorPlugin.saveState();

		getSite().getWorkbenchWindow().getPartService().removePartListener(navigatorPartListener);

		super.dispose();
	}

}
