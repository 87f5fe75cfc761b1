package com.sap.ndb.studio.admin.commandline;

import com.sap.ndb.studio.admin.AdminPlugin;
import com.sap.ndb.studio.admin.i18n.Messages;

import java.text.Collator;

import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.ITextSelection;
import org.eclipse.jface.text.TextSelection;
import org.eclipse.jface.text.TextViewer;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyleRange;
import org.eclipse.swt.custom.VerifyKeyListener;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.widgets.Composite;

/**
 * The CommandLineViewer is the widget used in the console of the Administration
 * UI.
 */
public class CommandLineViewer extends TextViewer {
	/**
	 * Typed "cls" is handled here, case-insensitively, and is never passed to the listener.
	 */
	private static final String INTERNAL_COMMAND_CLS = "cls"; //$NON-NLS-1$

	private static final String PREF_COMMANDLINE_FONT = "com.sap.ndb.studio.admin.commandline.font"; //$NON-NLS-1$

	/**
	 * These are matched case-insensitively against the trimmed input and reported as unknown
	 * commands instead of being sent to the listener.
	 */
	private static final String[] FORBIDDEN_COMMANDS = { "bye", "exit", "quit",  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
			"release" }; //$NON-NLS-1$

	private String linePrefix = ">"; //$NON-NLS-1$

	/**
	 * Offset where the current input starts. Text before it is earlier output or the prompt and
	 * must stay uneditable.
	 */
	private int inputPos = 0;

	private CommandLineColorProvider colorProvider;

	/**
	 * The first prompt appears only when the widget first gains focus.
	 */
	private boolean firstFocus = true;

	private ICommandLineListener listener = null;

	/**
	 * Creates a new CommandLineViewer assigned to the given Composite.
	 * 
	 * @param parent
	 *            - the widget's parent
	 * @param styles
	 *            - the style to be used
	 * @param linePrefix
	 *            - the prefix shown in front of each input line
	 */
	public CommandLineViewer(Composite parent, int styles, String linePrefix) {
		super(parent, styles | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER);
		this.linePrefix = linePrefix;
		this.colorProvider = new CommandLineColorProvider();
		getTextWidget()
				.setFont(JFaceResources.getFont(PREF_COMMANDLINE_FONT));
		initListeners();
	}

	/**
	 * Cut, paste and delete are allowed only when the selection starts inside the input area.
	 */
	@Override
	public boolean canDoOperation(int operation) {
		switch (operation) {
		case CUT:
		case PASTE:
		case DELETE:
			// Any other selection start, before inputPos, disables them.
			ITextSelection sel = (ITextSelection) getSelection();
			if (sel.getOffset() >= inputPos) {
				return true;
			} else {
				return false;
			}
		default:
			return super.canDoOperation(operation);
		}
	}

	/**
	 * Set the listener for ICommandLine interaction.
	 * 
	 * @param listener
	 *            - The listener
	 */
	public void setCommandLineListener(ICommandLineListener listener) {
		// Only the first listener is kept. Later calls are ignored until removeCommandLineListener
		// clears it.
		if (this.listener == null) {
			this.listener = listener;
		}
	}

	/**
	 * Removes the listener.
	 */
	public void removeCommandLineListener() {
		this.listener = null;
	}

	/**
	 * Appends the given text on a new line after the current content of the
	 * command line, followed by a new line prefix.
	 * 
	 * @param text
	 *            - The text to be added
	 */
	public void setDone(final String text) {
		// Widget access must happen on the display thread. From any other thread the work is
		// queued, so the text appears after this method returns.
		final Thread t = Thread.currentThread();
		Thread dt = getControl().getDisplay().getThread();
		if (t.equals(dt)) {
			doSetDone(text);
		} else {
			getControl().getDisplay().asyncExec(new Runnable() {
				public void run() {
					doSetDone(text);
				}
			});
		}
	}

	/**
	 * Appends the given text, terminated by a linefeed, in the error style
	 * after the current content of the command line.
	 * 
	 * @param text
	 *            - The text to be added
	 */
	public void setError(final String text) {
		final Thread t = Thread.currentThread();
		Thread dt = getControl().getDisplay().getThread();
		if (t.equals(dt)) {
			doSetError(text);
		} else {
			getControl().getDisplay().asyncExec(new Runnable() {
				public void run() {
					doSetError(text);
				}
			});
		}
	}

	/**
	 * Clears the command line widget.
	 */
	public void clear() {
		final Thread t = Thread.currentThread();
		Thread dt = getControl().getDisplay().getThread();
		if (t.equals(dt)) {
			doClear();
		} else {
			getControl().getDisplay().asyncExec(new Runnable() {
				public void run() {
					doClear();
				}
			});
		}
	}

	/**
	 * Puts the given command to the command line and executes it if
	 * requested.
	 * 
	 * @param command - The command
	 * @param execute - whether the command is executed right away
	 */
	public void postCommand(String command, boolean execute) {
		setCommand(command);
		if (execute) {
			executeCommand();
		}
	}

	private void initListeners() {
		getTextWidget().addFocusListener(new FocusListener() {
			public void focusGained(FocusEvent e) {
				handleFocusGained();
			}

			public void focusLost(FocusEvent e) {
				// do nothing
			}
		});
		appendVerifyKeyListener(new VerifyKeyListener() {
			public void verifyKey(VerifyEvent event) {
				handleVerifyKey(event);
			}
		});
	}

	private void handleFocusGained() {
		if (firstFocus) {
			appendLinePrefix();
			firstFocus = false;
		}
	}

	/**
	 * Keeps the caret within the input area and maps keys to command line
	 * actions (execute, history navigation, clearing the input).
	 * 
	 * @param event
	 */
	private void handleVerifyKey(VerifyEvent event) {
		// While a command runs the viewer is not editable, and every key is swallowed until
		// setDone or setError re-enable it.
		if (!isEditable()) {
			event.doit = false;
			return;
		}
		switch (event.keyCode) {
		case SWT.BS:
		case SWT.ARROW_LEFT: {
			// Backspace or left arrow at inputPos would move into the prompt. A caret found before
			// inputPos is pulled back to it.
			if (getTextWidget().getCaretOffset() == inputPos) {
				event.doit = false;
				return;
			} else if (getTextWidget().getCaretOffset() < inputPos) {
				getTextWidget().setCaretOffset(inputPos);
				event.doit = false;
				return;
			}
			break;
		}
		case SWT.CR: {
			// Editing stays off until the result arrives through setDone or setError. Empty input
			// and "cls" re-enable it directly.
			setEditable(false);
			executeCommand();
			event.doit = false;
		}
			break;
		case SWT.CTRL:
		case SWT.ARROW_RIGHT:
			break;
		case SWT.ARROW_DOWN: {
			getNextCommand();
			event.doit = false;
		}
			break;
		case SWT.ARROW_UP: {
			getPreviousCommand();
			event.doit = false;
		}
			return;
		case SWT.ESC: {
			ITextSelection sel = (ITextSelection) getSelection();
			int currentPos = sel.getOffset();
			if (currentPos > inputPos) {
				try {
					// Deletes from the input start up to the caret, not to the end. With "abc"
					// entered and the caret after "a", only "a" goes.
					getDocument().replace(inputPos, currentPos - inputPos, ""); //$NON-NLS-1$
				} catch (BadLocationException e) {
					AdminPlugin.getLogger().log(e.getMessage(), e);
				}
			} else {
				setSelection(new TextSelection(inputPos, 0));
			}
			revealInputPos();
			event.doit = false;
		}
			break;
		case SWT.PAGE_UP: {
			getFirstCommand();
			event.doit = false;
		}
			break;
		case SWT.PAGE_DOWN: {
			getLastCommand();
			event.doit = false;
		}
			break;
		case SWT.HOME: {
			int length = 0;
			// Shift+Home selects from the input start to the caret. For example, inputPos 10 and
			// caret 14 give the selection (10, 4).
			if ((event.stateMask & SWT.SHIFT) == SWT.SHIFT) {
				ITextSelection sel = (ITextSelection) getSelection();
				length = sel.getOffset() - inputPos;
			}
			setSelection(new TextSelection(inputPos, length));
			revealInputPos();
			event.doit = false;
		}
			break;
		default: {
			ITextSelection sel = (ITextSelection) getSelection();
			int currentPos = sel.getOffset();
			// Any other key pressed with the caret in the output area first moves it to the input
			// start, so typed text lands in the input.
			if (currentPos < inputPos) {
				setSelection(new TextSelection(inputPos, 0));
			}
		}
		}
	}

	private void executeCommand() {
		int currentPos = getDocument().getLength();
		try {
			// The command is everything from inputPos to the end of the document, with surrounding
			// whitespace trimmed.
			String command = getDocument().get(inputPos, currentPos - inputPos)
					.trim();
			if (command.length() > 0) {
				if (!isForbiddenCommand(command)) {
					if (command.equalsIgnoreCase(INTERNAL_COMMAND_CLS)) {
						// No listener reply follows a local clear, so editing is re-enabled here.
						clear();
						setEditable(true);
					} else if (listener != null) {
						listener.executeCommand(command);
					}
				} else {
					setError(NLS.bind(
							Messages.CommandLineViewer_unknown_command_NOTR,
							command));
				}
			} else {
				setEditable(true);
			}
		} catch (BadLocationException e) {
			setEditable(true);
		}
	}

	/**
	 * Appends the given text on a new line after the current content of the
	 * command line.
	 * 
	 * @param text
	 *            - The text to be added
	 */
	protected void appendResult(String text) {
		getTextWidget().append("\n"); //$NON-NLS-1$
		if (text != null) {
			getTextWidget().append(text);
		}
	}

	/**
	 * Appends the given text, terminated by a linefeed, in the error style
	 * after the current content of the command line.
	 * 
	 * @param text
	 *            - The text to be added
	 */
	protected void appendError(String text) {
		getTextWidget().append("\n"); //$NON-NLS-1$
		if (text != null) {
			// The offset is taken before appending, so the error style covers exactly the text and
			// not the trailing linefeed.
			int currentPos = getTextWidget().getCharCount();
			getTextWidget().append(text);
			getTextWidget().append("\n"); //$NON-NLS-1$

			StyleRange styleRange = new StyleRange(currentPos, text.length(),
					colorProvider.getColor(CommandLineColorProvider.ERROR),
					null, SWT.NONE);
			getTextWidget().setStyleRange(styleRange);
		}
	}

	/**
	 * Appends the line prefix unless the text already ends with it, and moves
	 * the input position behind it.
	 */
	private void appendLinePrefix() {
		boolean append = false;
		int currentPos = getTextWidget().getCharCount();
		// Skips adding a second prompt when the text already ends with one.
		if (currentPos >= linePrefix.length()) {
			String s = getTextWidget().getTextRange(
					currentPos - linePrefix.length(), linePrefix.length());

			if (Collator.getInstance().compare(s, linePrefix) != 0) {
				append = true;
			}
		} else {
			append = true;
		}
		if (append) {
			// A newline is added only after existing text, so an empty widget starts with the
			// prompt at offset 0.
			if (currentPos > 0) {
				getTextWidget().append("\n"); //$NON-NLS-1$
			}
			currentPos = getTextWidget().getCharCount();
			getTextWidget().append(linePrefix);

			StyleRange styleRange = new StyleRange(currentPos,
					linePrefix.length(),
					colorProvider.getColor(CommandLineColorProvider.PREFIX),
					null, SWT.BOLD);
			getTextWidget().setStyleRange(styleRange);
		}
		// Set even when no prompt was appended, so input always begins at the current end of the
		// text.
		inputPos = getTextWidget().getCharCount();
		setSelection(new TextSelection(inputPos, 0));
	}

	private void getNextCommand() {
		if (listener != null) {
			setCommand(listener.getNextCommand());
		}
	}

	private void getPreviousCommand() {
		if (listener != null) {
			setCommand(listener.getPreviousCommand());
		}
	}

	private void getFirstCommand() {
		if (listener != null) {
			setCommand(listener.getFirstCommand());
		}
	}

	private void getLastCommand() {
		if (listener != null) {
			setCommand(listener.getLastCommand());
		}
	}

	/**
	 * Puts the given command to the command line.
	 * 
	 * @param command
	 *            - The command
	 */
	protected void setCommand(String command) {
		// Replaces any current input. With none, the command is appended at inputPos.
		int currentPos = getDocument().getLength();
		if (currentPos > inputPos) {
			try {
				getDocument().replace(inputPos, currentPos - inputPos, command);
			} catch (BadLocationException e) {
				AdminPlugin.getLogger().log(e.getMessage(), e);
			}
		} else {
			getTextWidget().append(command);
		}
		setSelection(new TextSelection(getDocument().getLength(), 0));

		revealRange(getDocument().getLength(), 0);
	}

	private void doSetDone(String text) {
		appendResult(text);
		appendLinePrefix();
		revealInputPos();
		setEditable(true);
	}

	private void doSetError(String text) {
		appendError(text);
		appendLinePrefix();
		revealInputPos();
		setEditable(true);
	}

	private void doClear() {
		getTextWidget().setText(""); //$NON-NLS-1$
		appendLinePrefix();
		revealInputPos();
	}

	private boolean isForbiddenCommand(String command) {
		for (int i = 0; i < FORBIDDEN_COMMANDS.length; i++) {
			if (FORBIDDEN_COMMANDS[i].equalsIgnoreCase(command)) {
				return true;
			}
		}
		return false;
	}

	private void revealInputPos() {
		// Scrolls to the start of the prompt line. This assumes the prompt in front of inputPos
		// has the current linePrefix length.
		revealRange(inputPos - linePrefix.length(), 0);
	}

	/**
	 * Sets the line prefix.
	 * 
	 * @param prefix
	 *            - the prefix
	 */
	public void setPrefix(String prefix) {
		// Adds ">" to the given prefix, so "HDB" becomes "HDB>". The new prefix is used from the
		// next prompt on; prompts already shown stay as they are.
		linePrefix = prefix + ">"; //$NON-NLS-1$
	}
}
