package com.sap.ndb.studio.jdbc.util;

import com.sap.ndb.studio.jdbc.JDBCUIPlugin;
import com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolFactory;

import java.lang.reflect.InvocationTargetException;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.concurrent.atomic.AtomicReference;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.progress.IProgressService;

/**
 * Helper informations for Hana password
 *
 */
public class PasswordPolicy {
  int passwordLength = 8;
  String passwordLayout = null;
  
  /**
   * Creates a new instance of the PasswordPolicy class
   * 
   * @param passwordLength
   * @param passwordLayout
   */
  PasswordPolicy(int passwordLength, String passwordLayout){
    this.passwordLayout = passwordLayout;
    this.passwordLength = passwordLength;
  }
  
  /**
   * Use it to get the minimalPasswordLength
   * 
   * @return int The  minimalPasswordLength
   */
  public int getPasswordLength(){
    return passwordLength;  
  }
  
  /**
   * Use it to get the passwordLayout
   * 
   * @return String The  passwordLayout
   */
  public String getPasswordLayout(){
    return passwordLayout;  
  }

  
  /**
   * return password policy from Hana DB
   * 
   * @param connection Connection to host 
   */
  public static PasswordPolicy getPolicy(final Connection connection){
    // Without a connection, the database is not queried and the result is a policy of length 0
    // with an empty layout.
    if(connection == null){
      return new PasswordPolicy(0, "");
    }
    // The runnable runs on another thread, so its result comes back through this reference.
    final AtomicReference<PasswordPolicy> passwordPolicyRef = new AtomicReference<PasswordPolicy>();
    
    // busyCursorWhile must be called from the UI thread. It runs the query in a separate thread
    // and shows a busy cursor, switching to a progress dialog if the query takes long.
    IProgressService progressService = PlatformUI.getWorkbench().getProgressService();
    try {
      progressService.busyCursorWhile(new IRunnableWithProgress() {
        @Override
        public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
          com.sap.ndb.studio.sql.model.accesscontrol.PasswordPolicy pp = AccesscontrolFactory.eINSTANCE.createPasswordPolicy();
          try {
            pp.populate(connection);
          } catch (SQLException e) {
            // A failed populate is only logged. The policy is still built from whatever values pp
            // holds afterwards.
            JDBCUIPlugin.getLogger().log(e.getMessage(), e);
          }
          passwordPolicyRef.set(new PasswordPolicy(pp.getPasswordLength(),pp.getPasswordCharacter()));
          monitor.done();
        }
      });
      
    } catch (InvocationTargetException e) {
      // A failure or cancellation returns null, unlike the empty policy returned on the other
      // paths, so callers must handle null.
      return null;
    } catch (InterruptedException e) {
      return null;
    }
    return passwordPolicyRef.get()==null? new PasswordPolicy(0, "") : passwordPolicyRef.get();
  }
  


}
