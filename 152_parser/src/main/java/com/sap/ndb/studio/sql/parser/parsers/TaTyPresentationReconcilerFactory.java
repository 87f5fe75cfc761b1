/*
 * Supplies the SQLScript editor with error annotations and token colors for an SQLSemanticParser.
 * createAnnotation annotates an erroneous token with the parser's message for it, or with a
 * generic message when the parser has none. Message 10 is held back through the isKey flag until a
 * key or unique token is passed in. Identifier tokens get a foreground color by category on a
 * white background, and the reconciler this factory creates always recolors the whole document.
 */
package com.sap.ndb.studio.sql.parser.parsers;

import com.sap.ndb.studio.sql.parser.common.SQLSemanticParser;
import com.sap.ndb.studio.sql.parser.i18n.Resources;
import com.sap.rnd.rndrt.IPadFileResolver;
import com.sap.rnd.rndrt.IRndParser;
import com.sap.rnd.ui.syntaxcoloring.ISyntaxHighlightToken;
import com.sap.rnd.ui.syntaxcoloring.RndColoringWordRule;
import com.sap.rnd.ui.syntaxcoloring.RndPresentationReconciler;
import com.sap.rnd.ui.syntaxcoloring.RndPresentationReconcilerFactory;
import com.sap.rnd.ui.syntaxcoloring.RndPresentationReconcilerUsingTextChangeListener;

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

public class TaTyPresentationReconcilerFactory extends RndPresentationReconcilerFactory {
    protected SQLSemanticParser parser;

    private String AnnotType = "com.sap.ndb.studio.sqlscirpt.editor.errors"; //$NON-NLS-1$
    /**
     * Carries state between createAnnotation calls: it is true from a token whose message is 10
     * until the next non-error key or unique token, which then receives that message.
     */
    private boolean isKey = false;

    /**
     * creates the factory for the given parser
     * @param parser
     */
    public TaTyPresentationReconcilerFactory(IRndParser parser) {
        // The parser must be an SQLSemanticParser, or this cast throws ClassCastException.
        this.parser = (SQLSemanticParser) parser;
    }

    /**
     * create the annotation based on is it a errro or not
     * @param isError
     * @param isStringLiteral 
     * @param isNumberLiteral 
     * @return - the annotation 
     */
    public Annotation createAnnotation(int start, int end, ISyntaxHighlightToken token, boolean isError,
            boolean isStringLiteral, boolean isNumberLiteral, boolean isIdentifier) {

        // if has error create annotation
        if (isError) {
            Annotation annot = new Annotation(false);
            annot.setType(AnnotType);

            String err = parser.getErrorMessage(token.getToken());
            // With no recorded message, message 5 is shown with the token's lexeme in place of
            // {0}.
            if (err == null) {
                String errText = Resources.SemanticMessage5_XMSG;
                String errUpText = errText.replace("{0}", token.getToken().m_lexem); //$NON-NLS-1$
                annot.setText(errUpText);
            } else {
                // Returns null so that no annotation is placed on this token; message 10 appears
                // on the following key or unique token instead.
                if (err != null && err.equals(Resources.SemanticMessage10_XMSG)) {
                    // the annotation is attached to the following key/unique token
                    isKey = true;
                    return null;
                }

                annot.setText(err);
            }

            return annot;
        }

        // Only a non-error call whose lexeme is key or unique, ignoring case, uses up the pending
        // flag; other tokens return null and leave it set.
        if (isKey) {
            if (token != null
                    && (token.getToken().m_lexem.equalsIgnoreCase("key") || token.getToken().m_lexem //$NON-NLS-1$
                            .equalsIgnoreCase("unique"))) { //$NON-NLS-1$
                Annotation annot = new Annotation(false);
                annot.setType(AnnotType);

                annot.setText(Resources.SemanticMessage10_XMSG);

                isKey = false;

                return annot;
            }
        }

        return null;
    }

    protected IToken getPresentationTokenForIdentifier(ISyntaxHighlightToken identifier, int start, int end) {
        Color foreground = null;
        // Colors are given as RGB values, and a new Color is made on every call; a null identifier
        // leaves foreground null.
        Color background = new Color(Display.getDefault(), 255, 255, 255);

        if (identifier != null) {
            // Identifier, comment and keyword categories each get their own foreground, and every
            // other category uses RGB 0,0,0.
            switch (identifier.getToken().m_category) {
            case CAT_IDENTIFIER:
                foreground = new Color(Display.getDefault(), 102, 1, 152);
                break;

            case CAT_COMMENT:
                foreground = new Color(Display.getDefault(), 0, 128, 0);
                break;
            case CAT_KEYWORD:
                foreground = new Color(Display.getDefault(), 0, 0, 255);
                break;
            default:
                foreground = new Color(Display.getDefault(), 0, 0, 0);
                break;
            }
        }
        IToken tok = new Token(new TextAttribute(foreground, background, SWT.NORMAL));
        return tok;
    }

    protected RndPresentationReconciler createRndPresentationReconciler(ISourceViewer sourceViewer,
            IPadFileResolver resolver, RndColoringWordRule wordRule) {
        return new RndPresentationReconcilerUsingTextChangeListener(wordRule, sourceViewer, resolver, true, false,
                this) {
            // Ignores the damaged region and returns one that covers the document from offset 0 to
            // its length, so every change recolors all of the text.
            protected IRegion extendSourceToValidCode(IDocument sourceDoc, IRegion damage) {

                return new Region(0, sourceDoc.getLength());
            }
        };

    }
}
