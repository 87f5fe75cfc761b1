/*
 * Stand-in for the CDS DDL tooling, which no registry serves: the diagram editor of DDL sources. It
 * sits on GEF and Draw2d: it shows the entities, views, types and aspects the parser finds in the
 * source as boxes with their elements, and below the diagram the source of the selected one in a
 * DDL source viewer; double clicking a box opens the text editor at its declaration. The diagram
 * only shows what the parser builds, so with the CDS parser's stand-in parse (which yields no
 * statements) it says that the source declares nothing it can show.
 */
package com.sap.cds.ddl.diagram.ui.internal.editor;

import com.sap.cds.ddl.parser.IDdlParser;
import com.sap.cds.ddl.parser.IDdlParserFactoryBackendVersion;
import com.sap.cds.ddl.parser.ISemanticCodeCompletionRepositoryAccess;
import com.sap.cds.ddl.parser.ast.IAspectDeclaration;
import com.sap.cds.ddl.parser.ast.ICompilationUnit;
import com.sap.cds.ddl.parser.ast.IComponentDeclaration;
import com.sap.cds.ddl.parser.ast.IDdlStatement;
import com.sap.cds.ddl.parser.ast.IElementDeclaration;
import com.sap.cds.ddl.parser.ast.IEntityDeclaration;
import com.sap.cds.ddl.parser.ast.ISelectListEntry;
import com.sap.cds.ddl.parser.ast.ISourceRange;
import com.sap.cds.ddl.parser.ast.IStatementContainer;
import com.sap.cds.ddl.parser.ast.ITypeDeclaration;
import com.sap.cds.ddl.parser.ast.IViewDefinition;
import com.sap.cds.ddl.parser.ast.IViewSelect;
import com.sap.cds.ddl.ui.internal.Messages;
import com.sap.cds.ddl.ui.viewer.AbstractDdlSourceViewer;
import com.sap.rnd.rndrt.IPadFileResolver;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.filebuffers.FileBuffers;
import org.eclipse.core.filebuffers.ITextFileBuffer;
import org.eclipse.core.filebuffers.ITextFileBufferManager;
import org.eclipse.core.filebuffers.LocationKind;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Platform;
import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.FlowLayout;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.LineBorder;
import org.eclipse.draw2d.MarginBorder;
import org.eclipse.draw2d.ToolbarLayout;
import org.eclipse.gef.DefaultEditDomain;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartFactory;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.Request;
import org.eclipse.gef.RequestConstants;
import org.eclipse.gef.editparts.AbstractGraphicalEditPart;
import org.eclipse.gef.editparts.ScalableRootEditPart;
import org.eclipse.gef.editpolicies.NonResizableEditPolicy;
import org.eclipse.gef.palette.MarqueeToolEntry;
import org.eclipse.gef.palette.PaletteGroup;
import org.eclipse.gef.palette.PaletteRoot;
import org.eclipse.gef.palette.SelectionToolEntry;
import org.eclipse.gef.palette.ToolEntry;
import org.eclipse.gef.ui.parts.GraphicalEditorWithPalette;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.text.DocumentEvent;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.IDocumentListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.ide.IDE;
import org.eclipse.ui.texteditor.ITextEditor;

/**
 * The diagram of a DDL file. Subclasses give the parser factory, the repository access, the id of
 * the text editor and the DDL source viewers.
 */
public abstract class DdlDiagramEditor extends GraphicalEditorWithPalette {

	/**
	 * The content of the diagram: the artifacts shown.
	 */
	private static final class DiagramModel {

		final List<IDdlStatement> artifacts = new ArrayList<IDdlStatement>();
	}

	/**
	 * The diagram: artifact boxes side by side, wrapping at the viewer's width.
	 */
	private final class DiagramEditPart extends AbstractGraphicalEditPart {

		@Override
		protected IFigure createFigure() {
			org.eclipse.draw2d.Figure figure = new org.eclipse.draw2d.Figure();
			FlowLayout layout = new FlowLayout(true);
			layout.setMajorSpacing(20);
			layout.setMinorSpacing(20);
			figure.setLayoutManager(layout);
			figure.setBorder(new MarginBorder(10));
			figure.setOpaque(true);
			figure.setBackgroundColor(ColorConstants.white);
			if (((DiagramModel) getModel()).artifacts.isEmpty()) {
				figure.add(new Label(Messages.DdlDiagramEditor_NoArtifacts_xmsg));
			}
			return figure;
		}

		@Override
		protected void createEditPolicies() {
			// the diagram is shown, not edited: it has no policies
		}

		@Override
		protected List<?> getModelChildren() {
			return ((DiagramModel) getModel()).artifacts;
		}
	}

	/**
	 * A box: the kind and name of an artifact, then its elements.
	 */
	private final class ArtifactEditPart extends AbstractGraphicalEditPart {

		@Override
		protected IFigure createFigure() {
			IDdlStatement artifact = (IDdlStatement) getModel();
			org.eclipse.draw2d.Figure box = new org.eclipse.draw2d.Figure();
			ToolbarLayout layout = new ToolbarLayout();
			layout.setSpacing(2);
			box.setLayoutManager(layout);
			box.setBorder(new LineBorder(ColorConstants.darkGray, 1));
			box.setOpaque(true);
			box.setBackgroundColor(ColorConstants.lightGray);
			Label title = new Label(kindOf(artifact) + " " + artifact.getName()); //$NON-NLS-1$
			title.setBorder(new MarginBorder(3));
			box.add(title);
			for (String line : linesOf(artifact)) {
				Label label = new Label(line);
				label.setBorder(new MarginBorder(0, 8, 0, 3));
				label.setLabelAlignment(org.eclipse.draw2d.PositionConstants.LEFT);
				box.add(label);
			}
			return box;
		}

		@Override
		protected void createEditPolicies() {
			installEditPolicy(EditPolicy.PRIMARY_DRAG_ROLE, new NonResizableEditPolicy() {

				@Override
				public boolean isDragAllowed() {
					return false;
				}
			});
		}

		@Override
		public void performRequest(Request request) {
			if (RequestConstants.REQ_OPEN.equals(request.getType())) {
				openInTextEditor((IDdlStatement) getModel());
			}
		}
	}

	/** The file shown. */
	protected IFile sourceFile;

	private ITextFileBuffer buffer;
	private PaletteRoot paletteRoot;
	private Composite sourceArea;
	private boolean refreshPending;

	private final IDocumentListener documentListener = new IDocumentListener() {

		public void documentAboutToBeChanged(DocumentEvent event) {
			// the diagram follows the changed document
		}

		public void documentChanged(DocumentEvent event) {
			scheduleRefresh();
		}
	};

	public DdlDiagramEditor() {
		setEditDomain(new DefaultEditDomain(this));
	}

	/**
	 * @return the repository access completion in the viewers uses, or null
	 */
	public abstract ISemanticCodeCompletionRepositoryAccess getSemanticCodeCompletion(IProject project);

	/**
	 * @return the factory that gives the parser of the file's project
	 */
	public abstract IDdlParserFactoryBackendVersion getParserFactoryBackendVersion();

	/**
	 * @return the id of the text editor of DDL files
	 */
	public abstract String getTextEditorID();

	/**
	 * @return a viewer on the source of the range
	 */
	protected abstract AbstractDdlSourceViewer createDdlSourceViewer(Composite parent, ISourceRange sourceRange);

	/**
	 * @return a viewer on the source between the offsets
	 */
	protected abstract AbstractDdlSourceViewer createDdlSourceViewer(Composite parent, int startOffset, int endOffset);

	@Override
	public void init(IEditorSite site, IEditorInput input) throws PartInitException {
		super.init(site, input);
		sourceFile = input.getAdapter(IFile.class);
		if (sourceFile == null) {
			throw new PartInitException("The diagram editor shows workspace files only: " + input.getName()); //$NON-NLS-1$
		}
		setPartName(sourceFile.getName());
		ITextFileBufferManager manager = FileBuffers.getTextFileBufferManager();
		try {
			manager.connect(sourceFile.getFullPath(), LocationKind.IFILE, null);
		} catch (CoreException e) {
			throw new PartInitException(e.getStatus());
		}
		buffer = manager.getTextFileBuffer(sourceFile.getFullPath(), LocationKind.IFILE);
		buffer.getDocument().addDocumentListener(documentListener);
	}

	/**
	 * @return the file shown
	 */
	public IFile getFile() {
		return sourceFile;
	}

	/**
	 * @return the document of the file, shared with its other editors
	 */
	public IDocument getDocument() {
		return buffer == null ? null : buffer.getDocument();
	}

	@Override
	protected PaletteRoot getPaletteRoot() {
		if (paletteRoot == null) {
			paletteRoot = new PaletteRoot();
			PaletteGroup tools = new PaletteGroup("Tools"); //$NON-NLS-1$
			ToolEntry selection = new SelectionToolEntry();
			tools.add(selection);
			tools.add(new MarqueeToolEntry());
			paletteRoot.add(tools);
			paletteRoot.setDefaultEntry(selection);
		}
		return paletteRoot;
	}

	@Override
	public void createPartControl(Composite parent) {
		SashForm sash = new SashForm(parent, SWT.VERTICAL);
		Composite diagramArea = new Composite(sash, SWT.NONE);
		diagramArea.setLayout(new FillLayout());
		super.createPartControl(diagramArea);
		sourceArea = new Composite(sash, SWT.NONE);
		GridLayoutFactory.fillDefaults().applyTo(sourceArea);
		sash.setWeights(new int[] { 3, 2 });
		showSource(null);
	}

	@Override
	protected void configureGraphicalViewer() {
		super.configureGraphicalViewer();
		GraphicalViewer viewer = getGraphicalViewer();
		viewer.setRootEditPart(new ScalableRootEditPart());
		viewer.setEditPartFactory(new EditPartFactory() {

			public EditPart createEditPart(EditPart context, Object model) {
				EditPart part = model instanceof DiagramModel ? new DiagramEditPart() : new ArtifactEditPart();
				part.setModel(model);
				return part;
			}
		});
		viewer.addSelectionChangedListener(event -> {
			Object selected = ((IStructuredSelection) event.getSelection()).getFirstElement();
			showSource(selected instanceof EditPart && ((EditPart) selected).getModel() instanceof IDdlStatement
					? (IDdlStatement) ((EditPart) selected).getModel() : null);
		});
	}

	@Override
	protected void initializeGraphicalViewer() {
		getGraphicalViewer().setContents(buildModel());
	}

	/**
	 * Parses the document and collects the artifacts to show, nested contexts included.
	 */
	private DiagramModel buildModel() {
		DiagramModel model = new DiagramModel();
		IDocument document = getDocument();
		if (document == null || sourceFile == null) {
			return model;
		}
		IProject project = sourceFile.getProject();
		IDdlParserFactoryBackendVersion factory = getParserFactoryBackendVersion();
		IDdlParser parser = factory.getOrCreateParser(project);
		IPadFileResolver resolver = factory.createResolver(project);
		if (parser == null) {
			return model;
		}
		ICompilationUnit cu = parser.parseAndGetAst(resolver, getSemanticCodeCompletion(project), document.get());
		if (cu != null) {
			collectArtifacts(cu.getStatements(), model.artifacts);
		}
		return model;
	}

	private static void collectArtifacts(List<IDdlStatement> statements, List<IDdlStatement> result) {
		for (IDdlStatement statement : statements) {
			if (statement instanceof IStatementContainer) {
				collectArtifacts(((IStatementContainer) statement).getStatements(), result);
			} else if (statement instanceof IEntityDeclaration || statement instanceof IViewDefinition
					|| statement instanceof ITypeDeclaration || statement instanceof IAspectDeclaration) {
				result.add(statement);
			}
		}
	}

	private static String kindOf(IDdlStatement artifact) {
		if (artifact instanceof IEntityDeclaration) {
			return "entity"; //$NON-NLS-1$
		}
		if (artifact instanceof IViewDefinition) {
			return "view"; //$NON-NLS-1$
		}
		if (artifact instanceof IAspectDeclaration) {
			return "aspect"; //$NON-NLS-1$
		}
		return "type"; //$NON-NLS-1$
	}

	/**
	 * @return the elements of a component ("name : Type"), the select list of a view
	 */
	private static List<String> linesOf(IDdlStatement artifact) {
		List<String> lines = new ArrayList<String>();
		if (artifact instanceof IComponentDeclaration) {
			for (IElementDeclaration element : ((IComponentDeclaration) artifact).getElements()) {
				String type = element.getTypeId();
				lines.add(type == null ? String.valueOf(element.getName()) : element.getName() + " : " + type); //$NON-NLS-1$
			}
		} else if (artifact instanceof IViewDefinition) {
			for (IViewSelect select : ((IViewDefinition) artifact).getSelects()) {
				if (select.getSelectList() != null) {
					for (ISelectListEntry entry : select.getSelectList().getEntries()) {
						lines.add(entry.getPublicName());
					}
				}
			}
		}
		return lines;
	}

	private void scheduleRefresh() {
		if (refreshPending) {
			return;
		}
		refreshPending = true;
		Display.getDefault().asyncExec(new Runnable() {

			public void run() {
				refreshPending = false;
				GraphicalViewer viewer = getGraphicalViewer();
				if (viewer != null && viewer.getControl() != null && !viewer.getControl().isDisposed()) {
					viewer.setContents(buildModel());
					showSource(null);
				}
			}
		});
	}

	/**
	 * Shows the source of the artifact below the diagram; the whole source without one.
	 */
	private void showSource(IDdlStatement artifact) {
		if (sourceArea == null || sourceArea.isDisposed()) {
			return;
		}
		for (Control child : sourceArea.getChildren()) {
			child.dispose();
		}
		AbstractDdlSourceViewer viewer;
		if (artifact != null) {
			viewer = createDdlSourceViewer(sourceArea, artifact);
		} else {
			IDocument document = getDocument();
			viewer = createDdlSourceViewer(sourceArea, 0, document == null ? 0 : document.getLength());
		}
		if (viewer != null) {
			GridDataFactory.fillDefaults().grab(true, true).applyTo(viewer.getControl());
		}
		sourceArea.layout(true, true);
	}

	/**
	 * Opens the file in the text editor and selects the artifact's name.
	 */
	private void openInTextEditor(IDdlStatement artifact) {
		try {
			IEditorPart editor = IDE.openEditor(getSite().getPage(), sourceFile, getTextEditorID());
			if (editor instanceof ITextEditor) {
				int start = artifact.getStartOffset();
				if (artifact.getNameToken() != null) {
					((ITextEditor) editor).selectAndReveal(artifact.getNameToken().m_offset, artifact.getNameToken().getLength());
				} else if (artifact.getNamePath() != null) {
					((ITextEditor) editor).selectAndReveal(artifact.getNamePath().getStartOffset(),
							Math.max(0, artifact.getNamePath().getEndOffset() - artifact.getNamePath().getStartOffset()));
				} else if (start >= 0) {
					((ITextEditor) editor).selectAndReveal(start, 0);
				}
			}
		} catch (PartInitException e) {
			Platform.getLog(DdlDiagramEditor.class).log(e.getStatus());
		}
	}

	/**
	 * Saves the file's document.
	 */
	@Override
	public void doSave(IProgressMonitor monitor) {
		if (buffer != null && buffer.isDirty()) {
			try {
				buffer.commit(monitor, true);
			} catch (CoreException e) {
				Platform.getLog(DdlDiagramEditor.class).log(e.getStatus());
			}
		}
	}

	@Override
	public void dispose() {
		if (buffer != null) {
			buffer.getDocument().removeDocumentListener(documentListener);
			try {
				FileBuffers.getTextFileBufferManager().disconnect(sourceFile.getFullPath(), LocationKind.IFILE, null);
			} catch (CoreException e) {
				Platform.getLog(DdlDiagramEditor.class).log(e.getStatus());
			}
			buffer = null;
		}
		super.dispose();
	}
}
