/*
 * Fetches a URL over HttpURLConnection and returns either a deserialized Java object or the body
 * as UTF-8 text. Both public paths go through open, which percent-encodes the URL and sets
 * timeouts. Both catch any exception, print it and return null, and always disconnect in finally.
 * getObject with a body first sends that body serialized in a POST, then reads the reply object.
 */
package com.ellaza.logic.util;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * HTTP请求工具：取回Java序列化对象或文本
 */
public class HttpUtil {
	/**
	 * URL里可以原样发送的字符，其余字符按UTF-8编码为%XX
	 */
	private static final String URL_CHARS = "-._~!$&'()*+,;=:@/?%";

	/**
	 * GET请求，读取返回的序列化对象
	 * @param url
	 * @return 对象，失败返回null
	 */
	public static Object getObject(String url) {
		return getObject(url, null);
	}

	/**
	 * POST请求，body为序列化对象，读取返回的序列化对象
	 * @param url
	 * @param body 为null时做GET请求
	 * @return 对象，失败返回null
	 */
	public static Object getObject(String url, Object body) {
		HttpURLConnection conn = null;
		try {
			conn = open(url);
			// Output mode and method must be set before getOutputStream is called; with a null
			// body the connection stays a GET.
			if (body != null) {
				conn.setDoOutput(true);
				conn.setRequestMethod("POST");
				ObjectOutputStream out = new ObjectOutputStream(conn.getOutputStream());
				out.writeObject(body);
				// Closing the output ends the request body, and only then is the response read.
				out.close();
			}
			ObjectInputStream in = new ObjectInputStream(conn.getInputStream());
			try {
				return in.readObject();
			} finally {
				in.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
	}

	/**
	 * GET请求，返回文本
	 * @param url
	 * @return 文本，失败返回null
	 */
	public static String httpGetText(String url) {
		HttpURLConnection conn = null;
		try {
			conn = open(url);
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream text = new ByteArrayOutputStream();
			byte[] buffer = new byte[8192];
			// Reads in 8 KB chunks until -1 and decodes once at the end, so a multi-byte UTF-8
			// character split across two chunks stays whole.
			for (int n; (n = in.read(buffer)) != -1;) {
				text.write(buffer, 0, n);
			}
			in.close();
			return text.toString("UTF-8");
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
	}

	private static HttpURLConnection open(String url) throws Exception {
		HttpURLConnection conn = (HttpURLConnection) new URL(encode(url)).openConnection();
		// Connecting times out after 10 s and each read after 30 s; a timeout is an exception that
		// the callers turn into null.
		conn.setConnectTimeout(10000);
		conn.setReadTimeout(30000);
		return conn;
	}

	/**
	 * 中文、空格等字符按UTF-8编码，查询串自带的&、=不变
	 */
	private static String encode(String url) throws Exception {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < url.length(); i++) {
			char c = url.charAt(i);
			// isLetterOrDigit alone would also pass Chinese letters, so the c < 128 check keeps
			// every non-ASCII char for encoding.
			if (c < 128 && (Character.isLetterOrDigit(c) || URL_CHARS.indexOf(c) >= 0)) {
				sb.append(c);
				continue;
			}
			// A high surrogate is taken together with the following char so the pair encodes as
			// one code point; for example '中' gives bytes E4 B8 AD and so %E4%B8%AD, and a space
			// gives %20.
			int end = Character.isHighSurrogate(c) && i + 1 < url.length() ? i + 2 : i + 1;
			for (byte b : url.substring(i, end).getBytes("UTF-8")) {
				sb.append('%').append(String.format("%02X", b & 0xff));
			}
			// Skips the chars already encoded; the loop's i++ then lands on end.
			i = end - 1;
		}
		return sb.toString();
	}
}
