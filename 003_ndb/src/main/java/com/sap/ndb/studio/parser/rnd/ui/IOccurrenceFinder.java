/*
 * Declares the callback that turns selected source text into annotations on a model.
 */
package com.sap.ndb.studio.parser.rnd.ui;

import org.eclipse.jface.text.source.IAnnotationModel;

public interface IOccurrenceFinder {
	  public void createAnnotations(String source, IAnnotationModel model);
}
