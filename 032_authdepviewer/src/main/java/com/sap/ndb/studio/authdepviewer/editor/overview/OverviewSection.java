package com.sap.ndb.studio.authdepviewer.editor.overview;

import com.sap.ndb.studio.authdepviewer.AuthDepViewerPlugin;
import com.sap.ndb.studio.authdepviewer.AuthorizationContentProvider;
import com.sap.ndb.studio.authdepviewer.AuthorizationLabelProvider;
import com.sap.ndb.studio.authdepviewer.ExtendedGraphViewer;
import com.sap.ndb.studio.authdepviewer.ValidityFilter;
import com.sap.ndb.studio.authdepviewer.editor.AuthDepViewerEditorFormSection;
import com.sap.ndb.studio.authdepviewer.editor.AuthDepViewerEditorInput;
import com.sap.ndb.studio.authdepviewer.i18n.Messages;
import com.sap.ndb.studio.authdepviewer.model.AuthorizationDependencyModel;
import com.sap.ndb.studio.authdepviewer.model.AuthorizationNode;
import com.sap.ndb.studio.authdepviewer.toolbar.handler.ZoomAction;
import com.sap.ndb.studio.common.CallableUtil;
import com.sap.ndb.studio.ui.editors.plaintext.PlainTextWriter;

import java.lang.reflect.InvocationTargetException;
import java.sql.Connection;
import java.util.concurrent.Callable;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.FigureCanvas;
import org.eclipse.draw2d.LineBorder;
import org.eclipse.draw2d.parts.ScrollableThumbnail;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Section;
import org.eclipse.ui.progress.IProgressService;
import org.eclipse.ui.statushandlers.StatusManager;
import org.eclipse.zest.core.viewers.AbstractZoomableViewer;
import org.eclipse.zest.core.viewers.IZoomableWorkbenchPart;
import org.eclipse.zest.core.widgets.Graph;
import org.eclipse.zest.layouts.algorithms.TreeLayoutAlgorithm;

/**
 * Overview section for Dependency Viewer editor.
 * 
 * 
 */
public class OverviewSection extends AuthDepViewerEditorFormSection
		implements IZoomableWorkbenchPart {
	/**
	 * Inner class to display thumbnail of the graph. Thumbnail can be used as
	 * overview to navigate through large graphs
	 */
	private static class ThumbnailNavigator extends Composite {
		FigureCanvas thumbnail;
		ScrollableThumbnail tb;

		public ThumbnailNavigator(Composite parent, int style) {
			super(parent, style);
			setLayout(new FormLayout());
			createZoomableCanvas(this);
		}

		/**
		 * The thumbnail mirrors the graph's viewport and contents, so scrolling either one moves
		 * the other.
		 */
		public void setGraph(Graph graph) {
			tb.setViewport(graph.getViewport());
			tb.setSource(graph.getContents());
		}

		private void createZoomableCanvas(Composite parent) {
			FormData data = new FormData();
			data.top = new FormAttachment(0, 0);
			data.left = new FormAttachment(0, 0);
			data.right = new FormAttachment(100, 0);
			data.bottom = new FormAttachment(100, 0);
			thumbnail = new FigureCanvas(parent, SWT.NONE);
			thumbnail.setBackground(ColorConstants.white);
			thumbnail.setLayoutData(data);
			tb = new ScrollableThumbnail();
			tb.setBorder(new LineBorder(1));
			thumbnail.setContents(tb);
		}
	}

	// Wrapper objects
	private IStatus status = Status.OK_STATUS;
	// Data handlers
	private AuthorizationContentProvider contentProvider;
	private AuthorizationLabelProvider labelProvider;
	private AuthorizationDependencyModel model;
	// GUI elements
	private ExtendedGraphViewer graphViewer;
	private ValidityFilter validityFilter;
	private Graph graph;
	private ThumbnailNavigator thumbnailNavigator;

	/*
	 * Public API methods
	 */

	/**
	 * Create a new Dependency Viewer section
	 * 
	 * @param parentPage
	 *            Instance of the parent Form Page for this section
	 * @param parent
	 *            Parent control
	 */
	public OverviewSection(OverviewPage parentPage, Composite parent) {
		super(parentPage, parent, Section.NO_TITLE);
	}

	/*
	 * Protected API methods
	 */

	@Override
	protected void createContent(Composite parent, FormToolkit toolkit) {
		final AuthDepViewerEditorInput authorizationEditorInput = (AuthDepViewerEditorInput) getPage()
				.getEditorInput();
		FormLayout layout = new FormLayout();
		layout.marginHeight = 2;
		layout.marginWidth = 2;
		parent.setLayout(layout);

		// Add the thumbnail integrator
		thumbnailNavigator = new ThumbnailNavigator(parent, SWT.NONE);
		FormData data = new FormData();
		data.top = new FormAttachment(0, 0);
		data.right = new FormAttachment(100, 0);
		thumbnailNavigator.setLayoutData(data);

		// Setup graph
		contentProvider = new AuthorizationContentProvider();
		labelProvider = new AuthorizationLabelProvider();
		model = new AuthorizationDependencyModel(authorizationEditorInput.getCatalogObject());
		
		graphViewer = new ExtendedGraphViewer(parent, SWT.NONE);
		graphViewer.setContentProvider(contentProvider);
		graphViewer.setLabelProvider(labelProvider);
		graphViewer.setLayoutAlgorithm(
				new TreeLayoutAlgorithm(1), true);
		graphViewer.applyLayout();

		// Connect to selected graph element
		graphViewer
				.addSelectionChangedListener(new ISelectionChangedListener() {
					@Override
					public void selectionChanged(SelectionChangedEvent event) {
						// Check if we have something to select
						ISelection selection = event.getSelection();

						// Only node selections change highlighting. Other or empty selections
						// leave the current highlight in place.
						if (selection instanceof IStructuredSelection
								&& ((IStructuredSelection) selection)
										.getFirstElement() instanceof AuthorizationNode) {
							IStructuredSelection structSelection = (IStructuredSelection) selection;

							// Highlight nodes
							graphViewer.unhighlightNodes();
							// With multiple selected elements, only the first node drives the
							// highlight.
							graphViewer.highlightNodes(model.getSelectedNodes(
									(AuthorizationNode) structSelection
											.getFirstElement()));
						}
					}
				});

		validityFilter = new ValidityFilter();
		graphViewer.setFilters(new ViewerFilter[] { validityFilter });
		graphViewer.setInput(model);
		graph = (Graph) graphViewer.getControl();
		data = new FormData();
		data.top = new FormAttachment(0, 0);
		data.left = new FormAttachment(0, 0);
		data.right = new FormAttachment(100, 0);
		data.bottom = new FormAttachment(100, 0);
		graph.setLayoutData(data);
		thumbnailNavigator.setGraph(graph);

		// force the size to make sure we have a value
		graph.setSize(50, 50);
		thumbnailNavigator.setSize(100, 100);

		// Register this as selection provider...
		getPage().getEditor().getSite().setSelectionProvider(graphViewer);
	}

	/*
	 * Public API methods
	 */

	@Override
	public void refresh() {
		int width = 0;
		int height = 0;
		//Get the editor of the current page
		AuthDepViewerEditorInput editorInput = getPage().getEditor().getEditorInput();
		// Load the graph
		loadGraphNonBlockingUI(editorInput.getConnection(), editorInput.getVersion());

		// Display potential error message
		if (status.isOK()) {
			clearStatusMessage();
		} else {
			setStatusMessage(status);
		}

		// Try to find the size of the editor to calculate zoom...
		
		int editorWidth = 0;
		int editorHeight = 0;
		// Walks up the ancestors until one reports a nonzero width, stopping before the top-level
		// shell. If none has a size, both values stay 0.
		for (Composite parent = graph.getParent(); parent.getParent() != null
				&& editorWidth == 0; parent = parent.getParent()) {
			// Go up until there is a parent with a size...
			editorWidth = parent.getBounds().width;
			editorHeight = parent.getBounds().height;
			if (parent instanceof CTabFolder) {
				// Cheat a bit to subtract the height of TabItem
				editorHeight = editorHeight - 60;
			}

		}
		
		// The tree size is counted in nodes and converted to pixels at 60 wide by 80 high per
		// node. For example, 10 by 5 nodes becomes 600 by 400.
		Point nodeSize = model.getTreeSize();
		int modelHeight = nodeSize.y * 80;
		int modelWidth = nodeSize.x * 60;
		
		// Calculate zoom based on the size taken by the model
		width = Math.max(editorWidth, modelWidth);
		height = Math.max(editorHeight, modelHeight);
		
		double factor = 1;
		// Calculate factor using window size and model size
		if (editorHeight > 0 || (editorWidth > 0 && height != 0 && width != 0)) {
			factor = Math.min((double) editorHeight / (double) height,
						(double) editorWidth / (double) width);
		}
		
		//Set the initial factor
		ZoomAction resetAction = getPage().getEditor().getZoomResetAction();
		// Stored as the initial level so the reset action later returns to this fit-to-editor
		// zoom.
		resetAction.setInitialZoomLevel(factor);
		resetAction.getZoomManager().setZoom(factor);

		// force the size to make sure we have a value
		graph.setPreferredSize(width, height);

		// The viewer is refreshed before the layout is applied, so the layout works on the newly
		// loaded nodes.
		graphViewer.refresh();
		graphViewer.applyLayout();

		super.refresh();
	}

	public void switchBetweenGraphandTree() {
		this.model.switchBetweenGraphandTree();
		// Setting the input again makes the viewer rebuild from the switched model.
		this.graphViewer.setInput(this.model);
	}
	
	public void switchBetweenPtimeAndObjectDepency() {
		this.model.switchBetweenPtimeAndObjectDepency();
		this.graphViewer.setInput(this.model);		
	}

	public void switchBetweenFullAndProblemView(){
		// Setting the input again applies the toggled filter to the whole graph.
		this.validityFilter.toggle();
		this.graphViewer.setInput(this.model);
	}

	/*
	 * Private API methods
	 */

	/**
	 * Loads the graph for the Dependency Viewer in a non blocking manner,
	 * keeping the UI up to date
	 * 
	 * @param connection
	 *            Connection used to load the graph
	 * @param version
	 *            Version passed to the model when loading the graph
	 */
	private void loadGraphNonBlockingUI(final Connection connection,
			final int version) {
		IProgressService progressService = PlatformUI.getWorkbench()
				.getProgressService();

		// Reset before each load so an earlier failure is not reported again.
		status = Status.OK_STATUS;

		try {
			// Runs the load off the UI thread behind a busy cursor and returns only when it
			// finishes. This is why status can be read right after the call.
			progressService.busyCursorWhile(new IRunnableWithProgress() {
				@Override
				public void run(IProgressMonitor monitor)
						throws InvocationTargetException, InterruptedException {

					// Use the model to load the graph
					Callable<IStatus> callable = new Callable<IStatus>() {
						@Override
						public IStatus call() throws Exception {
							return model.loadGraph(connection, version);
						}
					};

					status = CallableUtil.executeCallable(callable, null,
							monitor);

					// This code is not on the UI thread, so the dialog is posted to the display
					// thread.
					if (status.getCode() == IStatus.ERROR) {
						Display.getDefault().asyncExec(new Runnable() {
							@Override
							public void run() {
								MessageDialog.openError(
										Display.getDefault().getActiveShell(),
										Messages.AuthDepViewerEditorHandler_Open_Dependency_Viewer_xtit,
										status.getMessage());
							}
						});
					}
				}
			});
		} catch (InterruptedException e) {
			// Intercept interrupt
			status = AuthDepViewerPlugin
					.getStatusUtil()
					.getStatus(
							IStatus.CANCEL,
							Messages.AuthDepViewerEditorHandler_Canel_operation_xmsg,
							e);
			StatusManager.getManager().handle(status, StatusManager.SHOW);
		} catch (InvocationTargetException e) {
			// The status carries the cause unwrapped from the invocation wrapper.
			status = AuthDepViewerPlugin.getStatusUtil().getStatus(
					IStatus.ERROR,
					Messages.AuthorizationContentProvider_Error_Load_Graph_xmsg,
					e.getTargetException());
			StatusManager.getManager().handle(status, StatusManager.SHOW);
		}
	}

	@Override
	public void write(PlainTextWriter writer) {
		super.write(writer);

		writer.increaseIndent();
		writer.decreaseIndent();
	}

	public ExtendedGraphViewer getGraphviewer() {
		return graphViewer;
	}
	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.eclipse.zest.core.viewers.IZoomableWorkbenchPart#getZoomableViewer()
	 */
	@Override
	public AbstractZoomableViewer getZoomableViewer() {
		return graphViewer;
	}

	/*
	 * Getters & Setters
	 */
	@Override
	public OverviewPage getPage() {
		// The constructor accepts only an OverviewPage, so this cast holds.
		return (OverviewPage) super.getPage();
	}

}
