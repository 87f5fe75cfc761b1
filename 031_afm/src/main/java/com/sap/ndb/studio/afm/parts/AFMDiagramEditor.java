/*
 * Hosts a Graphiti diagram for a flowgraph whose root business object is a ContainerNode. It
 * frames the canvas with a header label showing the connected system and an execute drop-down
 * toolbar. init attaches an EMF content adapter to the root, so model edits start asynchronous
 * validation through AFMValidator and a completed, non-cancelled run refreshes the diagram.
 * Execute actions first obtain input bindings from queryBindings, which caches them per editor and
 * shows InputSelectionDialog when any are missing, then open the SQL editor or a data preview.
 * Marker navigation walks the node tree and matches a marker to a node, table type or attribute by
 * name and hash code before selecting its pictogram.
 */
package com.sap.ndb.studio.afm.parts;

import com.sap.ndb.studio.afm.AFMPlugin;
import com.sap.ndb.studio.afm.actions.RefreshPaletteAction;
import com.sap.ndb.studio.afm.dnd.DataSourceDropTargetListener;
import com.sap.ndb.studio.afm.i18n.Messages;
import com.sap.ndb.studio.afm.palette.AFMPaletteRoot;
import com.sap.ndb.studio.afm.providers.AFMDiagramBehavior;
import com.sap.ndb.studio.afm.providers.FlowgraphContextProvider;
import com.sap.ndb.studio.afm.util.AFMDataPreviewHelper;
import com.sap.ndb.studio.afm.util.AFMGraphitiUtil;
import com.sap.ndb.studio.afm.util.AFMValidator;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.flowgraph.FlowgraphPackage;
import com.sap.ndb.studio.flowgraph.model.Annotation;
import com.sap.ndb.studio.flowgraph.model.Attribute;
import com.sap.ndb.studio.flowgraph.model.ContainerNode;
import com.sap.ndb.studio.flowgraph.model.Node;
import com.sap.ndb.studio.flowgraph.model.TableType;
import com.sap.ndb.studio.flowgraph.resources.util.SAPSystemUtil;
import com.sap.ndb.studio.flowgraph.ui.util.FlowgraphImages;
import com.sap.ndb.studio.flowgraph.util.FlowgraphConstraintUtil;
import com.sap.ndb.studio.flowgraph.util.FlowgraphUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.IJobChangeListener;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EContentAdapter;
import org.eclipse.gef.EditDomain;
import org.eclipse.graphiti.mm.pictograms.ContainerShape;
import org.eclipse.graphiti.mm.pictograms.Diagram;
import org.eclipse.graphiti.ui.editor.DiagramBehavior;
import org.eclipse.graphiti.ui.editor.DiagramEditor;
import org.eclipse.help.IContextProvider;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.window.Window;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.ide.IGotoMarker;
import org.eclipse.ui.views.properties.IPropertySheetPage;
import org.eclipse.ui.views.properties.tabbed.TabbedPropertySheetPage;

@SuppressWarnings("rawtypes")
public class AFMDiagramEditor extends DiagramEditor {

	/**
	 * Drop-down tool item whose arrow opens the execution menu and whose body executes directly;
	 * it is disabled when no system is found at creation.
	 */
	private ToolItem executeCallBtn;
	/**
	 * Created in init only when a diagram type provider exists; doValidate relies on it.
	 */
	private AFMValidator afmValidator;
	/**
	 * Starts with the no-connection message and is replaced by system info in updateHeadLabel.
	 */
	private Label headLabel;
	/**
	 * Two-column outer composite; it is laid out again after the header text changes, and its
	 * shell parents the bindings dialog.
	 */
	private Composite parentComposite;
	/**
	 * Stays null when the editor input is not a file input.
	 */
	private IFile afmFile = null;
	/**
	 * Parameter name to bound table name, created lazily and kept between calls so the dialog
	 * opens with the previous choices.
	 */
	private Map<String, String> bindings = null;

	@Override
	protected DiagramBehavior createDiagramBehavior() {
		// dispose casts the behavior back to this type to reach the palette root.
		return new AFMDiagramBehavior(this);
	}

	/**
	 * Initialize AFM diagram editor.
	 * 
	 * @see org.eclipse.ui.part.EditorPart#init(org.eclipse.ui.IEditorSite,
	 *      org.eclipse.ui.IEditorInput)
	 * @see org.eclipse.ui.IEditorInput
	 */
	@Override
	public void init(IEditorSite site, IEditorInput input)
			throws PartInitException {
		// super.init runs first so the diagram is loaded from the input before the type provider
		// is checked below.
		super.init(site, input);

		if (input instanceof IFileEditorInput) {
			this.afmFile = ((IFileEditorInput) input).getFile();
		}

		// Without a type provider there is no diagram or root node, so no validator or adapter is
		// set up.
		if (getDiagramBehavior().getDiagramTypeProvider() == null) {
			return;
		}

		afmValidator = new AFMValidator(getContainerNode(),this.afmFile);
		//call the doValidate function whenever the content of the AFM file in the AFM Editor is changed
		EContentAdapter adapter = new EContentAdapter() {
			// super.notifyChanged keeps the adapter attached to newly added children, so edits
			// anywhere under the root keep being reported.
			public void notifyChanged(Notification notification) {
				super.notifyChanged(notification);
				
				// Every notification from an EObject schedules a validation, so one edit that
				// fires several notifications can start several runs.
				if(notification.getNotifier()instanceof EObject){
					doValidate();
				}

				// Comparing old and new values skips notifications that set the flag to the value
				// it already had.
				if (notification.getNotifier() instanceof ContainerNode
						&& notification.getFeature() == FlowgraphPackage.Literals.CONTAINER_NODE__GENERATE_TASK &&
						notification.getNewBooleanValue() != notification.getOldBooleanValue()) {
					// refresh the palette when the generate-task flag of a container node changes
					new RefreshPaletteAction(AFMDiagramEditor.this.getPaletteRoot()).run();
				}
			}

		};
		// Attached only after the validator exists, because the handler calls doValidate.
		getContainerNode().eAdapters().add(adapter);

	}

	@Override
	public void createPartControl(Composite parent) {
		// Two columns: header label on the left, toolbar on the right, and the canvas below
		// spanning both.
		Composite composite = new Composite(parent, SWT.NONE);
		GridLayout compositeLayout = new GridLayout(2, false);
		composite.setLayout(compositeLayout);
		this.parentComposite = composite;

		createHeadLabel(composite);

		createSearchBarAndToolbar(composite);

		// Bordered composite with a FillLayout so the Graphiti canvas takes all remaining space.
		Composite editorComposite = new Composite(composite,
				SWT.BORDER);
		GridData editorCompositeData = new GridData(SWT.FILL, SWT.FILL, true,
				true, 2, 1);
		editorComposite.setLayoutData(editorCompositeData);
		FillLayout editorCompositeLayout = new FillLayout();
		editorComposite.setLayout(editorCompositeLayout);

		super.createPartControl(editorComposite);
		// Runs after super.createPartControl so both the header label and the loaded diagram
		// exist.
		updateServerDetails();
	}

	@Override
	protected void createGraphicalViewer(Composite parent) {
		// The viewer only exists after super returns, so the drop listener is added afterwards.
		super.createGraphicalViewer(parent);
		//Add Drop target listener to the Editor
		getGraphicalViewer().addDropTargetListener(
				new DataSourceDropTargetListener(this));
	}

	private void createSearchBarAndToolbar(Composite parent) {
		Composite right = new Composite(parent, SWT.NONE);
		// END alignment with horizontal grab pushes the toolbar to the right edge.
		GridData rightData = new GridData(SWT.END, SWT.FILL, true, false);
		right.setLayoutData(rightData);
		GridLayout rightLayout = new GridLayout(1, false);
		right.setLayout(rightLayout);

		createToolBar(right);
	}

	private void createToolBar(Composite parent) {
		final ToolBar diagramEditorToolBar = new ToolBar(parent, SWT.NONE);
		GridData data = new GridData(SWT.END, SWT.FILL, false, false);
		diagramEditorToolBar.setLayoutData(data);

		executeCallBtn = new ToolItem(diagramEditorToolBar, SWT.DROP_DOWN);
		executeCallBtn.setImage(FlowgraphImages.BUTTON_EXECUTE);
		executeCallBtn.setToolTipText(Messages.AFMDiagramEditor_EXECUTE_XALT);
		executeCallBtn.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// A click on the arrow part reports ARROW; the menu opens at the button's
				// bottom-left corner, converted to display coordinates.
				if (e.detail == SWT.ARROW) {
					Rectangle bounds = executeCallBtn.getBounds();
					showExecutionMenu(diagramEditorToolBar.toDisplay(bounds.x,
							bounds.y + bounds.height));
				} else {
					// A null result means the bindings dialog was cancelled, so nothing is opened;
					// true is the same flag the menu's execute item passes.
					Map<String, String> tempBindings = queryBindings(false);
					if (tempBindings != null) {
						AFMDataPreviewHelper.openSQLEditor(getContainerNode(),
								SAPSystemUtil.getSAPSystem(afmFile), true, queryBindings(false));
					}
				}
			}
		});

		// execution is only possible with a connected system
		ISAPSystem sapSystem = null;
		// This method only ever disables the button; no code here enables it again later.
		if (getDiagramTypeProvider() != null) {
			sapSystem = SAPSystemUtil.getSAPSystem(getContainerNode()
					.eResource());
		}
		if (sapSystem == null) {
			executeCallBtn.setEnabled(false);
		}
	}

	/**
	 * 
	 * AFM Validator
	 * 
	 */
	public void doValidate() {
		// Validation runs as a job, and only its done event is used.
		afmValidator.doAFMValidation(new IJobChangeListener() {
			public void sleeping(IJobChangeEvent event) {
			}
			public void scheduled(IJobChangeEvent event) {
			}
			public void running(IJobChangeEvent event) {
			}
			public void done(IJobChangeEvent event) {
				// Compared by identity with the shared cancel status; any other result refreshes
				// the diagram to show the new validation state.
				if(event.getResult() != Status.CANCEL_STATUS){
					getDiagramBehavior().refresh();	
				}
			}
			public void awake(IJobChangeEvent event) {
			}
			public void aboutToRun(IJobChangeEvent event) {
			}
		});
	}
	
	private void createHeadLabel(Composite parent) {
		headLabel = new Label(parent, SWT.NONE);
		headLabel.setText(Messages.AFMDiagramEditor_NO_CONNECTION_YMSG);
		headLabel.setForeground(new Color(null, 0, 0, 102));
		GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.CENTER)
				.applyTo(headLabel);
	}

	/**
	 * Falls back from the diagram title to the editor's "name" extension attribute, then to the
	 * decoded last URI segment, e.g. "a%20b" becomes "a b".
	 */
	public void refreshTitle() {
		String name = getDiagramTypeProvider().getDiagramTitle();
		if (name == null) {
			name = getConfigurationElement().getAttribute("name"); //$NON-NLS-1$
		}
		if (name == null) {
			name = URI.decode(getDiagramTypeProvider().getDiagram().eResource()
					.getURI().lastSegment());
		}
		if (name.length() == 0) {
			name = ""; //$NON-NLS-1$
		}
		setPartName(name);
	}

	public void updateServerDetails() {
		// The label is null before createPartControl, and without a type provider there is no root
		// resource.
		if (headLabel != null && getDiagramTypeProvider() != null) {
			ISAPSystem sapSystem = SAPSystemUtil.getSAPSystem(getContainerNode().eResource());
			
			// With no system found, the no-connection text stays.
			if(sapSystem != null){
				updateHeadLabel(sapSystem);	
			}
			
		}
	}

	public void updateHeadLabel(ISAPSystem sapSystem) {
		if (this.headLabel != null && sapSystem != null) {
			this.headLabel.setText(SAPSystemUtil.getSystemInfo(sapSystem));
			// Relayout because the new text changes the label's preferred width in the grid.
			parentComposite.layout();
		}

	}

	/**
	 * The root is the first business object linked to the diagram; null when there is no type
	 * provider.
	 */
	public ContainerNode getContainerNode() {
		if (getDiagramTypeProvider() != null) {
			Diagram diagram = getDiagramTypeProvider().getDiagram();
			return (ContainerNode) diagram.getLink().getBusinessObjects().get(0);
		}
		return null;
	}

	public AFMValidator getValidation() {
		return afmValidator;
	}
	
	/**
	 * Depth-first over the whole tree: each node, nested containers included, is tried, so several
	 * matches each move the selection and the last one wins.
	 */
	public void setFocusByMarker(IMarker marker, ContainerNode root) {
		ContainerNode container = root;
		for (Node node : container.getNodes()) {
			if (node instanceof ContainerNode) {
				setFocusonDiagram(marker, node);
				setFocusByMarker(marker, (ContainerNode) node);
			} else {
				setFocusonDiagram(marker, node);
			}
		}
	}

	/**
	 * Set focus on a pictogram element in AFMDiagramEditor
	 * 
	 * @param node
	 *            the node to focus
	 * @param index
	 *            index of the table type within the node
	 * @param nodetable
	 *            0 to focus the node itself, 1 to focus the table type at index
	 */
	public void setFocusOnGraph(Node node,int index, int nodetable){
		// nodetable 0 selects the node, 1 selects its table type at index; any other value leaves
		// the pictogram null.
		Diagram diagram = getDiagramTypeProvider().getDiagram();
		ContainerShape sourcePictogram = null;
		switch (nodetable) {
		case 0:// NODE
				sourcePictogram=(ContainerShape) AFMGraphitiUtil.getLinkedPictogramElement(diagram, node); 
			break;
		
		case 1:// Tabletype, Attribute
			 // index refers to the same getAllTableTypes list that setFocusonDiagram iterates.
			 sourcePictogram=(ContainerShape) AFMGraphitiUtil.getLinkedPictogramElement(diagram, (EObject) node.getAllTableTypes().get(index)); 
			break;

		default:
			break;
		}

		// The editor takes focus before the selection is set, then the diagram is refreshed.
		setFocus();
		setPictogramElementForSelection(sourcePictogram);
		getDiagramBehavior().refresh();
	}
	
	/**
	 * Set focus on a pictogram element in AFMDiagramEditor based on Marker location
	 * 
	 * @param marker
	 *            the marker to locate
	 * @param node
	 *            the node to search
	 * find out which type (Attribute,Tabletype,Node) the marker refers to and set focus on it
	 */
	public void setFocusonDiagram(IMarker marker,Node node){
		if( marker != null){
			String TypeAttribute;
			try {
				// Only this marker type is resolved to a diagram element; any other marker just
				// focuses the editor.
				if(marker.getType().equals("com.sap.ndb.studio.afm.warningMarkers")){ //$NON-NLS-1$
					String afmarkersourceidFull = marker.getAttribute(IMarker.SOURCE_ID, null);
					// The part of SOURCE_ID before "@" is compared with String.valueOf(hashCode())
					// of each candidate, so the name alone is not enough to match.
					String afmmarkerhashcode=afmarkersourceidFull.split("@")[0];
					String afmarkerLocationAttribute= marker.getAttribute(IMarker.LOCATION, null);
					// The first and last characters of LOCATION are stripped, and the rest is
					// "<type> <name>"; e.g. "(TableType Orders)" gives type "TableType" and name
					// "Orders".
					String markerString= afmarkerLocationAttribute.substring(1, afmarkerLocationAttribute.length()-1);
					String markerNodeType= markerString.substring(0, markerString.indexOf(" "));
					String markerNodeName= markerString.substring( markerString.indexOf(" ")+1);
					// A table type matches on its name plus its hash code.
					if(markerNodeType.equals("TableType")){
						for (int i = 0; i < node.getAllTableTypes().size(); i++) {
							String tableTypename= ((TableType)node.getAllTableTypes().get(i)).getName();
							if (markerNodeName.equals(tableTypename) && afmmarkerhashcode.equals(String.valueOf(((TableType)node.getAllTableTypes().get(i)).hashCode()))){
								setFocusOnGraph(node, i, 1);
							}
						}
					}
					else if (markerNodeType.equals("Attribute")){ 
						// An attribute matches when "Attribute <table>.<attribute>" equals the
						// whole location text and the hash fits; focus then goes to the containing
						// table type, because setFocusOnGraph has no attribute case.
						for (int i = 0; i < node.getAllTableTypes().size(); i++) {
							String tableTypename= ((TableType)node.getAllTableTypes().get(i)).getName();
							for (int j = 0; j < ((TableType) node.getAllTableTypes().get(i)).getAttributes().size(); j++) {
								String Attributename=((Attribute)((TableType)node.getAllTableTypes().get(i)).getAttributes().get(j)).getName();
								TypeAttribute= "Attribute "+tableTypename+"."+Attributename;
								if (afmmarkerhashcode.equals(String.valueOf(((Attribute)((TableType)node.getAllTableTypes().get(i)).getAttributes().get(j)).hashCode())) && TypeAttribute.equals(markerString)){
									setFocusOnGraph(node,i, 1);
								}
							}
							
						}
					}
					else if (markerNodeName.equals(node.getName()) && afmmarkerhashcode.equals(String.valueOf(node.hashCode()))){
						setFocusOnGraph(node, 0, 0);
					}
				}else{
					setFocus();
				}
			}catch (CoreException e) {
				// CoreException from reading the marker is logged and not passed on.
				AFMPlugin.getInstance().logError(e.getMessage());
			}
		}	
	}
	
	@Override
	public Object getAdapter(@SuppressWarnings("rawtypes") Class adapter) {
		if (adapter == IPropertySheetPage.class) {
			// A new tabbed page is built on each request and picks up contributions through
			// getContributorId.
			return new TabbedPropertySheetPage(this);
		}

		if (adapter == EditDomain.class)
			return (getEditDomain());

		if (adapter == IContextProvider.class) {
			return FlowgraphContextProvider.getInstance();
		}
		
		if (adapter == IGotoMarker.class) {
			// Used for go-to-marker; the search always starts at the root container node.
			return new IGotoMarker() {
				public void gotoMarker(IMarker marker) {
					setFocusByMarker(marker,getContainerNode());
				}
			};
		}

		return super.getAdapter(adapter);
	}
	
	@Override
	public String getContributorId() {
		// Ties the tabbed property sheet to the property contributions registered under this id.
		return "com.sap.ndb.studio.flowgraph.ui.properties";
	}
	
	private void showExecutionMenu(Point point) {
		// Rebuilt on every arrow click: execute, open, separator, one explore item per parameter,
		// separator, edit bindings.
		Menu menu = new Menu(Display.getCurrent().getActiveShell(), SWT.POP_UP);
		MenuItem item = new MenuItem(menu, SWT.PUSH);
		item.setText(Messages.AFMDiagramEditor_EXECUTE_IN_SQL_EDITOR_XTIT);
		item.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				Map<String, String> tempBindings = queryBindings(false);
				if(tempBindings!= null){
					AFMDataPreviewHelper.openSQLEditor(getContainerNode(),
							SAPSystemUtil.getSAPSystem(afmFile), true, queryBindings(false));
				}
			}
		});

		item = new MenuItem(menu, SWT.PUSH);
		item.setText(Messages.AFMDiagramEditor_OPEN_IN_SQL_EDITOR_XTIT);
		item.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				Map<String, String> tempBindings = queryBindings(false);
				if(tempBindings!= null){
					AFMDataPreviewHelper.openSQLEditor(getContainerNode(),
							SAPSystemUtil.getSAPSystem(afmFile), false, tempBindings);
				}
			}
		});
		
		new MenuItem(menu, SWT.SEPARATOR);
		
		// tt is final so each explore listener previews its own table type.
		for(final TableType tt : FlowgraphUtil.getNodeParameters(getContainerNode(),false,true)){
			MenuItem dp = new MenuItem(menu, SWT.PUSH);
			dp.setText(NLS.bind(Messages.AFMDiagramEditor_EXPLORE_XTIT,tt.getName()));
			dp.addSelectionListener(new SelectionAdapter() {
				public void widgetSelected(SelectionEvent e) {
					Map<String, String> tempBindings = queryBindings(false);
					if(tempBindings!= null){
						AFMDataPreviewHelper.openDataPreview(tt, SAPSystemUtil.getSAPSystem(afmFile), tempBindings);
					}
				}
			});
		}
		
		new MenuItem(menu, SWT.SEPARATOR);
		
		item  = new MenuItem(menu, SWT.PUSH);
		item.setText(Messages.AFMDiagramEditor_EDIT_INPUT_BIND_XTIT);
		item.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Forces the dialog; the result is only stored in the cache and nothing is opened.
				queryBindings(true);
			}
		});
		
		menu.setLocation(point);
		menu.setVisible(true);
	}
	

	private Map<String, String> queryBindings(boolean forceShowDialog) {
		ContainerNode root = getContainerNode();
		// Each returned parameter needs a bound table before anything can run.
		List<TableType> parameters = FlowgraphUtil.getNodeParameters(root, true, false);

		if(bindings == null){
			bindings = new HashMap<String, String>();
		}
		
		// One unbound parameter forces the dialog; e.g. with parameters A and B and only A bound,
		// the dialog opens.
		for(TableType p : parameters){
			if(bindings.get(p.getName()) == null){
				// at least one binding is wrong or missing, let's force showing dialog
				forceShowDialog = true;
				break;
			}
		}
		
		if(forceShowDialog){
			// try to get initial binding for BW mode
			if (FlowgraphConstraintUtil.isOwnerBW(root)) {
				EList<TableType> rootInputs = root.getInputs();
				// Pre-seeding happens only for a single root input whose annotation has non-empty
				// schema and table values; it overwrites any cached binding for that input.
				if(rootInputs.size() == 1) {
					Annotation bwTable = rootInputs.get(0).getAnnotation("sap.afm.bw.inputTable");
					if(bwTable != null){
						Annotation bwTableSchema = bwTable.getAnnotation("schema");
						Annotation bwTableName = bwTable.getAnnotation("table");
						if(bwTableSchema != null && bwTableName != null && bwTableSchema.getValue() != null && !bwTableSchema.getValue().isEmpty() && bwTableName.getValue() != null  && !bwTableName.getValue().isEmpty()){
							bindings.put(rootInputs.get(0).getName(), FlowgraphUtil.getQualifiedTableName(bwTableSchema.getValue(), bwTableName.getValue()));
						}
					}
				}
			}
			
			ISAPSystem sapSystem = SAPSystemUtil.getSAPSystem(getContainerNode().eResource());
			
			// The dialog gets the current cache as its starting state.
			InputSelectionDialog dialog = new InputSelectionDialog(parentComposite.getShell(), sapSystem, parameters, bindings);
			
			if(dialog.open() == Window.OK){
				// Replaced rather than merged, so bindings dropped in the dialog are not kept.
				bindings.clear();
				bindings.putAll(dialog.getBindings());
			} else {
				// Cancel returns null, which callers treat as abort; the cache is left as it was.
				return null;
			}
		}
		
		// Callers get a copy so they cannot change the cache.
		HashMap<String, String> copy = new HashMap<String, String>(bindings.size());
		copy.putAll(bindings);
		
		return copy;
	}
	
	@Override
	public void dispose() {
		// The cast depends on createDiagramBehavior returning AFMDiagramBehavior; the palette root
		// is disposed before the editor itself.
		AFMPaletteRoot paletteRoot = (AFMPaletteRoot) ((AFMDiagramBehavior) getDiagramBehavior())
				.getPaletteBehavior().getPaletteRoot();
		paletteRoot.dispose();
		super.dispose();
	}
	

}
