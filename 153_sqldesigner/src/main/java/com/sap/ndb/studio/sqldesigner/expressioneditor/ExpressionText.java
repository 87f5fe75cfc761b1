/*
 * Wraps a JFace SourceViewer in a composite for editing an expression. The viewer has a
 * line-number ruler with a 5-pixel filler beside it, keyword coloring from rules held by the
 * viewer configuration, and content assist from a completion processor. addKeywords gives one
 * Keywords object to both the processor and a new KeywordRule, and resetKeywords clears both.
 * Drops, the context menu and the shortcuts all act on the StyledText at its caret. Subclasses
 * supply the text for dropped navigator elements through getDroppedObjectText.
 */
package com.sap.ndb.studio.sqldesigner.expressioneditor;

import com.sap.ndb.studio.sqldesigner.SQLDesignerPlugin;
import com.sap.ndb.studio.sqldesigner.i18n.Messages;
import com.sap.ui.controls.swt.common.Colors;

import java.util.StringTokenizer;

import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.Document;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.ITextOperationTarget;
import org.eclipse.jface.text.contentassist.ContentAssistant;
import org.eclipse.jface.text.rules.IRule;
import org.eclipse.jface.text.source.CompositeRuler;
import org.eclipse.jface.text.source.LineNumberRulerColumn;
import org.eclipse.jface.text.source.SourceViewer;
import org.eclipse.jface.util.LocalSelectionTransfer;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.dnd.DND;
import org.eclipse.swt.dnd.DropTarget;
import org.eclipse.swt.dnd.DropTargetAdapter;
import org.eclipse.swt.dnd.DropTargetEvent;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;

/**
 * The ExpressionText control will contain the expression to be edited.
 */
public class ExpressionText extends Composite {
	// the source viewer
	private SourceViewer sourceViewer = null;
	// the ruler
	private CompositeRuler compositeRuler = null;
	// the line number ruler column
	private LineNumberRulerColumn lineNumberRulerColumn = null;
	// the filler of the ruler
	private EmptyVerticalRuler emptyVerticalRuler = null;
	// the content assistant
	private ContentAssistant contentAssistant = null;
	// the content assist processor
	private ExpressionContentAssistProcessor expressionContentAssistProcessor = null;
	// the configuration
	private ExpressionSourceViewerConfiguration expressionSourceViewerConfiguration = null;

	/**
	 * FillLayout makes the viewer take the whole composite. initializeControls must run before
	 * createDropTarget, because the drop target is attached to the viewer's text widget, which
	 * does not exist until then.
	 */
	public ExpressionText(Composite parent, int style) {
		super(parent, style);
		setLayout(new FillLayout());
		initializeControls();
		createDropTarget();
	}

	/**
	 * Set the background of the text widget and the rulers according to the
	 * composite Enable/Disable state
	 */
	@Override
	public void setEnabled(boolean enabled) {
		// The text widget and both ruler parts get the same color so the editor looks uniform:
		// white when enabled, the widget background when disabled.
		super.setEnabled(enabled);
		sourceViewer.getTextWidget().setBackground(
				enabled ? Colors.White : Colors.WidgetBackground);
		lineNumberRulerColumn.setBackground(enabled ? Colors.White
				: Colors.WidgetBackground);
		emptyVerticalRuler.setBackground(enabled ? Colors.White
				: Colors.WidgetBackground);
	}

	/**
	 * Sets every field that the other methods dereference, so it must have run before any of them
	 * is called.
	 */
	protected void initializeControls() {
		// Create the ruler containing the line number
		// and the filler.
		compositeRuler = new CompositeRuler();
		lineNumberRulerColumn = new LineNumberRulerColumn();
		lineNumberRulerColumn.setBackground(Colors.White);
		lineNumberRulerColumn.setForeground(Colors.Gray);
		emptyVerticalRuler = new EmptyVerticalRuler(5);
		// The indexes fix the column order in the ruler, so the filler comes after the line-number
		// column.
		compositeRuler.addDecorator(1, lineNumberRulerColumn);
		compositeRuler.addDecorator(2, emptyVerticalRuler);
		// Create the source viewer configuration where we can
		// add rules for the highlight
		expressionSourceViewerConfiguration = new ExpressionSourceViewerConfiguration();
		// Create the source viewer
		sourceViewer = new SourceViewer(this, compositeRuler,
				(SWT.MULTI | SWT.WRAP | SWT.H_SCROLL | SWT.V_SCROLL));
		// Configure the source viewer
		sourceViewer.configure(expressionSourceViewerConfiguration);

		// Set the content assist processor
		expressionContentAssistProcessor = new ExpressionContentAssistProcessor();
		// Proposals are only offered for the default content type, which is the only type the
		// empty Document set below contains.
		contentAssistant = new ContentAssistant();
		contentAssistant.setContentAssistProcessor(
				expressionContentAssistProcessor, IDocument.DEFAULT_CONTENT_TYPE);
		contentAssistant.install(sourceViewer);

		// The match on stateMask is exact, so Ctrl combined with any other modifier, such as
		// Ctrl+Shift+Space, triggers none of these actions.
		sourceViewer.getTextWidget().addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				// Show all Proposals on Control SPACE
				if ((e.stateMask == SWT.CTRL) && (e.character == ' ')) {
					contentAssistant.showPossibleCompletions();
				} 
				// Undo on Control Z
				else if ((e.stateMask == SWT.CTRL) && (e.keyCode == 'z')) {
					sourceViewer.doOperation(ITextOperationTarget.UNDO);
				}
				// Redo on Control Y
				else if ((e.stateMask == SWT.CTRL) && (e.keyCode == 'y')) {
					sourceViewer.doOperation(ITextOperationTarget.REDO);
				} 			
			}
		});

		// The viewer starts with an empty document, and getText and setText go through the widget
		// that shows it.
		sourceViewer.activatePlugins();
		sourceViewer.setDocument(new Document());

		// ContextMenu for the StyledText
	
		final StyledText styledText = sourceViewer.getTextWidget();
	        // The popup offers Copy, Cut and Paste, and each acts directly on the StyledText's
	        // current selection and the clipboard.
	        final Menu popupMenu = new Menu(styledText);
	        MenuItem item = new MenuItem(popupMenu, SWT.PUSH);
	        item.setText(Messages.COPY_MENUITEM_XMSG);
	        item.addListener(SWT.Selection, new Listener() {
	          public void handleEvent(Event e) {
	              styledText.copy();
	          }
	        });
	        item = new MenuItem(popupMenu, SWT.PUSH);
	        item.setText(Messages.CUT_MENUITEM_XMSG);
	        item.addListener(SWT.Selection, new Listener() {
	          public void handleEvent(Event e) {
	        	  styledText.cut();
	          }
	        });
	        item = new MenuItem(popupMenu, SWT.PUSH);
	        item.setText(Messages.PASTE_MENUITEM_XMSG);
	        item.addListener(SWT.Selection, new Listener() {
		          public void handleEvent(Event e) {
		        	  styledText.paste();
		          }
		        });
	        
	        styledText.setMenu(popupMenu);
	}

	protected void createDropTarget() {
		// dragEnter forces a copy and focuses the text so the caret is visible. dragOver moves the
		// caret to follow the pointer, and drop inserts at that caret with a zero-length replace,
		// so nothing already there is overwritten.
		DropTargetAdapter dragListener = new DropTargetAdapter() {
			@Override
			public void dragEnter(DropTargetEvent event) {
				event.detail = DND.DROP_COPY;
				sourceViewer.getTextWidget().setFocus();
			}

			@Override
			public void dragLeave(DropTargetEvent event) {
				// Leaving the widget keeps the caret where the last dragOver put it.
				return;
			}

			@Override
			public void dragOver(DropTargetEvent event) {
				setCaretLocation(event.x, event.y);
			}

			@Override
			public void drop(DropTargetEvent event) {
				// Drop something into the expression editor or
				// from the navigator
				if (event.data instanceof ExpressionEditorTransferData) {
					// Data from the editor's own transfer already carries the exact text to
					// insert.
					ExpressionEditorTransferData transferData = (ExpressionEditorTransferData) event.data;
					sourceViewer.getTextWidget().replaceTextRange(
							sourceViewer.getTextWidget().getCaretOffset(),
							0, transferData.getTextToInsert());
				} else if (LocalSelectionTransfer.getTransfer().getSelection() instanceof IStructuredSelection) {
					// Navigator drops are handled only for a single selected element; its text
					// comes from getDroppedObjectText, and a null or empty result inserts nothing.
					IStructuredSelection structuredSelection = (IStructuredSelection) LocalSelectionTransfer
							.getTransfer().getSelection();
					if (structuredSelection.size() == 1) {
						Object element = structuredSelection.getFirstElement();
						String droppedObjectText = getDroppedObjectText(element);
						if (droppedObjectText != null
								&& droppedObjectText.length() > 0)
							sourceViewer.getTextWidget().replaceTextRange(
									sourceViewer.getTextWidget()
											.getCaretOffset(), 0,
									droppedObjectText);
					}
				}
			}
		};
		// Only copy drops are accepted, for the two transfer types registered here.
		DropTarget dropTarget = new DropTarget(sourceViewer.getTextWidget(),
				DND.DROP_COPY);
		dropTarget.setTransfer(new Transfer[] {
				ExpressionEditorTransfer.getTransfer(),
				LocalSelectionTransfer.getTransfer() });
		dropTarget.addDropListener(dragListener);
	}

	/**
	 * Returns null here, so navigator drops insert nothing unless a subclass overrides this.
	 */
	protected String getDroppedObjectText(Object object) {
		return null;
	}

	/**
	 * Converts the drag position from display to widget coordinates and picks a caret offset. A
	 * point below the text goes to the end of the text, and a point right of a line's last
	 * character goes to that line's end. Only points over text reach getOffsetAtLocation.
	 */
	protected void setCaretLocation(int x, int y) {
		StyledText styledText = sourceViewer.getTextWidget();
		Point mousePointInStyledTextCoordinates = styledText.toControl(x, y);
		Point lastLinePointInStyledTextCoordinates = styledText
				.getLocationAtOffset(styledText.getCharCount());
		int lastOffset = styledText.getCharCount();
		// Are we below the text?

		if (mousePointInStyledTextCoordinates.y >= lastLinePointInStyledTextCoordinates.y
				+ styledText.getLineHeight()) {
			// For example, dragging below the last line of "ab\ncd" puts the caret at offset 5.
			styledText.setCaretOffset(lastOffset);
			return;
		}
		// Get the offset of the current mouse position start
		// of the line
		int currentMouseOffsetAtStartOfLine = styledText
				.getOffsetAtLocation(new Point(0,
						mousePointInStyledTextCoordinates.y));
		// Get the current line
		int currentMouseLineAt = styledText
				.getLineAtOffset(currentMouseOffsetAtStartOfLine);

		// The last line has no following line offset, so its right edge is taken from the
		// end-of-text location.
		if (currentMouseLineAt == styledText.getLineCount() - 1) {
			if (mousePointInStyledTextCoordinates.x > lastLinePointInStyledTextCoordinates.x) {
				styledText.setCaretOffset(lastOffset);
			} else {
				int offset = styledText
						.getOffsetAtLocation(mousePointInStyledTextCoordinates);
				styledText.setCaretOffset(offset);
			}
		} else {
			// Get the offset for the next line
			int nextLineOffset = styledText
					.getOffsetAtLine(currentMouseLineAt + 1);
			// The location of the character just before the next line's start marks the right edge
			// of the current line.
			Point endPointInStyledTextCoordinates = styledText
					.getLocationAtOffset(nextLineOffset - 1);
			if (mousePointInStyledTextCoordinates.x > endPointInStyledTextCoordinates.x) {
				styledText.setCaretOffset(nextLineOffset - 1);
			} else {
				int offset = styledText
						.getOffsetAtLocation(mousePointInStyledTextCoordinates);
				styledText.setCaretOffset(offset);
			}
		}
	}

	/**
	 * Walks backwards from offset, including the character at offset itself, and prepends
	 * characters until it reaches whitespace or offset 0. The character at offset 0 is never read.
	 * For "a bc" with offset 3, it reads 'c' and then 'b', stops at the space, and returns "bc".
	 * An offset outside the document, including one equal to its length, makes getChar throw; the
	 * exception is then logged and null returned.
	 */
	protected String findMostRecentWord(int offset) {
		int currentOffset = offset;
		String foundText = "";
		try {
			char currentCharacter;
			while (currentOffset > 0
					&& !Character
							.isWhitespace((currentCharacter = sourceViewer
									.getDocument().getChar(currentOffset)))) {
				foundText = currentCharacter + foundText;
				currentOffset--;
			}
			return foundText;
		} catch (BadLocationException e) {
			SQLDesignerPlugin.getLogger().log(Messages.INT_ERR_NOTR, e);
		}
		return null;
	}

	/**
	 * StringTokenizer's default delimiters are space, tab, newline, carriage return and form feed,
	 * so this returns true for "" and for strings made only of those characters.
	 */
	protected boolean isWhitespaceString(String string) {
		StringTokenizer tokenizer = new StringTokenizer(string);
		return !tokenizer.hasMoreTokens();
	}

	public String getText() {
		return sourceViewer.getTextWidget().getText();
	}

	public SourceViewer getSourceViewer() {
		return sourceViewer;
	}

	public void setText(String expression) {
		sourceViewer.getTextWidget().setText(expression);
	}

	public void addRule(IRule rule) {
		expressionSourceViewerConfiguration.addRule(rule);
	}

	public void refresh() {
		// Simulate a modification to refresh the text
		// coloration
		sourceViewer.getTextWidget().insert("");
	}

	/**
	 * The same Keywords instance drives both completion and coloring, so later changes to it reach
	 * both.
	 */
	public void addKeywords(Keywords keywords) {
		expressionContentAssistProcessor.addKeywords(keywords);
		expressionSourceViewerConfiguration.addRule(new KeywordRule(keywords));
	}

	public void resetKeywords() {
		expressionContentAssistProcessor.resetKeywords();
		expressionSourceViewerConfiguration.resetRules();
	}

	/**
	 * The caret is set to its earlier offset plus the inserted length; with the caret at 4,
	 * inserting "SUM(" puts it at 8.
	 */
	public void insertText(String toInsert) {
		StyledText styledText = sourceViewer.getTextWidget();
		int initialCaretOffset = styledText.getCaretOffset();
		styledText.insert(toInsert);
		styledText.setCaretOffset(initialCaretOffset + toInsert.length());
	}

	public boolean canUndo() {
		return true;
	}

	public void undo() {
		sourceViewer.doOperation(ITextOperationTarget.UNDO);
	}

	public boolean canRedo() {
		return true;
	}

	public void redo() {
		sourceViewer.doOperation(ITextOperationTarget.REDO);
	}

	public void addModifyListener(ModifyListener modifyListener) {
		sourceViewer.getTextWidget().addModifyListener(modifyListener);
	}

	public void removeModifyListener(ModifyListener modifyListener) {
		sourceViewer.getTextWidget().removeModifyListener(modifyListener);
	}

	public void setSelection(int startOffset, int endOffset) {
		sourceViewer.getTextWidget().setSelection(startOffset, endOffset);
	}

	@Override
	public boolean setFocus() {
		return sourceViewer.getTextWidget().setFocus();
	}

	/**
	 * Leaves the whole text selected after copying.
	 */
	public void copyContentToClipboard() {
		StyledText styledText = sourceViewer.getTextWidget();
		styledText.selectAll();
		styledText.copy();
	}
}
