/*
 * Embeds a DDL source viewer either in a given parent composite or in a popup built from
 * coordinates, showing a whole document or only a range of it. The parser, pad file resolver and
 * word completion are created on first request and cached in inherited fields. When a
 * CDSTextEditor for the same file is open in the active page, its parser and resolver are reused.
 * Otherwise they come from the version-aware factory for the file's project.
 */
package com.sap.ndb.studio.cds.editor.ui.internal.viewer;

import com.sap.cds.ddl.parser.ast.ISourceRange;
import com.sap.cds.ddl.ui.viewer.AbstractDdlSourceViewer;
import com.sap.ndb.studio.cds.editor.internal.parser.versions.DdlParserFactoryRespectingBackendVersion;
import com.sap.ndb.studio.cds.editor.ui.editor.CDSTextEditor;
import com.sap.ndb.studio.cds.editor.ui.internal.wordcompletion.HanaDdlWordCompletion;
import com.sap.rnd.rndrt.IPadFileResolver;
import com.sap.rnd.rndrt.IRndParser;
import com.sap.rnd.ui.wordcompletion.RndWordCompletion;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.quickassist.IQuickAssistProcessor;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.FileEditorInput;

public class HanaDdlSourceViewer extends AbstractDdlSourceViewer {

	private CDSTextEditor sourceEditor;

	/**
	 * Looks up an editor for the file in the active window's page; returns null if there is no
	 * active page or if the editor found is not a CDSTextEditor.
	 */
	protected static CDSTextEditor retrieveActiveSourceEditor(IFile file) {
		// harvest active page on workbench
		IWorkbenchPage activePage = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
		if (activePage != null) {
			IEditorPart activeEditor = activePage.findEditor(new FileEditorInput(file));
			if (activeEditor instanceof CDSTextEditor) {
				return (CDSTextEditor) activeEditor;
			}
		}
		return null;
	}

	public HanaDdlSourceViewer(Composite parent, IFile file, IDocument document, ISourceRange sourceRange,
			int styles) {
		super(parent, file, document, styles, 0);
		this.sourceEditor = retrieveActiveSourceEditor(file);
		// A null range leaves the whole document visible.
		if (sourceRange != null) {
			setVisibleSourceRange(sourceRange);
		}
		configureSourceViewerConfiguration();
	}

	public HanaDdlSourceViewer(Composite parent, IFile file, IDocument document, int styles,
			int startOffset, int endOffset) {
		super(parent, file, document, styles, 0);
		this.sourceEditor = retrieveActiveSourceEditor(file);
		// Offsets are applied only when start is non-negative and end is not before start; start
		// 10 and end 40 show 30 characters from offset 10, while end 5 sets no visible region.
		if (startOffset >= 0 && endOffset >= startOffset) {
			setVisibleRegion(startOffset, endOffset - startOffset);
		}
		configureSourceViewerConfiguration();
	}

	public HanaDdlSourceViewer(int x, int y, int width, int height, CDSTextEditor sourceEditor, ISourceRange sourceRange,
			int widthVerticalRuler) {
		// The editor argument only supplies file and document here; the sourceEditor field stays
		// null, so the parser and resolver come from the factory unless getWordCompletion has
		// already found the active editor.
		super(getPopup(x, y, width, height), sourceEditor.getFile(), sourceEditor.getDocument(), widthVerticalRuler);
		// The viewer control fills the popup in both directions with a one-pixel indent.
		GridDataFactory.fillDefaults().grab(true, true).indent(1, 1).applyTo(getControl());
		if (sourceRange != null) {
			setVisibleSourceRange(sourceRange);
		}
	}

	public HanaDdlSourceViewer(int x, int y, int width, int height, IFile file, IDocument document,
			ISourceRange sourceRange, int widthVerticalRuler) {
		super(getPopup(x, y, width, height), file, document, widthVerticalRuler);
		GridDataFactory.fillDefaults().grab(true, true).indent(1, 1).applyTo(getControl());
		if (sourceRange != null) {
			setVisibleSourceRange(sourceRange);
		}
	}

	protected static IDocument getDocument(CDSTextEditor sourceEditor) {
		IDocument document = sourceEditor.getDocumentProvider().getDocument(sourceEditor.getEditorInput());
		return document;
	}

	@Override
	protected AbstractHandler getSourceCodeNavigationHandler() {
		// TODO: check if source code navigation should be supported
		return null;
	}

	@Override
	public IRndParser getParser() {
		// Once cached, the parser is returned even if sourceEditor is set later.
		if (rndParser != null) {
			return rndParser;
		}
		if (sourceEditor != null) {
			// use parser from source editor
			rndParser = sourceEditor.getOrCreateParser();
		} else {
			// use System Default
			IProject project = sourceFile.getProject();
			rndParser = new DdlParserFactoryRespectingBackendVersion().getOrCreateParser(project);
		}
		return rndParser;
	}

	@Override
	public IPadFileResolver getPadFileResolver() {
		if (padFileResolver != null) {
			return padFileResolver;
		}
		if (sourceEditor != null) {
			// use resolver from source editor
			padFileResolver = sourceEditor.getPadFileResolver();
		} else {
			// use System Default
			IProject project = sourceFile.getProject();
			padFileResolver = new DdlParserFactoryRespectingBackendVersion().createResolver(project);
		}
		return padFileResolver;
	}

	@Override
	public RndWordCompletion getWordCompletion() {
		if (this.rndWordCompletion != null) {
			return this.rndWordCompletion;
		}
		// Retries the lookup so that completion can use an editor opened after construction;
		// sourceEditor may still be null when it is passed on.
		if (sourceEditor == null && sourceFile != null) {
			sourceEditor = retrieveActiveSourceEditor(sourceFile);
		}
		this.rndWordCompletion = new HanaDdlWordCompletion(sourceEditor, this);
		return this.rndWordCompletion;
	}

	@Override
	public IQuickAssistProcessor getQuickAssistProcessor() {
		// TODO: add code for quick assist
		return null;
	}

	@Override
	protected void activateHandlers() {
		// TODO: check if handlers need to be implemented for a source viewer
	}

	@Override
	protected void deactivateHandlers() {
		// TODO: check if handlers need to be implemented for a source viewer
	}

}
