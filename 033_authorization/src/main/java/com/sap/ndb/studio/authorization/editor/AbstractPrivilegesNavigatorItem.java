/*
 * Shows the privileges of one kind that the edited principal holds, in a searchable tree sorted in
 * ascending order, with add and delete buttons on its tool bar and an add entry in its context
 * menu. The constructor stores the subclass's first type argument in clazz. That class filters
 * deploy errors in setErrorObjects, and it filters the model's privileges in getPrivileges when no
 * tree exists yet. createControl builds the tree through createTableComposite and then loads it
 * from the editor's model object. refresh reloads that input and updates the error icon. A
 * setEnabled call made before the tree exists is stored and applied at the end of createControl.
 */
package com.sap.ndb.studio.authorization.editor;

import com.sap.ndb.studio.authorization.actions.AbstractPrivilegesSelectionAction;
import com.sap.ndb.studio.authorization.i18n.Resources;
import com.sap.ndb.studio.authorization.internal.SearchableErrorList;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.sql.model.accesscontrol.AuthorizationObject;
import com.sap.ndb.studio.sql.model.accesscontrol.PredefinedUsers;
import com.sap.ndb.studio.sql.model.accesscontrol.Principal;
import com.sap.ndb.studio.sql.model.accesscontrol.PrincipalMode;
import com.sap.ndb.studio.sql.model.accesscontrol.Privilege;
import com.sap.ndb.studio.sql.model.accesscontrol.Privileges;
import com.sap.ndb.studio.sql.model.accesscontrol.Role;
import com.sap.ndb.studio.sql.model.accesscontrol.User;
import com.sap.ndb.studio.sql.model.accesscontrol.impl.AccesscontrolFactoryImpl;
import com.sap.ndb.studio.sql.model.interfaces.DeployError;
import com.sap.ndb.studio.sql.model.interfaces.IDeployable;
import com.sap.ndb.studio.ui.misc.WidgetUtil;
import com.sap.ui.controls.swt.composites.navigator.AbstractNavigator;
import com.sap.ui.controls.swt.composites.panels.EditorPanel;
import com.sap.ui.controls.swt.composites.viewers.SearchMode;
import com.sap.ui.controls.swt.enums.SortType;

import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * Abstract base class of all navigator items providing views for all privileges granted to a specific class and all the provided abstract methods
 *
 * @param <T> specifies the class which is used for the navigation tree.
 * @param <A> if set specifies another class which is used as root entry for the tree displayed in the viewer. If not set in derived classes this is
 * the same as element in the super class.
 * @param <V> specifies the class which is used as element for this viewer type. If class is not set in derived classes this is the same as class
 * as specified in the super class.
 */
public abstract class AbstractPrivilegesNavigatorItem<T extends IDeployable, A, V> extends AuthorizationNavigatorItem implements
		ISelectionChangedListener {
	protected AbstractAuthorizationTreeCompositeWrapper<T, A, V> mPrivilegesTreeViewerComposite;
	protected EditorPanel mDetails;
	protected final Principal mPrincipal;
	protected final String mConnectedUser;
	/**
	 * Holds the runtime class of the first type argument given to the concrete subclass;
	 * setErrorObjects and getPrivileges use it as an instanceof filter.
	 */
	protected Class<?> clazz;
	/**
	 * Holds only deploy errors whose object is an instance of clazz; its size decides the error
	 * icon and tooltip in refreshErrors.
	 */
	protected SearchableErrorList<T> mErrors = new SearchableErrorList<T>();
	protected final AbstractPrivilegesSelectionAction<T, A, V> mAddPrivilegeAction;
	protected List<V> grantedPrivileges = new ArrayList<V>();
	protected List<T> modelPrivileges;
	/**
	 * Keeps an enabled state requested before the tree exists, so that createControl can apply it
	 * once the widgets are built.
	 */
	private boolean enabled = true;

	public AbstractPrivilegesNavigatorItem(AbstractAuthorizationObjectEditor editor, AbstractNavigator parent, FormToolkit toolkit,
	        Principal principal, String name) {
		super(editor, toolkit, parent, name);
		mPrincipal = principal;
		mConnectedUser = mEditor.getConnectedUserName();
		// This runs inside the superclass constructor, so a subclass's getPrivilegeSelectionAction
		// must not rely on that subclass's own field initializers, which have not run yet.
		mAddPrivilegeAction = getPrivilegeSelectionAction();
		mAddPrivilegeAction.setActiveEditor(mEditor);
		// The runtime class's direct superclass must be parameterized with a concrete class as its
		// first argument; a raw subclass or a type variable in that position makes these casts
		// throw ClassCastException.
		ParameterizedType pt = (ParameterizedType) this.getClass().getGenericSuperclass();
		clazz = (Class<?>) pt.getActualTypeArguments()[0];
	}

	protected abstract String getTabId();

	public abstract AbstractPrivilegesSelectionAction<T, A, V> getPrivilegeSelectionAction();

	/** {@inheritDoc} */
	@Override
	public void createControl(Composite parent) {
		rootComposite = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		layout.marginTop = 0;
		layout.marginLeft = 0;
		layout.marginRight = 0;
		layout.marginBottom= 0;
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		rootComposite.setLayout(layout);

		// This must come before the setLayoutData call below, because it is the step that creates
		// mPrivilegesTreeViewerComposite.
		createTableComposite(rootComposite);
		GridData data = new GridData(GridData.FILL_HORIZONTAL);
		rootComposite.setLayoutData(data);

		data = new GridData(GridData.FILL_BOTH);
        data.minimumHeight = mEditor.height(10);
		mPrivilegesTreeViewerComposite.setLayoutData(data);

		// The input is set only after createTableComposite has installed the content and label
		// providers that turn it into tree rows.
		mPrivilegesTreeViewerComposite.setInput(getInput());
		setMenu(mContextMenu);
		super.createControl(parent);
		// Replays a disable requested before the widgets existed; the default enabled state needs
		// no call.
		if (!enabled) {
			setEnabled(enabled);
		}
	}

	/**
	 * Before createControl, only the flag is stored. After it, the tree and the add action are
	 * switched and the flag stays as it was.
	 */
	public void setEnabled(boolean enable) {
		if (mPrivilegesTreeViewerComposite == null)
			enabled = enable;
		else {
			if (mPrivilegesTreeViewerComposite != null) {
				mPrivilegesTreeViewerComposite.setEnabled(enable);
			}
			if (mAddPrivilegeAction != null) {
				mAddPrivilegeAction.setEnabled(enable);
			}
		}
	}

	protected void createTableComposite(Composite parent) {
		ToolTipHandler tooltip = new ToolTipHandler(parent.getShell());
		mPrivilegesTreeViewerComposite = new AbstractAuthorizationTreeCompositeWrapper<T, A, V>(parent, SWT.NONE, SWT.MULTI
				| SWT.H_SCROLL | SWT.V_SCROLL | SWT.FULL_SELECTION){
			@Override
			public String getPrivilegeColumnName() {
				return AbstractPrivilegesNavigatorItem.this.getPrivilegeColumnName();
			}
			
			@Override
			public String getTabIdentifier() {
				return AbstractPrivilegesNavigatorItem.this.getTabIdentifier();
			}	
		};
		mPrivilegesTreeViewerComposite.setVisibleSearch(true);
		mPrivilegesTreeViewerComposite.setSearchMode(SearchMode.FILTER);
		mPrivilegesTreeViewerComposite.setVisibleRefresh(true);
		mPrivilegesTreeViewerComposite.setVisibleRefresh(false);
		mPrivilegesTreeViewerComposite.setVisibleCollapseAll(false);
		mPrivilegesTreeViewerComposite.setVisibleExpandAll(false);
		mPrivilegesTreeViewerComposite.setVisibleToolBarSeparator(true);

		mPrivilegesTreeViewerComposite.getTree().setHeaderVisible(true);

		mPrivilegesTreeViewerComposite.setSortType(SortType.ASCENDING);

		// set the parent compositions layout to form layout with zero margins
		FormLayout formLayout = new FormLayout();
		formLayout.marginBottom = 0;
		mPrivilegesTreeViewerComposite.setLayout(formLayout);

		// The subclass supplies the add and delete buttons; the composite builds them when it lays
		// out its action tool bar.
		AbstractPrivilegesToolBarItemProvider<T, A, V> toolItemProvider = getToolBarItemProvider();
		mPrivilegesTreeViewerComposite.setToolbarContributor(toolItemProvider);
		mPrivilegesTreeViewerComposite.getTreeViewer().addSelectionChangedListener(this);

		// size the tree to show ten rows
		FormData data = (FormData) mPrivilegesTreeViewerComposite.getTreeViewer().getTree().getLayoutData();
		// Makes the tree ten rows tall; for example, an item height of 18 pixels gives 180.
		data.height = mPrivilegesTreeViewerComposite.getTree().getItemHeight() * 10;
		data.width = 50;

		// inform the composite about the layout change
		mPrivilegesTreeViewerComposite.layout(true);

		// provide the content/label provider
		mPrivilegesTreeViewerComposite.setContentProvider(getTreeContenProvider());
		mPrivilegesTreeViewerComposite.setLabelProvider(getTreeLabelProvider());
		tooltip.activateHoverHelp(mPrivilegesTreeViewerComposite.getTree());
		WidgetUtil.setName(mPrivilegesTreeViewerComposite.getTree(), getTabIdentifier());
	}

	protected abstract AbstractPrivilegesToolBarItemProvider<T, A, V> getToolBarItemProvider();

	protected abstract String getTabIdentifier();
	
	protected abstract String getPrivilegeColumnName();	

	protected PrivilegeTreeContentProvider<T, A, V> getTreeContenProvider() {
		// Uses the inner provider, which fills in a missing grantor and grantee and returns the
		// viewer's whole collection as its elements.
		return new PrivilegesContentProvider(mEditor, mPrivilegesTreeViewerComposite);
	}

	protected AuthorizationTreeLabelProvider<T, A, V> getTreeLabelProvider() {
		return new AuthorizationTreeLabelProvider<T, A, V>(mPrivilegesTreeViewerComposite, this);
	}

	public Menu createContextMenu() {
		return this.createContextMenu(getTabId());
	}

	/** {@inheritDoc} */
	@Override
	public void fillContextMenu(IMenuManager menuMgr) {
		mAddPrivilegeAction.setTreeViewer(mPrivilegesTreeViewerComposite);
		menuMgr.add(mAddPrivilegeAction);
	}

	/**
	 * Only enables the delete button, and only when the selection has a first element. Disabling
	 * happens after a removal in the tool bar provider, and enableDelete has no effect while that
	 * provider is disabled.
	 */
	public void selectionChanged(SelectionChangedEvent event) {
		if (event != null) {
			IStructuredSelection selection = (IStructuredSelection) event.getSelection();
			if (selection != null && selection.getFirstElement() != null ) {
					mPrivilegesTreeViewerComposite.getToolbarContributor().enableDelete();
				rootComposite.layout(true);
			}
		}
	}

	/** {@inheritDoc} */
	@Override
	public void setFocus() {
		if (mPrivilegesTreeViewerComposite.getTree() != null) {
			mPrivilegesTreeViewerComposite.getTree().setFocus();
		}
	}

	/**
	 * For a User or a Role this returns all of its granted privileges without filtering by clazz.
	 * For any other model object it returns the list of a newly created, empty Privileges object.
	 */
	protected Collection<T> getInput() {
		AuthorizationObject principal = this.mEditor.getEditorInput().getModelObject();
		if (principal instanceof User || principal instanceof Role) {
			Privileges privileges = principal.getGrantedPrivileges();
			return (Collection<T>) privileges.getPrivileges();
		}else{
			return (Collection<T>) AccesscontrolFactoryImpl.eINSTANCE.createPrivileges().getPrivileges();
		}
	}

	/**
	 * With three stored errors, for example, this shows the error image and a tooltip bound to the
	 * count 3. With none, it clears both.
	 */
	public void refreshErrors() {
		if (mErrors.size() > 0) {
			this.setImage(Images.IMAGES_OBJ16.ERROR.image());
			setTooltipText(NLS.bind(Resources.Error_PrivilegesCouldNotBeGranted_YMSG, mErrors.size()));
		} else {
			this.setImage(null);
			setTooltipText("");
		}
	}

	/** {@inheritDoc} */
	@Override
	public void refresh() {
		if (mPrivilegesTreeViewerComposite != null) {
			mPrivilegesTreeViewerComposite.setInput(getInput());
		}

		// The error icon is updated whether or not the tree exists.
		refreshErrors();
	}

	/**
	 * Each call builds a new Privileges container. Once the tree exists, it is filled from the
	 * content provider's elements. Before that, it is filled from the model's granted privileges
	 * that are instances of clazz.
	 */
	public Privileges getPrivileges() {
		Privileges result = AccesscontrolFactoryImpl.eINSTANCE.createPrivileges();
		if(mPrivilegesTreeViewerComposite != null){
			Privilege[] privileges = (Privilege[]) mPrivilegesTreeViewerComposite.getContentProvider().getElements(null);
			for (Privilege privilege : privileges) {
				result.getPrivileges().add(privilege);
			}
		}else{
			Privileges privileges = mEditor.getEditorInput().getModelObject().getGrantedPrivileges();
			Iterator<Privilege> privilegeIter = privileges.getPrivileges().iterator();
			while(privilegeIter.hasNext()){
				Privilege privilege = privilegeIter.next();
				if(clazz.isAssignableFrom(privilege.getClass()))
					result.getPrivileges().add(privilege);					
			}
		}
		return result;
	}
	
	/**
	 * Returns the image used in the viewer's tree.
	 * @return the image displayed in front of the name of the object.
	 */
	protected abstract Image getViewerImage();	

	/**
	 * Binds the generic tree content provider to this item and to the editor's model, so that
	 * privileges get default grantor and grantee values.
	 */
	private class PrivilegesContentProvider extends PrivilegeTreeContentProvider<T, A, V> {
		public PrivilegesContentProvider(AbstractAuthorizationObjectEditor editor, AbstractAuthorizationTreeCompositeWrapper<T, A, V> composite) {
			super(editor, composite, AbstractPrivilegesNavigatorItem.this);
			// Sets the outer clazz field again, to the same first type argument the constructor
			// already read.
			ParameterizedType pt = (ParameterizedType) AbstractPrivilegesNavigatorItem.this.getClass().getGenericSuperclass();
			clazz = (Class<?>) pt.getActualTypeArguments()[0];
		}

		@Override
		protected void setInitialValues(T element) {
			// Only Privilege elements get defaults, and only where a value is missing. An
			// activated privilege gets the predefined _SYS_REPO user as its grantor; any other
			// privilege gets the connected user. In both cases the grantor is of INTERNAL type.
			if (element instanceof Privilege) {
				Privilege privilege = (Privilege) element;
				if (privilege.getGrantor() == null) {
					User grantor = AccesscontrolFactoryImpl.eINSTANCE.createUser();
					if(privilege.isActivated()) {
						grantor.setName(PredefinedUsers._SYS_REPO.getLiteral());
					}else{
						grantor.setName(mEditor.getConnectedUserName());
					}
					grantor.setType(PrincipalMode.INTERNAL);
					privilege.setGrantor(grantor);
				}
				if (privilege.getGrantee() == null) {
					// A privilege with no grantee is assigned to the principal being edited.
					privilege.setGrantee(mEditor.getEditorInput().getModelObject());
				}
			}
		}

		@SuppressWarnings("unchecked")
		@Override
		public V[] getElements(Object inputElement) {
			// The input element is ignored; the rows always come from the provider's viewer
			// collection.
			return (V[]) this.getViewerCollection().toArray();
		}
	}

	/**
	 * A null iterator leaves the stored errors unchanged. Otherwise the old list is replaced by
	 * the errors whose object is an instance of clazz. The icon changes only when refreshErrors or
	 * refresh is called afterwards.
	 */
	public void setErrorObjects(ListIterator<DeployError> listIterator) {

		if (listIterator != null) {
			mErrors.clear();
			while (listIterator.hasNext()) {
				DeployError error = listIterator.next();
				if (error.getObject()!=null&&clazz.isAssignableFrom(error.getObject().getClass())){
					mErrors.add(error);
				}
			}
		}
	}

	/**
	 * Returns the stored list itself, so the caller sees later changes made by setErrorObjects.
	 */
	public SearchableErrorList<T> getErrors() {
		return mErrors;
	}
}
