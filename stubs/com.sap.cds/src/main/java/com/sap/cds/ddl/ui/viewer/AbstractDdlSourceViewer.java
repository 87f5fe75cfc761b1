/*
 * Stand-in for the CDS DDL tooling, which no registry serves: a source viewer for (part of) a DDL
 * document, for example inside a diagram or in a popup. It sits on the JFace source viewer.
 */
package com.sap.cds.ddl.ui.viewer;

import com.sap.cds.ddl.parser.ast.ISourceRange;
import com.sap.cds.ddl.ui.editor.DdlDefaultTextDoubleClickStrategy;
import com.sap.rnd.rndrt.IPadFileResolver;
import com.sap.rnd.rndrt.IRndParser;
import com.sap.rnd.syntaxcoloring.synchronous.internal.ISynchronousColoringParser;
import com.sap.rnd.ui.syntaxcoloring.synchronous.internal.SynchronousPresentationReconcilerFactory;
import com.sap.rnd.ui.wordcompletion.RndWordCompletion;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.resources.IFile;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.ITextDoubleClickStrategy;
import org.eclipse.jface.text.presentation.IPresentationReconciler;
import org.eclipse.jface.text.quickassist.IQuickAssistAssistant;
import org.eclipse.jface.text.quickassist.IQuickAssistProcessor;
import org.eclipse.jface.text.quickassist.QuickAssistAssistant;
import org.eclipse.jface.text.source.ISourceViewer;
import org.eclipse.jface.text.source.SourceViewer;
import org.eclipse.jface.text.source.SourceViewerConfiguration;
import org.eclipse.jface.text.source.VerticalRuler;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;

/**
 * A viewer on a DDL document. Subclasses give the parser, the grammar, the word completion and the
 * quick assist; {@link #configureSourceViewerConfiguration()} then colours the source with the
 * parser and installs the word completion. The handlers of the subclass are active while the
 * viewer has the focus; F3 runs the source code navigation handler.
 */
public abstract class AbstractDdlSourceViewer extends SourceViewer {

	private static final int DEFAULT_STYLES = SWT.V_SCROLL | SWT.H_SCROLL | SWT.MULTI;

	/** The parser, once the subclass has created it. */
	protected IRndParser rndParser;

	/** The grammar of the parser, once the subclass has created it. */
	protected IPadFileResolver padFileResolver;

	/** The file the document belongs to, or null. */
	protected IFile sourceFile;

	/** The word completion, once the subclass has created it. */
	protected RndWordCompletion rndWordCompletion;

	/**
	 * @param parent
	 *            the parent of the viewer's control
	 * @param file
	 *            the file the document belongs to, or null
	 * @param document
	 *            the document to show
	 * @param styles
	 *            the SWT styles of the text widget
	 * @param widthVerticalRuler
	 *            the width of the vertical ruler; 0 for none
	 */
	public AbstractDdlSourceViewer(Composite parent, IFile file, IDocument document, int styles, int widthVerticalRuler) {
		super(parent, widthVerticalRuler > 0 ? new VerticalRuler(widthVerticalRuler) : null, styles);
		this.sourceFile = file;
		getTextWidget().setFont(JFaceResources.getTextFont());
		setDocument(document);
		getTextWidget().addFocusListener(new FocusListener() {

			public void focusGained(FocusEvent e) {
				activateHandlers();
			}

			public void focusLost(FocusEvent e) {
				deactivateHandlers();
			}
		});
		getTextWidget().addKeyListener(new KeyAdapter() {

			@Override
			public void keyPressed(KeyEvent e) {
				if (e.keyCode == SWT.F3) {
					navigateToSource();
				}
			}
		});
		getTextWidget().addListener(SWT.Dispose, new Listener() {

			public void handleEvent(Event event) {
				if (rndWordCompletion != null) {
					rndWordCompletion.dispose();
				}
			}
		});
	}

	/**
	 * A viewer with scroll bars, for a popup.
	 *
	 * @see #AbstractDdlSourceViewer(Composite, IFile, IDocument, int, int)
	 */
	public AbstractDdlSourceViewer(Composite parent, IFile file, IDocument document, int widthVerticalRuler) {
		this(parent, file, document, DEFAULT_STYLES, widthVerticalRuler);
	}

	/**
	 * Opens a popup shell at the given display position and size, which closes when it loses the
	 * focus.
	 *
	 * @return the popup, with a grid layout, to create the viewer in
	 */
	protected static Composite getPopup(int x, int y, int width, int height) {
		Display display = Display.getDefault();
		Shell parent = display.getActiveShell();
		final Shell popup = parent != null ? new Shell(parent, SWT.ON_TOP | SWT.TOOL | SWT.RESIZE)
				: new Shell(display, SWT.ON_TOP | SWT.TOOL | SWT.RESIZE);
		GridLayoutFactory.fillDefaults().applyTo(popup);
		popup.setBounds(x, y, width, height);
		popup.addListener(SWT.Deactivate, new Listener() {

			public void handleEvent(Event event) {
				popup.getDisplay().asyncExec(new Runnable() {

					public void run() {
						if (!popup.isDisposed()) {
							popup.dispose();
						}
					}
				});
			}
		});
		popup.open();
		return popup;
	}

	/**
	 * Shows only the source of the range; a range without end shows the rest of the document.
	 */
	public void setVisibleSourceRange(ISourceRange sourceRange) {
		IDocument document = getDocument();
		if (sourceRange == null || document == null) {
			return;
		}
		int start = Math.max(0, Math.min(sourceRange.getStartOffset(), document.getLength()));
		int end = sourceRange.getEndOffset() < 0 ? document.getLength() : Math.min(sourceRange.getEndOffset(), document.getLength());
		if (end >= start) {
			setVisibleRegion(start, end - start);
		}
	}

	/**
	 * Configures the viewer: colouring by the subclass's parser, the DDL double click, the quick
	 * assist of the subclass; then installs the word completion.
	 */
	protected void configureSourceViewerConfiguration() {
		configure(new SourceViewerConfiguration() {

			@Override
			public IPresentationReconciler getPresentationReconciler(ISourceViewer sourceViewer) {
				IRndParser parser = getParser();
				if (!(parser instanceof ISynchronousColoringParser)) {
					return super.getPresentationReconciler(sourceViewer);
				}
				return new SynchronousPresentationReconcilerFactory().createReconciler(sourceViewer, (ISynchronousColoringParser) parser,
						getPadFileResolver(), true);
			}

			@Override
			public ITextDoubleClickStrategy getDoubleClickStrategy(ISourceViewer sourceViewer, String contentType) {
				return new DdlDefaultTextDoubleClickStrategy();
			}

			@Override
			public IQuickAssistAssistant getQuickAssistAssistant(ISourceViewer sourceViewer) {
				IQuickAssistProcessor processor = getQuickAssistProcessor();
				if (processor == null) {
					return null;
				}
				QuickAssistAssistant assistant = new QuickAssistAssistant();
				assistant.setQuickAssistProcessor(processor);
				return assistant;
			}
		});
		RndWordCompletion wordCompletion = getWordCompletion();
		if (wordCompletion != null) {
			wordCompletion.addKeywordCompletionListener();
		}
	}

	private void navigateToSource() {
		AbstractHandler handler = getSourceCodeNavigationHandler();
		if (handler != null && handler.isEnabled()) {
			try {
				handler.execute(new ExecutionEvent());
			} catch (ExecutionException e) {
				// the navigation failed; the viewer stays as it is
			}
		}
	}

	/**
	 * @return the handler that navigates from the source shown to its declaration, or null
	 */
	protected abstract AbstractHandler getSourceCodeNavigationHandler();

	/**
	 * @return the parser that colours and completes the source
	 */
	public abstract IRndParser getParser();

	/**
	 * @return the grammar of the parser
	 */
	public abstract IPadFileResolver getPadFileResolver();

	/**
	 * @return the keyword completion of the viewer, or null
	 */
	public abstract RndWordCompletion getWordCompletion();

	/**
	 * @return the quick assist of the viewer, or null
	 */
	public abstract IQuickAssistProcessor getQuickAssistProcessor();

	/**
	 * Activates the viewer's handlers; called when it gains the focus.
	 */
	protected abstract void activateHandlers();

	/**
	 * Deactivates the viewer's handlers; called when it loses the focus.
	 */
	protected abstract void deactivateHandlers();
}
