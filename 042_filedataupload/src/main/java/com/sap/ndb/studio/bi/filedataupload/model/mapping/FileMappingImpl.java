/*
 * Maps integer keys to target column information in a TreeMap, which keeps the keys in ascending
 * order. isValid checks that the keys form exactly the range 0 to size-1.
 */
package com.sap.ndb.studio.bi.filedataupload.model.mapping;

import com.sap.ndb.studio.bi.filedataupload.colinfo.ITargetColumnInformation;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

class FileMappingImpl implements IFileMapping{
    //key is source column and value is the target column info
   Map<Integer,ITargetColumnInformation> sourceTargetColumnMap=new TreeMap<Integer,ITargetColumnInformation>();

   public FileMappingImpl(){
       
   }
    /* (non-Javadoc)
     * @see com.sap.ndb.studio.bi.filedataupload.model.mapping.IFileMapping#add(int, com.sap.ndb.studio.bi.filedataupload.colinfo.ITargetColumnInformation)
     */
    @Override
    public void add(int targetColumn,ITargetColumnInformation targetColumnInformation){
        // The map field is non-final and package-visible; if it has been set to null, a HashMap
        // replaces it, and that map does not keep keys sorted.
        if(sourceTargetColumnMap==null)
            sourceTargetColumnMap=new HashMap<Integer,ITargetColumnInformation>();
       // Adding the same key again replaces the earlier column info.
       sourceTargetColumnMap.put(targetColumn,targetColumnInformation);
    }
    /* (non-Javadoc)
     * @see com.sap.ndb.studio.bi.filedataupload.model.mapping.IFileMapping#get()
     */
    @Override
    public Map<Integer,ITargetColumnInformation> get() {
        // Returns the live map, so changes made by the caller alter this mapping.
        return sourceTargetColumnMap;
    }
    /* (non-Javadoc)
     * @see com.sap.ndb.studio.bi.filedataupload.model.mapping.IFileMapping#isValid()
     */
    @Override
    public boolean isValid() {
        if(this.sourceTargetColumnMap!=null){
            int count=sourceTargetColumnMap.size();
            // Keys are distinct, so finding every value from 0 to count-1 means the keys are
            // exactly that range: {0,1,2} passes, {0,2} fails at i=1, and an empty map passes.
            for(int i=0;i<count;i++){
                if(!sourceTargetColumnMap.containsKey(Integer.parseInt(""+i))){
                    return false;
                }
            }
            return true;
        }
        else{
            return false;
        }
    }

}
// end-of-class
