package com.sap.ndb.studio.view.ui.panes;

import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.modeler.actions.DisplayXMLAction;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.modeler.base.NavigatorBasedResourceAgent;
import com.sap.ndb.studio.sdk.resource.base.exception.ResourceException;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.actions.PerformanceWorkBenchAction;
import com.sap.ndb.studio.view.ui.base.resource.ResourceAgent;
import com.sap.ndb.studio.view.ui.editors.BreadcrumbContext;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.editors.breadcrumb.BreadcrumbComposite;
import com.sap.ndb.studio.view.ui.i18n.Messages;

import java.io.IOException;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;
import org.eclipse.ui.IEditorPart;

/**
 * Modeler based bread crumb composite
 */
public class ModelerBreadcrumbComposite extends BreadcrumbComposite {
	/** View Context */
	private IViewContext viewContext;
	/** Editor part to close */
	private IEditorPart editorPart;
	/** Display xml for runtime object action */
	private DisplayXMLAction displayXMLAction;
	/**
	 * ResourceAgent instance, which is the context for modeler actions.
	 */
	private ResourceAgent resourceAgent;
	/** Performance workbench action */
	private PerformanceWorkBenchAction performanceWorkbenchAction;
	/** Performance Analysis toolbar item */
	private ToolItem pwbToolItem;

	/**
	 * Constructor
	 * 
	 * @param editorPart
	 *                EditorPart
	 * @param context
	 *                {@link IViewContext}
	 * @param resourceAgent
	 *                ResourceAgent
	 * @param parent
	 *                parent Composite
	 * @param style
	 *                style
	 */
	public ModelerBreadcrumbComposite(IEditorPart editorPart,
			IViewContext context, ResourceAgent resourceAgent, Composite parent, int style) {
		super(parent, style);
		this.editorPart = editorPart;
		this.viewContext = context;
		this.resourceAgent = resourceAgent;

	}

	/**
	 * Display xml toolitem and close toolitem creation
	 * 
	 * @param rightToolbar
	 *                rightToolbar
	 */
	@Override
	public void createToolItems(final ToolBar rightToolbar) {
		/** close toolItem */
		ToolItem closeToolItem = new ToolItem(rightToolbar, SWT.PUSH);
		closeToolItem.setImage(Images.IMAGES_OBJ16.CLOSE.image());
		closeToolItem.setToolTipText(Messages.CLOSE_XMIT);
		closeToolItem.setEnabled(true);
		closeToolItem.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Without a paginator there is no page to close, so the button has no effect.
				if (viewContext.getViewEditorPaginator() != null) {
					viewContext.getViewEditorPaginator()
							.closeEditorPage(editorPart);
				}
			}
		});

		/**
		 * Display XML item needs to act based on View Context type (Modeler or
		 * NavigatorBased )
		 */

		if (viewContext.isNavigatorBased()) {
			// Navigator-based contexts build the action from the resource controller. The cast
			// assumes the agent is a NavigatorBasedResourceAgent whenever the context says it is
			// navigator-based.
			try {
				displayXMLAction = new DisplayXMLAction(
						((NavigatorBasedResourceAgent) resourceAgent)
								.getResourceController(), false);
			} catch (ResourceException e) {
				// If creation fails here, displayXMLAction stays null and the Display XML button
				// does nothing when clicked.
				ViewUIActivator.getLogger().log(e.getMessage(), e);
			} catch (UnsupportedOperationException e) {
				ViewUIActivator.getLogger().log(e.getMessage(), e);
			} catch (IOException e) {
				ViewUIActivator.getLogger().log(e.getMessage(), e);
			}
		}else {
			displayXMLAction = new DisplayXMLAction(resourceAgent, false);
		}
		
		/** DisplayXML toolitem */
		ToolItem displayViewXmlItem = new ToolItem(rightToolbar, SWT.PUSH);
		displayViewXmlItem.setImage(FrameworkIcons.Small.PRINT_PREVIEW
				.createImage());
		displayViewXmlItem.setToolTipText(Messages.DISPLAY_XML_FOR_VIEW_RUNTIME_XTOL);
		displayViewXmlItem.setEnabled(true);
		displayViewXmlItem.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Null when creating the action failed in the navigator-based branch above.
				if (displayXMLAction != null) {
					displayXMLAction.run();
				}
			}
		});

	}

	/**
	 * Run PWB Action
	 */
	protected void runPWBAction() {
		// Does nothing unless both the action and its tool item exist.
		if (performanceWorkbenchAction != null && pwbToolItem != null) {
			// The checked state is flipped first and mirrored on the tool item, so run() sees the
			// new state and the button's tooltip and pressed look match it.
			boolean checked = performanceWorkbenchAction.isChecked();
			performanceWorkbenchAction.setChecked(!checked);
			pwbToolItem.setToolTipText(performanceWorkbenchAction
					.getToolTipText());
			pwbToolItem.setSelection(!checked);
			performanceWorkbenchAction.run();
		}
	}

	/**
	 * <p>
	 * It is used for filtering the elements in breadcrumb: only Input and
	 * BreadcrumbContext model elements are accepted.
	 * </p>
	 */
	@Override
	public boolean canOpen(Object object) {
		// Any other object is filtered out of the breadcrumb.
		if (object instanceof Input || object instanceof BreadcrumbContext) {
			return true;
		}

		return false;
	}

	/**
	 * Switch to selected pane top
	 */
	@Override
	public void objectSelected(final Object parent, final Object selected) {
		// An Input picked under a breadcrumb context opens its page. The casts require the input's
		// entity to be a ColumnView and its container to be a ViewNode.
		if (parent instanceof BreadcrumbContext && selected instanceof Input) {
			final Input input = (Input) selected;

			if (viewContext.getViewEditorPaginator() != null) {
				viewContext.getViewEditorPaginator().openEditorPage(
						viewContext, (ColumnView) input.getEntity(),
						(ViewNode) input.eContainer(),
						(BreadcrumbContext) parent);
			}
		}
		// Picking a context itself only brings its current view's page to the front.
		if (selected instanceof BreadcrumbContext
				&& viewContext.getViewEditorPaginator() != null) {
			viewContext.getViewEditorPaginator().setActiveEditor(
					((BreadcrumbContext) selected).getCurrentView());
		}
	}

	/**
	 * Update PWB Action
	 */
	public void updateToolbarActions() {
		if (performanceWorkbenchAction != null
				&& viewContext.isPerformanceEnabled()) {
			// Callers may be on any thread; the toggle is queued to run later on the display
			// thread, after the current event finishes.
			Display.getDefault().asyncExec(new Runnable() {
				public void run() {
					runPWBAction();
				}
			});
		}
	}
}
