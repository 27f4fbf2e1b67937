/*
 * Owns one spymemcached client for a server list given as text to AddrUtil.getAddresses. The
 * constructor connects at once, and getClient rebuilds the client only when the field is null.
 * reconnect shuts the client down and builds a new one, and isAvailable asks the client whether it
 * currently sees any server.
 */
package com.ellaza.logic.cache;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.List;

import net.spy.memcached.AddrUtil;
import net.spy.memcached.ConnectionFactory;
import net.spy.memcached.ConnectionFactoryBuilder;
import net.spy.memcached.MemcachedClient;

/** 
 * @Description: 缓存客户端
 */
public class CacheManager {
	private MemcachedClient mc = null;

	private static int OP_TIMEOUT_SECONDS = 1000;

	private String cacheServers;

	
	public CacheManager(String cacheServers) {
		this.cacheServers = cacheServers;
		mc = createConnect();
	}

	public MemcachedClient getClient() {
		if (null == mc) {
			mc = createConnect();
		}
		return mc;
	}

	public static int getOpTimeout() {
		return OP_TIMEOUT_SECONDS;
	}

	public static void setOpTimeout(int opTimeout) {
		OP_TIMEOUT_SECONDS = opTimeout;
	}

	public boolean isAvailable() {
		// A client whose connections are all down still exists but lists no available servers, so
		// this returns false.
		if (mc != null && mc.getAvailableServers().size() > 0) {
			return true;
		}
		return false;
	}

	public MemcachedClient createConnect() {
		MemcachedClient mc = null;
		try {
			ConnectionFactoryBuilder cfb = new ConnectionFactoryBuilder(); 
			ConnectionFactory connectionFactory = cfb.build();
			List<InetSocketAddress> addresses = AddrUtil
							.getAddresses(cacheServers);
			mc = new MemcachedClient(connectionFactory, addresses);
			CacheConnObserver cco = new CacheConnObserver();
			mc.addObserver(cco);
			// Probe write with a one-second expiry; its Future is not awaited, so an unreachable
			// server does not stop construction.
			mc.set("ab", 1, "aaaa");
			return mc;
		} catch (IOException ex) {
			mc = null;
			ex.printStackTrace();
			throw new RuntimeException("创建缓存客户端失败。" + ex.getMessage());
		}
	}

	public void shutDown() {
		try {
			// The client is shut down even while no server is reachable, so its IO thread ends.
			// mc is then cleared, so isAvailable returns false afterwards.
			if (mc != null) {
				mc.shutdown();
			}
			mc = null;
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public void reconnect() {
		try {
			shutDown();
			mc = createConnect();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
}
