/*
 * Opens an analytic privilege in a two-page form editor. init picks a resource agent from the kind
 * of editor input and loads the privilege model through it. createPageContainer builds the action
 * set, which the shared header reads to fill in the name, system details, toolbar actions and
 * warnings. addPages then wraps the model's resource set in a transactional editing domain and
 * adds the privilege page and the users-and-roles page. An EMF content adapter marks the editor
 * dirty, a history listener moves finished operations into the editor's undo context, and save
 * runs the agent's save inside a recording command.
 */
package com.sap.ndb.studio.bi.analyticprivilege.editors;

import com.sap.ndb.studio.bi.analyticprivilege.AnalyticPrivilegePlugin;
import com.sap.ndb.studio.bi.analyticprivilege.actions.PrivilegeActionSet;
import com.sap.ndb.studio.bi.analyticprivilege.i18n.Messages;
import com.sap.ndb.studio.bi.model.privilege.AnalyticPrivilege;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.dwb.tools.core.project.IHanaProject;
import com.sap.ndb.studio.model.base.PrivilegeType;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.modeler.base.NavigatorBasedResourceAgent;
import com.sap.ndb.studio.modeler.base.PrivilegeEditorInput;
import com.sap.ndb.studio.modeler.base.common.messages.CommonMessages;
import com.sap.ndb.studio.modeler.base.workbench.WorkbenchUtil;
import com.sap.ndb.studio.modeler.editor.impl.WarningMessageDialog;
import com.sap.ndb.studio.modeler.views.DocableView;
import com.sap.ndb.studio.sdk.base.FullQualifiedName;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.StatusMessage;
import com.sap.ndb.studio.sdk.base.compatibility.FeatureCompatibilityCheckerService;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.resource.base.exception.ResourceException;
import com.sap.ndb.studio.view.resource.exception.HANANatureException;
import com.sap.ndb.studio.view.ui.base.helper.ModelerWorkspaceSynchronizerDelegate;
import com.sap.ndb.studio.view.ui.base.resource.FileBasedResourceAgent;
import com.sap.ndb.studio.view.ui.base.resource.ResourceAgent;

import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.commands.operations.IOperationHistory;
import org.eclipse.core.commands.operations.IOperationHistoryListener;
import org.eclipse.core.commands.operations.IUndoContext;
import org.eclipse.core.commands.operations.IUndoableOperation;
import org.eclipse.core.commands.operations.ObjectUndoContext;
import org.eclipse.core.commands.operations.OperationHistoryEvent;
import org.eclipse.core.commands.operations.OperationHistoryFactory;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.util.EContentAdapter;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.domain.IEditingDomainProvider;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.emf.transaction.impl.TransactionalEditingDomainImpl;
import org.eclipse.emf.workspace.IWorkspaceCommandStack;
import org.eclipse.emf.workspace.ResourceUndoContext;
import org.eclipse.emf.workspace.WorkspaceEditingDomainFactory;
import org.eclipse.emf.workspace.impl.WorkspaceCommandStackImpl;
import org.eclipse.emf.workspace.util.WorkspaceSynchronizer;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.editor.SharedHeaderFormEditor;
import org.eclipse.ui.forms.events.HyperlinkAdapter;
import org.eclipse.ui.forms.events.HyperlinkEvent;
import org.eclipse.ui.forms.widgets.Hyperlink;
import org.eclipse.ui.forms.widgets.ScrolledForm;
import org.eclipse.ui.ide.FileStoreEditorInput;
import org.eclipse.ui.internal.forms.widgets.FormHeading;
import org.eclipse.ui.internal.forms.widgets.TitleRegion;

/**
 * Multi-Page Editor to display an Analytic Privilege. The first page is the
 * Analytic Privilege Editor, the second page shows the users and roles of the
 * privilege.
 * 
 */

public class PrivilegeMultipageEditor extends SharedHeaderFormEditor implements IEditingDomainProvider {
	/**
	 * Keys for header warnings; the LinkedHashMap keeps them in first-insertion order, so putting
	 * a key again replaces its text in the same slot instead of adding a second warning.
	 */
	private enum HeaderMessageID {
		READ_ONLY, MULTI_LANG, DIFF_SRC_SYS, PARAMETER_WARNING, CLASSICAL_AP_DEPRICATED;
	}

	public static String PRIVILEGE_EDITOR_ID = "com.sap.ndb.studio.bi.analyticprivilege.editor";

	/**
	 * Loaded once by initializeAnalyticPrivilege; stays null when loading fails, which makes init
	 * post a close of the editor.
	 */
	AnalyticPrivilege privilege;
	private PrivilegeEditor privilegeEditor;
	/**
	 * Built in init from the resource agent after the load attempt; supplies package, object and
	 * system names to the header, the part name and both pages.
	 */
	private IPrivilegeContext context = null;
	/**
	 * Attached to the privilege in addPages, where a contains check keeps it from being added
	 * twice.
	 */
	PrivilegeChangeAdapter changeAdapter = new PrivilegeChangeAdapter();
	private ResourceAgent resourceAgent;
	/**
	 * Raw dirty flag; isDirty() hides it while read-only, and setDirty fires PROP_DIRTY only when
	 * the value actually changes.
	 */
	private boolean isDirty;
	private PrivilegeActionSet actionSet;
	/**
	 * Set once a close has been posted; addPages returns right after setting the title when it is
	 * set, so no editing domain or pages are built.
	 */
	private boolean closing;
	/**
	 * When true, createHeaderContents skips updateHeaderMessages, and updateHeaderMessages clears
	 * the header message instead of showing warnings.
	 */
	private boolean hasOverridenWarnings = false;

	/**
	 * Filled by updateHeaderMessages and read by the header hyperlink listener when the link is
	 * clicked; its size is the warning count shown in the header.
	 */
	private Map<HeaderMessageID, String> headerMessages = new LinkedHashMap<HeaderMessageID, String>();
	private HyperlinkAdapter headerHyperLinkAdapter;
	/**
	 * Created and registered in addPages; null before then, so save, handleActivate and
	 * getOperationHistory rely on addPages having run.
	 */
	public TransactionalEditingDomainImpl editingDomain;
	/**
	 * Set in init for each supported input kind; addPages uses its string form as the
	 * editing-domain id and registry key.
	 */
	private URI editorInputURI;
	private boolean isNatureFound = false;

	/**
	 * Listens for changes in the Analytic Privilege that should mark the
	 * editor dirty.
	 */
	private class PrivilegeChangeAdapter extends EContentAdapter {
		@Override
		public void notifyChanged(Notification notification) {
			// The superclass call keeps the adapter attached to objects added to or removed from
			// the privilege's contents, so edits anywhere in the model reach this method.
			super.notifyChanged(notification);

			if (AnalyticPrivilegePlugin.isDebug()) {
				AnalyticPrivilegePlugin.getTracer().traceEntry("/debug",
						"notification: " + notification);
			}
			// Touch notifications carry no actual value change, so they leave the dirty state
			// alone.
			if (notification.isTouch()) {
				return;
			}

			Display display = null;
			if (Display.getDefault() != null) {
				display = Display.getDefault();
			} else if (PlatformUI.getWorkbench().getDisplay() != null) {
				display = PlatformUI.getWorkbench().getDisplay();
			}
			// syncExec runs setDirty on the UI thread and waits for it, since the model may change
			// on another thread while setDirty fires a workbench property event.
			if (display != null) {
				display.syncExec(new Runnable() {
					public void run() {
						setDirty(true);
					}
				});
			}

			if (AnalyticPrivilegePlugin.isDebug()) {
				AnalyticPrivilegePlugin.getTracer().traceExit("/debug", "Notification changed Exit");
			}
		}
	}

	@Override
	protected void setPartName(String partName) {
		if (AnalyticPrivilegePlugin.isDebug()) {
			AnalyticPrivilegePlugin.getTracer().traceEntry("/debug", partName);
		}

		// File-based inputs get the bare name (with suffix only when there is no connection);
		// navigator inputs get the qualified name followed by the system name and the user in
		// parentheses.
		if (resourceAgent instanceof FileBasedResourceAgent) {
			super.setPartName(getModifiednameForTeamProvider(partName));
		} else {
			super.setPartName(getPartNameWithSystem(partName));
		}

		if (AnalyticPrivilegePlugin.isDebug()) {
			AnalyticPrivilegePlugin.getTracer().traceExit("/debug");
		}
	}

	/**
	 * Initialize the Multi-Page Editor. The editor input is either a
	 * PrivilegeEditorInput, an IFileEditorInput or a FileStoreEditorInput.
	 */
	@Override
	public void init(final IEditorSite site, final IEditorInput editorInput) throws PartInitException {
		// The superclass call comes first so getEditorInput() already returns the input in the
		// branches below.
		super.init(site, editorInput);
		if (AnalyticPrivilegePlugin.isDebug()) {
			AnalyticPrivilegePlugin.getTracer().traceEntry("/debug", editorInput);
		}

		IProject project = null;
		if (getEditorInput() instanceof PrivilegeEditorInput) {
			editorInputURI = ((PrivilegeEditorInput) getEditorInput()).getURI();
			resourceAgent = new NavigatorBasedResourceAgent(getEditorInput());
		} else if (editorInput instanceof IFileEditorInput) {
			IFileEditorInput fileEditorInput = (IFileEditorInput) editorInput;
			// The URI is built from the workspace-relative full path of the file, not its
			// file-system location.
			editorInputURI = fileEditorInput.getFile().getFullPath().toFile().toURI();

			project = fileEditorInput.getFile().getProject();
			IHanaProject hproject = (IHanaProject) project.getAdapter(IHanaProject.class);
			resourceAgent = new FileBasedResourceAgent(fileEditorInput, hproject);
			// The modeler nature is added to the file's project only when the connection passes
			// this feature check and the project is not null.
			final boolean isSP7Feature = FeatureCompatibilityCheckerService.SP7_MODELER_FEATURES
					.isSupported(resourceAgent.getConnection());
			if (isSP7Feature==true) {			    
			    if (project!=null) {
	                setNature(project);
	            }
			}
		} else if (editorInput instanceof FileStoreEditorInput) {
			final FileStoreEditorInput fileEditorInput = (FileStoreEditorInput) editorInput;
			editorInputURI = fileEditorInput.getURI();
			resourceAgent = new FileBasedResourceAgent(fileEditorInput);
		} else {
			// Any other input kind stops the editor from opening.
			throw new PartInitException(Messages.UNSUPPORTED_XMSG);
		}

		// A failed load has already shown an error dialog; the close is posted with asyncExec so
		// it runs after init returns, and the context below is still built so later part callbacks
		// can use it.
		if (initializeAnalyticPrivilege() == null) {
			if (closing) {
				return;
			} else {
				closing = true;
				Display.getDefault().asyncExec(new Runnable() {
					public void run() {
						try {
							getEditorSite().getPage().closeEditor(PrivilegeMultipageEditor.this, false);
						} catch (Exception e) {
							AnalyticPrivilegePlugin.getLogger().log(e.getMessage(), e);
						}
					}
				});
			}
		}

		context = new PrivilegeContext(resourceAgent);

		if (AnalyticPrivilegePlugin.isDebug()) {
			AnalyticPrivilegePlugin.getTracer().trace("/debug", "Editor Input URI: " + editorInputURI);
		}
		if (AnalyticPrivilegePlugin.isDebug()) {
			AnalyticPrivilegePlugin.getTracer().trace("/debug", "Resource Agent: " + resourceAgent);
		}
	}

	/**
	 * Registered on the domain's operation history in addPages. For each DONE event whose
	 * operation touched this editor's resource, it swaps the command stack's default undo context
	 * for the editor's own, so undo and redo in this editor reach those operations; other event
	 * types are ignored.
	 */
	private final IOperationHistoryListener historyListener = new IOperationHistoryListener() {
		public void historyNotification(final OperationHistoryEvent event) {
			final Set<Resource> affectedResources = ResourceUndoContext.getAffectedResources(event.getOperation());

			switch (event.getEventType()) {
			case OperationHistoryEvent.DONE:
				if (affectedResources.contains(getResource())) {
					// change the undo context for the operations so that they
					// have the same one as our editor
					final IUndoableOperation operation = event.getOperation();

					// remove the default undo context for the resource
					operation.removeContext(((IWorkspaceCommandStack) getEditingDomain().getCommandStack())
							.getDefaultUndoContext());
					operation.addContext(getUndoContext());
				}
				break;
			}
		}
	};

	private Resource getResource() {
		return resource;
	}

	/**
	 * Created in addPages; null before that, and getAdapter hands out this same object for
	 * IUndoContext.
	 */
	protected IUndoContext getUndoContext() {
		return undoContext;
	}

	/**
	 * Clearing the resource-to-read-only map on activation makes the domain work out each
	 * resource's read-only state afresh on next access.
	 */
	protected void handleActivate() {
		if (editingDomain.getResourceToReadOnlyMap() != null) {
			editingDomain.getResourceToReadOnlyMap().clear();
		}
	}

	private IOperationHistory getOperationHistory() {
		// The cast holds because addPages gives the domain a WorkspaceCommandStackImpl.
		return ((IWorkspaceCommandStack) editingDomain.getCommandStack()).getOperationHistory();
	}
	
	public void setFocus() {
		if (AnalyticPrivilegePlugin.isDebug()) {
			AnalyticPrivilegePlugin.getTracer().traceEntry("/debug", this.privilegeEditor);
		}
		// A read-only editor, or one whose pages were not built, puts focus on the header form
		// instead of the privilege page.
		if (privilegeEditor != null && !isReadOnly()) {
			privilegeEditor.setFocus();
		} else {
			form.setFocus();
		}

		if (AnalyticPrivilegePlugin.isDebug()) {
			AnalyticPrivilegePlugin.getTracer().traceExit("/debug");
		}
	}

	/**
	 * Save As is not offered; doSaveAs is empty.
	 */
	public boolean isSaveAsAllowed() {
		return false;
	}

	protected void pageChange(int newPageIndex) {
		if (AnalyticPrivilegePlugin.isDebug()) {
			AnalyticPrivilegePlugin.getTracer().traceEntry("/debug", Integer.valueOf(newPageIndex));
		}
		super.pageChange(newPageIndex);
		if (AnalyticPrivilegePlugin.isDebug()) {
			AnalyticPrivilegePlugin.getTracer().traceExit("/debug");
		}
	}
	

	/**
	 * True when the loaded privilege has the SQL analytic privilege type; passed to the
	 * users-and-roles page and used in addPages to look up the where-used view.
	 */
	boolean isSQLTypeAP;
	private static final String NATURE_ID = "com.sap.ndb.studio.view.ui.modelerNature";
	/**
	 * Loads the model only while privilege is null, so later calls return the cached object. On a
	 * resource, unsupported-operation or I/O failure it shows an error dialog and leaves privilege
	 * null.
	 */
	private AnalyticPrivilege initializeAnalyticPrivilege() {

		if (AnalyticPrivilegePlugin.isDebug()) {
			AnalyticPrivilegePlugin.getTracer().traceEntry("/debug");
		}
		if (privilege == null) {
			try {

				// get the object from the resource agent.
				privilege = (AnalyticPrivilege) resourceAgent.getModelObject();

				// Runs only on a successful first load while the flag is still false, so it sets
				// the flag to whether the type equals SQL_ANALYTIC_PRIVILEGE.
				if (!isSQLTypeAP && PrivilegeType.SQL_ANALYTIC_PRIVILEGE.equals(privilege.getPrivilegeType())) {
					isSQLTypeAP = true;
				} else {
					isSQLTypeAP = false;
				}

				// Kept so the history listener can tell which operations touched this privilege's
				// resource.
				resource = privilege.eResource();
			} catch (ResourceException e) {
				final MessageDialog messageDialog = new MessageDialog(Display.getDefault().getActiveShell(),
						Messages.OPEN_FAILED_XTIT, null, Messages.OPEN_FAILED_XMSG + ":" + " " + e.getMessage(),
						MessageDialog.ERROR, new String[] { IDialogConstants.OK_LABEL }, 0);
				messageDialog.open();
			} catch (UnsupportedOperationException e) {
				final MessageDialog messageDialog = new MessageDialog(null, Messages.SAVE_FAILED_XTIT, null,
						Messages.SAVE_FAILED_XMSG + ":" + " " + e.getMessage(), MessageDialog.ERROR,
						new String[] { IDialogConstants.OK_LABEL }, 0);
				messageDialog.open();
			} catch (IOException e) {
				final MessageDialog messageDialog = new MessageDialog(null, Messages.SAVE_FAILED_XTIT, null,
						Messages.SAVE_FAILED_XMSG + ":" + " " + e.getMessage(), MessageDialog.ERROR,
						new String[] { IDialogConstants.OK_LABEL }, 0);
				messageDialog.open();
			}
		}

		if (AnalyticPrivilegePlugin.isDebug()) {
			AnalyticPrivilegePlugin.getTracer().traceExit("/debug", "Privilege Name: " + privilege.getName());
		}
		return privilege;
	}

	protected Composite createPageContainer(Composite parent) {
		// The action set is made before the superclass builds the container and shared header,
		// because createHeaderContents adds its actions to the header toolbar.
		actionSet = new PrivilegeActionSet(context, this, resourceAgent);
		return super.createPageContainer(parent);
	}
	
	/**
	 * Add the Pages to the Multi-Page editor. The first page is an instance of
	 * the PrivilegeEditor while the second page is an instance of the
	 * PrivilegeUsersRolesEditor.
	 */
	protected void addPages() {
		if (AnalyticPrivilegePlugin.isDebug()) {
			AnalyticPrivilegePlugin.getTracer().traceEntry("/debug", "addPages()");
		}

		String name = context.getObjectName();

		// set the title
		this.setPartName(name);

		if (closing) {
			return;
		}

		// The command stack is bound to the global workbench operation history; operations from
		// this editor are told apart there by undo context.
		WorkspaceCommandStackImpl commandStack = new WorkspaceCommandStackImpl(
				OperationHistoryFactory.getOperationHistory());
		ResourceSet resourceSet = privilege.eResource().getResourceSet();
		editingDomain = new TransactionalEditingDomainImpl(new ComposedAdapterFactory(
				ComposedAdapterFactory.Descriptor.Registry.INSTANCE), commandStack, resourceSet);

		// The input URI string is both the domain id and its registry key, so other code holding
		// the same URI can look up this domain.
		editingDomain.setID(editorInputURI.toString());
		TransactionalEditingDomain.Registry.INSTANCE.add(editorInputURI.toString(), editingDomain);
		// Maps the resource set to this domain so the workspace factory can find the domain for
		// its resources.
		WorkspaceEditingDomainFactory.INSTANCE.mapResourceSet(editingDomain);
		privilegeEditor = new PrivilegeEditor(context, resourceAgent);
		privilegeEditor.setPrivilege(privilege);

		// init the undo context
		undoContext = new ObjectUndoContext(this, "UNDO Analytic Privilege");
		getOperationHistory().addOperationHistoryListener(historyListener);
		privilegeEditor.setEditingDomain(editingDomain);
		try {
			if (getEditorInput() != null) {
				if (AnalyticPrivilegePlugin.isDebug()) {
					if (getEditorInput().getToolTipText() != null) {
						AnalyticPrivilegePlugin.getTracer().trace("getEditorInput = ", getEditorInput().getToolTipText());
					}
				}

				if (isSQLTypeAP) {
					WorkbenchUtil.getViewPart(DocableView.WHERE_USED_VIEW_ID);
				}

				// Page 0 is the privilege editor and page 1 the users-and-roles editor; both get
				// the same editor input.
				int page1 = addPage(privilegeEditor, getEditorInput());
				setPageImage(page1, FrameworkIcons.Small.getAnalyticPrivilege(false));
				setPageText(page1, CommonMessages.ANALYTIC_PRIVILEGE);
				if (AnalyticPrivilegePlugin.isDebug()) {
					AnalyticPrivilegePlugin.getTracer().trace("Page 1", String.valueOf(page1));
				}

				PrivilegeUsersRolesEditor userRolePrivilegeEditor = new PrivilegeUsersRolesEditor(context, isSQLTypeAP);
				int page2 = addPage(userRolePrivilegeEditor, getEditorInput());
				setPageImage(page1, FrameworkIcons.Small.getAnalyticPrivilege(false));
				setPageText(page2, Messages.COMPOSITE_USERS_ROLES_XMSG);
				if (AnalyticPrivilegePlugin.isDebug()) {
					AnalyticPrivilegePlugin.getTracer().trace("Page 2", String.valueOf(page2));
				}
			} else {
				AnalyticPrivilegePlugin.getLogger().log(
						NLS.bind(Messages.ERROR_CREATION_ANALYTIC_PRIVILEGE_YMSG, name));
			}

		} catch (PartInitException e) {
			if (AnalyticPrivilegePlugin.isDebug()) {
				AnalyticPrivilegePlugin.getTracer().trace("PartInitException!!", e.getMessage(), e);
			}
			// A page that fails to open leads to an error dialog titled with the privilege name,
			// and the editing domain is disposed.
			MessageDialog.openError(getContainer().getShell(),
					NLS.bind(Messages.ERROR_CREATION_ANALYTIC_PRIVILEGE_YMSG, name), null);
			if (editingDomain != null) {
				editingDomain.dispose();
			}
		}

		// listen for any EMF changes
		if (!privilege.eAdapters().contains(changeAdapter)) {
			privilege.eAdapters().add(changeAdapter);
		}

		// Only file-based inputs get a WorkspaceSynchronizer, which passes workspace changes to
		// the underlying resources on to the modeler delegate.
		if (!context.isNavigatorBased()) {
			new WorkspaceSynchronizer(editingDomain, new ModelerWorkspaceSynchronizerDelegate(context, this));
		}

		if (AnalyticPrivilegePlugin.isDebug()) {
			AnalyticPrivilegePlugin.getTracer().traceExit("/debug");
		}
	}

	@Override
	public IEditorInput getEditorInput() {
		return super.getEditorInput();
	}
	
	/**
	 * Set in createHeaderContents; setFocus falls back to it.
	 */
	private ScrolledForm form;
	private IUndoContext undoContext;

	private Resource resource;

	protected void createHeaderContents(final IManagedForm headerForm) {
		if (AnalyticPrivilegePlugin.isDebug()) {
			AnalyticPrivilegePlugin.getTracer().traceEntry("/debug");
		}
		this.form = headerForm.getForm();
		this.getToolkit().decorateFormHeading(form.getForm());
		getHeaderForm().getForm().getToolBarManager().update(true);
		IToolBarManager manager = getHeaderForm().getForm().getToolBarManager();
		// objectName starts as package plus "." plus object name and is replaced by the
		// FullQualifiedName form when that succeeds; if the package lookup throws, packageName
		// stays empty.
		String packageName = ""; //$NON-NLS-1$
		String objectName = ""; //$NON-NLS-1$

		try {
			packageName = context.getPackageName();
		} catch (Exception e1) {
			AnalyticPrivilegePlugin.getLogger().log(e1.getMessage(), e1);
		}
		objectName = packageName + "." + context.getObjectName();

		try {
			objectName = FullQualifiedName.createForRepositoryObject(packageName, context.getObjectName(), null)
					.getFullQualifiedName();
		} catch (InvalidInputException e) {
			AnalyticPrivilegePlugin.getLogger().log(e.getMessage(), e);
		}
		// The heading is taken as child 0 of the form and its title region as child 0 of the
		// heading; the form's image is re-applied there with an empty tooltip.
		FormHeading heading = (FormHeading) getHeaderForm().getForm().getForm().getChildren()[0];
		// sync image
		Image image = getHeaderForm().getForm().getForm().getImage();
		final TitleRegion titleRegion = (TitleRegion) heading.getChildren()[0];
		titleRegion.updateImage(image, false);
		titleRegion.setImage(image);
		titleRegion.updateToolTip(""); //$NON-NLS-1$

		// Read-only editors get a reddish heading by defining the gradient colour keys
		// (245,193,193 to 247,235,235) and decorating the heading again.
		if (isReadOnly()) {
			headerForm.getToolkit().getColors().createColor("org.eclipse.ui.forms.H_GRADIENT_START", 245, 193, 193);
			headerForm.getToolkit().getColors().createColor("org.eclipse.ui.forms.H_GRADIENT_END", 247, 235, 235);
			this.getToolkit().decorateFormHeading(form.getForm());
		}

		// File-based inputs show the name with system details; others show the qualified name, the
		// system and user text, then any text the form already had.
		if (resourceAgent instanceof FileBasedResourceAgent) {
			getHeaderForm().getForm().setText(getPartNameWithSystem(resourceAgent.getObjectName()));
		} else {
			getHeaderForm().getForm().setText(
					objectName + " " + getHeaderText() + getHeaderForm().getForm().getText()); //$NON-NLS-1$
		}

		// A separator named additions goes before the display-XML and history actions, so each
		// starts a new group; e.g. actions A, XML, B, History become A | XML B | History.
		int size = actionSet.getSupportedActions().size();
		for (int i = 0; i < size; i++) {
			if ((((IAction) actionSet.getSupportedActions().get(i)).getId().equals(PrivilegeActionSet.displayXMLActionID))
					|| (((IAction) actionSet.getSupportedActions().get(i)).getId().equals(PrivilegeActionSet.historyActionID))) {
				manager.add(new Separator("additions"));
			}
			manager.add((IAction) actionSet.getSupportedActions().get(i));
		}

		manager.update(true);
		if (!hasOverridenWarnings) {
			updateHeaderMessages();
		}

		if (AnalyticPrivilegePlugin.isDebug()) {
			AnalyticPrivilegePlugin.getTracer().traceExit("/debug");
		}
	}

	/**
	 * Updates the header messages from the read-only state and the warnings
	 * of the resource agent.
	 */
	private void updateHeaderMessages() {
		// Messages are only put or replaced here, never removed, so a warning once shown stays in
		// the map while the editor is open.
		FormHeading heading = (FormHeading) getHeaderForm().getForm().getForm().getChildren()[0];
		if (getReadOnlyMessage() != null) {
			headerMessages.put(HeaderMessageID.READ_ONLY, getReadOnlyMessage());
		}

		if (resourceAgent instanceof NavigatorBasedResourceAgent) {
			final NavigatorBasedResourceAgent navigatorBasedResourceAgent = (NavigatorBasedResourceAgent) resourceAgent;
			if (navigatorBasedResourceAgent.getDifferentSourceSystemWarning() != null) {
				headerMessages.put(HeaderMessageID.DIFF_SRC_SYS,
						navigatorBasedResourceAgent.getDifferentSourceSystemWarning());
			}
			if (navigatorBasedResourceAgent.getMultiLanguageWarning() != null) {
				headerMessages.put(HeaderMessageID.MULTI_LANG, navigatorBasedResourceAgent.getMultiLanguageWarning());
			}
		}

		if (!hasOverridenWarnings && !headerMessages.isEmpty()) {

			// The earlier hyperlink listener is removed before a new one is added, so one click
			// opens one dialog listing all messages.
			if (headerHyperLinkAdapter != null) {
				getHeaderForm().getForm().getForm().removeMessageHyperlinkListener(headerHyperLinkAdapter);
			}

			getHeaderForm()
					.getForm()
					.getForm()
					.addMessageHyperlinkListener(
							headerHyperLinkAdapter = new HyperlinkAdapter() {
								public void linkActivated(HyperlinkEvent e) {
									new WarningMessageDialog(Display.getDefault().getActiveShell(),
											Messages.WARNING_MESSAGE_YMSG, new ArrayList<String>(headerMessages
													.values())).open();
								}
							});

			// For example, a read-only message plus a multi-language warning shows "2 " followed
			// by the warnings-found text.
			getHeaderForm().getForm().setMessage(headerMessages.size() + " " + Messages.WARNINGS_FOUND_YMSG, //$NON-NLS-1$
					IMessageProvider.WARNING);

			// Child 3 of the heading is taken as the message hyperlink; its tooltip is the
			// collection string of all messages in map order.
			final Hyperlink messageHyperlink = (Hyperlink) heading.getChildren()[3];
			messageHyperlink.setToolTipText(headerMessages.values().toString());

		} else {
			if (headerHyperLinkAdapter != null) {
				getHeaderForm().getForm().getForm().removeMessageHyperlinkListener(headerHyperLinkAdapter);
			}
			getHeaderForm().getForm().setMessage(null, IMessageProvider.NONE);
		}
	}

	/**
	 * Returns the agent's editable reason only while read-only, otherwise null, which keeps
	 * READ_ONLY out of the header map.
	 */
	public String getReadOnlyMessage() {
		String msg = null;
		if (isReadOnly()) {
			msg = resourceAgent.getEditableReason();
			return msg;
		} else {
			return msg;
		}
	}

	public void doSave(final IProgressMonitor monitor) {
		save(monitor);
	}

	/**
	 * Runs resourceAgent.save inside a RecordingCommand so it executes in a transaction on the
	 * editing domain. Failures only show a dialog; the returned message is OK and the editor is
	 * marked clean in every case.
	 */
	public IStatusMessage save(final IProgressMonitor monitor) {
		if (AnalyticPrivilegePlugin.isDebug()) {
			AnalyticPrivilegePlugin.getTracer().traceEntry("/debug");
		}

		final StatusMessage message = new StatusMessage(IStatusMessage.StatusType.OK,
				Messages.OBJECT_SAVED_SUCCESS_XMSG);
		final RecordingCommand command = new RecordingCommand(editingDomain, Messages.OBJECT_SAVE_XMSG) {
			protected void doExecute() {
				try {
					// An unset allInformationModels is set explicitly to false inside the same
					// command, so the flag counts as set when the model is saved.
					if (!privilege.getSecuredModels().isSetAllInformationModels()) {
						privilege.getSecuredModels().setAllInformationModels(false);
					}
					// save with the resource agent.
					resourceAgent.save();
					if (AnalyticPrivilegePlugin.isDebug()) {
						AnalyticPrivilegePlugin.getTracer().trace("/debug", "Save Successful");
					}

				} catch (UnsupportedOperationException e) {
					final MessageDialog messageDialog = new MessageDialog(null, Messages.SAVE_FAILED_XTIT, null,
							Messages.SAVE_FAILED_XMSG + ":" + " " + e.getMessage(), MessageDialog.ERROR,
							new String[] { IDialogConstants.OK_LABEL }, 0);
					messageDialog.open();
				} catch (ResourceException e) {
					final MessageDialog messageDialog = new MessageDialog(null, Messages.SAVE_FAILED_XTIT, null,
							Messages.SAVE_FAILED_XMSG + ":" + " " + e.getMessage(), MessageDialog.ERROR,
							new String[] { IDialogConstants.OK_LABEL }, 0);
					messageDialog.open();
				} catch (IOException e) {
					final MessageDialog messageDialog = new MessageDialog(null, Messages.SAVE_FAILED_XTIT, null,
							Messages.SAVE_FAILED_XMSG + ":" + " " + e.getMessage(), MessageDialog.ERROR,
							new String[] { IDialogConstants.OK_LABEL }, 0);
					messageDialog.open();
				}
			}

			// saving can be neither undone nor redone
			public boolean canUndo() {
				return false;
			}

			public boolean canRedo() {
				return false;
			}
		};
		editingDomain.getCommandStack().execute(command);
		setDirty(false);
		if (AnalyticPrivilegePlugin.isDebug()) {
			AnalyticPrivilegePlugin.getTracer().traceExit("/debug");
		}

		return (IStatusMessage) message;
	}

	public boolean isReadOnly() {
		// Read-only state comes entirely from the resource agent's editable flag.
		return !resourceAgent.isEditable();
	}

	public boolean isDirty() {
		// A read-only editor never reports dirty, whatever the stored flag says.
		if (isReadOnly()) {
			return false;
		} else {
			return isDirty;
		}
	}

	public void setDirty(boolean value) {
		// Equal values are ignored, so no redundant PROP_DIRTY events reach the workbench.
		if (value != this.isDirty) {
			this.isDirty = value;
			firePropertyChange(IEditorPart.PROP_DIRTY);
		}
	}

	
	@Override
	public Object getAdapter(final Class adapter) {
		if (ISAPSystem.class.equals(adapter)) {
			return getMyUsedSAPSystem();
		} else if (adapter.equals(IUndoContext.class)) {
			return undoContext;
		}
		return super.getAdapter(adapter);
	}

	private Object getMyUsedSAPSystem() {
		// Nature and URI failures are logged and give null.
		try {
			return getResourceAgent().getSAPSystem();
		} catch (HANANatureException e) {
			AnalyticPrivilegePlugin.getLogger().log(e.getMessage(), e);
		} catch (InvalidURIException e) {
			AnalyticPrivilegePlugin.getLogger().log(e.getMessage(), e);
		}
		return null;
	}

	/**
	 * Builds the editor name from the qualified object name, the system name
	 * and the system user name.
	 */
	public String getPartNameWithSystem(String partName) {
		final StringBuilder editorName = new StringBuilder(""); //$NON-NLS-1$

		try {
			if (resourceAgent.getConnection() == null) {
				editorName.append(partName + "." + resourceAgent.getSuffix());
			} else {
				// Fallback name used when the qualified-name builder rejects its input.
				String objectName = context.getPackageName() + "." + partName; //$NON-NLS-1$
				final FullQualifiedName fullQualifiedName;

				try {
					fullQualifiedName = FullQualifiedName.createForRepositoryObject(context.getPackageName(), partName,
							null);
					objectName = fullQualifiedName.getFullQualifiedName();
				} catch (InvalidInputException e) {
					AnalyticPrivilegePlugin.getLogger().log(e.getMessage(), e);
				}
				editorName.append(objectName);
				editorName.append(" "); //$NON-NLS-1$
				editorName.append(context.getSAPSystemName());
				editorName.append(" ("); //$NON-NLS-1$
				editorName.append(context.getSystemUserName());
				editorName.append(")"); //$NON-NLS-1$
			}
		} catch (Exception e) {
			AnalyticPrivilegePlugin.getLogger().log(e.getMessage(), e);
		}
		if (AnalyticPrivilegePlugin.isDebug()) {
			AnalyticPrivilegePlugin.getTracer().traceExit("/debug",
					"Editor Name with System Details: " + editorName.toString());
		}

		return editorName.toString();
	}

	/**
	 * Same rule as getPartNameWithSystem when there is no connection, but with a connection it
	 * returns only the bare name, without system details.
	 */
	public String getModifiednameForTeamProvider(String partName) {
		final StringBuilder editorName = new StringBuilder(""); //$NON-NLS-1$

		try {
			if (resourceAgent.getConnection() == null) {
				editorName.append(partName + "." + resourceAgent.getSuffix());
			} else {
				editorName.append(partName);
			}
		} catch (Exception e) {
			AnalyticPrivilegePlugin.getLogger().log(e.getMessage(), e);
		}
		return editorName.toString();
	}

	public void doSaveAs() {

	}

	/**
	 * Yields the system name, then the user in parentheses, then a trailing space; on failure it
	 * logs and returns what was built so far.
	 */
	private String getHeaderText() {
		StringBuffer buffer = new StringBuffer();
		try {
			buffer.append(context.getSAPSystemName());
			buffer.append(" (");
			buffer.append(context.getSystemUserName());
			buffer.append(") ");
		} catch (Exception e) {
			AnalyticPrivilegePlugin.getLogger().log(e.getMessage(), e);
		}
		return buffer.toString();
	}

	public IPrivilegeContext getContext() {
		return context;
	}

	public ResourceAgent getResourceAgent() {
		return resourceAgent;
	}
	/**
	 * Appends the modeler nature id to the end of the project's nature list when it is absent,
	 * then writes the description back to the project; a CoreException is logged.
	 */
	private void setNature(IProject project){
		final IProjectDescription description;
		try {
			description = project.getDescription();
			final String[] natures = description.getNatureIds();
			for (int i = 0; i < natures.length; i++) {		    			
				if (NATURE_ID.equals(natures[i])) {
					isNatureFound = true;
				}
			}
			if (!isNatureFound) {
				final String[] newNatures = new String[natures.length+1];
				System.arraycopy(natures, 0, newNatures, 0, natures.length);
				newNatures[natures.length] = NATURE_ID;
				description.setNatureIds(newNatures);
				project.setDescription(description, null);
				isNatureFound=false;
			}
		} catch (CoreException e) {
			AnalyticPrivilegePlugin.getLogger().log(e.getMessage(), e);
		}
	}

	/**
	 * Null until addPages runs.
	 */
	public EditingDomain getEditingDomain() {
		return editingDomain;
	}
}
