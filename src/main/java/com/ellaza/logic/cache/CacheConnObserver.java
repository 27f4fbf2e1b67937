package com.ellaza.logic.cache;

import java.net.SocketAddress;
import java.text.SimpleDateFormat;
import java.util.Date;

import net.spy.memcached.ConnectionObserver;

/**
 * @Description: 对 memcached 连接状态的监听
 */
public class CacheConnObserver implements ConnectionObserver {
	// One formatter per thread: the clients' IO threads report at the same time.
	private static ThreadLocal<SimpleDateFormat> formatter = ThreadLocal.withInitial(
			() -> new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"));

	/**
	 * Callback from the memcached client. It only logs to standard output with a timestamp.
	 */
	public void connectionEstablished(SocketAddress sa, int reconnectCount) {
		Date dNow = new Date();
		System.out.println(formatter.get().format(dNow) + " " + sa
				+ "创建连接成功！reconnectCount:" + reconnectCount);
	}

	public void connectionLost(SocketAddress sa) {
		Date dNow = new Date();
		System.out.println(formatter.get().format(dNow) + " " + sa + "连接丢失！");
	}

}
