/*
 * Shows the admin editor's system-table statements as a filterable tree and keeps that tree in
 * step with outside changes. createContent builds a filter text field above a FilteredTree whose
 * own filter box is hidden, so typing in the field feeds SystemTablesPatternFilter through
 * applyFilterString. update looks up the SystemTablesContent from the editor input on its first
 * call. On later calls it marks the content stale after asking whether unsaved changes should be
 * saved, and refresh then sets or refreshes the viewer input. A publisher adapter registered as an
 * OSGi service lets other code remove, refresh, update, select or expand elements, with each
 * change posted to the UI thread; dispose unregisters it.
 */
package com.sap.ndb.studio.admin.systemtables;

import com.sap.ndb.studio.admin.AdminContentManager;
import com.sap.ndb.studio.admin.AdminContentPublisher;
import com.sap.ndb.studio.admin.AdminContentPublisherAdapter;
import com.sap.ndb.studio.admin.AdminElement;
import com.sap.ndb.studio.admin.AdminPlugin;
import com.sap.ndb.studio.admin.IAdminContentPublisher;
import com.sap.ndb.studio.admin.editors.AdministrationEditorInput;
import com.sap.ndb.studio.admin.editors.pages.AdministrationFormPage;
import com.sap.ndb.studio.admin.editors.sections.AdministrationFormSection;
import com.sap.ndb.studio.admin.editors.sections.IFilteredTree;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.ui.editors.plaintext.PlainTextWriter;
import com.sap.ndb.studio.ui.misc.CharsToPixels;
import com.sap.ndb.studio.ui.misc.CommandUtil;
import com.sap.ndb.studio.ui.misc.MenuUtil;
import com.sap.ndb.studio.ui.misc.WidgetUtil;

import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.JobChangeAdapter;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.IOpenListener;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.OpenEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.dialogs.FilteredTree;
import org.eclipse.ui.dialogs.PatternFilter;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceRegistration;

public class SystemTablesSection extends AdministrationFormSection {

	private SystemTablesViewer viewer;
	/**
	 * Null until the first update call; while it is null, refresh skips the viewer and isDirty
	 * falls back to the base class.
	 */
	private SystemTablesContent content;
	private SystemTablesFilteredTree filteredTree;
	private Text textFilter;
	private AdminContentPublisherAdapter adminContentPublisher;
	private ServiceRegistration adminContentPublisherRegistration;

	/**
	 * FilteredTree whose built-in filter row is hidden; the pattern comes from the section's own
	 * text field instead.
	 */
	public class SystemTablesFilteredTree extends FilteredTree implements IFilteredTree {
		private SystemTablesViewer systemInfoViewer;
		/**
		 * Last pattern handed in by applyFilterString; null until the first call.
		 */
		private String filterString;

		public SystemTablesFilteredTree(Composite parent, int treeStyle, PatternFilter filter, boolean useNewLook) {
			super(parent, treeStyle, filter, useNewLook);
		}

		@Override
		public void applyFilterString(String filterString) {
			this.filterString = filterString;
			// this triggers a filter computation
			textChanged();
		}

		@Override
		protected void createControl(Composite parent, int treeStyle) {
			super.createControl(parent, treeStyle);
			((GridData) filterComposite.getLayoutData()).exclude = true;
			filterComposite.setVisible(false);
		}

		@Override
		protected TreeViewer doCreateTreeViewer(Composite parent, int style) {
			systemInfoViewer = new SystemTablesViewer(parent, 8456194, this);
			systemInfoViewer.getTree().setHeaderVisible(true);
			systemInfoViewer.getTree().setLinesVisible(true);
			return systemInfoViewer;
		}

		/**
		 * FilteredTree's refresh reads the pattern through this method, so returning the stored
		 * string lets the outside text field drive filtering instead of the hidden built-in box.
		 */
		@Override
		protected String getFilterString() {
			return filterString;
		}
	}

	public class SystemTablesPatternFilter extends PatternFilter {

		/**
		 * An element matches when the filter words are found in its NAME column, otherwise in its
		 * DESCRIPTION column. A null name falls through to the description, and a null description
		 * or a viewer of another type yields false.
		 */
		@Override
		protected boolean isLeafMatch(Viewer viewer, Object element) {
			if (viewer instanceof SystemTablesViewer) {

				String nameText = (String) ((SystemTablesLabelProvider) ((SystemTablesViewer) viewer).getLabelProvider()).getColumnValue(element, SystemTablesViewer.SYSTEM_TABLES_COLUMNS.NAME.name());
				if (nameText != null && wordMatches(nameText))
					return wordMatches(nameText);

				String descriptionText = (String) ((SystemTablesLabelProvider) ((SystemTablesViewer) viewer).getLabelProvider()).getColumnValue(element, SystemTablesViewer.SYSTEM_TABLES_COLUMNS.DESCRIPTION.name());
				if (descriptionText == null)
					return false;
				return wordMatches(descriptionText);
			}

			return false;
		}

	}

	public SystemTablesSection(AdministrationFormPage page, Composite parent) {
		super(page, parent, 4096);
	}

	@Override
	protected void createContent(Composite parent, FormToolkit toolkit) {
		GridLayoutFactory.fillDefaults().applyTo(parent);
		CharsToPixels ctp = new CharsToPixels(parent);

		// Filter
		Composite composite = new Composite(parent, SWT.NONE);
		composite.setBackground(parent.getBackground());
		GridDataFactory.fillDefaults().grab(true, false).applyTo(composite);
		GridLayoutFactory.fillDefaults().numColumns(2).applyTo(composite);
		getManagedForm().getToolkit().createLabel(composite, Messages.SystemTables_Filter_XFLD);
		textFilter = new Text(composite, SWT.BORDER);
		textFilter.setToolTipText(Messages.SystemTables_Filter_XTOL);
		WidgetUtil.addDefaultFocusHandler(textFilter);
		GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.CENTER).hint(ctp.convertWidth(32), -1).applyTo(textFilter);
		WidgetUtil.setName(textFilter, "textFilter"); //$NON-NLS-1$

		// TreeViewer
		final PatternFilter filter = new SystemTablesPatternFilter();
		// The leading wildcard lets the typed text match inside a word, not only at its beginning.
		filter.setIncludeLeadingWildcard(true);
		filteredTree = new SystemTablesFilteredTree(parent, 8456192, filter, true);
		GridDataFactory.fillDefaults().hint(50, 50).grab(true, true).applyTo(filteredTree);
		// The cast holds because doCreateTreeViewer always returns a SystemTablesViewer.
		viewer = (SystemTablesViewer) filteredTree.getViewer();
		WidgetUtil.setName(viewer.getTree(), "ViewerSystemInformation"); //$NON-NLS-1$
		GridDataFactory.fillDefaults().grab(true, true).applyTo(viewer.getTree());

		// Context menu
		initContextMenu();

		// Must run after textFilter and viewer exist, since both receive listeners here.
		initListener();

		// Making the viewer the site's selection provider lets workbench contributions such as the
		// context menu see its selection.
		getPage().getSite().setSelectionProvider(viewer);

		// Register IAdminContentPublisher service
		adminContentPublisher = new AdminContentPublisherAdapter() {

			// Each handler first checks the element type and that the tree still exists, then
			// posts the viewer change to the UI thread with asyncExec. The check is repeated
			// inside the runnable because the tree can be disposed before it runs.
			public void deleteElement(final AdminElement element) {
				if (element instanceof SystemTablesElement && viewer != null && !(viewer.getTree().isDisposed())) {
					PlatformUI.getWorkbench().getDisplay().asyncExec(new Runnable() {
						public void run() {
							if (viewer != null && !(viewer.getTree().isDisposed())) {
								viewer.remove(element);
							}
						}
					});
				}
			}

			public void refresh() {
				if (viewer != null && !(viewer.getTree().isDisposed())) {
					PlatformUI.getWorkbench().getDisplay().asyncExec(new Runnable() {
						public void run() {
							if (viewer != null && !(viewer.getTree().isDisposed())) {
								viewer.refresh();
							}
						}
					});
				}
			}

			// No viewer change is made here; only the base adapter's handling runs.
			public void addElement(final AdminElement element) {
				super.addElement(element);
			}

			public void refreshElement(final AdminElement element) {
				if (element instanceof SystemTablesElement && viewer != null && !(viewer.getTree().isDisposed())) {
					PlatformUI.getWorkbench().getDisplay().asyncExec(new Runnable() {
						public void run() {
							if (viewer != null && !(viewer.getTree().isDisposed())) {
								viewer.refresh(element);
							}
						}
					});
				}
			}

			public void updateElement(final AdminElement element) {
				if (element instanceof SystemTablesElement && viewer != null && !(viewer.getTree().isDisposed())) {
					PlatformUI.getWorkbench().getDisplay().asyncExec(new Runnable() {
						public void run() {
							if (viewer != null && !(viewer.getTree().isDisposed())) {
								viewer.update(element);
							}
						}
					});
				}
			}

			public void selectElement(final AdminElement element) {
				if (element instanceof SystemTablesElement && viewer != null && !(viewer.getTree().isDisposed())) {
					PlatformUI.getWorkbench().getDisplay().asyncExec(new Runnable() {
						public void run() {
							if (viewer != null && !(viewer.getTree().isDisposed())) {
								viewer.setSelection(new StructuredSelection(element), true);
							}
						}
					});
				}
			}

			public void expandElement(final AdminElement element) {
				// Only folders are expanded, and by one level.
				if (element instanceof SystemTablesFolder && viewer != null && !(viewer.getTree().isDisposed())) {
					PlatformUI.getWorkbench().getDisplay().asyncExec(new Runnable() {
						public void run() {
							if (viewer != null && !(viewer.getTree().isDisposed())) {
								viewer.expandToLevel(element, 1);
							}
						}
					});
				}
			}
		};

		// Unselect items
		viewer.getTree().addListener(SWT.MouseDown, new Listener() {
			// A click on empty tree space, where getItem returns null, clears the selection.
			public void handleEvent(Event event) {
				Point point = new Point(event.x, event.y);
				TreeItem item = viewer.getTree().getItem(point);
				if (item == null) {
					viewer.setSelection(StructuredSelection.EMPTY);
				}
			}
		});

		BundleContext context = AdminPlugin.getDefault().getBundle().getBundleContext();
		// The registration handle is kept so dispose can withdraw the service; otherwise the
		// adapter would keep receiving calls after the section is gone.
		adminContentPublisherRegistration = context.registerService(IAdminContentPublisher.class.getName(), adminContentPublisher, null);

	}

	/**
	 * On the first call the content is only looked up from the editor input's content manager. On
	 * later calls a non-empty filter is re-applied and the content is marked stale. Either way,
	 * the user is then asked about unsaved changes for as long as the content is dirty.
	 */
	public void update() {

		if (content == null) {
			AdministrationEditorInput input = (AdministrationEditorInput) getPage().getEditorInput();
			content = (SystemTablesContent) input.getAdminContentManager().getContent(AdminContentManager.ADMIN_CONTENT.SYSTEM_TABLES);
		}
		else {
			// Apply filter
			if (textFilter.getText().trim().length() > 0) {
				filteredTree.applyFilterString(textFilter.getText());
			}
			content.markStale();
		}

		boolean canceled = false;
		while (content.isDirty()) {
			// The buttons are Yes, No and Cancel with Yes as default, so n is 0, 1 or 2. Yes saves
			// the editor, and the loop asks again only if the content is still dirty. No keeps the
			// changes and goes on. Cancel leaves update before updateState and markStale run.
			MessageDialog dialog = new MessageDialog(getSection().getShell(), Messages.SYS_INF_xtit, null, Messages.SYS_INF_CHG_ymsg, MessageDialog.QUESTION, new String[] { IDialogConstants.YES_LABEL, IDialogConstants.NO_LABEL, IDialogConstants.CANCEL_LABEL }, 0);
			int n = dialog.open();
			if (n == 0)
				((AdministrationFormPage) getPage()).getAdministrationEditor().doSave(new NullProgressMonitor());
			else if (n == 1)
				break;
			else if (n == 2) {
				canceled = true;
				break;
			}
		}

		if (canceled)
			return;

		updateState(content.getRule());
		markStale();
	}

	@Override
	public void refresh() {
		if (content != null) {
			// The old status is cleared first; the update-complete listener sets a new one if the
			// reload reports a problem.
			clearStatusMessage();
			// The first refresh after content is loaded binds it as viewer input; later ones only
			// refresh the existing input.
			if (viewer.getInput() == null)
				viewer.setInput(content);
			else
				viewer.refresh();
		}
		super.refresh();
	}

	@Override
	public boolean isDirty() {
		// Once content is loaded, its dirty flag alone decides, so unsaved statement edits mark
		// the editor dirty.
		if (content != null)
			return content.isDirty();
		return super.isDirty();
	}

	@Override
	public void write(PlainTextWriter writer) {
		super.write(writer);
		// Viewer rows are written one indent level below the section text; the indent is restored
		// afterwards for whatever the writer prints next.
		writer.increaseIndent();
		writer.writeStructuredViewer(viewer, true);
		writer.decreaseIndent();
	}

	@Override
	public void dispose() {
		if (adminContentPublisher != null) {
			// Withdraws the publisher service so no further viewer changes are posted; nulling the
			// field makes a second dispose skip this.
			adminContentPublisherRegistration.unregister();
			adminContentPublisher = null;
		}
		if (viewer != null && viewer.getContentProvider() != null)
			viewer.getContentProvider().dispose();
		super.dispose();
	}

	/*
	 * Private.
	 */

	private void initContextMenu() {
		MenuManager menuMgr = MenuUtil.createContextMenu();
		Menu menu = menuMgr.createContextMenu(viewer.getControl());
		viewer.getControl().setMenu(menu);
		// Registering the menu manager with the site lets workbench contributions add items to the
		// tree's context menu, with the viewer as selection provider.
		getPage().getSite().registerContextMenu(menuMgr, viewer);
	}

	private void initListener() {

		// Filter
		textFilter.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				// Each keystroke reapplies the filter, so matching follows the typing without
				// pressing Enter.
				filteredTree.applyFilterString(textFilter.getText());
			}
		});

		// Viewer
		viewer.addUpdateCompleteListener(new JobChangeAdapter() {
			// Runs when the viewer finishes an update job; it returns at once if the section was
			// disposed meanwhile.
			public void done(IJobChangeEvent event) {
				if (getSection().isDisposed()) {
					return;
				}
				if (viewer.getInput() instanceof SystemTablesContent) {
					SystemTablesContent content = (SystemTablesContent) viewer.getInput();
					// A non-OK load status is shown in the section.
					if (!content.getStatus().isOK()) {
						setStatusMessage(content.getStatus());
					}
					// For content that is not a customer file, the system element is expanded and
					// selected through the shared publisher.
					if (!content.isCustomerFile()) {
						AdminContentPublisher.getInstance().expandElement(content.getSystem());
						AdminContentPublisher.getInstance().selectElement(content.getSystem());
					}
					refreshed();
					// Lets the managed form re-read isDirty now that the content has changed.
					getManagedForm().dirtyStateChanged();
				}
				super.done(event);
			}
		});

		// Open system table for the selected statement
		viewer.addOpenListener(new IOpenListener() {
			// Double-click or Enter on a statement runs the command ending in opensystemtable with
			// the current selection; folders and other elements are ignored.
			public void open(OpenEvent event) {
				ISelection selection = event.getSelection();
				if (selection instanceof IStructuredSelection) {
					Object element = ((IStructuredSelection) selection).getFirstElement();
					if (element instanceof SystemTablesStatement) {
						CommandUtil.execute(getPage().getSite().getWorkbenchWindow(), "com.sap.ndb.studio.admin.command.opensystemtable", null, null, selection); //$NON-NLS-1$
					}
				}
			}
		});
	}
}
