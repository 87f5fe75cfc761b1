/*
 * Supplies the text, styling, icons and tooltips for one column of the communication log table,
 * taking each row element as an ILogEntry. The static getColumnText turns an entry and a Column
 * into a string; the styled cell path and the plain LogingViewTableLabelProvider both use it.
 * getStyledText then adds styles to that text: italic for pending requests, bold, separator and
 * query styles for request names, and the error style for UI-thread rows or for durations above
 * the threshold that the LoggingViewUpdater supplies. LoggingStyledCellLabelProvider wraps one
 * instance and sends tooltip calls to it. Images and tooltips are chosen by a fixed order of
 * checks in which the first match wins.
 */
package com.sap.ndb.studio.comlog.ui.internal;

import com.sap.ndb.studio.comlog.log.ILogEntry;
import com.sap.ndb.studio.comlog.notification.FileUtils;
import com.sap.ndb.studio.comlog.notification.ICommunicationCycleData;
import com.sap.ndb.studio.comlog.notification.IMessage;
import com.sap.ndb.studio.comlog.notification.IRequest;
import com.sap.ndb.studio.comlog.notification.IResponse;
import com.sap.ndb.studio.comlog.ui.internal.LoggingView.Column;
import com.sap.ndb.studio.comlog.ui.internal.i18n.Messages;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLDecoder;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.viewers.CellLabelProvider;
import org.eclipse.jface.viewers.DecoratingStyledCellLabelProvider;
import org.eclipse.jface.viewers.DelegatingStyledCellLabelProvider;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.StyledString;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.model.WorkbenchLabelProvider;

final class LoggingViewLabelProvider extends CellLabelProvider implements DelegatingStyledCellLabelProvider.IStyledLabelProvider {

  /**
   * Sends tooltip image and text to the wrapped provider; the casts rely on
   * getStyledStringProvider returning the LoggingViewLabelProvider given to the constructor.
   */
  static final class LoggingStyledCellLabelProvider extends DecoratingStyledCellLabelProvider {
    LoggingStyledCellLabelProvider(LoggingViewLabelProvider delegate) {
      // The decorator and decoration context are null, so only the delegate's own styled text and
      // images are shown.
      super(delegate, null, null);
    }

    @Override
    public Image getToolTipImage(Object object) {
      return ((LoggingViewLabelProvider) getStyledStringProvider()).getToolTipImage(object);
    }

    @Override
    public String getToolTipText(Object element) {
      return ((LoggingViewLabelProvider) getStyledStringProvider()).getToolTipText(element);
    }

  }

  /**
   * Plain table provider that returns text only; columnIndex goes through Column.valueOf(int), so
   * table column indexes must match what Column accepts.
   */
  static final class LogingViewTableLabelProvider extends LabelProvider implements ITableLabelProvider {

    @Override
    public Image getColumnImage(Object element, int columnIndex) {
      return null;
    }

    @Override
    public String getColumnText(Object element, int columnIndex) {
      return LoggingViewLabelProvider.getColumnText((ILogEntry) element, Column.valueOf(columnIndex));
    }

  }

  /**
   * All stylers and formats are static and shared by every instance; the two FontStylers are
   * disposed in dispose().
   */
  private static final FontStyler BOLD_STYLER;
  private static final StyledString.Styler ERROR_STYLER;
  /**
   * 24-hour hours, minutes and seconds, e.g. "14:05:09".
   */
  private static final DateFormat FORMAT_TIME;
  private static final FontStyler ITALIC_STYLER;
  /**
   * Characters drawn in the decoration style wherever they appear in a request name.
   */
  private static final Set<Character> SEPARATOR_CHARS;
  /**
   * Divisor that turns raw message sizes into thousands for display.
   */
  private static final BigDecimal THOUSAND;
  static {
    BOLD_STYLER = new FontStyler.BoldStyler();
    ERROR_STYLER = StyledString.createColorRegistryStyler(
        "com.sap.ndb.studio.comlog.ui.log.errorTextColorForeground",
        "com.sap.ndb.studio.comlog.ui.log.errorTextColorBackground");
    FORMAT_TIME = new SimpleDateFormat("HH:mm:ss");
    ITALIC_STYLER = new FontStyler.ItalicStyler();
    Character[] chars = new Character[] { '&', '?', '/' };
    SEPARATOR_CHARS = new HashSet<Character>(Arrays.asList(chars));
    THOUSAND = new BigDecimal(1000);
  }

  /**
   * Returns null for an unknown column, or after logging any exception thrown while reading the
   * entry, for example when it has no request.
   */
  private static final String getColumnText(ILogEntry logEntry, Column column) {
    try {
      // Read once up front; STATUS_CODE and ATTACHMENT_COUNT check it for null because an entry
      // may have no response yet.
      IResponse response = logEntry.getResponse();
      switch (column) {
      case TIME: {
        synchronized (logEntry) {
          return FORMAT_TIME.format(logEntry.getTime());
        }
      }
      case SESSION: {
        return logEntry.getSessionName();
      }
      case REQUEST_NAME: {
        return logEntry.getRequest().getRequestName();
      }
      case STATUS_CODE: {
        if (response != null) {
          return response.getStatusCode();
        }
        // without a response, falls through to the thread name
      }
      case THREAD: {
        return logEntry.getThreadName();
      }
      case ELAPSED_TIME: {
        long elapsedTime = logEntry.getElapsedTime();
        // Integer division truncates, so 2999 shows as "2" and anything under 1000 shows as "0";
        // the two cases below do the same.
        return String.valueOf(elapsedTime / 1000L);
      }
      case COMMUNICATION_TIME: {
        long latency = logEntry.getCommunicationTime();
        return String.valueOf(latency / 1000L);
      }
      case SERVER_TIME: {
        long serverTime = logEntry.getTimeOnServer();
        return String.valueOf(serverTime / 1000L);
      }
      case REQUEST_SIZE: {
        return getMessageSizeAsString(logEntry.getRequest());
      }
      case RESPONSE_SIZE: {
        return getMessageSizeAsString(logEntry.getResponse());
      }
      case ATTACHMENT_COUNT: {
        // Shows 0 when the entry has no response.
        return String.valueOf(response != null ? logEntry.getResponse().getAttachmentCount() : 0);
      }
      case VERSION: {
        return logEntry.getRequest().getVersion();
      }
      default: {
        // Logs and then leaves the switch, so the method returns null.
        Activator.getLogger().log("No such column: " + column);
      }
      }
    } catch (Exception e) {
      Activator.getLogger().log("Exception while parsing response", e);
    }
    return null;
  }

  /**
   * Returns the size in thousands: 1536 becomes 1.536, 0 becomes exactly zero, and a null message
   * gives -1. Negative sizes are returned unchanged. Dividing by 1000 always ends, so this divide
   * without a scale cannot throw.
   */
  static BigDecimal getMessageSize(IMessage msg) {
    if (msg == null) {
      return new BigDecimal(-1);
    }
    long size = msg.getSize();
    if (size == 0L) {
      return BigDecimal.ZERO;
    } else if (size > 0L) {
      return new BigDecimal(size).divide(THOUSAND);
    }
    return new BigDecimal(size);
  }

  private static final String getMessageSizeAsString(IMessage msg) {
    BigDecimal size = getMessageSize(msg);
    if (size != null) {
      // Uses the default locale's number format, so 1.536 may show as "1.536" or "1,536", and a
      // missing message shows "-1".
      return DecimalFormat.getNumberInstance().format(size);
    } else {
      return "";
    }
  }

  /**
   * Tooltip for the request-name column, built from the request URI's string form.
   */
  private static String getUriTooltip(ILogEntry entry) {
    IRequest request = entry.getRequest();
    String msgName = request.getUri().toString();
    if (msgName != null) {
      return getUriTooltip(msgName);
    } else {
      return String.valueOf(request);
    }
  }

  /**
   * Decodes URL escapes as UTF-8, so "%20" becomes a space, and doubles each '&' so it shows
   * literally and is not read as a mnemonic marker: "a=1&b=2" becomes "a=1&&b=2". If the charset
   * is unsupported, the error is traced and null is returned.
   */
  static String getUriTooltip(String msgName) {
    try {
      String decodedUri = URLDecoder.decode(msgName, FileUtils.CHARSET_UTF8.name());
      return decodedUri.replaceAll("&", "&&");
    } catch (UnsupportedEncodingException e) {
      Activator.getTracer().trace(null, e.getMessage(), e);
    }
    return null;
  }

  /**
   * The order matters because each later setStyle call restyles any range it overlaps; a '/'
   * inside the bold method part, for example, ends up in the decoration style.
   */
  static void installMessageNameStyles(String messageName, StyledString styledString) {
    installMethodStyle(messageName, styledString);
    installUriStyle(messageName, styledString);
    installQueryFragmentStyle(messageName, styledString);
    installSeparatorStyle(messageName, styledString);
  }

  /**
   * With three or more space-separated parts, the first two are bolded together with the space
   * between them: "POST /a x" bolds "POST /a", 7 characters. With two parts only the first is
   * bolded: "GET /a" bolds "GET". A single word gets no bold.
   */
  private static void installMethodStyle(String messageName, StyledString styledString) {
    String[] parts = messageName.split(" ");
    if (parts.length >= 3) {
      styledString.setStyle(0, parts[0].length() + 1 + parts[1].length(), BOLD_STYLER);
    } else if (parts.length >= 2) {
      styledString.setStyle(0, parts[0].length(), BOLD_STYLER);
    }
  }

  /**
   * Italicizes the whole text; getStyledText applies this instead of any column-specific style.
   */
  private static void installPendingStyle(String messageName, StyledString styledString) {
    styledString.setStyle(0, messageName.length(), ITALIC_STYLER);
  }

  /**
   * Styles from the first '?' to the end: in "GET /a?x=1" the '?' is at 6, so the 4 characters
   * "?x=1" are styled. A '?' at position 0 is skipped by the > 0 test.
   */
  private static void installQueryFragmentStyle(String messageName, StyledString styledString) {
    int fragmentStart = messageName.indexOf('?');
    if (fragmentStart > 0) {
      styledString.setStyle(fragmentStart, messageName.length() - fragmentStart, StyledString.COUNTER_STYLER);
    }
  }

  /**
   * Styles each separator character on its own, one character at a time.
   */
  private static void installSeparatorStyle(String messageName, StyledString styledString) {
    for (int pos = 0; pos < messageName.length(); pos++) {
      char c = messageName.charAt(pos);
      if (SEPARATOR_CHARS.contains(c)) {
        styledString.setStyle(pos, 1, StyledString.DECORATIONS_STYLER);
      }
    }
  }

  private static void installUriStyle(String messageName, StyledString styledString) {
  }

  /**
   * The column this instance renders; the view uses one provider per column.
   */
  private final Column column;
  private final LoggingViewUpdater updater;

  LoggingViewLabelProvider(Viewer viewer, Column column, LoggingViewUpdater updater) {
    this.column = column;
    this.updater = updater;
  }

  /**
   * Disposes the static bold and italic stylers shared across instances, as well as the updater
   * passed to the constructor.
   */
  @Override
  public void dispose() {
    BOLD_STYLER.dispose();
    ITALIC_STYLER.dispose();
    updater.dispose();
    super.dispose();
  }

  /**
   * Divides by 1000 with truncation and compares strictly: with a threshold of 5, 5999 gives 5 and
   * does not exceed it, while 6000 gives 6 and does.
   */
  private boolean durationExceedsThreshold(long duration) {
    if (((duration / 1000L) > getDurationThreshold())) {
      return true;
    }
    return false;
  }

  private String getColumnText(ILogEntry logEntry) {
    return getColumnText(logEntry, column);
  }

  private int getDurationThreshold() {
    return updater.getDurationThreshold();
  }

  /**
   * Only the first column (ordinal 0) gets an image: the status icon if there is one, otherwise
   * the snail icon when the entry has a delay. Other columns get none.
   */
  @Override
  public Image getImage(Object element) {
    ILogEntry entry = (ILogEntry) element;
    if (column.ordinal() == 0) {
      Image imageInternal = getImageInternal(element);
      if (imageInternal != null) {
        return imageInternal;
      }
    }
    if ((column.ordinal() == 0) && entry.getDelay() != null) {
      return Activator.getCachedImage("$nl$/icons/snail.png");
    }
    return null;
  }

  /**
   * Checked in order: cancelled, then communication exception, then error flag, then the workbench
   * image for the communication data. Returns null when the platform is not running.
   */
  private Image getImageInternal(Object element) {
    ILogEntry logEntry = (ILogEntry) element;
    if (logEntry.isCancelled()) {
      return Activator.getCachedImage("$nl$/icons/entry_cancelled.gif");
    } else if (logEntry.getCommunicationException() != null) {
      return Activator.getCachedImage("$nl$/icons/entry_failure.gif");
    } else if (logEntry.isError()) {
      return Activator.getCachedImage("$nl$/icons/entry_exception.gif");
    } else if (Platform.isRunning()) {
      @SuppressWarnings("restriction")
      ILabelProvider workbenchLabelProvider = WorkbenchLabelProvider.getDecoratingWorkbenchLabelProvider();
      ICommunicationCycleData commData = logEntry.getCommunicationData();
      return workbenchLabelProvider.getImage(commData);
    }
    return null;
  }

  /**
   * A null column text gives an empty StyledString; a pending request takes italic styling ahead
   * of any per-column style.
   */
  @Override
  public StyledString getStyledText(Object element) {
    ILogEntry entry = (ILogEntry) element;
    String text = getColumnText(entry);
    if (text != null) {
      StyledString string = new StyledString(text);
      if (entry.isPendingRequest()) {
        installPendingStyle(text, string);
      } else if (Column.REQUEST_NAME == this.column) {
        installMessageNameStyles(text, string);
      } else if (Column.THREAD == this.column) {
        installThreadStyles(text, string);
      } else if (Column.ELAPSED_TIME == this.column) {
        installDurationStyles(entry.getElapsedTime(), text, string);
      } else if (Column.SERVER_TIME == this.column) {
        installDurationStyles(entry.getTimeOnServer(), text, string);
      } else if (Column.COMMUNICATION_TIME == this.column) {
        installDurationStyles(entry.getCommunicationTime(), text, string);
      }
      return string;
    }
    return new StyledString();
  }

  @Override
  public Image getToolTipImage(Object element) {
    return getImageInternal(element);
  }

  /**
   * The first matching branch wins. A cancelled entry whose elapsed time exceeds the threshold
   * therefore shows the threshold tooltip in that column, and the cancelled tooltip elsewhere.
   */
  @Override
  public String getToolTipText(Object element) {
    ILogEntry entry = (ILogEntry) element;
    int durationThreshold = getDurationThreshold();
    Throwable exception = entry.getCommunicationException();

    if ((Column.THREAD == this.column) && isUiThread(entry.getThreadName())) {
      return Messages.LoggingView_uiThread_xtol;
    } else if ((Column.ELAPSED_TIME == this.column) && durationExceedsThreshold(entry.getElapsedTime())) {
      return NLS.bind(Messages.LoggingView_durationExceedsThreshold_xtol, durationThreshold);
    } else if ((Column.SERVER_TIME == this.column) && durationExceedsThreshold(entry.getTimeOnServer())) {
      return NLS.bind(Messages.LoggingView_durationExceedsThreshold_xtol, durationThreshold);
    } else if ((Column.COMMUNICATION_TIME == this.column) && durationExceedsThreshold(entry.getCommunicationTime())) {
      return NLS.bind(Messages.LoggingView_durationExceedsThreshold_xtol, durationThreshold);
    } else if (entry.isCancelled()) {
      return Messages.LoggingView_requestCancelled_xtol;
    } else if (exception != null) {
      return exception.getClass().getSimpleName() + ": " + exception.getMessage();
    } else if (Column.REQUEST_NAME == this.column) {
      return getUriTooltip(entry);
    } else if ((Column.TIME == this.column) && entry.getDelay() != null) {
      return NLS.bind(Messages.LoggingViewLabelProvider_RequestDelayed_xmsg, entry.getDelay());
    } else {
      // Last resort: asks a CellLabelProvider adapted from the communication data for its tooltip;
      // the result is null if there is no adapter.
      ICommunicationCycleData commData = entry.getCommunicationData();
      CellLabelProvider labelProvider = AdapterUtil.getAdapter(commData, CellLabelProvider.class);
      if (labelProvider != null) {
        return labelProvider.getToolTipText(commData);
      }
    }
    return null;
  }

  private void installDurationStyles(long duration, String text, StyledString string) {
    if (durationExceedsThreshold(duration)) {
      string.setStyle(0, text.length(), ERROR_STYLER);
    }
  }

  private void installThreadStyles(String threadname, StyledString string) {
    if (isUiThread(threadname)) {
      string.setStyle(0, threadname.length(), ERROR_STYLER);
    }
  }

  /**
   * Compares by thread name only, so any thread that has the same name as the default Display's
   * thread counts as the UI thread.
   */
  private boolean isUiThread(String threadname) {
    return Display.getDefault().getThread().getName().equals(threadname);
  }

  @Override
  public void update(ViewerCell cell) {
  }

}
