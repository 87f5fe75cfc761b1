/*
 * Builds the panel row for one running UIRule. The row shows the rule name in bold with a check
 * icon and the description in wrapped italic text. Below them sit a progress bar and a cancel
 * button, then a full-width separator, all placed with a FormLayout. The cancel button reaches the
 * rule through getRule and flags both its progress monitor and its executor. getTaskMonitor
 * returns a RuleTaskMonitor tied to this composite; its UI callbacks drive the progress bar and
 * swap the description text for the current task name.
 */
package com.sap.ndb.studio.bi.integrity.ui;

import com.torvevia.bimodeler.bigf.helpers.Fonts;
import com.torvevia.mds.integrity.Rule;
import com.sap.ndb.studio.bi.integrity.ui.i18n.Messages;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ui.controls.swt.common.ColorScheme;
import com.sap.ui.controls.swt.common.Colors;

import org.eclipse.jface.dialogs.ProgressIndicator;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;

public class RuleExecutionComposite extends Composite {

    private UIRule uiRule;
    private Label labelRuleDescription;
    private ProgressIndicator progressIndicator;

    public RuleExecutionComposite(Composite parent, int style, UIRule uiRule) {
        super(parent, style);
        this.uiRule = uiRule;
        Rule rule = uiRule.getRule();

        // INHERIT_DEFAULT makes the labels and the toolbar draw on this composite's background
        // colour instead of their own.
        setBackgroundMode(SWT.INHERIT_DEFAULT);
        setBackground(ColorScheme.getCurrent().primaryArea0Color);

        CLabel labelRuleName = new CLabel(this, SWT.NONE);
        labelRuleName.setFont(Fonts.getDefaultBoldFont());
        labelRuleName.setImage(FrameworkIcons.Small.getCheck(true));
        labelRuleName.setText(rule.getName());

        // Kept in a field because the task monitor later overwrites this text with the name of the
        // running task.
        labelRuleDescription = new Label(this, SWT.WRAP);
        labelRuleDescription.setForeground(Colors.DarkGray);
        labelRuleDescription.setFont(Fonts.getDefaultItalicFont());
        labelRuleDescription.setText(rule.getDescription());

        progressIndicator = new ProgressIndicator(this, SWT.NONE);

        ToolBar toolBar = new ToolBar(this, SWT.FLAT);
        ToolItem itemCancel = new ToolItem(toolBar, SWT.NONE);
        itemCancel.setImage(FrameworkIcons.Small.getBullet(true));
        itemCancel.setToolTipText(Messages.SHD_DLG_RULEEXECUTION_CMD_CANCELJOB_XMSG);
        // Cancel first marks the rule's progress monitor canceled, then asks the executor to stop.
        // The controller sets both on the UIRule while the rule runs and sets them back to null
        // when it completes.
        itemCancel.addSelectionListener(new SelectionAdapter() {

            @Override
            public void widgetSelected(SelectionEvent e) {
                UIRule uiRule = getRule();
                uiRule.getRuleProgressMonitor().setCanceled(true);
                uiRule.getExecutor().cancel();
            }

        });

        Label labelSeparator = new Label(this, SWT.SEPARATOR | SWT.HORIZONTAL);

        // Name and description stack at the top with a 5 px left margin, and the toolbar hangs
        // just under the description at the right edge. The progress bar fills the space to the
        // toolbar's left, and the separator spans the full width 5 px below the progress bar.
        setLayout(new FormLayout());
        FormData data = new FormData();
        data.left = new FormAttachment(0, 5);
        data.top = new FormAttachment(0, 3);
        labelRuleName.setLayoutData(data);

        data = new FormData();
        data.left = new FormAttachment(0, 5);
        data.right = new FormAttachment(100, -5);
        data.top = new FormAttachment(labelRuleName, 0);
        labelRuleDescription.setLayoutData(data);

        data = new FormData();
        data.left = new FormAttachment(0, 5);
        // The progress bar's right edge is tied to the toolbar and its vertical centre to the
        // toolbar's centre, so the two stay on one line as the width changes.
        data.right = new FormAttachment(toolBar, -5);
        data.top = new FormAttachment(toolBar, 0, SWT.CENTER);
        data.height = 12;
        progressIndicator.setLayoutData(data);

        data = new FormData();
        data.right = new FormAttachment(100, -5);
        data.top = new FormAttachment(labelRuleDescription, 1);
        toolBar.setLayoutData(data);

        data = new FormData();
        data.left = new FormAttachment(0, 0);
        data.right = new FormAttachment(100, 0);
        data.top = new FormAttachment(progressIndicator, 5);
        labelSeparator.setLayoutData(data);
    }

    public UIRule getRule() {
        return uiRule;
    }

    /**
     * Each call builds a new monitor bound to this composite. Its ui* methods run on the UI
     * thread, possibly after the composite has been closed, so each one checks its widget for
     * disposal before touching it.
     */
    public RuleTaskMonitor getTaskMonitor() {
        RuleTaskMonitor monitor = new RuleTaskMonitor(RuleExecutionComposite.this) {

            @Override
            protected void uiWorked(int work) {
                if (!progressIndicator.isDisposed()) {
                    progressIndicator.worked(work);
                }
            }

            @Override
            protected void uiSetTaskName(String name) {
                if (!labelRuleDescription.isDisposed()) {
                    labelRuleDescription.setText(name);
                }
            }

            @Override
            protected void uiSetTaskCost(int cost) {
                // beginTask sets the total that later uiWorked increments fill up against, while
                // an animated task shows motion without a known end.
                if (!progressIndicator.isDisposed()) {
                    // -1 means the total cost is unknown
                    if (cost == -1) {
                        progressIndicator.beginAnimatedTask();
                    } else {
                        progressIndicator.beginTask(cost);
                    }
                }
            }
        };
        return monitor;
    }

}
