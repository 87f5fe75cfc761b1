package com.sap.ndb.studio.modeler.job;

import java.net.URI;

import org.eclipse.core.runtime.jobs.ISchedulingRule;

/**
 * Scheduling rule that makes jobs for the same system conflict with each other.
 */
public class ModelerSchedulingRule implements ISchedulingRule
{
  private URI SystemURI;
  public ModelerSchedulingRule(URI systemURI)
  {
    super();
    this.SystemURI = systemURI;
  }
  
  public boolean contains(ISchedulingRule rule)
  {
    // Only identity counts as containment. A job holding this rule cannot begin another rule
    // nested inside it, even one for the same system.
    if (this == rule)
      return true;
    return false;
  }

  public boolean isConflicting(ISchedulingRule rule)
  {
    if(!(rule instanceof ModelerSchedulingRule))
      return false;
    // Rules for the same system conflict, so the job manager runs their jobs one at a time.
    // Another rule with a null URI throws NullPointerException here.
    if(!((ModelerSchedulingRule)rule).getSystemURI().equals(SystemURI))
      return false;
    
    return true;
    
  }

/**
 * @return the systemURI
 */
public URI getSystemURI() {
	return SystemURI;
}
  
}
