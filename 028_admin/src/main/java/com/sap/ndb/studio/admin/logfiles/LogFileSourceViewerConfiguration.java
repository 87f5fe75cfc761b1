/*
 * Configures the source viewer of a log file form page so that hyperlinks are the only interactive
 * feature it offers. Two hyperlink detectors and a presenter that can offer several links are
 * returned. Presentation reconciling is inherited from the base configuration. Every other getter
 * overrides with null, so no assist, hover, formatter, undo manager or reconciler is supplied from
 * here.
 */
package com.sap.ndb.studio.admin.logfiles;

import com.sap.ndb.studio.admin.logfile.LogFileFormPage;
import com.sap.ndb.studio.admin.logfile.LogFileHyperlinkDetector;

import org.eclipse.jface.text.IAutoEditStrategy;
import org.eclipse.jface.text.IInformationControlCreator;
import org.eclipse.jface.text.ITextDoubleClickStrategy;
import org.eclipse.jface.text.ITextHover;
import org.eclipse.jface.text.IUndoManager;
import org.eclipse.jface.text.contentassist.IContentAssistant;
import org.eclipse.jface.text.formatter.IContentFormatter;
import org.eclipse.jface.text.hyperlink.IHyperlinkDetector;
import org.eclipse.jface.text.hyperlink.IHyperlinkPresenter;
import org.eclipse.jface.text.hyperlink.MultipleHyperlinkPresenter;
import org.eclipse.jface.text.hyperlink.URLHyperlinkDetector;
import org.eclipse.jface.text.information.IInformationPresenter;
import org.eclipse.jface.text.presentation.IPresentationReconciler;
import org.eclipse.jface.text.quickassist.IQuickAssistAssistant;
import org.eclipse.jface.text.reconciler.IReconciler;
import org.eclipse.jface.text.source.IAnnotationHover;
import org.eclipse.jface.text.source.ISourceViewer;
import org.eclipse.jface.text.source.SourceViewerConfiguration;
import org.eclipse.swt.graphics.RGB;

public class LogFileSourceViewerConfiguration extends SourceViewerConfiguration {

  /**
   * Set once by the constructor and only handed out through getEditor; no method in this class
   * reads it otherwise.
   */
  private LogFileFormPage editor;

  public LogFileSourceViewerConfiguration(LogFileFormPage editor) {
    super();
    this.editor = editor;
  }

  public LogFileFormPage getEditor() {
    return this.editor;
  }

  /**
   * Like most getters below, returning null supplies nothing for this feature.
   */
  public IAnnotationHover getAnnotationHover(ISourceViewer sourceViewer) {
    return null;
  }

  public IAutoEditStrategy[] getAutoEditStrategies(ISourceViewer sourceViewer,
      String contentType) {
    return null;
  }

  /**
   * Null state masks, together with both getTextHover overloads returning null, leave the viewer
   * without a text hover for any modifier state.
   */
  public int[] getConfiguredTextHoverStateMasks(ISourceViewer sourceViewer,
      String contentType) {
    return null;
  }

  public IContentAssistant getContentAssistant(ISourceViewer sourceViewer) {
    return null;
  }

  public IContentFormatter getContentFormatter(ISourceViewer sourceViewer) {
    return null;
  }

  public String[] getDefaultPrefixes(ISourceViewer sourceViewer,
      String contentType) {
    return null;
  }

  public ITextDoubleClickStrategy getDoubleClickStrategy(
      ISourceViewer sourceViewer, String contentType) {
    return null;
  }

  public IHyperlinkDetector[] getHyperlinkDetectors(ISourceViewer sourceViewer) {
    // A fresh pair of detectors is built on each call: the log file detector, plus the standard
    // URL detector so that plain web links in the text can also be followed.
    return new IHyperlinkDetector[] {new LogFileHyperlinkDetector(), new URLHyperlinkDetector()};
  }

  public IHyperlinkPresenter getHyperlinkPresenter(ISourceViewer sourceViewer) {
    // When both detectors match the same region, the multiple-link presenter can offer a choice
    // between them; links are drawn in pure blue, RGB (0, 0, 255).
    return new MultipleHyperlinkPresenter(new RGB(0, 0, 255));
  }

  public String[] getIndentPrefixes(ISourceViewer sourceViewer, String contentType) {
    return null;
  }

  public IInformationControlCreator getInformationControlCreator(ISourceViewer sourceViewer) {
    return null;
  }

  public IInformationPresenter getInformationPresenter(ISourceViewer sourceViewer) {
    return null;

  }

  public IAnnotationHover getOverviewRulerAnnotationHover(ISourceViewer sourceViewer) {
    return null;
  }

  public IPresentationReconciler getPresentationReconciler(ISourceViewer sourceViewer) {
    // The only getter here that keeps the inherited behaviour rather than overriding it with null.
    return super.getPresentationReconciler(sourceViewer);
  }

  public IQuickAssistAssistant getQuickAssistAssistant(ISourceViewer sourceViewer) {
    return null;
  }

  public IReconciler getReconciler(ISourceViewer sourceViewer) {
    return null;
  }

  public ITextHover getTextHover(ISourceViewer sourceViewer, String contentType, int stateMask) {
    return null;
  }

  public ITextHover getTextHover(ISourceViewer sourceViewer, String contentType) {
    return null;
  }

  public IUndoManager getUndoManager(ISourceViewer sourceViewer) {
    return null;
  }
}
