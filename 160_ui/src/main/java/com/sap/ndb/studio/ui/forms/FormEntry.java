package com.sap.ndb.studio.ui.forms;

import java.io.PrintWriter;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.forms.IFormColors;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * Implements a label/value pair in a form.
 *
 */

public class FormEntry {

    protected Label label;
    protected Label value;

    /**
     * Creates an entry with a default value style and no value text.
     * 
     * @param parent
     *            parent composite
     * @param toolkit
     *            form toolkit instance
     * @param labelText
     *            label text
     */
    public FormEntry(final Composite parent, final FormToolkit toolkit, final String labelText) {
        this(parent, toolkit, labelText, SWT.NONE);
    }

    /**
     * Creates an entry with no value text.
     * 
     * @param parent
     *            parent composite
     * @param toolkit
     *            form toolkit instance
     * @param labelText
     *            label text
     * @param valueStyle
     *            style of the value label
     */
    public FormEntry(final Composite parent, final FormToolkit toolkit, final String labelText, final int valueStyle) {
        this(parent, toolkit, labelText, valueStyle, null);
    }

    /**
     * Creates an entry.
     * 
     * @param parent
     *            parent composite
     * @param toolkit
     *            form toolkit instance
     * @param labelText
     *            label text
     * @param valueStyle
     *            style of the value label
     * @param valueText
     *            value text
     */
    public FormEntry(final Composite parent, final FormToolkit toolkit, final String labelText, final int valueStyle, final String valueText) {
        createControl(parent, toolkit, labelText, valueStyle, valueText);
    }

    /**
     * The label and value are added as consecutive children of the parent, with GridData on both.
     * The label keeps its size and the value takes the spare width.
     */
    private void createControl(final Composite parent, final FormToolkit toolkit, final String labelText, final int valueStyle, final String valueText) {
        // A null label text gives an empty label with no colon; otherwise a colon is appended,
        // e.g. "Host" shows "Host:".
        label = toolkit.createLabel(parent, labelText != null ? labelText + ":" : "");
        label.setForeground(toolkit.getColors().getColor(IFormColors.TITLE));
        label.setLayoutData(new GridData(SWT.BEGINNING, SWT.CENTER, false, false));
        // valueText is passed through as given here, while setValue maps null to an empty string.
        value = toolkit.createLabel(parent, valueText, valueStyle);
        value.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
    }

    public String getLabelText() {
        return label.getText();
    }

    public String getValue() {
        return value.getText();
    }

    public void setValue(final String valueText) {
        value.setText(valueText != null ? valueText : "");
    }
    
    public void setValueBackground(final Color color) {
        value.setBackground(color);
    }
    
    public void setValueForeground(final Color color) {
        value.setForeground(color);
    }

    /**
     * Label and value are hidden together; exclude is not set, so both still take layout space.
     */
    public void setVisible(final boolean visible) {
        label.setVisible(visible);
        value.setVisible(visible);
    }

    /**
     * Writes one line as label, space and value, e.g. "Host: db01"; the colon comes from the label
     * text.
     */
    public void write(final PrintWriter printWriter) {
        printWriter.print(label.getText());
        printWriter.print(" ");
        printWriter.print(value.getText());
        printWriter.println();
    }
}
