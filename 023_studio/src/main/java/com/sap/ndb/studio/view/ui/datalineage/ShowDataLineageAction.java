/*
 * Shows the data lineage of one column in a view editor. On run it traces the column's sources
 * with TraceDataLineage and resets and redraws the scenario pane. It then adds a header node to
 * the diagram, renders the details pane and shows a tooltip on each traced view node. The running
 * action is kept in a static field and registered in the view context, where the scroll-bar
 * listener and tooltip actions read it back. A content adapter on the owning column view clears
 * the lineage display while the editor is dirty. Until runChecked has run, most getters return
 * null; the tooltip list is the exception because it is built lazily.
 */
package com.sap.ndb.studio.view.ui.datalineage;

import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.StructureType;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.bigf.AbstractActionDelegate;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.editors.ViewEditor;
import com.sap.ndb.studio.view.ui.editors.ViewEditorDiagramBehavior;
import com.sap.ndb.studio.view.ui.editors.ViewMultiPageEditor;
import com.sap.ndb.studio.view.ui.graphiti.FeatureProvider;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ui.controls.swt.enums.Alignment;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.draw2d.FigureCanvas;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.util.EContentAdapter;
import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.graphiti.features.IAddFeature;
import org.eclipse.graphiti.features.context.impl.AddContext;
import org.eclipse.graphiti.features.context.impl.CreateContext;
import org.eclipse.graphiti.mm.pictograms.Diagram;
import org.eclipse.graphiti.util.ColorConstant;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.ScrollBar;
import org.eclipse.ui.PlatformUI;

public class ShowDataLineageAction extends AbstractActionDelegate {
	
	private IViewContext viewContext = null;
	private Element dataLineageElement = null;
	/**
	 * Holds the first action constructed, and after that the last one run; runChecked reassigns it
	 * before handing it to the scroll-bar listener and the view context.
	 */
	private static ShowDataLineageAction showDataLineageAction = null;
	private TraceDataLineage traceDataLineage = null;
	private DataLineageHeaderNode dataLineageHeaderNode;
	private List<DataLineageToolTipNode> dataLineageToolTipNodes;
	private DataLineageResetAction dataLineageResetAction = null;
	private DataLineageRenderDetailsOutputPane renderPanes = null;
	private DataLineageRenderScenarioPane renderScenarioPane = null;
	private ModelListener modelListener = new ModelListener();
	private TransactionalEditingDomain editingDomain = null;
	private DataLineageToolTipNodeAction lineageToolTipNodeAction;
	/**
	 * One-shot flag: when set before a run, that run skips rendering the details pane, and
	 * runChecked clears it again afterwards.
	 */
	private boolean isInvokedFromSemantics = false;
	private FeatureProvider fp;
	private DataLineageScrollBarListener scrollBarListener = null;
	private String HEADER_NODE_TITLE;
	public static final ColorConstant DATA_LINEAGE_COLOR = new ColorConstant(255, 128, 0); // Orange Color
	private ScrollBar verticalScrollBar;
	
	public ShowDataLineageAction(Element dataLineageElement, IViewContext context, TransactionalEditingDomain editingDomain) {
		super(editingDomain);
		viewContext = context;
		this.editingDomain = editingDomain;
		this.dataLineageElement = dataLineageElement;
		// Only the first instance claims the static slot here; runChecked takes it over for
		// whichever action actually runs.
		if (showDataLineageAction == null) {
			showDataLineageAction = this;
		}
	}
	
	@Override
	protected void runChecked() {
		// Without an element there is no containing view node to trace from, so nothing is shown.
		if (dataLineageElement == null) {
			return;
		}
		showDataLineageAction = this;
		renderScenarioPane = new DataLineageRenderScenarioPane(viewContext, this);
		scrollBarListener = new DataLineageScrollBarListener(viewContext, showDataLineageAction, editingDomain);
		dataLineageResetAction = new DataLineageResetAction(viewContext, false);
		final ViewMultiPageEditor editor = (ViewMultiPageEditor) PlatformUI.getWorkbench().
				getActiveWorkbenchWindow().getActivePage().getActiveEditor();
		ViewEditor viewEditor = editor.getActiveViewEditor();
		// A splitter collapsed to the near side would hide the scenario pane, so it is reopened at
		// the ratio the execution pattern stores.
		if(viewEditor.getTopComposite().getSplitterState() == Alignment.NEAR) {
			viewEditor.getTopComposite().setSplitterState(Alignment.CENTER);
			viewEditor.getTopComposite().setSplitterRatio(this.viewContext.getExecutionPattern().getTopCompositeSplitterRatio());
		}
		// Clears any earlier lineage drawing before the new trace is rendered.
		dataLineageResetAction.resetDataLineageScenarioPane();
		// The element must sit in a ViewNode that itself sits in a ColumnView; any other
		// containment makes these casts throw.
		ViewNode selectedViewNode = (ViewNode) dataLineageElement.eContainer();
		ColumnView columnView = (ColumnView) selectedViewNode.eContainer();
		// The same listener instance is reused across runs, so this check keeps it from being
		// attached twice to the column view.
		if (! columnView.eAdapters().contains(modelListener)) {
			columnView.eAdapters().add(modelListener);
		}
		renderPanes = new DataLineageRenderDetailsOutputPane(viewContext);
		// The trace must finish before the scenario pane and the tooltip loop below read its
		// structure list.
		traceDataLineage = new TraceDataLineage(dataLineageElement);
		traceDataLineage.execute();
		renderScenarioPane.renderScenarioPane(traceDataLineage);
		CreateContext createContext = new CreateContext();
		Diagram diagram = viewContext.getFeatureProvider().getDiagramTypeProvider().getDiagram();
		createContext.setTargetContainer(diagram);				
		createContext.setX(0);
		createContext.setY(0);
		fp = new FeatureProvider(viewContext.getFeatureProvider().getDiagramTypeProvider());
		// For node Projection_1 and element AMOUNT the title is the message text followed by "
		// Projection_1.AMOUNT".
		HEADER_NODE_TITLE = Messages.DATA_LINEAGE_HEADER_TITLE_XMIT+ " " + selectedViewNode.getName() + "." +  dataLineageElement.getName();
		dataLineageHeaderNode = new DataLineageHeaderNode();
		// The current viewport location is handed to the header feature through setLocation in
		// addDataLineageNodeToDiagram.
		Point vp = ((ViewEditorDiagramBehavior)viewContext.getFeatureProvider().getDiagramTypeProvider().getDiagramBehavior()).getViewPortLocation();
		addDataLineageNodeToDiagram(diagram, dataLineageHeaderNode, fp, HEADER_NODE_TITLE, vp);
        // Registered before the tooltip command runs, since that command reads the action back
        // from the view context.
        this.viewContext.setShowDataLineageAction(showDataLineageAction);
        if (! isInvokedFromSemantics) {
        	renderPanes.render(selectedViewNode);
        }
        isInvokedFromSemantics = false;
        FigureCanvas canvas = (FigureCanvas) viewEditor.getGraphicalViewer().getControl();
        verticalScrollBar = canvas.getVerticalBar();
        verticalScrollBar.addSelectionListener(scrollBarListener);
        if (editingDomain.getCommandStack() != null)
		{					
			// The tooltips are created inside a recording command on the editing domain's stack;
			// canUndo and canRedo return false, so the step cannot be undone or redone.
			editingDomain.getCommandStack().execute(new RecordingCommand(editingDomain)
			{
				protected void doExecute()
				{
		        	for (StructureType struct : traceDataLineage.getDataLineageStructureList()) {
		        		if (struct instanceof ViewNode) {
		        			ViewNode viewNode = (ViewNode) struct;
		        			// Each new DataLineageToolTipNodeAction replaces the field, so after
		        			// the loop only the action for the last traced view node is kept.
		        			if(viewContext.getShowDataLineageAction() != null && 
		        					viewContext.getShowDataLineageAction().getTraceDataLineage().getDataLineageStructureList().contains(viewNode)) {
			    				lineageToolTipNodeAction = new DataLineageToolTipNodeAction(viewContext, viewContext.getShowDataLineageAction(), viewNode);
			    			    lineageToolTipNodeAction.showDataLinegeToolTip();
		        			}
		        		}
		        	}
				}	
				public boolean	canUndo()	{ return false;	}
				public boolean	canRedo()	{ return false;	}
			});
		}
	}
	
	public DataLineageToolTipNodeAction getLineageToolTipNodeAction() {
		return lineageToolTipNodeAction;
	}

	/**
	 * Adds the header node at (50, 35) of the diagram through the feature provider. The feature
	 * returned for a header node must be an AddDataLineageHeaderNodeFeature, or the casts throw.
	 * Text, viewport location and the column view's default node are set on it before add, and
	 * nothing is added when canAdd is false.
	 */
	public void addDataLineageNodeToDiagram(Diagram diagram, DataLineageHeaderNode dataLineageNode, FeatureProvider fp, String nodeText, Point vp) {
		AddContext addContext = new AddContext();				
		addContext.setNewObject(dataLineageNode);
		addContext.setTargetContainer(diagram);				
		int x = 50;
		int y = 35;
		addContext.setX(x);
		addContext.setY(y);		
		IAddFeature addFeature = fp.getAddFeature(addContext);
		if (addFeature.canAdd(addContext)) {
			((AddDataLineageHeaderNodeFeature)addFeature).setNodeText(nodeText);
			((AddDataLineageHeaderNodeFeature)addFeature).setLocation(vp);
			((AddDataLineageHeaderNodeFeature)addFeature).setDefaultNode(((ColumnView) ((ViewNode) this.dataLineageElement.eContainer()).eContainer()).getDefaultNode());
			addFeature.add(addContext);
		}
	}

	/**
	 * As an EContentAdapter it receives notifications from the column view and every object
	 * contained in it; super.notifyChanged keeps the adapter attached as children are added or
	 * removed.
	 */
	private class ModelListener extends EContentAdapter {
    	
    	/**
    	 * Captured when the enclosing action is constructed, so this is the editor active at that
    	 * moment, not at notification time.
    	 */
    	final ViewMultiPageEditor editor = (ViewMultiPageEditor) PlatformUI.getWorkbench().
				getActiveWorkbenchWindow().getActivePage().getActiveEditor();
		
		@Override
		public void notifyChanged(final Notification notification) {
			super.notifyChanged(notification);
			// asyncExec defers the reset to the UI thread instead of running it inside the
			// notification call.
			Display.getDefault().asyncExec(new Runnable() {
				@Override
				public void run() {
					if (editingDomain.getCommandStack() != null) {					
						editingDomain.getCommandStack().execute(new RecordingCommand(editingDomain){
				
							@Override
							protected void doExecute() {
								// The lineage display is cleared only while the editor has unsaved
								// changes.
								if (editor.isDirty()) {
									dataLineageResetAction.resetDataLineageScenarioPane();
								}
							}
							
							@Override
							public boolean canUndo() {
								return false;
							}
							
							@Override
							public boolean canRedo() {
								return false;
							}
						});
					}			
				}
			});
		}
    }
	
	
	public boolean	canRedo()	{ return false;	}
	public boolean	canUndo()	{ return false;	}

	public IViewContext getViewContext() {
		return viewContext;
	}

	/**
	 * Null until runChecked has traced at least once.
	 */
	public TraceDataLineage getTraceDataLineage() {
		return traceDataLineage;
	}

	public DataLineageHeaderNode getDataLineageHeaderNode() {
		return dataLineageHeaderNode;
	}
	
	/**
	 * Created lazily, so callers never get null and can add to the returned list directly.
	 */
	public List<DataLineageToolTipNode> getDataLineageToolTipNodes() {
		if (this.dataLineageToolTipNodes == null) {
			this.dataLineageToolTipNodes = new ArrayList<DataLineageToolTipNode>();
		}
		return dataLineageToolTipNodes;
	}

	public DataLineageRenderDetailsOutputPane getRenderPanes() {
		return renderPanes;
	}
	
	public ModelListener getModelListener() {
		return modelListener;
	}

	public boolean isInvokedFromSemantics() {
		return isInvokedFromSemantics;
	}

	public void setInvokedFromSemantics(boolean isInvokedFromSemantics) {
		this.isInvokedFromSemantics = isInvokedFromSemantics;
	}
	
	public DataLineageRenderScenarioPane getRenderScenarioPane() {
		return renderScenarioPane;
	}

	public DataLineageResetAction getDataLineageResetAction() {
		return dataLineageResetAction;
	}

	public FeatureProvider getFp() {
		return fp;
	}

	public String getHEADER_NODE_TITLE() {
		return HEADER_NODE_TITLE;
	}
	
	public ScrollBar getVerticalScrollBar() {
		return verticalScrollBar;
	}
	
	public DataLineageScrollBarListener getScrollBarListener() {
		return scrollBarListener;
	}
	
	public Element getDataLineageElement() {
		return dataLineageElement;
	}
}
