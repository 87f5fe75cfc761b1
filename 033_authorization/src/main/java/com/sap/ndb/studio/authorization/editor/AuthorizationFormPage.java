/*
 * Base form page for editors of users and roles, shown as a tab strip of privilege sections. The
 * constructor either creates a fresh resource through a subclass hook and stores it in the editor
 * input, or takes the one already in the input. createFormContent lays out a container and calls
 * the subclass's createContent. createPrivilegeTabStrip fills the navigator-item fields and gives
 * them one shared context menu. The refresh, error, warning and enable methods then fan out to
 * those items. The package and user privilege items may stay null, so every fan-out checks them;
 * the other privilege items are dereferenced without checks and must exist first.
 */
package com.sap.ndb.studio.authorization.editor;

import com.sap.ndb.studio.admin.model.ActiveFeature;
import com.sap.ndb.studio.authorization.AuthorizationPlugin;
import com.sap.ndb.studio.authorization.IAuthorizationObjectResource;
import com.sap.ndb.studio.authorization.IAuthorizations;
import com.sap.ndb.studio.authorization.internal.AuthorizationFolder;
import com.sap.ndb.studio.sql.model.accesscontrol.Principal;
import com.sap.ndb.studio.sql.model.accesscontrol.Role;
import com.sap.ndb.studio.sql.model.interfaces.DeployResult;
import com.sap.ndb.studio.ui.editors.base.BaseFormPage;
import com.sap.ui.controls.swt.composites.navigator.INavigatorItem;
import com.sap.ui.controls.swt.composites.navigator.TabFolderNavigator;

import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.widgets.FormToolkit;

public abstract class AuthorizationFormPage extends BaseFormPage
{

	protected TabFolderNavigator mGrantingTabFolder;

	protected RolesNavigatorItem mGrantedRolesSection;

	protected SystemPrivilegesNavigatorItem mSystemPrivileges;

	protected SqlPrivilegesNavigatorItem mObjectPrivileges;

	protected StructuredPrivilegesNavigatorItem mAnalyticPrivileges;

	protected PackagePrivilegesNavigatorItem mPackagePrivileges;

	protected ApplicationPrivilegesNavigatorItem mApplicationPrivileges;

	protected PartOfNavigatorItem mAssignedToRolesSection;

	protected UserPrivilegesNavigatorItem mUserPrivileges;

	protected IAuthorizationObjectResource mResource;

	protected Principal mModelResource;

	protected MenuManager mMenuManager;

	protected Menu mContextMenu;

	protected IManagedForm mForm;

	protected Composite mContainer;

	protected FormToolkit mToolkit;
	
	private boolean firstUpdateExecuted = false;

	/**
	 * For NEW and NEW_RESTRICTED actions, the subclass builds a resource from the input's
	 * IAuthorizations adapter. Otherwise the resource already held by the input is reused. Either
	 * way the model object is cast to Principal.
	 */
	public AuthorizationFormPage(final AbstractAuthorizationObjectEditor editor, final String _pId, final String _pTitle)
	{
		super(editor, _pId, _pTitle);
		if (editor.getEditorInput().getAction() == AuthorizationEditorInput.Action.NEW
				|| editor.getEditorInput().getAction() == AuthorizationEditorInput.Action.NEW_RESTRICTED)
		{
			final IAuthorizations authorizations = (IAuthorizations) editor.getEditorInput().getAdapter(IAuthorizations.class);
			mResource = createNewResource(authorizations);
			mModelResource = (Principal) mResource.getModelObject();
			// Storing the new resource back in the input means later calls to getObjectResource on
			// the input return this same object.
			editor.getEditorInput().setObjectResource(mResource);
		}
		else
		{
			mResource = (IAuthorizationObjectResource) editor.getEditorInput().getObjectResource();
			mModelResource = (Principal) mResource.getModelObject();
		}
	}

	/**
	 * Errors are cleared before the editor refreshes, so errors from an earlier deploy don't
	 * survive. The flag is set only after that refresh.
	 */
	@Override
	public void update()
	{
		resetAllErrors();
		getEditor().refresh();
		firstUpdateExecuted = true;
	}
	
	public boolean isFirstUpdateExecuted() {
		return firstUpdateExecuted;
	}

	@Override
	public AbstractAuthorizationObjectEditor getEditor()
	{
		return (AbstractAuthorizationObjectEditor) super.getEditor();
	}

	/**
	 * Only the object, package and user privilege items keep warnings. The last two exist only
	 * under the conditions checked in createPrivilegeTabStrip.
	 */
	public void refreshWarnings()
	{
		mObjectPrivileges.clearWarnings();
		if (this.mPackagePrivileges != null)
		{
			mPackagePrivileges.clearWarnings();
		}
		if (this.mUserPrivileges != null)
		{
			mUserPrivileges.clearWarnings();
		}
	}

	/**
	 * The part-of-roles item is not included, because it has no error handling here.
	 */
	public void refreshErrors()
	{
		mGrantedRolesSection.refreshErrors();
		mObjectPrivileges.refreshErrors();
		mSystemPrivileges.refreshErrors();
		mAnalyticPrivileges.refreshErrors();
		if (mPackagePrivileges != null)
		{
			mPackagePrivileges.refreshErrors();
		}
		mApplicationPrivileges.refreshErrors();
		if (mUserPrivileges != null)
		{
			mUserPrivileges.refreshErrors();
		}
	}

	/**
	 * Entries for the selected tab come first, and only when it is a privileges item. The execute
	 * and refresh actions are always appended last.
	 */
	public void fillContextMenu(IMenuManager menuMgr)
	{
		INavigatorItem item = mGrantingTabFolder.getSelectedItem();
		if (item instanceof AbstractPrivilegesNavigatorItem<?, ?, ?>)
		{
			((AbstractPrivilegesNavigatorItem<?, ?, ?>) item).fillContextMenu(menuMgr);
		}
		menuMgr.add(getEditor().getExecuteAction());
		menuMgr.add(getEditor().getRefreshAction());
	}

	/**
	 * The menu id is the site id, a dot, and the subclass's page id. Remove-all-when-shown empties
	 * the menu each time, so fillContextMenu rebuilds it on every display. The manager and menu
	 * are created once and reused. Registering with the site lets the workbench add its own
	 * contributions.
	 */
	public Menu createContextMenu(Composite composite)
	{
		if (mMenuManager == null)
		{
			mMenuManager = new MenuManager(getEditor().getSite().getId() + "." + getPageId(), getEditor().getSite().getId() + "."
					+ getPageId());
		}
		mMenuManager.setRemoveAllWhenShown(true);
		mMenuManager.addMenuListener(new IMenuListener()
		{
			public void menuAboutToShow(IMenuManager manager)
			{
				// Only events from this page's own manager are handled.
				if (manager == mMenuManager)
				{
					fillContextMenu(manager);
				}
			}
		});
		if (mContextMenu == null)
		{
			mContextMenu = mMenuManager.createContextMenu(composite);
		}
		composite.setMenu(mContextMenu);
		setMenu(composite);
		getEditor().getSite().registerContextMenu(mMenuManager, getEditor().getSite().getSelectionProvider());
		return mContextMenu;
	}

	/**
	 * Works depth first over every descendant, not the container itself; createContextMenu sets
	 * the container's menu separately.
	 */
	protected void setMenu(Composite container)
	{
		if (container != null)
		{
			Control[] childs = container.getChildren();
			for (int i = 0; i < childs.length; i++)
			{
				childs[i].setMenu(mContextMenu);
				if (childs[i] instanceof Composite)
				{
					setMenu((Composite) childs[i]);
				}
			}
		}
	}

	
	/**
	 * The form body and mContainer both fill and grab space in both directions. mContainer puts 12
	 * pixels between stacked sections. Reflow and refresh run after the subclass content exists,
	 * so the new controls get laid out.
	 */
	@Override
	protected void createFormContent(final IManagedForm managedForm)
	{

		mForm = managedForm;
		super.createFormContent(managedForm);
		GridLayout layout = new GridLayout();
		managedForm.getForm().getBody().setLayout(layout);
		GridData gdata = new GridData(GridData.GRAB_HORIZONTAL | GridData.HORIZONTAL_ALIGN_FILL | GridData.GRAB_VERTICAL
				| GridData.VERTICAL_ALIGN_FILL);
		managedForm.getForm().getBody().setLayoutData(gdata);
		mToolkit = managedForm.getToolkit();
		mToolkit.setBorderStyle(SWT.NONE);
		mContainer = mToolkit.createComposite(managedForm.getForm().getBody());
		layout = new GridLayout();
		layout.verticalSpacing = 12;
		mContainer.setLayout(layout);
		mContainer.setLayoutData(new GridData(GridData.GRAB_HORIZONTAL | GridData.HORIZONTAL_ALIGN_FILL
				| GridData.GRAB_VERTICAL | GridData.VERTICAL_ALIGN_FILL));

		createContent();
		
		managedForm.reflow(true);
		managedForm.refresh();
	}

	
	/**
	 * The package item is created only when AuthorizationPlugin.hasRepoSearch() is true. The user
	 * item needs a parent AuthorizationFolder whose active features are non-null and list the
	 * attach-debugger feature name. Otherwise both fields stay null.
	 */
	protected void createPrivilegeTabStrip()
	{
		mGrantingTabFolder = new TabFolderNavigator(mContainer, SWT.NONE);
		GridData data = new GridData(GridData.GRAB_HORIZONTAL | GridData.HORIZONTAL_ALIGN_FILL | GridData.GRAB_VERTICAL
				| GridData.VERTICAL_ALIGN_FILL);
		mGrantingTabFolder.setLayoutData(data);
		this.mGrantedRolesSection = new RolesNavigatorItem(getEditor(), mGrantingTabFolder, mToolkit, this.mModelResource);
		this.mAssignedToRolesSection = createPartOfRoleItem();
		this.mSystemPrivileges = new SystemPrivilegesNavigatorItem(getEditor(), mGrantingTabFolder, mToolkit, this.mModelResource);
		this.mObjectPrivileges = new SqlPrivilegesNavigatorItem(getEditor(), mToolkit, mGrantingTabFolder, this.mModelResource);
		this.mAnalyticPrivileges = new StructuredPrivilegesNavigatorItem(getEditor(), mGrantingTabFolder, mToolkit, this.mModelResource);
		if (AuthorizationPlugin.hasRepoSearch())
		{
			this.mPackagePrivileges = new PackagePrivilegesNavigatorItem(getEditor(), mToolkit, mGrantingTabFolder, this.mModelResource);
		}
		this.mApplicationPrivileges = new ApplicationPrivilegesNavigatorItem(getEditor(), mGrantingTabFolder, mToolkit, this.mModelResource);

		if (mResource.getParent() instanceof AuthorizationFolder)
		{
			if (((AuthorizationFolder) mResource.getParent()).getActiveFeatures() != null
					&& ((AuthorizationFolder) mResource.getParent()).getActiveFeatures().getActiveFeatures().contains(ActiveFeature.M_ATTACH_DEBUGGER_PRIVILEGE.name()))
			{
				this.mUserPrivileges = new UserPrivilegesNavigatorItem(getEditor(), mGrantingTabFolder, mToolkit, this.mModelResource);
			}
		}

		// The shared menu must exist before it is handed to each item. The part-of-roles item is
		// not given it.
		createContextMenu(mGrantingTabFolder);
		mGrantedRolesSection.setMenu(mContextMenu);
		mSystemPrivileges.setMenu(mContextMenu);
		mObjectPrivileges.setMenu(mContextMenu);
		mAnalyticPrivileges.setMenu(mContextMenu);
		if (mPackagePrivileges != null)
		{
			mPackagePrivileges.setMenu(mContextMenu);
		}
		mApplicationPrivileges.setMenu(mContextMenu);
		if (mUserPrivileges != null)
		{
			mUserPrivileges.setMenu(mContextMenu);
		}
		// For a Role, the sections are editable only while the role is not activated, unless
		// setEnabled's property override applies.
		if (getEditor().getEditorInput().getModelObject() instanceof Role)
		{
			this.setEnabled(! getEditor().getEditorInput().getModelObject().isActivated());
		}
	}

	/**
	 * Unlike the error and enable methods, this also refreshes the part-of-roles item, which the
	 * subclass hook may leave null.
	 */
	public void refresh()
	{
		mGrantedRolesSection.refresh();
		mObjectPrivileges.refresh();
		mSystemPrivileges.refresh();
		mAnalyticPrivileges.refresh();
		if (mPackagePrivileges != null)
		{
			mPackagePrivileges.refresh();
		}
		mApplicationPrivileges.refresh();
		if (mUserPrivileges != null)
		{
			mUserPrivileges.refresh();
		}
		if (mAssignedToRolesSection != null)
		{
			mAssignedToRolesSection.refresh();
		}
	}

	/**
	 * Clears each item's error list; update calls this first.
	 */
	public void resetAllErrors()
	{
		mGrantedRolesSection.getErrors().clear();
		mObjectPrivileges.getErrors().clear();
		mSystemPrivileges.getErrors().clear();
		mAnalyticPrivileges.getErrors().clear();
		if (mPackagePrivileges != null)
		{
			mPackagePrivileges.getErrors().clear();
		}
		mApplicationPrivileges.getErrors().clear();
		if (mUserPrivileges != null)
		{
			mUserPrivileges.getErrors().clear();
		}
	}

	/**
	 * A null result is ignored. Each item gets its own fresh iterator over the same error list, so
	 * each one reads from the start; a shared iterator would leave later items at its end.
	 */
	public void setErrorObjects(DeployResult result)
	{
		if (result == null)
		{
			return;
		}
		mGrantedRolesSection.setErrorObjects(result.getErrorsOnSQLObjects().listIterator());
		mObjectPrivileges.setErrorObjects(result.getErrorsOnSQLObjects().listIterator());
		mAnalyticPrivileges.setErrorObjects(result.getErrorsOnSQLObjects().listIterator());
		mSystemPrivileges.setErrorObjects(result.getErrorsOnSQLObjects().listIterator());
		if (mPackagePrivileges != null)
		{
			this.mPackagePrivileges.setErrorObjects(result.getErrorsOnSQLObjects().listIterator());
		}
		mApplicationPrivileges.setErrorObjects(result.getErrorsOnSQLObjects().listIterator());
		if (mUserPrivileges != null)
		{
			mUserPrivileges.setErrorObjects(result.getErrorsOnSQLObjects().listIterator());
		}
	}

	/**
	 * The flag passed in is ignored whenever the property parses as true (case-insensitive
	 * "true").
	 */
	public void setEnabled(boolean enabled)
	{
		// a system property can force all sections to be editable
		if (Boolean.parseBoolean(System.getProperty("enable.respository.roles")))
		{
			enabled = true;
		}
		mGrantedRolesSection.setEnabled(enabled);
		mObjectPrivileges.setEnabled(enabled);
		mAnalyticPrivileges.setEnabled(enabled);
		mSystemPrivileges.setEnabled(enabled);
		if (mPackagePrivileges != null)
		{
			this.mPackagePrivileges.setEnabled(enabled);
		}
		mApplicationPrivileges.setEnabled(enabled);
		if (mUserPrivileges != null)
		{
			mUserPrivileges.setEnabled(enabled);
		}
	}

	public abstract void reflow();

	public abstract DeployResult getInputsForCreate();

	public abstract DeployResult getInputsForModify();

	/**
	 * Called from this class's constructor, so the subclass's own field initializers have not run
	 * yet when it executes.
	 */
	protected abstract IAuthorizationObjectResource createNewResource(final IAuthorizations authorizations);

	public abstract Principal getModelResource();

	public abstract void toggleMetaDataSection();
	
	public abstract void setTitleImage(Image img);

	/**
	 * Used to build the context-menu id in createContextMenu.
	 */
	protected abstract String getPageId();

	protected abstract void createContent();

	/**
	 * May return null; refresh checks for it.
	 */
	protected abstract PartOfNavigatorItem createPartOfRoleItem();

}
