/*
 * Defines the table-validity rule. Unlike the other view rules, it accepts any ColumnView without
 * a calculation-view test. isFor keeps the last object it was given, and createExecutor builds an
 * executor only when that object is a ColumnView, returning null otherwise.
 */
package com.sap.ndb.studio.view.rules.viewgeneral;

import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.mds.integrity.Cost;
import com.torvevia.mds.integrity.IRuleExecutor;
import com.torvevia.mds.integrity.Rule;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.rules.RuleCategory;
import com.sap.ndb.studio.view.rules.i18n.Messages;

/**
 * Description:
 *             this class validates that data base objects used as inputs exist in catalog;
 *             inputs that are proxy entities are reported as missing
 */
public class TableValidityRule extends Rule {
  /**
   * For example, "ERROR" + "." + "View_General" + ".002" gives "ERROR.View_General.002".
   */
  public static final String RULE_ID = new StringBuilder(
      String.valueOf(Severity.ERROR.name())).append(".").append(
      RuleCategory.View_General.name()).append(".002").toString();

  private Object checkedObject = null;

  public TableValidityRule() {
    super(RULE_ID, Messages.TABLE_VALIDITY_RULE_XMSG,
        Messages.TABLE_VALIDITY_RULE_DESC_XMSG, Cost.HIGH,
        RuleCategory.View_General.name());
  }

  public boolean isFor(Object checkedObject) {
    // Kept even when rejected, so createExecutor always reflects the most recent isFor argument.
    this.checkedObject = checkedObject;
    if (checkedObject instanceof ColumnView) {
      return true;
    }
    return false;
  }

  public IRuleExecutor createExecutor() {
    if (checkedObject instanceof ColumnView)
      return new TableValidityExecutor(this);
    return null;
  }
}
