/*
 * Turns each row of a JDBC result set into a new instance of a given class. Through reflection, it
 * writes every column's value into the field whose name matches the column label in lower case.
 * setResponse must be called before mapResultSet, and getResponseObject returns the list that
 * mapResultSet built, or null before the first call.
 */
package com.sap.ndb.studio.service.common.core;

import com.sap.ndb.studio.service.common.ServiceCommonPlugin;
import com.sap.ndb.studio.service.common.i18n.Messages;
import com.sap.ndb.studio.service.common.interfaces.ServiceCommonException;

import org.eclipse.core.runtime.IStatus;

import java.lang.reflect.Field;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Default implementation of the Response Processor interface.
 * 
 * @param <T>
 */
public class ServiceCommonJDBCResponseProcessor<T> implements IServiceCommonJDBCResponseProcessor {

    protected ResultSet resultSet;
    /**
     * Needs a no-argument constructor, since newInstance is called to create one object per row.
     */
    private final Class<T> resultStructureClass;
    private List<T> processingResult;

    /**
     * Default constructor.
     * @param resultStructureClass the class of the result structure used by some service
     */
    public ServiceCommonJDBCResponseProcessor(Class<T> resultStructureClass) {
        this.resultStructureClass = resultStructureClass;
    }

    /**
     * Sets the response.
     * @param rs
     */
    @Override
    public void setResponse(ResultSet rs) {
        this.resultSet = rs;
    }
    
	@Override
	public void mapResultSet() throws ServiceCommonException {
		
		// Each call starts a new list, so an empty result set yields an empty list. If mapping
		// fails partway through, the list keeps the rows already finished.
		this.processingResult = new ArrayList<>();

		T resultStructureInstance = null;
		
		try {

			Map<String, Field> allFields = null;
			resultStructureInstance = resultStructureClass.newInstance();
			allFields = getStructureFields(resultStructureInstance);
			
			ResultSetMetaData rsMetaData = resultSet.getMetaData();
						
			while (this.resultSet.next()) {
				
				for(int i =1; i<=rsMetaData.getColumnCount(); i++) {
					
					String columnName = rsMetaData.getColumnLabel(i);
					Object columnValue = this.resultSet.getObject(i);

					// Example: the label section of SECTION AS section is looked up as section.
					// Any label without a matching field ends the mapping with an exception.
					Field field = allFields.get(columnName.toLowerCase());

					if(field == null) {
						throw new ServiceCommonException(ServiceCommonPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.JDBC_RESPONSE_FAILED_XMSG, null));
					}

					field.setAccessible(true);
					// The value is stored as getObject returned it. A type the field cannot hold,
					// or null for a primitive field, raises IllegalArgumentException, which is
					// wrapped below.
					field.set(resultStructureInstance, columnValue);

				}
				
				this.processingResult.add(resultStructureInstance);
				
				// A new instance is made after each row so that rows already stored are not
				// overwritten. One extra instance is made after the last row and dropped.
				resultStructureInstance = resultStructureClass.newInstance();
				
			}
			
			
			
		} catch (InstantiationException e) {
			throw new ServiceCommonException(ServiceCommonPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.JDBC_RESPONSE_FAILED_XMSG, e));
		} catch (IllegalAccessException e) {
			throw new ServiceCommonException(ServiceCommonPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.JDBC_RESPONSE_FAILED_XMSG, e));
		} catch (SecurityException e) {
			throw new ServiceCommonException(ServiceCommonPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.JDBC_RESPONSE_FAILED_XMSG, e));
		} catch (IllegalArgumentException e) {
			throw new ServiceCommonException(ServiceCommonPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.JDBC_RESPONSE_FAILED_XMSG, e));
		} catch (SQLException e) {
			throw new ServiceCommonException(ServiceCommonPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.JDBC_RESPONSE_FAILED_XMSG, e));
		} 
		
		
	}

	private Map<String, Field> getStructureFields(T resultStructure ) {
		
		Map<String, Field> fields = new HashMap<>();
		
		// Fields declared on the class itself are keyed by their exact name, so they match a
		// lowercased label only if the name is already lowercase.
		Class<T> resultStructureClass = (Class<T>) resultStructure.getClass();
		Field[] resultStructureFields = resultStructureClass.getDeclaredFields();
		for(int i = 0; i <resultStructureFields.length; i++) {
			fields.put(resultStructureFields[i].getName(), resultStructureFields[i]);
		}
		
		Class<?> currentClass = resultStructureClass;
		// Climbs until getSuperclass() returns null, adding every ancestor's fields under
		// lowercased names. An ancestor's field replaces an earlier entry that has the same key.
		while(currentClass.getSuperclass()!=null && currentClass.getClass().toString() != Object.class.toString()) {
			currentClass = currentClass.getSuperclass();
			resultStructureFields = currentClass.getDeclaredFields();
			for(int i = 0; i <resultStructureFields.length; i++) {
				fields.put(resultStructureFields[i].getName().toLowerCase(), resultStructureFields[i]);
			}
		}
		
		
		return fields;
	}	
	
    /**
     * Returns the response object. The response object needs to be filled via some deserialization method.
     * It can be a list/map/...
     *
     * @return the response object
     */
    @Override
    public Object getResponseObject() {
        return this.processingResult;
    }


}
