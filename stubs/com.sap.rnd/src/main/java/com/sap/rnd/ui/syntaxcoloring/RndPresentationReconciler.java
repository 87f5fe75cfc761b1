/*
 * Stand-in for the RND parser runtime (com.sap.rnd), which no registry serves: the presentation
 * reconciler of parser-based syntax colouring. It sits on JFace's PresentationReconciler: the
 * damaged part of the document is parsed and coloured token by token, and error annotations are
 * put into the viewer's annotation model.
 */
package com.sap.rnd.ui.syntaxcoloring;

import com.sap.rnd.rndrt.Category;
import com.sap.rnd.rndrt.ErrorState;
import com.sap.rnd.rndrt.IPadFileResolver;
import com.sap.rnd.rndrt.IRndParser;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.ui.syntaxcoloring.internal.RndRuleBasedScanner;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.DocumentEvent;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.IDocumentExtension4;
import org.eclipse.jface.text.IRegion;
import org.eclipse.jface.text.ITextViewerExtension2;
import org.eclipse.jface.text.ITypedRegion;
import org.eclipse.jface.text.Position;
import org.eclipse.jface.text.Region;
import org.eclipse.jface.text.TextPresentation;
import org.eclipse.jface.text.presentation.PresentationReconciler;
import org.eclipse.jface.text.rules.DefaultDamagerRepairer;
import org.eclipse.jface.text.source.Annotation;
import org.eclipse.jface.text.source.IAnnotationModel;
import org.eclipse.jface.text.source.IAnnotationModelExtension;
import org.eclipse.jface.text.source.ISourceViewer;

/**
 * Colours a source viewer with the tokens of a parser. Before a damaged region is repaired, the
 * region that {@link #extendSourceToValidCode(IDocument, IRegion)} makes of it is parsed (once per
 * document change); the word rule then colours the tokens, and each token the factory wants an
 * annotation for gets one in the viewer's annotation model.
 */
public class RndPresentationReconciler extends PresentationReconciler {

	private final class ParsingDamagerRepairer extends DefaultDamagerRepairer {

		ParsingDamagerRepairer() {
			super(new RndRuleBasedScanner(wordRule));
		}

		@Override
		public IRegion getDamageRegion(ITypedRegion partition, DocumentEvent event, boolean documentPartitioningChanged) {
			IRegion damage = super.getDamageRegion(partition, event, documentPartitioningChanged);
			IRegion extended = extendSourceToValidCode(event.getDocument(), damage);
			return union(damage, extended);
		}

		@Override
		public void createPresentation(TextPresentation presentation, ITypedRegion region) {
			ensureParsed(fDocument, region);
			super.createPresentation(presentation, region);
		}
	}

	private final RndColoringWordRule wordRule;

	final ISourceViewer sourceViewer;

	private final RndPresentationReconcilerFactory factory;

	private final boolean createAnnotations;
	private final Map<Annotation, Position> annotations = new HashMap<Annotation, Position>();
	private long parsedStamp = IDocumentExtension4.UNKNOWN_MODIFICATION_STAMP;
	private IRegion parsedRegion;

	/**
	 * @param wordRule
	 *            the rule that colours the tokens
	 * @param sourceViewer
	 *            the viewer to colour
	 * @param resolver
	 *            supplies the parser's grammar
	 * @param createAnnotations
	 *            whether tokens get annotations (errors, warnings) in the viewer's annotation model
	 * @param factory
	 *            chooses presentations and annotations
	 */
	protected RndPresentationReconciler(RndColoringWordRule wordRule, ISourceViewer sourceViewer, IPadFileResolver resolver,
			boolean createAnnotations, RndPresentationReconcilerFactory factory) {
		this.wordRule = wordRule;
		this.sourceViewer = sourceViewer;
		if (resolver != null) {
			wordRule.setResolver(resolver);
		}
		this.createAnnotations = createAnnotations;
		this.factory = factory;
		ParsingDamagerRepairer damagerRepairer = new ParsingDamagerRepairer();
		setDamager(damagerRepairer, IDocument.DEFAULT_CONTENT_TYPE);
		setRepairer(damagerRepairer, IDocument.DEFAULT_CONTENT_TYPE);
	}

	private static IRegion union(IRegion a, IRegion b) {
		if (a == null) {
			return b;
		}
		if (b == null) {
			return a;
		}
		int start = Math.min(a.getOffset(), b.getOffset());
		int end = Math.max(a.getOffset() + a.getLength(), b.getOffset() + b.getLength());
		return new Region(start, end - start);
	}

	private static long stampOf(IDocument document) {
		if (document instanceof IDocumentExtension4) {
			return ((IDocumentExtension4) document).getModificationStamp();
		}
		return IDocumentExtension4.UNKNOWN_MODIFICATION_STAMP;
	}

	private static boolean covers(IRegion outer, IRegion inner) {
		return outer != null && outer.getOffset() <= inner.getOffset()
				&& outer.getOffset() + outer.getLength() >= inner.getOffset() + inner.getLength();
	}

	/**
	 * Parses again unless the last parse was of the same document state and covered the region.
	 */
	void ensureParsed(IDocument document, IRegion region) {
		if (document == null) {
			return;
		}
		long stamp = stampOf(document);
		if (stamp != IDocumentExtension4.UNKNOWN_MODIFICATION_STAMP && stamp == parsedStamp && covers(parsedRegion, region)) {
			return;
		}
		IRegion toParse = union(region, extendSourceToValidCode(document, region));
		parsedStamp = stamp;
		parsedRegion = toParse;
		parseAndHighlightSource(toParse);
	}

	/**
	 * Widens a damaged region to the part of the document that is to be parsed; the factory
	 * decides.
	 */
	protected IRegion extendSourceToValidCode(IDocument document, IRegion region) {
		return factory.extendSourceToValidCode(document, region);
	}

	/**
	 * Parses the region of the viewer's document and updates the annotations of its tokens.
	 */
	protected void parseAndHighlightSource(IRegion region) {
		IDocument document = sourceViewer.getDocument();
		if (document == null) {
			return;
		}
		int offset = Math.max(0, Math.min(region.getOffset(), document.getLength()));
		int length = Math.max(0, Math.min(region.getLength(), document.getLength() - offset));
		Region clipped = new Region(offset, length);
		String text;
		try {
			text = document.get(offset, length);
		} catch (BadLocationException e) {
			return;
		}
		wordRule.parse(text, clipped);
		if (createAnnotations) {
			updateAnnotations(clipped);
		}
	}

	private void updateAnnotations(IRegion region) {
		IAnnotationModel model = sourceViewer.getAnnotationModel();
		if (model == null) {
			return;
		}
		Map<Annotation, Position> added = new HashMap<Annotation, Position>();
		for (Token token : wordRule.tokens()) {
			int start = wordRule.documentOffset(token);
			int length = token.getLength();
			String lexem = token.m_lexem == null ? "" : token.m_lexem; //$NON-NLS-1$
			boolean stringLiteral = token.m_category == Category.CAT_LITERAL && lexem.startsWith("'"); //$NON-NLS-1$
			boolean numberLiteral = token.m_category == Category.CAT_LITERAL && lexem.length() > 0 && Character.isDigit(lexem.charAt(0));
			boolean quotedIdentifier = token.m_category == Category.CAT_IDENTIFIER && lexem.startsWith("\""); //$NON-NLS-1$
			Annotation annotation = factory.createAnnotation(start, length, wordRule.highlightToken(token),
					token.m_err_state == ErrorState.Erroneous, stringLiteral, numberLiteral, quotedIdentifier);
			if (annotation != null) {
				added.put(annotation, new Position(start, Math.max(length, 1)));
			}
		}
		Annotation[] removed = annotationsWithin(region);
		if (model instanceof IAnnotationModelExtension) {
			((IAnnotationModelExtension) model).replaceAnnotations(removed, added);
		} else {
			for (Annotation annotation : removed) {
				model.removeAnnotation(annotation);
			}
			for (Map.Entry<Annotation, Position> entry : added.entrySet()) {
				model.addAnnotation(entry.getKey(), entry.getValue());
			}
		}
		annotations.putAll(added);
	}

	private Annotation[] annotationsWithin(IRegion region) {
		Map<Annotation, Position> within = new HashMap<Annotation, Position>();
		for (Iterator<Map.Entry<Annotation, Position>> it = annotations.entrySet().iterator(); it.hasNext();) {
			Map.Entry<Annotation, Position> entry = it.next();
			Position position = entry.getValue();
			if (position.isDeleted() || position.overlapsWith(region.getOffset(), Math.max(region.getLength(), 1))
					|| region.getLength() == 0) {
				within.put(entry.getKey(), position);
				it.remove();
			}
		}
		return within.keySet().toArray(new Annotation[within.size()]);
	}

	/**
	 * Removes all annotations this reconciler has put into the viewer's annotation model.
	 */
	void clearAnnotations() {
		IAnnotationModel model = sourceViewer.getAnnotationModel();
		if (model != null) {
			for (Annotation annotation : annotations.keySet()) {
				model.removeAnnotation(annotation);
			}
		}
		annotations.clear();
	}

	/**
	 * Colours with another parser and grammar from now on.
	 */
	public void setParserAndResolver(IRndParser parser, IPadFileResolver resolver) {
		wordRule.setParserAndResolver(parser, resolver);
		parsedStamp = IDocumentExtension4.UNKNOWN_MODIFICATION_STAMP;
		parsedRegion = null;
	}

	/**
	 * Parses the region again and redraws it (the whole document if the region is null).
	 */
	public void retriggerColoring(IRegion region) {
		IDocument document = sourceViewer.getDocument();
		if (document == null) {
			return;
		}
		IRegion target = region == null ? new Region(0, document.getLength()) : region;
		parsedStamp = stampOf(document);
		parsedRegion = union(target, extendSourceToValidCode(document, target));
		parseAndHighlightSource(parsedRegion);
		if (sourceViewer instanceof ITextViewerExtension2) {
			((ITextViewerExtension2) sourceViewer).invalidateTextPresentation(parsedRegion.getOffset(), parsedRegion.getLength());
		} else {
			sourceViewer.invalidateTextPresentation();
		}
	}

}
