package com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.smp.scvretriever;

import java.net.URL;
import java.util.Date;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * A component version found for a requested component: the component's data plus its patch
 * level and the file to download for it.
 */
@XmlRootElement
public class NewComponent extends Component {

	/** The component's patch level. */
	private int patchLevel;
	/** The key of the download object. */
	private String downloadId;
	/** Where the file is downloaded from. */
	private URL downloadURL;
	/** The name of the file. */
	private String fileName;
	/** The size of the file, in fileSizeUnit. */
	private int fileSize;
	/** The unit of fileSize. */
	private FileSizeUnit fileSizeUnit;
	/** When the download object last changed. */
	private Date lastChangedDate;

	public int getPatchLevel() {
		return patchLevel;
	}

	public void setPatchLevel(int patchLevel) {
		this.patchLevel = patchLevel;
	}

	public String getDownloadId() {
		return downloadId;
	}

	public void setDownloadId(String downloadId) {
		this.downloadId = downloadId;
	}

	public URL getDownloadURL() {
		return downloadURL;
	}

	public void setDownloadURL(URL downloadURL) {
		this.downloadURL = downloadURL;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public int getFileSize() {
		return fileSize;
	}

	public void setFileSize(int fileSize) {
		this.fileSize = fileSize;
	}

	public FileSizeUnit getFileSizeUnit() {
		return fileSizeUnit;
	}

	public void setFileSizeUnit(FileSizeUnit fileSizeUnit) {
		this.fileSizeUnit = fileSizeUnit;
	}

	public Date getLastChangedDate() {
		return lastChangedDate;
	}

	public void setLastChangedDate(Date lastChangedDate) {
		this.lastChangedDate = lastChangedDate;
	}
}
