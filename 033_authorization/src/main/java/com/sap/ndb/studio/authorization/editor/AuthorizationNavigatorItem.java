/*
 * Base for one tab of the authorization editor's navigator, holding the editor, the form toolkit
 * and a root composite. rootComposite stays null until a subclass assigns it; until then
 * getControl returns null, createContextMenu does nothing and menus are not applied. The context
 * menu is either handed in by the page through setMenu(Menu) or built here by createContextMenu. A
 * set of privileges flagged with warnings is also kept.
 */
package com.sap.ndb.studio.authorization.editor;

import com.sap.ndb.studio.sql.model.accesscontrol.Privileges;
import com.sap.ui.controls.swt.composites.navigator.AbstractNavigator;
import com.sap.ui.controls.swt.composites.navigator.AbstractNavigatorItem;

import java.util.HashSet;
import java.util.Set;

import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.ui.forms.widgets.FormToolkit;

public abstract class AuthorizationNavigatorItem extends AbstractNavigatorItem {

	protected final AbstractAuthorizationObjectEditor mEditor;
	
	protected final FormToolkit mToolkit;

	/**
	 * Static, so every item shares the same two color instances.
	 */
	protected static final Color colorRed = new Color(null, 0xff, 0x00, 0x00);
	
	protected static final Color colorBlack = new Color(null, 0x0, 0x0, 0x0);
	
	protected Composite rootComposite = null;
	
	protected MenuManager mMenuManager;

	protected Menu mContextMenu;
	
	/**
	 * A HashSet, so a privilege flagged twice is stored once, judged by Privileges' equals and
	 * hashCode.
	 */
	private Set<Privileges> mWarningMap = new HashSet<Privileges>();

	public AuthorizationNavigatorItem(final AbstractAuthorizationObjectEditor editor, final FormToolkit toolkit, final AbstractNavigator parent, final String title) {
		super(parent, title, null);
		this.mEditor = editor;
		this.mToolkit = toolkit;
	}

	/**
	 * Only gives the stored menu to the parent's descendants; building the controls is left to
	 * subclasses.
	 */
	public void createControl(Composite parent) {
		setMenu(parent);
	}

	public Control getControl() {
		return rootComposite;
	}

	public void setFocus() {
		
	}
	
	/**
	 * Items keep no dirty state. Any call throws, and final stops subclasses from changing that.
	 */
	public final boolean isDirty() {
		throw new UnsupportedOperationException();
	}
	
	protected Menu getContextMenu()
	{
		if(mContextMenu != null) 
		{
			return mContextMenu;
		}
		else
		{
			return null;
		}
		
	}
	
	/**
	 * The menu is stored even while the root is null, so later calls to createControl or
	 * setMenu(Composite) still apply it.
	 */
	public void setMenu(Menu contextMenu)
	{
		this.mContextMenu = contextMenu;
		setMenu(this.rootComposite);
	}
	
	/**
	 * Walks every descendant depth first and gives each the current context menu, which may be
	 * null.
	 */
	protected void setMenu(Composite container)
	{
		if (container != null)
		{
			Control[] childs = container.getChildren();
			for (int i = 0; i < childs.length; i++) 
			{
				childs[i].setMenu(getContextMenu());
				if(childs[i] instanceof Composite)
				{
					setMenu((Composite)childs[i]);
				}
			}
		}
	}

	/**
	 * Returns null and registers nothing while the root is null. The manager and menu are built
	 * once; the menu is given to the root and all its children and registered with the editor
	 * site.
	 */
	public Menu createContextMenu(String id) {
		if (this.rootComposite != null) {
			if(mMenuManager == null)
			{
				mMenuManager = new MenuManager(this.mEditor.getSite().getId() + "." + id, this.mEditor.getSite().getId() + "." + id);
			}
			mMenuManager.setRemoveAllWhenShown(true);
			mMenuManager.addMenuListener(new IMenuListener() {
				public void menuAboutToShow(IMenuManager manager) {
					if (manager == mMenuManager) {
						fillContextMenu(manager);
					}
				}
			});
			if(mContextMenu == null) 
			{
				this.mContextMenu = mMenuManager.createContextMenu(this.rootComposite);
			}
			this.rootComposite.setMenu(mContextMenu);
			setMenu(this.rootComposite);
			// register the context menu with the editor site
			this.mEditor.getSite().registerContextMenu(mMenuManager, this.mEditor.getSite().getSelectionProvider());
			return mContextMenu;
		} else {
			return null;
		}
	}

	/**
	 * By default the menu holds only the editor's execute action.
	 */
	public void fillContextMenu(IMenuManager menuMgr) {
		menuMgr.add(this.mEditor.getExecuteAction());
	}

	public abstract void refresh();

	public Set<Privileges> getWarningMap() {
		return mWarningMap;
	}

	public void setWarning(Privileges privileges) {
		mWarningMap.add(privileges);
	}

}
