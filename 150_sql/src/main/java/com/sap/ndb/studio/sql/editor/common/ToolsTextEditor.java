package com.sap.ndb.studio.sql.editor.common;

import com.sap.ndb.studio.common.text.ParserUtil;
import com.sap.ndb.studio.sql.editor.common.toolseditor.AbstractSyntax;
import com.sap.ndb.studio.sql.editor.common.toolseditor.CodeScanner;
import com.sap.ndb.studio.sql.editor.common.toolseditor.ColorProvider;
import com.sap.ndb.studio.sql.editor.common.toolseditor.OutlinePage;
import com.sap.ndb.studio.sql.editor.common.toolseditor.PartitionScanner;
import com.sap.ndb.studio.sql.editor.common.toolseditor.Statement;
import com.sap.ndb.studio.sql.editor.common.toolseditor.StatementParser;
import com.sap.ndb.studio.sql.editor.common.toolseditor.ToolsTemplateStore;
import com.sap.ndb.studio.sql.i18n.Resources;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.DocumentEvent;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.IDocumentListener;
import org.eclipse.jface.text.Position;
import org.eclipse.jface.text.rules.RuleBasedScanner;
import org.eclipse.jface.text.source.Annotation;
import org.eclipse.jface.text.source.IAnnotationModel;
import org.eclipse.jface.text.source.ISourceViewer;
import org.eclipse.jface.text.source.IVerticalRuler;
import org.eclipse.jface.text.source.projection.ProjectionAnnotation;
import org.eclipse.jface.text.source.projection.ProjectionAnnotationModel;
import org.eclipse.jface.text.source.projection.ProjectionSupport;
import org.eclipse.jface.text.source.projection.ProjectionViewer;
import org.eclipse.jface.text.templates.ContextTypeRegistry;
import org.eclipse.jface.text.templates.TemplateContextType;
import org.eclipse.jface.text.templates.persistence.TemplateStore;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.texteditor.AbstractDecoratedTextEditor;
import org.eclipse.ui.texteditor.DefaultMarkerAnnotationAccess;
import org.eclipse.ui.texteditor.DefaultRangeIndicator;
import org.eclipse.ui.texteditor.ITextEditorActionDefinitionIds;
import org.eclipse.ui.texteditor.TextOperationAction;
import org.eclipse.ui.views.contentoutline.IContentOutlinePage;

/**
 * <p>
 * Text editor for the tools. It sets up the document provider, the source viewer configuration, an OutlinePage,
 * folding of multi-line statements and error annotations.
 * </p>
 * <p>
 * It also includes several methods for parsing the document into statements.
 * </p>
 */
public class ToolsTextEditor extends AbstractDecoratedTextEditor {

	/**
	 * Holds the most recently constructed editor. The document provider, viewer configuration and
	 * template page reach scanners and stores through getDefault(), so all open editors share
	 * whatever the last one set.
	 */
	private static ToolsTextEditor fEditor;

	// Partitions
	public static final String TOOLS_PARTITIONING = "__tools_partitioning"; 

	/**
	 * Maximum size of a text document to which we will apply syntax hovering. Larger documents will be very slow and can freeze the
	 * workbench
	 */
	public static final int MAX_OUTLINE_DOC_LENGTH = 2 * 1000 * 1000;  // 2 MB 
	/**
	 * Document length counts characters, so highlighting stops above 4,000,000 characters (see
	 * FileTooBigListener).
	 */
	public static final int MAX_HIGHLIGHTING_DOC_LENGTH = 4 * 1000 * 1000;  // 4 MB 

	// Implementation data
	private OutlinePage fOutlinePage;
	private ProjectionSupport projectionSupport;
	private ProjectionAnnotationModel projectionAnnotationModel;
	private IAnnotationModel annotationModel;

	// Do not use these field directly, use the getter instead
	private PartitionScanner fPartitionScanner;
	private CodeScanner fCodeScanner;
	private ColorProvider fColorProvider;
	private AbstractSyntax syntax;
	private TemplateStore fTemplateStore;
	private ContextTypeRegistry fContextTypeRegistry;
	private StatementParser statementParser;
	private Statement currentStatement; 

	private IDocumentListener removeErrorListener;

	private static final String CUSTOM_TEMPLATES_KEY = "com.sap.sdb.tools.ui.editors.templates.ToolsTemplatePreferencesPage";

	// previous annotations for the collection fold items
	private Annotation[] oldAnnotations;

	public ToolsTextEditor(AbstractSyntax syntax) {
		super();
		this.syntax = syntax;
		// This is assigned before the provider and configuration are installed, because they look
		// up scanners through getDefault().
		fEditor = this;
		setRangeIndicator(new DefaultRangeIndicator());
		setDocumentProvider(new ToolsDocumentProvider());
		setSourceViewerConfiguration(new ToolsSourceViewerConfiguration(this));

		initializeEditor();
		
		statementParser = new StatementParser();
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.ui.texteditor.AbstractTextEditor#getAdapter(java.lang.Class)
	 */
	public Object getAdapter(Class required) {
		if (IContentOutlinePage.class.equals(required)) {
			// Created once and shared with getOutlinePage(), so both always return the same page.
			if (fOutlinePage == null) {
				fOutlinePage = new OutlinePage(getDocumentProvider(), this);
			}
			return fOutlinePage;
		}

		return super.getAdapter(required);
	}

	protected void createActions() {
		super.createActions();
		IAction action = new TextOperationAction(Resources.RESOURCE_BUNDLE, "ContentAssistProposal.", this, ISourceViewer.CONTENTASSIST_PROPOSALS);
		action.setActionDefinitionId(ITextEditorActionDefinitionIds.CONTENT_ASSIST_PROPOSALS);
		setAction("ContentAssist.", action);
		markAsStateDependentAction("ContentAssist.", true);
	}

	public void createPartControl(Composite parent) {
		super.createPartControl(parent);

		if (this.fSourceViewerDecorationSupport != null) {
			this.fSourceViewerDecorationSupport.install(getPreferenceStore());
		}

		// This cast holds because createSourceViewer always builds a ProjectionViewer.
		ProjectionViewer viewer = (ProjectionViewer) getSourceViewer();
		projectionSupport = new ProjectionSupport(viewer, getAnnotationAccess(), getSharedColors());
		// Error annotations inside a collapsed fold are summarised on the fold.
		projectionSupport.addSummarizableAnnotationType("org.eclipse.ui.workbench.texteditor.error");
		projectionSupport.install();

		// turn on projections. This call is ignored prior to calling install on the projection support.
		viewer.doOperation(ProjectionViewer.TOGGLE);

		// Both models stay null until this runs, and the folding and annotation methods depend on
		// them.
		projectionAnnotationModel = viewer.getProjectionAnnotationModel();
		annotationModel = viewer.getAnnotationModel();
	}

	protected ISourceViewer createSourceViewer(Composite parent, IVerticalRuler ruler, int styles) {
		fAnnotationAccess = new DefaultMarkerAnnotationAccess();
		fOverviewRuler = createOverviewRuler(getSharedColors());
		ISourceViewer viewer = new ProjectionViewer(parent, ruler, getOverviewRuler(), isOverviewRulerVisible(), styles);
		getSourceViewerDecorationSupport(viewer);
		return viewer;
	}

	public void setModel(List<Statement> model) {
		// The outline is updated only for a non-empty model. Folding is always recomputed, so an
		// empty list drops existing folds.
		if (fOutlinePage != null && model.size() > 0) {
			fOutlinePage.setModel(model);
		}
		updateFoldingStructure(model);
	}

	/**
	 * The getter returns this live vector, not a copy, so callers change the editor's proposals
	 * directly.
	 */
	private Vector<String> m_dynamicProposals = new Vector<String>();

	/**
	 * This will calculate the folding statements
	 */
	private void updateFoldingStructure(List<Statement> statements) {
		// One annotation is kept per statement, but only statements with more than one line are
		// added as folds.
		Annotation[] annotations = new Annotation[statements.size()];

		// This will hold the new annotations along
		// with their corresponding positions.
		HashMap<ProjectionAnnotation, Position> newAnnotations = new HashMap<ProjectionAnnotation, Position>();

		for (int i = 0; i < statements.size(); i++) {
			ProjectionAnnotation annotation = new ProjectionAnnotation();

			Statement segment = statements.get(i);

			// only statements spanning several lines are foldable
			if (segment.numberOfLines > 1) {
				newAnnotations.put(annotation, segment.position);
			}

			annotations[i] = annotation;
		}

		// The model is updated only once a previous set exists. The first call after opening just
		// records the annotations.
		if (projectionAnnotationModel != null && oldAnnotations != null) {
			projectionAnnotationModel.modifyAnnotations(oldAnnotations, newAnnotations, null);
		}

		oldAnnotations = annotations;
	}

	/**
	 * Call only after hasNextValidStatement() returned true; a null statement is not handled here.
	 * For example, "  SELECT 1 \r\n" becomes "SELECT 1".
	 */
	public String nextValidStatement() {
		currentStatement = statementParser.nextValidStatement();
		// special stripping is required since the statement can contain trailing whitespace
		return currentStatement.textWithNoise.trim();
	}
	
	public Position nextValidStatementPosition() {
		currentStatement = statementParser.nextValidStatement();
		
		if (currentStatement != null) {
			return currentStatement.positionWithNoise;
		}
		// (-1, -1) means there is no further statement.
		return new Position(-1, -1);
	}
	
	public Position getCurrentStatementPosition() {
		
		if (currentStatement != null) {
			return currentStatement.positionWithNoise;
		}
		return new Position(-1, -1);
	}
	
	public boolean hasNextValidStatement() {
		return statementParser.hasNextValidStatement();
	}

	public void initValidStatements() {
		initValidStatements(0,0);
	}
	
	/**
	 * A length of 0 parses the whole document and ignores the offset. A range past the end is cut
	 * at the end: with length 100, offset 80 and length 50, the parsed range is 80..100 (length
	 * 20). Afterwards every annotation the model iterates is removed.
	 */
	public void initValidStatements(int offset, int length) {
		IDocument doc = this.getDocumentProvider().getDocument(this.getEditorInput());
		
		//if length is 0 => parse the whole document
		if (length == 0) {
			statementParser.initValidStatements(doc, 0, doc.getLength());
		} else {
			//in case the offset + length are greater than the document size => parse the document till its end
			if (doc.getLength() < (offset + length)) {
				statementParser.initValidStatements(doc, offset, doc.getLength() - offset);
			} else {
				statementParser.initValidStatements(doc, offset, length);	
			}
		}
		
		//listener for the removing the error annotations when the editor content was changed
		if (removeErrorListener == null) {
			removeErrorListener = new RemoveErrorListener();
			doc.addDocumentListener(removeErrorListener);
		}
		
		@SuppressWarnings("unchecked")
		Iterator<Annotation> iter = annotationModel.getAnnotationIterator();
		while (iter.hasNext()) {
			annotationModel.removeAnnotation(iter.next());
		}
	}
	
	/**
	 * The position is relative to the statement last returned by nextValidStatement; a null or
	 * non-positive errorPos counts as 0.
	 */
	public void addErrorAnnotation(String message, Integer errorPos) {
		
		annotationModel.addAnnotation(new Annotation("org.eclipse.ui.workbench.texteditor.error",false,message), getErrorPosition(errorPos));
	}
	
	public void clearErrorAnnotations() {
		@SuppressWarnings("unchecked")
		Iterator<Annotation> iter = annotationModel.getAnnotationIterator();
		while (iter.hasNext()) {
			annotationModel.removeAnnotation(iter.next());
		}
	}
	
	private class RemoveErrorListener implements IDocumentListener {
		
		public void documentAboutToBeChanged(DocumentEvent event) {}
		
		/**
		 * Removes annotations touched by an edit. A BadLocationException is printed and the
		 * remaining annotations are left in place.
		 */
		public void documentChanged(DocumentEvent event) {
			try {
				int editedLine = event.getDocument().getLineOfOffset(event.getOffset());
				
				@SuppressWarnings("unchecked") 
				Iterator<Annotation> iter = annotationModel.getAnnotationIterator();
				while (iter.hasNext()) {
					
	                Annotation a = iter.next();
	                
	    			// offset - 1 is the character just before the edit. An annotation at 5..10
	    			// (offset 5, length 5) includes 9, so typing at 10 removes it, as does any
	    			// edit on the line where an annotation starts.
	    			if (annotationModel.getPosition(a).includes(event.getOffset() - 1) || editedLine == event.getDocument().getLineOfOffset(annotationModel.getPosition(a).getOffset())) {
	    				annotationModel.removeAnnotation(a);
	    			}
				}
				
			} catch (BadLocationException e) {
				
				e.printStackTrace();
			}
		}
		
	}
	
	/**
	 * errorPos indexes currentStatement.text. At or past the text length, the whole statement is
	 * marked. Otherwise the start is shifted by one per CRLF in the snippet up to the next word,
	 * and the length is the distance to the next word.
	 */
	private Position getErrorPosition(Integer errorPos) {
		
		int errorPosition = 0;
		int tmpErrorPosition = 0;
		
		if (currentStatement == null) {
			return new Position(0);
		}
		
		if (errorPos != null && errorPos.intValue() > 0) {
			errorPosition = errorPos.intValue();
		}
		//if the error position is greater than the statement length
		//the error annotation will be visible for the whole statement
		if (errorPosition >= currentStatement.text.length()) {
			return new Position(currentStatement.position.getOffset(), currentStatement.position.getLength());
		} else {
			
			// get next word position from the error position
			int nextWordPosition = ParserUtil.getNextWordPosition(currentStatement.text, errorPosition);

			//calculate the snippet before the word
			String[] tmp = currentStatement.text.substring(0, errorPosition + nextWordPosition).split("\r\n");
			
			//if the snippet has more than one line following things happens:
			// 1. recompute the error position after the split (tmpErrorPosition)
			// 2. get the next word position from the tmpErrorPosition
			if (tmp != null && tmp.length > 1) {
				// For example, a snippet with two CRLFs gives 3 pieces, so the position moves by
				// 2.
				tmpErrorPosition = errorPosition + tmp.length - 1;
			} else {
				tmpErrorPosition = errorPosition;

			}
			int tmpNextWordPosition = ParserUtil.getNextWordPosition(currentStatement.text, tmpErrorPosition);

			
			//if word position exists proceed with calculation of the new error position
			if (tmpNextWordPosition > 0) {
				tmp = currentStatement.text.substring(0, tmpErrorPosition + tmpNextWordPosition).split("\r\n");		
				//if the snippet has more than one line, we add its size to the error position
				if (tmp != null && tmp.length > 1) {
					errorPosition += tmp.length - 1;
				}
			} else {
				// If there is no word after the shifted position, the length from the unshifted
				// position is used.
				tmpNextWordPosition = nextWordPosition;
			}
			
			return new Position(currentStatement.position.getOffset() + errorPosition, tmpNextWordPosition);
		}
		
	}

	public OutlinePage getOutlinePage() {
		if (fOutlinePage == null) {
			fOutlinePage = new OutlinePage(getDocumentProvider(), this);
		}
		return fOutlinePage;
	}

	public AbstractSyntax getSyntax() {
		return syntax;
	}

	public static ToolsTextEditor getDefault() {
		return fEditor;
	}

	public PartitionScanner getPartitionScanner() {
		if (fPartitionScanner == null) {
			fPartitionScanner = new PartitionScanner();
		}
		return fPartitionScanner;
	}

	public RuleBasedScanner getCodeScanner() {
		if (fCodeScanner == null) {
			fCodeScanner = new CodeScanner(getColorProvider(), getSyntax());
		}
		return fCodeScanner;
	}

	/**
	 * The rule based scanner needs to be reset if the preferences are changed.
	 */
	public void resetCodeScanner() {
		// Later getCodeScanner() calls return this new scanner.
		fCodeScanner = new CodeScanner(getColorProvider(), getSyntax());
	}

	public ColorProvider getColorProvider() {
		if (fColorProvider == null) {
			fColorProvider = new ColorProvider();
		}
		return fColorProvider;
	}

	public TemplateStore getTemplateStore() {
		// This is created only when a preference store and registry exist; otherwise null is
		// returned and the next call tries again. A failed load is printed and the unloaded store
		// is kept, so it is not retried.
		if (fTemplateStore == null) {
			// This local shadows the field but holds the same registry, through the getter.
			ContextTypeRegistry fContextTypeRegistry = this.getContextTypeRegistry();
			// This is the preference store of the last constructed editor, not necessarily of this
			// one.
			IPreferenceStore store = ToolsTextEditor.getDefault().getPreferenceStore();
			if (store != null && fContextTypeRegistry != null) {
				fTemplateStore = new ToolsTemplateStore(fContextTypeRegistry, store, CUSTOM_TEMPLATES_KEY);
				try {
					fTemplateStore.load();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return fTemplateStore;
	}

	public ContextTypeRegistry getContextTypeRegistry() {
		if (fContextTypeRegistry == null) {
			fContextTypeRegistry = new ContextTypeRegistry();
			// The registry has a single context type, whose id comes from the syntax.
			fContextTypeRegistry.addContextType(new TemplateContextType(getSyntax().getContextType()));
		}
		return fContextTypeRegistry;
	}
	
	public Vector<String> getDynamicProposals() {
		return m_dynamicProposals;
	}

	/**
	 * Builds the indentation for a logical line.
	 */
	protected String buildIndentation(int count) {
		// count tabs: 3 gives "\t\t\t", 0 gives "", and a negative count throws
		// NegativeArraySizeException.
		char[] indent = new char[count];
		for (int i = 0; i < indent.length; i++) {
			indent[i] = '\t';
		}
		return new String(indent);
	}

}
