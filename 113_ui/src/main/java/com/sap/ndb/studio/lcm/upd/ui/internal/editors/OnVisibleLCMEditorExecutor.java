package com.sap.ndb.studio.lcm.upd.ui.internal.editors;

/**
 * Implementations receive the caller's flag on whether saving pending changes should be
 * considered.
 */
public interface OnVisibleLCMEditorExecutor {

  /**
   * Called when the LCM editor becomes visible.
   */
  void onEditorVisibleEvent(final boolean considerSavingChanges);

}
