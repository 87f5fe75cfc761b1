/*
 * Keeps one plain AnnotationModel in a field and hands that same model to every element, whatever
 * element is passed. A new model replaces the field each time createAnnotationModel runs;
 * getAnnotationModel only builds one when none exists yet.
 */
package com.sap.ndb.studio.sqlscript.procedure.xmlhandlers;

import org.eclipse.core.resources.IFile;
import org.eclipse.jface.text.source.AnnotationModel;
import org.eclipse.jface.text.source.IAnnotationModel;
import org.eclipse.ui.editors.text.TextFileDocumentProvider;

public class LocalTypeDocumentProvider extends TextFileDocumentProvider {

	/**
	 * Shared by all elements this provider serves; the model made last wins.
	 */
	IAnnotationModel annotationModel;

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.ui.editors.text.FileDocumentProvider#createAnnotationModel(org.eclipse.core
	 * .resources.IFile)
	 */
	@Override
	protected IAnnotationModel createAnnotationModel(final IFile file) {
		this.annotationModel = new AnnotationModel();
		return this.annotationModel;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.ui.editors.text.TextFileDocumentProvider#getAnnotationModel(java.lang.Object)
	 */
	@Override
	public IAnnotationModel getAnnotationModel(final Object element) {
		// Lazy fallback so callers get a model even before createAnnotationModel has run, never
		// null.
		if (annotationModel == null) {
			annotationModel = new AnnotationModel();
		}
		return annotationModel;
	}
}
