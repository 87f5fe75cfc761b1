/*
 * Records workbench selection changes while recording is on and keeps them in an observable list,
 * newest first, capped at MAX entries. The enum constant is the single shared instance that views
 * display and control. startRecording registers it as a window listener and as a selection
 * listener on every open page, and windowOpened/windowClosed keep newly opened windows covered
 * until stopRecording undoes it all. Each state change is broadcast to registered
 * IRecordingStateListeners, and removing the last one stops recording.
 */
package com.sap.ndb.studio.comlog.ui.internal.selectionchangeview;

import com.sap.ndb.studio.comlog.ui.internal.Activator;

import java.lang.ref.SoftReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedList;

import org.eclipse.core.databinding.observable.Realm;
import org.eclipse.core.databinding.observable.list.WritableList;
import org.eclipse.core.runtime.ListenerList;
import org.eclipse.core.runtime.SafeRunner;
import org.eclipse.jface.util.SafeRunnable;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.ui.ISelectionListener;
import org.eclipse.ui.IWindowListener;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;

/**
 * Workbench selection change listener.
 * 
 */
public enum SelectionChangeViewListener implements ISelectionListener, IWindowListener {
  INSTANCE;

  public static final class SelectionEventTuple {

    public static final SimpleDateFormat TIME_FORMAT = new SimpleDateFormat("HH:mm:ss.SSS");
    /**
     * Set at construction, so it records when the event was captured.
     */
    public Date time = new Date();
    public String source;
    /**
     * Soft reference lets the garbage collector reclaim large selections under memory pressure, so
     * readers must handle get() returning null.
     */
    public SoftReference<ISelection> selection;

    public SelectionEventTuple(String source, ISelection selection) {
      this.source = source;
      this.selection = new SoftReference<ISelection>(selection);
    }

    public String toString() {
      String timeStr = TIME_FORMAT.format(time);
      StringBuilder sb = new StringBuilder(timeStr);
      sb.append(": ").append(source);
      sb.append(": ").append(selection.get());
      return sb.toString();
    }

  }

  /**
   * Upper bound on stored events; the oldest entries are dropped first.
   */
  protected static final int MAX = 1000;

  private final WritableList eventList;
  private final ListenerList listeners;
  private boolean recording = false;

  private SelectionChangeViewListener() {
    // The realm is captured once, at enum initialization, and every list change below runs through
    // it; a LinkedList keeps head insertion cheap.
    this.eventList = new WritableList(Realm.getDefault(), new LinkedList(), SelectionEventTuple.class);
    this.listeners = new ListenerList();
  }

  public interface IRecordingStateListener {

    /**
     * Called whenever the recording changes (active <=> inactive).
     * 
     * @param newState
     *          Value of <em>newState</em> will be true, if recording has just started and false if it has just stopped.
     */
    void recordingStateChanged( boolean newState );

  }

  public void addRecordingStateListener( IRecordingStateListener listener ) {
    this.listeners.add(listener);
  }

  public void removeRecordingStateListener( IRecordingStateListener listener ) {
    this.listeners.remove(listener);
    // if there are no listeners any longer, stop recording because nobody who could stop it any longer
    if (this.listeners.isEmpty()) stopRecording();
  }

  public boolean isRecording() {
    return recording;
  }

  /**
   * Called by each page on which startRecording or windowOpened registered this listener.
   */
  public void selectionChanged( IWorkbenchPart part, final ISelection selection ) {
    // A call while not recording is logged with a diagnostic exception and ignored rather than
    // thrown.
    if (!recording) {
      Activator
              .getLogger()
              .log("Recording flag must be true when recording events", new IllegalStateException());
      return;
    }
    final SelectionEventTuple tuple = new SelectionEventTuple(part.toString(), selection);
    // Trimming runs in the realm, so changes happen where observers expect them; with 1000
    // entries, index 999 is removed and the new tuple added, leaving 1000.
    eventList.getRealm().exec(new Runnable() {
      public void run() {
        // if too many events are already in list
        for (int i = eventList.size(); i >= MAX; --i)
          // remove
          eventList.remove(i - 1);
        // add new event to the beginning of the list
        eventList.add(0, tuple);
      }
    });
  }

  public WritableList getEventList() {
    return eventList;
  }

  public void startRecording() {
    PlatformUI.getWorkbench().addWindowListener(this);
    for (final IWorkbenchWindow window : PlatformUI.getWorkbench().getWorkbenchWindows()) {
      for (final IWorkbenchPage page : window.getPages()) {
        page.addSelectionListener(this);
      }
    }
    // The flag is set only after registration, and listeners are notified after it so isRecording
    // already matches newState.
    recording = true;
    fireEvent(true);
  }

  /**
   * Safe to call when not recording; it still fires false to all listeners, as
   * removeRecordingStateListener relies on.
   */
  public void stopRecording() {
    PlatformUI.getWorkbench().removeWindowListener(this);
    for (final IWorkbenchWindow window : PlatformUI.getWorkbench().getWorkbenchWindows()) {
      for (final IWorkbenchPage page : window.getPages()) {
        page.removeSelectionListener(this);
      }
    }
    recording = false;
    fireEvent(false);
  }

  /**
   * Runs in the list's realm like the other mutations, and leaves the recording state unchanged.
   */
  public void clear() {
    eventList.getRealm().exec(new Runnable() {
      public void run() {
        eventList.clear();
      }
    });
  }

  private void fireEvent( final boolean newState ) {
    // Each callback runs under SafeRunner, so an exception in one listener is logged and the rest
    // are still notified.
    for (final Object listener : listeners.getListeners())
      SafeRunner.run(new SafeRunnable() {
        public void run() throws Exception {
          ((IRecordingStateListener) listener).recordingStateChanged(newState);
        }
      });
  }

  /**
   * Activation changes need no handling; page listeners depend only on windows opening and
   * closing.
   */
  public void windowActivated( IWorkbenchWindow window ) {
  }

  public void windowDeactivated( IWorkbenchWindow window ) {
  }

  /**
   * Covers windows opened after startRecording, which the initial loop could not reach.
   */
  public void windowOpened( IWorkbenchWindow window ) {
    for (final IWorkbenchPage page : window.getPages()) {
      page.addSelectionListener(this);
    }
  }

  public void windowClosed( IWorkbenchWindow window ) {
    for (final IWorkbenchPage page : window.getPages()) {
      page.removeSelectionListener(this);
    }
  }
}
