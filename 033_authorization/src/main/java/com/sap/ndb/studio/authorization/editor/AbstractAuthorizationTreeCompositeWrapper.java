/*
 * Base wrapper for tree viewers listing privileges, with a privilege column and a grantor column;
 * the column names and the tab id come from subclasses. It narrows the content provider and
 * toolbar contributor to the privilege-specific types through unchecked casts. The tree it builds
 * uses the tab id as viewer id, hides lines and enables tooltips. Enabling goes to the toolbar and
 * to a flag that getEnabled reports.
 */
package com.sap.ndb.studio.authorization.editor;

import com.sap.ndb.studio.authorization.i18n.Resources;
import com.sap.ndb.studio.sql.model.interfaces.IDeployable;
import com.sap.ndb.studio.ui.misc.WidgetUtil;
import com.sap.ndb.studio.ui.viewers.ExtendedTreeViewer;
import com.sap.ndb.studio.ui.viewers.ExtendedViewerColumnDescription;
import com.sap.ui.controls.swt.composites.viewers.TreeViewerCompositeEx;

import org.eclipse.jface.viewers.ColumnViewerToolTipSupport;
import org.eclipse.swt.widgets.Composite;

public abstract class AbstractAuthorizationTreeCompositeWrapper<T extends IDeployable, A, V> extends TreeViewerCompositeEx{
	/**
	 * Reported by getEnabled; only setEnabled changes it.
	 */
	protected boolean enabled = true; 

	public AbstractAuthorizationTreeCompositeWrapper(Composite parent, int style, int treeStyle) {
		super(parent, style, treeStyle);
		// getTabIdentifier runs during construction, before subclass field initializers, so it
		// must not depend on subclass instance fields. The second constructor sets no widget name.
		WidgetUtil.setName(this, getTabIdentifier() + ".wrapper");
	}
	
	public AbstractAuthorizationTreeCompositeWrapper(Composite parent, int style) {
		super(parent, style);
	}

	@SuppressWarnings("unchecked")
	@Override
	public AbstractAuthorizationTreeContentProvider<T, A, V> getContentProvider() {
		return (AbstractAuthorizationTreeContentProvider<T, A, V>) super.getContentProvider();
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public AbstractPrivilegesToolBarItemProvider<T, A, V> getToolbarContributor() {
		return (AbstractPrivilegesToolBarItemProvider<T, A, V>)super.getToolbarContributor();
	}
	
	@Override
	public ExtendedTreeViewer createTreeViewer(Composite parent, int style) {
		ExtendedTreeViewer tree = new ExtendedTreeViewer(parent, style, getTabIdentifier(), getDescription());
		tree.setLinesVisible(false);
		ColumnViewerToolTipSupport.enableFor(tree);
		
		return tree;
	}
	
	@Override
	public ExtendedTreeViewer getTreeViewer() {
		return (ExtendedTreeViewer) super.getTreeViewer();
	}
	
	/**
	 * Each column id equals its title, e.g. a privilege column "P" gives "P,300,,TEXT,NOPACK,P".
	 */
	public ExtendedViewerColumnDescription[] getDescription() {
		return new ExtendedViewerColumnDescription[] { 
				new ExtendedViewerColumnDescription(getPrivilegeColumnName()+ ",300,,TEXT,NOPACK,"+ getPrivilegeColumnName()),
				new ExtendedViewerColumnDescription(Resources.Grantor_XTIT+",150,,TEXT,NOPACK,"+Resources.Grantor_XTIT) };
	}
	
	public abstract String getPrivilegeColumnName();
	
	public abstract String getTabIdentifier();

	@Override
	public void setEnabled(boolean enabled) {
		getToolbarContributor().setEnabled(enabled);
		this.enabled = enabled;
	}
	
	public boolean getEnabled() {
		return this.enabled;
	}
}
