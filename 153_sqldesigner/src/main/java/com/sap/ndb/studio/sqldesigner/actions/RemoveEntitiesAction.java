/*
 * Deletes the selected elements from the designer model, handling tables, table views, comments
 * and joins; elements of any other kind are ignored. Removing a table view also removes everything
 * in the designer that refers to its table, namely columns, join groups and joins, and only then
 * removes the view and the table itself. The label changes to a remove-from-view text when the
 * selection is homogeneous and holds table views.
 */
package com.sap.ndb.studio.sqldesigner.actions;

import com.sap.ndb.studio.sqldesigner.i18n.Messages;
import com.sap.ndb.studio.sqldesigner.model.Join;
import com.sap.ndb.studio.sqldesigner.model.JoinGroup;
import com.sap.ndb.studio.sqldesigner.model.SQLDesigner;
import com.sap.ndb.studio.sqldesigner.model.Table;
import com.sap.ndb.studio.sqldesigner.model.columns.SQLDesignerColumn;
import com.sap.ndb.studio.sqldesigner.model.view.Comment;
import com.sap.ndb.studio.sqldesigner.model.view.SQLDesignerView;
import com.sap.ndb.studio.sqldesigner.model.view.TableView;
import com.sap.ndb.studio.sqldesigner.viewer.EMFViewer;
import com.sap.ui.controls.swt.common.SelectionHelper;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;

public class RemoveEntitiesAction extends AbstractSQLDesignerActionDelegate {

	@Override
	protected void runCheckedWithUndo() {

		List<EObject> objects = getSelectedObjects(EObject.class);

		for (EObject element : objects) {
			// remove tables
			if (element instanceof Table) {

				Table table = (Table) element;
				// Only the table itself is removed here; the cleanup of columns, join groups and
				// joins is done just for table views.
				table.getSqlDesigner().getTables().remove(table);

			} else if (element instanceof TableView) {
				TableView tableView = (TableView) element;
				SQLDesignerView sqlDesignerView = ((TableView) element)
						.getSqlDesignerView();
				// When the table view has no container reference, the view shown by the editor's
				// viewer is used instead.
				if (sqlDesignerView == null) {
					EMFViewer viewer = (EMFViewer) getActiveEditor()
							.getAdapter(EMFViewer.class);
					sqlDesignerView = viewer.getInput();
				}
				if (sqlDesignerView != null) {
					SQLDesigner sqlDesigner = sqlDesignerView.getSqlDesigner();

					// Matches are collected first and removed in a second loop, so the column list
					// is not changed while it is being iterated.
					List<SQLDesignerColumn> sqlDesignerColumnsToRemove = new ArrayList<SQLDesignerColumn>();
					for (SQLDesignerColumn sqlDesignerColumn : sqlDesigner
							.getSqlDesignerColumns().getColumns()) {
						// A column is dropped when the object it is based on is the table of the
						// view being removed.
						if (sqlDesignerColumn.getColumn().getColumnBasedObject()
								.equals(tableView.getTable())) {
							sqlDesignerColumnsToRemove.add(sqlDesignerColumn);
						}
					}

					for (SQLDesignerColumn sqlDesignerColumn : sqlDesignerColumnsToRemove) {
						sqlDesigner.getSqlDesignerColumns().getColumns()
								.remove(sqlDesignerColumn);
					}

					List<JoinGroup> joingroupsToRemove = new ArrayList<JoinGroup>();
					for (JoinGroup group : sqlDesigner.getJoinGroups()) {
						// A join group is removed when either its left or its right table is the
						// removed table; joins below use the same rule.
						if (group.getLeftTable().equals(tableView.getTable())
								|| group.getRightTable().equals(
										tableView.getTable())) {
							joingroupsToRemove.add(group);
						}
					}

					sqlDesigner.getJoinGroups().removeAll(joingroupsToRemove);

					List<Join> joinsToRemove = new ArrayList<Join>();
					for (Join join : sqlDesigner.getJoins()) {
						if (join.getLeftTable().equals(tableView.getTable())
								|| join.getRightTable().equals(
										tableView.getTable())) {
							joinsToRemove.add(join);
						}
					}

					sqlDesigner.getJoins().removeAll(joinsToRemove);

					// The view and its table are removed last, after all references to the table
					// have been cleared.
					sqlDesignerView.getTableViews().remove(tableView);
					sqlDesigner.getTables().remove(tableView.getTable());
				}
			} else if (element instanceof Comment) {
				Comment comment = (Comment) element;
				EMFViewer viewer = (EMFViewer) getActiveEditor().getAdapter(
						EMFViewer.class);
				// A comment is always removed from the view shown by the editor's viewer.
				SQLDesignerView sqlDesignerView = viewer.getInput();
				sqlDesignerView.getComments().remove(comment);

			} else if (element instanceof Join) {
				Join join = (Join) element;
				// A join without an owning designer is left untouched.
				if (join.getSqlDesigner() != null) {
					join.getSqlDesigner().getJoins().remove(join);
				}
			}
		}

	}

	@Override
	protected String getDescription() {
		return Messages.REMOVE_ELEMENTS_XTXT;
	}

	@Override
	protected Boolean getEnablementFromSelection() {
		// Always enabled, whatever the selection holds.
		return true;
	}

	@Override
	protected String getTextFromSelection() {
		// For example, two selected table views give the remove-from-view text, while a table view
		// mixed with a comment gives the general remove text.
		if (SelectionHelper.isSelectionHomogeneous(getSelection())) {
			List<TableView> tableViews = getSelectedObjects(TableView.class);
			if (tableViews.size() > 0) {
				return Messages.REMOVE_FROM_VIEW_XTXT;
			}
		}
		return Messages.REMOVE_XTXT;
	}

}
