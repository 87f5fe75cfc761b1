/*
 * Shows a union mapping as a treemap, with source items on the LEFT, target items on the RIGHT and
 * the mappings between them, and keeps it in step with a view context's editing domain.
 * setViewContext must come before setInput, dispose or isEditable, since all of them read the
 * context. setInput registers one lazily created command stack listener. On each model change that
 * listener rebuilds the content provider's mappings, then refreshes this viewer and the active
 * editor's output pane on the UI thread. Listeners on the control set the selection provider
 * delegate on focus, let Delete remove selected items, and clean up on dispose.
 */
package com.sap.ndb.studio.view.ui.uv;

import com.sap.ndb.studio.view.resource.ViewResourceActivator;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.editors.ViewMultiPageEditor;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.panes.OutputView;
import com.sap.ndb.studio.view.ui.providers.SelectionProviderAdapter;
import com.sap.ndb.studio.view.ui.uv.controllers.IViewTreeMapController;
import com.sap.ndb.studio.view.ui.uv.providers.MappingContentProvider;
import com.sap.ui.treemap.api.impl.Position;
import com.sap.ui.treemap.api.impl.TreemapSelection;
import com.sap.ui.treemap.api.impl.TreemapViewer;

import java.util.EventObject;

import org.eclipse.emf.common.command.CommandStackListener;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.ui.IEditorPart;

public class UnionMappingViewer extends TreemapViewer {

	public static final String UNION_VIEW_SOURCE_TITLE = Messages.SOURCE_XTIT;
	public static final String UNION_VIEW_TARGET_TITLE = Messages.TARGET_XTIT;

	// Refresh the view on the model change
	private CommandStackListener uvCommandStackListener = null;

	// Selection provider whose delegate is set to this viewer on focus
	private SelectionProviderAdapter selectionProviderAdapter = new SelectionProviderAdapter();

	boolean enabled = true;

	// View Context
	private IViewContext iViewContext;

	// Listen for focus change and set the SelectionProvider
	private FocusListener focusListener = new FocusAdapter() {
		// The adapter field is read when focus arrives, so an adapter passed to
		// setSelectionProviderAdapter later gets this viewer as delegate on the next focus.
		public void focusGained(FocusEvent e) {
			selectionProviderAdapter.setSelectionProviderDelegate(UnionMappingViewer.this);
		}		
	};

	// The Delete key removes the selected mappings or target columns
	private KeyListener keyListener = new KeyAdapter() {
		public void keyReleased(KeyEvent e) {
			switch (e.keyCode) {
			case SWT.DEL:
				deleteMappingorTargetColumn();
				break;
			default:
				break;
			}
		}

		protected void deleteMappingorTargetColumn() {
			// A LEFT selection goes to removeMappingsFromSource and a RIGHT one to
			// removeTargetObject, both with false. A MAPPING or other selection is ignored.
			TreemapSelection selection = getSelection();
			if (selection.getPosition() == Position.LEFT) {
				((IViewTreeMapController) getMappingController()).removeMappingsFromSource(selection.toArray(), false);
			}

			if (selection.getPosition() == Position.RIGHT) {
				((IViewTreeMapController) getMappingController()).removeTargetObject(selection.toArray(), false);

			}
		}
	};

	// Remove all listeners which have been added to Control
	private Listener disposeListener = new Listener() {
		// Runs when the control is disposed from outside, so listeners are dropped even if the
		// viewer's own dispose() is never called.
		public void handleEvent(Event event) {
			disposeMappingControl();
		}
	};

	private boolean readOnly;

	public UnionMappingViewer(Composite parent, int style) {
		// The superclass creates the control, so listeners can only be attached after this call.
		super(parent, style);

		// Add dispose event listener
		getControl().addListener(SWT.Dispose, disposeListener);
		// Add focusListener to  set current (this) viewer as the selection 
		// provider adapter delegate
		getControl().addFocusListener(focusListener);

		getControl().addKeyListener(keyListener);
	}

	public void setInput(Object model) {

		if (ViewResourceActivator.isDebug())
			ViewResourceActivator.getTracer().traceEntry("/debug", model); //$NON-NLS-1$
		// Removing before adding keeps a single registration of the same listener across repeated
		// calls. Both steps dereference the view context.
		removeCommandStackListener();
		addCommandStackListener();
		// A null model skips mapping initialization but still reaches the superclass, and the
		// listener stays registered.
		if (model != null) {
			MappingContentProvider mcp = (MappingContentProvider) getContentProvider();
			mcp.initializeMappings(model);
		}
		super.setInput(model);

		if (ViewResourceActivator.isDebug())
			ViewResourceActivator.getTracer().traceExit("/debug"); //$NON-NLS-1$
	}

	public Object getInput() {
		return super.getInput();
	}

	/**
	 * Returns the listener that re-initializes the mappings whenever the
	 * command stack changes and then refreshes this viewer and the output pane
	 * of the active view editor.
	 */
	public CommandStackListener getcommandCommandStackListener() {

		if (ViewResourceActivator.isDebug())
			ViewResourceActivator.getTracer().traceEntry("/debug", uvCommandStackListener); //$NON-NLS-1$

		// Created once and reused, so remove and add see the same instance until dispose() clears
		// the field.
		if (uvCommandStackListener == null) {
			uvCommandStackListener = new CommandStackListener() {
				public void commandStackChanged(EventObject event) {
					// Mappings are rebuilt at once on the thread that fires the event, while
					// widget work is posted to the UI thread.
					MappingContentProvider mcp = (MappingContentProvider) getContentProvider();
					mcp.initializeMappings(getInput());

					Display.getDefault().asyncExec(new Runnable() {
						@Override
						public void run() {
							// The posted runnable may run after the viewer is disposed, which the
							// overridden refresh() guards against.
							refresh();

							// This is whichever editor is active when the runnable runs. A null or
							// other kind of editor skips the output pane step.
							IEditorPart editor = ViewUIActivator.getDefault().getWorkbench()
									.getActiveWorkbenchWindow().getActivePage().getActiveEditor();

							if (ViewResourceActivator.isDebug())
								ViewResourceActivator.getTracer().trace("/debug", "Editor: " + editor);

							// refresh the editor outview here
							if (editor instanceof ViewMultiPageEditor) {
								((OutputView) ((ViewMultiPageEditor) editor).getOutPutView()).getOuputPane()
										.refreshTreeViewer(true);
							}
						}
					});

				}
			};
		}

		if (ViewResourceActivator.isDebug())
			ViewResourceActivator.getTracer().traceExit("/debug", uvCommandStackListener); //$NON-NLS-1$

		return uvCommandStackListener;
	}

	public void refresh() {

		if (ViewResourceActivator.isDebug())
			ViewResourceActivator.getTracer().traceEntry("/debug"); //$NON-NLS-1$

		// only refresh while the control is still alive
		if (getControl() != null && !getControl().isDisposed()) {
			super.refresh();
		} 

		if (ViewResourceActivator.isDebug())
			ViewResourceActivator.getTracer().traceExit("/debug"); //$NON-NLS-1$
	}

	public void removeCommandStackListener() {

		if (ViewResourceActivator.isDebug())
			ViewResourceActivator.getTracer().traceEntry("/debug",
					getViewContext().getEditingDomain().getCommandStack()); //$NON-NLS-1$

		if (getViewContext().getEditingDomain().getCommandStack() != null)
			getViewContext().getEditingDomain().getCommandStack().removeCommandStackListener(uvCommandStackListener);

		if (ViewResourceActivator.isDebug())
			ViewResourceActivator.getTracer().traceExit("/debug",
					getViewContext().getEditingDomain().getCommandStack()); //$NON-NLS-1$
	}

	public void addCommandStackListener() {
		// Going through the getter creates the listener on first use.
		getViewContext().getEditingDomain().getCommandStack().addCommandStackListener(getcommandCommandStackListener());
	}

	public IViewContext getViewContext() {
		return iViewContext;
	}

	public void setViewContext(IViewContext iViewContext) {
		this.iViewContext = iViewContext;
	}

	public void configureToolbar() {
		// UVToolbar registers its items in its constructor, so the instance need not be kept.
		new UVToolbar(this, readOnly);
	}


	public void createContextMenu() {
		new TreeMapContextMenuProvider().getContextMenu(this);
	}

	/**
	 * Only forwards selection changes coming from the source or the target
	 * tree.
	 */
	public void fireSelectionChanged(SelectionChangedEvent event) {
		// Non-treemap selections and MAPPING-position selections are dropped here, including the
		// empty MAPPING selection the auto-map action sets.
		ISelection selection = event.getSelection();
		if (selection instanceof TreemapSelection) {
			TreemapSelection treemapSelection = (TreemapSelection) selection;
			if (treemapSelection.getPosition() == Position.LEFT || treemapSelection.getPosition() == Position.RIGHT)
				super.fireSelectionChanged(event);
		}
	}
	
	public void setSelectionProviderAdapter(SelectionProviderAdapter selectionProviderAdapter) {
		this.selectionProviderAdapter = selectionProviderAdapter;
	}

	private void disposeMappingControl() {

		if (ViewResourceActivator.isDebug())
			ViewResourceActivator.getTracer().traceEntry("/debug"); //$NON-NLS-1$
		
		// Removing the dispose listener before calling dispose() keeps that call from re-entering
		// this method through disposeListener.
		if (getControl() != null && !getControl().isDisposed()) {
			getControl().removeFocusListener(focusListener);
			getControl().removeKeyListener(keyListener);
			getControl().removeListener(SWT.Dispose, disposeListener);
			getControl().dispose();
		}
		keyListener = null;
		focusListener = null;
		disposeListener = null;

		if (ViewResourceActivator.isDebug())
			ViewResourceActivator.getTracer().traceExit("/debug"); //$NON-NLS-1$
	}

	public void dispose() {
		// The listener is removed while the context is still reachable. Clearing the field
		// afterwards makes a later getter call build a new listener.
		removeCommandStackListener();
		disposeMappingControl();
		uvCommandStackListener = null;
	}

	public boolean isEditable() {
		// Needs the view context set. Every toolbar action takes its enabled state from this
		// value.
		return iViewContext.isEditable();
	}

}
