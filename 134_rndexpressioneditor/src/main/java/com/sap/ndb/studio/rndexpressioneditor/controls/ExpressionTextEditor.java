/*
 * Text editor for expressions. On init it installs an ExpressionSourceViewerConfiguration built
 * from this editor's parser and pad file resolver, and once the source viewer exists it adds word
 * completion, which dispose releases. An ExpressionParser is created lazily once and shared by
 * syntax colouring, word completion and every DataSourceViewer handed out, so changeLanguage
 * reaches all of them through that one instance. The resolver is looked up by the current language
 * name on every call.
 */
package com.sap.ndb.studio.rndexpressioneditor.controls;

import com.sap.ndb.studio.rndexpressioneditor.Activator;
import com.sap.ndb.studio.rndexpressioneditor.IIdentifierProvider;
import com.sap.ndb.studio.rndexpressioneditor.impl.LanguageSpecificationImpl;
import com.sap.ndb.studio.rndexpressioneditor.providers.ExpressionParser;
import com.sap.rnd.rndrt.IPadFileResolver;
import com.sap.rnd.rndrt.IRndParser;
import com.sap.rnd.ui.wordcompletion.RndWordCompletion;

import java.util.HashMap;
import java.util.List;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.Document;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.source.ISourceViewer;
import org.eclipse.jface.text.source.IVerticalRuler;
import org.eclipse.jface.text.source.SourceViewer;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.editors.text.TextFileDocumentProvider;
import org.eclipse.ui.texteditor.AbstractDecoratedTextEditor;

public class ExpressionTextEditor extends AbstractDecoratedTextEditor {

	private RndWordCompletion fRndContentAssistProcessor;
	private ExpressionParser dataParser;
	
	public Color commentColor;
	private String currentLanaguage;
	private HashMap<String, LanguageSpecificationImpl> languageSpecMap;
	private List<IIdentifierProvider> identifierProviders;
	
	
    /** The id of the complete word command */
    public static final String COMPLETE_WORD_COMMAND_ID = "com.sap.dataparser.completeWord";

	public ExpressionTextEditor(String currentLanguage,
			HashMap<String, LanguageSpecificationImpl> languageSpecMap,List<IIdentifierProvider> identifierProviders) {
		setDocumentProvider(new TextFileDocumentProvider());
		currentLanaguage = currentLanguage;
		this.languageSpecMap = languageSpecMap;
		this.identifierProviders = identifierProviders; 
	}

	@Override
	public void init(IEditorSite site, IEditorInput input)
			throws PartInitException {
		super.init(site, input);
		// Runs after super.init so that getEditorInput() already returns the input passed in; the
		// configuration gets null as its editor reference.
		setSourceViewerConfiguration(new ExpressionSourceViewerConfiguration(
				getOrCreateParser(), getPadFileResolver(),getSelectionProvider(), getDocumentProvider().getDocument(getEditorInput()), null));
	}

	/** Example shows how to open a separate widget with the datasource */
	private void openStandaloneSourceWidget() {
		Display.getDefault().timerExec(2000, new Runnable() {
			@Override
			public void run() {
				Shell shell = new Shell(4112);
				shell.setLocation(0, 0);
				shell.setSize(500, 200);
				shell.setLayout(new GridLayout(1, false));
				DataSourceViewer viewer = new DataSourceViewer(shell, new Document(), 834, 10,
						getOrCreateParser(), getPadFileResolver(), null);
				GridDataFactory.fillDefaults().grab(true, true)
						.applyTo(((SourceViewer) viewer).getControl());
				viewer.configureSourceViewerConfiguration();
				viewer.getControl().getShell().layout();
				viewer.getControl().getShell().open();
			}
		});
	}
	
  	public DataSourceViewer getDataSourceViewer( Composite shell){
  		
		// Each call builds a new viewer on an empty Document inside the given composite, sharing
		// this editor's parser and passing this editor in.
		DataSourceViewer viewer = new DataSourceViewer(shell, new Document(), 
				2882, 10,
													getOrCreateParser(), getPadFileResolver(), this);
  			
  	    	return viewer;
  	}



	// helper: get semicolon before the code construct in given offset
	public static int getOffsetOfPreviousSemicolon(IDocument document, int startOffset) {
		// Scans backwards and returns the offset of the first ';' at or before startOffset.
		// Example: in "ab;cd" starting at 4 it checks 'd' and 'c', then finds ';' and returns 2.
		// An offset outside the document is returned unchanged, and reaching offset 0 returns 0
		// without checking that character.
		while (true) {
			try {
				// check for the end of previous complete construct
				char ch = document.getChar(startOffset);
				if(ch == ';')
					return startOffset;
			}
			catch (BadLocationException e) {
				// nothing found, return start of current offset
				return startOffset;
			}
			// seek backwards to scan for next previous ';'
			--startOffset;
			if (startOffset <= 0)
				return 0;
		}
	}
	


	// helper: get semicolon after the code construct in given offset
	public static int getOffsetOfNextSemicolon(IDocument document, int endOffset) {
		// Scans forward and returns the offset of the first ';' at or after endOffset, or the
		// document length if there is none; an offset outside the document is returned unchanged.
		// Example: in "a;b;c" starting from 2 it returns 3.
		while (true) {
			try {
				// check for the end of the current construct
				char ch = document.getChar(endOffset);
				if(ch == ';')
					return endOffset;
			}
			catch (BadLocationException e) {
				// nothing found, return end of current offset
				return endOffset;
			}
			// seek forward to scan for next ';'
			++endOffset;
			if (endOffset >= document.getLength())
				return endOffset;
		}
	}

	@Override
	protected ISourceViewer createSourceViewer(Composite parent,
			IVerticalRuler ruler, int styles) {
		ISourceViewer viewer = super.createSourceViewer(parent, ruler, styles);
		
		// Deferred with asyncExec so it runs after this method has returned and the editor holds
		// the new viewer, which addWordCompletion reads through getSourceViewer().
		Display.getDefault().asyncExec(new Runnable() {
			
			@Override
			public void run() {
				addWordCompletion();
			}
		});
		
		return viewer;
	}
  	/** Installs the word completion on the source viewer. */
	private void addWordCompletion() {
		IPreferenceStore preferenceStore = Activator.getDefault().getPreferenceStore();
		// Completion uses the plugin preference store and the same parser and resolver as syntax
		// colouring.
		fRndContentAssistProcessor = new DataWordCompletion(this, getSourceViewer(), preferenceStore, true, getOrCreateParser(), getPadFileResolver());
		fRndContentAssistProcessor.addKeywordCompletionListener();
    }
	
	public IPadFileResolver getPadFileResolver(){
			// Falls back to a new default ExpressionParser.PadFileResolver when the current
			// language has no specification or its specification has no resolver.
			LanguageSpecificationImpl languageSpecification = languageSpecMap.get(currentLanaguage);
			if (languageSpecification != null && languageSpecification.getResolver() != null){
				return (IPadFileResolver) languageSpecification.getResolver();
			}
		return new ExpressionParser.PadFileResolver();
	}
	
	public IRndParser getOrCreateParser() {
		// Created on the first call with the language that is current then; later switches go
		// through changeLanguage rather than rebuilding the parser.
		if (dataParser != null){
			return dataParser;
		}
		dataParser = new ExpressionParser(currentLanaguage, languageSpecMap, identifierProviders);
		return dataParser;
	}
	
	@Override
	public void dispose() {
		super.dispose();
		if (fRndContentAssistProcessor != null){
			fRndContentAssistProcessor.dispose();
		}
	}

	public ISourceViewer getViewer(){

	return getSourceViewer();
	
}

	public void changeLanguage(String changedItem) {
		// Updates both the stored name, which later getPadFileResolver calls use, and the existing
		// shared parser.
		currentLanaguage = changedItem;
		dataParser.changeLanguage(changedItem);
		
	}



}
