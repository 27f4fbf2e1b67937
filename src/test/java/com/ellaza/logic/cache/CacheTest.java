/*
 * Exercises the memcached cache layer: a set, get and delete round trip against a real memcached
 * process, client threads ending when no server listens, and the adapter returned for
 * CacheFactory.SEARCH.
 */
package com.ellaza.logic.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.net.ServerSocket;
import java.net.Socket;

import org.junit.Test;

public class CacheTest {

	@Test
	public void cacheImplOverARealMemcached() throws Exception {
		int port;
		// Binding port 0 and closing the socket yields a port that is free at that moment for
		// memcached to take.
		try (ServerSocket free = new ServerSocket(0)) {
			port = free.getLocalPort();
		}
		Process memcached = new ProcessBuilder("memcached", "-l", "127.0.0.1", "-p", String.valueOf(port), "-U", "0",
				"-u", "root").inheritIO().start();
		try {
			// Polls the TCP port every 100 ms; after 52 failed tries the last connect error fails
			// the test.
			for (int i = 0; ; i++) {
				try (Socket s = new Socket("127.0.0.1", port)) {
					break;
				} catch (Exception e) {
					if (i > 50) {
						throw e;
					}
					Thread.sleep(100);
				}
			}
			CacheManager manager = new CacheManager("127.0.0.1:" + port);
			// The client may connect after construction, so the test waits up to 5 s for it before
			// asserting.
			for (int i = 0; i < 50 && !manager.isAvailable(); i++) {
				Thread.sleep(100);
			}
			Cache cache = new CacheImpl(manager);
			assertTrue(cache.isAvailable());
			// The key holds Chinese, a space and a newline, which memcached's text protocol does
			// not accept raw, so this round trip checks that CacheImpl handles such keys.
			assertTrue(cache.set("北京 city\n", "110000"));
			assertEquals("110000", cache.get("北京 city\n"));
			assertTrue(cache.delete("北京 city\n"));
			assertNull(cache.get("北京 city\n"));
			manager.shutDown();
		} finally {
			memcached.destroy();
		}
	}

	@Test
	public void reconnectAndShutDownWithNoServerEndTheClientThreads() throws Exception {
		int port;
		try (ServerSocket free = new ServerSocket(0)) {
			port = free.getLocalPort();
		}
		// Nothing listens on this port, yet reconnect and shutDown must still end every client IO
		// thread.
		CacheManager manager = new CacheManager("127.0.0.1:" + port);
		manager.reconnect();
		manager.shutDown();
		assertFalse(manager.isAvailable());
		// each client's IO thread is named after its server
		for (Thread t : Thread.getAllStackTraces().keySet()) {
			if (t.getName().contains("127.0.0.1:" + port)) {
				t.join(5000);
				assertFalse(t.getName(), t.isAlive());
			}
		}
	}

	@Test
	public void usecacheFalseGivesTheNoOpClient() {
		Cache cache = CacheFactory.getCache(CacheFactory.SEARCH);
		assertTrue(cache instanceof CacheImplAdapter);
		// The adapter accepts writes but keeps nothing, so get returns null.
		assertTrue(cache.set("k", "v"));
		assertNull(cache.get("k"));
	}
}
