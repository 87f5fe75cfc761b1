/*
 * Stand-in for the RND parser runtime (com.sap.rnd), which no registry serves: the presentation
 * reconciler of synchronous syntax colouring, on JFace's PresentationReconciler. It also keeps
 * error annotations of the parsed document in the viewer's annotation model.
 */
package com.sap.rnd.ui.syntaxcoloring.synchronous.internal;

import com.sap.rnd.rndrt.ErrorState;
import com.sap.rnd.rndrt.Token;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.IRegion;
import org.eclipse.jface.text.Position;
import org.eclipse.jface.text.TextPresentation;
import org.eclipse.jface.text.presentation.PresentationReconciler;
import org.eclipse.jface.text.source.Annotation;
import org.eclipse.jface.text.source.IAnnotationModel;
import org.eclipse.jface.text.source.IAnnotationModelExtension;
import org.eclipse.jface.text.source.ISourceViewer;

/**
 * Colours a source viewer with a {@link SynchronousColoringWordRule} in the UI thread, right as
 * the text changes. If so configured, every erroneous token of the parsed document gets an error
 * annotation.
 */
public class SynchronousPresentationReconciler extends PresentationReconciler {

	private static final String ERROR_ANNOTATION_TYPE = "org.eclipse.ui.workbench.texteditor.error"; //$NON-NLS-1$

	private final SynchronousColoringWordRule wordRule;
	private final ISourceViewer sourceViewer;
	private final boolean createAnnotations;
	private Annotation[] annotations = new Annotation[0];

	/**
	 * @param sourceViewer
	 *            the viewer to colour
	 * @param wordRule
	 *            the rule that colours the tokens
	 * @param damageRepairer
	 *            computes and colours damaged regions
	 * @param createAnnotations
	 *            whether erroneous tokens get error annotations
	 */
	public SynchronousPresentationReconciler(ISourceViewer sourceViewer, SynchronousColoringWordRule wordRule,
			SynchronousDamageRepairer damageRepairer, boolean createAnnotations) {
		this.sourceViewer = sourceViewer;
		this.wordRule = wordRule;
		this.createAnnotations = createAnnotations;
		setDamager(damageRepairer, IDocument.DEFAULT_CONTENT_TYPE);
		setRepairer(damageRepairer, IDocument.DEFAULT_CONTENT_TYPE);
	}

	public SynchronousColoringWordRule getWordRule() {
		return wordRule;
	}

	@Override
	protected TextPresentation createPresentation(IRegion damage, IDocument document) {
		TextPresentation presentation = super.createPresentation(damage, document);
		if (createAnnotations) {
			updateAnnotations();
		}
		return presentation;
	}

	private void updateAnnotations() {
		IAnnotationModel model = sourceViewer.getAnnotationModel();
		if (model == null) {
			return;
		}
		Map<Annotation, Position> added = new HashMap<Annotation, Position>();
		for (Token token : wordRule.currentTokens()) {
			if (token.m_err_state == ErrorState.Erroneous) {
				added.put(new Annotation(ERROR_ANNOTATION_TYPE, false, "Syntax error at '" + token.m_lexem + "'"), //$NON-NLS-1$ //$NON-NLS-2$
						new Position(token.m_offset, Math.max(token.getLength(), 1)));
			}
		}
		replaceAnnotations(model, added);
	}

	private void replaceAnnotations(IAnnotationModel model, Map<Annotation, Position> added) {
		if (model instanceof IAnnotationModelExtension) {
			((IAnnotationModelExtension) model).replaceAnnotations(annotations, added);
		} else {
			for (Annotation annotation : annotations) {
				model.removeAnnotation(annotation);
			}
			for (Map.Entry<Annotation, Position> entry : added.entrySet()) {
				model.addAnnotation(entry.getKey(), entry.getValue());
			}
		}
		annotations = added.keySet().toArray(new Annotation[added.size()]);
	}

	/**
	 * Colours the whole document of the viewer again, with the rule's current parser.
	 */
	public void showHighlightingInEditor(ISourceViewer viewer) {
		wordRule.resetLastModificationTimestamp();
		viewer.invalidateTextPresentation();
	}

	/**
	 * Removes the annotations this reconciler created and forgets the kept tokens.
	 */
	public void dispose() {
		IAnnotationModel model = sourceViewer.getAnnotationModel();
		if (model != null) {
			replaceAnnotations(model, new HashMap<Annotation, Position>());
		}
		annotations = new Annotation[0];
		wordRule.resetLastModificationTimestamp();
	}
}
