/*
 * Shows status messages at the top of a form editor in a read-only, wrapping red text area, with a
 * label below it for log file information. Callers either replace the message list (set methods)
 * or append to it (add methods). Both paths wrap the text in an IStatus, redisplay it on the UI
 * thread, send a Modify event to the listener given at construction, and call reflow. Reflow acts
 * only when the header's grandparent is a Form: it resizes the heading, the header and the form
 * body so the text area has room for six lines. It also reruns whenever the form body is resized,
 * and the isReflowing flag keeps these resizes from re-entering it.
 */
package com.sap.ndb.studio.lcm.upd.ui.internal.editors;

import com.sap.ndb.studio.lcm.upd.ui.internal.LCMPlugin;
import com.sap.ndb.studio.lcm.upd.ui.internal.i18n.Messages;
import com.sap.ndb.studio.ui.editors.MessageHeader;
import com.sap.ndb.studio.ui.misc.WidgetUtil;

import java.text.MessageFormat;
import java.util.ArrayList;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ControlAdapter;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.widgets.Form;

public class LCMMessageHeader extends MessageHeader {

  /**
   * Number of text lines the header reserves room for; it is also the lowest line count used for
   * the maximum height.
   */
  private static final int NUMBER_OF_VISIBLE_MESSAGES = 6;
  /**
   * Extra pixels added to the font height for each line when header heights are computed.
   */
  private static final int FORM_TEXT_LINE_SPACING = 4;

  private Listener listener;
  private Text textMessages;
  private Label logFileInfo;
  private GC gc;
  private ArrayList<IStatus> messages;
  /**
   * Set while reflow runs, so resize events caused by reflow's own setSize calls do not start a
   * nested reflow.
   */
  private boolean isReflowing = false;

  public LCMMessageHeader(Composite parent, Listener listener, int style) {
    super(parent, listener, style);
    this.listener = listener;
    // Must exist before createContent, whose final reflow reads the list; while the list is empty
    // that reflow returns at once.
    messages = new ArrayList<IStatus>(1); // room for one status initially
    createContent(this);
  }

  /**
   * Replaces all shown messages with the given status; severities other than INFO, WARNING and
   * ERROR, such as OK or CANCEL, reach the default branch and leave the header unchanged.
   */
  public void setStatusMessage(final IStatus status) {

    switch (status.getSeverity()) {
      case IStatus.INFO: {
        this.setInfoMessage(getMessageFormStatus(status));
        break;
      }
      case IStatus.WARNING: {
        this.setWarningMessage(getMessageFormStatus(status));
        break;
      }
      case IStatus.ERROR: {
        this.setErrorMessage(getMessageFormStatus(status));
        break;
      }
      default:
        break;
    }
  }

  public void setErrorMessage(final String message) {
    this.setMessage(IStatus.ERROR, message);
  }

  public void setWarningMessage(final String message) {
    this.setMessage(IStatus.WARNING, message);
  }

  public void setInfoMessage(final String message) {
    this.setMessage(IStatus.INFO, message);
  }

  /**
   * Uses the same severity dispatch as setStatusMessage, but appends instead of replacing.
   */
  public void addStatusMessage(final IStatus status) {

    switch (status.getSeverity()) {
      case IStatus.INFO: {
        this.addInfoMessage(getMessageFormStatus(status));
        break;
      }
      case IStatus.WARNING: {
        this.addWarningMessage(getMessageFormStatus(status));
        break;
      }
      case IStatus.ERROR: {
        this.addErrorMessage(getMessageFormStatus(status));
        break;
      }
      default:
        break;
    }
  }

  public void addErrorMessage(final String message) {
    this.addMessage(IStatus.ERROR, message);
  }

  public void addWarningMessage(final String message) {
    this.addMessage(IStatus.WARNING, message);
  }

  public void addInfoMessage(final String message) {
    this.addMessage(IStatus.INFO, message);
  }

  /**
   * Runs showMessages even after clearing, so the listener is still notified; reflow then returns
   * early because no messages remain.
   */
  public void clearMessage() {
    messages.clear();
    showMessages();
  }

  public boolean isEmpty() {
    if (messages.size() == 0) {
      return true;
    } else {
      return false;
    }
  }

  private void createContent(Composite parent) {
    // Margins of 1 pixel on the left, right and top and 10 at the bottom.
    GridLayoutFactory.fillDefaults().extendedMargins(1, 1, 1, 10).applyTo(parent);
    // Display.getCurrent returns null off the UI thread, so the constructor has to run on the UI
    // thread.
    parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

    GridData gd = new GridData(SWT.FILL, SWT.FILL, true, true);
    gd.horizontalSpan = 1;
    // Kept to read font metrics for the height calculations in reflow.
    gc = new GC(this.getDisplay());

    textMessages = new Text(parent, SWT.MULTI | SWT.WRAP | SWT.V_SCROLL | SWT.READ_ONLY);
    textMessages.setBackground(getBackground());
    Color color = Display.getDefault().getSystemColor(SWT.COLOR_RED);
    textMessages.setForeground(color);
    textMessages.setFont(getFont());
    textMessages.setLayoutData(gd);
    // set a size for the intial occurrence of the UI-Elements of the editor
    // before the reflow()-method is used
    GridDataFactory.fillDefaults().hint(200, 40).align(SWT.FILL, SWT.FILL).grab(true, true).applyTo(textMessages);
    WidgetUtil.setName(textMessages, "LCMMessageHeader.textMessages"); //$NON-NLS-1$

    logFileInfo = new Label(parent, SWT.WRAP);

    // The resize hook and the whole of reflow depend on the header sitting two levels below a
    // Form; under any other parent the plain grid layout stays as it is.
    if (this.getParent().getParent() instanceof Form) {
      final Form form = (Form) this.getParent().getParent();
      form.getBody().addControlListener(new ControlAdapter() {

        @Override
        public void controlResized(ControlEvent e) {
          // Only resizes of the form body itself trigger a reflow, and not while one is running,
          // because reflow resizes the body and would otherwise recurse.
          if (e.widget != null) {
            if (e.widget == form.getBody()) {
              if (!isReflowing) {
                reflow();
              }
            }
          }
        }
      });
    }
    reflow();
  }

  /**
   * Appends the exception's toString in parentheses when there is one, so "Update failed" with an
   * IOException becomes "Update failed (java.io.IOException: timeout)".
   */
  private String getMessageFormStatus(final IStatus status) {
    StringBuffer s = new StringBuffer();
    s.append(status.getMessage());
    if (status.getException() != null) {
      s.append(" ("); //$NON-NLS-1$
      s.append(status.getException().toString());
      s.append(")"); //$NON-NLS-1$
    }

    return s.toString();
  }

  /**
   * A null message clears the list without adding anything, so setErrorMessage(null) empties the
   * header.
   */
  private void setMessage(final int severity, final String message) {
    messages.clear();
    if (message != null) {
      messages.add(LCMPlugin.getStatusUtil().getStatus(severity, message, null));
    }
    showMessages();
  }

  /**
   * A null message adds nothing, but the header is still refreshed and the listener notified.
   */
  private void addMessage(final int severity, final String message) {

    if (message != null) {
      messages.add(LCMPlugin.getStatusUtil().getStatus(severity, message, null));
    }
    showMessages();
  }

  private void showMessages() {
    // syncExec runs the update on the UI thread and blocks the caller until it finishes, so the
    // add and set methods can be called from background threads.
    Display.getDefault().syncExec(new Runnable() {

      public void run() {
        for (IStatus status : messages) {
          textMessages.setText(status.getMessage());
        }
        notifyListener();
        reflow();
      }
    });
  }

  private void notifyListener() {
    if (listener != null) {
      Event changeEvent = new Event();
      changeEvent.type = SWT.Modify;
      changeEvent.widget = this;
      listener.handleEvent(changeEvent);
    }
  }

  private void reflow() {
    // No layout work is done while there are no messages, so an empty header keeps its previous
    // sizes.
    if ((messages == null) || (messages.size() == 0) || isReflowing) {
      return;
    }

    isReflowing = true;
    // With a 15-pixel font each line takes 15 + 4 = 19 pixels, so the visible height is 19 * 6 =
    // 114; with 8 messages the maximum height is 19 * 8 = 152.
    int visibleHeight = getVisibleHeaderHeight();
    int maxHeight = getMaxHeaderHeight();
    // The part of the heading not taken by this header, plus 5 pixels.
    int remainderOfHeadingHeight = this.getParent().getSize().y - this.getSize().y + 5;
    int editorHeight = this.getParent().getParent().getSize().y;
    int headingHeight = visibleHeight + 2 + remainderOfHeadingHeight;
    // Clamped at -1, which is SWT.DEFAULT, so computeSize below falls back to the preferred height
    // when the editor is shorter than the heading.
    int clientAreaHeight = Math.max(-1, editorHeight - headingHeight);

    if (this.getParent().getParent() instanceof Form) {
      final Form form = (Form) this.getParent().getParent();

      // Redraw is turned off on every affected control so the chain of size changes is painted
      // once, at the end.
      form.setRedraw(false);
      form.getBody().setRedraw(false);
      this.getParent().setRedraw(false);
      this.setRedraw(false);

      form.getBody().setSize(form.getBody().computeSize(this.getParent().getParent().getSize().x, clientAreaHeight));
      form.getBody().setBounds(0, headingHeight, this.getParent().getParent().getSize().x, clientAreaHeight);

      this.getParent().setSize(this.getParent().getParent().getSize().x, headingHeight);
      Control[] cls = this.getChildren();
      // The header's first child is collapsed to zero height and hidden.
      cls[0].setSize(this.getParent().getSize().x, 0);
      cls[0].setVisible(false);
      this.setSize(this.computeSize(this.getParent().getSize().x - 18, visibleHeight));

      // Up to three messages get the fixed visible height at nearly the parent's width; more
      // messages let the text area take its preferred width at the larger maximum height.
      if (messages.size() <= 3) {
        this.textMessages.setSize(this.textMessages.getParent().getSize().x - 5, visibleHeight);
      } else {
        this.textMessages.setSize(this.textMessages.computeSize(-1, maxHeight));
      }
      // Cleared before the layout calls, so later body resizes can trigger reflow again.
      isReflowing = false;
      form.setRedraw(true);
      form.getBody().setRedraw(true);
      form.getBody().layout(true);
      this.getParent().setRedraw(true);
      this.setRedraw(true);
      this.getParent().layout(true);
      this.layout(true);
    }
  }

  private int getMaxHeaderHeight() {
    // Falls back to the six-line height when the list is missing; otherwise one line per message,
    // with six lines at minimum.
    if (messages == null) {
      return (gc.getFontMetrics().getHeight() + FORM_TEXT_LINE_SPACING) * NUMBER_OF_VISIBLE_MESSAGES;
    }

    return (gc.getFontMetrics().getHeight() + FORM_TEXT_LINE_SPACING) * Math.max(messages.size(), NUMBER_OF_VISIBLE_MESSAGES);
  }

  private int getVisibleHeaderHeight() {
    return (gc.getFontMetrics().getHeight() + FORM_TEXT_LINE_SPACING) * NUMBER_OF_VISIBLE_MESSAGES;
  }

  /**
   * Fills the localized log info pattern with the file name and the host name as its first two
   * arguments, then on the UI thread shows it, notifies the listener and reflows, as showMessages
   * does.
   */
  public void setLogFileName(final String logFileName, final String hostName) {
    Display.getDefault().syncExec(new Runnable() {

      public void run() {
        String logInfo = MessageFormat.format(Messages.LOG_FILE_INFO_XMSG, new String[] {
          logFileName,
          hostName });
        logFileInfo.setText(logInfo);
        notifyListener();
        reflow();
      }
    });
  }
}
