/*
 * Builds and drives the detail pane of a view editor: one editor panel with a StackLayout, where
 * the selected model object decides which child composite is on top. createComposite must run
 * first. It builds the diagram canvas with a hidden rank panel below it, the optional union
 * mapping viewer, the zoom toolbar and the semantic node composite. Selection changes and
 * refreshes go through setViewerInput, which records the current input, feeds the matching viewer,
 * wraps the content in debug or performance tabs when those are enabled, and calls
 * changeStackedComposite to swap the top control and adjust the toolbar, splitter and output pane.
 * Two EMF content adapters react to model edits on a shown union or rank node.
 */
package com.sap.ndb.studio.view.ui.panes;

import com.torvevia.bimodeler.bigf.helpers.Fonts;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.UDFParameter;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.Rank;
import com.sap.ndb.studio.view.model.view.Union;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.resource.ViewResourceActivator;
import com.sap.ndb.studio.view.ui.InputContentProvider;
import com.sap.ndb.studio.view.ui.bigf.DetailsAutoLayoutHelper;
import com.sap.ndb.studio.view.ui.bigf.DetailsContentProvider;
import com.sap.ndb.studio.view.ui.bigf.DetailsFigureCanvas;
import com.sap.ndb.studio.view.ui.bigf.DetailsViewer;
import com.sap.ndb.studio.view.ui.debug.QueryPaneComposite;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.editors.ViewEditor;
import com.sap.ndb.studio.view.ui.helpers.ShowOutlineView;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.model.SemanticNode;
import com.sap.ndb.studio.view.ui.providers.SelectionProviderAdapter;
import com.sap.ndb.studio.view.ui.util.Util;
import com.sap.ndb.studio.view.ui.uv.UnionMappingViewer;
import com.sap.ndb.studio.view.ui.uv.controllers.TreemapController;
import com.sap.ndb.studio.view.ui.uv.providers.MappingContentProvider;
import com.sap.ndb.studio.view.ui.uv.providers.UVLeftPaneLabelProvider;
import com.sap.ndb.studio.view.ui.uv.providers.UVRightPaneLabelProvider;
import com.sap.ui.controls.swt.basic.buttons.ImageButton;
import com.sap.ui.controls.swt.basic.sliders.ButtonSlider;
import com.sap.ui.controls.swt.basic.sliders.Slider;
import com.sap.ui.controls.swt.basic.sliders.SliderAdapter;
import com.sap.ui.controls.swt.basic.sliders.ZoomSlider;
import com.sap.ui.controls.swt.basic.splitters.SplitterForm;
import com.sap.ui.controls.swt.composites.misc.SplitComposite;
import com.sap.ui.controls.swt.composites.panels.EditorPanel;
import com.sap.ui.controls.swt.enums.Alignment;
import com.sap.ui.treemap.api.ITreemapContentProvider;
import com.sap.ui.treemap.api.impl.Position;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.util.EContentAdapter;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.custom.CTabItem;
import org.eclipse.swt.custom.StackLayout;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.IWorkbenchSite;

public class DetailView implements IDetailView
{

	/** panel for semantic node detail view. */
	protected SemanticNodeComposite semanticNodeComposite;

	/** The zoom slider. */
	private ZoomSlider zoomSlider;

	/** The bottom tool bar. */
	protected ToolBar bottomToolBar;

	/** The view context. */
	protected IViewContext context;

	/**
	 * Outer editor panel whose StackLayout holds the bigF, union and semantic node composites, and
	 * possibly the performance workbench. Its grandparent is cast to SplitComposite when the
	 * output pane is collapsed or expanded.
	 */
	protected EditorPanel panelEditingZone;

	/**
	 * Layout of panelEditingZone; changeStackedComposite sets its topControl to choose which child
	 * is visible.
	 */
	private StackLayout stackLayout;

	/**
	 * Diagram canvas inside bigfTableComposite. setViewerInput hands it every kind of input, and
	 * the zoom, outline and auto-layout toolbar items act on its viewer.
	 */
	protected DetailsFigureCanvas detailsFigureCanvas;

	// TODO section should be handled separately, holding enabling/disabling and
	// refresh logic
	private UnionMappingViewer treeMapViewer;

	/** The container for union view. */
	private Composite unionViewComposite;

	// keep track of the current stacked composite
	private StackedCompostiteType currentStackedCompositeType = StackedCompostiteType.CAL_VIEW_COMPOSITE;

	/** Flag for collapsed status. */
	private boolean outputCollapsed = false;

	/**
	 * Color created without a device and released in dispose; it is the rank panel background.
	 */
	private Color WHITE = new Color(null, 255, 255, 255);

	/**
	 * Set in createComposite by casting the given EditingDomain, so a domain that is not
	 * transactional fails there with ClassCastException; it is handed to the rank node composite.
	 */
	private TransactionalEditingDomain editingDomain = null;

	/**
	 * Top control for both the CAL_VIEW_COMPOSITE and RANK_COMPOSITE states; holds the splitter
	 * with the diagram area and the rank panel.
	 */
	private Composite bigFComposite = null;

	/**
	 * Splitter between the diagram area and the rank panel. Weights {100, 0} hide the rank panel;
	 * showRankDetail recomputes them when a Rank is shown.
	 */
	protected SplitterForm bigfSplitterFormComposite = null;

	/**
	 * Rank panel in the second splitter slot, hidden until a Rank is shown.
	 */
	private EditorPanel panelEditingZone_In1 = null;

	private RankNodeComposite rankNodeComposite = null;

	private Map<Object, Image> viewNodePanelImage = new HashMap<Object, Image>();

	private PerformanceWorkBenchComposite performanceWorkbenchComposite;

	/**
	 * Attached to the whole view by setViewerInput, so as an EContentAdapter it also follows
	 * contained objects. When an Input or Element is added directly to a Union that has at least
	 * one input, the mapping controller adds constant mappings for that union.
	 */
	private Adapter unionViewListener = new EContentAdapter()
	{
		@Override
		public void notifyChanged(Notification notification)
		{
			// The super call keeps the adapter attached to newly added children; without it, later
			// changes inside them would not reach this listener.
			super.notifyChanged(notification);
			if (notification.getEventType() == Notification.ADD)
			{
				Object newValue = notification.getNewValue();
				if (newValue != null && (newValue instanceof Input || newValue instanceof Element))
				{
					if (notification.getNotifier() instanceof Union)
					{
						Union uv = (Union) notification.getNotifier();
						// An Element added to a union that has no inputs yet is ignored here.
						if (uv.getInputs().size() > 0)
						{
							((TreemapController) treeMapViewer.getMappingController()).addConstantMapping(uv);
						}
					}
				}
			}
		}
	};

	/**
	 * Added to a Rank when setViewerInput shows it; keeps rankNodeComposite in step with edits to
	 * the rank the panel currently displays.
	 */
	private EContentAdapter rankNodeListener = new EContentAdapter()
	{
		@Override
		public void notifyChanged(final Notification notification)
		{
			super.notifyChanged(notification);
			// A REMOVE of an Element directly from the displayed Rank drops that element from the
			// rank panel; removals from any other rank are ignored.
			if (notification.getEventType() == Notification.REMOVE)
			{
				Object oldValue = notification.getOldValue();
				// remove an element from Rank, check if this is the current
				// table
				if (oldValue instanceof Element)
				{
					if (notification.getNotifier() instanceof Rank)
					{

						if (rankNodeComposite != null
								&& notification.getNotifier().equals(rankNodeComposite.getCurrentInput()))
						{
							rankNodeComposite.removeInput(oldValue);
						}
					}
				}
			}
			else if (notification.getEventType() == Notification.SET)
			{
				// check if it's an element of Rank change, the type is table
				// change, we need reset the tableUtil
				if (notification.getNotifier() instanceof Element)
				{
					// A SET on an Element whose container is the displayed Rank makes the panel
					// rebuild its current input, whatever feature was changed.
					Element element = (Element) notification.getNotifier();
					if (element.eContainer() != null)
					{
						if (element.eContainer() instanceof Rank && rankNodeComposite != null
								&& element.eContainer().equals(rankNodeComposite.getCurrentInput()))
						{
							// if the feature is type, we need re-execute
							// table Util
							rankNodeComposite.resetCurrentInput();
						}
					}
				}
				else if (notification.getNotifier() instanceof UDFParameter)
				{
					UDFParameter parameter = (UDFParameter) notification.getNotifier();
					// A UDFParameter sits two levels below the Rank, so both containers are
					// checked for null before the grandparent is compared with the panel's input.
					if (parameter.eContainer() != null && parameter.eContainer().eContainer() != null)
					{
						if (parameter.eContainer().eContainer() instanceof Rank && rankNodeComposite != null
								&& parameter.eContainer().eContainer().equals(rankNodeComposite.getCurrentInput()))
						{
							// if the feature is type, we need re-execute
							// table Util
							rankNodeComposite.resetCurrentInput();
						}
					}
				}
			}
		}
	};

	/** The currently selected object. */
	protected Object selectedObject;

	/** site for Eclipse services access. */
	private IWorkbenchSite site;

	protected Composite bigfTableComposite;

	private Composite toolBarComposite;

	private Composite bigfMainComposite;

	private Composite queryComposite;

	private CTabFolder detailQueryTabFolder;

	/**
	 * Cache of one query pane per view node, created lazily by getViewNodeQueryPaneMap and filled
	 * by getQueryPaneComposite.
	 */
	private Map<ViewNode, QueryPaneComposite> viewNodeQueryPaneMap;

	/**
	 * 
	 * Constructor.
	 * 
	 * @param context the view context
	 */
	public DetailView(IViewContext context)
	{
		// Only stores the context; no widgets exist until createComposite runs.
		this.context = context;
	}

	/**
	 * Set the view in order this component to display components according
	 * view type.
	 * 
	 * @param view the modeled view
	 */
	public void setView(ColumnView view)
	{

	}

	/**
	 * {@inheritDoc}
	 */
	public void createComposite(Composite parent, int style, EditingDomain editingDomain, IWorkbenchSite site)
	{
		// Zero spacing so the editor panel fills the parent without gaps.
		GridLayoutFactory.fillDefaults().spacing(0,0).applyTo(parent);

		this.site = site;

		panelEditingZone = new EditorPanel(parent, 0);
		panelEditingZone.setCollapseAllowed(false);
		panelEditingZone.setText(ViewEditor.ViewType.DETAIL_VIEW.getText());
		panelEditingZone.setFont(Fonts.getDefaultBoldFont());
		GridDataFactory.fillDefaults().grab(true, true).applyTo(panelEditingZone);

		// Each child composite created with panelEditingZone as parent becomes a page of this
		// stack.
		stackLayout = new StackLayout();
		panelEditingZone.setLayout(stackLayout);

		// BIGF composite
		this.editingDomain = (TransactionalEditingDomain) editingDomain;
		// Must come before initializeToolbar, because toolBarComposite and the canvas the toolbar
		// acts on are created here; editingDomain is already stored for the rank composite built
		// inside.
		initBigFComposite(site);

		// Union view composite
		if (getContext().getExecutionPattern().needsUnionView()) {
			// The union viewer is created only when the execution pattern asks for it. Otherwise
			// treeMapViewer stays null, which is why later calls recheck needsUnionView or test
			// for null.
			initUnionViewComposite(site);

		}
		// Runs after initBigFComposite because toolBarComposite is created there.
		initializeToolbar(toolBarComposite);

		// add semantic node
		initSemanticNodeComposite();

	}

	/**
	 * Overridable factory, called from initBigFComposite once bigfTableComposite exists, since
	 * that composite is the parent of the canvas.
	 */
	protected DetailsFigureCanvas createDetailsFigureCanvas(int style, IWorkbenchSite site)
	{
		return new DetailsFigureCanvas(bigfTableComposite, style, new Object[] { site });
	}

	/**
	 * Initialize the toolbar.
	 * 
	 * @param parent the container
	 */
	private void initializeToolbar(Composite parent)
	{
		// Add the bottom tool bar to enable slider
		bottomToolBar = new ToolBar(parent, SWT.FLAT);
		// Toolbar grabs horizontal space but aligns its items to the right.
		GridDataFactory.fillDefaults().grab(true, false).align(SWT.RIGHT, SWT.CENTER).applyTo(
				bottomToolBar);

		// create items
		final ToolItem itemZoom = new ToolItem(bottomToolBar, SWT.SEPARATOR);
		// Items appear in creation order: the separator slot that will hold the zoom slider, then
		// reset, fit, outline and auto-layout.
		final ToolItem itemResetZoom = new ToolItem(bottomToolBar, SWT.NONE);
		final ToolItem itemBestZoom = new ToolItem(bottomToolBar, SWT.NONE);
		final ToolItem itemShowOutline = new ToolItem(bottomToolBar, SWT.NONE);
		final ToolItem itemAutoLayout = new ToolItem(bottomToolBar, SWT.NONE);

		// auto Layout item
		itemAutoLayout.setImage(FrameworkIcons.Small.getAutoArrange(true));
		itemAutoLayout.setToolTipText(Messages.AUTO_LAYOUT_XMSG);
		itemAutoLayout.addSelectionListener(new SelectionAdapter()
		{
			public void widgetSelected(SelectionEvent e)
			{
				// Auto-arranges whatever node the viewer currently shows.
				new DetailsAutoLayoutHelper(getDetailsInput(), getViewer()).executeAutoArrange();
			}
		});

		// show outline item
		itemShowOutline.setImage(FrameworkIcons.Small.getShowNavigator(true));
		itemShowOutline.setToolTipText(Messages.SHOWOUTLINE_XMSG);
		itemShowOutline.addSelectionListener(new SelectionAdapter()
		{
			public void widgetSelected(SelectionEvent e)
			{

				ShowOutlineView dlg = new ShowOutlineView(bottomToolBar.getShell(), getViewer());

				// Anchors the outline popup so its bottom-right corner meets the button's
				// top-right corner. For example, a button at display x 500, y 700, width 24, with
				// a 200x150 popup gives location (524, 700), so the popup opens at (324, 550).
				Rectangle itemBounds = itemShowOutline.getBounds();
				Point location = bottomToolBar.toDisplay(itemBounds.x + itemBounds.width, itemBounds.y);

				Point prefSize = dlg.getShell().getSize();

				dlg.open(location.x - prefSize.x, location.y - prefSize.y);
			}
		});

		// fit-to-window item
		itemBestZoom.setImage(FrameworkIcons.Small.getFitToWindow(true));
		itemBestZoom.setToolTipText(Messages.FIT_TO_WINDOW_YMSG);
		itemBestZoom.addSelectionListener(new SelectionAdapter()
		{
			public void widgetSelected(SelectionEvent e)
			{
				// reveal(null) serves as the fit-to-window action. The slider is then synced to
				// the resulting scale, e.g. 0.754 becomes Math.round(75.4) = 75.
				getViewer().reveal(null);
				zoomSlider.setZoom((int) Math.round(getViewer().getRootFigure().getScale() * 100));
			}
		});

		// reset zoom item
		itemResetZoom.setImage(FrameworkIcons.Small.getResetZoom(true));
		itemResetZoom.setToolTipText(Messages.RESET_ZOOM_YMSG);

		// zoom slider item
		zoomSlider = new ZoomSlider(bottomToolBar, SWT.LEFT_TO_RIGHT);
		zoomSlider.addSliderListener(new SliderAdapter()
		{
			public void sliderMoving(Object source, int value)
			{
				// The slider reports an index, not a percentage. The index selects an entry of
				// getZoomDiscreteValues, which is divided by 100 to give the figure scale, so an
				// entry of 150 yields scale 1.5.
				getViewer().getRootFigure().setScale(zoomSlider.getZoomDiscreteValues()[value] / 100.0);
			}
		});

		// setting focus Visible for slider when tab keyboard navigation present
		if (zoomSlider.getTabList() != null)
		{
			// Walks the slider's tab list and then each ButtonSlider's, so its image buttons and
			// inner slider show a focus marker when reached by keyboard.
			for (Control control : zoomSlider.getTabList())
			{
				if (control instanceof ButtonSlider)
				{
					ButtonSlider buttonSlider = (ButtonSlider) control;

					for (Control innerControl : buttonSlider.getTabList())
					{
						if (innerControl instanceof ImageButton)
						{
							ImageButton button = (ImageButton) innerControl;
							button.setFocusVisible(true);
						}
						else if (innerControl instanceof Slider)
						{
							Slider slider = (Slider) innerControl;
							slider.setFocusVisible(true);
						}
					}
				}
			}
		}

		// reset zoom item
		itemResetZoom.setImage(FrameworkIcons.Small.getResetZoom(true));
		itemResetZoom.setToolTipText(Messages.RESET_ZOOM_YMSG);

		// Reset restores figure scale 1, the slider position 100 and the slot width of 180 pixels.
		itemResetZoom.addSelectionListener(new SelectionAdapter()
		{
			public void widgetSelected(SelectionEvent e)
			{
				getViewer().getRootFigure().setScale(1);
				itemZoom.setWidth(180);
				zoomSlider.setZoom(100);
			}
		});

		// The separator item embeds the slider control; its width is set explicitly so the
		// 180-pixel slider fits.
		itemZoom.setControl(zoomSlider);
		itemZoom.setWidth(180);
		zoomSlider.setZoom(100);

		// The toolbar starts hidden if the viewer already holds a Union or SemanticNode;
		// changeStackedComposite shows or hides it later.
		if (getDetailsInput() instanceof Union || getDetailsInput() instanceof SemanticNode)
		{
			bottomToolBar.setVisible(false);
		}
	}

	/**
	 * 
	 * {@inheritDoc}
	 */
	public void dispose()
	{
		// Releases the child composites and the color. The semantic, rank and color fields are
		// nulled, so a repeated call skips them.
		if (semanticNodeComposite != null)
		{
			semanticNodeComposite.dispose();
			semanticNodeComposite = null;
		}
		if (treeMapViewer != null)
		{
			treeMapViewer.dispose();
		}
		if (rankNodeComposite != null)
		{
			rankNodeComposite.dispose();
			rankNodeComposite = null;
		}
		if (WHITE != null)
		{
			WHITE.dispose();
			WHITE = null;
		}

	}

	/**
	 * {@inheritDoc}
	 */
	public void setReadOnly(boolean readOnly)
	{
		// just to be implemented
	}

	/**
	 * {@inheritDoc}
	 */
	public void setContext(IViewContext context)
	{
		this.context = context;
	}

	/**
	 * 
	 * @return the context
	 */
	public IViewContext getContext()
	{
		return this.context;
	}

	/**
	 * 
	 * {@inheritDoc}
	 */
	public void selectionChanged(SelectionChangedEvent event)
	{

		// Assumes a structured selection and considers only its first element.
		IStructuredSelection selection = (IStructuredSelection) event.getSelection();
		Object currentSelection = selection.getFirstElement();

		// An Input stands for its containing node. The node becomes the viewer input, and the
		// Input itself is then selected in the diagram.
		if (currentSelection instanceof Input)
		{
			Input input = (Input) currentSelection;
			currentSelection = input.eContainer();

			// Inputs of a Union, or inputs whose container is not a ViewNode, fall through to the
			// generic path below with the container as the new selection.
			if (currentSelection instanceof ViewNode && !(currentSelection instanceof Union))
			{
				// Reference comparison, so re-selecting an input of the node already shown does
				// not rebuild the viewer.
				if (selectedObject != currentSelection)
				{
					selectedObject = currentSelection;
					setViewerInput(selectedObject);
				}

				// TODO: select the input in case the DataSourcePane can display
				// the
				// current selected Input.
				if (!((DetailsContentProvider) detailsFigureCanvas.getViewer().getContentProvider())
						.getInputContentProvider().isInUnSelectionList(input))
				{
					// Inputs in the content provider's unselection list are not selected;
					// changeHeaderText marks nodes that have such inputs as a partial view.
					detailsFigureCanvas.getViewer().setSelection(input, true);
				}
				return;
			}
		}

		// The same object as before, including null twice in a row, leaves the pane untouched.
		if (selectedObject == currentSelection)
		{
			return;
		}
		selectedObject = currentSelection;
		setViewerInput(selectedObject);
	}

	/**
	 * Set the input depending of its type.
	 * 
	 * @param object
	 */
	private void setViewerInput(Object object)
	{
		//TODO listener handling everywhere for Union View check calculation need to refactor this.
		if (!context.getView().eAdapters().contains(unionViewListener))
		{
			// Registers the union listener on the whole view. The contains check keeps repeated
			// calls from adding it twice.
			context.getView().eAdapters().add(unionViewListener);
		}
		// Union and Rank are also ViewNodes, so they are excluded here and handled by their own
		// branches.
		if (object instanceof ViewNode && !(object instanceof Union) && !(object instanceof Rank))
		{
			ViewNode viewNode = (ViewNode) object;

			// Recorded first, so changeStackedComposite and changeHeaderText see this node.
			setCurrentInput(viewNode);

			detailsFigureCanvas.getViewer().setInput(viewNode);
			// Moves the diagram area under the tab folder when debug or performance tabs exist.
			createDetailQueryTabs((ViewNode) object, bigFComposite, bigfSplitterFormComposite);

			if (getContext().getExecutionPattern().needsUnionView())
			{
				// Leaving the union view detaches the mapping viewer from command stack events.
				treeMapViewer.removeCommandStackListener();
			}
			changeStackedComposite(StackedCompostiteType.CAL_VIEW_COMPOSITE);
		}
		else if (object instanceof Union)
		{
			// For a union, the mapping viewer's control is the content wrapped by the tabs, inside
			// the union composite.
			createDetailQueryTabs((Union) object, unionViewComposite, (Composite) treeMapViewer.getControl());
			detailsFigureCanvas.getViewer().setInput((Union) object);
			treeMapViewer.setInput(object);
			setCurrentInput((Union) object);
			changeStackedComposite(StackedCompostiteType.UNION_COMPOSITE);
		}
		// Set input the semantic node structured, need to check some created
		// figure
		// to achieve the model.
		// Currently the tree and details views have different concept.
		else if (object instanceof SemanticNode)
		{
			// A semantic node has its own composite; the diagram viewer also receives it as input.
			SemanticNode semanticNode = (SemanticNode) object;
			detailsFigureCanvas.getViewer().setInput(semanticNode);
			semanticNodeComposite.setInput(semanticNode);
			changeStackedComposite(StackedCompostiteType.SEMANTIC_NODE);

			setCurrentInput(semanticNode);

			if (getContext().getExecutionPattern().needsUnionView())
			{
				treeMapViewer.removeCommandStackListener();
			}
            //remove button
			panelEditingZone.setRightImage(null);
			panelEditingZone.setText(ViewEditor.ViewType.DETAIL_VIEW.getText());

		}
		else if (object instanceof Rank)
		{
			detailsFigureCanvas.getViewer().setInput((Rank) object);
			Rank currentInput = (Rank) object;
			setCurrentInput(currentInput);
			// The rank panel takes the same Rank as the diagram. changeStackedComposite opens the
			// splitter through showRankDetail.
			rankNodeComposite.setCurrentInput(currentInput);
			createDetailQueryTabs((ViewNode) object, bigFComposite, bigfSplitterFormComposite);
			changeStackedComposite(StackedCompostiteType.RANK_COMPOSITE);
			// The contains check keeps the adapter from being attached twice to the same Rank.
			if (!currentInput.eAdapters().contains(rankNodeListener))
			{
				currentInput.eAdapters().add(rankNodeListener);
			}
		}
		// The header depends on currentInput, so it is refreshed after every branch. An object
		// that matches no branch only gets the header update and relayout.
		changeHeaderText();
		panelEditingZone.layout(true);
		// layout(true) flushes cached sizes, so controls that createDetailQueryTabs moved between
		// parents are measured again.
		if (bigFComposite != null && bigfSplitterFormComposite != null && bigfMainComposite != null)
		{
			bigFComposite.layout(true);
			bigfSplitterFormComposite.layout(true);
			bigfMainComposite.layout(true);
		}
		// The union composite and viewer exist only when needsUnionView was true at creation.
		if (unionViewComposite != null && treeMapViewer != null)
		{
			unionViewComposite.layout(true);
			((Composite) treeMapViewer.getControl()).layout(true);
		}

	}

	/**
	 * 
	 * initailize the semantic node composite.
	 */
	protected void initSemanticNodeComposite()
	{
		// Created last in createComposite as another page of the stack;
		// setSelectionProviderAdapter and changeStackedComposite expect it to be non-null.
		semanticNodeComposite = new SemanticNodeComposite(panelEditingZone, SWT.NONE, context, this);
		semanticNodeComposite.initializeControls();
	}

	/**
	 * 
	 * {@inheritDoc}
	 */
	public void init()
	{
		// Tracing runs only in debug mode; between entry and exit, the diagram viewer receives the
		// view context.
		if (ViewResourceActivator.isDebug())
			ViewResourceActivator.getTracer().traceEntry("/debug");

		((DetailsViewer) detailsFigureCanvas.getViewer()).setViewContext(context);

		if (ViewResourceActivator.isDebug())
			ViewResourceActivator.getTracer().traceExit("/debug");

	}

	/**
	 * {@inheritDoc}
	 */
	public boolean save()
	{
		// Saving is delegated to the execution pattern with the whole view, and its result is
		// returned unchanged.
		return context.getExecutionPattern().onSave(context.getView());
	}

	/**
	 * Collapse/expand the SQL fields GUI pane.
	 * 
	 * @param collapse - true collapses the pane, false expands it.
	 */
	private void collapseOutputPane(boolean collapse)
	{
		// The panel's grandparent is treated as a SplitComposite. FAR moves the splitter to hide
		// the output pane and CENTER brings it back; nothing happens when the requested state
		// equals outputCollapsed.
		if (collapse != outputCollapsed && panelEditingZone.getParent().getParent() != null)
		{
			if (collapse)
			{
				((SplitComposite) panelEditingZone.getParent().getParent()).setSplitterState(Alignment.FAR);
			}
			else
			{
				((SplitComposite) panelEditingZone.getParent().getParent()).setSplitterState(Alignment.CENTER);
			}
			outputCollapsed = collapse;
		}
	}

	private void showFooterToolbar(boolean visibility)
	{
		// Ignored before the toolbar exists or after it is disposed; visibility is changed only
		// when it differs.
		if (bottomToolBar != null && !bottomToolBar.isDisposed())
		{
			if (visibility != bottomToolBar.isVisible())
			{
				bottomToolBar.setVisible(visibility);
			}
		}
	}

	private void initBigFComposite(IWorkbenchSite site)
	{
		GridLayout groupLayout;

		// Builds the tree bigFComposite > splitter > (main composite > table composite with
		// canvas, then toolbar composite) and the rank panel. All grid layouts use zero margins so
		// the parts sit flush.
		bigFComposite = new Composite(panelEditingZone, 0);

		groupLayout = new GridLayout(1, true);
		groupLayout.marginWidth = 0;
		groupLayout.marginHeight = 0;
		groupLayout.marginBottom = 0;
		groupLayout.marginRight = 0;
		groupLayout.marginLeft = 0;
		groupLayout.marginTop = 0;
		bigFComposite.setLayout(groupLayout);

		GridDataFactory.fillDefaults().grab(true, true).applyTo(bigFComposite);

		this.bigfSplitterFormComposite = new SplitterForm(bigFComposite, 512);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(this.bigfSplitterFormComposite);

		bigfMainComposite = new Composite(this.bigfSplitterFormComposite, 0);

		groupLayout = new GridLayout(1, true);
		groupLayout.marginWidth = 0;
		groupLayout.marginHeight = 0;
		groupLayout.marginBottom = 0;
		groupLayout.marginRight = 0;
		groupLayout.marginLeft = 0;
		groupLayout.marginTop = 0;
		bigfMainComposite.setLayout(groupLayout);

		GridDataFactory.fillDefaults().grab(true, true).applyTo(bigfMainComposite);

		bigfTableComposite = new Composite(bigfMainComposite, 0);
		bigfTableComposite.setLayout(new FillLayout());

		GridDataFactory.fillDefaults().grab(true, true).applyTo(bigfTableComposite);
		// The canvas is created inside bigfTableComposite, which the factory method needs as its
		// parent.
		detailsFigureCanvas = createDetailsFigureCanvas(0, site);

		detailsFigureCanvas.addFocusListener(new FocusListener()
		{
			public void focusLost(FocusEvent e)
			{

			}

			public void focusGained(FocusEvent e)
			{
				// The focused canvas becomes the delegate of the shared selection provider, so
				// workbench selection follows it. This requires setSelectionProviderAdapter to
				// have run before focus arrives.
				selectionProviderAdapter.setSelectionProviderDelegate(detailsFigureCanvas.getViewer());

			}

		});

		toolBarComposite = new Composite(bigfMainComposite, 0);
		groupLayout = new GridLayout(1, true);
		groupLayout.marginWidth = 0;
		groupLayout.marginHeight = 0;
		groupLayout.marginBottom = 0;
		groupLayout.marginRight = 0;
		groupLayout.marginLeft = 0;
		groupLayout.marginTop = 0;
		toolBarComposite.setLayout(groupLayout);
		// A 23-pixel height hint reserves a fixed strip for the toolbar, which does not grab
		// vertical space.
		GridDataFactory.fillDefaults().grab(true, false).hint(0, 23).applyTo(toolBarComposite);

		// Rank panel as the second child of the splitter, with a single top border.
		panelEditingZone_In1 = new EditorPanel(this.bigfSplitterFormComposite, SWT.NONE);
		GridLayout gridLayout1 = new GridLayout();
		gridLayout1.marginBottom = 1;
		gridLayout1.marginTop = 1;

		panelEditingZone_In1.setLayout(gridLayout1);
		GridDataFactory.fillDefaults().grab(true, true).align(SWT.FILL, SWT.FILL).applyTo(panelEditingZone_In1);
		panelEditingZone_In1.setBordersWidth(1, 0, 0, 0);
		panelEditingZone_In1.setBackground(WHITE);
		panelEditingZone_In1.setText(Messages.RANK_NODE_XFLD);
		panelEditingZone_In1.setFont(Fonts.getDefaultBoldFont());

		createRankNodeComposite(panelEditingZone_In1);
		// The rank panel starts hidden with weight 0, so the diagram fills the whole splitter.
		panelEditingZone_In1.setVisible(false);

		bigfSplitterFormComposite.setWeights(new int[] { 100, 0 });

	}

	/**
	 * create Query tab for details view under "show debug perspective" option.
	 * 
	 * @param input - ViewNode, Details view or Semantic node child
	 * @param detailTabComposite - Details tab composite.
	 * @param child - Details Composite
	 */
	private void createDetailQueryTabs(ViewNode input, Composite detailTabComposite, Composite child)
	{
		// If detailQueryTabFolder is not disposed but its parent is not
		// detailTabComposite, then set its parent to detailTabComposite.
		// else if detailQueryTabFolder is already configured, show the tabs
		// again when performance analysis got enabled.
		// else create a new one and its sub items Detail,Query,Performance
		// (latter two optional based on preference selection.
		Composite parent = null;

		// First case: the tab folder exists but sits under another composite, e.g. after switching
		// from a node to a union. It is only moved, and its tabs are kept.
		if (detailQueryTabFolder != null && !detailQueryTabFolder.isDisposed()
				&& (detailQueryTabFolder.getParent() != detailTabComposite))
		{
			detailQueryTabFolder.setParent(detailTabComposite);
		}

		else if (detailQueryTabFolder != null && !detailQueryTabFolder.isDisposed())
		{
			// Second case: the folder is already under the right parent. If performance analysis
			// was switched on while the tab strip was hidden (height 0), the second tab is
			// selected and the strip is shown again.
			if (context.isPerformanceEnabled() && detailQueryTabFolder.getTabHeight() == 0)
			{
				detailQueryTabFolder.setSelection(detailQueryTabFolder.getItem(1));
				detailQueryTabFolder.setTabHeight(20);
			}
		}

		else
		{
			// Third case: there is no usable folder. One is created only if debugging or
			// performance is on, with Details first, then Query when debugging is on, then
			// Performance when performance analysis is on.
			if (context.isPerformanceEnabled() || context.isDebuggingEnabled())
			{
				detailQueryTabFolder = new CTabFolder(detailTabComposite, SWT.TOP | SWT.DOUBLE_BUFFERED);
				detailQueryTabFolder.setTabHeight(20);
				GridDataFactory.fillDefaults().grab(true, true).applyTo(detailQueryTabFolder);
				detailQueryTabFolder.setLayout(new GridLayout());

				CTabItem detailsItem = new CTabItem(detailQueryTabFolder, SWT.BORDER);
				detailsItem.setText(Messages.DETAILS_XTXT);

			}

			if (context.isDebuggingEnabled())
			{
				// The Query tab holds a stacked composite that shows one cached query pane per
				// node.
				CTabItem queryItem = new CTabItem(detailQueryTabFolder, SWT.NONE);
				if (Util.isDefaultNode(input))
				{
					queryItem.setText(Messages.DEFAULT_NODE_QUERY_XTXT);
				}
				else
				{

					queryItem.setText(Messages.NODE_QUERY_XTXT);
				}

				queryComposite = new Composite(detailQueryTabFolder, 0);
				queryComposite.setLayout(new StackLayout());
				queryItem.setControl(queryComposite);

			}

			if (context.isPerformanceEnabled())
			{
				CTabItem pwbItem = new CTabItem(detailQueryTabFolder, SWT.NONE);
				pwbItem.setText(Messages.PERFORMANCE_ANALYSIS_XTIT); //$NON-NLS-1$
				// get the new instance of performance workbench
				if (performanceWorkbenchComposite == null)
				{
					// The performance workbench is created once inside the folder and reused for
					// later inputs.
					initPerformanceWorkBenchComposite(context.getSite(), detailQueryTabFolder);
				}
				performanceWorkbenchComposite.setInput(input);
				performanceWorkbenchComposite.addViewNodeChangeListner();
				// Collapses the output pane when currentInput is a Union and debugging is off.
				if (currentInput instanceof Union && !context.isDebuggingEnabled())
				{
					collapseOutputPane(true);
				}

				pwbItem.setControl(performanceWorkbenchComposite);
			}

			if (detailQueryTabFolder != null)
			{
				// Selects the second tab, which is Query when debugging is on and Performance
				// otherwise.
				detailQueryTabFolder.setSelection(detailQueryTabFolder.getItem(1));
			}

		}

		// change input for performance analysis if needed
		if (performanceWorkbenchComposite != null)
		{
			// Reference check, so the workbench is not reset to the input it already has.
			if (performanceWorkbenchComposite.getCurrentInput() != input)
			{
				performanceWorkbenchComposite.setInput(input);
			}
		}

		// parent is the tab folder or null; with null, the child stays where it is and no tabs are
		// involved.
		parent = detailQueryTabFolder;

		// if CTab is configured change input to tab
		if (queryComposite != null)
		{

			// Index 1 is taken as the Query tab, which matches a folder built with debugging on.
			CTabItem queryItem = detailQueryTabFolder.getItem(1);

			if (Util.isDefaultNode(input))
			{
				queryItem.setText(Messages.DEFAULT_NODE_QUERY_XTXT);
			}
			else
			{
				queryItem.setText(Messages.NODE_QUERY_XTXT);
			}
			// Brings the node's query pane to the top of the stack, creating it on first use.
			QueryPaneComposite queryPaneComposite = getQueryPaneComposite(input);
			((StackLayout) queryComposite.getLayout()).topControl = queryPaneComposite;
			queryComposite.layout();
		}

		if (parent != null)
		{
			// Moves the content (diagram area or mapping control) into the folder, where the
			// Details tab shows it.
			child.setParent(parent);
			parent.layout(true);
			child.layout(true);
		}

		// Set the detail tab of CTabFolder to show child
		if ((parent instanceof CTabFolder) && (detailQueryTabFolder != null))
		{
			// Index 0 is the Details tab created first in the third case.
			detailQueryTabFolder.getItem(0).setControl(child);
		}

		// The debugging and performance both are disabled in Tab folder then
		// do not show tab and show only (detail view)
		if (!context.isDebuggingEnabled() && !context.isPerformanceEnabled() && detailQueryTabFolder != null)
		{
			// With both features off, the existing folder stays but shows only the Details tab
			// with a zero-height tab strip; the second case restores the strip when performance
			// comes back on.
			detailQueryTabFolder.setSelection(detailQueryTabFolder.getItem(0));
			detailQueryTabFolder.setTabHeight(0);
		}
	}

	private QueryPaneComposite getQueryPaneComposite(ViewNode input)
	{
		QueryPaneComposite queryPaneComposite = null;
		Map<ViewNode, QueryPaneComposite> map = getViewNodeQueryPaneMap();
		// A pane disposed elsewhere is dropped from the cache and rebuilt, so a disposed widget is
		// not returned.
		if (!map.isEmpty())
		{
			queryPaneComposite = map.get(input);
			if (queryPaneComposite != null && queryPaneComposite.isDisposed())
			{
				map.remove(input);
				queryPaneComposite = null;
			}
		}
		if (queryPaneComposite == null)
		{
			// New panes are created inside queryComposite, so the Query tab must exist. The site
			// is cast to IEditorSite.
			queryPaneComposite = new QueryPaneComposite(queryComposite, input, context, (IEditorSite) site,
					selectionProviderAdapter);
			queryPaneComposite.createControl();
			map.put(input, queryPaneComposite);
		}
		return queryPaneComposite;
	}

	public Map<ViewNode, QueryPaneComposite> getViewNodeQueryPaneMap()
	{
		// Created lazily on the first request.
		if (viewNodeQueryPaneMap == null)
		{
			viewNodeQueryPaneMap = new HashMap<ViewNode, QueryPaneComposite>();
		}
		return viewNodeQueryPaneMap;
	}
	
	private void initUnionViewComposite(IWorkbenchSite site)
	{
		// Another page of the stack, shown in the UNION_COMPOSITE state.
		unionViewComposite = new Composite(panelEditingZone, SWT.NONE);
		unionViewComposite.setLayout(new GridLayout());
		GridDataFactory.fillDefaults().grab(true, true).applyTo(unionViewComposite);

		treeMapViewer = new UnionMappingViewer(unionViewComposite, SWT.NONE);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(treeMapViewer.getControl());

		// Set the context
		treeMapViewer.setViewContext(getContext());

		// Initializes the viewer
		ITreemapContentProvider mappingContentProvider = new MappingContentProvider(treeMapViewer);
		// The content provider and both label providers are installed before the controller,
		// toolbar and context menu are set up.
		treeMapViewer.setContentProvider(mappingContentProvider);
		treeMapViewer.setLabelProvider(Position.LEFT, new UVLeftPaneLabelProvider(getContext()));
		treeMapViewer.setLabelProvider(Position.RIGHT, new UVRightPaneLabelProvider(getContext()));

		// Creates the controller
		treeMapViewer.setMappingController(new TreemapController(treeMapViewer));

		treeMapViewer.configureToolbar();
		treeMapViewer.createContextMenu();
	}

	/**
	 * initialize Performance workbench composite.
	 * 
	 */
	private void initPerformanceWorkBenchComposite(IWorkbenchSite site, Composite parent)
	{
		// Its parent is the tab folder or the stacked panel, depending on which path creates it
		// first.
		performanceWorkbenchComposite = new PerformanceWorkBenchComposite(parent, 0, context);
		performanceWorkbenchComposite.initializeControls();
	}

	/**
	 * 
	 * create Rank node composite
	 */

	private void createRankNodeComposite(EditorPanel panelAttributes)
	{
		// Needs editingDomain, which createComposite stores before initBigFComposite calls this.
		rankNodeComposite = new RankNodeComposite(context, editingDomain);
		rankNodeComposite.CreateRankNodeComposite(panelAttributes);
	}

	/**
	 * change StackedComposite.
	 * 
	 * @param type the stacked composite type to show
	 */
	public void changeStackedComposite(StackedCompostiteType type)
	{
		// Un-hook the view node change listener of the performance workbench.
		if (performanceWorkbenchComposite != null && context.isPerformanceEnabled())
		{
			// The workbench listener is detached on every switch; the
			// PERFORMANCE_WORKBENCH_COMPOSITE case adds it again.
			performanceWorkbenchComposite.removeViewNodeChangeListner();
		}
		// Semantic node listeners are unhooked unless the target is the semantic state itself.
		if(!StackedCompostiteType.SEMANTIC_NODE.equals(type))
		{
			semanticNodeComposite.unHookListeners();
		}
		// The first switch undoes what the current state set up, and the second applies the new
		// state. For example, leaving RANK_COMPOSITE hides the rank panel and expands the output
		// pane before UNION_COMPOSITE may collapse it again.
		switch(currentStackedCompositeType)
		{
		case CAL_VIEW_COMPOSITE:
			// Leaving the diagram state hides the footer; states that need it show it again below.
			showFooterToolbar(false);
			break;
		case UNION_COMPOSITE:
			collapseOutputPane(false);
			break;
		case SEMANTIC_NODE:
			collapseOutputPane(false);
			break;
		case RANK_COMPOSITE:
			showRankDetail(false);
			showFooterToolbar(true);
			collapseOutputPane(false);
			//unregister rank listener from the earlier input.
			unHookRankNodeListeners(currentInput);
			break;
		case PERFORMANCE_WORKBENCH_COMPOSITE:
			collapseOutputPane(false);
		break;
		default:
				break;

		}
		// Recorded before the new state is applied, so the next call knows what to undo.
		currentStackedCompositeType = type;
		switch(type)
		{
		case CAL_VIEW_COMPOSITE:
			stackLayout.topControl = bigFComposite;
			showFooterToolbar(true);

			break;
		case UNION_COMPOSITE:
			stackLayout.topControl = unionViewComposite;
			// In the union state, the output pane stays open only when debugging is on.
			if(!context.isDebuggingEnabled())
			{
				collapseOutputPane(true);
			}
			else
			{
				collapseOutputPane(false);
			}
			showFooterToolbar(false);
			break;
		case SEMANTIC_NODE:
			stackLayout.topControl = semanticNodeComposite;

			// The semantic state always collapses the output pane.
			collapseOutputPane(true);
			break;
		case RANK_COMPOSITE:
			stackLayout.topControl = bigFComposite;
			// The rank state shares bigFComposite with the diagram state and opens the rank panel
			// below it.
			showRankDetail(true);
			showFooterToolbar(true);
			collapseOutputPane(false);
			break;
		case PERFORMANCE_WORKBENCH_COMPOSITE:
			
			if (performanceWorkbenchComposite == null)
			{
				// The workbench is created directly in the stacked panel if it was not made
				// earlier inside the tab folder.
				initPerformanceWorkBenchComposite(context.getSite(), panelEditingZone);
			}
			performanceWorkbenchComposite.setInput(currentInput);
			performanceWorkbenchComposite.addViewNodeChangeListner();
			stackLayout.topControl = performanceWorkbenchComposite;
			if (currentInput instanceof Union) {
                  collapseOutputPane(true);
			}

			break;
		default: break;
		}
		// Relayout so the new top control and any toolbar or splitter changes take effect.
		panelEditingZone.layout();

	}

	public void setInputContentProvider(InputContentProvider inputContentProvider)
	{
		((DetailsViewer) detailsFigureCanvas.getViewer()).setInputContentProvider(inputContentProvider);
		// The mapping side is wired only when the union viewer exists. Its controller receives the
		// context and the details viewer.
		if (treeMapViewer != null)
		{
			((MappingContentProvider) (treeMapViewer.getContentProvider()))
					.setDataSourceChildrenProvider(inputContentProvider);

			// Set the context and sync panes on mapping controller
			((TreemapController) treeMapViewer.getMappingController()).setContext(context);
			((TreemapController) treeMapViewer.getMappingController())
					.setDetailsViewer((DetailsViewer) detailsFigureCanvas.getViewer());
		}

	}

	/**
	 * {@inheritDoc}
	 */
	public void setSelectionProviderAdapter(SelectionProviderAdapter selectionProviderAdapter)
	{
		// Must run after createComposite, because the semantic node composite must already exist;
		// the canvas focus listener and new query panes use the stored adapter.
		this.selectionProviderAdapter = selectionProviderAdapter;
		// Set selection provider for semantic node composite
		semanticNodeComposite.setSelectionProviderAdapter(selectionProviderAdapter);

		if ((treeMapViewer != null))
			treeMapViewer.setSelectionProviderAdapter(selectionProviderAdapter);
	}

	/**
	 * {@inheritDoc}
	 */
	public DetailsViewer getViewer()
	{
		return ((DetailsViewer) detailsFigureCanvas.getViewer());
	}

	/**
	 * Returns the input that is associated to the viewer.
	 * 
	 * @return ViewNode The viewNode that is associated to the viewer.
	 */
	private ViewNode getDetailsInput()
	{
		// Throws ClassCastException if the viewer holds something that is not a ViewNode.
		return (ViewNode) getViewer().getInput();
	}

	/**
	 * Get the union tree viewer.
	 * 
	 * @return the union tree viewer
	 */
	public UnionMappingViewer getUnionTreeViewer()
	{
		return treeMapViewer;
	}

	/**
	 * {@inheritDoc}
	 */
	public SemanticNodeComposite getSemanticNodeComposite()
	{
		return semanticNodeComposite;
	}

	/**
	 * @return the zoomSlider
	 */
	public ZoomSlider getZoomSlider()
	{
		return zoomSlider;
	}

	public void changeHeaderText()
	{

		if ((getCurrentInput() != null) && (getCurrentInput() instanceof ViewNode))
		{
			ViewNode viewNode = (ViewNode) getCurrentInput();

			// The first input found in the unselection list switches the title to the partial-view
			// text and stops the loop. Otherwise the default title is set; a node with no inputs
			// leaves the title unchanged.
			for (Input input : viewNode.getInputs())
			{
				if (getViewContext().getInputContentProvider().isInUnSelectionList(input))
				{
					setHeaderText(Messages.PARTIAL_VIEW_XTIT);
					return;
				}
				else
				{
					setHeaderText(ViewEditor.ViewType.DETAIL_VIEW.getText());
				}
			}
		}
		else
		{
			// Inputs that are not view nodes, and null, get the default title.
			setHeaderText(ViewEditor.ViewType.DETAIL_VIEW.getText());
		}

	}

	private void setHeaderText(String title)
	{
		//TODO remove text setting in SemanticNodeComposite.
		if (panelEditingZone.getText() == null || !panelEditingZone.getText().equals(title))
		{
			panelEditingZone.setText(title);
		}
	}

	private IViewContext getViewContext()
	{

		return getContext();
	}

	public Object getCurrentInput()
	{
		return currentInput;
	}

	public void setCurrentInput(Object currentInput)
	{
		this.currentInput = currentInput;
	}

	/** The parent Selection Provider. */
	private SelectionProviderAdapter selectionProviderAdapter;

	/**
	 * Last input recorded by setViewerInput; read by the header, tab, stack and rank listener
	 * logic.
	 */
	private Object currentInput;

	/**
	 * {@inheritDoc}
	 */
	public SelectionProviderAdapter getSelectionProviderAdapter()
	{
		return selectionProviderAdapter;
	}

	/**
	 * {@inheritDoc}
	 */
	public UnionMappingViewer getUnionMappingViewer()
	{

		return this.treeMapViewer;
	}

	private void showRankDetail(boolean show)
	{
		// The panel's visibility and its splitter weight change together.
		panelEditingZone_In1.setVisible(show);

		if (show)
		{
			// Gives the rank panel about 160 pixels as a percentage weight, and counts a splitter
			// not yet sized as 300 pixels high. For example, height 800 gives 160/800*100 = 20 and
			// weights {80, 20}; height 0 gives 53.33, truncated to 53, and weights {47, 53}.
			int height = (bigfSplitterFormComposite.getSize().y == 0) ? 300 : bigfSplitterFormComposite.getSize().y;
			float ranksize = ((160f / height) * 100f);
			int intvalue = (int) ranksize;
			bigfSplitterFormComposite.setWeights(new int[] { 100 - intvalue, intvalue });
		}
		else
		{
			bigfSplitterFormComposite.setWeights(new int[] { 100, 0 });
		}
	}

	public void switchPanelEditingZone()
	{

		// Re-runs setViewerInput with the same input to rebuild the tabs and stack; semantic nodes
		// are skipped.
		if (!(currentInput instanceof SemanticNode))
		{
			viewNodePanelImage.clear();
			setViewerInput(currentInput);
		}

	}

	/*
	 * (non-Javadoc)
	 * @see com.sap.ndb.studio.view.ui.editors.IView#refresh()
	 */
	@Override
	public void refresh() {

		//setting the details viewer input is not view support however 
		// we want to show the detail viewer when data flow is completely
		//analyzed so keeping displayNodes = data sources and setting the viewer
		// input here.
		// TODO adding a separate method supportView() in editor and overriding and returning
		// true in view can solve this. 
		if(performanceWorkbenchComposite != null)
		{
			// Acts only once the performance workbench exists. The current input goes through
			// setViewerInput again, and then the workbench refreshes itself.
			setViewerInput(currentInput);
			//now refresh the composite
		performanceWorkbenchComposite.refresh();
	  }
   }
	
	/**
	 * Un hook the Rank node listener from the older input if applicable.
	 * @param currentInput
	 */
	private void unHookRankNodeListeners(Object currentInput)
	{
		// Does nothing for objects that are not a Rank, and removes the adapter only if it is
		// present.
		if(currentInput instanceof Rank)
		{
			if(((Rank)currentInput).eAdapters().contains(rankNodeListener))
			{
				((Rank)currentInput).eAdapters().remove(rankNodeListener);
			}
		}
	}
}
