/*
 * Navigator page listing the roles that the edited user or role is part of. createControl builds a
 * filterable, ascending-sorted, single-column tree viewer and feeds it from getInput, which reads
 * the model Role's part-of list. On each input change the content provider copies every
 * GrantedRole into a fresh collection, so the viewer and getGrantedRoles work on copies rather
 * than on the model list. Double-click or Enter opens the principal editor for each selected
 * granted role, and refresh re-reads the model into the viewer.
 */
package com.sap.ndb.studio.authorization.editor;

import com.sap.ndb.studio.authorization.AuthorizationPlugin;
import com.sap.ndb.studio.authorization.IAuthorizationObjectResource;
import com.sap.ndb.studio.authorization.i18n.Resources;
import com.sap.ndb.studio.authorization.internal.RoleResource;
import com.sap.ndb.studio.authorization.internal.UserResource;
import com.sap.ndb.studio.common.text.ParserUtil;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.sql.model.accesscontrol.GrantedRole;
import com.sap.ndb.studio.sql.model.accesscontrol.GrantedRoles;
import com.sap.ndb.studio.sql.model.accesscontrol.Role;
import com.sap.ndb.studio.sql.model.accesscontrol.impl.AccesscontrolFactoryImpl;
import com.sap.ui.controls.swt.composites.navigator.AbstractNavigator;
import com.sap.ui.controls.swt.composites.viewers.SearchMode;
import com.sap.ui.controls.swt.composites.viewers.TreeViewerCompositeEx;
import com.sap.ui.controls.swt.enums.SortType;

import java.util.Iterator;

import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeColumn;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.forms.widgets.FormToolkit;

public class PartOfNavigatorItem extends AuthorizationNavigatorItem {

	/**
	 * Null until createControl runs; refresh checks for that.
	 */
	private TreeViewerCompositeEx mRolesTable;

	/**
	 * Taken from the editor input once, at construction. It supplies both the viewer input and the
	 * authorizations used to open related editors.
	 */
	private final IAuthorizationObjectResource mResource;

	public PartOfNavigatorItem(AbstractAuthorizationObjectEditor editor, FormToolkit toolkit, AbstractNavigator navigator) {
		super(editor, toolkit, navigator, Resources.PartOfRoles_XTIT);
		mResource = editor.getEditorInput().getObjectResource();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.sap.ndb.studio.authorization.editor.AuthorizationNavigatorItem#createControl
	 * (org.eclipse.swt.widgets.Composite)
	 */
	@Override
	public void createControl(Composite parent) {
		mToolkit.setBorderStyle(SWT.NULL);
		rootComposite = new Composite(parent, SWT.NONE);

		// All margins are zero so the table fills the page to its edges.
		GridLayout layout = new GridLayout();
		layout.marginTop = 0;
		layout.marginLeft = 0;
		layout.marginRight = 0;
		layout.marginBottom = 0;
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		rootComposite.setLayout(layout);

		// Full-row selection with both scroll bars; the tree column is added further down.
		mRolesTable = new TreeViewerCompositeEx(rootComposite, SWT.NONE,
				SWT.FULL_SELECTION | SWT.H_SCROLL | SWT.V_SCROLL);
		mRolesTable.setVisibleSearch(true);
		// Search is shown in filter mode; expand and collapse buttons are hidden because the list
		// is flat.
		mRolesTable.setSearchMode(SearchMode.FILTER);
		mRolesTable.setVisibleCollapseAll(false);
		mRolesTable.setVisibleExpandAll(false);
		mRolesTable.setVisibleRefresh(true);
		mRolesTable.setVisibleToolBarSeparator(true);
		mRolesTable.setSortType(SortType.ASCENDING);

		FormLayout formLayout = new FormLayout();
		formLayout.marginBottom = 0;
		mRolesTable.setLayout(formLayout);

		mRolesTable.setLayoutData(new GridData(GridData.FILL_BOTH));
		mRolesTable.setContentProvider(new PartOfSectionContentProvider());
		mRolesTable.setLabelProvider(new PartOfSectionLabelProvider());

		// Only double-click does anything. Every selected item whose data is a GrantedRole opens
		// its own editor, one per role.
		mRolesTable.getTree().addMouseListener(new MouseListener() {

			public void mouseUp(MouseEvent e) {
			}

			public void mouseDown(MouseEvent e) {
			}

			public void mouseDoubleClick(MouseEvent e) {
				if (e.getSource() instanceof Tree) {
					Tree tree = (Tree) e.getSource();
					TreeItem[] items = tree.getSelection();
					if (items.length > 0) {
						for (TreeItem item : items) {
							if (item.getData() instanceof GrantedRole) {
								handleDoubleClick((GrantedRole) item.getData());
							}
						}
					}
				}
			}
		});

		// Mirrors the double-click path, but only on release of the Enter key and only when the
		// event source is a Tree.
		mRolesTable.addKeyListener(new KeyListener() {
			public void keyReleased(KeyEvent e) {
				if (e.keyCode == SWT.CR) {
					if (e.getSource() instanceof Tree) {
						Tree tree = (Tree) e.getSource();
						TreeItem[] items = tree.getSelection();
						if (items.length > 0) {
							for (TreeItem item : items) {
								if (item.getData() instanceof GrantedRole) {
									handleDoubleClick((GrantedRole) item.getData());
								}
							}
						}
					}
				}
			}

			public void keyPressed(KeyEvent e) {
			}
		});

		mRolesTable.getTree().setHeaderVisible(true);
		// The only column created, 150 pixels wide, showing the role name and icon from column
		// index 0 of the label provider.
		TreeColumn col0 = new TreeColumn(mRolesTable.getTree(), SWT.NONE);
		col0.setResizable(true);
		col0.setMoveable(true);
		col0.setWidth(150);
		col0.setText(Resources.Role_XTIT);

		GridData data = new GridData(GridData.FILL_BOTH);
		rootComposite.setLayoutData(data);

		// Under the JFace contract setInput calls the content provider's inputChanged, so the
		// copied roles exist before the item count below is read.
		mRolesTable.setInput(getInput());
		StringBuffer title = new StringBuffer(Resources.ContainedIn_XTIT);

		// The item count picks the suffix: 0 gives NoRole, 1 gives OneRole, and for example 3
		// gives the lower-cased number text bound into ManyRoles.
		if (mRolesTable.getTree().getItemCount() == 0)
			title.append(Resources.NoRole_XTOL);
		else if (mRolesTable.getTree().getItemCount() == 1) {
			title.append(Resources.OneRole_XTOL);
		} else {

			String number = ParserUtil.numberTostring(mRolesTable.getTree().getItemCount()).toLowerCase();
			number = (number != null) ? number : ParserUtil.numberTostring(mRolesTable.getTree().getItemCount());

			title.append(NLS.bind(Resources.ManyRoles_XTOL, number));
		}
	}

	@Override
	public void fillContextMenu(IMenuManager menuMgr) {
	}

	/**
	 * Both resource kinds are cast to Role, so their model object must be a Role. Any other
	 * resource gets a new empty GrantedRoles, so the viewer is never given null.
	 */
	protected GrantedRoles getInput() {
		if (mResource instanceof UserResource || mResource instanceof RoleResource) {
			Role role = (Role) mResource.getModelObject();
			GrantedRoles grantedRoles = role.getPartOfRoles();
			return grantedRoles;
		}
		return AccesscontrolFactoryImpl.eINSTANCE.createGrantedRoles();
	}

	/**
	 * Returns the content provider's copied collection from the last setInput, not the model's
	 * list.
	 */
	public GrantedRoles getGrantedRoles() {
		return ((PartOfSectionContentProvider) mRolesTable.getContentProvider()).getElements();
	}

	/**
	 * Any exception while opening becomes an information message in the editor header carrying the
	 * exception's text.
	 */
	protected void handleDoubleClick(GrantedRole grantedRole) {
		try {
			AuthorizationPlugin.openPrincipalEditor(mResource.getAuthorizations(), grantedRole.getRole());
		} catch (Exception e) {
			mEditor.setMessage(NLS.bind(Resources.Error_CouldNotOpenRole_YMSG, e.getMessage()), IMessageProvider.INFORMATION);
		}
	}

	@Override
	public void refresh() {
		// Does nothing before createControl; otherwise it re-reads the model, which rebuilds the
		// copies.
		if (mRolesTable != null) {
			mRolesTable.setInput(getInput());
		}
	}

	/**
	 * Flat content provider: one level of GrantedRole copies, with no parents or children.
	 */
	public class PartOfSectionContentProvider implements ITreeContentProvider {

		private GrantedRoles grantedRoles;

		/*
		 * (non-Javadoc)
		 * 
		 * @see
		 * org.eclipse.jface.viewers.IContentProvider#dispose
		 * ()
		 */
		public void dispose() {
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see
		 * org.eclipse.jface.viewers.IContentProvider#inputChanged(org.eclipse.jface.viewers.Viewer,
		 * java.lang.Object, java.lang.Object)
		 */
		public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
			// Input that is not a GrantedRoles keeps the previous copy. Otherwise a new collection
			// replaces it and each entry's seven values are set on a new GrantedRole in source
			// order.
			if (newInput instanceof GrantedRoles) {

				grantedRoles = AccesscontrolFactoryImpl.eINSTANCE.createGrantedRoles();
				GrantedRoles newGrantedRoles = (GrantedRoles) newInput;

				Iterator<GrantedRole> newRoles = newGrantedRoles.getRoles().iterator();
				while (newRoles.hasNext()) {
					GrantedRole newGrantedRole = newRoles.next();
					GrantedRole grantedRole = AccesscontrolFactoryImpl.eINSTANCE.createGrantedRole();
					grantedRole.setGrantee(newGrantedRole.getGrantee());
					grantedRole.setGranteeSchema(newGrantedRole.getGranteeSchema());
					grantedRole.setGranteeType(newGrantedRole.getGranteeType());
					grantedRole.setGrantor(newGrantedRole.getGrantor());
					grantedRole.setRole(newGrantedRole.getRole());
					grantedRole.setGrantable(newGrantedRole.isGrantable());
					grantedRole.setQuotedRoleSupport(newGrantedRole.isQuotedRoleSupport());
					grantedRoles.getRoles().add(grantedRole);
				}
			}
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see
		 * org.eclipse.jface.viewers.IStructuredContentProvider#getElements(java.lang.Object)
		 */
		@Override
		public Object[] getElements(Object inputElement) {
			// The inputElement argument is ignored; the copies made in inputChanged are returned.
			return grantedRoles.getRoles().toArray(new GrantedRole[grantedRoles.getRoles().size()]);
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see
		 * org.eclipse.jface.viewers.ITreeContentProvider#getChildren(java.lang.Object)
		 */
		public Object[] getChildren(Object parentElement) {
			// A null parent yields the top-level roles; any real element has no children,
			// consistent with hasChildren returning false.
			if (parentElement == null)
				return getElements(parentElement);
			return new Object[0];
		}

		public GrantedRoles getElements() {
			return grantedRoles;
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see
		 * org.eclipse.jface.viewers.ITreeContentProvider#getParent(java.lang.Object)
		 */
		public Object getParent(Object element) {
			return null;
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see
		 * org.eclipse.jface.viewers.ITreeContentProvider#hasChildren(java.lang.Object)
		 */
		public boolean hasChildren(Object element) {
			return false;
		}

	}

	public class PartOfSectionLabelProvider implements ITableLabelProvider {

		/*
		 * (non-Javadoc)
		 * 
		 * @see
		 * org.eclipse.jface.viewers.IBaseLabelProvider#addListener(org.eclipse.jface.viewers.
		 * ILabelProviderListener)
		 */
		public void addListener(ILabelProviderListener listener) {
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see org.eclipse.jface.viewers.IBaseLabelProvider#dispose()
		 */
		public void dispose() {
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see
		 * org.eclipse.jface.viewers.IBaseLabelProvider#isLabelProperty(java.lang.Object,
		 * java.lang.String)
		 */
		public boolean isLabelProperty(Object element, String property) {
			return false;
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see
		 * org.eclipse.jface.viewers.IBaseLabelProvider#removeListener(org.eclipse.jface.viewers
		 * .ILabelProviderListener)
		 */
		public void removeListener(ILabelProviderListener listener) {
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see
		 * org.eclipse.jface.viewers.ITableLabelProvider#getColumnImage(java.lang.Object,
		 * int)
		 */
		public Image getColumnImage(Object element, int columnIndex) {
			// The role icon appears only in column 0.
			if (element instanceof GrantedRole && columnIndex == 0) {
				return Images.IMAGES_OBJ16.ROLE.image();
			}
			return null;
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see
		 * org.eclipse.jface.viewers.ITableLabelProvider#getColumnText(java.lang.Object,
		 * int)
		 */
		public String getColumnText(Object element, int columnIndex) {
			if (element instanceof GrantedRole) {
				GrantedRole principal = ((GrantedRole) element);

				if (columnIndex == 0) {
					// Uses the display name when the role has a non-blank schema name, otherwise
					// the plain name; for example, a schema of only spaces trims to empty and
					// gives the name.
					return ((principal.getRole().getSchemaName() != null) && (principal.getRole().getSchemaName().trim().length() > 0)) ? principal
							.getRole().getDisplayName() : principal.getRole().getName();
				} else if (columnIndex == 1) { // empty text for 'grantable'
												// column
					return "";
				}
			}

			return "";
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.sap.ndb.studio.authorization.editor.AuthorizationNavigatorItem#setFocus()
	 */
	@Override
	public void setFocus() {
		// Moves focus into the tree so keyboard input, such as Enter, reaches it.
		if (mRolesTable.getTree() != null) {
			mRolesTable.getTree().setFocus();
		}
	}
}
