/*
 * Opens a small resizable popup with a styled text editor for one decision-table cell. On
 * Alt+Enter it writes the typed text back into the rule model. initializeForUserInput chooses
 * action or condition mode by whether the context holds an ActionStubEntry, fills the text, can
 * flag an error, and installs the key, deactivation and dispose listeners; displayShell then opens
 * the popup. A successful commit saves the owning entries and closes the shell, while a failure
 * adds an error annotation and tooltip and keeps the shell open.
 */
package com.sap.ndb.studio.rules.editor.dt.celleditors;

import com.sap.brms.rom.edit.ActionStubEntry;
import com.sap.brms.rom.edit.CellEntry;
import com.sap.brms.rom.edit.ConditionStubEntry;
import com.sap.brms.rom.edit.DecisionTableEntry;
import com.sap.brms.rom.edit.RuleEditorException;
import com.sap.brms.rom.edit.exim.builder.ActionValueBuilder;
import com.sap.brms.rom.edit.impl.IVocabulary;
import com.sap.ndb.rules.alias.AliasSet;
import com.sap.ndb.studio.rules.RuleObjectContext;
import com.sap.ndb.studio.rules.RulesActivator;
import com.sap.ndb.studio.rules.text.IContentChangedListener;
import com.sap.ndb.studio.rules.text.annotation.IAnnotationConstants;
import com.sap.ndb.studio.rules.text.annotation.RuleAnnotation;
import com.sap.ndb.studio.rules.text.comp.StyledTextComponent;
import com.sap.ndb.studio.rules.utils.GraphicsManager;

import java.security.AccessControlException;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.jface.resource.JFaceColors;
import org.eclipse.jface.text.Position;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.ShellAdapter;
import org.eclipse.swt.events.ShellEvent;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

public class DTCellValueEditor {

	/**
	 * The Alt+Enter hint matches the check in performActionForKeyListener.
	 */
	private final static String COMMENTS_HELP = "Press 'Alt + Enter' to set, 'Esc' to cancel";

	private Shell shell;
	private Label helpLabel;
	private StyledTextComponent comp;
	private Composite parent;

	/**
	 * Creates an instance of <code>DTCellValueEditor</code>
	 * 
	 * @param parent
	 *            the parent of this component
	 */
	public DTCellValueEditor(Composite parent) {

		Assert.isNotNull(parent, "The parent object can not be null");
		this.parent = parent;
	}

	/**
	 * Initializes this editor
	 * 
	 * @param context
	 *            the context from where data are to be obtained
	 * @param text
	 * @param errorMessage
	 * @param markerRequired
	 */
	public void initializeForUserInput(final RuleObjectContext context,
			String text, String errorMessage, boolean markerRequired) {

		if (context == null)
			throw new IllegalArgumentException("context can't be null");

		// Each call creates a new shell, so call this once per edit and before displayShell or the
		// shell accessors, which dereference the shell field.
		shell = new Shell(parent.getShell(), SWT.RESIZE);

		ActionStubEntry actionStubEntry = (ActionStubEntry) context
				.get(ActionStubEntry.class);

		if (actionStubEntry != null) {
			comp = new StyledTextComponent(shell, StyledTextComponent.Type.ACTION_VAL);
		} else {
			comp = new StyledTextComponent(shell, StyledTextComponent.Type.CONDITION_VAL);
		}

		// If initialization fails, the error is logged and the method returns with the shell
		// created but with no text, listeners, layout or size applied.
		try {

			comp.initialize(context);

		} catch (RuleEditorException rexc) {

			RulesActivator.getLogger().log(rexc.getMessage(), rexc, IStatus.ERROR);
			return;
		}

		final StyledText styledText = comp.getTextComponent();

		if (text == null)
			text = "";
		styledText.setText(text);

		// The marker is an error annotation at offset 0, and the optional message becomes the
		// tooltip, the same form that commit failures use.
		if (markerRequired) {

			RuleAnnotation annotation = new RuleAnnotation(IAnnotationConstants.Type.ERROR);
			annotation.setText("Error");
			comp.getViewer().getAnnotationModel().addAnnotation(annotation,
					new Position(0));
			if (errorMessage != null)
				comp.getTextComponent().setToolTipText(errorMessage);

		}

		styledText.setCaretOffset(styledText.getText().length());

		styledText.addKeyListener(new KeyListener() {
			public void keyReleased(KeyEvent e) {
			}

			public void keyPressed(final KeyEvent e) {

				// When the context holds a TransactionalEditingDomain, the key handling runs
				// inside a RecordingCommand on its command stack, so model writes happen in a
				// transaction and are recorded. Without a domain it runs directly. Every key press
				// is wrapped this way, though only Alt+Enter changes anything.
				TransactionalEditingDomain domain = (TransactionalEditingDomain) context
						.get(TransactionalEditingDomain.class);

				if (domain == null) {
					performActionForKeyListener(e, context, styledText);
				} else {
					domain.getCommandStack().execute(new RecordingCommand(domain) {
						protected void doExecute() {
							performActionForKeyListener(e, context, styledText);
						}
					});
				}

			}
		});

		FormLayout formLayout = new FormLayout();
		formLayout.marginWidth = 0;
		formLayout.marginHeight = 0;
		shell.setLayout(formLayout);

		FormData data = new FormData();
		data.top = new FormAttachment(0, 0);
		data.left = new FormAttachment(0, 0);
		data.right = new FormAttachment(100, 0);
		// The editor fills the shell except for a 12-pixel strip at the bottom, and the help label
		// occupies that strip through its attachments to the editor's bottom edge.
		data.bottom = new FormAttachment(100, -12);
		comp.getComposite().setLayoutData(data);

		helpLabel = new Label(shell, 131328);

		Font font = GraphicsManager.getFont("Font for the help label in comment box");
		helpLabel.setFont(font);

		helpLabel.setText(COMMENTS_HELP);

		data = new FormData();
		data.top = new FormAttachment(comp.getComposite(), 0, SWT.BOTTOM);
		data.left = new FormAttachment(0, 0);
		data.right = new FormAttachment(100, 0);
		data.bottom = new FormAttachment(comp.getComposite(), 12, SWT.BOTTOM);
		helpLabel.setLayoutData(data);

		helpLabel.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_INFO_BACKGROUND));
		helpLabel.setForeground(JFaceColors.getBannerForeground(Display.getCurrent()));

		shell.addShellListener(new ShellAdapter() {

			@Override
			public void shellDeactivated(ShellEvent e) {

				// The check is deferred with asyncExec so that it runs after focus has moved,
				// which lets a focused or visible child shell keep this shell open.
				shell.getDisplay().asyncExec(new Runnable() {
					public void run() {
						deactivateShellAfterChildValidation(shell);
					}

				});

			}

		});

		// The shell belongs to the parent's shell rather than to parent, so this listener ties the
		// shell's lifetime to parent.
		parent.addDisposeListener(new DisposeListener() {

			public void widgetDisposed(DisposeEvent e) {
				dispose();
			}

		});

		// The shell starts at 300 by 60 pixels and can be enlarged, since it was created with
		// SWT.RESIZE.
		shell.setSize(new Point(300, 60));
	}

	private void performActionForKeyListener(KeyEvent e,
			final RuleObjectContext context, final StyledText styledText) {

		// The mask is compared exactly, so Alt+Enter commits but Alt+Shift+Enter does not; the
		// widget check ignores events from other controls.
		if (e.stateMask == SWT.ALT && e.character == '\r' && e.widget == styledText) {

			// Access and rule-editor failures are logged and swallowed, which leaves the shell
			// open.
			try {
				ActionStubEntry actionStubEntry = (ActionStubEntry) context
						.get(ActionStubEntry.class);

				if (actionStubEntry != null) {
					setActionContent(context, styledText.getText());
				} else {
					setConditionContent(context, styledText.getText());
				}

			} catch (AccessControlException xc) {
				RulesActivator.getLogger().log(DTCellValueEditor.class, xc.getMessage(), xc);
				return;
			} catch (RuleEditorException xc) {
				RulesActivator.getLogger().log(DTCellValueEditor.class, xc.getMessage(), xc);
				return;
			}

		}

	}

	private void setActionContent(final RuleObjectContext context, String text)
			throws RuleEditorException {

		CellEntry cellEntry = (CellEntry) context.get(CellEntry.class);

		DecisionTableEntry decisionTableEntry = (DecisionTableEntry) context
				.get(DecisionTableEntry.class);

		// The context must hold a DecisionTableEntry, because its vocabulary's alias set is read
		// before any check.
		IVocabulary vocab = decisionTableEntry.getVocabulary();

		AliasSet aliasSet = vocab.getAliasset();

		try {

			ActionStubEntry actionStubEntry = (ActionStubEntry) context
					.get(ActionStubEntry.class);

			// This test is true whenever the stub is non-null. A null stub reports "Not an Action
			// Stub Entry" through the same annotation path.
			if (actionStubEntry instanceof ActionStubEntry) {

				ActionValueBuilder valueBuilder = new ActionValueBuilder(aliasSet);
				valueBuilder.buildDynamicAction(text, actionStubEntry.getType(),
						cellEntry);

			} else
				throw new RuleEditorException("Not an Action Stub Entry");

		} catch (RuleEditorException xc) {

			RuleAnnotation annotation = new RuleAnnotation(
					IAnnotationConstants.Type.ERROR);

			comp.getViewer().getAnnotationModel().addAnnotation(annotation,
					new Position(0));

			comp.getTextComponent().setToolTipText(xc.getMessage());

			return;

		}

		// Saving and closing happen only after a successful build; a failed build has already
		// returned with the shell still open.
		Object object = context.get(DecisionTableEntry.class);

		if (object instanceof DecisionTableEntry) {

			((DecisionTableEntry) object).save();
		}

		shell.close();

	}

	private void setConditionContent(final RuleObjectContext context, String text)
			throws AccessControlException, RuleEditorException {

		// Without a CellEntry in the context no value is set, but the stub and table are still
		// saved and the shell still closes.
		Object object = context.get(CellEntry.class);

		if (object instanceof CellEntry) {

			try {
				((CellEntry) object).setValue(text);
			}

			catch (RuleEditorException xc) {

				RuleAnnotation annotation = new RuleAnnotation(
						IAnnotationConstants.Type.ERROR);

				comp.getViewer().getAnnotationModel().addAnnotation(annotation,
						new Position(0));

				comp.getTextComponent().setToolTipText(xc.getMessage());

				return;

			}

		}

		object = context.get(ConditionStubEntry.class);

		if (object instanceof ConditionStubEntry) {
			((ConditionStubEntry) object).save();
		}

		object = context.get(DecisionTableEntry.class);

		if (object instanceof DecisionTableEntry) {

			((DecisionTableEntry) object).save();
		}

		shell.close();

	}

	/**
	 * Disposes this editor unless one of the child shells of the given shell,
	 * or one of their widgets, is visible or in focus
	 * 
	 * @param shell
	 */
	private void deactivateShellAfterChildValidation(Shell shell) {

		// The shell stays open if any child shell is focused or visible. It also stays open if a
		// child of a child shell, or a child of such a composite, has focus. Deeper controls are
		// not examined.
		if (shell != null && !shell.isDisposed()) {

			Shell[] childShells = shell.getShells();

			for (int k = 0; k < childShells.length; k++) {

				if (childShells[k].isFocusControl()) {
					return;
				}

				if (childShells[k].isVisible()) {
					return;
				}

				Control[] children = childShells[k].getChildren();

				for (int i = 0; i < children.length; i++) {

					if (children[i] instanceof Composite) {
						Control[] grandChildren = ((Composite) children[i]).getChildren();
						for (int j = 0; j < grandChildren.length; j++) {
							if (grandChildren[j].isFocusControl()) {
								return;
							}
						}
					}

					if (children[i].isFocusControl()) {
						return;
					}

				}

			}

			dispose();
		}

	}

	/**
	 * Opens this editor
	 */
	public void displayShell() {
		shell.open();
	}

	/**
	 * Adds the instance of listener to this editor
	 * 
	 * @param listener
	 *            the listener object
	 * @see IContentChangedListener
	 */
	public void setContentChangedListener(IContentChangedListener listener) {
		comp.setContentChangedListener(listener);
	}

	/**
	 * Sets the location for this editor across the specified dimension
	 * 
	 * @param point
	 *            the location point
	 */
	public void setShellLocation(Point point) {
		shell.setLocation(point);
	}

	/**
	 * @return the size of this editor
	 */
	public Point getSize() {
		return shell.getSize();
	}

	/**
	 * @return the shell of this editor
	 */
	public Shell getShell() {
		return shell;
	}

	/**
	 * Shells that are already disposed are skipped, so both the deactivation check and the
	 * parent's dispose listener can call this.
	 */
	private void dispose() {

		if (shell != null && !shell.isDisposed())
			shell.dispose();

	}

}
