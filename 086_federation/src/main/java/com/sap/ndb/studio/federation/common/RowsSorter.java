/*
 * Sorts tree-table rows by the text an ITreeTableDescriptor returns for one column. It tries a
 * numeric comparison first, then a date comparison, then a plain string comparison, and negates
 * the result for SWT.DOWN. setColumnIndex gives header-click behaviour, and clone copies the
 * column and direction into a new sorter.
 */
package com.sap.ndb.studio.federation.common;

import com.sap.ndb.studio.federation.FederationActivator;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerSorter;
import org.eclipse.swt.SWT;

public class RowsSorter extends ViewerSorter{
	private int columnIndex;
	private ITreeTableDescriptor tableRow;
	private int direction=SWT.UP;
    public RowsSorter (int columnIndex, ITreeTableDescriptor tableRow){
        super();
        this.columnIndex=columnIndex;
        this.tableRow=tableRow;
    }
    @Override
    public int category(Object element){
    	return super.category(element);
    }
    
    public int compare(Viewer viewer, Object e1, Object e2) {

    	String v1="";
    	String v2="";
    	// If the descriptor throws, the error is logged and any value not yet fetched stays "", so
    	// the comparison still goes ahead.
    	try{
    	v1 =tableRow.getValueFromRowObject(columnIndex, e1);
    	v2 =tableRow.getValueFromRowObject(columnIndex, e2);
    	}catch(Throwable e){
    		FederationActivator.logThrowable(e);
    	}
    	// +1 for SWT.UP and -1 for any other direction.
    	int directionFactor=-1;
    	if (direction==SWT.UP){
    		directionFactor=1;
    	}
    	
    	if (v1==null&&v2==null) return 0;
    	// Null values sort first when ascending and last when descending.
    	if (v1==null) return -directionFactor;
    	if (v2==null) return directionFactor;
    	try{
    		// Example: "10" against "9" compares as 10 > 9 here, whereas a string comparison would
    		// put "10" first. If either value fails to parse, the date pattern is tried next.
    		Double d1 = Double.valueOf(v1);
    		Double d2 = Double.valueOf(v2);
    		return d1.compareTo(d2)*directionFactor;
    	}catch(Throwable e){
    		try{
	    		// Both values must match dd/MM/yyyy HH:mm:ss.SSS; if either fails, the code falls
	    		// back to a lexical comparison.
	    		Date da1 = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss.SSS").parse(v1);
	    		Date da2 = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss.SSS").parse(v2);
	    		return da1.compareTo(da2)*directionFactor;
    		}catch(Throwable e3){
    			System.out.println("");
    			return v1.compareTo(v2)*directionFactor;
    		}
    	}
    	

    }
    private void switchDirection(){
    	if (direction==SWT.UP){
    		direction=SWT.DOWN;
    	}
    	else{
    		direction=SWT.UP;
    	}
    }
   
	public void setColumnIndex(int columnIndex) {
		// Example: sorted up on column 0, a click on column 0 flips to SWT.DOWN, and a click on
		// column 2 gives column 2 with SWT.UP.
		if (columnIndex!=this.columnIndex){
			direction=SWT.UP;
			this.columnIndex=columnIndex;
		}	
		else{
			switchDirection();
		}
	}
	
	
	public int getDirection() {
		return direction;
	}
	
	void setDirection(int direction) {
		this.direction = direction;
	}
	@Override
	public RowsSorter clone() {
		RowsSorter bs=new RowsSorter(this.columnIndex, this.tableRow);
		bs.setDirection(this.direction);
		return bs;
	}
}
