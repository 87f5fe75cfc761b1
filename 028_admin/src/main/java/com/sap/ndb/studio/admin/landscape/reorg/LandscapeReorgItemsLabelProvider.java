/*
 * Supplies the column text for landscape reorg items in the reorg items tree. getColumnText maps
 * the column index to a REORGITEMS_VIEW_COLUMNS constant through the column description ID, asks
 * getColumnValue for the raw value, then formats it by column: plain text, a short date/time, or a
 * duration in minutes with special text for zero. getColumnValue reads each value from the item,
 * and builds the progress text from the counters of the item's plan. In the first column a pending
 * placeholder shows pending text, and all other elements go to the superclass.
 */
package com.sap.ndb.studio.admin.landscape.reorg;

import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.ui.viewers.ExtendedViewerLabelProvider;
import com.sap.ndb.studio.ui.viewers.IExtendedViewer;

import java.text.MessageFormat;
import java.text.SimpleDateFormat;

import org.eclipse.ui.progress.PendingUpdateAdapter;

/**
 * Label provider for the landscape reorg items
 * 
 * 
 */
public class LandscapeReorgItemsLabelProvider extends ExtendedViewerLabelProvider {

    /**
     * Shown for null values and negative durations.
     */
    private static final String EMPTY = "";
    /**
     * Arguments are completed steps (finished + failed + unknown), failed steps and total steps;
     * with 5 finished, 2 failed, 1 unknown and 10 in total this gives "8 (2) / 10", and the "#"
     * pattern prints 1200 as "1200" with no grouping separator.
     */
    private static final String PROGRESS = "{0,number,#} ({1,number,#}) / {2,number,#}";

    public LandscapeReorgItemsLabelProvider(IExtendedViewer viewer) {
        super(viewer);
    }

    @Override
    public String getColumnText(Object element, int columnIndex) {
        // in case of PendingUpdateAdapter (UI processing while fetching data from DB), return pending instead of E.g. null
        if ( (element instanceof PendingUpdateAdapter) && columnIndex == 0) {
        	return Messages.PENDING_xtnd;
        }

        if (element instanceof LandscapeReorgItem) {
            // A viewer that reports no columns gets null for column 0 and no column lookup.
            if (columnIndex == 0 && viewer.getColumnCount() == 0) {
                return null;
            }

            // The description ID is the enum constant name, because the enum constructor appends
            // name() as the last field, so valueOf resolves it.
            LandscapeReorgItemsViewer.REORGITEMS_VIEW_COLUMNS rVC = LandscapeReorgItemsViewer.REORGITEMS_VIEW_COLUMNS
                    .valueOf(viewer.getColumns().getColumn(columnIndex).getDescription()
                            .getID());
            Object oValue = getColumnValue(element, rVC.name());
            if (oValue == null) {
                return EMPTY;
            }

            switch (rVC) {
            case REORG_ID:
            case STATUS:
            case PROGRESS:
            case USER:
            case ALGORITHM:
            case ALGORITHM_ID:
            case PARAMETERS:
                return String.valueOf(oValue);
            case START_TIME:
            case END_TIME:
                // getInstance is the static DateFormat method, which uses the default locale's
                // SHORT date and time style.
                return SimpleDateFormat.getInstance().format(oValue);
            case DURATION:
                // toMinutes passes negative seconds through unchanged, so a negative duration
                // shows as empty.
                if ( ((Long)oValue).longValue() < 0) {
                    return EMPTY;
                }
                // if duration is less than 1 min, we ll display "LESS_ONE"
                // instead of 0
                if ( ((Long)oValue).longValue() == 0) {
                    // For example 59 seconds gives 0 minutes and shows this text, while 125
                    // seconds gives 2.
                    return Messages.REORG_DURATION_LESS_ONE_XTXT;
                }

                return String.valueOf(oValue);
            default:
            }
        }
        // Elements that are not items, and pending placeholders outside column 0, use the
        // superclass text.
        return super.getColumnText(element, columnIndex);
    }

    @Override
    public Object getColumnValue(Object element, String id) {
        if (element instanceof LandscapeReorgItem) {
            LandscapeReorgItem rItem = (LandscapeReorgItem)element;

            LandscapeReorgItemsViewer.REORGITEMS_VIEW_COLUMNS rVC = LandscapeReorgItemsViewer.REORGITEMS_VIEW_COLUMNS
                    .valueOf(id);

            switch (rVC) {
            case REORG_ID:
                return new Long(rItem.getReorgId());
            case STATUS:
                return rItem.getStatus();
            case START_TIME:
                return rItem.getStartDate();

            case END_TIME:
                return rItem.getEndDate();

            case DURATION:
                return toMinutes(rItem.getDuration());

            case PROGRESS:
                // With no plan the progress column gets an empty string rather than null.
                LandscapeReorgPlan plan = rItem.getPlan();
                if (plan == null) {
                    return EMPTY;
                }
                return MessageFormat.format(PROGRESS, Long.valueOf(plan.getPlanStepFinished()
                        + plan.getPlanStepFailed() + plan.getPlanStepUnknown()), Long
                        .valueOf(plan.getPlanStepFailed()), Long.valueOf(plan.getPlanStepCount()));

            case USER:
                return rItem.getUser();

            case ALGORITHM:
                // The description comes from the algorithm that the item's content holds under the
                // item's algorithm id.
                return rItem.getContent().getAlgorithmById(new Long(rItem.getAlgorithmId()))
                        .getDescription();
                
            case ALGORITHM_ID:
                return new Long(rItem.getAlgorithmId());

            case PARAMETERS:
                return rItem.getParameters();

            default:
            }
        }
        return new Object(); // empty but not null object
    }


    /**
     * Null and negative values are returned as they are, and the rest is divided by 60 with
     * integer division, so 119 becomes 1.
     */
    private Long toMinutes(Long seconds) {
        if (seconds==null || seconds < 0) {
            return seconds;
        }
        return Long.valueOf(seconds.longValue() / 60); // whole minutes, remainder dropped
    }

}
