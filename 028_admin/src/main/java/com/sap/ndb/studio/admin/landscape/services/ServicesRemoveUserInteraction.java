/*
 * Asks the user, through modal dialogs, how to proceed with a service removal whose reorganization
 * plan is already pending, started, finished or failed. The three question methods show Continue,
 * Cancel and Reset buttons and map the chosen button index to a ServicesRemoveDecision, while the
 * started case only informs the user and always answers CANCEL. Every dialog is opened inside
 * DisplayShellHelper.syncExec and names the service by the host:port string built once in the
 * constructor.
 */
package com.sap.ndb.studio.admin.landscape.services;

import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.common.DisplayShellHelper;

import java.text.MessageFormat;
import java.util.concurrent.atomic.AtomicInteger;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Shell;

/**
 * The Services Remove User Interaction class.
 *
 */
public class ServicesRemoveUserInteraction implements IServicesRemoveUserInteraction {
  private String serviceID;

  /**
   * The ServicesRemoveUserInteraction constructor.
   * @param host the service host
   * @param port the service port
   */
  public ServicesRemoveUserInteraction(String host, int port) {
    if ((host == null) || (host.length() == 0)) {
      throw new IllegalArgumentException("Unexpected Host [" + host + "]");
    }
    if (port <= 0) {
      throw new IllegalArgumentException("Unexpected Port [" + port + "]");
    }
    // Fixed for the object's lifetime, e.g. host "db01" and port 30040 give "db01:30040".
    serviceID = host + ':' + port;
  }

  @Override
  public ServicesRemoveDecision getPendingDecision() {
    // The anonymous Runnable can only capture final variables, so the chosen button index is
    // passed out through this holder and read after syncExec returns.
    final AtomicInteger result = new AtomicInteger();

    DisplayShellHelper.syncExec(new Runnable() {
      public void run() {
        String message = MessageFormat.format(Messages.ServicesRemoveUserInteraction_REORG_PENDING_XMSG,
            getServiceID());
        // The label order defines the indices checked below: 0 Continue, 1 Cancel, 2 Reset.
        String[] dialogButtonLabels = new String[] {
            Messages.ServicesRemoveUserInteraction_CONTINUE_XBUT,
            Messages.ServicesRemoveUserInteraction_CANCEL_XBUT,
            Messages.ServicesRemoveUserInteraction_RESET_XBUT };

        MessageDialog dlg = createQuestionDialog(message, dialogButtonLabels);
        result.set(dlg.open());
      }
    });

    int decision = result.get();
    // Any index other than 0 or 2, including Cancel at 1, maps to CANCEL, so an unexpected answer
    // leaves the backend untouched.
    if (decision == 0) {
      return ServicesRemoveDecision.CONTINUE;
    } else if (decision == 2) {
      return ServicesRemoveDecision.RESET;
    } else {
      return ServicesRemoveDecision.CANCEL;
    }
  }

  @Override
  public ServicesRemoveDecision getFailedDecision() {
    final AtomicInteger result = new AtomicInteger();

    DisplayShellHelper.syncExec(new Runnable() {
      public void run() {
        String message = MessageFormat.format(Messages.ServicesRemoveUserInteraction_REORG_FAILED_XMSG,
            getServiceID());
        String[] dialogButtonLabels = new String[] {
            Messages.ServicesRemoveUserInteraction_CONTINUE_XBUT,
            Messages.ServicesRemoveUserInteraction_CANCEL_XBUT,
            Messages.ServicesRemoveUserInteraction_RESET_XBUT };

        MessageDialog dlg = createQuestionDialog(message, dialogButtonLabels);
        result.set(dlg.open());
      }
    });

    // Uses the same index mapping as getPendingDecision.
    int decision = result.get();
    if (decision == 0) {
      return ServicesRemoveDecision.CONTINUE;
    } else if (decision == 2) {
      return ServicesRemoveDecision.RESET;
    } else {
      return ServicesRemoveDecision.CANCEL;
    }
  }

  @Override
  public ServicesRemoveDecision getFinishedDecision() {
    final AtomicInteger result = new AtomicInteger();

    DisplayShellHelper.syncExec(new Runnable() {
      public void run() {
        String string = getServiceID();
        String message = MessageFormat.format(Messages.ServicesRemoveUserInteraction_REORG_FINISHED_XMSG,
            string);
        String[] dialogButtonLabels = new String[] {
            Messages.ServicesRemoveUserInteraction_CONTINUE_XBUT,
            Messages.ServicesRemoveUserInteraction_CANCEL_XBUT,
            Messages.ServicesRemoveUserInteraction_RESET_XBUT };

        MessageDialog dlg = createQuestionDialog(message, dialogButtonLabels);
        result.set(dlg.open());
      }
    });

    int decision = result.get();
    if (decision == 0) {
      return ServicesRemoveDecision.CONTINUE;
    } else if (decision == 2) {
      return ServicesRemoveDecision.RESET;
    } else {
      return ServicesRemoveDecision.CANCEL;
    }
  }

  private MessageDialog createQuestionDialog(String message, String[] dialogButtonLabels) {
    // Default button index 0 makes Continue the preselected choice.
    return new MessageDialog(getShell(), getTitle(), null, message, MessageDialog.QUESTION,
        dialogButtonLabels, 0);
  }

  @Override
  public ServicesRemoveDecision getStartedDecision() {
    // Only an information dialog is shown, and returning CANCEL means ServicesRemoveManager's
    // started branch neither waits nor resets with this implementation.
    DisplayShellHelper.syncExec(new Runnable() {
      public void run() {
        MessageDialog.openInformation(getShell(), getTitle(), MessageFormat.format(
            Messages.ServicesRemoveUserInteraction_REORG_STARTED_XMSG, getServiceID()));
      }
    });
    return ServicesRemoveDecision.CANCEL;
  }

  private String getServiceID() {
    return serviceID;
  }

  private Shell getShell() {
    return DisplayShellHelper.getActiveShell(null);
  }

  private String getTitle() {
    return Messages.ServicesRemoveUserInteraction_REMOVE_SERVICE_XTIT;
  }
}
