/*
 * Stores user parameters as an ordered list of key/value entries and offers map-like operations on
 * top of it. The list is created lazily by getParameterList, which every operation goes through,
 * and entrySet returns that same list, so changes made through it change this object. Keys are not
 * unique: put and addEntry always append, get returns the value of the first entry with an equal
 * key, and remove(String) deletes only the first match.
 */
package com.sap.ndb.studio.sql.model.accesscontrol.impl;

import com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolFactory;
import com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolPackage;
import com.sap.ndb.studio.sql.model.accesscontrol.UserParameterEntry;
import com.sap.ndb.studio.sql.model.accesscontrol.UserParameters;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class UserParametersImpl extends EObjectImpl implements UserParameters
{
  /**
   * Stays null until the first operation asks for it.
   */
  protected List<UserParameterEntry> parameterList;

  protected EClass eStaticClass() {
  	return AccesscontrolPackage.Literals.USER_PARAMETERS;
  }

  private List<UserParameterEntry> getParameterList() {
    if (parameterList == null) {
      parameterList = new ArrayList<UserParameterEntry>();
    }
    return parameterList;
  }
  

@Override
public List<UserParameterEntry> entrySet() {
	return getParameterList();
}

@Override
public String put(String key, String value) {
   // Does not replace an existing key: after put("CLIENT","001") and put("CLIENT","002") the list
   // holds two entries and get("CLIENT") returns "001". The value passed in is returned, not a
   // previous value.
   UserParameterEntry entry = AccesscontrolFactory.eINSTANCE.createUserParameterEntry();
   entry.setKey(key);
   entry.setValue(value);
   this.addEntry(entry);
   return value;
}

@Override
public void addEntry (UserParameterEntry entry) { 
   // Null entries are ignored without error.
   if (entry == null) return;
   this.getParameterList().add(entry);
}	

@Override
public void remove(UserParameterEntry entry) {
  // Matches by identity and, since there is no break, removes every occurrence of that same entry
  // object.
  Iterator<UserParameterEntry> it = this.getParameterList().iterator();
  while (it != null && it.hasNext()) {
    if (entry == it.next()) {
      it.remove();
    } 
  }    
}

@Override
public String get(String key) {
   // A null key returns null at once; entries with null keys never match here, because the
   // comparison calls equals on the given key.
   if (key == null) return null;
   Iterator<UserParameterEntry> it = this.getParameterList().iterator();
   while (it != null && it.hasNext()) { 
     UserParameterEntry entry = it.next();
     if (key.equals(entry.getKey())) {
        return entry.getValue();
     }       
   }    
   return null;
}

@Override
public void clear() {
  this.getParameterList().clear();
}

@Override
public int size() {
  return this.getParameterList().size();
}

@Override
public void remove(String key) { 
  
  // For a null key, the reference comparison matches the first entry whose key is null and removes
  // only that one.
  if (key == null) { 
    Iterator<UserParameterEntry> it = this.getParameterList().iterator();
    while (it != null && it.hasNext()) {
      if (key == it.next().getKey())  { 
        it.remove();
        break;
     }
    }  
    return;
  }
  
  Iterator<UserParameterEntry> it = this.getParameterList().iterator();
  while (it != null && it.hasNext()) {
    UserParameterEntry entry = it.next();
    if (key.equals(entry.getKey()))  { 
      it.remove();
      break;
    }
  } 
}	
}
