/*
 * Shows a block of text in a SearchTextComposite inside a resizable dialog whose title the caller
 * supplies. The standard button bar is replaced by two buttons: one opens the same title and text
 * as a calculation graph, and one closes the dialog. The graph call passes the connection
 * container given through setContainer, which stays null unless that setter is called before the
 * button is pressed.
 */
package com.sap.ndb.planviz.calcview.dialog;

import com.sap.ndb.planviz.calcview.component.SearchTextComposite;
import com.sap.ndb.planviz.calcview.i18n.Messages;
import com.sap.ndb.planviz.calcview.util.CalcEditorUtil;
import com.sap.ndb.planviz.connection.ConnectionContainer;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Dialog for show content on GUI
 */
public class TextViewDialog extends Dialog {

    /** The logger. */
    private static final Logger logger = LoggerFactory.getLogger(TextViewDialog.class.getName());
    
    private String content;
    
    /**
     * Stays null until setContainer is called, and is handed as is to openCalculationGraph.
     */
    private ConnectionContainer container = null;
    private String title;
    private SearchTextComposite body;
    private Button showGraphButton;
    private Button closeBtn;

    public TextViewDialog(Shell parent, String title, String content) {
        super(parent);
        this.title = title;
        this.content = content;
        // SHELL_TRIM gives a resizable shell with the usual title-bar buttons.
        setShellStyle(SWT.SHELL_TRIM | SWT.BORDER);

    }

    @Override
    public boolean close() {
        return super.close();
    }

    @Override
    protected Point getInitialSize() {
        return new Point(700, 500);
    }

    @Override
    public void create() {
        // super.create() runs first so the shell exists before its title is set.
        super.create();
        getShell().setText(title);
    }

    @Override
    protected Control createButtonBar(final Composite parent) {

        Composite composite = new Composite(parent, SWT.NONE);
        // create a layout with spacing and margins appropriate for the font
        // size.
        GridLayout layout = new GridLayout();
        // One column per button. Equal column widths keep the two buttons the same size.
        layout.numColumns = 2;
        layout.makeColumnsEqualWidth = true;
        layout.marginWidth = convertHorizontalDLUsToPixels(IDialogConstants.HORIZONTAL_MARGIN);
        layout.marginHeight = convertVerticalDLUsToPixels(IDialogConstants.VERTICAL_MARGIN);
        layout.horizontalSpacing = convertHorizontalDLUsToPixels(4);
        layout.verticalSpacing = convertVerticalDLUsToPixels(4);
        composite.setLayout(layout);
        GridData data = new GridData(GridData.HORIZONTAL_ALIGN_END | GridData.VERTICAL_ALIGN_CENTER);
        composite.setLayoutData(data);
        composite.setFont(parent.getFont());

        // Add the buttons to the button bar.

        // show graph button
        showGraphButton = new Button(composite, SWT.NONE);
        showGraphButton.setText(Messages.TextViewDialog_SHOW_GRAPHE_BTN_XBUT);
        // Any Throwable from opening the graph is logged rather than propagated, so the dialog
        // stays open and usable.
        showGraphButton.addSelectionListener(new SelectionAdapter() {

            @Override
            public void widgetSelected(SelectionEvent e) {
                try {
                    CalcEditorUtil.openCalculationGraph(title, content, container, true);
                } catch (Throwable e1) {
                    logger.error("Error while opening calculation graph", e1);
                }
            }
        });

        data = new GridData(GridData.HORIZONTAL_ALIGN_END | GridData.VERTICAL_ALIGN_CENTER);
        // Each button is at least the standard dialog button width, converted from dialog units.
        // It grows to its preferred width when its label needs more room.
        int widthHint = convertHorizontalDLUsToPixels(IDialogConstants.BUTTON_WIDTH);
        Point minSize = showGraphButton.computeSize(SWT.DEFAULT, SWT.DEFAULT, true);
        data.widthHint = Math.max(widthHint, minSize.x);
        showGraphButton.setLayoutData(data);

        closeBtn = new Button(composite, SWT.PUSH);
        closeBtn.setText(Messages.TextViewDialog_CLOSE_DLG_BTN_XBUT);
        closeBtn.setFont(JFaceResources.getDialogFont());
        // The listener reads this id back from the widget and passes it to buttonPressed. With
        // CANCEL_ID, Dialog's default handling cancels and closes the dialog.
        closeBtn.setData(new Integer(IDialogConstants.CANCEL_ID));
        closeBtn.addSelectionListener(new SelectionAdapter() {

            @Override
            public void widgetSelected(final SelectionEvent event) {
                buttonPressed(((Integer) event.widget.getData()).intValue());
            }
        });
        data = new GridData(GridData.HORIZONTAL_ALIGN_END | GridData.VERTICAL_ALIGN_CENTER);
        minSize = closeBtn.computeSize(SWT.DEFAULT, SWT.DEFAULT, true);
        data.widthHint = Math.max(widthHint, minSize.x);
        closeBtn.setLayoutData(data);

        return composite;
    }

    @Override
    protected Control createDialogArea(final Composite parent) {
        Composite composite = (Composite) super.createDialogArea(parent);
        composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
        composite.setLayout(new GridLayout());

        body = new SearchTextComposite(composite, SWT.NONE);
        body.setLayoutData(new GridData(GridData.FILL_BOTH));
        // The text from the constructor is set once, when the area is built.
        body.setContent(content);

        return composite;
    }

    /**
     * @param container
     * the container to set
     */
    public void setContainer(ConnectionContainer container) {
        this.container = container;
    }

    /**
     * Null until createDialogArea has run.
     */
    public SearchTextComposite getBody() {
        return body;
    }

    /**
     * Null until the button bar has been created.
     */
    public Button getShowGraphButton() {
        return showGraphButton;
    }

    public Button getCloseButton() {
        return closeBtn;
    }
}
