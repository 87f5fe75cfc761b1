/*
 * Builds a text-editing composite around a source viewer that an ExpressionTextEditor creates from
 * the given language, spec map and identifier providers. The constructor stores those arguments,
 * then adds a line-number ruler, content assist, key bindings and a cut/copy/paste menu, and only
 * then a drop target, because the drop target hooks the viewer's text widget. Ctrl+Space asks the
 * editor's parser for completions at the caret and loads them into the content-assist processor
 * before the popup opens. Most public methods delegate straight to the viewer's StyledText.
 */
package com.sap.ndb.studio.rndexpressioneditor.helper;

import com.sap.ndb.studio.rndexpressioneditor.Activator;
import com.sap.ndb.studio.rndexpressioneditor.IIdentifierProvider;
import com.sap.ndb.studio.rndexpressioneditor.controls.DataSourceViewer;
import com.sap.ndb.studio.rndexpressioneditor.controls.EmptyVerticalRuler;
import com.sap.ndb.studio.rndexpressioneditor.controls.ExpressionTextEditor;
import com.sap.ndb.studio.rndexpressioneditor.i18.Messages;
import com.sap.ndb.studio.rndexpressioneditor.impl.LanguageSpecificationImpl;
import com.sap.ndb.studio.rndexpressioneditor.providers.ExpressionContentAssistProcessor;
import com.sap.ndb.studio.rndexpressioneditor.providers.ExpressionEditorTransfer;
import com.sap.ndb.studio.rndexpressioneditor.providers.ExpressionEditorTransferData;
import com.sap.ndb.studio.rndexpressioneditor.providers.ExpressionParser;
import com.sap.rnd.rndrt.IRndParser;
import com.sap.rnd.rndrt.Token;
import com.sap.ui.controls.swt.common.Colors;
import com.sap.ui.controls.swt.common.Fonts;

import java.util.HashMap;
import java.util.List;
import java.util.StringTokenizer;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.ITextOperationTarget;
import org.eclipse.jface.text.contentassist.ContentAssistant;
import org.eclipse.jface.text.source.CompositeRuler;
import org.eclipse.jface.text.source.LineNumberRulerColumn;
import org.eclipse.jface.text.source.SourceViewer;
import org.eclipse.jface.util.LocalSelectionTransfer;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyleRange;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.dnd.DND;
import org.eclipse.swt.dnd.DropTarget;
import org.eclipse.swt.dnd.DropTargetAdapter;
import org.eclipse.swt.dnd.DropTargetEvent;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.TraverseEvent;
import org.eclipse.swt.events.TraverseListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;

public class ExpressionText extends Composite {

    private SourceViewer sourceViewer = null;
	private CompositeRuler compositeRuler = null;
	private LineNumberRulerColumn lineNumberRulerColumn = null;
	private EmptyVerticalRuler emptyVerticalRuler = null;
	private ContentAssistant contentAssistant = null;
	private Menu popupMenu;
	private boolean showProposalInformationHelp;
	private String currentLanguage = null;
	
	// Holds all language providers and their corresponding LanguageSpecifications
	private HashMap<String,LanguageSpecificationImpl> languageSpecMap;
	
	// Manages the current language providers and text reacting to language switches
	private ExpressionTextEditor dataTextEditor;
	
	// Contains a list of Identifier providers for this ExpressionText
	private List<IIdentifierProvider> identifierProviders;
	
	private ExpressionContentAssistProcessor expressionContentAssistProcessor;
	
	public ExpressionText ( Composite parent,
							int style) {
		// Shows proposal help and passes null for language, spec map and identifier providers
		// straight through to the ExpressionTextEditor.
		this( parent, true, style, null, null, null );
	}
	
	public ExpressionText ( Composite parent,
							boolean showProposalInformationHelp, 
							int style,
							String language, 
							HashMap<String, LanguageSpecificationImpl> languageSpecMap,
							List<IIdentifierProvider> identifierProviders) {
		super( parent, style );
		this.showProposalInformationHelp = showProposalInformationHelp;
		this.currentLanguage = language;
		this.languageSpecMap = languageSpecMap;
		this.identifierProviders = identifierProviders;
		
		// FillLayout lets the single inner composite take the whole area. The controls are built
		// before the drop target because createDropTarget reads sourceViewer.
		setLayout( new FillLayout() );
		initializeControls();
		createDropTarget();
	}

	/**
	 * Enabled uses white and disabled uses the widget background colour. Both are applied to the
	 * text and to both ruler parts so they look like one control.
	 */
	public void setEnabled( boolean enabled ){
		super.setEnabled(enabled);
		sourceViewer.getTextWidget().setBackground( enabled ? Colors.White : Colors.WidgetBackground);
	    lineNumberRulerColumn.setBackground( enabled ? Colors.White : Colors.WidgetBackground);
		emptyVerticalRuler.setBackground( enabled ? Colors.White : Colors.WidgetBackground);
	}
	
	protected void initializeControls() {
		compositeRuler = new CompositeRuler();

	    lineNumberRulerColumn = new LineNumberRulerColumn();
	    lineNumberRulerColumn.setBackground( Colors.White );
	    lineNumberRulerColumn.setForeground( Colors.Gray );

	    emptyVerticalRuler = new EmptyVerticalRuler( 5 );

	    compositeRuler.addDecorator( 1, lineNumberRulerColumn );
	    compositeRuler.addDecorator( 2, emptyVerticalRuler );

	    // The editor owns the parser and the language switching. It is created from the
	    // constructor arguments before its viewer is requested.
	    dataTextEditor = new ExpressionTextEditor( currentLanguage, languageSpecMap, identifierProviders );
	    Composite dataTextEditorComposite = new Composite(this, SWT.NONE);
	    dataTextEditorComposite.setLayout(new GridLayout());
	    
			// This local shadows the field, and the listeners below capture it. The field is
			// assigned only after content assist is installed.
			DataSourceViewer sourceViewer = dataTextEditor.getDataSourceViewer( dataTextEditorComposite );
			

			GridDataFactory.fillDefaults().grab( true, true ).applyTo( sourceViewer.getControl() );
			
		    contentAssistant = new ContentAssistant();  
		    
		    sourceViewer.configureSourceViewerConfiguration();
		    sourceViewer.getControl().getShell().layout();
		    
		    // Registered for the default content type only. Its keyword list is cleared and
		    // refilled by the key listener on each Ctrl+Space.
		    expressionContentAssistProcessor = new ExpressionContentAssistProcessor();
		    contentAssistant.setContentAssistProcessor(expressionContentAssistProcessor,IDocument.DEFAULT_CONTENT_TYPE);
		    contentAssistant.install(sourceViewer);

			this.sourceViewer = sourceViewer;
			
	
		    sourceViewer.getTextWidget().addKeyListener(new KeyAdapter(){
		        @Override
		        public void keyPressed(KeyEvent e) {
		          // Fires when Ctrl is held or is the key itself and space is pressed. Completions
		          // are computed from the whole text, the widget indent and the caret offset. The
		          // processor's keywords are cleared, then filled with the syntax completions
		          // followed by the parser's semantic completions. The parser must be an
		          // ExpressionParser, or the cast throws ClassCastException.
		          if ((e.stateMask == SWT.CTRL || e.keyCode == SWT.CTRL) && (e.character == ' ' || e.keyCode == ' ')) {
		        	  IRndParser parser = dataTextEditor.getOrCreateParser();
		        	  List<String> completionList = parser.getCompletions(dataTextEditor.getPadFileResolver(), sourceViewer.getTextWidget().getText(), sourceViewer.getTextWidget().getIndent(), sourceViewer.getTextWidget().getCaretOffset());
		        	  expressionContentAssistProcessor.resetKeywords();
		        	  expressionContentAssistProcessor.addKeywords(completionList);
		        	  expressionContentAssistProcessor.addKeywords(((ExpressionParser) parser).getMySemanticCompletions());
		              contentAssistant.showPossibleCompletions();
		          }
		          else if ((e.stateMask == SWT.CTRL || e.stateMask == SWT.COMMAND) && e.keyCode == 'z') {
		                sourceViewer.doOperation(ITextOperationTarget.UNDO);
		            }
		          else if ((e.stateMask == SWT.CTRL || e.stateMask == SWT.COMMAND) && e.keyCode == 'y') {
		                sourceViewer.doOperation(ITextOperationTarget.REDO);
		            }
		        }
		    });
			
			//This needs to be done so that the traverse event passes through (ONLY TEXT)
			sourceViewer.getTextWidget().addTraverseListener( new TraverseListener() {
				public void keyTraversed( TraverseEvent e ) {
					if ( e.detail == SWT.TRAVERSE_TAB_NEXT ||
						 e.detail == SWT.TRAVERSE_TAB_PREVIOUS )
						e.doit = true;
				}
			});
			
			sourceViewer.activatePlugins();
		

	    StyledText styledText = sourceViewer.getTextWidget();

	    // The menu is attached to the StyledText and returned by getExpressionMenu, so callers can
	    // add items after construction.
	    popupMenu = new Menu( styledText );
	    
	    MenuItem cutMI = new MenuItem(popupMenu, SWT.PUSH);
	    cutMI.setText(Messages.CUT_XMIT);
	    cutMI.addListener(SWT.Selection, new Listener() {
	        public void handleEvent(Event event) {
	          styledText.cut();
	        }
	      });
	    
	    MenuItem copyMI = new MenuItem(popupMenu, SWT.PUSH);
	    copyMI.setText(Messages.COPY_XMIT);
	    copyMI.addListener(SWT.Selection, new Listener() {
	        public void handleEvent(Event event) {
	        	styledText.copy();
	        }
	      });

	    MenuItem pasteMI = new MenuItem(popupMenu, SWT.PUSH);
	    pasteMI.setText(Messages.PASTE_XMIT);
	    pasteMI.addListener(SWT.Selection, new Listener() {
	        public void handleEvent(Event event) {
	        	styledText.paste();
	        }
	      });
		    
		styledText.setMenu( popupMenu );		
	}

	/**
	 * Writes one line per token to standard output: lexeme, category and error state joined by
	 * hyphens.
	 */
	private static void printTokens(List<Token> tokens){
		for (Token token : tokens){
			System.out.println(token.m_lexem + "-" + token.m_category + "-" + token.m_err_state);
		}
	}
	
	/**
	 * Creates the drop target for this expression control.
	 */
	protected void createDropTarget() {
		  DropTargetAdapter dropTargetListener = new DropTargetAdapter() {		
			@Override
			public void dragEnter(DropTargetEvent event) {
			  // Every drag is accepted as a copy. Focusing the text widget makes the caret visible
			  // while dragOver moves it.
			  event.detail = DND.DROP_COPY;

			  sourceViewer.getTextWidget().setFocus();
			}
			  
			@Override
			public void dragLeave(DropTargetEvent event) {
				
			}
			
			@Override
			public void dragOver(DropTargetEvent event) {
				try {
					// Moves the caret under the pointer so the drop lands there. Any exception
					// while mapping the point is caught, and the caret stays where it was.
					setCaretLocation(event.x, event.y);
				} 
				catch(Exception arguementNotValid) {
					arguementNotValid.getMessage();
		      }

			}
			
			@Override
			public void drop(DropTargetEvent event) {
				// Data from ExpressionEditorTransfer is inserted at the caret without setting the
				// caret afterwards. A local selection of exactly one element is turned into text
				// by getDroppedObjectText, inserted, and the caret is advanced past it.
				// Multi-element selections and null or empty text insert nothing.
				if ( event.data instanceof ExpressionEditorTransferData ) {
		          ExpressionEditorTransferData data = (ExpressionEditorTransferData) event.data;
		          sourceViewer.getTextWidget().replaceTextRange(sourceViewer.getTextWidget().getCaretOffset(), 0, data.getTextToInsert());
				}
				else if ( LocalSelectionTransfer.getTransfer().getSelection() instanceof IStructuredSelection ) {
					IStructuredSelection selection = (IStructuredSelection) LocalSelectionTransfer.getTransfer().getSelection();
					if ( selection.size() == 1 ) {
						// Get the identifier text for the selected identifier node.
						String identifierText = getDroppedObjectText( selection.getFirstElement() );

						if ( identifierText != null && identifierText.length() > 0 ) {
				          	sourceViewer.getTextWidget().replaceTextRange(sourceViewer.getTextWidget().getCaretOffset(), 0, identifierText);
				          	sourceViewer.getTextWidget().setCaretOffset(sourceViewer.getTextWidget().getCaretOffset() + identifierText.length());
				          }
					}
				}
			}
		  };
		  
		 // Only copy drops are accepted, and only data of these two transfer types.
		 DropTarget dropTarget = new DropTarget( sourceViewer.getTextWidget(), DND.DROP_COPY );
		 dropTarget.setTransfer(new Transfer[]{ ExpressionEditorTransfer.getTransfer(),
				 								LocalSelectionTransfer.getTransfer()} );
		 dropTarget.addDropListener( dropTargetListener );
	}

	/**
	 * Subclasses can override for obtaining an identifier text for drag-n-drop.
	 * 
	 * @param object the dropped object
	 * @return - <code>null</code> if the object is not an identifier.
	 */
	protected String getDroppedObjectText( Object object ) {
		// The base returns null, so single-element local-selection drops insert nothing unless a
		// subclass returns text.
		return null;
	}

	protected void setCaretLocation(int x, int y) {
		int charCount;
		int lineStartOffset, lineEndOffset, offset;
		int line;
		
		Point lineEnd;
		
		StyledText styledtext = sourceViewer.getTextWidget();
		Point location = styledtext.toControl(x, y);
		Point endOfLocation = styledtext.getLocationAtOffset(styledtext.getCharCount());
		charCount = styledtext.getCharCount();
		
		if(location.y>=(endOfLocation.y + styledtext.getLineHeight())){
			styledtext.setCaretOffset(charCount);
			return;
		}
		
		lineStartOffset = styledtext.getOffsetAtLocation(new Point(0,location.y));
		line = styledtext.getLineAtOffset(lineStartOffset);
		//if on last line check to see if the location is past the end of the line
		if(line ==(styledtext.getLineCount() - 1))
		{
			//if the location is beyond the end of all the text then set
			//location to be the end of the last line of text.
			if(location.x>endOfLocation.x){
				styledtext.setCaretOffset(charCount);
			}
			else{
				offset = styledtext.getOffsetAtLocation(location);
				styledtext.setCaretOffset(offset);
			}
		}
		//not on the last line
		else
		{
			lineEndOffset = styledtext.getOffsetAtLine(line+1);
			lineEnd = styledtext.getLocationAtOffset(lineEndOffset - 1);
			if(location.x >lineEnd.x){
				styledtext.setCaretOffset(lineEndOffset - 1);
			}
			else{
				offset = styledtext.getOffsetAtLocation(location);
				styledtext.setCaretOffset(offset);
			}
		}
	}

	/**
	 * Walks backwards from offset, prepending each non-whitespace character, and stops at
	 * whitespace or when index 0 is reached. The character at offset itself is included, and index
	 * 0 is not read. For "a foo" and offset 4 it reads o, o, f, stops at the space and returns
	 * "foo". An offset outside the document logs an error and returns null.
	 */
	protected String findMostRecentWord(int offset){
		
		int currOffset = offset;
		char currChar;
		String word = "";
		
		try{
		while(currOffset > 0){
			currChar = sourceViewer.getDocument().getChar(currOffset);
			if(Character.isWhitespace(currChar))
				break;
			word = currChar + word;
			currOffset--;
		}
		} catch (BadLocationException e) {
			  Activator.getDefault().getLog().log(new Status(IStatus.ERROR, "com.sap.ndb.studio.rndexpressioneditor",Messages.INTERNAL_ERROR_XMSG, e)); 
			  return null;
		  }
		return word;
	}
	
	/**
	 * StringTokenizer's default delimiters are space, tab, newline, carriage return and form feed.
	 * So "" or " \t\n" yields no token and returns true.
	 */
	protected boolean isWhitespaceString(String str){
		 StringTokenizer tokens = new StringTokenizer(str); 		 
		 return (!tokens.hasMoreTokens()); 	  
	}
	
	public String getText(){
		return sourceViewer.getTextWidget().getText();
	}

	public SourceViewer getSourceViewer() {
		return sourceViewer;
	}
	
	/**
	 * Replaces the whole widget text, and modify listeners see the change.
	 */
	public void setText( String expression ) {
		sourceViewer.getTextWidget().setText( expression );
	}
	
	public void refresh(){
		// insert replaces the current selection. Inserting an empty string therefore removes any
		// selected text and otherwise leaves the content unchanged.
		sourceViewer.getTextWidget().insert(""); //$NON-NLS-1$
	}
	
	/**
	 * Inserts at the caret, replacing any selection, then moves the caret to its old offset plus
	 * the text length. When isModel is true, it bolds that span. With the caret at 5 and text
	 * "COL", the caret goes to 8 and the bold range starts at 5 with length 3.
	 */
	public void insertText( String text, boolean isModel ) {
	    StyledText textWidget = sourceViewer.getTextWidget();
	    int currentCaretOffset = textWidget.getCaretOffset();

	    textWidget.insert( text );
	    currentCaretOffset = currentCaretOffset + text.length();
	    textWidget.setCaretOffset( currentCaretOffset );

	    if ( isModel ) {
	      StyleRange styleRange = new StyleRange( currentCaretOffset - text.length(), text.length(), null, null );
	      styleRange.font = Fonts.getDefaultBoldFont();
	      textWidget.setStyleRange( styleRange );
	    }	
	}	
	
	/**
	 * Reports true regardless of the viewer's undo history, and canRedo does the same.
	 */
	public boolean canUndo(){
		return true;
	}
	
	public void undo(){
		sourceViewer.doOperation( ITextOperationTarget.UNDO );
	}
	
	public boolean canRedo(){
		return true;
	}
	
	public void redo(){
		sourceViewer.doOperation( ITextOperationTarget.REDO );
	}

	/**
	 * Listeners are added to the StyledText, so they fire for typing, setText, insertText and
	 * drops alike.
	 */
	public void addModifyListener( ModifyListener l ) {
		sourceViewer.getTextWidget().addModifyListener( l );
	}
	
	public void removeModifyListener( ModifyListener l ) {
		sourceViewer.getTextWidget().removeModifyListener(l);
	}
	
	public void setSelection( int start, int end ) {
		sourceViewer.getTextWidget().setSelection( start, end );
	}

	/**
	 * Focus goes to the text widget rather than the composite, and the widget's result is
	 * returned.
	 */
	public boolean setFocus() {
		return sourceViewer.getTextWidget().setFocus(); 
	}

	/**
	 * Selects all text and copies it, so the whole text stays selected afterwards.
	 */
	public void copyContentToClipboard() {
	    StyledText textWidget = sourceViewer.getTextWidget();
	    textWidget.selectAll();
	    textWidget.copy();
	}

	public Menu getExpressionMenu() {
		return popupMenu;
	}

	/**
	 * Stores the new language and lets the editor switch. The Ctrl+Space handler asks the editor
	 * for its parser on each press, so completions use whatever parser the editor holds after the
	 * switch.
	 */
	public void changeLanguage(String targetLanguage) {
		currentLanguage = targetLanguage;
		dataTextEditor.changeLanguage(targetLanguage);
	}
}
