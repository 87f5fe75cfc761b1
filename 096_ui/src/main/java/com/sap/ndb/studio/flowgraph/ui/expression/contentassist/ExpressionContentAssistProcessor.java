package com.sap.ndb.studio.flowgraph.ui.expression.contentassist;

import com.sap.ndb.studio.flowgraph.model.Attribute;
import com.sap.ndb.studio.flowgraph.model.FunctionNode;
import com.sap.ndb.studio.flowgraph.model.TableType;
import com.sap.ndb.studio.flowgraph.resources.parser.CompletionSuggestion;
import com.sap.ndb.studio.flowgraph.resources.parser.IdentifierUtil;
import com.sap.ndb.studio.flowgraph.resources.parser.LocalContext;
import com.sap.ndb.studio.flowgraph.resources.parser.PartitionUtil;
import com.sap.ndb.studio.flowgraph.ui.FlowgraphUIPlugin;
import com.sap.ndb.studio.flowgraph.ui.expression.descriptors.ColumnsExpressionEditorDescriptor;
import com.sap.ndb.studio.flowgraph.ui.expression.descriptors.FunctionsExpressionEditorDescriptor;
import com.sap.ndb.studio.flowgraph.ui.util.FlowgraphImages;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.IRegion;
import org.eclipse.jface.text.ITextViewer;
import org.eclipse.jface.text.contentassist.CompletionProposal;
import org.eclipse.jface.text.contentassist.ContextInformationValidator;
import org.eclipse.jface.text.contentassist.ICompletionProposal;
import org.eclipse.jface.text.contentassist.IContentAssistProcessor;
import org.eclipse.jface.text.contentassist.IContextInformation;
import org.eclipse.jface.text.contentassist.IContextInformationValidator;
import org.eclipse.swt.graphics.Image;

/**
 * This class is used as a Content Assist Processor for the ExpressionEditorComposite widget.
 * It relies on the fact that we have the context (the tables) where the expression is applied to.
 * And on the partition utility which has the helper functions for Sugestions.
 *
 */
public class ExpressionContentAssistProcessor implements IContentAssistProcessor {

  /**
   * Set when a document access fails and cleared when a proposal list is returned; read through
   * getErrorMessage.
   */
  private String lastError;
  private IContextInformationValidator contextInfoValidator;
  /**
   * List of Keywords objects.
   */
  private List<Keywords> keywordsList;
  /**
   * Local context. Provides all information about the current task context: input tables or outputs.
   */
  private LocalContext localContext = null;

  private boolean autoActivateDot;
  private boolean autoActivateDollar;
  private boolean qualifyIdentifiersAlways;
  private boolean quoteIdentifiersAlways;

  private static final String dollar = "$";
  private static final char dotChar = '.';
  private static final char dollarChar = '$';

  /**
   * Creates a new {@linkplain ExpressionContentAssistProcessor} instance.
   * 
   * @param localContext
   *          object providing the context information used to compute the suggestions.
   */
  public ExpressionContentAssistProcessor( final LocalContext localContext ) {
    this.localContext = localContext;
    contextInfoValidator = new ContextInformationValidator( this );
    lastError = null;
    keywordsList = new ArrayList<Keywords>();
  }

  /**
   * Returns the suggestions matching the word before the given offset. A single match is inserted directly.
   */
  public ICompletionProposal[] computeCompletionProposals( ITextViewer textViewer, int documentOffset ) {

    IDocument document = textViewer.getDocument();
    // Walks back from the caret over word characters, and currentWord is that prefix. For example,
    // in "x + T1.co" with the caret at the end, the prefix starts at "T" and currentWord is
    // "T1.co", since the space ends the scan.
    int replacementOffset = findPrefixStart( document, documentOffset );
    String currentWord = document.get().substring( replacementOffset, documentOffset );

    ICompletionProposal[] proposals = null;

    // find matches;
    List<CompletionSuggestion> suggestions = PartitionUtil.findMatches( currentWord, localContext, qualifyIdentifiersAlways,
        quoteIdentifiersAlways );

    // sort suggestions alphabetically
    Collections.sort( suggestions, new Comparator<CompletionSuggestion>() {

      @Override
      public int compare( CompletionSuggestion s1, CompletionSuggestion s2 ) {
        // Sorted case-insensitively by the text that would be inserted, not by the displayed text.
        return s1.getInsertedText().compareToIgnoreCase( s2.getInsertedText() );
      }
    } );

    if( suggestions.size() > 0 ) {
      // A single match is written into the document at once and the caret is moved past it; the
      // empty array at the end is then returned, so no popup opens.
      if( suggestions.size() == 1 ) {
        String word = suggestions.get( 0 ).getInsertedText();
        replace( document, replacementOffset, documentOffset - replacementOffset, word );
        textViewer.getTextWidget().setCaretOffset( replacementOffset + word.length() );
      } else {
        CompletionProposal[] completionProposals = new CompletionProposal[suggestions.size()];

        for( int index = 0; index < suggestions.size(); index++ ) {
          final CompletionSuggestion completionSuggestion = suggestions.get( index );
          String textToInsert = completionSuggestion.getInsertedText();
          // For functions the caret lands one character before the end of the inserted text, so a
          // 7-character insertion puts the caret at offset 6.
          int caretOffset = textToInsert.length() + ( completionSuggestion.isFunction() ? -1 : 0 );
          completionProposals[index] = new CompletionProposal( textToInsert, replacementOffset, documentOffset - replacementOffset,
              caretOffset, getImage( completionSuggestion.getCompletionSuggestionType() ), completionSuggestion.getDisplayedText(),
              null, null );
        }
        lastError = null;
        return completionProposals;
      }
    }

    return new ICompletionProposal[] { };
  }

  /**
   * Returns an array of characters which, when entered by the user, should automatically trigger the presentation of possible completions.
   * 
   * @return the auto activation characters for completion proposal or <code>null</code> if no auto activation is desired.
   */
  public char[] getCompletionProposalAutoActivationCharacters() {

    // The array is sized to exactly the enabled characters, dot before dollar: both on gives {'.',
    // '$'}, and neither gives an empty array, never null.
    final int numActivateChars = ( autoActivateDot ? 1 : 0 ) + ( autoActivateDollar ? 1 : 0 );
    final char[] ret = new char[numActivateChars];
    int idx = 0;

    if( autoActivateDot ) {
      ret[idx++] = dotChar;
    }

    if( autoActivateDollar ) {
      ret[idx++] = dollarChar;
    }

    return ret;
  }

  /**
   * Returns the auto activation characters for context information.
   * 
   * @return an empty array, no auto activation is used.
   */
  public char[] getContextInformationAutoActivationCharacters() {
    return new char[0];
  }

  /**
   * Returns context information valid at the given offset in the given text viewer.
   * 
   * @return always <code>null</code>, no context information is computed
   */
  public IContextInformation[] computeContextInformation( ITextViewer textViewer, int documentOffset ) {
    return null;
  }

  /**
   * Returns an error message if the last call to {@link #computeCompletionProposals(ITextViewer, int)} of {@link #computeContextInformation(ITextViewer, int)} failed. A return value of <code>null</code>
   * indicates that no error message is to be reported.
   * 
   * @return an error message or <code>null</code> if no error occurred
   */
  public String getErrorMessage() {
    return lastError;
  }

  /**
   * Returns a validator used to determine when displayed context information should be dismissed. May only return <code>null</code> if the processor is incapable of computing context information.
   * 
   * @return a context information validator, or <code>null</code> if the processor is incapable of computing context information
   */
  public IContextInformationValidator getContextInformationValidator() {
    return contextInfoValidator;
  }

  public void addKeywords( Keywords keywords ) {
    keywordsList.add( keywords );
  }

  public void resetKeywords() {
    keywordsList.clear();
  }

  public LocalContext getLocalContext() {
    return localContext;
  }

  public void setLocalContext( LocalContext localContext ) {
    this.localContext = localContext;
  }

  public boolean isAutoActivateDot() {
    return autoActivateDot;
  }

  public void setAutoActivateDot( boolean autoActivateDot ) {
    this.autoActivateDot = autoActivateDot;
  }

  public boolean isAutoActivateDollar() {
    return autoActivateDollar;
  }

  public void setAutoActivateDollar( boolean autoActivateDollar ) {
    this.autoActivateDollar = autoActivateDollar;
  }

  public String getHoverText( String identifier, IRegion hoverRegion ) {
    String ret = "";

    // check if its a field
    Attribute f = findMatch( identifier );
    if( f != null ) {
      // Fields take precedence over functions with the same name.
      return ColumnsExpressionEditorDescriptor.getDisplayString( f );
    }

    // check if it's a function
    List<FunctionNode> functions = findFunctions( localContext, identifier );
    if( functions != null && !functions.isEmpty() ) {
      // Functions match by prefix, so the first function in the context's order whose name starts
      // with the identifier is described.
      return FunctionsExpressionEditorDescriptor.getDescriptorText( functions.get( 0 ), null );
    }

    return ret;
  }

  public Attribute findMatch( String identifier ) {

    // Checked before splitting so an empty hover word finds nothing.
    if( identifier.isEmpty() ) {
      return null;
    }

    Attribute ret = null;
    List<String> segs = new ArrayList<String>();

    if( !IdentifierUtil.splitQualifiedIdentifier( identifier, segs ) ) {
      return ret;
    }

    String schema = null;
    String field = null;

    // Two segments are table.column and one is a bare column. Any other count leaves field null,
    // and no column name equals null, so the lookup ends with null.
    if( segs.size() == 2 ) {
      schema = segs.get( 0 );
      field = segs.get( 1 );
    } else if( segs.size() == 1 ) {
      field = segs.get( 0 );
    }

    TableType s = null;
    if( schema != null ) {
      s = findBySchemaName( schema );
    } else {
      // An unqualified column resolves to the first input table that has a column of that name,
      // ignoring case.
      s = findByFieldName( field );
    }

    if( s != null ) {
      ret = findField( s, field );
    }

    return ret;
  }

  public static List<FunctionNode> findFunctions( LocalContext localCtx, String userTypedPrefix ) {
    // Locale.ENGLISH keeps case mapping independent of the default locale. An empty or blank
    // prefix matches every function.
    String prefix = userTypedPrefix.trim().toLowerCase( Locale.ENGLISH );
    List<FunctionNode> ret = new ArrayList<FunctionNode>();

    for( FunctionNode f : localCtx.getFunctions() ) {
      if( f.getName().toLowerCase( Locale.ENGLISH ).startsWith( prefix ) ) {
        ret.add( f );
      }
    }

    return ret;

  }

  public boolean isQuoteIdentifiersAlways() {
    return quoteIdentifiersAlways;
  }

  public void setQuoteIdentifiersAlways( boolean quoteIdentifiersAlways ) {
    this.quoteIdentifiersAlways = quoteIdentifiersAlways;
  }

  public boolean isQualifyIdentifiersAlways() {
    return qualifyIdentifiersAlways;
  }

  public void setQualifyIdentifiersAlways( boolean qualifyFieldsAlways ) {
    this.qualifyIdentifiersAlways = qualifyFieldsAlways;
  }

  /*
   * Private Helper methods.
   */

  private boolean isValidIdentifierChar( char c ) {
    // Dots and double quotes count as word characters, so qualified and quoted names such as
    // "T1"."COL" form one prefix; '$' already passes isJavaIdentifierPart.
    if( !Character.isJavaIdentifierPart( c ) && c != '_' && c != dotChar && c != '"' ) {
      return false;
    }

    return true;
  }

  private TableType findBySchemaName( String schemaName ) {
    for( TableType s : localContext.getInputs() ) {
      if( s.getName().equalsIgnoreCase( schemaName ) ) {
        return s;
      }
    }

    return null;
  }

  private TableType findByFieldName( String fieldName ) {
    for( TableType s : localContext.getInputs() ) {
      for( Attribute f : s.getAttributes() ) {
        if( f.getName().equalsIgnoreCase( fieldName ) ) {
          return s;
        }
      }
    }

    return null;
  }

  private Attribute findField( TableType s, String fieldName ) {
    for( Attribute f : s.getAttributes() ) {
      if( f.getName().equalsIgnoreCase( fieldName ) ) {
        return f;
      }
    }

    return null;
  }

  private int findPrefixStart( IDocument doc, int documentOffset ) {
    int start = documentOffset;
    try {
      char c = 0;
      // c keeps the last character read, which is the one that stopped the scan unless the start
      // of the document was reached.
      while( start > 0 && isValidIdentifierChar( c = doc.getChar( start - 1 ) ) ) {
        start--;
      }

      if( start > 0 && c == dollar.charAt( 0 ) ) {
        start--;

        if( start > 0 ) {
          c = doc.getChar( start - 1 );

          if( c == dollar.charAt( 0 ) ) {
            start--;
          }
        }
      }
    } catch( BadLocationException e ) {
      // On failure the scan stops where it got to; the error is logged and kept for
      // getErrorMessage.
      FlowgraphUIPlugin.getInstance().logError( e.getMessage() );
      lastError = e.getMessage();
    }

    return start;
  }

  private void replace( IDocument doc, int start, int len, String newText ) {
    try {
      assert( start >= 0 );
      assert( len >= 0 );

      doc.replace( start, len, newText );
    } catch( BadLocationException e ) {
      // The error is logged and kept for getErrorMessage; the caller still moves the caret.
      FlowgraphUIPlugin.getInstance().logError( e.getMessage() );
      lastError = e.getMessage();
    }
  }

  private Image getImage( CompletionSuggestion.CompletionSuggestionType suggestionType ) {
    Image ret = null;
    // A null or unlisted type yields a null image, so the proposal has no icon. Keyword
    // suggestions reuse the parameter image.
    if( suggestionType != null ) {
      switch( suggestionType ) {
        case Field:
          ret = FlowgraphImages.PROV_COLUMN;
          break;
        case Schema:
          ret = FlowgraphImages.PROV_TABLE;
          break;
        case Function:
          ret = FlowgraphImages.PROV_FUNCTION;
          break;
        case Keyword:
          ret = FlowgraphImages.PROV_PARAMETER;
          break;
        default:
          break;
      }
    }
    return ret;
  }
}
