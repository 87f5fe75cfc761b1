package com.sap.ndb.studio.admin.trace.wizard;

import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.ui.forms.FormTextExtension;
import com.sap.ndb.studio.ui.wizards.BaseWizardPage;

import org.eclipse.emf.common.util.EList;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;

/**
 * abstact page for trace configuration.
 * 
 */
public abstract class TraceBasePage extends BaseWizardPage implements Listener {

  protected static final String SPACE = " "; //$NON-NLS-1$

  protected static final String EMPTY = ""; //$NON-NLS-1$

  protected static final String COLON = ":"; //$NON-NLS-1$

  /**
   * This is localized display text, not a layer name matched in query results.
   */
  protected static final String DEFAULT = Messages.PerfTrace_DEFAULT_XTXT;

  /**
   * has privilege.
   */
  protected boolean hasPrivilege;

  /**
   * Stays null unless the features constructor is used.
   */
  protected EList<String> features = null;

  /**
   * @return hasPrivilege
   */
  public boolean isHasPrivilege() {
    return hasPrivilege;
  }

  /**
   * @param hasPrivilege
   *          hasPrivilege
   */
  public void setHasPrivilege(boolean hasPrivilege) {
    this.hasPrivilege = hasPrivilege;
  }

  /**
   * @param pageName
   *          pageName
   */
  public TraceBasePage(String pageName) {
    super(pageName);
    this.features = null;
  }

  /**
   * @param pageName
   *          pageName
   * @param features
   *          features
   */
  public TraceBasePage(String pageName, EList<String> features) {
    super(pageName);
    this.features = features;
  }

  /**
   * @param pageName
   *          pageName
   * @param style
   *          style
   */
  public TraceBasePage(String pageName, int style) {
    // features keeps its null initializer here.
    super(pageName, style);
  }

  /**
   * Called when next button pressed.
   * 
   * @return boolean
   */
  public boolean handelNextPressed() {
    // perform action before set to next page
    boolean status = prepareForNextPage();
    return status;
  }

  @Override
  public void handleEvent(Event event) {
    // Any widget event this page listens to revalidates it and updates page completion.
    setPageComplete(validatePage());

  }

  /**
   * Validate page.
   * 
   * @return boolean
   */
  protected boolean validatePage() {
    // By default a page is always valid.
    return true;
  }

  /**
   * Action to perform when next page is selected.
   * 
   * @return boolean
   */
  protected boolean prepareForNextPage() {
    // Returns false unless overridden, and handelNextPressed passes this value straight back.
    return false;
  }

  /**
   * Get TraceWizard.
   * 
   * @return TraceWizard
   */
  protected TraceWizard getTraceWizard() {
    // Throws ClassCastException if the page is hosted by any other wizard type.
    return (TraceWizard) getWizard();
  }

  /**
   * Short description for summary page
   * 
   * @return String
   */
  protected String getSummaryDescription() {
    // An empty string unless a subclass overrides it.
    return EMPTY;
  }

  /**
   * Called when summary page is displayed for gathering information about the page settings.
   * 
   * @param text
   *          FormTextExtension
   */
  protected void setSummaryText(FormTextExtension text) {
    // nothing to do
  }

  /**
   * Called when clicking the finish button.
   * 
   * @return boolean
   */
  public boolean performFinish() {
    // Returns true by default, so a subclass's finish result is true unless it overrides this.
    return true;
  }

  /**
   * cancel pressed.
   */
  public void cancelPressed() {
    // nothing todo
  }
}
