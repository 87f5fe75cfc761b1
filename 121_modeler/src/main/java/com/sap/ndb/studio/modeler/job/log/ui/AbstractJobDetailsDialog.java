/*
 * Shows one modeler job's details as rows in an ExpandBar. Item 0 holds job facts, item 1 is added
 * by the subclass, and item 2, when present, is the detailed result viewer. The expand, collapse
 * and shell-resize listeners, plus open(), all size item 2 to the vertical space left after the
 * spacing, the three headers and any expanded item 0 or 1. Example: a 600-pixel client area,
 * spacing 5, three 24-pixel headers and an expanded 150-pixel item 0 with item 1 collapsed leaves
 * 600 - 20 - 72 - 150 = 358 for item 2. The fields for maximize state carry saved heights between
 * the maximize resize event and the restore resize event. Subclasses supply the summary row
 * through createSummaryReportComposite.
 */
package com.sap.ndb.studio.modeler.job.log.ui;

import com.sap.ndb.studio.modeler.editor.ModelerEditorActivator;
import com.sap.ndb.studio.modeler.i18n.Messages;
import com.sap.ndb.studio.modeler.job.ModelerJob;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;

import java.util.Date;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ExpandEvent;
import org.eclipse.swt.events.ExpandListener;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.ExpandBar;
import org.eclipse.swt.widgets.ExpandItem;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

public abstract class AbstractJobDetailsDialog extends TitleAreaDialog {

    private ModelerJob modelerJob;

    /**
     * Assigned only in createDialogArea; open() and the resize listener read it, so the dialog
     * area must be built before either runs.
     */
    ExpandBar expandBar;

    /**
     * Set when a resize event finds the shell maximized; the next resize event treats itself as a
     * restore and clears it.
     */
    protected boolean isMaximized = false;
    /**
     * Height item 2 had when the shell was maximized, or the free height when the bar has two or
     * fewer items.
     */
    protected int restoreHeight = 0;

    /**
     * Expansion state of items 0 and 1 captured at maximize time. On restore, restoreHeight is
     * corrected by the height of any item whose state has changed since then.
     */
    private boolean item0Expanded = false;
    private boolean item1Expanded = true;

    /**
     * Nonzero only when item 2 was collapsed at maximize time; it then holds the client-area
     * height, so the restore can recompute from scratch. The restore sets it back to zero.
     */
    protected int restoreArea = 0;

    protected Label labelElapsedTimeData;
    protected Label labelEndTimeData;

    private Button details;
    private ResultViewerComposite resultViewerComposite;

    protected AbstractJobDetailsDialog(Shell shell, ModelerJob modelerJob) {
        super(shell);
        this.modelerJob = modelerJob;
    }

    @Override
    protected Control createDialogArea(Composite parent) {
        // String.valueOf turns a null job name into the text "null" rather than failing.
        setTitle(new StringBuilder(String.valueOf(this.modelerJob.getName())).append(" ").append(Messages.JOB_DETAILS_XTIT).toString());
        setMessage(modelerJob.getJobDescription());

        Composite composite = new Composite(parent, SWT.NONE);

        GridLayout gridLayout = new GridLayout();
        // Negative top and bottom margins pull the expand bar closer to the title area and the
        // button bar.
        gridLayout.marginTop = -7;
        gridLayout.marginBottom = -7;
        composite.setLayout(gridLayout);
        final GridData gd_dateChooser1 = new GridData(SWT.FILL, SWT.FILL, true, true);
        composite.setLayoutData(gd_dateChooser1);
        PlatformUI.getWorkbench().getHelpSystem()
                .setHelp(parent, "com.sap.ndb.studio.bi.help.job_log_dialog");

        expandBar = new ExpandBar(composite, SWT.V_SCROLL);
        final GridData gd_dateChooser = new GridData(SWT.FILL, SWT.FILL, true, true);
        expandBar.setLayoutData(gd_dateChooser);

        // Job info is inserted at index 0. The subclass and the detailed viewer follow, and the
        // listeners rely on this ordering when they treat index 2 as the row that absorbs leftover
        // height.
        createJobInfoComposite(expandBar);
        createSummaryReportComposite(expandBar);

        createDetailedReportComposite(expandBar);

        expandBar.setSpacing(5);
        expandBar.setBackground(expandBar.getDisplay().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));

        expandBar.addExpandListener(new ExpandListener() {
            public void itemExpanded(ExpandEvent e) {
                // Defaults to 0 when the event item is not found, so the item-0 branch applies.
                int expandededCompositeNumber = 0;
                ExpandItem[] items = expandBar.getItems();
                // With two or fewer items there is no third row to resize.
                if (items.length <= 2) {
                    return;
                }

                if (e.item instanceof ExpandItem) {
                    for (int i = 0; i <= items.length; i++) {
                        if (items[i].equals(e.item)) {
                            expandededCompositeNumber = i;
                            break;
                        }
                    }

                }
                Rectangle area = expandBar.getClientArea();
                int spacing = expandBar.getSpacing();
                int header0 = items[0].getHeaderHeight();
                int header1 = items[1].getHeaderHeight();
                int header2 = items[2].getHeaderHeight();
                // Subtracts one spacing gap per item plus one more, and all three headers.
                area.height -= (items.length + 1) * spacing + (header0) + header1 + header2;

                if (items[2].getExpanded()) {
                    // Item 0 is the one expanding, so its height is subtracted directly. Item 1
                    // counts only if it is already open, and item 0's title drops the elapsed-time
                    // suffix.
                    if (expandededCompositeNumber == 0) {
                        items[0].setText(Messages.JOB_DETAILS_XTIT);
                        area.height -= items[0].getHeight() + (items[1].getExpanded() ? items[1].getHeight() : 0);
                    } else {
                        if (expandededCompositeNumber == 1) {
                            area.height -= items[1].getHeight() + (items[0].getExpanded() ? items[0].getHeight() : 0);
                        }
                    }
                } else {
                    // Item 2 is collapsed and is the one expanding, so only items 0 and 1 that are
                    // already open are subtracted.
                    if (expandededCompositeNumber == 2) {
                        area.height -= (items[1].getExpanded() ? items[1].getHeight() : 0)
                                + (items[0].getExpanded() ? items[0].getHeight() : 0);
                    }
                }
                items[2].setHeight(area.height);
            }

            public void itemCollapsed(ExpandEvent e) {
                int collapsedCompositeNumber = 0;
                ExpandItem[] items = expandBar.getItems();
                if (items.length <= 2) {
                    return;
                }

                if (e.item instanceof ExpandItem) {
                    for (int i = 0; i <= items.length; i++) {
                        if (items[i].equals(e.item)) {
                            collapsedCompositeNumber = i;
                            break;
                        }
                    }
                }

                Rectangle area = expandBar.getClientArea();
                int spacing = expandBar.getSpacing();
                int header0 = items[0].getHeaderHeight();
                int header1 = items[1].getHeaderHeight();
                // Only two headers and the gaps are removed at first; each branch below subtracts
                // what it needs for the item that is closing.
                area.height -= (items.length + 1) * spacing + (header0) + header1;

                if (items[2].getExpanded()) {
                    if (collapsedCompositeNumber == 0) {
                        // Child index 11 is labelElapsedTimeData: createJobInfoComposite adds six
                        // label pairs in order, so the elapsed-time value is the twelfth child.
                        // Its text is shown in the collapsed title.
                        String jobInfo = ((Label) ((Composite) items[0].getControl()).getChildren()[11]).getText();
                        if (jobInfo != null) {
                            items[0].setText(new StringBuilder(String.valueOf(Messages.JOB_DETAILS_XTIT))
                                    .append(Messages.ELAPSED_TIME_XTXT).append(jobInfo).toString());
                        } else {
                            items[0].setText(Messages.JOB_DETAILS_XTIT);
                        }
                        area.height -= header0 + (items[1].getExpanded() ? items[1].getHeight() : 0);
                    } else {
                        if (collapsedCompositeNumber == 1) {
                            area.height -= (items[0].getExpanded() ? items[0].getHeight() : 0) + header1;
                        } else {
                            // Collapsing item 2 itself while it still reports expanded leaves its
                            // height untouched.
                            return;
                        }
                    }
                }

                items[2].setHeight(area.height);
            }
        });
        // The help context id is still registered on the parent above, but the dialog's help
        // button is turned off.
        setHelpAvailable(false);
        return composite;
    }

    /**
     * This is the standard adding of buttons to the dialogue
     */
    protected void createButtonsForButtonBar(Composite parent) {
        // Only an OK button is added, and it is the default button, so Enter closes the dialog.
        createButton(parent, IDialogConstants.OK_ID, IDialogConstants.OK_LABEL, true);
    }

    protected abstract void createSummaryReportComposite(ExpandBar expandBar);

    /**
     * The detailed viewer is built only when the job has a result; otherwise the bar may end with
     * two items and the height logic skips itself.
     */
    protected void createDetailedReportComposite(ExpandBar expandBar) {
        if (modelerJob.getJobResult() != null) {
            resultViewerComposite = new ResultViewerComposite();
            resultViewerComposite.setListJobResult(modelerJob.getListJobResult());
            resultViewerComposite.createResultViewer(expandBar, modelerJob.getJobResult());
        }
    }

    protected void createJobInfoComposite(ExpandBar expandBar) {
        // first item
        ExpandItem jobDetailsExpandItem = new ExpandItem(expandBar, SWT.NONE, 0);
        // Starts collapsed; it is reopened below when no elapsed time can be computed.
        jobDetailsExpandItem.setExpanded(false);

        Composite detailsComposite = new Composite(expandBar, SWT.BORDER);
        detailsComposite.setLayout(new GridLayout(2, false));
        GridData gridData2 = new GridData(SWT.FILL, SWT.FILL, true, false);
        gridData2.widthHint = 150;
        detailsComposite.setLayoutData(gridData2);

        Label labelJobId = new Label(detailsComposite, SWT.NONE);
        labelJobId.setText(Messages.JOB_ID_COLON_XFLD);
        Label labelJobIdData = new Label(detailsComposite, SWT.NONE);
        labelJobIdData.setText(modelerJob.getJobId());

        Label labelJobType = new Label(detailsComposite, SWT.NONE);
        labelJobType.setText(Messages.JOB_TYPE_COLON_XFLD);
        Label labelJobTypeData = new Label(detailsComposite, SWT.NONE);
        labelJobTypeData.setText(modelerJob.getJobType().getDisplayName());

        Label labelSystemId = new Label(detailsComposite, SWT.NONE);
        labelSystemId.setText(Messages.SYSTEM__COLON_XFLD);
        Label labelSystemIdData = new Label(detailsComposite, SWT.NONE);

        String systemNameFromURI = "";
        try {
            // An InvalidURIException is logged and the system label is left as an empty string.
            systemNameFromURI = URIToolKit.getSystemNameFromURI(modelerJob.getSystemURI());
        } catch (InvalidURIException e) {
            ModelerEditorActivator.getLogger().log(e.getMessage(), e);
        }
        labelSystemIdData.setText(systemNameFromURI);

        Label labelStartTime = new Label(detailsComposite, SWT.NONE);
        labelStartTime.setText(Messages.START_TIME_COLON_XFLD);
        Label labelStartTimeData = new Label(detailsComposite, SWT.NONE);

        Date startTime = modelerJob.getStartTime();
        if (startTime != null) {
            labelStartTimeData.setText(modelerJob.getStartTime().toString());
        }

        Label labelEndTime = new Label(detailsComposite, SWT.NONE);
        labelEndTime.setText(Messages.END_TIME_COLON_XFLD);
        labelEndTimeData = new Label(detailsComposite, SWT.NONE);

        if (modelerJob.getEndTime() != null) {
            labelEndTimeData.setText(modelerJob.getEndTime().toString());
        }

        Label labelElapsedTime = new Label(detailsComposite, SWT.NONE);
        labelElapsedTime.setText(Messages.ELAPSED_TIME_COLON_XFLD);
        labelElapsedTimeData = new Label(detailsComposite, SWT.NONE);

        // Elapsed time is the difference in milliseconds divided by 1000 as a float; for example,
        // 2500 ms gives 2.5 followed by the seconds suffix. It is computed only when both start
        // and end times exist.
        Float time = null;
        if (modelerJob.getEndTime() != null && modelerJob.getStartTime() != null) {
            Long diff = modelerJob.getEndTime().getTime() - modelerJob.getStartTime().getTime();
            time = (diff / 1000f);
            labelElapsedTimeData.setText(time.toString() + Messages.ELAPSED_SECONDS_XFLD);
        }

        if (time != null) {
            jobDetailsExpandItem.setText(new StringBuilder(String.valueOf(Messages.JOB_DETAILS_XTIT))
                    .append(Messages.ELAPSED_TIME_XTXT).append(time).toString());
        } else {
            // A job without elapsed time, such as one with no end yet, opens with its details
            // expanded and a plain title.
            jobDetailsExpandItem.setExpanded(true);
            jobDetailsExpandItem.setText(Messages.JOB_DETAILS_XTIT);

        }

        jobDetailsExpandItem.setControl(detailsComposite);
        // The item height is the composite's preferred height, so all six label pairs fit without
        // scrolling.
        jobDetailsExpandItem.setHeight(detailsComposite.computeSize(SWT.DEFAULT, SWT.DEFAULT).y);

    }

    @Override
    public int open() {

        // Reads expandBar before super.open(), so create() must already have been called;
        // otherwise expandBar is still null.
        ExpandItem items[] = expandBar.getItems();
        if (items.length <= 2) {
            return super.open();
        }

        // Re-reads the end time, so a job that finished after the dialog was built shows current
        // values when the dialog opens.
        if (modelerJob.getEndTime() != null && labelEndTimeData.getText() != null) {
            labelEndTimeData.setText(modelerJob.getEndTime().toString());
        }

        Float time = null;
        if (modelerJob.getEndTime() != null && labelElapsedTimeData.getText() != null) {
            Long diff = modelerJob.getEndTime().getTime() - modelerJob.getStartTime().getTime();
            time = (diff / 1000f);
            labelElapsedTimeData.setText(time.toString() + Messages.ELAPSED_SECONDS_XFLD);
            // The label text grows, so the parent is re-laid out to fit it.
            labelElapsedTimeData.getParent().layout(true);
        }

        if (time != null) {
            items[0].setText(new StringBuilder(String.valueOf(Messages.JOB_DETAILS_XTIT)).append(Messages.ELAPSED_TIME_XTXT)
                    .append(time).toString());
        } else {
            items[0].setExpanded(true);
            items[0].setText(Messages.JOB_DETAILS_XTIT);

        }

        int height = expandBar.getClientArea().height;

        int spacing = expandBar.getSpacing();
        int header0 = items[0].getHeaderHeight();
        int header1 = items[1].getHeaderHeight();
        int header2 = items[2].getHeaderHeight();
        // Same free-space formula as the expand listener: the gaps, the three headers, then any
        // expanded item 0 or 1.
        height -= (items.length + 1) * spacing + (header0) + header1 + header2;

        height -= (items[0].getExpanded() ? items[0].getHeight() : 0)
                + (items[1].getExpanded() ? items[1].getHeight() : 0);
        items[2].setHeight(height);

        return super.open();
    }

    @Override
    protected void configureShell(Shell shell) {
        super.configureShell(shell);
        shell.setText(Messages.JOB_DETAILS_XTIT);
        shell.addListener(SWT.Resize, new Listener() {
            public void handleEvent(Event event) {
                // Starts at 0 for each event; in the plain-resize branch it is therefore always
                // replaced by the client-area height.
                int height = 0;
                Shell shell = (Shell) event.widget;

                ExpandItem items[] = expandBar.getItems();
                Rectangle area = expandBar.getClientArea();
                int spacing = expandBar.getSpacing();
                // Headers of items 0 and 1 are read before any length check, so this listener
                // expects at least two items.
                int header0 = items[0].getHeaderHeight();
                int header1 = items[1].getHeaderHeight();

                if (isMaximized) {
                    // size is restored
                    if (items.length <= 2) {
                        return;
                    }

                    // Example: item 0 was expanded at maximize time and is now collapsed, so its
                    // height is added back; one that was collapsed but is now expanded has its
                    // height subtracted. Item 1 follows the same rule.
                    int heightRestored = restoreHeight
                            + (item0Expanded ? (items[0].getExpanded() ? 0 : items[0].getHeight())
                                    : (items[0].getExpanded() ? -items[0].getHeight() : 0))
                            + (item1Expanded ? (items[1].getExpanded() ? 0 : items[1].getHeight())
                                    : (items[1].getExpanded() ? -items[1].getHeight() : 0));

                    if (restoreArea != 0) {
                        heightRestored = restoreArea
                                - ((items[0].getExpanded() ? items[0].getHeight() : 0)
                                        + (items[1].getExpanded() ? items[1].getHeight() : 0)
                                        + (items.length + 1)
                                        * spacing
                                        + (items[0].getHeaderHeight() + items[1].getHeaderHeight() + items[2]
                                                .getHeaderHeight()));
                        restoreArea = 0;
                    }

                    items[2].setHeight(heightRestored);
                    isMaximized = false;
                    return;
                } else if (shell.getMaximized()) {
                    // maximizing screen
                    item0Expanded = items[0].getExpanded();
                    item1Expanded = items[1].getExpanded();

                    if (items.length <= 2) {
                        // For two or fewer items, only the free height is saved. It subtracts open
                        // items and four times item 1's header height, and no item is resized.
                        restoreHeight = expandBar.getClientArea().height
                                - (item0Expanded ? items[0].getHeight() : 0)
                                - (item1Expanded ? items[1].getHeight() : 0) - 4 * header1;
                        return;
                    }

                    restoreHeight = items[2].getExpanded() ? items[2].getHeight() : 0;
                    if (restoreHeight == 0) {
                        restoreArea = expandBar.getClientArea().height;
                    }

                    // The target height comes from the parent shell's bounds rather than this
                    // shell's client area. Three button-bar heights are reserved for the title
                    // area, the buttons and the frame.
                    height = shell.getParent().getBounds().height;
                    height -= (items.length + 1) * spacing + (header0) + header1 + items[2].getHeaderHeight()
                            + getButtonBar().getBounds().height * 3;
                    height -= (item0Expanded ? items[0].getHeight() : 0)
                            + (item1Expanded ? items[1].getHeight() : 0);
                    items[2].setHeight(height);
                    isMaximized = true;
                    return;
                } else {
                    // resizing ocurs
                    if (items.length <= 2) {
                        return;
                    }

                    // Always true here, since height is only assigned in the maximize branch.
                    if (height == 0) {
                        height = area.height;
                    }

                    if (height > 0 && items.length > 2) {
                        // A collapsed item 2 keeps its height during an ordinary resize.
                        if (items[2].getExpanded()) {

                            height -= (items.length + 1) * spacing + (header0) + header1 + items[2].getHeaderHeight();

                            height -= (items[0].getExpanded() ? items[0].getHeight() : 0)
                                    + (items[1].getExpanded() ? items[1].getHeight() : 0);
                            items[2].setHeight(height);
                        }
                    }
                }
            }
        });

    }
}
