package com.sap.ndb.planviz.common.model.memorywarning;

import java.lang.management.ManagementFactory;
import java.lang.management.MemoryNotificationInfo;
import java.lang.management.MemoryPoolMXBean;
import java.lang.management.MemoryType;
import java.lang.management.MemoryUsage;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.management.Notification;
import javax.management.NotificationEmitter;
import javax.management.NotificationListener;

/**
 * Tells listeners when the Java heap runs low while large plans are built. It watches the heap pool
 * that holds long-lived objects and, once its usage passes {@value #USAGE_THRESHOLD} of its
 * maximum, calls {@link MemoryWarningSystemListener#memoryUsageLow(long, long)} on every registered
 * listener (on the JVM's notification thread).
 */
public class MemoryWarningSystem {

	/**
	 * Receives a call when the heap usage passed the threshold.
	 */
	public interface MemoryWarningSystemListener {
		/**
		 * @param usedMemory bytes used in the watched heap pool
		 * @param maxMemory the pool's maximum in bytes
		 */
		void memoryUsageLow(long usedMemory, long maxMemory);
	}

	/** Share of the pool's maximum at which listeners are told. */
	private static final double USAGE_THRESHOLD = 0.8;

	private static final MemoryWarningSystem INSTANCE = new MemoryWarningSystem();

	private final List<MemoryWarningSystemListener> listeners = new CopyOnWriteArrayList<>();

	private MemoryWarningSystem() {
		MemoryPoolMXBean pool = findTenuredPool();
		if (pool == null) {
			return;
		}
		pool.setUsageThreshold((long) (pool.getUsage().getMax() * USAGE_THRESHOLD));
		NotificationEmitter emitter = (NotificationEmitter) ManagementFactory.getMemoryMXBean();
		emitter.addNotificationListener(new NotificationListener() {
			@Override
			public void handleNotification(Notification notification, Object handback) {
				if (MemoryNotificationInfo.MEMORY_THRESHOLD_EXCEEDED.equals(notification.getType())) {
					MemoryUsage usage = pool.getUsage();
					for (MemoryWarningSystemListener listener : listeners) {
						listener.memoryUsageLow(usage.getUsed(), usage.getMax());
					}
				}
			}
		}, null, null);
	}

	/**
	 * @return the one instance
	 */
	public static MemoryWarningSystem getInstance() {
		return INSTANCE;
	}

	public void addListener(MemoryWarningSystemListener listener) {
		listeners.add(listener);
	}

	public void removeListener(MemoryWarningSystemListener listener) {
		listeners.remove(listener);
	}

	/**
	 * The heap pool for long-lived objects: a heap pool that supports a usage threshold and has a
	 * defined maximum.
	 */
	private static MemoryPoolMXBean findTenuredPool() {
		for (MemoryPoolMXBean pool : ManagementFactory.getMemoryPoolMXBeans()) {
			if (pool.getType() == MemoryType.HEAP && pool.isUsageThresholdSupported() && pool.getUsage().getMax() > 0) {
				return pool;
			}
		}
		return null;
	}
}
