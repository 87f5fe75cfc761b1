/*
 * Listens for post-selection changes in a source viewer. For each non-empty text selection, it
 * reads the selected text and passes it with the viewer's annotation model to createAnnotations,
 * which subclasses supply. install must run before any selection reaches startFinder, because
 * startFinder reads the stored viewer. deleteOldAnnotations removes annotations of the two types
 * named here from a model.
 */
package com.sap.ndb.studio.parser.rnd.ui;

import com.sap.ndb.studio.parser.rnd.intf.IRndExtendedParser;

import java.util.Iterator;

import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.ITextSelection;
import org.eclipse.jface.text.source.Annotation;
import org.eclipse.jface.text.source.IAnnotationModel;
import org.eclipse.jface.text.source.ISourceViewer;
import org.eclipse.jface.viewers.IPostSelectionProvider;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;

public abstract class AbstractOccurrenceFinder implements ISelectionChangedListener, IOccurrenceFinder{
  private ISourceViewer viewer;
  protected IRndExtendedParser parser;
  	
  /**
   * Annotation type ids; deleteOldAnnotations removes only annotations whose type equals one of
   * these two.
   */
  protected String AnotTypeOccur = "com.sap.ndb.studio.parser.rnd.occur";
  protected String AnotTypeDeclar = "com.sap.ndb.studio.parser.rnd.declr";

  
  public AbstractOccurrenceFinder(IRndExtendedParser parser) {
	  this.parser = parser; 
  }
  
	
	public void install(ISourceViewer viewer){
		  
	// Viewers that are not post-selection providers get no listener, so no events arrive, yet the
	// viewer is still stored for startFinder.
	if (viewer instanceof IPostSelectionProvider)
		   ((IPostSelectionProvider)viewer).addPostSelectionChangedListener(this);
	
	this.viewer = viewer;
	
	}
	
	
	public void startFinder(ISelection selection){
		String source = null; 
		if (selection instanceof ITextSelection){
			ITextSelection textSelection = (ITextSelection) selection;					
			int offset =  textSelection.getOffset();
			int length =   textSelection.getLength();
			IDocument document = viewer.getDocument();					
			try {
				// On an invalid range the error is printed and source stays null, and
				// createAnnotations is still called with that null.
				source =  document.get(offset, length);

			} catch (BadLocationException e) {
				e.printStackTrace();
			}
			
	      IAnnotationModel model=viewer.getAnnotationModel();
	      	     
	      createAnnotations(source,model);      
		}
      
  }
	protected void deleteOldAnnotations(IAnnotationModel model){
		Iterator<?> iter =  model.getAnnotationIterator();
		Object next;
		while ( iter.hasNext()){
				 next = iter.next();
				 if (next instanceof Annotation){ 
				 String type = ((Annotation) next).getType();
				if ( type.equals(this.AnotTypeDeclar) || type.equals(AnotTypeOccur))
						model.removeAnnotation((Annotation) next);
				 }
		}
	}
	
	public void selectionChanged(SelectionChangedEvent event) {
		
		ISelection selection = event.getSelection();
		if (selection != null && !selection.isEmpty()) {
			startFinder(selection);
		} else {
			return;
			
		}
	}

}
