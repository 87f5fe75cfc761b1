/*
 * Unchecked exception that LCMDialogExecutor throws when a credentials or preference dialog is
 * cancelled.
 */
package com.sap.ndb.studio.lcm.upd.ui.internal.editors.web;

public class DialogCancelledException extends RuntimeException {

  private static final long serialVersionUID = 1L;

  public DialogCancelledException() {
    super();
  }

  public DialogCancelledException(String message) {
    super(message);
  }
}
