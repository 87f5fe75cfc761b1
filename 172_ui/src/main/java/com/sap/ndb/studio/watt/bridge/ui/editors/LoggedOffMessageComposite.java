/*
 * Builds a scrollable panel for a destination that is not connected. The panel shows a header
 * label, a thin colored separator and the destination's state message, and adds a logon button
 * only when the state is OFFLINE. Pressing the button calls logonToSapSystem, which checks the
 * state again and then schedules a UI job. That job adapts the destination to the closed-system
 * object and runs the open-system handler with that object as the selection. The owner must call
 * dispose, because the panel holds a color it allocated as well as its widgets.
 */
package com.sap.ndb.studio.watt.bridge.ui.editors;

import com.sap.ndb.studio.datamodel.ISAPSystemClosed;
import com.sap.ndb.studio.dwb.core.destination.DestinationState;
import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.navigator.commands.OpenSAPSystemHandler;
import com.sap.ndb.studio.watt.bridge.ui.Activator;
import com.sap.ndb.studio.watt.bridge.ui.i18n.Messages;

import java.util.Collections;

import org.eclipse.core.commands.Command;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.expressions.IEvaluationContext;
import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.ISources;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.commands.ICommandService;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.handlers.IHandlerService;
import org.eclipse.ui.progress.UIJob;
import org.eclipse.ui.statushandlers.StatusManager;

class LoggedOffMessageComposite {

  private final ScrolledComposite scrolledOuterComposite;
  private final Color separatorColor;
  private final IDestination closedSystemdestination;

  public LoggedOffMessageComposite(FormToolkit toolkit, Composite parent,
      IDestination targetDestination) {
    // determine the IDestination of the connection
    closedSystemdestination = targetDestination;

    // initialize color for the separator line
    Display display = parent.getDisplay();
    // This color is allocated by this class, so dispose frees it explicitly; disposing the widget
    // tree does not release it.
    separatorColor = new Color(display, 152, 170, 203);

    // The panel expands to fill the viewport, and scroll bars appear only when the viewport is
    // smaller than the minimum size set at the end of the constructor.
    scrolledOuterComposite = new ScrolledComposite(parent, SWT.V_SCROLL | SWT.H_SCROLL);
    scrolledOuterComposite.setExpandHorizontal(true);
    scrolledOuterComposite.setExpandVertical(true);
    scrolledOuterComposite.setAlwaysShowScrollBars(false);
    GridDataFactory.swtDefaults().align(SWT.FILL, SWT.FILL).grab(true, true)
        .applyTo(scrolledOuterComposite);

    Composite errorComposite = toolkit.createComposite(scrolledOuterComposite);
    GridLayoutFactory.swtDefaults().numColumns(1).applyTo(errorComposite);
    GridDataFactory.swtDefaults().align(SWT.FILL, SWT.FILL).grab(true, true)
        .applyTo(errorComposite);

    Label label = toolkit.createLabel(errorComposite, null);
    GridDataFactory.swtDefaults().align(SWT.FILL, SWT.CENTER).applyTo(label);
    label.setFont(JFaceResources.getHeaderFont());

    // separator displayed below label
    Composite separatorComposite = new Composite(errorComposite, SWT.NO_FOCUS);
    separatorComposite.setBackground(separatorColor);
    // A hint of -1 keeps the default width and fixes the height at 2 pixels, so the filled
    // composite draws as a 2-pixel horizontal line under the label.
    GridDataFactory.swtDefaults().align(SWT.FILL, SWT.CENTER).grab(true, false).hint(-1, 2)
        .applyTo(separatorComposite);

    StyledText message = new StyledText(errorComposite, SWT.MULTI | SWT.READ_ONLY);
    message.setText(targetDestination.getStateMessage());
    GridDataFactory.swtDefaults().align(SWT.FILL, SWT.BEGINNING).applyTo(message);

    // The minimum scroll size is computed again at the end of the constructor, so it also covers
    // the logon button added after this pack.
    errorComposite.pack();

    // Any state other than OFFLINE only shows the message, with no way to start a logon from here.
    if (targetDestination.getState() == DestinationState.OFFLINE) {
      Button logonButton = new Button(errorComposite, SWT.NONE);
      // The grid layout sets the button's bounds when the composite is laid out, replacing these
      // fixed values.
      logonButton.setBounds(5, 59, 75, 25);
      toolkit.adapt(logonButton, true, true);
      logonButton.setText(Messages.LoggedOffMessageComposite_LogonToHanaSystem_xbut);
      logonButton.addSelectionListener(new SelectionListener() {

        // A click and a default selection, for example Enter on the focused button, both start the
        // same logon.
        @Override
        public void widgetSelected(SelectionEvent e) {
          logonToSapSystem();
        }

        @Override
        public void widgetDefaultSelected(SelectionEvent e) {
          logonToSapSystem();
        }
      });
    }

    scrolledOuterComposite.setContent(errorComposite);
    scrolledOuterComposite.setMinSize(errorComposite.computeSize(SWT.DEFAULT, SWT.DEFAULT));
  }

  /**
   * Throws an assertion failure if the destination cannot adapt to the closed-system type, so the
   * job never builds a selection around null.
   */
  protected ISAPSystemClosed getSystem() {
    ISAPSystemClosed systemClosed = (ISAPSystemClosed) closedSystemdestination
        .getAdapter(ISAPSystemClosed.class);
    Assert.isNotNull(systemClosed);
    return systemClosed;
  }

  public void dispose() {
    scrolledOuterComposite.dispose();
    separatorColor.dispose();
  }

  /**
   * The state is read again here, so a destination that is no longer OFFLINE gets an error dialog
   * with its current state message instead of a logon attempt.
   */
  public void logonToSapSystem() {
    if (closedSystemdestination.getState() != DestinationState.OFFLINE) {
      MessageDialog.openError(Display.getCurrent().getActiveShell(),
          Messages.LoggedOffMessageComposite_CouldNotLogon_xmsg,
          closedSystemdestination.getStateMessage());
      return;
    }
    // The job runs on the display thread, so getSystem and the handler execute on the UI thread.
    UIJob logonJob = new UIJob(Display.getCurrent(),
        Messages.EmbeddedWattEditor_LogonToSystem_xmsg) {
      @Override
      public IStatus runInUIThread(IProgressMonitor monitor) {

        // Selection and context
        StructuredSelection usedSelection = new StructuredSelection(getSystem());

        // Command and handler

        ICommandService commandService = (ICommandService) PlatformUI.getWorkbench().getService(
            ICommandService.class);
        Command command = commandService
            .getCommand("com.sap.ndb.studio.navigator.command.opensapsystem");

        IHandlerService handlerService = (IHandlerService) PlatformUI.getWorkbench().getService(
            IHandlerService.class);
        IEvaluationContext evaluationContext = null;

        if (usedSelection != null) {
          // The snapshot carries the system as both the current and the menu selection, so the
          // handler treats it as the selected item, and plug-in activation is allowed while it
          // evaluates.
          evaluationContext = handlerService.createContextSnapshot(false);
          evaluationContext.addVariable(ISources.ACTIVE_CURRENT_SELECTION_NAME, usedSelection);
          evaluationContext.addVariable(ISources.ACTIVE_MENU_SELECTION_NAME, usedSelection);
          evaluationContext.setAllowPluginActivation(true);
        }

        // The event has an empty parameter map and no trigger, so the handler works only from the
        // evaluation context.
        ExecutionEvent executionEvent = new ExecutionEvent(command, Collections.emptyMap(), null,
            evaluationContext);
        try {
          // Any exception from the handler is passed to the status manager, and the job still
          // returns OK.
          new OpenSAPSystemHandler().execute(executionEvent);
        }
        catch (Exception e) {
          StatusManager.getManager().handle(
              new Status(IStatus.ERROR, Activator.PLUGIN_ID, e.getMessage(), e));
        }

        return Status.OK_STATUS;
      }
    };

    // The job starts after a 100 millisecond delay.
    logonJob.schedule(100);
  }

}
