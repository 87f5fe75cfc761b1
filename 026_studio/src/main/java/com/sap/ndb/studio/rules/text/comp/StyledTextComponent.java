/*
 * Wraps an editable JFace SourceViewer for entering rule action or condition values, with a
 * vertical ruler, an annotation model and content assist. The constructor only creates the host
 * composite and records the style and ruler width. The viewer, document and text widget exist only
 * after initialize(RuleObjectContext) runs, so getTextComponent and getViewer return null before
 * then. Every document change is forwarded to the optional IContentChangedListener.
 */
package com.sap.ndb.studio.rules.text.comp;

import com.sap.brms.rom.edit.RuleEditorException;
import com.sap.ndb.studio.rules.RuleObjectContext;
import com.sap.ndb.studio.rules.text.IContentChangedListener;

import org.eclipse.jface.resource.JFaceColors;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.jface.text.AbstractDocument;
import org.eclipse.jface.text.Document;
import org.eclipse.jface.text.DocumentEvent;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.IDocumentListener;
import org.eclipse.jface.text.contentassist.ContentAssistant;
import org.eclipse.jface.text.contentassist.IContentAssistant;
import org.eclipse.jface.text.source.AnnotationModel;
import org.eclipse.jface.text.source.IAnnotationModel;
import org.eclipse.jface.text.source.IOverviewRuler;
import org.eclipse.jface.text.source.ISourceViewer;
import org.eclipse.jface.text.source.IVerticalRuler;
import org.eclipse.jface.text.source.SourceViewer;
import org.eclipse.jface.text.source.VerticalRuler;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.graphics.Cursor;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;

public class StyledTextComponent {
	
		public enum Type{
			ACTION_VAL,
			CONDITION_VAL;
		}
		
		private Type type = null;

		private RuleObjectContext context;
		private Composite styledTextComposite;
		private IAnnotationModel model;
		private IVerticalRuler ruler;
		private IOverviewRuler overviewRuler;
		private SourceViewer viewer;
		private StyledText styledText;
		private AbstractDocument document;
		private Cursor cursor; 
		/**
		 * Set to 0 when the component is built without vertical ruler width, so the ruler takes no
		 * space.
		 */
		private int verticalRulerWidth = 15;
		private int style;
		private IContentChangedListener contentChangedListener;
		
		public StyledTextComponent(Composite parent, Type type) {
			// Passes a fixed default style and keeps the vertical ruler width.
			this(parent, type, 66304);
		}
		
		public StyledTextComponent(Composite parent, Type type, int style) {
			this(parent, type, style, true);
		}
		
		public StyledTextComponent(Composite parent, Type type, int style, boolean useVerticalRulerWidth) {
			super();
			
			this.type = type;
			this.style = style;
			styledTextComposite = new Composite(parent, SWT.NONE);
			styledTextComposite.setBackground(JFaceColors.getBannerBackground(Display.getCurrent()));
			
			if (!useVerticalRulerWidth) {
				verticalRulerWidth = 0;
			}
		}
		
		public void initialize(RuleObjectContext context) throws RuleEditorException {
			this.context = context;
			// The context must be stored before the private initialize runs, because the content
			// assist processor is created there with it.
			initialize(style);
		}
		
		private void initialize(int style) {
			
			//create the annotation model
			model =  new AnnotationModel();
			
			//attach a vertical ruler to work with the annotation model
			ruler = new VerticalRuler(verticalRulerWidth);
			
			//attach an overview ruler
			overviewRuler = getOverviewRuler();
			
			// create a source viewer with ruler, drawing from the given style/flags
			viewer = new SourceViewer(styledTextComposite, ruler, overviewRuler, true, style);
			//set the viewer to editable
			viewer.setEditable(true);
			//set the text widget so that we can work on it
			styledText = viewer.getTextWidget();
			
			document = new Document();
			// The document and annotation model are attached to the viewer together, and the model
			// is connected to the document so annotation positions follow edits.
			viewer.setDocument(document, model);		
			model.connect(document);
			
			// Stores this component on the widget under the class name, so code holding only the
			// StyledText can get back to it.
			styledText.setData(StyledTextComponent.class.getName(), this);
			
			/*ContentAssistance*/
			final ContentAssistant assistant = new ContentAssistant();
			assistant.setContentAssistProcessor(new ContentAssistProcessor(context), 
							IDocument.DEFAULT_CONTENT_TYPE);
			assistant.install(viewer);
			assistant.enableAutoActivation(true);
			assistant.setContextInformationPopupOrientation(IContentAssistant.CONTEXT_INFO_BELOW);

			styledText.addKeyListener(new KeyListener() {
				
				@Override
				public void keyReleased(KeyEvent e) {				
				}
				
				@Override
				public void keyPressed(KeyEvent e) {
					// stateMask must equal CTRL exactly, so Ctrl+Space with another modifier held
					// does not open the proposals.
					if (e.stateMask == SWT.CTRL && e.character == ' ') 
					 	assistant.showPossibleCompletions();
				}
			});
			
			document.addDocumentListener(new IDocumentListener() {
				
				@Override
				public void documentChanged(DocumentEvent event) {
					// The listener field is read at each change, so it may be set before or after
					// initialize; while it is unset, changes are ignored.
					if (contentChangedListener != null) {
						contentChangedListener.contentChanged();
					}
				}
				
				@Override
				public void documentAboutToBeChanged(DocumentEvent event) {
					
				}
			});
			
			//set the font
			viewer.getTextWidget().setFont(JFaceResources.getTextFont());
			
			setLayouts();
			
			cursor = new Cursor(styledText.getDisplay(), SWT.CURSOR_ARROW);
			styledText.setCursor(cursor);
		}
		
		public void setContentChangedListener(IContentChangedListener listener) {
			contentChangedListener = listener;
		}
		
		public Composite getComposite() {
			return styledTextComposite;
		}
		
		private void setLayouts() {
			FillLayout layout = new FillLayout();
			// Leaves a 2-pixel margin above and below the viewer inside the composite.
			layout.marginHeight = 2;
			styledTextComposite.setLayout(layout);
		}
		
		private IOverviewRuler getOverviewRuler() {
			// Returning null builds the SourceViewer with no overview ruler.
			return null;
		}
		
		public StyledText getTextComponent() {
			return styledText;
		}
		
		public Type getComponentType() {
			return type;
		}
		
		public ISourceViewer getViewer(){
			return viewer;
		}
}
