package com.sap.ndb.studio.view.ui.editors;

import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.ViewNode;

import org.eclipse.ui.IEditorPart;

/**
 * Opens, activates and closes the extra editor pages that show column views reached from nodes of
 * the current view.
 */
public interface IViewEditorPaginator {

	/**
	 * Returns flag if able to open or unfold from given node and input.
	 * 
	 * @param viewContext The view context
	 * @param input The input
	 * @param node The node that will be opened or unfolded
	 * @return Returns <code>true</code> if possible to open/unfold
	 */
	public boolean canOpen(IViewContext viewContext, Input input, ViewNode node);

	/** Prepares opening of given column view */
	public void preOpen(ColumnView inputView, ViewNode node, IViewContext oldContext) throws Exception;

	/** Opens column view page from given node */
	public void openEditorPage(IViewContext oldContext, ColumnView inputView, ViewNode node, BreadcrumbContext breadcrumbContext);

	public void postOpen();

	/**
	 * In AbstractViewEditorPaginator, closing page 0 closes the whole editor, not just that page.
	 */
	public void closeEditorPage(IEditorPart input);

	public void setActiveEditor(ColumnView neededView);

}
