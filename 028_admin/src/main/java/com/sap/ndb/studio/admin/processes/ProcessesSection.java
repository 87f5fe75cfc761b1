/*
 * Builds an administration form section that lists processes in a tree viewer, with a host filter
 * and a toolbar button above it that opens a property dialog for configuring the viewer.
 * createContent builds the header, then the viewer, then the context menu, and finally registers
 * the viewer as the page's selection provider; refreshState, dispose and write rely on the
 * processesGroup created there. The processes content is fetched lazily from the editor input's
 * content manager and cached in a field, and its UPDATE_CONTENT events refresh the editor's
 * version header. Filter and header changes are posted to the UI thread with asyncExec, and
 * disposal is checked again before widgets are touched.
 */
package com.sap.ndb.studio.admin.processes;

import com.sap.ndb.studio.admin.AdminContent;
import com.sap.ndb.studio.admin.AdminContentEvent;
import com.sap.ndb.studio.admin.AdminContentListener;
import com.sap.ndb.studio.admin.AdminContentManager;
import com.sap.ndb.studio.admin.editors.AdministrationEditorInput;
import com.sap.ndb.studio.admin.editors.pages.AdministrationFormPage;
import com.sap.ndb.studio.admin.editors.sections.AdministrationFormSection;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.ui.editors.plaintext.PlainTextWriter;
import com.sap.ndb.studio.ui.misc.MenuUtil;
import com.sap.ndb.studio.ui.viewers.ExtendedTreeViewer;
import com.sap.ndb.studio.ui.viewers.IExtendedViewer;
import com.sap.ndb.studio.ui.widgets.FilterGroup;
import com.sap.ndb.studio.ui.widgets.FilterGroupContentProvider;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.ToolBarManager;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.window.IShellProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StackLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.dialogs.PropertyDialogAction;
import org.eclipse.ui.forms.widgets.FormToolkit;

public class ProcessesSection extends AdministrationFormSection {

	// controls
	private FormToolkit					toolkit;
	/**
	 * Holds one item per FILTER_FIELD; its checked elements become the viewer filter's hosts.
	 */
	private FilterGroup					filterGroup;
	private ProcessesHostsFilterContentProvider	hostsContentProvider;
	private Composite					viewerContainer;
	/**
	 * Created in createViewer and used by nearly every method, so it must exist before
	 * refreshState, write or any filter call.
	 */
	private ProcessesGroup              processesGroup;
	private ToolBarManager				toolBarManager;
	/**
	 * Opens property pages for the viewer object itself, because its selection provider returns
	 * the viewer.
	 */
	private PropertyDialogAction		actionViewerProperties;
	/**
	 * Cache filled on first getProcessesContent call; doSetVersionInfo and update read it
	 * directly.
	 */
	private ProcessesContent processesContent;

	/** filter group fields */
	private enum FILTER_FIELD {
		/**
		 * The name() of each constant is the filter item id: addItem registers it and
		 * doSetFilterGroupSelection turns it back with valueOf, so a new constant also needs a
		 * case in that switch.
		 */
		HOST;
	}

	/**
	 * The Constructor.
	 *
	 * @param page
	 * @param parent
	 */
	public ProcessesSection(AdministrationFormPage page, Composite parent) {
		super(page, parent, 4096);
	}

	public void refreshState() {
		// The first refresh finds no input, so it sets the content as input and fills the host
		// filter; later refreshes only reapply the current host selection to the viewer.
		if (processesGroup.getViewer().getInput() == null) {
			processesGroup.getViewer().setInput(getProcessesContent());
			setFilterGroup(getProcessesContent());
		} else {
			setFilterGroupSelection(FILTER_FIELD.HOST.name());
		}
		// Runs on every refresh, so column widths follow the latest rows.
		doPackColumns(processesGroup.getViewer());
		refreshed();
	}

	@Override
	protected void createContent(Composite parent, FormToolkit toolkit) {
		// Zero spacing keeps the header and the viewer flush against each other.
		GridLayoutFactory.fillDefaults().spacing(0, 0).applyTo(parent);
		// Stored first because createViewerHeader and createViewer read the field; the viewer must
		// also exist before initContextMenu and the selection provider registration use it.
		this.toolkit = toolkit;
		// create header
		createViewerHeader(parent);
		// create viewer
		createViewer(parent);
		// context menu for viewer
		initContextMenu(processesGroup.getViewer());
		// register viewer
		getPage().getSite().setSelectionProvider(processesGroup.getViewer());
	}

	@Override
	public void refresh() {
		// Only delegates; it does not touch the viewer input or filters, unlike refreshState.
		super.refresh();
	}

	public void update() {
		final ProcessesContent processContent = getProcessesContent();
		if (processContent != null) {
			// If content is null, nothing is scheduled, but the section is still marked stale.
			processContent.markStale();
			Job job = new Job(Messages.UPDATE_VERSION_INFORMATION_xmsg) {

				@Override
				protected IStatus run(IProgressMonitor monitor) {
					// Runs on a worker thread, so it must not touch widgets; header changes reach
					// the UI thread through the listener's doSetVersionInfo.
					processContent.updateVersionInfo(monitor);
					return Status.OK_STATUS;
				}
			};
			job.schedule();
			// The field is the same object as processContent, since getProcessesContent cached it
			// on the call above.
			processesContent.getAdminConnection().getSAPSystemObject().setUpdateUsageType(true);
			updateState(processContent.getRule());
		}
		markStale();
	}

	@Override
	public void dispose() {
		// Null when createContent never ran.
		if (processesGroup != null) {
			processesGroup.dispose();
		}
		super.dispose();
	}

	@Override
	public void write(PlainTextWriter writer) {
		super.write(writer);
		// The viewer rows are written one indent level below the section's own text.
		writer.increaseIndent();
		writer.writeStructuredViewer(processesGroup.getViewer(), true);
	}

	// #########################################################################
	// creation
	// #########################################################################

	/**
	 * Create header.
	 */
	private void createViewerHeader(Composite parent) {
		// container
		final Composite container = toolkit.createComposite(parent);
		// Two columns: the filter group grabs the extra width and the toolbar keeps its preferred
		// size.
		GridLayoutFactory.fillDefaults().numColumns(2).applyTo(container);

		// filter group
		filterGroup = new FilterGroup(container, SWT.NONE, toolkit, new Listener() {

			@Override
			public void handleEvent(Event event) {
				// event.data carries the filter item id; events without an id are ignored.
				if (event.data != null) {
					setFilterGroupSelection((String)event.data);
				}
			}
		});
		hostsContentProvider = new ProcessesHostsFilterContentProvider();
		filterGroup.addItem(FILTER_FIELD.HOST.name(), Messages.HOST_xfld, hostsContentProvider);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(filterGroup);
		toolkit.adapt(filterGroup);
		filterGroup.setVisible(FILTER_FIELD.HOST.name(), true);

		// toolbar
		toolBarManager = new ToolBarManager(SWT.FLAT | SWT.WRAP);
		toolBarManager.createControl(container);
		// Matches the form's background so the toolbar blends into the header.
		toolBarManager.getControl().setBackground(container.getBackground());
		GridDataFactory.fillDefaults().applyTo(toolBarManager.getControl());
		// Configure view action
        actionViewerProperties = new PropertyDialogAction(new IShellProvider() {

            public Shell getShell() {
                // Resolved at call time, so the dialog uses the section's current shell.
                return getSection().getShell();
            }
        }, new ISelectionProvider() {

            // No-op listener methods: the selection never changes, so there is nothing to notify.
            public void addSelectionChangedListener(ISelectionChangedListener listener) {
                // no implementation
            }

            public ISelection getSelection() {
                // Wraps the viewer itself, not its selected rows, so the dialog configures the
                // viewer.
                return new StructuredSelection(processesGroup.getViewer());
            }

            public void removeSelectionChangedListener(ISelectionChangedListener listener) {
                // no implementation
            }

            public void setSelection(ISelection selection) {
                // no implementation
            }
        });
        actionViewerProperties.setToolTipText(com.sap.ndb.studio.dataexplorer.i18n.Messages.CONFIGURE_VIEWER_xtol);
        actionViewerProperties.setImageDescriptor(Images.IMAGES_OBJ16.COLUMNS.imageDescriptor());
        toolBarManager.add(actionViewerProperties);
        // Forces the toolbar to build its item now so the button shows right away.
        toolBarManager.update(true);
        GridDataFactory.fillDefaults().grab(true, false).applyTo(container);
	}

	// #########################################################################
	// viewer
	// #########################################################################

	/**
	 * Create viewer.
	 */
	private void createViewer(Composite parent) {
		// viewer container
		viewerContainer = toolkit.createComposite(parent);
		// StackLayout shows only topControl; processesGroup is its single child.
		viewerContainer.setLayout(new StackLayout());
		processesGroup = new ProcessesGroup(viewerContainer, SWT.NONE);
		// The small 50x50 hint keeps the preferred size low, so the grab fills spare space instead
		// of forcing the form larger; indent adds 5 pixels below the header.
		GridDataFactory.fillDefaults().indent(0, 5).hint(50, 50).grab(true, true).applyTo(viewerContainer);
		((StackLayout)viewerContainer.getLayout()).topControl = processesGroup;
	}

	/**
	 * Initializes the context menu for the given viewer.
	 *
	 * @param viewer
	 */
	private void initContextMenu(final Viewer viewer) {
		// create menu manager
		MenuManager menuMgr = MenuUtil.createContextMenu();
		// create menu
		Menu menu = menuMgr.createContextMenu(viewer.getControl());
		// The SWT menu is attached to the viewer's control; its contents come from the manager
		// returned by MenuUtil.
		viewer.getControl().setMenu(menu);
		// register
		getPage().getSite().registerContextMenu(menuMgr, viewer);
	}

	// #########################################################################
	// processes content
	// #########################################################################

    /**
     * Get Processes Content
     * 
     * @return
     */
    private ProcessesContent getProcessesContent() {
        // The listener is added only once, together with the caching of the content.
        if (processesContent == null) {
            AdministrationEditorInput input = (AdministrationEditorInput)getPage().getEditorInput();
            // The cast assumes the manager returns a ProcessesContent for the PROCESSES key.
            processesContent = (ProcessesContent)input.getAdminContentManager().getContent(AdminContentManager.ADMIN_CONTENT.PROCESSES);
            processesContent.addContentListener(new AdminContentListener() {

                @Override
                public void handleAdminContentEvent(AdminContentEvent event) {
                    // Only UPDATE_CONTENT is handled; all other event types are ignored.
                    switch (event.getEventType()) {
                        case UPDATE_CONTENT:
                            doSetVersionInfo();
                            break;
                        default:
                            break;
                    }
                }
            });
        }
        return processesContent;
    }

	// #########################################################################
	// update functions
	// #########################################################################

	/**
	 * Do packColumns.
	 * @param viewer
	 */
	private void doPackColumns(final IExtendedViewer viewer) {
		// precondition
		if (getSection().isDisposed()) return;
		// do pack columns
		getSection().getDisplay().asyncExec(new Runnable() {
			public void run() {
				// Checked again inside the runnable, because the viewer can be disposed between
				// scheduling and running.
				if (!viewer.getControl().isDisposed()) viewer.getColumns().packColumns();
			}
		});
	}

	/**
	 * Sets the filter group data.
	 * @param content
	 */
	private void setFilterGroup(final AdminContent content) {
		// precondition
		if (getSection().isDisposed()) return;
		// do set new data
		getSection().getDisplay().asyncExec(new Runnable() {
			public void run() {
				// Filling the input and applying the selection run in that order in one UI task,
				// so the checked hosts come from the new content.
				if (!getSection().isDisposed()) {
					doSetFilterGroup(content);
					doSetFilterGroupsSelection();
				}
			}
		});
	}

	/**
	 * Helper.
	 * @param content
	 */
	private void doSetFilterGroup(AdminContent content) {
		// The hosts come from hostsContentProvider.getElements applied to this content.
		filterGroup.setInput(FILTER_FIELD.HOST.name(), content, null); // $JL-I18N$
	}

  /**
	 * Sets the filters group selection.
	 * @param id
	 */
	private void setFilterGroupSelection(final String id) {
		// precondition
		if (getSection().isDisposed()) return;
		// do set selection
		getSection().getDisplay().asyncExec(new Runnable() {
			public void run() {
				if (!getSection().isDisposed()) {
					doSetFilterGroupSelection(id);
				}
			}
		});
	}

	/**
	 * Helper.
	 */
	private void doSetFilterGroupsSelection() {
		Viewer viewer = getActiveViewer();
		// Redraw is off while every filter field is applied, so the tree repaints once at the end.
		viewer.getControl().setRedraw(false);
		for (FILTER_FIELD filterField : FILTER_FIELD.values()) {
			doSetFilterGroupSelection(filterField.name());
		}
		viewer.getControl().setRedraw(true);
	}

	/**
	 * Helper.
	 * @param id
	 */
	private void doSetFilterGroupSelection(String id) {
		String[] elements = filterGroup.getCheckedElements(id);
		// valueOf throws IllegalArgumentException for an id that is not a FILTER_FIELD name.
		FILTER_FIELD filterField = FILTER_FIELD.valueOf(id);
		// get active viewer
		ExtendedTreeViewer viewer = null;
		  viewer = processesGroup.getViewer();
		// set filter elements
		switch (filterField) {
			case HOST://$JL-SWITCH$
				// The checked host names replace the previous list wholesale; the refresh below
				// reruns the filter over all rows.
				processesGroup.getViewer().getFilter().setHosts(elements);
		}

		if (viewer!=null){
		// refresh viewer
		 viewer.refresh();
		}

	}

	/** Sets the editor's version header from the processes content. */
	private void doSetVersionInfo() {
		if (getSection().isDisposed()) {
			return;
		}

		getSection().getDisplay().asyncExec(new Runnable() {
			@Override
			public void run() {
				if (getSection().isDisposed()) {
					return;
				}
				StringBuffer versionText = new StringBuffer();
				// Version V with branch B gives "V (B)"; V alone gives "V"; an empty version
				// yields an empty header even if a branch is set.
				if (processesContent.getVersionInfo(ProcessesContent.VERSION_INFO.VERSION).length() > 0) {
					versionText.append(processesContent.getVersionInfo(ProcessesContent.VERSION_INFO.VERSION));
					if (processesContent.getVersionInfo(ProcessesContent.VERSION_INFO.BRANCH).length() > 0) {
						versionText.append(" ("); //$NON-NLS-1$
						versionText.append(processesContent.getVersionInfo(ProcessesContent.VERSION_INFO.BRANCH));
						versionText.append(")"); //$NON-NLS-1$
					}
				}
				((AdministrationFormPage)getPage()).getAdministrationEditor().setVersionHeader(versionText.toString());
			}
		});
	}

	/**
	 * Helper.
	 * @return
	 */
	private Viewer getActiveViewer() {
		Viewer viewer = null;
		// Only one viewer exists, so the processes viewer is always the active one.
		viewer = processesGroup.getViewer();
		return viewer;
	}

	/**
	 * Gets processesGroup
	 *
	 * @return processesGroup
	 */
	public Composite getProcessesContentControl() {
		// Exposes the stacked group control, not the content object the name suggests.
		return processesGroup;
	}

	// #########################################################################
	// #########################################################################

	/**
	 * Provides the hosts of the processes content for the host filter.
	 */
	private class ProcessesHostsFilterContentProvider extends FilterGroupContentProvider {

		/**
		 * Any other input yields no hosts, so the filter item offers nothing to check.
		 */
		public String[] getElements(Object element) {
			if (element instanceof ProcessesContent) {
				return ((ProcessesContent)element).getHosts();
			}
			return new String[0];
		}
	}

}
