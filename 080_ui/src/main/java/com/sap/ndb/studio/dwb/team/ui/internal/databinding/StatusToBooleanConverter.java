/*
 * Converts a status into a boolean for data binding: an OK status becomes true, an ERROR status
 * becomes false, and null passes through as null.
 */
package com.sap.ndb.studio.dwb.team.ui.internal.databinding;

import org.eclipse.core.databinding.conversion.Converter;
import org.eclipse.core.runtime.IStatus;

public class StatusToBooleanConverter extends Converter {
  
  public StatusToBooleanConverter() {
    super(IStatus.class, Boolean.class);
  }

  public Boolean convert(final Object fromObject) {
    if (fromObject == null) {
      return null;
    }
    switch (((IStatus)fromObject).getSeverity()) {
    case IStatus.OK:
      return true;
    case IStatus.ERROR:
      return false;
    // Any other severity, such as WARNING or INFO, raises an exception.
    default:
      throw new IllegalArgumentException("Status is not supported: " + fromObject);
    }
  }
  
}
