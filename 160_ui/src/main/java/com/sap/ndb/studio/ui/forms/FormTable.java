/*
 * Builds a grid of name/value rows inside a form-toolkit composite: an optional header row, then
 * rows made of a name label or hyperlink, an optional image cell and one value label per column.
 * Columns are fixed at construction, and each row creates one value label for every column. Rows
 * are stored in a map by id; the setRow and getRow overloads that take no name fetch the row whose
 * id is the decimal text of the running counter numRow, so rows filled that way must be added with
 * ids "0", "1" and so on, and reset() must be called before filling them again. Null values show
 * as empty text, and the boxed setRow overloads show unknownText for null.
 */
package com.sap.ndb.studio.ui.forms;

import com.sap.ndb.studio.ui.misc.WidgetUtil;
import com.sap.ndb.studio.unicode.Utf16String;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Vector;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.forms.IFormColors;
import org.eclipse.ui.forms.events.IHyperlinkListener;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Hyperlink;

/**
 * Class that implements a table which can be used in Eclipse forms.
 * 
 */
public class FormTable {

    /**
     * Header text and SWT alignment style of one column, parsed in the constructor.
     */
    private class FormTableColumn {

        private String name;
        private int style;

        public FormTableColumn(final String name, final int style) {
            this.name = name;
            this.style = style;
        }
    }

    /**
     * Class that implements a row in a FormTable.
     * 
     * 
     */
    public class FormTableRow {

        /**
         * Row name without a trailing colon; the colon is added back only on the displayed
         * control.
         */
        private String name;
        private String id;
        /**
         * Either a Hyperlink or a Label, depending on whether an href was given at creation.
         */
        private Control rowName;
        private boolean hyperlink;
        private Label image;
        /**
         * One value label per column, sized to the column count when the row is built.
         */
        private Label[] label;

        public FormTableRow(final String name, final String id) {
            this(name, id, null, null, null);
        }

        public FormTableRow(final String name, final String id,
                final String href,
                final IHyperlinkListener hyperlinkListener,
                final String hyperlinkWidgetName) {
            label = new Label[columns.size()];
            // A caller may pass "Size:" or "Size"; both are stored as "Size", and the control then
            // shows "Size:".
            if (name.endsWith(":")) {
                this.name = Utf16String.limitLength(name, name.length() - 1);
            } else {
                this.name = name;
            }
            this.id = id;
            hyperlink = false;
            // A non-null href alone decides that the row name is a clickable hyperlink.
            if (href != null) {
                hyperlink = true;
            }
            if (hyperlink) {
                rowName = toolkit.createHyperlink(body, this.name + ":", SWT.NONE);
                ((Hyperlink) rowName).setHref(href);
                WidgetUtil.setName(rowName, hyperlinkWidgetName);
                if (hyperlinkListener != null) {
                    ((Hyperlink) rowName).addHyperlinkListener(hyperlinkListener);
                }
            } else {
                rowName = toolkit.createLabel(body, this.name + ":",
                        SWT.NONE);
            }
            rowName.setForeground(toolkit.getColors().getColor(IFormColors.TITLE));
            final GridData gd = new GridData(SWT.BEGINNING, SWT.CENTER, false, false);
            // -1 means no width hint; the hint is read here, so it affects only rows created after
            // setLabelWidthHint.
            if (labelWidthHint != -1) {
                gd.widthHint = labelWidthHint;
            }
            rowName.setLayoutData(gd);
            // The image cell exists only under ROW_IMAGE; otherwise image stays null, which is why
            // setImage checks the same flag.
            if ((formTableStyle & FormTable.ROW_IMAGE) != 0) {
                image = new Label(body, SWT.NONE);
                image.setBackground(body.getBackground());
                image.setLayoutData(new GridData(SWT.BEGINNING, SWT.CENTER, false, false));
            }
            // Cells are created in grid order (name, optional image, then one per column),
            // matching the numColumns set in the FormTable constructor.
            for (int i = 0; i < columns.size(); i++) {
                final FormTableColumn column = columns.get(i);
                label[i] = toolkit.createLabel(body, null, column.style);
                label[i].setLayoutData(new GridData(SWT.FILL, SWT.NONE, false,
                        false));
                // The widget name uses the name as passed, before the colon is stripped, plus the
                // column index, for example "Size: 0".
                WidgetUtil.setName(label[i], name + " " + Integer.toString(i));
            }
        }

        /**
         * Sets Name.
         * 
         * @param name The name.
         */
        public void setName(String name) {
            // Adds the colon if missing and shows null as empty text; the stored name field is not
            // changed, so getName still returns the name given at creation.
            if (name != null) {
                if (!name.endsWith(":")) {
                    name = name + ":";
                }
            } else {
                name = "";
            }
            if (rowName instanceof Hyperlink) {
                ((Hyperlink) rowName).setText(name);
            } else {
                ((Label) rowName).setText(name);
            }
        }

        public void setImage(final Image image) {
            if ((formTableStyle & FormTable.ROW_IMAGE) != 0) {
                this.image.setImage(image);
            }
        }

        /**
         * Empties every column's text but keeps the row name, image and tooltip.
         */
        public void clearValues() {
            for (int i = 0; i < columns.size(); i++) {
                label[i].setText("");
            }
        }

        /**
         * Sets Value.
         * 
         * @param value The value.
         */
        public void setValue(final String value) {
            // Writes only the first column and clears its tooltip, so a tooltip left by
            // setRowUnknown does not stay on a real value.
            label[0].setText(value == null ? "" : value);
            label[0].setToolTipText(null);
        }

        /**
         * Sets tool tip text.
         * 
         * @param text text.
         */
        public void setValueToolTipText(final String text) {
            label[0].setToolTipText(text);
        }

        /**
         * Sets value.
         * 
         * @param values value to set.
         */
        public void setValues(final String[] values) {
            // values must hold at least as many entries as there are columns, or indexing fails;
            // null entries show as empty text.
            for (int i = 0; i < columns.size(); i++) {
                label[i].setText(values[i] == null ? "" : values[i]);
            }
        }

        /**
         * Sets background color.
         * 
         * @param background Color to set.
         */
        public void setBackground(final Color background) {
            // Colors only the first value column, not the name or the other columns.
            label[0].setBackground(background);
        }

        /**
         * Returns Hyperlink instance.
         * 
         * @return hyperlink.
         */
        public Hyperlink getHyperlink() {
            // Plain label rows have no hyperlink, so callers get null here.
            if (rowName instanceof Hyperlink) {
                return (Hyperlink) rowName;
            }
            return null;
        }

        /**
         * Returns name of row.
         * 
         * @return Name of row.
         */
        public String getName() {
            return name;
        }

        /**
         * Returns id of row.
         * 
         * @return identifier.
         */
        public String getID() {
            return id;
        }

        /**
         * Returns the label text.
         * 
         * @return label text.
         */
        public String getLabelText() {
            // Returns the displayed text, which includes the trailing colon, unlike getName.
            if (rowName instanceof Hyperlink) {
                return ((Hyperlink) rowName).getText();
            } 
            return ((Label) rowName).getText();
        }

        /**
         * Return the values.
         * 
         * @return the values.
         */
        public String[] getValues() {
            final ArrayList<String> list = new ArrayList<String>();
            for (int i = 0; i < label.length; i++) {
                list.add(label[i].getText());
            }
            return list.toArray(new String[list.size()]);
        }

        /**
         * Sets the visible state of the row.
         * 
         * @param visible the state.
         */
        public void setVisible(final boolean visible) {
            // Setting exclude as well as visibility lets the grid drop the hidden cells from
            // layout once the body is laid out again.
            rowName.setVisible(visible);
            final GridData gd = (GridData) rowName.getLayoutData();
            gd.exclude = !visible;
            for (int i = 0; i < label.length; i++) {
                label[i].setVisible(visible);
                final GridData gdl = (GridData) label[i].getLayoutData();
                gdl.exclude = !visible;
            }
        }

        /**
         * Return control that displays name of row.
         * 
         * @return control for name
         */
        public Control getNameControl() {
            return rowName;
        }
    }

    /**
     * Image row style definition.
     */
    public static final int ROW_IMAGE = 2;
    private FormToolkit toolkit;
    private int formTableStyle;
    private Composite body;
    private int labelWidthHint;
    private String unknownText;
    private String unknownToolTipText;
    /**
     * Column definitions, one per constructor entry, in display order.
     */
    private Vector<FormTableColumn> columns;
    /**
     * Rows by id; a hyperlink row uses its name as id.
     */
    private HashMap<String, FormTableRow> rows;

    /**
     * Index of the next row to fill; it is turned into an id string by the sequential setRow and
     * getRow calls.
     */
    private int numRow;

    public FormTable(final Composite parent, final FormToolkit toolkit,
            final String[] columns, final boolean showColumnHeader,
            final int formTableStyle) {
        this.columns = new Vector<FormTableColumn>();
        this.rows = new HashMap<String, FormTableRow>();
        this.toolkit = toolkit;
        this.formTableStyle = formTableStyle;
        numRow = 0;
        body = toolkit.createComposite(parent);
        final GridLayout layout = new GridLayout();
        layout.marginWidth = 0;
        layout.marginHeight = 0;
        layout.verticalSpacing = 2;
        // One grid column for the row name, one more for the image under ROW_IMAGE, plus one per
        // value column; three columns with ROW_IMAGE give five.
        layout.numColumns = columns.length + ((formTableStyle & FormTable.ROW_IMAGE) != 0 ? 2 : 1);
        body.setLayout(layout);
        labelWidthHint = -1;
        unknownText = null;
        for (int i = 0; i < columns.length; i++) {
            int style = SWT.NONE;
            String name = columns[i];
            // a leading ">" marks a right-aligned column
            if (name != null) {
                // For example ">Total" becomes a right-aligned column headed "Total".
                if (name.startsWith(">")) {
                    style = SWT.RIGHT;
                    name = name.substring(1);
                }
            }
            this.columns.add(new FormTableColumn(name, style));
        }
        if (showColumnHeader) {
            // A blank label takes the row-name cell so the headers line up over the value columns.
            Label label = toolkit.createLabel(body, null, SWT.NONE);
            for (final FormTableColumn column : this.columns) {
                label = toolkit.createLabel(body, column.name, column.style);
                label.setForeground(toolkit.getColors().getColor(IFormColors.TITLE));
                label.setLayoutData(new GridData(SWT.FILL, SWT.NONE, false, false));
            }
        }
    }

    /**
     * Only rewinds the counter; the row widgets and their values stay as they are.
     */
    public void reset() {
        numRow = 0;
    }

    public Composite getBody() {
        return body;
    }

    public void setLabelWidthHint(final int width) {
        labelWidthHint = width;
    }

    public void setUnknownText(final String unknownText) {
        this.unknownText = unknownText;
    }

    public void setUnknownToolTipText(final String unknownToolTipText) {
        this.unknownToolTipText = unknownToolTipText;
    }

    /**
     * The id is the name itself, so this row is found by name and not by the counter.
     */
    public FormTableRow addRow(final String name) {
        return addRow(name, name);
    }

    public FormTableRow addRow(final String name, final String id) {
        final FormTableRow row = new FormTableRow(name, id);
        rows.put(id, row);
        return row;
    }

    public FormTableRow addRowHyperlink(final String name, final String href, 
            final IHyperlinkListener hyperlinkListener,
            final String hyperlinkWidgetName) {
        final FormTableRow row = new FormTableRow(name, name, href, hyperlinkListener, hyperlinkWidgetName);
        rows.put(name, row);
        return row;
    }

    public void clearValues() {
        for (final FormTableRow row : rows.values()) {
            row.clearValues();
        }
    }

    public void setRow(final String value) {
        // A row with id equal to the current counter, such as "0", must already exist, or this
        // call fails on a null row.
        final FormTableRow row = rows.get(Integer.toString(numRow));
        row.setValue(value);
        numRow++;
    }

    /**
     * Sets row.
     * 
     * @param name name
     * @param value value
     */
    public void setRow(final String name, final String value) {
        // Looks the row up by name, creates it if needed, and still advances the counter, which
        // keeps later counter-based calls in step.
        FormTableRow row = rows.get(name);
        if (row == null) {
            row = addRow(name);
        }
        row.setName(name);
        row.setValue(value);
        numRow++;
    }

    /**
     * Sets row.
     * 
     * @param values value
     */
    public void setRow(final String[] values) {
        final FormTableRow row = rows.get(Integer.toString(numRow));
        row.setValues(values);
        numRow++;
    }

    /**
     * Sets row.
     * 
     * @param name name of row
     * @param values value
     */
    public void setRow(final String name, final String[] values) {
        FormTableRow row;
        // While the counter is below the row count it reuses the row with id numRow; otherwise it
        // adds one keyed by name. With rows "0" and "1" present and numRow at 2, a new row is
        // added.
        if (numRow < rows.size()) {
            row = rows.get(Integer.toString(numRow));
        } else {
            row = addRow(name);
        }
        row.setName(name);
        row.setValues(values);
        numRow++;
    }

    /**
     * Sets row.
     * 
     * @param value value
     * @param format boolean format
     */
    public void setRow(final Boolean value, final FormValueFormat.BOOLEAN_FORMAT format) {
        // The boxed overloads format non-null values through the given format and send null to
        // setRowUnknown; each path advances the counter once.
        if (value != null) {
            setRow(format.text(value));
        } else {
            setRowUnknown();
        }
    }

    /**
     * Sets row.
     * 
     * @param value value
     * @param format percentage format
     */
    public void setRow(final Double value, final FormValueFormat.PERCENTAGE_FORMAT format) {
        if (value != null) {
            setRow(format.text(value));
        } else {
            setRowUnknown();
        }
    }

    /**
     * Sets row.
     * 
     * @param value value
     * @param format number format
     */
    public void setRow(final Integer value, final FormValueFormat.NUMBER_FORMAT format) {
        if (value != null) {
            setRow(format.text(value));
        } else {
            setRowUnknown();
        }
    }

    /**
     * Sets row.
     * 
     * @param value value
     * @param format number format
     */
    public void setRow(final Long value, final FormValueFormat.NUMBER_FORMAT format) {
        if (value != null) {
            setRow(format.text(value));
        } else {
            setRowUnknown();
        }
    }

    /**
     * Sets row unknown.
     */
    public void setRowUnknown() {
        // Shows unknownText, or empty text if none is set, and attaches unknownToolTipText to the
        // first column.
        final FormTableRow row = rows.get(Integer.toString(numRow));
        row.setValue(unknownText == null ? "" : unknownText);
        row.setValueToolTipText(unknownToolTipText);
        numRow++;
    }

    /**
     * Fetches the row at the counter and advances it, so each call returns the next row in
     * sequence; the result is null if no row has that id.
     */
    public FormTableRow getRow() {
        final FormTableRow row = getRow(Integer.toString(numRow));
        numRow++;
        return row;
    }

    public FormTableRow getRow(final String id) {
        final FormTableRow row = rows.get(id);
        return row;
    }


    /**
     * Returns rows.
     * 
     * @return rows.
     */
    public Collection<FormTableRow> getRows() {
        return rows.values();
    }

    /**
     * Drops the toolkit, column and row references only; the body composite and its widgets are
     * not disposed here.
     */
    public void dispose() {
        toolkit = null;
        columns.clear();
        rows.clear();
    }

}
