/*
 * Shows an SQL statement read-only in the inherited source viewer and builds, from JDBC
 * ParameterMetaData, one input row per non-OUT parameter: a numbered label with the type name, a
 * single-line text, and an empty-value check box that is visible only for string types. The
 * six-argument constructor does the work; the others chain to it and then store pin ids and the
 * selected operator. The three row lists share indexes, which getParameters and the setValues
 * methods rely on to read and fill values in order. In estimation mode a row of push buttons, one
 * per label, is added under the inputs and exposed through getButtons.
 */
package com.sap.ndb.planviz.common.editor;

import com.google.common.base.Splitter;
import com.sap.ndb.planviz.common.base.i18n.Messages;
import com.sap.ndb.planviz.common.exception.ExceptionManager;
import com.sap.ndb.planviz.common.util.GraphUtil;
import com.sap.ndb.planviz.common.widget.WidgetManager;
import com.sap.ndb.planviz.exception.PlanVizErrorCode;
import com.sap.ndb.planviz.exception.PlanVizException;
import com.sap.ndb.planviz.model.ActivePlan;
import com.sap.ndb.planviz.sql.SQLStatement;
import com.sap.ndb.planviz.util.StringUtils;

import java.sql.ParameterMetaData;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Provides a user input section for specifying values of input parameters for execution of a
 * parameterized SQL statement.
 * 
 */
public class SQLParamInputComposite extends AbstractSplitterComposite implements ParameterContainable {

    private final static ExceptionManager exceptionManager = ExceptionManager.Singleton.INSTANCE
            .getSingleton();
    private final static Logger logger = LoggerFactory.getLogger(SQLParamInputComposite.class);
    private final static WidgetManager widgetManager = WidgetManager.getInstance();

    /**
     * Parallel lists: entry i of each belongs to the i-th input row, counting only non-OUT
     * parameters.
     */
    private final List<Label> valueLabels = new ArrayList<Label>();
    private final List<StyledText> valueTexts = new ArrayList<StyledText>();
    private final List<Button> emptyCheckButtons = new ArrayList<Button>();
    private final SQLStatement sqlStatement;
    private final ParameterMetaData paramMetaData;
    /**
     * Set only by the constructors that take pin ids; null otherwise, and the same holds for
     * selected below.
     */
    private String pinIds;
    private String selected;
    private final ActivePlan activePlan;
    private Composite bottomComposite;
    private boolean isEstimation = false;
    /**
     * Read only when isEstimation is true.
     */
    private String[] buttonLabels;
    /**
     * Null unless the composite was built in estimation mode.
     */
    private Button[] buttons;

    public SQLParamInputComposite(Composite parent,
                                  ActivePlan activePlan,
                                  SQLStatement sqlStatement,
                                  ParameterMetaData paramMetadata,
                                  boolean isEstimation,
                                  String[] buttonLabels) {
        // Passes a null connection, so getConnection returns null for this panel; the super
        // constructor also runs the overridden buildControls before the fields below are assigned.
        super(parent, SWT.NONE, null);

        this.sqlStatement = sqlStatement;
        this.paramMetaData = paramMetadata;
        this.activePlan = activePlan;
        this.isEstimation = isEstimation;
        this.buttonLabels = buttonLabels;
        // Needs a non-null statement with non-null SQL; the viewer shows it trimmed.
        getSourceViewer().getDocument().set(sqlStatement.getSql().trim());
        // Runs after paramMetaData, isEstimation and buttonLabels are assigned, since
        // fillBottomComposite reads all of them.
        fillBottomComposite();
    }

    public SQLParamInputComposite(Composite parent,
                                  ActivePlan activePlan,
                                  SQLStatement sqlStatement,
                                  ParameterMetaData paramMetadata,
                                  String pinIds) {
        this(parent, activePlan, sqlStatement, paramMetadata, false, null);
        // Set after the delegated constructor finishes, so pinIds is still null while the rows are
        // built.
        this.pinIds = pinIds;
    }

    public SQLParamInputComposite(Composite parent,
                                  ActivePlan activePlan,
                                  SQLStatement sqlStatement,
                                  ParameterMetaData paramMetadata,
                                  String pinIds,
                                  String selected) {
        this(parent, activePlan, sqlStatement, paramMetadata, pinIds);
        this.selected = selected;
    }

    public SQLParamInputComposite(Composite parent,
                                  ActivePlan activePlan,
                                  SQLStatement sqlStatement,
                                  ParameterMetaData paramMetadata,
                                  String pinIds,
                                  String selected,
                                  boolean isEstimation,
                                  String[] buttonsLabels) {
        this(parent, activePlan, sqlStatement, paramMetadata, isEstimation, buttonsLabels);
        this.pinIds = pinIds;
        this.selected = selected;
    }

    @Override
    protected void buildControls() {
        // Super creates the viewer; the settings below are applied to it afterwards.
        super.buildControls();

        getSourceViewer().getControl().setBackground(ColorConstants.button);
        getSourceViewer().setEditable(false); // user may NOT edit the SQL here
        // Width in pixels handed to the collapsible composite.
        setCollapsibleWidth(300);
        // Every key release in the SQL text is handed to GraphUtil.executePlan, just like key
        // releases in each value text and check box below.
        getSourceViewer().getTextWidget().addKeyListener(new KeyListener() {

            @Override
            public void keyReleased(KeyEvent e) {
                GraphUtil.executePlan(e);
            }

            @Override
            public void keyPressed(KeyEvent e) {
                // do nothing
            }
        });

    }


    @Override
    public boolean setFocus() {
        // Focus goes to the first value text, or to the SQL viewer when the statement has no input
        // parameters.
        if (valueTexts.isEmpty()) {
            return getSourceViewer().getControl().setFocus();
        }
        return valueTexts.get(0).setFocus();
    }

    private void fillBottomComposite() {
        // Each failure path reports through the exception manager and returns, keeping whatever
        // was built so far; with null metadata no rows, scroll container or buttons are created.
        if (paramMetaData == null) {
            exceptionManager.handleException(new PlanVizException(
                    PlanVizErrorCode.PARAM_META_NULL), logger);
            return;
        }

        int paramCount = 0;
        try {
            paramCount = paramMetaData.getParameterCount();
        } catch (SQLException e) {
            exceptionManager.handleException(new PlanVizException(
                    PlanVizErrorCode.FAILED_GET_PARAM_COUNT, e), logger);
            return;
        }

        // The scrolled container goes into the inherited composite, whose fill layout is replaced
        // by a grid so the container can fill it and the buttons can sit below it.
        ScrolledComposite container = widgetManager.createScrolledComposite(getComposite(),
                SWT.V_SCROLL);
        if (container == null) {
            exceptionManager.handleException(new PlanVizException(
                    PlanVizErrorCode.FAILED_CREATE_PARAM_INPUT_PAGE), logger);
            return;
        }

        container.setExpandHorizontal(true);
        container.setExpandVertical(true);
        getComposite().setLayout(new GridLayout());
        container.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

        bottomComposite = widgetManager.createComposite(container, SWT.NONE);
        // Three columns per row: label, value text, empty-value check box.
        getBottomComposite().setLayout(widgetManager.createGridLayout(3, false));
        getBottomComposite().setBackground(ColorConstants.white);

        container.setContent(getBottomComposite());

        int inputParamCount = 0;
        // JDBC parameter indexes are 1-based. OUT parameters get no row and do not advance
        // inputParamCount, so for modes IN, OUT, IN the labels are numbered 1 and 2.
        for (int i = 1; i <= paramCount; i++) {
            int mode;
            try {
                mode = paramMetaData.getParameterMode(i);
                if (mode == ParameterMetaData.parameterModeOut) {
                    continue;
                }
                final int parameterType = paramMetaData.getParameterType(i);
                final String parameterTypeName = paramMetaData.getParameterTypeName(i);

                final Label valueLabel = widgetManager.createLabel(getBottomComposite(), SWT.NONE);
                final String s = Messages.INPUT_PARAM_XLST;
                // The message is bound with the running input number and the driver's type name.
                valueLabel.setText(NLS.bind(s, ++inputParamCount, parameterTypeName));
                valueLabel.setLayoutData(widgetManager.createGridData(SWT.FILL, SWT.CENTER, false,
                        false));

                valueLabels.add(valueLabel);

                final StyledText valueText = new StyledText(getBottomComposite(), SWT.SINGLE
                        | SWT.BORDER);
                valueText.setLayoutData(widgetManager.createGridData(SWT.FILL, SWT.CENTER, true,
                        false));

                valueTexts.add(valueText);
                valueText.addKeyListener(new KeyListener() {
                    // Execute plan even if the value text has focus
                    @Override
                    public void keyReleased(KeyEvent e) {
                        GraphUtil.executePlan(e);

                    }

                    @Override
                    public void keyPressed(KeyEvent e) {
                        // Do nothing

                    }

                });

                // Every input row gets a check box even when it is hidden, so emptyCheckButtons
                // stays aligned with valueTexts.
                final Button emptyValueCheck = new Button(getBottomComposite(), SWT.CHECK);
                emptyValueCheck.setBackground(ColorConstants.white);
                emptyValueCheck.setText(Messages.PARAM_EMPTY_VALUE_XBUT);
                emptyCheckButtons.add(emptyValueCheck);
                emptyValueCheck.addSelectionListener(new SelectionListener() {

                    @Override
                    public void widgetSelected(SelectionEvent e) {
                        // Checking clears and disables the text; unchecking re-enables it with a
                        // white background but leaves it empty.
                        if (emptyValueCheck.getSelection()) {
                            disableValueText(valueText);
                        } else {
                            valueText.setBackground(ColorConstants.white);
                            valueText.setEnabled(true);
                        }
                    }

                    @Override
                    public void widgetDefaultSelected(SelectionEvent e) {
                        // do nothing
                    }
                });
                emptyValueCheck.addKeyListener(new KeyListener() {
                    // Execute plan even if the check box has focus
                    @Override
                    public void keyReleased(KeyEvent e) {
                        GraphUtil.executePlan(e);

                    }

                    @Override
                    public void keyPressed(KeyEvent e) {
                        // Do nothing

                    }

                });

                // Hidden boxes still take their grid cell, which keeps the three-column rows
                // aligned.
                if (!isStringType(parameterType)) {
                    emptyValueCheck.setVisible(false);
                }
            } catch (SQLException e) {
                // A metadata failure on any parameter stops building; rows already created stay,
                // and the scroll size and the buttons below are skipped.
                exceptionManager.handleException(new PlanVizException(
                        PlanVizErrorCode.FAILED_GET_PARAM_TYPE_NAME, e), logger);
                return;
            }
        }
        // The minimum size of the scrolled content is its preferred size, so the container scrolls
        // vertically once the rows exceed the visible height.
        container.setMinSize(getBottomComposite().computeSize(SWT.DEFAULT, SWT.DEFAULT));

        if (isEstimation) {
            // rows stays -1 when no labels were given; the layout then gets one column, the button
            // array is empty and the loop does not run.
            int rows = -1;

            if (buttonLabels != null) {
                rows = buttonLabels.length;
            }
            // Button Composite
            final Composite btnComposite = widgetManager.createComposite(getComposite(), SWT.NONE);
            btnComposite.setLayoutData(new GridData(SWT.FILL, SWT.BOTTOM, true, false));
            // One grid column per button places the buttons side by side, e.g. two labels give two
            // columns.
            final GridLayout btnLayout = new GridLayout(rows > 0 ? rows : 1, false);
            btnLayout.marginWidth = 0;
            btnLayout.marginHeight = 0;
            btnComposite.setLayout(btnLayout);

            buttons = new Button[rows > 0 ? rows : 0];
            GridData gd = null;
            for (int i = 0; i < rows; i++) {
                buttons[i] = new Button(btnComposite, SWT.PUSH);
                buttons[i].setText(buttonLabels[i]);

                // Only the first button grabs spare horizontal space and aligns right, which
                // pushes the whole group to the right edge; every button is at least 80 pixels
                // wide.
                if (i == 0) {
                    gd = new GridData(SWT.RIGHT, SWT.CENTER, true, false);
                } else {
                    gd = new GridData(SWT.FILL, SWT.CENTER, false, false);
                }

                gd.minimumWidth = 80;
                gd.widthHint = 80;
                buttons[i].setLayoutData(gd);
            }
        }

        // Lays out the rows again now that all children exist.
        getBottomComposite().layout();

    }

    public List<StyledText> getValueTexts() {
        return valueTexts;
    }

    public SQLStatement getStatement() {
        return sqlStatement;
    }

    /**
     * Adds the listener to this composite, the SQL text and each value text, but not to check
     * boxes or buttons; call it after construction so the rows already exist.
     */
    public void addKeyListenerToWhole(KeyListener listener) {
        this.addKeyListener(listener);
        getSourceViewer().getTextWidget().addKeyListener(listener);
        for (StyledText text : valueTexts) {
            text.addKeyListener(listener);
        }
    }

    public String getPinIds() {
        return this.pinIds;
    }

    public String getSelectedOperator() {
        return this.selected;
    }

    @Override
    public List<String> getParameters() throws PlanVizException {
        final List<String> paramList = new ArrayList<String>();

        for (StyledText curText : valueTexts) {
            if (!curText.isEnabled()) {
                paramList.add("");
            } else {
                String curParam = curText.getText();
                if (curParam.trim().isEmpty()) {
                    throw new PlanVizException(PlanVizErrorCode.EMPTY_PARAM_VALUE);
                }
                paramList.add(curParam);
            }

        }

        return paramList;
    }

    private boolean isStringType(int parameterType) {
        // 30 and 29 are driver-specific type codes
        if (parameterType == Types.VARCHAR || parameterType == Types.NVARCHAR
                || parameterType == Types.CHAR || parameterType == Types.NCHAR
                || parameterType == Types.LONGVARCHAR || parameterType == Types.LONGNVARCHAR
                || parameterType == 30 || parameterType == 29) {
            return true;
        }
        return false;
    }

    public ActivePlan getActivePlan() {
        return activePlan;
    }

    public Composite getBottomComposite() {
        return bottomComposite;
    }

    public void setValues(String text) {
        // Splits on commas and trims each part: "1, ,abc" gives "1", "" and "abc", and the blank
        // second value ticks its check box and disables its text. A value cannot itself contain a
        // comma.
        Iterable<String> splitted = Splitter.on(',').trimResults().split(text);
        Iterator<String> iter = splitted.iterator();
        setValues(iter);
    }

    public void setValues(Iterator<String> iterator) {
        // Takes exactly one value per value text, so the iterator must supply at least that many;
        // extra values are ignored. A non-blank value sets the text but does not untick a box
        // already ticked.
        for (int i = 0; i < valueTexts.size(); i++) {
            String value = iterator.next();
            valueTexts.get(i).setText(value);
            if (StringUtils.isNullOrEmptyAfterTrim(value)) {
                emptyCheckButtons.get(i).setSelection(true);
                disableValueText(valueTexts.get(i));
            }
        }
    }

    public void setValues(String[] params) {
        // Fills one text per array entry; the array may be shorter than the number of inputs,
        // leaving later texts as they are, but must not be longer.
        for (int i = 0; i < params.length; i++) {
            String value = params[i];
            valueTexts.get(i).setText(value);
            if (StringUtils.isNullOrEmptyAfterTrim(value)) {
                emptyCheckButtons.get(i).setSelection(true);
                disableValueText(valueTexts.get(i));
            }
        }
    }

    /**
     * Clearing, greying and disabling together mark the value as deliberately empty; getParameters
     * reads the disabled state, not the text.
     */
    private void disableValueText(StyledText valueText) {
        valueText.setText("");
        valueText.setBackground(ColorConstants.button);
        valueText.setEnabled(false);
    }

    /**
     * Null unless the composite was built in estimation mode.
     */
    public Button[] getButtons() {
        return buttons;
    }

}
