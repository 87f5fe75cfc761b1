/*
 * Drives syntax coloring and error/warning annotations for an editor backed by an extended parser.
 * The constructor reads the editor parameters from the parser to decide whether annotations are
 * suppressed. It also allocates five SWT colors, which every presentation token shares until
 * dispose releases them. createAnnotation turns suspicious tokens into warnings and error tokens
 * into errors, and getPresentationTokenForIdentifier picks a foreground by token category.
 * createRndPresentationReconciler builds a reconciler that always reparses the whole document and
 * keeps a reference to it, so refreshPresentationReconciler can later swap parser and resolver and
 * recolor a region.
 */
package com.sap.ndb.studio.parser.rnd.ui;

import com.sap.ndb.studio.parser.rnd.i18n.Resources;
import com.sap.ndb.studio.parser.rnd.intf.IRndExtendedParser;
import com.sap.ndb.studio.parser.rnd.utils.Measurer;
import com.sap.rnd.rndrt.ErrorState;
import com.sap.rnd.rndrt.IPadFileResolver;
import com.sap.rnd.rndrt.IRndParser;
import com.sap.rnd.ui.syntaxcoloring.ISyntaxHighlightToken;
import com.sap.rnd.ui.syntaxcoloring.RndColoringWordRule;
import com.sap.rnd.ui.syntaxcoloring.RndPresentationReconciler;
import com.sap.rnd.ui.syntaxcoloring.RndPresentationReconcilerFactory;
import com.sap.rnd.ui.syntaxcoloring.RndPresentationReconcilerUsingTextChangeListener;

import java.util.Map;

import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.IRegion;
import org.eclipse.jface.text.Region;
import org.eclipse.jface.text.TextAttribute;
import org.eclipse.jface.text.rules.IToken;
import org.eclipse.jface.text.rules.Token;
import org.eclipse.jface.text.source.Annotation;
import org.eclipse.jface.text.source.ISourceViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Display;

public class PresentationReconcilerFactory extends RndPresentationReconcilerFactory {

    private IRndExtendedParser parser = null;
    private final Map<String, Object> paramtersFromEditor;
    private final String AnnotType = "com.sap.ndb.studio.parser.rnd.errors"; //$NON-NLS-1$
    private final String AnnotTypeWarning = "com.sap.ndb.studio.parser.rnd.warnings"; //$NON-NLS-1$
    private boolean isErrorAnnotationDisabled = false;

    private Color identForeground;
    private Color keywordForeground;
    private Color commentForeground;
    private Color defaultForeground;
    private Color backgroundColor;
    private RndPresentationReconcilerUsingTextChangeListener rndTextChangeListener;

    public PresentationReconcilerFactory(IRndParser parser) {
        // The cast means the constructor only accepts parsers that implement IRndExtendedParser;
        // any other parser throws ClassCastException here.
        this.parser = (IRndExtendedParser) parser;
        this.paramtersFromEditor = this.parser.getParametersFromEditor();
        if (paramtersFromEditor != null && paramtersFromEditor.containsKey("disable_annotations")){
            // The value stored under this key must be a Boolean: a null value fails on unboxing
            // and any other type fails the cast.
            this.isErrorAnnotationDisabled = (Boolean) paramtersFromEditor.get("disable_annotations");
        }
        initColors();
    }
    
    public IRndExtendedParser getParser() {
    	return this.parser;
    }
    
    /**
     * Replacing the parser changes where warning and error messages come from, but the disable
     * flag read in the constructor stays as it was.
     */
    public void setParser(final IRndExtendedParser parser) {
    	this.parser = parser;
    }
    
    @Override
    public Annotation createAnnotation(final int start, final int end,
        final ISyntaxHighlightToken token, final boolean isError, 
        final boolean isStringLiteral, final boolean isNumberLiteral, final boolean isIdentifier) {
    	// When annotations are disabled this returns null for every token, so neither warnings nor
    	// errors are annotated.
    	if (this.isErrorAnnotationDisabled) {
    		return null;
    	}

    	//warning
    	if (isWarning(token)) {
            final Annotation annot = new Annotation(false);
            annot.setType(AnnotTypeWarning);
            String warning = parser.getWarningMessage(token.getToken());
            if (warning != null) {
                annot.setText(warning);
                return annot;
            }
    	}
    	
        // errors
        if (isError) {
            final Annotation annot = new Annotation(false);
            annot.setType(AnnotType);
            String err = parser.getErrorMessage(token.getToken());
            // With no specific message, the general message is used with its {0} placeholder
            // replaced by the token's lexeme.
            if (err == null) {
            	String errText = Resources.SemanticMessage5_XMSG; // use general error message
            	String errUpText = errText.replace("{0}", token.getToken().m_lexem); //$NON-NLS-1$
            	annot.setText(errUpText);
            }else{
                annot.setText(err);
            }
            return annot;
        }

        return null;
    }
    
    /**
     * A null token counts as no warning; otherwise only the Suspicious error state marks a
     * warning.
     */
    private static final boolean isWarning(ISyntaxHighlightToken token) {
        if (token!= null) {
        	if (token.getToken().m_err_state.equals(ErrorState.Suspicious)){
        		return true;
        	}
        }
        return false;
    }

    @Override
    protected Color getErrorColor() {
        // Errors reuse the base factory's default color instead of a separate error color.
        return getDefaultColor();
    }

    /**
     * The null checks keep repeated calls from allocating again; the colors are created on the
     * default display and belong to this factory until dispose.
     */
    private void initColors() {
        if (identForeground == null) {
        	identForeground = new Color(Display.getDefault(), 102, 1, 152);
        }
        if (keywordForeground == null) {
        	keywordForeground = new Color(Display.getDefault(), 0, 0, 255);
        }
        if (commentForeground == null) {
        	commentForeground = new Color(Display.getDefault(), 0, 128, 0);
        }
        if (defaultForeground == null) {
        	defaultForeground = new Color(Display.getDefault(), 0, 0, 0);
        }
        if (backgroundColor == null){
            backgroundColor = new Color(Display.getDefault(), 255, 255, 255);
        }
    }

    
     @Override
    public IToken getPresentationTokenForIdentifier(final ISyntaxHighlightToken identifier, 
                                                    final int start,
                                                    final int end) {
        // Each call builds a new Token, but all tokens share the same color objects, so those
        // colors must stay undisposed while tokens are in use. For example, a CAT_KEYWORD token
        // gets foreground (0,0,255) on a (255,255,255) background; a null token or any other
        // category gets (0,0,0).
        final Color background = backgroundColor;
        Color foreground = defaultForeground;

        if (identifier != null) {
            switch (identifier.getToken().m_category) {
            case CAT_IDENTIFIER:
                foreground = identForeground;
                break;
            case CAT_COMMENT:
                foreground = commentForeground;
                break;
            case CAT_KEYWORD:
                foreground = keywordForeground;
                break;
            default:
                break;
            }
        }

        final IToken tok = new Token(new TextAttribute(foreground, background, SWT.NORMAL));

        return tok;
    }

    @Override
    protected RndPresentationReconciler createRndPresentationReconciler(final ISourceViewer sourceViewer,
        final IPadFileResolver resolver, final RndColoringWordRule wordRule) {
    	// The reconciler is kept in a field so refreshPresentationReconciler can reach it; each
    	// call replaces the previous reference.
    	this.rndTextChangeListener = new RndPresentationReconcilerUsingTextChangeListener(wordRule, sourceViewer,
            resolver, true, false, this) {
    		
            Measurer measurer = new Measurer();
            
            @Override
            protected IRegion extendSourceToValidCode(final IDocument document,
                final IRegion region) {
                // The requested region is ignored, so every reparse covers the whole document; a
                // 500-character document always yields Region(0, 500).
                return new Region(0, document.getLength());
            }

            @Override
            protected void parseAndHighlightSource(IRegion region) {
                // Each parse-and-highlight pass is wrapped in a measurement, with 3000 passed to
                // endMeasurement.
                measurer.startMeasurement();
                super.parseAndHighlightSource(region);
                measurer.endMeasurement(3000l);
            }
    	};
    	return this.rndTextChangeListener;
    }

    @Override 
    public void dispose(){
        // dispose relies on initColors having run and on being called only once, since the fields
        // are nulled afterwards and a second call would fail on the first dispose.
        identForeground.dispose();
        identForeground = null;
        keywordForeground.dispose();
        keywordForeground = null;
        commentForeground.dispose();
        commentForeground = null;
        defaultForeground.dispose();
        defaultForeground = null;
        backgroundColor.dispose();
        backgroundColor = null;
        super.dispose();
    }
    
    public void refreshPresentationReconciler(final IRndParser parser, final IPadFileResolver resolver, final IRegion region){
    	// Does nothing until createRndPresentationReconciler has created the reconciler.
    	if (this.rndTextChangeListener != null){
    		((RndPresentationReconciler) this.rndTextChangeListener).setParserAndResolver(parser, resolver);
    		((RndPresentationReconciler) this.rndTextChangeListener).retriggerColoring(region);
    	}
    }

}
