/*
 * Shows the output of one view node as a tree of folder nodes holding columns, calculated columns,
 * restricted measures, input parameters and filters, and edits them by toolbar, Delete key, double
 * click, drag and drop, and copy and paste. setInput attaches an EContentAdapter to the node and
 * its container. Each model notification schedules an asynchronous refresh that keeps the expanded
 * state, and snapshots of expanded elements are kept per view node in a shared map. Reordering and
 * deletion run as recording commands on the node's transactional editing domain. setInput uses the
 * rename and move tool items, so createMainToolbarItems must have run before it.
 */
package com.sap.ndb.studio.view.ui.panes;

import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.modeler.base.panes.EclipseTreeViewerPane;
import com.sap.ndb.studio.view.model.param.Parameter;
import com.sap.ndb.studio.view.model.view.Aggregation;
import com.sap.ndb.studio.view.model.view.ColumnEngine;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.DerivedColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.Rank;
import com.sap.ndb.studio.view.model.view.Union;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.InputContentProvider;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.dialogs.RenameDialog;
import com.sap.ndb.studio.view.ui.dialogs.SemanticTypeDialog;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.nodes.AttributeViewNode;
import com.sap.ndb.studio.view.ui.nodes.CalculatedColumnNode;
import com.sap.ndb.studio.view.ui.nodes.ColumnNode;
import com.sap.ndb.studio.view.ui.nodes.FilterNode;
import com.sap.ndb.studio.view.ui.nodes.FolderNode;
import com.sap.ndb.studio.view.ui.nodes.FolderNodeKind;
import com.sap.ndb.studio.view.ui.nodes.HierarchyNode;
import com.sap.ndb.studio.view.ui.nodes.IFolderNode;
import com.sap.ndb.studio.view.ui.nodes.InputParameterNode;
import com.sap.ndb.studio.view.ui.nodes.RestrictedMeasureNode;
import com.sap.ndb.studio.view.ui.nodes.actions.CreateCalculatedColumn;
import com.sap.ndb.studio.view.ui.nodes.actions.CreateParameter;
import com.sap.ndb.studio.view.ui.nodes.actions.CreateRestrictedMeasure;
import com.sap.ndb.studio.view.ui.nodes.actions.CreateTargets;
import com.sap.ndb.studio.view.ui.nodes.actions.DeleteAction;
import com.sap.ndb.studio.view.ui.nodes.actions.OpenCalculatedColumn;
import com.sap.ndb.studio.view.ui.nodes.actions.OpenFilterExpression;
import com.sap.ndb.studio.view.ui.nodes.actions.OpenParameter;
import com.sap.ndb.studio.view.ui.nodes.actions.OpenRestrictedMeasure;
import com.sap.ndb.studio.view.ui.nodes.dialogs.BaseMeasureCurrencyDialog;
import com.sap.ndb.studio.view.ui.providers.CopyElementAction;
import com.sap.ndb.studio.view.ui.providers.OutputPaneContentProvider;
import com.sap.ndb.studio.view.ui.providers.OutputPaneContextMenuContributor;
import com.sap.ndb.studio.view.ui.providers.OutputPaneLabelProvider;
import com.sap.ndb.studio.view.ui.providers.PasteElementAction;
import com.sap.ndb.studio.view.ui.util.AbstractParameterType;
import com.sap.ndb.studio.view.ui.util.ColumnType;
import com.sap.ndb.studio.view.ui.util.Util;
import com.sap.ndb.studio.view.ui.uv.actions.ExtractColumnInformationAction;
import com.sap.ui.controls.swt.basic.tooltips.ITableTooltipProvider;
import com.sap.ui.controls.swt.basic.tooltips.TooltipDescriptor;
import com.sap.ui.controls.swt.basic.tooltips.TreeTooltip;
import com.sap.ui.controls.swt.composites.viewers.TreeViewerComposite;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EContentAdapter;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.emf.transaction.util.TransactionUtil;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.ActionContributionItem;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IContributionItem;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.dnd.DropTargetEvent;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.events.TreeEvent;
import org.eclipse.swt.events.TreeListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.IWorkbenchSite;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.contexts.IContextActivation;
import org.eclipse.ui.contexts.IContextService;

/**
 * Pane whose tree input is a single ViewNode held in viewNode. The readOnly flag and the context
 * are fixed by the constructor and consulted by every editing path.
 */
public class OutputPane extends EclipseTreeViewerPane {

	/**
	 * As an EContentAdapter, the listener also attaches itself to the contents of whatever it is
	 * attached to, so a change deep inside the view node reaches notifyChanged.
	 */
	private class ModelListener extends EContentAdapter {
		/**
		 * @see org.eclipse.emf.common.notify.impl.AdapterImpl#notifyChanged(org.eclipse.emf.common.notify.Notification)
		 */
		@Override
		public void notifyChanged(final Notification notification) {

			// do not react on input model elements changes(type, order, comment)
			if ((notification.getNotifier() instanceof Input)
			        && (((Input) notification.getNotifier()).eContainer() instanceof ViewNode)) {
				// For an Input contained in a ViewNode, the notification is dropped unless the
				// detail view's viewer reports that an entity is loading. Without a detail view or
				// viewer, it falls through to the checks below.
				if ((context.getDetailView()!=null)&&(context.getDetailView().getViewer()!=null)){
				if(!context.getDetailView().getViewer().isEntityLoading())return;
				}
			}
			// ignore adapter removal notifications
			if(notification.getEventType() == Notification.REMOVING_ADAPTER){
				// These notifications report the listener being detached rather than a model
				// change; returning here also skips the base-class propagation.
				return;
			}

			// ignore notification if underlying system isloading
			if (context.isLoading()) {
				// While the context loads, no refresh is scheduled and the base class is not told
				// either.
				return;
			}
			// A notification equal to the one handled just before is ignored, so a change
			// delivered twice in succession refreshes the tree once.
			if(previousNotification!=null && previousNotification.equals(notification))
				return;
			// Recorded before the refresh is scheduled, so the next identical delivery is caught
			// even if the refresh has not run yet.
			previousNotification = notification;

			// refresh TreeViewer's on adapter notification
			Display.getDefault().asyncExec(new Runnable() {
				// Runs later on the UI thread, after the model change has finished; by then the
				// pane may be gone, hence the disposal check.
				public void run() {
					if (treeViewerComposite.isDisposed())
						return;
					// Passing false restores the previously expanded elements instead of expanding
					// the whole tree.
					refreshTreeViewer(false);
					// Only event types 104 and 105 get the extra step below, and only when the
					// notifier is an Element.
					if (notification.getEventType() == 104
					        || notification.getEventType() == 105) {
						
						if ((notification.getNotifier() instanceof Element)) {
							EObject eContainer=((Element) notification.getNotifier()).eContainer();
							// The instanceof test alone already excludes null; only elements held
							// directly by a ViewNode lead to the columns folder refresh.
							if( eContainer!=null && eContainer instanceof ViewNode){
								// The new FolderNode is handed to refresh and expandToLevel as the
								// element to act on; the viewer locates the matching tree item by
								// element comparison, not by this instance.
								FolderNode  node= new FolderNode(FolderNodeKind.COLUMNS,
										(ViewNode) ((Element) notification.getNotifier()).eContainer(),
										context);
								
						        TreeViewer treeViewer = treeViewerComposite.getTreeViewer();
						        treeViewer.refresh(node, true);
						        // A level of -1 is TreeViewer.ALL_LEVELS, so the whole columns
						        // folder opens.
						        treeViewer.expandToLevel(node, -1);
						      
							}
							
							// remember the expanded elements of the current view node
		        			List<Object> asList = Arrays.asList(getTreeViewer().getExpandedElements());
		        			// The snapshot is stored under the pane's current viewNode, not under
		        			// the element's container, and replaces any earlier entry.
		        			expandedElementsPerViewNode.put(viewNode, asList.toArray(new Object[asList.size()]));
	       					
						}
					}
				}
			});

			// The base class keeps the content adapter attached to newly added children and
			// removes it from removed ones. The early returns above skip this.
			super.notifyChanged(notification);
		}
	}

	/**
	 * Builds the tree and wires providers, tooltips, menus, drag and drop and listeners. The
	 * content provider is set before the input, and the label provider is built from whatever
	 * viewNode an earlier setInput left, which may be null.
	 */
	@Override
	public void createControl(final Composite parent) {

		setVisibleSearch(false);

		// create the composite
		super.createControl(parent);

		// A plain tree without header or grid lines; entries are distinguished by the label
		// provider's text and icons only.
		Tree tree = getTree();
		tree.setHeaderVisible(false);
		tree.setLinesVisible(false);
		// setup the content provider
		setContentProvider(new OutputPaneContentProvider(context));
		// Tooltips are produced only for IFolderNode items whose value is an Element or a
		// Parameter; anything else ends up with no tooltip.
		new TreeTooltip(getTreeViewer().getTree(), new ITableTooltipProvider() {

			public TooltipDescriptor getTooltipDescriptor(Object element, int col) {

				TooltipDescriptor tooltipDescriptor = null;

				if (element instanceof IFolderNode) {
					tooltipDescriptor = new TooltipDescriptor();
					Object object = ((IFolderNode) element).getValue();
					if (object instanceof com.sap.ndb.studio.model.data.type.Element) {
						com.sap.ndb.studio.model.data.type.Element newElement = (com.sap.ndb.studio.model.data.type.Element) object;
						// An element with no inline type, or with a non-numeric primitive type,
						// gets the string icon.
						if (newElement.getInlineType() != null
						        && Util.isNumeric(newElement.getInlineType().getPrimitiveType())) {
							tooltipDescriptor.setHeaderImage(FrameworkIcons.DataTypes.getNumeric(true));
						} else {
							tooltipDescriptor.setHeaderImage(FrameworkIcons.DataTypes.getString(true));
						}
						tooltipDescriptor.setHeaderText(newElement.getName());
						// The comment part is added only when end-user texts, a comment and
						// non-blank text all exist. For example, a comment of three spaces leaves
						// a tooltip with just the name header.
						if (newElement.getEndUserTexts() != null && newElement.getEndUserTexts().getComment() != null
						        && !newElement.getEndUserTexts().getComment().getText().trim().isEmpty()) {
							tooltipDescriptor.setContentText("<b> " + Messages.COMMENT_XMSG + ":</b>" //$NON-NLS-1$ //$NON-NLS-2$
							        + Util.getFormattedText(newElement.getEndUserTexts().getComment().getText()));
						}
					} else if (object instanceof Parameter) {

						Parameter parameter = (Parameter) object;
						tooltipDescriptor.setHeaderText(parameter.getName());
						// Parameters get a header and an optional comment but no type icon.
						if (parameter.getEndUserTexts().getComment() != null
						        && !parameter.getEndUserTexts().getComment().getText().trim().isEmpty()) {
							tooltipDescriptor.setContentText("<b> " + Messages.COMMENT_XMSG + ":</b>"
							        + Util.getFormattedText(parameter.getEndUserTexts().getComment().getText()));
						}
					}
				}
				// A descriptor with a missing or blank header is discarded. For example, a folder
				// whose value is neither an Element nor a Parameter has a descriptor created above
				// but no header text, so it gets no tooltip.
				if (tooltipDescriptor != null
						&& (tooltipDescriptor.getHeaderText() == null || (tooltipDescriptor.getHeaderText() != null && tooltipDescriptor.getHeaderText().trim().isEmpty()))) {
					tooltipDescriptor = null;
				}
				return tooltipDescriptor;
			}
		});
		// setup the label provider
		outputPaneLabelProvider = new OutputPaneLabelProvider(viewNode, context);
		// Kept in a field so setInput can pass later inputs to the same label provider.
		setLabelProvider(outputPaneLabelProvider);

		// set the input
		if (viewNode != null)
			setInput(viewNode);

		// configure the context menu
		this.menuManager = createContextMenu("com.sap.ndb.studio.view.ui", true);

		// The contributor is kept in a field because getNewMenuSelectionListener asks it to fill
		// menuManager for a folder before searching that menu for an action.
		contextMenuContributor = new OutputPaneContextMenuContributor(this, context);
		addContextMenuContributor(contextMenuContributor);
		// Drag events end up in onSelectionDrop and onDragLeave below.
		createDragSource(false);
		createDropTarget();

		// add the attribute properties contributor only if the pane is not
		// read-only
		if (!readOnly) {
			addContextMenuContributor(new AttributeMenuContributor(this));
		}

		addDoubleClickListener();
		addFocusListener();

		// The refresh happens before auto-expansion is set, so only later input changes pick up
		// the full expansion.
		getTreeViewer().refresh();
		// -1 is ALL_LEVELS, so each new input is shown fully expanded.
		getTreeViewer().setAutoExpandLevel(-1);
		// Keeps expandedElementsPerViewNode current when the user opens or closes folders. The
		// event item is added or removed explicitly because the viewer's expanded list may not yet
		// reflect the change while the event is handled.
		getTreeViewer().getTree().addTreeListener(new TreeListener() {
			public void treeExpanded(TreeEvent e) {
				List<Object> asList = Arrays.asList(getTreeViewer().getExpandedElements());
				List<Object> list = new ArrayList<Object>();
				list.addAll(asList);
				list.add(e.item.getData());
				expandedElementsPerViewNode.put(viewNode, list.toArray(new Object[list.size()]));
			}

			public void treeCollapsed(TreeEvent e) {
				List<Object> asList = Arrays.asList(getTreeViewer().getExpandedElements());
				List<Object> list = new ArrayList<Object>();
				list.addAll(asList);
				// List.remove drops only the first occurrence of the collapsed item's data.
				list.remove(e.item.getData());
				expandedElementsPerViewNode.put(viewNode, list.toArray(new Object[list.size()]));
			}
		});
		addKeyListener();
		tree.addMouseListener(new MouseListener() {

			public void mouseDoubleClick(MouseEvent e) {
				// Do Nothing as this is called on return being pressed
			}

			public void mouseDown(MouseEvent e) {
			}

			public void mouseUp(MouseEvent e) {
			}
		});

	}

	/**
	 * Copies the selected element
	 */
	public void copyElement() {

		CopyElementAction copyElementAction = null;
		Object item = null;

		// Copying works on exactly one selected item; with none or several selected, nothing
		// happens.
		int count = this.getTree().getSelectionCount();
		if (ViewUIActivator.isDebug())
		ViewUIActivator.getTracer().trace("/debug", "Count of elements to be copied:" + count);
		if (count == 1) {
			// get the selection
			for (TreeItem treeItem : getTree().getSelection()) {
				// With a single selection, the loop runs once and leaves that item's data in item.
				Object treeItemObject = treeItem.getData();
				item = treeItemObject;
			}
			if (item instanceof IFolderNode) {
				if (ViewUIActivator.isDebug())
					ViewUIActivator.getTracer()
					.trace("/debug", "Trying to Copy:" + ((IFolderNode) item).getText());
			}
			// Folders are never copied. Plain ColumnNode items and other kinds leave the action
			// null, so nothing runs for them either.
			if (item instanceof FolderNode) {
				return;
			} else if (item instanceof RestrictedMeasureNode) {

				// pasteElement later reads the copied object back through
				// CopyElementAction.getObject(context).
				copyElementAction = new CopyElementAction(context, (Element) ((RestrictedMeasureNode) item).getValue());

			} else if (item instanceof CalculatedColumnNode) {
				// Calculated columns of shared attributes are not copied.
				if (((CalculatedColumnNode) item).getColumnType() == ColumnType.SHARED_ATTRIBUTES) {
					//nothing
				} else {
					copyElementAction = new CopyElementAction(context, (Element) ((CalculatedColumnNode) item).getValue());
				}
			} else if (item instanceof InputParameterNode) {

				copyElementAction = new CopyElementAction(context, (Parameter) ((InputParameterNode) item).getValue());

			}
			// The action is built first but runs only when the context is editable and the view is
			// not a DerivedColumnView.
			if (context.isEditable() && !(context.getView() instanceof DerivedColumnView)) {
				if (copyElementAction != null) {
					copyElementAction.run();
				}
			}
		}
	}

	/**
	 * Pastes the copied element into the selected folder
	 */
	public void pasteElement() {
		PasteElementAction pasteElementAction = null;
		Object item = null;

		// The copied object may be null if nothing was copied, which every branch below tolerates.
		EObject copyObject = CopyElementAction.getObject(context);

		int count = this.getTree().getSelectionCount();
		if (ViewUIActivator.isDebug())
			ViewUIActivator.getTracer().trace("/debug", "Count of Elements to be Pasted:" + count);
		// As with copying, a paste needs exactly one selected item.
		if (count == 1) {
			// get the selection
			for (TreeItem treeItem : getTree().getSelection()) {
				Object treeItemObject = treeItem.getData();
				item = treeItemObject;
			}
			// Dropping onto a folder selects the rule by folder kind; the folder itself becomes
			// the paste target and viewNode the owning node.
			if (item instanceof FolderNode) {
				if (ViewUIActivator.isDebug())
				ViewUIActivator.getTracer()
						.trace("/debug", "Paste operation on FolderNode:" + ((FolderNode) item).getText());


				FolderNode folderNode = (FolderNode) item;
				// The calculated-columns folder of shared attributes never accepts a paste.
				if (folderNode.folderKind.equals(FolderNodeKind.CALCULATED_COLUMNS)) {
					if (folderNode.columnType == ColumnType.SHARED_ATTRIBUTES) {
						//nothing
					} else {
						if (copyObject instanceof Element) {
							if (ViewUIActivator.isDebug())
								ViewUIActivator.getTracer().trace("/debug", "Trying to Paste:" + ((Element) copyObject).getName());
							// Only calculated elements without restrictions are pasted here. If
							// the element has exception aggregation steps, the paste also needs
							// canCreateExceptionAggregation and is built with test mode false.
							// Example: calculation definition, 0 restrictions and 2 steps takes
							// this branch; with 0 steps, the next branch uses isTestMode().
							if (((Element) copyObject).getCalculationDefinition() != null
							        && ((Element) copyObject).getRestrictions().size() == 0
									&& ((Element) copyObject).getExceptionAggregationSteps().size() > 0) {
								if (context.getExecutionPattern().canCreateExceptionAggregation(context, viewNode)) {
									pasteElementAction = new PasteElementAction(context, viewNode, folderNode,false);
								}
							} else if (((Element) copyObject).getCalculationDefinition() != null
							        && ((Element) copyObject).getRestrictions().size() == 0) {
								pasteElementAction = new PasteElementAction(context, viewNode, folderNode,isTestMode());

							}

						}
					}
				} else if (folderNode.folderKind.equals(FolderNodeKind.INPUT_PARAMETERS)) {

					// A parameters folder accepts only a copied Parameter.
					if (copyObject instanceof Parameter) {

						if (ViewUIActivator.isDebug())
							ViewUIActivator.getTracer().trace("/debug", "Trying to Paste:" + ((Parameter) copyObject).getName());
						pasteElementAction = new PasteElementAction(context, viewNode, folderNode,isTestMode());

					}
				} else if (folderNode.folderKind.equals(FolderNodeKind.RESTRICTED_MEASURES)) {

					if (copyObject instanceof Element) {
						if (ViewUIActivator.isDebug())
							ViewUIActivator.getTracer().trace("/debug", "Trying to Paste:" + ((Element) copyObject).getName());
						// The restricted-measures folder accepts only elements reporting
						// isRestricted().
						if (((Element) copyObject).isRestricted()) {
							pasteElementAction = new PasteElementAction(context, viewNode,folderNode,isTestMode());
						}

					}
				}

			} else if (item instanceof RestrictedMeasureNode) {

				// Pasting onto a restricted measure targets its parent folder and that folder's
				// view node. Here the test is a non-empty restriction list rather than
				// isRestricted().
				FolderNode parentNode = (FolderNode) ((RestrictedMeasureNode) item).getParent();
				if (copyObject != null) {
					if (copyObject instanceof Element) {

						if (((Element) copyObject).getRestrictions().size() != 0) {
							if (ViewUIActivator.isDebug())
								ViewUIActivator.getTracer().trace("/debug", "Trying to Paste:" + ((Element) copyObject).getName());
							pasteElementAction = new PasteElementAction(context, parentNode.viewNode, parentNode,isTestMode());
						}
					} 
				}

			} else if (item instanceof CalculatedColumnNode) {

				// Pasting onto a calculated column targets its parent folder. The element rules
				// match the folder case, but the view node used is the pane's viewNode.
				FolderNode parentNode = (FolderNode) ((CalculatedColumnNode) item).getParent();
				if (parentNode.columnType == ColumnType.SHARED_ATTRIBUTES) {
					//nothing
				} else {
					if (copyObject != null) {
						if (copyObject instanceof Element) {
							if (ViewUIActivator.isDebug())
								ViewUIActivator.getTracer().trace("/debug", "Trying to Paste:" + ((Element) copyObject).getName());
							if (((Element) copyObject).getCalculationDefinition() != null
							        && ((Element) copyObject).getRestrictions().size() == 0
									&& ((Element) copyObject).getExceptionAggregationSteps().size() > 0) {
								if (context.getExecutionPattern().canCreateExceptionAggregation(context, viewNode)) {
									pasteElementAction = new PasteElementAction(context, viewNode,parentNode,isTestMode());
								}
							} else if (((Element) copyObject).getCalculationDefinition() != null
							        && ((Element) copyObject).getRestrictions().size() == 0) {
								pasteElementAction = new PasteElementAction(context, viewNode,parentNode,isTestMode());

							}

						}
					}
				}

			} else if (item instanceof InputParameterNode) {
				// Pasting onto an input parameter targets its parent folder and that folder's view
				// node.
				FolderNode parentNode = (FolderNode) ((InputParameterNode) item).getParent();
				if (copyObject != null) {
					if (copyObject instanceof Parameter) {
						if (ViewUIActivator.isDebug())
							ViewUIActivator.getTracer().trace("/debug", "Trying to Paste:" + ((Parameter) copyObject).getName());
						pasteElementAction = new PasteElementAction(context, parentNode.viewNode,parentNode,isTestMode());
					}
				}
			}
			// Same guard as copying: building the action has no effect unless the context is
			// editable and the view is not a DerivedColumnView.
			if (context.isEditable() && !(context.getView() instanceof DerivedColumnView)) {
				if (pasteElementAction != null) {
					pasteElementAction.run();
				}
			}

		}

	}

	// this is the composite displayed for the created tool item
	private OutputComposite outputComposite;

	/**
	 * The last notification that was received from the model listener.
	 */
	private Notification previousNotification = null;

	/**
	 * Created in createControl; filled by contextMenuContributor on demand so toolbar menu entries
	 * can find and run the matching actions.
	 */
	private MenuManager menuManager;

	/**
	 * View Node
	 */
	protected ViewNode viewNode;

	/**
	 * View Attributes
	 */
	protected Element viewAttributes;

	/**
	 * Tool Shell for Tip
	 */
	private Shell tipShell = null;

	/**
	 * Contributor object used to refresh menu manager
	 */
	private OutputPaneContextMenuContributor contextMenuContributor;

	/**
	 * Flag indicating whether the pane runs in test mode
	 */
	private boolean isTestMode;

	/**
	 * Output pane ID
	 */
	public static final String PANE_ID = "Output Pane";

	/**
	 * Tool item to create new folders
	 */
	protected ToolItem newToolItem;

	/**
	 * Move To Top tool item
	 */
	protected ToolItem moveTop;

	/**
	 * Move Up tool item
	 */
	protected ToolItem moveUp;

	/**
	 * Move Down tool item
	 */
	protected ToolItem moveDn;

	/**
	 * Move To Bottom tool item
	 */
	protected ToolItem moveLast;

	/**
	 * Rename tool item
	 */
	protected ToolItem rename;

	/**
	 * Flag indicating whether the pane is read-only or not
	 */
	private boolean readOnly;

	/**
	 * Supplies the execution pattern, editability, loading state and detail view that govern every
	 * editing path here.
	 */
	private IViewContext context;

	/**
	 * Snapshots of expanded tree elements per view node. This class only writes them, from the
	 * tree listener and the model listener.
	 */
	protected Map<ViewNode, Object[]> expandedElementsPerViewNode = new HashMap<ViewNode, Object[]>();

	/**
	 * Only stored and returned here, for callers that set it.
	 */
	private InputContentProvider dataSourceChildrenProvider;

	public IViewContext getContext() {
		return this.context;
	}

	/**
	 * Adds a contributor to the pane's context menu; panes built on this one may replace the
	 * contributors they are given.
	 */
	public void addContextMenuContributor(IContextMenuContributor contributor) {
		super.addContextMenuContributor(contributor);
	}

	public boolean isReadOnly() {
		return readOnly;
	}

	/**
	 * Listener on the model that refreshes the tree on changes
	 */
	private ModelListener modelListener = new ModelListener();

	/**
	 * Method called when a dragged tree item leaves the tree control
	 */
	@Override
	protected void onDragLeave(DropTargetEvent event) {
		// hideDragTip does nothing while tipShell is null or already disposed.
		hideDragTip();
	}

	/**
	 * Method called when any tree item is dropped on to an element of the tree
	 */
	@Override
	protected void onSelectionDrop(DropTargetEvent event, IStructuredSelection selection, Object target) {

		// A read-only pane ignores drops entirely.
		if (readOnly)
			return;
		// Several dragged items are reinserted together by moveObjects; a single item is moved by
		// the per-object overload.
		if (selection.toArray().length > 1) {
			moveObjects(selection.toArray(), target);
		} else {
			moveObject(selection.toArray()[0], target);
		}
		// After the move, the tree is refreshed and the dropped items are selected again.
		getTreeViewer().refresh();
		getTreeViewer().setSelection(selection);

	}

	/**
	 * Move the selected elements in the tree.
	 * 
	 * @param position
	 *            int param: - 0 - move selected entry on top of the list - -1 -
	 *            move entry one position up - 1 - move entry one position down
	 *            - 2 - move entry on the last position
	 */
	public void moveObject(int position) {
		// position is the toolbar code: 0 top, -1 up, 1 down, 2 bottom. It is turned into an
		// offset from the first selected item, and that item's sibling at the offset becomes the
		// target of each move.
		if (ViewUIActivator.isDebug())
			ViewUIActivator.getTracer().traceEntry("/debug", position);
		try {
			int crement = position;
			// The first selected element decides the target; all selected objects are then moved
			// relative to that target.
			Object src = ((IStructuredSelection) getTreeViewer().getSelection()).getFirstElement();
			if (src instanceof IFolderNode) {
				if (ViewUIActivator.isDebug())
					ViewUIActivator.getTracer()
							.trace("/debug", "Trying to Move:" + ((IFolderNode) src).getText());
			}
			List<EObject> objects = ((IStructuredSelection) getTreeViewer().getSelection()).toList();
			Tree tree = getTree();

			// One list is built per top-level tree item (the folders), holding the data of its
			// child items. childTreeItems grows across folders and childIndex marks where the
			// current folder's children begin. Example: folder A with 3 children and folder B with
			// 2 give lists of indices 0 to 2 and 3 to 4.
			TreeItem[] parentTreeItems = tree.getItems();
			List<TreeItem> childTreeItems = new ArrayList<TreeItem>();
			List<List<Object>> items = new ArrayList<List<Object>>();
			int childIndex = 0;
			for (int i = 0; i < parentTreeItems.length; i++) {
				childTreeItems.addAll(Arrays.asList(parentTreeItems[i].getItems()));
				List<Object> tempList = new ArrayList<Object>(childTreeItems.size());
				for (int j = childIndex; j < childTreeItems.size(); j++) {
					tempList.add(childTreeItems.get(j).getData());
				}
				items.add(tempList);
				childIndex = childTreeItems.size();
			}
			Object target = null;

			// Only the folder list that contains src is used; if no list contains it, target stays
			// null and nothing moves.
			for (List<Object> tempList : items) {
				int srcIndex = -1;
				if ((srcIndex = tempList.indexOf(src)) != -1) {
					//in case of Move to TOP, the crement value needs to be set to the negative of the position of the
					//source. This would take care of all the further operations in an elegant way.
					if (crement == 0) {
						// Example: moving to top from index 3 makes crement -3, so the target
						// index is 0.
						crement = -1 * srcIndex;
					} else if (crement == 2) {
						//in case of Move to BOTTOM, the crement value needs to be set to the the length-1 of the element
						//the folder.
						crement = tempList.size() - 1 - srcIndex;
					} else if (crement == 1) {
						//in case of Move Down, the target lies behind all selected elements
						//This has been taken care by the ordering of the elements.
						crement = objects.size();
					}

					int targetIndex = (tempList.indexOf(src) + (crement));

					// An out-of-range target ends the move silently. For example, moving up from
					// index 0 gives -1.
					if (targetIndex >= 0 && targetIndex < tempList.size()) {
						target = tempList.get(targetIndex);
					} else {
						return;
					}
					break;
				}
			}

			// For down and bottom, moving in reverse keeps the selection's order. With [a,b,c,d],
			// selection b,c and target d: c goes to index 3 giving [a,b,d,c], then b goes to index
			// 2 giving [a,d,b,c]. In forward order the result would be [a,c,d,b].
			if (position == 1 || position == 2) {
				Collections.reverse(objects);
			}
			Iterator<EObject> itrObjects = objects.iterator();
			while (itrObjects.hasNext()) {
				Object object = itrObjects.next();
				if (target == null) {
					return;
				} else {
					// Each object is moved in its own command, so a multi-item move becomes
					// several undo steps.
					moveObject(object, target);
				}
			}
		} catch (Exception e) {
			// Any failure is logged and swallowed; moves already executed stay applied.
			ViewUIActivator.getLogger().log(e.getMessage(), e);
		}
		if (ViewUIActivator.isDebug())
			ViewUIActivator.getTracer().traceExit("/debug");
	}

	/**
	 * Move object
	 * 
	 * @param src
	 *            source object
	 * @param target
	 *            - the target object
	 */
	private void moveObject(final Object src, final Object target) {

		// Moves happen only within one containment list. Both values must share a container, and
		// the source's containing feature must hold an EObjectContainmentEList.
		if (src instanceof IFolderNode && target != null) {
			// get editing domain
			TransactionalEditingDomain editingDomain = getEditingDomain(src);
			// create and execute command
			editingDomain.getCommandStack().execute(new RecordingCommand(editingDomain, Messages.MOVE_ELEMENTS_XTOL) {
				@Override
				protected void doExecute() {

					IFolderNode folderNodeSrc = (IFolderNode) src;
					IFolderNode folderNodeTgt = (IFolderNode) target;

					if (ViewUIActivator.isDebug())
						ViewUIActivator.getTracer()
								.trace("/debug", "Trying to Move:(" + folderNodeSrc.getText() + "," + folderNodeTgt.getText() + ")");

					EObject eObject = (EObject) folderNodeSrc.getValue();
					EObject eObjectTarget = (EObject) folderNodeTgt.getValue();
					if (eObject.eContainer() != null && eObjectTarget.eContainer() != null
					    && eObject.eContainer().equals(eObjectTarget.eContainer())
					            && eObject.eContainer().eGet(eObject.eContainingFeature()) instanceof EObjectContainmentEList<?>) {
						EList<EObject> list = (EList<EObject>) eObject.eContainer().eGet(
						        eObject.eContainingFeature());
						// The target's index in the source's own list is used; if the target lives
						// in another feature of the same container, indexOf gives -1 and nothing
						// moves.
						int newPosition = list.indexOf(eObjectTarget);

						if (newPosition >= 0 && newPosition < list.size()) {
							// EList.move places the object at the target's old index, shifting the
							// target one step toward the object's former place.
							list.move(newPosition, eObject);
						}
					}

				}

			});
		}
	}

	/**
	 * Get the editing domains based on the source object
	 * 
	 * @param src
	 *            - source object for the move operation. This object will be
	 *            used to get the handle on the editing domain.
	 * @return TransactionalEditingDomain
	 */
	protected TransactionalEditingDomain getEditingDomain(Object src) {
		// Folder nodes are unwrapped to their model value, since the editing domain belongs to
		// model objects. TransactionUtil returns null when the object has no transactional domain.
		if (src instanceof IFolderNode) {
			return TransactionUtil.getEditingDomain(((IFolderNode) src).getValue());
		}
		return TransactionUtil.getEditingDomain(src);
	}

	/**
	 * Move objects
	 * 
	 * @param src
	 *            Array of source objects
	 * @param target
	 *            - the target object
	 */
	protected void moveObjects(final Object src[], final Object target) {
		// Only the first source and the target are type-checked and used for the container test;
		// the remaining sources are cast to IFolderNode inside the command.
		if (src[0] instanceof IFolderNode && target != null) {
			IFolderNode folderNodeSrc = (IFolderNode) src[0];
			IFolderNode folderNodeTgt = (IFolderNode) target;
			if (ViewUIActivator.isDebug())
				ViewUIActivator.getTracer()
						.trace("/debug", "Trying to Move:(" + folderNodeSrc.getText() + "," + folderNodeTgt.getText() + ")");
			final EObject srcEObject = (EObject) folderNodeSrc.getValue();

			final EObject targetEobj = (EObject) folderNodeTgt.getValue();
			if (srcEObject.eContainer() != null && targetEobj.eContainer() != null
			    && srcEObject.eContainer().equals(targetEobj.eContainer())
			            && srcEObject.eContainer().eGet(srcEObject.eContainingFeature()) instanceof EObjectContainmentEList<?>) {
				// The domain is taken from the target's model value.
				TransactionalEditingDomain ted = getEditingDomain(folderNodeTgt.getValue());
				RecordingCommand command = new RecordingCommand(ted, Messages.MOVE_OBJECTS_XTXT) {
					@Override
					protected void doExecute() {
						EList<EObject> list = (EList<EObject>) srcEObject.eContainer().eGet(
								srcEObject.eContainingFeature());

						List<EObject> objects = new ArrayList<EObject>();
						for (int i = 0; i < src.length; i++) {
							objects.add((EObject) ((IFolderNode) src[i]).getValue());
						}
						// All dragged objects are removed first, so the target's index below
						// refers to the shortened list.
						list.removeAll(objects); // remove the objects from list
						int newPosition = list.indexOf(targetEobj); // get
						// position of
						// target item
						if (newPosition > list.size() / 2) {
							newPosition++;
						}
						list.addAll(newPosition, objects);
					}

					// Unlike the single-object move, this reorder reports that it cannot be undone
					// or redone.
					@Override
					public boolean canUndo() {
						return false;
					}

					@Override
					public boolean canRedo() {
						return false;
					}

				};
				ted.getCommandStack().execute(command);

			}
			if (ViewUIActivator.isDebug())
				ViewUIActivator.getTracer().traceExit("/debug");
		}
	}

	/**
	 * Method to hide show drag tip
	 */
	private void hideDragTip() {
		if (tipShell != null && !tipShell.isDisposed())
			tipShell.setVisible(false);
	}

	/**
	 * Constructs a new instance of this pane.
	 * 
	 * @param site
	 *            Workbench site
	 * @param readOnly
	 *            Read only flag
	 * @param context
	 *            View context
	 */
	public OutputPane(IWorkbenchSite site, boolean readOnly, IViewContext context) {
		// The base pane gets PANE_ID, an empty second argument, the localized title and a null
		// last argument.
		super(site, PANE_ID, "", Messages.OUTPUT_XTXT, null);
		this.readOnly = readOnly;
		// Multi-selection is what makes multi-item moves, drops and deletions possible; full
		// selection highlights the whole row.
		setTreeViewerStyle(SWT.MULTI | SWT.FULL_SELECTION);
		this.context = context;
	}

	/**
	 * Sets the input of the pane
	 * 
	 * @param object
	 *            Input object
	 */
	@Override
	public void setInput(Object object) {
		// Tracks the displayed node and its model listener, sets the rename and move tool items,
		// then hands the object to the base pane.
		if (ViewUIActivator.isDebug())
			ViewUIActivator.getTracer().traceEntry("/debug", object);
		// set ViewNode oNode
		if (object instanceof ViewNode && !(object instanceof Union)) {
			this.viewNode = (ViewNode) object;
			if (!this.viewNode.eAdapters().contains(modelListener)) {
				this.viewNode.eAdapters().add(modelListener); // initialize
				// listener
			}
			if (this.viewNode.eContainer() != null && !this.viewNode.eContainer().eAdapters().contains(modelListener)) {
				this.viewNode.eContainer().eAdapters().add(modelListener);
			}
		} else {
			// Any other input detaches the listener from the previous node's own adapter list and
			// clears viewNode.
			if (this.viewNode != null && this.viewNode.eAdapters().contains(modelListener)) {
				this.viewNode.eAdapters().remove(modelListener);
			}
			this.viewNode = null;

		}
		// Union nodes are shown without model listener
		if (object instanceof Union && this.viewNode == null) {
			this.viewNode = (ViewNode) object;
			if (this.viewNode.eAdapters().contains(modelListener)) {
				this.viewNode.eAdapters().remove(modelListener);
			}

		}

		if(this.viewNode!=null){
			// Rename is enabled only for a default node, or for a node inside a ColumnView that
			// Util.isCalcView accepts.
			if (!Util.isDefaultNode(viewNode)
					&& !(this.viewNode.eContainer() instanceof ColumnView && Util.isCalcView((ColumnView) this.viewNode
							.eContainer()))) {
				rename.setEnabled(false);
			} else {
				rename.setEnabled(true);
			}
		}

		// Move buttons are enabled for every input, including null; createMainToolbarItems leaves
		// them disabled until then.
		enableNavigation(true);
		// The label provider exists only after createControl, so an input set before that is
		// picked up when the provider is built.
		if (outputPaneLabelProvider != null) {
			outputPaneLabelProvider.setInput(viewNode);
		}
		// The base input is set last, so the viewer renders with viewNode and the label provider
		// already updated.
		super.setInput(object);
	}

	/**
	 * Double Click listener Handles double click events on nodes
	 */
	protected class EditOnDoubleClickListener extends MouseAdapter {
		/**
		 * Opens an editor or dialog for each selected item. The editing domain is looked up once
		 * from viewNode and is used only for input parameters.
		 */
		@Override
		public void mouseDoubleClick(MouseEvent e) {
			TransactionalEditingDomain editingDomain = TransactionUtil.getEditingDomain(viewNode);
			for (TreeItem treeItem : getTree().getSelection()) {
				Object object = treeItem.getData();
				if (object instanceof IFolderNode) {
					if (ViewUIActivator.isDebug())
						ViewUIActivator.getTracer()
								.trace("/debug", "Trying to Edit:" + ((IFolderNode) object).getText());
				}

				if (object instanceof InputParameterNode) {
					// Create and run Action
					OpenParameter openAction = new OpenParameter(context,(Parameter) ((InputParameterNode) object).getValue(),
							AbstractParameterType.INPUT_PARAMETER, editingDomain);
					runDoubleClickActions(openAction);

				} else if (object instanceof ColumnNode) {

					
					Element element = (Element) ((ColumnNode) object).getValue();

					// On a default node with Util.isSP7ModelerFeatureSupported, attributes open
					// the semantic type dialog and measures the base measure currency dialog.
					// Example: an attribute named "x.description" opens nothing.
					if (Util.isSP7ModelerFeatureSupported(context) && Util.isDefaultNode(viewNode)) {
						if (Util.isAttribute(element) && !element.getName().endsWith(".description")) {
							SemanticTypeDialog semanticTypeDialog = new SemanticTypeDialog(Display.getCurrent().getActiveShell(),
									element, context);
							createAndOpenDialog(semanticTypeDialog);
						} else if (Util.isMeasure(element)) {
							BaseMeasureCurrencyDialog baseMeasureDialog = new BaseMeasureCurrencyDialog(Display.getCurrent().getActiveShell(),
									element, context);
							createAndOpenDialog(baseMeasureDialog);
						}

					} else if (!Util.isDefaultNode(viewNode) && viewNode instanceof Aggregation && Util.isSP12ServerFeatureSupported(context)) {
						//SP12 or above server
						//Open the dialog on Measures in aggregation nodes only
						if (Util.isMeasure(element)) {
							BaseMeasureCurrencyDialog baseMeasureDialog = new BaseMeasureCurrencyDialog(Display.getCurrent().getActiveShell(),
									element, context);
							createAndOpenDialog(baseMeasureDialog);
						}
					}
				} else if (object instanceof CalculatedColumnNode) {

					// Calculated columns open only when the pane's input is a ViewNode; that node
					// is passed to the action together with the read-only flag.
					if (getInput() instanceof ViewNode) {
						if (((CalculatedColumnNode) object).getColumnType() == ColumnType.SHARED_ATTRIBUTES) {
							if (ViewUIActivator.isDebug())
								ViewUIActivator.getTracer()
										.trace("/debug", "Trying to Edit Shared Calculated Column Node:"
												+ ((CalculatedColumnNode) object).getText());
							// A shared calculated column ends the handler, so later items in the
							// selection are not opened.
							return;
						} else {
						    
						        // Create and run Action for calculation definition
							    OpenCalculatedColumn openAction = new OpenCalculatedColumn(context,(Element) ((CalculatedColumnNode) object).getValue(),
								(ViewNode) getInput(), readOnly);
							runDoubleClickActions(openAction);
						}
					}

				} else if (object instanceof FilterNode) {
					// The filter's own view node, which shadows the field here, is handed to the
					// action, and the action runs directly instead of through
					// runDoubleClickActions.
					ViewNode viewNode = ((FilterNode) object).getViewNode();
					OpenFilterExpression openAction = new OpenFilterExpression(context,viewNode);
					openAction.run();

				} else if (object instanceof RestrictedMeasureNode) {
					if (getInput() instanceof com.sap.ndb.studio.view.model.view.ViewNode) {
						// Create and run Action
						OpenRestrictedMeasure openAction = new OpenRestrictedMeasure(context,
								(Element) ((RestrictedMeasureNode) object).getValue(), (ViewNode) getInput());
						runDoubleClickActions(openAction);
					}
				}

			}

		}

	}

	/**
	 * Attach various Listeners to the Tree Viewer
	 */
	protected void addDoubleClickListener() {
		// A mouse double click on the control is used rather than the viewer's double-click event.
		getTreeViewer().getControl().addMouseListener(new EditOnDoubleClickListener());
	}

	/**
	 * Key Event handler to all nodes This help us trap key events on the
	 * columns and retrieve the node content for the same
	 */
	protected void addKeyListener() {

		getTreeViewer().getTree().addKeyListener(new KeyListener() {
			public void keyReleased(KeyEvent e) {
				// intentionally empty
			}

			public void keyPressed(KeyEvent e) {
				// Only the Delete key acts, and never on a read-only pane.
				if (e.keyCode == SWT.DEL) {

					if (readOnly) {
						return;
					}

					TreeItem[] items = getTree().getSelection();
					final List<IFolderNode> columnList = new ArrayList<IFolderNode>();
					final List<RestrictedMeasureNode> restrictedMeasureList = new ArrayList<RestrictedMeasureNode>();
					final List<Parameter> inputParameterList = new ArrayList<Parameter>();

					// The first pass validates the whole selection. Any folder, attribute view
					// node, hierarchy node or shared column aborts the whole deletion, as does a
					// plain column while canEditElements() returns true.
					for (TreeItem treeItem : items) {
						Object object = treeItem.getData();
						
						if (object instanceof IFolderNode) {
							if (ViewUIActivator.isDebug())
							ViewUIActivator.getTracer()
									.trace("/debug", "Trying to Delete:" + ((IFolderNode) object).getText());
						}
						if (object instanceof FolderNode) { // folders cannot be deleted
							return ;
						} else if (object instanceof AttributeViewNode) {
							return;
						} else if (object instanceof HierarchyNode) {
							return;
						} else if (object instanceof ColumnNode) {
							if (((ColumnNode) object).getColumnType() == ColumnType.SHARED_ATTRIBUTES) {
								return ;
							}
							if (canEditElements()) {
								return ;
							}
						}
						if (object instanceof CalculatedColumnNode) {
							if (((CalculatedColumnNode) object).getColumnType() == ColumnType.SHARED_ATTRIBUTES) {
								return ;
							}
						}
						if (object instanceof FilterNode) {
							if (ViewUIActivator.isDebug())
							return ;
						}
					}


					// All three deletions below share the view node's editing domain.
					TransactionalEditingDomain ted = getEditingDomainFromViewNode();
					// loop the items

					for (TreeItem treeItem : items) {

						// The second pass sorts the selection into columns, restricted measures
						// and parameter model objects.
						if (treeItem.getData() instanceof ColumnNode || treeItem.getData() instanceof CalculatedColumnNode) {

							IFolderNode columnNode = (IFolderNode) treeItem.getData();

							if (columnNode instanceof ColumnNode && canEditElements()) {
								// can't delete mapped columns
							} else {

								columnList.add(columnNode);

							}

						} else if (treeItem.getData() instanceof RestrictedMeasureNode) {
							RestrictedMeasureNode restrictedMeasureNode = (RestrictedMeasureNode) treeItem.getData();
							restrictedMeasureList.add(restrictedMeasureNode);
						} else if (treeItem.getData() instanceof InputParameterNode) {
							InputParameterNode inpNode = (InputParameterNode) treeItem.getData();
							inputParameterList.add((Parameter) inpNode.getValue());
						}
					}
					// Confirmation is asked only when the selection holds restricted measures
					// alone; the answer is kept in lProceed for the deletion below.
					if(columnList.isEmpty() && inputParameterList.isEmpty() && !restrictedMeasureList.isEmpty()){
						// ask for confirmation before deleting restricted columns
						lProceed = MessageDialog.openQuestion(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell().getShell(),
								Messages.CONFIRM_DELETION_YMSG, Messages.CONFIRM_DELETION_QUESTION_YMSG);
					}

					// Each category is deleted in its own command, in the order columns,
					// restricted measures, parameters, which gives up to three undo steps.
					if (!columnList.isEmpty()) {
						// create and execute command
						RecordingCommand command = new RecordingCommand(ted, Messages.DELETE_COLUMN_XTXT) {
							@Override
							protected void doExecute() {
								DeleteAction.deleteColumnNode(columnList, true, context);
							}
						};
						ted.getCommandStack().execute(command);
					}

					if (!restrictedMeasureList.isEmpty()) {
						// create and execute command
						RecordingCommand command = new RecordingCommand(ted, Messages.DELETE_RESTRICTED_MEASURE_XTXT) {
							protected void doExecute() {
								// The confirmation result is passed through to the deletion.
								DeleteAction.deleteRestrictedMeasureNode(restrictedMeasureList, lProceed);
							}
						};
						ted.getCommandStack().execute(command);
					}
					if (!inputParameterList.isEmpty()) {
						// create and execute command
						RecordingCommand command = new RecordingCommand(ted, Messages.DELETE_PARAMETER_XTXT) {
							protected void doExecute() {
								DeleteAction.deleteInputParameterNode(getTreeViewer(), inputParameterList);
							}
						};
						ted.getCommandStack().execute(command);
					}

				}
			}
		});
	}

	protected TransactionalEditingDomain getEditingDomainFromViewNode() {
		// May return null when the view node is not in a transactional editing domain.
		return TransactionUtil.getEditingDomain(viewNode);
	}

	protected boolean canEditElements() {
		// Returns true when the execution pattern reports that elements cannot be edited; the
		// Delete key and the delete loop read it that way.
		return (!context.getExecutionPattern().canEditElements(viewNode, null));
	}

	public boolean isTestMode() {
		// Passed to most PasteElementAction instances built in pasteElement.
		return isTestMode;
	}

	protected void setTestMode(boolean setTestMode) {
		this.isTestMode = setTestMode;
	}

	/**
	 * Register various listeners for this instance of the pane when Focus is
	 * gained on the pane
	 */
	protected void addFocusListener() {

		// Activates a workbench context while the tree has focus, so key bindings bound to that
		// context id apply only then.
		FocusListener focusListener = new FocusListener() {
			private static final String OUTPUT_PANE_CONTEXT_ID = "com.sap.ndb.studio.view.ui.panes.OutputPane.context";
			// Holds the current activation so focusLost deactivates exactly the one focusGained
			// created; the null checks keep each gain and loss paired.
			private IContextActivation contextActivation;

			public void focusLost(FocusEvent e) {
				if (contextActivation != null) {
					IContextService contextService = (IContextService) PlatformUI.getWorkbench().getService(
							IContextService.class);
					contextService.deactivateContext(contextActivation);
					contextActivation = null;
				}
			}

			public void focusGained(FocusEvent e) {
				if (contextActivation == null) {
					IContextService contextService = (IContextService) PlatformUI.getWorkbench().getService(
							IContextService.class);
					contextActivation = contextService.activateContext(OUTPUT_PANE_CONTEXT_ID);
				}
			}
		};

		// configure the focus support
		getTreeViewer().getControl().addFocusListener(focusListener);

	}

	/**
	 * Create the main toolbar items
	 * 
	 * @param tb
	 *            ToolBar
	 */
	@Override
	protected void createMainToolbarItems(ToolBar tb) {

		// Move to top button
		moveTop = new ToolItem(tb, SWT.PUSH);
		moveTop.setToolTipText(Messages.MOVE_TO_TOP_XTOL);
		moveTop.setImage(FrameworkIcons.Misc.getMoveTop(true));
		// Each move button saves the selection, moves with its position code (0 top, -1 up, 1
		// down, 2 bottom), refreshes, and restores the selection so the moved items stay selected.
		moveTop.addSelectionListener(new SelectionListener() {
			public void widgetSelected(SelectionEvent e) {
				ISelection selection = getTreeViewer().getSelection();
				moveObject(0);
				getTreeViewer().refresh();
				getTreeViewer().setSelection(selection);
			}

			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});

		// Move up button
		moveUp = new ToolItem(tb, SWT.PUSH);
		moveUp.setToolTipText(Messages.MOVE_UP_XTOL);
		moveUp.setImage(FrameworkIcons.Misc.getMoveUp(true));
		moveUp.addSelectionListener(new SelectionListener() {
			public void widgetSelected(SelectionEvent e) {
				ISelection selection = getTreeViewer().getSelection();
				moveObject(-1);
				getTreeViewer().refresh();
				getTreeViewer().setSelection(selection);
			}

			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});

		// Move down button
		moveDn = new ToolItem(tb, SWT.PUSH);
		moveDn.setToolTipText(Messages.MOVE_DOWN_XTOL);
		moveDn.setImage(FrameworkIcons.Misc.getMoveDn(true));
		moveDn.addSelectionListener(new SelectionListener() {
			public void widgetSelected(SelectionEvent e) {
				ISelection selection = getTreeViewer().getSelection();
				moveObject(1);
				getTreeViewer().refresh();
				getTreeViewer().setSelection(selection);
			}

			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});

		// Move Last button
		moveLast = new ToolItem(tb, SWT.PUSH);
		moveLast.setToolTipText(Messages.MOVE_TO_BOTTOM_XTOL);
		moveLast.setImage(FrameworkIcons.Misc.getMoveBot(true));
		moveLast.addSelectionListener(new SelectionListener() {
			public void widgetSelected(SelectionEvent e) {
				ISelection selection = getTreeViewer().getSelection();
				moveObject(2);
				getTreeViewer().refresh();
				getTreeViewer().setSelection(selection);
			}

			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});

		// Rename
		rename = new ToolItem(tb, SWT.PUSH);
		rename.setToolTipText(Messages.RENAME_XTOL);
		rename.setImage(FrameworkIcons.Small.getEdit(true));
		rename.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent selectionEvent) {

				// Create the dialog
				RenameDialog renameDialog = new RenameDialog(tipShell, viewNode, context);

				// Open the dialog
				int returnCode = renameDialog.open();

				if (returnCode == Dialog.OK) {
					// After a confirmed rename, the tree is refreshed and opened two levels deep
					// on a later UI cycle.
					Display.getDefault().asyncExec(new Runnable() {

						public void run() {

							OutputPane.this.treeViewerComposite.getTreeViewer().refresh();
							OutputPane.this.treeViewerComposite.getTreeViewer().expandToLevel(2);
						}
					});
				}

			}
		});

		// Clicking the arrow shows a menu at the click point. Clicking the button body runs the
		// first menu entry. For example, when calculated columns are allowed, that is New
		// Calculated Column.
		newToolItem = new ToolItem(tb, SWT.DROP_DOWN);
		newToolItem.setToolTipText(Messages.NEW_XTOL);

		newToolItem.setImage(FrameworkIcons.Small.getAddObject(true));
		newToolItem.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent event) {
				if (event.detail == SWT.ARROW) { // display the list
					ToolItem item = (ToolItem) event.widget;
					ToolBar parent = item.getParent();
					Point point = parent.toDisplay(new Point(event.x, event.y));

					// create new menu list
					Menu createNewMenu = createNewMenuList();

					createNewMenu.setLocation(point.x, point.y);
					setDropMenuVisible(createNewMenu);
				} else { // create menu and fire selection event on its first item
					Menu createNewMenu = createNewMenuList();

					if (createNewMenu.getItems().length > 0) {
						// Passing a null event to notifyListeners makes SWT create one with the
						// menu item as widget, which the shared listener needs to read the item
						// text.
						createNewMenu.getItems()[0].notifyListeners(SWT.Selection, null);
					}
				}
			}
		});
		// Move buttons stay disabled until setInput enables them.
		enableNavigation(false);
		if (readOnly) {
			// Disabling the bar also covers the items added by the base class below, since they
			// share this toolbar.
			tb.setEnabled(false);
		}
		super.createMainToolbarItems(tb);
	}

	protected void setDropMenuVisible(Menu createNewMenu) {
		createNewMenu.setVisible(true);
	}

	/**
	 * Builds a fresh menu on each click. Each entry depends on an execution pattern permission for
	 * viewNode, and its text is what getNewMenuSelectionListener dispatches on.
	 */
	private Menu createNewMenuList() {
		// create new menu list
		Menu createNewMenu = new Menu(getControl().getShell(), SWT.POP_UP);

		// widget selection listener
		SelectionListener widgetSelectionListener = getNewMenuSelectionListener();

		// Calculated Column
		if (context.getExecutionPattern().canSetCalculatedColumns(viewNode)
		        && (!(viewNode instanceof Rank))) {
			MenuItem calculatedColumn = new MenuItem(createNewMenu, SWT.PUSH);
			calculatedColumn.setText(Messages.NEW_CALCULATED_COLUMN_XMIT);
			calculatedColumn.setImage(FrameworkIcons.Small.getCalculatedColumn(true));
			calculatedColumn.addSelectionListener(widgetSelectionListener);
		}

		// Restricted Measure
		if (context.getExecutionPattern().canUseRestrictedMeasures(viewNode)) {
			MenuItem restrictedColumn = new MenuItem(createNewMenu, SWT.PUSH);
			restrictedColumn.setText(Messages.NEW_RESTRICTED_COLUMN_XMIT);
			restrictedColumn.setImage(FrameworkIcons.Small.getRestrcitedMeasure(true));
			restrictedColumn.addSelectionListener(widgetSelectionListener);
		}

		// Counter
		if (context.getExecutionPattern().canCreateExceptionAggregation(context, viewNode)) {
			MenuItem counter = new MenuItem(createNewMenu, SWT.PUSH);
			counter.setText(Messages.NEW_COUNTER_XMIT);
			counter.setImage(FrameworkIcons.Small.getCounter(true));
			counter.addSelectionListener(widgetSelectionListener);
		}

		// CREATE Targets
		if (context.getExecutionPattern().canCreateTargetElements(viewNode)) {

			// The same entry reads "edit" when the node already has at least one element and
			// "create" otherwise; the listener treats the two texts differently.
			if (viewNode.getElements().size() >= 1) {
				MenuItem createTargets = new MenuItem(createNewMenu, SWT.PUSH);
				createTargets.setText(Messages.EDIT_COLUMN_XTXT);
				createTargets.addSelectionListener(widgetSelectionListener);
			} else {
				MenuItem createTargets = new MenuItem(createNewMenu, SWT.PUSH);
				createTargets.setText(Messages.CREATE_COLUMN_XTXT);
				createTargets.addSelectionListener(widgetSelectionListener);
			}
		}

		// The extract-columns entry shares the permission of the create or edit entry above.
		if (context.getExecutionPattern().canCreateTargetElements(viewNode)) {
			MenuItem createExtractColumnInformation = new MenuItem(createNewMenu, SWT.PUSH);
			createExtractColumnInformation.setImage(FrameworkIcons.Misc.getImport(true));
			createExtractColumnInformation.setText(Messages.ADD_COLUMNS_FROM_ELIPSIS_XMSG);
			createExtractColumnInformation.addSelectionListener(widgetSelectionListener);
		}

		// Input Parameter
		if (context.getExecutionPattern().canUseInputParameters(viewNode)) {
			MenuItem inputParameters = new MenuItem(createNewMenu, SWT.PUSH);
			inputParameters.setText(Messages.NEW_INPUT_PARAMETERS_XMIT);
			inputParameters.setImage(FrameworkIcons.Small.getParameter(true));
			inputParameters.addSelectionListener(widgetSelectionListener);
		}
		return createNewMenu;
	}

	/**
	 * Enable the adjustment of the move state of the arrow tool items.
	 * 
	 * @param enable
	 *            Enable or disable move flag
	 */
	private void enableNavigation(boolean enable) {
		// Requires the tool items to exist; both createMainToolbarItems and setInput call this.
		moveTop.setEnabled(enable);
		moveUp.setEnabled(enable);
		moveDn.setEnabled(enable);
		moveLast.setEnabled(enable);
	}

	protected TreeViewerComposite createTreeViewerComposite(Composite parent) {

		// The composite is kept so getOutputComposite can return it.
		this.outputComposite = new OutputComposite(parent, SWT.NONE, treeViewerStyle);
		return this.outputComposite;
	}

	public void setEnabled(boolean enabled) {

	}

	@Override
	public void dispose() {

	}

	/**
	 * @return the dataSourceChildrenProvider
	 */
	public InputContentProvider getDataSourceChildrenProvider() {
		return dataSourceChildrenProvider;
	}

	/**
	 * @param dataSourceChildrenProvider
	 *            the dataSourceChildrenProvider to set
	 */
	public void setDataSourceChildrenProvider(InputContentProvider dataSourceChildrenProvider) {
		this.dataSourceChildrenProvider = dataSourceChildrenProvider;
	}

	public OutputComposite getOutputComposite() {
		return this.outputComposite;
	}

	/**
	 * Refreshing alone can collapse rebuilt items, so the expanded elements are captured first and
	 * restored afterwards. Redraw is off in between to avoid flicker.
	 */
	public void refreshTreeViewer(boolean shouldExpand) {
		TreeViewer treeViewer = this.treeViewerComposite.getTreeViewer();
		Object[] objects = treeViewer.getExpandedElements();
		treeViewer.getControl().setRedraw(false);
		treeViewer.refresh();
		treeViewer.setExpandedElements(objects);
		treeViewer.getControl().setRedraw(true);
		treeViewer.getControl().redraw();
		if (shouldExpand) {
			// With shouldExpand set, everything is expanded after the restore.
			treeViewer.expandAll();
		}

	}

	/**
	 * Dispatches on the chosen menu item's text. Each branch finds the top-level folder by its
	 * kind literal, has the contributor fill menuManager for that folder, then runs the action
	 * whose class and text match.
	 */
	public SelectionListener getNewMenuSelectionListener() {
		SelectionListener widgetSelectionListener = new SelectionListener() {
			public void widgetSelected(SelectionEvent selectionEvent) {

				if (selectionEvent.widget instanceof MenuItem) {

					MenuItem selectedMenuItem = (MenuItem) selectionEvent.widget;
					FolderNode folderNode = null;

					if (selectedMenuItem.getText().equals(Messages.NEW_CALCULATED_COLUMN_XMIT)) {
						folderNode = getTreeItem(FolderNodeKind.CALCULATED_COLUMNS.getLiteral());
						if (ViewUIActivator.isDebug())
							ViewUIActivator.getTracer().trace("/debug", "Creating Calculated Column");
						if (folderNode != null && contextMenuContributor != null) {
							contextMenuContributor.contributeToMenu(menuManager, new StructuredSelection(folderNode));
							// For CALC or OLAP engines, when the node cannot be renamed, the
							// calculated column action is looked up by NEW_CALCULATED_COLUMN_XMIT
							// if exception aggregation is allowed, and by NEW_XMIT otherwise. All
							// other cases use NEW_XMIT.
							if (context.getView().getExecutionHints().getEngine().equals(ColumnEngine.CALC)
							        || context.getView().getExecutionHints().getEngine().equals(ColumnEngine.OLAP)) {
								if (!context.getExecutionPattern().canRenameViewNode(viewNode)) {
									if (context.getExecutionPattern().canCreateExceptionAggregation(context, viewNode)) {
										runAction(menuManager, folderNode, Messages.NEW_CALCULATED_COLUMN_XMIT);
									} else {
										runAction(menuManager, folderNode, Messages.NEW_XMIT);
									}
								} else {
									runAction(menuManager, folderNode, Messages.NEW_XMIT);
								}
							} else {
								runAction(menuManager, folderNode, Messages.NEW_XMIT);
							}
						}
					} else if (selectedMenuItem.getText().equals(Messages.NEW_RESTRICTED_COLUMN_XMIT)) {
						folderNode = getTreeItem(FolderNodeKind.RESTRICTED_MEASURES.getLiteral());
						if (ViewUIActivator.isDebug())
							ViewUIActivator.getTracer().trace("/debug", "Creating Restricted Column");
						if (folderNode != null && contextMenuContributor != null) {
							contextMenuContributor.contributeToMenu(menuManager, new StructuredSelection(folderNode));
							runAction(menuManager, folderNode, Messages.NEW_XMIT);
						}
					} else if (selectedMenuItem.getText().equals(Messages.NEW_INPUT_PARAMETERS_XMIT)) {
						if (ViewUIActivator.isDebug())
							ViewUIActivator.getTracer().trace("/debug", "Creating Input Parameter");
						folderNode = getTreeItem(FolderNodeKind.INPUT_PARAMETERS.getLiteral());
						if (folderNode != null && contextMenuContributor != null) {
							contextMenuContributor.contributeToMenu(menuManager, new StructuredSelection(folderNode));
							runAction(menuManager, folderNode, Messages.NEW_XMIT);
						}
					} else if (selectedMenuItem.getText().equals(Messages.NEW_COUNTER_XMIT)) {
						if (ViewUIActivator.isDebug())
							ViewUIActivator.getTracer().trace("/debug", "Creating Counter");
						// A counter is created through the calculated-columns folder, but is
						// looked up by the counter text.
						folderNode = getTreeItem(FolderNodeKind.CALCULATED_COLUMNS.getLiteral());
						if (folderNode != null && contextMenuContributor != null) {
							contextMenuContributor.contributeToMenu(menuManager, new StructuredSelection(folderNode));
							runAction(menuManager, folderNode, Messages.NEW_COUNTER_XMIT);
						}
					} else if (selectedMenuItem.getText().equals(Messages.CREATE_COLUMN_XTXT)) {
						folderNode = getTreeItem(FolderNodeKind.COLUMNS.getLiteral());
						if (ViewUIActivator.isDebug())
							ViewUIActivator.getTracer().trace("/debug", "Creating Column");
						if (folderNode != null && contextMenuContributor != null) {
							contextMenuContributor.contributeToMenu(menuManager, new StructuredSelection(folderNode));
							runAction(menuManager, folderNode, Messages.CREATE_COLUMN_XTXT);
						}
					} else if (selectedMenuItem.getText().equals(Messages.ADD_COLUMNS_FROM_ELIPSIS_XMSG)) {
						if (ViewUIActivator.isDebug())
							ViewUIActivator.getTracer().trace("/debug", "Adding Column");
						folderNode = getTreeItem(FolderNodeKind.COLUMNS.getLiteral());
						if (folderNode != null && contextMenuContributor != null) {
							// Adding columns uses the contributor overload that also takes the
							// action text and the view node's editing domain.
							contextMenuContributor.contributeToMenu(menuManager, new StructuredSelection(folderNode),
									Messages.ADD_COLUMNS_FROM_ELIPSIS_XMSG, getEditingDomainFromViewNode());
							runAction(menuManager, folderNode, Messages.ADD_COLUMNS_FROM_ELIPSIS_XMSG);
						}
					} else if (selectedMenuItem.getText().equals(Messages.EDIT_COLUMN_XTXT)) {
						folderNode = getTreeItem(FolderNodeKind.COLUMNS.getLiteral());
						if (ViewUIActivator.isDebug())
							ViewUIActivator.getTracer().trace("/debug", "Editing Column:" + folderNode.getText());
						if (folderNode != null && contextMenuContributor != null) {
							contextMenuContributor.contributeToMenu(menuManager, new StructuredSelection(folderNode));
							runAction(menuManager, folderNode, Messages.EDIT_COLUMN_XTXT);
						}
					}
				}
			}

			public void widgetDefaultSelected(SelectionEvent selectionEvent) {

				// unused implementation
			}
		};
		return widgetSelectionListener;
	}

	/**
	 * Outputpane order custom label provider
	 */
	private OutputPaneLabelProvider outputPaneLabelProvider;
	/**
	 * Holds the answer of the restricted-measure deletion prompt, read by the deletion command.
	 */
	protected boolean lProceed;

	protected void createAndOpenDialog(TitleAreaDialog dialog) {
		// The dialog is created before it is opened.
		dialog.create();
		dialog.open();
	}

	protected void runDoubleClickActions(Action action) {
		// Only these three action types are run; any other action passed in is ignored.
		if (action instanceof OpenParameter) {
			((OpenParameter) action).run();
		} else if (action instanceof OpenCalculatedColumn) {
			((OpenCalculatedColumn) action).run();
		} else if (action instanceof OpenRestrictedMeasure) {
			((OpenRestrictedMeasure) action).run();
		}
	}

	/**
	 * Searches only top-level tree items and compares a folder's display text with the given
	 * literal. Returns null when no folder matches, for example when the node shows no input
	 * parameters folder.
	 */
	protected FolderNode getTreeItem(String text) {
		if (ViewUIActivator.isDebug())
			ViewUIActivator.getTracer().traceEntry("/debug", text);

		for (TreeItem expandObject : getTreeViewer().getTree().getItems()) {
			if (expandObject.getData() instanceof FolderNode) {
				FolderNode item = (FolderNode) expandObject.getData();
				if (item.getText().equals(text)) {
					if (ViewUIActivator.isDebug())
						ViewUIActivator.getTracer().traceExit("/debug", item);
					return item;
				}
			}
		}
		return null;
	}

	private void runAction(MenuManager menuManager, FolderNode item, String actionText) {
		// A missing action is skipped silently, so a menu entry can have no effect.
		IAction action = getAction(menuManager, item, actionText);
		if (action != null) {
			action.run();
		}
	}

	/**
	 * The first menu contribution that qualifies, in menu order, is returned. For the columns
	 * folder, an ExtractColumnInformationAction qualifies whatever actionText is; the other
	 * folders also require the action's text to equal actionText.
	 */
	protected IAction getAction(MenuManager menuManager, FolderNode item, String actionText) {
		for (IContributionItem contributionItem : menuManager.getItems()) {
			if (contributionItem instanceof ActionContributionItem) {
				ActionContributionItem actionContributionItem = (ActionContributionItem) contributionItem;
				if (item.getText().equals(FolderNodeKind.CALCULATED_COLUMNS.getLiteral())) {
					if (actionContributionItem.getAction() instanceof CreateCalculatedColumn) {
						if (actionContributionItem.getAction().getText().equals(actionText)) {
							return actionContributionItem.getAction();
						}
					}
				} else if (item.getText().equals(FolderNodeKind.RESTRICTED_MEASURES.getLiteral())) {
					if (actionContributionItem.getAction() instanceof CreateRestrictedMeasure) {
						if (actionContributionItem.getAction().getText().equals(actionText)) {
							return actionContributionItem.getAction();
						}
					}
				} else if (item.getText().equals(FolderNodeKind.INPUT_PARAMETERS.getLiteral())) {
					if (actionContributionItem.getAction() instanceof CreateParameter) {
						if (actionContributionItem.getAction().getText().equals(actionText)) {
							return actionContributionItem.getAction();
						}
					}
				} else if (item.getText().equals(FolderNodeKind.COLUMNS.getLiteral())) {
					if (actionContributionItem.getAction() instanceof CreateTargets) {

						if (actionContributionItem.getAction().getText().equals(actionText)) {
							return actionContributionItem.getAction();
						}
					} else if (actionContributionItem.getAction() instanceof ExtractColumnInformationAction) {
						return actionContributionItem.getAction();
					}

				}

			}
		}
		return null;
	}

}
