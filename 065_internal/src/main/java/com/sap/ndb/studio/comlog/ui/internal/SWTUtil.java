package com.sap.ndb.studio.comlog.ui.internal;

import com.sap.ndb.studio.comlog.ui.internal.i18n.Messages;
import com.sap.ndb.studio.common.logger.Logger;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

import org.eclipse.core.expressions.EvaluationResult;
import org.eclipse.core.expressions.Expression;
import org.eclipse.core.expressions.ExpressionInfo;
import org.eclipse.core.expressions.IEvaluationContext;
import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.AssertionFailedException;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.commands.ActionHandler;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.jface.viewers.TreeViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.dnd.Clipboard;
import org.eclipse.swt.dnd.RTFTransfer;
import org.eclipse.swt.dnd.TextTransfer;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontMetrics;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.TreeColumn;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.ISources;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchActionConstants;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.ActionFactory;
import org.eclipse.ui.forms.widgets.Hyperlink;
import org.eclipse.ui.forms.widgets.TableWrapData;
import org.eclipse.ui.forms.widgets.TableWrapLayout;
import org.eclipse.ui.handlers.IHandlerActivation;
import org.eclipse.ui.handlers.IHandlerService;
import org.eclipse.ui.menus.CommandContributionItem;
import org.eclipse.ui.menus.CommandContributionItemParameter;
import org.eclipse.ui.swt.IFocusService;

/**
 * A helper class for basic SWT tasks.
 * 
 */
@SuppressWarnings({ "hiding", "MagicNumber" })
public class SWTUtil {
    // A null entry becomes a plain menu separator in addTextEditMenu. The array order is the order
    // of the context menu items.
    protected static final ActionFactory[] COMMANDS = { ActionFactory.UNDO, ActionFactory.REDO, null, 
        ActionFactory.CUT, ActionFactory.COPY, ActionFactory.PASTE, null, 
        ActionFactory.SELECT_ALL};
    // Read-only controls get only copy and select all, with a separator between them.
    protected static final ActionFactory[] COMMANDS_READONLY = { ActionFactory.COPY, null, ActionFactory.SELECT_ALL };

    public static final int INACTIVE_BACKGROUND_COLOR = SWT.COLOR_WIDGET_BACKGROUND;

    private static final Logger LOGGER = Activator.getLogger();
    
    /**
     * The mandatory char.
     */
    public static final String MANDATOR_CHAR = "*";

    /** A marker string to identify rich text. */
    public static final String RTF_PREFIX = "{\\rtf1 ";

    /**
     * The delay in milli seconds which is necessary before the value is set to
     * the model.
     */
    public static final int UI_INPUT_DELAY = 400;

    // This expression is true only while the workbench's active focus control is this exact
    // control instance. It lets a handler be active only while that control has focus.
    private static final class IsFocusControl extends Expression {
        private final Control control;

        private IsFocusControl(Control control) {
            this.control = control;
        }

        /**
         * Declaring the focus-control variable tells the evaluation service to re-evaluate this
         * expression whenever focus changes. Without it, the activation would not follow the
         * focus.
         */
        public void collectExpressionInfo(ExpressionInfo info) {
            info.addVariableNameAccess(ISources.ACTIVE_FOCUS_CONTROL_NAME);
        }

        @Override
        public EvaluationResult evaluate(IEvaluationContext context) {
            // The comparison is by identity, not equals, so only the registered control matches.
            boolean isFocusControl = context.getVariable(ISources.ACTIVE_FOCUS_CONTROL_NAME) == control;
            return isFocusControl ? EvaluationResult.TRUE : EvaluationResult.FALSE;
        }
    }

    /**
     * Helper class to do pixel to dialog unit transformation.
     * 
     */
    private static final class PixelConverter {
        private final FontMetrics fFontMetrics;

        /**
         * The metrics come from the control's current font, so callers set the font first. The GC
         * is disposed as soon as the metrics are read, because only the FontMetrics are kept.
         */
        public PixelConverter(Control control) {
            GC gc = new GC(control);
            gc.setFont(control.getFont());
            fFontMetrics = gc.getFontMetrics();
            gc.dispose();
        }

        public int convertHorizontalDLUsToPixels(int dlus) {
            return Dialog.convertHorizontalDLUsToPixels(fFontMetrics, dlus);
        }
    }

    /**
     * Registers an action as a handler for a command of the same id and
     * activates it only if the given control has the focus.
     * 
     * @param action
     *            the action to register as a handler
     * @param control
     *            the control that must have the focus in order for the handler
     *            to be activated
     */
    public static void activateHandlerForFocusControl(IAction action, Control control) {
        // The command id binds the handler to its command. An action without one is rejected with
        // IllegalArgumentException.
        final String commandId = action.getActionDefinitionId();
        if (commandId == null) {
            throw new IllegalArgumentException("Action must have an actionDefinitionId: " + action);
        }

        final IWorkbench workbench = PlatformUI.getWorkbench();

        // The reference is cleared with getAndSet(null) on dispose, so the handler is deactivated
        // at most once.
        final AtomicReference<IHandlerActivation> activation = new AtomicReference<IHandlerActivation>();

        // register tracking of focus control for active focus expressions
        final IFocusService fs = (IFocusService) workbench.getService(IFocusService.class);
        // The focus tracker is what makes the active-focus-control variable report this control.
        // Its id is the control's hashCode as a string.
        fs.addFocusTracker(control, String.valueOf(control.hashCode()));

        // activate handler whenever the control gets the focus
        final IHandlerService handlerService = (IHandlerService) workbench.getService(IHandlerService.class);

        activation.set(handlerService.activateHandler(commandId, new ActionHandler(action),
                new IsFocusControl(control)));

        // deregister handler when control is disposed
        control.addDisposeListener(new DisposeListener() {
            public void widgetDisposed(DisposeEvent e) {
                fs.removeFocusTracker(control);
                // Taking and clearing the activation in one step keeps a repeated dispose
                // notification from deactivating twice.
                IHandlerActivation handlerActivation = activation.getAndSet(null);
                if (handlerActivation != null) {
                    handlerService.deactivateHandler(handlerActivation);
                }
            }
        });
    }

    /**
     * Adds a context menu to the given <code>Hyperlink</code> with the commands
     * for changing the selection.
     * 
     * @param hyperlink
     *            a non-null <code>Hyperlink</code>.
     */
    public static void addHyperlinkMenu(final Hyperlink hyperlink) {
        // A disposed hyperlink is logged and gets no menu, because creating a menu on it would
        // fail.
        if (hyperlink.isDisposed()) {
            LOGGER.log("method called with disposed control: " + hyperlink, null, 4);
            return;
        }

        MenuManager menuManager = new MenuManager();
        // The menu is emptied before each showing and refilled by the listener below, so the copy
        // link entry reflects the href at that moment.
        menuManager.setRemoveAllWhenShown(true);
        Menu menu = menuManager.createContextMenu(hyperlink);
        hyperlink.setMenu(menu);

        ISharedImages sharedImages = PlatformUI.getWorkbench().getSharedImages();

        // copy action
        final Action copyAction = new Action(Messages.SWTUtil_copy_xmit, IAction.AS_UNSPECIFIED) {
            @Override
            public void run() {
                super.run();
                String linkTextPlain = hyperlink.getText();

                // append a special prefix to the string
                // which indicates that the string should be interpreted as RTF
                String linkTextRtf = RTF_PREFIX + linkTextPlain;

                // The same text is placed in both plain and RTF form so that targets of either
                // kind can paste it. The clipboard is disposed right after setting the contents.
                Clipboard clipboard = new Clipboard(Display.getCurrent());
                clipboard.setContents(new String[] { linkTextPlain, linkTextRtf }, new Transfer[] {
                    TextTransfer.getInstance(), RTFTransfer.getInstance() });
                clipboard.dispose();
            }
        };

        ImageDescriptor image = sharedImages.getImageDescriptor(ISharedImages.IMG_TOOL_COPY);
        copyAction.setImageDescriptor(image);

        // copy link action
        final Action copyLinkAction = new Action(Messages.SWTUtil_copyLink_xmit, IAction.AS_UNSPECIFIED) {
            @Override
            public void run() {
                super.run();
                // A hyperlink without an href puts nothing on the clipboard.
                Object linkTextPlain = hyperlink.getHref();
                if (linkTextPlain != null) {

                    // append a special prefix to the string
                    // which indicates that the string should be interpreted as
                    // RTF
                    String linkTextRtf = RTF_PREFIX + linkTextPlain;

                    Clipboard clipboard = new Clipboard(Display.getCurrent());
                    clipboard.setContents(new String[] { linkTextPlain.toString(), linkTextRtf }, new Transfer[] {
                        TextTransfer.getInstance(), RTFTransfer.getInstance() });
                    clipboard.dispose();
                }
            }
        };

        // add dynamic menu listener
        IMenuListener listener = new IMenuListener() {

            public void menuAboutToShow(IMenuManager mng) {
                // make sure the menu has not been disposed already
                if (!hyperlink.isDisposed()) {
                    mng.add(copyAction);

                    // try to get a link out of the hyperlink
                    Object href = hyperlink.getHref();
                    // Copy link is offered only when an href exists. This matches the null check
                    // in the copy link action.
                    if (href != null) {
                        mng.add(copyLinkAction);
                    }

                    // This named group lets other contributions add items after the built-in ones.
                    mng.add(new Separator(IWorkbenchActionConstants.MB_ADDITIONS));
                }
            }
        };

        menuManager.addMenuListener(listener);
    }

    /**
     * Adds a context menu to the given <code>Control</code> with the commands
     * for changing the selection.
     * 
     * @param control
     *            an non null instance of <code>Text</code>, <code>Combo</code>
     *            , <code>CCombo</code> or <code>StyledText</code>.
     */
    public static void addTextEditMenu(final Control control) {

        // Controls of any other type are ignored without a log entry and get no menu.
        if ((control instanceof Text) || (control instanceof StyledText) || (control instanceof Combo)
                || (control instanceof CCombo)) {
            if (control.isDisposed()) {
                LOGGER.log("method called with disposed control: " + control, null, 4);
                return;
            }

            MenuManager menuManager = new MenuManager();
            menuManager.setRemoveAllWhenShown(true);
            Menu menu = menuManager.createContextMenu(control);
            control.setMenu(menu);

            // add dynamic menu listener
            IMenuListener listener = new IMenuListener() {

                public void menuAboutToShow(IMenuManager mng) {
                    if (!control.isDisposed()) {
                        IWorkbenchWindow activeWorkbenchWindow = PlatformUI.getWorkbench().getActiveWorkbenchWindow();

                        boolean editable = false;

                        String selectedText = null;
                        if (control instanceof StyledText) {
                            editable = ((StyledText) control).getEditable();
                            selectedText = ((StyledText) control).getSelectionText();
                        } else if (control instanceof Text) {
                            editable = ((Text) control).getEditable();
                            selectedText = ((Text) control).getSelectionText();
                        } else if (control instanceof Combo) {
                            // Combo has no editable getter, so editability comes from the absence
                            // of the READ_ONLY style bit.
                            editable = (control.getStyle() & SWT.READ_ONLY) == 0;
                            Combo combo = ((Combo) control);
                            Point selection = combo.getSelection();
                            String text = combo.getText();
                            // selection.x is the start and selection.y the end, so this yields the
                            // selected substring. For example, text "abcdef" with selection (1,4)
                            // gives "bcd".
                            selectedText = text.substring(selection.x, selection.y);
                        } else if (control instanceof CCombo) {
                            CCombo ccombo = ((CCombo) control);
                            editable = ccombo.getEditable();
                            Point selection = ccombo.getSelection();
                            String text = ccombo.getText();
                            selectedText = text.substring(selection.x, selection.y);
                        }

                        // The command list is chosen anew every time the menu opens, so
                        // editability changes made after this method ran are honoured.
                        ActionFactory[] commands = editable ? COMMANDS : COMMANDS_READONLY;
                        for (final ActionFactory actionFactory : commands) {
                            if (actionFactory == null) {
                                mng.add(new Separator());
                                continue;
                            }
                            // Enabled entries are command contributions that run the workbench
                            // command. Disabled entries are newly created workbench actions, set
                            // to disabled so they show greyed out.
                            if (isEnabled(selectedText, actionFactory)) {
                                CommandContributionItemParameter param = new CommandContributionItemParameter(
                                        activeWorkbenchWindow, null, actionFactory.getCommandId(), 0);
                                CommandContributionItem item = new CommandContributionItem(param);
                                mng.add(item);
                            } else {
                                ActionFactory.IWorkbenchAction action = actionFactory.create(activeWorkbenchWindow);
                                action.setEnabled(false);
                                mng.add(action);
                            }
                        }

                        mng.add(new Separator(IWorkbenchActionConstants.MB_ADDITIONS));
                    } else {
                        LOGGER.log("method called with disposed control: " + control, null, 4);
                    }
                }
            };

            menuManager.addMenuListener(listener);
        }
    }

    // This sets the dialog font on the control as a side effect. The result is the larger of 61
    // horizontal dialog units and the control's preferred width, so long labels are never cut off.
    private static int computeWidthHint(Control control) {
        control.setFont(JFaceResources.getDialogFont());
        // compute the size of the button text
        PixelConverter converter = new PixelConverter(control);
        int widthHint = converter.convertHorizontalDLUsToPixels(61);
        Point minSize = control.computeSize(SWT.DEFAULT, SWT.DEFAULT, true);
        return Math.max(widthHint, minSize.x);
    }

    /**
     * Retrieves a child control in the given composite that is an instance of
     * the given class.
     * 
     * @param parent
     *            the parent composite
     * @param controlClass
     *            the class used for the <code>instanceof</code> check
     * @return the control or null if no matching child was found
     */
    public static <T extends Control> T getChildControlOfType(Composite parent, Class<T> controlClass) {
        // The search is depth-first in child order. A nested match inside an earlier composite
        // wins over a direct match among later siblings.
        for (Control child : parent.getChildren()) {
            if (controlClass.isInstance(child)) {
                return (T) child;
            } else if (child instanceof Composite) {
                T control = getChildControlOfType((Composite) child, controlClass);
                if (control != null) {
                    return control;
                }
            }
        }
        return null;
    }

    /**
     * The user can configure translated texts in an English version of Eclipse.
     * This method detects this situation and returns the English Locale for
     * this.
     * 
     * @return the eclipse locale.
     */
    public static Locale getEclipseLocale() {
        final String probe = Messages.SWTUtil_checktext_xgrp;
        return getEclipseLocale(probe);
    }

    /**
     * @param probe
     *            the probe text
     * 
     * @return the eclipse locale.
     */
    static Locale getEclipseLocale(final String probe) {
        // The probe message contains "translated" only while it is still untranslated. In that
        // case the UI text is English, whatever the default locale is.
        if (probe.contains("translated")) {

            // the probe text is still English
            return Locale.ENGLISH;
        }
        return Locale.getDefault();
    }

    // Returns null in high contrast mode. Passing null to setForeground keeps the system's default
    // color.
    private final static Color getInactiveForegroundColor() {
        Color inactiveColorForeground = null;
        Display display = Display.getCurrent();
        if(!display.getHighContrast()) {
            inactiveColorForeground = display.getSystemColor(SWT.COLOR_DARK_GRAY);
        }
        return inactiveColorForeground;
    }

    // Only the sibling immediately before the control counts, and only if it is a Label. The first
    // child has no label.
    private static Label getLabel(Control control) {
        Composite parent = control.getParent();
        Control[] controls = parent.getChildren();
        for (int i = 0; i < controls.length; i++) {
            if (controls[i].equals(control) && i > 0) {
                Control siblingControl = controls[i - 1];
                if (siblingControl instanceof Label) {
                    return (Label) siblingControl;
                }
            }
        }
        return null;
    }

    /**
     * @param selectedText
     * @param actionFactory
     * @return true if they can act upon the selected text
     */
    protected static boolean isEnabled(String selectedText, ActionFactory actionFactory) {
        // Copy, cut and delete need a non-empty selection. A null selection falls through to the
        // final return and counts as enabled.
        if ((ActionFactory.COPY == actionFactory || ActionFactory.CUT == actionFactory
                || ActionFactory.DELETE == actionFactory)&& selectedText != null) 
        {
            return !selectedText.isEmpty();

        } else if (ActionFactory.PASTE == actionFactory) {
            // get the contents of the clipboard
            Clipboard clipboard = new Clipboard(Display.getCurrent());
            TextTransfer textTransfer = TextTransfer.getInstance();
            Object contents = clipboard.getContents(textTransfer);
            clipboard.dispose();
            if (contents != null) {
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * Resizes the column width of the given column to the content width of the
     * longest cell in the column in the given control.
     * <p>
     * The content size of the table column is a minimum of
     * <code>minCharCount</code> and a maximum of <code>maxCharCount</code>
     * characters.
     * </p>
     * 
     * @param treeViewerColumn
     *            column to resize
     */
    public static void resizeColumn(TreeViewerColumn treeViewerColumn, int minCharCount, int maxCharCount) {
        // The packed width is widened by one average character, then clamped. For example, with an
        // average width of 7 px, min 10 and max 50, the range is 70..350, and a packed width of
        // 200 becomes 207. If max is below min, max wins.
        @SuppressWarnings("deprecation")
        final TreeColumn treeColumn = treeViewerColumn.getColumn();
        final Display display = Display.getCurrent();
        GC gc = null;
        try {
            gc = new GC(display);

            // pack column with header and cell content and get the width
            treeColumn.pack();
            int newWidth = treeColumn.getWidth();

            // get the font associated with the control
            Font font = treeColumn.getParent().getFont();
            gc.setFont(font);

            // minCharCount * average char width
            int minWidth = gc.getFontMetrics().getAverageCharWidth() * minCharCount;

            // maxCharCount * average char width
            int maxWidth = gc.getFontMetrics().getAverageCharWidth() * maxCharCount;

            // add one average char width
            newWidth += gc.getFontMetrics().getAverageCharWidth();

            // set width between min and maximum
            treeColumn.setWidth(Math.min(Math.max(minWidth, newWidth), maxWidth));
        } finally {
            if (gc != null) {
                gc.dispose();
            }
        }
    }

    /**
     * Will set the width hint of that control that its width is large enough to
     * show its whole text.
     * 
     * @param button
     *            the button.
     */
    @SuppressWarnings("boxing")
    public static void setButtonWidthHint(Button button) {
        // Existing GridData is reused. Under a GridLayout, new fill GridData is created. Under a
        // TableWrapLayout, the value goes to maxWidth instead of a width hint. Under any other
        // layout nothing changes.
        if (button.getLayoutData() instanceof GridData) {
            final GridData data = (GridData) button.getLayoutData();
            data.widthHint = computeWidthHint(button);
        } else if (button.getParent().getLayout() instanceof GridLayout) {
            final GridData data = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
            button.setLayoutData(data);
            data.widthHint = computeWidthHint(button);
        } else if (button.getParent().getLayout() instanceof TableWrapLayout) {
            final TableWrapData data = new TableWrapData(TableWrapData.LEFT, TableWrapData.BOTTOM);
            data.maxWidth = computeWidthHint(button);
            button.setLayoutData(data);
        }
    }

    /**
     * @param control
     * @param editable
     */
    public final static void setEditable(Control control, boolean editable) {
        // Only StyledText, Text and CCombo can be set editable. Combo and all other controls throw
        // IllegalArgumentException.
        if (control instanceof StyledText) {
            ((StyledText) control).setEditable(editable);
        } else if (control instanceof Text) {
            ((Text) control).setEditable(editable);
        } else if (control instanceof CCombo) {
            ((CCombo) control).setEditable(editable);
        } else {
            throw new IllegalArgumentException(control.getClass().getName() + " cannot be set editable");
        }
    }

    /**
     * If you need to set a control dis-/enabled you should use this method
     * to process all controls in a similar manner.
     * @param control
     * @param isEnabled
     */
    public static void setEnabled(Control control, boolean isEnabled) {
        control.setEnabled(isEnabled);

        // enable the preceding label
        if (!(control instanceof Label)) {
            Label label = getLabel(control);
            if (label != null) {
                label.setEnabled(isEnabled);
            }
        }

        if (control instanceof StyledText) {
            if (isEnabled) {
                // resource management
                control.setForeground(null);
                control.setBackground(null);
            } else {
                Color colorForeground = getInactiveForegroundColor();
                control.setForeground(colorForeground);
                // The inactive background is applied only to bordered StyledText.
                if ((control.getStyle() & SWT.BORDER) > 0) {
                    Color colorBackground = Display.getCurrent().getSystemColor(INACTIVE_BACKGROUND_COLOR);
                    control.setBackground(colorBackground);
                }
            }
        }
    }

    /**
     * Sets the mandatory char after the label.
     * 
     * @param control
     * 
     * @param isMandatory
     *            the mandatory flag
     */
    public static void setMandatory(Control control, boolean isMandatory) {
        String text;

        if (control instanceof Label) {
            text = ((Label) control).getText();
        } else if (control instanceof Hyperlink) {
            text = ((Hyperlink) control).getText();
        } else {
            // defensive assertion
            throw new AssertionFailedException("Only Label and Hyperlink are supported");
        }

        // Empty text is rejected because the marker would otherwise become the whole label.
        Assert.isTrue(!text.isEmpty(), "Text is empty. Method 'setText' must be called before");

        boolean hasChanged = false;

        // Repeated calls are harmless: the marker is appended only if it is missing. When not
        // mandatory, exactly one trailing "*" is removed, even if it belongs to the label's own
        // text.
        if (isMandatory) {
            if (!text.endsWith(MANDATOR_CHAR)) {
                // append '*'
                text = text + MANDATOR_CHAR;
                hasChanged = true;
            }
        } else {
            if (text.endsWith(MANDATOR_CHAR)) {
                // remove last character ('*')
                text = text.substring(0, text.length() - 1);
                hasChanged = true;
            }
        }

        if (hasChanged) {
            if (control instanceof Label) {
                ((Label) control).setText(text);
            } else {
                if (control instanceof Hyperlink) {
                    ((Hyperlink) control).setText(text);
                }
            }
        }
    }

    /**
     * Sets the field group to visible. This is done by excluding the field
     * group from layout.
     * 
     * Note: The component must use a <code>GridData</code> as layout data.
     * 
     * @param visible
     *            the visible flag
     */
    public static void setVisible(Control control, boolean visible) {
        // Assert.isLegal throws IllegalArgumentException when the layout data is not GridData,
        // because exclude is a GridData field.
        Assert.isLegal(control.getLayoutData() instanceof GridData, "Layout data of control must be GridData");

        control.setVisible(visible);

        // hide the field group

        GridData gridData = (GridData) control.getLayoutData();
        // Excluding the control stops the layout from reserving empty space for it. setVisible
        // alone would leave a gap.
        gridData.exclude = !visible;
        Composite parent = control.getParent();
        if (parent != null) {
            // The parent is laid out again so the change in exclude takes effect right away.
            parent.layout(true/* changed */);
        }

    }
}
