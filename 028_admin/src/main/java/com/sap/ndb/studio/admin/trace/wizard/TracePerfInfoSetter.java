package com.sap.ndb.studio.admin.trace.wizard;

import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.images.Images;

import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.widgets.Display;

/**
 * This class sets a text to the info section of the wizard page.
 * The update should not refer to the SWT elements directly, but should pass a Runnable to the display,
 * to make sure that the call is executed in the thread that created the elements.
 */
class TracePerfInfoSetter {
    private CLabel infoLabel;

    public void setLabelForInfoText(CLabel infoLabel) {
        this.infoLabel = infoLabel;
    }

    /**
     * Runs off the UI thread. The label is checked here and again inside the runnable because it
     * can be disposed between scheduling and running. Text "0" clears the label; any other value
     * must parse as an int.
     */
    public void setRemainingSeconds(final String remainingSeconds) {
        if (infoLabel == null) {
            return;
        }
        if (infoLabel.isDisposed()) {
            return;
        }
        Display.getDefault().asyncExec(new Runnable() {
            @Override
            public void run() {
                if (infoLabel == null) {
                    return;
                }
                if (infoLabel.isDisposed()) {
                    return;
                }
                // "0" clears both text and icon; a non-numeric value makes parseInt throw inside
                // the UI runnable.
                if (!remainingSeconds.equals("0")) {
                    int seconds = Integer.parseInt(remainingSeconds);
                    int[] time = TracePerformancePage.secondsToMinutesSeconds(seconds);
                    // With a zero minute part only the seconds are shown; otherwise minutes and
                    // seconds.
                    if (time[0] == 0) {
                        infoLabel.setText(new StringBuilder(Messages.PerfTrace_ACTIVE_YTXT)
                                                .append(" ").append(NLS.bind(Messages.PerfTrace_TIME_LEFT_SECS_XTXT, remainingSeconds)).toString());
                    }
                    else {
                        infoLabel.setText(new StringBuilder(Messages.PerfTrace_ACTIVE_YTXT)
                                                .append(" ").append(NLS.bind(Messages.PerfTrace_TIME_LEFT_MINS_SECS_XTXT, String.valueOf(time[0]), String.valueOf(time[1]))).toString());
                    }
                    infoLabel.setImage(Images.IMAGES_OBJ16.INFO.image());
                } else {
                    infoLabel.setText("");
                    infoLabel.setImage(null);
                }
                // Re-layout so the parent fits the changed text and icon.
                infoLabel.getParent().layout();
            }
        });
    }
}
