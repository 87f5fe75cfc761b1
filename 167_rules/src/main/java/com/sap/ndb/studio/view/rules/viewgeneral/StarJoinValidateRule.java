/*
 * Defines the star-join rule for calculation column views. isFor stores the object it was last
 * asked about and accepts it only if ViewUtil treats it as a calculation view. createExecutor
 * reads that stored object, so isFor must run first; otherwise it returns null.
 */
package com.sap.ndb.studio.view.rules.viewgeneral;

import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.mds.integrity.Cost;
import com.torvevia.mds.integrity.IRuleExecutor;
import com.torvevia.mds.integrity.Rule;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.rules.RuleCategory;
import com.sap.ndb.studio.view.rules.i18n.Messages;
import com.sap.ndb.studio.view.rules.util.ViewUtil;

public class StarJoinValidateRule extends Rule {
  /**
   * Built from enum names, for example "ERROR" + "." + "View_General" + ".008", giving
   * "ERROR.View_General.008".
   */
  public static final String RULE_ID = new StringBuilder(
      String.valueOf(Severity.ERROR.name())).append(".").append(
      RuleCategory.View_General.name()).append(".008").toString();
  private Object checkedObject = null;

  public StarJoinValidateRule() {
    super(RULE_ID, Messages.STAR_JOIN_VALIDATE_RULE_XMSG,
        Messages.CHECK_THAT_STAR_JOIN_DEFINED_ON_DATA_CATEGORY_DIMENSION_XMSG,
        Cost.HIGH, RuleCategory.View_General.name());
  }

  public boolean isFor(Object checkedObject) {
    // Stored before the test, so even a rejected object replaces the previous one; createExecutor
    // then checks only that it is a ColumnView.
    this.checkedObject = checkedObject;
    if (checkedObject instanceof ColumnView) {
      if (ViewUtil.isCalcView((ColumnView) checkedObject))
        return true;
    }
    return false;
  }

  public IRuleExecutor createExecutor() {
    if (checkedObject instanceof ColumnView)
      return new StarJoinValidateExecutor(this);
    return null;
  }
}
