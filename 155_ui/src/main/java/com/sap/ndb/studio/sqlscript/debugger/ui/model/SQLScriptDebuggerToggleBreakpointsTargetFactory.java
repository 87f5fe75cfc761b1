/*
 * Answers every toggle-target query from the platform with nothing: an empty set of target ids, no
 * default target, no target object, and no name or description. As a result it contributes no
 * breakpoint toggle targets for any workbench part or selection, whatever the arguments passed in.
 */
package com.sap.ndb.studio.sqlscript.debugger.ui.model;

import java.util.HashSet;
import java.util.Set;

import org.eclipse.debug.ui.actions.IToggleBreakpointsTarget;
import org.eclipse.debug.ui.actions.IToggleBreakpointsTargetFactory;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.ui.IWorkbenchPart;

/**
 * Implements IToggleBreakpointsTargetFactory for SQLScript code editor.
 */
@SuppressWarnings("restriction")
public class SQLScriptDebuggerToggleBreakpointsTargetFactory implements IToggleBreakpointsTargetFactory {

   /**
    * Constructs a new SQLScriptDebuggerToggleBreakpointsTargetFactory.
    */
   public SQLScriptDebuggerToggleBreakpointsTargetFactory() {
   }

   /* (non-Javadoc)
    * @see org.eclipse.debug.ui.actions.IToggleBreakpointsTargetFactory#getToggleTargets(org.eclipse.ui.IWorkbenchPart, org.eclipse.jface.viewers.ISelection)
    */
   @Override
   public Set<String> getToggleTargets(IWorkbenchPart part, ISelection selection) {
      // Returns a fresh empty set on each call, so a caller that modifies it does not affect later
      // results.
      return new HashSet<>();
   }

   /* (non-Javadoc)
    * @see org.eclipse.debug.ui.actions.IToggleBreakpointsTargetFactory#getDefaultToggleTarget(org.eclipse.ui.IWorkbenchPart, org.eclipse.jface.viewers.ISelection)
    */
   @Override
   public String getDefaultToggleTarget(IWorkbenchPart part, ISelection selection) {
      // With no target ids offered, there is no default id to name.
      return null;
   }

   /* (non-Javadoc)
    * @see org.eclipse.debug.ui.actions.IToggleBreakpointsTargetFactory#createToggleTarget(java.lang.String)
    */
   @Override
   public IToggleBreakpointsTarget createToggleTarget(String targetID) {
      // Any target id, including null, yields null; the name and description lookups below behave
      // the same way.
      return null;
   }

   /* (non-Javadoc)
    * @see org.eclipse.debug.ui.actions.IToggleBreakpointsTargetFactory#getToggleTargetName(java.lang.String)
    */
   @Override
   public String getToggleTargetName(String targetID) {
      return null;
   }

   /* (non-Javadoc)
    * @see org.eclipse.debug.ui.actions.IToggleBreakpointsTargetFactory#getToggleTargetDescription(java.lang.String)
    */
   @Override
   public String getToggleTargetDescription(String targetID) {
      return null;
   }
}
