/*
 * Lets the user view and edit the package privileges granted to a principal in one editor tab. A
 * tree shows one Privileges group per package and grantor, built by the inner content provider
 * from the model's flat list of granted privileges. Picking a single group makes it
 * mCurrentPrivileges and fills the check box composite in the details panel. Each check box change
 * comes back through privilegeChanged, which updates both the group and the model list, marks the
 * editor dirty and redraws the icons. Groups with no privileges are kept in the warning map,
 * deploy errors on package privileges in mErrors, and errors take precedence over warnings in the
 * tab icon.
 */
package com.sap.ndb.studio.authorization.editor;

import com.sap.ndb.studio.authorization.actions.PackagePrivilegesSelectionAction;
import com.sap.ndb.studio.authorization.i18n.Resources;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.model.base.INamedObject;
import com.sap.ndb.studio.sql.model.accesscontrol.FlatPrivilege;
import com.sap.ndb.studio.sql.model.accesscontrol.FoundPackage;
import com.sap.ndb.studio.sql.model.accesscontrol.PackageAction;
import com.sap.ndb.studio.sql.model.accesscontrol.PackagePrivilege;
import com.sap.ndb.studio.sql.model.accesscontrol.Principal;
import com.sap.ndb.studio.sql.model.accesscontrol.PrincipalMode;
import com.sap.ndb.studio.sql.model.accesscontrol.Privilege;
import com.sap.ndb.studio.sql.model.accesscontrol.Privileges;
import com.sap.ndb.studio.sql.model.accesscontrol.User;
import com.sap.ndb.studio.sql.model.accesscontrol.impl.AccesscontrolFactoryImpl;
import com.sap.ndb.studio.sql.model.interfaces.DeployError;
import com.sap.ndb.studio.sql.model.sqlbase.NamedResourceObject;
import com.sap.ndb.studio.ui.fonts.Fonts;
import com.sap.ndb.studio.ui.forms.FormTextExtension;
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

/**
 * Editor section for granted package privileges.
 */
public class PackagePrivilegesNavigatorItem extends AbstractTabNavigatorItemWithOption<Privilege, FoundPackage, Privileges>
		implements ISelectionChangedListener, IPrivilegeUpdateListener {

	/**
	 * showDetails compares its argument with these names as strings; it only acts on NATIVE, NONE
	 * and LAST, and any other name just turns redraw back on and lays out the panel.
	 */
	public enum Details {
		NONE, NATIVE, IMPORTED, LAST
	}

	/**
	 * Shared by the context menu and getTabId, so both use the same identifier.
	 */
	private static String TAB_ID = "package.privs"; //$NON-NLS-1$

	/**
	 * The last of NATIVE or NONE that showDetails applied, replayed when LAST is requested; it
	 * stays null until one of those two has been shown.
	 */
	private Details mLastDetails;
	/**
	 * Group selected in the tree whose check boxes are shown; null until a single group has been
	 * selected, and privilegeChanged does nothing while it is null.
	 */
	private Privileges mCurrentPrivileges = null;
	/**
	 * Check box composite for the selected group's package actions and their grant options.
	 */
	private PackagePrivilegesComposite mNativePackagePrivilegesGrantable;
	private FormTextExtension detailsText;

	/**
	 * Creates the editor section for the granted package privileges of the principal.
	 * @param toolkit toolkit
	 * @param parent parent
	 * @param principal principal
     */
	public PackagePrivilegesNavigatorItem(final AbstractAuthorizationObjectEditor editor, final FormToolkit toolkit, final AbstractNavigator parent, final Principal principal) {
		super(editor, parent, toolkit, principal, Resources.Package_Privilege_XTBS);
	}

	@Override
	protected void createPrivilegeDetails(final SashForm content) {

		// Builds the details panel: a bordered EditorPanel whose gradient uses the toolbar
		// background, holding a scrolled composite that holds mDetailsComposite with the help text
		// and the check boxes.
		this.mDetails = new EditorPanel(content, SWT.NONE);
		this.mDetails.setBordersWidth(1,0,0,0);
		this.mDetails.setGradientEndColor(this.mPrivilegesTreeViewerComposite.getActionToolbar().getBackground().getRGB());
		this.mDetails.setGradientStartColor(this.mPrivilegesTreeViewerComposite.getActionToolbar().getBackground().getRGB());
		GridLayout layout = new GridLayout();
		layout.marginTop = 0;
		layout.marginLeft = 0;
		layout.marginRight = 0;
		layout.marginBottom = 0;
		layout.numColumns = 1;
		this.mDetails.setLayout(layout);
		GridData data = new GridData(GridData.FILL_BOTH);
		this.mDetails.setLayoutData(data);
		this.mDetails.setText(Resources.Privileges_XTIT);
		this.mDetails.setFont(Fonts.getDefaultBoldFont());

		// The zero-margin layout built below goes to the scrolled composite, while mDetails gets a
		// default GridLayout that replaces the one set above.
		ScrolledComposite composite = new ScrolledComposite(this.mDetails, SWT.H_SCROLL | SWT.V_SCROLL);
		data = new GridData(GridData.FILL_BOTH);
		composite.setLayoutData(data);
		layout = new GridLayout();
		layout.marginTop = 0;
		layout.marginLeft = 0;
		layout.marginRight = 0;
		layout.marginBottom = 0;
		this.mDetails.setLayout(new GridLayout());
		composite.setLayout(layout);
		composite.setBackground(this.mDetails.getBackground());

		this.mDetailsComposite = this.mToolkit.createComposite(composite, SWT.NONE);
		// setContent makes the scrolled composite scroll mDetailsComposite instead of laying it
		// out as a plain child.
		composite.setContent(this.mDetailsComposite);
		data = new GridData(GridData.FILL_BOTH);
		data.grabExcessHorizontalSpace = true;
		data.grabExcessVerticalSpace = true;
		this.mDetailsComposite.setLayoutData(data);
		layout = new GridLayout();
		layout.marginBottom = 0;
		layout.marginLeft = 0;
		layout.marginRight = 0;
		layout.marginTop = 0;
		this.mDetailsComposite.setLayout(layout);
		this.mDetailsComposite.setBackground(composite.getBackground());
		this.detailsText = new FormTextExtension(mDetailsComposite, SWT.WRAP);
		detailsText.setText(Resources.Repository_GeneralText_XTXT, false, false);
		data = new GridData();
		data.grabExcessHorizontalSpace = false;
		data.grabExcessVerticalSpace = false;
		// A fixed width hint with no excess grab lets the wrapped help text break at about 350
		// pixels instead of widening the panel.
		data.widthHint = 350;
		detailsText.setLayoutData(data);
		detailsText.setBackground(composite.getBackground());

		this.mNativePackagePrivilegesGrantable = new PackagePrivilegesComposite(this.mDetailsComposite, SWT.NONE, this);
		data = new GridData(GridData.FILL_BOTH);
		this.mNativePackagePrivilegesGrantable.setLayoutData(data);
		this.mNativePackagePrivilegesGrantable.setBackground(composite.getBackground());
		WidgetUtil.setName(this.mNativePackagePrivilegesGrantable, getDetailsId());

		this.mDetailsComposite.layout(true);
		this.mDetails.layout(true);

	}

	@Override
	public void createControl(final Composite parent) {
		super.createControl(parent);
		// Groups are compared by their object's name, so a group rebuilt by inputChanged for the
		// same package counts as the same tree element as the old instance. Groups for one package
		// with different grantors also compare equal. Elements without an object hash to 0 and are
		// equal only to themselves.
		this.mPrivilegesTreeViewerComposite.getTreeViewer().setComparer(new IElementComparer() {

			public int hashCode(Object element) {
				if ((element instanceof Privileges) && (((Privileges)element).getObject() != null)) {
					return  ((Privileges)element).getObject().getName().hashCode();
				}
				return 0;
			}

			public boolean equals(Object a, Object b) {
				if (a == b) {
					return true;
				}
				if (((a instanceof Privileges) && (b instanceof Privileges)) &&
					((((Privileges)a).getObject() != null) && (((Privileges)b).getObject() != null))) {
					return ((Privileges)a).getObject().getName().equals(((Privileges)b).getObject().getName());
				}
				return false;
			}

		});
	}


	@Override
	public void setErrorObjects(final ListIterator<DeployError> listIterator) {
		// A null iterator leaves the current errors as they are; otherwise the list is replaced by
		// only the errors whose object is a PackagePrivilege.
		if (listIterator != null) {
			this.mErrors.clear();
			while (listIterator.hasNext()) {
				DeployError error = listIterator.next();
				if (error.getObject() instanceof PackagePrivilege) {
					this.mErrors.add(error);
				}
			}
		}
	}

	public void clearWarnings() {
		getWarningMap().clear();
	}

	@Override
	public Menu createContextMenu() {
		return createContextMenu(TAB_ID);
	}

	@Override
	public void setFocus() {
		// The tree may not exist yet if the control has not been created.
		if (this.mPrivilegesTreeViewerComposite.getTree() != null) {
			this.mPrivilegesTreeViewerComposite.getTree().setFocus();
		}
	}
	@Override
	protected List<Privilege> getInput() {
		// Returns the flat, ungrouped list; the content provider does the grouping in
		// inputChanged.
		return mEditor.getEditorInput().getModelObject().getGrantedPrivileges().getPrivileges();
	}
	@Override
	public void refresh() {
		// Setting the input runs inputChanged, which rebuilds every group; re-running the detail
		// fill for the selected group afterwards keeps the check boxes in line with the rebuilt
		// data.
		if ( this.mPrivilegesTreeViewerComposite != null) {
			this.mPrivilegesTreeViewerComposite.setInput(getInput());
		}
		if ((this.mPrivilegesTreeViewerComposite != null)
				&& !this.mPrivilegesTreeViewerComposite.getSelection().isEmpty()
				&& (this.mPrivilegesTreeViewerComposite.getSelection().getFirstElement() instanceof Privileges)) {
			selectionChanged((Privileges)this.mPrivilegesTreeViewerComposite.getSelection().getFirstElement());
		}
	}

	@Override
	public void privilegeChanged(IPrivilegeSelector privilegeSelector) {
		// Check box changes made while no group is selected are ignored and leave the editor
		// clean.
		if (mCurrentPrivileges != null) {
			updatePrivileges(privilegeSelector);
			mEditor.setDirty(true);
		}
	}

	/**
	 * Applies one check box change to the selected group. If the action is checked, an existing
	 * privilege only gets its grant option updated; otherwise a new PackagePrivilege is created
	 * for a PackageAction and added. If the action is unchecked, the existing privilege is
	 * removed. The group's warning state and the icons are updated afterwards.
	 */
	private void updatePrivileges(IPrivilegeSelector privilegeSelector) {
		Privilege assignedPrivilege = getPrivilegeAndCopyNonMatchingPrivileges(privilegeSelector.getAction());
		if (privilegeSelector.isPrivilegeIsSelected()) {
			if (assignedPrivilege != null) {
				assignedPrivilege.setGrantOption(privilegeSelector.isGrantable());
			} else {
				if (privilegeSelector.getAction() instanceof PackageAction) {
					PackagePrivilege newPrivilege = AccesscontrolFactoryImpl.eINSTANCE.createPackagePrivilege();
					newPrivilege.setAction((PackageAction) privilegeSelector.getAction());
					fillNewPrivilege(newPrivilege, mCurrentPrivileges.getObject(),
							privilegeSelector.isGrantable());
					assignedPrivilege = newPrivilege;
				}
				// The privilege goes into both the group and the model's granted list, so the tree
				// and the saved model stay in step.
				mCurrentPrivileges.getPrivileges().add(assignedPrivilege);
				mEditor.getEditorInput().getModelObject().getGrantedPrivileges().getPrivileges().add(assignedPrivilege);
			}
		}
		else if (assignedPrivilege != null) {
			// Removal also touches both lists, for the same reason as the add above.
			mEditor.getEditorInput().getModelObject().getGrantedPrivileges().getPrivileges().remove(assignedPrivilege);
			mCurrentPrivileges.getPrivileges().remove(assignedPrivilege);
		}

		// For example, unchecking the only checked action leaves the group with zero privileges,
		// so it is put in the warning map and gets the warning icon and tooltip.
		if (mCurrentPrivileges.getPrivileges().isEmpty()) {
			setWarning(mCurrentPrivileges);
		}
		else {
			getWarningMap().remove(mCurrentPrivileges);
		}

		refreshDecorators();
	}


	/**
	 * Column 1 shows the grantor of the group's first privilege; an empty group shows
	 * mConnectedUser, the name fillNewPrivilege would set as grantor.
	 */
	private String getGrantor(Privileges privileges) {
		if (privileges.getPrivileges().size() > 0) {
			return privileges.getPrivileges().get(0).getGrantor().getName();
		}
		else {
			return mConnectedUser;
		}
	}

	/**
	 * Returns the last privilege in the current group whose action is the same enum literal as
	 * action, compared by identity, or null if none matches.
	 */
	private Privilege getPrivilegeAndCopyNonMatchingPrivileges(Enumerator action) {
		Privilege result = null;
		for (Privilege privilege : mCurrentPrivileges.getPrivileges()) {
			if (privilege instanceof PackagePrivilege && action == ((PackagePrivilege)privilege).getAction()) {
				result = privilege;
			}
		}
		return result;
	}

	public void refreshDecorators() {
		// Errors win over warnings; the warning tooltip reports how many groups are in the warning
		// map. The final tree refresh makes the label provider redraw each row's icon.
		if (!mErrors.isEmpty()) {
			setImage(Images.IMAGES_OBJ16.ERROR.image());
		} else{
			if (!getWarningMap().isEmpty()) {
				setImage(Images.IMAGES_OBJ16.WARNING.image());
				setTooltipText(NLS.bind(Resources.Warning_PrivilegesAreMissing_xtol, getWarningMap().size()));
			} else {
				setImage(null);
				setTooltipText(""); //$NON-NLS-1$
			}
		}
		this.mPrivilegesTreeViewerComposite.getTreeViewer().refresh();
	}

	/**
	 * The grantor is a new internal User named mConnectedUser, the grantee is this editor's
	 * principal, and the quoted role flag is copied from the model object.
	 */
	protected Privilege fillNewPrivilege(FlatPrivilege privilege, INamedObject iNamedObject, boolean grantOption) {
		User grantor = AccesscontrolFactoryImpl.eINSTANCE.createUser();
		grantor.setName(mConnectedUser);
		grantor.setType(PrincipalMode.INTERNAL);
		privilege.setGrantee(mPrincipal);
		privilege.setGrantOption(grantOption);
		privilege.setGrantor(grantor);
		privilege.setObject(iNamedObject);
		privilege.setQuotedRoleSupport(mEditor.getEditorInput().getModelObject().isQuotedRoleSupport());
		return privilege;
	}

	@Override
	public void selectionChanged(final SelectionChangedEvent event) {
		// Delete is enabled only if, for every selected group, the first privilege was granted by
		// the connected user. Groups with no privileges, or whose first privilege has no grantor,
		// do not block it.
		IStructuredSelection selection =(IStructuredSelection) event.getSelection();
		if (selection != null) {
			// first check if all privileges to be deleted are owned by the current user:
			boolean enableDelete = true;
			for (Object obj : selection.toList()) {
				if (obj instanceof Privileges && ((Privileges)obj).getPrivileges().size() > 0 ) {
					if (((Privileges)obj).getPrivileges().get(0) instanceof PackagePrivilege) {
						PackagePrivilege packagePrivilege = (PackagePrivilege)((Privileges)obj).getPrivileges().get(0);
						String grantor = packagePrivilege.getGrantor() == null ? null : packagePrivilege.getGrantor().getName();
						if (grantor == null) {
							continue;
						}
						// we could only delete privileges directly
						boolean privilegeCanBeGrantedDirectly = grantor.equals(mEditor.getConnectedUserName());
						if (!privilegeCanBeGrantedDirectly) {
							enableDelete = false;
							break;
						}
					}
				}
			}
			if (enableDelete) {
				this.mPrivilegesTreeViewerComposite.getToolbarContributor().enableDelete();
			}
			else {
				this.mPrivilegesTreeViewerComposite.getToolbarContributor().disableDelete();
			}
			// Only a single selected group fills the details; selecting several hides the check
			// boxes and resets the title.
			if (selection.getFirstElement() instanceof Privileges) {
				if (selection.size() == 1) {
					Privileges privileges = (Privileges)selection.getFirstElement();
					selectionChanged(privileges);
				} else {
					this.mNativePackagePrivilegesGrantable.setVisible(false);
					this.mDetails.setText(Resources.Privileges_XTIT);
				}
				return;
			}
		}
		// Reached for a null selection or one whose first element is not a group.
		this.mNativePackagePrivilegesGrantable.setVisible(false);
		this.mDetails.setText(Resources.Privileges_XTIT);
	}

	/**
	 * Redraw is switched off while widgets are excluded or included and packed, to avoid flicker.
	 * NATIVE first runs the NONE path so the composite is packed before the check boxes are
	 * included again.
	 */
	protected void showDetails(final String details) {
		this.mDetailsComposite.setRedraw(false);
		if (details.equals(Details.NATIVE.name())) {
			showDetails(Details.NONE.name());
			WidgetUtil.setExclude(this.mNativePackagePrivilegesGrantable, false);
			this.mDetailsComposite.layout(true);
			this.mLastDetails = Details.NATIVE;
		} else {
			if (details.equals(Details.NONE.name())) {
				WidgetUtil.setExclude(this.mNativePackagePrivilegesGrantable, true);
				this.mDetailsComposite.pack(true);
				this.mLastDetails = Details.NONE;
			} else {
				if (details.equals(Details.LAST.name())) {
					showDetails(this.mLastDetails.name());
				}
			}
		}

		this.mDetailsComposite.setRedraw(true);
		this.mDetails.layout(true);
	}

	/**
	 * Makes privileges the current group, recomputes the warning state of every group in the tree,
	 * sets the title to the package name, and then checks one box per PackagePrivilege after
	 * clearing all of them.
	 */
	private void selectionChanged(final Privileges privileges) {

		if (privileges != null) {

			mCurrentPrivileges = privileges;

			// The cast holds because the content provider's getElements returns a Privileges
			// array.
			Privileges[] elements = (Privileges[]) this.mPrivilegesTreeViewerComposite.getContentProvider().getElements(null);
			for (Privileges priv: elements) {
			    if (priv.getPrivileges().size()==0) {
			    	setWarning(priv);
                } else {
					getWarningMap().remove(priv);
				}
            }

			this.mDetails.setText(NLS.bind(Resources.Privileges_For_XTIT, getPackageName(mCurrentPrivileges.getObject().getName())));
			showDetails(Details.NATIVE.name());
			this.mNativePackagePrivilegesGrantable.unsetAll();
			this.mDetailsComposite.pack(true);
			this.mDetailsComposite.layout(true);

			Iterator<Privilege> privilegesIter = mCurrentPrivileges.getPrivileges().iterator();
			while (privilegesIter.hasNext()){
				Privilege privilege = privilegesIter.next();
				if (privilege instanceof PackagePrivilege) {
					this.mNativePackagePrivilegesGrantable.setPrivilege((PackagePrivilege) privilege);
				}
			}
			if (mCurrentPrivileges.getPrivileges().size() > 0) {
				// we have to enable/disable depending was the current user
				// granted the privilege directly or grantable
				Privilege firstPrivilege = mCurrentPrivileges.getPrivileges().get(0);
				// Only the first privilege's grantor is checked. If someone other than the
				// connected user granted it, every check box is disabled; otherwise only the grant
				// options of unchecked actions are disabled.
				if (!firstPrivilege.getGrantor().getName().equals(mEditor.getConnectedUserName())) {
					//the current user did not grant the privilege directly
					this.mNativePackagePrivilegesGrantable.disableAllGrantable(false);
					this.mNativePackagePrivilegesGrantable.enableAll(false);
				}
				else {
					this.mNativePackagePrivilegesGrantable.disableUnselectedGrantable();
				}
				this.mDetails.layout(true);
			}
			else {
				// An empty group, such as one just added, gets all actions enabled but grant
				// options disabled.
				this.mNativePackagePrivilegesGrantable.enableAll(true);
				this.mNativePackagePrivilegesGrantable.disableAllGrantOptions();
			}

			refreshDecorators();

		}

	}

	/**
	 * The repository root package name is shown as "Root Package"; all other names are shown
	 * unchanged.
	 */
	private String getPackageName(String name) {
		if (name.equals(".REPO_PACKAGE_ROOT")) { //$NON-NLS-1$
			return "Root Package"; //$NON-NLS-1$
		}
		return name;
	}

	@Override
	protected String getDetailsId() {
		return "com.sap.ndb.studio.authorization.editor.packageprivsection.packagetreeControlgrantoption"; //$NON-NLS-1$
	}

	@Override
	void modifySelectedItems(Object source, TreeItem[] selectedItems) {
	}

	@Override
	protected String getTabId() {
		return TAB_ID;
	}

	@Override
	public PackagePrivilegesSelectionAction getPrivilegeSelectionAction() {
		// A new action is created on each call, bound to this editor's principal.
		return new PackagePrivilegesSelectionAction(mPrincipal, Resources.Add_PackagePrivilege_XMIT);
	}

	@Override
	protected PackagePrivilegesToolBarItemProvider getToolBarItemProvider() {
		// A new provider is created on each call, wired to this item and its tree composite.
		return new PackagePrivilegesToolBarItemProvider(mEditor, this, mPrivilegesTreeViewerComposite);
	}

	@Override
	protected String getTabIdentifier() {
		return "com.sap.ndb.studio.authorization.editor.packageprivsection.packagetreeControl";
	}

	@Override
	protected String getPrivilegeColumnName() {
		return Resources.Package_XTIT;
	}

	@Override
	protected Image getViewerImage() {
		// No image is shown for the viewer.
		return null;
	}

	@Override
	protected AuthorizationTreeLabelProvider<Privilege, FoundPackage, Privileges> getTreeLabelProvider() {
		return new PackagePrivilegeSectionLabelProvider(mPrivilegesTreeViewerComposite, this);
	}

	@Override
	protected PrivilegeTreeContentProvider<Privilege, FoundPackage, Privileges> getTreeContenProvider() {
		return new PackagePrivilegeSectionContentProvider(mEditor, mPrivilegesTreeViewerComposite);
	}

	/**
	 * Column 0 shows the package icon and name, column 1 the grantor; any other column gets no
	 * text or image.
	 */
	public class PackagePrivilegeSectionLabelProvider extends
			AuthorizationTreeLabelProvider<Privilege, FoundPackage, Privileges> {

		public PackagePrivilegeSectionLabelProvider(AbstractAuthorizationTreeCompositeWrapper<Privilege, FoundPackage, Privileges> viewer, AbstractPrivilegesNavigatorItem<Privilege, FoundPackage, Privileges> item) {
			super(viewer, item);
		}

		@Override
		public Image getColumnImage(final Object element, final int columnIndex) {
			// The error decoration is only tried for non-empty groups with an error; otherwise a
			// group in the warning map gets a warning overlay, and any other group gets the plain
			// package icon.
			if (columnIndex == 0) {
				if (element instanceof Privileges) {
					final Privileges privileges = (Privileges) element;
					final Image image = Images.IMAGES_OBJ16.PACKAGE_NATIVE.image();
					if (!privileges.getPrivileges().isEmpty() && getErrorForPrivilege(privileges)!= null) {
						return decorateImage(privileges, image);
					} else {
						if (PackagePrivilegesNavigatorItem.this.getWarningMap().contains(privileges)) {
							return Images.getOverlayImage(image, null, Images.IMAGES_OVR16.WARNING, null, null);
						} else {
							return image;
						}
					}
				}
			}
			return null;
		}

		@Override
		public String getToolTipText(ExtendedViewerColumn column, Object element) {
			// A tooltip from the superclass takes precedence; otherwise groups in the warning map
			// get a tooltip naming the package from column 0.
			String toolTip = super.getToolTipText(column, element);
			if (toolTip != null) return toolTip;
			if (PackagePrivilegesNavigatorItem.this.getWarningMap().contains(element)) {
				return NLS.bind(Resources.Warning_PackagePrivilegesIsMissing_xtol, getColumnText(element, 0));
			}
			return null;
		}

		@Override
		public String getColumnText(final Object element, final int columnIndex) {
			if (element instanceof Privileges) {
				final Privileges privileges = (Privileges) element;
				switch (columnIndex) {
					case 0: return PackagePrivilegesNavigatorItem.this.getPackageName(privileges.getObject().getName());
					case 1: return PackagePrivilegesNavigatorItem.this.getGrantor(privileges);
				}
			}
			return ""; //$NON-NLS-1$
		}

		@Override
		protected Privilege convertViewToModel(Privileges element) {
			if (element instanceof Privileges) {
				Privileges privs = ((Privileges)element);
				if (!privs.getPrivileges().isEmpty()) {
					return privs.getPrivileges().get(0);
				}
            }
			return null;
		}
	}

	/**
	 * Keeps the tree's groups in a Hashtable keyed by object name followed by grantor name, so
	 * getElements returns them in no fixed order.
	 */
	public class PackagePrivilegeSectionContentProvider extends PrivilegeTreeContentProvider<Privilege, FoundPackage, Privileges> {

	    {
	        // resolve the privilege type from the generic superclass
	        ParameterizedType pt = (ParameterizedType) getClass().getGenericSuperclass();
	        // The first type argument of the generic superclass is Privilege, so clazz holds
	        // Privilege.class.
	        clazz = (Class<Privilege>) pt.getActualTypeArguments()[0];
	    }

		/**
		 * Key example: package "a.b" granted by "ADMIN" is stored under "a.bADMIN"; a privilege
		 * with no grantor uses "" as the grantor part, giving "a.b".
		 */
		private final Hashtable<String, Privileges> grantedPrivilegesByObject = new Hashtable<String, Privileges>();

		public PackagePrivilegeSectionContentProvider(AbstractAuthorizationObjectEditor editor, AbstractAuthorizationTreeCompositeWrapper<Privilege, FoundPackage, Privileges> composite) {
			super(editor, composite, PackagePrivilegesNavigatorItem.this);
		}

		/**
		 * For a List input, the groups are rebuilt from scratch and every PackagePrivilege is
		 * added to the group for its object and grantor, creating the group on first use. Any
		 * other non-null input keeps the old groups. Delete starts enabled only if the model list
		 * is non-empty and the tree already has a selection. Whenever an old input existed, the
		 * editor is marked dirty, so a later setInput such as the one in refresh does this too.
		 */
		public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
			if (newInput != null) {
				if (newInput instanceof List<?>) {
					grantedPrivilegesByObject.clear();
					modelPrivileges = (List<Privilege>) newInput;
					if (getModelCollection().size() > 0) {
						if (mPrivilegesTreeViewerComposite.getTree().getSelectionCount() > 0) {
							mPrivilegesTreeViewerComposite.getToolbarContributor().enableDelete();
						} else {
							mPrivilegesTreeViewerComposite.getToolbarContributor().disableDelete();
						}
					}
					else {
						mPrivilegesTreeViewerComposite.getToolbarContributor().disableDelete();
					}

					Iterator<? extends Privilege> newPrivileges = modelPrivileges.iterator();
					while (newPrivileges.hasNext()) {
						Privilege privilege = newPrivileges.next();
						if (privilege instanceof PackagePrivilege) {
							PackagePrivilege grantedPrivilege = (PackagePrivilege) privilege;

							String grantor = (grantedPrivilege.getGrantor() == null)? "":grantedPrivilege.getGrantor().getName();

							Privileges privileges;
							if ((privileges = grantedPrivilegesByObject.get(createUniqueName(grantedPrivilege.getObject())+grantor)) == null) {
							privileges = AccesscontrolFactoryImpl.eINSTANCE.createPrivileges();
							privileges.setObject(grantedPrivilege.getObject());
								grantedPrivilegesByObject.put(createUniqueName(grantedPrivilege.getObject())+grantor,
										privileges);
							}

							privileges.getPrivileges().add(grantedPrivilege);
						}
					}
				}

				List<NamedResourceObject> namedResourceObjects = new ArrayList<NamedResourceObject>();
				for (Privileges privs : grantedPrivilegesByObject.values()) {
					if (privs.getObject() instanceof NamedResourceObject) {
						namedResourceObjects.add((NamedResourceObject)privs.getObject());
					}
				}

				initializePrivilege(getModelCollection());
				if (oldInput != null) mEditor.setDirty(true);
			}
		}

		@Override
		protected List<NamedResourceObject> getNamedObjectList(Collection<Privilege> privileges) {
			List<NamedResourceObject> result = new ArrayList<NamedResourceObject>();
			for (Privilege priv: privileges) {
				if (priv instanceof FlatPrivilege && ((FlatPrivilege) priv).getObject() instanceof NamedResourceObject) {
					result.add(((NamedResourceObject)((FlatPrivilege) priv).getObject()));
				}
			}
			return result;
		}

		private String createUniqueName(INamedObject obj) {
			return obj.getName();
		}

		/**
		 * The argument is ignored; the elements are always the current group values.
		 */
		public Privileges[] getElements(Object inputElement) {
			return grantedPrivilegesByObject.values().toArray(new Privileges[grantedPrivilegesByObject.values().size()]);
		}

		/**
		 * Uses the same name plus grantor key as inputChanged, so the grantor must match exactly.
		 */
		public Privileges getPrivileges(INamedObject object, String grantor) {
			return grantedPrivilegesByObject.get(createUniqueName(object)+grantor);
		}

		@Override
		protected void setInitialValues(Privilege privilege) {
			// empty impl.
		}

		@Override
		public void addToView(List<Privileges> foundPrivileges) {
			if (foundPrivileges == null) {
				return;
			}
			Iterator<Privileges> it = foundPrivileges.iterator();
			while (it!=null && it.hasNext()) {
				Privileges privs = it.next();
				if (privs.getObject() instanceof INamedObject) {
					String grantor = PackagePrivilegesNavigatorItem.this.mConnectedUser;
					if ((getPrivileges(privs.getObject(), grantor)) != null) {

						it.remove();
					}
					else {
						grantedPrivilegesByObject.put(createUniqueName(privs.getObject())+grantor, privs);
					}
				}
			}

			if (!foundPrivileges.isEmpty()) {
				// If anything was added, the first new group is looked up among the top-level tree
				// items and selected. Setting the viewer's selection to itself then sends
				// selection events, so the details panel shows that group.
				TreeViewer viewer = this.mPrivilegesTreeViewerComposite.getTreeViewer();
				viewer.refresh();
				Privileges selectionPriv = foundPrivileges.get(0);
				TreeItem items[] = viewer.getTree().getItems();
				for (int i = 0; i < items.length; i++) {
					if (selectionPriv == items[i].getData()) {
						viewer.getTree().setSelection(items[i]);
						viewer.setSelection(viewer.getSelection());
						break;
					}
				}
				mEditor.setDirty(true);
			}
		}

		@Override
		public void removeFromView(List<Privileges> foundPrivileges) {
			if (foundPrivileges == null || foundPrivileges.size() <= 0) {
				return;
			}
			Iterator<Privileges> it = foundPrivileges.iterator();
			while (it!=null && it.hasNext()) {
				Privileges privs = it.next();
				if (privs.getObject() instanceof INamedObject) {
					String grantor = PackagePrivilegesNavigatorItem.this.mConnectedUser;
					grantedPrivilegesByObject.remove(createUniqueName(privs.getObject())+grantor);
					for (Privilege priv: privs.getPrivileges()) {
						PackagePrivilegesNavigatorItem.this.mErrors.removeDeployable(priv);
					}
					PackagePrivilegesNavigatorItem.this.getWarningMap().remove(privs);
				}
				getModelCollection().removeAll(privs.getPrivileges());
			}
			PackagePrivilegesNavigatorItem.this.refreshDecorators();
			mEditor.setDirty(true);
		}

		@Override
		public Collection<Privileges> getViewerCollection() {
			return grantedPrivilegesByObject.values();
		}
	}


}
