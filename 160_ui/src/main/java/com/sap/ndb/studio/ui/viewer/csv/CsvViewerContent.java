package com.sap.ndb.studio.ui.viewer.csv;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.ISchedulingRule;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.progress.IDeferredWorkbenchAdapter;
import org.eclipse.ui.progress.IElementCollector;

/**
 * The content of a {@link CsvViewerViewer}: the lines of a CSV file, the first line being the
 * column names. Subclasses read the lines in {@link #update}; the viewer fetches them in the
 * background whenever the content is stale. Fields are separated by commas (or by semicolons when
 * the header line has no comma); a field in double quotes may contain separators, and two double
 * quotes inside it stand for one.
 */
public abstract class CsvViewerContent implements IDeferredWorkbenchAdapter {

	protected IStatus status = Status.OK_STATUS;
	protected boolean stale = true;

	private String[] header = new String[0];
	private List<String[]> rows = new ArrayList<String[]>();
	private long collectionTime;

	/**
	 * Reads the lines again (and sets them with {@link #setCsvFile}).
	 * 
	 * @return the status of the reading
	 */
	public abstract IStatus update(IProgressMonitor monitor, IElementCollector collector);

	/**
	 * Sets the lines of the file: the first is the header, the others are the rows.
	 */
	public synchronized void setCsvFile(ArrayList<String> lines) {
		List<String[]> newRows = new ArrayList<String[]>();
		String[] newHeader = new String[0];
		if (lines != null && !lines.isEmpty()) {
			String headerLine = lines.get(0);
			char separator = headerLine.indexOf(',') < 0 && headerLine.indexOf(';') >= 0 ? ';' : ',';
			newHeader = split(headerLine, separator);
			for (int i = 1; i < lines.size(); i++) {
				if (lines.get(i).length() > 0) {
					newRows.add(split(lines.get(i), separator));
				}
			}
		}
		header = newHeader;
		rows = newRows;
	}

	static String[] split(String line, char separator) {
		List<String> fields = new ArrayList<String>();
		StringBuilder field = new StringBuilder();
		boolean quoted = false;
		for (int i = 0; i < line.length(); i++) {
			char c = line.charAt(i);
			if (quoted) {
				if (c == '"' && i + 1 < line.length() && line.charAt(i + 1) == '"') {
					field.append('"');
					i++;
				} else if (c == '"') {
					quoted = false;
				} else {
					field.append(c);
				}
			} else if (c == '"') {
				quoted = true;
			} else if (c == separator) {
				fields.add(field.toString());
				field.setLength(0);
			} else {
				field.append(c);
			}
		}
		fields.add(field.toString());
		return fields.toArray(new String[fields.size()]);
	}

	/**
	 * @return the column names
	 */
	public synchronized String[] getHeader() {
		return header;
	}

	/**
	 * @return the rows, each with one field per column (rows may be shorter than the header)
	 */
	public synchronized List<String[]> getRows() {
		return Collections.unmodifiableList(rows);
	}

	/**
	 * @return the index of the column with the name, or null if there is none
	 */
	public synchronized Integer getIndexOfHeaderColumn(String name) {
		for (int i = 0; i < header.length; i++) {
			if (header[i].equals(name)) {
				return i;
			}
		}
		return null;
	}

	/**
	 * @return the time the file was collected, in milliseconds since 1970
	 */
	public long getCollectionTime() {
		return collectionTime;
	}

	public void setCollectionTime(long collectionTime) {
		this.collectionTime = collectionTime;
	}

	/**
	 * @return the status of the last {@link #update}
	 */
	public IStatus getStatus() {
		return status;
	}

	/**
	 * @param stale true to read the file again when the viewer next fetches the rows
	 */
	public void markStale(boolean stale) {
		this.stale = stale;
	}

	public boolean isStale() {
		return stale;
	}

	@Override
	public void fetchDeferredChildren(Object object, IElementCollector collector, IProgressMonitor monitor) {
		if (stale) {
			update(monitor, collector);
		}
		collector.add(getRows().toArray(), monitor);
		collector.done();
	}

	@Override
	public boolean isContainer() {
		return true;
	}

	@Override
	public ISchedulingRule getRule(Object object) {
		return null;
	}

	@Override
	public Object[] getChildren(Object o) {
		return getRows().toArray();
	}

	@Override
	public ImageDescriptor getImageDescriptor(Object object) {
		return null;
	}

	@Override
	public String getLabel(Object o) {
		return ""; //$NON-NLS-1$
	}

	@Override
	public Object getParent(Object o) {
		return null;
	}
}
