/*
 * Shows catalog SQL in a word-wrapped editor pane. The read-only flag given at construction sets
 * the background colours and whether the document can be changed. The constructor stores the
 * flags, the parent and a document provider. createPartControl then builds the viewer through
 * createSourceViewer and captures the text widget, so setText, setMenu, copy and format need it to
 * have run first. setText can trigger format, which rescans the SQL with the code scanner and
 * rewrites the scanned range with line breaks and indentation.
 */
package com.sap.ndb.studio.sql.editor;

import com.sap.ndb.studio.sql.SQLStudioUIPlugin;
import com.sap.ndb.studio.sql.editor.common.ToolsDocumentProvider;
import com.sap.ndb.studio.sql.editor.common.ToolsTextEditor;
import com.sap.ndb.studio.sql.editor.common.toolseditor.OutlinePage;
import com.sap.ndb.studio.sql.editor.resulteditor.ResultEditor;
import com.sap.ndb.studio.sql.editor.sqleditor.SQLSyntax;
import com.sap.ndb.studio.sql.i18n.Resources;
import com.sap.ui.controls.swt.common.Colors;

import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.ITextOperationTarget;
import org.eclipse.jface.text.TextSelection;
import org.eclipse.jface.text.rules.IToken;
import org.eclipse.jface.text.rules.RuleBasedScanner;
import org.eclipse.jface.text.source.IOverviewRuler;
import org.eclipse.jface.text.source.ISourceViewer;
import org.eclipse.jface.text.source.IVerticalRuler;
import org.eclipse.jface.text.source.IVerticalRulerColumn;
import org.eclipse.jface.text.source.projection.ProjectionViewer;
import org.eclipse.jface.util.PropertyChangeEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.dnd.Clipboard;
import org.eclipse.swt.dnd.TextTransfer;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.texteditor.DefaultMarkerAnnotationAccess;

public class CatalogSQLEditor extends ToolsTextEditor
{
	/**
	 * The viewer colours each ruler column like the text area and reports copy as always possible,
	 * so the copy action stays enabled even when the base viewer would disable it, for example
	 * with no selection.
	 */
	private class MyProjectionViewer extends ProjectionViewer
	{

		public MyProjectionViewer(Composite parent, IVerticalRuler verticalRuler, IOverviewRuler overviewRuler, boolean showsAnnotationOverview, int styles)
		{
			super(parent, verticalRuler, overviewRuler, showsAnnotationOverview, styles);
		}

		public void addVerticalRulerColumn(IVerticalRulerColumn column)
		{
			super.addVerticalRulerColumn(column);

			// Editable editors get the list background and read-only ones the widget background,
			// matching setEditableColor so ruler and text share one colour.
			if (!m_readOnly)
			{
				column.getControl().setBackground(Colors.ListBackground);
			}
			else
			{
				column.getControl().setBackground(Colors.WidgetBackground);
			}
		}

		/**
		 * (non-Javadoc)
		 * 
		 * @see org.eclipse.jface.text.source.projection.ProjectionViewer#canDoOperation(int)
		 */
		public boolean canDoOperation(int operation)
		{
			if (operation == ITextOperationTarget.COPY)
			{
				return true;
			}
			else
			{
				return super.canDoOperation(operation);
			}
		}

		/**
		 * (non-Javadoc)
		 * 
		 * @see org.eclipse.jface.text.source.projection.ProjectionViewer#doOperation(int)
		 */
		public void doOperation(int operation)
		{
			if (operation == ITextOperationTarget.COPY)
			{
				// With a ResultEditor parent, copy goes to the result view unless the SQL text
				// itself has focus; in every other case the viewer's normal text copy runs.
				if (m_parent instanceof ResultEditor && !m_textBox.isFocusControl())
				{
					((ResultEditor) m_parent).copyResult();
				}
				else
				{
					super.doOperation(operation);
				}
			}
			else
			{
				super.doOperation(operation);
			}

		}

	}

	/**
	 * The read-only flag reaches the document layer here: the input is reported modifiable only
	 * while m_readOnly is false.
	 */
	private class CatalogDocumentProvider extends ToolsDocumentProvider
	{
		public boolean isModifiable(Object element)
		{
			return (!m_readOnly);
		}
	}

	public static final String	EDITOR_ID	= "com.sap.ndb.studio.sql.editor.CatalogSQLEditor";	//$NON-NLS-1$

	private StyledText			m_textBox;
	private boolean				m_readOnly;
	private boolean				m_format;
	/**
	 * Owning editor, used to log format errors and, when it is a ResultEditor, to copy results;
	 * format needs it non-null to report a failure.
	 */
	CatalogObjectEditor			m_parent	= null;

	/**
	 * readOnly drives colours and document modifiability; format makes every successful setText
	 * call reformat the new text.
	 */
	public CatalogSQLEditor(CatalogObjectEditor parent, boolean readOnly, boolean format)
	{
		super(new SQLSyntax());
		m_readOnly = readOnly;
		m_format = format;
		this.setDocumentProvider(new CatalogDocumentProvider());
		m_parent = parent;
	}

	public void createPartControl(Composite parent)
	{
		// The menu ids are set before super.createPartControl, which creates the context menus
		// under them; the ruler menu uses the editor id plus ".ruler".
		setEditorContextMenuId(EDITOR_ID);
		setRulerContextMenuId(EDITOR_ID + ".ruler");

		super.createPartControl(parent);

		// The text widget exists only after super.createPartControl, so m_textBox is null until
		// then; setText checks for that, while setMenu, copy and format require it.
		m_textBox = this.getSourceViewer().getTextWidget();
		// Together with the removed horizontal scroll bar in createSourceViewer, long SQL lines
		// wrap instead of scrolling.
		m_textBox.setWordWrap(true);
		setEditableColor(!m_readOnly);

		m_textBox.setFocus();

	}

	/**
	 * Neither dirty nor save-as capable, so changes in this pane are never offered for saving.
	 */
	public boolean isDirty()
	{
		return false;
	}

	public boolean isSaveAsAllowed()
	{
		return false;
	}

	public void close(boolean save)
	{
		// The save flag is ignored, so closing never saves.
		super.close(false);
	}

	private void setEditableColor(boolean editable)
	{
		// Skips a disposed widget; m_textBox must already be set, as it is when createPartControl
		// calls this.
		if (!m_textBox.isDisposed())
		{
			if (editable) m_textBox.setBackground(Colors.ListBackground);
			else
				m_textBox.setBackground(Colors.WidgetBackground);
		}

	}

	public void setText(String text)
	{
		// Null text, a call before createPartControl or one after disposal is ignored silently.
		if (text == null || m_textBox == null || m_textBox.isDisposed())
		{
			return;
		}
		m_textBox.setText(text);

		// StyledText.setText clears the selection, so format then covers the whole new text.
		if (m_format)
		{
			format();
		}
	}

	public void setMenu(Menu menu)
	{
		m_textBox.setMenu(menu);
	}

	public void copy()
	{
		// Puts the selected text on the clipboard as plain text; with no selection it copies the
		// whole content instead.
		Clipboard clipboard = new Clipboard(null);
		String text = m_textBox.getSelectionText();
		if (text == null || text.length() < 1)
		{
			text = m_textBox.getText();
		}
		clipboard.setContents(new Object[] { text }, new Transfer[] { TextTransfer.getInstance() });
	}

	public StyledText getTextBox()
	{
		return m_textBox;
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.ui.editors.text.TextEditor#isOverviewRulerVisible()
	 */
	protected boolean isOverviewRulerVisible()
	{
		// Overview ruler, line numbers, range indicator and quick diff are all switched off for
		// this pane.
		return false;
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.ui.editors.text.TextEditor#isLineNumberRulerVisible()
	 */
	protected boolean isLineNumberRulerVisible()
	{
		return false;
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.ui.editors.text.TextEditor#handlePreferenceStoreChanged(org.eclipse.jface.util.PropertyChangeEvent)
	 */
	protected void handlePreferenceStoreChanged(PropertyChangeEvent event)
	{
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.ui.editors.text.TextEditor#isRangeIndicatorEnabled()
	 */
	protected boolean isRangeIndicatorEnabled()
	{
		return false;
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.ui.editors.text.TextEditor#isPrefQuickDiffAlwaysOn()
	 */
	protected boolean isPrefQuickDiffAlwaysOn()
	{
		return false;
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.ui.editors.text.TextEditor#getOverviewRuler()
	 */
	protected IOverviewRuler getOverviewRuler()
	{
		// Returns null even though createSourceViewer builds fOverviewRuler, so the viewer is
		// created without an overview ruler.
		return null;
	}

	/*
	 * (non-Javadoc)
	 * @see com.sap.ndb.studio.sql.editor.common.ToolsTextEditor#getOutlinePage()
	 */
	public OutlinePage getOutlinePage()
	{
		// This editor has no outline page.
		return null;
	}

	/*
	 * (non-Javadoc)
	 * @see com.sap.ndb.studio.sql.editor.common.ToolsTextEditor#createSourceViewer(org.eclipse.swt.widgets.Composite, org.eclipse.jface.text.source.IVerticalRuler, int )
	 */
	protected ISourceViewer createSourceViewer(Composite parent, IVerticalRuler ruler, int styles)
	{
		// Horizontal scrolling is removed so the word wrap set in createPartControl handles long
		// lines.
		styles = styles & ~SWT.H_SCROLL;

		fAnnotationAccess = new DefaultMarkerAnnotationAccess();
		fOverviewRuler = createOverviewRuler(getSharedColors());
		ISourceViewer viewer = new MyProjectionViewer(parent, ruler, getOverviewRuler(), isOverviewRulerVisible(), styles);
		// ensure decoration support has been created and configured.
		getSourceViewerDecorationSupport(viewer);

		return viewer;
	}

	/**
	 * Formats the SQL in the selection, or in the whole document if nothing is
	 * selected. Certain keywords start a new line indented according to the
	 * parenthesis level, and commas and SELECT are followed by a line break and a tab.
	 */
	protected void format()
	{
		final IEditorInput input = getEditorInput();
		int start = 0;
		int length = 0;

		// The selection is cast to TextSelection. A non-empty selection limits formatting to its
		// range; otherwise the range runs from 0 to the document length.
		final TextSelection selection = (TextSelection) getSelectionProvider().getSelection();
		final IDocument document = getDocumentProvider().getDocument(input);

		if (selection.getLength() > 0)
		{
			start = selection.getOffset();
			length = selection.getLength();
		}
		else
		{
			length = document.getLength();
		}

		// Parenthesis nesting depth passed to buildIndentation. In "SELECT a FROM (SELECT b FROM
		// t)" the inner FROM gets depth 1 and the outer FROM depth 0.
		int openParenthesisCounter = 0;

		final RuleBasedScanner scan = super.getCodeScanner();
		scan.setRange(document, start, length);
		IToken tok = scan.nextToken();

		// The output is rebuilt token by token, and each whitespace token becomes one space, so
		// existing line breaks are dropped before the new ones are added.
		String newText = "";
		try
		{
			while (tok != null && !tok.isEOF())
			{

				if (tok.isWhitespace())
				{
					newText += " ";
				}
				else if (tok.getData() != null && tok.getData() instanceof org.eclipse.jface.text.TextAttribute)
				{
					// Tokens carrying a TextAttribute are compared with the keywords
					// case-insensitively; the original spelling is kept in the output.
					final int tokenStart = scan.getTokenOffset();
					final int tokenLength = scan.getTokenLength();
					String tokText = document.get(tokenStart, tokenLength);
					if (tokText.equalsIgnoreCase("and") || tokText.equalsIgnoreCase("begin") || tokText.equalsIgnoreCase("catch") || tokText.equalsIgnoreCase("else")
							|| tokText.equalsIgnoreCase("end") || tokText.equalsIgnoreCase("from") || tokText.equalsIgnoreCase("group") || tokText.equalsIgnoreCase("inner")
							|| tokText.equalsIgnoreCase("into")
							|| tokText.equalsIgnoreCase("if")
							|| tokText.equalsIgnoreCase("left")
							|| tokText.equalsIgnoreCase("or")
							|| tokText.equalsIgnoreCase("order")
							|| tokText.equalsIgnoreCase("right")
							|| tokText.equalsIgnoreCase("set")
							|| tokText.equalsIgnoreCase("then")
							|| tokText.equalsIgnoreCase("try")
							|| tokText.equalsIgnoreCase("union")
							|| tokText.equalsIgnoreCase("where")
							|| tokText.equalsIgnoreCase("while"))
					{
						// The break comes before the keyword, so "a=1 AND b=2" becomes "a=1 " +
						// newline + indentation + "AND b=2".
						newText += SQLStudioUIPlugin.LINE_SEP;
						newText += buildIndentation(openParenthesisCounter) + tokText;
					}
					else if (tokText.equalsIgnoreCase("select"))
					{
						// SELECT stays in place and is followed by a break and a tab, so the first
						// column starts on its own line.
						newText += tokText;
						newText += SQLStudioUIPlugin.LINE_SEP + '\t';

					}
					else if (tokText.equalsIgnoreCase("execute"))
					{
						// EXECUTE is indented but not preceded by a break; the break follows it
						// instead.
						newText += buildIndentation(openParenthesisCounter) + tokText;
						newText += SQLStudioUIPlugin.LINE_SEP;
					}
					else if (tokText.trim().startsWith(SQLStudioUIPlugin.getCMDSeparator()))
					{
						// A token starting with the command separator begins a new line, splitting
						// one statement from the next.
						newText += SQLStudioUIPlugin.LINE_SEP;
						newText += tokText;
					}
					else
					{
						newText += tokText;
					}
				}
				else
				{
					final int tokenStart = scan.getTokenOffset();
					final int tokenLength = scan.getTokenLength();
					final String tokText = document.get(tokenStart, tokenLength);

					// Each comma ends the line and the next item starts after a tab, giving one
					// column per line in select lists.
					if (tokText.equalsIgnoreCase(","))
					{
						newText += tokText;
						newText += SQLStudioUIPlugin.LINE_SEP + '\t';
					}
					else if (tokText.equalsIgnoreCase("("))
					{
						openParenthesisCounter += 1;
						newText += tokText;
					}
					else if (tokText.equalsIgnoreCase(")"))
					{
						newText += tokText;
						// The depth drops after the ")" is appended and is floored at zero, so
						// surplus closing parentheses never make indentation negative.
						openParenthesisCounter -= 1;
						// this actually should never happen but is an error condition
						if (openParenthesisCounter < 0)
						{
							openParenthesisCounter = 0;
						}
					}
					else
					{
						newText += tokText;
					}
				}
				tok = scan.nextToken();
			}

			// The range is replaced in one call with the same start and length, leaving text
			// outside a selection unchanged.
			m_textBox.replaceTextRange(start, length, newText);
		}
		catch (Exception ex)
		{
			// Failures such as a BadLocationException from document.get are logged through the
			// parent; replacement is the last step, so the text stays unchanged.
			m_parent.logError(Resources.Error_Format_SQL_NOTR, ex);
		}
	}

}
