package com.sap.ndb.studio.expressioneditor.controls;

import com.sap.ndb.studio.expressioneditor.Activator;
import com.sap.ndb.studio.expressioneditor.IProposalInformationHelper;
import com.sap.ndb.studio.expressioneditor.i18.Messages;
import com.sap.ndb.studio.expressioneditor.keywords.KeywordRule;
import com.sap.ndb.studio.expressioneditor.keywords.Keywords;
import com.sap.ndb.studio.expressioneditor.providers.ExpressionContentAssistProcessor;
import com.sap.ndb.studio.expressioneditor.providers.ExpressionEditorTransfer;
import com.sap.ndb.studio.expressioneditor.providers.ExpressionEditorTransferData;
import com.sap.ndb.studio.expressioneditor.providers.ExpressionSourceViewerConfiguration;
import com.sap.ui.controls.swt.common.Colors;
import com.sap.ui.controls.swt.common.Fonts;

import java.util.StringTokenizer;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.Document;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.ITextOperationTarget;
import org.eclipse.jface.text.contentassist.ContentAssistant;
import org.eclipse.jface.text.rules.IRule;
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
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;

/**
 * The ExpressionText widget works as a standard text widget but also has support to
 * take into account the IRule and ITokens for application to the source viewer.
 */
public class ExpressionText extends Composite 
  {	
  private SourceViewer sourceViewer = null;
  private CompositeRuler compositeRuler = null;
  private LineNumberRulerColumn lineNumberRulerColumn = null;
  private EmptyVerticalRuler emptyVerticalRuler = null;
  private ContentAssistant contentAssistant = null;
  private ExpressionContentAssistProcessor expressionContentAssistProcessor = null;
  private ExpressionSourceViewerConfiguration expressionSourceViewerConfiguration = null;
  private Menu popupMenu;
  private IProposalInformationHelper proposalInformationHelper;
  private boolean showProposalInformationHelp;
  
  /**
   * Passes a null proposal information helper but leaves proposal help turned on, so the
   * information popup is created with a null helper.
   */
  public ExpressionText( Composite parent, int style )
    {
    this(parent, null, true, style);
    }
  /**
   * Standard ExpressionText constructor
   *
   * @param parent The parent Composite widget of the ExpressionText.
   * @param style SWT style bits. This is an integer that holds two or more
   *              constants or SWT style bits that will be applied to the Composite
   */
  public ExpressionText( Composite parent, IProposalInformationHelper proposalInformationHelper, boolean showProposalInformationHelp, int style )
    {
    super( parent, style );
    // Both fields must be set before initializeControls, which reads them when deciding whether to
    // install the proposal information popup.
    this.proposalInformationHelper = proposalInformationHelper;
    this.showProposalInformationHelp = showProposalInformationHelp;
    // FillLayout makes the source viewer, the only direct child, fill the whole composite.
    setLayout(new FillLayout());
    initializeControls();
    // The drop target is attached to the viewer's text widget, so it must be created after
    // initializeControls.
    createDropTarget();
    }

  /**
   * Enable or disable the expression text control. Paint the text background to indicate the disabled state.
   *
   * @param enabled Specify whether to paint the background as enabled or disabled.
   */
  public void setEnabled( boolean enabled )
    {
    super.setEnabled( enabled );
    // The text, line-number column and empty ruler all get the same colour so the disabled state
    // looks uniform.
    sourceViewer.getTextWidget().setBackground( enabled ? Colors.White : Colors.WidgetBackground );
    lineNumberRulerColumn.setBackground( enabled ? Colors.White : Colors.WidgetBackground );
    emptyVerticalRuler.setBackground( enabled ? Colors.White : Colors.WidgetBackground );
    }

  /**
   * Initialize the controls. Can be used when the ExpressionText is constructed or when any rules or
   * tokens are changed or added as a refresh mechanism.
   */
  @SuppressWarnings("deprecation")
  protected void initializeControls()
    {
    // Setup the CompositeRuler...
    compositeRuler = new CompositeRuler();
    lineNumberRulerColumn = new LineNumberRulerColumn();
    lineNumberRulerColumn.setBackground( Colors.White );
    lineNumberRulerColumn.setForeground( Colors.Gray );
    emptyVerticalRuler = new EmptyVerticalRuler( 5 );
    // Line numbers are added ahead of the empty ruler column.
    compositeRuler.addDecorator( 1, lineNumberRulerColumn );
    compositeRuler.addDecorator( 2, emptyVerticalRuler );
    // Setup the ExpressionSourceViewer
    expressionSourceViewerConfiguration = new ExpressionSourceViewerConfiguration();
    // Parented to this composite so the FillLayout sizes it; wrapping is on, with both scrollbars.
    sourceViewer = new SourceViewer( this, compositeRuler, ( SWT.MULTI | SWT.WRAP | SWT.V_SCROLL | SWT.H_SCROLL ) );
    sourceViewer.configure( expressionSourceViewerConfiguration );
    // Setup the ContentAssist...
    expressionContentAssistProcessor = new ExpressionContentAssistProcessor();
    contentAssistant = new ContentAssistant();
    // Only when help is requested does the assistant get a creator for the extra information popup
    // next to proposals.
    if(showProposalInformationHelp)
      contentAssistant.setInformationControlCreator(new ProposalInformationPopup(proposalInformationHelper));
    // Proposals are offered only for the default content type.
    contentAssistant.setContentAssistProcessor( expressionContentAssistProcessor, IDocument.DEFAULT_CONTENT_TYPE );
    contentAssistant.install( sourceViewer );
    sourceViewer.getTextWidget().addKeyListener( new KeyAdapter() 
      {
      @Override
      public void keyPressed( KeyEvent e ) 
        {
        // Ctrl+Space opens completion. The exact stateMask comparison means that holding another
        // modifier as well, such as Shift, does not match.
        if ( ( ( e.stateMask == SWT.CTRL ) || ( e.keyCode == SWT.CTRL ) )
             && ( ( e.character == ' ' ) || ( e.keyCode == ' ' ) ) )
          contentAssistant.showPossibleCompletions();
        else if ( ( ( ( e.stateMask == SWT.CTRL ) || ( e.stateMask == SWT.COMMAND ) )
                    && ( e.keyCode == 'z' ) ) )
          sourceViewer.doOperation( ITextOperationTarget.UNDO );
        else if ( ( ( ( e.stateMask == SWT.CTRL ) || ( e.stateMask == SWT.COMMAND ) )
                    && ( e.keyCode == 'y' ) ) )
          sourceViewer.doOperation( ITextOperationTarget.REDO );
        }
      });
    sourceViewer.getTextWidget().addTraverseListener( new TraverseListener() 
      {
	  @Override
      public void keyTraversed( TraverseEvent e ) 
        {
        // A multi-line StyledText takes Tab as input by default; setting doit lets Tab and
        // Shift+Tab move focus to the next or previous control instead.
        if ( ( e.detail == SWT.TRAVERSE_TAB_NEXT ) || ( e.detail == SWT.TRAVERSE_TAB_PREVIOUS ) )
          e.doit = true;
        }
      });
    sourceViewer.activatePlugins();
    // Starts with an empty document so edits and undo have a document to work on.
    sourceViewer.setDocument( new Document() );
    // Create a Popup Menu
    final StyledText styledText = sourceViewer.getTextWidget();
    // The menu belongs to the text widget and is exposed through getExpressionMenu so callers can
    // add items.
    popupMenu = new Menu( styledText );
    // Cut|Copy|Paste
    MenuItem menuItem = new MenuItem( popupMenu, SWT.PUSH );
    menuItem.setText( Messages.CUT_XMIT );
    menuItem.addListener( SWT.Selection, new Listener() 
      {
      public void handleEvent( Event event ) 
        {
        styledText.cut();
        } 
      });
    menuItem = new MenuItem( popupMenu, SWT.PUSH );
    menuItem.setText( Messages.COPY_XMIT );
    menuItem.addListener( SWT.Selection, new Listener() 
      {
      public void handleEvent( Event event ) 
        {
        styledText.copy();
        }
      });
    menuItem = new MenuItem( popupMenu, SWT.PUSH );
    menuItem.setText( Messages.PASTE_XMIT );
    menuItem.addListener( SWT.Selection, new Listener() 
      {
      public void handleEvent( Event event ) 
        {
        styledText.paste();
        }
      });
    styledText.setMenu( popupMenu );
    }
  
  /**
   * Creates the drop target so that the Expression Text Control can recognize
   * when an object is dragged and dropped into.
   * 
   */ 
  @SuppressWarnings("deprecation")
  protected void createDropTarget() 
    {
    DropTargetAdapter dropTargetAdapter = new DropTargetAdapter() 
      {
      /**
       * Gets the focus of the source viewer, usually when the object is first dragged over it.
       * 
       * @param event 
       */
      public void dragEnter( DropTargetEvent event ) 
        {
        // Always reports a copy, the only operation the drop target accepts.
        event.detail = DND.DROP_COPY;
        // Focusing the widget makes the caret visible while dragOver moves it under the pointer.
        sourceViewer.getTextWidget().setFocus();
        }

      public void dragLeave( DropTargetEvent event )
        {
        }
      
      /**
       * The caret position is updated with every mouse movement over the text area.
       * 
       * @param event 
       */
      public void dragOver( DropTargetEvent event ) 
        {
        try 
          {
          // event.x and event.y are display coordinates; any failure to map them to an offset is
          // swallowed so the drag keeps going.
          setCaretLocation( event.x, event.y );
          } 
        catch (Exception arguementNotValid)
          {
          arguementNotValid.getMessage();
          }
        }
      
      /**
       * This method captures the object being dragged based what object was
       * dragged and then places the appropriate text at the correct location.
       * 
       * @param event 
       */
      public void drop( DropTargetEvent event ) 
        {
        // Expression editor transfer data is inserted as given; otherwise a local selection is
        // turned into text by getDroppedObjectText.
        if( event.data instanceof ExpressionEditorTransferData) 
          {
          ExpressionEditorTransferData data = (ExpressionEditorTransferData) event.data;
          // Inserted at the caret that dragOver placed under the pointer; in this branch the caret
          // is not moved past the inserted text.
          sourceViewer.getTextWidget().replaceTextRange( sourceViewer.getTextWidget().getCaretOffset(), 0, data.getTextToInsert() );
          } 
        else if ( LocalSelectionTransfer.getTransfer().getSelection() instanceof IStructuredSelection )
          { 
          IStructuredSelection selection = (IStructuredSelection) LocalSelectionTransfer.getTransfer().getSelection();
          // Selections with more than one element are ignored.
          if ( selection.size() == 1 )
            {
            String text = getDroppedObjectText( selection.getFirstElement() );
            // A null or empty result, the base class behaviour, means nothing is inserted.
            if ( text != null && text.length() > 0 )
              {
              sourceViewer.getTextWidget().replaceTextRange( sourceViewer.getTextWidget().getCaretOffset(), 0, text );
              // Moves the caret past the insert, for example from 4 to 7 for "ABC".
              sourceViewer.getTextWidget().setCaretOffset( sourceViewer.getTextWidget().getCaretOffset() + text.length() );
              }           
           }
        }
      }
    };
    // Transfers are listed in order of preference: expression editor data first, then local
    // selection.
    DropTarget dropTarget = new DropTarget( sourceViewer.getTextWidget(), DND.DROP_COPY ); 
    dropTarget.setTransfer( new Transfer[] {ExpressionEditorTransfer.getTransfer(), LocalSelectionTransfer.getTransfer()} );;
    dropTarget.addDropListener( dropTargetAdapter );
  }
  
  /**
   * Get the text for the dropped object.
   * @param element Beginning element to get the text by
   */
  protected String getDroppedObjectText( Object element ) 
    {
    // This needs to be overridden
    return null;
    }

  /**
   * Update the caret location based on mouse movements.
   * @param x      The x location of the mouse.
   * @param y      The y location of the mouse.
   */
  protected void setCaretLocation( int x, int y ) 
    {
    StyledText styledText = sourceViewer.getTextWidget();
    // Converts display coordinates to widget coordinates.
    Point location = styledText.toControl( x, y );
    Point maxLocation = styledText.getLocationAtOffset( styledText.getCharCount() );
    int maxOffset = styledText.getCharCount();
    // A pointer one full line height or more below the top of the last line puts the caret at the
    // end, e.g. last line at y=40, height 16, pointer y 56 or more.
    if ( location.y >= maxLocation.y + styledText.getLineHeight() )
      {
      styledText.setCaretOffset( maxOffset );
      }
    else 
      {
      // The offset at x=0 on the pointer's row is the start of that line; this can throw if no
      // character is there, which dragOver catches.
      int startLineOffset = styledText.getOffsetAtLocation( new Point( 0, location.y ) );
      int line = styledText.getLineAtOffset( startLineOffset );
      // The last line has no next line start, so the end-of-text position serves as its right
      // edge.
      if ( line == styledText.getLineCount() - 1 )
        {
        if ( location.x > maxLocation.x )
          {
          styledText.setCaretOffset( maxOffset );
          }
        else
          {
          int offset = styledText.getOffsetAtLocation( location );
          styledText.setCaretOffset( offset );
          }
        }
      else
        {
        int startNextLineOffset = styledText.getOffsetAtLine( line + 1 );
        // The character just before the next line's start marks the right edge. For line "ab"
        // followed by a newline, the next line starts at 3 and the caret goes to 2.
        Point lineEnd = styledText.getLocationAtOffset( startNextLineOffset - 1 );
        if ( location.x > lineEnd.x )
          {
          styledText.setCaretOffset( startNextLineOffset - 1 );
          }
        else
          {
          int offset = styledText.getOffsetAtLocation( location );
          styledText.setCaretOffset( offset );
          }
        }
      }
    }
  
  /**
   * Return the most recent word based on the starting offset for the search.
   *
   * @param startSearchOffset The offset to begin a backwards search for the most recent word.
   */
  protected String findMostRecentWord( int startSearchOffset ) 
    {
    // Walks backwards from the start offset, including that character, prepending characters until
    // whitespace or offset 0. For "a bc" from offset 3 the result is "bc".
    int currOffset = startSearchOffset;
    String word = "";
    try
      {
      char currChar = 0;
      while( (currOffset > 0) &&
             !Character.isWhitespace( ( currChar = sourceViewer.getDocument().getChar( currOffset ) ) ) )
        {
          word = currChar + word;
          currOffset--;
        }
      return word;
      }
    catch( BadLocationException e ) 
      {
      // getChar throws for an offset outside the document; the error is logged and null returned,
      // unlike the "" returned when no word is found.
      Activator.getDefault().getLog().log(
          new Status( IStatus.ERROR, "com.sap.ndb.studio.expressioneditor",
                      Messages.INTERNAL_ERROR_XMSG, e ) );
      return null;
      }	 
    }

  /**
   * Return whether the supplied string has no non-whitespace characters.
   *
   * @param string Test String to be evaluated for non-whitespace characters.
   */
  protected boolean isWhitespaceString( String string ) 
    {
    // StringTokenizer splits only on space, tab, newline, carriage return and form feed, so other
    // whitespace characters count as content. An empty string yields true.
    StringTokenizer tokenizer = new StringTokenizer( string );
    return !tokenizer.hasMoreTokens();
    }
  
  /**
   * Retrieve the text that is currently being edited in the Expression Text field
   */
  public String getText() 
    {
    return this.sourceViewer.getTextWidget().getText();
    }

  /**
   * Retrieve the source viewer
   */

   public SourceViewer getSourceViewer()
     {
     return this.sourceViewer;
     }

  /**
   * Set the text to display in the Expression Text field
   *
   * @param expression The expression text to display and allow user to edit.
   */
  public void setText( String expression ) 
    {
    this.sourceViewer.getTextWidget().setText( expression );
    }

  /**
   * Add a IRule to the expression text control so that it can be applied during rendering.
   *
   * @param rule The rule used to add to the context of the expression text control.
   */
  public void addRule( IRule rule ) 
    {
    // Rules added here affect rendering through the configuration the viewer was built with.
    this.expressionSourceViewerConfiguration.addRule( rule );
    }

  /**
   * Refresh the display
   */
  public void refresh() 
    {
    this.sourceViewer.getTextWidget().insert( "" );
    }

  /**
   * Add a set of Keywords.
   *
   * @param keywords the keywords to add.
   */
  public void addKeywords( Keywords keywords ) 
    {
    // Keywords drive both completion proposals and highlighting; resetKeywords clears both.
    this.expressionContentAssistProcessor.addKeywords( keywords );
    this.expressionSourceViewerConfiguration.addRule( new KeywordRule( keywords ) );
    }

  /**
   * Reset the keywords
   */
  public void resetKeywords() 
    {
    this.expressionContentAssistProcessor.resetKeywords();
    this.expressionSourceViewerConfiguration.resetRules();
    }

  /**
   * Insert the selected text at the cursor location.
   *
   * @param text           The text to insert into the expression text.
   * @param isModel        The flag to control whether the text is shown in bold in the 
   *                       expression text.
   */	
  public void insertText( String text, boolean isModel ) 
    {
    StyledText styledText = sourceViewer.getTextWidget();
    // The caret is read before inserting so the bold range starts where the text went in. For
    // example, caret 5 and "SALES" put the caret at 10 and make 5..10 bold.
    int caretOffset = styledText.getCaretOffset();
    styledText.insert( text );
    int offset = caretOffset + text.length();
    styledText.setCaretOffset( offset );

    if (isModel) {
      StyleRange boldStyle = new StyleRange( caretOffset, text.length(), null, null );
      boldStyle.font = Fonts.getDefaultBoldFont();
      styledText.setStyleRange( boldStyle );
    }
  }

  /**
   * Returns whether the expression text can be undone.
   *
   * @return True if expression text can be undone, false otherwise.
   */
  public boolean canUndo()
    {
    return true;
    }

  /**
   * Performs the undo action on the expression text.
   */
  public void undo()
    {
    sourceViewer.doOperation( ITextOperationTarget.UNDO );
    }

  /**
   * Returns whether the expression text can be re-done.
   *
   * @return True if expression text can redone, false otherwise.
   */
  public boolean canRedo()
    {
    return true;
    }

  /**
   * Performs the redo action on the expression text.
   */
  public void redo()
    {
    sourceViewer.doOperation( ITextOperationTarget.REDO );
    }

  /**
   * Adds the listener to the collection of listeners who will
   * be notified when the receiver is modified, by sending
   * it one of the messages defined in the <code>ModifyListener</code>.
   *
   * @param modifyListener The listener which listen to modification events.
   *
   * @see ModifyListener
   * @see #removeModifyListener
   */
  public void addModifyListener( ModifyListener modifyListener )
    {
    sourceViewer.getTextWidget().addModifyListener( modifyListener );
    }

  /**
   * Removes the listener from the collection of listeners who will
   * be notified when the control is modified.
   *
   * @param modifyListener The listener which should no longer be notified when the text is modified.
   *
   * @see ModifyListener
   * @see #addModifyListener
   */
  public void removeModifyListener( ModifyListener modifyListener )
    {
    sourceViewer.getTextWidget().removeModifyListener( modifyListener );
    }

  /**
   * Sets the selection to the range specified
   * by the given start and end indices.
   * <p>
   * Indexing is zero based.  The range of
   * a selection is from 0..N where N is
   * the number of characters in the widget.
   * </p><p>
   * Text selections are specified in terms of
   * caret positions.  In a text widget that
   * contains N characters, there are N+1 caret
   * positions, ranging from 0..N.  This differs
   * from other functions that address character
   * position such as getText () that use the
   * usual array indexing rules.
   * </p>
   *
   * @param start the start of the range
   * @param end the end of the range
   *
   * @exception SWTException <ul>
   *    <li>ERROR_WIDGET_DISPOSED - if the widget has been disposed</li>
   *    <li>ERROR_THREAD_INVALID_ACCESS - if not called from the thread that created the widget</li>
   * </ul>
   */
  public void setSelection( int start, int end )
    {
    sourceViewer.getTextWidget().setSelection( start, end );
    }

  /**
   * Causes the receiver to have the <em>keyboard focus</em>,
   * such that all keyboard events will be delivered to it.  Focus
   * reassignment will respect applicable platform constraints.
   *
   * @return <code>true</code> if the control got focus, and <code>false</code> if it was unable to.
   */
  public boolean setFocus()
    {
    return sourceViewer.getTextWidget().setFocus();
    }
  /**
   * Copies the content of the expression text to the clipboard. 
   */
  public void copyContentToClipboard()
  {
      StyledText styledText = sourceViewer.getTextWidget();
      // Selecting all is needed because copy only takes the selection; the whole text stays
      // selected afterwards.
      styledText.selectAll();
      styledText.copy();
  }
  
  public Menu getExpressionMenu()
  {
      return popupMenu;    
  }
}
