/*
 * Hosts a Graphiti diagram editor for a ColumnView as a page of a ViewMultiPageEditor, surrounded
 * by a details pane and an output pane. createPartControl builds an optional breadcrumb bar above
 * a horizontal splitter; the left side holds the workflow pane, which contains the graphical
 * viewer, and the right side holds a second splitter with the details and output panes, all
 * created through SimpleFactory. Selection flows from the graphical viewer to the workflow pane,
 * which forwards it to the details and output panes, while the workbench site sees a
 * SelectionProviderAdapter whose delegate is pointed back at the graphical viewer. EMF adapters on
 * the ColumnView mark the multipage editor dirty on model changes, and for calculation views the
 * splitter position is written to the view layout through undoable commands.
 */
package com.sap.ndb.studio.view.ui.editors;

import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.view.model.view.ColumnEngine;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.ViewLayoutProperties;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.resource.ViewResourceActivator;
import com.sap.ndb.studio.view.ui.InputContentProvider;
import com.sap.ndb.studio.view.ui.base.resource.ResourceAgent;
import com.sap.ndb.studio.view.ui.bigf.DetailsViewer;
import com.sap.ndb.studio.view.ui.handlers.FindHandler;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.panes.IDetailView;
import com.sap.ndb.studio.view.ui.panes.IOutputView;
import com.sap.ndb.studio.view.ui.panes.IView;
import com.sap.ndb.studio.view.ui.panes.IWorkflowView;
import com.sap.ndb.studio.view.ui.panes.ModelerBreadcrumbComposite;
import com.sap.ndb.studio.view.ui.panes.SimpleFactory;
import com.sap.ndb.studio.view.ui.pattern.CalculationViewExecutionPattern;
import com.sap.ndb.studio.view.ui.providers.ModelerBreadcrumbContentProvider;
import com.sap.ndb.studio.view.ui.providers.ModelerBreadcrumbDropDownContentProvider;
import com.sap.ndb.studio.view.ui.providers.ModelerBreadcrumbDropDownLabelProvider;
import com.sap.ndb.studio.view.ui.providers.ModelerBreadcrumbLabelProvider;
import com.sap.ndb.studio.view.ui.providers.SelectionProviderAdapter;
import com.sap.ui.controls.swt.basic.splitters.SplitterForm;
import com.sap.ui.controls.swt.composites.misc.SplitComposite;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.command.CommandStack;
import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EContentAdapter;
import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.gef.EditPart;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.ui.editor.DiagramBehavior;
import org.eclipse.graphiti.ui.editor.DiagramEditor;
import org.eclipse.graphiti.ui.internal.parts.IConnectionEditPart;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.contexts.IContextActivation;
import org.eclipse.ui.contexts.IContextService;
import org.eclipse.ui.part.MultiPageEditorSite;
import org.eclipse.ui.views.properties.IPropertySheetPage;
import org.eclipse.ui.views.properties.tabbed.TabbedPropertySheetPage;

/**
 * ViewEditor is the editor that contains the reference to the View editing area.
 * 
 */
public class ViewEditor extends DiagramEditor {

	/**
	 * Identifies the three panes handed to SimpleFactory.createView; each constant carries a
	 * localized title that createView writes into its trace message.
	 */
	public enum ViewType {

		/**
		 * Workflow View Type
		 */
		WORKFLOW_VIEW(Messages.WORKFLOW_XTIT),

		/**
		 * Details View Type
		 */
		DETAIL_VIEW(Messages.DETAILS_XTIT),

		/**
		 * Output View Type
		 */
		OUTPUT_VIEW(Messages.OUTPUT_XTIT);

		private String text;

		private ViewType(String text) {
			this.text = text;
		}

		public String getText() {
			return this.text;
		}
	}

	/**
	 * Attached to the ColumnView in attachAdapters; as an EContentAdapter it receives
	 * notifications from every object contained in the view, not only the view itself.
	 */
	private class ViewChangeAdapter extends EContentAdapter {

		@Override
		public void notifyChanged(Notification notification) {

			// The superclass call runs before the filters below so the content adapter still
			// attaches to added children and detaches from removed ones, even for notifications
			// that are ignored afterwards.
			super.notifyChanged(notification);

			// Ignore touch notifications
			if ((notification).isTouch()) {
				return;
			}

			// Ignore notifications when the view is loading
			if (getResourceAgent() != null && getResourceAgent().isLoading()) {
				return;
			}

			// ignore notification when called for restructuring node
			if (!isNotifyWhenRestructuringNode()) {
				return;
			}

			// Mark multipage editor as dirty
			MultiPageEditorSite editorSite = (MultiPageEditorSite) getEditorSite();
			ViewMultiPageEditor multipage = (ViewMultiPageEditor) editorSite.getMultiPageEditor();
			multipage.setDirty(true);

			// Mark the default semantic node when viewnode of that graphical
			// node gets deleted
			selectSemanticNoeOnVNDelete(notification);

			removeEmptyViewNodeDecoration(notification);

		}

		/**
		 * Runs when an Element is the new value on a ViewNode notifier and the node then holds
		 * zero or one elements, and asks the diagram behavior to refresh that node's rendering
		 * decorators. For example, adding the first element to an empty node gives size 1 and
		 * triggers a refresh, while adding a second gives size 2 and does not.
		 */
		private void removeEmptyViewNodeDecoration(Notification notification) {

			Object newValue = notification.getNewValue();
			if (newValue != null && newValue instanceof Element) {
				if (notification.getNotifier() != null && notification.getNotifier() instanceof ViewNode) {
					ViewNode vn = (ViewNode) notification.getNotifier();
					if (vn.getElements() != null && (vn.getElements().size() == 1 || vn.getElements().size() == 0)) {
						PictogramElement pe = getContext().getFeatureProvider().getPictogramElementForBusinessObject(
								vn);
						getContext().getFeatureProvider().getDiagramTypeProvider().getDiagramBehavior()
								.refreshRenderingDecorators(pe);
					}
				}
			}
		}

		/**
		 * A REMOVE notification whose old value is a ViewNode means a node was deleted; selection
		 * then falls back to the pictogram stored through setSemanticNodePe, if any.
		 */
		private void selectSemanticNoeOnVNDelete(Notification notification) {

			if (notification.getEventType() == Notification.REMOVE && notification.getNewValue() == null
					&& notification.getOldValue() instanceof ViewNode) {
				selectDefaultNode();
			}
		}

	}

	/**
	 * Copies model-side changes back to the widget: for a SET notification (event type 1) on
	 * feature ID 0 of ViewLayoutProperties, the new int value becomes the top splitter's ratio.
	 */
	private final class SplitterUpdater extends AdapterImpl {

		public void notifyChanged(Notification notification) {

			if (notification.getFeatureID(ViewLayoutProperties.class) == 0) {
				if (notification.getEventType() == 1) {
					int splitterRatio = notification.getNewIntValue();
					topComposite.setSplitterRatio(splitterRatio);
				}
			}
		}
	}

	private IDetailView detailView;

	private IOutputView outputView;

	private IWorkflowView workflowView;

	private ColumnView view;

	private SelectionProviderAdapter selectionProviderAdapter = null;

	private IViewContext context;

	/**
	 * Package-visible; stored by setEditingDomain and read in setInput.
	 */
	TransactionalEditingDomain externallySetEditingDomain;

	private ResourceAgent resourceAgent;

	private InputContentProvider inputContentProvider;

	/**
	 * While false, ViewChangeAdapter returns before marking the editor dirty, selecting the
	 * default node or refreshing decorators.
	 */
	private boolean isNotifyWhenRestructuringNode = true;

	private ViewChangeAdapter viewChangeAdapter;

	/**
	 * Fallback selection target for selectDefaultNode; null means no fallback selection happens.
	 */
	private PictogramElement semanticNodePe;

	/**
	 * Only created when the context has a view editor paginator, so it stays null otherwise and
	 * the breadcrumb methods check for that.
	 */
	private ModelerBreadcrumbComposite breadCrumbComposite;

	/**
	 * Outer splitter between the workflow pane and the details/output area; null until
	 * createPartControl runs.
	 */
	private SplitComposite topComposite;

	/**
	 * Constructor.
	 * 
	 * @param context
	 *            The view context
	 * @param rAgent
	 *            The resource agent
	 */
	public ViewEditor(IViewContext context, ResourceAgent rAgent) {

		if (ViewResourceActivator.isDebug())
			ViewResourceActivator.getTracer().traceEntry("/debug");

		if (context != null) {
			view = context.getView();
		}
		this.context = context;
		this.resourceAgent = rAgent;

		this.inputContentProvider = new InputContentProvider(this.context);
		// With debugging enabled no change adapter is created, and attachAdapters skips a null
		// adapter, so model edits then do not mark the multipage editor dirty through this path.
		if (!context.isDebuggingEnabled()) {
			this.viewChangeAdapter = new ViewChangeAdapter();
		}

		// Default adapter; createView hands it to each pane during createPartControl, so replacing
		// it through setSelectionProviderAdapter afterwards leaves the panes holding this one.
		selectionProviderAdapter = new SelectionProviderAdapter();

		if (ViewResourceActivator.isDebug()) {
			ViewResourceActivator.getTracer().traceExit("/debug");
		}
	}

	/**
	 * JOIN, OLAP and CALC engines all register the same help context ID; any other engine leaves
	 * the composite without one.
	 */
	protected void setHelpContext(SplitComposite topComposite) {

		if (view.getExecutionHints().getEngine().equals(ColumnEngine.JOIN)) {
			PlatformUI.getWorkbench().getHelpSystem()
					.setHelp(topComposite, "com.sap.ndb.studio.modeling.help.8d143a35d2964f6e973af50076f50544");
		} else if (view.getExecutionHints().getEngine().equals(ColumnEngine.OLAP)) {
			PlatformUI.getWorkbench().getHelpSystem()
					.setHelp(topComposite, "com.sap.ndb.studio.modeling.help.8d143a35d2964f6e973af50076f50544");
		} else if (view.getExecutionHints().getEngine().equals(ColumnEngine.CALC)) {
			PlatformUI.getWorkbench().getHelpSystem()
					.setHelp(topComposite, "com.sap.ndb.studio.modeling.help.8d143a35d2964f6e973af50076f50544");
		}
	}

	protected SimpleFactory createSimpleFactory() {
		return new SimpleFactory(getContext());
	}

	public void createPartControl(Composite parent) {

		if (ViewResourceActivator.isDebug())
			ViewResourceActivator.getTracer().traceEntry("/debug");

		int size = parent.getShell().getSize().x;
		if (size == 0) {
			size = 500;
		}

		// With a paginator, a GridLayout composite stacks the breadcrumb, filling horizontally but
		// not grabbing height, above the splitter; without one, the splitter goes straight into
		// the parent.
		Composite verticalLayout = null;
		if (context.getViewEditorPaginator() != null) {
			verticalLayout = new Composite(parent, SWT.NONE);
			verticalLayout.setLayout(new GridLayout());
			breadCrumbComposite = new ModelerBreadcrumbComposite(this, context, resourceAgent, verticalLayout, SWT.NONE);
			GridDataFactory.fillDefaults().align(SWT.FILL, SWT.TOP).grab(true, false).applyTo(breadCrumbComposite);
			breadCrumbComposite.setContentProvider(new ModelerBreadcrumbContentProvider(context.getViewEditorPaginator()));

			breadCrumbComposite.setLabelProvider(new ModelerBreadcrumbLabelProvider(context.getViewEditorPaginator()));

			breadCrumbComposite.setDropDownTreeContentprovider(new ModelerBreadcrumbDropDownContentProvider(context
					.getViewEditorPaginator()));

			breadCrumbComposite.setDropDrownCellLabelProvider(new ModelerBreadcrumbDropDownLabelProvider(context
					.getViewEditorPaginator()));

			breadCrumbComposite.show();
			breadCrumbComposite.setInput(context.getBreadcrumbContext());
		} else {
			verticalLayout = parent;
		}

		this.topComposite = new SplitComposite(verticalLayout, SWT.HORIZONTAL);
		// GridData is applied only in the breadcrumb case, where the container has a GridLayout.
		if (verticalLayout.getLayout() instanceof GridLayout) {
			GridDataFactory.fillDefaults().grab(true, true).applyTo(topComposite);
		}
		if (topComposite.getHorizontalBar() != null) {
			topComposite.getHorizontalBar().setVisible(false);
		}
		// The initial ratio comes from the saved layout or the execution pattern, and the same
		// value seeds the splitter listener.
		int splitterRatio = getSplitterRatio();
		topComposite.setSplitterRatio(splitterRatio);
		addSplitterListener(splitterRatio);
		setHelpContext(topComposite);

		// The first child of the splitter becomes its left side (workflow pane), the second its
		// right side; the tab list keeps keyboard traversal in that order.
		Composite scenarioViewComposite = new Composite(topComposite, SWT.NONE);

		Composite secondTopComposite = new Composite(topComposite, SWT.NONE);
		topComposite.setTabList(new Control[] { scenarioViewComposite, secondTopComposite });
		secondTopComposite.setLayout(new FillLayout());

		SplitComposite secondCollapsableComposite = new SplitComposite(secondTopComposite, SWT.HORIZONTAL);
		if (secondCollapsableComposite.getHorizontalBar() != null) {
			secondCollapsableComposite.getHorizontalBar().setVisible(false);
		}
		// The inner details/output splitter starts at a fixed ratio of 70 that is neither read
		// from nor written to the view layout.
		secondCollapsableComposite.setSplitterRatio(70);

		Composite logicalViewComposite = new Composite(secondCollapsableComposite, SWT.NONE);
		logicalViewComposite.setLayout(new FillLayout());

		SplitterForm outputViewComposite = new SplitterForm(secondCollapsableComposite, SWT.VERTICAL);
		secondCollapsableComposite.setTabList(new Control[] { logicalViewComposite, outputViewComposite });

		SimpleFactory simpleFactory = this.createSimpleFactory();

		// The casts rely on SimpleFactory returning the pane interface matching each ViewType.
		workflowView = (IWorkflowView) createView(scenarioViewComposite, ViewType.WORKFLOW_VIEW, simpleFactory);
		detailView = (IDetailView) createView(logicalViewComposite, ViewType.DETAIL_VIEW, simpleFactory);
		outputView = (IOutputView) createView(outputViewComposite, ViewType.OUTPUT_VIEW, simpleFactory);

		// Graphical Viewer
		super.createPartControl(workflowView.getComposite());
		workflowView.setSelectionProvider(getGraphicalViewer());

		// Registering Detail and Output Views as selection listeners to the
		// Graphical Editor
		workflowView.addSelectionChangedListener(detailView);
		workflowView.addSelectionChangedListener(outputView);

		// initializing the views
		workflowView.init(null);
		detailView.init();

		// The adapter's delegate is reset to the graphical viewer on every workflow selection and
		// on every mouse down in the diagram, so the site's selection returns to the diagram after
		// any other delegate was installed.
		selectionProviderAdapter.setOutputView(outputView);
		selectionProviderAdapter.setSelectionProviderDelegate(getGraphicalViewer());
		workflowView.addSelectionChangedListener(new ISelectionChangedListener() {
			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				selectionProviderAdapter.setSelectionProviderDelegate(getGraphicalViewer());
			}
		});
		getGraphicalViewer().getControl().addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent e) {
				selectionProviderAdapter.setSelectionProviderDelegate(getGraphicalViewer());
			}
		});

		// activate a view context while the graphical editor has the focus
		getGraphicalViewer().getControl().addFocusListener(new FocusListener() {

			// The activation handle is kept per listener so repeated focus gains activate the
			// context once and focus loss deactivates exactly that activation.
			private final String SCENARIO_PANE_CONTEXT_ID = "com.sap.ndb.studio.view.ui.panes.Scenario.context";

			private IContextActivation contextActivation;

			@Override
			public void focusLost(FocusEvent e) {
				if (contextActivation != null) {

					IWorkbench workbench = PlatformUI.getWorkbench();
					IContextService cs = (IContextService) workbench.getService(IContextService.class);

					cs.deactivateContext(contextActivation);
					contextActivation = null;
				}
			}

			@Override
			public void focusGained(FocusEvent e) {
				if (contextActivation == null) {
					IWorkbench workbench = PlatformUI.getWorkbench();
					IContextService cs = (IContextService) workbench.getService(IContextService.class);
					contextActivation = cs.activateContext(SCENARIO_PANE_CONTEXT_ID);
				}
			}
		});

		getGraphicalViewer().addSelectionChangedListener(workflowView);

		// Non-editable contexts switch the diagram type provider to tool behavior index 1.
		if (!context.isEditable()) {
			getDiagramTypeProvider().setCurrentToolBehaviorIndex(1);
		}

		if (ViewResourceActivator.isDebug())
			ViewResourceActivator.getTracer().traceExit("/debug");

		// The change adapter is attached only after the panes and viewer exist, because its
		// handler uses the editor site, the feature provider and the diagram behavior.
		attachAdapters();

	}

	/**
	 * A stored relative width above zero wins; otherwise the execution pattern's default is used.
	 * For example, a stored 40 yields 40, while a missing layout or a stored 0 yields the
	 * pattern's ratio.
	 */
	protected int getSplitterRatio() {
		if (view.getViewLayout() != null && view.getViewLayout().getRelativeWidthScenario() > 0) {
			return view.getViewLayout().getRelativeWidthScenario();
		}
		return context.getExecutionPattern().getTopCompositeSplitterRatio();
	}

	/**
	 * Only calculation view execution patterns get two-way syncing: model changes reach the widget
	 * through SplitterUpdater, and widget drags reach the model through the command below.
	 */
	private void addSplitterListener(int splitterRatio) {
		if (context.getExecutionPattern() instanceof CalculationViewExecutionPattern) {
			SplitterUpdater splitterUpdater = new SplitterUpdater();
			if (!view.getViewLayout().eAdapters().contains(splitterUpdater)) {
				view.getViewLayout().eAdapters().add(splitterUpdater);
			}

			topComposite.addSplitListener(new SelectionListener() {

				// Holds the last ratio written to the model; a drag ending at the same ratio
				// produces no command, so the undo stack gets no empty entries.
				int lastSplitterRatio = topComposite.getSplitterRatio();

				@Override
				public void widgetSelected(SelectionEvent e) {
					if (lastSplitterRatio != topComposite.getSplitterRatio()) {
						// The write runs as a RecordingCommand on the editing domain's stack,
						// making it undoable under the splitter-position label; the last ratio is
						// updated inside doExecute, so only executed changes count.
						getEditingDomain().getCommandStack().execute(
								new RecordingCommand(getEditingDomain()) {
									@Override
									protected void doExecute() {
										view.getViewLayout().setRelativeWidthScenario(topComposite.getSplitterRatio());
										lastSplitterRatio = topComposite.getSplitterRatio();
									}

									@Override
									public String getLabel() {
										return Messages.SPLITTER_POS_UNDO_REDO_XFLD;
									}
								});
					}
				}

				@Override
				public void widgetDefaultSelected(SelectionEvent e) {
				}
			});
		}

	}

	/**
	 * A non-editable context reports clean regardless of the diagram's command stack state.
	 */
	public boolean isDirty() {
		if (context.isEditable()) {
			return super.isDirty();
		} else {
			return false;
		}
	}

	/**
	 * The contains check keeps a second call from registering the change adapter twice, which
	 * would double every notification.
	 */
	private void attachAdapters() {

		if (ViewResourceActivator.isDebug())
			ViewResourceActivator.getTracer().traceEntry("/debug");

		if (viewChangeAdapter != null && !view.eAdapters().contains(viewChangeAdapter)) {
			view.eAdapters().add(viewChangeAdapter);
		}

		if (ViewResourceActivator.isDebug())
			ViewResourceActivator.getTracer().traceExit("/debug");

	}

	protected IView createView(Composite verticalSplitterForm, ViewType viewType, SimpleFactory simpleFactory) {

		if (ViewResourceActivator.isDebug()) {
			ViewResourceActivator.getTracer().traceEntry("/debug",
					new StringBuilder("Create View of type: ").append(viewType.getText()).toString());
		}

		// Each pane gets this editor's site and shares the same SelectionProviderAdapter.
		IView view = simpleFactory.createView(viewType, verticalSplitterForm, getSite());
		view.setSelectionProviderAdapter(selectionProviderAdapter);
		if (ViewResourceActivator.isDebug()) {
			ViewResourceActivator.getTracer().traceExit("/debug", view);
		}

		return view;
	}

	@Override
	public void hookGraphicalViewer() {

		if (ViewResourceActivator.isDebug())
			ViewResourceActivator.getTracer().traceEntry("/debug");

		super.hookGraphicalViewer();
		// Replaces the selection provider installed by the superclass, so workbench listeners see
		// the adapter rather than the raw graphical viewer.
		getSite().setSelectionProvider(selectionProviderAdapter);

		if (ViewResourceActivator.isDebug())
			ViewResourceActivator.getTracer().traceExit("/debug");
	}

	/**
	 * Applies the externally set editing domain before setting the input.
	 */
	@Override
	protected void setInput(IEditorInput input) {
		setEditingDomain(externallySetEditingDomain);
		super.setInput(input);
	}

	/**
	 * Links the diagram to the ColumnView through the feature provider inside a RecordingCommand,
	 * as changes on a transactional editing domain must run in a command; it reports no undo or
	 * redo, so the link cannot be reverted from the stack.
	 */
	public void linkDiagram() {

		CommandStack commandStack = getEditingDomain().getCommandStack();

		commandStack.execute(new RecordingCommand(getEditingDomain()) {

			@Override
			protected void doExecute() {

				getDiagramTypeProvider().getFeatureProvider().link(getDiagramTypeProvider().getDiagram(), view);
			}

			@Override
			public boolean canUndo() {
				return false;
			}

			@Override
			public boolean canRedo() {
				return false;
			}

			@Override
			public String getLabel() {
				return Messages.LINKDIAGRAM_UNDO_REDO_XFLD;
			}
		});
	}

	public IOutputView getOutputView() {
		return outputView;
	}

	public IDetailView getDetailView() {
		return detailView;
	}

	public IWorkflowView getWorkflowView() {
		return workflowView;
	}

	@Override
	public Object getAdapter(Class type) {

		if (type == InputContentProvider.class) {
			// Returns the context's InputContentProvider, not the one this editor holds in its own
			// field.
			return getContext().getInputContentProvider();
		}
		if (type == DetailsViewer.class) {
			return detailView.getViewer();
		}
		if (type == IPropertySheetPage.class) {
			// A new tabbed property sheet page is created on each request.
			return new TabbedPropertySheetPage(this);
		}
		if (type == IViewContext.class) {
			return getContext();
		}
		if (type == ResourceAgent.class) {
			return resourceAgent;
		}

		return super.getAdapter(type);
	}

	/**
	 * Changes to the unselection list fire no EMF notification, so the details viewer is prodded
	 * by hand and its header text recomputed.
	 */
	public void removeFromUnSelectionList(Input input) {
		getInputContentProvider().removeFromUnSelectionList(input);
		notifyDetailsViewerInput();
		detailView.changeHeaderText();
	}

	/**
	 * Notify details viewer about nodes selection state changes.
	 */
	private void notifyDetailsViewerInput() {

		EObject eobject = (EObject) detailView.getViewer().getInput();

		// Ignore notification if the current input is not a ViewNode.
		if ((eobject instanceof ViewNode)) {
			// Sends a synthetic notification, with the node as notifier and new value and event
			// type 103, only to adapters that are DetailsViewer.ModelListener; other adapters on
			// the node are not called, and inputs that are not ViewNodes are skipped.
			int size = eobject.eAdapters().size();
			for (int i = 0; i < size; i++) {
				Adapter adapter = (Adapter) eobject.eAdapters().get(i);
				if (adapter instanceof DetailsViewer.ModelListener) {
					adapter.notifyChanged(new ENotificationImpl((InternalEObject) eobject, 103,
							0, null, eobject, true));
				}
			}

		}

	}

	public void addToUnSelectionList(Input input) {
		getInputContentProvider().addToUnSelectionList(input);

		// Required Since changes in the input content provider does not affect
		// the details viewer
		// and hence there is no notification on removing/adding a new node to
		// the Unselection list.
		notifyDetailsViewerInput();
		detailView.changeHeaderText();
	}

	/**
	 * Delegates to this editor's own InputContentProvider field.
	 */
	public boolean isInUnSelectionList(Input input) {
		return getInputContentProvider().isInUnSelectionList(input);
	}

	/**
	 * Only stores the domain; setInput is where it is read.
	 */
	public void setEditingDomain(TransactionalEditingDomain editingDomain) {
		externallySetEditingDomain = editingDomain;
	}

	public IViewContext getContext() {
		return context;
	}

	/**
	 * Looks up the edit part registered for the pictogram and selects it unless it is a connection
	 * or not selectable; an unregistered pictogram leaves the selection unchanged. The list never
	 * holds more than one part.
	 */
	public void select(PictogramElement pictogramElement) {

		List<EditPart> editParts = new ArrayList<EditPart>();
		@SuppressWarnings("rawtypes")
		Map editPartRegistry = getGraphicalViewer().getEditPartRegistry();
		if (editPartRegistry != null) {
			PictogramElement pe = pictogramElement;
			Object obj = editPartRegistry.get(pe);
			if (obj instanceof EditPart) {
				editParts.add((EditPart) obj);
			}
			if (editParts.size() > 0) {
				EditPart editpart = editParts.get(0);
				if (!(editpart instanceof IConnectionEditPart) && editpart.isSelectable()) {
					getGraphicalViewer().select(editpart);
				}
			}
		}

	}

	public void addFindAsSelectionListener(FindHandler findHandler) {
		workflowView.addSelectionChangedListener(findHandler);
	}

	public ColumnView getView() {
		return view;
	}

	/**
	 * Saving is delegated entirely to the details pane.
	 */
	public boolean save() {
		return detailView.save();
	}

	/**
	 * Never returns null: no viewer or a non-structured selection yields an empty array. Only edit
	 * parts whose model is a PictogramElement are kept, so a selection of two node parts plus one
	 * other object yields an array of two.
	 */
	public PictogramElement[] getSelectedPictogramElements() {
		PictogramElement[] pe = new PictogramElement[0];
		ISelectionProvider selectionProvider = getGraphicalViewer();
		if (selectionProvider == null)
			return pe;
		ISelection s = selectionProvider.getSelection();
		if (!(s instanceof IStructuredSelection)) {
			return pe;
		}
		IStructuredSelection sel = (IStructuredSelection) s;
		List<PictogramElement> list = new ArrayList<PictogramElement>();
		@SuppressWarnings("rawtypes")
		Iterator iter = sel.iterator();
		while (iter.hasNext()) {
			Object o = iter.next();
			if (o instanceof EditPart) {
				EditPart editPart = (EditPart) o;
				if (editPart.getModel() instanceof PictogramElement)
					list.add((PictogramElement) editPart.getModel());
			}
		}
		pe = list.toArray(new PictogramElement[0]);

		return pe;
	}

	/**
	 * Graphiti hook; the editor is passed in both constructor roles of ViewEditorDiagramBehavior.
	 */
	protected DiagramBehavior createDiagramBehavior() {
		DiagramBehavior diagramBehavior = new ViewEditorDiagramBehavior(this, this);
		return diagramBehavior;
	}

	/**
	 * A ViewMultiPageEditor compares equal to this editor only while this editor is its active
	 * page; any other object falls back to the superclass comparison.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj instanceof ViewMultiPageEditor) {
			if (((ViewMultiPageEditor) obj).getActiveEditor() == this) {
				return true;
			} else
				return false;
		}

		return super.equals(obj);
	}

	/**
	 * Panes are disposed and nulled before the superclass disposes the diagram, so the pane
	 * getters return null afterwards.
	 */
	@Override
	public void dispose() {
		if (workflowView != null) {
			workflowView.dispose();
			workflowView = null;
		}
		if (detailView != null) {
			detailView.dispose();
			detailView = null;
		}
		if (outputView != null) {
			outputView.dispose();
			outputView = null;
		}
		super.dispose();

	}

	/**
	 * A null argument is ignored and the current adapter kept.
	 */
	protected void setSelectionProviderAdapter(SelectionProviderAdapter selectionAdapter) {
		if (selectionAdapter != null) {
			this.selectionProviderAdapter = selectionAdapter;
		}

	}

	public SelectionProviderAdapter getSelectionProviderAdapter() {
		return this.selectionProviderAdapter;
	}

	public ResourceAgent getResourceAgent() {
		return resourceAgent;
	}

	public InputContentProvider getInputContentProvider() {
		return inputContentProvider;
	}

	public boolean isNotifyWhenRestructuringNode() {
		return isNotifyWhenRestructuringNode;
	}

	/**
	 * Toggled by callers around node restructuring; see the field for what false suppresses.
	 */
	public void setNotifyWhenRestructuringNode(boolean isNotifyWhenRestructuringNode) {
		this.isNotifyWhenRestructuringNode = isNotifyWhenRestructuringNode;
	}

	public void setSemanticNodePe(PictogramElement semanticNodePE) {
		this.semanticNodePe = semanticNodePE;
	}

	/**
	 * Does nothing until setSemanticNodePe has supplied a pictogram.
	 */
	public void selectDefaultNode() {

		if (semanticNodePe != null) {
			select(semanticNodePe);
		}

	}

	/**
	 * No-op when the editor was built without a paginator.
	 */
	public void setBreadcrumbInput(BreadcrumbContext breadcrumbContext) {

		if (breadCrumbComposite != null) {
			breadCrumbComposite.setInput(breadcrumbContext);
		}

	}

	/**
	 * No-op when the editor was built without a paginator.
	 */
	public void updateToolbarActions() {
		if (breadCrumbComposite != null) {
			breadCrumbComposite.updateToolbarActions();
		}
	}

	/**
	 * Returns null before createPartControl has run.
	 */
	public SplitComposite getTopComposite() {
		return topComposite;
	}

}
