/*
 * Builds a white, bordered strip holding a flat toolbar with one close button and a label that
 * shows the given message. Pressing the button calls close on the supplied listener, and a null
 * listener makes the button do nothing.
 */
package com.sap.ndb.planviz.swt.component;

import com.sap.ndb.planviz.swt.Activator;
import com.sap.ndb.planviz.swt.i18n.Messages;
import com.sap.ndb.planviz.swt.util.ColorSchemeFactory;

import java.io.File;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;

public class MessagePanel extends Composite {

    /**
     * Label that shows the message passed to the constructor.
     */
    private Label findLabel;

    public MessagePanel(Composite parent, String message, final ICloseListener closeListener) {
        super(parent, SWT.BORDER);
        // layout
        GridLayout layout = new GridLayout(5, false);
        // The grid declares five columns, but only the toolbar and the label are added, so they
        // fill the first two cells.
        layout.marginHeight = 0;
        layout.marginLeft = 0;
        layout.marginWidth = 0;
        this.setLayout(layout);
        // widgets
        ToolBar toolBar = new ToolBar(this, SWT.FLAT);
        toolBar.setBackground(ColorSchemeFactory.getDefaultColorScheme().getColor("white"));
        findLabel = new Label(this, SWT.LEFT | SWT.SHADOW_IN);
        findLabel.setBackground(ColorSchemeFactory.getDefaultColorScheme().getColor("white"));
        findLabel.setText(message);
        GridData data = new GridData();
        data.widthHint = 250;
        ToolItem closeItem = new ToolItem(toolBar, SWT.NONE);
        // The icon is loaded from the plugin's icons folder; createImage(true) returns a default
        // image when loading fails.
        Image closeImage = Activator.getImageDescriptor("icons" + File.separatorChar + "close.png").createImage(true);
        closeItem.setImage(closeImage);
        closeItem.setToolTipText(Messages.CLOSE_XTOL);
        closeItem.addSelectionListener(new SelectionAdapter() {

            @Override
            public void widgetSelected(SelectionEvent e) {
                // Skipped when no listener was given.
                if (closeListener != null) {
                    closeListener.close();
                }
            }
        });

        this.setBackground(ColorSchemeFactory.getDefaultColorScheme().getColor("white"));
        // Lays out the children once the backgrounds and text are set.
        this.layout();
    }
}
