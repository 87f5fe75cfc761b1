/*
 * Provides the base for form editors that load, create and change one access-control principal in
 * a database through a JDBC connection and an EMF model executor. init accepts only an
 * AuthorizationEditorInput. It prepares an embedded browser input, builds the EMF editing domain
 * over the input's resource set and opens the connection, which also creates the model executor.
 * createPageContainer and addPages then build the controls, the context menu with the deploy and
 * refresh actions, and the form header. deploy(DeployResult) and modify(DeployResult) run the
 * executor on the model object and turn the result code into header messages, dirty state and a
 * deploy-state tag on the toolbar widget. refresh fetches the model in a background job and
 * updates the page on the UI thread, while part events bind key handlers and hand the connection
 * back when the editor closes.
 */
package com.sap.ndb.studio.authorization.editor;

import com.sap.ndb.studio.authorization.AuthorizationPlugin;
import com.sap.ndb.studio.authorization.IAuthorizationObjectResource;
import com.sap.ndb.studio.authorization.actions.ExecuteDeployAction;
import com.sap.ndb.studio.authorization.actions.RefreshAction;
import com.sap.ndb.studio.authorization.i18n.Resources;
import com.sap.ndb.studio.authorization.util.EMFModelExecutor;
import com.sap.ndb.studio.browser.editors.BrowserEditorConfiguration;
import com.sap.ndb.studio.browser.editors.BrowserEditorInput;
import com.sap.ndb.studio.catalog.ICatalog;
import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.catalog.internal.ConnectionResource;
import com.sap.ndb.studio.common.BaseCredentials;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.manager.SAPSystemManager;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.datamodel.util.LabelUtil;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.jdbc.JDBCConnectionStatus;
import com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolFactory;
import com.sap.ndb.studio.sql.model.accesscontrol.ConnectedUser;
import com.sap.ndb.studio.sql.model.accesscontrol.PasswordPolicy;
import com.sap.ndb.studio.sql.model.accesscontrol.Principal;
import com.sap.ndb.studio.sql.model.accesscontrol.Privileges;
import com.sap.ndb.studio.sql.model.interfaces.DeployError;
import com.sap.ndb.studio.sql.model.interfaces.DeployResult;
import com.sap.ndb.studio.sql.model.interfaces.DeployResultCode;
import com.sap.ndb.studio.sql.model.interfaces.IDeployable;
import com.sap.ndb.studio.sql.model.interfaces.IRetrievable;
import com.sap.ndb.studio.sql.model.interfaces.InterfacesFactory;
import com.sap.ndb.studio.ui.editors.MessageHeader;
import com.sap.ndb.studio.ui.editors.base.BaseFormEditor;
import com.sap.ndb.studio.ui.misc.CharsToPixels;
import com.sap.ndb.studio.xs.editor.XSBrowserEditorSessionHandler;

import java.net.MalformedURLException;
import java.net.URL;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.EventObject;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.JobChangeAdapter;
import org.eclipse.emf.common.command.BasicCommandStack;
import org.eclipse.emf.common.command.CommandStack;
import org.eclipse.emf.common.command.CommandStackListener;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.domain.IEditingDomainProvider;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.emf.edit.provider.ReflectiveItemProviderAdapterFactory;
import org.eclipse.emf.edit.ui.provider.AdapterFactoryContentProvider;
import org.eclipse.emf.edit.ui.view.ExtendedPropertySheetPage;
import org.eclipse.equinox.security.storage.EncodingUtils;
import org.eclipse.jface.action.ActionContributionItem;
import org.eclipse.jface.action.GroupMarker;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.commands.ActionHandler;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.fieldassist.FieldDecorationRegistry;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.Widget;
import org.eclipse.ui.IEditorActionBarContributor;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.IPartListener;
import org.eclipse.ui.IShowEditorInput;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.contexts.IContextActivation;
import org.eclipse.ui.contexts.IContextService;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.editor.IFormPage;
import org.eclipse.ui.handlers.IHandlerActivation;
import org.eclipse.ui.handlers.IHandlerService;
import org.eclipse.ui.model.WorkbenchLabelProvider;
import org.eclipse.ui.views.properties.IPropertySheetPage;
import org.eclipse.ui.views.properties.PropertySheetPage;

/**
 * Subclasses supply the message texts, the image and deploy(), and must assign mPage, because
 * refresh, deploy, modify, collectAllWarnings and the page helpers all dereference it without a
 * null check.
 */
public abstract class AbstractAuthorizationObjectEditor extends BaseFormEditor implements IPartListener,
		IEditingDomainProvider, IShowEditorInput {

	public static final String EDITOR_ID = "com.sap.ndb.studio.security.editor";

	/**
	 * Accessibility: activation of authorization editor context ID
	 */
	private static final String CONTEXT_ID = "com.sap.ndb.studio.authorization.authorizationEditor"; //$NON-NLS-1$

	/**
	 * This keeps track of the editing domain that is used to track all changes
	 * to the model.
	 */
	private AdapterFactoryEditingDomain editingDomain;

	/**
	 * This is the one adapter factory used for providing views of the model.
	 */
	private ComposedAdapterFactory adapterFactory;

	/**
	 * The container composite of the editor pages.
	 */
	private Composite editorComposite;

	/**
	 * This is the command stack.
	 */
	private final BasicCommandStack commandStack;

	public enum MessageType {
		ERROR, WARNING, INFO, CONTENT_PROPOSAL
	}

	/**
	 * This is the property sheet page.
	 */
	private PropertySheetPage propertySheetPage = null;
	/**
	 * Properties for the action
	 */
	protected MenuManager mMenuManager;
	/**
	 * Built by createContextMenu from mMenuManager on the page container, then attached by setMenu
	 * to every descendant control that exists at that moment, except MessageHeader subtrees.
	 */
	protected Menu mContextMenu;

	/**
	 * Fetched again on each activateKeybindings call and kept so that deActivateKeybindings can
	 * release the handler activations from the same service.
	 */
	protected IHandlerService m_handlerService;
	protected ExecuteDeployAction m_executeDeployAction;
	protected RefreshAction m_refreshAction;

	/**
	 * A non-null activation means the handler is currently active, which stops activateKeybindings
	 * from registering a second handler for the same command.
	 */
	private IHandlerActivation m_executeActionActivation;
	private IHandlerActivation m_refreshActionActivation;
	/**
	 * Set once on the first activation while it is still null; deActivateKeybindings releases only
	 * the handlers, not this context.
	 */
	protected IContextActivation m_contextActivation;

	/**
	 * Content Assist Error Image
	 */
	protected Image mErrorImage;
	/**
	 * Like mErrorImage, these come from the shared FieldDecorationRegistry in init, so the
	 * registry owns them and dispose does not release them.
	 */
	protected Image mWarningImage;
	protected Image mInfoImage;
	protected Image mContentHelpImage;

	protected SQLException mLastDeployException;

	/**
	 * Created in createPageContainer; height(int) needs it, so it cannot be called before the page
	 * container exists.
	 */
	protected CharsToPixels mCtp;

	/**
	 * Form page that owns the sections, the dirty state and the error markers; isDirty treats a
	 * null page as clean.
	 */
	protected AuthorizationFormPage mPage;

	/**
	 * Built by setBrowser during init and read through getBrowserEditorInput and getConfiguration.
	 */
	protected BrowserEditorInput browserEditorInput;

	/**
	 * continueDeploy passes the shell and the input's system to performAction and returns its
	 * boolean answer as the decision to go on with a deploy.
	 */
	private final SystemUsageTypeUtil productiveUsage = new SystemUsageTypeUtil();

	/**
	 * This creates a model editor.
	 */
	public AbstractAuthorizationObjectEditor() {
		// Builds the adapter factory and command stack here, before init, because init passes both
		// to the editing domain it creates.
		super();
		// Create an adapter factory that yields item providers.
		adapterFactory = new ComposedAdapterFactory(ComposedAdapterFactory.Descriptor.Registry.INSTANCE);
		// The composed factory asks its delegates in order, so the reflective factory added last
		// gives a generic item provider to any model class that has no registered provider.
		adapterFactory.addAdapterFactory(new ReflectiveItemProviderAdapterFactory());

		// Create the command stack that will notify this editor as commands
		// are executed.
		commandStack = new BasicCommandStack();

		// Fire a dirty change and refresh the property sheet whenever the
		// command stack changes.
		commandStack.addCommandStackListener(new CommandStackListener() {
			public void commandStackChanged(final EventObject event) {
				// Command stack events can arrive off the UI thread, so the dirty notification and
				// the property sheet refresh are posted to the display thread; this assumes the
				// site is set, which holds once init has run.
				getSite().getShell().getDisplay().asyncExec(new Runnable() {
					public void run() {
						firePropertyChange(IEditorPart.PROP_DIRTY);

						// The property sheet page is created lazily by getPropertySheetPage, and
						// its control may already be disposed when the view is closed.
						if (propertySheetPage != null && !propertySheetPage.getControl().isDisposed()) {
							propertySheetPage.refresh();
						}
					}
				});
			}
		});
	}

	@Override
	public void init(IEditorSite site, IEditorInput input) throws PartInitException {
		// setBrowser below reads the input through getEditorInput, so it must run after the
		// superclass has stored the input.
		super.init(site, input);

		// Any other input type is rejected with PartInitException, so every later cast of
		// getEditorInput to AuthorizationEditorInput holds once init succeeds.
		if (input instanceof AuthorizationEditorInput) {

			setBrowser();

			setSite(site);
			setInputWithNotify(input);
			// Both this call and setMyPartName go through the overridden setPartName, which
			// prefixes the system label and, when known, the tenant name.
			setPartName(input.getName());
			setTitleImage(((AuthorizationEditorInput) input).getImage());
			// The domain shares commandStack with the listener from the constructor, so every
			// command run on the input's resource set fires a dirty notification.
			editingDomain = new AdapterFactoryEditingDomain(adapterFactory, commandStack,
					((AuthorizationEditorInput) input).getResourceSet());
			setMyPartName(input.getName(), false);

			mErrorImage = FieldDecorationRegistry.getDefault().getFieldDecoration("DEC_ERROR").getImage(); //$NON-NLS-1$
			mWarningImage = FieldDecorationRegistry.getDefault().getFieldDecoration("DEC_WARNING").getImage(); //$NON-NLS-1$
			mInfoImage = FieldDecorationRegistry.getDefault().getFieldDecoration("DEC_INFORMATION").getImage();
			mContentHelpImage = FieldDecorationRegistry.getDefault().getFieldDecoration("DEC_CONTENT_PROPOSAL")
					.getImage();

			// Opens the connection and creates the model executor; if no connection is obtained
			// both stay null, and each later getConnection call tries again.
			getConnection();

			// This image replaces the one set from the input above, so the editor ends init with
			// this title image.
			setTitleImage(Images.IMAGES_OBJ16.PRODUCTION_SYS_BIG.image());

		} else {
			throw new PartInitException(Resources.ERROR_UNSUPPORTED_CONTENT_TYPE_XMSG);
		}

	}

	private void setBrowser() {
		// The embedded browser shows no address bar, progress bar or status bar.
		BrowserEditorConfiguration config = new BrowserEditorConfiguration();
		config.setAddressBar(false);
		config.setProgressBar(false);
		config.setStatusBar(false);
		browserEditorInput = new BrowserEditorInput(getEditorInput().getSapSystem(), getURL(), null, config);
		String[] headers = getBaseAuthenticationHeaders();
		// Headers exist only when DB credentials with a non-blank user name are stored; then the
		// session uses Base64 logon, otherwise Kerberos logon.
		if (headers != null) {
			browserEditorInput.setHeaders(getBaseAuthenticationHeaders());
			browserEditorInput.setSessionHandler(new XSBrowserEditorSessionHandler(
					XSBrowserEditorSessionHandler.LOGON.Base64));
		} else {
			browserEditorInput.setSessionHandler(new XSBrowserEditorSessionHandler(
					XSBrowserEditorSessionHandler.LOGON.Kerberos));
		}
	}

	/**
	 * Hook for subclasses to create their controls in the editor container.
	 */
	protected void initializeControls(Composite parent) {

	}

	@Override
	public AuthorizationEditorInput getEditorInput() {
		return (AuthorizationEditorInput) super.getEditorInput();
	}

	@Override
	protected Composite createPageContainer(Composite parent) {

		// The container must exist before the CharsToPixels converter and the subclass controls,
		// which both use it as parent.
		editorComposite = super.createPageContainer(parent);
		editorComposite.setLayout(new GridLayout());
		editorComposite.setLayoutData(new GridData(GridData.FILL_BOTH));
		mCtp = new CharsToPixels(editorComposite);
		initializeControls(editorComposite);

		getToolkit().setBorderStyle(SWT.NULL);

		updateActionBars();
		// Registered here and removed in dispose; through it the editor gets its own activate,
		// deactivate and close events.
		getSite().getPage().addPartListener(this);
		return editorComposite;
	}

	@Override
	protected void addPages() {
		// Runs after createPageContainer, so editorComposite already exists for the context menu.
		// reflow uses the active page instance, so at least one form page must have been added
		// before this point.
		createContextMenu();
		updateActionBars();
		setHeaderInfo();
		setActivePage(0);
		reflow();
	}

	public void updateActionBars() {
		// Can run before the site is set, for example from setDirty, so it returns early in that
		// case.
		if (getSite() == null) {
			return;
		}
		IEditorActionBarContributor actionBarContributor = getEditorSite().getActionBarContributor();
		// Contributors of any other type are left unchanged; the authorization contributor is
		// handed this editor again after every dirty or deploy change.
		if (actionBarContributor instanceof AuthEditorActionBarContributor) {
			((AuthEditorActionBarContributor) actionBarContributor).setActiveEditor(this);
		}

	}

	protected void createContextMenu() {
		mMenuManager = new MenuManager(getSite().getId(), getSite().getId());
		// With remove-all-when-shown, the menu is emptied and rebuilt by fillContextMenu each time
		// it opens, so the actions created below exist by the first showing.
		mMenuManager.setRemoveAllWhenShown(true);
		mMenuManager.addMenuListener(new IMenuListener() {
			public void menuAboutToShow(IMenuManager manager) {
				fillContextMenu(manager);
			}
		});
		mContextMenu = mMenuManager.createContextMenu(editorComposite);
		editorComposite.setMenu(mContextMenu);
		// Only controls that exist now receive the menu; controls created later do not get it
		// unless setMenu is called again.
		setMenu(editorComposite);
		m_executeDeployAction = new ExecuteDeployAction(Resources.Deploy_XMIT);
		m_executeDeployAction.setActiveEditor(this);

		m_refreshAction = new RefreshAction(Resources.REFRESH_xmit);
		m_refreshAction.setActiveEditor(this);

		// Registering under the site id lets other plug-ins add items to the "additions" group
		// placed by fillContextMenu.
		getSite().registerContextMenu(mMenuManager, getSite().getSelectionProvider());
	}

	protected void fillContextMenu(IMenuManager menuMgr) {
		menuMgr.add(new GroupMarker("additions")); //$NON-NLS-1$
		// Other plug-ins can contribute there actions here
		if (getAuthorizationObject() != null) {
			menuMgr.add(m_executeDeployAction);
			menuMgr.add(m_refreshAction);
		}
	}

	public Menu getContextMenu() {
		return mContextMenu;
	}

	public ExecuteDeployAction getExecuteAction() {
		return m_executeDeployAction;
	}

	public RefreshAction getRefreshAction() {
		return m_refreshAction;
	}

	public IToolBarManager getToolBarManager() {
		return getHeaderForm().getForm().getToolBarManager();
	}

	public void setHeaderInfo() {
		setHeader(getConnectedUserName(), getEditorInput().getSapSystem(), getHeaderForm());
	}

	public void setMenu(Composite container) {
		Control[] childs = container.getChildren();
		for (int i = 0; i < childs.length; i++) {
			// MessageHeader controls and everything inside them keep their own menu; every other
			// control gets the context menu, and composites are walked recursively.
			if (!(childs[i] instanceof MessageHeader)) {
				childs[i].setMenu(mContextMenu);
				if (childs[i] instanceof Composite) {
					setMenu((Composite) childs[i]);
				}
			}
		}
	}

	protected void setHeader(String connUser, ISAPSystem system, IManagedForm form) {
		// No header is changed while the form is missing or disposed, which can happen when
		// putConnection runs during close.
		if (form == null) {
			return;
		}
		if (form.getForm().isDisposed()) {
			return;
		}
		if (system != null) {
			ILabelProvider labelProvider = WorkbenchLabelProvider.getDecoratingWorkbenchLabelProvider();
			String editorLabel = null;
			// When the system has no stored user name, the connected user is shown in brackets,
			// e.g. label DB1 and user ADMIN give "DB1 (ADMIN)"; a null user gives "DB1 ()".
			if ((system.getUserName() == null) || (system.getUserName().length() == 0)) {
				String userName = connUser == null ? "" : connUser;
				editorLabel = labelProvider.getText(system) + " (" + userName + ")";
			} else {
				editorLabel = labelProvider.getText(system);
			}
			// SWT reads a single ampersand as a mnemonic marker, so each one is doubled to show it
			// literally, e.g. "A&B" becomes "A&&B".
			form.getForm().setText(editorLabel.replaceAll("&", "&&"));
			String message = "";
			message += LabelUtil.getSAPSystemLabel(system, LabelUtil.LABEL_FORMAT.SHORT);
			form.getForm().setMessage(message, IMessageProvider.NONE);
		} else {
			// A null system means no connection, which is the state putConnection leaves behind.
			form.getForm().setMessage("", IMessageProvider.NONE);
			form.getForm().setText(Resources.Error_No_Connection_YMSG);
		}

		// Called for a null system too.
		SystemUsageTypeUtil.markEditorProductive(system, form);

	}

	/**
	 * The tooltip gets the plain name, while the part name passes through the overridden
	 * setPartName and gets the system prefix.
	 */
	public void setMyPartName(String name, boolean setResourceName) {
		setPartName(name);
		setTitleToolTip(name);
	}

	protected void setPartName(String partName) {
		String newPartName = partName;
		// The input must adapt to a non-null IConnectionResource, because getCatalog is called on
		// it without a check.
		IConnectionResource resource = (IConnectionResource) getEditorInput().getAdapter(IConnectionResource.class);
		ICatalog catalog = resource.getCatalog();
		if (catalog != null) {
			// connection already established
			newPartName = LabelUtil.getSAPSystemLabel(catalog.getSAPSystem(), LabelUtil.LABEL_FORMAT.TAB) + " - ";
			if (catalog.getTenantName() != null) {
				newPartName += catalog.getTenantName() + " - ";
			}
			newPartName += partName;
		} else if (resource instanceof ConnectionResource) {
			// lazy resolving of connection data
			ISAPSystem sapSystem = ((ConnectionResource) resource).getSAPSystem();
			// Without a catalog, only the system is prefixed, giving "SYS - USER1"; if no system
			// is found either, the plain name is used.
			if (sapSystem != null) {
				newPartName = LabelUtil.getSAPSystemLabel(sapSystem, LabelUtil.LABEL_FORMAT.TAB) + " - ";
				newPartName += partName;
			}
		}
		super.setPartName(newPartName);
	}

	public Connection getConnection() {
		if (m_connection == null) {
			// The password policy and connected user objects are passed along with the request;
			// getConnectedUserName reads the connected user afterwards.
			m_connection = AuthorizationPlugin.getConnectionNonUiBlocking(getEditorInput().getSapSystem(),
					new IRetrievable[] { mPasswordPolicy, mConnectedUser }, null);
			if (m_connection != null) {
				// The executor is bound to this connection; refresh, deploy and modify use it
				// without a null check.
				mModelExecutor = new EMFModelExecutor(getEditorInput().getSapSystem(), m_connection, null, null);

			}
		}
		return m_connection;
	}

	/**
	 * 
	 * This method sets the connection
	 * 
	 */
	public void setConnection(Connection connection) {
		// close existing connection first
		putConnection();
		m_connection = connection;
	}

	/**
	 * 
	 * This method closes the current connection
	 * 
	 */
	public void putConnection() {
		// Safe to call twice: the second call finds a null connection and returns, which matters
		// because partClosed calls it on every close.
		if (m_connection == null) {
			return;
		}
		AuthorizationPlugin.putConnection(m_connection);
		m_connection = null;
		setHeader(null, null, getHeaderForm());
	}

	/**
	 * 
	 * This method checks if the editor is connected
	 * 
	 * @return true if connection active, false otherwise
	 */
	public boolean isConnected() {
		// Not a pure check: getConnection tries to open a connection when none is held.
		if (getConnection() == null) {
			return false;
		}
		return true;
	}

	public ConnectedUser getConnectedUser() {
		return mConnectedUser;
	}

	public String getConnectedUserName() {
		// Returns an empty string rather than null, so setHeader always has text to put in the
		// brackets.
		return mConnectedUser.getName() == null ? "" : mConnectedUser.getName();
	}

	public void addErrorMessage(String message, boolean show) {
		// The message header may not exist yet, for example while init builds the URL; then the
		// text goes to the plug-in's error display instead.
		if (getMessageHeader() != null) {
			getMessageHeader().addErrorMessage(message, false, show);
		} else {
			AuthorizationPlugin.displayErrorMessage(message);
		}

	}

	public void addWarningMessage(String message, boolean show) {
		if (getMessageHeader() != null) {
			getMessageHeader().addWarningMessage(message, false, show);
		} else {
			// The fallback uses the error display for warnings as well.
			AuthorizationPlugin.displayErrorMessage(message);
		}
	}

	public void addInfoMessage(String message, boolean show) {
		if (getMessageHeader() != null) {
			getMessageHeader().addInfoMessage(message, false, show);
		} else {
			AuthorizationPlugin.displayErrorMessage(message);
		}
	}

	public void clearMessage() {
		if (getMessageHeader() != null) {
			getMessageHeader().clearMessage();
		}
	}

	/**
	 * This returns whether something has changed since the last save.
	 */
	@Override
	public boolean isDirty() {
		// The dirty state comes only from the form page; the command stack only triggers the
		// PROP_DIRTY notification that makes the workbench ask again.
		if (mPage != null && mPage.isDirty()) {
			return true;
		}
		return false;
	}

	public void setDirty(boolean dirty) {
		// Firing PROP_DIRTY makes the workbench call isDirty, which reads the page; the action
		// bars are then updated so save-related actions follow the new state.
		firePropertyChange(IEditorPart.PROP_DIRTY);
		updateActionBars();
	}

	/**
	 * Save As is allowed only while the editor is dirty.
	 */
	public final boolean isSaveAsAllowed() {
		return isDirty();
	}

	public void setFocus() {
		// The container gets focus before the superclass handles the active page.
		if (editorComposite != null) {
			editorComposite.setFocus();
		}
		super.setFocus();
	}

	/**
	 * This disposes the adapter factory and resets the assigned roles and
	 * granted privileges of the model object.
	 */
	@SuppressWarnings("unchecked")
	public void dispose() {
		if (m_executeDeployAction != null) {
			m_executeDeployAction = null;
		}

		adapterFactory.dispose();
		adapterFactory = null;
		editingDomain = null;

		// The input's model object is given fresh, empty role and privilege containers, so it no
		// longer holds the grants loaded by this editor after close.
		getEditorInput().getModelObject().setAssignedRoles(AccesscontrolFactory.eINSTANCE.createGrantedRoles());
		getEditorInput().getModelObject().setGrantedPrivileges(AccesscontrolFactory.eINSTANCE.createPrivileges());

		// Matches the addPartListener call in createPageContainer.
		getSite().getPage().removePartListener(this);

		super.dispose();
	}

	/**
	 * Returns the property sheet page, editing domain, command stack or SAP
	 * system for the requested adapter type.
	 */
	public Object getAdapter(Class key) {
		if (key.equals(IPropertySheetPage.class)) {
			return getPropertySheetPage();
		} else if (key.equals(EditingDomain.class)) {
			return getEditingDomain();
		} else if (key.equals(CommandStack.class)) {
			// Goes through the editing domain, so before init or after dispose this lookup fails,
			// because the domain is null then.
			return getEditingDomain().getCommandStack();
		} else if (ISAPSystem.class == key) {
			return getEditorInput().getSapSystem();
		} else {
			return super.getAdapter(key);
		}
	}

	public EditingDomain getEditingDomain() {
		return editingDomain;
	}

	/**
	 * This accesses a cached version of the property sheet.
	 */
	protected IPropertySheetPage getPropertySheetPage() {
		if (propertySheetPage == null) {
			// Built once and cached; it uses the editing domain, so the first request must come
			// after init.
			propertySheetPage = new ExtendedPropertySheetPage(editingDomain);
			propertySheetPage.setPropertySourceProvider(new AdapterFactoryContentProvider(adapterFactory));
		}
		return propertySheetPage;
	}

	protected abstract String getRefreshErrorMessage();

	// get the image for the object
	public abstract Image getImage();

	public void refresh() {

		// The toolbar widget is tagged REFRESH during the fetch and reset to DISPLAY when the job
		// completes.
		setDeployState("REFRESH");

		final Principal principal = getEditorInput().getModelObject();
		final List<IDeployable> models = new ArrayList<IDeployable>();
		models.add(principal);
		final DeployResult result = InterfacesFactory.eINSTANCE.createDeployResult();
		// Objects not yet created in the database are not fetched, so for NEW and NEW_RESTRICTED
		// inputs nothing is loaded; deploy switches the action to EDIT so later refreshes do
		// fetch.
		if ((getEditorInput().getAction() != AuthorizationEditorInput.Action.NEW)
				&& (getEditorInput().getAction() != AuthorizationEditorInput.Action.NEW_RESTRICTED)) {

			mModelExecutor.fetchModels(models, result, EMFModelExecutor.EXEC.NONBLOCK, getRefreshErrorMessage(),
					new JobChangeAdapter() {
						public void done(IJobChangeEvent event) {
							// The job's done callback runs off the UI thread, so the page updates
							// are posted to the display thread.
							Display.getDefault().asyncExec(new Runnable() {
								public void run() {
									// skip if the form is gone
									if (mPage.getManagedForm() == null || mPage.getManagedForm().getForm().isDisposed()) {
										return;
									}
									// A failed fetch adds an error message but still refreshes the
									// pages and resets the state below.
									if (result.getResultCode() == DeployResultCode.FAILURE) {
										addErrorMessage(getRefreshErrorMessage(), true);
									}

									refreshPages();
									// disable editor if principal is activated
									setEnabled(!principal.isActivated());

									// no changes
									setDirty(false);
									setDeployState("DISPLAY");
								}
							});// end of display
						}

					});
		}
	}

	protected void refreshPages() {
		mPage.refresh();
	}

	protected void setEnabled(boolean enabled) {
		mPage.setEnabled(enabled);
	}

	public void showEditorInput(IEditorInput editorInput) {
		// A dirty editor keeps its current page and content; a clean one switches to the first
		// page and updates.
		if (!isDirty()) {
			setActivePage(0);
			update();
		}
	}

	public IAuthorizationObjectResource getAuthorizationObject() {
		// Null only for inputs of other types, which init rejects.
		if (getEditorInput() instanceof AuthorizationEditorInput) {
			return ((AuthorizationEditorInput) getEditorInput()).getObjectResource();
		}
		return null;
	}

	public void partActivated(IWorkbenchPart part) {
		// The listener sees events for every part on the page, so each handler checks that the
		// part is this editor.
		if (part == this) {
			activateKeybindings();
		}
	}

	public void partClosed(IWorkbenchPart part) {
		if (this == part) {
			putConnection();
		}
	}

	public void partDeactivated(IWorkbenchPart part) {
		if (part == this) {
			deActivateKeybindings();
		}

	}

	public void activateKeybindings() {
		IContextService service = (IContextService) getSite().getService(IContextService.class);
		// The context is activated only once; the deploy and refresh handlers are then bound to
		// their command ids unless already active, so repeated activations do not stack handlers.
		if ((m_contextActivation == null) && (service != null)) {
			m_contextActivation = service.activateContext(AbstractAuthorizationObjectEditor.CONTEXT_ID);
		}
		m_handlerService = (IHandlerService) getSite().getService(IHandlerService.class);
		if (m_handlerService != null) {
			if ((m_executeDeployAction != null) && (m_executeActionActivation == null)) {
				m_executeActionActivation = m_handlerService.activateHandler(
						m_executeDeployAction.getActionDefinitionId(), new ActionHandler(m_executeDeployAction));
			}
			if ((m_refreshAction != null) && (m_refreshActionActivation == null)) {
				m_refreshActionActivation = m_handlerService.activateHandler(m_refreshAction.getActionDefinitionId(),
						new ActionHandler(m_refreshAction));
			}
		}
	}

	public void deActivateKeybindings() {
		if (m_handlerService != null) {
			// Each activation is released and cleared, so the next activateKeybindings registers
			// it again.
			if (m_executeActionActivation != null) {
				m_handlerService.deactivateHandler(m_executeActionActivation);
				m_executeActionActivation = null;
			}
			if (m_refreshActionActivation != null) {
				m_handlerService.deactivateHandler(m_refreshActionActivation);
				m_refreshActionActivation = null;
			}
		}
	}

	public void partOpened(IWorkbenchPart part) {

	}

	public final void doSave(IProgressMonitor monitor) {
		// Saving goes through the deploy action, so Ctrl+S and the deploy command follow the same
		// path.
		ExecuteDeployAction action = (ExecuteDeployAction) getExecuteAction();
		action.run();
	}

	protected abstract String getCreateErrorMessage();

	protected abstract String getCreateWarningMessage();

	protected abstract String getCreateSuccessMessage();

	protected abstract String getModifyErrorMessage();

	protected abstract String getModifyWarningMessage();

	protected abstract String getModifySuccessMessage();

	public abstract DeployResult deploy();

	protected boolean continueDeploy() {
		return productiveUsage.performAction(getSite().getShell(), getEditorInput().getSapSystem());
	}

	protected void setErrorObjects(DeployResult result) {
		mPage.setErrorObjects(result);
	}

	public DeployResult deploy(DeployResult result) {
		// Messages are cleared and warnings recomputed before the result is checked, so the header
		// shows only this deploy's outcome.
		clearMessage();
		mPage.refreshWarnings();

		Principal principal = getEditorInput().getModelObject();

		// A result that already holds FAILURE, for example from checks by the caller, skips the
		// executor and goes straight to the error branch.
		if ((result.getResultCode() != DeployResultCode.FAILURE) && (principal instanceof IDeployable)) {
			final List<IDeployable> list = new ArrayList<IDeployable>();
			list.add((Principal) principal);

			setDeployState("START");
			// create Database Objects
			mModelExecutor.deployModels(list, result, EMFModelExecutor.EXEC.NONBLOCK, getModifyErrorMessage(), null);

		}

		setErrorObjects(result);

		if ((result.getResultCode() == DeployResultCode.SUCCESS)
				|| (result.getResultCode() == DeployResultCode.PARTIAL_SUCCESS)) {
			// Switching to EDIT makes the refresh calls below fetch the object, because refresh
			// skips NEW and NEW_RESTRICTED inputs.
			getEditorInput().setAction(AuthorizationEditorInput.Action.EDIT);
			mPage.toggleMetaDataSection();
			mPage.setTitleImage(getImage());
			setTitleImage(getImage());
			setMyPartName(mPage.getModelResource().getDisplayName(), false);
			if (result.getResultCode() == DeployResultCode.PARTIAL_SUCCESS) {
				// add warnings
				addWarningMessage(
						NLS.bind(getCreateWarningMessage(), getEditorInput().getObjectResource().getModelObject()
								.getDisplayName()), true);
				// Each error's raw message is added without showing it; the final null call with
				// show set to true comes after the list.
				for (Iterator<DeployError> iter = result.getErrorsOnSQLObjects().iterator(); iter.hasNext();) {
					DeployError error = iter.next();
					addErrorMessage(error.getMessage(), false);
				}
				addErrorMessage(null, true);
				refresh();
				setDirty(true);
				setDeployState("ERROR");
			} else {
				// add info message
				addInfoMessage(
						NLS.bind(getCreateSuccessMessage(), getEditorInput().getObjectResource().getModelObject()
								.getDisplayName()), true);
				// reset errors
				mPage.resetAllErrors();
				refresh();
				setDirty(false);
				setDeployState("SUCCESS");
			}

			// The object is added to the tree for both SUCCESS and PARTIAL_SUCCESS.
			AuthorizationPlugin.addTreeItem(getEditorInput().getObjectResource());
		} else {
			// Only the first error is shown, formatted by formatErrorMessage; with no errors the
			// second placeholder gets an empty string.
			if (!result.getErrorsOnSQLObjects().isEmpty()) {
				addErrorMessage(NLS.bind(
						getCreateErrorMessage(),
						getEditorInput().getObjectResource().getModelObject().getDisplayName(),
						formatErrorMessage(result.getErrorsOnSQLObjects().get(0))), true);
			} else {
				addErrorMessage(
						NLS.bind(getCreateErrorMessage(), getEditorInput().getObjectResource().getModelObject()
								.getDisplayName(), ""), true);
			}

			setDirty(true);
			mPage.refresh();
			setDeployState("ERROR");
		}
		updateActionBars();
		return result;
	}

	protected String formatErrorMessage(DeployError error) {
		// Error codes 412 to 421 inclusive get their text from JDBCConnectionStatus, e.g. 414
		// does, while 411 or 422 use the error's own message, and a null message becomes an empty
		// string.
		if ((error.getException() != null) && (error.getException().getErrorCode() >= 412)
				&& (error.getException().getErrorCode() <= 421)) {
			return new JDBCConnectionStatus(error.getException()).getMessage();
		} else if (error.getMessage() != null) {
			return error.getMessage();
		} else {
			return "";
		}
	}

	public SQLException getException() {
		return mLastDeployException;
	}

	public DeployResult modify(DeployResult result) {
		clearMessage();
		mPage.refreshWarnings();
		// As in deploy, a result that arrives as FAILURE skips the executor; a null model object
		// also skips it and leaves the result code as it came in.
		if (result.getResultCode() != DeployResultCode.FAILURE) {
			Principal principal = getEditorInput().getModelObject();
			if (principal != null) {
				List<IDeployable> list = new ArrayList<IDeployable>();
				list.add((Principal) principal);
				setDeployState("START");

				mModelExecutor.changeModels(list, result, EMFModelExecutor.EXEC.NONBLOCK, getModifyErrorMessage(), null);
			}
		}

		if (result.getResultCode() == DeployResultCode.SUCCESS) {
			addInfoMessage(
					NLS.bind(getModifySuccessMessage(), getEditorInput().getObjectResource().getModelObject()
							.getDisplayName()), true);
			mPage.resetAllErrors();
			refresh();
			setDirty(false);
			setDeployState("SUCCESS");
		} else if (result.getResultCode() == DeployResultCode.NO_OP) {
			setDirty(false);
			setDeployState("DISPLAY");
		} else {
			setErrorObjects(result);
			// PARTIAL_SUCCESS shows a warning and then each error, formatted by
			// formatErrorMessage, unlike deploy, which adds the raw messages.
			if (result.getResultCode() == DeployResultCode.PARTIAL_SUCCESS) {
				// add warning message
				addWarningMessage(
						NLS.bind(getModifyWarningMessage(), getEditorInput().getObjectResource().getModelObject()
								.getDisplayName(), Resources.Error_SeveralIsuues_Occurred_YMSG), true);
				for (Iterator<DeployError> iter = result.getErrorsOnSQLObjects().iterator(); iter.hasNext();) {
					DeployError error = iter.next();
					addErrorMessage(formatErrorMessage(error), false);
				}
				addErrorMessage(null, true);
			} else if (result.getErrorsOnSQLObjects().size() != 1) {
				addErrorMessage(NLS.bind(getModifyErrorMessage(), getEditorInput().getObjectResource()
						.getModelObject().getDisplayName(), Resources.Error_SeveralIsuues_Occurred_YMSG), true);
				for (Iterator<DeployError> iter = result.getErrorsOnSQLObjects().iterator(); iter.hasNext();) {
					DeployError error = iter.next();
					addErrorMessage(formatErrorMessage(error), false);
				}
				addErrorMessage(null, true);
			} else {
				addErrorMessage(NLS.bind(getModifyErrorMessage(), getEditorInput().getObjectResource()
						.getModelObject().getDisplayName(), formatErrorMessage(result.getErrorsOnSQLObjects().get(0))),
						true);
			}
			// Even after an error the model is fetched again, and the editor stays dirty so the
			// user's changes can be deployed again.
			refresh();
			setDirty(true);
			setDeployState("ERROR");
		}

		updateActionBars();
		return result;
	}

	public void triggerPropertyChange(int propertyId) {
		firePropertyChange(propertyId);
	}

	public Image getErrorImage() {
		return mErrorImage;
	}

	public Image getWarningImage() {
		return mWarningImage;
	}

	public Image getInfoImage() {
		return mInfoImage;
	}

	public Image getContentHelpImage() {
		return mContentHelpImage;
	}

	public void partBroughtToTop(IWorkbenchPart part) {

	}

	// get all warnings from all tab pages
	protected List<Privileges> collectAllWarnings() {
		List<Privileges> allWarnings = new ArrayList<Privileges>();
		// The object privileges section must exist; the package and user privilege sections are
		// optional and skipped when null.
		allWarnings.addAll(mPage.mObjectPrivileges.getWarningMap());
		if (mPage.mPackagePrivileges != null) {
			allWarnings.addAll(mPage.mPackagePrivileges.getWarningMap());
		}
		if (mPage.mUserPrivileges != null) {
			allWarnings.addAll(mPage.mUserPrivileges.getWarningMap());
		}
		return allWarnings;
	}

	public void reflow() {
		IFormPage page = getActivePageInstance();
		// Forces a full layout of the active page, then refreshes its managed form; this needs an
		// active page instance.
		page.getManagedForm().reflow(true);
		page.getManagedForm().refresh();
	}

	public int height(int lines) {
		int result;
		// Converts a line count to pixels using the font metrics of the container.
		result = mCtp.convertHeight(lines);
		return result;
	}

	/**
	 * Held per editor and opened lazily by getConnection; putConnection returns it to the plug-in
	 * and clears it.
	 */
	private Connection m_connection = null;

	/**
	 * Final model objects created once per editor and passed to every connection request.
	 */
	private final PasswordPolicy mPasswordPolicy = AccesscontrolFactory.eINSTANCE.createPasswordPolicy();

	private final ConnectedUser mConnectedUser = AccesscontrolFactory.eINSTANCE.createConnectedUser();

	/**
	 * Created in getConnection together with the connection.
	 */
	protected EMFModelExecutor mModelExecutor;

	public PasswordPolicy getPasswordPolicy() {
		return mPasswordPolicy;
	}

	/**
	 * Stores the given state on the toolbar widget of the deploy action.
	 */
	protected void setDeployState(String state) {
		// The deploy state is stored under the key "STATE" on the toolbar item's widget; nothing
		// changes when the item is missing or its widget is not yet created. The values used here
		// are REFRESH, START, DISPLAY, SUCCESS and ERROR.
		if (getToolBarManager().find("com.sap.ndb.studio.authorization.action.ExecuteDeploy") instanceof ActionContributionItem) {
			Widget w = ((ActionContributionItem) getToolBarManager().find(
					"com.sap.ndb.studio.authorization.action.ExecuteDeploy")).getWidget();
			if (w != null) {
				w.setData("STATE", state);
			}
		}
	}

	protected void fillToolbar() {
	}

	protected void setHeaderLabel() {

	}

	protected URL getURL() {
		StringBuffer s = new StringBuffer();
		SAPSystemObject sapSystemObject = SAPSystemManager.getInstance().getSAPSystem(
				getEditorInput().getSapSystem().getName());
		// The scheme follows the system's secure flag, and the host comes from the system object
		// looked up by the input system's name.
		if (sapSystemObject.isSecureXS()) {
			s.append("https://");
		} else {
			s.append("http://");
		}
		s.append(sapSystemObject.getXSHost());
		s.append("/sap/hana/authorization/ui/userparams.html");
		// The query asks the page to render in embedded mode inside the editor browser.
		s.append("?embedded=true");
		try {
			return new URL(s.toString());
		} catch (MalformedURLException e) {
			// Called during init, so the warning usually goes to the plug-in's error display; the
			// null URL is then passed to the browser input.
			addWarningMessage(NLS.bind(Resources.ERROR_INVALID_URL_XMSG, e.getLocalizedMessage()), true);
			return null;
		}

	}

	protected String[] getBaseAuthenticationHeaders() {
		ArrayList<String> list = new ArrayList<String>();
		String username = null;
		String password = null;
		String authHeader;

		SAPSystemObject sapSystemObject = SAPSystemManager.getInstance().getSAPSystem(
				getEditorInput().getSapSystem().getName());
		BaseCredentials credentials = sapSystemObject.getCredentials(SAPSystemObject.CREDENTIALS_TYPE.DB);
		// A null or blank user name returns null, which setBrowser takes as the signal to use
		// Kerberos.
		if (credentials != null && credentials.getUsername() != null && credentials.getUsername().trim().length() != 0) {
			username = credentials.getUsername();
			password = credentials.getPassword();

			// The Basic scheme value is the Base64 of "user:password", with the bytes taken from
			// the platform's default charset.
			authHeader = EncodingUtils.encodeBase64((username + ":" + password).getBytes());
			list.add("Content-Type:application/x-www-form-urlencoded");
			list.add("Authorization: Basic " + authHeader);
			// Returns exactly two header lines, the form content type and the Authorization
			// header.
			return (String[]) list.toArray(new String[list.size()]);
		}
		return null;
	}

	public BrowserEditorInput getBrowserEditorInput() {
		return browserEditorInput;
	}

	public BrowserEditorConfiguration getConfiguration() {
		// Valid only after init, because browserEditorInput is built there.
		return getBrowserEditorInput().getConfiguration();
	}

}
