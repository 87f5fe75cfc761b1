/*
 * Shows one Procedure and its parameters in a tree and keeps that tree in step with the EMF model.
 * The constructor attaches a single shared ModelListener to the procedure and to each parameter it
 * has at that time. Any model notification then re-sets the viewer input on the UI thread and
 * pushes the procedure as the active editor's selection. createControl builds the viewer and, for
 * an editable context, a Delete-key handler that removes the selected parameters. dispose detaches
 * the listener again.
 */
package com.sap.ndb.studio.bi.sql.function.editors;

import com.sap.ndb.studio.bi.sql.function.SQLFunctionPlugin;
import com.sap.ndb.studio.bi.sql.function.actions.RemoveParameterAction;
import com.sap.ndb.studio.bi.sql.function.providers.OutputPaneContentProvider;
import com.sap.ndb.studio.bi.sql.function.providers.OutputPaneLabelProvider;
import com.sap.ndb.studio.bi.sql.function.providers.SQLFunctionContext;
import com.sap.ndb.studio.modeler.base.panes.EclipseTreeViewerPane;
import com.sap.ndb.studio.sql.model.ude.Procedure;
import com.sap.ndb.studio.sql.model.ude.ProcedureParameter;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.util.EContentAdapter;
import org.eclipse.jface.viewers.AbstractTreeViewer;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.IWorkbenchPartSite;

public class SQLFunctionOutputPane extends EclipseTreeViewerPane {

	/**
	 * Reacts to change notifications from the procedure and its parameters by rebuilding the whole
	 * tree rather than patching single rows.
	 */
	private class ModelListener extends EContentAdapter {
		@Override
		public void notifyChanged(Notification notification) {
			// Removing the adapter fires this notification too, so without this check the
			// detaching done in dispose would start a refresh of a pane that is going away.
			if (notification.getEventType() == Notification.REMOVING_ADAPTER) {
				return;
			}
			// syncExec runs the refresh on the display thread and blocks the notifying thread
			// until the refresh is done.
			Display.getDefault().syncExec(new Runnable() {

				public void run() {
					// The viewer is null until createControl has run, so notifications that arrive
					// before then change nothing.
					if (SQLFunctionOutputPane.this.treeViewerComposite.getTreeViewer() != null) {
						// expand all
						treeViewerComposite.getTreeViewer().setAutoExpandLevel(AbstractTreeViewer.ALL_LEVELS);
						// The content provider gets a list holding the one procedure as its root,
						// the same shape createControl builds.
						List<Procedure> functions = new ArrayList<Procedure>();
						functions.add(procedure);
						treeViewerComposite.getTreeViewer().setInput(functions);

						// Update the selection of the active editor
						SQLFunctionPlugin.getDefault().getWorkbench().getActiveWorkbenchWindow().getActivePage()
								.getActiveEditor().getSite().getSelectionProvider()
								.setSelection(new StructuredSelection(procedure));
					}
				}
			});
		}
	}

	/**
	 * Must not be null: the constructor calls setFunctionAdapters, which dereferences it.
	 */
	private Procedure procedure;

	public static final String PANE_ID = "Output Pane";
	/**
	 * One instance is shared by the procedure and all its parameters, so the contains checks below
	 * stop it from being attached twice.
	 */
	private ModelListener modelListener = new ModelListener();
	private OutputType outputType;

	private SQLFunctionContext sqlFunctionContext;

	protected SQLFunctionOutputPane(Procedure procedure, IWorkbenchPartSite site, OutputType outputType,
			SQLFunctionContext sqlFunctionContext) {
		super(site, PANE_ID, "", "Output", null);

		this.procedure = procedure;
		this.sqlFunctionContext = sqlFunctionContext;
		// Multi-selection lets one Delete key press remove several parameters.
		setTreeViewerStyle(SWT.MULTI | SWT.FULL_SELECTION);

		this.outputType = outputType;
		setFunctionAdapters();

	}

	@Override
	public void createControl(Composite parent) {
		super.createControl(parent);

		Tree tree = getTree();
		tree.setHeaderVisible(false);
		tree.setLinesVisible(false);

		// Both providers take the output type, so what the tree shows depends on that value.
		setContentProvider(new OutputPaneContentProvider(outputType));
		setLabelProvider(new OutputPaneLabelProvider(outputType));
		getTreeViewer().setAutoExpandLevel(AbstractTreeViewer.ALL_LEVELS);
		if ( procedure != null) {
			List<Procedure> procedures = new ArrayList<Procedure>();
			procedures.add(procedure);
			setInput(procedures);
		}
		createContextMenu("com.sap.ndb.studio.bi.function.createmenu", true);

		// The listener is only added when the context is editable at creation, and keyPressed
		// checks the flag again on each key press.
		if (!sqlFunctionContext.isReadOnly()) {
			getTreeViewer().getTree().addKeyListener(new KeyListener() {

				public void keyReleased(KeyEvent event) {
				}

				public void keyPressed(KeyEvent event) {
					boolean readOnly = sqlFunctionContext.isReadOnly();
					if (readOnly) {
						return;
					}
					if (event.keyCode == SWT.DEL) {
						// Only rows whose data is a ProcedureParameter are collected; the
						// procedure row itself is never removed.
						TreeItem[] item = getTree().getSelection();
						List<ProcedureParameter> selectedObjects = new ArrayList<ProcedureParameter>();

						for (TreeItem treeItem : item) {
							if (treeItem.getData() instanceof ProcedureParameter) {
								selectedObjects.add((ProcedureParameter) treeItem.getData());
							}
							for (ProcedureParameter selectObject : selectedObjects) {
								RemoveParameterAction removeAction = new RemoveParameterAction(selectObject);
								removeAction.run();
							}
						}

					}

					return;
				};
			});
		}

	}

	/**
	 * Safe to call more than once because of the contains guards. Parameters added after a call
	 * are only covered once it is called again.
	 */
	public void setFunctionAdapters() {
		if (!procedure.eAdapters().contains(modelListener)) {
			procedure.eAdapters().add(modelListener);
		}
		for (ProcedureParameter parameter : procedure.getParameters()) {
			if (!parameter.eAdapters().contains(modelListener)) {
				parameter.eAdapters().add(modelListener);
			}
		}
	}

	@Override
	protected void createMainToolbarItems(ToolBar tb) {
		// Puts one plain tool item ahead of the items the superclass contributes.
		new ToolItem(tb, SWT.NONE);

		super.createMainToolbarItems(tb);
	}

	/**
	 * Undoes setFunctionAdapters on the parameters present now; parameters that were removed
	 * earlier keep whatever adapters they had.
	 */
	public void dispose() {
		if (procedure.eAdapters().contains(modelListener)) {
			procedure.eAdapters().remove(modelListener);
		}
		for (ProcedureParameter parameter : procedure.getParameters()) {
			if (parameter.eAdapters().contains(modelListener)) {
				parameter.eAdapters().remove(modelListener);
			}
		}
		super.dispose();
	}

}
