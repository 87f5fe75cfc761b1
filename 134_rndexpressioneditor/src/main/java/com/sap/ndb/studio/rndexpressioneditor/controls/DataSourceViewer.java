/*
 * An SWT text viewer for expressions, built on ProjectionViewer, that passes an RND parser and pad
 * file resolver to word completion and to a source viewer configuration. It paints spelling
 * annotations as red squiggles and switches an editor key-binding context on and off as the widget
 * gains and loses focus. The constructor fixes the order: document and annotation model first,
 * then partitioner, font and configuration, then focus handling, widget registration and
 * completion. The configuration is only built there, and callers apply it later through
 * configureSourceViewerConfiguration.
 */
package com.sap.ndb.studio.rndexpressioneditor.controls;

import com.sap.rnd.rndrt.IPadFileResolver;
import com.sap.rnd.rndrt.IRndParser;
import com.sap.rnd.ui.wordcompletion.RndWordCompletion;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.jface.text.Document;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.IDocumentExtension3;
import org.eclipse.jface.text.IDocumentPartitioner;
import org.eclipse.jface.text.IPainter;
import org.eclipse.jface.text.ITextViewerExtension2;
import org.eclipse.jface.text.ITextViewerExtension4;
import org.eclipse.jface.text.rules.FastPartitioner;
import org.eclipse.jface.text.rules.RuleBasedPartitionScanner;
import org.eclipse.jface.text.source.AnnotationPainter;
import org.eclipse.jface.text.source.IAnnotationModel;
import org.eclipse.jface.text.source.ISourceViewer;
import org.eclipse.jface.text.source.IVerticalRuler;
import org.eclipse.jface.text.source.VerticalRuler;
import org.eclipse.jface.text.source.projection.ProjectionViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.contexts.IContextActivation;
import org.eclipse.ui.contexts.IContextService;
import org.eclipse.ui.handlers.IHandlerActivation;
import org.eclipse.ui.handlers.IHandlerService;
import org.eclipse.ui.texteditor.AbstractMarkerAnnotationModel;
import org.eclipse.ui.texteditor.DefaultMarkerAnnotationAccess;
import org.eclipse.ui.texteditor.spelling.SpellingAnnotation;

@SuppressWarnings("restriction")
public class DataSourceViewer extends ProjectionViewer {

	public static final String COMMAND_ID_NAVIGATE = "myplugin.navigateTo";

	private IRndParser rndParser;

	private IPadFileResolver padFileResolver;

	private IDocument document;

	private AbstractHandler contentAssistantHandler;

	private AbstractHandler elementInfoHandler;

	private IHandlerService fHandlerService;

	private IContextService contextService;

	private IHandlerActivation contentAssistantActivation;

	private IHandlerActivation elementInfoActivation;

	private ExpressionSourceViewerConfiguration configuration;

	private RndWordCompletion rndWordCompletion;

	private AnnotationPainter fAnnotationPainter;

	private ExpressionTextEditor dataTextEditor;

	/**
	 * The text widget stores this viewer under this key, so code that holds only the StyledText
	 * can get the viewer back with getData.
	 */
	public static String DATA_KEY = "dataSourceViewer";

	public DataSourceViewer(Composite parent, IDocument document, int styles, int widthVerticalRuler,
			IRndParser rndParser,IPadFileResolver padFileResolver, ExpressionTextEditor dataTextEditor) {
		// The vertical ruler gets the caller's width. No overview ruler is passed, and overview
		// annotations are off.
		super(parent, createVerticalRuler(widthVerticalRuler), null, false, styles);

		this.rndParser = rndParser;
		this.padFileResolver=padFileResolver;
		// A null document is replaced by an empty one, so the annotation model and the partitioner
		// always have a document to attach to.
		if (document != null) {
			this.document = document;
		} else {
			this.document = new Document();
		}
		this.dataTextEditor = dataTextEditor;
		setDocument(this.document, createAnnotationModel());
		setDocumentPartitioner(this.document);
		Font font = JFaceResources.getFont(JFaceResources.TEXT_FONT);
		getTextWidget().setFont(font);
		// This must run after the document is set, because the configuration receives
		// this.document and the selection provider.
		createSourceViewerConfiguration();
		elementInfoHandler = new AbstractHandler() {
			public Object execute(ExecutionEvent event) throws ExecutionException {
				doOperation(ISourceViewer.INFORMATION);
				return null;
			}
		};

		// contextService is null-checked before each use, while calls on fHandlerService sit
		// inside a NullPointerException catch.
		fHandlerService = (IHandlerService) PlatformUI.getWorkbench().getAdapter(IHandlerService.class);
		contextService = (IContextService) PlatformUI.getWorkbench().getActiveWorkbenchWindow()
				.getService(IContextService.class);

		getTextWidget().addFocusListener(new FocusAdapter() {
			List<IContextActivation> activatedContexts = new ArrayList<IContextActivation>();

			@Override
			public void focusGained(FocusEvent e) {
				try {
					if (contextService != null) {
						// Each focus gain adds one activation of the text editor scope, which
						// turns on text editor key bindings while this widget has focus.
						activatedContexts.add(contextService.activateContext("org.eclipse.ui.textEditorScope"));
					}
					activateHandlers();
				} catch (NullPointerException npe) {
					npe.printStackTrace();
				}
			}

			@Override
			public void focusLost(FocusEvent e) {
				deactivateHandlers();

				try {
					// The list is walked backward so that remove(i) never shifts an element not
					// yet visited. It is empty afterward, so repeated focus cycles never pile up
					// activations.
					for (int i = activatedContexts.size() - 1; i >= 0; i--) {
						IContextActivation context = activatedContexts.remove(i);
						if (contextService != null) {
							contextService.deactivateContext(context);
						}
					}
				} catch (NullPointerException npe) {
					npe.printStackTrace();
				}
			}

		});

		getTextWidget().setData(DATA_KEY, this);
		addWordCompletion();

		showAnnotations(SpellingAnnotation.TYPE, true);
	}

	/**
	 * Creates the annotation painter on the first call and hooks it in as both painter and text
	 * presentation listener. Later calls reuse it and only register the given annotation type, in
	 * the system red.
	 */
	private void showAnnotations(Object annotationType, boolean updatePainter) {
		if (this instanceof ITextViewerExtension2) {
			
			if (fAnnotationPainter == null) {
				
				fAnnotationPainter = createAnnotationPainter();
				if (this instanceof ITextViewerExtension4)
					((ITextViewerExtension4) this).addTextPresentationListener(fAnnotationPainter);
				
				ITextViewerExtension2 extension = (ITextViewerExtension2) this;
				extension.addPainter(fAnnotationPainter);
				
			}
			
			
			fAnnotationPainter.setAnnotationTypeColor(annotationType, Display.getDefault().getSystemColor(SWT.COLOR_RED));
	
			// This id matches the key of fgSquigglesStrategy in createAnnotationPainter, so the
			// type is drawn as a squiggly underline.
			Object decorationType = "SQUIGGLES";
			
			
			if (decorationType != null)
				fAnnotationPainter.addAnnotationType(annotationType, decorationType);
			else
				fAnnotationPainter.addHighlightAnnotationType(annotationType);
			
			if (updatePainter)
				updateAnnotationPainter();
		}
	}

	/**
	 * Repaints the annotations. If the painter reports that it is painting none, it is unhooked,
	 * deactivated, disposed and cleared, so the next showAnnotations call builds a fresh one.
	 */
	private void updateAnnotationPainter() {
		if (fAnnotationPainter == null)
			return;

		fAnnotationPainter.paint(IPainter.INTERNAL);

		if (!fAnnotationPainter.isPaintingAnnotations()) {
			if (this instanceof ITextViewerExtension2) {
				ITextViewerExtension2 extension = (ITextViewerExtension2) this;
				extension.removePainter(fAnnotationPainter);
			}

			if (this instanceof ITextViewerExtension4)
				((ITextViewerExtension4) this).removeTextPresentationListener(fAnnotationPainter);

			fAnnotationPainter.deactivate(true);
			fAnnotationPainter.dispose();
			fAnnotationPainter = null;

		}

	}
	private static AnnotationPainter.ITextStyleStrategy fgSquigglesStrategy= new AnnotationPainter.UnderlineStrategy(SWT.UNDERLINE_SQUIGGLE);

	
	private static AnnotationPainter.ITextStyleStrategy fgBoxStrategy= new AnnotationPainter.BoxStrategy(SWT.LINE_SOLID);
	private static AnnotationPainter.ITextStyleStrategy fgDashedBoxStrategy= new AnnotationPainter.BoxStrategy(SWT.LINE_DASH);
	private static AnnotationPainter.IDrawingStrategy fgNullStrategy= new AnnotationPainter.NullStrategy();
	private static AnnotationPainter.ITextStyleStrategy fgUnderlineStrategy= new AnnotationPainter.UnderlineStrategy(SWT.UNDERLINE_SINGLE);
	private static AnnotationPainter.ITextStyleStrategy fgProblemUnderlineStrategy= new AnnotationPainter.UnderlineStrategy(SWT.UNDERLINE_ERROR);

	/**
	 * Maps each decoration id to its strategy, and an annotation type registered with one of these
	 * ids is drawn in that style.
	 */
	protected AnnotationPainter createAnnotationPainter() {
		AnnotationPainter painter= new AnnotationPainter(this, new DefaultMarkerAnnotationAccess());
		painter.addDrawingStrategy("NONE", fgNullStrategy);
		painter.addTextStyleStrategy("SQUIGGLES", fgSquigglesStrategy);
		painter.addTextStyleStrategy("PROBLEM_UNDERLINE", fgProblemUnderlineStrategy);
		painter.addTextStyleStrategy("BOX", fgBoxStrategy);
		painter.addTextStyleStrategy("DASHED_BOX", fgDashedBoxStrategy);
		painter.addTextStyleStrategy("UNDERLINE", fgUnderlineStrategy);
		return painter;
	}
	
	/**
	 * A marker annotation model with no marker source: it never listens for, loads or deletes
	 * workspace markers, and it accepts any marker it is given.
	 */
	private IAnnotationModel createAnnotationModel() {

		return new AbstractMarkerAnnotationModel() {

			@Override
			protected void listenToMarkerChanges(boolean listen) {

			}

			@Override
			protected boolean isAcceptable(IMarker marker) {
				return true;
			}

			@Override
			protected void deleteMarkers(IMarker[] markers) throws CoreException {
			}

			@Override
			protected IMarker[] retrieveMarkers() throws CoreException {
				return null;
			}

		};
	}

	/**
	 * Builds the configuration without applying it; configureSourceViewerConfiguration installs
	 * it.
	 */
	protected void createSourceViewerConfiguration() {
		configuration = new ExpressionSourceViewerConfiguration(this.rndParser, this.padFileResolver,
				this.getSelectionProvider(), this.document, dataTextEditor);
	}

	private static IVerticalRuler createVerticalRuler(int widthVerticalRuler) {
		return new VerticalRuler(widthVerticalRuler);
	}

	/**
	 * A document that supports partitionings gets a FastPartitioner under the default
	 * partitioning, connected before it is registered. Any other document is left without one.
	 */
	protected void setDocumentPartitioner(IDocument document) {
		if (document instanceof IDocumentExtension3) {
			IDocumentExtension3 extension3 = (IDocumentExtension3) document;
			IDocumentPartitioner partitioner = new FastPartitioner(new RuleBasedPartitionScanner(), null);
			partitioner.connect(document);
			extension3.setDocumentPartitioner(IDocumentExtension3.DEFAULT_PARTITIONING, partitioner);
		}
	}

	/**
	 * Runs on each focus gain. If the handler service is missing, the NullPointerException is
	 * swallowed and focus handling carries on.
	 */
	protected void activateHandlers() {
		try {
			fHandlerService.activateHandler(COMMAND_ID_NAVIGATE, getSourceCodeNavigationHandler());
		} catch (NullPointerException npe) {
			// handler service may be unavailable
		}

	}

	protected void deactivateHandlers() {
		if (elementInfoActivation != null) {
			fHandlerService.deactivateHandler(elementInfoActivation);
			elementInfoActivation = null;
		}
	}

	/**
	 * Supplies the handler bound to COMMAND_ID_NAVIGATE; this class returns none.
	 */
	protected AbstractHandler getSourceCodeNavigationHandler() {
		return null;

	}

	private void addWordCompletion() {
		rndWordCompletion = getWordCompletion();
		rndWordCompletion.addKeywordCompletionListener();
	}

	/**
	 * Creates the completion object lazily through the document-based constructor, with no
	 * preference store and sorting by most usages requested. Later calls return the same instance.
	 */
	public RndWordCompletion getWordCompletion() {
		if (rndWordCompletion != null) {
			return rndWordCompletion;
		}
		rndWordCompletion = new DataWordCompletion(getDocument(), this, null, true, this.rndParser,
				this.padFileResolver);

		return rndWordCompletion;
	}

	/**
	 * Applies the configuration built in the constructor to this viewer and returns it.
	 */
	public ExpressionSourceViewerConfiguration  configureSourceViewerConfiguration() {
		configure(configuration);
		return configuration;
	}

}
