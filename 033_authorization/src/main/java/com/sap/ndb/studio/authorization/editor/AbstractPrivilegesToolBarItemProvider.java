package com.sap.ndb.studio.authorization.editor;

import com.sap.ndb.studio.authorization.actions.AbstractPrivilegesSelectionAction;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.sql.model.accesscontrol.Principal;
import com.sap.ndb.studio.sql.model.interfaces.IDeployable;
import com.sap.ndb.studio.ui.editors.MessageHeaderFormEditor;
import com.sap.ndb.studio.ui.misc.WidgetUtil;
import com.sap.ui.controls.swt.interfaces.IToolbarItemsProvider;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;

/**
 * Abstract base class of all tool bar contributions for all tabs providing privileges
 *
 * @param <T> specifies the class which is used for the navigation tree. 
 * @param <A> if set specifies another class which is used as root entry for the tree displayed in the viewer. If not set in derived classes this is the same as element in the super class.
 * @param <V> specifies the class which is used as element for this viewer type. If class is not set in derived classes this is the same as element as specified in the super class.
 */
public abstract class AbstractPrivilegesToolBarItemProvider<T extends IDeployable, A, V> implements IToolbarItemsProvider {
	protected final AbstractAuthorizationTreeCompositeWrapper<T, A, V> mTreeViewer;
	protected ToolItem mDelete;
	protected ToolItem mAdd;
	protected ToolItem mSeparator;
	protected boolean mVisibleAdd;
	protected boolean mVisibleDelete;
	protected boolean enabled = true;
	protected final MessageHeaderFormEditor mParent;
	protected final AbstractPrivilegesNavigatorItem<T, A, V> mNavItem;
	protected final Principal mPrincipal;

	public AbstractPrivilegesToolBarItemProvider(MessageHeaderFormEditor parent,
	        AbstractPrivilegesNavigatorItem<T, A, V> navItem, AbstractAuthorizationTreeCompositeWrapper<T, A, V> viewer, Principal principal) {
		mTreeViewer = viewer;
		mVisibleAdd = true;
		mVisibleDelete = true;
		mParent = parent;
		mNavItem = navItem;
		mPrincipal = principal;
	}

	public void setVisibleAdd(boolean add) {
		mVisibleAdd = add;
	}

	public void setVisibleDelete(boolean delete) {
		mVisibleDelete = delete;
	}

	/** {@inheritDoc} */
	@Override
	public void contributeToToolbar(ToolBar toolBar) {

		// The visibility flags must be set before this call. An item that is not visible is never
		// created, and its enable or disable methods would then dereference null.
		if (mVisibleAdd == true) {
			mAdd = new ToolItem(toolBar, SWT.PUSH);

			Image icon = Images.IMAGES_OBJ16.INSERT.image();
			mAdd.setImage(icon);
			mAdd.addSelectionListener(new SelectionListener() {

				public void widgetSelected(SelectionEvent e) {
					// The action is fetched from the navigator item on every click and rebound to
					// this editor and tree before it runs.
					AbstractPrivilegesSelectionAction<T, A, V> action = getAction();
					action.setActiveEditor(mParent);
					action.setTreeViewer(mTreeViewer);
					action.run();
				}

				public void widgetDefaultSelected(SelectionEvent e) {
					widgetSelected(e);
				}

			});
			WidgetUtil.setName(mAdd, getAddButtonId());
		}
		if (mVisibleDelete == true) {
			mDelete = new ToolItem(toolBar, SWT.PUSH);

			Image icon = Images.IMAGES_OBJ16.DELETE.image();
			mDelete.setImage(icon);
			mDelete.addSelectionListener(new SelectionListener() {

				@SuppressWarnings("unchecked")
                public void widgetSelected(SelectionEvent e) {
					// Each selected row's data element is collected, so several privileges can be
					// removed in one click.
					if (e.getSource() instanceof ToolItem && mTreeViewer != null) {
						Tree tree = mTreeViewer.getTree();

						TreeItem[] items = tree.getSelection();
						if (items.length > 0) {
							List<V> removePrivileges = new ArrayList<V>();
							for (TreeItem item : items) {
								removePrivileges.add((V) item.getData());
							}
							removeItemsFromViewerContent(removePrivileges);
						}
					}
				}

				public void widgetDefaultSelected(SelectionEvent e) {
					widgetSelected(e);
				}

			});
			WidgetUtil.setName(mDelete, getRemoveButtonId());
		}

	}

    protected final AbstractPrivilegesSelectionAction<T, A, V> getAction() {
		return mNavItem.getPrivilegeSelectionAction();
	}

	protected abstract String getRemoveButtonId();

	protected abstract String getAddButtonId();

	/**
	 * While the provider is disabled, enableAdd and enableDelete do nothing. The disable methods
	 * always apply.
	 */
	public void enableAdd() {
		if (enabled) {
			mAdd.setEnabled(true);
		}
	}

	public void disableAdd() {
		mAdd.setEnabled(false);
	}

	public void setEnabled(boolean enable) {
		enabled = enable;
		if (enabled) {
			enableAdd();
			enableDelete();
		} else {
			disableAdd();
			disableDelete();
		}
	}

	public void enableDelete() {
		if (enabled) {
			mDelete.setEnabled(true);
		}

	}

	public void disableDelete() {
		mDelete.setEnabled(false);
	}

	/**
	 * The removed rows were the selection, so delete is disabled until the navigator item sees a
	 * new selection.
	 */
	protected void removeItemsFromViewerContent(List<V> catalogObjects) {
		mTreeViewer.getContentProvider().removeFromView(catalogObjects);
		disableDelete();
	}
}
