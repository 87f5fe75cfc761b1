/*
 * A source-viewer-based editor widget for expressions, scripts or boolean expressions, with line
 * numbers, content assist, drag-and-drop insertion and error/warning underlines. The constructor
 * stores the document and content type, then initializeControls builds the rulers, viewer,
 * configuration, key handling, preference listener and context menu, and createDropTarget wires
 * drops into the text widget. Parser messages go through displayErrorAnnotations, which fills
 * underlinedTextRegions and the annotation model, and refresh turns those regions into underlined
 * style ranges. A preference change swaps the viewer configuration at runtime, and the dispose
 * listener unregisters that listener and frees the warning color.
 */
package com.sap.ndb.studio.flowgraph.ui.expression;

import com.sap.ndb.studio.flowgraph.resources.parser.ExpressionParserMessage;
import com.sap.ndb.studio.flowgraph.resources.parser.LocalContext;
import com.sap.ndb.studio.flowgraph.ui.FlowgraphUIPlugin;
import com.sap.ndb.studio.flowgraph.ui.expression.contentassist.ExpressionDocumentPartitioner;
import com.sap.ndb.studio.flowgraph.ui.i18n.Messages;
import com.sap.ndb.studio.flowgraph.ui.util.ExpressionEditorPreferenceHelper;
import com.sap.ui.controls.swt.common.Colors;
import com.sap.ui.controls.swt.dialogs.error.ErrorDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import org.eclipse.core.resources.IResource;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.Document;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.ITextOperationTarget;
import org.eclipse.jface.text.Position;
import org.eclipse.jface.text.contentassist.IContentAssistant;
import org.eclipse.jface.text.source.Annotation;
import org.eclipse.jface.text.source.AnnotationRulerColumn;
import org.eclipse.jface.text.source.CompositeRuler;
import org.eclipse.jface.text.source.IAnnotationAccess;
import org.eclipse.jface.text.source.IAnnotationModel;
import org.eclipse.jface.text.source.IAnnotationModelExtension;
import org.eclipse.jface.text.source.ISourceViewerExtension2;
import org.eclipse.jface.text.source.LineNumberRulerColumn;
import org.eclipse.jface.text.source.SourceViewer;
import org.eclipse.jface.text.source.SourceViewerConfiguration;
import org.eclipse.jface.util.IPropertyChangeListener;
import org.eclipse.jface.util.LocalSelectionTransfer;
import org.eclipse.jface.util.PropertyChangeEvent;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyleRange;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.dnd.DND;
import org.eclipse.swt.dnd.DropTarget;
import org.eclipse.swt.dnd.DropTargetAdapter;
import org.eclipse.swt.dnd.DropTargetEvent;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.ui.texteditor.DefaultMarkerAnnotationAccess;
import org.eclipse.ui.texteditor.ResourceMarkerAnnotationModel;

/**
 * a special text edit component for builder
 * 
 * 
 */

public class ExpressionText extends Composite {

	private SourceViewer sourceViewer;

	private CompositeRuler compositeRuler = null;
	private LineNumberRulerColumn lineNumberRulerColumn = null;
	private EmptyVerticalRuler emptyVerticalRuler = null;
	private AnnotationRulerColumn annoRulerCol = null;

	private ExpressionSourceViewerConfiguration expressionSourceViewerConfiguration;
	private ExpressionDocumentPartitioner partitioner;

	private LocalContext localContext;
	private IDocument document;

	private KeyAdapter keyAdapter;

	private IPropertyChangeListener preferenceChangeListener;
	private DocumentContentType documentContentType;
	/**
	 * Regions currently underlined; refresh rebuilds all style ranges from this list, so it is the
	 * single source for underlines.
	 */
	private List<ExpressionTextMarker> underlinedTextRegions;
	/**
	 * Stays null until initializeAnnotationModel first runs with a non-null resource.
	 */
	private IAnnotationModel annotationModel;

	/**
	 * Created together with the annotation model and disposed by the dispose listener; until then
	 * warning underlines get a null color.
	 */
	private Color warningColor;

	/**
	 * Annotation type ids registered on the annotation ruler column and used for the annotations
	 * built from parser messages.
	 */
	private static final String errorAnnotationType = "com.sap.dataservices.designer.shared.dialogs.expression.error"; //$NON-NLS-1$
	private static final String warningAnnotationType = "com.sap.dataservices.designer.shared.dialogs.expression.warning"; //$NON-NLS-1$

	/**
	 * Constructor taking a document content type to support script validation
	 * @param parent - parent
	 * @param style - style
	 * @param document - document
	 */
	public ExpressionText(Composite parent, int style, IDocument document, DocumentContentType docContentType) {
		super(parent, style);
		// These fields must be set before initializeControls, which reads both to create a
		// document when none is given and to configure partitioning.
		this.document = document;
		this.documentContentType = docContentType;
		this.underlinedTextRegions = new ArrayList<ExpressionTextMarker>();
		this.annotationModel = null;

		FillLayout fillLayout = new FillLayout();
		this.setLayout(fillLayout);

		initializeControls();
		createDropTarget();

		// Undoes what initializeControls and initializeAnnotationModel acquired: the
		// preference-store registration and the color this widget created.
		DisposeListener dl = new DisposeListener() {
			public void widgetDisposed(DisposeEvent e) {
				if (preferenceChangeListener != null) {
					IPreferenceStore prefStore = FlowgraphUIPlugin.getInstance().getPreferenceStore();
					prefStore.removePropertyChangeListener(ExpressionText.this.preferenceChangeListener);
					ExpressionText.this.preferenceChangeListener = null;
				}
				
				if(ExpressionText.this.warningColor != null) { 
					ExpressionText.this.warningColor.dispose();
				}

			}
		};
		addDisposeListener(dl);
	}

	/**
	 * Constructor without content type assumes value expression
	 * @param parent - parent
	 * @param style - style
	 */
	public ExpressionText(Composite parent, int style, IDocument document) {
		this(parent, style, document, DocumentContentType.VALUE_EXPRESSION);
	}

	/**
	 * Default constructor
	 * @param parent - parent
	 * @param style - style
	 */
	public ExpressionText(Composite parent, int style) {
		this(parent, style, null);
	}

	/**
	 * Creates a script edit control
	 * @param parent - parent
	 * @param style - style
	 * @return script edit
	 */
	public static ExpressionText createScriptEdit(Composite parent, int style, IDocument document) {
		return new ExpressionText(parent, style, document, DocumentContentType.SCRIPT);
	}

	/**
	 * Creates a boolean expression edit control
	 * @param parent - parent
	 * @param style - style
	 * @return boolean expression edit
	 */
	public static ExpressionText createBooleanExpressionEdit(Composite parent, int style, IDocument document) {
		return new ExpressionText(parent, style,document, DocumentContentType.BOOLEAN_EXPRESSION);
	}

	/* (non-Javadoc)
	 * Method to override the setEnable method
	 */
	public void setEnabled(boolean enabled)	{

		// Besides enabling, the text area and both rulers switch between white and the widget
		// background so a disabled editor looks inactive.
		super.setEnabled(enabled); // call super method of Widget   
		sourceViewer.getTextWidget().setBackground(
				enabled ? Colors.White : Colors.WidgetBackground);
		lineNumberRulerColumn.setBackground(
				enabled ? Colors.White : Colors.WidgetBackground);
		emptyVerticalRuler.setBackground(
				enabled ? Colors.White : Colors.WidgetBackground);

	}

	/**
	 * Initializes the widgets, styles etc.
	 */
	protected void initializeControls() {

		// Initialize the Ruler(Line No. Panel) for Text Editor
		this.compositeRuler = new CompositeRuler();

		// Added below as decorator 2 of the composite ruler, so line numbers show beside the text.
		this.lineNumberRulerColumn = new LineNumberRulerColumn();
		this.lineNumberRulerColumn.setBackground(Colors.White);
		this.lineNumberRulerColumn.setForeground(Colors.Gray);

		this.emptyVerticalRuler = new EmptyVerticalRuler(5);

		// Create an Annotation Ruler Column
		final IAnnotationAccess annoAccess = new DefaultMarkerAnnotationAccess();
		// This column only gets a model in initializeAnnotationModel, once a resource is known.
		this.annoRulerCol = new AnnotationRulerColumn(10, annoAccess);
		this.annoRulerCol.addAnnotationType(errorAnnotationType);
		this.annoRulerCol.addAnnotationType(warningAnnotationType);

		// Add the line number column to the ruler
		this.compositeRuler.addDecorator(2, this.lineNumberRulerColumn);

		this.sourceViewer = new SourceViewer(this, this.compositeRuler,
				SWT.V_SCROLL | SWT.H_SCROLL | SWT.MULTI | SWT.WRAP);

		// With no document given, a fresh empty one is handed to ExpressionDocumentProvider, and
		// the provider's document replaces it for the rest of the widget's life.
		if(document == null) { 
			document = new Document("");
			ExpressionDocumentProvider docProvider = new ExpressionDocumentProvider(sourceViewer, document, documentContentType);
			document = docProvider.getDocument(null); 		
			assert(document != null); 			
		}

		// localContext is still null here, so the first configuration starts without context until
		// setContexts is called.
		sourceViewer.setDocument(document); 
		// create and set source viewer configuration
		expressionSourceViewerConfiguration = new ExpressionSourceViewerConfiguration(
				localContext, ExpressionEditorPreferenceHelper.loadSyntaxColorPreferences());

		boolean autoActivate = ExpressionEditorPreferenceHelper.getValue("AutoActivation"); //$NON-NLS-1$
		expressionSourceViewerConfiguration.setAutoActivationEnabled(autoActivate);
		expressionSourceViewerConfiguration.setDocumentContentType(documentContentType);
		// Each trigger character is enabled only when auto activation is on as well as its own
		// preference.
		expressionSourceViewerConfiguration.setCharTriggerDotEnabled(autoActivate && ExpressionEditorPreferenceHelper.getValue("ActivationCharDotEnabled")); //$NON-NLS-1$
		expressionSourceViewerConfiguration.setCharTriggerDollarEnabled(autoActivate && ExpressionEditorPreferenceHelper.getValue("ActivationCharDollarEnabled")); //$NON-NLS-1$
		expressionSourceViewerConfiguration.setCharTriggerLeftBracketEnabled(autoActivate && ExpressionEditorPreferenceHelper.getValue("ActivationCharLeftBracketEnabled")); //$NON-NLS-1$

		boolean qualifyIdentifiers = ExpressionEditorPreferenceHelper.getValue("InsertQualifiedIdentifiers"); //$NON-NLS-1$
		expressionSourceViewerConfiguration.setQualifyIdentifiersAlways(qualifyIdentifiers);

		boolean quoteIdentifiers = ExpressionEditorPreferenceHelper.getValue("InsertQuotedIdentifiers"); //$NON-NLS-1$
		expressionSourceViewerConfiguration.setQuoteIdentifiersAlways(quoteIdentifiers);

		// A partitioner is installed only if the document has none, so a document that already
		// carries one keeps it.
		if (document.getDocumentPartitioner() == null) {
			this.partitioner = new ExpressionDocumentPartitioner(document, sourceViewer, documentContentType);
			document.setDocumentPartitioner(this.partitioner);
		}

		sourceViewer.configure(expressionSourceViewerConfiguration);
		// The key adapter captures this configuration to get the content assistant, so it must be
		// replaced whenever the configuration is.
		this.keyAdapter = createKeyAdapter(expressionSourceViewerConfiguration);
		sourceViewer.getTextWidget().addKeyListener(keyAdapter);


		IPreferenceStore prefStore = FlowgraphUIPlugin.getInstance().getPreferenceStore();
		preferenceChangeListener = new IPropertyChangeListener() {
			public void propertyChange(PropertyChangeEvent event) {
				// Only the syntax coloring and content assist preference keys cause a rebuild;
				// other preference changes are ignored.
				if (event.getProperty().equals("SYNTAXCOLORING") || 
						event.getProperty().equals("ContentAssist")) { 

					if (sourceViewer instanceof ISourceViewerExtension2) {
						SourceViewer viewer = sourceViewer;
						if (sourceViewer.getTextWidget() != null) {
							// The old key listener is bound to the old configuration, so it is
							// removed before unconfigure and a new one is added after configure.
							sourceViewer.getTextWidget().removeKeyListener(keyAdapter);
						}

						((ISourceViewerExtension2) viewer).unconfigure();


						ExpressionSourceViewerConfiguration newConfiguration = 
								new ExpressionSourceViewerConfiguration(localContext, 
										ExpressionEditorPreferenceHelper.loadSyntaxColorPreferences());

						boolean autoActivate = ExpressionEditorPreferenceHelper.getValue("AutoActivation"); //$NON-NLS-1$
						newConfiguration.setAutoActivationEnabled(autoActivate);
						newConfiguration.setCharTriggerDotEnabled(autoActivate && 
								ExpressionEditorPreferenceHelper.getValue("ActivationCharDotEnabled"));//$NON-NLS-1$
						newConfiguration.setCharTriggerDollarEnabled(autoActivate && 
								ExpressionEditorPreferenceHelper.getValue("ActivationCharDollarEnabled")); //$NON-NLS-1$

						newConfiguration.setCharTriggerLeftBracketEnabled(autoActivate && 
								ExpressionEditorPreferenceHelper.getValue("ActivationCharLeftBracketEnabled")); //$NON-NLS-1$
						// The document is set again and its partitioner checked before configure,
						// in the same order as in initializeControls.
						sourceViewer.setDocument(document); 

						if (document.getDocumentPartitioner() == null) {
							partitioner = new ExpressionDocumentPartitioner(document, sourceViewer, documentContentType);
							document.setDocumentPartitioner(partitioner);
						}
						sourceViewer.configure(newConfiguration);

						// set the new source viewer configuration
						expressionSourceViewerConfiguration = newConfiguration;
						// Must follow the assignment above, because setContexts writes the local
						// context into the field's configuration.
						setContexts(localContext);

						keyAdapter = createKeyAdapter(newConfiguration);
						assert(sourceViewer.getTextWidget() != null);
						sourceViewer.getTextWidget().addKeyListener(keyAdapter);
					}
					// Runs whether or not the viewer supports unconfigure, so the text is redrawn
					// with the current settings.
					sourceViewer.refresh();
				}
			}
		};
		prefStore.addPropertyChangeListener(preferenceChangeListener);

		// set up context menu
		final StyledText styledText = this.sourceViewer.getTextWidget();
		// The popup menu offers copy, cut and paste, each forwarded directly to the styled text
		// widget.
		Menu popupMenu = new Menu(styledText);

		// "Copy"
		MenuItem copyItem = new MenuItem(popupMenu, SWT.PUSH);
		copyItem.setText(Messages.COMPOSITE_EXPRESSION_TEXT_COPY_XMIT);
		copyItem.addListener(SWT.Selection, new Listener() {
			public void handleEvent(Event event) {
				styledText.copy();
			}
		});

		// "Cut"
		MenuItem cutItem = new MenuItem(popupMenu, SWT.PUSH);
		cutItem.setText(Messages.COMPOSITE_EXPRESSION_TEXT_CUT_XMIT);
		cutItem.addListener(SWT.Selection, new Listener() {
			public void handleEvent(Event event) {
				styledText.cut();
			}
		});

		// "Paste"
		MenuItem pasteItem = new MenuItem(popupMenu, SWT.PUSH);
		pasteItem.setText(Messages.COMPOSITE_EXPRESSION_TEXT_PASTE_XMIT);
		pasteItem.addListener(SWT.Selection, new Listener() {
			public void handleEvent(Event event) {
				styledText.paste();
			}
		});
		styledText.setMenu(popupMenu);
	}

	/**
	 * Accepts drops from two transfers: ExpressionEditorTransfer data is inserted as is, and local
	 * selections are turned into text by getDroppedObjectText.
	 */
	protected void createDropTarget() {

		DropTargetAdapter dropTargetAdapter = new DropTargetAdapter() {
			public void dragEnter(DropTargetEvent event) {
				// Forces copy semantics and focuses the text so the caret is visible while the
				// drag moves over it.
				event.detail = DND.DROP_COPY;
				sourceViewer.getTextWidget().setFocus();
			}

			public void dragLeave(DropTargetEvent event) {
			}

			public void dragOver(DropTargetEvent event) {
				//place caret at position of mouse
				setCaretLocation(event.x, event.y);
			}

			public void drop(DropTargetEvent event) {
				// Text from this transfer is inserted at the caret, which dragOver has moved under
				// the mouse; the caret is not advanced past it.
				if (event.data instanceof ExpressionEditorTransferData) {
					ExpressionEditorTransferData data = (ExpressionEditorTransferData)event.data;
					sourceViewer.getTextWidget().replaceTextRange(sourceViewer.getTextWidget().getCaretOffset(), 0, data.getTextToInsert());
				} else if (LocalSelectionTransfer.getTransfer().getSelection() instanceof IStructuredSelection) {
					IStructuredSelection selection = (IStructuredSelection) LocalSelectionTransfer.getTransfer().getSelection();
					// Only single-element selections are handled; selections of several elements
					// drop nothing.
					if (selection.size() == 1) {
						//handle individual object
						Object draggedObj = selection.getFirstElement();

						//get text to insert and use		    				
						String text = getDroppedObjectText(draggedObj);	    			    			

						// A null or empty text from getDroppedObjectText means the object has no
						// text form, and nothing is inserted.
						if (text != null && text.length() > 0) {
							int caretOffset = sourceViewer.getTextWidget().getCaretOffset();
							sourceViewer.getTextWidget().replaceTextRange(caretOffset,0,text);
							// Unlike the transfer-data branch, this moves the caret past the
							// inserted text, e.g. caret 4 plus "abc" ends at 7.
							sourceViewer.getTextWidget().setCaretOffset(caretOffset+text.length());
						}
					}
				}
			}
		};

		//add drop handler
		DropTarget dropTarget = new DropTarget(sourceViewer.getTextWidget(), DND.DROP_COPY);
		dropTarget.setTransfer(new Transfer[] {ExpressionEditorTransfer.getTransfer(), LocalSelectionTransfer.getTransfer()});		    			
		dropTarget.addDropListener(dropTargetAdapter);
	}

	/**
	 * Hook for subclasses; returning null here means local-selection drops insert nothing unless
	 * this is overridden.
	 */
	protected String getDroppedObjectText(Object element) {
		return null; 
	}

	/**
	 * Sets position of the cursor
	 * @param x
	 * @param y
	 */
	protected void setCaretLocation(int x, int y) {
		StyledText styledText = this.sourceViewer.getTextWidget();
		// Drop events carry display coordinates, so they are converted to widget coordinates
		// before any offset lookup.
		Point location = styledText.toControl(x,y);

		Point maxLocation = styledText.getLocationAtOffset(styledText.getCharCount());
		int maxOffset = styledText.getCharCount();
		// A point lower than one line height below the end of the text puts the caret at the very
		// end.
		if(location.y >= maxLocation.y + styledText.getLineHeight()) {
			//mouse is outside bounds of text
			styledText.setCaretOffset(maxOffset);
		}
		else {
			int startLineOffset = 0;

			try {
				startLineOffset = styledText.getOffsetAtLocation(new Point(0,location.y));
			} catch (IllegalArgumentException e) {
				//end of expression
				startLineOffset = 0;
			}
			int line = styledText.getLineAtOffset(startLineOffset);
			// On the last line there is no next line to measure, so the end-of-text location
			// bounds the line instead.
			if (line == styledText.getLineCount()-1) {
				//last line
				if(location.x > maxLocation.x) {
					//mouse is outside bounds of text
					styledText.setCaretOffset(maxOffset);
				}
				else {
					int offset = styledText.getOffsetAtLocation(location);
					styledText.setCaretOffset(offset);
				}
				
			} else {
				int startNextLineOffset = styledText.getOffsetAtLine(line + 1);
				Point lineEnd = styledText.getLocationAtOffset(startNextLineOffset - 1);
				if (location.x > lineEnd.x) {
					styledText.setCaretOffset(startNextLineOffset - 1);
				} else {
					int offset = styledText.getOffsetAtLocation(location);
					styledText.setCaretOffset(offset);
				}
			}
		}
	}

	/**
	 * Returns word most recently typed by user
	 * @param startSearchOffset
	 * @return string representing most recently typed word
	 */
	protected String findMostRecentWord(int startSearchOffset) {
		// Walks backwards from startSearchOffset, prepending each non-whitespace character until
		// whitespace or offset 0 is reached; for "a bc" starting at 3 it reads 'c', then 'b',
		// stops at the space and returns "bc".
		int currOffset = startSearchOffset;
		String word = "";  //$NON-NLS-1$
		try {
			char currChar;
			while(currOffset > 0 && !Character.isWhitespace((currChar = sourceViewer.getDocument().getChar(currOffset)))) { 
				word = currChar + word;		
				--currOffset;
			}
		}
		catch(BadLocationException e) {
			FlowgraphUIPlugin.getInstance().logError(e.getMessage());
			// A bad offset is logged and reported as null, so callers must tell null apart from an
			// empty word.
			return null; 
		}

		return word;
	}

	/**
	 * Determines if a string contains only whitespace characters or not
	 * @param string
	 * @return whether text contains only whitespace characters
	 */
	protected boolean isWhitespaceString(String string){
		// StringTokenizer with default delimiters splits on space, tab, newline, carriage return
		// and form feed, so an empty string or one made only of these counts as whitespace.
		StringTokenizer tokenizer = new StringTokenizer(string);
		return !tokenizer.hasMoreTokens();
	}

	/**
	 * create keyadapter for content assist
	 */
	private KeyAdapter createKeyAdapter(final SourceViewerConfiguration sourceViewerConfiguration) {
		KeyAdapter ret = new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				// stateMask must equal CTRL exactly, so Ctrl combined with Shift or Alt triggers
				// none of these actions.
				if (e.stateMask == SWT.CTRL && e.character == ' ') {
					IContentAssistant contentAssistant = sourceViewerConfiguration.getContentAssistant(sourceViewer);
					contentAssistant.showPossibleCompletions();
				} else if (e.stateMask == SWT.CTRL && e.keyCode == 122) {
					// Ctrl+Z: undo
					sourceViewer.doOperation(ITextOperationTarget.UNDO);
				} else if (e.stateMask == SWT.CTRL && e.keyCode == 121) {
					// Ctrl+Y: redo
					sourceViewer.doOperation(ITextOperationTarget.REDO);
				}
			}
		};
		return ret;
	}

	/**
	 * @return text of current document
	 */
	public String getText() {
		// Reads from the text widget rather than the document field.
		return this.sourceViewer.getTextWidget().getText();
	}

	/**
	 * @return SourceViewer for this object
	 */
	public SourceViewer getSourceViewer() {
		return sourceViewer;
	}

	/**
	 * Set the text of the document
	 * @param expression - new expression
	 * NOTE: this will clear all the annotations 
	 */
	public void setText(String expression) {

		// Clears underline regions, styles and all model annotations first, because old positions
		// would not match the new text; refresh then reapplies an empty list.
		removeAnnotations();
		refresh();
		StyledText st = this.sourceViewer.getTextWidget();
		if (st != null) { 
			st.setText(expression);
		}		
	}

	private void clearStyles() { 
		StyledText st = this.sourceViewer.getTextWidget();
		// Passing null ranges and null styles removes every style range in the widget.
		st.setStyleRanges(null, null);
	}

	private void removeAnnotations() { 
		this.underlinedTextRegions.clear();
		this.clearStyles();
		if(this.annotationModel instanceof IAnnotationModelExtension) {
			IAnnotationModelExtension annotationModelExt = (IAnnotationModelExtension)this.annotationModel;
			annotationModelExt.removeAllAnnotations(); 
		}
	}

	/**
	 * refreshes the text coloring based on 
	 * the text region list member variable 
	 * 
	 */
	public void refresh() {

		// Styles are cleared first so regions removed from the list no longer show; each marker
		// becomes a range of length charEnd minus charStart, e.g. start 4, end 7 underlines three
		// characters.
		clearStyles();
		StyledText st = this.sourceViewer.getTextWidget();

		for(ExpressionTextMarker marker : this.underlinedTextRegions) { 
			StyleRange sr = new StyleRange(marker.getCharStart(), marker.getCharEnd() - marker.getCharStart(), st.getForeground(), st.getBackground(), 0);
			sr.underline = true;
			// Errors are underlined red, all other severities in warningColor.
			sr.underlineColor = marker.getSeverity() == ErrorDialog.Severity.ERROR ? Colors.Red : this.warningColor; 
			sr.underlineStyle = SWT.UNDERLINE_ERROR; 
			st.setStyleRange(sr);     	
		}

	}

	public void insertText(String text) {
		StyledText styledText = sourceViewer.getTextWidget();
		// The caret is read before inserting so it can be placed just after the new text; caret 5
		// plus "abc" ends at 8.
		int caretOffset = styledText.getCaretOffset();
		styledText.insert(text);
		styledText.setCaretOffset(caretOffset + text.length());
	}

	/**
	 * Add modification listener
	 * @param modifyListener - modify listener
	 */
	public void addModifyListener(ModifyListener modifyListener) {
		// not implemented 

	}

	/**
	 * Remove modification listener
	 * @param modifyListener - modify listener
	 */
	public void removeModifyListener(ModifyListener modifyListener) {
		// not implemented 		
	}

	/**
	 * @return true if undo is possible
	 */
	public boolean canUndo() {
		// TODO: Incomplete implementation
		return true;
	}

	/**
	 * Undo last operation
	 */
	public void undo() {
		sourceViewer.doOperation(ITextOperationTarget.UNDO);
	}

	/**
	 * @return true if redo is possible
	 */
	public boolean canRedo() {
		// TODO: Incomplete implementation
		return true;
	}

	/**
	 * Redo last operation
	 */
	public void redo() {
		sourceViewer.doOperation(ITextOperationTarget.REDO);
	}

	/**
	 * Set selection range
	 * @param start
	 * @param end
	 */
	public void setSelection(int start, int end) {
		sourceViewer.getTextWidget().setSelection(start, end);
	}

	/**
	 * Set focus on expression
	 * @return
	 */
	public boolean setFocus() {
		return sourceViewer.getTextWidget().setFocus();
	}

	/**
	 * Sets the local context and passes it to the source viewer configuration
	 * @param localContext - local context
	 */
	public void setContexts(LocalContext localContext) {
		// The configuration field must already exist, which holds once the constructor has run
		// initializeControls.
		this.localContext  = localContext; 
		this.expressionSourceViewerConfiguration.setLocalContext(localContext);
	}

	/**
	 * Copy content to clip board
	 */
	public void copyContentToClipboard() {
		StyledText styledText = sourceViewer.getTextWidget();
		// Selecting everything first makes copy take the whole text; the selection stays selected
		// afterwards.
		styledText.selectAll();
		styledText.copy();
	}

	/**
	 * displays/refreshes all the text annotations based on the parse messages
	 * given to this method (this method displays red squiggly markers on the expression 
	 * that appear with warning and error icons on the vertical ruler)
	 * @param messages - the messages to display as error icons, etc.  
	 */
	public void displayErrorAnnotations(List<ExpressionParserMessage> messages, IResource res) { 
		// Only the underline list is reset here; annotations already in the model are not removed
		// by this method.
		underlinedTextRegions.clear();
		// The loop below adds to annotationModel, so the model must exist by now, which takes a
		// non-null resource on the first call.
		initializeAnnotationModel(res);

		for(ExpressionParserMessage message : messages) { 

			ExpressionTextMarker marker = new ExpressionTextMarker(message.getText(), 
					message.getSeverity() == ExpressionParserMessage.MessageSeverity.ERROR ? 
							ErrorDialog.Severity.ERROR : ErrorDialog.Severity.WARNING);

			marker.setCharStart(message.getMarkerStart());
			// The parser gives a start and a length, stored as an exclusive end; start 10 with
			// length 5 gives end 15.
			marker.setCharEnd(message.getMarkerStart() + message.getMarkerLen());
			marker.setLineNumber(message.getLine());    			
			underlinedTextRegions.add(marker); 

			// add an annotation
			Annotation rulerIcon =      				
					new Annotation(marker.getSeverity() == ErrorDialog.Severity.ERROR ? 
							errorAnnotationType : warningAnnotationType,	
							false, message.getText());

			annotationModel.addAnnotation(rulerIcon, 
					new Position(message.getMarkerStart(), message.getMarkerLen()));

		}	
		// Applies the newly collected regions as underlines in a single pass.
		refresh();
	}

	/**
	 * Adds the document to the annotation model, creating it if necessary.
	 * This is done only when annotations are requested.
	 */
	private void initializeAnnotationModel(IResource res) { 
		// Runs at most once: after the model exists, later resources are ignored and no second
		// color is created.
		if(annotationModel == null && res != null) { 
			this.warningColor = new Color(getDisplay(), 244, 200, 45);
			annotationModel = new ResourceMarkerAnnotationModel(res);
			// Setting the document again with the model attaches the annotations to the viewer,
			// and the ruler column reads the same model.
			sourceViewer.setDocument(document, annotationModel);
			annoRulerCol.setModel(annotationModel);
		}
	}

}
