/*
 * Serves the contents of a flat tree for authorization editors and works out who owns the objects
 * those editors show. Only a null parent gets the top-level elements, and no element has a parent
 * or children. Subclasses decide how view items are added and removed. determineIfRepositoryObject
 * sets each object's owner and activated flag: known owners and application privileges are settled
 * locally, and the rest are looked up by SQL against PUBLIC.SCHEMAS and PUBLIC.OWNERSHIP inside a
 * busy-cursor progress operation. An object counts as activated exactly when its owner equals the
 * _SYS_REPO literal, ignoring case.
 */
package com.sap.ndb.studio.authorization.editor;

import com.sap.ndb.studio.authorization.AuthorizationPlugin;
import com.sap.ndb.studio.authorization.i18n.Resources;
import com.sap.ndb.studio.authorization.internal.RepositoryPrivilegeProcedures;
import com.sap.ndb.studio.common.CallableUtil;
import com.sap.ndb.studio.sql.model.accesscontrol.ApplicationPrivilege;
import com.sap.ndb.studio.sql.model.accesscontrol.PredefinedUsers;
import com.sap.ndb.studio.sql.model.accesscontrol.StructuredPrivilege;
import com.sap.ndb.studio.sql.model.interfaces.IDeployable;
import com.sap.ndb.studio.sql.model.sqlbase.NamedResourceObject;
import com.sap.ndb.studio.sql.model.tables.FoundCatalogObject;
import com.sap.ndb.studio.sql.model.tables.Schema;
import com.sap.ndb.studio.sql.model.tables.Sequence;
import com.sap.ndb.studio.sql.model.tables.Synonym;
import com.sap.ndb.studio.sql.model.tables.Table;
import com.sap.ndb.studio.sql.model.ude.UDE;

import java.lang.reflect.InvocationTargetException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.progress.IProgressService;

public abstract class AbstractAuthorizationTreeContentProvider<T extends IDeployable, A, V> implements ITreeContentProvider {
	
	protected final AbstractAuthorizationTreeCompositeWrapper <T,A,V> mPrivilegesTreeViewerComposite;
	protected final AbstractAuthorizationObjectEditor mEditor;
	protected Class<?> clazz;
	
	public AbstractAuthorizationTreeContentProvider (AbstractAuthorizationObjectEditor editor, AbstractAuthorizationTreeCompositeWrapper <T,A,V> composite) {
		super();
		this.mPrivilegesTreeViewerComposite = composite;
		this.mEditor = editor;
	}

	@Override
	public void dispose() {
		
	}

	@Override
	public Object[] getChildren(Object parentElement) {
		
		// A null parent asks for the top-level elements, and any other parent gets an empty array,
		// which matches hasChildren returning false.
		if (parentElement == null) {
			return getElements(parentElement);
		} else {
			
			return new Object[] {};
		}
	}

	@Override
	public Object getParent(Object element) {
		return null;
	}
	
	@Override
	public boolean hasChildren(Object element) {
		
		return false;
	}	
	
	/**
	 * Subclasses put the given items into their view; removeFromView below does the reverse.
	 */
	public abstract void addToView(List<V> viewList);
	
	public abstract void removeFromView(List<V> viewList);
	
	
	/**
	 * Sets owner and activated on the elements of objs but leaves the list itself untouched,
	 * because all removals happen on the copy made below. A SQL failure is only logged, so
	 * affected objects keep their previous state; other failures of the progress operation become
	 * an editor warning.
	 */
	protected final void determineIfRepositoryObject(List<NamedResourceObject> objs, final Connection connection) {

		
		final List<NamedResourceObject> notResolvedList = new ArrayList<NamedResourceObject>(objs);
		
		Iterator<NamedResourceObject> it = notResolvedList.iterator();
		while (it != null && it.hasNext()) {
			NamedResourceObject obj = it.next(); 
			// A non-null, non-empty owner is enough to decide the activated flag without asking
			// the database.
			if ( (obj.getOwner() != null && !"".equals(obj.getOwner())) ) {
				/* Objects with a known owner: the activated state is derived from the owner
				 */				
				// repository procedures are owned by _SYS_REPO, but they are edited as local procedures
				if(!isActivatingRepositoryProcedure(obj)){
					obj.setActivated( PredefinedUsers._SYS_REPO.getLiteral().equalsIgnoreCase(obj.getOwner()));
				}
				
				// remove all objects which have owner or are repository privileges
				
				it.remove();
				continue;
			};
			
			// Application privileges without an owner are always treated as repository objects
			// owned by _SYS_REPO.
			if ( obj instanceof ApplicationPrivilege ) {				
				obj.setOwner(PredefinedUsers._SYS_REPO.getLiteral());
				obj.setActivated(true);				
				it.remove();
			}
		}
		
		
		// When everything was resolved locally, returning here avoids the busy cursor and the
		// database round trip.
		if( notResolvedList.isEmpty() ) {
			return;
		}
		
		// busyCursorWhile blocks the UI thread behind a busy cursor and can open a progress dialog
		// if the work takes long.
		IProgressService ps = PlatformUI.getWorkbench().getProgressService();
		try {
			ps.busyCursorWhile(new IRunnableWithProgress(){
				@Override
				public void run(IProgressMonitor pm)
						throws InvocationTargetException, InterruptedException {

					Callable<IStatus> c = new Callable<IStatus> () {

						public IStatus call() throws Exception {
							// Each buffer holds OR-joined conditions. For example, schemas A and B
							// give "SCHEMA_NAME = 'A' OR SCHEMA_NAME = 'B'".
							StringBuffer schemaWhereClaus = new StringBuffer();
							StringBuffer objectWhereClaus = new StringBuffer();
							
							Iterator<NamedResourceObject> it = notResolvedList.iterator();
							while (it != null && it.hasNext()) {
								
								String schemaName = null;
								
								NamedResourceObject obj = it.next();
								if ( obj instanceof Schema ) {
									// The _SYS_REPO schema itself is dropped without a lookup, so
									// its owner and activated state stay as they were.
									if ( PredefinedUsers._SYS_REPO.getName().equals(obj.getName()) ) {
										it.remove();
										continue;
									}
									
									if ( schemaWhereClaus.length() > 0 ) {
										schemaWhereClaus.append(" OR ");
									}
									
									schemaWhereClaus.append("SCHEMA_NAME = '"+escape(obj.getName())+"'");
									
								} else if ( obj instanceof StructuredPrivilege ) {
									
									if ( objectWhereClaus.length() > 0 ) {
										objectWhereClaus.append(" OR ");
									}
									
									// Structured privileges are matched by name plus any object
									// type ending in ANALYTICALPRIVILEGE, with no schema
									// condition.
									objectWhereClaus.append("(OBJECT_NAME = '"+escape(obj.getName())+"' AND OBJECT_TYPE like '%ANALYTICALPRIVILEGE')");
									
								} else if(isActivatingRepositoryProcedure(obj) 
										|| "_SYS_REPO".equals(getSchemaName(obj))) {
									it.remove();
									continue;
								} else {
									schemaName = getSchemaName(obj);
									
									// Objects whose schema can't be derived, or that live in SYS,
									// are not looked up at all.
									if ( schemaName == null || "SYS".equals(schemaName)) {
										it.remove();
										continue;
									}
									
									if ( objectWhereClaus.length() > 0 ) {
										objectWhereClaus.append(" OR ");
									}
									// use this select to collect other objects
									objectWhereClaus.append( "(SCHEMA_NAME = '"+escape(schemaName)+"' AND OBJECT_NAME = '"+escape(obj.getName())+"')");
								}
							}
							
							PreparedStatement stmt = null;
							ResultSet result = null;
							try {
								
								// Each query runs only if its clause has content, since a bare
								// "where" would be invalid SQL.
								if ( schemaWhereClaus.length() > 0 ) {
									stmt = connection.prepareStatement("select SCHEMA_NAME, SCHEMA_OWNER from PUBLIC.SCHEMAS where "
											+ schemaWhereClaus.toString());
									
									result = stmt.executeQuery();
									while ( result != null && result.next() ) {
										String name  = result.getString(1);
										String owner = result.getString(2);
										setSchemaOwnerAndRemoveFromList(notResolvedList, name, owner);
									}
									// Closes the schema query before stmt and result are reused
									// for the ownership query. The finally block closes them
									// again, which JDBC allows on closed resources.
									closeDBResource(stmt, result);
								}
								
								if ( objectWhereClaus.length() > 0 ) {
									stmt = connection.prepareStatement("select OBJECT_NAME, OBJECT_TYPE, SCHEMA_NAME, OWNER_NAME from PUBLIC.OWNERSHIP where "
											+ objectWhereClaus.toString());
									
									result = stmt.executeQuery();
									while ( result != null && result.next() ) {
										String name  = result.getString(1);
										String type  = result.getString(2);
										String schema  = result.getString(3);
										String owner = result.getString(4);
										setObjectOwnerAndRemoveFromList(notResolvedList, type, schema, name, owner);
									}
								}								
							} catch (SQLException e) {
								// Any objects still unresolved simply keep their state, and the
								// callable still reports OK.
								AuthorizationPlugin.getLogger().log("Error in evaluation of ownership", e, 4);
							} finally {
								closeDBResource(stmt, result);
							}
							
							return Status.OK_STATUS;
						}

						// Closes the statement and the result set in separate try blocks, so a
						// failure closing one still lets the other be closed.
						private void closeDBResource(PreparedStatement stmt,
								ResultSet result) {
							try {
								if(stmt != null) {
									stmt.close();
								}
							} catch (SQLException e) {
								AuthorizationPlugin.getLogger().log(Resources.CLOSE_STMT_notr, e);
							}
							
							try {
								if(result != null) {
									result.close();
								}
							} catch (SQLException e) {
								AuthorizationPlugin.getLogger().log(Resources.CLOSE_RESULT_notr, e);
							}
						}
					};
					CallableUtil.executeCallable(c, null, pm);					
				}
			});
		} catch (Exception e) {
			// Any exception from the operation is turned into a warning in the editor instead of
			// being rethrown.
			mEditor.addWarningMessage(Resources.MISSING_OBJECT_INFORMATION_REPOSITORY_ymsg, true);
		}
	}
	
	
	/**
	 * Removes every schema with the exact name, so duplicates in the list all receive the same
	 * owner.
	 */
	private final void setSchemaOwnerAndRemoveFromList( List<NamedResourceObject> list, String name, String owner) {
		Iterator<NamedResourceObject> it = list.iterator();
		while (it != null && it.hasNext()) {
			NamedResourceObject obj = it.next();
			if (obj instanceof Schema && obj.getName() != null && obj.getName().equals(name)) {
				obj.setOwner(owner);
				obj.setActivated( PredefinedUsers._SYS_REPO.getLiteral().equalsIgnoreCase(owner));
				it.remove();
			}
		}
	}
	
	/**
	 * A row whose type is exactly ANALYTICALPRIVILEGE resolves structured privileges by name
	 * alone. Any other row, including types that only end in ANALYTICALPRIVILEGE, needs both the
	 * schema and the name to match.
	 */
	private final void setObjectOwnerAndRemoveFromList( List<NamedResourceObject> list, String type, String schema, String name, String owner) {
		Iterator<NamedResourceObject> it = list.iterator();
		
		while (it != null && it.hasNext()) {
			NamedResourceObject obj = it.next();
			if ( "ANALYTICALPRIVILEGE".equals(type) && obj instanceof StructuredPrivilege && obj.getName() != null && obj.getName().equals(name)) {
				obj.setOwner(owner);
				obj.setActivated( PredefinedUsers._SYS_REPO.getLiteral().equalsIgnoreCase(owner));
				it.remove();
				continue;
			}
			
			String schemaName = getSchemaName(obj);
			if ( schema != null && schema.equals(schemaName) && obj.getName() != null && obj.getName().equals(name)) {
				obj.setOwner(owner);
				obj.setActivated( PredefinedUsers._SYS_REPO.getLiteral().equalsIgnoreCase(owner));
				it.remove();
			}
		}
	}
	
	/**
	 * Takes the schema from tables, sequences, synonyms and UDEs. A FoundCatalogObject supplies
	 * its schema name directly and takes precedence. Any other type returns null, which causes it
	 * to be skipped before the ownership query.
	 */
	private String getSchemaName(NamedResourceObject obj) {
		Schema schema = null;
		String schemaName = null;
		if ( obj instanceof Table ) {
			schema = ((Table) obj).getSchema();
		}
	
		if ( obj instanceof Sequence ) {
			schema = ((Sequence) obj).getSchema();
		}
		
		if ( obj instanceof Synonym ) {
			schema = ((Synonym) obj).getSchema();
		}
		
		if ( obj instanceof UDE ) {
			schema = ((UDE) obj).getSchema();
		}
		
		if ( obj instanceof FoundCatalogObject) {
			schemaName = ((FoundCatalogObject) obj).getSchemaName();	
		} else {
			if ( schema != null ) {
				schemaName = schema.getName();
			}
		}
		return schemaName;
	}
	
	/**
	 * Compares the object's name, ignoring case, with the toString of each PrivilegeProcedures
	 * constant.
	 */
	private boolean isActivatingRepositoryProcedure(NamedResourceObject obj) {
	for(RepositoryPrivilegeProcedures.PrivilegeProcedures proc : RepositoryPrivilegeProcedures.PrivilegeProcedures.values()) {
		if(proc.toString().equalsIgnoreCase(obj.getName())) {
			return true;
		}
	}
		return false;
	}
	
	// doubles single quotes so the value stays inside its SQL string literal
	private final String escape(String sqlPara) {
		
		// For example, a'b becomes a''b, and null is passed through unchanged.
		return sqlPara == null ? null : sqlPara.replace("'", "''");
	}
}
