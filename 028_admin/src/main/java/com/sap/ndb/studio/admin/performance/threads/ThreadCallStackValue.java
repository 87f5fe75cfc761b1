package com.sap.ndb.studio.admin.performance.threads;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;

/**
 *  Represents one Stackframe in a callstack for one thread
 *
 */
public class ThreadCallStackValue {

	private int frameLevel;
	
	private String frameName;
	
	private long threadId;
	
	private String host;
	
	private int port;
	
	/**
	 * Get Values from result-set for each frame
	 * @param resultSet
	 * @throws SQLException
	 */
	public ThreadCallStackValue(ResultSet resultSet) throws SQLException {
		super();
		// JDBC columns are 1-based and the select lists them in enum order, hence ordinal plus
		// one.
		this.frameLevel = resultSet.getInt(ThreadCallStackContent.COLUMNS_THREAD_CALLSTACK.FRAME_LEVEL.ordinal() + 1);
		this.frameName = resultSet.getString(ThreadCallStackContent.COLUMNS_THREAD_CALLSTACK.FRAME_NAME.ordinal() + 1);
		this.threadId = resultSet.getLong(ThreadCallStackContent.COLUMNS_THREAD_CALLSTACK.THREAD_ID.ordinal() + 1);
		this.host = resultSet.getString(ThreadCallStackContent.COLUMNS_THREAD_CALLSTACK.HOST.ordinal() + 1);
		this.port = resultSet.getInt(ThreadCallStackContent.COLUMNS_THREAD_CALLSTACK.PORT.ordinal() + 1);
	}
	
	/**
	 * Constructor use to create error-message-frames
	 * @param level
	 * @param name
	 */
	public ThreadCallStackValue(int level, String name) {
		// Host stays null and port and thread id stay 0 for message frames.
		super();
		this.frameLevel = level;
		this.frameName = name;
	}
	
	public int getFrameLevel() {
		return frameLevel;
	}

	public String getFrameName() {
		return frameName;
	}

	public long getThreadId() {
		return threadId;
	}
	
	/**
	 * Helperfunktion to find right thread
	 * @return id of selected thread
	 */
	public String getId() {
		// Key format is "host:port:threadId", e.g. "h1:30003:42". MessageFormat applies locale
		// number formatting to port and threadId, so keys compared with this must be built the
		// same way.
		return MessageFormat.format("{0}:{1}:{2}", host, port, threadId);
	}
		
	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return (Integer.toString(this.frameLevel) + " : " + this.frameName);
	}
	
	
}
