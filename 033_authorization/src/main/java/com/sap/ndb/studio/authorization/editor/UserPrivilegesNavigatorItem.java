/*
 * Shows, as one tab of the authorization editor, the privileges the edited principal holds on
 * other users. A tree lists one Privileges node per target user and grantor, and a details panel
 * below holds a UserPrivilegesComposite with checkboxes for the selected node. Selecting a node
 * stores it in mCurrentPrivileges and fills the checkboxes. Checkbox changes then come back
 * through privilegeChanged, which edits both that node and the granted-privileges list of the
 * editor's model object. Warnings are kept for empty nodes, errors come from setErrorObjects, and
 * refreshDecorators turns both into the tab image and tooltip.
 */
package com.sap.ndb.studio.authorization.editor;

import com.sap.ndb.studio.authorization.actions.AbstractPrivilegesSelectionAction;
import com.sap.ndb.studio.authorization.actions.UserSelectionAction;
import com.sap.ndb.studio.authorization.i18n.Resources;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.model.base.INamedObject;
import com.sap.ndb.studio.sql.model.accesscontrol.FlatPrivilege;
import com.sap.ndb.studio.sql.model.accesscontrol.FoundPrincipal;
import com.sap.ndb.studio.sql.model.accesscontrol.Principal;
import com.sap.ndb.studio.sql.model.accesscontrol.PrincipalMode;
import com.sap.ndb.studio.sql.model.accesscontrol.Privilege;
import com.sap.ndb.studio.sql.model.accesscontrol.Privileges;
import com.sap.ndb.studio.sql.model.accesscontrol.User;
import com.sap.ndb.studio.sql.model.accesscontrol.UserAction;
import com.sap.ndb.studio.sql.model.accesscontrol.UserPrivilege;
import com.sap.ndb.studio.sql.model.accesscontrol.impl.AccesscontrolFactoryImpl;
import com.sap.ndb.studio.sql.model.interfaces.DeployError;
import com.sap.ndb.studio.sql.model.sqlbase.NamedResourceObject;
import com.sap.ndb.studio.ui.fonts.Fonts;
import com.sap.ndb.studio.ui.misc.WidgetUtil;
import com.sap.ndb.studio.ui.viewers.ExtendedViewerColumn;
import com.sap.ui.controls.swt.composites.navigator.AbstractNavigator;
import com.sap.ui.controls.swt.composites.panels.EditorPanel;

import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.jface.viewers.IElementComparer;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.forms.widgets.FormToolkit;

public class UserPrivilegesNavigatorItem extends
		AbstractTabNavigatorItemWithOption<Privilege, FoundPrincipal, Privileges>
		implements ISelectionChangedListener, IPrivilegeUpdateListener {

	/**
	 * Set only by selectionChanged(Privileges). While it is null, privilegeChanged ignores
	 * checkbox events, so no edit can happen before a node has been selected.
	 */
	private Privileges mCurrentPrivileges = null;
	private UserPrivilegesComposite mUserPrivilegesGrantable;

	/**
	 * Returned by getTabId and also used as the key for the tab's context menu.
	 */
	private static String TAB_ID = "attachdebugger.privileges";

	public UserPrivilegesNavigatorItem(AbstractAuthorizationObjectEditor editor, AbstractNavigator parent,
			FormToolkit toolkit, Principal principal) {
		super(editor, parent, toolkit, principal, Resources.User_Privileges_xtbs);
	}

	@Override
	public AbstractPrivilegesSelectionAction<Privilege, FoundPrincipal, Privileges> getPrivilegeSelectionAction() {
		// A new action is built on each call, bound to the edited principal and the editor's
		// connected user.
		return new UserSelectionAction(Resources.Add_User_xmit, mPrincipal, mEditor.getConnectedUser());

	}

	@Override
	protected AbstractPrivilegesToolBarItemProvider<Privilege, FoundPrincipal, Privileges> getToolBarItemProvider() {
		return new UserPrivilegesToolBarItemProvider(mEditor, this, mPrivilegesTreeViewerComposite,
				mPrincipal);
	}

	@Override
	protected String getTabId() {
		return TAB_ID;
	}

	
	@Override
	protected String getPrivilegeColumnName() {
		return Resources.Target_User_xcol;
	}

	
	@Override
	protected String getTabIdentifier() {
		return "com.sap.ndb.studio.authorization.editor.userprivsection.privilegestreeControl";
	}

	@Override
	protected Image getViewerImage() {
		return Images.IMAGES_OBJ16.USERS.image();
	}

	@Override
	protected void createPrivilegeDetails(SashForm content) {

		// The details panel borrows the action toolbar's background for both gradient ends, so it
		// shows one flat colour matching the toolbar.
		mDetails = new EditorPanel(content, SWT.NONE);
		mDetails.setBordersWidth(1, 0, 0, 0);
		mDetails.setGradientEndColor(mPrivilegesTreeViewerComposite.getActionToolbar().getBackground().getRGB());
		mDetails.setGradientStartColor(mPrivilegesTreeViewerComposite.getActionToolbar().getBackground()
				.getRGB());

		GridLayout layout = new GridLayout();

		layout.marginTop = 0;
		layout.marginLeft = 0;
		layout.marginRight = 0;
		layout.marginBottom = 0;
		layout.numColumns = 1;

		mDetails.setLayout(layout);

		GridData data = new GridData(GridData.FILL_BOTH);
		mDetails.setLayoutData(data);
		mDetails.setText(Resources.Details_XTIT);
		mDetails.setFont(Fonts.getDefaultBoldFont());

		// Scrolling is needed because the checkbox composite can be larger than the sash pane it
		// sits in.
		ScrolledComposite composite = new ScrolledComposite(mDetails, SWT.H_SCROLL | SWT.V_SCROLL);

		data = new GridData(GridData.FILL_BOTH);
		composite.setLayoutData(data);

		layout = new GridLayout();

		layout.marginTop = 0;
		layout.marginLeft = 0;
		layout.marginRight = 0;
		layout.marginBottom = 0;

		mDetails.setLayout(new GridLayout());
		composite.setLayout(layout);
		composite.setBackground(mDetails.getBackground());

		mDetailsComposite = mToolkit.createComposite(composite, SWT.NONE);
		// setContent makes mDetailsComposite the control that the ScrolledComposite moves when
		// scrolled.
		composite.setContent(mDetailsComposite);

		data = new GridData(GridData.FILL_BOTH);
		data.grabExcessHorizontalSpace = true;
		data.grabExcessVerticalSpace = true;
		mDetailsComposite.setLayoutData(data);

		layout = new GridLayout();

		layout.marginBottom = 0;
		layout.marginLeft = 0;
		layout.marginRight = 0;
		layout.marginTop = 0;

		mDetailsComposite.setLayout(layout);
		mDetailsComposite.setBackground(composite.getBackground());

		// This item is passed as the third argument. privilegeChanged is the method that receives
		// an IPrivilegeSelector and turns it into model changes.
		mUserPrivilegesGrantable = new UserPrivilegesComposite(mDetailsComposite, SWT.NONE, this);

		data = new GridData(GridData.FILL_BOTH);

		mUserPrivilegesGrantable.setLayoutData(data);
		mUserPrivilegesGrantable.setBackground(composite.getBackground());

		mDetailsComposite.layout(true);
		mDetails.layout(true);
	}
	

	@Override
	public void createControl(Composite parent)
	{
		super.createControl(parent);
		// The comparer matches tree elements by the name of their target object, so a refresh
		// keeps selection and expansion even when new Privileges instances replace the old ones.
		// The grantor is ignored: two nodes for user BOB with grantors A and B compare equal and
		// share a hash. Elements that are not Privileges, or have no object, hash to 0.
		mPrivilegesTreeViewerComposite.getTreeViewer().setComparer(new IElementComparer()
		{
			public int hashCode(Object element)
			{
				if(element instanceof Privileges && ((Privileges) element).getObject()!=null)
				{
					return ((Privileges) element).getObject().getName().hashCode();
				}
				return 0;
			}

			public boolean equals(Object a, Object b)
			{
				// The identity check lets elements without an object still equal themselves, since
				// the name branch below needs both objects to be non-null.
				if(a==b)
				{
					return true;
				}
				if(a instanceof Privileges && b instanceof Privileges && ((Privileges) a).getObject()!=null && ((Privileges) b).getObject()!=null)
				{
					return ((Privileges) a).getObject().getName().equals(((Privileges) b).getObject().getName());
				}
				return false;
			}
		});
	}
	/*
	 * The errors are delivered as one list, so only the errors
	 * that belong to user privileges are kept for this section.
	 */
	@Override
	public void setErrorObjects(ListIterator<DeployError> listIterator) {
		// A null iterator leaves the current errors as they are, while a non-null one replaces
		// them completely.
		if (listIterator != null) {
			mErrors.clear();
			while (listIterator.hasNext()) {
				DeployError error = listIterator.next();
				if (error.getObject() instanceof UserPrivilege) {
					mErrors.add(error);
				}
			}

		}
	}

	
	/**
	 * Only the warning map is cleared. The tab image keeps its state until refreshDecorators runs
	 * again.
	 */
	public void clearWarnings() {
		getWarningMap().clear();
	}

	@Override
	public Menu createContextMenu() {
		return createContextMenu(TAB_ID);
	}

	


	@Override
	protected String getDetailsId() {
		return null;
	}

	@Override
	void modifySelectedItems(Object source, TreeItem[] selectedItems) {
	}

	@Override
	public void privilegeChanged(IPrivilegeSelector privilegeSelector) {
		// The dirty flag is set only when an edit could be applied to a selected node.
		if (mCurrentPrivileges != null) {
			updatePrivileges(privilegeSelector);
			mEditor.setDirty(true);
		}
	}

	private void updatePrivileges(IPrivilegeSelector privilegeSelector) {
		// Looks up the existing privilege in the current node whose action is the selector's
		// action, or null if the node has none.
		Privilege assignedPrivilege = getPrivilegeAndCopyNonMatchingPrivileges(privilegeSelector.getAction());
		if (privilegeSelector.isPrivilegeIsSelected()) {
			// An already granted action only has its grant option updated, so no duplicate
			// privilege is created.
			if (assignedPrivilege != null) {
				assignedPrivilege.setGrantOption(privilegeSelector.isGrantable());
			} else {
				if (privilegeSelector.getAction() instanceof UserAction) {
					// A new privilege is created only for a UserAction. It is added both to the
					// node shown in the tree and to the model's granted privileges, and the model
					// list is what the editor holds for the principal.
					UserPrivilege newPrivilege = AccesscontrolFactoryImpl.eINSTANCE.createUserPrivilege();
					newPrivilege.setAction((UserAction) privilegeSelector.getAction());
					fillNewPrivilege(newPrivilege, mCurrentPrivileges.getObject(), privilegeSelector.isGrantable());
					assignedPrivilege=newPrivilege;
				}
				mCurrentPrivileges.getPrivileges().add(assignedPrivilege);
				mEditor.getEditorInput().getModelObject().getGrantedPrivileges().getPrivileges().add(assignedPrivilege);
			}
		} else {
			if (assignedPrivilege != null) {
				// Unchecking removes the same instance from the model list and from the node,
				// which keeps the two in step.
				mEditor.getEditorInput().getModelObject().getGrantedPrivileges().getPrivileges().remove(assignedPrivilege);
				mCurrentPrivileges.getPrivileges().remove(assignedPrivilege);
			}
		}
		// A node left with no privileges gets a warning, and a node that gains one loses it. For
		// example, unchecking the last action of BOB puts BOB's node into the warning map.
		if (mCurrentPrivileges.getPrivileges().isEmpty()) {
			setWarning(mCurrentPrivileges);
		} else {
			getWarningMap().remove(mCurrentPrivileges);
		}
		refreshDecorators();
	}

	protected Privilege fillNewPrivilege(FlatPrivilege privilege, INamedObject object, boolean grantOption) {
		// The grantor is a new internal User named after the connected user, so privileges added
		// here always show the current user as grantor.
		User grantor = AccesscontrolFactoryImpl.eINSTANCE.createUser();
		grantor.setName(mConnectedUser);
		grantor.setType(PrincipalMode.INTERNAL);
		privilege.setGrantee(mPrincipal);
		privilege.setGrantOption(grantOption);
		privilege.setGrantor(grantor);
		privilege.setObject(object);
		// Quoted role support is copied from the edited model object, so the new privilege follows
		// the same setting as the rest of the model.
		privilege.setQuotedRoleSupport(mEditor.getEditorInput().getModelObject()
				.isQuotedRoleSupport());
		return privilege;
	}

	public void selectionChanged(SelectionChangedEvent event) {
		IStructuredSelection selection = (IStructuredSelection) event.getSelection();
		// The details are filled only for exactly one selected Privileges node. A multiple, empty
		// or other selection hides the checkboxes and resets the panel title.
		if (selection != null && selection.getFirstElement() instanceof Privileges && selection.size() == 1) {

			WidgetUtil.setExclude(mUserPrivilegesGrantable, false);
			Privileges privileges = (Privileges) selection.getFirstElement();
			selectionChanged(privileges);
		} else {
			mUserPrivilegesGrantable.setVisible(false);
			mDetails.setText(Resources.Privileges_XTIT);
		}
	}

	private void selectionChanged(Privileges privileges) {
		if (privileges != null) {
			mCurrentPrivileges = privileges;
			// The cast holds because UserPrivilegeSectionContentProvider.getElements returns a
			// Privileges array and ignores its argument.
			Privileges[] elements = (Privileges[]) mPrivilegesTreeViewerComposite.getContentProvider()
					.getElements(null);

			// Warnings are recomputed for every node, not just the selected one, so the map
			// matches the tree after additions made elsewhere.
			for (Privileges priv : elements) {
				if (priv.getPrivileges().size() == 0) {
					setWarning(priv);
				} else {
					getWarningMap().remove(priv);
				}
			}
			mDetails.setText(NLS.bind(Resources.Privileges_For_XTIT,
					mCurrentPrivileges.getObject().getName()));
			// The checkboxes are cleared first and then set from the node's UserPrivileges, so
			// nothing from the previous selection remains checked.
			mUserPrivilegesGrantable.unsetAll();
			mDetailsComposite.pack(true);
			mDetailsComposite.layout(true);

			Iterator<Privilege> privilegesIter = mCurrentPrivileges.getPrivileges().iterator();
			while (privilegesIter.hasNext()) {
				Privilege privilege = privilegesIter.next();
				if (privilege instanceof UserPrivilege) {
					mUserPrivilegesGrantable.setPrivilege((UserPrivilege) privilege);
				}
			}

			mUserPrivilegesGrantable.disableAllGrantable(false);
			if (mCurrentPrivileges.getPrivileges().size() > 0) {
				Privilege firstPrivilege = (Privilege) mCurrentPrivileges.getPrivileges().get(0);
				// The first privilege's grantor stands for the whole node, because nodes are
				// grouped by object and grantor. If another user granted them, all checkboxes
				// become read only and delete is disabled.
				if (!firstPrivilege.getGrantor().getName().equals(mEditor.getConnectedUserName())) { // granted by another user
					mUserPrivilegesGrantable.enableAll(false);
					((UserPrivilegesToolBarItemProvider) mPrivilegesTreeViewerComposite.getToolbarContributor())
							.disableDelete();
				} else {
					((UserPrivilegesToolBarItemProvider) mPrivilegesTreeViewerComposite.getToolbarContributor())
							.enableDelete();
					// For own grants, delete is allowed and grant options are limited to checked
					// actions.
					mUserPrivilegesGrantable.disableUnselectedGrantable();
				}
				mDetails.layout(true);
			} else {
				((UserPrivilegesToolBarItemProvider) mPrivilegesTreeViewerComposite.getToolbarContributor())
						.enableDelete();
				// An empty node, such as one just added from the selection dialog, allows every
				// action but no grant option until an action is checked.
				mUserPrivilegesGrantable.enableAll(true);
				mUserPrivilegesGrantable.disableAllGrantOptions();
			}
			refreshDecorators();
		}
	}

	private String getGrantor(Privileges privileges) {
		// An empty node shows the connected user as grantor, because privileges added to it will
		// be granted by that user, as in fillNewPrivilege.
		if (privileges.getPrivileges().size() > 0) {
			return ((Privilege) privileges.getPrivileges().get(0)).getGrantor().getName();
		} else {
			return mConnectedUser;
		}
	}

	public void refreshDecorators() {
		// Errors take precedence over warnings. In the error case the tooltip is left unchanged,
		// while the warning tooltip reports how many nodes are empty, for example 2.
		if (!mErrors.isEmpty()) {
			setImage(Images.IMAGES_OBJ16.ERROR.image());
		} else if (!getWarningMap().isEmpty()) {
			setImage(Images.IMAGES_OBJ16.WARNING.image());
			setTooltipText(NLS.bind(Resources.Warning_PrivilegesAreMissing_xtol,
					Integer.valueOf(getWarningMap().size())));
		} else {
			setImage(null);
			setTooltipText( "");
		}
		// The tree refresh makes the label provider redraw the per-node error and warning
		// overlays.
		mPrivilegesTreeViewerComposite.getTreeViewer().refresh();
	}

	private Privilege getPrivilegeAndCopyNonMatchingPrivileges(Enumerator action)
	{
		Privilege result = null;
		// If several privileges share the action, the last one found is returned. Actions are
		// compared by identity, which suits EMF enum literals because they are single instances.
		for (Privilege privilege : mCurrentPrivileges.getPrivileges()) {
			if (privilege instanceof UserPrivilege && action == ((UserPrivilege) privilege).getAction()) {
				result = privilege;
			}
		}
		return result;
	}

	/**
	 * Builds the tree's top-level nodes from the flat model list by grouping UserPrivileges on
	 * target name plus grantor name. The grouping keys also drive duplicate checks and removal.
	 */
	public class UserPrivilegeSectionContentProvider extends
			PrivilegeTreeContentProvider<Privilege, FoundPrincipal, Privileges> {

		/**
		 * Keys are the object name joined directly to the grantor name, for example "BOB" and
		 * "ADMIN" give "BOBADMIN". Values are the nodes shown in the tree.
		 */
		private final Hashtable<String, Privileges> grantedPrivilegesByObject = new Hashtable<String, Privileges>();

		@SuppressWarnings("unchecked")
		public UserPrivilegeSectionContentProvider(AbstractAuthorizationObjectEditor editor,
				AbstractAuthorizationTreeCompositeWrapper<Privilege, FoundPrincipal, Privileges> composite) {
			super(editor, composite, UserPrivilegesNavigatorItem.this);
			// The generic superclass of this class is PrivilegeTreeContentProvider<Privilege,
			// FoundPrincipal, Privileges>, so type argument 0 is the Privilege interface, which is
			// stored in clazz.
			ParameterizedType pt = (ParameterizedType) this.getClass().getGenericSuperclass();
			clazz = (Class<Privilege>) pt.getActualTypeArguments()[0];

		}

		@SuppressWarnings("unchecked")
		@Override
		public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {

			if (newInput != null) {
				// Only a List input rebuilds the grouping. Any other non-null input keeps the
				// current nodes but still runs initialization and the dirty check below.
				if (newInput instanceof List) {
					grantedPrivilegesByObject.clear();
					modelPrivileges = (List<Privilege>) newInput;
					// Delete is enabled only when the model has privileges and the tree has a
					// selection.
					if (getModelCollection().size() > 0) {
						if (mPrivilegesTreeViewerComposite.getTree().getSelectionCount() > 0) {
							mPrivilegesTreeViewerComposite.getToolbarContributor().enableDelete();
						} else {
							mPrivilegesTreeViewerComposite.getToolbarContributor().disableDelete();
						}
					} else {
						mPrivilegesTreeViewerComposite.getToolbarContributor().disableDelete();
					}
					for (Iterator<? extends Privilege> newPrivileges = modelPrivileges.iterator(); newPrivileges
							.hasNext();) {
						Privilege privilege = newPrivileges.next();
						if (privilege instanceof UserPrivilege) {
							UserPrivilege grantedPrivilege = (UserPrivilege) privilege;
							Privileges privileges;
							// A privilege without a grantor is grouped under the object name
							// alone, since an empty string is used for the grantor.
							String grantor = grantedPrivilege.getGrantor() == null ? ""
									: grantedPrivilege.getGrantor().getName();
							if ((privileges = grantedPrivilegesByObject.get(createUniqueName(grantedPrivilege
									.getObject())
									+ grantor)) == null) {
								privileges = AccesscontrolFactoryImpl.eINSTANCE.createPrivileges();
								privileges.setObject(grantedPrivilege.getObject());
								grantedPrivilegesByObject.put(createUniqueName(grantedPrivilege.getObject()) + grantor,
										privileges);
							}
							privileges.getPrivileges().add((UserPrivilege) grantedPrivilege);
						}
					}
				}
				List<NamedResourceObject> namedResourceObjects = new ArrayList<NamedResourceObject>();
				for (Privileges privs : grantedPrivilegesByObject.values()) {
					if (privs.getObject() instanceof NamedResourceObject) {
						namedResourceObjects.add((NamedResourceObject) privs.getObject());
					}
				}

				// Initialization uses the model collection, not the grouped nodes.
				initializePrivilege(getModelCollection());

				// A first input, where oldInput is null, leaves the editor clean. Replacing an
				// existing input marks it dirty.
				if (oldInput != null) {
					mEditor.setDirty(true);
				}
			}
		}

		@SuppressWarnings("unchecked")
		@Override
		protected List<NamedResourceObject> getNamedObjectList(Collection<Privilege> privileges) {
			List<NamedResourceObject> result = new ArrayList<NamedResourceObject>();
			// Only FlatPrivileges whose object is a NamedResourceObject are returned. All others
			// are skipped.
			for (Privilege priv : privileges) {
				if (priv instanceof FlatPrivilege && ((FlatPrivilege) priv).getObject() instanceof NamedResourceObject) {
					result.add((NamedResourceObject) ((FlatPrivilege) priv).getObject());
				}
			}
			return result;
		}

		@Override
		protected void setInitialValues(Privilege privilege) {
		}

		private String createUniqueName(INamedObject obj) {
			// Takes the name alone, so the key gets its grantor part from the callers.
			return obj.getName();
		}

		@Override
		public Privileges[] getElements(Object inputElement) {
			// Hashtable gives no fixed order, so the order of top-level nodes is not defined by
			// this method.
			return grantedPrivilegesByObject.values().toArray(new Privileges[grantedPrivilegesByObject.values().size()]);
		}

		public Privileges getPrivileges(INamedObject object, String grantor) {
			return grantedPrivilegesByObject.get(createUniqueName(object) + grantor);
		}

		@Override
		public void addToView(List<Privileges> foundPrivileges) {
			if (foundPrivileges == null) {
				return;
			}
			// New nodes are always keyed with the connected user as grantor. A node whose key
			// already exists is removed from the caller's list through the iterator, so the
			// caller's list is changed.
			for (Iterator<Privileges> it = foundPrivileges.iterator(); it != null && it.hasNext();) {
				Privileges privs = it.next();
				if (privs.getObject() instanceof INamedObject) {
					String grantor = UserPrivilegesNavigatorItem.this.mConnectedUser;
					if (getPrivileges(privs.getObject(), grantor) != null) { // avoid adding a grantor+object combination twice
						it.remove();
					} else {
						grantedPrivilegesByObject.put(createUniqueName(privs.getObject()) + grantor, privs);
					}
				}
			}
			if (!foundPrivileges.isEmpty()) {
				TreeViewer viewer = mPrivilegesTreeViewerComposite.getTreeViewer();
				viewer.refresh();
				// After the refresh, the first node left in the list is selected if its tree item
				// is found. Calling setSelection with the viewer's own selection fires selection
				// events, so the details panel is filled for the new node.
				Privileges selectionPriv = foundPrivileges.get(0);
				TreeItem[] items = viewer.getTree().getItems();
				for (int i = 0; i < items.length; i++) {
					if (selectionPriv == items[i].getData()) {
						viewer.getTree().setSelection(items[i]);
						viewer.setSelection(viewer.getSelection());
						break;
					}
				}
				// The editor becomes dirty only if at least one node was really added.
				mEditor.setDirty(true);
			}
		}

		@Override
		public void removeFromView(List<Privileges> foundPrivileges) {
			if (foundPrivileges != null && foundPrivileges.size() > 0) {
				for (Iterator<Privileges> it = foundPrivileges.iterator(); it != null && it.hasNext();) {
					Privileges privs = it.next();
					if (privs.getObject() instanceof INamedObject) {
						String grantor = UserPrivilegesNavigatorItem.this.mConnectedUser;
						// Removal uses the connected user as grantor, so this only removes nodes
						// keyed that way, which are the ones addToView creates.
						grantedPrivilegesByObject.remove(createUniqueName(privs.getObject()) + grantor); // name with grantor as key
						for (Privilege priv : privs.getPrivileges()) {
							// Errors and warnings for the removed node are dropped before
							// refreshDecorators recomputes the tab image.
							UserPrivilegesNavigatorItem.this.mErrors.removeDeployable(priv);
						}
						UserPrivilegesNavigatorItem.this.getWarningMap().remove(privs);
					}
					// The node's privileges leave the model collection even when its object is not
					// an INamedObject.
					getModelCollection().removeAll(privs.getPrivileges());
				}
				UserPrivilegesNavigatorItem.this.refreshDecorators();
				mEditor.setDirty(true);
			}
		}

		@Override
		public Collection<Privileges> getViewerCollection() {
			// Returns the Hashtable's live values view, not a copy.
			return grantedPrivilegesByObject.values();
		}

	}

	@Override
	protected AuthorizationTreeLabelProvider<Privilege, FoundPrincipal, Privileges> getTreeLabelProvider() {
		return new UserPrivilegeSectionLabelProvider(mPrivilegesTreeViewerComposite, this);
	}
	
	public class UserPrivilegeSectionLabelProvider extends AuthorizationTreeLabelProvider<Privilege, FoundPrincipal, Privileges> {
		

		public UserPrivilegeSectionLabelProvider(AbstractAuthorizationTreeCompositeWrapper<Privilege, FoundPrincipal, Privileges> viewer, AbstractPrivilegesNavigatorItem<Privilege, FoundPrincipal, Privileges> item) {
			super(viewer,item);
		}

		/*
		 * The image is decorated for errors as well as for warnings.
		 */
		@Override
		public Image getColumnImage(Object element, int columnIndex) {
			// Only column 0 gets an image. An error decoration takes precedence over the warning
			// overlay, and errors are checked only for nodes that have privileges.
			if (columnIndex == 0 && element instanceof Privileges) {
				Privileges privileges = (Privileges) element;
				Image image = Images.IMAGES_OBJ16.USER.image();
				if (!privileges.getPrivileges().isEmpty() && (getErrorForPrivilege(privileges) != null)) {// decorate because of errors
					return decorateImage(privileges, image);
				}
				if (UserPrivilegesNavigatorItem.this.getWarningMap().contains(privileges)) {
					// The warning overlay goes in slot 1 of a four-slot overlay array, and the
					// other slots stay empty.
					Images.IMAGES_OVR16[] idOverlays = new Images.IMAGES_OVR16[4];
					idOverlays[1] = Images.IMAGES_OVR16.WARNING;
					return Images.getOverlayImage(image, idOverlays);
				}
				return image;
			}
			return null;
		}

		@Override
		public String getToolTipText(ExtendedViewerColumn column, Object element) {
			// A tooltip from the superclass takes precedence. The missing-privileges warning is
			// used only when it gives none.
			String toolTip = super.getToolTipText(column, element);
			if (toolTip != null) {
				return toolTip;
			} else {
				if (UserPrivilegesNavigatorItem.this.getWarningMap().contains(element)) {
					return NLS.bind(
							Resources.Warning_UserPrivilegesIsMissing_xtol,
							getColumnText(element, 0));
				} else {
					return null;
				}
			}
		}

		@Override
		public String getColumnText(Object element, int columnIndex) {
			if (element instanceof Privileges) {
				Privileges privileges = (Privileges) element;
				// Column 0 shows the target user name and column 1 the grantor from getGrantor.
				// Any other column or element gets an empty string.
				if (columnIndex == 0) {
					return privileges.getObject().getName();
				} else if (columnIndex == 1) {
					return UserPrivilegesNavigatorItem.this.getGrantor(privileges);
				}
			}
			return ""; //$NON-NLS-1$
		}
		
		@Override
		protected Privilege convertViewToModel(Privileges element) {
			if(element instanceof Privileges){
				Privileges privs = (Privileges) element;
				// The first privilege stands for the node in the model, and an empty node maps to
				// null.
				if(!privs.getPrivileges().isEmpty()){
					return (Privilege) privs.getPrivileges().get(0);
			}
			}
			return null;
		}


	}

	@Override
	protected PrivilegeTreeContentProvider<Privilege, FoundPrincipal, Privileges> getTreeContenProvider() {
		// Each call creates a new provider with an empty grouping, which is filled by its next
		// inputChanged.
		return new UserPrivilegeSectionContentProvider(mEditor, mPrivilegesTreeViewerComposite);
	}

}
