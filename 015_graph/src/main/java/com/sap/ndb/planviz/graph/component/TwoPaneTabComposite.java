/*
 * Abstract scrolled, bordered tab body that subclasses fill through four hooks: content before the
 * panes, a left and right pane, and content after them. createComponents disposes any earlier main
 * composite and rebuilds the layout, placing the panes side by side in two equal-width columns or
 * stacked in one full-width column when isSinglePane is set, then makes the result the scroll
 * content. The protected helpers create read-only texts, hyperlinks, labels and section groups in
 * one shared large font, putting a "not applicable" message in place of null or empty values.
 */
package com.sap.ndb.planviz.graph.component;

import com.sap.ndb.planviz.algorithm.Pair;
import com.sap.ndb.planviz.graph.i18n.Messages;
import com.sap.ndb.planviz.model.formatter.ElapsedTimeFormat;
import com.sap.ndb.planviz.resource.FontManager;
import com.sap.ndb.planviz.resource.FontSize;
import com.sap.ndb.planviz.swt.util.ColorSchemeFactory;
import com.sap.ndb.planviz.util.StringUtils;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.widgets.Hyperlink;

public abstract class TwoPaneTabComposite extends ScrolledComposite {

    /**
     * Shared formatter exposed to subclasses for showing elapsed times.
     */
    public static final ElapsedTimeFormat ELAPSED_TIME_FORMAT = new ElapsedTimeFormat();

    /**
     * Maximum length passed to shortenString.
     */
    private final static int                  TEXT_LENGTH_LIMIT_FOR_A_TAB = 40;

    protected static final FontSize           FONT_SIZE                   = FontSize.VERY_LARGE;

    private Composite                         mainComposite;

    /**
     * Read by createComponents, so it must be set before that call to take effect.
     */
    protected boolean isSinglePane = false;

    // Tab initialization

    public TwoPaneTabComposite(Composite parent) {
        super(parent, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);

        setBackground(ColorSchemeFactory.getDefaultColorScheme().getColor("white"));
        // Children inherit the white background set above unless they set their own.
        setBackgroundMode(SWT.INHERIT_DEFAULT);
    }

    protected abstract void createLeftPane(Composite composite);

    protected abstract void createRightPane(Composite composite);

    protected abstract void createComponentBeforePane(Composite composite);

    protected abstract void createComponentAfterPane(Composite composite);

    /**
     * Final so every tab follows the same order of hooks; calling it again replaces the whole
     * layout, since the old main composite is disposed first.
     */
    protected final void createComponents() {
        // Removes the main composite from the scroll pane
        removeMainComposite();

        // Creates a new main composite
        mainComposite = new Composite(this, SWT.NONE);
        mainComposite.setLayoutData(new GridData(GridData.FILL_BOTH));
        mainComposite.setLayout(new GridLayout());
        mainComposite.setBackgroundMode(SWT.INHERIT_DEFAULT);

        // Creates the component before the panes
        createComponentBeforePane(mainComposite);

        // Creates the two panes
        Composite paneComposite = new Composite(mainComposite, SWT.NONE);
        paneComposite.setLayoutData(new GridData(GridData.FILL_BOTH));
        // Two columns of equal width, one for each pane.
        paneComposite.setLayout(new GridLayout(2, true));

        if (isSinglePane) {
            Composite singleComposite = new Composite(paneComposite, SWT.NONE);
            // Spans both columns, so a single pane takes the full width.
            singleComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 2, 1));
            singleComposite.setLayout(new GridLayout(1, false));

            // Both hooks fill the same one-column composite, so the left pane's content sits above
            // the right pane's.
            createLeftPane(singleComposite);
            createRightPane(singleComposite);
        } else {
            //  Creates the left pane
            Composite leftComposite = new Composite(paneComposite, SWT.NONE);
            leftComposite.setLayoutData(new GridData(GridData.FILL_BOTH));
            leftComposite.setLayout(new GridLayout(1, false));

            createLeftPane(leftComposite);

            // Creates the right pane
            Composite rightComposite = new Composite(paneComposite, SWT.NONE);
            rightComposite.setLayoutData(new GridData(GridData.FILL_BOTH));
            rightComposite.setLayout(new GridLayout(1, false));

            createRightPane(rightComposite);
        }

        // Creates the component after the panes
        createComponentAfterPane(mainComposite);

        // Sets the content composite of the scroll pane
        setContentComposite(mainComposite);

        // Takes the focus when activated
        addListener(SWT.Activate, new Listener() {
            @Override
            public void handleEvent(Event e) {
                setFocus();
            }
        });
    }

    protected void removeMainComposite() {
        if (mainComposite != null) {
            mainComposite.dispose(); // Removes the old main composite
        }
    }

    /**
     * Expanding plus a minimum size taken from the content's preferred size makes scrollbars
     * appear only when the tab is smaller than its content.
     */
    protected void setContentComposite(Composite composite) {
        setExpandVertical(true);
        setExpandHorizontal(true);
        setContent(composite);
        setMinSize(composite.computeSize(SWT.DEFAULT, SWT.DEFAULT));
    }

    protected Text createOnePaneText(Composite composite, String suppliedString, GridData layoutData) {
        // Null or empty values show the "not applicable" message instead of an empty field.
        return createText(composite, StringUtils.ifNullOrEmpty(suppliedString, Messages.NOT_APPLICABLE_XTXT), layoutData);
    }

    protected Hyperlink createOnePaneHyperlink(Composite composite, String suppliedString, GridData layoutData) {
        return createHyperlink(composite, StringUtils.ifNullOrEmpty(suppliedString, Messages.NOT_APPLICABLE_XTXT), layoutData);
    }

    /**
     * Unlike the text and hyperlink helpers, no fallback message is put in for the title.
     */
    private Label createOnePaneLabel(Composite composite, String suppliedString, GridData layoutData) {
        return createLabel(composite, suppliedString, FONT_SIZE, layoutData);
    }

    protected String shortenString(String str) {
        return StringUtils.shortenString(str, TEXT_LENGTH_LIMIT_FOR_A_TAB);
    }

    protected Group createSectionGroup(Composite composite, int columns) {
        // The group fills the width but keeps its preferred height, with a bold header in the
        // shared font.
        Group statisticsGroup = new Group(composite, SWT.V_SCROLL);
        statisticsGroup.setLayoutData(new GridData(SWT.FILL, SWT.TOP, true, false));
        statisticsGroup.setLayout(new GridLayout(columns, false));
        statisticsGroup.setFont(FontManager.getInstance().getFont(FONT_SIZE, SWT.BOLD));

        return statisticsGroup;
    }

    protected Pair<Control, Control> createTwoTexts(Composite composite, String textTitle, String textDetail) {
        return this.createTwoTexts(composite, textTitle, textDetail, false, false);
    }

    /**
     * Builds a title/value row in two columns: title left-aligned, value right-aligned and taking
     * extra width. Each flag picks a hyperlink instead of a label or text.
     */
    protected Pair<Control, Control> createTwoTexts(Composite composite, String textTitle, String textDetail,
            boolean isLabelHyperlink, boolean isTextHyperlink) {
        Control label = null;
        if (isLabelHyperlink) {
            label = createOnePaneHyperlink(composite, textTitle, createLeftGridData());
        } else {
            label = createOnePaneLabel(composite, textTitle, createLeftGridData());
        }

        Control text = null;
        if (isTextHyperlink) {
            text = createOnePaneHyperlink(composite, StringUtils.ifNullOrEmpty(textDetail, Messages.NOT_APPLICABLE_XTXT),
                    createRightGridData());
        } else {
            text = createOnePaneText(composite, StringUtils.ifNullOrEmpty(textDetail, Messages.NOT_APPLICABLE_XTXT),
                    createRightGridData());
        }

        return new Pair<Control, Control>(label, text);
    }

    protected GridData createLeftGridData() {
        return new GridData(SWT.LEFT, SWT.TOP, false, false);
    }

    protected GridData createRightGridData() {
        // Grabs extra horizontal space so values line up at the right edge.
        return new GridData(SWT.RIGHT, SWT.TOP, true, false);
    }

    private Text createText(Composite composite, String string, GridData layoutData) {
        // A non-editable Text is used rather than a Label, so the value keeps the look of a
        // read-only field and copies the composite's background.
        Text text = new Text(composite, SWT.NONE);
        text.setText(string);
        text.setEditable(false);
        text.setBackground(getBackground());
        if (layoutData != null) {
            text.setLayoutData(layoutData);
        }
        text.setFont(FontManager.getInstance().getFont(FONT_SIZE));

        return text;
    }

    private Hyperlink createHyperlink(Composite composite, String string, GridData layoutData) {
        Hyperlink text = new Hyperlink(composite, SWT.NONE);
        text.setText(string);
        text.setBackground(getBackground());
        text.setFont(FontManager.getInstance().getFont(FONT_SIZE));
        // Link color comes from the default color scheme entry "label_link".
        text.setForeground(ColorSchemeFactory.getDefaultColorScheme().getColor("label_link"));
        if (layoutData != null) {
            text.setLayoutData(layoutData);
        }
        return text;
    }

    protected Label createLabel(Composite composite, String string, FontSize fontSize, GridData layoutData) {
        Label label = new Label(composite, SWT.NONE);
        label.setText(string);
        if (layoutData != null) {
            label.setLayoutData(layoutData);
        }
        label.setFont(FontManager.getInstance().getFont(fontSize));

        return label;
    }

    /**
     * The style argument goes to the font, not the widget; the label itself is always created with
     * SWT.NONE.
     */
    protected Label createLabel(Composite composite, String string, FontSize fontSize, int style, GridData layoutData) {
        Label label = new Label(composite, SWT.NONE);
        label.setText(string);
        if (layoutData != null) {
            label.setLayoutData(layoutData);
        }
        label.setFont(FontManager.getInstance().getFont(fontSize, style));

        return label;
    }

    protected Label createHeaderLabel(Composite composite, String headerString) {
        return createHeaderLabel(composite, headerString, SWT.NONE);
    }

    /**
     * The width argument is used as the horizontal alignment; SWT.NONE leaves the label without
     * layout data.
     */
    protected Label createHeaderLabel(Composite composite, String headerString, int width) {
        GridData gridData = null;
        if (width != SWT.NONE) {
            gridData = new GridData(width, SWT.TOP, true, false);
        }

        return createLabel(composite, headerString, FONT_SIZE, SWT.BOLD, gridData);
    }
}
