/*
 * Shows the roles granted to the edited principal as one navigator tab. The inner content provider
 * fills in a missing grantor and grantee on each role, and the inner label provider draws the role
 * icon, the role's display name and the grantor. A double-click or the Enter key opens the editor
 * of each selected role. selectionChanged enables or disables the delete button and shows the
 * grant option details. modifySelectedItems writes the grant option checkbox back to the selected
 * roles, and getInput supplies the list the tree is bound to.
 */
package com.sap.ndb.studio.authorization.editor;

import com.sap.ndb.studio.authorization.AuthorizationPlugin;
import com.sap.ndb.studio.authorization.actions.RoleSelectionAction;
import com.sap.ndb.studio.authorization.i18n.Resources;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.sql.model.accesscontrol.FoundPrincipal;
import com.sap.ndb.studio.sql.model.accesscontrol.GrantedRole;
import com.sap.ndb.studio.sql.model.accesscontrol.PredefinedUsers;
import com.sap.ndb.studio.sql.model.accesscontrol.Principal;
import com.sap.ndb.studio.sql.model.accesscontrol.PrincipalMode;
import com.sap.ndb.studio.sql.model.accesscontrol.Role;
import com.sap.ndb.studio.sql.model.accesscontrol.User;
import com.sap.ndb.studio.sql.model.accesscontrol.impl.AccesscontrolFactoryImpl;
import com.sap.ui.controls.swt.composites.navigator.AbstractNavigator;

import java.lang.reflect.ParameterizedType;
import java.util.List;

import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * Concrete Navigator Item for the roles sub section of the editors.
 */
public class RolesNavigatorItem extends AbstractTabNavigatorItemWithOption<GrantedRole, FoundPrincipal, GrantedRole> implements ISelectionChangedListener {

	/**
	 * Returned by getTabId and used as this tab's identifier.
	 */
	private static String TAB_ID = "system.privileges"; //$NON-NLS-1$ 

	/**
	 * Content provider for the roles tree; the view and model types are both GrantedRole, so the
	 * inherited model-to-view conversions are plain casts.
	 */
	private class GrantedRoleContentProvider extends PrivilegeTreeContentProvider<GrantedRole, FoundPrincipal, GrantedRole>{

		public GrantedRoleContentProvider(AbstractAuthorizationObjectEditor editor,
				AbstractAuthorizationTreeCompositeWrapper<GrantedRole, FoundPrincipal,GrantedRole> composite) {
			super(editor, composite, RolesNavigatorItem.this);
			
			// The inherited clazz filter is taken from the first type argument of the outer
			// class's generic superclass, GrantedRole here. inputChanged and initializePrivilege
			// then keep only elements of that class. The cast to ParameterizedType relies on the
			// runtime class directly extending the parameterized superclass.
			final ParameterizedType pt = (ParameterizedType) RolesNavigatorItem.this.getClass().getGenericSuperclass();
			clazz = (Class) pt.getActualTypeArguments()[0];

		}

		@Override
		protected void setInitialValues(GrantedRole role) {

			// Only a missing grantor is filled in. A User is built just to hold the name, and only
			// that name is stored on the role.
			if(role.getGrantor()==null){
				//_SYS_REPO is the grantor for roles granted as repository roles
				User grantor = AccesscontrolFactoryImpl.eINSTANCE.createUser();
				
				// Repository roles get the predefined _SYS_REPO user as grantor; any other role
				// gets the user of the editor's connection.
				if(role.isGrantAsRepo()){
					grantor.setName(PredefinedUsers._SYS_REPO.getLiteral());
				}else{
					grantor.setName(mEditor.getConnectedUserName());
				}
				
				// by default the type is internal
				grantor.setType(PrincipalMode.INTERNAL);	
				role.setGrantor(grantor.getName());
			}
			
			// A missing grantee defaults to the name of the principal being edited.
			if(role.getGrantee()==null){
				// the edited principal is set as grantee
				role.setGrantee(mEditor.getEditorInput().getModelObject().getName());
			}
		}

		@Override
		public GrantedRole[] getElements(Object inputElement) {			
			// Builds a typed array sized to the collection, so the result really is a
			// GrantedRole[] as this override declares.
			return getViewerCollection().toArray(new GrantedRole[getViewerCollection().size()]);
		}
	}

	public RolesNavigatorItem(AbstractAuthorizationObjectEditor editor,
			AbstractNavigator parent, FormToolkit toolkit,
			Principal principal) {
		super(editor, parent, toolkit, principal, Resources.GrantedRoles_XTBS);
	}

	@Override
	public RoleSelectionAction getPrivilegeSelectionAction() {
		return new RoleSelectionAction(mPrincipal, Resources.Add_Role_XMIT);
	}

	@Override
	protected RoleSectionToolBarItemProvider getToolBarItemProvider() {
		return new RoleSectionToolBarItemProvider(mEditor, this, mPrivilegesTreeViewerComposite, mPrincipal);
	}

	@Override
	protected PrivilegeTreeContentProvider<GrantedRole, FoundPrincipal, GrantedRole> getTreeContenProvider() {
		return new GrantedRoleContentProvider(mEditor, mPrivilegesTreeViewerComposite);
	}

	@Override
	protected AuthorizationTreeLabelProvider<GrantedRole, FoundPrincipal, GrantedRole> getTreeLabelProvider() {
		return new RoleTreeLableProvider(mPrivilegesTreeViewerComposite, this);
	}
	
	@Override
	public void createControl(final Composite parent) {
		super.createControl(parent);
		// On a double-click, every selected tree item whose data is a GrantedRole is opened, one
		// editor per role.
		mPrivilegesTreeViewerComposite.getTree().addMouseListener(new MouseListener() {
			
			@Override
			public void mouseUp(MouseEvent e) {}
			
			@Override
			public void mouseDown(MouseEvent e) {}
			
			@Override
			public void mouseDoubleClick(MouseEvent e) {
				if(e.getSource() instanceof Tree){
					Tree tree = (Tree) e.getSource();
					TreeItem[] items = tree.getSelection();
					if(items.length > 0){
						for(TreeItem item:items){
							if(item.getData() instanceof GrantedRole){
								RolesNavigatorItem.this.handleDoubleClick((GrantedRole) item.getData());
								
							}
						}
					}
				}
			}
		});
		
		
		// Enter, checked as '\r' on key release, opens the selected roles the same way a
		// double-click does.
		mPrivilegesTreeViewerComposite.getTree().addKeyListener(new KeyListener() {
				
				@Override
				public void keyReleased(KeyEvent e) {
					if(e.keyCode == '\r'){
						if(e.getSource() instanceof Tree){
							Tree tree = (Tree) e.getSource();
							TreeItem[] items = tree.getSelection();
							if(items.length > 0){
								for(TreeItem item:items){
									if(item.getData() instanceof GrantedRole){
										RolesNavigatorItem.this.handleDoubleClick((GrantedRole) item.getData());
									}
								}
							}
						}
					}
				}
				
				@Override
				public void keyPressed(KeyEvent e) {}
			});
	}

	protected void handleDoubleClick(GrantedRole gr) {
		try {
			// A failure to open the role is shown as an information message carrying the
			// exception's message instead of being thrown.
			AuthorizationPlugin.openPrincipalEditor(mEditor.getEditorInput().getAuthorizations(), gr.getRole());
		} catch (Exception e) {
			mEditor.setMessage(NLS.bind(Resources.Error_CouldNotOpenRole_YMSG, e.getMessage()), IMessageProvider.INFORMATION);
		}
	}

	private class RoleTreeLableProvider extends
	AuthorizationTreeLabelProvider<GrantedRole, FoundPrincipal, GrantedRole> {

		public RoleTreeLableProvider(
				AbstractAuthorizationTreeCompositeWrapper<GrantedRole, FoundPrincipal, GrantedRole> viewer,
				AbstractPrivilegesNavigatorItem<GrantedRole, FoundPrincipal, GrantedRole> navigatorItem) {
			super(viewer, navigatorItem);
		}

		@Override
		public Image getColumnImage(Object element, int columnIndex) {
			// Only column 0 gets an image: the role icon, passed through decorateImage with the
			// role.
			if (element instanceof GrantedRole && columnIndex == 0) {
				GrantedRole role = (GrantedRole) element;
				return decorateImage(role, Images.IMAGES_OBJ16.ROLE.image());
			}
			return null;
		}


		@Override
		public String getColumnText(Object element, int columnIndex) {
			if( element instanceof GrantedRole ) {
				GrantedRole principal = (GrantedRole)element;
				// Column 0 shows the role's display name and column 1 the grantor; any other
				// column or element gets an empty string.
				if( columnIndex == 0 )
					return principal.getRole().getDisplayName();
				else if( columnIndex == 1 ) // grantor
					return principal.getGrantor();
			}
			return ""; //$NON-NLS-1$
		}
	}

	@Override
	protected String getTabId() {
		return TAB_ID;
	}

	@Override
	protected String getPrivilegeColumnName() {
		return Resources.Role_XCOL;
	}
	
	@Override
	protected String getTabIdentifier() {
		return "com.sap.ndb.studio.authorization.editor.rolessection.rolestreeControl" ; //$NON-NLS-1$
	}
	
	@Override
	protected Image getViewerImage() {
		return Images.IMAGES_OBJ16.ROLE.image();
	}

	@Override
	protected String getDetailsId() {
		return "com.sap.ndb.studio.authorization.editor.rolessection.rolestreeControlgrantoption";
	}

	@Override
	public void selectionChanged(SelectionChangedEvent event) {
		if(event != null){
			IStructuredSelection selection = (IStructuredSelection) event.getSelection();
			if(selection != null && selection.getFirstElement() instanceof GrantedRole){
				// Delete stays enabled unless a selected role has a grantor that is not the
				// connected user and either is not _SYS_REPO or the user lacks the repository
				// revoke privilege. Roles with a null grantor are skipped. Example: connected user
				// A selects roles granted by A and by _SYS_REPO without that privilege; the second
				// role disables delete. roleCanBeGrantedDirectly keeps the value from the last
				// role checked.
				boolean enableDelete = true;
				// can the connected Grantor grant the role directly
				boolean roleCanBeGrantedDirectly = false;
				
				for(Object selected:selection.toList()){
					GrantedRole role = (GrantedRole) selected;
					
					String grantor =  role.getGrantor();
					
					if(grantor==null){
						continue;
					}
					// can the connected Grantor grant the role directly
					roleCanBeGrantedDirectly = grantor.equals(mEditor.getConnectedUserName());
				
					if(!roleCanBeGrantedDirectly) {						
						if(!PredefinedUsers._SYS_REPO.getLiteral().equals(grantor)
								||
								!mEditor.getEditorInput().getRepositoryPrivileges().hasRepoRoleGrantingProcedureRevoke()){
							//not granted as repo role or no privilege to revoke repo roles
							enableDelete = false;
							// One role that cannot be revoked is enough to disable delete, so the
							// loop stops there.
							break;
						}
					}
				}
				
				if(enableDelete){
					((RoleSectionToolBarItemProvider)mPrivilegesTreeViewerComposite.getToolbarContributor()).enableDelete();
				}else{
					((RoleSectionToolBarItemProvider)mPrivilegesTreeViewerComposite.getToolbarContributor()).disableDelete();
				}
				//show the detail section only when there is only one selection
				if(selection.size()==1){
					// With exactly one role selected, the details show its grant flag. The
					// checkbox is editable only if that role's grantor is the connected user; a
					// null grantor leaves it disabled.
					GrantedRole role = (GrantedRole) selection.getFirstElement();
					mDetails.setVisible(true);
					
					mGrantOption.setVisible(true);
					mGrantOption.setSelection(role.isGrantable());
					mDetails.setText(NLS.bind(Resources.Details_For_XTIT,  role.getRole().getDisplayName()  ));
					
					//editable when the connected user is the grantor
					mGrantOption.setEnabled(roleCanBeGrantedDirectly);
				}else{
					// mGrantOption is checked for null before it is hidden.
					if(mGrantOption!=null){
						mGrantOption.setVisible(false);
						mDetails.setText(Resources.Details_XTIT);
					}
				}
				
				// The layout is redone because the details visibility may have changed. The return
				// skips the reset below, which runs for a null event or selection, or a first
				// element that is not a GrantedRole.
				rootComposite.layout(true);
				return;
			}
		}
		// Resets the details for an empty or foreign selection and disables delete once the tree
		// composite exists.
		mGrantOption.setVisible(false);
		mDetails.setText(Resources.Details_XTIT);
		
		if(mPrivilegesTreeViewerComposite!=null){
			((RoleSectionToolBarItemProvider)mPrivilegesTreeViewerComposite.getToolbarContributor()).disableDelete();
		}
	}

	@Override
	public Control getControl() {
		return rootComposite;
	}

	@Override
	public void setFocus() {
		if (rootComposite!=null) {
			rootComposite.setFocus();
		}
	}

	@Override
	void modifySelectedItems(final Object source, final TreeItem[] selectedItems) {
		// Only changes coming from the grant option checkbox are applied, setting the grantable
		// flag on every selected GrantedRole item.
		if (source == mGrantOption) {
			for (TreeItem item : selectedItems) {
				if (item.getData() instanceof GrantedRole) {  
					GrantedRole privilege = (GrantedRole) item.getData();
					privilege.setGrantable(mGrantOption.getSelection());
				}
			}
		}
	}

	@Override
	protected List<GrantedRole> getInput() {
		Principal principal = mEditor.getEditorInput().getModelObject();
		// Users and roles edit their assigned role list directly. Any other principal gets the
		// roles list of a newly created GrantedRoles object, so its changes are not attached to
		// that principal.
		if(principal instanceof User || principal instanceof Role){
			return principal.getAssignedRoles().getRoles();
		}else{
			return AccesscontrolFactoryImpl.eINSTANCE.createGrantedRoles().getRoles();
		}
	}

	/**
	 * Show the error image and tooltip if there are errors
	 */
	@Override
	public void refreshErrors() {
		// With at least one error, the tab shows the error icon and a tooltip with the error
		// count; otherwise both are cleared.
		if(mErrors.size() > 0 ) {
			setImage(Images.IMAGES_OBJ16.ERROR.image());
			setTooltipText(NLS.bind(Resources.Error_RolesCouldNotBeGranted_YMSG, mErrors.size()));
		} else {
			setImage(null);
			setTooltipText(""); //$NON-NLS-1$
		}
	}
}
