/*
 * Builds and runs configuration statements from the trace components held in the inherited
 * traceComponents map. change splits each component's elements into those needing a SET and those
 * needing an UNSET. It emits at most one statement of each kind per component and executes them in
 * order, stopping at the first failure. createSummary reports the same split for the summary page,
 * or only the visible elements when the user lacks the privilege. Reading settings passes every
 * layer to the superclass update.
 */
package com.sap.ndb.studio.admin.trace.wizard;

import com.sap.ndb.studio.admin.AdminConnection;
import com.sap.ndb.studio.admin.trace.TraceComponent;
import com.sap.ndb.studio.admin.trace.TraceElement;
import com.sap.ndb.studio.jdbc.util.SQLExecutor;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.ui.progress.IElementCollector;

/**
 * TraceContent class used to getting and provide information about the trace configuration for the HANA DB and set the configuration for the HANA DB.
 * 
 * 
 */
public class TraceContent extends AbstractTraceContent {

  /**
   * Create empty trace content.
   * 
   * @param adminConnection
   *          input admin connection
   */
  public TraceContent(AdminConnection adminConnection) {
    super(adminConnection);
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.sap.ndb.studio.admin.trace.wizard.AbstractTraceContent#change(org.eclipse.core.runtime.IProgressMonitor)
   */
  @Override
  public IStatus change(IProgressMonitor monitor) {
    IStatus status = Status.OK_STATUS;
    // All statements are built first and executed afterwards, so nothing runs until every
    // component has been processed.
    ArrayList<String> sqlStatements = new ArrayList<String>();
    // for each trace component
    for (TraceComponent traceComponent : traceComponents.values()) {
      ArrayList<TraceElement> traceElementsToSet = new ArrayList<TraceElement>();
      ArrayList<TraceElement> traceElementsToRemove = new ArrayList<TraceElement>();
      // An element whose two flags are both true lands in both lists, and is then both set and
      // unset.
      for (TraceElement traceElement : traceComponent.getElements()) {
        if (traceElement.isConfigurationRemoveRequired()) {
          traceElementsToRemove.add(traceElement);
        }
        if (traceElement.isConfigurationSetRequired()) {
          traceElementsToSet.add(traceElement);
        }
      }

      // is there anything to set
      if (traceElementsToSet.size() > 0) {
        StringBuffer s = new StringBuffer();
        s.append("alter system alter configuration ('"); //$NON-NLS-1$
        // The first element's file name names the file for the whole statement, so every element
        // of this component is written to that file.
        s.append(traceElementsToSet.get(0).getFilename());
        s.append("','SYSTEM') SET "); //$NON-NLS-1$

        // generate content
        int n = 0;
        for (TraceElement traceElement : traceElementsToSet) {
          // The comma goes before each entry after the first. With three elements, n is 0, 1 and
          // 2, so commas precede the second and third entries.
          if (n > 0) {
            s.append(","); //$NON-NLS-1$
          }
          // Database elements write the value of getTraceLevelDatabase, and all others the value
          // of getTraceLevel.
          if (traceElement.isDatabaseElement()) {
            s.append(traceElement.getSQLSectionKeyValue(traceElement.getTraceLevelDatabase()));
          } else {
            s.append(traceElement.getSQLSectionKeyValue(traceElement.getTraceLevel()));
          }
          n++;
        }
        s.append(" with reconfigure"); //$NON-NLS-1$
        sqlStatements.add(s.toString());
      }

      if (traceElementsToRemove.size() > 0) {
        StringBuffer s = new StringBuffer();
        s.append("alter system alter configuration ('"); //$NON-NLS-1$
        s.append(traceElementsToRemove.get(0).getFilename());
        // The UNSET statement lists only section and key pairs, with no values.
        s.append("','SYSTEM') unset "); //$NON-NLS-1$

        // generate content
        int n = 0;
        for (TraceElement traceElement : traceElementsToRemove) {
          if (n > 0) {
            s.append(","); //$NON-NLS-1$
          }
          s.append(traceElement.getSQLSectionKey());
          n++;
        }
        s.append(" with reconfigure"); //$NON-NLS-1$
        sqlStatements.add(s.toString());
      }

    }

    // execute sql commands
    for (String sql : sqlStatements) {
      SQLExecutor sqlExecutor = new SQLExecutor(connection, sql);
      // status keeps the result of the last executed statement. A failure skips the statements
      // still in the list, and an empty list returns OK_STATUS.
      status = sqlExecutor.execute(monitor);
      if (!status.isOK()) {
        break;
      }
    }

    return status;
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.sap.ndb.studio.admin.trace.wizard.AbstractTraceContent#createSummary(boolean)
   */
  @Override
  public List<ContentChange> createSummary(boolean hasPrivivlege) {
    List<ContentChange> contentChanges = new ArrayList<ContentChange>();

    // for each trace component
    for (TraceComponent traceComponent : traceComponents.values()) {

      ArrayList<TraceElement> traceElementsToSet = new ArrayList<TraceElement>();
      ArrayList<TraceElement> traceElementsToRemove = new ArrayList<TraceElement>();

      // The privilege flag decides whether the summary shows pending changes or only the visible
      // elements.
      if (hasPrivivlege) {

        for (TraceElement traceElement : traceComponent.getElements()) {
          if (traceElement.isConfigurationRemoveRequired()) {
            traceElementsToRemove.add(traceElement);
          }
          if (traceElement.isConfigurationSetRequired()) {
            traceElementsToSet.add(traceElement);
          }
        }
        contentChanges.add(new ContentChange(traceComponent, traceElementsToSet, traceElementsToRemove));
      } else {
        // no privilege case - show the visible elements
        for (TraceElement traceElement : traceComponent.getElements()) {
          // Without the privilege, visible elements fill the set list and the remove list stays
          // empty. Both branches add one ContentChange per component, even when its lists are
          // empty.
          if (traceElement.isShowElement()) {
            traceElementsToSet.add(traceElement);
          }
        }
        contentChanges.add(new ContentChange(traceComponent, traceElementsToSet, traceElementsToRemove));
      }

    }

    return contentChanges;
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.sap.ndb.studio.admin.trace.wizard.AbstractTraceContent#updateSettings(org.eclipse.core.runtime.IProgressMonitor, org.eclipse.ui.progress.IElementCollector, java.lang.String)
   */
  @Override
  protected IStatus updateSettings(IProgressMonitor monitor, IElementCollector collector, String layer) {
    // the same for system and data base
    return super.update(monitor, collector);
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.sap.ndb.studio.admin.trace.wizard.AbstractTraceContent#updateSpecificGlobalSettings(org.eclipse.core.runtime.IProgressMonitor,
   * org.eclipse.ui.progress.IElementCollector)
   */
  @Override
  protected IStatus updateSpecificGlobalSettings(IProgressMonitor monitor, IElementCollector collector) {
    // nothing to do
    return null;
  }

}
